/*
 * Reports the Retrofit reply to the service order history request to successCallBack through
 * getCallBackResponseForCheckServiceOrderHistory. The status picks the path: 200 and 204 pass the
 * body on as a success, and 401 is traced and handed to APIManager.getAccessToken under the name
 * "checkServiceOrderHistory". Other statuses and transport failures are traced and reported as
 * failed. The success branches log under the tag and API log name "checkServiceOrderExist", so by
 * name alone those entries look the same as the exist callback's.
 */
package com.ralnono.eforms.repository.api

import android.content.Context
import android.util.Log
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.misc.log_trace.LogTraceHelper
import com.ralnono.eforms.model.service_order.CheckServiceOrderHistoryResponse
import com.ralnono.eforms.repository.db.LocalizationDataManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Same flow as the service order exist callback, but 204 also counts as success and every failure
 * sets true. A non-null context is required by each context!! in the
 * logging calls.
 */
class ServiceOrderHistoryCallback(
    private val context: Context?,
    private val successCallBack: ICallBackHelper?
) : Callback<CheckServiceOrderHistoryResponse> {

    override fun onResponse(
        call: Call<CheckServiceOrderHistoryResponse>,
        response: Response<CheckServiceOrderHistoryResponse>
    ) {
        val statusCode = response.code()
        // The journey entry says Success only for 200, so a 204 is recorded with the failed text
        // although it takes the success branch below.
        EETLog.saveUserJourney("eForms: checkServiceOrderHistory ${if (statusCode == 200) "Success" else "Failed!!!!!!!!!!!!!"}")
        Log.d("checkServiceOrderExist", response.code().toString())
        when (statusCode) {
            200 -> {
                val data = response.body()
                Log.d("checkServiceOrderExist", response.body().toString())

                APIManager.setAPILog(
                    context,
                    Thread.currentThread().stackTrace,
                    "checkServiceOrderExist",
                    "",
                    LogTraceConstants.getUtilityData(context!!)!!,
                    "T"
                )

                successCallBack?.callBack(
                    APIManager.getCallBackResponseForCheckServiceOrderHistory(
                        statusCode,
                        true,
                        "",
                        false,
                        false,
                        data
                    )
                )
            }
            204 -> {
                // Retrofit returns a null body for 204, so data is null here and the caller
                // receives a success with no history payload.
                val data = response.body()
                Log.d("checkServiceOrderExist", response.body().toString())
                APIManager.setAPILog(
                    context,
                    Thread.currentThread().stackTrace,
                    "checkServiceOrderExist",
                    "",
                    LogTraceConstants.getUtilityData(context!!)!!,
                    "T"
                )

                // Same arguments as the 200 branch: status, true, empty message, false, false and
                // the body.
                successCallBack?.callBack(
                    APIManager.getCallBackResponseForCheckServiceOrderHistory(
                        statusCode,
                        true,
                        "",
                        false,
                        false,
                        data
                    )
                )
            }
            401 -> {
                // Unauthorized: request a new access token for this service method
                LogTraceHelper.error(
                    context,
                    LogConstants.traceDetails(
                        Thread.currentThread().stackTrace,
                        "API call failed, " + response.code() + " - " + response.message(),
                        LogConstants.TRACE_LEVEL.API_TRACE.toString(),
                        LogConstants.LOG_SEVERITY.NORMAL.toString()
                    ),
                    LogTraceConstants.checklist,
                    LogTraceConstants.getUtilityData(context!!)!!
                )

                // Nothing is sent to successCallBack from here; the callback and method name go to
                // getAccessToken with 0 and false, so any later reply arrives through that call.
                APIManager.getAccessToken(
                    context,
                    "checkServiceOrderHistory",
                    0,
                    successCallBack,
                    false
                )
            }
            else -> {
                // Other statuses, such as 404 or a 5xx, are traced with code and message and
                // reported at once; no token request is made for them.
                LogTraceHelper.error(
                    context,
                    LogConstants.traceDetails(
                        Thread.currentThread().stackTrace,
                        " API call failed, " + response.code() + " - " + response.message(),
                        LogConstants.TRACE_LEVEL.API_TRACE.toString(),
                        LogConstants.LOG_SEVERITY.NORMAL.toString()
                    ),
                    LogTraceConstants.checklist,
                    LogTraceConstants.getUtilityData(context!!)!!
                )
                Log.e("Resp Error", statusCode.toString())
                // Failure result: the HTTP status, false, the HTTP reason phrase as message, then
                // true and true.
                successCallBack?.callBack(
                    APIManager.getCallBackResponseForCheckServiceOrderHistory(
                        statusCode,
                        false,
                        "${response.message()}",
                        true,
                        true
                    )
                )
            }
        }
    }


    override fun onFailure(call: Call<CheckServiceOrderHistoryResponse>, t: Throwable) {
        Log.e("Resp Error", t.toString())

        // Exceptions such as a timeout or a lost connection arrive here instead of onResponse and
        // are traced with the throwable's message.
        LogTraceHelper.error(
            context,
            LogConstants.traceDetails(
                Thread.currentThread().stackTrace, "API call failed, " + t.message,
                LogConstants.TRACE_LEVEL.API_TRACE.toString(),
                LogConstants.LOG_SEVERITY.NORMAL.toString()
            ),
            LogTraceConstants.checklist,
            LogTraceConstants.getUtilityData(context!!)!!
        )

        // 0 is sent as the status because no HTTP response exists. The message falls back to "NA"
        // when LocalizationDataManager has no instance or no "OfflineContactAd" value.
        successCallBack?.callBack(
            APIManager.getCallBackResponseForCheckServiceOrderHistory(
                0, false, LocalizationDataManager.getInstance()?.getValueByResourceCode(
                    "OfflineContactAd"
                ) ?: "NA",
                true,
                true
            )
        )
    }

}
