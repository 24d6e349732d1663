/*
 * Adapts the Boolean result of an attachment upload for the wrapped callback, logging it and
 * forwarding true or false unchanged.
 */
package com.ralnono.eforms.misc.helper

import android.util.Log
import com.ralnono.eforms.interfaces.ICallBackHelper

class AttachmentUploadCallBack(private val callBackHelper: ICallBackHelper) : ICallBackHelper {
    override fun callBack(data: Any?) {
        // The cast is outside any try, so a null or non-Boolean result throws here before anything
        // is forwarded.
        Log.d(SyncDataHelper.TAG,"SyncOffline Attachments uploadListOfAttachmentToServer callback Received: ${data as Boolean}")
        if (data) {
            Log.d(SyncDataHelper.TAG,"SyncOffline Attachments uploadListOfAttachmentToServer  sending callback success for uploading of report")
            callBackHelper.callBack(true)
        } else {
            Log.d(SyncDataHelper.TAG,"SyncOffline Attachments uploadListOfAttachmentToServer  sending callback failed ")
            callBackHelper.callBack(false)
        }

    }
}
