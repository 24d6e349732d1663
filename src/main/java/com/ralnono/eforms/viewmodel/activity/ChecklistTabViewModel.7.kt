package com.ralnono.eforms.viewmodel.activity

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModel
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.db.LocalizationDataManager
import com.ralnono.eforms.model.checklist_sub_res.QuestionInfo
import com.ralnono.eforms.view.custom.dialog.UIHelper

/**
 * Builds localized validation messages from the current category and question and shows them as
 * alert dialogs. The held context is passed to every dialog shown.
 */
class ChecklistTabViewModel(private val context: Context) : ViewModel() {


    /**
     * Validates whether the answers given by the user for a question meet all mandatory requirements.
     * This includes checking if each selected option has a comment (if required) and
     * if each assigned option (in the options list) that requires a comment has one provided.
     *
     * @param i The index of the current question category for display purposes.
     * @param questionInfoData The QuestionInfo object containing the answers and validation settings.
     * @return True if mandatory answer criteria are NOT met (validation error), false otherwise.
     */
    private fun checkAnswerValidation(i: Int, questionInfoData: QuestionInfo): Boolean {
        // Starts as no error; only a confirmed missing mandatory comment sets it.
        var isError = false

        // Any exception inside this block is logged, and the method returns the flag as it stood.
        // Examples are an option with a null validation or a missing category at index i. So a
        // failure before a missing comment is found reports no error.
        try {
            // Only proceed if there are selected options
            if (questionInfoData.selectedOption != null && questionInfoData.selectedOption!!.size > 0) {

                // Iterate through every selected answer
                for (j in questionInfoData.selectedOption!!.indices) {

                    // Check if the question has any defined options
                    if (questionInfoData.options != null && questionInfoData.options!!.size > 0) {

                        // Iterate through all possible options defined for the question
                        for (k in questionInfoData.options!!.indices) {

                            // 1. Check if a comment is missing for the selected answer
                            if ((questionInfoData.selectedOption!![j].comment == null || questionInfoData.selectedOption!![j].comment.equals(""))) {

                                // 2. Check if the comment is *required* for the selected option
                                if (questionInfoData.options!![k].validation!!.allowComment &&
                                    questionInfoData.options!![k].validation!!.mandateComment &&
                                    questionInfoData.options!![k].anserID.equals(
                                        questionInfoData.selectedOption!![j].key, ignoreCase = true
                                    )
                                ) {

                                    // Construct a dynamic error message
                                    val commentMessage =
                                        "${LocalizationDataManager.getInstance()?.getValueByResourceCode("InSectionUpper")} ${
                                            CheckListTabsModel.questionCategoryInfo!![i].questionCategoryName!!.trim()
                                        } " +
                                                "${LocalizationDataManager.getInstance()?.getValueByResourceCode("ProvideCommentAns")} " +
                                                "${questionInfoData.selectedOption!![j].value!!.toString().trim()} " +
                                                "${LocalizationDataManager.getInstance()?.getValueByResourceCode("OfQuestion")} " +
                                                questionInfoData.questionText!!

                                    // Show the alert dialog on the main thread
                                    Handler(Looper.getMainLooper()).post {
                                        // The dialog is posted to the main looper, so validation
                                        // can run from any thread. The dialog shows only after
                                        // this method has returned.
                                        UIHelper.showAlertDialog(
                                            context, "", commentMessage,
                                            LocalizationDataManager.getInstance()
                                                ?.getValueByResourceCode("OK"),
                                            AnswerValidationCallback(this, i),
                                            false,
                                            true
                                        )
                                    }

                                    // The flag is set right away, but the dialog only appears
                                    // later on the main thread. So the caller gets true before the
                                    // user sees the message. Only the first selected option
                                    // lacking a required comment is reported, so each call posts
                                    // at most one dialog.
                                    isError = true
                                    break  // Exit the options loop
                                }
                            }
                        }
                    }

                    // Stops at the first error so that only one dialog is queued.
                    if (isError) break // Exit the selectedOption loop
                }
            }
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

        // True means a dialog was queued for a missing mandatory comment. False covers both valid
        // input and a check that threw.
        return isError
    }

    // Validates the mandatory answer and comment rules of a dependent question
    fun checkDependentValidation(
        i: Int,
        optionIndex: Int,
        dependentIndex: Int,
        questionInfoData: QuestionInfo
    ): Boolean {
        var isError = false

        try {

            // The id is trimmed so that one padded with spaces still matches the visibility rule
            // and the type cases below. A null id throws, is logged, and the method returns false.
            val answerTypeIdString = questionInfoData.answerTypeId!!.trim()

            // Check visibility rules
            if (ChecklistConstants.isValidFormView(answerTypeIdString)) {


                // Mandate Answer check: if editable, required and still null
                if (!questionInfoData.properties!!.isReadOnly &&
                    questionInfoData.properties!!.mandateAnswer && questionInfoData.selectedOption == null
                ) {
                    // Only a null selection counts as unanswered here; an empty list passes this
                    // check. Read-only questions never require an answer.
                    val dependentAnsMandateMsg =
                        LocalizationDataManager.getInstance()?.getValueByResourceCode("InSectionUpper") +
                                " " +
                                CheckListTabsModel.questionCategoryInfo!![i].questionCategoryName!!.trim() +
                                " " +
                                LocalizationDataManager.getInstance()
                                    ?.getValueByResourceCode("ProvideAnsDepQue") +
                                " " +
                                questionInfoData.questionText!!.trim()

                    // Show error dialog directly on main thread
                    Handler(Looper.getMainLooper()).post {
                        UIHelper.showAlertDialog(
                            context,
                            "",
                            dependentAnsMandateMsg,
                            LocalizationDataManager.getInstance()?.getValueByResourceCode("OK"),
                            DependentValidationCallback(this@ChecklistTabViewModel, i),
                            false,
                            true
                        )
                    }
                    // These checks are chained with else-if. A missing answer takes precedence
                    // over a missing question comment, and per-option comments are checked only
                    // when both pass. Each call posts at most one dialog.
                    isError = true

                } else if (
                    questionInfoData.properties!!.allowComment &&
                    questionInfoData.properties!!.mandateComment &&
                    (questionInfoData.comment == null || questionInfoData.comment.equals(""))
                ) {
                    val dependentQueComMandateMsg =
                        LocalizationDataManager.getInstance()?.getValueByResourceCode("InSectionUpper") +
                                " " + CheckListTabsModel.questionCategoryInfo!![i].questionCategoryName!!.trim() +
                                " " +
                                LocalizationDataManager.getInstance()
                                    ?.getValueByResourceCode("ProvideComDepQue") +
                                " " +
                                questionInfoData.questionText!!.trim()


                    Handler(Looper.getMainLooper()).post {
                        UIHelper.showAlertDialog(
                            context, "", dependentQueComMandateMsg,
                            LocalizationDataManager.getInstance()?.getValueByResourceCode("OK"),
                            DependentCommentCallback(this@ChecklistTabViewModel, i),
                            false,
                            true
                        )
                    }

                    isError = true

                }
                // Mandate Answer Selection check for select types ("1", "3", "4")
                else {
                    // Other answer types stop after the question-level checks; only these three
                    // get per-option comment rules.
                    when (answerTypeIdString) {
                        "1", "3", "4" -> {
                            // The per-option check already posts its own dialog, so only the flag
                            // is propagated here.
                            if (checkDependentAnswerValidation(i, optionIndex, dependentIndex, questionInfoData)) {
                                isError = true
                            }
                        }
                    }
                }
            }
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
        // True when any of the three checks queued a dialog; false when the form-view rule rejects
        // the type or a check threw.
        return isError
    }

    // used to check whether all selected options are mandated with comments or not
    /**
     * Validates whether all selected options for a dependent question that require a comment
     * have one properly entered.
     */
    private fun checkDependentAnswerValidation(
        i: Int,
        optionIndex: Int,
        dependentIndex: Int,
        questionInfoData: QuestionInfo
    ): Boolean {
        var isError = false
        // Null and empty selections both skip the check and return false.
        try {
            // 1. Check if any options were selected at all
            if (!questionInfoData.selectedOption.isNullOrEmpty()) {

                // 2. Iterate through all selected answers
                for (j in questionInfoData.selectedOption!!.indices) {

                    // 3. Check if any possible options are defined for this question
                    if (questionInfoData.options != null && questionInfoData.options!!.size > 0) {

                        // 4. Iterate through all defined options
                        for (k in questionInfoData.options!!.indices) {

                            // Check if the comment is missing for the selected option
                            if ((questionInfoData.selectedOption!![j].comment == null || questionInfoData.selectedOption!![j].comment.equals(
                                    ""
                                ))
                            ) {

                                // Check if the option allows comments AND mandates them, AND this is the currently selected option
                                if (questionInfoData.options!![k].validation!!.allowComment &&
                                    questionInfoData.options!![k].validation!!.mandateComment &&
                                    questionInfoData.options!![k].anserID.equals(
                                        questionInfoData.selectedOption!![j].key, ignoreCase = true
                                    )
                                ) {

                                    // Missing mandatory comment for a selected option of a dependent question

                                    val dependentQueSelOptionMandateMsg =
                                        "${LocalizationDataManager.getInstance()?.getValueByResourceCode("InSectionUpper")} " +
                                                "${CheckListTabsModel.questionCategoryInfo!![i].questionCategoryName!!.trim()} " +
                                                "${LocalizationDataManager.getInstance()?.getValueByResourceCode("ProvideComSelOpt")} " +
                                                "${questionInfoData.selectedOption!![j].value!!.toString().trim()} " +
                                                "${LocalizationDataManager.getInstance()?.getValueByResourceCode("OfDepQue")} " +
                                                "${questionInfoData.questionText!!}"

                                    // This is the same rule as checkAnswerValidation, with
                                    // dependent-question wording and DependentAnswerCallback. For
                                    // example, with selected keys "A" and "b" and only option "B"
                                    // mandating a comment, "A" matches no mandating option and
                                    // passes. "b" matches "B" ignoring case, so the dialog names
                                    // b's value if its comment is null or "".
                                    Handler(Looper.getMainLooper()).post {
                                        UIHelper.showAlertDialog(
                                            context, "", dependentQueSelOptionMandateMsg,
                                            LocalizationDataManager.getInstance()
                                                ?.getValueByResourceCode("OK"),
                                            DependentAnswerCallback(this@ChecklistTabViewModel, i),
                                            false,
                                            true
                                        )
                                    }

                                    isError = true
                                    break // Break the inner (options) loop
                                }
                            }
                        }
                    }

                    if (isError) {
                        break // Break the outer (selected options) loop
                    }
                }

            }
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

        // True only when a selected option with a mandated comment was left without one.
        return isError
    }
}
