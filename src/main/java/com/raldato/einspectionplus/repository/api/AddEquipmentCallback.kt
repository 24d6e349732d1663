/*
 * Handles the Retrofit reply to the add-equipment request and turns each outcome into an
 * ICallBackHelper call built by EInspectionAPIManager.getCallBackResponse. Each reply is first
 * recorded in the user journey and the API log, then dispatched on its HTTP status. On 200 the
 * body is checked for a unit number, which is stored on the shared InspectionDataHolder. On 401
 * the holder and listener are handed to the token refresh, and other codes report failure.
 * Transport failures are logged and mapped to a message key.
 */
package com.raldato.einspectionplus.repository.api

import android.util.Log

import com.raldato.einspectionplus.app_manager.InspectionDataHolder
import com.raldato.einspectionplus.listener.ICallBackHelper
import com.raldato.einspectionplus.misc.constants.InspectionConstant
import com.raldato.einspectionplus.model.add_equipment.AddEquipmentResponse
import com.raldato.einspectionplus.view.application.InspectionApp
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.misc.log_trace.LogTraceHelper
import com.ralnono.eforms.repository.api.APIManager

import java.io.IOException
import java.net.UnknownHostException

import javax.net.ssl.SSLException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The holder is written on success and forwarded unchanged on 401, so the caller reads unitNo from
 * the same instance it passed in. methodName only labels the user-journey entry.
 */
class AddEquipmentCallback (private val methodName: String, private val inspectionDataHolder: InspectionDataHolder, private val successCallBack: ICallBackHelper?): Callback<AddEquipmentResponse>
{
    override fun onResponse(call: Call<AddEquipmentResponse>, response: Response<AddEquipmentResponse>)
    {
        val respCode = response.code()
        // Only status 200 counts as success in the journey text. A 201 or any other 2xx is logged
        // as failed and falls to the else branch below.
        EETLog.saveUserJourney(methodName + if(respCode == 200) " Success" else " Failed!!!!!!!!!!!!!")
        APIManager.setAPILog(InspectionApp.context!!, Thread.currentThread().stackTrace, "addEquipment",
            "respCode : $respCode", InspectionApp.utilityGlobalModel, "T")
        when (respCode) {
            200 -> {
                val body = response.body()
                Log.d("EInspectionAPIManager", body.toString())
                // Success needs a non-empty unitNo and no message. A body with unitNo "A1" and
                // message null passes. A body with unitNo "" or any non-null message goes to the
                // error branch, even though the status is 200.
                if (body!!.unitNo != null && body.unitNo?.length != 0 && body.message == null) {
                    inspectionDataHolder.unitNo = body.unitNo
                    successCallBack!!.callBack(EInspectionAPIManager.getCallBackResponse(respCode, true, "", false, false))
                } else {
                    var errorMessage = body.message
                    // The server's message wins. The localized SomethingWentWrong text is used
                    // only when the message is absent, e.g. when unitNo and message are both null.
                    if (errorMessage == null) errorMessage = InspectionConstant.getLocalisedString(InspectionApp.context!!,"SomethingWentWrong")
                    successCallBack!!.callBack(EInspectionAPIManager.getCallBackResponse(respCode, false, errorMessage, true, false))
                }
                Log.e("", "")
            }
            401 -> {
                // Token expired: fetch a new one, then the call is repeated
                EInspectionAPIManager.callGetAccessToken("addEquipment", inspectionDataHolder, successCallBack)
            }
            503 -> {
                // A 503 gets the localized ServiceNotAvailable text instead of the raw HTTP reason
                // phrase. The listener is called with ?. here, so a null listener is skipped.
                successCallBack?.callBack(EInspectionAPIManager.getCallBackResponse(respCode, false, InspectionConstant.getLocalisedString(
                    InspectionApp.context!!,"ServiceNotAvailable"), true, true))
            }
            else -> {
                // Any other code, including 2xx codes other than 200, passes the HTTP reason
                // phrase from response.message() through as the error text.
                successCallBack!!.callBack(EInspectionAPIManager.getCallBackResponse(respCode, false, response.message(), true, true))
            }
        }

    }

    /**
     * Called for transport errors that have no HTTP status, so the code passed on is 0.
     */
    override fun onFailure(call: Call<AddEquipmentResponse>, t: Throwable) {
        Log.e("Resp Error", t.toString())
        LogTraceHelper.error(InspectionApp.context!!,LogConstants.traceDetails(
            Thread.currentThread().stackTrace, "API call failed, ${t.message}",
            LogConstants.TRACE_LEVEL.API_TRACE.toString(), LogConstants.LOG_SEVERITY.NORMAL.toString()),LogTraceConstants.checklist,LogTraceConstants.getUtilityData(InspectionApp.context!!)!!)
        // UnknownHostException and SSLException are IOException subtypes, so all three branches
        // yield the same AMNoInternet key. The key itself, not a localized string, is passed on.
        when (t) {
            is UnknownHostException -> successCallBack!!.callBack(EInspectionAPIManager.getCallBackResponse(0, false, "AMNoInternet",true,true))
            is SSLException -> successCallBack!!.callBack(EInspectionAPIManager.getCallBackResponse(0, false, "AMNoInternet",true,true))
            is IOException -> successCallBack!!.callBack(EInspectionAPIManager.getCallBackResponse(0, false, "AMNoInternet",true,true))
            else -> {
                // A non-IO throwable whose text contains "canceled" in any letter case is dropped
                // without calling the listener. Every other throwable reports ServiceNotAvailable
                // as a key.
                if(!t.toString().contains("Canceled",true)) {
                    successCallBack!!.callBack(EInspectionAPIManager.getCallBackResponse(0, false,"ServiceNotAvailable",true,true))
                }
            }
        }
    }

}
