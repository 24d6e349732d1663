/*
 * Handles the Retrofit reply to the localization request and routes it by HTTP status. On 200 each
 * GetLocalizationDataRes is copied field by field into a LocalizedData entity, and the batch is
 * saved through LocalizationDataManager. The 503 and onFailure branches query that same manager
 * for their messages. A 401 is logged and passed to APIManager.getAccessToken under the name
 * "getLocalizationData" with the same successCallBack. A 503, any other code and transport
 * failures report failure to successCallBack. The status handling matches FormsAppConfigCallback;
 * the two differ in what a 200 stores and where the API log is written.
 */
package com.ralnono.eforms.repository.api

import android.content.Context
import android.util.Log

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.database.model.LocalizedData
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.misc.log_trace.LogTraceHelper
import com.ralnono.eforms.model.localization_data.GetLocalizationDataRes
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.db.LocalizationDataManager

import java.net.HttpURLConnection
import java.util.ArrayList

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * context is forced non-null with !! on the 200, 401, other-status and failure paths.
 * successCallBack is nullable and only called with ?., so a null one drops the result.
 */
class LocalizationDataCallback(
        private val context: Context?,
        private val successCallBack: ICallBackHelper?
) : Callback<ArrayList<GetLocalizationDataRes>> {
    override fun onResponse(
            call: Call<ArrayList<GetLocalizationDataRes>>,
            response: Response<ArrayList<GetLocalizationDataRes>>
    ) {
        // Only 200 is recorded as Success; a 401 appears as Failed even though it leads on to
        // getAccessToken.
        EETLog.saveUserJourney(
                "eForms: getLocalizationData " +
                        (if (response.code() == HttpURLConnection.HTTP_OK) "Success" else "Failed!!!!!!!!!!!!!")
        )

        when (response.code()) {
            HttpURLConnection.HTTP_OK -> {

                val getLocalizationDataRes: ArrayList<GetLocalizationDataRes>? = response.body()

                // A null or empty body skips copying, saving and the API log, yet still reaches
                // the success callback below.
                if (getLocalizationDataRes != null && getLocalizationDataRes.isNotEmpty()) {
                    val localisedData = ArrayList<LocalizedData>()
                    for (i in getLocalizationDataRes.indices) {
                        Log.d(
                                "APIManager",
                                getLocalizationDataRes[i].resourceKey + " " + getLocalizationDataRes.get(
                                        i
                                ).resourceValue
                        )
                        // Only these four fields are copied. For a response of three entries the
                        // list holds three LocalizedData objects in response order, duplicates
                        // included.
                        val localizedData = LocalizedData()
                        localizedData.resourceKey = getLocalizationDataRes.get(i).resourceKey
                        localizedData.resourceValue = getLocalizationDataRes.get(i).resourceValue
                        localizedData.createdOn = getLocalizationDataRes.get(i).createdOn
                        localizedData.modifiedOn = getLocalizationDataRes.get(i).modifiedOn
                        localisedData.add(localizedData)
                    }


                    if (localisedData.size > 0) {
                        // A failed save is caught and logged against SessionHelper.appContext, not
                        // the constructor context. It is not rethrown, so the caller is still told
                        // the call succeeded. The appContext!! inside the handler throws if that
                        // context is unset.
                        try {
                            LocalizationDataManager.instance?.saveLocalizationData(
                                    localisedData
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                            EETLog.error(
                                    SessionHelper.appContext, LogConstants.logDetails(
                                    e, LogConstants.LOG_LEVEL.ERROR.toString(),
                                    LogConstants.LOG_SEVERITY.HIGH.toString()
                            ), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
                            )
                        }
                    }
                    // Unlike in the config callback, the API log here is written only for a
                    // non-empty body, and only after the save attempt.
                    APIManager.setAPILog(context, Thread.currentThread().stackTrace, "GetLocalizationData", "", LogTraceConstants.getUtilityData(context!!)!!, "T");
                }
                successCallBack?.callBack(
                        APIManager.getCallBackResponse(
                                response.code(),
                                true,
                                "",
                                false,
                                false
                        )
                )
            }
            // successCallBack is not called here; it is passed to getAccessToken together with the
            // call name.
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
                APIManager.getAccessToken(context, "getLocalizationData", 0, successCallBack, false)
            }
            // instance!! throws when the localization manager is not set, whereas onFailure uses
            // ?. and falls back to "NA".
            HttpURLConnection.HTTP_UNAVAILABLE -> {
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
                // Any status other than 200, 401 or 503, including other 2xx codes such as 204,
                // ends here with the server's reason phrase as the message.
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
     * Retrofit calls this when the call fails without an HTTP response, so status code 0 is
     * passed. The message comes from the stored "OfflineContactAd" text, or is "NA" if the manager
     * is not set.
     */
    override fun onFailure(call: Call<ArrayList<GetLocalizationDataRes>>, t: Throwable) {
        Log.e("Resp Error", "Localisation $t")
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
