/*
 * Handles the reply of the request for equipment details by unit and stores the result on the
 * InspectionDataHolder it was given. onFailure traces the transport error and reports code 0 with
 * a localized retry message, or "NA" when that lookup yields null. onResponse logs the journey and
 * API call and then branches on the HTTP status. 200 stores the body and reports success, 401
 * passes the name, holder and callback to callGetAccessToken, and other codes report the status
 * message.
 */
package com.raldato.einspectionplus.repository.api

import android.util.Log

import com.raldato.einspectionplus.app_manager.InspectionDataHolder
import com.raldato.einspectionplus.listener.ICallBackHelper
import com.raldato.einspectionplus.model.equipment_details_unit.GetEquipmentDetailsByUnitRes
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

class GetEquipmentByUnitCallback(
    private val methodName: Ref.ObjectRef<String>,
    private val inspectionDataHolder: InspectionDataHolder,
    private val successCallBack: ICallBackHelper?
) : Callback<GetEquipmentDetailsByUnitRes> {

    override fun onFailure(call: Call<GetEquipmentDetailsByUnitRes>, t: Throwable) {
        Log.e("Resp Error", t.toString())
        // Writes the failure at API trace level and normal severity under the checklist tag before
        // the callback is told.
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
        call: Call<GetEquipmentDetailsByUnitRes>,
        response: Response<GetEquipmentDetailsByUnitRes>
    ) {
        EETLog.saveUserJourney(
            methodName.element + if (response.code() == 200)
                " Success"
            else
                " Failed!!!!!!!!!!!!!"
        )
        APIManager.setAPILog(
            InspectionApp.context!!,
            Thread.currentThread().stackTrace,
            "getEquipmentByUnit",
            "respCode : " + response.code(),
            InspectionApp.utilityGlobalModel, "T"
        )
        // Each status takes one branch: 200 stores and reports true, 401 defers to the token
        // request without reporting, and, for example, 403 reports false with the HTTP message.
        when (response.code()) {
            200 -> {
                val res = response.body()
                // The body is stored without a null assertion, so a 200 with no body sets the
                // holder's field to null and still reports success.
                inspectionDataHolder.getEquipmentDetailsByUnitRes=res
                successCallBack?.callBack(
                    EInspectionAPIManager.getCallBackResponse(
                        response.code(),
                        true, "", false, false
                    )
                )
                Log.e("", "")
            }
            401 -> {
                // The name passed here, "getEquipmentByUnit", matches the one given to setAPILog
                // above.
                EInspectionAPIManager.callGetAccessToken(
                    "getEquipmentByUnit",
                    inspectionDataHolder,
                    successCallBack
                )
            }
            else -> {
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
