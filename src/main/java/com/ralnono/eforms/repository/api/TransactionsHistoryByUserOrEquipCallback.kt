/*
 * Handles the Retrofit result of the transactions-history-by-user-or-equipment request and turns
 * it into one call on the optional ICallBackHelper, or passes control on. On HTTP 200 the body is
 * stored in the shared static CheckListTabsModel.getTransHistoryByUserOrEquipRes, so any reader of
 * that field sees the latest response, including null when the body is empty. For a sync call with
 * a non-null body, the callback is handed to OfflineDataManager instead of being called here. A
 * 401 goes to APIManager.getAccessToken with this request's name. Other codes and transport
 * failures are logged and reported as failures through APIManager.getCallBackResponse.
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
import com.ralnono.eforms.model.get_trans_history_by_user_or_equip.GetTransactionsHistoryByUserOrEquipRes
import com.ralnono.eforms.repository.db.LocalizationDataManager
import com.ralnono.eforms.repository.db.OfflineDataManager

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * isSyncAPICall decides, on a 200 with a body, between writing the history to the local database
 * and reporting straight to the caller; context must be non-null on every logging path, since it
 * is force-unwrapped there.
 */
class TransactionsHistoryByUserOrEquipCallback(
    private val context: Context?,
    private val isSyncAPICall: Boolean,
    private val successCallBack: ICallBackHelper?
) : Callback<GetTransactionsHistoryByUserOrEquipRes?> {
    override fun onResponse(
        call: Call<GetTransactionsHistoryByUserOrEquipRes?>,
        response: Response<GetTransactionsHistoryByUserOrEquipRes?>
    ) {
        // The journey log only tells 200 apart from everything else, so a 401 that leads to
        // getAccessToken is still recorded as Failed.
        EETLog.saveUserJourney("eForms: getTransactionsHistoryByUserOrEquip ${if (response.code() == 200) "Success" else "Failed!!!!!!!!!!!!!"}")
        Log.e("transhistory resp code",response.code().toString())
        when (response.code()) {
            200 -> {
                val transactionsHistoryByUserOrEquipRes = response.body()
                if (CheckListTabsModel.getTransHistoryByUserOrEquipRes != null) {
                    CheckListTabsModel.getTransHistoryByUserOrEquipRes = null
                }
                CheckListTabsModel.getTransHistoryByUserOrEquipRes = transactionsHistoryByUserOrEquipRes
                Log.e("TransHistByUserOrEquip", CheckListTabsModel.getTransHistoryByUserOrEquipRes?.totalTransaction.toString())
                APIManager.setAPILog(
                    context,
                    Thread.currentThread().stackTrace,
                    "GetTransactionsHistoryByUserOrEquip",
                    "",
                    LogTraceConstants.getUtilityData(context!!)!!,
                    "T"
                )
                // Both conditions are needed for the database path: a 200 with a null body, or any
                // non-sync call, falls to the else branch and reports success directly with code
                // 200.
                if (transactionsHistoryByUserOrEquipRes != null && isSyncAPICall)
                    OfflineDataManager.getInstance()!!.insertOfflineTransactionHistoryByUserOrEquipToDB(
                        context, successCallBack
                    )
                else
                    successCallBack?.callBack(APIManager.getCallBackResponse(response.code(), true, "", false, false))
            }
            // An expired token is not reported to the caller here; the request name and the same
            // callback are passed to getAccessToken, which decides what follows.
            401 -> {
                APIManager.getAccessToken(
                    context,
                    "getTransactionsHistoryByUserOrEquip",
                    0,
                    successCallBack,
                    false
                )
            }
            else -> {
                LogTraceHelper.error(
                    context,
                    LogConstants.traceDetails(
                        Thread.currentThread().stackTrace,
                        "API call failed, " + response.code() + " - " + response.message(),
                        LogConstants.TRACE_LEVEL.API_TRACE.toString(),
                        LogConstants.LOG_SEVERITY.NORMAL.toString()
                    ),
                    LogTraceConstants.getChecklist(),
                    LogTraceConstants.getUtilityData(context!!)!!
                )
                // Any code other than 200 or 401, for example 500, reaches the caller with that
                // HTTP code and the response's reason phrase.
                successCallBack?.callBack(APIManager.getCallBackResponse(response.code(), false, response.message(), true, true))
            }
        }
    }

    override fun onFailure(call: Call<GetTransactionsHistoryByUserOrEquipRes?>, t: Throwable) {
        Log.e("Resp Error",t.toString())
        LogTraceHelper.error(
            context,
            LogConstants.traceDetails(
                Thread.currentThread().stackTrace,
                "API call failed, " + t.message,
                LogConstants.TRACE_LEVEL.API_TRACE.toString(),
                LogConstants.LOG_SEVERITY.NORMAL.toString()
            ),
            LogTraceConstants.getChecklist(),
            LogTraceConstants.getUtilityData(context!!)!!
        )
        // Transport failures such as no network have no HTTP status, so 0 is reported with the
        // localized OfflineContactAd text, or "NA" when there is no localization manager instance
        // or value.
        successCallBack?.callBack(
            APIManager.getCallBackResponse(
                0,
                false,
                LocalizationDataManager.getInstance()?.getValueByResourceCode("OfflineContactAd")
                    ?: "NA",true, false
            )
        )
    }
}
