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
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.regenerate_report.RegenerateReportRequest
import com.ralnono.eforms.model.service_order.CheckServiceOrderHistoryRequest
import com.ralnono.eforms.model.service_order.CheckServiceOrderHistoryResponse
import com.ralnono.eforms.model.service_order.CreateServiceOrderResponse
import com.ralnono.eforms.model.service_order.ServiceOrderExistResponse
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.db.LocalizationDataManager
import com.ralnono.eforms.retrofit.ApiClient
import com.ralnono.eforms.retrofit.ApiInterface
import com.ralnono.eforms.retrofit.ApiInterfaceInspection
import com.google.gson.Gson
import java.util.HashMap
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class APIManager {

    fun getCallBackResponseForServiceOrderExist(
        respCode: Int, status: Boolean, errMsg: String, showPopUp: Boolean,
        setUpNoMsg: Boolean, serviceOrderExistResponse: ServiceOrderExistResponse?
    ): HashMap<String, Any> {
        val resultsMap = HashMap<String, Any>()
        try {
            resultsMap["RespCode"] = respCode
            resultsMap["Status"] = status
            resultsMap["ErrMsg"] = errMsg
            resultsMap["ShowPopUp"] = showPopUp
            resultsMap["SetUpNoMsg"] = setUpNoMsg
            // The map's values are non-null, so the key is simply absent when there is no
            // response. Readers must check for the key, not for a null value.
            if (serviceOrderExistResponse != null) {
                resultsMap["ServiceOrderExistResponse"] = serviceOrderExistResponse
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
        return resultsMap
    }

    /**
     * This produces the map handed to createServiceOrder's callback, with the keys Status,
     * SuccessMsg and ErrMsg.
     */
    fun getCallBackForSO(status: Boolean, successMsg: String, errMsg: String): HashMap<String, Any> {
        val resultsMap = HashMap<String, Any>()
        try {
            resultsMap["Status"] = status
            resultsMap["SuccessMsg"] = successMsg
            resultsMap["ErrMsg"] = errMsg
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
        return resultsMap
    }

    fun createServiceOrder(context: Context, soCallback: ICallBackHelper) {
        var successMsg = ""
        var errMsg = ""
        // Both service order numbers are cleared before any check. Every exit path then leaves
        // them empty, and a number from an earlier run is never reused.
        CheckListTabsModel.sONo = ""
        CheckListTabsModel.sONoForMeterReading = ""
        // A null activityNo becomes 0. A non-numeric value throws NumberFormatException here,
        // before any callback is made.
        val currActivityNo = CheckListTabsModel.activityNo?.toInt() ?: 0
        Log.d("APIManager", "createServiceOrder: currActivityNo : $currActivityNo, soAuthorizationActivityList : ${CheckListTabsModel.soAuthorizationActivityList}")
        Log.d("APIManager", "createServiceOrder: isSoCreationInErp : ${CheckListTabsModel.isSoCreationInErp}, isSoCreationOptionSelected : ${CheckListTabsModel.isSoCreationOptionSelected}, isNewSerialNumber: ${CheckListTabsModel.isNewSerialNumber}")
        // When creation is not done in the ERP, the caller gets Status false with empty messages.
        // No request is sent.
        if (!CheckListTabsModel.isSoCreationInErp) {
            soCallback.callBack(getCallBackForSO(false, "", ""))
            return
        }
        // the service order flow only runs for activities that are authorized for it
        if (!CheckListTabsModel.soAuthorizationActivityList.isNullOrEmpty()
            && CheckListTabsModel.soAuthorizationActivityList!!.contains(currActivityNo)) {
            // For a new serial number, the flow stops before the option flag is read, so the flag
            // keeps its value for a later call.
            if (CheckListTabsModel.isNewSerialNumber) {
                soCallback.callBack(getCallBackForSO(false, "", ""))
                return
            }
            if (CheckListTabsModel.isSoCreationOptionSelected) {
                // The flag is cleared before the asynchronous check starts, so one selection
                // triggers at most one check.
                CheckListTabsModel.isSoCreationOptionSelected = false
                var creationType = "AUTO"
                // soCallback is invoked from inside this callback, after the check completes. No
                // result is returned synchronously on this path.
                checkServiceOrderExist(context, ICallBackHelper { result ->
                    Log.d("APIManager", "createServiceOrder: creationType : $creationType, result : $result")
                    // A missing or non-Boolean Status is treated as failure. errMsg is copied from
                    // the result only in that case.
                    val status = result["Status"] as? Boolean ?: false
                    if (!status) {
                        errMsg = result["ErrMsg"] as? String ?: ""
                    }
                    soCallback.callBack(getCallBackForSO(status, successMsg, errMsg))
                })
            } else {
                CheckListTabsModel.isSoCreationOptionSelected = false
                soCallback.callBack(getCallBackForSO(false, "", ""))
            }
            // Returning here keeps the authorized branch from also reaching the "not present in
            // array" callback below. Each path calls soCallback once.
            return
        }
        Log.d("APIManager", "createServiceOrder: ServiceOrder Flow won't be Executed as currentActivity is not present in array")
        soCallback.callBack(getCallBackForSO(false, "", ""))
    }

    private fun getNoServiceOrderCreationMessage(context: Context): String {
        // The localized value wins. The bundled string resource is used when there is no manager
        // instance or no value for the code.
        return LocalizationDataManager.getInstance()?.getValueByResourceCode("NoServiceOrderCreationMessage") ?:
                context.resources.getString(R.string.NoServiceOrderCreationMessage)
    }

    /**
     * A non-empty message from the server takes precedence over the generic localized success
     * text.
     */
    fun getServiceOrderCreationSuccessMessage(context: Context, createServiceOrderResponse: CreateServiceOrderResponse): String {
        val serviceOrderMessage: String?
        if (createServiceOrderResponse.serviceOrderMessage.isNullOrEmpty())
            serviceOrderMessage = LocalizationDataManager.getInstance()?.getValueByResourceCode("ServiceOrderCreationSuccess")?: context.resources.getString(R.string.ServiceOrderCreationSuccess)
        else
            serviceOrderMessage = createServiceOrderResponse.serviceOrderMessage
        return serviceOrderMessage ?: ""

    }

    fun getServiceOrderCreationErrorMessage(context: Context, createServiceOrderResponse: CreateServiceOrderResponse?): String {
        var serviceOrderCreationErrorMessage : String? =
            LocalizationDataManager.getInstance()?.getValueByResourceCode("ServiceOrderCreationFailed")?:
                    context.resources.getString(R.string.ServiceOrderCreationFailed)
        // Only one detail is appended, and the BDE message takes precedence over
        // serviceOrderMessage. For example, base "Failed" with BDE detail "X" gives "Failed X".
        if (!createServiceOrderResponse?.serviceOrderBDEMessage.isNullOrEmpty())
        {
            serviceOrderCreationErrorMessage = StringBuilder().append(serviceOrderCreationErrorMessage)
                .append(' ')
                .append(ChecklistConstants.convertBDEMessage(context, createServiceOrderResponse?.serviceOrderBDEMessage!!))
                .toString()
        }
        else if(!createServiceOrderResponse?.serviceOrderMessage.isNullOrEmpty())
        {
            serviceOrderCreationErrorMessage = StringBuilder().append(serviceOrderCreationErrorMessage)
                .append(' ')
                .append(createServiceOrderResponse?.serviceOrderMessage).toString()
        }
        return serviceOrderCreationErrorMessage ?: ""
    }

    /**
     * A null context fails at context!! below. That is caught and reported through successCallBack
     * with RespCode 0.
     */
    fun checkServiceOrderHistory(context: Context?,transactionID:String,activityNo:String,successCallBack: ICallBackHelper?) {
        try {
            val apiService =
                ApiClient.clientInspection!!.create(ApiInterfaceInspection::class.java)
            val request = CheckServiceOrderHistoryRequest(
                activityNo, CheckListTabsModel.company, CheckListTabsModel.employeeCode
                , CheckListTabsModel.inspectiontenantCode, transactionID, CheckListTabsModel.unitNo
            )
            val requestData = "Request Data : " + Gson().toJson(request)
            Log.d("APIManager", "checkServiceOrderHistory Request $requestData")
            val stackTrace = Thread.currentThread().stackTrace
            setAPILog(
                context!!,
                stackTrace,
                "checkServiceOrderHistory",
                requestData,
                LogTraceConstants.getUtilityData(context)!!,
                "I"
            )
            val call = apiService.checkServiceOrderHistory(
                "Bearer " + CheckListTabsModel.jwt_token,
                request
            )
            // The token itself is never written to the log.
            Log.d("APIManager", "Bearer <token hidden>")
            EETLog.saveUserJourney("eForms: checkServiceOrderHistory Called")
            call.enqueue(object : Callback<CheckServiceOrderHistoryResponse> {
                override fun onResponse(call: Call<CheckServiceOrderHistoryResponse>, response: Response<CheckServiceOrderHistoryResponse>) {
                    // A successful status can still carry a null body. It is stored as a null
                    // value under the response key.
                    if (response.isSuccessful) {
                        successCallBack?.callBack(getCallBackResponseForCheckServiceOrderHistory(response.code(), true, "", false, false, response.body()))
                    } else {
                        successCallBack?.callBack(getCallBackResponseForCheckServiceOrderHistory(response.code(), false, response.message(), true, true))
                    }
                }

                override fun onFailure(call: Call<CheckServiceOrderHistoryResponse>, t: Throwable) {
                    t.printStackTrace()
                    // RespCode 0 marks a transport failure, as opposed to an HTTP error that
                    // carries its real status code.
                    successCallBack?.callBack(getCallBackResponseForCheckServiceOrderHistory(0, false, t.message ?: "", true, true))
                }
            })
        }
        catch (ex:Exception){
        // Exceptions thrown before enqueue are reported with RespCode 0 and an empty ErrMsg, so
        // the caller is always answered.
        successCallBack?.callBack(getCallBackResponseForCheckServiceOrderHistory(0,false, "", true, true))
          ex.printStackTrace()
          EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
          }
    }

    /**
     * Unlike the other builders, this map allows null values. The response key is therefore always
     * present, though possibly null.
     */
    fun getCallBackResponseForCheckServiceOrderHistory(
        respCode: Int, status: Boolean, errMsg: String, showPopUp: Boolean, setUpNoMsg: Boolean,checkServiceOrderHistoryResponse: CheckServiceOrderHistoryResponse? = null
    ): HashMap<String, Any?> {
        val resultsMap = HashMap<String, Any?>()
        try { 
            resultsMap["RespCode"] = respCode
            resultsMap["Status"] = status
            resultsMap["ErrMsg"] = errMsg
            resultsMap["ShowPopUp"] = showPopUp
            resultsMap["SetUpNoMsg"] = setUpNoMsg 
            resultsMap["checkServiceOrderHistoryResponse"] = checkServiceOrderHistoryResponse
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
        return resultsMap
    }

    fun regenerateReportApi(context: Context?, successCallBack: ICallBackHelper?) {
        try {
            val apiService = ApiClient.client!!.create(ApiInterface::class.java)
            // Null rental and service order fields are sent as empty strings. The literal
            // "SONumber" is passed in the slot after the empty string.
            val request = RegenerateReportRequest(
                CheckListTabsModel.templateModuleID, CheckListTabsModel.reportName, CheckListTabsModel.rentalPositionNo ?: "", CheckListTabsModel.rentalContractNo ?: "",
                CheckListTabsModel.sONo ?: "", CheckListTabsModel.sOSNo ?: "", "", "SONumber", CheckListTabsModel.tenantCode, CheckListTabsModel.transactionID,
                CheckListTabsModel.unitNo, CheckListTabsModel.userId)
            val requestData = "Request Data : " + Gson().toJson(request)
            Log.d("APIManager", "regenerateReport Request $requestData")
            val stackTrace = Thread.currentThread().stackTrace
            setAPILog(context!!, stackTrace, "regenerateReport", requestData, LogTraceConstants.getUtilityData(context)!!, "I")
            val call = apiService.regenerateReport("Bearer " + CheckListTabsModel.jwt_token, request)
            Log.d("APIManager", "Bearer <token hidden>")
            EETLog.saveUserJourney("eForms: regenerateReport Called")
            // If regenerateReport returns no call, no request is sent and successCallBack is not
            // invoked.
            call?.enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    if (response.isSuccessful) {
                        // The response body is not read. Only the status code decides the outcome.
                        successCallBack?.callBack(getCallBackResponseForRegenerateReport(response.code(), true, "", false, false))
                    } else {
                        successCallBack?.callBack(getCallBackResponseForRegenerateReport(response.code(), false, response.message(), true, true))
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    t.printStackTrace()
                    successCallBack?.callBack(getCallBackResponseForRegenerateReport(0, false, t.message ?: "", true, true))
                }
            })
        }catch (ex:Exception){
            // Same contract as the history call: a failure before enqueue gives RespCode 0, Status
            // false and ShowPopUp true.
            successCallBack?.callBack(getCallBackResponseForRegenerateReport(0,false, "", true, true))
            ex.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    fun getCallBackResponseForRegenerateReport(
        respCode: Int, status: Boolean, errMsg: String, showPopUp: Boolean, setUpNoMsg: Boolean
    ): HashMap<String, Any> {
        val resultsMap = HashMap<String, Any>()
        try {
            resultsMap["RespCode"] = respCode
            resultsMap["Status"] = status
            resultsMap["ErrMsg"] = errMsg
            resultsMap["ShowPopUp"] = showPopUp
            resultsMap["SetUpNoMsg"] = setUpNoMsg
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
        return resultsMap
    }
    
}
