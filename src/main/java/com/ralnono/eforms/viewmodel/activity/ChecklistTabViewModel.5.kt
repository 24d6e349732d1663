package com.ralnono.eforms.viewmodel.activity

import android.util.Log
import androidx.lifecycle.ViewModel
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.misc.sorting.SortByKey
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.checklist_sub_res.Option
import com.ralnono.eforms.model.checklist_sub_res.SelectedOption
import com.ralnono.eforms.module.document_management.util.AppConstants
import java.util.ArrayList

/**
* Saves dropdown selections for checklist questions, either as a top-level
* question, a child answer, or a dependent question, and logs any failures.
*/
class ChecklistTabViewModel : ViewModel() {

    private var optionsPosition: Int = 0
    private var isDependentView: Boolean = false
    private var dependentIndex: Int = 0


    fun saveDropDownValues(
        questionNo: Int,
        tabNo: Int,
        etValue: String?,
        optionsValue: Int,
        isDynamicDataSelected: Boolean,
        isStaticDataSelected: Boolean,optionsPosition:Int,
        isDependentView:Boolean,dependentIndex:Int,childViewIndex:Int,isChildView:Boolean
    ) {
        try {
            // Dependent takes precedence over child, and child over top-level. These three
            // branches must stay in step with the ones that read the options and write the
            // selection back, or the list is read from one question and saved to another.
            val selectedOptionsList: ArrayList<SelectedOption>? = if (isDependentView){
                CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].options!![optionsPosition].dependantQuestion!![dependentIndex].selectedOption
            }else{
                if (isChildView){
                    CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].additionalAnswers!![childViewIndex].selectedOption
                }else{
                    CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].selectedOption
                }
            }

            val getOptions: List<Option>? = if (isDependentView){
                CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].options!![optionsPosition].dependantQuestion!![dependentIndex].options
            }else{
                if (isChildView){
                    CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].additionalAnswers!![childViewIndex].options
                }else{
                    CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].options
                }
            }

            // A negative optionsValue clears the selection instead of saving one. The stored list
            // is nulled only when one exists, so a question with no answer stays untouched.
            if (optionsValue >= 0)
                // This always passes true for isRadioView, so each save replaces any earlier
                // choice and leaves exactly one entry in the list.
                saveSelectedValues(
                    questionNo,
                    tabNo,
                    etValue,
                    optionsValue,
                    true,
                    isDynamicDataSelected,
                    isStaticDataSelected,
                    selectedOptionsList,
                    getOptions,
                    optionsPosition, isDependentView, dependentIndex,childViewIndex,isChildView
                )
            else {
                if (selectedOptionsList != null) {
                    if (isDependentView){
                        CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].options!![optionsPosition].dependantQuestion!![dependentIndex].selectedOption = null
                    }else{
                        if (isChildView){
                            CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].additionalAnswers!![childViewIndex].selectedOption = null
                        }else{
                            CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].selectedOption = null
                        }
                    }

                }
            }

        } catch (e: Exception) {
            // Any null in the model path or an index out of range lands here. The error is logged
            // and not rethrown, so the caller sees no failure and the model keeps its previous
            // selection.
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )

        }
    }

    // Uses the view model's own dependent-view state instead of passed-in values
    private fun saveSelectedValues(
        questionNo: Int,
        tabNo: Int,
        etValue: String?,
        optionsValue: Int,
        isRadioView: Boolean,
        isDynamicDataSelected: Boolean,
        isStaticDataSelected: Boolean,
        selectedOptionsList: ArrayList<SelectedOption>?,
        getOptions: List<Option>?,
        childViewIndex:Int,isChildView:Boolean
    ) {

        try {

            if (getOptions != null && getOptions.isNotEmpty()) {
                var mSelectedOptionsList = selectedOptionsList
                if (mSelectedOptionsList == null) {
                    mSelectedOptionsList = ArrayList()
                }
                if (mSelectedOptionsList.isNotEmpty() && isRadioView) {
                    mSelectedOptionsList.clear()
                }

                val mSelectedOption = SelectedOption()
                mSelectedOption.key = if (!isDynamicDataSelected && !isStaticDataSelected) getOptions[optionsValue].anserID else ""
                mSelectedOption.value = etValue
                mSelectedOptionsList.add(mSelectedOption)
                if (!isRadioView)
                    mSelectedOptionsList.sortWith(SortByKey())
                if (isDependentView){
                    CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].options!![optionsPosition].dependantQuestion!![dependentIndex].selectedOption = mSelectedOptionsList
                }else{
                    if (isChildView){
                        CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].additionalAnswers!![childViewIndex].selectedOption = mSelectedOptionsList
                    }else{
                        CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].selectedOption = mSelectedOptionsList
                    }
                }
            }

            Log.e("tabNo", tabNo.toString())
            Log.e("questionNo", questionNo.toString())
            Log.e("etValue", etValue!!)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

    private fun saveSelectedValues(
        questionNo: Int,
        tabNo: Int,
        etValue: String?,
        optionsValue: Int,
        isRadioView: Boolean,
        isDynamicDataSelected: Boolean,
        isStaticDataSelected: Boolean,
        selectedOptionsList: ArrayList<SelectedOption>?,
        getOptions: List<Option>?,
        optionsPosition:Int ,
        isDependentView:Boolean,
        dependentIndex:Int,childViewIndex:Int,isChildView:Boolean
    ) {

        try {

            // With no options available, nothing is stored, even if etValue is set.
            if (getOptions != null && getOptions.isNotEmpty()) {
                var mSelectedOptionsList = selectedOptionsList
                // A null list gets a new one here. That new list only reaches the model through
                // the assignment below, so that write-back has to stay.
                if (mSelectedOptionsList == null) {
                    mSelectedOptionsList = ArrayList()
                }
                // With radio behaviour, the earlier choice is removed so that only the new one
                // remains.
                if (mSelectedOptionsList.isNotEmpty() && isRadioView) {
                    mSelectedOptionsList.clear()
                }

                val mSelectedOption = SelectedOption()
                // optionsValue must be a valid index into getOptions. For example, with 3 options,
                // 2 takes the third option's anserID, and 3 throws and is logged. When dynamic or
                // static data is selected, no option is looked up and the key is empty, so the
                // typed value alone carries the answer.
                mSelectedOption.key = if (!isDynamicDataSelected && !isStaticDataSelected) getOptions[optionsValue].anserID else ""
                mSelectedOption.value = etValue
                mSelectedOptionsList.add(mSelectedOption)
                // Only multi-select lists are kept sorted by key. A radio list holds a single
                // entry, so it needs no sort.
                if (!isRadioView)
                    mSelectedOptionsList.sortWith(SortByKey())
                // This uses the same target precedence as in saveDropDownValues (dependent, then
                // child, then top-level) so that the write lands where the list was read from.
                if (isDependentView){
                    CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].options!![optionsPosition].dependantQuestion!![dependentIndex].selectedOption = mSelectedOptionsList
                }else{
                    if (isChildView){
                        CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].additionalAnswers!![childViewIndex].selectedOption = mSelectedOptionsList
                    }else{
                        CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].selectedOption = mSelectedOptionsList
                    }
                }
            }

            Log.e("tabNo", tabNo.toString())
            Log.e("questionNo", questionNo.toString())
            // A null etValue throws here after the selection has already been written. The catch
            // then logs it, but the stored selection stays.
            Log.e("etValue", etValue!!)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }



}
