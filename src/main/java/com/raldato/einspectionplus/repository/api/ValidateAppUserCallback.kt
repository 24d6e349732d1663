/*
 * Processes the response of the validate-user web call. On HTTP 200 with an active user, it copies
 * the user's identity, culture, token and default company and service center into SessionManager,
 * shared preferences and InspectionDataHolder. It then replaces the locally stored application
 * configurations, SO authorizations and role authorizations with the server's lists, stamps the
 * sync dates, and only then reports success to the caller's ICallBackHelper. A null or inactive
 * body, a non-200 code or a transport failure each end in one failure callback instead. Retrofit
 * invokes either onResponse or onFailure for each enqueued call.
 */
package com.raldato.einspectionplus.repository.api

import android.util.Log

import com.raldato.einspectionplus.app_manager.InspectionDataHolder
import com.raldato.einspectionplus.app_manager.SessionManager
import com.raldato.einspectionplus.database.model.ApplicationConfiguration
import com.raldato.einspectionplus.database.model.RoleAuthData
import com.raldato.einspectionplus.database.model.SoAuth
import com.raldato.einspectionplus.listener.ICallBackHelper
import com.raldato.einspectionplus.misc.utility.SPBean
import com.raldato.einspectionplus.misc.utility.Utility
import com.raldato.einspectionplus.repository.db.UserDetailsDataManager
import com.raldato.einspectionplus.view.application.InspectionApp
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.misc.log_trace.LogTraceHelper
import com.ralnono.eforms.model.validate_user.ValidateUserRes
import com.ralnono.eforms.repository.api.APIManager
import com.ralnono.eforms.repository.db.LocalizationDataManager
import com.google.gson.Gson

import java.util.ArrayList

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * methodName is used only as the prefix of the user-journey log entry. inspectionDataHolder
 * receives the validated response and the email. successCallBack may be null, in which case the
 * success and failure outcomes are not reported to anyone.
 */
class ValidateAppUserCallback(
    private val methodName: String, private val inspectionDataHolder: InspectionDataHolder,
    private val successCallBack: ICallBackHelper?
) : Callback<ValidateUserRes> {

    override fun onResponse(call: Call<ValidateUserRes>, response: Response<ValidateUserRes>) {
        val respCode = response.code()
        // A 200 logs methodName followed by " Success". Any other code, for example 401, logs it
        // followed by the failed marker.
        EETLog.saveUserJourney(methodName + if (respCode == 200) " Success" else " Failed!!!!!!!!!!!!!")

        APIManager.setAPILog(
            InspectionApp.context!!, Thread.currentThread().stackTrace,
            "validateAppUser", "respCode : $respCode", InspectionApp.getUtilityGlobalModel(), "T"
        )

        Log.d("EInspectionAPIManager", "Response Code $respCode")

        // Only exactly 200 counts as success. Other 2xx codes such as 201 fall through to the
        // outer failure branch, which reports response.message().
        if (respCode == 200) {
            val userRes = response.body()
            // A 200 with a null body is handled the same way as an inactive user.
            if (userRes != null && userRes.isActive) {
                LogConstants.setEmpData(userRes.employeeCode ?: "", userRes.userName ?: "")
                Log.d("EInspectionAPIManager", "Validate API " + userRes)
                Log.d("EInspectionAPIManager", userRes.isActive.toString() + "")

                // The response is stored on the holder before insertUserDetailsToDB runs, because
                // that call receives this holder.
                inspectionDataHolder.validateUserRes = userRes

                Log.d(
                    "EInspectionAPIManager",
                    inspectionDataHolder.validateUserRes!!.defaultCompany.toString() + ""
                )

                if (userRes.culture != null) {
                    SessionManager.cultureLanguage = userRes.culture
                    // The comparison has to run before PREF_CULTURE_LANG is overwritten below. On
                    // a language change, the localization sync date is cleared, so no sync date
                    // remains recorded for the new culture.
                    if (SPBean.getStringVal(SPBean.PREF_CULTURE_LANG, "") != userRes.culture) {
                        SPBean.putStringVal(SPBean.PREF_LOCALIZATION_SYNC_DATE, null)
                    }
                    Log.d(
                        "Local",
                        SPBean.getStringVal(SPBean.PREF_LOCALIZATION_SYNC_DATE, "").toString()
                    )
                    SPBean.putStringVal(SPBean.PREF_CULTURE_LANG, userRes.culture!!)

                    // roleId is updated only when culture is non-null. Otherwise the previous
                    // session value stays.
                    SessionManager.roleId = userRes.roleId
                }


                // Null fields become empty strings and whitespace is trimmed, so " 42 " is stored
                // as "42".
                SessionManager.user_id = userRes.userId?.toString()?.trim() ?: ""
                SessionManager.jwt_token = userRes.jwtToken?.toString()?.trim() ?: ""
                SessionManager.employeeCode = userRes.employeeCode?.toString()?.trim() ?: ""

                Log.d(
                    "EInspectionAPIManager",
                    userRes.defaultCompany.toString()
                )

                // A stored selection takes precedence over the server default
                SPBean.putStringVal(
                    SPBean.PREF_COMPANY, if (userRes.defaultCompany != null
                        && SPBean.getStringVal(SPBean.PREF_COMPANY).isNullOrEmpty()
                    ) userRes.defaultCompany.toString().trim() else SPBean.getStringVal(
                        SPBean.PREF_COMPANY
                    )
                )

                // This follows the same rule as the company: the server default is written only
                // when no key is stored yet. Otherwise the stored value is written back unchanged.
                SPBean.putStringVal(
                    SPBean.PREF_SERVICE_CENTER_KEY,
                    if (userRes.defaultServCenter != null
                        && SPBean.getStringVal(SPBean.PREF_SERVICE_CENTER_KEY).isNullOrEmpty()
                    ) userRes.defaultServCenter.toString().trim() else SPBean.getStringVal(
                        SPBean.PREF_SERVICE_CENTER_KEY
                    )
                )

                // The description is checked independently of the key above, so each preference
                // keeps its own stored value when one exists.
                SPBean.putStringVal(
                    SPBean.PREF_SERVICE_CENTER,
                    if (userRes.defaultServCenterDesc != null
                        && SPBean.getStringVal(SPBean.PREF_SERVICE_CENTER).isNullOrEmpty()
                    ) userRes.defaultServCenterDesc.toString()
                        .trim() else SPBean.getStringVal(
                        SPBean.PREF_SERVICE_CENTER
                    )
                )

                SessionManager.profileImage = userRes.profileImage?.toString()?.trim() ?: ""
                inspectionDataHolder.email = userRes.email?.toString()?.trim() ?: ""

                val userDetailsDataManager = UserDetailsDataManager.getInstance()
                userDetailsDataManager!!.insertUserDetailsToDB(inspectionDataHolder, userRes)

                // The local configuration table is touched only when the server sends at least one
                // entry. A null or empty list leaves the stored rows in place.
                if (userRes.applicationConfigurations != null && userRes.applicationConfigurations!!.isNotEmpty()) {
                    val applicationConfigurationsList: MutableList<ApplicationConfiguration> = ArrayList<ApplicationConfiguration>()
                    if (userRes.applicationConfigurations != null) {
                        for (applicationConfiguration in userRes.applicationConfigurations!!) {
                            // Each server item is serialized to JSON and parsed back, which
                            // converts it into the ApplicationConfiguration database model by
                            // matching JSON field names.
                            val gson = Gson()
                            val jsonString = gson.toJson(applicationConfiguration)
                            applicationConfigurationsList.add(
                                gson.fromJson(
                                    jsonString,
                                    ApplicationConfiguration::class.java
                                )
                            )
                        }
                    }

                    if (applicationConfigurationsList.isNotEmpty()) {
                        // Deleting before inserting replaces the whole table instead of merging
                        // with older rows.
                        InspectionApp.inspectionDatabase?.appConfigDao()!!.deleteAll()
                    }
                    InspectionApp.inspectionDatabase?.appConfigDao()!!
                        .insertAppConfig(applicationConfigurationsList)
                }

                // The session copy is set even when the server list is null or empty. In that case
                // the session holds an empty list while the database keeps its older rows.
                SessionManager.applicationConfigurations = userRes.applicationConfigurations ?: emptyList()

                // SO authorizations follow the same replace rule: old rows are deleted only when a
                // non-empty list arrives, and null entries are skipped.
                if (userRes.soAuthorization != null && !userRes.soAuthorization!!.isEmpty()) {
                    InspectionApp.inspectionDatabase?.soAuthDao()?.deleteAll()

                    val soAuthorizationList: MutableList<SoAuth> = mutableListOf()
                    for (data in userRes.soAuthorization!!) {
                        if (data != null) {
                            // Only company, activity name, activity number and the authorized flag
                            // are copied into the database entity.
                            val soAuthData = SoAuth()
                            soAuthData.company = data.company
                            soAuthData.activityName = data.activityName
                            soAuthData.activityNo = data.activityNo
                            soAuthData.isAuthorized = data.isAuthorized

                            soAuthorizationList.add(soAuthData)
                        }
                    }
                    InspectionApp.inspectionDatabase?.soAuthDao()?.insertAll(soAuthorizationList)
                }

                SessionManager.soAuthorization = userRes.soAuthorization ?: emptyList()

                //SaveRoleAuth
                if (userRes.roleAuthorizations != null && userRes.roleAuthorizations!!.isNotEmpty()) {
                    // Role authorizations are replaced wholesale, and null entries in the server
                    // list are skipped below.
                    InspectionApp.inspectionDatabase?.roleAuthDao()!!.deleteAll()

                    val roleAuthorizationList: MutableList<RoleAuthData> = ArrayList<RoleAuthData>()
                    if (userRes.roleAuthorizations != null) {
                        for (data in userRes.roleAuthorizations!!) {
                            if (data != null) {
                                Log.d(
                                    "EInspectionAPIManager",
                                    data.roleMenuCode.toString() + " - " + data.authorize
                                )
                                Log.d(
                                    "EInspectionAPIManager",
                                    data.parentId.toString() + ""
                                )
                                val roleAuthData = RoleAuthData()
                                roleAuthData.roleAuthorizationId = data.roleAuthorizationId
                                roleAuthData.roleId = data.roleId
                                roleAuthData.roleName = data.roleName
                                roleAuthData.roleDescription = data.roleDescription
                                roleAuthData.roleMenuId = data.roleMenuId
                                roleAuthData.roleMenuCode = data.roleMenuCode
                                roleAuthData.roleMenuDescription = data.roleMenuDescription
                                roleAuthData.parentId = data.parentId
                                roleAuthData.authorize = data.authorize

                                roleAuthorizationList.add(roleAuthData)
                            }
                        }
                    }

                    InspectionApp.inspectionDatabase?.roleAuthDao()!!
                        .insertRoleAuth(roleAuthorizationList)

                    // The login sync date is stamped only when role authorizations were replaced.
                    // The config and role sync dates below are stamped on every successful
                    // validation.
                    SPBean.putStringVal(
                        SPBean.PREF_LOGIN_SYNC_DATE,
                        Utility.getUTCdatetimeAsString()
                    )
                }

                SessionManager.roleAuthorizations = userRes.roleAuthorizations ?: emptyList()

                SPBean.putStringVal(
                    SPBean.PREF_LAST_CONFIG_SYNC_DATE,
                    Utility.getUTCdatetimeAsString()
                )

                SPBean.putStringVal(
                    SPBean.PREF_LAST_ROLE_SYNC_DATE,
                    Utility.getUTCdatetimeAsString()
                )

                // Success is reported last, after every session, preference and database write
                // above has been issued. The status code is passed with an empty message.
                successCallBack?.callBack(
                    EInspectionAPIManager.getCallBackResponse(
                        respCode, true, "", false, false
                    )
                )
            } else {
                // An inactive user or null body is reported with the 200 code, the fixed message
                // "User is Inactive", and the same trailing flags as the other failures.
                successCallBack!!.callBack(
                    EInspectionAPIManager.getCallBackResponse(
                        respCode, false, "User is Inactive", true, true
                    )
                )
            }
        } else {
            // The message comes from the HTTP status line's reason phrase, and the real status
            // code is passed along.
            successCallBack?.callBack(
                EInspectionAPIManager.getCallBackResponse(
                    respCode, false,
                    response.message(), true, true
                )
            )
        }
    }

    /**
     * Retrofit calls this when no HTTP response was obtained, for example on a network error or a
     * failure converting the body.
     */
    override fun onFailure(call: Call<ValidateUserRes>, t: Throwable) {
        Log.e("Resp Error", t.toString())

        // The throwable's message is appended as-is, so a null message yields "API call failed,
        // null".
        val error = "API call failed, " + t.message

        LogTraceHelper.error(
            InspectionApp.context!!, LogConstants.traceDetails(
                Thread.currentThread().stackTrace, error,
                LogConstants.TRACE_LEVEL.API_TRACE.toString(), LogConstants.LOG_SEVERITY.NORMAL.toString()
            ), LogTraceConstants.getChecklist(),
            LogTraceConstants.getUtilityData(InspectionApp.context!!)!!
        )


        // Code 0 marks the absence of any HTTP status. The message is the localized "PlzTryLater"
        // resource, or "NA" when the manager or the value is null.
        successCallBack?.callBack(
            EInspectionAPIManager.getCallBackResponse(
                0, false,
                LocalizationDataManager.getInstance()?.getValueByResourceCode("PlzTryLater")
                    ?: "NA", true, true
            )
        )
    }
}
