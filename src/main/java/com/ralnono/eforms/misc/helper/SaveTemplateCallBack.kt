package com.ralnono.eforms.misc.helper

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.model.MeterResponseForAlert
import com.ralnono.eforms.repository.db.LocalizationDataManager
import com.ralnono.eforms.view.custom.dialog.UIHelper

/**
 * Shows the submit result after a save and passes a Boolean result on to callBackHelper.
 */
class SaveTemplateCallBack(
    private val context: Context,
    private val isSubmitClicked: Boolean,
    private val callBackHelper: ICallBackHelper
) : ICallBackHelper{

    override fun callBack(data: Any?) {

        EETLog.saveUserJourney(this::class.java.simpleName+ "  Offline saveSignatureAttachmentOffline - CallbackReceived ${data is Boolean}")

        // All of this touches the UI, so it runs on the main looper after a fixed 3000 ms delay
        // rather than right away.
        Handler(Looper.getMainLooper()).postDelayed({
                // The transaction is written to the database before the dialogs, whatever the
                // result is.
                ChecklistDataHelper.updateTransactionInDb(context,isSubmitClicked,true)
            UIHelper.showProgress(context, false)
            // Data comes in two shapes: a Boolean on the offline path, or a map holding "Status".
            if (data is Boolean) {
                Log.d("ChecklistDataHelper","saveSignatureAttachmentOffline Callback:"+data)
                // The caller gets the string "true" or "false", not the Boolean. Only this branch
                // notifies callBackHelper.
                callBackHelper.callBack(data.toString())

                if (data) {
                    val alert = MeterResponseForAlert()
                    // If the localization instance or the key is missing, the default alert.msg is
                    // used.
                    UIHelper.showAlertDialogNew(
                        context,
                        alert.tlt,
                        LocalizationDataManager.getInstance()?.getValueByResourceCode("SubmitSuccessMessageOffline")
                            ?: alert.msg,
                        "",
                        alert.ok,
                        SuccessAlertCallBack(context),
                        true,
                        false,
                        alert.rentalErrorMsg,
                        alert.meterMsg,
                        alert.isMeterUpdated,
                        alert.soCreationSuccessMessage,
                        alert.soCreationErrorMessage
                    )
                } else {
                    // Offline failure: Retry goes to FailureAlertCallBack, not to a new submit
                    // click.
                    UIHelper.showAlertDialog(
                        context,
                        LocalizationDataManager.getInstance()?.getValueByResourceCode("SubmitFailureTitle"),
                        LocalizationDataManager.getInstance()?.getValueByResourceCode("eFormsServiceDown"),
                        LocalizationDataManager.getInstance()?.getValueByResourceCode("Retry"),
                        FailureAlertCallBack(),
                        false, false, true
                    )
                }
            }
            else {
                // Any non-Boolean data, including null, must be a HashMap with a Boolean "Status".
                // Otherwise the cast throws.
                val resultObject = data as HashMap<String, Any?>
                val status = resultObject["Status"] as Boolean
                if (status) {
                    var alert = MeterResponseForAlert()
                    // Without "MeterRespForAlert", the dialog shows the defaults of a new
                    // MeterResponseForAlert.
                    if (resultObject.containsKey("MeterRespForAlert"))
                        alert = resultObject["MeterRespForAlert"] as MeterResponseForAlert

                    Log.d("ChecklistDatHelper", "METER RESP " + alert.rentalErrorMsg)
                    UIHelper.showAlertDialogNew(
                        context,
                        alert.tlt,
                        alert.msg,
                        alert.rentalSuccessMsg,
                        alert.ok,
                        MeterAlertCallBack(context),
                        true,
                        false,
                        alert.rentalErrorMsg,
                        alert.meterMsg,
                        alert.isMeterUpdated,
                        alert.soCreationSuccessMessage,
                        alert.soCreationErrorMessage
                    )

                } else {
                    // Retry here clicks the submit button again through SubmitClickCallBack.
                    UIHelper.showAlertDialog(
                        context,
                        LocalizationDataManager.getInstance()?.getValueByResourceCode("SubmitFailureTitle"),
                        LocalizationDataManager.getInstance()?.getValueByResourceCode("eFormsServiceDown"),
                        LocalizationDataManager.getInstance()?.getValueByResourceCode("Retry"),
                        SubmitClickCallBack(),
                        false, false, true
                    )
                }
            }
        }, 3000L)
    }
}
