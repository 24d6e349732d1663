/*
 * Reports the end of an offline submitted-transaction sync. The incoming data is ignored. If
 * successCallBack exists, it receives the response that
 * SyncDataHelper.getCallBackResponseSyncTransaction builds from fixed flags, the offline list size
 * and SyncDataHelper's shared success and fail counters.
 */
package com.ralnono.eforms.misc.helper

import android.util.Log
import com.ralnono.eforms.database.model.TransactionHistory
import com.ralnono.eforms.interfaces.ICallBackHelper

class OfflineSubmittedTransactionCallback(
    private val successCallBack: ICallBackHelper?,
    private val offlineTransactionList: List<TransactionHistory>
) : ICallBackHelper {
    override fun callBack(data: Any?) {
        Log.d(SyncDataHelper.TAG, "SyncOffline syncOfflineSubmittedTransaction: callBack: received")
        // The two counters are read when this fires, so they hold whatever SyncDataHelper counted
        // earlier.
        successCallBack?.callBack(
            SyncDataHelper.getCallBackResponseSyncTransaction(
                0,
                true,
                "",
                true,
                false,
                offlineTransactionList.size,
                SyncDataHelper.transactionSuccessCount,
                SyncDataHelper.transactionFailCount
            )
        )
    }
}
