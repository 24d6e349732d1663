/*
 * Handles the reply to a version check call: it logs each outcome, stores the id of the first
 * listed app version in the shared InspectionDataHolder when that version is active, and reports
 * success or failure to an optional ICallBackHelper through
 * EInspectionAPIManager.getCallBackResponse. The label in methodName is read only when a reply
 * arrives, so whatever the holder contains at that moment is what gets logged.
 */
package com.raldato.einspectionplus.repository.api

import android.util.Log
import com.raldato.einspectionplus.app_manager.InspectionDataHolder
import com.raldato.einspectionplus.listener.ICallBackHelper
import com.raldato.einspectionplus.misc.utility.SPBean
import com.raldato.einspectionplus.model.ad_status.GetVersionCheckRes
import com.raldato.einspectionplus.view.application.InspectionApp
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.eforms.repository.api.APIManager
import com.ralnono.eforms.repository.db.LocalizationDataManager
import kotlin.jvm.internal.Ref
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetVersionMisMatchCallback internal constructor(
    private val methodName: Ref.ObjectRef<String>,
    private val inspectionDataHolder: InspectionDataHolder,
    private val successCallBack: ICallBackHelper?
) : Callback<GetVersionCheckRes> {

    override fun onResponse(
        call: Call<GetVersionCheckRes>,
        response: Response<GetVersionCheckRes>
    ) {
        val respCode = response.code()
        // Appends " Success" only for exactly 200; any other code, including other 2xx codes, is
        // journaled as failed.
        EETLog.saveUserJourney(methodName.element + if (respCode == 200) " Success" else " Failed!!!!!!!!!!!!!")
        Log.e("respCode", respCode.toString())

        // Replies are logged with type "T" and the status code, while onFailure below logs with
        // "E" and the exception message instead.
        APIManager.setAPILog(
            InspectionApp.context!!,
            Thread.currentThread().stackTrace,
            "getVersionMismatch",
            "respCode : $respCode",
            InspectionApp.getUtilityGlobalModel(),
            "T"
        )

        if (respCode == 200) {
            // On 200 the body, its version list and isActive must all be non-null, or this throws
            // instead of dispatching.
            val versionIdInResponse = response.body()!!
            val appver = versionIdInResponse.appVersions!!.firstOrNull()
            // keep the version id only when the first version is active

            if (appver != null && appver.isActive!!) {
                // An empty list or an inactive first version leaves versionID unchanged, but
                // success is still reported below.
                inspectionDataHolder.versionID = appver.versionId

            }
            successCallBack?.callBack(
                EInspectionAPIManager.getCallBackResponse(
                    respCode,
                    true,
                    "",
                    false,
                    false
                )
            )

        } else {
            // Any non-200 status, 201 included, is a failure; the HTTP reason phrase becomes the
            // message and versionID keeps its earlier value.
            successCallBack?.callBack(
                EInspectionAPIManager.getCallBackResponse(
                    respCode,
                    false,
                    response.message(),
                    true,
                    true
                )
            )

        }
    }

    override fun onFailure(call: Call<GetVersionCheckRes>, t: Throwable) {
        Log.e("Resp Error", t.toString())
        val logMsg =
            "TenantCode : " + SPBean.getStringVal(SPBean.PREF_TENANT_CODE)

        APIManager.setAPILog(
            InspectionApp.context!!,
            Thread.currentThread().stackTrace,
            "getVersionMismatch",
            t.message.toString(),
            InspectionApp.getUtilityGlobalModel(),
            "E"
        )

        // A transport failure reports status 0 with the localized PlzTryLater text, falling back
        // to "NA" when no LocalizationDataManager instance exists; versionID is not touched.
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
