/*
 * Handles the Retrofit reply to the line-of-business request, storing a 200 body in the shared
 * InspectionDataHolder and reporting the outcome through ICallBackHelper. Each reply is logged to
 * the user journey, to debug output and to the API log before the code is checked. A 200 stores
 * the body and signals success, a 401 goes to callGetAccessToken, and a 503 or any other code
 * reports a failure with a message. A transport failure reports code 0. Every branch except 401
 * asserts that the callback is non-null, so a null callback throws there.
 */
package com.raldato.einspectionplus.repository.api

import android.util.Log

import com.raldato.einspectionplus.app_manager.InspectionDataHolder
import com.raldato.einspectionplus.listener.ICallBackHelper
import com.raldato.einspectionplus.misc.constants.InspectionConstant
import com.raldato.einspectionplus.model.line_of_business.LineOfBusinessResp
import com.raldato.einspectionplus.view.application.InspectionApp
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.misc.log_trace.LogTraceHelper
import com.ralnono.eforms.repository.api.APIManager

import kotlin.jvm.internal.Ref

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LineOfBusinessCallback(
    private val methodName: Ref.ObjectRef<String>,
    private val inspectionDataHolder: InspectionDataHolder,
    private val successCallBack: ICallBackHelper?
    ) : Callback<LineOfBusinessResp> {
    override fun onResponse(call: Call<LineOfBusinessResp>, response: Response<LineOfBusinessResp>) {
            var resCode = response.code()

            var msg = "$methodName"
            msg += if (resCode == 200) " Success" else " Failed!!!!!!!!!!!!!"
            EETLog.saveUserJourney(msg)

            // Kotlin's nullable toString turns a missing body into "null", so this debug line does
            // not throw.
            Log.d("EinspectionAPIManager", response.body().toString())
            Log.d("EinspectionAPIManager", response.code().toString())
            APIManager.setAPILog(InspectionApp.context!!, Thread.currentThread().stackTrace, "getLineOfBusiness", "respCode : $resCode", InspectionApp.getUtilityGlobalModel(), "T")

            when (resCode) {
                200 -> {
                    val resData: LineOfBusinessResp? = response.body()
                    // The body is stored even when it is null, replacing any earlier response, and
                    // success is still reported. Listeners must therefore handle a null
                    // getLineOfBusinessResp.
                    inspectionDataHolder.getLineOfBusinessResp = resData

                    successCallBack!!.callBack(
                        EInspectionAPIManager.getCallBackResponse(
                            resCode,
                            true,
                            "",
                            false,
                            false
                        )
                    )
                    Log.e("", "")
                }
                401 -> {
                    EInspectionAPIManager.callGetAccessToken("getLineOfBusiness", inspectionDataHolder, successCallBack)
                }
                503 ->{
                    // A 503 reports the localized "ServiceNotAvailable" text from
                    // InspectionConstant instead of the server's reason phrase used by the else
                    // branch.
                    successCallBack!!.callBack(
                        EInspectionAPIManager.getCallBackResponse(
                            resCode,
                            false,
                            InspectionConstant.getLocalisedString(InspectionApp.context!!, "ServiceNotAvailable"),
                            true,
                            true
                        )
                    )
                }
                else -> {
                    successCallBack!!.callBack(
                        EInspectionAPIManager.getCallBackResponse(
                            resCode,
                            false,
                            response.message(),
                            true,
                            true
                        )
                    )
                }
            }
        }

        override fun onFailure(call: Call<LineOfBusinessResp>, t: Throwable) {
            Log.e("Resp Error", t.toString())
            val message = "API call failed, ${t.message}"

            LogTraceHelper.error(
                InspectionApp.context!!, LogConstants.traceDetails(
                    Thread.currentThread().stackTrace,
                    message,
                    LogConstants.TRACE_LEVEL.API_TRACE.toString(),
                    LogConstants.LOG_SEVERITY.NORMAL.toString()
                ),
                LogTraceConstants.getChecklist(),
                LogTraceConstants.getUtilityData(InspectionApp.context!!)!!
            )

            // The failure is reported with code 0 and the literal string "AMNoInternet" as its
            // message, with no localization lookup here.
            successCallBack!!.callBack(EInspectionAPIManager.getCallBackResponse(0, false, "AMNoInternet", true, true))
        }

}
