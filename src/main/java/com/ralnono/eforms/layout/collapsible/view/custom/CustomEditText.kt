/*
 * Builds the view for a free-text checklist question. A CustomEditTextViewModel is created from
 * the question and form state, and a data-binding layout is inflated and bound to it. The model's
 * init receives the child-question container and the layout's ExtendedEditText. The root is
 * returned with the view model as its tag. If any step throws, the exception is printed, logged at
 * high severity, and null is returned.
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
import com.ralnono.eforms.databinding.CustomEditViewBinding
import com.ralnono.eforms.interfaces.ChecklistDataListener
import com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomEditTextViewModel
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.checklist_sub_res.DynamicFieldDataRes
import com.ralnono.eforms.model.checklist_sub_res.QuestionInfo
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.view.custom.extended.ExtendedEditText

import java.util.ArrayList
import java.util.HashMap

object CustomEditText {

    /**
     * All parameters are forwarded to the constructor in another order. dynamicFieldData is
     * followed by staticFieldData and then checklistDataListener, and caller comes right after
     * activityContext. Positions must stay aligned with the constructor, not this signature.
     */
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
        isChildView: Boolean,
        lblChildQuenNo: String,
    ): View? {
        try {
            val viewModel =
                CustomEditTextViewModel(
                    transactionId,
                    questionInfo,
                    dynamicFieldData,
                    staticFieldData,
                    checklistDataListener,
                    questionNo,
                    tabNo,
                    context,
                    activityContext,
                    caller,
                    optionsPosition,
                    isDependentView,
                    dependentIndex,
                    lblDependentQueNo,
                    childViewIndex,
                    isChildView,
                    lblChildQuenNo
                )
            // The inflater is taken from context, and the binding is created without a parent
            // view.
            val inflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val binding =
                CustomEditViewBinding.inflate(inflater)
            // The model is set on the binding before init. The layout's bound expressions and init
            // therefore share one instance.
            binding.customEditTextViewModel = viewModel
            val view: View = binding.root

            val linearLayoutChildQueEditTextViewLayout =
                view.findViewById<LinearLayout>(R.id.childQueEditTextViewLayout)
            // The formEditText view must be an ExtendedEditText. A different widget there makes
            // this typed lookup fail, and the catch below then returns null.
            val txtFormEditText = view.findViewById<ExtendedEditText>(R.id.formEditText)

            viewModel.init(linearLayoutChildQueEditTextViewLayout, txtFormEditText)
            // Storing the model as the tag lets holders of the View reach the model later.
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
        // Only reached when the try block threw.
        return null
    }
}
