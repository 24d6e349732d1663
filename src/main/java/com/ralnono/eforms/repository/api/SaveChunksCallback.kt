/*
 * Handles the server's reply to uploading one file chunk, named by the "ChunkName" entry of
 * chunkData, and reports the outcome to ICallBackHelper as a boolean. A 200 reply yields true
 * after an API log entry is written. Transport failures and unexpected codes yield false after an
 * error trace. A 401 instead passes the chunk, its transaction, question, answer and tenant
 * identifiers and the same listener to APIManager.getAccessTokenForSaveChunk, and a 100 reply
 * leaves the listener unnotified.
 */
package com.ralnono.eforms.repository.api

import android.content.Context
import android.util.Log

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.misc.log_trace.LogTraceHelper
import com.ralnono.eforms.model.save_file_data.chunk_data.FileChunkResp

import java.util.HashMap

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * transactionID, questionID, answerID and tenantCode are read only on the 401 path, where they are
 * forwarded together with chunkData. chunkData also supplies the ChunkName used in the log
 * messages.
 */
class SaveChunksCallback(
    val chunkData: HashMap<String, String>, val context: Context?,
    val successCallBack: ICallBackHelper, val transactionID: String, val questionID: String,
    val answerID: String, val tenantCode: String
) :
    Callback<FileChunkResp> {
    override fun onFailure(call: Call<FileChunkResp>, t: Throwable) {
        Log.e("Resp Error", t.toString())
        val errorMessage = "API call failed, ${t.message}"
        LogTraceHelper.error(context, LogConstants.traceDetails(Thread.currentThread().stackTrace, errorMessage, LogConstants.TRACE_LEVEL.API_TRACE.toString(), LogConstants.LOG_SEVERITY.NORMAL.toString()),
            LogTraceConstants.checklist, LogTraceConstants.getUtilityData(context!!)!!)
        // Only false is passed, so the listener cannot tell a transport failure from an HTTP error
        // reply.
        successCallBack.callBack(false)
    }

    override fun onResponse(call: Call<FileChunkResp>, response: Response<FileChunkResp>) {
        // ChunkName is looked up in the map on each response to tag the journey entry, and any
        // code other than 200 is recorded as Failed.
        EETLog.saveUserJourney("eForms: saveChunksAPI for ChunkName : ${chunkData["ChunkName"]} ${if(response.code()==200) "Success" else "Failed!!!!!!!!!!!!!"}")
        Log.e("chunk respcode", response.code().toString())

        when (response.code()) {
            200 -> {
                Log.e("saveChunks", "${chunkData["ChunkName"]!!} : ${response.body()}")
                APIManager.setAPILog(context, Thread.currentThread().stackTrace, "saveChunks","",LogTraceConstants.getUtilityData(context!!)!!,"T")
                successCallBack.callBack(true)
            }
            // Unauthorized: refresh the access token and resend the chunk
            401 -> {
                val errMsg = "API call failed, ${response.code()} - ${response.message()}"
                LogTraceHelper.error(context, LogConstants.traceDetails(Thread.currentThread().stackTrace, errMsg, LogConstants.TRACE_LEVEL.API_TRACE.toString(), LogConstants.LOG_SEVERITY.NORMAL.toString()),
                    LogTraceConstants.checklist, LogTraceConstants.getUtilityData(context!!)!!)
                APIManager.getAccessTokenForSaveChunk(context, "saveChunks", transactionID, questionID,
                    answerID, chunkData, tenantCode, successCallBack
                )
            }
            // Informational response: nothing to report yet
            100 -> {}
            else -> {
                // For a 500 reply with reason "Internal Server Error", the trace message reads
                // "API call failed, 500 - Internal Server Error".
                val errMsg = "API call failed, ${response.code()} - ${response.message()}"
                LogTraceHelper.error(context, LogConstants.traceDetails(Thread.currentThread().stackTrace, errMsg, LogConstants.TRACE_LEVEL.API_TRACE.toString(), LogConstants.LOG_SEVERITY.NORMAL.toString()),
                    LogTraceConstants.checklist, LogTraceConstants.getUtilityData(context!!)!!)
                Log.e("saveChunks", "${chunkData["ChunkName"]!!} : false")
                successCallBack.callBack(false)
            }
        }
    }

}
