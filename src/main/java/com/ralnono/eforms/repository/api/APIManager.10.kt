package com.ralnono.eforms.repository.api

import android.content.Context
import android.os.AsyncTask
import android.util.Log

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.commonmobilelib.LogConstants.LOG_LEVEL
import com.ralnono.commonmobilelib.LogConstants.LOG_SEVERITY
import com.ralnono.eforms.R
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.IAuthencateGlobal
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.service_order.CreateServiceOrderRequest
import com.ralnono.eforms.model.service_order.CreateServiceOrderResponse
import com.ralnono.eforms.model.service_order.ServiceOrderExistRequest
import com.ralnono.eforms.model.service_order.ServiceOrderExistResponse
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.db.LocalizationDataManager
import com.ralnono.eforms.retrofit.ApiClient
import com.ralnono.eforms.retrofit.ApiInterfaceInspection
import com.ralnono.eforms.view.custom.dialog.UIHelper
import com.google.gson.Gson
import java.util.HashMap

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Drives start-up in this order: token check, app config from the database, localization,
 * service-order check, then app config again before isAuthWithConfig is reported.
 */
class APIManager {

    /**
     * Companion fields are process-wide, so every APIManager instance reads and writes the same
     * flags and counter.
     */
    companion object {
        var isAuthenticateApiCalled = false
        var isLocalizationApiCalled = false
        var isAppConfigApiCalled = false
        /**
         * Shared by every retry path below. It is reset to 0 only when the popup is shown, so a
         * successful pass leaves it at its current value.
         */
        var callCounter = 0
    }

    private fun callGetLocalizedData(context: Context, authGlobal: IAuthencateGlobal) {
        try {
            // Set before the request is issued and never cleared in this class.
            isLocalizationApiCalled = true
            getLocalizationData(context, object : ICallBackHelper {
                override fun callBack(valuesMap: HashMap<String, Any>?) {
                    var status = false
                    var errMsg = ""
                    try {
                        if (valuesMap != null) {
                            // A missing map, a missing "Status" or a non-Boolean value all count
                            // as failure.
                            status = valuesMap.get("Status") as? Boolean ?: false
                            errMsg = valuesMap.get("ErrMsg") as? String ?: ""
                        }

                        // Order matters: localization must succeed before the service-order check
                        // runs, and that check must succeed before the app config is loaded and
                        // reported.
                        when (status) {
                            true -> {//API call success

                                //Call Check Service Order Exist API
                                checkServiceOrderExist(context, object : ICallBackHelper {
                                    override fun callBack(valuesMap: HashMap<String, Any>?) {
                                        var status = false
                                        var errMsg = ""
                                        if (valuesMap != null) {
                                            status = valuesMap.get("Status") as? Boolean ?: false
                                            errMsg = valuesMap.get("ErrMsg") as? String ?: ""
                                        }

                                        when (status) {
                                            true -> {//API call success
                                                getAllAppConfigData(authGlobal)
                                            }
                                            false -> {// API call status is false
                                                // A failed service-order check reruns the
                                                // localization call too, not just the check. First
                                                // failure: counter 1, 1 < 2, so retry. Second
                                                // failure: counter 2, so reset to 0 and show the
                                                // popup.
                                                callCounter += 1
                                                Log.e("callCount", callCounter.toString())
                                                if (callCounter < 2) {
                                                    // Restarts the whole chain from localization, so a
                                                    // successful retry also repeats the service-order
                                                    // check.
                                                    callGetLocalizedData(context, authGlobal)
                                                } else {
                                                    callCounter = 0
                                                    // An empty errMsg is replaced inside showPopUpMsg by
                                                    // the localized "eFormsServiceDown" text.
                                                    showPopUpMsg(context, errMsg)
                                                }
                                            }
                                        }

                                    }

                                })
                            }
                            // Uses the same counter as the service-order failure path. One
                            // localization failure plus one service-order failure together reach
                            // the limit of 2.
                            false -> {// API call status is false
                                callCounter += 1
                                Log.e("callCount", callCounter.toString())
                                if (callCounter < 2) {
                                    callGetLocalizedData(context, authGlobal)
                                } else {
                                    callCounter = 0
                                    showPopUpMsg(context, errMsg)
                                }
                            }
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                        EETLog.error(
                            SessionHelper.getAppContext(),
                            LogConstants.logDetails(
                                e,
                                LOG_LEVEL.ERROR.toString(),
                                LOG_SEVERITY.HIGH.toString()
                            ),
                            AppConstants.EX,
                            LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
                        )
                    }


                }

            })
        } catch (e: Exception) {
            // Logging is wrapped separately because getAppContext()!! and getUtilityData(...)!!
            // can throw themselves.
            try {
                e.printStackTrace()
                EETLog.error(
                    SessionHelper.getAppContext(),
                    LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()),
                    AppConstants.EX,
                    LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
                )
            } catch (e1: Exception) {
                e1.printStackTrace()
                EETLog.error(
                    SessionHelper.getAppContext(),
                    LogConstants.logDetails(e1, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()),
                    AppConstants.EX,
                    LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
                )
            }
        }


    }

    /**
     * Reads config off the main thread. onPostExecute runs on the main thread, and result is
     * always true because doInBackground returns true unconditionally.
     */
    private fun getAllAppConfigData(authGlobal: IAuthencateGlobal) {
        try {
            Log.d("APIManager", "getAllAppConfigData")
            object : AsyncTask<Void, Void, Boolean>() {
                override fun doInBackground(vararg params: Void?): Boolean {
                    getAppConfigFromDb()
                    return true
                }

                override fun onPostExecute(result: Boolean?) {
                    authGlobal.isAuthWithConfig(result == true)
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }

    }

    /**
     * The message falls back first to the localized "eFormsServiceDown" text, then to "NA" when no
     * localization instance or value is available. The title and button text may be null.
     */
    internal fun showPopUpMsg(context: Context, exMsg: String?) {
        var errorMessage = exMsg
        try {
            if (errorMessage.isNullOrEmpty()) {
                errorMessage =
                    LocalizationDataManager.getInstance()?.getValueByResourceCode("eFormsServiceDown")
                        ?: "NA"
            }
            UIHelper.showAlertDialog(
                context,
                LocalizationDataManager.getInstance()?.getValueByResourceCode("AlertGenericTitle"),
                errorMessage,
                LocalizationDataManager.getInstance()?.getValueByResourceCode("OK"),
                object : ICallBackHelper {
                    override fun callBack(valuesMap: HashMap<String, Any>?) {
                        // Closing is delegated to UIHelper instead of dismissing a local dialog
                        // reference.
                        UIHelper.closeEformErrorPopup()
                    }

                },
                false,
                false,
                true
            )
            Log.e("errorMessage", "$errorMessage")
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }

    }

    /**
     * The caller receives a bare Boolean status, not a map. With no token, false is reported and
     * no request is made.
     */
    fun getSyncLocalizedData(context: Context, callback: ICallBackHelper) {
        try {
            // Only null is checked here, so an empty token still triggers the request.
            if (CheckListTabsModel.jwt_token != null) {


                getLocalizationData(context, object : ICallBackHelper {
                    override fun callBack(valuesMap: HashMap<String, Any>?) {
                        var status = false
                        if (valuesMap != null) {
                            status = valuesMap.get("Status") as? Boolean ?: false
                        }
                        callback.callBack(status)

                    }

                })
            } else {
                callback.callBack(false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
            // Reports false so the caller still gets exactly one answer when an exception is
            // thrown before the request callback fires.
            callback.callBack(false)
        }

    }

    /**
     * Entry point with three outcomes. Online on a first run starts the chain. Online otherwise
     * reports immediately. Offline loads cached config and reports true.
     */
    fun callInitialApi(context: Context, authGlobal: IAuthencateGlobal) {
        try {
            var isNetworkConnected = ChecklistConstants.checkNetworkConnection()
            if (isNetworkConnected) {
                // The chain starts only when no authentication attempt was made, there is no token
                // and no config load has started. A repeat call while the chain is in progress
                // takes the else branch.
                if (!isAuthenticateApiCalled && CheckListTabsModel.jwt_token
                        .isNullOrEmpty() && !isAppConfigApiCalled
                ) {
                    Log.d("APIManager", "callInitialApi: authenticateUserApiCall: ")
                    authenticateUserApiCall(context, object : IAuthencateGlobal {
                        override fun isAuthenticateGlobal(mAuthenticateGlobal: Boolean?) {
                            // Safe to unwrap because authenticateUserApiCall passes the non-null
                            // result of doInBackground. When false, this branch makes no further
                            // callback.
                            if (mAuthenticateGlobal!!) {
                                // Cleared so appConfigApiCall can mark its own start. It sets the
                                // flag back to true on its worker thread.
                                isAppConfigApiCalled = false
                                appConfigApiCall(context, object : IAuthencateGlobal {

                                    override fun isAuthenticateGlobal(mAuthenticateGlobal: Boolean?) {
                                        // The config result is ignored here. The chain always
                                        // moves on to localization.
                                        callGetLocalizedData(context, authGlobal)
                                    }

                                    override fun isAuthWithConfig(mAuthenticateWithConfig: Boolean) {
                                        authGlobal.isAuthWithConfig(mAuthenticateWithConfig)
                                    }

                                })

                            }
                        }

                        override fun isAuthWithConfig(mAuthenticateWithConfig: Boolean) {
                            authGlobal.isAuthWithConfig(mAuthenticateWithConfig)
                        }

                    })
                } else {

                    Log.d(
                        "APIManager",
                        "callInitialApi  else callback " + (!CheckListTabsModel.jwt_token
                            .isNullOrEmpty() || !isAuthenticateApiCalled)
                    )
                    // Reports false only when authentication was already attempted and there is
                    // still no token. Token present: true. No attempt yet: true.
                    authGlobal.isAuthWithConfig(!CheckListTabsModel.jwt_token
                        .isNullOrEmpty() || !isAuthenticateApiCalled)

                    // After that false report, both flags are cleared so the next callInitialApi
                    // call starts the chain again.
                    if (CheckListTabsModel.jwt_token
                            .isNullOrEmpty() && isAuthenticateApiCalled
                    ) {
                        isAuthenticateApiCalled = false
                        isAppConfigApiCalled = false
                    }
                }
            } else {
                // Runs on the caller's thread, unlike the online paths, which read config in an
                // AsyncTask.
                getAppConfigFromDb()
                authGlobal.isAuthWithConfig(true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
            // Any exception is reported as a failed start-up so the caller is never left waiting.
            authGlobal.isAuthWithConfig(false)
        }

    }


    /**
     * Makes no network request. It only records the attempt and reports whether a token is already
     * present, from a background thread.
     */
    private fun authenticateUserApiCall(context: Context, authGlobal: IAuthencateGlobal) {
        try {
            object : AsyncTask<Void, Void, Boolean>() {
                override fun doInBackground(vararg params: Void?): Boolean {
                    // Written on a worker thread and read by callInitialApi on the caller's
                    // thread.
                    isAuthenticateApiCalled = true
                    return !CheckListTabsModel.jwt_token.isNullOrEmpty()
                }

                override fun onPostExecute(result: Boolean?) {
                    authGlobal.isAuthenticateGlobal(result)
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (exception: Exception) {
            exception.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(exception, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
            authGlobal.isAuthWithConfig(false)
        }

    }

    /**
     * Reports through isAuthenticateGlobal, always with true, so the caller continues rather than
     * finishing with isAuthWithConfig.
     */
    internal fun appConfigApiCall(context: Context, authGlobal: IAuthencateGlobal) {
        try {
            object : AsyncTask<Void, Void, Boolean>() {
                override fun doInBackground(vararg params: Void?): Boolean {
                    isAppConfigApiCalled = true
                    getAppConfigFromDb()
                    return true
                }

                override fun onPostExecute(result: Boolean?) {
                    // result is always true because doInBackground returns true unconditionally.
                    authGlobal.isAuthenticateGlobal(result)
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (exception: Exception) {
            exception.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(exception, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
            authGlobal.isAuthWithConfig(false)
        }

    }

    /**
     * A null context throws at the first !! and is reported through the catch block as a failure
     * with an empty message.
     */
    fun createServiceOrderApi(context: Context?, userAction: String, successCallBack: ICallBackHelper?) {
        try {
            val clientInspection = ApiClient.clientInspection
            val apiInterfaceInspection = clientInspection!!.create(ApiInterfaceInspection::class.java)
            var createServiceOrderRequest = CreateServiceOrderRequest(
                userAction, CheckListTabsModel.inspectiontenantCode,
                CheckListTabsModel.transactionID, CheckListTabsModel.employeeCode,
                CheckListTabsModel.username
            )

            // The request body is written to the API log before sending. The token is not part of
            // this body.
            var strRequestJson = "Request Data : " + Gson().toJson(createServiceOrderRequest)
            val stackTraceElement = Thread.currentThread().stackTrace
            var utilityData = LogTraceConstants.getUtilityData(context!!)
            setAPILog(context!!, stackTraceElement, "createServiceOrder", strRequestJson, utilityData!!, "I")

            var call: Call<CreateServiceOrderResponse> =
                apiInterfaceInspection.createServiceOrder(
                    "Bearer " + CheckListTabsModel.jwt_token,
                    createServiceOrderRequest
                )
            Log.d("APIManager", "createServiceOrder request " + Gson().toJson(createServiceOrderRequest))
            call.enqueue(object : Callback<CreateServiceOrderResponse> {
                override fun onResponse(
                    call: Call<CreateServiceOrderResponse>,
                    response: Response<CreateServiceOrderResponse>
                ) {
                    Log.d("APIManager", "createServiceOrder $userAction response " + response.code())
                    // A 2xx response with an empty body is treated as a failure.
                    if (response.isSuccessful && response.body() != null) {
                        successCallBack?.callBack(
                            getCallBackForCreateServiceOrder(
                                response.code(), true, "", "", false, false, response.body()
                            )
                        )
                    } else {
                        // Any HTTP error reports ShowPopUp and SetUpNoMsg as true, with the
                        // localized creation-failed text.
                        successCallBack?.callBack(
                            getCallBackForCreateServiceOrder(
                                response.code(), false, "",
                                context.resources.getString(R.string.ServiceOrderCreationFailed), true, true
                            )
                        )
                    }
                }

                // Code 0 marks a transport failure that has no HTTP status.
                override fun onFailure(call: Call<CreateServiceOrderResponse>, t: Throwable) {
                    successCallBack?.callBack(
                        getCallBackForCreateServiceOrder(
                            0, false, "",
                            context.resources.getString(R.string.ServiceOrderCreationFailed), true, true
                        )
                    )
                }
            })

        } catch (e: Exception) {
            if (successCallBack != null) {
                run {
                    // Context can be null here because the exception may come from context!!
                    // above.
                    val tempMessage: String =
                        if (context == null) "" else context.resources?.getString(
                            R.string.ServiceOrderCreationFailed
                        ) ?: ""
                    successCallBack.callBack(
                        getCallBackForCreateServiceOrder(
                            0, false, "", tempMessage, true, true
                        )
                    )
                }
            }
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }

    }


    /**
     * Callers read these keys by name ("Status", "ErrMsg" and so on), so renaming a key breaks
     * them. CreateServiceOrderResponse is null on every failure path.
     */
    fun getCallBackForCreateServiceOrder(
        respCode: Int,
        status: Boolean,
        successMsg: String, errMsg: String,
        showPopUp: Boolean,
        setUpNoMsg: Boolean,
        createServiceOrderResponse: CreateServiceOrderResponse? = null
    ): HashMap<String, Any?> {
        val hashMap = HashMap<String, Any?>()
        try {
            hashMap.put("RespCode", respCode)
            hashMap.put("Status", status)
            hashMap.put("SuccessMsg", successMsg)
            hashMap.put("ErrMsg", errMsg)
            hashMap.put("ShowPopUp", showPopUp)
            hashMap.put("SetUpNoMsg", setUpNoMsg)
            hashMap.put("CreateServiceOrderResponse", createServiceOrderResponse)

        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }

        return hashMap
    }

    /**
     * Every outcome, including exceptions, goes through successCallBack once. In
     * callGetLocalizedData a false status triggers the retry logic.
     */
    private fun checkServiceOrderExist(context: Context?, successCallBack: ICallBackHelper?) {
        try {
            val clientInspection = ApiClient.clientInspection
            val apiInterfaceInspection: ApiInterfaceInspection =
                clientInspection!!.create(ApiInterfaceInspection::class.java)
            var serviceOrderExistRequest = ServiceOrderExistRequest(
                CheckListTabsModel.inspectiontenantCode,
                CheckListTabsModel.unitNo,
                CheckListTabsModel.company,
                CheckListTabsModel.employeeCode,
                CheckListTabsModel.cultureValue,
                CheckListTabsModel.activityNo,
                CheckListTabsModel.transactionID
            )

            var strRequestJson = "Request Data : " + Gson().toJson(serviceOrderExistRequest)
            Log.d("APIManager", "ServiceOrderExistRequest Request $strRequestJson")
            val stackTraceElement = Thread.currentThread().stackTrace
            var utilityData = LogTraceConstants.getUtilityData(context!!)
            // Throws for a null context, which the catch block reports as a failure with code 0.
            setAPILog(context!!, stackTraceElement, "checkServiceOrderExist", strRequestJson, utilityData!!, "I")
            var call: Call<ServiceOrderExistResponse> =
                apiInterfaceInspection.isServiceOrderExist(
                    "Bearer " + CheckListTabsModel.jwt_token,
                    serviceOrderExistRequest
                )
            // The token itself is not written to the log
            Log.d("APIManager", "Bearer token " + if (CheckListTabsModel.jwt_token.isNullOrEmpty()) "missing" else "present")
            EETLog.saveUserJourney("eForms: ServiceOrderExistRequest Called")
            call.enqueue(object : Callback<ServiceOrderExistResponse> {
                override fun onResponse(
                    call: Call<ServiceOrderExistResponse>,
                    response: Response<ServiceOrderExistResponse>
                ) {
                    // Success requires both a 2xx code and a non-null body.
                    if (response.isSuccessful && response.body() != null) {
                        successCallBack?.callBack(
                            getCallBackResponseForServiceOrderExist(
                                response.code(), true, "", false, false, response.body()
                            )
                        )
                    } else {
                        successCallBack?.callBack(
                            getCallBackResponseForServiceOrderExist(
                                response.code(), false, "", true, false
                            )
                        )
                    }
                }

                // Code 0 marks a transport failure. The throwable's message is passed on, falling
                // back to "" when it is null.
                override fun onFailure(call: Call<ServiceOrderExistResponse>, t: Throwable) {
                    successCallBack?.callBack(
                        getCallBackResponseForServiceOrderExist(
                            0, false, t.message ?: "", true, false
                        )
                    )
                }
            })

        } catch (e: Exception) {
            if (successCallBack != null) {
                run {
                    successCallBack.callBack(
                        getCallBackResponseForServiceOrderExist(
                            0,
                            false,
                            "",
                            true,
                            false
                        )
                    )
                }
            }
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }

    }

}
