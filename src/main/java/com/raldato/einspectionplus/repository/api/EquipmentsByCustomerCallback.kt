/*
 * Handles the Retrofit reply to the equipment-by-customer lookup and turns each outcome into one
 * ICallBackHelper call built by EInspectionAPIManager.getCallBackResponse. Every reply is first
 * logged to the user journey and the API log. A 200 with a list is then filtered and stored in the
 * shared InspectionDataHolder, and a 401 goes to callGetAccessToken with the same holder and
 * callback. Other codes and transport failures report a failure. The holder's equipPrefix decides
 * whether a finished lookup still applies, so a reply for older lookup text is dropped.
 */
package com.raldato.einspectionplus.repository.api

import android.util.Log

import com.raldato.einspectionplus.app_manager.InspectionDataHolder
import com.raldato.einspectionplus.listener.ICallBackHelper
import com.raldato.einspectionplus.misc.utility.Utility
import com.raldato.einspectionplus.model.equipment_details_customer.EquipmentDetailedList
import com.raldato.einspectionplus.model.equipment_details_customer.GetEquipmentDetailsByCustRes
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

class EquipmentsByCustomerCallback(
    private val methodName: Ref.ObjectRef<String>,
    private val tmpEquipLookupTxt: String,
    private val inspectionDataHolder: InspectionDataHolder,
    private val successCallBack: ICallBackHelper?
) : Callback<GetEquipmentDetailsByCustRes> {
    override fun onResponse(call: Call<GetEquipmentDetailsByCustRes>, response: Response<GetEquipmentDetailsByCustRes>) {
        var resCode = response.code()

        // Only exactly 200 is logged as " Success" after methodName's string form; a 204, for
        // example, is logged as failed and also falls to the else branch below.
        var msg = "$methodName"
        msg += if (resCode == 200) " Success" else " Failed!!!!!!!!!!!!!"
        EETLog.saveUserJourney(msg)

        APIManager.setAPILog(InspectionApp.context!!, Thread.currentThread().stackTrace, "getEquipmentsByCustomer", "respCode : $resCode", InspectionApp.getUtilityGlobalModel(), "T")
        when (resCode) {
            200 -> {
                // A 200 without a body or without its list is reported as a failed response.
                val resData: GetEquipmentDetailsByCustRes? = response.body()
                val equipmentDetailedList: ArrayList<EquipmentDetailedList>? =
                    resData?.equipmentDetailedList
                if (resData == null || equipmentDetailedList == null) {
                    successCallBack?.callBack(
                        EInspectionAPIManager.getCallBackResponse(
                            resCode, false, response.message(), true, true))
                    return
                }
                Log.e("getEquipDetailsByCust", equipmentDetailedList.size.toString())

                // Only apply the result if it belongs to the current lookup text
                if (tmpEquipLookupTxt == inspectionDataHolder.equipPrefix) {
                    // When the text matches, the previous result is cleared before the filtered
                    // one replaces it. When it does not match, no callback fires, so a superseded
                    // lookup ends without notifying its caller.
                    if (inspectionDataHolder.equipmentDetailsByCustRes != null)
                        inspectionDataHolder.equipmentDetailsByCustRes = null

                    // The non-null assertion throws if the config is missing. String.toBoolean is
                    // true only for "true" in any case, so "TRUE" keeps expired units while "yes"
                    // or "1" removes them.
                    val configForShowingExpiredUnits =
                        Utility.getAppConfig("ShowExpiredUnit")!!

                    // Drop expired units unless the config allows showing them
                    if (!(configForShowingExpiredUnits.toBoolean())) {
                        // This is the same list checked above, so removal edits the response in
                        // place; removing through the iterator avoids
                        // ConcurrentModificationException during the loop.
                        val iterator = resData.equipmentDetailedList!!.iterator()
                        while (iterator.hasNext()) {
                            val equipment = iterator.next()
                            // The status is trimmed and compared ignoring case: " expired " is
                            // removed, "Active" stays, and a null status becomes "null" and stays.
                            if (equipment.status.toString().trim().equals("Expired", true)) {
                                iterator.remove()
                            }
                        }
                    }

                    // The success callback carries only the code and an empty message, so
                    // listeners read the filtered list from the holder.
                    inspectionDataHolder.equipmentDetailsByCustRes = resData
                    successCallBack?.callBack(
                        EInspectionAPIManager.getCallBackResponse(resCode, true,
                            "", false, false))
                }
                Log.e("", "")
            }
            401 -> {
                // A 401 fires no callback here; callGetAccessToken receives the label, holder and
                // callback and takes over from this point.
                EInspectionAPIManager.callGetAccessToken("getEquipmentsByCustomer", inspectionDataHolder, successCallBack)
            }
            else -> {
                successCallBack?.callBack(
                    EInspectionAPIManager.getCallBackResponse(
                        resCode,
                        false,
                        response.message(),
                        true,
                        true
                    )
                )
            }
        }
    }

    override fun onFailure(call: Call<GetEquipmentDetailsByCustRes>, t: Throwable) {
        Log.e("Resp Error", t.toString())
        val message = "API call failed, ${t.message}"

        LogTraceHelper.error(
            InspectionApp.context!!,
            LogConstants.traceDetails(
                Thread.currentThread().stackTrace,
                message,
                LogConstants.TRACE_LEVEL.API_TRACE.toString(),
                LogConstants.LOG_SEVERITY.NORMAL.toString()
            ),
            LogTraceConstants.getChecklist(),
            LogTraceConstants.getUtilityData(InspectionApp.context!!)!!
        )

        // There is no HTTP code on a transport failure, so 0 is reported. The message is the
        // localized "PlzTryLater" text, or "NA" when either the localization instance or its value
        // is null.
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
