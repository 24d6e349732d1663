/*
 * Forwards the end of a sync step to successCallBack as true and only logs the received data. If
 * forwarding throws, the exception is printed and logged through EETLog, and false is sent
 * instead.
 */
package com.ralnono.eforms.misc.helper

import android.util.Log
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.module.document_management.util.AppConstants

class SyncOfflineToServerCallback(
    private val successCallBack: ICallBackHelper?
) :
    ICallBackHelper {
    override fun callBack(data: Any?) {
        try {
            Log.d(SyncDataHelper.TAG, "SyncOffline TransactionHistoryDataManager callBack sending: $data")
            // The data is never inspected, so even a false result from the previous step is passed
            // on as true.
            successCallBack!!.callBack(true)
        } catch (e: Exception) {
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
            successCallBack!!.callBack(false)
        }
    }
}
