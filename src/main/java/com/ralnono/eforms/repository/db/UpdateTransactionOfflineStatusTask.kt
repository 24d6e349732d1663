/*
 * Sets the sync status of a stored offline transaction on a background thread. The row is looked
 * up by the new transaction id, the new checksum and the local id. It is therefore found only once
 * it already carries those values, as UpdateSaveTemplateDataOfflineTask writes them. The callback
 * then gets true on the main thread.
 */
package com.ralnono.eforms.repository.db

import android.os.AsyncTask
import android.util.Log

import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.database.model.TransactionHistory
import com.ralnono.eforms.interfaces.ICallBackHelper

class UpdateTransactionOfflineStatusTask(private val transactionSyncStatus: Boolean,
                                         private val newTransactionID: String,
                                         private val newChecksum: String,
                                         private val localTransactionId :Int,
                                         private val successCallback: ICallBackHelper?
):AsyncTask<Void, Void, Void>(){
    override fun doInBackground(vararg params: Void?): Void? {

        Log.d("TAG", "SyncOffline updateTransactionOfflineStatus transactionSyncStatus: " + transactionSyncStatus)

        // Unlike the save task, the checksum is always part of the lookup here, whatever the id
        // is.
        var transactionList = SessionHelper.checklistDatabase!!.transactionHistoryDao()!!
            .getOfflineTransactionByChecksum(newTransactionID, newChecksum,localTransactionId) as ArrayList<TransactionHistory>
        // With no match the status stays unchanged and the callback still receives true.
        if (transactionList.size > 0) {
            Log.d("TAG", "SyncOffline updateTransactionOfflineStatus transactionRecordSize: " + transactionList.size+ ": ")
            // The row is matched by its own stored fields plus the new id and checksum, and only
            // the status flag is changed.
            SessionHelper.checklistDatabase!!.transactionHistoryDao()!!.updateOfflineTransactionStatus(
                transactionSyncStatus,transactionList.get(0).employee_no!!,transactionList.get(0).so_no!!,
                transactionList.get(0).sos_no!!,transactionList.get(0).unit_no!!,transactionList.get(0).serial_no!!,
                transactionList.get(0).company!!,transactionList.get(0).service_center!!,
                newTransactionID,newChecksum,transactionList.get(0).module_id!!)
        }

        return null
    }

    override fun onPostExecute(result: Void?) {
        super.onPostExecute(result)
        successCallback?.let {
            Log.d("TAG", "SyncOffline updateTransactionOfflineStatus callback sending:")
            successCallback.callBack(true)
        }
    }
}
