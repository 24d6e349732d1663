package com.ralnono.eforms.misc.helper

import android.util.Log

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

object ChecklistDataHelper {
    private val TAG = ChecklistDataHelper::class.java.simpleName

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
            // Picks the list to change: a dependent question under option optionsPosition, else
            // additional answer childViewIndex, else the question itself. If both flags are set,
            // isDependentView wins.
            val selectedOption: ArrayList<SelectedOption>? = if (isDependentView) {
                CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].options!![optionsPosition].dependantQuestion!![dependentIndex].selectedOption
            } else if (isChildView) {
                CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].additionalAnswers!![childViewIndex].selectedOption
            } else {
                CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].selectedOption
            }

            // Options are read from the same target as selectedOption, so optionsValue indexes the
            // options that belong to those selections.
            val getOptions: List<Option>? = if (isDependentView) {
                CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].options!![optionsPosition].dependantQuestion!![dependentIndex].options
            } else if (isChildView) {
                CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].additionalAnswers!![childViewIndex].options
            } else {
                CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].options
            }

            if (isChecked) {
                // The three false flags make this an append. Existing selections are kept, the key
                // is the option's anserID, and the list is sorted.
                saveSelectedValues(
                    questionNo,
                    tabNo,
                    etValue,
                    optionsValue,
                    false,
                    false,
                    false,
                    selectedOption,
                    getOptions,
                    optionsPosition,
                    isDependentView,
                    dependentIndex,
                    childViewIndex,
                    isChildView
                )
            } else {
                // Unchecking removes only the first selection whose key matches the option's
                // anserID, ignoring case. A null or empty list is left as is.
                if (selectedOption != null && selectedOption.size > 0) {
                    val size: Int = selectedOption.size
                    // The break is required because size is read once. Going on after removeAt
                    // would index past the end.
                    for (i in 0 until size) {
                        if (getOptions!![optionsValue].anserID.equals(selectedOption[i].key, ignoreCase = true)) {
                            selectedOption.removeAt(i)
                            break
                        }
                    }
                    // An emptied list is stored as null, so having no selection is always null,
                    // never an empty list.
                    val list: ArrayList<SelectedOption>? =
                        if (selectedOption.size <= 0) null else selectedOption

                    if (isDependentView) {
                        CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].options!![optionsPosition].dependantQuestion!![dependentIndex].selectedOption =
                            list
                    } else if (isChildView) {
                        CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].additionalAnswers!![childViewIndex].selectedOption =
                            list
                    } else {
                        CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].selectedOption =
                            list
                    }
                }
                Log.e("etValue", etValue!!)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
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
        list: ArrayList<SelectedOption>?,
        getOptions: List<Option>?,
        optionsPosition: Int,
        isDependentView: Boolean,
        dependentIndex: Int,
        childViewIndex: Int,
        isChildView: Boolean
    ) {
        try {
            // A null or empty option list stores nothing, because optionsValue would have nothing
            // to index.
            if (getOptions != null && getOptions.isNotEmpty()) {
                // A non-null list is used as is, not copied, so the add and clear below act on the
                // stored list before it is assigned back.
                var optionModelList: ArrayList<SelectedOption>? = list ?: ArrayList()
                // A radio view keeps at most one selection, so earlier entries are cleared first.
                if (optionModelList!!.size > 0 && isRadioView) {
                    optionModelList.clear()
                }

                var selectedOption: SelectedOption? = null
                // An empty or null value writes nothing, so the previous selection stays. For a
                // radio view the passed list was already cleared above.
                if (!etValue.isNullOrEmpty()) {
                    selectedOption = SelectedOption()
                    // Dynamic or static data has no option to point at, so its key is empty and
                    // only the entered value is kept.
                    selectedOption.key =
                        if (isDynamicDataSelected || isStaticDataSelected) "" else getOptions[optionsValue].anserID
                    selectedOption.value = etValue
                    selectedOption.isSelected = true
                    optionModelList.add(selectedOption)
                    Log.e(TAG, "selectedOption - key: " + selectedOption.key + ", value: " + selectedOption.value)
                } else {
                    // No value entered: nothing gets stored
                    optionModelList = null
                }

                // Dropdown values needed to sort
                if (!isRadioView) {
                    optionModelList?.sortWith(SortByKey())
                }

                if (isDependentView) {
                    // Only a non-empty result is written, so this path never clears a stored
                    // selection.
                    if (!optionModelList.isNullOrEmpty()) {
                        CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].options!![optionsPosition].dependantQuestion!![dependentIndex].selectedOption =
                            optionModelList
                    }
                } else if (isChildView) {
                    if (!optionModelList.isNullOrEmpty()) {
                        CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].additionalAnswers!![childViewIndex].selectedOption =
                            optionModelList
                    }
                } else {
                    if (!optionModelList.isNullOrEmpty()) {
                        CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].selectedOption =
                            optionModelList
                    }
                }
            }

            Log.e("tabNo", tabNo.toString())
            Log.e("questionNo", questionNo.toString())
            Log.e("etValue", etValue!!)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /**
     * Unit config entries use etValue as both key and value. Checking the same value twice adds
     * two entries, and each uncheck removes one.
     */
    fun saveUnitConfigValues(
        questionNo: Int,
        tabNo: Int,
        etValue: String?,
        isChecked: Boolean,
        optionsValue: Int
    ) {
        try {
            var selectedOption: ArrayList<SelectedOption>? =
                CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].selectedOption
            if (isChecked) {
                if (selectedOption == null) {
                    selectedOption = ArrayList()
                }

                val model = SelectedOption()
                model.key = etValue
                model.value = etValue
                selectedOption.add(model)
                CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].selectedOption =
                    selectedOption
            } else {
                if (selectedOption != null && selectedOption.size > 0) {
                    val size: Int = selectedOption.size
                    for (i in 0 until size) {
                        // Matching here is on the raw value, ignoring case, not on an option
                        // anserID.
                        if (etValue.equals(selectedOption[i].key, ignoreCase = true)) {
                            selectedOption.removeAt(i)
                            break
                        }
                    }
                    // As in saveCheckBoxValues, an emptied list becomes null.
                    val list: ArrayList<SelectedOption>? =
                        if (selectedOption.size <= 0) null else selectedOption
                    CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].selectedOption =
                        list
                }
                Log.e("etValue", etValue!!)
            }
        } catch (e: Exception) {
            // Any failure, such as an index out of range or a null model level, is logged here and
            // not thrown to the caller.
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }
}
