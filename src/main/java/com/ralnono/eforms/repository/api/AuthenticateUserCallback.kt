/*
 * Retrofit callback for the validate-user request that turns each outcome into one map built by
 * APIManager.getCallBackResponse and hands it to the optional ICallBackHelper. On HTTP 200 it
 * stores the trimmed JWT in CheckListTabsModel, saves the user record through
 * UserDetailsDataManager and writes an API log before it reports success. A 503 reports a
 * localized service-down text. Other codes and transport failures are trace-logged first. The last
 * two boolean arguments to getCallBackResponse are true on every failure path and false on
 * success.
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
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.validate_user.ValidateUserRes
import com.ralnono.eforms.repository.db.LocalizationDataManager
import com.ralnono.eforms.repository.db.UserDetailsDataManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * This class is used to receive the response of a web request and process it.
 */
class AuthenticateUserCallback : Callback<ValidateUserRes> {

    /**
     * Both fields may be null, but every path except 503 dereferences context with !!, so a null
     * context throws on those paths.
     */
    private var context: Context?
    private var successCallBack: ICallBackHelper?

    constructor(context: Context?, successCallBack: ICallBackHelper?) {
        this.context = context
        this.successCallBack = successCallBack
    }

    override fun onResponse(call: Call<ValidateUserRes?>, response: Response<ValidateUserRes?>) {
        val responseCode = response.code()
        // Stays empty except on 503, so the success report carries an empty message.
        var message = ""
        // The journey entry tests for 200 only, so a 503 is recorded as Failed like any other
        // code.
        EETLog.saveUserJourney("eForms: authenticateUser " + if (response.code() == 200) "Success" else "Failed!!!!!!!!!!!!!")

        when (responseCode) {
            200 -> {
                val userData = response.body()

                // The body is assumed non-null on 200; an empty body throws a NullPointerException
                // here, before anything is stored.
                Log.d("APIManager", "User ID ${userData!!.userId}")
                Log.d("APIManager", "User ID ${userData!!.userName}")
                Log.d("APIManager", ChecklistConstants.activityTimeZone)

                // A null jwtToken sets the shared token to an empty string rather than keeping the
                // previous value.
                CheckListTabsModel.jwt_token = if (userData.jwtToken != null) userData.jwtToken.toString().trim() else ""

                // Save the user details
                val userDetailsDataManager = UserDetailsDataManager.getInstance()!!
                userDetailsDataManager.insertUserDetailsToDB(userData)

                // Save the API log
                APIManager.setAPILog(context, Thread.currentThread().stackTrace, "Authenticate", "", LogTraceConstants.getUtilityData(context!!)!!, "T")

                // callback call
                if (successCallBack != null) {
                    successCallBack!!.callBack(
                        APIManager.getCallBackResponse(
                            responseCode, true, message, false, false
                        )
                    )
                }
            }

            503 -> {
                // Service Down
                if (successCallBack != null) {
                    // The localized text is only looked up when a listener is set, and a missing
                    // LocalizationDataManager instance throws here.
                    message =
                        LocalizationDataManager.getInstance()!!.getValueByResourceCode("eFormsServiceDown")

                    successCallBack!!.callBack(
                        APIManager.getCallBackResponse(
                            responseCode, false, message, true, true
                        )
                    )
                }
            }
            else -> {
                // For example, a 401 with reason Unauthorized gives "API call failed, 401 -
                // Unauthorized", which is traced, while the listener gets only the bare reason
                // phrase.
                val errorMessage = "API call failed, " + response.code() + " - " + response.message()

                LogTraceHelper.error(this.context, LogConstants.traceDetails(
                    Thread.currentThread().stackTrace, errorMessage,
                    LogConstants.TRACE_LEVEL.API_TRACE.toString(),
                    LogConstants.LOG_SEVERITY.NORMAL.toString()),
                    LogTraceConstants.getChecklist(),
                    LogTraceConstants.getUtilityData(this.context!!)!!)

                if (successCallBack != null) {
                    successCallBack!!.callBack(
                        APIManager.getCallBackResponse(
                            responseCode, false, response.message(), true, true
                        )
                    )
                }

            }
        }
    }

    override fun onFailure(call: Call<ValidateUserRes?>, t: Throwable) {
        Log.e("Resp Error", "Authenticate User" + t.suppressed)
        // printStackTrace returns Unit, so this line prints the trace to standard error and logs
        // the text of Unit after the prefix.
        Log.e("Resp Error", "Authenticate User" + t.printStackTrace())
        Log.e("Resp Error", "Authenticate User" + t.localizedMessage)
        Log.e("Resp Error", "Authenticate User" + t.cause)
        Log.e("Resp Error", "Authenticate User" + t)

        val errorMessage = "API call failed, " + t.message

        LogTraceHelper.error(this.context, LogConstants.traceDetails(
            Thread.currentThread().stackTrace, errorMessage,
            LogConstants.TRACE_LEVEL.API_TRACE.toString(),
            LogConstants.LOG_SEVERITY.NORMAL.toString()),
            LogTraceConstants.getChecklist(),
            LogTraceConstants.getUtilityData(this.context!!)!!)

        // Transport failures have no HTTP code, so 0 is reported together with the localized
        // offline message.
        if (successCallBack != null) {
            successCallBack!!.callBack(
                APIManager.getCallBackResponse(
                    0,
                    false,
                    LocalizationDataManager.getInstance()!!
                        .getValueByResourceCode("OfflineContactAd"),
                    true,
                    true
                )
            )
        }
    }
}
