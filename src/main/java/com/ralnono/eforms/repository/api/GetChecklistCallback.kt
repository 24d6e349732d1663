/*
 * Processes the result of the checklist request and turns each outcome that reaches a callback
 * here into one call on the supplied ICallBackHelper, built by APIManager.getCallBackResponse. A
 * 200 response replaces the shared CheckListTabsModel.getChecklistRes list with the returned items
 * and reports success. A 401 is passed to APIManager.getAccessToken under the name "getChecklist".
 * Any other status reads ErrorCode and ErrorDescription from the JSON error body to pick a
 * localized message. Transport failures go to onFailure, which reports code 0, and each path
 * asserts the context is non-null with !!.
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
import com.ralnono.eforms.model.get_checklist.GetChecklist_Res
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.db.LocalizationDataManager
import com.google.gson.JsonParser
import java.io.IOException
import java.util.ArrayList
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Both constructor values may be null. A null successCallBack means outcomes are only stored and
 * logged, with no caller notified. A null context throws at the first !! on getUtilityData.
 */
class GetChecklistCallback(
    private val context: Context?,
    private val successCallBack: ICallBackHelper?
) : Callback<ArrayList<GetChecklist_Res>> {
    /**
     * Only exactly 200 counts as success. The 401 branch never calls successCallBack itself and
     * hands it to the token refresh instead.
     */
    override fun onResponse(
        call: Call<ArrayList<GetChecklist_Res>>,
        response: Response<ArrayList<GetChecklist_Res>>
    ) {
        // Both fields start as "0" rather than empty. For example, a body of {"ErrorCode":500}
        // leaves errorDesc as "0", so the 8881 branch converts "0" through convertBDEMessage
        // instead of falling back to response.message().
        var errorCode = "0"
        var errorDesc = "0"
        // The journey entry is keyed to 200 alone, so any other 2xx code is recorded as failed and
        // then takes the error branch.
        EETLog.saveUserJourney(
            "eForms: getChecklist " + if (response.code() == 200) "Success" else "Failed!!!!!!!!!!!!!"
        )
        Log.d("getChecklistPDFData", "getChecklist    " + response.code())
        if (response.code() == 200) {
            val resp = response.body()
            if (resp != null) {
                Log.e("getChecklistResp", "" + resp.size)
                // The list is cleared before addAll so it holds only the latest response. A null
                // body leaves the previous items in place, but success is still logged and
                // reported.
                if (CheckListTabsModel.getChecklistRes.size > 0) CheckListTabsModel.getChecklistRes.clear()
                CheckListTabsModel.getChecklistRes.addAll(resp)
            }
            APIManager.setAPILog(
                context,
                Thread.currentThread().stackTrace,
                "GetChecklist",
                "",
                LogTraceConstants.getUtilityData(context!!)!!,
                "T"
            )
            // The callback runs after the shared list is filled, so a receiver can read
            // CheckListTabsModel.getChecklistRes straight away.
            successCallBack?.callBack(
                APIManager.getCallBackResponse(
                    response.code(),
                    true,
                    "",
                    false,
                    false
                )
            )
        } else if (response.code() == 401) {
            //API log
            LogTraceHelper.error(
                context,
                LogConstants.traceDetails(
                    Thread.currentThread().stackTrace,
                    "API call failed, " + response.code() + " - " + response.message(),
                    LogConstants.TRACE_LEVEL.API_TRACE.toString(),
                    LogConstants.LOG_SEVERITY.NORMAL.toString()
                ),
                LogTraceConstants.checklist,
                LogTraceConstants.getUtilityData(context!!)!!
            )
            // No callback is made here. successCallBack, the tag "getChecklist" and the value 0 go
            // to getAccessToken, and what the caller hears next depends on APIManager.
            APIManager.getAccessToken(
                context,
                "getChecklist",
                0, successCallBack, false
            )
        } else {
            // The failure is traced before the body is parsed, so it is recorded even if parsing
            // throws below.
            LogTraceHelper.error(
                context,
                LogConstants.traceDetails(
                    Thread.currentThread().stackTrace,
                    "API call failed, " + response.code() + " - " + response.message(),
                    LogConstants.TRACE_LEVEL.API_TRACE.toString(),
                    LogConstants.LOG_SEVERITY.NORMAL.toString()
                ),
                LogTraceConstants.checklist,
                LogTraceConstants.getUtilityData(context!!)!!
            )
            try {
                val parser = JsonParser()
                try {
                    // Without an error body there is nothing to classify, so the raw HTTP code is
                    // reported with the FormsUnavail text.
                    if (response.errorBody() != null) {
                        val bodyErrorString = response.errorBody()
                        // Malformed JSON makes the parser throw, and a body that is not a JSON
                        // object makes asJsonObject throw. Both are runtime exceptions that skip
                        // the inner IOException catch and reach the outer Exception catch.
                        val mJson = parser.parse(bodyErrorString!!.charStream())
                        val error = mJson.asJsonObject
                        if (error.has("ErrorCode") && error["ErrorCode"] != null) {
                            // toString() gives the JSON text, so the quotes of a string value are
                            // removed and "888" compares equal like a numeric ErrorCode.
                            val eCode = error["ErrorCode"].toString()
                            errorCode = eCode.trim().replace("\"", "")
                        }
                        // Trimming happens before the quotes are removed. For " Busy ", toString
                        // gives the quoted text, and the result keeps the inner spaces: " Busy ".
                        if (error.has("ErrorDescription") && error["ErrorDescription"] != null) {
                            val eDesc = error["ErrorDescription"].toString()
                            errorDesc = eDesc.trim().replace("\"", "")
                        }
                        // Error code 888 or the IDM-down description means the document media service is unavailable
                        if (errorCode.equals("888", ignoreCase = true)
                            || errorDesc.equals(
                                context!!.resources.getString(R.string.IDMDown),
                                ignoreCase = true
                            )
                        ) {
                            // The fixed code 888 is reported whatever the HTTP status was. The
                            // message is "NA" when either the localization manager or the
                            // DocMediaUnavail value is null.
                            successCallBack?.callBack(
                                APIManager.getCallBackResponse(
                                    888,
                                    false,
                                    LocalizationDataManager.getInstance()
                                        ?.getValueByResourceCode("DocMediaUnavail") ?: "NA",
                                    true,
                                    false
                                )
                            )
                        } else {
                            // The message is chosen in this order: the converted description if
                            // errorDesc is non-empty, then response.message() if non-empty, then
                            // eFormsServiceDown. The elvis "NA" applies only to that last choice.
                            // A null from convertBDEMessage fails its !! and ends in the outer
                            // catch.
                            successCallBack?.callBack(
                                APIManager.getCallBackResponse(
                                    8881,
                                    false, if (errorDesc != "") ChecklistConstants.convertBDEMessage(
                                        context,
                                        errorDesc
                                    )!! else if (response.message() != null && response.message() != "") response.message() else LocalizationDataManager.getInstance()
                                        ?.getValueByResourceCode("eFormsServiceDown") ?: "NA",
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
                                LocalizationDataManager.getInstance()
                                    ?.getValueByResourceCode("FormsUnavail") ?: "NA",
                                true,
                                false
                            )
                        )
                    }
                } catch (e: IOException) {
                    // Only a failure while reading the error stream lands here. It is logged
                    // against SessionHelper.appContext rather than the constructor context, then
                    // reported with the HTTP code and eFormsServiceDown.
                    e.printStackTrace()
                    EETLog.error(
                        SessionHelper.appContext,
                        LogConstants.logDetails(
                            e,
                            LogConstants.LOG_LEVEL.ERROR.toString(),
                            LogConstants.LOG_SEVERITY.HIGH.toString()
                        ),
                        AppConstants.EX,
                        LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
                    )
                    successCallBack?.callBack(
                        APIManager.getCallBackResponse(
                            response.code(),
                            false,
                            LocalizationDataManager.getInstance()
                                ?.getValueByResourceCode("eFormsServiceDown") ?: "NA",
                            true,
                            false
                        )
                    )
                }
                Log.e("", "")
            } catch (e: Exception) {
                // Parse errors, non-object bodies and failed !! assertions inside the try end
                // here. They get the same report as the IOException path, with the HTTP code and
                // eFormsServiceDown.
                e.printStackTrace()
                EETLog.error(
                    SessionHelper.appContext,
                    LogConstants.logDetails(
                        e,
                        LogConstants.LOG_LEVEL.ERROR.toString(),
                        LogConstants.LOG_SEVERITY.HIGH.toString()
                    ),
                    AppConstants.EX,
                    LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
                )
                successCallBack?.callBack(
                    APIManager.getCallBackResponse(
                        response.code(),
                        false,
                        LocalizationDataManager.getInstance()
                            ?.getValueByResourceCode("eFormsServiceDown") ?: "NA",
                        true,
                        false
                    )
                )
            }
        }
    }

    /**
     * Runs when no HTTP response arrived at all, so there is no status code or body to inspect.
     */
    override fun onFailure(call: Call<ArrayList<GetChecklist_Res>>, t: Throwable) {
        Log.e("Resp Error", "" + t.toString())
        LogTraceHelper.error(
            context,
            LogConstants.traceDetails(
                Thread.currentThread().stackTrace,
                "API call failed, " + t.message,
                LogConstants.TRACE_LEVEL.API_TRACE.toString(),
                LogConstants.LOG_SEVERITY.NORMAL.toString()
            ),
            LogTraceConstants.checklist,
            LogTraceConstants.getUtilityData(context!!)!!
        )
        // Code 0 sets this outcome apart from any HTTP status, and OfflineContactAd supplies the
        // text, with "NA" when it is unavailable.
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
