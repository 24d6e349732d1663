/*
 * Handles the Retrofit reply to the check-service-order-exist request and reports it to
 * successCallBack through getCallBackResponseForServiceOrderExist. A 200 passes the body on as a
 * success, and a 401 is traced and handed to APIManager.getAccessToken. Any other status, or a
 * transport failure, is reported as failed. The fourth argument is false for success and true for
 * every failure, while the fifth is false on every path here.
 */
package com.ralnono.eforms.repository.api

import android.content.Context
import android.util.Log
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.misc.log_trace.LogTraceHelper
import com.ralnono.eforms.model.service_order.ServiceOrderExistResponse
import com.ralnono.eforms.repository.db.LocalizationDataManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ServiceOrderExistCallback(private val context: Context?, private val successCallBack: ICallBackHelper?) :
    Callback<ServiceOrderExistResponse> {
    override fun onResponse(
        call: Call<ServiceOrderExistResponse>,
        response: Response<ServiceOrderExistResponse>
    ) {
        val statusCode = response.code()
        // Only 200 is recorded in the user journey as Success; every other code, 401 included, is
        // logged with the failed text.
        EETLog.saveUserJourney("eForms: checkServiceOrderExist ${if (statusCode == 200) "Success" else "Failed!!!!!!!!!!!!!"}")
        when (statusCode) {
            200 -> {
                // body() is nullable and is passed on unchanged as the last argument of the
                // success result.
                val data = response.body()
                Log.e("checkServiceOrderExist", response.body().toString())

                // context must be non-null here, in the 401 branch and in onFailure, because
                // getUtilityData is called with context!!; the else branch does not dereference
                // it.
                APIManager.setAPILog(
                    context,
                    Thread.currentThread().stackTrace,
                    "checkServiceOrderExist",
                    "",
                    LogTraceConstants.getUtilityData(context!!)!!,
                    "T"
                )

                successCallBack?.callBack(
                    APIManager.getCallBackResponseForServiceOrderExist(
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
                // Nothing reaches successCallBack from this branch; the callback is passed to
                // getAccessToken with the method name, 0 and false, so any further reply comes
                // through that call.
                APIManager.getAccessToken(
                    context,
                    "checkServiceOrderExist",
                    0,
                    successCallBack,
                    false
                )
            }
            else -> {
                // All other statuses are reported as failed, with the HTTP message text and
                // true.
                successCallBack?.callBack(
                    APIManager.getCallBackResponseForServiceOrderExist(
                        statusCode,
                        false,
                        "${response.message()}",
                        true,
                        false
                    )
                )

            }
        }
    }

    override fun onFailure(call: Call<ServiceOrderExistResponse>, t: Throwable) {
        Log.e("Resp Error", t.toString())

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


        // Status 0 marks a call that produced no HTTP response. The message is the localized
        // "OfflineContactAd" text, or "NA" when there is no localization instance or value.
        successCallBack?.callBack(
            APIManager.getCallBackResponseForServiceOrderExist(
                0,
                false,
                LocalizationDataManager.getInstance()?.getValueByResourceCode("OfflineContactAd")
                    ?: "NA", true, false
            )
        )
    }


}
