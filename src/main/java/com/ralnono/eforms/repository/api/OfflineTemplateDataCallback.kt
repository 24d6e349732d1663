/*
 * Handles the Retrofit response for the offline template data request. On HTTP 200 it logs the
 * call and passes the body, together with the caller's callback, to OfflineDataManager to be
 * saved. A 401 asks APIManager for an access token under the request name instead of answering the
 * callback. A null body, any other status code and transport failures all report false. Both the
 * logging and the error tracing need a non-null context, so a null context throws.
 */
package com.ralnono.eforms.repository.api

import android.content.Context
import android.util.Log

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.misc.log_trace.LogTraceHelper
import com.ralnono.eforms.model.get_offline_template_data.GetOfflineTemplateDataRes
import com.ralnono.eforms.repository.db.OfflineDataManager

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OfflineTemplateDataCallback(private val context:Context?, private val successCallBack: ICallBackHelper?) : Callback<GetOfflineTemplateDataRes> {

    override fun onResponse(call: Call<GetOfflineTemplateDataRes>, res: Response<GetOfflineTemplateDataRes>) {
        // Only 200 is journaled as Success, so a 401 is recorded as Failed even though a token
        // request follows.
        EETLog.saveUserJourney("eForms: getOfflineTemplateData ${(if (res.code() == 200) "Success" else "Failed!!!!!!!!!!!!!")}")
        Log.e("offline temp resp code", res.code().toString())

        when (res.code()) {
            200-> {
                /*Get Response*/
                val offlineData = res.body()
                // Both context!! and getUtilityData!! throw if null, which happens before the body
                // is saved.
                APIManager.setAPILog(context, Thread.currentThread().stackTrace,"GetOfflineTemplateData","", LogTraceConstants.getUtilityData(context!!)!!,
                    "T")
                if (offlineData != null) {
                    // A body without templatesInfo throws here, so saveOfflineData is never
                    // reached.
                    offlineData.templatesInfo!!.forEach { }
                    offlineData.serviceCenterBanner
                    val offlineDataManager = OfflineDataManager.instance!!
                    offlineDataManager.saveOfflineData(context, offlineData, successCallBack)
                } else successCallBack?.let {
                    it.callBack(false)
                }
            }
            401-> {
                errorTrace("API call failed, ${res.code()} - ${res.message()}")
                // No false is sent on this path; the callback is handed to getAccessToken along
                // with the request name.
                APIManager.getAccessToken(context, "getOfflineTemplateData", 0, successCallBack,false)
            }
            else-> {
                errorTrace("API call failed, ${res.code()} - ${res.message()}")
                successCallBack?.let {
                    it.callBack(false)
                }
            }
        }
    }

    /**
     * Retrofit calls this when no HTTP response arrives, for example on an IO error.
     */
    override fun onFailure(call: Call<GetOfflineTemplateDataRes>, t: Throwable) {
        Log.e("Resp Error", t.toString())
        errorTrace("API call failed, ${t.message}")
        successCallBack?.callBack(false)
    }

    /**
     * Traces at API level with NORMAL severity under the checklist category, using the caller's
     * stack.
     */
    private fun errorTrace(message: String) =
        LogTraceHelper.error(context, LogConstants.traceDetails(Thread.currentThread().stackTrace, message, LogConstants.TRACE_LEVEL.API_TRACE.toString(), LogConstants.LOG_SEVERITY.NORMAL.toString()), LogTraceConstants.checklist, LogTraceConstants.getUtilityData(context!!)!!)
}
