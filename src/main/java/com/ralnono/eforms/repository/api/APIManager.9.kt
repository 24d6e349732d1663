package com.ralnono.eforms.repository.api

import android.content.Context
import android.util.Log

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.R
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.IAuthencateGlobal
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.misc.log_trace.LogTraceHelper
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.save_file_data.common_data.SaveFileUploadCommonDataReq
import com.ralnono.eforms.module.document_management.helper.CDHelper
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.db.LocalizationDataManager
import com.ralnono.eforms.retrofit.ApiClient
import com.ralnono.eforms.retrofit.ApiInterface
import com.ralnono.eforms.view.custom.dialog.UIHelper
import com.google.gson.Gson
import com.google.gson.JsonParser

import java.io.IOException

/**
 * A singleton, so these flags are process-wide and shared by every caller.
 */
object APIManager {

    private var callCounter: Int = 1
    /**
     * These three guard against repeating a request; they are cleared together only when
     * authentication was attempted but produced no token.
     */
    var isAuthenticateApiCalled: Boolean = false
    var isAppConfigApiCalled: Boolean = false
    var isLocalizationApiCalled: Boolean = false

    /**
     * call.execute() in Retrofit is synchronous, so this must not run on the main thread. Every
     * outcome ends in one successCallBack call, including failures before the request is sent.
     */
    fun saveFileUploadCommonDataForDocumentLib(context: Context?, saveFileUploadCommonDataReq: SaveFileUploadCommonDataReq, checklistTabsModel: CheckListTabsModel, successCallBack: ICallBackHelper?) {
        try {

            var api = ApiClient.client!!.create(ApiInterface::class.java)
            val request = "Request Data : " + Gson().toJson(saveFileUploadCommonDataReq)

            // A null context throws here before any request is made, and the outer catch reports
            // code 0.
            setAPILog(context, Thread.currentThread().stackTrace, "saveFileUploadCommonDataForDocumentLib", request, LogTraceConstants.getUtilityData(context!!)!!, "I")
            val call = api.saveFileUploadCommonData("Bearer " + checklistTabsModel.jwt_token, saveFileUploadCommonDataReq)
            EETLog.saveUserJourney("eForms: saveFileUploadCommonData Called")
            val response = call?.execute()
            val errorCode = response!!.code()

            if (response.code() == 200) {

                val isSaved = response.body()

                setAPILog(context, Thread.currentThread().stackTrace, "saveFileUploadCommonDataForDocumentLib", "", LogTraceConstants.getUtilityData(context)!!, "T")
                // Both flags follow the file count: a totalFileCount of 3 sends true for both, and
                // 0 sends false for both.
                successCallBack?.callBack(getCallBackResponse(response.code(), (saveFileUploadCommonDataReq.totalFileCount.toInt()) > 0, "", (saveFileUploadCommonDataReq.totalFileCount.toInt()) > 0, false))

                Log.e("", "")

            } else if (response.code() == 401) {
                // A 401 only logs and reports; it sends no broadcast, leaves upload status alone
                // and does not stop the upload process.
                var logInfo = "API call failed, " + response.code() + " - " + response.message()
                var traceInfo = LogConstants.traceDetails(Thread.currentThread().stackTrace, logInfo, LogConstants.TRACE_LEVEL.API_TRACE.toString(), LogConstants.LOG_SEVERITY.NORMAL.toString())
                LogTraceHelper.error(context, traceInfo, LogTraceConstants.getChecklist(), LogTraceConstants.getUtilityData(context)!!)
                successCallBack?.callBack(getCallBackResponse(response.code(), false, "", true, false))

            } else {
                var logInfo = "API call failed, " + response.code() + " - " + response.message()
                var traceInfo = LogConstants.traceDetails(Thread.currentThread().stackTrace, logInfo, LogConstants.TRACE_LEVEL.API_TRACE.toString(), LogConstants.LOG_SEVERITY.NORMAL.toString())
                LogTraceHelper.error(context, traceInfo, LogTraceConstants.getChecklist(), LogTraceConstants.getUtilityData(context)!!)

                try {
                    // Only 500 and 503 send a broadcast, with opposite flag pairs; other codes
                    // send none.
                    when (errorCode) {
                        500 -> {
                            AppConstants.sendErrorBroadcast(context, false, true)
                        }
                        503 -> {
                            AppConstants.sendErrorBroadcast(context, true, false)
                        }
                    }
                    // A null lstFileDetails or transactionID throws and is reported by the catch
                    // below as PlzTryLater with the HTTP code.
                    for (i in 0 until saveFileUploadCommonDataReq.lstFileDetails!!.size) {
                        CDHelper.UpdateUploadStatus(context, saveFileUploadCommonDataReq.lstFileDetails!![i].fileName)
                    }

                    AppConstants.stopDocumnetUploadingProcess(context, false, checklistTabsModel.transactionID!!.toInt(), checklistTabsModel.isEnableNotification)

                    var parser = JsonParser();
                    try {
                        if (response.errorBody() != null) {
                            // A malformed or non-object body throws a Gson exception, not an
                            // IOException, so the outer catch below handles it.
                            var asobject = parser.parse(response.errorBody()!!.charStream()).asJsonObject
                            var errorcode = "0"
                            var errordescription = "0"
                            if (asobject.has("ErrorCode") && asobject.get("ErrorCode") != null) {
                                // JsonElement.toString() keeps the quotes of a JSON string, so
                                // only a numeric ErrorCode 888 matches below. ErrorDescription has
                                // its quotes removed instead.
                                errorcode = asobject.get("ErrorCode").toString().trim()

                            }
                            if (asobject.has("ErrorDescription") && asobject.get("ErrorDescription") != null) {
                                errordescription = asobject.get("ErrorDescription").toString().trim().replace("\"", "")
                            }
                            if (errorcode.equals("888", ignoreCase = true) ||
                                    errordescription.equals(context.resources.getString(R.string.IDMDown), ignoreCase = true)) {

                                // Once an error body is parsed, the callback gets 888 instead of
                                // the HTTP code. "NA" is used when no localization instance
                                // exists.
                                successCallBack?.callBack(getCallBackResponse(888, false, LocalizationDataManager.getInstance()?.getValueByResourceCode("IDMServiceDown") ?: "NA", true, false))
                            } else {
                                // errordescription defaults to "0", so the message and PlzTryLater
                                // branches run only when ErrorDescription is present but empty.
                                when {
                                    errordescription != "" -> successCallBack?.callBack(getCallBackResponse(888, false, ChecklistConstants.convertBDEMessage(context, errordescription)!!, true, false))
                                    response.message() != null && response.message() != "" -> successCallBack?.callBack(getCallBackResponse(888, false, response.message(), true, false))
                                    else -> successCallBack?.callBack(getCallBackResponse(888, false, LocalizationDataManager.getInstance()?.getValueByResourceCode("PlzTryLater") ?: "NA", true, false))
                                }
                            }
                        } else {
                            // With no error body, the real HTTP code is passed on.
                            successCallBack?.callBack(getCallBackResponse(errorCode, false, LocalizationDataManager.getInstance()?.getValueByResourceCode("FormsUnavail") ?: "NA", true, false))
                        }

                    } catch (e: IOException) {
                        e.printStackTrace()
                        EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
                        successCallBack?.callBack(getCallBackResponse(errorCode, false, LocalizationDataManager.getInstance()?.getValueByResourceCode("PlzTryLater") ?: "NA", true, false))

                    }
                    Log.e("", "")
                } catch (e: Exception) {
                    e.printStackTrace()
                    EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
                    successCallBack?.callBack(getCallBackResponse(errorCode, false, LocalizationDataManager.getInstance()?.getValueByResourceCode("PlzTryLater") ?: "NA", true, false))
                }
            }
        } catch (e: Exception) {
            // Code 0 marks a failure before or outside the response handling, such as a null
            // client or a null response.
            successCallBack?.callBack(getCallBackResponse(0, false, "", true, false))
            e.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }
    }

    /**
     * Each call takes at most one step. It authenticates if there is no token and no attempt yet;
     * otherwise it fetches config if that is empty and not yet requested; otherwise it reports the
     * result. When a request is started, the progress indicator stays shown.
     */
    fun callAuthWithGlobalConfig(context: Context, authGlobal: IAuthencateGlobal) {
        try {

            if (ChecklistConstants.checkNetworkConnection()) {
                Log.d("APIManager", "callWithAuthConfig")
                UIHelper.showProgress(context, true)

                if (CheckListTabsModel.jwt_token.isNullOrEmpty() && !isAuthenticateApiCalled) {
                    Log.d("APIManager", "callValidateUser")
                    callValidateUser(context, authGlobal)

                } else if (CheckListTabsModel.configMap.isNullOrEmpty() && !isAppConfigApiCalled) {
                    Log.d("APIManager", "callGetAppConfig")
                    callGetAppConfig(context, authGlobal)

                } else {


                    UIHelper.showProgress(context, false)
                    // Reaching here with an empty token means authentication was already
                    // attempted, so this is true exactly when a token exists.
                    authGlobal.isAuthWithConfig(!CheckListTabsModel.jwt_token.isNullOrEmpty() || !isAuthenticateApiCalled)

                    // Authentication failed: reset the flags so the calls are made again
                    if (CheckListTabsModel.jwt_token.isNullOrEmpty() && isAuthenticateApiCalled) {
                        isAuthenticateApiCalled = false
                        isAppConfigApiCalled = false
                        isLocalizationApiCalled = false
                    }
                }
            } else {
                // With no network it reports false without touching the flags or the progress
                // indicator.
                authGlobal.isAuthWithConfig(false)
            }
        } catch (e: Exception) {
            // On an exception, authGlobal is not called back.
            e.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)

        }
    }

    private fun callValidateUser(context: Context?, authGlobal: IAuthencateGlobal) {
        try {
            var callBack = ValidateUserCallBack(context, authGlobal)
            authenticateUser(context, callBack)
        } catch (e: Exception) {
            try {
                e.printStackTrace()
                EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
            } catch (e: Exception) {
                e.printStackTrace()
                EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
            }
        }
    }

    private fun callGetAppConfig(context: Context?, authGlobal: IAuthencateGlobal) {
        try {
            var callBack = GetAppConfigCallBack(context, authGlobal)
            getFormsAppConfig(context, callBack)
        } catch (e: Exception) {
            try {
                e.printStackTrace()
                EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
            } catch (e: Exception) {
                e.printStackTrace()
                EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
            }
        }
    }

}
