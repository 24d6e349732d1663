/*
 * Ignores the data it receives and reports true to successCallBack, ending a chain whose earlier
 * steps have already succeeded.
 */
package com.ralnono.eforms.misc.helper

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.module.document_management.util.AppConstants

class GetOfflineTransactionHistoryCallBack(private val successCallBack: ICallBackHelper?) : ICallBackHelper{
    override fun callBack(data: Any?) {

        try{

            // If successCallBack throws here, the catch below calls it again with false, so it can
            // receive true followed by false.
            successCallBack!!.callBack(true)
        }catch (e : Exception){
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
            successCallBack!!.callBack(false)
        }


    }
}
