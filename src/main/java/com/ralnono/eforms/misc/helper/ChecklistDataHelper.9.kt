package com.ralnono.eforms.misc.helper

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.base.SignatureInfoModel
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.db.LocalizationDataManager
import com.ralnono.eforms.repository.db.SignatureDataManager
import com.ralnono.eforms.view.custom.dialog.UIHelper
import com.ralnono.eforms.view.custom.signaturepad.views.SignaturePad
import java.util.ArrayList

// Helpers that set up the offline report list, insert signature entries for a
// question, and clear stored signature values from the transaction, previous
// transaction and template data.
class ChecklistDataHelper {

    fun setUpOfflineReportList(context: Context) {
        try {

            // A null or empty report list falls through to the not-available alert below.
            if (CheckListTabsModel.getReportList != null && (CheckListTabsModel.getReportList?.size!! > 0)) {
                // With more than one report, only the list broadcast is sent, carrying no extras.
                // With exactly one, the viewer is opened directly with that report's details.
                if (CheckListTabsModel.getReportList!!.size > 1) {
                    var eReportIntent =
                        Intent(ChecklistConstants.BroadcastIntentType.LoadReportList.toString())
                    LocalBroadcastManager.getInstance(context).sendBroadcast(eReportIntent)

                } else {
                    // A null filename, fileurl, dataDirectory, SONo or SOSNo throws here. It is
                    // caught and logged, so neither a broadcast nor an alert is shown.
                    var report = CheckListTabsModel.getReportList!!.get(0)!!
                    var fileName = report.filename!!.trim()
                    var fileUrl = report.fileurl!!.trim()

                    var dataDirectory = CheckListTabsModel.dataDirectory!!
                    var SO_No = CheckListTabsModel.SONo!!
                    var SOS_No = CheckListTabsModel.SOSNo!!
                    var file = ChecklistConstants.getStorageFileName(
                        context, fileName, dataDirectory, SO_No, SOS_No,
                        ChecklistConstants.FolderType.Forms.toString()
                    )

                    // Offline with no local copy, the user gets the not-available alert and
                    // nothing is broadcast. When online, the viewer broadcast is sent even if the
                    // file is absent.
                    if (ChecklistConstants.checkNetworkConnection() == false) {
                        if (!file.exists()) {
                            UIHelper.showAlertDialog(
                                context,
                                LocalizationDataManager.getInstance()?.getValueByResourceCode("Information"),
                                LocalizationDataManager.getInstance()
                                    ?.getValueByResourceCode("RptNotAvail"),
                                LocalizationDataManager.getInstance()?.getValueByResourceCode("OK"),
                                null, false, false
                            )
                            return
                        }
                    }

                    var eReportIntent =
                        Intent(ChecklistConstants.BroadcastIntentType.LoadReportViewer.toString())

                    eReportIntent.putExtra(
                        ChecklistConstants.FormsIntentKeys.FileName.toString(),
                        fileName
                    )
                    eReportIntent.putExtra(
                        ChecklistConstants.FormsIntentKeys.FileUrl.toString(),
                        fileUrl
                    )
                    eReportIntent.putExtra(
                        ChecklistConstants.FormsIntentKeys.caller.toString(),
                        ChecklistConstants.FileStatus.Exist.toString()
                    )
                    eReportIntent.putExtra(
                        ChecklistConstants.FormsIntentKeys.TemplateName.toString(),
                        CheckListTabsModel.reportName
                    )
                    // Whether the local copy exists is passed on, so the receiver knows if the
                    // file is already on disk.
                    eReportIntent.putExtra(
                        ChecklistConstants.FormsIntentKeys.FileFound.toString(),
                        file.exists()
                    )
                    eReportIntent.putExtra(
                        ChecklistConstants.FormsIntentKeys.isSingleReport.toString(),
                        false
                    )
                    LocalBroadcastManager.getInstance(context).sendBroadcast(eReportIntent)
                }
            } else {
                UIHelper.showAlertDialog(
                    context,
                    LocalizationDataManager.getInstance()?.getValueByResourceCode("Information"),
                    LocalizationDataManager.getInstance()?.getValueByResourceCode("RptNotAvail"),
                    LocalizationDataManager.getInstance()?.getValueByResourceCode("OK"),
                    null, false, false
                )
            }
        } catch (ex: Exception) {
            // Every failure in this method is logged and swallowed, so the caller gets no signal
            // that nothing happened.
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /**
     * Ensures one SignatureInfoModel exists for the signature question at tabNo/questionNo. Its
     * id, display name and signature type come from that question.
     */
    fun insertSignData(questionNo: Int, tabNo: Int, type : String) {
        try {
            // The list is created here on first use, so the null check below always passes.
            if(CheckListTabsModel.signatureInfoList == null){
                CheckListTabsModel.signatureInfoList = ArrayList<SignatureInfoModel>()
            }
            var signObject : SignatureInfoModel? = null
            if (CheckListTabsModel.signatureInfoList != null) {
                for (obj in CheckListTabsModel.signatureInfoList!!) {
                    // The match key is the first option's anserID parsed as Int. A missing or
                    // non-numeric value throws and is caught below, so no entry is added.
                    if (obj.getTemplateSignatureId() == CheckListTabsModel.questionCategoryInfo!!.get(tabNo).questionInfo!!.get(questionNo).options!!.get(0).anserID!!.toInt()) {
                        signObject = obj
                        break
                    }
                }
            }

            // A new entry is added only when none matches. Repeated calls for the same question
            // therefore never add duplicates.
            if (signObject == null) {
                signObject = SignatureInfoModel()
                signObject.setTemplateSignatureId(CheckListTabsModel.questionCategoryInfo!!.get(tabNo).questionInfo!!.get(questionNo).options!!.get(0).anserID!!.toInt())
                signObject.setDisplayName(CheckListTabsModel.questionCategoryInfo!!.get(tabNo).questionInfo!!.get(questionNo).questionText)
                signObject.setSignatureType(CheckListTabsModel.questionCategoryInfo!!.get(tabNo).questionInfo!!.get(questionNo).questionText)
                signObject.setQuestionNo(questionNo)
                signObject.setTabNo(tabNo)
                CheckListTabsModel.signatureInfoList!!.add(signObject)
            }

            Log.e("signatureInfoList",CheckListTabsModel.signatureInfoList!!.size.toString())

        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }


    fun clearSignatureValue(transactionId: String, questionId: Int, questionNo: Int, tabNo: Int, signaturePad: SignaturePad?, isSubmitClicked: Boolean, localTransactionId: Int) {
        try {
            var sigDataManager = SignatureDataManager.getInstance()!!
            // The database delete runs before any in-memory clearing. If a later step throws, the
            // stored signature is still gone while the model may keep its values.
            sigDataManager.deleteSignatureFromDb(transactionId, questionId, localTransactionId)

            if (CheckListTabsModel.signatureInfoList != null && CheckListTabsModel.signatureInfoList!!.size > 0) {


                for (index in 0..CheckListTabsModel.signatureInfoList!!.size - 1) {
                    if (CheckListTabsModel.signatureInfoList!!.get(index).getTemplateSignatureId() == CheckListTabsModel.questionCategoryInfo!!.get(tabNo).questionInfo!!.get(questionNo).options!!.get(0).anserID!!.toInt()) {
                        // After submit, the matched entry keeps its signer name, edit text, pad
                        // and clear button. Only the stored and response-side signature data are
                        // cleared.
                        if (!isSubmitClicked) {
                            CheckListTabsModel.signatureInfoList!!.get(index).setSignerName(null)
                            CheckListTabsModel.signatureInfoList!!.get(index).setSignerNameEditText(null)
                            CheckListTabsModel.signatureInfoList!!.get(index).setSignaturePad(null)
                            CheckListTabsModel.signatureInfoList!!.get(index).setClearButton(null)
                        }
                        // Only the first entry with the matching id is touched. insertSignData
                        // adds at most one entry per template signature id.
                        break
                    }
                }
            }
            // The TransactionData caller clears the response's own signature list. Entries are
            // picked by position questionNo, not by template signature id. An index past the end
            // throws and is caught below, after the database row is already deleted.
            if (CheckListTabsModel.caller!!.equals(ChecklistConstants.CallerType.TransactionData.toString(), ignoreCase = true)) {
                if (CheckListTabsModel.transactionDataRes != null && CheckListTabsModel.transactionDataRes!!.signatureInfo != null && CheckListTabsModel.transactionDataRes!!.signatureInfo!!.size > 0) {
                    (CheckListTabsModel.transactionDataRes!!.signatureInfo!!).get(questionNo).signatureData = null
                    (CheckListTabsModel.transactionDataRes!!.signatureInfo!!).get(questionNo).signatureDate = null
                }
            } else if (CheckListTabsModel.caller!!.equals(ChecklistConstants.CallerType.TransactionData.toString(), ignoreCase = true)) {
                if (CheckListTabsModel.prevTransactionRes != null && CheckListTabsModel.prevTransactionRes!!.templateInfo!!.signatureInfo != null && CheckListTabsModel.prevTransactionRes!!.templateInfo!!.signatureInfo!!.size > 0) {
                    (CheckListTabsModel.prevTransactionRes!!.templateInfo!!.signatureInfo!!).get(questionNo).signatureData = null
                    (CheckListTabsModel.prevTransactionRes!!.templateInfo!!.signatureInfo!!).get(questionNo).signatureDate = null
                }
            } else if (CheckListTabsModel.caller!!.equals(ChecklistConstants.CallerType.TemplateData.toString(), ignoreCase = true)) {
                if (CheckListTabsModel.templateRes != null && CheckListTabsModel.templateRes!!.signatureInfo != null && CheckListTabsModel.templateRes!!.signatureInfo!!.size > 0) {
                    (CheckListTabsModel.templateRes!!.signatureInfo!!).get(questionNo).signatureData = null
                    (CheckListTabsModel.templateRes!!.signatureInfo!!).get(questionNo).signatureDate = null
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

}
