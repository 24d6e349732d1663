/*
 * Builds the requests of the forms and inspection web services from the shared fields of
 * CheckListTabsModel, logs each one through setAPILog and EETLog, and sends it with Retrofit, so
 * most methods return at once and report later through an ICallBackHelper. Callers read the
 * outcome from HashMaps made by the getCallBackResponse family, keyed by RespCode, Status, ErrMsg,
 * ShowPopUp and SetUpNoMsg, with extra keys per call. Start-up runs as a chain: callInitialApi
 * authenticates, loads app config, fetches localized texts, checks for a service order and then
 * reads config from the database, guarded by the isAuthenticateApiCalled and isAppConfigApiCalled
 * flags. callParentMethod and callSaveChunkParentMethod start a call again by its name, with the
 * arguments the token-refresh callbacks carry. The meter, upload and service-order helpers change
 * CheckListTabsModel in place, so the order of calls on that shared model matters.
 */
package com.ralnono.eforms.repository.api

import android.content.Context
import android.util.Log
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.helper.SyncDataHelper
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
import com.ralnono.eforms.model.checklist_sub_res.Properties
import com.ralnono.eforms.model.get_prev_transaction.GetPreviousTransactionReq
import com.ralnono.eforms.model.get_template.GetTemplateReq
import com.ralnono.eforms.model.get_template_list.GetTemplateListReq
import com.ralnono.eforms.database.dao.FormAttachmentsDao
import com.ralnono.eforms.model.rent_ready.RentReadyReq
import com.ralnono.eforms.model.save_file_data.chunk_data.FileChunkReq
import com.ralnono.eforms.model.validate_user.JwtTokenReq
import com.ralnono.eforms.repository.db.UserDetailsDataManager
import com.ralnono.eforms.model.MeterResponseForAlert
import com.ralnono.eforms.model.get_trans_by_user_or_equip.GetTransactionsByUserOrEquipReq
import com.ralnono.eforms.model.localization_data.GetLocalizationDataReq
import com.ralnono.eforms.model.rentalContractDetails.QuestionInfo as RentalQuestionInfo
import com.ralnono.commonmobilelib.LogConstants.LOG_LEVEL
import com.ralnono.commonmobilelib.LogConstants.LOG_SEVERITY
import com.ralnono.eforms.model.app_config.AppConfigReq
import com.ralnono.eforms.model.get_trans_history_by_user_or_equip.GetTransactionsHistoryByUserOrEquipReq
import com.ralnono.eforms.model.rentalContractDetails.UpdateRentalContractReq
import com.ralnono.eforms.model.set_forms_transaction.SetFormsTransactionReq
import com.ralnono.eforms.retrofit.ApiInterfaceInspection
import com.ralnono.eforms.model.MeterUpdate.Meter
import com.ralnono.eforms.model.MeterUpdate.MeterUpdateReq
import com.ralnono.eforms.model.checklist_sub_res.DynamicFieldDataRes
import com.ralnono.eforms.model.checklist_sub_res.Option
import com.ralnono.eforms.model.checklist_sub_res.QuestionCategoryInfo
import com.ralnono.eforms.model.checklist_sub_res.QuestionInfo
import com.ralnono.eforms.model.checklist_sub_res.SelectedOption
import java.math.BigDecimal
import okhttp3.ResponseBody
import retrofit2.Callback
import retrofit2.Response
import com.ralnono.commonmobilelib.UtilityDataModel
import com.ralnono.eforms.misc.log_trace.LogTraceHelper
import com.ralnono.eforms.model.get_activity.SubmitActivityInErpReq
import com.ralnono.eforms.model.get_media_files.GetUploadedMediaFilesReq
import com.ralnono.eforms.model.rentalContractDetails.UpdateRentalContractOffice
import com.ralnono.eforms.model.delete_file.FileDeleteReq
import com.ralnono.eforms.module.document_management.helper.CDHelper
import com.ralnono.eforms.R
import com.ralnono.eforms.interfaces.IAuthencateGlobal
import com.ralnono.eforms.model.save_file_data.common_data.SaveFileUploadCommonDataReq
import com.ralnono.eforms.view.custom.dialog.UIHelper
import com.google.gson.JsonParser
import java.io.IOException
import android.os.AsyncTask
import com.ralnono.eforms.model.service_order.CreateServiceOrderRequest
import com.ralnono.eforms.model.service_order.CreateServiceOrderResponse
import com.ralnono.eforms.model.service_order.ServiceOrderExistRequest
import com.ralnono.eforms.model.service_order.ServiceOrderExistResponse
import java.util.HashMap
import com.ralnono.eforms.model.regenerate_report.RegenerateReportRequest
import com.ralnono.eforms.model.service_order.CheckServiceOrderHistoryRequest
import com.ralnono.eforms.model.service_order.CheckServiceOrderHistoryResponse
import com.ralnono.eforms.database.model.AppConfig
import com.ralnono.eforms.database.model.TransactionHistory
import retrofit2.Retrofit
import kotlin.jvm.internal.Ref

/**
 * Kotlin object, so one instance for the whole process holds the start-up flags and counters
 * below; the request builders read CheckListTabsModel at the moment they are called, so that model
 * must hold the data of the form in use before any request is built.
 */
object APIManager {
    const val TAG = "APIManager"

    /**
     * Set to true by callGetLocalizedData before the localization request goes out, and cleared by
     * callAuthWithGlobalConfig after a failed authentication.
     */
    var isLocalizationApiCalled = false
    /**
     * Set to true by authenticateUserApiCall before its task starts; callInitialApi and
     * callAuthWithGlobalConfig skip authentication while it is true. Together with an empty
     * jwt_token it marks an attempt that failed, which is when both of those methods reset it to
     * false so the next call retries.
     */
    var isAuthenticateApiCalled = false
    /**
     * Set to true by appConfigApiCall when the app-config task starts. callInitialApi clears it
     * right after a successful authentication and also resets it after a failed one;
     * callAuthWithGlobalConfig only starts the config request while it is false.
     */
    var isAppConfigApiCalled = false
    // Kotlin callers set the flags through Java-style setters
    @JvmName("localizationApiCalledTo") fun setLocalizationApiCalled(value: Boolean) { isLocalizationApiCalled = value }
    @JvmName("authenticateApiCalledTo") fun setAuthenticateApiCalled(value: Boolean) { isAuthenticateApiCalled = value }
    @JvmName("appConfigApiCalledTo") fun setAppConfigApiCalled(value: Boolean) { isAppConfigApiCalled = value }

    var i: Int = 0

    /** Counters of one replace-and-sync run of an offline transaction (callreplaceTxnIDinChildTrans). */
    var replaceTotalCount = 0
    /**
     * Raised together with replaceTotalCount at the start of each callreplaceTxnIDinChildTrans;
     * successAPICount and errorAPICount split the finished runs, so currentAPICallCount minus
     * their sum is the number of syncs still running, e.g. three calls with one success and one
     * error leave one pending.
     */
    var currentAPICallCount = 0
    var successAPICount = 0
    var errorAPICount = 0

    /** Makes the stored offline transaction the one the next calls work on. */
    fun setTransactionID(transactionHistory: TransactionHistory) {
        // getTransactionData, deleteTransactionData, downloadReport, getUploadedMediaFiles and the
        // other builders read CheckListTabsModel.transactionID when they run, so this must be
        // called before them to point them at the stored transaction.
        CheckListTabsModel.transactionID = transactionHistory.transaction_id
    }

    /**
     * Gives an offline transaction a server transaction id in its child records (documents,
     * signatures, attachments, reports) and sends it, through the sync chain of SyncDataHelper;
     * the counters count the call and its outcome, which then goes to successCallBack.
     */
    fun callreplaceTxnIDinChildTrans(
        context: Context, transactionHistory: TransactionHistory, isSubmitted: Boolean,
        successCallBack: ICallBackHelper?, isSync: Boolean, position: Int
    ) {
        // Both counters rise before the sync starts, so until the callback below runs this call
        // shows as pending when currentAPICallCount is compared with successAPICount plus
        // errorAPICount.
        replaceTotalCount++
        currentAPICallCount++
        SyncDataHelper.syncTransaction(context, listOf(transactionHistory), 0, object : ICallBackHelper {
            override fun callBack(data: Any?) {
                // Only the Boolean true counts as success; false, null or a response map all raise
                // errorAPICount. The data then goes on to successCallBack unchanged.
                if (data == true) successAPICount++ else errorAPICount++
                successCallBack?.callBack(data)
            }
        })
    }

    /**
     * Asks the service for authentication with the client id, secret and tenant held in
     * CheckListTabsModel; the reply is handled by AuthenticateUserCallback. Anything thrown while
     * the call is built, such as an unset client or a null credential meeting !!, is caught and
     * turned into the failure map RespCode 0, Status false, ShowPopUp true, SetUpNoMsg true, so
     * the caller gets an answer on that path too.
     */
    fun authenticateUser(context: Context?, successCallBack: ICallBackHelper?) {
        try {
            // ApiClient.client must be built before any call here; when it is null the !! throws
            // and the catch block reports failure.
            val defaultAPIManager = ApiClient.client!!
            val apiService = defaultAPIManager.create(ApiInterface::class.java)
            // clientId, clientSecretKey and tenantCode must all be set; a null one throws here,
            // before anything is logged or sent.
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
            // Only the masked copy is written to Logcat and the trace log; the request with the
            // real secret is only handed to the service.
            Log.d(TAG, "Request Data : "+ Gson().toJson(loggedRequest))
            setAPILog(
                context!!,
                Thread.currentThread().getStackTrace(),
                "Authenticate",
                "Request Data : "+ Gson().toJson(loggedRequest),
                LogTraceConstants.getUtilityData(context)!!,
                "I"
            )
            var call: Call<ValidateUserRes>? = null
            call = apiService.authenticateUser(request)
            EETLog.saveUserJourney("eForms: authenticateUser Called")
            // enqueue returns at once and the result reaches successCallBack later from
            // AuthenticateUserCallback, so code after authenticateUser must not expect the token
            // to be set yet.
            call?.enqueue(AuthenticateUserCallback(context, successCallBack))


        } catch (e: Exception) {

            // The failure map is sent before the error is logged, so the caller is told even if
            // logging fails. A null context also ends here, since context!! above throws before
            // the request is sent.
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

    /**
     * Asks for one page of transaction history; the page size comes from
     * ChecklistConstants.formPageSize, which getAppConfigFromDb sets from the TransactionPageSize
     * config, and pageIndex selects the page.
     */
    fun getTransactionHistory(
        context: Context?,
        pageIndex: Int,
        successCallBack: ICallBackHelper?,
        isSyncAPICall: Boolean
    ) {
        try {
            val defaultAPIManager = ApiClient.client!!
            val apiService = defaultAPIManager.create(ApiInterface::class.java)
            // The service order number and suffix are sent only when templateModuleID is exactly
            // "1", the unit number only when it is "2", and blanks otherwise. The !! only applies
            // to the field the module needs, e.g. module "1" with a null sONo throws and ends in
            // the failure map, while module "2" never reads sONo.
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
            var call: Call<TransactionHistoryRes>? = null
            // jwt_token must already hold the token from authentication or a refresh, since it is
            // put into the Bearer header as it stands.
            call = apiService.getTransactionHistory(
                "Bearer " + CheckListTabsModel.jwt_token,
                request
            )
            EETLog.saveUserJourney("eForms: getTransactionHistory Called")
            // pageIndex and isSyncAPICall travel with the callback, so
            // GetTransactionHistoryCallback knows which page came back and whether the call
            // belongs to a sync run.
            call?.enqueue(GetTransactionHistoryCallback(context,isSyncAPICall,successCallBack,pageIndex))

        } catch (e: Exception) {

            // Failure before sending gives RespCode 0, Status false, an empty message, ShowPopUp
            // true and SetUpNoMsg true.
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

    /**
     * Fetches the saved data of the transaction in CheckListTabsModel.transactionID for the
     * tenant; both ids are required. Its failure map has SetUpNoMsg false, unlike the history
     * call.
     */
    fun getTransactionData(context: Context?, successCallBack: ICallBackHelper?) {
        try {
            val defaultAPIManager = ApiClient.client!!
            val apiService = defaultAPIManager.create(ApiInterface::class.java)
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
            var call: Call<GetTransactionDataRes>? = null
            call = apiService.getTransactionData(
                "Bearer " + CheckListTabsModel.jwt_token,
                request
            )
            EETLog.saveUserJourney("eForms: getTransactionData Called")
            // GetTransactionDataCallback receives the reply; this method itself only reports
            // failures that occur before the request leaves.
            call?.enqueue(GetTransactionDataCallback(context,successCallBack))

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


    /**
     * Deletes the transaction named by CheckListTabsModel.transactionID, using the same
     * GetTransactionDataReq body as getTransactionData, so the server identifies the transaction
     * the same way in both calls.
     */
    fun deleteTransactionData(context: Context?, successCallBack: ICallBackHelper?) {
        try {
            val defaultAPIManager = ApiClient.client!!
            val apiService = defaultAPIManager.create(ApiInterface::class.java)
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
            // The delete call answers with a Boolean, which DeleteTransactionDataCallback
            // evaluates.
            var call: Call<Boolean>? = null
            call = apiService.deleteTransaction(
                "Bearer " + CheckListTabsModel.jwt_token,
                request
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

    /**
     * Requests the report files of the current transaction. The IDM session id sent is read from
     * CheckListTabsModel.idmSessionId, blank when null.
     */
    fun downloadReport(context: Context?, successCallBack: ICallBackHelper?, idmSessionId:String?){
        try
        {
            val defaultAPIManager = ApiClient.client!!
            val apiService = defaultAPIManager.create(ApiInterface::class.java)
            // For templateModuleID "2" the service order number and suffix are sent blank; for any
            // other module both are required and a null one throws. transactionID, unitNo,
            // templateModuleID and tenantCode are always required, a missing rental contract
            // number becomes blank, and the file type is the text of
            // ChecklistConstants.FileType.Report.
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
            // The reply is a list in which both the list and each report entry may be null;
            // DownloadReportCallback has to handle both.
            var call :Call<ArrayList<DownloadReportRes?>?>? =null
            call = apiService.downloadReport(
                "Bearer " + CheckListTabsModel.jwt_token,
                request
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

    /**
     * Fetches the activities of the template module for the tenant, in the culture of
     * CheckListTabsModel, or "en-US" when none is set.
     */
    fun getActivities(context: Context?, successCallBack: ICallBackHelper?){
        try
        {
            val defaultAPIManager = ApiClient.client!!
            val apiService = defaultAPIManager.create(ApiInterface::class.java)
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
            var call :Call<ArrayList<GetActivityRes>>? =null
            call = apiService.getActivities(
                "Bearer " + CheckListTabsModel.jwt_token,
                request
            )
            EETLog.saveUserJourney("eForms: getActivities Called")
            call?.enqueue(ActivitiesCallback(context,successCallBack))

        } catch (e: Exception) {

            // This failure map already carries a user-facing text: the localized PlzTryLater
            // value, or "NA" when the localization manager or the key gives null.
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


    /**
     * Retry counter of the start-up steps in callGetLocalizedData. Each failed localization or
     * service-order check adds one; the failure that brings it to 2 shows the pop-up instead of
     * retrying and resets it to 0. Private, so only that flow changes it.
     */
    private var callCounter: Int = 0

    /**
     * Fetches the templates that match the current form context; all sixteen fields of the request
     * come from CheckListTabsModel and every one is forced non-null, so one unset field ends in
     * the failure map before anything is sent.
     */
    fun getTemplateList(context: Context?, successCallBack: ICallBackHelper?) {
        try {
            val apiService = ApiClient.client!!.create(ApiInterface::class.java)
            val request =
                GetTemplateListReq(
                    CheckListTabsModel.company!!,
                    CheckListTabsModel.serviceCenterKey!!,
                    CheckListTabsModel.templateModuleID!!,
                    CheckListTabsModel.activityTypeId!!,
                    CheckListTabsModel.cultureValue!!,
                    CheckListTabsModel.tenantCode!!,
                    CheckListTabsModel.checkistId!!,
                    CheckListTabsModel.jobCode!!,
                    CheckListTabsModel.serviceType!!,
                    CheckListTabsModel.segmentType!!,
                    CheckListTabsModel.businessPartnerId!!,
                    CheckListTabsModel.manufacturer!!,
                    CheckListTabsModel.productCategory!!,
                    CheckListTabsModel.productLine!!,
                    CheckListTabsModel.modelNo!!,
                    CheckListTabsModel.unitNo!!
                )
            // The same request text feeds Logcat and the trace log.
            val strRequest = "Request Data : ".plus(Gson().toJson(request))
            Log.d("APIManager", "Template Message $strRequest")
            setAPILog(context!!,Thread.currentThread().stackTrace,"GetTemplateList",
                strRequest,LogTraceConstants.getUtilityData(context)!!,"I")
            // The call carries the current Bearer token; GetTemplateListCallback handles the
            // reply.
            val call = apiService.getTemplateList("Bearer " + CheckListTabsModel.jwt_token, request)
            EETLog.saveUserJourney("eForms: getTemplateList Called")
            call?.enqueue(GetTemplateListCallback(context,successCallBack))
        } catch (e: Exception) {
            successCallBack?.callBack(getCallBackResponse(0,false,"",true,false))
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e,
                LogConstants.LOG_LEVEL.ERROR.toString(),LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Fetches the previous transaction for the same template, activity and unit. The third,
     * seventh and eighth request fields are fixed blanks; the remaining nine come from
     * CheckListTabsModel and are all required.
     */
    fun getPreviousTransaction(context: Context?, successCallBack: ICallBackHelper?) {
        try {
            val apiService = ApiClient.client!!.create(ApiInterface::class.java)
            val getPreviousTransReq = GetPreviousTransactionReq(
                CheckListTabsModel.templateModuleID!!,
                CheckListTabsModel.templateID!!,
                "",
                CheckListTabsModel.transactionID!!,
                CheckListTabsModel.company!!,
                CheckListTabsModel.activityTypeId!!,
                "", "",
                CheckListTabsModel.sONo!!,
                CheckListTabsModel.sOSNo!!,
                CheckListTabsModel.unitNo!!,
                CheckListTabsModel.tenantCode!!)
            val strRequest = "Request Data : ".plus(Gson().toJson(getPreviousTransReq))
            setAPILog(context!!,Thread.currentThread().stackTrace,"GetPreviousTransaction",
                strRequest,LogTraceConstants.getUtilityData(context)!!,"I")
            val call = apiService.getPreviousTransaction("Bearer " + CheckListTabsModel.jwt_token, getPreviousTransReq)
            EETLog.saveUserJourney("eForms: getPreviousTransaction Called")
            call?.enqueue(PreviousTransactionCallback(context,successCallBack))
        } catch (e: Exception) {
            successCallBack?.callBack(getCallBackResponse(0,false,"",true,false))
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e,
                LogConstants.LOG_LEVEL.ERROR.toString(),LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Loads the template definition. Unlike most calls here, a failure before sending reports the
     * plain Boolean false, not a response map, so its callback must accept a Boolean from this
     * path.
     */
    fun getTemplate(context: Context?, successCallBack: ICallBackHelper?) {
        try {
            val apiService = ApiClient.client!!.create(ApiInterface::class.java)
            // Only templateModuleID and tenantCode are forced non-null; templateID, company, sONo,
            // sOSNo and unitNo go in as they are, several other fields fall back to "" when null,
            // and isMeterAuthorisized is sent as text: null gives "false", true gives "true".
            val request =
                GetTemplateReq(
                    CheckListTabsModel.templateID,
                    CheckListTabsModel.company,
                    CheckListTabsModel.sONo,
                    CheckListTabsModel.sOSNo,
                    CheckListTabsModel.templateModuleID!!,
                    CheckListTabsModel.unitNo,
                    CheckListTabsModel.tenantCode!!,
                    CheckListTabsModel.rentalPositionNo ?: "",
                    CheckListTabsModel.equipmentType ?: "",
                    CheckListTabsModel.activityTypeId ?: "",
                    CheckListTabsModel.customerCode ?: "",
                    (CheckListTabsModel.isMeterAuthorisized ?: "false").toString(),
                    CheckListTabsModel.rentalContractNo ?: "")
            val strRequest = "Request Data : ".plus(Gson().toJson(request))
            Log.d("APIManager", strRequest)
            setAPILog(context!!,Thread.currentThread().stackTrace,"GetTemplate",
                strRequest,LogTraceConstants.getUtilityData(context)!!,"I")
            val call = apiService.getTemplate("Bearer " + CheckListTabsModel.jwt_token, request)
            EETLog.saveUserJourney("eForms: getTemplate Called")
            call?.enqueue(GetTemplateCallback(context,successCallBack))
        } catch (e: Exception) {
            successCallBack?.callBack(false)
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e,
                LogConstants.LOG_LEVEL.ERROR.toString(),LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Saves the answers of the open form through SaveTemplateCallback. When isSubmitted is true it
     * first rewrites answers in CheckListTabsModel.questionCategoryInfo in place: the meter
     * questions of the Meter Reading category, and date-time answers of answerTypeId "13" in every
     * other category. When false, the answers are left as they stand.
     */
    fun saveTemplateData(context: Context?, successCallBack: ICallBackHelper?, isSubmitted: Boolean) {
        try {
            val apiService = ApiClient.client!!.create(ApiInterface::class.java)
            Log.d("APIManager", "submitted $isSubmitted")
            // sONo and sONoForMeterReading are cleared on every save, submit or draft, as
            // createServiceOrder also does before it starts.
            CheckListTabsModel.sONo = ""
            CheckListTabsModel.sONoForMeterReading = ""
            // context must be non-null; the request comes from
            // ChecklistConstants.getSaveTemplateReq and is built before the rewrite that follows.
            val saveTemplateReq =
                ChecklistConstants.getSaveTemplateReq(context!!,isSubmitted)
            // Maps the position of each answerTypeId "1" question in the Meter Reading category,
            // counted from 1, to whether its answer was anything but NO; e.g. a second such
            // question answered NO gives meterSequences[2] = false.
            val meterSequences = hashMapOf<Int, Boolean>()
            var count = 0
            var selectedValue = false
            if (isSubmitted) {
                // questionCategoryInfo, each category's questionInfo, and each meter question's
                // answerTypeId and selectedOption must be non-null on submit; a null one throws
                // and the catch reports failure without calling the service.
                CheckListTabsModel.questionCategoryInfo!!.forEach { categoryInfo ->
                    if (categoryInfo.questionCategoryName.equals("Meter Reading")) {
                        categoryInfo.questionInfo!!.forEach { questionInfo ->
                            if (questionInfo.answerTypeId!! == "1") {
                                count += 1
                                // With several selected options the last one decides
                                // selectedValue; with none, selectedValue keeps the answer of the
                                // previous question, starting from false.
                                questionInfo.selectedOption!!.forEach { selectedOption ->
                                    selectedValue = !selectedOption.value!!.toString().equals("NO", true)
                                }
                                meterSequences[count] = selectedValue
                                if (questionInfo.options != null) {
                                    questionInfo.options!!.forEach { option ->
                                        if (!selectedValue && option?.key.equals("Yes", true)) {
                                            option?.dependantQuestion?.get(0)?.selectedOption?.get(0)?.value = "0"
                                        }
                                    }
                                }
                            }
                        }
                        // Meters marked as present get their sequence value incremented
                        categoryInfo.questionInfo!!.forEach { questionInfo ->
                            if (count > 0 && questionInfo.questionText.equals("Meter Sequence")) {
                                // The meter number is the integer after the last underscore of
                                // autopopulateFiledName, e.g. a name ending in _2 gives 2; a last
                                // part that is not an integer throws NumberFormatException and the
                                // whole save is reported as failed. The count > 0 test limits this
                                // to the case where at least one meter question was counted.
                                val properties: Properties = questionInfo.properties!!
                                val metersSeqArr: List<String> =
                                    properties.autopopulateFiledName!!.split("_")
                                val meterIndex: Int = Integer.parseInt(
                                    metersSeqArr[metersSeqArr.size - 1]
                                )
                                if (meterSequences.containsKey(meterIndex)) {
                                    // Only meters answered other than NO get the increment: a
                                    // Meter Sequence answer "3" for meter 2 becomes the integer 4
                                    // when meterSequences[2] is true and stays "3" when it is
                                    // false or meter 2 was not counted. A value such as "3.0"
                                    // makes parseInt throw and fails the save.
                                    if (meterSequences[meterIndex] == true) {
                                        questionInfo.selectedOption!!.forEach { selectedOption ->
                                            selectedOption.value = Integer.parseInt(
                                                selectedOption.value.toString()
                                            ) +
                                                    1
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Time format conversion.
                    else {
                        // Every category other than Meter Reading goes through the date-time
                        // conversion.
                        categoryInfo.questionInfo!!.forEach { questionInfo ->
                            if (questionInfo.answerTypeId!! == "13") {
                                // Only answers whose text contains the letter T are passed to
                                // AppConstants.convertStringToGivenDateTimeFormat; other answers,
                                // and questions with a null selectedOption list, are left as they
                                // are.
                                questionInfo.selectedOption?.forEach { selectedOption ->
                                    selectedOption.value = if (selectedOption.value.toString().contains("T"))
                                        AppConstants.convertStringToGivenDateTimeFormat(
                                            selectedOption.value.toString()
                                        )
                                    else selectedOption.value
                                }
                            }
                        }
                    }
                }
            }

            val strRequest = "Request Data : ".plus(Gson().toJson(saveTemplateReq))
            Log.i("APIManager", "SaveTemplateData$strRequest")
            Log.d("APIManager", "SaveTemplateData$saveTemplateReq")
            setAPILog(context,Thread.currentThread().stackTrace,"SaveTemplate",
                strRequest,LogTraceConstants.getUtilityData(context)!!,"I")
            Gson().toJson(saveTemplateReq)
            val call = apiService.saveTemplate("Bearer " + CheckListTabsModel.jwt_token, saveTemplateReq)
            EETLog.saveUserJourney("eForms: saveTemplate Called")
            // isSubmitted goes to SaveTemplateCallback so the reply can be handled differently for
            // a final submit and a draft save.
            call?.enqueue(SaveTemplateCallback(context,successCallBack,isSubmitted))
        } catch (e: Exception) {
            successCallBack?.callBack(getCallBackResponse(0,false,"",true,false))
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e,
                LogConstants.LOG_LEVEL.ERROR.toString(),LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }


    /**
     * The one APIManager; the nullable type is never null here.
     */
    val instance: APIManager?
        get() = this

    /**
     * Sends a rent-ready update for the unit with the fixed status "1" through the inspection
     * client, using the ApiInterface definition. It takes no callback and its catch block does
     * nothing, so a caller learns nothing of the outcome; only ChangeRentReadyCallback sees the
     * reply.
     */
    internal fun changeRentReady() {
        try {
            val apiInterface = ApiClient.clientInspection!!.create(ApiInterface::class.java!!)
            val req = RentReadyReq(CheckListTabsModel.unitNo, CheckListTabsModel.company,
                "1", CheckListTabsModel.rentReadyUpdateActivity,
                CheckListTabsModel.tenantCode, CheckListTabsModel.employeeCode
            )
            val tokenJson = "Request Data : " + Gson().toJson(req)
            val call = apiInterface.changeRentReady("Bearer " + CheckListTabsModel.jwt_token, req)
            call?.enqueue(ChangeRentReadyCallback())
        } catch (exception: Exception) {
        }
    }

    /**
     * Sends the shared upload description kept in ChecklistConstants.commonDataReq. That same
     * object is handed to SaveFileUploadCommonDataCallback, so the callback works with the very
     * request that was sent.
     */
    fun saveFileUploadCommonData(context: Context?, successCallBack: ICallBackHelper?) {
        try {
            val apiInterface = ApiClient.client!!.create(ApiInterface::class.java!!)
            val commonDataReq = ChecklistConstants.commonDataReq
            val commonJsonObj =
                "Request Data : " + Gson().toJson(commonDataReq)
            // context must be non-null; getUtilityData(context!!) throws otherwise and the catch
            // sends the failure map.
            setAPILog(
                context,
                Thread.currentThread().stackTrace,
                "SaveFileUploadCommonData",
                commonJsonObj,
                LogTraceConstants.getUtilityData(context!!)!!, "I"
            )
            val call = apiInterface.saveFileUploadCommonData(
                "Bearer " + CheckListTabsModel.jwt_token,
                commonDataReq
            )
            Log.d("APIManager", "Bearer token attached")
            EETLog.saveUserJourney("eForms: saveFileUploadCommonData Called")
            // SaveFileUploadCommonDataCallback handles the reply; only errors before sending are
            // reported here.
            call?.enqueue(SaveFileUploadCommonDataCallback(context, successCallBack, commonDataReq))
        }  catch (exception: Exception) {
            successCallBack?.callBack(getCallBackResponse(0, false, "",
                true, false))
            exception.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(exception,
                LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()
            ),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /**
     * Uploads one chunk of a file. chunkData must contain FileName, ChunkData and ChunkName; a
     * missing key throws and the caller gets the plain Boolean false. The Bearer token is the
     * jwt_token argument, which is how callSaveChunkParentMethod passes the token it received.
     */
    fun saveChunks(
        context: Context?, transactionID: String, tenantCode: String,
        jwt_token: String, questionID: String, answerID: String,
        chunkData: HashMap<String, String>, successCallBack: ICallBackHelper, isSales: Boolean
    ) {
        try {
            val apiInterface = ApiClient.client!!.create(ApiInterface::class.java!!)

            var sales: Boolean

            val formAttachmentsDao: FormAttachmentsDao = SessionHelper.checklistDatabase!!.formAttachmentsDao()!!
            // The sales flag sent with the chunk is read from the local attachments table by file
            // name, on the calling thread, so SessionHelper.checklistDatabase must be open.
            sales = formAttachmentsDao.getSales(chunkData["FileName"]!!)
            Log.d(TAG, sales.toString())
            // After tenantCode the request has fixed values, a blank, "0", false, false and 1, the
            // same for every chunk sent through this method.
            val req = FileChunkReq(
                transactionID,
                questionID,
                answerID,
                chunkData["ChunkData"]!!,
                chunkData["FileName"]!!,
                chunkData["ChunkName"]!!,
                tenantCode, "",
                "0",
                false,
                false,
                1,
                sales
            )
            val commonJsonObj = "Request Data : " + Gson().toJson(req)
            setAPILog(context, Thread.currentThread().stackTrace, "saveChunks",
                commonJsonObj, LogTraceConstants.getUtilityData(context!!)!!, "I")
            val call = apiInterface.saveFileChunk("Bearer " + jwt_token, req)
            EETLog.saveUserJourney("eForms: saveChunks API Called for ChunkName : "
                + chunkData["ChunkName"])
            // SaveChunksCallback gets chunkData and all ids, so it can act on this chunk when the
            // reply arrives.
            call?.enqueue(
                SaveChunksCallback(
                    chunkData, context, successCallBack, transactionID,
                    questionID, answerID, tenantCode)
            )
        } catch (exception: Exception) {
            // Failure before sending is the Boolean false here, not a response map.
            successCallBack.callBack(false)
            exception.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(exception, LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()
            ), AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /**
     * Starts a user-details lookup whose result goes to AccessTokenForSaveChunkCallback; that
     * callback receives every argument of the chunk upload, so the upload can continue from there
     * once the details are read.
     */
    fun getAccessTokenForSaveChunk(
        context: Context?, methodName: String?,
        transactionID: String, questionID: String, answerID: String,
        chunkData: HashMap<String, String>, tenantCode: String,
        successCallBack: ICallBackHelper?
    ) {
        try {
            val userDetailsDataManager = UserDetailsDataManager.getInstance()
            userDetailsDataManager!!.getUserDetailsByCriteria(
                AccessTokenForSaveChunkCallback(
                    context, methodName, transactionID, questionID, answerID,
                    chunkData, tenantCode, successCallBack)
            )
        } catch (exception: Exception) {
            // A failure before the lookup reports the Boolean false.
            successCallBack?.callBack(false)
            exception.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(exception, LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()
            ), AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /**
     * Same pattern as getAccessTokenForSaveChunk for ordinary calls: GetAccessTokenCallback
     * receives methodName, pageIndex, isSyncAPICall and userAction, which are the arguments
     * callParentMethod takes to run the named call. Failure here is a response map.
     */
    fun getAccessToken(
        context: Context?, methodName: String?, pageIndex: Int, successCallBack: ICallBackHelper?, isSyncAPICall: Boolean, userAction: String = ""
    ) {
        try {
            val userDetailsDataManager = UserDetailsDataManager.getInstance()
            userDetailsDataManager!!.getUserDetailsByCriteria(
                GetAccessTokenCallback(
                    context, methodName, pageIndex, successCallBack, isSyncAPICall, userAction)
            )
        } catch (exception: Exception) {
            successCallBack?.callBack(getCallBackResponse(0, false, "",
                true, false))
            exception.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(exception, LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()
            ),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /**
     * call JWT token API
     */

    internal fun callGetAccessToken(context: Context?, methodName: String?, pageIndex: Int, successCallBack: ICallBackHelper?,
                                    isSyncAPICall: Boolean, userAction: String = ""
    ) {
        try {
            // Requests a new JWT for the user in CheckListTabsModel; username, userId, tenantCode
            // and employeeCode are required. The reply goes to the same GetAccessTokenCallback
            // type as in getAccessToken, with the arguments callParentMethod needs.
            val apiInterface = ApiClient.client!!.create(ApiInterface::class.java!!)
            // Prepare request body requirement for genJwtToken API
            val req = JwtTokenReq(CheckListTabsModel.username!!,
                CheckListTabsModel.userId!!, CheckListTabsModel.tenantCode!!,
                CheckListTabsModel.employeeCode!!)
            val commonJsonObj = "Request Data : " + Gson().toJson(req)
            setAPILog(context,  Thread.currentThread().stackTrace,
                "generateJwtToken",
                commonJsonObj, LogTraceConstants.getUtilityData(context!!)!!, "I"
            )
            // genJwtToken goes out without a Bearer header, as do authenticateUser and
            // getFormsAppConfig.
            val call = apiInterface.genJwtToken(req)
            EETLog.saveUserJourney("eForms: genJwtToken Called")
            call?.enqueue(GetAccessTokenCallback(context, methodName, pageIndex, successCallBack, isSyncAPICall, userAction))
        } catch (exception: Exception) {
            successCallBack?.callBack(getCallBackResponse(0, false, "",
                true, false
            ))
            exception.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(exception, LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /**
     * call JWT token API from save chunk module
     */
    internal fun callGetAccessTokenForSaveChunk(
        context: Context?, methodName: String?, transactionID: String?,
        questionID: String?, answerID: String?, chunkData: HashMap<String, String>,
        tenantCode: String?, successCallBack: ICallBackHelper?
    ) {
        try {
            // Same token request as callGetAccessToken, but the reply goes to
            // SaveChunkTokenCallback with the chunk arguments that callSaveChunkParentMethod
            // takes.
            val apiInterface = ApiClient.client!!.create(ApiInterface::class.java!!)
            // Prepare request body requirement for genJwtToken API
            val req = JwtTokenReq(CheckListTabsModel.username!!, CheckListTabsModel.userId!!,
                CheckListTabsModel.tenantCode!!, CheckListTabsModel.employeeCode!!)
            val commonJsonObj = "Request Data : " + Gson().toJson(req)
            setAPILog(
                context,  Thread.currentThread().stackTrace,
                "generateJwtToken",
                commonJsonObj, LogTraceConstants.getUtilityData(context!!)!!, "I"
            )
            val call = apiInterface.genJwtToken(req)
            EETLog.saveUserJourney("eForms: genJwtToken Called")
            call?.enqueue(SaveChunkTokenCallback(context, methodName,
                    transactionID, questionID, answerID, chunkData, tenantCode, successCallBack
                )
            )
        } catch (exception: Exception) {
            successCallBack?.callBack(getCallBackResponse(0, false, "",
                true, false)
            )
            exception.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(exception, LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /**
     *  Calls saveChunks when methodName is "saveChunks"
     */
    fun callSaveChunkParentMethod(
        context: Context?, methodName: String?, transactionID: String,
        questionID: String, answerID: String, chunkData: HashMap<String, String>,
        tenantCode: String, successCallBack: ICallBackHelper?, jwt_token: String) {
        // Only the exact name saveChunks starts anything; any other name returns without calling
        // the callback. successCallBack must be non-null, as saveChunks takes a non-null callback
        // and this !! sits outside any try. isSales is always false from here.
        if (methodName == "saveChunks")
            saveChunks(context, transactionID, tenantCode, jwt_token, questionID, answerID,
                chunkData, successCallBack!!,false)
    }

    // Calls the API method whose name is given in methodName.
    fun callParentMethod(
        context: Context?,
        methodName: String,
        pageIndex: Int,
        successCallBack: ICallBackHelper?,
        isSyncAPICall: Boolean,
        userAction: String
    ) {
        // Names match exactly and case-sensitively, and an unknown name does nothing, so its
        // callback is not called. Some targets get fixed arguments: updateRentalContractStatus
        // three blanks, downloadReport a blank session id, saveTemplateData isSubmitted false.
        // pageIndex reaches only getTransactionHistory, isSyncAPICall only the two history calls,
        // and userAction only createServiceOrderApi.
        if (methodName.equals("getTransactionHistory")) {
            getTransactionHistory(context, pageIndex, successCallBack, isSyncAPICall)
        } else if (methodName.equals("setFormsTransaction")) {
            setFormsTransaction(context, successCallBack)
        } else if (methodName.equals("setSubmitActivityT0Erp")) {
            setSubmitActivityT0Erp(context, successCallBack)
        } else if (methodName.equals("updateRentalContractStatus")) {
            updateRentalContractStatus(context, successCallBack, "", "", "")
        } else if (methodName.equals("updateRentalContractOffice")) {
            updateRentalContractOffice(context, successCallBack)
        } else if (methodName.equals("updatMeterReadingStatus")) {
            updatMeterReadingStatus(context, successCallBack)
        } else if (methodName.equals("createServiceOrderApi")) {
            createServiceOrderApi(context, userAction, successCallBack)
        } else if (methodName.equals("saveFileUploadCommonData")) {
            saveFileUploadCommonData(context, successCallBack)
        } else if (methodName.equals("getFormsAppConfig")) {
            getFormsAppConfig(context, successCallBack)
        } else if (methodName.equals("getTransactionData")) {
            getTransactionData(context, successCallBack)
        } else if (methodName.equals("downloadReport")) {
            downloadReport(context, successCallBack, "")
        } else if (methodName.equals("getActivities")) {
            getActivities(context, successCallBack)
        } else if (methodName.equals("getTemplateList")) {
            getTemplateList(context, successCallBack)
        } else if (methodName.equals("getPreviousTransaction")) {
            getPreviousTransaction(context, successCallBack)
        } else if (methodName.equals("saveTemplateData")) {
            saveTemplateData(context, successCallBack, false)
        } else if (methodName.equals("getTemplate")) {
            getTemplate(context, successCallBack)
        } else if (methodName.equals("getLocalizationData")) {
            getLocalizationData(context, successCallBack)
        } else if (methodName.equals("getOfflineTemplateData")) {
            getOfflineTemplateData(context, successCallBack)
        } else if (methodName.equals("getChecklist")) {
            getChecklist(context, successCallBack)
        } else if (methodName.equals("getTransactionsHistoryByUserOrEquip")) {
            getTransactionsHistoryByUserOrEquip(context, successCallBack, isSyncAPICall)
        } else if (methodName.equals("getTransactionsByUserOrEquip")) {
            // The status follows isLoadEquipmentHistory: true gives TEMPLATE_STATUS_SUBMIT, false
            // TEMPLATE_STATUS_SAVE; a null flag throws here, outside any try.
            getTransactionsByUserOrEquip(
                context,
                successCallBack,
                if (CheckListTabsModel.isLoadEquipmentHistory!!) ChecklistConstants.TEMPLATE_STATUS_SUBMIT else ChecklistConstants.TEMPLATE_STATUS_SAVE
            )
        }
    }

    /**
     * General result map. RespCode holds the HTTP code, 0 when no reply came, 99 when
     * updatMeterReadingStatus had nothing to send, and 888 for the error-body cases of the upload
     * common data call. MeterRespForAlert defaults to a new MeterResponseForAlert, so that key is
     * present in every map from this overload.
     */
    fun getCallBackResponse(
        respCode: Int,
        status: Boolean,
        errMsg: String,
        showPopUp: Boolean,
        setUpNoMsg: Boolean,
        meterResponseForAlert: MeterResponseForAlert = MeterResponseForAlert()
    ): HashMap<String, Any> {

        // A new map per call, so a caller may change the map it receives without affecting any
        // other.
        val callBackResponse: HashMap<String, Any> = HashMap<String, Any>()
        try {

            callBackResponse["RespCode"] = respCode
            callBackResponse["Status"] = status
            callBackResponse["ErrMsg"] = errMsg
            callBackResponse["ShowPopUp"] = showPopUp
            callBackResponse["SetUpNoMsg"] = setUpNoMsg
            callBackResponse["MeterRespForAlert"] = meterResponseForAlert

        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
        return callBackResponse
    }

    /**
     * Variant that adds SuccessMsg and the rental QuestionInfo. successMsg has a default but comes
     * before errMsg, so a caller that leaves it out must pass the later arguments by name.
     */
    fun getCallBackResponse(
        respCode: Int,
        status: Boolean,
        successMsg: String = "",
        errMsg: String,
        showPopUp: Boolean,
        setUpNoMsg: Boolean,
        questionInfo: RentalQuestionInfo,
        meterResponseForAlert: MeterResponseForAlert = MeterResponseForAlert()
    ): HashMap<String, Any> {

        val callBackResponse: HashMap<String, Any> = HashMap<String, Any>()
        try {

            callBackResponse["RespCode"] = respCode
            callBackResponse["Status"] = status
            callBackResponse["ErrMsg"] = errMsg
            callBackResponse["SuccessMsg"] = successMsg
            callBackResponse["ShowPopUp"] = showPopUp
            callBackResponse["SetUpNoMsg"] = setUpNoMsg
            callBackResponse["QuestionInfo"] = questionInfo
            callBackResponse["MeterRespForAlert"] = meterResponseForAlert

        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
        return callBackResponse
    }

    /**
     * Result map of the chunk uploads: besides the common keys it holds FileName, ReqCount,
     * FileUploaded and isAllChunkUploaded, false unless given, and has no MeterRespForAlert. The
     * offline branches below call it with RespCode 404, ReqCount 0 and the no-network text.
     */
    fun getCallBackResponse(
        fileName: String,
        respCode: Int,
        requestCount: Int,
        fileUploaded: Boolean,
        status: Boolean,
        errMsg: String,
        showPopUp: Boolean,
        setUpNoMsg: Boolean,
        isAllChunkUploaded: Boolean = false
    ): HashMap<String, Any> {

        val callBackResponse: HashMap<String, Any> = HashMap<String, Any>()
        try {

            callBackResponse["RespCode"] = respCode
            callBackResponse["ReqCount"] = requestCount
            callBackResponse["FileUploaded"] = fileUploaded
            callBackResponse["Status"] = status
            callBackResponse["ErrMsg"] = errMsg
            callBackResponse["ShowPopUp"] = showPopUp
            callBackResponse["SetUpNoMsg"] = setUpNoMsg
            callBackResponse["FileName"] = fileName
            callBackResponse["isAllChunkUploaded"] = isAllChunkUploaded
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
        return callBackResponse
    }

    /**
     * Result map for chunk saves that returns the caller's objects array under Objects, as given,
     * for the caller to read back.
     */
    fun getCallBackResponseForSaveChunk(
        respCode: Int,
        status: Boolean,
        errMsg: String,
        showPopUp: Boolean,
        setUpNoMsg: Boolean,
        objects: Array<Any>
    ): HashMap<String, Any> {

        val callBackResponse: HashMap<String, Any> = HashMap<String, Any>()
        try {

            callBackResponse["RespCode"] = respCode
            callBackResponse["Status"] = status
            callBackResponse["ErrMsg"] = errMsg
            callBackResponse["ShowPopUp"] = showPopUp
            callBackResponse["SetUpNoMsg"] = setUpNoMsg
            callBackResponse["Objects"] = objects

        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
        return callBackResponse
    }

    /**
     * Fetches localized texts for cultureValue and the tenant, with two fixed blank fields;
     * LocalizationDataCallback handles the reply. callGetLocalizedData and getSyncLocalizedData
     * read only Status and ErrMsg from the map their callback gets.
     */
    fun getLocalizationData(context: Context?, successCallBack: ICallBackHelper?) {
        try {

            val apiService: ApiInterface = ApiClient.getClient()!!.create(ApiInterface::class.java)
            // cultureValue and tenantCode are required; a null one ends in the failure map below.
            var payload: GetLocalizationDataReq = GetLocalizationDataReq(
                CheckListTabsModel.cultureValue!!,
                "",
                "",
                CheckListTabsModel.tenantCode!!
            )

            var strReq = "Request Data : " + Gson().toJson(payload)
            Log.d("APIManager", strReq)

            var stackTrace = Thread.currentThread().stackTrace
            setAPILog(
                context!!,
                stackTrace,
                "GetLocalizationData",
                strReq,
                LogTraceConstants.getUtilityData(context)!!,
                "I"
            )

            val result =
                apiService.getLocalizationData("Bearer " + CheckListTabsModel.jwt_token, payload)

            EETLog.saveUserJourney("eForms: getLocalizationData Called")
            result?.enqueue(LocalizationDataCallback(context, successCallBack))

        } catch (ex: Exception) {
            // The failure map has an empty message with ShowPopUp and SetUpNoMsg true.
            if (null != successCallBack) {
                val callBackResponse = getCallBackResponse(
                    0,
                    false,
                    "",
                    true,
                    true,
                )
                successCallBack!!.callBack(callBackResponse)
            }
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )

        }
    }

    /**
     * Fetches saved or submitted transactions for the user or the equipment, depending on
     * transactionStatus and the template module.
     */
    fun getTransactionsByUserOrEquip(
        context: Context?,
        successCallBack: ICallBackHelper?,
        transactionStatus: String
    ) {
        try {

            Log.d("APIManager", "getTransaction Called $transactionStatus")
            val apiService: ApiInterface = ApiClient.getClient()!!.create(ApiInterface::class.java)

            // Trade-ins with an old unit number send both unit numbers.
            var equipmentNos: ArrayList<String> = ArrayList()
            // Three cases: module "1" or the SAVE status sends no unit numbers; otherwise a
            // trade-in with a non-empty oldUnitNo sends both, current unit first; otherwise only
            // the current unit. E.g. module "2", SUBMIT status, isTradeIn true, unitNo U1 and
            // oldUnitNo U0 send [U1, U0].
            if (CheckListTabsModel.templateModuleID
                    .equals("1") || transactionStatus.equals(ChecklistConstants.TEMPLATE_STATUS_SAVE)
            ) equipmentNos = ArrayList() else if (CheckListTabsModel.isTradeIn && (!CheckListTabsModel.oldUnitNo.isNullOrEmpty() || !CheckListTabsModel.oldUnitNo.isNullOrBlank())) {
                equipmentNos =
                    arrayListOf(CheckListTabsModel.unitNo!!, CheckListTabsModel.oldUnitNo!!)
            } else {
                equipmentNos = arrayListOf(CheckListTabsModel.unitNo!!)
            }

            // The service order number and sosList are sent only for module "1"; the page index is
            // equipHistoryPageIndex, and transIDReport goes last. Only tenantCode is forced
            // non-null.
            var payload: GetTransactionsByUserOrEquipReq = GetTransactionsByUserOrEquipReq(
                CheckListTabsModel.templateModuleID,
                CheckListTabsModel.company,
                if (CheckListTabsModel.templateModuleID.equals("1")) CheckListTabsModel.sONo else "",
                if (CheckListTabsModel.templateModuleID.equals("1")) CheckListTabsModel.sosList else ArrayList(),
                equipmentNos,
                CheckListTabsModel.employeeCode,
                CheckListTabsModel.equipHistoryPageIndex,
                CheckListTabsModel.tenantCode!!,
                transactionStatus,
                CheckListTabsModel.transIDReport
            )

            var strReq = "Request Data : " + Gson().toJson(payload)
            Log.d("APIManager", "EquipmentDetails $strReq")

            var stackTrace = Thread.currentThread().stackTrace
            setAPILog(
                context!!,
                stackTrace,
                "GetTransactionsByUserOrEquip",
                strReq,
                LogTraceConstants.getUtilityData(context)!!,
                "I"
            )
            val result =
                apiService.getTransactionsByUserOrEquip(
                    "Bearer " + CheckListTabsModel.jwt_token,
                    payload
                )

            EETLog.saveUserJourney("eForms: getTransactionsByUserOrEquip Called")
            result?.enqueue(GetTransactionsByUserOrEquipCallback(context, successCallBack))

        } catch (ex: Exception) {
            if (null != successCallBack) {
                // This failure map carries the localized PlzTryLater text for display.
                val callBackResponse = getCallBackResponse(
                    0,
                    false,
                    LocalizationDataManager.getInstance()!!
                        .getValueByResourceCode("PlzTryLater"),
                    true,
                    true,
                )
                successCallBack!!.callBack(callBackResponse)
            }
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )

        }
    }


    /**
     * Fetches the app configuration for the tenant only, without a Bearer header;
     * FormsAppConfigCallback handles the reply. callGetAppConfig uses it during start-up.
     */
    fun getFormsAppConfig(context: Context?, successCallBack: ICallBackHelper?) {
        try {
            val apiService = ApiClient.client!!.create(ApiInterface::class.java)

            val request = AppConfigReq(CheckListTabsModel.tenantCode!!)
            Log.d("APIManager", "Request Data : " + Gson().toJson(request))

            setAPILog(context, Thread.currentThread().stackTrace, "GetAppConfig", "Request Data : " +Gson().toJson(request), LogTraceConstants.getUtilityData(context!!)!!,"I")

            val call = apiService.getFormsAppConfig(request)
            EETLog.saveUserJourney("eForms: getFormsAppConfig Called")
            call?.enqueue(FormsAppConfigCallback(context, successCallBack))

        } catch (e: Exception) {
            successCallBack?.callBack(getCallBackResponse(0, false, "", true, true))
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Sends the request prepared in CheckListTabsModel.offlineTemplateReq as it stands. Failure
     * before sending reports the plain Boolean false.
     */
    fun getOfflineTemplateData(context: Context?, successCallBack: ICallBackHelper?) {
        try {
            val apiService = ApiClient.client!!.create(ApiInterface::class.java)

            setAPILog(context, Thread.currentThread().stackTrace, "GetOfflineTemplateData", "Request Data : " +Gson().toJson(CheckListTabsModel.offlineTemplateReq), LogTraceConstants.getUtilityData(context!!)!!,"I")

            val call = apiService.getOfflineTemplateData("Bearer ${CheckListTabsModel.jwt_token}", CheckListTabsModel.offlineTemplateReq)
            EETLog.saveUserJourney("eForms: getOfflineTemplateData Called")
            call?.enqueue(OfflineTemplateDataCallback(context, successCallBack))

        } catch (e: Exception) {
            successCallBack?.callBack(false)
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Sends CheckListTabsModel.getChecklistReq, which must be set; a null one throws at the log
     * line and the failure map is sent.
     */
    fun getChecklist(context: Context?, successCallBack: ICallBackHelper?) {
        try {
            val apiService = ApiClient.client!!.create(ApiInterface::class.java)

            setAPILog(context, Thread.currentThread().stackTrace, "GetChecklist", "Request Data : " +Gson().toJson(CheckListTabsModel.getChecklistReq!!), LogTraceConstants.getUtilityData(context!!)!!,"I")

            val call = apiService.getChecklist("Bearer ${CheckListTabsModel.jwt_token}", CheckListTabsModel.getChecklistReq!!)
            EETLog.saveUserJourney("eForms: getChecklist Called")
            call?.enqueue(GetChecklistCallback(context, successCallBack))

        } catch (e: Exception) {
            successCallBack?.callBack(getCallBackResponse(0, false, "", true, false))
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Fetches the history of the transactions in listTransactions. The page index is sent as text,
     * the sixth field is the fixed text "1", and the culture is cultureCode rather than
     * cultureValue.
     */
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
            // isSyncAPICall goes with the callback so TransactionsHistoryByUserOrEquipCallback
            // knows whether the call is part of a sync.
            call?.enqueue(TransactionsHistoryByUserOrEquipCallback(context, isSyncAPICall, successCallBack))

        } catch (e: Exception) {
            successCallBack?.callBack(getCallBackResponse(0, false, "", true, true))
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Registers the transaction with the inspection service. Every field falls back when null,
     * activityNo to "0" and the rest to "", so unlike most builders here this one does not throw
     * on missing model data; the tenant sent is inspectiontenantCode.
     */
    fun setFormsTransaction(context: Context?, successCallBack: ICallBackHelper?) {
        try {
            val apiService = ApiClient.clientInspection!!.create(ApiInterfaceInspection::class.java)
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
            Log.d("APIManager", "Einspection+ Bearer ***")
            call?.enqueue(SetFormsTransactionCallBack(context, successCallBack))

        } catch (e: Exception) {
            successCallBack?.callBack(getCallBackResponse(0, false, "", true, true))
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }

    }

    /**
     * Sends one rental-contract question and answer with the contract data of CheckListTabsModel;
     * callParentMethod calls it with three blanks. Before building the request it rewrites
     * selectedRentalEndDateTime in the shared model.
     */
    fun updateRentalContractStatus(context: Context?, successCallBack: ICallBackHelper?, questionCode: String, question: String, answer: String) {
        try {
            val apiService = ApiClient.clientInspection!!.create(ApiInterfaceInspection::class.java)

            // If no rental end date has been selected, fall back to the rental end date
            if (CheckListTabsModel.selectedRentalEndDateTime.isNullOrEmpty()) {
                // The fallback is written into CheckListTabsModel, so it remains there for later
                // calls.
                CheckListTabsModel.selectedRentalEndDateTime = CheckListTabsModel.rentalEndDate
            }

            // reset date time if activity number is not "1"
            if (CheckListTabsModel.activityNo != "1") {
                // This runs after the fallback, so for any activityNo other than "1", null
                // included, the end date is sent blank even when rentalEndDate was just copied;
                // e.g. activityNo "2" sends "" whatever rentalEndDate holds.
                CheckListTabsModel.selectedRentalEndDateTime = ""
            }

            // The fields go in as they are, nulls included; only the end date is prepared above.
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

            Log.d("APIManager", "RequestBody RentalContractStatus \$"+ Gson().toJson(request))
            // UpdateRentalContractStatusCallback takes the callback first and the context second,
            // the reverse of most callback classes here.
            call?.enqueue(UpdateRentalContractStatusCallback(successCallBack, context))

        } catch (e: Exception) {
            successCallBack?.callBack(getCallBackResponse(0, false, "", true, true))
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }


    /**
     * Computed on each read: every access runs getMeterDetails again and returns a new list, so a
     * Meter changed through one read is not seen through the next. From Java the getter is
     * meterDetailsOf.
     */
    @get:JvmName("meterDetailsOf") val meterDetails: List<Meter> get() = getMeterDetails()

    /**
     * Builds the meters whose readings must go to the service, from the answers in
     * questionCategoryInfo and the stored values in dynamicFieldData. Within each category,
     * sequence counts answerTypeId "1" questions from 1 and picks the CurrentReading_n, MeterNo_n,
     * MeterTypeNo_n, MeterType_n and TotalReading_n values. A meter is added only for a dependant
     * question of the chosen option whose reading differs from the stored one. Any exception ends
     * the scan and returns the meters collected so far.
     */
    fun getMeterDetails(): List<Meter> {
        val meterList = mutableListOf<Meter>()
        try {
            var count = 0
            CheckListTabsModel.questionCategoryInfo?.forEach { questionCategoryInfo: QuestionCategoryInfo ->
                questionCategoryInfo.questionInfo?.forEach {
                    if (it.answerTypeId.equals("25", ignoreCase = true)) count++
                }
            }
            if (count >= 0) {
                CheckListTabsModel.questionCategoryInfo?.forEach { questionCategoryInfo: QuestionCategoryInfo ->
                    var sequence = 1
                    questionCategoryInfo.questionInfo?.forEach { quesitons: QuestionInfo ->
                        val meter = Meter()
                        var selectedOption: String? = ""
                        if (quesitons.answerTypeId.equals("1", ignoreCase = true)) {
                            var isSelecitonFound = false
                            // IsMeterReplaced is true unless the answer is NO, in any letter case;
                            // selectedOption keeps the key of the last selected option and
                            // isSelecitonFound records that one exists.
                            quesitons.selectedOption?.forEach { option: SelectedOption ->
                                meter.IsMeterReplaced = !option.value!!.toString().equals("NO", true)
                                selectedOption = option.key.toString()
                                isSelecitonFound = true
                            }

                            // A question with no selected option adds no meter but still moves
                            // sequence on.
                            if (isSelecitonFound) {
                                quesitons.options?.forEach { options: Option ->
                                    Log.d("APIManager", "Questions $options")

                                    // AppConstants.isMeterControl on the dependant question's
                                    // data-source name decides whether it is compared at all; when
                                    // false no meter is added for it.
                                    options.dependantQuestion?.forEach { dependentQuestion: QuestionInfo ->
                                        var meterChangeNeeded =
                                            AppConstants.isMeterControl(dependentQuestion.properties?.dynamicDataSourceMasterName)
                                        // Only the selected answer's meter is sent, and only when its reading differs from the stored one
                                        if (meterChangeNeeded) {
                                            // Only the dependant questions of the option the user
                                            // picked, whose anserID equals the selected key, are
                                            // compared; the rest are skipped.
                                            if (selectedOption == options.anserID) {
                                                // The stored value is cast to Double; a value of
                                                // another type makes the cast throw and ends the
                                                // whole scan through the catch below.
                                                var currentReadingValFromApi =
                                                    AppConstants.getDynamicSourceValue(
                                                        "CurrentReading_${sequence}",
                                                        CheckListTabsModel.dynamicFieldData!![dependentQuestion.properties?.dynamicDataSourceMasterName]
                                                    ) as Double
                                                // An empty answer falls back to the stored reading,
                                                // which makes the two equal so no meter is sent;
                                                // e.g. stored 120.0 with answer "135" is a change,
                                                // while "" or "120" is not.
                                                val selectedValue = dependentQuestion.selectedOption?.get(0)!!.value
                                                var currentReadingAsDouble =
                                                    selectedValue.toString().run {
                                                        if (this.isNotEmpty())
                                                            selectedValue.toString().toDouble()
                                                        else
                                                            currentReadingValFromApi
                                                    }

                                                Log.d(
                                                    "APIManager", "getMeterDetails: " +
                                                            "currentReadingValFromApi:$currentReadingValFromApi" +
                                                            ", currentReadingAsDouble:$currentReadingAsDouble"
                                                )
                                                meterChangeNeeded =
                                                    currentReadingValFromApi != currentReadingAsDouble
                                            } else {
                                                meterChangeNeeded = false
                                            }
                                        }
                                        if (meterChangeNeeded) {

                                            // These values use the same _n suffix as the
                                            // comparison above; MeterNo and MeterTypeNo are stored
                                            // as Double and cut to Int.
                                            val currentReadFromApi = AppConstants.getDynamicSourceValue(
                                                "CurrentReading_${sequence}",
                                                CheckListTabsModel.dynamicFieldData!![dependentQuestion.properties?.dynamicDataSourceMasterName]
                                            ) as Double

                                            val readMeterNo =
                                                AppConstants.getDynamicSourceValue(
                                                    "MeterNo" + "_" + sequence,
                                                    CheckListTabsModel.dynamicFieldData!![dependentQuestion.properties?.dynamicDataSourceMasterName]
                                                ) as Double
                                            meter.MeterNo = readMeterNo.toInt()

                                            val readMeterTypeNo =
                                                AppConstants.getDynamicSourceValue(
                                                    "MeterTypeNo" + "_" + sequence,
                                                    CheckListTabsModel.dynamicFieldData!![dependentQuestion.properties?.dynamicDataSourceMasterName]
                                                ) as Double
                                            meter.MeterTypeNo = readMeterTypeNo.toInt()

                                            val readMeterTypeAsString =
                                                AppConstants.getDynamicSourceValue(
                                                    "MeterType" + "_" + sequence,
                                                    CheckListTabsModel.dynamicFieldData!![dependentQuestion.properties?.dynamicDataSourceMasterName]
                                                ) as String
                                            meter.MeterType = readMeterTypeAsString

                                            // PreviousReading is the stored current reading cut to
                                            // an Int, e.g. 120.7 gives 120.
                                            meter.PreviousReading = currentReadFromApi.toInt()

                                            val totalReadFromApi =
                                                AppConstants.getDynamicSourceValue(
                                                    "TotalReading_${sequence}",
                                                    CheckListTabsModel.dynamicFieldData!![dependentQuestion.properties?.dynamicDataSourceMasterName]
                                                ) as Double

                                            dependentQuestion.selectedOption?.let {
                                                if (it.isNotEmpty()) {
                                                    it.forEach { selectedOption: SelectedOption ->
                                                        meter.SequenceNo = sequence
                                                        // With several answers each one overwrites
                                                        // CurrentReading and TotalReading, so the last
                                                        // counts; an empty answer keeps the stored reading.
                                                        val checkValue = selectedOption.value.toString()
                                                        if (checkValue.isNotEmpty()) {
                                                            meter.CurrentReading = checkValue.toDouble()
                                                        } else {
                                                            meter.CurrentReading = currentReadFromApi
                                                        }
                                                        // While LastReading is 0.0 the new total is the
                                                        // stored total plus the answer minus the stored
                                                        // current reading, e.g. stored current 120, answer
                                                        // 135 and stored total 1000 give 1015; otherwise
                                                        // LastReading takes the stored current reading's
                                                        // place in that subtraction.
                                                        meter.TotalReading =
                                                            ((if (meter.LastReading.compareTo(0.0) == 0) {
                                                                meter.CurrentReading - currentReadFromApi
                                                            } else {
                                                                meter.CurrentReading - meter.LastReading
                                                            }) + totalReadFromApi)

                                                    }
                                                }
                                            }
                                            // LastReading is set only after TotalReading was
                                            // computed: to the current reading for a replaced
                                            // meter, to 0.0 otherwise.
                                            if (meter.IsMeterReplaced) meter.LastReading =
                                                meter.CurrentReading
                                            else meter.LastReading = 0.0
                                            meterList.add(meter)
                                        }
                                    }
                                }
                            }
                            // sequence rises once per answerTypeId "1" question whether or not a
                            // meter was added, so the n-th such question of a category always
                            // reads the _n values.
                            sequence++
                        }
                    }
                }
            }

        } catch (e: Exception) {
            // Errors are only printed here, not sent to EETLog, and the partial list is returned.
            e.printStackTrace()
        }
        return meterList
    }

    /**
     * Sends the changed meter readings of the form to the inspection service, or reports success
     * without a request when there is nothing to send.
     */
    fun updatMeterReadingStatus(context: Context?, successCallBack: ICallBackHelper?) {
        try {
            // meterDetailsList below refers to this same list, so changes made through either name
            // reach the request, whose MeterList is meterDetailsSnap.
            val meterDetailsSnap = getMeterDetails()
            Log.d("APIManager", "MeterDetailList " + meterDetailsSnap.size)
            var meterDetailsList = meterDetailsSnap
            // With no meters, or with meter updates not allowed, the caller gets RespCode 99,
            // Status true and no pop-up, and no request is made. isMeterAuthorisized must be
            // non-null when meters exist; with an empty list the || stops before reading it.
            if (meterDetailsList.isEmpty() || !CheckListTabsModel.isMeterAuthorisized!!) {
                successCallBack?.callBack(getCallBackResponse(99, true, "", false, false))
                return
            } else {
                // For each category named exactly Meter Reading, every dynamicFieldData entry is
                // scanned; a MeterSequence_1 value written with a point, e.g. "3.0", sets the
                // first meter's SequenceNo to 3, and one without a point leaves the sequence from
                // getMeterDetails. Index 0 exists because the empty case returned above.
                CheckListTabsModel.questionCategoryInfo?.forEach { questionCategoryInfo: QuestionCategoryInfo ->
                    if (questionCategoryInfo.questionCategoryName.equals(
                            "Meter Reading",
                            false
                        )
                    ) {
                        CheckListTabsModel.dynamicFieldData!!.forEach {
                            Log.d(
                                "APIManager",
                                "Dynamic Field Data " + it.key + " - " + it.value
                            )
                            it.value.forEach { dynamicFieldDataRes: DynamicFieldDataRes ->

                                if (dynamicFieldDataRes.key.equals(
                                        "MeterSequence_1",
                                        false
                                    ) && dynamicFieldDataRes.value.toString().contains(".")
                                ) {
                                    meterDetailsSnap[0].SequenceNo =
                                        dynamicFieldDataRes.value.toString().split(".")[0]
                                            .toInt()
                                }
                                Log.d(
                                    "APIManager",
                                    "Dynamic Field Data " + dynamicFieldDataRes.key + " - " + dynamicFieldDataRes.value
                                )
                            }
                        }


                    }
                }

                val retrofitInspection = ApiClient.getClientInspection()!!
                val apiInterfaceListInspection =
                    retrofitInspection.create(ApiInterfaceInspection::class.java)

                // The total of each meter passes through BigDecimal's plain text and back to
                // Double before sending.
                meterDetailsList.forEach {
                    val bigD = BigDecimal(it.TotalReading.toString())
                    val bigD1 = bigD.toPlainString()
                    it.TotalReading = bigD1.toDouble()
                }

                // activityNo must be numeric text: null gives 0, "2" gives 2, and other text
                // throws NumberFormatException, caught below as a failure. ServiceOrderNo is read
                // from SONoForMeterReading.
                var data = MeterUpdateReq(
                    ActivityNo = CheckListTabsModel.activityNo?.toInt() ?: 0,
                    Company = CheckListTabsModel.company ?: "",
                    EmployeeCode = CheckListTabsModel.employeeCode ?: "",
                    MeterList = meterDetailsSnap,
                    ModelCode = CheckListTabsModel.equipmentType ?: "",
                    RentalContractNo = CheckListTabsModel.rentalContractNo ?: "",
                    RentalPositionNo = CheckListTabsModel.rentalPositionNo ?: "",
                    SerialNo = CheckListTabsModel.serialNo ?: "",
                    ServiceCenter = CheckListTabsModel.serviceCenterKey ?: "",
                    ServiceOrderNo = CheckListTabsModel.SONoForMeterReading ?: "",
                    TenantCode = CheckListTabsModel.tenantCode ?: "",
                    UnitNo = CheckListTabsModel.unitNo ?: "",
                    UserId = CheckListTabsModel.userId ?: "",
                    UserName = CheckListTabsModel.username ?: ""
                )

                val logDataReq = "Request Data : " + Gson().toJson(data)
                setAPILog(
                    context!!,
                    Thread.currentThread().stackTrace,
                    "updatMeterReadingStatus",
                    logDataReq,
                    LogTraceConstants.getUtilityData(context)!!,
                    "I"
                )


                val postResponse: Call<ResponseBody>? = apiInterfaceListInspection.updateMeterReading(
                    "Bearer " + CheckListTabsModel.jwt_token,
                    data
                )
                Log.d("APIManager", "UpdateMeterReading $" + Gson().toJson(data))

                // Any HTTP reply reaches the caller with its code and isSuccessful as Status,
                // without a pop-up; the body is not read. A transport failure gives RespCode 0
                // with ShowPopUp and SetUpNoMsg true.
                postResponse?.enqueue(object : Callback<ResponseBody> {
                    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                        successCallBack?.callBack(
                            getCallBackResponse(response.code(), response.isSuccessful, "", false, false)
                        )
                    }

                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        successCallBack?.callBack(getCallBackResponse(0, false, "", true, true))
                    }
                })


            }
        } catch (e: Exception) {
            successCallBack?.callBack(getCallBackResponse(0, false, "", true, true))
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e, LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }

    }

    // Calls that update the rental contract office, submit the activity to the ERP, log API calls
    // and fetch uploaded media files. meterDetails and getCallBackResponse are declared elsewhere in this class.

    fun updateRentalContractOffice(context: Context?, successCallBack: ICallBackHelper?) {
        try {
            var apiInterfaceInspection: ApiInterfaceInspection? = null
            // Sends the office change of the rental contract together with prevRentalContractReq
            // from CheckListTabsModel; all fields are passed as they are, nulls included, and
            // UpdateRentalContractOfficeCallback handles the reply.
            apiInterfaceInspection = ApiClient.clientInspection!!.create(ApiInterfaceInspection::class.java)
            val updateOfficeReq = UpdateRentalContractOffice(
                    CheckListTabsModel.unitNo,
                    CheckListTabsModel.transactionID,
                    CheckListTabsModel.cultureValue,
                    CheckListTabsModel.trnTimeZone,
                    CheckListTabsModel.email,
                    CheckListTabsModel.prevRentalContractReq,
                    CheckListTabsModel.company,
                    CheckListTabsModel.activityNo,
                    CheckListTabsModel.rentalContractNo,
                    CheckListTabsModel.rentalPositionNo,
                    CheckListTabsModel.employeeCode,
                    CheckListTabsModel.inspectiontenantCode
            )
            var logReqString = "Request Data : " + Gson().toJson(updateOfficeReq)

            setAPILog(context, Thread.currentThread().stackTrace, "updateRentalContractOffice", logReqString, LogTraceConstants.getUtilityData(context!!)!!, "I")
            val call = apiInterfaceInspection.updateRentalContractOffice(
                    "Bearer ${CheckListTabsModel.jwt_token}",  //token
                    updateOfficeReq
            )
            Log.d("APIManager", " UpdateOffice RequestBody " + "$" + Gson().toJson(updateOfficeReq).toString())

            call.enqueue(UpdateRentalContractOfficeCallback(context, successCallBack))
        } catch (e: Exception) {
            successCallBack?.callBack(getCallBackResponse(0, false, "", true, true))
            e.printStackTrace()

            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Submits the activity to the ERP with a current reading and a sequence value taken from the
     * meter data. With meters to report, currentReading is the first meter's reading and serialNo
     * is MeterSequence_1, plus one when the last meter question was answered other than NO;
     * without meters both are the stored CurrentReading_1 and MeterSequence_1 values. Both stay
     * "0" when no Meter Reading category or key is found.
     */
    fun setSubmitActivityT0Erp(context: Context?, successCallBack: ICallBackHelper?) {
        try {
            var apiInterfaceInspection: ApiInterfaceInspection? = null
            apiInterfaceInspection = ApiClient.clientInspection!!.create(ApiInterfaceInspection::class.java)
            var currentReading = "0"
            var cR = 0
            var serialNo = "0"
            var selectedR = false
            // Reads the meterDetails property, which runs getMeterDetails again.
            val meterDetails = meterDetails

            Log.d("APIManager","Meter Reading ${meterDetails.size}")
            if(meterDetails.isNotEmpty()){
                // Only the first meter's reading is sent, as text.
                currentReading = meterDetails[0].currentReading.toString()
                CheckListTabsModel.questionCategoryInfo!!.forEach { item ->
                    if (item.questionCategoryName == "Meter Reading") {
                        item.questionInfo!!.forEach { questionInfo ->
                            if (questionInfo.answerTypeId!! == "1") {
                                // cR counts answerTypeId "1" questions in Meter Reading; selectedR
                                // ends with the answer of the last one, so two meters answered YES
                                // then NO leave it false.
                                cR += 1
                                questionInfo.selectedOption!!.forEach { selectedOption ->
                                    selectedR = !selectedOption.value!!.toString().equals("NO", ignoreCase = true)
                                }
                                Log.d("APIManager","Selected Radio Button $selectedR")
                                Log.d("APIManager","Selected Radio Button $cR")
                            }
                        }
                    }
                }

                if(CheckListTabsModel.questionCategoryInfo != null){
                    CheckListTabsModel.questionCategoryInfo!!.forEach { questionCategory ->
                        if (questionCategory.questionCategoryName == "Meter Reading") {
                            val datamap = CheckListTabsModel.dynamicFieldData!!
                            datamap.forEach{ (i,s)->
                                Log.d("APIManager","Dynamic Field Data $i - $s")
                                s.forEach { (key,value) ->
                                    if (key == "MeterSequence_1") {
                                        // E.g. MeterSequence_1 "3.0" or "3" gives "4" when cR > 0
                                        // and selectedR is true and "3" otherwise; "3.5" drops its
                                        // fraction first, so it also gives "4" or "3".
                                        serialNo = if (cR>0&&selectedR) {
                                            if (value.toString().contains(".")) {
                                                (value.toString().split(".")[0].toInt() + 1).toString()
                                            } else {
                                                (value.toString().toInt() + 1).toString()
                                            }
                                        } else {
                                            if (value.toString().contains(".")) {
                                                value.toString().split(".")[0]
                                            } else {
                                                value.toString()
                                            }
                                        }
                                    }
                                    Log.d("APIManager","Dynamic Field Data $key - $value")
                                }
                            }
                        }
                    }
                }
            }else {
                if(CheckListTabsModel.questionCategoryInfo != null){
                    CheckListTabsModel.questionCategoryInfo!!.forEach { questionCategory ->
                        if (questionCategory.questionCategoryName == "Meter Reading") {
                            val datamap = CheckListTabsModel.dynamicFieldData!!
                            datamap.forEach{ (i,s)->
                                Log.d("APIManager","Dynamic Field Data $i - $s")
                                s.forEach { (key,value) ->
                                    if (key == "MeterSequence_1") {
                                        // Without meters the stored MeterSequence_1 is sent
                                        // without its decimal part and CurrentReading_1 as its
                                        // stored text.
                                        serialNo =  if (value.toString().contains(".")) {
                                            value.toString().split(".")[0]
                                        } else {
                                            value.toString()
                                        }
                                    }
                                    if (key == "CurrentReading_1") {
                                        currentReading = value.toString()
                                    }
                                    Log.d("APIManager","Dynamic Field Data $key - $value")
                                }
                            }
                        }
                    }
                }
            }

            Log.d("APIManager","Meter Reading $currentReading")
            Log.d("APIManager","Meter Reading $serialNo")


            // serialNo here is the value computed above; the equipment serial number goes
            // separately as the last field, from CheckListTabsModel.serialNo.
            val submitActivityInERpReq = SubmitActivityInErpReq(
                    currentReading,
                    serialNo,
                    CheckListTabsModel.serviceCenterKey ?:"",
                    CheckListTabsModel.transactionID ?:"",
                    CheckListTabsModel.activityNo  ?: "0",
                    CheckListTabsModel.unitNo ?: "",
                    CheckListTabsModel.inspectiontenantCode ?: "",
                    CheckListTabsModel.employeeCode ?: "",
                    CheckListTabsModel.company ?: "",
                    CheckListTabsModel.rentalContractNo ?: "",
                    CheckListTabsModel.rentalPositionNo ?: "",
                    CheckListTabsModel.serialNo ?: "",
            )
            var logReqString = "Request Data : " + Gson().toJson(submitActivityInERpReq)

            Log.d("APIManager", "SubmitToErp $logReqString")
            setAPILog(context, Thread.currentThread().stackTrace, "setSubmitActivityT0Erp", logReqString, LogTraceConstants.getUtilityData(context!!)!!, "I")
            val call = apiInterfaceInspection.submitActiviyInErp(
                    "Bearer ${CheckListTabsModel.jwt_token}",  //token
                    submitActivityInERpReq
            )
            EETLog.saveUserJourney("eForms: submitActiviyInErp Called")
            // The success or failure of the ERP submission reaches successCallBack through
            // SubmitActivityT0ErpCallback, after this method has returned.
            call.enqueue(SubmitActivityT0ErpCallback(context, successCallBack))

        } catch (e: Exception) {
            // Failure before sending gives the usual map with ShowPopUp and SetUpNoMsg true.
            if (successCallBack != null) {
                successCallBack.callBack(getCallBackResponse(0, false, "", true, true))
            }
            e.printStackTrace()

            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }
    //for trace

    fun setAPILog(context: Context?, stackTrace: Array<StackTraceElement>, methodName: String, message: String?, utilityDataModel: UtilityDataModel?, module: String) {
        try {
            // module picks the log entry: "I" writes the method name and request text as an API
            // trace with normal severity, "T" and "E" both write "API call Success" as a trace,
            // with normal and high severity, and any other value writes nothing; message is used
            // only for "I". Exceptions inside, such as a null utilityDataModel meeting !!, are
            // caught and logged here and do not reach the caller.
            if (module.equals("I", ignoreCase = true)) {
                val strParams = "$methodName API Parameters : \n$message"
                try {
                    LogTraceHelper.info(context, LogTraceConstants.traceDetails(stackTrace, strParams, LogConstants.TRACE_LEVEL.API_TRACE.toString(), LogConstants.LOG_SEVERITY.NORMAL.toString()), LogTraceConstants.checklist, utilityDataModel!!)
                } catch (e: Exception) {
                    e.printStackTrace()

                    EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
                }
            } else if (module.equals("T", ignoreCase = true)) {
                LogTraceHelper.trace(context, LogConstants.traceDetails(stackTrace, "$methodName API call Success ", LogConstants.TRACE_LEVEL.API_TRACE.toString(), LogConstants.LOG_SEVERITY.NORMAL.toString()), LogTraceConstants.checklist, utilityDataModel!!)
            } else if (module.equals("E", ignoreCase = true)) {
                LogTraceHelper.trace(context, LogConstants.traceDetails(stackTrace, "$methodName API call Success ", LogConstants.TRACE_LEVEL.API_TRACE.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), LogTraceConstants.checklist, utilityDataModel!!)
            }
        } catch(e: Exception) {
            e.printStackTrace()

            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Lists the media files uploaded for the current transaction; the third request field is the
     * fixed text "true", and UploadedMediaFilesCallback handles the reply.
     */
    fun getUploadedMediaFiles(context: Context?, successCallBack: ICallBackHelper?) {
        try {
            val client = ApiClient.client!!
            val api_interface = client.create(ApiInterface::class.java)
            val getUploadedMediaFilesReq = GetUploadedMediaFilesReq(
                    CheckListTabsModel.transactionID!!,
                    CheckListTabsModel.tenantCode!!,
                    "true")
            var logReqString = "Request Data : " + Gson().toJson(getUploadedMediaFilesReq)

            Log.d("APIManager", "message")

            setAPILog(context, Thread.currentThread().stackTrace, "GetUploadedMediaFiles", logReqString, LogTraceConstants.getUtilityData(context!!)!!, "I")
            val call = api_interface.getUploadedMediaFiles(
                    "Bearer " + CheckListTabsModel.jwt_token,  //token
                    getUploadedMediaFilesReq
            )
            EETLog.saveUserJourney("eForms: getUploadedMediaFiles Called")
            Log.e("upload media respcode", getUploadedMediaFilesReq.toString())
            call?.enqueue(UploadedMediaFilesCallback(context, successCallBack))
        } catch (e: Exception) {
            if (successCallBack != null) {
                successCallBack.callBack(getCallBackResponse(0, false, "", true, true))
            }
            e.printStackTrace()

            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }


    /**
     * Deletes a media file with the request the caller built; DeleteMediaFilesCallback handles the
     * reply, and only failures before sending are reported here.
     */
    fun deleteMediaFiles(context: Context?, req: FileDeleteReq, successCallBack: ICallBackHelper?) {

        try {

            val apiService = ApiClient.getClient()!!.create(ApiInterface::class.java)

            setAPILog(context!!, Thread.currentThread().stackTrace, "deleteMediaFiles", "Request Data : "+ Gson().toJson(req),
                LogTraceConstants.getUtilityData(context)!!,
                "I"
            )

            val response =
                apiService.deleteMediaFile(
                    "Bearer " + CheckListTabsModel.jwt_token, req
                )

            Gson().toJson(req)
            EETLog.saveUserJourney("eForms: deleteMediaFile Called")

            response?.enqueue(DeleteMediaFilesCallback(context,successCallBack))

        }catch (e: Exception){

            successCallBack?.callBack(getCallBackResponse(0, false, "", true, true))

            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(e,LogConstants.LOG_LEVEL.ERROR.toString(),LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }

    }


    /**
     * Sends each chunk in lstFileChunkReq as its own saveFileChunk request, enqueued one after
     * another in list order, so their replies can arrive in any order; each goes to an
     * UploadChunkCallback that holds the whole list. It starts only with a connection and in
     * mobile view; otherwise the upload is stopped through
     * AppConstants.stopDocumnetUploadingProcess with the transaction id of checklistTabsModel,
     * which must be numeric text.
     */
    fun uploadMultiFileSaveChunkEnqueDocumentLib(context: Context?, lstFileChunkReq: List<FileChunkReq>, successCallBack: ICallBackHelper?, checklistTabsModel : CheckListTabsModel) {
        if (ChecklistConstants.checkNetworkConnection() && SessionHelper.IsMobileView()) {
            try {
                val apiService = ApiClient.getClient()!!.create(ApiInterface::class.java)
                for (fileChunkReqModel in lstFileChunkReq) {
                    // The connection is checked again before each chunk, so a list can end partly
                    // sent and partly failed.
                    if(ChecklistConstants.checkNetworkConnection()) {
                        Log.d("APIManager","SALES VALUE "+ fileChunkReqModel.isSales)
                    // The transaction id and tenant code in the log text come from the first chunk
                    // of the list for every chunk.
                    val controlDetails =
                        "TransactionId : ${lstFileChunkReq[0].transactionId}\nTenantCode : ${lstFileChunkReq[0].tenantCode}\nChunkName : ${fileChunkReqModel.chunkName}\n"
                    var fileChunkCompletedList: ArrayList<String> = arrayListOf()

                    setAPILog(
                        context!!,
                        Thread.currentThread().stackTrace,
                        "uploadMultiFileChunkDocumentLib",
                        controlDetails,
                        LogTraceConstants.getUtilityData(context)!!,
                        "I"
                    )

                    val call =
                        apiService.saveFileChunk(
                            "Bearer " + CheckListTabsModel.jwt_token, fileChunkReqModel
                        )
                    EETLog.saveUserJourney(
                        "eForms: saveFileChunk Called for ${fileChunkReqModel.chunkName}"
                    )
                    call?.enqueue(
                        UploadChunkCallback(
                            fileChunkReqModel, lstFileChunkReq, context, controlDetails,checklistTabsModel,successCallBack
                        )
                    )

                }else{

                        // A chunk found offline is logged, its file name stored as failed for its
                        // transaction, its upload status updated and an error broadcast sent
                        // without an alert; the caller then gets RespCode 404 with the no-network
                        // text, once per such chunk.
                        LogTraceHelper.error(
                            context!!,
                            LogConstants.traceDetails(
                                Thread.currentThread().stackTrace,
                                "API call failed due to no network",
                                LogConstants.TRACE_LEVEL.API_TRACE.toString(),
                                LogConstants.LOG_SEVERITY.NORMAL.toString()
                            ),
                            LogTraceConstants.checklist,
                            LogTraceConstants.getUtilityData(context)!!
                        )


                        //Handle failed file data
                        val failedFiles = arrayListOf<String>()
                        failedFiles.add(fileChunkReqModel.fileName)
                        AppConstants.storeFailedFileNames(context, failedFiles,fileChunkReqModel.transactionId)
                        CDHelper.UpdateUploadStatus(context,fileChunkReqModel.fileName)
                        AppConstants.sendErrorBroadcast(context, isBroadCast = true, showAlert = false)

                        successCallBack?.callBack(getCallBackResponse
                            (
                                fileChunkReqModel.fileName,
                                404,
                                0,
                                false,
                                false,
                                "API call failed due to no network",
                                true,
                                true
                            ))

                    }
                }
            } catch (e: Exception) {
                // An exception stops the loop; chunks already enqueued still run and report
                // through their own callbacks, while the caller also gets a generic failure map.
                successCallBack?.callBack(getCallBackResponse(0, false, "", true, true))

                e.printStackTrace()
                EETLog.error(
                    SessionHelper.getAppContext(),
                    LogConstants.logDetails(e,LogConstants.LOG_LEVEL.ERROR.toString(),LogConstants.LOG_SEVERITY.HIGH.toString()),
                    AppConstants.EX,
                    LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
                )
            }
        } else {
            AppConstants.stopDocumnetUploadingProcess(context!!,false,checklistTabsModel.transactionID!!.toInt(),checklistTabsModel.isEnableNotification)
        }
    }



    /**
     * Sends one chunk of an offline transaction. The request keeps its own transactionId, and
     * newTransactionId goes along to UploadOfflineTransactionFileChunkCallback with the request.
     */
    fun uploadOfflineTransactionFileChunk(context: Context?, fileChunkReq: FileChunkReq, newTransactionId :String, successCallBack: ICallBackHelper?) {

        try {

            val apiService = ApiClient.getClient()!!.create(ApiInterface::class.java)

            val controlDetails =
                "TransactionId : ${fileChunkReq.transactionId}\nTenantCode : ${fileChunkReq.tenantCode}\nChunkName : ${fileChunkReq.chunkName}\n"

            // The request is logged before the connection check, so an offline attempt is traced
            // too.
            setAPILog(context!!, Thread.currentThread().stackTrace, "uploadOfflineTransactionFileChunk", controlDetails,
                LogTraceConstants.getUtilityData(context)!!,
                "I"
            )
            if(ChecklistConstants.checkNetworkConnection()) {
                val response =
                    apiService.saveFileChunk(
                        "Bearer " + CheckListTabsModel.jwt_token, fileChunkReq
                    )

            EETLog.saveUserJourney("eForms: saveFileChunk Called for ChunkName: ${fileChunkReq.chunkName}")

                response?.enqueue(
                    UploadOfflineTransactionFileChunkCallback(
                        fileChunkReq,context, controlDetails, newTransactionId,successCallBack
                        )
                    )
            }else{
                // Offline: the file is stored as failed under the chunk's transactionId, its
                // upload status updated, the failure logged, and the caller gets RespCode 404 with
                // the message.
                val failedFiles = arrayListOf<String>()
                failedFiles.add(fileChunkReq.fileName)
                AppConstants.storeFailedFileNames(context, failedFiles,fileChunkReq.transactionId)
                CDHelper.UpdateUploadStatus(context,fileChunkReq.fileName)

                val message = "saveFileChunk API call failed due to no network for ChunkName: ${fileChunkReq.chunkName}"

                LogTraceHelper.error(
                    context,
                    LogConstants.traceDetails(
                        Thread.currentThread().stackTrace,
                        message,
                        LogConstants.TRACE_LEVEL.API_TRACE.toString(),
                        LogConstants.LOG_SEVERITY.NORMAL.toString()
                    ),
                    LogTraceConstants.checklist,
                    LogTraceConstants.getUtilityData(context)!!
                )

                successCallBack?.callBack(getCallBackResponse(
                        fileChunkReq.fileName,
                        404,
                        0,
                        false,
                        false,
                        message,
                        true,
                        true
                    ))
            }
        }catch (e: Exception){
            // On an exception the upload status is updated and the caller gets RespCode 0; the
            // file is not added to the failed list on this path.
            CDHelper.UpdateUploadStatus(context,fileChunkReq.fileName)
            successCallBack?.callBack(getCallBackResponse(
                    fileChunkReq.fileName,
                    0,
                    0,
                    false,
                    false,
                    "",
                    true,
                    true
                ))

            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(e,LogConstants.LOG_LEVEL.ERROR.toString(),LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }
    /**
     * Marks one file as failed with the same two steps the offline branches use: the upload status
     * through CDHelper, then the name in the failed-file list of the transaction.
     */
    fun failUpdateinDb(context: Context,fileName : String,transactionID : String) {
        try {
            CDHelper.UpdateUploadStatus(context,fileName)
            var fileChunkCompletedList: ArrayList<String> = arrayListOf()
            fileChunkCompletedList.add(fileName)
            AppConstants.storeFailedFileNames(context, fileChunkCompletedList,transactionID)

        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(e,LogConstants.LOG_LEVEL.ERROR.toString(),LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }



    /**
     * Runs synchronously: execute blocks the calling thread until the server answers, so it must
     * be called off the main thread, and successCallBack runs on that thread before the method
     * returns. The Bearer token is that of the checklistTabsModel instance passed in. 200 reports
     * success, 401 reports failure without a message, and any other code stops the upload, updates
     * each file's upload status and reports an error read from the error body.
     */
    fun saveFileUploadCommonDataForDocumentLib(context: Context?, saveFileUploadCommonDataReq: SaveFileUploadCommonDataReq, checklistTabsModel: CheckListTabsModel, successCallBack: ICallBackHelper?) {
        try {

            var api = ApiClient.client!!.create(ApiInterface::class.java)
            val request = "Request Data : " + Gson().toJson(saveFileUploadCommonDataReq)

            setAPILog(context, Thread.currentThread().stackTrace, "saveFileUploadCommonDataForDocumentLib", request, LogTraceConstants.getUtilityData(context!!)!!, "I")
            val call = api.saveFileUploadCommonData("Bearer " + checklistTabsModel.jwt_token, saveFileUploadCommonDataReq)
            EETLog.saveUserJourney("eForms: saveFileUploadCommonData Called")
            val response = call?.execute()
            // execute returns a Response for any HTTP status; errorCode keeps that status for the
            // branches below.
            val errorCode = response!!.code()

            if (response.code() == 200) {

                val isSaved = response.body()

                setAPILog(context, Thread.currentThread().stackTrace, "saveFileUploadCommonDataForDocumentLib", "", LogTraceConstants.getUtilityData(context)!!, "T")
                // totalFileCount is text: "3" gives Status true with a pop-up, "0" gives Status
                // false without one, and non-numeric text throws into the outer catch, which
                // reports RespCode 0.
                successCallBack?.callBack(getCallBackResponse(response.code(), (saveFileUploadCommonDataReq.totalFileCount.toInt()) > 0, "", (saveFileUploadCommonDataReq.totalFileCount.toInt()) > 0, false))

                Log.e("", "")

            } else if (response.code() == 401) {
                // A 401 is logged and reported without changing the files' upload status or
                // stopping the upload process.
                var logInfo = "API call failed, " + response.code() + " - " + response.message()
                var traceInfo = LogConstants.traceDetails(Thread.currentThread().stackTrace, logInfo, LogConstants.TRACE_LEVEL.API_TRACE.toString(), LogConstants.LOG_SEVERITY.NORMAL.toString())
                LogTraceHelper.error(context, traceInfo, LogTraceConstants.getChecklist(), LogTraceConstants.getUtilityData(context)!!)
                successCallBack?.callBack(getCallBackResponse(response.code(), false, "", true, false))

            } else {
                var logInfo = "API call failed, " + response.code() + " - " + response.message()
                var traceInfo = LogConstants.traceDetails(Thread.currentThread().stackTrace, logInfo, LogConstants.TRACE_LEVEL.API_TRACE.toString(), LogConstants.LOG_SEVERITY.NORMAL.toString())
                LogTraceHelper.error(context, traceInfo, LogTraceConstants.getChecklist(), LogTraceConstants.getUtilityData(context)!!)

                try {
                    // 500 sends the broadcast with isBroadCast false and showAlert true, 503 with
                    // isBroadCast true and showAlert false, matching the named arguments used in
                    // the upload loop; other codes send none.
                    when (errorCode) {
                        500 -> {
                            AppConstants.sendErrorBroadcast(context, false, true)
                        }
                        503 -> {
                            AppConstants.sendErrorBroadcast(context, true, false)
                        }
                    }
                    // lstFileDetails must be non-null; each listed file gets its upload status
                    // updated.
                    for (i in 0 until saveFileUploadCommonDataReq.lstFileDetails!!.size) {
                        CDHelper.UpdateUploadStatus(context, saveFileUploadCommonDataReq.lstFileDetails!![i].fileName)
                    }

                    // The upload process of the transaction is stopped; transactionID must be
                    // numeric text.
                    AppConstants.stopDocumnetUploadingProcess(context, false, checklistTabsModel.transactionID!!.toInt(), checklistTabsModel.isEnableNotification)

                    var parser = JsonParser();
                    try {
                        if (response.errorBody() != null) {
                            // The error body must be a JSON object; other content throws an
                            // exception that is not an IOException, so the outer catch reports
                            // PlzTryLater with the HTTP code.
                            var asobject = parser.parse(response.errorBody()!!.charStream()).asJsonObject
                            var errorcode = "0"
                            var errordescription = "0"
                            if (asobject.has("ErrorCode") && asobject.get("ErrorCode") != null) {
                                // JsonElement.toString() keeps the quotes of a JSON string, so
                                // they are removed here, as from ErrorDescription, and a string
                                // ErrorCode "888" matches below like a numeric one.
                                errorcode = asobject.get("ErrorCode").toString().trim().replace("\"", "")

                            }
                            if (asobject.has("ErrorDescription") && asobject.get("ErrorDescription") != null) {
                                errordescription = asobject.get("ErrorDescription").toString().trim().replace("\"", "")
                            }
                            // ErrorCode 888, or a description equal to the IDMDown string in any
                            // letter case, maps to the localized IDMServiceDown text. Every other
                            // body reply also uses RespCode 888, with the message taken in order
                            // from the description through convertBDEMessage, the HTTP reason
                            // phrase, then PlzTryLater. A body without ErrorDescription leaves it
                            // at "0", which is not empty, so convertBDEMessage gets "0".
                            if (errorcode.equals("888", ignoreCase = true) ||
                                    errordescription.equals(context.resources.getString(R.string.IDMDown), ignoreCase = true)) {

                                successCallBack?.callBack(getCallBackResponse(888, false, LocalizationDataManager.getInstance()?.getValueByResourceCode("IDMServiceDown") ?: "NA", true, false))
                            } else {
                                when {
                                    errordescription != "" -> successCallBack?.callBack(getCallBackResponse(888, false, ChecklistConstants.convertBDEMessage(context, errordescription)!!, true, false))
                                    response.message() != null && response.message() != "" -> successCallBack?.callBack(getCallBackResponse(888, false, response.message(), true, false))
                                    else -> successCallBack?.callBack(getCallBackResponse(888, false, LocalizationDataManager.getInstance()?.getValueByResourceCode("PlzTryLater") ?: "NA", true, false))
                                }
                            }
                        } else {
                            // Without an error body the real HTTP code is passed on with the
                            // FormsUnavail text.
                            successCallBack?.callBack(getCallBackResponse(errorCode, false, LocalizationDataManager.getInstance()?.getValueByResourceCode("FormsUnavail") ?: "NA", true, false))
                        }

                    } catch (e: IOException) {
                        e.printStackTrace()
                        EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
                        // Reading the error body failed; the caller gets PlzTryLater with the HTTP
                        // code.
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
            successCallBack?.callBack(getCallBackResponse(0, false, "", true, false))
            e.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }
    }

    /**
     * Takes start-up one step per call: with no token and no attempt yet it authenticates, else
     * with no config and no attempt it loads app config, else it hides progress and reports.
     * ValidateUserCallBack and GetAppConfigCallBack decide what follows each request. Without a
     * connection it reports false at once, without showing progress.
     */
    fun callAuthWithGlobalConfig(context: Context, authGlobal: IAuthencateGlobal) {
        try {

            if (ChecklistConstants.checkNetworkConnection()) {
                Log.d("APIManager", "callWithAuthConfig")
                // The first two branches leave the progress showing while their request runs; only
                // the last hides it here.
                UIHelper.showProgress(context, true)

                if (CheckListTabsModel.jwt_token.isNullOrEmpty() && !isAuthenticateApiCalled) {
                    Log.d("APIManager", "callValidateUser")
                    callValidateUser(context, authGlobal)

                } else if (CheckListTabsModel.configMap.isNullOrEmpty() && !isAppConfigApiCalled) {
                    Log.d("APIManager", "callGetAppConfig")
                    callGetAppConfig(context, authGlobal)

                } else {


                    UIHelper.showProgress(context, false)
                    // In this branch a token exists or authentication was tried: a token gives
                    // true, while an empty token with isAuthenticateApiCalled true gives false,
                    // the failed case handled next.
                    authGlobal.isAuthWithConfig(!CheckListTabsModel.jwt_token.isNullOrEmpty() || !isAuthenticateApiCalled)

                    // Authentication failed: reset the flags so the calls are made again
                    if (CheckListTabsModel.jwt_token.isNullOrEmpty() && isAuthenticateApiCalled) {
                        isAuthenticateApiCalled = false
                        isAppConfigApiCalled = false
                        isLocalizationApiCalled = false
                    }
                }
            } else {
                authGlobal.isAuthWithConfig(false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)

        }
    }

    private fun callValidateUser(context: Context, authGlobal: IAuthencateGlobal) {
        try {
            // ValidateUserCallBack receives the authentication reply together with authGlobal.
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

    private fun callGetAppConfig(context: Context, authGlobal: IAuthencateGlobal) {
        try {
            // GetAppConfigCallBack receives the app-config reply together with authGlobal.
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



    /**
     * Start-up step after app config: fetches localized texts, then checks for an existing service
     * order, then loads config from the database off the main thread and reports through
     * authGlobal. A false Status at either request restarts the step from localization until
     * callCounter reaches 2, when a pop-up with ErrMsg is shown and the counter goes back to 0.
     */
    private fun callGetLocalizedData(context: Context, authGlobal: IAuthencateGlobal) {
        try {
            // Set before the request, so it stays true when the request fails.
            isLocalizationApiCalled = true
            getLocalizationData(context, object : ICallBackHelper {
                override fun callBack(data: Any?) {
                    val valuesMap = data as HashMap<String, Any>?
                    var status = false
                    var errMsg = ""
                    try {
                        if (valuesMap != null) {
                            // A missing map or a Status that is not a Boolean counts as failure.
                            status = valuesMap.get("Status") as? Boolean ?: false
                            errMsg = valuesMap.get("ErrMsg") as? String ?: ""
                        }

                        when (status) {
                            true -> {//API call success

                                //Call Check Service Order Exist API
                                checkServiceOrderExist(context, object : ICallBackHelper {
                                    override fun callBack(data: Any?) {
                                        val valuesMap = data as HashMap<String, Any>?
                                        var status = false
                                        var errMsg = ""
                                        if (valuesMap != null) {
                                            status = valuesMap.get("Status") as? Boolean ?: false
                                            errMsg = valuesMap.get("ErrMsg") as? String ?: ""
                                        }

                                        when (status) {
                                            true -> {//API call success
                                                // Only a successful check leads on to reading config
                                                // and reporting.
                                                getAllAppConfigData(authGlobal)
                                            }
                                            false -> {// API call status is false
                                                // callCounter is shared with the localization branch
                                                // below, so one failure at each step together reach
                                                // the limit of 2; e.g. localization fails (1), the
                                                // retry passes, then the check fails (2) and the
                                                // pop-up shows.
                                                callCounter += 1
                                                Log.e("callCount", callCounter.toString())
                                                if (callCounter < 2) {
                                                    callGetLocalizedData(context, authGlobal)
                                                } else {
                                                    callCounter = 0
                                                    // showPopUpMsg replaces an empty ErrMsg with the
                                                    // localized service-down text.
                                                    showPopUpMsg(context, errMsg)
                                                }
                                            }
                                        }

                                    }

                                })
                            }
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

    private fun getAllAppConfigData(authGlobal: IAuthencateGlobal) {
        try {
            Log.d("APIManager", "getAllAppConfigData")
            // The database read runs on the AsyncTask thread pool; onPostExecute then runs on the
            // main thread, where authGlobal learns the result.
            object : AsyncTask<Void, Void, Boolean>() {
                override fun doInBackground(vararg params: Void?): Boolean {
                    getAppConfigFromDb()
                    return true
                }

                override fun onPostExecute(result: Boolean?) {
                    // doInBackground returns true after the read, so this reports true.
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

    internal fun showPopUpMsg(context: Context, exMsg: String?) {
        var errorMessage = exMsg
        try {
            // A null or empty message becomes the localized eFormsServiceDown text, or "NA" when
            // that lookup gives null.
            if (errorMessage.isNullOrEmpty()) {
                errorMessage =
                    LocalizationDataManager.getInstance()?.getValueByResourceCode("eFormsServiceDown")
                        ?: "NA"
            }
            // Title and button text are localized; the button's callback only dismisses the
            // dialog.
            UIHelper.showAlertDialog(
                context,
                LocalizationDataManager.getInstance()?.getValueByResourceCode("AlertGenericTitle"),
                errorMessage,
                LocalizationDataManager.getInstance()?.getValueByResourceCode("OK"),
                object : ICallBackHelper {
                    override fun callBack(data: Any?) {
                        val valuesMap = data as HashMap<String, Any>?
                        UIHelper.dismissAlertDialog()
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
     * Refreshes localized texts outside start-up and reports only a Boolean: the Status of the
     * reply, or false when jwt_token is null or the call fails. An empty but non-null token still
     * sends the request.
     */
    fun getSyncLocalizedData(context: Context, callback: ICallBackHelper) {
        try {
            if (CheckListTabsModel.jwt_token != null) {


                getLocalizationData(context, object : ICallBackHelper {
                    override fun callBack(data: Any?) {
                        val valuesMap = data as HashMap<String, Any>?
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
            callback.callBack(false)
        }

    }

    /**
     * Start-up entry. Online with no token and neither authentication nor app config tried, it
     * chains authentication, app config and callGetLocalizedData, each started from the previous
     * step's isAuthenticateGlobal. Online otherwise it reports at once and clears both flags after
     * a failed authentication so the next call retries. Offline it loads config from the database
     * and reports true without checking for a token.
     */
    fun callInitialApi(context: Context, authGlobal: IAuthencateGlobal) {
        try {
            var isNetworkConnected = ChecklistConstants.checkNetworkConnection()
            if (isNetworkConnected) {
                if (!isAuthenticateApiCalled && CheckListTabsModel.jwt_token
                        .isNullOrEmpty() && !isAppConfigApiCalled
                ) {
                    Log.d("APIManager", "callInitialApi: authenticateUserApiCall: ")
                    authenticateUserApiCall(context, object : IAuthencateGlobal {
                        override fun isAuthenticateGlobal(mAuthenticateGlobal: Boolean?) {
                            // Safe to unwrap because authenticateUserApiCall passes the
                            // non-null status of Authenticate. When false, start-up is reported
                            // as failed.
                            if (mAuthenticateGlobal!!) {
                                // Cleared so appConfigApiCall can mark its own start. It sets the
                                // flag back to true when it starts the request.
                                isAppConfigApiCalled = false
                                // The localization step starts whatever value the app-config task
                                // reports, and authGlobal hears the end of start-up from there.
                                appConfigApiCall(context, object : IAuthencateGlobal {

                                    override fun isAuthenticateGlobal(mAuthenticateGlobal: Boolean?) {
                                        callGetLocalizedData(context, authGlobal)
                                    }

                                    override fun isAuthWithConfig(mAuthenticateWithConfig: Boolean) {
                                        authGlobal.isAuthWithConfig(mAuthenticateWithConfig)
                                    }

                                })

                            } else {
                                authGlobal.isAuthWithConfig(false)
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
                    // Same rule as in callAuthWithGlobalConfig: a token gives true and an empty
                    // token after an attempt gives false; an empty token with no attempt only
                    // reaches here when isAppConfigApiCalled is true, and then gives true.
                    authGlobal.isAuthWithConfig(!CheckListTabsModel.jwt_token
                        .isNullOrEmpty() || !isAuthenticateApiCalled)

                    // Unlike callAuthWithGlobalConfig, isLocalizationApiCalled is not reset here.
                    if (CheckListTabsModel.jwt_token
                            .isNullOrEmpty() && isAuthenticateApiCalled
                    ) {
                        isAuthenticateApiCalled = false
                        isAppConfigApiCalled = false
                    }
                }
            } else {
                // getAppConfigFromDb runs on the calling thread here, unlike in
                // getAllAppConfigData.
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
            // Any exception ends start-up with false.
            authGlobal.isAuthWithConfig(false)
        }

    }


    /**
     * Records the attempt and authenticates (AuthenticateUserApiCallTask, which stores the token);
     * its status goes on through isAuthenticateGlobal.
     */
    private fun authenticateUserApiCall(context: Context, authGlobal: IAuthencateGlobal) {
        try {
            // Marked before the task starts, so a second call of callInitialApi or
            // callAuthWithGlobalConfig in the meantime does not authenticate again.
            isAuthenticateApiCalled = true
            AuthenticateUserApiCallTask(context, object : IAuthencateGlobal {
                // The task reports through isAuthWithConfig; this adapter forwards the value to
                // isAuthenticateGlobal, which callInitialApi uses to go on to the next step.
                override fun isAuthWithConfig(data: Boolean) = authGlobal.isAuthenticateGlobal(data)
            }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (exception: Exception) {
            exception.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(exception, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
            // An error starting the task ends the flow with isAuthWithConfig(false), not through
            // isAuthenticateGlobal.
            authGlobal.isAuthWithConfig(false)
        }

    }

    /**
     * Fetches the app config (AppConfigApiCallTask, which stores it and fills configMap) and reports
     * its status through isAuthenticateGlobal, so the caller continues rather than finishing with
     * isAuthWithConfig.
     */
    internal fun appConfigApiCall(context: Context, authGlobal: IAuthencateGlobal) {
        try {
            // Marked before the task starts, so callAuthWithGlobalConfig does not start the config
            // request again meanwhile.
            isAppConfigApiCalled = true
            AppConfigApiCallTask(context, object : IAuthencateGlobal {
                override fun isAuthWithConfig(data: Boolean) = authGlobal.isAuthenticateGlobal(data)
            }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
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
     * Asks the inspection service to create a service order, with userAction as the first field.
     * Status true needs a 2xx reply with a body, which goes under CreateServiceOrderResponse;
     * other replies and transport failures carry the ServiceOrderCreationFailed string resource
     * with a pop-up. context must be non-null, as it is forced for logging and used in the
     * callbacks.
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
                    if (response.isSuccessful && response.body() != null) {
                        successCallBack?.callBack(
                            getCallBackForCreateServiceOrder(
                                response.code(), true, "", "", false, false, response.body()
                            )
                        )
                    } else {
                        successCallBack?.callBack(
                            getCallBackForCreateServiceOrder(
                                response.code(), false, "",
                                context.resources.getString(R.string.ServiceOrderCreationFailed), true, true
                            )
                        )
                    }
                }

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
            // Here context may be null, so the message falls back to an empty text.
            if (successCallBack != null) {
                run {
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
     * Result map of createServiceOrderApi; values such as the response on failure may be null, so
     * the map type allows null.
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
     * Checks whether a service order already exists for the unit and transaction; used by
     * callGetLocalizedData at start-up and by createServiceOrder. A transport failure puts the
     * exception message in ErrMsg.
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
                    // The check counts as passed only with a 2xx reply that has a body; a reply
                    // without one is reported as a failure with ShowPopUp true.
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


    /**
     * ServiceOrderExistResponse is added only when a response is given, so readers must allow for
     * the key being absent.
     */
    fun getCallBackResponseForServiceOrderExist(
        respCode: Int, status: Boolean, errMsg: String, showPopUp: Boolean,
        setUpNoMsg: Boolean, serviceOrderExistResponse: ServiceOrderExistResponse? = null
    ): HashMap<String, Any> {
        val resultsMap = HashMap<String, Any>()
        try {
            resultsMap["RespCode"] = respCode
            resultsMap["Status"] = status
            resultsMap["ErrMsg"] = errMsg
            resultsMap["ShowPopUp"] = showPopUp
            resultsMap["SetUpNoMsg"] = setUpNoMsg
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
     * Result of createServiceOrder: Status false with empty messages means no order was attempted.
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

    /**
     * Runs the automatic service-order step. It reports Status false with no message when ERP
     * creation is off, when the activity is not in soAuthorizationActivityList, when the serial
     * number is new, or when the creation option was not selected. Otherwise it clears the option,
     * checks for an existing order and hands a successful check to CreateServiceOrderCallBack,
     * which then reports to soCallback.
     */
    fun createServiceOrder(context: Context, soCallback: ICallBackHelper) {
        var successMsg = ""
        var errMsg = ""
        // Cleared first, on every path, as saveTemplateData also does.
        CheckListTabsModel.sONo = ""
        CheckListTabsModel.sONoForMeterReading = ""
        // activityNo must be numeric text: null gives 0, "2" gives 2, and other text throws out of
        // this method, since it has no try.
        val currActivityNo = CheckListTabsModel.activityNo?.toInt() ?: 0
        Log.d("APIManager", "createServiceOrder: currActivityNo : $currActivityNo, soAuthorizationActivityList : ${CheckListTabsModel.soAuthorizationActivityList}")
        Log.d("APIManager", "createServiceOrder: isSoCreationInErp : ${CheckListTabsModel.isSoCreationInErp}, isSoCreationOptionSelected : ${CheckListTabsModel.isSoCreationOptionSelected}, isNewSerialNumber: ${CheckListTabsModel.isNewSerialNumber}")
        if (!CheckListTabsModel.isSoCreationInErp) {
            soCallback.callBack(getCallBackForSO(false, "", ""))
            return
        }
        // the service order flow only runs for activities that are authorized for it
        if (!CheckListTabsModel.soAuthorizationActivityList.isNullOrEmpty()
            && CheckListTabsModel.soAuthorizationActivityList!!.contains(currActivityNo)) {
            if (CheckListTabsModel.isNewSerialNumber) {
                soCallback.callBack(getCallBackForSO(false, "", ""))
                return
            }
            if (CheckListTabsModel.isSoCreationOptionSelected) {
                // The option is cleared before the check is sent, so a second call before the
                // reply takes the else branch and does not check again.
                CheckListTabsModel.isSoCreationOptionSelected = false
                var creationType = "AUTO"
                checkServiceOrderExist(context, ICallBackHelper { result ->
                    Log.d("APIManager", "createServiceOrder: creationType : $creationType, result : $result")
                    val status = (result as HashMap<*, *>)["Status"] as? Boolean ?: false
                    // errMsg is filled only on failure, so on the success path the message refs
                    // handed to CreateServiceOrderCallBack both hold "". Each Ref.ObjectRef holds
                    // the current string, so changes the callback makes to it do not reach the
                    // local variables here.
                    if (!status) {
                        errMsg = result["ErrMsg"] as? String ?: ""
                    }
                    // A successful check goes on to create the order (after the user's answer when
                    // the confirm pop-up is on), which then calls soCallback.
                    if (status) CreateServiceOrderCallBack(Ref.ObjectRef<String>().apply { element = creationType }, context, soCallback,
                        Ref.ObjectRef<String>().apply { element = successMsg }, Ref.ObjectRef<String>().apply { element = errMsg }).callBack(result)
                    else soCallback.callBack(getCallBackForSO(status, successMsg, errMsg))
                })
            } else {
                CheckListTabsModel.isSoCreationOptionSelected = false
                soCallback.callBack(getCallBackForSO(false, "", ""))
            }
            return
        }
        Log.d("APIManager", "createServiceOrder: ServiceOrder Flow won't be Executed as currentActivity is not present in array")
        // Reached when the authorization list is empty or lacks the current activity.
        soCallback.callBack(getCallBackForSO(false, "", ""))
    }

    /**
     * The localized text, or the app's string resource when localization gives null.
     */
    fun getNoServiceOrderCreationMessage(context: Context): String {
        return LocalizationDataManager.getInstance()?.getValueByResourceCode("NoServiceOrderCreationMessage") ?:
                context.resources.getString(R.string.NoServiceOrderCreationMessage)
    }

    /**
     * A message from the server wins; otherwise the localized ServiceOrderCreationSuccess text, or
     * the string resource.
     */
    fun getServiceOrderCreationSuccessMessage(context: Context, createServiceOrderResponse: CreateServiceOrderResponse): String {
        val serviceOrderMessage: String?
        if (createServiceOrderResponse.serviceOrderMessage.isNullOrEmpty())
            serviceOrderMessage = LocalizationDataManager.getInstance()?.getValueByResourceCode("ServiceOrderCreationSuccess")?: context.resources.getString(R.string.ServiceOrderCreationSuccess)
        else
            serviceOrderMessage = createServiceOrderResponse.serviceOrderMessage
        return serviceOrderMessage ?: ""

    }

    /**
     * Builds the failure text: the localized or resource ServiceOrderCreationFailed text, then a
     * space and the converted BDE message when present, else the server message. E.g. base text
     * "Failed" and a server message "Timeout" give "Failed Timeout"; a null response gives the
     * base text alone.
     */
    fun getServiceOrderCreationErrorMessage(context: Context, createServiceOrderResponse: CreateServiceOrderResponse?): String {
        var serviceOrderCreationErrorMessage : String? =
            LocalizationDataManager.getInstance()?.getValueByResourceCode("ServiceOrderCreationFailed")?:
                    context.resources.getString(R.string.ServiceOrderCreationFailed)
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
     * Asks the inspection service for the service-order history of the given transaction and
     * activity. Status is isSuccessful alone, so a 2xx reply may still carry a null body under
     * checkServiceOrderHistoryResponse; other replies carry the HTTP reason phrase.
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
            Log.d("APIManager", "Bearer <token hidden>")
            EETLog.saveUserJourney("eForms: checkServiceOrderHistory Called")
            call.enqueue(object : Callback<CheckServiceOrderHistoryResponse> {
                override fun onResponse(call: Call<CheckServiceOrderHistoryResponse>, response: Response<CheckServiceOrderHistoryResponse>) {
                    if (response.isSuccessful) {
                        successCallBack?.callBack(getCallBackResponseForCheckServiceOrderHistory(response.code(), true, "", false, false, response.body()))
                    } else {
                        successCallBack?.callBack(getCallBackResponseForCheckServiceOrderHistory(response.code(), false, response.message(), true, true))
                    }
                }

                override fun onFailure(call: Call<CheckServiceOrderHistoryResponse>, t: Throwable) {
                    t.printStackTrace()
                    successCallBack?.callBack(getCallBackResponseForCheckServiceOrderHistory(0, false, t.message ?: "", true, true))
                }
            })
        }
        catch (ex:Exception){
        successCallBack?.callBack(getCallBackResponseForCheckServiceOrderHistory(0,false, "", true, true))
          ex.printStackTrace()
          EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
          }
    }

    /**
     * The response key is always present, possibly null, unlike in
     * getCallBackResponseForServiceOrderExist.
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

    /**
     * Asks the service to regenerate the report of the current transaction. Two request fields are
     * fixed, a blank and the text SONumber; the others come from CheckListTabsModel, and missing
     * rental and service order values become blanks.
     */
    fun regenerateReportApi(context: Context?, successCallBack: ICallBackHelper?) {
        try {
            val apiService = ApiClient.client!!.create(ApiInterface::class.java)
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
            call?.enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    // Any 2xx counts as success and the body is not read; failures carry the
                    // reason phrase or the exception message with a pop-up.
                    if (response.isSuccessful) {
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

    /**
     * Save-template result map; transactionId is "0" unless a caller passes one.
     */
    fun getCallBackResponseForSaveTemplateApi(
        respCode: Int,
        status: Boolean,
        errMsg: String,
        showPopUp: Boolean,
        setUpNoMsg: Boolean,
        transactionId: String = "0"
    ): HashMap<String, Any?> {
        val callbackData = HashMap<String, Any?>()
        try {
            callbackData["RespCode"] = respCode
            callbackData["Status"] = status
            callbackData["ErrMsg"] = errMsg
            callbackData["ShowPopUp"] = showPopUp
            callbackData["SetUpNoMsg"] = setUpNoMsg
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

    /**
     * Offline-sync form of setSubmitActivityT0Erp: builds the ERP submission from a stored
     * TransactionHistory and the given transactionId instead of the live form, with reading,
     * sequence and rental fields blank. Status is true only for a 2xx reply whose body is exactly
     * true, and ShowPopUp and SetUpNoMsg are true in every outcome.
     */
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
            val call: Call<Boolean> = inspection.submitActiviyInErp(
                "Bearer " + CheckListTabsModel.jwt_token,
                req
            )
            EETLog.saveUserJourney("eForms: submitActiviyInErp Called")
            call.enqueue(object : Callback<Boolean> {
                override fun onResponse(call: Call<Boolean>, response: Response<Boolean>) {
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

                override fun onFailure(call: Call<Boolean>, t: Throwable) {
                    successCallBack?.callBack(
                        getCallBackResponse(0, false, t.message ?: "", true, true)
                    )
                }
            })
        } catch (e: Exception) {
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

    /**
     * Fills CheckListTabsModel.configMap from the app-config table, on the calling thread. It does
     * nothing when configMap already has entries, so newer values in the table are only read after
     * the map is emptied. config_key and config_value must be non-null.
     */
    fun getAppConfigFromDb() {
        if (CheckListTabsModel.configMap == null || CheckListTabsModel.configMap!!.isEmpty()) {
            val db = SessionHelper.checklistDatabase!!
            val appConfigDao = db.appConfigDao()
            val appConfigList =
                appConfigDao!!.getAllConfigKeys() as ArrayList<AppConfig>
            // An empty table leaves configMap as it was, null or empty.
            if (appConfigList.size > 0) {
                if (CheckListTabsModel.configMap == null) {
                    CheckListTabsModel.configMap = HashMap()
                }
                if (CheckListTabsModel.configMap!!.size > 0) {
                    CheckListTabsModel.configMap!!.clear()
                }
                for (i in 0..<appConfigList.size) {
                    CheckListTabsModel.configMap!![appConfigList.get(i)
                        .config_key!!] = appConfigList.get(i).config_value!!
                }
                // TransactionPageSize becomes ChecklistConstants.formPageSize, which
                // getTransactionHistory sends; e.g. "20" gives 20, while non-numeric text throws
                // out of this method.
                if (CheckListTabsModel.configMap!!
                        .containsKey("TransactionPageSize")
                ) {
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
