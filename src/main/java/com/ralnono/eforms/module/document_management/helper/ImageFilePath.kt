package com.ralnono.eforms.module.document_management.helper

import android.content.Context
import android.net.Uri
import com.ralnono.eforms.module.document_management.util.FileUtils

/** The file path of a picked or captured image. */
object ImageFilePath {
    /** The path behind the uri, or the uri's own path when it has none. */
    @JvmStatic
    fun getPath(context: Context, uri: Uri): String = FileUtils.getPath(context, uri) ?: uri.path ?: uri.toString()
}
