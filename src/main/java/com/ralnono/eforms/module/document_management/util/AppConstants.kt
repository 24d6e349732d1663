package com.ralnono.eforms.module.document_management.util

import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.app.NotificationCompat
import androidx.exifinterface.media.ExifInterface
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.commonmobilelib.app_manager.GlobalVariables
import com.ralnono.eforms.module.document_management.adapter.SelectedData
import java.io.File
import java.io.FileOutputStream
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.text.format.DateFormat
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast
import com.ralnono.eforms.R
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.database.model.FormAttachments
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.module.document_management.adapter.GallaryDataObject
import com.ralnono.eforms.module.document_management.view.annotations.helper.DataType
import com.ralnono.eforms.preferences.LanguagePreference
import java.util.LinkedList
import com.ralnono.eforms.module.document_management.Service.FileUploadService
import com.ralnono.eforms.module.document_management.helper.CDHelper
import com.ralnono.eforms.module.document_management.view.fragment.ImageGallery
import com.ralnono.eforms.module.document_management.viewmodel.fragment.DocumentGalleryViewModel

/**
 * Constants and helpers of the eForms module and its document management: the source name of its
 * log entries, file types and attachment states, and the shared helpers of the form and the media
 * screens.
 */
object AppConstants {
    /** The source that error log entries of the module name. */
    const val EX = "Exception"
    const val ex = EX

    @JvmStatic
    fun getEX(): String = EX

    /** The log folder of the app, where the log entries go. */
    @JvmStatic
    val logsDirectory: String
        get() = GlobalVariables.LOG_DIR ?: ""

    /** The tabs of the document manager; the names are the file types stored with attachments. */
    enum class FileTypes { Images, videos, others }

    /** Where an attachment stands between this device and the server. */
    enum class AttachmentStatus { UploadPending, Uploading, Uploaded, DownloadPending, Downloading, Downloaded }

    /** The culture of dates shown in the galleries (1 English, 2 French, 4 Japanese). */
    var CULTURE_ID = ChecklistConstants.CULTURE_EN

    // Keys of the picker and upload limits in the eForms settings
    const val maxImageUpload = "MaxImageUpload"
    const val maxVideoUpload = "MaxVideoUpload"
    const val maxImageSelection = "MaxImageSelection"
    const val maxVideoSelection = "MaxVideoSelection"
    const val maxDocumentSelection = "MaxDocumentSelection"
    /** Sizes are in MB, the video time in seconds. */
    const val maxSizeOfImage = "MaxSizeOfImage"
    const val maxSizeOfVideo = "MaxSizeOfVideo"
    const val maxSizeOfDocument = "MaxSizeOfDocument"
    const val maxTimeForVideo = "MaxTimeForVideo"

    // Keys of the comma-separated lists of supported file extensions in the eForms settings
    const val IMAGE_FILE_TYPES = "ImageFileTypes"
    const val VIDEO_FILE_TYPES = "VideoFileTypes"
    const val DOCUMENT_FILE_TYPES = "DocumentFileTypes"

    const val serviceDateFormat = "yyyy-MM-dd'T'HH:mm:ss"
    const val displayDateTimeFormat = "dd-MMM-yyyy HH:mm"
    const val displayTimeFormat1224 = "hh:mm a"

    @JvmStatic
    fun getServiceDateFormat(): String = serviceDateFormat

    /** Under the app's external files folder; {SO} and {SOS} are the service order and segment. */
    const val internalImageDirectory = "eServiceTech/{SO}/{SOS}/Images"
    const val internalEditedImageDirectory = "eServiceTech/Edited"

    // Intent extras of the checklist screens
    const val CHECKLIST_NAME_KEY = "ChecklistName"
    const val CHECKLIST_UOM_KEY = "ChecklistUOM"
    const val WORKORDER_NUMBER = "WorkOrderNumber"
    const val MACHINE_NAME = "MachineName"
    const val SERIAL_NUMBER = "SerialNumber"
    const val RELEASE_STATUS = "ReleaseStatus"
    const val SMR = "SMR"
    const val IS_TRANSACTION_EDITABLE = "IsTransactionEditable"

    /** Local broadcast that makes the document manager reload its current tab. */
    const val REFRESH_LIST_ACTION = "com.ralnono.eforms.REFRESH_LIST"

    /** Bytes of one chunk of a document upload. */
    const val documentFileChunkSize = 1000000

    @JvmStatic
    fun getDocumentFileChunkSize(): Int = documentFileChunkSize

    /** Transactions whose attachments the upload service has taken on in this process. */
    val serviceTransactionIDList = ArrayList<String>()

    /** Number of tabs of the document manager. */
    var tabSize = 0

    /** Set when a capture added both a video and an image, so that both tabs reload. */
    var videoandImage = false
        @JvmName("videoandImageTo") set

    fun setVideoandImage(value: Boolean) {
        videoandImage = value
    }

    private const val UPLOADING_FILE_NAMES = "UploadingFileNames"
    private const val FAILED_FILE_NAMES = "FailedFileNames"
    private const val SUCCESS_FILE_NAMES = "SuccessFileNames"
    private const val UPLOAD_CHANNEL_ID = "DocumentUpload"

    /** Disables the view for delayMillis, so that a double tap runs its action once. */
    @JvmStatic
    @JvmOverloads
    fun stopMultiClicksOnView(view: View?, isEnabled: Boolean = false, delayMillis: Long = 1000L) {
        if (view == null) return
        view.isEnabled = isEnabled
        view.isClickable = isEnabled
        Handler(Looper.getMainLooper()).postDelayed({
            view.isEnabled = true
            view.isClickable = true
        }, delayMillis)
    }

    private fun logError(e: Exception) {
        e.printStackTrace()
        EETLog.error(
            null,
            LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
            EX,
            null
        )
    }

    // JSON

    /** A JSON object as a map; an empty map for null or empty text. */
    @JvmStatic
    fun JSONStringToMap(json: String?): Map<Any, Any> {
        if (json.isNullOrEmpty()) return HashMap()
        return Gson().fromJson(json, JSONStringToMutableMapType().type) ?: HashMap()
    }

    @JvmStatic
    fun MapToJSONString(map: Map<*, *>?): String = Gson().toJson(map)

    @JvmStatic
    fun CustomObjectToJSONString(value: Any?): String = Gson().toJson(value)

    @JvmStatic
    fun ParseNullEmptyString(value: String?): String = value ?: ""

    // Dates

    /** The current UTC wall-clock time. */
    @JvmStatic
    fun GetCurrentUTCTime(): Date {
        val utc = SimpleDateFormat(serviceDateFormat, Locale.US)
        utc.timeZone = TimeZone.getTimeZone("UTC")
        return SimpleDateFormat(serviceDateFormat, Locale.US).parse(utc.format(Date()))!!
    }

    @JvmStatic
    fun GetUTCdatetimeAsString(): String? = FormatDateTime(GetCurrentUTCTime())

    @JvmStatic
    fun FormatDateTime(date: Date?): String = FormatDateTimeVariable(date, serviceDateFormat)

    /** In the given format, or the long Japanese date for culture 4. */
    @JvmStatic
    fun FormatDateTime(date: Date?, format: String?, cultureId: Int): String {
        if (date == null) return ""
        return if (cultureId == ChecklistConstants.CULTURE_JA) java.text.DateFormat.getDateInstance(java.text.DateFormat.LONG, Locale.JAPANESE).format(date)
        else FormatDateTimeVariable(date, format)
    }

    @JvmStatic
    fun FormatDateTimeVariable(date: Date?, format: String?): String {
        if (date == null || format.isNullOrEmpty()) return ""
        return SimpleDateFormat(format, Locale.getDefault()).format(date)
    }

    /** null when the text is empty or does not match the format. */
    @JvmStatic
    fun StringToDateTime(value: String?, format: String?): Date? {
        if (value.isNullOrBlank() || format.isNullOrEmpty()) return null
        return try {
            SimpleDateFormat(format, Locale.getDefault()).parse(value.trim())
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    fun StringToLongDateTime(value: String?, format: String?): Long? = StringToDateTime(value, format)?.time

    /** A server date, with or without milliseconds. */
    @JvmStatic
    fun StringDateToDate(value: String?): Date? =
        StringToDateTime(value, "yyyy-MM-dd'T'HH:mm:ss.SSS") ?: StringToDateTime(value, serviceDateFormat)

    /** A service date-time ("2024-05-01T14:30:00") in the display format. */
    @JvmStatic
    fun convertStringToGivenDateTimeFormat(value: String): String {
        val date = StringDateToDate(value) ?: return value
        return FormatDateTimeVariable(date, displayDateTimeFormat)
    }

    /** When the photo was taken (its EXIF date), else when the file was last written. */
    @JvmStatic
    fun getCreatedDateTime(filePath: String?): String? {
        if (filePath.isNullOrEmpty()) return ""
        val file = File(filePath)
        if (!file.exists()) return ""
        try {
            val taken = ExifInterface(file.absolutePath).getAttribute(ExifInterface.TAG_DATETIME_ORIGINAL)
            val date = StringToDateTime(taken, "yyyy:MM:dd HH:mm:ss")
            if (date != null) return FormatDateTime(date)
        } catch (e: Exception) {
            // not an image with EXIF data
        }
        return FormatDateTime(Date(file.lastModified()))
    }

    // Files

    /** The name with the characters that file systems reject replaced by "_". */
    @JvmStatic
    fun ValidFileName(fileName: String): String = fileName.replace(Regex("[\\\\/:*?\"<>|\\s]"), "_")

    @JvmStatic
    fun getFileExtension(path: String): String = File(path).name.substringAfterLast('.', "")

    @JvmStatic
    fun CopyFile(source: File, destination: File) {
        destination.parentFile?.mkdirs()
        source.copyTo(destination, overwrite = true)
    }

    /** Copies a recorded video into the app's movies folder; null when it cannot be copied. */
    @JvmStatic
    fun copyVideoInAppDirectory(file: File, context: Context): Uri? {
        return try {
            val destination = File(context.getExternalFilesDir(Environment.DIRECTORY_MOVIES), file.name)
            if (file.absolutePath != destination.absolutePath) CopyFile(file, destination)
            Uri.fromFile(destination)
        } catch (e: Exception) {
            logError(e)
            null
        }
    }

    /** Asks the media scanner to index the files, so that the gallery shows them. */
    @JvmStatic
    fun notifyGallery(context: Context, paths: Array<String>) {
        MediaScannerConnection.scanFile(context, paths, null, null)
    }

    /** Removes a captured file that was only needed until it was copied into the app. */
    @JvmStatic
    fun deleteFileFromGallery(uri: Uri, context: Context) {
        try {
            if (uri.scheme == "file") File(uri.path!!).delete()
            else context.contentResolver.delete(uri, null, null)
        } catch (e: Exception) {
            logError(e)
        }
    }

    /** Copies a picked or captured image into the app's pictures folder, upright; returns its path. */
    @JvmStatic
    fun processFile(uri: Uri, context: Context, isImage: Boolean): String {
        val path = FileUtils.getPath(context, uri) ?: uri.path ?: return uri.toString()
        val source = File(path)
        val destination = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), source.name)
        if (!isImage) {
            if (source.absolutePath != destination.absolutePath) CopyFile(source, destination)
            return destination.absolutePath
        }
        val bitmap = BitmapFactory.decodeFile(source.absolutePath) ?: return source.absolutePath
        val upright = rotateImageIfRequired(context, bitmap, Uri.fromFile(source))
        destination.parentFile?.mkdirs()
        FileOutputStream(destination).use { upright.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        return destination.absolutePath
    }

    /** Turns a camera photo upright in place; returns the uri of the upright file. */
    @JvmStatic
    fun processFileCamera(mUri: Uri, originalFileLoc: String, context: Context): Uri {
        val file = File(Uri.parse(originalFileLoc).path ?: return mUri)
        val bitmap = BitmapFactory.decodeFile(file.absolutePath) ?: return mUri
        val upright = rotateImageIfRequired(context, bitmap, Uri.fromFile(file))
        if (upright !== bitmap) FileOutputStream(file).use { upright.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        return Uri.fromFile(file)
    }

    // Images

    /** The bitmap turned as its EXIF orientation says. */
    @JvmStatic
    fun rotateImageIfRequired(context: Context, bitmap: Bitmap, uri: Uri): Bitmap {
        val degrees = try {
            context.contentResolver.openInputStream(uri)?.use {
                when (ExifInterface(it).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> 90f
                    ExifInterface.ORIENTATION_ROTATE_180 -> 180f
                    ExifInterface.ORIENTATION_ROTATE_270 -> 270f
                    else -> 0f
                }
            } ?: 0f
        } catch (e: Exception) {
            0f
        }
        if (degrees == 0f) return bitmap
        val matrix = Matrix()
        matrix.postRotate(degrees)
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    @JvmStatic
    fun isImagePortrait(bitmap: Bitmap): Boolean = bitmap.height > bitmap.width

    @JvmStatic
    fun isImageLandscape(bitmap: Bitmap): Boolean = bitmap.width > bitmap.height

    /** Saves a signature as PNG, each store under its own name, in the app's signature folder; returns its path, or null. */
    @JvmStatic
    fun storeSignature(
        context: Context, bitmap: Bitmap?, transactionId: String, questionId: String, tabNo: String, templateId: String
    ): String? {
        if (bitmap == null) return null
        return try {
            val file = File(
                context.getExternalFilesDir("Signatures"),
                ValidFileName("Signature_${templateId}_${transactionId}_${tabNo}_${questionId}_${System.currentTimeMillis()}.png")
            )
            file.parentFile?.mkdirs()
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            file.absolutePath
        } catch (e: Exception) {
            logError(e)
            null
        }
    }

    @JvmStatic
    fun getSignature(filePath: String): Bitmap? = BitmapFactory.decodeFile(filePath)

    @JvmStatic
    fun encryptSHA256(text: String): String? =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }

    /** Whether a question's dynamic source is a meter reading. */
    @JvmStatic
    fun isMeterControl(dynamicDataSourceMasterName: String?): Boolean =
        dynamicDataSourceMasterName?.contains("Meter", ignoreCase = true) == true

    // Upload bookkeeping: per transaction, the files handed to the upload and those that
    // succeeded or failed, kept in three preference files under the transaction id.

    private fun readNames(context: Context, file: String, transactionId: String): ArrayList<String> {
        val json = context.getSharedPreferences(file, Context.MODE_PRIVATE).getString(transactionId, null)
        return if (json == null) ArrayList() else ArrayList(Gson().fromJson<List<String>>(json, FailedFileNamesType().type))
    }

    private fun writeNames(context: Context, file: String, transactionId: String, names: List<String>) {
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(transactionId, Gson().toJson(names)).commit()
    }

    /** Adds the files to the uploading files of their transactions, once each. */
    @JvmStatic
    fun storeUploadingFileNames(files: List<SelectedData>?, context: Context) {
        files?.groupBy { it.transactionId ?: "" }?.forEach { (transactionId, list) ->
            storeOfflineSyncUploadingFileNames(list, context, transactionId)
        }
    }

    /** Adds the files to the uploading files of transactionId, once each. */
    @JvmStatic
    fun storeOfflineSyncUploadingFileNames(files: List<SelectedData>, context: Context, transactionId: String) {
        val stored = getUploadingFileNames(context, transactionId)
        for (file in files) {
            if (stored.none { it.fileName == file.fileName }) stored.add(file)
        }
        context.getSharedPreferences(UPLOADING_FILE_NAMES, Context.MODE_PRIVATE).edit()
            .putString(transactionId, Gson().toJson(stored)).commit()
    }

    /** The files handed to the upload of transactionId; empty when there are none. */
    @JvmStatic
    fun getUploadingFileNames(context: Context, transactionId: String): ArrayList<SelectedData> {
        val json = context.getSharedPreferences(UPLOADING_FILE_NAMES, Context.MODE_PRIVATE).getString(transactionId, null)
        return if (json == null) ArrayList() else ArrayList(Gson().fromJson<List<SelectedData>>(json, UploadingFileNamesType().type))
    }

    /** Records the files as failed for transactionId, unless they already succeeded. */
    @JvmStatic
    fun storeFailedFileNames(context: Context?, fileNames: List<String>, transactionId: String) {
        if (context == null) return
        val success = readNames(context, SUCCESS_FILE_NAMES, transactionId)
        val failed = readNames(context, FAILED_FILE_NAMES, transactionId)
        fileNames.filter { it !in success && it !in failed }.forEach { failed.add(it) }
        writeNames(context, FAILED_FILE_NAMES, transactionId, failed)
    }

    /** Records the files as uploaded for transactionId; an earlier failure of them is forgotten. */
    @JvmStatic
    fun storeSuccessFileNames(context: Context?, fileNames: List<String>, transactionId: String) {
        if (context == null) return
        val success = readNames(context, SUCCESS_FILE_NAMES, transactionId)
        fileNames.filter { it !in success }.forEach { success.add(it) }
        writeNames(context, SUCCESS_FILE_NAMES, transactionId, success)
        writeNames(context, FAILED_FILE_NAMES, transactionId, readNames(context, FAILED_FILE_NAMES, transactionId) - fileNames.toSet())
    }

    /** The file whose upload finished last. */
    @JvmStatic
    fun saveCurrentUploadingFileNameInPreference(context: Context?, fileName: String) {
        context?.getSharedPreferences("CurrentUploadingFileName", Context.MODE_PRIVATE)?.edit()
            ?.putString("FileName", fileName)?.apply()
    }

    /**
     * A file upload of transId ended (fileName, when given, uploaded or failed as isFailed says).
     * Shows the progress of the transaction's uploads; once every file has ended, a summary
     * replaces it and the transaction's bookkeeping is cleared.
     */
    @JvmStatic
    @JvmOverloads
    fun onNotice(context: Context, transId: String, isEnableNotification: Boolean, fileName: String? = null, isFailed: Boolean = false) {
        try {
            if (fileName != null) {
                if (isFailed) storeFailedFileNames(context, listOf(fileName), transId)
                else storeSuccessFileNames(context, listOf(fileName), transId)
            }
            val total = getUploadingFileNames(context, transId).size
            val uploaded = readNames(context, SUCCESS_FILE_NAMES, transId).size
            val failed = readNames(context, FAILED_FILE_NAMES, transId).size
            val id = transId.toIntOrNull() ?: 0
            if (total == 0) return
            if (uploaded + failed < total) {
                showUploadingNotification(
                    "Document upload $transId", "Total files to be Uploaded: ${total - uploaded - failed}",
                    context, id, isEnableNotification, 100 * uploaded / total
                )
            } else {
                showUploadingNotification(
                    "Document upload $transId",
                    if (failed == 0) "$uploaded files uploaded" else "$uploaded files uploaded, $failed failed",
                    context, id, isEnableNotification, -1
                )
                for (file in listOf(UPLOADING_FILE_NAMES, FAILED_FILE_NAMES, SUCCESS_FILE_NAMES)) {
                    context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().remove(transId).commit()
                }
                serviceTransactionIDList.remove(transId)
            }
            refreshGalleryList(context)
        } catch (e: Exception) {
            logError(e)
        }
    }

    // Notifications and broadcasts

    /** The upload notification of a transaction, with its progress in percent (-1: none). */
    @JvmStatic
    fun showUploadingNotification(
        title: String, message: String, context: Context, notificationId: Int, isEnableNotification: Boolean, progress: Int
    ) {
        if (!isEnableNotification) return
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(UPLOAD_CHANNEL_ID, "Document upload", NotificationManager.IMPORTANCE_LOW)
            )
        }
        val builder = NotificationCompat.Builder(context, UPLOAD_CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_sys_upload)
            .setContentTitle(title)
            .setContentText(message)
            .setOnlyAlertOnce(true)
        if (progress >= 0) builder.setProgress(100, progress, false).setOngoing(true)
        manager.notify(notificationId, builder.build())
    }

    @JvmStatic
    fun cancelNotification(context: Context?, notificationId: Int) {
        (context?.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)?.cancel(notificationId)
    }

    /** Makes the open document manager reload its current tab. */
    @JvmStatic
    fun refreshGalleryList(context: Context) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(REFRESH_LIST_ACTION))
    }

    @Suppress("DEPRECATION")
    @JvmStatic
    fun isMyServiceRunning(serviceClass: Class<*>, context: Context): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return manager.getRunningServices(Int.MAX_VALUE).any { it.service.className == serviceClass.name }
    }

    /** The message of a back-end error: its Message or ErrMsg when it is JSON, else the text. */
    @JvmStatic
    fun convertBDEMessage(context: Context, errorMessage: String): String {
        return try {
            val map = JSONStringToMap(errorMessage)
            (map["Message"] ?: map["ErrMsg"] ?: errorMessage).toString()
        } catch (e: Exception) {
            errorMessage
        }
    }

    // Picker limits and formats, chunk size, online check and attachment records: these read the
    // session, the tab model, the app config and the attachment database.

    /** The limits used when the app config does not set them (counts; MB; seconds). */
    private val PICKER_DEFAULTS = mapOf(
        maxImageUpload to 10, maxVideoUpload to 3, maxImageSelection to 10, maxVideoSelection to 3,
        maxDocumentSelection to 5, maxSizeOfImage to 10, maxSizeOfVideo to 50, maxSizeOfDocument to 10,
        maxTimeForVideo to 60
    )

    /** The extensions accepted when the app config does not list them. */
    private val FORMAT_DEFAULTS = mapOf(
        IMAGE_FILE_TYPES to "jpg,jpeg,png",
        VIDEO_FILE_TYPES to "mp4,3gp,mov",
        DOCUMENT_FILE_TYPES to "pdf,doc,docx,txt,xls,xlsx"
    )

    /** A picker or upload limit from the app config, e.g. MaxImageUpload = 10. */
    @JvmStatic
    fun getCustomPickerParameters(limitationKey: String): Int =
        CheckListTabsModel.configMap?.get(limitationKey)?.trim()?.toIntOrNull() ?: PICKER_DEFAULTS[limitationKey] ?: 0

    /** The accepted file extensions of a kind, from the app config's comma-separated list. */
    @JvmStatic
    fun getSupportedListOfFormats(formatsKey: String): List<String> =
        (CheckListTabsModel.configMap?.get(formatsKey)?.takeIf { it.isNotBlank() } ?: FORMAT_DEFAULTS[formatsKey] ?: "")
            .split(',').map { it.trim().trimStart('.') }.filter { it.isNotEmpty() }

    /** Whether a file of that name or path has an accepted extension of the kind. */
    @JvmStatic
    fun getCustomPickerSupportedFormats(formatsKey: String, fileName: String): Boolean {
        val extension = getFileExtension(fileName)
        return getSupportedListOfFormats(formatsKey).any { it.equals(extension, ignoreCase = true) }
    }

    /** The chunk size for uploads on this network type (e.g. ChunkSize_WIFI), else the default. */
    @JvmStatic
    fun getChunkSizeFromAppConfig(networkType: String?): Int {
        val config = CheckListTabsModel.configMap
        return config?.get("ChunkSize_$networkType")?.trim()?.toIntOrNull()
            ?: config?.get("ChunkSize")?.trim()?.toIntOrNull()
            ?: ChecklistConstants.ImageFileChunkSize
    }

    /** Whether a submitted form gets its report (app config GenerateReport, on unless "false"). */
    val generateReportEnableOrNot: Boolean
        get() = CheckListTabsModel.configMap?.get("GenerateReport")?.trim()?.equals("false", ignoreCase = true) != true

    /** Online: the app is not in offline mode and the device has a network. */
    @JvmStatic
    fun haveNetworkConnectionAppMode(context: Context): Boolean {
        if (CheckListTabsModel.offlineMode) return false
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /** Tells the document manager that the eForms server (showAlert) or the IDM server failed. */
    @JvmStatic
    fun sendErrorBroadcast(context: Context?, isBroadCast: Boolean, showAlert: Boolean) {
        if (context == null) return
        val intent = Intent(ChecklistConstants.BroadcastIntentType.onFormFail.toString())
        intent.putExtra("IDMError", isBroadCast)
        intent.putExtra("eFormsError", showAlert)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    /** The media attachments of a form (its signatures and reports left out). */
    @JvmStatic
    fun getPendingFormAttachments(checksum: String?, transactionId: String, localTransactionId: Int): List<FormAttachments>? =
        SessionHelper.getChecklistDatabase()!!.formAttachmentsDao()!!.getPendingFormUploadAttachments(
            checksum ?: "", transactionId,
            arrayListOf(ChecklistConstants.UploadFileType.Signature.fileType, ChecklistConstants.UploadFileType.Report.fileType),
            localTransactionId
        )

    /** Where the images of a service order and segment are kept on this device. */
    @JvmStatic
    fun getFolderName(serviceOrderNumber: String?, serviceOrderSegment: String?): String {
        val folder = File(
            SessionHelper.getAppContext()!!.getExternalFilesDir(null),
            internalImageDirectory.replace("{SO}", ParseNullEmptyString(serviceOrderNumber), ignoreCase = true)
                .replace("{SOS}", ParseNullEmptyString(serviceOrderSegment), ignoreCase = true)
        )
        folder.mkdirs()
        return folder.absolutePath
    }

    /** The path an attachment of a service order and segment is kept under. */
    @JvmStatic
    fun GetImageFilePath(context: Context?, fileName: String, serviceOrderNumber: String?, serviceOrderSegment: String?): String {
        if (context != null && SessionHelper.getAppContext() == null) SessionHelper.setAppContext(context.applicationContext)
        return File(getFolderName(serviceOrderNumber, serviceOrderSegment), fileName).absolutePath
    }

    /**
     * The attachment record of a new or downloaded file, keyed as the converters read it. A file
     * with an id on the server is uploaded already; a new one (id "0") waits for upload.
     */
    @JvmStatic
    fun setValuesToData(
        filePath: String, fileName: String, date: Date, dataType: DataType, url: String, fileId: String,
        isFileUploaded: Boolean, isSales: Boolean, idmPid: String, caption: String, capturedDate: String, captionEdited: Boolean
    ): Map<Any, Any> {
        val fileType = when (dataType) {
            DataType.ITEM_TYPE_VIDEOS -> FileTypes.videos
            DataType.ITEM_TYPE_OTHERS -> FileTypes.others
            else -> FileTypes.Images
        }.toString()
        val status = if (fileId != "0" && fileId.isNotEmpty()) AttachmentStatus.Uploaded else AttachmentStatus.UploadPending
        return hashMapOf<Any, Any>(
            "ServiceOrderNumber" to ParseNullEmptyString(CheckListTabsModel.SONo),
            "ServiceOrderSegment" to ParseNullEmptyString(CheckListTabsModel.SOSNo),
            "FileType" to fileType, "type" to fileType,
            "ThumbnailUrl" to url, "FileUrl" to url, "OriginalUrl" to url, "FilePath" to filePath,
            "chunkData" to "", "ThumbnailData" to "", "OriginalData" to "", "FileData" to "", "ChunkName" to "",
            "FileName" to fileName, "Title" to "", "FileId" to fileId, "Status" to status.toString(),
            "DateUploaded" to FormatDateTime(date), "CapturedDate" to capturedDate,
            "caption" to caption, "captionEdited" to captionEdited,
            "IDMUploadStatus" to isFileUploaded, "idmPid" to idmPid, "IsSales" to isSales,
            "UnitNo" to ParseNullEmptyString(CheckListTabsModel.UnitNo),
            "SerialNo" to ParseNullEmptyString(CheckListTabsModel.serialNo),
            "Company" to ParseNullEmptyString(CheckListTabsModel.Company),
            "ServiceCenter" to ParseNullEmptyString(CheckListTabsModel.serviceCenterKey),
            "EmployeeNo" to ParseNullEmptyString(CheckListTabsModel.employeeCode),
            "EmployeeName" to ParseNullEmptyString(CheckListTabsModel.employeeName),
            "ModuleId" to ParseNullEmptyString(CheckListTabsModel.templateModuleID),
            "TemplateId" to ParseNullEmptyString(CheckListTabsModel.templateID),
            "CheckSum" to ParseNullEmptyString(CheckListTabsModel.transCheckSum)
        )
    }

    /** Attachments of the current transaction from records of [setValuesToData], for one answer. */
    @JvmStatic
    fun convertNewDataToSelectedData(files: List<Map<Any, Any>>, dataType: DataType, ansId: String, questionId: String): ArrayList<SelectedData> {
        val result = ArrayList<SelectedData>()
        for (map in files) {
            val data = SelectedData()
            data.dataType = dataType
            data.type = map["FileType"] as String?
            data.id = map["ServiceOrderNumber"] as String?
            data.url = map["ThumbnailUrl"] as String?
            data.chunkData = map["chunkData"] as String?
            data.serviceOrderNumber = map["ServiceOrderNumber"] as String?
            data.serviceOrderSegment = map["ServiceOrderSegment"] as String?
            data.fileName = map["FileName"] as String?
            data.unitNo = map["UnitNo"] as String?
            data.dateUploaded = map["DateUploaded"] as String?
            data.dateUploadedForComparision = groupHeader(StringToDateTime(data.dateUploaded, serviceDateFormat))
            data.caption = map["caption"] as String?
            data.captionEdited = map["captionEdited"] as Boolean? ?: false
            data.fileId = map["FileId"] as String?
            data.status = map["Status"] as String?
            data.thumbnailData = map["ThumbnailData"] as String?
            data.thumbnailUrl = map["ThumbnailUrl"] as String?
            data.fileUrl = map["FileUrl"] as String?
            data.originalData = map["OriginalData"] as String?
            data.title = map["Title"] as String?
            data.employeeNo = map["EmployeeNo"] as String?
            data.employeeName = map["EmployeeName"] as String?
            data.filePath = map["FilePath"] as String?
            data.company = map["Company"] as String?
            data.fileData = map["FileData"] as String?
            data.chunkName = map["ChunkName"] as String?
            data.originalUrl = map["OriginalUrl"] as String?
            data.isIDMUploadStatus = map["IDMUploadStatus"] as Boolean? ?: false
            data.idM_PID = map["idmPid"] as String?
            data.isSales = map["IsSales"] as Boolean? ?: false
            data.capturedDate = map["CapturedDate"] as String?
            data.checksum = map["CheckSum"] as String? ?: ""
            data.questionId = questionId
            data.ansId = ansId
            data.transactionId = CheckListTabsModel.transactionID
            data.localTransactionId = CheckListTabsModel.localTransactionID
            result.add(data)
        }
        return result
    }

    /**
     * The stored attachments of a tab (their selected_details_json maps) as the gallery's date
     * groups, newest first, headed "Today, …" or "<weekday>, <date>".
     */
    @JvmStatic
    fun convertDataToSelectedData(data: List<Map<Any, Any>>, fileType: String): LinkedList<GallaryDataObject>? {
        val gson = Gson()
        val items = data.map { gson.fromJson(gson.toJson(it), SelectedData::class.java) }
            .sortedByDescending { StringToDateTime(it.dateUploaded, serviceDateFormat)?.time ?: 0L }
        val groups = LinkedList<GallaryDataObject>()
        for (item in items) {
            if (item.dataType == null) item.dataType = DataType.getItemType(item.type ?: fileType)
            val header = groupHeader(StringToDateTime(item.dateUploaded, serviceDateFormat))
            item.dateUploadedForComparision = header
            val group = groups.firstOrNull { it.headerText == header } ?: GallaryDataObject().also {
                it.headerText = header
                it.dataType = DataType.getItemType(fileType)
                groups.add(it)
            }
            group.selectedData.add(item)
        }
        return groups
    }

    private fun groupHeader(date: Date?): String {
        if (date == null) return ""
        val today = DateFormat.format("dd/MM/yyyy", Date()) == DateFormat.format("dd/MM/yyyy", date)
        val day = if (today) "Today" else DateFormat.format("EEEE", date).toString()
        val format = SessionHelper.getDateFormatFromSettings("dd MMMM yyyy")
        return "$day, " + FormatDateTime(date, format, CULTURE_ID)
    }

    /** The word for the open tab's files in the app's language (1 English, 4 Japanese). */
    @JvmStatic
    fun convertCurrentTabTextToJapaneseOrEnglish(context: Context, tabText: String): String {
        val text = tabText.lowercase()
        val kind = when {
            text.contains("image") || text.contains("photo") || text.contains("画像") || text.contains("写真") -> 0
            text.contains("video") || text.contains("動画") -> 1
            else -> 2
        }
        val japanese = LanguagePreference.getInstance(context).getStringData("culture_lang") == ChecklistConstants.CULTURE_JA.toString()
        return if (japanese) arrayOf("画像", "動画", "ドキュメント")[kind] else arrayOf("Images", "Videos", "Documents")[kind]
    }

    /** The green "Success" toast at the top of the screen. */
    @JvmStatic
    fun showToastSuccessMsg(activity: Activity) {
        val layout = activity.layoutInflater.inflate(R.layout.toast_layout_success, null)
        layout.findViewById<TextView>(R.id.text)?.text = activity.getString(R.string.Success)
        val toast = Toast(activity)
        toast.setGravity(Gravity.TOP or Gravity.FILL_HORIZONTAL, 0, 0)
        toast.duration = Toast.LENGTH_SHORT
        @Suppress("DEPRECATION")
        toast.view = layout
        toast.show()
    }

    // Starting, stopping and finding the upload service and the galleries

    /** The gallery view model of a tab (pictures, videos, others) of the open document manager. */
    @JvmStatic
    fun getGalleryViewModelInstance(dataType: DataType): DocumentGalleryViewModel? =
        ImageGallery.listDocViewModelObj?.firstOrNull { it.getGetDataType() == dataType.type }

    /** Hands the files to the upload service; selectedData, when given, is the one tapped. */
    @JvmStatic
    fun StartUploadService(context: Context, files: ArrayList<SelectedData>, selectedData: SelectedData?, modelCode: String) {
        val intent = Intent(context, FileUploadService::class.java)
        intent.putParcelableArrayListExtra("finalselectedImages", files)
        if (selectedData != null) intent.putExtra("SelectedData", selectedData)
        intent.putExtra("Modelcode", modelCode)
        context.startService(intent)
    }

    /**
     * Stops the uploads of a transaction (offline, or the server gave up): the service stops, its
     * files go back to UploadPending with their bookkeeping cleared, and the progress notification
     * goes, replaced by a notice when showStoppedNotice is set.
     */
    @JvmStatic
    fun stopDocumnetUploadingProcess(context: Context, showStoppedNotice: Boolean, transactionId: Int, isEnableNotification: Boolean) {
        cancelNotification(context, transactionId)
        context.stopService(Intent(context, FileUploadService::class.java))
        CDHelper.UpdateStatusToUploadPending(context)
        for (file in listOf(UPLOADING_FILE_NAMES, FAILED_FILE_NAMES, SUCCESS_FILE_NAMES)) {
            context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().remove(transactionId.toString()).commit()
        }
        serviceTransactionIDList.remove(transactionId.toString())
        if (showStoppedNotice) {
            showUploadingNotification(
                "Document upload $transactionId", "Upload stopped; pending files are sent when online",
                context, transactionId, isEnableNotification, -1
            )
        }
        refreshGalleryList(context)
    }

    /** After a submit: sends the attachments of the transaction that still wait for upload. */
    @JvmStatic
    fun startPendingFileUpload(context: Context) {
        if (!haveNetworkConnectionAppMode(context) || isMyServiceRunning(FileUploadService::class.java, context)) return
        val transactionId = CheckListTabsModel.transactionID
        val pending = SessionHelper.getChecklistDatabase()!!.formAttachmentsDao()!!
            .getAttachmentsByUploadStatus(AttachmentStatus.UploadPending.toString())
            .filter { transactionId == null || it.transaction_id == transactionId }
            .map { Gson().fromJson(it.selected_details_json, SelectedData::class.java) }
        if (pending.isNotEmpty()) StartUploadService(context, ArrayList(pending), null, CheckListTabsModel.ModelNo ?: "")
    }

    // What the checklist form and its fragments call: overflow menus, media rules, dynamic values
    // and the signature view
    // Classes are named in full in this block.

    /**
     * The overflow menu of a question: "Comments" when comments are allowed, "Attachments" when
     * media is; an entry that is mandatory and not yet given ends in " *".
     */
    @JvmStatic
    fun popUpOverFlow(
        view: View, context: Context,
        commentDocListner: com.ralnono.eforms.interfaces.OverflowFormsValidationCallbacks,
        allowComment: Boolean, mandateComment: Boolean, hasComment: Boolean,
        isMediaMandatory: Boolean, isMediaAllowed: Boolean, isAttachMediaValid: Boolean
    ) {
        val items = ArrayList<Pair<String, () -> Unit>>()
        if (allowComment) items.add(menuText("Comments", mandateComment && !hasComment) to { commentDocListner.onCommentClick(view) })
        if (isMediaAllowed) items.add(menuText("Attachments", isMediaMandatory && !isAttachMediaValid) to { commentDocListner.onAttachClick(view) })
        showMenu(view, context, items)
    }

    /** The overflow menu of a row of the equipment history: view report, resend email, regenerate. */
    @JvmStatic
    fun popUpOverFlowForEquipmentHistory(
        view: View, context: Context,
        transactionHistory: com.ralnono.eforms.model.get_trans_by_user_or_equip.TransactionHistory,
        isShowResend: Boolean, isShowViewReport: Boolean, isShowRegenerateSO: Boolean,
        overflowCallBack: com.ralnono.eforms.interfaces.OverflowEquipmentHistoryCallbacks
    ) {
        val items = ArrayList<Pair<String, () -> Unit>>()
        if (isShowViewReport) items.add(menuText("ViewReport", false) to { overflowCallBack.onViewPDF(transactionHistory) })
        if (isShowResend) items.add(menuText("ResendEmail", false) to { overflowCallBack.onResentEmail(transactionHistory) })
        if (isShowRegenerateSO) items.add(menuText("RegenerateSO", false) to { overflowCallBack.onRegenerateSO(transactionHistory) })
        showMenu(view, context, items)
    }

    /** The overflow menu of an in-progress activity: continue, submit, delete. */
    @JvmStatic
    fun popUpOverFlowForInProgressActivity(
        view: View, context: Context,
        transactionHistory: com.ralnono.eforms.model.get_trans_by_user_or_equip.TransactionHistory,
        overflowCallBack: com.ralnono.eforms.interfaces.OverflowInProgressCallbacks,
        isShowContinue: Boolean, isShowSubmit: Boolean, isShowDelete: Boolean
    ) {
        val items = ArrayList<Pair<String, () -> Unit>>()
        if (isShowContinue) items.add(menuText("Continue", false) to { overflowCallBack.onContinueTransaction(transactionHistory) })
        if (isShowSubmit) items.add(menuText("Submit", false) to { overflowCallBack.onSubmitTransaction(transactionHistory) })
        if (isShowDelete) items.add(menuText("Delete", false) to { overflowCallBack.onDeleteTransaction(transactionHistory) })
        showMenu(view, context, items)
    }

    private fun menuText(resourceCode: String, isPending: Boolean): String =
        (com.ralnono.eforms.repository.db.LocalizationDataManager.getInstance()?.getValueByResourceCode(resourceCode)
            ?: resourceCode) + if (isPending) " *" else ""

    private fun showMenu(view: View, context: Context, items: List<Pair<String, () -> Unit>>) {
        if (items.isEmpty()) return
        val popup = android.widget.PopupMenu(context, view)
        items.forEachIndexed { index, item -> popup.menu.add(0, index, index, item.first) }
        popup.setOnMenuItemClickListener { items[it.itemId].second(); true }
        popup.show()
    }

    /**
     * Shows the overflow icon of a question when comments or media are allowed and isVisible is
     * true. The icon is the "valid" one once something is given and nothing mandatory is missing.
     */
    @JvmStatic
    fun showHideOverFlow(
        context: Context, transactionId: String, questionId: String, answerId: String,
        questionInfo: com.ralnono.eforms.model.checklist_sub_res.QuestionInfo,
        overFlowVisibility: androidx.lifecycle.MutableLiveData<Boolean>,
        overFlowIcon: androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>,
        allowComment: Boolean, mandateComment: Boolean, hasComment: Boolean, isVisible: Boolean
    ) {
        val mediaAllowed = isMediaAllowed(questionInfo, null)
        overFlowVisibility.value = isVisible && (allowComment || mediaAllowed)
        val localId = com.ralnono.eforms.model.base.CheckListTabsModel.localTransactionID
        val mediaValid = !mediaAllowed || !isMediaMandatory(questionInfo, null) ||
                isAttachMediaValid(transactionId, questionId, answerId, questionInfo, null, localId)
        val mediaGiven = mediaAllowed && mediaCounts(transactionId, questionId, answerId, localId).any { it > 0 }
        val complete = (hasComment || mediaGiven) && (!mandateComment || hasComment) && mediaValid
        androidx.core.content.ContextCompat.getDrawable(
            context, if (complete) com.ralnono.eforms.R.drawable.ic_overflow_valid else com.ralnono.eforms.R.drawable.ic_overflow
        )?.let { overFlowIcon.value = it }
    }

    /**
     * Shows the attach button of an answer option when its validation allows media and isVisible
     * is true; the icon is the mandatory one while a required media type is short.
     */
    @JvmStatic
    fun showHideAttachFile(
        context: Context, transactionId: String, questionId: String, answerId: String,
        validation: com.ralnono.eforms.model.checklist_sub_res.Validation,
        docsVisibility: androidx.lifecycle.MutableLiveData<Boolean>,
        docsIcon: androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>, isVisible: Boolean
    ) {
        docsVisibility.value = isVisible && isMediaAllowed(null, validation)
        val pending = isMediaMandatory(null, validation) &&
                !isAttachMediaValid(transactionId, questionId, answerId, null, validation, com.ralnono.eforms.model.base.CheckListTabsModel.localTransactionID)
        androidx.core.content.ContextCompat.getDrawable(
            context, if (pending) com.ralnono.eforms.R.drawable.ic_insert_document_mandate else com.ralnono.eforms.R.drawable.ic_insert_document
        )?.let { docsIcon.value = it }
    }

    /** The media rules of a question's properties, or of an answer option's validation when given. */
    private class MediaRules(
        val allow: BooleanArray, val mandate: BooleanArray, val minimum: IntArray
    )

    private fun mediaRules(
        questionInfo: com.ralnono.eforms.model.checklist_sub_res.QuestionInfo?,
        validation: com.ralnono.eforms.model.checklist_sub_res.Validation?
    ): MediaRules {
        if (validation != null) return MediaRules(
            booleanArrayOf(validation.allowPhoto, validation.allowVideo, validation.allowDocument),
            booleanArrayOf(validation.mandatePhoto, validation.mandatevideo, validation.mandateDocument),
            intArrayOf(validation.minimumImages, validation.minimumVideos, validation.minimumDocs)
        )
        val p = questionInfo?.properties ?: return MediaRules(BooleanArray(3), BooleanArray(3), IntArray(3))
        return MediaRules(
            booleanArrayOf(p.allowPhoto, p.allowVideo, p.allowDocument),
            booleanArrayOf(p.mandatePhoto, p.mandatevideo, p.mandateDocument),
            intArrayOf(p.minimumImages, p.minimumVideos, p.minimumDocs)
        )
    }

    /** True when the question (or the option's validation) allows photos, videos or documents. */
    @JvmStatic
    fun isMediaAllowed(
        questionInfo: com.ralnono.eforms.model.checklist_sub_res.QuestionInfo?,
        validation: com.ralnono.eforms.model.checklist_sub_res.Validation?
    ): Boolean = mediaRules(questionInfo, validation).allow.any { it }

    /** True when an allowed media type is also mandatory. */
    @JvmStatic
    fun isMediaMandatory(
        questionInfo: com.ralnono.eforms.model.checklist_sub_res.QuestionInfo?,
        validation: com.ralnono.eforms.model.checklist_sub_res.Validation?
    ): Boolean = mediaRules(questionInfo, validation).let { r -> (0..2).any { r.allow[it] && r.mandate[it] } }

    private val mediaFileTypes = arrayOf(FileTypes.Images, FileTypes.videos, FileTypes.others)

    private fun mediaCounts(transactionId: String, questionId: String, answerId: String, localTransactionId: Int): List<Int> =
        mediaFileTypes.map {
            com.ralnono.eforms.module.document_management.helper.CDHelper.getMediaCountByType(
                transactionId, answerId, questionId, localTransactionId, it.toString()
            )
        }

    /**
     * [isValid, required, attached] for one media type (0 photos, 1 videos, 2 documents): a
     * mandatory type needs its minimum, at least one, of files stored for the answer.
     */
    private fun mediaValidity(
        type: Int, transactionId: String, questionId: String, answerId: String,
        questionInfo: com.ralnono.eforms.model.checklist_sub_res.QuestionInfo?,
        validation: com.ralnono.eforms.model.checklist_sub_res.Validation?, localTransactionId: Int
    ): Array<Any> {
        val rules = mediaRules(questionInfo, validation)
        val required = if (rules.allow[type] && rules.mandate[type]) maxOf(rules.minimum[type], 1) else 0
        val attached = if (required == 0) 0 else
            com.ralnono.eforms.module.document_management.helper.CDHelper.getMediaCountByType(
                transactionId, answerId, questionId, localTransactionId, mediaFileTypes[type].toString()
            )
        return arrayOf(attached >= required, required, attached)
    }

    @JvmStatic
    fun isPhotoValid(
        transactionId: String, questionId: String, answerId: String,
        questionInfo: com.ralnono.eforms.model.checklist_sub_res.QuestionInfo?,
        validation: com.ralnono.eforms.model.checklist_sub_res.Validation?, localTransactionId: Int
    ): Array<Any> = mediaValidity(0, transactionId, questionId, answerId, questionInfo, validation, localTransactionId)

    @JvmStatic
    fun isVideoValid(
        transactionId: String, questionId: String, answerId: String,
        questionInfo: com.ralnono.eforms.model.checklist_sub_res.QuestionInfo?,
        validation: com.ralnono.eforms.model.checklist_sub_res.Validation?, localTransactionId: Int
    ): Array<Any> = mediaValidity(1, transactionId, questionId, answerId, questionInfo, validation, localTransactionId)

    @JvmStatic
    fun isDocumentValid(
        transactionId: String, questionId: String, answerId: String,
        questionInfo: com.ralnono.eforms.model.checklist_sub_res.QuestionInfo?,
        validation: com.ralnono.eforms.model.checklist_sub_res.Validation?, localTransactionId: Int
    ): Array<Any> = mediaValidity(2, transactionId, questionId, answerId, questionInfo, validation, localTransactionId)

    /** True when every mandatory media type has its required files. */
    @JvmStatic
    fun isAttachMediaValid(
        transactionId: String, questionId: String, answerId: String,
        questionInfo: com.ralnono.eforms.model.checklist_sub_res.QuestionInfo?,
        validation: com.ralnono.eforms.model.checklist_sub_res.Validation?, localTransactionId: Int
    ): Boolean = (0..2).all {
        mediaValidity(it, transactionId, questionId, answerId, questionInfo, validation, localTransactionId)[0] as Boolean
    }

    /** The value of the entry named fieldName in a dynamic data source; "" when there is none. */
    @JvmStatic
    fun getDynamicSourceValue(
        fieldName: String?, source: List<com.ralnono.eforms.model.checklist_sub_res.DynamicFieldDataRes>?
    ): Any = source?.firstOrNull { it.key.equals(fieldName, ignoreCase = true) }?.value ?: ""

    /**
     * Opens the signature view of a section: the host shows its signature screen on the
     * LoadSignature broadcast, sent once the list has settled (progress shows until then).
     */
    @JvmStatic
    fun addSignatureView(context: Context, position: Int, selectedButtonPos: Int) {
        val intent = Intent(com.ralnono.eforms.misc.constants.ChecklistConstants.BroadcastIntentType.LoadSignature.toString())
        intent.putExtra(com.ralnono.eforms.misc.constants.ChecklistConstants.FormsIntentKeys.position.toString(), position)
        intent.putExtra(com.ralnono.eforms.misc.constants.ChecklistConstants.FormsIntentKeys.selectedButtonPos.toString(), selectedButtonPos)
        intent.putExtra(com.ralnono.eforms.misc.constants.ChecklistConstants.FormsIntentKeys.sectionName.toString(), com.ralnono.eforms.model.base.CheckListTabsModel.questionCategoryInfo?.getOrNull(position)?.questionCategoryName ?: "")
        com.ralnono.eforms.view.custom.dialog.UIHelper.showProgress(context, true)
        Handler(Looper.getMainLooper()).post { AddSignatureViewCallBack(context, intent).callBack(null) }
    }


}
