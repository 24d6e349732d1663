/*
 * Retrofit callback for the save-file-upload common-data request that turns each outcome into a
 * call on the caller's ICallBackHelper through APIManager.getCallBackResponse. A success reports
 * whether the request counted any files, and a 401 starts an access-token request and also reports
 * failure. A 503 maps to a localized service-down message, and other codes are decoded from the
 * JSON error body, with IDM outages singled out. Transport failures reach onFailure, which reports
 * code 0. Every path logs and asserts that context is non-null, so a null context throws.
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
import com.ralnono.eforms.model.save_file_data.common_data.SaveFileUploadCommonDataReq
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.db.LocalizationDataManager
import com.google.gson.JsonParser
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SaveFileUploadCommonDataCallback(private val context: Context?, private val successCallBack: ICallBackHelper?,
                                       private val req : SaveFileUploadCommonDataReq) : Callback<Boolean>{

    /**
     * Retrofit delivers every HTTP status here, error codes included; only calls that produce no
     * usable response go to onFailure.
     */
    override fun onResponse(
        call: Call<Boolean>,
        response: Response<Boolean>) {

            var responseCode = response.code()
            // The user-journey entry separates only 200 from everything else, so a 401 that goes
            // on to request a token is still recorded as failed.
            EETLog.saveUserJourney("eForms: saveFileUploadCommonData ${if (responseCode == 200) "Success" else "Failed!!!!!!!!!!!!!"}"
            )

            Log.d("APIManager", "RESP CODE $responseCode")
            Log.d("FileComData Code", responseCode.toString())
            // The transaction ID must already be set on CheckListTabsModel; it is only logged
            // here, but a null value throws before any branch runs.
            val transactionId = CheckListTabsModel.transactionID!!
            Log.d("Transaction id", " $transactionId")
            when (responseCode) {
                200 -> {
                    Log.e("FileUploadComData", response.body().toString())
                    // From here on, response names the deserialized Boolean body, not the Retrofit
                    // Response.
                    val response = response.body()
                    APIManager.setAPILog(context, Thread.currentThread().stackTrace, "SaveFileUploadCommonData",
                        "RESP : $response",LogTraceConstants.getUtilityData(context!!)!!,"T")
                    // The second and fourth arguments are true only when the request's
                    // totalFileCount converts to a number above zero, so a count of 3 gives true
                    // for both and 0 gives false for both.
                    successCallBack?.callBack(
                        APIManager.getCallBackResponse(
                            responseCode, //Response code
                            req.totalFileCount.toInt() > 0,
                            "", //Response message
                            req.totalFileCount.toInt() > 0,
                            false))
                    Log.e("", "")

                }
                401 -> {
                    val message = "API call failed, " + response.code() + " - " + response.message()
                    LogTraceHelper.error(
                        context, LogConstants.traceDetails(
                            Thread.currentThread().stackTrace,
                            message,
                            LogConstants.TRACE_LEVEL.API_TRACE.toString(),
                            LogConstants.LOG_SEVERITY.NORMAL.toString()),LogTraceConstants.checklist,LogTraceConstants.getUtilityData(context!!)!!)
                    // The token request gets the same successCallBack and the operation name, and
                    // the 401 failure is then reported to that callback as well.
                    APIManager.getAccessToken(context, "saveFileUploadCommonData", 0, successCallBack, false)
                    successCallBack?.callBack(APIManager.getCallBackResponse(responseCode, false, "", true, false))
                }
                503 -> {
                    val message = "API call failed, " + response.code() + " - " + response.message()
                    LogTraceHelper.error(
                        context, LogConstants.traceDetails(
                            Thread.currentThread().stackTrace,
                            message,
                            LogConstants.TRACE_LEVEL.API_TRACE.toString(),
                            LogConstants.LOG_SEVERITY.NORMAL.toString()),LogTraceConstants.checklist, LogTraceConstants.getUtilityData(context!!)!!)
                    // A missing localization manager or resource falls back to NA, as in the other
                    // error branches.
                    successCallBack?.callBack(APIManager.getCallBackResponse(responseCode, false,
                        LocalizationDataManager.getInstance()?.getValueByResourceCode("eFormsServiceDown") ?: "NA", true, false))
                }
                else -> {
                    val message = "API call failed, " + response.code() + " - " + response.message()
                    LogTraceHelper.error(
                        context, LogConstants.traceDetails(
                            Thread.currentThread().stackTrace,
                            message,
                            LogConstants.TRACE_LEVEL.API_TRACE.toString(),
                            LogConstants.LOG_SEVERITY.NORMAL.toString()),LogTraceConstants.checklist, LogTraceConstants.getUtilityData(context!!)!!)
                    // The outer catch covers errors other than IOException, such as malformed JSON
                    // or a body that is not a JSON object, and answers them with the same
                    // PlzTryLater message.
                    try{
                        val jsonParser = JsonParser()

                        try {
                            if (response.errorBody() != null) {
                                val jsonElement = jsonParser.parse(response.errorBody()!!.charStream())
                                    .asJsonObject
                                    // Both fields default to "0", so absent keys neither match 888
                                    // nor leave the description empty.
                                    var errCode = "0"
                                    var errorDescription = "0"
                                    if (jsonElement.has("ErrorCode") && jsonElement["ErrorCode"] != null) {
                                        // Gson's toString keeps the quotes of a JSON string, so
                                        // they are stripped here as from the description, and a
                                        // string ErrorCode "888" matches like a numeric one.
                                        errCode = jsonElement["ErrorCode"].toString().trim().replace("\"", "")
                                    }
                                    if (jsonElement.has("ErrorDescription") && jsonElement["ErrorDescription"] != null) {
                                        errorDescription = jsonElement["ErrorDescription"].toString().trim().replace("\"", "")
                                    }
                                    // Error code 888 or the IDM-down description means the IDM service is unavailable
                                    if (errCode.equals("888", ignoreCase = true) || errorDescription.equals(context!!.resources.getString(R.string.IDMDown), ignoreCase = true)){
                                    // Both outcomes report code 888, not the HTTP code. The IDM
                                    // case shows IDMServiceDown. The other case shows the
                                    // description passed through convertBDEMessage, and falls back
                                    // to the HTTP reason phrase and then eFormsServiceDown only
                                    // when the description is an empty string. Since the
                                    // description defaults to "0", a body without ErrorDescription
                                    // yields convertBDEMessage of "0".
                                    successCallBack?.callBack(APIManager.getCallBackResponse(888, false,
                                        LocalizationDataManager.getInstance()?.getValueByResourceCode("IDMServiceDown") ?: "NA", true, false))
                                    }else
                                        successCallBack?.callBack(APIManager.getCallBackResponse(888, false,
                                           ( if (errorDescription != null && !errorDescription.equals("")) ChecklistConstants.convertBDEMessage(context, errorDescription)!! else if (response.message() != null && !response.message().equals("")) response.message() else LocalizationDataManager.getInstance()?.getValueByResourceCode("eFormsServiceDown") ?: "NA"),
                                            true, false))
                            } else {
                                // With no error body there is nothing to decode, so the real HTTP
                                // code is reported with the FormsUnavail message.
                                successCallBack?.callBack(APIManager.getCallBackResponse(responseCode, false, LocalizationDataManager.getInstance()?.getValueByResourceCode("FormsUnavail") ?: "NA", true, false))

                            }
                        } catch (ex : IOException){
                            // Reading the error body stream can throw IOException; it is logged
                            // against the application context, and the caller gets the HTTP code
                            // with the PlzTryLater message.
                            ex.printStackTrace()
                            EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(),
                                LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,LogTraceConstants.getUtilityData(
                                SessionHelper.getAppContext()!!)!!)
                            successCallBack?.callBack(APIManager.getCallBackResponse(responseCode, false, LocalizationDataManager.getInstance()?.getValueByResourceCode(
                                "PlzTryLater") ?: "NA", true, false))
                        }

                        val e = ""
                        Log.e("", e)
                    }
                    catch (ex : Exception){
                        ex.printStackTrace()
                        EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(),
                            LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,LogTraceConstants.getUtilityData(
                            SessionHelper.getAppContext()!!)!!)
                        successCallBack?.callBack(APIManager.getCallBackResponse(responseCode, false, LocalizationDataManager.getInstance()?.getValueByResourceCode(
                            "PlzTryLater") ?: "NA", true, false))
                    }

                }
            }
    }

    /**
     * Retrofit calls this when no usable response arrives, for example on a network error or a
     * body that cannot be converted. The code 0 tells the caller that no HTTP status exists, and
     * the message is the localized OfflineContactAd text.
     */
    override fun onFailure(
        call: Call<Boolean>,
        t: Throwable) {
        Log.e("Resp Error", t.toString())
        LogTraceHelper.error(context, LogConstants.traceDetails(
            Thread.currentThread().stackTrace,
            "API call failed, " + t.message,
            LogConstants.TRACE_LEVEL.API_TRACE.toString(),
            LogConstants.LOG_SEVERITY.NORMAL.toString()),LogTraceConstants.checklist,LogTraceConstants.getUtilityData(context!!)!!)
        successCallBack?.callBack(APIManager.getCallBackResponse(0, false,
            LocalizationDataManager.getInstance()?.getValueByResourceCode("OfflineContactAd") ?: "NA",  //Response message
            true,
            false))
    }
}
