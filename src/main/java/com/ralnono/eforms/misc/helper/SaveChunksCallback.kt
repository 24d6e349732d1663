/*
 * Retrofit callback for saving one file chunk, named by chunkData, on staging. Only HTTP 200
 * writes an API log and sends true to successCallBack. Any other status code, and any transport
 * failure, is traced through LogTraceHelper and sends false.
 */
package com.ralnono.eforms.misc.helper

import android.content.Context
import android.util.Log

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.misc.log_trace.LogTraceHelper
import com.ralnono.eforms.model.save_file_data.chunk_data.FileChunkResp
import com.ralnono.eforms.repository.api.APIManager

import java.util.HashMap

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SaveChunksCallback(
    private val chunkData: HashMap<String, String>,
    private val context: Context?,
    private val successCallBack: ICallBackHelper
) : Callback<FileChunkResp>
{
    override fun onResponse(call: Call<FileChunkResp>, response: Response<FileChunkResp>)
    {
        // The body is never checked, so a 200 with any body, even null, counts as success.
        val tempRespCode = response.code()
        Log.e(
            "chunk respCode",
            tempRespCode.toString()
        )
        EETLog.saveUserJourney("eForms: saveChunkOnStaging for ChunkName : " + chunkData["ChunkName"] + " " + if (tempRespCode == 200) "Success" else "Failed!!!!!!!!!!!!!")
        if (tempRespCode == 200)
        {
            val resp = response.body()
            // context must not be null here or in either failure path, because getUtilityData
            // receives context!!. A null context throws before successCallBack is reached.
            APIManager.setAPILog(
                context, Thread.currentThread().stackTrace, "SaveChunkOnStaging", "",
                LogTraceConstants.getUtilityData(context!!)!!, "T"
            )
            // chunkData must hold ChunkName or this !! throws and the success callback is skipped.
            // The journey log above reads the same key without !!.
            Log.e(
                "saveChunkOnStaging",
                chunkData["ChunkName"]!! + " : " + resp
            )
            successCallBack.callBack(true)
        } else
        {
            // For example, a 500 with message "Internal Server Error" gives "API call failed, 500
            // - Internal Server Error".
            val errorMessage =
                "API call failed, " + response.code() + " - " + response.message()
            LogTraceHelper.error(
                context, LogConstants.traceDetails(
                    Thread.currentThread().stackTrace, errorMessage,
                    LogConstants.TRACE_LEVEL.API_TRACE.toString(),
                    LogConstants.LOG_SEVERITY.NORMAL.toString()
                ),
                LogTraceConstants.checklist, LogTraceConstants.getUtilityData(context!!)!!
            )
            successCallBack.callBack((false))
        }
    }

    override fun onFailure(call: Call<FileChunkResp>, t: Throwable)
    {
        Log.e("Resp Error", t.toString())
        // t.message may be null, which gives the text "API call failed, null".
        val errorMessage = "API call failed, " + t.message
        LogTraceHelper.error(
            context, LogConstants.traceDetails(
                Thread.currentThread().stackTrace, errorMessage,
                LogConstants.TRACE_LEVEL.API_TRACE.toString(),
                LogConstants.LOG_SEVERITY.NORMAL.toString()
            ),
            LogTraceConstants.checklist, LogTraceConstants.getUtilityData(context!!)!!
        )
        successCallBack.callBack((false))
    }
}
