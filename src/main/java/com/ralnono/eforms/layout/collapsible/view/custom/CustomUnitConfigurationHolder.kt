/*
 * Builds the holder view for a unit-configuration question. A
 * CustomUnitConfigurationHolderViewModel is made from the question, its dynamic field data and the
 * caller string, then bound to the inflated layout. It receives one container layout through init.
 * The root is returned carrying the model as its tag, or null if any step throws.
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
import com.ralnono.eforms.databinding.CustomUnitConfigViewHolderBinding
import com.ralnono.eforms.interfaces.ChecklistDataListener
import com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomUnitConfigurationHolderViewModel
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.checklist_sub_res.DynamicFieldDataRes
import com.ralnono.eforms.model.checklist_sub_res.QuestionInfo
import com.ralnono.eforms.module.document_management.util.AppConstants

object CustomUnitConfigurationHolder {

    fun getView(
        transactionId: String, context: Context, questionInfo: QuestionInfo, questionNo: Int, tabNo: Int,
        dynamicFieldData: HashMap<String, ArrayList<DynamicFieldDataRes>>?,
        checklistDataListener: ChecklistDataListener?,
        activityContext: Context?, caller :String
    ) : View? {

        try {
            // dynamicFieldData may be null and is passed on as is; the order here (listener before
            // questionNo, context after tabNo) differs from getView's, so new parameters must
            // match the constructor.
            val model = CustomUnitConfigurationHolderViewModel(
                    transactionId, questionInfo, dynamicFieldData, checklistDataListener, questionNo, tabNo, context, activityContext, caller
            )

            val inflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val binding = CustomUnitConfigViewHolderBinding.inflate(inflater)
            binding.customUnitConfigurationHolderViewModel = model
            val layout = binding.root

            val view = layout.findViewById<LinearLayout>(R.id.formMultipleUnitViewHolder)
            // The container is looked up after binding so it comes from the same inflated tree,
            // and it is the only view init gets.
            model.init(view)
            layout.tag = model
            return layout

        } catch (e :Exception) {
            e.printStackTrace()
            EETLog.error(
                    SessionHelper.appContext,
                    LogConstants.logDetails(
                            e,
                            LogConstants.LOG_LEVEL.ERROR.toString(),
                            LogConstants.LOG_SEVERITY.HIGH.toString()
                    ), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
        // Reached only after the catch has printed and logged an exception; callers must handle
        // the null view.
        return null
    }
}
