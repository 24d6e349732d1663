/*
 * Builds the time-entry view for a checklist question. It reuses the date layout binding and a
 * CustomDateTimeViewModel, passing every question, field-data, dependency and child-view argument
 * through unchanged. After binding, the container layout and the date text field are looked up and
 * given to the model's init. The root is returned with the model as its tag, or null if any step
 * throws.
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

object CustomTime {

    fun getView(
        transactionId: String, context: Context, questionInfo: QuestionInfo, questionNo: Int, tabNo: Int,
        dynamicFieldData: HashMap<String, ArrayList<DynamicFieldDataRes>>?,
        staticFieldData: HashMap<String, ArrayList<DynamicFieldDataRes>>?, caller: String,
        checklistDataListener: ChecklistDataListener?, viewTypeID: String, activityContext: Context?,
        optionsPosition: Int, isDependentView: Boolean, dependentIndex: Int,
        lblDependentQueNo: String, childViewIndex: Int, isChildView: Boolean, lblChildQuenNo: String
    ) : View? {
        try {
            // Argument order differs from getView's own: the listener, viewTypeID and
            // activityContext come before the field-data maps and caller, so new parameters must
            // follow the view model constructor's order.
            val model = CustomDateTimeViewModel(
                transactionId, context, questionInfo, questionNo, tabNo, checklistDataListener, viewTypeID, activityContext,dynamicFieldData,staticFieldData,
                caller, optionsPosition, isDependentView, dependentIndex, lblDependentQueNo, childViewIndex, isChildView, lblChildQuenNo
            )
            val inflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val binding = CustomDateViewBinding.inflate(inflater)
            binding.customDateTimeViewModel = model
            val layout = binding.root

            // Both ids must exist in the layout behind CustomDateViewBinding, since these two
            // views are exactly what init receives.
            val date = layout.findViewById<LinearLayout>(R.id.childQueDateTimeViewLayout)
            val dateOnly = layout.findViewById<EditText>(R.id.formDateControl)

            model.init(date, dateOnly)
            layout.tag = model
            return layout

        } catch (e :Exception) {
            // Any exception is printed and logged to EETLog at error level with high severity,
            // then the null return is reached.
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
        return null
    }
}
