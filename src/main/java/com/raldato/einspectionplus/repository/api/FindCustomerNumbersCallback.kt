/*
 * Stores the reply of a customer-number lookup in InspectionDataHolder.customerCodeRes and reports
 * the outcome through ICallBackHelper. Like the barcode lookup, it keeps a 200 result only while
 * the holder's equipLookupTxt still equals the text captured at request time. Unlike that lookup,
 * it stores the body unfiltered and reports success even when the body is null. A 401 starts the
 * token refresh and also sends an error response. A 503 and other statuses report errors, and
 * failures containing "Canceled" are only logged.
 */
package com.raldato.einspectionplus.repository.api

import android.util.Log

import com.raldato.einspectionplus.app_manager.InspectionDataHolder
import com.raldato.einspectionplus.listener.ICallBackHelper
import com.raldato.einspectionplus.misc.constants.InspectionConstant
import com.raldato.einspectionplus.model.autosuggest.customer_code.CustomerCodeRes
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
 * tmpEquipLookupTxt is the lookup text captured when the request was made, and it is compared
 * as-is, with case mattering.
 */
internal class FindCustomerNumbersCallback(private val methodName: Ref.ObjectRef<String>, private val tmpEquipLookupTxt: String?, private val inspectionDataHolder: InspectionDataHolder, private val successCallBack: ICallBackHelper?) : Callback<CustomerCodeRes> {
    override fun onResponse(call: Call<CustomerCodeRes>, response: Response<CustomerCodeRes>) {
        val respCode = response.code()
        EETLog.saveUserJourney(methodName.element + if (respCode == 200) " Success" else " Failed!!!!!!!!!!!!!")
        val constant = InspectionConstant
        val utilityGlobalModel = InspectionApp.utilityGlobalModel
        APIManager.setAPILog(InspectionApp.context!!, Thread.currentThread().stackTrace, "findCustomerNumbers", "respCode : $respCode", utilityGlobalModel, "T")
        when (respCode) {
            200 -> {
                val res = response.body()
                // Only apply the result if the lookup text has not changed meanwhile
                if (tmpEquipLookupTxt.equals(inspectionDataHolder.equipLookupTxt, ignoreCase = false)) {
                    if (inspectionDataHolder.customerCodeRes != null) {
                        inspectionDataHolder.customerCodeRes = null
                    }
                    inspectionDataHolder.customerCodeRes = res
                    // true is passed whatever the body holds, so a 200 with an empty body still
                    // counts as success while the holder stores null.
                    successCallBack?.callBack(EInspectionAPIManager.getCallBackResponse(respCode, true, "", false, false))
                }
                Log.e("", "")
            }
            503 -> {
                // A 503 uses the localized ServiceNotAvailable text rather than
                // response.message().
                successCallBack?.callBack(EInspectionAPIManager.getCallBackResponse(respCode, false,
                        constant.getLocalisedString(InspectionApp.context!!, "ServiceNotAvailable"), true, true))
            }
            401 -> {
                // The token refresh is started here, and the next line also gives the caller a 401
                // error response carrying the HTTP reason phrase.
                EInspectionAPIManager.callGetAccessToken("findCustomerNumbers", inspectionDataHolder, successCallBack)
                successCallBack?.callBack(EInspectionAPIManager.getCallBackResponse(respCode, false, response.message(), true, true))
            }
            else -> {
                // The callback is dereferenced with `!!` here, so a null successCallBack throws
                // for these statuses, e.g. 404 or 500.
                successCallBack!!.callBack(EInspectionAPIManager.getCallBackResponse(respCode, false, response.message(), true, true))
            }
        }
    }

    override fun onFailure(call: Call<CustomerCodeRes>, t: Throwable) {
        Log.e("Resp Error", t.toString())
        val message = "API call failed, " + t.message
        LogTraceHelper.error(
            InspectionApp.context!!, LogConstants.traceDetails(
                Thread.currentThread().stackTrace, message, LogConstants.TRACE_LEVEL.API_TRACE.toString(), LogConstants.LOG_SEVERITY.NORMAL.toString()
            ), LogTraceConstants.checklist, LogTraceConstants.getUtilityData(
                InspectionApp.context!!
            )!!
        )
        // Cancelled calls are suppressed as in the barcode lookup. Other failures report status 0
        // with the localized PlzTryLater text, or "NA".
        if (!t.toString().contains("Canceled", true)) {
            successCallBack?.callBack(EInspectionAPIManager.getCallBackResponse(
                0, false, LocalizationDataManager.getInstance()?.getValueByResourceCode("PlzTryLater")?:"NA",
                true, true))
        }
    }
}
