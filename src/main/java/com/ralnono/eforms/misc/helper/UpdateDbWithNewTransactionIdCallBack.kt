/*
 * Continues the sync after the local database has been updated with the server transaction id. A
 * false status ends the chain with false. For a template whose status is submit, it re-points
 * stored PDF records to the new id and calls the set-forms-transaction API, handing off to
 * SetFormsTransactionCallBack, which moves on to common data and ERP submission. Any other
 * template status finishes the transaction with true without those steps.
 */
package com.ralnono.eforms.misc.helper

import android.content.Context
import android.util.Log
import com.ralnono.eforms.database.model.TransactionHistory
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.model.save_template.SaveTemplateReq

class UpdateDbWithNewTransactionIdCallBack(
    private val saveTemplateReq: SaveTemplateReq,
    private val newTransactionId: String,
    private val transactionHistory: TransactionHistory,
    private val context: Context,
    private val successCallBack: ICallBackHelper?,
) : ICallBackHelper {

    override fun callBack(data: Any?) {
        val status = data as Boolean
        Log.d(
            SyncDataHelper.TAG,
            "SyncOffline updateDbWithNewTransactionId callBack recieved : data :$status"
        )
        if (status) {
            // Only submitted templates need PDF and form-transaction updates; any other status
            // counts as done once the new id is stored.
            if (saveTemplateReq.status == ChecklistConstants.TEMPLATE_STATUS_SUBMIT) {
                Log.d(
                    SyncDataHelper.TAG,
                    "SyncOffline saveTemplateData saveTemplateReq.status: " + saveTemplateReq.status + " : "
                )
                val templateID = saveTemplateReq.templateInfo!!.templateID.toString()
                val reportName = saveTemplateReq.reportName!!
                Log.d(
                    SyncDataHelper.TAG,
                    "SyncOffline templateID: " + templateID + " , reportName " + reportName
                )
                // The request's own transactionID is passed next to newTransactionId, and the
                // checksum is passed twice. The unit number falls back to an empty string when the
                // history row has none. A null in additionalInfo, its SO numbers, the checksum or
                // transactionID throws here before the API call.
                SyncDataHelper.updatePdfTransactionID(
                    newTransactionId,
                    saveTemplateReq.transactionChecksum!!,
                    saveTemplateReq.transactionID!!,
                    saveTemplateReq.transactionChecksum!!,
                    saveTemplateReq.additionalInfo!!.soNumber!!, saveTemplateReq.additionalInfo!!.sosNumber!!, transactionHistory.unit_no ?: ""
                )
                // No result is reported to successCallBack on this path;
                // SetFormsTransactionCallBack and the callbacks it chains report it.
                SyncDataHelper.callSetFormTransactionDataApi(
                    context,
                    newTransactionId,
                    transactionHistory,
                    SetFormsTransactionCallBack(
                        successCallBack,
                        transactionHistory,
                        newTransactionId,
                        context,
                        saveTemplateReq
                    )
                )
            } else {
                Log.d(
                    SyncDataHelper.TAG,
                    "SyncOffline updateDbWithNewTransactionId sending callBack - SaveTemplate status is not submit  "
                )
                successCallBack?.callBack(true)
            }
        } else {
            Log.d(SyncDataHelper.TAG, "SyncOffline updateDbWithNewTransactionId sending callBack: ")
            successCallBack?.callBack(false)
        }
    }
}
