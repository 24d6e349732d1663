/*
 * Drives a paged list of past form transactions for the current service order. Pages come from the
 * server when a connection exists and otherwise from rows stored in the local database. The
 * results reach the view as LiveData: title, fonts, counters, adapter, error text and progress
 * state. Most data moves through static fields of CheckListTabsModel, which the async tasks, the
 * click handler and the touch listener read and write. init(ListView) must run first; it picks the
 * online or offline loading path and attaches the click and overscroll listeners. Tapping a row
 * reopens a saved form or opens a submitted one's report.
 */
package com.ralnono.eforms.viewmodel.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.AsyncTask
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.ListView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.R
import com.ralnono.eforms.adapter.TransactionHistoryReportListAdapter
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.database.model.AppConfig
import com.ralnono.eforms.database.model.TransactionHistory
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.helper.ChecklistFontsHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.misc.log_trace.LogTraceHelper
import com.ralnono.eforms.misc.sorting.SortByTransactionID
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.download_report.DownloadReportRes
import com.ralnono.eforms.model.get_prev_transaction.GetPreviousTransactionRes
import com.ralnono.eforms.model.get_trans_by_user_or_equip.GetTransactionsByUserOrEquipRes
import com.ralnono.eforms.model.get_transaction_data.GetTransactionDataRes
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.api.APIManager
import com.ralnono.eforms.repository.db.LocalizationDataManager
import com.ralnono.eforms.repository.db.PDFReportDataManager
import com.ralnono.eforms.repository.db.TransactionHistoryDataManager
import com.ralnono.eforms.view.activity.ChecklistTabsView
import com.ralnono.eforms.view.custom.dialog.UIHelper
import com.google.gson.Gson
import java.util.ArrayList
import java.util.HashMap

/**
 * Holds the Context given at construction and passes it to the API, database, broadcast and dialog
 * calls below. Much of the working state lives in the static CheckListTabsModel fields rather than
 * in this instance, so any other code using that model sees and changes the same values.
 */
class TransactionHistoryViewModel(val context: Context) : ViewModel() {
    /**
     * Set only in init(). getAllTransactions, getTransactionDataOffline,
     * insertTransactionHistoryToDB and updateTransactionDataToDB dereference it with !!, so
     * calling them before init() throws a NullPointerException that their catch blocks log.
     */
    private var transHistoryDataInstance: TransactionHistoryDataManager? = null

    /**
     * Built once by setupListAdapter and reused for later pages. notifyChecklistChange does
     * nothing until it exists.
     */
    var checklistAdapter: TransactionHistoryReportListAdapter? = null
    /**
     * Keeps the repeated ACTION_MOVE events of one overscroll drag from starting several page
     * loads. callValidateUser, callGetAppConfig, getTransactionHistory, getAllTransactions and
     * setUpOfflineData set it before starting work. The offline path clears it when
     * setUpOfflineData's task ends.
     */
    var isLoading: Boolean = false
    var isFilterDisplayed: Boolean = false
    var filterPosition: Int = 0
    /**
     * One-based page number for the server path. init() sets it to 1, and the touch listener moves
     * it by one page in either direction.
     */
    var currentPage: Int = 0
    /**
     * One-based position of the first row on screen. Together with lastRecord and totalRecords it
     * feeds the counter text, and lastRecord != totalRecords is what allows paging forward.
     */
    var firstRecord: Int = 0
    var lastRecord: Int = 0
    var totalRecords: Int = 0
    /**
     * Starts at -1 from the init block, which is outside any list index.
     */
    var selectedChecklistIndex: Int = 0

    /**
     * Read-only LiveData views of the private MutableLiveData fields declared below, so only this
     * class can post new values. These getters have no backing field, so declaring them before the
     * fields they return causes no initialization-order problem.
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
    val checklistAdapterBindingVal: LiveData<TransactionHistoryReportListAdapter>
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

    /**
     * Backing holders for the values exposed above. Each is written through .value, which LiveData
     * accepts only on the main thread, so writers here run in onPreExecute, in onPostExecute or
     * after a main-looper post.
     */
    private val orderDetails = MutableLiveData<String>()
    private val orderDetailsVisibility = MutableLiveData<Boolean>()
    private val txtFont = MutableLiveData<Typeface>()
    private val recordDetailsFont = MutableLiveData<Typeface>()
    private val listVisibility = MutableLiveData<Boolean>()
    private val recordsDetails = MutableLiveData<Boolean>()
    private val recordsDetailsText = MutableLiveData<String>()
    /**
     * Receives the adapter once, when setupListAdapter first builds it, so the view can attach it
     * to the ListView.
     */
    private val checklistAdapterBinding = MutableLiveData<TransactionHistoryReportListAdapter>()
    private val errorMsgVisibility = MutableLiveData<Boolean>()
    private val errorMsg = MutableLiveData<String>()
    private val progressBarVisibility = MutableLiveData<Boolean>()


    /**
     * The ListView passed to init(). The click listener, the touch listener and setupListAdapter
     * read it through !!.
     */
    var listViewTransactionHistory: ListView? = null
    /**
     * Rows of the page currently shown. setupListAdapter clears and refills this same list object
     * for each new page instead of replacing it.
     */
    var transactionHistoryList: ArrayList<com.ralnono.eforms.model.get_trans_by_user_or_equip.TransactionHistory>? = null
    /**
     * Every locally stored history row, loaded by getAllTransactions and then reordered so that
     * rows whose transaction_id is "0" come first. Offline paging takes windows of this list.
     */
    var offlineTransactionList: ArrayList<com.ralnono.eforms.database.model.TransactionHistory>? = null
    /**
     * Inclusive zero-based window into offlineTransactionList for the offline page. Both ends move
     * together by formPageSize, so with a page size of 10 the pages are 0..9, then 10..19, and so
     * on.
     */
    var offlineFirstRecord: Int = 0
    var offlineLastRecord: Int = 0

    /**
     * Runs at construction, so offlineLastRecord uses whatever formPageSize holds at that moment.
     * getAllTransactions recomputes it after the stored config may have changed the page size.
     */
    init {
        offlineLastRecord = ChecklistConstants.formPageSize - 1
        selectedChecklistIndex = -1
        transactionHistoryList = ArrayList()
    }

    /**
     * Entry point for the fragment: it binds this model to its ListView and starts loading. The
     * data manager must be stored before initAPICall, because the offline path reaches
     * getAllTransactions, which dereferences it. resetData must clear the stale shared responses
     * before any load or tap can read them.
     */
    fun init(lvFragTransHistory: ListView) {
        try {
            this.listViewTransactionHistory = lvFragTransHistory
            this.transHistoryDataInstance = TransactionHistoryDataManager.getInstance()
            // Every new screen starts from the first server page.
            currentPage = 1
            resetData()
            initAPICall()

            setOnItemClickListener()
            setOnTouchListener()
            setTypeface()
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
    }

    /**
     * Chooses the first loading step from three checks: network present, JWT present and
     * non-empty, config map non-empty. Online without a token, the user is validated first. Online
     * with a token, history is fetched directly when config is cached; otherwise config is fetched
     * first. Offline, stored rows are used, and stored config is read first when the map is empty.
     */
    fun initAPICall() {
        try {
            if (ChecklistConstants.checkNetworkConnection()) {
                // The token is checked only on the online branch; the offline branches never look
                // at it.
                if (CheckListTabsModel.jwt_token == null || CheckListTabsModel.jwt_token!!.equals("")) {
                    callValidateUser()
                } else {
                    if (CheckListTabsModel.configMap != null && CheckListTabsModel.configMap!!.size > 0) {
                        getTransactionHistory()
                    } else {
                        callGetAppConfig()
                    }
                }
            } else {
                // Offline, a non-empty config map is taken as meaning the page size is settled, so
                // local rows load at once. An empty map sends the flow through
                // getAllAppConfigData, which loads them afterwards.
                if (CheckListTabsModel.configMap != null && CheckListTabsModel.configMap!!.size > 0) {
                    getAllTransactions()
                } else {
                    getAllAppConfigData()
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
    }

    //region Reset data cache
    private fun resetData() {
        // Clears the cached responses and identifiers that an earlier screen left in the shared
        // model, so the click handler and the form loaders cannot pick up another transaction's
        // data. The string keys become empty rather than null, because code below dereferences
        // some of them, such as SONo, with !!.
        try {
            CheckListTabsModel.transactionDataRes = null
            CheckListTabsModel.templateRes = null
            CheckListTabsModel.prevTransactionRes = null
            CheckListTabsModel.questionCategoryInfo = null
            CheckListTabsModel.dynamicFieldData = null
            CheckListTabsModel.staticFieldData = null
            // getEquipmentHistory holds the page currently shown. With it cleared, the click
            // handler ignores taps until a new page has been loaded.
            CheckListTabsModel.getEquipmentHistory = null
            CheckListTabsModel.getActivityList = null
            CheckListTabsModel.getTemplateList = null
            CheckListTabsModel.getReportList = null
            CheckListTabsModel.transCheckSum = ""
            CheckListTabsModel.SONo = ""
            CheckListTabsModel.SONoForMeterReading = ""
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
    }
    //endregion

    //region ListView Item Click Listener
    private fun setOnItemClickListener() {
        // The click position indexes the transaction list inside
        // CheckListTabsModel.getEquipmentHistory, which is the list setupListAdapter copied into
        // the adapter's rows.
        try {
            this.listViewTransactionHistory!!.setOnItemClickListener { _, _, position, _ ->
                try {
                    if ((CheckListTabsModel.getEquipmentHistory != null)
                            && (CheckListTabsModel.getEquipmentHistory!!.getTransactionHistory() != null)
                            && (CheckListTabsModel.getEquipmentHistory!!.getTransactionHistory()!!.size > 0)
                    ) {
                        // The selected id and caller are stored in the shared model before the
                        // branch below, because getTransactionDataOffline and getReportDataOffline
                        // read them from there rather than from parameters.
                        CheckListTabsModel.transactionID = CheckListTabsModel.getEquipmentHistory!!.getTransactionHistory()!![position].getTransactionId()
                        CheckListTabsModel.caller = ChecklistConstants.CallerType.TransactionData.toString()
                        // reportName falls back to an empty string when the row has no report
                        // names. getReportDataOffline compares it with "" to decide whether it
                        // becomes the offline file URL.
                        CheckListTabsModel.reportName = if ((CheckListTabsModel.getEquipmentHistory!!.getTransactionHistory()!![position].getReportName() != null)
                                && CheckListTabsModel.getEquipmentHistory!!.getTransactionHistory()!![position].getReportName()!!.size > 0
                        )
                            CheckListTabsModel.getEquipmentHistory!!.getTransactionHistory()!![position].getReportName()!![0] else ""

                        // Records the chosen transaction id as a UI trace before any loading
                        // starts.
                        LogTraceHelper.trace(
                                context,
                                LogTraceConstants.traceDetails(
                                        Thread.currentThread().stackTrace, "Transaction Selected : " + CheckListTabsModel.transactionID,
                                        LogConstants.TRACE_LEVEL.UI_TRACE.toString(),
                                        LogConstants.LOG_SEVERITY.NORMAL.toString()
                                ),
                                LogTraceConstants.checklist,
                                LogTraceConstants.getUtilityData(context)!!
                        )
                        // Rows whose status equals TEMPLATE_STATUS_SAVE are reopened for editing
                        // with the action set to Continue. Online, the data is requested from the
                        // server; offline, the form is rebuilt from the local database.
                        if ((CheckListTabsModel.getEquipmentHistory!!.getTransactionHistory()!![position].isSubmitted()).equals(ChecklistConstants.TEMPLATE_STATUS_SAVE)) {
                            Log.e("reportname itemlistener", CheckListTabsModel.reportName!!)

                            CheckListTabsModel.action = ChecklistConstants.FormType.Continue.toString()
                            if (ChecklistConstants.checkNetworkConnection()) {
                                getTransactionData()
                            } else {
                                // The row's checksum is stored before the offline load.
                                // getTransactionDataOffline later overwrites it from the database
                                // record and keeps it only when the id is "0".
                                CheckListTabsModel.transCheckSum = CheckListTabsModel.getEquipmentHistory!!.getTransactionHistory()!![position].getChecksum()
                                getTransactionDataOffline()
                                Log.e("txn id", CheckListTabsModel.transactionID!!)
                            }

                        } else if ((CheckListTabsModel.getEquipmentHistory!!.getTransactionHistory()!![position].isSubmitted()).equals(ChecklistConstants.TEMPLATE_STATUS_SUBMIT)) {
                            // Submitted rows open their report. Online, the template name is
                            // stored first and the DownloadReport API is called; offline, the
                            // report is read from locally saved report rows.
                            if (ChecklistConstants.checkNetworkConnection()) {
                                CheckListTabsModel.templateName = CheckListTabsModel.getEquipmentHistory!!.getTransactionHistory()!![position].getTemplateName()
                                // Call DownloadReport API
                                callDownloadReport(position)
                            } else {
                                // Offline, the checksum is kept only for transactions whose id is
                                // "0" and is cleared for any other id. As a result,
                                // getReportDataOffline filters by id alone for those other rows.
                                CheckListTabsModel.transCheckSum = if (CheckListTabsModel.transactionID!!.equals("0")) CheckListTabsModel.getEquipmentHistory!!.getTransactionHistory()!![position].getChecksum() else ""
                                CheckListTabsModel.templateName = CheckListTabsModel.getEquipmentHistory!!.getTransactionHistory()!![position].getTemplateName()
                                // Open from local
                                getReportDataOffline(position)
                            }
                        }
                    }
                } catch (ex: Exception) {
                    // A failure while handling one tap is logged here, and the listener stays
                    // attached for later taps.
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
    }
    //endregion

    //region Touch Listener
    private fun setOnTouchListener() {
        try {

            listViewTransactionHistory!!.setOnTouchListener(object : View.OnTouchListener {

                // Minimum vertical drag, in raw pixels, beyond the top or bottom edge before a
                // page change starts.
                internal var OVERSCROLL_THRESHOLD_IN_PIXELS = 150F
                // Y position of the last ACTION_DOWN that happened while the list sat at an edge;
                // moves are measured from it.
                internal var downY: Float = 0.toFloat()

                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    try {
                        val firstVisiblePosition = listViewTransactionHistory!!.getFirstVisiblePosition()
                        val count = listViewTransactionHistory!!.getCount()
                        val visibleItemCount = listViewTransactionHistory!!.getChildCount()

                        // Counts as the top only when adapter item 0 is laid out as the first
                        // child and its top touches the list's top edge. Counts as the bottom only
                        // when the last item is visible and its bottom equals the list height.
                        val topMostReached = firstVisiblePosition == 0 && listViewTransactionHistory!!.getChildAt(0) != null && listViewTransactionHistory!!.getChildAt(0).getTop() == 0
                        // Example: a list of 25 items showing items 18 to 24 gives
                        // firstVisiblePosition 18 plus 7 children, which equals count 25. The
                        // bottom check then compares the last child's bottom with the list height.
                        val bottomMostReached = firstVisiblePosition + visibleItemCount == count && listViewTransactionHistory!!.getChildAt(visibleItemCount - 1).getBottom() == listViewTransactionHistory!!.getHeight()

                        // Touches away from both edges are ignored, and ACTION_DOWN is recorded
                        // only while at an edge.
                        if (topMostReached || bottomMostReached) {
                            when (event.action) {
                                MotionEvent.ACTION_DOWN -> downY = event.y
                                MotionEvent.ACTION_MOVE -> {
                                    if (isLoading) {
                                        // Nothing to do.
                                        // We are already loading more data and a loader is being displayed.
                                    } else {
                                        val currentY = event.y
                                        // Positive when the finger moved down (pulling at the top)
                                        // and negative when it moved up (pulling at the bottom).
                                        val differenceY = currentY - downY
                                        // Goes to the previous page when the list is at the top,
                                        // the drag exceeds 150 px and the page is not 1. Example
                                        // with formPageSize 10, moving from page 3 to page 2:
                                        // firstRecord becomes 10*1+1 = 11, and lastRecord becomes
                                        // 10 plus the row count of the page still held in the
                                        // shared model.
                                        if (topMostReached && differenceY > OVERSCROLL_THRESHOLD_IN_PIXELS && currentPage != 1) {
                                            currentPage--

                                            firstRecord = (ChecklistConstants.formPageSize * (currentPage - 1)) + 1
                                            lastRecord = (ChecklistConstants.formPageSize * (currentPage - 1)) + CheckListTabsModel.getEquipmentHistory!!.getTransactionHistory()!!.size
                                            // The total is read from the current response through
                                            // toString().toInt(). A null total throws at !!, and
                                            // the catch below logs it.
                                            totalRecords = CheckListTabsModel.getEquipmentHistory!!.getTotalTransaction()!!.toString().toInt()
                                            if (isLoading) {
                                                // Nothing to do.
                                                // We are already loading more data and a loader is being displayed.
                                            } else {
                                                if (ChecklistConstants.checkNetworkConnection()) {
                                                    getTransactionHistory()
                                                } else {
                                                    // Offline with rows already loaded, the window steps
                                                    // back one page. Without loaded rows, all rows are
                                                    // read again from the database.
                                                    if (offlineTransactionList != null && offlineTransactionList!!.size > 0) {
                                                        // isLoading is set here, before the task starts, so
                                                        // later ACTION_MOVE events of the same drag fall
                                                        // into the empty branch above.
                                                        isLoading = true
                                                        offlineFirstRecord -= ChecklistConstants.formPageSize
                                                        offlineLastRecord -= ChecklistConstants.formPageSize
                                                        setUpOfflineData(offlineFirstRecord, offlineLastRecord)
                                                    } else {
                                                        getAllTransactions()
                                                    }
                                                }
                                            }
                                        }

                                        // Goes to the next page when the list is at the bottom,
                                        // the drag exceeds 150 px upward and the last shown record
                                        // is not the last overall. Example: with 27 records and
                                        // page 3 showing 21 to 27, lastRecord equals totalRecords,
                                        // so no further page is requested.
                                        if (bottomMostReached && -differenceY > OVERSCROLL_THRESHOLD_IN_PIXELS && lastRecord != totalRecords) {
                                            // currentPage is advanced before the loader runs,
                                            // because getTransactionHistory copies it into the
                                            // shared page index.
                                            currentPage++
                                            if (isLoading) {
                                                // Nothing to do.
                                                // We are already loading more data and a loader is being displayed.
                                            } else {
                                                if (ChecklistConstants.checkNetworkConnection()) {
                                                    getTransactionHistory()
                                                } else {
                                                    if (offlineTransactionList != null && offlineTransactionList!!.size > 0) {
                                                        isLoading = true
                                                        progressBarStatus(true)
                                                        // The window moves forward one page, for example
                                                        // from 0..9 to 10..19 with a page size of 10.
                                                        // setUpOfflineData stops at the end of the list.
                                                        offlineFirstRecord += ChecklistConstants.formPageSize
                                                        offlineLastRecord += ChecklistConstants.formPageSize
                                                        setUpOfflineData(offlineFirstRecord, offlineLastRecord)
                                                    } else {
                                                        getAllTransactions()
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else -> {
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

                    // Returning false leaves the event unconsumed, so the ListView still scrolls
                    // and delivers item clicks as usual.
                    return false
                }
            })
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

    }
    //endregion

    //region Text style method
    private fun setTypeface() {
        try {
            // Both text styles use the Roboto regular face from ChecklistFontsHelper and are
            // published as LiveData for the view. A null helper instance throws at !!, and the
            // catch logs it.
            txtFont.value = ChecklistFontsHelper.getInstance()!!.typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_REGULAR)
            recordDetailsFont.value =
                ChecklistFontsHelper.getInstance()!!.typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_REGULAR)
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

    }
    //endregion

    //region Set title details
    private fun setTitleData() {
        try {
            // Shown only when a page with rows is present; setUpNoDataMsg hides it again.
            orderDetailsVisibility.value = true
            // The title is the localized ExistingReportsFor text, then SONo, " - " and SOSNo. If
            // no localization instance exists, the template prints the text null for that part.
            orderDetails.value = "${LocalizationDataManager.getInstance()?.getValueByResourceCode("ExistingReportsFor")} ${CheckListTabsModel.SONo} - ${CheckListTabsModel.SOSNo}"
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

    }
    //endregion

    /* -------------------------------------------- API CALL -----------------------------------*/
    //region Call Validate User
    private fun callValidateUser() {
        // Authenticates before any data request when no JWT is held. On success, the callback
        // moves on to config and chooses network or local config by the connectivity at the moment
        // the response arrives.
        try {
            // The progress bar and isLoading are switched on before the request. On the success
            // path they stay on and are handed to the config step.
            isLoading = true
            try {
                progressBarStatus(true)
                APIManager.authenticateUser(context,
                        object : ICallBackHelper {
                            override fun callBack(data: Any?) {
                                if (data != null) {
                                    try {
                                        // The response map must carry Status, SetUpNoMsg and
                                        // ShowPopUp as Boolean, RespCode as Int and ErrMsg as
                                        // String. A missing or wrongly typed entry throws in a
                                        // cast and lands in the catch, which still clears the
                                        // progress bar and isLoading.
                                        val map = data as HashMap<*, *>
                                        if (map["Status"] as Boolean) {
                                            if (ChecklistConstants.checkNetworkConnection()) {
                                                callGetAppConfig()
                                            }else{
                                                getAllAppConfigData()
                                            }
                                        } else {
                                            if (map["SetUpNoMsg"] as Boolean) {
                                                setUpNoDataMsg()
                                            }
                                            if (map["ShowPopUp"] as Boolean) {
                                                // The message depends on the response code. 500 uses
                                                // IDMDownError_try_later, 0 uses ErrMsg itself as a
                                                // localization key, and any other code uses
                                                // eFormsServiceDown. A null lookup fails at !! and
                                                // ends in the catch.
                                                showPopUpMsg(if ((map["RespCode"] as Int) == 500) {
                                                    LocalizationDataManager.getInstance()?.getValueByResourceCode("IDMDownError_try_later")!!
                                                } else if ((map["RespCode"] as Int) == 0) {
                                                    LocalizationDataManager.getInstance()?.getValueByResourceCode(map["ErrMsg"] as String)!!
                                                } else {
                                                    LocalizationDataManager.getInstance()?.getValueByResourceCode("eFormsServiceDown")!!

                                                })
                                            }
                                            // The failure path ends the loading state here, since
                                            // no further request follows it.
                                            progressBarStatus(false)
                                            isLoading = false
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
                                        progressBarStatus(false)
                                        isLoading = false
                                    }

                                }
                            }
                        })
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

    }
    //endregion

    //region Get App Config
    private fun callGetAppConfig() {
        // Requests form configuration on the thread pool and leaves the response to a
        // CallGetAppConfigCallBack that holds this view model. onPostExecute is empty, so this
        // task itself resets neither the progress bar nor isLoading.
        try {
            isLoading = true
            object : AsyncTask<Void, Void, Void>() {
                protected override fun onPreExecute() {
                    super.onPreExecute()
                    progressBarStatus(true)
                }

                /**
                 * The API call is started from the background thread; an exception thrown while
                 * starting it is logged here.
                 */
                override fun doInBackground(vararg params: Void): Void? {
                    try {
                        Log.d("getChecklistPDFData", "callGetAppConfig: 1414")
                        APIManager.getFormsAppConfig(context, CallGetAppConfigCallBack(this@TransactionHistoryViewModel))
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

                    return null
                }

                override fun onPostExecute(aVoid: Void?) {
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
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
    }
    //endregion

    //region Get Localized content
    private fun callGetLocalizedData() {
        // Starts a localization download on the thread pool and leaves result handling to
        // CallGetLocalizedDataCallBack. Unlike the list loaders, it shows no progress bar and does
        // not touch isLoading.
        try {
            object : AsyncTask<Void, Void, Void>() {
                override fun doInBackground(vararg params: Void): Void? {
                    try {
                        APIManager.getLocalizationData(context, CallGetLocalizedDataCallBack(this@TransactionHistoryViewModel))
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

                    return null
                }

                override fun onPostExecute(aVoid: Void?) {
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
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
    }
    //endregion

    //region Get Transaction History
    fun getTransactionHistory() {
        // Requests one page from the server. The page number is not passed as an argument; it is
        // copied into CheckListTabsModel.equipHistoryPageIndex just before the call, so
        // currentPage must already hold the wanted page.
        try {
            Log.e("getTransactionHistory", "invoked")
            // Set synchronously, before the task is queued, so the touch listener cannot start a
            // second request during the same drag.
            isLoading = true
            object : AsyncTask<Void, Void, Void>() {
                protected override fun onPreExecute() {
                    super.onPreExecute()
                    progressBarStatus(true)
                }

                override fun doInBackground(vararg params: Void): Void? {
                    try {

                        CheckListTabsModel.equipHistoryPageIndex = currentPage
                        APIManager.getTransactionsByUserOrEquip(context, GetTransactionHistoryCallBack(this@TransactionHistoryViewModel), "")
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

                    return null
                }

                override fun onPostExecute(aVoid: Void?) {
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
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

    }

    /**
     * Renders the page held in CheckListTabsModel.getEquipmentHistory. With rows, it shows the
     * title, list and counters and computes the one-based range; for example, formPageSize 10,
     * currentPage 3 and 7 rows give firstRecord 21 and lastRecord 27, with totalRecords taken from
     * the response. Without rows, it switches to the no-data message. Its .value writes require
     * the main thread.
     */
    internal fun setUpTransactionHistory() {
        try {
            if ((CheckListTabsModel.getEquipmentHistory != null)
                    && CheckListTabsModel.getEquipmentHistory!!.getTransactionHistory() != null
                    && CheckListTabsModel.getEquipmentHistory!!.getTransactionHistory()!!.size > 0
            ) {
                setTitleData()
                listVisibility.value = true
                // Adapter setup is posted to the main looper, so it runs after this method returns
                // and after the counters below are set.
                val mainHandler = Handler(Looper.getMainLooper())
                mainHandler.post { setupListAdapter() }
                firstRecord = (ChecklistConstants.formPageSize * (currentPage - 1)) + 1
                lastRecord = (ChecklistConstants.formPageSize * (currentPage - 1)) + CheckListTabsModel.getEquipmentHistory!!.getTransactionHistory()!!.size
                // Here the total is taken directly as an Int, unlike the string conversion in the
                // touch listener.
                totalRecords = CheckListTabsModel.getEquipmentHistory!!.getTotalTransaction()!!
                Log.e("setUpTransactionHistory", "$firstRecord - $lastRecord - $totalRecords")
                recordsDetails.value = true

                // Relies on firstRecord and lastRecord having been computed just above.
                setRecordDetailsText()
                errorMsgVisibility.value = false
            } else {
                // no records display no data text
                setUpNoDataMsg()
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

    }
    //endregion

    //region List Adapter Binding
    private fun setupListAdapter() {
        // Copies the current page into transactionHistoryList, replacing the previous page's rows.
        // The adapter is built once and published through checklistAdapterBinding. Later pages
        // keep the same adapter, notify it and jump back to the first row.
        try {
            if (transactionHistoryList == null) {
                transactionHistoryList = ArrayList()
            }
            if (transactionHistoryList!!.size > 0) {
                transactionHistoryList!!.clear()
            }
            transactionHistoryList!!.addAll(CheckListTabsModel.getEquipmentHistory!!.getTransactionHistory()!!)
            if (checklistAdapter == null) {
                // The constructor arguments dereference SONo, SOSNo and dataDirectory with !!. If
                // any is null, no adapter is created and the list stays unbound.
                checklistAdapter = TransactionHistoryReportListAdapter(
                        context, R.layout.signoffreport_listitem,
                        transactionHistoryList!!,
                        CheckListTabsModel.SONo!!,
                        CheckListTabsModel.SOSNo!!,
                        CheckListTabsModel.dataDirectory!!
                )
                checklistAdapterBinding.value = checklistAdapter
            } else {
                checklistAdapter!!.notifyDataSetChanged()
                // Scrolls to the first row so a new page starts at its top instead of keeping the
                // old scroll offset.
                listViewTransactionHistory!!.setSelection(0)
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
    }
    //endregion

    //region Notify ListView/Filter Change
    fun notifyChecklistChange() {
        // Lets outside code refresh the rows after changing them. Before the first page is bound
        // there is no adapter, and the call does nothing.
        try {
            if (checklistAdapter != null) {
                checklistAdapter!!.notifyDataSetChanged()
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
    }
    //endregion

    //region Set up record details
    private fun setRecordDetailsText() {
        // Builds the counter text as first, the localized toLower word, last, the string resource
        // R.string.of and the total; 21, 27 and 27 give "21 <toLower> 27 <of> 27". The total is
        // read again from the response rather than from totalRecords.
        try {
            recordsDetailsText.value = firstRecord.toString() + " " + LocalizationDataManager.getInstance()?.getValueByResourceCode("toLower") + " " +
                    lastRecord + " " + context.resources.getString(R.string.of) + " " + CheckListTabsModel.getEquipmentHistory!!.getTotalTransaction()!!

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

    }
    //endregion

    //region Set up no config/access/data view

    internal fun setUpNoDataMsg() {
        // Switches the screen to its empty state: title, list and counters hidden, error text
        // shown. It runs when a page has no rows and when the validate-user response sets
        // SetUpNoMsg.
        try {
            orderDetailsVisibility.value = false
            listVisibility.value = false
            recordsDetails.value = false
            errorMsgVisibility.value = true
            setErrorText()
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

    }
    //endregion

    //region Set no data text
    private fun setErrorText() {
        try {
            // The message is the localized NoReportFound text followed by the service order
            // numbers. A null SONo or SOSNo throws at !!, and the error text keeps its previous
            // value.
            errorMsg.value = "${LocalizationDataManager.getInstance()?.getValueByResourceCode("NoReportFound")} ${CheckListTabsModel.SONo!!} - ${CheckListTabsModel.SOSNo!!}"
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

    }
    //endregion

    //region Get Transaction/Template data
    fun getTransactionData() {
        // Online path for reopening a saved form: shows the progress bar and starts the
        // transaction-data request, whose result goes to GetTransactionDataCallBack. The
        // transaction is not passed here; the click handler has already stored its id in the
        // shared model.
        try {
            object : AsyncTask<Void, Void, Void>() {
                protected override fun onPreExecute() {
                    super.onPreExecute()
                    progressBarStatus(true)
                }

                override fun doInBackground(vararg params: Void): Void? {
                    try {
                        APIManager.getTransactionData(context, GetTransactionDataCallBack(this@TransactionHistoryViewModel))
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

                    return null
                }

                override fun onPostExecute(aVoid: Void?) {
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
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

    }
    //endregion

    //region Download Report
    fun callDownloadReport(position: Int) {
        // Online path for a submitted row: starts the report download with a callback built with
        // the tapped position. setUpReportList takes that same position.
        try {
            object : AsyncTask<Void, Void, Void>() {
                protected override fun onPreExecute() {
                    super.onPreExecute()
                    progressBarStatus(true)
                }

                override fun doInBackground(vararg params: Void): Void? {
                    try {
                        APIManager.downloadReport(context, CallDownloadReportCallBack(this@TransactionHistoryViewModel, position), "")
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

                    return null
                }

                override fun onPostExecute(aVoid: Void?) {
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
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
    }

    /**
     * Decides how to show CheckListTabsModel.getReportList for the tapped row. An empty or null
     * list gives an information alert. More than one report sends a LoadReportList local
     * broadcast. Exactly one report is opened in the report viewer, unless the device is offline
     * and the file is not on disk.
     */
    internal fun setUpReportList(position: Int) {
        try {

            if ((CheckListTabsModel.getReportList != null) && CheckListTabsModel.getReportList!!.size > 0) {

                if (CheckListTabsModel.getReportList!!.size > 1) {
                    val reportListInt = Intent(ChecklistConstants.BroadcastIntentType.LoadReportList.toString())
                    LocalBroadcastManager.getInstance(context).sendBroadcast(reportListInt)
                } else {
                    // The single report's file name and URL are trimmed. A null name or URL throws
                    // at !! and ends in the catch without any alert.
                    val model = CheckListTabsModel.getReportList!![0]
                    val filename = model.getFilename()!!.trim().toString()
                    val fileURL = model.getFileurl()!!.trim().toString()
                    if ((filename != null) && (CheckListTabsModel.getEquipmentHistory != null) && (CheckListTabsModel.getEquipmentHistory!!.getTransactionHistory() != null) && (CheckListTabsModel.getEquipmentHistory!!.getTransactionHistory()!!.size > 0)
                    ) {
                        // If the tapped row has no report names yet, the resolved file name is
                        // added, creating the list when it is null, so later reads of that row
                        // find it.
                        if ((CheckListTabsModel.getEquipmentHistory!!.getTransactionHistory()!![position].getReportName() == null) || (CheckListTabsModel.getEquipmentHistory!!.getTransactionHistory()!![position].getReportName()!!.size == 0)) {
                            if (CheckListTabsModel.getEquipmentHistory!!.getTransactionHistory()!![position].getReportName() == null) CheckListTabsModel.getEquipmentHistory!!.getTransactionHistory()!![position].setReportName(ArrayList())
                            CheckListTabsModel.getEquipmentHistory!!.getTransactionHistory()!![position].getReportName()!!.add(filename)
                        }
                    }
                    // The local path is built from the file name, data directory, SONo, SOSNo and
                    // the Forms folder type. Whether that file exists decides both the offline
                    // alert and the FileFound extra.
                    val storageFilePath = ChecklistConstants.getStorageFileName(
                            context,
                            filename,
                            CheckListTabsModel.dataDirectory!!,
                            CheckListTabsModel.SONo!!,
                            CheckListTabsModel.SOSNo!!,
                            ChecklistConstants.FolderType.Forms.toString()
                    )
                    // Offline with no local copy, the user sees RptNotAvail. Online, the viewer
                    // broadcast is sent even when the file is missing, with FileFound false.
                    if (!ChecklistConstants.checkNetworkConnection() && !storageFilePath.exists()) {
                        UIHelper.showAlertDialog(
                                context,
                                LocalizationDataManager.getInstance()?.getValueByResourceCode("Information"),
                                LocalizationDataManager.getInstance()?.getValueByResourceCode("RptNotAvail"),
                                LocalizationDataManager.getInstance()?.getValueByResourceCode("OK"),
                                null,
                                false,
                                true
                        )
                    } else {
                        // The extras carry the file name, the URL, Exist as the caller value, the
                        // row's template name, whether the file is on disk and isSingleReport
                        // false.
                        val introws = Intent(ChecklistConstants.BroadcastIntentType.LoadReportViewer.toString())
                        introws.putExtra(ChecklistConstants.FormsIntentKeys.FileName.toString(), filename)
                        introws.putExtra(ChecklistConstants.FormsIntentKeys.FileUrl.toString(), fileURL)
                        introws.putExtra(ChecklistConstants.FormsIntentKeys.caller.toString(), ChecklistConstants.FileStatus.Exist.toString())
                        introws.putExtra(ChecklistConstants.FormsIntentKeys.TemplateName.toString(), CheckListTabsModel.getEquipmentHistory!!.getTransactionHistory()!![position].getTemplateName())
                        introws.putExtra(ChecklistConstants.FormsIntentKeys.FileFound.toString(), storageFilePath.exists())
                        introws.putExtra(ChecklistConstants.FormsIntentKeys.isSingleReport.toString(), false)
                        LocalBroadcastManager.getInstance(context).sendBroadcast(introws)
                    }
                }
            } else {
                UIHelper.showAlertDialog(
                        context,
                        LocalizationDataManager.getInstance()?.getValueByResourceCode("Information"),
                        LocalizationDataManager.getInstance()?.getValueByResourceCode("RptNotAvail"),
                        LocalizationDataManager.getInstance()?.getValueByResourceCode("OK"),
                        null,
                        false,
                        true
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
                    AppConstants.EX,
                    LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }

    }
    //endregion

    //region Progress Bar Status
    internal fun progressBarStatus(status: Boolean) {
        // The single place that toggles the progress indicator. It writes LiveData.value, so a
        // call from a background thread throws, and the catch logs it instead of crashing.
        try {
            progressBarVisibility.value = status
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

    }
    //endregion

    //region Show Error Msg
    internal fun showPopUpMsg(exMsg: String?) {
        // Falls back when the message is null or empty: it uses the localized eFormsServiceDown
        // text, or "NA" when no localization instance exists or the key resolves to null.
        var errorMessage = exMsg
        try {
            if (errorMessage == null || errorMessage.equals("")) {
                errorMessage = if (LocalizationDataManager.getInstance() != null) {
                    LocalizationDataManager.getInstance()!!.getValueByResourceCode("eFormsServiceDown") ?: "NA"
                } else {
                    "NA"
                }
            }
            // The alert title comes from AlertGenericTitle and the button label from OK. This call
            // passes one more Boolean than the other alerts in this class.
            UIHelper.showAlertDialog(
                    context,
                    LocalizationDataManager.getInstance()?.getValueByResourceCode("AlertGenericTitle"),
                    errorMessage,
                    LocalizationDataManager.getInstance()?.getValueByResourceCode("OK"),
                    null,
                    false,
                    false,
                    true
            )
            Log.e("errorMessage", errorMessage)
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

    }
    //endregion

    //region Start Checklist Activity
    fun navigateToChecklistPOC() {
        // Opens the form once offline data is ready. In the collapsible layout it sends a
        // LoadTemplateForm local broadcast and clears openFromTemplateList first. Otherwise it
        // starts ChecklistTabsView with the held Context.
        try {
            if (CheckListTabsModel.isCollapsibleLayout) {
                val intent = Intent(ChecklistConstants.BroadcastIntentType.LoadTemplateForm.toString())
                CheckListTabsModel.openFromTemplateList = false
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
            } else {
                val intent = Intent(context, ChecklistTabsView::class.java)
                context.startActivity(intent)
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

    }

    //endregion

    //region Start Checklist Activity
    fun navigateToChecklist() {
        // Starts ChecklistTabsView directly, without the collapsible-layout check that
        // navigateToChecklistPOC makes.
        try {
            val intent = Intent(context, ChecklistTabsView::class.java)
            context.startActivity(intent)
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

    }
    //endregion

    // region Get AppConfig data from local DB
    private fun getAllAppConfigData() {
        // Offline config load. It rebuilds CheckListTabsModel.configMap from the stored key/value
        // rows and applies TransactionPageSize to formPageSize. It then loads local transactions
        // in onPostExecute, whether or not the read succeeded.
        try {
            object : AsyncTask<Void, Void, Void>() {
                protected override fun doInBackground(vararg params: Void): Void? {
                    try {
                        val appConfigDao = SessionHelper.checklistDatabase!!.appConfigDao()!!
                        val appConfig = appConfigDao.getAllConfigKeys() as ArrayList<AppConfig>

                        // With no stored rows, the map is left as it was, and so is the page size.
                        if (appConfig.size > 0) {
                            if (CheckListTabsModel.configMap == null)
                                CheckListTabsModel.configMap = HashMap<String, String>()
                            // The map is cleared rather than merged, so keys no longer stored
                            // disappear. A key stored twice keeps the last value read.
                            if (CheckListTabsModel.configMap!!.size > 0) {
                                CheckListTabsModel.configMap!!.clear()
                            }
                            val appConfigSize = appConfig.size
                            for (i in 0 until appConfigSize) {
                                CheckListTabsModel.configMap!![appConfig[i].config_key!!] = appConfig[i].config_value!!
                            }
                            if (CheckListTabsModel.configMap!!.containsKey("TransactionPageSize")) {
                                // Example: a stored value "20" makes each page 20 rows. A
                                // non-numeric value throws NumberFormatException, which the catch
                                // logs while the keys already copied stay in the map.
                                ChecklistConstants.formPageSize = (CheckListTabsModel.configMap!!["TransactionPageSize"]!! as String).toInt()
                                Log.e("pageSize config", ChecklistConstants.formPageSize.toString())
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

                    return null
                }

                override fun onPostExecute(aVoid: Void?) {
                    super.onPostExecute(aVoid)
                    try {
                        // Runs on the main thread after the read, so getAllTransactions sees the
                        // new formPageSize when it resets offlineLastRecord.
                        getAllTransactions()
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

                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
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

    }

    //endregion

    //region Insert Transaction History To DB
    fun insertTransactionHistoryToDB() {
        // Stores transaction history through the data manager on a background thread with no
        // completion callback. It needs init() to have set transHistoryDataInstance.
        try {
            object : AsyncTask<Void, Void, Void>() {
                protected override fun doInBackground(vararg params: Void): Void? {
                    try {
                        transHistoryDataInstance!!.insertTransactionHistoryToDB(context)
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

                    return null
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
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

    }
    //endregion

    //region Get All Transactions from local DB
    fun getAllTransactions() {
        // Offline loading. It reads every stored history row on the thread pool, reorders them on
        // the main thread, resets the window end to formPageSize rows and hands the window to
        // setUpOfflineData for conversion and display.
        try {
            isLoading = true
            object : AsyncTask<Void, Void, Void>() {
                protected override fun onPreExecute() {
                    super.onPreExecute()
                    progressBarStatus(true)
                }

                protected override fun doInBackground(vararg params: Void): Void? {
                    try {
                        // The list returned by the data manager becomes offlineTransactionList and
                        // is reordered in place below.
                        offlineTransactionList = transHistoryDataInstance!!.transactionHistoryList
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
                        // A read failure clears isLoading, but onPostExecute still runs and
                        // setUpOfflineData sets it again.
                        isLoading = false

                    }

                    return null
                }

                override fun onPostExecute(aVoid: Void?) {
                    super.onPostExecute(aVoid)
                    try {
                        progressBarStatus(false)

                        if (offlineTransactionList != null && offlineTransactionList!!.size > 0) {
                            var tempListTrans: MutableList<TransactionHistory> = ArrayList()
                            var tempListTransZero: MutableList<TransactionHistory> = ArrayList()
                            // Rows whose transaction_id is "0" go first in their stored order,
                            // followed by the other rows in the reverse of SortByTransactionID's
                            // order. Example: stored ids 5, 0, 9, 0 give 0, 0 first, then 9, 5
                            // when the comparator sorts ascending.
                            for (model in offlineTransactionList!!) {
                                if (model.transaction_id.equals("0")) {
                                    tempListTransZero.add(model)
                                } else {
                                    tempListTrans.add(model)
                                }
                            }
                            tempListTrans.sortWith(SortByTransactionID())
                            tempListTrans.reverse()
                            // The list is emptied and refilled in place rather than replaced, so
                            // the touch listener's later size checks read the reordered rows.
                            offlineTransactionList!!.clear()
                            offlineTransactionList!!.addAll(tempListTransZero)
                            offlineTransactionList!!.addAll(tempListTrans)
                        }

                        // The window end is recomputed from the current page size, which may have
                        // changed since the init block ran; offlineFirstRecord keeps its current
                        // value.
                        offlineLastRecord = ChecklistConstants.formPageSize - 1
                        setUpOfflineData(offlineFirstRecord, offlineLastRecord)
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

                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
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

    }
    //endregion

    //region Set Up Offline data
    fun setUpOfflineData(fromRecord: Int, toRecord: Int) {
        // Turns an inclusive index window of offlineTransactionList into a page response. Each
        // row's trans_history_info JSON is parsed with Gson into the API's TransactionHistory
        // model, so offline rows are shown through the same setUpTransactionHistory path as server
        // pages.
        try {
            isLoading = true
            object : AsyncTask<Void, Void, Void>() {
                protected override fun onPreExecute() {
                    super.onPreExecute()
                    progressBarStatus(true)
                }

                protected override fun doInBackground(vararg params: Void): Void? {
                    try {
                        if ((offlineTransactionList != null) && (offlineTransactionList!!.size > 0)) {
                            var modelList: ArrayList<com.ralnono.eforms.model.get_trans_by_user_or_equip.TransactionHistory> = ArrayList()
                            Log.e("FR to LR", "$fromRecord - $toRecord")
                            // An inverted window builds nothing and leaves the shared page
                            // untouched.
                            if (fromRecord <= toRecord) {
                                for (i in fromRecord..toRecord) {
                                    // Stops at the end of the list: with 15 rows and the window
                                    // 10..19, rows 10 to 14 are parsed and the loop breaks at 15.
                                    if (i >= offlineTransactionList!!.size) {
                                        Log.e("i", i.toString())
                                        break
                                    }
                                    Log.e("txn id $i", offlineTransactionList!!.get(i).transaction_id.toString())
                                    // Rows with null or empty trans_history_info are skipped, so a
                                    // page can hold fewer rows than the window is wide.
                                    if (offlineTransactionList!!.get(i).trans_history_info != null && !offlineTransactionList!!.get(i).trans_history_info.equals("")) {
                                        val model: com.ralnono.eforms.model.get_trans_by_user_or_equip.TransactionHistory = Gson().fromJson(
                                                offlineTransactionList!!.get(i).trans_history_info,
                                                com.ralnono.eforms.model.get_trans_by_user_or_equip.TransactionHistory::class.java
                                        )
                                        modelList.add(model)
                                    }
                                }
                                // Only a non-empty result replaces the shared page; otherwise the
                                // page shown before stays in getEquipmentHistory.
                                if (modelList.size > 0) {
                                    val transHistory = GetTransactionsByUserOrEquipRes()
                                    // The reported total is the size of the whole offline list,
                                    // skipped rows included. With 35 stored rows, the second page
                                    // of 10 therefore counts as 11 to 20 of 35.
                                    transHistory.setTotalTransaction(offlineTransactionList!!.size)
                                    transHistory.setTransactionHistory(modelList)
                                    if (CheckListTabsModel.getEquipmentHistory != null)
                                        CheckListTabsModel.getEquipmentHistory = null
                                    CheckListTabsModel.getEquipmentHistory = transHistory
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
                        isLoading = false
                    }

                    return null
                }

                override fun onPostExecute(aVoid: Void?) {
                    super.onPostExecute(aVoid)
                    // setUpTransactionHistory is posted to the main looper, so it runs after this
                    // callback has hidden the progress bar and cleared isLoading just below.
                    val mainHandler = Handler(Looper.getMainLooper())
                    mainHandler.post { setUpTransactionHistory() }
                    progressBarStatus(false)
                    isLoading = false
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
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
            isLoading = false
        }

    }
    //endregion

    //region Get TransactionData From DB
    private fun getTransactionDataOffline() {
        // Rebuilds a saved form from the local database for CheckListTabsModel.transactionID and
        // opens it when the data is complete. Both shared results are cleared first, so a failed
        // read cannot leave an older transaction's data to pass the checks in onPostExecute.
        try {

            object : AsyncTask<Void, Void, Void>() {
                protected override fun onPreExecute() {
                    super.onPreExecute()
                    progressBarStatus(true)
                }

                override fun doInBackground(vararg params: Void): Void? {
                    try {
                        CheckListTabsModel.transactionDataRes = null
                        CheckListTabsModel.prevTransactionRes = null
                        val transactionData = transHistoryDataInstance!!.getAllDBRecords(CheckListTabsModel.transactionID!!)

                        // Only the first matching record is used, and only when its
                        // transaction_data is non-empty. Otherwise both results stay null and
                        // onPostExecute shows TrnDataNotAvail.
                        if ((transactionData != null) && (transactionData.size > 0) && (transactionData.get(0).transaction_data != null) && !transactionData.get(0).transaction_data.equals("")) {
                            Log.e("transactionRecord", transactionData.get(0).transaction_data!!)
                            Log.e("activityID", transactionData.get(0).activityType_Id!!)

                            // check data type == 1 or 0 - 1 - transactiondata or templatedata else prevtransactiondata
                            if (transactionData.get(0).transaction_type!!.equals(ChecklistConstants.TransactionType.TransactionData.toString()) ||
                                    transactionData.get(0).transaction_type!!.equals(ChecklistConstants.TransactionType.TemplateData.toString())
                            ) {
                                // Transaction Data

                                CheckListTabsModel.caller = ChecklistConstants.CallerType.TransactionData.toString()
                                // Records typed TransactionData or TemplateData are parsed as
                                // GetTransactionDataRes with caller TransactionData. Any other
                                // type is parsed as GetPreviousTransactionRes with caller
                                // PreviousTransactionData.
                                CheckListTabsModel.transactionDataRes =
                                            Gson().fromJson(transactionData.get(0).transaction_data, GetTransactionDataRes::class.java)

                            } else {
                                // Prev Transaction Data

                                CheckListTabsModel.caller = ChecklistConstants.CallerType.PreviousTransactionData.toString()
                                CheckListTabsModel.prevTransactionRes = Gson().fromJson(transactionData.get(0).transaction_data, GetPreviousTransactionRes::class.java)
                            }

                            // The identity fields are copied from the record. The checksum is kept
                            // only for transaction id "0" and cleared for any other id.
                            CheckListTabsModel.activityTypeId = transactionData.get(0).activityType_Id
                            CheckListTabsModel.activityNo = transactionData.get(0).activity_no
                            CheckListTabsModel.activityName = transactionData.get(0).activity_name
                            CheckListTabsModel.templateID = transactionData.get(0).template_Id
                            CheckListTabsModel.templateName = transactionData.get(0).template_name
                            CheckListTabsModel.transactionID = transactionData.get(0).transaction_id
                            CheckListTabsModel.transCheckSum = if (CheckListTabsModel.transactionID.equals("0")) transactionData.get(0).checksum else ""

                            // These four CheckListTabsModel calls run after the parsed response
                            // and ids are stored. onPostExecute then requires
                            // questionCategoryInfo, which resetData cleared, to be non-null before
                            // opening the form.
                            CheckListTabsModel.setQuestionCategoryInfoList()
                            CheckListTabsModel.setDynamicFieldData()
                            CheckListTabsModel.setStaticFieldData()
                            CheckListTabsModel.setFormLevelMedia()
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

                    return null
                }

                override fun onPostExecute(aVoid: Void?) {
                    super.onPostExecute(aVoid)
                    progressBarStatus(false)
                    // The form opens only when the parsed result matching caller exists, which for
                    // previous-transaction data also needs template info, and questionCategoryInfo
                    // is set. Every other outcome shows the same TrnDataNotAvail alert. caller is
                    // dereferenced with !!, and the click handler sets it before this task starts.
                    if ((CheckListTabsModel.caller!!.equals(ChecklistConstants.CallerType.TransactionData.toString()) && CheckListTabsModel.transactionDataRes != null) ||
                            (CheckListTabsModel.caller!!.equals(ChecklistConstants.CallerType.PreviousTransactionData.toString()) && CheckListTabsModel.prevTransactionRes != null && CheckListTabsModel.prevTransactionRes!!.getTemplateInfo() != null)
                    ) {
                        if (CheckListTabsModel.questionCategoryInfo != null) {
                            // navigate to check list module
                            navigateToChecklistPOC()
                        } else {
                            // show alert
                            UIHelper.showAlertDialog(
                                    context,
                                    LocalizationDataManager.getInstance()?.getValueByResourceCode("Information"),
                                    LocalizationDataManager.getInstance()?.getValueByResourceCode("TrnDataNotAvail"),
                                    LocalizationDataManager.getInstance()?.getValueByResourceCode("OK"),
                                    null,
                                    false,
                                    true
                            )
                        }
                    }
                    // show alert
                    else {
                        UIHelper.showAlertDialog(
                                context,
                                LocalizationDataManager.getInstance()?.getValueByResourceCode("Information"),
                                LocalizationDataManager.getInstance()?.getValueByResourceCode("TrnDataNotAvail"),
                                LocalizationDataManager.getInstance()?.getValueByResourceCode("OK"),
                                null,
                                false,
                                true
                        )
                    }
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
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

    }
    //endregion

    //region Update TransactionData TO DB
    fun updateTransactionDataToDB() {
        // Writes the current in-memory form state (question categories, dynamic and static fields)
        // back into transactionDataRes, serializes it with Gson and stores it as TransactionData
        // for the current activity type, template and transaction. The completion callback ignores
        // its result. Nothing is stored when transactionDataRes is null, and a null id field
        // throws at !! inside the task and is logged.
        try {

            object : AsyncTask<Void, Void, Void>() {
                protected override fun doInBackground(vararg params: Void): Void? {
                    try {
                        if (CheckListTabsModel.transactionDataRes != null) {
                            CheckListTabsModel.transactionDataRes!!.setQuestionCategoryInfo(CheckListTabsModel.questionCategoryInfo)
                            CheckListTabsModel.transactionDataRes!!.setDynamicFieldData(CheckListTabsModel.dynamicFieldData)
                            CheckListTabsModel.transactionDataRes!!.setStaticFieldData(CheckListTabsModel.staticFieldData)
                            transHistoryDataInstance!!.updateTransactionChecklistData(
                                    Gson().toJson(CheckListTabsModel.transactionDataRes),
                                    CheckListTabsModel.activityTypeId!!,
                                    CheckListTabsModel.templateID!!,
                                    ChecklistConstants.TransactionType.TransactionData.toString(),
                                    CheckListTabsModel.transactionID!!,
                                    object : ICallBackHelper {
                                        override fun callBack(data: Any?) {
                                        }
                                    })
                            Log.e("", "")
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

                    return null
                }

            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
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
    }
    //endregion

    //region Update PDFReport TO DB
    fun updateReportDataToDB() {
        try {

            // Queues UpdateReportDataToDBTask on the thread pool and returns at once without
            // waiting for it.
            UpdateReportDataToDBTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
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
    }
    //endregion

    //region Get Report data from local DB
    private fun getReportDataOffline(position: Int) {
        // Rebuilds CheckListTabsModel.getReportList from locally stored PDF report rows for the
        // service order. It filters by the current transaction id and checksum when those are
        // non-empty, then hands the list to setUpReportList for the tapped row.
        try {
            object : AsyncTask<Void, Void, Void>() {
                protected override fun onPreExecute() {
                    super.onPreExecute()
                    progressBarStatus(true)
                }

                override fun doInBackground(vararg params: Void): Void? {
                    try {

                        // The shared list is created when null and emptied otherwise, so reports
                        // from an earlier tap never mix with this one.
                        if (CheckListTabsModel.getReportList == null) {
                            CheckListTabsModel.getReportList = ArrayList<DownloadReportRes>()
                        }

                        if (CheckListTabsModel.getReportList != null && CheckListTabsModel.getReportList!!.size > 0) {
                            CheckListTabsModel.getReportList!!.clear()
                        }
                            // The criteria are SONo, SOSNo, an empty third value, the transaction
                            // id or empty, and the checksum or empty. A null SONo or SOSNo throws
                            // at !! and leaves the list empty.
                            val reportList = PDFReportDataManager.instance!!
                                .getReportListByCriteria(
                                    CheckListTabsModel.SONo!!,
                                    CheckListTabsModel.SOSNo!!,
                                    "",
                                    if ((CheckListTabsModel.transactionID != null) && !CheckListTabsModel.transactionID!!.equals(""))
                                        CheckListTabsModel.transactionID!!
                                    else
                                        "", if ((CheckListTabsModel.transCheckSum != null) && !CheckListTabsModel.transCheckSum!!.equals(""))
                                        CheckListTabsModel.transCheckSum!!
                                    else
                                        ""
                                )
                            Log.e("reportList size", reportList!!.size.toString())
                            if (reportList.size > 0) {
                                for (model in reportList) {
                                    var downloadReportRes = DownloadReportRes()
                                    downloadReportRes.setFilename(model.getReport_name())
                                    // URL choice: online, the stored report_url. Offline, the
                                    // report name saved from the tapped row if any, otherwise
                                    // report_local_path if non-empty, otherwise report_url.
                                    downloadReportRes.setFileurl(
                                            if (ChecklistConstants.checkNetworkConnection()) model.report_url
                                            else {
                                                if (!CheckListTabsModel.reportName!!.equals(""))
                                                    CheckListTabsModel.reportName
                                                else if (!model.report_local_path.equals(""))
                                                    model.report_local_path
                                                else
                                                    model.report_url
                                            }
                                    )
                                    downloadReportRes.setReportName(model.getReport_name())
                                    CheckListTabsModel.getReportList!!.add(downloadReportRes)
                                }
                            }

                        Log.e("reportList size", CheckListTabsModel.getReportList!!.size.toString())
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

                    return null
                }

                override fun onPostExecute(aVoid: Void?) {
                    super.onPostExecute(aVoid)
                    progressBarStatus(false)

                    // The list is assigned in doInBackground unless an exception came first, so
                    // normally setUpReportList runs, and it shows RptNotAvail itself when the list
                    // is empty.
                    if (CheckListTabsModel.getReportList != null) {
                        setUpReportList(position)
                    } else {
                        UIHelper.showAlertDialog(context, LocalizationDataManager.getInstance()?.getValueByResourceCode("Information"), LocalizationDataManager.getInstance()?.getValueByResourceCode("RptNotAvail"),
                                LocalizationDataManager.getInstance()?.getValueByResourceCode("OK"), null, false, true
                        )
                    }
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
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

    }
    //endregion
}
