/*
 * Builds a single-choice radio group for a question. A CustomRadioButtonHolderViewModel is bound
 * to the inflated holder layout. Then, for each entry in questionInfo.options,
 * CustomRadioButton.getView makes a child view whose tagged CustomRadioButtonViewModel is added to
 * the holder's viewHolderList, and the child goes into formMultipleRadioViewHolder. A second pass
 * gives each child's btnMultiRadio image its child index as view id, plus a click listener that
 * walks viewHolderList and tells each option view model whether it is the selected one. In
 * meter-reading sections, options whose enabled value is false get neither id nor listener. Any
 * failure returns null after logging.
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
import com.ralnono.eforms.databinding.CustomRadioViewHolderBinding
import com.ralnono.eforms.interfaces.ChecklistDataListener
import com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomRadioButtonHolderViewModel
import com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomRadioButtonViewModel
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.checklist_sub_res.DynamicFieldDataRes
import com.ralnono.eforms.model.checklist_sub_res.QuestionInfo
import com.ralnono.eforms.module.document_management.util.AppConstants

object CustomRadioButtonHolder {
    /**
     * isMeterReadingSection defaults to false. It is passed to every option view and decides
     * whether disabled options are skipped during wiring.
     */
    fun getView(
        transactionId: String, context: Context, questionInfo: QuestionInfo, questionNo: Int,
        tabNo: Int, dynamicFieldData: java.util.HashMap<String, java.util.ArrayList<DynamicFieldDataRes>>?,
        checklistDataListener: ChecklistDataListener?, activityContext: Context?, caller: String,
        staticFieldData: java.util.HashMap<String, java.util.ArrayList<DynamicFieldDataRes>>?,
        optionsPosition: Int, isDependentView: Boolean, dependentIndex: Int, lblDependentQueNo: String,
        childViewIndex: Int, isChildView: Boolean, lblChildQuenNo: String, isMeterReadingSection: Boolean = false
    ): View? {
        try {
            val customRadioButtonHolderViewModel = CustomRadioButtonHolderViewModel(
                transactionId, questionInfo, dynamicFieldData, checklistDataListener, questionNo, tabNo, context, activityContext, optionsPosition,
                isDependentView, dependentIndex, lblDependentQueNo, childViewIndex, isChildView,
                lblChildQuenNo,caller, staticFieldData
            )
            var layoutInflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val holderBinding: CustomRadioViewHolderBinding = CustomRadioViewHolderBinding.inflate(layoutInflater)
            holderBinding.customRadioButtonHolderViewModel = customRadioButtonHolderViewModel
            val radioButtonHolderLayout = holderBinding.root.findViewById<LinearLayout>(R.id.childQueRadioViewLayout)
            // The holder view model is initialized before any option children exist, so init
            // cannot rely on viewHolderList being filled.
            customRadioButtonHolderViewModel.init(radioButtonHolderLayout)
            val radioButtonLayoutNew = holderBinding.root.findViewById<LinearLayout>(R.id.formMultipleRadioViewHolder)
            // With null or empty options, no children are added, the wiring loop runs zero times
            // and the holder is returned with an empty viewHolderList.
            if (questionInfo.options != null && questionInfo.options!!.isNotEmpty()) {
                // The range is inclusive of size - 1, so 3 options give i = 0, 1, 2, each passed
                // as the option position.
                for (i in 0..questionInfo.options!!.size - 1) {
                    val binding = CustomRadioButton.getView(transactionId, context, questionInfo, questionNo, tabNo, i,
                        dynamicFieldData, checklistDataListener, activityContext, caller, staticFieldData, optionsPosition, isDependentView, dependentIndex
                        , childViewIndex, isChildView, isMeterReadingSection)
                    try {
                        // A null view or a tag of another type throws here. The inner catch logs
                        // it and the loop goes on to add the child anyway.
                        val viewModel = binding!!.tag as CustomRadioButtonViewModel
                        customRadioButtonHolderViewModel.viewHolderList.add(viewModel)
                        Log.e("", "")
                    }catch (ex: Exception){ex.printStackTrace()
                        EETLog.error(SessionHelper.getAppContext(),
                            LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                            AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)}
                    // Children are added in option order, so a child's index equals its option
                    // index.
                    radioButtonLayoutNew.addView(binding)
                }
            }
            val maxRadioButtons = radioButtonLayoutNew!!.childCount
            val listOfRadioButtons: MutableList<ImageView> = ArrayList()

            for (idx in 0 until maxRadioButtons) {
                val childNode: View = radioButtonLayoutNew.getChildAt(idx)
                val imageButton: ImageView = childNode.findViewById(R.id.btnMultiRadio)
                // The enabled check only happens when the child's view model is flagged for meter
                // reading. In other sections every button is wired.
                if (childNode.tag is CustomRadioButtonViewModel && (childNode.tag as? CustomRadioButtonViewModel)?.isMeterReadingSection == true) {

                    // Skip radio buttons that are disabled
                    if ((childNode.tag as? CustomRadioButtonViewModel)?.getRadioButtonEnabledVal()?.value != null && (childNode.tag as? CustomRadioButtonViewModel)!!.getRadioButtonEnabledVal().value == false) {
                        continue // Skip to the next iteration
                    }

                }
                // Overwrites the btnMultiRadio resource id with the child index, so the listener
                // can map a click back to an option. Afterwards a lookup by R.id.btnMultiRadio no
                // longer finds this image.
                imageButton!!.id = idx
                listOfRadioButtons.add(imageButton)

                imageButton.setOnClickListener { v ->
                    AppConstants.stopMultiClicksOnView(v, false, 100)

                    // The bound is read at click time, after setup has finished, so it covers
                    // every option view model collected above.
                    for (i in 0 until customRadioButtonHolderViewModel.viewHolderList.size) {

                        val buttonViewModel = customRadioButtonHolderViewModel.viewHolderList[i]
                        // Example: with three options, clicking the button whose id is 1 calls
                        // changeButtonViewState(false, 0), then (true, 1), then (false, 2).
                        buttonViewModel.changeButtonViewState(v.id == i, i)

                    }

                }

            }

            // Callers reach the holder view model, and through it viewHolderList, via this tag.
            holderBinding.root.tag = customRadioButtonHolderViewModel

            return holderBinding.root

        }catch (ex: Exception){
            ex.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(),
                LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }
        // Reached only when the outer catch ran, because the try block returns on success.
        return null
    }
}
