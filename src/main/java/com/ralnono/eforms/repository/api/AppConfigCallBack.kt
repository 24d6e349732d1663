/*
 * Turns a response map into a yes or no for IAuthencateGlobal.isAuthWithConfig. The map's "Status"
 * entry, read as a Boolean, is passed straight through. Any cast failure is printed, logged
 * through EETLog and reported as false.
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

class AppConfigCallBack : ICallBackHelper {
    private lateinit var authGlobal: IAuthencateGlobal

    constructor(authGlobal: IAuthencateGlobal) {
        this.authGlobal = authGlobal
    }

    override fun callBack(data: Any?) {
        // A null response makes no call to authGlobal at all, unlike AuthenticateUserApiCallBack,
        // so the listener hears nothing in that case.
        if (data != null) {
            try {
                val responseMap = data as HashMap<*, *>
                val msgTitle = responseMap["Status"]
                // A missing "Status" key gives null, and the Boolean cast then throws, which lands
                // in the catch below and reports false.
                if (msgTitle as Boolean) {
                    authGlobal.isAuthWithConfig(true)
                } else {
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
}
