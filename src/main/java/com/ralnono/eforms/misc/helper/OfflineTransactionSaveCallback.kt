/*
 * Continues an offline transaction after its template save returns. For a submitted template it
 * takes the server transaction id from the callback data and passes it to
 * SyncDataHelper.updatePdfTransactionID along with the request's ids and numbers. It then parses
 * the row's stored common_data, stamps it with that id and starts
 * SyncDataHelper.saveFileUploadCommonDataAPI, which receives successCallBack so the chain
 * continues from there. Any other status, or any exception, sends false to successCallBack
 * instead.
 */
package com.ralnono.eforms.misc.helper

import android.content.Context
import android.util.Log
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.database.model.TransactionHistory
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.save_file_data.common_data.SaveFileUploadCommonDataReq
import com.ralnono.eforms.model.save_template.SaveTemplateReq
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.google.gson.Gson

class OfflineTransactionSaveCallback(
    private val saveTemplateReq: SaveTemplateReq,
    private val offlineSyncList: List<TransactionHistory>,
    private val context: Context,
    private val successCallBack: ICallBackHelper?
) :
    ICallBackHelper {

    override fun callBack(data: Any?) {
        try {
            // Kotlin's null-safe String?.equals sends a null status to the else branch rather than
            // throwing.
            if (saveTemplateReq.status.equals(ChecklistConstants.TEMPLATE_STATUS_SUBMIT)) {
                Log.e(SyncDataHelper.TAG, "SyncOffline saveTemplateData Success : ")
                // txnID stays "0" when the save returned null data. Non-null data must be a
                // String, or the cast throws into the catch.
                var txnID = "0"
                if (data != null) {
                    txnID = data as String

                    Log.e("txn ID after save", txnID)
                }
                
                Log.e("templateID", saveTemplateReq.templateInfo!!.templateID.toString())
                Log.e("reportName", saveTemplateReq.reportName!!)
                
                // The request's transactionChecksum is passed in two argument positions. A row
                // without unit_no falls back to an empty string.
                SyncDataHelper.updatePdfTransactionID(
                    txnID,
                    saveTemplateReq.transactionChecksum!!,
                    saveTemplateReq.transactionID!!,
                    saveTemplateReq.transactionChecksum!!,
                    saveTemplateReq.additionalInfo!!.SONumber!!,
                    saveTemplateReq.additionalInfo!!.SOSNumber!!,
                    offlineSyncList[0].unit_no ?: ""
                )

                // common_data from the same first row has its transactionId replaced by txnID, so
                // the common-data upload refers to the id just returned by the save.
                val saveFileUploadCommonDataReq =
                    Gson().fromJson(
                        offlineSyncList[0].common_data,
                        SaveFileUploadCommonDataReq::class.java
                    )
                saveFileUploadCommonDataReq.transactionId = txnID

                //common data should call here after template has been saved
                SyncDataHelper.saveFileUploadCommonDataAPI(
                    context,
                    saveTemplateReq.additionalInfo!!.SONumber!!,
                    saveTemplateReq.additionalInfo!!.SOSNumber!!,
                    txnID,
                    successCallBack,
                    saveFileUploadCommonDataReq,
                    saveTemplateReq.localTransactionId,
                    saveTemplateReq.transactionChecksum!!,
                    offlineSyncList[0].unit_no ?: ""
                )


            } else {
                // A draft or any other non-submit status ends this transaction with false,
                // skipping both the id update and the common-data upload.
                Log.d(SyncDataHelper.TAG, "SyncOffline SaveTemplate status is not submit  ")
                successCallBack?.callBack(false)
            }

        } catch (e: Exception) {
            // Any exception, including a missing field hit by !!, is logged here;
            // successCallBack is told false on this path.
            Log.e(SyncDataHelper.TAG, "SyncOffline saveTemplateData Exception : " + e.localizedMessage)
            e.printStackTrace()
            successCallBack?.callBack(false)
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }
}
