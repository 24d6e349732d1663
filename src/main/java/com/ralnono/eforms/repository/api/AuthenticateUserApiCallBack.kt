/*
 * Reports the authenticate-user outcome to IAuthencateGlobal.isAuthWithConfig. It reports true
 * only when the response is a HashMap whose "Status" entry is Boolean true. A null response, a
 * false status and an exception from the casts each report false; an exception is first printed
 * and logged through EETLog.
 */
package com.ralnono.eforms.repository.api

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.IAuthencateGlobal
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.module.document_management.util.AppConstants
import java.util.HashMap

class AuthenticateUserApiCallBack : ICallBackHelper {
    private lateinit var authGlobal: IAuthencateGlobal

    constructor(authGlobal: IAuthencateGlobal) {
        this.authGlobal = authGlobal
    }

    override fun callBack(data: Any?) {
        // The try also covers the null branch, so each path reaches an isAuthWithConfig call
        // unless the error logging in the catch throws first, for example when
        // SessionHelper.getAppContext() is null.
        try {
            if (data != null) {
                val responseMap = data as HashMap<*, *>
                val msgTitle = responseMap["Status"]
                if (msgTitle as Boolean) {
                    authGlobal.isAuthWithConfig(true)
                } else {
                    authGlobal.isAuthWithConfig(false)
                }
            } else {
                // On failure case
                authGlobal.isAuthWithConfig(false)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()

            EETLog.error(
                SessionHelper.getAppContext(), LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(
                    SessionHelper.getAppContext()!!)!!)

            authGlobal.isAuthWithConfig(false)
        }
    }


}
