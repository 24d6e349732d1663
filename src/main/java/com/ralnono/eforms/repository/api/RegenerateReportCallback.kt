/*
 * Handles the result of a report-regeneration request made with Retrofit. It turns that result
 * into a response object built by APIManager.getCallBackResponseForRegenerateReport and hands it
 * to the optional ICallBackHelper. Transport failures and 401 replies are written to the error
 * trace through LogTraceHelper first. A 401 does not notify the listener here; the listener is
 * passed to APIManager.getAccessToken together with the "regenerateReport" tag instead.
 */
package com.ralnono.eforms.repository.api

import android.content.Context
import android.util.Log

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.misc.log_trace.LogTraceHelper
import com.ralnono.eforms.repository.db.LocalizationDataManager

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * successCallBack is nullable and each notification uses a safe call, so a null listener drops the
 * outcome without any error.
 */
class RegenerateReportCallback(
    val context: Context?,
    val successCallBack: ICallBackHelper?
) : Callback<ResponseBody> {


    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        Log.e("Resp Error", t.toString())
        val errorMessage = "API call failed, ${t.message}"
        LogTraceHelper.error(context, LogConstants.traceDetails(Thread.currentThread().stackTrace, errorMessage, LogConstants.TRACE_LEVEL.API_TRACE.toString(), LogConstants.LOG_SEVERITY.NORMAL.toString()),
            LogTraceConstants.checklist, LogTraceConstants.getUtilityData(context!!)!!)
        // A transport failure has no HTTP status, so code 0 is reported. The message is the
        // localized "OfflineContactAd" text, or "NA" when the localization instance or that key
        // yields null.
        successCallBack?.callBack(APIManager.getCallBackResponseForRegenerateReport(0, false, LocalizationDataManager.getInstance()?.getValueByResourceCode("OfflineContactAd") ?: "NA", true, true))
    }

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        // The journey entry is written for every response before branching, and any code other
        // than 200, such as 401, is recorded as Failed.
        EETLog.saveUserJourney("eForms: regenerateReport ${if(response.code()==200) "Success" else "Failed!!!!!!!!!!!!!"}")
        when (response.code()) {
            200 -> {
                Log.d("regenerateReport", "${response.body()}")
                APIManager.setAPILog(context, Thread.currentThread().stackTrace, "regenerateReport","",LogTraceConstants.getUtilityData(context!!)!!,"T")
                successCallBack?.callBack(
                    APIManager.getCallBackResponseForRegenerateReport(
                        response.code(), true, "", false, false
                    )
                )
            }
            // Unauthorized: refresh the access token and retry
            401 -> {
                val errMsg = "API call failed, ${response.code()} - ${response.message()}"
                LogTraceHelper.error(context, LogConstants.traceDetails(Thread.currentThread().stackTrace, errMsg, LogConstants.TRACE_LEVEL.API_TRACE.toString(), LogConstants.LOG_SEVERITY.NORMAL.toString()),
                    LogTraceConstants.checklist, LogTraceConstants.getUtilityData(context!!)!!)
                APIManager.getAccessToken(context, "regenerateReport", 0, successCallBack, false)
            }
            else -> {
                // Other codes, for example 500, forward the status and the HTTP reason phrase with
                // both trailing flags true, as on transport failure, but without writing an error
                // trace.
                successCallBack?.callBack(
                    APIManager.getCallBackResponseForRegenerateReport(
                        response.code(), false, response.message(), true, true
                    )
                )
            }
        }
    }

}
