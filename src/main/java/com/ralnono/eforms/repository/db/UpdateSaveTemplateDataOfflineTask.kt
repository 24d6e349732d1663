/*
 * Rewrites a stored offline transaction on a background thread after a template save has produced
 * a new transaction id and checksum. It finds the local row, decodes its JSON info, adds the
 * request's report name if the stored list has none, and sets the new transaction id. It then
 * writes the JSON back together with the new id and checksum. The callback gets true on the main
 * thread when the task ends, whether or not a row was found.
 */
package com.ralnono.eforms.repository.db

import android.os.AsyncTask
import android.util.Log

import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.database.model.TransactionHistory
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.model.save_template.SaveTemplateReq
import com.google.gson.Gson

class UpdateSaveTemplateDataOfflineTask(private var saveTemplateReq: SaveTemplateReq,
    private var localTransactionId: Int,
    private val newTransactionID: String,
    private val newChecksum: String,
    private val successCallback:ICallBackHelper?):AsyncTask<Void, Void, Void>() {
    override fun doInBackground(vararg params: Void?): Void? {
        Log.d("TAG", "SyncOffline updateSaveTemplateDataOffline doInBackground")

            // The checksum takes part in the lookup only for an id of "0"; for example id "0" with
            // checksum "abc" queries ("0", "abc", localId), while id "57" queries ("57", "",
            // localId).
            var transactionList = SessionHelper.checklistDatabase!!.transactionHistoryDao()!!.
            getOfflineTransactionByChecksum(saveTemplateReq.transactionID!!,
            if(saveTemplateReq.transactionID!!.equals("0")) saveTemplateReq.transactionChecksum!! else "",localTransactionId) as ArrayList<TransactionHistory>

            // With no matching row nothing is written, yet onPostExecute still reports true.
            if (transactionList.size > 0) {

                Log.d("TAG", "SyncOffline transactionRecordSize: " + transactionList.size+ ": ")
                //UPDATE TO SQL LITE
                val tmpTransaction = Gson().fromJson(
                    transactionList.get(0).trans_history_info,
                    com.ralnono.eforms.model.get_trans_by_user_or_equip.TransactionHistory::class.java)

                if (!saveTemplateReq.reportName.isNullOrEmpty()) {
                    // A name is added only when the stored list is empty, so a name already on the
                    // transaction is kept.
                    if (tmpTransaction.reportName!!.size <= 0) {
                        tmpTransaction.reportName!!.add(
                            saveTemplateReq.reportName!!
                        )
                        Log.e("reportsavetempdate",saveTemplateReq.reportName!!)
                    }
                }

                tmpTransaction.transactionId = newTransactionID

                // The row's current transaction_id and checksum go in as the match values, while
                // newTransactionID and newChecksum are the values written, so the same row is
                // rewritten under its new identity.
                SessionHelper.checklistDatabase!!.transactionHistoryDao()!!
                    .updateOfflineTransactionIdAndData(
                        newTransactionID,newChecksum,
                        Gson().toJson(tmpTransaction),
                        transactionList.get(0).employee_no!!,
                        transactionList.get(0).so_no!!,
                        transactionList.get(0).sos_no!!,
                        transactionList.get(0).unit_no!!,
                        transactionList.get(0).serial_no!!,
                        transactionList.get(0).company!!,
                        transactionList.get(0).service_center!!,
                        transactionList.get(0).transaction_id!!, transactionList.get(0).checksum!!,
                transactionList.get(0).module_id!!)



            }

        return null
    }

    /**
     * This runs on the main thread after doInBackground returns. It passes true to the callback if
     * one was given, and skips it when successCallback is null.
     */
    override fun onPostExecute(result: Void?) {
        super.onPostExecute(result)
        successCallback?.let {
            Log.d("TAG", "SyncOffline updateSaveTemplateDataOffline callback sending:")
            successCallback.callBack(true)
        }
    }
}
