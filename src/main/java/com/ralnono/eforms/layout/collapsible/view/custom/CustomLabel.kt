/*
 * Builds the view for a label-type checklist item. A CustomLabelViewModel is built from the
 * question data plus a configuration text and a unit-config flag, then bound to an inflated
 * data-binding layout. Unlike the input builders, init receives only the child-question container
 * and no input control. The view model is kept as the root's tag. Any exception is printed,
 * logged, and turned into a null result.
 */
package com.ralnono.eforms.layout.collapsible.view.custom

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.R
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.databinding.CustomLabelViewBinding
import com.ralnono.eforms.interfaces.ChecklistDataListener
import com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomLabelViewModel
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.checklist_sub_res.DynamicFieldDataRes
import com.ralnono.eforms.model.checklist_sub_res.QuestionInfo
import com.ralnono.eforms.module.document_management.util.AppConstants

import java.util.ArrayList
import java.util.HashMap

object CustomLabel {

    /**
     * The parameters are passed to the constructor in exactly this order. Reordering one here
     * means reordering the constructor too. configurationText and isUnitConfig are used only by
     * this builder.
     */
    fun getView(
        transactionId: String,
        context: Context,
        configurationText: String,
        isUnitConfig: Boolean,
        isDependentView: Boolean,
        childViewIndex: Int,
        isChildView: Boolean,
        lblChildQuenNo: String,
        questionInfo: QuestionInfo,
        questionNo: Int,
        tabNo: Int,
        dynamicFieldData: HashMap<String, ArrayList<DynamicFieldDataRes>>?,
        checklistDataListener: ChecklistDataListener?,
        activityContext: Context?,
        caller: String,
        staticFieldData: HashMap<String, ArrayList<DynamicFieldDataRes>>?,
        optionsPosition: Int,
        dependentIndex: Int,
        lblDependentQueNo: String,
    ): View? {
        try {
            val viewModel = CustomLabelViewModel(
                transactionId,
                context,
                configurationText,
                isUnitConfig,
                isDependentView,
                childViewIndex,
                isChildView,
                lblChildQuenNo,
                questionInfo,
                questionNo,
                tabNo,
                dynamicFieldData,
                checklistDataListener,
                activityContext,
                caller,
                staticFieldData,
                optionsPosition,
                dependentIndex,
                lblDependentQueNo
            )

            // The inflater comes from context, and the layout is inflated with no parent attached.
            val inflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val binding =
                CustomLabelViewBinding.inflate(inflater)
            // The model is bound before init, so both refer to the same object.
            binding.customLabelViewModel = viewModel
            val view: View = binding.root

            val linearLayoutChildQueLabelViewLayout =
                view.findViewById<LinearLayout>(R.id.childQueLabelViewLayout)

            // Only the container found by childQueLabelViewLayout is passed to init. No input view
            // is looked up.
            viewModel.init(linearLayoutChildQueLabelViewLayout)
            // The tag ties the returned View to its model.
            view.tag = viewModel
            return view


        } catch (ex: Exception) {
            ex.printStackTrace()

            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
        // Returned only when construction threw.
        return null

    }

}
