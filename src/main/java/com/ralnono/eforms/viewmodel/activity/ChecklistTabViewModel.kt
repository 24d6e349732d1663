/*
 * Backs the checklist tab screen: it builds the tab pager from the shared CheckListTabsModel,
 * writes answers, comments and signatures into that model's question tree, checks the form before
 * saving, and drives the save and the signature upload. The save methods take a tab index, a
 * question index and flags that pick a top-level question, a dependent question under an option,
 * or an additional child answer. Each picker parks its target's coordinates in fields until its
 * listener saves and resets them, so only one picker may be pending. init must run first, and a
 * save ends in a service call or, offline, a confirmation.
 */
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
import android.content.DialogInterface
import android.os.AsyncTask
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import com.ralnono.eforms.view.custom.slidedatetimepicker.SlideDateTimePicker
import com.ralnono.eforms.model.checklist_sub_res.Option
import com.ralnono.eforms.model.checklist_sub_res.QuestionInfo
import com.ralnono.eforms.model.checklist_sub_res.SelectedOption
import com.ralnono.eforms.misc.sorting.SortByKey
import com.ralnono.eforms.R
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.view.custom.dialog.UIHelper
import android.widget.Button
import com.ralnono.commonmobilelib.LogConstants.LOG_LEVEL
import com.ralnono.commonmobilelib.LogConstants.LOG_SEVERITY
import com.ralnono.eforms.view.custom.signaturepad.views.SignaturePad
import android.graphics.Bitmap
import android.widget.Toast
import com.ralnono.eforms.repository.db.TransactionHistoryDataManager
import java.io.ByteArrayOutputStream
import java.io.FileOutputStream
import com.ralnono.eforms.repository.api.APIManager
import android.app.Activity
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * The held Context serves dialogs, toasts, resources and local broadcasts. navigateToHostActivity
 * casts it to Activity to finish it, so it must be the hosting activity, and the view model keeps
 * it for its whole life.
 */
class ChecklistTabViewModel(private val context: Context) : ViewModel() {

    /**
     * Each private MutableLiveData is exposed read-only through the matching ...Val property
     * below. Values are assigned with .value, which LiveData accepts only on the main thread, so
     * the methods that publish must run there.
     */
    private var titleDetails = MutableLiveData<String>()
    private var orderDetails = MutableLiveData<String>()
    private var pageIndexUpdate = MutableLiveData<String>()
    private var offScreenPageLimit = MutableLiveData<Int>()
    private var viewpagerAdapter = MutableLiveData<ViewPagerAdapter>()
    private var currentPage = MutableLiveData<Int>()
    /**
     * setTypeface gives HeaderFont and SOFont the same Roboto regular face.
     */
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

    /**
     * Assigned by init and read by displayDateTimePopUp. Reading it before init throws
     * UninitializedPropertyAccessException; that method's catch logs it and no picker appears.
     */
    lateinit var supportFragmentManager: FragmentManager
    /**
     * Starts at 0 and becomes titleList.size in setUpTabsCount. setCurrentPage, the off-screen
     * limit and the one-argument updatePageIndex all read it, and their !! reads throw if
     * setTabCount stored null.
     */
    private var tabCount: Int? = 0
    /**
     * Category names in model order. setUpTabsCount appends to this list and nothing here clears
     * it, so each init call adds the full set again; getTitleList hands out this same list.
     */
    private val titleList = ArrayList<String>()
    /**
     * True while the back-navigation confirmation is open. backNavigationConfirmation shows
     * nothing while it is set, and either dialog button clears it.
     */
    var isPopUpDisplayed: Boolean = false

    /**
     * dateEditText and the fields through isChildView hold the pending picker's target: the field
     * to write and the coordinates passed to saveAnswerData when the picker returns. Every
     * listener resets them to null, 0 and false after handling a result, whether it saved or was
     * cancelled.
     */
    private var dateEditText: EditText? = null
    private var dateTabNo: Int = 0
    private var dateQuestionNo: Int = 0
    /**
     * Filled by displayTimePopUp from the field's stored value. The time listener keeps its date
     * and seconds and replaces only hour and minute, so it must be set before that listener runs.
     */
    private var selectedTime: Date? = null

    /**
     * optionsPosition and dependentIndex locate a dependent question under one option, and
     * childViewIndex locates an additional answer. isDependentView is tested before isChildView
     * everywhere, so when both are true the dependent path wins.
     */
    private var optionsPosition: Int = 0
    private var isDependentView = false
    private var dependentIndex: Int = 0
    private var childViewIndex: Int = 0
    private var isChildView: Boolean = false

    /**
     * Set by the localized Cancel button of the date and time dialogs and cleared each time one of
     * them opens. If the set listener runs while it is true, the listener saves nothing and clears
     * it.
     */
    private var isCancelClicked: Boolean = false

    /**
     * Request ID handed to the slide date-time picker; listener acts only when the returned
     * request code equals it.
     */
    private var START_TIME_REQUEST_ID = 1

    // Writes the picked date into the pending field, saves it in UTC and clears the pending state
    private val pickerListener =
        DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            try {
                if (!isCancelClicked) {
                    val calendar = Calendar.getInstance()
                    // clear() wipes every field, including hour, minute and second, before the
                    // picked parts are set, so the result is local midnight of the picked day.
                    // monthOfYear is zero-based as DatePickerDialog delivers it, e.g. 0 is the
                    // first month.
                    calendar.clear()
                    calendar.set(Calendar.MONTH, monthOfYear)
                    calendar.set(Calendar.YEAR, year)
                    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                    val date = calendar.time
                    // The field shows dd-MMM-yyyy in local time, while the stored answer below is
                    // the same moment converted by getTimeInUTC and written in serviceDateFormat.
                    // A null dateEditText throws here, the catch logs it and the reset below does
                    // not run.
                    dateEditText!!.setText(
                        ChecklistConstants.formatDateTime(date, "dd-MMM-yyyy", ChecklistConstants.CULTURE_ID)
                    )
                    val serviceDate = ChecklistConstants.formatDateTime(
                        ChecklistConstants.getTimeInUTC(date),
                        ChecklistConstants.serviceDateFormat,
                        ChecklistConstants.CULTURE_ID
                    )
                    // Uses the coordinates parked by displayDatePopUp. saveAnswerData resolves the
                    // question they point to and stores the text as that question's first selected
                    // option.
                    saveAnswerData(
                        dateQuestionNo, dateTabNo, serviceDate!!, optionsPosition,
                        isDependentView, dependentIndex, childViewIndex, isChildView
                    )
                } else {
                    isCancelClicked = false
                }
                // This reset runs after both a save and a cancel, so the next picker starts from
                // clean coordinates and never writes into an old field.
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
                    // selectedTime!! relies on displayTimePopUp having parsed the stored value.
                    // e.g. a stored 08:15 with 17:40 picked keeps that day and its seconds and
                    // becomes 17:40.
                    calendar.timeInMillis = selectedTime!!.time
                    calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
                    calendar.set(Calendar.MINUTE, minute)
                    selectedTime = calendar.time
                    // The field shows only hourFormat, while the saved answer carries the full
                    // date and time in UTC, so the stored value keeps the day that was parsed when
                    // the picker opened.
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

    /**
     * Receives the slide picker's result. It reads and resets the pending state through the
     * accessor methods, which touch the same fields the other two listeners use directly.
     */
    private val listener = object : SlideDateTimeListener() {
        override fun onDateTimeSet(date: Date?, requestCode: Int) {
            try {
                // Any other request code is ignored, and the pending coordinates stay in place
                // until another picker overwrites them.
                if (requestCode == getSTART_TIME_REQUEST_ID()) {
                    // This inner try logs a failure while writing the field text and still lets
                    // the answer be saved and the state be reset.
                    try {
                        // The field text is the date and the time joined by ' | ', each formatted
                        // with CULTURE_ID: first the dd-MMM-yyyy part, then ' | ', then the
                        // hourFormat time.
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
                    // A null from formatDateTime throws at serviceDate!! into the outer catch,
                    // which logs it, and then neither the save nor the reset below runs.
                    val serviceDate = ChecklistConstants.formatDateTime(
                        ChecklistConstants.getTimeInUTC(date),
                        ChecklistConstants.serviceDateFormat,
                        ChecklistConstants.CULTURE_ID
                    )
                    saveAnswerData(
                        getDateQuestionNo(), getDateTabNo(), serviceDate!!,
                        getOptionsPosition(),
                        isDependentView(),
                        getDependentIndex(),
                        getChildViewIndex(),
                        isChildView()
                    )
                    Log.e("", "")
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
     * Order matters: fonts, then titles, then setUpTabsCount fills titleList and tabCount, which
     * setUpViewPager reads to size and fill the pager. A failure in any step is logged and the
     * later steps are skipped, leaving the screen partly set up.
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
     * Has no try of its own, so a missing helper or font throws up into init's catch, and titles
     * and tabs are then never set up.
     */
    private fun setTypeface() {
        val fontListObj = ChecklistFontsHelper.getInstance()
        val font : Typeface = fontListObj!!.typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_REGULAR)!!
        HeaderFont.value= font
        SOFont.value=font
    }

    /**
     * The title comes from the response object that matches CheckListTabsModel.caller, and any
     * caller outside the three types gets the localized 'forms' text. A null caller throws at
     * caller!!, and the catch leaves both title and order details unset.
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
            // Joins SONo and SOSNo with ' - '. A null part appears as the text 'null', because
            // Kotlin's nullable string concatenation prints it that way.
            orderDetails.value = CheckListTabsModel.SONo + " - " + CheckListTabsModel.SOSNo
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext,
                LogConstants.logDetails(e,LogConstants.LOG_LEVEL.ERROR.toString(),LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Fills the localized 'pagecount' template by replacing the literal tokens $currentindex$ and
     * $totalpages$, case-sensitively. e.g. a template 'Page $currentindex$ / $totalpages$' with
     * '2' and '5' gives 'Page 2 / 5'. A template without a token keeps that part unchanged.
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
     * These accessors expose the pending picker state, so the slide picker listener and outside
     * callers can read and reset the same fields that the date and time listeners use directly.
     */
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


    /**
     * Builds its own template: the localized 'Page' text, ' $currentindex$', then the localized
     * 'Of' text. The page number always replaces the first token, and tabCount fills $totalpages$
     * only if the 'Of' text contains it. e.g. 'Page' and ' of $totalpages$' with '3' and tabCount
     * 7 give 'Page 3 of 7'. A missing localized value is concatenated as 'null'.
     */
    fun updatePageIndex(currentage: String) {
        try {
            pageIndexUpdate.value = ((LocalizationDataManager.getInstance()?.getValueByResourceCode("Page") + " \$currentindex\$" + LocalizationDataManager.getInstance()?.getValueByResourceCode("Of"))).replace("\$currentindex\$", currentage).replace("\$totalpages\$", tabCount.toString())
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
        }
    }

    /**
     * Publishes how many pages the pager may keep alive; setUpViewPager passes tabCount + 1.
     */
    private fun setOffScreenPageLimit(pageLimit: Int) {
        try {
            offScreenPageLimit.value = pageLimit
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
        }

    }

    fun getTabCount(): Int? {
        return tabCount
    }

    fun setTabCount(tabCount: Int?) {
        this.tabCount = tabCount
    }

    /**
     * Returns the live list, so any change a caller makes to it also changes the titles this view
     * model holds.
     */
    fun getTitleList(): ArrayList<String> {
        return titleList
    }

    /**
     * One title per question category, in model order. A null category list or name throws; the
     * catch logs it, tabCount keeps its previous value (0 on first use), and titles added before
     * the failure stay.
     */
    private fun setUpTabsCount() {
        try {
            for (i in CheckListTabsModel.questionCategoryInfo!!.indices) {
                titleList.add(CheckListTabsModel.questionCategoryInfo!![i].questionCategoryName!!)
            }
            tabCount = titleList.size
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
        }
    }

    /**
     * The off-screen limit is one more than the tab count, so it covers every tab; e.g. 8 tabs
     * give 9. Tabs 0 to 4 are added now, so the pager has pages straight away, and tabs 5 and
     * above are added later through AsyncTaskTabs on the same adapter.
     */
    private fun setUpViewPager(supportFragmentManager: FragmentManager) {
        try {
            setOffScreenPageLimit(tabCount!! + 1)
            var fragment: Fragment?
            setCurrentPage(0)
            val ViewPagerAdapter = ViewPagerAdapter(context, supportFragmentManager)
            for (i in titleList.indices) {
                if (i < 5) {
                    // getFragmentInstance receives the transaction ID, this tab's index and the
                    // tab total. A null transactionID or fragment throws, the catch logs it, and
                    // the remaining tabs and the adapter publish below are skipped.
                    fragment = ChecklistConstants.getFragmentInstance(
                        CheckListTabsModel.transactionID!!,
                        i,
                        tabCount!!
                    ) as Fragment?
                    ViewPagerAdapter.addFrag(fragment!!, titleList[i])
                } else {
                    // Tabs beyond the first five are added later in the background
                    val index = i
                    // Each deferred tab is posted to the main looper after 100 ms. From there, its
                    // fragment is built and added through the serial AsyncTask executor, in order.
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed(Runnable {
                        // index is a per-iteration copy, so each delayed task adds its own tab.
                        // tabCount is read when the runnable fires, and the adapter passed in is
                        // the same object published below, so those tabs show up in it.
                        AsyncTaskTabs(index, tabCount!!, titleList, ViewPagerAdapter).executeOnExecutor(
                            AsyncTask.SERIAL_EXECUTOR
                        )
                    }, 100)
                }
            }

            // Published after the loop, so observers first get the adapter with at most five tabs.
            // Deferred tabs join at least 100 ms later, and AsyncTaskTabs calls
            // notifyDataSetChanged after each one.
            viewpagerAdapter.setValue(ViewPagerAdapter)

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
        }
    }

    /**
     * Publishes only indices below tabCount; e.g. with 4 tabs, 3 is published and 4 is dropped
     * silently. Values below 0 are not filtered, and a null tabCount throws into the catch.
     */
    fun setCurrentPage(currentPageIndex: Int) {
        try {
            if (currentPageIndex < tabCount!!) {
                currentPage.value = currentPageIndex
            }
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
        }

    }


    fun isCancelClicked(): Boolean {
        return isCancelClicked
    }

    fun setCancelClicked(isCancelClicked: Boolean) {
        this.isCancelClicked = isCancelClicked
    }

    fun getSelectedTime(): Date? {
        return selectedTime
    }

    fun setSelectedTime(selectedTime: Date?) {
        this.selectedTime = selectedTime
    }

    /**
     * Parks the target field and coordinates, then opens a DatePickerDialog preset from the
     * field's stored value, and pickerListener saves the result. A null field leaves the previous
     * target in place, whereas the time and date-time variants overwrite the target with null.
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
        isChildView: Boolean
    ) {
        if (dateEditText != null)
            setDateEditText(dateEditText)
        setDateTabNo(tabNo)
        setDateQuestionNo(questionNo)
        setOptionsPosition(optionsPosition)
        setDependentView(isDependentView)
        setDependentIndex(dependentIndex)
        setChildViewIndex(childViewIndex)
        setChildView(isChildView)
        try {
            var calendar: Calendar? = null
            var year = 0
            var month = 0
            var day = 0
            calendar = Calendar.getInstance()
            // etValue must parse with serviceDateFormat. If the parse gives null, !! throws, the
            // catch logs it and no dialog opens, yet the coordinates set above stay parked.
            calendar.timeInMillis =
                ChecklistConstants.stringToDateTime(etValue, ChecklistConstants.serviceDateFormat)!!.time
            year = calendar.get(Calendar.YEAR)
            month = calendar.get(Calendar.MONTH)
            day = calendar.get(Calendar.DAY_OF_MONTH)
            // Cleared before showing, so a Cancel from an earlier dialog cannot stop this dialog's
            // result from being saved.
            isCancelClicked = false

            val dialog = DatePickerDialog(context, pickerListener, year, month, day)
            // Replaces the default negative button with a localized 'Cancel' that raises
            // isCancelClicked before dismissing.
            dialog.setButton(
                DialogInterface.BUTTON_NEGATIVE,
                LocalizationDataManager.getInstance()?.getValueByResourceCode("Cancel")
            ) { dialogInterface, i ->
                if (i == DialogInterface.BUTTON_NEGATIVE) {
                    isCancelClicked = true
                    dialog.dismiss()
                }
            }
            dialog.show()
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
        }

    }

    /**
     * Same flow as the date picker, for a time: selectedTime keeps the whole stored date so
     * timePicketListener can rebuild it with only hour and minute changed. The dialog is 24-hour
     * unless is12HourFormat returns true.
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
        isChildView: Boolean
    ) {
        try {
            setDateEditText(timeEditText)
            setDateTabNo(tabNo)
            setDateQuestionNo(questionNo)
            setOptionsPosition(optionsPosition)
            setDependentView(isDependentView)
            setDependentIndex(dependentIndex)
            setChildViewIndex(childViewIndex)
            setChildView(isChildView)
            var hour = 0
            var minute = 0
            val calendar = Calendar.getInstance()
            // The stored value in serviceDateFormat supplies the initial hour and minute. A null
            // parse throws at selectedTime!! and no dialog opens.
            selectedTime = ChecklistConstants.stringToDateTime(
                etValue,
                ChecklistConstants.serviceDateFormat
            )

            calendar.timeInMillis = selectedTime!!.time

            hour = calendar.get(Calendar.HOUR_OF_DAY)
            minute = calendar.get(Calendar.MINUTE)
            isCancelClicked = false

            // Create a new instance of TimePickerDialog
            val dialog = TimePickerDialog(
                context,
                timePicketListener,
                hour,
                minute,
                !ChecklistConstants.is12HourFormat()
            )
            dialog.setButton(
                DialogInterface.BUTTON_NEGATIVE,
                LocalizationDataManager.getInstance()?.getValueByResourceCode("Cancel")
            ) { dialogInterface, i ->
                if (i == DialogInterface.BUTTON_NEGATIVE) {
                    isCancelClicked = true
                    dialog.dismiss()
                }
            }
            // The title is fixed English text, while the Cancel label comes from localization.
            dialog.setTitle("Select Time")
            dialog.show()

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
        }

    }

    /**
     * Opens the slide date-time picker through supportFragmentManager, so init must have run. The
     * result returns through listener and is matched by START_TIME_REQUEST_ID. No cancel flag is
     * involved, and the initial date is whatever stringToDateTime gives for etValue.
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
        isChildView: Boolean
    ) {
        try {
            setDateEditText(dateTimeEditText)
            setDateTabNo(tabNo)
            setDateQuestionNo(questionNo)
            setOptionsPosition(optionsPosition)
            setDependentView(isDependentView)
            setDependentIndex(dependentIndex)
            setChildViewIndex(childViewIndex)
            setChildView(isChildView)
            SlideDateTimePicker.Builder(supportFragmentManager)
                .setListener(listener)
                .setInitialDate(ChecklistConstants.stringToDateTime(etValue, ChecklistConstants.serviceDateFormat))
                .setRequestID(START_TIME_REQUEST_ID)
                .setIs24HourTime(!ChecklistConstants.is12HourFormat())
                .build()
                .show()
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
        }

    }

    /*
     * View model for the checklist tabs. Stores answers, answer comments and
     * question comments into the checklist model, targeting either a top-level
     * question, a dependent question or a child answer, and logs any failure.
     */

    /**
     * saved Answer by selection
     */
    fun saveAnswerData(questionNo: Int, tabNo: Int, etValue: Any?, optionsValue: Int, isDependentView: Boolean, dependentIndex: Int, childViewIndex: Int, isChildView: Boolean) {
        try {

            // Resolution order: a dependent question under options[optionsValue] first, then an
            // additional child answer, else the top-level question at tabNo and questionNo. A null
            // list or an index out of range throws, the catch logs it and nothing is saved.
            val questionInfo: QuestionInfo

            if (isDependentView) {
                questionInfo = CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].options!![optionsValue].dependantQuestion!![dependentIndex]
            } else if (isChildView) {
                questionInfo = CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].additionalAnswers!![childViewIndex]
            } else {
                questionInfo = CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo]
            }
            val questionText: String = questionInfo.questionText!!

            Log.d("CheckListTabViewModel", questionText)
            Log.d("CheckListTabViewModel", "saveAnswerData $etValue")

            // etValue is stringified, so saveAnswerDataToPojo always gets a non-null String.
            // subOptionsValue is 0, so a new entry takes its key from the question's first option.
            saveAnswerDataToPojo(questionNo, tabNo, etValue.toString(), optionsValue, 0, questionInfo, dependentIndex, isDependentView, childViewIndex, isChildView)
        } catch (e: Exception) {
            e.printStackTrace()

            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Stores the entered value as the selected option of the question
     */
    private fun saveAnswerDataToPojo(questionNo: Int, tabNo: Int, etValue: String?, optionsValue: Int, subOptionsValue: Int, questionInfo: QuestionInfo, dependentIndex: Int, isDependentView: Boolean, childViewIndex: Int, isChildView: Boolean) {
        try {

            var selectedOption: ArrayList<SelectedOption>? = questionInfo.selectedOption
            val mOptions = questionInfo.options

            // Empty input keeps a non-empty selection untouched and turns an empty list into null,
            // so a cleared field never leaves an empty list on the model.
            if (etValue.isNullOrEmpty()) {
                if (selectedOption == null || selectedOption.isEmpty())
                    selectedOption = null
            } else {


                // Only questions with options get a value. The first save creates one entry keyed
                // by options[subOptionsValue].anserID, and later saves overwrite the value of
                // entry subOptionsValue and keep its key. e.g. with index 0, saving '10' then '12'
                // leaves one entry holding the first option's anserID and '12'.
                if (mOptions != null && (mOptions.isNotEmpty())) {
                    if (selectedOption == null) {
                        selectedOption = ArrayList()
                        selectedOption.add(SelectedOption())
                        selectedOption.get(0).key = mOptions[subOptionsValue].anserID
                        selectedOption.get(0).value = etValue
                    } else {
                        selectedOption.get(subOptionsValue).value = etValue
                    }
                }

            }
            // Writes back along the same dependent, then child, then top-level path that
            // saveAnswerData used, with the same indices, so the list lands on the node that
            // questionInfo came from.
            if (isDependentView) {
                CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].options!![optionsValue].dependantQuestion!![dependentIndex].selectedOption = selectedOption
            } else {
                if (isChildView)
                    CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].additionalAnswers!![childViewIndex].selectedOption = selectedOption
                else
                    CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].selectedOption = selectedOption
            }

            Log.e("tabNo", tabNo.toString())
            Log.e("questionNo", questionNo.toString())
            Log.e("etValue", etValue!!)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Saves the comment of a question
     */
    fun saveQuestionComments(questionNo: Int, tabNo: Int, etValue: String?, optionsPosition: Int, isDependentView: Boolean, dependentIndex: Int, childViewIndex: Int, isChildView: Boolean) {
        // A null comment changes nothing, while an empty string is stored and replaces the old
        // one. Routing goes to the dependent question, then the child answer, then the top-level
        // question, as in the answer saves.
        try {
            if (etValue != null) {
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
            Log.e("etValue", etValue!!)
        } catch (e: Exception) {
            e.printStackTrace()

            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Saves the comment of the selected answer option
     */
    fun saveAnswerComments(questionNo: Int, tabNo: Int, etValue: String?, optionsValue: Int) {
        // Sets the comment on the first selected entry whose key equals
        // options[optionsValue].anserID ignoring case; e.g. option 'A1' matches key 'a1'. With no
        // selection or no match nothing is stored, so a comment can attach only to an option
        // already chosen.
        try {
            val selectedOption: ArrayList<SelectedOption>? = CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].selectedOption
            val options: List<Option>? = CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].options
            if (selectedOption != null && selectedOption.size > 0) {
                val size = selectedOption.size
                for (i in 0 until size) {
                    if (options!![optionsValue].anserID.equals(selectedOption[i].key, ignoreCase = true)) {
                        CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].selectedOption!![i].comment = etValue
                        break
                    }
                }
            }
            Log.e("tabNo", tabNo.toString())
            Log.e("questionNo", questionNo.toString())
            Log.e("etValue", etValue!!)
            Log.e("optionsValue", optionsValue.toString())
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Uses the same matching as the overload above. When isDependentView is true, the selection
     * and the options both come from the dependent question at optionsPosition and dependentIndex,
     * and the comment is written there. There is no child-answer path here.
     */
    fun saveAnswerComments(questionNo: Int, tabNo: Int, etValue: String?, optionsValue: Int, optionsPosition: Int, isDependentView: Boolean, dependentIndex: Int) {
        try {
            val selectedOption: ArrayList<SelectedOption>?
            if (isDependentView)
                selectedOption = CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].options!![optionsPosition].dependantQuestion!![dependentIndex].selectedOption
            else
                selectedOption = CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].selectedOption

            val options: List<Option>?
            if (isDependentView)
                options = CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].options!![optionsPosition].dependantQuestion!![dependentIndex].options
            else
                options = CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].options

            if (selectedOption != null && selectedOption.size > 0) {
                val size = selectedOption.size
                for (i in 0 until size) {
                    if (options!![optionsValue].anserID.equals(selectedOption[i].key, ignoreCase = true)) {
                        if (isDependentView)
                            CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].options!![optionsPosition].dependantQuestion!![dependentIndex].selectedOption!![i].comment = etValue
                        else
                            CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].selectedOption!![i].comment = etValue
                        break
                    }
                }
            }
            Log.e("tabNo", tabNo.toString())
            Log.e("questionNo", questionNo.toString())
            Log.e("etValue", etValue!!)
            Log.e("optionsValue", optionsValue.toString())
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    // Methods that save checkbox, unit configuration and radio button answers into the checklist model.
    // saveSelectedValues is declared elsewhere in this class.

    //checkbox - Save Selected Value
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
            // selectedOption and options are both read from one node, picked as dependent
            // question, then child answer, then top-level question, so optionsValue indexes that
            // node's own options.
            var selectedOption: ArrayList<SelectedOption>?
            var options: List<Option>?

            if (isDependentView) {
                selectedOption =
                    CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].options!![optionsPosition].dependantQuestion!![dependentIndex].selectedOption
            } else if (isChildView) {
                selectedOption =
                    CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].additionalAnswers!![childViewIndex].selectedOption

            } else {
                selectedOption =
                    CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].selectedOption

            }


            if (isDependentView) {
                options =
                    CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].options!![optionsPosition].dependantQuestion!![dependentIndex].options
            } else if (isChildView){
                options = CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].additionalAnswers!![childViewIndex].options

            } else {
                options =
                    CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].options
            }
            // Checking appends through saveSelectedValues with isRadioView false, so earlier picks
            // stay and the list is re-sorted with SortByKey.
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
                    options,
                    optionsPosition,
                    isDependentView,
                    dependentIndex,childViewIndex,isChildView
                )
            } else {

                // Unchecking removes the first entry whose key matches
                // options[optionsValue].anserID ignoring case, changing the list read from the
                // model in place. e.g. with keys [A, B], unchecking B leaves [A], and unchecking A
                // next empties it.
                if (selectedOption != null) {
                    if (selectedOption.size > 0) {

                        for (i in selectedOption.indices) {
                            if (options!![optionsValue].anserID.equals(
                                    selectedOption[i].key,
                                    ignoreCase = true
                                )
                            ) {
                                selectedOption.removeAt(i)
                                break
                            }
                        }
                        // An emptied list is stored as null, which is the value
                        // checkQuestionValidation tests when it looks for an unanswered mandatory
                        // question.
                        if (selectedOption.size <= 0) {
                            selectedOption = null
                        }

                        if (isDependentView) {
                            CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].options!![optionsPosition].dependantQuestion!![dependentIndex].selectedOption =
                                selectedOption
                        } else if (isChildView){
                            CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].additionalAnswers!![childViewIndex].selectedOption =
                                selectedOption

                        } else {
                            CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].selectedOption =
                                selectedOption

                        }
                    }
                }
                Log.e("etValue", etValue!!)
            }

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
        }

    }


    //unit configuration - Save Selected Value
    fun saveUnitConfigValues(
        questionNo: Int,
        tabNo: Int,
        etValue: String?,
        isChecked: Boolean,
        optionsValue: Int
    ) {
        // Works on top-level questions only. Key and value are both the passed text, with no
        // option lookup and no sorting. Checking the same text twice adds two entries, and
        // unchecking removes one of them.
        try {
            var selectedOption: ArrayList<SelectedOption>?

            selectedOption =
                CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].selectedOption


            if (isChecked) {

                if (selectedOption == null) {
                    selectedOption = ArrayList()
                }

                val selectedOptionModel = SelectedOption()
                selectedOptionModel.key = etValue
                selectedOptionModel.value = etValue
                selectedOption.add(selectedOptionModel)

                CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].selectedOption =
                    selectedOption

            } else {

                if (selectedOption != null) {
                    if (selectedOption.size > 0) {

                        for (i in selectedOption.indices) {
                            // Removal compares the text with each key ignoring case and drops only
                            // the first match; an emptied list becomes null.
                            if (etValue.equals(
                                    selectedOption[i].key,
                                    ignoreCase = true
                                )
                            ) {
                                selectedOption.removeAt(i)
                                break
                            }
                        }
                        if (selectedOption.size <= 0) {
                            selectedOption = null
                        }

                        CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].selectedOption =
                            selectedOption


                    }
                }
                Log.e("etValue", etValue!!)
            }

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
        }

    }
    //radio button - Save Selected Value
    fun saveRadioButtonValues(
        questionNo: Int,
        tabNo: Int,
        etValue: String?,
        optionsValue: Int,
        optionsPosition: Int,
        isDependentView: Boolean,
        dependentIndex: Int,
        childViewIndex: Int,
        isChildView: Boolean
    ) {
        // isRadioView true makes saveSelectedValues clear earlier entries first, so after a save
        // on a question with options only the newest choice is held.
        try {
            val selectedOption: ArrayList<SelectedOption>?
            val options: List<Option>?

            selectedOption = if (isDependentView) {
                CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].options!![optionsPosition].dependantQuestion!![dependentIndex].selectedOption
            } else if (isChildView) {
                CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].additionalAnswers!![childViewIndex].selectedOption
            } else {
                CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].selectedOption
            }

            options = if (isDependentView) {
                CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].options!![optionsPosition].dependantQuestion!![dependentIndex].options
            } else if (isChildView) {
                CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].additionalAnswers!![childViewIndex].options
            } else {
                CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].options
            }


            saveSelectedValues(
                questionNo,
                tabNo,
                etValue,
                optionsValue,
                true,
                false,
                false,
                selectedOption,
                options,
                optionsPosition,
                isDependentView,
                dependentIndex,childViewIndex, isChildView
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
        }

    }

    /*
    * Saves dropdown selections for checklist questions, either as a top-level
    * question, a child answer, or a dependent question, and logs any failures.
    */


    fun saveDropDownValues(
        questionNo: Int,
        tabNo: Int,
        etValue: String?,
        optionsValue: Int,
        isDynamicDataSelected: Boolean,
        isStaticDataSelected: Boolean,optionsPosition:Int,
        isDependentView:Boolean,dependentIndex:Int,childViewIndex:Int,isChildView:Boolean
    ) {
        // The selection and the options are read from one node, picked as dependent question, then
        // child answer, then top-level question.
        try {
            val selectedOptionsList: ArrayList<SelectedOption>? = if (isDependentView){
                CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].options!![optionsPosition].dependantQuestion!![dependentIndex].selectedOption
            }else{
                if (isChildView){
                    CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].additionalAnswers!![childViewIndex].selectedOption
                }else{
                    CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].selectedOption
                }
            }

            val getOptions: List<Option>? = if (isDependentView){
                CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].options!![optionsPosition].dependantQuestion!![dependentIndex].options
            }else{
                if (isChildView){
                    CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].additionalAnswers!![childViewIndex].options
                }else{
                    CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].options
                }
            }

            // A negative optionsValue, e.g. -1, clears the selection to null if one exists. Any
            // value from 0 up is saved as a single choice.
            if (optionsValue >= 0)
                // Passed as a radio view, so a dropdown keeps one entry. If isDynamicDataSelected
                // or isStaticDataSelected is true, the key is set to an empty string instead of an
                // option's anserID, and etValue carries the choice.
                saveSelectedValues(
                    questionNo,
                    tabNo,
                    etValue,
                    optionsValue,
                    true,
                    isDynamicDataSelected,
                    isStaticDataSelected,
                    selectedOptionsList,
                    getOptions,
                    optionsPosition, isDependentView, dependentIndex,childViewIndex,isChildView
                )
            else {
                if (selectedOptionsList != null) {
                    if (isDependentView){
                        CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].options!![optionsPosition].dependantQuestion!![dependentIndex].selectedOption = null
                    }else{
                        if (isChildView){
                            CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].additionalAnswers!![childViewIndex].selectedOption = null
                        }else{
                            CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].selectedOption = null
                        }
                    }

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
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )

        }
    }

    // Uses the view model's own dependent-view state instead of passed-in values
    private fun saveSelectedValues(
        questionNo: Int,
        tabNo: Int,
        etValue: String?,
        optionsValue: Int,
        isRadioView: Boolean,
        isDynamicDataSelected: Boolean,
        isStaticDataSelected: Boolean,
        selectedOptionsList: ArrayList<SelectedOption>?,
        getOptions: List<Option>?,
        childViewIndex:Int,isChildView:Boolean
    ) {

        try {

            if (getOptions != null && getOptions.isNotEmpty()) {
                var mSelectedOptionsList = selectedOptionsList
                if (mSelectedOptionsList == null) {
                    mSelectedOptionsList = ArrayList()
                }
                if (mSelectedOptionsList.isNotEmpty() && isRadioView) {
                    mSelectedOptionsList.clear()
                }

                val mSelectedOption = SelectedOption()
                mSelectedOption.key = if (!isDynamicDataSelected && !isStaticDataSelected) getOptions[optionsValue].anserID else ""
                mSelectedOption.value = etValue
                mSelectedOptionsList.add(mSelectedOption)
                if (!isRadioView)
                    mSelectedOptionsList.sortWith(SortByKey())
                // These read the pending picker fields, not parameters. Outside an open picker
                // they hold false and 0, so the write goes to the child or top-level node.
                if (isDependentView){
                    CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].options!![optionsPosition].dependantQuestion!![dependentIndex].selectedOption = mSelectedOptionsList
                }else{
                    if (isChildView){
                        CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].additionalAnswers!![childViewIndex].selectedOption = mSelectedOptionsList
                    }else{
                        CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].selectedOption = mSelectedOptionsList
                    }
                }
            }

            Log.e("tabNo", tabNo.toString())
            Log.e("questionNo", questionNo.toString())
            Log.e("etValue", etValue!!)
        } catch (e: Exception) {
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
    }

    /**
     * Shared by the checkbox, radio and dropdown saves. It creates the list when missing, empties
     * it for single-choice input, appends one new entry and stores the list on the node chosen by
     * the flags, dependent first.
     */
    private fun saveSelectedValues(
        questionNo: Int,
        tabNo: Int,
        etValue: String?,
        optionsValue: Int,
        isRadioView: Boolean,
        isDynamicDataSelected: Boolean,
        isStaticDataSelected: Boolean,
        selectedOptionsList: ArrayList<SelectedOption>?,
        getOptions: List<Option>?,
        optionsPosition:Int ,
        isDependentView:Boolean,
        dependentIndex:Int,childViewIndex:Int,isChildView:Boolean
    ) {

        try {

            // Questions without options are left as they are, even for checkbox, radio or dropdown
            // input.
            if (getOptions != null && getOptions.isNotEmpty()) {
                var mSelectedOptionsList = selectedOptionsList
                if (mSelectedOptionsList == null) {
                    mSelectedOptionsList = ArrayList()
                }
                // For radio and dropdown the old entries go first, e.g. [B] then picking C gives
                // [C]. Checkboxes keep them, e.g. [C] then A gives [C, A] before sorting.
                if (mSelectedOptionsList.isNotEmpty() && isRadioView) {
                    mSelectedOptionsList.clear()
                }

                val mSelectedOption = SelectedOption()
                // When neither data flag is set, optionsValue must index getOptions; an index out
                // of range throws into the catch.
                mSelectedOption.key = if (!isDynamicDataSelected && !isStaticDataSelected) getOptions[optionsValue].anserID else ""
                mSelectedOption.value = etValue
                mSelectedOptionsList.add(mSelectedOption)
                if (!isRadioView)
                    // Only multi-select lists are reordered; single-choice lists keep their one
                    // entry as added.
                    mSelectedOptionsList.sortWith(SortByKey())
                // Storing back is what attaches a list created here, since an existing list was
                // already changed in place.
                if (isDependentView){
                    CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].options!![optionsPosition].dependantQuestion!![dependentIndex].selectedOption = mSelectedOptionsList
                }else{
                    if (isChildView){
                        CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].additionalAnswers!![childViewIndex].selectedOption = mSelectedOptionsList
                    }else{
                        CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].selectedOption = mSelectedOptionsList
                    }
                }
            }

            Log.e("tabNo", tabNo.toString())
            Log.e("questionNo", questionNo.toString())
            Log.e("etValue", etValue!!)
        } catch (e: Exception) {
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
    }


    /**
     * Returns true when something blocks saving, after posting one alert for the first problem
     * found, and false when the form passes. Form-level media is checked first. Then, per category
     * and question, it checks the mandatory answer, the mandatory comment, option comments and the
     * dependants of selected options, or for type '16' the signature rules. An exception is logged
     * and whatever ret held is returned.
     */
    fun checkQuestionValidation(): Boolean {
        var ret = false
        try {
            // Form-level media controls: template first, then previous transaction, then the cached list
            val formLevelMediaControlsList =
                if (CheckListTabsModel.templateRes?.formLevelMediaControls != null) {
                    CheckListTabsModel.templateRes?.formLevelMediaControls
                } else if (CheckListTabsModel.prevTransactionRes?.templateInfo?.formLevelMediaControls == null) {
                    CheckListTabsModel.formLevelMediaControls ?: ArrayList()
                } else {
                    CheckListTabsModel.prevTransactionRes?.templateInfo?.formLevelMediaControls
                }
            // The loop stops at the first media control that is allowed and mandatory and whose
            // attachments fail isAttachMediaValid. Every media check here receives the same '0',
            // '0' and null arguments.
            if (!formLevelMediaControlsList.isNullOrEmpty() && formLevelMediaControlsList.size > 0) {
                for (questionInfo in formLevelMediaControlsList) {
                    if (AppConstants.isMediaAllowed(questionInfo, null)) {
                        if (AppConstants.isMediaMandatory(questionInfo, null)) {
                            if (!AppConstants.isAttachMediaValid(
                                    CheckListTabsModel.transactionID!!,
                                    "0",
                                    "0",
                                    questionInfo,
                                    null,
                                    CheckListTabsModel.localTransactionID
                                )
                            ) {

                                // Photos are checked first, then video, then documents. The first
                                // kind that fails sets type, and its count sets size for the
                                // form_level_media_validation string. e.g. a failing photo check
                                // with count 2 gives 'images' and 2 after the plural step. If all
                                // three pass, type stays ' ' and size stays 0.
                                var type = " "
                                var size = 0

                                val result = AppConstants.isPhotoValid(
                                    CheckListTabsModel.transactionID!!,
                                    "0",
                                    "0",
                                    questionInfo,
                                    null,
                                    CheckListTabsModel.localTransactionID
                                )
                                // Each result is read by position: index 0 is cast to Boolean,
                                // index 1 is cast to Int when that kind fails, and index 2 holds a
                                // message.
                                val isValid1 = result[0]
                                val imgCount = result[1]
                                val errorMsg = result[2]

                                if (isValid1 as Boolean) {
                                    val result = AppConstants.isVideoValid(
                                        CheckListTabsModel.transactionID!!,
                                        "0",
                                        "0",
                                        questionInfo,
                                        null,
                                        CheckListTabsModel.localTransactionID
                                    )
                                    val isValid2 = result[0]
                                    val videoCount = result[1]
                                    val errorMsg = result[2]

                                    if (isValid2 as Boolean) {
                                        val result = AppConstants.isDocumentValid(
                                            CheckListTabsModel.transactionID!!,
                                            "0",
                                            "0",
                                            questionInfo,
                                            null,
                                            CheckListTabsModel.localTransactionID
                                        )
                                        val isValid3 = result[0]
                                        val docCount = result[1]
                                        val errorMsg = result[2]

                                        if (!(isValid3 as Boolean)) {
                                            type = "document"
                                            size = docCount as Int
                                        }

                                    } else {
                                        type = "video"
                                        size = videoCount as Int
                                    }

                                } else {
                                    type = "image"
                                    size = imgCount as Int
                                }
                                // Plural only above 1: 1 stays 'image', and 3 becomes 'images'.
                                if (size > 1) {
                                    type = "$type"+"s"
                                }

                                val formLevelMediaValidationSTR = context.resources.getString(
                                    R.string.form_level_media_validation,
                                    size,
                                    type
                                )
                                // Posting to the main looper shows the alert on the UI thread
                                // whatever thread runs this check, and the method returns before
                                // the dialog appears.
                                Handler(Looper.getMainLooper()).post {
                                    UIHelper.showAlertDialog(
                                        context,
                                        "",
                                        formLevelMediaValidationSTR,
                                        LocalizationDataManager.getInstance()
                                            ?.getValueByResourceCode("OK"),
                                        CheckQuestionValidationEmptyCallBack(), false, true
                                    )
                                }
                                ret = true
                                break
                            }
                        }
                    }
                }
            }


            // Question checks run only when no media alert was raised, so one call shows one
            // message.
            if (!ret) {
                if (CheckListTabsModel.questionCategoryInfo != null) {
                    var i = 0
                    if (CheckListTabsModel.questionCategoryInfo != null && CheckListTabsModel.questionCategoryInfo?.size!!.compareTo(0) > 0) {
                        val cnt = CheckListTabsModel.questionCategoryInfo?.size
                        while (i < cnt!!) {
                            // Categories whose question list is empty are skipped, and the index i
                            // still advances at the bottom of the loop.
                            if (CheckListTabsModel.questionCategoryInfo!![i].questionInfo!!.size.compareTo(
                                            0
                                        ) == 1
                            ) {
                                val questionCount =
                                    CheckListTabsModel.questionCategoryInfo!![i].questionInfo?.size
                                for (j in 0 until questionCount!!) {
                                    // answerTypeId is trimmed and compared as text.
                                    // isValidFormView selects the questions that get answer and
                                    // comment checks, and other questions of type '16' get the
                                    // signature checks instead.
                                    val answerTypeId =
                                        CheckListTabsModel.questionCategoryInfo!![i].questionInfo!![j].answerTypeId!!.trim()
                                    if (ChecklistConstants.isValidFormView(answerTypeId)) {
                                        // Read-only questions never need an answer. A mandatory
                                        // one fails only while selectedOption is null, which is
                                        // the value the save methods store for an empty selection.
                                        if (!CheckListTabsModel.questionCategoryInfo!![i].questionInfo!![j].properties!!.isReadOnly) {
                                            if (CheckListTabsModel.questionCategoryInfo!![i].questionInfo!![j].properties!!.mandateAnswer && CheckListTabsModel.questionCategoryInfo!![i].questionInfo!![j].selectedOption == null) {
                                                val alertStr =
                                                    LocalizationDataManager.getInstance()
                                                        ?.getValueByResourceCode("InSectionUpper") +
                                                            " " +
                                                            CheckListTabsModel.questionCategoryInfo!!
                                                                .get(i).questionCategoryName!!
                                                                .trim() +
                                                            " " +
                                                            LocalizationDataManager.getInstance()
                                                                ?.getValueByResourceCode(
                                                                    "ProvideAnsQue"
                                                                ) +
                                                            " " +
                                                            CheckListTabsModel.questionCategoryInfo!!
                                                                .get(i).questionInfo!!
                                                                .get(j).questionText!!
                                                                .trim()
                                                // i is copied so that the posted callback receives
                                                // the category index of the failing question.
                                                val finalI = i
                                                Handler(Looper.getMainLooper()).post {
                                                    UIHelper.showAlertDialog(
                                                        context,
                                                        "",
                                                        alertStr,
                                                        LocalizationDataManager.getInstance()
                                                            ?.getValueByResourceCode("OK"),
                                                        SetCurrentPageCallBack(
                                                            this,
                                                            finalI
                                                        ), false, true
                                                    )
                                                }
                                                ret = true
                                                // This break leaves the question loop, and the ret
                                                // check after that loop then leaves the category
                                                // loop.
                                                target@ break
                                            }
                                        }
                                    }

                                    if (ChecklistConstants.isValidFormView(answerTypeId)) {
                                        if (CheckListTabsModel.questionCategoryInfo!![i].questionInfo!![j].properties!!.allowComment) {
                                            // A mandatory comment counts only when comments are
                                            // allowed. Null and '' count as missing, while
                                            // whitespace counts as given.
                                            if (CheckListTabsModel.questionCategoryInfo!![i].questionInfo!![j].properties!!.mandateComment && (CheckListTabsModel
                                                    .questionCategoryInfo!![i].questionInfo!![j].comment == null || CheckListTabsModel
                                                    .questionCategoryInfo!![i].questionInfo!![j].comment == "")
                                            ) {
                                                val alertStr =
                                                    LocalizationDataManager.getInstance()
                                                        ?.getValueByResourceCode("InSectionUpper") +
                                                            " " +
                                                            CheckListTabsModel.questionCategoryInfo!!
                                                                .get(i).questionCategoryName!!
                                                                .trim() +
                                                            " " +
                                                            LocalizationDataManager.getInstance()
                                                                ?.getValueByResourceCode(
                                                                    "ProvideCommentQue"
                                                                ) +
                                                            " " +
                                                            CheckListTabsModel.questionCategoryInfo!!
                                                                .get(i).questionInfo!!
                                                                .get(j).questionText!!
                                                                .trim()
                                                val finalI = i
                                                Handler(Looper.getMainLooper()).post {
                                                    UIHelper.showAlertDialog(
                                                        context,
                                                        "",
                                                        alertStr,
                                                        LocalizationDataManager.getInstance()
                                                            ?.getValueByResourceCode("OK"),
                                                        SetCurrentPageCallBack(
                                                            this,
                                                            finalI
                                                        ), false, true
                                                    )
                                                }
                                                ret = true
                                                target@ break
                                            }
                                        }
                                        // Types '1', '3' and '4' also get per-option comment rules
                                        // from checkAnswerValidation. Its result replaces ret,
                                        // which is false at this point.
                                        if (answerTypeId.equals(
                                                "1",
                                                ignoreCase = true
                                            ) || answerTypeId.equals(
                                                "3",
                                                ignoreCase = true
                                            ) || answerTypeId.equals(
                                                "4",
                                                ignoreCase = true
                                            )
                                        ) {

                                            ret = checkAnswerValidation(i, CheckListTabsModel.questionCategoryInfo!![i].questionInfo!![j])
                                            if (ret) {
                                                target@ break
                                            }

                                            // Dependants are walked only for types '1' and '4'.
                                            if (answerTypeId.equals("1", ignoreCase = true) || answerTypeId.equals(
                                                    "4",
                                                    ignoreCase = true
                                                )
                                            ) {
                                                if (CheckListTabsModel.questionCategoryInfo!![i].questionInfo!![j].options != null && CheckListTabsModel
                                                        .questionCategoryInfo!![i].questionInfo!![j].options!!.size.compareTo(
                                                            0
                                                        ) > 0
                                                ) {
                                                    for (k in CheckListTabsModel.questionCategoryInfo!![i].questionInfo!![j].options!!.indices) {
                                                        // An option's dependants are checked only if it has
                                                        // some and the question has a non-empty selection.
                                                        if (CheckListTabsModel.questionCategoryInfo!![i].questionInfo!![j].options!![k].dependantQuestion != null && CheckListTabsModel
                                                                .questionCategoryInfo!![i].questionInfo!![j].options!![k].dependantQuestion!!.size.compareTo(
                                                                    0
                                                                ) > 0 && CheckListTabsModel
                                                                .questionCategoryInfo!![i].questionInfo!![j].selectedOption != null && CheckListTabsModel
                                                                .questionCategoryInfo!![i].questionInfo!![j].selectedOption!!.size.compareTo(
                                                                    0
                                                                ) > 0
                                                        ) {

                                                            // Dependent questions are validated only when their option is selected
                                                            var questionCondition = false
                                                            for (l in CheckListTabsModel.questionCategoryInfo!![i].questionInfo!![j].selectedOption!!.indices) {
                                                                // Matching here is case-sensitive, unlike the
                                                                // ignore-case matching of the comment and checkbox
                                                                // methods; e.g. key 'a1' does not select option 'A1'
                                                                // for this check.
                                                                if (CheckListTabsModel.questionCategoryInfo!![i].questionInfo!![j].selectedOption!![l].key!!.equals(CheckListTabsModel.questionCategoryInfo!![i].questionInfo!![j].options!![k].anserID)
                                                                ) {
                                                                    questionCondition = true
                                                                }
                                                            }

                                                            if (questionCondition) {

                                                                // Each dependant of a selected option is checked in
                                                                // order. The first failing one has already posted
                                                                // its alert from checkDependentValidation, and it
                                                                // stops the scan.
                                                                for (l in CheckListTabsModel.questionCategoryInfo!![i].questionInfo!![j].options!![k].dependantQuestion!!.indices) {


                                                                    val ret_local  = checkDependentValidation(i, k, l, CheckListTabsModel.questionCategoryInfo!![i].questionInfo!![j].options!![k].dependantQuestion!![l])
                                                                    if (ret_local) {
                                                                        ret = ret_local
                                                                        target@ break
                                                                    }
                                                                }
                                                            }
                                                        }
                                                        // These ret checks unwind the option loop and then
                                                        // the question loop after a dependant fails.
                                                        if (ret) {
                                                            target@ break
                                                        }
                                                    }
                                                }
                                                if (ret) {
                                                    target@ break
                                                }
                                            }
                                        }
                                    } else if (answerTypeId.equals(
                                                "16",
                                                ignoreCase = true
                                            ) && (CheckListTabsModel.questionCategoryInfo!!
                                                .get(i).questionInfo!!.get(j).properties!!.mandateSignature || CheckListTabsModel
                                                .questionCategoryInfo!!
                                                .get(i).questionInfo!!.get(j).properties!!.mandateSignatureName)
                                        ) {

                                            // With no entries recorded by insertSignData, a
                                            // mandatory signature is reported ahead of a mandatory
                                            // signer name.
                                            if (signatureInfoList == null || signatureInfoList!!.size <= 0) {

                                                var alertStr = ""

                                                if (CheckListTabsModel.questionCategoryInfo!!
                                                        .get(i).questionInfo!!.get(j).properties!!.mandateSignature
                                                ) {
                                                    alertStr =
                                                        LocalizationDataManager.getInstance()
                                                            ?.getValueByResourceCode("InSectionUpper") +
                                                                " " +
                                                                CheckListTabsModel.questionCategoryInfo!!
                                                                    .get(i).questionCategoryName!!
                                                                    .trim() +
                                                                " " +
                                                                LocalizationDataManager.getInstance()
                                                                    ?.getValueByResourceCode(
                                                                        "ProvideSignQue"
                                                                    ) +
                                                                " " +
                                                                CheckListTabsModel.questionCategoryInfo!!
                                                                    .get(i).questionInfo!!
                                                                    .get(j).questionText!!
                                                                    .trim()
                                                    ret = true
                                                } else if (CheckListTabsModel.questionCategoryInfo!!
                                                        .get(i).questionInfo!!.get(j).properties!!.mandateSignatureName
                                                ) {
                                                    alertStr =
                                                        LocalizationDataManager.getInstance()
                                                            ?.getValueByResourceCode("InSectionUpper") +
                                                                " " +
                                                                CheckListTabsModel.questionCategoryInfo!!
                                                                    .get(i).questionCategoryName!!
                                                                    .trim() +
                                                                " " +
                                                                LocalizationDataManager.getInstance()
                                                                    ?.getValueByResourceCode(
                                                                        "ProvideSignerQue"
                                                                    ) +
                                                                " " +
                                                                CheckListTabsModel.questionCategoryInfo!!
                                                                    .get(i).questionInfo!!
                                                                    .get(j).questionText!!
                                                                    .trim()
                                                    ret = true
                                                }
                                                if (ret) {
                                                    val finalI = i
                                                    Handler(Looper.getMainLooper()).post {
                                                        UIHelper.showAlertDialog(
                                                            context,
                                                            "",
                                                            alertStr,
                                                            LocalizationDataManager.getInstance()
                                                                ?.getValueByResourceCode("OK"),
                                                            SetCurrentPageCallBack(
                                                                this,
                                                                finalI
                                                            ), false, true
                                                        )
                                                    }
                                                    target@ break
                                                }
                                            } else {
                                                // Otherwise the check uses the entry whose
                                                // templateSignatureId equals the question's first
                                                // option anserID as an Int. A missing pad fails a
                                                // mandatory signature, and a null or empty
                                                // signerName fails a mandatory name. A question with
                                                // no matching entry passes.
                                                for (k in signatureInfoList!!.indices) {
                                                    if (CheckListTabsModel.questionCategoryInfo!!.get(i).questionInfo!!
                                                            .get(
                                                                j
                                                            ).options!![0].anserID!!.toInt() == signatureInfoList!!.get(
                                                            k
                                                        ).templateSignatureId
                                                    ) {

                                                        var alertStr = ""
                                                        if (CheckListTabsModel.questionCategoryInfo!!
                                                                .get(i).questionInfo!!.get(j).properties!!.mandateSignature && signatureInfoList!![k].signaturePad == null
                                                        ) {
                                                            alertStr =
                                                                LocalizationDataManager.getInstance()
                                                                    ?.getValueByResourceCode(
                                                                        "InSectionUpper"
                                                                    ) +
                                                                        " " +
                                                                        CheckListTabsModel.questionCategoryInfo!!
                                                                            .get(i).questionCategoryName!!
                                                                            .trim() +
                                                                        " " +
                                                                        LocalizationDataManager.getInstance()
                                                                            ?.getValueByResourceCode(
                                                                                "ProvideSignQue"
                                                                            ) +
                                                                        " " +
                                                                        CheckListTabsModel.questionCategoryInfo!!
                                                                            .get(i).questionInfo!!
                                                                            .get(j).questionText!!
                                                                            .trim()
                                                            ret = true
                                                        } else if (CheckListTabsModel.questionCategoryInfo!!
                                                                .get(i).questionInfo!!.get(j).properties!!.mandateSignatureName && (signatureInfoList!!.get(
                                                                k
                                                            ).signerName == null || signatureInfoList!!.get(
                                                                k
                                                            ).signerName == "")
                                                        ) {
                                                            alertStr =
                                                                LocalizationDataManager.getInstance()
                                                                    ?.getValueByResourceCode(
                                                                        "InSectionUpper"
                                                                    ) +
                                                                        " " +
                                                                        CheckListTabsModel.questionCategoryInfo!!
                                                                            .get(i).questionCategoryName!!
                                                                            .trim() +
                                                                        " " +
                                                                        LocalizationDataManager.getInstance()
                                                                            ?.getValueByResourceCode(
                                                                                "ProvideSignerQue"
                                                                            ) +
                                                                        " " +
                                                                        CheckListTabsModel.questionCategoryInfo!!
                                                                            .get(i).questionInfo!!
                                                                            .get(j).questionText!!
                                                                            .trim()
                                                            ret = true
                                                        }


                                                        if (ret) {
                                                            val finalI = i
                                                            Handler(Looper.getMainLooper()).post {
                                                                UIHelper.showAlertDialog(
                                                                    context,
                                                                    "",
                                                                    alertStr,
                                                                    LocalizationDataManager.getInstance()
                                                                        ?.getValueByResourceCode("OK"),
                                                                    SetCurrentPageCallBack(
                                                                        this,
                                                                        finalI
                                                                    ), false, true
                                                                )
                                                            }
                                                            // Leaves the entry loop, and the ret checks below
                                                            // then leave the question and category loops.
                                                            target@ break
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    if (ret) {
                                        break
                                    }
                                }
                                if (ret) {
                                    break
                                }
                            }
                            i++
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
        return ret
    }



    /**
     * Validates whether the answers given by the user for a question meet all mandatory requirements.
     * This includes checking if each selected option has a comment (if required) and
     * if each assigned option (in the options list) that requires a comment has one provided.
     *
     * @param i The index of the current question category for display purposes.
     * @param questionInfoData The QuestionInfo object containing the answers and validation settings.
     * @return True if mandatory answer criteria are NOT met (validation error), false otherwise.
     */
    private fun checkAnswerValidation(i: Int, questionInfoData: QuestionInfo): Boolean {
        // Each selected entry is compared with every option. It fails when its comment is null or
        // empty and the option with the same anserID, ignoring case, both allows and mandates a
        // comment. e.g. entries A with comment 'ok' and B with none, where only option B mandates
        // one, stop at B. Every option must carry validation once an uncommented entry is met, or
        // validation!! throws into the catch.
        var isError = false

        try {
            // Only proceed if there are selected options
            if (questionInfoData.selectedOption != null && questionInfoData.selectedOption!!.size > 0) {

                // Iterate through every selected answer
                for (j in questionInfoData.selectedOption!!.indices) {

                    // Check if the question has any defined options
                    if (questionInfoData.options != null && questionInfoData.options!!.size > 0) {

                        // Iterate through all possible options defined for the question
                        for (k in questionInfoData.options!!.indices) {

                            // 1. Check if a comment is missing for the selected answer
                            if ((questionInfoData.selectedOption!![j].comment == null || questionInfoData.selectedOption!![j].comment.equals(""))) {

                                // 2. Check if the comment is *required* for the selected option
                                if (questionInfoData.options!![k].validation!!.allowComment &&
                                    questionInfoData.options!![k].validation!!.mandateComment &&
                                    questionInfoData.options!![k].anserID.equals(
                                        questionInfoData.selectedOption!![j].key, ignoreCase = true
                                    )
                                ) {

                                    // Construct a dynamic error message
                                    val commentMessage =
                                        "${LocalizationDataManager.getInstance()?.getValueByResourceCode("InSectionUpper")} ${
                                            CheckListTabsModel.questionCategoryInfo!![i].questionCategoryName!!.trim()
                                        } " +
                                                "${LocalizationDataManager.getInstance()?.getValueByResourceCode("ProvideCommentAns")} " +
                                                "${questionInfoData.selectedOption!![j].value!!.toString().trim()} " +
                                                "${LocalizationDataManager.getInstance()?.getValueByResourceCode("OfQuestion")} " +
                                                questionInfoData.questionText!!

                                    // Show the alert dialog on the main thread
                                    Handler(Looper.getMainLooper()).post {
                                        // The message names the entry's value and the question
                                        // text, and SetCurrentPageCallBack receives i, the
                                        // category index.
                                        UIHelper.showAlertDialog(
                                            context, "", commentMessage,
                                            LocalizationDataManager.getInstance()
                                                ?.getValueByResourceCode("OK"),
                                            SetCurrentPageCallBack(this, i),
                                            false,
                                            true
                                        )
                                    }

                                    isError = true
                                    break  // Exit the options loop
                                }
                            }
                        }
                    }

                    if (isError) break // Exit the selectedOption loop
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

        return isError
    }

    // Validates the mandatory answer and comment rules of a dependent question
    fun checkDependentValidation(
        i: Int,
        optionIndex: Int,
        dependentIndex: Int,
        questionInfoData: QuestionInfo
    ): Boolean {
        var isError = false

        try {

            // Checks in a fixed order and reports only the first failure: a missing mandatory
            // answer on an editable dependant, then a missing mandatory comment, then the
            // per-option comment rules for types '1', '3' and '4'. The comment rule also applies
            // to read-only dependants, and types rejected by isValidFormView pass.
            val answerTypeIdString = questionInfoData.answerTypeId!!.trim()

            // Check visibility rules
            if (ChecklistConstants.isValidFormView(answerTypeIdString)) {


                // Mandate Answer check: if editable, required and still null
                if (!questionInfoData.properties!!.isReadOnly &&
                    questionInfoData.properties!!.mandateAnswer && questionInfoData.selectedOption == null
                ) {
                    // i is the parent question's category, so the alert's callback receives that
                    // tab index.
                    val dependentAnsMandateMsg =
                        LocalizationDataManager.getInstance()?.getValueByResourceCode("InSectionUpper") +
                                " " +
                                CheckListTabsModel.questionCategoryInfo!![i].questionCategoryName!!.trim() +
                                " " +
                                LocalizationDataManager.getInstance()
                                    ?.getValueByResourceCode("ProvideAnsDepQue") +
                                " " +
                                questionInfoData.questionText!!.trim()

                    // Show error dialog directly on main thread
                    Handler(Looper.getMainLooper()).post {
                        UIHelper.showAlertDialog(
                            context,
                            "",
                            dependentAnsMandateMsg,
                            LocalizationDataManager.getInstance()?.getValueByResourceCode("OK"),
                            SetCurrentPageCallBack(this@ChecklistTabViewModel, i),
                            false,
                            true
                        )
                    }
                    isError = true

                } else if (
                    questionInfoData.properties!!.allowComment &&
                    questionInfoData.properties!!.mandateComment &&
                    (questionInfoData.comment == null || questionInfoData.comment.equals(""))
                ) {
                    val dependentQueComMandateMsg =
                        LocalizationDataManager.getInstance()?.getValueByResourceCode("InSectionUpper") +
                                " " + CheckListTabsModel.questionCategoryInfo!![i].questionCategoryName!!.trim() +
                                " " +
                                LocalizationDataManager.getInstance()
                                    ?.getValueByResourceCode("ProvideComDepQue") +
                                " " +
                                questionInfoData.questionText!!.trim()


                    Handler(Looper.getMainLooper()).post {
                        UIHelper.showAlertDialog(
                            context, "", dependentQueComMandateMsg,
                            LocalizationDataManager.getInstance()?.getValueByResourceCode("OK"),
                            SetCurrentPageCallBack(this@ChecklistTabViewModel, i),
                            false,
                            true
                        )
                    }

                    isError = true

                }
                // Mandate Answer Selection check for select types ("1", "3", "4")
                else {
                    // Other types add no further rule here.
                    when (answerTypeIdString) {
                        "1", "3", "4" -> {
                            if (checkDependentAnswerValidation(i, optionIndex, dependentIndex, questionInfoData)) {
                                isError = true
                            }
                        }
                    }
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
        return isError
    }

    // used to check whether all selected options are mandated with comments or not
    /**
     * Validates whether all selected options for a dependent question that require a comment
     * have one properly entered.
     */
    private fun checkDependentAnswerValidation(
        i: Int,
        optionIndex: Int,
        dependentIndex: Int,
        questionInfoData: QuestionInfo
    ): Boolean {
        var isError = false
        // An empty or null selection passes; checkDependentValidation checks the mandatory answer
        // itself before this runs.
        try {
            // 1. Check if any options were selected at all
            if (!questionInfoData.selectedOption.isNullOrEmpty()) {

                // 2. Iterate through all selected answers
                for (j in questionInfoData.selectedOption!!.indices) {

                    // 3. Check if any possible options are defined for this question
                    if (questionInfoData.options != null && questionInfoData.options!!.size > 0) {

                        // 4. Iterate through all defined options
                        for (k in questionInfoData.options!!.indices) {

                            // Check if the comment is missing for the selected option
                            if ((questionInfoData.selectedOption!![j].comment == null || questionInfoData.selectedOption!![j].comment.equals(
                                    ""
                                ))
                            ) {

                                // Check if the option allows comments AND mandates them, AND this is the currently selected option
                                if (questionInfoData.options!![k].validation!!.allowComment &&
                                    questionInfoData.options!![k].validation!!.mandateComment &&
                                    questionInfoData.options!![k].anserID.equals(
                                        questionInfoData.selectedOption!![j].key, ignoreCase = true
                                    )
                                ) {

                                    // Missing mandatory comment for a selected option of a dependent question

                                    val dependentQueSelOptionMandateMsg =
                                        "${LocalizationDataManager.getInstance()?.getValueByResourceCode("InSectionUpper")} " +
                                                "${CheckListTabsModel.questionCategoryInfo!![i].questionCategoryName!!.trim()} " +
                                                "${LocalizationDataManager.getInstance()?.getValueByResourceCode("ProvideComSelOpt")} " +
                                                "${questionInfoData.selectedOption!![j].value!!.toString().trim()} " +
                                                "${LocalizationDataManager.getInstance()?.getValueByResourceCode("OfDepQue")} " +
                                                "${questionInfoData.questionText!!}"

                                    // This is the same rule as checkAnswerValidation, with
                                    // dependent-question wording. For
                                    // example, with selected keys "A" and "b" and only option "B"
                                    // mandating a comment, "A" matches no mandating option and
                                    // passes. "b" matches "B" ignoring case, so the dialog names
                                    // b's value if its comment is null or "".
                                    Handler(Looper.getMainLooper()).post {
                                        UIHelper.showAlertDialog(
                                            context, "", dependentQueSelOptionMandateMsg,
                                            LocalizationDataManager.getInstance()
                                                ?.getValueByResourceCode("OK"),
                                            SetCurrentPageCallBack(this@ChecklistTabViewModel, i),
                                            false,
                                            true
                                        )
                                    }

                                    isError = true
                                    break // Break the inner (options) loop
                                }
                            }
                        }
                    }

                    if (isError) {
                        break // Break the outer (selected options) loop
                    }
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

        return isError
    }

    /*
     * Records signature entries and updates or clears their name, pad, and date/data values.
     */


    private var signatureInfoList: ArrayList<SignatureInfoModel>? = null


     /**
      * Appends one entry per call to signatureInfoList, keyed by the question's first option
      * anserID as an Int, with displayName and signatureType both set to the question text.
      * Calling twice for the same question adds two entries, and the lookups below stop at the
      * first. Nothing here clears the list, so entries last as long as the view model.
      */
     fun insertSignData(questionNo: Int, tabNo: Int, type: String?) {

        try {
            if (signatureInfoList == null) {
                signatureInfoList = ArrayList()
            }
            val signatureInfoModel = SignatureInfoModel()

                // anserID must parse as an Int, and every signature lookup repeats the same
                // conversion so that the keys agree.
                signatureInfoModel!!.templateSignatureId =
                    CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo]!!.options!![0]!!.anserID!!.toInt()
                signatureInfoModel.displayName =
                    CheckListTabsModel.questionCategoryInfo!![tabNo]!!.questionInfo!![questionNo]!!.questionText

                signatureInfoModel.signatureType =
                    CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo]!!.questionText

                signatureInfoModel.questionNo = questionNo

                signatureInfoModel.tabNo = tabNo

            signatureInfoList!!.add(signatureInfoModel)
            Log.e("signatureInfoList", signatureInfoList!!.size.toString())
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
               LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }

    }

    /**
     * Updates the first entry whose templateSignatureId matches this question; once
     * saveTemplateAPICall has set isSubmitClicked, nothing changes. A null or empty name clears
     * both the name and the stored EditText.
     */
    fun saveSignatureName(questionNo: Int, tabNo: Int, etValue: String?, signerName: EditText?) {
        try {
            if (signatureInfoList != null && signatureInfoList!!.size > 0) {
                for (i in 0 until signatureInfoList!!.size) {

                    if (signatureInfoList!![i]!!.templateSignatureId ==
                        CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo]!!.options!![0]!!.anserID!!.toInt()) {

                        if (!isSubmitClicked) {
                            if (etValue != null && !etValue.equals("")) {
                                signatureInfoList!![i]!!.signerName = etValue
                            } else {
                                signatureInfoList!![i]!!.signerName = null
                            }

                            // The EditText is kept so that saveSignatureAttachment can empty and
                            // disable it after writing the file.
                            if (etValue != null && !etValue.equals("")) {
                                signatureInfoList!![i]!!.signerNameEditText = signerName
                            } else {
                                signatureInfoList!![i]!!.signerNameEditText = null
                            }

                        }

                        break
                    }
                }
            }


            Log.e("", "")
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
               LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /**
     * Keeps the live pad and its clear button on the matching entry, so saveSignatureAttachment
     * can read the bitmap and then disable the button. Nothing changes once a submit has started.
     */
    fun saveSignatureValue(
        transactionId: String,
        questionId: Int,
        questionNo: Int,
        signerName: String,
        tabNo: Int,
        signaturePad: SignaturePad?,
        clearButton: Button?
    ) {
        try {
            if (signatureInfoList != null && signatureInfoList!!.size > 0) {
                for (i in 0 until signatureInfoList!!.size) {

                    if (signatureInfoList!![i]!!.templateSignatureId ==
                        CheckListTabsModel.questionCategoryInfo!![tabNo]!!.questionInfo!![questionNo]!!.options!![0]!!.anserID!!.toInt()) {
                        if (!isSubmitClicked) {
                            signatureInfoList!![i]!!.signaturePad = null
                            signatureInfoList!![i]!!.signaturePad = signaturePad

                            signatureInfoList!![i]!!.clearButton = null
                            signatureInfoList!![i]!!.clearButton = clearButton
                        }
                        break
                    }
                }
            }
            Log.e("", "")
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
               LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }

    }


    /**
     * Drops the name, pad and widgets from the matching entry, then clears signatureData and
     * signatureDate in the response object chosen by caller, compared ignoring case here. The
     * response's signatureInfo is indexed by questionNo, so questionNo must be a valid index there
     * whenever that list is non-empty, or the catch logs the error.
     */
    fun clearSignatureValue(
        transactionId: String,
        questionId: Int,
        questionNo: Int,
        tabNo: Int,
        signaturePad: SignaturePad?, localTransactionId: Int
    ) {
        try {
            if (signatureInfoList != null && signatureInfoList!!.size > 0) {
                for (i in 0 until signatureInfoList!!.size) {

                    if (signatureInfoList!![i]!!.templateSignatureId ==
                        CheckListTabsModel.questionCategoryInfo!![tabNo]!!.questionInfo!![questionNo]!!.options!![0]!!.anserID!!.toInt()) {
                        if (!isSubmitClicked) {
                            signatureInfoList!![i]!!.signerName = null
                            signatureInfoList!![i]!!.signerNameEditText = null
                            signatureInfoList!![i]!!.signaturePad = null

                            signatureInfoList!![i]!!.clearButton = null

                        }
                        break
                    }
                }
            }

            // This part runs even after a submit has started; isSubmitClicked guards only the
            // entry clearing above.
            if (CheckListTabsModel.caller!!
                    .equals(ChecklistConstants.CallerType.TransactionData.toString(), true)
            ) {
                if (CheckListTabsModel.transactionDataRes != null) {
                    if (CheckListTabsModel.transactionDataRes!!.signatureInfo != null) {
                        if (CheckListTabsModel.transactionDataRes!!.signatureInfo!!.size > 0) {
                            CheckListTabsModel.transactionDataRes!!
                                .signatureInfo!![questionNo]!!.signatureData = null
                            CheckListTabsModel.transactionDataRes!!
                                .signatureInfo!![questionNo]!!.signatureDate = null

                        }
                    }
                }
            } else if (CheckListTabsModel.caller!!
                    .equals(ChecklistConstants.CallerType.PreviousTransactionData.toString(), true)
            ) {
                if (CheckListTabsModel.prevTransactionRes != null) {
                    if (CheckListTabsModel.prevTransactionRes!!.templateInfo!!.signatureInfo != null) {
                        if (CheckListTabsModel.prevTransactionRes!!.templateInfo!!.signatureInfo!!.size > 0) {
                            CheckListTabsModel.prevTransactionRes!!.templateInfo!!
                                .signatureInfo!![questionNo]!!.signatureData = null
                            CheckListTabsModel.prevTransactionRes!!.templateInfo!!
                                .signatureInfo!![questionNo]!!.signatureDate = null

                        }
                    }
                }
            } else if (CheckListTabsModel.caller!!
                    .equals(ChecklistConstants.CallerType.TemplateData.toString(), true)
            ) {
                if (CheckListTabsModel.templateRes != null) {
                    if (CheckListTabsModel.templateRes!!.signatureInfo != null) {
                        if (CheckListTabsModel.templateRes!!.signatureInfo!!.size > 0) {
                            CheckListTabsModel.templateRes!!.signatureInfo!![questionNo]!!.signatureData =
                                null
                            CheckListTabsModel.templateRes!!.signatureInfo!![questionNo]!!.signatureDate =
                                null

                        }
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
               LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }


    /**
     * Set only by saveTemplateAPICall. Inside callSaveTemplate and saveTemplateAPICall a parameter
     * of the same name hides this field, and saveTemplateAPICall copies the parameter into it
     * through this.
     */
    var isSubmitClicked: Boolean = false

    /***
     * this method is to save image attachment content as jpg file
     * after that it will store certain details about that file in signatureInfoList
     * for further file uploads
     * */
    fun saveSignatureAttachment() {
        try {
            if (!signatureInfoList.isNullOrEmpty()) {
                for (i in 0 until signatureInfoList!!.size) {
                    // Only entries holding a pad are written, and each bitmap is compressed to
                    // JPEG at quality 100 in memory first.
                    signatureInfoList!![i].signaturePad?.let {
                        val stream = ByteArrayOutputStream()
                        it.signatureBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                        val byteArray = stream.toByteArray()

                        try {
                            // The name is the localized CtrlSignature label plus the $FormID$...
                            // template, filled with templateID, the tab number, a literal '0', the
                            // templateSignatureId, transactionID and a UTC timestamp in
                            // ddMMyyyy_HHmmssSSS. e.g. label 'Sig', template 'T', tab 2, signature
                            // 7 and transaction 'X' give 'Sig_T_2_0_7_X_' plus the timestamp and
                            // '.jpg'.
                            signatureInfoList!![i].fileName =
                                LocalizationDataManager.instance?.getValueByResourceCode("CtrlSignature").toString() +

                                        "_\$FormID\$_\$SectionID\$_\$QuestionID\$_\$AnswerID\$_\$TransactionID\$_\$Sequence\$.jpg".replace(
                                            "\$FormID\$",
                                            CheckListTabsModel.templateID!!,
                                            false
                                        )
                                            .replace(
                                                "\$SectionID\$",
                                                signatureInfoList!![i].tabNo.toString(),
                                                false
                                            )
                                            .replace("\$QuestionID\$", "0", false).replace(
                                                "\$AnswerID\$",
                                                signatureInfoList!![i].templateSignatureId.toString(),
                                                false
                                            )
                                            .replace(
                                                "\$TransactionID\$",
                                                CheckListTabsModel.transactionID!!,
                                                false
                                            )
                                            .replace(
                                                "\$Sequence\$",
                                                ChecklistConstants.formatDateTimeVariable(
                                                    ChecklistConstants.currentUTCTime,
                                                    "ddMMyyyy_HHmmssSSS"
                                                )!!, false
                                            )

                            // The file goes under dataDirectory, sONo and sOSNo in the Images
                            // folder type, and its absolute path is kept for chunking in
                            // saveChunksOnStaging.
                            val targetFile = ChecklistConstants.getStorageFileName(
                                context,
                                signatureInfoList!![i].fileName!!,
                                CheckListTabsModel.dataDirectory!!,
                                CheckListTabsModel.sONo!!,
                                CheckListTabsModel.sOSNo!!,
                                ChecklistConstants.FolderType.Images.toString()
                            )
                            signatureInfoList!![i].filePath = targetFile.absolutePath
                            // use closes the stream even if the write fails. A failure skips this
                            // entry's remaining steps through the inner catch, and the loop goes
                            // on with the next entry.
                            FileOutputStream(targetFile).use { stream1 ->
                                stream1.write(byteArray)
                                stream1.flush()
                            }

                            // The entry gets the current UTC time in serviceDateFormat, and a null
                            // signerName becomes an empty string.
                            signatureInfoList!![i].signatureDate =
                                ChecklistConstants.formatDateTime(
                                    ChecklistConstants.currentUTCTime,
                                    ChecklistConstants.serviceDateFormat
                                )

                            if (signatureInfoList!![i].signerName == null) {
                                signatureInfoList!![i].signerName =
                                    ""
                            }

                            // reset the pad so the saved signature cannot be edited again
                            signatureInfoList!![i].signaturePad!!.clear()
                            // clearButton and signerNameEditText must have been stored by
                            // saveSignatureValue and saveSignatureName, or !! throws into the
                            // inner catch. The pad is cleared but stays referenced, so
                            // saveChunksOnStaging still picks this entry.
                            signatureInfoList!![i].clearButton!!.isEnabled = false
                            signatureInfoList!![i].clearButton!!.alpha = 0.5f
                            signatureInfoList!![i].signerNameEditText!!.setText("")
                            signatureInfoList!![i].signerNameEditText!!.isEnabled = false
                            Log.e("Signaure", "created")
                        } catch (e: Exception) {
                            e.printStackTrace()

                            EETLog.error(
                                SessionHelper.appContext,
                                LogConstants.logDetails(
                                    e,
                                    LOG_LEVEL.ERROR.toString(),
                                    LOG_SEVERITY.HIGH.toString()
                                ),
                                AppConstants.EX,
                                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
                            )
                        }
                    }
                }
            }
            // Runs after the loop whether or not any file was written. It starts the chain
            // saveFileUploadCommonData, then saveChunksOnStaging, then startDataUpload.
            callSaveFileUploadCommonData()

        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /***
     * this method saves the template data locally, then calls the save template service
     * when the network is available; otherwise it confirms the save or submit to the user
     * */
    fun callSaveTemplate(
        position: Int,
        isSaveClicked: Boolean,
        isSaveAndNextClicked: Boolean,
        isSubmitClicked: Boolean
    ) {
        try {
            // The offline path below hides this again; on the online path nothing in this method
            // hides it.
            showProgressBar()

            try {
                // Copies the edited question tree and the dynamic and static field data into the
                // response object that matches caller; an unknown caller copies nothing.
                if (CheckListTabsModel.caller!! == ChecklistConstants.CallerType.TemplateData.toString()) {
                    CheckListTabsModel.templateRes!!.questionCategoryInfo =
                        CheckListTabsModel.questionCategoryInfo
                    CheckListTabsModel.templateRes!!.dynamicFieldData =
                        CheckListTabsModel.dynamicFieldData
                    CheckListTabsModel.templateRes!!.staticFieldData =
                        CheckListTabsModel.staticFieldData
                } else if (CheckListTabsModel.caller!! == ChecklistConstants.CallerType.PreviousTransactionData.toString()) {
                    CheckListTabsModel.prevTransactionRes!!.templateInfo!!.questionCategoryInfo =
                        CheckListTabsModel.questionCategoryInfo
                    CheckListTabsModel.prevTransactionRes!!.templateInfo!!.dynamicFieldData =
                        CheckListTabsModel.dynamicFieldData
                    CheckListTabsModel.prevTransactionRes!!.templateInfo!!.staticFieldData =
                        CheckListTabsModel.staticFieldData
                } else if (CheckListTabsModel.caller!! == ChecklistConstants.CallerType.TransactionData.toString()) {
                    CheckListTabsModel.transactionDataRes!!.questionCategoryInfo =
                        CheckListTabsModel.questionCategoryInfo
                    CheckListTabsModel.transactionDataRes!!.dynamicFieldData =
                        CheckListTabsModel.dynamicFieldData
                    CheckListTabsModel.transactionDataRes!!.staticFieldData =
                        CheckListTabsModel.staticFieldData
                }

                // A transactionID of '0' keeps an existing checksum or creates one, and any other
                // ID sets it to an empty string. e.g. a form with ID '0' gets a checksum from
                // createCheckSum on its first save and reuses it afterwards.
                val isSame = CheckListTabsModel.transactionID.equals("0")

                if (isSame) {
                    if (CheckListTabsModel.transCheckSum == null || CheckListTabsModel.transCheckSum.equals(
                            "",
                            false
                        )
                    ) {
                        CheckListTabsModel.transCheckSum = ChecklistConstants.createCheckSum()!!
                    }
                } else {
                    CheckListTabsModel.transCheckSum = ""
                }

                Log.e("transCheckSum", "is ${CheckListTabsModel.transCheckSum!!}")

                // The status is chosen before saveTemplateData runs.
                if (isSubmitClicked) {
                    CheckListTabsModel.saveTemplateStatus = ChecklistConstants.TEMPLATE_STATUS_SUBMIT
                } else {
                    CheckListTabsModel.saveTemplateStatus = ChecklistConstants.TEMPLATE_STATUS_SAVE
                }

                // Its callback body is empty, so the network step below follows whatever it
                // reports.
                TransactionHistoryDataManager.instance!!.saveTemplateData(
                    context,
                    isSubmitClicked,
                    object : ICallBackHelper {
                        override fun callBack(obj: Any?) {
                        }
                    })
            } catch (e: Exception) {
                e.printStackTrace()
                EETLog.error(
                    SessionHelper.appContext,
                    LogConstants.logDetails(
                        e,
                        LOG_LEVEL.ERROR.toString(),
                        LOG_SEVERITY.HIGH.toString()
                    ),
                    AppConstants.EX,
                    LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
                )
            }

            // A separate try, so an error in the local save above still lets the service call or
            // the offline confirmation run.
            try {
                if (ChecklistConstants.checkNetworkConnection()) {
                    saveTemplateAPICall(
                        position,
                        isSaveClicked,
                        isSaveAndNextClicked,
                        isSubmitClicked,
                        context
                    )
                } else {
                    this@ChecklistTabViewModel.hideProgressBar()
                    // Offline, save-and-next moves the pager to position. With neither save flag
                    // set, an alert whose OK closes the screen through navigateToHostActivity
                    // appears; with either flag set, a toast appears instead. Both messages are
                    // fixed English text.
                    if (isSaveAndNextClicked) {
                        this@ChecklistTabViewModel.setCurrentPage(position)
                    }
                    if (!isSaveClicked && !isSaveAndNextClicked) {
                        UIHelper.showAlertDialog(
                            context,
                            "",
                            "Data Submitted successfully",
                            LocalizationDataManager.instance?.getValueByResourceCode(
                                "OK"
                            ),
                            object : ICallBackHelper {
                                override fun callBack(data: Any?) {
                                    this@ChecklistTabViewModel.navigateToHostActivity()
                                }
                            }, false, true
                        )
                    } else
                        Toast.makeText(
                            context,
                            "Data Saved successfully",
                            Toast.LENGTH_LONG
                        )
                            .show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                EETLog.error(
                    SessionHelper.appContext,
                    LogConstants.logDetails(
                        e,
                        LOG_LEVEL.ERROR.toString(),
                        LOG_SEVERITY.HIGH.toString()
                    ),
                    AppConstants.EX,
                    LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }

    }




    fun saveTemplateAPICall(
        position: Int,
        isSaveClicked: Boolean,
        isSaveAndNextClicked: Boolean,
        isSubmitClicked: Boolean,
        context: Context
    ) {
        try {
            // Stored on the field before the request, so signature edits are ignored from here on.
            this.isSubmitClicked = isSubmitClicked
            try {
                // Failures thrown while starting the request are logged here. Results are handled
                // by SaveTemplateApiCallBack, which gets this view model and the tab position.
                APIManager.saveTemplateData(
                    context,
                    SaveTemplateApiCallBack(isSaveAndNextClicked, this, position, isSubmitClicked),
                    isSubmitClicked
                )
            } catch (ex: Exception) {
                ex.printStackTrace()
                EETLog.error(SessionHelper.getAppContext(),LogConstants.logDetails(ex,LOG_LEVEL.ERROR.toString(),LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(),LogConstants.logDetails(ex,LOG_LEVEL.ERROR.toString(),LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }
    }

    fun saveOnlineTxnDataToDB(isSaveClicked: Boolean, isSaveAndNextClicked: Boolean, isSubmitClicked: Boolean) {
        try {
            ChecklistConstants.checkNetworkConnection()
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(),LogConstants.logDetails(ex,LOG_LEVEL.ERROR.toString(),LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }
    }

    fun saveOfflineTxnDataToDB(isSaveClicked: Boolean, isSaveAndNextClicked: Boolean, isSubmitClicked: Boolean) {
        try {
            ChecklistConstants.checkNetworkConnection()
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(),LogConstants.logDetails(ex,LOG_LEVEL.ERROR.toString(),LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }
    }

    private fun callSaveFileUploadCommonData() {
        try {
            // On a false status the progress bar is hidden and the screen closes without any chunk
            // upload.
            APIManager.saveFileUploadCommonData(
                context
            ) { data ->
                try {
                    // The result is the response map of APIManager.getCallBackResponse; its
                    // "Status" is true when the files were announced and their chunks are to go up.
                    if ((data as HashMap<*, *>)["Status"] as Boolean) {
                        saveChunksOnStaging()
                    } else {
                        hideProgressBar()
                        navigateToHostActivity()
                    }
                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                    EETLog.error(SessionHelper.getAppContext(),LogConstants.logDetails(ex,LOG_LEVEL.ERROR.toString(),LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
                }
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(),LogConstants.logDetails(ex,LOG_LEVEL.ERROR.toString(),LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }
    }

    private fun saveChunksOnStaging() {
        try {
            // Only entries with a pad get chunks, built from the filePath and fileName stored when
            // the file was written; startDataUpload then sends them.
            if (signatureInfoList != null && !signatureInfoList!!.isEmpty()) {
                for (i in signatureInfoList!!.indices) {
                    if (signatureInfoList!![i].signaturePad != null) {
                        signatureInfoList!![i].fileChunks =
                            ChecklistConstants.fileToChunks(
                                context, signatureInfoList!![i].filePath!!,
                                signatureInfoList!![i].fileName!!
                            )
                    }
                }
            }
            startDataUpload()
            Log.e("", "")
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(),LogConstants.logDetails(ex,LOG_LEVEL.ERROR.toString(),LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }
    }

    private fun startDataUpload() {
        try {
            // Each chunk of every entry is sent with its own saveChunks call, without waiting for
            // earlier replies. Each call carries transactionID, tenantCode, jwt_token, a literal
            // '0' and the templateSignatureId, the same pair used in the file name.
            if (signatureInfoList != null && !signatureInfoList!!.isEmpty()) {
                for (row in signatureInfoList!!.indices) {
                    if (signatureInfoList!![row].fileChunks != null && signatureInfoList!![row].fileChunks!!.size > 0) {
                        for (chunk in signatureInfoList!![row].fileChunks!!.indices) {
                            val chunkMap: HashMap<String, String> =
                                signatureInfoList!![row].fileChunks!![chunk]
                            APIManager.saveChunks(
                                context,
                                CheckListTabsModel.transactionID!!,
                                CheckListTabsModel.tenantCode!!,
                                CheckListTabsModel.jwt_token!!,
                                "0",
                                signatureInfoList!![row].templateSignatureId.toString(),
                                chunkMap,
                                { data ->
                                    try {
                                        // data must be a Boolean. True sets UploadStatus to '1' in
                                        // the chunk map held by the entry, so the maps themselves
                                        // record which chunks went through.
                                        if (data as Boolean) {
                                            // Mark the chunk as uploaded
                                            (signatureInfoList!![row].fileChunks!![chunk])["UploadStatus"] =
                                                "1"
                                            Log.e(
                                                "UploadStatus",
                                                (signatureInfoList!![row].fileChunks!![chunk])["ChunkName"] + ": 1"
                                            )
                                        }
                                        // Runs after each chunk's reply, success or not, so the
                                        // bar is hidden at the first reply and hidden again at
                                        // later ones.
                                        hideProgressBar()
                                    } catch (ex: java.lang.Exception) {
                                        ex.printStackTrace()
                                        EETLog.error(
                                            SessionHelper.getAppContext(),
                                            LogConstants.logDetails(
                                                ex,
                                                LOG_LEVEL.ERROR.toString(),
                                                LOG_SEVERITY.HIGH.toString()
                                            ),
                                            AppConstants.EX,
                                            LogTraceConstants.getUtilityData(
                                                SessionHelper.getAppContext()!!
                                            )!!
                                        )
                                        hideProgressBar()
                                    }
                                },
                                false
                            )
                        }
                    }
                }
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(),LogConstants.logDetails(ex,LOG_LEVEL.ERROR.toString(),LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }
    }


    private fun showProgressBar() {
        try {
            // showProgress with true shows the progress indicator on this view model's context,
            // and hideProgressBar passes false.
            UIHelper.showProgress(context, true)
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(),LogConstants.logDetails(ex,LOG_LEVEL.ERROR.toString(),LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }
    }

    fun hideProgressBar() {
        try {
            UIHelper.showProgress(context, false)
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(),LogConstants.logDetails(ex,LOG_LEVEL.ERROR.toString(),LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }
    }


    /**
     * Both buttons clear isPopUpDisplayed, and Yes also closes the screen through
     * navigateToHostActivity.
     */
    fun backNavigationConfirmation()
    {
        try {
            if (!isPopUpDisplayed) {
                isPopUpDisplayed = true
                // Title, message and both button labels come from localization: Confirmation,
                // UnsavedDataLoss, Yes and No.
                UIHelper.showConfirmDialog(context, LocalizationDataManager.getInstance()?.getValueByResourceCode(
                    "Confirmation"), LocalizationDataManager.getInstance()?.getValueByResourceCode(
                    "UnsavedDataLoss"), LocalizationDataManager.getInstance()?.getValueByResourceCode(
                    "Yes"), LocalizationDataManager.getInstance()?.getValueByResourceCode("No"), { data ->
                    try {
                        isPopUpDisplayed = false
                        navigateToHostActivity()
                    } catch (ex: java.lang.Exception) {
                        ex.printStackTrace()
                        EETLog.error(SessionHelper.getAppContext(),LogConstants.logDetails(ex,LOG_LEVEL.ERROR.toString(),LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
                    }
                }) { data ->
                    try {
                        isPopUpDisplayed = false
                    } catch (ex: java.lang.Exception) {
                        ex.printStackTrace()
                        EETLog.error(SessionHelper.getAppContext(),LogConstants.logDetails(ex,LOG_LEVEL.ERROR.toString(),LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)                    }
                }
            }
        } catch (ex:Exception)
        {
            ex.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(),LogConstants.logDetails(ex,LOG_LEVEL.ERROR.toString(),LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }
    }



    /**
     * Sends ResetData and then DownloadTransactionHistory as local broadcasts, in that order, then
     * finishes the activity. A context that is not an Activity throws after both broadcasts, and
     * the catch logs it.
     */
    fun navigateToHostActivity() {
        try {
            val intent = Intent(ChecklistConstants.BroadcastIntentType.ResetData.toString())
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)

            val intent1 =
                Intent(ChecklistConstants.BroadcastIntentType.DownloadTransactionHistory.toString())
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent1)

            (context as Activity).finish()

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
     * A null or empty exMsg falls back to the localized eFormsServiceDown text, or to 'NA' when
     * localization gives none.
     */
    fun showPopUpMsg(exMsg: String?) {
        try {
            val errorMessage: String = if (exMsg.isNullOrEmpty()) {
                LocalizationDataManager.getInstance()?.getValueByResourceCode("eFormsServiceDown")
                    ?: "NA"
            } else {
                exMsg.toString()
            }

            UIHelper.showAlertDialog(
                context,
                LocalizationDataManager.getInstance()?.getValueByResourceCode("SubmitFailureTitle"),
                errorMessage,
                LocalizationDataManager.getInstance()?.getValueByResourceCode("Retry"),
                object : ICallBackHelper {
                    override fun callBack(response: Any?) {
                        // Nothing to do when the dialog is dismissed
                    }
                },
                false,
                false,
                true
            )
            Log.e("errorMessage", errorMessage)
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
     * Resets one dependent question to unanswered, with an empty comment and a null selection.
     * checkDependentValidation then flags it again if it is mandatory and its option stays
     * selected.
     */
    fun clearDependentDisabledValue(
        questionNo: Int,
        tabNo: Int,
        optionsPosition: Int,
        isDependentView: Boolean,
        dependentIndex: Int
    ) {

        try {
            CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].options!![optionsPosition].dependantQuestion!![dependentIndex].comment =
                ""
            CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].options!![optionsPosition].dependantQuestion!![dependentIndex].selectedOption =
                null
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
     * Adds one deferred tab from the main thread in onPostExecute, since doInBackground does no
     * work. Its constructor values are taken when the delayed runnable fires, so tabCount is the
     * count at that moment.
     */
    class AsyncTaskTabs(
        private val position: Int,
        private val tabCount: Int,
        private val titleList: java.util.ArrayList<String>,
        private val viewPagerAdapter: ViewPagerAdapter
    ) :
        AsyncTask<Void, Void, Void>() {

        override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)

            try {
                // The position must be a valid index into titleList, and transactionID must be
                // set, or the failure is logged and the tab is skipped. Each task refreshes the
                // adapter after adding its tab.
                viewPagerAdapter.addFrag(
                    ChecklistConstants.getFragmentInstance(
                        CheckListTabsModel.transactionID!!, position, tabCount
                    ) as Fragment,
                    titleList[position]
                )
                // Refresh the adapter after each tab has been added
                viewPagerAdapter.notifyDataSetChanged()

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
         * Returns null at once; the task's whole effect is in onPostExecute.
         */
        override fun doInBackground(vararg params: Void?): Void? {
            return null
        }


    }

}

private class QuestionAlertCallback(
    val viewModel: ViewModel,
    val categoryIndex: Int
) : ICallBackHelper {
    override fun callBack(obj: Any?) {
        (CheckListTabsModel.questionCategoryInfo?.get(categoryIndex)!!.questionInfo!!) as ArrayList<QuestionInfo>
    }

    fun failure(obj: Any) {

    }
}

private class CommentAlertCallback(
    val viewModel: ViewModel,
    val categoryIndex: Int
) : ICallBackHelper {
    override fun callBack(obj: Any?) {
        (CheckListTabsModel.questionCategoryInfo?.get(categoryIndex)!!.questionInfo!!) as ArrayList<QuestionInfo>
    }

    fun failure(obj: Any) {

    }
}

private class SignerAlertCallback(val viewModel: ViewModel, val categoryIndex: Int) : ICallBackHelper {
    override fun callBack(obj: Any?) {
        (CheckListTabsModel.questionCategoryInfo?.get(categoryIndex)!!.questionInfo!!) as ArrayList<QuestionInfo>
    }

    fun failure(obj: Any) {

    }
}

private class SignatureAlertCallback(val viewModel: ViewModel, val categoryIndex: Int) : ICallBackHelper {
    override fun callBack(obj: Any?) {
        (CheckListTabsModel.questionCategoryInfo?.get(categoryIndex)!!.questionInfo!!) as ArrayList<QuestionInfo>
    }

    fun failure(obj: Any) {

    }
}

private class MediaAlertCallback() : ICallBackHelper {
    override fun callBack(obj: Any?) {

    }

    fun failure(obj: Any) {

    }
}
