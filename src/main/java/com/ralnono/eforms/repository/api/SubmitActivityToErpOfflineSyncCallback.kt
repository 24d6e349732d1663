/*
 * Handles the Boolean result of an ERP activity submission made during offline sync, delivering
 * one APIManager.getCallBackResponse value to the optional successCallBack. Its branches match the
 * direct submission handler: 200 forwards the body after an API trace log, 401 logs and defers to
 * APIManager.getAccessToken, and 503, other codes and transport failures report false with a
 * message. The token request is tagged checkSubmitActivityInERP, while the success trace log keeps
 * the name setSubmitActivityT0Erp.
 */
package com.ralnono.eforms.repository.api

import android.content.Context
import android.util.Log

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.misc.log_trace.LogTraceHelper
import com.ralnono.eforms.repository.db.LocalizationDataManager

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * When successCallBack is null, outcomes are only logged; appContext is needed by every branch for
 * utility data or the token request.
 */
class SubmitActivityToErpOfflineSyncCallback(
    val appContext: Context,
    private val successCallBack: ICallBackHelper?
) :
    Callback<Boolean> {
    override fun onResponse(call: Call<Boolean>, response: Response<Boolean>) {
        // Every code other than 200, including a 401 that may be retried, is journaled as failed.
        EETLog.saveUserJourney("eForms: submitActiviyInErp ${if(response.code() == 200) "Success" else "Failed!!!!!!!!!!!!!"}")
        Log.e("SubmitToERP", response.code().toString())
        Log.e("SubmitToERP", response.body().toString())
        // A 2xx other than 200 is not treated as success here; it reaches the final else branch.
        if (response.code() == 200) {
            val data = response.body()
            Log.e("getTransactionCode", data.toString())
            // The success trace is written only for 200 and carries the name
            // setSubmitActivityT0Erp even on this sync path.
            APIManager.setAPILog(
                appContext,
                Thread.currentThread().stackTrace,
                "setSubmitActivityT0Erp",
                "",
                LogTraceConstants.getUtilityData(appContext)!!,
                "T"
            )

            // A 200 whose body is false still counts as a completed call, and the caller receives
            // false with an empty message and both trailing flags false.
            successCallBack?.callBack(
                APIManager.getCallBackResponse(
                    response.code(),
                    data!!,
                    "",
                    false,
                    false
                )
            )
        } else if (response.code() == 401) {
            // Unauthorized: log the failure and request a new access token
            LogTraceHelper.error(
                appContext,
                LogConstants.traceDetails(
                    Thread.currentThread().stackTrace,
                    "API call failed, " + response.code().toString() + " - " + response.message()
                        .toString(),
                    LogConstants.TRACE_LEVEL.API_TRACE.toString(),
                    LogConstants.LOG_SEVERITY.NORMAL.toString()
                ), LogTraceConstants.checklist, LogTraceConstants.getUtilityData(appContext)!!
            )
            // The API name checkSubmitActivityInERP goes to the token request together with
            // successCallBack, so this branch sends the caller nothing itself.
            APIManager.getAccessToken(
                appContext,
                "checkSubmitActivityInERP",
                0,
                successCallBack, false
            )
        } else if (response.code() == 503) {
            // The message comes from the eFormsServiceDown resource code, and "NA" is used if no
            // localization instance or value exists.
            successCallBack?.callBack(
                APIManager.getCallBackResponse(
                    response.code(),
                    false,
                    LocalizationDataManager.instance?.getValueByResourceCode("eFormsServiceDown")
                        ?: "NA", true, true
                )
            )
        } else {
            // Any other status, such as 404 or 500, sends false, the HTTP reason phrase and the
            // flags true and true.
            successCallBack?.callBack(
                APIManager.getCallBackResponse(
                    response.code(),
                    false,
                    response.message(), true, true
                )
            )
        }
    }

    /**
     * Runs on a transport error or an unparseable reply, when there is no usable HTTP status.
     */
    override fun onFailure(call: Call<Boolean>, t: Throwable) {
        Log.e("Resp Error", t.toString())

        LogTraceHelper.error(
            appContext,
            LogConstants.traceDetails(
                Thread.currentThread().stackTrace,
                "API call failed, " + t.message.toString(),
                LogConstants.TRACE_LEVEL.API_TRACE.toString(),
                LogConstants.LOG_SEVERITY.NORMAL.toString()
            ), LogTraceConstants.checklist, LogTraceConstants.getUtilityData(appContext)!!
        )
        // Code 0 marks the missing status; the OfflineContactAd text falls back to "NA", and the
        // flags are true and false.
        successCallBack?.callBack(
            APIManager.getCallBackResponse(
                0,
                false,
                LocalizationDataManager.instance?.getValueByResourceCode("OfflineContactAd") ?: "NA"
                , true, false
            )
        )
    }

}
