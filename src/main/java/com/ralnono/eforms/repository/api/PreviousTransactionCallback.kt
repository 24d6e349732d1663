package com.ralnono.eforms.repository.api

import android.content.Context
import android.util.Log

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.misc.log_trace.LogTraceHelper
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.get_prev_transaction.GetPreviousTransactionRes
import com.ralnono.eforms.repository.db.LocalizationDataManager

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * This is @class PreviousTransactionCallback implements @Callback inferface from retrofit class
 * for "GetPreviousTransaction" API this class is invoked for get response @callBack.
 */
class PreviousTransactionCallback(private val context:Context?,private val successCallBack: ICallBackHelper?) : Callback<GetPreviousTransactionRes> {
    /**
     * Override method to get result from API. The status code 200 means the request was successful,
     * 401 refreshes the access token and other codes report the failure.*/
    override fun onResponse(call: Call<GetPreviousTransactionRes>, res: Response<GetPreviousTransactionRes>) {

        EETLog.saveUserJourney("eForms: getPreviousTransaction ${(if (res.code() == 200) "Success" else "Failed!!!!!!!!!!!!!")}")
        when(res.code()){
            200 -> {
                val  prevTransactionResponse = res.body()
                // The body is stored even when it is null, so it always replaces any earlier
                // previous-transaction response held in the shared model.
                CheckListTabsModel.prevTransactionRes = prevTransactionResponse
                CheckListTabsModel.setQuestionCategoryInfoList()
                CheckListTabsModel.setDynamicFieldData()
                CheckListTabsModel.setStaticFieldData()

                /*Template name of the previous transaction, empty when it has no template info*/
                CheckListTabsModel.templateName = if (CheckListTabsModel.prevTransactionRes != null) {
                    if (CheckListTabsModel.prevTransactionRes!!.templateInfo != null) CheckListTabsModel.prevTransactionRes!!.templateInfo!!.templateName
                    else ""
                } else ""

                APIManager.setAPILog(
                    context, Thread.currentThread().stackTrace,
                    "GetPreviousTransaction", "",
                    LogTraceConstants.getUtilityData(context!!)!!, "T"
                )
                // Success is reported only after the shared model and template name are filled.
                // This way the callback sees the new state.
                successCallBack?.callBack(APIManager.getCallBackResponse(res.code(), true, "", false, false))
                Log.e("","")
            }
            401 -> {
                errorTrace("API call failed, ${res.code()} - ${res.message()}")
                // A 401 does not call the helper here. The helper and the API name are passed on
                // to getAccessToken instead.
                APIManager.getAccessToken(context, "getPreviousTransaction", 0, successCallBack,false)
            }
            503 -> {
                errorTrace("API call failed, ${res.code()} - ${res.message()}")
                // A 503 gets the localized service-down text rather than the HTTP message. It is
                // the only path here that sets the last flag to true.
                // LocalizationDataManager.instance must be set, because the !! throws otherwise.
                successCallBack?.callBack(APIManager.getCallBackResponse(res.code(), false, LocalizationDataManager.instance!!.getValueByResourceCode("eFormsServiceDown"),true,true))
            }
            else -> {
                errorTrace("API call failed, ${res.code()} - ${res.message()}")
                // Other status codes pass the HTTP status message through as the error text.
                successCallBack?.callBack(APIManager.getCallBackResponse(res.code(), false, res.message(),true,false))
            }
        }
    }

    /**
     * Override method which is triggered from onFailure of Retrofit call.
     * Reports the failure with the offline message.
     * */
    override fun onFailure(call: Call<GetPreviousTransactionRes>, t: Throwable) {
        Log.e("Resp Error", t.toString())
        errorTrace("API call failed, ${t.message}")
        // Code 0 marks a failure where no HTTP response arrived. If
        // LocalizationDataManager.instance is null, the message falls back to "NA" instead of
        // throwing.
        successCallBack?.callBack(APIManager.getCallBackResponse(0, false, LocalizationDataManager.instance?.getValueByResourceCode("OfflineContactAd") ?: "NA", true, false))
    }

    /**
     * The context must be non-null, because getUtilityData is called on it with !!.
     */
    private fun errorTrace(message: String) =
        LogTraceHelper.error(context, LogConstants.traceDetails(Thread.currentThread().stackTrace, message, LogConstants.TRACE_LEVEL.API_TRACE.toString(), LogConstants.LOG_SEVERITY.NORMAL.toString()), LogTraceConstants.checklist, LogTraceConstants.getUtilityData(context!!)!!)
}
