/*
 * Builds one key/value info row: a CustomUnitConfigurationInfoSubViewModel holding the given key
 * and value is bound to the inflated layout, init is called, and the root is returned with the
 * model as its tag. Either string may be null and is passed to the model unchanged.
 */
package com.ralnono.eforms.layout.collapsible.view.custom

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.databinding.CustomUnitConfigInfoSubViewBinding
import com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomUnitConfigurationInfoSubViewModel
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.module.document_management.util.AppConstants

object CustomUnitConfigurationInfoSubView {

    fun getView(context: Context, unitConfigItemKey: String?, unitConfigItemValue : String?) : View? {
        try {
            val model = CustomUnitConfigurationInfoSubViewModel(context, unitConfigItemKey, unitConfigItemValue)
            val inflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val binding = CustomUnitConfigInfoSubViewBinding.inflate(inflater)
            binding.customUnitConfigurationInfoSubViewModel = model
            val layout = binding.root
            // init takes no views and is called only after the model is bound to the layout.
            model.init()
            layout.tag = model
            return layout

        } catch (e :Exception) {
            // Any exception is printed and logged, and getView returns null instead of a row.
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
