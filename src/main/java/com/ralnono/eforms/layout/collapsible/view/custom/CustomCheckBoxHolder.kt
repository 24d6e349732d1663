/*
 * Builds the view for a checkbox question and keeps a shared count of how many of its options are
 * checked. getView creates a CustomCheckBoxHolderViewModel and inflates its binding. It then adds
 * one CustomCheckBox view per option and collects each option's view model, read from that view's
 * tag, into the holder's viewHolderList. Each option's button gets a click listener that first
 * updates the holder's checkedSize and then passes the new count to every option's view model. The
 * holder view model is returned as the view's tag.
 */
package com.ralnono.eforms.layout.collapsible.view.custom

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.R
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.databinding.CustomCheckboxViewHolderBinding
import com.ralnono.eforms.interfaces.ChecklistDataListener
import com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomCheckBoxHolderViewModel
import com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomCheckBoxViewModel
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.checklist_sub_res.DynamicFieldDataRes
import com.ralnono.eforms.model.checklist_sub_res.QuestionInfo
import com.ralnono.eforms.module.document_management.util.AppConstants

object CustomCheckBoxHolder {
    /**
     * Returns null if any step throws; the error is logged and not rethrown.
     */
    fun getView(
        transactionId:  String, context: Context, questionInfo: QuestionInfo,
        questionNo: Int, tabNo:Int, dynamicFieldData: HashMap<String, ArrayList<DynamicFieldDataRes>>?,
        checklistDataListener: ChecklistDataListener?,
        activityContext: Context?, caller : String, staticFieldData: HashMap<String, ArrayList<DynamicFieldDataRes>>?, optionsPosition:Int, isDependentView : Boolean,
        dependentIndex: Int,lblDependentQueNo: String, childViewIndex:Int, isChildView : Boolean,lblChildQuenNo: String

    ): View? {
        try {
            val checkBoxViewModel = CustomCheckBoxHolderViewModel(
                transactionId, questionInfo, dynamicFieldData,
                checklistDataListener, questionNo,tabNo,  context, activityContext, optionsPosition,
                isDependentView, dependentIndex,lblDependentQueNo, childViewIndex, isChildView,lblChildQuenNo,caller, staticFieldData
            )
            val layoutInflater = context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
            ) as LayoutInflater
            val binding = CustomCheckboxViewHolderBinding.inflate(layoutInflater)
            binding.customCheckBoxHolderViewModel = checkBoxViewModel
            val holderView: View = binding.root
            // init gets the child-question container before any option view is built.
            checkBoxViewModel.init(holderView.findViewById<View>(R.id.childQueCheckboxViewLayout) as LinearLayout)
            val checkBoxLayout =
                holderView.findViewById<View>(R.id.formMultipleRadioViewHolder) as LinearLayout
            // With null or empty options the layout gets no children, so no listeners are set and
            // checkedSize stays untouched.
            if (questionInfo.options != null && questionInfo.options!!.size > 0) {
                for (position in 0 until questionInfo.options!!.size) {
                    val view: View? = CustomCheckBox.getView(
                        transactionId, context, questionInfo, questionNo,tabNo, position, dynamicFieldData,
                        checklistDataListener, activityContext, caller, staticFieldData,optionsPosition, isDependentView, dependentIndex, childViewIndex, isChildView
                    )
                    // The option's view model comes from the tag on the view that CustomCheckBox
                    // returned; any failure here is logged and the loop goes on.
                    try {
                        val checkBoxViewModelTem = view!!.tag as CustomCheckBoxViewModel?
                        checkBoxViewModel.viewHolderList!!.add(checkBoxViewModelTem!!)

                        // Options already checked when built are counted, so checkedSize starts at
                        // the number preselected, for example 2 of 3.
                        if (checkBoxViewModelTem.isViewClicked) {
                            var j = checkBoxViewModel.checkedSize
                            j++
                            checkBoxViewModel.checkedSize = j
                        }
                        Log.e("Size", "Size is " + checkBoxViewModel.checkedSize)
                        Log.e(
                            "",
                            ""
                        )

                    }catch (e: Exception){
                        e.printStackTrace()

                        EETLog.error(
                            SessionHelper.getAppContext(), LogConstants.logDetails(
                                e,
                                LogConstants.LOG_LEVEL.ERROR.toString(),
                                LogConstants.LOG_SEVERITY.HIGH.toString()
                            ), AppConstants.EX,
                            LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)   }

                    // The view is added after its model joins viewHolderList, which keeps child
                    // index and list index in step for the listeners below.
                    checkBoxLayout.addView(view)
                }


            }

            val viewCount = checkBoxLayout.childCount
            val checkBoxImageViewList: MutableList<ImageView?> = ArrayList<ImageView?>()
            val finalCheckBoxViewModel: CustomCheckBoxHolderViewModel? = checkBoxViewModel
            for (b in 0 until viewCount) {
                val checkBoxImageView =
                    checkBoxLayout.getChildAt(b).findViewById<View>(R.id.btnMultiRadio) as ImageView
                // The button's id is replaced by its index 0 to n-1. The listener uses that id to
                // find the clicked option in viewHolderList, which assumes entry b belongs to
                // child b.
                checkBoxImageView.id = b
                checkBoxImageViewList.add(checkBoxImageView)
                checkBoxImageView.setOnClickListener { view ->
                    AppConstants.stopMultiClicksOnView(view, delayMillis = 100L)
                    // First pass: only the clicked option changes checkedSize. It goes up if that
                    // option's model was unchecked and down if it was checked, read before
                    // onCheckClick runs. Example: with 2 checked, clicking an unchecked option
                    // gives 3, and clicking a checked one gives 1.
                    for (i in checkBoxImageViewList.indices) {
                        val checkBoxViewModel: CustomCheckBoxViewModel =
                            finalCheckBoxViewModel!!.viewHolderList!![i]
                        if (view.id == i) {
                            if (!checkBoxViewModel.isViewClicked) {

                                var j = finalCheckBoxViewModel.checkedSize
                                j++
                                finalCheckBoxViewModel.checkedSize = j
                            } else {

                                var j = finalCheckBoxViewModel.checkedSize
                                j--
                                finalCheckBoxViewModel.checkedSize = j
                            }
                            Log.e("Size", "Size is " + finalCheckBoxViewModel.checkedSize)

                        }

                    }


                    // The second pass runs once the count is final, so every option sees the same
                    // checkedSize. The clicked one gets onCheckClick, the others get
                    // changeMandateView, and each then gets callNotify.
                    for (i in checkBoxImageViewList.indices) {
                        val checkBoxViewModel: CustomCheckBoxViewModel =
                            finalCheckBoxViewModel!!.viewHolderList!![i]
                        val isSelected = view.id == i
                        if (isSelected) {
                            checkBoxViewModel.onCheckClick(isSelected, finalCheckBoxViewModel.checkedSize)

                        } else {
                            checkBoxViewModel.changeMandateView(
                                isSelected,
                                finalCheckBoxViewModel.checkedSize
                            )
                        }
                        checkBoxViewModel.callNotify()
                    }

                }
            }
            // Callers read the holder view model back from this tag.
            holderView.tag = finalCheckBoxViewModel
            return holderView
        } catch (e: Exception) {
            // Failures are logged through EETLog at high severity, including a failed cast when a
            // layout id is missing, and the method falls through to return null.
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(), LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }
        return null
    }
}
