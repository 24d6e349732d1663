/*
 * Handles a callback reply and steers EServiceTechHolder to its next step. A non-null reply is
 * read as a map whose Status flag picks between setUpChecklistDataSelection and addTemplateList. A
 * null reply shows a service-down dialog on the main thread. On every path, including exceptions,
 * the holder's progress bar is turned off.
 */
package com.ralnono.eforms.view.fragment.holder

import android.os.Handler
import android.os.Looper

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.db.LocalizationDataManager
import com.ralnono.eforms.view.custom.dialog.UIHelper

import java.util.HashMap

class PreviousTransactionCallback(private val holder: EServiceTechHolder) :
    ICallBackHelper {
    override fun callBack(data: Any?) {
        try {
            if (data != null) {
                val map = data as HashMap<*, *>
                // Status must be present and Boolean. A missing or different value throws and ends
                // in the catch block, which still hides the progress bar.
                if (map["Status"] as Boolean) {
                    holder.setUpChecklistDataSelection()
                } else {
                    holder.addTemplateList()
                }
                holder.progressBarStatus(false)
            } else {
                // The dialog is queued to the main looper, so progressBarStatus(false) below runs
                // before the dialog shows.
                val handler = Handler(Looper.getMainLooper())
                handler.post {
                    UIHelper.showAlertDialog(
                        holder,
                        "",
                        LocalizationDataManager.getInstance()
                            ?.getValueByResourceCode("eFormsServiceDown"),
                        "OK",
                        null,
                        false, true, true
                    )
                }
                holder.progressBarStatus(false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
            holder.progressBarStatus(false)
        }
    }
}
