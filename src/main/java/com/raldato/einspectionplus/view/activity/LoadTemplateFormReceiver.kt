/*
 * Reloads the collapsible checklist template when a broadcast arrives. It first marks the shared
 * model's template list as not loaded, then calls loadCollapsibleTemplate if the checklist tabs
 * are initialized. When the transaction id is the string "0" and the network check passes, it also
 * sets CheckListTabsModel.transIDReport to zero. This receiver and LoadTemplateListReceiver switch
 * the isTemplateListLoaded and isCollapsibleLayoutLoaded flags on the same shared model.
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
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.module.document_management.util.AppConstants

class LoadTemplateFormReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        try {
            // This flag is cleared before the initialization check, so isTemplateListLoaded becomes
            // false even when no form is loaded.
            InspectionBase.inspectionBaseModel?.let {
                it.isTemplateListLoaded = false
            }
            if (CheckListTabsModel.isChecklistTabModelInitialized) {
                // A new (unsaved) transaction loaded while online also resets the report transaction id
                if (CheckListTabsModel.transactionID == "0" && ChecklistConstants.checkNetworkConnection()) {
                    InspectionBase.inspectionBaseModel?.loadCollapsibleTemplate()
                    // The reset happens after loadCollapsibleTemplate returns, so that call still
                    // sees the earlier transIDReport, and the reset is skipped if the load throws.
                    CheckListTabsModel.transIDReport = 0
                } else {
                    // Both branches load the same template; they differ only in the transIDReport
                    // reset.
                    InspectionBase.inspectionBaseModel?.loadCollapsibleTemplate()
                }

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
