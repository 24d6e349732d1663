/*
 * Chains attachment uploads one after another. Each instance remembers the position count of the
 * attachment just sent. On a true result it calls SyncDataHelper.startUploadFile with count + 1
 * and the same context, transaction id, list and successCallBack. On false it stops the chain and
 * reports false.
 */
package com.ralnono.eforms.misc.helper

import android.content.Context
import android.util.Log
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.module.document_management.adapter.SelectedData

class UploadFileCallback(
    private val count: Int,
    private val context: Context,
    private val newTransactionId: String,
    private val formAttachmentList: ArrayList<SelectedData>,
    private val successCallBack: ICallBackHelper?
) :
    ICallBackHelper {
    override fun callBack(data: Any?) {
        // data must be a Boolean, and nothing here catches the ClassCastException otherwise.
        val status = data as Boolean
        Log.d(
            SyncDataHelper.TAG,
            "SyncOffline Attachments: startUploadFile callback received status : $status"
        )
        if (status) {
            // For example, after the upload at count 0 succeeds, startUploadFile is called with 1.
            val newCount: Int = count + 1
            Log.d(
                SyncDataHelper.TAG,
                "SyncOffline Attachments: startUploadFile callback received  newCount: $newCount"
            )
            SyncDataHelper.startUploadFile(
                context,
                newTransactionId,
                formAttachmentList,
                newCount,
                successCallBack
            )
        } else {
            Log.d(
                SyncDataHelper.TAG,
                "SyncOffline Attachments: startUploadFile sending callback - failed"
            )
            successCallBack?.callBack(false)
        }
    }
}
