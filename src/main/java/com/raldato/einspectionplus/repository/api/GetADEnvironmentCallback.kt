/*
 * Handles the reply of the AD environment request by copying the server's settings into
 * SessionManager and SPBean and then signalling the optional ICallBackHelper. Failures and non-200
 * replies report false with a message. A 200 reply reports true with an empty message even when
 * the body is null and nothing is stored. As in the other callbacks, the journey label is read
 * from the Ref.ObjectRef element at the moment the reply arrives.
 */
package com.raldato.einspectionplus.repository.api

import android.util.Log

import com.raldato.einspectionplus.app_manager.SessionManager
import com.raldato.einspectionplus.listener.ICallBackHelper
import com.raldato.einspectionplus.misc.utility.SPBean
import com.raldato.einspectionplus.model.ad_status.GetAdStatusRes
import com.raldato.einspectionplus.view.application.InspectionApp
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.eforms.repository.api.APIManager
import com.ralnono.eforms.repository.db.LocalizationDataManager
import com.google.gson.Gson

import kotlin.jvm.internal.Ref

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**getADEnvironment Response
 * */
class GetADEnvironmentCallback(
    private val methodName: Ref.ObjectRef<String>,
    private val successCallBack: ICallBackHelper?
) : Callback<GetAdStatusRes> {
    override fun onFailure(call: Call<GetAdStatusRes>, t: Throwable) {
        Log.e("Resp Error", t.toString())
        val tenantCode = "TenantCode : " + SPBean.getStringVal(SPBean.PREF_TENANT_CODE)

        // The failure path passes "E" and the throwable's message text, where the response path
        // passes "T" and the status code.
        APIManager.setAPILog(
            InspectionApp.context!!,
            Thread.currentThread().stackTrace,
            "getADEnvironment",
            t.message.toString(),
            InspectionApp.utilityGlobalModel, "E"
        )
        // The text falls back to "NA" when either the localization manager or the "PlzTryLater"
        // entry is null.
        successCallBack?.callBack(
            EInspectionAPIManager.getCallBackResponse(
                0,
                false,
                LocalizationDataManager.getInstance()?.getValueByResourceCode("PlzTryLater")
                    ?: "NA", true, true
            )
        )
    }

    override fun onResponse(call: Call<GetAdStatusRes>, response: Response<GetAdStatusRes>) {
        EETLog.saveUserJourney(
            methodName.element + if (response.code() == 200)
                " Success"
            else
                " Failed!!!!!!!!!!!!!"
        )
        Log.e("respCode", response.code().toString())
        APIManager.setAPILog(
            InspectionApp.context!!,
            Thread.currentThread().stackTrace,
            "getADEnvironment",
            "respCode : " + response.code(),
            InspectionApp.utilityGlobalModel, "T"
        )

        if (response.code() == 200) {
            val res = response.body()
            // Fields are copied only for a non-null body. environment, appImage, version and
            // androidVersionCode are asserted non-null; appImageModifiedDate keeps the earlier
            // session value when it is absent; and a null validationType becomes an empty string.
            res?.apply {
                SessionManager.rememberMe = rememberMe
                SessionManager.adEnabled = adEnabled
                SessionManager.environment = environment!!
                SessionManager.appImage = appImage!!
                appImageModifiedDate?.let { SessionManager.appImageModifiedDate = it }
                SessionManager.version = version!!
                SessionManager.versionCode = androidVersionCode!!
                SessionManager.validationType = validationType ?: ""
                // The whole response is also written as JSON under PREF_AD_STATUS, so it can be
                // read back from SPBean apart from the SessionManager fields.
                SPBean.putStringVal(SPBean.PREF_AD_STATUS, Gson().toJson(this, GetAdStatusRes::class.java))
                Log.d(
                    EInspectionAPIManager::class.java.simpleName,
                    "AD STATUS ${SessionManager.versionCode}"
                )
                Log.d(EInspectionAPIManager::class.java.simpleName, "AD STATUS 2.5.3037")
                Log.d(
                    EInspectionAPIManager::class.java.simpleName,
                    "AD STATUS 253037"
                )
            }
            // Success passes false for the last two flags, while every error report in this class
            // passes true for both.
            successCallBack?.callBack(
                EInspectionAPIManager.getCallBackResponse(
                    response.code(),
                    true, "", false, false
                )
            )
            Log.e("", "")


        } else {
            successCallBack?.callBack(
                EInspectionAPIManager.getCallBackResponse(
                    response.code(),
                    false,
                    response.message(), true, true
                )
            )
        }
    }
}
