/*
 * Handles the Retrofit reply to the transaction-data request and turns each outcome into one
 * ICallBackHelper callback built by APIManager.getCallBackResponse. On HTTP 200 it stores the body
 * in the shared CheckListTabsModel, has the model fill its question, field and media data, and
 * then signals success. A 503, any other status or a transport failure is logged through
 * LogTraceHelper and reported as a failure. A 401 makes no callback here; the listener is passed
 * on to APIManager.getAccessToken instead. Every path dereferences context with !! for the trace
 * utility data, so context must be non-null.
 */
package com.ralnono.eforms.repository.api

import android.content.Context
import android.util.Log

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.misc.log_trace.LogTraceHelper
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.get_transaction_data.GetTransactionDataRes
import com.ralnono.eforms.repository.db.LocalizationDataManager

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * successCallBack may be null, and then the outcome is only logged, or for a 401 handed to the
 * token request.
 */
class GetTransactionDataCallback (
    private val context: Context?,
    private val successCallBack: ICallBackHelper?
) : Callback<GetTransactionDataRes> {
    override fun onResponse(call: Call<GetTransactionDataRes>, response: Response<GetTransactionDataRes>) {
        // The journey entry is written before branching, so every status other than exactly 200,
        // including 401 and 503, is recorded as failed.
        EETLog.saveUserJourney("eForms: getTransactionData ${if (response.code() == 200) "Success" else "Failed!!!!!!!!!!!!!"}")
        when (response.code()) {
            200 -> {

                Log.e("Resp Error", response.code().toString())
                // The body is stored first and must be non-null, because activityTypeId,
                // templateID and templateName are read through it with !!. The set* calls that
                // follow run only after it is in place.
                CheckListTabsModel.transactionDataRes = response.body()
                CheckListTabsModel.activityTypeId = CheckListTabsModel.transactionDataRes!!.activityTypeId

                CheckListTabsModel.setQuestionCategoryInfoList()
                CheckListTabsModel.setDynamicFieldData()
                CheckListTabsModel.setStaticFieldData()
                CheckListTabsModel.setFormLevelMedia()
                // templateID is converted with toString, so the model holds it as a String.
                CheckListTabsModel.templateID = CheckListTabsModel.transactionDataRes!!.templateID.toString()
                CheckListTabsModel.templateName = CheckListTabsModel.transactionDataRes!!.templateName
                APIManager.setAPILog(context,Thread.currentThread().stackTrace,"GetTransactionData","",
                    LogTraceConstants.getUtilityData(context!!)!!,"T")
                // Success reports the real status 200 with an empty message and the second
                // argument true.
                successCallBack?.callBack(APIManager.getCallBackResponse(response.code(), true, "", false, false))

                Log.e("", "")

            }
            // Service unavailable is reported with code 0 and the localized eFormsServiceDown
            // text. If LocalizationDataManager has no instance or no value, the message falls back
            // to "NA".
            503 -> {
                LogTraceHelper.error(context, LogConstants.traceDetails(Thread.currentThread().stackTrace, "API call failed, ${response.code()} - ${response.message()}",
                    LogConstants.TRACE_LEVEL.API_TRACE.toString(), LogConstants.LOG_SEVERITY.NORMAL.toString()), LogTraceConstants.getChecklist(), LogTraceConstants.getUtilityData(context!!)!!)
                successCallBack?.callBack(APIManager.getCallBackResponse(0, false,
                    LocalizationDataManager.getInstance()?.getValueByResourceCode("eFormsServiceDown") ?: "NA", true, false))
            }
            401 -> {
                LogTraceHelper.error(context, LogConstants.traceDetails(Thread.currentThread().stackTrace, "API call failed, ${response.code()} - ${response.message()}",
                    LogConstants.TRACE_LEVEL.API_TRACE.toString(), LogConstants.LOG_SEVERITY.NORMAL.toString()), LogTraceConstants.getChecklist(), LogTraceConstants.getUtilityData(context!!)!!)
                // No callback is made here: the listener and this call's name go to the token
                // request, with page index 0 and the last flag false.
                APIManager.getAccessToken(context, "getTransactionData", 0, successCallBack, false)
            }
            else -> {
                LogTraceHelper.error(context, LogConstants.traceDetails(Thread.currentThread().stackTrace, "API call failed, ${response.code()} - ${response.message()}",
                    LogConstants.TRACE_LEVEL.API_TRACE.toString(), LogConstants.LOG_SEVERITY.NORMAL.toString()), LogTraceConstants.getChecklist(), LogTraceConstants.getUtilityData(context!!)!!)
                Log.e("Resp Error", response.code().toString())
                // Any other status keeps its own code and message. For example, 404 "Not Found"
                // becomes getCallBackResponse(404, false, "Not Found", true, false).
                successCallBack?.callBack(APIManager.getCallBackResponse(response.code(), false, response.message(), true, false))

            }
        }
    }


    /**
     * Called for transport errors that have no HTTP response. It reports code 0 with the localized
     * OfflineContactAd text, or "NA", which differs from the 503 text above.
     */
    override fun onFailure(call: Call<GetTransactionDataRes>, t: Throwable) {
        Log.e("Resp Error", t.toString())
        LogTraceHelper.error(context, LogConstants.traceDetails(Thread.currentThread().stackTrace, "API call failed, ${t.message}",
            LogConstants.TRACE_LEVEL.API_TRACE.toString(), LogConstants.LOG_SEVERITY.NORMAL.toString()), LogTraceConstants.getChecklist(), LogTraceConstants.getUtilityData(context!!)!!)
        successCallBack?.callBack(APIManager.getCallBackResponse(0, false,
            LocalizationDataManager.getInstance()?.getValueByResourceCode("OfflineContactAd") ?: "NA", true, false))

    }
}
