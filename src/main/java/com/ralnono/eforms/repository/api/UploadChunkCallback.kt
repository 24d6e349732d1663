/*
 * Handles the Retrofit result of uploading one file chunk. It updates the local chunk and file
 * records through CDHelper, stores success or failure file names through AppConstants, writes
 * trace logs, and reports one outcome to the optional ICallBackHelper. onResponse branches on the
 * HTTP status. A 200 marks the chunk uploaded, saves the file id, deletes the chunk records once
 * the whole file is done, and reports whether this was the file's last part. Error statuses,
 * exceptions and transport failures (onFailure) record the file as failed and report a failure
 * result instead.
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
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.save_file_data.chunk_data.FileChunkReq
import com.ralnono.eforms.model.save_file_data.chunk_data.FileChunkResp
import com.ralnono.eforms.module.document_management.helper.CDHelper
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.db.LocalizationDataManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * One instance serves one chunk request. fileChunkReq is the chunk this call uploaded, and
 * lstFileChunkReq is the batch it belongs to. The batch is used to find the position of the
 * server's chunk and to detect a single-chunk batch on a 503.
 */
class UploadChunkCallback(
    private val fileChunkReq: FileChunkReq,
    private val lstFileChunkReq: List<FileChunkReq>,
    private val context: Context?,
    private val message: String?,
    private val checklistTabsModel: CheckListTabsModel,
    private val successCallBack: ICallBackHelper?
) : Callback<FileChunkResp> {

    override fun onResponse(call: Call<FileChunkResp>, response: Response<FileChunkResp>) {
        // Lazy because ResponseBody.string() consumes the stream. The error branch and the finally
        // block therefore share one read, and the body is only read if one of them touches it.
        val errorBodyText by lazy { response.errorBody()?.string() }
        try {
            val respCodeStr = response.code()
            // Only exactly 200 is logged as Success, so any other status, 2xx included, is logged
            // as Failed.
            EETLog.saveUserJourney("eForms: saveFileChunk for ${fileChunkReq.chunkName}${if (respCodeStr == 200) "Success" else "Failed!!!!!!!!!!!!!"}")
            if (response.isSuccessful) {
                Log.d("APIManager", "upload media respcode" + respCodeStr)
                when (respCodeStr) {
                    100 -> {
                    }
                    200 -> {
                        val res = response.body()
                        var indexFirst = 0
                        for (fileChunk in lstFileChunkReq) {

                            // Matching is case-insensitive, and a later match overwrites an
                            // earlier one, so indexFirst ends at the last matching chunk. It stays
                            // 0 if nothing matches. A null body makes res!! throw, and the outer
                            // catch then reports a generic failure.
                            if (fileChunk.chunkName.equals(res!!.chunkName, true)) {
                                // indexOf returns the first element equal to fileChunk, so an
                                // equal duplicate earlier in the list yields that earlier index.
                                indexFirst = lstFileChunkReq.indexOf(fileChunk)
                            }
                        }
                        val stackTraceElements: Array<StackTraceElement> =
                            Thread.currentThread().stackTrace
                        APIManager.setAPILog(
                            context,
                            stackTraceElements,
                            "uploadFileChunk",
                            message,
                            LogTraceConstants.getUtilityData(context!!)!!,
                            "T"
                        )
                        // Marking this chunk uploaded must happen before the isAllChunksUploaded
                        // check below, so that the current chunk counts toward completion.
                        CDHelper.UpdateFileChunkUploaded(fileChunkReq.chunkName, true)

                        val idmPid = res!!.idmPid
                        // Compared with == true so that a null flag is treated as disabled.
                        if (SessionHelper.IsEnableStagingUpload() == true)
                            // Looks up the file's existing IDM pid and writes it back with the
                            // upload status reset to false.
                            CDHelper.UpdateIDM_PIDnIDMUploadStatus(CDHelper.GetIDM_PIDbyFileName(fileChunkReq.fileName), fileChunkReq.fileName, false)
                        res.fileId?.let {
                            // A file id is stored only when the server returns a positive one, so
                            // null, 0 or a negative id leaves the stored file id untouched.
                            if (it > 0) {
                                CDHelper.UpdateFileId(fileChunkReq.fileName, res.fileId.toString(), idmPid.toString())
                                // The inner try keeps a preference-store failure from skipping the
                                // chunk cleanup and the success callback that follow.
                                try {
                                    val lstFileNames = ArrayList<String>()
                                    lstFileNames.add(fileChunkReq.fileName)
                                    AppConstants.storeSuccessFileNames(
                                        context,
                                        lstFileNames,
                                        fileChunkReq.transactionId
                                    )
                                    AppConstants.saveCurrentUploadingFileNameInPreference(
                                        context,
                                        fileChunkReq.fileName
                                    )
                                } catch (ex: Exception) {
                                    ex.run {
                                        ex.printStackTrace()
                                        EETLog.error(
                                            SessionHelper.getAppContext(),
                                            LogConstants.logDetails(
                                                ex,
                                                LogConstants.LOG_LEVEL.ERROR.toString(),
                                                LogConstants.LOG_SEVERITY.HIGH.toString()
                                            ),
                                            AppConstants.EX,
                                            LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
                                        )
                                    }
                                }
                            }
                        }

                        // Chunk records are deleted only once every chunk of the file is uploaded.
                        // A null transactionID throws here and falls to the outer catch.
                        if (CDHelper.isAllChunksUploaded(fileChunkReq.fileName)) {
                            CDHelper.deleteFileChunks(
                                context,
                                fileChunkReq.fileName,
                                checklistTabsModel.transactionID!!,
                                checklistTabsModel.isEnableNotification
                            )

                        }
                        // Compares the two dot-separated numbers that follow ".part_" in the chunk name
                        val isFileUploadCompleted =
                            if (!fileChunkReq.chunkName.isNullOrEmpty()) {
                                // Worked example: "doc.pdf.part_3.3" leaves "3.3" after ".part_",
                                // splits into ["3","3"] and gives true, while "doc.pdf.part_1.3"
                                // gives false. The comparison is textual, so "03" and "3" differ.
                                // A name without ".part_" or without a dot after it throws
                                // IndexOutOfBoundsException, which the outer catch handles.
                                fileChunkReq.chunkName.split(".part_")[1].split(
                                    "."
                                )[1] == fileChunkReq.chunkName.split(".part_")[1].split(
                                    "."
                                )[0]
                            } else false

                        // Reports success for this chunk with the matched index. The last argument
                        // tells the caller whether this was the file's final part.
                        successCallBack?.callBack(
                            APIManager.getCallBackResponse(
                                fileChunkReq.fileName,
                                respCodeStr,
                                indexFirst,
                                true,
                                true,
                                "",
                                false,
                                false,
                                isFileUploadCompleted
                            )
                        )
                    }
                    // This branch does not call back directly. It logs the rejection, then passes
                    // successCallBack to APIManager.getAccessToken.
                    401 -> {
                        //error TokenInvalid
                        val stackTraceElements: Array<StackTraceElement> =
                            Thread.currentThread().stackTrace

                        val msg =
                            "API call failed for ChunkName: ${fileChunkReq.chunkName}, ${response.code()} - ${response.message()}"
                        LogTraceHelper.error(
                            context,
                            LogConstants.traceDetails(
                                stackTraceElements,
                                msg,
                                LogConstants.TRACE_LEVEL.API_TRACE.toString(),
                                LogConstants.LOG_SEVERITY.NORMAL.toString()
                            ),
                            LogTraceConstants.getChecklist(),
                            LogTraceConstants.getUtilityData(context!!)!!
                        )

                        APIManager.getAccessToken(
                            context,
                            "getUploadedMediaFiles",
                            0,
                            successCallBack,
                            false
                        )
                    }
                    else -> {
                        val stackTraceElements: Array<StackTraceElement> =
                            Thread.currentThread().stackTrace
                        val msg =
                            "API call failed for ChunkName: ${fileChunkReq.chunkName}, ${response.code()} - ${response.message()}"
                        LogTraceHelper.error(
                            context,
                            LogConstants.traceDetails(
                                stackTraceElements,
                                msg,
                                LogConstants.TRACE_LEVEL.API_TRACE.toString(),
                                LogConstants.LOG_SEVERITY.NORMAL.toString()
                            ),
                            LogTraceConstants.getChecklist(),
                            LogTraceConstants.getUtilityData(context!!)!!
                        )
                        // Any other status in the successful range is reported as a failure
                        // carrying the response's status message, with index 0.
                        successCallBack?.callBack(
                            APIManager.getCallBackResponse(
                                fileChunkReq.fileName,
                                respCodeStr,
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
                // errorBodyText!! throws if the error body is null or unreadable. The outer catch
                // then reports a generic failure, and the finally check skips the status update
                // because errorBody() is null.
                Log.e("Resp Error", errorBodyText!!)
                val lstFileNames = ArrayList<String>()
                lstFileNames.add(fileChunkReq.fileName)
                val statusCode = response.code()
                // On 503 for a single chunk, cancel the notification of this transaction
                if (statusCode == 503 && lstFileChunkReq.size == 1) {
                    AppConstants.cancelNotification(context, fileChunkReq.transactionId.toInt())
                }
                // The file name is stored as failed under its transaction for every unsuccessful
                // response, whatever the status.
                AppConstants.storeFailedFileNames(context, lstFileNames, fileChunkReq.transactionId)
                val msg =
                    "API call failed for ChunkName: ${fileChunkReq.chunkName}, ${response.code()} - $errorBodyText"
                val stackTraceElements: Array<StackTraceElement> =
                    Thread.currentThread().stackTrace
                LogTraceHelper.error(
                    context,
                    LogConstants.traceDetails(
                        stackTraceElements,
                        msg,
                        LogConstants.TRACE_LEVEL.API_TRACE.toString(),
                        LogConstants.LOG_SEVERITY.NORMAL.toString()
                    ),
                    LogTraceConstants.getChecklist(),
                    LogTraceConstants.getUtilityData(context!!)!!
                )
                // Reports the real status code with the error body text, or an empty string when
                // there is none.
                successCallBack?.callBack(
                    APIManager.getCallBackResponse(
                        fileChunkReq.fileName,
                        statusCode,
                        0,
                        false,
                        false,
                        errorBodyText ?: "",
                        true,
                        true
                    )
                )
            }
        } catch (ex: Exception) {
            // Any exception in the branches above ends here. It uses the shorter
            // getCallBackResponse overload, so the result carries no file name or status code.
            successCallBack?.callBack(
                APIManager.getCallBackResponse(
                    0,
                    false,
                    "",
                    true,
                    true
                )
            )
            ex.run {
                ex.printStackTrace()
                EETLog.error(
                    SessionHelper.getAppContext(),
                    LogConstants.logDetails(
                        ex,
                        LogConstants.LOG_LEVEL.ERROR.toString(),
                        LogConstants.LOG_SEVERITY.HIGH.toString()
                    ),
                    AppConstants.EX,
                    LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
                )
            }
        } finally {
            // A failed response with a non-empty error body updates the file's upload status
            if (response.code() != 200 && response.errorBody() != null && !errorBodyText!!.toString().isNullOrEmpty())
                // The finally block runs after every branch, including exceptions. For example, a
                // 500 with a JSON error body updates the upload status, while a 200 never does. If
                // no branch has read errorBodyText yet, this check is where the body is read.
                CDHelper.UpdateUploadStatus(context, fileChunkReq.fileName)
        }
    }

    /**
     * Called by Retrofit when no HTTP response arrives, for example on a network or conversion
     * error, so there is no status code to inspect.
     */
    override fun onFailure(call: Call<FileChunkResp>, t: Throwable) {
        val msg = "API call failed for ChunkName: ${fileChunkReq.chunkName}, ${t.message}"
        val stackTraceElements: Array<StackTraceElement> = Thread.currentThread().stackTrace
        LogTraceHelper.error(
            context,
            LogConstants.traceDetails(
                stackTraceElements,
                msg,
                LogConstants.TRACE_LEVEL.API_TRACE.toString(),
                LogConstants.LOG_SEVERITY.NORMAL.toString()
            ),
            LogTraceConstants.getChecklist(),
            LogTraceConstants.getUtilityData(context!!)!!
        )

        val lstFileNames = ArrayList<String>()
        lstFileNames.add(fileChunkReq.fileName)
        AppConstants.storeFailedFileNames(context, lstFileNames, fileChunkReq.transactionId)
        // Unlike onResponse, the upload status is updated here unconditionally, with no error-body
        // check.
        CDHelper.UpdateUploadStatus(context, fileChunkReq.fileName)
        // Sends the app's error broadcast before the callback, so listeners learn of the failure
        // even when successCallBack is null.
        AppConstants.sendErrorBroadcast(context, true, false)
        // The failure is reported as status 404 with the localized "OfflineContactAd" text. "NA"
        // is used when the localization manager or that resource code is unavailable.
        successCallBack?.callBack(
            APIManager.getCallBackResponse(
                fileChunkReq.fileName,
                404,
                0,
                false,
                false,
                LocalizationDataManager.getInstance()?.getValueByResourceCode("OfflineContactAd")
                    ?: "NA",
                true,
                true
            )
        )
    }
}
