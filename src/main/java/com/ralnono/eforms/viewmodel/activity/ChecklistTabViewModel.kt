package com.ralnono.eforms.viewmodel.activity

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.graphics.Typeface
import android.util.Log
import android.widget.EditText
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.adapter.ViewPagerAdapter
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.helper.ChecklistFontsHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.base.SignatureInfoModel
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.db.LocalizationDataManager
import com.ralnono.eforms.view.custom.slidedatetimepicker.SlideDateTimeListener
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * Holds the header texts, the tab pager setup and the pending target of an open date or time
 * picker. The context serves only localized strings.
 */
class ChecklistTabViewModel(private val context: Context) : ViewModel() {

    private var titleDetails = MutableLiveData<String>()
    private var orderDetails = MutableLiveData<String>()
    private var pageIndexUpdate = MutableLiveData<String>()
    private var offScreenPageLimit = MutableLiveData<Int>()
    private var viewpagerAdapter = MutableLiveData<ViewPagerAdapter>()
    private var currentPage = MutableLiveData<Int>()
    private var HeaderFont = MutableLiveData<Typeface>()
    private var SOFont = MutableLiveData<Typeface>()

    val titleDetailsVal: LiveData<String>
        get() = titleDetails

    val orderDetailsVal: LiveData<String>
        get() = orderDetails

    val pageIndexUpdateVal: LiveData<String>
        get() = pageIndexUpdate

    val offScreenPageLimitVal: LiveData<Int>
        get() = offScreenPageLimit

    val viewpagerAdapterVal: LiveData<ViewPagerAdapter>
        get() = viewpagerAdapter

    val currentPageVal: LiveData<Int>
        get() = currentPage

    val headerFontVal: LiveData<Typeface>
        get() = HeaderFont

    val SOFontVal: LiveData<Typeface>
        get() = SOFont

    private var supportFragmentManager: FragmentManager? = null
    private var tabCount: Int? = 0
    private val titleList = ArrayList<String>()
    var isPopUpDisplayed: Boolean = false

    /**
     * Pending picker target: callers set these before showing a picker, and each listener reads
     * them once and resets them to defaults.
     */
    private var dateEditText: EditText? = null
    private var dateTabNo: Int = 0
    private var dateQuestionNo: Int = 0
    private var selectedTime: Date? = null

    private var optionsPosition: Int = 0
    private var isDependentView = false
    private var dependentIndex: Int = 0
    private var childViewIndex: Int = 0
    private var isChildView: Boolean = false

    /**
     * Read only by the date and time dialogs; the slide picker ignores it.
     */
    private var isCancelClicked: Boolean = false
    private var isSubmitClicked: Boolean = false

    /**
     * Request code the slide picker must return for onDateTimeSet to save anything.
     */
    private var START_TIME_REQUEST_ID = 1

    // Writes the picked date into the pending field, saves it in UTC and clears the pending state
    private val pickerListener =
        DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            try {
                // A pending cancel swallows exactly one callback. Nothing is saved, and the flag
                // is reset so the next pick saves normally.
                if (!isCancelClicked) {
                    val calendar = Calendar.getInstance()
                    // Clearing all fields first makes the saved date fall at midnight. Without it,
                    // the current hour, minute and second would leak into the stored value.
                    calendar.clear()
                    calendar.set(Calendar.MONTH, monthOfYear)
                    calendar.set(Calendar.YEAR, year)
                    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                    val date = calendar.time
                    dateEditText!!.setText(
                        ChecklistConstants.formatDateTime(date, "dd-MMM-yyyy", ChecklistConstants.CULTURE_ID)
                    )
                    // The field shows local time, while the stored answer goes through
                    // getTimeInUTC and serviceDateFormat, so the two strings need not match.
                    val serviceDate = ChecklistConstants.formatDateTime(
                        ChecklistConstants.getTimeInUTC(date),
                        ChecklistConstants.serviceDateFormat,
                        ChecklistConstants.CULTURE_ID
                    )
                    saveAnswerData(
                        dateQuestionNo, dateTabNo, serviceDate!!, optionsPosition,
                        isDependentView, dependentIndex, childViewIndex, isChildView
                    )
                } else {
                    isCancelClicked = false
                }
                // The target is cleared in both branches, so each picker result writes to one
                // field at most. A callback arriving before a new target is set fails at
                // dateEditText!! and is only logged.
                dateTabNo = 0
                dateQuestionNo = 0
                dateEditText = null
                optionsPosition = 0
                isDependentView = false
                dependentIndex = 0
                childViewIndex = 0
                isChildView = false
            } catch (e: Exception) {
                e.printStackTrace()
                EETLog.error(SessionHelper.appContext,
                    LogConstants.logDetails(e,LogConstants.LOG_LEVEL.ERROR.toString(),LogConstants.LOG_SEVERITY.HIGH.toString()),
                    AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
            }
        }

    // Applies the picked time to the selected date, saves it in UTC and clears the pending state
    private val timePicketListener =
        TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
            try {
                if (!isCancelClicked) {
                    val calendar = Calendar.getInstance()
                    // selectedTime must already hold the chosen date before this dialog reports.
                    // Only hour and minute are replaced, so seconds and milliseconds carry over.
                    // For example, a selectedTime of 09:15:42 with 14:30 picked becomes 14:30:42
                    // on the same day.
                    calendar.timeInMillis = selectedTime!!.time
                    calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
                    calendar.set(Calendar.MINUTE, minute)
                    // The combined value is kept and never reset with the pending target, so a
                    // later time pick builds on this date and time.
                    selectedTime = calendar.time
                    dateEditText!!.setText(
                        ChecklistConstants.formatDateTime(
                            selectedTime,
                            ChecklistConstants.hourFormat,
                            ChecklistConstants.CULTURE_ID
                        )
                    )
                    val serviceDate = ChecklistConstants.formatDateTime(
                        ChecklistConstants.getTimeInUTC(selectedTime),
                        ChecklistConstants.serviceDateFormat,
                        ChecklistConstants.CULTURE_ID
                    )
                    saveAnswerData(
                        dateQuestionNo, dateTabNo, serviceDate!!, optionsPosition,
                        isDependentView, dependentIndex, childViewIndex, isChildView
                    )
                } else {
                    isCancelClicked = false
                }
                dateTabNo = 0
                dateQuestionNo = 0
                dateEditText = null
                optionsPosition = 0
                isDependentView = false
                dependentIndex = 0
                childViewIndex = 0
                isChildView = false
            } catch (e: Exception) {
                e.printStackTrace()
                EETLog.error(SessionHelper.appContext,
                    LogConstants.logDetails(e,LogConstants.LOG_LEVEL.ERROR.toString(),LogConstants.LOG_SEVERITY.HIGH.toString()),
                    AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
            }
        }

    private val listener = object : SlideDateTimeListener() {
        override fun onDateTimeSet(date: Date?, requestCode: Int) {
            try {
                // Only the START_TIME_REQUEST_ID code is handled. Any other code saves nothing and
                // leaves the pending target set for the next callback.
                if (requestCode == getSTART_TIME_REQUEST_ID()) {
                    // This inner catch lets a failure in building or showing the text still fall
                    // through to saving the answer below.
                    try {
                        val dateTimeText = ChecklistConstants.formatDateTime(
                            date, "dd-MMM-yyyy", ChecklistConstants.CULTURE_ID
                        ) + " | " + ChecklistConstants.formatDateTime(
                            date, ChecklistConstants.hourFormat, ChecklistConstants.CULTURE_ID
                        )
                        getDateEditText()!!.setText(dateTimeText)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        EETLog.error(SessionHelper.appContext,
                            LogConstants.logDetails(e,LogConstants.LOG_LEVEL.ERROR.toString(),LogConstants.LOG_SEVERITY.HIGH.toString()),
                            AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
                    }
                    val serviceDate = ChecklistConstants.formatDateTime(
                        ChecklistConstants.getTimeInUTC(date),
                        ChecklistConstants.serviceDateFormat,
                        ChecklistConstants.CULTURE_ID
                    )
                    // The getters read the same fields the dialog listeners use directly, so all
                    // three pickers share one pending target.
                    saveAnswerData(
                        getDateQuestionNo(), getDateTabNo(), serviceDate!!,
                        getOptionsPosition(),
                        isDependentView(),
                        getDependentIndex(),
                        getChildViewIndex(),
                        isChildView()
                    )
                    Log.e("", "")
                    // This path never reads isCancelClicked, so a set date and time is saved
                    // whenever the request code matches.
                    setDateTabNo(0)
                    setDateQuestionNo(0)
                    setDateEditText(null)
                    setOptionsPosition(0)
                    setDependentView(false)
                    setDependentIndex(0)
                    setChildViewIndex(0)
                    setChildView(false)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                EETLog.error(SessionHelper.appContext,
                    LogConstants.logDetails(e,LogConstants.LOG_LEVEL.ERROR.toString(),LogConstants.LOG_SEVERITY.HIGH.toString()),
                    AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
            }
        }
    }

    /**
     * Order matters: setUpTabsCount fills tabCount and titleList, which setUpViewPager reads.
     * setTypeface has no catch of its own, so a missing font skips every later step and is logged
     * here.
     */
    fun init(
        supportFragmentManager: FragmentManager
    ) {
        try {
            this.supportFragmentManager = supportFragmentManager
            setTypeface()
            setTitleData()
            setUpTabsCount()
            setUpViewPager(supportFragmentManager)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext,
                LogConstants.logDetails(e,LogConstants.LOG_LEVEL.ERROR.toString(),LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Header and SO text share the same Roboto regular face. A null helper or font throws through
     * !!.
     */
    private fun setTypeface() {
        val fontListObj = ChecklistFontsHelper.getInstance()
        val font : Typeface = fontListObj!!.typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_REGULAR)!!
        HeaderFont.value= font
        SOFont.value=font
    }

    /**
     * The title source follows CheckListTabsModel.caller, and an unknown caller falls back to the
     * localized "forms" text. A null caller or null response throws, leaving both the title and
     * the order details unset.
     */
    private fun setTitleData() {
        try {
            titleDetails.value =
                if (CheckListTabsModel.caller!! == ChecklistConstants.CallerType.TransactionData.toString()) {
                    CheckListTabsModel.transactionDataRes!!.templateName
                } else if (CheckListTabsModel.caller!! == ChecklistConstants.CallerType.PreviousTransactionData.toString()) {
                    CheckListTabsModel.prevTransactionRes!!.templateInfo!!.templateName
                } else if (CheckListTabsModel.caller!! == ChecklistConstants.CallerType.TemplateData.toString()) {
                    CheckListTabsModel.templateRes!!.templateName
                } else {
                    LocalizationDataManager.getInstance()?.getValueByResourceCode("forms")
                }
            // For example, SONo 1001 and SOSNo 2 give "1001 - 2".
            orderDetails.value = CheckListTabsModel.SONo + " - " + CheckListTabsModel.SOSNo
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext,
                LogConstants.logDetails(e,LogConstants.LOG_LEVEL.ERROR.toString(),LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Placeholders are replaced case-sensitively. A localized text such as "Page $currentindex$ of
     * $totalpages$" with "2" and "5" becomes "Page 2 of 5".
     */
    fun updatePageIndex(currentage: String, totalPages: String) {
        try {
            val pageIndex = ChecklistConstants.getLocalisedString(context, "pagecount")
                .replace("\$currentindex\$", currentage, false)
                .replace("\$totalpages\$", totalPages, false)
            pageIndexUpdate.value = pageIndex
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext,
                LogConstants.logDetails(e,LogConstants.LOG_LEVEL.ERROR.toString(),LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Titles follow sequence 1..n rather than list order. A missing sequence yields the title
     * "null", and a duplicate sequence takes the first match. A null detailsList throws, leaving
     * tabCount at its prior value and adding no titles.
     */
    private fun setUpTabsCount() {
        try {
            tabCount = CheckListTabsModel.templateDetailsRes?.detailsList!!.size
            val detailsList = CheckListTabsModel.templateDetailsRes?.detailsList!!
            for (i in 0 until detailsList.size) {
                val currentSectionName =
                    detailsList?.find { it.sequence == (i + 1) }?.sectionName
                titleList.add(currentSectionName.toString())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext,
                LogConstants.logDetails(e,LogConstants.LOG_LEVEL.ERROR.toString(),LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    private fun setUpViewPager(supportFragmentManager: FragmentManager) {
        try {
            val fragmentArrayList =
                ChecklistConstants.createFragmentList(tabCount!!,titleList, false)
            viewpagerAdapter.value = ViewPagerAdapter(supportFragmentManager, fragmentArrayList)
            // A null isPageswipe counts as false. With swiping the limit is 0; otherwise every
            // page is retained, so 5 tabs give a limit of 5.
            if (CheckListTabsModel.isPageswipe == true) {
                offScreenPageLimit.value = 0
            } else {
                offScreenPageLimit.value = viewpagerAdapter.value!!.count
            }

        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext,
                LogConstants.logDetails(e,LogConstants.LOG_LEVEL.ERROR.toString(),LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    fun getDateEditText(): EditText? {
        return dateEditText
    }

    fun setDateEditText(dateEditText: EditText?) {
        this.dateEditText = dateEditText
    }

    fun getDateTabNo(): Int {
        return dateTabNo
    }

    fun setDateTabNo(dateTabNo: Int) {
        this.dateTabNo = dateTabNo
    }

    fun getDateQuestionNo(): Int {
        return dateQuestionNo
    }

    fun setDateQuestionNo(dateQuestionNo: Int) {
        this.dateQuestionNo = dateQuestionNo
    }

    fun getSTART_TIME_REQUEST_ID(): Int {
        return START_TIME_REQUEST_ID
    }

    fun getOptionsPosition(): Int {
        return optionsPosition
    }

    fun setOptionsPosition(optionsPosition: Int) {
        this.optionsPosition = optionsPosition
    }

    fun isDependentView(): Boolean {
        return isDependentView
    }

    fun setDependentView(isDependentView: Boolean) {
        this.isDependentView = isDependentView
    }

    fun getDependentIndex(): Int {
        return dependentIndex
    }

    fun setDependentIndex(dependentIndex: Int) {
        this.dependentIndex = dependentIndex
    }

    fun getChildViewIndex(): Int {
        return childViewIndex
    }

    fun setChildViewIndex(childViewIndex: Int) {
        this.childViewIndex = childViewIndex
    }

    fun isChildView(): Boolean {
        return isChildView
    }

    fun setChildView(isChildView: Boolean) {
        this.isChildView = isChildView
    }

    private var signatureInfoList = ArrayList<SignatureInfoModel>()
    /**
     * Finds detail entries whose sectionNo equals tabNo, then passes every question with a
     * matching questionNo to updateAnswerData, not just the first. A caller outside the three
     * known types saves nothing. A null detailsList also saves nothing; it throws and is logged.
     */
    fun saveAnswerData(
        questionNo: Int,
        tabNo: Int,
        etValue: Any? = null,
        optionsValue: Int = 0,
        isDependentView: Boolean = false,
        dependentIndex: Int = 0,
        childViewIndex: Int = 0,
        isChildView: Boolean = false
    ) {
        try {
            val detailsList = CheckListTabsModel.templateDetailsRes?.detailsList
            for ((i, data) in detailsList?.withIndex()!!) {
                if (data.sectionNo == tabNo) {
                    when (CheckListTabsModel.caller) {
                        ChecklistConstants.CallerType.TransactionData.toString() -> {
                            // With update true, only sections flagged update == true are searched.
                            // A false or null flag searches every section of the entry.
                            if (CheckListTabsModel.transactionDataRes?.update != null && CheckListTabsModel.transactionDataRes?.update == true) {
                                data.sectionList?.filterNotNull()?.filter { it.update == true }
                                    ?.onEach {
                                        for ((index, questionData) in it.questionList?.withIndex()!!) {
                                            if (questionNo == questionData?.questionNo) {
                                                var questionData1 = it.questionList?.get(index)
                                                questionData1 = updateAnswerData(
                                                    questionData1!!,
                                                    etValue,
                                                    optionsValue,
                                                    isDependentView,
                                                    dependentIndex,
                                                    childViewIndex,
                                                    isChildView
                                                )

                                            }
                                        }
                                    }

                            } else {
                                for ((j, section) in data.sectionList?.withIndex()!!) {
                                    for ((index, questionData) in section.questionList?.withIndex()!!) {
                                        if (questionNo == questionData?.questionNo) {
                                            var questionData1 = section.questionList?.get(index)
                                            questionData1 = updateAnswerData(
                                                questionData1!!,
                                                etValue,
                                                optionsValue,
                                                isDependentView,
                                                dependentIndex,
                                                childViewIndex,
                                                isChildView
                                            )

                                        }
                                    }
                                }
                            }
                        }
                        ChecklistConstants.CallerType.PreviousTransactionData.toString() -> {
                            // Same section selection as the transaction branch, keyed on
                            // prevTransactionRes.update.
                            if (CheckListTabsModel.prevTransactionRes?.update != null && CheckListTabsModel.prevTransactionRes?.update == true) {
                                data.sectionList?.filterNotNull()?.filter { it.update == true }
                                    ?.onEach {
                                        for ((index, questionData) in it.questionList?.withIndex()!!) {
                                            if (questionNo == questionData?.questionNo) {
                                                var questionData1 = it.questionList?.get(index)
                                                questionData1 = updateAnswerData(
                                                    questionData1!!,
                                                    etValue,
                                                    optionsValue,
                                                    isDependentView,
                                                    dependentIndex,
                                                    childViewIndex,
                                                    isChildView
                                                )

                                            }
                                        }
                                    }

                            } else {
                                for ((j, section) in data.sectionList?.withIndex()!!) {
                                    for ((index, questionData) in section.questionList?.withIndex()!!) {
                                        if (questionNo == questionData?.questionNo) {
                                            var questionData1 = section.questionList?.get(index)
                                            questionData1 = updateAnswerData(
                                                questionData1!!,
                                                etValue,
                                                optionsValue,
                                                isDependentView,
                                                dependentIndex,
                                                childViewIndex,
                                                isChildView
                                            )

                                        }
                                    }
                                }

                            }
                        }
                        ChecklistConstants.CallerType.TemplateData.toString() -> {
                            // Same section selection as the transaction branch, keyed on
                            // templateRes.update.
                            if (CheckListTabsModel.templateRes?.update != null && CheckListTabsModel.templateRes?.update == true) {
                                data.sectionList?.filterNotNull()?.filter { it.update == true }
                                    ?.onEach {
                                        for ((index, questionData) in it.questionList?.withIndex()!!) {
                                            if (questionNo == questionData?.questionNo) {
                                                var questionData1 = it.questionList?.get(index)
                                                questionData1 = updateAnswerData(
                                                    questionData1!!,
                                                    etValue,
                                                    optionsValue,
                                                    isDependentView,
                                                    dependentIndex,
                                                    childViewIndex,
                                                    isChildView
                                                )

                                            }
                                        }
                                    }

                            } else {
                                for ((j, section) in data.sectionList?.withIndex()!!) {
                                    for ((index, questionData) in section.questionList?.withIndex()!!) {
                                        if (questionNo == questionData?.questionNo) {
                                            var questionData1 = section.questionList?.get(index)
                                            questionData1 = updateAnswerData(
                                                questionData1!!,
                                                etValue,
                                                optionsValue,
                                                isDependentView,
                                                dependentIndex,
                                                childViewIndex,
                                                isChildView
                                            )

                                        }
                                    }
                                }

                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext,
                LogConstants.logDetails(e,LogConstants.LOG_LEVEL.ERROR.toString(),LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }
}
