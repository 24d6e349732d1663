/*
 * Builds the view for one date/time checklist question. A CustomDateTimeViewModel is created from
 * the question and form state, and a data-binding layout is inflated and bound to it. The model's
 * init then receives the child-question container and the date EditText from that layout. The
 * returned root carries the view model as its tag, so code holding only the View can retrieve the
 * model. Any exception during construction is printed, logged at high severity through EETLog, and
 * yields null, so callers must handle a null view.
 */
package com.ralnono.eforms.layout.collapsible.view.custom

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.R
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.databinding.CustomDateViewBinding
import com.ralnono.eforms.interfaces.ChecklistDataListener
import com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomDateTimeViewModel
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.checklist_sub_res.DynamicFieldDataRes
import com.ralnono.eforms.model.checklist_sub_res.QuestionInfo
import com.ralnono.eforms.module.document_management.util.AppConstants

import java.util.ArrayList
import java.util.HashMap

object CustomDateTime {

    /**
     * All parameters go straight to the view model's constructor, but not in declaration order.
     * checklistDataListener, viewTypeID and activityContext come before the two field-data maps.
     * When changing either signature, match arguments by position against the constructor, not
     * this list.
     */
    fun getView(
        transactionId: String,
        context: Context,
        questionInfo: QuestionInfo,
        questionNo: Int,
        tabNo: Int,
        dynamicFieldData: HashMap<String, ArrayList<DynamicFieldDataRes>>?,
        staticFieldData: HashMap<String, ArrayList<DynamicFieldDataRes>>?,
        caller: String,
        checklistDataListener: ChecklistDataListener?,
        viewTypeID: String,
        activityContext: Context?,
        optionsPosition: Int,
        isDependentView: Boolean,
        dependentIndex: Int,
        lblDependentQueNo: String,
        childViewIndex: Int,
        isChildView: Boolean,
        lblChildQuenNo: String,
    ): View? {
        try {
            val viewModel = CustomDateTimeViewModel(
                transactionId,
                context,
                questionInfo,
                questionNo,
                tabNo,
                checklistDataListener,
                viewTypeID,
                activityContext,
                dynamicFieldData,
                staticFieldData,
                caller,
                optionsPosition,
                isDependentView,
                dependentIndex,
                lblDependentQueNo,
                childViewIndex,
                isChildView,
                lblChildQuenNo
            )
            // The inflater comes from context, not activityContext. The binding is inflated with
            // no parent, so the root is not attached to any container here.
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val binding =
                CustomDateViewBinding.inflate(inflater)
            // The model is assigned to the binding before init runs. Binding expressions and init
            // therefore act on the same instance.
            binding.customDateTimeViewModel = viewModel
            val view: View = binding.root

            // Both views are found by id on the inflated root. They are the only views handed to
            // init.
            val linearLayoutChildQueDateViewLayout =
                view.findViewById<LinearLayout>(R.id.childQueDateTimeViewLayout)
            val txtFormDateControl = view.findViewById<EditText>(R.id.formDateControl)

            viewModel.init(linearLayoutChildQueDateViewLayout, txtFormDateControl)
            // The tag is the only link from the returned View back to its view model.
            view.tag = viewModel
            return view
        } catch (ex: Exception) {
            ex.printStackTrace()

            // The error is logged with the application context from SessionHelper rather than the
            // context passed in.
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
        // Reached only after an exception, because the try block returns the view on success.
        return null
    }
}
