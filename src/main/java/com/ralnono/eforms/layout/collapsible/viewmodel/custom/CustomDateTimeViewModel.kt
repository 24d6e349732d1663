/*
 * Backs one date, time or date-and-time question in a collapsible checklist form, holding its
 * state for data binding. init stores the host layout and EditText, starts a background task that
 * builds any additional-answer child views, then sets the title, fonts, overflow icon and a first
 * value, with the setup chosen by viewTypeID ("10", "12" or "13"). The first value comes from the
 * saved answer, a rental contract date in CheckListTabsModel, or the employee time-zone clock.
 * Values not taken from a saved answer are pushed to ChecklistDataListener as auto-filled data.
 * Calendar clicks pick a seed value in the same way and hand it, with the EditText, to the
 * listener, while comment and attachment actions go through the overflow popup.
 */
package com.ralnono.eforms.layout.collapsible.viewmodel.custom

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.AsyncTask
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.databinding.BaseObservable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralnono.eforms.R
import com.ralnono.eforms.interfaces.ChecklistDataListener
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.interfaces.OverflowFormsValidationCallbacks
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.helper.ChecklistFontsHelper
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.checklist_sub_res.DynamicFieldDataRes
import com.ralnono.eforms.model.checklist_sub_res.QuestionInfo
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.db.LocalizationDataManager
import com.ralnono.eforms.view.custom.dialog.UIHelper
import com.ralnono.eforms.view.fragment.collapsible.Checklist
import java.util.Date

/**
 * questionNo, tabNo, optionsPosition and the dependent and child indices and flags go unchanged
 * into every ChecklistDataListener call, so they must match this question's place in the form.
 * When isChildView is true, lblChildQuenNo takes the place of the question number in the title.
 */
class CustomDateTimeViewModel(
    var transactionId: String,
    val context: Context,
    val questionInfo: QuestionInfo,
    val questionNo: Int,
    val tabNo: Int,
    val checklistDataListener: ChecklistDataListener?,
    val viewTypeID: String,
    val activityContext: Context?,
    val dynamicFieldData: HashMap<String, ArrayList<DynamicFieldDataRes>>?,
    val staticFieldData: HashMap<String, ArrayList<DynamicFieldDataRes>>?,
    val caller: String
    , val optionsPosition: Int,
    val isDependentView: Boolean,
    val dependentIndex: Int,
    val lblDependentQueNo: String,
    val childViewIndex: Int,
    val isChildView: Boolean,
    val lblChildQuenNo: String
) : BaseObservable() {

    /**
     * Holds the view models of the additional-answer child views, added through addChildViewToList
     * as each child reports its view. Here it is only read to log its size.
     */
    private val childViewHolderList = ArrayList<Any>()

    /**
     * lateinit: assigned by whichever setUp method runs. Reading it before any of them assigns it
     * throws, and the surrounding try block catches that.
     */
    private lateinit var selectedDate: Date

    /**
     * Both flags are set in init. Together they send the setUp methods and click handlers to the
     * rental contract dates instead of the saved answer or the current time.
     */
    private var isRentalunit = false
    private var isRentalDateQuestion = false

    /**
     * Each private MutableLiveData here is written only inside this class and is exposed read-only
     * to the layout through the matching ...Val getter.
     */
    private val titleFontData: MutableLiveData<Typeface> = MutableLiveData()
    val titleFontDataVal: LiveData<Typeface>
        get() = titleFontData

    private val dateFontData: MutableLiveData<Typeface> = MutableLiveData()
    val dateFontDataVal: LiveData<Typeface>
        get() = dateFontData

    private val titleData: MutableLiveData<String> = MutableLiveData()
    val titleDataVal: LiveData<String>
        get() = titleData

    private val titleDataColor: MutableLiveData<Int> = MutableLiveData()
    val titleDataColorVal: LiveData<Int>
        get() = titleDataColor

    /**
     * Text shown in the date field. It is written only through setDateTimeData, so it stays equal
     * to dateTimeTypedValue.
     */
    private val currentDate: MutableLiveData<String> = MutableLiveData()
    val currentDateVal: LiveData<String>
        get() = currentDate

    /**
     * Container that receives the additional-answer child views. It must be set through init
     * before addChildView runs, because addChildView reads it with !!.
     */
    @SuppressLint("StaticFieldLeak")
    var childQueDateTimeViewLayout: LinearLayout? = null

    private val isDateReadOnly: MutableLiveData<Boolean> = MutableLiveData()
    val isDateReadOnlyVal: LiveData<Boolean>
        get() = isDateReadOnly

    /**
     * Last text set by setDateTimeData, or cleared by the text watcher. setUpDate and setUpTime
     * send this value to updateAutoFilledData.
     */
    var dateTimeTypedValue: String? = null
    /**
     * Set to 1f when the field is active and to 0.3f when enableDisableDateDependentView disables
     * a dependent view.
     */
    private val dateLayoutAlpha: MutableLiveData<Float> = MutableLiveData()
    val dateLayoutAlphaVal: LiveData<Float>
        get() = dateLayoutAlpha

    private val docsDependentEnabled: MutableLiveData<Boolean> = MutableLiveData()
    val docsDependentEnabledVal: LiveData<Boolean>
        get() = docsDependentEnabled

    private val commentsDependentEnabled: MutableLiveData<Boolean> = MutableLiveData()
    val commentsDependentEnabledVal: LiveData<Boolean>
        get() = commentsDependentEnabled

    /**
     * Filled by AppConstants.showHideOverFlow inside setOverFlowIcon; this class never assigns it
     * directly.
     */
    private val overFlowVisibility: MutableLiveData<Boolean> = MutableLiveData()
    val overFlowVisibilityVal: LiveData<Boolean>
        get() = overFlowVisibility

    private val overFlowIcon: MutableLiveData<Drawable> = MutableLiveData()
    val overFlowIconVal: LiveData<Drawable>
        get() = overFlowIcon

    /**
     * The EditText passed to init. onCommentsClick reads its text with !! and the calendar
     * handlers pass it to the listener, so init must run before either of them.
     */
    @SuppressLint("StaticFieldLeak")
    var formDateControl: EditText? = null

    /*
     * To initialize views
     */
    fun init(childQueDateTimeViewLayout: LinearLayout, formDateControl: EditText) {
        // An exception at any step, for example a null properties when the rental flag is read,
        // skips every later step, leaving the field without a title or a value.
        try {
            this.childQueDateTimeViewLayout = childQueDateTimeViewLayout
            this.formDateControl = formDateControl
            // Rental mode needs both conditions: a contract number that is not "" and a question
            // whose autopopulateFiledName is RentalReturnDate.
            isRentalunit = CheckListTabsModel.getRentalContractNo().equals("").not()
            isRentalDateQuestion =
                (questionInfo.properties!!.autopopulateFiledName.equals("RentalReturnDate"))

            // Child views are built first so the progress indicator starts early. isReadOnly runs
            // last, so its value overrides anything set before it.
            addChildView()
            setViewTypeface()
            setLabelData()
            setOverFlowIcon(true)
            // viewTypeID picks the setup: "10" is date only, "12" is time only and "13" is date
            // and time. With any other id, currentDate is never set.
            if (viewTypeID == "10") {
                setUpDate()
            } else if (viewTypeID == "12") {
                setUpTime()
            } else if (viewTypeID == "13") {
                setUpDateTime()
            }
            isReadOnly()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /*
      * To setup fonts
      */
    private fun setViewTypeface() {
        try {
            // The title uses the bold Roboto face and the value uses the regular one. If the
            // helper instance is null, !! throws and neither face is set.
            titleFontData.value =
                ChecklistFontsHelper.getInstance()!!.typeFaceHavingFontName(
                    ChecklistConstants.FONTNAME_ROBOTO_BOLD
                )
            dateFontData.value =
                ChecklistFontsHelper.getInstance()!!.typeFaceHavingFontName(
                    ChecklistConstants.FONTNAME_ROBOTO_REGULAR
                )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /*
   * To setup question text
   */
    private fun setLabelData() {
        try {
            val s = StringBuilder()
            // Dependent views get no number prefix, and child views show lblChildQuenNo instead of
            // their own number. Example: number "3", text "Return date" and a mandatory answer
            // give "3. Return date *" in eforms_red.
            if (questionInfo.questionNumber != null && !isDependentView) {
                val optQueNo = if (isChildView) lblChildQuenNo else questionInfo.questionNumber
                s.append(optQueNo).append(". ")
            }
            s.append(questionInfo.questionText)
            // If properties or mandateAnswer is null, this throws, so titleData and its color are
            // never set for the question.
            if (questionInfo.properties?.mandateAnswer!!) {
                s.append(" *")
                titleDataColor.value =
                    context.resources.getColor(R.color.eforms_red)
            } else {
                titleDataColor.value =
                    context.resources.getColor(R.color.black_color)
            }
            titleData.value = s.toString()

            dateLayoutAlpha.value = 1f
        } catch (e: Exception) {
            e.printStackTrace()

        }
    }

    /**
     * Comments Button Action
     */
    fun onCommentsClick(view: View) {
        try {
            AppConstants.stopMultiClicksOnView(view)
            // The popup title is EditComments when the current comment has any non-blank text, and
            // AddComments otherwise. The popup starts from the existing comment, or from an empty
            // string when there is none.
            UIHelper.showFormCommentPopup(
                activityContext!!,
                if (questionInfo.comment != null && questionInfo.comment?.trim { it <= ' ' }!!
                        .isNotEmpty()
                )
                    LocalizationDataManager.getInstance()?.getValueByResourceCode("EditComments")
                else
                    LocalizationDataManager.getInstance()?.getValueByResourceCode("AddComments"),
                questionInfo.questionText,
                if (questionInfo.comment != null) questionInfo.comment else "",
                object : ICallBackHelper {
                    // On save, the trimmed text (or "" when data is null) goes to the listener and
                    // is copied into questionInfo.comment, so later overflow checks see the same
                    // value that was saved.
                    override fun callBack(data: Any?) {
                        checklistDataListener!!.saveQuestionCommentsValue(
                            questionNo,
                            tabNo,
                            data?.toString()?.trim { it <= ' ' } ?: "",
                            optionsPosition,
                            isDependentView,
                            dependentIndex,
                            childViewIndex,
                            isChildView
                        )
                        questionInfo.comment = data?.toString()?.trim { it <= ' ' } ?: ""
                        // Refreshes the overflow icon with the new comment state, then re-reads
                        // the EditText so currentDate and dateTimeTypedValue match the shown text
                        // before notifyChange rebinds.
                        setOverFlowIcon(true)
                        setDateTimeData(formDateControl!!.text.toString())
                        notifyChange()
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Docs Button Action
     */
    fun onDocsClick(view: View) {
        try {
            AppConstants.stopMultiClicksOnView(view)
            // Attachments go through getUploadedServerFiles first. Only its attach callback does
            // anything; the comment callback is empty.
            Checklist.checklistModel.getUploadedServerFiles(view, object :
                OverflowFormsValidationCallbacks {
                override fun onCommentClick(view: View) {

                }

                override fun onAttachClick(view: View) {
                    // Passes the question id, the fixed values "0", true, false, false and null,
                    // and every media allowance, limit and mandate from properties. Each of these
                    // is read with !!, so properties must be non-null.
                    checklistDataListener!!.captureDocuments(
                        questionNo,
                        tabNo,
                        questionInfo.questionID.toString(),
                        "0",
                        true,
                        false,
                        false,
                        null,
                        optionsPosition,
                        isDependentView,
                        dependentIndex,
                        childViewIndex,
                        isChildView,
                        questionInfo.properties!!.allowPhoto,
                        questionInfo.properties!!.allowVideo,
                        questionInfo.properties!!.allowDocument,
                        questionInfo.properties!!.maximumImages,
                        questionInfo.properties!!.maximumVideos,
                        questionInfo.properties!!.maximumDocs,
                        questionInfo.properties!!.minimumImages,
                        questionInfo.properties!!.minimumVideos,
                        questionInfo.properties!!.minimumDocs,
                        questionInfo.properties!!.mandatePhoto,
                        questionInfo.properties!!.mandatevideo,
                        questionInfo.properties!!.mandateDocument
                    )
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /*
     * To setup data for type Date
     */
    private fun setUpDate() {
        try {
            // date holds the rental return date and stays null outside rental mode. isAutoPopulate
            // becomes true only when a saved answer is found, and in that case nothing is reported
            // to the listener.
            var date: Date? = null
            var isAutoPopulate = false

            if (isRentalunit && isRentalDateQuestion) {
                // Looks up the field named by autopopulateFiledName in the dynamic data list for
                // dynamicDataSourceMasterName. An empty result falls back to the contract end date
                // from CheckListTabsModel, and both are parsed with serviceDateFormat.
                val value: Any? = AppConstants.getDynamicSourceValue(
                    questionInfo.properties!!.autopopulateFiledName,
                    dynamicFieldData!!.get(
                        questionInfo.properties!!.dynamicDataSourceMasterName
                            ?: ""
                    )
                )

                date = if (value == "") {
                    AppConstants.StringToDateTime(
                        CheckListTabsModel.getRentalEndDate()!!.trim { it <= ' ' },
                        ChecklistConstants.serviceDateFormat
                    )!!
                } else {
                    AppConstants.StringToDateTime(
                        value.toString().trim { it <= ' ' },
                        ChecklistConstants.serviceDateFormat
                    )!!
                }

                // Shares the return date through CheckListTabsModel in baseDateFormat. The start
                // date is formatted the same way, or is copied from the end value when no start
                // date is stored.
                CheckListTabsModel.rentalEndDateFormatted = (ChecklistConstants.formatDateTime(
                    date!!, ChecklistConstants.baseDateFormat, ChecklistConstants.CULTURE_ID
                )!!)



                if (!CheckListTabsModel.getRentalStartDate().isNullOrEmpty()!!) {
                    val date1 = AppConstants.StringToDateTime(
                        CheckListTabsModel.getRentalStartDate()!!.trim { it <= ' ' },
                        ChecklistConstants.serviceDateFormat
                    )
                    CheckListTabsModel.rentalStartDateFormatted = (ChecklistConstants.formatDateTime(
                        date1!!,
                        ChecklistConstants.baseDateFormat,
                        ChecklistConstants.CULTURE_ID
                    )!!)

                    Log.d("rentalContract", "RentalEndDate: Date else rentalStartDate: " + date1 + ", rentalStartDateFormatted:" + CheckListTabsModel.rentalStartDateFormatted)
                } else {
                    CheckListTabsModel.rentalStartDateFormatted  = CheckListTabsModel.rentalEndDateFormatted
                }

                Log.d("rentalContract", "RentalEndDate: Date rentalReturnDate: " + date + ", rentalEndDateFormated:" +  CheckListTabsModel.rentalEndDateFormatted)
            }


            // A saved first selectedOption value that is not empty takes priority. It is parsed
            // with baseDateFormat, the same format used to display it.
            if (questionInfo.selectedOption != null && questionInfo.selectedOption!!.size > 0 && questionInfo.selectedOption!![0].value != null && questionInfo.selectedOption!![0].value != "") {
                Log.e("selectedOption", questionInfo.selectedOption!![0].value.toString())
                selectedDate =
                    ChecklistConstants.stringDateToDate(
                        questionInfo.selectedOption!![0].value.toString().trim { it <= ' ' },
                        ChecklistConstants.baseDateFormat
                    )!!
                isAutoPopulate = true
            } else {
                // With no saved value, rental questions use the return date and all other
                // questions use the current time in the employee time zone.
                if (isRentalunit && isRentalDateQuestion) {
                    if (questionInfo.properties!!.autopopulateFiledName.equals("RentalReturnDate") && date != null) {
                        selectedDate = date!!
                    }
                } else {
                    selectedDate = ChecklistConstants.getEmployeeTimeZoneDateTime()!!
                }

            }
            // TransactionEndDate questions always show the current time and are always reported,
            // even when a saved value exists, because this overrides both selectedDate and
            // isAutoPopulate.
            if (questionInfo.properties!!.autopopulateFiledName.equals("TransactionEndDate")) {
                selectedDate = ChecklistConstants.getEmployeeTimeZoneDateTime()!!
                isAutoPopulate = false
            }

            Log.e("selectedDate", selectedDate.toString())

            // Both the shown text and dateTimeTypedValue are set from selectedDate in
            // baseDateFormat.
            setDateTimeData(
                ChecklistConstants.formatDateTime(
                    selectedDate, ChecklistConstants.baseDateFormat, ChecklistConstants.CULTURE_ID
                )!!
            )

            // Only computed values are reported. The value sent is dateTimeTypedValue, which is
            // the baseDateFormat text that was just displayed.
            if (!isAutoPopulate) {
                val updateDateValue = dateTimeTypedValue
                Log.e("updateDateValue", updateDateValue.toString())

                checklistDataListener!!.updateAutoFilledData(
                    questionNo,
                    tabNo,
                    updateDateValue,
                    optionsPosition,
                    isDependentView,
                    dependentIndex,
                    childViewIndex,
                    isChildView
                )
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /*
     * To setup data for type Time
     */
    private fun setUpTime() {
        try {
            // Starts true and becomes false only when there is no saved value. Unlike setUpDate,
            // there is no rental or TransactionEndDate case here.
            var isAutoPopulate = true

            // A saved time is parsed through stringToDateTime with baseTimeFormat. Otherwise the
            // employee time-zone clock is used, and that value is reported later.
            selectedDate =
                if (questionInfo.selectedOption != null && questionInfo.selectedOption!!.size > 0 && questionInfo.selectedOption!![0].value != null && questionInfo.selectedOption!![0].value != "") {
                    Log.e("selectedOption", questionInfo.selectedOption!![0].value.toString())
                    ChecklistConstants.stringToDateTime(
                        questionInfo.selectedOption!![0].value.toString().trim { it <= ' ' },
                        ChecklistConstants.baseTimeFormat
                    )!!
                } else {
                    isAutoPopulate = false
                    ChecklistConstants.getEmployeeTimeZoneDateTime()!!
                }

            Log.e("selectedDate", selectedDate.toString())

            // Only the time part, in baseTimeFormat, is displayed and, when computed, sent to
            // updateAutoFilledData.
            setDateTimeData(
                ChecklistConstants.formatDateTime(
                    selectedDate,
                    ChecklistConstants.baseTimeFormat,
                    ChecklistConstants.CULTURE_ID
                )!!
            )

            if (!isAutoPopulate) {
                val updateDateValue = dateTimeTypedValue
                Log.e("updateDateValue", updateDateValue.toString())
                checklistDataListener!!.updateAutoFilledData(
                    questionNo,
                    tabNo,
                    updateDateValue,
                    optionsPosition,
                    isDependentView,
                    dependentIndex,
                    childViewIndex,
                    isChildView
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /*
     * To setup data for type Date_Time
     */
    private fun setUpDateTime() {
        try {
            var date: Date? = null
            var isAutoPopulate = false


            // Same rental lookup as setUpDate, but parsed with stringToDateTimeRental. The shared
            // end and start values are stored in serviceDateFormat in the DateTime fields of
            // CheckListTabsModel.
            if (isRentalunit && isRentalDateQuestion) {

                val value: Any? = AppConstants.getDynamicSourceValue(
                    questionInfo.properties!!.autopopulateFiledName,
                    dynamicFieldData!!.get(
                        questionInfo.properties!!.dynamicDataSourceMasterName
                            ?: ""
                    )
                )

                date = if (value == "") {
                    ChecklistConstants.stringToDateTimeRental(
                        CheckListTabsModel.getRentalEndDate()!!.trim { it <= ' ' },
                        ChecklistConstants.serviceDateFormat
                    )!!
                } else {
                    ChecklistConstants.stringToDateTimeRental(
                        value.toString().trim { it <= ' ' },
                        ChecklistConstants.serviceDateFormat
                    )!!
                }

                CheckListTabsModel.rentalEndDateTimeFormatted = (ChecklistConstants.formatDateTime(
                    date, ChecklistConstants.serviceDateFormat, ChecklistConstants.CULTURE_ID
                )!!)
                if (!CheckListTabsModel.getRentalStartDate().isNullOrEmpty()!!) {
                    val date1 = AppConstants.StringToDateTime(
                        CheckListTabsModel.getRentalStartDate()!!.trim { it <= ' ' },
                        ChecklistConstants.serviceDateFormat
                    )
                    CheckListTabsModel.rentalStartDateTimeFormatted = (ChecklistConstants.formatDateTime(
                        date1!!,
                        ChecklistConstants.serviceDateFormat,
                        ChecklistConstants.CULTURE_ID
                    )!!)

                    Log.d("rentalContract", "RentalEndDate: Date else rentalStartDateTimeConverted: " + date1 + ", rentalStartDateTimeFormatted:" + CheckListTabsModel.rentalStartDateTimeFormatted)
                } else {
                    CheckListTabsModel.rentalStartDateTimeFormatted = CheckListTabsModel.rentalEndDateTimeFormatted
                }

                Log.d("rentalContract", "RentalEndDate: DateTime rentalReturnDateTime: " + date + ", rentalEndDateTimeFormatted:" +  CheckListTabsModel.rentalEndDateTimeFormatted)
            }


            // Saved date-time answers are kept in serviceDateFormat, so they are parsed with it
            // here rather than with baseDateFormat.
            if (questionInfo.selectedOption != null && questionInfo.selectedOption!!.size > 0 && questionInfo.selectedOption!![0].value != null && questionInfo.selectedOption!![0].value != "") {
                isAutoPopulate = true
                selectedDate =
                    ChecklistConstants.stringDateToDate(
                        questionInfo.selectedOption!![0].value.toString().trim { it <= ' ' },
                        ChecklistConstants.serviceDateFormat
                    )!!
                Log.e("selectedOption", questionInfo.selectedOption!![0].value.toString())
            } else {

                if (isRentalunit && isRentalDateQuestion) {
                    if (date != null) {
                        selectedDate = date!!
                    }
                } else {
                    // The non-rental default uses the transaction time zone from
                    // CheckListTabsModel, or ChecklistConstants.TIME_ZONE_VAL when none is set.
                    selectedDate =
                        ChecklistConstants.getEmployeeTimeZoneDateTime(
                            CheckListTabsModel.getTrnTimeZone() ?: ChecklistConstants.TIME_ZONE_VAL)!!
                }
            }


            Log.e("selectedDate", selectedDate.toString())

            // The shown text joins two formats of the same instant: the baseDateFormat date, then
            // " | ", then the baseTimeFormat time.
            val selectedDateTime: String =
                (ChecklistConstants.formatDateTime(
                    selectedDate,
                    ChecklistConstants.baseDateFormat,
                    ChecklistConstants.CULTURE_ID
                )).toString() + " | " + ChecklistConstants.formatDateTime(
                    selectedDate,
                    ChecklistConstants.baseTimeFormat,
                    ChecklistConstants.CULTURE_ID
                )
            setDateTimeData(selectedDateTime)
            if (!isAutoPopulate) {


                // The value saved to the form uses serviceDateFormat rather than the joined
                // display text. For rental questions it is also stored as the selected rental end
                // date-time.
                val selectedDateTime: String = ChecklistConstants.formatDateTime(
                    selectedDate,
                    ChecklistConstants.serviceDateFormat,
                    ChecklistConstants.CULTURE_ID
                )!!

                if (isRentalunit && isRentalDateQuestion) {
                    CheckListTabsModel.setSelectedRentalEndDateTime(selectedDateTime)
                }

                checklistDataListener!!.updateAutoFilledData(
                    questionNo,
                    tabNo,
                    selectedDateTime,
                    optionsPosition,
                    isDependentView,
                    dependentIndex,
                    childViewIndex,
                    isChildView
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /*
     * To set date or time text
     */
    private fun setDateTimeData(dateTimeData: String) {
        try {
            // Writes both copies so the bound text and the value read by the setUp methods never
            // differ.
            dateTimeTypedValue = dateTimeData
            currentDate.value = dateTimeData
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /*
     * To enable/disable date layout
     */
    private fun isReadOnly() {
        try {
            if (questionInfo.properties != null) {
                // Holds the negation of properties.isReadOnly, so true here means the date field
                // can be edited. enableDisableDateDependentView sets it again through here on
                // enable.
                isDateReadOnly.value =
                    questionInfo.properties?.isReadOnly?.not()!!
            }
            // options must have a first entry with a validation; otherwise the exception ends this
            // method after the properties-based value is set. A RentalContract source replaces
            // that value with CheckListTabsModel.isRentalReturnDateUpdate.
            val validation = questionInfo.options!![0].validation!!
            if (validation.dynamicDataSourceMasterName!! == "RentalContract") {
                isDateReadOnly.value = CheckListTabsModel.isRentalReturnDateUpdate
            }
            Log.e(
                "isReadOnly",
                "${questionInfo.questionText} - ${questionInfo.properties!!.isReadOnly}"
            )

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /*
     * TextWatcher For Text Change
     */
    fun getDateTextWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            /**
             * Acts only when the field becomes empty: it clears dateTimeTypedValue and reports the
             * empty text through getEditTextValue. This watcher ignores non-empty changes.
             */
            override fun afterTextChanged(dateTimeTypedValueVal: Editable?) {
                try {
                    if (dateTimeTypedValueVal.toString().equals("")) {
                        dateTimeTypedValue = dateTimeTypedValueVal.toString()
                        checklistDataListener!!.getEditTextValue(
                            questionNo,
                            tabNo,
                            dateTimeTypedValueVal.toString().trim { it <= ' ' },
                            optionsPosition,
                            isDependentView,
                            dependentIndex,
                            childViewIndex,
                            isChildView
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
    }

    /*
     * To handle on Calender View Click
     */
    fun onCalenderViewClicked(view: View) {
        try {
            AppConstants.stopMultiClicksOnView(view)
            // Uses the same viewTypeID mapping as init; any other id ignores the click.
            if (viewTypeID == "10") {
                setUpDateValue()
            } else if (viewTypeID == "12") {
                setUpTimeValue()
            } else if (viewTypeID == "13") {
                setUpDateTimeValue()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /*
     * To send selected date to click event
     */
    private fun setUpDateValue() {
        try {
            // Seed value for the picker: the saved answer in baseDateFormat; otherwise, for rental
            // questions, the contract end date parsed with serviceDateFormat; otherwise the
            // current employee time-zone date.
            if (questionInfo.selectedOption != null && questionInfo.selectedOption!!.size > 0 && questionInfo.selectedOption!![0].value != null && !questionInfo.selectedOption!![0].value.toString()
                    .equals("",true)
            ) {
                selectedDate =
                    ChecklistConstants.stringDateToDate(
                        questionInfo.selectedOption!![0].value.toString().trim { it <= ' ' },
                        ChecklistConstants.baseDateFormat
                    )!!
            } else if (isRentalunit && isRentalDateQuestion) {
                selectedDate =
                    ChecklistConstants.stringToDateTime(CheckListTabsModel.getRentalEndDate()!!.trim { it <= ' ' }, ChecklistConstants.serviceDateFormat)!!
            } else {
                selectedDate =
                    ChecklistConstants.getEmployeeTimeZoneDateTime()!!
            }
            Log.e("selectedDate Only", selectedDate.toString())

            // Rental questions also record the seed, in serviceDateFormat, as the selected rental
            // end date-time before the listener is called.
            if (isRentalunit && isRentalDateQuestion) {
                CheckListTabsModel.setSelectedRentalEndDateTime(ChecklistConstants.formatDateTime(selectedDate,ChecklistConstants.serviceDateFormat,ChecklistConstants.CULTURE_ID))
                Log.e("rentalContract Date",selectedDate.toString())
            }

            Log.e("selectedDate Only", selectedDate.toString())
            // Passes the seed in baseDateFormat, together with the EditText, to getDateValue.
            checklistDataListener!!.getDateValue(
                questionNo,
                tabNo,
                ChecklistConstants.formatDateTime(
                    selectedDate,
                    ChecklistConstants.baseDateFormat,
                    ChecklistConstants.CULTURE_ID
                ),
                formDateControl, optionsPosition, isDependentView,
                dependentIndex,
                childViewIndex,
                isChildView
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /*
      * To send selected time to click event
      */
    private fun setUpTimeValue() {
        try {
            // Time fields have no rental branch. A saved time is parsed with stringDateToDate and
            // baseTimeFormat; otherwise the current employee time-zone time is used.
            if (questionInfo.selectedOption != null && questionInfo.selectedOption!!.size > 0 && questionInfo.selectedOption!![0].value != null && !questionInfo.selectedOption!![0].value.toString().equals(""))
                selectedDate =
                    ChecklistConstants.stringDateToDate(
                        questionInfo.selectedOption!![0].value.toString().trim { it <= ' ' },
                        ChecklistConstants.baseTimeFormat
                    )!!
            else
                selectedDate = ChecklistConstants.getEmployeeTimeZoneDateTime()!!
            checklistDataListener!!.getTimeValue(
                questionNo,
                tabNo,
                ChecklistConstants.formatDateTime(
                    selectedDate,
                    ChecklistConstants.baseTimeFormat,
                    ChecklistConstants.CULTURE_ID
                ), formDateControl,
                optionsPosition, isDependentView, dependentIndex,
                childViewIndex,
                isChildView
            )

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /*
     * To send selected date & time to click event
     */
    private fun setUpDateTimeValue() {
        try {
            // Chooses the saved answer in serviceDateFormat, else the rental end date through
            // stringToDateTimeRental, else the current time. The default clock here takes no
            // transaction time zone, unlike setUpDateTime, and the seed is sent in
            // serviceDateFormat, not the display format.
            if (questionInfo.selectedOption != null && questionInfo.selectedOption!!.size > 0 && questionInfo.selectedOption!![0].value != null && !questionInfo.selectedOption!![0].value.toString().equals("")) {
                selectedDate = ChecklistConstants.stringDateToDate(
                    questionInfo.selectedOption!![0].value.toString().trim { it <= ' ' },
                    ChecklistConstants.serviceDateFormat
                )!!
            } else {
                if (isRentalunit && isRentalDateQuestion) {

                    selectedDate = ChecklistConstants.stringToDateTimeRental(CheckListTabsModel.getRentalEndDate()!!.trim { it <= ' ' },
                        ChecklistConstants.serviceDateFormat)!!
                } else {
                    selectedDate = ChecklistConstants.getEmployeeTimeZoneDateTime()!!
                }

            }
            Log.e("selectedDate", selectedDate.toString())
            val selectedDateTime =  ChecklistConstants.formatDateTime(
                selectedDate,
                ChecklistConstants.serviceDateFormat,
                ChecklistConstants.CULTURE_ID
            )!!

            if (isRentalunit && isRentalDateQuestion) {
                CheckListTabsModel.setSelectedRentalEndDateTime(selectedDateTime)
                Log.e("rentalContract",selectedDate.toString())
            }

            checklistDataListener!!.getDateTimeValue(
                questionNo,
                tabNo,
                selectedDateTime,
                formDateControl,
                optionsPosition,
                isDependentView,
                dependentIndex,
                childViewIndex,
                isChildView
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /*
     * To enable/disable the date field of a dependent view
     */
    fun enableDisableDateDependentView(isEnable: Boolean) {
        try {
            // A view that is not dependent ignores this call entirely.
            if (isDependentView) {

                Log.e("Status", isEnable.toString())
                if (isEnable) {
                    dateLayoutAlpha.value = 1.0f
                    docsDependentEnabled.value = (true)
                    commentsDependentEnabled.value = (true)
                    // isDateReadOnly is set to true first and then recomputed by isReadOnly, so
                    // the properties and RentalContract rules still apply after enabling.
                    isDateReadOnly.value = (true)
                    isReadOnly()
                    setOverFlowIcon(true)

                } else {
                    // Disabling asks the listener to clear the stored answer, then wipes the local
                    // comment and selectedOption so a later enable or overflow check starts empty.
                    checklistDataListener!!.clearDependentDisabledValue(
                        questionNo,
                        tabNo,
                        optionsPosition, isDependentView, dependentIndex
                    )
                    // The condition matches every comment that is not already "", so after this
                    // step the comment is always the empty string.
                    if (questionInfo.comment == null || !questionInfo.comment.equals("")) {
                        questionInfo.comment = ""
                    }
                    if (questionInfo.selectedOption != null) {
                        questionInfo.selectedOption = null
                    }
                    // Hides the overflow, dims the field to 0.3f and turns off docs, comments and
                    // date input; notifyChange then rebinds the layout.
                    setOverFlowIcon(false)
                    dateLayoutAlpha.value = 0.3f
                    docsDependentEnabled.value = (false)
                    commentsDependentEnabled.value = (false)
                    isDateReadOnly.value = (false)
                }
                notifyChange()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /*
    * To Add Child View
    */
    private fun addChildView() {
        try {
            // Runs only when additional answers exist. The container is made visible on the
            // calling thread before the task starts.
            if (questionInfo.additionalAnswers != null && questionInfo.additionalAnswers!!.size > 0) {

                childQueDateTimeViewLayout!!.visibility = View.VISIBLE
                // onPreExecute shows progress on the main thread, doInBackground builds each
                // child, and onPostExecute hides progress. executeOnExecutor with
                // THREAD_POOL_EXECUTOR runs this task alongside other tasks instead of on the
                // serial default.
                object : AsyncTask<Void, Void, Void>() {
                    override fun onPreExecute() {
                        super.onPreExecute()
                        checklistDataListener!!.showProgress()
                    }

                    override fun doInBackground(vararg params: Void?): Void? {
                        val size = questionInfo.additionalAnswers!!.size
                        var i = 0
                        while (i < size) {
                            // The trimmed answerTypeId sets both the child view's type and the way
                            // addChildViewToList stores its view model.
                            val additionalAnswerVal = questionInfo.additionalAnswers!![i].answerTypeId!!


                            // The child number is the parent number, then ".", then the 1-based
                            // index: question "4" with two additional answers labels them "4.1"
                            // and "4.2". Each child also gets the fixed values 0, false and 0, the
                            // parent number, index i and true.
                            ChecklistConstants.addCollapsibleSubCustomView(
                                transactionId,
                                context,
                                questionInfo.additionalAnswers!![i],
                                dynamicFieldData,
                                checklistDataListener,
                                questionNo,
                                tabNo,
                                activityContext,
                                caller,
                                staticFieldData,
                                0, false, 0, questionInfo.questionNumber!!, i,
                                true, additionalAnswerVal.trim { it <= ' ' }, childQueDateTimeViewLayout!!, object : ICallBackHelper {
                                    override fun callBack(data: Any?) {
                                        // Only a non-null View result is kept; any other result is
                                        // dropped.
                                        if (data is View && data != null) {
                                            addChildViewToList(
                                                additionalAnswerVal.trim { it <= ' ' },
                                                data
                                            )
                                        }
                                    }
                                }, questionInfo.questionNumber.plus(".").plus((i + 1)).toString()
                            )

                            i += 1
                        }

                        return null
                    }

                    override fun onPostExecute(result: Void?) {
                        super.onPostExecute(result)

                        Log.e("childViewHolder", childViewHolderList.size.toString())
                        checklistDataListener!!.hideProgress()
                    }
                }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /*
    * To Add Child View To List
    */
     internal fun addChildViewToList(
        viewType: String,
        childCustomView: View
    ) {
        try {
            // Each known type id casts the view's tag to its view model, and ids "10", "12" and
            // "13" all map to this class. Unknown ids add nothing, and a failing cast adds nothing
            // either, because the inner and outer try blocks catch it.
            if (viewType.equals("1", true)) {
                val holderObj: CustomRadioButtonHolderViewModel =
                    childCustomView.tag as CustomRadioButtonHolderViewModel
                childViewHolderList.add(holderObj)
            } else if (viewType.equals("2", true)) {
                try {
                    val holderObj: CustomEditTextViewModel =
                        childCustomView.tag as CustomEditTextViewModel
                    childViewHolderList.add(holderObj)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (viewType.equals("3", true)) {
                val holderObj: CustomDropDownViewModel =
                    childCustomView.tag as CustomDropDownViewModel
                childViewHolderList.add(holderObj)
            } else if (viewType.equals("4", true)) {
                val holderObj: CustomCheckBoxHolderViewModel =
                    childCustomView.tag as CustomCheckBoxHolderViewModel
                childViewHolderList.add(holderObj)
            } else if (viewType.equals("9", true)) {
                val holderObj: CustomMultilineTextViewModel =
                    childCustomView.tag as CustomMultilineTextViewModel
                childViewHolderList.add(holderObj)
            } else if (viewType.equals("10", true)) {
                val holderObj: CustomDateTimeViewModel =
                    childCustomView.tag as CustomDateTimeViewModel
                childViewHolderList.add(holderObj)

            } else if (viewType.equals("12", true)) {
                val holderObj: CustomDateTimeViewModel =
                    childCustomView.tag as CustomDateTimeViewModel
                childViewHolderList.add(holderObj)
            } else if (viewType.equals("13", true)) {
                val holderObj: CustomDateTimeViewModel =
                    childCustomView.tag as CustomDateTimeViewModel
                childViewHolderList.add(holderObj)
            }else if (viewType.equals("14", true)) {
                val holderObj: CustomLabelViewModel =
                    childCustomView.tag as CustomLabelViewModel
                childViewHolderList.add(holderObj)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /*
    * To show/hide overflow
    */
    fun setOverFlowIcon(isVisible: Boolean) {
        try {
            // showHideOverFlow fills overFlowVisibility and overFlowIcon from the comment
            // settings, whether a comment exists, and isVisible. A comment counts when it is
            // non-null and non-empty, so text made only of spaces still counts.
            AppConstants.showHideOverFlow(
                context,
                transactionId,
                questionInfo.questionID.toString(),
                "0",
                questionInfo,
                overFlowVisibility,
                overFlowIcon,
                questionInfo.properties!!.allowComment,
                questionInfo.properties!!.mandateComment,
                questionInfo.comment != null && questionInfo.comment?.isEmpty() == false,
                isVisible
            )

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /*
    * To handle overflow click event
    */
    fun onOverFlowIconClick(view: View) {
        // Unlike the other handlers, this one has no try block, so a null properties or a failure
        // in the popup helpers propagates to the caller.
        AppConstants.stopMultiClicksOnView(view)
        // The popup sends comment taps to onCommentsClick and attach taps to onDocsClick. The
        // media flags and the attach check are computed for this question with the null and "0"
        // arguments and the local transaction id.
        AppConstants.popUpOverFlow(
            view,
            context, object : OverflowFormsValidationCallbacks {
                override fun onCommentClick(view: View) {
                    onCommentsClick(view)
                }

                override fun onAttachClick(view: View) {
                    this@CustomDateTimeViewModel.onDocsClick(view)
                }
            },
            questionInfo.properties!!.allowComment,
            questionInfo.properties!!.mandateComment,
            questionInfo.comment != null && questionInfo.comment.equals("").not(),
            AppConstants.isMediaMandatory(questionInfo, null),
            AppConstants.isMediaAllowed(questionInfo, null),
            AppConstants.isAttachMediaValid(
                transactionId,
                questionInfo.questionID.toString(),
                "0",
                questionInfo,
                null,
                CheckListTabsModel.getLocalTransactionID()
            )
        )
    }
}
