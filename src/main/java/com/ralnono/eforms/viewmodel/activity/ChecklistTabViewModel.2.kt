package com.ralnono.eforms.viewmodel.activity

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.os.AsyncTask
import android.os.Handler
import android.os.Looper
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.adapter.ViewPagerAdapter
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.db.LocalizationDataManager
import com.ralnono.eforms.view.custom.slidedatetimepicker.SlideDateTimeListener
import com.ralnono.eforms.view.custom.slidedatetimepicker.SlideDateTimePicker
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * Holds the tab titles and pager state for a checklist, plus the position of the question whose
 * date, time or date-time picker is open: tab, question, option, dependent and child indexes.
 */
class ChecklistTabViewModel(private val context: Context) : ViewModel() {
    private var tabCount: Int? = null
    private val titleList = ArrayList<String>()
    private var currentPage: MutableLiveData<Int> = MutableLiveData()
    private var viewpagerAdapter: MutableLiveData<ViewPagerAdapter> = MutableLiveData()
    private var offScreenPageLimit: MutableLiveData<Int> = MutableLiveData()
    private var pageIndexUpdate: MutableLiveData<String> = MutableLiveData()
    /**
     * The request ID given to the date-time picker.
     */
    var START_TIME_REQUEST_ID = 0
    lateinit var supportFragmentManager: FragmentManager
    private lateinit var pickerListener: DatePickerDialog.OnDateSetListener
    private lateinit var timePicketListener: TimePickerDialog.OnTimeSetListener
    private var dateEditText: EditText? = null
    private var selectedTime: Date? = null
    private lateinit var listener: SlideDateTimeListener
    private var dateTabNo: Int = 0
    private var dateQuestionNo: Int = 0
    private var isCancelClicked: Boolean = false
    private var optionsPosition: Int = 0
    private var isDependentView: Boolean = false
    private var dependentIndex: Int = 0
    private var childViewIndex: Int = 0
    private var isChildView: Boolean = false

    fun updatePageIndex(currentage: String) {
        try {
            // "$totalpages$" is not in the literal part, so it is only filled in if the localized
            // "Page" or "Of" text contains it. For example, if "Of" resolves to " of $totalpages$"
            // and there are 5 tabs, page "2" gives "Page 2 of 5". A null localization instance or
            // a null tabCount ends up as the text "null".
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

    fun getTitleList(): ArrayList<String> {
        return titleList
    }

    /**
     * Adds one title per question category, in category order, then sets tabCount from the list
     * size. Titles are appended rather than replaced, so each call adds another full set. A null
     * category list or name throws here, and tabCount keeps its previous value, which starts as
     * null.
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
     * Needs tabCount set first, normally by setUpTabsCount. If it is null, the first !! throws and
     * no adapter is ever published.
     */
    private fun setUpViewPager(supportFragmentManager: FragmentManager) {
        try {
            // A limit one above the tab count keeps every page alive. For example, 8 tabs give a
            // limit of 9.
            setOffScreenPageLimit(tabCount!! + 1)
            var fragment: Fragment?
            setCurrentPage(0)
            val ViewPagerAdapter = ViewPagerAdapter(context, supportFragmentManager)
            for (i in titleList.indices) {
                // Only tabs 0 to 4 are built before the adapter is published. Every later tab is
                // created separately.
                if (i < 5) {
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
                    // fragment is built and added on the shared AsyncTask thread pool.
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed(Runnable {
                        AsyncTaskTabs(index, tabCount!!, titleList, ViewPagerAdapter).executeOnExecutor(
                            AsyncTask.THREAD_POOL_EXECUTOR
                        )
                    }, 100)
                }
            }

            // This runs before any delayed post fires, so observers first receive an adapter
            // holding at most five pages.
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
     * Indexes equal to or above tabCount are ignored. A null tabCount throws and is caught,
     * leaving the current page unchanged. Negative indexes are not checked.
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
        // A null field keeps the EditText from the previous picker. The time and date-time pickers
        // overwrite it with null instead.
        if (dateEditText != null)
            setDateEditText(dateEditText)
        // The question position is stored before parsing. It therefore remains set even when the
        // dialog cannot be shown.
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
            // etValue must parse with serviceDateFormat. Otherwise the !! throws, the error is
            // logged and no dialog appears.
            calendar.timeInMillis =
                ChecklistConstants.stringToDateTime(etValue, ChecklistConstants.serviceDateFormat)!!.time
            year = calendar.get(Calendar.YEAR)
            month = calendar.get(Calendar.MONTH)
            day = calendar.get(Calendar.DAY_OF_MONTH)
            // Reset so that a cancel from an earlier picker does not carry over to this one.
            isCancelClicked = false

            // pickerListener must already be assigned. Calendar.MONTH is zero-based, which is what
            // DatePickerDialog expects.
            val dialog = DatePickerDialog(context, pickerListener, year, month, day)
            dialog.setButton(
                DialogInterface.BUTTON_NEGATIVE,
                LocalizationDataManager.getInstance()?.getValueByResourceCode("Cancel")
            ) { dialogInterface, i ->
                if (i == DialogInterface.BUTTON_NEGATIVE) {
                    // The localized Cancel button replaces the default negative button. The flag
                    // is set before the dialog closes.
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
            // selectedTime is replaced with the parsed value before the dialog is built. It keeps
            // that value even if a later step throws.
            selectedTime = ChecklistConstants.stringToDateTime(
                etValue,
                ChecklistConstants.serviceDateFormat
            )

            calendar.timeInMillis = selectedTime!!.time

            hour = calendar.get(Calendar.HOUR_OF_DAY)
            minute = calendar.get(Calendar.MINUTE)
            // Cleared for each new time picker, as in displayDatePopUp.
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
                    // Set before dismiss(), as in the date picker.
                    isCancelClicked = true
                    dialog.dismiss()
                }
            }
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
            // supportFragmentManager and listener are lateinit and must be set before this call.
            // Otherwise the access throws and is logged. The parsed initial date is passed through
            // unchecked, so an unparsable etValue reaches the builder as null.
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

    /**
     * Builds the fragment for one tab index on a pool thread and adds it to the pager adapter
     * shared with setUpViewPager.
     */
    class AsyncTaskTabs(
        private var index: Int,
        private var headerCount: Int?,
        private var titleNames: ArrayList<String>?,
        private var vPAdapter: ViewPagerAdapter?
    ) :
        AsyncTask<Void, Void, Void>() {
        private var error: Throwable? = null
        private var fragment: Fragment? = null

        /**
         * CheckListTabsModel.transactionID, headerCount and the title at index must all be
         * non-null. Otherwise the tab is skipped and the error is logged.
         */
        override fun doInBackground(vararg params: Void): Void? {
            try {
                fragment = ChecklistConstants.getFragmentInstance(
                    CheckListTabsModel.transactionID!!,
                    index,
                    headerCount!!
                ) as Fragment?
                vPAdapter!!.addFrag(fragment!!, titleNames!!.get(index))
            } catch (e: Exception) {
                // The failure is kept so that onPostExecute can tell success from failure.
                error = e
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

            // AsyncTask<Void, Void, Void> has no result to return.
            return null
        }

        public override fun onPostExecute(result: Void?) {
            try {
                if (error == null) {

                } else {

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
    }
}
