package com.ralnono.eforms.module.document_management.util

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import java.io.File

/**
 * File paths of picked or captured media: the path behind a uri, and copies into the public
 * pictures folder.
 */
object FileUtils {
    /**
     * The file path behind a file or content uri. A content uri without a file path of its own is
     * copied into the app's cache and that copy's path is returned; null when nothing can be read.
     */
    @JvmStatic
    fun getPath(context: Context, uri: Uri): String? {
        if (uri.scheme == null || uri.scheme == "file") return uri.path
        try {
            context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
                val column = it.getColumnIndex(MediaStore.MediaColumns.DATA)
                if (column >= 0 && it.moveToFirst()) {
                    val path = it.getString(column)
                    if (!path.isNullOrEmpty() && File(path).exists()) return path
                }
            }
        } catch (e: Exception) {
            // a provider without a data column
        }
        return try {
            var name = "picked_" + System.currentTimeMillis()
            context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
                val display = if (it.moveToFirst()) it.getString(0)?.substringAfterLast('/') else null
                if (!display.isNullOrEmpty() && display != "." && display != "..") name = display
            }
            val copy = File(context.cacheDir, name)
            context.contentResolver.openInputStream(uri)?.use { input ->
                copy.outputStream().use { input.copyTo(it) }
            } ?: return null
            copy.absolutePath
        } catch (e: Exception) {
            null
        }
    }

    /** Copies the file into the public pictures folder, under folderName; null when it cannot. */
    @JvmStatic
    fun copyFileInPublicDirectory(folderName: String, filePath: String): String? {
        return try {
            @Suppress("DEPRECATION")
            val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), folderName)
            val source = File(filePath)
            val destination = File(folder, source.name)
            AppConstants.CopyFile(source, destination)
            destination.absolutePath
        } catch (e: Exception) {
            null
        }
    }
}
