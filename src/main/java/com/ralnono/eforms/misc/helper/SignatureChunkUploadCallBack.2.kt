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

/**
 * One instance exists per signature file chunk. All instances for one file share
 * signatureChunkUploadCount.
 */
class SignatureChunkUploadCallBack (private val signatureChunkUploadCount: Ref.IntRef,
                                    private val signatureFileChunkList: ArrayList<HashMap<String, String>>,
                                    private val chunkInfo: HashMap<String, String>,
                                    private val callBackHelper: ICallBackHelper?): ICallBackHelper {
    override fun callBack(data: Any?) {
        // The count goes up before the status is checked, so failures count too. With 3 chunks, 2
        // successes and 1 failure still reach 3. True is sent only if the call that reaches 3
        // succeeded.
        signatureChunkUploadCount.element++;
        try {
            val status = data as Boolean
            Log.d(SyncDataHelper.TAG,"SyncOffline saveChunkOnStagingAPI status $status , chunkCount: ${signatureChunkUploadCount.element} - List: ${signatureFileChunkList.size}\")")
            if (status) {
                chunkInfo["UploadStatus"] = "1";
                //send callback if all chunks for list is uploaded successfully
                if (signatureChunkUploadCount.element == signatureFileChunkList.size) {
                    Log.d(SyncDataHelper.TAG,"SyncOffline saveChunkOnStagingAPI ChunkUpload: sending callback - allChunk uploaded ");
                    // Unlike the failure path, this call throws on a null helper. The safe call in
                    // the catch then sends nothing.
                    callBackHelper!!.callBack(true);
                }
            } else {
                Log.d(SyncDataHelper.TAG,"SyncOffline saveChunkOnStagingAPI ChunkUpload: failed sending callback : ${chunkInfo["ChunkName"]} ");
                callBackHelper?.callBack(false)
            }
        } catch (e: Exception) {
            // A null or non-Boolean data value ends here as a failure.
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
            callBackHelper?.callBack(false)
        }

    }
}
