/*
 * Runs after a template save succeeds. It first copies AppConstants.generateReportEnableOrNot into
 * ChecklistConstants.fromOfflineSubmit. It then sends the equipment history broadcast: false for
 * an InProgressActivities caller, true for any other. The received data is not used.
 */
package com.ralnono.eforms.misc.helper

import android.content.Context

import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.module.document_management.util.AppConstants

class SaveTemplateSuccessCallBack(
    private val context: Context
) : ICallBackHelper {
    override fun callBack(data: Any?) {
        // Set before the broadcast so that code reacting to it sees the updated flag.
        ChecklistConstants.fromOfflineSubmit = AppConstants.generateReportEnableOrNot

        // Needs CheckListTabsModel.caller to be non-null, or this throws.
        if (CheckListTabsModel.caller!!.equals(ChecklistConstants.CallerType.InProgressActivities.toString())) {
            ChecklistDataHelper.sendBroadcastToLoadEquipmentHistory(
                context,
                false
            )
        } else {
            ChecklistDataHelper.sendBroadcastToLoadEquipmentHistory(
                context,
                true
            )
        }

    }
}
