package com.ralnono.eforms.repository.api

import android.content.Context
import android.util.Log

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.commonmobilelib.LogConstants.LOG_LEVEL
import com.ralnono.commonmobilelib.LogConstants.LOG_SEVERITY
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.app_config.AppConfigReq
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.get_trans_history_by_user_or_equip.GetTransactionsHistoryByUserOrEquipReq
import com.ralnono.eforms.model.rentalContractDetails.UpdateRentalContractReq
import com.ralnono.eforms.model.set_forms_transaction.SetFormsTransactionReq
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.retrofit.ApiClient
import com.ralnono.eforms.retrofit.ApiInterface
import com.ralnono.eforms.retrofit.ApiInterfaceInspection
import com.google.gson.Gson

/**
 * Starts eForms network calls. Each method reads its inputs from the shared CheckListTabsModel,
 * logs the request, and enqueues an asynchronous call, so results arrive only through the given
 * ICallBackHelper.
 */
class APIManager {

    fun getFormsAppConfig(context: Context?, successCallBack: ICallBackHelper?) {
        try {
            val apiService = ApiClient.client!!.create(ApiInterface::class.java)

            val request = AppConfigReq(CheckListTabsModel.tenantCode!!)
            Log.d("APIManager", "Request Data : " + Gson().toJson(request))

            // A null context throws here before anything is enqueued. The catch block then reports
            // failure to the caller.
            setAPILog(context, Thread.currentThread().stackTrace, "GetAppConfig", "Request Data : " +Gson().toJson(request), LogTraceConstants.getUtilityData(context!!)!!,"I")

            val call = apiService.getFormsAppConfig(request)
            EETLog.saveUserJourney("eForms: getFormsAppConfig Called")
            // If the service returns a null call, nothing is enqueued and no callback ever fires.
            call?.enqueue(GetFormsAppConfigCallback(context, successCallBack))

        } catch (e: Exception) {
            // This catch block needs SessionHelper.appContext to be non-null for its error
            // logging.
            successCallBack?.callBack(getCallBackResponse(0, false, "", isFailure = true, isHideLoader = true))
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    fun getOfflineTemplateData(context: Context?, successCallBack: ICallBackHelper?) {
        try {
            val apiService = ApiClient.client!!.create(ApiInterface::class.java)

            setAPILog(context, Thread.currentThread().stackTrace, "GetOfflineTemplateData", "Request Data : " +Gson().toJson(CheckListTabsModel.offlineTemplateReq), LogTraceConstants.getUtilityData(context!!)!!,"I")

            // A null jwt_token is interpolated as text, so the header becomes "Bearer null" rather
            // than the call failing here.
            val call = apiService.getOfflineTemplateData("Bearer ${CheckListTabsModel.jwt_token}", CheckListTabsModel.offlineTemplateReq)
            EETLog.saveUserJourney("eForms: getOfflineTemplateData Called")
            call?.enqueue(GetOfflineTemplateDataCallback(context, successCallBack))

        } catch (e: Exception) {
            // This failure is reported as a plain false, not as a callback response object like
            // the other methods use.
            successCallBack?.callBack(false)
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    fun getChecklist(context: Context?, successCallBack: ICallBackHelper?) {
        try {
            val apiService = ApiClient.client!!.create(ApiInterface::class.java)

            setAPILog(context, Thread.currentThread().stackTrace, "GetChecklist", "Request Data : " +Gson().toJson(CheckListTabsModel.getChecklistReq!!), LogTraceConstants.getUtilityData(context!!)!!,"I")

            val call = apiService.getChecklist("Bearer ${CheckListTabsModel.jwt_token}", CheckListTabsModel.getChecklistReq!!)
            EETLog.saveUserJourney("eForms: getChecklist Called")
            call?.enqueue(GetChecklistCallback(context, successCallBack))

        } catch (e: Exception) {
            // Unlike the other failures, this one reports isHideLoader = false, so the caller's
            // loader is left showing.
            successCallBack?.callBack(getCallBackResponse(0, false, "", isFailure = true, isHideLoader = false))
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    fun getTransactionsHistoryByUserOrEquip(context: Context?, successCallBack: ICallBackHelper?, isSyncAPICall: Boolean) {
        try {
            val apiService = ApiClient.client!!.create(ApiInterface::class.java)
            val request = GetTransactionsHistoryByUserOrEquipReq(
                CheckListTabsModel.templateModuleID,
                CheckListTabsModel.company,
                CheckListTabsModel.equipHistoryPageIndex.toString(),
                CheckListTabsModel.employeeCode,
                CheckListTabsModel.tenantCode!!,
                "1",
                CheckListTabsModel.listTransactions,
                CheckListTabsModel.cultureCode)

            setAPILog(context, Thread.currentThread().stackTrace, "GetTransactionsHistoryByUserOrEquip", "Request Data : " +Gson().toJson(request), LogTraceConstants.getUtilityData(context!!)!!,"I")

            val call = apiService.getTransactionsHistoryByUserOrEquip("Bearer ${CheckListTabsModel.jwt_token}", request)
            EETLog.saveUserJourney("eForms: getTransactionsHistoryByUserOrEquip Called")
            // isSyncAPICall is passed through unchanged to the callback, which decides how the
            // response is handled.
            call?.enqueue(GetTransactionsHistoryByUserOrEquipCallback(context, isSyncAPICall, successCallBack))

        } catch (e: Exception) {
            successCallBack?.callBack(getCallBackResponse(0, false, "", isFailure = true, isHideLoader = true))
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    fun setFormsTransaction(context: Context?, successCallBack: ICallBackHelper?) {
        try {
            // Transaction and rental calls go through clientInspection and ApiInterfaceInspection,
            // not the eForms client used above.
            val apiService = ApiClient.clientInspection!!.create(ApiInterfaceInspection::class.java)
            // Missing fields are sent as empty strings, except activityNo, which defaults to "0".
            val request = SetFormsTransactionReq(
                CheckListTabsModel.transactionID ?: "",
                CheckListTabsModel.company ?: "",
                CheckListTabsModel.serviceCenterKey ?: "",
                CheckListTabsModel.activityTypeId ?: "",
                CheckListTabsModel.activityNo ?: "0",
                CheckListTabsModel.businessPartnerId ?: "",
                CheckListTabsModel.unitNo ?: "",
                CheckListTabsModel.serialNo ?: "",
                CheckListTabsModel.SONo ?: "",
                CheckListTabsModel.rentalContractNo ?: "",
                CheckListTabsModel.rentalPositionNo ?: "",
                CheckListTabsModel.oldUnitNo ?: "",
                CheckListTabsModel.userId ?: "",
                CheckListTabsModel.inspectiontenantCode ?: "",
                CheckListTabsModel.employeeCode ?: "",
                CheckListTabsModel.purposeValue ?: ""
            )

            setAPILog(context, Thread.currentThread().stackTrace, "SetFormsTransaction", "Request Data : " +Gson().toJson(request), LogTraceConstants.getUtilityData(context!!)!!,"I")

            val call = apiService.setFormsTransaction("Bearer ${CheckListTabsModel.jwt_token}", request)
            EETLog.saveUserJourney("eForms: setFormsTransaction Called")
            // Only a masked marker is logged here, so the token itself never reaches logcat from
            // this line.
            Log.d("APIManager", "Einspection+ Bearer ***")
            call?.enqueue(SetFormsTransactionCallback(context, successCallBack))

        } catch (e: Exception) {
            successCallBack?.callBack(getCallBackResponse(0, false, "", isFailure = true, isHideLoader = true))
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }

    }

    fun updateRentalContractStatus(context: Context?, successCallBack: ICallBackHelper?, questionCode: String, question: String, answer: String) {
        try {
            val apiService = ApiClient.clientInspection!!.create(ApiInterfaceInspection::class.java)

            // If no rental end date has been selected, fall back to the rental end date
            if (CheckListTabsModel.selectedRentalEndDateTime.isNullOrEmpty()) {
                // The fallback and the reset below run in this order on shared state, so the reset
                // always wins. The change persists in CheckListTabsModel after this call returns.
                CheckListTabsModel.selectedRentalEndDateTime = CheckListTabsModel.rentalEndDate
            }

            // reset date time if activity number is not "1"
            if (CheckListTabsModel.activityNo != "1") {
                CheckListTabsModel.selectedRentalEndDateTime = ""
            }

            // selectedRentalEndDateTime is sent as "" unless activityNo is exactly "1".
            val request = UpdateRentalContractReq(
                CheckListTabsModel.employeeCode,
                CheckListTabsModel.inspectiontenantCode,
                CheckListTabsModel.cultureValue,
                CheckListTabsModel.email,
                CheckListTabsModel.trnTimeZone,
                CheckListTabsModel.unitNo,
                CheckListTabsModel.company,
                CheckListTabsModel.serviceCenterKey,
                CheckListTabsModel.customerCode,
                questionCode,
                question,
                answer,
                CheckListTabsModel.transactionID,
                CheckListTabsModel.rentalContractNo,
                CheckListTabsModel.rentalPositionNo,
                CheckListTabsModel.selectedRentalEndDateTime
            )

            val api = "UpdateRentalContractStatus"
            val requestLog = "Request Data : " + Gson().toJson(request)
            setAPILog(context, Thread.currentThread().stackTrace, api, requestLog, LogTraceConstants.getUtilityData(context!!)!!,"I")

            val call = apiService.updateRentalContractStatus("Bearer ${CheckListTabsModel.jwt_token}", request)

            // The escaped \$ prints a literal dollar sign before the JSON.
            Log.d("APIManager", "RequestBody RentalContractStatus \$"+ Gson().toJson(request))
            // This callback takes successCallBack first and context second, the reverse of the
            // other callbacks.
            call?.enqueue(UpdateRentalContractStatusCallback(successCallBack, context))

        } catch (e: Exception) {
            successCallBack?.callBack(getCallBackResponse(0, false, "", isFailure = true, isHideLoader = true))
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

}
