/*
 * Builds a multi-select checkbox question from a CheckBoxHolderViewModel for the group and one
 * child view per option, each made by CheckBox.getView. Each child's tag supplies a
 * CheckBoxViewModel that is kept in viewHolderList. checkedSize starts as the number of options
 * already clicked and is then kept current by a click handler on every option button. On each
 * click the count is updated first, and then every option's view model receives the new count. The
 * root view's tag is the group view model, and any failure is logged and returns null.
 */
package com.ralnono.eforms.view.custom

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.R
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.databinding.CustomCheckViewHolderBinding
import com.ralnono.eforms.interfaces.ChecklistDataListener
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.checklist_sub_res.DynamicFieldDataRes
import com.ralnono.eforms.model.checklist_sub_res.QuestionInfo
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.viewmodel.custom.CheckBoxHolderViewModel
import com.ralnono.eforms.viewmodel.custom.CheckBoxViewModel

object CheckBoxHolder {

    fun getView(
        transactionId: String,
        context: Context,
        questionInfo: QuestionInfo,
        questionNo: Int,
        tabNo: Int,
        dynamicFieldData: HashMap<String, ArrayList<DynamicFieldDataRes>>?,
        checklistDataListener: ChecklistDataListener?,
        activityContext: Context?,
        caller: String,
        staticFieldData: HashMap<String, ArrayList<DynamicFieldDataRes>>?,
        optionsPosition: Int,
        isDependentView: Boolean,
        dependentIndex: Int,
        lblDependentQueNo: String,
        childViewIndex: Int,
        isChildView: Boolean
    ): View? {

        try {
            val viewModel = CheckBoxHolderViewModel(questionInfo,dynamicFieldData,checklistDataListener,questionNo,tabNo,context,activityContext,optionsPosition,isDependentView,dependentIndex,lblDependentQueNo,childViewIndex,isChildView)
            val layoutInflater: LayoutInflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val binding= CustomCheckViewHolderBinding.inflate(layoutInflater)
            binding.checkBoxHolderViewModel=viewModel

            val mainView = binding.root
            // init runs before viewHolderList and checkedSize are filled from the options below.
            viewModel.init()

            val lnrView: LinearLayout =
                mainView.findViewById(R.id.formMultipleRadioViewHolder)
            // With null or empty options nothing is added, the button loop below does nothing, and
            // an empty group view is returned.
            if (questionInfo.options != null && questionInfo.options!!.size > 0) {
                for (i in questionInfo.options!!.indices) {
                    val availableOption: View? = CheckBox.getView(
                        transactionId,
                        context,
                        questionInfo,
                        questionNo,
                        tabNo,
                        i,
                        dynamicFieldData,
                        checklistDataListener,
                        activityContext,
                        caller,
                        staticFieldData,
                        optionsPosition,
                        isDependentView,
                        dependentIndex,
                        childViewIndex,
                        isChildView
                    )
                    // A tag that is missing or not a CheckBoxViewModel is logged here, but the
                    // option view is still added below, so list position j matches child position
                    // j only while every tag resolves.
                    try {
                        val viewHolder: CheckBoxViewModel? =
                            availableOption!!.tag as CheckBoxViewModel?
                        viewModel.viewHolderList.add(viewHolder!!)
                        if (viewHolder.isViewClicked) {
                            viewModel.checkedSize = viewModel.checkedSize + 1
                        }
                        Log.e("Size", "Size is " + viewModel.checkedSize)
                        Log.e("", "")
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                        EETLog.error(SessionHelper.appContext,LogConstants.logDetails(exception,LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),AppConstants.EX,
                                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
                    }

                    lnrView.addView(availableOption)
                }
            }

            // This counts the option views actually added, including any whose tag failed above.
            val number_of_items: Int = lnrView.childCount

            val btnRadioList: ArrayList<Button> = ArrayList()
            for (i in 0 until number_of_items) {
                val btnRadOption = lnrView.getChildAt(i).findViewById<View>(R.id.btnMultiRadio) as Button
                // Replaces the button's id with its option position so the shared click handler
                // can tell which option was tapped by comparing it.id with j.
                btnRadOption.id = i
                btnRadioList.add(btnRadOption)
                btnRadOption.setOnClickListener {

                    AppConstants.stopMultiClicksOnView(it)

                    // Adjusts the count from the tapped option's state before the second loop
                    // calls onCheckClick. Example: with two of four options checked, tapping an
                    // unchecked one makes checkedSize 3, and tapping a checked one makes it 1.
                    for (j in btnRadioList.indices) {
                        val viewHolder: CheckBoxViewModel =
                            viewModel.viewHolderList[j]
                        if (it.id == j) {
                            if (!viewHolder.isViewClicked) {
                                viewModel.checkedSize = viewModel.checkedSize + 1
                            } else {
                                viewModel.checkedSize = viewModel.checkedSize - 1
                            }
                            Log.e("Size", "Size is " + viewModel.checkedSize)
                        }
                    }
                    // Every option is refreshed with the new count: the tapped one through
                    // onCheckClick(true, count), the others through changeMandateView(false,
                    // count), and each then calls callNotify.
                    for (j in btnRadioList.indices) {
                        val viewHolder: CheckBoxViewModel =
                            viewModel.viewHolderList[j]
                        val index = it.id == j
                        if (index) viewHolder.onCheckClick(
                            index,
                            viewModel.checkedSize
                        ) else viewHolder.changeMandateView(index, viewModel.checkedSize)
                        viewHolder.callNotify()
                    }
                }
            }

            // The tag is the group view model, which gives callers access to viewHolderList and
            // checkedSize.
            mainView!!.tag = viewModel
            return mainView
        }
        catch (exception: Exception)
        {
            exception.printStackTrace()
            EETLog.error(SessionHelper.appContext,LogConstants.logDetails(exception,LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),AppConstants.EX,
                    LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
        return null
    }
}
