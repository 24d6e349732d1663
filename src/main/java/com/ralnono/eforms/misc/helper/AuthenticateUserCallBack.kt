/*
 * Continues the load after a user authentication step. A true "Status" goes to one of two loads,
 * chosen by whether the shared CheckListTabsModel.configMap already holds a config: a config
 * request when it does not, the offline data load when it does. The same successCallBack is handed
 * on, so the outcome of that later step reaches the original caller. A false status or any
 * exception reports false to it instead.
 */
package com.ralnono.eforms.misc.helper

import android.content.Context

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.module.document_management.util.AppConstants

class AuthenticateUserCallBack(
    private val context: Context, private val successCallBack: ICallBackHelper?
) : ICallBackHelper {

    override fun callBack(data: Any?) {
        try {
            // Null data is ignored and successCallBack is not called at all.
            if (data != null) {
                // Data must be a HashMap with a Boolean under "Status". A missing key or another
                // type throws and ends in the catch below.
                val hashmapStatus = (data as HashMap<String, Any>)["Status"] as Boolean
                if (hashmapStatus) {
                    // Fetch the app config only when no cached config is available
                    if (CheckListTabsModel.configMap.isNullOrEmpty()) {
                        ChecklistDataHelper.callGetAppConfig(context, successCallBack)
                    } else {
                        ChecklistDataHelper.getOfflineData(context, successCallBack)
                    }
                } else {
                    successCallBack!!.callBack(false)
                }
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
            // The error is logged first, then false is reported so the caller can stop waiting.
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
