/*
 * Handles the reply to a resend email call, which returns a plain String body. Each outcome first
 * hides the progress dialog on the given context, then logs. It then either hands a response built
 * by EInspectionAPIManager.getCallBackResponse to the optional listener or, on 401, passes control
 * to EInspectionAPIManager.callGetAccessToken. Error texts are looked up by resource key through
 * InspectionConstant.getLocalisedString, so each status maps to one key.
 */
package com.raldato.einspectionplus.repository.api

import android.content.Context
import android.util.Log
import com.raldato.einspectionplus.app_manager.InspectionDataHolder
import com.raldato.einspectionplus.listener.ICallBackHelper
import com.raldato.einspectionplus.misc.constants.InspectionConstant
import com.raldato.einspectionplus.view.application.InspectionApp
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.misc.log_trace.LogTraceHelper
import com.ralnono.eforms.repository.api.APIManager
import com.ralnono.eforms.view.custom.dialog.UIHelper
import kotlin.jvm.internal.Ref
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ResendEmailCallback internal constructor(
    private val context: Context,
    private val methodName: Ref.ObjectRef<String>,
    private val successCallBack: ICallBackHelper?,
    private val inspectionDataHolder: InspectionDataHolder
) : Callback<String> {
    override fun onResponse(call: Call<String>, response: Response<String>) {
        // Hiding the progress indicator first means it is dismissed on every status, even when the
        // listener is null.
        UIHelper.showProgress(context, false)
        val respCode = response.code()
        // The label is read from the ref when the reply arrives, and only status 200 is journaled
        // as a success.
        EETLog.saveUserJourney(methodName.element + if (respCode == 200) " Success" else " Failed!!!!!!!!!!!!!")

        APIManager.setAPILog(
            InspectionApp.context!!,
            Thread.currentThread().stackTrace,
            "resendEmail",
            "respCode : $respCode",
            InspectionApp.getUtilityGlobalModel(),
            "T"
        )
        Log.e("resendEmail", response.toString())
        when (respCode) {
            200 -> {
                val body = response.body()
                Log.e("resendEmail", body.toString())
                // A null body on 200 still counts as success, and the listener then receives an
                // empty string as the message.
                val str = body ?: ""

                successCallBack?.callBack(
                    EInspectionAPIManager.getCallBackResponse(
                        respCode,
                        true,
                        str,
                        true,
                        true
                    )
                )
            }
            // On 401 no result reaches the listener from this class; the token call receives the
            // label getEquipmentsByCustomer together with the holder and listener.
            401 -> EInspectionAPIManager.callGetAccessToken("getEquipmentsByCustomer", inspectionDataHolder, successCallBack)
            503 ->             successCallBack?.callBack(
                EInspectionAPIManager.getCallBackResponse(
                    respCode,
                    false,
                    InspectionConstant.getLocalisedString(
                        context, "ServiceNotAvailable"
                    ),
                    true,
                    true
                )
            )
            // Status 500 maps to the EmailError key and 503 to ServiceNotAvailable; every other
            // non-200 code, such as 404, falls to PlzTryLater.
            500 ->
                successCallBack?.callBack(
                    EInspectionAPIManager.getCallBackResponse(
                        respCode,
                        false,
                        InspectionConstant.getLocalisedString(
                            context, "EmailError"
                        ),
                        true,
                        true
                    )
                )

            else -> successCallBack?.callBack(
                EInspectionAPIManager.getCallBackResponse(
                    respCode,
                    false,
                    InspectionConstant.getLocalisedString(
                        context, "PlzTryLater"
                    ),
                    true,
                    true
                )
            )
        }
    }

    /**
     * A transport failure reports status 0 with the AMNoInternet text whatever the exception type,
     * after recording an API trace through LogTraceHelper.
     */
    override fun onFailure(call: Call<String>, t: Throwable) {
        Log.e("Resp Error", t.toString())
        UIHelper.showProgress(context, false)
        LogTraceHelper.error(
            InspectionApp.context!!, LogConstants.traceDetails(
                Thread.currentThread().stackTrace,
                "API call failed, " + t.message,
                LogConstants.TRACE_LEVEL.API_TRACE.toString(),
                LogConstants.LOG_SEVERITY.NORMAL.toString()
            ), LogTraceConstants.checklist, LogTraceConstants.getUtilityData(InspectionApp.context!!)!!
        )
        successCallBack?.callBack(
            EInspectionAPIManager.getCallBackResponse(
                0,
                false,
                InspectionConstant.getLocalisedString(context, "AMNoInternet"),
                true,
                true
            )
        )
    }

}
