/*
 * Continues the checklist load after a user authentication step. A true "Status" goes to one of
 * two loads, chosen by the shared CheckListTabsModel.configMap: the checklist config request when
 * it is null or empty, or the checklist data load when a config is cached. successCallBack is
 * passed down unchanged, so the final result comes from the helper that runs next. A false status
 * or any exception reports false.
 */
package com.ralnono.eforms.misc.helper

import android.content.Context
import android.util.Log

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.module.document_management.util.AppConstants

class AuthenticateUserChecklistCallBack(
    private val context: Context,
    private val successCallBack: ICallBackHelper?
) : ICallBackHelper {

    override fun callBack(data: Any?) {
        try {
            // Null data ends the call silently, without any callback.
            if (data != null) {
                // A missing "Status" key or a non-Boolean value throws, and the catch reports
                // false.
                val hashmapStatus = (data as HashMap<String, Any>)["Status"] as Boolean
                if (hashmapStatus) {
                    // Fetch the app config only when no cached config is available
                    if (CheckListTabsModel.configMap.isNullOrEmpty()) {
                        ChecklistDataHelper.callGetAppConfigChecklist(context, successCallBack)
                    } else {
                        Log.d("getChecklistPDFData", "authenticateUserChecklist1111: ")
                        // Needs the config already in configMap, which the check above ensures.
                        ChecklistDataHelper.getChecklistData(context, successCallBack)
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
