package com.ralnono.eforms.misc.helper

import android.util.Log
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.model.base.SignatureInfoModel
import kotlin.jvm.internal.Ref

/**
 * One instance is created per signature. All instances share signatureUploadCount, so the last
 * callback can tell that the whole list has answered.
 */
class SignatureChunkUploadCallback(
    private val signatureUploadCount: Ref.IntRef,
    private val signatureUploadList: ArrayList<SignatureInfoModel>,
    private val index: Int,
    private val newTransactionId: String?,
    private val checksum: String,
    private val callBackHelper: ICallBackHelper
) : ICallBackHelper {

    override fun callBack(data: Any?) {
        // The count goes up before the status check, so failed uploads also count toward the list
        // size.
        signatureUploadCount.element++;

        val status = data as Boolean
        Log.d(
            SyncDataHelper.TAG,
            "SyncOffline signature - uploadSignatureChunks: callback received Status: $status for ${signatureUploadList[index].fileName}"
        )
        if (status) {
            val tabNo = signatureUploadList[index].tabNo.toString()
            Log.e("tabNo",tabNo)
            val templateSignatureID =
                signatureUploadList[index].templateSignatureId.toString()
            Log.e("templateSignatureId",templateSignatureID)

            SyncDataHelper.updateSignatureUploadStatusInDb(
                tabNo,
                templateSignatureID,
                newTransactionId!!,
                checksum
            )
            // The count equals the size on the last callback. With 3 signatures, the third
            // callback sends true if its own upload succeeded.
            if (signatureUploadCount.element == signatureUploadList.size) {
                Log.d(
                    SyncDataHelper.TAG,
                    "SyncOffline signature - uploadSignatureChunks sending Callback: all signature uploaded, signatureUploadCount : ${signatureUploadCount.element}, List : ${signatureUploadList.size}"
                )
                callBackHelper.callBack(true)
            }
        } else {
            // A failure reports false at once, without waiting for the other signatures.
            Log.d(
                SyncDataHelper.TAG,
                "SyncOffline signature - uploadSignatureChunks sending Callback: all signature uploaded"
            )
            callBackHelper.callBack(false)
        }


    }
}
