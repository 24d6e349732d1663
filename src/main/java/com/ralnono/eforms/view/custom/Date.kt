/*
 * Builds a date question view by creating a DateViewModel with all caller inputs, including the
 * child index and child-view flag, and inflating the data-bound date layout with it. init then
 * receives the layout's nested container and date text field. The view model itself is stored as
 * the root view's tag, while Calender.getView tags a CustomViewHolder instead. Every step runs
 * inside the try, so any failure is logged and null is returned.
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

object Date {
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
        isChildView: Boolean
    ): View? {
        try {
            val viewModel = DateViewModel(transactionId, context, questionInfo, questionNo, tabNo, checklistDataListener, viewTypeID, activityContext, dynamicFieldData, staticFieldData, caller, optionsPosition, isDependentView, dependentIndex,lblDependentQueNo, childViewIndex, isChildView)
            val layoutInflater: LayoutInflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val binding=CustomDateControlBinding.inflate(layoutInflater)
            binding.dateViewModel=viewModel
            val mainView = binding.root
            // Both ids must exist in the inflated layout; a null lookup fails the non-null
            // declarations and lands in the catch.
            val ll: LinearLayout = mainView.findViewById(R.id.childQueDateTimeViewLayout)
            val dateControl: EditText = mainView.findViewById(R.id.formDateControl)
            viewModel.init(ll, dateControl)
            // The tag is set only after init succeeds, so a returned view always carries its view
            // model.
            mainView.tag=viewModel
            return mainView
        }
        catch (exception: Exception)
        {
            exception.printStackTrace()
            EETLog.error(SessionHelper.appContext,LogConstants.logDetails(exception,LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),AppConstants.EX,
                    LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
        return null
    }
}
