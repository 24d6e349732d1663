/*
 * Handles the upload result of a single report chunk and tells the wrapped callback when every
 * chunk in reportChunks has succeeded. Successful chunks are marked in their own map and counted
 * in a caller-supplied IntRef, which instances for the same chunk list share to reach the total. A
 * failed upload, or any exception including a non-Boolean result, sends false instead.
 */
package com.ralnono.eforms.misc.helper

import android.util.Log
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.module.document_management.util.AppConstants
import kotlin.jvm.internal.Ref
import java.util.ArrayList
import java.util.HashMap

class ReportChunkUploadCallBack (private val chunk: HashMap<String, String>,
                                 private val callBackHelper: ICallBackHelper?,
                                 private val reportUploadChunkCount: Ref.IntRef,
                                 private val reportChunks: ArrayList<HashMap<String, String>>): ICallBackHelper {
    override fun callBack(data: Any?) {
        try {
            val status = data as Boolean
            Log.d(SyncDataHelper.TAG,"SyncOffline saveChunkOnStagingAPI reportChunk UploadStatus $status")
            if (status) {
                // The status is written into the chunk map itself, so any holder of that map sees
                // it as uploaded.
                chunk["UploadStatus"] = "1"
                reportUploadChunkCount.element++
                //send callback if all chunks for list is uploaded successfully
                Log.d(SyncDataHelper.TAG,"SyncOffline reportUploadChunkCount ${reportUploadChunkCount.element}, reportChunks.size ${reportChunks.size} ")
                // With reportChunks holding four maps, the fourth success brings the count to 4
                // and sends true; the count is never reset here.
                if (reportUploadChunkCount.element == reportChunks.size) {
                    Log.d(SyncDataHelper.TAG,"SyncOffline uploadOfflineReport CHUNK sending callBack: as reportUploadChunkCount == reportChunks.size " +
                            ", ${reportUploadChunkCount.element} - ${reportChunks.size}")
                    callBackHelper?.callBack(true)
                }
            } else {
                Log.d(SyncDataHelper.TAG,"SyncOffline saveChunkOnStagingAPI sending callback :  UploadStatus ${chunk["ChunkName"]}: false")
                callBackHelper?.callBack(false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Errors are logged through EETLog at high severity before false is sent, so the
            // caller still gets an answer.
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
            Log.d(SyncDataHelper.TAG,"SyncOffline uploadOfflineReport CHUNK sending callBack: from catch ")
            callBackHelper?.callBack(false)
        }

    }

}
