/*
 * Handles the Retrofit result of the uploaded-media-files request and reports it through the
 * optional ICallBackHelper. A 200 or 204 passes the list itself to the callback. A 503 and
 * transport failures are reported with localized messages built by APIManager.getCallBackResponse,
 * and a 401 is handed to APIManager.getAccessToken. Every other code is logged, and then its JSON
 * error body is parsed for ErrorCode and ErrorDescription to choose the code and message sent to
 * the caller.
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
import com.ralnono.eforms.model.get_media_files.GetUploadedMediaFilesRes
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.db.LocalizationDataManager
import com.google.gson.JsonObject
import com.google.gson.JsonParser

import java.io.IOException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * context is force-unwrapped in the logging calls and in the IDM-down comparison, so callers must
 * pass a non-null Context.
 */
class UploadedMediaFilesCallback(
    private val context: Context?,
    private val successCallBack: ICallBackHelper?
) : Callback<ArrayList<GetUploadedMediaFilesRes>?> {

    override fun onResponse(call: Call<ArrayList<GetUploadedMediaFilesRes>?>, response: Response<ArrayList<GetUploadedMediaFilesRes>?>) {
        EETLog.saveUserJourney("eForms: getUploadedMediaFiles ${if (response.code() == 200) "Success" else "Failed!!!!!!!!!!!!!"}")
        Log.e("upload media respcode",response.code().toString())
        Log.d("APIManager", "Error msg " + "API call failed, " + response.code() + " - " + response.message())

        when (response.code()) {
            // A 204 No Content has no body, so response.body() is null and the callback receives
            // an empty list instead of null; a 200 with a null body is treated the same way.
            200, 204 -> {
                val getUploadedMediaFilesRes = response.body() ?: ArrayList<GetUploadedMediaFilesRes>()
                Log.e("getUploadedMediaFiles",getUploadedMediaFilesRes.size.toString())
                APIManager.setAPILog(
                    context,
                    Thread.currentThread().stackTrace,
                    "GetUploadedMediaFiles",
                    "",
                    LogTraceConstants.getUtilityData(context!!)!!,
                    "T"
                )
                // The success path sends the raw list, while every failure path sends a
                // getCallBackResponse object, so the type of the value given to callBack differs
                // between success and failure.
                successCallBack?.callBack(getUploadedMediaFilesRes)
            }
            // Service-down gets its own localized message; unlike the generic branch, no error
            // body is parsed and nothing is written to the trace log.
            503 -> {
                successCallBack?.callBack(APIManager.getCallBackResponse(response.code(),false, LocalizationDataManager.getInstance()!!.getValueByResourceCode("eFormsServiceDown"), true, true))
            }
            401 -> {
                // The token refresh gets this request's name and the same callback, and nothing is
                // reported to the caller from this branch.
                APIManager.getAccessToken(
                    context,
                    "getUploadedMediaFiles",
                    0,
                    successCallBack,
                    false
                )
            }
            else -> {
                Log.d(
                    "APIManager",
                    "Error msg " + "API call failed, " + response.code() + " - " + response.message()
                )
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
                // These are assigned only when an error body exists; the other paths report
                // PlzTryLater without reading them.
                var errorCode: String
                var errorDescription: String
                try {
                    val gson = JsonParser()
                    try {
                        // Without an error body there is nothing to parse, so the HTTP code is
                        // reported with the generic PlzTryLater message.
                        if (response.errorBody() != null) {
                            val error: JsonObject =
                                gson.parse(response.errorBody()!!.charStream()).getAsJsonObject()
                            // toString keeps JSON quoting, so the quotes are removed and the
                            // string "888" matches the check below like a numeric 888.
                            errorCode = if ((error.has("ErrorCode") &&
                                        error["ErrorCode"] != null)
                            )
                                // Quotes are stripped from every position, not just the ends, and
                                // a JSON null value becomes the text null; a missing key gives
                                // "0", which never matches 888.
                                error["ErrorCode"].toString()
                                    .trim { it <= ' ' }.replace("\"", "")
                            else "0"
                            // A missing ErrorDescription keeps the literal "0", which is
                            // non-empty, so it is still passed to convertBDEMessage rather than
                            // falling back to the response message.
                            errorDescription = "0"
                            if (error.has("ErrorDescription") &&
                                error["ErrorDescription"] != null
                            )
                                // When the IDM-down check fails, the message falls back in order:
                                // the converted description if non-empty, then the HTTP reason
                                // phrase, then the localized eFormsServiceDown text. For example,
                                // a 400 with {"ErrorCode":"12","ErrorDescription":""} reports code
                                // 400 with response.message(). The description is compared to the
                                // IDMDown string resource ignoring case.
                                errorDescription = error["ErrorDescription"]
                                    .toString().trim { it <= ' ' }
                                    .replace("\"", "")

                            // Error code 888 or the IDM-down description means the identity service is unavailable
                            if (errorCode.equals("888", ignoreCase = true) ||
                                errorDescription.equals(context!!.resources.getString(R.string.IDMDown), ignoreCase = true)
                            )
                                // The identity-down branch reports code 888; any other error keeps
                                // its real HTTP status.
                                successCallBack?.callBack(
                                    APIManager.getCallBackResponse(888,
                                        false,
                                        LocalizationDataManager.getInstance()?.getValueByResourceCode("IDMServiceDown") ?: "NA", true, false)
                                )
                            else
                                successCallBack?.callBack(
                                    APIManager.getCallBackResponse(response.code(),
                                        false,
                                        if (errorDescription != "")
                                            ChecklistConstants.convertBDEMessage(context, errorDescription)!!
                                        else if (response.message() != null &&
                                            response.message() != ""
                                        )
                                            response.message()
                                        else LocalizationDataManager.getInstance()?.getValueByResourceCode("eFormsServiceDown") ?: "NA", true, false)
                                )
                        } else {
                            successCallBack?.callBack(
                                APIManager.getCallBackResponse(response.code(),
                                    false,
                                    LocalizationDataManager.getInstance()?.getValueByResourceCode("PlzTryLater") ?: "NA", true, false)
                            )
                        }
                    } catch (e: IOException) {
                        // An IOException while reading the error body is logged against
                        // SessionHelper's application context rather than this callback's context,
                        // then reported as PlzTryLater with the HTTP code.
                        e.printStackTrace()
                        EETLog.error((SessionHelper.appContext), LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(
                            SessionHelper.appContext!!
                        )!!
                        )
                        successCallBack?.callBack(
                            APIManager.getCallBackResponse(response.code(),
                                false,
                                LocalizationDataManager.getInstance()?.getValueByResourceCode("PlzTryLater") ?: "NA", true, false)
                        )
                    }
                    Log.e("", "")
                } catch (e: Exception) {
                    // Any other exception raised while parsing, such as malformed JSON or a body
                    // that is not a JSON object, lands here and produces the same PlzTryLater
                    // response as the IOException case.
                    e.printStackTrace()
                    EETLog.error((SessionHelper.appContext), LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(
                        SessionHelper.appContext!!
                    )!!
                    )
                    successCallBack?.callBack(
                        APIManager.getCallBackResponse(response.code(),
                            false,
                            LocalizationDataManager.getInstance()?.getValueByResourceCode("PlzTryLater") ?: "NA", true, false)
                    )
                }
            }
        }
    }

    override fun onFailure(call: Call<ArrayList<GetUploadedMediaFilesRes>?>, t: Throwable) {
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
        // A transport failure has no HTTP status, so code 0 is reported with the localized
        // OfflineContactAd text, or "NA" when no localization manager instance or value is
        // available.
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
