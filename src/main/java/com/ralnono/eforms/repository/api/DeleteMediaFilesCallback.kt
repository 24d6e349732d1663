/*
 * Handles the reply to a request that deletes media files; the server answers with a list of
 * DeleteFilesList entries. Every HTTP response adds a user-journey entry, and the status code then
 * picks the branch. A 200 writes the API trace and reports success only when the list is
 * non-empty. A 401 logs an error and delegates to APIManager.getAccessToken under the name
 * "deleteMediaFiles". Other codes and transport failures log an error trace and report failure to
 * the optional callback. onFailure uses code 0 and a localized offline message.
 */
package com.ralnono.eforms.repository.api

import android.content.Context
import android.util.Log
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.misc.log_trace.LogTraceHelper
import com.ralnono.eforms.model.delete_file.DeleteFilesList
import com.ralnono.eforms.repository.db.LocalizationDataManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DeleteMediaFilesCallback(
    private val context: Context,
    private val successCallBack: ICallBackHelper?,
) :
    Callback<ArrayList<DeleteFilesList>> {
    override fun onResponse(
        call: Call<ArrayList<DeleteFilesList>>,
        response: Response<ArrayList<DeleteFilesList>>
    ) {
        // Only 200 counts as success here; a 401 or any other code is recorded as failed.
        EETLog.saveUserJourney("eForms: deleteMediaFile ${if(response.code() == 200) "Success" else "Failed!!!!!!!!!!!!!"}")
        Log.e("Delete Media respcode", "${response.code()}")
        if(response.code() == 200) {
            // The success flag sent below is result.size > 0. For example, 3 entries report true,
            // while a 200 with an empty list reports false.
            val result = response.body()!!
            Log.e("DeleteMediaFiles", "${result.size}")


            // In this flow the API trace is written only for 200 responses, not for every
            // response.
            APIManager.setAPILog(
                context,
                Thread.currentThread().stackTrace,
                "deleteMediaFiles",
                "",
                LogTraceConstants.getUtilityData(context)!!,
                "T"
            )
            if (successCallBack != null) {
                successCallBack.callBack(APIManager.getCallBackResponse(response.code(), result.size > 0, "", false, false))
            }

        }else if(response.code() == 401) {
            // Unauthorized: request a new access token
            val errMsg = "API call failed, ${response.code()} - ${response.message()}"
            LogTraceHelper.error(
                context,
                LogConstants.traceDetails(
                    Thread.currentThread().stackTrace,
                    errMsg, LogConstants.TRACE_LEVEL.API_TRACE.toString(),
                    LogConstants.LOG_SEVERITY.NORMAL.toString()
                ),
                LogTraceConstants.checklist, LogTraceConstants.getUtilityData(context)!!
            )

            // Unlike the create flow, no userAction is forwarded. Nothing is reported to the
            // caller from this branch.
            APIManager.getAccessToken(context, "deleteMediaFiles", 0, successCallBack, false)
        } else{

            val errMsg = "API call failed, ${response.code()} - ${response.message()}"
            // The error trace records both the numeric code and the server's status message, for
            // example "API call failed, 500 - Internal Server Error".
            LogTraceHelper.error(
                context,
                LogConstants.traceDetails(
                    Thread.currentThread().stackTrace,
                    errMsg, LogConstants.TRACE_LEVEL.API_TRACE.toString(),
                    LogConstants.LOG_SEVERITY.NORMAL.toString()
                ),
                LogTraceConstants.checklist, LogTraceConstants.getUtilityData(context)!!
            )
            if (successCallBack != null) {
                // The raw HTTP status message is passed as the message instead of a localized
                // text, and both trailing flags are true here.
                successCallBack.callBack(
                    APIManager.getCallBackResponse(
                        response.code(), false, response.message(), true, true
                    ))
            }
        }
    }

    override fun onFailure(call: Call<ArrayList<DeleteFilesList>>, t: Throwable) {
        Log.e("Resp Error", "${t}")
        val errMsg = "API call failed, ${t.message}"
        // With no response there is no code, so the trace records only the throwable's message.
        LogTraceHelper.error(
            context,
            LogConstants.traceDetails(
                Thread.currentThread().stackTrace,
                errMsg, LogConstants.TRACE_LEVEL.API_TRACE.toString(),
                LogConstants.LOG_SEVERITY.NORMAL.toString()
            ),
            LogTraceConstants.checklist, LogTraceConstants.getUtilityData(context)!!
        )
        if(successCallBack != null){
            // Code 0 marks that no HTTP response arrived. The message falls back to "NA" when
            // there is no localization instance or no value for "OfflineContactAd".
            successCallBack.callBack(
                APIManager.getCallBackResponse(
                    0,
                    false,
                    LocalizationDataManager.getInstance()?.getValueByResourceCode("OfflineContactAd")
                        ?: "NA",
                    true,
                    false
                )
            )
        }
    }
}
