package com.ralnono.eforms.misc.constants

import android.content.Intent
import android.text.format.DateFormat
import androidx.activity.result.ActivityResultLauncher
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.module.document_management.util.AppConstants
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

// Shared constants and settings, their accessors, and the date and time helpers.
object ChecklistConstants {

    var employeeForeman = ""
    var activityTimeZone: String = ""
    var displayDateTimeFormat: String = ""

    //Localization
    const val CULTURE_EN = 1
    const val CULTURE_FR = 2
    const val CULTURE_JA = 4

    const val DisplayDateFormat = "dd-MMM-yyyy"
    const val DisplayTimeFormat = "HH:mm"
    const val DisplayTimeFormat1224 = "hh:mm a"
    const val DocumentFileChunkSize = 1000000
    const val EquipHistoryDateFormat_12 = "MMM dd, yyyy hh:mm:ss a"
    const val EquipHistoryDateFormat_24 = "MMM dd, yyyy hh:mm:ss"
    const val ImageFileChunkSize = 100000
    const val OfflineSignoffDateFormat = "MM/dd/yyyy"

    const val PDFDateFormat = "dd/MMM/yyyy hh:mm a"

    /**
     * Same as ServiceDateFormat but with milliseconds.
     */
    const val ServiceFullDateFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS"
    /**
     * Status values are strings, so compare them as text, not as numbers.
     */
    const val TEMPLATE_STATUS_SAVE = "0"
    const val TEMPLATE_STATUS_SUBMIT = "1"
    const val TIMEOUT = 30L

    val TAG: String = javaClass.simpleName

    var FONTNAME_ROBOTO_ITALIC = "HelveticaOblique.ttf"
    var FONTNAME_ROBOTO_REGULAR = "Helvetica.ttf"
    var FONTNAME_ROBOTO_BOLD = "HelveticaBold.ttf"

    var CULTURE_ID = 1
    var ServiceDateFormat = "yyyy-MM-dd'T'HH:mm:ss"

    var globalresultCameraLauncher: ActivityResultLauncher<Intent>? = null

    val SELECT_PICTURE = 1
    var REQUEST_CODE_SELECTED = 0

    var EQUIPMENT_HISTORY_FORMAT = "dd/MM/yyyy hh:mm:ss"
    var EQUIPMENT_HISTORY_FORMAT_24 = "dd/MM/yyyy HH:mm:aa"

    var BaseDateFormat = ""
    var BaseTimeFormat = ""
    var BaseTimeZone = ""

    var fromOfflineSubmit = false

    var SaveTemplateServiceCenter = ""
    var SaveTemplateServiceCenterKey = ""

    var TIME_ZONE_VAL = "India Standard Time"
    var SHORT_TIME_ZONE_VAL = "CST"

    var FormPageSize = 20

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

    var appNetworkType = "NA"
    var notificationsAllowed = true

    /**
     * Shifts the instant by timeZoneOffset seconds, e.g. an offset of 19800 turns 10:00 UTC into
     * 15:30. A null utcTime fails at the !! below, is logged, and null is returned.
     */
    fun getEmployeeLocalTime(utcTime: Date?): Date? {
        var date: Date? = null
        try {
            val simpleDateFormat = SimpleDateFormat(ServiceDateFormat)
            val calendar = Calendar.getInstance()
            calendar.time = utcTime!!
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

    fun formatDateTime(datetime: Date?, format: String?): String {
        return DateFormat.format(format, datetime).toString()
    }

    /**
     * For CULTURE_JA the format argument is ignored and only the long-style Japanese date is
     * produced, with no time part. Every other culture uses format as given.
     */
    fun formatDateTime(datetime: Date?, format: String?, cultureID: Int): String {
        var formateddatetime= ""

        try{
            formateddatetime =
            if (cultureID == CULTURE_JA) {
                try {
                    val sdf = java.text.DateFormat.getDateInstance(java.text.DateFormat.LONG, Locale("ja"))
                    // A null datetime throws here and returns "" straight from the function, not
                    // through the outer catch.
                    sdf.format(datetime!!)
                } catch (e: Exception){
                    e.printStackTrace()
                    EETLog.error(SessionHelper.appContext,
                            LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                            AppConstants.EX,
                            LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
                    return ""
                }
            } else{
                // This is Android's DateFormat pattern formatting, not java.text.DateFormat as in
                // the Japanese branch.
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
     * Format and parse use the same pattern and zone, so the result is the current instant with
     * milliseconds dropped. Only a ParseException is caught; on failure null is returned.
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
     * A Date is zone-independent, so the UTC calendar yields the same instant as the device clock;
     * the zone matters only to code that reads calendar fields.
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

}
