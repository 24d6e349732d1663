/*
 * Handles the reply to the checklist app config request. A true "Status" moves on to the checklist
 * data load with the same successCallBack, so the caller hears the final result from that step. A
 * false status or an exception reports false, and null data is ignored with no callback.
 */
package com.ralnono.eforms.misc.helper

import android.content.Context

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.module.document_management.util.AppConstants

class CallGetAppConfigChecklistCallBack(
    private val context: Context,
    private val successCallBack: ICallBackHelper?
) : ICallBackHelper {
    override fun callBack(data: Any?) {
        try {
            if (data != null) {
                // The reply must be a HashMap holding a Boolean "Status". Anything else throws and
                // is handled as a failure.
                val hashMapStatus = (data as HashMap<String, Any>)["Status"] as Boolean
                if (hashMapStatus) {
                    ChecklistDataHelper.getChecklistData(context, successCallBack)
                } else {
                    successCallBack!!.callBack(false)
                }
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
            successCallBack!!.callBack(false)
        }
    }

}
