/*
 * Handles the result of one chunk upload, identified by its signature index and chunk index in the
 * shared CheckListTabsModel.signatureInfoList. On success it marks the chunk's UploadStatus as "1"
 * and starts an UploadStatusTask with that signature's tab number and template signature ID.
 * Success and failure alike increase the shared fileUploadCount and pass true on to the wrapped
 * callback. Both indices must be valid positions in the shared lists, or the lookups throw.
 */
package com.ralnono.eforms.misc.helper

import android.content.Context
import android.os.AsyncTask
import android.util.Log
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.module.document_management.util.AppConstants

class UploadChunkCallback(private val signatureIndex: Int, private val chunkIndex: Int, private val callBackHelper: ICallBackHelper?, private val context: Context?) : ICallBackHelper {

    override fun callBack(data: Any?) {
        try {
            // Data that is null or not a Boolean makes this cast throw, so control jumps straight
            // to the catch block.
            val result = data as Boolean

            if (result) {
                CheckListTabsModel.signatureInfoList!![signatureIndex].fileChunks!![chunkIndex]["UploadStatus"] = "1"

                Log.e("UploadStatus", "${CheckListTabsModel.signatureInfoList!![signatureIndex].fileChunks!![chunkIndex]["ChunkName"]}: 1")
                Log.e("i", "$signatureIndex")
                Log.e("j", "$chunkIndex")

                val tabNo = CheckListTabsModel.signatureInfoList!![signatureIndex].tabNo.toString()
                Log.e("tabNo", tabNo)
                val templateSignatureId = CheckListTabsModel.signatureInfoList!![signatureIndex].templateSignatureId.toString()
                Log.e("templateSignatureId", templateSignatureId)
                // THREAD_POOL_EXECUTOR lets several status updates run at once instead of queuing
                // on the default serial executor.
                UploadStatusTask(tabNo, templateSignatureId).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)

            } else {
                Log.e("UploadStatus", "${CheckListTabsModel.signatureInfoList!![signatureIndex].fileChunks!![chunkIndex]["ChunkName"]}: false")
            }

            // The count grows on failed uploads too, so it counts finished callbacks, not
            // successes. For example, signatures with 3 and 2 chunks give a total of 5, and the
            // fifth callback triggers the reload.
            CheckListTabsModel.fileUploadCount++
            Log.e("fileUploadCount", "${CheckListTabsModel.fileUploadCount}")
            // The wrapped callback always gets true, whatever the upload result was.
            callBackHelper?.callBack(true)

            // Once every chunk of every signature has been processed, reload the template list
            if (CheckListTabsModel.fileUploadCount == CheckListTabsModel.signatureInfoList!!.map { it.fileChunks?.size ?: 0 }.sum()) {
                // The count of callbacks is compared with the total number of chunks across all
                // entries in signatureInfoList, so the reload fires on the last chunk's callback.
                ChecklistDataHelper.sendBroadcastToLoadTemplateList(context!!)
            }

        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext,
                    LogConstants.logDetails(
                            e,
                            LogConstants.LOG_LEVEL.ERROR.toString(),
                            LogConstants.LOG_SEVERITY.HIGH.toString()
                    ),
                    AppConstants.EX,
                    LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
            // The error path also reports true, so the caller carries on to its next step.
            callBackHelper?.callBack(true)
        }
    }
}
