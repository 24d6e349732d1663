/*
 * Drives a token refresh around another API call. An instance is first passed on as an
 * ICallBackHelper: a non-null result makes it start APIManager.callGetAccessToken with its saved
 * arguments, and a null result reports a failure map at once. When a token response arrives with
 * 200, the body, if any, becomes the shared JWT, is logged and persisted, and the original call is
 * replayed through callParentMethod. Other codes and transport failures are trace-logged and
 * reported to successCallBack with the fourth flag true and the fifth false.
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
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Handles the token request, then replays the request named by methodName with the saved
 * pageIndex, successCallBack, isSyncAPICall and userAction. As an ICallBackHelper it takes the
 * stored user details first and then asks for the token (callBack).
 */
class GetAccessTokenCallback : Callback<String>, ICallBackHelper {

    /**
     * May be null, but a 200 with a body, an error code and a transport failure each dereference
     * it with !!, so it must be set for those paths.
     */
    private var context: Context?
    private var methodName: String?
    private var pageIndex: Int
    private var successCallBack: ICallBackHelper?
    private var isSyncAPICall: Boolean
    /**
     * Defaults to empty text, and the constructor maps a null userAction to empty, so it is never
     * null.
     */
    private var userAction = ""


    constructor(
        context: Context?,
        methodName: String?,
        pageIndex: Int,
        successCallBack: ICallBackHelper?,
        isSyncAPICall: Boolean,
        userAction: String?
    ) {
        this.context = context
        this.methodName = methodName
        this.pageIndex = pageIndex
        this.successCallBack = successCallBack
        this.isSyncAPICall = isSyncAPICall
        this.userAction = userAction ?: ""
    }

    /**
     * For example, callBack(null) sends getCallBackResponse(0, false, "", true, false) to
     * successCallBack and makes no token request.
     */
    override fun callBack(data: Any?) {
        if (data != null)
            APIManager.callGetAccessToken(
                context,
                methodName,
                pageIndex,
                successCallBack,
                isSyncAPICall,
                userAction

            )
        else
            successCallBack?.callBack(APIManager.getCallBackResponse(0, false, "", true, false))
    }

    override fun onResponse(call: Call<String?>, response: Response<String?>) {
        val responseCode = response.code()
        EETLog.saveUserJourney("eForms: genJwtToken " + if (response.code() == 200) "Success" else "Failed!!!!!!!!!!!!!")

        when (responseCode) {
            200 -> {
                // A 200 with an empty body skips the token update but still replays the parent
                // call below, which then runs with whatever CheckListTabsModel.jwt_token already
                // holds.
                when(val userData = response.body()) {
                    null -> {
                        // nothing to do
                    }
                    else -> {
                        // set jwt token
                        CheckListTabsModel.jwt_token = userData.trim { it <= ' ' }

                        APIManager.setAPILog(context, Thread.currentThread().stackTrace, "generateJwtToken", "", LogTraceConstants.getUtilityData(context!!)!!, "T")

                        // store token in db
                        val userDetailsDataManager = UserDetailsDataManager.getInstance()!!
                        userDetailsDataManager.updateJwtTokenValidateUserResponse();

                    }
                }

                // methodName must be non-null here or !! throws; the replay reuses the page index,
                // listener, sync flag and user action saved at construction.
                APIManager.callParentMethod(context, methodName!!, pageIndex, successCallBack, isSyncAPICall, userAction)
                Log.e("", "")
            }


            else -> {
                val errorMessage = "API call failed, " + response.code() + " - " + response.message()

                LogTraceHelper.error(this.context, LogConstants.traceDetails(
                    Thread.currentThread().stackTrace, errorMessage,
                    LogConstants.TRACE_LEVEL.API_TRACE.toString(),
                    LogConstants.LOG_SEVERITY.NORMAL.toString()),
                    LogTraceConstants.getChecklist(),
                    LogTraceConstants.getUtilityData(this.context!!)!!)

                // callback call
                if (successCallBack != null) {
                    // The fifth getCallBackResponse argument is false here, while
                    // AuthenticateUserCallback passes true on its failures.
                    successCallBack!!.callBack(
                        APIManager.getCallBackResponse(
                            responseCode, false, response.message(), true, false
                        )
                    )
                }
            }
        }
    }

    override fun onFailure(call: Call<String?>, t: Throwable) {
        Log.e("Resp Error", t.toString())
        val errorMessage = "API call failed, " + t.message

        LogTraceHelper.error(this.context, LogConstants.traceDetails(
            Thread.currentThread().stackTrace, errorMessage,
            LogConstants.TRACE_LEVEL.API_TRACE.toString(),
            LogConstants.LOG_SEVERITY.NORMAL.toString()),
            LogTraceConstants.getChecklist(),
            LogTraceConstants.getUtilityData(this.context!!)!!)

        // Unlike AuthenticateUserCallback, a missing LocalizationDataManager falls back to "NA"
        // instead of throwing.
        if (successCallBack != null) {
            successCallBack!!.callBack(
                APIManager.getCallBackResponse(
                    0,
                    false,
                    LocalizationDataManager.getInstance()?.getValueByResourceCode("OfflineContactAd") ?: "NA",
                    true,
                    false
                )
            )
        }
    }
}
