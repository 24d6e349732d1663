package com.ralnono.eforms.viewmodel.activity

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModel

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.R
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.base.SignatureInfoModel
import com.ralnono.eforms.model.checklist_sub_res.QuestionInfo
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.db.LocalizationDataManager
import com.ralnono.eforms.view.custom.dialog.UIHelper

/**
 * Validates the checklist state held in CheckListTabsModel and posts an alert for the first
 * problem found. The context supplies string resources and is the owner of the dialogs.
 */
class ChecklistTabViewModel(
    private val context: Context
) : ViewModel() {

    /**
     * A null or empty list is treated as "no signatures captured" for every mandatory signature
     * question.
     */
    private var signatureInfoList: ArrayList<SignatureInfoModel>? = null

    /**
     * Returns true when a problem was found and an alert was queued, and false when every check
     * passes, so true means the checklist is not complete. Checks run in a fixed order: form-level
     * media, then each category and each question in list order. Within a question the order is
     * mandatory answer, mandatory comment, answer and dependent checks, then signatures. Only the
     * first failure is reported, so at most one dialog is posted per call.
     */
    fun checkQuestionValidation(): Boolean {
        var ret = false
        try {
            // Form-level media controls: template first, then previous transaction, then the cached list
            val formLevelMediaControlsList =
                if (CheckListTabsModel.getTemplateRes()?.formLevelMediaControls != null) {
                    CheckListTabsModel.getTemplateRes()?.formLevelMediaControls
                } else if (CheckListTabsModel.getPrevTransactionRes()?.templateInfo?.formLevelMediaControls == null) {
                    // The template list wins whenever it is non-null, even if it is empty; in that
                    // case no media is checked. This cached list is used only when neither the
                    // template nor the previous transaction has one.
                    CheckListTabsModel.formLevelMediaControls ?: ArrayList()
                } else {
                    CheckListTabsModel.getPrevTransactionRes()?.templateInfo?.formLevelMediaControls
                }
            // Each control must be media-allowed and media-mandatory, and must also fail the
            // combined attach check, before the per-kind checks below run.
            if (!formLevelMediaControlsList.isNullOrEmpty() && formLevelMediaControlsList.size > 0) {
                for (questionInfo in formLevelMediaControlsList) {
                    if (AppConstants.isMediaAllowed(questionInfo, null)) {
                        if (AppConstants.isMediaMandatory(questionInfo, null)) {
                            if (!AppConstants.isAttachMediaValid(
                                    CheckListTabsModel.transactionID!!,
                                    "0",
                                    "0",
                                    questionInfo,
                                    null,
                                    CheckListTabsModel.localTransactionID
                                )
                            ) {

                                // If all three kind checks report valid, type keeps this single
                                // space and size stays 0, and the message is still shown.
                                var type = " "
                                var size = 0

                                val result = AppConstants.isPhotoValid(
                                    CheckListTabsModel.transactionID!!,
                                    "0",
                                    "0",
                                    questionInfo,
                                    null,
                                    CheckListTabsModel.localTransactionID
                                )
                                // Index 0 is cast to Boolean and index 1 to Int below, so these
                                // calls must return [valid, count, message] in that order. Any
                                // other layout raises a ClassCastException, which is handled by
                                // the catch below.
                                val isValid1 = result[0]
                                val imgCount = result[1]
                                val errorMsg = result[2]

                                // Kinds are tested in a fixed order: images, then videos, then
                                // documents. Only the first kind that fails is named in the alert.
                                if (isValid1 as Boolean) {
                                    val result = AppConstants.isVideoValid(
                                        CheckListTabsModel.transactionID!!,
                                        "0",
                                        "0",
                                        questionInfo,
                                        null,
                                        CheckListTabsModel.localTransactionID
                                    )
                                    val isValid2 = result[0]
                                    val videoCount = result[1]
                                    val errorMsg = result[2]

                                    if (isValid2 as Boolean) {
                                        val result = AppConstants.isDocumentValid(
                                            CheckListTabsModel.transactionID!!,
                                            "0",
                                            "0",
                                            questionInfo,
                                            null,
                                            CheckListTabsModel.localTransactionID
                                        )
                                        val isValid3 = result[0]
                                        val docCount = result[1]
                                        val errorMsg = result[2]

                                        if (!(isValid3 as Boolean)) {
                                            type = "document"
                                            size = docCount as Int
                                        }

                                    } else {
                                        type = "video"
                                        size = videoCount as Int
                                    }

                                } else {
                                    type = "image"
                                    size = imgCount as Int
                                }
                                // The plural is added only for counts above one. For example, 2
                                // gives "images", while 1 or 0 keep "image".
                                if (size > 1) {
                                    type = "$type"+"s"
                                }

                                // The arguments go in as count first, then noun; the resource's
                                // format placeholders must take them in that order.
                                val formLevelMediaValidationSTR = context.resources.getString(
                                    R.string.form_level_media_validation,
                                    size,
                                    type
                                )
                                // The dialog is always posted to the main looper, so this method
                                // returns before the alert is visible. That makes it usable from a
                                // background thread, because only the posted block touches the UI.
                                Handler(Looper.getMainLooper()).post {
                                    UIHelper.showAlertDialog(
                                        context,
                                        "",
                                        formLevelMediaValidationSTR,
                                        LocalizationDataManager.getInstance()
                                            ?.getValueByResourceCode("OK"),
                                        MediaAlertCallback() as ICallBackHelper, false, true
                                    )
                                }
                                // The first failing mandatory media control stops the loop, and
                                // the question checks below are skipped.
                                ret = true
                                break
                            }
                        }
                    }
                }
            }


            // Question checks run only when form-level media passed.
            if (!ret) {
                if (CheckListTabsModel.getQuestionCategoryInfo() != null) {
                    var i = 0
                    if (CheckListTabsModel.getQuestionCategoryInfo() != null && CheckListTabsModel.getQuestionCategoryInfo()?.size!!.compareTo(0) > 0) {
                        val cnt = CheckListTabsModel.getQuestionCategoryInfo()?.size
                        while (i < cnt!!) {
                            // Categories with an empty question list are skipped. A null
                            // questionInfo throws and lands in the catch.
                            if (CheckListTabsModel.getQuestionCategoryInfo()!![i].questionInfo!!.size.compareTo(
                                            0
                                        ) == 1
                            ) {
                                val questionCount =
                                    CheckListTabsModel.getQuestionCategoryInfo()!![i].questionInfo?.size
                                for (j in 0 until questionCount!!) {
                                    // A null answerTypeId throws. The value is trimmed because the
                                    // type comparisons below are exact string matches.
                                    val answerTypeId =
                                        CheckListTabsModel.getQuestionCategoryInfo()!![i].questionInfo!![j].answerTypeId!!.trim()
                                    if (ChecklistConstants.isValidFormView(answerTypeId)) {
                                        if (!CheckListTabsModel.getQuestionCategoryInfo()!![i].questionInfo!![j].properties!!.isReadOnly) {
                                            // Read-only questions are never required. Only a null
                                            // selectedOption counts as unanswered, so an empty
                                            // selection list passes this check.
                                            if (CheckListTabsModel.getQuestionCategoryInfo()!![i].questionInfo!![j].properties!!.mandateAnswer && CheckListTabsModel.getQuestionCategoryInfo()!![i].questionInfo!![j].selectedOption == null) {
                                                // The message is built as section label, category
                                                // name, prompt and question text, joined by single
                                                // spaces. Both names are trimmed.
                                                val alertStr =
                                                    LocalizationDataManager.getInstance()
                                                        ?.getValueByResourceCode("InSectionUpper") +
                                                            " " +
                                                            CheckListTabsModel.getQuestionCategoryInfo()!!
                                                                .get(i).questionCategoryName!!
                                                                .trim() +
                                                            " " +
                                                            LocalizationDataManager.getInstance()
                                                                ?.getValueByResourceCode(
                                                                    "ProvideAnsQue"
                                                                ) +
                                                            " " +
                                                            CheckListTabsModel.getQuestionCategoryInfo()!!
                                                                .get(i).questionInfo!!
                                                                .get(j).questionText!!
                                                                .trim()
                                                // Copies i into a val so the queued dialog keeps the
                                                // index of the failing category, whatever happens to
                                                // i after this point.
                                                val finalI = i
                                                Handler(Looper.getMainLooper()).post {
                                                    UIHelper.showAlertDialog(
                                                        context,
                                                        "",
                                                        alertStr,
                                                        LocalizationDataManager.getInstance()
                                                            ?.getValueByResourceCode("OK"),
                                                        QuestionAlertCallback(
                                                            this,
                                                            finalI
                                                        ) as ICallBackHelper, false, true
                                                    )
                                                }
                                                // This is set before breaking so the outer loops
                                                // stop and the method reports failure.
                                                ret = true
                                                // An unlabeled break, even with the target@ prefix,
                                                // leaves only the innermost loop. The ret checks
                                                // after each loop carry the stop outward until the
                                                // while loop ends.
                                                target@ break
                                            }
                                        }
                                    }

                                    // The signature branch further down is the else of this if, so
                                    // type "16" questions are checked for signatures only when
                                    // isValidFormView rejects that type; for any type it accepts,
                                    // the signature checks never run.
                                    if (ChecklistConstants.isValidFormView(answerTypeId)) {
                                        if (CheckListTabsModel.getQuestionCategoryInfo()!![i].questionInfo!![j].properties!!.allowComment) {
                                            // A null or empty comment counts as missing. A comment
                                            // made only of spaces is accepted.
                                            if (CheckListTabsModel.getQuestionCategoryInfo()!![i].questionInfo!![j].properties!!.mandateComment && (CheckListTabsModel
                                                    .getQuestionCategoryInfo()!![i].questionInfo!![j].comment == null || CheckListTabsModel
                                                    .getQuestionCategoryInfo()!![i].questionInfo!![j].comment == "")
                                            ) {
                                                val alertStr =
                                                    LocalizationDataManager.getInstance()
                                                        ?.getValueByResourceCode("InSectionUpper") +
                                                            " " +
                                                            CheckListTabsModel.getQuestionCategoryInfo()!!
                                                                .get(i).questionCategoryName!!
                                                                .trim() +
                                                            " " +
                                                            LocalizationDataManager.getInstance()
                                                                ?.getValueByResourceCode(
                                                                    "ProvideCommentQue"
                                                                ) +
                                                            " " +
                                                            CheckListTabsModel.getQuestionCategoryInfo()!!
                                                                .get(i).questionInfo!!
                                                                .get(j).questionText!!
                                                                .trim()
                                                val finalI = i
                                                Handler(Looper.getMainLooper()).post {
                                                    UIHelper.showAlertDialog(
                                                        context,
                                                        "",
                                                        alertStr,
                                                        LocalizationDataManager.getInstance()
                                                            ?.getValueByResourceCode("OK"),
                                                        CommentAlertCallback(
                                                            this,
                                                            finalI
                                                        ) as ICallBackHelper, false, true
                                                    )
                                                }
                                                ret = true
                                                target@ break
                                            }
                                        }
                                        // Only answer types "1", "3" and "4" go through
                                        // checkAnswerValidation. A true result is treated like an
                                        // alert above and ends the scan.
                                        if (answerTypeId.equals(
                                                "1",
                                                ignoreCase = true
                                            ) || answerTypeId.equals(
                                                "3",
                                                ignoreCase = true
                                            ) || answerTypeId.equals(
                                                "4",
                                                ignoreCase = true
                                            )
                                        ) {

                                            // This assignment replaces ret, but ret can only be
                                            // false here, because every earlier failure has
                                            // already broken out.
                                            ret = checkAnswerValidation(i, CheckListTabsModel.getQuestionCategoryInfo()!![i].questionInfo!![j])
                                            if (ret) {
                                                target@ break
                                            }

                                            // Of those, only types "1" and "4" have their options'
                                            // dependent questions checked.
                                            if (answerTypeId.equals("1", ignoreCase = true) || answerTypeId.equals(
                                                    "4",
                                                    ignoreCase = true
                                                )
                                            ) {
                                                if (CheckListTabsModel.getQuestionCategoryInfo()!![i].questionInfo!![j].options != null && CheckListTabsModel
                                                        .getQuestionCategoryInfo()!![i].questionInfo!![j].options!!.size.compareTo(
                                                            0
                                                        ) > 0
                                                ) {
                                                    for (k in CheckListTabsModel.getQuestionCategoryInfo()!![i].questionInfo!![j].options!!.indices) {
                                                        // An option is considered only if it has dependent
                                                        // questions and the parent question has at least one
                                                        // selection.
                                                        if (CheckListTabsModel.getQuestionCategoryInfo()!![i].questionInfo!![j].options!![k].dependantQuestion != null && CheckListTabsModel
                                                                .getQuestionCategoryInfo()!![i].questionInfo!![j].options!![k].dependantQuestion!!.size.compareTo(
                                                                    0
                                                                ) > 0 && CheckListTabsModel
                                                                .getQuestionCategoryInfo()!![i].questionInfo!![j].selectedOption != null && CheckListTabsModel
                                                                .getQuestionCategoryInfo()!![i].questionInfo!![j].selectedOption!!.size.compareTo(
                                                                    0
                                                                ) > 0
                                                        ) {

                                                            // Dependent questions are validated only when their option is selected
                                                            var questionCondition = false
                                                            // Sets the flag when any selected key equals this
                                                            // option's anserID. Dependents of unselected options
                                                            // are never validated.
                                                            for (l in CheckListTabsModel.getQuestionCategoryInfo()!![i].questionInfo!![j].selectedOption!!.indices) {
                                                                if (CheckListTabsModel.getQuestionCategoryInfo()!![i].questionInfo!![j].selectedOption!![l].key!!.equals(CheckListTabsModel.getQuestionCategoryInfo()!![i].questionInfo!![j].options!![k].anserID)
                                                                ) {
                                                                    questionCondition = true
                                                                }
                                                            }

                                                            if (questionCondition) {

                                                                // Dependents are checked in list order.
                                                                for (l in CheckListTabsModel.getQuestionCategoryInfo()!![i].questionInfo!![j].options!![k].dependantQuestion!!.indices) {


                                                                    // Arguments are the category index, option index and
                                                                    // dependent index, followed by the dependent
                                                                    // question itself. The first dependent that fails
                                                                    // stops the loop.
                                                                    val ret_local  = checkDependentValidation(i, k, l, CheckListTabsModel.getQuestionCategoryInfo()!![i].questionInfo!![j].options!![k].dependantQuestion!![l])
                                                                    if (ret_local) {
                                                                        ret = ret_local
                                                                        target@ break
                                                                    }
                                                                }
                                                            }
                                                        }
                                                        // Carries a dependent failure out of the option
                                                        // loop.
                                                        if (ret) {
                                                            target@ break
                                                        }
                                                    }
                                                }
                                                // Carries a failure out to the question loop's own
                                                // ret check.
                                                if (ret) {
                                                    target@ break
                                                }
                                            }
                                        }
                                    } else if (answerTypeId.equals(
                                                "16",
                                                ignoreCase = true
                                            ) && (CheckListTabsModel.getQuestionCategoryInfo()!!
                                                .get(i).questionInfo!!.get(j).properties!!.mandateSignature || CheckListTabsModel
                                                .getQuestionCategoryInfo()!!
                                                .get(i).questionInfo!!.get(j).properties!!.mandateSignatureName)
                                        ) {

                                            // With no signature entries at all, a mandatory
                                            // signature is reported before a mandatory signer
                                            // name. One of the two must be set to reach this
                                            // branch, so ret is always true after it.
                                            if (signatureInfoList == null || signatureInfoList!!.size <= 0) {

                                                var alertStr = ""

                                                // mandateSignature takes precedence: if both flags
                                                // are set, only the signature prompt is shown.
                                                if (CheckListTabsModel.getQuestionCategoryInfo()!!
                                                        .get(i).questionInfo!!.get(j).properties!!.mandateSignature
                                                ) {
                                                    alertStr =
                                                        LocalizationDataManager.getInstance()
                                                            ?.getValueByResourceCode("InSectionUpper") +
                                                                " " +
                                                                CheckListTabsModel.getQuestionCategoryInfo()!!
                                                                    .get(i).questionCategoryName!!
                                                                    .trim() +
                                                                " " +
                                                                LocalizationDataManager.getInstance()
                                                                    ?.getValueByResourceCode(
                                                                        "ProvideSignQue"
                                                                    ) +
                                                                " " +
                                                                CheckListTabsModel.getQuestionCategoryInfo()!!
                                                                    .get(i).questionInfo!!
                                                                    .get(j).questionText!!
                                                                    .trim()
                                                    ret = true
                                                } else if (CheckListTabsModel.getQuestionCategoryInfo()!!
                                                        .get(i).questionInfo!!.get(j).properties!!.mandateSignatureName
                                                ) {
                                                    alertStr =
                                                        LocalizationDataManager.getInstance()
                                                            ?.getValueByResourceCode("InSectionUpper") +
                                                                " " +
                                                                CheckListTabsModel.getQuestionCategoryInfo()!!
                                                                    .get(i).questionCategoryName!!
                                                                    .trim() +
                                                                " " +
                                                                LocalizationDataManager.getInstance()
                                                                    ?.getValueByResourceCode(
                                                                        "ProvideSignerQue"
                                                                    ) +
                                                                " " +
                                                                CheckListTabsModel.getQuestionCategoryInfo()!!
                                                                    .get(i).questionInfo!!
                                                                    .get(j).questionText!!
                                                                    .trim()
                                                    ret = true
                                                }
                                                if (ret) {
                                                    // Copied for the same reason as the other alerts, so
                                                    // the callback keeps the failing category's index.
                                                    val finalI = i
                                                    Handler(Looper.getMainLooper()).post {
                                                        UIHelper.showAlertDialog(
                                                            context,
                                                            "",
                                                            alertStr,
                                                            LocalizationDataManager.getInstance()
                                                                ?.getValueByResourceCode("OK"),
                                                            SignerAlertCallback(
                                                                this,
                                                                finalI
                                                            ) as ICallBackHelper, false, true
                                                        )
                                                    }
                                                    target@ break
                                                }
                                            } else {
                                                // Signature entries are matched by parsing the first
                                                // option's anserID as an Int and comparing it with
                                                // templateSignatureId. A question with no options or
                                                // a non-numeric anserID throws here and ends the
                                                // check in the catch below. If no entry matches, the
                                                // question passes silently.
                                                for (k in signatureInfoList!!.indices) {
                                                    if (CheckListTabsModel.getQuestionCategoryInfo()!!.get(i).questionInfo!!
                                                            .get(
                                                                j
                                                            ).options!![0].anserID!!.toInt() == signatureInfoList!!.get(
                                                            k
                                                        ).templateSignatureId
                                                    ) {

                                                        var alertStr = ""
                                                        // A null signaturePad means the signature is
                                                        // missing. It is checked before the signer name, so
                                                        // only one message is built for an entry.
                                                        if (CheckListTabsModel.getQuestionCategoryInfo()!!
                                                                .get(i).questionInfo!!.get(j).properties!!.mandateSignature && signatureInfoList!![k].signaturePad == null
                                                        ) {
                                                            alertStr =
                                                                LocalizationDataManager.getInstance()
                                                                    ?.getValueByResourceCode(
                                                                        "InSectionUpper"
                                                                    ) +
                                                                        " " +
                                                                        CheckListTabsModel.getQuestionCategoryInfo()!!
                                                                            .get(i).questionCategoryName!!
                                                                            .trim() +
                                                                        " " +
                                                                        LocalizationDataManager.getInstance()
                                                                            ?.getValueByResourceCode(
                                                                                "ProvideSignQue"
                                                                            ) +
                                                                        " " +
                                                                        CheckListTabsModel.getQuestionCategoryInfo()!!
                                                                            .get(i).questionInfo!!
                                                                            .get(j).questionText!!
                                                                            .trim()
                                                            ret = true
                                                        } else if (CheckListTabsModel.getQuestionCategoryInfo()!!
                                                                .get(i).questionInfo!!.get(j).properties!!.mandateSignatureName && (signatureInfoList!!.get(
                                                                k
                                                            ).signerName == null || signatureInfoList!!.get(
                                                                k
                                                            ).signerName == "")
                                                        ) {
                                                            alertStr =
                                                                LocalizationDataManager.getInstance()
                                                                    ?.getValueByResourceCode(
                                                                        "InSectionUpper"
                                                                    ) +
                                                                        " " +
                                                                        CheckListTabsModel.getQuestionCategoryInfo()!!
                                                                            .get(i).questionCategoryName!!
                                                                            .trim() +
                                                                        " " +
                                                                        LocalizationDataManager.getInstance()
                                                                            ?.getValueByResourceCode(
                                                                                "ProvideSignerQue"
                                                                            ) +
                                                                        " " +
                                                                        CheckListTabsModel.getQuestionCategoryInfo()!!
                                                                            .get(i).questionInfo!!
                                                                            .get(j).questionText!!
                                                                            .trim()
                                                            ret = true
                                                        }


                                                        // An entry that satisfies both requirements leaves
                                                        // ret false, and scanning continues with the next
                                                        // entry.
                                                        if (ret) {
                                                            val finalI = i
                                                            Handler(Looper.getMainLooper()).post {
                                                                UIHelper.showAlertDialog(
                                                                    context,
                                                                    "",
                                                                    alertStr,
                                                                    LocalizationDataManager.getInstance()
                                                                        ?.getValueByResourceCode("OK"),
                                                                    SignatureAlertCallback(
                                                                        this,
                                                                        finalI
                                                                    ) as ICallBackHelper, false, true
                                                                )
                                                            }
                                                            target@ break
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    if (ret) {
                                        break
                                    }
                                }
                                // Leaves the category loop on the first failure. Because i++ is
                                // skipped, i still names the failing category.
                                if (ret) {
                                    break
                                }
                            }
                            // Advanced only when the whole category passed.
                            i++
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception, including the many !! dereferences on null model data, ends
            // validation here. The method then returns ret as it stood at the throw, so a failure
            // before any alert is set reads as "no problem found".
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
        return ret
    }

}

/**
 * Holds the index of the category whose question failed, captured when the alert was built.
 */
private class QuestionAlertCallback(
    val viewModel: ViewModel,
    val categoryIndex: Int
) : ICallBackHelper {
    override fun success(obj: Any) {
        (CheckListTabsModel.getQuestionCategoryInfo()?.get(categoryIndex)!!.questionInfo!!) as ArrayList<QuestionInfo>
    }

    override fun failure(obj: Any) {

    }
}

private class CommentAlertCallback(
    val viewModel: ViewModel,
    val categoryIndex: Int
) : ICallBackHelper {
    override fun success(obj: Any) {
        (CheckListTabsModel.getQuestionCategoryInfo()?.get(categoryIndex)!!.questionInfo!!) as ArrayList<QuestionInfo>
    }

    override fun failure(obj: Any) {

    }
}

private class SignerAlertCallback(val viewModel: ViewModel, val categoryIndex: Int) : ICallBackHelper {
    override fun success(obj: Any) {
        (CheckListTabsModel.getQuestionCategoryInfo()?.get(categoryIndex)!!.questionInfo!!) as ArrayList<QuestionInfo>
    }

    override fun failure(obj: Any) {

    }
}

private class SignatureAlertCallback(val viewModel: ViewModel, val categoryIndex: Int) : ICallBackHelper {
    override fun success(obj: Any) {
        (CheckListTabsModel.getQuestionCategoryInfo()?.get(categoryIndex)!!.questionInfo!!) as ArrayList<QuestionInfo>
    }

    override fun failure(obj: Any) {

    }
}

/**
 * Form-level media alerts are not tied to a category, so no index is kept.
 */
private class MediaAlertCallback() : ICallBackHelper {
    override fun success(obj: Any) {

    }

    override fun failure(obj: Any) {

    }
}
