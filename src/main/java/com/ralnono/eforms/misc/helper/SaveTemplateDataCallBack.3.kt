package com.ralnono.eforms.misc.helper

import android.content.Context
import android.util.Log
import com.ralnono.eforms.database.model.TransactionHistory
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.model.save_template.SaveTemplateReq

class SaveTemplateDataCallBack(
    private val saveTemplateReq: SaveTemplateReq,
    private val successCallBack: ICallBackHelper?,
    private val transactionHistory: TransactionHistory,
    private val context: Context,
) : ICallBackHelper {

    /**
     * Handles the template save response. Status must be a Boolean, or the cast throws.
     */
    override fun callBack(data: Any?) {
        val respData: HashMap<String, Any?> = data as HashMap<String, Any?>

        Log.d(
            SyncDataHelper.TAG,
            "SyncOffline callSaveTemplateDataApi callBack recieved status: " + respData["Status"] as Boolean
        )
        // On success the response carries the server transactionId, which replaces the local id in
        // the database before any further call.
        if (respData["Status"] as Boolean) {
            val newTransactionId = respData["transactionId"] as String
            SyncDataHelper.updateDbWithNewTransactionId(
                newTransactionId,
                saveTemplateReq,
                UpdateDbWithNewTransactionIdCallBack(
                    saveTemplateReq,
                    newTransactionId,
                    transactionHistory,
                    context,
                    successCallBack
                )
            )
        } else {
            // Nothing in the local database is changed when the save fails.
            successCallBack?.callBack(false)
        }
    }
}
