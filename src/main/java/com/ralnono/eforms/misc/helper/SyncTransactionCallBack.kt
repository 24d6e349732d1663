/*
 * Advances the offline sync loop one transaction at a time. Each finished transaction's Boolean
 * result increments the shared success or fail counter on SyncDataHelper. Then syncTransaction is
 * called again with count + 1, so the next transaction starts only after the previous one reported
 * back.
 */
package com.ralnono.eforms.misc.helper

import android.content.Context
import android.util.Log
import com.ralnono.eforms.database.model.TransactionHistory
import com.ralnono.eforms.interfaces.ICallBackHelper

class SyncTransactionCallBack(
    private val count: Int,
    private val transactionHistory: TransactionHistory,
    private val context: Context,
    private val offlineTransactionList: List<TransactionHistory>,
    private val successCallBack: ICallBackHelper?,
) : ICallBackHelper {

    override fun callBack(data: Any?) {
        Log.d(
            SyncDataHelper.TAG,
            "SyncOffline Transaction: $count ended callback received, , checksum: ${transactionHistory.checksum}"
        )
        if (data as Boolean) {
            Log.d(SyncDataHelper.TAG, "SyncOffline Transaction: $count : Success")
            SyncDataHelper.transactionSuccessCount++
        } else {
            Log.d(SyncDataHelper.TAG, "SyncOffline Transaction: $count : Failed")
            SyncDataHelper.transactionFailCount++
        }
        // This runs after counting in both branches, so a failed transaction does not stop the
        // loop; for example, with count 2 the next call receives 3.
        SyncDataHelper.syncTransaction(
            context,
            offlineTransactionList,
            count + 1, successCallBack
        )
    }
}
