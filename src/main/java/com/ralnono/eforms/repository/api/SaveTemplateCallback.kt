/*
 * Turns the Retrofit result of a save-template request into a callback to the caller. A 200
 * response stores the returned transaction id in CheckListTabsModel, logs the API call and passes
 * successCallBack to SaveTemplateDataCallBack through TransactionHistoryDataManager, so the caller
 * hears about success only after the local history update. A 401 logs an error and asks APIManager
 * for a new access token, handing successCallBack along. A 503, any other code and network
 * failures each log an error and send a failure response built by APIManager.getCallBackResponse.
 * context is dereferenced with !! on every path, so a null context throws inside these callbacks.
 */
package com.ralnono.eforms.repository.api

import android.content.Context
import android.util.Log

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.R
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.misc.log_trace.LogTraceHelper
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.save_template.SaveTemplateRes
import com.ralnono.eforms.repository.db.LocalizationDataManager
import com.ralnono.eforms.repository.db.TransactionHistoryDataManager
import com.google.gson.JsonElement
import com.google.gson.JsonParser

import java.net.HttpURLConnection

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SaveTemplateCallback(
    private val context: Context?,
    private val successCallBack: ICallBackHelper?,
    private val isSubmitted: Boolean
) : Callback<SaveTemplateRes> {

    /**
     * Retrofit calls this for every HTTP response, error statuses included, so non-2xx codes are
     * handled here rather than in onFailure; the branch depends only on the status code.
     */
    override fun onResponse(
        call: Call<SaveTemplateRes>,
        response: Response<SaveTemplateRes>
    ) {
        val respCode = response.code()
        // Only exactly 200 is journaled as "Success"; any other code, including other 2xx codes,
        // is journaled as failed.
        EETLog.saveUserJourney("eForms: saveTemplate ${if (respCode == HttpURLConnection.HTTP_OK) "Success" else "Failed!!!!!!!!!!!!!"}")
        when (respCode) {
            HttpURLConnection.HTTP_OK -> {
                val res = response.body()
                // A 200 with an empty body throws a NullPointerException here, before anything is
                // logged or the caller is notified. The id goes into a property reached through
                // the CheckListTabsModel class name, so each successful save overwrites the
                // previous id.
                CheckListTabsModel.transactionID =
                    res!!.transactionId.toString()

                APIManager.setAPILog(
                    context,
                    Thread.currentThread().stackTrace,
                    "SaveTemplate",
                    "",
                    LogTraceConstants.getUtilityData(context!!)!!,
                    "T"
                )

                // On success the caller is not notified here. successCallBack is handed to
                // SaveTemplateDataCallBack, so it fires only after the local transaction history
                // update.
                val dataManager = TransactionHistoryDataManager.getInstance()!!
                // respCode is always 200 at this point, and isSubmitted is used only here,
                // forwarded unchanged to SaveTemplateDataCallBack.
                dataManager.updateSaveTemplateData(
                    SaveTemplateDataCallBack(
                        isSubmitted,
                        context,
                        successCallBack,
                        respCode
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
                // The caller gets no callback from this branch; successCallBack goes to
                // APIManager.getAccessToken together with the "saveTemplateData" tag, so any retry
                // or failure notice is left to that method.
                APIManager.getAccessToken(
                    context,
                    "saveTemplateData",
                    0,
                    successCallBack,
                    false
                )
            }
            HttpURLConnection.HTTP_UNAVAILABLE -> {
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
                // The message is the localized "eFormsServiceDown" value, or "NA" when
                // LocalizationDataManager has no instance or no value for that code.
                successCallBack?.callBack(
                    APIManager.getCallBackResponse(
                        respCode,
                        false,
                        LocalizationDataManager.getInstance()?.getValueByResourceCode("eFormsServiceDown")
                            ?: "NA",
                        true,
                        false
                    )
                )
            }
            else -> {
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
                try {
                    var responseList: JsonElement? =
                        null
                    var errorCode = ""
                    var errorMessage = ""
                    val parser = JsonParser()
                    // With no error body the method returns without calling successCallBack, so
                    // the caller receives no response for this failure.
                    if (response.errorBody() == null)
                        return
                    try {
                        responseList = parser.parse(response.errorBody()!!.charStream())
                    } catch (e: java.lang.Exception) {
                        // an unparseable error body is treated as having no error details
                    }
                    try {
                        if (responseList != null) {
                            // asJsonObject throws IllegalStateException when the body is a JSON
                            // array or primitive; the catch below then reports "eFormsServiceDown"
                            // with code 888.
                            val jObj = responseList.asJsonObject
                            // JsonElement.toString() keeps JSON quoting.
                            // {"ErrorCode":888,"ErrorDescription":"Down"} gives errorCode "888"
                            // and errorMessage "Down"; a quoted "888" code has its quotes removed
                            // and matches below too. An absent field gives "0".
                            errorCode = if (jObj.has("ErrorCode") && jObj["ErrorCode"] != null)
                                jObj["ErrorCode"].toString().trim().replace("\"", "")
                            else "0"
                            errorMessage = if (jObj.has("ErrorDescription") && jObj["ErrorDescription"] != null)
                                jObj["ErrorDescription"].toString().trim()
                                    .replace("\"", "")
                            else "0"
                        }
                        // When the body could not be parsed, errorCode and errorMessage stay empty
                        // and the else branch is taken. Otherwise the server counts as IDM-down if
                        // the code is "888" or the description equals R.string.IDMDown, both
                        // compared ignoring case.
                        if ((errorCode.equals("888", true)
                                || errorMessage.equals(context!!.resources.getString(R.string.IDMDown), true))
                        ) {
                            successCallBack?.callBack(
                                APIManager.getCallBackResponse(
                                    888,
                                    false,
                                    LocalizationDataManager.getInstance()?.getValueByResourceCode("IDMServiceDown")
                                        ?: "NA",
                                    true,
                                    false
                                )
                            )
                        } else {
                            // This branch also reports code 888. An absent ErrorDescription gives
                            // "0", which is not empty, so {"ErrorCode":500} passes "0" to
                            // convertBDEMessage. Only an unparseable body falls through to
                            // response.message() and then to "eFormsServiceDown".
                            successCallBack?.callBack(
                                APIManager.getCallBackResponse(
                                    888,
                                    false,
                                    when {
                                        errorMessage.isNotEmpty() -> {
                                            // If convertBDEMessage returns null, the !! throws,
                                            // the catch below runs and "eFormsServiceDown" is sent
                                            // instead.
                                            ChecklistConstants.convertBDEMessage(
                                                context,
                                                errorMessage
                                            )!!
                                        }
                                        response.message() != null && response.message() != "" -> {
                                            response.message()
                                        }
                                        else -> {
                                            LocalizationDataManager.getInstance()?.getValueByResourceCode("eFormsServiceDown")
                                                ?: "NA"
                                        }
                                    },
                                    true,
                                    false
                                )
                            )
                        }
                    } catch (e: Exception) {
                        // This handler also catches exceptions thrown by successCallBack.callBack
                        // in the branches above, so the caller's callback can run a second time
                        // with the service-down message.
                        e.printStackTrace()
                        successCallBack?.callBack(
                            APIManager.getCallBackResponse(
                                888,
                                false,
                                LocalizationDataManager.getInstance()?.getValueByResourceCode("eFormsServiceDown")
                                    ?: "NA",
                                true,
                                false
                            )
                        )
                    }
                } catch (e: Exception) {
                    // Exceptions from reading the error body, or from the callback in the handler
                    // above, end here with only a stack trace and no response to the caller.
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Retrofit calls this when no HTTP response was obtained, such as a network error, or when the
     * response could not be processed. The caller gets code 0 with the localized
     * "OfflineContactAd" text, or "NA" when that value is missing.
     */
    override fun onFailure(call: Call<SaveTemplateRes>, t: Throwable) {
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
