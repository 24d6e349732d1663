package com.ralnono.eforms.repository.api

import android.content.Context
import android.util.Log
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.model.base.CheckListTabsModel
import kotlin.jvm.internal.Ref

/**
 * First step of the submit chain. It reacts to the forms transaction result and then, in every
 * case, requests the ERP submit activity.
 */
class SetFormsTransactionCallBack(
    private val successCallBack: ICallBackHelper?,
    private val respCode: Int,
    private val context: Context
) : ICallBackHelper {

    /**
     * Set only when RespCode is 200. The nested callbacks read it through owner, so they must be
     * created after this is assigned.
     */
    lateinit var successCall: ICallBackHelper
    override fun callBack(data: Any?) {
        // The response must be a HashMap. RespCode must be an Int, or the cast throws.
        data as HashMap<String, Any?>
        Log.d("APIManager", "SetFormsTransaction " + data)
        if (data["RespCode"] as Int != 200) {
            Log.d("APIManager", "SetFormsTransaction If Condition " + data)
            // Forwards the server's own code and ErrMsg. A null ErrMsg becomes the text "null".
            successCallBack?.callBack(
                APIManager.getCallBackResponse(
                    data["RespCode"] as Int,
                    false,
                    data["ErrMsg"].toString(),
                    true,
                    false
                )
            )
        } else {
            // Shared holders, filled in by the nested callbacks and read by successCall
            val soCreationSuccessMessage = Ref.ObjectRef<String>() //Filled from SuccessMsg when Status is true
            // These holders are shared by reference with the nested callbacks. The strings start
            // as "", so readers never see null. isMeterUpdated starts false.
            soCreationSuccessMessage.element = ""
            val isMeterUpdated = Ref.BooleanRef()
            val soCreationErrorMessage = Ref.ObjectRef<String>()
            soCreationErrorMessage.element = ""
            val meterUpdateMsg = Ref.ObjectRef<String>()
            meterUpdateMsg.element = ""
            // Built before any nested request starts, so ServiceOrderCallBack and
            // MeterReadingStatusCallBack can always reach owner.successCall.
            successCall = MeterUpdateCallback(
                meterUpdateMsg,
                isMeterUpdated,
                soCreationSuccessMessage,
                soCreationErrorMessage,
                successCallBack,
                respCode,
                context,
                this
            )


            if (data["RespCode"] as Int == 200) {
                // For a new serial number, no service order is created. Success goes straight to
                // successCallBack, not through successCall.
                if (CheckListTabsModel.isNewSerialNumber) {
                    successCallBack?.callBack(
                        APIManager.getCallBackResponse(
                            respCode,
                            true,
                            "",
                            false,
                            false
                        )
                    )
                } else {
                    // Passes this as owner so the later callbacks finish through successCall.
                    APIManager.createServiceOrder(
                        context,
                        ServiceOrderCallBack(
                            soCreationSuccessMessage,
                            soCreationErrorMessage,
                            this,
                            respCode,
                            context,
                            meterUpdateMsg,
                            isMeterUpdated
                        )
                    )
                }

            } else {
                successCallBack?.callBack(
                    APIManager.getCallBackResponse(
                        respCode,
                        true,
                        "",
                        false,
                        false
                    )
                )
            }//else
        }
        //4.Forms Submit Activity
        APIManager.setSubmitActivityT0Erp(context, SubmitActivityCallBack())
    }
}
