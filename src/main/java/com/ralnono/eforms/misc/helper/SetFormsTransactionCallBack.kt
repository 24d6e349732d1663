/*
 * Handles the reply to the set-forms-transaction call during offline sync. On a 200 response it
 * parses the stored common_data JSON, gives it the server-issued transaction id and sends it
 * through saveFileUploadCommonDataAPI, where SaveCommonDataCallBack finishes the step. Any other
 * response reports false to the waiting callback. The ERP activity submit runs after either
 * branch.
 */
package com.ralnono.eforms.misc.helper

import android.content.Context
import android.util.Log
import com.ralnono.eforms.database.model.TransactionHistory
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.model.save_file_data.common_data.SaveFileUploadCommonDataReq
import com.ralnono.eforms.model.save_template.SaveTemplateReq
import com.google.gson.Gson

class SetFormsTransactionCallBack(
    private val successCallBack: ICallBackHelper?,
    private val transactionHistory: TransactionHistory,
    private val newTransactionId: String,
    private val context: Context,
    private val saveTemplateReq: SaveTemplateReq,
) : ICallBackHelper {

    override fun callBack(data: Any?) {
        val respData: HashMap<String, Any?> = data as HashMap<String, Any?>
        Log.d("APIManager", "SyncOffline SetFormsTransaction callback received $data")
        // Only a RespCode of exactly 200 counts as success; every other code takes the false
        // branch.
        if (respData["RespCode"] as Int == 200) {
            Log.d(SyncDataHelper.TAG, "SyncOffline saveCommonDataAPI called")

            val saveCommonDataReq = Gson().fromJson(
                transactionHistory.common_data,
                SaveFileUploadCommonDataReq::class.java
            )
            // Overwriting the transaction id ties the uploaded common data to the new server id
            // instead of whatever id the stored JSON held.
            saveCommonDataReq.transactionId = newTransactionId
            SyncDataHelper.saveFileUploadCommonDataAPI(
                context,
                saveTemplateReq.additionalInfo!!.soNumber!!,
                saveTemplateReq.additionalInfo!!.sosNumber!!,
                newTransactionId,
                SaveCommonDataCallBack(newTransactionId, saveTemplateReq, successCallBack),
                saveCommonDataReq, saveTemplateReq.localTransactionId, saveTemplateReq.transactionChecksum!!, transactionHistory.unit_no ?: ""
            )
        } else {
            Log.d(SyncDataHelper.TAG, "SyncOffline SetFormsTransaction If Condition $data")
            successCallBack?.callBack(false)
        }
        // This sits outside the if/else, so ERP submission is attempted even when the set-forms
        // call did not return 200.
        SyncDataHelper.callSubmitActivityToErp(context, newTransactionId, transactionHistory)
    }
}
