/*
 * Applies the reply of a barcode or equipment lookup to the shared InspectionDataHolder and
 * reports the outcome through ICallBackHelper. The constructor captures tmpEquipLookupTxt, the
 * lookup text at request time. A 200 reply is stored only while the holder's equipLookupTxt still
 * equals it, so a late reply for an older query neither overwrites the holder nor notifies the
 * caller. Before storing, units whose status is "Expired" are removed unless the ShowExpiredUnit
 * config is true. A 401 defers to the token refresh, and a 503 gives a localized
 * service-unavailable message. Failures whose text contains "Canceled" are logged but not
 * reported.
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
 * tmpEquipLookupTxt may be null; Kotlin's String?.equals then matches only when the holder's text
 * is also null.
 */
internal class FindBarCodeCallback(private val methodName: Ref.ObjectRef<String>, private val tmpEquipLookupTxt: String?, private val inspectionDataHolder: InspectionDataHolder, private val successCallBack: ICallBackHelper?) : Callback<UnitSerialNumberRes> {

    override fun onResponse(call: Call<UnitSerialNumberRes>, response: Response<UnitSerialNumberRes>) {
        val respCode = response.code()
        EETLog.saveUserJourney(methodName.element + if (respCode == 200) " Success" else " Failed!!!!!!!!!!!!!")
        val constant = InspectionConstant
        val utilityGlobalModel = InspectionApp.utilityGlobalModel
        APIManager.setAPILog(InspectionApp.context!!, Thread.currentThread().stackTrace, "findBarCode", "respCode : $respCode", utilityGlobalModel, "T")
        when (respCode) {
            200 -> {
                val res = response.body()
                // Only apply the result if the lookup text has not changed meanwhile
                if (tmpEquipLookupTxt.equals(inspectionDataHolder.equipLookupTxt, ignoreCase = false)) {
                    // The previous result is cleared before filtering, so while filtering runs the
                    // holder holds null rather than stale units.
                    if (inspectionDataHolder.unitSerialNumberRes != null) {
                        inspectionDataHolder.unitSerialNumberRes = null
                    }
                    // A null config value makes `!!` throw. toBoolean is true only for "true" in
                    // any letter case, so any other text, e.g. "yes", hides expired units.
                    val shwExpdUnt = Utility.getAppConfig("ShowExpiredUnit")!!.toBoolean()
                    if (!shwExpdUnt) {
                        // Drop expired units from the result
                        val itr = res?.equipmentsList?.iterator()
                        // The list inside res is filtered in place through its iterator, so the
                        // object later stored is the modified one; a null list or body skips the
                        // loop.
                        while (itr != null && itr.hasNext()) {
                            // Because of trim and ignoreCase, " expired " also matches. A null
                            // status turns into the text "null" and is kept.
                            if (itr.next().status.toString().trim().equals("Expired", ignoreCase = true)) {
                                itr.remove()
                            }
                        }
                    }
                    inspectionDataHolder.unitSerialNumberRes = res
                    // Reported as OK even when filtering leaves the list empty. A missing list is
                    // reported as no data.
                    successCallBack?.callBack(EInspectionAPIManager.getCallBackResponse(respCode, res?.equipmentsList != null, "", false, res?.equipmentsList == null))
                }
                Log.e("", "")
            }
            503 -> {
                // A 503 is reported with the localized ServiceNotAvailable text instead of the
                // HTTP reason phrase.
                successCallBack?.callBack(EInspectionAPIManager.getCallBackResponse(respCode, false,
                        constant.getLocalisedString(InspectionApp.context!!, "ServiceNotAvailable"), true, true))
            }
            401 -> {
                // As in ChangeRentReadyCallback, no answer is given here; the callback goes to
                // callGetAccessToken under the label findBarCode.
                EInspectionAPIManager.callGetAccessToken("findBarCode", inspectionDataHolder, successCallBack)
            }
            else -> {
                // Other statuses pass false and response.message(); unlike
                // ChangeRentReadyCallback, the fourth argument is false here.
                successCallBack?.callBack(EInspectionAPIManager.getCallBackResponse(respCode, false, response.message(), false, true))
            }
        }
    }

    override fun onFailure(call: Call<UnitSerialNumberRes>, t: Throwable) {
        Log.e("Resp Error", t.toString())
        val message = "API call failed, " + t.message
        LogTraceHelper.error(
            InspectionApp.context!!, LogConstants.traceDetails(
                Thread.currentThread().stackTrace, message, LogConstants.TRACE_LEVEL.API_TRACE.toString(), LogConstants.LOG_SEVERITY.NORMAL.toString()
            ), LogTraceConstants.checklist, LogTraceConstants.getUtilityData(
                InspectionApp.context!!
            )!!
        )

        // Cancellation is detected by text, so any failure whose description contains "canceled"
        // in any letter case is suppressed after logging.
        if (!t.toString().contains("Canceled", true)) {
            successCallBack?.callBack(EInspectionAPIManager.getCallBackResponse(
                0, false, LocalizationDataManager.getInstance()?.getValueByResourceCode("PlzTryLater")?:"NA",
                true, true))
        }
    }
}
