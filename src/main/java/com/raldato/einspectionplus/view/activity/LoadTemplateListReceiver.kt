/*
 * Switches the shared InspectionBase model to its template list when a broadcast arrives. The
 * collapsible-layout flag is cleared unconditionally; once the checklist tab model is initialized,
 * the template-list flag is set and loadTemplateList is called. Errors are caught and logged
 * through EETLog instead of escaping onReceive.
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

class LoadTemplateListReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        try {
            InspectionBase.inspectionBaseModel?.let {
                // This is cleared even when the tabs are not initialized, in the same way
                // LoadTemplateFormReceiver clears isTemplateListLoaded before its own check.
                it.isCollapsibleLayoutLoaded = false
            }
            if (CheckListTabsModel.isChecklistTabModelInitialized) {
                // The flag is set before loadTemplateList runs, so it reads true during that call
                // and stays true if the load throws.
                InspectionBase.inspectionBaseModel?.let { it.isTemplateListLoaded = true }
                InspectionBase.inspectionBaseModel?.loadTemplateList()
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
