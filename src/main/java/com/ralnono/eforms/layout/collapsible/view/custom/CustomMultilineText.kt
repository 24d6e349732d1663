/*
 * Builds the view for a multiline text question with the same flow as the other builders here. It
 * constructs a CustomMultilineTextViewModel from the transaction id, question, dynamic and static
 * field data, caller, listener and placement values such as dependent and child indices and
 * labels. It then inflates CustomMultilineTextViewBinding and binds the view model to it. The view
 * model is initialized with the childQueMultilineTextViewLayout container found in the inflated
 * root, and the root's tag holds the view model. No executePendingBindings call is made, so bound
 * values are applied on the binding framework's own schedule. Failures are logged and yield null.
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
import com.ralnono.eforms.databinding.CustomMultilineTextViewBinding
import com.ralnono.eforms.interfaces.ChecklistDataListener
import com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomMultilineTextViewModel
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.checklist_sub_res.DynamicFieldDataRes
import com.ralnono.eforms.model.checklist_sub_res.QuestionInfo
import com.ralnono.eforms.module.document_management.util.AppConstants

object CustomMultilineText {
    fun getView(
        transactionId: String,
        context: Context,
        questionInfo: QuestionInfo,
        questionNo: Int,
        tabNo: Int,
        dynamicFieldData: java.util.HashMap<String, java.util.ArrayList<DynamicFieldDataRes>>?,
        checklistDataListener: ChecklistDataListener?, activityContext: Context?, caller: String,
        staticFieldData: java.util.HashMap<String, java.util.ArrayList<DynamicFieldDataRes>>?,
        optionsPosition: Int, dependentView: Boolean, dependentIndex: Int, lblDependentQueNo: String,
        childViewIndex: Int, isChildView: Boolean, lblChildQuenNo: String
    ): View? {
        return try {
            // The arguments do not follow getView's own parameter order: staticFieldData and
            // caller come before the listener. This is because the constructor is positional and
            // its order must be matched exactly.
            val customMultilineTextViewModel = CustomMultilineTextViewModel(transactionId, questionInfo,
                dynamicFieldData, staticFieldData, caller, checklistDataListener, questionNo, tabNo, context, activityContext,
                optionsPosition, dependentView, dependentIndex, lblDependentQueNo, childViewIndex, isChildView,
                lblChildQuenNo)
            var layoutInflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val binding: CustomMultilineTextViewBinding = CustomMultilineTextViewBinding.inflate(layoutInflater)
            binding.customMultilineTextViewModel = customMultilineTextViewModel
            // The container is looked up by id through the root, so the layout must contain
            // childQueMultilineTextViewLayout. Otherwise init receives null.
            val multilineTextLayout = binding.root.findViewById<LinearLayout>(R.id.childQueMultilineTextViewLayout)
            customMultilineTextViewModel.init(multilineTextLayout)
            // Storing the view model on the root lets code holding only the returned View recover
            // it with a cast.
            binding.root.tag = customMultilineTextViewModel
            binding.root
        }catch (ex: Exception){
            ex.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(),
                LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
            // Null signals that construction failed and that the error was already logged.
            null
        }
    }
}
