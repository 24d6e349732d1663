package com.raldato.einspectionplus.repository.api

import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Downloads a file (for example the splash banner image) from its address, on the calling thread.
 */
object InspectionFileAccessAPI {
    private val client = OkHttpClient()

    /**
     * The file's bytes, or null when the server does not answer 2xx.
     */
    fun getFileFromUrl(fileURL: String): ByteArray? {
        client.newCall(Request.Builder().url(fileURL).build()).execute().use { response ->
            return if (response.isSuccessful) response.body?.bytes() else null
        }
    }
}
