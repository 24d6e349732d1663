/*
 * Handles the Retrofit response for the equipment office list and picks the office whose service
 * center matches the one saved in SPBean. On 200 with a non-empty list, it scans the entries for
 * that service center and writes the match's office code and description to SPBean. It then stores
 * the list in InspectionDataHolder and reports success. Without a match it blanks both preferences
 * and reports a mapping error. An empty body and non-200 codes other than 503 clear the holder's
 * equipmentOffices, and each branch passes a result built by
 * EInspectionAPIManager.getCallBackResponse to successCallBack when it is set.
 */
package com.raldato.einspectionplus.repository.api

import android.content.Context
import android.util.Log

import com.raldato.einspectionplus.app_manager.InspectionDataHolder
import com.raldato.einspectionplus.listener.ICallBackHelper
import com.raldato.einspectionplus.misc.constants.InspectionConstant
import com.raldato.einspectionplus.misc.utility.SPBean
import com.raldato.einspectionplus.model.cycle_count.GetEquipmentOfficeResp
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
 * context is used only to normalise the saved service center text. Logging and the 503 message go
 * through InspectionApp.context instead.
 */
class EquipmentOfficeCallback(
    private val methodName: String,
    private val context: Context,
    private val inspectionDataHolder: InspectionDataHolder,
    private val successCallBack: ICallBackHelper?
) : Callback<GetEquipmentOfficeResp> {

    /**
     * Handles the API response
     */
    override fun onResponse(
        call: Call<GetEquipmentOfficeResp>,
        response: Response<GetEquipmentOfficeResp>
    ) {
        val statusCode = response.code()
        EETLog.saveUserJourney(methodName + (if (statusCode == 200) " Success" else " Failed!!!!!!!!!!!!!"))
        APIManager.setAPILog(InspectionApp.context!!, Thread.currentThread().stackTrace, "getEquipmentOffice", "respCode : $statusCode", InspectionApp.utilityGlobalModel, "T")
        Log.d("EInspectionAPIManager", "Response Code $statusCode")
        if (statusCode == 200) {
            val respObj = response.body()
            // status becomes true only when an entry matches the saved service center. statusMsg
            // is the fallback text used when no localisation instance is available.
            var status = false
            var statusMsg = "NA"
            if (respObj != null && respObj.isNotEmpty()) {
                // The saved key is asserted non-null and passed through getNullEmptyString. An
                // empty result skips matching, so status stays false.
                val searchSCText =
                    InspectionConstant.getNullEmptyString(context, SPBean.getStringVal(SPBean.PREF_SERVICE_CENTER_KEY)!!)
                if (searchSCText.isNotEmpty()) {
                    // The loop does not stop at a match, so when several entries share the service
                    // center, the last one's values are kept. For example, entries (SC1, O1) and
                    // (SC1, O2) leave O2 saved.
                    for (equipmentOffice in respObj) {
                        if (equipmentOffice.serviceCenter == searchSCText) {
                            SPBean.putStringVal(
                                SPBean.PREF_EQUIPMENT_OFFICE,
                                equipmentOffice.equipmetOfficeCode
                            )
                            SPBean.putStringVal(
                                SPBean.PREF_EQUIPMENT_OFFICE_DESC,
                                equipmentOffice.equipmentOfficeDesc
                            )
                            status = true
                        }
                    }
                }
                // The list is stored in the holder whether or not a match was found.
                inspectionDataHolder.equipmentOffices = respObj
                if (status) {
                    successCallBack?.callBack(
                        EInspectionAPIManager.getCallBackResponse(
                            statusCode,
                            true,
                            response.message(),
                            false,
                            true
                        )
                    )
                } else {
                    // Blanking both preferences stops an office saved by an earlier run from
                    // surviving a failed match.
                    SPBean.putStringVal(SPBean.PREF_EQUIPMENT_OFFICE, "")
                    SPBean.putStringVal(SPBean.PREF_EQUIPMENT_OFFICE_DESC, "")
                    successCallBack?.callBack(EInspectionAPIManager.getCallBackResponse(statusCode, false, LocalizationDataManager.getInstance()?.getValueByResourceCode("equipmentOfficeMappingIsNotMaintained") ?: statusMsg, true, true))
                }

            } else {
                // A null or empty body clears the held list and reports the mapping-failed text,
                // with status still false.
                inspectionDataHolder.equipmentOffices = null
                successCallBack?.callBack(EInspectionAPIManager.getCallBackResponse(statusCode, status, LocalizationDataManager.getInstance()?.getValueByResourceCode("equipmentOfficeMappingFailed") ?: statusMsg, true, true))
            }
        } else if (statusCode == 503) {
            // A 503 leaves equipmentOffices as it was, unlike the generic branch below, which
            // clears it. A 401 also lands in that generic branch.
            successCallBack?.callBack(EInspectionAPIManager.getCallBackResponse(statusCode, false, InspectionConstant.getLocalisedString(InspectionApp.context!!, "ServiceNotAvailable"), true, true))
        } else {
            inspectionDataHolder.equipmentOffices = null
            successCallBack?.callBack(EInspectionAPIManager.getCallBackResponse(statusCode, false, response.message(), true, true))
        }
    }

    /**
     * Failure Response Handle
     */
    override fun onFailure(call: Call<GetEquipmentOfficeResp>, t: Throwable) {
        // Runs when no HTTP response was received. It logs a trace and reports code 0 with the
        // localised PlzTryLater text, or NA when no localisation instance is available.
        Log.e("Resp Error", t.toString())
        LogTraceHelper.error(InspectionApp.context!!, 
            LogConstants.traceDetails(Thread.currentThread().stackTrace, "API call failed, " + t.message, LogConstants.TRACE_LEVEL.API_TRACE.toString(), LogConstants.LOG_SEVERITY.NORMAL.toString()), LogTraceConstants.checklist, LogTraceConstants.getUtilityData(InspectionApp.context!!)!!)
        successCallBack?.callBack(
            EInspectionAPIManager.getCallBackResponse(
                0,
                false,
                LocalizationDataManager.getInstance()?.getValueByResourceCode("PlzTryLater")
                    ?: "NA",
                true,
                true
            )
        )
    }
}
