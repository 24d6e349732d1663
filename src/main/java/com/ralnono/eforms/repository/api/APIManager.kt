package com.ralnono.eforms.repository.api

import android.content.Context
import android.util.Log

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.download_report.DownloadReportReq
import com.ralnono.eforms.model.download_report.DownloadReportRes
import com.ralnono.eforms.model.get_activity.GetActivityReq
import com.ralnono.eforms.model.get_activity.GetActivityRes
import com.ralnono.eforms.model.get_transaction_data.GetTransactionDataReq
import com.ralnono.eforms.model.get_transaction_data.GetTransactionDataRes
import com.ralnono.eforms.model.transaction_history.GetTransactionHistoryReq
import com.ralnono.eforms.model.transaction_history.TransactionHistoryRes
import com.ralnono.eforms.model.validate_user.AuthenticateUserReq
import com.ralnono.eforms.model.validate_user.ValidateUserRes
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.db.LocalizationDataManager
import com.ralnono.eforms.retrofit.ApiClient
import com.ralnono.eforms.retrofit.ApiInterface
import com.google.gson.Gson
import java.util.ArrayList

import retrofit2.Call

/**
 * Each call builds its request from the shared CheckListTabsModel state, logs it, and enqueues an
 * asynchronous Retrofit call whose outcome reaches the caller through the matching callback class.
 * Any exception thrown while building or enqueuing, including a failed !! on missing model state,
 * is caught and reported through the same ICallBackHelper, so the caller always hears back once.
 */
object APIManager {
    const val TAG = "APIManager"

    private var isLocalizationApiCalled = false
    private var isAuthenticateApiCalled = false
    private var isAppConfigApiCalled = false

    var i: Int = 0

    fun authenticateUser(context: Context?, successCallBack: ICallBackHelper?) {
        try {
            // A null client throws here and takes the catch path below, not a crash.
            val defaultAPIManager = ApiClient.client!!
            val apiService = defaultAPIManager.create(ApiInterface::class.java)
            val request = AuthenticateUserReq(
                CheckListTabsModel.clientId!!,
                CheckListTabsModel.clientSecretKey!!,
                CheckListTabsModel.tenantCode!!
            )
            // The client secret is masked before the request is logged
            val loggedRequest = AuthenticateUserReq(
                CheckListTabsModel.clientId!!,
                "****",
                CheckListTabsModel.tenantCode!!
            )
            // Only the masked copy may be logged. Passing request here would write the client
            // secret to logcat and to the API log.
            Log.d(TAG, "Request Data : "+ Gson().toJson(loggedRequest))
            setAPILog(
                context!!,
                Thread.currentThread().getStackTrace(),
                "Authenticate",
                "Request Data : "+ Gson().toJson(loggedRequest),
                LogTraceConstants.getUtilityData(context)!!,
                "I"
            )
            var call: Call<ValidateUserRes?>? = null
            call = apiService.authenticateUser(request)
            EETLog.saveUserJourney("eForms: authenticateUser Called")
            // enqueue returns at once. Success and failure of the network call are handled in
            // AuthenticateUserCallback, not in this method.
            call?.enqueue(AuthenticateUserCallback(context, successCallBack))


        } catch (e: Exception) {

            // This path covers only failures before the call is enqueued. The last two flags are
            // true,true here and in getTransactionHistory and getActivities, but true,false in the
            // transaction data, delete and report calls, so keep each method's values when
            // editing.
            successCallBack?.callBack(getCallBackResponse(0,false,"",true,true))
            e.printStackTrace()
            // SessionHelper.appContext is used instead of context because context may be the null
            // that raised the exception.
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    fun getTransactionHistory(
        context: Context?,
        pageIndex: Int,
        successCallBack: ICallBackHelper?,
        isSyncAPICall: Boolean
    ) {
        try {
            val defaultAPIManager = ApiClient.client!!
            val apiService = defaultAPIManager.create(ApiInterface::class.java)
            // Module "1" sends sONo and sOSNo, module "2" sends unitNo, and every other field of
            // those three is sent as "". The comparison is case-sensitive. A null templateModuleID
            // matches neither, then fails at its own !! and falls into the catch.
            val request = GetTransactionHistoryReq(
                CheckListTabsModel.company!!,
                if (CheckListTabsModel.templateModuleID.equals("1", false)) CheckListTabsModel.sONo!! else "",
                if (CheckListTabsModel.templateModuleID.equals("1", false)) CheckListTabsModel.sOSNo!! else "",
                CheckListTabsModel.templateModuleID!!,
                if (CheckListTabsModel.templateModuleID.equals("2", false)) CheckListTabsModel.unitNo!! else "",
                ChecklistConstants.formPageSize,
                pageIndex,
                CheckListTabsModel.tenantCode!!
            )
            setAPILog(
                context!!,
                Thread.currentThread().getStackTrace(),
                "GetTransactionHistory",
                "Request Data : "+ Gson().toJson(request),
                LogTraceConstants.getUtilityData(context)!!,
                "I"
            )
            var call: Call<TransactionHistoryRes?>? = null
            call = apiService.getTransactionHistory(
                jwt_token = "Bearer " + CheckListTabsModel.jwt_token,
                getTransactionHistoryReq = request
            )
            EETLog.saveUserJourney("eForms: getTransactionHistory Called")
            // pageIndex and isSyncAPICall go to the callback so it can tell which page arrived and
            // how the call was started.
            call?.enqueue(TransactionHistoryCallback(context,isSyncAPICall,successCallBack,pageIndex))

        } catch (e: Exception) {

            successCallBack?.callBack(getCallBackResponse(0,false,"",true,true))
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    fun getTransactionData(context: Context?, successCallBack: ICallBackHelper?) {
        try {
            val defaultAPIManager = ApiClient.client!!
            val apiService = defaultAPIManager.create(ApiInterface::class.java)
            // The same request shape, transaction ID plus tenant, is reused by
            // deleteTransactionData.
            val request =
                GetTransactionDataReq(CheckListTabsModel.transactionID!!, CheckListTabsModel.tenantCode!!)
            setAPILog(
                context!!,
                Thread.currentThread().getStackTrace(),
                "GetTransactionData",
                "Request Data : "+ Gson().toJson(request),
                LogTraceConstants.getUtilityData(context)!!,
                "I"
            )
            var call: Call<GetTransactionDataRes?>? = null
            call = apiService.getTransactionData(
                jwt_token = "Bearer " + CheckListTabsModel.jwt_token,
                getTransaction = request
            )
            EETLog.saveUserJourney("eForms: getTransactionData Called")
            call?.enqueue(TransactionDataCallback(context,successCallBack))

        } catch (e: Exception) {

            successCallBack?.callBack(getCallBackResponse(0,false,"",true,false))
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }


    fun deleteTransactionData(context: Context?, successCallBack: ICallBackHelper?) {
        try {
            val defaultAPIManager = ApiClient.client!!
            val apiService = defaultAPIManager.create(ApiInterface::class.java)
            // The delete response is a bare Boolean, unlike the model responses of the other
            // calls.
            val request =
                GetTransactionDataReq(CheckListTabsModel.transactionID!!, CheckListTabsModel.tenantCode!!)
            setAPILog(
                context!!,
                Thread.currentThread().getStackTrace(),
                "DeleteTransactionData",
                "Request Data : "+ Gson().toJson(request),
                LogTraceConstants.getUtilityData(context)!!,
                "I"
            )
            var call: Call<Boolean?>? = null
            call = apiService.deleteTransaction(
                jwt_token = "Bearer " + CheckListTabsModel.jwt_token,
                getTransactionDataReq = request
            )
            EETLog.saveUserJourney("eForms: deleteTransaction Called")
            call?.enqueue(DeleteTransactionDataCallback(context,successCallBack))

        } catch (e: Exception) {

            successCallBack?.callBack(getCallBackResponse(0,false,"",true,false))
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    fun downloadReport(context: Context?, successCallBack: ICallBackHelper?, idmSessionId:String?){
        try
        {
            val defaultAPIManager = ApiClient.client!!
            val apiService = defaultAPIManager.create(ApiInterface::class.java)
            // For module "2" the sales order fields are blanked, so sONo and sOSNo may be null
            // there. For any other module both must be non-null or the !! throws. rentalContractNo
            // and the session ID fall back to "" and are never null. The session ID is read from
            // CheckListTabsModel, not from the idmSessionId parameter.
            val request = DownloadReportReq(
                CheckListTabsModel.transactionID!!, CheckListTabsModel.unitNo!!,
                if(CheckListTabsModel.templateModuleID!!.equals("2")) "" else CheckListTabsModel.sONo!!,
                if(CheckListTabsModel.templateModuleID!!.equals("2")) "" else CheckListTabsModel.sOSNo!!,
                CheckListTabsModel.rentalContractNo?:"", CheckListTabsModel.templateModuleID!!, ChecklistConstants.FileType.Report.toString(),
                CheckListTabsModel.tenantCode!!, CheckListTabsModel.idmSessionId?:""
            )
            setAPILog(
                context!!,
                Thread.currentThread().getStackTrace(),
                "DownloadReport",
                "Request Data : "+ Gson().toJson(request),
                LogTraceConstants.getUtilityData(context)!!,
                "I"
            )
            var call :Call<ArrayList<DownloadReportRes>?>? =null
            call = apiService.downloadReport(
                jwt_token = "Bearer " + CheckListTabsModel.jwt_token,
                downloadReportReq = request
            )
            EETLog.saveUserJourney("eForms: downloadReport Called")
            call?.enqueue(DownloadReportCallback(context,successCallBack))

        } catch (e: Exception) {

            successCallBack?.callBack(getCallBackResponse(0,false,"",true,false))
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    fun getActivities(context: Context?, successCallBack: ICallBackHelper?){
        try
        {
            val defaultAPIManager = ApiClient.client!!
            val apiService = defaultAPIManager.create(ApiInterface::class.java)
            // When no culture is set, activities are requested for "en-US".
            val request = GetActivityReq(
                CheckListTabsModel.templateModuleID!!,
                CheckListTabsModel.tenantCode!!,
                CheckListTabsModel.cultureValue?:"en-US"
            )
            setAPILog(
                context!!,
                Thread.currentThread().getStackTrace(),
                "GetActivities",
                "Request Data : "+ Gson().toJson(request),
                LogTraceConstants.getUtilityData(context)!!,
                "I"
            )
            var call :Call<ArrayList<GetActivityRes>?>? =null
            call = apiService.getActivities(
                jwt_token = "Bearer " + CheckListTabsModel.jwt_token,
                getActivityReq = request
            )
            EETLog.saveUserJourney("eForms: getActivities Called")
            call?.enqueue(ActivitiesCallback(context,successCallBack))

        } catch (e: Exception) {

            // Unlike the other methods, this failure carries a user-facing message. It falls back
            // to "NA" when the localization manager or the "PlzTryLater" resource is unavailable.
            successCallBack?.callBack(getCallBackResponse(0,false,LocalizationDataManager.getInstance()?.getValueByResourceCode("PlzTryLater")?:"NA",true,true))
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

}
