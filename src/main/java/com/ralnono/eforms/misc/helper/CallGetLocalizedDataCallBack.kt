/*
 * Handles the reply to a localized data request and resumes whichever load started it.
 * isGetChecklistData, fixed when the callback is built, picks the checklist data load or the
 * offline data load. The same successCallBack is handed on. A false "Status" or an exception
 * reports false, and null data is ignored.
 */
package com.ralnono.eforms.misc.helper

import android.content.Context
import android.util.Log

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.db.LocalizationDataManager

class CallGetLocalizedDataCallBack(
    private val isGetChecklistData: Boolean?,
    private val context: Context,
    private val successCallBack: ICallBackHelper?
) : ICallBackHelper {

    override fun callBack(data: Any?) {
        try {
            if (data != null) {
                // The cast smart-casts data to a map for the lines below. A non-map reply throws
                // here and is reported as false.
                data as HashMap<String, Any>
                // Debug output reads the localized value for "forms" from LocalizationDataManager.
                // It does not affect the flow.
                Log.d(
                    "setUpTitleData",
                    "saveLocalizationData11111: ${LocalizationDataManager.getInstance()
                        ?.getValueByResourceCode("forms")}"
                )
                if (data["Status"] as Boolean) {
                    // Continue with checklist data or offline data depending on the request
                    if (isGetChecklistData == true) {
                        ChecklistDataHelper.getChecklistData(context, successCallBack)
                    } else {
                        ChecklistDataHelper.getOfflineData(context, successCallBack)
                    }
                } else {
                    successCallBack!!.callBack(false)
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
            successCallBack!!.callBack(false)
        }


    }
}
