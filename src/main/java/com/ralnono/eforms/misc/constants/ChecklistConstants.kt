/*
 * Gathers app-wide mutable settings and checklist helpers in one singleton. Date formats, the
 * employee's time-zone offset, the network type, the service-center cache and the submit flags are
 * plain fields that other code sets and these helpers read. Date helpers convert between UTC, the
 * employee offset, activityTimeZone and display patterns. File helpers name checklist PDFs, build
 * MD5 checksums, and cut images and documents into Base64 or offset-only chunk maps for upload.
 * Request builders read the current checklist from CheckListTabsModel, local signatures and
 * pending attachments, and the public view factories post question views onto the main thread and
 * report them through ICallBackHelper. Many helpers catch their own exceptions, log them through
 * EETLog and return an empty or partial result, so activityTimeZone, timeZoneOffset and the
 * CheckListTabsModel data must be filled before they are called.
 */
package com.ralnono.eforms.misc.constants

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.print.PdfPrint
import android.print.PrintAttributes
import android.text.format.DateFormat
import android.util.Base64
import android.util.Base64OutputStream
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import com.google.gson.Gson
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.commonmobilelib.LogConstants.LOG_LEVEL
import com.ralnono.commonmobilelib.LogConstants.LOG_SEVERITY
import com.ralnono.eforms.R
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.database.model.FormAttachments
import com.ralnono.eforms.database.model.SignatureInfoDbModel
import com.ralnono.eforms.interfaces.ChecklistDataListener
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.layout.collapsible.view.custom.CustomCheckBoxHolder
import com.ralnono.eforms.layout.collapsible.view.custom.CustomCounterText
import com.ralnono.eforms.layout.collapsible.view.custom.CustomDate
import com.ralnono.eforms.layout.collapsible.view.custom.CustomDateTime
import com.ralnono.eforms.layout.collapsible.view.custom.CustomDropDown
import com.ralnono.eforms.layout.collapsible.view.custom.CustomEditText
import com.ralnono.eforms.layout.collapsible.view.custom.CustomLabel
import com.ralnono.eforms.layout.collapsible.view.custom.CustomMultilineText
import com.ralnono.eforms.layout.collapsible.view.custom.CustomRadioButtonHolder
import com.ralnono.eforms.layout.collapsible.view.custom.CustomTime
import com.ralnono.eforms.layout.collapsible.view.fragment.CollapsibleViewHolder
import com.ralnono.eforms.misc.helper.ChecklistDataHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.checklist_sub_res.DynamicFieldDataRes
import com.ralnono.eforms.model.checklist_sub_res.QuestionInfo
import com.ralnono.eforms.model.checklist_sub_res.QuestionInfoList
import com.ralnono.eforms.model.save_file_data.chunk_data.FileChunkReq
import com.ralnono.eforms.model.save_file_data.common_data.LstAnnotationDetail
import com.ralnono.eforms.model.save_file_data.common_data.LstFileDetail
import com.ralnono.eforms.model.save_file_data.common_data.SaveFileUploadCommonDataReq
import com.ralnono.eforms.model.save_template.SaveTemplateReq
import com.ralnono.eforms.model.save_template.save_template_sub_req.AdditionalInfo
import com.ralnono.eforms.model.save_template.save_template_sub_req.TemplateInfo
import com.ralnono.eforms.module.document_management.adapter.SelectedData
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.FormAPI
import com.ralnono.eforms.repository.api.APIManager
import com.ralnono.eforms.repository.db.LocalizationDataManager
import com.ralnono.eforms.repository.db.SignatureDataManager
import com.ralnono.eforms.view.custom.EditText
import com.ralnono.eforms.view.custom.Time
import com.ralnono.eforms.view.fragment.CustomViewHolder
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.math.BigDecimal
import java.security.MessageDigest
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.ZoneId
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlin.jvm.JvmStatic
import kotlin.jvm.internal.Ref

// Shared constants and settings, their accessors, and the date and time helpers.
object ChecklistConstants {

    var employeeForeman = ""
    /**
     * Zone id read by getEmployeeUTCDateTime and getUTCdatetimeAsString, and through the latter by
     * getCurrentUTCTime and the checksum text. TimeZone.getTimeZone falls back to GMT for an id it
     * cannot resolve, so a bad value shifts times rather than failing.
     */
    var activityTimeZone: String = ""
    /**
     * Read only by is12HourFormat, which treats "12 hr" in any case as 12-hour and every other
     * value, including the empty default, as 24-hour. This is a different field from
     * AppConstants.displayDateTimeFormat, which convertDateTimeToDate uses.
     */
    var displayDateTimeFormat: String = ""

    //Localization
    const val CULTURE_EN = 1
    const val CULTURE_FR = 2
    /**
     * Only CULTURE_JA changes the output. For that id, formatDateTime(Date?, String?, Int) ignores
     * the pattern and prints the long Japanese date style, so the time of day is left out.
     * CULTURE_EN and CULTURE_FR both use the given pattern.
     */
    const val CULTURE_JA = 4

    /**
     * Display patterns use SimpleDateFormat letters. MMM is the short month name in the
     * formatter's locale, HH is an hour from 0 to 23, and hh together with a is an hour from 1 to
     * 12 with an AM or PM marker.
     */
    const val DisplayDateFormat = "dd-MMM-yyyy"
    const val DisplayTimeFormat = "HH:mm"
    const val DisplayTimeFormat1224 = "hh:mm a"
    /**
     * Chunk length in bytes for reportFileToChunks. A 2,500,000-byte report is cut at offsets 0,
     * 1,000,000 and 2,000,000, and the last chunk holds 500,000 bytes.
     */
    const val DocumentFileChunkSize = 1000000
    const val EquipHistoryDateFormat_12 = "MMM dd, yyyy hh:mm:ss a"
    const val EquipHistoryDateFormat_24 = "MMM dd, yyyy hh:mm:ss"
    /**
     * Chunk length in bytes for fileToChunks. It applies to the re-encoded JPEG, not to the file
     * on disk: 250,000 bytes give chunks of 100,000, 100,000 and 50,000 at offsets 0, 100,000 and
     * 200,000.
     */
    const val ImageFileChunkSize = 100000
    const val OfflineSignoffDateFormat = "MM/dd/yyyy"

    /**
     * formatDateTime(String) writes this same pattern as a literal, so editing only this constant
     * does not change that method.
     */
    const val PDFDateFormat = "dd/MMM/yyyy hh:mm a"

    /**
     * Same pattern as the literal in getUTCdatetimeAsString and stringDateToDate(String). The SSS
     * field keeps milliseconds, which ServiceDateFormat drops.
     */
    const val ServiceFullDateFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS"
    /**
     * getSaveTemplateReq puts one of these two strings into the request status, chosen by its
     * isSubmitted flag.
     */
    const val TEMPLATE_STATUS_SAVE = "0"
    const val TEMPLATE_STATUS_SUBMIT = "1"
    const val TIMEOUT = 30L

    /**
     * Resolves to the object's simple class name. It tags every Log call here that does not pass
     * its own tag string.
     */
    val TAG: String = javaClass.simpleName

    var FONTNAME_ROBOTO_ITALIC = "HelveticaOblique.ttf"
    var FONTNAME_ROBOTO_REGULAR = "Helvetica.ttf"
    var FONTNAME_ROBOTO_BOLD = "HelveticaBold.ttf"

    /**
     * Current culture id, English until something changes it. Callers of formatDateTime pass a
     * culture id to it explicitly.
     */
    var CULTURE_ID = CULTURE_EN
    /**
     * Pattern for dates exchanged with the service, without milliseconds. The serviceDateFormat
     * property below is another name for this same field. The helpers here build a new
     * SimpleDateFormat from it on each call, so a change takes effect on the next call.
     */
    var ServiceDateFormat = "yyyy-MM-dd'T'HH:mm:ss"

    var globalresultCameraLauncher: ActivityResultLauncher<Intent>? = null

    val SELECT_PICTURE = 1
    var REQUEST_CODE_SELECTED = 0

    /**
     * Output pattern of formatEformsServerDate: day/month/year followed by a 12-hour clock with
     * seconds and an AM or PM marker.
     */
    var EQUIPMENT_HISTORY_FORMAT = "dd/MM/yyyy hh:mm:ss a"
    var EQUIPMENT_HISTORY_FORMAT_24 = "dd/MM/yyyy HH:mm:aa"

    /**
     * getLateModifiedDate formats with baseDateFormat. getSaveTemplateReq copies these three
     * fields into trnDateFormat, trnTimeZone and trnTimeFormat when it builds a request without
     * error.
     */
    var baseDateFormat = ""
    var baseTimeFormat = ""
    var baseTimeZone = ""

    var fromOfflineSubmit = false

    /**
     * Cache used by getSaveTemplateReq. Each field is filled from CheckListTabsModel only while it
     * is empty and is then reused for later requests. The property and accessor functions below
     * read and write these same two fields.
     */
    var SaveTemplateServiceCenter = ""
    var SaveTemplateServiceCenterKey = ""

    /**
     * Default timeZone argument for getEmployeeTimeZoneDateTime and formatEformsServerDate, which
     * build a zone from initials. The first letters of its first three words give "IST", which is
     * a key of ZoneId.SHORT_IDS.
     */
    var TIME_ZONE_VAL = "India Standard Time"
    var SHORT_TIME_ZONE_VAL = "CST"

    var formPageSize = 20

    // Offset of the employee's time zone from UTC, in seconds
    var timeZoneOffset = 0

    var employeeNo = ""
    var employeeName = ""

    var BASE_URL = ""
    var InternalImageDirectory = "eServiceTech/SO/SOS/Images"
    var INSPECION_BASE_URL = ""
    var INSPECION_TENANT_CODE = ""

    var isSubmitClicked = false
    var isVideoValidation = false

    /**
     * fileToChunksNew passes this to AppConstants.getChunkSizeFromAppConfig to pick the chunk size
     * for video and image files. It stays "NA" until something else sets it.
     */
    var appNetworkType = "NA"
    var notificationsAllowed = true

    // Flags the submit validation sets when it stops on a mandatory answer, comment or attachment
    var isMandatoryAnswerValidationTriggered = false
    var isMandatoryCommentValidationTriggered = false
    var isMandatoryAttachmentValidationTriggered = false

    // Intent extras of the signature screen that the submit validation opens
    const val ID_INTENT_TRANSACTION_ID = "TransactionId"
    const val ID_INTENT_QUESTION_CATEGORY_INDEX = "QuestionCategoryIndex"
    const val ID_INTENT_QUESTION_INDEX = "QuestionIndex"

    // Callers read and set the settings above under these names and in Java accessor form
    var serviceDateFormat
        /**
         * Kotlin gives both ServiceDateFormat and serviceDateFormat the JVM accessor names
         * getServiceDateFormat and setServiceDateFormat, so these accessors are renamed to avoid a
         * clash. Both names read and write the one stored field.
         */
        @JvmName("serviceDateFormatOf") get() = ServiceDateFormat
        @JvmName("serviceDateFormatTo") set(value) { ServiceDateFormat = value }
    /**
     * Same renaming as above. Without it, saveTemplateServiceCenter and SaveTemplateServiceCenter,
     * and the two key properties, would compile to identical getter and setter names.
     */
    var saveTemplateServiceCenter
        @JvmName("saveTemplateServiceCenterOf") get() = SaveTemplateServiceCenter
        @JvmName("saveTemplateServiceCenterTo") set(value) { SaveTemplateServiceCenter = value }
    var saveTemplateServiceCenterKey
        @JvmName("saveTemplateServiceCenterKeyOf") get() = SaveTemplateServiceCenterKey
        @JvmName("saveTemplateServiceCenterKeyTo") set(value) { SaveTemplateServiceCenterKey = value }
    /**
     * These explicit functions would take the JVM names that the property accessors already use,
     * so they need JvmName too. Kotlin callers use the written names and Java callers use the
     * renamed ones.
     */
    @JvmName("saveTemplateServiceCenterValue") fun getSaveTemplateServiceCenter() = SaveTemplateServiceCenter
    @JvmName("saveTemplateServiceCenterKeyValue") fun getSaveTemplateServiceCenterKey() = SaveTemplateServiceCenterKey
    @JvmName("saveTemplateServiceCenterAs") fun setSaveTemplateServiceCenter(value: String) { SaveTemplateServiceCenter = value }
    @JvmName("saveTemplateServiceCenterKeyAs") fun setSaveTemplateServiceCenterKey(value: String) { SaveTemplateServiceCenterKey = value }
    /**
     * The field isSubmitClicked compiles to isSubmitClicked() and setSubmitClicked(). This alias
     * keeps the free getter name getSubmitClicked but must rename its setter, and the function
     * below is renamed because it would repeat isSubmitClicked().
     */
    var submitClicked
        get() = isSubmitClicked
        @JvmName("submitClickedTo") set(value) { isSubmitClicked = value }
    @JvmName("isSubmitClickedOf") fun isSubmitClicked() = isSubmitClicked
    /**
     * Same arrangement for isVideoValidation. Its accessors already take isVideoValidation() and
     * setVideoValidation(), so the alias setter and both functions below get other JVM names.
     */
    var videoValidation
        get() = isVideoValidation
        @JvmName("videoValidationTo") set(value) { isVideoValidation = value }
    @JvmName("isVideoValidationOf") fun isVideoValidation() = isVideoValidation
    @JvmName("videoValidationAs") fun setVideoValidation(value: Boolean) { isVideoValidation = value }
    /**
     * Capitalised alias of timeZoneOffset. Both would compile to getTimeZoneOffset and
     * setTimeZoneOffset, so this alias and setTimeZoneOffset below are renamed for the JVM.
     */
    var TimeZoneOffset
        @JvmName("timeZoneOffsetOf") get() = timeZoneOffset
        @JvmName("timeZoneOffsetTo") set(value) { timeZoneOffset = value }
    @JvmName("timeZoneOffsetAs") fun setTimeZoneOffset(value: Int) { timeZoneOffset = value }
    /**
     * BASE_URL's own setter is already setBASE_URL on the JVM and notificationsAllowed's is
     * setNotificationsAllowed, so these explicit setters are renamed.
     */
    @JvmName("baseUrlAs") fun setBASE_URL(value: String) { BASE_URL = value }
    @JvmName("notificationsAllowedAs") fun setNotificationsAllowed(value: Boolean) { notificationsAllowed = value }
    /**
     * Read-only aliases that call their function again on every read. currentUTCTime gives a fresh
     * time, checklistFormName rebuilds the name, and commonDataReq repeats the signature and
     * attachment lookups. Their getters are renamed because the called functions already own the
     * getX names.
     */
    val hourFormat @JvmName("hourFormatOf") get() = getHourFormat()
    val currentUTCTime @JvmName("currentUTCTimeOf") get() = getCurrentUTCTime()
    val checklistFormName @JvmName("checklistFormNameOf") get() = getChecklistFormName()
    val commonDataReq @JvmName("commonDataReqOf") get() = getCommonDataReq()

    /**
     * Shifts a UTC instant by timeZoneOffset seconds to the employee's wall-clock time. With an
     * offset of 3600, 10:00 becomes 11:00, and a negative offset moves the time back. getTimeInUTC
     * applies the reverse shift. A null input fails the !! below and, like any other failure, is
     * logged and returns null.
     */
    fun getEmployeeLocalTime(utcTime: Date?): Date? {
        var date: Date? = null
        try {
            val simpleDateFormat = SimpleDateFormat(ServiceDateFormat)
            val calendar = Calendar.getInstance()
            calendar.time = utcTime!!
            // Calendar.add carries across day, month and year boundaries, so 23:30 plus 3600
            // seconds becomes 00:30 on the next day.
            calendar.add(Calendar.SECOND, timeZoneOffset)
            date = calendar.time
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext,
                    LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                    AppConstants.EX,
                    LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }

        return date
    }

    /**
     * Formats with the platform DateFormat, which has its own pattern handling and uses the device
     * locale. Nothing is caught here, so a failure reaches the caller.
     */
    fun formatDateTime(datetime: Date?, format: String?): String {
        return DateFormat.format(format, datetime).toString()
    }

    /**
     * Culture-aware variant. For CULTURE_JA the pattern is ignored and the long Japanese date
     * style is used; for any other id the pattern goes to the platform formatter. A failure in
     * either branch is logged and yields an empty string.
     */
    fun formatDateTime(datetime: Date?, format: String?, cultureID: Int): String {
        var formateddatetime= ""

        try{
            formateddatetime =
            if (cultureID == CULTURE_JA) {
                try {
                    val sdf = java.text.DateFormat.getDateInstance(java.text.DateFormat.LONG, Locale("ja"))
                    sdf.format(datetime!!)
                } catch (e: Exception){
                    e.printStackTrace()
                    EETLog.error(SessionHelper.appContext,
                            LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                            AppConstants.EX,
                            LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
                    // Returns from the whole function, so the outer assignment and the outer catch
                    // are skipped.
                    return ""
                }
            } else{
                DateFormat.format(format, datetime).toString()
            }

        } catch (e: Exception){
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext,
                    LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                    AppConstants.EX,
                    LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }

        return formateddatetime
    }

    /**
     * Formats the current instant in activityTimeZone and parses the text back with the same
     * formatter and zone. The zone therefore cancels out, and the result is the current instant
     * cut to what ServiceDateFormat keeps; with the default pattern the milliseconds are dropped.
     * On a ParseException the result is null.
     */
    fun getEmployeeUTCDateTime(): Date? {
        var date: Date? = null

        try {
            val simpleDateFormat = SimpleDateFormat(ServiceDateFormat)
            simpleDateFormat.timeZone = TimeZone.getTimeZone(activityTimeZone)
            val dt = simpleDateFormat.parse(simpleDateFormat.format(Date()))
            val calendar = Calendar.getInstance()
            calendar.time = dt
            date = calendar.time

        } catch (e: ParseException) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext,
                    LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                    AppConstants.EX,
                    LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }

        return date

    }

    /**
     * A Date is an instant without a zone, so the UTC calendar only decides how fields would be
     * read. The value returned is the same instant as Date() at the moment of the call.
     */
    val currentUTCDateTime: Date?
        get() {
            var date: Date? = null
            try {
                val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))

                date = calendar.time

            } catch (e: ParseException) {
                e.printStackTrace()
                EETLog.error(SessionHelper.appContext,
                        LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                        AppConstants.EX,
                        LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
            }

            return date

        }


    /**
     * Produces a Date whose wall-clock reading in the device's zone equals the current time in the
     * given zone: the instant is formatted in that zone and the text is parsed in the default
     * zone. With the device on UTC and "Eastern Standard Time" (EST, a fixed -05:00 in
     * ZoneId.SHORT_IDS), 15:00 UTC yields a Date that reads 10:00.
     */
    fun getEmployeeTimeZoneDateTime(timeZone: String = TIME_ZONE_VAL): Date {
        var time = Date()
        try {
            val sdf = SimpleDateFormat(ServiceDateFormat)
            // Short zone id built from the first letter of each of the first three words
            val code1 = timeZone.split(" ")[0].substring(0, 1)
            val code2 = timeZone.split(" ")[1].substring(0, 1)
            val code3 = timeZone.split(" ")[2].substring(0, 1)
            val code = code1 + code2 + code3
            // The three-letter code is looked up in ZoneId.SHORT_IDS, so "Eastern Standard Time"
            // gives "EST". A name with fewer than three words, or a code that is not in the map,
            // throws before any time is produced. That error is caught and logged below.
            sdf.timeZone = TimeZone.getTimeZone(ZoneId.of(ZoneId.SHORT_IDS[code]))
            // Text of the current instant as seen in the target zone, written with
            // ServiceDateFormat.
            val date1 = sdf.format(currentUTCDateTime)
            // Switching the same formatter to the device zone before parsing is the step that
            // moves the wall-clock reading onto a new instant.
            sdf.timeZone = TimeZone.getDefault()
            val date2 = sdf.parse(date1)

            val calendar = Calendar.getInstance()
            calendar.time = date2
            time = calendar.time

        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
        // If anything above fails, the device's current time taken at the start is returned.
        return time
    }

    /**
     * Parses with the device's default zone and locale. Only a ParseException is caught and
     * logged, giving null; any other exception goes to the caller.
     */
    fun stringDateToDate(stringDate: String?, format: String?, timeZone: String = TIME_ZONE_VAL): Date? {
        var convertedDate: Date? = null
        try {
            val formatter = SimpleDateFormat(format)
            convertedDate = formatter.parse(stringDate)
        } catch (e: ParseException) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
        return convertedDate
    }

    /**
     * Reverse of getEmployeeLocalTime: subtracts timeZoneOffset seconds. With an offset of 3600,
     * an employee time of 11:00 becomes 10:00 UTC. Any failure, such as being unable to set the
     * input time, is logged and gives null.
     */
    fun getTimeInUTC(utcTime: Date?): Date? {
        try {
            val calendar = Calendar.getInstance()
            calendar.time = utcTime
            calendar.add(Calendar.SECOND, timeZoneOffset * -1)
            return calendar.time
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
        return null
    }

    /**
     * Time-only display pattern, chosen by is12HourFormat. The two literals equal
     * DisplayTimeFormat1224 and DisplayTimeFormat.
     */
    fun getHourFormat(): String {
        return if (is12HourFormat()) {
            "hh:mm a"
        } else {
            "HH:mm"
        }
    }

    /**
     * Date-and-time pattern for equipment history, chosen by is12HourFormat. The literals are
     * written here and are not taken from the EquipHistoryDateFormat constants; the 24-hour one
     * uses HH.
     */
    fun getEquipHistoryHourFormat(): String {
        return if (is12HourFormat()) {
            "MMM dd, yyyy hh:mm:ss a"
        } else {
            "MMM dd, yyyy HH:mm:ss"
        }
    }

    /**
     * True only when displayDateTimeFormat is non-empty and equals "12 hr" ignoring case. "12 HR"
     * gives true, while "24 hr" and the empty default give false.
     */
    fun is12HourFormat(): Boolean {
        try {
            if(displayDateTimeFormat != "")
            return displayDateTimeFormat.equals("12 hr", ignoreCase = true)
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
        return false
    }

    /**
     * Parses in UTC with English month and marker names, so the result does not depend on the
     * device's zone or language. Null or blank text returns null without logging, and a
     * ParseException is logged and also returns null.
     */
    fun stringToDateTimeRental(stringDate: String?, format: String?): Date? {
        var convertedDate: Date? = null
        try {
            // trim with it <= ' ' strips spaces and control characters, so text made only of
            // whitespace counts as blank.
            if (stringDate!=null && stringDate.trim { it <= ' ' } != "") {
                val formatter = SimpleDateFormat(format, Locale.ENGLISH)
                formatter.timeZone = TimeZone.getTimeZone("UTC")
                convertedDate = formatter.parse(stringDate)
            }
        } catch (e: ParseException) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
        return convertedDate
    }

    /**
     * Same as stringToDateTimeRental except that the formatter keeps the device's default zone.
     * Identical text therefore yields different instants on devices in different zones.
     */
    fun stringToDateTime(stringDate: String?, format: String?): Date? {
        var convertedDate: Date? = null
        try {
            if (stringDate!=null && stringDate.trim { it <= ' ' } != "") {
                val formatter = SimpleDateFormat(format, Locale.ENGLISH)
                convertedDate = formatter.parse(stringDate)

            }
        } catch (e: ParseException) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
        return convertedDate
    }

    //Convert given DateTime to Date using the service date format and the app's display date-time format
    fun convertDateTimeToDate(stringDateTime: String?, dateTimeFormat: String?): Date? {
        // Parses with ServiceDateFormat, formats the result with
        // AppConstants.displayDateTimeFormat and parses that text again, so only the fields of the
        // display pattern survive. If that pattern shows minutes but no seconds, 14:35:50 comes
        // back as 14:35:00. The setting read is AppConstants', not this object's
        // displayDateTimeFormat.
        var convertedDate: Date? = null
        try {
            if (stringDateTime!=null && stringDateTime.trim { it <= ' ' } != "") {
                val sdf = SimpleDateFormat(ServiceDateFormat)
                val dispDate = SimpleDateFormat(AppConstants.displayDateTimeFormat)
                val convDateString = dispDate.format(sdf.parse(stringDateTime))
                convertedDate = SimpleDateFormat(AppConstants.displayDateTimeFormat).parse(convDateString)
            }
        } catch (e: ParseException) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
        return convertedDate
    }

    fun getFragmentInstance(
        transactionId: String,
        fragmentPosition: Int,
        tabCount: Int
    ): CustomViewHolder {
        // Bundles the tab's arguments for a new CustomViewHolder; whatever reads these arguments
        // has to use the same key strings. If building fails, for example when
        // questionCategoryInfo is null or has no entry at fragmentPosition, the error is logged
        // and the !! on return then throws a NullPointerException to the caller.
        var customViewHolder: CustomViewHolder? = null
        try {
            val bundle = Bundle()
            bundle.putInt("Position", fragmentPosition)
            bundle.putInt("TabCount", tabCount)
            bundle.putString("TransactionId", transactionId)
            bundle.putBoolean(
                "isCollapsibleLayout",
                CheckListTabsModel.isCollapsibleLayout
            )
            bundle.putString("caller", CheckListTabsModel.caller)
            // putSerializable needs a Serializable value, so the tab's questions travel together
            // with the shared dynamic and static field data in one QuestionInfoList.
            val objBundle = QuestionInfoList(
                CheckListTabsModel.questionCategoryInfo!![fragmentPosition].questionInfo,
                CheckListTabsModel.dynamicFieldData, CheckListTabsModel.staticFieldData
            )
            bundle.putSerializable("QuestionInfoList", objBundle)
            customViewHolder = CustomViewHolder()
            customViewHolder.arguments = bundle
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
        return customViewHolder!!
    }

    fun getCollapsibleFragmentInstance(
        fragmentPosition: Int, tabCount: Int, transId: String
    ): CollapsibleViewHolder? {
        // Same arguments as getFragmentInstance but for CollapsibleViewHolder, with the
        // transaction id as the last parameter. On failure this variant returns null instead of
        // throwing.
        var customViewHolder: CollapsibleViewHolder? = null
        try {
            val bundle = Bundle()
            bundle.putInt("Position", fragmentPosition)
            bundle.putInt("TabCount", tabCount)
            bundle.putString("TransactionId", transId)
            bundle.putBoolean("isCollapsibleLayout", CheckListTabsModel.isCollapsibleLayout)
            bundle.putString("caller", CheckListTabsModel.caller)
            val objBundle = QuestionInfoList(
                CheckListTabsModel.questionCategoryInfo!![fragmentPosition].questionInfo,
                CheckListTabsModel.dynamicFieldData, CheckListTabsModel.staticFieldData
            )
            bundle.putSerializable("QuestionInfoList", objBundle)
            customViewHolder = CollapsibleViewHolder()
            customViewHolder.arguments = bundle
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
        return customViewHolder
    }

    fun isValidFormView(viewType: String?): Boolean {
        // Accepts only the ten listed view-type strings. The comparison is exact, so " 2" or "02"
        // is rejected, and null returns false.
        var isValid = false
        try {
            if (viewType!=null) {
                when (viewType) {
                    "1", "2", "3", "4", "9", "10", "12", "13", "18", "27" -> isValid = true
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
        return isValid
    }
    // Checklist PDF file naming, checksum helpers and splitting of files into upload chunks.

	enum class ActivityType(val activityTypeId: String) {
		/**
		 * getChecklistFormName compares these ids, ignoring case, with
		 * CheckListTabsModel.activityTypeId. It names CheckIn reports "Receiving", CheckOut
		 * reports "Shipping" and Inspection reports "Inspection"; any other id gives "NA".
		 */
		CheckIn("2"),
		Inspection("3"),
		CheckOut("4"),
	}

	fun getChecklistFormName(): String {
		// Builds the PDF name from the activity name, the serial number, the unit number and
		// either the transaction id or, when offline with id "0", transCheckSum, then passes it
		// through validFileName. Online, with activity "3", serial "A1", unit "U7" and id "42",
		// the name is "Inspection_A1_U7_42.pdf"; empty parts and an id of "0" are left out. If
		// anything throws, the value assigned so far, possibly empty, is returned.
		var reportName = ""
		try {
			val currentDate = getCurrentUTCTime()
			var activityTypeName = ""

			activityTypeName = if (CheckListTabsModel.activityTypeId.equals(ActivityType.CheckIn.activityTypeId, ignoreCase = true)) {
				"Receiving" //check in
			} else if (CheckListTabsModel.activityTypeId.equals(ActivityType.CheckOut.activityTypeId, ignoreCase = true)) {
				"Shipping" //check out
			}else if (CheckListTabsModel.activityTypeId.equals(ActivityType.Inspection.activityTypeId, ignoreCase = true)) {
				"Inspection"
			}
			else {
				"NA" //Other activityType
			}

			// checkNetworkConnection also clears AppConstants.serviceTransactionIDList when the
			// model reports no connection, so naming a report can change that list.
			if (checkNetworkConnection() ) {
				// Online, each optional part brings its own leading underscore. The unit number is
				// trimmed only for the emptiness test, not in the name itself.
				reportName = activityTypeName +
						(if(CheckListTabsModel.serialNo.isNullOrEmpty())"" else "_"+CheckListTabsModel.serialNo) +(if((CheckListTabsModel.unitNo?.trim()).isNullOrEmpty())"" else "_"+CheckListTabsModel.unitNo) +
						(if (CheckListTabsModel.transactionID.isNullOrEmpty() || CheckListTabsModel.transactionID == "0") {
							""
						} else "_"+CheckListTabsModel.transactionID!!.trim())
				reportName = validFileName("$reportName") + ".pdf"
			} else {
				//offline
				if (CheckListTabsModel.transactionID!! != "0") {
					reportName = activityTypeName + "_"+(if(CheckListTabsModel.serialNo.isNullOrEmpty())"" else CheckListTabsModel.serialNo+"_") +CheckListTabsModel.unitNo!!.trim() + "_" +CheckListTabsModel.transactionID!!.trim()

					reportName = validFileName("$reportName") + ".pdf"
				} else {
					// A transaction with no server id yet is named after transCheckSum:
					// "Inspection_A1_U7_", then the checksum, then ".pdf".
					reportName = activityTypeName + "_"+(if(CheckListTabsModel.serialNo.isNullOrEmpty())"" else CheckListTabsModel.serialNo+"_") +CheckListTabsModel.unitNo!!.trim() + "_" +CheckListTabsModel.transCheckSum!!.trim()

					reportName = validFileName("$reportName") + ".pdf"
				}
			}
		} catch (ex: Exception) {

			ex.printStackTrace()
			EETLog.error(
				SessionHelper.appContext,
				LogConstants.logDetails(
					ex,
					LOG_LEVEL.ERROR.toString(),
					LOG_SEVERITY.HIGH.toString()
				),
				AppConstants.EX,
				LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
			)

		}
		Log.d(TAG,"Report Name getChecklistFormName: $reportName, transId: ${CheckListTabsModel.transactionID} , unitNo: ${CheckListTabsModel.unitNo}")
		return reportName
	}


	fun validFileName(fileName: String): String {
		// Replaces each listed character with '_' and leaves all others, so "A/B:C#1" becomes
		// "A_B_C_1". Spaces and dots are kept.
		var fileName = fileName
		try {
			// Characters not allowed in file names are replaced with '_'
			val replacementChars = charArrayOf('\\', '/', ':', '*', '?', '\"', '<', '>', '|', '\'', '#', '@')
			for (c in replacementChars) {
				fileName = fileName.replace(c, '_')
			}
		} catch (ex: Exception) {

			ex.printStackTrace()
			EETLog.error(
				SessionHelper.appContext,
				LogConstants.logDetails(
					ex,
					LOG_LEVEL.ERROR.toString(),
					LOG_SEVERITY.HIGH.toString()
				),
				AppConstants.EX,
				LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
			)

		}
		return fileName
	}

	fun getCurrentUTCTime(): Date? {
		// Formats the current instant in activityTimeZone and parses the text in the device zone,
		// so the Date's device-zone reading equals activityTimeZone's clock. With activityTimeZone
		// "UTC" and the device one hour ahead, 12:00 UTC becomes a Date reading 12:00 locally,
		// which is 11:00 UTC. A parse failure gives null.
		return stringDateToDate(getUTCdatetimeAsString())
	}
	/**
	 * A call with one argument selects this overload over the three-parameter stringDateToDate,
	 * which also needs a format. Its fixed pattern with milliseconds matches the text from
	 * getUTCdatetimeAsString.
	 */
	fun stringDateToDate(StrDate: String): Date? {
		var dateToReturn: Date? = null
		val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS")
		try {
			dateToReturn = dateFormat.parse(StrDate) as Date
		} catch (e: ParseException) {
			e.printStackTrace()
			EETLog.error(
				SessionHelper.appContext,
				LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()),
				AppConstants.EX,
				LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
			)

		}
		return dateToReturn
	}

	fun getUTCdatetimeAsString(): String {
		// The text is written in activityTimeZone. It is UTC only when that setting names UTC or
		// cannot be resolved, because TimeZone.getTimeZone then uses GMT.
		val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS")
		val utctime = TimeZone.getTimeZone(activityTimeZone)
		df.timeZone = utctime
		return df.format(Date())

	}

	fun formatDateTimeVariable(datetime: Date?, pattern: String?): String? {
		// No error handling here: an invalid pattern or a failure to format reaches the caller.
		val dateFormatter = SimpleDateFormat(pattern)
		val dateString: String?
		dateString = dateFormatter.format(datetime)
		return dateString
	}

	fun createCheckSum(): String? {
		// Hashes getCheckSumString with MD5 and writes each byte as two lower-case hex digits,
		// giving 32 characters. Java's formatter prints a Byte of -1 as "ff", so negative bytes
		// also take two digits. On failure the initial empty string is returned.
		var checkSum: String? = ""
		try {
			val digest = MessageDigest.getInstance("MD5")
			digest.update(getCheckSumString()!!.toByteArray(charset("UTF-8")))
			val messageDigest = digest.digest()
			val hexString = StringBuffer()
			for (aMessageDigest in messageDigest) {
				val h = String.format("%02x", aMessageDigest)
				hexString.append(h)
			}
			Log.e("Checksum", hexString.toString())
			checkSum = hexString.toString().trim { it <= ' ' }
		} catch (ex: Exception) {

			ex.printStackTrace()
			EETLog.error(
				SessionHelper.appContext,
				LogConstants.logDetails(
					ex,
					LOG_LEVEL.ERROR.toString(),
					LOG_SEVERITY.HIGH.toString()
				),
				AppConstants.EX,
				LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
			)

		}
		return checkSum
	}

	fun getCheckSumString() : String? {
		// Joins a random UUID without dashes (32 hex digits), the trimmed employee code and the
		// current time as ddMMyyyyHHmmssSSS, then lower-cases the result. The random part makes
		// each call differ even within the same millisecond. A null employee code throws, is
		// logged, and leaves the result empty.
		var checkSumString = ""
		try {

			var randomId = UUID.randomUUID().toString()
			randomId = randomId.replace("-", "")
			checkSumString = String.format(
				"%s%s%s",
				randomId,
				CheckListTabsModel.employeeCode!!.trim(),
				formatDateTimeVariable(getCurrentUTCTime(), "ddMMyyyyHHmmssSSS")
			)
			Log.e("checkSumString Upper", checkSumString)
			checkSumString = checkSumString.lowercase(Locale.getDefault())

		}catch (ex: Exception) {

			ex.printStackTrace()
			EETLog.error(
				SessionHelper.appContext,
				LogConstants.logDetails(
					ex,
					LOG_LEVEL.ERROR.toString(),
					LOG_SEVERITY.HIGH.toString()
				),
				AppConstants.EX,
				LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
			)

		}
		return checkSumString
	}

	@Throws(FileNotFoundException::class)
	fun fileToChunks(context: Context, filePath: String, fileName: String): ArrayList<HashMap<String, String>> {
		// Decodes the image, re-encodes it as JPEG at quality 100, and cuts those bytes, not the
		// file's own, into ImageFileChunkSize pieces, each Base64-encoded. The loop runs while
		// offset <= size, so 250,000 bytes give 3 chunks and exactly 200,000 bytes also give 3,
		// the last one empty. A missing file or a failed decode returns an empty list.
		val chunkList = ArrayList<HashMap<String, String>>()
		try {
			var file: File? = File(filePath)
			if (file!!.exists()) {
				val options = BitmapFactory.Options()
				// Only a preference for the decoder; the output is re-encoded as JPEG either way.
				options.inPreferredConfig = Bitmap.Config.ARGB_4444
				val bitmap = FileInputStream(file).use { BitmapFactory.decodeStream(it, null, options) }
				val stream = ByteArrayOutputStream()
				bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, stream)
				val byteArray = stream.toByteArray()
				bitmap.recycle()
				System.gc()
				var chunkCount = 1
				var offset = 0
				// Compute chunks with offset
				while (offset <= byteArray.size) {
					val chunkDetails = HashMap<String, String>()
					chunkDetails["ChunkID"] = chunkCount.toString()
					chunkDetails["FileName"] = fileName
					chunkDetails["Offset"] = offset.toString()
					chunkDetails["UploadStatus"] = "0"
					var chunkLength: Int
					chunkLength = if (byteArray.size - offset > ImageFileChunkSize) {
						ImageFileChunkSize
					} else {
						if (byteArray.size >= offset) byteArray.size - offset else byteArray.size
					}
					val chunk = ByteArray(chunkLength)
					System.arraycopy(byteArray, offset, chunk, 0, chunkLength)
					// Flag 0 is Base64.DEFAULT, which wraps lines and ends each chunk's text with
					// a newline.
					chunkDetails["ChunkData"] = Base64.encodeToString(chunk,0)
					chunkList.add(chunkDetails)
					chunkCount++
					offset = offset + ImageFileChunkSize
				}
				// Names are set in a second pass because they need the total count. For chunk 2 of
				// 3 of "a.jpg", the $filename$, $chunkId$ and $totalChunks$ placeholders of
				// R.string.chunkName become "a.jpg", "2" and "3".
				for (chunkDetails: HashMap<String, String> in chunkList) {
					chunkDetails["ChunkName"] = context.resources.getString(R.string.chunkName)
						.replace("\$filename\$", fileName)
						.replace("\$chunkId\$", chunkDetails["ChunkID"].toString())
						.replace("\$totalChunks\$", chunkList.size.toString())
				}
			}
		}catch (ex: Exception) {

			ex.printStackTrace()
			EETLog.error(
				SessionHelper.appContext,
				LogConstants.logDetails(
					ex,
					LOG_LEVEL.ERROR.toString(),
					LOG_SEVERITY.HIGH.toString()
				),
				AppConstants.EX,
				LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
			)

		}
		return chunkList
	}


    @Throws(FileNotFoundException::class)
    fun fileToChunksNew(
        context: Context,
        selectedData: SelectedData
    ): java.util.ArrayList<java.util.HashMap<String, String>> {

        // Unlike fileToChunks, these maps hold no chunk bytes. Each records an offset, the chunk
        // size and upload metadata, and the bytes are read here only to count the chunks. Videos
        // and images take their chunk size from the app config for appNetworkType, and files of
        // type others use AppConstants.documentFileChunkSize.
        val fileToChunksData = java.util.ArrayList<java.util.HashMap<String, String>>()
        try {
            Log.d(TAG, "Fileupload fileToChunksNew: filepath: " + selectedData.filePath)
            Log.d(TAG, "Offline Attachments fileToChunksNew: filepath: " + selectedData.filePath)
            val fa = File(selectedData.filePath)

            try {
                // Whole megabytes by integer division, used only in the log: a 1.9 MB file logs 1.
                val fileSizeInMB = fa.length() / (1024 * 1024)
                val fileSizeLong = fileSizeInMB.toString()
                val fileSizeInt = Integer.parseInt(fileSizeLong)
                Log.d(TAG, "Fileupload fileToChunksNew: Upload File Size: "+fileSizeInt )

            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                EETLog.error(SessionHelper.appContext,
                    LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                    AppConstants.EX,
                    LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
            }

            val fileType = selectedData.type

            if (fa.exists()) {
                Log.d(
                    TAG,
                    "Fileupload fileToChunksNew: creating chunks for the file : " + selectedData.fileName
                )
                Log.d(
                    TAG,
                    "Offline Attachments fileToChunksNew: creating chunks for the file : " + selectedData.fileName
                )

                var off = 0
                var chunkId = 1
                var chunkSize = 0
                var resizeImage = false
                // Chunk size depends on the file type; images are resized before splitting
                if (fileType.equals(AppConstants.FileTypes.videos.toString(), ignoreCase = true)) {
                    chunkSize = AppConstants.getChunkSizeFromAppConfig(
                        appNetworkType
                    )
                } else if (fileType.equals(AppConstants.FileTypes.others.toString(), true)) {
                    chunkSize = AppConstants.documentFileChunkSize
                } else if (fileType.equals(AppConstants.FileTypes.Images.toString(), true)) {
                    chunkSize = AppConstants.getChunkSizeFromAppConfig(
                        appNetworkType
                    )
                    resizeImage = true
                }

                // For images, the offsets count bytes of the resized JPEG, not of the file on
                // disk.
                val byteArray = if (resizeImage) {
                    resizeImageAndGetByteArray(context, fa)
                } else {
                    fa.readBytes()
                }
                System.gc()

                // One map is made per chunk, plus one at offset size when the size divides evenly.
                // 2,500,000 bytes with a chunk size of 1,000,000 give offsets 0, 1,000,000 and
                // 2,000,000.
                while (off <= byteArray.size) {
                    val chunkMap = HashMap<String, String>()
                    chunkMap["ChunkID"] = chunkId.toString()
                    chunkMap["FileName"] = selectedData.fileName
                    chunkMap["Offset"] = off.toString()
                    chunkMap["UploadStatus"] = "0"
                    chunkMap["Uploaded"] = "0"
                    chunkMap["Company"] = selectedData.company
                    // Each map gets its own timestamp from AppConstants.GetUTCdatetimeAsString,
                    // taken when that map is built.
                    chunkMap["DateUploaded"] = AppConstants.GetUTCdatetimeAsString() as String
                    chunkMap["FileId"] = "0"
                    chunkMap["FileType"] = fileType
                    chunkMap["ServiceOrderNumber"] = selectedData.serviceOrderNumber
                    chunkMap["ServiceOrderSegment"] = selectedData.serviceOrderSegment
                    // A null title becomes an empty string, so the Title entry is never null.
                    var title = selectedData.title
                    if (title == null) title =
                        selectedData.title
                    if (title == null) title = ""
                    chunkMap["Title"] = title
                    chunkMap["UnitNo"] = selectedData.unitNo
                    chunkMap["chunkSize"] = chunkSize.toString()

                    fileToChunksData.add(chunkMap)
                    chunkId++
                    off += chunkSize
                }

                // Chunk names need the total chunk count, so they are filled in afterwards
                for (chunkMap in fileToChunksData) {
                    var chunkName = context.resources.getString(R.string.chunkName)
                    chunkName = chunkName.replace("\$filename$", selectedData.fileName, false)
                        .replace("\$chunkId$", chunkMap["ChunkID"].toString(), false)
                        .replace("\$totalChunks$", fileToChunksData.size.toString(), false)
                    chunkMap["ChunkName"] = chunkName
                    Log.d(TAG, "Fileupload fileToChunksNew: chunkName: " + chunkMap["ChunkName"])
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext,
                LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
        }

        return fileToChunksData
    }

    fun convertFileToBase64(f: File, context: Context): String {
        // Streams the file through a Base64 encoder in 1024-byte reads, so the raw file is never
        // held in one array. A missing file, a read error, or an out-of-memory or stack-overflow
        // error gives an empty string.
        val inputStream: FileInputStream
        try {
            inputStream = FileInputStream(f.absolutePath)
            val buffer = ByteArray(1024)
            val output = ByteArrayOutputStream()
            val base64Output = Base64OutputStream(output, Base64.DEFAULT)
            var len: Int
            inputStream.use { stream ->
                while (stream.read(buffer).also { len = it } != -1) {
                    base64Output.write(buffer, 0, len)
                }
            }
            // Closing the encoder writes the last partial group and its padding; reading output
            // before this would lose the end of the file.
            base64Output.close()
            return output.toString()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext,
                LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        } catch (e: IOException) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext,
                LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
            Log.e(TAG, "convertFileToBase64: OutOfMemory Error")
        } catch (e: StackOverflowError) {
            e.printStackTrace()
            Log.e(TAG, "convertFileToBase64: StackOverflowError Error")
        }
        return ""
    }

    private fun convertImageFileToBase64(imageByte: ByteArray): String {
        return Base64.encodeToString(imageByte, Base64.DEFAULT)
    }

    @Throws(IOException::class)
    fun resizeImageAndConvertBase64(context: Context, file: File): String {
        // Decoding and rotation happen before the try, so their failures reach the caller. Inside
        // the try, portrait images get width max(minResolutionEdge, round(factor × width)) with
        // the height kept to the aspect ratio, landscape images get the same rule on the height,
        // and both are compressed at quality 100. A failure in the try is logged, and the Base64
        // of whatever bytes exist, possibly none, is returned.
        var byteArray: ByteArray = byteArrayOf()
        val bos = ByteArrayOutputStream()
        val options = BitmapFactory.Options()
        options.inPreferredConfig = Bitmap.Config.ARGB_8888
        val imgInBitmap = file.absolutePath
        val bmp = BitmapFactory.decodeFile(imgInBitmap, options)
        var bitmap = AppConstants.rotateImageIfRequired(context, bmp, Uri.fromFile(file))


        Log.d(
            "Bitmap",
            "Bitmap ||  before Uploading scale:  height :" + bitmap.height + "  width :" + bitmap.width
        )

        try {
            // Scaling happens only when both SessionHelper settings are non-zero. The portrait
            // test comes first, then landscape, and any other bitmap is treated as square.
            if (SessionHelper.imgScalingFactor != 0.0f && SessionHelper.minResolutionEdge != 0) {
                if (AppConstants.isImagePortrait(bitmap)) {
                    val width =
                        Math.max(
                            SessionHelper.minResolutionEdge,
                            Math.round(SessionHelper.imgScalingFactor * bitmap.width)
                        )
                    // Worked case: 3000×4000 portrait, factor 0.25, edge 1080. round(750) = 750 is
                    // raised to 1080, and height = 4000 / 3000 × 1080 = 1440.
                    val height = (bitmap.height.toDouble() / bitmap.width * width).toInt()
                    bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true)
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
                    byteArray = bos.toByteArray()
                    Log.d(
                        "Bitmap",
                        "Bitmap ||  After Uploading scale:  height :" + bitmap.height + "  width :" + bitmap.width
                    )

                } else if (AppConstants.isImageLandscape(bitmap)) {
                    val height =
                        Math.max(
                            SessionHelper.minResolutionEdge,
                            Math.round(SessionHelper.imgScalingFactor * bitmap.height)
                        )
                    // Landscape mirror: 4000×3000 with factor 0.25 and edge 1080 gives height 1080
                    // and width 4000 / 3000 × 1080 = 1440.
                    val width = (bitmap.width.toDouble() / bitmap.height * height).toInt()
                    bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true)
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
                    byteArray = bos.toByteArray()
                    Log.d(
                        "Bitmap",
                        "Bitmap || After Uploading scale:  height :" + bitmap.height + "  width :" + bitmap.width
                    )

                } else {
                    //SQUARE

                    bitmap.compress(Bitmap.CompressFormat.JPEG, 60, bos)
                    byteArray = bos.toByteArray()

                }
            } else {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, bos)
                byteArray = bos.toByteArray()
            }

            // The bytes were written to bos before recycle, so freeing the bitmap does not change
            // the result.
            bitmap.recycle()
            System.gc()

        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext,
                LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
        return convertImageFileToBase64(byteArray)
    }


    /**
     * Compresses to JPEG at the given quality, from 0 to 100, without recycling, so the caller
     * keeps ownership of the bitmap.
     */
    fun compressBitmapToBytes(bitmap: Bitmap, quality: Int): ByteArray {

        val outputStream = java.io.ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
        return outputStream.toByteArray()

    }

    private const val VALUE_SCREEN_CHECKLIST = "checklist"

    var isOptOut = false

    var folderPath = ""

    /**
     * The method used to scale a raw image file into resolution, compressed image and return byte array
     * @param context
     * @param file
     * @return byte []
     */
    fun resizeImageAndGetByteArray(
        context: Context,
        file: File
    ): ByteArray {
        // Starts empty, so a failure inside the try returns a zero-length array. Decoding and
        // rotation run before the try, so their exceptions reach the caller.
        var imageBytes = ByteArray(0)
        var origWidth = 0
        var origHeight = 0
        val stream = ByteArrayOutputStream()
        val options = BitmapFactory.Options()
        options.inPreferredConfig = Bitmap.Config.ARGB_8888
        val bitmap = BitmapFactory.decodeFile(file.absolutePath, options)
        //Reorient the image
        var scalbitmap =
            AppConstants.rotateImageIfRequired(context, bitmap, Uri.fromFile(file))
        Log.d(
            "Bitmap",
            "Bitmap ||  before Uploading scale:  height :" + scalbitmap.height + "  width :" + scalbitmap.width
        )
        try {
            // Both SessionHelper settings must be non-zero for scaling. The edge that is scaled is
            // the width for portrait images and the height for landscape images, and it never goes
            // below minResolutionEdge.
            if (SessionHelper.imgScalingFactor != 0f && SessionHelper.minResolutionEdge != 0 && AppConstants.isImagePortrait(
                    scalbitmap
                )
            ) {
                origWidth = scalbitmap.width
                origHeight = scalbitmap.height
                val widthInPx =
                    Math.max(SessionHelper.minResolutionEdge, Math.round(SessionHelper.imgScalingFactor * origWidth))
                // The height follows the original aspect ratio. 2000×3000 with factor 0.5 and edge
                // 720 gives width max(720, 1000) = 1000, scaleFactor 1.5 and height 1500.
                val scaleFactor = origHeight / origWidth.toDouble()
                val heightInPx = (widthInPx * scaleFactor).toInt()
                scalbitmap =
                    Bitmap.createScaledBitmap(scalbitmap, widthInPx, heightInPx, true)
                scalbitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                imageBytes = stream.toByteArray()
                Log.d(
                    "Bitmap",
                    "Bitmap ||  After Uploading scale:  height :" + scalbitmap.height + "  width :" + scalbitmap.width
                )
            } else if (SessionHelper.imgScalingFactor != 0f && SessionHelper.minResolutionEdge != 0 && AppConstants.isImageLandscape(
                    scalbitmap
                )
            ) {
                origWidth = scalbitmap.width
                origHeight = scalbitmap.height
                val heightInPx =
                    Math.max(SessionHelper.minResolutionEdge, Math.round(SessionHelper.imgScalingFactor * origHeight))
                // Landscape mirror: 3000×2000 with factor 0.5 and edge 720 gives height 1000,
                // scaleFactor 1.5 and width 1500. A scaled height under 720 would be raised to
                // 720.
                val scaleFactor = origWidth / origHeight.toDouble()
                val widthInPx = (heightInPx * scaleFactor).toInt()
                scalbitmap =
                    Bitmap.createScaledBitmap(scalbitmap, widthInPx, heightInPx, true)
                scalbitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                imageBytes = stream.toByteArray()
                Log.d(
                    "Bitmap",
                    "Bitmap || After Uploading scale:  height :" + scalbitmap.height + "  width :" + scalbitmap.width
                )
            } else {
                // Square images, and all images when scaling is switched off, keep their size and
                // are compressed at quality 60.
                scalbitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream)
                imageBytes = stream.toByteArray()
            }
            scalbitmap.recycle()
            System.gc()
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
        //returning scaled image bytes.
        return imageBytes
    }


    /**
     * The method used to read the content of a local file(ex: NativeForm .bin file) and returns the string format of that file after encoding it
     * @param filePath :Path of the local file
     * @return String
     */
    fun convertFileToBase64(filePath: String): String {
        // The file is decoded as a bitmap and re-encoded as JPEG at quality 100 before Base64
        // encoding. A file the decoder cannot read gives a null bitmap, the !! throws, and the
        // method logs the error and returns an empty string. A missing file returns an empty
        // string without logging.
        val base64StringBuilder = StringBuilder()
        try {
            val file = File(filePath)
            if (file.exists()) {
                val options = BitmapFactory.Options()
                options.inPreferredConfig = Bitmap.Config.ARGB_4444
                val bitmap = FileInputStream(file).use { BitmapFactory.decodeStream(it, null, options) }
                val baos = ByteArrayOutputStream()
                bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, baos)
                val imageBytes = baos.toByteArray()
                bitmap.recycle()
                System.gc()
                run {
                    var bufferbyte = 0
                    // Bytes are encoded in 99999-byte slices, a multiple of three so only the last
                    // slice can carry padding, and the slices are appended in order.
                    while (bufferbyte <= imageBytes.size) {
                        // Slice lengths for 250,000 bytes are 99,999, 99,999 and 50,002. When the
                        // size is an exact multiple of 99,999, the final slice is empty. DEFAULT
                        // ends each slice's text with a newline, so newlines appear between slices
                        // in the result.
                        val diff = if (imageBytes.size - bufferbyte > 99999) {
                            99999
                        } else if (imageBytes.size >= bufferbyte) {
                            imageBytes.size - bufferbyte
                        } else {
                            imageBytes.size
                        }
                        val buffer = ByteArray(diff)
                        System.arraycopy(imageBytes, bufferbyte, buffer, 0, diff)
                        base64StringBuilder.append(Base64.encodeToString(buffer, Base64.DEFAULT))
                        bufferbyte += 99999
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
        return base64StringBuilder.toString()
    }

    /**
     * Converts a file to a Base64 string by streaming it through a Base64 encoder
     * @param filePath Path of the file
     * @return Base64 String
     */
    fun convertImageFileToBase64New(filePath: String): String {
        // Streams the file straight into a Base64 encoder with no bitmap decoding, so the bytes
        // are kept as they are for any file type. Nothing is caught, so a missing file throws to
        // the caller.
        val file = File(filePath)
        EETLog.saveUserJourney(
            javaClass.simpleName + " Offline convertImageFileToBase64New - filePath:" + filePath + " "
        )

        // The Base64 stream is closed before reading the output so that the final block is flushed
        return ByteArrayOutputStream().use { outputStream ->
            Base64OutputStream(outputStream, Base64.DEFAULT).use { base64OutPutStream ->
                FileInputStream(file).use { inputStream ->
                    inputStream.copyTo(base64OutPutStream)
                }
            }
            outputStream.toString()
        }
    }


    /**
     * This method is used to chunk the passed file
     * @param context
     * @param filePath
     * @param fileName
     * @return
     */
    fun reportFileToChunks(
        context: Context,
        filePath: String,
        fileName: String
    ): ArrayList<HashMap<String, String>> {
        // Reads the report's raw bytes without re-encoding and cuts them into
        // DocumentFileChunkSize pieces, each map carrying its offset and Base64 data. A missing
        // file gives an empty list, and an error is logged and returns the chunks built so far.
        var chunkList = ArrayList<HashMap<String, String>>()
        try {
            val file = File(filePath)
            if (file.exists()) {
                val fileInputStream = FileInputStream(file)
                // available() is only an estimate of the readable bytes. It sizes the read buffer,
                // capped at maxBufferSize, and reading continues until the end of the stream
                // regardless.
                val bytesAvailable = fileInputStream.available()
                Log.e("bytesAvailable", bytesAvailable.toString())
                val maxBufferSize = 1 * 1000 * 1000
                val bufferSize = if (bytesAvailable <= maxBufferSize) bytesAvailable else maxBufferSize
                Log.e("bufferSize", bufferSize.toString())
                val buffer = ByteArray(bufferSize)
                var readNum: Int
                val byteArrayOutputStream = ByteArrayOutputStream()
                fileInputStream.use { stream ->
                    while (stream.read(buffer).also { readNum = it } != -1) {
                        // An empty file gives available() 0 and a zero-length buffer, for which
                        // read returns 0 rather than -1. This break ends the loop, and the file
                        // then yields one chunk with no data.
                        if (readNum == 0) break
                        byteArrayOutputStream.write(buffer, 0, readNum)
                        Log.e("readNum", readNum.toString())
                    }
                }
                val fileBytes = byteArrayOutputStream.toByteArray()
                Log.e("filebytes", fileBytes.toString())
                Log.e("filebytes size", fileBytes.size.toString())
                val chunkSize = DocumentFileChunkSize
                var chunkId = 1
                var i = 0
                // A 2,000,000-byte file gives chunks at offsets 0, 1,000,000 and 2,000,000, the
                // last with zero bytes, because the loop also runs when i equals the size.
                while (i <= fileBytes.size) {
                    val chunksMap = HashMap<String, String>()
                    chunksMap["ChunkID"] = chunkId.toString()
                    chunksMap["FileName"] = fileName
                    chunksMap["Offset"] = i.toString()
                    chunksMap["UploadStatus"] = "0"
                    val diff: Int

                    // Every chunk is DocumentFileChunkSize long except the last, which holds the
                    // remainder.
                    diff = if (fileBytes.size - i > chunkSize) {
                        chunkSize
                    } else if (fileBytes.size >= i) {
                        fileBytes.size - i
                    } else {
                        fileBytes.size
                    }
                    Log.e("diff", diff.toString())
                    val buffer1 = ByteArray(diff)
                    Log.e("buffer", buffer1.size.toString())
                    System.arraycopy(fileBytes, i, buffer1, 0, diff)
                    Log.e("buffer before encoding", buffer1.toString())
                    val encoded = Base64.encodeToString(buffer1, Base64.DEFAULT)
                    chunksMap["ChunkData"] = encoded

                    // The chunk is encoded a second time only for this log line.
                    Log.e("buffer base 64", Base64.encodeToString(buffer1, Base64.DEFAULT))
                    chunkList.add(chunksMap)
                    chunkId++
                    i += chunkSize
                }
                // Second pass for the names, as in fileToChunks, once the total chunk count is
                // known.
                for (chunkMap in chunkList) {
                    chunkMap["ChunkName"] =
                        context.resources.getString(R.string.chunkName)
                            .replace("\$filename\$", fileName, false).replace(
                                "\$chunkId\$",
                                chunkMap["ChunkID"].toString(),
                                false
                            ).replace("\$totalChunks\$", chunkList.size.toString(), false)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
        return chunkList
    }

    /**
     * This method is used to Check for network connection
     * @return status
     */
    fun checkNetworkConnection(): Boolean {
        // Network Validation
        if (!CheckListTabsModel.isConnected!!) {
            // Side effect: every call made while the model reports no connection empties
            // AppConstants.serviceTransactionIDList.
            AppConstants.serviceTransactionIDList.clear()
        }
        Log.d(
            TAG,
            "checkNetworkConnection: offineMode: ${CheckListTabsModel.offlineMode} , isConnected: ${CheckListTabsModel.isConnected} "
        )
        // Online means connected and not in offline mode; offline mode gives false even when a
        // connection exists.
        return !CheckListTabsModel.offlineMode && (CheckListTabsModel.isConnected ?: true)
    }

    /**
     * This method is used to check whether the URL is already encoded or not
     * @param passedUrl
     * @return status
     */
    fun isAlreadyEncoded(passedUrl: String): Boolean {
        // A URL counts as already encoded only if none of space, double quote, <, >, {, }, |,
        // backslash, ^, ~, [ or ] occurs anywhere in it. "a b" gives false and "a%20b" gives true.
        val regEx = ".*[\\ \"\\<\\>\\{\\}|\\\\^~\\[\\]].*".toRegex()
        return !passedUrl.matches(regEx)
    }

    /**
     * This method is used to create the storage directory for the given SONo and SOSNo and return the file.
     * @param context: Application Context
     * @param fileName: File Name
     * @param dirPath: Storage Directory
     * @param SONo: SO Number
     * @param SOSNo: SOS Number
     * @param folderType: Folder appended to the directory path
     * @return File
     */
    fun getStorageFileName(
        context: Context,
        fileName: String,
        dirPath: String,
        SONo: String,
        SOSNo: String,
        folderType: String
    ): File {
        // Builds external-files-dir/dirPath with {SO} and {SOS} replaced, then appends folderType
        // with no separator. "Docs/{SO}/{SOS}/", "100", "2" and "Images" give "Docs/100/2/Images".
        // Directories are created as needed, but the file itself is not created. If the external
        // files dir is unavailable, the error is logged and the !! on return throws.
        var file: File? = null
        try {
            val documentDirectory =
                File(context.getExternalFilesDir(null)!!.absolutePath, dirPath.replace("{SO}",SONo,false).replace("{SOS}",SOSNo,false)+ folderType)
            if (!documentDirectory.exists()) {
                documentDirectory.mkdirs()
            }
            file = File(documentDirectory, fileName)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
        return file!!
    }

    /**
     * This method is used create Android HTML Directory and return file.
     * @param context: Application Context
     * @param fileName: File Name
     * @param folderType: Directory name
     * @return File
     */
    fun getHTMLStorageFileName(context: Context, fileName: String, folderType: String): File {
        // Creates the folderType directory under the external files dir if it is missing and
        // returns a File for fileName in it. A failure ends in the !! on return.
        var file: File? = null
        try {
            val documentDirectory =
                File(context.getExternalFilesDir(null)!!.absolutePath, folderType)
            if (!documentDirectory.exists()) {
                documentDirectory.mkdirs()
            }
            file = File(documentDirectory, fileName)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
        return file!!
    }

    /**
     * This method is used create Android PDF Directory and return file.
     * @param context: Application Context
     * @param fileName: File Name
     * @param folderType: Directory name
     * @return File
     */

    fun getPDFStorageFileName(context: Context, fileName: String, folderType: String): File {
        // Same steps as getHTMLStorageFileName; only the name tells the two uses apart.
        var file: File? = null
        try {
            val documentDirectory =
                File(context.getExternalFilesDir(null)!!.absolutePath, folderType)
            if (!documentDirectory.exists()) {
                documentDirectory.mkdirs()
            }
            file = File(documentDirectory, fileName)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
        return file!!
    }

    fun getSaveTemplateReq(context: Context, isSubmitted: Boolean): SaveTemplateReq {
        // Builds the save or submit request from CheckListTabsModel. It copies template details
        // from the response that matches the caller type, fills meter-reading answers, and sets or
        // clears the transaction checksum. Side effects: the model's report name and checksum
        // change, and the service-center cache is filled. Any exception is logged and the partly
        // filled request is returned, not null.
        val saveTemplateReq = SaveTemplateReq()
        try {
            saveTemplateReq.status =CheckListTabsModel.saveTemplateStatus
            saveTemplateReq.submitted ="0"
            saveTemplateReq.iDMSession = CheckListTabsModel.getActivityInfoSelected()?.idmSessionName?:""
            Log.e("saveTemplateStatus IDMSession",saveTemplateReq.iDMSession.toString())
            // The status set above is replaced here: a submit sends TEMPLATE_STATUS_SUBMIT and
            // anything else sends TEMPLATE_STATUS_SAVE. The submitted field stays "0" in both
            // cases.
            if (isSubmitted) {
                saveTemplateReq.status = TEMPLATE_STATUS_SUBMIT
            } else {
                saveTemplateReq.status = TEMPLATE_STATUS_SAVE
            }
            saveTemplateReq.moduleID = CheckListTabsModel.getTemplateModuleID()!!
            if (!CheckListTabsModel.getEmployeeCode().isNullOrEmpty()) {
                saveTemplateReq.userID = CheckListTabsModel.getEmployeeCode()
            } else {
                saveTemplateReq.userID = ""
            }
            saveTemplateReq.transactionID = CheckListTabsModel.getTransactionID()
            // Recomputes the PDF name and stores it in the model before reading it back, so the
            // request and later readers of getReportName see the same name.
            CheckListTabsModel.setReportName(getChecklistFormName()!!)
            saveTemplateReq.reportName = CheckListTabsModel.getReportName()
            Log.e("report name savetemreq",CheckListTabsModel.getReportName()!!)
            saveTemplateReq.company = CheckListTabsModel.getCompany()
            saveTemplateReq.activityTypeId = CheckListTabsModel.getActivityTypeId()
            val templateInfo = TemplateInfo()

            // The caller string picks the source of the template details. For any caller other
            // than these three, the details stay unset and only the fields below are filled.
            if (CheckListTabsModel.getCaller().equals(CallerType.TransactionData.toString())) {
                templateInfo.templateName = CheckListTabsModel.getTransactionDataRes()!!.templateName
                templateInfo.tempDesc = CheckListTabsModel.getTransactionDataRes()!!.tempDesc
                templateInfo.createdOn = CheckListTabsModel.getTransactionDataRes()!!.createdOn
                templateInfo.version = CheckListTabsModel.getTransactionDataRes()!!.version
                templateInfo.publish = CheckListTabsModel.getTransactionDataRes()!!.isPublish
                templateInfo.active = CheckListTabsModel.getTransactionDataRes()!!.isActive
                templateInfo.modifiedBy = CheckListTabsModel.getTransactionDataRes()!!.modifiedBy
                templateInfo.tenantCode = CheckListTabsModel.getTransactionDataRes()!!.tenantCode
                templateInfo.createdBy = CheckListTabsModel.getTransactionDataRes()!!.createdBy
                templateInfo.templateCode = CheckListTabsModel.getTransactionDataRes()!!.templateCode
                templateInfo.publishDate = CheckListTabsModel.getTransactionDataRes()!!.publishDate
            } else if (CheckListTabsModel.getCaller().equals(CallerType.PreviousTransactionData.toString())) {
                templateInfo.templateName = CheckListTabsModel.getPrevTransactionRes()!!.templateInfo!!.templateName
                templateInfo.tempDesc = CheckListTabsModel.getPrevTransactionRes()!!.templateInfo!!.tempDesc
                templateInfo.createdOn = CheckListTabsModel.getPrevTransactionRes()!!.templateInfo!!.createdOn
                templateInfo.version = CheckListTabsModel.getPrevTransactionRes()!!.templateInfo!!.version
                templateInfo.publish = CheckListTabsModel.getPrevTransactionRes()!!.templateInfo!!.isPublish
                templateInfo.active = CheckListTabsModel.getPrevTransactionRes()!!.templateInfo!!.isActive
                templateInfo.modifiedBy = CheckListTabsModel.getPrevTransactionRes()!!.templateInfo!!.modifiedBy
                templateInfo.tenantCode = CheckListTabsModel.getPrevTransactionRes()!!.templateInfo!!.tenantCode
                templateInfo.createdBy = CheckListTabsModel.getPrevTransactionRes()!!.templateInfo!!.createdBy
                templateInfo.templateCode = CheckListTabsModel.getPrevTransactionRes()!!.templateInfo!!.templateCode
                templateInfo.publishDate = CheckListTabsModel.getPrevTransactionRes()!!.templateInfo!!.publishDate
                // Only the previous-transaction and template branches copy formLevelMediaControls.
                // The model's own value below replaces it whenever that value is not null.
                templateInfo.formLevelMediaControls= CheckListTabsModel.getPrevTransactionRes()!!.templateInfo!!.formLevelMediaControls
            } else if (CheckListTabsModel.getCaller().equals(CallerType.TemplateData.toString())) {
                templateInfo.templateName = CheckListTabsModel.getTemplateRes()!!.templateName
                templateInfo.tempDesc = CheckListTabsModel.getTemplateRes()!!.tempDesc
                templateInfo.createdOn = CheckListTabsModel.getTemplateRes()!!.createdOn
                templateInfo.version = CheckListTabsModel.getTemplateRes()!!.version
                templateInfo.publish = CheckListTabsModel.getTemplateRes()!!.isPublish
                templateInfo.active = CheckListTabsModel.getTemplateRes()!!.isActive
                templateInfo.modifiedBy = CheckListTabsModel.getTemplateRes()!!.modifiedBy
                templateInfo.tenantCode = CheckListTabsModel.getTemplateRes()!!.tenantCode
                templateInfo.createdBy = CheckListTabsModel.getTemplateRes()!!.createdBy
                templateInfo.templateCode = CheckListTabsModel.getTemplateRes()!!.templateCode
                templateInfo.publishDate = CheckListTabsModel.getTemplateRes()!!.publishDate
                templateInfo.formLevelMediaControls= CheckListTabsModel.getTemplateRes()!!.formLevelMediaControls
            }
            // templateID must be a numeric string. A null or non-numeric value throws here, and
            // the request is returned without template info, additional info or checksum.
            templateInfo.templateID = CheckListTabsModel.getTemplateID()!!.toInt()
            templateInfo.questionCategoryInfo =CheckListTabsModel.getQuestionCategoryInfo()
            if (CheckListTabsModel.getDynamicFieldData() != null) {
                templateInfo.dynamicFieldData = CheckListTabsModel.getDynamicFieldData()
            }
            if (CheckListTabsModel.getStaticFieldData() != null) {
                templateInfo.staticFieldData = CheckListTabsModel.getStaticFieldData()
            }
            if (CheckListTabsModel.getFormLevelMediaControls() != null) {
                templateInfo.formLevelMediaControls= CheckListTabsModel.getFormLevelMediaControls()
            }

            saveTemplateReq.templateInfo = templateInfo
            // Fill meter-reading questions (TotalReading_1..n) with the current meter totals
            if (saveTemplateReq.templateInfo != null) {
                if (saveTemplateReq.templateInfo!!.questionCategoryInfo != null) {
                    val arrQuestionCategoryInfo = saveTemplateReq.templateInfo!!.questionCategoryInfo
                    // Fills meter answers. A question whose dynamic data source is "MeterReading"
                    // and whose autopopulate field is TotalReading_i takes the total of meter i,
                    // counting from 1. With two meters, TotalReading_2 gets meterDetails[1], while
                    // TotalReading_3 matches nothing and keeps its answer.
                    for (questionCategoryInfo in arrQuestionCategoryInfo!!) {
                        // APIManager.meterDetails is read once per category; the loop right after
                        // only logs each meter's total.
                        val meterDetails = APIManager.meterDetails
                        val metercnt = meterDetails.size
                        for (i in meterDetails.indices) {
                            val meterUpdate = meterDetails[i]
                            Log.d("ChecklistConstants", "Total Meter Reading " + meterUpdate.totalReading)
                        }
                        if (questionCategoryInfo.questionInfo != null) {
                            val questionInfoList = questionCategoryInfo.questionInfo
                            for (questionInfo in questionInfoList!!) {
                                for (i in 1..metercnt) {
                                    if (questionInfo.properties!!.dynamicDataSourceMasterName.equals("MeterReading") &&
                                        questionInfo.properties!!.autopopulateFiledName.equals("TotalReading_$i")) {
                                        // Only the first selected option is overwritten; a
                                        // question with no selected option is left as it is.
                                        if (questionInfo.selectedOption != null && questionInfo.selectedOption!!.isNotEmpty()) {
                                            val meterUpdate = meterDetails[i - 1]
                                            // BigDecimal turns an exponent form into plain digits:
                                            // a total that prints as "1.5E7" is sent as
                                            // "15000000".
                                            questionInfo.selectedOption!![0].value = BigDecimal(meterUpdate.totalReading.toString()).toPlainString()
                                            Log.d("ChecklistConstants", "Total Meter Selected Option " + questionInfo.selectedOption!![0].value)
                                        }
                                    }
                                }

                            }
                        }
                    }
                }
            }

            val additionalInfo = AdditionalInfo()
            // Each missing model value is sent as an empty string rather than null, and sequenceNo
            // is set to "0".
            additionalInfo.sONumber =
                if (CheckListTabsModel.getSONo() != null) CheckListTabsModel.getSONo()
                    .toString() else ""
            additionalInfo.userName =
                if (CheckListTabsModel.getEmployeeName() != null) CheckListTabsModel.getEmployeeName()
                    .toString() else ""
            additionalInfo.sOSNumber =
                if (CheckListTabsModel.getSOSNo() != null) CheckListTabsModel.getSOSNo()
                    .toString() else ""
            additionalInfo.timeZoneOffset =
                if (CheckListTabsModel.getTimezoneOffset() != null) CheckListTabsModel.getTimezoneOffset()
                    .toString() else ""
            additionalInfo.unitNo =
                if (CheckListTabsModel.getUnitNo() != null) CheckListTabsModel.getUnitNo()
                    .toString() else ""
            additionalInfo.serialNo =
                if (CheckListTabsModel.getSerialNo() != null) CheckListTabsModel.getSerialNo()
                    .toString() else ""
            additionalInfo.rentalContractNo =
                if (CheckListTabsModel.getRentalContractNo() != null) CheckListTabsModel.getRentalContractNo()
                    .toString() else ""
            additionalInfo.sequenceNo = "0"

            additionalInfo.positionNo =
                if (CheckListTabsModel.getRentalPositionNo() != null) CheckListTabsModel.getRentalPositionNo()
                    .toString() else ""
            saveTemplateReq.additionalInfo = additionalInfo

            // A new transaction (id "0") keeps one checksum across saves. The checksum is created
            // only if none exists, so repeated saves send the same value. Once the server id is
            // known, the checksum is cleared and sent empty.
            if (CheckListTabsModel.getTransactionID().equals("0")) {
                if (CheckListTabsModel.getTransCheckSum() == null || CheckListTabsModel.getTransCheckSum().equals("")) {
                    CheckListTabsModel.setTransCheckSum(createCheckSum()!!)
                }
            } else {
                CheckListTabsModel.setTransCheckSum("")
            }
            saveTemplateReq.transactionChecksum = CheckListTabsModel.getTransCheckSum()

            // The service center and its key are cached in this object on first use. This
            // code never clears them, so later changes in CheckListTabsModel are not picked up.
            if(SaveTemplateServiceCenter.isNullOrEmpty()){
                SaveTemplateServiceCenter = CheckListTabsModel.getServiceCenter()!!
            }

            if(SaveTemplateServiceCenterKey.isNullOrEmpty()){
                SaveTemplateServiceCenterKey = CheckListTabsModel.getServiceCenterKey()!!
            }

            saveTemplateReq.serviceCenter = SaveTemplateServiceCenter
            saveTemplateReq.serviceCenterCode = SaveTemplateServiceCenterKey
            // tenantCode is required: a null value throws here, and the date and format fields
            // below are left unset.
            saveTemplateReq.tenantCode = CheckListTabsModel.getTenantCode()!!

            // Only offline saves carry a modification time, formatted from getCurrentUTCTime with
            // ServiceDateFormat; online saves send an empty string.
            saveTemplateReq.offlineModifiedDate = if(checkNetworkConnection().not()) formatDateTime(getCurrentUTCTime(),ServiceDateFormat) else ""
            Log.e("offlineModifiedDate",saveTemplateReq.offlineModifiedDate!!)
            saveTemplateReq.trnDateFormat = baseDateFormat
            saveTemplateReq.trnTimeZone = baseTimeZone
            saveTemplateReq.trnTimeFormat = baseTimeFormat
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }
        return saveTemplateReq
    }


    enum class CallerType {
        /**
         * getSaveTemplateReq compares the model's caller with TransactionData,
         * PreviousTransactionData and TemplateData by name, so renaming those entries changes
         * which template source is used.
         */
        TransactionData, PreviousTransactionData, TemplateData, InProgressActivities, UnitConfigAction, ActivityList, RentalContract
    }

    // media types of uploaded files
    enum class MediaType {
        /**
         * The entry name is what getCommonDataReq and getCommonDataList send as each file's media
         * type.
         */
        Image, Video, Document, Signature, Report
    }


    // GET COMMAN DATA REQUEST


    // method to hold data in object and send as request
    fun getCommonDataReq(): SaveFileUploadCommonDataReq {
        var saveFileUploadCommonDataReq: SaveFileUploadCommonDataReq? = null
        // Sends the signatures and pending attachments of the current transaction in one request.
        // The local transaction row is found by server id or, while the id is "0", by the unit,
        // serial, company, service center, module, template and checksum values. Any exception
        // leaves the request null, and the !! on return then throws a NullPointerException to the
        // caller.
        try {
            val lstCommon = ArrayList<LstFileDetail>()
            val localTransId: Int = if (!CheckListTabsModel.transactionID.equals("0")) {
                ChecklistDataHelper.getLocalTransactionId(
                    CheckListTabsModel.transactionID!!
                )

            } else {
                ChecklistDataHelper.getLocalTransactionIdByCheckSum(
                    CheckListTabsModel.unitNo ?: "",
                    CheckListTabsModel.serialNo ?: "",
                    CheckListTabsModel.company ?: "",
                    CheckListTabsModel.serviceCenterKey ?: "",
                    CheckListTabsModel.templateModuleID ?: "",
                    CheckListTabsModel.templateID ?: "",
                    CheckListTabsModel.transCheckSum ?: "",
                    CheckListTabsModel.transactionID ?: ""
                )
            }
            // One empty annotation list is shared by every entry built here.
            val lstAnnotationDetail = ArrayList<LstAnnotationDetail>()
            // get signature data from localDb
            val signatureInfoDbModel: List<SignatureInfoDbModel>? =
                SignatureDataManager.getInstance()!!.getAllOfflineSignatureByTransactionId(
                    CheckListTabsModel.transactionID!!, localTransId
                )

            if (!signatureInfoDbModel.isNullOrEmpty()) {
                // Signatures are added before attachments. Each signature entry passes "0" first,
                // its question id second and the signer name in two positions, along with the same
                // two fixed numeric strings that attachments get. A null file name, signer name,
                // date or type throws.
                for (i in signatureInfoDbModel.indices) {
                    lstCommon.add(
                        LstFileDetail(
                            "0",
                            signatureInfoDbModel[i].questionId.toString(),
                            signatureInfoDbModel[i].fileName!!,
                            lstAnnotationDetail,
                            signatureInfoDbModel[i].signerName!!,
                            MediaType.Signature.toString(),
                            "19.113646",
                            "72.869736",
                            signatureInfoDbModel[i].signatureDate!!,
                            "",
                            signatureInfoDbModel[i].signerName!!,
                            signatureInfoDbModel[i].signatureType!!
                        )
                    )
                }
            }

            // get offlineMedia Data from local DB
            val pendingFormAttachmentList: List<FormAttachments> = AppConstants.getPendingFormAttachments(
                CheckListTabsModel.transCheckSum,
                CheckListTabsModel.transactionID!!,
                localTransId
            )!!

            for (attachment in pendingFormAttachmentList) {
                // File types are matched by a case-insensitive substring test. "Images" gives
                // Image, "Videos" gives Video, "Documents" gives Document, and anything else, such
                // as "pdf", falls back to Image.
                val mediaType =
                    if (attachment.file_type!!.contains("Images", true)) {
                        MediaType.Image
                    } else if (attachment.file_type!!.contains("Videos", true)) {
                        MediaType.Video
                    } else if (attachment.file_type!!.contains(
                            "Documents",
                            true
                        )
                    ) {
                        MediaType.Document
                    } else {
                        MediaType.Image
                    }

                // an empty caption that was never edited falls back to a default one
                val captionValue = if (attachment.captionEdited!!) {
                    if (attachment.caption?.isEmpty()!!) {
                        attachment.caption = ""
                    }
                    attachment.caption!!
                } else {
                    (attachment.caption ?: "").ifEmpty { "General Photo" }
                }

                lstCommon.add(
                    LstFileDetail(
                        attachment.question_id!!,
                        attachment.answere_id!!,
                        attachment.filename!!,
                        lstAnnotationDetail,
                        captionValue,
                        mediaType.toString(),
                        "19.113646",
                        "72.869736",
                        attachment.capture_date!!,
                        "",
                        "",
                        ""
                    )
                )
            }

            // totalFileCount counts all file entries, signatures first and then attachments. For
            // example, 2 signatures and 3 attachments give "5".
            saveFileUploadCommonDataReq = SaveFileUploadCommonDataReq(
                transactionId = CheckListTabsModel.transactionID!!,
                tenantCode = CheckListTabsModel.tenantCode!!,
                totalFileCount = lstCommon.size.toString(),
                totalOfflineReportCount = "0",
                lstFileDetails = lstCommon,
                isSubmitEvent = "1",
                soNumber = CheckListTabsModel.sONo ?: "",
                isSerialNoCheckIn = CheckListTabsModel.isNewSerialNumber
            )
            Log.d(TAG, "getCommonDataReq: SaveFileUploadCommonDataReq :  ${false}")
            Log.d(
                TAG,
                "getCommonDataReq: SaveFileUploadCommonDataReq : ${Gson().toJson(saveFileUploadCommonDataReq)}")

        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, LogTraceConstants.getUtilityData(
                    SessionHelper.getAppContext()!!
                )!!
            )
        }
        return saveFileUploadCommonDataReq!!
    }

    // ADD SUB CUSTOMVIEW
    fun addSubCustomView(
        transactionId: String,
        context: Context,
        questionInfo: QuestionInfo,
        dynamicFieldData: HashMap<String, ArrayList<DynamicFieldDataRes>>?,
        checklistDataListener: ChecklistDataListener?,
        questionNo: Int,
        tabNo: Int,
        activityContext: Context?,
        caller: String,
        staticFieldData: HashMap<String, ArrayList<DynamicFieldDataRes>>?,
        optionsPosition: Int,
        isDependentView: Boolean,
        dependentIndex: Int,
        lblDependentQuenNo: String,
        childViewIndex: Int,
        isChildView: Boolean,
        viewType: String,
        subLinearLayoutView: LinearLayout,
        viewCallBack: ICallBackHelper
    ): View? {
        //  return customview
        var subCustomView: View? = null

        try {
            // View-type strings handled by this method. Any other viewType posts nothing, returns
            // null and never calls viewCallBack.
            val editText = "2"
            val datePicker = "10"
            val timePicker = "12"

            // views are created and added on the main thread
            when {

                // Each branch posts a task that builds the view, adds it to subLinearLayoutView
                // when it is not null, and calls viewCallBack even when it is null. Handler.post
                // only queues the task, so when this method runs on the main thread it returns
                // before the task runs, and the view arrives only through the callback.
                viewType.equals(editText, true) -> {

                    try {
                        val handler = Handler(Looper.getMainLooper())
                        handler.post(object : Runnable {
                            override fun run() {

                                // EditText here is the app's own view.custom factory imported
                                // above, not android.widget.EditText.
                                subCustomView = EditText.getView(
                                    transactionId,
                                    context,
                                    questionInfo,
                                    questionNo,
                                    tabNo,
                                    dynamicFieldData,
                                    checklistDataListener,
                                    activityContext,
                                    caller,
                                    staticFieldData,
                                    optionsPosition,
                                    isDependentView,
                                    dependentIndex,
                                    lblDependentQuenNo,
                                    childViewIndex,
                                    isChildView
                                )

                                // Add the dynamically created view to the LinearLayout
                                subCustomView?.let { subLinearLayoutView.addView(it) }

                                // notify the caller once the view has been added
                                viewCallBack.let { viewCallBack.callBack(subCustomView) }
                            }
                        })
                    } catch (e: Exception) {
                        e.printStackTrace()
                        EETLog.error(
                            SessionHelper.getAppContext(),
                            LogConstants.logDetails(
                                e,
                                LogConstants.LOG_LEVEL.ERROR.toString(),
                                LogConstants.LOG_SEVERITY.HIGH.toString()
                            ), AppConstants.EX, LogTraceConstants.getUtilityData(
                                SessionHelper.getAppContext()!!
                            )!!
                        )
                    }

                }

                // The date factory receives "10" as its type argument, the same string that
                // selected this branch.
                viewType.equals(datePicker, true) -> {
                    Handler(Looper.getMainLooper()).post(
                        java.lang.Runnable {
                            subCustomView = com.ralnono.eforms.view.custom.Date.getView(
                                transactionId,
                                context,
                                questionInfo,
                                questionNo,
                                tabNo,
                                dynamicFieldData,
                                staticFieldData,
                                caller,
                                checklistDataListener,
                                datePicker,
                                activityContext,
                                optionsPosition,
                                isDependentView,
                                dependentIndex,
                                lblDependentQuenNo,
                                childViewIndex,
                                isChildView
                            )

                            // Add the dynamically created view to the LinearLayout
                            subCustomView?.let { subLinearLayoutView.addView(it) }

                            // notify the caller once the view has been added
                            viewCallBack.let { viewCallBack.callBack(subCustomView) }

                        }
                    )

                }

                // Same posting as the branches above, using the time factory and "12".
                viewType.equals(timePicker, true) -> {
                    Handler(Looper.getMainLooper()).post(
                        java.lang.Runnable {
                            subCustomView = Time.getView(
                                transactionId,
                                context,
                                questionInfo,
                                questionNo,
                                tabNo,
                                dynamicFieldData,
                                staticFieldData,
                                caller,
                                checklistDataListener,
                                timePicker,
                                activityContext,
                                optionsPosition,
                                isDependentView,
                                dependentIndex,
                                lblDependentQuenNo,
                                childViewIndex,
                                isChildView
                            )

                            // Add the dynamically created view to the LinearLayout
                            subCustomView?.let { subLinearLayoutView.addView(it) }

                            // notify the caller once the view has been added
                            viewCallBack.let { viewCallBack.callBack(subCustomView) }

                        }
                    )
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, LogTraceConstants.getUtilityData(
                    SessionHelper.getAppContext()!!
                )!!
            )
        }
        // When called on the main thread, this is read before any posted task has run, so the
        // result comes only through viewCallBack.
        return subCustomView
    }

    /**
     * Holds the view-type dispatch for collapsible checklist sub-views. It keeps no state between
     * calls, so each call stands alone.
     */
    // Builds the sub-view for the given view type on the main thread; the created view is
    // added to subLinearLayoutView and handed to viewCallBack once the posted task has run.
    fun addCollapsibleSubCustomView(
        transactionId: String,
        context: Context,
        questionInfo: QuestionInfo,
        dynamicFieldData: HashMap<String, ArrayList<DynamicFieldDataRes>>?,
        checklistDataListener: ChecklistDataListener?,
        questionNo: Int,
        tabNo: Int,
        activityContext: Context?,
        caller: String,
        staticFieldData: HashMap<String, ArrayList<DynamicFieldDataRes>>?,
        optionsPosition: Int,
        isDependentView: Boolean,
        dependentIndex: Int,
        lblDependentQuenNo: String,
        childViewIndex: Int,
        isChildView: Boolean,
        viewType: String,
        subLinearLayoutView: LinearLayout,
        viewCallBack: ICallBackHelper,
        lblChildQuenNo: String
    ): View? {

        // Kotlin's internal Ref.ObjectRef serves as a mutable box that the posted lambdas write
        // into. It holds null until a task runs.
        val subCustomView: Ref.ObjectRef<View?> = Ref.ObjectRef<View?>()
        try {
            // "1", "2", "3", "4", "9" and "14" each have their own factory, while "10", "12" and
            // "13" all use CustomDate with that string. lblChildQuenNo is passed through to every
            // factory. Any other type posts nothing and gets no callback.
            if (viewType.equals("1", ignoreCase = true)) {
                Handler(Looper.getMainLooper()).post(Runnable {
                    subCustomView.element = CustomRadioButtonHolder.getView(
                        transactionId,
                        context,
                        questionInfo,
                        questionNo,
                        tabNo,
                        dynamicFieldData,
                        checklistDataListener,
                        activityContext,
                        caller,
                        staticFieldData,
                        optionsPosition,
                        isDependentView,
                        dependentIndex,
                        lblDependentQuenNo,
                        childViewIndex,
                        isChildView,
                        lblChildQuenNo
                    )
                    if (subCustomView.element != null) {
                        subLinearLayoutView.addView(subCustomView.element)
                    }
                    // The callback fires once per posted task, with null when the factory returned
                    // no view.
                    viewCallBack.callBack(subCustomView.element)
                })
            } else if (viewType.equals("2", ignoreCase = true)) {
                Handler(Looper.getMainLooper()).post(Runnable {
                    subCustomView.element =
                        CustomEditText.getView(transactionId,
                            context,
                            questionInfo,
                            questionNo,
                            tabNo,
                            dynamicFieldData,
                            checklistDataListener,
                            activityContext,
                            caller,
                            staticFieldData,
                            optionsPosition,
                            isDependentView,
                            dependentIndex,
                            lblDependentQuenNo,
                            childViewIndex,
                            isChildView,
                            lblChildQuenNo)
                    if (subCustomView.element != null) {
                        subLinearLayoutView.addView(subCustomView.element)
                    }
                    viewCallBack.callBack(subCustomView.element)
                })
            } else if (viewType.equals("3", ignoreCase = true)) {
                Handler(Looper.getMainLooper()).post(Runnable {
                    // CustomDropDown takes caller as its last argument, unlike the other factories
                    // here, which take it after activityContext.
                    subCustomView.element = CustomDropDown.getView(
                        transactionId,
                        context,
                        questionInfo,
                        questionNo,
                        tabNo,
                        dynamicFieldData,
                        checklistDataListener,
                        activityContext,
                        staticFieldData,
                        optionsPosition,
                        isDependentView,
                        dependentIndex,
                        lblDependentQuenNo,
                        childViewIndex,
                        isChildView,
                        lblChildQuenNo,
                        caller
                    )
                    if (subCustomView.element != null) {
                        subLinearLayoutView.addView(subCustomView.element)
                    }
                    viewCallBack.callBack(subCustomView.element)
                })
            } else if (viewType.equals("4", ignoreCase = true)) {
                Handler(Looper.getMainLooper()).post(Runnable {
                    subCustomView.element =
                        CustomCheckBoxHolder.getView(
                            transactionId,
                            context,
                            questionInfo,
                            questionNo,
                            tabNo,
                            dynamicFieldData,
                            checklistDataListener,
                            activityContext,
                            caller,
                            staticFieldData,
                            optionsPosition,
                            isDependentView,
                            dependentIndex,
                            lblDependentQuenNo,
                            childViewIndex,
                            isChildView,
                            lblChildQuenNo
                        )
                    if (subCustomView.element != null) {
                        subLinearLayoutView.addView(subCustomView.element)
                    }
                    viewCallBack.callBack(subCustomView.element)
                })
            } else if (viewType.equals("9", ignoreCase = true)) {
                Handler(Looper.getMainLooper()).post(Runnable {
                    subCustomView.element =
                        CustomMultilineText.getView(
                            transactionId,
                            context,
                            questionInfo,
                            questionNo,
                            tabNo,
                            dynamicFieldData,
                            checklistDataListener,
                            activityContext,
                            caller,
                            staticFieldData,
                            optionsPosition,
                            isDependentView,
                            dependentIndex,
                            lblDependentQuenNo,
                            childViewIndex,
                            isChildView,
                            lblChildQuenNo
                        )
                    if (subCustomView.element != null) {
                        subLinearLayoutView.addView(subCustomView.element)
                    }
                    viewCallBack.callBack(subCustomView.element)
                })
            } else if (viewType.equals("10", ignoreCase = true)) {
                Handler(Looper.getMainLooper()).post(Runnable {
                    // This argument tells CustomDate which of "10", "12" or "13" it is building.
                    subCustomView.element =
                        CustomDate.getView(
                            transactionId,
                            context,
                            questionInfo,
                            questionNo,
                            tabNo,
                            dynamicFieldData,
                            staticFieldData,
                            caller,
                            checklistDataListener,
                            "10",
                            activityContext,
                            optionsPosition,
                            isDependentView,
                            dependentIndex,
                            lblDependentQuenNo,
                            childViewIndex,
                            isChildView,
                            lblChildQuenNo
                        )
                    if (subCustomView.element != null) {
                        subLinearLayoutView.addView(subCustomView.element)
                    }
                    viewCallBack.callBack(subCustomView.element)
                })
            } else if (viewType.equals("12", ignoreCase = true)) {
                Handler(Looper.getMainLooper()).post(Runnable {
                    subCustomView.element =
                        CustomDate.getView(
                            transactionId,
                            context,
                            questionInfo,
                            questionNo,
                            tabNo,
                            dynamicFieldData,
                            staticFieldData,
                            caller,
                            checklistDataListener,
                            "12",
                            activityContext,
                            optionsPosition,
                            isDependentView,
                            dependentIndex,
                            lblDependentQuenNo,
                            childViewIndex,
                            isChildView,
                            lblChildQuenNo
                        )
                    if (subCustomView.element != null) {
                        subLinearLayoutView.addView(subCustomView.element)
                    }
                    viewCallBack.callBack(subCustomView.element)
                })
            } else if (viewType.equals("13", ignoreCase = true)) {
                Handler(Looper.getMainLooper()).post(Runnable {
                    subCustomView.element =
                        CustomDate.getView(
                            transactionId,
                            context,
                            questionInfo,
                            questionNo,
                            tabNo,
                            dynamicFieldData,
                            staticFieldData,
                            caller,
                            checklistDataListener,
                            "13",
                            activityContext,
                            optionsPosition,
                            isDependentView,
                            dependentIndex,
                            lblDependentQuenNo,
                            childViewIndex,
                            isChildView,
                            lblChildQuenNo
                        )
                    if (subCustomView.element != null) {
                        subLinearLayoutView.addView(subCustomView.element)
                    }
                    viewCallBack.callBack(subCustomView.element)
                })
            } else if (viewType.equals("14", ignoreCase = true)) {
                Handler(Looper.getMainLooper()).post(Runnable {
                    subCustomView.element =
                        CustomCounterText.getView(
                            transactionId,
                            context,
                            questionInfo,
                            questionNo,
                            tabNo, dynamicFieldData, checklistDataListener,
                            activityContext, caller, staticFieldData, optionsPosition,
                            isDependentView, dependentIndex, lblDependentQuenNo, childViewIndex,
                            isChildView, lblChildQuenNo
                        )
                    if (subCustomView.element != null) {
                        subLinearLayoutView.addView(subCustomView.element)
                    }
                    viewCallBack.callBack(subCustomView.element)
                })
            }
            // Returns the box's current value, which is null when called on the main thread
            // because the posted task has not run yet.
            return subCustomView.element
        } catch (e: Exception) {
            e.printStackTrace()

            val exType: String = LogConstants.LOG_LEVEL.ERROR.toString()
            val exStrength: String = LogConstants.LOG_SEVERITY.HIGH.toString()
            EETLog.error(
                SessionHelper.appContext, LogConstants.logDetails(
                    e, exType,
                    exStrength
                ), AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
            return subCustomView.element
        }
    }

    private fun addCollapsibleSubTimeView(
        subCustomView: Ref.ObjectRef<View?>,
        transactionId: String,
        context: Context,
        questionInfo: QuestionInfo,
        rowIndex: Int,
        index: Int,
        validateFormData_columnsHash: HashMap<String, ArrayList<DynamicFieldDataRes>>?,
        validateFormData_requiredFieldsHashMap: HashMap<String, ArrayList<DynamicFieldDataRes>>?,
        questionType: String,
        onClickListenerChecklist: ChecklistDataListener?,
        formContext: Context?,
        currentPosition: Int,
        isLanguageRTL: Boolean,
        offsetValue: Int,
        lastQuestionNo: String,
        subQuestionPosition: Int,
        isLatitude: Boolean,
        subQuestionNo: String,
        subLinearLayoutView: LinearLayout,
        viewCallBack: ICallBackHelper
    ) {
        // Builds the time view on the calling thread without a Handler post, then adds it and
        // calls viewCallBack at once. It must therefore run on the thread that owns
        // subLinearLayoutView. The type string "12" is fixed.
        subCustomView.element = CustomTime.getView(
            transactionId,
            context,
            questionInfo,
            rowIndex,
            index,
            validateFormData_columnsHash,
            validateFormData_requiredFieldsHashMap,
            questionType,
            onClickListenerChecklist,
            "12",
            formContext,
            currentPosition,
            isLanguageRTL,
            offsetValue,
            lastQuestionNo,
            subQuestionPosition,
            isLatitude,
            subQuestionNo
        )

        if (subCustomView.element != null) {
            subLinearLayoutView.addView(subCustomView.element)
        }
        viewCallBack.callBack(subCustomView.element)
    }

    private fun addCollapsibleSubDateTimeView(
        subCustomView: Ref.ObjectRef<View?>,
        transactionId: String,
        context: Context,
        questionInfo: QuestionInfo,
        rowIndex: Int,
        index: Int,
        validateFormData_columnsHash: HashMap<String, ArrayList<DynamicFieldDataRes>>?,
        validateFormData_requiredFieldsHashMap: HashMap<String, ArrayList<DynamicFieldDataRes>>?,
        questionType: String,
        onClickListenerChecklist: ChecklistDataListener?,
        formContext: Context?,
        currentPosition: Int,
        isLanguageRTL: Boolean,
        offsetValue: Int,
        lastQuestionNo: String,
        subQuestionPosition: Int,
        isLatitude: Boolean,
        subQuestionNo: String,
        subLinearLayoutView: LinearLayout,
        viewCallBack: ICallBackHelper
    ) {
        // Counterpart for date-time views that runs on the calling thread and passes the fixed
        // type "13". The view is added and reported before the method returns.
        subCustomView.element = CustomDateTime.getView(
            transactionId,
            context,
            questionInfo,
            rowIndex,
            index,
            validateFormData_columnsHash,
            validateFormData_requiredFieldsHashMap,
            questionType,
            onClickListenerChecklist,
            "13",
            formContext,
            currentPosition,
            isLanguageRTL,
            offsetValue,
            lastQuestionNo,
            subQuestionPosition,
            isLatitude,
            subQuestionNo
        )

        if (subCustomView.element != null) {
            subLinearLayoutView.addView(subCustomView.element)
        }
        viewCallBack.callBack(subCustomView.element)
    }

    private fun addCollapsibleSubLabelView(
        questionInfo: QuestionInfo,
        subCustomView: Ref.ObjectRef<View?>,
        transactionId: String,
        context: Context,
        isValidFormData_commentvisible: Boolean,
        rowIndex: Int,
        validateFormData_commentRequired: Boolean,
        validateFormData_extcommentText: String,
        validateFormData_isCommentIconReuired: Int,
        index: Int,
        validateFormData_columnsHash: HashMap<String, ArrayList<DynamicFieldDataRes>>?,
        onClickListenerChecklist: ChecklistDataListener?,
        formContext: Context?,
        questionType: String,
        validateFormData_requiredFieldsHashMap: HashMap<String, ArrayList<DynamicFieldDataRes>>?,
        currentPosition: Int,
        offsetValue: Int,
        lastQuestionNo: String,
        subLinearLayoutView: LinearLayout,
        viewCallBack: ICallBackHelper
    ) {
        // Builds a label from the question text, with false as the fourth argument, then adds and
        // reports it on the calling thread like the two helpers above.
        subCustomView.element = CustomLabel.getView(
            transactionId,
            context,
            questionInfo.questionText.toString(),
            false,
            isValidFormData_commentvisible,
            rowIndex,
            validateFormData_commentRequired,
            validateFormData_extcommentText,
            questionInfo,
            validateFormData_isCommentIconReuired,
            index,
            validateFormData_columnsHash,
            onClickListenerChecklist,
            formContext,
            questionType,
            validateFormData_requiredFieldsHashMap,
            currentPosition,
            offsetValue,
            lastQuestionNo
        )
        if (subCustomView.element != null) {
            subLinearLayoutView.addView(subCustomView.element)
        }
        viewCallBack.callBack(subCustomView.element)
    }


    // Download the file from the URL into formFile if it doesn't exist yet
    fun fileDownloadHelper(formFile: File, fileURL: String): String {
        try {
            // Returns the path only when the file is newly written from a non-empty download. An
            // existing file, an empty or null download, and an error all give an empty string, so
            // the result alone does not tell an existing file from a failure.
            if (!formFile.exists()) {
                val inputstreamInBytes = FormAPI.getFileFromUrl(fileURL)
                if (inputstreamInBytes != null && inputstreamInBytes.size > 0) {
                    EETLog.saveUserJourney(
                        javaClass.simpleName + " Offline fileDownloadHelper file to be downloaded - fileUrl: " + fileURL + ", filePath: " + formFile.path
                    )
                    val os = FileOutputStream(formFile)
                    os.write(inputstreamInBytes)
                    os.flush()
                    os.close()
                    return formFile.path
                }
            } else {
                EETLog.saveUserJourney(
                    javaClass.simpleName + " Offline fileDownloadHelper file exist- fileUrl: " + fileURL + ", filePath: " + formFile.path
                )
            }
        } catch (e: IOException) {
            EETLog.saveUserJourney(
                javaClass.simpleName + " Offline fileDownloadHelper - Catch Error: " + e.localizedMessage
            )
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
            Log.d(
                TAG,
                "Offline Report downloadAndViewCheckListReportNew catch inner return : blank"
            )
            return ""
        } catch (e: Exception) {
            EETLog.saveUserJourney(
                javaClass.simpleName + " Offline fileDownloadHelper - outer Catch Error : " + e.localizedMessage
            )
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
            Log.d(
                TAG,
                "Offline Report downloadAndViewCheckListReportNew catch outer return : blank"
            )
            return ""
        }
        return ""
    }

    fun createWebPrintJob(
        context: Context,
        webView: WebView?,
        pdfFilePath: String?,
        pdfFileName: String?,
        succesCallback: ICallBackHelper
    ): String? {
        try {
            // Prints the WebView through PdfPrint as pdfFileName inside the pdfFilePath directory,
            // on A4 at 600 dpi with no margins. Right after print returns, the callback gets true
            // only if that file exists and is not empty at that moment; errors give false. The
            // returned path is built the same way whether or not printing worked.
            val jobName: String = pdfFileName!!
            //  Create a new PrintAttributes.Builder instance
            val builder = PrintAttributes.Builder()

            val printAttributes = builder
                // Set the print media size to ISO A4
                .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                // Set the print resolution to 600 dpi
                .setResolution(PrintAttributes.Resolution("pdf", "pdf", 600, 600))
                // Set the print margins to zero
                .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                // Build the print attributes object
                .build()

            // pdfFilePath is treated as a directory and created if missing; the PDF file is
            // pdfFilePath/pdfFileName.
            val myFilePath = File(pdfFilePath!!)
            if (!myFilePath.exists()) {
                myFilePath.mkdirs()
            }

            val pdfPrint = PdfPrint(printAttributes)
            //Create a print job with name and adapter instance
            pdfPrint.print(
                webView!!.createPrintDocumentAdapter(jobName),
                myFilePath,
                jobName
            )

            Log.e("PDF exists", File(pdfFilePath, jobName).exists().toString())
            Log.e("PDF Path", myFilePath.absolutePath)
            val pdfFile = File(pdfFilePath, jobName)
            if (pdfFile.exists() && pdfFile.length() > 0) {
                succesCallback.callBack(true)
            } else {
                succesCallback.callBack(false)
            }
        } catch (ex: Exception) {
            Log.e("createWebPrintJob", ex.message.toString())
            ex.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
            succesCallback.callBack(false)
        }
        return File(pdfFilePath, pdfFileName!!).absolutePath
    }

    //Read File to String
    fun getStringFromFile(filePath: String?): String? {
        // Reads the whole file as text in the platform default charset and ends every line,
        // including the last, with "\n". "\r\n" endings therefore become "\n", and a file without
        // a final newline gains one. A failure to open the file gives null.
        var result: String? = null
        try {
            val fl = File(filePath!!)
            val inputStream = FileInputStream(fl)
            result = convertStreamToString(inputStream)
            inputStream.close()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
        return result
    }

    private fun convertStreamToString(`is`: InputStream?): String {
        // Any read error is logged, and the text read up to that point is returned.
        val sb = StringBuilder()
        try {
            val reader = InputStreamReader(`is`!!)
            val bufferedReader = BufferedReader(reader)
            var line: String?
            while ((bufferedReader.readLine().also { line = it }) != null) {
                sb.append(line).append("\n")
            }
            bufferedReader.close()
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
        return sb.toString()
    }

    fun getLocalisedString(context: Context, key: String): String {
        var localisedString: String = ""
        try {
            // A non-empty entry in SessionHelper.localisedStringMap wins; otherwise the key is
            // looked up as a string resource name in the app package. An unknown key gives
            // identifier 0, getString then throws, and the result is an empty string after
            // logging.
            localisedString = if (SessionHelper.localisedStringMap != null && SessionHelper.localisedStringMap!!.containsKey(
                    key
                ) && SessionHelper.localisedStringMap!!.get(key) != null && SessionHelper.localisedStringMap!!.get(
                    key
                ) != ""
            ) {
                SessionHelper.localisedStringMap!!.get(key)!!
            } else {
                context.getString(
                    context.resources.getIdentifier(
                        key,
                        "string",
                        SessionHelper.appContext?.packageName
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
        Log.e("localised string", localisedString)
        return localisedString
    }

    fun getNullEmptyString(context: Context, validateString: String?): String {
        var str = validateString
        try {
            // Null or empty text is replaced by the localised "empty_string" value, found by
            // getLocalisedString's rules.
            if (str.isNullOrEmpty()) { //check if str is Null or Empty
                str = getLocalisedString(context, "empty_string")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
        return str!!
    }

    @JvmStatic
    fun getLateModifiedDate(filePath: String?):String {
        // Formats the file's last-modified time with baseDateFormat. For a missing file,
        // lastModified reports 0, so the start of the epoch is formatted.
        val file = File(filePath)
        val dataTime = Date(file.lastModified())
        return DateFormat.format(baseDateFormat, dataTime).toString()
    }
    @JvmStatic
    fun getImageByDocExtension(extension: String): Int {
        // The extension match ignores case: "PDF" and "pdf" both give the PDF icon, and an
        // unlisted type such as "png" gets the gallery icon.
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

        // Three server texts map to the localized SorryTryLater message, the IDMDown text maps to
        // eFormsServiceDown, and "Data Integrity Failure" maps to SubmitFailureMessage. When no
        // localized value is found, the first two become "NA" and the last falls back to the app's
        // string resource. Any other message is returned unchanged.
        if (msg.equals(context.getString(R.string.GenericBDEError), true)
            || msg.equals("createManagedConnection failed", true)
            || msg.equals("NORESPONSERECEIVED", true)
        ) {
            message = LocalizationDataManager.getInstance()?.getValueByResourceCode("SorryTryLater") ?: "NA"
        } else if (msg.equals(context.getString(R.string.IDMDown), true)) {
            message =LocalizationDataManager.getInstance()?.getValueByResourceCode("eFormsServiceDown") ?: "NA"
        } else if (msg.equals("Data Integrity Failure", true)) {
            message=LocalizationDataManager.getInstance()?.getValueByResourceCode("SubmitFailureMessage") ?: context.resources.getString(R.string.SubmitFailureMessage)
        }

        return message
    }

    fun formatDateTimeDisplay(mdt: String?, inputFormat: String?, outputFormat: String?): String {
        // Rewrites date text from inputFormat to outputFormat. Null or blank text gives an empty
        // string, and a ParseException is logged and also gives an empty string.
        var approvedDate = ""

        try {
            if (mdt != null) {
                if(mdt.trim({ it <= ' ' }) != "") {
                    val dateFormat = SimpleDateFormat(inputFormat, Locale.ENGLISH)
                    val convertdtFormat = SimpleDateFormat(outputFormat, Locale.ENGLISH)
                    // Both formatters use Locale.ENGLISH, so month names and AM/PM markers parse
                    // and print the same way on any device.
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
        // Round trip through the PDF display pattern: the text is parsed with serviceDateFormat,
        // written as "dd/MMM/yyyy hh:mm a", parsed back, and written in serviceDateFormat again.
        // Seconds are lost on the way, so a time of 14:35:50 comes back as 14:35:00.
        return formatDateTimeVariable(
            stringToDateTime(
                formatDateTimeDisplay(strDate, serviceDateFormat, "dd/MMM/yyyy hh:mm a"),
                "dd/MMM/yyyy hh:mm a"
            ), serviceDateFormat
        )!!
    }

    fun formatEformsServerDate(serverDate: String, timeZone: String = TIME_ZONE_VAL): String{
        // Reads serverDate as UTC and writes it with EQUIPMENT_HISTORY_FORMAT in the zone named by
        // the initials of timeZone's first three words. With "Eastern Standard Time" (EST, a fixed
        // -05:00), 15:00 UTC is written as 10:00:00 AM. A failure, such as a name of fewer than
        // three words, is only printed and gives an empty string.
        var eFormsServerDate = ""
        try {
            val dateFormat = SimpleDateFormat(serviceDateFormat)
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
            val date = dateFormat.parse(serverDate)
            // The short zone id is built from the first letters of the first three words of the zone name
            val state1 = timeZone.split(" ")[0].substring(0, 1)
            val state2 = timeZone.split(" ")[1].substring(0, 1)
            val state3 = timeZone.split(" ")[2].substring(0, 1)
            var timeZoneShortId = "$state1$state2$state3"
            val convertdtFormat = SimpleDateFormat(EQUIPMENT_HISTORY_FORMAT)
            // ZoneId.SHORT_IDS.get returns null for initials it does not hold, and ZoneId.of then
            // throws, which the catch turns into an empty result.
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
            // Maps a localized tab title back to a lower-cased FileType name. The images tab gives
            // "images", the videos tab "videos" and the documents tab "others"; an unknown title
            // gives an empty string.
            value = when {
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
        // Builds the upload request from an explicit attachment list instead of the local
        // database, with no signature entries. The entry count is passed as text.
        val mLstFileDetail = getCommonDataList(lstFormAttachments)
        return SaveFileUploadCommonDataReq(
            mtransId, checkListTabsModel.tenantCode!!,
            mLstFileDetail.size.toString(), "0", mLstFileDetail, "0"
        )
    }

    private fun getCommonDataList(lstFormAttachments: List<FormAttachments>): ArrayList<LstFileDetail> {
        val arrLstFileDetail: ArrayList<LstFileDetail> = ArrayList()
        for (mForm in lstFormAttachments) {
            // Same type mapping as getCommonDataReq: case-insensitive substring tests, with Image
            // as the fallback.
            val type = if (mForm.file_type!!.contains("Images", true)) MediaType.Image.toString() else if (mForm.file_type!!.contains("Videos", true)) MediaType.Video.toString() else if (mForm.file_type!!.contains("Documents", true)) MediaType.Document.toString() else MediaType.Image.toString()
            // Same caption rules as getCommonDataReq. This list passes null annotations, and empty
            // strings where that method passes its two fixed numeric strings. Nothing is caught,
            // so a null required field throws to the caller.
            val caption = if (mForm.captionEdited!!) {
                if (mForm.caption?.isEmpty()!!) {
                    mForm.caption = ""
                }
                mForm.caption!!
            } else {
                if (mForm.caption.isNullOrEmpty()) "General Photo" else mForm.caption.toString()
            }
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
        // Wraps the arguments in a FileChunkReq in the given order, inserting two fixed false
        // values before isSubmitEvent and passing isSales last.
        return FileChunkReq(transactionId,questionId, ansId,
            chunkData, fileName, chunkName,tenantCode,idmPid,fileId,
            false,false, isSubmitEvent, isSales)
    }
    // Drops the '&' in front of every six-character sequence that is not closed by ';'
    fun removeEscapeChars(remainingValue: String): String {
        // The matcher scans the original text while the removals shorten the copy, so each index
        // is moved left by the number of '&' already removed. In "&aaaaaa&bbbbbb" the matches
        // start at 0 and 7, and the second '&' is removed at 7 − 1 = 6, giving "aaaaaabbbbbb".
        // "&amp;" has a ';' within six characters and is kept.
        var remainingValue = remainingValue
        val p = Pattern.compile("\\&([^;]{6})", Pattern.CASE_INSENSITIVE)
        val m: Matcher = p.matcher(remainingValue)
        var removedCount = 0
        while (m.find()) {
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

    enum class FileType {
        /**
         * convertCurrentTabTextToEnglish lower-cases Images, videos and others from here, so these
         * entry names decide the text it returns.
         */
        pdf, Report, Images, videos, others, SignOff, Travel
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
         * Only Video's fileType ("video") differs in case from its entry name; the other entries
         * match their names exactly.
         */
        Image("Image"), Video("video"), Document("Document"), Signature("Signature"), Report("Report")
    }
}
