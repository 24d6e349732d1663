/*
 * Ignores its data, clears both shared service-order numbers in CheckListTabsModel, then asks the
 * view model to refresh its list.
 */
package com.ralnono.eforms.viewmodel.fragment

import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.model.base.CheckListTabsModel

class RefreshListCallBack(val viewModel: EquipmentHistoryViewModel) : ICallBackHelper {
    override fun callBack(data: Any?) {
        CheckListTabsModel.sONo = ""
        CheckListTabsModel.sONoForMeterReading = ""
        viewModel.refreshList()
    }
}
