/*
 * Handles the Boolean reply to the set-device-token request and reports it through the optional
 * ICallBackHelper. It logs the journey and API entry, then forwards the body as the success flag
 * on 200. On 401 it starts a token refresh tagged setDeviceToken with the same holder and
 * listener, so the request can be rerun. Any other status reports failure with the HTTP reason
 * phrase, and transport failures report code 0 with the localized PlzTryLater text.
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

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The holder is not read here; it is kept only to pass along to the token refresh on 401.
 */
class CallSetDeviceTokenCallback (private val methodName: String, private val inspectionDataHolder: InspectionDataHolder,
                                  private val successCallBack: ICallBackHelper?): Callback<Boolean>
{
    override fun onResponse(call: Call<Boolean>, response: Response<Boolean>)
    {
        val respCode = response.code()
        // Status 200 alone is logged as success.
        EETLog.saveUserJourney(methodName + if(respCode == 200) " Success" else " Failed!!!!!!!!!!!!!")
        APIManager.setAPILog(InspectionApp.context!!, Thread.currentThread().stackTrace, "callSetDeviceToken",
            "respCode : $respCode", InspectionApp.utilityGlobalModel, "T")
        when (respCode) {
            200 -> {
                val body = response.body()
                // A missing body is treated as false, so only an explicit true from the server
                // reports success.
                successCallBack?.callBack(EInspectionAPIManager.getCallBackResponse(respCode, body?: false, "", false, false))
                Log.e("", "")
            }
            401 -> {
                // Token expired: fetch a new one, then the call is repeated
                EInspectionAPIManager.callGetAccessToken("setDeviceToken", inspectionDataHolder, successCallBack)
            }
            else -> {
                // Any status other than 200 or 401, such as 500 or 204, reports false with
                // response.message() as the text.
                successCallBack?.callBack(EInspectionAPIManager.getCallBackResponse(respCode, false, response.message(), true, true))
            }
        }

    }

    override fun onFailure(call: Call<Boolean>, t: Throwable) {
        Log.e("Resp Error", t.toString())
        LogTraceHelper.error(InspectionApp.context!!,LogConstants.traceDetails(
            Thread.currentThread().stackTrace, "API call failed, ${t.message}",
            LogConstants.TRACE_LEVEL.API_TRACE.toString(), LogConstants.LOG_SEVERITY.NORMAL.toString()),LogTraceConstants.checklist,LogTraceConstants.getUtilityData(
            InspectionApp.context!!)!!)
        // PlzTryLater is looked up at failure time. If the localization manager or its value is
        // null, the text becomes "NA".
        successCallBack?.callBack(EInspectionAPIManager.getCallBackResponse(0, false,
            LocalizationDataManager.getInstance()?.getValueByResourceCode("PlzTryLater") ?: "NA", true, true))
    }

}
