/*
 * Builds the multi-line text view for one checklist question, following the same path as the other
 * field factories. A MultilineTextViewModel is created, the inflated binding receives it, init is
 * given the child-question container, and the view model is attached as the root's tag. Exceptions
 * from any step are printed and sent to EETLog with error level and high severity. The method then
 * returns null, so callers must check the result before adding it to a layout.
 */
package com.ralnono.eforms.view.custom

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.R
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.databinding.CustomMultilineTextControlBinding
import com.ralnono.eforms.interfaces.ChecklistDataListener
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.checklist_sub_res.DynamicFieldDataRes
import com.ralnono.eforms.model.checklist_sub_res.QuestionInfo
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.viewmodel.custom.MultilineTextViewModel
import java.util.ArrayList
import java.util.HashMap

object MultilineTextView {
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
        dependentView: Boolean,
        dependentIndex: Int,
        lblDependentQueNo: String,
        childViewIndex: Int,
        isChildView: Boolean
    ): View? {

        return try {
            // This constructor takes caller before the listener, while EditTextViewModel takes it
            // after activityContext; the two calls look alike, but their argument orders differ.
            val viewModel = MultilineTextViewModel(
                transactionId,
                questionInfo,
                dynamicFieldData,
                staticFieldData,
                caller,
                checklistDataListener,
                questionNo,
                tabNo,
                context,
                activityContext,
                optionsPosition,dependentView,dependentIndex,lblDependentQueNo,childViewIndex,isChildView
            )

            val inflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val binder = CustomMultilineTextControlBinding.inflate(inflater)

            binder.multilineViewModel = viewModel

            val view = binder.root

            // A missing container id, or one that is not a LinearLayout, makes this cast throw,
            // which the catch below turns into a null result.
            viewModel.init(view.findViewById<View>(R.id.childQueMultilineTextViewLayout) as LinearLayout)

            view.tag = viewModel

            view

        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
            null
        }
    }
}
