/*
 * Handles the result of a checklist submission and picks one of four outcomes. The text "true" is
 * only logged. A map whose RespCode is not 888 or 503 opens the success dialog, whose button
 * broadcasts an equipment-history reload, and starts pending file uploads. A map with 888 or 503
 * opens a failure dialog with Retry, and any other value opens a service-down dialog with Retry.
 * In every case the submit flag is cleared first and the progress dialog is dismissed last.
 */
package com.ralnono.eforms.viewmodel.fragment.collapsible

import android.util.Log
import com.ralnono.eforms.database.model.SignatureInfoDbModel
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.model.MeterResponseForAlert
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.db.LocalizationDataManager
import com.ralnono.eforms.view.custom.dialog.UIHelper

class SubmitResponseCallBack(
    private val signatureDbModel: List<SignatureInfoDbModel>?,
    private val viewModel: ChecklistViewModel
) : ICallBackHelper {
    override fun callBack(data: Any?) {
        // Reset at the start of every outcome, including the offline one.
        ChecklistConstants.submitClicked = false
        Log.d("ChecklistViewModel", data.toString())
        // data must be non-null; the string "true" is taken as the offline case and only logged.
        if (data!! == "true") {
            Log.e("inOffline", "offline")
        } else if (data is HashMap<*, *>) {
            if (signatureDbModel.isNullOrEmpty() && signatureDbModel.isNullOrEmpty().not() || !((data["RespCode"] as Int) == 888 || (data["RespCode"] as Int) == 503)) {
                // Starts from an empty MeterResponseForAlert so the dialog still opens, with
                // default fields, when the map has no MeterRespForAlert entry.
                var alertData: MeterResponseForAlert = MeterResponseForAlert()
                Log.d("ChecklistViewModel", "Final Resp " + data["MeterRespForAlert"])
                if (data.containsKey("MeterRespForAlert")) {
                    alertData = data["MeterRespForAlert"] as MeterResponseForAlert
                }
                Log.d("ChecklistViewModel", "Final Resp " + alertData.rentalErrorMsg)
                Log.d("ChecklistViewModel", "Final Resp Success " + alertData.rentalSuccessMsg)
                Log.d("ChecklistViewModel", "Final SO Resp: " + " Success:  " + alertData.soCreationSuccessMessage + ", Error: " + alertData.soCreationErrorMessage)

                UIHelper.showAlertDialogNew(
                    viewModel.context,
                    alertData.tlt,
                    alertData.msg, alertData.rentalSuccessMsg, alertData.ok, SendEquipmentHistoryCallBack(viewModel), isSuccess = true, isWarning = false, errorText = alertData.rentalErrorMsg, meterUpdateMsg = alertData.meterMsg, isMeterUpdateSuccess = alertData.isMeterUpdated, serviceOrderSuccessMsg = alertData.soCreationSuccessMessage, serviceOrderErrorMsg = alertData.soCreationErrorMessage
                )
                // Pending file uploads are started only on the success path.
                AppConstants.startPendingFileUpload(viewModel.context)
            } else {
                val strErrorMsg: String?
                if (data["ErrMsg"].toString().isEmpty()) {
                    strErrorMsg =
                        LocalizationDataManager.getInstance()
                            ?.getValueByResourceCode("eFormsServiceDown");
                } else {
                    strErrorMsg =
                        LocalizationDataManager.getInstance()
                            ?.getValueByResourceCode(data["ErrMsg"].toString());
                }
                // Retry re-clicks the shared submit button through SubmitButtonClickCallBack.
                UIHelper.showAlertDialog(
                    viewModel.context,
                    LocalizationDataManager.getInstance()?.getValueByResourceCode(
                        "SubmitFailureTitle"
                    ),
                    strErrorMsg,
                    LocalizationDataManager.getInstance()?.getValueByResourceCode(
                        "Retry"
                    ),
                    SubmitButtonClickCallBack(),
                    isSuccess = false,
                    isWarning = false,
                    isShowCancelIcon = true
                )
            }
        } else {
            UIHelper.showAlertDialog(
                viewModel.context,
                LocalizationDataManager.getInstance()
                    ?.getValueByResourceCode("SubmitFailureTitle"),
                LocalizationDataManager.getInstance()?.getValueByResourceCode("eFormsServiceDown"),
                LocalizationDataManager.getInstance()?.getValueByResourceCode("Retry"),
                SubmitButtonRetryCallBack(), isSuccess = false,
                isWarning = false,
                isShowCancelIcon = true
            )
        }
        viewModel.mProgressDialog?.dismiss()
    }
}
