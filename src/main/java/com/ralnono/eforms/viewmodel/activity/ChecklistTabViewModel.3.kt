package com.ralnono.eforms.viewmodel.activity

import android.util.Log
import androidx.lifecycle.ViewModel
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.checklist_sub_res.Option
import com.ralnono.eforms.model.checklist_sub_res.QuestionInfo
import com.ralnono.eforms.model.checklist_sub_res.SelectedOption
import com.ralnono.eforms.module.document_management.util.AppConstants

/**
 * View model for the checklist tabs. Stores answers, answer comments and
 * question comments into the checklist model, targeting either a top-level
 * question, a dependent question or a child answer, and logs any failure.
 */
class ChecklistTabViewModel : ViewModel() {

    /**
     * saved Answer by selection
     */
    fun saveAnswerData(questionNo: Int, tabNo: Int, etValue: Any?, optionsValue: Int, isDependentView: Boolean, dependentIndex: Int, childViewIndex: Int, isChildView: Boolean) {
        try {

            val questionInfo: QuestionInfo

            // If both flags are set, the dependent question wins. Any null level or out-of-range
            // index throws into the catch below, so nothing is stored.
            if (isDependentView) {
                questionInfo = CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].options!![optionsValue].dependantQuestion!![dependentIndex]
            } else if (isChildView) {
                questionInfo = CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].additionalAnswers!![childViewIndex]
            } else {
                questionInfo = CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo]
            }
            // A question without text throws here, so its answer is not saved.
            val questionText: String = questionInfo.questionText!!

            Log.d("CheckListTabViewModel", questionText)
            Log.d("CheckListTabViewModel", "saveAnswerData $etValue")

            // A null etValue reaches the store as the text "null", not as null. Sub-option index 0
            // is passed, so a new selection is keyed by the first option's anserID.
            saveAnswerDataToPojo(questionNo, tabNo, etValue.toString(), optionsValue, 0, questionInfo, dependentIndex, isDependentView, childViewIndex, isChildView)
        } catch (e: Exception) {
            e.printStackTrace()

            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Stores the entered value as the selected option of the question
     */
    private fun saveAnswerDataToPojo(questionNo: Int, tabNo: Int, etValue: String?, optionsValue: Int, subOptionsValue: Int, questionInfo: QuestionInfo, dependentIndex: Int, isDependentView: Boolean, childViewIndex: Int, isChildView: Boolean) {
        try {

            var selectedOption: ArrayList<SelectedOption>? = questionInfo.selectedOption
            val mOptions = questionInfo.options

            // An empty or null value never clears an answer. An empty list is normalised to null,
            // and a non-empty existing selection is written back unchanged.
            if (etValue.isNullOrEmpty()) {
                if (selectedOption == null || selectedOption.isEmpty())
                    selectedOption = null
            } else {


                // A question without options keeps its current selection, which is still written
                // back below.
                if (mOptions != null && (mOptions.isNotEmpty())) {
                    if (selectedOption == null) {
                        selectedOption = ArrayList()
                        selectedOption.add(SelectedOption())
                        selectedOption.get(0).key = mOptions[subOptionsValue].anserID
                        selectedOption.get(0).value = etValue
                    } else {
                        // Only the value is replaced in place. The key chosen when the entry was
                        // created stays, and subOptionsValue must be within the existing list.
                        selectedOption.get(subOptionsValue).value = etValue
                    }
                }

            }
            // Dependent is checked before child, in the same order saveAnswerData used to pick
            // questionInfo. This keeps the write going to the same node that was read.
            if (isDependentView) {
                CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].options!![optionsValue].dependantQuestion!![dependentIndex].selectedOption = selectedOption
            } else {
                if (isChildView)
                    CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].additionalAnswers!![childViewIndex].selectedOption = selectedOption
                else
                    CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].selectedOption = selectedOption
            }

            Log.e("tabNo", tabNo.toString())
            Log.e("questionNo", questionNo.toString())
            Log.e("etValue", etValue!!)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Saves the comment of a question
     */
    fun saveQuestionComments(questionNo: Int, tabNo: Int, etValue: String?, optionsPosition: Int, isDependentView: Boolean, dependentIndex: Int, childViewIndex: Int, isChildView: Boolean) {
        try {
            // A null comment leaves the stored one as it is. An empty string replaces it.
            if (etValue != null) {
                if (isDependentView) {
                    CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].options!![optionsPosition].dependantQuestion!![dependentIndex].comment = etValue
                } else if (isChildView) {
                    CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].additionalAnswers!![childViewIndex].comment = etValue
                } else {
                    CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].comment = etValue
                }
            }

            Log.e("tabNo", tabNo.toString())
            Log.e("questionNo", questionNo.toString())
            Log.e("etValue", etValue!!)
        } catch (e: Exception) {
            e.printStackTrace()

            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Saves the comment of the selected answer option
     */
    fun saveAnswerComments(questionNo: Int, tabNo: Int, etValue: String?, optionsValue: Int) {
        try {
            // The comment goes only onto an existing selection of a top-level question. It never
            // creates a selection entry.
            val selectedOption: ArrayList<SelectedOption>? = CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].selectedOption
            val options: List<Option>? = CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].options
            if (selectedOption != null && selectedOption.size > 0) {
                val size = selectedOption.size
                for (i in 0 until size) {
                    // Keys match anserID ignoring case. Only the first matching entry gets the
                    // comment, and with no match nothing changes.
                    if (options!![optionsValue].anserID.equals(selectedOption[i].key, ignoreCase = true)) {
                        CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].selectedOption!![i].comment = etValue
                        break
                    }
                }
            }
            Log.e("tabNo", tabNo.toString())
            Log.e("questionNo", questionNo.toString())
            Log.e("etValue", etValue!!)
            Log.e("optionsValue", optionsValue.toString())
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Overload for dependent questions. optionsPosition picks the parent option that holds the
     * dependent question, while optionsValue indexes the options of whichever question is
     * targeted. Child answers are not reachable here; with isDependentView false the top-level
     * question is used.
     */
    fun saveAnswerComments(questionNo: Int, tabNo: Int, etValue: String?, optionsValue: Int, optionsPosition: Int, isDependentView: Boolean, dependentIndex: Int) {
        try {
            val selectedOption: ArrayList<SelectedOption>?
            if (isDependentView)
                selectedOption = CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].options!![optionsPosition].dependantQuestion!![dependentIndex].selectedOption
            else
                selectedOption = CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].selectedOption

            val options: List<Option>?
            if (isDependentView)
                options = CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].options!![optionsPosition].dependantQuestion!![dependentIndex].options
            else
                options = CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].options

            if (selectedOption != null && selectedOption.size > 0) {
                val size = selectedOption.size
                for (i in 0 until size) {
                    // With no selection present, options is never read, so a null options list
                    // only throws when a selection exists.
                    if (options!![optionsValue].anserID.equals(selectedOption[i].key, ignoreCase = true)) {
                        if (isDependentView)
                            CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].options!![optionsPosition].dependantQuestion!![dependentIndex].selectedOption!![i].comment = etValue
                        else
                            CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].selectedOption!![i].comment = etValue
                        break
                    }
                }
            }
            Log.e("tabNo", tabNo.toString())
            Log.e("questionNo", questionNo.toString())
            Log.e("etValue", etValue!!)
            Log.e("optionsValue", optionsValue.toString())
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }
}
