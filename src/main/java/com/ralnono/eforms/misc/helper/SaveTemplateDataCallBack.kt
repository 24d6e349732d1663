/*
 * Which role this callback plays depends on the constructor used, since the fields it reads are
 * set by only some of them. The Retrofit form, from the third constructor, rekeys local rows on a
 * 200 response. It then creates a primary-constructor instance carrying the server's id and hands
 * it to the offline history update; when that update calls back, the new id reaches the original
 * successCallBack. The transaction-history form reads a status map and passes a successful result
 * to updateDbWithNewTransactionId. Failures and non-200 codes go to successCallBack as an
 * APIManager response object.
 */
package com.ralnono.eforms.misc.helper

import android.content.Context
import android.util.Log
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.database.model.TransactionHistory
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.save_template.SaveTemplateReq
import com.ralnono.eforms.model.save_template.SaveTemplateRes
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.api.APIManager
import com.ralnono.eforms.repository.db.TransactionHistoryDataManager
import retrofit2.Call
import retrofit2.Response

/**
 * The save-template steps of the offline sync under one name, one form each.
 *
 * (successCallBack, newTransactionID):
 * Ignores whatever data arrives and hands newTransactionID on to successCallBack instead.
 *
 * (saveTemplateReq, successCallBack, transactionHistory, context): handles the save response and
 * moves the local rows to the new transaction id.
 *
 * (context, saveTemplateReq, successCallBack):
 * Retrofit callback for the save-template call. On 200 it rekeys the stored documents, signatures
 * and attachments from the request's transaction ID to the ID the server returned, then updates
 * the offline history record.
 */
class SaveTemplateDataCallBack(private val successCallBack: ICallBackHelper?, private val newTransactionID: String):
    ICallBackHelper, retrofit2.Callback<SaveTemplateRes> {
    /**
     * These fields are set only by the secondary constructors; reading one that is unset throws
     * UninitializedPropertyAccessException, so only instances built with a request should receive
     * Retrofit responses.
     */
    private lateinit var saveTemplateReq: SaveTemplateReq
    private lateinit var transactionHistory: TransactionHistory
    private lateinit var context: Context

    /**
     * Passes "" as the id; this form never forwards it, because callBack routes to
     * handleSaveResponse once transactionHistory is set.
     */
    constructor(
        saveTemplateReq: SaveTemplateReq,
        successCallBack: ICallBackHelper?,
        transactionHistory: TransactionHistory,
        context: Context,
    ) : this(successCallBack, "") {
        this.saveTemplateReq = saveTemplateReq
        this.transactionHistory = transactionHistory
        this.context = context
    }

    /**
     * context falls back to the application context and stays unset when both are null;
     * transactionHistory is not set, so callBack forwards the empty id.
     */
    constructor(
        context: Context?,
        saveTemplateReq: SaveTemplateReq,
        successCallBack: ICallBackHelper?
    ) : this(successCallBack, "") {
        (context ?: SessionHelper.getAppContext())?.let { this.context = it }
        this.saveTemplateReq = saveTemplateReq
    }

    /**
     * The dispatch relies only on whether transactionHistory was set, which happens in the
     * four-argument constructor alone.
     */
    override fun callBack(data: Any?) {
        // The form built with a transaction history handles the save response itself
        if (::transactionHistory.isInitialized) return handleSaveResponse(data)

        try {
                // Forwards the stored id and ignores data, so the caller receives the server's id
                // rather than whatever the history update reports.
                successCallBack!!.callBack(newTransactionID)
        } catch (e: Exception) {
            e.printStackTrace()

            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )

        }
    }


    /**
     * Expects a map holding a Boolean under "Status" and, on success, a String under
     * "transactionId"; any other shape makes a cast throw, and nothing here catches it.
     */
    private fun handleSaveResponse(data: Any?) {
        val respData: HashMap<String, Any?> = data as HashMap<String, Any?>

        Log.d(
            SyncDataHelper.TAG,
            "SyncOffline callSaveTemplateDataApi callBack recieved status: " + respData["Status"] as Boolean
        )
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
            // A false status is passed on as a plain false, not as an APIManager response object.
            successCallBack?.callBack(false)
        }
    }

    /**
     * Network or conversion failures are reported with status code 0, using the throwable's
     * message or, when that is null, its string form.
     */
    override fun onFailure(call: Call<SaveTemplateRes>, t: Throwable) {
        Log.e("Resp Error", t.toString())
        successCallBack!!.callBack(
            APIManager.getCallBackResponse(
                0,
                false,
                t.message ?: t.toString(),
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

                val transactionID = saveTemplateReq.transactionID
                val transactionChecksum = saveTemplateReq.transactionChecksum
                // Only the id changes: the new checksum is the request's own checksum, and an id
                // of 42 in the body becomes "42".
                val newTransactionID = res!!.transactionId.toString()
                val newTransactionChecksum = saveTemplateReq.transactionChecksum!!

                val localTransactionID = saveTemplateReq.localTransactionId
                Log.e("transactionID", "$transactionID - $newTransactionID - $transactionChecksum - $newTransactionChecksum")
                Log.d(SyncDataHelper.TAG, "SyncOffline : transId: $transactionID - $newTransactionID , checksum:  $transactionChecksum - $newTransactionChecksum, localTransId : $localTransactionID")

                // Documents, signatures and attachments are rekeyed before the history update, so
                // all local rows use the new id by the time the caller is notified.
                SyncDataHelper
                    .updateTransactionIdForDocuments(
                        newTransactionID,
                        newTransactionChecksum,
                        transactionID,
                        transactionChecksum,
                        localTransactionID
                    )
                // Signatures are rekeyed by id and local id only, without the checksum.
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
                // SaveTemplateDataCallBack and not from this method.
                TransactionHistoryDataManager.getInstance()!!.updateSaveTemplateDataOffline(
                    SaveTemplateDataCallBack(successCallBack, newTransactionID),
                    saveTemplateReq,
                    newTransactionID,
                    newTransactionChecksum,
                    localTransactionID
                )
                Log.e("", "")
            }
            // A 401 produces the same response object as any other non-200 code, carrying the
            // status code and the HTTP message.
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
