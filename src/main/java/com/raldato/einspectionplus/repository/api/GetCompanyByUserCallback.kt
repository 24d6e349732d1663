/*
 * Handles the reply of the request for the user's companies and stores the list on the
 * InspectionDataHolder it was given. onFailure covers transport errors by tracing them and
 * reporting code 0 with a localized message. onResponse logs the journey and API call and then
 * branches on the HTTP status: 200 stores the list and reports, 401 hands off to the access token
 * request, and any other code reports the status message.
 */
package com.raldato.einspectionplus.repository.api

import android.util.Log

import com.raldato.einspectionplus.app_manager.InspectionDataHolder
import com.raldato.einspectionplus.listener.ICallBackHelper
import com.raldato.einspectionplus.model.company.GetCompanyRes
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

/**getCompanyByUser Response
 * */
class GetCompanyByUserCallback(
    private val methodName: Ref.ObjectRef<String>,
    private val inspectionDataHolder: InspectionDataHolder,
    private val successCallBack: ICallBackHelper?
) : Callback<ArrayList<GetCompanyRes>> {
    override fun onFailure(call: Call<ArrayList<GetCompanyRes>>, t: Throwable) {
        Log.e("Resp Error", t.toString())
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
        successCallBack?.callBack(
            EInspectionAPIManager.getCallBackResponse(
                0,
                false,
                LocalizationDataManager.getInstance()?.getValueByResourceCode("PlzTryLater")
                    ?: "NA", true, true
            )
        )
    }

    override fun onResponse(
        call: Call<ArrayList<GetCompanyRes>>,
        response: Response<ArrayList<GetCompanyRes>>
    ) {
        // The Ref.ObjectRef element is read here, so the label is the name it holds when the reply
        // arrives, followed by " Success" only for a 200.
        EETLog.saveUserJourney(
            methodName.element + if (response.code() == 200)
                " Success"
            else
                " Failed!!!!!!!!!!!!!"
        )
        APIManager.setAPILog(
            InspectionApp.context!!,
            Thread.currentThread().stackTrace,
            "getCompanyByUser",
            "respCode : " + response.code(),
            InspectionApp.utilityGlobalModel, "T"
        )
        when (response.code()) {
            200 -> {
                val res = response.body()
                // Replaces the holder's company list with the body as received. The callback hears
                // of success only after the list is in place.
                inspectionDataHolder.companyList = res!!
                successCallBack?.callBack(
                    EInspectionAPIManager.getCallBackResponse(
                        response.code(),
                        true, "", false, false
                    )
                )
                Log.e("", "")
            }
            // Nothing is reported from this branch. The callback goes to callGetAccessToken along
            // with the "getCompanyByUser" name and the same holder.
            401 -> {
                EInspectionAPIManager.callGetAccessToken(
                    "getCompanyByUser", inspectionDataHolder,
                    successCallBack
                )
            }
            else -> {
                // For example, a 500 reports false with the HTTP status message and true for both
                // trailing flags.
                successCallBack?.callBack(
                    EInspectionAPIManager.getCallBackResponse(
                        response.code(),
                        false,
                        response.message(), true, true
                    )
                )
            }
        }
    }
}
