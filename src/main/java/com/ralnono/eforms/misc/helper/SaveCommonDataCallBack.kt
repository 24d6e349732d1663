package com.ralnono.eforms.misc.helper

import android.util.Log
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.model.save_template.SaveTemplateReq
import com.ralnono.eforms.repository.db.TransactionHistoryDataManager

class SaveCommonDataCallBack(
    private val newTransactionId: String,
    private val saveTemplateReq: SaveTemplateReq,
    private val successCallBack: ICallBackHelper?,
) : ICallBackHelper {

    /**
     * Expects a Boolean; a null or non-Boolean value makes the cast throw. This is the last step
     * before the local record leaves the offline state.
     */
    override fun callBack(data: Any?) {
        val status = data as Boolean
        Log.d(SyncDataHelper.TAG, "SyncOffline saveCommonDataAPI callBack received: $status")
        // On success the local row, found by local id and checksum, gets its offline flag cleared
        // (false). SyncOfflineToServerCallback then reports the outcome to the caller.
        if (status) {
            TransactionHistoryDataManager.getInstance()!!.updateTransactionOfflineStatus(
                SyncOfflineToServerCallback(successCallBack),
                newTransactionId,
                saveTemplateReq.transactionChecksum!!,
                saveTemplateReq.localTransactionId, false
            )
        } else {
            Log.d(
                SyncDataHelper.TAG,
                "SyncOffline updateSaveTemplateDataOffline callBack sending: false"
            )
            // On failure the offline record is left as it is.
            successCallBack?.callBack(false)
        }
    }
}
