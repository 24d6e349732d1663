/*
 * Builds the signature-button view for a tab: a CustomSignatureButtonViewModel made from the
 * context, tab number and title is bound to the inflated layout, init is called, and the root is
 * returned carrying the model as its tag.
 */
package com.ralnono.eforms.layout.collapsible.view.custom

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.databinding.CustomSignatureViewButtonBinding
import com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomSignatureButtonViewModel
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.module.document_management.util.AppConstants

object CustomSignatureButton {

    fun getView(context: Context, tabNo: Int, title: String) : View? {

        try {
            val holder = CustomSignatureButtonViewModel(context,tabNo,title)

            val inflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val binding = CustomSignatureViewButtonBinding.inflate(inflater)
            binding.customSignatureButtonViewModel = holder
            val layout = binding.root

            // init runs only after the model is bound to the layout, and before the view is
            // returned.
            holder.init()
            layout.tag = holder

            return layout

        } catch (e :Exception) {
            // On any exception the error is printed and logged, and getView returns null, so
            // callers must handle a missing view.
            e.printStackTrace()
            EETLog.error(
                    SessionHelper.appContext,
                    LogConstants.logDetails(
                            e,
                            LogConstants.LOG_LEVEL.ERROR.toString(),
                            LogConstants.LOG_SEVERITY.HIGH.toString()
                    ), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }

        return null
    }
}
