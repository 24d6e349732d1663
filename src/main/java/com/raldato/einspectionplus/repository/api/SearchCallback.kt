/*
 * Handles a search reply by passing a SearchResponse to EICallback.success or a message string to
 * EICallback.failure. Two labels are kept: methodName for the user journey, and the element of
 * method, read when the reply arrives, for the API log.
 */
package com.raldato.einspectionplus.repository.api

import android.util.Log
import com.raldato.einspectionplus.listener.EICallback
import com.raldato.einspectionplus.model.search_for_checkin.SearchResponse
import com.raldato.einspectionplus.view.application.InspectionApp
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.eforms.repository.api.APIManager
import com.ralnono.eforms.repository.db.LocalizationDataManager
import kotlin.jvm.internal.Ref
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SearchCallback internal constructor(private val methodName: String, private val method: Ref.ObjectRef<String>, private val callback: EICallback<SearchResponse>) : Callback<SearchResponse> {
    override fun onResponse(call: Call<SearchResponse>, response: Response<SearchResponse>) {
        val respCode = response.code()
        EETLog.saveUserJourney(methodName + if (respCode == 200) " Success" else " Failed!!!!!!!!!!!!!")

        APIManager.setAPILog(
            InspectionApp.context!!,
            Thread.currentThread().stackTrace,
            method.element,
            "respCode : $respCode",
            InspectionApp.getUtilityGlobalModel(),
            "T"
        )
        Log.d(
            "EInspectionAPIManager",
            "Response Code $respCode"
        )

        // Any status other than 200 hands the HTTP reason phrase to failure, with no token refresh
        // for 401.
        when (respCode) {
            200 -> {
                //here you will get the response
                val response1 = response.body()
                // A 200 with a null body is treated as a failure carrying the localized
                // somethingwrong text, or an empty string when no LocalizationDataManager instance
                // exists.
                response1?.let {
                    callback.success(it)
                } ?: kotlin.run {
                    callback.failure(LocalizationDataManager.getInstance()?.getValueByResourceCode("somethingwrong")?:"")
                }
            }
            else -> {
                // non-200 response
                callback.failure(response.message())
            }
        }
    }

    /**
     * A transport failure gives the same text as an empty 200 body and is not written to the API
     * log.
     */
    override fun onFailure(call: Call<SearchResponse>, t: Throwable) {
        Log.e("Resp Error", t.toString())
        val logMsg = "API call failed, " + t.message

        callback.failure(LocalizationDataManager.getInstance()?.getValueByResourceCode("somethingwrong")?:"")
    }
}
