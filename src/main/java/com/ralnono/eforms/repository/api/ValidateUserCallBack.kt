/*
 * Handles the user-validation result. For non-null data it marks authentication as attempted. On
 * success it continues through callAuthWithGlobalConfig. On failure it instead sets the app-config
 * and localization flags, then shows ErrMsg and reports false to the listener when ShowPopUp is
 * set.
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

class ValidateUserCallBack(
    private val context: Context,
    private val authGlobal: IAuthencateGlobal
) : ICallBackHelper {

    override fun callBack(data: Any?) {
        try {
            // Null data does nothing here: no flag is set and the listener is not called.
            if (data != null) {
                val hashMapResponseObject = data as HashMap<*, *>
                APIManager.setAuthenticateApiCalled(true)
                val isSuccess = hashMapResponseObject["Status"] as Boolean
                if (isSuccess) {
                    APIManager.callAuthWithGlobalConfig(context, authGlobal)
                } else {
                    APIManager.setAppConfigApiCalled(true)
                    APIManager.setLocalizationApiCalled(true)

                    // value is read but no message is shown for it here
                    hashMapResponseObject["SetUpNoMsg"] as Boolean
                    val showPopUp: Boolean = hashMapResponseObject["ShowPopUp"] as Boolean
                    if (showPopUp) {
                        APIManager.showPopUpMsg(context, hashMapResponseObject["ErrMsg"].toString())
                        // The listener hears false only when a popup is shown.
                        authGlobal.isAuthWithConfig(false)
                    }
                }
            }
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
