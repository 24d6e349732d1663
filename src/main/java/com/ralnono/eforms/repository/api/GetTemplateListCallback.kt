/*
 * Handles the Retrofit reply to the template-list request, storing the list on CheckListTabsModel
 * and reporting through the value APIManager.getCallBackResponse builds from a code, a success
 * flag, a message and two further flags. A 200 replaces the shared list and reports success. A 401
 * logs and passes the retry to getAccessToken. A 503 and a transport failure report code 0 with a
 * localized message, or "NA" when none is found, and any other code reports itself with the HTTP
 * message.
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
import com.ralnono.eforms.model.get_template_list.GetTemplateListRes
import com.ralnono.eforms.repository.db.LocalizationDataManager

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * context must not be null on the 200, 401 and 503 paths and in onFailure, each of which uses
 * context!!; only the else branch leaves it unread.
 */
class GetTemplateListCallback(private val context: Context?, private val successCallBack: ICallBackHelper?)
    : Callback<ArrayList<GetTemplateListRes>> {
    override fun onResponse(
        call: Call<ArrayList<GetTemplateListRes>>,
        response: Response<ArrayList<GetTemplateListRes>>
    ) {
        val responseCode = response.code()
        EETLog.saveUserJourney("eForms: getTemplateList " + if (responseCode == 200) "Success" else "Failed!!!!!!!!!!!!!");
        when(responseCode) {
            200 -> {
                val responseBody = response.body()
                if (CheckListTabsModel.getTemplateList != null) {
                    CheckListTabsModel.getTemplateList = null
                }
                // This replaces any earlier list with this body. A null body leaves
                // getTemplateList null, and the size log below then reads "null".
                CheckListTabsModel.getTemplateList = responseBody
                Log.e("getTemplateList",CheckListTabsModel.getTemplateList?.size.toString())
                val traceStack = Thread.currentThread().stackTrace
                APIManager.setAPILog(
                    context,
                    traceStack,
                    "GetTemplateList",
                    "",
                    LogTraceConstants.getUtilityData(context!!)!!,"T"
                )

                // The fourth argument is false only here and true on every failure path, while the
                // fifth is false everywhere.
                successCallBack?.callBack(APIManager.getCallBackResponse(responseCode, true, "", false, false))
            }
            401 -> {
                val errorMessage = "API call failed, " + response.code() + " - " + response.message()
                val traceDetails = LogConstants.traceDetails(
                    Thread.currentThread().stackTrace,
                    errorMessage,
                    LogConstants.TRACE_LEVEL.API_TRACE.toString(),
                    LogConstants.LOG_SEVERITY.NORMAL.toString()
                )
                LogTraceHelper.error(
                    context,
                    traceDetails,
                    LogTraceConstants.getChecklist(),
                    LogTraceConstants.getUtilityData(context!!)!!
                )
                // Retry is tagged "getTemplateList" and takes this callback, so no result is
                // reported from this branch.
                APIManager.getAccessToken(context, "getTemplateList", 0, successCallBack,false)
            }
            503 -> {
                // Shadows the outer responseCode, so the caller gets 0 for a 503, the same code as
                // a network failure, while the trace message still carries the real code from
                // response.code().
                val responseCode = 0
                val responseMessage = "API call failed, " + response.code() + " - " + response.message()
                val traceDetails = LogConstants.traceDetails(Thread.currentThread().stackTrace, responseMessage, LogConstants.TRACE_LEVEL.API_TRACE.toString(), LogConstants.LOG_SEVERITY.NORMAL.toString())
                LogTraceHelper.error(context, traceDetails, LogTraceConstants.getChecklist(), LogTraceConstants.getUtilityData(context!!)!!)
                // Both the missing LocalizationDataManager instance and a missing
                // "eFormsServiceDown" value fall back to "NA".
                successCallBack?.callBack(APIManager.getCallBackResponse(responseCode, false,
                    LocalizationDataManager.getInstance()?.getValueByResourceCode("eFormsServiceDown") ?: "NA", true, false))
            }
            else -> {
                // No trace is logged in this branch; only the user-journey entry at the top
                // records the failure, and the caller gets the real code with response.message().
                successCallBack?.callBack(APIManager.getCallBackResponse(responseCode, false, response.message(), true, false))
            }
        }

    }

    /**
     * A transport failure and a 503 both send code 0 with flags true and false, so the caller can
     * tell them apart only by the message, "OfflineContactAd" here against "eFormsServiceDown".
     */
    override fun onFailure(call: Call<ArrayList<GetTemplateListRes>>, t: Throwable) {
        Log.e("Resp Error", t.toString())
        val responseCode = 0
        val responseMessage = "API call failed, " + t.message
        val traceDetails = LogConstants.traceDetails(Thread.currentThread().stackTrace, responseMessage, LogConstants.TRACE_LEVEL.API_TRACE.toString(), LogConstants.LOG_SEVERITY.NORMAL.toString())
        LogTraceHelper.error(context, traceDetails, LogTraceConstants.getChecklist(), LogTraceConstants.getUtilityData(context!!)!!)
        successCallBack?.callBack(APIManager.getCallBackResponse(responseCode, false,
            LocalizationDataManager.getInstance()?.getValueByResourceCode("OfflineContactAd") ?: "NA", true, false))
    }
}
