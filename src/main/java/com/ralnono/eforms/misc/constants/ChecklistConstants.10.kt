package com.ralnono.eforms.misc.constants

import android.content.Context
import android.text.format.DateFormat
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.R
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.database.model.FormAttachments
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.save_file_data.chunk_data.FileChunkReq
import com.ralnono.eforms.model.save_file_data.common_data.LstFileDetail
import com.ralnono.eforms.model.save_file_data.common_data.SaveFileUploadCommonDataReq
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.db.LocalizationDataManager
import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.ZoneId
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlin.jvm.JvmStatic

object ChecklistConstants {
    private var serviceDateFormat = "yyyy-MM-dd'T'HH:mm:ss"

    private lateinit var EQUIPMENT_HISTORY_FORMAT : String
    private lateinit var baseDateFormat: String
    private lateinit var TIME_ZONE_VAL: String


    @JvmStatic
    fun getLateModifiedDate(filePath: String?):String {
        val file = File(filePath)
        // File.lastModified returns 0 for a missing file, which formats as the epoch.
        val dataTime = Date(file.lastModified())
        return DateFormat.format(baseDateFormat, dataTime).toString()
    }
    @JvmStatic
    fun getImageByDocExtension(extension: String): Int {
        // The extension is expected without a dot and is matched ignoring case. Anything unlisted
        // gets the gallery icon.
        return when {
            extension.equals("pdf", true) -> R.drawable.ic_dm_pdf
            extension.equals("doc", true) -> R.drawable.ic_dm_doc
            extension.equals("docx", true) -> R.drawable.ic_dm_docx
            extension.equals("txt", true) -> R.drawable.ic_dm_txt
            extension.equals("xls", true) -> R.drawable.ic_dm_xls
            extension.equals("xlsx", true) -> R.drawable.ic_dm_xlsx
            extension.equals("ppt", true) -> R.drawable.ic_dm_ppt
            else -> {
                R.drawable.ic_gallery
            }
        }
    }

    fun convertBDEMessage(context: Context, msg: String): String {
        var message = msg

        // Comparisons ignore case. A message that matches no branch is returned unchanged.
        if (msg.equals(context.getString(R.string.GenericBDEError), true)
            || msg.equals("createManagedConnection failed", true)
            || msg.equals("NORESPONSERECEIVED", true)
        ) {
            // "NA" is used when no localization is available for the first two branches. The third
            // falls back to the bundled string resource.
            message = LocalizationDataManager.getInstance()?.getValueByResourceCode("SorryTryLater") ?: "NA"
        } else if (msg.equals(context.getString(R.string.IDMDown), true)) {
            message =LocalizationDataManager.getInstance()?.getValueByResourceCode("eFormsServiceDown") ?: "NA"
        } else if (msg.equals("Data Integrity Failure", true)) {
            message=LocalizationDataManager.getInstance()?.getValueByResourceCode("SubmitFailureMessage") ?: context.resources.getString(R.string.SubmitFailureMessage)
        }

        return message
    }

    fun formatDateTimeDisplay(mdt: String?, inputFormat: String?, outputFormat: String?): String {
        var approvedDate = ""

        try {
            // A null, empty or whitespace-only input returns "". Only ParseException is caught and
            // logged, so other exceptions reach the caller.
            if (mdt != null) {
                if(mdt.trim({ it <= ' ' }) != "") {
                    // Locale.ENGLISH keeps month names and AM/PM text independent of the device
                    // language.
                    val dateFormat = SimpleDateFormat(inputFormat, Locale.ENGLISH)
                    val convertdtFormat = SimpleDateFormat(outputFormat, Locale.ENGLISH)
                    approvedDate = convertdtFormat.format(dateFormat.parse(mdt))
                }
            }
        } catch (ex: ParseException) {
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
        return approvedDate
    }

    fun formatDateTime(strDate: String): String {
        return formatDateTimeVariable(
            stringToDateTime(
                formatDateTimeDisplay(strDate, serviceDateFormat, "dd/MMM/yyyy hh:mm a"),
                serviceDateFormat
            ), serviceDateFormat
        )
    }

    fun formatEformsServerDate(serverDate: String, timeZone: String = TIME_ZONE_VAL): String{
        var eFormsServerDate = ""
        try {
            val dateFormat = SimpleDateFormat(serviceDateFormat)
            // The server value is read as UTC before being shown in the target zone.
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
            val date = dateFormat.parse(serverDate)
            // The short zone id is built from the first letters of the first three words of the zone name
            val state1 = timeZone.split(" ")[0].substring(0, 1)
            // The zone name needs at least three space-separated words, each non-empty; otherwise
            // indexing throws, the exception is caught and "" is returned.
            val state2 = timeZone.split(" ")[1].substring(0, 1)
            val state3 = timeZone.split(" ")[2].substring(0, 1)
            var timeZoneShortId = "$state1$state2$state3"
            val convertdtFormat = SimpleDateFormat(EQUIPMENT_HISTORY_FORMAT)
            // If the three-letter id is not a key of ZoneId.SHORT_IDS, the lookup gives null,
            // ZoneId.of throws, and the method returns "".
            convertdtFormat.timeZone = TimeZone.getTimeZone(ZoneId.of(ZoneId.SHORT_IDS.get(timeZoneShortId)));
            eFormsServerDate = convertdtFormat.format(date!!)
        }catch (e: Exception){
            e.printStackTrace()
        }
        return eFormsServerDate
    }

    fun convertCurrentTabTextToEnglish(context: Context, str_text: String):String{
        var value = ""
        try{
            value = when {
                // The tab caption is compared with localized resources and mapped to lowercase
                // FileType names. The documents tab maps to "others", and an unknown caption gives
                // "".
                str_text.equals(context.resources.getString(R.string.images), true) -> FileType.Images.toString().lowercase(Locale.getDefault())
                str_text.equals(context.resources.getString(R.string.videos), true) -> FileType.videos.toString().lowercase(Locale.getDefault())
                str_text.equals(context.resources.getString(R.string.documents), true) -> FileType.others.toString().lowercase(Locale.getDefault())
                else -> ""
            }
        }catch(e: Exception){
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
        return value
    }

    fun getCommonUploadDataReq(
        mtransId: String, lstFormAttachments: List<FormAttachments>,
        checkListTabsModel: CheckListTabsModel
    ): SaveFileUploadCommonDataReq {
        val mLstFileDetail = getCommonDataList(lstFormAttachments)
        // The file count sent is the number of details built, one per attachment.
        return SaveFileUploadCommonDataReq(
            mtransId, checkListTabsModel.tenantCode!!,
            mLstFileDetail.size.toString(), "0", mLstFileDetail, "0"
        )
    }

    private fun getCommonDataList(lstFormAttachments: List<FormAttachments>): ArrayList<LstFileDetail> {
        val arrLstFileDetail: ArrayList<LstFileDetail> = ArrayList()
        for (mForm in lstFormAttachments) {
            // Matching is a case-insensitive substring test in the order Images, Videos,
            // Documents. Any other file_type is sent as "Image".
            val type = if (mForm.file_type!!.contains("Images", true)) "Image" else if (mForm.file_type!!.contains("Videos", true)) "Video" else if (mForm.file_type!!.contains("Documents", true)) "Document" else "Image"
            // An edited caption is sent as it is, even when empty. An unedited null or empty
            // caption becomes "General Photo". With captionEdited set and caption null, the !!
            // throws.
            val caption = if (mForm.captionEdited!!) {
                if (mForm.caption?.isEmpty()!!) {
                    mForm.caption = ""
                }
                mForm.caption!!
            } else {
                if (mForm.caption.isNullOrEmpty()) "General Photo" else mForm.caption.toString()
            }
            // question_id, answere_id, filename and capture_date must be non-null, or building the
            // detail throws.
            arrLstFileDetail.add(
                LstFileDetail(
                    mForm.question_id!!,
                    mForm.answere_id!!,
                    mForm.filename!!,
                    null,
                    caption,
                    type,
                    "",
                    "",
                    mForm.capture_date!!,
                    "",
                    "",
                    ""
                )
            )
        }
        return arrLstFileDetail
    }

    fun getChunkDetailsObject(
        transactionId: String, questionId: String,
        ansId: String, chunkData: String,
        fileName: String, chunkName: String,
        tenantCode: String, idmPid: String,
        fileId: String, isSales: Boolean, isSubmitEvent: Int
    ):FileChunkReq{
        // The two fixed flags are always false. isSubmitEvent is passed before isSales, the
        // reverse of the parameter order.
        return FileChunkReq(transactionId,questionId, ansId,
            chunkData, fileName, chunkName,tenantCode,idmPid,fileId,
            false,false, isSubmitEvent, isSales)
    }
    // Drops the '&' in front of every six-character sequence that is not closed by ';'
    fun removeEscapeChars(remainingValue: String): String {
        var remainingValue = remainingValue
        val p = Pattern.compile("\\&([^;]{6})", Pattern.CASE_INSENSITIVE)
        val m: Matcher = p.matcher(remainingValue)
        var removedCount = 0
        // Each match consumes the '&' plus six characters, so matches never overlap and an '&'
        // inside a consumed run is left alone.
        while (m.find()) {
            // The matcher scans the original string, but each removal shifts later text left by
            // one, so the match start is reduced by the number of characters already removed. For
            // "&abcdef&ghijkl" the matches start at 0 and 7; the second removal happens at 7 - 1 =
            // 6, giving "abcdefghijkl".
            val start = m.start() - removedCount
            remainingValue =
                remainingValue.substring(0, start) + remainingValue.substring(start + 1)
            removedCount++
        }
        return remainingValue
    }


    enum class DocCaller {
        Camera, Gallery
    }

    enum class FileStatus {
        Exist, New
    }

    enum class AttachmentStatus {
        DownloadPending, Downloaded, Downloading, UploadPending, Uploading, Uploaded
    }

    enum class FormsIntentKeys {
        FileName, FileUrl, caller, TemplateName, FileFound, isSingleReport, checklistTabsModel, position, selectedButtonPos, sectionName, UiCaller,Screen
    }

    enum class UICaller {
        PushNotification, OrderDetails
    }

    enum class FormType {
        New, Continue, Reuse
    }
    enum class TransactionType{
        TransactionData, PreviousTransactionDataContinue, PreviousTransactionDataReuse, TemplateData
    }

    enum class APIStatus {
        FormSave, FormSubmit, SaveTemplate, CommonData, SaveChunk
    }

    enum class ActivityType(val activityTypeId: String) {
        CheckIn("2"), Inspection("3"), CheckOut("4")
    }

    enum class FileType {
        pdf, Report, Images, videos, others, SignOff, Travel
    }
    enum class CallerType
    {
        TransactionData, PreviousTransactionData, TemplateData, InProgressActivities,UnitConfigAction,ActivityList,RentalContract
    }

    enum class FolderType {
        Images, Forms, HTML, PDF, Banner
    }

    enum class FragmentInstance {
        ChecklistTransactionHistoryList,
        ChecklistActivityList,
        ChecklistTemplateList,
        CollapsibleChecklist,
        TabChecklist,
        ReportList,
        ReportViewer,
        Signature,
        EquipmentHistory,
        InProgressActivity
    }

    enum class BroadcastIntentType {
        RefreshTransactionHistory,
        DownloadTransactionHistory,
        ResetData,
        LoadTemplateList,
        LoadTemplateForm,
        LoadReportList,
        LoadReportViewer,
        LoadSignature,
        onFormFail,
        LoadTransactionHistoryNotification,
        EquipmentHistory,
        ResendEmail,
        CheckInternet
    }

    enum class UploadFileType(val fileType: String) {
        /**
         * Video's value is lowercase, unlike the others. These strings are used exactly as given.
         */
        Image("Image"), Video("video"), Document("Document"), Signature("Signature"), Report("Report")
    }

    enum class MediaType {
        Image, Video, Document, Signature, Report
    }
}
