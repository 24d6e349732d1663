package com.ralnono.eforms.viewmodel.activity

import android.util.Log
import androidx.lifecycle.ViewModel
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.checklist_sub_res.Option
import com.ralnono.eforms.model.checklist_sub_res.SelectedOption
import com.ralnono.eforms.module.document_management.util.AppConstants
import java.util.ArrayList

// Methods that save checkbox, unit configuration and radio button answers into the checklist model.
// saveSelectedValues is declared elsewhere in this class.
class ChecklistTabViewModel : ViewModel() {

    //checkbox - Save Selected Value
    fun saveCheckBoxValues(
        questionNo: Int,
        tabNo: Int,
        etValue: String?,
        isChecked: Boolean,
        optionsValue: Int,
        optionsPosition: Int,
        isDependentView: Boolean,
        dependentIndex: Int,
        childViewIndex: Int,
        isChildView: Boolean
    ) {
        try {
            var selectedOption: ArrayList<SelectedOption>?
            var options: List<Option>?

            if (isDependentView) {
                // If both isDependentView and isChildView are set, the dependent question is used.
                selectedOption =
                    CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].options!![optionsPosition].dependantQuestion!![dependentIndex].selectedOption
            } else if (isChildView) {
                selectedOption =
                    CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].additionalAnswers!![childViewIndex].selectedOption

            } else {
                selectedOption =
                    CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].selectedOption

            }


            // options must come from the same node as selectedOption so option indexes and keys
            // refer to the same question.
            if (isDependentView) {
                options =
                    CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].options!![optionsPosition].dependantQuestion!![dependentIndex].options
            } else if (isChildView){
                options = CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].additionalAnswers!![childViewIndex].options

            } else {
                options =
                    CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].options
            }
            if (isChecked) {

                // A checked box goes to the shared save with the first flag false. The radio path
                // passes true.
                saveSelectedValues(
                    questionNo,
                    tabNo,
                    etValue,
                    optionsValue,
                    false,
                    false,
                    false,
                    selectedOption,
                    options,
                    optionsPosition,
                    isDependentView,
                    dependentIndex,childViewIndex,isChildView
                )
            } else {

                if (selectedOption != null) {
                    // A list that is already empty is left as it is and is not turned into null.
                    if (selectedOption.size > 0) {

                        for (i in selectedOption.indices) {
                            // optionsValue indexes the options list, and that option's anserID is
                            // matched to the key ignoring case. An out-of-range index throws and
                            // ends in the catch below.
                            if (options!![optionsValue].anserID.equals(
                                    selectedOption[i].key,
                                    ignoreCase = true
                                )
                            ) {
                                // The break is required because indices was computed before
                                // removeAt, so continuing would skip the next element or run past
                                // the end. Only the first matching entry is removed.
                                selectedOption.removeAt(i)
                                break
                            }
                        }
                        // An emptied list is stored as null, so a cleared answer reads the same as
                        // one never answered.
                        if (selectedOption.size <= 0) {
                            selectedOption = null
                        }

                        if (isDependentView) {
                            // The list was already changed in place, but the write-back is still
                            // needed to store the null when the last entry was removed.
                            CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].options!![optionsPosition].dependantQuestion!![dependentIndex].selectedOption =
                                selectedOption
                        } else if (isChildView){
                            CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].additionalAnswers!![childViewIndex].selectedOption =
                                selectedOption

                        } else {
                            CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].selectedOption =
                                selectedOption

                        }
                    }
                }
                // A null etValue throws here, after the removal has been done, so the model keeps
                // the change and the exception is only logged.
                Log.e("etValue", etValue!!)
            }

        } catch (e: Exception) {
            // Errors are logged and not rethrown, so the caller cannot tell a save failed and the
            // model may be partly updated.
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }

    }


    //unit configuration - Save Selected Value
    fun saveUnitConfigValues(
        questionNo: Int,
        tabNo: Int,
        etValue: String?,
        isChecked: Boolean,
        optionsValue: Int
    ) {
        try {
            var selectedOption: ArrayList<SelectedOption>?

            selectedOption =
                CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].selectedOption


            if (isChecked) {

                if (selectedOption == null) {
                    selectedOption = ArrayList()
                }

                // Key and value are both the entered text. The list is not checked for the same
                // key first, so each checked call adds another entry.
                val selectedOptionModel = SelectedOption()
                selectedOptionModel.key = etValue
                selectedOptionModel.value = etValue
                selectedOption.add(selectedOptionModel)

                // The write-back is needed when the list was created just above. Otherwise it is
                // the same list instance.
                CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].selectedOption =
                    selectedOption

            } else {

                if (selectedOption != null) {
                    if (selectedOption.size > 0) {

                        for (i in selectedOption.indices) {
                            // With a nullable receiver, a null etValue matches only a null key.
                            if (etValue.equals(
                                    selectedOption[i].key,
                                    ignoreCase = true
                                )
                            ) {
                                selectedOption.removeAt(i)
                                break
                            }
                        }
                        if (selectedOption.size <= 0) {
                            selectedOption = null
                        }

                        CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].selectedOption =
                            selectedOption


                    }
                }
                Log.e("etValue", etValue!!)
            }

        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }

    }
    //radio button - Save Selected Value
    fun saveRadioButtonValues(
        questionNo: Int,
        tabNo: Int,
        etValue: String,
        optionsValue: Int,
        optionsPosition: Int,
        isDependentView: Boolean,
        dependentIndex: Int,
        childViewIndex: Int,
        isChildView: Boolean
    ) {
        try {
            val selectedOption: ArrayList<SelectedOption>?
            val options: List<Option>?

            selectedOption = if (isDependentView) {
                CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].options!![optionsPosition].dependantQuestion!![dependentIndex].selectedOption
            } else if (isChildView) {
                CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].additionalAnswers!![childViewIndex].selectedOption
            } else {
                CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].selectedOption
            }

            options = if (isDependentView) {
                CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].options!![optionsPosition].dependantQuestion!![dependentIndex].options
            } else if (isChildView) {
                CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].additionalAnswers!![childViewIndex].options
            } else {
                CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].options
            }


            // Radio answers always go through the shared save with the first flag true. There is
            // no unchecked branch here.
            saveSelectedValues(
                questionNo,
                tabNo,
                etValue,
                optionsValue,
                true,
                false,
                false,
                selectedOption,
                options,
                optionsPosition,
                isDependentView,
                dependentIndex,childViewIndex, isChildView
            )

        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }

    }

}
