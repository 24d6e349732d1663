package com.ralnono.eforms.misc.helper

import android.util.Log
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.checklist_sub_res.Option
import com.ralnono.eforms.model.checklist_sub_res.SelectedOption
import com.ralnono.eforms.module.document_management.util.AppConstants

/**
 * Writes the user's checklist answers into CheckListTabsModel; tabNo and questionNo index into
 * questionCategoryInfo and questionInfo, and this class keeps no state of its own.
 */
class ChecklistDataHelper {

    fun saveRadioButtonValues(questionNo: Int, tabNo: Int,
                              etValue: String?, optionsValue: Int, optionsPosition: Int,
                              isDependentView: Boolean, dependentIndex: Int,
                              childViewIndex: Int, isChildView: Boolean) {
        try {
            // isDependentView is checked before isChildView, so a dependent question wins when
            // both flags are true; optionsPosition and dependentIndex matter only on that path,
            // childViewIndex only on the child path.
            val userSelectedOption = if (isDependentView) {
                CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].options!![optionsPosition].dependantQuestion!![dependentIndex].selectedOption
            } else if (isChildView) {
                CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].additionalAnswers!![childViewIndex].selectedOption
            } else {
                CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].selectedOption
            }

            // Resolved with the same precedence as the selection above, so the selection and the
            // option list always belong to the same question node.
            val optionsObject = if (isDependentView) {
                CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].options!![optionsPosition].dependantQuestion!![dependentIndex].options
            } else if (isChildView) {
                CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].additionalAnswers!![childViewIndex].options
            } else {
                CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].options
            }

            // A radio answer always passes true here and never marks dynamic or static data as
            // selected.
            saveSelectedValues(questionNo, tabNo, etValue, optionsValue = optionsValue, true, isDynamicDataSelected = false, isStaticDataSelected = false, selectedOption = userSelectedOption, options = optionsObject, optionsPosition = optionsPosition, isDependentView = isDependentView, dependentIndex = dependentIndex, childViewIndex = childViewIndex, isChildView = isChildView)

        } catch (e: Exception) {
            // Any null link or out-of-range index in the model path ends up here, so no exception
            // reaches the caller.
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Same target rules as saveRadioButtonValues, but the caller decides whether dynamic or static
     * data was picked.
     */
    fun saveDropDownValues(questionNo: Int, tabNo: Int,
                           etValue: String?, optionsValue: Int,
                           isDynamicDataSelected: Boolean, isStaticDataSelected: Boolean,
                           optionsPosition: Int, isDependentView: Boolean, dependentIndex: Int,
                           childViewIndex: Int, isChildView: Boolean) {
        try {
            val selectedOptionObject = if (isDependentView) {
                CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].options!![optionsPosition].dependantQuestion!![dependentIndex].selectedOption
            } else if (isChildView) {
                CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].additionalAnswers!![childViewIndex].selectedOption
            } else {
                CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].selectedOption
            }

            val optionsObject = if (isDependentView) {
                CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].options!![optionsPosition].dependantQuestion!![dependentIndex].options
            } else if (isChildView) {
                CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].additionalAnswers!![childViewIndex].options
            } else {
                CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].options
            }
            // Zero is a valid option index; only negative values fall through to clearing.
            if (optionsValue >= 0) {
                saveSelectedValues(questionNo, tabNo, etValue, optionsValue, true, selectedOption = selectedOptionObject, options = optionsObject, isDynamicDataSelected = isDynamicDataSelected, isStaticDataSelected = isStaticDataSelected, optionsPosition = optionsPosition, isDependentView = isDependentView, dependentIndex = dependentIndex, childViewIndex = childViewIndex, isChildView = isChildView)
            } else {
                // A negative option index clears the current selection
                if (selectedOptionObject != null) {
                    // The clear assigns null to the node's selectedOption, not an empty list, and
                    // runs only when there was a selection to drop.
                    if (isDependentView) {
                        CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].options!![optionsPosition].dependantQuestion!![dependentIndex].selectedOption = null
                    } else if (isChildView) {
                        CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].additionalAnswers!![childViewIndex].selectedOption = null
                    } else {
                        CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].selectedOption = null
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Stores free text on the question node chosen by the same dependent-then-child precedence.
     */
    fun saveQuestionComments(questionNo: Int, tabNo: Int,
                             etValue: String?, optionsPosition: Int,
                             isDependentView: Boolean, dependentIndex: Int, childViewIndex: Int,
                             isChildView: Boolean) {
        Log.d("ChecklistDataHelper", "Comment $etValue")
        try {
            // A null etValue leaves the existing comment unchanged, while an empty string
            // overwrites it.
            etValue?.let {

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
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Applies only to top-level questions; dependent and child nodes are never reached from here.
     */
    fun saveAnswerComments(questionNo: Int, tabNo: Int, etValue: String?, optionsValue: Int) {
        try {
            val selectedValueObject: ArrayList<SelectedOption>? = CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].selectedOption
            val optionsObject: List<Option>? = CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].options

            // With no selection, or an empty one, nothing is written.
            selectedValueObject?.let {
                val userSelectedValueObjectSize = selectedValueObject.size
                if (userSelectedValueObjectSize > 0) {
                    for (i in 0 until userSelectedValueObjectSize) {
                        // The option at optionsValue is matched to a selection by answer ID
                        // against the selection key, ignoring case; options must be non-null once
                        // a selection exists.
                        if (optionsObject!![optionsValue].anserID.equals(selectedValueObject[i].key, ignoreCase = true)) {
                            // Only the first matching selection gets the comment; if none matches,
                            // nothing changes.
                            CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].selectedOption!![i].comment = etValue
                            break
                        }
                    }

                }
            }
            Log.e("tabNo", tabNo.toString())
            Log.e("questionNo", questionNo.toString())
            Log.e("etValue", etValue!!)
            Log.e("optionsValue", optionsValue.toString())

        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    companion object {
        /**
         * A single shared instance; every write goes to CheckListTabsModel, so all callers update
         * the same checklist data.
         */
        val instance = ChecklistDataHelper()
    }
}
