/*
 * Passes the Boolean result of an offline report upload on to successCallBack unchanged and logs
 * which way it went. When successCallBack is null, the result is only logged.
 */
package com.ralnono.eforms.misc.helper

import android.util.Log

import com.ralnono.eforms.interfaces.ICallBackHelper

class FileUploadReportCallBack(private val successCallBack: ICallBackHelper?) : ICallBackHelper
{
    override fun callBack(data: Any?)
    {
        // Anything but a Boolean, including null, makes this cast throw before anything is logged.
        val isSharedUploaded = data as Boolean
        Log.d(
            SyncDataHelper.TAG,
            "SyncOffline upload - Report callBack: received resp: " + isSharedUploaded
        )
        if (isSharedUploaded)
        {
            Log.d(
                SyncDataHelper.TAG,
                "SyncOffline uploadOfflineReport sending final callback to parent: true"
            )
            successCallBack?.callBack((true))
        } else
        {
            Log.d(
                SyncDataHelper.TAG,
                "SyncOffline uploadOfflineReport - sending callback : false"
            )
            successCallBack?.callBack((false))
        }
    }


}
