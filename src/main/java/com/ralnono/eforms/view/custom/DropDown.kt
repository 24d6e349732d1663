/*
 * Builds the drop-down view for one checklist question and wires user selection back into its view
 * model. A DropDownViewModel is made from the question and field data, and the bound layout is
 * inflated and handed that view model. The spinner is passed to the view model's init, and only
 * then is a selection listener attached that forwards each chosen position to the view model. The
 * root view carries the view model as its tag, and on any exception the error is logged and null
 * is returned.
 */
package com.ralnono.eforms.view.custom

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.R
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.databinding.CustomDropDownBinding
import com.ralnono.eforms.interfaces.ChecklistDataListener
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.checklist_sub_res.DynamicFieldDataRes
import com.ralnono.eforms.model.checklist_sub_res.QuestionInfo
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.viewmodel.custom.DropDownViewModel
import java.util.ArrayList
import java.util.HashMap

object DropDown {
    fun getView(
        transactionId: String,
        context: Context,
        questionInfo: QuestionInfo,
        questionNo: Int,
        tabNo: Int,
        dynamicFieldData: HashMap<String, ArrayList<DynamicFieldDataRes>>?,
        checklistDataListener: ChecklistDataListener?,
        activityContext: Context?,
        staticFieldData: HashMap<String, ArrayList<DynamicFieldDataRes>>?,
        optionsPosition: Int,
        isDependentView: Boolean,
        dependentIndex: Int,
        lblDependentQueNo: String,
        childViewIndex: Int,
        isChildView:Boolean
    ): View? {

        return try {

            val viewModel = DropDownViewModel(
                questionInfo,
                dynamicFieldData,
                checklistDataListener,
                questionNo,
                tabNo,
                context,
                activityContext,
                staticFieldData,
                optionsPosition,
                isDependentView,
                dependentIndex,
                lblDependentQueNo,childViewIndex,isChildView
            )

            val inflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val binder = CustomDropDownBinding.inflate(inflater)

            binder.dropDownViewModel = viewModel

            val view = binder.root

            viewModel.init(view.findViewById<Spinner>(R.id.formDropDown))

            // Spinner also reports its starting selection once it is laid out, so
            // setItemClickListener is reached for the initial item too, not only when the user
            // picks one.
            view.findViewById<Spinner>(R.id.formDropDown).onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        viewModel.setItemClickListener(position)
                    }

                    // Left empty, so a cleared selection is not passed on to the view model.
                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                }

            view.tag = viewModel

            view

        } catch (e: Exception) {
            e.printStackTrace()
            // Both !! assertions need the app context and its utility data to be available. If
            // either is null, a NullPointerException leaves this catch block instead of null being
            // returned.
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)

            null
        }
    }
}
