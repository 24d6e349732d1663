/*
 * Passes the received intent to loadReportViewer on the shared InspectionBase model, as long as
 * the checklist tab model is initialized and a model is set; otherwise the broadcast does nothing.
 * Exceptions are caught, printed and logged via EETLog with InspectionApp's context and utility
 * model.
 */
package com.raldato.einspectionplus.view.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.raldato.einspectionplus.view.application.InspectionApp
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.commonmobilelib.LogConstants.LOG_LEVEL
import com.ralnono.commonmobilelib.LogConstants.LOG_SEVERITY
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.module.document_management.util.AppConstants

class LoadReportViewerReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        try {
            if (CheckListTabsModel.isChecklistTabModelInitialized) {
                // The whole intent is forwarded, so loadReportViewer reads any extras it needs.
                InspectionBase.inspectionBaseModel?.loadReportViewer(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, InspectionApp.utilityGlobalModel!!
            )
        }
    }
}
