/*
 * Turns the asynchronous result of the localization download into stored data and a single
 * notification to the caller. A 200 reply with entries is saved through LocalizedDataManager and
 * stamped with the current UTC time in preferences. It is then reloaded into InspectionConstant's
 * map before successCallBack hears of success. A 200 reply with an empty list is reported as
 * success with nothing stored. Any other status, and any transport failure in onFailure, is
 * reported as a failure carrying a message.
 */
package com.raldato.einspectionplus.repository.api

import android.util.Log

import com.raldato.einspectionplus.listener.ICallBackHelper
import com.raldato.einspectionplus.misc.constants.InspectionConstant
import com.raldato.einspectionplus.misc.utility.SPBean
import com.raldato.einspectionplus.misc.utility.Utility
import com.raldato.einspectionplus.model.localization_data.GetLocalizationDataRes
import com.raldato.einspectionplus.repository.db.LocalizedDataManager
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

/**
 * methodName is a shared reference, so the logged label is whatever its element holds when the
 * reply arrives, not when this callback was built. A null successCallBack still lets the data be
 * stored, but nobody is notified.
 */
class GetLocalizationDataCallback(
        private val methodName: Ref.ObjectRef<String>,
        private val successCallBack: ICallBackHelper?,
) : Callback<ArrayList<GetLocalizationDataRes>> {

    override fun onResponse(
            call: Call<ArrayList<GetLocalizationDataRes>>,
            response: Response<ArrayList<GetLocalizationDataRes>>,
    ) {
        val respCode = response.code()
        // For an element of "getLocalizationData" the journey entry reads "getLocalizationData
        // Success" on 200, and the name followed by " Failed" and a run of exclamation marks on
        // any other code.
        EETLog.saveUserJourney( methodName.element +  if(respCode == 200) " Success" else " Failed!!!!!!!!!!!!!" )
        APIManager.setAPILog(
                InspectionApp.getContext()!!,
                Thread.currentThread().stackTrace, "getLocalizationData", "respCode : " + respCode,
                InspectionApp.getUtilityGlobalModel(), "T"
        )
        Log.d("EInspectionAPIManager", "" + response.code())

        // CallBackModel Response
        when (respCode) {

            // Http Code: 200, 'response successfully'
            200 -> {

                Log.d("EInspectionAPIManager", "" + response.body()!!.size)
                // Every entry must carry a non-null key and value, otherwise the assertions throw
                // here before anything is saved or any callback runs.
                for (res in response.body()!!) {
                    val resourceKey = res.resourceKey!!
                    val resourceValue = res.resourceValue!!
                    Log.d("EInspectionAPIManager", "$resourceKey-$resourceValue")
                }
                val storeData = response.body()

                //Save fetched data in DB
                if (storeData != null && storeData.isNotEmpty()) {

                    // The sync date and the map reload below run only after this save returns, and
                    // the callback fires only after all three.
                    LocalizedDataManager.getInstance()!!.saveLocalizedData(
                            storeData, null
                    )

                    SPBean.putStringVal(
                            SPBean.PREF_LOCALIZATION_SYNC_DATE,
                            Utility.getUTCdatetimeAsString()
                    )

                    InspectionConstant.saveLocalizedDataToMap()


                    // On success the message is empty and the last two flags are false, while
                    // every failure path in this class sets both to true.
                    successCallBack?.callBack(
                            EInspectionAPIManager.getCallBackResponse(
                                    respCode, true, "",
                                    false, false
                            )
                    )
                } else {

                    successCallBack?.callBack(
                            EInspectionAPIManager.getCallBackResponse(
                                    respCode, true, "",
                                    false, false
                            )
                    )
                }
            }

            // OTHER RESPONSE
            else -> {

                // A 401 also lands here, because this class does not ask for a new token. The
                // message is the HTTP reason phrase from response.message().
                successCallBack?.callBack(
                        EInspectionAPIManager.getCallBackResponse(
                                respCode, false, response.message(),
                                true, true
                        )
                )
            }
        }
    }

    /**
     * No HTTP status exists when the call fails outright, so code 0 is reported. The message is
     * the localized "PlzTryLater" text, or "NA" when the manager instance or the lookup yields
     * null.
     */
    override fun onFailure(call: Call<ArrayList<GetLocalizationDataRes>>, t: Throwable) {

        Log.e("Resp Error", t.toString())

        LogTraceHelper.error(
                InspectionApp.getContext()!!, LogConstants.traceDetails(Thread.currentThread().stackTrace,
                "API call failed, " + t.message, LogConstants.TRACE_LEVEL.API_TRACE.toString(),
                LogConstants.LOG_SEVERITY.NORMAL.toString()), LogTraceConstants.checklist,
                LogTraceConstants.getUtilityData(InspectionApp.getContext()!!)!!
        )

        // CallBackModel to UI
        successCallBack?.callBack(
                EInspectionAPIManager.getCallBackResponse(
                        0, false,
                        LocalizationDataManager.getInstance()?.getValueByResourceCode("PlzTryLater") ?: "NA",
                        true, true
                )
        )
    }
}
