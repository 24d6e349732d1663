/*
 * Wraps the app's Retrofit endpoints behind one Kotlin object. Most public methods read tenant,
 * company and session values from SPBean and SessionManager, build a request object, log its JSON
 * through APIManager.setAPILog, record a user-journey entry and enqueue the call with a nested
 * Callback class. Most callbacks turn the HTTP outcome into a HashMap from getCallBackResponse,
 * with the keys RespCode, Status, ErrMsg, ShowPopUp, SetUpNoMsg and, on success, DataObj, and pass
 * it to an ICallBackHelper listener. The exceptions are testConnection, which reports only through
 * alert dialogs, and search, which reports through an EICallback. Most endpoints count only HTTP
 * 201 as success, while five callbacks accept only 200, so each callback's rule has to be checked
 * on its own. Launch and callback code both catch exceptions, send a failure result and log
 * through EETLog, and five public Call fields keep the latest lookup calls.
 */
package com.raldato.einspectionplus.repository.api

import android.content.Context
import android.util.Log
import com.raldato.einspectionplus.app_manager.InspectionDataHolder
import com.raldato.einspectionplus.app_manager.SessionManager
import com.raldato.einspectionplus.listener.EICallback
import com.raldato.einspectionplus.listener.ICallBackHelper
import com.raldato.einspectionplus.misc.constants.InspectionConstant
import com.raldato.einspectionplus.misc.utility.SPBean
import com.raldato.einspectionplus.misc.utility.Utility
import com.raldato.einspectionplus.model.DeviceToken.DeviceTokenReq
import com.raldato.einspectionplus.model.Forgot.ForgotPassReq
import com.raldato.einspectionplus.model.Forgot.ForgotPassRes
import com.raldato.einspectionplus.model.ad_status.GetAdStatusRes
import com.raldato.einspectionplus.model.ad_status.GetVersionCheckReq
import com.raldato.einspectionplus.model.ad_status.GetVersionCheckRes
import com.raldato.einspectionplus.model.ad_status.ResendEmail
import com.raldato.einspectionplus.model.add_equipment.AddEquipmentReq
import com.raldato.einspectionplus.model.add_equipment.AddEquipmentResponse
import com.raldato.einspectionplus.model.autosuggest.barcode.BarCodeReq
import com.raldato.einspectionplus.model.autosuggest.customer_code.CustomerCodeReq
import com.raldato.einspectionplus.model.autosuggest.customer_code.CustomerCodeRes
import com.raldato.einspectionplus.model.autosuggest.customer_code.ModelReq
import com.raldato.einspectionplus.model.autosuggest.model.ModelResp
import com.raldato.einspectionplus.model.autosuggest.serial_number.SerialNumberReq
import com.raldato.einspectionplus.model.autosuggest.unit_number.UnitNumberReq
import com.raldato.einspectionplus.model.autosuggest.unit_serial_res.UnitSerialNumberRes
import com.raldato.einspectionplus.model.company.GetCompanyReq
import com.raldato.einspectionplus.model.company.GetCompanyRes
import com.raldato.einspectionplus.model.cycle_count.BarcodeReq
import com.raldato.einspectionplus.model.cycle_count.GetEquipmentOfficeReq
import com.raldato.einspectionplus.model.cycle_count.GetEquipmentOfficeResp
import com.raldato.einspectionplus.model.cycle_count.MultipleCycleCountReq
import com.raldato.einspectionplus.model.cycle_count.MultipleCycleCountResp
import com.raldato.einspectionplus.model.cycle_count.SaveMultipleCountDataRequest
import com.raldato.einspectionplus.model.cycle_count.SaveMultipleDataCountResp
import com.raldato.einspectionplus.model.device_token.SetDeviceTokenReq
import com.raldato.einspectionplus.model.equipment_config_by_unit.GetEquipmentConfigurationByUnitReq
import com.raldato.einspectionplus.model.equipment_config_by_unit.GetEquipmentConfigurationByUnitRes
import com.raldato.einspectionplus.model.equipment_details_customer.GetEquipmentDetailsByCustReq
import com.raldato.einspectionplus.model.equipment_details_customer.GetEquipmentDetailsByCustRes
import com.raldato.einspectionplus.model.equipment_details_unit.GetEquipmentDetailsByUnitReq
import com.raldato.einspectionplus.model.equipment_details_unit.GetEquipmentDetailsByUnitRes
import com.raldato.einspectionplus.model.intro_data.IntroDatReq
import com.raldato.einspectionplus.model.intro_data.IntroData_res_main
import com.raldato.einspectionplus.model.line_of_business.LineOfBusinessReq
import com.raldato.einspectionplus.model.line_of_business.LineOfBusinessResp
import com.raldato.einspectionplus.model.localization_data.GetLocalizationDataReq
import com.raldato.einspectionplus.model.localization_data.GetLocalizationDataRes
import com.raldato.einspectionplus.model.localization_data.TestConnectionReq
import com.raldato.einspectionplus.model.rent_ready.RentReadyReq
import com.raldato.einspectionplus.model.search_for_checkin.SearchRequest
import com.raldato.einspectionplus.model.search_for_checkin.SearchResponse
import com.raldato.einspectionplus.model.service_center_pagination.GetSCReq
import com.raldato.einspectionplus.model.service_center_pagination.GetSCRes
import com.raldato.einspectionplus.model.skipintro.SkipIntroReq
import com.raldato.einspectionplus.model.validate_user.ValidateAppUserReq
import com.raldato.einspectionplus.retrofit.ApiClient
import com.raldato.einspectionplus.retrofit.ApiInterface
import com.raldato.einspectionplus.view.application.InspectionApp
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.EETLog.saveUserJourney
import com.ralnono.commonmobilelib.LogConstants.LOG_LEVEL
import com.ralnono.commonmobilelib.LogConstants.LOG_SEVERITY
import com.ralnono.commonmobilelib.LogConstants.logDetails
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.validate_user.JwtTokenReq
import com.ralnono.eforms.model.validate_user.ValidateUserRes
import com.ralnono.eforms.module.document_management.util.AppConstants.EX
import com.ralnono.eforms.repository.api.APIManager
import com.ralnono.eforms.repository.db.LocalizationDataManager
import com.ralnono.eforms.view.custom.dialog.UIHelper
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import kotlin.jvm.internal.Ref

/**
 * Being an object, a single instance holds the five Call fields for the whole process, and any
 * screen that calls these methods shares them; every method here reaches the network through
 * ApiClient and an ApiInterface proxy.
 */
object EInspectionAPIManager {
    /*region  Variable Declaration*/
    const val TAG = "EInspectionAPIManager"
    /**
     * Holds the Call from the latest getEquipmentsByCustomer; each new request replaces the
     * reference, and nothing in this object cancels the earlier call before replacing it.
     */
    var getEquipmentsByCustomerCall: Call<GetEquipmentDetailsByCustRes>? = null
    /**
     * Holds the Call from the latest findCustomerNumbers; a second lookup overwrites it, so only
     * the newest customer-number call is reachable through this field.
     */
    var findCustomerNumbersCall: Call<CustomerCodeRes>? = null
    /**
     * Holds the Call from the latest findUnitNumbers; it stays null until the first unit-number
     * lookup and is replaced on each later one.
     */
    var findUnitNumbersCall: Call<UnitSerialNumberRes>? = null
    /**
     * Shared by findSerialNumbers and findBarCode, which both assign it, so after a serial lookup
     * followed by a barcode lookup it refers to the barcode call only.
     */
    var unitSerialCall: Call<UnitSerialNumberRes>? = null
    /**
     * Holds the Call from the latest findModels; replaced on every model lookup.
     */
    var findModel: Call<ModelResp>? = null
    /*endregion */

    fun callDontShowAgain(
        inspectionDataHolder: InspectionDataHolder,
        successCallBack: ICallBackHelper?
    ) {
        // Sends the skip-intro request under the user's bearer token. The !! on employeeCode,
        // roleId, tenant code and userName throws a NullPointerException when any of them is
        // missing; the catch turns that into a failure map with ShowPopUp and SetUpNoMsg both
        // true, and no request is sent.
        try {
            // ApiClient.client!! throws when no client exists; like every other step inside this
            // try, that exception lands in the catch below instead of reaching the caller.
            val apiClient: Retrofit = ApiClient.client!!

            // create returns a proxy whose methods map to the endpoints declared in ApiInterface;
            // a fresh proxy is built each time this method runs.
            val services = apiClient.create(ApiInterface::class.java)

            val objReq = SkipIntroReq(
                SessionManager.employeeCode!!, SessionManager.roleId!!,
                SPBean.getStringVal(SPBean.PREF_TENANT_CODE)!!,
                "0", inspectionDataHolder.userName!!
            )

            // Writes the request JSON to logcat under the tag "jsnStr", separately from the
            // APIManager log entry that follows.
            Log.e("jsnStr", Gson().toJson(objReq))
            val jsonString: String = "Request Data : ${Gson().toJson(objReq)}"

            // Passes the JSON request, the method name and the current stack trace to
            // APIManager.setAPILog before the call is made, so the request appears in the log even
            // when no reply ever comes back.
            APIManager.setAPILog(InspectionApp.getContext()!!, Thread.currentThread().stackTrace, "callDontShowAgain", jsonString,
                InspectionApp.utilityGlobalModel, "I")
            APIManager.setAPILog(InspectionApp.getContext()!!, Thread.currentThread().stackTrace, "callDontShowAgain", jsonString,
                InspectionApp.utilityGlobalModel, "I")

            // The header value is "Bearer " plus SessionManager.jwt_token; a null token gives the
            // text "Bearer null", because Kotlin string concatenation prints null that way.
            val call = services.skipIntro("Bearer " + SessionManager.jwt_token, req = objReq)

            // Add current method to User Journey
            val strEventName = object : Any() {}.javaClass.enclosingMethod.name
            // strEventName is the name of the function the anonymous object is declared in, here
            // "callDontShowAgain", so the journey entry reads "callDontShowAgain Called"; the
            // callback logs the reply under the same name.
            saveUserJourney("$strEventName Called")

            // enqueue returns at once and the callback runs later, so on a normal launch the
            // listener hears back only through the callback; only the catch below calls it
            // directly.
            call?.enqueue(com.raldato.einspectionplus.repository.api.CallDontShowAgainCallback(strEventName, successCallBack))
        } catch (e: Exception) {
            // Failure map: Status false, empty ErrMsg, ShowPopUp true and SetUpNoMsg true; a null
            // listener is skipped, but the exception is still printed and logged.
            if (successCallBack != null)
                successCallBack
                    .callBack(getCallBackResponse(0, false, "", true, true))
            e.printStackTrace()

            // logDetails wraps the exception with ERROR level and HIGH severity and EETLog.error
            // stores it under the EX tag; the !! on utilityGlobalModel means a missing global
            // model throws out of this catch block.
            EETLog.error(
                InspectionApp.getContext(),
                logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }

    /**
     * Turns the skip-intro reply into a listener map. Success is only HTTP 200, and the map
     * carries no DataObj, because the five-argument getCallBackResponse is used even though the
     * body is a Boolean.
     */
    internal class CallDontShowAgainCallback(val strEventName: String, val objListener: ICallBackHelper?) : Callback<Boolean> {
        /**
         * Runs once per reply that reaches the server, whatever its status; transport errors go to
         * onFailure instead.
         */
        override fun onResponse(call: Call<Boolean>, response: Response<Boolean>) {
            try {
                val HttpResponse = response.code()
                // Exact match on 200: a 201 or 204 reply goes to the else branch and is reported
                // as a failure with the reason phrase.
                if (HttpResponse == 200) {
                    // Success map: Status true, empty ErrMsg, ShowPopUp false, SetUpNoMsg false.
                    if (objListener != null) objListener.callBack(
                        getCallBackResponse(0, true, "", false, false)
                    )
                } else {
                    // response.message() is the HTTP reason phrase, for example "Not Found" for a
                    // 404, and becomes ErrMsg; ShowPopUp is false and SetUpNoMsg true.
                    if (objListener != null) objListener.callBack(
                        getCallBackResponse(0, false, response.message(), false, true)
                    )
                }
            } catch (e: Exception) {
                // Reached when building the map or the listener's own callBack throws; the
                // listener is then called again with a failure map, so one reply can produce two
                // callBack calls.
                if (objListener != null)
                    objListener.callBack(
                        getCallBackResponse(0, false, "", false, true)
                    )

                e.printStackTrace()

                EETLog.error(
                    InspectionApp.getContext(),
                    logDetails(
                        e,
                        LOG_LEVEL.ERROR.toString(),
                        LOG_SEVERITY.HIGH.toString()
                    ),
                    EX,
                    InspectionApp.utilityGlobalModel!!
                )
            } finally {
                // finally runs on every path and logs response.body().toString(); a null body is
                // logged as the text "null", since toString on a nullable Kotlin value returns
                // that string.
                APIManager.setAPILog(InspectionApp.getContext()!!, Thread.currentThread().stackTrace, strEventName,
                    response.body().toString(),
                    InspectionApp.utilityGlobalModel, "I")
            }
        }

        /**
         * Called when the request never produced an HTTP reply, for example when there is no
         * network.
         */
        override fun onFailure(call: Call<Boolean>, t: Throwable) {
            try {
                // ErrMsg is t.message.toString(), which becomes the text "null" when the throwable
                // has no message; ShowPopUp and SetUpNoMsg are both true.
                if (objListener != null)
                    objListener.callBack(
                        getCallBackResponse(0, false, t.message.toString(), true, true)
                    )
            } catch (e: Exception) {
                // Only reached when the first callBack throws; the second map has an empty message
                // and ShowPopUp false.
                if (objListener != null)
                    objListener.callBack(
                        getCallBackResponse(0, false, "", false, true)
                    )

                e.printStackTrace()

                EETLog.error(
                    InspectionApp.getContext(),
                    logDetails(
                        e,
                        LOG_LEVEL.ERROR.toString(),
                        LOG_SEVERITY.HIGH.toString()
                    ),
                    EX,
                    InspectionApp.utilityGlobalModel!!
                )
            } finally {
                // Logs the full stack trace of t under strEventName, whatever happened in the try.
                APIManager.setAPILog(InspectionApp.getContext()!!, Thread.currentThread().stackTrace, strEventName,
                    t.stackTraceToString(),
                    InspectionApp.utilityGlobalModel, "I")
            }
        }
    }

    /**
     * Handles the equipment-office reply for getEquipmentOffice. Success is HTTP 200 with the body
     * in DataObj, and on a transport failure it also shows a localized error dialog through
     * mContext, so mContext must still be able to show a dialog when the reply arrives.
     */
    internal class GetEquipmentOfficeCallback(
        val strEventName: String,
        val mContext: Context,
        val objDataObj: InspectionDataHolder,
        val callback: ICallBackHelper?
    ) : Callback<GetEquipmentOfficeResp> {

        /**
         * Status 200 is success; any other status is a failure carrying the reason phrase.
         */
        override fun onResponse(call: Call<GetEquipmentOfficeResp>, response: Response<GetEquipmentOfficeResp>) {
            try {
                val HttpResponse = response.code()
                if (HttpResponse == 200) {
                    if (callback != null)
                        // Unlike the other 200-based callbacks, the success map here sets
                        // SetUpNoMsg to true alongside Status true and ShowPopUp false.
                        callback.callBack(
                            getCallBackResponse(0, true, "", false, true, response.body())
                        )
                } else {
                    // Non-200 replies keep ShowPopUp false and SetUpNoMsg true.
                    if (callback != null)
                        callback.callBack(
                            getCallBackResponse(0, false, response.message(), false, true)
                        )
                }
            } catch (e: Exception) {
                // Same failure shape as the non-200 branch, but with an empty message.
                if (callback != null)
                    callback.callBack(getCallBackResponse(0, false, "", false, true))

                e.printStackTrace()

                EETLog.error(
                    InspectionApp.getContext(), logDetails(
                        e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()
                    ),
                    EX, InspectionApp.utilityGlobalModel!!
                )
            } finally {
                // Logs the body text, or "null" when there is none, under strEventName after
                // either branch.
                APIManager.setAPILog(InspectionApp.getContext()!!, Thread.currentThread().stackTrace, strEventName,
                    response.body().toString(), InspectionApp.utilityGlobalModel, "I")
            }
        }

        /**
         * A transport failure both informs the listener and shows a dialog, in that order.
         */
        override fun onFailure(call: Call<GetEquipmentOfficeResp>, t: Throwable) {
            try {
                // The listener gets the failure map with ShowPopUp and SetUpNoMsg true before the
                // dialog is built, so it is informed even when the dialog cannot be shown.
                if (callback != null) callback
                    .callBack(getCallBackResponse(0, false, t.message.toString(), true, true))
                // Dialog texts come from InspectionConstant.getLocalisedString with the keys
                // "Error", "ErrMsgTryLaterToast" and "OK", and no click listener is passed.
                UIHelper.showAlertDialog(
                    mContext,
                    InspectionConstant.getLocalisedString(mContext, "Error"),
                    InspectionConstant.getLocalisedString(mContext, "ErrMsgTryLaterToast"),
                    InspectionConstant.getLocalisedString(mContext, "OK"),
                    null, true, false
                )
            } catch (e: Exception) {
                // If the dialog throws, the listener receives a second failure map with an empty
                // message and ShowPopUp false.
                if (callback != null)
                    callback.callBack(
                        getCallBackResponse(0, false, "", false, true)
                    )

                e.printStackTrace()

                EETLog.error(
                    InspectionApp.getContext(),
                    logDetails(
                        e,
                        LOG_LEVEL.ERROR.toString(),
                        LOG_SEVERITY.HIGH.toString()
                    ),
                    EX,
                    InspectionApp.utilityGlobalModel!!
                )
            } finally {
                // The stack trace of t is logged on every failure path.
                APIManager.setAPILog(InspectionApp.getContext()!!, Thread.currentThread().stackTrace, strEventName,
                    t.stackTraceToString(), InspectionApp.utilityGlobalModel, "I")
            }
        }
    }

    /**
     * Handles the device-token reply with the same rules as CallDontShowAgainCallback: only HTTP
     * 200 is success, and the Boolean body is not passed on to the listener.
     */
    internal class CallSetDeviceTokenCallback(
        val strEventName: String,
        val objListener: ICallBackHelper?
    ) :
        Callback<Boolean> {
        /**
         * Any status other than 200, including 201, is reported as a failure.
         */
        override fun onResponse(call: Call<Boolean>, response: Response<Boolean>) {
            try {
                val HttpResponse = response.code()
                // Success map: Status true with ShowPopUp and SetUpNoMsg both false.
                if (HttpResponse == 200) {
                    if (objListener != null) objListener.callBack(
                        getCallBackResponse(0, true, "", false, false)
                    )
                } else {
                    // The reason phrase becomes ErrMsg, with SetUpNoMsg true.
                    if (objListener != null) objListener.callBack(
                        getCallBackResponse(0, false, response.message(), false, true)
                    )
                }
            } catch (e: Exception) {
                // Reached when the listener's first callBack throws; a second failure map follows.
                if (objListener != null)
                    objListener.callBack(
                        getCallBackResponse(0, false, "", false, true)
                    )

                e.printStackTrace()

                EETLog.error(
                    InspectionApp.getContext(),
                    logDetails(
                        e,
                        LOG_LEVEL.ERROR.toString(),
                        LOG_SEVERITY.HIGH.toString()
                    ),
                    EX,
                    InspectionApp.utilityGlobalModel!!
                )
            } finally {
                // Logs the Boolean body text, or "null" when there is none.
                APIManager.setAPILog(InspectionApp.getContext()!!, Thread.currentThread().stackTrace, strEventName,
                    response.body().toString(),
                    InspectionApp.utilityGlobalModel, "I")
            }
        }

        /**
         * Reports transport errors with t's message, or the text "null" when the throwable has
         * none.
         */
        override fun onFailure(call: Call<Boolean>, t: Throwable) {
            try {
                // Both ShowPopUp and SetUpNoMsg are true here, matching the skip-intro callback.
                if (objListener != null)
                    objListener.callBack(
                        getCallBackResponse(0, false, t.message.toString(), true, true)
                    )
            } catch (e: Exception) {
                if (objListener != null)
                    objListener.callBack(
                        getCallBackResponse(0, false, "", false, true)
                    )

                e.printStackTrace()

                EETLog.error(
                    InspectionApp.getContext(),
                    logDetails(
                        e,
                        LOG_LEVEL.ERROR.toString(),
                        LOG_SEVERITY.HIGH.toString()
                    ),
                    EX,
                    InspectionApp.utilityGlobalModel!!
                )
            } finally {
                // The failure's stack trace is logged under strEventName on every path.
                APIManager.setAPILog(InspectionApp.getContext()!!, Thread.currentThread().stackTrace, strEventName,
                    t.stackTraceToString(),
                    InspectionApp.utilityGlobalModel, "I")
            }
        }
    }

    /**
     * Carries the String body of the token reply to the listener in DataObj. Only HTTP 200 is
     * success; a non-200 reply sets ShowPopUp and SetUpNoMsg both true, while an exception during
     * handling sends both false.
     */
    internal class CallGetAccessTokenCallback(
        val strEventName: String, val objDataObj: InspectionDataHolder?, val callback: ICallBackHelper?
    ) :
        Callback<String> {
        /**
         * The body is a plain String, so DataObj holds the token text itself when the reply
         * succeeds.
         */
        override fun onResponse(call: Call<String>, response: Response<String>) {
            try {
                val HttpResponse = response.code()
                // Exact 200; a 201 token reply goes to the failure branch.
                if (HttpResponse == 200) {
                    if (callback != null)
                        // Success map with the String body as DataObj and both flags false.
                        callback.callBack(
                            getCallBackResponse(0, true, "", false, false, response.body())
                        )
                } else {
                    // This non-200 failure is the only map in this callback that asks for a popup.
                    if (callback != null) callback.callBack(
                        getCallBackResponse(0, false, response.message(), true, true)
                    )
                }
            } catch (e: Exception) {
                // An exception sends a quiet failure map: empty message and both flags false.
                if (callback != null)
                    callback.callBack(
                        getCallBackResponse(0, false, "", false, false)
                    )

                e.printStackTrace()

                EETLog.error(
                    InspectionApp.getContext(),
                    logDetails(
                        e,
                        LOG_LEVEL.ERROR.toString(),
                        LOG_SEVERITY.HIGH.toString()
                    ),
                    EX,
                    InspectionApp.utilityGlobalModel!!)
            } finally {
                // Logs the token body text, or "null" when there is none, under the event name the
                // caller chose.
                APIManager.setAPILog(
                    InspectionApp.getContext()!!, Thread.currentThread().stackTrace, strEventName, response.body().toString(),
                    InspectionApp.utilityGlobalModel, "I")
            }
        }

        /**
         * Network failures carry t's message with both flags true.
         */
        override fun onFailure(call: Call<String>, t: Throwable) {
            try {
                if (callback != null)
                    callback.callBack(
                        getCallBackResponse(0, false, t.message.toString(), true, true)
                    )
            } catch (e: Exception) {
                // Reached only when the first callBack throws; the second map has both flags
                // false.
                if (callback != null)
                    callback.callBack(
                        getCallBackResponse(0, false, "", false, false)
                    )

                e.printStackTrace()

                EETLog.error(
                    InspectionApp.getContext(), logDetails(
                        e,
                        LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()), EX, InspectionApp.utilityGlobalModel!!)
            } finally {
                APIManager.setAPILog(
                    InspectionApp.getContext()!!, Thread.currentThread().stackTrace, strEventName, t.stackTraceToString(),
                    InspectionApp.utilityGlobalModel, "I")
            }
        }
    }

    /**
     * Passes the intro-screen reply to the listener; only HTTP 200 is success, and the
     * IntroData_res_main body goes into DataObj.
     */
    internal class GetIntroScreensCallback(
        val strEventName: String,
        val objListener: ICallBackHelper?
    ) :
        Callback<IntroData_res_main> {
        /**
         * Every reply passes through this try; the finally logs it whatever branch ran.
         */
        override fun onResponse(
            call: Call<IntroData_res_main>,
            response: Response<IntroData_res_main>
        ) {
            try {
                val HttpResponse = response.code()
                // Exact 200; any other status, including 201, is a failure.
                if (HttpResponse == 200) {
                    // Success map with the IntroData_res_main body and both flags false.
                    if (objListener != null)
                        objListener.callBack(
                            getCallBackResponse(0, true, "", false, false, response.body())
                        )
                } else {
                    // The non-200 reply sets SetUpNoMsg true and ShowPopUp false.
                    if (objListener != null)
                        objListener.callBack(
                            getCallBackResponse(0, false, response.message(), false, true)
                        )
                }
            } catch (e: Exception) {
                // Exceptions while handling produce a quiet map with both flags false.
                if (objListener != null)
                    objListener.callBack(
                        getCallBackResponse(0, false, "", false, false)
                    )

                e.printStackTrace()

                EETLog.error(
                    InspectionApp.getContext(),
                    logDetails(
                        e,
                        LOG_LEVEL.ERROR.toString(),
                        LOG_SEVERITY.HIGH.toString()
                    ),
                    EX,
                    InspectionApp.utilityGlobalModel!!
                )
            } finally {
                // Logs the reply body text under strEventName; a null body is logged as "null".
                APIManager.setAPILog(
                    InspectionApp.getContext()!!,
                    Thread.currentThread().stackTrace,
                    strEventName,
                    response.body().toString(), InspectionApp.utilityGlobalModel, "I"
                )
            }
        }

        /**
         * A transport error reports t's message with ShowPopUp and SetUpNoMsg both true.
         */
        override fun onFailure(call: Call<IntroData_res_main>, t: Throwable) {
            try {
                if (objListener != null)
                    objListener.callBack(
                        getCallBackResponse(0, false, t.message.toString(), true, true)
                    )
            } catch (e: Exception) {
                // Reached only when the listener's first callBack throws.
                if (objListener != null)
                    objListener.callBack(
                        getCallBackResponse(0, false, "", false, false)
                    )

                e.printStackTrace()

                EETLog.error(
                    InspectionApp.getContext(),
                    logDetails(
                        e,
                        LOG_LEVEL.ERROR.toString(),
                        LOG_SEVERITY.HIGH.toString()
                    ),
                    EX,
                    InspectionApp.utilityGlobalModel!!
                )
            } finally {
                APIManager.setAPILog(
                    InspectionApp.getContext()!!,
                    Thread.currentThread().stackTrace,
                    strEventName,
                    t.stackTraceToString(), InspectionApp.utilityGlobalModel, "I"
                )
            }
        }
    }

    fun getADEnvironment(
        successCallBack: ICallBackHelper?
    ) {
        // Asks for the AD environment of the stored tenant. No Authorization value is sent, so
        // this call does not depend on SessionManager.jwt_token being set.
        try {
            val apiClient: Retrofit = ApiClient.client!!

            val services = apiClient.create(ApiInterface::class.java)
            // The ResendEmail request object is built with the tenant code alone; no transaction
            // or user field is filled.
            val emp = ResendEmail(SPBean.getStringVal(SPBean.PREF_TENANT_CODE))
            // The log entry holds only "TenantCode : " followed by the tenant code, not the
            // request JSON.
            val jsonString: String = "TenantCode : ${SPBean.getStringVal(SPBean.PREF_TENANT_CODE)}"

            APIManager.setAPILog(InspectionApp.getContext()!!, Thread.currentThread().stackTrace, "getADEnvironment", jsonString,
                InspectionApp.utilityGlobalModel, "I")

            // Called without a bearer header, unlike most endpoints in this object.
            val call = services.getADEnvironment(emp)

            // Add current method to User Journey
            val strEventName = object : Any() {}.javaClass.enclosingMethod.name
            // The journey entry is "getADEnvironment Called".
            saveUserJourney("$strEventName Called")
            // The event name is wrapped in a holder object whose element is the method name, and
            // that holder is passed to the callback together with the listener.
            call?.enqueue(
                com.raldato.einspectionplus.repository.api.GetADEnvironmentCallback(Ref.ObjectRef<String>().apply { element = strEventName }, successCallBack)
            )
        } catch (e: Exception) {
            // A launch failure sends Status false with ShowPopUp and SetUpNoMsg both true.
            if (successCallBack != null)
                successCallBack
                    .callBack(getCallBackResponse(0, false, "", true, true))
            e.printStackTrace()

            EETLog.error(
                InspectionApp.getContext(),
                logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }

    /**
     * Passes the AD-environment reply to the listener. Only HTTP 200 is success; a non-200 reply
     * asks for a popup with SetUpNoMsg true, while a transport failure asks for a popup with
     * SetUpNoMsg false.
     */
    internal class GetADEnvironmentCallback(
        val strEventName: String,
        val objListener: ICallBackHelper?)
        : Callback<GetAdStatusRes> {

        /**
         * The GetAdStatusRes body is passed on only when the status is 200.
         */
        override fun onResponse(
            call: Call<GetAdStatusRes>,
            response: Response<GetAdStatusRes>
        ) {
            try {
                val HttpResponse = response.code()
                // Exact 200; a 201 reply is treated as a failure.
                if (HttpResponse == 200) {
                    if (objListener != null)
                        objListener
                            .callBack(getCallBackResponse(0, true, "", false, false, response.body()))
                } else {
                    // The reason phrase becomes ErrMsg with ShowPopUp and SetUpNoMsg both true.
                    if (objListener != null)
                        objListener.callBack(
                            getCallBackResponse(0, false, response.message(), true, true)
                        )
                }
            } catch (e: Exception) {
                // An exception while handling sends an empty failure map with both flags false.
                if (objListener != null)
                    objListener.callBack(
                        getCallBackResponse(0, false, "", false, false)
                    )

                e.printStackTrace()

                EETLog.error(
                    InspectionApp.getContext(),
                    logDetails(
                        e,
                        LOG_LEVEL.ERROR.toString(),
                        LOG_SEVERITY.HIGH.toString()
                    ),
                    EX,
                    InspectionApp.utilityGlobalModel!!
                )
            } finally {
                APIManager.setAPILog(InspectionApp.getContext()!!, Thread.currentThread().stackTrace, strEventName, response.body().toString(),
                    InspectionApp.utilityGlobalModel, "I")
            }
        }

        /**
         * A failure that never reached the server ends up here.
         */
        override fun onFailure(
            call: Call<GetAdStatusRes>,
            t: Throwable
        ) {
            try {
                // Here SetUpNoMsg is false, unlike the non-200 branch above, so a listener can
                // tell a transport failure from a bad status.
                if (objListener != null)
                    objListener.callBack(
                        getCallBackResponse(0, false, t.message.toString(), true, false)
                    )
            } catch (e: Exception) {
                // Reached only when the first callBack throws.
                if (objListener != null)
                    objListener.callBack(
                        getCallBackResponse(0, false, "", false, false)
                    )

                e.printStackTrace()

                EETLog.error(
                    InspectionApp.getContext(),
                    logDetails(
                        e,
                        LOG_LEVEL.ERROR.toString(),
                        LOG_SEVERITY.HIGH.toString()
                    ),
                    EX,
                    InspectionApp.utilityGlobalModel!!
                )
            } finally {
                APIManager.setAPILog(
                    InspectionApp.getContext()!!, Thread.currentThread().stackTrace, strEventName,
                    t.stackTraceToString(), InspectionApp.utilityGlobalModel, "I"
                )
            }
        }
    }

    fun getVersionMisMatch(
        inspectionDataHolder: InspectionDataHolder,
        successCallBack: ICallBackHelper?
    ) {
        // Runs a version check for the stored tenant and passes the GetVersionCheckRes reply to
        // the listener.
        try {
            val apiClient: Retrofit = ApiClient.client!!

            val services = apiClient.create(ApiInterface::class.java)

            // The request holds the literal "true", the platform name "Android" and the tenant
            // code.
            val objReq = GetVersionCheckReq(
                "true",
                "Android",
                SPBean.getStringVal(SPBean.PREF_TENANT_CODE)
            )
            val jsonString: String = "TenantCode : ${SPBean.getStringVal(SPBean.PREF_TENANT_CODE)}"

            // The log receives objReq.toString() instead of Gson JSON, so the logged text depends
            // on how GetVersionCheckReq formats itself.
            APIManager.setAPILog(InspectionApp.getContext()!!, Thread.currentThread().stackTrace, "getVersionMisMatch", objReq.toString(),
                InspectionApp.utilityGlobalModel, "I")

            // No bearer header is sent for the version check.
            val call = services.checkVersionMatch(objReq)

            // Add current method to User Journey
            val strEventName = object : Any() {}.javaClass.enclosingMethod.name
            saveUserJourney("$strEventName Called")

            // The holder carries the event name "getVersionMisMatch" into the callback together
            // with the data holder and listener.
            call?.enqueue(com.raldato.einspectionplus.repository.api.GetVersionMisMatchCallback(Ref.ObjectRef<String>().apply { element = strEventName }, inspectionDataHolder, successCallBack))
        } catch (e: Exception) {
            // A launch failure sends Status false with both flags true.
            if (successCallBack != null)
                successCallBack
                    .callBack(getCallBackResponse(0, false, "", true, true))
            e.printStackTrace()

            EETLog.error(
                InspectionApp.getContext(),
                logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }

    /**
     * Turns the version-check reply into a listener map; only HTTP 201 counts as success.
     */
    internal class GetVersionMisMatchCallback(
        val strEventName: String,
        val objDataObj: InspectionDataHolder,
        val objListener: ICallBackHelper?
    ) : Callback<GetVersionCheckRes> {

        /**
         * Runs for every reply that reaches the server.
         */
        override fun onResponse(
            call: Call<GetVersionCheckRes>,
            response: Response<GetVersionCheckRes>
        ) {
            try {
                val HttpResponse = response.code()
                // Exact 201: a 200 reply is reported as a failure with its reason phrase.
                if (HttpResponse == 201) {
                    if (objListener != null)
                        objListener.callBack(
                            getCallBackResponse(0, true, "", false, false, response.body())
                        )
                } else {
                    // Non-201 replies set SetUpNoMsg true and ShowPopUp false.
                    if (objListener != null)
                        objListener.callBack(
                            getCallBackResponse(0, false, response.message(), false, true)
                        )
                }
            } catch (e: Exception) {
                // The exception's own message goes into ErrMsg, giving the text "null" when it has
                // none.
                if (objListener != null)
                    objListener.callBack(
                        getCallBackResponse(0, false, e.message.toString(), false, true)
                    )

                e.printStackTrace()

                EETLog.error(
                    InspectionApp.getContext(),
                    logDetails(
                        e,
                        LOG_LEVEL.ERROR.toString(),
                        LOG_SEVERITY.HIGH.toString()
                    ),
                    EX,
                    InspectionApp.utilityGlobalModel!!
                )
            } finally {
                APIManager.setAPILog(InspectionApp.getContext()!!, Thread.currentThread().stackTrace, strEventName,
                    response.body().toString(),
                    InspectionApp.utilityGlobalModel, "I")
            }
        }

        /**
         * Network failures report t's message with ShowPopUp true and SetUpNoMsg false.
         */
        override fun onFailure(call: Call<GetVersionCheckRes>, t: Throwable) {
            try {
                // Passing true, false here differs from the non-201 branch, which passes false,
                // true.
                if (objListener != null)
                    objListener.callBack(
                        getCallBackResponse(0, false, t.message.toString(), true, false)
                    )
            } catch (e: Exception) {
                // Reached only when the first callBack throws; both flags are false.
                if (objListener != null)
                    objListener.callBack(
                        getCallBackResponse(0, false, "", false, false)
                    )

                e.printStackTrace()

                EETLog.error(
                    InspectionApp.getContext(),
                    logDetails(
                        e,
                        LOG_LEVEL.ERROR.toString(),
                        LOG_SEVERITY.HIGH.toString()
                    ),
                    EX,
                    InspectionApp.utilityGlobalModel!!
                )
            } finally {
                APIManager.setAPILog(
                    InspectionApp.getContext()!!,
                    Thread.currentThread().stackTrace,
                    strEventName,
                    t.stackTraceToString(), InspectionApp.utilityGlobalModel, "I"
                )
            }
        }
    }

    fun getLocalizationData(successCallBack: ICallBackHelper?) {
        try {
            // Writes a debug line before any request work, so the call shows in logcat even when
            // the try fails at its first step.
            Log.d(TAG, "getLocalizationData Called")

            val apiClient: Retrofit = ApiClient.client!!

            val services = apiClient.create(ApiInterface::class.java)

            // Requests localization strings for SessionManager.cultureLanguage; the !! throws when
            // no culture is set, and the catch turns that into a failure map.
            val objReq = GetLocalizationDataReq(SessionManager.cultureLanguage!!,
                SPBean.getStringVal(SPBean.PREF_LOCALIZATION_SYNC_DATE, "") ?: "",
                SPBean.getStringVal(SPBean.PREF_TENANT_CODE) ?: "")
            // The sync date falls back to "" through both the getStringVal default and ?: "", and
            // the tenant code through ?: "", so neither field is sent as null.
            val jsonString: String = "Request Data : ${Gson().toJson(objReq)}"
            // Logs the request JSON, then the raw stored sync date, under the tag "REquest".
            Log.d("REquest", jsonString)
            Log.d("REquest", SPBean.getStringVal(SPBean.PREF_LOCALIZATION_SYNC_DATE).toString())
            // The request is logged through APIManager before the call is created.
            APIManager.setAPILog(InspectionApp.getContext()!!, Thread.currentThread().stackTrace, "getLocalizationData", jsonString,
                InspectionApp.utilityGlobalModel, "I")

            // No bearer header is sent for localization data.
            val call = services.getLocalizationData(objReq)

            // Add current method to User Journey
            val strEventName = object : Any() {}.javaClass.enclosingMethod.name
            saveUserJourney("$strEventName Called")

            // The callback receives the event name "getLocalizationData" and the listener only.
            call?.enqueue(com.raldato.einspectionplus.repository.api.GetLocalizationDataCallback(Ref.ObjectRef<String>().apply { element = strEventName }, successCallBack))
        } catch (e: Exception) {
            // A launch failure sends Status false with ShowPopUp and SetUpNoMsg both true.
            if (successCallBack != null)
                successCallBack.callBack(getCallBackResponse(0, false, "", true, true))
            e.printStackTrace()

            EETLog.error(
                InspectionApp.getContext(),
                logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()),
                EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }

    /**
     * Delivers the list of GetLocalizationDataRes in DataObj on HTTP 201. Every failure path here
     * sets SetUpNoMsg false; only the transport failure sets ShowPopUp true.
     */
    internal class GetLocalizationDataCallback(val strEventName: String, val objListener: ICallBackHelper?)
        : Callback<ArrayList<GetLocalizationDataRes>> {

        /**
         * The reply body is an ArrayList, which is passed on as it is.
         */
        override fun onResponse(
            call: Call<ArrayList<GetLocalizationDataRes>>,
            response: Response<ArrayList<GetLocalizationDataRes>>
        ) {
            try {
                val HttpResponse: Int = response.code()
                // Exact 201; a 200 reply goes to the failure branch with its reason phrase.
                if (HttpResponse == 201) {
                    if (objListener != null)
                        objListener.callBack(
                            getCallBackResponse(0, true, "", false, false, response.body())
                        )
                } else {
                    // The non-201 failure has both flags false.
                    if (objListener != null)
                        objListener.callBack(
                            getCallBackResponse(0, false, response.message(), false, false)
                        )
                }
            } catch (e: Exception) {
                // The exception's message, or "null" when it has none, becomes ErrMsg.
                if (objListener != null) objListener.callBack(
                    getCallBackResponse(0, false, e.message.toString(), false, false)
                )
                e.printStackTrace()

                EETLog.error(
                    InspectionApp.getContext(),
                    logDetails(
                        e,
                        LOG_LEVEL.ERROR.toString(),
                        LOG_SEVERITY.HIGH.toString()
                    ), EX, InspectionApp.utilityGlobalModel!!
                )
            } finally {
                APIManager.setAPILog(
                    InspectionApp.getContext()!!,
                    Thread.currentThread().stackTrace,
                    strEventName,
                    response.body().toString(),
                    InspectionApp.utilityGlobalModel, "I"
                )
            }
        }

        override fun onFailure(call: Call<ArrayList<GetLocalizationDataRes>>, t: Throwable) {
            try {
                // A transport failure sets ShowPopUp true and SetUpNoMsg false.
                if (objListener != null) objListener.callBack(
                    getCallBackResponse(0, false, t.message.toString(), true, false)
                )
            } catch (e: Exception) {
                if (objListener != null)
                    objListener.callBack(
                        getCallBackResponse(0, false, "", false, false)
                    )

                e.printStackTrace()

                EETLog.error(
                    InspectionApp.getContext(),
                    logDetails(
                        e,
                        LOG_LEVEL.ERROR.toString(),
                        LOG_SEVERITY.HIGH.toString()
                    ), EX, InspectionApp.utilityGlobalModel!!
                )
            } finally {
                APIManager.setAPILog(
                    InspectionApp.getContext()!!,
                    Thread.currentThread().stackTrace,
                    strEventName,
                    t.stackTraceToString(), InspectionApp.utilityGlobalModel, "I"
                )
            }
        }
    }

    fun validateAppUser(
        context: Context,
        inspectionDataHolder: InspectionDataHolder,
        successCallBack: ICallBackHelper?
    ) {
        try {
            val apiClient: Retrofit = ApiClient.client!!

            val services = apiClient.create(ApiInterface::class.java)

            // Sends the login request without a bearer header. The last config and role sync dates
            // fall back to InspectionConstant.DefaultDateSync when they were never stored, and
            // userName and password are passed as the holder has them.
            val objReq = ValidateAppUserReq(inspectionDataHolder.userName, inspectionDataHolder.password,
                SPBean.getStringVal(SPBean.PREF_TENANT_CODE),
                SPBean.getStringVal(SPBean.PREF_LAST_CONFIG_SYNC_DATE, InspectionConstant.DefaultDateSync),
                SPBean.getStringVal(SPBean.PREF_LAST_ROLE_SYNC_DATE, InspectionConstant.DefaultDateSync))
            // The logged copy of the request leaves out the password
            val logReq = ValidateAppUserReq(inspectionDataHolder.userName, "",
                SPBean.getStringVal(SPBean.PREF_TENANT_CODE),
                SPBean.getStringVal(SPBean.PREF_LAST_CONFIG_SYNC_DATE, InspectionConstant.DefaultDateSync),
                SPBean.getStringVal(SPBean.PREF_LAST_ROLE_SYNC_DATE, InspectionConstant.DefaultDateSync))
            // Only logReq is serialized for logging; objReq, which holds the real password, is
            // passed only to validateAppUser below.
            val jsonString: String = "Request Data : ${Gson().toJson(logReq)}"

            // Both this setAPILog entry and the Log.d line below use the password-free JSON.
            APIManager.setAPILog(InspectionApp.getContext()!!, Thread.currentThread().stackTrace, "validateAppUser", jsonString,
                InspectionApp.utilityGlobalModel, "I")

            Log.d(TAG, jsonString)

            // No Authorization header is sent; the login request travels without a token.
            val call = services.validateAppUser(objReq)

            // Add current method to User Journey
            val strEventName = object : Any() {}.javaClass.enclosingMethod.name
            saveUserJourney("$strEventName Called")

            // The event name is passed as a plain String together with the data holder and
            // listener.
            call?.enqueue(com.raldato.einspectionplus.repository.api.ValidateAppUserCallback(strEventName, inspectionDataHolder, successCallBack))
        } catch (e: Exception) {
            // A launch failure sends Status false with ShowPopUp and SetUpNoMsg both true.
            if (successCallBack != null)
                successCallBack.callBack(getCallBackResponse(0, false, "", true, true))
            e.printStackTrace()

            EETLog.error(
                InspectionApp.getContext(),
                logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), EX, InspectionApp.utilityGlobalModel!!)
        }
    }

    /**
     * Passes the ValidateUserRes body to the listener on HTTP 201. Every failure map here sets
     * SetUpNoMsg false, and only the transport failure sets ShowPopUp true.
     */
    internal class ValidateAppUserCallback(val strEventName: String, val objDataObj: InspectionDataHolder, val objListener: ICallBackHelper?)
        : Callback<ValidateUserRes> {

        /**
         * Every HTTP reply, whatever its status, is handled here.
         */
        override fun onResponse(
            call: Call<ValidateUserRes>,
            response: Response<ValidateUserRes>
        ) {
            try {
                val HttpResponse: Int = response.code()
                // Exact 201; a 200 login reply is reported as a failure.
                if (HttpResponse == 201) {
                    if (objListener != null) objListener.callBack(
                        getCallBackResponse(0, true, "", false, false,
                            response.body())
                    )
                } else {
                    // The reason phrase becomes ErrMsg with both flags false.
                    if (objListener != null) objListener.callBack(
                        getCallBackResponse(0, false, response.message(), false, false)
                    )
                }
            } catch (e: Exception) {
                // The exception message becomes ErrMsg, or "null" when it has none.
                if (objListener != null) objListener.callBack(
                    getCallBackResponse(0, false, e.message.toString(), false, false)
                )
                e.printStackTrace()
                EETLog.error(
                    InspectionApp.getContext(),
                    logDetails(
                        e,
                        LOG_LEVEL.ERROR.toString(),
                        LOG_SEVERITY.HIGH.toString()
                    ), EX, InspectionApp.utilityGlobalModel!!
                )
            } finally {
                APIManager.setAPILog(
                    InspectionApp.getContext()!!,
                    Thread.currentThread().stackTrace,
                    strEventName,
                    response.body().toString(),
                    InspectionApp.utilityGlobalModel, "I"
                )
            }
        }

        override fun onFailure(call: Call<ValidateUserRes>, t: Throwable) {
            try {
                // Network failure: t's message with ShowPopUp true and SetUpNoMsg false.
                if (objListener != null) objListener.callBack(
                    getCallBackResponse(0, false, t.message.toString(), true, false)
                )
            } catch (e: Exception) {
                if (objListener != null)
                    objListener.callBack(
                        getCallBackResponse(0, false, "", false, false)
                    )

                e.printStackTrace()

                EETLog.error(
                    InspectionApp.getContext(),
                    logDetails(
                        e,
                        LOG_LEVEL.ERROR.toString(),
                        LOG_SEVERITY.HIGH.toString()
                    ), EX, InspectionApp.utilityGlobalModel!!
                )
            } finally {
                APIManager.setAPILog(
                    InspectionApp.getContext()!!,
                    Thread.currentThread().stackTrace,
                    strEventName,
                    t.stackTraceToString(), InspectionApp.utilityGlobalModel, "I"
                )
            }
        }
    }

    fun forgotPass(
        inspectionDataHolder: InspectionDataHolder,
        userName: String,
        successCallBack: ICallBackHelper?
    ) {
        try {
            val apiClient: Retrofit = ApiClient.client!!

            val services = apiClient.create(ApiInterface::class.java)

            // Builds the request from the userName argument and the stored tenant code; the
            // holder's own userName is not used here.
            val objReq = ForgotPassReq(userName, SPBean.getStringVal(SPBean.PREF_TENANT_CODE))
            val jsonString: String = "Request Data : ${Gson().toJson(objReq)}"
            APIManager.setAPILog(InspectionApp.getContext()!!, Thread.currentThread().stackTrace, "forgotPass", jsonString,
                InspectionApp.utilityGlobalModel, "I")
            Log.e("", "")

            // No bearer header is sent for the forgot-password request.
            val call = services.forGotPass(objReq)

            // Add current method to User Journey
            val strEventName = object : Any() {}.javaClass.enclosingMethod.name
            saveUserJourney("$strEventName Called")

            // The callback receives the event name and the listener; the data holder is not passed
            // on.
            call?.enqueue(com.raldato.einspectionplus.repository.api.ForgotPassCallback(Ref.ObjectRef<String>().apply { element = strEventName }, successCallBack))
        } catch (e: Exception) {
            if (successCallBack != null)
                successCallBack
                    .callBack(getCallBackResponse(0, false, "", true, true))
            e.printStackTrace()

            EETLog.error(
                InspectionApp.getContext(),
                logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }

    /**
     * Passes the ForgotPassRes body to the listener on HTTP 201. An exception during handling asks
     * for a popup with SetUpNoMsg true, while a transport failure asks for a popup with SetUpNoMsg
     * false.
     */
    private class ForgotPassCallback(val strEventName: String, val objListener: ICallBackHelper?) :
        Callback<ForgotPassRes> {
        /**
         * The finally logs each reply under strEventName.
         */
        override fun onResponse(
            call: Call<ForgotPassRes>,
            response: Response<ForgotPassRes>
        ) {
            try {
                val HttpResponse = response.code()
                // Exact 201; any other status is a failure.
                if (HttpResponse == 201) {
                    if (objListener != null)
                        objListener.callBack(
                            getCallBackResponse(0, true, "", false, false, response.body())
                        )
                } else {
                    // Non-201: the reason phrase with ShowPopUp false and SetUpNoMsg true.
                    if (objListener != null) objListener.callBack(
                        getCallBackResponse(0, false, response.message(), false, true)
                    )
                }
            } catch (e: Exception) {
                // Unlike most callbacks here, an exception during handling asks for a popup, with
                // both flags true.
                if (objListener != null)
                    objListener.callBack(getCallBackResponse(0, false, "", true, true))

                e.printStackTrace()

                EETLog.error(
                    InspectionApp.getContext(),
                    logDetails(
                        e,
                        LOG_LEVEL.ERROR.toString(),
                        LOG_SEVERITY.HIGH.toString()
                    ), EX, InspectionApp.utilityGlobalModel!!
                )
            } finally {
                APIManager.setAPILog(InspectionApp.getContext()!!, Thread.currentThread().stackTrace, strEventName,
                    response.body().toString(), InspectionApp.utilityGlobalModel, "I")
            }
        }

        override fun onFailure(call: Call<ForgotPassRes>, t: Throwable) {
            try {
                // A transport failure reports t's message with ShowPopUp true and SetUpNoMsg
                // false.
                if (objListener != null)
                    objListener.callBack(getCallBackResponse(0, false, t.message.toString(), true, false))
            } catch (e: Exception) {
                if (objListener != null)
                    objListener.callBack(
                        getCallBackResponse(0, false, "", false, false)
                    )

                e.printStackTrace()

                EETLog.error(
                    InspectionApp.getContext(),
                    logDetails(
                        e,
                        LOG_LEVEL.ERROR.toString(),
                        LOG_SEVERITY.HIGH.toString()
                    ), EX, InspectionApp.utilityGlobalModel!!
                )
            } finally {
                APIManager.setAPILog(
                    InspectionApp.getContext()!!, Thread.currentThread().stackTrace, strEventName,
                    t.stackTraceToString(), InspectionApp.utilityGlobalModel, "I"
                )
            }
        }
    }

    fun setDeviceToken(
        inspectionDataHolder: InspectionDataHolder,
        successCallBack: ICallBackHelper?
    ) {
        try {
            val apiClient: Retrofit = ApiClient.client!!

            val services = apiClient.create(ApiInterface::class.java)

            // Unlike callSetDeviceToken, no FCM token is read here: the first two fields are empty
            // strings, followed by the tenant code and employee code.
            val objReq = SetDeviceTokenReq(
                "", "",
                SPBean.getStringVal(SPBean.PREF_TENANT_CODE), SessionManager.employeeCode
            )
            val jsonString: String = "Request Data : ${Gson().toJson(objReq)}"

            APIManager.setAPILog(InspectionApp.getContext()!!, Thread.currentThread().stackTrace, "setDeviceToken", jsonString,
                InspectionApp.utilityGlobalModel, "I")
            // Logs the request JSON under TAG with the prefix "Device Token ".
            Log.d(TAG, "Device Token " + jsonString)

            // Sent with the bearer token, and the reply is handled by the callback named on the
            // enqueue line.
            val call = services.setDeviceToken(
                "Bearer " + SessionManager.jwt_token, objReq
            )

            // Add current method to User Journey
            val strEventName = object : Any() {}.javaClass.enclosingMethod.name
            saveUserJourney("$strEventName Called")

            // The callback gets the event name holder, the listener and the data holder, in that
            // order.
            call?.enqueue(EInspectionAPIManagerSetDeviceTokenCallback(Ref.ObjectRef<String>().apply { element = strEventName }, successCallBack, inspectionDataHolder))
        } catch (e: Exception) {
            if (successCallBack != null)
                successCallBack
                    .callBack(getCallBackResponse(0, false, "", true, true))
            e.printStackTrace()

            EETLog.error(
                InspectionApp.getContext(),
                logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }

    fun findUnitNumbers(
        inspectionDataHolder: InspectionDataHolder,
        successCallBack: ICallBackHelper?
    ) {
        try {
            // The lookup text is read once into lookUpText and handed to the callback, so the
            // callback keeps the text this request used even if the holder later changes.
            val lookUpText = inspectionDataHolder.equipLookupTxt
            val apiClient: Retrofit = ApiClient.client!!

            val services = apiClient.create(ApiInterface::class.java)

            //Creating Object Mapping
            val objReq = UnitNumberReq(SPBean.getStringVal(SPBean.PREF_TENANT_CODE), inspectionDataHolder.equipLookupTxt,
                SPBean.getStringVal(SPBean.PREF_COMPANY), SessionManager.employeeCode)

            // The request object is built from the tenant code, the lookup text, the stored
            // company and the employee code.
            val jsonString: String = "Request Data : ${Gson().toJson(objReq)}"

            APIManager.setAPILog(InspectionApp.getContext()!!, Thread.currentThread().stackTrace, "findUnitNumbers", jsonString,
                InspectionApp.utilityGlobalModel, "I")

            // Stored in findUnitNumbersCall before enqueue, so the field refers to this newest
            // unit-number lookup and no longer to any earlier one.
            findUnitNumbersCall =
                services.findUnitNumbers("Bearer " + SessionManager.jwt_token, objReq)

            // Add current method to User Journey
            val strEventName = object : Any() {}.javaClass.enclosingMethod.name
            saveUserJourney("$strEventName Called")

            // The safe call skips the enqueue only if the field is null.
            findUnitNumbersCall?.enqueue(
                com.raldato.einspectionplus.repository.api.FindUnitNumbersCallback(
                    Ref.ObjectRef<String>().apply { element = strEventName },
                    lookUpText,
                    inspectionDataHolder,
                    successCallBack
                )
            )
        } catch (e: Exception) {
            // A launch failure sends Status false with ShowPopUp and SetUpNoMsg both true.
            if (successCallBack != null)
                successCallBack.callBack(
                    getCallBackResponse(0, false, "", true, true)
                )

            e.printStackTrace()

            EETLog.error(
                InspectionApp.getContext(),
                logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }

    /**
     * Passes the UnitSerialNumberRes body to the listener on HTTP 201. Non-201 replies and
     * exceptions send quiet failure maps, while transport failures set both flags true.
     */
    private class FindUnitNumbersCallback(
        val strEventName: String,
        val lookUpText: String?,
        val objDataObj: InspectionDataHolder,
        val objListener: ICallBackHelper?
    ) : Callback<UnitSerialNumberRes> {

        /**
         * Runs for every reply that reaches the server; lookUpText and objDataObj are held but not
         * read here.
         */
        override fun onResponse(
            call: Call<UnitSerialNumberRes>,
            response: Response<UnitSerialNumberRes>
        ) {
            try {
                val HttpResponse = response.code()
                // Exact 201; a 200 reply goes to the failure branch.
                if (HttpResponse == 201) {
                    if (objListener != null)
                        objListener.callBack(
                            getCallBackResponse(0, true, "", false, false, response.body())
                        )
                } else {
                    // Non-201 replies carry the reason phrase with both flags false.
                    if (objListener != null)
                        objListener.callBack(
                            getCallBackResponse(0, false, response.message(), false, false)
                        )
                }
            } catch (e: Exception) {
                // An exception sends an empty failure map with both flags false.
                if (objListener != null)
                    objListener.callBack(
                        getCallBackResponse(0, false, "", false, false)
                    )

                e.printStackTrace()

                EETLog.error(
                    InspectionApp.getContext(),
                    logDetails(
                        e,
                        LOG_LEVEL.ERROR.toString(),
                        LOG_SEVERITY.HIGH.toString()
                    ),
                    EX,
                    InspectionApp.utilityGlobalModel!!
                )
            } finally {
                APIManager.setAPILog(InspectionApp.getContext()!!, Thread.currentThread().stackTrace,
                    strEventName, response.body().toString(), InspectionApp.utilityGlobalModel, "I")
            }
        }

        override fun onFailure(call: Call<UnitSerialNumberRes>, t: Throwable) {
            try {
                // A transport failure reports t's message with ShowPopUp and SetUpNoMsg both true.
                if (objListener != null)
                    objListener.callBack(
                        getCallBackResponse(0, false, t.message.toString(), true, true)
                    )
            } catch (e: Exception) {
                if (objListener != null)
                    objListener.callBack(
                        getCallBackResponse(0, false, "", false, false)
                    )

                e.printStackTrace()

                EETLog.error(
                    InspectionApp.getContext(),
                    logDetails(
                        e,
                        LOG_LEVEL.ERROR.toString(),
                        LOG_SEVERITY.HIGH.toString()
                    ),
                    EX,
                    InspectionApp.utilityGlobalModel!!
                )
            } finally {
                APIManager.setAPILog(
                    InspectionApp.getContext()!!,
                    Thread.currentThread().stackTrace,
                    strEventName,
                    t.stackTraceToString(),
                    InspectionApp.utilityGlobalModel, "I"
                )
            }
        }
    }

    fun findSerialNumbers(
        inspectionDataHolder: InspectionDataHolder,
        successCallBack: ICallBackHelper?
    ) {
        try {
            // Captures the lookup text before the request, as findUnitNumbers does, and passes it
            // on to the callback.
            val lookUpText = inspectionDataHolder.equipLookupTxt
            val apiClient: Retrofit = ApiClient.client!!

            val services = apiClient.create(ApiInterface::class.java)

            //Creating Object Mapping
            val objReq = SerialNumberReq(SPBean.getStringVal(SPBean.PREF_TENANT_CODE), inspectionDataHolder.equipLookupTxt,
                SPBean.getStringVal(SPBean.PREF_COMPANY), SessionManager.employeeCode)

            val jsonString: String = "Request Data : ${Gson().toJson(objReq)}"

            APIManager.setAPILog(InspectionApp.getContext()!!, Thread.currentThread().stackTrace, "findSerialNumbers", jsonString,
                InspectionApp.utilityGlobalModel, "I")

            // Assigned to unitSerialCall, which findBarCode also writes, so the field holds
            // whichever of the two lookups started last.
            unitSerialCall =
                services.findSerialNumbers("Bearer " + SessionManager.jwt_token, objReq)

            // Add current method to User Journey
            val strEventName = object : Any() {}.javaClass.enclosingMethod.name
            saveUserJourney("$strEventName Called")

            // enqueue is made on the shared field itself, right after it was set.
            unitSerialCall?.enqueue(
                com.raldato.einspectionplus.repository.api.FindSerialNumbersCallback(
                    Ref.ObjectRef<String>().apply { element = strEventName },
                    lookUpText,
                    inspectionDataHolder,
                    successCallBack
                )
            )
        } catch (e: Exception) {
            if (successCallBack != null)
                successCallBack.callBack(
                    getCallBackResponse(0, false, "", true, true)
                )

            e.printStackTrace()

            EETLog.error(
                InspectionApp.getContext(),
                logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }

    /**
     * Handles serial-number replies with the same rules as FindUnitNumbersCallback: success only
     * on HTTP 201, quiet maps for non-201 replies and exceptions, and both flags true on transport
     * failure.
     */
    private class FindSerialNumbersCallback(
        val strEventName: String,
        val lookUpText: String?,
        val objDataObj: InspectionDataHolder,
        val objListener: ICallBackHelper?
    ) : Callback<UnitSerialNumberRes> {

        /**
         * The UnitSerialNumberRes body reaches the listener only through the 201 branch.
         */
        override fun onResponse(
            call: Call<UnitSerialNumberRes>,
            response: Response<UnitSerialNumberRes>
        ) {
            try {
                val HttpResponse = response.code()
                // Exact 201; any other status is a failure with its reason phrase.
                if (HttpResponse == 201) {
                    if (objListener != null)
                        objListener.callBack(
                            getCallBackResponse(0, true, "", false, false, response.body())
                        )
                } else {
                    if (objListener != null)
                        objListener.callBack(
                            getCallBackResponse(0, false, response.message(), false, false)
                        )
                }
            } catch (e: Exception) {
                if (objListener != null)
                    objListener.callBack(
                        getCallBackResponse(0, false, "", false, false)
                    )

                e.printStackTrace()

                EETLog.error(
                    InspectionApp.getContext(),
                    logDetails(
                        e,
                        LOG_LEVEL.ERROR.toString(),
                        LOG_SEVERITY.HIGH.toString()
                    ),
                    EX,
                    InspectionApp.utilityGlobalModel!!
                )
            } finally {
                APIManager.setAPILog(
                    InspectionApp.getContext()!!, Thread.currentThread().stackTrace,
                    strEventName, response.body().toString(), InspectionApp.utilityGlobalModel, "I"
                )
            }
        }

        /**
         * Network failures report t's message with both flags true.
         */
        override fun onFailure(call: Call<UnitSerialNumberRes>, t: Throwable) {
            try {
                if (objListener != null)
                    objListener.callBack(
                        getCallBackResponse(0, false, t.message.toString(), true, true)
                    )
            } catch (e: Exception) {
                if (objListener != null)
                    objListener.callBack(
                        getCallBackResponse(0, false, "", false, false)
                    )

                e.printStackTrace()

                EETLog.error(
                    InspectionApp.getContext(),
                    logDetails(
                        e,
                        LOG_LEVEL.ERROR.toString(),
                        LOG_SEVERITY.HIGH.toString()
                    ),
                    EX,
                    InspectionApp.utilityGlobalModel!!
                )
            } finally {
                APIManager.setAPILog(
                    InspectionApp.getContext()!!,
                    Thread.currentThread().stackTrace,
                    strEventName,
                    t.stackTraceToString(),
                    InspectionApp.utilityGlobalModel, "I"
                )
            }
        }
    }

    fun findBarCode(
        inspectionDataHolder: InspectionDataHolder,
        successCallBack: ICallBackHelper?
    ) {
        try {
            // The barcode lookup reuses the lookup text from the holder, like the unit and serial
            // lookups.
            val lookUpText = inspectionDataHolder.equipLookupTxt
            val apiClient: Retrofit = ApiClient.client!!

            val services = apiClient.create(ApiInterface::class.java)

            //Creating Object Mapping
            val objReq = BarCodeReq(SPBean.getStringVal(SPBean.PREF_TENANT_CODE), inspectionDataHolder.equipLookupTxt,
                SPBean.getStringVal(SPBean.PREF_COMPANY), SessionManager.employeeCode)

            val jsonString: String = "Request Data : ${Gson().toJson(objReq)}"

            APIManager.setAPILog(InspectionApp.getContext()!!, Thread.currentThread().stackTrace, "findBarCode", jsonString,
                InspectionApp.utilityGlobalModel, "I")

            // Overwrites unitSerialCall: after findSerialNumbers and then findBarCode, the field
            // refers only to the barcode call.
            unitSerialCall =
                services.findBarcode("Bearer " + SessionManager.jwt_token, objReq)

            // Add current method to User Journey
            val strEventName = object : Any() {}.javaClass.enclosingMethod.name
            saveUserJourney("$strEventName Called")

            // The barcode callback receives the same four values as the serial callback.
            unitSerialCall?.enqueue(
                com.raldato.einspectionplus.repository.api.FindBarCodeCallback(
                    Ref.ObjectRef<String>().apply { element = strEventName },
                    lookUpText,
                    inspectionDataHolder,
                    successCallBack
                )
            )
        } catch (e: Exception) {
            if (successCallBack != null)
                successCallBack.callBack(
                    getCallBackResponse(0, false, "", true, true)
                )

            e.printStackTrace()

            EETLog.error(
                InspectionApp.getContext(),
                logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }

    /**
     * Handles barcode replies with the same rules as FindSerialNumbersCallback, using the same
     * UnitSerialNumberRes body type.
     */
    private class FindBarCodeCallback(
        val strEventName: String,
        val lookUpText: String?,
        val objDataObj: InspectionDataHolder,
        val objListener: ICallBackHelper?
    ) : Callback<UnitSerialNumberRes> {

        /**
         * The finally logs each reply body under strEventName.
         */
        override fun onResponse(
            call: Call<UnitSerialNumberRes>,
            response: Response<UnitSerialNumberRes>
        ) {
            try {
                val HttpResponse = response.code()
                // Exact 201; a 200 reply is treated as a failure.
                if (HttpResponse == 201) {
                    if (objListener != null)
                        objListener.callBack(
                            getCallBackResponse(0, true, "", false, false, response.body())
                        )
                } else {
                    if (objListener != null)
                        objListener.callBack(
                            getCallBackResponse(0, false, response.message(), false, false)
                        )
                }
            } catch (e: Exception) {
                if (objListener != null)
                    objListener.callBack(
                        getCallBackResponse(0, false, "", false, false)
                    )

                e.printStackTrace()

                EETLog.error(
                    InspectionApp.getContext(),
                    logDetails(
                        e,
                        LOG_LEVEL.ERROR.toString(),
                        LOG_SEVERITY.HIGH.toString()
                    ),
                    EX,
                    InspectionApp.utilityGlobalModel!!
                )
            } finally {
                APIManager.setAPILog(
                    InspectionApp.getContext()!!, Thread.currentThread().stackTrace,
                    strEventName, response.body().toString(), InspectionApp.utilityGlobalModel, "I"
                )
            }
        }

        /**
         * A transport failure reports t's message with ShowPopUp and SetUpNoMsg both true.
         */
        override fun onFailure(call: Call<UnitSerialNumberRes>, t: Throwable) {
            try {
                if (objListener != null)
                    objListener.callBack(
                        getCallBackResponse(0, false, t.message.toString(), true, true)
                    )
            } catch (e: Exception) {
                if (objListener != null)
                    objListener.callBack(
                        getCallBackResponse(0, false, "", false, false)
                    )

                e.printStackTrace()

                EETLog.error(
                    InspectionApp.getContext(),
                    logDetails(
                        e,
                        LOG_LEVEL.ERROR.toString(),
                        LOG_SEVERITY.HIGH.toString()
                    ),
                    EX,
                    InspectionApp.utilityGlobalModel!!
                )
            } finally {
                APIManager.setAPILog(
                    InspectionApp.getContext()!!,
                    Thread.currentThread().stackTrace,
                    strEventName,
                    t.stackTraceToString(),
                    InspectionApp.utilityGlobalModel, "I"
                )
            }
        }
    }

    fun testConnection(
        context: Context,
        isSubmit: Boolean,
        serviceUrl: String,
        tenantCode: String,
        isLoggedIn: Boolean,
        inspectionDataHolder: InspectionDataHolder
    ) {
        // Checks a service URL and tenant code through a separate test client and reports the
        // result only through alert dialogs, with no listener. The localized texts are fetched
        // before the try so the catch can still show toastTitle and toastContent when the setup
        // fails.
        val toastTitle = InspectionConstant.getLocalisedString(context, "FailedToConnect")
        val toastMessage = InspectionConstant.getLocalisedString(context, "PleaseCheckEnteredTenantCode")
        var toastHeader = InspectionConstant.getLocalisedString(context, "ServiceNotAvailable")
        val toastContent = InspectionConstant.getLocalisedString(context, "EnteredServiceUrlAndTenantCode")
        val toastHeaderSuccessFul = InspectionConstant.getLocalisedString(context, "ConnectionWasSuccessful")
        val successToastContent = InspectionConstant.getLocalisedString(context, "EnteredServiceUrlTenantCodeAreCorrect")
        // Steps inside this try that throw end in the failure dialog below, not in a listener map.
        try {
            // testUrl is set to the URL under test before getClientTest is called, and the client
            // used here comes from getClientTest rather than ApiClient.client.
            ApiClient.testUrl = serviceUrl

            // Unlike the other methods, no !! is applied to this client.
            val apiClient: Retrofit = ApiClient.getClientTest()

            val services = apiClient.create(ApiInterface::class.java)
            // An unset or empty employee code is sent as "", so the test also runs when no user is
            // logged in.
            val employeeCode: String = if (SessionManager.employeeCode.isNullOrEmpty()) "" else
                SessionManager.employeeCode!!

            //Creating Object Mapping
            val objReq = TestConnectionReq(employeeCode, tenantCode)

            // The request carries only the employee code and the tenant code to test.
            val jsonString: String = "Request Data : ${Gson().toJson(objReq)}"

            // Logs the request JSON and then the URL under test, both with an empty tag.
            Log.d("", jsonString)
            Log.d("", serviceUrl)

            APIManager.setAPILog(InspectionApp.getContext()!!, Thread.currentThread().stackTrace, "testConnection", jsonString,
                InspectionApp.utilityGlobalModel, "I")

            // No bearer header is sent for the connection test.
            val call = services.testConnectionApi(objReq)

            // The progress indicator is shown here, and TestConnectionCallback hides it on both of
            // its paths.
            UIHelper.showProgress(context, true)

            // Add current method to User Journey
            val strEventName = object : Any() {}.javaClass.enclosingMethod!!.name
            // enclosingMethod!! throws when no enclosing method is found, which ends in the
            // failure dialog.
            saveUserJourney("$strEventName Called")

            // The callback receives the localized texts up front, with toastHeader wrapped in a
            // holder whose element is the text.
            call?.enqueue(EInspectionAPIManagerTestConnectionCallback(strEventName, isSubmit, context, toastHeaderSuccessFul, successToastContent,
                Ref.ObjectRef<String>().apply { element = toastHeader }, toastTitle, toastContent, serviceUrl, tenantCode))
        } catch (e: Exception) {
            // A setup failure shows toastTitle and toastContent with an OK button and no click
            // listener.
            UIHelper.showAlertDialog(
                context, toastTitle, toastContent,
                InspectionConstant.getLocalisedString(context, "OK"), null, false, false
            )

            e.printStackTrace()

            EETLog.error(
                InspectionApp.getContext(),
                logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }

    /**
     * Reports the connection test only through dialogs on mContext: HTTP 201 shows the success
     * texts, any other status shows toastHeader with the localized "EnteredServiceUrlInCorrect"
     * text, and a transport failure shows toastTitle and toastContent.
     */
    private class TestConnectionCallback(
        val strEventName: String,
        val isSubmit: Boolean,
        val mContext: Context,
        val toastHeaderSuccessFul: String?,
        val successToastContent: String?,
        val toastHeader: String?,
        val toastTitle: String?,
        val toastContent: String?,
        val serviceUrl: String,
        val tenantCode: String
    ) :
        Callback<Boolean> {
        /**
         * serviceUrl and tenantCode are held for this reply but not read in it.
         */
        override fun onResponse(
            call: Call<Boolean>,
            response: Response<Boolean>
        ) {
            try {
                // The progress indicator is hidden first, so it goes away even if the dialog below
                // throws.
                UIHelper.showProgress(mContext, false)
                val HttpResponse = response.code()
                // Exact 201: a 200 reply is shown as an incorrect service URL.
                if (HttpResponse == 201) {
                    UIHelper.showAlertDialog(
                        mContext,
                        toastHeaderSuccessFul,
                        successToastContent,
                        InspectionConstant.getLocalisedString(mContext, "OK"),
                        null,
                        false,
                        false
                    )
                } else {
                    // Any non-201 status uses toastHeader as the title and the localized
                    // "EnteredServiceUrlInCorrect" text as the message.
                    UIHelper.showAlertDialog(
                        mContext,
                        toastHeader,
                        InspectionConstant.getLocalisedString(mContext, "EnteredServiceUrlInCorrect"),
                        InspectionConstant.getLocalisedString(mContext, "OK"),
                        null,
                        false,
                        false
                    )
                }
            } catch (exception: Exception) {
                // A dialog failure is printed and logged only; nothing else is told about it.
                exception.printStackTrace()

                EETLog.error(
                    InspectionApp.getContext(),
                    logDetails(
                        exception,
                        LOG_LEVEL.ERROR.toString(),
                        LOG_SEVERITY.HIGH.toString()
                    ), EX, InspectionApp.utilityGlobalModel!!
                )
            } finally {
                APIManager.setAPILog(InspectionApp.getContext()!!, Thread.currentThread().stackTrace, strEventName, response.body().toString(),
                    InspectionApp.utilityGlobalModel, "I")
            }
        }

        /**
         * Reached when the test URL could not be reached at all.
         */
        override fun onFailure(call: Call<Boolean>, t: Throwable) {
            try {
                // Progress is hidden before the failure dialog, matching onResponse.
                UIHelper.showProgress(mContext, false)
                // Uses the same title and content as the setup catch in testConnection.
                UIHelper.showAlertDialog(
                    mContext, toastTitle, toastContent,
                    InspectionConstant.getLocalisedString(mContext, "OK"), null, false, false
                )
            } catch (e: Exception) {
                e.printStackTrace()

                EETLog.error(
                    InspectionApp.getContext(),
                    logDetails(
                        e,
                        LOG_LEVEL.ERROR.toString(),
                        LOG_SEVERITY.HIGH.toString()
                    ), EX, InspectionApp.utilityGlobalModel!!
                )
            } finally {
                APIManager.setAPILog(InspectionApp.getContext()!!, Thread.currentThread().stackTrace, strEventName, t.stackTraceToString(),
                    InspectionApp.utilityGlobalModel, "I")
            }
        }
    }

    fun getEquipmentByUnit(
        inspectionDataHolder: InspectionDataHolder,
        successCallBack: ICallBackHelper?
    ) {
        try {
            val apiClient: Retrofit = ApiClient.client!!

            val services = apiClient.create(ApiInterface::class.java)

            // The request holds the tenant code, the holder's unitNo, the stored company, an empty
            // string and the employee code.
            val objReq = GetEquipmentDetailsByUnitReq(
                SPBean.getStringVal(SPBean.PREF_TENANT_CODE),
                inspectionDataHolder.unitNo, SPBean.getStringVal(SPBean.PREF_COMPANY), "", SessionManager.employeeCode
            )

            val jsonString: String = "Request Data : ${Gson().toJson(objReq)}"

            APIManager.setAPILog(
                InspectionApp.getContext()!!,
                Thread.currentThread().stackTrace,
                "getEquipmentByUnit",
                jsonString,
                InspectionApp.utilityGlobalModel,
                "I"
            )

            // Sent with the bearer token.
            val call = services.getEquipmentByUnit("Bearer " + SessionManager.jwt_token, objReq)

            // Add current method to User Journey
            val strEventName = object : Any() {}.javaClass.enclosingMethod.name
            saveUserJourney("$strEventName Called")

            // The callback gets the event name holder, the data holder and the listener.
            call?.enqueue(
                com.raldato.einspectionplus.repository.api.GetEquipmentByUnitCallback(
                    Ref.ObjectRef<String>().apply { element = strEventName },
                    inspectionDataHolder,
                    successCallBack
                )
            )
        } catch (e: Exception) {
            // A launch failure sends Status false with ShowPopUp and SetUpNoMsg both true.
            if (successCallBack != null)
                successCallBack
                    .callBack(getCallBackResponse(0, false, "", true, true))
            e.printStackTrace()

            EETLog.error(
                InspectionApp.getContext(),
                logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }

    /**
     * Passes the GetEquipmentDetailsByUnitRes body to the listener on HTTP 201; the listener field
     * is named objListner.
     */
    internal class GetEquipmentByUnitCallback(val strEventName: String, val objDataObj: InspectionDataHolder, val objListner: ICallBackHelper?) :
        Callback<GetEquipmentDetailsByUnitRes> {

        /**
         * The body reaches DataObj only on the 201 path.
         */
        override fun onResponse(
            call: Call<GetEquipmentDetailsByUnitRes>,
            response: Response<GetEquipmentDetailsByUnitRes>
        ) {
            try {
                val HttpResponse: Int = response.code()
                // Exact 201; a 200 reply is reported as a failure.
                if (HttpResponse == 201) {
                    if (objListner != null)
                        objListner.callBack(
                            getCallBackResponse(0, true, "", false, false, response.body())
                        )
                } else {
                    // Non-201 replies set SetUpNoMsg true and ShowPopUp false.
                    if (objListner != null)
                        objListner.callBack(
                            getCallBackResponse(0, false, response.message(), false, true)
                        )
                }
            } catch (e: Exception) {
                // An exception sends an empty failure map with both flags false.
                if (objListner != null)
                    objListner.callBack(
                        getCallBackResponse(0, false, "", false, false)
                    )

                e.printStackTrace()

                EETLog.error(
                    InspectionApp.getContext(), logDetails(
                        e,
                        LOG_LEVEL.ERROR.toString(),
                        LOG_SEVERITY.HIGH.toString()
                    ), EX, InspectionApp.utilityGlobalModel!!
                )
            } finally {
                APIManager.setAPILog(InspectionApp.getContext()!!, Thread.currentThread().stackTrace,
                    strEventName, response.body().toString(), InspectionApp.utilityGlobalModel, "I")
            }
        }

        override fun onFailure(call: Call<GetEquipmentDetailsByUnitRes>, t: Throwable) {
            try {
                // A transport failure reports t's message with ShowPopUp true and SetUpNoMsg
                // false.
                if (objListner != null)
                    objListner.callBack(
                        getCallBackResponse(0, false, t.message.toString(), true, false)
                    )
            } catch (e: Exception) {
                if (objListner != null)
                    objListner.callBack(
                        getCallBackResponse(0, false, "", false, false)
                    )

                e.printStackTrace()

                EETLog.error(InspectionApp.getContext(), logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()), EX, InspectionApp.utilityGlobalModel!!)
            } finally {
                APIManager.setAPILog(InspectionApp.getContext()!!, Thread.currentThread().stackTrace, strEventName, t.stackTraceToString(),
                    InspectionApp.utilityGlobalModel, "I")
            }
        }
    }

    fun getEquipmentConfigurationByUnit(
        inspectionDataHolder: InspectionDataHolder,
        successCallBack: ICallBackHelper?
    ) {
        try {
            val apiClient: Retrofit = ApiClient.client!!

            val services = apiClient.create(ApiInterface::class.java)

            // Same fields as the equipment-by-unit request, plus the holder's userName at the end.
            val objReq = GetEquipmentConfigurationByUnitReq(
                SPBean.getStringVal(SPBean.PREF_TENANT_CODE),
                inspectionDataHolder.unitNo, SPBean.getStringVal(SPBean.PREF_COMPANY), "", SessionManager.employeeCode,
                inspectionDataHolder.userName
            )

            val jsonString: String = "Request Data : ${Gson().toJson(objReq)}"

            Log.d(TAG, jsonString)

            APIManager.setAPILog(InspectionApp.getContext()!!, Thread.currentThread().stackTrace, "getEquipmentConfigurationByUnit", jsonString,
                InspectionApp.utilityGlobalModel, "I")

            // Sent with the bearer token; the request JSON was already written to logcat and
            // APIManager.
            val call = services.getEquipmentConfigurationByUnit("Bearer " + SessionManager.jwt_token, objReq)

            // Add current method to User Journey
            val strEventName = object : Any() {}.javaClass.enclosingMethod.name
            saveUserJourney("$strEventName Called")

            // The callback receives the event name holder, the data holder and the listener.
            call?.enqueue(EquipmentConfigurationByUnitCallback(Ref.ObjectRef<String>().apply { element = strEventName }, inspectionDataHolder, successCallBack))
        } catch (e: Exception) {
            if (successCallBack != null)
                successCallBack
                    .callBack(getCallBackResponse(0, false, "", true, true))
            e.printStackTrace()

            EETLog.error(
                InspectionApp.getContext(),
                logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }

    /**
     * Passes the GetEquipmentConfigurationByUnitRes body to the listener on HTTP 201, and splits
     * other statuses by whether Retrofit supplied an error body.
     */
    internal class GetEquipmentConfigurationByUnitCallback(val strEventName: String, val objDataObj: InspectionDataHolder, val objListener: ICallBackHelper?) :
        Callback<GetEquipmentConfigurationByUnitRes> {

        /**
         * Runs once per reply that reaches the server.
         */
        override fun onResponse(
            call: Call<GetEquipmentConfigurationByUnitRes>,
            response: Response<GetEquipmentConfigurationByUnitRes>
        ) {
            try {
                val HttpResponse: Int = response.code()
                // Exact 201: success with the body as DataObj and both flags false.
                if (HttpResponse == 201) {
                    if (objListener != null)
                        objListener.callBack(
                            getCallBackResponse(0, true, "", false, false, response.body())
                        )
                } else {
                    // Retrofit fills errorBody only for non-2xx replies, so a 404 takes this
                    // branch with its reason phrase and ShowPopUp false, while a 200 or 204 has no
                    // errorBody and goes to the else branch.
                    if (response.errorBody() != null) {
                        if (objListener != null)
                            objListener.callBack(
                                getCallBackResponse(0, false, response.message(), false, false)
                            )
                    } else {
                        // Success statuses other than 201 end here with an empty ErrMsg and
                        // ShowPopUp true.
                        if (objListener != null)
                            objListener.callBack(
                                getCallBackResponse(0, false, "", true, false)
                            )
                    }
                }
            } catch (e: Exception) {
                // An exception sends an empty failure map with both flags false.
                if (objListener != null)
                    objListener.callBack(
                        getCallBackResponse(0, false, "", false, false)
                    )
                e.printStackTrace()

                EETLog.error(
                    InspectionApp.getContext(),
                    logDetails(
                        e,
                        LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()
                    ), EX, InspectionApp.utilityGlobalModel!!
                )
            } finally {
                APIManager.setAPILog(InspectionApp.getContext()!!, Thread.currentThread().stackTrace,
                    strEventName,
                    response.body().toString(),
                    InspectionApp.utilityGlobalModel, "I"
                )
            }
        }

        override fun onFailure(
            call: Call<GetEquipmentConfigurationByUnitRes>,
            t: Throwable
        ) {
            try {
                // A transport failure reports t's message with ShowPopUp true and SetUpNoMsg
                // false.
                if (objListener != null)
                    objListener.callBack(
                        getCallBackResponse(0, false, t.message.toString(), true, false)
                    )
            } catch (e: Exception) {
                if (objListener != null)
                    objListener.callBack(
                        getCallBackResponse(0, false, "", false, false)
                    )

                e.printStackTrace()

                EETLog.error(InspectionApp.getContext(), logDetails(e, LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()), EX, InspectionApp.utilityGlobalModel!!)
            } finally {
                APIManager.setAPILog(InspectionApp.getContext()!!, Thread.currentThread().stackTrace,
                    strEventName, t.stackTraceToString(), InspectionApp.utilityGlobalModel, "I")
            }
        }
    }

    fun getMultipleDetailsForCycleCount(
        inspectionDataHolder: InspectionDataHolder,
        successCallBack: ICallBackHelper?,
        barcode: List<String>
    ) {
        try {
            val apiClient: Retrofit = ApiClient.client!!

            val services = apiClient.create(ApiInterface::class.java)

            // The barcode list is sent as given, and the company, employee code and tenant code
            // are forced with !!, so a missing value throws and the catch sends a failure map
            // before any request is made.
            val objReq = MultipleCycleCountReq(
                barcode,
                SPBean.getStringVal(SPBean.PREF_COMPANY)!!,
                SessionManager.employeeCode!!,
                SPBean.getStringVal(SPBean.PREF_TENANT_CODE)!!
            )

            val jsonString: String = "Request Data : ${Gson().toJson(objReq)}"

            Log.d("EinspectionAPIManager", jsonString)

            APIManager.setAPILog(InspectionApp.getContext()!!, Thread.currentThread().stackTrace, "getMultipleDetailsForCycleCount", jsonString,
                InspectionApp.utilityGlobalModel, "I")

            // Sent with the bearer token to the multiple cycle-count endpoint.
            val call = services.multipleCycleCount("Bearer " + SessionManager.jwt_token, objReq)

            // Add current method to User Journey
            val strEventName = object : Any() {}.javaClass.enclosingMethod.name
            saveUserJourney("$strEventName Called")

            // The callback gets the event name holder, the data holder and the listener.
            call?.enqueue(com.raldato.einspectionplus.repository.api.GetMultipleDetailsForCycleCountCallback(Ref.ObjectRef<String>().apply { element = strEventName }, inspectionDataHolder, successCallBack))
        } catch (e: Exception) {
            if (successCallBack != null)
                successCallBack
                    .callBack(getCallBackResponse(0, false, "", true, true))
            e.printStackTrace()

            EETLog.error(
                InspectionApp.getContext(),
                logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }

    /**
     * Passes the MultipleCycleCountResp body to the listener on HTTP 201, using the same
     * error-body split as GetEquipmentConfigurationByUnitCallback.
     */
    internal class GetMultipleDetailsForCycleCountCallback(val strEventName: String, val objDataObj: InspectionDataHolder, val objListener: ICallBackHelper?) :
        Callback<MultipleCycleCountResp> {

        override fun onResponse(
            call: Call<MultipleCycleCountResp>,
            response: Response<MultipleCycleCountResp>
        ) {
            try {
                val HttpResponse: Int = response.code()
                // Exact 201 is success.
                if (HttpResponse == 201) {
                    if (objListener != null)
                        objListener.callBack(
                            getCallBackResponse(0, true, "", false, false, response.body())
                        )
                } else {
                    // A non-2xx reply has an error body, so it reports the reason phrase with
                    // ShowPopUp false.
                    if (response.errorBody() != null) {
                        if (objListener != null)
                            objListener.callBack(
                                getCallBackResponse(0, false, response.message(), false, false)
                            )
                    } else {
                        // A 2xx reply other than 201 has no error body and ends here with an empty
                        // message and ShowPopUp true.
                        if (objListener != null)
                            objListener.callBack(
                                getCallBackResponse(0, false, "", true, false)
                            )
                    }
                }
            } catch (e: Exception) {
                if (objListener != null)
                    objListener.callBack(
                        getCallBackResponse(0, false, "", false, false)
                    )
                e.printStackTrace()

                EETLog.error(
                    InspectionApp.getContext(),
                    logDetails(
                        e,
                        LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()
                    ), EX, InspectionApp.utilityGlobalModel!!
                )
            } finally {
                APIManager.setAPILog(InspectionApp.getContext()!!, Thread.currentThread().stackTrace,
                    strEventName,
                    response.body().toString(),
                    InspectionApp.utilityGlobalModel, "I"
                )
            }
        }

        /**
         * Network failures report t's message with ShowPopUp true and SetUpNoMsg false.
         */
        override fun onFailure(
            call: Call<MultipleCycleCountResp>,
            t: Throwable
        ) {
            try {
                if (objListener != null)
                    objListener.callBack(
                        getCallBackResponse(0, false, t.message.toString(), true, false)
                    )
            } catch (e: Exception) {
                if (objListener != null)
                    objListener.callBack(
                        getCallBackResponse(0, false, "", false, false)
                    )

                e.printStackTrace()

                EETLog.error(InspectionApp.getContext(), logDetails(e, LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()), EX, InspectionApp.utilityGlobalModel!!)
            } finally {
                APIManager.setAPILog(InspectionApp.getContext()!!, Thread.currentThread().stackTrace,
                    strEventName, t.stackTraceToString(), InspectionApp.utilityGlobalModel, "I")
            }
        }
    }

    fun saveMultipleDataCount(
        inspectionDataHolder: InspectionDataHolder,
        successCallBack: ICallBackHelper?,
        barcodeList: List<BarcodeReq>
    ) {
        try {
            val apiClient: Retrofit = ApiClient.client!!

            val services = apiClient.create(ApiInterface::class.java)

            // Needs a stored equipment office as well as the company, employee code and tenant
            // code; any of them missing makes its !! throw, and the catch reports failure before
            // anything is sent.
            val objReq = SaveMultipleCountDataRequest(
                SPBean.getStringVal(SPBean.PREF_EQUIPMENT_OFFICE)!!,
                barcodeList,
                SPBean.getStringVal(SPBean.PREF_COMPANY)!!,
                SessionManager.employeeCode!!,
                SPBean.getStringVal(SPBean.PREF_TENANT_CODE)!!
            )

            val jsonString: String = "Request Data : ${Gson().toJson(objReq)}"

            Log.d("EinspectionAPIManager", jsonString)

            APIManager.setAPILog(InspectionApp.getContext()!!, Thread.currentThread().stackTrace, "saveMultipleDataCount", jsonString,
                InspectionApp.utilityGlobalModel, "I")

            // Sent with the bearer token to save the counted barcodes.
            val call = services.saveMultipleCycleCountData("Bearer " + SessionManager.jwt_token, objReq)

            // Add current method to User Journey
            val strEventName = object : Any() {}.javaClass.enclosingMethod.name
            saveUserJourney("$strEventName Called")

            // The callback gets the event name holder, the listener and the data holder, in that
            // order.
            call?.enqueue(com.raldato.einspectionplus.repository.api.SaveMultipleDataCountCallback(Ref.ObjectRef<String>().apply { element = strEventName }, successCallBack, inspectionDataHolder))
        } catch (e: Exception) {
            if (successCallBack != null)
                successCallBack
                    .callBack(getCallBackResponse(0, false, "", true, true))
            e.printStackTrace()

            EETLog.error(
                InspectionApp.getContext(),
                logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }

    /**
     * Passes the SaveMultipleDataCountResp body to the listener on HTTP 201, splitting other
     * statuses by error body like the other cycle-count callback.
     */
    internal class SaveMultipleDataCountCallback(val strEventName: String, val objDataObj: InspectionDataHolder, val objListener: ICallBackHelper?) :
        Callback<SaveMultipleDataCountResp> {

        override fun onResponse(
            call: Call<SaveMultipleDataCountResp>,
            response: Response<SaveMultipleDataCountResp>
        ) {
            try {
                val HttpResponse: Int = response.code()
                // Exact 201 is success; 200 falls to the else branch.
                if (HttpResponse == 201) {
                    if (objListener != null)
                        objListener.callBack(
                            getCallBackResponse(0, true, "", false, false, response.body())
                        )
                } else {
                    // Non-2xx replies have an error body and report the reason phrase quietly,
                    // with ShowPopUp false.
                    if (response.errorBody() != null) {
                        if (objListener != null)
                            objListener.callBack(
                                getCallBackResponse(0, false, response.message(), false, false)
                            )
                    } else {
                        if (objListener != null)
                            objListener.callBack(
                                getCallBackResponse(0, false, "", true, false)
                            )
                    }
                }
            } catch (e: Exception) {
                if (objListener != null)
                    objListener.callBack(
                        getCallBackResponse(0, false, "", false, false)
                    )
                e.printStackTrace()

                EETLog.error(
                    InspectionApp.getContext(),
                    logDetails(
                        e,
                        LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()
                    ), EX, InspectionApp.utilityGlobalModel!!
                )
            } finally {
                APIManager.setAPILog(InspectionApp.getContext()!!, Thread.currentThread().stackTrace,
                    strEventName,
                    response.body().toString(),
                    InspectionApp.utilityGlobalModel, "I"
                )
            }
        }

        /**
         * A transport failure reports t's message with ShowPopUp true and SetUpNoMsg false.
         */
        override fun onFailure(
            call: Call<SaveMultipleDataCountResp>,
            t: Throwable
        ) {
            try {
                if (objListener != null)
                    objListener.callBack(
                        getCallBackResponse(0, false, t.message.toString(), true, false)
                    )
            } catch (e: Exception) {
                if (objListener != null)
                    objListener.callBack(
                        getCallBackResponse(0, false, "", false, false)
                    )

                e.printStackTrace()

                EETLog.error(InspectionApp.getContext(), logDetails(e, LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()), EX, InspectionApp.utilityGlobalModel!!)
            } finally {
                APIManager.setAPILog(InspectionApp.getContext()!!, Thread.currentThread().stackTrace,
                    strEventName, t.stackTraceToString(), InspectionApp.utilityGlobalModel, "I")
            }
        }
    }

    fun getLineOfBusiness(inspectionDataHolder: InspectionDataHolder, successCallBack: ICallBackHelper?) {
        try {
            val apiClient: Retrofit = ApiClient.client!!

            val services = apiClient.create(ApiInterface::class.java)

            // The request holds the tenant code, the stored company and the employee code, none of
            // them forced with !!.
            val objReq = LineOfBusinessReq(
                SPBean.getStringVal(SPBean.PREF_TENANT_CODE), SPBean.getStringVal(SPBean.PREF_COMPANY),
                SessionManager.employeeCode
            )

            val jsonString: String = "Request Data : ${Gson().toJson(objReq)}"

            Log.d("EinspectionAPIManager", jsonString)

            APIManager.setAPILog(
                InspectionApp.getContext()!!,
                Thread.currentThread().stackTrace,
                "getLineOfBusiness",
                jsonString,
                InspectionApp.utilityGlobalModel, "I"
            )

            // Sent with the bearer token.
            val call = services.getLineOfBusiness("Bearer " + SessionManager.jwt_token, objReq)

            // Add current method to User Journey
            val strEventName = object : Any() {}.javaClass.enclosingMethod!!.name
            // enclosingMethod!! throws if no enclosing method is found; that too ends in the catch
            // below.
            saveUserJourney("$strEventName Called")

            // The callback receives the event name holder, the data holder and the listener.
            call?.enqueue(LineOfBusinessCallback(Ref.ObjectRef<String>().apply { element = strEventName }, inspectionDataHolder, successCallBack))
        } catch (e: Exception) {
            // Callers must pass a non-null listener: this catch uses successCallBack!!, so a null
            // one makes the catch itself throw. The message sent is the localized "PlzTryLater"
            // text, with both flags true.
            successCallBack!!
                .callBack(
                    getCallBackResponse(
                        0,
                        false,
                        InspectionConstant.getLocalisedString(
                            InspectionApp.getContext()!!, "PlzTryLater"), true, true
                    )
                )
            e.printStackTrace()

            EETLog.error(InspectionApp.getContext(), logDetails(e, LOG_LEVEL.ERROR.toString(),
                LOG_SEVERITY.HIGH.toString()), EX, InspectionApp.utilityGlobalModel!!)
        }
    }

    /**
     * Passes the LineOfBusinessResp body to the listener on HTTP 201; exceptions and transport
     * failures carry the localized "PlzTryLater" text instead of an empty message.
     */
    internal class GetLineOfBusinessCallback(val strEventName: String, val objDataObj: InspectionDataHolder, val objListener: ICallBackHelper?) :
        Callback<LineOfBusinessResp> {

        override fun onResponse(
            call: Call<LineOfBusinessResp>,
            response: Response<LineOfBusinessResp>
        ) {
            try {
                val HttpResponse: Int = response.code()
                // Exact 201 is success, with the body as DataObj.
                if (HttpResponse == 201) {
                    if (objListener != null) {
                        objListener.callBack(
                            getCallBackResponse(0, true, "", false, false, response.body())
                        )
                    }
                } else {
                    // A non-2xx reply has an error body and reports the reason phrase with both
                    // flags false.
                    if (response.errorBody() != null) {
                        if (objListener != null) {
                            objListener.callBack(
                                getCallBackResponse(0, false, response.message(), false, false)
                            )
                        }
                    } else {
                        // A 2xx status other than 201 reports an empty message with ShowPopUp
                        // true.
                        if (objListener != null)
                            objListener.callBack(getCallBackResponse(0, false, "", true, false))
                    }
                }
            } catch (e: Exception) {
                // An exception during handling sends "PlzTryLater" with ShowPopUp and SetUpNoMsg
                // both true.
                if (objListener != null)
                    objListener.callBack(
                        getCallBackResponse(
                            0,
                            false,
                            InspectionConstant.getLocalisedString(
                                InspectionApp.getContext()!!, "PlzTryLater"), true, true
                        )
                    )
                e.printStackTrace()

                EETLog.error(
                    InspectionApp.getContext(),
                    logDetails(
                        e,
                        LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()
                    ), EX, InspectionApp.utilityGlobalModel!!
                )
            } finally {
                APIManager.setAPILog(InspectionApp.getContext()!!, Thread.currentThread().stackTrace,
                    strEventName,
                    response.body().toString(),
                    InspectionApp.utilityGlobalModel, "I"
                )
            }
        }

        override fun onFailure(
            call: Call<LineOfBusinessResp>,
            t: Throwable
        ) {
            try {
                // The network error text in t is not shown; the listener gets "PlzTryLater" with
                // ShowPopUp true and SetUpNoMsg false.
                if (objListener != null) objListener
                    .callBack(getCallBackResponse(
                        0,
                        false, InspectionConstant.getLocalisedString(
                            InspectionApp.getContext()!!, "PlzTryLater"), true, false)
                    )
            } catch (e: Exception) {
                // If the first callBack throws, the second map sets both flags true.
                if (objListener != null)
                    objListener.callBack(
                        getCallBackResponse(
                            0, false, InspectionConstant.getLocalisedString(
                                InspectionApp.getContext()!!, "PlzTryLater"), true, true
                        )
                    )

                e.printStackTrace()

                EETLog.error(InspectionApp.getContext(), logDetails(e, LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()), EX, InspectionApp.utilityGlobalModel!!)
            } finally {
                APIManager.setAPILog(InspectionApp.getContext()!!, Thread.currentThread().stackTrace,
                    strEventName, t.stackTraceToString(), InspectionApp.utilityGlobalModel, "I")
            }
        }
    }

    fun findCustomerNumbers(
        inspectionDataHolder: InspectionDataHolder,
        successCallBack: ICallBackHelper?
    ) {
        try {
            // The lookup text is captured before the request and handed to the callback, as in the
            // unit and serial lookups.
            val lookUpText = inspectionDataHolder.equipLookupTxt
            val apiClient: Retrofit = ApiClient.client!!

            val services = apiClient.create(ApiInterface::class.java)

            //Creating Object Mapping
            val objReq = CustomerCodeReq(SPBean.getStringVal(SPBean.PREF_TENANT_CODE), inspectionDataHolder.equipLookupTxt,
                SPBean.getStringVal(SPBean.PREF_COMPANY), SessionManager.employeeCode)

            val jsonString: String = "Request Data : ${Gson().toJson(objReq)}"

            APIManager.setAPILog(InspectionApp.getContext()!!, Thread.currentThread().stackTrace, "findCustomerNumbers", jsonString,
                InspectionApp.utilityGlobalModel, "I")

            // Kept in findCustomerNumbersCall, replacing any earlier customer-number call.
            findCustomerNumbersCall =
                services.findCustomerNumbers("Bearer " + SessionManager.jwt_token, objReq)

            // Add current method to User Journey
            val strEventName = object : Any() {}.javaClass.enclosingMethod.name
            saveUserJourney("$strEventName Called")

            // The enqueue goes through the field that was just set.
            findCustomerNumbersCall?.enqueue(
                com.raldato.einspectionplus.repository.api.FindCustomerNumbersCallback(
                    Ref.ObjectRef<String>().apply { element = strEventName },
                    lookUpText,
                    inspectionDataHolder,
                    successCallBack
                )
            )
        } catch (e: Exception) {
            if (successCallBack != null)
                successCallBack.callBack(
                    getCallBackResponse(0, false, "", true, true)
                )

            e.printStackTrace()

            EETLog.error(
                InspectionApp.getContext(),
                logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }

    /**
     * Passes the CustomerCodeRes body to the listener on HTTP 201. Non-201 replies and exceptions
     * send quiet maps, while transport failures set both flags true.
     */
    private class FindCustomerNumbersCallback(
        val strEventName: String,
        val lookUpText: String?,
        val objDataObj: InspectionDataHolder,
        val objListener: ICallBackHelper?
    ) : Callback<CustomerCodeRes> {

        /**
         * lookUpText and objDataObj are held for this reply but not read.
         */
        override fun onResponse(
            call: Call<CustomerCodeRes>,
            response: Response<CustomerCodeRes>
        ) {
            try {
                val HttpResponse = response.code()
                // Exact 201; a 200 reply is reported as a failure.
                if (HttpResponse == 201) {
                    if (objListener != null)
                        objListener.callBack(
                            getCallBackResponse(0, true, "", false, false, response.body())
                        )
                } else {
                    // Non-201 replies report the reason phrase with both flags false.
                    if (objListener != null)
                        objListener.callBack(
                            getCallBackResponse(0, false, response.message(), false, false)
                        )
                }
            } catch (e: Exception) {
                if (objListener != null)
                    objListener.callBack(
                        getCallBackResponse(0, false, "", false, false)
                    )

                e.printStackTrace()

                EETLog.error(
                    InspectionApp.getContext(),
                    logDetails(
                        e,
                        LOG_LEVEL.ERROR.toString(),
                        LOG_SEVERITY.HIGH.toString()
                    ),
                    EX,
                    InspectionApp.utilityGlobalModel!!
                )
            } finally {
                APIManager.setAPILog(InspectionApp.getContext()!!, Thread.currentThread().stackTrace,
                    strEventName, response.body().toString(), InspectionApp.utilityGlobalModel, "I")
            }
        }

        override fun onFailure(call: Call<CustomerCodeRes>, t: Throwable) {
            try {
                // Network failures report t's message with ShowPopUp and SetUpNoMsg both true.
                if (objListener != null)
                    objListener.callBack(
                        getCallBackResponse(0, false, t.message.toString(), true, true)
                    )
            } catch (e: Exception) {
                if (objListener != null)
                    objListener.callBack(
                        getCallBackResponse(0, false, "", false, false)
                    )

                e.printStackTrace()

                EETLog.error(
                    InspectionApp.getContext(),
                    logDetails(
                        e,
                        LOG_LEVEL.ERROR.toString(),
                        LOG_SEVERITY.HIGH.toString()
                    ),
                    EX,
                    InspectionApp.utilityGlobalModel!!
                )
            } finally {
                APIManager.setAPILog(
                    InspectionApp.getContext()!!,
                    Thread.currentThread().stackTrace,
                    strEventName,
                    t.stackTraceToString(),
                    InspectionApp.utilityGlobalModel, "I"
                )
            }
        }
    }

    fun addEquipment(
        serialNo: String, customer: String, model: String, lineOfBusiness: String, customerUnitNo: String,
        inspectionDataHolder: InspectionDataHolder,
        successCallBack: ICallBackHelper?) {
        // Sends a new equipment record built from the arguments plus the stored company and tenant
        // code and the employee code.
        try {
            val apiClient: Retrofit = ApiClient.client!!

            val services = apiClient.create(ApiInterface::class.java)

            // The culture is the fixed "en-US", not SessionManager.cultureLanguage, and
            // employeeCode!! throws when no employee is set, which the catch reports.
            val objReq = AddEquipmentReq(
                SPBean.getStringVal(SPBean.PREF_COMPANY), "en-US", customer, customerUnitNo, lineOfBusiness, model, serialNo,
                SPBean.getStringVal(SPBean.PREF_TENANT_CODE), SessionManager.employeeCode!!
            )

            val jsonString: String = "Request Data : ${Gson().toJson(objReq)}"

            APIManager.setAPILog(InspectionApp.getContext()!!, Thread.currentThread().stackTrace, "findModels", jsonString,
                InspectionApp.utilityGlobalModel, "I")

            // Sent with the bearer token; the call is not kept in a field, unlike the lookups.
            val call = services.addEquipment("Bearer " + SessionManager.jwt_token, objReq)

            // Writes the request JSON to logcat at error level under TAG.
            Log.e(TAG, jsonString)

            // Add current method to User Journey
            val strEventName = object : Any() {}.javaClass.enclosingMethod!!.name
            saveUserJourney("$strEventName Called")

            // The event name is passed as a plain String with the data holder and listener.
            call?.enqueue(com.raldato.einspectionplus.repository.api.AddEquipmentCallback(strEventName, inspectionDataHolder, successCallBack))
        } catch (e: Exception) {
            // Needs a non-null listener, since the catch uses successCallBack!!; the failure map
            // asks for a popup with SetUpNoMsg true.
            successCallBack!!.callBack(getCallBackResponse(0, false, "", true, true))
            e.printStackTrace()

            EETLog.error(
                InspectionApp.getContext(),
                logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }

    /**
     * Passes the AddEquipmentResponse body to the listener on HTTP 201, with the error-body split
     * for other statuses; transport failures send no message text.
     */
    internal class AddEquipmentCallback(val strEventName: String, val objDataObj: InspectionDataHolder, val objListener: ICallBackHelper?) :
        Callback<AddEquipmentResponse> {

        override fun onResponse(
            call: Call<AddEquipmentResponse>,
            response: Response<AddEquipmentResponse>
        ) {
            try {
                val HttpResponse: Int = response.code()
                // Exact 201 is success, with the body as DataObj.
                if (HttpResponse == 201) {
                    if (objListener != null) {
                        objListener.callBack(
                            getCallBackResponse(0, true, "", false, false, response.body())
                        )
                    }
                } else {
                    // Non-2xx replies have an error body and report the reason phrase with both
                    // flags false.
                    if (response.errorBody() != null) {
                        if (objListener != null) {
                            objListener.callBack(
                                getCallBackResponse(0, false, response.message(), false, false)
                            )
                        }
                    } else {
                        // 2xx replies other than 201 report an empty message with ShowPopUp true.
                        if (objListener != null)
                            objListener.callBack(getCallBackResponse(0, false, "", true, false))
                    }
                }
            } catch (e: Exception) {
                // An exception during handling asks for a popup with SetUpNoMsg true.
                if (objListener != null)
                    objListener.callBack(
                        getCallBackResponse(0, false, "", true, true)
                    )
                e.printStackTrace()

                EETLog.error(
                    InspectionApp.getContext(),
                    logDetails(
                        e,
                        LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()
                    ), EX, InspectionApp.utilityGlobalModel!!
                )
            } finally {
                APIManager.setAPILog(InspectionApp.getContext()!!, Thread.currentThread().stackTrace,
                    strEventName,
                    response.body().toString(),
                    InspectionApp.utilityGlobalModel, "I"
                )
            }
        }

        override fun onFailure(
            call: Call<AddEquipmentResponse>,
            t: Throwable
        ) {
            try {
                // The throwable's message is not passed on: the map has an empty ErrMsg, ShowPopUp
                // true and SetUpNoMsg false.
                if (objListener != null) objListener
                    .callBack(getCallBackResponse(0, false, "", true, false))
            } catch (e: Exception) {
                if (objListener != null)
                    objListener.callBack(
                        getCallBackResponse(0, false, "", true, true)
                    )

                e.printStackTrace()

                EETLog.error(InspectionApp.getContext(), logDetails(e, LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()), EX, InspectionApp.utilityGlobalModel!!)
            } finally {
                APIManager.setAPILog(InspectionApp.getContext()!!, Thread.currentThread().stackTrace,
                    strEventName, t.stackTraceToString(), InspectionApp.utilityGlobalModel, "I")
            }
        }
    }

    fun findModels(
        inspectionDataHolder: InspectionDataHolder,
        successCallBack: ICallBackHelper?
    ) {
        try {
            // The lookup text is read but, unlike the other lookups, not passed on to the
            // callback.
            val lookUpText = inspectionDataHolder.equipLookupTxt
            val apiClient: Retrofit = ApiClient.client!!

            val services = apiClient.create(ApiInterface::class.java)

            //Creating Object Mapping
            val objReq = ModelReq(SPBean.getStringVal(SPBean.PREF_TENANT_CODE), inspectionDataHolder.equipLookupTxt,
                SPBean.getStringVal(SPBean.PREF_COMPANY), SessionManager.employeeCode)

            val jsonString: String = "Request Data : ${Gson().toJson(objReq)}"

            APIManager.setAPILog(InspectionApp.getContext()!!, Thread.currentThread().stackTrace, "findModels", jsonString,
                InspectionApp.utilityGlobalModel, "I")

            // Kept in findModel, replacing any earlier model lookup.
            findModel =
                services.findModels("Bearer " + SessionManager.jwt_token, objReq)

            // Add current method to User Journey
            val strEventName = object : Any() {}.javaClass.enclosingMethod!!.name
            saveUserJourney("$strEventName Called")

            // The callback gets the event name as a plain String with the data holder and
            // listener.
            findModel?.enqueue(
                com.raldato.einspectionplus.repository.api.FindModelsCallback(
                    strEventName,
                    inspectionDataHolder,
                    successCallBack
                )
            )
        } catch (e: Exception) {
            // Needs a non-null listener, since the catch uses successCallBack!!.
            successCallBack!!.callBack(getCallBackResponse(0, false, "", true, true))
            e.printStackTrace()

            EETLog.error(
                InspectionApp.getContext(),
                logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }

    /**
     * Passes the ModelResp body to the listener on HTTP 201. No failure map here carries the HTTP
     * reason phrase or the error text.
     */
    private class FindModelsCallback(
        val strEventName: String,
        val objDataObj: InspectionDataHolder,
        val objListener: ICallBackHelper?
    ) : Callback<ModelResp> {

        /**
         * The finally logs each reply body under strEventName.
         */
        override fun onResponse(call: Call<ModelResp>, response: Response<ModelResp>) {
            try {
                val HttpResponse = response.code()
                // Exact 201 is success.
                if (HttpResponse == 201) {
                    if (objListener != null)
                        objListener.callBack(getCallBackResponse(0, true, "", false, false,
                            response.body()))
                } else {
                    // Any other status sends an empty message with ShowPopUp true and SetUpNoMsg
                    // false.
                    if (objListener != null)
                        objListener.callBack(getCallBackResponse(0, false, "", true, false))
                }
            } catch (e: Exception) {
                // An exception during handling sends a quiet map with both flags false.
                if (objListener != null)
                    objListener.callBack(getCallBackResponse(0, false, "", false, false))

                e.printStackTrace()

                EETLog.error(
                    InspectionApp.getContext(), logDetails(
                        e,
                        LOG_LEVEL.ERROR.toString(),
                        LOG_SEVERITY.HIGH.toString()
                    ),
                    EX, InspectionApp.utilityGlobalModel!!
                )
            } finally {
                APIManager.setAPILog(
                    InspectionApp.getContext()!!,
                    Thread.currentThread().stackTrace,
                    strEventName, response.body().toString(), InspectionApp.utilityGlobalModel, "I"
                )
            }
        }

        override fun onFailure(call: Call<ModelResp>, t: Throwable) {
            try {
                // Transport failures send the same map as a non-201 reply, so a listener cannot
                // tell them apart.
                if (objListener != null)
                    objListener.callBack(getCallBackResponse(0, false, "", true, false))
            } catch (e: Exception) {
                if (objListener != null)
                    objListener.callBack(getCallBackResponse(0, false, "", true, true))

                e.printStackTrace()

                EETLog.error(InspectionApp.getContext(), logDetails(e, LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()), EX, InspectionApp.utilityGlobalModel!!)
            } finally {
                APIManager.setAPILog(InspectionApp.getContext()!!, Thread.currentThread().stackTrace,
                    strEventName, t.stackTraceToString(), InspectionApp.utilityGlobalModel, "I")
            }
        }
    }

    /**
     * getEquipmentsByCustomer
     */
    fun getEquipmentsByCustomer(
        inspectionDataHolder: InspectionDataHolder,
        successCallBack: ICallBackHelper?
    ) {
        // Fetches one page of equipment for the holder's customer, filtered by equipPrefix, and
        // keeps the call in getEquipmentsByCustomerCall.
        try {
            // The prefix is captured for the callback before the request is built.
            val lookupText = inspectionDataHolder.equipPrefix

            val apiClient: Retrofit = ApiClient.client!!

            val services = apiClient.create(ApiInterface::class.java)

            // equipPageNo is sent as text through toString, so a page number of 2 goes out as "2";
            // the fourth field is an empty string.
            val objReq = GetEquipmentDetailsByCustReq(
                SPBean.getStringVal(SPBean.PREF_TENANT_CODE),
                inspectionDataHolder.customerNo,
                SPBean.getStringVal(SPBean.PREF_COMPANY),
                "", inspectionDataHolder.equipPageNo.toString(), inspectionDataHolder.equipPrefix,
                SessionManager.employeeCode
            )

            val jsonString: String = "Request Data : ${Gson().toJson(objReq)}"

            APIManager.setAPILog(InspectionApp.getContext()!!, Thread.currentThread().stackTrace, "getEquipmentsByCustomer", jsonString,
                InspectionApp.utilityGlobalModel, "I")
            // Writes the request JSON to logcat at error level under the tag "jsonReq".
            Log.e("jsonReq", Gson().toJson(objReq))
            // Replaces any earlier customer equipment call in the shared field.
            getEquipmentsByCustomerCall =
                services.getEquipmentsByCustomer("Bearer " + SessionManager.jwt_token, objReq)

            // Add current method to User Journey
            val strEventName = object : Any() {}.javaClass.enclosingMethod.name
            saveUserJourney("$strEventName Called")

            // The enqueued callback gets the event name holder, the prefix, the data holder and
            // the listener.
            getEquipmentsByCustomerCall?.enqueue(
                EquipmentsByCustomerCallback(
                    Ref.ObjectRef<String>().apply { element = strEventName },
                    lookupText,
                    inspectionDataHolder,
                    successCallBack
                )
            )
        } catch (e: Exception) {
            // A launch failure sends Status false with ShowPopUp and SetUpNoMsg both true.
            if (successCallBack != null)
                successCallBack
                    .callBack(getCallBackResponse(0, false, "", true, true))

            e.printStackTrace()

            EETLog.error(
                InspectionApp.getContext(),
                logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }

    /**
     * Passes the GetEquipmentDetailsByCustRes body to the listener on HTTP 201. A transport
     * failure sets SetUpNoMsg true without a popup, and all other failures are quiet.
     */
    private class GetEquipmentsByCustomerCallback(
        val strEventName: String, val lookupText: String?,
        val objDataObj: InspectionDataHolder, val objListener: ICallBackHelper?
    ) : Callback<GetEquipmentDetailsByCustRes> {
        /**
         * lookupText and objDataObj are held but not read here.
         */
        override fun onResponse(
            call: Call<GetEquipmentDetailsByCustRes>,
            response: Response<GetEquipmentDetailsByCustRes>
        ) {
            try {
                val HttpResponse = response.code()
                // Exact 201 is success, with the page body as DataObj.
                if (HttpResponse == 201) {
                    if (objListener != null)
                        objListener.callBack(
                            getCallBackResponse(0, true, "", false, false, response.body()))
                } else {
                    // Non-201 replies report the reason phrase with both flags false.
                    if (objListener != null)
                        objListener.callBack(
                            getCallBackResponse(
                                0, false, response.message(),
                                false, false))
                }
            } catch (e: Exception) {
                // An exception sends an empty failure map with both flags false.
                if (objListener != null)
                    objListener.callBack(
                        getCallBackResponse(0, false, "", false, false))

                e.printStackTrace()

                EETLog.error(
                    InspectionApp.getContext(),
                    logDetails(
                        e,
                        LOG_LEVEL.ERROR.toString(),
                        LOG_SEVERITY.HIGH.toString()
                    ),
                    EX,
                    InspectionApp.utilityGlobalModel!!
                )
            } finally {
                APIManager.setAPILog(InspectionApp.getContext()!!, Thread.currentThread().stackTrace,
                    strEventName, response.body().toString(), InspectionApp.utilityGlobalModel, "I")
            }
        }

        override fun onFailure(call: Call<GetEquipmentDetailsByCustRes>, t: Throwable) {
            try {
                // A transport failure reports t's message with ShowPopUp false and SetUpNoMsg
                // true.
                if (objListener != null)
                    objListener.callBack(
                        getCallBackResponse(
                            0, false, t.message.toString(),
                            false, true)
                    )
            } catch (e: Exception) {
                // Reached only when the first callBack throws; it keeps SetUpNoMsg true.
                if (objListener != null)
                    objListener.callBack(
                        getCallBackResponse(0, false, "", false, true)
                    )
                e.printStackTrace()

                EETLog.error(
                    InspectionApp.getContext(),
                    logDetails(
                        e,
                        LOG_LEVEL.ERROR.toString(),
                        LOG_SEVERITY.HIGH.toString()
                    ),
                    EX, InspectionApp.utilityGlobalModel!!)
            } finally {
                APIManager.setAPILog(InspectionApp.getContext()!!, Thread.currentThread().stackTrace,
                    strEventName, t.stackTraceToString(), InspectionApp.utilityGlobalModel, "I")
            }
        }
    }

    /**
     * getCompanyByUser
     */
    fun getCompanyByUser(
        inspectionDataHolder: InspectionDataHolder,
        successCallBack: ICallBackHelper?
    ) {
        // Fetches the companies of the current user and passes the list to the listener.
        try {
            val apiClient: Retrofit = ApiClient.client!!

            val services = apiClient.create(ApiInterface::class.java)

            // The request holds the tenant code, SessionManager.user_id and the employee code,
            // none forced with !!.
            val objReq = GetCompanyReq(
                SPBean.getStringVal(SPBean.PREF_TENANT_CODE),
                SessionManager.user_id, SessionManager.employeeCode
            )

            // The call is created before the request is logged; creating it does not send anything
            // until enqueue.
            val call = services.getCompanyByUser("Bearer " + SessionManager.jwt_token, objReq)

            // The log entry carries the request JSON under the label "getCompanyByUser".
            val msg: String = "Request Data : ${Gson().toJson(objReq)}"

            APIManager.setAPILog(InspectionApp.getContext()!!, Thread.currentThread().stackTrace, "getCompanyByUser", msg,
                InspectionApp.utilityGlobalModel, "I")

            // Add current method to User Journey
            val strEventName = object : Any() {}.javaClass.enclosingMethod.name
            saveUserJourney("$strEventName Called")

            // The callback gets the event name holder, the data holder and the listener.
            call?.enqueue(com.raldato.einspectionplus.repository.api.GetCompanyByUserCallback(Ref.ObjectRef<String>().apply { element = strEventName }, inspectionDataHolder, successCallBack))
        } catch (e: Exception) {
            // A launch failure sends Status false with both flags true.
            if (successCallBack != null)
                successCallBack
                    .callBack(getCallBackResponse(0, false, "", true, true))

            e.printStackTrace()

            EETLog.error(
                InspectionApp.getContext(),
                logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), EX, InspectionApp.utilityGlobalModel!!)
        }
    }

    /**
     * Passes the ArrayList of GetCompanyRes to the listener on HTTP 201. Apart from a throwing
     * first callBack, every failure map is quiet.
     */
    private class GetCompanyByUserCallback(val strEventName: String, val objDataObj: InspectionDataHolder, val objListener: ICallBackHelper?) :
        Callback<ArrayList<GetCompanyRes>> {

        /**
         * The whole list is passed as DataObj on success.
         */
        override fun onResponse(
            call: Call<ArrayList<GetCompanyRes>>,
            response: Response<ArrayList<GetCompanyRes>>
        ) {
            try {
                val HttpResponse = response.code()
                // Exact 201 is success.
                if (HttpResponse == 201) {
                    if (objListener != null)
                        objListener.callBack(
                            getCallBackResponse(0, true, "", false, false, response.body()))
                } else {
                    // Non-201 replies carry the reason phrase with both flags false.
                    if (objListener != null)
                        objListener.callBack(
                            getCallBackResponse(
                                0, false, response.message(),
                                false, false))
                }
            } catch (e: Exception) {
                if (objListener != null)
                    objListener.callBack(
                        getCallBackResponse(0, false, "", false, false))

                e.printStackTrace()

                EETLog.error(
                    InspectionApp.getContext(),
                    logDetails(
                        e,
                        LOG_LEVEL.ERROR.toString(),
                        LOG_SEVERITY.HIGH.toString()
                    ), EX, InspectionApp.utilityGlobalModel!!)
            } finally {
                APIManager.setAPILog(InspectionApp.getContext()!!, Thread.currentThread().stackTrace,
                    strEventName, response.body().toString(), InspectionApp.utilityGlobalModel, "I")
            }
        }

        override fun onFailure(call: Call<ArrayList<GetCompanyRes>>, t: Throwable) {
            try {
                // A transport failure reports t's message with both flags false, unlike most
                // transport failures here.
                if (objListener != null)
                    objListener.callBack(
                        getCallBackResponse(
                            0, false, t.message.toString(), false,
                            false))
            } catch (e: Exception) {
                // If the first callBack throws, the second map asks for a popup with SetUpNoMsg
                // true.
                if (objListener != null)
                    objListener.callBack(
                        getCallBackResponse(0, false, "", true, true))

                e.printStackTrace()

                EETLog.error(
                    InspectionApp.getContext(),
                    logDetails(
                        e,
                        LOG_LEVEL.ERROR.toString(),
                        LOG_SEVERITY.HIGH.toString()
                    ),
                    EX, InspectionApp.utilityGlobalModel!!
                )
            } finally {
                APIManager.setAPILog(InspectionApp.getContext()!!, Thread.currentThread().stackTrace,
                    strEventName, t.stackTraceToString(), InspectionApp.utilityGlobalModel, "I")
            }
        }
    }

    /**
     * getSCByUser
     */
    fun getSCByUser(
        inspectionDataHolder: InspectionDataHolder,
        selectedCompany: String,
        successCallBack: ICallBackHelper?
    ) {
        // Fetches one page of entries for the given company, which comes from the selectedCompany
        // argument rather than SPBean.PREF_COMPANY.
        try {
            val apiClient: Retrofit = ApiClient.client!!

            val services = apiClient.create(ApiInterface::class.java)

            // pageNo is sent as text through toString, so page 1 goes out as "1", together with
            // the holder's prefix filter.
            val objReq = GetSCReq(
                SPBean.getStringVal(SPBean.PREF_TENANT_CODE), SessionManager.user_id,
                selectedCompany, inspectionDataHolder.pageNo.toString(), inspectionDataHolder.prefix,
                SessionManager.employeeCode
            )

            // Writes the request JSON to logcat at error level under the tag "jsnStr".
            Log.e("jsnStr", Gson().toJson(objReq))

            val msg: String = "Request Data : ${Gson().toJson(objReq)}"

            APIManager.setAPILog(InspectionApp.getContext()!!, Thread.currentThread().stackTrace, "getSCByUser", msg,
                InspectionApp.utilityGlobalModel, "I")

            // Sent with the bearer token.
            val call = services.getSCByUser("Bearer " + SessionManager.jwt_token, objReq)

            // Add current method to User Journey
            val strEventName = object : Any() {}.javaClass.enclosingMethod.name
            saveUserJourney("$strEventName Called")

            // The callback gets the event name holder, the data holder and the listener.
            call?.enqueue(com.raldato.einspectionplus.repository.api.GetSCByUserCallback(Ref.ObjectRef<String>().apply { element = strEventName }, inspectionDataHolder, successCallBack))
        } catch (e: Exception) {
            if (successCallBack != null)
                successCallBack
                    .callBack(getCallBackResponse(0, false, "", true, true))

            e.printStackTrace()

            EETLog.error(
                InspectionApp.getContext(),
                logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), EX, InspectionApp.utilityGlobalModel!!
            )
        }
    }

    /**
     * Passes the GetSCRes page to the listener on HTTP 201, with the same failure maps as
     * GetCompanyByUserCallback.
     */
    private class GetSCByUserCallback(val strEventName: String, val objDataObj: InspectionDataHolder, val objListener: ICallBackHelper?) :
        Callback<GetSCRes> {

        /**
         * Runs for every reply that reaches the server.
         */
        override fun onResponse(
            call: Call<GetSCRes>,
            response: Response<GetSCRes>
        ) {
            try {
                val HttpResponse = response.code()
                // Exact 201 is success.
                if (HttpResponse == 201) {
                    if (objListener != null)
                        objListener.callBack(
                            getCallBackResponse(0, true, "", false, false, response.body()))
                } else {
                    if (objListener != null)
                        objListener.callBack(
                            getCallBackResponse(
                                0, false, response.message(),
                                false, false))
                }
            } catch (e: Exception) {
                if (objListener != null)
                    objListener.callBack(
                        getCallBackResponse(0, false, "", false, false))

                e.printStackTrace()

                EETLog.error(
                    InspectionApp.getContext(),
                    logDetails(
                        e,
                        LOG_LEVEL.ERROR.toString(),
                        LOG_SEVERITY.HIGH.toString()
                    ), EX, InspectionApp.utilityGlobalModel!!)
            } finally {
                APIManager.setAPILog(InspectionApp.getContext()!!, Thread.currentThread().stackTrace,
                    strEventName, response.body().toString(), InspectionApp.utilityGlobalModel, "I")
            }
        }

        override fun onFailure(call: Call<GetSCRes>, t: Throwable) {
            try {
                // A transport failure is quiet, with both flags false.
                if (objListener != null)
                    objListener.callBack(
                        getCallBackResponse(
                            0, false, t.message.toString(), false,
                            false))
            } catch (e: Exception) {
                if (objListener != null)
                    objListener.callBack(
                        getCallBackResponse(0, false, "", true, true))

                e.printStackTrace()

                EETLog.error(
                    InspectionApp.getContext(),
                    logDetails(
                        e,
                        LOG_LEVEL.ERROR.toString(),
                        LOG_SEVERITY.HIGH.toString()
                    ), EX, InspectionApp.utilityGlobalModel!!)
            } finally {
                APIManager.setAPILog(InspectionApp.getContext()!!, Thread.currentThread().stackTrace,
                    strEventName, t.stackTraceToString(), InspectionApp.utilityGlobalModel, "I")
            }
        }
    }

    /**
     * changeRentReady
     */
    fun changeRentReady(
        inspectionDataHolder: InspectionDataHolder,
        rentReady: String,
        successCallBack: ICallBackHelper?
    ) {
        // Sets the rent-ready value of the holder's unit.
        try {
            val apiClient: Retrofit = ApiClient.client!!

            val services = apiClient.create(ApiInterface::class.java)

            // The company is forced with !!, so a missing company throws and the catch reports
            // failure; the fourth field is the app configuration value for
            // "RentReadyUpdateActivity".
            val objReq = RentReadyReq(inspectionDataHolder.unitNo, SPBean.getStringVal(SPBean.PREF_COMPANY)!!,
                rentReady, Utility.getAppConfig("RentReadyUpdateActivity"), SPBean.getStringVal(SPBean.PREF_TENANT_CODE),
                SessionManager.employeeCode)

            val msg: String = "Request Data : ${Gson().toJson(objReq)}"
            APIManager.setAPILog(InspectionApp.getContext()!!, Thread.currentThread().stackTrace, "changeRentReady", msg,
                InspectionApp.utilityGlobalModel, "I")

            // Writes the request JSON to logcat at error level, after the APIManager entry above.
            Log.e("jsnStr", Gson().toJson(objReq))
            // Sent with the bearer token.
            val call = services.changeRentReady("Bearer " + SessionManager.jwt_token, objReq)

            // Add current method to User Journey
            val strEventName = object : Any() {}.javaClass.enclosingMethod.name
            saveUserJourney("$strEventName Called")

            // The callback gets the event name holder, the listener and the data holder.
            call?.enqueue(com.raldato.einspectionplus.repository.api.ChangeRentReadyCallback(Ref.ObjectRef<String>().apply { element = strEventName }, successCallBack, inspectionDataHolder))
        } catch (e: Exception) {
            if (successCallBack != null)
                successCallBack
                    .callBack(getCallBackResponse(0, false, "", true, true))

            e.printStackTrace()

            EETLog.error(
                InspectionApp.getContext(),
                logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), EX, InspectionApp.utilityGlobalModel!!
            )
        }
    }

    /**
     * Passes the Boolean reply to the listener on HTTP 201, with the literal "IsRentReady" in
     * ErrMsg where the other callbacks leave it empty.
     */
    private class ChangeRentReadyCallback(val strEventName: String, val objDataObj: InspectionDataHolder, val objListener: ICallBackHelper?) :
        Callback<Boolean> {

        /**
         * The Boolean body is passed through as DataObj.
         */
        override fun onResponse(
            call: Call<Boolean>,
            response: Response<Boolean>
        ) {
            try {
                val HttpResponse = response.code()
                // Exact 201 is success; a listener can check the "IsRentReady" ErrMsg together
                // with Status true.
                if (HttpResponse == 201) {
                    if (objListener != null)
                        objListener.callBack(
                            getCallBackResponse(0, true, "IsRentReady", false, false, response.body()))
                } else {
                    // Non-201 replies carry the reason phrase with both flags false.
                    if (objListener != null)
                        objListener.callBack(
                            getCallBackResponse(
                                0, false, response.message(),
                                false, false))
                }
            } catch (e: Exception) {
                if (objListener != null)
                    objListener.callBack(
                        getCallBackResponse(0, false, "", false, false))

                e.printStackTrace()

                EETLog.error(
                    InspectionApp.getContext(),
                    logDetails(
                        e,
                        LOG_LEVEL.ERROR.toString(),
                        LOG_SEVERITY.HIGH.toString()
                    ), EX, InspectionApp.utilityGlobalModel!!)
            } finally {
                APIManager.setAPILog(InspectionApp.getContext()!!, Thread.currentThread().stackTrace,
                    strEventName, response.body().toString(), InspectionApp.utilityGlobalModel, "I")
            }
        }

        override fun onFailure(call: Call<Boolean>, t: Throwable) {
            try {
                // A transport failure reports t's message with both flags false.
                if (objListener != null)
                    objListener.callBack(
                        getCallBackResponse(
                            0, false, t.message.toString(), false,
                            false))
            } catch (e: Exception) {
                if (objListener != null)
                    objListener.callBack(
                        getCallBackResponse(0, false, "", true, true))

                e.printStackTrace()

                EETLog.error(
                    InspectionApp.getContext(),
                    logDetails(
                        e,
                        LOG_LEVEL.ERROR.toString(),
                        LOG_SEVERITY.HIGH.toString()
                    ), EX, InspectionApp.utilityGlobalModel!!)
            } finally {
                APIManager.setAPILog(InspectionApp.getContext()!!, Thread.currentThread().stackTrace,
                    strEventName, t.stackTraceToString(), InspectionApp.utilityGlobalModel, "I")
            }
        }
    }

    /**
     * Resends the e-mail of a signing transaction for a rental contract
     */
    fun resendEmail(
        transactionId: String,
        idmsession: String,
        rentalContractNo: String,
        context: Context,
        successCallBack: ICallBackHelper?,
        inspectionDataHolder: InspectionDataHolder
    ) {
        try {
            val apiClient: Retrofit = ApiClient.client!!

            val services = apiClient.create(ApiInterface::class.java)

            // Builds the request from the tenant code, transactionId, the employee code,
            // rentalContractNo and idmsession.
            val objReq = ResendEmail(SPBean.getStringVal(SPBean.PREF_TENANT_CODE), transactionId, SessionManager.employeeCode,
                rentalContractNo, idmsession)

            // This JSON is written to logcat under "jsonReq"; the same request is serialized again
            // for the APIManager entry.
            val jsonString: String = Gson().toJson(objReq)
            Log.e("jsonReq", jsonString)

            // The APIManager entry uses the "Request Data : " prefix like the other methods.
            val msg: String = "Request Data : ${Gson().toJson(objReq)}"
            APIManager.setAPILog(InspectionApp.getContext()!!, Thread.currentThread().stackTrace, "resendEmail", msg,
                InspectionApp.utilityGlobalModel, "I")

            // Sent with the bearer token; the reply body is a String.
            val call = services.resendEmail("Bearer " + SessionManager.jwt_token, objReq)
            // The progress indicator is shown only once the call exists; ResendEmailCallback hides
            // it on both paths.
            UIHelper.showProgress(context, true)

            // Add current method to User Journey
            val strEventName = object : Any() {}.javaClass.enclosingMethod.name
            saveUserJourney("$strEventName Called")

            // The callback receives the context first, then the event name holder, listener and
            // data holder.
            call?.enqueue(
                com.raldato.einspectionplus.repository.api.ResendEmailCallback(
                    context,
                    Ref.ObjectRef<String>().apply { element = strEventName },
                    successCallBack, inspectionDataHolder
                )
            )
        } catch (e: Exception) {
            // A launch failure sends Status false with both flags true.
            if (successCallBack != null) successCallBack
                .callBack(getCallBackResponse(0, false, "", true, true))
            e.printStackTrace()

            EETLog.error(
                InspectionApp.getContext(),
                logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }

    /**
     * Handles the resend reply by hiding the progress indicator, then either passing the String
     * body on HTTP 201 or showing an error dialog and a failure map.
     */
    private class ResendEmailCallback(
        val mContext: Context,
        val strEventName: String,
        val objListener: ICallBackHelper?,
        val objDataObj: InspectionDataHolder
    ) : Callback<String> {
        /**
         * mContext must still be able to show a dialog when the reply arrives, since both paths
         * use it.
         */
        override fun onResponse(
            call: Call<String>,
            response: Response<String>
        ) {
            try {
                // Progress is hidden before anything else, so it clears even when later steps
                // throw.
                UIHelper.showProgress(mContext, false)
                val HttpResponse = response.code()
                // Exact 201 is success, with the String body as DataObj.
                if (HttpResponse == 201) {
                    if (objListener != null) objListener
                        .callBack(getCallBackResponse(0, true, "", false, false, response.body()))
                } else {
                    // On any other status the dialog shows the localized "ErrorTxt" title and the
                    // HTTP reason phrase as its message.
                    UIHelper.showAlertDialog(
                        mContext,
                        InspectionConstant.getLocalisedString(mContext, "ErrorTxt"),
                        response.message(),
                        InspectionConstant.getLocalisedString(mContext, "OK"),
                        null,
                        true,
                        false
                    )
                    // The listener then gets the same reason phrase with both flags false.
                    if (objListener != null) objListener.callBack(
                        getCallBackResponse(0, false, response.message(), false, false))
                }
            } catch (e: Exception) {
                // An exception sends a quiet failure map with an empty message.
                if (objListener != null) objListener.callBack(
                    getCallBackResponse(0, false, "", false, false))

                e.printStackTrace()

                EETLog.error(
                    InspectionApp.getContext(), logDetails(
                        e,
                        LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()
                    ), EX, InspectionApp.utilityGlobalModel!!
                )
            } finally {
                APIManager.setAPILog(InspectionApp.getContext()!!, Thread.currentThread().stackTrace,
                    strEventName, response.body().toString(), InspectionApp.utilityGlobalModel, "I")
            }
        }

        override fun onFailure(call: Call<String>, t: Throwable) {
            try {
                // Progress is hidden before the listener and the dialog are called.
                UIHelper.showProgress(mContext, false)
                // The listener gets t's message with ShowPopUp true and SetUpNoMsg false before
                // the dialog is built.
                if (objListener != null) objListener.callBack(
                    getCallBackResponse(0, false, t.message.toString(), true, false))

                // The dialog shows the localized "ErrorTxt" and "ErrMsgTryLaterToast" texts with
                // an OK button.
                UIHelper.showAlertDialog(
                    mContext,
                    InspectionConstant.getLocalisedString(mContext, "ErrorTxt"),
                    InspectionConstant.getLocalisedString(mContext, "ErrMsgTryLaterToast"),
                    InspectionConstant.getLocalisedString(mContext, "OK"),
                    null,
                    false,
                    false
                )
            } catch (e: Exception) {
                // If the dialog or listener throws, a second, quiet failure map follows.
                if (objListener != null) objListener.callBack(
                    getCallBackResponse(0, false, "", false, false))

                e.printStackTrace()

                EETLog.error(
                    InspectionApp.getContext(), logDetails(
                        e,
                        LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()
                    ), EX, InspectionApp.utilityGlobalModel!!
                )
            } finally {
                APIManager.setAPILog(InspectionApp.getContext()!!, Thread.currentThread().stackTrace,
                    strEventName, t.stackTraceToString(), InspectionApp.utilityGlobalModel, "I")
            }
        }
    }

    // Re-runs the API method with the given name
    internal fun callParentMethod(
        methodName: String?, objInspectionDataHolder: InspectionDataHolder, iCallBackHelper: ICallBackHelper?
    ) {
        // Matches methodName against exact literal strings, so letter case counts:
        // "GetIntroScreens" reaches getIntroScreens, and "setDeviceToken" runs callSetDeviceToken,
        // not setDeviceToken. A null or unknown name does nothing.
        if (methodName == "setDeviceToken") callSetDeviceToken(objInspectionDataHolder, iCallBackHelper)
        else if (methodName == "findUnitNumbers") findUnitNumbers(objInspectionDataHolder, iCallBackHelper)
        else if (methodName == "findSerialNumbers") findSerialNumbers(objInspectionDataHolder, iCallBackHelper)
        else if (methodName == "getEquipmentByUnit") getEquipmentByUnit(objInspectionDataHolder, iCallBackHelper)
        else if (methodName == "getEquipmentConfigurationByUnit") getEquipmentConfigurationByUnit(objInspectionDataHolder, iCallBackHelper)
        else if (methodName == "findCustomerNumbers") findCustomerNumbers(objInspectionDataHolder, iCallBackHelper)
        else if (methodName == "getEquipmentsByCustomer") getEquipmentsByCustomer(objInspectionDataHolder, iCallBackHelper)
        else if (methodName == "getCompanyByUser") getCompanyByUser(objInspectionDataHolder, iCallBackHelper)
        else if (methodName == "GetIntroScreens") getIntroScreens(objInspectionDataHolder, iCallBackHelper)
        else if (methodName == "getSCByUser") getSCByUser(objInspectionDataHolder, CheckListTabsModel.company!!, iCallBackHelper)
    }

    /**
     * get IntroScreen
     */
    fun getIntroScreens(
        inspectionDataHolder: InspectionDataHolder,
        successCallBack: ICallBackHelper?
    ) {
        // Fetches the intro screens for the stored tenant under the bearer token and passes the
        // reply to the listener through the callback.
        try {
            val apiClient: Retrofit = ApiClient.client!!

            val services = apiClient.create(ApiInterface::class.java)

            // The request carries only the tenant code.
            val objReq = IntroDatReq(SPBean.getStringVal(SPBean.PREF_TENANT_CODE))
            val msg: String = Gson().toJson(objReq)

            // The call is created before logging; nothing is sent until enqueue.
            val call = services.getIntroScreen("Bearer " + SessionManager.jwt_token, objReq)

            val jsonString: String = "Request Data : ${Gson().toJson(objReq)}"

            APIManager.setAPILog(InspectionApp.getContext()!!, Thread.currentThread().stackTrace, "getIntroScreens", jsonString,
                InspectionApp.utilityGlobalModel, "I")

            // Add current method to User Journey
            val strEventName = object : Any() {}.javaClass.enclosingMethod.name
            saveUserJourney("$strEventName Called")

            // The callback gets the event name holder and the listener only.
            call?.enqueue(
                IntroScreensCallback(
                    Ref.ObjectRef<String>().apply { element = strEventName },
                    successCallBack
                )
            )
        } catch (e: Exception) {
            // A launch failure sends Status false with both flags true.
            if (successCallBack != null) successCallBack
                .callBack(getCallBackResponse(0, false, "", true, true))
            e.printStackTrace()

            EETLog.error(InspectionApp.getContext(), logDetails(e, LOG_LEVEL.ERROR.toString(),
                LOG_SEVERITY.HIGH.toString()), EX, InspectionApp.utilityGlobalModel!!)
        }
    }

    /**
     * Requests a new JWT for the holder's user and hands the String reply to the listener through
     * CallGetAccessTokenCallback.
     */
    internal fun callGetAccessToken(eventName: String?, objInspectionDataHolder: InspectionDataHolder?, objListner: ICallBackHelper?) {
        try {
            val apiClient: Retrofit = ApiClient.client!!

            val services = apiClient.create(ApiInterface::class.java)

            // userName, user_id, tenant code and employee code are all forced with !!, and so is
            // the holder, so any missing value throws and the catch reports failure.
            val objReq = JwtTokenReq(objInspectionDataHolder!!.userName!!, SessionManager.user_id!!,
                SPBean.getStringVal(SPBean.PREF_TENANT_CODE)!!, SessionManager.employeeCode!!)

            val msg: String = "Request Data : ${Gson().toJson(objReq)}"
            APIManager.setAPILog(InspectionApp.getContext()!!, Thread.currentThread().stackTrace, "callGetAccessToken", msg,
                InspectionApp.utilityGlobalModel, "I")

            // No bearer header is sent, since this request is what produces a token.
            val call = services.genInspectionJwtToken(objReq)

            // Add current method to User Journey
            val strEventName = object : Any() {}.javaClass.enclosingMethod.name
            saveUserJourney("$strEventName Called")

            // The callback logs under eventName, the caller's name, not under this method's own
            // name; a null eventName throws here and is caught below.
            call?.enqueue(com.raldato.einspectionplus.repository.api.CallGetAccessTokenCallback(eventName!!, objInspectionDataHolder, objListner))
        } catch (e: Exception) {
            // A launch failure asks for a popup with SetUpNoMsg false, unlike the other launchers,
            // which pass true.
            if (objListner != null)
                objListner
                    .callBack(getCallBackResponse(0, false, "", true, false))
            e.printStackTrace()

            EETLog.error(
                InspectionApp.getContext(),
                logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()),
                EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }

    /**
     * Registers the device's FCM token for the user returned by login, under the bearer token.
     */
    fun callSetDeviceToken(inspectionDataHolder: InspectionDataHolder, successCallBack: ICallBackHelper?) {
        try {
            val apiClient: Retrofit = ApiClient.client!!

            val services = apiClient.create(ApiInterface::class.java)
            // A missing FCM token is sent as "", not null.
            val FCMToken = SPBean.getStringVal(SPBean.PREF_FCM_TOKEN) ?: ""

            // Employee code and user id come from the holder's validateUserRes, falling back to ""
            // when it or the field is null; only the tenant code is forced with !!.
            val objReq = DeviceTokenReq(FCMToken, "android", inspectionDataHolder.validateUserRes?.employeeCode ?: "",
                SPBean.getStringVal(SPBean.PREF_TENANT_CODE)!!, inspectionDataHolder.validateUserRes?.userId ?: "")

            // Writes the request JSON to logcat at error level under "jsnStr".
            Log.e("jsnStr", Gson().toJson(objReq))
            val msg: String = "Request Data : ${Gson().toJson(objReq)}"
            APIManager.setAPILog(InspectionApp.getContext()!!, Thread.currentThread().stackTrace, "callSetDeviceToken", msg,
                InspectionApp.utilityGlobalModel, "I")
            APIManager.setAPILog(InspectionApp.getContext()!!, Thread.currentThread().stackTrace, "callSetDeviceToken", msg,
                InspectionApp.utilityGlobalModel, "I")

            // Sent with the bearer token to the same setDeviceToken endpoint that setDeviceToken
            // uses, but with a DeviceTokenReq.
            val call = services.setDeviceToken("Bearer " + SessionManager.jwt_token, objReq)

            // Add current method to User Journey
            val strEventName = object : Any() {}.javaClass.enclosingMethod.name
            saveUserJourney("$strEventName Called")

            // The event name is passed as a plain String, followed by the data holder and the
            // listener.
            call?.enqueue(com.raldato.einspectionplus.repository.api.CallSetDeviceTokenCallback(strEventName, inspectionDataHolder, successCallBack))
        } catch (e: Exception) {
            if (successCallBack != null)
                successCallBack
                    .callBack(getCallBackResponse(0, false, "", true, true))
            e.printStackTrace()

            EETLog.error(
                InspectionApp.getContext(),
                logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()),
                EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }

    fun getEquipmentOffice(
        context: Context, inspectionDataHolder: InspectionDataHolder, successCallBack: ICallBackHelper?
    ) {
        try {
            val apiClient: Retrofit = ApiClient.client!!

            val services = apiClient.create(ApiInterface::class.java)

            // Company, user id and tenant code are all forced with !!, so each must be set before
            // the call.
            val objReq = GetEquipmentOfficeReq(SPBean.getStringVal(SPBean.PREF_COMPANY)!!,
                SessionManager.user_id!!, SPBean.getStringVal(SPBean.PREF_TENANT_CODE)!!)

            val msg: String = "Request Data : ${Gson().toJson(objReq)}"
            APIManager.setAPILog(InspectionApp.getContext()!!, Thread.currentThread().stackTrace, "getEquipmentOffice", msg,
                InspectionApp.utilityGlobalModel, "I")

            Log.d(TAG, msg)
            // The bearer value is the second argument here, after the request, unlike the other
            // endpoints.
            val call = services.getEquipmentOffice(objReq, "Bearer " + SessionManager.jwt_token)

            // Add current method to User Journey
            val strEventName = object : Any() {}.javaClass.enclosingMethod.name
            saveUserJourney("$strEventName Called")

            // The callback receives the context, so a transport failure can show its dialog.
            call?.enqueue(EquipmentOfficeCallback(strEventName, context, inspectionDataHolder, successCallBack))
        } catch (e: Exception) {
            if (successCallBack != null)
                successCallBack
                    .callBack(getCallBackResponse(0, false, "", true, true))
            e.printStackTrace()

            EETLog.error(
                InspectionApp.getContext(),
                logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()),
                EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }

    /**
     * Searches one of four lists by keyword and reports through EICallback success or failure
     * rather than a map.
     */
    fun search(keyword: String, type: Int, callback: EICallback<SearchResponse>) {
        // Starts empty and is filled only in the catch, from the localized "somethingwrong" text.
        var message = ""
        try {
            val apiClient: Retrofit = ApiClient.client!!
            val apiInterface = apiClient.create(ApiInterface::class.java)

            // The tenant code and company are forced with !!, so a missing one ends in the catch
            // and in callback.failure.
            val objReq = SearchRequest(
                SPBean.getStringVal(SPBean.PREF_TENANT_CODE)!!,
                SessionManager.employeeCode,
                SPBean.getStringVal(SPBean.PREF_COMPANY)!!,
                keyword
            )

            val jsonString = "Request Data : ${Gson().toJson(objReq)}"

            // Stays null unless type matches one of the four constants below.
            var call: Call<SearchResponse>? = null

            // Used as the log label for the request and the reply; it stays "" for an unknown
            // type.
            var methodName = ""

            // The type selects which list is searched
            when (type) {
                // type must be one of these four constants; any other value leaves call null, so
                // nothing is enqueued and the EICallback receives neither success nor failure.
                InspectionConstant.TYPE_PRODUCT_CATEGORY -> {
                    call = apiInterface.getProductCategories(
                        "Bearer " + SessionManager.jwt_token,
                        objReq
                    )
                    methodName = "getProductCategories"
                }
                InspectionConstant.TYPE_PRODUCT_LINE -> {
                    call = apiInterface.getProductLines(
                        "Bearer " + SessionManager.jwt_token,
                        objReq
                    )
                    methodName = "getProductLines"
                }
                InspectionConstant.TYPE_MANUFACTURER -> {
                    call = apiInterface.getManufacturers(
                        "Bearer " + SessionManager.jwt_token,
                        objReq
                    )
                    methodName = "getManufacturers"
                }
                InspectionConstant.TYPE_MODEL -> {
                    call =
                        apiInterface.getModels(
                            "Bearer " + SessionManager.jwt_token,
                            objReq
                        )
                    methodName = "getModels"
                }
            }

            // The request is logged under methodName, for example "getModels" for TYPE_MODEL.
            APIManager.setAPILog(
                InspectionApp.getContext()!!, Thread.currentThread().stackTrace, methodName,
                jsonString, InspectionApp.utilityGlobalModel, "I"
            )

            Log.d(TAG, jsonString)

            // Add current method to User Journey
            val strEventName = object : Any() {}.javaClass.enclosingMethod?.name
            // enclosingMethod?.name is null-safe here, and the journey entry would read "null
            // Called" if no enclosing method were found.
            saveUserJourney("$strEventName Called")

            // strEventName.toString() turns a null name into "null"; the endpoint label goes to
            // the callback inside a holder.
            call?.enqueue(
                com.raldato.einspectionplus.repository.api.SearchCallback(
                    strEventName.toString(), Ref.ObjectRef<String>().apply { element = methodName }, callback
                )
            )
        } catch (e: Exception) {
            // A missing LocalizationDataManager instance or value gives "", so failure always
            // receives a non-null string.
            message = LocalizationDataManager.getInstance()
                ?.getValueByResourceCode("somethingwrong") ?: ""

            // The caught exception itself is not logged here, unlike the other launchers.
            callback.failure(message)
        }
    }

    /**
     * Reports a search reply through EICallback: success gets the body, failure gets a message,
     * and the reply is logged under methodName.
     */
    private class SearchCallback(
        val strEventName: String?,
        val methodName: String,
        val callback: EICallback<SearchResponse>
    ) : Callback<SearchResponse> {
        /**
         * Success here means any 2xx status with a body, not one exact code.
         */
        override fun onResponse(call: Call<SearchResponse>, response: Response<SearchResponse>) {
            try {
                // Read once and reused for both the null check and success.
                val body = response.body()
                // isSuccessful covers 200 to 299, so a 200 or a 201 with a body succeeds, while a
                // 204 with no body is a failure.
                if (response.isSuccessful && body != null) {
                    callback.success(body)
                } else {
                    // The failure message is the HTTP reason phrase.
                    callback.failure(response.message())
                }
            } catch (e: Exception) {
                // If callback.success throws, failure is called as well, so one reply can produce
                // both.
                callback.failure(e.message.toString())
                e.printStackTrace()

                EETLog.error(
                    InspectionApp.getContext(),
                    logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()),
                    EX,
                    InspectionApp.utilityGlobalModel!!
                )
            } finally {
                APIManager.setAPILog(InspectionApp.getContext()!!, Thread.currentThread().stackTrace,
                    methodName, response.body().toString(), InspectionApp.utilityGlobalModel, "I")
            }
        }

        override fun onFailure(call: Call<SearchResponse>, t: Throwable) {
            try {
                // A transport failure passes t's message, or "null" when it has none.
                callback.failure(t.message.toString())
            } catch (e: Exception) {
                e.printStackTrace()

                EETLog.error(
                    InspectionApp.getContext(),
                    logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()),
                    EX,
                    InspectionApp.utilityGlobalModel!!
                )
            } finally {
                // The stack trace of t is logged under methodName.
                APIManager.setAPILog(InspectionApp.getContext()!!, Thread.currentThread().stackTrace,
                    methodName, t.stackTraceToString(), InspectionApp.utilityGlobalModel, "I")
            }
        }
    }

    /**
     * Builds the map handed to the callback
     */
    internal fun getCallBackResponse(
        intRespCode: Int, booSuccess: Boolean, strErrMsg: String?, booShowPopUp: Boolean,
        booSetUpNoMsg: Boolean
    ): HashMap<String, Any?> {
        // Every map from this overload holds exactly five keys and no DataObj. Every caller in
        // this object passes 0 as RespCode, so listeners can tell results apart only by Status,
        // ErrMsg and the two flags.
        val htMap =
            HashMap<String, Any?>()

        // The values are stored as given, and a null strErrMsg is kept as a null entry under
        // ErrMsg.
        try {
            htMap["RespCode"] = intRespCode
            htMap["Status"] = booSuccess
            htMap["ErrMsg"] = strErrMsg
            htMap["ShowPopUp"] = booShowPopUp
            htMap["SetUpNoMsg"] = booSetUpNoMsg
        } catch (e: Exception) {
            e.printStackTrace()

            EETLog.error(
                InspectionApp.getContext(),
                logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()),
                EX,
                InspectionApp.utilityGlobalModel!!
            )
        }

        // The map is returned even if filling it failed, possibly with fewer keys.
        return htMap
    }

    /**
     * Adds DataObj to the five keys of the other overload; the callbacks use this form on success
     * to hand the reply body to the listener.
     */
    internal fun getCallBackResponse(
        intRespCode: Int, booSuccess: Boolean, strErrMsg: String?, booShowPopUp: Boolean,
        booSetUpNoMsg: Boolean, dataObj: Any?
    ): HashMap<String, Any?> {
        val htMap =
            HashMap<String, Any?>()

        try {
            htMap["RespCode"] = intRespCode
            htMap["Status"] = booSuccess
            htMap["ErrMsg"] = strErrMsg
            htMap["ShowPopUp"] = booShowPopUp
            htMap["SetUpNoMsg"] = booSetUpNoMsg
            // dataObj is stored even when null, so every map from this overload contains the
            // DataObj key.
            htMap["DataObj"] = dataObj
        } catch (e: Exception) {
            e.printStackTrace()

            EETLog.error(
                InspectionApp.getContext(),
                logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()),
                EX,
                InspectionApp.utilityGlobalModel!!
            )
        }

        // A new map is built for each call, so no map is shared between listeners.
        return htMap
    }
}
