/*
 * Builds the date input view for one checklist question. A DateViewModel is created from the
 * question, its position and the two field data maps, and the bound layout is inflated and given
 * that view model. The view model is then initialised with the layout's child-question container
 * and its date text field, and stored as the root view's tag so code holding only the view can
 * reach it. Any exception during these steps is printed and logged, and the caller receives null
 * instead of a view.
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
import com.ralnono.eforms.databinding.CustomDateControlBinding
import com.ralnono.eforms.interfaces.ChecklistDataListener
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.checklist_sub_res.DynamicFieldDataRes
import com.ralnono.eforms.model.checklist_sub_res.QuestionInfo
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.viewmodel.custom.DateViewModel
import java.util.ArrayList
import java.util.HashMap

object DateTime {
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
        isChildView:Boolean
    ): View? {
        return try {

            // Arguments are positional. This constructor takes staticFieldData before caller,
            // while the other field factories order these parameters differently, so keep the
            // order in step when changing either side.
            val viewModel = DateViewModel(
                transactionId,
                context,
                questionInfo,
                questionNo,
                tabNo,
                checklistDataListener,
                viewTypeID,
                activityContext,
                dynamicFieldData,
                staticFieldData, caller,optionsPosition,isDependentView,dependentIndex,lblDependentQueNo,childViewIndex,isChildView
            )

            val inflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            // Inflating with no parent means the root's XML layout attributes are not turned into
            // layout params here; the caller sets them when it adds the view to a container.
            val binder = CustomDateControlBinding.inflate(inflater)

            binder.dateViewModel = viewModel

            val view = binder.root

            viewModel.init(
                view.findViewById<LinearLayout>(R.id.childQueDateTimeViewLayout),
                view.findViewById<android.widget.EditText>(R.id.formDateControl)
            )

            view.tag = viewModel

            view

        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
            null
        }
    }
}
