/*
 * Handles the response of a rental contract office update, whose Boolean body is never read. All
 * outcomes except 401 fall through to one shared callback built from the status code and
 * response.isSuccessful. A 401 logs the error, hands successCallBack to APIManager.getAccessToken
 * under the name updateRentalContractOffice, and returns early. A transport failure reports code
 * 99 with the localized OfflineContactAd text.
 */
package com.ralnono.eforms.repository.api

import android.content.Context
import android.util.Log

import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.misc.log_trace.LogTraceHelper
import com.ralnono.eforms.repository.db.LocalizationDataManager

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * When successCallBack is null, no branch delivers a result, and only the logs remain.
 */
class UpdateRentalContractOfficeCallback(
    private val appContext: Context,
    private val successCallBack: ICallBackHelper?
) :
    Callback<Boolean> {
    override fun onResponse(call: Call<Boolean?>, response: Response<Boolean?>) {
        Log.d("APIManager", "UpdateContractOfficeCalled " + response.code())
        Log.d("APIManager", "UpdateContractOfficeCalled " + response)
        // Nothing happens here; a 200 goes on to the shared callback below, where isSuccessful is
        // true.
        if (response.code() == 200) {

        } else if (response.code() == 401) {
            // Unauthorized: log the failure and request a new access token
            LogTraceHelper.error(
                appContext,
                LogConstants.traceDetails(
                    Thread.currentThread().stackTrace,
                    "API call failed, " + response!!.code().toString() + " - " + response.message()
                        .toString(),
                    LogConstants.TRACE_LEVEL.API_TRACE.toString(),
                    LogConstants.LOG_SEVERITY.NORMAL.toString()
                ), LogTraceConstants.checklist, LogTraceConstants.getUtilityData(appContext)!!
            )
            APIManager.getAccessToken(
                appContext,
                "updateRentalContractOffice",
                0,
                successCallBack, false
            )
            // Returning here keeps the caller from getting a second answer beside whatever the
            // token request delivers.
            return
        } else {
            // Worked cases for the shared callback: 204 reaches it as true, and 500 as false,
            // because isSuccessful covers the whole 200 to 299 range.
            Log.d("APIManager", "UpdateContractOfficeCalled onResponseCalled")
        }

        // This runs after every branch except 401, which reports through the token request, and
        // callers receive the HTTP code with its success flag and an empty message.
        successCallBack?.callBack(
            APIManager.getCallBackResponse(
                response.code(),
                response.isSuccessful,
                "",
                false,
                false
            )
        )
    }

    /**
     * On a network failure, code 99 and the OfflineContactAd text are sent instead of the empty
     * message used for HTTP responses, with "NA" as the fallback.
     */
    override fun onFailure(call: Call<Boolean?>, t: Throwable) {
        Log.d("APIManager", "updateRentalContractOffice onFailureCalled")
        successCallBack?.callBack(
            APIManager.getCallBackResponse(
                99,
                false,
                LocalizationDataManager.instance?.getValueByResourceCode("OfflineContactAd") ?: "NA"
                , true, false
            )
        )
    }

}
