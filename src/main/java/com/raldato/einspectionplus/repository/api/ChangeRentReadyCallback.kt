/*
 * Turns the Retrofit reply to the change-rent-ready request into one response for the caller's
 * ICallBackHelper. Every reply is first logged to the user journey and to the API log with its
 * HTTP status. A 200 forwards the Boolean body, while a 401 hands the callback and data holder to
 * EInspectionAPIManager.callGetAccessToken instead of answering. Any other status, and any
 * transport failure, is forwarded as an error that carries a message.
 */
package com.raldato.einspectionplus.repository.api

import android.util.Log

import com.raldato.einspectionplus.app_manager.InspectionDataHolder
import com.raldato.einspectionplus.listener.ICallBackHelper
import com.raldato.einspectionplus.view.application.InspectionApp
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.misc.log_trace.LogTraceHelper
import com.ralnono.eforms.repository.api.APIManager
import com.ralnono.eforms.repository.db.LocalizationDataManager

import kotlin.jvm.internal.Ref

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * methodName is a Ref.ObjectRef, so its label is read when the reply arrives, not when the
 * callback is built; a null successCallBack makes every `?.` call a silent no-op.
 */
internal class ChangeRentReadyCallback(private val methodName: Ref.ObjectRef<String>, private val successCallBack: ICallBackHelper?, private val inspectionDataHolder: InspectionDataHolder) : Callback<Boolean> {
    override fun onResponse(call: Call<Boolean>, response: Response<Boolean>) {
        val respCode = response.code()
        // Only exactly 200 gets the " Success" suffix, so a 401 that leads to a token refresh is
        // still logged as failed.
        EETLog.saveUserJourney(methodName.element +
                if (respCode == 200)
                    " Success"
                else
                    " Failed!!!!!!!!!!!!!")
        var utilityGlobalModel = InspectionApp.utilityGlobalModel
        APIManager.setAPILog(InspectionApp.context!!, Thread.currentThread().stackTrace, "changeRentReady", "respCode : $respCode", utilityGlobalModel, "T")
        when (respCode) {
            200 -> {
                val resBody = response.body()
                // A 200 with an empty body is reported as false rather than null.
                successCallBack?.callBack(EInspectionAPIManager.getCallBackResponse(respCode, resBody?:false, "", false, false))
                Log.e("", "")
            }
            401 -> {
                // No response is delivered from this branch; the caller's callback goes to
                // callGetAccessToken together with the data holder.
                EInspectionAPIManager.callGetAccessToken("ChangeRentReady", inspectionDataHolder, successCallBack)
            }
            else -> {
                // Any other status, e.g. 404 or 500, reports false with the HTTP reason phrase
                // from response.message().
                successCallBack?.callBack(EInspectionAPIManager.getCallBackResponse(respCode, false, response.message(), true, true))
            }
        }
    }

    override fun onFailure(call: Call<Boolean>, t: Throwable) {
        Log.e("Resp Error", t.toString())
        val message = "API call failed, " + t.message
        val traceDetails = LogConstants.traceDetails(
            Thread.currentThread().stackTrace, message, LogConstants.TRACE_LEVEL.API_TRACE.toString(), LogConstants.LOG_SEVERITY.NORMAL.toString()
        )
        // The failure is written to the trace log at API-trace level before the caller is told; a
        // null from getUtilityData makes the `!!` throw.
        LogTraceHelper.error(
            InspectionApp.context!!, traceDetails, LogTraceConstants.checklist, LogTraceConstants.getUtilityData(
                InspectionApp.context!!
            )!!
        )
        // Transport failures use status 0, which no HTTP reply has. They carry the localized
        // "PlzTryLater" text, or "NA" when the localization manager or the value is null.
        successCallBack?.callBack(EInspectionAPIManager.getCallBackResponse(0, false, LocalizationDataManager.getInstance()?.getValueByResourceCode("PlzTryLater")?:"NA", true, true))
    }
}
