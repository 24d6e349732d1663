/*
 * Acts as an ICallBackHelper that, when notified, either forwards every stored request value to
 * APIManager.callGetAccessTokenForSaveChunk or reports false to the success callback.
 */
package com.ralnono.eforms.repository.api

import android.content.Context
import com.ralnono.eforms.interfaces.ICallBackHelper

class AccessTokenForSaveChunkCallback(
    val context: Context?,
    val methodName: String?,
    val transactionID: String,
    val questionID: String,
    val answerID: String,
    val chunkData: HashMap<String, String>,
    val tenantCode: String,
    val successCallBack: ICallBackHelper?
) : ICallBackHelper {

    override fun callBack(data: Any?) {
        // Any non-null data, whatever its type or value, triggers the forwarded call; only null
        // reports false.
        if (data != null) {
            APIManager.callGetAccessTokenForSaveChunk(
                context, methodName, transactionID, questionID, answerID, chunkData, tenantCode, successCallBack
            )
        } else {
            successCallBack?.callBack(false)
        }
    }
}
