/*
 * Runs the submit chain that follows a forms transaction, and also parses the
 * set-forms-transaction HTTP reply. onResponse and onFailure turn the reply into a response map
 * for successCallBack. callBack consumes such a map: on RespCode 200 it creates shared Ref
 * holders, assigns successCall and may start service-order creation, whose nested callbacks fill
 * the holders and finish through successCall. successCall must be assigned before those nested
 * callbacks run, which the order inside callBack provides. Every callBack invocation ends by
 * requesting the ERP submit activity, whatever the branch and without waiting for the chain.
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
import com.ralnono.eforms.model.set_forms_transaction.GetFormTransactionRes
import com.ralnono.eforms.repository.db.LocalizationDataManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.net.HttpURLConnection
import kotlin.jvm.internal.Ref

/**
 * The set-forms-transaction callbacks under one name, one form each.
 *
 * (successCallBack, respCode, context):
 * First step of the submit chain. It reacts to the forms transaction result and then, in every
 * case, requests the ERP submit activity.
 *
 * (context, successCallBack):
 * Retrofit callback for the set-forms-transaction call. Each HTTP outcome is mapped to one
 * ICallBackHelper response, except 401, which hands off to a token request.
 */
class SetFormsTransactionCallBack(
    private val successCallBack: ICallBackHelper?,
    private val respCode: Int,
    private val context: Context
) : ICallBackHelper, Callback<GetFormTransactionRes> {
    /**
     * Sets respCode to 0 and requires a non-null context because of the !!. onResponse does not
     * depend on this value, since it reads its code from the HTTP reply.
     */
    constructor(
        context: Context?,
        successCallBack: ICallBackHelper?
    ) : this(successCallBack, 0, context!!)


    /**
     * Reading this before assignment throws UninitializedPropertyAccessException; each callBack
     * with RespCode 200 replaces it with a new MeterUpdateCallback.
     */
    lateinit var successCall: ICallBackHelper
    override fun callBack(data: Any?) {
        data as HashMap<String, Any?>
        Log.d("APIManager", "SetFormsTransaction " + data)
        // RespCode must be an Int in the map. A non-200 code is forwarded as a failure, and ErrMsg
        // goes through toString, so a missing key becomes the text "null".
        if (data["RespCode"] as Int != HttpURLConnection.HTTP_OK) {
            Log.d("APIManager", "SetFormsTransaction If Condition " + data)
            successCallBack?.callBack(
                APIManager.getCallBackResponse(
                    data["RespCode"] as Int,
                    false,
                    data["ErrMsg"].toString(),
                    true,
                    false
                )
            )
        } else {
            // Shared holders, filled in by the nested callbacks and read by successCall
            val soCreationSuccessMessage = Ref.ObjectRef<String>() //Filled from SuccessMsg when Status is true
            soCreationSuccessMessage.element = ""
            // BooleanRef starts false and stays so unless MeterReadingStatusCallBack stores a
            // status.
            val isMeterUpdated = Ref.BooleanRef()
            val soCreationErrorMessage = Ref.ObjectRef<String>()
            soCreationErrorMessage.element = ""
            val meterUpdateMsg = Ref.ObjectRef<String>()
            meterUpdateMsg.element = ""
            // Assigned before createServiceOrder is called, so owner.successCall is already set
            // when ServiceOrderCallBack or MeterReadingStatusCallBack reports.
            successCall = MeterUpdateCallback(
                meterUpdateMsg,
                isMeterUpdated,
                soCreationSuccessMessage,
                soCreationErrorMessage,
                successCallBack,
                respCode,
                context,
                this
            )


            if (data["RespCode"] as Int == HttpURLConnection.HTTP_OK) {
                // With a new serial number, success is reported directly with the constructor's
                // respCode, and no service order is created.
                if (CheckListTabsModel.isNewSerialNumber) {
                    successCallBack?.callBack(
                        APIManager.getCallBackResponse(
                            respCode,
                            true,
                            "",
                            false,
                            false
                        )
                    )
                } else {
                    // Passing this as owner lets the nested callbacks reach successCall and write
                    // into the same holders created above.
                    APIManager.createServiceOrder(
                        context,
                        ServiceOrderCallBack(
                            soCreationSuccessMessage,
                            soCreationErrorMessage,
                            this,
                            respCode,
                            context,
                            meterUpdateMsg,
                            isMeterUpdated
                        )
                    )
                }

            } else {
                successCallBack?.callBack(
                    APIManager.getCallBackResponse(
                        respCode,
                        true,
                        "",
                        false,
                        false
                    )
                )
            }//else
        }
        //4.Forms Submit Activity
        APIManager.setSubmitActivityT0Erp(context, SubmitActivityCallBack())
    }

    override fun onResponse(
        call: Call<GetFormTransactionRes>,
        response: Response<GetFormTransactionRes>
    ) {
        // This local shadows the constructor's respCode, so every response built in onResponse
        // carries the HTTP status.
        val respCode = response.code()
        EETLog.saveUserJourney("eForms: setFormsTransaction ${if (respCode == HttpURLConnection.HTTP_OK) "Success" else "Failed!!!!!!!!!!!!!"}")
        Log.e("transhistory resp code", respCode.toString())
        when (respCode) {
            HttpURLConnection.HTTP_OK -> {
                // The body is needed only on 200, where res and inspectionId must be non-null
                // because of the !! below.
                val res = response.body()
                Log.e("getTransactionCode", res.toString())

                APIManager.setAPILog(
                    context,
                    Thread.currentThread().stackTrace,
                    "SetFormsTransaction",
                    "",
                    LogTraceConstants.getUtilityData(context!!)!!,
                    "T"
                )

                // Success depends on the returned ID: inspectionId 5 reports success, while 0
                // reports failure even with code 200.
                successCallBack?.callBack(
                    APIManager.getCallBackResponse(
                        respCode,
                        res!!.inspectionId!! > 0,
                        "",
                        false,
                        false
                    )
                )
            }
            // On 401 the trace is logged and successCallBack goes to the token request under the
            // name "setFormsTransaction", so no response is sent from here.
            HttpURLConnection.HTTP_UNAUTHORIZED -> {
                LogTraceHelper.error(
                    context,
                    LogConstants.traceDetails(
                        Thread.currentThread().stackTrace,
                        "API call failed, ${response.code()} - ${response.message()}",
                        LogConstants.TRACE_LEVEL.API_TRACE.toString(),
                        LogConstants.LOG_SEVERITY.NORMAL.toString()
                    ),
                    LogTraceConstants.checklist,
                    LogTraceConstants.getUtilityData(context!!)!!
                )
                APIManager.getAccessToken(
                    context,
                    "setFormsTransaction",
                    0,
                    successCallBack,
                    false
                )
            }
            // On 503 a localized service-down message is sent, and LocalizationDataManager must
            // have an instance because of the !!.
            HttpURLConnection.HTTP_UNAVAILABLE -> {
                successCallBack?.callBack(
                    APIManager.getCallBackResponse(
                        respCode,
                        false,
                        LocalizationDataManager.getInstance()!!.getValueByResourceCode("eFormsServiceDown"),
                        true,
                        true
                    )
                )
            }
            else -> {
                // Any other status passes the HTTP reason phrase on as the error message.
                successCallBack?.callBack(
                    APIManager.getCallBackResponse(
                        respCode,
                        false,
                        response.message(),
                        true,
                        true
                    )
                )
            }
        }
    }

    /**
     * Called when no HTTP reply arrives. Response code 0 is used, and the offline message falls
     * back to "NA" when the manager or the value is null.
     */
    override fun onFailure(call: Call<GetFormTransactionRes>, t: Throwable) {
        Log.e("Resp Error", t.toString())
        LogTraceHelper.error(
            context,
            LogConstants.traceDetails(
                Thread.currentThread().stackTrace,
                "API call failed, ${t.message}",
                LogConstants.TRACE_LEVEL.API_TRACE.toString(),
                LogConstants.LOG_SEVERITY.NORMAL.toString()
            ),
            LogTraceConstants.checklist,
            LogTraceConstants.getUtilityData(context!!)!!
        )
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
