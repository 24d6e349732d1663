/*
 * Runs after a template save and asks for the equipment history to be reloaded. It ignores the
 * data it gets. The flag it sends is false when the shared CheckListTabsModel.caller matches
 * InProgressActivities, and true for any other caller.
 */
package com.ralnono.eforms.misc.helper

import android.content.Context

import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.model.base.CheckListTabsModel

class SaveTemplateEquipmentHistoryCallBack(
    private val context: Context
) : ICallBackHelper {
    override fun callBack(data: Any?) {
        // caller must be set before this runs, because a null caller throws here.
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
