/*
 * Handles the raw response of a meter reading status update, parsing the JSON body itself rather
 * than through a typed Retrofit model. An API trace log is written for every HTTP response before
 * the status is checked. A 200 parses the body with Gson into MeterUpdateRes, whose isUpdated flag
 * picks both the reported result and the message. A 401 logs the error and defers to
 * APIManager.getAccessToken, and other codes and transport failures report false with the
 * meter_reading_failed string.
 */
package com.ralnono.eforms.repository.api

import android.content.Context
import android.util.Log

import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.R
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.misc.log_trace.LogTraceHelper
import com.ralnono.eforms.model.MeterUpdate.MeterUpdateRes
import com.google.gson.Gson

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * ResponseBody is used so the success branch can read the raw text and map it with Gson.
 */
class UpdateMeterReadingStatusCallback(
    private val appContext: Context,
    private val successCallBack: ICallBackHelper?
) :
    Callback<ResponseBody> {
    override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
        Log.d("APIManager", "updatMeterReadingStatus " + response)
        // Unlike the status checks below, this log is written for every status code, including 401
        // and error codes.
        APIManager.setAPILog(
            appContext,
            Thread.currentThread().stackTrace,
            "updatMeterReadingStatus",
            "",
            LogTraceConstants.getUtilityData(appContext)!!,
            "T"
        )
        if (response.code() == 200) {
            // OkHttp's string() reads the whole body and closes it, so the raw text is kept in res
            // for both parsing and logging.
            val res = response.body()!!.string()
            val resData = Gson().fromJson(res, MeterUpdateRes::class.java)
            Log.d("APIManager", "updatMeterReadingStatus " + res)

            // Worked cases: isUpdated true gives true with meter_reading_sucess; isUpdated false
            // with message "X" gives false with "X"; isUpdated false with a null or empty message
            // gives false with meter_reading_failed. The third flag is always the opposite of
            // isUpdated.
            successCallBack?.callBack(
                APIManager.getCallBackResponse(
                    response.code(),
                    resData.isUpdated,
                    // Server message is shown when present, otherwise the generic failure text
                    if (resData.isUpdated) appContext.resources.getString(R.string.meter_reading_sucess) else {
                        // The null check comes before isNotEmpty, so a missing message falls back
                        // to the resource string instead of failing.
                        if (resData.message != null && resData.message!!.isNotEmpty()) {
                            "${resData.message}"
                        } else {
                            appContext.resources.getString(R.string.meter_reading_failed)
                        }
                    },
                    !resData.isUpdated,
                    false
                )
            )
        } else if (response.code() == 401) {
            // Unauthorized: log the failure and request a new access token
            LogTraceHelper.error(
                appContext,
                LogConstants.traceDetails(
                    Thread.currentThread().stackTrace,
                    "API call failed, " + response!!.code().toString() + " - " + response.message()
                        .toString(),
                    LogConstants.TRACE_LEVEL.API_TRACE.toString(),
                    LogConstants.LOG_SEVERITY.NORMAL.toString()
                ), LogTraceConstants.checklist, LogTraceConstants.getUtilityData(appContext)!!
            )
            // successCallBack goes to the token request with the name updatMeterReadingStatus, so
            // this branch does not answer the caller directly.
            APIManager.getAccessToken(
                appContext,
                "updatMeterReadingStatus",
                0,
                successCallBack, false
            )
        } else {
            // Every non-200, non-401 status sends the same localized failure text, ignoring the
            // server's reason phrase.
            successCallBack?.callBack(
                APIManager.getCallBackResponse(
                    response.code(),
                    false,
                    appContext.resources.getString(R.string.meter_reading_failed),
                    true,
                    false
                )
            )
            Log.d("APIManager", "UpdateContractStatusCalled onResponseCalled")
        }
    }

    /**
     * With no HTTP response, code 99 is reported in place of a status, with the same failure text
     * and flags as the non-401 error branch.
     */
    override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
        successCallBack?.callBack(
            APIManager.getCallBackResponse(
                99,
                false,
                appContext.resources.getString(R.string.meter_reading_failed),
                true,
                false
            )
        )
        Log.d("APIManager", "UpdateContractStatusCalled onFailureCalled")
    }
}
