/*
 * Uploads pending file chunks for a list of form attachments in repeated rounds. run checks
 * network and mobile view first; without them each file is marked through CDHelper and the upload
 * process is stopped for the tab's transaction. Otherwise getChunkAndUpload asks CDHelper for the
 * pending chunks of the listed file names, reads each attachment's file from disk, slices the
 * chunk's byte range, Base64-encodes it and sends all built requests in one call through
 * APIManager. The response callback drops failed files from lstAttachedfiles, the state shared
 * across rounds, and starts the next round while any remain.
 */
package com.ralnono.eforms.module.document_management.Service

import android.content.Context
import android.util.Base64
import android.util.Log
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.database.model.FormAttachments
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.save_file_data.chunk_data.FileChunkReq
import com.ralnono.eforms.module.document_management.helper.CDHelper
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.api.APIManager
import java.io.File

class FileChunkSavePoolMulti(
    val mContext: Context,
    var lstAttachedfiles: List<FormAttachments>,
    val submit: Int,
    val checkListTabsModel: CheckListTabsModel
) {
    /**
     * Passed as the limit argument to CDHelper.GetPendingFileChunks in every round.
     */
    private val MAX_CHUNK_UPLOAD_LIMIT = 1
    val TAG = "FileChunkSavePoolMulti"
    /**
     * successCallBack receives upload responses and the end result, and is dereferenced with !!
     * where those are delivered, so a null callback throws there; the offline branch returns
     * without calling it.
     */
    fun run(successCallBack: ICallBackHelper?
    ) {
        // Without network or outside mobile view, mark files and stop the upload process
        if (!AppConstants.haveNetworkConnectionAppMode(mContext) || !SessionHelper.IsMobileView()) {
            for (attachments in lstAttachedfiles) {
                CDHelper.UpdateUploadStatus(mContext, attachments.filename as String)
            }
            // transactionID is forced with !! and parsed with toInt, so a null or non-numeric ID
            // throws here.
            AppConstants.stopDocumnetUploadingProcess(
                mContext, false,
                checkListTabsModel.transactionID!!.toInt(), true
            )
            return
        }
        this.getChunkAndUpload(successCallBack)
    }

    /**
     * Runs one upload round: it builds one request per pending chunk whose file exists and reads
     * non-empty, sends them together, and calls itself again from the response callback; the
     * caller learns of the end through successCallBack.
     */
    private fun getChunkAndUpload(successCallBack: ICallBackHelper?) {
        var i: Int
        var endIndex: Int
        try {
            var lstFileReq = mutableListOf<Any>()
            // Fallback size: a chunk whose FileType matches none of videos, others or Images keeps
            // this value, or whatever size an earlier chunk in the same round set, unless the
            // chunk carries its own chunkSize.
            var chunkSize = 10000;
            var offset = 0;
            var failedAttachment: FormAttachments? = null
            var lstFileNames = ArrayList<String>()
            val chunkSizeFromAppConfig =
                AppConstants.getChunkSizeFromAppConfig(ChecklistConstants.appNetworkType);
            for (attachments in lstAttachedfiles) {
                lstFileNames.add(attachments.filename as String)
                Log.d(TAG, "Fileupload: Attached file Name :  : " + attachments.filename);
                Log.d(TAG, "Fileupload: Attached file Sales :  : " + attachments.isSales);
            }
            // Pending chunks come back as maps that are read by key below: FileType, FileName,
            // chunkSize, Offset and ChunkName.
            var chunks =
                CDHelper.GetPendingFileChunks(lstFileNames, "0", MAX_CHUNK_UPLOAD_LIMIT)
            Log.d(TAG, "Fileupload: lstChunks : " + lstFileNames.isEmpty());
            Log.d(TAG, "Fileupload: chunks : " + chunks.isNullOrEmpty());
            if (!chunks.isNullOrEmpty()) {
                Log.d(TAG, "Fileupload: pending chunksize:" + chunks.size.toString())
                try {
                    if (chunks.size > 0) {
                        for (chunk in chunks) {
                            // Cleared for each chunk so the catch below marks only the attachment
                            // of the chunk that threw; an exception also ends the loop, so later
                            // chunks of this round are not built.
                            failedAttachment = null
                            val fileType = chunk!!["FileType"].toString();
                            val pendingAttachment: FormAttachments? =
                                CDHelper.GetPendingFileDetails(chunk["FileName"].toString());
                            Log.d(TAG, "Fileupload: attachment : " + (pendingAttachment != null));
                            pendingAttachment?.let {
                                failedAttachment = it
                                val mTransactionId = it.transaction_id as String
                                val mAnswerId = it.answere_id as String
                                val mquestionId = it.question_id as String
                                val filePath = it.file_path ?: ""
                                val file = File(filePath)
                                Log.d(TAG, "Attachment ${it.isSales}")
                                Log.d(TAG, "Fileupload: file exists  : " + file.exists().toString());
                                Log.d(TAG, "Fileupload: filepath  : " + filePath);
                                // A file missing on disk is marked failed in the database through
                                // APIManager.failUpdateinDb instead of being sent.
                                if (file.exists()) {
                                    var uodateflag = false
                                    val fileTypeVideo =
                                        fileType.equals(AppConstants.FileTypes.videos.toString(), true)
                                    // The file type, compared ignoring case, picks the slice size:
                                    // videos and Images use the configured size for
                                    // ChecklistConstants.appNetworkType, and others use the
                                    // document chunk size; only Images sets the resize flag.
                                    if (fileTypeVideo) {
                                        uodateflag = false;
                                        chunkSize = chunkSizeFromAppConfig;
                                    } else {
                                        val fileTypeOthers =
                                            fileType.equals(
                                                AppConstants.FileTypes.others.toString(),
                                                true
                                            )
                                        if (fileTypeOthers) {
                                            uodateflag = false;
                                            chunkSize = AppConstants.getDocumentFileChunkSize();
                                        } else {
                                            val fileTypeImage =
                                                fileType.equals(
                                                    AppConstants.FileTypes.Images.toString(),
                                                    true
                                                );
                                            if (fileTypeImage) {
                                                uodateflag = true;
                                                chunkSize = chunkSizeFromAppConfig;
                                            }
                                        }
                                    }
                                    // A non-empty chunkSize stored with the chunk overrides the
                                    // type-based size; parseInt throws on a non-numeric value, and
                                    // the inner catch handles that.
                                    if (chunk["chunkSize"].toString().isNotEmpty()) {
                                        chunkSize = Integer.parseInt(chunk["chunkSize"].toString());
                                    }
                                    val readBytes: ByteArray
                                    // Images are resized before slicing, so Offset and the end
                                    // index refer to positions in the resized byte array, not in
                                    // the file on disk.
                                    if (uodateflag) {
                                        readBytes =
                                            ChecklistConstants.resizeImageAndGetByteArray(mContext, file)
                                    } else {
                                        readBytes = file.readBytes()
                                    }
                                    Log.d(
                                        TAG,
                                        "Fileupload: getChunkAndUpload: byteArray length: ${readBytes.size}"
                                    )
                                    if (readBytes.isNotEmpty()) {
                                        offset = chunk["Offset"].toString().toInt();
                                        var b = readBytes.size - offset;
                                        // The slice ends at offset plus chunkSize when more than
                                        // chunkSize bytes remain, and otherwise at the array end.
                                        // With 25000 bytes and chunkSize 10000, offset 0 gives the
                                        // range 0..10000 and offset 20000 gives 20000..25000.
                                        endIndex = if (b > chunkSize) {
                                            offset + chunkSize;
                                        } else if (readBytes.size >= offset) {
                                            i = readBytes.size - offset;
                                            offset + i;
                                        } else {
                                            offset + readBytes.size;
                                        }
                                        // Base64.DEFAULT inserts line breaks; the regex removes
                                        // the newline characters so the payload is a single line.
                                        val base64String = Base64.encodeToString(
                                            readBytes.copyOfRange(offset, endIndex),
                                            Base64.DEFAULT
                                        ).replace("\\n".toRegex(), "");
                                        Log.d(
                                            TAG,
                                            "Fileupload: getChunkAndUpload: chunkName: ${chunk["ChunkName"]} offest: " + offset.toString() + ", diff: " + endIndex.toString() + ", chunkDataSize: " + base64String.length + " "
                                        )
                                        // getChunkDetailsObject builds the request; a missing
                                        // idmPid becomes an empty string and a missing fileID
                                        // becomes "0", while a null tenantCode or isSales throws.
                                        lstFileReq.add(
                                            ChecklistConstants.getChunkDetailsObject(
                                                mTransactionId,
                                                mquestionId,
                                                mAnswerId,
                                                base64String,
                                                chunk["FileName"].toString(),
                                                chunk["ChunkName"].toString(),
                                                checkListTabsModel.tenantCode!!,
                                                it.idmPid ?: "",
                                                it.fileID ?: "0",
                                                it.isSales!!, submit
                                            )
                                        )
                                    } else {
                                        // An empty byte array is also recorded as a failed upload
                                        // and produces no request.
                                        APIManager.failUpdateinDb(
                                            mContext,
                                            it.filename!!,
                                            it.transaction_id!!
                                        )
                                    }
                                } else {
                                    APIManager.failUpdateinDb(
                                        mContext,
                                        it.filename!!,
                                        it.transaction_id!!
                                    )
                                }
                            };
                        };
                    }
                } catch (e: Exception) {
                    // Requests built before the exception are still sent below.
                    logError(e)
                    // A chunk that cannot be read or sliced is recorded as a failed upload.
                    failedAttachment?.let {
                        APIManager.failUpdateinDb(
                            mContext,
                            it.filename!!,
                            it.transaction_id!!
                        )
                    }
                }
            }
            Log.d(TAG, "Fileupload : lstFileReq : " + lstFileReq.isEmpty());
            // Only the FileChunkReq elements of the list are sent; when nothing was built, the
            // caller gets the no-pending response instead.
            if (lstFileReq.isNotEmpty()) {
                Log.d(TAG, "Fileupload : lstFileReq size: " + lstFileReq.size);
                APIManager.uploadMultiFileSaveChunkEnqueDocumentLib(mContext,
                    lstFileReq.filterIsInstance<FileChunkReq>(),
                    object : ICallBackHelper {
                        override fun callBack(data: Any?) {
                            val response = data as HashMap<String, Any>;
                            // Removes from the shared list each attachment whose filename matches
                            // the response FileName and whose FileUploaded is false, so later
                            // rounds no longer ask for that file's chunks.
                            val iterator = lstAttachedfiles!!.iterator() as MutableIterator<FormAttachments>;
                            while (iterator.hasNext()) {
                                val fileName = iterator.next().filename;
                                if (fileName!!.equals(response["FileName"])) {
                                    if (response.containsKey("FileUploaded")) {
                                        if (!(response["FileUploaded"] as Boolean)) {
                                            iterator.remove();
                                        }
                                    }
                                }
                            }
                            // While attachments remain, another round fetches the next pending
                            // chunks; once the list is empty, the response is passed to
                            // successCallBack.
                            if (!lstAttachedfiles.isNullOrEmpty()) {
                                getChunkAndUpload(successCallBack);
                            } else {
                                successCallBack!!.callBack(response);
                            }
                            // A response with FileUploaded true is also forwarded to
                            // successCallBack after the call above returns.
                            if (response.containsKey("FileUploaded")) {
                                val flag = response["FileUploaded"] as Boolean;
                                if (flag) {
                                    successCallBack!!.callBack(response);
                                }
                            }
                        }
                    },
                    checkListTabsModel
                )
            } else {
                // Reached when this round built no request, for example when no chunks are
                // pending; the caller then receives a response whose message is No Chunks Pending
                // For Upload.
                successCallBack!!.callBack(
                    APIManager.getCallBackResponse(
                        "NA",
                        0,
                        0,
                        true,
                        false,
                        "No Chunks Pending For Upload",
                        false,
                        false
                    )
                )
            }
        } catch (e: Exception) {
            // Errors outside the chunk loop are only logged; successCallBack is not invoked, so
            // the caller gets no result for this round.
            logError(e)
        }
    }

    /**
     * Prints the stack trace and sends the exception to EETLog at error level with high severity,
     * using the session's application context.
     */
    private fun logError(e: Exception) {
        e.printStackTrace();
        EETLog.error(
            SessionHelper.getAppContext(),
            LogConstants.logDetails(
                e,
                LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()
            ),
            AppConstants.EX,
            LogTraceConstants.getUtilityData(
                SessionHelper.getAppContext()!!
            )!!
        )
    }
}
