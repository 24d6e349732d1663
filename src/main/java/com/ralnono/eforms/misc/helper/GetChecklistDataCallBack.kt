/*
 * Passes non-null data on to successCallBack and ignores null data. If that call throws, the
 * exception is printed and logged through EETLog at error level with high severity, and then the
 * same data is passed on once more.
 */
package com.ralnono.eforms.misc.helper

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.module.document_management.util.AppConstants

class GetChecklistDataCallBack(private val successCallBack: ICallBackHelper?) : ICallBackHelper {
    override fun callBack(data: Any?) {
        if(data != null) {
            try {
                successCallBack!!.callBack(data)
            }
            catch (e : Exception){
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
                // This second call sits outside the try block, so an exception it throws reaches
                // whoever called callBack.
                successCallBack!!.callBack(data)
            }
        }
    }
}
