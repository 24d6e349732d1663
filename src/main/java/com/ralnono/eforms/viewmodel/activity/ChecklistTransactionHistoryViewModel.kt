/*
 * Drives a paged list of checklist transactions. init wires the ListView and loads the first page
 * either from the server (authenticate, then fetch the page) or, with no network, from the local
 * transaction-history database, which is sorted once and then cut into pages here. Both sources
 * end in setUpTransactionHistory, which reads the page from
 * CheckListTabsModel.transactionHistoryRes and pushes the list, the range text and the visibility
 * flags to the view through LiveData. Over-scrolling past the top or bottom of the list moves to
 * the previous or next page, and isLoading allows only one load at a time. Tapping a saved row
 * reopens its form data and tapping a submitted row opens its reports, with CheckListTabsModel
 * carrying the IDs, responses and caller flags between these steps and the next screen.
 */
package com.ralnono.eforms.viewmodel.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.AsyncTask
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.ListView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.R
import com.ralnono.eforms.adapter.ChecklistFormReportListAdapter
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.database.model.TransactionHistory
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.helper.ChecklistFontsHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.misc.sorting.SortByTransactionID
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.download_report.DownloadReportRes
import com.ralnono.eforms.model.get_prev_transaction.GetPreviousTransactionRes
import com.ralnono.eforms.model.get_transaction_data.GetTransactionDataRes
import com.ralnono.eforms.model.transaction_history.TransactionHistoryRes
import com.ralnono.eforms.model.transaction_history.TransactionHistorySubRes
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.api.APIManager
import com.ralnono.eforms.repository.db.LocalizationDataManager
import com.ralnono.eforms.repository.db.TransactionHistoryDataManager
import com.ralnono.eforms.view.activity.ChecklistReportViewer
import com.ralnono.eforms.view.activity.ChecklistTabsView
import com.ralnono.eforms.view.custom.dialog.UIHelper
import com.ralnono.eforms.view.fragment.collapsible.DemoHolderActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.Collections

/**
 * The Context passed in is used to start activities, show dialogs and read resources.
 * backClickEvent casts it to Activity, so that path only works when an Activity is passed. Apart
 * from the fields below, every piece of state this class reads or writes lives in
 * CheckListTabsModel: the API and database callbacks here ignore most of their arguments and read
 * their results from that model instead.
 */
class ChecklistTransactionHistoryViewModel(private val context: Context) : ViewModel() {
    /**
     * Each screen value sits in a private MutableLiveData and is exposed below as read-only
     * LiveData, so only this class can change it. Every write uses .value, which LiveData accepts
     * only on the main thread; this is why the network callbacks post to the main Looper before
     * touching these fields.
     */
    private val orderDetails = MutableLiveData<String>()
    private val orderDetailsVisibility = MutableLiveData<Boolean>()
    private val txtFont = MutableLiveData<Typeface>()
    private val recordDetailsFont = MutableLiveData<Typeface>()
    private val listVisibility = MutableLiveData<Boolean>()
    private val recordsDetails = MutableLiveData<Boolean>()
    private val recordsDetailsText = MutableLiveData<String>()
    /**
     * Set once, when the first page builds the adapter, so the view can attach it to the ListView.
     * Later pages reuse that adapter and only notify it, so no second value is published here.
     */
    private val checklistAdapterBinding = MutableLiveData<ChecklistFormReportListAdapter>()
    private val errorMsgVisibility = MutableLiveData<Boolean>()
    private val errorMsg = MutableLiveData<String>()
    private val progressBarVisibility = MutableLiveData<Boolean>()
    private val pageTitle = MutableLiveData<String>()

    /**
     * Each getter returns the same object typed as LiveData, so observers in the view can read
     * values but cannot post them back.
     */
    val orderDetailsVal: LiveData<String>
        get() {
            return orderDetails
        }
    val orderDetailsVisibilityVal: LiveData<Boolean>
        get() {
            return orderDetailsVisibility
        }
    val txtFontVal: LiveData<Typeface>
        get() {
            return txtFont
        }
    val recordDetailsFontVal: LiveData<Typeface>
        get() {
            return recordDetailsFont
        }
    val listVisibilityVal: LiveData<Boolean>
        get() {
            return listVisibility
        }
    val recordsDetailsVal: LiveData<Boolean>
        get() {
            return recordsDetails
        }
    val recordsDetailsTextVal: LiveData<String>
        get() {
            return recordsDetailsText
        }

    val checklistAdapterBindingVal: LiveData<ChecklistFormReportListAdapter>
        get() {
            return checklistAdapterBinding
        }

    val errorMsgVisibilityVal: LiveData<Boolean>
        get() {
            return errorMsgVisibility
        }
    val errorMsgVal: LiveData<String>
        get() {
            return errorMsg
        }

    val progressBarVisibilityVal: LiveData<Boolean>
        get() {
            return progressBarVisibility
        }

    val pageTitleVal: LiveData<String>
        get() {
            return pageTitle
        }

    /**
     * Built on the first page and kept afterwards. Its backing list is transactionHistoryList,
     * which setupListAdapter empties and refills in place, so the adapter must keep pointing at
     * that one list instance for new pages to show.
     */
    var checklistAdapter: ChecklistFormReportListAdapter? = null
    /**
     * The rows the adapter displays: a copy of the current page's entries from
     * CheckListTabsModel.transactionHistoryRes, in the same order, so a clicked position indexes
     * the same entry in both.
     */
    var transactionHistoryList: ArrayList<TransactionHistorySubRes>? = ArrayList()
    var listViewTransactionHistory: ListView? = null
    /**
     * Index of the report picked in the report filter dialog. setUpReportList resets it to -1
     * before showing the dialog, the choice callback overwrites it, and the second dialog callback
     * resets it to -1 again.
     */
    var selectedChecklistIndex = -1
    private var transHistoryDataInstance: TransactionHistoryDataManager? = null
    /**
     * One-based range of rows shown and the total count from the response. For example page 3 with
     * a page size of 10 and 7 rows returned gives firstRecord 21, lastRecord 27. The bottom
     * over-scroll only loads more while lastRecord differs from totalRecords.
     */
    var firstRecord: Int = 0
    var lastRecord: Int = 0
    var totalRecords: Int = 0
    /**
     * One-based page number sent to the server; init sets it to 1, top over-scroll lowers it and
     * bottom over-scroll raises it. Offline paging moves it in step, so firstRecord and lastRecord
     * are computed the same way for both sources.
     */
    var currentPage: Int = 0
    /**
     * Full offline list, read and sorted once by getAllTransactions. offlineFirstRecord and
     * offlineLastRecord are a zero-based, inclusive window into it: they start at 0 and
     * formPageSize - 1, and each over-scroll shifts both by one page size.
     */
    var offlineTransactionList: ArrayList<TransactionHistory>? = null
    var offlineFirstRecord: Int = 0
    var offlineLastRecord: Int = ChecklistConstants.formPageSize - 1
    /**
     * Set before any page load starts and cleared when it finishes. The touch listener ignores
     * move events while it is true, so a long drag past the edge cannot start a second load of the
     * same page.
     */
    var isLoading: Boolean = false
    /**
     * Written when a report is chosen or the report flow ends; this class only writes
     * isFilterDisplayed and filterPosition, and they are public so code outside it can read them.
     */
    var isFilterDisplayed: Boolean = false
    var filterPosition: Int = 0


    /**
     * Must be called first, with the list that shows the transactions, since the listeners, the
     * adapter path and every offline method dereference the fields set here. It resets to page 1,
     * wires the click and touch listeners, sets fonts and title, then starts the first load. Any
     * exception is logged and the screen is left without data.
     */
    fun init(listViewTransactionHistory: ListView) {
        try {
            this.listViewTransactionHistory = listViewTransactionHistory

            // Every offline path and both database update methods use this manager with !!, so
            // calling them before init throws a NullPointerException, which their catch blocks
            // log.
            transHistoryDataInstance = TransactionHistoryDataManager.getInstance()
            currentPage = 1

            setOnItemClickListener()
            setOnTouchListener()
            setTypeface()
            setTitleData()

            // Online, the user is authenticated before the first page is fetched; offline, the
            // whole stored history is read and paged locally with the current window, which starts
            // at the first page.
            if (ChecklistConstants.checkNetworkConnection())
                callValidateUser()
            else
                getAllTransactions()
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

    // open a transaction or its report when a list item is tapped
    private fun setOnItemClickListener() {
        try {
            listViewTransactionHistory!!.onItemClickListener =
                AdapterView.OnItemClickListener { parent, view, position, id ->
                    try {
                        // The row is read from the response currently shown rather than from the
                        // adapter; both hold the same entries in the same order, so position
                        // selects the tapped entry. A null or empty response makes the tap do
                        // nothing.
                        if (CheckListTabsModel.transactionHistoryRes != null) {
                            if (CheckListTabsModel.transactionHistoryRes!!.transactionHistory != null) {
                                if (CheckListTabsModel.transactionHistoryRes!!.transactionHistory!!.size > 0) {
                                    // The ID and caller are stored in the shared model before any
                                    // fetch because getTransactionData, getTransactionDataOffline,
                                    // getReportDataOffline and the database updates all read
                                    // transactionID from there instead of taking it as a
                                    // parameter.
                                    CheckListTabsModel.transactionID =
                                        CheckListTabsModel.transactionHistoryRes!!.transactionHistory!![position].transactionId
                                    CheckListTabsModel.caller =
                                        ChecklistConstants.CallerType.TransactionData.toString()

                                    // The row's isSubmitted value picks the action: the saved
                                    // status reopens the form to continue it, the submitted status
                                    // shows its reports, and any other value leaves only the ID
                                    // and caller set.
                                    if (CheckListTabsModel.transactionHistoryRes!!.transactionHistory!![position].isSubmitted.equals(
                                            ChecklistConstants.TEMPLATE_STATUS_SAVE
                                        )
                                    ) {
                                        // Only the first listed report name is kept; a row with a
                                        // null or empty name list leaves the shared reportName as
                                        // an empty string.
                                        var rptName = ""
                                        if (CheckListTabsModel.transactionHistoryRes!!.transactionHistory!![position].reportName != null) {
                                            if (CheckListTabsModel.transactionHistoryRes!!.transactionHistory!![position].reportName!!.size > 0) {
                                                rptName =
                                                    CheckListTabsModel.transactionHistoryRes!!.transactionHistory!![position].reportName!![0]
                                            }
                                        }
                                        CheckListTabsModel.reportName = rptName
                                        CheckListTabsModel.action =
                                            ChecklistConstants.FormType.Continue.toString()

                                        // Online, the form data is requested from the server;
                                        // offline, it is rebuilt from the JSON stored for this
                                        // transaction in the local database.
                                        if (ChecklistConstants.checkNetworkConnection())
                                            getTransactionData()
                                        else
                                            getTransactionDataOffline()
                                    } else if (CheckListTabsModel.transactionHistoryRes!!.transactionHistory!![position].isSubmitted.equals(
                                            ChecklistConstants.TEMPLATE_STATUS_SUBMIT
                                        )
                                    ) {
                                        // Online, the report list is downloaded; offline, the list
                                        // stored as JSON with this transaction is read back. Both
                                        // paths end in setUpReportList with the same position.
                                        if (ChecklistConstants.checkNetworkConnection()) {
                                            callDownloadReport(position)
                                        } else {
                                            getReportDataOffline(position)
                                        }
                                    }
                                }
                            }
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
    }

    // loads the previous or next page when the list is over-scrolled at its top or bottom
    private fun setOnTouchListener() {
        try {
            listViewTransactionHistory!!.setOnTouchListener(object : View.OnTouchListener {
                // The finger must travel more than 150 pixels past an edge before a page change is
                // triggered. downY is kept per listener instance, so it survives between touch
                // events.
                private val OVERSCROLL_THRESHOLD_IN_PIXELS = 150f
                private var downY = 0f
                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    try {
                        // Top is reached when the first adapter item is the first child and its
                        // top is flush with the list's top. Bottom is reached when the last
                        // adapter item is visible and the last child's bottom equals the list
                        // height.
                        val firstVisible = listViewTransactionHistory!!.firstVisiblePosition
                        val visibleCount = listViewTransactionHistory!!.childCount
                        val totalCount = listViewTransactionHistory!!.count
                        val topReached =
                            firstVisible == 0 && listViewTransactionHistory!!.getChildAt(0) != null && listViewTransactionHistory!!.getChildAt(
                                0
                            ).top == 0
                        val bottomReached =
                            (firstVisible + visibleCount) == totalCount && listViewTransactionHistory!!.getChildAt(
                                visibleCount - 1
                            ).bottom == listViewTransactionHistory!!.height
                        // The start point is recorded on every down and follows the finger
                        // until an edge is reached. deltaY is measured from that point.
                        if (event.action == MotionEvent.ACTION_DOWN || !(topReached || bottomReached)) downY = event.y
                        if (topReached || bottomReached) {
                            when (event.action) {
                                MotionEvent.ACTION_MOVE -> {
                                    if (isLoading) return false
                                    val deltaY = event.y - downY
                                    // A positive deltaY means the finger moved down while the list
                                    // sits at its top, asking for the previous page; page 1 has
                                    // none, so it is skipped there.
                                    if (topReached && deltaY > OVERSCROLL_THRESHOLD_IN_PIXELS && currentPage != 1) {

                                        // The page is lowered first and the range is recomputed
                                        // for it, using the row count of the response still held
                                        // and its total. For example going from page 3 to page 2
                                        // with a page size of 10 and 10 rows held gives 11 to 20.
                                        // setUpTransactionHistory recomputes these values once the
                                        // new page arrives.
                                        currentPage = currentPage - 1
                                        firstRecord = ((currentPage - 1) * ChecklistConstants.formPageSize) + 1
                                        lastRecord = (currentPage - 1) * ChecklistConstants.formPageSize
                                        lastRecord += CheckListTabsModel.transactionHistoryRes!!.transactionHistory!!.size
                                        totalRecords =
                                            CheckListTabsModel.transactionHistoryRes!!.totalTransaction.toString()
                                                .toInt()

                                        if (!isLoading) {
                                            if (ChecklistConstants.checkNetworkConnection())
                                                getTransactionHistory()
                                            else {
                                                if (offlineTransactionList != null) {
                                                    if (offlineTransactionList!!.size > 0) {
                                                        isLoading = true
                                                        // The offline window moves back one page, e.g.
                                                        // 10..19 becomes 0..9 with a page size of 10.
                                                        // isLoading is set before the load starts, so
                                                        // further moves are ignored until setUpOfflineData
                                                        // finishes.
                                                        offlineFirstRecord -= ChecklistConstants.formPageSize
                                                        offlineLastRecord -= ChecklistConstants.formPageSize
                                                        setUpOfflineData(
                                                            offlineFirstRecord,
                                                            offlineLastRecord
                                                        )
                                                    } else {
                                                        // With no offline list yet, or an empty one, the
                                                        // whole history is read again; getAllTransactions
                                                        // then pages it with the current window.
                                                        getAllTransactions()
                                                    }
                                                } else {
                                                    getAllTransactions()
                                                }
                                            }
                                        }
                                    }
                                    // A negative deltaY means the finger moved up while the list
                                    // sits at its bottom, asking for the next page. lastRecord
                                    // equal to totalRecords means the last row is already shown;
                                    // for example 21 to 27 of 27 loads nothing.
                                    if (bottomReached && -deltaY > OVERSCROLL_THRESHOLD_IN_PIXELS && lastRecord != totalRecords) {

                                        // Only the page number moves here; firstRecord and
                                        // lastRecord are set by setUpTransactionHistory after the
                                        // page has loaded.
                                        currentPage = currentPage + 1
                                        if (!isLoading) {
                                            if (ChecklistConstants.checkNetworkConnection())
                                                getTransactionHistory()
                                            else {
                                                if (offlineTransactionList != null) {
                                                    if (offlineTransactionList!!.size > 0) {
                                                        isLoading = true
                                                        progressBarStatus(true)
                                                        // The window moves forward one page, e.g. 0..9
                                                        // becomes 10..19 with a page size of 10;
                                                        // setUpOfflineData stops at the end of the list when
                                                        // the window reaches past it.
                                                        offlineFirstRecord += ChecklistConstants.formPageSize
                                                        offlineLastRecord += ChecklistConstants.formPageSize
                                                        setUpOfflineData(
                                                            offlineFirstRecord,
                                                            offlineLastRecord
                                                        )
                                                    } else {
                                                        getAllTransactions()
                                                    }
                                                } else {
                                                    getAllTransactions()
                                                }
                                            }
                                        }
                                    }
                                }
                            }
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
                    // Returning false leaves every event unconsumed, so the ListView still scrolls
                    // and still delivers item clicks.
                    return false
                }
            })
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

    //set font
    private fun setTypeface() {
        try {
            // Both the general text and the record range text use the same regular font; the view
            // applies them through the LiveData values.
            txtFont.value = ChecklistFontsHelper.getInstance()!!.typeFaceHavingFontName(
                ChecklistConstants.FONTNAME_ROBOTO_REGULAR
            )
            recordDetailsFont.value = ChecklistFontsHelper.getInstance()!!.typeFaceHavingFontName(
                ChecklistConstants.FONTNAME_ROBOTO_REGULAR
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

    //set data to title bar
    private fun setTitleData() {
        try {
            orderDetailsVisibility.value = true
            // The title is the localized prefix followed by SONo and SOSNo joined by " - ".
            // Calling toString on the nullable lookup result turns a missing localization into the
            // text "null" instead of throwing.
            orderDetails.value =
                LocalizationDataManager.getInstance()?.getValueByResourceCode("ExistingReportsFor")
                    .toString() + " " + CheckListTabsModel.SONo + " - " + CheckListTabsModel.SOSNo
            pageTitle.value =
                LocalizationDataManager.getInstance()?.getValueByResourceCode("TransactionHistory")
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

    //call validate user
    private fun callValidateUser() {
        try {
            // isLoading is set at once, before the task runs, and stays true through
            // authentication until the history callback in getTransactionHistory clears it.
            isLoading = true
            object : AsyncTask<Void, Void, Void>() {
                override fun onPreExecute() {
                    super.onPreExecute()

                    progressBarStatus(true)
                }

                /**
                 * The background step only starts authentication. Its callback ignores the data it
                 * receives and chains into getTransactionHistory, which starts its own task; the
                 * progress bar shown here is hidden by that later callback, which is why
                 * onPostExecute is empty.
                 */
                override fun doInBackground(vararg params: Void?): Void? {
                    try {
                        APIManager.authenticateUser(context, object : ICallBackHelper {
                            override fun callBack(data: Any?) {
                                getTransactionHistory()
                            }
                        })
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
                    return null
                }

                override fun onPostExecute(result: Void?) {
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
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

    fun getTransactionHistory() {
        try {
            Log.e("getTransactionHistory", "invoked")
            // Set here as well as by callValidateUser, because the touch listener calls this
            // method directly for paging.
            isLoading = true
            object : AsyncTask<Void, Void, Void>() {
                override fun onPreExecute() {
                    super.onPreExecute()
                    progressBarStatus(true)
                }

                override fun doInBackground(vararg params: Void?): Void? {
                    try {
                        // The current page number is sent with the request. The callback ignores
                        // its data argument; setUpTransactionHistory reads the page from
                        // CheckListTabsModel.transactionHistoryRes instead.
                        APIManager.getTransactionHistory(
                            context,
                            currentPage,
                            object : ICallBackHelper {
                                override fun callBack(data: Any?) {
                                    // The callback may run off the main thread, and LiveData only
                                    // accepts .value there, so the progress flag, isLoading and
                                    // the list update are posted to the main Looper.
                                    Handler(Looper.getMainLooper()).post {
                                        progressBarStatus(false)
                                        isLoading = false
                                        setUpTransactionHistory()
                                    }
                                }
                            },
                            false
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
                    return null
                }

                override fun onPostExecute(result: Void?) {

                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)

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

    // set up transaction history
    internal fun setUpTransactionHistory() {
        try {
            // Called on the main thread from both the online callback and the offline
            // onPostExecute. A non-empty page shows the list, sets the range and its text; a null
            // or empty page switches to the no-data state.
            if (CheckListTabsModel.transactionHistoryRes?.transactionHistory != null) {

                if (CheckListTabsModel.transactionHistoryRes?.transactionHistory!!.size > 0) {
                    orderDetailsVisibility.value = true
                    listVisibility.value = true
                    // The adapter update is posted, so it runs after this method returns; the
                    // range values and their text below are therefore set before the list content
                    // changes.
                    Handler(Looper.getMainLooper()).post { setupListAdapter() }
                    // Example with a page size of 10: page 2 holding 10 rows gives firstRecord 11
                    // and lastRecord 20, while a last page 5 holding 3 rows gives 41 to 43,
                    // because lastRecord uses the actual row count.
                    firstRecord = ((currentPage - 1) * ChecklistConstants.formPageSize) + 1
                    lastRecord = (currentPage - 1) * ChecklistConstants.formPageSize
                    lastRecord += CheckListTabsModel.transactionHistoryRes?.transactionHistory!!.size
                    // The total arrives as text in the response and is parsed as an Int for the
                    // lastRecord check in the touch listener.
                    totalRecords =
                        CheckListTabsModel.transactionHistoryRes?.totalTransaction!!.toInt()
                    Log.e(
                        "setUpTransactionHistory",
                        firstRecord.toString() + " - " + lastRecord + " - " + totalRecords
                    )
                    recordsDetails.value = true
                    setRecordDetailsText()
                    errorMsgVisibility.value = false
                } else {
                    setUpNoDataMsg()
                }
            } else {
                setUpNoDataMsg()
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
    }

    /**
     * set up list adapter for setting list values
     */
    private fun setupListAdapter() {
        try {
            // A null list is replaced; an existing one is cleared and refilled in place, since the
            // adapter created below keeps a reference to this exact list.
            if (transactionHistoryList == null)
                transactionHistoryList = java.util.ArrayList()

            if (transactionHistoryList!!.size > 0)
                transactionHistoryList!!.clear()

            transactionHistoryList!!.addAll(CheckListTabsModel.transactionHistoryRes!!.transactionHistory!!)

            // The first load creates the adapter with the list and the shared SONo, SOSNo and
            // dataDirectory, each of which must be non-null, then publishes it so the view can
            // attach it. Later loads only notify the adapter and jump to the first row, so a new
            // page starts at its top.
            if (checklistAdapter == null) {
                checklistAdapter = ChecklistFormReportListAdapter(
                    context,
                    R.layout.signoffreport_listitem,
                    transactionHistoryList!!,
                    CheckListTabsModel.SONo!!,
                    CheckListTabsModel.SOSNo!!,
                    CheckListTabsModel.dataDirectory!!
                )
                checklistAdapterBinding.value = checklistAdapter
            } else {
                checklistAdapter?.notifyDataSetChanged()
                listViewTransactionHistory!!.setSelection(0)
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
    }

    /**
     * notify list adapter
     */
    fun notifyChecklistChange() {
        // Redraws the rows from the list the adapter already holds; before the first page has
        // built an adapter it does nothing.
        try {
            if (checklistAdapter != null) {
                checklistAdapter?.notifyDataSetChanged()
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
    }

    private fun setRecordDetailsText() {
        try {
            // setting text for showing records details
            recordsDetailsText.value = firstRecord.toString() + " " +
                    LocalizationDataManager.getInstance()
                        ?.getValueByResourceCode("toLower") + " " + lastRecord + " " + context.resources.getString(
                R.string.of
            ) + " " +
                    CheckListTabsModel.transactionHistoryRes!!.totalTransaction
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
     * set up error msg for no data
     */
    internal fun setUpNoDataMsg() {
        try {
            // The no-data state hides the title, the list and the range text and shows the error
            // message instead.
            orderDetailsVisibility.value = false
            listVisibility.value = false
            recordsDetails.value = false
            errorMsgVisibility.value = true
            setErrorText()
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

    private fun setErrorText() {
        try {
            // The message is the localized "NoReportFound" text plus SONo and SOSNo; either being
            // null throws here, and the catch leaves the previous error text in place.
            errorMsg.value =
                LocalizationDataManager.getInstance()?.getValueByResourceCode("NoReportFound")
                    .toString() + " " + CheckListTabsModel.SONo!! + " - " + CheckListTabsModel.SOSNo!!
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
     * Fetches the form data of a saved transaction so it can be continued. Success is judged by
     * CheckListTabsModel.transactionDataRes being non-null after the call, which is why it is
     * cleared before the request; a leftover response from another transaction cannot cause
     * navigation.
     */
    fun getTransactionData() {
        try {
            object : AsyncTask<Void, Void, Void>() {
                override fun onPreExecute() {
                    super.onPreExecute()

                    progressBarStatus(true)
                }

                override fun doInBackground(vararg params: Void?): Void? {
                    try {
                        CheckListTabsModel.transactionDataRes = null
                        APIManager.getTransactionData(
                            context,
                            object : ICallBackHelper {
                                override fun callBack(data: Any?) {
                                    // Progress and navigation run on the main thread; on failure
                                    // the callback data, as text, becomes the alert message, and
                                    // showPopUpMsg substitutes a default when it is null or empty.
                                    Handler(Looper.getMainLooper()).post {
                                        progressBarStatus(false)
                                        if (CheckListTabsModel.transactionDataRes != null)
                                            navigateToChecklistPOC()
                                        else
                                            showPopUpMsg(data?.toString())
                                    }
                                }
                            }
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
                    return null
                }

                override fun onPostExecute(result: Void?) {
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)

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
     * Requests the report list for the tapped transaction. The callback ignores its data;
     * setUpReportList reads the list from CheckListTabsModel.getReportList and uses position to
     * find the row the reports belong to.
     */
    fun callDownloadReport(position: Int) {
        try {
            object : AsyncTask<Void, Void, Void>() {
                override fun onPreExecute() {
                    super.onPreExecute()

                    progressBarStatus(true)
                }

                override fun doInBackground(vararg params: Void?): Void? {
                    try {
                        APIManager.downloadReport(
                            context,
                            object : ICallBackHelper {
                                override fun callBack(data: Any?) {
                                    Handler(Looper.getMainLooper()).post {
                                        progressBarStatus(false)
                                        setUpReportList(position)
                                    }
                                }
                            },
                            ""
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
                    return null
                }

                override fun onPostExecute(result: Void?) {
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)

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
     * Opens a report of the transaction at position in the shown response. A null or empty report
     * list shows the "RptNotAvail" alert, a single report opens directly, and several reports are
     * offered in a filter dialog first. Each path opens ChecklistReportViewer only when online or
     * when the file is already stored locally.
     */
    internal fun setUpReportList(position: Int) {
        try {
            if (CheckListTabsModel.getReportList != null) {

                if (CheckListTabsModel.getReportList!!.size > 0) {

                    // More than one report requires a choice, so a filter dialog is shown; exactly
                    // one report skips the dialog and uses index 0.
                    if (CheckListTabsModel.getReportList!!.size > 1) {
                        selectedChecklistIndex = -1
                        // The dialog gets the report list, the current selection, a callback for
                        // the choice, a second callback that resets the selection, and the SONo,
                        // SOSNo and dataDirectory values; the flow continues only inside the
                        // callbacks.
                        UIHelper.showReportListFilter(
                            context,
                            CheckListTabsModel.getReportList!!,
                            selectedChecklistIndex, object :
                                ICallBackHelper {
                                override fun callBack(data: Any?) {
                                    if (data != null) {
                                        // The choice arrives as text and is parsed into an index
                                        // into getReportList; a negative index leads to the
                                        // "RptNotAvail" alert.
                                        selectedChecklistIndex = data.toString().toInt()
                                        if (selectedChecklistIndex >= 0) {
                                            isFilterDisplayed = true
                                            filterPosition = position

                                            // File name and URL are trimmed before use; both must
                                            // be non-null in the chosen entry.
                                            val FileName =
                                                CheckListTabsModel.getReportList!![selectedChecklistIndex].filename!!.trim()
                                            val FileUrl =
                                                CheckListTabsModel.getReportList!![selectedChecklistIndex].fileurl!!.trim()

                                            if (CheckListTabsModel.transactionHistoryRes != null) {
                                                if (CheckListTabsModel.transactionHistoryRes!!.transactionHistory != null) {
                                                    if (CheckListTabsModel.transactionHistoryRes!!.transactionHistory!!.size > 0) {
                                                        // record the report name only when the transaction has none yet
                                                        if (CheckListTabsModel.transactionHistoryRes!!.transactionHistory!![position].reportName == null ||
                                                            CheckListTabsModel.transactionHistoryRes!!.transactionHistory!![position].reportName!!.size == 0
                                                        ) {
                                                            // The name list is created when missing, so a row
                                                            // that had no report name gets the chosen file name
                                                            // once; a row that already has one keeps it
                                                            // unchanged.
                                                            if (CheckListTabsModel.transactionHistoryRes!!.transactionHistory!![position].reportName == null) CheckListTabsModel.transactionHistoryRes!!.transactionHistory!![position].reportName = ArrayList()
                                                            CheckListTabsModel.transactionHistoryRes!!.transactionHistory!![position].reportName!!.add(
                                                                FileName
                                                            )
                                                        }
                                                    }
                                                }
                                            }

                                            // The local path is derived from the file name,
                                            // dataDirectory, SONo, SOSNo and the Forms folder
                                            // type; its existence decides both whether the viewer
                                            // can open offline and the FileFound extra.
                                            val storageFileName = ChecklistConstants.getStorageFileName(
                                                context,
                                                FileName,
                                                CheckListTabsModel.dataDirectory!!,
                                                CheckListTabsModel.SONo!!,
                                                CheckListTabsModel.SOSNo!!,
                                                ChecklistConstants.FolderType.Forms.toString()
                                            )
                                            // Online the viewer can fetch by URL, offline it needs
                                            // the stored file, so either condition opens it. The
                                            // extras carry name, URL, the Exist caller status, the
                                            // row's template name, whether the file is stored
                                            // locally, and isSingleReport set to false.
                                            if (ChecklistConstants.checkNetworkConnection() || storageFileName.exists()) {
                                                val intent = Intent(
                                                    context,
                                                    ChecklistReportViewer::class.java
                                                )
                                                intent.putExtra(ChecklistConstants.FormsIntentKeys.FileName.toString(), FileName)
                                                intent.putExtra(ChecklistConstants.FormsIntentKeys.FileUrl.toString(), FileUrl)
                                                intent.putExtra(
                                                    ChecklistConstants.FormsIntentKeys.caller.toString(),
                                                    ChecklistConstants.FileStatus.Exist.toString()
                                                )
                                                intent.putExtra(
                                                    ChecklistConstants.FormsIntentKeys.TemplateName.toString(),
                                                    CheckListTabsModel.transactionHistoryRes!!.transactionHistory!![position].templateName
                                                )
                                                intent.putExtra(ChecklistConstants.FormsIntentKeys.FileFound.toString(), storageFileName.exists())
                                                intent.putExtra(ChecklistConstants.FormsIntentKeys.isSingleReport.toString(), false)
                                                context.startActivity(intent)
                                            } else {
                                                // Whenever the flow ends in an alert instead of the
                                                // viewer, isFilterDisplayed is cleared.
                                                isFilterDisplayed = false
                                                UIHelper.showAlertDialog(
                                                    context,
                                                    LocalizationDataManager.getInstance()
                                                        ?.getValueByResourceCode("Information"),
                                                    LocalizationDataManager.getInstance()
                                                        ?.getValueByResourceCode("RptNotAvail"),
                                                    LocalizationDataManager.getInstance()
                                                        ?.getValueByResourceCode("OK"),
                                                    null,
                                                    false,
                                                    true
                                                )
                                            }
                                        } else {
                                            isFilterDisplayed = false
                                            UIHelper.showAlertDialog(
                                                context, LocalizationDataManager.getInstance()?.getValueByResourceCode(
                                                    "Information"
                                                ),
                                                LocalizationDataManager.getInstance()?.getValueByResourceCode(
                                                    "RptNotAvail"
                                                ),
                                                LocalizationDataManager.getInstance()?.getValueByResourceCode(
                                                    "OK"
                                                ), null, false, true
                                            )
                                        }
                                    } else {
                                        isFilterDisplayed = false
                                        UIHelper.showAlertDialog(
                                            context, LocalizationDataManager.getInstance()?.getValueByResourceCode(
                                                "Information"
                                            ),
                                            LocalizationDataManager.getInstance()?.getValueByResourceCode(
                                                "RptNotAvail"
                                            ),
                                            LocalizationDataManager.getInstance()?.getValueByResourceCode(
                                                "OK"
                                            ), null, false, true
                                        )
                                    }
                                }
                            }
                            , object : ICallBackHelper {
                                override fun callBack(data: Any?) {
                                    // The second dialog callback resets both the selection and
                                    // isFilterDisplayed, whatever data it receives.
                                    selectedChecklistIndex = -1
                                    isFilterDisplayed = false
                                }
                            }, true, CheckListTabsModel.SONo, CheckListTabsModel.SOSNo, CheckListTabsModel.dataDirectory)
                    } else {

                        // No dialog is shown on this path, so isFilterDisplayed is cleared and the
                        // steps of the choice callback are repeated with index 0.
                        isFilterDisplayed = false

                        val FileName = CheckListTabsModel.getReportList!![0].filename!!.trim()
                        val FileUrl = CheckListTabsModel.getReportList!![0].fileurl!!.trim()

                        if (CheckListTabsModel.transactionHistoryRes != null) {
                            if (CheckListTabsModel.transactionHistoryRes!!.transactionHistory != null) {
                                if (CheckListTabsModel.transactionHistoryRes!!.transactionHistory!!.size > 0) {
                                    // record the report name only when the transaction has none yet
                                    if (CheckListTabsModel.transactionHistoryRes!!.transactionHistory!![position].reportName == null ||
                                        CheckListTabsModel.transactionHistoryRes!!.transactionHistory!![position].reportName!!.size == 0
                                    ) {
                                        if (CheckListTabsModel.transactionHistoryRes!!.transactionHistory!![position].reportName == null) CheckListTabsModel.transactionHistoryRes!!.transactionHistory!![position].reportName = ArrayList()
                                        CheckListTabsModel.transactionHistoryRes!!.transactionHistory!![position].reportName!!.add(
                                            FileName
                                        )
                                    }
                                }
                            }
                        }

                        val storageFileName = ChecklistConstants.getStorageFileName(
                            context,
                            FileName,
                            CheckListTabsModel.dataDirectory!!,
                            CheckListTabsModel.SONo!!,
                            CheckListTabsModel.SOSNo!!,
                            ChecklistConstants.FolderType.Forms.toString()
                        )
                        if (ChecklistConstants.checkNetworkConnection() || storageFileName.exists()) {
                            val intent = Intent(
                                context,
                                ChecklistReportViewer::class.java
                            )
                            intent.putExtra(ChecklistConstants.FormsIntentKeys.FileName.toString(), FileName)
                            intent.putExtra(ChecklistConstants.FormsIntentKeys.FileUrl.toString(), FileUrl)
                            intent.putExtra(ChecklistConstants.FormsIntentKeys.caller.toString(), ChecklistConstants.FileStatus.Exist.toString())
                            intent.putExtra(
                                ChecklistConstants.FormsIntentKeys.TemplateName.toString(),
                                CheckListTabsModel.transactionHistoryRes!!.transactionHistory!![position].templateName
                            )
                            intent.putExtra(ChecklistConstants.FormsIntentKeys.FileFound.toString(), storageFileName.exists())
                            intent.putExtra(ChecklistConstants.FormsIntentKeys.isSingleReport.toString(), false)
                            context.startActivity(intent)
                        } else {
                            UIHelper.showAlertDialog(
                                context, LocalizationDataManager.getInstance()?.getValueByResourceCode(
                                    "Information"
                                ),
                                LocalizationDataManager.getInstance()?.getValueByResourceCode(
                                    "RptNotAvail"
                                ),
                                LocalizationDataManager.getInstance()?.getValueByResourceCode(
                                    "OK"
                                ), null, false, true
                            )
                        }

                    }
                } else {
                    // Reached when the report list exists but is empty, for example a stored list
                    // read back by getReportDataOffline that holds no entries.
                    UIHelper.showAlertDialog(
                        context, LocalizationDataManager.getInstance()?.getValueByResourceCode(
                            "Information"
                        ),
                        LocalizationDataManager.getInstance()?.getValueByResourceCode("RptNotAvail"),
                        LocalizationDataManager.getInstance()?.getValueByResourceCode("OK"), null,
                        false, true
                    )
                }
            } else {
                UIHelper.showAlertDialog(
                    context, LocalizationDataManager.getInstance()?.getValueByResourceCode(
                        "Information"
                    ),
                    LocalizationDataManager.getInstance()?.getValueByResourceCode("RptNotAvail"),
                    LocalizationDataManager.getInstance()?.getValueByResourceCode("OK"), null,
                    false, true
                )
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
    }

    /**
     * Writes LiveData with .value, so it must run on the main thread; every caller here does so,
     * from onPreExecute, onPostExecute or a runnable posted to the main Looper.
     */
    internal fun progressBarStatus(status: Boolean) {
        try {

            progressBarVisibility.value = status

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

    internal fun showPopUpMsg(exMsg: String?) {
        try {
            var message = exMsg
            // A null or empty message falls back to the localized "eFormsServiceDown" text, and to
            // "NA" when localization returns null, so the alert never shows empty text.
            if (message == null || message == "")
                message =
                    LocalizationDataManager.getInstance()?.getValueByResourceCode("eFormsServiceDown")
                        ?: "NA"

            UIHelper.showAlertDialog(
                context,
                LocalizationDataManager.getInstance()?.getValueByResourceCode("AlertGenericTitle"),
                message,
                LocalizationDataManager.getInstance()?.getValueByResourceCode(
                    "OK"
                ),
                null, false, false, true
            )
            Log.e("errorMessage", message)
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
     * Starts DemoHolderActivity with no extras; the transaction ID, caller, action, report name
     * and responses prepared for it are the ones stored in CheckListTabsModel beforehand.
     */
    fun navigateToChecklistPOC() {
        try {
            val intent = Intent(context, DemoHolderActivity::class.java)
            context.startActivity(intent)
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
     * Starts ChecklistTabsView with no extras, so, as with navigateToChecklistPOC, its input is
     * whatever CheckListTabsModel holds at that moment.
     */
    fun navigateToChecklist() {
        try {
            val intent = Intent(context, ChecklistTabsView::class.java)
            context.startActivity(intent)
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

    fun backButtonClick(view: View) {
        try {
            // The tapped view is passed to AppConstants.stopMultiClicksOnView before the back
            // action runs.
            AppConstants.stopMultiClicksOnView(view)

            backClickEvent()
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

    fun backClickEvent() {
        try {
            // The target activity is looked up by class name at runtime; if that class is not
            // present, Class.forName throws ClassNotFoundException, the catch logs it and the
            // screen stays open.
            val intentMobile = Intent(
                context,
                Class.forName("com.raldato.eformsdev.view.Login")
            )
            // Assigning flags sets CLEAR_TASK and addFlags ORs in NEW_TASK and CLEAR_TOP; on
            // Android CLEAR_TASK only takes effect together with NEW_TASK, so the started activity
            // replaces the whole task before this activity finishes.
            intentMobile.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
            intentMobile.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intentMobile)
            (context as Activity).finish()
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
     * Fire and forget: the database manager is called on a worker thread and nothing reports
     * completion, so callers cannot tell when or whether the insert finished; exceptions are only
     * logged.
     */
    fun insertTransactionHistoryToDB() {
        try {
            object : AsyncTask<Void, Void, Void>() {
                override fun doInBackground(vararg params: Void?): Void? {
                    try {
                        transHistoryDataInstance!!.insertTransactionHistoryToDB(context)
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
                    return null
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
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
     * Loads the entire offline history on a worker thread, sorts it once, then shows the page
     * selected by the current offline window.
     */
    fun getAllTransactions() {
        try {
            isLoading = true
            object : AsyncTask<Void, Void, Void>() {
                override fun onPreExecute() {
                    super.onPreExecute()
                    progressBarStatus(true)
                }

                override fun doInBackground(vararg params: Void?): Void? {
                    try {
                        // Assigned on the worker thread and read in onPostExecute on the main
                        // thread, after doInBackground has finished.
                        offlineTransactionList = transHistoryDataInstance!!.transactionHistoryList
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
                        // isLoading is cleared on failure, but onPostExecute still runs and calls
                        // setUpOfflineData, which sets it again.
                        isLoading = false
                    }
                    return null
                }

                override fun onPostExecute(result: Void?) {
                    super.onPostExecute(result)
                    try {
                        progressBarStatus(false)

                        if (offlineTransactionList != null) {
                            if (offlineTransactionList!!.size > 0) {
                                // The list is sorted with SortByTransactionID and then reversed,
                                // so it holds the reverse of that comparator's order; the offline
                                // windows index into this order. Null or empty lists skip sorting.
                                Collections.sort(offlineTransactionList!!, SortByTransactionID())
                                offlineTransactionList!!.reverse()
                            }
                        }

                        // The current window is reused, so a reload started from the touch
                        // listener keeps the page the user was on.
                        setUpOfflineData(offlineFirstRecord, offlineLastRecord)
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
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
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
     * Builds one page of history from the sorted offline list and stores it as
     * CheckListTabsModel.transactionHistoryRes, so the offline page goes through the same
     * setUpTransactionHistory display path as a server page. The window bounds are zero-based and
     * inclusive.
     */
    fun setUpOfflineData(fromRecord: Int, toRecord: Int) {
        try {
            isLoading = true
            object : AsyncTask<Void, Void, Void>() {
                override fun onPreExecute() {
                    super.onPreExecute()
                    progressBarStatus(true)
                }

                override fun doInBackground(vararg params: Void?): Void? {
                    try {
                        if (offlineTransactionList != null) {
                            if (offlineTransactionList!!.size > 0) {
                                val subTransactionList = java.util.ArrayList<TransactionHistorySubRes>()
                                var i = fromRecord

                                // The do-while handles indices fromRecord through toRecord
                                // inclusive, because the condition compares before incrementing.
                                // Example: 10..19 over a 14-row list reads indices 10 to 13, then
                                // stops at 14 where the index passes the end. A window starting
                                // past the end reads nothing.
                                if (i <= toRecord) {
                                    do {
                                        if (i < offlineTransactionList!!.size) {
                                            Log.e("txn id $i", offlineTransactionList!![i].transaction_id.toString())
                                            // Rows whose trans_history_info JSON is null or empty
                                            // are skipped, so a page can hold fewer entries than
                                            // the window size.
                                            if (offlineTransactionList!![i].trans_history_info != null && offlineTransactionList!![i].trans_history_info != "") {
                                                val subResData: TransactionHistorySubRes = Gson().fromJson(offlineTransactionList!![i].trans_history_info, TransactionHistorySubRes::class.java)
                                                subTransactionList.add(subResData)
                                            }
                                        } else {
                                            Log.e("i", i.toString())
                                            break
                                        }
                                    } while (i++ != toRecord)
                                }

                                // When nothing was deserialised the shared response is left as it
                                // was, so setUpTransactionHistory shows the previous page again
                                // rather than an empty one.
                                if (subTransactionList.size > 0) {
                                    val historyRes = TransactionHistoryRes()
                                    // The total is the size of the whole offline list, rows
                                    // without JSON included; with 14 rows and a page size of 10,
                                    // page 2 shows 11 to 14 of 14 and the bottom over-scroll stops
                                    // there.
                                    historyRes.totalTransaction = offlineTransactionList!!.size.toString()
                                    historyRes.transactionHistory = subTransactionList

                                    if (CheckListTabsModel.transactionHistoryRes != null)
                                        CheckListTabsModel.transactionHistoryRes = null

                                    CheckListTabsModel.transactionHistoryRes = historyRes
                                }
                            }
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
                        isLoading = false
                    }
                    return null
                }

                override fun onPostExecute(result: Void?) {
                    super.onPostExecute(result)
                    // The display update is posted to the main Looper, while the progress bar and
                    // isLoading are reset here directly, so they change before the posted update
                    // runs.
                    Handler(Looper.getMainLooper()).post { setUpTransactionHistory() }
                    progressBarStatus(false)
                    isLoading = false
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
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
            isLoading = false
        }
    }

    /**
     * Rebuilds a saved transaction's form state from the JSON stored in the local database, then
     * opens the form if the needed responses were restored.
     */
    private fun getTransactionDataOffline() {
        try {
            object : AsyncTask<Void, Void, Void>() {
                override fun onPreExecute() {
                    super.onPreExecute()
                    progressBarStatus(true)
                }

                override fun doInBackground(vararg params: Void?): Void? {
                    try {
                        // Both responses are cleared first so the check in onPostExecute reflects
                        // only what this lookup restored.
                        CheckListTabsModel.transactionDataRes = null
                        CheckListTabsModel.prevTransactionRes = null
                        // Looks up the stored rows for the transaction ID set by the click
                        // handler; only the first row returned is used.
                        val allTransData = transHistoryDataInstance!!.getAllDBRecords(CheckListTabsModel.transactionID!!)
                        if (allTransData != null && allTransData.size > 0) {
                            if (allTransData.get(0).transaction_data != null && allTransData.get(
                                    0
                                ).transaction_data != ""
                            ) {


                                val transactionRcd: String = allTransData.get(0).transaction_data!!
                                Log.e("transactionRecord", transactionRcd)

                                val acivityID = allTransData.get(0).activityType_Id!!
                                Log.e("activityID", acivityID)

                                // TransactionData and TemplateData rows are parsed as
                                // GetTransactionDataRes with the TransactionData caller; any other
                                // type is parsed as GetPreviousTransactionRes with the
                                // PreviousTransactionData caller.
                                if (allTransData.get(0).transaction_type!! == ChecklistConstants.TransactionType.TransactionData.toString() ||
                                    allTransData.get(0).transaction_type!! == ChecklistConstants.TransactionType.TemplateData.toString()
                                ) {
                                    CheckListTabsModel.caller =
                                        ChecklistConstants.CallerType.TransactionData.toString()
                                    CheckListTabsModel.transactionDataRes = Gson().fromJson(
                                        allTransData.get(0)
                                            .transaction_data!!, GetTransactionDataRes::class.java
                                    )
                                } else {
                                    CheckListTabsModel.caller =
                                        ChecklistConstants.CallerType.PreviousTransactionData.toString()
                                    CheckListTabsModel.prevTransactionRes = Gson().fromJson(
                                        allTransData.get(0)
                                            .transaction_data!!, GetPreviousTransactionRes::class.java
                                    )
                                }

                                // The row's activity and template details are copied into the
                                // shared model before the three CheckListTabsModel setters are
                                // called, which run after the parsed response is in place.
                                CheckListTabsModel.activityTypeId =
                                    allTransData.get(0).activityType_Id
                                CheckListTabsModel.activityNo = allTransData.get(0).activity_no
                                CheckListTabsModel.activityName = allTransData.get(0).activity_name
                                CheckListTabsModel.templateID = allTransData.get(0).template_Id
                                CheckListTabsModel.templateName = allTransData.get(0).template_name

                                CheckListTabsModel.setQuestionCategoryInfoList()
                                CheckListTabsModel.setDynamicFieldData()
                                CheckListTabsModel.setStaticFieldData()
                            }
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
                    return null
                }

                override fun onPostExecute(result: Void?) {
                    super.onPostExecute(result)

                    progressBarStatus(false)
                    // The form opens only when the response matching the caller was restored, plus
                    // templateInfo for a previous-transaction response, and questionCategoryInfo
                    // is set; otherwise the "TrnDataNotAvail" alert is shown.
                    if ((CheckListTabsModel.caller!! == ChecklistConstants.CallerType.TransactionData.toString() && CheckListTabsModel.transactionDataRes != null ||
                        CheckListTabsModel.caller!! == ChecklistConstants.CallerType.PreviousTransactionData.toString() && CheckListTabsModel.prevTransactionRes != null && CheckListTabsModel.prevTransactionRes!!.templateInfo != null) &&
                        CheckListTabsModel.questionCategoryInfo != null
                    )
                        navigateToChecklistPOC()
                    else
                        UIHelper.showAlertDialog(
                            context, LocalizationDataManager.getInstance()?.getValueByResourceCode("Information"),
                            LocalizationDataManager.getInstance()?.getValueByResourceCode("TrnDataNotAvail"),
                            LocalizationDataManager.getInstance()?.getValueByResourceCode("OK"), null, false, true)
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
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
     * Writes the edited form back to the local database: the current question categories and field
     * data from CheckListTabsModel are copied into the held transaction response, which is stored
     * as JSON under the transaction's IDs. Nothing is written when no transaction response is
     * held.
     */
    fun updateTransactionDataToDB() {
        try {
            object : AsyncTask<Void, Void, Void>() {
                override fun doInBackground(vararg params: Void?): Void? {
                    try {
                        val transactionData = CheckListTabsModel.transactionDataRes
                        if (transactionData != null) {
                            transactionData.questionCategoryInfo =
                                CheckListTabsModel.questionCategoryInfo


                            transactionData.dynamicFieldData =
                                CheckListTabsModel.dynamicFieldData


                            transactionData.staticFieldData =
                                CheckListTabsModel.staticFieldData

                            // activityTypeId, templateID and transactionID must all be non-null;
                            // the completion callback is empty, so nothing reacts when the update
                            // finishes.
                            transHistoryDataInstance!!.updateTransactionChecklistData(
                                Gson().toJson(transactionData),
                                CheckListTabsModel.activityTypeId!!,
                                CheckListTabsModel.templateID!!,
                                ChecklistConstants.TransactionType.TransactionData.toString(),
                                CheckListTabsModel.transactionID!!,
                                object : ICallBackHelper {
                                    override fun callBack(data: Any?) {
                                    }
                                }
                            )
                            Log.e("", "")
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
                    return null
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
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
     * Stores the current report list as JSON with the transaction; this is the text that
     * getReportDataOffline later parses back for the same transactionID.
     */
    fun updateReportDataToDB() {
        try {
            object : AsyncTask<Void, Void, Void>() {
                override fun doInBackground(vararg params: Void?): Void? {
                    try {
                        transHistoryDataInstance!!.updateReportData(
                            Gson().toJson(CheckListTabsModel.getReportList),
                            CheckListTabsModel.transactionID!!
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
                    return null
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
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

    private fun getReportDataOffline(position: Int) {
        try {
            object : AsyncTask<Void, Void, Void>() {
                override fun onPreExecute() {
                    super.onPreExecute()

                    progressBarStatus(true)
                }

                override fun doInBackground(vararg params: Void?): Void? {
                    try {
                        // The shared report list is emptied and set to null first, so a list left
                        // over from another transaction cannot be shown; null after the lookup
                        // means nothing is stored for this one.
                        if (CheckListTabsModel.getReportList != null) {
                            if (CheckListTabsModel.getReportList!!.size > 0)
                                CheckListTabsModel.getReportList!!.clear()
                        }
                        CheckListTabsModel.getReportList = null

                        val allTransData = transHistoryDataInstance!!.getAllDBRecords(CheckListTabsModel.transactionID!!)
                        if (allTransData != null && allTransData.size > 0) {

                            if (allTransData.get(0).report_data != null && allTransData.get(0).report_data != "") {

                                val transactionRcd: String = allTransData.get(0).report_data!!
                                Log.e("transactionRecord", transactionRcd)

                                // Gson cannot see a generic list's element type from a class
                                // object, so a TypeToken supplies the full list type for the
                                // stored report JSON.
                                val listType: Type = object : TypeToken<MutableList<DownloadReportRes?>?>() {}.type
                                CheckListTabsModel.getReportList = Gson().fromJson(allTransData.get(0).report_data!!, listType)
                            }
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
                    return null
                }

                override fun onPostExecute(result: Void?) {
                    super.onPostExecute(result)
                    progressBarStatus(false)
                    // A restored list, even an empty one, goes through setUpReportList, whose own
                    // empty branch shows the same "RptNotAvail" alert as the null branch here.
                    if (CheckListTabsModel.getReportList != null)
                        setUpReportList(position)
                    else
                        UIHelper.showAlertDialog(
                            context, LocalizationDataManager.getInstance()?.getValueByResourceCode("Information"),
                            LocalizationDataManager.getInstance()?.getValueByResourceCode("RptNotAvail"),
                            LocalizationDataManager.getInstance()?.getValueByResourceCode("OK"), null, false, true)
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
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
