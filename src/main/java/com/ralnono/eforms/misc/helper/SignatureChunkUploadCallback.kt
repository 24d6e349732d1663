package com.ralnono.eforms.misc.helper

import android.util.Log
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.SignatureInfoModel
import com.ralnono.eforms.module.document_management.util.AppConstants
import java.util.ArrayList
import java.util.HashMap
import kotlin.jvm.internal.Ref

/**
 * The signature upload callbacks of the offline sync under one name, one form each.
 *
 * (signatureUploadCount, signatureUploadList, index, newTransactionId, checksum, callBackHelper):
 * One instance is created per signature. All instances share signatureUploadCount, so the last
 * successful callback can tell that the whole list has been uploaded.
 *
 * (signatureChunkUploadCount, signatureFileChunkList, chunkInfo, callBackHelper):
 * One instance exists per signature file chunk. All instances for one file share
 * signatureChunkUploadCount.
 */
class SignatureChunkUploadCallback private constructor() : ICallBackHelper {
    private lateinit var signatureUploadCount: Ref.IntRef
    private lateinit var signatureUploadList: ArrayList<SignatureInfoModel>
    private var index: Int = 0
    private var newTransactionId: String? = null
    private lateinit var checksum: String
    private var callBackHelper: ICallBackHelper? = null
    private lateinit var signatureChunkUploadCount: Ref.IntRef
    private lateinit var signatureFileChunkList: ArrayList<HashMap<String, String>>
    private lateinit var chunkInfo: HashMap<String, String>

    constructor(
        signatureUploadCount: Ref.IntRef,
        signatureUploadList: ArrayList<SignatureInfoModel>,
        index: Int,
        newTransactionId: String?,
        checksum: String,
        callBackHelper: ICallBackHelper
    ) : this() {
        this.signatureUploadCount = signatureUploadCount
        this.signatureUploadList = signatureUploadList
        this.index = index
        this.newTransactionId = newTransactionId
        this.checksum = checksum
        this.callBackHelper = callBackHelper
    }

    constructor(signatureChunkUploadCount: Ref.IntRef,
                signatureFileChunkList: ArrayList<HashMap<String, String>>,
                chunkInfo: HashMap<String, String>,
                callBackHelper: ICallBackHelper?) : this() {
        this.signatureChunkUploadCount = signatureChunkUploadCount
        this.signatureFileChunkList = signatureFileChunkList
        this.chunkInfo = chunkInfo
        if (callBackHelper != null) this.callBackHelper = callBackHelper
    }

    override fun callBack(data: Any?) {
        // The form built for one chunk of a signature file counts that file's chunks
        if (::chunkInfo.isInitialized) return chunkUploaded(data)

        val status = data as Boolean
        Log.d(
            SyncDataHelper.TAG,
            "SyncOffline signature - uploadSignatureChunks: callback received Status: $status for ${signatureUploadList[index].fileName}"
        )
        if (status) {
            // Only successful uploads count, so once one failed the count never reaches the list
            // size.
            signatureUploadCount.element++;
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
            // The count equals the size on the last callback only when every upload succeeded.
            // With 3 signatures, the third success sends true.
            if (signatureUploadCount.element == signatureUploadList.size) {
                Log.d(
                    SyncDataHelper.TAG,
                    "SyncOffline signature - uploadSignatureChunks sending Callback: all signature uploaded, signatureUploadCount : ${signatureUploadCount.element}, List : ${signatureUploadList.size}"
                )
                callBackHelper!!.callBack(true)
            }
        } else {
            // A failure reports false at once, without waiting for the other signatures.
            Log.d(
                SyncDataHelper.TAG,
                "SyncOffline signature - uploadSignatureChunks sending Callback: all signature uploaded"
            )
            callBackHelper!!.callBack(false)
        }


    }
    private fun chunkUploaded(data: Any?) {
        // Only successful chunks count. With 3 chunks, 2 successes and 1 failure reach 2, so true
        // is sent only when all 3 succeeded.
        try {
            val status = data as Boolean
            Log.d(SyncDataHelper.TAG,"SyncOffline saveChunkOnStagingAPI status $status , chunkCount: ${signatureChunkUploadCount.element} - List: ${signatureFileChunkList.size}\")")
            if (status) {
                signatureChunkUploadCount.element++;
                chunkInfo["UploadStatus"] = "1";
                //send callback if all chunks for list is uploaded successfully
                if (signatureChunkUploadCount.element == signatureFileChunkList.size) {
                    Log.d(SyncDataHelper.TAG,"SyncOffline saveChunkOnStagingAPI ChunkUpload: sending callback - allChunk uploaded ");
                    // Unlike the failure path, this call throws on a null helper. The safe call in
                    // the catch then sends nothing.
                    callBackHelper!!.callBack(true);
                }
            } else {
                Log.d(SyncDataHelper.TAG,"SyncOffline saveChunkOnStagingAPI ChunkUpload: failed sending callback : ${chunkInfo["ChunkName"]} ");
                callBackHelper?.callBack(false)
            }
        } catch (e: Exception) {
            // A null or non-Boolean data value ends here as a failure.
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
            callBackHelper?.callBack(false)
        }

    }
}
