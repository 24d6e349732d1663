/*
 * Builds the view for a linked-id question by creating a CustomLinkedIdCtrlViewModel from the
 * question's parameters, inflating LinkedIdControlBinding, attaching the view model and letting it
 * initialize against the binding's linkedIdRCV view. The inflated root carries the view model as
 * its tag, so callers can get back to the view model from the returned view. Any exception during
 * construction is printed, logged through EETLog at ERROR level with HIGH severity, and turns the
 * result into null.
 */
package com.ralnono.eforms.layout.collapsible.view.custom

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.databinding.LinkedIdControlBinding
import com.ralnono.eforms.interfaces.ChecklistDataListener
import com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomLinkedIdCtrlViewModel
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.checklist_sub_res.DynamicFieldDataRes
import com.ralnono.eforms.model.checklist_sub_res.QuestionInfo
import com.ralnono.eforms.module.document_management.util.AppConstants

object CustomLinkedIdCtrl {

    fun getView(context: Context, configurationText: String, isDependentView: Boolean,

                childViewIndex: Int, isChildView: Boolean, questionInfo: QuestionInfo, questionNo: Int
                , tabNo: Int, dynamicFieldData: HashMap<String, ArrayList<DynamicFieldDataRes>>?,
                 checklistDataListener: ChecklistDataListener?,
                 activityContext: Context?, optionsPosition: Int, dependentIndex: Int): View? {
        return try {
            // The constructor is positional, so the arguments must stay in the view model's
            // parameter order.
            val customLinkedIdViewModel = CustomLinkedIdCtrlViewModel(context, configurationText
                    , isDependentView, childViewIndex, isChildView, questionInfo, questionNo, tabNo,
                dynamicFieldData, checklistDataListener, activityContext, optionsPosition, dependentIndex)
            var layoutInflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val binding: LinkedIdControlBinding = LinkedIdControlBinding.inflate(layoutInflater)
            binding.customLinkedIdCtrlViewModel = customLinkedIdViewModel
            // init runs after the view model is assigned to the binding and before pending
            // bindings are flushed, so values it sets are picked up by the flush on the next line.
            customLinkedIdViewModel.init(binding.linkedIdRCV)
            // Forces bound expressions to apply now rather than on the next scheduled binding
            // pass.
            binding.executePendingBindings()
            binding.root.tag = customLinkedIdViewModel
            binding.root
        }catch (ex: Exception){
            ex.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(),
                LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
            // Callers must handle null, because any failure above ends here.
            null
        }
    }
}
