/*
 * Asks ChecklistDataHelper to broadcast an equipment-history reload, ignoring the callback data.
 */
package com.ralnono.eforms.viewmodel.fragment.collapsible

import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.helper.ChecklistDataHelper
import com.ralnono.eforms.model.base.CheckListTabsModel

class SendEquipmentHistoryCallBack(private val viewModel: ChecklistViewModel) : ICallBackHelper {
    override fun callBack(data: Any?) {
        // The flag is false only when the static caller equals InProgressActivities as text, and
        // true for any other caller; a null caller throws.
        if (CheckListTabsModel.caller!!.equals(ChecklistConstants.CallerType.InProgressActivities.toString())) {
            ChecklistDataHelper.sendBroadcastToLoadEquipmentHistory(
                viewModel.context,
                false
            );
        } else {
            ChecklistDataHelper.sendBroadcastToLoadEquipmentHistory(
                viewModel.context,
                true
            );
        }
    }
}
