/*
 * Handles the result of one file-chunk upload for an offline transaction and runs the loop that
 * sends the rest of the file. SyncDataHelper.getFileChunkAndUpload reports each chunk here as a
 * map. A failed Status, or FileUploaded false, ends the loop with false to the caller's callback.
 * FileUploaded true asks SyncDataHelper for the following chunk, passing on the same transaction
 * id, file name and callback. isAllChunkUploaded true posts a notice and ends with true.
 */
package com.ralnono.eforms.misc.helper

import android.content.Context
import android.util.Log

import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.module.document_management.util.AppConstants

class FileChunkUploadCallBack(
    private val context: Context,
    private val newTransactionId: String,
    private val fileName: String,
    private val iCallBackHelper: ICallBackHelper
) : ICallBackHelper
{
    override fun callBack(data: Any?)
    {
        // The data must be a map holding a Boolean Status; any other type makes this cast throw.
        val response = data as HashMap<String, Any?>
        Log.d(
            SyncDataHelper.TAG,
            "SyncOffline Attachments: getFileChunkAndUpload API callback status: " + response["Status"]
        )
        // A missing or null Status makes this cast throw, so no callback is sent.
        val isFileChunkSuccess = response["Status"] as Boolean

        if (isFileChunkSuccess)
        {
            // isAllChunkUploaded is checked before FileUploaded, so a response with both set to
            // true finishes the file instead of asking for another chunk.
            if (response.containsKey("isAllChunkUploaded") && (response["isAllChunkUploaded"] as Boolean))
            {
                Log.d(
                    SyncDataHelper.TAG,
                    "SyncOffline Attachments: getFileChunkAndUpload API callback - " +
                            "(sending success callBack) - isAllChunkUploaded - true "
                )
                // The last flag is false on this success path and true on the failed-Status path
                // below; the FileUploaded false path posts no notice.
                AppConstants.onNotice(
                    context, newTransactionId,
                    CheckListTabsModel.isEnableNotification, fileName, false
                )
                iCallBackHelper.callBack(true)
            } else if (response.containsKey("FileUploaded") && (response["FileUploaded"] as Boolean))
            {
                Log.d(
                    SyncDataHelper.TAG,
                    "SyncOffline Attachments: getFileChunkAndUpload API callback - " +
                            "(so calling for next chunk) - FileUploaded: true "
                )
                // Continue with the next chunk of the same file
                SyncDataHelper.getFileChunkAndUpload(
                    context, newTransactionId,
                    fileName, iCallBackHelper
                )
            } else if (response.containsKey("FileUploaded") && !(response["FileUploaded"] as Boolean))
            {
                Log.d(
                    SyncDataHelper.TAG,
                    "SyncOffline Attachments getFileChunkAndUpload API callback - " +
                            "(sending failed callBack) - FileUploaded false"
                )
                iCallBackHelper.callBack(false)
            } else
            {
                Log.d(
                    SyncDataHelper.TAG,
                    "SyncOffline Attachments getFileChunkAndUpload API callback sending callBack: else "
                )
            }
        } else
        {
            // Only a failed Status posts a notice before reporting false, and it passes the same
            // transaction id and file name as the success notice.
            AppConstants.onNotice(
                context, newTransactionId,
                CheckListTabsModel.isEnableNotification, fileName, true
            )
            Log.d(
                SyncDataHelper.TAG,
                "SyncOffline Attachments getFileChunkAndUpload API callback - " +
                        "(sending failed callBack) - uploadFileChunkCallback Status is failed"
            )
            iCallBackHelper.callBack(false)
        }
    }
}
