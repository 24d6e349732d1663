/*
 * Handles the response of a JWT token request that precedes saving a chunk of answer data. On HTTP
 * 200 it stores the trimmed token, logs the API call, updates the stored user details, then calls
 * callSaveChunkParentMethod with the constructor's values and the token. On any other status, or a
 * transport failure, it writes a trace log and, if a callback was given, reports a failure map to
 * it. The constructor fields are only carried through to that follow-up call and to the error
 * paths.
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
import com.ralnono.eforms.repository.db.LocalizationDataManager
import com.ralnono.eforms.repository.db.UserDetailsDataManager
import java.util.HashMap
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * All fields are nullable, but on the 200 path the context and every argument of the save call
 * except successCallBack are force-unwrapped, so a null one throws there.
 */
class SaveChunkTokenCallback(val context: Context?, val methodName: String?, val transactionID: String?,
                    val questionID: String?, val answerID: String?,
                    val chunkData: HashMap<String, String>?, val tenantCode: String?,
                    val successCallBack: ICallBackHelper?) : Callback<String> {

    override fun onResponse(call: Call<String>, response: Response<String>) {
        // Only 200 counts as success; other 2xx codes such as 201 take the failure path too.
        val stringResponse = if (response.code() == 200) {
            "Success"
        } else {
            "Failed!!!!!!!!!!!!!"
        }
        EETLog.saveUserJourney("eForms: genJwtToken $stringResponse")

        when (response.code()) {
            200 -> {
                response.body()?.let {
                    // Trims leading and trailing characters at or below space, meaning whitespace
                    // and control characters, before storing the token on the shared
                    // CheckListTabsModel.
                    CheckListTabsModel.jwt_token = it.trim { ch -> ch <= ' ' }
                    val stackTraceElement = Thread.currentThread().stackTrace
                    val utilityData = LogTraceConstants
                        .getUtilityData(context!!)!!
                    APIManager.setAPILog(
                        context,
                        stackTraceElement,
                        "generateJwtToken", "", utilityData, "T"
                    )
                    val instance = UserDetailsDataManager.getInstance()
                    instance!!.updateJwtTokenValidateUserResponse()

                }
                // Runs even when the 200 body is null, using whatever token is already stored; a
                // null stored token throws from the !!.
                APIManager.callSaveChunkParentMethod(context, methodName!!, transactionID!!,
                    questionID!!, answerID!!, chunkData!!, tenantCode!!,
                    successCallBack, CheckListTabsModel.jwt_token!!)
                Log.e("", "")
            }
            else -> {
                val errorMessage = "API call failed, ${response.code()} - ${response.message()}"
                val stackTraceElement = Thread.currentThread().stackTrace
                val detailMsg: String = LogConstants.traceDetails(
                    stackTraceElement,
                    errorMessage,
                    LogConstants.TRACE_LEVEL.API_TRACE.toString(),
                    LogConstants.LOG_SEVERITY.NORMAL.toString()
                )
                val source: String = LogTraceConstants.getChecklist()
                val utilityData = LogTraceConstants.getUtilityData(context!!)!!
                LogTraceHelper.error(context, detailMsg, source, utilityData)

                // The caller receives the HTTP code and reason phrase, for example 401 and its
                // message, with the same boolean flags as the transport-failure case below.
                successCallBack?.let {
                    val status = response.code()
                    val msg = response.message()
                    it.callBack(APIManager.getCallBackResponse(status, false, msg, true, false))
                }
            }
        }
    }

    override fun onFailure(call: Call<String>, t: Throwable) {
        Log.e("Resp Error", t.toString())

        val errorMessage = "API call failed, ${t.message}"
        val stackTraceElement = Thread.currentThread().stackTrace
        val detailMsg: String = LogConstants.traceDetails(
                stackTraceElement,
                errorMessage,
                LogConstants.TRACE_LEVEL.API_TRACE.toString(),
                LogConstants.LOG_SEVERITY.NORMAL.toString()
            )
        val source: String = LogTraceConstants.getChecklist()
        val utilityData = LogTraceConstants.getUtilityData(context!!)!!
        LogTraceHelper.error(context, detailMsg, source, utilityData)

        // Status 0 marks a failure with no HTTP response. The message is the localized
        // OfflineContactAd text, or NA when the localization manager instance is null or has no
        // such value.
        successCallBack?.let {
            it.callBack(APIManager.getCallBackResponse(
                0,
                false,
                LocalizationDataManager
                    .getInstance()?.getValueByResourceCode("OfflineContactAd") ?: "NA",
                true,
                false
            ))
        }

    }
}
