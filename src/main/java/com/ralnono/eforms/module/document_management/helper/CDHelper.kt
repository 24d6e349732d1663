package com.ralnono.eforms.module.document_management.helper

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.commonmobilelib.LogConstants.LOG_LEVEL
import com.ralnono.commonmobilelib.LogConstants.LOG_SEVERITY
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.database.model.FileChunks
import com.ralnono.eforms.database.model.FormAttachments
import com.ralnono.eforms.misc.helper.ChecklistDataHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.module.document_management.adapter.SelectedData
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.module.document_management.util.AppConstants.AttachmentStatus
import com.ralnono.eforms.repository.db.LocalizationDataManager
import com.google.gson.Gson

import java.io.File
import java.util.ArrayList
import java.util.HashMap

/**
 * Stateless singleton, so every method works only on the database, the given Context and the
 * arguments passed in; callers need no instance or setup beyond SessionHelper having a checklist
 * database.
 */
object CDHelper {
    /**
     * Tag for the debug logs; several methods log under the literal "CDHelper", which is the same
     * text, so filtering on this tag catches both.
     */
    val TAG = "CDHelper"

    /**
     * Replaces the stored chunk set of a file with chunkData: existing rows are removed first,
     * then one row per map is inserted. Each map is expected to hold ChunkID, ChunkName, Offset,
     * Uploaded and chunkSize; a missing key other than ChunkID is stored as the text "null", while
     * a missing ChunkID makes the number parse fail and the exception reaches the caller. A null
     * fileName fails the non-null assertion before anything is deleted.
     */
    fun SaveFileChunks(
        fileName: String?,
        chunkData: ArrayList<Map<Any, Any>>
    ) {
        val fileChunksList: List<FileChunks>? = SessionHelper.getChecklistDatabase()!!.chunkFileDao()!!
            .getChunksByName(fileName!!)
        // Deleting before inserting means a second call for the same file does not leave the old
        // chunks next to the new ones; with no existing rows this step is skipped.
        if (fileChunksList != null && fileChunksList.isNotEmpty()) {
            for (chunks in fileChunksList) {
                SessionHelper.getChecklistDatabase()!!.chunkFileDao()!!
                    .deleteByFileName(chunks.fileName!!)
            }
        }
        // Rows are inserted in the order of chunkData; the read methods order by ChunkID through
        // their DAO queries, so the insertion order does not decide the order callers see.
        for (i in chunkData) {
            val chunks = FileChunks(0)
            chunks.chunkId = i["ChunkID"].toString().toDouble().toLong()
            chunks.chunkName = i["ChunkName"].toString()
            chunks.fileName = fileName
            chunks.offset = i["Offset"].toString()
            chunks.uploaded = i["Uploaded"].toString()
            // The whole map is kept as JSON in details, and every chunk read method returns this
            // parsed JSON rather than the separate columns, so any extra keys in the map reach
            // callers unchanged.
            chunks.details = AppConstants.MapToJSONString(i)
            chunks.chunkSize = i["chunkSize"].toString()
            SessionHelper.getChecklistDatabase()!!.chunkFileDao()!!.insertChunks(chunks)
        }
    }

    /**
     * Returns the parsed details map of every stored chunk of the file, using the DAO query named
     * for ascending ChunkID; an empty or null result gives an empty list, never null. A null
     * fileName throws before the query runs.
     */
    fun GetFileChunks(fileName: String?): ArrayList<Map<Any, Any>> {
        var dbChunkList = ArrayList<Map<Any, Any>>()
        val fileChunksList: List<FileChunks>? = SessionHelper.getChecklistDatabase()!!.chunkFileDao()!!
            .getChunksByNameOrderByAscChunkId(fileName!!)
        if (fileChunksList.isNullOrEmpty().not() && fileChunksList != null && fileChunksList.size > 0) {
            dbChunkList = ArrayList<Map<Any, Any>>()
            for (i in fileChunksList) {
                dbChunkList.add(AppConstants.JSONStringToMap(i.details))
            }
        }
        return dbChunkList
    }

    /**
     * Reads chunks for several file names at once, filtered by the given uploaded value and capped
     * at limit rows by the DAO, and returns their parsed details maps. The size is logged before
     * the loop, and an empty result gives an empty list; a null list of names throws.
     */
    fun GetPendingFileChunks(fileName: ArrayList<String>?, uploaded: String, limit: Int): ArrayList<Map<Any, Any>> {
        var dbChunkList = ArrayList<Map<Any, Any>>()
        val fileChunksList: List<FileChunks> = SessionHelper.getChecklistDatabase()!!.chunkFileDao()!!
            .getChunksByNameOrderByAscChunkId(fileName!!, uploaded, limit)
        Log.d(TAG, "Fileupload fileChunksList: " + fileChunksList.size)
        if (!fileChunksList.isEmpty()) {
            dbChunkList = ArrayList()
            for (i in fileChunksList) {
             // The map returned for each chunk comes from details, so its "Uploaded" key reflects
             // the last UpdateFileChunkUploaded call on that chunk rather than the state at save
             // time.
             val map =  AppConstants.JSONStringToMap(i.details)
                Log.d(TAG, "Fileupload GetPendingFileChunks: " + i.details)
                dbChunkList.add(map)
            }
        }
        return dbChunkList
    }

    /**
     * Returns the details map of one chunk matching fileName and uploaded, or null when the DAO
     * finds none; unlike the list variants the caller must handle null.
     */
    fun getSingleFileChunks(fileName: String, uploaded: String, limit: Int): Map<Any, Any>? {
        var dbChunkList: Map<Any, Any>? = null
        val fileChunksList: FileChunks? = SessionHelper.getChecklistDatabase()!!.chunkFileDao()!!
            .getSingleChunksByNameOrderByAscChunkId(fileName, uploaded, limit)
        Log.d(TAG, "Fileupload GetSingleFileChunks: " + fileChunksList)
        if (fileChunksList != null) {
                dbChunkList = AppConstants.JSONStringToMap(fileChunksList.details)
                Log.d(TAG, "Fileupload GetPendingFileChunks: " + fileChunksList.details)
        }
        return dbChunkList
    }

    /**
     * Same query and result as GetFileChunks: every chunk of the file in the DAO's order, with no
     * filter on the Uploaded value. An empty or null result gives an empty list.
     */
    fun GetPendingFileChunks(fileName: String?): ArrayList<Map<Any, Any>> {
        var dbChunkList = ArrayList<Map<Any, Any>>()
        val fileChunksList: List<FileChunks>? = SessionHelper.getChecklistDatabase()!!.chunkFileDao()!!
            .getChunksByNameOrderByAscChunkId(fileName!!)
        if (fileChunksList.isNullOrEmpty().not() && fileChunksList != null && fileChunksList.size > 0) {
            dbChunkList = ArrayList()
            for (i in fileChunksList) {
                dbChunkList.add(AppConstants.JSONStringToMap(i.details))
            }
        }
        return dbChunkList
    }

    /**
     * Marks one chunk sent or unsent. Only the first row returned for chunkName changes; both the
     * uploaded column and the "Uploaded" key inside details become "1" or "0", so the maps handed
     * out by the read methods agree with the column. No row for the name means nothing happens; a
     * null details on that row throws to the caller.
     */
    fun UpdateFileChunkUploaded(chunkName: String?, chunkUploaded: Boolean) {
        val DBChunks = SessionHelper.getChecklistDatabase()!!.chunkFileDao()!!.getChunksByChunkName(chunkName!!)
        if (DBChunks.isNullOrEmpty().not() && DBChunks != null && DBChunks.size > 0) {
            val chunks: FileChunks = DBChunks[0]
            chunks.uploaded = if (chunkUploaded) "1" else "0"
            val dbChunkList = AppConstants.JSONStringToMap(DBChunks[0].details!!) as MutableMap
            dbChunkList["Uploaded"] = if (chunkUploaded) "1" else "0"
            chunks.details = AppConstants.MapToJSONString(dbChunkList)
            SessionHelper.getChecklistDatabase()!!.chunkFileDao()!!.updateChunk(chunks)
        }
    }

    /**
     * Returns true unless the DAO finds at least one row of the file with upload status 0. A file
     * with no chunk rows at all also gives true, so callers cannot use this alone to tell whether
     * chunks were ever saved.
     */
    fun isAllChunksUploaded(fileName: String?): Boolean {
        var isAllChunksUploaded = true
        val DBChunks =SessionHelper.getChecklistDatabase()!!.chunkFileDao()!!.getChunksByNameAndUploadStatus(fileName!!, 0)
        if (DBChunks.isNullOrEmpty().not() && DBChunks!!.size > 0) {
            isAllChunksUploaded = false
        }
        return isAllChunksUploaded
    }

    /**
     * Removes every chunk row of the file, then, only when a Context is given, refreshes the
     * gallery, sends the local broadcasts "uploadingQueue" and "ServiceUpdateNotification" and
     * finally calls AppConstants.onNotice for transId. The delete sits outside the try, so a
     * database failure reaches the caller, while a failure in any UI step is logged and skips the
     * steps after it.
     */
    fun deleteFileChunks(mContext: Context?, fileName: String?, transId: String, isEnableNotificationEnable: Boolean) {
        SessionHelper.getChecklistDatabase()!!.chunkFileDao()!!.deleteByFileName(fileName!!)
        if (mContext != null) {
            try {
                AppConstants.refreshGalleryList(mContext)
                // The two broadcasts are sent through LocalBroadcastManager, so only receivers
                // registered with it in this process get them.
                var intent = Intent("uploadingQueue")
                LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent)
                intent = Intent("ServiceUpdateNotification")
                LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent)
                AppConstants.onNotice(mContext, transId, isEnableNotificationEnable)
            } catch (e: Exception) {
                e.printStackTrace()
                EETLog.error(
                    SessionHelper.getAppContext(),
                    LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()),
                    AppConstants.EX,
                    LogTraceConstants.getUtilityData(
                        SessionHelper.getAppContext()!!
                    )!!
                )
            }
        }
    }

    /**
     * Returns the parsed details of the first attachment whose status is Uploading, or an empty
     * map when none exists or the read fails; further Uploading rows are not returned.
     */
    fun getUploadingFiles(): Map<Any, Any> {
        var filesList: Map<Any, Any> = HashMap<Any, Any>()
        try {
            val formAttachmentsList =
                SessionHelper.getChecklistDatabase()!!.formAttachmentsDao()!!
                    .getAttachmentsByUploadStatus(AttachmentStatus.Uploading.toString())
            if (formAttachmentsList.isNullOrEmpty().not() && formAttachmentsList!!.size > 0) {
                filesList = AppConstants.JSONStringToMap(formAttachmentsList[0].selected_details_json)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(
                    SessionHelper.getAppContext()!!
                )!!
            )
        }
        return filesList
    }

    /**
     * Like GetFileData but keeps only rows whose transaction_id, turned to text, equals transId;
     * for example a row with transaction id 42 matches "42". The first remaining row's details are
     * returned, or an empty map.
     */
    fun GetDetailsByFileName(fileName: String,transId:String): Map<Any, Any> {
        var filedetails: Map<Any, Any> = HashMap<Any, Any>()
        try {
            val formAttachmentsList =
                SessionHelper.getChecklistDatabase()!!.formAttachmentsDao()!!
                    .getAttachmentsByFileName(fileName)?.filter { it.transaction_id.toString() == transId }
            if (formAttachmentsList.isNullOrEmpty().not() && formAttachmentsList!!.size > 0) {
                filedetails = AppConstants.JSONStringToMap(formAttachmentsList[0].selected_details_json)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(
                    SessionHelper.getAppContext()!!
                )!!
            )
        }
        return filedetails
    }

    /**
     * Moves every attachment in Uploading back to UploadPending, in both the column and the JSON
     * "Status" key, and saves each row. The three SharedPreferences files are cleared only when at
     * least one Uploading row existed; commit writes them synchronously before the method returns.
     */
    fun UpdateStatusToUploadPending(context: Context) {
        try {
            val formAttachmentsList =
                SessionHelper.getChecklistDatabase()!!.formAttachmentsDao()!!
                    .getAttachmentsByUploadStatus(AttachmentStatus.Uploading.toString())
            if (formAttachmentsList.isNullOrEmpty().not() && formAttachmentsList!!.size > 0) {
                for (i in formAttachmentsList) {
                    val item = AppConstants.JSONStringToMap(i.selected_details_json) as MutableMap
                    item["Status"] = AttachmentStatus.UploadPending.toString()
                    i.upload_status = AttachmentStatus.UploadPending.toString()
                    i.selected_details_json = AppConstants.MapToJSONString(item)
                    SessionHelper.getChecklistDatabase()!!.formAttachmentsDao()!!.updateAttachments(i)
                }
                // Clearing these files drops the stored uploading, failed and success name lists,
                // which must no longer describe uploads that were just moved back to pending.
                context.getSharedPreferences("UploadingFileNames", Context.MODE_PRIVATE).edit().clear()
                    .commit()
                context.getSharedPreferences("FailedFileNames", Context.MODE_PRIVATE).edit().clear()
                    .commit()
                context.getSharedPreferences("SuccessFileNames", Context.MODE_PRIVATE).edit().clear()
                    .commit()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(
                    SessionHelper.getAppContext()!!
                )!!
            )
        }
    }

    /**
     * Returns the "IDM_PID" value from the details JSON of the first row with this file name, as
     * text; no row, no such key or any failure gives an empty string.
     */
    fun GetIDM_PIDbyFileName(fileName: String): String {
        try {
            val formAttachmentsList =
                SessionHelper.getChecklistDatabase()!!.formAttachmentsDao()!!
                    .getAttachmentsByFileName(fileName)
            if (formAttachmentsList.isNullOrEmpty().not() && formAttachmentsList!!.size > 0) {
                val item = AppConstants.JSONStringToMap(formAttachmentsList[0].selected_details_json)
                if (item.containsKey("IDM_PID")) {
                    return item["IDM_PID"].toString()
                }
                return ""
            } else
                return ""
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(
                    SessionHelper.getAppContext()!!
                )!!
            )
        }
        return ""
    }

    /**
     * Reads "IDMUploadStatus" from the first matching row's JSON. The value is cast to Boolean, so
     * a stored value of another type fails the cast, is logged and leaves the result false; no row
     * or no key also gives false.
     */
    fun GetIDMUploadStatusDbyFileName(fileName: String): Boolean {
        var IDMUploadStatus = false
        try {
            val formAttachmentsList =
                SessionHelper.getChecklistDatabase()!!.formAttachmentsDao()!!
                    .getAttachmentsByFileName(fileName)
            if (formAttachmentsList.isNullOrEmpty().not() && formAttachmentsList!!.size > 0) {
                val item = AppConstants.JSONStringToMap(formAttachmentsList[0].selected_details_json)
                if (item.containsKey("IDMUploadStatus")) {
                    IDMUploadStatus = item["IDMUploadStatus"] as Boolean
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(
                    SessionHelper.getAppContext()!!
                )!!
            )
        }
        return IDMUploadStatus
    }

    /**
     * Deletes the attachment rows of the file through the DAO; a failure is logged and not
     * rethrown, so callers cannot tell whether the rows are gone.
     */
    fun DeleteSelectedFiles(fileName: String) {
        try {
            SessionHelper.getChecklistDatabase()!!.formAttachmentsDao()!!
                .deleteAttachmentByFileName(fileName)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(
                    SessionHelper.getAppContext()!!
                )!!
            )
        }
    }

    /**
     * Deletes the rows of a transaction whose status is Downloaded, DownloadPending or
     * Downloading, passing "0" as the DAO's second argument; rows in any upload status are left in
     * place.
     */
    fun deleteServerFiles(transId: String) {
        try {
            val statusList = ArrayList<String>()
            statusList.add(AttachmentStatus.Downloaded.toString())
            statusList.add(AttachmentStatus.DownloadPending.toString())
            statusList.add(AttachmentStatus.Downloading.toString())
            SessionHelper.getChecklistDatabase()!!.formAttachmentsDao()!!
                .deleteServerFiles(transId, "0", statusList)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(
                    SessionHelper.getAppContext()!!
                )!!
            )
        }
    }

    /**
     * True when the DAO counts at least one row matching all four values; a failed query gives
     * false. The DAO takes questionId before ansID, the reverse of this method's parameters, so
     * keep that order when changing the call.
     */
    fun ifFilePresent(filename: String, transId: String, ansID: String, questionId: String): Boolean {
        var counts = 0
        try {
            counts = SessionHelper.getChecklistDatabase()!!.formAttachmentsDao()!!
                .getRecordCount(filename, questionId, ansID, transId)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(
                    SessionHelper.getAppContext()!!
                )!!
            )
        }
        return counts > 0
    }

    /**
     * Counts attachments of one file type for a question and answer, passing localTransactionID
     * through unchanged; errors give 0.
     */
    fun getMediaCountByType(transId: String,ansID: String,questionId: String,localTransactionID: Int,fileType: String): Int {
        var counts = 0
        try {
            counts = SessionHelper.getChecklistDatabase()!!.formAttachmentsDao()!!
                .getRecordCountByFileType(questionId, ansID,transId, fileType,localTransactionID)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(
                    SessionHelper.getAppContext()!!
                )!!
            )
        }
        return counts
    }

    /**
     * Same count as getMediaCountByType, but the local transaction id is chosen here: when transId
     * is not "0" it is looked up through ChecklistDataHelper and the passed value is ignored; for
     * transId "0" the passed value is used. For example transId "0" with localTransactionID 7
     * queries with 7.
     */
    fun getMediaCountByFormAction(transId: String,ansID: String,questionId: String,localTransactionID: Int,fileType: String): Int {
        var counts = 0
        try {

            var localtransID = 0
            if (transId != "0") {
                localtransID = ChecklistDataHelper.getLocalTransactionId(transId)
            } else {
                localtransID = localTransactionID
            }

            counts = SessionHelper.getChecklistDatabase()!!.formAttachmentsDao()!!
                .getRecordCountByFileType(questionId, ansID,transId, fileType,localtransID)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(
                    SessionHelper.getAppContext()!!
                )!!
            )
        }
        return counts
    }

    /**
     * Sets the edited flag on the rows of the file through a single DAO update; failures are
     * logged only.
     */
    fun updateIsImageEditedStatus(fileName: String, isImageEdited: Boolean) {
        try {
            SessionHelper.getChecklistDatabase()!!.formAttachmentsDao()!!
                .updateEditStausByFileName(fileName, isImageEdited)

        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(
                    SessionHelper.getAppContext()!!
                )!!
            )
        }
    }

    /**
     * An empty fileName moves all Uploading rows to UploadPending in one DAO call. Otherwise only
     * this file's Uploading rows change, each one in both the column and the JSON "Status", and
     * the gallery refreshes afterwards when a Context is given. Unlike
     * UpdateStatusToUploadPending, no SharedPreferences are cleared here.
     */
    fun UpdateUploadStatus(context: Context?,fileName: String){
        try {
            Log.d(TAG,"Offline Attachments UpdateUploadStatus: fileName: "+fileName)
            if (fileName.isEmpty()) {
                SessionHelper.getChecklistDatabase()!!.formAttachmentsDao()!!
                    .updateUploadStaus(
                        AttachmentStatus.Uploading.toString(),
                        AttachmentStatus.UploadPending.toString()
                    )
            }
            else{
               val  sors = SessionHelper.getChecklistDatabase()!!.formAttachmentsDao()!!.getAttachmentsByFileNameAndUploadStatus(fileName,
                   AttachmentStatus.Uploading.toString())
                // The gallery refresh runs only when rows were changed, so a file that was not
                // Uploading causes no refresh, only a log line.
                if (sors.isNullOrEmpty().not())
                {
                    Log.d(TAG,"Offline Attachments UpdateUploadStatus: sorsSize: "+sors!!.size)
                    for (i in sors){
                        val dbFileDetails = AppConstants.JSONStringToMap(i.selected_details_json) as MutableMap

                        dbFileDetails["Status"] = AttachmentStatus.UploadPending.toString()
                        i.upload_status = AttachmentStatus.UploadPending.toString()
                        i.selected_details_json = AppConstants.MapToJSONString(dbFileDetails)
                        SessionHelper.getChecklistDatabase()!!.formAttachmentsDao()!!.updateAttachments(i)
                    }
                    if (context!=null)
                        AppConstants.refreshGalleryList(context)
                }
                else{
                    Log.d(TAG,"Offline Attachments UpdateUploadStatus: sorsSize: is null" )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(
                    SessionHelper.getAppContext()!!
                )!!
            )
        }

    }

    /**
     * The reverse move of UpdateUploadStatus: this file's UploadPending rows become Uploading in
     * the column and in the JSON "Status". upload_status_Int is set to 1, the same number
     * SaveAttachmentsDataNew gives an Uploading status, so ordering by that column stays
     * consistent.
     */
    fun updateUploadStatusByFileName(fileName: String) {
        try {
            Log.d(TAG,"SyncOffline Attachments UpdateUploadStatusByFileName: fileName: "+fileName)
            val sors = SessionHelper.getChecklistDatabase()!!.formAttachmentsDao()!!.getAttachmentsByFileNameAndUploadStatus(fileName, AttachmentStatus.UploadPending.toString())
            Log.d(TAG,"SyncOffline Attachments UpdateUploadStatusByFileName: attachmentListSiZe :${sors?.size}" )
            if (sors != null) {
                for (sor in sors){
                    val dbFileDetails = AppConstants.JSONStringToMap(sor.selected_details_json) as MutableMap

                    dbFileDetails["Status"] = AttachmentStatus.Uploading.toString()
                    sor.upload_status = AttachmentStatus.Uploading.toString()
                    sor.selected_details_json = AppConstants.MapToJSONString(dbFileDetails)
                    sor.upload_status_Int = 1
                    SessionHelper.getChecklistDatabase()!!.formAttachmentsDao()!!.updateAttachments(sor)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(
                    SessionHelper.getAppContext()!!
                )!!
            )
        }
    }

    /**
     * Returns this file's Uploading rows. The block locks on this object, so it never runs at the
     * same time as the other synchronized lookup, while all other methods here take no lock; there
     * is no try, so DAO failures reach the caller.
     */
    fun GetPendingFilesDetails(fileName: String): List<FormAttachments> {
        synchronized(this) {
            return SessionHelper.getChecklistDatabase()!!
                .formAttachmentsDao()!!
                .getAttachmentsByFileNameAndUploadStatus(
                    fileName,
                    AttachmentStatus.Uploading.toString()
                )
        }
    }

    /**
     * Prefers an Uploading row of the file and falls back to an UploadPending row when none
     * exists; null when neither exists or a query fails.
     */
    fun GetPendingFileDetails(fileName: String): FormAttachments? {
        var multipleAttachments: FormAttachments? = null
        try {
             multipleAttachments =
                SessionHelper.getChecklistDatabase()!!
                    .formAttachmentsDao()!!
                    .getSingleAttachmentByFileNameAndUploadStatus(
                        fileName,
                        AttachmentStatus.Uploading.toString()
                    )
                 if (multipleAttachments==null){
                  multipleAttachments =
                     SessionHelper.getChecklistDatabase()!!
                         .formAttachmentsDao()!!
                         .getSingleAttachmentByFileNameAndUploadStatus(
                             fileName,
                             AttachmentStatus.UploadPending.toString()
                         )
                 }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(
                    SessionHelper.getAppContext()!!
                )!!
            )
        }
        return multipleAttachments
    }

    /**
     * List form of the Uploading lookup, returning the Uploading rows for all given names in one
     * DAO call under the same lock as the single-name form.
     */
    fun GetPendingFilesDetails(fileName: List<String>): List<FormAttachments> {
        synchronized(this) {
            return SessionHelper.getChecklistDatabase()!!
                .formAttachmentsDao()!!
                .getMultipleAttachmentsByFileNameAndUploadStatus(
                    fileName,
                    AttachmentStatus.Uploading.toString()
                )
        }
    }

    /**
     * Returns the parsed details JSON of the first row stored under the file name, without any
     * status or transaction filter; empty map when no row exists or the read fails.
     */
    fun GetFileData(fileName: String): Map<Any, Any> {
        var itemdetails: Map<Any, Any> = HashMap<Any, Any>()
        try {
            var formAttachmentsList =
                SessionHelper.getChecklistDatabase()!!.formAttachmentsDao()!!
                    .getAttachmentsByFileName(fileName)
            if (formAttachmentsList.isNullOrEmpty().not() && formAttachmentsList!!.size > 0) {
                itemdetails = AppConstants.JSONStringToMap(formAttachmentsList.get(0).selected_details_json)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(
                    SessionHelper.getAppContext()!!
                )!!
            )
        }
        return itemdetails
    }

    /**
     * Inserts or updates one attachment row per SelectedData and writes the derived status back
     * into the item before serializing it into selected_details_json. A null or empty list does
     * nothing, and a failure stops the remaining items and is logged only, so earlier items stay
     * saved.
     */
    fun SaveAttachmentsDataNew(
        company: String?,
        serviceCenterKey: String?,
        questionCategoryId: String?,
        questionId: String?,
        attachments: ArrayList<SelectedData>?,
        isUploadClicked: Boolean
    ) {
        try {
            if (attachments.isNullOrEmpty().not() && attachments!!.size > 0) {
                Log.d("CDHelper", "Offline Attachments SaveAttachmentsDataNew: started")
                Log.d("CDHelper", "Offline Attachments SaveAttachmentsDataNew: isUploadClicked : $isUploadClicked")
                val gson = Gson()
                var status: String = ""
                for (i in attachments) {
                  // A non-empty previousFileName is used to find the row, so an item whose file
                  // was renamed still updates the row saved under its old name; otherwise fileName
                  // is the key.
                  val fName: String =  if (i.previousFileName.isNullOrEmpty().not()) i.previousFileName else  i.fileName
                    Log.d("CDHelper", "Offline Attachments SaveAttachmentsDataNew: filename: $fName" )
                    // With a saved transaction (id not "0") rows are matched by file name alone;
                    // for an unsaved one they are matched by file name and the transaction
                    // checksum, an empty string when none is set, so the same name in another
                    // unsaved form is not updated.
                    val formAttachmentsList =
                        if (CheckListTabsModel.getTransactionID() != "0"){
                            SessionHelper.getChecklistDatabase()!!
                                .formAttachmentsDao()!!
                                .getAttachmentsByFileName(
                                    fName.toString())
                        } else{
                            SessionHelper.getChecklistDatabase()!!
                                .formAttachmentsDao()!!
                                .getAttachmentsByFileNameAndChecksum(fName.toString(),CheckListTabsModel.getTransCheckSum()?:"")
                        }
                    // The destination path is built from the category and question folders and the
                    // item's current fileName, never previousFileName, so after a rename the
                    // stored path points at the new file.
                    val destinationFile =
                        File(
                            AppConstants.getFolderName(questionCategoryId, questionId),
                            i.fileName
                        )
                    Log.d("CDHelper", "Offline Attachments SaveAttachmentsDataNew: selectedData.getFileName(): " + i.fileName)
                    Log.d("CDHelper", "Offline Attachments SaveAttachmentsDataNew: destfile exist: " + destinationFile.exists())
                    status = i.status ?: ""
                    Log.d("CDHelper", "Offline Attachments SaveAttachmentsDataNew: before status: $status")
                    // Without an upload click the status is derived: a missing local file gives
                    // DownloadPending, a status of "false" with the file present gives Downloaded,
                    // and any other status is kept. The fileId check then overrides both, so a
                    // present file with status "false" and fileId "0" ends as UploadPending. With
                    // an upload click the item's own status is kept, or an empty string when it
                    // has none.
                    if (isUploadClicked.not()) {
                        if (destinationFile.exists().not()) status =
                            AttachmentStatus.DownloadPending.toString()
                        else if (status == false.toString())
                            status =
                                AttachmentStatus.Downloaded.toString()

                        // Files without a server fileId still need uploading
                        if (i.fileId.isNullOrEmpty() || i.fileId.equals("0", ignoreCase = true))
                            status = AttachmentStatus.UploadPending.toString()
                        Log.d("CDHelper", "Offline Attachments SaveAttachmentsDataNew: after status: $status")
                    }
                    Log.d("CDHelper", "Offline Attachments SaveAttachmentsDataNew list size : " + formAttachmentsList?.size)
                    // An existing row is updated in place from the item; only the first matching
                    // row changes when the lookup returns several.
                    if (formAttachmentsList.isNullOrEmpty().not() && formAttachmentsList!!.size > 0) { // Update
                        val entity = formAttachmentsList[0]
                        if ((isUploadClicked.not()) && entity.upload_status.equals(
                                AttachmentStatus.UploadPending.toString(),
                                ignoreCase = true
                            )
                        ) {
                            entity.isImageEdited = true
                        }
                        entity.fileID = i.fileId ?: "0"
                        // The row keeps fName, which is previousFileName when one is set, so later
                        // lookups by the old name still find it.
                        entity.filename = fName
                        // With staging upload on, the IDM flag is true only when fName equals the
                        // item's fileName ignoring case, meaning no different previous name was
                        // given. The same value is written into the item, so the later copy from
                        // the item into the row keeps it; with staging off, the row takes the
                        // item's own flag.
                        if (SessionHelper.IsEnableStagingUpload()) {
                            if (entity.filename.equals(i.fileName, ignoreCase = true)) {
                                entity.idmUploadStatus = true
                                i.isIDMUploadStatus = true
                            } else {
                                entity.idmUploadStatus = false
                                i.isIDMUploadStatus = false
                            }
                        }
                        entity.question_Category_Id = i.questionCategoryId
                        entity.question_id = i.questionId
                        entity.answere_id = i.ansId
                        entity.transaction_id = i.transactionId
                        entity.local_transaction_id = i.localTransactionId
                        entity.serviceCenterKey = serviceCenterKey
                        entity.checksum = i.checksum ?: ""
                        entity.caption = i.caption
                        entity.captionEdited = i.captionEdited
                        entity.latitude = ""
                        entity.longitude = ""
                        entity.capture_date = i.dateUploaded
                        entity.idmUploadStatus = i.isIDMUploadStatus
                        entity.file_type = i.type
                        entity.file_path = destinationFile.absolutePath
                        entity.thumbnailUrl = i.thumbnailUrl
                        // This must run before upload_status is overwritten below, because it
                        // reads the stored status: the row counts as edited when the item says so,
                        // or when, outside an upload click, the stored row was already
                        // UploadPending.
                        entity.isImageEdited = i.isImageEdited || (isUploadClicked.not() && entity.upload_status.equals(
                                AttachmentStatus.UploadPending.toString(),
                                ignoreCase = true
                            ))
                        entity.upload_status = status
                        // Maps the status text to the numeric column: Uploading 1, UploadPending
                        // 2, DownloadPending 3, Downloading 4, Uploaded 5. Any other status, such
                        // as Downloaded or an empty string, leaves upload_status_Int at the value
                        // already stored.
                        if (AttachmentStatus.Uploading.toString().equals(status, ignoreCase = true))
                            entity.upload_status_Int = 1
                        else if (AttachmentStatus.UploadPending.toString()
                                .equals(status, ignoreCase = true)
                        )
                            entity.upload_status_Int = 2
                        else if (AttachmentStatus.DownloadPending.toString()
                                .equals(status, ignoreCase = true)
                        )
                            entity.upload_status_Int = 3
                        else if (AttachmentStatus.Downloading.toString()
                                .equals(status, ignoreCase = true)
                        )
                            entity.upload_status_Int = 4
                        else if (AttachmentStatus.Uploaded.toString()
                                .equals(status, ignoreCase = true)
                        )
                            entity.upload_status_Int = 5
                        else if (AttachmentStatus.UploadPending.toString()
                                .equals(status, ignoreCase = true)
                        )
                            entity.upload_status_Int = 6
                        Log.d("CDHelper", "Offline Attachments SaveAttachmentsDataNew: status : $status, upload_status_Int : ${entity.upload_status_Int}")
                        // The status goes into the item before it is serialized, so the JSON
                        // "Status" matches the upload_status column.
                        i.status = status
                        // An IDM_PID already stored on the row is copied into the item, so
                        // serializing the item does not drop it from the JSON.
                        if (TextUtils.isEmpty(entity.idmPid).not())
                            i.setIDM_PID(entity.idmPid)
                        entity.updateStatus = "1"
                        // dateUploaded is parsed with the service date format; an empty or null
                        // date leaves the stored value unchanged.
                        if (i.dateUploaded != null && i.dateUploaded.isNotEmpty()){
                            entity.dateUploaded =
                                AppConstants.StringToLongDateTime(i.dateUploaded.toString(),AppConstants.serviceDateFormat)
                        }
                        entity.isSales = i.isSales
                        Log.d("CDHelper", entity.isSales.toString())
                        entity.selected_details_json = AppConstants.CustomObjectToJSONString(i)
                        // mainFileTitle is updated only for non-video items that carry a
                        // mainFileTitle, a title and a non-empty result from getMainFileTitle,
                        // which looks up the row stored under that mainFileTitle as a file name.
                        if(TextUtils.isEmpty(i.mainFileTitle).not() && !i.type.equals(AppConstants.FileTypes.videos.toString(), ignoreCase = true) &&
                            TextUtils.isEmpty(getMainFileTitle(i.mainFileTitle)).not() && TextUtils.isEmpty(i.title.toString()).not()) {
                            entity.mainFileTitle = i.title.toString()
                        }
                        SessionHelper.getChecklistDatabase()!!.formAttachmentsDao()!!
                            .updateAttachments(entity)
                    } else {// insert
                        // New row: unlike the update path, it is stored under the item's fileName
                        // and also gets employee, company, service order, segment and unit values,
                        // which the update path never writes.
                        val attachmentEntity = FormAttachments(0)
                        attachmentEntity.employee_no = i.employeeNo
                        attachmentEntity.question_Category_Id = i.questionCategoryId
                        attachmentEntity.question_id = i.questionId
                        attachmentEntity.answere_id = i.ansId
                        attachmentEntity.transaction_id = i.transactionId
                        attachmentEntity.local_transaction_id = i.localTransactionId
                        attachmentEntity.checksum = i.checksum ?: ""
                        attachmentEntity.caption = i.caption
                        attachmentEntity.latitude = ""
                        attachmentEntity.longitude = ""
                        attachmentEntity.idmUploadStatus = i.isIDMUploadStatus
                        attachmentEntity.serviceCenterKey = serviceCenterKey
                        attachmentEntity.company = company
                        attachmentEntity.serviceOrderNo = i.serviceOrderNumber
                        attachmentEntity.segmentNo = i.serviceOrderSegment
                        attachmentEntity.unitNo = i.unitNo.toString()
                        attachmentEntity.fileID = i.fileId ?: "0"
                        attachmentEntity.filename = i.fileName.toString()
                        attachmentEntity.file_type = i.type
                        attachmentEntity.file_path = destinationFile.absolutePath
                        Log.d("CDHelper", "Offline Attachments SaveAttachmentsDataNew: insert filepath: "+destinationFile.absolutePath)
                        if(!i.type.equals(AppConstants.FileTypes.videos.toString(),true) && TextUtils.isEmpty(i.title).not())
                        attachmentEntity.mainFileTitle = i.title
                        attachmentEntity.thumbnailUrl = i.thumbnailUrl.toString()
                        attachmentEntity.title = i.title.toString()
                        attachmentEntity.upload_status = status
                        attachmentEntity.updateStatus = "1"
                        attachmentEntity.isImageEdited = i.isImageEdited

                        attachmentEntity.idmPid = i.IDM_PID
                        // On insert with staging upload on, the IDM flag follows whether an
                        // IDM_PID is present, and it is mirrored into i before serialization.
                        if (SessionHelper.IsEnableStagingUpload()) {
                            if (!TextUtils.isEmpty(i.IDM_PID)) {
                                attachmentEntity.idmUploadStatus = true
                                i.setIDMUploadStatus(true)
                            } else {
                                attachmentEntity.idmUploadStatus = false
                                i.setIDMUploadStatus(false)
                            }
                        }
                        Log.d("CDHelper", attachmentEntity.isSales.toString())
                        // On insert both dateUploaded and previousDateUploaded get the parsed
                        // date; the update path sets only dateUploaded, so previousDateUploaded
                        // keeps the first value saved.
                        if (i.dateUploaded != null && i.dateUploaded!!.isNotEmpty())
                        {
                            attachmentEntity.dateUploaded = AppConstants.StringToLongDateTime(
                                i.dateUploaded.toString(),
                                AppConstants.serviceDateFormat
                            )
                            attachmentEntity.previousDateUploaded = AppConstants.StringToLongDateTime(
                                i.dateUploaded.toString(),
                                AppConstants.serviceDateFormat
                            )
                        }

                        // Status is set in the item before serializing, as on the update path; the
                        // assignments after serializing copy values from the item, so the JSON
                        // already holds them.
                        i.status = status
                        attachmentEntity.selected_details_json = AppConstants.CustomObjectToJSONString(i)
                        attachmentEntity.isSales = i.isSales
                        attachmentEntity.caption=i.caption
                        attachmentEntity.captionEdited=i.captionEdited
                        attachmentEntity.capture_date=i.dateUploaded
                        attachmentEntity.local_transaction_id=i.localTransactionId

                        SessionHelper.getChecklistDatabase()!!.formAttachmentsDao()!!
                            .insertAttachments(attachmentEntity)
                    }
                }
                Log.d("CDHelper", "Offline Attachments SaveAttachmentsDataNew: ended")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(
                    SessionHelper.getAppContext()!!
                )!!
            )
        }
    }

    /**
     * Returns the mainFileTitle of the first row stored under fileName, or an empty string when no
     * row exists or a step fails; a null fileName fails the cast, which is caught and gives an
     * empty string. The string template turns a null title into the text "null", which is not
     * empty.
     */
    fun  getMainFileTitle(fileName: String?): String {
       try {
           val formAttachmentsList =  SessionHelper.getChecklistDatabase()!!.formAttachmentsDao()!!.getAttachmentsByFileName(fileName as String)
           return if(formAttachmentsList.isNullOrEmpty().not()){
               "${formAttachmentsList!![0].mainFileTitle}"
           }else{
               ""
           }
       }
       catch (ex: Exception){
           ex.printStackTrace()
           EETLog.error(
               SessionHelper.getAppContext(),
               LogConstants.logDetails(ex, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()),
               AppConstants.EX,
               LogTraceConstants.getUtilityData(
                   SessionHelper.getAppContext()!!
               )!!
           )
       }
        return ""
    }

    /**
     * Writes IDM_PID and the IDM upload flag into every row of the file, in both the columns and
     * the JSON keys "IDM_PID" and "IDMUploadStatus", so GetIDM_PIDbyFileName and
     * GetIDMUploadStatusDbyFileName read the new values.
     */
    fun UpdateIDM_PIDnIDMUploadStatus(IDM_PID: String, fileName: String?, idmUploadStatus: Boolean) {
        try {
            val formAttachmentsList  =  SessionHelper.getChecklistDatabase()!!
                .formAttachmentsDao()!!
                .getAttachmentsByFileName(fileName!!)
            if (formAttachmentsList.isNullOrEmpty().not() && formAttachmentsList!!.size > 0) {
                for (i in formAttachmentsList) {
                    val item = AppConstants.JSONStringToMap(i.selected_details_json) as MutableMap
                    item["IDM_PID"] = IDM_PID
                    item["IDMUploadStatus"] = idmUploadStatus
                    i.idmPid = IDM_PID
                    i.idmUploadStatus = idmUploadStatus
                    i.selected_details_json = AppConstants.MapToJSONString(item)
                    SessionHelper.getChecklistDatabase()!!.formAttachmentsDao()!!.updateAttachments(i)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(
                    SessionHelper.getAppContext()!!
                )!!
            )
        }
    }

    /**
     * Records a finished upload on the first row of the file: the server fileId, the IDM_PID and
     * status Uploaded go into both the columns and the JSON. upload_status_Int is not changed
     * here.
     */
    fun UpdateFileId(fileName: String, fileId: String, IDM_PID: String) {
        try {
            val formAttachmentsList  =  SessionHelper.getChecklistDatabase()!!
                .formAttachmentsDao()!!
                .getAttachmentsByFileName(fileName)
            if (formAttachmentsList.isNullOrEmpty().not() && formAttachmentsList!!.size > 0) {
                val i = formAttachmentsList[0]
                i.fileID = fileId
                val item = AppConstants.JSONStringToMap(formAttachmentsList.get(0).selected_details_json) as MutableMap
                item["FileId"] = fileId
                item["Status"] = AttachmentStatus.Uploaded.toString()
                item["IDM_PID"] = IDM_PID
                i.idmPid = IDM_PID
                i.fileID = fileId
                i.upload_status = AttachmentStatus.Uploaded.toString()
                i.selected_details_json = AppConstants.MapToJSONString(item)
                SessionHelper.getChecklistDatabase()!!.formAttachmentsDao()!!.updateAttachments(i)
                Log.d("SampleFile", "UpdateFileId: $fileId")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(
                    SessionHelper.getAppContext()!!
                )!!
            )
        }
    }

    /**
     * Despite the name, returns the parsed JSON of rows in whatever Status is passed, for one
     * transaction, in the order of the DAO query named for descending date; empty list when none
     * or on failure.
     */
    fun GetFilesOfStatusUploading(
        Status: String, transId: String
    ): ArrayList<Map<Any, Any>> {
        var filesListMap = ArrayList<Map<Any, Any>>()
        try {
            val formAttachmentsList =
                SessionHelper.getChecklistDatabase()!!.formAttachmentsDao()!!
                    .getAttachmentsByUploadStatusDescDate(Status, transId)
            if (formAttachmentsList.isNullOrEmpty().not() && formAttachmentsList.size > 0) {
                filesListMap = ArrayList<Map<Any, Any>>()
                for (i in formAttachmentsList) {
                    filesListMap.add(AppConstants.JSONStringToMap(i.selected_details_json))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(
                    SessionHelper.getAppContext()!!
                )!!
            )
        }
        return filesListMap
    }

    /**
     * Puts the first row of the file back into Uploading for a retry and clears its edited flag.
     * previousFileName is blanked in the stored JSON because SaveAttachmentsDataNew prefers a
     * non-empty previousFileName over fileName when finding the row.
     */
    fun UpdateRetryStatusToUploading(fileName: String?) {
        try {
            val formAttachmentsList  =  SessionHelper.getChecklistDatabase()!!
                .formAttachmentsDao()!!
                .getAttachmentsByFileName(fileName!!)
            if (formAttachmentsList.isNullOrEmpty().not() && formAttachmentsList!!.size > 0) {
                val i = formAttachmentsList[0]
                val item = AppConstants.JSONStringToMap(i.selected_details_json) as MutableMap
                item["Status"] = AttachmentStatus.Uploading.toString()
                item["previousFileName"] = ""
                i.upload_status = AttachmentStatus.Uploading.toString()
                i.isImageEdited = false
                i.selected_details_json = AppConstants.MapToJSONString(item)
                SessionHelper.getChecklistDatabase()!!.formAttachmentsDao()!!.updateAttachments(i)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(ex, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(
                    SessionHelper.getAppContext()!!
                )!!
            )
        }
    }

    /**
     * Shows the first upload progress notification for a transaction. Uploaded rows count as done,
     * the uploading names from SharedPreferences count as the total, and pending is total minus
     * done; nothing is shown when pending is zero or less.
     */
    fun showAttachmentsInitialNotification(context: Context, transactionId: String, isEnableNotification: Boolean){
        val attachments = GetFilesOfStatusUploading(AttachmentStatus.Uploaded.toString(), transactionId)
        var downloadedAttachmentsCount = 0
        if (attachments.isNullOrEmpty().not()) {
            downloadedAttachmentsCount = attachments.size
        }
        // A null list from getUploadingFileNames throws here; the method has no try, so this and a
        // non-numeric transactionId reach the caller.
        val pendingAttachments = AppConstants.getUploadingFileNames(context,transactionId)!!
        val totalAttachmentsCount = pendingAttachments.size
        val pendingAttachmentsCount = totalAttachmentsCount - downloadedAttachmentsCount
        // The guard also prevents division by zero: with a total of 0, pending is 0 minus done,
        // never above 0.
        if (pendingAttachmentsCount > 0) {
            // Integer division, so a total of 3 with 1 done gives 100 / 3 = 33 per file and 33
            // percent complete, with 2 files reported pending.
            val initialPercentage = 100 / totalAttachmentsCount
            val completedPercentage = initialPercentage * downloadedAttachmentsCount
            AppConstants.showUploadingNotification(
                LocalizationDataManager.getInstance()?.getValueByResourceCode("DocumentUploadStartedNotificationTitle") + " " + transactionId,
                "Total files to be Uploaded: " + pendingAttachmentsCount,
                context,
                transactionId.toInt(),
                isEnableNotification,
                completedPercentage
            )
        }
    }
}
