/*
 * Builds the card view for one item of a unit configuration list. A
 * UnitConfigurationCardHolderViewModel receives the question, its dynamic field data, the whole
 * item list with this item's position and key, and the caller, and is then bound to the inflated
 * card layout. init is then given the formMultipleCardViewHolder container. The root is returned
 * tagged with the view model, or null after any failure is logged.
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
import com.ralnono.eforms.databinding.CustomUnitCardViewHolderBinding
import com.ralnono.eforms.interfaces.ChecklistDataListener
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.checklist_sub_res.DynamicFieldDataRes
import com.ralnono.eforms.model.checklist_sub_res.QuestionInfo
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.viewmodel.custom.UnitConfigurationCardHolderViewModel

import java.util.ArrayList
import java.util.HashMap

object UnitConfigurationCardHolder {
    fun getView(
        transactionId: String,
        context: Context,
        questionInfo: QuestionInfo,
        questionNo: Int,
        tabNumber: Int,
        dynamicFieldData: HashMap<String, ArrayList<DynamicFieldDataRes>>?,
        checklistDataListener: ChecklistDataListener?,
        _contentActivity: Context?,
        caller: String,
        unitConfigItemList: ArrayList<HashMap<String, String>>,
        unitItemPosition: Int,
        unitConfigItemKey: String?
    ): View? {
        try {
            // unitConfigItemList is passed whole together with unitItemPosition rather than as a
            // single item; unitConfigItemKey is nullable and is passed through unchanged.
            val viewModel =
                UnitConfigurationCardHolderViewModel(
                    questionInfo,
                    dynamicFieldData,
                    checklistDataListener,
                    questionNo,
                    tabNumber,
                    context,
                    _contentActivity,
                    caller,
                    unitConfigItemList,
                    unitItemPosition,
                    unitConfigItemKey
                )
            val inflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val cardHolderViewBinding =
                CustomUnitCardViewHolderBinding.inflate(inflater)
            cardHolderViewBinding.cardHolderViewModel = viewModel
            val view: View = cardHolderViewBinding.root

            // The container must exist in the inflated layout as a LinearLayout; otherwise the
            // cast throws and the method returns null from the catch.
            val formMultipleCardViewHolder = view.findViewById<View>(R.id.formMultipleCardViewHolder) as LinearLayout
            viewModel.init(formMultipleCardViewHolder)

            // Tagging the root with the view model lets callers recover it from the returned View.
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
