/*
 * Backs one date, time or date-time question on a checklist form; viewTypeID "10", "12" or "13"
 * selects which. init must be called first with the layout and EditText. It builds child
 * sub-views, then fills LiveData for fonts, title, comment and document icons, the shown value and
 * whether the field can be edited. A stored answer in questionInfo.selectedOption is resolved into
 * selectedDate and formatted for display. User actions and auto-filled values go to
 * checklistDataListener together with questionNo, tabNo and the position arguments. Every method
 * catches and logs its own exceptions, so a failing step leaves its LiveData unset while later
 * steps still run.
 */
package com.ralnono.eforms.viewmodel.custom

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

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.R
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ChecklistDataListener
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.interfaces.OverflowFormsValidationCallbacks
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.helper.ChecklistFontsHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.checklist_sub_res.DynamicFieldDataRes
import com.ralnono.eforms.model.checklist_sub_res.QuestionInfo
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.db.LocalizationDataManager
import com.ralnono.eforms.view.custom.dialog.UIHelper
import com.ralnono.eforms.view.fragment.collapsible.Checklist

import java.util.ArrayList
import java.util.Date
import java.util.HashMap

/**
 * The question's answer, comment and flags are read from questionInfo, which is also changed in
 * place when a dependent view is disabled. transationId, dynamicFieldData, staticFieldData and
 * caller are only handed on to addSubCustomView when child views are built. optionsPosition,
 * dependentIndex, childViewIndex and isChildView go unchanged into each listener call that stores
 * data. isDependentView and lblDependentQueNo also change the title and allow
 * enableDisableDateDependentView to act.
 */
class DateViewModel(
    val transationId: String,
    val context: Context,
    val questionInfo: QuestionInfo,
    val questionNo: Int,
    val tabNo: Int,
    val checklistDataListener: ChecklistDataListener?,
    val viewTypeID: String,
    val activityContext: Context?,
    val dynamicFieldData: HashMap<String, ArrayList<DynamicFieldDataRes>>?,
    val staticFieldData: HashMap<String, ArrayList<DynamicFieldDataRes>>?,
    val caller: String,
    val optionsPosition: Int,
    val isDependentView: Boolean,
    val dependentIndex: Int,
    val lblDependentQueNo: String,
    val childViewIndex: Int,
    val isChildView: Boolean
) : BaseObservable() {
    /**
     * Set by init. It is made visible only when the question has additional answers, and
     * addSubCustomView receives it as the parent for child views.
     */
    var childQueDateTimeViewLayout: LinearLayout? = null
    /**
     * Set by init. onCommentsClick reads its current text back, and the three calendar handlers
     * pass it to the listener.
     */
    var formDateControl: EditText? = null
    /**
     * The last text shown or typed. setDateTimeData writes it together with currentDate, and the
     * text watcher writes it from user edits.
     */
    var dateTimeTypedValue: String? = null
    /**
     * Assigned only by the setUp methods after a date is resolved. Reading it before any of them
     * succeeds throws UninitializedPropertyAccessException, as for any lateinit property.
     */
    private lateinit var selectedDate: Date
    /**
     * View models taken from child sub-view tags, appended by addChildViewToList in the order the
     * addSubCustomView callbacks arrive.
     */
    private val childViewHolderList = ArrayList<Any>()
    private var titleFontData = MutableLiveData<Typeface>()
    private var dateFontData = MutableLiveData<Typeface>()
    private var titleData = MutableLiveData<String>()
    private var commentsVisibility = MutableLiveData<Boolean>()
    private var commentsIcon = MutableLiveData<Drawable>()
    private var docsVisibility = MutableLiveData<Boolean>()
    private var docsIcon = MutableLiveData<Drawable>()
    private var currentDate = MutableLiveData<String>()
    /**
     * Holds true when the field may be edited. isReadOnly and the enabling branch store the
     * inverse of the properties' isReadOnly flag, and a disabled dependent view sets it to false.
     */
    private var isDateReadOnly = MutableLiveData<Boolean>()
    /**
     * 1 for a normal or enabled field and 0.3 while a dependent view is disabled; setLabelData
     * sets the starting 1.
     */
    private var dateLayoutAlpha = MutableLiveData<Float>()
    /**
     * Set to true by setUpDocuments and to false only when a dependent view is disabled.
     */
    private var docsDependentEnabled = MutableLiveData<Boolean>()
    /**
     * Set to true by setUpComments and to false only when a dependent view is disabled.
     */
    private var commentsDependentEnabled = MutableLiveData<Boolean>()

    /**
     * Entry point that must run before the click handlers, because they dereference
     * formDateControl and read data that this method prepares.
     */
    fun init(childQueDateTimeViewLayout: LinearLayout, formDateControl: EditText) {
        try {
            this.childQueDateTimeViewLayout = childQueDateTimeViewLayout
            this.formDateControl = formDateControl
            // Child sub-views are built only for date ("10") and time ("12") questions; a
            // date-time question ("13") gets none. The build runs asynchronously, so init returns
            // before any child exists.
            if (viewTypeID == "10" || viewTypeID == "12") {
                addChildView()
            }
            // Each step below has its own try/catch. A failure in one step leaves its LiveData
            // empty but does not stop the next step.
            setViewTypeface()
            setLabelData()
            setUpComments()
            setUpDocuments()
            // At most one value setup runs. An id other than "10", "12" or "13" leaves
            // selectedDate and currentDate unset.
            if (viewTypeID == "10") {
                setUpDate()
            } else if (viewTypeID == "12") {
                setUpTime()
            } else if (viewTypeID == "13") {
                setUpDateTime()
            }
            // Runs last, so editability is set after the value is shown.
            isReadOnly()
        } catch (ex: Exception) {
            ex.printStackTrace()
            // Reached only if the assignments or id checks fail, since every called step logs its
            // own errors.
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

    /*---------------------------  Title LiveData  ---------------------------*/
    fun getTitleFontDataVal(): LiveData<Typeface> {
        return titleFontData
    }

    /**
     * The title and the value both get the same regular Roboto face from the shared font helper. A
     * null helper instance makes the first !! throw, so neither LiveData is set.
     */
    private fun setViewTypeface() {
        try {
            titleFontData.value =
                ChecklistFontsHelper.getInstance()!!.typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_REGULAR)
            dateFontData.value =
                ChecklistFontsHelper.getInstance()!!.typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_REGULAR)
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

    /*---------------------------  Date LiveData  ---------------------------*/
    fun getDateFontDataVal(): LiveData<Typeface> {
        return dateFontData
    }

    /*---------------------------  Title LiveData  ---------------------------*/
    fun getTitleDataVal(): LiveData<String> {
        return titleData
    }

    /**
     * Builds "number. text". For example, questionNumber "3" with text "Inspection" gives "3.
     * Inspection", and a dependent view with lblDependentQueNo "3.1" gives "3.1. Inspection".
     */
    private fun setLabelData() {
        try {
            val title = StringBuilder()
            // The prefix depends only on questionNumber being non-null, even for dependent views,
            // which then show lblDependentQueNo in its place. With no number, the title is the
            // bare question text.
            if (questionInfo.questionNumber != null) {
                title.append(if (isDependentView) lblDependentQueNo else questionInfo.questionNumber)
                    .append(". ")
            }
            title.append(questionInfo.questionText)
            // The layout starts fully opaque; only disabling a dependent view lowers it.
            dateLayoutAlpha.value = 1f
            titleData.value = title.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

    /*---------------------------  Comments LiveData  ---------------------------*/

    fun getCommentsVisibilityVal(): LiveData<Boolean> {
        return commentsVisibility
    }

    fun getCommentsIconVal(): LiveData<Drawable> {
        return commentsIcon
    }

    /**
     * Chooses comment button visibility and icon from the question properties. properties!! throws
     * when properties is null; the catch then leaves both LiveData and commentsDependentEnabled
     * unset.
     */
    private fun setUpComments() {
        try {
            if (questionInfo.properties!!.allowComment) {
                commentsVisibility.value = true
                // There are three icon states. Any non-empty comment gives the filled icon. An
                // empty or null comment with mandateComment gives the mandate icon, and otherwise
                // the plain icon is used. The comment text is not trimmed here, so a comment of
                // only spaces counts as filled.
                commentsIcon.value =
                    if (questionInfo.comment != null && !questionInfo.comment.equals(
                            "",
                            true
                        )
                    ) context.resources.getDrawable(
                        R.drawable.ic_insert_comment_filled
                    ) else if (questionInfo.properties!!.mandateComment) context.resources.getDrawable(
                        R.drawable.ic_insert_comment_mandate
                    ) else context.resources.getDrawable(
                        R.drawable.ic_insert_comment
                    )
            } else {
                commentsVisibility.value = false
            }
            // Set even when comments are hidden. Because of this, the disabling branch of
            // enableDisableDateDependentView must set it back to false after calling this method.
            commentsDependentEnabled.value = true
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )

        }
    }

    /**
     * Opens the comment popup. The result comes back through the callback rather than from this
     * call.
     */
    fun onCommentsClick(view: View) {
        try {
            // activityContext!! throws when no activity context was given. The exception is logged
            // and no popup opens.
            UIHelper.showFormCommentPopup(
                activityContext!!,
                if (questionInfo.comment != null && !questionInfo.comment!!.trim { it <= ' ' }
                        .equals(
                            "",
                            true
                        )
                ) LocalizationDataManager.getInstance()
                    ?.getValueByResourceCode("EditComments") else LocalizationDataManager.getInstance()
                    ?.getValueByResourceCode("AddComments"),
                questionInfo.questionText,
                if (questionInfo.comment != null) questionInfo.comment else "",
                object : ICallBackHelper {
                    // The popup result is trimmed before saving, and null becomes "". The listener
                    // receives the same position arguments as every other save from this model.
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
                        // Same three-way rule as setUpComments, but applied to the trimmed new
                        // text. A popup result of only spaces therefore gives the mandate or plain
                        // icon.
                        commentsIcon.value =
                            if (data != null && !data.toString().trim { it <= ' ' }
                                    .equals(
                                        "",
                                        true
                                    )
                            ) context.resources.getDrawable(
                                R.drawable.ic_insert_comment_filled
                            ) else if (questionInfo.properties!!.mandateComment) context.resources.getDrawable(
                                R.drawable.ic_insert_comment_mandate
                            ) else context.resources.getDrawable(
                                R.drawable.ic_insert_comment
                            )
                        // Re-pushes whatever the EditText shows into currentDate and
                        // dateTimeTypedValue.
                        setDateTimeData(formDateControl!!.text.toString())
                        // Notifies BaseObservable data-binding observers of a change to all
                        // properties.
                        notifyChange()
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
                ),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

    /*---------------------------  Documents LiveData  ---------------------------*/
    fun getDocsVisibilityVal(): LiveData<Boolean> {
        return docsVisibility
    }

    fun getDocsIconVal(): LiveData<Drawable> {
        return docsIcon
    }

    /**
     * Decides whether the attachment button shows. For example, allowPhoto true with minimumImages
     * 1 and maximumImages 3 shows it. allowPhoto true with minimumImages 0 and no other positive
     * limit pair hides it. A limit pair counts whichever allow flag is set.
     */
    private fun setUpDocuments() {
        try {
            // The allow flags gate all three limit pairs. The icon shows the mandate variant when
            // photos, videos or documents are mandatory.
            if ((questionInfo.properties!!.allowPhoto ||
                        questionInfo.properties!!.allowVideo ||
                        questionInfo.properties!!.allowDocument) &&
                ((questionInfo.properties!!.minimumImages > 0 && questionInfo.properties!!.maximumImages > 0) ||
                (questionInfo.properties!!.minimumVideos > 0 && questionInfo.properties!!.maximumVideos > 0) ||
                (questionInfo.properties!!.minimumDocs > 0 && questionInfo.properties!!.maximumDocs > 0))
            ) {
                docsVisibility.value = true
                // The mandate check does not look at the allow flags or the limits, so any mandate
                // flag picks the mandate icon whenever the button shows.
                docsIcon.value =
                    if (questionInfo.properties!!.mandatePhoto || questionInfo.properties!!.mandatevideo ||
                        questionInfo.properties!!.mandateDocument) context.resources.getDrawable(
                        R.drawable.ic_insert_document_mandate
                    ) else context.resources.getDrawable(
                        R.drawable.ic_insert_document
                    )
            } else {
                docsVisibility.value = false
            }
            // Set even when the button is hidden; the disabling branch of
            // enableDisableDateDependentView overrides it afterwards.
            docsDependentEnabled.value = true
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

    /**
     * Hands the clicked view to the shared checklist model's uploaded-files handling. Capturing
     * starts only when that handling calls onAttachClick.
     */
    fun onDocsClick(view: View) {
        try {
            Checklist.checklistModel
                .getUploadedServerFiles(view, object : OverflowFormsValidationCallbacks {
                    // Comment clicks arriving through this callback are ignored here; comments use
                    // onCommentsClick instead.
                    override fun onCommentClick(view: View) {}
                    override fun onAttachClick(view: View) {
                        // Forwards the question id, fixed literal arguments and the position
                        // arguments. It then passes the photo, video and document flags in three
                        // groups: allow, maximum, minimum, then mandate.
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
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

    /*---------------------------  Current Date LiveData  ---------------------------*/
    fun getCurrentDateVal(): LiveData<String> {
        return currentDate
    }

    /**
     * Resolves the date question's value and shows it. If no answer is stored, it shows the
     * current time and reports it as an auto-filled answer.
     */
    private fun setUpDate() {
        try {
            var isAutoFillValue = false
            // An answer counts only if selectedOption is non-null and non-empty and its first
            // value is non-null with non-empty text. Later options are ignored.
            selectedDate = if (questionInfo.selectedOption != null &&
                questionInfo.selectedOption!!.size > 0 &&
                questionInfo.selectedOption!![0].value != null &&
                !questionInfo.selectedOption!![0].value.toString().equals("", true)
            ) {
                // The stored text is trimmed, parsed with serviceDateFormat and converted by
                // getEmployeeLocalTime. If either helper returns null, the !! throws and the catch
                // leaves nothing shown.
                ChecklistConstants.getEmployeeLocalTime(
                    ChecklistConstants.stringDateToDate(
                        questionInfo.selectedOption!![0].value.toString()
                            .trim { it <= ' ' },
                        ChecklistConstants.serviceDateFormat
                    )
                )!!
            } else {
                // With no stored answer, the current time from getEmployeeUTCDateTime is used and
                // flagged for auto-fill.
                isAutoFillValue = true
                ChecklistConstants.getEmployeeUTCDateTime()!!
            }
            // Shown as a two-digit day, short month name and four-digit year joined by hyphens,
            // formatted with CULTURE_ID.
            setDateTimeData(
                ChecklistConstants.formatDateTime(selectedDate, "dd-MMM-yyyy", ChecklistConstants.CULTURE_ID)!!
            )
            if (isAutoFillValue) {
                // The auto-filled value goes through getTimeInUTC and is written in
                // serviceDateFormat, not in the display pattern.
                val autoFillValue = ChecklistConstants.formatDateTime(
                    ChecklistConstants.getTimeInUTC(
                        selectedDate
                    ), ChecklistConstants.serviceDateFormat, ChecklistConstants.CULTURE_ID
                )
                // Runs only for auto-filled values, so a question that already has a stored answer
                // is never reported again on setup.
                checklistDataListener!!.updateAutoFilledData(
                    questionNo,
                    tabNo,
                    autoFillValue,
                    optionsPosition,
                    isDependentView,
                    dependentIndex,
                    childViewIndex,
                    isChildView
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
                ),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

    /**
     * Same resolution and auto-fill rule as setUpDate. Only the displayed text uses hourFormat;
     * the auto-filled value is still written in serviceDateFormat.
     */
    private fun setUpTime() {
        try {
            var isAutoFillValue = false
            selectedDate = if (questionInfo.selectedOption != null &&
                questionInfo.selectedOption!!.size > 0 &&
                questionInfo.selectedOption!![0].value != null &&
                !questionInfo.selectedOption!![0].value.toString().equals("", true)
            ) {
                ChecklistConstants.getEmployeeLocalTime(
                    ChecklistConstants.stringDateToDate(
                        questionInfo.selectedOption!![0].value.toString()
                            .trim { it <= ' ' },
                        ChecklistConstants.serviceDateFormat
                    )
                )!!
            } else {
                isAutoFillValue = true
                ChecklistConstants.getEmployeeUTCDateTime()!!
            }
            setDateTimeData(
                ChecklistConstants.formatDateTime(
                    selectedDate,
                    ChecklistConstants.hourFormat,
                    ChecklistConstants.CULTURE_ID
                )!!
            )
            if (isAutoFillValue) {
                val autoFillValue = ChecklistConstants.formatDateTime(
                    ChecklistConstants.getTimeInUTC(
                        selectedDate
                    ), ChecklistConstants.serviceDateFormat, ChecklistConstants.CULTURE_ID
                )
                checklistDataListener!!.updateAutoFilledData(
                    questionNo,
                    tabNo,
                    autoFillValue!!,
                    optionsPosition,
                    isDependentView,
                    dependentIndex,
                    childViewIndex,
                    isChildView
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
                ),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )

        }
    }

    /**
     * Same resolution and auto-fill rule as setUpDate, but it shows both the date and the time.
     */
    private fun setUpDateTime() {
        try {
            var isAutoFillValue = false
            selectedDate = if (questionInfo.selectedOption != null &&
                questionInfo.selectedOption!!.size > 0 &&
                questionInfo.selectedOption!![0].value != null &&
                !questionInfo.selectedOption!![0].value.toString().equals("", true)
            ) {
                ChecklistConstants.getEmployeeLocalTime(
                    ChecklistConstants.stringDateToDate(
                        questionInfo.selectedOption!![0].value.toString()
                            .trim { it <= ' ' },
                        ChecklistConstants.serviceDateFormat
                    )
                )!!
            } else {
                isAutoFillValue = true
                ChecklistConstants.getEmployeeUTCDateTime()!!
            }
            // The display text is the date part, then " | ", then the hourFormat time part, giving
            // "date | time".
            setDateTimeData(
                StringBuilder().append(
                    ChecklistConstants.formatDateTime(
                        selectedDate,
                        "dd-MMM-yyyy",
                        ChecklistConstants.CULTURE_ID
                    )
                ).append(" | ").append(
                    ChecklistConstants.formatDateTime(
                        selectedDate,
                        ChecklistConstants.hourFormat,
                        ChecklistConstants.CULTURE_ID
                    )
                ).toString()
            )
            // As in the other setups, only a missing stored answer triggers the auto-fill report.
            if (isAutoFillValue) {
                val autoFillValue = ChecklistConstants.formatDateTime(
                    ChecklistConstants.getTimeInUTC(
                        selectedDate
                    ), ChecklistConstants.serviceDateFormat, ChecklistConstants.CULTURE_ID
                )
                checklistDataListener!!.updateAutoFilledData(
                    questionNo,
                    tabNo,
                    autoFillValue!!,
                    optionsPosition,
                    isDependentView,
                    dependentIndex,
                    childViewIndex,
                    isChildView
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
                ),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

    /**
     * Keeps dateTimeTypedValue and currentDate in step; every displayed value passes through here.
     */
    private fun setDateTimeData(textData: String) {
        try {
            dateTimeTypedValue = textData
            currentDate.value = textData
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )

        }
    }

    /*---------------------------  Date ReadOnly  ---------------------------*/
    fun isDateReadOnlyVal(): LiveData<Boolean> {
        return isDateReadOnly
    }

    /**
     * Leaves isDateReadOnly unset when properties is null. Otherwise it stores the inverse of
     * isReadOnly, so true means editable.
     */
    private fun isReadOnly() {
        try {
            if (questionInfo.properties != null) {
                isDateReadOnly.value = !questionInfo.properties!!.isReadOnly
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

    /*---------------------------  Date TextWatcher ---------------------------*/

    fun getDateTextWatcher(): TextWatcher {
        // Only afterTextChanged acts. The listener gets the trimmed text, while dateTimeTypedValue
        // keeps the raw text.
        return object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(data: Editable?) {
                try {
                    if (!data.toString().equals("", true)) {
                        return
                    }
                    dateTimeTypedValue = data.toString()
                    checklistDataListener!!.getEditTextValue(
                        questionNo,
                        tabNo,
                        data.toString().trim { it <= ' ' },
                        optionsPosition,
                        isDependentView,
                        dependentIndex,
                        childViewIndex,
                        isChildView
                    )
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
    }

    /*---------------------------  Click events ---------------------------*/

    //onCalendarView
    fun onCalenderViewClicked(view: View) {
        try {
            if (viewTypeID == "10") {
                setUpDateValue()
            } else if (viewTypeID == "12") {
                setUpTimeValue()
            } else if (viewTypeID == "13") {
                setUpDateTimeValue()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

    /**
     * Reads the stored answer from questionInfo, not the EditText text. It resolves selectedDate
     * exactly as setUpDate does, but never auto-fills.
     */
    private fun setUpDateValue() {
        try {
            if (questionInfo.selectedOption != null &&
                questionInfo.selectedOption!!.size > 0 &&
                questionInfo.selectedOption!![0].value != null &&
                !questionInfo.selectedOption!![0].value.toString().equals("", true)
            ) {
                selectedDate = ChecklistConstants.getEmployeeLocalTime(
                    ChecklistConstants.stringDateToDate(
                        questionInfo.selectedOption!![0].value.toString()
                            .trim { it <= ' ' },
                        ChecklistConstants.serviceDateFormat
                    )
                )!!
            } else {
                selectedDate = ChecklistConstants.getEmployeeUTCDateTime()!!
            }
            // The listener receives the value in serviceDateFormat together with the EditText, so
            // it can show the picker from that value and update the field.
            checklistDataListener!!.getDateValue(
                questionNo, tabNo,
                ChecklistConstants.formatDateTime(
                    selectedDate,
                    ChecklistConstants.serviceDateFormat,
                    ChecklistConstants.CULTURE_ID
                ),
                formDateControl,
                optionsPosition,
                isDependentView,
                dependentIndex,
                childViewIndex,
                isChildView
            )
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

    /**
     * Same resolution as setUpDateValue. It calls getTimeValue, passing the value in
     * serviceDateFormat rather than hourFormat.
     */
    private fun setUpTimeValue() {
        try {
            if (questionInfo.selectedOption != null &&
                questionInfo.selectedOption!!.size > 0 &&
                questionInfo.selectedOption!![0].value != null &&
                !questionInfo.selectedOption!![0].value.toString().equals("", true)
            ) {
                selectedDate = ChecklistConstants.getEmployeeLocalTime(
                    ChecklistConstants.stringDateToDate(
                        questionInfo.selectedOption!![0].value.toString()
                            .trim { it <= ' ' },
                        ChecklistConstants.serviceDateFormat
                    )
                )!!
            } else {
                selectedDate = ChecklistConstants.getEmployeeUTCDateTime()!!
            }
            checklistDataListener!!.getTimeValue(
                questionNo, tabNo,
                ChecklistConstants.formatDateTime(
                    selectedDate,
                    ChecklistConstants.serviceDateFormat,
                    ChecklistConstants.CULTURE_ID
                ),
                formDateControl,
                optionsPosition,
                isDependentView,
                dependentIndex,
                childViewIndex,
                isChildView
            )
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

    /**
     * Same resolution as setUpDateValue. It calls getDateTimeValue with a serviceDateFormat value.
     */
    private fun setUpDateTimeValue() {
        try {
            if (questionInfo.selectedOption != null &&
                questionInfo.selectedOption!!.size > 0 &&
                questionInfo.selectedOption!![0].value != null &&
                !questionInfo.selectedOption!![0].value.toString().equals("", true)
            ) {
                selectedDate = ChecklistConstants.getEmployeeLocalTime(
                    ChecklistConstants.stringDateToDate(
                        questionInfo.selectedOption!![0].value.toString()
                            .trim { it <= ' ' },
                        ChecklistConstants.serviceDateFormat
                    )
                )!!
            } else {
                selectedDate = ChecklistConstants.getEmployeeUTCDateTime()!!
            }
            checklistDataListener!!.getDateTimeValue(
                questionNo, tabNo,
                ChecklistConstants.formatDateTime(
                    selectedDate,
                    ChecklistConstants.serviceDateFormat,
                    ChecklistConstants.CULTURE_ID
                ),
                formDateControl,
                optionsPosition,
                isDependentView,
                dependentIndex,
                childViewIndex,
                isChildView
            )
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

    /*---------------------------  Dependent view state ---------------------------*/
    fun getDateLayoutAlphaVal(): LiveData<Float> {
        return dateLayoutAlpha
    }

    fun getDocsDependentEnabledVal(): LiveData<Boolean> {
        return docsDependentEnabled
    }

    fun getCommentsDependentEnabledVal(): LiveData<Boolean> {
        return commentsDependentEnabled
    }

    /**
     * Switches a dependent question between active and cleared states. It is also called after
     * init, so it relies on properties being non-null.
     */
    fun enableDisableDateDependentView(isEnable: Boolean) {
        try {
            // Calls on views that are not dependent do nothing, not even notifyChange.
            if (isDependentView) {
                Log.e("Status", isEnable.toString())
                // Enabling restores opacity and the attachment and comment buttons, and recomputes
                // editability from the properties. The stored answer and comment are not restored.
                if (isEnable) {
                    dateLayoutAlpha.value = 1f
                    docsDependentEnabled.value = true
                    commentsDependentEnabled.value = true
                    isDateReadOnly.value = !questionInfo.properties!!.isReadOnly
                } else {
                    // The listener clears its stored value before the local model is cleared
                    // below.
                    checklistDataListener!!.clearDependentDisabledValue(
                        questionNo,
                        tabNo,
                        optionsPosition,
                        isDependentView,
                        dependentIndex
                    )
                    // Sets the comment to "" unless it is already exactly "". A null comment also
                    // becomes "", so setUpComments then sees an empty comment.
                    if (!(questionInfo.comment != null && questionInfo.comment.equals("", true))) {
                        questionInfo.comment = ""
                    }
                    //Value Clear
                    if (questionInfo.selectedOption != null) {
                        // Dropping the answer means a later setUp would treat the question as
                        // unanswered and auto-fill it.
                        questionInfo.selectedOption = null
                    }

                    //APPLY NOT ANSWERED DEFAULT COMMENTS AND ATTACHED
                    setUpComments()
                    setUpDocuments()

                    // These assignments must follow setUpComments and setUpDocuments, which set
                    // the enabled flags to true; reversing the order would leave a disabled view's
                    // buttons active.
                    dateLayoutAlpha.value = 0.3f
                    docsDependentEnabled.value = false
                    commentsDependentEnabled.value = false
                    isDateReadOnly.value = false
                }
                // One notifyChange per call covers both branches.
                notifyChange()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

    /*---------------------- Child View -------------------------------------------*/
    private fun addChildView() {
        // Builds child sub-views from questionInfo.additionalAnswers. When the list is null or
        // empty, the layout's visibility is left untouched.
        try {
            if (questionInfo.additionalAnswers != null && questionInfo.additionalAnswers!!.size > 0) {
                this.childQueDateTimeViewLayout!!.visibility = View.VISIBLE
                // onPreExecute and onPostExecute run on the main thread, bracketing the loop with
                // showProgress and hideProgress. doInBackground runs on the shared thread-pool
                // executor.
                object : AsyncTask<Void?, Void?, Void?>() {
                    override fun onPreExecute() {
                        super.onPreExecute()
                        checklistDataListener!!.showProgress()
                    }

                    override fun doInBackground(vararg voids: Void?): Void? {
                        // Each additional answer is built in list order, keyed by its trimmed
                        // answerTypeId. A null id makes the !! throw.
                        for (i in questionInfo.additionalAnswers!!.indices) {
                            val answerType =
                                questionInfo.additionalAnswers!![i].answerTypeId!!.trim { it <= ' ' }

                            // Fixed 0, false, 0 and true are passed with the loop index i.
                            // questionInfo.questionNumber!! throws when the parent question has no
                            // number.
                            ChecklistConstants.addSubCustomView(transationId,
                                context,
                                questionInfo.additionalAnswers!![i],
                                dynamicFieldData,
                                checklistDataListener,
                                questionNo,
                                tabNo,
                                activityContext,
                                caller,
                                staticFieldData,
                                0,
                                false,
                                0,
                                questionInfo.questionNumber!!,
                                i,
                                true,
                                answerType,
                                childQueDateTimeViewLayout!!,
                                object : ICallBackHelper {
                                    override fun callBack(data: Any?) {
                                        // The callback's data is cast to View, and a non-View
                                        // throws ClassCastException. The answer type captured for
                                        // this iteration picks the expected view model.
                                        addChildViewToList(answerType, data as View)
                                    }
                                })
                        }
                        return null
                    }

                    override fun onPostExecute(aVoid: Void?) {
                        super.onPostExecute(aVoid)
                        // Runs after the loop, and the logged size counts only the views whose
                        // callbacks have already been added.
                        Log.e("childViewHolder", childViewHolderList.size.toString())
                        checklistDataListener!!.hideProgress()
                    }
                }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

    /**
     * Each answer type expects a particular view model class in the child view's tag. For example,
     * type "3" expects a DropDownViewModel, and "10", "12" and "13" all expect a DateViewModel.
     * Unmatched types add nothing. A failed cast adds nothing either: for "2" it is logged inside
     * its branch, and for other types in the outer catch.
     */
    internal fun addChildViewToList(viewType: String?, childCustomView: View) {
        try {
            when {
                viewType.equals("1", true) -> {
                    val radioButtonHolderViewModel =
                        childCustomView.tag as RadioButtonHolderViewModel
                    childViewHolderList.add(radioButtonHolderViewModel)
                }
                viewType.equals("2", true) -> {
                    try {
                        val editTextViewModel = childCustomView.tag as EditTextViewModel
                        childViewHolderList.add(editTextViewModel)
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
                viewType.equals("3", true) -> {
                    val dropDownViewModel = childCustomView.tag as DropDownViewModel
                    childViewHolderList.add(dropDownViewModel)
                }
                viewType.equals("4", true) -> {
                    val checkBoxHolderViewModel = childCustomView.tag as CheckBoxHolderViewModel
                    childViewHolderList.add(checkBoxHolderViewModel)
                }
                viewType.equals("9", true) -> {
                    val multilineTextViewModel = childCustomView.tag as MultilineTextViewModel
                    childViewHolderList.add(multilineTextViewModel)
                }
                viewType.equals("10", true) -> {
                    val dateViewModel = childCustomView.tag as DateViewModel
                    childViewHolderList.add(dateViewModel)
                }
                viewType.equals("12", true) -> {
                    val timeViewModel = childCustomView.tag as DateViewModel
                    childViewHolderList.add(timeViewModel)
                }
                viewType.equals("13", true) -> {
                    val dateTimeViewModel = childCustomView.tag as DateViewModel
                    childViewHolderList.add(dateTimeViewModel)
                }
                viewType.equals("14", true) -> {
                    val labelViewModel = childCustomView.tag as LabelViewModel
                    childViewHolderList.add(labelViewModel)
                }
                viewType.equals("16", true) -> {
                    val signatureViewModel = childCustomView.tag as SignatureViewModel
                    childViewHolderList.add(signatureViewModel)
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
                ),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

}
