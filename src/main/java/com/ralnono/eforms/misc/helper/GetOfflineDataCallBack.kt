/*
 * Turns a Boolean result from an earlier offline step into the next action. On true it asks
 * ChecklistDataHelper to fetch the offline transaction history and passes along the same
 * successCallBack, which then receives the final result. On false or on any exception it reports
 * false straight away.
 */
package com.ralnono.eforms.misc.helper

import android.content.Context
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.module.document_management.util.AppConstants

class GetOfflineDataCallBack(private val context : Context, private val successCallBack: ICallBackHelper?) : ICallBackHelper {
    override fun callBack(data: Any?) {

        try {
            // Null data is ignored and no callback is invoked.
            data?.let {
                if (it as Boolean) {
                    ChecklistDataHelper.getOfflineTransactionHistory(context, successCallBack)
                }else{
                    successCallBack!!.callBack(false)
                }
            }
        }catch (e : Exception){
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
            successCallBack!!.callBack(false)
        }
    }
}
