/*
 * Uploads attachment files for a checklist transaction on the IntentService worker thread, one
 * intent at a time. onHandleIntent picks a route from the extras. A named file goes straight to
 * startFileUpload. A lone item marked Downloading is handed to FileDownloadPool. Any other list of
 * items is copied, recorded and chunked by UploadAnyFile, which then calls startFileUpload.
 * startFileUpload either starts FileChunkSavePoolMulti at once when an item is flagged submitted,
 * or first saves common upload data through APIManager. The shared CheckListTabsModel object
 * supplies the transaction ID behind every notification and the stored list of uploading file
 * names.
 */
package com.ralnono.eforms.module.document_management.Service

import android.app.IntentService
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.os.Parcelable
import android.text.TextUtils
import android.text.format.Formatter
import android.util.Log
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.module.document_management.adapter.SelectedData
import com.ralnono.eforms.module.document_management.helper.CDHelper
import com.ralnono.eforms.module.document_management.helper.VideoSlimmer.VideoSlimmer
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.api.APIManager
import com.ralnono.eforms.repository.db.LocalizationDataManager
import com.google.gson.Gson
import java.io.File
import java.net.HttpURLConnection
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import org.greenrobot.eventbus.EventBus

/**
 * An [IntentService] subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 *
 */
class FileUploadService : IntentService("YourIntentService") {

    val TAG: String = FileUploadService::class.java.simpleName

    /**
     * Set at the start of each onHandleIntent; afterCompress reads it, so calling that method
     * before any intent is handled throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    /**
     * Filled from the "Modelcode" extra on the list route and used by UploadAnyFile as the first
     * part of a generated file name.
     */
    var ModelCode = ""
    var finalselectedImages: ArrayList<SelectedData>? = null
    /**
     * Only overwritten when an intent carries a "SelectedData" extra, so it can still hold the
     * item from an earlier intent handled by this same service instance.
     */
    private var selectedData: SelectedData? = null
    private var strUploadingFileName: String = ""
    private var videoCounter: Int = 0

    /**
     * Refers to the CheckListTabsModel object itself, so every method here and the companion work
     * on the same transaction state.
     */
    var checkListTabsModel: CheckListTabsModel = CheckListTabsModel

    override fun onCreate() {
        super.onCreate()
    }

    override fun onStart(intent: Intent?, startId: Int) {
        super.onStart(intent, startId)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return super.onStartCommand(intent, flags, startId)
    }

    public override fun onDestroy() {
        Log.d(TAG, "FileUploadIntentService :Destroyed:")
        super.onDestroy()
    }

    override fun onBind(intent: Intent): IBinder? {
        return super.onBind(intent)
    }


    /**
     * The single-file route needs both FileName and FileType; otherwise the list route reads
     * "Modelcode" and "finalselectedImages" from the same bundle.
     */
    override fun onHandleIntent(intent: Intent?) {
        val context: Context = this
        this.context = context
        val strChunksInfo = intent!!.getStringExtra("fileChunkData")
        val gson = Gson()
        val alchunksinfo = gson.fromJson<ArrayList<HashMap<Any, Any>>>(
                strChunksInfo,
                ArrayList<HashMap<Any, Any>>().javaClass
        )
        Log.d(TAG, "ChunkData print:$alchunksinfo")
        // Runs before any branch, so the transaction ID is recorded even when the intent ends in
        // the download shortcut.
        AppConstants.serviceTransactionIDList.add(checkListTabsModel.transactionID.toString())
        val strFileName = intent.getStringExtra("FileName")
        val strFileType = intent.getStringExtra("FileType")
        val bundle = intent.extras
        // intent.extras is force-unwrapped, so an intent without extras throws here.
        if (bundle!!.containsKey("SelectedData")) {
            this.selectedData = bundle.getParcelable<Parcelable>("SelectedData") as SelectedData
        }

        // TextUtils.isEmpty treats null as empty, so a missing FileName or FileType extra sends
        // the intent to the list route.
        if (!TextUtils.isEmpty(strFileName) && !TextUtils.isEmpty(strFileType)) {
            // The transaction ID must parse as an Int; a non-numeric value throws
            // NumberFormatException here, outside any try.
            AppConstants.cancelNotification(context, Integer.parseInt(checkListTabsModel.transactionID!!.toString()))
            val alSelectedFiles = ArrayList<SelectedData>()
            // This route needs selectedData; it comes from this intent or is left over from an
            // earlier one.
            alSelectedFiles.add(selectedData!!)
            // Storing the names makes them the total that showInitialNotification counts against.
            AppConstants.storeUploadingFileNames(alSelectedFiles, context)
            val theContext = this.context
            startFileUpload(theContext, strFileName!!, alSelectedFiles)
        } else {
            val strModelCode = intent.getStringExtra("Modelcode")
            ModelCode = strModelCode!!
            finalselectedImages = bundle.getParcelableArrayList("finalselectedImages")
            if (finalselectedImages != null) {
                if (finalselectedImages!!.size > 0) {
                    // The download shortcut applies only when the list holds exactly one item
                    // whose status is Downloading; it returns before the notification is cancelled
                    // or names are stored.
                    if (finalselectedImages!!.size == 1) {
                        if (finalselectedImages!![0].status.equals(AppConstants.AttachmentStatus.Downloading.toString())) {
                            FileDownloadPool.downloadLocalFile(this.context, finalselectedImages!![0], checkListTabsModel)
                            return
                        }
                    }
                    AppConstants.cancelNotification(this.context, Integer.parseInt(checkListTabsModel.transactionID!!.toString()))
                    AppConstants.storeUploadingFileNames(finalselectedImages, this.context)
                    // Chunks are looked up by the selectedData file name, not by the list items,
                    // so an earlier chunking of that file decides the route for the whole list.
                    var chunksinfo: ArrayList<Map<Any, Any>>? = null
                    if (this.selectedData != null) {
                        if (this.selectedData!!.fileName != null) {
                            chunksinfo = CDHelper.GetFileChunks(this.selectedData!!.fileName)
                        }
                    }
                    // No stored chunks means the files have not been prepared yet, so
                    // UploadAnyFile copies and chunks them before it calls startFileUpload itself.
                    if (chunksinfo == null || chunksinfo.size <= 0) {
                        UploadAnyFile(this.context, finalselectedImages!!)
                    } else {
                        // Passing a non-empty name makes startFileUpload load only that file and
                        // leave bdeCheck false, so the common-data path is taken.
                        startFileUpload(context, selectedData!!.fileName, finalselectedImages!!)
                    }
                }
            }
        }
    }

    /**
     * An empty fileName means "all of finalselectedImages"; a non-empty one limits the pending
     * lookup to that single name. Nothing is sent when CDHelper returns no pending details.
     */
    fun startFileUpload(context: Context, fileName: String, finalselectedImages: ArrayList<SelectedData>) {
        try {
            // With no network in app mode, or when not in mobile view, the upload process is
            // stopped for the transaction and nothing is sent.
            if (!AppConstants.haveNetworkConnectionAppMode(context) || !SessionHelper.IsMobileView()) {
                AppConstants.stopDocumnetUploadingProcess(context, false, Integer.parseInt(checkListTabsModel.transactionID!!.toString()), checkListTabsModel.isEnableNotification)
                return
            }

            var bdeCheck = false;
            val strFileNameCollection = ArrayList<String>()
            // Example: for three items where only the second has submited == 1, all three names
            // are collected and bdeCheck becomes true, so the whole batch takes the direct pool
            // path.
            if (fileName.isEmpty()) {
                for (i in finalselectedImages.indices) {
                    if (finalselectedImages[i].submited == 1) {
                        bdeCheck = true;
                    }
                    strFileNameCollection.add(finalselectedImages[i].fileName)
                }
            } else {
                strFileNameCollection.add(fileName)
            }

            val files = CDHelper.GetPendingFilesDetails(strFileNameCollection)
            Log.d(TAG, "DirectUpload: $bdeCheck")
            Log.d(TAG, "FileUpload: files" + files.size)

            if (!files.isNullOrEmpty()) {
                Log.d(TAG, "Fileupload : " + files.size)
                // The direct path skips saveFileUploadCommonDataForDocumentLib and passes 1 as the
                // pool's third argument, where the other path passes 0.
                if (bdeCheck) {
                    CDHelper.showAttachmentsInitialNotification(this, checkListTabsModel.transactionID
                            ?: "0", checkListTabsModel.isEnableNotification)
                    val fileChunkSavePoolMulti = FileChunkSavePoolMulti(context, files, 1, checkListTabsModel)
                    fileChunkSavePoolMulti.run(object : ICallBackHelper {
                        override fun callBack(oResult: Any?) {
                            val result = oResult as HashMap<String, Any>
                            // On this path the callback acts only when FileUploaded is true, so an
                            // ErrMsg that arrives with FileUploaded false or missing is ignored.
                            if (result.containsKey("FileUploaded") && result["FileUploaded"] as Boolean) {
                                if (result.containsKey("FileUploaded")) {
                                    val fileUploaded = result["FileUploaded"] as Boolean
                                    if (fileUploaded) {
                                        Log.d(TAG, "Fileuploaded2 : +++++++++")
                                    }
                                }
                                // onNotice runs once the pool reports an error text or that all
                                // chunks are uploaded. Its flag is true only when notifications
                                // are enabled and RespCode is present and not 503; for example,
                                // RespCode 503 still triggers onNotice, but with false.
                                if ((result.containsKey("ErrMsg") && result["ErrMsg"].toString().isNotEmpty()) || (result.containsKey("isAllChunkUploaded") && result["isAllChunkUploaded"] as Boolean)) {
                                    AppConstants.onNotice(context, checkListTabsModel?.transactionID
                                            ?: "", (checkListTabsModel?.isEnableNotification
                                            ?: true) && (result.containsKey("RespCode") && (result["RespCode"]) as Int != HttpURLConnection.HTTP_UNAVAILABLE))
                                    Log.d(TAG, "Fileupload: " + result["ErrMsg"])
                                }
                            }
                        }
                    })
                } else {
                    Log.d(TAG, "Fileupload : $files")
                    //creation of callback
                    APIManager.saveFileUploadCommonDataForDocumentLib(context,
                        ChecklistConstants.getCommonUploadDataReq(files[0].transaction_id!!, files, checkListTabsModel),
                        checkListTabsModel, object : ICallBackHelper {
                            override fun callBack(oResult: Any?) {
                                Log.d(TAG, "Fileupload : saveFileUploadCommonDataForDocumentLib callback")
                                val result = oResult as HashMap<String, Any?>
                                // The chunk pool starts only after the common data is saved with
                                // Status true; on false this callback does nothing more.
                                if (result["Status"] as Boolean) {
                                    CDHelper.showAttachmentsInitialNotification(this@FileUploadService, checkListTabsModel?.transactionID
                                            ?: "0", checkListTabsModel?.isEnableNotification ?: true)
                                    val fileChunkSavePoolMulti = checkListTabsModel?.let { FileChunkSavePoolMulti(context, files, 0, it) }
                                    fileChunkSavePoolMulti?.run(object : ICallBackHelper {
                                        override fun callBack(oResult: Any?) {
                                            val result = oResult as HashMap<String, Any>
                                            // Unlike the direct path, an ErrMsg or
                                            // isAllChunkUploaded result triggers onNotice here
                                            // whether or not FileUploaded was set.
                                            if (result.containsKey("FileUploaded")) {
                                                val fileUploaded = result["FileUploaded"] as Boolean
                                                if (fileUploaded) {
                                                    Log.d(TAG, "Fileuploaded2 : +++++++++")
                                                }
                                            }
                                            if ((result.containsKey("ErrMsg") && result["ErrMsg"].toString().isNotEmpty()) || (result.containsKey("isAllChunkUploaded") && result["isAllChunkUploaded"] as Boolean)) {
                                                AppConstants.onNotice(context, checkListTabsModel?.transactionID
                                                        ?: "", (checkListTabsModel?.isEnableNotification
                                                        ?: true) && (result.containsKey("RespCode") && (result["RespCode"]) as Int != HttpURLConnection.HTTP_UNAVAILABLE))
                                                Log.d(TAG, "Fileupload: " + result["ErrMsg"])
                                            }
                                        }
                                    })
                                }
                            }
                        })
                }
            }
        } catch (e: Exception) {
            // An exception in the preparation steps, including the transaction ID parse, is
            // printed and sent to EETLog at high severity, so the service goes on instead of
            // crashing.
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.getEX(), LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }

    }


    /**
     * Copies each item's source file to an app path under a generated name and updates the item to
     * point at the copy. It saves the attachment records, then splits each copied file into stored
     * chunks. An item whose source file does not exist is not added, so it is neither saved nor
     * chunked.
     */
    private fun UploadAnyFile(context: Context, finalselectedOthers: ArrayList<SelectedData>) {
        var ctrUploadingFiles = 0
        var errorMessage = ""
        var selectedDataArrayList: ArrayList<SelectedData> = ArrayList<SelectedData>()
        for (sd in finalselectedOthers) {
            val fileType = sd.type

            try {
                if (!AppConstants.haveNetworkConnectionAppMode(context) || !SessionHelper.IsMobileView()) {
                    AppConstants.stopDocumnetUploadingProcess(context, false, Integer.parseInt(checkListTabsModel.transactionID!!.toString()), checkListTabsModel.isEnableNotification)
                    errorMessage = ""
                }
                val currentTime: Date

                    currentTime = AppConstants.GetCurrentUTCTime()
                    var fileName = sd.fileName.toString()
                    // Only items of type Images get a ".jpg" extension; other types keep whatever
                    // extension their name already has.
                    val fileExt = if (fileType.equals(AppConstants.FileTypes.Images.toString())) ".jpg" else ""
                    // Items with a non-null fileId other than "0" get a new name of the form
                    // ModelCode_employeeCode_ddMMyyyy_HHmmssSSS plus the extension, made valid by
                    // ValidFileName.
                    if (sd.fileId != null && sd.fileId.toString() != "0") {
                        fileName = AppConstants.ValidFileName(AppConstants.ParseNullEmptyString(ModelCode) + "_" + checkListTabsModel.employeeCode + "_" + AppConstants.FormatDateTimeVariable(currentTime, "ddMMyyyy_HHmmssSSS")) + fileExt
                    }
                    val multipartFileName: String?
                    multipartFileName = if (!TextUtils.isEmpty(sd.title)) {
                        // A title is prefixed to the name; for example, title "Front" and name
                        // "a.png" give "Front_a.png" before it is validated.
                        AppConstants.ValidFileName(sd.title + "_" + fileName)
                    } else {
                        AppConstants.ValidFileName(fileName)
                    }
                    // The destination folder depends on the item's service order number and
                    // segment as well as the final name.
                    val destPath = AppConstants.GetImageFilePath(context, multipartFileName!!, sd.serviceOrderNumber, sd.serviceOrderSegment)
                    val destFile = File(destPath)
                    val sourceFile = File(sd.thumbnailUrl)
                    if (sourceFile.exists()) {
                        // When the source already sits at the destination, no copy is made, but
                        // the item's fields are still rewritten below.
                        if (!sourceFile.absolutePath.equals(destFile.absolutePath)) {
                            AppConstants.CopyFile(sourceFile, destFile)
                            // Edited images are temporary copies and are removed once copied
                            if (sourceFile.absolutePath.contains(File(getExternalFilesDir(null)!!.absolutePath + "/" + AppConstants.internalEditedImageDirectory + "/eetEditedImages").absolutePath)) {
                                sourceFile.delete()
                            }
                        }
                        // previousFileName keeps the name before the rename, because fileName is
                        // replaced by the multipart name from here on.
                        sd.previousFileName = sd.fileName
                        sd.fileName = multipartFileName
                        sd.filePath = destPath
                        sd.thumbnailUrl = destPath
                        sd.isImageEdited = false
                        // The capture date comes from the file's creation time when AppConstants
                        // can read it; otherwise it falls back to the same UTC time used for
                        // dateUploaded.
                        sd.capturedDate = if (!AppConstants.getCreatedDateTime(sd.filePath).isNullOrEmpty()) AppConstants.getCreatedDateTime(sd.filePath) else AppConstants.FormatDateTime(currentTime);
                        sd.dateUploaded = AppConstants.FormatDateTime(currentTime)
                        System.out.print("dates---" + sd.capturedDate + " " + sd.dateUploaded)
                        // Network state is checked again per item, so items in one batch can end
                        // up Uploading or UploadPending depending on when they were handled.
                        if (AppConstants.haveNetworkConnectionAppMode(context)) {
                            sd.status = AppConstants.AttachmentStatus.Uploading.toString()
                        } else {
                            sd.status = AppConstants.AttachmentStatus.UploadPending.toString()
                        }
                        selectedDataArrayList.add(sd)
                    }

                    if (selectedDataArrayList.size > 0) {
                        if (!AppConstants.haveNetworkConnectionAppMode(context) || !SessionHelper.IsMobileView()) {
                            AppConstants.stopDocumnetUploadingProcess(context, false, Integer.parseInt(checkListTabsModel.transactionID!!.toString()), checkListTabsModel.isEnableNotification)
                            errorMessage = ""
                        }
                        // The whole list gathered so far is saved on every pass, using the current
                        // item's service order, so earlier items are saved again on later passes.
                        CDHelper.SaveAttachmentsDataNew(checkListTabsModel.company, checkListTabsModel.serviceCenterKey, sd.serviceOrderNumber, sd.serviceOrderSegment, selectedDataArrayList, true)
                    }

            } catch (ex: Exception) {
                EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.getEX(), LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
                // Each error is logged; the message after the loop names the last one.
                errorMessage = ex.message.toString()
            }
        }
        var listChunk = mutableListOf<String>()
        for (sd in selectedDataArrayList) {
            // Chunking runs after the copy loop, so only items whose copy step succeeded are
            // chunked, and chunks are stored under the new fileName.
            val fileChunksOfPrimaryFile = ChecklistConstants.fileToChunksNew(context, sd) as ArrayList<Map<Any, Any>>
            Log.d(TAG, "FileUpload UploadAnyFile: fileChunksSize: ${fileChunksOfPrimaryFile.size}");
            if (fileChunksOfPrimaryFile.size > 0) {
                CDHelper.SaveFileChunks(sd.fileName, fileChunksOfPrimaryFile)
                listChunk.add(sd.fileName)
                ctrUploadingFiles++

            } else {
                // A file that yields no chunks is marked failed in the database and is not
                // counted, so it never reaches startFileUpload.
                APIManager.failUpdateinDb(context, sd.fileName!!, sd.transactionId!!)
            }
        }
        Log.d(TAG, "FileUpload : ${ctrUploadingFiles}");
        // The empty name makes startFileUpload look up every item of the list and evaluate the
        // submited flag across all of them.
        if (ctrUploadingFiles > 0) {
            startFileUpload(context, "", selectedDataArrayList)
        }
        // The collected error is only logged; it does not stop the uploads that were already
        // started above.
        if (errorMessage != null && errorMessage != "") {
            val msg = "UploadImages API Failed," + AppConstants.convertBDEMessage(context, errorMessage)
            Log.e(TAG, msg)
        }

    }

    /**
     * Continues the upload of a compressed or unchanged video. Without network or mobile view it
     * deletes file_data and stops the process. Otherwise it reruns UploadAnyFile over the whole
     * list only while the database status for the item is still Uploading.
     */
    fun afterCompress(file_data: File, selectedData: SelectedData, finalselectedOthers: ArrayList<SelectedData>) {
        try {
            if (!AppConstants.haveNetworkConnectionAppMode(context) || !SessionHelper.IsMobileView()) {
                if (file_data.exists()) {
                    file_data.delete();
                }
                AppConstants.stopDocumnetUploadingProcess(context, false, Integer.parseInt(checkListTabsModel.transactionID!!.toString()), checkListTabsModel.isEnableNotification)
                return
            }
            // When no record is found for the item, nothing happens and file_data is kept on disk.
            val dictionary = CDHelper.GetDetailsByFileName(selectedData.fileName, selectedData.transactionId)
            if (dictionary != null) {
                val status = dictionary["Status"].toString()
                if (status.equals(AppConstants.AttachmentStatus.Uploading.toString(), ignoreCase = true)) {
                    if (file_data.exists()) {
                        // Pointing thumbnailUrl at file_data makes UploadAnyFile copy it as the
                        // item's source file.
                        selectedData.thumbnailUrl = file_data.absolutePath
                        selectedData.fileName = file_data.name
                        UploadAnyFile(context, finalselectedOthers)
                    }
                } else {
                    // Any status other than Uploading means the upload no longer applies, so the
                    // prepared file is deleted.
                    if (file_data.exists()) {
                        file_data.delete()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.getEX(), LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }


    /**
     * When needCompression is false, the input file goes to afterCompress as it is; otherwise
     * afterCompress runs only after VideoSlimmer reports success.
     */
    private fun compressVideoSubCall(selectedData: SelectedData, selectedDataArrayList: ArrayList<SelectedData>, needCompression: Boolean, inputFile: File, outputFile: File) {
        if (needCompression) {
            VideoSlimmer.convertVideo(inputFile.absolutePath, outputFile.absolutePath, 500, 660, 2160000, object : VideoSlimmer.ProgressListener {
                override fun onStart() {
                    Log.d(EventBus.TAG, "convertVideo: Compression Started")
                }

                // A false result ends the flow here, so afterCompress is not called and the item
                // is not uploaded.
                override fun onFinish(result: Boolean) {
                    if (result) {
                        Log.d(EventBus.TAG, "convertVideo: Compression Finish")
                        // The sizes are formatted with the application context so they read in
                        // human units such as KB or MB.
                        Log.d(EventBus.TAG, "convertVideo:  INPUT FILE SIZE " + Formatter.formatFileSize(application, inputFile.length()) + "  OUTPUT FILE SIZE " + Formatter.formatFileSize(application, outputFile.length()))
                        afterCompress(outputFile, selectedData, selectedDataArrayList)
                    }
                }

                override fun onProgress(percent: Float) {

                }
            });
        } else {
            afterCompress(inputFile, selectedData, selectedDataArrayList)
        }
    }

    companion object {
        /**
         * Shows the uploading notification with a count of the files still to go and a progress
         * value. The total is the number of stored uploading names for the transaction, and the
         * done count is the number of files recorded as Uploaded.
         */
        fun showInitialNotification(context: Context, checkListTabsModel: CheckListTabsModel) {
            // The status passed is Uploaded, so the list holds files already uploaded, despite the
            // method name.
            val list = CDHelper.GetFilesOfStatusUploading(AppConstants.AttachmentStatus.Uploaded.toString(), checkListTabsModel.transactionID!!)
            var ctrFileUploaded = 0
            if (!list.isNullOrEmpty()) {
                ctrFileUploaded = list.size
            }
            val alFileNamesAll = AppConstants.getUploadingFileNames(context, checkListTabsModel.transactionID!!, )
            val totalFiles = alFileNamesAll!!.size
            // Example: 3 stored names and 1 uploaded file leave 2 to upload.
            var fileToBeUpload = totalFiles - ctrFileUploaded
            // Progress uses integer math in this order: 3 names and 1 uploaded give 100/3 = 33,
            // times 1, which is 33; 7 names and 6 uploaded give 14 * 6 = 84.
            if (fileToBeUpload != 0) {
                AppConstants.showUploadingNotification("${LocalizationDataManager.instance?.getValueByResourceCode("DocumentUploadStartedNotificationTitle")} ${checkListTabsModel.transactionID!!}", "Total files to be Uploaded: " + fileToBeUpload, context, Integer.parseInt(checkListTabsModel.transactionID!!), checkListTabsModel.isEnableNotification, 100/totalFiles*ctrFileUploaded)
            }
        }

    }

}
