package com.ralnono.eforms.repository.api

import android.content.Context
import android.util.Log
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.commonmobilelib.UtilityDataModel
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.misc.log_trace.LogTraceHelper
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.get_activity.SubmitActivityInErpReq
import com.ralnono.eforms.model.get_media_files.GetUploadedMediaFilesReq
import com.ralnono.eforms.model.rentalContractDetails.UpdateRentalContractOffice
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.retrofit.ApiClient
import com.ralnono.eforms.retrofit.ApiInterface
import com.ralnono.eforms.retrofit.ApiInterfaceInspection
import com.google.gson.Gson

// Calls that update the rental contract office, submit the activity to the ERP, log API calls
// and fetch uploaded media files. meterDetails and getCallBackResponse are declared elsewhere in this class.
class APIManager {

    fun updateRentalContractOffice(context: Context?, successCallBack: ICallBackHelper?) {
        try {
            var apiInterfaceInspection: ApiInterfaceInspection? = null
            // clientInspection must be set up before this runs, or the !! throws into the catch
            // below.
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

            // The current stack trace is passed so the trace entry records this call site. A null
            // context throws here, before any request is sent.
            setAPILog(context, Thread.currentThread().stackTrace, "updateRentalContractOffice", logReqString, LogTraceConstants.getUtilityData(context!!)!!, "I")
            val call = apiInterfaceInspection.updateRentalContractOffice(
                    "Bearer ${CheckListTabsModel.jwt_token}",  //token
                    updateOfficeReq
            )
            Log.d("APIManager", " UpdateOffice RequestBody " + "$" + Gson().toJson(updateOfficeReq).toString())

            // The call runs asynchronously, and its result reaches successCallBack only through
            // UpdateRentalContractOfficeCallback.
            call.enqueue(UpdateRentalContractOfficeCallback(context, successCallBack))
        } catch (e: Exception) {
            e.printStackTrace()

            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    fun setSubmitActivityT0Erp(context: Context?, successCallBack: ICallBackHelper?) {
        try {
            var apiInterfaceInspection: ApiInterfaceInspection? = null
            apiInterfaceInspection = ApiClient.clientInspection!!.create(ApiInterfaceInspection::class.java)
            var currentReading = "0"
            var cR = 0
            var serialNo = "0"
            var selectedR = false
            val meterDetails = meterDetails

            Log.d("APIManager","Meter Reading ${meterDetails.size}")
            // With stored meter details, the reading comes from the first entry, and
            // MeterSequence_1 may be incremented. Without them, both the reading and the sequence
            // are read from the dynamic fields as they are. If neither source supplies them, both
            // stay "0".
            if(meterDetails.isNotEmpty()){
                currentReading = meterDetails[0].currentReading.toString()
                CheckListTabsModel.questionCategoryInfo!!.forEach { item ->
                    if (item.questionCategoryName == "Meter Reading") {
                        item.questionInfo!!.forEach { questionInfo ->
                            if (questionInfo.answerTypeId!! == "1") {
                                cR += 1
                                // selectedR is overwritten for every option of every matching
                                // question, so only the last option visited decides the flag.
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
                            // Every entry of dynamicFieldData is scanned, so if more than one
                            // holds MeterSequence_1 or CurrentReading_1, the last one visited
                            // wins.
                            datamap.forEach{ (i,s)->
                                Log.d("APIManager","Dynamic Field Data $i - $s")
                                s.forEach { (key,value) ->
                                    if (key == "MeterSequence_1") {
                                        // The integer part of MeterSequence_1 is bumped by one
                                        // only when a "1"-type Meter Reading question exists and
                                        // the last option read was not "NO". For example, "7.0"
                                        // becomes "8"; otherwise "7.0" stays "7". A value that is
                                        // not numeric makes toInt throw, which ends in the catch
                                        // below.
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


            // Null session values are sent as empty strings, except activityNo, which defaults to
            // "0".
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
            // SubmitActivityCallback, after this method has returned.
            call.enqueue(SubmitActivityCallback(context, successCallBack))

        } catch (e: Exception) {
            // The caller still gets a callback when building or sending the request throws, for
            // example from a !! on a null field or a failed number parse.
            if (successCallBack != null) {
                successCallBack.callBack(getCallBackResponse(0, false, "", true, true))
            }
            e.printStackTrace()

            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }
    //for trace

    fun setAPILog(context: Context?, stackTrace: Array<StackTraceElement>, methodName: String, message: String, utilityDataModel: UtilityDataModel?, module: String) {
        try {
            // module is matched case-insensitively. "I" logs the request parameters at NORMAL
            // severity. "T" and "E" both write the same success message, at NORMAL and HIGH
            // severity respectively. Any other value writes nothing.
            if (module.equals("I", ignoreCase = true)) {
                val strParams = "$methodName API Parameters : \n$message"
                // This inner catch keeps a failure in the info log from also reaching the outer
                // handler, so it is reported only once.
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

    fun getUploadedMediaFiles(context: Context?, successCallBack: ICallBackHelper?) {
        try {
            // This call uses ApiClient.client and ApiInterface, not the inspection client used by
            // the other calls.
            val client = ApiClient.client!!
            val api_interface = client.create(ApiInterface::class.java)
            // transactionID and tenantCode must be set, or the !! throws and the failure callback
            // fires.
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
            // Results and network errors are delivered only through UploadedMediaFilesCallback,
            // because this method returns before the response arrives.
            call?.enqueue(UploadedMediaFilesCallback(context, successCallBack))
        } catch (e: Exception) {
            if (successCallBack != null) {
                successCallBack.callBack(getCallBackResponse(0, false, "", true, true))
            }
            e.printStackTrace()

            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }


    companion object {
        private var callCounter = 0
    }
}
