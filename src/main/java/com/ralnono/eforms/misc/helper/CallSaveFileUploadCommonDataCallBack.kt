/*
 * Handles the server reply to a common file upload during submission. Both "RespCode" and "Status"
 * decide the next step. A 200 code with a true status continues to saving signature chunks, and
 * the same callBackHelper and meterResponseForAlert are passed on. A 200 code with a false status
 * hands the reply back to callBackHelper with the meter response attached. Any other code, and any
 * exception, shows a non-cancellable-looking retry alert and hides the progress indicator. The
 * retry alert's button runs SubmitFailureRetryCallBack, which presses the submit button again.
 */
package com.ralnono.eforms.misc.helper

import android.content.Context

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.MeterResponseForAlert
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.db.LocalizationDataManager
import com.ralnono.eforms.view.custom.dialog.UIHelper

class CallSaveFileUploadCommonDataCallBack(
    private val context: Context,
    private val callBackHelper: ICallBackHelper?,
    private val meterResponseForAlert: MeterResponseForAlert
) : ICallBackHelper {

    override fun callBack(data: Any?) {
        try {
            // A null or non-map data throws here. The catch logs it and shows the retry dialog
            // with the localized failure message.
            data as HashMap<String, Any>
            // "RespCode" must be an Int and "Status" a Boolean. A missing key or another type
            // throws into the catch.
            val status = data["RespCode"] as Int
            val message = data["Status"] as Boolean
            if (status == 200 && message) {
                ChecklistDataHelper.saveChunksForSignature(context, callBackHelper,meterResponseForAlert)
            } else if (status == 200 && !message) {
                // The received map itself is changed, so callBackHelper gets the original reply
                // plus the meter response under "MeterRespForAlert".
                data["MeterRespForAlert"] = meterResponseForAlert
                callBackHelper?.callBack(data);
            } else {
                // Prefer the server error message, fall back to the localized failure message
                val errorMessage = if (data.containsKey("ErrMsg") && (data["ErrMsg"].toString()).isNotBlank()) data["ErrMsg"] as String else LocalizationDataManager.getInstance()?.getValueByResourceCode("SubmitFailureMessage")
                UIHelper.showAlertDialog(
                    context,
                    LocalizationDataManager.getInstance()?.getValueByResourceCode("SubmitFailureTitle"),
                    errorMessage,
                    LocalizationDataManager.getInstance()?.getValueByResourceCode("Retry"),
                    SubmitFailureRetryCallBack(),
                    false,
                    false,
                    true
                )
                // The progress indicator is hidden only on the failure paths. On success the next
                // step still runs.
                UIHelper.showProgress(context, false)
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
            UIHelper.showAlertDialog(
                context,
                LocalizationDataManager.getInstance()?.getValueByResourceCode("SubmitFailureTitle"),
                LocalizationDataManager.getInstance()?.getValueByResourceCode("SubmitFailureMessage"),
                LocalizationDataManager.getInstance()?.getValueByResourceCode("Retry"),
                SubmitFailureRetryCallBack(),
                false,
                false,
                true
            )
            UIHelper.showProgress(context, false)
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

}
