package com.ralnono.eforms.repository.api

import android.content.Context
import android.util.Log

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.database.model.AppConfig
import com.ralnono.eforms.database.model.TransactionHistory
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.get_activity.SubmitActivityInErpReq
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.retrofit.ApiClient
import com.ralnono.eforms.retrofit.ApiInterfaceInspection
import com.google.gson.Gson

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

class APIManager {
    fun getCallBackResponseForSaveTemplateApi(
        respCode: Int,
        status: Boolean,
        errMsg: String,
        showPopUp: Boolean,
        setUpNoMsg: Boolean,
        transactionId: String = "0"
    ): HashMap<String, Any?> {
        // Callers read these fixed keys, so renaming one breaks them.
        val callbackData = HashMap<String, Any?>()
        try {
            callbackData["RespCode"] = respCode
            callbackData["Status"] = status
            callbackData["ErrMsg"] = errMsg
            callbackData["ShowPopUp"] = showPopUp
            callbackData["SetUpNoMsg"] = setUpNoMsg
            // Defaults to "0" when no transaction id is supplied.
            callbackData["transactionId"] = transactionId
        } catch (e: Exception) {
            e.printStackTrace()
            //log
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
        return callbackData
    }

    fun setSubmitActivityToErpOfflineSync(
        context: Context?,
        transactionId: String,
        transactionHistory: TransactionHistory,
        successCallBack: ICallBackHelper?
    ) {
        try {
            val clientInspection: Retrofit = ApiClient.getClientInspection()!!
            val inspection = clientInspection.create(ApiInterfaceInspection::class.java)
            val req = SubmitActivityInErpReq(
                "",
                "",
                transactionHistory.service_center ?: "",
                transactionId,
                transactionHistory.activity_no,
                transactionHistory.unit_no ?: "",
                CheckListTabsModel.inspectiontenantCode ?: "",
                CheckListTabsModel.employeeCode ?: "",
                transactionHistory.company ?: "",
                "",
                "",
                transactionHistory.serial_no ?: ""
            )
            val requestLog = "Request Data : " + Gson().toJson(req)
            Log.d("APIManager", "SubmitToErp $requestLog")
            //log
            setAPILog(
                context,
                Thread.currentThread().stackTrace,
                "setSubmitActivityT0Erp",
                requestLog,
                LogTraceConstants.getUtilityData(context!!)!!,
                "I"
            )
            // The token is sent as a bearer Authorization value.
            val call: Call<Boolean> = inspection.submitActiviyInErp(
                "Bearer " + CheckListTabsModel.jwt_token,
                req
            )
            EETLog.saveUserJourney("eForms: submitActiviyInErp Called")
            call.enqueue(object : Callback<Boolean> {
                override fun onResponse(call: Call<Boolean>, response: Response<Boolean>) {
                    // Success needs both a 2xx code and a body that is exactly true; a null or
                    // false body counts as failure.
                    successCallBack?.callBack(
                        getCallBackResponse(
                            response.code(),
                            response.isSuccessful && response.body() == true,
                            "",
                            true,
                            true
                        )
                    )
                }

                // Network or conversion failures carry response code 0 and the throwable's
                // message, or an empty string if it has none.
                override fun onFailure(call: Call<Boolean>, t: Throwable) {
                    successCallBack?.callBack(
                        getCallBackResponse(0, false, t.message ?: "", true, true)
                    )
                }
            })
        } catch (e: Exception) {
            // Any exception before the call is queued, including a null context or client, still
            // reports failure once through the callback, with code 0.
            successCallBack?.callBack(getCallBackResponse(0, false, "", true, true))
            e.printStackTrace()
            //log
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    fun getAppConfigFromDb() {
        // Config is read from the database only while the cached map is null or empty; once
        // filled, later calls keep the cached values.
        if (CheckListTabsModel.configMap == null || CheckListTabsModel.configMap!!.isEmpty()) {
            val db = SessionHelper.checklistDatabase!!
            val appConfigDao = db.appConfigDao()
            val appConfigList =
                appConfigDao!!.getAllConfigKeys() as ArrayList<AppConfig>
            // An empty table leaves the map unset or empty, so the next call queries again.
            if (appConfigList.size > 0) {
                if (CheckListTabsModel.configMap == null) {
                    CheckListTabsModel.configMap = HashMap()
                }
                if (CheckListTabsModel.configMap!!.size > 0) {
                    CheckListTabsModel.configMap!!.clear()
                }
                // A null key or value throws here; for a duplicate key, the later row wins.
                for (i in 0..<appConfigList.size) {
                    CheckListTabsModel.configMap!![appConfigList.get(i)
                        .config_key!!] = appConfigList.get(i).config_value!!
                }
                if (CheckListTabsModel.configMap!!
                        .containsKey("TransactionPageSize")
                ) {
                    // A non-numeric value throws NumberFormatException, which this method does not
                    // catch.
                    ChecklistConstants.formPageSize =
                        CheckListTabsModel.configMap!!
                            .get("TransactionPageSize")!!
                            .toInt()
                    Log.e(
                        "pageSize config",
                        ChecklistConstants.formPageSize.toString()
                    )
                }
            }
        }
    }
}
