/*
 * Handles the reply to a service order creation request made while regenerating a report. The
 * reply is a map whose "Status" flag and service order number decide the path. On success the
 * number is stored in the shared CheckListTabsModel.SONo and control passes to
 * APIManager.regenerateReportApi with a ReportRegenerateCallBack. On any failure SONo is cleared,
 * the progress bar is hidden and a warning dialog may be shown.
 */
package com.ralnono.eforms.viewmodel.fragment

import android.util.Log
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.get_trans_by_user_or_equip.TransactionHistory
import com.ralnono.eforms.model.service_order.CreateServiceOrderResponse
import com.ralnono.eforms.repository.api.APIManager
import com.ralnono.eforms.repository.db.LocalizationDataManager
import com.ralnono.eforms.view.custom.dialog.UIHelper
import kotlin.jvm.internal.Ref

/**
 * The view model supplies the context and progress/no-data UI, and transactionHistory and
 * reportName are passed unchanged to ReportRegenerateCallBack.
 */
class RegenerateServiceOrderCallBack(
    val viewModel: EquipmentHistoryViewModel,
    val transactionHistory: TransactionHistory,
    val reportName: Ref.ObjectRef<String>
) : ICallBackHelper {
    override fun callBack(data: Any?) {
        // A null reply throws here, and the cast to a String-keyed map is unchecked.
        val responseSO = data!! as HashMap<String, Any?>
        var soCreationSuccessMessage: String? = ""
        var soCreationErrorMessage: String? = ""
        var soCreationStatus: Boolean? = false
        // "Status" must be present and Boolean, because a missing key yields null and this cast
        // then throws.
        soCreationStatus = responseSO["Status"] as Boolean
        if (soCreationStatus) {
            val createServiceOrderResponse =
                responseSO["CreateServiceOrderResponse"] as CreateServiceOrderResponse
            // A true status with a null or empty number is still treated as failure: for example,
            // Status true and number "" leads to SONo "" and a warning dialog.
            if (!createServiceOrderResponse.serviceOrderNumber.isNullOrEmpty()) {
                CheckListTabsModel.SONo = createServiceOrderResponse.serviceOrderNumber
                soCreationSuccessMessage =
                    APIManager.getServiceOrderCreationSuccessMessage(
                        viewModel.context,
                        createServiceOrderResponse
                    )
            } else {
                // SONo is reset so later readers never see the number from an earlier order.
                CheckListTabsModel.SONo = ""
                soCreationErrorMessage =
                    APIManager.getServiceOrderCreationErrorMessage(
                        viewModel.context,
                        createServiceOrderResponse
                    )
            }
        } else {
            CheckListTabsModel.SONo = ""
            // On a false status the reply must carry a String under "ErrMsg".
            soCreationErrorMessage = responseSO["ErrMsg"] as String
        }

        Log.d(
            "EquipmentHistoryViewModel",
            "regenerateServiceOrder createServiceOrderApi : soCreationStatus: " + soCreationStatus + " , soCreationSuccessMessage: " + soCreationSuccessMessage + ",  soCreationErrorMessage: " + soCreationErrorMessage + ", SoNumber: " + CheckListTabsModel.SONo
        )
        // The success test is repeated and the response object is read again, so both branches
        // above and below must agree on what counts as success.
        if (soCreationStatus == true) {
            val createServiceOrderResponse =
                responseSO["CreateServiceOrderResponse"] as CreateServiceOrderResponse
            if (!createServiceOrderResponse.serviceOrderNumber.isNullOrEmpty()) {
                // The progress bar is left running here, and only the failure branches below hide
                // it.
                APIManager.regenerateReportApi(
                    viewModel.context,
                    ReportRegenerateCallBack(viewModel, transactionHistory, reportName)
                )
            } else {
                viewModel.progressBarStatus(false)
                UIHelper.showAlertDialog(
                    viewModel.context,
                    LocalizationDataManager.getInstance()?.getValueByResourceCode(""),
                    soCreationErrorMessage,
                    LocalizationDataManager.getInstance()?.getValueByResourceCode("Ok"),
                    null,
                    isSuccess = false,
                    isWarning = true
                )
            }
        } else {
            viewModel.progressBarStatus(false)
            // "SetUpNoMsg" and "ShowPopUp" are read only when the status is false, and each must
            // then be a Boolean or the cast throws.
            val isSetUpNoMsg = responseSO["SetUpNoMsg"] as Boolean
            if (isSetUpNoMsg) {
                viewModel.setUpNoDataMsg()
            }
            val showPopUp = responseSO["ShowPopUp"] as Boolean
            if (showPopUp) {
                UIHelper.showAlertDialog(
                    viewModel.context,
                    LocalizationDataManager.getInstance()?.getValueByResourceCode(""),
                    soCreationErrorMessage,
                    LocalizationDataManager.getInstance()?.getValueByResourceCode("Ok"),
                    null,
                    isSuccess = false,
                    isWarning = true
                )
            }
        }
    }
}
