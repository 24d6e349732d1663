/*
 * Reloads the report list on the shared InspectionBase model when a broadcast arrives, but only
 * after CheckListTabsModel reports that the checklist tabs are initialized. The intent's contents
 * are ignored. Exceptions are printed and logged through EETLog at error level and high severity
 * instead of escaping onReceive.
 */
package com.raldato.einspectionplus.view.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.commonmobilelib.LogConstants.LOG_LEVEL
import com.ralnono.commonmobilelib.LogConstants.LOG_SEVERITY
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.module.document_management.util.AppConstants

class LoadReportListReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {

        try {
            if (CheckListTabsModel.isChecklistTabModelInitialized) {
                // The safe call skips the reload without error when no InspectionBase model is
                // set.
                InspectionBase.inspectionBaseModel?.loadReportList()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Unlike the other receivers, the logging context and utility data come from
            // SessionHelper and LogTraceConstants; the !! assertions require both to be non-null
            // here.
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }

    }
}
