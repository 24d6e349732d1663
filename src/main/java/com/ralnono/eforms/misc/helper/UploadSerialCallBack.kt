/*
 * Drives a serial chunk upload one step at a time. Each call records the result for the chunk at
 * the current file and chunk index, advances the indexes, and then either starts the next chunk
 * through ChecklistDataHelper.startDataUploadSerialExecution or, after the last file, reports
 * success to the outer callback. The two Ref.IntRef indexes are held by reference, so their
 * changes persist across calls, and on entry they must point at an existing chunk. allChunks and
 * lstSignatureInfoDbModel are both indexed by the file index, so the chunks of file i pair with
 * signature entry i.
 */
package com.ralnono.eforms.misc.helper

import android.content.Context
import android.util.Log

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.database.model.SignatureInfoDbModel
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.MeterResponseForAlert
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.api.APIManager
import java.net.HttpURLConnection
import kotlin.jvm.internal.Ref

class UploadSerialCallBack(
    private val allChunks: ArrayList<ArrayList<HashMap<String, String>>>?,
    private val fileIndexValue: Ref.IntRef,
    private val chunkIndexValue: Ref.IntRef,
    private val lstSignatureInfoDbModel: List<SignatureInfoDbModel>?,
    private val callBackHelper: ICallBackHelper,
    private val meterResponseForAlert: MeterResponseForAlert,
    private val context: Context

) : ICallBackHelper {

    /**
     * data must be a Boolean upload result; any other value makes the cast throw and lands in the
     * outer catch.
     */
    override fun callBack(data: Any?) {
        var ex: Exception? = null
        try {
            if (data as Boolean) {
                // Writes into the shared chunk map itself, so later steps see this chunk as
                // uploaded.
                allChunks!![fileIndexValue.element]!![chunkIndexValue.element].put("UploadStatus", "1")

                Log.e("UploadStatus", allChunks!![fileIndexValue.element]!![chunkIndexValue.element].get("ChunkName").toString()+": 1")
                Log.e("i", fileIndexValue.element.toString())
                Log.e("j", chunkIndexValue.element.toString())

                val tabNo = lstSignatureInfoDbModel!![fileIndexValue.element].tabNo.toString()
                Log.e("tabNo", tabNo)
                val templateSignatureId = lstSignatureInfoDbModel!![fileIndexValue.element].questionId.toString()
                Log.e("templateSignatureId", templateSignatureId)

                try {
                    Log.e("tabNo", tabNo)
                    Log.e("templateSignatureId", templateSignatureId)
                    val checklistDatabase = SessionHelper.checklistDatabase!!
                    // Marks this signature's document row as uploaded. The row is keyed by
                    // transaction id and checksum (empty strings when unset), tab number, "0" and
                    // question id. A database error is kept in ex and logged below, so the upload
                    // still advances.
                    checklistDatabase.documentsDao()!!.updateUploadStatusByCriteria(
                        true,
                        if (CheckListTabsModel.transactionID != null) CheckListTabsModel.transactionID!! else "",
                        if (CheckListTabsModel.transCheckSum != null) CheckListTabsModel.transCheckSum!! else "",
                        tabNo, "0", templateSignatureId
                    )
                } catch (e: Exception) {
                    ex = e
                }
            } else {
                Log.e("UploadStatus", allChunks!![fileIndexValue.element]!![chunkIndexValue.element].get("ChunkName")+": false")
            }
            if (ex != null) {
                ex.printStackTrace()
                EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
            }

            // Example: file 0 has 3 chunks and the chunk index is 2. The index becomes 3, which
            // equals the size, so the file index moves to 1 and the chunk index resets to 0.
            chunkIndexValue.element++

            if (allChunks!![fileIndexValue.element]!!.size == chunkIndexValue.element){
                fileIndexValue.element++
                chunkIndexValue.element = 0
            }

            Log.e("fileIndexValue", fileIndexValue.element.toString())
            Log.e("chunkIndexValue", chunkIndexValue.element.toString())

            // Reaching a file index equal to the file count means every chunk has been attempted.
            // A chunk reported as false was only logged, so HTTP_OK with true is still sent.
            if (fileIndexValue.element == allChunks!!.size) {

                callBackHelper.callBack(
                    APIManager.getCallBackResponse(
                        HttpURLConnection.HTTP_OK,
                        true,
                        "",
                        false,
                        false,
                        meterResponseForAlert
                    )
                )

                //call this to start background upload process for still pending document
                AppConstants.startPendingFileUpload(context)

            } else {
                // Passes the advanced index values, together with the same lists, context and
                // outer callback, to start the next chunk.
                ChecklistDataHelper.startDataUploadSerialExecution(
                    lstSignatureInfoDbModel,
                    allChunks,
                    context,
                    callBackHelper,
                    fileIndexValue.element,
                    chunkIndexValue.element,
                    meterResponseForAlert
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
            // Any failure ends the sequence and the caller receives a plain false rather than a
            // response object.
            callBackHelper?.callBack(false)
        }
    }
}
