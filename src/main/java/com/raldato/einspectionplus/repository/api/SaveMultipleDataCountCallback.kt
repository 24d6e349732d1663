/*
 * Handles the reply to a save-multiple-data-count call whose body type is nullable. Every reply is
 * journaled, API-logged under the name getMultipleDetailsForCycleCount and debug-logged. Its
 * status then picks one path: 200 reports success, 401 hands over to
 * EInspectionAPIManager.callGetAccessToken, and every other code reports ServiceNotAvailable. The
 * body is only logged, never read into the holder or passed to the listener, so callers learn only
 * whether the save went through.
 */
package com.raldato.einspectionplus.repository.api

import android.util.Log
import com.raldato.einspectionplus.app_manager.InspectionDataHolder
import com.raldato.einspectionplus.listener.ICallBackHelper
import com.raldato.einspectionplus.misc.constants.InspectionConstant
import com.raldato.einspectionplus.model.cycle_count.SaveMultipleDataCountResp
import com.raldato.einspectionplus.view.application.InspectionApp
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.misc.log_trace.LogTraceHelper
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.api.APIManager
import java.io.IOException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import kotlin.jvm.internal.Ref
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The holder is nullable here and is only forwarded to the token call on 401.
 */
class SaveMultipleDataCountCallback internal constructor(
    private val methodName: Ref.ObjectRef<String>,
    private val successCallBack: ICallBackHelper?,
    private val inspectionDataHolder: InspectionDataHolder?
) : Callback<SaveMultipleDataCountResp?> {

    override fun onResponse(
        call: Call<SaveMultipleDataCountResp?>,
        response: Response<SaveMultipleDataCountResp?>
    ) {
        val respCode = response.code()
        EETLog.saveUserJourney(methodName.element + if (respCode == 200) " Success" else " Failed!!!!!!!!!!!!!")

        APIManager.setAPILog(
            InspectionApp.context!!,
            Thread.currentThread().stackTrace,
            "getMultipleDetailsForCycleCount",
            "respCode : $respCode",
            InspectionApp.getUtilityGlobalModel(),
            "T"
        )


        Log.d(
            "EInspectionAPIManager",
            respCode.toString()
        )

        Log.d(
            "EInspectionAPIManager",
            response.message()
        )

        Log.d(
            "EInspectionAPIManager",
            response.toString()
        )

        when (respCode) {
            200 -> {
                // Logging the body is wrapped so that an exception while rendering it is recorded
                // through EETLog.error and does not stop the success report that follows.
                try {
                    Log.d(
                        "EInspectionAPIManager",
                        response.body().toString()
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    EETLog.error(
                        InspectionApp.context,
                        LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,
                        InspectionApp.getUtilityGlobalModel()!!
                    )
                }
                // Success passes true, an empty message and both trailing flags false, the
                // opposite of every error path in this class.
                successCallBack?.callBack(
                    EInspectionAPIManager.getCallBackResponse(
                        respCode,
                        true,
                        "",
                        false,
                        false
                    )
                )
                Log.e("", "")
            }
            // The 503 and else branches build the same response, so a 404 and a 503 look alike to
            // the listener apart from the code.
            503 -> successCallBack?.callBack(
                EInspectionAPIManager.getCallBackResponse(
                    respCode,
                    false,
                    InspectionConstant.getLocalisedString(
                        InspectionApp.context!!,
                        "ServiceNotAvailable"
                    ),
                    true,
                    true
                )
            )
            // On 401 the listener gets nothing from this class directly; the token call receives
            // the method label, the holder and the listener.
            401 -> EInspectionAPIManager.callGetAccessToken(
                "getMultipleDetailsForCycleCount",
                inspectionDataHolder,
                successCallBack
            )
            else -> successCallBack?.callBack(
                EInspectionAPIManager.getCallBackResponse(
                    respCode,
                    false,
                    InspectionConstant.getLocalisedString(
                        InspectionApp.context!!,
                        "ServiceNotAvailable"
                    ),
                    true,
                    true
                )
            )
        }
    }

    override fun onFailure(call: Call<SaveMultipleDataCountResp?>, t: Throwable) {
        Log.e("Resp Error", t.toString())
        // Unlike onResponse, failures are written as an API trace with normal severity rather than
        // through APIManager.setAPILog.
        LogTraceHelper.error(
            InspectionApp.context!!, LogConstants.traceDetails(
                Thread.currentThread().stackTrace,
                "API call failed, " + t.message,
                LogConstants.TRACE_LEVEL.API_TRACE.toString(),
                LogConstants.LOG_SEVERITY.NORMAL.toString()
            ), LogTraceConstants.checklist, LogTraceConstants.getUtilityData(InspectionApp.context!!)!!
        )
        // UnknownHostException and SSLException both extend IOException, so this test matches any
        // IOException. Such failures send the raw key AMNoInternet and all others the raw key
        // ServiceNotAvailable, both unlocalized and with status 0.
        if (t is UnknownHostException || t is SSLException || t is IOException) successCallBack!!.callBack(
            EInspectionAPIManager.getCallBackResponse(
                0,
                false,
                "AMNoInternet",
                true,
                true
            )
        ) else successCallBack?.callBack(
            EInspectionAPIManager.getCallBackResponse(
                0,
                false,
                "ServiceNotAvailable",
                true,
                true
            )
        )
    }
}
