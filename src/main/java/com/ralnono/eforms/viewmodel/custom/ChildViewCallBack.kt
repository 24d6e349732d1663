/*
 * Takes a view handed over through the ICallBackHelper callback and registers it with the
 * DateViewModel under the view type fixed when this callback was built. Any failure is caught,
 * printed and logged as a high-severity error instead of being thrown to the caller.
 */
package com.ralnono.eforms.viewmodel.custom

import android.view.View

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.module.document_management.util.AppConstants

// Adds the view delivered through the callback to the model's child views of the given type.
class ChildViewCallBack(private val model: DateViewModel, private val viewType: String) : ICallBackHelper {
    override fun callBack(data: Any?) {
        try {
            // If the payload is null or not a View, this cast throws, so nothing is added and the
            // catch below logs the error.
            val view: View = data as View
            model.addChildViewToList(viewType, view)
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext, LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }
}
