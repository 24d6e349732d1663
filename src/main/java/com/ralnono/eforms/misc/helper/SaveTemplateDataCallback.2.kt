package com.ralnono.eforms.misc.helper

import android.content.Context
import android.util.Log
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.save_template.SaveTemplateReq
import com.ralnono.eforms.model.save_template.SaveTemplateRes
import com.ralnono.eforms.repository.api.APIManager
import com.ralnono.eforms.repository.db.TransactionHistoryDataManager
import retrofit2.Call
import retrofit2.Response

/**
 * Retrofit callback for the save-template call. On 200 it rekeys the stored documents, signatures
 * and attachments from the request's transaction ID to the ID the server returned, then updates
 * the offline history record.
 */
class SaveTemplateDataCallback(
    private val context: Context?,
    private val saveTemplateReq: SaveTemplateReq,
    private val successCallBack: ICallBackHelper?
) :
    retrofit2.Callback<SaveTemplateRes> {

    /**
     * A network or conversion failure is reported with status code 0 and the throwable's message,
     * so the caller can tell it apart from an HTTP status.
     */
    override fun onFailure(call: Call<SaveTemplateRes>, t: Throwable) {
        Log.e("Resp Error", t.toString())
        successCallBack!!.callBack(
            APIManager.getCallBackResponse(
                0,
                false,
                t.message!!,
                true,
                false
            )
        )
    }

    override fun onResponse(call: Call<SaveTemplateRes>, response: Response<SaveTemplateRes>) {
        val statusCode = response.code()

        when (statusCode) {
            200 -> {
                val res = response.body()
                APIManager.setAPILog(
                    context,
                    Thread.currentThread().stackTrace,
                    "SaveTemplate",
                    "",
                    LogTraceConstants.getUtilityData(context!!)!!,
                    "T"
                )

                // The old ID and checksum come from the request; they match local rows that still
                // carry the pre-save values.
                val transactionID = saveTemplateReq.transactionID
                val transactionChecksum = saveTemplateReq.transactionChecksum
                val newTransactionID = res!!.transactionId.toString()
                // The checksum stays as it was sent; only the transaction ID changes.
                val newTransactionChecksum = saveTemplateReq.transactionChecksum!!

                val localTransactionID = saveTemplateReq.localTransactionId
                Log.e("transactionID", "$transactionID - $newTransactionID - $transactionChecksum - $newTransactionChecksum")
                Log.d(SyncDataHelper.TAG, "SyncOffline : transId: $transactionID - $newTransactionID , checksum:  $transactionChecksum - $newTransactionChecksum, localTransId : $localTransactionID")

                // The child rows are rekeyed before the history record is updated.
                SyncDataHelper
                    .updateTransactionIdForDocuments(
                        newTransactionID,
                        newTransactionChecksum,
                        transactionID,
                        transactionChecksum,
                        localTransactionID
                    )
                SyncDataHelper
                    .updateTransactionIdForSignature(
                        newTransactionID,
                        transactionID,
                        localTransactionID
                    )
                SyncDataHelper
                    .updateTransactionIdForAttachments(
                        newTransactionID,
                        newTransactionChecksum,
                        transactionID,
                        transactionChecksum,
                        localTransactionID
                    )
                // successCallBack is handed on with the new ID, so the caller hears back through
                // SaveTemplateOnResponseCallback and not from this method.
                TransactionHistoryDataManager.getInstance()!!.updateSaveTemplateDataOffline(
                    SaveTemplateOnResponseCallback(successCallBack, newTransactionID),
                    saveTemplateReq,
                    newTransactionID,
                    newTransactionChecksum,
                    localTransactionID
                )
                Log.e("", "")
            }
            // A 401 reports the same shape as other statuses: the HTTP code, its message and
            // success false.
            401 -> {
                successCallBack!!.callBack(
                    APIManager.getCallBackResponse(
                        statusCode,
                        false,
                        response.message(),
                        true,
                        false

                    )
                )
            }
            else -> {
                successCallBack!!.callBack(
                    APIManager.getCallBackResponse(
                        statusCode,
                        false,
                        response.message(),
                        true,
                        false

                    )
                )
            }
        }
    }
}
