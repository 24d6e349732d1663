/*
 * Receives the result of the cycle count details request and places the parsed body in the shared
 * InspectionDataHolder as cycleCountResp. The HTTP status picks one of four outcomes. A 200 stores
 * the body and reports success, and a 401 hands off to EInspectionAPIManager.callGetAccessToken. A
 * 503 and any other code report failure with a localized message. A call that fails without a
 * response goes to onFailure, which logs a trace and reports failure with code 0.
 */
package com.raldato.einspectionplus.repository.api

import android.util.Log

import com.raldato.einspectionplus.app_manager.InspectionDataHolder
import com.raldato.einspectionplus.listener.ICallBackHelper
import com.raldato.einspectionplus.misc.constants.InspectionConstant
import com.raldato.einspectionplus.model.cycle_count.MultipleCycleCountResp
import com.raldato.einspectionplus.view.application.InspectionApp
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.misc.log_trace.LogTraceHelper
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.api.APIManager

import kotlin.jvm.internal.Ref

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * inspectionDataHolder receives the response body and is also handed to the access token call on
 * 401. successCallBack may be null, which silences every notification.
 */
class GetMultipleDetailsForCycleCountCallback(
        private val methodName: Ref.ObjectRef<String>,
        private val inspectionDataHolder: InspectionDataHolder,
        private val successCallBack: ICallBackHelper?,
) : Callback<MultipleCycleCountResp> {

    override fun onResponse(
            call: Call<MultipleCycleCountResp>,
            response: Response<MultipleCycleCountResp>,
    ) {
        val respCode = response.code()
        EETLog.saveUserJourney( methodName.element +  if(respCode == 200) " Success" else " Failed!!!!!!!!!!!!!" )
        APIManager.setAPILog(
                InspectionApp.getContext()!!,
                Thread.currentThread().stackTrace, "getMultipleDetailsForCycleCount", "respCode : " + respCode,
                InspectionApp.getUtilityGlobalModel(), "T"
        )

        Log.d("EInspectionAPIManager", "" + response.code())
        Log.d("EInspectionAPIManager", response.message())
        Log.d("EInspectionAPIManager", response.toString())
        // On 401 this callback sends no notification itself. It passes the string
        // "getMultipleDetailsForCycleCount", the holder and successCallBack to callGetAccessToken.
        // The 503 and other branches differ only in the localized key, "ServiceNotAvailable"
        // versus "PlzTryLater".
        when (respCode) {

            // Http Code: 200, 'response successfully'
            200 -> {
                // Only the body log and the store sit inside the try. If either throws, the error
                // is logged through EETLog with high severity, and the callback below still
                // reports success.
                try {
                    Log.d("EInspectionAPIManager", "" + response.body().toString())
                    // The body may be null, for example on a 200 reply with no content, and is
                    // stored as is, replacing any earlier value.
                    inspectionDataHolder.cycleCountResp = response.body()
                } catch (e: Exception) {
                    e.printStackTrace()
                    EETLog.error(
                            InspectionApp.getContext(), LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                            AppConstants.EX,
                            InspectionApp.getUtilityGlobalModel()!!
                    )
                }
                // CallBackModel to UI
                successCallBack?.callBack(
                        EInspectionAPIManager.getCallBackResponse(
                                respCode, true, "",
                                false, false
                        )
                )
                Log.e("", "")
            }

            // Http Code: 401, 'Unauthorized'
            401 -> {

                // Get new AccessToken
                EInspectionAPIManager.callGetAccessToken("getMultipleDetailsForCycleCount", inspectionDataHolder, successCallBack)
            }
            // Http Code: 503, 'Service Unavailable'
            503 -> {

                // CallBackModel to UI
                successCallBack?.callBack(
                        EInspectionAPIManager.getCallBackResponse(
                                respCode, false, InspectionConstant.getLocalisedString(
                                InspectionApp.getContext()!!,
                                "ServiceNotAvailable"
                        ),
                                true, true
                        )
                )
            }
            // OTHER RESPONSE
            else -> {

                // CallBackModel to UI
                successCallBack?.callBack(
                        EInspectionAPIManager.getCallBackResponse(
                                respCode, false,
                                InspectionConstant.getLocalisedString(
                                        InspectionApp.getContext()!!,
                                        "PlzTryLater"
                                ),
                                true, true
                        )
                )
            }

        }
    }

    /**
     * Code 0 marks the absence of an HTTP status. The message is the literal string
     * "AMNoInternet", not looked up through InspectionConstant.getLocalisedString as in the 503
     * and other branches.
     */
    override fun onFailure(call: Call<MultipleCycleCountResp>, t: Throwable) {

        Log.e("Resp Error", t.toString())

        LogTraceHelper.error(
                InspectionApp.getContext()!!, LogConstants.traceDetails(Thread.currentThread().stackTrace,
                "API call failed, " + t.message, LogConstants.TRACE_LEVEL.API_TRACE.toString(),
                LogConstants.LOG_SEVERITY.NORMAL.toString()), LogTraceConstants.checklist,
                LogTraceConstants.getUtilityData(InspectionApp.getContext()!!)!!
        )

        // CallBackModel to UI
        successCallBack?.callBack(
                EInspectionAPIManager.getCallBackResponse(
                        0, false, "AMNoInternet",
                        true, true
                )
        )
    }

}
