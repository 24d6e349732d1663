package com.ralnono.eforms.module.document_management.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.text.format.DateFormat
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import com.ralnono.eforms.R
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.database.model.FormAttachments
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.module.document_management.adapter.GallaryDataObject
import com.ralnono.eforms.module.document_management.adapter.SelectedData
import com.ralnono.eforms.module.document_management.view.annotations.helper.DataType
import com.ralnono.eforms.preferences.LanguagePreference
import java.io.File
import java.util.Date
import java.util.LinkedList

// The members of AppConstants that need the session, the tab model, the app config and the
// attachment database; they join AppConstants.kt (merge_split.py --object) once those build.
object AppConstants {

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
        val japanese = LanguagePreference.getInstance(context).getStringData("culture_lang") == "4"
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
}
