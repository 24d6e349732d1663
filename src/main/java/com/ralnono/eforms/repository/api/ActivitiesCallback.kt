/*
 * Turns the Retrofit result of the activities request into a response for the success callback. On
 * HTTP 200 it rebuilds the shared CheckListTabsModel.getActivityList. It keeps either every
 * returned activity or only those whose number matches an entry in
 * CheckListTabsModel.actionActivityInfoLst, then logs the API call and reports success. A 401 is
 * logged and handed to APIManager.getAccessToken with the name "getActivities", so the success
 * callback is passed on there rather than called here. Other codes and transport failures are
 * logged through LogTraceHelper and reported as failures with a localized or server message.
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
import com.ralnono.eforms.model.get_activity.GetActivityRes
import com.ralnono.eforms.repository.db.LocalizationDataManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ActivitiesCallback(
    private val context: Context?,
    private val successCallBack: ICallBackHelper?
) : Callback<ArrayList<GetActivityRes>> {
    override fun onResponse(call: Call<ArrayList<GetActivityRes>>, response: Response<ArrayList<GetActivityRes>>) {
        // The journey log only tells 200 apart from everything else, so a 401 is recorded as
        // failed even though it goes on to getAccessToken.
        EETLog.saveUserJourney("eForms: getActivities " + if (response.code() == 200) "Success" else "Failed!!!!!!!!!!!!!")
        when (response.code()) {
            200 -> {
                val activityBaseModelClass = response.body()
                // A fresh list replaces the previous one, so entries from an earlier call are not
                // carried over.
                CheckListTabsModel.getActivityList = ArrayList()

                // With no filter list, whether null or empty, every returned activity is kept.
                if (CheckListTabsModel.actionActivityInfoLst.isNullOrEmpty()) {
                    CheckListTabsModel.getActivityList?.addAll(activityBaseModelClass!!)
                } else {
                    // Nested loop: a response is added once per matching info entry, so repeated
                    // activityNo values in actionActivityInfoLst add the same activity more than
                    // once.
                    for (res in activityBaseModelClass!!) {
                        for (info in CheckListTabsModel.actionActivityInfoLst!!) {
                            // Example: activityNo "12" becomes 12 and matches an info entry with
                            // activityNo 12; a non-numeric activityNo throws NumberFormatException
                            // here.
                            if (res.activityNo!!.toInt() == info.activityNo) {
                                CheckListTabsModel.getActivityList!!.add(res)
                            }
                        }
                    }
                }

                val threadTrace = Thread.currentThread().stackTrace
                val utilityData = LogTraceConstants.getUtilityData(context!!)
                // The log entry is tagged "GetActivities" with the current stack trace; context
                // was already forced non-null on the line above.
                APIManager.setAPILog(context, threadTrace, "GetActivities", "", utilityData!!, "T")
                // Success carries only code 200 and an empty message; callers read the activities
                // from CheckListTabsModel, not from the callback.
                successCallBack?.callBack(APIManager.getCallBackResponse(response.code(), true, "", false, false))
            }
            401 -> {
                val errorMsg = "API call failed, ${response.code()} - ${response.message()}"
                val threadTrace = Thread.currentThread().stackTrace
                val traceDetails = LogConstants.traceDetails(threadTrace, errorMsg, LogConstants.TRACE_LEVEL.API_TRACE.toString(), LogConstants.LOG_SEVERITY.NORMAL.toString())
                val traceCheckList = LogTraceConstants.getChecklist()
                val utilityData = LogTraceConstants.getUtilityData(context!!)
                LogTraceHelper.error(context, traceDetails, traceCheckList, utilityData!!)

                // The success callback is passed along so that whatever getAccessToken does next
                // can still answer the original caller.
                APIManager.getAccessToken(context, "getActivities", 0, successCallBack, false)
            }
            503 -> {
                val errorMsg = "API call failed, ${response.code()} - ${response.message()}"
                val threadTrace = Thread.currentThread().stackTrace
                val traceDetails = LogConstants.traceDetails(threadTrace, errorMsg, LogConstants.TRACE_LEVEL.API_TRACE.toString(), LogConstants.LOG_SEVERITY.NORMAL.toString())
                val traceCheckList = LogTraceConstants.getChecklist()
                val utilityData = LogTraceConstants.getUtilityData(context!!)
                LogTraceHelper.error(context, traceDetails, traceCheckList, utilityData!!)

                // A 503 uses the localized eFormsServiceDown text instead of the server's reason
                // phrase; this throws if LocalizationDataManager has no instance.
                successCallBack?.callBack(APIManager.getCallBackResponse(response.code(), false, LocalizationDataManager.getInstance()!!.getValueByResourceCode("eFormsServiceDown"), true, true))
            }
            else -> {
                val errorMsg = "API call failed, ${response.code()} - ${response.message()}"
                val threadTrace = Thread.currentThread().stackTrace
                val traceDetails = LogConstants.traceDetails(threadTrace, errorMsg, LogConstants.TRACE_LEVEL.API_TRACE.toString(), LogConstants.LOG_SEVERITY.NORMAL.toString())
                val traceCheckList = LogTraceConstants.getChecklist()
                val utilityData = LogTraceConstants.getUtilityData(context!!)
                LogTraceHelper.error(context, traceDetails, traceCheckList, utilityData!!)

                // Any other status passes the HTTP reason phrase as the message.
                successCallBack?.callBack(APIManager.getCallBackResponse(response.code(), false, response.message(), true, true))
            }
        }
    }

    override fun onFailure(call: Call<ArrayList<GetActivityRes>>, t: Throwable) {
        Log.e("Resp Error", t.toString())
        val threadTrace = Thread.currentThread().stackTrace
        val traceDetails = LogConstants.traceDetails(threadTrace, "API call failed, ${t.message}", LogConstants.TRACE_LEVEL.API_TRACE.toString(), LogConstants.LOG_SEVERITY.NORMAL.toString())
        val traceCheckList = LogTraceConstants.getChecklist()
        val utilityData = LogTraceConstants.getUtilityData(context!!)
        LogTraceHelper.error(context, traceDetails, traceCheckList, utilityData!!)

        // Code 0 marks a failure with no HTTP response; unlike the 503 branch, a missing
        // localization instance falls back to "NA".
        successCallBack?.callBack(APIManager.getCallBackResponse(0, false, LocalizationDataManager.getInstance()?.getValueByResourceCode("OfflineContactAd") ?: "NA", true, true))
    }
}
