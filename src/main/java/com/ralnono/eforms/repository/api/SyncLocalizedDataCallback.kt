/*
 * Turns a map-shaped API result into a plain boolean for the wrapped callback. A true "Status"
 * passes on true. Otherwise it may show "ErrMsg" in a popup and passes on false. Null data gives
 * false, and any exception is logged at HIGH severity before false is sent.
 */
package com.ralnono.eforms.repository.api

import android.content.Context

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.module.document_management.util.AppConstants

class SyncLocalizedDataCallback(private val context: Context, private val callback: ICallBackHelper) : ICallBackHelper {
    override fun callBack(data: Any?) {
        try {
            if (data != null) {
                val resp = data as HashMap<*, *>
                // A missing or non-Boolean "Status" makes this cast throw, so the catch sends
                // false.
                if ((resp["Status"] as Boolean)) {
                    callback.callBack(true)
                } else {
                    if ((resp["ShowPopUp"] as Boolean)) {
                        // An absent "ErrMsg" is shown as the text "null".
                        APIManager.showPopUpMsg(context, "${resp["ErrMsg"]}")
                    }
                    callback.callBack(false)
                }
            } else callback.callBack(false)
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
            // If the wrapped callback throws inside the try, it is called a second time here with
            // false.
            callback.callBack(false)
        }
    }
}
