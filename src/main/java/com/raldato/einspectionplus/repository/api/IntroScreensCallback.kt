/*
 * Handles the Retrofit reply to the intro screens request and reports each outcome through one
 * ICallBackHelper call. After logging to the user journey and the API log, a 200 passes the
 * response body along inside the callback result. A 401 goes to callGetAccessToken, and other
 * codes or transport failures report a failure. Nothing is stored in a data holder, so callers get
 * the intro data only through the callback.
 */
package com.raldato.einspectionplus.repository.api

import android.util.Log

import com.raldato.einspectionplus.listener.ICallBackHelper
import com.raldato.einspectionplus.model.intro_data.IntroData_res_main
import com.raldato.einspectionplus.view.application.InspectionApp
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.misc.log_trace.LogTraceHelper
import com.ralnono.eforms.repository.api.APIManager
import com.ralnono.eforms.repository.db.LocalizationDataManager

import kotlin.jvm.internal.Ref

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class IntroScreensCallback(
    private val methodName: Ref.ObjectRef<String>,
    private val successCallBack: ICallBackHelper?
) : Callback<IntroData_res_main> {
    override fun onResponse(call: Call<IntroData_res_main>, response: Response<IntroData_res_main>) {
        val resCode = response.code()

        var msg = "$methodName"
        msg += if (resCode == 200) " Success" else " Failed!!!!!!!!!!!!!"
        EETLog.saveUserJourney(msg)

        APIManager.setAPILog(InspectionApp.context!!, Thread.currentThread().stackTrace, "getIntroScreens", "respCode : $resCode", InspectionApp.getUtilityGlobalModel(), "T")
        when (resCode) {
            200 -> {
                val introScreensRes: IntroData_res_main? = response.body()

                // A 200 must carry a body, because the non-null assertion throws before the
                // callback runs if it is missing. The body travels as the extra last argument of
                // getCallBackResponse.
                successCallBack?.callBack(EInspectionAPIManager.getCallBackResponse(resCode, true, "", false, false, introScreensRes!!))
                Log.e("", "")
            }
            401 -> {
                // No data holder belongs to this request, so null is passed. callGetAccessToken
                // receives the label "GetIntroScreens", while the API log above uses
                // "getIntroScreens".
                EInspectionAPIManager.callGetAccessToken("GetIntroScreens", null, successCallBack)
            }
            else -> {
                successCallBack?.callBack(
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

    override fun onFailure(call: Call<IntroData_res_main>, t: Throwable) {
        Log.e("Resp Error", t.toString())
        val message = "API call failed, ${t.message}"

        LogTraceHelper.error(
            InspectionApp.context!!,
            LogConstants.traceDetails(
                Thread.currentThread().stackTrace,
                message,
                LogConstants.TRACE_LEVEL.API_TRACE.toString(),
                LogConstants.LOG_SEVERITY.NORMAL.toString()
            ),
            LogTraceConstants.getChecklist(),
            LogTraceConstants.getUtilityData(InspectionApp.context!!)!!
        )

        // Code 0 marks a failure without an HTTP reply. The message falls back to "NA" when
        // localization is unavailable or has no "PlzTryLater" entry.
        successCallBack?.callBack(
            EInspectionAPIManager.getCallBackResponse(
                0,
                false,
                LocalizationDataManager.getInstance()?.getValueByResourceCode("PlzTryLater")
                    ?: "NA",
                true,
                true
            )
        )
    }

}
