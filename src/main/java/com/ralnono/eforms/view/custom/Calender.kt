/*
 * Builds a date question view by creating a DateViewModel, inflating the data-bound date layout
 * with it, and passing the layout's nested container and text field to the view model through
 * init. The returned root view's tag carries a CustomViewHolder rather than the view model.
 * Callers must cast the tag to that holder type to reach the view model and the question and tab
 * numbers.
 */
package com.ralnono.eforms.view.custom

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.R
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.databinding.CustomDateControlBinding
import com.ralnono.eforms.interfaces.ChecklistDataListener
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.checklist_sub_res.DynamicFieldDataRes
import com.ralnono.eforms.model.checklist_sub_res.QuestionInfo
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.viewmodel.custom.DateViewModel

object Calender {
    /**
     * Per-view state kept on the root view's tag; getView fills every field except selectedDate,
     * which stays null here.
     */
    class CustomViewHolder {
        var dateViewModel: DateViewModel? = null
        var formDateControl: EditText? = null
        var checklistDataListener: ChecklistDataListener? = null
        var selectedDate: Date? = null
        var questionNo = 0
        var tabNo = 0
    }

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
        lblDependentQuenNo: String
    ): View? {
        val viewHolder = CustomViewHolder()
        // Passes 0 and false for the child index and child-view flag, where Date.getView forwards
        // both values from its caller.
        viewHolder.dateViewModel = DateViewModel(transactionId, context, questionInfo, questionNo, tabNo,checklistDataListener, viewTypeID, activityContext, dynamicFieldData, staticFieldData, caller, optionsPosition, isDependentView, dependentIndex, lblDependentQuenNo, 0, false)
        val layoutInflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The view model and the inflation are created before the try, so an exception from either
        // reaches the caller instead of producing the null return.
        val bindingCal= CustomDateControlBinding.inflate(layoutInflater)
        bindingCal.dateViewModel=viewHolder.dateViewModel
        val view=bindingCal.root
        try {
            viewHolder.checklistDataListener = checklistDataListener
            viewHolder.questionNo = questionNo
            viewHolder.tabNo = tabNo
            val linLayout: LinearLayout =
                view.findViewById(R.id.childQueDateTimeViewLayout)
            viewHolder.formDateControl = view.findViewById(R.id.formDateControl)
            // init needs both the nested layout and the text field, and it runs before the tag is
            // set, so a failure here leaves no tagged view and getView returns null.
            viewHolder.dateViewModel!!.init(linLayout,viewHolder.formDateControl!!)
            view!!.tag = viewHolder
            return view
        }
        catch (exc: Exception) {
            exc.printStackTrace()
            EETLog.error(SessionHelper.appContext,LogConstants.logDetails(exc,LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),AppConstants.EX,
                    LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
        return null
    }
}
