/*
 * Builds a label view from configuration text; unlike the input factories, it takes no question,
 * field data or listener. A LabelViewModel is created, the inflated binding receives it, init is
 * given the child-question container, and the view model is set as the root's tag. Failures are
 * logged and give null.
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
import com.ralnono.eforms.databinding.CustomLabelBinding
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.viewmodel.custom.LabelViewModel

object Label {

    fun getView(
        context: Context,
        configurationText: String,
        isUnitConfig: Boolean,
        isDependentView: Boolean,
        childViewIndex: Int,
        isChildView:Boolean
    ): View? {

        return try {

            val viewModel = LabelViewModel(context,configurationText,isUnitConfig,isDependentView,childViewIndex,isChildView)
            // Here view holds the generated binding, not a View, which is why the root is reached
            // through view.root below.
            val view = CustomLabelBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)

            view.labelViewModel = viewModel

            viewModel.init(view.root.findViewById<View>(R.id.childQueLabelViewLayout) as LinearLayout)

            view.root.tag = viewModel

            view.root
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
            null
        }
    }

}
