/*
 * Handles the result of the meter-reading status update near the end of the submit chain. It
 * writes the returned message and status into holders shared with SetFormsTransactionCallBack. It
 * then either requests a rental contract status update that reports through owner.successCall, or
 * reports success through owner.successCall directly. After either branch it may also request a
 * rental contract office update.
 */
package com.ralnono.eforms.repository.api

import android.content.Context
import android.util.Log
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.model.base.CheckListTabsModel
import kotlin.jvm.internal.Ref

class MeterReadingStatusCallBack(
    private val meterUpdateMsg: Ref.ObjectRef<String>,
    private val isMeterUpdated: Ref.BooleanRef,
    private val context: Context,
    private val owner: SetFormsTransactionCallBack,
    private val respCode: Int
) : ICallBackHelper {

    override fun callBack(data: Any?) {
        // The cast assumes a HashMap, and the String and Boolean casts below throw if ErrMsg or
        // Status is missing or null.
        data as HashMap<String, Any?>
        meterUpdateMsg.element = data["ErrMsg"] as String
        isMeterUpdated.element = data["Status"] as Boolean
        // The status update is attempted only when the office flag is set and a contract number
        // exists; otherwise success is reported with the respCode this callback was built with.
        if (CheckListTabsModel.isRentalUpdateOffice && !CheckListTabsModel.rentalContractNo.isNullOrEmpty()) {
            //3.2 Check for Activity Number then Update RNT Contract Header
            if (CheckListTabsModel.activityNo!! != "2") {
                // owner.successCall is lateinit, and SetFormsTransactionCallBack assigns it before
                // service-order creation starts, so it is set by the time this runs.
                APIManager.updateRentalContractStatus(
                    context,
                    owner.successCall,
                    "",
                    "",
                    ""
                )
                Log.d("APIMANAGER", "Success Call back ${owner.successCall}")
            } else
                owner.successCall.callBack(
                    APIManager.getCallBackResponse(
                        respCode,
                        true,
                        "",
                        false,
                        false
                    )
                )
        } else
            owner.successCall.callBack(
                APIManager.getCallBackResponse(
                    respCode,
                    true,
                    "",
                    false,
                    false
                )
            )

        // This runs after whichever branch above reported. It requests the office update only for
        // activity "1" outside branch restriction, and the null callback means its result is not
        // reported back.
        if (!CheckListTabsModel.isBranchRestricted && CheckListTabsModel.activityNo!! == "1")
            APIManager.updateRentalContractOffice(context, null)
    }
}
