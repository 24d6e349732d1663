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
    var CULTURE_ID = 1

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
        return if (cultureId == 4) java.text.DateFormat.getDateInstance(java.text.DateFormat.LONG, Locale.JAPANESE).format(date)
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

    /** Saves a signature as PNG in the app's signature folder; returns its path, or null. */
    @JvmStatic
    fun storeSignature(
        context: Context, bitmap: Bitmap?, transactionId: String, questionId: String, tabNo: String, templateId: String
    ): String? {
        if (bitmap == null) return null
        return try {
            val file = File(
                context.getExternalFilesDir("Signatures"),
                ValidFileName("Signature_${templateId}_${transactionId}_${tabNo}_${questionId}.png")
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
}
