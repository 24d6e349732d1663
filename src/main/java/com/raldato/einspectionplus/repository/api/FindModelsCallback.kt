/*
 * Handles the Retrofit result of the findModels request. Every response is first written to the
 * user journey log and the API log, then routed by HTTP status. A 200 stores the body in the
 * shared InspectionDataHolder's modelCodeResp before the listener is called, so the listener can
 * read the result from the holder. Error statuses and transport failures instead pass a value
 * built by EInspectionAPIManager.getCallBackResponse to the same ICallBackHelper, carrying the
 * code, a message and flags.
 */
package com.raldato.einspectionplus.repository.api

import android.util.Log

import com.raldato.einspectionplus.app_manager.InspectionDataHolder
import com.raldato.einspectionplus.listener.ICallBackHelper
import com.raldato.einspectionplus.misc.constants.InspectionConstant
import com.raldato.einspectionplus.model.autosuggest.model.ModelResp
import com.raldato.einspectionplus.view.application.InspectionApp
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.misc.log_trace.LogTraceHelper
import com.ralnono.eforms.repository.api.APIManager

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FindModelsCallback(private val methodName :String,private var inspectionDataHolder: InspectionDataHolder,
                         private val successCallBack: ICallBackHelper?) : Callback<ModelResp>{
    override fun onResponse(call: Call<ModelResp>, response: Response<ModelResp>) {
        val responseCode = response.code()
        // The entry counts as success only for exactly 200; any other code, including another 2xx
        // such as 204, is logged as failed.
        EETLog.saveUserJourney(methodName+if(responseCode==200)" Success" else " Failed!!!!!!!!!!!!!")
        // The API log always records the fixed name findModels with the status code, whatever
        // methodName holds.
        APIManager.setAPILog(InspectionApp.context!!, Thread.currentThread().stackTrace, "findModels",
            "respCode : $responseCode", InspectionApp.utilityGlobalModel, "T")
        when (responseCode) {
            200 -> {
                val model = response.body()
                // The stored value is whatever body() returned, and it replaces any earlier model
                // response in the holder.
                inspectionDataHolder.modelCodeResp = model
                // On 200 the listener gets success true, an empty message and false as the fourth
                // argument; every error path in this class passes true for both last flags.
                successCallBack!!.callBack(
                    EInspectionAPIManager.getCallBackResponse(
                        responseCode,
                        true,
                        "",
                        false,
                        false
                    )
                )
                Log.e("", "")
            }

            401 -> {
                // A 401 passes this request's name, the holder and the listener to
                // callGetAccessToken, and then the failure is still reported straight away with
                // the reason phrase.
                EInspectionAPIManager.callGetAccessToken("findModels", inspectionDataHolder, successCallBack)
                successCallBack?.callBack(
                    EInspectionAPIManager.getCallBackResponse(
                        responseCode,
                        false,
                        response.message(),
                        true,
                        true
                    )
                )
            }

            // For 503 the server's reason phrase is replaced by the localised ServiceNotAvailable
            // text.
            503->{
                successCallBack?.callBack(
                    EInspectionAPIManager.getCallBackResponse(
                        responseCode,
                        false,
                        InspectionConstant.getLocalisedString(InspectionApp.context!!, "ServiceNotAvailable"),
                        true,
                        true
                    )
                )
            }

            else -> {
                // Any other code, for example 404 or 500, passes response.message(), the HTTP
                // reason phrase, which can be empty under HTTP/2.
                successCallBack!!.callBack(
                    EInspectionAPIManager.getCallBackResponse(
                        responseCode,
                        false,
                        response.message(),
                        true,
                        true
                    )
                )
            }
        }
    }

    /**
     * Runs for transport errors such as a lost connection or a cancelled call. The throwable goes
     * to both Logcat and the trace log before the cancel check.
     */
    override fun onFailure(call: Call<ModelResp>, t: Throwable) {
        Log.e("Resp Error", t.toString())
        LogTraceHelper.error(InspectionApp.context!!, LogConstants.traceDetails(
            Thread.currentThread().stackTrace, "API call failed, ${t.message}",LogConstants.TRACE_LEVEL.API_TRACE.toString(),
            LogConstants.LOG_SEVERITY.NORMAL.toString()), LogTraceConstants.checklist, LogTraceConstants.getUtilityData(InspectionApp.context!!)!!)
        // A throwable whose text contains "Canceled", in any case, is only logged. Any other
        // failure reports code 0 with the localised "ServiceNotAvailable" text.
        if(!t.toString().contains("Canceled", true))
            successCallBack!!.callBack(
                EInspectionAPIManager.getCallBackResponse(
                    0,
                    false,
                    InspectionConstant.getLocalisedString(InspectionApp.context!!, "ServiceNotAvailable"),
                    true,
                    true
                )
            )
    }
}
