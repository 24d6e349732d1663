/*
 * Builds the single-line text input view for one checklist question. An EditTextViewModel is
 * created from the transaction, the question, the field data maps and the position flags, and the
 * bound layout is inflated with that view model assigned. The view model's init then receives the
 * layout's child-question container. The view model is kept as the root view's tag, and a failure
 * anywhere in these steps is logged and turns into a null result.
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
import com.ralnono.eforms.databinding.CustomEditTextBinding
import com.ralnono.eforms.interfaces.ChecklistDataListener
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.checklist_sub_res.DynamicFieldDataRes
import com.ralnono.eforms.model.checklist_sub_res.QuestionInfo
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.viewmodel.custom.EditTextViewModel
import java.util.ArrayList
import java.util.HashMap

object EditText {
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
        return try {

            val viewModel = EditTextViewModel(
                transactionId,
                questionInfo,
                dynamicFieldData,
                staticFieldData,
                checklistDataListener,
                questionNo,
                tabNo,
                context,
                activityContext,
                caller,optionsPosition,isDependentView,dependentIndex,lblDependentQueNo,childViewIndex,isChildView
            )

            val inflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val binder = CustomEditTextBinding.inflate(inflater)

            binder.editTextViewModel = viewModel

            val view = binder.root

            // The cast throws if the id is missing or names a view that is not a LinearLayout; the
            // exception is caught below and the method returns null.
            viewModel.init(view.findViewById<View>(R.id.childQueEditTextViewLayout) as LinearLayout)

            // Storing the view model in the tag lets whoever later holds only this view reach the
            // view model that was initialised for it.
            view.tag = viewModel

            view

        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
            null
        }
    }
}
