/*
 * Builds a date-style input view for a question using DateViewModel and the date control layout.
 * The view model receives the viewTypeID together with the question, both field data maps, the
 * caller and the dependent-question settings. After the view model is bound to the inflated
 * layout, it is handed the date-time container and the text field so init can set them up. The
 * root is returned tagged with the view model, or null once any failure has been logged.
 */
package com.ralnono.eforms.view.custom

import android.annotation.SuppressLint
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

import java.util.ArrayList
import java.util.HashMap

@SuppressLint("InflateParams")
object Time {

    fun getView(
        transactionId: String,
        context: Context,
        questionInfo: QuestionInfo,
        questionNo: Int,
        tabNumber: Int,
        dynamicFieldData: HashMap<String, ArrayList<DynamicFieldDataRes>>?,
        staticFieldData: HashMap<String, ArrayList<DynamicFieldDataRes>>?,
        caller: String,
        checklistDataListener: ChecklistDataListener?,
        viewTypeID: String,
        _contentActivity: Context?,
        optionsPosition: Int,
        isDependentQue: Boolean,
        dependentQueArrPos: Int,
        lblDependentQueNo: String,
        accessViewLevel: Int,
        isChildView: Boolean
    ): View? {
        try {
            // The argument order differs from the other holders' view models: context comes second
            // and the field data maps follow _contentActivity, so edits must follow
            // DateViewModel's own parameter order.
            val viewModel = DateViewModel(
                transactionId,
                context,
                questionInfo,
                questionNo,
                tabNumber,
                checklistDataListener,
                viewTypeID,
                _contentActivity,
                dynamicFieldData,
                staticFieldData,
                caller,
                optionsPosition,
                isDependentQue,
                dependentQueArrPos,
                lblDependentQueNo,
                accessViewLevel,
                isChildView
            )
            val inflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val dateViewBinding =
                CustomDateControlBinding
                    .inflate(inflater)
            dateViewBinding.dateViewModel = viewModel
            val view: View = dateViewBinding.root

            // The container is cast to LinearLayout; a missing or differently typed view throws
            // and sends control to the catch below.
            val dateTimeViewLayout =
                view.findViewById<View>(R.id.childQueDateTimeViewLayout) as LinearLayout
            val edtTxtDateControl = view.findViewById<EditText>(R.id.formDateControl)
            // init runs only after the binding has been given the view model.
            viewModel.init(dateTimeViewLayout, edtTxtDateControl)

            // The tag is how code holding only the returned View gets back to this DateViewModel.
            view.setTag(viewModel)
            return view

        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                context = SessionHelper.appContext,
                details = LogConstants.logDetails(
                    ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                source = AppConstants.EX,
                utilityData = LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
            return null
        }
    }
}
