package com.ralnono.eforms.repository.api

import android.content.Context
import android.util.Log
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.service_order.CreateServiceOrderResponse
import com.ralnono.eforms.model.service_order.ServiceOrderExistResponse
import kotlin.jvm.internal.Ref

/**
 * Stores the creation outcome in CheckListTabsModel and the shared message refs. It then notifies
 * soCallback exactly once, whatever the outcome.
 */
class CreateServiceOrderResultCallBack(
    errorMessage: Ref.ObjectRef<String>,
    contextRequired: Context,
    successMessage: Ref.ObjectRef<String>,
    userAction: Ref.ObjectRef<String>,
    existResponse: ServiceOrderExistResponse,
    soCallback: ICallBackHelper
) : ICallBackHelper {

    private val TAG = "APIManager"
    val soCreationErrorMessage = errorMessage
    val context = contextRequired
    val soCreationSuccessMessage = successMessage
    val userAction = userAction
    val serviceOrderExistResponse = existResponse
    val soCallback = soCallback


    override fun callBack(data: Any?) {
        val result = data as HashMap<String, Any?>
        val status = result["Status"] as Boolean
        // This cast runs before status is checked. The map must hold a CreateServiceOrderResponse
        // even on failure, or the null cast throws.
        val CreateServiceOrderResponseModel = result["CreateServiceOrderResponse"] as CreateServiceOrderResponse
        var callbackStatus = false

        if (status) {

            // A successful call with a null or empty order number still counts as failure, so
            // callbackStatus stays false.
            if (CreateServiceOrderResponseModel.serviceOrderNumber.isNullOrEmpty()) {
                // Both numbers are cleared so no order number from an earlier call survives a
                // failure.
                CheckListTabsModel.sONo = ""
                CheckListTabsModel.sONoForMeterReading = ""
                soCreationErrorMessage.element =
                    APIManager.getServiceOrderCreationErrorMessage(
                        context,
                        CreateServiceOrderResponseModel
                    )

            } else {
                CheckListTabsModel.sONo = CreateServiceOrderResponseModel.serviceOrderNumber
                CheckListTabsModel.sONoForMeterReading = CreateServiceOrderResponseModel.serviceOrderNumber
                soCreationSuccessMessage.element =
                    APIManager.getServiceOrderCreationSuccessMessage(
                        context,
                        CreateServiceOrderResponseModel
                    )

                callbackStatus = true
            }

            Log.d(
                TAG,
                "callBack: createServiceOrderApi : UserAction: ${userAction.element}, CreateServiceOrderResponseSONumber: ${CreateServiceOrderResponseModel.serviceOrderNumber}, serviceOrderExistResponseWorkOrder: ${serviceOrderExistResponse.workOrder}"
            )


        } else {

            CheckListTabsModel.sONo = ""
            CheckListTabsModel.sONoForMeterReading = ""
            // On failure "ErrMsg" must be a non-null String, or the cast throws.
            soCreationErrorMessage.element = result["ErrMsg"] as String
        }

        Log.d(
            TAG,
            "callBack: createServiceOrderApi : soCreation apiStatus: $status ,callbackStatus: $callbackStatus, soCreationSuccessMessage: ${soCreationSuccessMessage.element},  soCreationSuccessMessage: ${soCreationErrorMessage.element}, SoNumber: ${CheckListTabsModel.sONo}"
        )

        // Only one message ref is written per call. The other keeps whatever value it held before.
        soCallback.callBack(APIManager.getCallBackForSO(callbackStatus, soCreationSuccessMessage.element, soCreationErrorMessage.element))

    }

}
