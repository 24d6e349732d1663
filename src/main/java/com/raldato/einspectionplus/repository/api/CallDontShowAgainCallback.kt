/*
 * Handles the Retrofit reply to the don't-show-again request, whose body is a Boolean, and reports
 * it through the optional ICallBackHelper. After the journey and API log entries are written, a
 * 200 forwards the body as the success flag. A 401 starts a token refresh tagged GetIntroScreens
 * with no data holder, and other codes report failure with the HTTP reason phrase. Every listener
 * call here uses ?., so a null listener means no report is made.
 */
package com.raldato.einspectionplus.repository.api

import android.util.Log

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

class CallDontShowAgainCallback (private val methodName: String, private val successCallBack: ICallBackHelper?): Callback<Boolean>
{
    override fun onResponse(call: Call<Boolean>, response: Response<Boolean>)
    {
        val respCode = response.code()
        EETLog.saveUserJourney(methodName + if(respCode == 200) " Success" else " Failed!!!!!!!!!!!!!")
        APIManager.setAPILog(InspectionApp.context!!, Thread.currentThread().stackTrace, "callDontShowAgain",
            "respCode : $respCode", InspectionApp.utilityGlobalModel, "T")
        when (respCode) {
            200 -> {
                val body = response.body()
                // A 200 with an empty body counts as false, so success is reported only when the
                // server returned true.
                successCallBack?.callBack(EInspectionAPIManager.getCallBackResponse(respCode, body ?: false , "", false, false))
                Log.e("", "")
            }
            // The tag given here becomes the token callback's methodName, which that callback
            // passes to callParentMethod after a 200.
            401 -> {
                // Token expired: fetch a new one
                EInspectionAPIManager.callGetAccessToken("GetIntroScreens", null, successCallBack)
            }
            else -> {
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
        // Failures of any kind give code 0 and the localized PlzTryLater text. The text falls back
        // to "NA" when the localization manager or the key lookup yields null.
        successCallBack?.callBack(EInspectionAPIManager.getCallBackResponse(0, false,
            LocalizationDataManager.getInstance()?.getValueByResourceCode("PlzTryLater") ?: "NA", true, true))
    }

}
