/*
 * Handles the result of a service-order history check for one transaction row. On success it opens
 * the equipment-history overflow menu, deciding whether to offer the service-order option. On
 * failure it shows a no-data message or a popup through the view model. In both cases it hides the
 * progress bar afterwards.
 */
package com.ralnono.eforms.viewmodel.fragment

import android.content.Context
import android.view.View

import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.interfaces.OverflowEquipmentHistoryCallbacks
import com.ralnono.eforms.model.get_trans_by_user_or_equip.TransactionHistory
import com.ralnono.eforms.model.service_order.CheckServiceOrderHistoryResponse
import com.ralnono.eforms.module.document_management.util.AppConstants

class CheckServiceOrderHistoryCallBack(private val view: View, private val context: Context,
                                       private val transactionHistory: TransactionHistory,
                                       private val isShowResend: Boolean, private val isShowViewReport: Boolean,
                                       private val overflowCallBack: OverflowEquipmentHistoryCallbacks,
                                       private val viewModel: EquipmentHistoryViewModel) : ICallBackHelper {
    override fun callBack(data: Any?) {
        // The casts are unchecked and there is no catch, so a missing key or a value of the wrong
        // type throws out of callBack before the progress bar is hidden.
        val response = data as HashMap<String, Any?>
        val status = response["Status"] as Boolean
        val respCode = response["RespCode"] as Int
        if (status) {
            // The option is true only when the code is not 204 and serviceOrderNo is present but
            // empty: code 200 with "" gives true, while 204, null or "SO1" give false.
            val isShowServiceOrder: Boolean = if (respCode != 204 && (response["checkServiceOrderHistoryResponse"] as CheckServiceOrderHistoryResponse).serviceOrderNo != null && (response["checkServiceOrderHistoryResponse"] as CheckServiceOrderHistoryResponse).serviceOrderNo?.isEmpty()!! ) {
                true
            } else {
                false
            }
            AppConstants.popUpOverFlowForEquipmentHistory(view, context, transactionHistory,
                    isShowResend, isShowViewReport, isShowServiceOrder, overflowCallBack)
        } else {
            // The two flags are checked separately, so both the no-data message and the popup can
            // appear together.
            if (response["SetUpNoMsg"] as Boolean) {
                this.viewModel.setUpNoDataMsg()
            }
            if (response["ShowPopUp"] as Boolean) {
                this.viewModel.showPopUpMsg(response["ErrMsg"].toString())
            }
        }
        this.viewModel.progressBarStatus(false)

    }
}
