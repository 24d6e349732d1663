/*
 * Handles the server's reply to uploading one chunk of an offline transaction file, as a Retrofit
 * callback tied to a single FileChunkReq. A 200 reply marks the chunk uploaded in CDHelper, saves
 * the server's file id, stores the file name as a success and deletes the file's chunks once all
 * of them are uploaded. Unsuccessful replies and transport failures store the file name as failed,
 * write a trace log and mark the upload status through CDHelper. Most paths then report the
 * outcome to the optional ICallBackHelper built by APIManager.getCallBackResponse.
 */
package com.ralnono.eforms.repository.api

import android.content.Context
import android.util.Log
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.misc.log_trace.LogTraceHelper
import com.ralnono.eforms.model.save_file_data.chunk_data.FileChunkReq
import com.ralnono.eforms.model.save_file_data.chunk_data.FileChunkResp
import com.ralnono.eforms.module.document_management.helper.CDHelper
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.db.LocalizationDataManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Each instance is bound to one chunk request, so the state it changes is keyed by that request's
 * chunk name, file name and transaction id. The new transaction id is used only when the finished
 * file's chunks are deleted.
 */
class UploadOfflineTransactionFileChunkCallback(
    private val fileChunkReq: FileChunkReq,
    private val context: Context?,
    private val message: String?,
    private val newTransactionId: String,
    private val successCallBack: ICallBackHelper?
) : Callback<FileChunkResp> {

    /**
     * Every branch below runs inside one try, so any thrown exception, including from the `!!`
     * checks, ends in the catch block's generic failure report. The finally block then runs on
     * every path.
     */
    override fun onResponse(call: Call<FileChunkResp>, response: Response<FileChunkResp>) {
        // An OkHttp response body can be read only once. The lazy wrapper reads it at most once
        // and shares the text between the error branch and the finally block. On the 200 path it
        // is never read.
        val errorBodyText by lazy { response.errorBody()?.string() }
        try {
            val responseCode = response.code()
            // Only code 200 is logged as Success, so any other code is written to the user journey
            // as Failed.
            EETLog.saveUserJourney("eForms: saveFileChunk for ${fileChunkReq.chunkName} ${if(responseCode == 200) "Success" else "Failed!!!!!!!!!!!!!"}")
            // isSuccessful is true only for 2xx codes. Every other code goes to the else branch,
            // which stores the file as failed.
            if (response.isSuccessful) {
                Log.d("APIManager", "upload media respcode$responseCode")
                when (responseCode) {
                    100 -> {
                        // informational response, nothing to handle
                    }

                    200 -> {
                        val resp = response.body()
                        APIManager.setAPILog(
                            context,
                            Thread.currentThread().stackTrace,
                            "uploadOfflineTransactionFileChunk",
                            message,
                            LogTraceConstants.getUtilityData(context!!)!!,
                            "T"
                        )
                        // The chunk is marked uploaded before the all-chunks check below, so that
                        // check counts this chunk.
                        CDHelper.UpdateFileChunkUploaded(fileChunkReq.chunkName, true)
                        // An empty body makes `resp!!` throw, and the outer catch reports a
                        // generic failure.
                        val idmPid = resp!!.idmPid
                        // With staging upload enabled, the IDM PID stored for this file is written
                        // back together with a false status.
                        if (SessionHelper.IsEnableStagingUpload()) {
                            CDHelper.UpdateIDM_PIDnIDMUploadStatus(
                                CDHelper.GetIDM_PIDbyFileName(fileChunkReq.fileName), fileChunkReq.fileName, false)
                        }
                        // The id and the success entry are recorded only for a positive fileId. A
                        // null or zero id skips both, and chunk cleanup still runs.
                        if (resp.fileId != null && resp.fileId!! > 0) {
                            CDHelper.UpdateFileId(fileChunkReq.fileName, resp.fileId.toString(), idmPid.toString())
                            val successList = ArrayList<String>()
                            successList.add(fileChunkReq.fileName!!)
                            // This inner try means a failure while storing success names is only
                            // logged. The cleanup and the callback below still run.
                            try {
                                AppConstants.storeSuccessFileNames(
                                    context,
                                    successList,
                                    fileChunkReq.transactionId
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                                EETLog.error(
                                    SessionHelper.appContext, LogConstants.logDetails(
                                        e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()
                                    ), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
                                )
                            }
                        }
                        // This check runs after every successful chunk. The chunk files are
                        // deleted only after the last one is marked uploaded.
                        val allChunksUploaded = CDHelper.isAllChunksUploaded(fileChunkReq.fileName)
                        if (allChunksUploaded) {
                            CDHelper.deleteFileChunks(
                                null,
                                fileChunkReq.fileName,
                                newTransactionId,
                                false
                            )
                        }
                        // The text after ".part_" is split on dots, and its first two fields are
                        // compared. For example, "a.pdf.part_3.3" gives "3" and "3", so the result
                        // is true, while "a.pdf.part_2.5" gives "2" and "5", so the result is
                        // false.
                        val isDownloadFlow = fileChunkReq.chunkName !== null && fileChunkReq.chunkName.isNotEmpty() && fileChunkReq.chunkName.split(".part_")[1].split(".")[1] == fileChunkReq.chunkName.split(".part_")[1].split(".")[0]
                        successCallBack?.callBack(
                            APIManager.getCallBackResponse(
                                fileChunkReq.fileName,
                                responseCode,
                                0,
                                true,
                                true,
                                "",
                                false,
                                false,
                                isDownloadFlow
                            )
                        )
                    }

                    // The chunk is reported as failed with the server's status message. Unlike the
                    // else branch further down, this path does not add the file to the failed
                    // list.
                    401 -> {
                        val errorMessage =
                            "API call failed for ChunkName: ${fileChunkReq.chunkName}, ${response.code()} - ${response.message()}"
                        LogTraceHelper.error(
                            context, LogConstants.traceDetails(
                                Thread.currentThread().stackTrace,
                                errorMessage,
                                LogConstants.TRACE_LEVEL.API_TRACE.toString(),
                                LogConstants.LOG_SEVERITY.NORMAL.toString()
                            ), LogTraceConstants.getChecklist(),
                            LogTraceConstants.getUtilityData(context!!)!!
                        )
                        successCallBack?.callBack(
                            APIManager.getCallBackResponse(
                                fileChunkReq.fileName,
                                responseCode,
                                0,
                                false,
                                false,
                                response.message(),
                                true,
                                true
                            )
                        )
                    }

                    else -> {
                        // Any other success-range code is traced and reported as a failure,
                        // carrying the response message.
                        val errorMessage =
                            "API call failed for ChunkName: ${fileChunkReq.chunkName}, ${response.code()} - ${response.message()}"
                        LogTraceHelper.error(
                            context, LogConstants.traceDetails(
                                Thread.currentThread().stackTrace,
                                errorMessage,
                                LogConstants.TRACE_LEVEL.API_TRACE.toString(),
                                LogConstants.LOG_SEVERITY.NORMAL.toString()
                            ), LogTraceConstants.getChecklist(),
                            LogTraceConstants.getUtilityData(context!!)!!
                        )
                        successCallBack?.callBack(
                            APIManager.getCallBackResponse(
                                fileChunkReq.fileName,
                                responseCode,
                                0,
                                false,
                                false,
                                response.message(),
                                true,
                                true
                            )
                        )
                    }
                }
            } else {
                // If the error body is null, `!!` throws here and the catch block reports a
                // failure instead.
                val resp = errorBodyText!!
                Log.e("Resp Error", resp)
                val failedList = ArrayList<String>()
                failedList.add(fileChunkReq.fileName!!)
                // A 503 reply cancels the notification whose id is the numeric transaction id. A
                // non-numeric id makes toInt throw, which lands in the catch block.
                if (response.code() == 503) {
                    AppConstants.cancelNotification(context, fileChunkReq.transactionId.toInt())
                }
                // The file name is stored as failed under this transaction before the callback
                // below fires.
                AppConstants.storeFailedFileNames(context, failedList, fileChunkReq.transactionId)
                val errorMessage =
                    "API call failed for ChunkName: ${fileChunkReq.chunkName}, ${response.code()} - $errorBodyText"
                LogTraceHelper.error(
                    context,
                    LogConstants.traceDetails(
                        Thread.currentThread().stackTrace,
                        errorMessage,
                        LogConstants.TRACE_LEVEL.API_TRACE.toString(),
                        LogConstants.LOG_SEVERITY.NORMAL.toString()
                    ),
                    LogTraceConstants.getChecklist(),
                    LogTraceConstants.getUtilityData(context!!)!!
                )

                // This callback carries the raw error body text as its message, where the other
                // failure paths pass the HTTP status message.
                successCallBack?.callBack(
                    APIManager.getCallBackResponse(
                        fileChunkReq.fileName,
                        responseCode,
                        0, false, false,
                        errorBodyText ?: "",
                        true,
                        true
                    )
                )
            }
        } catch (e: Exception) {
            // This uses the shorter getCallBackResponse overload, which carries no file name, so
            // the receiver cannot tell which file failed.
            successCallBack?.callBack(
                APIManager.getCallBackResponse(
                    0, false, "", true, true
                )
            )
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext, LogConstants.logDetails(
                    e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        } finally {
            // Retrofit gives a null errorBody for successful responses, so only error replies
            // reach this check. The lazily read text is reused here, and an empty body leaves the
            // upload status untouched.
            if (response.code() != 200 && response.errorBody() != null) {
                val error = errorBodyText!!.toString()
                if (error.isNotEmpty()) {
                    CDHelper.UpdateUploadStatus(
                        context,
                        fileChunkReq.fileName
                    )
                }
            }
        }
    }

    /**
     * Retrofit calls this when no usable HTTP response exists, such as a network error, so no
     * status code is available.
     */
    override fun onFailure(call: Call<FileChunkResp>, t: Throwable) {
        val errorMessage = "API call failed for ChunkName: ${fileChunkReq.chunkName}, ${t.message}"
        LogTraceHelper.error(context,
            LogConstants.traceDetails(
                Thread.currentThread().stackTrace,
                errorMessage,
                LogConstants.TRACE_LEVEL.API_TRACE.toString(),
                LogConstants.LOG_SEVERITY.NORMAL.toString()
            ),LogTraceConstants.getChecklist(),
            LogTraceConstants.getUtilityData(context!!)!!
        )
        val failedList = ArrayList<String>()
        failedList.add(fileChunkReq.fileName!!)
        // The failed name is stored and the upload status updated before the callback, so the
        // receiver sees both changes.
        AppConstants.storeFailedFileNames(context, failedList, fileChunkReq.transactionId)
        CDHelper.UpdateUploadStatus(
            context, fileChunkReq.fileName
        )
        // A fixed 404 code stands in for the missing status. The localized message with resource
        // code "OfflineContactAd" is used, falling back to "NA" when the manager or the value is
        // null.
        successCallBack?.callBack(
            APIManager.getCallBackResponse(
                fileChunkReq.fileName, 404, 0, false, false,
                LocalizationDataManager.getInstance()?.getValueByResourceCode("OfflineContactAd") ?: "NA",
                true, true
            )
        )
    }
}
