package com.ralnono.eforms.misc.helper

import android.content.Context
import android.os.Handler
import android.os.Looper

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.R
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.checklist_sub_res.DynamicFieldDataRes
import com.ralnono.eforms.model.checklist_sub_res.QuestionInfo
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.db.LocalizationDataManager
import com.ralnono.eforms.view.custom.dialog.UIHelper

class ChecklistDataHelper {

    /**
     * Returns true when a question in questionInfo fails validation, after queuing an alert for
     * it. Returns false when the list is empty or every question passes. categoryIndex and
     * questionIndex locate the parent question in CheckListTabsModel. optionIndex picks the parent
     * option whose key fills "option_val" in the meter message.
     */
    fun checkDependantQuestionValidation(
        context: Context,
        categoryIndex: Int,
        questionInfo: ArrayList<QuestionInfo>,
        optionIndex: Int,
        questionIndex: Int
    ): Boolean {
        var isInvalid = false
        try {
            if (questionInfo.isNotEmpty()) {
                isInvalid = false
                for (j in 0 until questionInfo.size) {
                    val questionInfoData = questionInfo[j]
                    // answerTypeId must be non-null. It is trimmed so the string comparisons below
                    // ignore surrounding spaces.
                    val answerTypeId = questionInfoData.answerTypeId!!.trim()
                    // A missing data source master name is passed as "" to decide whether this is
                    // a meter control.
                    val isMeterControl = AppConstants.isMeterControl(
                        questionInfoData.properties?.dynamicDataSourceMasterName ?: ""
                    )
                    if (ChecklistConstants.isValidFormView(answerTypeId) && isMeterControl) {
                        if (!questionInfoData.selectedOption.isNullOrEmpty()) {
                            val meterReading = questionInfoData.selectedOption?.get(0)?.value.toString()
                            CheckListTabsModel.questionCategoryInfo!![categoryIndex].questionInfo!![questionIndex]
                                .selectedOption!![0].value!!
                            // Reading to compare against: 0 when the dependant answer is "no" and the meter is unselected
                            val previousReading: Double =
                                if (CheckListTabsModel.questionCategoryInfo!![categoryIndex].questionInfo!![questionIndex]
                                        .selectedOption!![0].value!!.toString().equals("no", true)
                                    && !questionInfoData.selectedOption!![0].isSelected
                                ) 0.0
                                else AppConstants.getDynamicSourceValue(
                                    questionInfoData.properties?.autopopulateFiledName,
                                    (CheckListTabsModel.dynamicFieldData!! as Map<String?, ArrayList<DynamicFieldDataRes>>)
                                        .get(questionInfoData.properties?.dynamicDataSourceMasterName)
                                ) as Double
                            // An unedited meter answer is checked only when it is mandatory and
                            // the parent's selected key equals this question's selected key.
                            // Otherwise isInvalid stays false.
                            if (!questionInfoData.isEdited) {
                                if (questionInfoData.properties?.mandateAnswer == true) {
                                    if (CheckListTabsModel.questionCategoryInfo!![categoryIndex].questionInfo!![questionIndex]
                                            .selectedOption!![0].key!!.toString() == questionInfoData.selectedOption!![0].key
                                    ) {
                                        // Empty or non-numeric text such as "abc" is invalid
                                        // before any comparison with the previous reading.
                                        if (meterReading.isEmpty() || meterReading.toDoubleOrNull() == null) {
                                            isInvalid = true
                                        } else {
                                            if (CheckListTabsModel.questionCategoryInfo!![categoryIndex].questionInfo!![questionIndex]
                                                    .selectedOption!![0].value!!.toString().equals("no", true)
                                            ) {
                                                // Strict less-than: with a previous reading of
                                                // 1200.0, "1150" is invalid, while "1200" and "1250"
                                                // pass.
                                                isInvalid = meterReading.toDouble() < previousReading
                                            }
                                            if (CheckListTabsModel.questionCategoryInfo!![categoryIndex].questionInfo!![questionIndex]
                                                    .selectedOption!![0].value!!.toString().equals("yes", true)
                                            ) {
                                                isInvalid = meterReading.toDouble() < previousReading
                                            }
                                        }
                                    }
                                }
                            } else {
                                if (meterReading.isEmpty() || meterReading.toDoubleOrNull() == null) {
                                    isInvalid = true
                                } else if (questionInfoData.properties?.mandateAnswer == true) {
                                    isInvalid = if (!questionInfoData.properties!!.isMeterReadingYesOption)
                                        meterReading.toDouble() < previousReading
                                    else meterReading.toDouble() < previousReading
                                } else {
                                    isInvalid = if (!questionInfoData.properties!!.isMeterReadingYesOption)
                                        meterReading.toDouble() < previousReading
                                    else meterReading.toDouble() < previousReading
                                }
                            }
                            if (isInvalid) {
                                // meter_type_val and dependant_question_val both take this
                                // question's text. The other placeholders come from the parent
                                // question and its category.
                                val alertMsg = context.resources.getString(R.string.ans_validation_on_meter_question)
                                    .replace("meter_type_val", questionInfoData.questionText!!)
                                    .replace("dependant_question_val", questionInfoData.questionText!!)
                                    .replace(
                                        "option_val",
                                        CheckListTabsModel.questionCategoryInfo!![categoryIndex].questionInfo!![questionIndex]
                                            .options!![optionIndex].key!!
                                    )
                                    .replace(
                                        "question_val",
                                        CheckListTabsModel.questionCategoryInfo!![categoryIndex].questionInfo!![questionIndex]
                                            .questionText!!
                                    )
                                    .replace(
                                        "section_val",
                                        CheckListTabsModel.questionCategoryInfo!![categoryIndex].questionCategoryName!!
                                    )
                                // The dialog is posted to the main looper, so this method may run
                                // off the UI thread. It returns its result before the dialog
                                // appears.
                                Handler(Looper.getMainLooper()).post {
                                    UIHelper.showAlertDialog(
                                        context,
                                        "", alertMsg, LocalizationDataManager.getInstance()?.getValueByResourceCode("OK"),
                                        object : ICallBackHelper {
                                            override fun callBack(isSuccess: Boolean) {
                                            }
                                        },
                                        false, true
                                    )
                                }
                            }
                            // Any meter-control question with a selected option returns here, pass
                            // or fail, so the questions after it in the list are not checked.
                            return isInvalid
                        }
                    }
                    // Only a null selectedOption counts as unanswered, and read-only questions are
                    // skipped. properties must be non-null here.
                    if (ChecklistConstants.isValidFormView(answerTypeId)
                        && !questionInfoData.properties!!.isReadOnly
                        && questionInfoData.properties!!.mandateAnswer && questionInfoData.selectedOption == null
                    ) {
                        val alertMsg = context.resources.getString(R.string.ans_validation_on_question)
                            .replace(
                                "section_val",
                                CheckListTabsModel.questionCategoryInfo!![categoryIndex].questionCategoryName!!.trim()
                            )
                            .replace("question_val", questionInfoData.questionText!!.trim())
                        Handler(Looper.getMainLooper()).post {
                            UIHelper.showAlertDialog(
                                context,
                                "", alertMsg, LocalizationDataManager.getInstance()?.getValueByResourceCode("OK"),
                                object : ICallBackHelper {
                                    override fun callBack(isSuccess: Boolean) {
                                    }
                                },
                                false, true
                            )
                        }
                        // Returns at once on the first mandatory unanswered question. The alert
                        // shows later on the main thread.
                        return true
                    }
                    if (ChecklistConstants.isValidFormView(answerTypeId)) {
                        if (questionInfoData.properties!!.allowComment && questionInfoData.properties!!.mandateComment
                            && questionInfoData.comment.isNullOrEmpty()
                        ) {
                            val alertMsg = context.resources.getString(R.string.comments_validation_on_question)
                                .replace(
                                    "section_val",
                                    CheckListTabsModel.questionCategoryInfo!![categoryIndex].questionCategoryName!!.trim()
                                )
                                .replace("question_val", questionInfoData.questionText!!.trim())
                            Handler(Looper.getMainLooper()).post {
                                UIHelper.showAlertDialog(
                                    context,
                                    "", alertMsg, LocalizationDataManager.getInstance()?.getValueByResourceCode("OK"),
                                    object : ICallBackHelper {
                                        override fun callBack(isSuccess: Boolean) {
                                        }
                                    },
                                    false, true
                                )
                            }
                            return true
                        }
                        // Media is checked in the order photo, video, document. The first type
                        // that fails sets the count and the word in the message.
                        if (AppConstants.isMediaAllowed(questionInfoData, null)
                            && AppConstants.isMediaMandatory(questionInfoData, null)
                            && !AppConstants.isAttachMediaValid(
                                CheckListTabsModel.transactionID!!, questionInfoData.questionID.toString(), "0",
                                questionInfoData, null, CheckListTabsModel.localTransactionID
                            )
                        ) {
                            // Each check returns [isValid, required count, attached count]
                            val (isPhotoValid, photoRequired, photoAttached) = AppConstants.isPhotoValid(
                                CheckListTabsModel.transactionID!!, questionInfoData.questionID.toString(), "0",
                                questionInfoData, null, CheckListTabsModel.localTransactionID
                            )
                            val pendingCount: Int
                            val mediaType: String
                            // The triple entries are untyped and are cast to Boolean and Int. A
                            // ClassCastException goes to the catch below.
                            if (isPhotoValid as Boolean) {
                                val (isVideoValid, videoRequired, videoAttached) = AppConstants.isVideoValid(
                                    CheckListTabsModel.transactionID!!, questionInfoData.questionID.toString(), "0",
                                    questionInfoData, null, CheckListTabsModel.localTransactionID
                                )
                                if (isVideoValid as Boolean) {
                                    val (isDocumentValid, documentRequired, documentAttached) = AppConstants.isDocumentValid(
                                        CheckListTabsModel.transactionID!!, questionInfoData.questionID.toString(), "0",
                                        questionInfoData, null, CheckListTabsModel.localTransactionID
                                    )
                                    if (!(isDocumentValid as Boolean)) {
                                        // Example: 3 documents required and 1 attached gives
                                        // pendingCount 2 and the text "2 documents".
                                        pendingCount = (documentRequired as Int) - (documentAttached as Int)
                                        mediaType = "document"
                                    } else {
                                        // When all three types pass but isAttachMediaValid still
                                        // failed, the message reports 0 of type "image".
                                        mediaType = "image"
                                        pendingCount = 0
                                    }
                                } else {
                                    pendingCount = (videoRequired as Int) - (videoAttached as Int)
                                    mediaType = "video"
                                }
                            } else {
                                pendingCount = (photoRequired as Int) - (photoAttached as Int)
                                mediaType = "image"
                            }
                            val alertMsg = context.resources.getString(R.string.doc_validation_on_question)
                                .replace(
                                    "section_val",
                                    CheckListTabsModel.questionCategoryInfo!![categoryIndex].questionCategoryName!!.trim()
                                )
                                .replace("question_val", questionInfoData.questionText!!.trim())
                                .replace("media_count", pendingCount.toString())
                                .replace("media_type", if (pendingCount > 1) mediaType + "s" else mediaType)
                            Handler(Looper.getMainLooper()).post {
                                UIHelper.showAlertDialog(
                                    context,
                                    "", alertMsg, LocalizationDataManager.getInstance()?.getValueByResourceCode("OK"),
                                    object : ICallBackHelper {
                                        override fun callBack(isSuccess: Boolean) {
                                        }
                                    },
                                    false, true
                                )
                            }
                            return true
                        }
                        // Answer types "1", "3" and "4" also go through checkAnswerValidation. A
                        // true result ends the scan.
                        if (answerTypeId.equals("1", true) || answerTypeId.equals("3", true)
                            || answerTypeId.equals("4", true)
                        ) {
                            isInvalid = checkAnswerValidation(categoryIndex, questionIndex, questionInfoData, context)
                            if (isInvalid) {
                                return isInvalid
                            }
                        }
                    } else if (answerTypeId.equals("16", true)) {
                        // Signature question
                        if (!questionInfoData.properties!!.mandateSignature
                            && !questionInfoData.properties!!.mandateSignatureName
                        ) {
                            // A signature question that requires neither a signature nor a signer
                            // name never fails.
                            continue
                        }
                        if (CheckListTabsModel.signatureInfoList != null && CheckListTabsModel.signatureInfoList!!.size > 0) {
                            for (i in 0 until CheckListTabsModel.signatureInfoList!!.size) {
                                // A signature entry is matched by the first option's anserID
                                // parsed as Int. A non-numeric id throws NumberFormatException,
                                // which the catch below logs.
                                if (questionInfoData.options!![0].anserID!!.toInt()
                                    == CheckListTabsModel.signatureInfoList!![i].templateSignatureId
                                ) {
                                    var alertMsg = ""
                                    // The pad is checked before the name, so when both are missing
                                    // only the pad message is shown.
                                    if (questionInfoData.properties!!.mandateSignature
                                        && CheckListTabsModel.signatureInfoList!![i].signaturePad == null
                                    ) {
                                        alertMsg = context.resources.getString(R.string.signature_pad_validation)
                                            .replace("replace_val", questionInfoData.questionText!!.trim())
                                        isInvalid = true
                                    } else if (questionInfoData.properties!!.mandateSignatureName
                                        && (CheckListTabsModel.signatureInfoList!![i].signerName == null
                                                || CheckListTabsModel.signatureInfoList!![i].signerName.equals(""))
                                    ) {
                                        alertMsg = context.resources.getString(R.string.signature_name_validation)
                                            .replace("replace_val", questionInfoData.questionText!!.trim())
                                        isInvalid = true
                                    }
                                    if (isInvalid) {
                                        // The submit flag is cleared before the signature alert is
                                        // queued.
                                        ChecklistConstants.isSubmitClicked = false
                                        Handler(Looper.getMainLooper()).post {
                                            UIHelper.showAlertDialog(
                                                context,
                                                "", alertMsg,
                                                LocalizationDataManager.getInstance()?.getValueByResourceCode("OK"),
                                                object : ICallBackHelper {
                                                    override fun callBack(isSuccess: Boolean) {
                                                    }
                                                },
                                                false, true
                                            )
                                        }
                                        // Stops at the first matching entry that fails. Later
                                        // entries are not examined.
                                        break
                                    }
                                }
                            }
                        } else {
                            var alertMsg = ""
                            // With no signature info at all, every signature question that
                            // requires a signature or name fails with this generic message.
                            alertMsg = context.resources.getString(R.string.signature_details_validation)
                            isInvalid = true
                            Handler(Looper.getMainLooper()).post {
                                UIHelper.showAlertDialog(
                                    context,
                                    "", alertMsg, LocalizationDataManager.getInstance()?.getValueByResourceCode("OK"),
                                    object : ICallBackHelper {
                                        override fun callBack(isSuccess: Boolean) {
                                        }
                                    },
                                    false, true
                                )
                            }
                            isInvalid = true
                        }
                        if (isInvalid) {
                            return isInvalid
                        }
                    }
                }
                // Reached only when every question passed or was skipped.
                return isInvalid
            }
            // An empty questionInfo list validates as passing.
            isInvalid = false
        } catch (e: Exception) {
            // Any exception, including a failed !! or cast, is logged. The method then returns
            // isInvalid as it stood when the exception was thrown, and no alert is queued for that
            // question.
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e, LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
        return isInvalid
    }

}
