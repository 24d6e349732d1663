/*
 * Handles the findUnitNumbers response. The status is logged, and on 200 the equipment list is
 * stored in the shared InspectionDataHolder only while the captured lookup text still matches the
 * holder's equipLookupTxt, so replies to older searches are dropped silently. Expired entries are
 * removed unless the ShowExpiredUnit config is true. Errors reach the ICallBackHelper through
 * EInspectionAPIManager.getCallBackResponse, while a 401 is handed to callGetAccessToken. A failed
 * call notifies the listener unless the Call object itself reports being cancelled.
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
 * The label is read from the Ref.ObjectRef box when the response arrives, so it shows the box's
 * value at that moment. tmpEquipLookupTxt holds the search text this request was sent for.
 */
class FindUnitNumbersCallback(private val methodName :Ref.ObjectRef<String>,private var tmpEquipLookupTxt: String?
                              ,private var inspectionDataHolder: InspectionDataHolder
                              , private val successCallBack: ICallBackHelper?) : Callback<UnitSerialNumberRes>{
    override fun onResponse(
        call: Call<UnitSerialNumberRes>,
        response: Response<UnitSerialNumberRes>

    ) {
        val responseCode = response.code()
        // The success suffix is written only for exactly 200; any other code is logged as failed.
        EETLog.saveUserJourney(methodName.element+if(responseCode==200)" Success" else " Failed!!!!!!!!!!!!!")
        APIManager.setAPILog(
            InspectionApp.context!!, Thread.currentThread().stackTrace, "findUnitNumbers",
            "respCode : $responseCode", InspectionApp.utilityGlobalModel, "T")
        // The Response's toString, which carries the protocol, code, message and URL, is written
        // to Logcat at debug level.
        Log.d("EInspectionAPIManager", response.toString())
        // This reads response.code() again; it is the same value as responseCode.
        when (response.code()) {
            200 -> {
                val unitSerialNumberRes = response.body()
                // A reply whose search text no longer matches the holder, for example "AB"
                // arriving after the user typed "ABC", skips storing and the callback entirely.
                // Two nulls count as a match.
                if (tmpEquipLookupTxt == inspectionDataHolder.equipLookupTxt) {
                    if(inspectionDataHolder.unitSerialNumberRes !=null){
                        inspectionDataHolder.unitSerialNumberRes = null
                    }
                    val showExpiredUnit = Utility.getAppConfig("ShowExpiredUnit")
                    // A null config value throws here. Only "true", in any case, keeps expired
                    // units, so any other value such as "1" removes them.
                    if (!(showExpiredUnit!!.toBoolean())) {
                        // Entries are removed through the iterator while looping, which needs a
                        // mutable equipmentsList. A missing body or list is reported as no data.
                        val iterator = unitSerialNumberRes?.equipmentsList?.iterator()
                        while (iterator != null && iterator.hasNext())
                        {
                            // Status text is trimmed and compared ignoring case, so " Expired" is
                            // removed, while a null status becomes "null" and survives.
                            if (iterator.next().status.toString().trim().equals("Expired", ignoreCase = true)) {
                                iterator.remove()
                            }
                        }
                    }
                    inspectionDataHolder.unitSerialNumberRes = unitSerialNumberRes
                    // A non-null list, even one emptied by filtering, is reported as success. A
                    // null body or list gives success false with the last flag true.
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
                // A 401 notifies no listener here. It only calls callGetAccessToken with
                // findUnitNumbers, the holder and the listener.
                EInspectionAPIManager.callGetAccessToken("findUnitNumbers", inspectionDataHolder, successCallBack)
            }

            503->{
                // For 503 the localised ServiceNotAvailable text is sent instead of the server's
                // message.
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
               // Other codes send the reason phrase with true for both last flags, whereas the
               // same branch for serial numbers passes false as the fourth argument.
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
        }
    }

    override fun onFailure(call: Call<UnitSerialNumberRes>, t: Throwable) {
        Log.e("Resp Error", t.toString())
        LogTraceHelper.error(InspectionApp.context!!, LogConstants.traceDetails(
            Thread.currentThread().stackTrace, "API call failed, ${t.message}",LogConstants.TRACE_LEVEL.API_TRACE.toString(),
            LogConstants.LOG_SEVERITY.NORMAL.toString()), LogTraceConstants.checklist, LogTraceConstants.getUtilityData(InspectionApp.context!!)!!)
        // Cancellation is read from the Call itself rather than from the exception text, so a call
        // stopped with cancel() stays silent whatever its throwable says. Other failures send code
        // 0 with PlzTryLater, or "NA" when none is found.
        if(!call.isCanceled)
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
