package com.ralnono.eforms.repository.api

import android.content.Context
import android.util.Log

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.misc.log_trace.LogTraceHelper
import com.ralnono.eforms.model.set_forms_transaction.GetFormTransactionRes
import com.ralnono.eforms.repository.db.LocalizationDataManager

import java.net.HttpURLConnection

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Retrofit callback for the set-forms-transaction call. Each HTTP outcome is mapped to one
 * ICallBackHelper response, except 401, which hands off to a token request.
 */
class SetFormsTransactionCallback(
    private val context: Context?,
    private val successCallBack: ICallBackHelper?
) : Callback<GetFormTransactionRes> {

    override fun onResponse(
        call: Call<GetFormTransactionRes>,
        response: Response<GetFormTransactionRes>
    ) {
        val respCode = response.code()
        EETLog.saveUserJourney("eForms: setFormsTransaction ${if (respCode == HttpURLConnection.HTTP_OK) "Success" else "Failed!!!!!!!!!!!!!"}")
        Log.e("transhistory resp code", respCode.toString())
        when (respCode) {
            HttpURLConnection.HTTP_OK -> {
                val res = response.body()
                Log.e("getTransactionCode", res.toString())

                APIManager.setAPILog(
                    context,
                    Thread.currentThread().stackTrace,
                    "SetFormsTransaction",
                    "",
                    LogTraceConstants.getUtilityData(context!!)!!,
                    "T"
                )

                // Success is reported only when the returned inspectionId is positive. A null body
                // or a null inspectionId throws.
                successCallBack?.callBack(
                    APIManager.getCallBackResponse(
                        respCode,
                        res!!.inspectionId!! > 0,
                        "",
                        false,
                        false
                    )
                )
            }
            HttpURLConnection.HTTP_UNAUTHORIZED -> {
                LogTraceHelper.error(
                    context,
                    LogConstants.traceDetails(
                        Thread.currentThread().stackTrace,
                        "API call failed, ${response.code()} - ${response.message()}",
                        LogConstants.TRACE_LEVEL.API_TRACE.toString(),
                        LogConstants.LOG_SEVERITY.NORMAL.toString()
                    ),
                    LogTraceConstants.checklist,
                    LogTraceConstants.getUtilityData(context!!)!!
                )
                // A 401 requests a new access token tagged "setFormsTransaction" and passes
                // successCallBack on, so the caller hears back from that path instead.
                APIManager.getAccessToken(
                    context,
                    "setFormsTransaction",
                    0,
                    successCallBack,
                    false
                )
            }
            HttpURLConnection.HTTP_UNAVAILABLE -> {
                // Unlike the other branches, this one requires the localization manager, with no
                // "NA" fallback.
                successCallBack?.callBack(
                    APIManager.getCallBackResponse(
                        respCode,
                        false,
                        LocalizationDataManager.getInstance()!!.getValueByResourceCode("eFormsServiceDown"),
                        true,
                        true
                    )
                )
            }
            else -> {
                // Other non-200 codes pass the HTTP reason phrase through without reading the
                // error body.
                successCallBack?.callBack(
                    APIManager.getCallBackResponse(
                        respCode,
                        false,
                        response.message(),
                        true,
                        true
                    )
                )
            }
        }
    }

    override fun onFailure(call: Call<GetFormTransactionRes>, t: Throwable) {
        Log.e("Resp Error", t.toString())
        LogTraceHelper.error(
            context,
            LogConstants.traceDetails(
                Thread.currentThread().stackTrace,
                "API call failed, ${t.message}",
                LogConstants.TRACE_LEVEL.API_TRACE.toString(),
                LogConstants.LOG_SEVERITY.NORMAL.toString()
            ),
            LogTraceConstants.checklist,
            LogTraceConstants.getUtilityData(context!!)!!
        )
        // A transport failure is reported with code 0 and the localized offline message, or "NA"
        // if it is unavailable.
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
