/*
 * Handles the Retrofit result of a report-download request. On success it replaces the shared
 * CheckListTabsModel.getReportList with the returned entries and then notifies the optional
 * ICallBackHelper through APIManager.getCallBackResponse. Because the list is assigned before the
 * callback runs, a caller reading getReportList inside the callback sees the new data. A 401 is
 * passed to APIManager.getAccessToken and a 503 reports the localized service-down text. Any other
 * status has its error body parsed as JSON to pick an IDM-down message, a converted server
 * description or a fallback text. Transport failures report code 0 with the offline text.
 */
package com.ralnono.eforms.repository.api

import android.content.Context
import android.util.Log
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.R
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.misc.log_trace.LogTraceHelper
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.download_report.DownloadReportRes
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.db.LocalizationDataManager
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DownloadReportCallback constructor(
    private val context: Context?,
    private val successCallBack: ICallBackHelper?
) : Callback<ArrayList<DownloadReportRes?>?> {

    override fun onResponse(call: Call<ArrayList<DownloadReportRes?>?>, response: Response<ArrayList<DownloadReportRes?>?>) {
        if (response.code() == 200) EETLog.saveUserJourney("eForms: downloadReport Success") else EETLog.saveUserJourney("eForms: downloadReport Failed!!!!!!!!!!!!!")
        Log.d("APIManager", response.code().toString()+" - "+ response.body())
        val jParser: JsonParser
        val jObject: JsonObject
        // The "0" default is neither null nor empty. When the error body has no ErrorDescription,
        // the non-IDM branch therefore passes "0" to convertBDEMessage instead of falling back to
        // response.message().
        var message: String? = "0"
        // The "0" default never equals "888", so without an ErrorCode only the description can
        // select the IDM-down branch.
        var errorValue = "0"
        when (response.code()) {
            200 -> {
                val responseBodyData: ArrayList<DownloadReportRes?>? = response.body()
                // The previous list is cleared first. A missing body is treated as an empty list,
                // and null entries are left out of the stored list.
                if (CheckListTabsModel.getReportList != null)
                    CheckListTabsModel.getReportList = null
                (responseBodyData ?: ArrayList()).let {
                    Log.d("APIManager", it.size.toString())
                    // For an empty list the range 0..-1 is empty and nothing is logged; null
                    // entries log an empty URL.
                    for (i in 0..it.size - 1) {
                        Log.d("APIManager", it[i]?.fileurl ?: "")
                    }
                    // The stored list is a new ArrayList made from the filtered entries, not the
                    // response body object itself.
                    CheckListTabsModel.getReportList = ArrayList(it.filterNotNull())
                    if (CheckListTabsModel.getReportList != null && (CheckListTabsModel.getReportList?.size ?: 0) > 0)
                        Log.e("getReportList", CheckListTabsModel.getReportList?.size.toString())
                    else
                        Log.e("getReportList", "0")
                    // context is used with !! here, so the success path needs a non-null context.
                    APIManager.setAPILog(context, Thread.currentThread().stackTrace, "DownloadReport","",LogTraceConstants.getUtilityData(context!!)!!,"T")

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
            }

            401 -> {
                // Unlike the other branches this neither logs a trace nor calls successCallBack;
                // the callback and the "downloadReport" tag go to getAccessToken.
                APIManager.getAccessToken(context, "downloadReport", 0, successCallBack,false)
            }

            503 -> {
                // Here the real code 503 is passed on, with "NA" when no localized text is found.
                successCallBack?.callBack(
                    APIManager.getCallBackResponse(
                        response.code(),
                        false,
                        LocalizationDataManager.getInstance()?.getValueByResourceCode("eFormsServiceDown")
                            ?: "NA",
                        true,
                        false
                    )
                )
            }
            else -> {
                try {
                    jParser = JsonParser()
                    try {
                        // A 204 is not matched above, so it lands here. With code 204, or with no
                        // error body, the caller gets the TransactionSubmitInProgress text; for
                        // example, 204 gives callBack(204, false, that text, true, false).
                        if (response.errorBody() != null && response.code() != 204) {
                            // asJsonObject throws IllegalStateException for a body that is a JSON
                            // array or primitive, and Gson parse errors are runtime exceptions.
                            // Neither is an IOException, so both reach the outer catch.
                            jObject = jParser.parse(response.errorBody()!!.charStream()).asJsonObject
                            // Gson returns JsonNull, not Kotlin null, for a JSON null value, so
                            // this check passes and the value becomes the text null.
                            if (jObject.has("ErrorCode") && jObject.get("ErrorCode") != null) {
                                // toString() keeps JSON quotes, so they are removed here and the
                                // string "888" matches below like a numeric 888.
                                errorValue = jObject.get("ErrorCode").toString().trim().replace("\"", "")
                            }
                            if (jObject.has("ErrorDescription") && jObject.get("ErrorDescription") != null) {
                                // Every double quote is removed, including any inside the
                                // description text.
                                message = jObject.get("ErrorDescription").toString().trim()
                                    .replace("\"", "")
                            }
                            // IDM downtime is detected either by ErrorCode 888 or by a description
                            // equal, ignoring case, to the IDMDown string resource. Both report
                            // code 888 with the IDMServiceDown text.
                            if (errorValue.equals("888", true) || message.equals(context!!.resources.getString(R.string.IDMDown), true)) {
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
                                // Every parsed error body is reported as code 888 whatever the
                                // HTTP status. A non-empty description goes through
                                // convertBDEMessage, an empty one falls back to the reason phrase,
                                // and then to eFormsServiceDown. For example, a 400 "Bad Request"
                                // with {"ErrorDescription":""} gives 888 with "Bad Request".
                                successCallBack?.callBack(
                                    APIManager.getCallBackResponse(
                                        888,
                                        false,
                                        if (!(message == null || message.equals("")))
                                            ChecklistConstants.convertBDEMessage(context, message)!!
                                        else if (!(response.message() == null || response.message().equals("")))
                                            response.message()
                                        else
                                            LocalizationDataManager.getInstance()?.getValueByResourceCode(
                                                "eFormsServiceDown"
                                            ) ?: "NA",
                                        true,
                                        false
                                    )
                                )
                            }
                        } else {
                            successCallBack?.callBack(
                                APIManager.getCallBackResponse(
                                    response.code(),
                                    false,
                                    LocalizationDataManager.getInstance()?.getValueByResourceCode("TransactionSubmitInProgress")
                                        ?: "NA",
                                    true,
                                    false
                                )
                            )
                        }
                    } catch (ex: IOException) {
                        ex.printStackTrace()
                        // This error is logged against SessionHelper.appContext rather than the
                        // constructor context, and the caller gets the original status code with
                        // the service-down text.
                        EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)

                        successCallBack?.callBack(
                            APIManager.getCallBackResponse(
                                response.code(),
                                false,
                                LocalizationDataManager.getInstance()?.getValueByResourceCode("eFormsServiceDown")
                                    ?: "NA",
                                true,
                                false
                            )
                        )
                    }
                    Log.e("", "")
                } catch (e: Exception) {
                    e.printStackTrace()
                    // This catches everything else raised in the branch, including JSON parse and
                    // shape errors and exceptions from convertBDEMessage or a null context. The
                    // response is the same as in the IOException case.
                    EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)

                    successCallBack?.callBack(
                        APIManager.getCallBackResponse(
                            response.code(),
                            false,
                            LocalizationDataManager.getInstance()?.getValueByResourceCode("eFormsServiceDown")
                                ?: "NA",
                            true,
                            false
                        )
                    )
                }
            }
        }
    }

    override fun onFailure(call: Call<ArrayList<DownloadReportRes?>?>, t: Throwable) {
        Log.e("Resp Error", t.toString())
        var failureMsg = "API call failed, " + t.message
        LogTraceHelper.error(context, LogConstants.traceDetails(Thread.currentThread().stackTrace, failureMsg, LogConstants.TRACE_LEVEL.API_TRACE.toString(), LogConstants.LOG_SEVERITY.NORMAL.toString()), LogTraceConstants.checklist,LogTraceConstants.getUtilityData(context!!)!!)
        // This runs when no HTTP response arrives and reports code 0 with the OfflineContactAd
        // text, or "NA" when no localized text is found.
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
