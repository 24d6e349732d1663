package com.ralnono.eforms.misc.helper

import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.util.Log
import android.widget.EditText
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.R
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.checklist_sub_res.QuestionInfo
import com.ralnono.eforms.model.checklist_sub_res.SelectedOption
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.db.LocalizationDataManager
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Calendar

object ChecklistDataHelper {
    val TAG: String = ChecklistDataHelper::class.java.simpleName

    fun callSaveAnswerData(
        questionNo: Int,
        tabNo: Int,
        etValue: Any?,
        optionsValue: Int,
        isDependentView: Boolean,
        dependentIndex: Int,
        childViewIndex: Int,
        isChildView: Boolean
    ) {
        try {
            saveAnswerData(
                questionNo,
                tabNo,
                etValue,
                optionsValue,
                isDependentView,
                dependentIndex,
                childViewIndex,
                isChildView
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
            // Failures are logged rather than rethrown, so a caller never sees an exception from
            // saving.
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
    }

    fun saveAnswerData(
        questionNo: Int,
        tabNo: Int,
        etValue: Any?,
        optionsValue: Int,
        isDependentView: Boolean,
        dependentIndex: Int,
        childViewIndex: Int,
        isChildView: Boolean
    ) {
        try {
            // A dependent question takes precedence over a child answer when both flags are set;
            // the same precedence decides where saveAnswerDataToPojo writes the result back.
            val associatedQuestion: QuestionInfo = if (isDependentView)
                CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].options!![optionsValue].dependantQuestion!![dependentIndex]
            else if (isChildView)
                CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].additionalAnswers!![childViewIndex]
            else
                CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo]

            Log.d(TAG, "saveAnswerData $etValue")
            Log.d(TAG, "saveAnswerData ${associatedQuestion.questionText}")
            // The sub-option index is always 0 here, so only the first slot of selectedOption is
            // ever created or updated.
            saveAnswerDataToPojo(
                questionNo,
                tabNo,
                etValue,
                optionsValue,
                0,
                associatedQuestion,
                dependentIndex,
                isDependentView,
                childViewIndex,
                isChildView
            )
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
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

    private fun saveAnswerDataToPojo(
        questionNo: Int, tabNo: Int, etValue: Any?, optionsValue: Int,
        subOptionsValue: Int, questionInfo: QuestionInfo, dependentIndex: Int,
        isDependentView: Boolean, childViewIndex: Int, isChildView: Boolean
    ) {
        try {
            var answer = etValue
            var dragInfo = questionInfo.selectedOption
            val properties = questionInfo.properties
            // Missing properties throw here; the catch below logs it and nothing is stored.
            val meterControl = AppConstants.isMeterControl(properties!!.dynamicDataSourceMasterName)
            var option = false
            val options = questionInfo.options
            var selectedValue = ""
            Log.d(TAG, "saveAnswerDataToPojo $etValue")
            Log.d(
                TAG, "saveAnswerDataToPojo " +
                        (etValue != null && !etValue.toString().equals("", ignoreCase = true))
            )
            if (meterControl) {
                selectedValue =
                    CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].selectedOption.toString()
                option = etValue.toString().isNotEmpty()
                // An empty meter reading falls back to the value from the dynamic data source
                if (!etValue.toString().isNotEmpty()) {
                    answer = AppConstants.getDynamicSourceValue(
                        questionInfo.properties!!.autopopulateFiledName,
                        CheckListTabsModel.dynamicFieldData!![questionInfo.properties!!.dynamicDataSourceMasterName
                            ?: ""]
                    )
                    if (answer is Double)
                        // Converting through the double's string keeps a decimal reading out of
                        // scientific notation, e.g. 1.0E7 becomes "10000000" and 12345.5 stays
                        // "12345.5".
                        answer = BigDecimal(answer.toDouble().toString()).toPlainString()
                }
            }
            // A blank or null value clears the answer for ordinary questions; meter controls go on
            // because the answer may have been filled from the dynamic data source.
            if ((etValue == null || etValue.toString().equals("", ignoreCase = true)) && !meterControl)
                dragInfo = null
            else {
                if (!options.isNullOrEmpty()) {
                    if (dragInfo == null) {
                        dragInfo = ArrayList()
                        val selectedOption =
                            SelectedOption()
                        // A new selection is keyed by the answer ID of the option at the same
                        // index as its slot in the list.
                        selectedOption.key = options[subOptionsValue].anserID
                        selectedOption.value = answer
                        dragInfo.add(selectedOption)
                    } else {
                        dragInfo[subOptionsValue].value = etValue
                    }
                    // The selected flag is true only for a meter control with non-empty input;
                    // every other path stores false.
                    dragInfo[subOptionsValue].selected = option
                }
            }
            // An empty list is stored as null, so "no answer" always has a single representation.
            if (dragInfo == null || dragInfo.isEmpty()) {
                dragInfo = null
            }
            // Write back into the same node that saveAnswerData resolved, using the same
            // dependent-then-child precedence.
            if (isDependentView) {
                CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].options!![optionsValue].dependantQuestion!![dependentIndex].selectedOption =
                    dragInfo
            } else if (isChildView)
                CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].additionalAnswers!![childViewIndex].selectedOption =
                    dragInfo
            else
                CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].selectedOption =
                    dragInfo
            Log.e("tabNo", tabNo.toString())
            Log.e("questionNo", questionNo.toString())
            Log.e("questionName", questionInfo.questionText!!)
            Log.e("etValue", etValue.toString())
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
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

    fun displayDatePopUp(
        questionNo: Int,
        tabNo: Int,
        etValue: String?,
        dateEditText: EditText?,
        optionsPosition: Int,
        isDependentView: Boolean,
        dependentIndex: Int,
        childViewIndex: Int,
        isChildView: Boolean,
        context: Context
    ) {
        try {
            val evtCalendar = Calendar.getInstance()
            val defaultDate = ChecklistConstants.stringToDateTime(
                etValue,
                ChecklistConstants.baseDateFormat
            )

            // If the stored text does not yield a date, this throws, the outer catch logs it and
            // no dialog is shown.
            evtCalendar.timeInMillis = defaultDate!!.time

            val year = evtCalendar[Calendar.YEAR]
            val month = evtCalendar[Calendar.MONTH]
            val day = evtCalendar[Calendar.DAY_OF_MONTH]
            var isCancelClicked = false
            // Creating a DatePickerDialog object with the custom style for pop-up date picker
            val datePickerDialog = DatePickerDialog(
                context,
                R.style.CustomDatePickerDialogTheme,
                { _, year, month, dayOfMonth ->
                    try {
                        // The cancel button sets this flag so a date callback that follows
                        // cancelling does not save or overwrite the field.
                        if (!isCancelClicked) {
                            val cal = Calendar.getInstance()
                            // Clearing first zeroes the time fields, so the saved date carries no
                            // time of day from the current clock.
                            cal.clear()
                            cal.set(Calendar.MONTH, month)
                            cal.set(Calendar.YEAR, year)
                            cal.set(Calendar.DATE, dayOfMonth)
                            val time = cal.time
                            val saveDate = ChecklistConstants.formatDateTime(
                                time,
                                ChecklistConstants.baseDateFormat,
                                ChecklistConstants.CULTURE_ID
                            )!!
                            Log.e("saveDate", saveDate)

                            // With a rental contract, the picked date is also kept as the rental
                            // end date in the service format.
                            if (!CheckListTabsModel.rentalContractNo.equals(
                                    "",
                                    ignoreCase = false
                                )
                            ) {
                                val formattedDate = ChecklistConstants.formatDateTime(
                                    time,
                                    ChecklistConstants.serviceDateFormat,
                                    ChecklistConstants.CULTURE_ID
                                )!!
                                CheckListTabsModel.selectedRentalEndDateTime = formattedDate
                                Log.e("rentalContract Rental", formattedDate.toString())
                            }
                            // The field is updated before saving, so the text shows the new date
                            // even if the save logs an error.
                            dateEditText!!.setText(saveDate)
                            saveAnswerData(
                                questionNo,
                                tabNo,
                                saveDate,
                                optionsPosition,
                                isDependentView,
                                dependentIndex,
                                childViewIndex,
                                isChildView
                            )
                        } else {
                            // Reset so the next date pick is saved normally.
                            isCancelClicked = false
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
                            LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
                        )
                    }
                }, year, month, day
            )

            // Hide the calendar view, show only the spinner view
            datePickerDialog.datePicker.calendarViewShown = false
            // Rental contracts limit the picker to the range from rental start to 30 days past
            // rental end.
            if (!CheckListTabsModel.rentalContractNo.equals(
                    "",
                    ignoreCase = false
                )
            ) {
                val calRental = Calendar.getInstance()
                val rentalEndData = ChecklistConstants.stringToDateTime(
                    CheckListTabsModel.rentalStartDateFormatted,
                    ChecklistConstants.baseDateFormat
                )
                calRental.timeInMillis = rentalEndData!!.time
                // The earliest selectable day is the rental start date.
                datePickerDialog.datePicker.minDate = calRental.timeInMillis
                val rentalEndDate = ChecklistConstants.stringToDateTime(
                    CheckListTabsModel.rentalEndDateFormatted,
                    ChecklistConstants.baseDateFormat
                )
                calRental.timeInMillis = rentalEndDate!!.time
                // The latest selectable day is 30 days after the rental end, e.g. an end on day
                // 100 of the year allows picking up to day 130.
                calRental.add(Calendar.DAY_OF_YEAR, 30)
                datePickerDialog.datePicker.maxDate = calRental.timeInMillis
            }
            // Localized cancel button; the flag makes the date listener skip saving
            val cancel = LocalizationDataManager.instance?.getValueByResourceCode("Cancel")
            // The cancel label comes from localization and is null when no LocalizationDataManager
            // instance exists.
            datePickerDialog.setButton(
                DialogInterface.BUTTON_NEGATIVE,
                cancel
            ) { _, which ->
                if (which == DialogInterface.BUTTON_NEGATIVE) {
                    isCancelClicked = true
                    datePickerDialog.dismiss()
                }
            }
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
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

}
