/*
 * Logs the Boolean result of the offline PDF creation for signatures and passes it on to
 * callBackHelper, if one was given.
 */
package com.ralnono.eforms.misc.helper

import android.util.Log
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.eforms.interfaces.ICallBackHelper

class SaveSignatureAttachmentOfflineCallBack (private val callBackHelper: ICallBackHelper?) : ICallBackHelper {
    override fun callBack(data: Any?) {
        // There is no catch here, so null or non-Boolean data throws.
        val isSuccess = data as Boolean
        Log.e("PDF Callback", isSuccess.toString())
        EETLog.saveUserJourney(javaClass.simpleName + "Offline saveSignatureAttachmentOffline - createOfflinePDF - Callback $isSuccess ")
        callBackHelper?.callBack(isSuccess)
    }
}
