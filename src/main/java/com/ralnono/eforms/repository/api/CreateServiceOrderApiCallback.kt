/*
 * Handles the reply to the create-service-order request and turns it into one call on the caller's
 * ICallBackHelper. Every HTTP response is first written to the API trace log, and then the status
 * code picks the branch. A 200 stores the returned service order number in the shared static
 * CheckListTabsModel.sONo and passes the body on. A 401 logs an error and hands the callback and
 * userAction to APIManager.getAccessToken. Any other code, or a transport failure, reports failure
 * with the localized "ServiceOrderCreationFailed" text.
 */
package com.ralnono.eforms.repository.api

import android.content.Context
import android.util.Log
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.R
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.misc.log_trace.LogTraceHelper
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.service_order.CreateServiceOrderResponse
import com.ralnono.eforms.repository.db.LocalizationDataManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CreateServiceOrderApiCallback(
    private val context: Context,
    private val successCallBack: ICallBackHelper?,
    private val userAction:String
) :
    Callback<CreateServiceOrderResponse> {

    override fun onResponse(
        call: Call<CreateServiceOrderResponse>,
        response: Response<CreateServiceOrderResponse>
    ) {
        Log.d("APIManager","createServiceOrderApi ${response.body()}")

        // This runs for every HTTP response, including 401 and error codes, before the code is
        // checked; onFailure does not call it.
        APIManager.setAPILog(
            context,
            Thread.currentThread().stackTrace,
            "createServiceOrderApi",
            "",
            LogTraceConstants.getUtilityData(context)!!,
            "T"
        )

        if(response.code() == 200) {
            val result = response.body()
            // isNullOrEmpty covers a null body, a null number and an empty number, so sONo becomes
            // "" rather than null in all three cases.
            if(result?.serviceOrderNumber.isNullOrEmpty()){
                CheckListTabsModel.sONo = ""
            } else {
                CheckListTabsModel.sONo = result?.serviceOrderNumber
            }
            // Only this branch passes the parsed response body through to the caller.
            successCallBack?.callBack(APIManager.getCallBackForCreateServiceOrder(response.code(), true, "", "", false,false, result))
        }
        else if(response.code() == 401) {
            val errMsg = "API call failed, ${response.code()} - ${response.message()}"
            LogTraceHelper.error(
                context,
                LogConstants.traceDetails(
                    Thread.currentThread().stackTrace,
                    errMsg, LogConstants.TRACE_LEVEL.API_TRACE.toString(),
                    LogConstants.LOG_SEVERITY.NORMAL.toString()
                ),
                LogTraceConstants.checklist, LogTraceConstants.getUtilityData(context)!!
            )

            // Nothing is reported to the caller from this branch; the callback and userAction go
            // to getAccessToken with the operation name "createServiceOrderApi".
            APIManager.getAccessToken(context, "createServiceOrderApi", 0, successCallBack, false, userAction)
        }
        else{
            // Any other code, for example 500, reports failure; the elvis falls back to the string
            // resource when LocalizationDataManager has no instance or returns null for the key.
            successCallBack?.callBack(
                APIManager.getCallBackForCreateServiceOrder(response.code(), false, "",
                    LocalizationDataManager.getInstance()?.getValueByResourceCode("ServiceOrderCreationFailed") ?:
                    context.resources.getString(R.string.ServiceOrderCreationFailed),
                    true,false)
            )

            Log.d("APIManager","createServiceOrderApi onResponseCalled")
        }
    }

    override fun onFailure(call: Call<CreateServiceOrderResponse>, t: Throwable) {
        if(successCallBack != null){
            // With no HTTP response there is no status code, so 99 is passed in its place, along
            // with the same failure message as the non-200 branch.
            successCallBack.callBack(
                APIManager.getCallBackForCreateServiceOrder(99, false, "",
                    LocalizationDataManager.getInstance()?.getValueByResourceCode("ServiceOrderCreationFailed") ?:
                    context.resources.getString(R.string.ServiceOrderCreationFailed),
                    true,false)
            )
        }

        Log.d("APIManager","createServiceOrderApi onFailureCalled")
    }
}
