/*
 * Opens the signature fragment in response to a broadcast. It reads the position, selected tab and
 * section name from the intent extras and passes them to the shared InspectionBase model, but only
 * when the checklist tab model is initialized. Failures are logged rather than thrown.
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
import com.ralnono.eforms.misc.constants.ChecklistConstants.FormsIntentKeys
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.module.document_management.util.AppConstants

class LoadSignatureReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        try {
            // Missing position or selectedButtonPos extras default to 0 rather than causing a
            // failure.
            val position: Int = intent.getIntExtra(FormsIntentKeys.position.toString(), 0)
            val tabNo: Int = intent.getIntExtra(FormsIntentKeys.selectedButtonPos.toString(), 0)
            // type is null when the sectionName extra is absent, and it is passed on without a
            // check.
            val type: String? = intent.getStringExtra(FormsIntentKeys.sectionName.toString())
            if (CheckListTabsModel.isChecklistTabModelInitialized) {
                // The argument order here is position, type, tabNo, which differs from the order
                // in which the extras are read.
                InspectionBase.inspectionBaseModel?.loadSignatureFragment(position, type, tabNo)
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
