/*
 * Runs one blocking OkHttp call per invocation on the caller's thread, so the main thread cannot
 * call it. Whatever the outcome, the new status is saved through CDHelper.SaveAttachmentsDataNew
 * first, and only then does refreshGalleryList ask the gallery to reload, so it reads the saved
 * record.
 */
package com.ralnono.eforms.module.document_management.Service

import android.content.Context
import android.util.Log
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.module.document_management.adapter.SelectedData
import com.ralnono.eforms.module.document_management.helper.CDHelper
import com.ralnono.eforms.module.document_management.util.AppConstants
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

/**
 * Downloads an attachment that is on the server but not on this device into the service order's
 * image folder, records it as Downloaded and refreshes the gallery. A failed download leaves it
 * DownloadPending.
 */
object FileDownloadPool {
    private const val TAG = "FileDownloadPool"
    /**
     * One client is shared by every download, so its connections and threads are reused across
     * calls.
     */
    private val client = OkHttpClient()

    @JvmStatic
    fun downloadLocalFile(context: Context, selectedData: SelectedData, checkListTabsModel: CheckListTabsModel) {
        // The full file comes first; a null or empty fileUrl falls back to the thumbnail URL.
        val url = selectedData.fileUrl?.takeIf { it.isNotEmpty() } ?: selectedData.thumbnailUrl
        // A null fileName returns at once, with no request and no saved status.
        val destination = File(
            AppConstants.GetImageFilePath(context, selectedData.fileName ?: return, selectedData.serviceOrderNumber, selectedData.serviceOrderSegment)
        )
        try {
            // A null url throws here and lands in the catch, so the attachment ends up
            // DownloadPending.
            client.newCall(Request.Builder().url(url!!).build()).execute().use { response ->
                if (!response.isSuccessful) throw IllegalStateException("HTTP ${response.code}")
                // Streams the body straight into the file; if the stream breaks, the catch removes
                // the partial copy.
                destination.outputStream().use { out -> response.body!!.byteStream().copyTo(out) }
            }
            // Path and status change only after the whole body has been copied.
            selectedData.filePath = destination.absolutePath
            selectedData.status = AppConstants.AttachmentStatus.Downloaded.toString()
        } catch (e: Exception) {
            Log.e(TAG, "download of ${selectedData.fileName} failed", e)
            // Removes any partly written file so that no truncated copy stays at the destination.
            destination.delete()
            selectedData.status = AppConstants.AttachmentStatus.DownloadPending.toString()
        }
        // Saves only this one attachment, on success and on failure alike.
        CDHelper.SaveAttachmentsDataNew(
            checkListTabsModel.company, checkListTabsModel.serviceCenterKey,
            selectedData.serviceOrderNumber, selectedData.serviceOrderSegment, arrayListOf(selectedData), false
        )
        AppConstants.refreshGalleryList(context)
    }
}
