/*
 * Takes the user's answer to the existing-service-order question and records it in the shared
 * userAction holder. It then starts order creation with that answer, handing the same shared
 * holders on to a CreateServiceOrderResultCallBack.
 */
package com.ralnono.eforms.repository.api

import android.content.Context
import android.util.Log
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.model.service_order.ServiceOrderExistResponse
import kotlin.jvm.internal.Ref

class CreateServiceOrderUserActionCallBack(
    private val userAction: Ref.ObjectRef<String>,
    private val context: Context,
    private val serviceOrderExistResponse: ServiceOrderExistResponse,
    private val soCreationSuccessMessage: Ref.ObjectRef<String>,
    private val soCreationErrorMessage: Ref.ObjectRef<String>,
    private val soCallback: ICallBackHelper
) :
    ICallBackHelper {
    override fun callBack(userResponse: Any?) {
        val mResponse = userResponse as String
        // Only the exact strings "Yes" and "No" change userAction; any other answer keeps the
        // previous value, which is still sent to createServiceOrderApi.
        if (mResponse == "Yes") {
            userAction.element = "YES"
        } else if (mResponse == "No") {
            userAction.element = "NO"
        }
        Log.d("APIManager", "callBack: checkServiceOrderExist : $userResponse")


        APIManager.createServiceOrderApi(
            context, userAction.element, CreateServiceOrderResultCallBack(
                userAction,
                serviceOrderExistResponse,
                soCreationSuccessMessage,
                context,
                soCreationErrorMessage,
                soCallback
            )
        )

    }

}
