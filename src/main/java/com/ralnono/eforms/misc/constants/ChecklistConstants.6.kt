package com.ralnono.eforms.misc.constants

import android.content.Context
import android.util.Log

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.save_template.SaveTemplateReq
import com.ralnono.eforms.model.save_template.save_template_sub_req.AdditionalInfo
import com.ralnono.eforms.model.save_template.save_template_sub_req.TemplateInfo
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.api.APIManager
import java.math.BigDecimal

class ChecklistConstants {
    companion object {
        private var ServiceDateFormat : String = "yyyy-MM-dd'T'HH:mm:ss";

        private var BaseDateFormat: String? = null
        private var BaseTimeFormat: String? = null
        private var BaseTimeZone: String? = null

        private var employeeName: String? = null

        private var SaveTemplateServiceCenter: String? = null
        private var SaveTemplateServiceCenterKey: String? = null
    }

    fun getSaveTemplateReq(context: Context, isSubmitted: Boolean): SaveTemplateReq {
        val saveTemplateReq = SaveTemplateReq()
        // Any exception below, including a failed !! or toInt, is logged and swallowed, so callers
        // get a partly filled request rather than an error.
        try {
            saveTemplateReq.status =CheckListTabsModel.saveTemplateStatus
            saveTemplateReq.submitted ="0"
            saveTemplateReq.iDMSession = CheckListTabsModel.getActivityInfoSelected()?.idmSessionName?:""
            Log.e("saveTemplateStatus IDMSession",saveTemplateReq.iDMSession.toString())
            // This overwrites the status copied from saveTemplateStatus: "1" for a submitted save,
            // "0" otherwise. submitted stays "0" in both cases.
            if (isSubmitted) {
                saveTemplateReq.status = "1"
            } else {
                saveTemplateReq.status = "0"
            }
            saveTemplateReq.moduleID = CheckListTabsModel.getTemplateModuleID()!!
            if (!CheckListTabsModel.getEmployeeCode().isNullOrEmpty()) {
                saveTemplateReq.userID = CheckListTabsModel.getEmployeeCode()
            } else {
                saveTemplateReq.userID = ""
            }
            saveTemplateReq.transactionID = CheckListTabsModel.getTransactionID()
            CheckListTabsModel.setReportName(getChecklistFormName()!!)
            saveTemplateReq.reportName = CheckListTabsModel.getReportName()
            Log.e("report name savetemreq",CheckListTabsModel.getReportName()!!)
            saveTemplateReq.company = CheckListTabsModel.getCompany()
            saveTemplateReq.activityTypeId = CheckListTabsModel.getActivityTypeId()
            val templateInfo = TemplateInfo()

            // The caller string picks which loaded response supplies the template metadata. If it
            // matches none of the three, these fields keep their defaults. Only the
            // TransactionData branch leaves formLevelMediaControls unset.
            if (CheckListTabsModel.getCaller().equals(CallerType.TransactionData.toString())) {
                templateInfo.templateName = CheckListTabsModel.getTransactionDataRes()!!.templateName
                templateInfo.tempDesc = CheckListTabsModel.getTransactionDataRes()!!.tempDesc
                templateInfo.createdOn = CheckListTabsModel.getTransactionDataRes()!!.createdOn
                templateInfo.version = CheckListTabsModel.getTransactionDataRes()!!.version
                templateInfo.publish = CheckListTabsModel.getTransactionDataRes()!!.isPublish
                templateInfo.active = CheckListTabsModel.getTransactionDataRes()!!.isActive
                templateInfo.modifiedBy = CheckListTabsModel.getTransactionDataRes()!!.modifiedBy
                templateInfo.tenantCode = CheckListTabsModel.getTransactionDataRes()!!.tenantCode
                templateInfo.createdBy = CheckListTabsModel.getTransactionDataRes()!!.createdBy
                templateInfo.templateCode = CheckListTabsModel.getTransactionDataRes()!!.templateCode
                templateInfo.publishDate = CheckListTabsModel.getTransactionDataRes()!!.publishDate
            } else if (CheckListTabsModel.getCaller().equals(CallerType.PreviousTransactionData.toString())) {
                templateInfo.templateName = CheckListTabsModel.getPrevTransactionRes()!!.templateInfo!!.templateName
                templateInfo.tempDesc = CheckListTabsModel.getPrevTransactionRes()!!.templateInfo!!.tempDesc
                templateInfo.createdOn = CheckListTabsModel.getPrevTransactionRes()!!.templateInfo!!.createdOn
                templateInfo.version = CheckListTabsModel.getPrevTransactionRes()!!.templateInfo!!.version
                templateInfo.publish = CheckListTabsModel.getPrevTransactionRes()!!.templateInfo!!.isPublish
                templateInfo.active = CheckListTabsModel.getPrevTransactionRes()!!.templateInfo!!.isActive
                templateInfo.modifiedBy = CheckListTabsModel.getPrevTransactionRes()!!.templateInfo!!.modifiedBy
                templateInfo.tenantCode = CheckListTabsModel.getPrevTransactionRes()!!.templateInfo!!.tenantCode
                templateInfo.createdBy = CheckListTabsModel.getPrevTransactionRes()!!.templateInfo!!.createdBy
                templateInfo.templateCode = CheckListTabsModel.getPrevTransactionRes()!!.templateInfo!!.templateCode
                templateInfo.publishDate = CheckListTabsModel.getPrevTransactionRes()!!.templateInfo!!.publishDate
                templateInfo.formLevelMediaControls= CheckListTabsModel.getPrevTransactionRes()!!.templateInfo!!.formLevelMediaControls
            } else if (CheckListTabsModel.getCaller().equals(CallerType.TemplateData.toString())) {
                templateInfo.templateName = CheckListTabsModel.getTemplateRes()!!.templateName
                templateInfo.tempDesc = CheckListTabsModel.getTemplateRes()!!.tempDesc
                templateInfo.createdOn = CheckListTabsModel.getTemplateRes()!!.createdOn
                templateInfo.version = CheckListTabsModel.getTemplateRes()!!.version
                templateInfo.publish = CheckListTabsModel.getTemplateRes()!!.isPublish
                templateInfo.active = CheckListTabsModel.getTemplateRes()!!.isActive
                templateInfo.modifiedBy = CheckListTabsModel.getTemplateRes()!!.modifiedBy
                templateInfo.tenantCode = CheckListTabsModel.getTemplateRes()!!.tenantCode
                templateInfo.createdBy = CheckListTabsModel.getTemplateRes()!!.createdBy
                templateInfo.templateCode = CheckListTabsModel.getTemplateRes()!!.templateCode
                templateInfo.publishDate = CheckListTabsModel.getTemplateRes()!!.publishDate
                templateInfo.formLevelMediaControls= CheckListTabsModel.getTemplateRes()!!.formLevelMediaControls
            }
            // A non-numeric template ID throws NumberFormatException here, which ends the method
            // through the catch below.
            templateInfo.templateID = CheckListTabsModel.getTemplateID()!!.toInt()
            templateInfo.questionCategoryInfo =CheckListTabsModel.getQuestionCategoryInfo()
            // Null checks leave the TemplateInfo defaults in place instead of overwriting them
            // with null.
            if (CheckListTabsModel.getDynamicFieldData() != null) {
                templateInfo.dynamicFieldData = CheckListTabsModel.getDynamicFieldData()
            }
            if (CheckListTabsModel.getStaticFieldData() != null) {
                templateInfo.staticFieldData = CheckListTabsModel.getStaticFieldData()
            }
            // When set, form-level media controls from the model replace whatever the caller
            // branch copied.
            if (CheckListTabsModel.getFormLevelMediaControls() != null) {
                templateInfo.formLevelMediaControls= CheckListTabsModel.getFormLevelMediaControls()
            }

            saveTemplateReq.templateInfo = templateInfo
            // Fill meter-reading questions (TotalReading_1..n) with the current meter totals
            if (saveTemplateReq.templateInfo != null) {
                if (saveTemplateReq.templateInfo!!.questionCategoryInfo != null) {
                    val arrQuestionCategoryInfo = saveTemplateReq.templateInfo!!.questionCategoryInfo
                    for (questionCategoryInfo in arrQuestionCategoryInfo!!) {
                        // The meter list is read again for every category. This loop only logs.
                        val meterDetails = APIManager.meterDetails
                        val metercnt = meterDetails.size
                        for (i in meterDetails.indices) {
                            val meterUpdate = meterDetails[i]
                            Log.d("ChecklistConstants", "Total Meter Reading " + meterUpdate.totalReading)
                        }
                        if (questionCategoryInfo.questionInfo != null) {
                            val questionInfoList = questionCategoryInfo.questionInfo
                            for (questionInfo in questionInfoList!!) {
                                // Question TotalReading_i takes meter i-1. For example, with two
                                // meters, TotalReading_2 gets meterDetails[1]. Names past the
                                // meter count are never matched, and a question with null
                                // properties throws.
                                for (i in 1..metercnt) {
                                    if (questionInfo.properties!!.dynamicDataSourceMasterName.equals("MeterReading") &&
                                        questionInfo.properties!!.autopopulateFiledName.equals("TotalReading_$i")) {
                                        // Questions with no selected option are skipped. Only the
                                        // first option is overwritten.
                                        if (questionInfo.selectedOption != null && questionInfo.selectedOption!!.isNotEmpty()) {
                                            val meterUpdate = meterDetails[i - 1]
                                            // Going through BigDecimal prints the reading without
                                            // exponent notation. For example, "1.0E7" becomes
                                            // "10000000".
                                            questionInfo.selectedOption!![0].value = BigDecimal(meterUpdate.totalReading.toString()).toPlainString()
                                            Log.d("ChecklistConstants", "Total Meter Selected Option " + questionInfo.selectedOption!![0].value)
                                        }
                                    }
                                }

                            }
                        }
                    }
                }
            }

            val additionalInfo = AdditionalInfo()
            // Null values become "" rather than the string "null" that toString would give.
            additionalInfo.sONumber =
                if (CheckListTabsModel.getSONo() != null) CheckListTabsModel.getSONo()
                    .toString() else ""
            additionalInfo.userName =
                if (CheckListTabsModel.getEmployeeName() != null) CheckListTabsModel.getEmployeeName()
                    .toString() else ""
            additionalInfo.sOSNumber =
                if (CheckListTabsModel.getSOSNo() != null) CheckListTabsModel.getSOSNo()
                    .toString() else ""
            additionalInfo.timeZoneOffset =
                if (CheckListTabsModel.getTimezoneOffset() != null) CheckListTabsModel.getTimezoneOffset()
                    .toString() else ""
            additionalInfo.unitNo =
                if (CheckListTabsModel.getUnitNo() != null) CheckListTabsModel.getUnitNo()
                    .toString() else ""
            additionalInfo.serialNo =
                if (CheckListTabsModel.getSerialNo() != null) CheckListTabsModel.getSerialNo()
                    .toString() else ""
            additionalInfo.rentalContractNo =
                if (CheckListTabsModel.getRentalContractNo() != null) CheckListTabsModel.getRentalContractNo()
                    .toString() else ""
            additionalInfo.sequenceNo = "0"

            additionalInfo.positionNo =
                if (CheckListTabsModel.getRentalPositionNo() != null) CheckListTabsModel.getRentalPositionNo()
                    .toString() else ""
            saveTemplateReq.additionalInfo = additionalInfo

            // Transaction ID "0" marks an unsaved transaction. Its checksum is created once and
            // reused on later saves until something clears it. Any saved transaction sends an
            // empty checksum.
            if (CheckListTabsModel.getTransactionID().equals("0")) {
                if (CheckListTabsModel.getTransCheckSum() == null || CheckListTabsModel.getTransCheckSum().equals("")) {
                    CheckListTabsModel.setTransCheckSum(createCheckSum()!!)
                }
            } else {
                CheckListTabsModel.setTransCheckSum("")
            }
            saveTemplateReq.transactionChecksum = CheckListTabsModel.getTransCheckSum()

            // The service center and its key are cached in the companion object on first use. This
            // code never clears them, so later changes in CheckListTabsModel are not picked up.
            if(SaveTemplateServiceCenter.isNullOrEmpty()){
                SaveTemplateServiceCenter = CheckListTabsModel.getServiceCenter()!!
            }

            if(SaveTemplateServiceCenterKey.isNullOrEmpty()){
                SaveTemplateServiceCenterKey = CheckListTabsModel.getServiceCenterKey()!!
            }

            saveTemplateReq.serviceCenter = SaveTemplateServiceCenter
            saveTemplateReq.serviceCenterCode = SaveTemplateServiceCenterKey
            saveTemplateReq.tenantCode = CheckListTabsModel.getTenantCode()!!

            // The timestamp is sent only when offline, and is empty when connected.
            // ServiceDateFormat has no zone suffix, so the value is UTC time without a marker.
            saveTemplateReq.offlineModifiedDate = if(checkNetworkConnection().not()) formatDateTime(getCurrentUTCTime(),ServiceDateFormat) else ""
            Log.e("offlineModifiedDate",saveTemplateReq.offlineModifiedDate!!)
            saveTemplateReq.trnDateFormat = BaseDateFormat
            saveTemplateReq.trnTimeZone = BaseTimeZone
            saveTemplateReq.trnTimeFormat = BaseTimeFormat
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }
        return saveTemplateReq
    }


    /**
     * Callers are matched by comparing the caller string to these constant names, so renaming a
     * constant changes which branch runs.
     */
    enum class CallerType {
        TransactionData, PreviousTransactionData, TemplateData, InProgressActivities, UnitConfigAction, ActivityList, RentalContract
    }
}
