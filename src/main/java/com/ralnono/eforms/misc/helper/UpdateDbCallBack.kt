/*
 * Ignores whatever data the database update returns and reports true to the wrapped callback. If
 * that call throws, the exception is logged and the same callback is called again with false.
 */
package com.ralnono.eforms.misc.helper

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.module.document_management.util.AppConstants

class UpdateDbCallBack(
    private val successCallBack: ICallBackHelper?
) : ICallBackHelper {

    override fun callBack(data: Any?) {
        try {
            successCallBack!!.callBack(true)
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
            // This is reached only when the true call threw, so the wrapped callback can receive
            // true and then false for the same update.
            successCallBack!!.callBack(false)
        }
    }
}
