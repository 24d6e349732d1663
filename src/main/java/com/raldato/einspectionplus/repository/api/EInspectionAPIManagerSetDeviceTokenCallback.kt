/*
 * Retrofit callback that handles the server's reply to the device-token registration call. Each
 * response is first recorded in the user journey and the API log. Results go to the optional
 * ICallBackHelper through EInspectionAPIManager.getCallBackResponse. A 401 is handed to
 * EInspectionAPIManager.callGetAccessToken with the same holder and callback, so the token-refresh
 * path reports the outcome. Transport failures are traced and reported with a localised try-later
 * message, or "NA" when no localisation is available.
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

class EInspectionAPIManagerSetDeviceTokenCallback
/**
 * methodName is a shared reference, so the user-journey entry uses whatever the caller last stored
 * in it, read when the response arrives.
 */
internal constructor(
    var methodName: Ref.ObjectRef<String>,
    private var successCallBack: ICallBackHelper?,
    private var inspectionDataHolder: InspectionDataHolder
) : Callback<Boolean?> {


    override fun onResponse(call: Call<Boolean?>, response: Response<Boolean?>) {
        val respCode: Int = response.code()
        // Only status 200 is logged as a success; every other code, 401 included, is logged as
        // failed.
        EETLog.saveUserJourney(methodName.element+" "+if (respCode==200) "Success" else "Failed!!!!!!!!!!!!!")
        APIManager.setAPILog(InspectionApp.context!!,Thread.currentThread().stackTrace,"setDeviceToken","respCode : "+respCode,InspectionApp.getUtilityGlobalModel(),"T")
        when (respCode) {
            200 -> {
                val responseModel = response.body()!!
                if (null != successCallBack) {
                    successCallBack!!.callBack(EInspectionAPIManager.getCallBackResponse(respCode, true,"",false,false))
                }
                Log.e("", "")

            }
            // The callback is not invoked here; it is passed on to the access-token request along
            // with the holder.
            401 -> {
                EInspectionAPIManager.callGetAccessToken("setDeviceToken",inspectionDataHolder,successCallBack)
            }

            else -> {
                if (null != successCallBack) {
                    // Any status other than 200 and 401 passes the HTTP reason phrase as the
                    // message, with both trailing flags true where success passes false and false.
                    successCallBack!!.callBack(EInspectionAPIManager.getCallBackResponse(respCode, false, response.message(),true,true))
                }
            }
        }
    }

    override fun onFailure(call: Call<Boolean?>, t: Throwable) {
        Log.e("Resp Error", t.toString())
        var error_message = "API call failed, " + t.message
       LogTraceHelper.error(InspectionApp.context!!,LogConstants.traceDetails(Thread.currentThread().stackTrace,error_message,LogConstants.TRACE_LEVEL.API_TRACE.toString(),LogConstants.LOG_SEVERITY.NORMAL.toString()), LogTraceConstants.checklist,
            LogTraceConstants.getUtilityData(InspectionApp.context!!)!!)
        if (null != successCallBack) {
            // Status 0 marks a failure with no HTTP response at all, which keeps it apart from the
            // real status codes passed in onResponse.
            successCallBack!!.callBack(
                EInspectionAPIManager.getCallBackResponse(
                    0, false, LocalizationDataManager.getInstance()?.getValueByResourceCode("PlzTryLater") ?: "NA", true, true
                )
            )
        }
    }
}
