package com.ralnono.eforms.repository

import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Downloads the files of the eForms (reports, form and banner files) from their URL, with the
 * timeouts of the eForms API client. The call blocks, so it runs off the main thread.
 */
object FormAPI {

    private val client = OkHttpClient().newBuilder()
        .connectTimeout(300, TimeUnit.SECONDS)
        .readTimeout(300, TimeUnit.SECONDS)
        .build()

    /**
     * The body of the file at fileURL, or null when the server answers with an error status. A
     * failed connection throws IOException.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun getFileFromUrl(fileURL: String): ByteArray? {
        client.newCall(Request.Builder().url(fileURL).build()).execute().use { response ->
            return if (response.isSuccessful) response.body?.bytes() else null
        }
    }
}
