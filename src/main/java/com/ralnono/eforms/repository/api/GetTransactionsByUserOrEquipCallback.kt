/*
 * Handles the reply to the transactions-by-user-or-equipment request and turns each outcome into a
 * call on the optional ICallBackHelper. On HTTP 200 the body goes into the shared
 * CheckListTabsModel.getEquipmentHistory, an API log is written, and then the success callback
 * runs. A 401 is logged and handed to APIManager.getAccessToken together with the same callback.
 * Other codes are logged, and the JSON error body's ErrorCode and ErrorDescription choose the
 * message. Parse failures in onResponse, and transport failures in onFailure, still reach the
 * callback with a localized fallback text.
 */
package com.ralnono.eforms.repository.api

import android.content.Context
import android.util.Log
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.R
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.misc.log_trace.LogTraceHelper
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.get_trans_by_user_or_equip.GetTransactionsByUserOrEquipRes
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.db.LocalizationDataManager
import com.google.gson.JsonParser
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Both constructor values are nullable, but every branch that logs calls
 * getUtilityData(context!!), so context must be non-null by the time a reply arrives. A null
 * successCallBack only skips the notification.
 */
class GetTransactionsByUserOrEquipCallback(
    private val context: Context?,
    private val successCallBack:ICallBackHelper?
) : Callback<GetTransactionsByUserOrEquipRes> {

    /**
     * Branches on the HTTP status: 200, 401 and 503 each have their own handling, and every other
     * code goes through error-body parsing.
     */
    override fun onResponse(call: Call<GetTransactionsByUserOrEquipRes>, response: Response<GetTransactionsByUserOrEquipRes>) {
        // Only status 200 is recorded as "Success" in the user journey, and every other code is
        // recorded as failed.
        EETLog.saveUserJourney("eForms: getTransactionsByUserOrEquip ${if(response.code() == 200 ) "Success" else "Failed!!!!!!!!!!!!!"}")
        when (response.code()) {
            200 -> {
                // The body is assumed non-null on a 200, and transactionHistory is also
                // dereferenced with !! when totalTransaction is 0.
                val res = response.body()!!
                // An empty page only replaces the stored history when that history is empty or this is the first page
                if(res.totalTransaction == 0) {
                    if (res.transactionHistory!!.isEmpty()) {
                        // Example: with totalTransaction 0 and an empty list, a stored history of
                        // 5 items at equipHistoryPageIndex 3 is kept, while at page index 1 it is
                        // replaced. A null stored history makes the safe call yield null, so only
                        // page 1 replaces it.
                        if (CheckListTabsModel.getEquipmentHistory?.transactionHistory?.isEmpty() == true || CheckListTabsModel.equipHistoryPageIndex == 1)
                            CheckListTabsModel.getEquipmentHistory = res
                    } else
                        CheckListTabsModel.getEquipmentHistory = res
                } else
                    CheckListTabsModel.getEquipmentHistory = res
                // The API log is written after the shared history is updated and before the caller
                // is notified.
                APIManager.setAPILog(context, Thread.currentThread().stackTrace,
                    "GetTransactionsByUserOrEquip", "", LogTraceConstants.getUtilityData(context!!)!!, "T")
                if(successCallBack != null) {
                    // The callback gets status 200 with the success flag true and an empty
                    // message.
                    successCallBack.callBack(APIManager.getCallBackResponse(response.code(), true, "", false, false))
                }
            }
            401 -> {
                val errorMsg = "API call failed, " + response.code() + " - " + response.message()
                LogTraceHelper.error(context, LogConstants.traceDetails(Thread.currentThread().stackTrace,errorMsg, LogConstants.TRACE_LEVEL.API_TRACE.toString(), LogConstants.LOG_SEVERITY.NORMAL.toString())
                    , LogTraceConstants.getChecklist(), LogTraceConstants.getUtilityData(context!!)!!)
                // The same callback is passed to the token request along with the request name, so
                // any later notification for this 401 comes through APIManager.
                APIManager.getAccessToken(
                    context, "getTransactionsByUserOrEquip",
                    0, successCallBack, false
                )
            }
            503 -> {
                val errorMsg = "API call failed, " + response.code() + " - " + response.message()
                LogTraceHelper.error(context, LogConstants.traceDetails(Thread.currentThread().stackTrace,errorMsg, LogConstants.TRACE_LEVEL.API_TRACE.toString(), LogConstants.LOG_SEVERITY.NORMAL.toString())
                    , LogTraceConstants.getChecklist(), LogTraceConstants.getUtilityData(context!!)!!)
                // A 503 reports the eFormsServiceDown text, or "NA" when no localization instance
                // or value exists.
                successCallBack?.callBack(APIManager.getCallBackResponse(response.code(), false, LocalizationDataManager.getInstance()?.getValueByResourceCode("eFormsServiceDown")?:"NA", true, true))
            }
            else -> {
                val errorMsg = "API call failed, " + response.code() + " - " + response.message()
                LogTraceHelper.error(context, LogConstants.traceDetails(Thread.currentThread().stackTrace,errorMsg, LogConstants.TRACE_LEVEL.API_TRACE.toString(), LogConstants.LOG_SEVERITY.NORMAL.toString())
                    , LogTraceConstants.getChecklist(), LogTraceConstants.getUtilityData(context!!)!!)
                try {
                    val jsonParser =  JsonParser()
                    try {
                        if(response.errorBody() != null) {
                            // An error body that is not a JSON object makes asJsonObject throw
                            // IllegalStateException, and malformed JSON throws
                            // JsonSyntaxException. Neither is an IOException, so both land in the
                            // outer catch.
                            var jsonObject = jsonParser.parse(response.errorBody()!!.charStream()).asJsonObject
                            // "0" stays as the code when the body has no ErrorCode key.
                            var code = "0"
                            // Gson's toString keeps the quotes of a string value, so they are
                            // removed here and a string "888" matches below like a numeric
                            // ErrorCode 888.
                            if(jsonObject.has("ErrorCode") && jsonObject.get("ErrorCode") != null)
                                code = jsonObject.get("ErrorCode").toString().trim().replace("\"", "")
                            var message = "0"
                            if(jsonObject.has("ErrorDescription") && jsonObject.get("ErrorDescription") != null)
                                message = jsonObject.get("ErrorDescription").toString().trim()
                            // The quotes that toString left around a string ErrorDescription are
                            // removed here, as they were for the code value above.
                            message = message.replace("\"", "")

                            // Example: {"ErrorCode":"888"} or a description equal to the IDMDown
                            // string, ignoring case, reports IDMServiceDown with code 888.
                            if(code.equals("888", true) || message.equals(context!!.resources.getString(R.string.IDMDown), true)) {
                                if(successCallBack != null) {
                                    successCallBack.callBack(
                                        APIManager.getCallBackResponse(
                                            888,
                                            false,
                                            LocalizationDataManager.getInstance()?.getValueByResourceCode("IDMServiceDown")?:"NA",
                                            true,
                                            false
                                        )
                                    )
                                }
                            } else {
                                // This branch also reports code 888. Because a missing
                                // ErrorDescription leaves message as "0", a body such as
                                // {"ErrorCode":500} sends "0" to convertBDEMessage. The
                                // response.message() fallback is reached only for an empty
                                // description.
                                if(successCallBack != null) {
                                    successCallBack.callBack(
                                        APIManager.getCallBackResponse(
                                            888,
                                            false,
                                            if(message != null && !message.equals("")) ChecklistConstants.convertBDEMessage(context, message)!! else if (response.message() != null && !response.message().equals("")) response.message() else LocalizationDataManager.getInstance()?.getValueByResourceCode("eFormsServiceDown")?:"NA",
                                            true,
                                            false
                                        )
                                    )
                                }
                            }
                        } else {
                            // With no error body, the real HTTP code is reported together with the
                            // PlzTryLater text.
                            if(successCallBack != null) {
                                successCallBack.callBack(APIManager.getCallBackResponse(response.code(), false,
                                    LocalizationDataManager.getInstance()?.getValueByResourceCode("PlzTryLater")?:"NA", true, false))
                            }
                        }
                    } catch (e: IOException) {
                        // Reached when reading the error body's character stream fails.
                        e.printStackTrace()
                        EETLog.error(SessionHelper.appContext, LogConstants.logDetails(
                            e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString())
                            , AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
                        if(successCallBack != null) {
                            successCallBack.callBack(APIManager.getCallBackResponse(response.code(), false,
                                LocalizationDataManager.getInstance()?.getValueByResourceCode("PlzTryLater")?:"NA", true, false))
                        }
                    }
                    Log.e("", "")
                } catch (e: Exception) {
                    // Catches runtime parse errors from the inner block. It logs through
                    // SessionHelper.appContext instead of the constructor context, then reports
                    // PlzTryLater with the HTTP code.
                    e.printStackTrace()
                    EETLog.error(SessionHelper.appContext, LogConstants.logDetails(
                        e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString())
                        , AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
                    if(successCallBack != null) {
                        successCallBack.callBack(APIManager.getCallBackResponse(response.code(), false,
                            LocalizationDataManager.getInstance()?.getValueByResourceCode("PlzTryLater")?:"NA", true, false))
                    }
                }
            }
        }
    }

    /**
     * Called when no HTTP response was obtained. The caller receives code 0 and the
     * OfflineContactAd text. Here LocalizationDataManager.getInstance() is dereferenced with !!,
     * so no "NA" fallback applies on this path.
     */
    override fun onFailure(call: Call<GetTransactionsByUserOrEquipRes>, t: Throwable) {
        Log.e("Resp Error", "Equipment History"+t)
        val errorMsg = "API call failed, " + t.message
        LogTraceHelper.error(context, LogConstants.traceDetails(Thread.currentThread().stackTrace,errorMsg, LogConstants.TRACE_LEVEL.API_TRACE.toString(), LogConstants.LOG_SEVERITY.NORMAL.toString())
            , LogTraceConstants.getChecklist(), LogTraceConstants.getUtilityData(context!!)!!)
        successCallBack?.callBack(
            APIManager.getCallBackResponse(
                0,
                false,
                LocalizationDataManager.getInstance()!!.getValueByResourceCode("OfflineContactAd"),
                true,
                true
            ))
    }
}
