/*
 * Reports a service-order result to the user with a dialog. On success it deletes the
 * transaction's existing report and builds a success message that includes the current
 * CheckListTabsModel.sONo. On failure it builds a failure message. Either way the dialog gets a
 * RefreshListCallBack, which later clears the order numbers and refreshes the list.
 */
package com.ralnono.eforms.viewmodel.fragment

import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.get_trans_by_user_or_equip.TransactionHistory
import com.ralnono.eforms.repository.db.LocalizationDataManager
import com.ralnono.eforms.view.custom.dialog.UIHelper

import kotlin.jvm.internal.Ref

/**
 * reportName is a shared reference, so its element is read when the callback fires and reflects
 * any value the caller set after creating it.
 */
class ReportRegenerateCallBack(val viewModel: EquipmentHistoryViewModel, val transactionHistory: TransactionHistory,
                               val reportName: Ref.ObjectRef<String>) : ICallBackHelper {

    override fun callBack(data: Any?) {
        val value = data as HashMap<String, Any?>
        val status = value["Status"] as Boolean
        var title = ""
        var msg = ""
        if (status) {
            viewModel.deleteExistingReport(transactionHistory, reportName.element)
            title = LocalizationDataManager.getInstance()?.getValueByResourceCode("Success")!!
            // The message is built before the dialog's RefreshListCallBack clears sONo, so it
            // shows the number, for example "…: SO123".
            msg = LocalizationDataManager.getInstance()?.getValueByResourceCode("ServiceOrderCreationSuccess")!! + ": " + CheckListTabsModel.sONo
        } else {
            title = LocalizationDataManager.getInstance()?.getValueByResourceCode("Failed")!!
            msg = LocalizationDataManager.getInstance()?.getValueByResourceCode("ServiceOrderGeneratedReportFailureMessage")!!
        }
        UIHelper.showAlertDialog(viewModel.context, title, msg, LocalizationDataManager.getInstance()?.getValueByResourceCode("Ok")!!, RefreshListCallBack(viewModel), status, !status, false)
        viewModel.progressBarStatus(false)
    }
}
