/*
 * Handles the Retrofit result of a delete-transaction request whose body is a Boolean, and turns
 * each outcome into one call on the optional ICallBackHelper, built by
 * APIManager.getCallBackResponse. A 200 counts as success only when the body is true. A 401 hands
 * the callback to APIManager.getAccessToken instead of answering here. A 503, any other code and a
 * transport failure each report a failure with a localized or server message. Success passes true
 * then false as the second and fourth arguments, and failures pass the reverse.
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
 * Both constructor values may be null. A null successCallBack leaves only logging, while most
 * branches use context with !!, so they expect a non-null context.
 */
class DeleteTransactionDataCallback constructor(
    private val context: Context?,
    private val successCallBack: ICallBackHelper?
) : Callback<Boolean> {

    override fun onResponse(call: Call<Boolean>, response: Response<Boolean>) {

        // This is recorded before branching, so a 401 is logged as a failed journey even though it
        // is then passed to token handling.
        if (response.code() == 200) EETLog.saveUserJourney("eForms: deleteTransaction Success") else EETLog.saveUserJourney("eForms: deleteTransaction Failed!!!!!!!!!!!!!")

        when (response.code()) {
            200 -> {
                Log.e("Resp Error", response.code().toString())
                // The body is a nullable Boolean, and null or false falls to the failure branch;
                // for example, a 200 with body false gives callBack(200, false,
                // response.message(), true, false).
                if (response.body() != null && response.body()!!) {

                    APIManager.setAPILog(context, Thread.currentThread().stackTrace, "DeleteTransactionData","",LogTraceConstants.getUtilityData(context!!)!!,"T")
                    successCallBack?.callBack(
                        APIManager.getCallBackResponse(
                            response.code(),
                            true,
                            "",
                            false,
                            false
                        )
                    )
                    Log.e("", "")
                } else {
                    successCallBack?.callBack(
                        APIManager.getCallBackResponse(
                            response.code(),
                            false,
                            response.message(),
                            true,
                            false
                        )
                    )
                }
            }

            401 -> {
                var failureMsg = " API call failed, " + response.code() +" - "+ response.message()
                LogTraceHelper.error(context, LogConstants.traceDetails(Thread.currentThread().stackTrace, failureMsg, LogConstants.TRACE_LEVEL.API_TRACE.toString(), LogConstants.LOG_SEVERITY.NORMAL.toString()), LogTraceConstants.checklist,LogTraceConstants.getUtilityData(context!!)!!)
                // This branch never calls successCallBack itself; the callback and the
                // "DeleteTransactionData" tag go to getAccessToken, so any later answer comes from
                // there.
                APIManager.getAccessToken(context, "DeleteTransactionData", 0, successCallBack,false)
            }

            503 -> {
                var failureMsg = " API call failed, " + response.code() +" - "+ response.message()
                LogTraceHelper.error(context, LogConstants.traceDetails(Thread.currentThread().stackTrace, failureMsg, LogConstants.TRACE_LEVEL.API_TRACE.toString(), LogConstants.LOG_SEVERITY.NORMAL.toString()), LogTraceConstants.checklist,LogTraceConstants.getUtilityData(context!!)!!)
                // A 503 is reported with code 0, not 503. The text falls back to "NA" when there
                // is no localization manager or no value for the key.
                successCallBack?.callBack(
                    APIManager.getCallBackResponse(
                        0, false,
                        LocalizationDataManager.getInstance()?.getValueByResourceCode("eFormsServiceDown")
                            ?: "NA",
                        true, false
                    )
                )
            }
            else -> {
                var failureMsg = " API call failed, " + response.code() +" - "+ response.message()
                LogTraceHelper.error(context, LogConstants.traceDetails(Thread.currentThread().stackTrace, failureMsg, LogConstants.TRACE_LEVEL.API_TRACE.toString(), LogConstants.LOG_SEVERITY.NORMAL.toString()), LogTraceConstants.checklist,LogTraceConstants.getUtilityData(context!!)!!)
                Log.e("Resp Error", response.code().toString())
                // Any other status passes its own code and reason phrase; for example, 404 "Not
                // Found" gives callBack(404, false, "Not Found", true, false).
                successCallBack?.callBack(
                    APIManager.getCallBackResponse(
                        response.code(),
                        false,
                        response.message(),
                        true,
                        false
                    )
                )
            }
        }
    }

    /**
     * This runs when no HTTP response arrives. It also reports code 0, like the 503 branch, so
     * only the message text (OfflineContactAd versus eFormsServiceDown) tells the caller which
     * case happened.
     */
    override fun onFailure(call: Call<Boolean>, t: Throwable) {
        Log.e("Resp Error", t.toString())
        var failureMsg = "API call failed, " + t.message
        LogTraceHelper.error(context, LogConstants.traceDetails(Thread.currentThread().stackTrace, failureMsg, LogConstants.TRACE_LEVEL.API_TRACE.toString(), LogConstants.LOG_SEVERITY.NORMAL.toString()), LogTraceConstants.checklist,LogTraceConstants.getUtilityData(context!!)!!)
        successCallBack?.callBack(
            APIManager.getCallBackResponse(
                0,
                false,
                LocalizationDataManager.getInstance()?.getValueByResourceCode("OfflineContactAd")
                    ?: "NA",
                true,
                false
            )
        )
    }
}
