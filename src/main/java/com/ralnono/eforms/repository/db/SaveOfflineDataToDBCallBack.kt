/*
 * Callback that ignores the value it receives and inserts activities into the database through
 * ActivityListDataManager. It logs and swallows any exception, so nothing propagates to whoever
 * fired it.
 */
package com.ralnono.eforms.repository.db

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.commonmobilelib.LogConstants.LOG_LEVEL
import com.ralnono.commonmobilelib.LogConstants.LOG_SEVERITY
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.module.document_management.util.AppConstants

class SaveOfflineDataToDBCallBack : ICallBackHelper {

    override fun callBack(data: Any?) {
        try {
            // A null singleton throws here and is caught, so the insert is simply skipped.
            ActivityListDataManager.getInstance()!!.insertActivitiesToDB()
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    ex,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }
}
