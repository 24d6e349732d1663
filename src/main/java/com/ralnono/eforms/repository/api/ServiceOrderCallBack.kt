/*
 * Handles the service-order creation result inside the submit chain. It records either the success
 * or the error message into holders owned by SetFormsTransactionCallBack. It then either ends the
 * chain through owner.successCall or goes on to the meter-reading status update. On the second
 * path it hands the same meter holders and owner to MeterReadingStatusCallBack, so every step
 * writes into objects that successCall can read.
 */
package com.ralnono.eforms.repository.api

import android.content.Context
import android.util.Log
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.model.base.CheckListTabsModel
import kotlin.jvm.internal.Ref

class ServiceOrderCallBack(
    private val soCreationSuccessMessage: Ref.ObjectRef<String>,
    private val soCreationErrorMessage: Ref.ObjectRef<String>,
    private val owner: SetFormsTransactionCallBack,
    private val respCode: Int,
    private val context: Context,
    private val meterUpdateMsg: Ref.ObjectRef<String>,
    private val isMeterUpdated: Ref.BooleanRef
) : ICallBackHelper {

    override fun callBack(data: Any?) {
        data as HashMap<String, Any?>
        // Status must be present and Boolean; a missing key makes this cast throw.
        val soCreationStatus = data["Status"] as Boolean

        // Only one holder is written per call; the other keeps the empty string it was given when
        // created.
        if (soCreationStatus) {
            soCreationSuccessMessage.element = data["SuccessMsg"] as String
        } else
            soCreationErrorMessage.element = data["ErrMsg"] as String
        Log.d(
            "APIManager",
            "callBack: SoCreationFlow status : $soCreationStatus, isSuccessMsg: ${soCreationSuccessMessage.element}, isError: ${soCreationErrorMessage.element}"
        )

        // A null activity number becomes 0, which never matches 2, while a non-numeric one makes
        // toInt throw.
        val currentActivity = CheckListTabsModel.activityNo?.toInt() ?: 0
        Log.d(
            "APIManager",
            "callBack: SoCreationFlow currentActivity: $currentActivity, serviceOrderNumber: ${CheckListTabsModel.SONo}"
        )
        // Example: activity "2" with no SO number reports success and skips the meter update;
        // activity "2" with an SO number, or activity "1", goes on to it.
        if (currentActivity == 2 && CheckListTabsModel.SONo.isNullOrEmpty()) {
            owner.successCall.callBack(
                APIManager.getCallBackResponse(
                    respCode,
                    true,
                    "",
                    false,
                    false
                )
            )
        } else {
            //3.Update Meter Readings Status
            APIManager.updatMeterReadingStatus(
                context, MeterReadingStatusCallBack(
                    meterUpdateMsg,
                    isMeterUpdated,
                    context,
                    owner,
                    respCode
                )
            )
        }
    }
}
