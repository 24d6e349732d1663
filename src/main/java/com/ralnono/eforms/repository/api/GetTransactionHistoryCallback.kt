/*
 * Handles the Retrofit reply to the transaction-history request, which may be a paged fetch or
 * part of a sync. On HTTP 200 the body replaces the history held in CheckListTabsModel. The
 * outcome then goes either to OfflineDataManager for storage or straight to the listener. A 401
 * forwards the page index and sync flag to APIManager.getAccessToken, and every other status or
 * transport failure is logged and reported as a failure.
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
import com.ralnono.eforms.model.transaction_history.TransactionHistoryRes
import com.ralnono.eforms.repository.db.LocalizationDataManager
import com.ralnono.eforms.repository.db.OfflineDataManager

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * pageIndex is used only to be passed back on a 401. isSyncAPICall is passed back there too, and
 * it also decides whether a 200 is written to the offline database.
 */
class GetTransactionHistoryCallback (
    private val context: Context?,
    private val isSyncAPICall: Boolean,
    private val successCallBack: ICallBackHelper?,
    private val pageIndex: Int
) :  Callback<TransactionHistoryRes> {
    override fun onResponse(call: Call<TransactionHistoryRes>, response: Response<TransactionHistoryRes>) {
        EETLog.saveUserJourney("eForms: getTransactionHistory ${if (response.code() == 200) "Success" else "Failed!!!!!!!!!!!!!"}")
        when (response.code()) {
            200 -> {
                val transactionHistoryRes = response.body()
                if (CheckListTabsModel.transactionHistoryRes != null) {
                    CheckListTabsModel.transactionHistoryRes = null
                }
                // The stored history is overwritten even when the body is null, so a 200 with no
                // body clears the previous value.
                CheckListTabsModel.transactionHistoryRes = transactionHistoryRes
                APIManager.setAPILog(context,Thread.currentThread().stackTrace,"GetTransactionHistory","",
                    LogTraceConstants.getUtilityData(context!!)!!,"T")

                // For a sync call with a body, the listener goes to
                // insertOfflineTransactionHistoryToDB with a null first argument and is not called
                // here. A non-sync call, or one with a null body, reports success with code 200 at
                // once.
                if(transactionHistoryRes != null && isSyncAPICall){
                    OfflineDataManager.getInstance()!!.insertOfflineTransactionHistoryToDB(null, successCallBack)
                } else {
                    successCallBack?.callBack(APIManager.getCallBackResponse(response.code(), true, "", false, false))
                }
            }
            401 -> {
                LogTraceHelper.error(context, LogConstants.traceDetails(Thread.currentThread().stackTrace, "API call failed, ${response.code()} - ${response.message()}",
                    LogConstants.TRACE_LEVEL.API_TRACE.toString(), LogConstants.LOG_SEVERITY.NORMAL.toString()), LogTraceConstants.getChecklist(), LogTraceConstants.getUtilityData(context!!)!!)
                APIManager.getAccessToken(context, "getTransactionHistory", pageIndex, successCallBack, isSyncAPICall)
            }
            else -> {
                // This callback has no 503 branch, so a 503 lands here and keeps its own code and
                // message, for example getCallBackResponse(503, false, message, true, true).
                LogTraceHelper.error(context, LogConstants.traceDetails(Thread.currentThread().stackTrace, "API call failed, ${response.code()} - ${response.message()}",
                    LogConstants.TRACE_LEVEL.API_TRACE.toString(), LogConstants.LOG_SEVERITY.NORMAL.toString()), LogTraceConstants.getChecklist(), LogTraceConstants.getUtilityData(context!!)!!)
                successCallBack?.callBack(APIManager.getCallBackResponse(response.code(), false, response.message(), true, true))

            }
        }
    }

    /**
     * Transport errors report code 0 with the localized eFormsServiceDown text, or "NA", and with
     * the last flag true as in the else branch.
     */
    override fun onFailure(call: Call<TransactionHistoryRes>, t: Throwable) {
        Log.e("Resp Error", t.toString())
        LogTraceHelper.error(context, LogConstants.traceDetails(Thread.currentThread().stackTrace, "API call failed, ${t.message}",
            LogConstants.TRACE_LEVEL.API_TRACE.toString(), LogConstants.LOG_SEVERITY.NORMAL.toString()), LogTraceConstants.getChecklist(), LogTraceConstants.getUtilityData(context!!)!!)
        successCallBack?.callBack(APIManager.getCallBackResponse(0, false,
            LocalizationDataManager.getInstance()?.getValueByResourceCode("eFormsServiceDown") ?: "NA", true, true))
    }
}
