/*
 * Turns the result of the service order creation call into shared state and a final status for the
 * caller. callBack reads a map with a Boolean "Status", then either a CreateServiceOrderResponse
 * or an "ErrMsg" string. From these it sets the global CheckListTabsModel.SONo and
 * SONoForMeterReading, together with one of two shared message holders. The user's earlier choice
 * in userAction decides how an empty order number is treated. The outcome is always passed on as
 * one getCallBackForSO result to soCallback.
 */
package com.ralnono.eforms.repository.api

import android.content.Context
import android.util.Log
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.service_order.CreateServiceOrderResponse
import com.ralnono.eforms.model.service_order.ServiceOrderExistResponse
import kotlin.jvm.internal.Ref

class CreateServiceOrderResultCallBack(
    private val userAction: Ref.ObjectRef<String>,
    private val serviceOrderExistResponse: ServiceOrderExistResponse,
    private val soCreationSuccessMessage: Ref.ObjectRef<String>,
    private val context: Context,
    private val soCreationErrorMessage: Ref.ObjectRef<String>,
    private val soCallback: ICallBackHelper
) :
    ICallBackHelper {

    /**
     * Takes the same six values in a different order and forwards them to the primary constructor;
     * named arguments help here, since four parameters share the type Ref.ObjectRef<String>.
     */
    constructor(
        errorMessage: Ref.ObjectRef<String>,
        contextRequired: Context,
        successMessage: Ref.ObjectRef<String>,
        userAction: Ref.ObjectRef<String>,
        existResponse: ServiceOrderExistResponse,
        soCallback: ICallBackHelper
    ) : this(userAction, existResponse, successMessage, contextRequired, errorMessage, soCallback)
    override fun callBack(response: Any?) {
        var callbackStatus = false
        // The response must be a HashMap holding a non-null Boolean under "Status", or these casts
        // throw.
        val mapResponse = response as HashMap<*, *>
        val soCreationStatus = mapResponse["Status"] as Boolean

        if (soCreationStatus) {//SOCreation success & null // else error message
            val createServiceOrderResponse = mapResponse["CreateServiceOrderResponse"] as CreateServiceOrderResponse

            // The user chose not to create a new order, so SONo is cleared but meter reading still
            // gets a number: the new one if present, else the existing work order, else "".
            // Example: an empty response number with workOrder "W1" gives SONoForMeterReading
            // "W1". This branch counts as success either way.
            if (userAction.element == "NO") {
                CheckListTabsModel.SONo = ""
                CheckListTabsModel.SONoForMeterReading =
                    if (createServiceOrderResponse.serviceOrderNumber.isNullOrEmpty()) if (serviceOrderExistResponse.workOrder.isNullOrEmpty()) "" else serviceOrderExistResponse.workOrder else createServiceOrderResponse.serviceOrderNumber
                soCreationSuccessMessage.element =
                    APIManager.getNoServiceOrderCreationMessage(context)
                callbackStatus = true
            } else {
                // Any value other than "NO", including one never set, lands here. An empty
                // returned number is then a failure: both numbers are cleared and callbackStatus
                // stays false.
                if (createServiceOrderResponse.serviceOrderNumber.isNullOrEmpty()) {
                    CheckListTabsModel.SONo = ""
                    CheckListTabsModel.SONoForMeterReading = ""
                    soCreationErrorMessage.element =
                        APIManager.getServiceOrderCreationErrorMessage(
                            context,
                            createServiceOrderResponse
                        )
                } else {
                    CheckListTabsModel.SONo = createServiceOrderResponse.serviceOrderNumber
                    CheckListTabsModel.SONoForMeterReading =
                        createServiceOrderResponse.serviceOrderNumber
                    soCreationSuccessMessage.element =
                        APIManager.getServiceOrderCreationSuccessMessage(
                            context,
                            createServiceOrderResponse
                        )
                    callbackStatus = true
                }
            }
            Log.d(
                "APIManager",
                "callBack: createServiceOrderApi : UserAction: " + userAction.element + ", " +
                        "ResponseSONumber: " + createServiceOrderResponse.serviceOrderNumber
                        + ", isExistSONumber: " + serviceOrderExistResponse.workOrder
            )
        } else {
            CheckListTabsModel.SONo = ""
            CheckListTabsModel.SONoForMeterReading = ""
            // On a failed call the map must carry a String under "ErrMsg"; it becomes the error
            // message.
            soCreationErrorMessage.element = mapResponse["ErrMsg"] as String
        }

        Log.d(
            "APIManager",
            "callBack: createServiceOrderApi : soCreationStatus: " + soCreationStatus
                    + ", callbackStatus: " + callbackStatus + ", soCreationSuccessMessage: " + soCreationSuccessMessage.element
                    + ",  soCreationErrorMessage: " + soCreationErrorMessage.element
                    + ", SoNumber: " + CheckListTabsModel.SONo
        )
        // Only one message holder is written per call, so the other keeps whatever the caller's
        // shared Ref already held; both are forwarded with the status.
        soCallback.callBack(
            APIManager.getCallBackForSO(
                callbackStatus,
                soCreationSuccessMessage.element,
                soCreationErrorMessage.element
            )
        )

    }

}
