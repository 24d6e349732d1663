package com.ralnono.eforms.repository.api

import android.content.Context
import android.util.Log
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.MeterResponseForAlert
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.get_trans_by_user_or_equip.GetTransactionsByUserOrEquipReq
import com.ralnono.eforms.model.localization_data.GetLocalizationDataReq
import com.ralnono.eforms.model.rentalContractDetails.QuestionInfo
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.db.LocalizationDataManager
import com.ralnono.eforms.retrofit.ApiClient
import com.ralnono.eforms.retrofit.ApiInterface
import com.google.gson.Gson

class APIManager {
    // Calls the API method whose name is given in methodName.
    fun callParentMethod(
        context: Context?,
        methodName: String,
        pageIndex: Int,
        successCallBack: ICallBackHelper?,
        isSyncAPICall: Boolean,
        userAction: String
    ) {
        // The names are compared exactly and case-sensitively, so they must keep their current
        // spelling (e.g. "updatMeterReadingStatus", "setSubmitActivityT0Erp"). An unmatched name
        // does nothing and no callback fires. pageIndex is used only by getTransactionHistory,
        // userAction only by createServiceOrderApi, and isSyncAPICall only by the two history
        // calls.
        if (methodName.equals("getTransactionHistory")) {
            getTransactionHistory(context, pageIndex, successCallBack, isSyncAPICall)
        } else if (methodName.equals("setFormsTransaction")) {
            setFormsTransaction(context, successCallBack)
        } else if (methodName.equals("setSubmitActivityT0Erp")) {
            setSubmitActivityT0Erp(context, successCallBack)
        } else if (methodName.equals("updateRentalContractStatus")) {
            // This dispatch path always passes blank values for the three extra arguments.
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
            // This dispatch path always passes a blank third argument.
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
            getTransactionsByUserOrEquip(
                context,
                successCallBack,
                if (CheckListTabsModel.isLoadEquipmentHistory!!) "1" else "0"
            )
        }
    }

    /**
     * Callers read these map keys by name, so renaming a key breaks every consumer. This overload
     * has no SuccessMsg or QuestionInfo entries.
     */
    fun getCallBackResponse(
        respCode: Int,
        status: Boolean,
        errMsg: String,
        showPopUp: Boolean,
        setUpNoMsg: Boolean,
        meterResponseForAlert: MeterResponseForAlert = MeterResponseForAlert()
    ): HashMap<String, Any> {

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
            // If SessionHelper.appContext is null, the !! below throws from inside the catch and
            // the exception reaches the caller.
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
        // If a put failed, the map returned may hold only the keys set before the failure.
        return callBackResponse
    }

    /**
     * This is the only overload that adds SuccessMsg and QuestionInfo. Because successMsg has a
     * default and comes before errMsg, callers must name the later arguments to skip it.
     */
    fun getCallBackResponse(
        respCode: Int,
        status: Boolean,
        successMsg: String = "",
        errMsg: String,
        showPopUp: Boolean,
        setUpNoMsg: Boolean,
        questionInfo: QuestionInfo,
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
     * The upload overload adds file name, request count and chunk flags to the common status keys.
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

    fun getLocalizationData(context: Context?, successCallBack: ICallBackHelper?) {
        try {

            // A null client throws here, and the catch sends a failure callback.
            val apiService: ApiInterface = ApiClient.getClient()!!.create(ApiInterface::class.java)
            var payload: GetLocalizationDataReq = GetLocalizationDataReq(
                CheckListTabsModel.cultureValue!!,
                "",
                "",
                CheckListTabsModel.tenantCode!!
            )

            var strReq = "Request Data : " + Gson().toJson(payload)
            Log.d("APIManager", strReq)

            // The stack trace is taken inside this method, so the frames passed to setAPILog
            // include this call.
            var stackTrace = Thread.currentThread().stackTrace
            setAPILog(
                context!!,
                stackTrace,
                "GetLocalizationData",
                strReq,
                LogTraceConstants.getUtilityData(context)!!,
                "I"
            )

            // A null jwt_token is concatenated as the text "null" rather than throwing.
            val result =
                apiService.getLocalizationData("Bearer " + CheckListTabsModel.jwt_token, payload)

            EETLog.saveUserJourney("eForms: getLocalizationData Called")
            // The request runs asynchronously; its result and errors reach successCallBack through
            // the callback class, not this try block. If the call is null, nothing is sent and no
            // callback fires.
            result?.enqueue(GetLocalizationDataCallback(context, successCallBack))

        } catch (ex: Exception) {
            if (null != successCallBack) {
                // This resolves to the first overload. RespCode 0 with Status false marks the
                // failure, and ErrMsg stays empty here, unlike the "PlzTryLater" text sent by
                // getTransactionsByUserOrEquip.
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
            // Module "1" and status "0" both send no equipment numbers. The old unit number counts
            // when it is not null or empty, so a whitespace-only oldUnitNo is still sent.
            if (CheckListTabsModel.templateModuleID
                    .equals("1") || transactionStatus.equals("0")
            ) equipmentNos = ArrayList() else if (CheckListTabsModel.isTradeIn && (!CheckListTabsModel.oldUnitNo.isNullOrEmpty() || !CheckListTabsModel.oldUnitNo.isNullOrBlank())) {
                // A null unitNo throws here, and the catch below reports the failure to the
                // caller.
                equipmentNos =
                    arrayListOf(CheckListTabsModel.unitNo!!, CheckListTabsModel.oldUnitNo!!)
            } else {
                equipmentNos = arrayListOf(CheckListTabsModel.unitNo!!)
            }

            var payload: GetTransactionsByUserOrEquipReq = GetTransactionsByUserOrEquipReq(
                CheckListTabsModel.templateModuleID,
                CheckListTabsModel.company,
                if (CheckListTabsModel.templateModuleID.equals("1")) CheckListTabsModel.sONo else "",
                if (CheckListTabsModel.templateModuleID.equals("1")) CheckListTabsModel.sosList else ArrayList(),
                equipmentNos as ArrayList<Any>,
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
            // If the call is null, no callback fires; otherwise the response is handled by the
            // callback class after this method returns.
            result?.enqueue(GetTransactionsByUserOrEquipCallback(context, successCallBack))

        } catch (ex: Exception) {
            if (null != successCallBack) {
                // These five positional arguments resolve to the first overload, with the default
                // MeterResponseForAlert. If getInstance() returns null, the exception escapes this
                // catch and the error below is never logged.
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

}
