/*
 * Handles the reply to the access-token request that the other callbacks start on a 401. A 200
 * stores the trimmed token string in SessionManager.jwt_token and copies it into the holder's
 * validateUserRes when one exists. It then asks EInspectionAPIManager.callParentMethod to rerun
 * the request named by methodName, with the same holder and listener. Any other status, or a
 * transport failure, ends the chain by reporting failure to the listener, so the original request
 * is not repeated.
 */
package com.raldato.einspectionplus.repository.api

import android.util.Log

import com.raldato.einspectionplus.app_manager.InspectionDataHolder
import com.raldato.einspectionplus.app_manager.SessionManager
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
 * methodName has two jobs: it labels the journey entry and names the request to rerun. Examples
 * are "addEquipment" or "setDeviceToken" from the callbacks that start a refresh.
 */
class CallGetAccessTokenCallback (private val methodName: String, private val inspectionDataHolder: InspectionDataHolder?,  private val successCallBack: ICallBackHelper?): Callback<String>
{
    override fun onResponse(call: Call<String>, response: Response<String>)
    {
        val respCode = response.code()

        EETLog.saveUserJourney(methodName + if(respCode == 200) " Success" else " Failed!!!!!!!!!!!!!")
        APIManager.setAPILog(InspectionApp.context!!, Thread.currentThread().stackTrace, "callGetAccessToken",
            "respCode : $respCode", InspectionApp.utilityGlobalModel, "T")

        when (respCode) {
            200 -> {
                val body = response.body()
                // A null body leaves SessionManager.jwt_token unchanged, yet the rerun below still
                // happens.
                body?.let {
                    // trim() drops surrounding whitespace or newlines from the plain-string body
                    // before it is stored.
                    SessionManager.jwt_token = it.trim()
                    // Copying the token keeps the session and the holder's user result in step, so
                    // both hold the same token afterwards.
                    if(inspectionDataHolder!!.validateUserRes != null) {
                        inspectionDataHolder.validateUserRes!!.jwtToken = SessionManager.jwt_token
                    }
                }
                Log.e("EInspectionAPIManager", "callParentMethod")
                // Repeat the call that needed the new token
                EInspectionAPIManager.callParentMethod(methodName, inspectionDataHolder!!, successCallBack)
            }
            else -> {
                // Non-200 replies, including another 401, report failure instead of refreshing
                // again, so a refresh does not chain into another refresh from here.
                successCallBack?.callBack(EInspectionAPIManager.getCallBackResponse(respCode, false, response.message(), true, false))
            }
        }
    }

    override fun onFailure(call: Call<String>, t: Throwable) {
        Log.e("Resp Error", t.toString())
        LogTraceHelper.error(InspectionApp.context!!,LogConstants.traceDetails(
            Thread.currentThread().stackTrace, "API call failed, ${t.message}",
            LogConstants.TRACE_LEVEL.API_TRACE.toString(), LogConstants.LOG_SEVERITY.NORMAL.toString()),LogTraceConstants.checklist,LogTraceConstants.getUtilityData(
            InspectionApp.context!!)!!)
        // Like the other callbacks this reports PlzTryLater, but the last flag is false here,
        // matching the non-200 branch above.
        successCallBack?.callBack(EInspectionAPIManager.getCallBackResponse(0, false,
            LocalizationDataManager.getInstance()?.getValueByResourceCode("PlzTryLater") ?: "NA", true, false))
    }

}
