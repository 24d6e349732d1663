/*
 * Turns the result of the forgot-password request into a single call on the optional
 * ICallBackHelper. A transport failure goes to onFailure, which writes a trace log entry and
 * reports code 0 with a localized retry message. Any HTTP reply goes to onResponse, which first
 * records the user journey and the API log and then reports. The method name is held in a
 * Ref.ObjectRef, so the journey label uses whatever its element holds when the reply arrives.
 */
package com.raldato.einspectionplus.repository.api

import android.util.Log

import com.raldato.einspectionplus.listener.ICallBackHelper
import com.raldato.einspectionplus.model.Forgot.ForgotPassRes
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

class ForgotPassCallback(
    private val methodName: Ref.ObjectRef<String>,
    private val successCallBack: ICallBackHelper?
) : Callback<ForgotPassRes> {

    override fun onFailure(call: Call<ForgotPassRes>, t: Throwable) {
        Log.e("Resp Error", t.toString())
        // Writes the failure to the trace log at API trace level and normal severity, tagged with
        // the checklist constant, before the callback is told of it.
        LogTraceHelper.error(
            InspectionApp.context!!,
            LogConstants.traceDetails(
                Thread.currentThread().stackTrace, "API call failed, " + t.message,
                LogConstants.TRACE_LEVEL.API_TRACE.toString(),
                LogConstants.LOG_SEVERITY.NORMAL.toString()
            ),
            LogTraceConstants.checklist,
            LogTraceConstants.getUtilityData(InspectionApp.context!!)!!
        )
        // Code 0 marks that no HTTP reply arrived; the text falls back to "NA" when the
        // localization manager or its "PlzTryLater" entry is null.
        successCallBack?.callBack(
            EInspectionAPIManager.getCallBackResponse(
                0,
                false,
                LocalizationDataManager.getInstance()?.getValueByResourceCode("PlzTryLater")
                    ?: "NA", true, true
            )
        )
    }

    override fun onResponse(call: Call<ForgotPassRes>, response: Response<ForgotPassRes>) {
        EETLog.saveUserJourney(
            methodName.element + if (response.code() == 200)
                " Success"
            else
                " Failed!!!!!!!!!!!!!"
        )
        APIManager.setAPILog(
            InspectionApp.context!!,
            Thread.currentThread().stackTrace,
            "forgotPass",
            "respCode : " + response.code(),
            InspectionApp.utilityGlobalModel, "T"
        )

        // Only a 200 reads the body: a 200 whose userExists and errorMsg are both null reports
        // false with "UserNotExist", while a 404 reports false with the HTTP status message.
        if (response.code() == 200) {
            val res = response.body()
            successCallBack?.callBack(
                EInspectionAPIManager.getCallBackResponse(
                    response.code(),
                    res!!.userExists ?: false, res.errorMsg ?: "UserNotExist", true, true
                )
            )
        } else {
            successCallBack?.callBack(
                EInspectionAPIManager.getCallBackResponse(
                    response.code(),
                    false, response.message(), true, true
                )
            )
        }
    }
}
