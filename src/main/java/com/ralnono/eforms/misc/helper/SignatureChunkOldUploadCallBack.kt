/*
 * Handles the result of one signature chunk upload, where i selects the signature in
 * signatureUploadList and j selects the chunk inside its fileChunks. On success it marks that
 * chunk, asks SyncDataHelper to record the signature's upload status in the database, and
 * increments a shared IntRef. True goes to the wrapped callback only when that count reaches the
 * chunk total over all signatures. Failures and exceptions send false.
 */
package com.ralnono.eforms.misc.helper

import android.util.Log
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.SignatureInfoModel
import com.ralnono.eforms.module.document_management.util.AppConstants
import kotlin.jvm.internal.Ref
import java.util.ArrayList

class SignatureChunkOldUploadCallBack (private val signatureUploadList: ArrayList<SignatureInfoModel>,
                                       private val i: Int, private val j: Int,
                                       private val newTransactionId: String,
                                       private val checksum: String,
                                        private val callBackHelper: ICallBackHelper?,
                                       private val fileUploadCount: Ref.IntRef): ICallBackHelper {
    override fun callBack(data: Any?) {
                try {
                    Log.d(SyncDataHelper.TAG,"SyncOffline saveChunkOnStagingAPI status ${(data as Boolean)}")
                    if (data as Boolean) {
                        // If fileChunks is null or i or j is out of range, this throws into the
                        // catch below, which sends a false callback.
                        signatureUploadList[i].fileChunks!![j]["UploadStatus"] = "1";
                        Log.d(SyncDataHelper.TAG,"SyncOffline saveChunkOnStagingAPI ChunkUploaded :${signatureUploadList[i].fileChunks!![j]["ChunkName"]}");
                        Log.e("i",i.toString())
                        Log.e("j",j.toString())
                        val tabNo = signatureUploadList[i].tabNo.toString()
                        Log.e("tabNo",tabNo)
                        val templateSignatureId = signatureUploadList[i].templateSignatureId.toString()
                        Log.e("templateSignatureId",templateSignatureId)
                        // The database update is keyed by the signature's tab number and template
                        // signature id, so it runs again for every successful chunk of the same
                        // signature.
                        SyncDataHelper.updateSignatureUploadStatusInDb(tabNo,templateSignatureId,newTransactionId,checksum)
                        fileUploadCount.element++;
                        Log.e("fileUploadCount", fileUploadCount.element.toString())
                        // The count of successful chunks is compared with the total number of
                        // chunks across all signatures.
                        if(fileUploadCount.element == signatureUploadList.sumOf { it.fileChunks?.size ?: 0 }){
                            callBackHelper?.callBack(true)
                        }
                    }
                    else{
                        Log.d(SyncDataHelper.TAG,"SyncOffline saveChunkOnStagingAPI failed : UploadStatus ${signatureUploadList[i].fileChunks!![j]["ChunkName"]}: false")
                        callBackHelper?.callBack(false)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    EETLog.error(SessionHelper.appContext,LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                        AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
                    callBackHelper?.callBack(false)
                }

    }
}
