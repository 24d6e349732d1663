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
import com.ralnono.eforms.model.checklist_sub_res.Properties
import com.ralnono.eforms.model.get_prev_transaction.GetPreviousTransactionReq
import com.ralnono.eforms.model.get_template.GetTemplateReq
import com.ralnono.eforms.model.get_template_list.GetTemplateListReq
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.retrofit.ApiClient
import com.ralnono.eforms.retrofit.ApiInterface
import com.google.gson.Gson

class APIManager {

    companion object {
        private var callCounter: Int = 0
    }

    /**
     * Builds the template-list request from the fields in CheckListTabsModel. Any of them being
     * null throws inside the try, and the failure is reported through successCallBack.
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
            // The same JSON text goes to Logcat and to the API trace, so both show exactly the
            // payload that was sent.
            val strRequest = "Request Data : ".plus(Gson().toJson(request))
            Log.d("APIManager", "Template Message $strRequest")
            setAPILog(context!!,Thread.currentThread().stackTrace,"GetTemplateList",
                strRequest,LogTraceConstants.getUtilityData(context)!!,"I")
            // The token is sent in the Bearer scheme. The result arrives later on
            // TemplateListCallback, not in this method.
            val call = apiService.getTemplateList("Bearer " + CheckListTabsModel.jwt_token, request)
            EETLog.saveUserJourney("eForms: getTemplateList Called")
            call?.enqueue(TemplateListCallback(context,successCallBack))
        } catch (e: Exception) {
            successCallBack?.callBack(getCallBackResponse(0,false,"",true,false))
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e,
                LogConstants.LOG_LEVEL.ERROR.toString(),LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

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

    fun getTemplate(context: Context?, successCallBack: ICallBackHelper?) {
        try {
            val apiService = ApiClient.client!!.create(ApiInterface::class.java)
            // Only templateModuleID and tenantCode are required here. The optional fields are sent
            // as empty strings, and meter authorisation is sent as the text "false" when unset.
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
            call?.enqueue(TemplateCallback(context,successCallBack))
        } catch (e: Exception) {
            successCallBack?.callBack(false)
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e,
                LogConstants.LOG_LEVEL.ERROR.toString(),LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    fun saveTemplateData(context: Context?, successCallBack: ICallBackHelper?, isSubmitted: Boolean) {
        try {
            val apiService = ApiClient.client!!.create(ApiInterface::class.java)
            Log.d("APIManager", "submitted $isSubmitted")
            // Both sales order fields are blanked before the request is built, so nothing read
            // from them while building it sees the old value.
            CheckListTabsModel.sONo = ""
            CheckListTabsModel.sONoForMeterReading = ""
            val saveTemplateReq =
                ChecklistConstants.getSaveTemplateReq(context!!,isSubmitted)
            val meterSequences = hashMapOf<Int, Boolean>()
            var count = 0
            var selectedValue = false
            // Answers are only normalised on submit. A plain save sends them as entered.
            if (isSubmitted) {
                CheckListTabsModel.questionCategoryInfo!!.forEach { categoryInfo ->
                    if (categoryInfo.questionCategoryName.equals("Meter Reading")) {
                        categoryInfo.questionInfo!!.forEach { questionInfo ->
                            if (questionInfo.answerTypeId!! == "1") {
                                count += 1
                                questionInfo.selectedOption!!.forEach { selectedOption ->
                                    selectedValue = !selectedOption.value!!.toString().equals("NO", true)
                                }
                                meterSequences[count] = selectedValue
                                // For a meter answered "NO", the first dependant question under
                                // its "Yes" option is forced to "0".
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
                                val properties: Properties = questionInfo.properties!!
                                // The meter number is the last "_" part of autopopulateFiledName,
                                // so "Meter_2" matches the second meter. A suffix that is not a
                                // number throws, which ends in the failure callback.
                                val metersSeqArr: List<String> =
                                    properties.autopopulateFiledName!!.split("_")
                                val meterIndex: Int = Integer.parseInt(
                                    metersSeqArr[metersSeqArr.size - 1]
                                )
                                if (meterSequences.containsKey(meterIndex)) {
                                    if (meterSequences[meterIndex] == true) {
                                        // Present meters get their sequence raised by one, so "3"
                                        // becomes 4. The stored value becomes an Int rather than
                                        // the original text.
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
                        categoryInfo.questionInfo!!.forEach { questionInfo ->
                            if (questionInfo.answerTypeId!! == "13") {
                                questionInfo.selectedOption!!.forEach { selectedOption ->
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
            // isSubmitted is handed on so the callback can tell a submit from a save.
            call?.enqueue(SaveTemplateCallback(context,successCallBack,isSubmitted))
        } catch (e: Exception) {
            successCallBack?.callBack(getCallBackResponse(0,false,"",true,false))
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e,
                LogConstants.LOG_LEVEL.ERROR.toString(),LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

}
