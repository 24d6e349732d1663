package com.ralnono.eforms.misc.helper

import android.content.Context
import android.util.Log
import android.widget.Button
import android.widget.EditText
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.database.model.SignatureInfoDbModel
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.constants.ChecklistConstants.formatDateTime
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.db.SignatureDataManager
import com.ralnono.eforms.view.custom.signaturepad.views.SignaturePad
import com.ralnono.eforms.viewmodel.fragment.collapsible.ChecklistViewModel

object ChecklistDataHelper {
    private val TAG = ChecklistDataHelper::class.java.simpleName

    fun saveSignatureValue(context: Context, transactionId: String, questionId: Int, questionNo: Int, signerName: String, tabNo: Int, signaturePad: SignaturePad?, clearButton: Button?, isSubmitClicked: Boolean) {
        try {
            // Attach the pad to the matching template signature and store its image in the database
            if (CheckListTabsModel.signatureInfoList != null) {
                CheckListTabsModel.signatureInfoList!!.let {
                    if (it.size > 0) {
                        for (i in 0 until it.size) {
                            // A signature slot belongs to this question when its
                            // templateSignatureId equals the first option's anserID read as an
                            // Int. A non-numeric anserID or a missing tab, question or option
                            // throws, and the catch below logs it.
                            if (it[i]!!.templateSignatureId == CheckListTabsModel.questionCategoryInfo!![tabNo]
                                    .questionInfo!![questionNo]
                                    .options!![0]
                                    .anserID!!.toInt()) {

                                CheckListTabsModel.signatureInfoList!![i]!!.signaturePad = null
                                CheckListTabsModel.signatureInfoList!![i]!!.signaturePad = signaturePad
                                CheckListTabsModel.signatureInfoList!![i]!!.clearButton = null
                                CheckListTabsModel.signatureInfoList!![i]!!.clearButton = clearButton

                                val signatureInfoDbModel = SignatureInfoDbModel()
                                // A null signaturePad throws here after the slot has already been
                                // updated, so the pad and button stay attached but no row is
                                // written.
                                val pathAndName = AppConstants.storeSignature(context, signaturePad!!.signatureBitmap, transactionId, questionId, tabNo.toString(), CheckListTabsModel.templateID!!)
                                // When storing the image yields no path, the pad stays attached to
                                // the slot but nothing is inserted into the database.
                                if (!pathAndName.isNullOrEmpty()) {
                                    // The file name is the text after the last "/", so
                                    // "dir/sub/sig.png" gives "sig.png". With no "/", lastIndexOf
                                    // returns -1 and the whole path is kept.
                                    val name = pathAndName.substring(pathAndName.lastIndexOf("/") + 1)

                                    signatureInfoDbModel.fileName = name
                                    signatureInfoDbModel.filePath = pathAndName
                                    signatureInfoDbModel.latitude = "0.0" //latitude
                                    signatureInfoDbModel.longitude = "0.0" //longitude
                                    signatureInfoDbModel.questionId = questionId
                                    signatureInfoDbModel.questionNo = questionNo
                                    signatureInfoDbModel.tabNo = tabNo
                                    signatureInfoDbModel.signerName = signerName
                                    // A transactionId of "0" is replaced by the current
                                    // CheckListTabsModel.transactionID, the same rule used for the
                                    // local id lookup below.
                                    signatureInfoDbModel.transactionId = if (transactionId == "0") CheckListTabsModel.transactionID!! else transactionId
                                    // A null unitNo or checksum is passed as an empty string
                                    // rather than skipping the lookup.
                                    signatureInfoDbModel.local_transaction_id = getIdUsingTransactionByUniNoAndCheckSum(CheckListTabsModel.unitNo
                                            ?: "", CheckListTabsModel.transCheckSum
                                            ?: "", if (transactionId == "0") CheckListTabsModel.transactionID!! else transactionId)
                                    Log.d(TAG, "saveSignatureValue local_transaction_id: ${signatureInfoDbModel.local_transaction_id}")
                                    signatureInfoDbModel.signatureDate = ChecklistConstants.getCurrentUTCTime().formatDateTime(ChecklistConstants.serviceDateFormat)
                                    signatureInfoDbModel.signatureType = CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo]
                                            .questionText
                                    SignatureDataManager.getInstance()!!.insertSignatureToDB(signatureInfoDbModel)
                                }
                                // Only the first matching signature slot is updated.
                                break
                            }
                        }
                    }
                }
            }
            Log.e("", "")
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)

        }
    }

    fun saveSignatureName(questionNo: Int, tabNo: Int, etValue: String?, signerName: EditText?, isSubmitClicked: Boolean) {
        try {
            if (CheckListTabsModel.signatureInfoList.isNullOrEmpty()) {

            } else {
                for (i in 0 until CheckListTabsModel.signatureInfoList!!.size) {
                    // A question without options cannot be matched, so every slot is skipped.
                    if (CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].options.isNullOrEmpty()) {

                    } else {
                        if (CheckListTabsModel.signatureInfoList!![i].templateSignatureId == CheckListTabsModel.questionCategoryInfo!![tabNo]
                                        .questionInfo!![questionNo]
                                        .options!![0]
                                        .anserID!!.toInt()) {
                            Log.e("isSubmitClicked", isSubmitClicked.toString())
                            // A null or empty value clears the signer name to "" and drops the
                            // EditText reference, so both fields stay consistent.
                            if (!etValue.isNullOrEmpty()) {
                                CheckListTabsModel.signatureInfoList!![i].signerName = etValue
                                Log.e("signerName", etValue.toString())
                            } else {
                                CheckListTabsModel.signatureInfoList!![i].signerName = ""
                                Log.e("signerName", "empty data")
                            }
                            if (etValue.isNullOrEmpty()) {
                                CheckListTabsModel.signatureInfoList!![i].signerNameEditText = null
                            } else {
                                CheckListTabsModel.signatureInfoList!![i].signerNameEditText = signerName
                            }
                            // Only the first matching slot is updated.
                            break
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    fun setCurrentPage(indexPos: Int) {
        // The list is redrawn only when the selection changes. With no adapter, nothing happens.
        if (ChecklistViewModel.checklistCollapsibleAdapter?.selectionIndex == indexPos) {
        } else {
            ChecklistViewModel.checklistCollapsibleAdapter?.selectionIndex = indexPos
            ChecklistViewModel.checklistCollapsibleAdapter?.notifyDataSetChanged()
        }
    }
}
