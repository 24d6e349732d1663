/*
 * Handles the Retrofit reply to the app-configuration request and routes it by HTTP status. On 200
 * the key/value list is flattened into the shared CheckListTabsModel.configMap, and the
 * TransactionPageSize entry is copied into ChecklistConstants.formPageSize. The list is then saved
 * through AppConfigDataManager before successCallBack is told of success. A 401 is logged and
 * handed to APIManager.getAccessToken under the name "getFormsAppConfig". A 503, any other code
 * and transport failures report failure to successCallBack. All branches but 503 dereference
 * context with !!, so the callback must be built with a non-null context.
 */
package com.ralnono.eforms.repository.api

import android.content.Context
import android.util.Log

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.misc.log_trace.LogTraceHelper
import com.ralnono.eforms.model.app_config.AppConfigRes
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.repository.db.AppConfigDataManager
import com.ralnono.eforms.repository.db.LocalizationDataManager

import java.net.HttpURLConnection
import java.util.ArrayList
import java.util.HashMap

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Both constructor arguments are nullable, but successCallBack is only called with ?., so a null
 * one silently drops the result.
 */
class FormsAppConfigCallback(
        private val context: Context?,
        private val successCallBack: ICallBackHelper?
) : Callback<ArrayList<AppConfigRes>> {
    override fun onResponse(
            call: Call<ArrayList<AppConfigRes>>,
            response: Response<ArrayList<AppConfigRes>>
    ) {
        // Only a 200 is recorded as Success; a 401 is recorded as Failed even though it goes on to
        // request a token.
        EETLog.saveUserJourney(
                "eForms: getFormsAppConfig " +
                        (if (response.code() == HttpURLConnection.HTTP_OK) "Success" else "Failed!!!!!!!!!!!!!")
        )

        when (response.code()) {
            HttpURLConnection.HTTP_OK -> {

                val appConfigRes: ArrayList<AppConfigRes>? = response.body()

                // The API log is written for every 200 before the body is checked, so a null or
                // empty body is still logged as a call.
                APIManager.setAPILog(context, Thread.currentThread().stackTrace, "GetAppConfig", "", LogTraceConstants.getUtilityData(context!!)!!, "T");
                if (appConfigRes != null && appConfigRes.isNotEmpty()) {
                    // A fresh map replaces the old one only when the body has entries; a null or
                    // empty body leaves the previous configMap in place. Duplicate keys keep the
                    // last value, and a null entry, key or value throws NullPointerException.
                    CheckListTabsModel.configMap = HashMap()
                    for (i in appConfigRes.indices) {
                        CheckListTabsModel.configMap!![appConfigRes[i]!!.key!!] = appConfigRes[i]!!.value!!
                    }
                    if (CheckListTabsModel.configMap!!.containsKey("TransactionPageSize"))
                        // The value must parse as an Int: "20" sets the page size to 20, while
                        // "20.0" or "" throws NumberFormatException out of onResponse.
                        ChecklistConstants.formPageSize = CheckListTabsModel.configMap!!["TransactionPageSize"]!!.toInt()

                    // These lines only log. LongDateFormat is not part of the check, so when it is
                    // absent its lookup prints "null".
                    if (CheckListTabsModel.configMap!!.containsKey("ShortDateFormat") &&
                            CheckListTabsModel.configMap!!.containsKey("TimeFormat")
                    ) {
                        Log.d("APIManager", ChecklistConstants.EQUIPMENT_HISTORY_FORMAT)
                        Log.d(
                                "APIManager", "ShortDateFormat: eForms: " +
                                CheckListTabsModel.configMap!![("ShortDateFormat")]!!
                        )
                        Log.d(
                                "APIManager",
                                CheckListTabsModel.configMap!![("LongDateFormat")].toString()
                        )
                    }
                    AppConfigDataManager.instance!!.saveAppConfigData(appConfigRes)
                }
                // Success is reported for any 200, even when nothing was stored.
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
            }
            // successCallBack is not called here directly; it is passed on to getAccessToken
            // together with the call name.
            HttpURLConnection.HTTP_UNAUTHORIZED -> {
                val errorMsg = "API call failed, ${response.code()} - ${response.message()}"
                LogTraceHelper.error(
                        context, LogConstants.traceDetails(
                        Thread.currentThread().stackTrace,
                        errorMsg,
                        LogConstants.TRACE_LEVEL.API_TRACE.toString(),
                        LogConstants.LOG_SEVERITY.NORMAL.toString()
                ),
                        LogTraceConstants.checklist,
                        LogTraceConstants.getUtilityData(context!!)!!
                )
                APIManager.getAccessToken(context, "getFormsAppConfig", 0, successCallBack, false)
            }
            HttpURLConnection.HTTP_UNAVAILABLE -> {
                // instance!! throws when the localization manager is not set, whereas onFailure
                // uses ?. and falls back to "NA".
                successCallBack?.callBack(
                        APIManager.getCallBackResponse(
                                response.code(),
                                false,
                                LocalizationDataManager.instance!!.getValueByResourceCode("eFormsServiceDown"),
                                true,
                                true
                        )
                )
            }
            else -> {
                val errorMsg = "API call failed, ${response.code()} - ${response.message()}"
                LogTraceHelper.error(
                        context, LogConstants.traceDetails(
                        Thread.currentThread().stackTrace,
                        errorMsg,
                        LogConstants.TRACE_LEVEL.API_TRACE.toString(),
                        LogConstants.LOG_SEVERITY.NORMAL.toString()
                ),
                        LogTraceConstants.checklist,
                        LogTraceConstants.getUtilityData(context!!)!!
                )
                successCallBack?.callBack(
                        APIManager.getCallBackResponse(
                                response.code(),
                                false,
                                response.message(),
                                true,
                                true
                        )
                )
            }
        }
    }

    /**
     * Retrofit calls this when the call fails without an HTTP response, so status 0 is passed and
     * the message comes from the stored "OfflineContactAd" text.
     */
    override fun onFailure(call: Call<ArrayList<AppConfigRes>>, t: Throwable) {
        Log.e("Resp Error", "getAppForms config $t")
        val errorMsg = "API call failed, ${t.message}"
        LogTraceHelper.error(
                context, LogConstants.traceDetails(
                Thread.currentThread().stackTrace,
                errorMsg,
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
                        LocalizationDataManager.instance?.getValueByResourceCode("OfflineContactAd") ?: "NA",
                        true,
                        false
                )
        )
    }
}
