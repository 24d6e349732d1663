/*
 * Handles the app-config API result. It flags the call as done, and shows the server's ErrMsg when
 * the response reports failure and asks for a popup. It then continues the sequence through
 * callAuthWithGlobalConfig with the same listener. Any exception is logged through EETLog rather
 * than propagated.
 */
package com.ralnono.eforms.repository.api

import android.content.Context
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.IAuthencateGlobal
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.module.document_management.util.AppConstants
import java.util.HashMap

class GetAppConfigCallBack( val context: Context ,
                        private val authGlobal: IAuthencateGlobal
): ICallBackHelper {

    override fun callBack(data: Any?) {
        try {
            // This is set first, so the flag is recorded even if parsing below throws.
            APIManager.setAppConfigApiCalled(true)
            if (data != null) {
                // A missing Status or ShowPopUp key, or a non-Boolean value, throws here or below
                // and jumps to the catch, which skips the call that follows.
                val hashMapResponseObject = data as HashMap<*, *>
                val isSuccess = hashMapResponseObject["Status"] as Boolean
                if (!isSuccess) {
                    val showPopUp: Boolean = hashMapResponseObject["ShowPopUp"] as Boolean
                    if (showPopUp) {
                        APIManager.showPopUpMsg(context, hashMapResponseObject["ErrMsg"].toString())
                    }
                }
            }
            // This is reached for null data as well as for success or failure.
            APIManager.callAuthWithGlobalConfig(context, authGlobal)
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    ex, LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }
}
