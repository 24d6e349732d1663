/*
 * Handles the findSerialNumbers response by logging it and routing it by HTTP status. On 200 the
 * equipment list is stored in the shared InspectionDataHolder only while the lookup text captured
 * for this request still equals the holder's current equipLookupTxt. A reply to an older search is
 * therefore dropped without any listener call. When the ShowExpiredUnit config is not true,
 * entries whose status is Expired are removed before the result is stored. Errors and failures
 * reach the ICallBackHelper through EInspectionAPIManager.getCallBackResponse, but a 401 only
 * hands off to callGetAccessToken.
 */
package com.raldato.einspectionplus.repository.api

import android.util.Log

import com.raldato.einspectionplus.app_manager.InspectionDataHolder
import com.raldato.einspectionplus.listener.ICallBackHelper
import com.raldato.einspectionplus.misc.constants.InspectionConstant
import com.raldato.einspectionplus.misc.utility.Utility
import com.raldato.einspectionplus.model.autosuggest.unit_serial_res.UnitSerialNumberRes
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

/**
 * methodName is a Ref.ObjectRef, so the label logged is whatever the box holds when the response
 * arrives, not when this callback was built. tmpEquipLookupTxt is the search text this request was
 * made for.
 */
class FindSerialNumbersCallback(private val methodName :Ref.ObjectRef<String>,private val tmpEquipLookupTxt: String?,
                                private var inspectionDataHolder: InspectionDataHolder,
                                private val successCallBack: ICallBackHelper?): Callback<UnitSerialNumberRes>{
    override fun onResponse(
        call: Call<UnitSerialNumberRes>,
        response: Response<UnitSerialNumberRes>
    ) {
        val responseCode = response.code()
        // Only exactly 200 is logged as success; every other code gets the failed suffix.
        EETLog.saveUserJourney(methodName.element+if(responseCode==200)" Success" else " Failed!!!!!!!!!!!!!")
        APIManager.setAPILog(
            InspectionApp.context!!, Thread.currentThread().stackTrace, "findSerialNumbers",
            "respCode : $responseCode", InspectionApp.utilityGlobalModel, "T")
        when (responseCode) {
            200 -> {
                val unitSerialNumberRes = response.body()
                // This is the stale-reply guard. If a request for "AB" returns after the holder
                // has moved on to "ABC", the whole branch is skipped, so the holder keeps its data
                // and no callback fires. Two nulls compare equal and pass.
                if (tmpEquipLookupTxt == inspectionDataHolder.equipLookupTxt) {
                    if(inspectionDataHolder.unitSerialNumberRes !=null){
                        // The previous search's result is dropped before the new one is filtered
                        // and then stored at the end of this branch.
                        inspectionDataHolder.unitSerialNumberRes = null
                    }
                    // A null config value throws at the !!. toBoolean is true only for "true" in
                    // any case, so any other value, such as "yes" or "1", turns filtering on.
                    val showExpiredUnit = Utility.getAppConfig("ShowExpiredUnit")
                    if (!(showExpiredUnit!!.toBoolean())) {
                        // Removal goes through the iterator so the list can shrink during the
                        // loop. This needs equipmentsList to be mutable. A missing body or list is
                        // reported as no data.
                        val iterator = unitSerialNumberRes?.equipmentsList?.iterator()
                        while (iterator != null && iterator.hasNext())
                        {
                            // The status is turned to text and trimmed, so " expired " and
                            // "EXPIRED" are both removed, while a null status becomes "null" and
                            // is kept.
                            if (iterator.next().status.toString().trim().equals("Expired", ignoreCase = true)) {
                                iterator.remove()
                            }
                        }
                    }
                    inspectionDataHolder.unitSerialNumberRes = unitSerialNumberRes
                    // The second and last flags are always opposites. A non-null list counts as
                    // success even if filtering left it empty, while a null body or list gives
                    // success false with the last flag true.
                    successCallBack?.callBack(
                        EInspectionAPIManager.getCallBackResponse(
                            responseCode,
                            unitSerialNumberRes?.equipmentsList != null,
                            "",
                            false,
                            unitSerialNumberRes?.equipmentsList == null
                        )
                    )
                }
                Log.e("", "")
            }

            401 -> {
                // A 401 sends nothing to the listener from here. It only passes the name
                // findSerialNumbers, the holder and the listener to callGetAccessToken.
                EInspectionAPIManager.callGetAccessToken("findSerialNumbers", inspectionDataHolder, successCallBack)
            }

            503->{
                // For 503 the localised ServiceNotAvailable text is sent instead of the server's
                // reason phrase.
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
               // Other codes pass the reason phrase with false as the fourth argument, where the
               // 503 and failure paths pass true.
               successCallBack?.callBack(
                    EInspectionAPIManager.getCallBackResponse(
                        responseCode,
                        false,
                        response.message(),
                        false,
                        true
                    )
                )
            }
        }
    }

    override fun onFailure(call: Call<UnitSerialNumberRes>, t: Throwable) {
        Log.e("Resp Error", t.toString())
        LogTraceHelper.error(InspectionApp.context!!, LogConstants.traceDetails(
            Thread.currentThread().stackTrace, "API call failed, ${t.message}",LogConstants.TRACE_LEVEL.API_TRACE.toString(),
            LogConstants.LOG_SEVERITY.NORMAL.toString()), LogTraceConstants.checklist, LogTraceConstants.getUtilityData(InspectionApp.context!!)!!)
        // Cancellation is recognised from the throwable text, for example an IOException reading
        // "Canceled", compared ignoring case. Any other failure reports code 0 with the
        // PlzTryLater localisation, or "NA" when no instance or value is found.
        if(!t.toString().contains("Canceled", true))
            successCallBack?.callBack(
                EInspectionAPIManager.getCallBackResponse(
                    0,
                    false,
                    LocalizationDataManager.getInstance()?.getValueByResourceCode("PlzTryLater")?: "NA",
                    true,
                    true
                )
            )
    }
}
