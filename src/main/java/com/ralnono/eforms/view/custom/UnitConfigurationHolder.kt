/*
 * Builds the view for one unit-configuration question. It creates a UnitConfigurationViewModel
 * from the question data and listeners, inflates the data-binding layout and binds the model to
 * it, and hands the model the inner LinearLayout for its init. It then tags the root view with the
 * model. Any exception on this path is logged and yields null instead of a view.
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
import com.ralnono.eforms.databinding.CustomUnitConfigurationViewHolderBinding
import com.ralnono.eforms.interfaces.ChecklistDataListener
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.checklist_sub_res.DynamicFieldDataRes
import com.ralnono.eforms.model.checklist_sub_res.QuestionInfo
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.viewmodel.custom.UnitConfigurationViewModel

import java.util.ArrayList
import java.util.HashMap

object UnitConfigurationHolder {
    /**
     * Returns the bound root view, or null if building the model, inflating, looking up the
     * container or init throws. Callers must handle null, and can get the model back later with
     * getTag() on the returned view.
     */
    fun getView(transactionId: String,
                context: Context,
                questionInfo: QuestionInfo,
                questionNo: Int,
                tabNo: Int,
                dynamicFieldData: HashMap<String, ArrayList<DynamicFieldDataRes>>?,
                checklistDataListener: ChecklistDataListener?,
                activityContext: Context?,
                caller: String): View? {
        return try {
            val unitConfigModel = UnitConfigurationViewModel(transactionId,
                    questionInfo, dynamicFieldData,checklistDataListener, questionNo, tabNo,
                    context, activityContext, caller)
            // The inflater comes from context, not activityContext, so the layout is inflated
            // against that context.
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Inflated with no parent, so the root has no parent layout params until the caller
            // adds it to a container.
            val binding: CustomUnitConfigurationViewHolderBinding = CustomUnitConfigurationViewHolderBinding.inflate(inflater)
            binding.setUnitConfigViewModel(unitConfigModel)

            val view: View = binding.getRoot()
            // If the id is missing, or belongs to a view that is not a LinearLayout, the cast
            // throws and the catch returns null.
            val mainView = view.findViewById<View>(R.id.formMultipleUnitViewHolder) as LinearLayout
            // init runs only after the binding holds the model, and receives the inner container
            // rather than the root.
            unitConfigModel.init(mainView)
            // The tag keeps the model reachable from code that holds only the view.
            view.setTag(unitConfigModel)
            view
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,
                    LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
            null
        }
    }
}
