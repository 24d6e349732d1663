/*
 * Adapts the ICallBackHelper callback to CustomDropDownViewModel: each payload is cast to View and
 * added through addChildViewToList under the viewType fixed at construction.
 */
package com.ralnono.eforms.layout.collapsible.viewmodel.custom

import android.view.View
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.module.document_management.util.AppConstants

class CustomDropDownViewModelCallBack(private val viewModel: CustomDropDownViewModel,private val viewType:String) : ICallBackHelper {

    override fun callBack(data: Any?) {
        try {
            val view = data as View
            viewModel.addChildViewToList(viewType,view)
        } catch (e: Exception) {
            // A null or non-View payload makes the cast throw; the error is printed and sent to
            // the app log at high severity, and no child view is added.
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
            )        }
    }
}
