/*
 * Keeps a checklist form's answers, signatures and attachments in step with the shared in-memory
 * model CheckListTabsModel, and carries them to local storage and the server. Widget callbacks
 * address a question by tab index and question index, and a nested question also by an option
 * index plus a dependent index, or by a child index. The save methods then rewrite that question's
 * selectedOption list or comment in place. callSaveTemplate copies the model into the response
 * object chosen by CheckListTabsModel.caller and updates the local transaction tables. When online
 * it also saves through APIManager, after which signature images are written, attachments copied
 * and signature chunks uploaded one request at a time. The validators walk the same model in a
 * fixed order, post one alert to the main looper for the first problem and return true for
 * invalid, while the remaining helpers fill autopopulated answers, run the authenticate, config
 * and data download chains, and open report or capture screens.
 */
package com.ralnono.eforms.misc.helper

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.os.AsyncTask
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.FragmentManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.R
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.database.model.FormAttachments
import com.ralnono.eforms.database.model.PDFReport
import com.ralnono.eforms.database.model.SignatureInfoDbModel
import com.ralnono.eforms.interfaces.ChecklistDataListener
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.layout.collapsible.view.fragment.CollapsibleViewHolder
import com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomCheckBoxHolderViewModel
import com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomCheckBoxViewModel
import com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomDateTimeViewModel
import com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomDropDownViewModel
import com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomEditTextViewModel
import com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomMultilineTextViewModel
import com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomRadioButtonHolderViewModel
import com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomRadioButtonViewModel
import com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomUnitConfigurationHolderViewModel
import com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomUnitConfigurationInfoViewModel
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.constants.ChecklistConstants.formatDateTime
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.misc.notifier.ChecklistNotifierService
import com.ralnono.eforms.misc.sorting.SortByKey
import com.ralnono.eforms.model.MeterResponseForAlert
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.base.SignatureInfoModel
import com.ralnono.eforms.model.checklist_sub_res.DynamicFieldDataRes
import com.ralnono.eforms.model.checklist_sub_res.Option
import com.ralnono.eforms.model.checklist_sub_res.QuestionCategoryInfo
import com.ralnono.eforms.model.checklist_sub_res.QuestionInfo
import com.ralnono.eforms.model.checklist_sub_res.SelectedOption
import com.ralnono.eforms.model.get_checklist.GetChecklist_Req
import com.ralnono.eforms.model.get_checklist.GetChecklist_Res
import com.ralnono.eforms.model.save_template.SaveTemplateReq
import com.ralnono.eforms.module.document_management.adapter.SelectedData
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.module.document_management.view.annotations.helper.DataType
import com.ralnono.eforms.repository.api.APIManager
import com.ralnono.eforms.repository.db.DocumentsDataManager
import com.ralnono.eforms.repository.db.LocalizationDataManager
import com.ralnono.eforms.repository.db.PDFReportDataManager
import com.ralnono.eforms.repository.db.SignatureDataManager
import com.ralnono.eforms.repository.db.TransactionHistoryDataManager
import com.ralnono.eforms.view.activity.SignatureActivity
import com.ralnono.eforms.view.custom.dialog.UIHelper
import com.ralnono.eforms.view.custom.signaturepad.views.SignaturePad
import com.ralnono.eforms.view.fragment.collapsible.Checklist
import com.ralnono.eforms.viewmodel.fragment.collapsible.ChecklistViewModel
import org.jsoup.select.Elements
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.io.Serializable
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import kotlin.jvm.internal.Ref

@Suppress(
    "BooleanLiteralArgument", "LongParameterList", "LongMethod", "ComplexMethod",
    "LineLength", "MagicNumber", "EmptyFunctionBlock", "ReturnCount", "MemberVisibilityCanBePrivate",
    "LargeClass", "TooGenericExceptionCaught", "NestedBlockDepth", "TooManyFunctions",
    "MaxLineLength", "ForbiddenComment", "EmptyCatchBlock", "VariableNaming"
)
/**
 * As a Kotlin object this has a single instance. Apart from TAG and instance, every value it reads
 * or writes lives in CheckListTabsModel, ChecklistConstants, SessionHelper or the data managers,
 * so each call sees whatever earlier calls left there.
 */
object ChecklistDataHelper {
    /**
     * Tag for the Log calls, taken from the class's simple name.
     */
    val TAG: String = ChecklistDataHelper::class.java.simpleName

    /**
     * Passes every argument to saveAnswerData unchanged. saveAnswerData already catches its own
     * exceptions, so this outer catch only sees what escapes that method, for example an exception
     * raised while its error logging asks SessionHelper for the app context.
     */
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
            // Error pattern used throughout this object: the stack trace is printed and EETLog
            // records the exception at ERROR level with HIGH severity, plus utility trace data.
            // Both !! calls need SessionHelper to hold an app context; without one, the logging
            // itself throws out of the catch block.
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

    /**
     * Resolves the QuestionInfo the widget belongs to and hands it to saveAnswerDataToPojo, which
     * stores the value. Three addressing modes share the same indexes. With isDependentView the
     * target is
     * categories[tabNo].questions[questionNo].options[optionsValue].dependantQuestion[dependentIndex].
     * With isChildView it is that question's additionalAnswers[childViewIndex]. Otherwise it is
     * the question itself. Example: tabNo 1, questionNo 2, optionsValue 0, dependentIndex 1 with
     * isDependentView true reach the second dependent question of the first option of the third
     * question in the second tab.
     */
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
            // isDependentView is tested first, so when both flags are true the child index is
            // ignored. A null list or an index out of range throws here, and the catch below logs
            // it without storing anything.
            val associatedQuestion: QuestionInfo = if (isDependentView)
                CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].options!![optionsValue].dependantQuestion!![dependentIndex]
            else if (isChildView)
                CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].additionalAnswers!![childViewIndex]
            else
                CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo]

            Log.d(TAG, "saveAnswerData $etValue")
            Log.d(TAG, "saveAnswerData ${associatedQuestion.questionText}")
            // The sub-option index is always 0. A single-value answer therefore lives in the first
            // SelectedOption entry and, when a new list is built, takes the anserID of the
            // question's first option as its key.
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

    /**
     * Builds or updates the selectedOption list of one question from a single typed value and
     * writes it back to the slot the caller addressed. A null result means no answer: the
     * validators in this object test selectedOption == null, so every path here ends either with a
     * non-empty list or with null.
     */
    private fun saveAnswerDataToPojo(
        questionNo: Int, tabNo: Int, etValue: Any?, optionsValue: Int,
        subOptionsValue: Int, questionInfo: QuestionInfo, dependentIndex: Int,
        isDependentView: Boolean, childViewIndex: Int, isChildView: Boolean
    ) {
        try {
            var answer = etValue
            // dragInfo starts as the question's current list, so an existing answer is edited in
            // place rather than rebuilt.
            var dragInfo = questionInfo.selectedOption
            val properties = questionInfo.properties
            // A question without properties throws here and nothing is saved. Whether the question
            // counts as a meter control depends only on its dynamicDataSourceMasterName, as judged
            // by AppConstants.isMeterControl.
            val meterControl = AppConstants.isMeterControl(properties!!.dynamicDataSourceMasterName)
            var option = false
            val options = questionInfo.options
            var selectedValue = ""
            Log.d(TAG, "saveAnswerDataToPojo $etValue")
            Log.d(
                TAG, "saveAnswerDataToPojo " +
                        (etValue != null && !etValue.toString().equals("", ignoreCase = true))
            )
            // For meter controls, option records whether the user typed a reading. It later
            // becomes the selected flag of the stored entry, so a reading filled in from the data
            // source stays unselected.
            if (meterControl) {
                selectedValue =
                    CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].selectedOption.toString()
                option = etValue.toString().isNotEmpty()
                // An empty meter reading falls back to the value from the dynamic data source
                if (!etValue.toString().isNotEmpty()) {
                    // The fallback is looked up by the question's autopopulateFiledName inside the
                    // dynamicFieldData list keyed by its master name. A null master name looks up
                    // the key "".
                    answer = AppConstants.getDynamicSourceValue(
                        questionInfo.properties!!.autopopulateFiledName,
                        CheckListTabsModel.dynamicFieldData!![questionInfo.properties!!.dynamicDataSourceMasterName
                            ?: ""]
                    )
                    // A Double goes through BigDecimal of its string form so the stored text never
                    // uses exponent notation. For example, 12345000.0 prints as "1.2345E7", and
                    // toPlainString turns it into "12345000".
                    if (answer is Double)
                        answer = BigDecimal(answer.toDouble().toString()).toPlainString()
                }
            }
            // A null or empty value clears the answer of a non-meter question. A meter question
            // always goes on to the list branch, because an empty reading has just been replaced
            // by the data source value.
            if ((etValue == null || etValue.toString().equals("", ignoreCase = true)) && !meterControl)
                dragInfo = null
            else {
                // Questions without options keep dragInfo as it was. After the empty-list check
                // below, their answer is either left unchanged or cleared.
                if (!options.isNullOrEmpty()) {
                    // With no earlier answer, a one-entry list is created keyed by the option's
                    // anserID. With an earlier answer, only the value at the sub-option index is
                    // overwritten and its key stays as it was.
                    if (dragInfo == null) {
                        dragInfo = ArrayList()
                        val selectedOption =
                            SelectedOption()
                        selectedOption.key = options[subOptionsValue].anserID
                        selectedOption.value = answer
                        dragInfo.add(selectedOption)
                    } else {
                        dragInfo[subOptionsValue].value = answer
                    }
                    // For non-meter questions option is still false here, so the stored entry is
                    // marked unselected. For meter questions it is true only when a reading was
                    // typed.
                    dragInfo[subOptionsValue].selected = option
                }
            }
            // An empty list becomes null so that no answer has a single form for the validators.
            if (dragInfo == null || dragInfo.isEmpty()) {
                dragInfo = null
            }
            // The write-back uses the same three addressing modes as saveAnswerData. It is needed
            // because dragInfo may be a newly created list or null.
            if (isDependentView) {
                CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].options!![optionsValue].dependantQuestion!![dependentIndex].selectedOption =
                    dragInfo
            } else if (isChildView)
                CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].additionalAnswers!![childViewIndex].selectedOption =
                    dragInfo
            else
                CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].selectedOption =
                    dragInfo
            // These logs run after the write, so a question whose questionText is null still has
            // its answer stored. The !! then throws and the catch below only logs it.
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

    /**
     * Shows a spinner-style date picker seeded from the field's current text. When a date is set,
     * it writes the date into dateEditText and stores it through saveAnswerData. For rental
     * contracts the selectable range is limited and the pick also becomes the rental end date.
     */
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
            // The current text must parse with baseDateFormat. If stringToDateTime yields null,
            // the !! below throws, the catch logs it and no dialog appears.
            val defaultDate = ChecklistConstants.stringToDateTime(
                etValue,
                ChecklistConstants.baseDateFormat
            )

            evtCalendar.timeInMillis = defaultDate!!.time

            val year = evtCalendar[Calendar.YEAR]
            val month = evtCalendar[Calendar.MONTH]
            val day = evtCalendar[Calendar.DAY_OF_MONTH]
            // Local flag shared by the date-set listener and the Cancel button. Cancel sets it. If
            // the date-set listener still runs after that, it skips the save once and clears the
            // flag, so a later pick in the same dialog saves normally.
            var isCancelClicked = false
            // Creating a DatePickerDialog object with the custom style for pop-up date picker
            val datePickerDialog = DatePickerDialog(
                context,
                R.style.CustomDatePickerDialogTheme,
                { _, year, month, dayOfMonth ->
                    try {
                        if (!isCancelClicked) {
                            // clear() resets every field before the picked year, month and day are
                            // set, so the date carries no time of day from the current clock.
                            val cal = Calendar.getInstance()
                            cal.clear()
                            cal.set(Calendar.MONTH, month)
                            cal.set(Calendar.YEAR, year)
                            cal.set(Calendar.DATE, dayOfMonth)
                            val time = cal.time
                            // The same baseDateFormat string is both shown in the field and stored
                            // as the answer, so the next opening of this picker can parse it back
                            // with stringToDateTime.
                            val saveDate = ChecklistConstants.formatDateTime(
                                time,
                                ChecklistConstants.baseDateFormat,
                                ChecklistConstants.CULTURE_ID
                            )!!
                            Log.e("saveDate", saveDate)

                            // While a rental contract number is present, every date picked here
                            // also becomes selectedRentalEndDateTime, written in serviceDateFormat
                            // rather than the display format. displayDateTimePopUp, by contrast,
                            // does this only for the RentalReturnDate field.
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
                            // The field text is set before the answer is stored. A null
                            // dateEditText throws here, so the answer is not saved either.
                            dateEditText!!.setText(saveDate)
                            // The answer goes through saveAnswerData with the same indexes the
                            // widget was built with, so dependent and child date fields are stored
                            // in their own slots.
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
            // With a rental contract, the picker allows only dates from the rental start to 30
            // days after the rental end. Example: if the rental ends on day 10 of a 30-day month,
            // the last selectable day is day 10 of the following month.
            if (!CheckListTabsModel.rentalContractNo.equals(
                    "",
                    ignoreCase = false
                )
            ) {
                val calRental = Calendar.getInstance()
                // rentalEndData is parsed from rentalStartDateFormatted and sets minDate. Both
                // rental strings must parse with baseDateFormat, otherwise the !! below throws and
                // the dialog is never shown.
                val rentalEndData = ChecklistConstants.stringToDateTime(
                    CheckListTabsModel.rentalStartDateFormatted,
                    ChecklistConstants.baseDateFormat
                )
                calRental.timeInMillis = rentalEndData!!.time
                datePickerDialog.datePicker.minDate = calRental.timeInMillis
                val rentalEndDate = ChecklistConstants.stringToDateTime(
                    CheckListTabsModel.rentalEndDateFormatted,
                    ChecklistConstants.baseDateFormat
                )
                calRental.timeInMillis = rentalEndDate!!.time
                // Calendar.add carries over month and year boundaries, so adding 30 days near the
                // end of a year lands in the next year.
                calRental.add(Calendar.DAY_OF_YEAR, 30)
                datePickerDialog.datePicker.maxDate = calRental.timeInMillis
            }
            // Localized cancel button; the flag makes the date listener skip saving
            val cancel = LocalizationDataManager.instance?.getValueByResourceCode("Cancel")
            // The negative button's label comes from the localization resource code "Cancel".
            // Without a LocalizationDataManager instance, the label is null.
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

    // Date and time picker popups that collect a value and save it as an answer.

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
        // Same flow as displayDatePopUp for time-only answers. The field's text is parsed with
        // baseTimeFormat to seed hour and minute, and the picked time is formatted, shown in
        // timeEditText and stored through saveAnswerData. No range limits apply here.
        try {
            val calendar = Calendar.getInstance()
            // selectedDate is a var captured by the listener, so each set in the same dialog
            // starts from the previous set's result. A value that does not parse makes the !!
            // throw before any dialog appears.
            var selectedDate = ChecklistConstants.stringToDateTime(etValue, ChecklistConstants.baseTimeFormat)
            calendar.timeInMillis = selectedDate!!.time
            val mHour = calendar[Calendar.HOUR_OF_DAY]
            val mMinute = calendar[Calendar.MINUTE]
            // Launch Time Picker Dialog
            var isTimePickerCancelClickedBtn = false
            // The picker runs in 24-hour mode unless ChecklistConstants.is12HourFormat() is true.
            val timePickerDialog = TimePickerDialog(context,R.style.CustomTimePickerDialogTheme, { view, hourOfDayTime, minuteTime ->
                try {
                    if (!isTimePickerCancelClickedBtn) {
                        val timePickerCalendar = Calendar.getInstance()
                        // Only hour and minute replace the parsed value; the date part and seconds
                        // stay as parsed.
                        timePickerCalendar.timeInMillis = selectedDate!!.time
                        timePickerCalendar[Calendar.HOUR_OF_DAY] = hourOfDayTime
                        timePickerCalendar[Calendar.MINUTE] = minuteTime
                        selectedDate = timePickerCalendar.time
                        // The stored text uses baseTimeFormat only when it is exactly "HH:mm"; any
                        // other base format is replaced by AppConstants.displayTimeFormat1224.
                        // Example: a base format of "hh:mm a" makes the saved text follow
                        // displayTimeFormat1224.
                        val saveDate: String = ChecklistConstants.formatDateTime(
                            selectedDate,
                            if (ChecklistConstants.baseTimeFormat.equals("HH:mm")) ChecklistConstants.baseTimeFormat else AppConstants.displayTimeFormat1224,
                            ChecklistConstants.CULTURE_ID
                        )!!
                        Log.e("saveDate", saveDate)
                        timeEditText!!.setText(saveDate)
                        saveAnswerData(questionNo, tabNo,saveDate, optionsPosition, isDependentView,dependentIndex, childViewIndex,isChildView)
                    } else {
                        // Cancel was pressed before this callback, so nothing is saved and the
                        // flag is reset for the next set.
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
            // The title is a fixed English string, unlike the localized Cancel label.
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
     * Two-step picker for date-and-time answers: a date picker opens first, and setting a date
     * opens a time picker. Setting the time shows "<date> | <time>" in dateTimeEditText and stores
     * the combined value in serviceDateFormat through saveAnswerData. The stored form differs from
     * the shown form, and the field's current value is expected in serviceDateFormat.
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
            // True whenever the model holds a non-empty rental contract number.
            val isRentalContract =
                !(CheckListTabsModel.getRentalContractNo().equals(
                    "",
                    ignoreCase = false
                ))
            // The properties come from the top-level question even when the widget addresses a
            // dependent or child question.
            val propertiesInfo = CheckListTabsModel.questionCategoryInfo!!.get(tabNo).questionInfo!!.get(questionNo)
                .properties
            // The rental range limits and the rental end update below apply only when both this
            // flag and isRentalContract are true.
            val isRentalReturnDateFiledName =
                (propertiesInfo?.autopopulateFiledName == "RentalReturnDate")
            var calendar = Calendar.getInstance()
            // etValue is parsed with serviceDateFormat, the format this method stores, not the one
            // it shows. An unparseable value throws at the !! below and no dialog opens.
            var selectedDate = ChecklistConstants.convertDateTimeToDate(
                etValue,
                ChecklistConstants.serviceDateFormat
            )
            calendar.timeInMillis = selectedDate!!.time
            val mYear = calendar[Calendar.YEAR]
            val mMonth = calendar[Calendar.MONTH]
            val mDay = calendar[Calendar.DAY_OF_MONTH]
            val mHour = calendar[Calendar.HOUR_OF_DAY]
            val mMinute = calendar[Calendar.MINUTE]
            // One flag is shared by the Cancel buttons of both dialogs and both set listeners.
            // Cancel in either dialog makes the next set callback skip its work once and reset the
            // flag.
            var isDateSelectClicked = false
            val datePickerDialog = DatePickerDialog(context, R.style.CustomDatePickerDialogTheme,
                DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                    try {
                        // selTime below comes from a cleared calendar, so it holds only the picked
                        // day at midnight; the time part comes from the second dialog.
                        if (!isDateSelectClicked) {
                            val selTime: Date
                            val mCalClone = Calendar.getInstance()
                            mCalClone.clear()
                            mCalClone[Calendar.MONTH] = monthOfYear
                            mCalClone[Calendar.YEAR] = year
                            mCalClone[Calendar.DAY_OF_MONTH] = dayOfMonth
                            selTime = mCalClone.time
                            // The time picker starts from the hour and minute of the original
                            // value, not from any earlier pick in the same call.
                            val timePickerDialog = TimePickerDialog(context, R.style.CustomTimePickerDialogTheme, TimePickerDialog.OnTimeSetListener { view, hourOfDayTime, minuteTime ->
                                    try {
                                        if (!isDateSelectClicked) {
                                            val timePickerCalendar = Calendar.getInstance()
                                            // saveDate is built from the original value with only
                                            // hour and minute replaced, so its date part is the
                                            // old one. It is only logged; the shown and stored
                                            // values use selTime and cal instead.
                                            timePickerCalendar.timeInMillis = selectedDate!!.time
                                            timePickerCalendar[Calendar.HOUR_OF_DAY] = hourOfDayTime
                                            timePickerCalendar[Calendar.MINUTE] = minuteTime
                                            selectedDate = timePickerCalendar.time
                                            val saveDate: String = ChecklistConstants.formatDateTime(selectedDate,
                                                if (ChecklistConstants.baseTimeFormat.equals("HH:mm")) ChecklistConstants.baseTimeFormat else AppConstants.displayTimeFormat1224,
                                                ChecklistConstants.CULTURE_ID)!!
                                            Log.e("saveTime", saveDate)
                                            // The display text is the picked date in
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
                                            // The stored value comes from a separate
                                            // English-locale calendar holding the picked date and
                                            // time, with seconds and milliseconds zeroed, so it
                                            // does not depend on selectedDate's date part.
                                            val cal = Calendar.getInstance(Locale.ENGLISH)
                                            cal[Calendar.YEAR] = year
                                            cal[Calendar.MONTH] = monthOfYear
                                            cal[Calendar.DAY_OF_MONTH] = dayOfMonth
                                            cal[Calendar.HOUR_OF_DAY] = hourOfDayTime
                                            cal[Calendar.MINUTE] = minuteTime
                                            cal[Calendar.SECOND] = 0
                                            cal[Calendar.MILLISECOND] = 0
                                            // serviceDateFormat matches the parse at the start of
                                            // this method, so reopening the picker on a saved
                                            // value seeds it with the same date and time.
                                            val sDate = ChecklistConstants.formatDateTime(cal.time, ChecklistConstants.serviceDateFormat, ChecklistConstants.CULTURE_ID)!!
                                            // Only a RentalReturnDate question on a rental
                                            // contract updates the selected rental end date.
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
                                        // Cancel in the time dialog sets the shared flag, so if
                                        // the time-set callback still runs, no value is saved.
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
            datePickerDialog.datePicker.calendarViewShown = false
            // Same range rule as displayDatePopUp, but both rental values are read as full
            // date-times in serviceDateFormat through convertDateTimeToDate. The earliest pick is
            // the rental start and the latest is 30 days after the rental end.
            if (isRentalContract && isRentalReturnDateFiledName) {
                val mCalClone = Calendar.getInstance()
                val selTime = ChecklistConstants.convertDateTimeToDate(
                    CheckListTabsModel.getRentalStartDateTimeFormatted(),
                    ChecklistConstants.serviceDateFormat
                )
                mCalClone.timeInMillis = selTime!!.time
                datePickerDialog.datePicker.minDate = mCalClone.timeInMillis
                val selTime1 = ChecklistConstants.convertDateTimeToDate(
                    CheckListTabsModel.getRentalEndDateTimeFormatted(),
                    ChecklistConstants.serviceDateFormat
                )
                mCalClone.timeInMillis = selTime1!!.time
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

    /**
     * Handles one checkbox of a multi-select question. Checking appends an entry for
     * options[optionsValue] through saveSelectedValues, which keeps earlier entries and sorts them
     * by key. Unchecking removes the entry whose key matches that option's anserID.
     * optionsPosition picks the parent option only for dependent questions.
     */
    fun saveCheckBoxValues(
        questionNo: Int,
        tabNo: Int,
        etValue: String?,
        isChecked: Boolean,
        optionsValue: Int,
        optionsPosition: Int,
        isDependentView: Boolean,
        dependentIndex: Int,
        childViewIndex: Int,
        isChildView: Boolean
    ) {
        try {
            // The current list and options of the addressed question are read with the same three
            // addressing modes as saveAnswerData.
            val selectedOption: ArrayList<SelectedOption>? = if (isDependentView) {
                CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].options!![optionsPosition].dependantQuestion!![dependentIndex].selectedOption
            } else if (isChildView) {
                CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].additionalAnswers!![childViewIndex].selectedOption
            } else {
                CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].selectedOption
            }

            val getOptions: List<Option>? = if (isDependentView) {
                CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].options!![optionsPosition].dependantQuestion!![dependentIndex].options
            } else if (isChildView) {
                CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].additionalAnswers!![childViewIndex].options
            } else {
                CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].options
            }

            // saveSelectedValues adds a new entry keyed by the option's anserID; it does not look
            // for an entry with that key already in the list.
            if (isChecked) {
                saveSelectedValues(
                    questionNo,
                    tabNo,
                    etValue,
                    optionsValue,
                    false,
                    false,
                    false,
                    selectedOption,
                    getOptions,
                    optionsPosition,
                    isDependentView,
                    dependentIndex,
                    childViewIndex,
                    isChildView
                )
            } else {
                // Only the first entry with a matching key is removed, ignoring case. The loop
                // breaks right away, so the removal never shifts an index that is still to be
                // read.
                if (selectedOption != null && selectedOption.size > 0) {
                    val size: Int = selectedOption.size
                    for (i in 0 until size) {
                        if (getOptions!![optionsValue].anserID.equals(selectedOption[i].key, ignoreCase = true)) {
                            selectedOption.removeAt(i)
                            break
                        }
                    }
                    // When the last entry has been removed, null is written so the question counts
                    // as unanswered.
                    val list: ArrayList<SelectedOption>? =
                        if (selectedOption.size <= 0) null else selectedOption

                    if (isDependentView) {
                        CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].options!![optionsPosition].dependantQuestion!![dependentIndex].selectedOption =
                            list
                    } else if (isChildView) {
                        CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].additionalAnswers!![childViewIndex].selectedOption =
                            list
                    } else {
                        CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].selectedOption =
                            list
                    }
                }
                // etValue must be non-null on uncheck. A null value throws here after the list has
                // already been updated.
                Log.e("etValue", etValue!!)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /**
     * Common writer for checkbox, radio and dropdown answers. isRadioView true empties the
     * existing list first so that a single entry remains; false keeps earlier entries and sorts
     * the result with SortByKey. A value from dynamic or static data is stored with an empty key,
     * and any other value with the anserID of getOptions[optionsValue].
     */
    private fun saveSelectedValues(
        questionNo: Int,
        tabNo: Int,
        etValue: String?,
        optionsValue: Int,
        isRadioView: Boolean,
        isDynamicDataSelected: Boolean,
        isStaticDataSelected: Boolean,
        list: ArrayList<SelectedOption>?,
        getOptions: List<Option>?,
        optionsPosition: Int,
        isDependentView: Boolean,
        dependentIndex: Int,
        childViewIndex: Int,
        isChildView: Boolean
    ) {
        try {
            // A question without options is left untouched, whatever value was passed.
            if (getOptions != null && getOptions.isNotEmpty()) {
                // The caller's list is reused when present, so clear() and add() below act on the
                // list the caller passed in.
                var optionModelList: ArrayList<SelectedOption>? = list ?: ArrayList()
                if (optionModelList!!.size > 0 && isRadioView) {
                    optionModelList.clear()
                }

                var selectedOption: SelectedOption? = null
                // An empty or null value makes optionModelList null, and the write-back below is
                // skipped, so nothing new is stored.
                if (!etValue.isNullOrEmpty()) {
                    selectedOption = SelectedOption()
                    // Example: a checkbox option whose anserID is "57" stores key "57", while a
                    // dropdown pick from dynamic data stores key "" with the picked text as value.
                    selectedOption.key =
                        if (isDynamicDataSelected || isStaticDataSelected) "" else getOptions[optionsValue].anserID
                    selectedOption.value = etValue
                    selectedOption.isSelected = true
                    optionModelList.add(selectedOption)
                    Log.e(TAG, "selectedOption - key: " + selectedOption.key + ", value: " + selectedOption.value)
                } else {
                    // No value entered: nothing gets stored
                    optionModelList = null
                }

                // Dropdown values needed to sort
                if (!isRadioView) {
                    // Radio and dropdown callers both pass isRadioView true, so sorting runs only
                    // on the checkbox path.
                    optionModelList?.sortWith(SortByKey())
                }

                // Only non-empty lists are written, using the same three addressing modes; a null
                // list never clears an existing answer here.
                if (isDependentView) {
                    if (!optionModelList.isNullOrEmpty()) {
                        CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].options!![optionsPosition].dependantQuestion!![dependentIndex].selectedOption =
                            optionModelList
                    }
                } else if (isChildView) {
                    if (!optionModelList.isNullOrEmpty()) {
                        CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].additionalAnswers!![childViewIndex].selectedOption =
                            optionModelList
                    }
                } else {
                    if (!optionModelList.isNullOrEmpty()) {
                        CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].selectedOption =
                            optionModelList
                    }
                }
            }

            Log.e("tabNo", tabNo.toString())
            Log.e("questionNo", questionNo.toString())
            Log.e("etValue", etValue!!)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /**
     * Multi-select for unit configuration, on top-level questions only. Checking appends an entry
     * whose key and value are both etValue; unchecking removes the first entry whose key equals
     * etValue, ignoring case.
     */
    fun saveUnitConfigValues(
        questionNo: Int,
        tabNo: Int,
        etValue: String?,
        isChecked: Boolean,
        optionsValue: Int
    ) {
        try {
            var selectedOption: ArrayList<SelectedOption>? =
                CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].selectedOption
            if (isChecked) {
                // The first check on an unanswered question creates the list, which is then
                // written into the model.
                if (selectedOption == null) {
                    selectedOption = ArrayList()
                }

                // A repeated check with the same text appends another entry; no existing key is
                // looked for.
                val model = SelectedOption()
                model.key = etValue
                model.value = etValue
                selectedOption.add(model)
                CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].selectedOption =
                    selectedOption
            } else {
                if (selectedOption != null && selectedOption.size > 0) {
                    val size: Int = selectedOption.size
                    for (i in 0 until size) {
                        if (etValue.equals(selectedOption[i].key, ignoreCase = true)) {
                            selectedOption.removeAt(i)
                            break
                        }
                    }
                    // An emptied list is stored as null, following the no-answer convention of the
                    // other writers.
                    val list: ArrayList<SelectedOption>? =
                        if (selectedOption.size <= 0) null else selectedOption
                    CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].selectedOption =
                        list
                }
                Log.e("etValue", etValue!!)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /**
     * Single-choice answer: reads the addressed question's current list and options and delegates
     * to saveSelectedValues in radio mode, so the previous choice is dropped and only the new one
     * remains.
     */
    fun saveRadioButtonValues(questionNo: Int, tabNo: Int,
                              etValue: String?, optionsValue: Int, optionsPosition: Int,
                              isDependentView: Boolean, dependentIndex: Int,
                              childViewIndex: Int, isChildView: Boolean) {
        try {
            val userSelectedOption = if (isDependentView) {
                CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].options!![optionsPosition].dependantQuestion!![dependentIndex].selectedOption
            } else if (isChildView) {
                CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].additionalAnswers!![childViewIndex].selectedOption
            } else {
                CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].selectedOption
            }

            val optionsObject = if (isDependentView) {
                CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].options!![optionsPosition].dependantQuestion!![dependentIndex].options
            } else if (isChildView) {
                CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].additionalAnswers!![childViewIndex].options
            } else {
                CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].options
            }

            // The lone positional true is isRadioView, so the previous entries are cleared before
            // the new one is added.
            saveSelectedValues(questionNo, tabNo, etValue, optionsValue = optionsValue, true, isDynamicDataSelected = false, isStaticDataSelected = false, list = userSelectedOption, getOptions = optionsObject, optionsPosition = optionsPosition, isDependentView = isDependentView, dependentIndex = dependentIndex, childViewIndex = childViewIndex, isChildView = isChildView)

        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Dropdown answer. A non-negative optionsValue stores one entry through saveSelectedValues in
     * radio mode, keyed "" when the value came from dynamic or static data. A negative
     * optionsValue clears the answer.
     */
    fun saveDropDownValues(questionNo: Int, tabNo: Int,
                           etValue: String?, optionsValue: Int,
                           isDynamicDataSelected: Boolean, isStaticDataSelected: Boolean,
                           optionsPosition: Int, isDependentView: Boolean, dependentIndex: Int,
                           childViewIndex: Int, isChildView: Boolean) {
        try {
            val selectedOptionObject = if (isDependentView) {
                CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].options!![optionsPosition].dependantQuestion!![dependentIndex].selectedOption
            } else if (isChildView) {
                CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].additionalAnswers!![childViewIndex].selectedOption
            } else {
                CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].selectedOption
            }

            val optionsObject = if (isDependentView) {
                CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].options!![optionsPosition].dependantQuestion!![dependentIndex].options
            } else if (isChildView) {
                CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].additionalAnswers!![childViewIndex].options
            } else {
                CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].options
            }
            // Example: optionsValue -1 from a cleared dropdown takes the else branch and writes
            // null, while optionsValue 2 stores the pick for the third option.
            if (optionsValue >= 0) {
                saveSelectedValues(questionNo, tabNo, etValue, optionsValue, true, list = selectedOptionObject, getOptions = optionsObject, isDynamicDataSelected = isDynamicDataSelected, isStaticDataSelected = isStaticDataSelected, optionsPosition = optionsPosition, isDependentView = isDependentView, dependentIndex = dependentIndex, childViewIndex = childViewIndex, isChildView = isChildView)
            } else {
                // A negative option index clears the current selection
                if (selectedOptionObject != null) {
                    if (isDependentView) {
                        CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].options!![optionsPosition].dependantQuestion!![dependentIndex].selectedOption = null
                    } else if (isChildView) {
                        CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].additionalAnswers!![childViewIndex].selectedOption = null
                    } else {
                        CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].selectedOption = null
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Stores the question-level comment in the addressed slot. A null etValue leaves the existing
     * comment untouched, while an empty string overwrites it with "".
     */
    fun saveQuestionComments(questionNo: Int, tabNo: Int,
                             etValue: String?, optionsPosition: Int,
                             isDependentView: Boolean, dependentIndex: Int, childViewIndex: Int,
                             isChildView: Boolean) {
        Log.d("ChecklistDataHelper", "Comment $etValue")
        try {
            etValue?.let {

                if (isDependentView) {
                    CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].options!![optionsPosition].dependantQuestion!![dependentIndex].comment = etValue
                } else if (isChildView) {
                    CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].additionalAnswers!![childViewIndex].comment = etValue
                } else {
                    CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].comment = etValue
                }
            }
            Log.e("tabNo", tabNo.toString())
            Log.e("questionNo", questionNo.toString())
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Attaches a comment to the selected entry of option optionsValue on a top-level question. The
     * entry is found by comparing the option's anserID with each entry key, ignoring case; if that
     * option is not selected, the comment is dropped. optionsObject must be non-null when there is
     * a selection, or the !! throws.
     */
    fun saveAnswerComments(questionNo: Int, tabNo: Int, etValue: String?, optionsValue: Int) {
        try {
            val selectedValueObject: ArrayList<SelectedOption>? = CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].selectedOption
            val optionsObject: List<Option>? = CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].options

            selectedValueObject?.let {
                val userSelectedValueObjectSize = selectedValueObject.size
                if (userSelectedValueObjectSize > 0) {
                    for (i in 0 until userSelectedValueObjectSize) {
                        // Only the first matching entry gets the comment.
                        if (optionsObject!![optionsValue].anserID.equals(selectedValueObject[i].key, ignoreCase = true)) {
                            CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].selectedOption!![i].comment = etValue
                            break
                        }
                    }

                }
            }
            Log.e("tabNo", tabNo.toString())
            Log.e("questionNo", questionNo.toString())
            // etValue must be non-null; otherwise this log line throws after the comment has been
            // written.
            Log.e("etValue", etValue!!)
            Log.e("optionsValue", optionsValue.toString())

        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Refers to this object itself, so ChecklistDataHelper.instance and ChecklistDataHelper are
     * the same instance.
     */
    val instance = ChecklistDataHelper

    /**
     * Overload that also reaches dependent questions through optionsPosition and dependentIndex;
     * it has no child-view path. Matching follows the four-argument version: the comment goes to
     * the first selected entry whose key equals the anserID of options[optionsValue], ignoring
     * case, and is dropped when no entry matches.
     */
    fun saveAnswerComments(
        questionNo: Int,
        tabNo: Int,
        etValue: String?,
        optionsValue: Int,
        optionsPosition: Int,
        isDependentView: Boolean,
        dependentIndex: Int
    ) {
        try {
            var selectedOption: ArrayList<SelectedOption>? = null
            if (isDependentView) {
                selectedOption =
                    CheckListTabsModel.questionCategoryInfo!!.get(tabNo).questionInfo!!.get(
                        questionNo
                    ).options!!.get(optionsPosition).dependantQuestion!!.get(
                        dependentIndex
                    ).selectedOption
            } else {
                selectedOption =
                    CheckListTabsModel.questionCategoryInfo!!.get(tabNo).questionInfo!!.get(
                        questionNo
                    ).selectedOption
            }
            var options: List<Option>? = null
            if (isDependentView) {
                options =
                    CheckListTabsModel.questionCategoryInfo!!.get(tabNo).questionInfo!!.get(
                        questionNo
                    ).options!!.get(optionsPosition).dependantQuestion!!.get(
                        dependentIndex
                    ).options
            } else {
                options =
                    CheckListTabsModel.questionCategoryInfo!!.get(tabNo).questionInfo!!.get(
                        questionNo
                    ).options
            }


            if (selectedOption != null && selectedOption.size > 0) {

                for (i in 0 until selectedOption.size) {
                    if (options!!.get(optionsValue).anserID.equals(
                            selectedOption.get(i).key, true
                        )
                    ) {
                        if (isDependentView) {
                            CheckListTabsModel.questionCategoryInfo!!.get(tabNo).questionInfo!!.get(
                                questionNo
                            ).options!!.get(optionsPosition).dependantQuestion!!.get(
                                dependentIndex
                            ).selectedOption!!.get(i).comment = etValue
                        } else {
                            CheckListTabsModel.questionCategoryInfo!!.get(tabNo).questionInfo!!.get(
                                questionNo
                            ).selectedOption!!.get(i).comment = etValue
                        }
                        break
                    }
                }
            }
            Log.e("tabNo", "" + tabNo)
            Log.e("questionNo", "" + questionNo)
            Log.e("etValue", etValue!!)
            Log.e("optionsValue", "" + optionsValue)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

    /**
     * Resets one dependent question: its comment becomes "" and its selection null, so the
     * validators see it as unanswered and uncommented.
     */
    fun clearDependentDisabledValue(
        questionNo: Int,
        tabNo: Int,
        optionsPosition: Int,
        isDependentView: Boolean,
        dependentIndex: Int
    ) {
        try {
            CheckListTabsModel.questionCategoryInfo!!.get(tabNo).questionInfo!!.get(questionNo).options!!.get(
                optionsPosition
            ).dependantQuestion!!.get(dependentIndex).comment = ""
            CheckListTabsModel.questionCategoryInfo!!.get(tabNo).questionInfo!!.get(questionNo).options!!.get(
                optionsPosition
            ).dependantQuestion!!.get(dependentIndex).selectedOption = null

        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

    /**
     * Copies the current answers into the response of the active caller, stores the
     * transaction and, when online, saves the template through the API
     *
     * @param position position passed on to the save API call
     * @param isSaveAndNextClicked  true when save and next btn clicked, false otherwise
     * @param isDocumentClicked true when document action clicked, false otherwise
     * @param [context] context value to get activity
     * @param [callBackHelper] notified once the save is done
     */

    fun callSaveTemplate(
        position: Int,
        isSaveClicked: Boolean,
        isSaveAndNextClicked: Boolean,
        isSubmitClicked: Boolean,
        isDocumentClicked: Boolean,
        context: Context,
        callBackHelper: ICallBackHelper
    ) {
        // Two separate try blocks follow. A failure while preparing the model or the local save is
        // logged, and the second block still starts the API save or sends the offline result.
        try {
            try {
                // caller decides which response object receives the live answers, the dynamic and
                // static field data and the form-level media controls. A caller value that matches
                // none of the three types copies nothing and the save continues. A null caller
                // throws and skips the rest of this first block.
                when (CheckListTabsModel.caller!!) {
                    ChecklistConstants.CallerType.TemplateData.toString() -> {
                        CheckListTabsModel.templateRes!!.questionCategoryInfo =
                            CheckListTabsModel.questionCategoryInfo
                        CheckListTabsModel.templateRes!!.dynamicFieldData =
                            CheckListTabsModel.dynamicFieldData
                        CheckListTabsModel.templateRes!!.staticFieldData =
                            CheckListTabsModel.staticFieldData
                        CheckListTabsModel.templateRes!!.formLevelMediaControls =
                            CheckListTabsModel.formLevelMediaControls
                    }
                    ChecklistConstants.CallerType.PreviousTransactionData.toString() -> {
                        CheckListTabsModel.prevTransactionRes!!.templateInfo!!.questionCategoryInfo =
                            CheckListTabsModel.questionCategoryInfo
                        CheckListTabsModel.prevTransactionRes!!.templateInfo!!.dynamicFieldData =
                            CheckListTabsModel.dynamicFieldData
                        CheckListTabsModel.prevTransactionRes!!.templateInfo!!.staticFieldData =
                            CheckListTabsModel.staticFieldData
                        CheckListTabsModel.prevTransactionRes!!.templateInfo!!.formLevelMediaControls =
                            CheckListTabsModel.formLevelMediaControls
                    }
                    ChecklistConstants.CallerType.TransactionData.toString() -> {
                        CheckListTabsModel.transactionDataRes!!.questionCategoryInfo =
                            CheckListTabsModel.questionCategoryInfo
                        CheckListTabsModel.transactionDataRes!!.dynamicFieldData =
                            CheckListTabsModel.dynamicFieldData
                        CheckListTabsModel.transactionDataRes!!.staticFieldData =
                            CheckListTabsModel.staticFieldData
                        CheckListTabsModel.transactionDataRes!!.formLevelMediaControls =
                            CheckListTabsModel.formLevelMediaControls
                    }
                }

                // A transaction without a server id ("0") keeps one checksum across all its saves,
                // created on the first save. A transaction with an id clears the checksum to "".
                // The local lookups elsewhere in this object combine unit number, checksum and
                // transaction id.
                if (CheckListTabsModel.transactionID.equals("0")) {
                    if (CheckListTabsModel.transCheckSum.isNullOrEmpty()) {
                        CheckListTabsModel.transCheckSum =
                            ChecklistConstants.createCheckSum()!!
                    }
                } else
                    CheckListTabsModel.transCheckSum = ""
                // The status this save carries: submit when isSubmitClicked, save otherwise.
                CheckListTabsModel.saveTemplateStatus = if (isSubmitClicked) ChecklistConstants.TEMPLATE_STATUS_SUBMIT else ChecklistConstants.TEMPLATE_STATUS_SAVE
                // The report name falls back to the form's name only when none is set yet, so a
                // name set earlier is kept.
                if (CheckListTabsModel.reportName.isNullOrEmpty()) {
                    CheckListTabsModel.reportName = ChecklistConstants.checklistFormName
                    Log.e("Created", CheckListTabsModel.reportName!!)
                }
                try {
                    // An offline submit writes the signature files and may build the PDF before
                    // the result reaches the caller. An offline save only updates the local
                    // tables. Online, the local tables are updated here and the API call follows
                    // in the second block.
                    if (!ChecklistConstants.checkNetworkConnection()) {
                        UIHelper.showProgress(context, true)
                        Log.e("offline", "Allowed")
                        if (isSubmitClicked) {
                            EETLog.saveUserJourney(javaClass.simpleName + " Form submitted offline")
                            // The attachment result goes through SaveTemplateCallBack: it writes the
                            // transaction, shows the offline result and hands the caller "true" or "false".
                            saveSignatureAttachmentOffline(context, SaveTemplateCallBack(context, isSubmitClicked, callBackHelper))
                        } else {
                            // Offline save or save-and-next: the local transaction is written
                            // here, and the caller is answered from the second block below.
                            updateTransactionInDb(context, isSubmitClicked, false)
                        }
                    } else {
                        EETLog.saveUserJourney(javaClass.simpleName + " Form submitted Online")

                        Log.e("online", "Not allowed")
                        // Online, the local tables are written before the API call starts, so the
                        // transaction exists locally whatever the server answers.
                        updateTransactionInDb(context, isSubmitClicked, false)
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    EETLog.error(
                        SessionHelper.getAppContext(),
                        LogConstants.logDetails(
                            e,
                            LogConstants.LOG_LEVEL.ERROR.toString(),
                            LogConstants.LOG_SEVERITY.HIGH.toString()
                        ), AppConstants.EX,
                        LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                EETLog.error(
                    SessionHelper.getAppContext(),
                    LogConstants.logDetails(
                        e,
                        LogConstants.LOG_LEVEL.ERROR.toString(),
                        LogConstants.LOG_SEVERITY.HIGH.toString()
                    ), AppConstants.EX,
                    LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
                )
            }
            // Runs regardless of how the first block ended. Online, the API result reaches
            // callBackHelper through SaveTemplateCallBack. Offline, only save and save-and-next
            // are answered here; an offline submit is answered by the attachment path above, and
            // an offline document action gets no answer from this method.
            try {
                if (ChecklistConstants.checkNetworkConnection())
                    saveTemplateAPICall(
                        position,
                        isSaveClicked,
                        isSaveAndNextClicked,
                        isSubmitClicked,
                        isDocumentClicked,
                        context,
                        callBackHelper
                    )
                else {
                    // Offline save and save-and-next are answered with true at once, since their
                    // local write was started in the first block.
                    if (isSaveClicked || isSaveAndNextClicked) {
                        callBackHelper.callBack(true)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                EETLog.error(
                    SessionHelper.getAppContext(),
                    LogConstants.logDetails(
                        e,
                        LogConstants.LOG_LEVEL.ERROR.toString(),
                        LogConstants.LOG_SEVERITY.HIGH.toString()
                    ), AppConstants.EX,
                    LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }


    /*Update Transaction Details locally*/
    internal fun updateTransactionInDb(context: Context, isSubmitClicked: Boolean, isOffline: Boolean) {
        // Saves the form through TransactionHistoryDataManager and, only when that reports back,
        // passes on the local row id. The order matters because updateLocalTransactionIdInDb looks
        // up the row that this save writes.
        try {
            TransactionHistoryDataManager.getInstance()!!.saveTemplateData(context, isSubmitClicked, object : ICallBackHelper {
                override fun callBack(value: Any) {
                    updateLocalTransactionIdInDb(context)
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,
                    LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }

    }

    /*Update Local_Transaction_ID locally*/
    internal fun updateLocalTransactionIdInDb(context: Context) {
        // Finds the local row id from unit number, checksum and transaction id. A null unit number
        // or checksum becomes "" and a null transaction id becomes "0". The lookup gives 0 when no
        // row matches, and that 0 is then written below like any other id.
        val local_transcationId = getIdUsingTransactionByUniNoAndCheckSum(CheckListTabsModel.unitNo
                ?: "", CheckListTabsModel.transCheckSum
                ?: "", CheckListTabsModel.transactionID ?: "0")
        // The same local id goes into the documents, signatures and PDF reports of this
        // transaction, then pending attachments are copied, so all four follow the transaction's
        // local row.
        DocumentsDataManager.getInstance()!!.updateLocalTransactionID(CheckListTabsModel.signatureInfoList, CheckListTabsModel.transactionID ?: "0", local_transcationId, CheckListTabsModel.transCheckSum ?: "")
        SignatureDataManager.getInstance()!!.updateLocalTransactionID(CheckListTabsModel.transactionID ?: "0", local_transcationId)
        PDFReportDataManager.getInstance()!!.updatePdfLocalTranscationId(local_transcationId, CheckListTabsModel.unitNo
                ?: "", CheckListTabsModel.transactionID
                ?: "0", CheckListTabsModel.transCheckSum ?: "")
        copyFileAndUpdateAttachmentsInDb(CheckListTabsModel.transCheckSum ?: "", CheckListTabsModel.transactionID
                ?: "0", local_transcationId, context)
    }

    /*Save template data through API*/
    fun saveTemplateAPICall(position: Int, isSaveClicked: Boolean, isSaveAndNextClicked: Boolean, isSubmitClicked: Boolean, isDocumentClicked: Boolean, context: Context, callBackHelper: ICallBackHelper) {
        try {
            // The result is routed by the action: a submit first sends the signatures.
            APIManager.saveTemplateData(context, SaveTemplateCallBack(isSaveAndNextClicked, callBackHelper, isSubmitClicked, context, isDocumentClicked), isSubmitClicked)
        } catch (e: Exception) {
            try {
                e.printStackTrace()
                EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,
                        LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
                // A failure to start the request still answers callBackHelper, with true.
                callBackHelper.callBack(true)
            } catch (e1: Exception) {
                e1.printStackTrace()
                EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e1, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,
                        LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)

            }

        }

    }

    /*Save Signature Attachment Details*/
    fun saveSignatureAttachment(context: Context, callBackHelper: ICallBackHelper, meterResponseForAlert: MeterResponseForAlert) {
        // Writes each drawn signature as a JPEG file and records its name, path and date in
        // signatureInfoList. It then queues the entries for the documents table in the background,
        // moves signature rows saved under transaction "0" to the current id, and starts the
        // common file upload. Entries without a pad are skipped, and one entry's failure does not
        // stop the others.
        try {
            if (CheckListTabsModel.signatureInfoList != null && CheckListTabsModel.signatureInfoList!!.size > 0) {
                val length = CheckListTabsModel.signatureInfoList!!.size
                for (i in 0 until length) {
                    val signaturePad = CheckListTabsModel.signatureInfoList!![i].signaturePad
                    // An entry without a pad has nothing drawn in this session, so it gets no
                    // file.
                    if (signaturePad == null) {
                        Log.e("signaturePad", "null")
                        continue
                    }
                    Log.e("signaturePad", "creation")
                    val bs: ByteArray
                    val stream = ByteArrayOutputStream()
                    // Quality 100 is the highest JPEG quality; the bytes are held in memory until
                    // the file is written.
                    signaturePad.signatureBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                    bs = stream.toByteArray()
                    try {
                        // The file name comes from the string resource by replacing placeholders.
                        // $FormID$ becomes the template id, $SectionID$ the tab number,
                        // $QuestionID$ always "0", $AnswerID$ the template signature id and
                        // $TransactionID$ the current id. $Sequence$ is the current UTC time down
                        // to milliseconds, so each save of the same signature gets a new name.
                        val fileName = context.resources.getString(R.string.signatureImageName).replace("\$FormID\$", CheckListTabsModel.templateID!!).replace("\$SectionID\$", CheckListTabsModel.signatureInfoList!![i].tabNo.toString())
                                .replace("\$QuestionID\$", "0").replace("\$AnswerID\$", CheckListTabsModel.signatureInfoList!![i].templateSignatureId.toString()).replace("\$TransactionID\$", CheckListTabsModel.transactionID!!)
                                .replace("\$Sequence\$", ChecklistConstants.formatDateTimeVariable(ChecklistConstants.currentUTCTime, "ddMMyyyy_HHmmssSSS")!!)

                        // The name is stored on the entry before the file exists, so a failed
                        // write below leaves an entry with a name but no file.
                        CheckListTabsModel.signatureInfoList!![i].fileName = fileName

                        // The file goes into the Images folder of the current data directory,
                        // service order and segment, and the resolved path is kept on the entry.
                        val destination = ChecklistConstants.getStorageFileName(context, CheckListTabsModel.signatureInfoList!![i].fileName!!, CheckListTabsModel.dataDirectory!!, CheckListTabsModel.SONo!!, CheckListTabsModel.SOSNo!!,
                                ChecklistConstants.FolderType.Images.toString())
                        CheckListTabsModel.signatureInfoList!![i].filePath = destination.absolutePath
                        // use closes the stream even when write throws; the catch below then logs
                        // the error and the loop moves to the next signature.
                        FileOutputStream(destination).use { fo ->
                            fo.write(bs)
                            fo.flush()
                        }

                        // The signature date is the current UTC time in serviceDateFormat, set
                        // only after the file was written.
                        CheckListTabsModel.signatureInfoList!![i].signatureDate = ChecklistConstants.formatDateTime(ChecklistConstants.currentUTCTime, ChecklistConstants.serviceDateFormat)

                        // Null signer name and type become "", so the signatureType!! in the log
                        // below cannot fail.
                        if (CheckListTabsModel.signatureInfoList!![i].signerName == null) {
                            CheckListTabsModel.signatureInfoList!![i].signerName = ""
                        }
                        if (CheckListTabsModel.signatureInfoList!![i].signatureType == null) {
                            CheckListTabsModel.signatureInfoList!![i].signatureType = ""
                        }
                        Log.e("signatureType", CheckListTabsModel.signatureInfoList!![i].signatureType!!)
                        Log.e("Signaure", "created")
                    } catch (e: Exception) {
                        e.printStackTrace()
                        EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,
                                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)

                    }

                }
                // The documents insert runs on the thread pool and is not awaited. The
                // transaction-id update and the upload below start without waiting for it.
                object : AsyncTask<Void, Void, Void>() {
                    override fun doInBackground(vararg params: Void?): Void? {
                        DocumentsDataManager.getInstance()!!.insertDocumentsToDB(context, CheckListTabsModel.transactionID ?: "0", CheckListTabsModel.transCheckSum ?: "", CheckListTabsModel.signatureInfoList!!, CheckListTabsModel.localTransactionID)
                        return null
                    }
                }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
            }
            // Signatures drawn before the form's first save are stored under transaction "0";
            // they take the id the save returned, under which the upload reads them.
            SessionHelper.checklistDatabase!!.signatureInfoDbDao()!!.updateTransactionIDByCriteria(CheckListTabsModel.transactionID!!, "0", getLocalTransactionId(CheckListTabsModel.transactionID!!))
            // Runs even when there were no signatures, so the common file upload always follows
            // this method unless an exception stops it first.
            callSaveFileUploadCommonData(context, callBackHelper, meterResponseForAlert)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,
                    LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)

        }

    }

    /**
     * Offline counterpart of saveSignatureAttachment. It writes each drawn signature as a JPEG in
     * the Images folder, writes any stored blobData to its rec_filepath in the background, and
     * then, for a submit with report generation on, builds the offline PDF. callBackHelper gets
     * the PDF result, or false when no PDF is requested or the method fails.
     */
    fun saveSignatureAttachmentOffline(
        context: Context,
        callBackHelper: ICallBackHelper
    ) {
        try {
            val signatureInfoList = CheckListTabsModel.getSignatureInfoList()
            if (signatureInfoList != null && signatureInfoList.size > 0) {
                val dataSize = signatureInfoList.size
                for (i in 0 until dataSize) {
                    val pad = CheckListTabsModel.getSignatureInfoList()!![i].signaturePad
                    if (pad != null) {
                        val byteArrayOutputStream = ByteArrayOutputStream()
                        pad.signatureBitmap.compress(
                            Bitmap.CompressFormat.JPEG,
                            100,
                            byteArrayOutputStream
                        )
                        val byteArray = byteArrayOutputStream.toByteArray()
                        try {
                            // Same placeholder scheme as the online path, so the offline and
                            // online files of one signature are named alike apart from the
                            // $Sequence$ time.
                            CheckListTabsModel.getSignatureInfoList()!![i].fileName =
                                context.resources.getString(R.string.signatureImageName)
                                    .replace("\$FormID\$", CheckListTabsModel.getTemplateID()!!)
                                    .replace(
                                        "\$SectionID\$",
                                        CheckListTabsModel.getSignatureInfoList()!![i].tabNo.toString()
                                    )
                                    .replace("\$QuestionID\$", "0")
                                    .replace(
                                        "\$AnswerID\$",
                                        CheckListTabsModel.getSignatureInfoList()!![i].templateSignatureId.toString()
                                    )
                                    .replace(
                                        "\$TransactionID\$",
                                        CheckListTabsModel.getTransactionID()!!
                                    )
                                    .replace(
                                        "\$Sequence\$",
                                        ChecklistConstants.formatDateTimeVariable(ChecklistConstants.currentUTCTime, "ddMMyyyy_HHmmssSSS")!!
                                    )
                            // Same folder rule as online: Images under the data directory, service
                            // order and segment, all of which must be non-null.
                            val fileData =
                                ChecklistConstants.getStorageFileName(
                                    context,
                                    CheckListTabsModel.getSignatureInfoList()!![i].fileName!!,
                                    CheckListTabsModel.getDataDirectory()!!,
                                    CheckListTabsModel.getSONo()!!,
                                    CheckListTabsModel.getSOSNo()!!,
                                    ChecklistConstants.FolderType.Images.toString()
                                )
                            CheckListTabsModel.getSignatureInfoList()!![i].filePath =
                                fileData.absolutePath
                            FileOutputStream(fileData).use { bos ->
                                bos.write(byteArray)
                                bos.flush()
                            }
                            CheckListTabsModel.getSignatureInfoList()!![i].signatureDate =
                                ChecklistConstants.formatDateTime(
                                    ChecklistConstants.currentUTCTime,
                                    ChecklistConstants.serviceDateFormat
                                )
                            if (CheckListTabsModel.getSignatureInfoList()!![i].signerName == null) {
                                CheckListTabsModel.getSignatureInfoList()!![i].signerName = ""
                            }
                            EETLog.saveUserJourney(javaClass.simpleName + " Offline Signature Created ")
                            Log.e("Signaure", "created")
                        } catch (e: Exception) {
                            EETLog.saveUserJourney(javaClass.simpleName
                                    + "Offline saveSignatureAttachmentOffline - Signature Created CatchError: "
                                    + e.localizedMessage)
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
                    }
                }
            }
            // Writes the signatures' blob data to their files in the background
            val saveFileUploadCommonData = object : AsyncTask<Void?, Int?, Void?>() {
                override fun doInBackground(vararg params: Void?): Void? {
                    // Only entries with a pad and non-null blobData are written, and isFileCreated
                    // marks the ones whose write succeeded.
                    if (!CheckListTabsModel.getSignatureInfoList().isNullOrEmpty()) {
                        //Convert Signature information to File
                        for (i in CheckListTabsModel.getSignatureInfoList()!!.indices) {
                            if (CheckListTabsModel.getSignatureInfoList()!![i].signaturePad != null) {
                                try {
                                    if (CheckListTabsModel.getSignatureInfoList()!![i].blobData != null) {
                                        FileOutputStream(
                                            CheckListTabsModel.getSignatureInfoList()!![i].rec_filepath
                                        ).use { stream ->
                                            stream.write(CheckListTabsModel.getSignatureInfoList()!![i].blobData)
                                            stream.flush()
                                        }
                                        CheckListTabsModel.getSignatureInfoList()!![i].isFileCreated =
                                            true
                                    }
                                } catch (e: Exception) {
                                    EETLog.saveUserJourney(javaClass.simpleName
                                            + "SignaturetSaveTask CatchError: " + e.localizedMessage)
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
                            }
                        }
                    }
                    return null
                }
            }
            // This task is not awaited, so the PDF below may be built before the blob files are
            // written.
            saveFileUploadCommonData.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
            try {
                val blnGenerateReport = AppConstants.generateReportEnableOrNot
                // Uses the global ChecklistConstants.isSubmitClicked flag together with the report
                // setting; this method has no submit parameter of its own.
                if (ChecklistConstants.isSubmitClicked && blnGenerateReport) {
                    SyncDataHelper.createOfflinePDF(
                        context,
                        CheckListTabsModel.getTemplateID()!!,
                        CheckListTabsModel.getDataDirectory()!!,
                        CheckListTabsModel.getSONo()!!,
                        CheckListTabsModel.getSOSNo()!!,
                        CheckListTabsModel.getTransactionID()!!,
                        CheckListTabsModel.getTransCheckSum()!!,
                        CheckListTabsModel.getReportName()!!,
                        CheckListTabsModel.getQuestionCategoryInfo(),
                        CheckListTabsModel.getDynamicFieldData(),
                        object : ICallBackHelper {
                            override fun callBack(data: Any?) {
                                // Only Boolean true counts as success; any other callback value,
                                // null included, becomes false.
                                val result = data == true
                                Log.e("pdf", "created")
                                callBackHelper.callBack(result)
                            }
                        },
                        CheckListTabsModel.getSignatureInfoList()!!,
                        CheckListTabsModel.getLocalTransactionID(),
                        CheckListTabsModel.getUnitNo() ?: ""
                    )
                } else {
                    EETLog.saveUserJourney(javaClass.simpleName
                            + "Offline saveSignatureAttachmentOffline - createOfflinePDF - not called ")
                    // Here false means no PDF was requested, not that saving failed.
                    callBackHelper.callBack(false)
                }
            } catch (e: Exception) {
                EETLog.saveUserJourney(javaClass.simpleName
                        + "Offline saveSignatureAttachmentOffline in- CatchError: "
                        + e.localizedMessage)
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
                callBackHelper.callBack(false)
            }
        } catch (e: Exception) {
            EETLog.saveUserJourney(javaClass.simpleName
                    + "Offline saveSignatureAttachmentOffline outer - CatchError: "
                    + e.localizedMessage)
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
            Log.e("PDF Callback", "False")
            // A failure anywhere before the PDF step also answers false.
            callBackHelper.callBack(false)
        }
    }

    /**
     * Starts the common file upload. When it answers, pending attachments are copied into place,
     * the meter alert data is cleared on success, and CallSaveFileUploadCommonDataCallBack
     * continues with the signature chunks using the original response. An exception while starting
     * the upload is only logged, and callBackHelper is not called.
     */
    private fun callSaveFileUploadCommonData(context: Context,callBackHelper: ICallBackHelper, meterResponseForAlert: MeterResponseForAlert) {
        try {
            APIManager.saveFileUploadCommonData(context, object : ICallBackHelper {
                override fun callBack(data: Any?) {
                    val result = data == true
                    // Attachments are copied whatever the upload result was.
                    copyFileAndUpdateAttachmentsInDb(
                        CheckListTabsModel.getTransCheckSum() ?: "",
                        CheckListTabsModel.getTransactionID()!!,
                        CheckListTabsModel.getLocalTransactionID(),
                        context
                    )
                    // The meter alert data is kept after a failed upload and cleared only when the
                    // result is Boolean true.
                    if (result) {
                        meterResponseForAlert.clear()
                    }
                    // The signature chunks follow, then the caller gets the result.
                    CallSaveFileUploadCommonDataCallBack(context, callBackHelper, meterResponseForAlert).callBack(data)
                }
            })
        }catch (ex:Exception){
            ex.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex,LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Copies each pending attachment of the transaction from its thumbnailUrl path to the image
     * path computed from its file name, service order number and segment. The attachments are
     * selected by checksum, transaction id and local id. Each attachment has its own try, so a
     * failed copy is logged and the rest go on.
     */
    private fun copyFileAndUpdateAttachmentsInDb(
        checksum: String,
        transactionId: String,
        localTransactionId: Int,
        context: Context
    ) {
        Log.d(TAG, "Offline Attachments copyFileAndUpdateAttachmentsInDb: started")
        try {
            val formAttachmentsList =
                AppConstants.getPendingFormAttachments(checksum, transactionId, localTransactionId)


            // getPendingFormAttachments must return an ArrayList; any other list type fails the
            // cast, and the outer catch ends the whole copy.
            val composeAttachments: MutableList<SelectedData> =
                convertAttachmentsToSelectedData(formAttachmentsList as ArrayList<FormAttachments>)
            Log.d(
                TAG, "Offline Attachments copyFileAndUpdateAttachmentsInDb: formAttachmentList.size : "
                        + composeAttachments.size
            )
            for (i in composeAttachments.indices) {
                try {
                    val destinationFilePath =
                        AppConstants.GetImageFilePath(null, composeAttachments[i].fileName!!,
                            composeAttachments[i].serviceOrderNumber, composeAttachments[i].serviceOrderSegment
                        )
                    Log.d(
                        TAG, "Offline Attachments copyFileAndUpdateAttachmentsInDb: filePath : "
                                + destinationFilePath + ", thumbnailUrl : " + composeAttachments[i].thumbnailUrl
                                + ", fileName: " + composeAttachments[i].fileName
                    )

                    // A null destination path skips the attachment.
                    if (destinationFilePath != null) {
                        val destinationFile = File(destinationFilePath)
                        // thumbnailUrl is used as the local file path of the source.
                        val sourceFile = File(composeAttachments[i].thumbnailUrl)

                        if (sourceFile.exists()) {
                            // Files already at their destination are not copied onto themselves,
                            // and a missing source is skipped without a log.
                            if (sourceFile.absolutePath != destinationFile.absolutePath) {
                                AppConstants.CopyFile(sourceFile, destinationFile)
                                Log.d(
                                    TAG, "Offline Attachments copyFileAndUpdateAttachmentsInDb: " +
                                            "CopyFile Source: " + sourceFile.absolutePath
                                            + ", Dest: " + destinationFile.absolutePath
                                )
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
    }

    /**
     * Maps each FormAttachments row field by field to a SelectedData for the document-management
     * code. An empty input returns an empty list. There is no catch here, so an exception from one
     * row ends the conversion and reaches the caller.
     */
    fun convertAttachmentsToSelectedData(attachmentList: ArrayList<FormAttachments>) : ArrayList<SelectedData> {
        val selectedAttachmentList = ArrayList<SelectedData>()
        if (attachmentList.size > 0) {
            for (item in attachmentList) {
                val data = SelectedData()
                data.checksum = item.checksum
                data.questionId = item.question_id
                data.ansId = item.answere_id
                data.questionCategoryId = item.question_Category_Id
                data.transactionId = item.transaction_id
                data.serviceOrderNumber = item.serviceOrderNo
                data.fileName = item.filename
                data.type = item.file_type
                // file_type must be a non-null String; DataType.getItemType turns it into the item
                // type.
                data.dataType = DataType.getItemType(item.file_type as String)
                data.filePath = item.file_path
                if (item.caption !=null) {
                    data.caption = item.caption
                } else {
                    data.caption = ""
                }
                data.capturedDate = item.capture_date
                // Null flags become false, so SelectedData always holds a definite value.
                data.isImageEdited = item.isImageEdited ?: false
                data.company = item.company
                data.serviceOrderNumber = item.serviceOrderNo
                data.serviceOrderSegment = item.segmentNo
                data.unitNo = item.unitNo
                data.fileId = item.fileID
                data.setIDM_PID(item.idmPid)
                data.isIDMUploadStatus = item.idmUploadStatus?:false
                data.thumbnailUrl = item.thumbnailUrl
                data.title = item.title
                data.dateUploaded = item.dateUploaded.toString()
                data.previousDateUploaded = item.previousDateUploaded.toString()
                data.isSales = item.isSales?:false
                data.caption = item.caption
                data.localTransactionId = item.local_transaction_id
                selectedAttachmentList.add(data)
            }
            // Logs under SyncDataHelper's tag.
            Log.d(SyncDataHelper.TAG, "SyncOffline Attachments formAttachmentList size" + selectedAttachmentList.size)
        } else {
            Log.d(SyncDataHelper.TAG, "SyncOffline Attachments formAttachmentList size is less than 0")
        }
        return selectedAttachmentList
    }

    /**
     * Uploads every saved signature file of the current transaction in chunks. Signatures are read
     * from the database by server transaction id, or by local id when the transaction has no
     * server id yet. With nothing to send, the caller gets a status-200 success response at once;
     * on an exception it gets true.
     */
    internal fun saveChunksForSignature(context: Context, callBackHelper: ICallBackHelper?, meterResponseForAlert: MeterResponseForAlert) {
        try {
            var lstSignatureInfoDbModel: List<SignatureInfoDbModel>?
            if (CheckListTabsModel.transactionID!! != "0")
                lstSignatureInfoDbModel = SignatureDataManager.getInstance()!!.getAllSignatureByTransationId(CheckListTabsModel.transactionID!!)
            else {

                // The local row is found with every identifying field of the form; null fields
                // become "".
                val localTransID = getLocalTransactionIdByCheckSum(CheckListTabsModel.unitNo?:"",CheckListTabsModel.serialNo?:"",CheckListTabsModel.company?:"",
                    CheckListTabsModel.serviceCenterKey?:"",CheckListTabsModel.templateModuleID?:"",CheckListTabsModel.templateID?:"",
                    CheckListTabsModel.transCheckSum?:"",CheckListTabsModel.transactionID?:"")
                // The lookup above gives 0 when the row is missing, and the signature query then
                // runs with that 0.
                lstSignatureInfoDbModel = SignatureDataManager.getInstance()!!.getAllSignatureByLocalTransationId(localTransID)
            }
            if (lstSignatureInfoDbModel!=null && lstSignatureInfoDbModel.isNotEmpty()) {
                val allChunks = ArrayList<ArrayList<HashMap<String, String>>>()
                for (item in lstSignatureInfoDbModel) {
                    // Each file is split into its own list of chunk maps, one list per signature,
                    // in the same order as lstSignatureInfoDbModel, so the indexes line up in the
                    // serial upload.
                    allChunks.add(ChecklistConstants.fileToChunks(context, item.filePath!!, item.fileName!!))
                }
                if (allChunks.isNotEmpty()) {
                    // Starts with the first chunk of the first file; the serial upload then drives
                    // itself from its callbacks.
                    startDataUploadSerialExecution(lstSignatureInfoDbModel, allChunks, context, callBackHelper, 0, 0, meterResponseForAlert)
                } else {
                    callBackHelper?.callBack(APIManager.getCallBackResponse(200,
                        true, "", showPopUp = false, setUpNoMsg = false, meterResponseForAlert = meterResponseForAlert))
                }
            } else {
                // No saved signatures: the caller gets the same 200 success response as after a
                // full upload.
                callBackHelper?.callBack(APIManager.getCallBackResponse(200,
                    true, "", showPopUp = false, setUpNoMsg = false, meterResponseForAlert = meterResponseForAlert))
            }
            Log.e("", "")
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString())
                , AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
            // A failure is logged and callBackHelper still gets true.
            callBackHelper?.callBack(true)
        }
    }

    /**
     * Sends every chunk of every signature in signatureInfoList at once, without waiting between
     * requests. It forwards to callBackHelper the response of the request for the last chunk of
     * the last signature. With no signatures it returns before any request, and callBackHelper is
     * not called.
     */
    private fun startDataUpload(context: Context, callBackHelper: ICallBackHelper?) {
        try {
            // The shared counter CheckListTabsModel.fileUploadCount starts from 0 for this run.
            CheckListTabsModel.fileUploadCount = 0
            val size = if (CheckListTabsModel.signatureInfoList != null && CheckListTabsModel.signatureInfoList!!.size > 0) CheckListTabsModel.signatureInfoList!!.size else return
            for (i in 0 until size) {
                val itemSize = if (CheckListTabsModel.signatureInfoList!![i].fileChunks != null && CheckListTabsModel.signatureInfoList!![i].fileChunks!!.size > 0) CheckListTabsModel.signatureInfoList!![i].fileChunks!!.size else continue
                for (j in 0 until itemSize) {
                    // Each request carries the transaction id, tenant code and token, "0", the
                    // signature's templateSignatureId and one chunk map; all three model values
                    // must be non-null.
                    APIManager.saveChunks(context, CheckListTabsModel.transactionID!!, CheckListTabsModel.tenantCode!!
                            , CheckListTabsModel.jwt_token!!, "0", CheckListTabsModel.signatureInfoList!![i].templateSignatureId.toString(), CheckListTabsModel.signatureInfoList!![i].fileChunks!![j],
                            object : ICallBackHelper {
                                override fun callBack(response: Any) {
                                    // the last chunk of the last signature ends the upload
                                    val signatureInfoList = CheckListTabsModel.signatureInfoList
                                    // i and j are captured per request, so only the callback for
                                    // the final chunk of the final signature passes this test,
                                    // whatever order the responses arrive in.
                                    if (signatureInfoList != null && i == signatureInfoList.size - 1
                                            && j == signatureInfoList[i].fileChunks!!.size - 1) {
                                        callBackHelper?.callBack(response)
                                    }
                                }
                            }, true)
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString())
                , AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Uploads the chunks one request at a time. Each callback starts the next chunk of the same
     * file, or the first chunk of the next file, and the caller gets a status-200 response after
     * the last file. Example with chunk counts [2, 1]: (0,0), then (0,1), then (1,0), then the
     * success response. fileIndex and chunkIndex must be in range on entry.
     */
    internal fun startDataUploadSerialExecution(lstSignatureInfoDbModel: List<SignatureInfoDbModel>?, allChunks: ArrayList<ArrayList<HashMap<String, String>>>?, context: Context, callBackHelper: ICallBackHelper?, fileIndex: Int, chunkIndex: Int,meterResponseForAlert: MeterResponseForAlert) {
        var fileIndexValue = fileIndex
        var chunkIndexValue = chunkIndex
        try {
            // A file with no chunks is skipped without a request.
            if (allChunks!![fileIndexValue] != null && allChunks[fileIndexValue]!!.size > 0) {
                // The saved signature's questionId goes where the parallel upload sends the
                // template signature id, and the transaction id, tenant code and token must be
                // non-null.
                APIManager.saveChunks(context, CheckListTabsModel.transactionID!!, CheckListTabsModel.tenantCode!!, CheckListTabsModel.jwt_token!!, "0",
                        lstSignatureInfoDbModel!![fileIndexValue].questionId.toString(), allChunks[fileIndexValue]!![chunkIndexValue],
                        object : ICallBackHelper {
                            // Any response, success or failure, moves on to the next chunk; there
                            // is no retry.
                            override fun callBack(response: Any) {
                                // send the next chunk, then the next file, one after another
                                chunkIndexValue++
                                if (chunkIndexValue < allChunks[fileIndexValue]!!.size) {
                                    startDataUploadSerialExecution(lstSignatureInfoDbModel, allChunks, context, callBackHelper, fileIndexValue, chunkIndexValue, meterResponseForAlert)
                                } else {
                                    fileIndexValue++
                                    if (fileIndexValue == allChunks.size) {
                                        // After the last chunk of the last file, the caller gets a
                                        // status-200 success response with no popup.
                                        callBackHelper?.callBack(APIManager.getCallBackResponse(200,
                                            true, "", showPopUp = false, setUpNoMsg = false, meterResponseForAlert = meterResponseForAlert))
                                    } else {
                                        chunkIndexValue = 0
                                        startDataUploadSerialExecution(lstSignatureInfoDbModel, allChunks, context, callBackHelper, fileIndexValue, chunkIndexValue, meterResponseForAlert)
                                    }
                                }
                            }
                        }, true)
            } else {
                // When the skipped empty file was the last one, the caller receives plain true
                // instead of the response map built after a real upload.
                fileIndexValue++
                if (fileIndexValue == allChunks.size) {
                    callBackHelper?.callBack(true)
                } else {
                    chunkIndexValue = 0
                    startDataUploadSerialExecution(lstSignatureInfoDbModel, allChunks, context, callBackHelper, fileIndexValue, chunkIndexValue,meterResponseForAlert)
                }
            }
        } catch (ex: Exception) {
            // An exception ends the chain without calling callBackHelper.
            ex.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString())
                , AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Sends a local broadcast with the DownloadTransactionHistory action and no extras; only
     * receivers registered through LocalBroadcastManager in this process see it.
     */
    fun sendBroadcastToLoadTemplateList(context: Context) {
        try {
            val intent = Intent(ChecklistConstants.BroadcastIntentType.DownloadTransactionHistory.toString())
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString())
                , AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    fun sendBroadcastToLoadEquipmentHistory(context: Context,isShowEquipmenHistory:Boolean) {
        try {
            val intent = Intent(ChecklistConstants.BroadcastIntentType.EquipmentHistory.toString())
            // The flag travels under the extra key "isShowEquipHistory".
            intent.putExtra("isShowEquipHistory",isShowEquipmenHistory)
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString())
                , AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }


    private fun sendBroadcastToReportViewer(context: Context, checkListTabsModel: CheckListTabsModel) {
        try {

            val task = object : AsyncTask<Void, Void, Void>() {
                override fun doInBackground(vararg params: Void?): Void? {
                    return null
                }
            }
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString())
                , AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }

    }
    // Helpers that set up the offline report list, insert signature entries for a
    // question, and clear stored signature values from the transaction, previous
    // transaction and template data.

    fun setUpOfflineReportList(context: Context) {
        // Decides how to open the checklist reports in CheckListTabsModel.getReportList. With
        // several reports it broadcasts LoadReportList. With one, it resolves the local file in
        // the Forms folder and broadcasts LoadReportViewer with the file name, URL and whether the
        // file exists. When offline with a missing file, or with no reports at all, it shows the
        // RptNotAvail alert instead.
        try {

            if (CheckListTabsModel.getReportList != null && (CheckListTabsModel.getReportList?.size!! > 0)) {
                if (CheckListTabsModel.getReportList!!.size > 1) {
                    var eReportIntent =
                        Intent(ChecklistConstants.BroadcastIntentType.LoadReportList.toString())
                    LocalBroadcastManager.getInstance(context).sendBroadcast(eReportIntent)

                } else {
                    // The single report must have a file name and a URL; both are trimmed before
                    // use.
                    var report = CheckListTabsModel.getReportList!!.get(0)!!
                    var fileName = report.filename!!.trim()
                    var fileUrl = report.fileurl!!.trim()

                    var dataDirectory = CheckListTabsModel.dataDirectory!!
                    var SO_No = CheckListTabsModel.SONo!!
                    var SOS_No = CheckListTabsModel.SOSNo!!
                    // Path of the report in the Forms folder of the current data directory,
                    // service order and segment, all of which must be non-null.
                    var file = ChecklistConstants.getStorageFileName(
                        context, fileName, dataDirectory, SO_No, SOS_No,
                        ChecklistConstants.FolderType.Forms.toString()
                    )

                    // Online, the viewer broadcast goes out whether or not the file exists;
                    // FileFound tells the receiver which.
                    if (ChecklistConstants.checkNetworkConnection() == false) {
                        if (!file.exists()) {
                            UIHelper.showAlertDialog(
                                context,
                                LocalizationDataManager.getInstance()?.getValueByResourceCode("Information"),
                                LocalizationDataManager.getInstance()
                                    ?.getValueByResourceCode("RptNotAvail"),
                                LocalizationDataManager.getInstance()?.getValueByResourceCode("OK"),
                                null, false, false
                            )
                            return
                        }
                    }

                    var eReportIntent =
                        Intent(ChecklistConstants.BroadcastIntentType.LoadReportViewer.toString())

                    eReportIntent.putExtra(
                        ChecklistConstants.FormsIntentKeys.FileName.toString(),
                        fileName
                    )
                    eReportIntent.putExtra(
                        ChecklistConstants.FormsIntentKeys.FileUrl.toString(),
                        fileUrl
                    )
                    eReportIntent.putExtra(
                        ChecklistConstants.FormsIntentKeys.caller.toString(),
                        ChecklistConstants.FileStatus.Exist.toString()
                    )
                    eReportIntent.putExtra(
                        ChecklistConstants.FormsIntentKeys.TemplateName.toString(),
                        CheckListTabsModel.reportName
                    )
                    eReportIntent.putExtra(
                        ChecklistConstants.FormsIntentKeys.FileFound.toString(),
                        file.exists()
                    )
                    eReportIntent.putExtra(
                        ChecklistConstants.FormsIntentKeys.isSingleReport.toString(),
                        false
                    )
                    LocalBroadcastManager.getInstance(context).sendBroadcast(eReportIntent)
                }
            } else {
                // No reports: same alert as the offline missing-file case.
                UIHelper.showAlertDialog(
                    context,
                    LocalizationDataManager.getInstance()?.getValueByResourceCode("Information"),
                    LocalizationDataManager.getInstance()?.getValueByResourceCode("RptNotAvail"),
                    LocalizationDataManager.getInstance()?.getValueByResourceCode("OK"),
                    null, false, false
                )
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
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /**
     * Makes sure signatureInfoList has an entry for a signature question, creating the list when
     * needed. Entries are matched by template signature id, which is the anserID of the question's
     * first option parsed as Int, so a second call for the same question adds nothing. Example:
     * anserID "42" finds or creates the entry with id 42, while a non-numeric anserID throws and
     * nothing is added.
     */
    fun insertSignData(questionNo: Int, tabNo: Int, type : String) {
        try {
            // A null list is created first, so the entry added below always has a list to go into.
            if(CheckListTabsModel.signatureInfoList == null){
                CheckListTabsModel.signatureInfoList = ArrayList<SignatureInfoModel>()
            }
            var signObject : SignatureInfoModel? = null
            if (CheckListTabsModel.signatureInfoList != null) {
                for (obj in CheckListTabsModel.signatureInfoList!!) {
                    if (obj.getTemplateSignatureId() == CheckListTabsModel.questionCategoryInfo!!.get(tabNo).questionInfo!!.get(questionNo).options!!.get(0).anserID!!.toInt()) {
                        signObject = obj
                        break
                    }
                }
            }

            if (signObject == null) {
                signObject = SignatureInfoModel()
                signObject.setTemplateSignatureId(CheckListTabsModel.questionCategoryInfo!!.get(tabNo).questionInfo!!.get(questionNo).options!!.get(0).anserID!!.toInt())
                signObject.setDisplayName(CheckListTabsModel.questionCategoryInfo!!.get(tabNo).questionInfo!!.get(questionNo).questionText)
                // Both the display name and the signature type are taken from the question text.
                signObject.setSignatureType(CheckListTabsModel.questionCategoryInfo!!.get(tabNo).questionInfo!!.get(questionNo).questionText)
                signObject.setQuestionNo(questionNo)
                signObject.setTabNo(tabNo)
                CheckListTabsModel.signatureInfoList!!.add(signObject)
            }

            Log.e("signatureInfoList",CheckListTabsModel.signatureInfoList!!.size.toString())

        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }


    /**
     * Removes a signature. The database row for the transaction, question id and local id is
     * deleted, and the in-memory entry loses its pad, clear button, signer name and name field
     * unless a submit is in progress. The stored signature data and date are then cleared in the
     * response that matches the caller.
     */
    fun clearSignatureValue(transactionId: String, questionId: Int, questionNo: Int, tabNo: Int, signaturePad: SignaturePad?, isSubmitClicked: Boolean, localTransactionId: Int) {
        try {
            var sigDataManager = SignatureDataManager.getInstance()!!
            sigDataManager.deleteSignatureFromDb(transactionId, questionId, localTransactionId)

            if (CheckListTabsModel.signatureInfoList != null && CheckListTabsModel.signatureInfoList!!.size > 0) {


                for (index in 0..CheckListTabsModel.signatureInfoList!!.size - 1) {
                    if (CheckListTabsModel.signatureInfoList!!.get(index).getTemplateSignatureId() == CheckListTabsModel.questionCategoryInfo!!.get(tabNo).questionInfo!!.get(questionNo).options!!.get(0).anserID!!.toInt()) {
                        // During a submit the entry keeps its pad and names, even though the
                        // database row was already deleted above.
                        if (!isSubmitClicked) {
                            CheckListTabsModel.signatureInfoList!!.get(index).setSignerName(null)
                            CheckListTabsModel.signatureInfoList!!.get(index).setSignerNameEditText(null)
                            CheckListTabsModel.signatureInfoList!!.get(index).setSignaturePad(null)
                            CheckListTabsModel.signatureInfoList!!.get(index).setClearButton(null)
                        }
                        break
                    }
                }
            }
            // Only the response matching the caller is cleared, and caller must be non-null or the
            // !! throws. Position questionNo of that response's signatureInfo list is used, so
            // that list is indexed by question number.
            if (CheckListTabsModel.caller!!.equals(ChecklistConstants.CallerType.TransactionData.toString(), ignoreCase = true)) {
                if (CheckListTabsModel.transactionDataRes != null && CheckListTabsModel.transactionDataRes!!.signatureInfo != null && CheckListTabsModel.transactionDataRes!!.signatureInfo!!.size > 0) {
                    (CheckListTabsModel.transactionDataRes!!.signatureInfo!!).get(questionNo).signatureData = null
                    (CheckListTabsModel.transactionDataRes!!.signatureInfo!!).get(questionNo).signatureDate = null
                }
            } else if (CheckListTabsModel.caller!!.equals(ChecklistConstants.CallerType.PreviousTransactionData.toString(), ignoreCase = true)) {
                if (CheckListTabsModel.prevTransactionRes != null && CheckListTabsModel.prevTransactionRes!!.templateInfo!!.signatureInfo != null && CheckListTabsModel.prevTransactionRes!!.templateInfo!!.signatureInfo!!.size > 0) {
                    (CheckListTabsModel.prevTransactionRes!!.templateInfo!!.signatureInfo!!).get(questionNo).signatureData = null
                    (CheckListTabsModel.prevTransactionRes!!.templateInfo!!.signatureInfo!!).get(questionNo).signatureDate = null
                }
            } else if (CheckListTabsModel.caller!!.equals(ChecklistConstants.CallerType.TemplateData.toString(), ignoreCase = true)) {
                if (CheckListTabsModel.templateRes != null && CheckListTabsModel.templateRes!!.signatureInfo != null && CheckListTabsModel.templateRes!!.signatureInfo!!.size > 0) {
                    (CheckListTabsModel.templateRes!!.signatureInfo!!).get(questionNo).signatureData = null
                    (CheckListTabsModel.templateRes!!.signatureInfo!!).get(questionNo).signatureDate = null
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /**
     * Links a drawn pad to its signature entry and saves its image. The entry is matched by the
     * anserID of the question's first option; its pad and clear button are replaced, the bitmap is
     * stored through AppConstants.storeSignature and a SignatureInfoDbModel row is inserted.
     * Nothing is inserted when no entry matches or the stored path comes back null or empty.
     */
    fun saveSignatureValue(context: Context, transactionId: String, questionId: Int, questionNo: Int, signerName: String, tabNo: Int, signaturePad: SignaturePad?, clearButton: Button?, isSubmitClicked: Boolean) {
        try {
            // Attach the pad to the matching template signature and store its image in the database
            if (CheckListTabsModel.signatureInfoList != null) {
                CheckListTabsModel.signatureInfoList!!.let {
                    if (it.size > 0) {
                        for (i in 0 until it.size) {
                            if (it[i]!!.templateSignatureId == CheckListTabsModel.questionCategoryInfo!![tabNo]
                                    .questionInfo!![questionNo]
                                    .options!![0]
                                    .anserID!!.toInt()) {

                                CheckListTabsModel.signatureInfoList!![i]!!.signaturePad = null
                                CheckListTabsModel.signatureInfoList!![i]!!.signaturePad = signaturePad
                                CheckListTabsModel.signatureInfoList!![i]!!.clearButton = null
                                CheckListTabsModel.signatureInfoList!![i]!!.clearButton = clearButton

                                val signatureInfoDbModel = SignatureInfoDbModel()
                                // signaturePad must be non-null; a null pad throws here, after the
                                // entry's pad was already set to null.
                                val pathAndName = AppConstants.storeSignature(context, signaturePad!!.signatureBitmap, transactionId, questionId.toString(), tabNo.toString(), CheckListTabsModel.templateID!!)
                                if (!pathAndName.isNullOrEmpty()) {
                                    // The file name is the text after the last "/": a path ending
                                    // in "/Images/sig_1.jpg" gives "sig_1.jpg". A path with no "/"
                                    // is kept whole, since lastIndexOf returns -1 and substring
                                    // then starts at 0.
                                    val name = pathAndName.substring(pathAndName.lastIndexOf("/") + 1)

                                    signatureInfoDbModel.fileName = name
                                    signatureInfoDbModel.filePath = pathAndName
                                    // Location is stored as the fixed text "0.0".
                                    signatureInfoDbModel.latitude = "0.0" //latitude
                                    signatureInfoDbModel.longitude = "0.0" //longitude
                                    signatureInfoDbModel.questionId = questionId
                                    signatureInfoDbModel.questionNo = questionNo
                                    signatureInfoDbModel.tabNo = tabNo
                                    signatureInfoDbModel.signerName = signerName
                                    // A transaction id of "0" is replaced by the model's current
                                    // transaction id. The same id is used for the local row lookup
                                    // below, which gives 0 when no row matches.
                                    signatureInfoDbModel.transactionId = if (transactionId == "0") CheckListTabsModel.transactionID!! else transactionId
                                    signatureInfoDbModel.local_transaction_id = getIdUsingTransactionByUniNoAndCheckSum(CheckListTabsModel.unitNo
                                            ?: "", CheckListTabsModel.transCheckSum
                                            ?: "", if (transactionId == "0") CheckListTabsModel.transactionID!! else transactionId)
                                    Log.d(TAG, "saveSignatureValue local_transaction_id: ${signatureInfoDbModel.local_transaction_id}")
                                    signatureInfoDbModel.signatureDate = ChecklistConstants.formatDateTime(ChecklistConstants.getCurrentUTCTime(), ChecklistConstants.serviceDateFormat)
                                    signatureInfoDbModel.signatureType = CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo]
                                            .questionText
                                    // Each call inserts a new row; deleting an old one is left to
                                    // clearSignatureValue.
                                    SignatureDataManager.getInstance()!!.insertSignatureToDB(signatureInfoDbModel)
                                }
                                break
                            }
                        }
                    }
                }
            }
            Log.e("", "")
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)

        }
    }

    /**
     * Stores the signer name typed for a signature question on its entry in signatureInfoList. An
     * empty name is kept as "" and the entry drops its EditText; a non-empty name keeps the
     * EditText. No list, no options or no matching entry leaves everything unchanged.
     */
    fun saveSignatureName(questionNo: Int, tabNo: Int, etValue: String?, signerName: EditText?, isSubmitClicked: Boolean) {
        try {
            if (CheckListTabsModel.signatureInfoList.isNullOrEmpty()) {

            } else {
                for (i in 0 until CheckListTabsModel.signatureInfoList!!.size) {
                    if (CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].options.isNullOrEmpty()) {

                    } else {
                        if (CheckListTabsModel.signatureInfoList!![i].templateSignatureId == CheckListTabsModel.questionCategoryInfo!![tabNo]
                                        .questionInfo!![questionNo]
                                        .options!![0]
                                        .anserID!!.toInt()) {
                            Log.e("isSubmitClicked", isSubmitClicked.toString())
                            if (!etValue.isNullOrEmpty()) {
                                CheckListTabsModel.signatureInfoList!![i].signerName = etValue
                                Log.e("signerName", etValue.toString())
                            } else {
                                CheckListTabsModel.signatureInfoList!![i].signerName = ""
                                Log.e("signerName", "empty data")
                            }
                            // The EditText is kept only together with a non-empty name.
                            if (etValue.isNullOrEmpty()) {
                                CheckListTabsModel.signatureInfoList!![i].signerNameEditText = null
                            } else {
                                CheckListTabsModel.signatureInfoList!![i].signerNameEditText = signerName
                            }
                            break
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Changes the highlighted category of the collapsible adapter and refreshes it only when the
     * index actually changes; a null adapter makes the call do nothing.
     */
    fun setCurrentPage(indexPos: Int) {
        if (ChecklistViewModel.checklistCollapsibleAdapter?.selectionIndex == indexPos) {
        } else {
            ChecklistViewModel.checklistCollapsibleAdapter?.selectionIndex = indexPos
            ChecklistViewModel.checklistCollapsibleAdapter?.notifyDataSetChanged()
        }
    }
    /**
     * validate the complete checklist
     * @param context parent activity context
     * @param isCheckSignatureValidation check to validate signature fields
     * @param checklistDataListener (interface)(alert dialog positive button click actions override)
     *
     * return true => if invalid
     *        false => if valid
     */
    fun checkQuestionValidation(context: Context, isCheckSignatureValidation: Boolean, checklistDataListener: ChecklistDataListener?): Boolean {
        // Checks run in this order and stop at the first problem: form-level mandatory media,
        // then, for each category and question, a mandatory answer, a mandatory comment, mandatory
        // media, option-level checks for answer types 1 to 4, and signature checks for type 16.
        // Each problem posts one alert to the main looper. The OK handlers set a
        // ChecklistConstants flag, save the transaction on a background thread and scroll to the
        // question.
        var isInvalid = false
        var alertMsg: String
        try {
            // Form-level controls come from templateRes when it has them, then from
            // prevTransactionRes, then from the model, with an empty list as the last resort.
            var formLevelQuestionInfo = if (CheckListTabsModel.templateRes?.formLevelMediaControls != null)
                CheckListTabsModel.templateRes?.formLevelMediaControls
            else if (CheckListTabsModel.prevTransactionRes?.templateInfo?.formLevelMediaControls == null)
                CheckListTabsModel.formLevelMediaControls ?: ArrayList()
            else
                CheckListTabsModel.prevTransactionRes?.templateInfo?.formLevelMediaControls
            var localTransactionID = 0

            // A transaction with a server id looks up its local id in the database, where 0 means
            // no row; a new transaction uses the model's local id, which must be non-null.
            if (CheckListTabsModel.transactionID!! != "0") {
                localTransactionID = getLocalTransactionId(CheckListTabsModel.transactionID!!)
            } else
                localTransactionID = CheckListTabsModel.localTransactionID!!

            // Form level media validation: question and category ids are passed as "0"
            if (!formLevelQuestionInfo.isNullOrEmpty() && formLevelQuestionInfo.size > 0) {
                for (questionInfo in formLevelQuestionInfo) {
                    if (AppConstants.isMediaAllowed(questionInfo, null)
                            && AppConstants.isMediaMandatory(questionInfo, null)) {
                        // Media counts are checked per type in the order photo, video, document,
                        // and the first type that is not valid names the alert. Each result is
                        // [isValid, required count, attached count], with "0" passed for both the
                        // question and the answer.
                        val isAttachedValid = AppConstants.isAttachMediaValid(CheckListTabsModel.transactionID!!, "0", "0", questionInfo, null, localTransactionID)
                        if (!isAttachedValid) {
                            var suffixMediaType = " "
                            // If every type reports valid although isAttachMediaValid said
                            // otherwise, the alert shows count 0 with a blank type.
                            var mediaCount = 0
                            var navigateToTab = false
                            val photoResult = AppConstants.isPhotoValid(CheckListTabsModel.transactionID!!, "0", "0", questionInfo, null, localTransactionID)
                            if (photoResult[0] as Boolean) {
                                val videoResult = AppConstants.isVideoValid(CheckListTabsModel.transactionID!!, "0", "0", questionInfo, null, localTransactionID)
                                if (videoResult[0] as Boolean) {
                                    val documentResult = AppConstants.isDocumentValid(CheckListTabsModel.transactionID!!, "0", "0", questionInfo, null, localTransactionID)
                                    if ((!(documentResult[0] as Boolean))) {
                                        suffixMediaType = "document"
                                        mediaCount = documentResult[1] as Int - documentResult[2] as Int
                                    }
                                } else {
                                    suffixMediaType = "video"
                                    mediaCount = videoResult[1] as Int - videoResult[2] as Int
                                    // Only a missing video asks the capture screen to open on its
                                    // video tab.
                                    navigateToTab = true
                                }
                            } else {
                                suffixMediaType = "image"
                                mediaCount = photoResult[1] as Int - photoResult[2] as Int
                            }
                            // Example: 3 photos required and 1 attached give mediaCount 2 and the
                            // type "images".
                            if (mediaCount > 1) suffixMediaType = suffixMediaType + "s"
                            alertMsg = context.resources.getString(R.string.form_level_media_validation, mediaCount, suffixMediaType)

                            val finalAlertMsg = alertMsg
                            val finalNavigateToTab = navigateToTab
                            // The dialog is posted to the main looper, so this method can run on a
                            // background thread while the alert still shows on the UI thread.
                            Handler(Looper.getMainLooper()).post {
                                UIHelper.showAlertDialog(
                                        context
                                        , ""
                                        , finalAlertMsg
                                        , LocalizationDataManager.getInstance()?.getValueByResourceCode("OK")
                                        , object : ICallBackHelper {
                                    // OK opens the form-level capture screen for all form-level
                                    // controls.
                                    override fun callBack(tag: Any?) {
                                        /* Navigating to the form level media */
                                        openFormLevelCaptureScreen(checklistDataListener, formLevelQuestionInfo!!, finalNavigateToTab)
                                    }

                                    fun onNegativeButtonClick(tag: Serializable?) {
                                    }

                                }
                                        , false
                                        , true
                                        , false
                                )
                            }

                            // The first invalid form-level control returns at once, and no
                            // question-level check runs.
                            isInvalid = true
                            return isInvalid
                        }
                    }
                }
            }

            // Question-level checks run only when the model has categories.
            if ((CheckListTabsModel.questionCategoryInfo != null) && (CheckListTabsModel.questionCategoryInfo!!.size > 0)) {
                val questionCategorySize = CheckListTabsModel.questionCategoryInfo!!.size
                for (i in 0 until questionCategorySize) {
                    val questionInfo = CheckListTabsModel.questionCategoryInfo!![i].getQuestionInfo()!!
                    if (questionInfo?.size ?: 0 > 0) {
                        val questionSize = questionInfo!!.size
                        for (j in 0 until questionSize) {
                            val questionInfoData = questionInfo!![j]
                            // The answer type is trimmed, so ids with stray spaces still match.
                            var answerTypeId = questionInfoData.answerTypeId!!.trim().toString()

                            // Questions that are not form views can only reach the type 16 branch
                            // below.
                            if (ChecklistConstants.isValidFormView(answerTypeId)) {
                                // Read-only questions skip the mandatory-answer test, but their
                                // comment and media tests below still run.
                                if (!questionInfoData.properties!!.isReadOnly) {
                                    if (questionInfoData.properties!!.mandateAnswer) {
                                        // Unanswered means selectedOption is null; the save
                                        // methods of this object store null rather than an empty
                                        // list.
                                        if (questionInfoData.selectedOption == null) {
                                            // The resource text has section_val and question_val
                                            // markers that receive the category name and the
                                            // question text.
                                            alertMsg = context.resources
                                                    .getString(R.string.ans_validation_on_question)
                                                    .replace("section_val", CheckListTabsModel.questionCategoryInfo!![i].questionCategoryName!!.trim().toString())
                                                    .replace("question_val", questionInfoData.questionText!!.trim().toString())
                                            Handler(Looper.getMainLooper()).post(Runnable {
                                                UIHelper.showAlertDialog(
                                                        context
                                                        , ""
                                                        , alertMsg
                                                        , LocalizationDataManager.getInstance()?.getValueByResourceCode("OK")
                                                        , object : ICallBackHelper {
                                                    override fun callBack(tag: Any?) {

                                                        // Flag for other code to read once the alert has
                                                        // been acknowledged.
                                                        ChecklistConstants.isMandatoryAnswerValidationTriggered = true

                                                        //save temporarily
                                                        var oThread = Thread(Runnable {
                                                            // The save runs on a new thread, so the OK handler
                                                            // returns to the UI without waiting for the
                                                            // database.
                                                            updateTransactionInDb(context, false, true)
                                                        })
                                                        oThread.start()

                                                        /* Triggering the RecyclerView Smooth Scroll to the Question */
                                                        ScrollToQuestionCallBack(questionInfoData, i).callBack(null)
                                                    }

                                                    fun onNegativeButtonClick(tag: Serializable?) {
                                                    }

                                                }
                                                        , false
                                                        , true
                                                        , false
                                                )
                                            })
                                            // break leaves the question loop, and the category
                                            // loop stops at the isInvalid check after it.
                                            isInvalid = true
                                            break
                                        }
                                    }
                                }

                                // The comment test is reached only when the answer test passed.
                                if (!isInvalid) {
                                    if (questionInfoData.properties!!.allowComment) {
                                        if (questionInfoData.properties!!.mandateComment) {
                                            if (questionInfoData.getComment().isNullOrEmpty()) {
                                                // The message is built from localization codes and
                                                // the names as "<PleaseEnter> <Comment>
                                                // <ForQuestion> - question <InSection> - section".
                                                alertMsg =
                                                        LocalizationDataManager.getInstance()!!.getValueByResourceCode("PleaseEnter") + " " +
                                                                LocalizationDataManager.getInstance()!!.getValueByResourceCode("Comment") + " " +
                                                                LocalizationDataManager.getInstance()!!.getValueByResourceCode("ForQuestion") + " - " +
                                                                questionInfoData.questionText!!.trim().toString() + " " +
                                                                LocalizationDataManager.getInstance()!!.getValueByResourceCode("InSection") + " - " +
                                                                CheckListTabsModel.questionCategoryInfo!![i].questionCategoryName!!.trim().toString()

                                                Handler(Looper.getMainLooper()).post(Runnable {
                                                    UIHelper.showAlertDialog(
                                                            context
                                                            , ""
                                                            , alertMsg
                                                            , LocalizationDataManager.getInstance()?.getValueByResourceCode("Ok")
                                                            , object : ICallBackHelper {
                                                        override fun callBack(tag: Any?) {

                                                            // Comment alert flag, set when OK is pressed.
                                                            ChecklistConstants.isMandatoryCommentValidationTriggered = true

                                                            //save temporarily
                                                            var oThread = Thread(Runnable {
                                                                updateTransactionInDb(context, false, true)
                                                            })
                                                            oThread.start()

                                                            /* Triggering the RecyclerView Smooth Scroll to the Question */
                                                            ScrollToQuestionCallBack(questionInfoData, i).callBack(null)
                                                        }

                                                        fun onNegativeButtonClick(tag: Serializable?) {
                                                        }

                                                    }
                                                            , false
                                                            , true
                                                            , false
                                                    )
                                                })
                                                isInvalid = true
                                                break
                                            }
                                        }
                                    }
                                }

                                // The media test uses the model's localTransactionID, not the
                                // value computed above for form-level media.
                                if (!isInvalid)
                                // Mandatory media attachment check for the question
                                    if (AppConstants.isMediaAllowed(questionInfoData, null)
                                            && AppConstants.isMediaMandatory(questionInfoData, null)) {
                                        if (!AppConstants.isAttachMediaValid(CheckListTabsModel.transactionID!!,
                                                        questionInfoData.questionID.toString(),
                                                        "0",
                                                        questionInfoData,
                                                        null,
                                                        CheckListTabsModel.localTransactionID as Int)) {
                                            var mediaCount = 0
                                            var mediaType = "image"
                                            var photoResult = AppConstants.isPhotoValid(CheckListTabsModel.transactionID!!,
                                                    questionInfoData.questionID.toString(),
                                                    "0",
                                                    questionInfoData,
                                                    null,
                                                    CheckListTabsModel.localTransactionID as Int)
                                            if (photoResult[0] as Boolean) {
                                                var videoResult = AppConstants.isVideoValid(CheckListTabsModel.transactionID!!,
                                                        questionInfoData.questionID.toString(),
                                                        "0",
                                                        questionInfoData,
                                                        null,
                                                        CheckListTabsModel.localTransactionID as Int)
                                                if (videoResult[0] as Boolean) {
                                                    var documentResult = AppConstants.isDocumentValid(CheckListTabsModel.transactionID!!,
                                                            questionInfoData.questionID.toString(),
                                                            "0",
                                                            questionInfoData,
                                                            null,
                                                            CheckListTabsModel.localTransactionID as Int)
                                                    if ((!(documentResult[0] as Boolean))) {
                                                        mediaCount = documentResult[1] as Int - documentResult[2] as Int
                                                        mediaType = "document"
                                                        // videoValidation is true only when video is the
                                                        // missing type, and false in the other cases.
                                                        ChecklistConstants.videoValidation = false
                                                    }
                                                } else {
                                                    mediaCount = videoResult[1] as Int - videoResult[2] as Int
                                                    mediaType = "video"
                                                    ChecklistConstants.videoValidation = true
                                                }
                                            } else {
                                                mediaCount = photoResult[1] as Int - photoResult[2] as Int
                                                mediaType = "image"
                                                ChecklistConstants.videoValidation = false
                                            }
                                            alertMsg = context.resources
                                                    .getString(R.string.doc_validation_on_question)
                                                    .replace("section_val", CheckListTabsModel.questionCategoryInfo!![i].questionCategoryName!!.trim().toString())
                                                    .replace("question_val", questionInfoData.questionText!!.trim().toString())
                                                    .replace("media_count", mediaCount.toString())
                                            // The plural "s" is added after media_count has been
                                            // filled in, so a count of 1 reads "image" and 2 reads
                                            // "images".
                                            if (mediaCount > 1) mediaType = mediaType + "s"
                                            alertMsg = alertMsg.replace("media_type", mediaType)
                                            Handler(Looper.getMainLooper()).post(Runnable {
                                                UIHelper.showAlertDialog(
                                                        context
                                                        , ""
                                                        , alertMsg
                                                        , LocalizationDataManager.getInstance()?.getValueByResourceCode("OK")
                                                        , object : ICallBackHelper {
                                                    override fun callBack(tag: Any?) {
                                                        // Attachment alert flag, set when OK is pressed.
                                                        ChecklistConstants.isMandatoryAttachmentValidationTriggered = true

                                                        //save temporarily
                                                        var oThread = Thread(Runnable {
                                                            updateTransactionInDb(context, false, true)
                                                        })
                                                        oThread.start()

                                                        /* Triggering the RecyclerView Smooth Scroll to the Question */
                                                        ScrollToQuestionCallBack(questionInfoData, i).callBack(null)
                                                    }

                                                    fun onNegativeButtonClick(tag: Serializable?) {
                                                    }

                                                }
                                                        , false
                                                        , true
                                                        , false
                                                )
                                            })
                                            isInvalid = true
                                            break

                                        }
                                    }

                                // Answer types 1 to 4 also get the option-level checks of
                                // checkAnswerValidation, including their dependent questions.
                                if (!isInvalid && (answerTypeId.equals("1", true) ||
                                                answerTypeId.equals("3", true) ||
                                                answerTypeId.equals("4", true) ||
                                                answerTypeId.equals("2", true))) {
                                    // A problem found there stops the question loop like the
                                    // earlier checks.
                                    isInvalid = checkAnswerValidation(i, j, questionInfoData, context)
                                    if (isInvalid) break
                                }
                            } else if (answerTypeId.equals("16", true)) {
                                // Signature checks run only when the caller asked for them and the
                                // question requires a signature or a signer name.
                                if ((questionInfoData.properties!!.mandateSignature || questionInfoData.properties!!.mandateSignatureName) && isCheckSignatureValidation) {
                                    var isSignatureMissing = false
                                    var signaturePadAlert = ""
                                    if (questionInfoData.properties!!.mandateSignature || questionInfoData.properties!!.mandateSignatureName) {
                                        var signatureDataManager = SignatureDataManager.getInstance()

                                        // The signature is checked in the database by transaction
                                        // id, question id and local id, not in the in-memory pads.
                                        if (!signatureDataManager!!.isValidSignature(CheckListTabsModel.transactionID!!, questionInfoData.questionID, CheckListTabsModel.localTransactionID as Int)) {
                                            signaturePadAlert = context.resources
                                                    .getString(R.string.signature_pad_validation)
                                                    .replace("replace_val", questionInfoData.questionText!!.trim().toString())
                                            isSignatureMissing = true
                                        }
                                    }

                                    // The name is checked only when the signature itself is
                                    // present, so at most one of the two alerts appears.
                                    if (questionInfoData.properties!!.mandateSignatureName && (!isSignatureMissing)) {
                                        var signatureDataManager = SignatureDataManager.getInstance()
                                        if (!signatureDataManager!!.isSignatureNamePresent(CheckListTabsModel.transactionID!!, questionInfoData.questionID, CheckListTabsModel.localTransactionID as Int)) {
                                            signaturePadAlert = context.resources
                                                    .getString(R.string.signature_name_validation)
                                                    .replace("replace_val", questionInfoData.questionText!!.trim().toString())
                                            isSignatureMissing = true
                                        }
                                    }

                                    if (isSignatureMissing) {
                                        isInvalid = true
                                        // The submit flag is cleared before the alert is posted.
                                        ChecklistConstants.submitClicked = false

                                        val finalSignaturePadAlert = signaturePadAlert
                                        val finalI = i
                                        val finalJ = j
                                        Handler(Looper.getMainLooper()).post(Runnable {
                                            UIHelper.showAlertDialog(
                                                    context
                                                    , ""
                                                    , finalSignaturePadAlert
                                                    , LocalizationDataManager.getInstance()?.getValueByResourceCode("OK")
                                                    , object : ICallBackHelper {
                                                // OK asks ChecklistNotifierService to start
                                                // SignatureActivity for this category and question.
                                                // The extras come from templateRes, which must be
                                                // non-null when the handler runs.
                                                override fun callBack(tag: Any?) {
                                                    ChecklistConstants.submitClicked = false
                                                    var intent = Intent(context, SignatureActivity::class.java)
                                                    intent.putExtra(ChecklistConstants.ID_INTENT_TRANSACTION_ID, CheckListTabsModel.transactionID);
                                                    intent.putExtra(AppConstants.CHECKLIST_NAME_KEY, CheckListTabsModel.templateRes!!.checkList);
                                                    intent.putExtra(AppConstants.CHECKLIST_UOM_KEY, CheckListTabsModel.templateRes!!.uOM);
                                                    intent.putExtra(AppConstants.WORKORDER_NUMBER, CheckListTabsModel.templateRes!!.workOderNumber);
                                                    intent.putExtra(AppConstants.MACHINE_NAME, CheckListTabsModel.templateRes!!.machineName);
                                                    intent.putExtra(AppConstants.SERIAL_NUMBER, CheckListTabsModel.templateRes!!.serialNumber);
                                                    intent.putExtra(AppConstants.RELEASE_STATUS, CheckListTabsModel.templateRes!!.releaseStatus);
                                                    intent.putExtra(AppConstants.SMR, CheckListTabsModel.templateRes!!.smr);
                                                    intent.putExtra(AppConstants.IS_TRANSACTION_EDITABLE, true);
                                                    intent.putExtra(ChecklistConstants.ID_INTENT_QUESTION_CATEGORY_INDEX, finalI);
                                                    intent.putExtra(ChecklistConstants.ID_INTENT_QUESTION_INDEX, finalJ);

                                                    // mSignatureActivityNotifierService must be set when
                                                    // OK is pressed, or the !! throws inside the
                                                    // handler.
                                                    ChecklistNotifierService.mSignatureActivityNotifierService!!.sendNotification(intent)
                                                }

                                                fun onNegativeButtonClick(tag: Serializable?) {
                                                    // The negative path sends null to the notifier.
                                                    ChecklistNotifierService.mSignatureActivityNotifierService!!.sendNotification(null)
                                                }

                                            }
                                                    , false
                                                    , true
                                                    , false
                                            )
                                        })
                                        break
                                    }
                                }
                            }
                        }
                        // Stops the category loop after the first invalid question.
                        if (isInvalid) {
                            break
                        }
                    }
                }
            }

        } catch (ex: Exception) {
            ex?.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }

        return isInvalid
    }


    /**
     * Helper for checklist question validation alerts, locating question views by tag,
     * and scrolling the checklist to a given question.
     */

    // The form-level alert's confirmation: the listener's host opens the form-level capture of
    // the template's media controls
    private fun ChecklistDataListener.onPopUpOKClicked(isMandatory: Boolean, questionInfo: FormLevelQuestionInfo) =
        onPopUpOKClicked(isMandatory, "", questionInfo)

    /**
     * Both overloads end here: the capture screen opens for the model's form-level media controls,
     * or an empty list, without preselecting the video tab.
     */
    private fun ChecklistDataListener.onPopUpOKClicked(isMandatory: Boolean, message: String, questionInfo: FormLevelQuestionInfo) =
        openFormLevelCaptureScreen(this, CheckListTabsModel.formLevelMediaControls ?: ArrayList(), false)

    /**
     * Utility function to show alert and navigate to required tab
     */
    private fun showQuestionValidationAlert(
        context: Context,
        alertMsg: String,
        listener: ChecklistDataListener?,
        formLevelQuestionInfo: Ref.ObjectRef<FormLevelQuestionInfo>,
        navigateToVideoTab: Ref.BooleanRef
    ) {
        // OK picks an overload by whether the control is mandatory with a MAKE_PICTURE action;
        // both overloads open the same capture screen.
        UIHelper.showAlertDialog(
            context,
            "",
            alertMsg,
            LocalizationDataManager.getInstance()?.getValueByResourceCode("OK"),
            object : ICallBackHelper {
                override fun callBack(data: Any?) {
                    if (formLevelQuestionInfo.element.isMandatory
                        && formLevelQuestionInfo.element.valueChangeAction.action == ValueChangeAction.MAKE_PICTURE
                    ) {
                        listener?.onPopUpOKClicked(true, formLevelQuestionInfo.element)
                    } else {
                        listener?.onPopUpOKClicked(
                            formLevelQuestionInfo.element.isMandatory,
                            "",
                            formLevelQuestionInfo.element
                        )
                    }
                }

            },
            false,
            true
        )
    }

    /*
  * Utils: Find all views recursively
  * */
    fun getViewsByTag(root: ViewGroup): ArrayList<View>? {
        // Collects every descendant of root depth first, listing a group's children before the
        // group itself; tags are not checked here. Example: a root holding group A, which holds B,
        // and view C gives [B, A, C].
        val views = ArrayList<View>()
        val childCount = root.childCount
        for (i in 0 until childCount) {
            val child = root.getChildAt(i)
            if (child is ViewGroup) {
                views.addAll(getViewsByTag(child)!!)
            }
            views.add(child)
        }
        return views
    }

    /**
     * Scroll to specific question ID
     */
    fun scrollToView(questionID: String, indexPos: Int) {
        // Runs 1000 ms later on the main thread, so the views searched are the ones present at
        // that moment.
        Handler(Looper.getMainLooper()).postDelayed({
            // Only views under CollapsibleViewHolder.formCustomContentLayoutMain are searched; a
            // null container only logs.
            val allViews: ArrayList<View>? = CollapsibleViewHolder.formCustomContentLayoutMain?.let { getViewsByTag(it) }
            if (allViews != null) {
                var itemView: View? = null
                for (view in allViews) {
                    if (view.tag == null) {
                        Log.d(TAG, "scrollToView: sub view tag is null")
                        continue
                    } else {
                        Log.d(TAG, "scrollToView: sub view tag is not-null")
                    }
                    // A view matches when its tag is one of the ten custom view-model types and
                    // that model's question id, as a string, equals questionID. The first match in
                    // the order of getViewsByTag wins.
                    if (view.tag is CustomCheckBoxViewModel
                        && (view.tag as CustomCheckBoxViewModel).questionInfo.questionID
                            .toString() == questionID
                    ) {
                        itemView = view
                        break
                    } else if (view.tag is CustomCheckBoxHolderViewModel
                        && (view.tag as CustomCheckBoxHolderViewModel).questionInfo.questionID
                            .toString() == questionID
                    ) {
                        itemView = view
                        break
                    } else if (view.tag is CustomDateTimeViewModel
                        && (view.tag as CustomDateTimeViewModel).questionInfo.questionID
                            .toString() == questionID
                    ) {
                        itemView = view
                        break
                    } else if (view.tag is CustomDropDownViewModel
                        && (view.tag as CustomDropDownViewModel).questionInfo.questionID
                            .toString() == questionID
                    ) {
                        itemView = view
                        break
                    } else if (view.tag is CustomEditTextViewModel
                        && (view.tag as CustomEditTextViewModel).questionInfo.questionID
                            .toString() == questionID
                    ) {
                        itemView = view
                        break
                    } else if (view.tag is CustomMultilineTextViewModel
                        && (view.tag as CustomMultilineTextViewModel).questionInfo.questionID
                            .toString() == questionID
                    ) {
                        itemView = view
                        break
                    } else if (view.tag is CustomRadioButtonHolderViewModel
                        && (view.tag as CustomRadioButtonHolderViewModel).questionInfo.questionID
                            .toString() == questionID
                    ) {
                        itemView = view
                        break
                    } else if (view.tag is CustomRadioButtonViewModel
                        && (view.tag as CustomRadioButtonViewModel).questionInfo.questionID
                            .toString() == questionID
                    ) {
                        itemView = view
                        break
                    } else if (view.tag is CustomUnitConfigurationHolderViewModel
                        && (view.tag as CustomUnitConfigurationHolderViewModel).questionInfo.questionID
                            .toString() == questionID
                    ) {
                        itemView = view
                        break
                    } else if (view.tag is CustomUnitConfigurationInfoViewModel
                        && (view.tag as CustomUnitConfigurationInfoViewModel).questionInfo.questionID
                            .toString() == questionID
                    ) {
                        itemView = view
                        break
                    }
                }

                // No matching view, or no collapsibleRCV, means no scroll.
                if (itemView != null) {
                    if (Checklist.collapsibleRCV  != null) {
                        scrollToViewBottom(Checklist.collapsibleRCV!!, itemView, indexPos)
                    }
                }
            } else {
                Log.d(TAG, "scrollToView: Main view is null")
            }
        }, 1000)
    }

    /**
     * Scrolls scrollView by amounts taken from the child's on-screen position. A null scrollView
     * only reads the child's position and scrolls nothing.
     */
    fun scrollToViewBottom(scrollView: RecyclerView?, childView: View, indexPos: Int) {
        // Posted to the child view, so the positions are read on a later turn of its message loop
        // rather than during the current call.
        childView.post {
            try {
                val childCoordinates = IntArray(2)
                // getLocationOnScreen fills [x, y] in screen pixels, so index 1 below is the
                // vertical position.
                childView.getLocationOnScreen(childCoordinates)
                val scrollViewCoordinates = IntArray(2)
                scrollView?.getLocationOnScreen(scrollViewCoordinates)
                if (scrollView != null) {
                    // Example: a child at screen y 1500 and a list at screen y 200 give scrollTo
                    // 1300 and scrollBy 700, which are passed to smoothScrollBy in that order.
                    val scrollTo = childCoordinates[1] - scrollViewCoordinates[1]
                    val scrollBy = childCoordinates[1] - 800
                    scrollView.smoothScrollBy(scrollTo, scrollBy)
                }
            }
            catch (e: java.lang.Exception) {
                e.printStackTrace()
                EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e,
                    LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,
                    LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
                )
            }
        }
    }

    /**
     * Validates the dependent questions of one selected option of the question at categoryIndex
     * and questionIndex. A meter-control dependant is checked against the previous reading, and
     * the check ends right there. Other dependants are checked for a mandatory answer, comment and
     * media, option-level rules and signatures. Every failure posts one alert and returns true,
     * and an empty list gives false.
     */
    fun checkDependantQuestionValidation(
        context: Context,
        categoryIndex: Int,
        questionInfo: ArrayList<QuestionInfo>,
        optionIndex: Int,
        questionIndex: Int
    ): Boolean {
        var isInvalid = false
        try {
            if (questionInfo.isNotEmpty()) {
                isInvalid = false
                for (j in 0 until questionInfo.size) {
                    val questionInfoData = questionInfo[j]
                    val answerTypeId = questionInfoData.answerTypeId!!.trim()
                    val isMeterControl = AppConstants.isMeterControl(
                        questionInfoData.properties?.dynamicDataSourceMasterName ?: ""
                    )
                    // Only meter-control dependants that are form views take this branch.
                    if (ChecklistConstants.isValidFormView(answerTypeId) && isMeterControl) {
                        if (!questionInfoData.selectedOption.isNullOrEmpty()) {
                            val meterReading = questionInfoData.selectedOption?.get(0)?.value.toString()
                            CheckListTabsModel.questionCategoryInfo!![categoryIndex].questionInfo!![questionIndex]
                                .selectedOption!![0].value!!
                            // Reading to compare against: 0 when the dependant answer is "no" and the meter is unselected
                            val previousReading: Double =
                                if (CheckListTabsModel.questionCategoryInfo!![categoryIndex].questionInfo!![questionIndex]
                                        .selectedOption!![0].value!!.toString().equals("no", true)
                                    && !questionInfoData.selectedOption!![0].isSelected
                                ) 0.0
                                else AppConstants.getDynamicSourceValue(
                                    questionInfoData.properties?.autopopulateFiledName,
                                    (CheckListTabsModel.dynamicFieldData!! as Map<String?, ArrayList<DynamicFieldDataRes>>)
                                        .get(questionInfoData.properties?.dynamicDataSourceMasterName)
                                ) as Double
                            // Unedited dependants are checked only when mandatory and when the
                            // parent's first selected key equals the dependant's key.
                            // fillAutopopulateFieldData keys the dependant with the anserID of the
                            // parent option that holds it, so this holds when that option is the
                            // one selected.
                            if (!questionInfoData.isEdited) {
                                if (questionInfoData.properties?.mandateAnswer == true) {
                                    if (CheckListTabsModel.questionCategoryInfo!![categoryIndex].questionInfo!![questionIndex]
                                            .selectedOption!![0].key!!.toString() == questionInfoData.selectedOption!![0].key
                                    ) {
                                        // An empty or non-numeric reading is invalid.
                                        if (meterReading.isEmpty() || meterReading.toDoubleOrNull() == null) {
                                            isInvalid = true
                                        } else {
                                            if (CheckListTabsModel.questionCategoryInfo!![categoryIndex].questionInfo!![questionIndex]
                                                    .selectedOption!![0].value!!.toString().equals("no", true)
                                            ) {
                                                // With a "no" or a "yes" parent answer alike, a
                                                // reading below previousReading is invalid. Example:
                                                // with previousReading 1200.0, "1150" fails and
                                                // "1200" passes.
                                                isInvalid = meterReading.toDouble() < previousReading
                                            }
                                            if (CheckListTabsModel.questionCategoryInfo!![categoryIndex].questionInfo!![questionIndex]
                                                    .selectedOption!![0].value!!.toString().equals("yes", true)
                                            ) {
                                                isInvalid = meterReading.toDouble() < previousReading
                                            }
                                        }
                                    }
                                }
                            } else {
                                // Edited readings must always be numeric. After that, every branch
                                // applies the same rule, reading < previousReading is invalid,
                                // whatever mandateAnswer or isMeterReadingYesOption hold.
                                if (meterReading.isEmpty() || meterReading.toDoubleOrNull() == null) {
                                    isInvalid = true
                                } else if (questionInfoData.properties?.mandateAnswer == true) {
                                    isInvalid = if (!questionInfoData.properties!!.isMeterReadingYesOption)
                                        meterReading.toDouble() < previousReading
                                    else meterReading.toDouble() < previousReading
                                } else {
                                    isInvalid = if (!questionInfoData.properties!!.isMeterReadingYesOption)
                                        meterReading.toDouble() < previousReading
                                    else meterReading.toDouble() < previousReading
                                }
                            }
                            if (isInvalid) {
                                // The dependant's question text fills both the meter type and the
                                // dependant markers, and the option marker gets the parent
                                // option's key.
                                val alertMsg = context.resources.getString(R.string.ans_validation_on_meter_question)
                                    .replace("meter_type_val", questionInfoData.questionText!!)
                                    .replace("dependant_question_val", questionInfoData.questionText!!)
                                    .replace(
                                        "option_val",
                                        CheckListTabsModel.questionCategoryInfo!![categoryIndex].questionInfo!![questionIndex]
                                            .options!![optionIndex].key!!
                                    )
                                    .replace(
                                        "question_val",
                                        CheckListTabsModel.questionCategoryInfo!![categoryIndex].questionInfo!![questionIndex]
                                            .questionText!!
                                    )
                                    .replace(
                                        "section_val",
                                        CheckListTabsModel.questionCategoryInfo!![categoryIndex].questionCategoryName!!
                                    )
                                Handler(Looper.getMainLooper()).post {
                                    UIHelper.showAlertDialog(
                                        context,
                                        "", alertMsg, LocalizationDataManager.getInstance()?.getValueByResourceCode("OK"),
                                        object : ICallBackHelper {
                                            override fun callBack(data: Any?) {
                                                val isSuccess = data == true
                                            }
                                        },
                                        false, true
                                    )
                                }
                            }
                            // Returns after the first meter dependant that has a selection, valid
                            // or not, so dependants after it are not checked.
                            return isInvalid
                        }
                    }
                    // For non-meter dependants, read-only questions are exempt from the
                    // mandatory-answer test only.
                    if (ChecklistConstants.isValidFormView(answerTypeId)
                        && !questionInfoData.properties!!.isReadOnly
                        && questionInfoData.properties!!.mandateAnswer && questionInfoData.selectedOption == null
                    ) {
                        val alertMsg = context.resources.getString(R.string.ans_validation_on_question)
                            .replace(
                                "section_val",
                                CheckListTabsModel.questionCategoryInfo!![categoryIndex].questionCategoryName!!.trim()
                            )
                            .replace("question_val", questionInfoData.questionText!!.trim())
                        Handler(Looper.getMainLooper()).post {
                            UIHelper.showAlertDialog(
                                context,
                                "", alertMsg, LocalizationDataManager.getInstance()?.getValueByResourceCode("OK"),
                                object : ICallBackHelper {
                                    override fun callBack(data: Any?) {
                                        val isSuccess = data == true
                                    }
                                },
                                false, true
                            )
                        }
                        return true
                    }
                    // The remaining checks apply to form-view dependants; other types fall through
                    // to the signature branch.
                    if (ChecklistConstants.isValidFormView(answerTypeId)) {
                        if (questionInfoData.properties!!.allowComment && questionInfoData.properties!!.mandateComment
                            && questionInfoData.comment.isNullOrEmpty()
                        ) {
                            val alertMsg = context.resources.getString(R.string.comments_validation_on_question)
                                .replace(
                                    "section_val",
                                    CheckListTabsModel.questionCategoryInfo!![categoryIndex].questionCategoryName!!.trim()
                                )
                                .replace("question_val", questionInfoData.questionText!!.trim())
                            Handler(Looper.getMainLooper()).post {
                                UIHelper.showAlertDialog(
                                    context,
                                    "", alertMsg, LocalizationDataManager.getInstance()?.getValueByResourceCode("OK"),
                                    object : ICallBackHelper {
                                        override fun callBack(data: Any?) {
                                            val isSuccess = data == true
                                        }
                                    },
                                    false, true
                                )
                            }
                            return true
                        }
                        // Same per-type order as the main validation: photo, then video, then
                        // document, and the first invalid type gives the pending count.
                        if (AppConstants.isMediaAllowed(questionInfoData, null)
                            && AppConstants.isMediaMandatory(questionInfoData, null)
                            && !AppConstants.isAttachMediaValid(
                                CheckListTabsModel.transactionID!!, questionInfoData.questionID.toString(), "0",
                                questionInfoData, null, CheckListTabsModel.localTransactionID
                            )
                        ) {
                            // Each check returns [isValid, required count, attached count]
                            val (isPhotoValid, photoRequired, photoAttached) = AppConstants.isPhotoValid(
                                CheckListTabsModel.transactionID!!, questionInfoData.questionID.toString(), "0",
                                questionInfoData, null, CheckListTabsModel.localTransactionID
                            )
                            val pendingCount: Int
                            val mediaType: String
                            if (isPhotoValid as Boolean) {
                                val (isVideoValid, videoRequired, videoAttached) = AppConstants.isVideoValid(
                                    CheckListTabsModel.transactionID!!, questionInfoData.questionID.toString(), "0",
                                    questionInfoData, null, CheckListTabsModel.localTransactionID
                                )
                                if (isVideoValid as Boolean) {
                                    val (isDocumentValid, documentRequired, documentAttached) = AppConstants.isDocumentValid(
                                        CheckListTabsModel.transactionID!!, questionInfoData.questionID.toString(), "0",
                                        questionInfoData, null, CheckListTabsModel.localTransactionID
                                    )
                                    if (!(isDocumentValid as Boolean)) {
                                        pendingCount = (documentRequired as Int) - (documentAttached as Int)
                                        mediaType = "document"
                                    } else {
                                        // When all three types are valid although the attachment
                                        // check failed, the alert reports 0 images.
                                        mediaType = "image"
                                        pendingCount = 0
                                    }
                                } else {
                                    pendingCount = (videoRequired as Int) - (videoAttached as Int)
                                    mediaType = "video"
                                }
                            } else {
                                pendingCount = (photoRequired as Int) - (photoAttached as Int)
                                mediaType = "image"
                            }
                            val alertMsg = context.resources.getString(R.string.doc_validation_on_question)
                                .replace(
                                    "section_val",
                                    CheckListTabsModel.questionCategoryInfo!![categoryIndex].questionCategoryName!!.trim()
                                )
                                .replace("question_val", questionInfoData.questionText!!.trim())
                                .replace("media_count", pendingCount.toString())
                                .replace("media_type", if (pendingCount > 1) mediaType + "s" else mediaType)
                            Handler(Looper.getMainLooper()).post {
                                UIHelper.showAlertDialog(
                                    context,
                                    "", alertMsg, LocalizationDataManager.getInstance()?.getValueByResourceCode("OK"),
                                    object : ICallBackHelper {
                                        override fun callBack(data: Any?) {
                                            val isSuccess = data == true
                                        }
                                    },
                                    false, true
                                )
                            }
                            return true
                        }
                        // Only answer types 1, 3 and 4 go further here. The call passes the
                        // parent's indexes with the dependant's data, so dependants of dependants
                        // are checked through checkAnswerValidation again.
                        if (answerTypeId.equals("1", true) || answerTypeId.equals("3", true)
                            || answerTypeId.equals("4", true)
                        ) {
                            isInvalid = checkAnswerValidation(categoryIndex, questionIndex, questionInfoData, context)
                            if (isInvalid) {
                                return isInvalid
                            }
                        }
                    } else if (answerTypeId.equals("16", true)) {
                        // Signature question
                        if (!questionInfoData.properties!!.mandateSignature
                            && !questionInfoData.properties!!.mandateSignatureName
                        ) {
                            // A signature dependant that requires neither a signature nor a name
                            // is skipped.
                            continue
                        }
                        // With entries present, only the entry matching the question's first
                        // option anserID is checked; no matching entry means no problem.
                        if (CheckListTabsModel.signatureInfoList != null && CheckListTabsModel.signatureInfoList!!.size > 0) {
                            for (i in 0 until CheckListTabsModel.signatureInfoList!!.size) {
                                if (questionInfoData.options!![0].anserID!!.toInt()
                                    == CheckListTabsModel.signatureInfoList!![i].templateSignatureId
                                ) {
                                    var alertMsg = ""
                                    // Unlike the main validation, this looks at the in-memory
                                    // entry: a missing pad or an empty signer name fails.
                                    if (questionInfoData.properties!!.mandateSignature
                                        && CheckListTabsModel.signatureInfoList!![i].signaturePad == null
                                    ) {
                                        alertMsg = context.resources.getString(R.string.signature_pad_validation)
                                            .replace("replace_val", questionInfoData.questionText!!.trim())
                                        isInvalid = true
                                    } else if (questionInfoData.properties!!.mandateSignatureName
                                        && (CheckListTabsModel.signatureInfoList!![i].signerName == null
                                                || CheckListTabsModel.signatureInfoList!![i].signerName.equals(""))
                                    ) {
                                        alertMsg = context.resources.getString(R.string.signature_name_validation)
                                            .replace("replace_val", questionInfoData.questionText!!.trim())
                                        isInvalid = true
                                    }
                                    if (isInvalid) {
                                        // Clears ChecklistConstants.isSubmitClicked, a different
                                        // flag from the submitClicked cleared in
                                        // checkQuestionValidation.
                                        ChecklistConstants.isSubmitClicked = false
                                        Handler(Looper.getMainLooper()).post {
                                            UIHelper.showAlertDialog(
                                                context,
                                                "", alertMsg,
                                                LocalizationDataManager.getInstance()?.getValueByResourceCode("OK"),
                                                object : ICallBackHelper {
                                                    override fun callBack(data: Any?) {
                                                        val isSuccess = data == true
                                                    }
                                                },
                                                false, true
                                            )
                                        }
                                        break
                                    }
                                }
                            }
                        } else {
                            // A required signature with no signature entries at all fails with the
                            // signature_details_validation message.
                            var alertMsg = ""
                            alertMsg = context.resources.getString(R.string.signature_details_validation)
                            isInvalid = true
                            Handler(Looper.getMainLooper()).post {
                                UIHelper.showAlertDialog(
                                    context,
                                    "", alertMsg, LocalizationDataManager.getInstance()?.getValueByResourceCode("OK"),
                                    object : ICallBackHelper {
                                        override fun callBack(data: Any?) {
                                            val isSuccess = data == true
                                        }
                                    },
                                    false, true
                                )
                            }
                            isInvalid = true
                        }
                        if (isInvalid) {
                            return isInvalid
                        }
                    }
                }
                // Reached only after every dependant passed.
                return isInvalid
            }
            // Reached only with an empty question list.
            isInvalid = false
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e, LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
        return isInvalid
    }

    // Answer validation for a checklist question and the PDF generation entry point.

        private fun checkAnswerValidation(
            catIndex: Int,
            questionIndex: Int,
            questionInfoData: QuestionInfo,
            context: Context
        ): Boolean {
            // isValid is true when a problem was found, the same meaning as the other validators'
            // results. Every selected entry is compared with every option, and for a match the
            // option's mandatory comment, then mandatory media, then dependent questions are
            // checked, stopping at the first failure.
            var isValid = false
            try {
                // No selection means nothing to check, and false is returned.
                if (!questionInfoData.selectedOption.isNullOrEmpty()) {
                    Log.d(TAG, "checkAnswerValidation: selectedOption not null: " + questionInfoData.questionText)
                    for (ansIndex in questionInfoData.selectedOption!!.indices) {
                        if (!questionInfoData.options.isNullOrEmpty()) {
                            // The media and dependant branches leave the options loop by the loop@
                            // label. The comment branch's plain break does the same, because this
                            // is the innermost loop.
                            loop@ for (index in questionInfoData.options!!.indices) {
                                // With SO creation in the ERP enabled, each option and entry pair
                                // may switch isSoCreationOptionSelected on.
                                if (CheckListTabsModel.isSoCreationInErp) {
                                    checkAndSetSoCreationValue(questionInfoData, index, ansIndex)
                                }
                                // Comment rule: the entry has no comment while its option allows
                                // and requires one, with the key matched ignoring case.
                                if (questionInfoData.selectedOption!![ansIndex]!!.comment.isNullOrEmpty() &&
                                    questionInfoData.options!![index]!!.validation!!.allowComment &&
                                    questionInfoData.options!![index]!!.validation!!.mandateComment &&
                                    questionInfoData.options!![index]!!.anserID.equals(questionInfoData.selectedOption!![ansIndex]!!.key, ignoreCase = true)
                                ) {
                                    val msg = (LocalizationDataManager.instance!!.getValueByResourceCode("PleaseEnter")
                                            + " " + LocalizationDataManager.instance!!.getValueByResourceCode("Comment")
                                            + " " + LocalizationDataManager.instance!!.getValueByResourceCode("ForOption")
                                            + " - " + questionInfoData.selectedOption!![ansIndex]!!.value!!.toString().trim()
                                            + " " + LocalizationDataManager.instance!!.getValueByResourceCode("ForQuestion")
                                            + " - " + questionInfoData.questionText!!.trim()
                                            + " " + LocalizationDataManager.instance!!.getValueByResourceCode("InSection")
                                            + " - " + CheckListTabsModel.questionCategoryInfo!![catIndex].questionCategoryName!!.trim())
                                    Handler(Looper.getMainLooper()).post {
                                        UIHelper.showAlertDialog(
                                            context, "", msg,
                                            LocalizationDataManager.instance?.getValueByResourceCode("OK"),
                                            object : ICallBackHelper {
                                                override fun callBack(status: Any?) {
                                                }
                                            },
                                            false, true
                                        )
                                    }
                                    isValid = true
                                    break
                                } else if (questionInfoData.options!![index]!!.anserID == questionInfoData.selectedOption!![ansIndex]!!.key &&
                                    AppConstants.isMediaAllowed(null, questionInfoData.options!![index]!!.validation) &&
                                    AppConstants.isMediaMandatory(null, questionInfoData.options!![index]!!.validation) &&
                                    !AppConstants.isAttachMediaValid(
                                        CheckListTabsModel.transactionID!!, questionInfoData.questionID.toString(),
                                        questionInfoData.options!![index]!!.anserID.toString(), null,
                                        questionInfoData.options!![index]!!.validation,
                                        CheckListTabsModel.localTransactionID
                                    )
                                ) {
                                    // Reached when the option's anserID equals the entry key
                                    // case-sensitively, unlike the comment rule, and the option's
                                    // required media is incomplete. Each result is [isValid,
                                    // required, attached] for one type.
                                    val result = AppConstants.isPhotoValid(
                                        CheckListTabsModel.transactionID!!, questionInfoData.questionID.toString(),
                                        questionInfoData.options!![index]!!.anserID.toString(), null,
                                        questionInfoData.options!![index]!!.validation,
                                        CheckListTabsModel.localTransactionID
                                    )
                                    var counttype = "image"
                                    val mediaTotalcount: Int

                                    // Photo, then video, then document: the first type that is not valid gives the missing count
                                    if (result[0] as Boolean) {
                                        val resultVideo = AppConstants.isVideoValid(
                                            CheckListTabsModel.transactionID!!, questionInfoData.questionID.toString(),
                                            questionInfoData.options!![index]!!.anserID.toString(), null,
                                            questionInfoData.options!![index]!!.validation,
                                            CheckListTabsModel.localTransactionID
                                        )
                                        if (resultVideo[0] as Boolean) {
                                            val resultDoc = AppConstants.isDocumentValid(
                                                CheckListTabsModel.transactionID!!, questionInfoData.questionID.toString(),
                                                questionInfoData.options!![index]!!.anserID.toString(), null,
                                                questionInfoData.options!![index]!!.validation,
                                                CheckListTabsModel.localTransactionID
                                            )
                                            if (!(resultDoc[0] as Boolean)) {
                                                mediaTotalcount = resultDoc[1] as Int - resultDoc[2] as Int
                                                counttype = "document"
                                            } else {
                                                // Every type valid: count 0 with the type "image".
                                                mediaTotalcount = 0
                                            }
                                        } else {
                                            mediaTotalcount = resultVideo[1] as Int - resultVideo[2] as Int
                                            counttype = "video"
                                        }
                                    } else {
                                        mediaTotalcount = result[1] as Int - result[2] as Int
                                    }

                                    // The doc_validation_on_ans markers receive the section,
                                    // question, count, answer text and type, with "s" added when
                                    // the count is above one.
                                    val validationMessage = context.resources.getString(R.string.doc_validation_on_ans)
                                        .replace("section_val", CheckListTabsModel.questionCategoryInfo!![catIndex].questionCategoryName!!.trim())
                                        .replace("question_val", questionInfoData.questionText!!.trim())
                                        .replace("media_count", mediaTotalcount.toString())
                                        .replace("ans_val", questionInfoData.selectedOption!![ansIndex]!!.value!!.toString().trim())
                                        .replace("media_type", if (mediaTotalcount > 1) "${counttype}s" else counttype)

                                    Handler(Looper.getMainLooper()).post {
                                        UIHelper.showAlertDialog(
                                            context, "", validationMessage,
                                            LocalizationDataManager.instance?.getValueByResourceCode("OK"),
                                            object : ICallBackHelper {
                                                override fun callBack(status: Any?) {
                                                }
                                            },
                                            false, true
                                        )
                                    }
                                    isValid = true
                                    break@loop
                                } else if (!questionInfoData.options!![index]!!.dependantQuestion.isNullOrEmpty() &&
                                    questionInfoData.options!![index]!!.anserID == questionInfoData.selectedOption!![ansIndex]!!.key
                                ) {
                                    // Dependent questions are checked only for the selected option
                                    // that has them.
                                    isValid = checkDependantQuestionValidation(
                                        context, catIndex, questionInfoData.options!![index]!!.dependantQuestion!!, index, questionIndex
                                    )
                                    if (isValid) break@loop
                                }
                            }
                        }
                        // A failure in the options loop also stops the walk over the remaining
                        // selected entries.
                        if (isValid) break
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                EETLog.error(
                    SessionHelper.appContext,
                    LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                    AppConstants.EX,
                    LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
                )
            }
            return isValid
        }

        /**
         * Starts an HTML-to-PDF run in the background: a WebView is created with a fixed id and
         * passed with the names to HtmlProcessIntegrationTask. fileName becomes the task's
         * checklist type, pdfFilePath its folder path and pdfFileName its document number; all
         * three must be non-null.
         */
        fun loadPDFFromHTML(
            context: Context,
            fileName: String?,
            pdfFilePath: String?,
            pdfFileName: String?,
            questionCategoryInfo: ArrayList<QuestionCategoryInfo>?,
            dynamicFieldData: HashMap<String, ArrayList<DynamicFieldDataRes>>?
        ) {
            try {
                // Android expects a WebView to be created and used on the UI thread, so this needs
                // to be called there.
                val webView = WebView(context)
                webView.id = 11111
                htmlProcessIntegration(context, webView, fileName!!, pdfFilePath!!, pdfFileName!!, questionCategoryInfo, dynamicFieldData)
            } catch (ex: Exception) {
                ex.printStackTrace()
                EETLog.error(
                    SessionHelper.appContext,
                    LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                    AppConstants.EX,
                    LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
                )
            }
        }



    //HTML Parser-Part of collecting Data
    private fun htmlProcessIntegration(mContext: Context, webView: WebView, partFile: String, digitalDocName: String, documentNo: String, questionCategoryInfoList: ArrayList<QuestionCategoryInfo>?, dynamicFieldData: HashMap<String, ArrayList<DynamicFieldDataRes>>?): Elements? {
        // Filled in by the background task
        val returndoc = Ref.ObjectRef<Elements?>()
        // The Refs let the background task set its results in shared holders; tabTypeName receives
        // the PDF file.
        val tabTypeName = Ref.ObjectRef<File?>()
        tabTypeName.element = null
        val folderName = StringBuilder()
        try {
            val htmlProcessIntegrationTask = @SuppressLint("StaticFieldLeak")
            object : HtmlProcessIntegrationTask(
                pdfFile = tabTypeName,
                mContext = mContext,
                checkListType = partFile,
                returndoc = returndoc,
                folderName = folderName,
                questionCategoryInfoList = questionCategoryInfoList,
                dynamicFieldData = dynamicFieldData,
                webView = webView,
                folderPath = digitalDocName,
                documentNoSQ = documentNo
            ) {}
            // The task runs on the thread pool. The return below happens right after starting it
            // and gives whatever returndoc holds at that moment, which starts as null.
            htmlProcessIntegrationTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (e: Exception) {
            Log.e("Error jsoupIntegration", e.message!!)
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e,LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()),AppConstants.EX, LogTraceConstants.getUtilityData(
                SessionHelper.appContext!!)!!)
        }
        return returndoc.element
    }

    /**
     * Loads data for offline use through a chain of calls, each started by the success of the one
     * before. With no token it authenticates, then gets the app config, then the offline template
     * data, then the transaction history. A token with a loaded config starts at the template
     * data, and a token alone starts at the config. A failure at any step answers successCallBack
     * with false.
     */
    fun downloadDatOfflineHelper(mContext: Context, successCallBack: ICallBackHelper?) {
        try {
            // A non-empty token counts as authenticated, and an empty config map sends the chain
            // through getFormsAppConfig first.
            if (null != CheckListTabsModel.jwt_token && !CheckListTabsModel.jwt_token.equals(
                    "",
                    ignoreCase = false
                )
            ) {
                if (CheckListTabsModel.configMap != null && CheckListTabsModel.configMap!!.size > 0) {
                    getOfflineData(mContext, successCallBack)
                    return
                }
                callGetAppConfig(mContext, successCallBack)
            } else
                authenticateUser(mContext, successCallBack)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error( SessionHelper.appContext, LogConstants.logDetails(e,LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()),AppConstants.EX, LogTraceConstants.getUtilityData(
                SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Authenticate
     *
     */
    private fun authenticateUser(mContext: Context, successCallBack: ICallBackHelper?) {
        try {
            APIManager.authenticateUser(
                mContext,
                object : ICallBackHelper {
                    override fun callBack(data: Any?) {
                        // authenticateUser and getFormsAppConfig answer with the response map of getCallBackResponse
                        val isSuccess = (data as? HashMap<*, *>)?.get("Status") == true
                        if (isSuccess) {
                            // Authentication succeeded, so the chain continues with the app
                            // config.
                            callGetAppConfig(mContext, successCallBack)
                        } else {
                            successCallBack?.callBack(false)
                        }
                    }
                })
        } catch (e: Exception) {
            // successCallBack is answered with false before logging; the !! needs it to be
            // non-null.
            successCallBack!!.callBack(false)
            e.printStackTrace()
            EETLog.error( SessionHelper.appContext, LogConstants.logDetails(e,LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()),AppConstants.EX, LogTraceConstants.getUtilityData(
                SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Get App Config
     *
     */
    internal fun callGetAppConfig(mContext: Context, successCallBack: ICallBackHelper?) {
        try {
            Log.d("getChecklistPDFData","callGetAppConfig: 1212")
            APIManager.getFormsAppConfig(
                mContext,
                object : ICallBackHelper {
                    override fun callBack(data: Any?) {
                        val isSuccess = (data as? HashMap<*, *>)?.get("Status") == true
                        if (isSuccess) {
                            // Config loaded, so the offline template data comes next.
                            getOfflineData(mContext, successCallBack)
                        } else {
                            successCallBack?.callBack(false)
                        }
                    }
                })
        } catch (e: Exception) {
            successCallBack!!.callBack(false)
            e.printStackTrace()
            EETLog.error( SessionHelper.appContext, LogConstants.logDetails(e,LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()),AppConstants.EX, LogTraceConstants.getUtilityData(
                SessionHelper.appContext!!)!!)
        }
    }


    /**
     * Get Off line Data
     *
     */
    internal fun getOfflineData(mContext: Context, successCallBack: ICallBackHelper?) {
        try {
            APIManager.getOfflineTemplateData(
                mContext,
                object : ICallBackHelper {
                    override fun callBack(data: Any?) {
                        // This step signals success with the Boolean true itself, not with the
                        // Status entry of a response map.
                        val isSuccess = data == true
                        if (isSuccess) {
                            getOfflineTransactionHistory(mContext, successCallBack)
                        } else {
                            successCallBack?.callBack(false)
                        }
                    }
                })
        } catch (e: Exception) {
            successCallBack!!.callBack(false)
            e.printStackTrace()
            EETLog.error( SessionHelper.appContext, LogConstants.logDetails(e,LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()),AppConstants.EX, LogTraceConstants.getUtilityData(
                SessionHelper.appContext!!)!!)
        }
    }


    /**
     * Get Off line Transaction History
     *
     */
    internal fun getOfflineTransactionHistory(mContext: Context, successCallBack: ICallBackHelper?) {
        try {
            APIManager.getTransactionsHistoryByUserOrEquip(
                mContext,
                object : ICallBackHelper {
                    override fun callBack(data: Any?) {
                        // Last step of the chain: its Boolean result goes straight to
                        // successCallBack.
                        val isSuccess = data == true
                        successCallBack?.callBack(isSuccess)
                    }
                }, true
            )
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error( SessionHelper.appContext, LogConstants.logDetails(e,LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()),AppConstants.EX, LogTraceConstants.getUtilityData(
                SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Calling Checklist PDF Data
     *
     */
    fun getChecklistPDFData(mContext: Context, successCallBack: ICallBackHelper?) {
        // Same chain shape as downloadDatOfflineHelper, but it ends with APIManager.getChecklist
        // instead of the offline data.
        try {
            if (null != CheckListTabsModel.jwt_token && !CheckListTabsModel.jwt_token.equals(
                    "",
                    ignoreCase = false
                )
            ) {
                if (CheckListTabsModel.configMap != null && CheckListTabsModel.configMap!!.size > 0) {
                    Log.d("getChecklistPDFData","getChecklistData: ")
                    getChecklistData(mContext, successCallBack)
                    return
                }
                Log.d("getChecklistPDFData","callGetAppConfigChecklist: ")
                callGetAppConfigChecklist(mContext, successCallBack)
            } else {
                Log.d("getChecklistPDFData","authenticateUserChecklist: ")
                authenticateUserChecklist(mContext, successCallBack)
            }


        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error( SessionHelper.appContext, LogConstants.logDetails(e,LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()),AppConstants.EX, LogTraceConstants.getUtilityData(
                SessionHelper.appContext!!)!!)        }
    }


    /**
     * Authenticate in Checklist
     *
     */
    private fun authenticateUserChecklist(mContext: Context, successCallBack: ICallBackHelper?) {
        try {
            APIManager.authenticateUser(
                mContext,
                object : ICallBackHelper {
                    override fun callBack(data: Any?) {
                        val isSuccess = (data as? HashMap<*, *>)?.get("Status") == true
                        if (isSuccess) {
                            callGetAppConfigChecklist(mContext, successCallBack)
                        } else {
                            successCallBack?.callBack(false)
                        }
                    }
                })
        } catch (e: Exception) {
            successCallBack!!.callBack(false)
            e.printStackTrace()
            EETLog.error( SessionHelper.appContext, LogConstants.logDetails(e,LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()),AppConstants.EX, LogTraceConstants.getUtilityData(
                SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Get App Config Checklist
     *
     */
    internal fun callGetAppConfigChecklist(mContext: Context, successCallBack: ICallBackHelper?) {
        try {
            Log.d("getChecklistPDFData","callGetAppConfig: 1313")
            APIManager.getFormsAppConfig(
                mContext,
                object : ICallBackHelper {
                    override fun callBack(data: Any?) {
                        val isSuccess = (data as? HashMap<*, *>)?.get("Status") == true
                        if (isSuccess) {
                            getChecklistData(mContext, successCallBack)
                        } else {
                            successCallBack?.callBack(false)
                        }
                    }
                })
        } catch (e: Exception) {
            successCallBack!!.callBack(false)
            e.printStackTrace()
            EETLog.error( SessionHelper.appContext, LogConstants.logDetails(e,LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()),AppConstants.EX, LogTraceConstants.getUtilityData(
                SessionHelper.appContext!!)!!)
        }
    }


    /**
     * Get Checklist
     *
     */
    fun getChecklistData(mContext: Context, successCallBack: ICallBackHelper?) {
        try {
            APIManager.getChecklist(mContext, object : ICallBackHelper {
                override fun callBack(data: Any?) {
                    // Only Boolean true counts as success.
                    val isSuccess = data == true
                    successCallBack?.callBack(isSuccess)
                }
            })
        } catch (e: Exception) {
            successCallBack!!.callBack(false)
            e.printStackTrace()
            EETLog.error( SessionHelper.appContext, LogConstants.logDetails(e,LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()),AppConstants.EX, LogTraceConstants.getUtilityData(
                SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Fetch Saved PDF List of the checklist segments for offline use.
     *
     */
    fun getChecklistReportForOffline(checklistRequest: GetChecklist_Req): ArrayList<GetChecklist_Res> {
        // Builds the offline report list from locally saved PDF reports. segments is split on "_",
        // and each part is looked up with the service order number. Each report becomes a
        // GetChecklist_Res with its report name as both file and report name, its local path as
        // URL and an empty report pid. Example: "A_B" looks up parts "A" and "B", while an empty
        // segments string gives one lookup with "".
        val checklistReportArrayList = ArrayList<GetChecklist_Res>()
        try {
            val checklistCMTypeArray: Array<String> =
                checklistRequest.segments.split("_").toTypedArray()
            if (checklistCMTypeArray.isNotEmpty()) {
                for (cmType in checklistCMTypeArray) {
                    val pdfReport: List<PDFReport>? = PDFReportDataManager.instance!!.getReportListForChecklist(checklistRequest.serviceOrderNo, cmType,
                        "")

                    if (pdfReport != null && pdfReport.size > 0) {
                        for (report: PDFReport in pdfReport) {
                            val reportObj = GetChecklist_Res()
                            reportObj.filename = report.report_name
                            reportObj.fileurl = report.report_local_path
                            reportObj.reportName = report.report_name
                            reportObj.reportPid = ""
                            checklistReportArrayList.add(reportObj)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error( SessionHelper.appContext, LogConstants.logDetails(e,LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()),AppConstants.EX, LogTraceConstants.getUtilityData(
                SessionHelper.appContext!!)!!)
        }
        return checklistReportArrayList
    }

    // This function is used to fill the field data with autopopulate data from two sources : 1.) the listener's autopopulate data & 2.) dynamic field data
    fun fillAutopopulateFieldData(
        checklistDataListener: ChecklistDataListener?,
        callback: ICallBackHelper?
    ) {
        // Each question is examined by answer type, and most types are filled only while
        // unanswered. An exception in any branch ends the whole walk, except in the type 2 and 9
        // branch, which has its own catch. callback receives true in every case.
        try {
            // Iterating through all the categories & Question to identify the autopopulate fields
            if (CheckListTabsModel.getQuestionCategoryInfo().isNullOrEmpty().not()) {
                for (index1 in CheckListTabsModel.getQuestionCategoryInfo()!!.indices) {
                    if (CheckListTabsModel.getQuestionCategoryInfo()!![index1].questionInfo != null) {
                        if (CheckListTabsModel.getQuestionCategoryInfo()!![index1].questionInfo!!.size > 0) {
                            for (index2 in CheckListTabsModel.getQuestionCategoryInfo()!![index1].questionInfo!!.indices) {
                                val questionInfoData =
                                    CheckListTabsModel.getQuestionCategoryInfo()!![index1].questionInfo!![index2]
                                Log.d("ChecklistDataHelper", "AutoPopulate Called")
                                // Type 10 gets the current date in the employee's time zone, in
                                // baseDateFormat; a TransactionEndDate field gets the same value
                                // as any other.
                                if (questionInfoData.answerTypeId.equals("10", ignoreCase = false) && questionInfoData.selectedOption == null) {

                                    val selectedOptionArrayList:ArrayList<SelectedOption> = ArrayList()
                                    val selectedOptionData = SelectedOption()
                                    if (questionInfoData.properties!!.autopopulateFiledName.equals("TransactionEndDate")) {
                                        selectedOptionData.value = ChecklistConstants.formatDateTime(
                                            ChecklistConstants.getEmployeeTimeZoneDateTime()!!,
                                            ChecklistConstants.baseDateFormat,
                                            ChecklistConstants.CULTURE_ID
                                        )!!
                                    } else {
                                        selectedOptionData.value = ChecklistConstants.formatDateTime(
                                            ChecklistConstants.getEmployeeTimeZoneDateTime()!!,
                                            ChecklistConstants.baseDateFormat,
                                            ChecklistConstants.CULTURE_ID
                                        )!!
                                    }
                                    // The key is the first option's anserID. A question without
                                    // options throws, and through the outer catch this stops the
                                    // fill for every remaining question.
                                    selectedOptionData.key =
                                        questionInfoData.options!![0].anserID
                                    selectedOptionArrayList.add(selectedOptionData)

                                    CheckListTabsModel.getQuestionCategoryInfo()!![index1].questionInfo!![index2].selectedOption =
                                        selectedOptionArrayList
                                } else if (questionInfoData.answerTypeId.equals(
                                        "12",
                                        ignoreCase = false
                                    ) && questionInfoData.selectedOption == null
                                ) {

                                    val selectedOptionArrayList:ArrayList<SelectedOption> = ArrayList()
                                    val selectedOptionData = SelectedOption()

                                    selectedOptionData.key =
                                        questionInfoData.options!![0].anserID
                                    // Type 12 gets the current time in baseTimeFormat.
                                    selectedOptionData.value =
                                        ChecklistConstants.formatDateTime(
                                            ChecklistConstants.getEmployeeTimeZoneDateTime()!!,
                                            ChecklistConstants.baseTimeFormat,
                                            ChecklistConstants.CULTURE_ID
                                        )!!
                                    selectedOptionArrayList.add(selectedOptionData)

                                    CheckListTabsModel.getQuestionCategoryInfo()!![index1].questionInfo!![index2].selectedOption =
                                        selectedOptionArrayList
                                } else if (questionInfoData.answerTypeId.equals(
                                        "26",
                                        ignoreCase = false
                                    ) && questionInfoData.selectedOption == null
                                ) {
                                    Log.d("ChecklistDataHelper", "Entered 26")

                                    if (CheckListTabsModel.getDynamicFieldData()
                                            .isNullOrEmpty()
                                            .not()
                                    ) {

                                        // Type 26 stores the first UnitInformation entry's value
                                        // serialized to JSON by Gson.
                                        val unitInfoArrayList = CheckListTabsModel.getDynamicFieldData()!!["UnitInformation"]
                                        if (unitInfoArrayList.isNullOrEmpty().not()) {
                                            val selectedOptionArrayList:ArrayList<SelectedOption> = ArrayList()
                                            val selectedOptionData = SelectedOption()

                                            selectedOptionData.key = questionInfoData.options!![0].anserID
                                            selectedOptionData.value = Gson().toJson(CheckListTabsModel.getDynamicFieldData()!!["UnitInformation"]!![0].value)

                                            Log.d(
                                                TAG,
                                                "fillAutopopulateFieldData: linkedId: " + selectedOptionData.value
                                            )

                                            selectedOptionArrayList.add(selectedOptionData)

                                            CheckListTabsModel.getQuestionCategoryInfo()!![index1].questionInfo!![index2].selectedOption =
                                                selectedOptionArrayList
                                        }
                                    }
                                } else if (questionInfoData.answerTypeId.equals(
                                        "13",
                                        ignoreCase = false
                                    ) && questionInfoData.selectedOption == null
                                ) {

                                    val selectedOptionArrayList:ArrayList<SelectedOption> = ArrayList()
                                    val selectedOptionData = SelectedOption()

                                    selectedOptionData.key =
                                        questionInfoData.options!![0].anserID
                                    // Type 13 gets date and time in one pattern, "<baseDateFormat>
                                    // | <baseTimeFormat>"; "|" is not a pattern letter, so it
                                    // appears literally.
                                    selectedOptionData.value =
                                        ChecklistConstants.formatDateTime(
                                            ChecklistConstants.getEmployeeTimeZoneDateTime()!!,
                                            ChecklistConstants.baseDateFormat + " | " + ChecklistConstants.baseTimeFormat,
                                            ChecklistConstants.CULTURE_ID
                                        )!!
                                    selectedOptionArrayList.add(selectedOptionData)

                                    CheckListTabsModel.getQuestionCategoryInfo()!![index1].questionInfo!![index2].selectedOption =
                                        selectedOptionArrayList
                                } else if (questionInfoData.answerTypeId.equals(
                                        "14",
                                        ignoreCase = false
                                    )
                                ) {
                                    /*Meter type*/
                                    if(questionInfoData.options.isNullOrEmpty().not()) {
                                        // Type 14 is refilled from the dynamic data source on
                                        // every run, whether or not it already has an answer.
                                        if (AppConstants.isMeterControl(questionInfoData.properties!!.dynamicDataSourceMasterName)) {
                                            val selectedOptionArrayList:ArrayList<SelectedOption> = ArrayList()
                                            val selectedOptionData = SelectedOption()
                                            val autoPopulateValue: Any? = AppConstants.getDynamicSourceValue(
                                                questionInfoData.properties!!.autopopulateFiledName,
                                                CheckListTabsModel.getDynamicFieldData()!![questionInfoData.properties!!.dynamicDataSourceMasterName]
                                            )
                                            var newAutopopulateVal = autoPopulateValue
                                            if (autoPopulateValue is Double) {
                                                // Example values: 1500.0 becomes "1500", 1500.456
                                                // becomes "1500.45" (cut, not rounded), and 1500.5
                                                // stays "1500.5". BigDecimal avoids exponent
                                                // notation, so 1.0E7 becomes "10000000".
                                                val fiveDig = BigDecimal(autoPopulateValue.toString()).toPlainString()
                                                val afterDecimals: List<String> = fiveDig.split(".")

                                                if (fiveDig.contains(".") && afterDecimals[1].all { it == '0' }
                                                ) {
                                                    newAutopopulateVal = afterDecimals[0]
                                                } else if (fiveDig.contains(".") && afterDecimals[1].length > 1
                                                ) {
                                                    newAutopopulateVal = afterDecimals[0] + "." + afterDecimals[1].substring(0, 2)
                                                } else {
                                                    newAutopopulateVal = fiveDig
                                                }
                                            }
                                            // A value that is neither a Double nor a String makes
                                            // this cast throw, which ends the fill.
                                            selectedOptionData.value = newAutopopulateVal as String
                                            Log.d(
                                                "ChecklistDataHelper",
                                                "ChecklistDataHelper $newAutopopulateVal"
                                            )
                                            if (questionInfoData.options != null) {
                                                for (indexOpt in questionInfoData.options!!) {
                                                    selectedOptionData.key =
                                                        indexOpt.anserID
                                                    selectedOptionArrayList.add(selectedOptionData)
                                                }
                                            }

                                            CheckListTabsModel.getQuestionCategoryInfo()!![index1].questionInfo!![index2].selectedOption =
                                                selectedOptionArrayList
                                        }
                                    }
                                } else if ((questionInfoData.answerTypeId.equals(
                                        "2",
                                        ignoreCase = false
                                    ) && questionInfoData.selectedOption == null) || questionInfoData.answerTypeId.equals(
                                        "9",
                                        ignoreCase = false
                                    )
                                ) {
                                    // field which autoPopulateText to be set
                                    try {
                                        // Types 2 (while unanswered) and 9 (always): sources are
                                        // tried in order, and later ones override earlier ones.
                                        // First the listener's data for the autopopulate field,
                                        // then the first dynamic entry named by the first option's
                                        // autopopulate field, then a matching RentalContract
                                        // entry. TECHNICIAN and ServiceCenter fields still empty
                                        // after that get the employee or the saved service center.
                                        var autoPoulatedData: String? = ""
                                        if (questionInfoData.properties?.autopopulateFiledName.isNullOrEmpty()
                                                .not()
                                        ) {
                                            // The listener's value for the question's autopopulate
                                            // field; a null or empty value becomes "", so the
                                            // later sources can still fill it.
                                            autoPoulatedData =
                                                checklistDataListener?.getAutoPopulateFieldData(
                                                    questionInfoData.properties?.autopopulateFiledName
                                                        ?: ""
                                                )
                                            // falling back to empty when the listener has no data
                                            if (autoPoulatedData.isNullOrEmpty()) {
                                                autoPoulatedData = ""
                                            }

                                        }

                                        //filling the local dynamic data.
                                        if (CheckListTabsModel.getDynamicFieldData()
                                                .isNullOrEmpty()
                                                .not() && questionInfoData.options.isNullOrEmpty()
                                                .not() && questionInfoData.options!![0].validation != null && questionInfoData.options!![0].validation!!.autopopulateFiledName.isNullOrEmpty()
                                                .not()
                                        ) {
                                            // The first entry is used only when its key is not "".
                                            if (CheckListTabsModel.getDynamicFieldData()!![questionInfoData.options!![0].validation!!.autopopulateFiledName!!] != null && CheckListTabsModel.getDynamicFieldData()!![questionInfoData.options!![0].validation!!.autopopulateFiledName!!]!![0].key != "") {
                                                autoPoulatedData =
                                                    (CheckListTabsModel.getDynamicFieldData()!![questionInfoData.options!![0].validation!!.autopopulateFiledName!!]!![0].value)!! as String
                                            }
                                        }
                                        // RentalContract data overrides the value found above when
                                        // both the source and the field names are set.
                                        if (CheckListTabsModel.getDynamicFieldData()
                                                .isNullOrEmpty()
                                                .not() && questionInfoData.options.isNullOrEmpty().not() && questionInfoData.options!![0].validation != null && questionInfoData.options!![0].validation!!.autopopulateFiledName.isNullOrEmpty()
                                                .not() && questionInfoData.options!![0].validation!!.dynamicDataSourceMasterName.isNullOrEmpty()
                                                .not()
                                        ) {
                                            if (questionInfoData.options!![0].validation!!.dynamicDataSourceMasterName == "RentalContract") {
                                                val rentalContractList = CheckListTabsModel.getDynamicFieldData()!!["RentalContract"]
                                                if (rentalContractList != null) {
                                                    for (indexObj in rentalContractList) {
                                                        if (indexObj.key == questionInfoData.options!![0].validation!!.autopopulateFiledName) {
                                                            autoPoulatedData = (indexObj.value)!! as String

                                                            break
                                                        }
                                                    }
                                                }
                                            }
                                        }

                                        //checks whether autoPoulatedData is null or empty
                                        if (autoPoulatedData.isNullOrEmpty() && questionInfoData.options.isNullOrEmpty()
                                                .not() && questionInfoData.options!![0].validation != null && questionInfoData.options!![0].validation!!.autopopulateFiledName != null
                                        ) {

                                            /*setting up the Technician name and employee ID*/
                                            if (questionInfoData.options.isNullOrEmpty()
                                                    .not() && questionInfoData.options!![0].validation != null && questionInfoData.options!![0].validation!!.autopopulateFiledName.equals(
                                                    "TECHNICIAN",
                                                    ignoreCase = true
                                                ) && ChecklistConstants.employeeNo != ""
                                            ) {
                                                // Example of the result: "<name> (<number>) ",
                                                // trailing space included.
                                                autoPoulatedData =
                                                    ChecklistConstants.employeeName + " (" + ChecklistConstants.employeeNo + ") "
                                            }

                                            if (questionInfoData.options.isNullOrEmpty()
                                                    .not() && questionInfoData.options!![0].validation != null && questionInfoData.options!![0].validation!!.autopopulateFiledName.equals(
                                                    "ServiceCenter",
                                                    ignoreCase = true
                                                ) && ChecklistConstants.getSaveTemplateServiceCenter() != ""
                                            ) {
                                                // ServiceCenter fields get the saved template
                                                // service center when one is set.
                                                autoPoulatedData =
                                                    ChecklistConstants.getSaveTemplateServiceCenter()
                                            }

                                            // result is not used here
                                            AppConstants.isMeterControl(questionInfoData.properties?.dynamicDataSourceMasterName)
                                        }

                                        // Only a non-empty value reaches the listener, with the
                                        // question index first, then the category index, and fixed
                                        // zero or false values for the option, dependent and child
                                        // arguments. The listener must be non-null, or the catch
                                        // below logs it and the walk continues.
                                        if (autoPoulatedData.isNullOrEmpty().not()) {
                                            checklistDataListener!!.updateAutoFilledData(
                                                index2,
                                                index1,
                                                autoPoulatedData!!,
                                                0,
                                                false,
                                                0,
                                                0,
                                                false
                                            )
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        EETLog.error(
                                            SessionHelper.getAppContext(), LogConstants.logDetails(
                                                e,
                                                LogConstants.LOG_LEVEL.ERROR.toString(),
                                                LogConstants.LOG_SEVERITY.HIGH.toString()
                                            ), AppConstants.EX,
                                            LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
                                        )
                                    }
                                } else if (questionInfoData.answerTypeId.equals(
                                        "3",
                                        ignoreCase = false
                                    )
                                ) {
                                    // Type 3 dropdowns are filled while unanswered, from
                                    // RentalContract or ServiceCenters dynamic data.
                                    if (questionInfoData.selectedOption == null) {
                                        if (CheckListTabsModel.getDynamicFieldData()
                                                .isNullOrEmpty()
                                                .not() && questionInfoData.options.isNullOrEmpty()
                                                .not() && questionInfoData.properties!!.autopopulateFiledName.isNullOrEmpty()
                                                .not() && questionInfoData.properties!!.dynamicDataSourceMasterName.isNullOrEmpty()
                                                .not()
                                        ) {
                                            // RentalContract: the entry whose key equals the
                                            // question's autopopulate field supplies the text to
                                            // match; an entry with empty text matches nothing and
                                            // the scan goes on.
                                            if (questionInfoData.properties!!.dynamicDataSourceMasterName == "RentalContract") {
                                                val rentalContractArray =
                                                    CheckListTabsModel.getDynamicFieldData()!!["RentalContract"]
                                                if (rentalContractArray != null) {
                                                    val selectedOptionArrayList:ArrayList<SelectedOption> =
                                                        ArrayList()
                                                    var contractModel = -1
                                                    val selectedOptionData = SelectedOption()
                                                    for (position in rentalContractArray.indices) {
                                                        if (rentalContractArray[position].key == questionInfoData.properties!!.autopopulateFiledName) {
                                                            val key =
                                                                rentalContractArray[position].value!! as String
                                                            if (questionInfoData.options.isNullOrEmpty()
                                                                    .not() && key != ""
                                                            ) {
                                                                var i = 0
                                                                // Options are matched on the part of their key
                                                                // before "|". A non-match sets contractModel to 0,
                                                                // so without any match the first option's value is
                                                                // used. Example: with keys "A|x" and "B|y", value
                                                                // "B" picks index 1 and value "C" picks index 0.
                                                                while (i < questionInfoData.options!!.size) {
                                                                    if (questionInfoData.options!![i].key!!.split(
                                                                            "|"
                                                                        )[0] == key
                                                                    ) {
                                                                        contractModel = i
                                                                        break
                                                                    }
                                                                    contractModel = 0
                                                                    i++
                                                                }
                                                                Log.d(
                                                                    "CustomdDropDownViewModel",
                                                                    contractModel.toString()
                                                                )
                                                                // The key is always the first option's anserID,
                                                                // whichever option supplied the value.
                                                                selectedOptionData.key =
                                                                    questionInfoData.options!![0].anserID
                                                                selectedOptionData.value =
                                                                    questionInfoData.options!![contractModel].value
                                                                selectedOptionData.isSelected = true

                                                                selectedOptionArrayList.add(
                                                                    selectedOptionData
                                                                )

                                                                CheckListTabsModel.getQuestionCategoryInfo()!![index1].questionInfo!![index2].selectedOption =
                                                                    selectedOptionArrayList

                                                                Log.d(
                                                                    TAG,
                                                                    "Test fillAutopopulateFieldData: value : key = " + selectedOptionData.key + ", value = " + selectedOptionData.value
                                                                )

                                                                break
                                                            }
                                                        }
                                                    }
                                                }
                                            }

                                            if (questionInfoData.properties!!.dynamicDataSourceMasterName == "ServiceCenters") {

                                                // ServiceCenters data is looked up under the first
                                                // option's validation autopopulate name, not the
                                                // question's.
                                                val rentalContractArray =
                                                    CheckListTabsModel.getDynamicFieldData()!![questionInfoData.options!![0]!!.validation!!.autopopulateFiledName]

                                                if (rentalContractArray.isNullOrEmpty().not() && rentalContractArray!!.size > 0) {
                                                    val selectedOptionArrayList:ArrayList<SelectedOption> =
                                                        ArrayList()
                                                    var contractModel = -1
                                                    val selectedOptionData =
                                                        SelectedOption()
                                                    // The last entry whose trimmed key equals the saved
                                                    // service center key wins; with no match the
                                                    // question stays unanswered.
                                                    for (i in rentalContractArray.indices) {
                                                        val key =
                                                            rentalContractArray[i].key!!.trim()
                                                        if (key == ChecklistConstants.getSaveTemplateServiceCenterKey()) {
                                                            contractModel = i
                                                        }
                                                    }
                                                    if (contractModel != -1) {
                                                        selectedOptionData.key =
                                                            questionInfoData.options!![0].anserID
                                                        selectedOptionData.value =
                                                            rentalContractArray[contractModel].value
                                                        // Shown as "value (key)": an entry with value
                                                        // "North" and key "SC1" gives "North (SC1)".
                                                        selectedOptionData.value =
                                                            rentalContractArray[contractModel].value!! as String + " (" + rentalContractArray[contractModel].key!! + ")"
                                                        selectedOptionData.isSelected = true

                                                        selectedOptionArrayList.add(
                                                            selectedOptionData
                                                        )

                                                        CheckListTabsModel.getQuestionCategoryInfo()!![index1].questionInfo!![index2].selectedOption =
                                                            selectedOptionArrayList

                                                        Log.d(
                                                            TAG,
                                                            "fillAutopopulateFieldData: dropdown : key = " + selectedOptionData.key + ", value = " + selectedOptionData.value
                                                        )
                                                    }
                                                    // stops filling the remaining questions of this category
                                                    break
                                                }
                                            }
                                        }
                                    }
                                } else if (questionInfoData.answerTypeId.equals(
                                        "27",
                                        ignoreCase = false
                                    )
                                ) {
                                    // Type 27 with a Purpose source. While the question is
                                    // unanswered, the Purpose entry keyed by the autopopulate
                                    // field gives text that is matched against option values,
                                    // ignoring case. The last matching option wins and is stored
                                    // under the first option's anserID.
                                    if (questionInfoData.selectedOption == null) {
                                        if (CheckListTabsModel.getDynamicFieldData()
                                                .isNullOrEmpty()
                                                .not() && questionInfoData.options.isNullOrEmpty()
                                                .not() && questionInfoData.properties!!.autopopulateFiledName.isNullOrEmpty()
                                                .not() && questionInfoData.properties!!.dynamicDataSourceMasterName.isNullOrEmpty()
                                                .not()
                                        ) {
                                            if (questionInfoData.properties!!.dynamicDataSourceMasterName == "Purpose") {
                                                val rentalContractArray =
                                                    CheckListTabsModel.getDynamicFieldData()!!["Purpose"]
                                                if (rentalContractArray != null) {
                                                    var purposeAutoPopulationValModel = -1
                                                    for (position in rentalContractArray.indices) {
                                                        if (rentalContractArray[position].key == questionInfoData.properties!!.autopopulateFiledName) {
                                                            purposeAutoPopulationValModel = position
                                                            break
                                                        }
                                                    }
                                                    if (purposeAutoPopulationValModel != -1) {
                                                        // A Purpose entry with a null value leaves the
                                                        // question unanswered.
                                                        if (rentalContractArray[purposeAutoPopulationValModel].value == null) {
                                                            // Nothing to autopopulate
                                                        } else {
                                                            val key =
                                                                rentalContractArray[purposeAutoPopulationValModel].value!! as String
                                                            if (questionInfoData.options != null) {
                                                                var contractModel = -1
                                                                // Empty purpose text selects nothing.
                                                                if (key != "") {
                                                                    for (opt in questionInfoData.options!!) {
                                                                        if (opt.value.equals(
                                                                                key,
                                                                                ignoreCase = true
                                                                            )
                                                                        ) {
                                                                            contractModel =
                                                                                questionInfoData.options!!.indexOf(
                                                                                    opt
                                                                                )
                                                                        }
                                                                    }
                                                                } else {
                                                                    // By default leave it blank
                                                                }
                                                                if (contractModel != -1) {
                                                                    val selectedOptionArrayList:ArrayList<SelectedOption> =
                                                                        ArrayList()
                                                                    val selectedOptionData =
                                                                        SelectedOption()
                                                                    Log.d(
                                                                        "CustomdDropDownViewModel",
                                                                        contractModel.toString()
                                                                    )
                                                                    selectedOptionData.key =
                                                                        questionInfoData.options!![0].anserID
                                                                    selectedOptionData.value =
                                                                        questionInfoData.options!![contractModel].value
                                                                    selectedOptionData.isSelected =
                                                                        true

                                                                    selectedOptionArrayList.add(
                                                                        selectedOptionData
                                                                    )

                                                                    CheckListTabsModel.getQuestionCategoryInfo()!![index1].questionInfo!![index2].selectedOption =
                                                                        selectedOptionArrayList
                                                                    // The model's purpose value follows the chosen
                                                                    // option.
                                                                    CheckListTabsModel.setPurposeValue(
                                                                        questionInfoData.options!![contractModel].value
                                                                    )
                                                                    Log.d(
                                                                        TAG,
                                                                        "Purpose fillAutopopulateFieldData: value : key = " + selectedOptionData.key + ", value = " + selectedOptionData.value
                                                                    )
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Any answered type 27 Purpose question, including one filled
                                    // just above, sets the model's purpose value from its first
                                    // selected entry.
                                    if (questionInfoData.selectedOption != null) {
                                        if (CheckListTabsModel.getDynamicFieldData()
                                                .isNullOrEmpty()
                                                .not() && questionInfoData.options.isNullOrEmpty()
                                                .not() && questionInfoData.properties!!.autopopulateFiledName.isNullOrEmpty()
                                                .not() && questionInfoData.properties!!.dynamicDataSourceMasterName.isNullOrEmpty()
                                                .not()
                                        ) {
                                            if (questionInfoData.properties!!.dynamicDataSourceMasterName == "Purpose") {
                                                CheckListTabsModel.setPurposeValue(
                                                    questionInfoData.selectedOption!![0].value.toString()
                                                )
                                            }
                                        }
                                    }
                                } else if (questionInfoData.answerTypeId.equals(
                                        "1",
                                        ignoreCase = false
                                    )
                                ) {
                                    // Type 1 with meter-control dependants: an unanswered parent
                                    // gets its "no" option preselected, and each dependant without
                                    // a reading gets the data source value.
                                    if (questionInfoData.options != null) {

                                        for (optionData in questionInfoData.options!!) {
                                            // Only options whose first dependant is a meter
                                            // control are handled.
                                            if (optionData.dependantQuestion.isNullOrEmpty()
                                                    .not() && optionData.dependantQuestion!![0].properties != null && AppConstants.isMeterControl(
                                                    optionData.dependantQuestion!![0].properties!!.dynamicDataSourceMasterName
                                                )
                                            ) {
                                                val selectedOptionArrayList:ArrayList<SelectedOption> =
                                                    ArrayList()
                                                val selectedOptionData = SelectedOption()
                                                if (questionInfoData.selectedOption == null) {
                                                    // Only an option whose key is "no", ignoring case,
                                                    // is preselected; other options leave the parent
                                                    // unanswered.
                                                    if (optionData.key.toString()
                                                            .equals("no", ignoreCase = true)
                                                    ) {
                                                        selectedOptionData.key = optionData.anserID
                                                        selectedOptionData.value = optionData.key
                                                        selectedOptionData.isSelected = true
                                                        selectedOptionArrayList.add(selectedOptionData)

                                                        CheckListTabsModel.getQuestionCategoryInfo()!![index1].questionInfo!![index2].selectedOption =
                                                            selectedOptionArrayList
                                                    }
                                                }
                                                // Dependants that already have a reading keep it.
                                                if (optionData.dependantQuestion!![0].selectedOption.isNullOrEmpty()) {
                                                    val dependantSelectedOptionArrayList:ArrayList<SelectedOption> =
                                                        ArrayList()
                                                    val dependantSelectedOptionData =
                                                        SelectedOption()
                                                    // The dependant's entry is keyed by the parent
                                                    // option's anserID, which
                                                    // checkDependantQuestionValidation later compares
                                                    // with the parent's selected key.
                                                    dependantSelectedOptionData.key =
                                                        optionData.anserID
                                                    var autoPopulatedVal: Any =
                                                        AppConstants.getDynamicSourceValue(
                                                            optionData.dependantQuestion!![0]!!.properties!!.autopopulateFiledName!!,
                                                            CheckListTabsModel.getDynamicFieldData()!![optionData.dependantQuestion!![0]!!.properties!!.dynamicDataSourceMasterName!!]
                                                        )
                                                    if (autoPopulatedVal is Double) {
                                                        // "%.0f" rounds to a whole number: 1234.6 becomes
                                                        // "1235" and 1234.4 becomes "1234".
                                                        autoPopulatedVal = String.format(
                                                            "%.0f",
                                                            autoPopulatedVal
                                                        )
                                                    } else {
                                                        autoPopulatedVal = autoPopulatedVal.toString()
                                                    }
                                                    dependantSelectedOptionData.value =
                                                        autoPopulatedVal
                                                    Log.d(
                                                        "ChecklistDataHelper",
                                                        "ChecklistDataHelper Selected Option " + dependantSelectedOptionData.value
                                                    )
                                                    // Under a "yes" option the reading starts unselected
                                                    // and marked as the yes option; under any other
                                                    // option it starts selected.
                                                    if (optionData.key.toString()
                                                            .equals("yes", ignoreCase = true)
                                                    ) {
                                                        dependantSelectedOptionData.isSelected =
                                                            false
                                                        dependantSelectedOptionData.setYesOption(true)
                                                    } else {
                                                        dependantSelectedOptionData.isSelected = true
                                                        dependantSelectedOptionData.setYesOption(false)
                                                    }
                                                    dependantSelectedOptionArrayList.add(
                                                        dependantSelectedOptionData
                                                    )
                                                    optionData.dependantQuestion!![0].selectedOption =
                                                        dependantSelectedOptionArrayList
                                                }
                                            }
                                        }
                                    }

                                }
                            }
                        }
                    }
                }
            }

            // callback gets true whether the walk finished or stopped on an exception.
            callback?.callBack(true)

        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(), LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )

            callback?.callBack(true)
        }
    }



    //API call to get the localization data
    private fun callGetLocalizedData(
        context: Context,
        successCallBack: ICallBackHelper?,
        isGetChecklistData: Boolean?
    ) {
        // Only exceptions thrown while starting the request are caught here. Later results arrive
        // through CallGetLocalizedDataCallBack.
        try {
            APIManager.getLocalizationData(
                context,
                CallGetLocalizedDataCallBack(isGetChecklistData, context, successCallBack)
            )
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
            // successCallBack must be non-null; it gets false when the request could not be
            // started.
            successCallBack!!.callBack(false)
        }
    }

    //Api to get the Uploaded media Files
    fun getUploadedMediaFiles(context: Context, successCallBack: ICallBackHelper?) {
        try {
            // The task runs on the thread pool with successCallBack handed to it; only an
            // exception while starting it is logged here.
            GetUploadedMediaFilesTask(
                context,
                successCallBack
            ).executeOnExecutor(
                AsyncTask.THREAD_POOL_EXECUTOR
            )
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, LogTraceConstants.getUtilityData(
                    SessionHelper.appContext!!
                )!!
            )
        }
    }

    //Sets the SO creation flag from the selected option's mandateSOSegment value
    private fun checkAndSetSoCreationValue(
        questionInfoData: QuestionInfo,
        optionIndex: Int,
        selectedOptionIndex: Int
    ) {
        // Turns CheckListTabsModel.isSoCreationOptionSelected on at most once. Nothing here sets
        // it back to false, and after the first true no later option is examined.
        val key = questionInfoData.selectedOption!![selectedOptionIndex].key

        Log.d(
            TAG,
            "SoCreation key = " + key + " , value =  " + questionInfoData.selectedOption!![selectedOptionIndex].value
        )
        Log.d(
            TAG,
            "SoCreation ansID = " + questionInfoData.options!![optionIndex].anserID
        )
        Log.d(
            TAG,
            "SoCreation before isSoCreationOptionSelected = " + CheckListTabsModel.isSoCreationOptionSelected
        )

        // Needs a selected entry with a non-null value whose key matches this option's anserID,
        // ignoring case, and a non-null mandateSOSegment on the option's validation.
        if (!CheckListTabsModel.isSoCreationOptionSelected
            && questionInfoData.options!![optionIndex].anserID.equals(
                questionInfoData.selectedOption!![selectedOptionIndex].key,
                true
            )
            && questionInfoData.selectedOption!![selectedOptionIndex].value != null
            && questionInfoData.options!![optionIndex].validation != null
            && questionInfoData.options!![optionIndex].validation!!.mandateSOSegment != null
        ) {

            val mandateSO =
                questionInfoData.options!![optionIndex].validation!!.mandateSOSegment!!

            Log.d(
                TAG,
                "SoCreation manadateSOSegementValue = $mandateSO"
            )

            // An empty mandateSOSegment changes nothing.
            if (mandateSO.isNotEmpty()) {
                // String.toBoolean is true only for "true" in any case: "TRUE" gives true, while
                // "yes" or "1" give false, and a false result leaves later options free to set the
                // flag.
                CheckListTabsModel.isSoCreationOptionSelected = (mandateSO.toBoolean())
                Log.d(
                    TAG,
                    "SoCreation isSoCreationOptionSelected set: " + CheckListTabsModel.isSoCreationOptionSelected
                )
            }
        }
    }

    //Collects the media limits and opens the form level capture screen
    fun openFormLevelCaptureScreen(
        checklistDataListener: ChecklistDataListener?,
        lstMediaControls: ArrayList<QuestionInfo>,
        navigateToVideoTab: Boolean
    ) {
        // Gathers capture limits from the form-level controls and opens the capture screen through
        // the listener. Controls of types 20, 23 and 24 are read through their photo, video and
        // document properties, and a control whose media is not allowed or which has no positive
        // minimum is skipped. Later controls override earlier ones, except that a maximum of 0 or
        // less keeps the previous maximum.
        var isPhotoCaptureExists = false
        var isVideoCaptureExists = false
        var isDocumentCaptureExists = false

        var maximumImages = 0
        var maximumVideo = 0
        var maximumDoc = 0

        var minimumImages = 0
        var minimumVideo = 0
        var minimumDoc = 0

        var mandatePhoto = false
        var mandateVideo = false
        var mandateDocument = false

        if (lstMediaControls.isNotEmpty()) {

            for (questionInfo in lstMediaControls) {
                if (questionInfo.answerTypeId.equals("20")) {

                    if (!questionInfo.properties!!.allowPhoto) continue

                    // A control without a positive minimum is skipped entirely, so optional media
                    // never sets the exists flag.
                    if (questionInfo.properties!!.minimumImages <= 0) continue

                    // Example: a control with maximum 5 and minimum 2 followed by one with maximum
                    // 0 and minimum 1 leaves maximum 5 and minimum 1.
                    maximumImages = if (questionInfo.properties!!.maximumImages > 0)
                        questionInfo.properties!!.maximumImages
                    else maximumImages
                    minimumImages = if (questionInfo.properties!!.minimumImages > 0)
                        questionInfo.properties!!.minimumImages
                    else 0

                    mandatePhoto = questionInfo.properties!!.mandatePhoto

                    isPhotoCaptureExists = true
                }

                if (questionInfo.answerTypeId.equals("23")) {

                    if (!questionInfo.properties!!.allowVideo) continue

                    if (questionInfo.properties!!.minimumVideos <= 0) continue

                    maximumVideo = if (questionInfo.properties!!.maximumVideos > 0)
                        questionInfo.properties!!.maximumVideos
                    else maximumVideo
                    minimumVideo = if (questionInfo.properties!!.minimumVideos > 0)
                        questionInfo.properties!!.minimumVideos
                    else 0

                    mandateVideo = questionInfo.properties!!.mandatevideo

                    isVideoCaptureExists = true
                }

                if (questionInfo.answerTypeId.equals("24")) {

                    if (!questionInfo.properties!!.allowDocument) continue

                    if (questionInfo.properties!!.minimumDocs <= 0) continue

                    maximumDoc = if (questionInfo.properties!!.maximumDocs > 0)
                        questionInfo.properties!!.maximumDocs
                    else maximumDoc
                    minimumDoc = if (questionInfo.properties!!.minimumDocs > 0)
                        questionInfo.properties!!.minimumDocs
                    else 0

                    mandateDocument = questionInfo.properties!!.mandateDocument

                    isDocumentCaptureExists = true
                }
            }

            // An empty list or a null listener means nothing opens.
            if (checklistDataListener != null) {
                //open document_management
                try {
                    // Fixed values fill the question-related arguments, so the screen is not tied
                    // to any question; navigateToVideoTab is passed through unchanged.
                    checklistDataListener.captureDocuments(
                        0,
                        0,
                        "0",
                        "0",
                        false,
                        false,
                        true,
                        null,
                        0,
                        false,
                        0,
                        0,
                        false,
                        isPhotoCaptureExists,
                        isVideoCaptureExists,
                        isDocumentCaptureExists,
                        maximumImages,
                        maximumVideo,
                        maximumDoc,
                        minimumImages,
                        minimumVideo,
                        minimumDoc,
                        mandatePhoto,
                        mandateVideo,
                        mandateDocument,
                        navigateToVideoTab
                    )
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
            }
        }
    }

    //Db call to get the local id of the transaction
    fun getLocalTransactionId(transactionId: String): Int {
        // Local row id of a transaction by server id, or 0 when no row matches.
        return SessionHelper.checklistDatabase!!.transactionHistoryDao()!!
            .getIdUsingTransactionId(transactionId) ?: 0
    }

    //Db call to get the local id using unit details, checksum & transaction ID
    fun getLocalTransactionIdByCheckSum(
        unit_no: String,
        serial_no: String,
        company: String,
        service_center: String,
        module_id: String,
        template_id: String,
        checksum: String,
        transactionId: String
    ): Int {

        // Local row id by every identifying field of the form plus checksum and transaction id, or
        // 0 when no row matches.
        return SessionHelper.checklistDatabase!!.transactionHistoryDao()!!
            .getIdUsingTransactionByCheckSum(
                unit_no,
                serial_no,
                company,
                service_center,
                module_id,
                template_id,
                checksum,
                transactionId
            ) ?: 0
    }

    //Db call to get the local id using unit no, checksum & transaction ID
    fun getIdUsingTransactionByUniNoAndCheckSum(
        unit_no: String,
        checksum: String,
        transaction_id: String
    ): Int {

        // Narrower lookup by unit number, checksum and transaction id, giving 0 when no row
        // matches; the save and signature paths of this object use this one.
        return SessionHelper.checklistDatabase!!.transactionHistoryDao()!!
            .getIdUsingTransactionByUniNoAndCheckSum(unit_no, checksum, transaction_id) ?: 0
    }

    //Db call to get the local id using checksum & transaction ID
    fun getIdUsingTransactionIdAndCheckSum(
        checksum: String,
        transaction_id: String
    ): Int {
        // Lookup by checksum and transaction id only, giving 0 when no row matches.
        return SessionHelper.checklistDatabase!!.transactionHistoryDao()!!
            .getIdUsingTransactionIdAndCheckSum(checksum, transaction_id) ?: 0
    }

    /**
     * The transaction id that the next offline transaction takes when it is synced: one above the
     * highest numeric transaction id of the local transaction history.
     */
    val nextLocalTransactionId: Int
        get() = SessionHelper.checklistDatabase!!.query(
            "SELECT MAX(CAST(transaction_id AS INTEGER)) FROM eforms_transactionHistory", null
        ).use { if (it.moveToFirst()) it.getInt(0) + 1 else 1 }

    /**
     * The stored save request of an offline transaction (its JSON), sent again by the sync; null
     * when nothing was stored. It keeps the stored transaction id and checksum: the sync's local
     * update (SyncDataHelper.updateDbWithNewTransactionId) finds the row under them and moves it
     * to newTransactionId.
     */
    fun getSetFormTransactionMap(newTransactionId: String, saveTemplateJson: String): SaveTemplateReq? =
        Gson().fromJson(saveTemplateJson, SaveTemplateReq::class.java)
}
