/*
 * Receives the result of a service-order existence check and decides how creation continues. The
 * data is a map holding a "Status" flag and a ServiceOrderExistResponse. If the status is false,
 * the outcome goes straight to soCallback. If it is true, creation either waits behind a yes/no
 * popup handled by CreateServiceOrderUserActionCallBack, or calls createServiceOrderApi at once
 * with CreateServiceOrderResultCallBack. The user action and the success and error messages travel
 * as Ref.ObjectRef holders, so every later callback shares the same mutable values as the code
 * that created them.
 */
package com.ralnono.eforms.repository.api

import android.content.Context
import android.util.Log
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.service_order.ServiceOrderExistResponse
import com.ralnono.eforms.repository.db.LocalizationDataManager
import com.ralnono.eforms.view.custom.dialog.UIHelper
import kotlin.jvm.internal.Ref

class CreateServiceOrderCallBack(processUserAction: Ref.ObjectRef<String>,
                                 contextRequired: Context,
                                 soCallbackRequired: ICallBackHelper,
                                 successMessage: Ref.ObjectRef<String>,
                                 errorMessage: Ref.ObjectRef<String>
) :
    ICallBackHelper {
    private val TAG = "APIManager"
    /**
     * These hold references to the caller's ObjectRef holders, not copies of their strings, so
     * writes through any callback are visible to the caller.
     */
    val userAction = processUserAction
    val context = contextRequired
    val soCallback = soCallbackRequired
    val soCreationSuccessMessage = successMessage
    val soCreationErrorMessage = errorMessage

    override fun callBack(data: Any?) {

        // The data must be a HashMap with a Boolean under "Status". "ServiceOrderExistResponse" is
        // read only when that flag is true.
        val result = data as HashMap<String, Any?>
        val status = result["Status"] as Boolean
        if (status) {
            val serviceOrderExistResponse =
            result["ServiceOrderExistResponse"] as ServiceOrderExistResponse

            // With the popup enabled, creation waits for CreateServiceOrderUserActionCallBack after
            // the user answers.
            if (CheckListTabsModel.showSoCreationConfirmPopup) {

                // Comparing to true treats a null isExist as false, so in that case the confirm
                // message is shown.
                val checkMessage = if (serviceOrderExistResponse.isExist == true) {
                    serviceOrderExistResponse.existMessage
                } else {
                    serviceOrderExistResponse.confirmMessage
                }

                Log.d(TAG, "callBack: checkServiceOrderExist message: $checkMessage")

                // The affirmative button label comes from the localized "Yes" resource.
                UIHelper.showQAPopup(
                    context, checkMessage,
                    LocalizationDataManager.getInstance()!!.getValueByResourceCode("Yes"),
                    CreateServiceOrderUserActionCallBack(
                        userAction,
                        context,
                        serviceOrderExistResponse,
                        soCreationSuccessMessage,
                        soCreationErrorMessage,
                        soCallback
                    )
                )
            } else {


                // userAction.element is read at this moment, so whatever value the holder has when
                // the check result arrives is the one sent.
                APIManager.createServiceOrderApi(
                    context,
                    userAction.element,
                    CreateServiceOrderResultCallBack(
                        soCreationErrorMessage,
                        context,
                        soCreationSuccessMessage,
                        userAction,
                        serviceOrderExistResponse,
                        soCallback
                    )
                )
            }
        } else {
            // On a false status, neither the popup nor the create call happens; the caller gets
            // getCallBackForSO with empty messages.
            soCallback.callBack(APIManager.getCallBackForSO(status, "", ""))
        }
    }

}
