/*
 * Retrofit callback for a rental contract status update that turns each HTTP outcome into a call
 * on the supplied ICallBackHelper, built through APIManager.getCallBackResponse. A 200 response
 * becomes a success or failure result depending on the body's update flag and question text. Empty
 * server messages are replaced with localized text. A 401 logs a trace and passes the same helper
 * on to APIManager.getAccessToken. Other codes and transport failures report directly.
 */
package com.ralnono.eforms.repository.api

import android.content.Context
import android.util.Log
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.misc.log_trace.LogTraceHelper
import com.ralnono.eforms.model.MeterResponseForAlert
import com.ralnono.eforms.model.rentalContractDetails.QuestionInfo
import com.ralnono.eforms.model.rentalContractDetails.UpdateRentalContractStatusResp
import com.ralnono.eforms.repository.db.LocalizationDataManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A null successCallBack makes every result vanish through the safe calls; context must be
 * non-null whenever a 401 arrives, because that branch uses context!!.
 */
class UpdateRentalContractStatusCallback(
    private val successCallBack: ICallBackHelper?,
    private val context: Context?
): Callback<UpdateRentalContractStatusResp> {
    override fun onResponse(
        call: Call<UpdateRentalContractStatusResp>,
        response: Response<UpdateRentalContractStatusResp>
    ) {
        Log.d("APIManager", "UpdateRentalContractStatus $response")
        // Only exactly 200 reads the body; any other 2xx code falls through to the final else
        // branch.
        if (response.code() == 200) {

            // Throws if a 200 arrives without a body; this value only feeds the log, and later
            // lines read response.body() again.
            val updateRentalContractStatusResp = response.body()!!
            Log.d("APIManager", "UpdateRentalContractStatus $updateRentalContractStatusResp")
            // A pending question from the server is handled like a successful update
            if(response.body()!!.isStatusUpdated == "true" || !response.body()?.questionInfo!!.question.isNullOrEmpty()){
                successCallBack?.callBack(
                        APIManager.getCallBackResponse(
                            response.code(), true, response?.body()?.message.takeIf { !it.isNullOrEmpty() } ?: LocalizationDataManager.getInstance()!!.getValueByResourceCode("RentalContractUpdateSuccess"), "", false,
                            false, response.body()?.questionInfo ?: QuestionInfo(),
                            MeterResponseForAlert(rentalSuccessMsg = response.body()?.message ?: LocalizationDataManager.getInstance()!!.getValueByResourceCode("RentalContractUpdateSuccess"))
                        ))
            }else{
                successCallBack?.callBack(
                    APIManager.getCallBackResponse(
                        response.code(), true, errMsg = response?.body()?.message.takeIf { !it.isNullOrEmpty() } ?: LocalizationDataManager.getInstance()!!.getValueByResourceCode("RentalContractUpdateFailed"), showPopUp = false,
                        setUpNoMsg = false, questionInfo = response.body()?.questionInfo ?: QuestionInfo(),
                        meterResponseForAlert = MeterResponseForAlert(rentalErrorMsg = response.body()?.message ?: LocalizationDataManager.getInstance()!!.getValueByResourceCode("RentalContractUpdateFailed"))
                    ))
            }
        } else if (response.code() == 401) {
            LogTraceHelper.error(
                context, LogConstants.traceDetails(
                    Thread.currentThread().stackTrace,
                    "API call failed, ${response.code()} - ${response.message()}",
                    LogConstants.TRACE_LEVEL.API_TRACE.toString(),
                    LogConstants.LOG_SEVERITY.NORMAL.toString()
                ), LogTraceConstants.getChecklist(),
                LogTraceConstants.getUtilityData(context!!)!!
            )
            // This branch sends no callBack itself; the helper is handed to getAccessToken along
            // with the "updateRentalContractStatus" tag.
            APIManager.getAccessToken(
                context, "updateRentalContractStatus",
                0, successCallBack, false
            )
        } else {
            // Retrofit leaves body() null for non-2xx responses, so for those codes this message
            // is normally "".
            successCallBack?.callBack(
                APIManager.getCallBackResponse(
                    response.code(),
                    true,
                    response.body()?.message ?: "",
                    false,
                    false
                )
            )
            Log.d("APIManager", "UpdateContractStatusCalled onResponseCalled")

        }
    }

    override fun onFailure(call: Call<UpdateRentalContractStatusResp>, t: Throwable) {
        Log.d("APIManager", "UpdateContractStatusCalled onFailureCalled")
        Log.d("APIManager", "UpdateContractStatusCalled onFailureCalled ${t.message}")
        // Code 99 marks a transport failure here; the caller always gets the localized failure
        // text, and t's message only reaches the log.
        successCallBack?.callBack(
            APIManager.getCallBackResponse(
                99, false,
                LocalizationDataManager.getInstance()!!.getValueByResourceCode("RentalContractUpdateFailed"),
                false, false
            )
        )
    }
}
