package com.ralnono.eforms.misc.helper

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.R
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ChecklistDataListener
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.misc.notifier.ChecklistNotifierService
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.db.LocalizationDataManager
import com.ralnono.eforms.repository.db.SignatureDataManager
import com.ralnono.eforms.view.activity.SignatureActivity
import com.ralnono.eforms.view.custom.dialog.UIHelper
import java.io.Serializable

/**
 * Holds no state of its own; everything it reads and writes lives in shared static state such as
 * CheckListTabsModel and ChecklistConstants.
 */
object ChecklistDataHelper {
    /**
     * validate the complete checklist
     * @param context parent activity context
     * @param isCheckSignatureValidation check to validate signature fields
     * @param checklistDataListener (interface)(alert dialog positive button click actions override)
     *
     * return true => if invalid
     *        false => if valid
     */
    fun checkQuestionValidation(context: Context, isCheckSignatureValidation: Boolean, checklistDataListener: ChecklistDataListener?): Boolean {
        // Validation stops at the first failure, and this method posts one alert for it, so the
        // result is known before any dialog appears. The checks run in this order: form-level
        // mandatory media first, then each question in category order for mandatory answer,
        // mandatory comment, mandatory media and answer type. Signature questions (type "16") are
        // checked only when isCheckSignatureValidation is true.
        var isInvalid = false
        var alertMsg: String
        try {
            // Picks the form-level media controls in priority order: the current template, else
            // the previous transaction's template, else CheckListTabsModel.formLevelMediaControls,
            // else an empty list so the loop below is skipped.
            var formLevelQuestionInfo = if (CheckListTabsModel.templateRes?.formLevelMediaControls != null)
                CheckListTabsModel.templateRes?.formLevelMediaControls
            else if (CheckListTabsModel.prevTransactionRes?.templateInfo?.formLevelMediaControls == null)
                CheckListTabsModel.formLevelMediaControls ?: ArrayList()
            else
                CheckListTabsModel.prevTransactionRes?.templateInfo?.formLevelMediaControls
            var localTransactionID = 0

            // A transactionID of "0" takes the local id kept in CheckListTabsModel; any other
            // value is mapped through getLocalTransactionId. A null transactionID throws here and
            // ends validation through the catch below.
            if (CheckListTabsModel.transactionID!! != "0") {
                localTransactionID = getLocalTransactionId(CheckListTabsModel.transactionID!!)
            } else
                localTransactionID = CheckListTabsModel.localTransactionID!!

            // Form level media validation: question and category ids are passed as "0"
            if (!formLevelQuestionInfo.isNullOrEmpty() && formLevelQuestionInfo.size > 0) {
                for (questionInfo in formLevelQuestionInfo) {
                    if (AppConstants.isMediaAllowed(questionInfo, null)
                            && AppConstants.isMediaMandatory(questionInfo, null)) {
                        // When this combined check fails, the per-type checks below decide which
                        // media type the message reports.
                        val isAttachedValid = AppConstants.isAttachMediaValid(CheckListTabsModel.transactionID!!, "0", "0", questionInfo, null, localTransactionID)
                        if (!isAttachedValid) {
                            var suffixMediaType = " "
                            var mediaCount = 0
                            var navigateToTab = false
                            // Types are tried in the order image, video, document, and the first
                            // failing one is reported. Each result holds a validity flag at index
                            // 0. The count in the message is index 1 minus index 2, so 3 and 1
                            // give 2. If every per-type check passes, the message keeps count 0
                            // and a blank media type.
                            val photoResult = AppConstants.isPhotoValid(CheckListTabsModel.transactionID!!, "0", "0", questionInfo, null, localTransactionID)
                            if (photoResult[0] as Boolean) {
                                val videoResult = AppConstants.isVideoValid(CheckListTabsModel.transactionID!!, "0", "0", questionInfo, null, localTransactionID)
                                if (videoResult[0] as Boolean) {
                                    val documentResult = AppConstants.isDocumentValid(CheckListTabsModel.transactionID!!, "0", "0", questionInfo, null, localTransactionID)
                                    if ((!(documentResult[0] as Boolean))) {
                                        suffixMediaType = "document"
                                        mediaCount = documentResult[1] as Int - documentResult[2] as Int
                                    }
                                } else {
                                    suffixMediaType = "video"
                                    mediaCount = videoResult[1] as Int - videoResult[2] as Int
                                    // Only a video shortfall passes true for navigating to the
                                    // tab; image and document shortfalls pass false.
                                    navigateToTab = true
                                }
                            } else {
                                suffixMediaType = "image"
                                mediaCount = photoResult[1] as Int - photoResult[2] as Int
                            }
                            // Pluralizes only above one: 2 with "image" gives "images", while 0
                            // and 1 stay singular.
                            if (mediaCount > 1) suffixMediaType = suffixMediaType + "s"
                            alertMsg = context.resources.getString(R.string.form_level_media_validation, mediaCount, suffixMediaType)

                            // Snapshots for the posted dialog, which runs later on the main looper
                            // after this method has returned.
                            val finalAlertMsg = alertMsg
                            val finalNavigateToTab = navigateToTab
                            // Dialogs are posted to the main looper, so this method can be called
                            // off the main thread. Code inside the posted callbacks runs outside
                            // the try below, so exceptions there are not caught by it.
                            Handler(Looper.getMainLooper()).post {
                                UIHelper.showAlertDialog(
                                        context
                                        , ""
                                        , finalAlertMsg
                                        , LocalizationDataManager.getInstance()?.getValueByResourceCode("OK")
                                        , object : ICallBackHelper {
                                    override fun onPositiveButtonClick(tag: Serializable?) {
                                        /* Navigating to the form level media */
                                        checklistDataListener?.navigateToFormLevelMedia(formLevelQuestionInfo, finalNavigateToTab)
                                    }

                                    override fun onNegativeButtonClick(tag: Serializable?) {
                                    }

                                }
                                        , false
                                        , true
                                        , false
                                )
                            }

                            // Returns at once, so later form-level controls and all questions are
                            // left unchecked.
                            isInvalid = true
                            return isInvalid
                        }
                    }
                }
            }

            if ((CheckListTabsModel.questionCategoryInfo != null) && (CheckListTabsModel.questionCategoryInfo!!.size > 0)) {
                val questionCategorySize = CheckListTabsModel.questionCategoryInfo!!.size
                for (i in 0 until questionCategorySize) {
                    // A null question list, category name, answer type or question text throws on
                    // !! and goes to the catch below.
                    val questionInfo = CheckListTabsModel.questionCategoryInfo!![i].getQuestionInfo()!!
                    // Elvis binds tighter than >, so this reads (size ?: 0) > 0.
                    if (questionInfo?.size ?: 0 > 0) {
                        val questionSize = questionInfo!!.size
                        for (j in 0 until questionSize) {
                            val questionInfoData = questionInfo!![j]
                            var answerTypeId = questionInfoData.answerTypeId!!.trim().toString()

                            // Form-view answer types get the answer, comment and media checks, and
                            // type "16" is validated only as a signature field. Any other type is
                            // skipped.
                            if (ChecklistConstants.isValidFormView(answerTypeId)) {
                                // Read-only questions skip the mandatory-answer check but still go
                                // through the comment and media checks.
                                if (!questionInfoData.properties!!.isReadOnly) {
                                    if (questionInfoData.properties!!.mandateAnswer) {
                                        // An answer counts as given whenever selectedOption is
                                        // non-null; its content is not inspected here.
                                        if (questionInfoData.selectedOption == null) {
                                            alertMsg = context.resources
                                                    .getString(R.string.ans_validation_on_question)
                                                    .replace("section_val", CheckListTabsModel.questionCategoryInfo!![i].questionCategoryName!!.trim().toString())
                                                    .replace("question_val", questionInfoData.questionText!!.trim().toString())
                                            Handler(Looper.getMainLooper()).post(Runnable {
                                                UIHelper.showAlertDialog(
                                                        context
                                                        , ""
                                                        , alertMsg
                                                        , LocalizationDataManager.getInstance()?.getValueByResourceCode("OK")
                                                        , object : ICallBackHelper {
                                                    override fun onPositiveButtonClick(tag: Serializable?) {

                                                        // The flag is set before the temporary save starts.
                                                        // The save runs on its own thread, so the scroll
                                                        // below does not wait for it to finish.
                                                        ChecklistConstants.isMandatoryAnswerValidationTriggered = true

                                                        //save temporarily
                                                        var oThread = Thread(Runnable {
                                                            SessionHelper.getChecklistService()!!.createChecklistData(false, true)
                                                        })
                                                        oThread.start()

                                                        /* Triggering the RecyclerView Smooth Scroll to the Question */
                                                        checklistDataListener!!.questionSmoothScrollTo(i, questionInfoData)
                                                    }

                                                    override fun onNegativeButtonClick(tag: Serializable?) {
                                                    }

                                                }
                                                        , false
                                                        , true
                                                        , false
                                                )
                                            })
                                            isInvalid = true
                                            // Leaves the question loop, and the check at the end
                                            // of the category loop then leaves that too. This
                                            // keeps alertMsg, which the posted lambda captures,
                                            // from being reassigned afterwards.
                                            break
                                        }
                                    }
                                }

                                // Each later check for the same question runs only if the earlier
                                // ones passed, so one question yields at most one alert.
                                if (!isInvalid) {
                                    if (questionInfoData.properties!!.allowComment) {
                                        if (questionInfoData.properties!!.mandateComment) {
                                            if (questionInfoData.getComment().isNullOrEmpty()) {
                                                // Built by joining localized resource codes, so the
                                                // word order follows this concatenation rather than
                                                // a single translated template.
                                                alertMsg =
                                                        LocalizationDataManager.getInstance()!!.getValueByResourceCode("PleaseEnter") + " " +
                                                                LocalizationDataManager.getInstance()!!.getValueByResourceCode("Comment") + " " +
                                                                LocalizationDataManager.getInstance()!!.getValueByResourceCode("ForQuestion") + " - " +
                                                                questionInfoData.questionText!!.trim().toString() + " " +
                                                                LocalizationDataManager.getInstance()!!.getValueByResourceCode("InSection") + " - " +
                                                                CheckListTabsModel.questionCategoryInfo!![i].questionCategoryName!!.trim().toString()

                                                Handler(Looper.getMainLooper()).post(Runnable {
                                                    UIHelper.showAlertDialog(
                                                            context
                                                            , ""
                                                            , alertMsg
                                                            , LocalizationDataManager.getInstance()?.getValueByResourceCode("Ok")
                                                            , object : ICallBackHelper {
                                                        override fun onPositiveButtonClick(tag: Serializable?) {

                                                            ChecklistConstants.isMandatoryCommentValidationTriggered = true

                                                            //save temporarily
                                                            var oThread = Thread(Runnable {
                                                                SessionHelper.getChecklistService()!!.createChecklistData(false, true)
                                                            })
                                                            oThread.start()

                                                            /* Triggering the RecyclerView Smooth Scroll to the Question */
                                                            checklistDataListener!!.questionSmoothScrollTo(i, questionInfoData)
                                                        }

                                                        override fun onNegativeButtonClick(tag: Serializable?) {
                                                        }

                                                    }
                                                            , false
                                                            , true
                                                            , false
                                                    )
                                                })
                                                isInvalid = true
                                                break
                                            }
                                        }
                                    }
                                }

                                if (!isInvalid)
                                // Mandatory media attachment check for the question
                                    if (AppConstants.isMediaAllowed(questionInfoData, null)
                                            && AppConstants.isMediaMandatory(questionInfoData, null)) {
                                        // Question-level media is keyed by questionID with
                                        // category id "0", and the local id is taken directly from
                                        // CheckListTabsModel.localTransactionID.
                                        if (!AppConstants.isAttachMediaValid(CheckListTabsModel.transactionID!!,
                                                        questionInfoData.questionID.toString(),
                                                        "0",
                                                        questionInfoData,
                                                        null,
                                                        CheckListTabsModel.localTransactionID as Int)) {
                                            var mediaCount = 0
                                            var mediaType = "image"
                                            // Uses the same image, video, document order as the
                                            // form-level check, and
                                            // ChecklistConstants.videoValidation records whether
                                            // the reported shortfall was video. If all three pass,
                                            // the message reports count 0 of "image", and
                                            // videoValidation keeps its previous value.
                                            var photoResult = AppConstants.isPhotoValid(CheckListTabsModel.transactionID!!,
                                                    questionInfoData.questionID.toString(),
                                                    "0",
                                                    questionInfoData,
                                                    null,
                                                    CheckListTabsModel.localTransactionID as Int)
                                            if (photoResult[0] as Boolean) {
                                                var videoResult = AppConstants.isVideoValid(CheckListTabsModel.transactionID!!,
                                                        questionInfoData.questionID.toString(),
                                                        "0",
                                                        questionInfoData,
                                                        null,
                                                        CheckListTabsModel.localTransactionID as Int)
                                                if (videoResult[0] as Boolean) {
                                                    var documentResult = AppConstants.isDocumentValid(CheckListTabsModel.transactionID!!,
                                                            questionInfoData.questionID.toString(),
                                                            "0",
                                                            questionInfoData,
                                                            null,
                                                            CheckListTabsModel.localTransactionID as Int)
                                                    if ((!(documentResult[0] as Boolean))) {
                                                        mediaCount = documentResult[1] as Int - documentResult[2] as Int
                                                        mediaType = "document"
                                                        ChecklistConstants.videoValidation = false
                                                    }
                                                } else {
                                                    mediaCount = videoResult[1] as Int - videoResult[2] as Int
                                                    mediaType = "video"
                                                    ChecklistConstants.videoValidation = true
                                                }
                                            } else {
                                                mediaCount = photoResult[1] as Int - photoResult[2] as Int
                                                mediaType = "image"
                                                ChecklistConstants.videoValidation = false
                                            }
                                            alertMsg = context.resources
                                                    .getString(R.string.doc_validation_on_question)
                                                    .replace("section_val", CheckListTabsModel.questionCategoryInfo!![i].questionCategoryName!!.trim().toString())
                                                    .replace("question_val", questionInfoData.questionText!!.trim().toString())
                                                    .replace("media_count", mediaCount.toString())
                                            // Pluralizes before media_type is replaced, while
                                            // media_count gets the raw number: a count of 2 gives
                                            // "2" and "images".
                                            if (mediaCount > 1) mediaType = mediaType + "s"
                                            alertMsg = alertMsg?.replace("media_type", mediaType)
                                            Handler(Looper.getMainLooper()).post(Runnable {
                                                UIHelper.showAlertDialog(
                                                        context
                                                        , ""
                                                        , alertMsg
                                                        , LocalizationDataManager.getInstance()?.getValueByResourceCode("OK")
                                                        , object : ICallBackHelper {
                                                    override fun onPositiveButtonClick(tag: Serializable?) {
                                                        ChecklistConstants.isMandatoryAttachmentValidationTriggered = true

                                                        //save temporarily
                                                        var oThread = Thread(Runnable {
                                                            SessionHelper.getChecklistService()!!.createChecklistData(false, true)
                                                        })
                                                        oThread.start()

                                                        /* Triggering the RecyclerView Smooth Scroll to the Question */
                                                        checklistDataListener!!.questionSmoothScrollTo(i, questionInfoData)
                                                    }

                                                    override fun onNegativeButtonClick(tag: Serializable?) {
                                                    }

                                                }
                                                        , false
                                                        , true
                                                        , false
                                                )
                                            })
                                            isInvalid = true
                                            break

                                        }
                                    }

                                // Answer types "1" to "4" get an extra check from
                                // checkAnswerValidation, whose result becomes the return value.
                                if (!isInvalid && (answerTypeId.equals("1", true) ||
                                                answerTypeId.equals("3", true) ||
                                                answerTypeId.equals("4", true) ||
                                                answerTypeId.equals("2", true))) {
                                    isInvalid = checkAnswerValidation(i, j, questionInfoData, context)
                                    if (isInvalid) break
                                }
                            } else if (answerTypeId.equals("16", true)) {
                                // Signature checks run only when a mandate flag is set and the
                                // caller asked for signature validation.
                                if ((questionInfoData.properties!!.mandateSignature || questionInfoData.properties!!.mandateSignatureName) && isCheckSignatureValidation) {
                                    var isSignatureMissing = false
                                    var signaturePadAlert = ""
                                    if (questionInfoData.properties!!.mandateSignature || questionInfoData.properties!!.mandateSignatureName) {
                                        var signatureDataManager = SignatureDataManager.getInstance()

                                        if (!signatureDataManager!!.isValidSignature(CheckListTabsModel.transactionID!!, questionInfoData.questionID, CheckListTabsModel.localTransactionID as Int)) {
                                            signaturePadAlert = context.resources
                                                    .getString(R.string.signature_pad_validation)
                                                    .replace("replace_val", questionInfoData.questionText!!.trim().toString())
                                            isSignatureMissing = true
                                        }
                                    }

                                    // The name is checked only when the signature itself is
                                    // present, so the alert names a single missing item, with the
                                    // pad taking precedence.
                                    if (questionInfoData.properties!!.mandateSignatureName && (!isSignatureMissing)) {
                                        var signatureDataManager = SignatureDataManager.getInstance()
                                        if (!signatureDataManager!!.isSignatureNamePresent(CheckListTabsModel.transactionID!!, questionInfoData.questionID, CheckListTabsModel.localTransactionID as Int)) {
                                            signaturePadAlert = context.resources
                                                    .getString(R.string.signature_name_validation)
                                                    .replace("replace_val", questionInfoData.questionText!!.trim().toString())
                                            isSignatureMissing = true
                                        }
                                    }

                                    if (isSignatureMissing) {
                                        isInvalid = true
                                        // submitClicked is cleared both now and again when the
                                        // alert is confirmed.
                                        ChecklistConstants.submitClicked = false

                                        val finalSignaturePadAlert = signaturePadAlert
                                        // Indexes of the failing category and question, passed to
                                        // SignatureActivity in the intent.
                                        val finalI = i
                                        val finalJ = j
                                        Handler(Looper.getMainLooper()).post(Runnable {
                                            UIHelper.showAlertDialog(
                                                    context
                                                    , ""
                                                    , finalSignaturePadAlert
                                                    , LocalizationDataManager.getInstance()?.getValueByResourceCode("OK")
                                                    , object : ICallBackHelper {
                                                override fun onPositiveButtonClick(tag: Serializable?) {
                                                    ChecklistConstants.submitClicked = false
                                                    var intent = Intent(context, SignatureActivity::class.java)
                                                    intent.putExtra(ChecklistConstants.ID_INTENT_TRANSACTION_ID, CheckListTabsModel.transactionID);
                                                    // templateRes must be non-null when the button is
                                                    // pressed; a throw here happens outside this
                                                    // method's catch.
                                                    intent.putExtra(AppConstants.CHECKLIST_NAME_KEY, CheckListTabsModel.templateRes!!.checkList);
                                                    intent.putExtra(AppConstants.CHECKLIST_UOM_KEY, CheckListTabsModel.templateRes!!.uOM);
                                                    intent.putExtra(AppConstants.WORKORDER_NUMBER, CheckListTabsModel.templateRes!!.workOderNumber);
                                                    intent.putExtra(AppConstants.MACHINE_NAME, CheckListTabsModel.templateRes!!.machineName);
                                                    intent.putExtra(AppConstants.SERIAL_NUMBER, CheckListTabsModel.templateRes!!.serialNumber);
                                                    intent.putExtra(AppConstants.RELEASE_STATUS, CheckListTabsModel.templateRes!!.releaseStatus);
                                                    intent.putExtra(AppConstants.SMR, CheckListTabsModel.templateRes!!.smr);
                                                    intent.putExtra(AppConstants.IS_TRANSACTION_EDITABLE, true);
                                                    intent.putExtra(ChecklistConstants.ID_INTENT_QUESTION_CATEGORY_INDEX, finalI);
                                                    intent.putExtra(ChecklistConstants.ID_INTENT_QUESTION_INDEX, finalJ);

                                                    // The intent is handed to the signature notifier
                                                    // rather than started here; the negative button
                                                    // sends null instead.
                                                    ChecklistNotifierService.mSignatureActivityNotifierService!!.sendNotification(intent)
                                                }

                                                override fun onNegativeButtonClick(tag: Serializable?) {
                                                    ChecklistNotifierService.mSignatureActivityNotifierService!!.sendNotification(null)
                                                }

                                            }
                                                    , false
                                                    , true
                                                    , false
                                            )
                                        })
                                        // Breaks out of the question loop only; the check after it
                                        // ends the category loop.
                                        break
                                    }
                                }
                            }
                        }
                        if (isInvalid) {
                            break
                        }
                    }
                }
            }

        } catch (ex: Exception) {
            // Any exception ends validation and returns isInvalid as it stood when the exception
            // was thrown, which is false if no failure had been found yet.
            ex?.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }

        return isInvalid
    }


}
