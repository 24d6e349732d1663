/*
 * Stores the service center list returned by the getSCByUser request in the shared
 * InspectionDataHolder and tells the caller how the call ended. A 200 reply puts the body into
 * sCList and reports success. A 401 passes control to EInspectionAPIManager.callGetAccessToken
 * without notifying here. Any other status reports failure with the HTTP reason phrase. Transport
 * failures reach onFailure, which logs a trace and reports code 0.
 */
package com.raldato.einspectionplus.repository.api

import android.util.Log

import com.raldato.einspectionplus.app_manager.InspectionDataHolder
import com.raldato.einspectionplus.listener.ICallBackHelper
import com.raldato.einspectionplus.model.service_center_pagination.GetSCRes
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

class GetSCByUserCallback(
    private val methodName: Ref.ObjectRef<String>,
    private val inspectionDataHolder: InspectionDataHolder,
    private val successCallBack: ICallBackHelper?,
) : Callback<GetSCRes> {
    override fun onResponse(
        call: Call<GetSCRes>,
        response: Response<GetSCRes>,
    ) {
        Log.d("EInspectionAPIManager", response.toString())
        val respCode = response.code()
        // The journey label comes from methodName.element at reply time, so for an element of
        // "getSCByUser" a 200 gives "getSCByUser Success".
        EETLog.saveUserJourney( methodName.element +  if(respCode == 200) " Success" else " Failed!!!!!!!!!!!!!" )
        APIManager.setAPILog(
            InspectionApp.getContext()!!,
            Thread.currentThread().stackTrace,
            "getSCByUser",
            "respCode : $respCode",
            InspectionApp.getUtilityGlobalModel(),
            "T"
        )
        when (respCode) {
            200 -> {
                val res = response.body()
                // A null body is stored as is, so sCList is overwritten even when the reply
                // carries no content.
                inspectionDataHolder.sCList = res
                // CallBackModel to UI
                successCallBack?.callBack(
                    EInspectionAPIManager.getCallBackResponse(
                        respCode, true, "",
                        false, false
                    )
                )
                Log.e("", "")
            }
            // Passes "getSCByUser" with the same holder and callback, so this branch sends no
            // notification of its own.
            401 ->                 // Get new AccessToken
                EInspectionAPIManager.callGetAccessToken("getSCByUser", inspectionDataHolder, successCallBack)
            else ->                 // CallBackModel to UI
                successCallBack?.callBack(
                    EInspectionAPIManager.getCallBackResponse(
                        respCode, false, response.message(),
                        true, true
                    )
                )
        }
    }

    override fun onFailure(call: Call<GetSCRes>, t: Throwable) {
        Log.e("Resp Error", t.toString())
        LogTraceHelper.error(
            InspectionApp.getContext()!!, LogConstants.traceDetails(
                Thread.currentThread().stackTrace,
                "API call failed, " + t.message, LogConstants.TRACE_LEVEL.API_TRACE.toString(),
                LogConstants.LOG_SEVERITY.NORMAL.toString()
            ), LogTraceConstants.checklist,
            LogTraceConstants.getUtilityData(InspectionApp.getContext()!!)!!
        )
        // The failure message is the localized "PlzTryLater" text, falling back to "NA" when the
        // manager instance or the lookup is null. The last two flags are true, as on the else
        // branch.
        successCallBack?.callBack(
            EInspectionAPIManager.getCallBackResponse(
                0, false,
                LocalizationDataManager.getInstance()
                    ?.getValueByResourceCode("PlzTryLater") ?: "NA",
                true, true
            )
        )
    }
}
