/*
 * Handles the localization API result in the same way as the app-config callback. A failed result
 * with ShowPopUp set shows ErrMsg, and in every case that does not throw, control moves on to
 * callAuthWithGlobalConfig. Unlike that callback, it sets no completion flag itself. Exceptions,
 * including bad casts of the map values, are logged through EETLog.
 */
package com.ralnono.eforms.repository.api

import android.content.Context
import android.util.Log
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.IAuthencateGlobal
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.db.LocalizationDataManager
import java.util.HashMap

class LocalizedDataCallBack(
    private val context: Context,
    private val authGlobal: IAuthencateGlobal
) :ICallBackHelper {

    override fun callBack(data: Any?) {
        try {
            if (data != null) {
                val hashMapResponseObject = data as HashMap<*, *>
                // Debug log of the value currently stored for resource code forms, read from
                // LocalizationDataManager before the response is checked.
                Log.d(
                    "setUpTitleData",
                    "saveLocalizationData11111: ${LocalizationDataManager.getInstance()
                            ?.getValueByResourceCode("forms")}"
                )
                // Status must be a Boolean; a missing key throws and lands in the catch.
                val isSuccess = hashMapResponseObject["Status"] as Boolean
                if (!isSuccess) {
                    val showPopUp: Boolean = hashMapResponseObject["ShowPopUp"] as Boolean
                    if (showPopUp) {
                        APIManager.showPopUpMsg(context, hashMapResponseObject["ErrMsg"].toString())
                    }
                }
            }
            // Called for null data too; skipped only when something above throws.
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
