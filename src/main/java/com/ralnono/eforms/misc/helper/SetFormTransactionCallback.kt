/*
 * Handles the Retrofit response of the set-forms-transaction call and turns every outcome into one
 * value built by APIManager.getCallBackResponse, which goes to the optional success callback. HTTP
 * 200 counts as success only when the returned inspectionId is positive. A 503, any other code and
 * a transport failure each carry their own message.
 */
package com.ralnono.eforms.misc.helper

import android.content.Context
import android.util.Log
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.misc.log_trace.LogTraceHelper
import com.ralnono.eforms.model.set_forms_transaction.GetFormTransactionRes
import com.ralnono.eforms.repository.api.APIManager
import com.ralnono.eforms.repository.db.LocalizationDataManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SetFormTransactionCallback(private val context: Context?, private val successCallBack: ICallBackHelper?) : Callback<GetFormTransactionRes> {

    override fun onResponse(call: Call<GetFormTransactionRes>, response: Response<GetFormTransactionRes>) {
        val statusCode = response.code()
        EETLog.saveUserJourney("eForms: setFormsTransaction " + if (statusCode == 200) "Success" else "Failed!!!!!!!!!!!!!")
        Log.e("transhistory resp code", "" + statusCode)
        if (statusCode == 200) {
            val formTransactionRes = response.body()
            Log.e("getTransactionCode", "" + formTransactionRes.toString())
            APIManager.setAPILog(context, Thread.currentThread().stackTrace, "SetFormsTransaction", "", LogTraceConstants.getUtilityData(context!!)!!, "T")
            // A 200 with inspectionId 0 still reports false. The body and its inspectionId must be
            // non-null for the !! to pass.
            successCallBack?.callBack(APIManager.getCallBackResponse(statusCode, formTransactionRes!!.inspectionId!!>0, "", false, false))
        }
        else if (statusCode == 503)
        {
            // A 503 gets a localized service-down text instead of the HTTP reason phrase that
            // other codes use.
            successCallBack?.callBack(APIManager.getCallBackResponse(statusCode, false, LocalizationDataManager.getInstance()!!.getValueByResourceCode("eFormsServiceDown"), true, true))
        } else {
            successCallBack?.callBack(APIManager.getCallBackResponse(statusCode, false, response.message(), true, true))
        }
    }


    /**
     * Retrofit calls this when no HTTP response arrived, so there is no status code to pass on.
     */
    override fun onFailure(call: Call<GetFormTransactionRes>, t: Throwable) {
        Log.e("Resp Error", "" + t.toString())
        val errorBodyString = "API call failed, " + t.message

        LogTraceHelper.error(context, LogConstants.traceDetails(Thread.currentThread().stackTrace,
                    errorBodyString,
                    LogConstants.TRACE_LEVEL.API_TRACE.toString(),
                    LogConstants.LOG_SEVERITY.NORMAL.toString()), LogTraceConstants.getChecklist(), LogTraceConstants.getUtilityData(context!!)!!)

        // Uses status 0 and a localized text, and falls back to NA when the instance or the value
        // is null. The last flag is false here, unlike the true sent for HTTP errors.
        successCallBack?.callBack(APIManager.getCallBackResponse(0, false, LocalizationDataManager.getInstance()?.getValueByResourceCode("OfflineContactAd") ?: "NA", true, false))
    }
}
