/*
 * Builds one collapsible checklist section as a standalone view from a tab count, a position and a
 * header text. getSubView creates a new CollapsibleCustomViewModel for each call, inflates the
 * section layout with data binding and binds the model to it. It then tags the inner
 * customChecklistData layout with "sticky" and stores the model as the root view's tag. Anyone
 * holding the returned view can read the model back from that tag.
 */
package com.ralnono.eforms.view.fragment.collapsible.newlay

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.R
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.databinding.CustomCollapsibleChecklistBinding
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.viewmodel.fragment.collapsible.newlay.CollapsibleCustomViewModel

object CollapsibleCustomView {
    fun getSubView(
        context: Context,
        tabCount: Int,
        position: Int,
        headerText: String
    ): View {

        val collapsibleCustomViewModel =
            CollapsibleCustomViewModel(tabCount, position, headerText)
        // The inflater comes from the given context, so the section is inflated with that
        // context's theme.
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        val custom_collapsible_customViewBinding =
            CustomCollapsibleChecklistBinding.inflate(layoutInflater)
        custom_collapsible_customViewBinding.collapsibleCustomViewModel = collapsibleCustomViewModel
        val customView = custom_collapsible_customViewBinding.root
        val linearLayout =
            customView.findViewById<LinearLayout>(R.id.customChecklistData)
        // The string tag replaces any tag the layout itself set on this container.
        linearLayout.tag = "sticky"
        try {
            // The tag overwrites any tag the root already had, and callers can cast it back to
            // CollapsibleCustomViewModel.
            customView.tag = collapsibleCustomViewModel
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
        }
        // The view is returned whether or not storing the tag succeeded.
        return customView
    }
}
