/*
 * Builds the view for a date question. It creates a CustomDateTimeViewModel and inflates
 * CustomDateViewBinding bound to it. It then hands the child-question layout and the date EditText
 * to init, and returns the root view with the view model as its tag. Any exception is logged, and
 * the method yields null.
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

object CustomDate {
    fun getView(
        transactionId: String,context: Context, questionInfo: QuestionInfo, questionNo: Int, tabNo: Int,
        dynamicFieldData: HashMap<String, ArrayList<DynamicFieldDataRes>>?,
        staticFieldData: HashMap<String,ArrayList<DynamicFieldDataRes>>?,
        caller: String,
        checklistDataListener: ChecklistDataListener?,
        viewTypeID: String,
        activityContext: Context?, optionsPosition:Int, isDependentView : Boolean, dependentIndex: Int,lblDependentQueNo: String, childViewIndex:Int, isChildView : Boolean,lblChildQuenNo: String
    ): View? {
        try {
            // The argument order differs from the CustomCheckBoxHolderViewModel call: context
            // comes right after transactionId, and caller follows staticFieldData.
            val customDate = CustomDateTimeViewModel(
                transactionId ,
                context,
                questionInfo,
                questionNo,
                tabNo,
                checklistDataListener,
                viewTypeID,
                activityContext,
                dynamicFieldData,
                staticFieldData,
                caller, optionsPosition, isDependentView, dependentIndex,lblDependentQueNo, childViewIndex, isChildView,lblChildQuenNo)


            val layoutInflater = context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
            ) as LayoutInflater

            val binding = CustomDateViewBinding.inflate(layoutInflater)
            binding.customDateTimeViewModel = customDate
            val headerView = binding.root

            val linearLayout =
                headerView.findViewById<View>(R.id.childQueDateTimeViewLayout) as LinearLayout
            val editText = headerView.findViewById<View>(R.id.formDateControl) as EditText

            // init needs both views from the inflated layout. If either id is missing, the cast
            // throws, and the catch below makes getView return null.
            customDate!!.init(linearLayout, editText)

            // This tag lets the caller recover the view model from the returned view, just as
            // CustomCheckBoxHolder does with option views.
            headerView.tag = customDate

            return headerView
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(), LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }
        return null
    }
}
