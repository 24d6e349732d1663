package com.ralnono.eforms.misc.helper

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.module.document_management.util.AppConstants

/**
 * Ignores whatever data arrives and hands newTransactionID on to successCallBack instead.
 */
class SaveTemplateDataCallBack(private val successCallBack: ICallBackHelper?, private val newTransactionID: String):
    ICallBackHelper {

    override fun callBack(data: Any?) {

        try {
                // A null successCallBack makes !! throw; the catch logs it, and no callback is
                // sent.
                successCallBack!!.callBack(newTransactionID)
        } catch (e: Exception) {
            e.printStackTrace()

            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )

        }
    }

}
