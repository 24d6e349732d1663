package com.ralnono.eforms.misc.helper

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.util.Log
import android.widget.EditText
import androidx.fragment.app.FragmentManager
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.R
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.db.LocalizationDataManager
import java.util.Calendar
import java.util.Date
import java.util.Locale

// Date and time picker popups that collect a value and save it as an answer.
object ChecklistDataHelper {
    private val TAG = ChecklistDataHelper::class.java.simpleName

    /**
     * Shows a time picker seeded from the current answer and saves the picked time as the answer
     * for this question. Errors are logged, not thrown.
     */
    fun displayTimePopUp(
        questionNo: Int,
    tabNo: Int,
        etValue: String?,
        timeEditText: EditText?,
    optionsPosition: Int,
    isDependentView: Boolean,
    dependentIndex: Int,
    childViewIndex: Int,
    isChildView: Boolean,
        context: Context
    ) {
        try {
            val calendar = Calendar.getInstance()
            // The previous answer must parse with baseTimeFormat. A null result throws on the next
            // line, the outer catch logs it, and no picker opens.
            var selectedDate = ChecklistConstants.stringToDateTime(etValue, ChecklistConstants.baseTimeFormat)
            calendar.timeInMillis = selectedDate!!.time
            val mHour = calendar[Calendar.HOUR_OF_DAY]
            val mMinute = calendar[Calendar.MINUTE]
            // Launch Time Picker Dialog
            var isTimePickerCancelClickedBtn = false
            // If the time callback still runs after Cancel, this flag makes it skip the save and
            // reset itself. The flag is local to this call, so each popup starts with it cleared.
            val timePickerDialog = TimePickerDialog(context,R.style.CustomTimePickerDialogTheme, { view, hourOfDayTime, minuteTime ->
                try {
                    if (!isTimePickerCancelClickedBtn) {
                        val timePickerCalendar = Calendar.getInstance()
                        // Only hour and minute change. The date and seconds of the previous value
                        // are kept.
                        timePickerCalendar.timeInMillis = selectedDate!!.time
                        timePickerCalendar[Calendar.HOUR_OF_DAY] = hourOfDayTime
                        timePickerCalendar[Calendar.MINUTE] = minuteTime
                        selectedDate = timePickerCalendar.time
                        val saveDate: String = ChecklistConstants.formatDateTime(
                            selectedDate,
                            if (ChecklistConstants.baseTimeFormat.equals("HH:mm")) ChecklistConstants.baseTimeFormat else AppConstants.displayTimeFormat1224,
                            ChecklistConstants.CULTURE_ID
                        )!!
                        Log.e("saveDate", saveDate)
                        timeEditText!!.setText(saveDate)
                        saveAnswerData(questionNo, tabNo,saveDate, optionsPosition, isDependentView,dependentIndex, childViewIndex,isChildView)
                    } else {
                        isTimePickerCancelClickedBtn = false
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    EETLog.error(
                        SessionHelper.getAppContext(),
                        LogConstants.logDetails(
                            ex,
                            LogConstants.LOG_LEVEL.ERROR.toString(),
                            LogConstants.LOG_SEVERITY.HIGH.toString()
                        ),
                        AppConstants.EX,
                        LogTraceConstants.getUtilityData(
                            SessionHelper.getAppContext()!!
                        )!!)
                }
            }, mHour, mMinute, !ChecklistConstants.is12HourFormat())
            // The default negative button is replaced so that Cancel sets the skip flag before
            // dismissing.
            timePickerDialog.setButton(
                DialogInterface.BUTTON_NEGATIVE,
                LocalizationDataManager.getInstance()?.getValueByResourceCode(
                "Cancel"),
                DialogInterface.OnClickListener { dialog, which ->
                    if (which == DialogInterface.BUTTON_NEGATIVE) {
                        isTimePickerCancelClickedBtn = true
                        timePickerDialog.dismiss()
                    }
                })
            timePickerDialog.setTitle("Select Time")
            timePickerDialog.show()
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(
                    SessionHelper.getAppContext()!!
                )!!)
        }
    }
    /**
     * Shows a date picker and then a time picker, both seeded from the current answer in
     * serviceDateFormat. The combined value is saved as the answer. For rental return dates the
     * selectable range is limited.
     */
    fun displayDateTimePopUp(
        questionNo: Int,
        tabNo: Int,
        etValue: String?,
        dateTimeEditText: EditText?,
        optionsPosition: Int,
        isDependentView: Boolean,
        dependentIndex: Int,
        childViewIndex: Int,
        isChildView: Boolean,
        fragManager: FragmentManager?,
        context: Context
    ) {
        try {
            // A rental contract is any non-empty rental contract number.
            val isRentalContract =
                !(CheckListTabsModel.getRentalContractNo().equals(
                    "",
                    ignoreCase = false
                ))
            // The question is looked up by tab index, then question index. A missing list or index
            // throws, and the outer catch logs it.
            val propertiesInfo = CheckListTabsModel.questionCategoryInfo!!.get(tabNo).questionInfo!!.get(questionNo)
                .properties
            val isRentalReturnDateFiledName =
                (propertiesInfo?.autopopulateFiledName == "RentalReturnDate")
            var calendar = Calendar.getInstance()
            var selectedDate = ChecklistConstants.convertDateTimeToDate(
                etValue,
                ChecklistConstants.serviceDateFormat
            )
            // If the current answer does not parse with serviceDateFormat, this throws and no
            // picker opens.
            calendar.timeInMillis = selectedDate!!.time
            val mYear = calendar[Calendar.YEAR]
            val mMonth = calendar[Calendar.MONTH]
            val mDay = calendar[Calendar.DAY_OF_MONTH]
            val mHour = calendar[Calendar.HOUR_OF_DAY]
            val mMinute = calendar[Calendar.MINUTE]
            // One flag is shared by the date dialog and the nested time dialog. Cancel on either
            // one sets it, and the next callback that runs skips its save and clears it again.
            var isDateSelectClicked = false
            val datePickerDialog = DatePickerDialog(context, R.style.CustomDatePickerDialogTheme,
                DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                    try {
                        if (!isDateSelectClicked) {
                            val selTime: Date
                            val mCalClone = Calendar.getInstance()
                            // Clearing leaves every time field at zero, so selTime carries only
                            // the picked date. The time part shown next to it comes from the time
                            // picker.
                            mCalClone.clear()
                            mCalClone[Calendar.MONTH] = monthOfYear
                            mCalClone[Calendar.YEAR] = year
                            mCalClone[Calendar.DAY_OF_MONTH] = dayOfMonth
                            selTime = mCalClone.time
                            // The time picker starts at the hour and minute of the previous
                            // answer, not of the date just picked.
                            val timePickerDialog = TimePickerDialog(context, R.style.CustomTimePickerDialogTheme, TimePickerDialog.OnTimeSetListener { view, hourOfDayTime, minuteTime ->
                                    try {
                                        if (!isDateSelectClicked) {
                                            val timePickerCalendar = Calendar.getInstance()
                                            // Only hour and minute are taken from this calendar.
                                            // Its date stays that of the previous value and is
                                            // never saved, because the date comes from year, month
                                            // and day below.
                                            timePickerCalendar.timeInMillis = selectedDate!!.time
                                            timePickerCalendar[Calendar.HOUR_OF_DAY] = hourOfDayTime
                                            timePickerCalendar[Calendar.MINUTE] = minuteTime
                                            selectedDate = timePickerCalendar.time
                                            val saveDate: String = ChecklistConstants.formatDateTime(selectedDate,
                                                if (ChecklistConstants.baseTimeFormat.equals("HH:mm")) ChecklistConstants.baseTimeFormat else AppConstants.displayTimeFormat1224,
                                                ChecklistConstants.CULTURE_ID)!!
                                            Log.e("saveTime", saveDate)
                                            // The text shown in the field is the picked date in
                                            // baseDateFormat, then " | ", then the picked time in
                                            // baseTimeFormat.
                                            val dateTimeVal = ChecklistConstants.formatDateTime(
                                                selTime,
                                                ChecklistConstants.baseDateFormat,
                                                ChecklistConstants.CULTURE_ID
                                            ) + " | " + ChecklistConstants.formatDateTime(
                                                selectedDate,
                                                ChecklistConstants.baseTimeFormat,ChecklistConstants.CULTURE_ID
                                            )
                                            dateTimeEditText!!.setText(dateTimeVal)
                                            Log.e("dateTimeVal", dateTimeVal)
                                            // The stored value is built from the current time with
                                            // every field overwritten. Seconds and milliseconds
                                            // are zeroed so nothing from the current clock carries
                                            // into the saved answer.
                                            val cal = Calendar.getInstance(Locale.ENGLISH)
                                            cal[Calendar.YEAR] = year
                                            cal[Calendar.MONTH] = monthOfYear
                                            cal[Calendar.DAY_OF_MONTH] = dayOfMonth
                                            cal[Calendar.HOUR_OF_DAY] = hourOfDayTime
                                            cal[Calendar.MINUTE] = minuteTime
                                            cal[Calendar.SECOND] = 0
                                            cal[Calendar.MILLISECOND] = 0
                                            // The answer is saved in serviceDateFormat, not in the
                                            // "date | time" text shown in the field. The next
                                            // popup parses this same format back in.
                                            val sDate = ChecklistConstants.formatDateTime(cal.time, ChecklistConstants.serviceDateFormat, ChecklistConstants.CULTURE_ID)!!
                                            // The rental end date is updated only when a rental
                                            // contract number is set and this question
                                            // autopopulates "RentalReturnDate".
                                            if (isRentalContract && isRentalReturnDateFiledName) {
                                                CheckListTabsModel.setSelectedRentalEndDateTime(sDate)
                                                Log.e("rentalContract", "" + sDate.toString())
                                            }
                                            Log.d(TAG, "displayDateTimePopUp: saveDate: " + sDate)
                                            saveAnswerData(questionNo, tabNo,sDate, optionsPosition, isDependentView,dependentIndex, childViewIndex,isChildView)
                                        } else {
                                            isDateSelectClicked = false
                                        }
                                    } catch (ex: java.lang.Exception) {
                                        ex.printStackTrace()
                                        EETLog.error(
                                            SessionHelper.getAppContext(),
                                            LogConstants.logDetails(
                                                ex,
                                                LogConstants.LOG_LEVEL.ERROR.toString(),
                                                LogConstants.LOG_SEVERITY.HIGH.toString()
                                            ),
                                            AppConstants.EX,
                                            LogTraceConstants.getUtilityData(
                                                SessionHelper.getAppContext()!!
                                            )!!)
                                    }
                                }, mHour, mMinute, !ChecklistConstants.is12HourFormat())
                            timePickerDialog.setButton(
                                DialogInterface.BUTTON_NEGATIVE,
                                LocalizationDataManager.getInstance()
                                    ?.getValueByResourceCode("Cancel"),
                                DialogInterface.OnClickListener { dialog, which ->
                                    if (which == DialogInterface.BUTTON_NEGATIVE) {
                                        isDateSelectClicked = true
                                        timePickerDialog.dismiss()
                                    }
                                })
                            timePickerDialog.setTitle("Select Time")
                            timePickerDialog.show()
                        } else {
                            isDateSelectClicked = false
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        EETLog.error(
                            SessionHelper.getAppContext(),
                            LogConstants.logDetails(
                                ex,
                                LogConstants.LOG_LEVEL.ERROR.toString(),
                                LogConstants.LOG_SEVERITY.HIGH.toString()
                            ),
                            AppConstants.EX,
                            LogTraceConstants.getUtilityData(
                                SessionHelper.getAppContext()!!
                            )!!)
                    }
                },
                mYear,
                mMonth,
                mDay
            )
            // The calendar view is hidden so the date is chosen with spinners only.
            datePickerDialog.datePicker.calendarViewShown = false
            if (isRentalContract && isRentalReturnDateFiledName) {
                val mCalClone = Calendar.getInstance()
                val selTime = ChecklistConstants.convertDateTimeToDate(
                    CheckListTabsModel.getRentalStartDateTimeFormatted(),
                    ChecklistConstants.serviceDateFormat
                )
                mCalClone.timeInMillis = selTime!!.time
                // The earliest selectable date is the rental start. The time of day from that
                // value is kept in the bound.
                datePickerDialog.datePicker.minDate = mCalClone.timeInMillis
                val selTime1 = ChecklistConstants.convertDateTimeToDate(
                    CheckListTabsModel.getRentalEndDateTimeFormatted(),
                    ChecklistConstants.serviceDateFormat
                )
                mCalClone.timeInMillis = selTime1!!.time
                // The latest selectable date is 30 days after the rental end. For example, an end
                // on 1 March allows up to 31 March.
                mCalClone.add(Calendar.DATE, 30)
                datePickerDialog.datePicker.maxDate = mCalClone.timeInMillis
            }
            datePickerDialog.setButton(
                DialogInterface.BUTTON_NEGATIVE,
                LocalizationDataManager.getInstance()?.getValueByResourceCode(
                    "Cancel"
                ),
                DialogInterface.OnClickListener { dialog, which ->
                    if (which == DialogInterface.BUTTON_NEGATIVE) {
                        isDateSelectClicked = true
                        datePickerDialog.dismiss()
                    }
                })
            datePickerDialog.setTitle("Select Date")
            datePickerDialog.show()
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(
                    SessionHelper.getAppContext()!!
                )!!)
        }
    }

}
