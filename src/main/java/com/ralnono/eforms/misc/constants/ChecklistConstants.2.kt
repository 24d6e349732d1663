package com.ralnono.eforms.misc.constants

import android.os.Bundle
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.layout.collapsible.view.fragment.CollapsibleViewHolder
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.checklist_sub_res.QuestionInfoList
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.view.fragment.CustomViewHolder
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object ChecklistConstants {

    private var ServiceDateFormat = "yyyy-MM-dd'T'HH:mm:ss"
    private var timeZoneOffset: Int = 0
    private var displayDateTimeFormat = ""
    private var TIME_ZONE_VAL = ""


    fun getEmployeeTimeZoneDateTime(timeZone: String): Date {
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
            // throws before any time is produced. Only ParseException is caught here, so that
            // error reaches the caller.
            sdf.timeZone = TimeZone.getTimeZone(ZoneId.of(ZoneId.SHORT_IDS[code]))
            // Formatting the instant in the employee's zone and then parsing the same text in the
            // device's default zone gives a Date whose wall-clock fields, read in the default
            // zone, show the employee's local time. The instant itself is shifted by the
            // difference between the two zones.
            val date1 = sdf.format(getCurrentUTCDateTime())
            sdf.timeZone = TimeZone.getDefault()
            val date2 = sdf.parse(date1)

            val calendar = Calendar.getInstance()
            calendar.time = date2
            time = calendar.time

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
        // If parsing fails, the device's current time taken at the start is returned.
        return time
    }

    /**
     * Parsing uses the default locale and zone. A parse failure returns null.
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

    fun getTimeInUTC(utcTime: Date?): Date? {
        try {
            val calendar = Calendar.getInstance()
            calendar.time = utcTime
            // timeZoneOffset is in seconds and is subtracted. For example, an offset of 19800
            // (+5:30) turns 10:00 into 04:30.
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
        // Null is returned only when the calendar step throws, for example when the input is null.
        return null
    }

    /**
     * "hh" with "a" gives 01-12 plus an AM/PM marker. "HH" gives 00-23.
     */
    fun getHourFormat(): String {
        return if (is12HourFormat()) {
            "hh:mm a"
        } else {
            "HH:mm"
        }
    }

    fun getEquipHistoryHourFormat(): String {
        return if (is12HourFormat()) {
            "MMM dd, yyyy hh:mm:ss a"
        } else {
            "MMM dd, yyyy HH:mm:ss"
        }
    }

    fun is12HourFormat(): Boolean {
        try {
            // An empty setting is treated as 24-hour. Otherwise only "12 hr", in any letter case,
            // selects 12-hour.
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

    fun stringToDateTimeRental(stringDate: String?, format: String?): Date? {
        var convertedDate: Date? = null
        try {
            // Null, empty or whitespace-only text (every character <= space) returns null without
            // parsing.
            if (stringDate!=null && stringDate.trim { it <= ' ' } != "") {
                // Locale.ENGLISH makes month names and AM/PM markers parse the same way on any
                // device locale.
                val formatter = SimpleDateFormat(format, Locale.ENGLISH)
                // The text is read as UTC rather than in the device's zone. This is the only
                // difference from stringToDateTime.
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

    fun stringToDateTime(stringDate: String?, format: String?): Date? {
        var convertedDate: Date? = null
        try {
            // Same blank check as stringToDateTimeRental, but the text is read in the device's
            // default zone.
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
        var convertedDate: Date? = null
        try {
            if (stringDateTime!=null && stringDateTime.trim { it <= ' ' } != "") {
                val sdf = SimpleDateFormat(ServiceDateFormat)
                val dispDate = SimpleDateFormat(AppConstants.displayDateTimeFormat)
                // The value is formatted with the display pattern and parsed back with it. Any
                // field that pattern lacks, such as seconds, is lost from the result.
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
            // questionCategoryInfo must be non-null and hold an entry at fragmentPosition.
            // Otherwise the error is logged, no fragment is built, and the final non-null
            // assertion throws.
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
        var customViewHolder: CollapsibleViewHolder? = null
        try {
            val bundle = Bundle()
            bundle.putInt("Position", fragmentPosition)
            bundle.putInt("TabCount", tabCount)
            bundle.putString("TransactionId", transId)
            bundle.putBoolean("isCollapsibleLayout", CheckListTabsModel.isCollapsibleLayout)
            bundle.putString("caller", CheckListTabsModel.caller)
            // Same precondition as getFragmentInstance, but a failure here returns null instead of
            // throwing.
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
        var isValid = false
        try {
            if (viewType!=null) {
                // Only these exact strings are valid. Null, or any other text such as " 1" or
                // "01", gives false.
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
}
