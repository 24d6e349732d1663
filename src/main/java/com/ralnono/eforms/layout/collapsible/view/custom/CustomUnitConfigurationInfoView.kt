/*
 * Builds the view for one unit configuration entry of a checklist question. getView creates a
 * CustomUnitConfigurationInfoViewModel from its arguments, inflates
 * CustomUnitConfigInfoViewBinding, binds the model and hands it the formMultipleCardViewHolder
 * container to fill. The model is also kept as the root view's tag, and any exception during these
 * steps is logged and yields a null result.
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
import com.ralnono.eforms.databinding.CustomUnitConfigInfoViewBinding
import com.ralnono.eforms.interfaces.ChecklistDataListener
import com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomUnitConfigurationInfoViewModel
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.checklist_sub_res.DynamicFieldDataRes
import com.ralnono.eforms.model.checklist_sub_res.QuestionInfo
import com.ralnono.eforms.module.document_management.util.AppConstants

object CustomUnitConfigurationInfoView {

    /**
     * Returns the inflated root with its model attached, or null when construction, inflation or
     * init throws, so callers must handle null.
     */
    fun getView(
        transactionId: String,
        context: Context,
        questionInfo: QuestionInfo,
        questionNo: Int,
        tabNo: Int,
        dynamicFieldData: HashMap<String, ArrayList<DynamicFieldDataRes>>?,
        checklistDataListener: ChecklistDataListener?,
        activityContext: Context?,
        caller: String,
        unitConfigItemList: ArrayList<HashMap<String, String>>,
        position: Int,
        unitConfigItemKey: String?
    ): View? {
        try {
            // The position argument selects the entry's
            // place in unitConfigItemList.
            val customModel: CustomUnitConfigurationInfoViewModel =
                CustomUnitConfigurationInfoViewModel(
                    transactionId,
                    questionInfo = questionInfo,
                    dynamicFieldData = dynamicFieldData,
                    checklistDataListener = checklistDataListener,
                    questionNo = questionNo,
                    tabNo = tabNo,
                    context = context,
                    activityContext = activityContext,
                    caller = caller,
                    unitConfigItemList = unitConfigItemList,
                    position = position,
                    unitConfigItemKey = unitConfigItemKey

                )
            // The inflater is taken from context, not activityContext, so the layout is inflated
            // against context.
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val binding: CustomUnitConfigInfoViewBinding =
                CustomUnitConfigInfoViewBinding.inflate(inflater)

            binding.customUnitConfigurationInfoViewModel = customModel

            val view = binding.root

            // The container is looked up only after inflation because it lives inside the
            // binding's root, and init fills it.
            val parent = view.findViewById<LinearLayout>(R.id.formMultipleCardViewHolder)
            customModel.init(parent)
            // The tag lets code that holds only the returned View get back to its model.
            view.tag = customModel

            return view
        } catch (e: Exception) {
            e.printStackTrace()
            // The error goes to the app log at high severity, then control falls through to return
            // null.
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

        }
        return null
    }
}
