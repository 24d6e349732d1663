/*
 * Drives a transaction list screen in two modes, submitted equipment history or in-progress
 * activities, chosen by the isEquipmenthistory flag given to init. Online, pages come from
 * APIManager and are appended to equipHistoryList. Offline, rows are read from the local database,
 * reordered once, and shown in windows of indices. Most state passes through the shared
 * CheckListTabsModel object: each API or database step writes a result there and the next step
 * reads it, so calls must run in the order the callbacks chain them. Adapters, list visibility,
 * error text and fonts reach the view through LiveData, while form navigation and report viewing
 * go out as local broadcasts.
 */
package com.ralnono.eforms.viewmodel.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.AsyncTask
import android.util.Log
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.R
import com.ralnono.eforms.adapter.EquipmentHistoryAdapter
import com.ralnono.eforms.adapter.InProgressActivityAdapter
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.database.dao.PDFReportDao
import com.ralnono.eforms.database.model.PDFReport
import com.ralnono.eforms.interfaces.IAuthencateGlobal
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.interfaces.OverflowEquipmentHistoryCallbacks
import com.ralnono.eforms.interfaces.OverflowInProgressCallbacks
import com.ralnono.eforms.misc.executeAsyncTask
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.helper.ChecklistDataHelper
import com.ralnono.eforms.misc.helper.ChecklistFontsHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.misc.log_trace.LogTraceHelper
import com.ralnono.eforms.misc.sorting.SortByTransactionID
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.download_report.DownloadReportRes
import com.ralnono.eforms.model.get_prev_transaction.GetPreviousTransactionRes
import com.ralnono.eforms.model.get_trans_by_user_or_equip.GetTransactionsByUserOrEquipRes
import com.ralnono.eforms.model.get_trans_by_user_or_equip.TransactionHistory
import com.ralnono.eforms.model.get_transaction_data.GetTransactionDataRes
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.api.APIManager
import com.ralnono.eforms.repository.db.LocalizationDataManager
import com.ralnono.eforms.repository.db.PDFReportDataManager
import com.ralnono.eforms.repository.db.TransactionHistoryDataManager
import com.ralnono.eforms.view.activity.ChecklistTabsView
import com.ralnono.eforms.view.custom.dialog.UIHelper
import com.google.gson.Gson

import java.io.File
import java.util.Collections

/**
 * Holds a Context plus the RecyclerView and SwipeRefreshLayout handed to init, so init must run
 * before any method that touches them. progressBarStatus, called on almost every path,
 * dereferences swipe_layout with !!, so before init it only logs a failure.
 */
class EquipmentHistoryViewModel(val context: Context) : ViewModel() {

    val TAG: String = javaClass.simpleName
    /**
     * Set by init. Its spinner is stopped by progressBarStatus(false), and its pull gesture
     * restarts loading from page 1.
     */
    var swipe_layout: SwipeRefreshLayout? = null
    /**
     * Every row the adapters show. Online pages and offline windows are appended here by
     * setupListAdapter, and the list is cleared only by init, a pull to refresh or refreshList.
     * Positions passed to the item callbacks and to setUpReportList are indices into this list.
     */
    var equipHistoryList = ArrayList<TransactionHistory>()

    var equipHistoryAdapter: EquipmentHistoryAdapter? = null
    var totalRecords: Int = 0
    var firstRecord: Int = 0
    var lastRecord: Int = 0
    var isLoading: Boolean = false
    var equipListView: RecyclerView? = null
    var isEquipmenthistory: Boolean = false
    var isRefreshed: Boolean = false
    /**
     * Database rows for the offline path, filled and reordered by getAllTransactionData.
     * setUpOfflineTransactionData slices windows out of it by index and reads row 0 for the report
     * shown after an offline submit.
     */
    var offlineTransactionList: ArrayList<com.ralnono.eforms.database.model.TransactionHistory>? = null
    /**
     * Set to false by the Continue callback and to true by the Submit callback before
     * callCheckListFragment. It is copied into CheckListTabsModel.autoSubmitForm when the form is
     * opened.
     */
    var isSubmitForm: Boolean = false
    private var transHistoryDataInstance: TransactionHistoryDataManager? = null
    /**
     * Each screen state is a private MutableLiveData with a read-only getter. Values are posted
     * with .value, which LiveData only accepts on the main thread, so the methods that set them
     * must run there.
     */
    private val listVisibility = MutableLiveData<Boolean>()
    val listVisibilityVal: LiveData<Boolean> get() = listVisibility
    /**
     * Carries whichever adapter setupListAdapter built last. It is typed Any because it holds
     * either an EquipmentHistoryAdapter or an InProgressActivityAdapter, depending on the mode.
     */
    private val equipHistoryListAdapterBinding = MutableLiveData<Any>()
    private val errorMsgVisibility = MutableLiveData<Boolean>()
    private val errorMsg = MutableLiveData<String>()
    private val txtFont = MutableLiveData<Typeface>()
    private val txtBoldFont = MutableLiveData<Typeface>()
    /**
     * Built only in in-progress mode. Both delete paths notify it after removing a row from
     * equipHistoryList.
     */
    var inProgressActivityAdapter: InProgressActivityAdapter? = null

    val equipHistoryListAdapterBindingVal: LiveData<Any>
        get() = equipHistoryListAdapterBinding

    val errorMsgVisibilityVal: LiveData<Boolean>
        get() = errorMsgVisibility

    val errorMsgVal: LiveData<String>
        get() = errorMsg

    val txtFontVal: LiveData<Typeface>
        get() = txtFont

    val txtBoldFontVal: LiveData<Typeface>
        get() = txtBoldFont

    /**
     * Sets up the screen and starts the first load. The six isShow flags are stored first because
     * setupListAdapter passes them to whichever adapter it builds. The mode flag is also copied
     * into CheckListTabsModel.loadEquipmentHistory so that code reading the shared model sees the
     * same mode.
     */
    fun init(
        lvListEquipList: RecyclerView,
        swipe_layout: SwipeRefreshLayout,
        isEquipmenthistory: Boolean,
        isShowContinue: Boolean,
        isShowSubmit: Boolean,
        isShowDelete: Boolean,
        isShowResend: Boolean,
        isShowViewReport: Boolean,
        isShowRegenerateSO: Boolean
    ) {
        try {
            this.isShowContinue = isShowContinue
            this.isShowSubmit = isShowSubmit
            this.isShowDelete = isShowDelete
            this.isShowResend = isShowResend
            this.isShowViewReport = isShowViewReport
            this.isShowRegenerateSO = isShowRegenerateSO
            CheckListTabsModel.loadEquipmentHistory = isEquipmenthistory
            this.equipListView = lvListEquipList
            this.isEquipmenthistory = isEquipmenthistory
            this.swipe_layout = swipe_layout
            transHistoryDataInstance = TransactionHistoryDataManager.getInstance()
            setOnItemClickListener()

            // Paging starts over at page 1 with an empty list, so a second init does not append to
            // rows left from an earlier one.
            CheckListTabsModel.equipHistoryPageIndex = 1
            equipHistoryList.clear()

            // Fonts are posted before loading starts, so they are already in LiveData when the
            // first adapter arrives.
            setTypeface()
            initAPICall()

            // A pull to refresh resets the same state as refreshList: page 1, an empty list and
            // the pagination guard cleared. It then authenticates again through initAPICall before
            // any data is fetched.
            this.swipe_layout!!.setOnRefreshListener {
                isRefreshed = true
                equipHistoryList.clear()
                CheckListTabsModel.equipHistoryPageIndex = 1
                isPaginationLoaded = false
                initAPICall()
            }

            // The scroll listener is added after equipListView has been stored, because
            // setOnTouchListener dereferences it with !!.
            setOnTouchListener()
        } // catch & log exception
        catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e , LogConstants.LOG_LEVEL.ERROR.toString() , LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }
    }

    /**
     * Loads more rows when the last row becomes fully visible. Online, it asks for page
     * equipHistoryPageIndex + 1 when the server total is above 10. Offline, it loads the next
     * index window when the total is above formPageSize. In both modes nothing more is fetched
     * once equipHistoryList holds totalTransaction rows.
     */
    private fun setOnTouchListener() {
        equipListView!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                Log.d(TAG, "onScrollCalled")
                if (ChecklistConstants.checkNetworkConnection())
                {
                    // Example: with totalTransaction 25 and 10 rows listed, fully showing row 9
                    // raises the page index from 1 to 2 and requests that page. Once all 25 rows
                    // are listed, the size check below stops further requests.
                    if (CheckListTabsModel.getEquipmentHistory!!.totalTransaction > 10 && !isPaginationLoaded) {
                        isPaginationLoaded = true
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                        // The last fully visible position is compared with the last index of
                        // equipHistoryList, so the request fires only when the final row is
                        // entirely on screen. The cast requires the RecyclerView to use a
                        // LinearLayoutManager.
                        if (layoutManager.findLastCompletelyVisibleItemPosition() == equipHistoryList.size - 1) { //bottom of list!
                            if (equipHistoryList.size != CheckListTabsModel.getEquipmentHistory!!.totalTransaction) {
                                CheckListTabsModel.equipHistoryPageIndex = CheckListTabsModel.equipHistoryPageIndex + 1
                                Log.d("EquipmentHistoryViewModel", "Loading...." + CheckListTabsModel.equipHistoryPageIndex)
                                callGetEquipHistory()
                            }
                        }
                        isPaginationLoaded = false
                    }
                } else {
                    if (CheckListTabsModel.getEquipmentHistory!!.totalTransaction > ChecklistConstants.formPageSize && !isPaginationLoaded) {
                        isPaginationLoaded = true
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                        if (layoutManager.findLastCompletelyVisibleItemPosition() == equipHistoryList.size - 1) { //bottom of list!
                            if (equipHistoryList.size != CheckListTabsModel.getEquipmentHistory!!.totalTransaction) {
                                // The next window starts one past offlineLastRecord and ends
                                // formPageSize - 1 rows after that. For example, with
                                // offlineLastRecord 9 and formPageSize 10, indices 10 to 18 are
                                // requested. setUpOfflineTransactionData then stores 18 back into
                                // offlineLastRecord for the following scroll.
                                setUpOfflineTransactionData(offlineLastRecord + 1, offlineLastRecord + ChecklistConstants.formPageSize - 1)
                            }
                        }
                        isPaginationLoaded = false
                    }
                }
            }
        })
    }

    /**
     * Runs the initial authentication and configuration call, then picks the data source. A true
     * result loads from the server when the network is up and from the local database otherwise. A
     * false result shows the no-data message and hides the progress indicator, leaving the list as
     * it was.
     */
    fun initAPICall() {
        try {
            APIManager.callInitialApi(context, object : IAuthencateGlobal {
                override fun isAuthWithConfig(data: Boolean) {
                    if (data) {
                        if (ChecklistConstants.checkNetworkConnection()) {
                            callGetEquipHistory()
                        } else {
                            getAllAppConfigDataFromDb()
                        }
                    } else {
                        setUpNoDataMsg()
                        UIHelper.showProgress(context, false)
                    }
                }
            })
        } // catch & log exception
        catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e , LogConstants.LOG_LEVEL.ERROR.toString() , LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }
    }

    /**
     * Loads the regular and bold Roboto typefaces from the font helper into LiveData. A missing
     * helper instance throws here and is only logged, leaving both fonts unset.
     */
    private fun setTypeface() {
        try {
            txtFont.value = ChecklistFontsHelper.getInstance()!!.typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_REGULAR)
            txtBoldFont.value = ChecklistFontsHelper.getInstance()!!.typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_BOLD)
        } // catch & log exception
        catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e , LogConstants.LOG_LEVEL.ERROR.toString() , LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }
    }

    /**
     * Requests a page of transactions from the server, sending "1" in equipment history mode and
     * "0" for in-progress activities. The scroll listener raises
     * CheckListTabsModel.equipHistoryPageIndex before calling. The reply is a map whose Status
     * flag decides between listing the page and showing an error.
     */
    internal fun callGetEquipHistory() {
        try {
            progressBarStatus(true)
            try {
                Log.d("APIManager", "callGetEquipHistory")
                APIManager.getTransactionsByUserOrEquip(context, object : ICallBackHelper {
                    override fun callBack(data: Any?) {
                        if (data != null) {
                            try {
                                // The reply keys are read with hard casts. A missing Status,
                                // SetUpNoMsg or ShowPopUp value throws here and lands in the catch
                                // below, which also resets isRefreshed and hides the progress
                                // indicator.
                                val hashMapData: HashMap<String, Any> = data as HashMap<String, Any>
                                if (hashMapData.get("Status") as Boolean) {
                                    // The database insert runs on a thread pool and is not
                                    // awaited. setUpEquipList reads the same shared page from
                                    // CheckListTabsModel straight away.
                                    insertTransactionHistoryToDB()
                                    setUpEquipList()
                                } else {
                                    if (hashMapData.get("SetUpNoMsg") as Boolean) {
                                        setUpNoDataMsg()
                                    }
                                    if (hashMapData.get("ShowPopUp") as Boolean) {
                                        val errMsg = hashMapData.get("ErrMsg") as String
                                        // An empty server message falls back to the localized
                                        // PlzTryLater text.
                                        val msg = if (!errMsg.isEmpty()) errMsg else LocalizationDataManager.getInstance()?.getValueByResourceCode("PlzTryLater")!!
                                        showPopUpMsg(msg)
                                    }
                                }
                                progressBarStatus(false)
                            } // catch & log exception
                            catch (e: Exception) {
                                e.printStackTrace()
                                EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e , LogConstants.LOG_LEVEL.ERROR.toString() , LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
                                this@EquipmentHistoryViewModel.isRefreshed = false
                                progressBarStatus(false)
                            }
                        }
                    }
                }, if (this@EquipmentHistoryViewModel.isEquipmenthistory) "1" else "0")
            } // catch & log exception
            catch (e: Exception) {
                e.printStackTrace()
                EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e , LogConstants.LOG_LEVEL.ERROR.toString() , LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
            }
        } // catch & log exception
        catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e , LogConstants.LOG_LEVEL.ERROR.toString() , LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }
    }

    /**
     * Shows the list only when the shared page in CheckListTabsModel.getEquipmentHistory has at
     * least one row. A null response, a null row list or an empty page switches to the no-data
     * message instead.
     */
    fun setUpEquipList() {
        try {
            if (CheckListTabsModel.getEquipmentHistory != null && CheckListTabsModel.getEquipmentHistory!!.transactionHistory != null && !CheckListTabsModel.getEquipmentHistory!!.transactionHistory!!.isEmpty()) {
                listVisibility.value = true
                setupListAdapter()
                errorMsgVisibility.value = false
            } else {
                setUpNoDataMsg()
            }
        } // catch & log exception
        catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e , LogConstants.LOG_LEVEL.ERROR.toString() , LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }
    }

    /**
     * Appends the shared page to equipHistoryList, then builds a fresh adapter for the current
     * mode and posts it through equipHistoryListAdapterBinding. Each loaded page replaces the
     * posted adapter with a new one given the whole accumulated list. The item callbacks defined
     * here drive report viewing, emailing, service order regeneration, continuing, submitting and
     * deleting.
     */
    private fun setupListAdapter() {
        try {
            if (equipHistoryList == null) {
                equipHistoryList = ArrayList()
            }

            equipHistoryList.addAll(CheckListTabsModel.getEquipmentHistory!!.transactionHistory!!)
            Log.d("EquipmentHistoryViewModel", "EquipmentHistory " + equipHistoryList.size)
            if (this.isEquipmenthistory) {
                equipHistoryAdapter = EquipmentHistoryAdapter(
                    context,
                    R.layout.adapter_equip_history,
                    equipHistoryList,
                    object : OverflowEquipmentHistoryCallbacks {
                        // Stores the row's session id and rental contract number in
                        // CheckListTabsModel, then opens its report. Offline, it finds the local
                        // id from CheckListTabsModel.unitNo, the checksum and the transaction id,
                        // and reads stored reports through displayReport. Online, it goes through
                        // startDownloadReport, which uses cached report rows before calling the
                        // server. The row's index in equipHistoryList becomes the position later
                        // used by setUpReportList.
                        override fun onViewPDF(transactionHistory: TransactionHistory) {

                            Log.d("EquipmentHistoryViewModel", "OnView PDF " + transactionHistory.additionalInfo!!.equipmentType)
                            Log.d("EquipmentHistoryViewModel", "OnView PDF " + transactionHistory.additionalInfo!!.model)
                            Log.d("EquipmentHistoryViewModel", "OnView PDF " + transactionHistory.additionalInfo!!.unitNo)
                            Log.d("EquipmentHistoryViewModel", "OnView PDF " + transactionHistory.reportName)
                            Log.d("EquipmentHistoryViewModel", "OnView PDF " + transactionHistory.reportName)
                            CheckListTabsModel.idmSessionId = transactionHistory.idmSession
                            CheckListTabsModel.rentalContractNo = transactionHistory.additionalInfo!!.rentalContractNo
                            if (!ChecklistConstants.checkNetworkConnection()) {
                                val id = ChecklistDataHelper.getIdUsingTransactionByUniNoAndCheckSum(
                                        CheckListTabsModel.unitNo!!,
                                        transactionHistory.checksum!!, transactionHistory.transactionId!!)
                                displayReport(id.toString(), transactionHistory.checksum
                                        ?: "", equipHistoryList.indexOf(transactionHistory),
                                        transactionHistory.transactionId!!, transactionHistory.templateName
                                        ?: "")
                            } else {
                                // An empty template name is passed on as the empty string. A null
                                // template name, unit number, additional info or transaction id
                                // throws here instead.
                                startDownloadReport(transactionHistory.transactionId!!,
                                        if (transactionHistory.templateName!!.isEmpty()) "" else transactionHistory.templateName!!,
                                        transactionHistory.additionalInfo!!.unitNo!!, equipHistoryList.indexOf(
                                        transactionHistory), transactionHistory.idmSession ?: "")
                            }
                        }

                        // Sends a ResendEmail local broadcast carrying the transaction id, the
                        // session and the rental contract number as extras.
                        override fun onResentEmail(transactionHistory: TransactionHistory) {
                            val intent = Intent(ChecklistConstants.BroadcastIntentType.ResendEmail.toString())
                            intent.putExtra("TransactionId", transactionHistory.transactionId)
                            intent.putExtra("idmsession", transactionHistory.idmSession)
                            intent.putExtra("rentalcontractno", transactionHistory.additionalInfo!!.rentalContractNo)
                            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
                        }

                        override fun onRegenerateSO(transactionHistory: TransactionHistory) {
                            regenerateServiceOrder(transactionHistory)
                        }

                        // Shows the overflow menu with the regenerate option off by default. Only
                        // when the device is online and showRegenerateSOOption accepts the row is
                        // the server asked, and its answer then decides whether the option
                        // appears.
                        override fun onThreeDotsClick(view: View, context: Context, transactionHistory: TransactionHistory, isShowResend: Boolean, isShowViewReport: Boolean, isShowRegenerateSO: Boolean, overflowCallBack: OverflowEquipmentHistoryCallbacks) {
                            if (ChecklistConstants.checkNetworkConnection() && showRegenerateSOOption(transactionHistory)) {
                                callCheckServiceOrderHistoryApi(view, context, transactionHistory, isShowResend, isShowViewReport, false, this)
                            } else {
                                AppConstants.popUpOverFlowForEquipmentHistory(view, context, transactionHistory, isShowResend, isShowViewReport, false, this)
                            }
                        }
                    },
                    isShowResend, isShowViewReport, isShowRegenerateSO)
                this.equipHistoryListAdapterBinding.value = equipHistoryAdapter
            } else {
                inProgressActivityAdapter = InProgressActivityAdapter(
                    context,
                    R.layout.adapter_inprogress_activity,
                    equipHistoryList,
                    object : OverflowInProgressCallbacks {
                        // Rows whose transaction id is in AppConstants.serviceTransactionIDList
                        // are refused with an upload-in-progress alert. Otherwise the callback
                        // records the local id, unit number and activity number in
                        // CheckListTabsModel, clears isSubmitForm and opens the form through
                        // callCheckListFragment.
                        override fun onContinueTransaction(transactionHistory: TransactionHistory) {

                            Log.e("service Transaction ID List", AppConstants.serviceTransactionIDList.toString())
                            Log.e("transactionHistory Transaction ID ", transactionHistory.transactionId.toString())
                            if (AppConstants.serviceTransactionIDList != null && !AppConstants.serviceTransactionIDList!!.isEmpty() && AppConstants.serviceTransactionIDList!!.contains(transactionHistory.transactionId)) {
                                UIHelper.showAlertDialog(context, LocalizationDataManager.getInstance()?.getValueByResourceCode(""), LocalizationDataManager.getInstance()?.getValueByResourceCode("DocumentUploadInProgress"), LocalizationDataManager.getInstance()?.getValueByResourceCode("Ok"), null, false, true)
                                return
                            } else if (!ChecklistConstants.checkNetworkConnection() && (ChecklistConstants.checkNetworkConnection() || !transactionHistory.isOffline)) {
                                UIHelper.showAlertDialog(context, LocalizationDataManager.getInstance()?.getValueByResourceCode(""), LocalizationDataManager.getInstance()?.getValueByResourceCode("offlineTransactionUnavailableMessage"), LocalizationDataManager.getInstance()?.getValueByResourceCode("Ok"), null, false, true)
                            } else {
                                val id = ChecklistDataHelper.getIdUsingTransactionIdAndCheckSum(transactionHistory.checksum!!, transactionHistory.transactionId!!)
                                CheckListTabsModel.localTransactionID = id
                                CheckListTabsModel.unitNo = transactionHistory.additionalInfo!!.unitNo
                                CheckListTabsModel.activityNo = transactionHistory.activityNo
                                this@EquipmentHistoryViewModel.isSubmitForm = false
                                callCheckListFragment(transactionHistory)
                            }
                        }

                        // Same checks and steps as continuing, except that isSubmitForm is set
                        // true, so navigateToChecklist tells the form to submit itself once it is
                        // loaded.
                        override fun onSubmitTransaction(transactionHistory: TransactionHistory) {
                            if (AppConstants.serviceTransactionIDList != null && !AppConstants.serviceTransactionIDList!!.isEmpty() && AppConstants.serviceTransactionIDList!!.contains(transactionHistory.transactionId)) {
                                UIHelper.showAlertDialog(context, LocalizationDataManager.getInstance()?.getValueByResourceCode(""), LocalizationDataManager.getInstance()?.getValueByResourceCode("DocumentUploadInProgress"), LocalizationDataManager.getInstance()?.getValueByResourceCode("Ok"), null, false, true)
                                return
                            } else if (!ChecklistConstants.checkNetworkConnection() && (ChecklistConstants.checkNetworkConnection() || !transactionHistory.isOffline)) {
                                UIHelper.showAlertDialog(context, LocalizationDataManager.getInstance()?.getValueByResourceCode(""), LocalizationDataManager.getInstance()?.getValueByResourceCode("offlineTransactionUnavailableMessage"), LocalizationDataManager.getInstance()?.getValueByResourceCode("Ok"), null, false, true)
                            } else {
                                val id = ChecklistDataHelper.getIdUsingTransactionIdAndCheckSum(transactionHistory.checksum!!, transactionHistory.transactionId!!)
                                CheckListTabsModel.localTransactionID = id
                                CheckListTabsModel.unitNo = transactionHistory.additionalInfo!!.unitNo
                                CheckListTabsModel.activityNo = transactionHistory.activityNo
                                this@EquipmentHistoryViewModel.isSubmitForm = true
                                callCheckListFragment(transactionHistory)
                            }
                        }

                        // Deletion is refused while the row's documents are uploading. Offline,
                        // only rows created offline can be deleted: their data is removed by local
                        // id and the row leaves the list at once, while other rows get the
                        // no-internet alert. Online, the server deletes the row through
                        // deleteTransactionData.
                        override fun onDeleteTransaction(transactionHistory: TransactionHistory) {

                            if (AppConstants.serviceTransactionIDList != null && !AppConstants.serviceTransactionIDList!!.isEmpty() && AppConstants.serviceTransactionIDList!!.contains(transactionHistory.transactionId)) {
                                UIHelper.showAlertDialog(context, LocalizationDataManager.getInstance()?.getValueByResourceCode(""), LocalizationDataManager.getInstance()?.getValueByResourceCode("DocumentUploadInProgress"), LocalizationDataManager.getInstance()?.getValueByResourceCode("Ok"), null, false, true)
                                return
                            } else if (!ChecklistConstants.checkNetworkConnection()) {
                                if (transactionHistory.isOffline) {
                                    val id = ChecklistDataHelper.getIdUsingTransactionIdAndCheckSum(transactionHistory.checksum!!, transactionHistory.transactionId!!)
                                    // Signatures and attachments are removed first, then the
                                    // in-progress record that shares their local id.
                                    SessionHelper.getChecklistDatabase()!!.signatureInfoDbDao()!!.deleteSignatureByLocalTransactionIDForOffline(id)
                                    SessionHelper.getChecklistDatabase()!!.formAttachmentsDao()!!.deleteAttachmentByLocalTransactionIDForOffline(id)
                                    SessionHelper.getChecklistDatabase()!!.transactionHistoryDao()!!.deleteOfflineInProgress(id)
                                    // The whole list is redrawn with notifyDataSetChanged here,
                                    // whereas the online path notifies only the removed position.
                                    equipHistoryList.removeAt(equipHistoryList.indexOf(transactionHistory))
                                    inProgressActivityAdapter!!.notifyDataSetChanged()
                                } else {
                                    UIHelper.showAlertDialog(context, LocalizationDataManager.getInstance()?.getValueByResourceCode(""), LocalizationDataManager.getInstance()?.getValueByResourceCode("NoInternetMessage"), LocalizationDataManager.getInstance()?.getValueByResourceCode("Ok"), null, false, true)
                                }
                            } else {
                                CheckListTabsModel.transactionID = transactionHistory.transactionId
                                CheckListTabsModel.unitNo = transactionHistory.additionalInfo!!.unitNo
                                CheckListTabsModel.activityNo = transactionHistory.activityNo
                                // The index is taken before the request is sent, and
                                // deleteTransactionData removes that position once the server
                                // confirms.
                                deleteTransactionData(equipHistoryList.indexOf(transactionHistory))
                            }
                        }
                    },
                    isShowContinue, isShowSubmit, isShowDelete)
                this.equipHistoryListAdapterBinding.value = inProgressActivityAdapter
            }
        } // catch & log exception
        catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e , LogConstants.LOG_LEVEL.ERROR.toString() , LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }
    }

    /**
     * Hands the save of the current history page to TransactionHistoryDataManager on AsyncTask's
     * thread pool and returns at once. Failures inside the task are logged and not reported back
     * to the caller.
     */
    fun insertTransactionHistoryToDB() {
        try {
            object : AsyncTask<Void, Void, Void>() {
                override fun doInBackground(vararg params: Void?): Void? {
                    try {
                        TransactionHistoryDataManager.getInstance()!!.insertTransactionHistoryToDB(context)
                    } // catch & log exception
                    catch (e: Exception) {
                        e.printStackTrace()
                        EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e , LogConstants.LOG_LEVEL.ERROR.toString() , LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
                    }

                    return null
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } // catch & log exception
        catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e , LogConstants.LOG_LEVEL.ERROR.toString() , LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }

    }

    /**
     * Prepares the shared model for opening a transaction: its id, the InProgressActivities
     * caller, and the first report name or the empty string when there is none. Only a row whose
     * isSubmitted equals TEMPLATE_STATUS_SAVE goes further. Online, its data is fetched with
     * getTransactionData; offline, it is read from the database by local id. Other statuses stop
     * after the trace.
     */
    fun callCheckListFragment(transactionHistory: TransactionHistory) {
        CheckListTabsModel.transactionID = transactionHistory.transactionId
        CheckListTabsModel.caller = ChecklistConstants.CallerType.InProgressActivities.toString()
        CheckListTabsModel.reportName = if (transactionHistory.reportName != null && transactionHistory.reportName!!.size > 0) transactionHistory.reportName!!.get(
            0
        ) else ""
        LogTraceHelper.trace(context, LogTraceConstants.traceDetails(Thread.currentThread().stackTrace, "Transaction Selected : " + CheckListTabsModel.transactionID, LogConstants.TRACE_LEVEL.UI_TRACE.toString(), LogConstants.LOG_SEVERITY.NORMAL.toString()), LogTraceConstants.getChecklist(), LogTraceConstants.getUtilityData(context)!!)
        Log.d(TAG, "callCheckListFragment: report isSubmitted" + transactionHistory.isSubmitted!!)
        if (transactionHistory.isSubmitted == ChecklistConstants.TEMPLATE_STATUS_SAVE) {
            Log.d(TAG, "callCheckListFragment: reportname itemlistener" + CheckListTabsModel.reportName!!)
            CheckListTabsModel.action = ChecklistConstants.FormType.Continue.toString()
            if (ChecklistConstants.checkNetworkConnection()) {
                getTransactionData()
            } else {
                CheckListTabsModel.transCheckSum = transactionHistory.checksum
                // A missing additional info or unit number is looked up with an empty unit number.
                // The id found here replaces the one set by the item callback, and
                // getTransactionDataOffline uses it when the transaction id is "0".
                val id: Int = ChecklistDataHelper.getIdUsingTransactionByUniNoAndCheckSum(if (transactionHistory.additionalInfo != null && transactionHistory.additionalInfo!!.unitNo !=null) transactionHistory.additionalInfo!!.unitNo!! else "", transactionHistory.checksum!!, transactionHistory.transactionId!!)
                CheckListTabsModel.localTransactionID = id
                getTransactionDataOffline(id)
                Log.e("txn id", CheckListTabsModel.transactionID!!)
            }
        }
    }


    /**
     * Asks the server to delete the transaction set in CheckListTabsModel. On success, the row at
     * the given position is removed and the in-progress adapter is told of that single removal. On
     * failure, RespCode 500 shows the IDMDownError_try_later text, 0 treats ErrMsg as a resource
     * code to localize, and any other code shows eFormsServiceDown.
     */
    fun deleteTransactionData(position: Int) {
        try {
            progressBarStatus(true)

            try {

                APIManager.deleteTransactionData(context, object : ICallBackHelper {
                    override fun callBack(data: Any?) {
                        if (data != null) {
                            try {
                                val hashMap: HashMap<String, Any?> = data as HashMap<String, Any?>
                                if (hashMap.get("Status") as Boolean) {
                                    equipHistoryList.removeAt(position)
                                    inProgressActivityAdapter!!.notifyItemRemoved(position)
                                } else {
                                    if (hashMap.get("SetUpNoMsg") as Boolean) {
                                        setUpNoDataMsg()
                                    }
                                    if (hashMap.get("ShowPopUp") as Boolean) {
                                        var strMsg = ""
                                        if (hashMap.get("RespCode") as Int == 500) {
                                            strMsg = LocalizationDataManager.getInstance()?.getValueByResourceCode("IDMDownError_try_later")!!
                                        } else if (hashMap.get("RespCode") as Int == 0) {
                                            strMsg = LocalizationDataManager.getInstance()?.getValueByResourceCode(hashMap.get("ErrMsg") as String)!!
                                        } else {
                                            strMsg = LocalizationDataManager.getInstance()?.getValueByResourceCode("eFormsServiceDown")!!
                                        }
                                        showPopUpMsg(strMsg)
                                    }
                                }
                                progressBarStatus(false)
                            } // catch & log exception
                            catch (e: Exception) {
                                e.printStackTrace()
                                EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e , LogConstants.LOG_LEVEL.ERROR.toString() , LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
                                progressBarStatus(false)
                            }
                        }
                    }
                })
            } // catch & log exception
            catch (e: Exception) {
                e.printStackTrace()
                EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e , LogConstants.LOG_LEVEL.ERROR.toString() , LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
            }
        } // catch & log exception
        catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e , LogConstants.LOG_LEVEL.ERROR.toString() , LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }

    }


    // Get Transaction Data
    fun getTransactionData() {
        // Fetches the data of the transaction set in CheckListTabsModel. On success it starts
        // saving that data in the background and opens the form straight away, without waiting for
        // the save. Failure messages are chosen by RespCode in the same way as in
        // deleteTransactionData.
        try {
            progressBarStatus(true)

            try {
                APIManager.getTransactionData(context, object : ICallBackHelper {
                    override fun callBack(data: Any?) {
                        if (data != null) {
                            try {
                                val hashMap: HashMap<String, Any> = data as HashMap<String, Any>
                                if (hashMap.get("Status") as Boolean) {
                                    updateTransactionDataToDB()
                                    navigateToChecklist()
                                } else {
                                    if (hashMap.get("SetUpNoMsg") as Boolean) {
                                        setUpNoDataMsg()
                                    }
                                    if (hashMap.get("ShowPopUp") as Boolean) {
                                        var strMsg = ""
                                        if (hashMap.get("RespCode") as Int == 500) {
                                            strMsg = LocalizationDataManager.getInstance()?.getValueByResourceCode("IDMDownError_try_later")!!
                                        } else if (hashMap.get("RespCode") as Int == 0) {
                                            strMsg = LocalizationDataManager.getInstance()?.getValueByResourceCode(hashMap.get("ErrMsg") as String)!!
                                        } else {
                                            strMsg = LocalizationDataManager.getInstance()?.getValueByResourceCode("eFormsServiceDown")!!
                                        }
                                        showPopUpMsg(strMsg)
                                    }
                                }
                                progressBarStatus(false)
                            } // catch & log exception
                            catch (e: Exception) {
                                e.printStackTrace()
                                EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e , LogConstants.LOG_LEVEL.ERROR.toString() , LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
                                progressBarStatus(false)
                            }
                        }
                    }
                })
            } // catch & log exception
            catch (e: Exception) {
                e.printStackTrace()
                EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e , LogConstants.LOG_LEVEL.ERROR.toString() , LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
            }
        } // catch & log exception
        catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e , LogConstants.LOG_LEVEL.ERROR.toString() , LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }

    }

    /**
     * Opens the form in one of two ways. With a collapsible layout, it sets the same two flags and
     * sends the same LoadTemplateForm broadcast as navigateToChecklist. Otherwise it starts
     * ChecklistTabsView as a new activity from the held context.
     */
    fun navigateToChecklistPOC() {
        try {
            if (CheckListTabsModel.isCollapsibleLayout) {
                val intent = Intent(ChecklistConstants.BroadcastIntentType.LoadTemplateForm.toString())
                CheckListTabsModel.openFromTemplateList = false
                CheckListTabsModel.autoSubmitForm = isSubmitForm
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
            } else {
                val intent = Intent(context, ChecklistTabsView::class.java)
                context.startActivity(intent)
            }
        } // catch & log exception
        catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e , LogConstants.LOG_LEVEL.ERROR.toString() , LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }
    }


    /**
     * First step of the offline load. The background block queries the stored configuration keys
     * and returns null. Afterwards getAllTransactionData runs, so the progress indicator is hidden
     * and then shown again between the two steps.
     */
    @SuppressLint("StaticFieldLeak")
    private fun getAllAppConfigDataFromDb() {
        try {
            executeAsyncTask(viewModelScope,
                onPreExecute ={progressBarStatus(true) },
                doInBackground={
                    SessionHelper.getChecklistDatabase()!!.appConfigDao().getAllConfigKeys()
                    null
                },
                onPostExecute = {
                    progressBarStatus(false)
                    try {
                        getAllTransactionData()
                    } // catch & log exception
                    catch (e: Exception) {
                        e.printStackTrace()
                        EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e , LogConstants.LOG_LEVEL.ERROR.toString() , LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
                    }
                }
            )
        } // catch & log exception
        catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e , LogConstants.LOG_LEVEL.ERROR.toString() , LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }
    }

    /**
     * Second offline step. It loads stored transactions with status TEMPLATE_STATUS_SUBMIT in
     * history mode or TEMPLATE_STATUS_SAVE for in-progress, and reorders them in the background.
     * It then resets the window end and, on the main thread, shows the first window.
     */
    @SuppressLint("StaticFieldLeak")
    private fun getAllTransactionData() {
        try {
            executeAsyncTask(viewModelScope,
                onPreExecute = {
                    progressBarStatus(true)
                }, doInBackground = {
                try {
                    val status = if (isEquipmenthistory) ChecklistConstants.TEMPLATE_STATUS_SUBMIT else ChecklistConstants.TEMPLATE_STATUS_SAVE
                    offlineTransactionList = TransactionHistoryDataManager.getInstance()!!.getTransactionHistoryListByStatus(status)
                    if (offlineTransactionList != null && offlineTransactionList!!.size > 0) {
                        val tempOfflineTrans: ArrayList<com.ralnono.eforms.database.model.TransactionHistory> = ArrayList()
                        val tempOfflineTrans1: ArrayList<com.ralnono.eforms.database.model.TransactionHistory> = ArrayList()

                        for (dbTransactionHistory in offlineTransactionList!!) {
                            // Rows whose transaction_id is "0" exist only on the device and keep
                            // their stored order. The other rows carry server ids.
                            if (dbTransactionHistory.transaction_id == "0"){
                                tempOfflineTrans1.add(dbTransactionHistory)

                            }else{
                                tempOfflineTrans.add(dbTransactionHistory)
                            }
                        }

                        // Offline-only rows always come first. In history mode the server rows
                        // follow, sorted by SortByTransactionID and then reversed; in in-progress
                        // mode they are dropped, so only offline-only drafts are listed. Example
                        // in history mode: stored rows A("0"), 12, B("0"), 5 become A, B, then 12
                        // and 5 in reversed comparator order.
                        Collections.sort(tempOfflineTrans, SortByTransactionID())
                        tempOfflineTrans.reverse()
                        offlineTransactionList!!.clear()
                        offlineTransactionList!!.addAll(tempOfflineTrans1)
                        if (status != ChecklistConstants.TEMPLATE_STATUS_SAVE){
                            offlineTransactionList!!.addAll(tempOfflineTrans)
                        }

                    }
                    // Reset so the first window ends at formPageSize - 1, even after an earlier
                    // load had scrolled further.
                    offlineLastRecord = ChecklistConstants.formPageSize - 1
                }
                // catch & log exception
                catch (e: Exception) {
                    e.printStackTrace()
                    EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e , LogConstants.LOG_LEVEL.ERROR.toString() , LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
                }
            },
                onPostExecute = {
                    progressBarStatus(false)
                    setUpOfflineTransactionData(
                        offlineFirstRecord,
                        offlineLastRecord
                    )
                }
            )
        } // catch & log exception
        catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e , LogConstants.LOG_LEVEL.ERROR.toString() , LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }
    }

    /**
     * Start index of the first offline window. Nothing in this class moves it from 0; later
     * windows are derived from offlineLastRecord instead.
     */
    var offlineFirstRecord = 0
    /**
     * Inclusive end index of the offline window requested last, read by the scroll listener to
     * place the next window.
     */
    var offlineLastRecord = ChecklistConstants.formPageSize - 1
    /**
     * Set by the scroll listener around its bottom-of-list check. A pull to refresh and
     * refreshList clear it.
     */
    var isPaginationLoaded = false
    @SuppressLint("StaticFieldLeak")
    private fun setUpOfflineTransactionData(frecord: Int, lrecord: Int) {
        try {
            // Stored before the task runs, so the next scroll computes its window from this end
            // even while this window is still loading.
            offlineLastRecord = lrecord
            // Set once this window has parsed rows into a new page.
            var pageLoaded = false

            executeAsyncTask(viewModelScope,
                onPreExecute = {
                    progressBarStatus(true)
                }, doInBackground = {
                try {
                    if (offlineTransactionList != null && offlineTransactionList!!.size > 0) {
                        val transactionList: ArrayList<TransactionHistory> = ArrayList()
                        Log.e("FR to LR", "$frecord - $lrecord")

                        var i = frecord
                        // Example: with 23 rows and the window 20 to 28, rows 20, 21 and 22 are
                        // read and the loop stops at index 23. The window 0 to 9 stops on the i ==
                        // lrecord check after row 9.
                        while (i <= lrecord) {
                            if (i >= offlineTransactionList!!.size) {
                                Log.e("i", "" + i)
                                break
                            }
                            Log.e("txn id $i", offlineTransactionList!![i].transaction_id.toString())
                            if (offlineTransactionList!![i].trans_history_info != null && offlineTransactionList!![i].trans_history_info != "") {
                                // Gson builds an API-model TransactionHistory from the stored
                                // JSON. isOffline is then taken from the database row, replacing
                                // whatever the JSON held.
                                val transHistory = Gson().fromJson(offlineTransactionList!![i].trans_history_info, TransactionHistory::class.java)
                                transHistory.isOffline = offlineTransactionList!![i].isOffline
                                transactionList.add(transHistory)
                            }
                            if (i == lrecord) {
                                break
                            }
                            i++
                        }
                        if (transactionList.size > 0) {
                            val transactionHistory = GetTransactionsByUserOrEquipRes()
                            transactionHistory.totalTransaction = offlineTransactionList!!.size
                            transactionHistory.transactionHistory = transactionList
                            if (CheckListTabsModel.getEquipmentHistory != null) {
                                CheckListTabsModel.getEquipmentHistory = null
                            }
                            CheckListTabsModel.getEquipmentHistory = transactionHistory
                            pageLoaded = true
                        }
                    }
                } // catch & log exception
                catch (e: Exception) {
                    e.printStackTrace()
                    EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e , LogConstants.LOG_LEVEL.ERROR.toString() , LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
                }
            },
                onPostExecute={
                    progressBarStatus(false)
                    if (offlineTransactionList != null && offlineTransactionList!!.size > 0) {
                        // A window whose rows were all skipped adds no page; the rows already shown stay.
                        if (pageLoaded) setUpEquipList() else if (equipHistoryList.isEmpty()) setUpNoDataMsg()

                        // fromOfflineSubmit is a one-shot flag. It is cleared here, and then the
                        // report of offlineTransactionList[0] is shown, which is the first row in
                        // the order built by getAllTransactionData and, once listed above, row 0
                        // of equipHistoryList. Online, the flag is left untouched.
                        if (ChecklistConstants.fromOfflineSubmit && !ChecklistConstants.checkNetworkConnection()) {
                            ChecklistConstants.fromOfflineSubmit = false
                            // A missing checksum becomes the empty string. displayReport then
                            // searches by checksum when the transaction id is "0" and by local id
                            // otherwise.
                            val id = ChecklistDataHelper.getIdUsingTransactionByUniNoAndCheckSum(offlineTransactionList!![0].unit_no!!, if (offlineTransactionList!![0].checksum != null) offlineTransactionList!![0].checksum!! else "", offlineTransactionList!![0].transaction_id!!)
                                displayReport(id.toString(), offlineTransactionList!![0].checksum
                                    ?: "", 0, offlineTransactionList?.get(0)!!.transaction_id!!, offlineTransactionList?.get(0)?.template_name ?: "")
                        }
                    } else {
                        // No offline rows exist for this status at all, so the no-data message is
                        // shown.
                        setUpNoDataMsg()
                    }
                })
        } // catch & log exception
        catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e , LogConstants.LOG_LEVEL.ERROR.toString() , LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }
    }


    //Offline
    @SuppressLint("StaticFieldLeak")
    private fun getTransactionDataOffline(localTransactionId: Int) {
        try {
            object : AsyncTask<Void, Void, Void>() {
                override fun onPreExecute() {
                    super.onPreExecute()
                    progressBarStatus(true)
                }

                override fun doInBackground(vararg params: Void?): Void? {
                    try {
                        val listTransactionHistory: ArrayList<com.ralnono.eforms.database.model.TransactionHistory>?
                        if (CheckListTabsModel.transactionID!! != "0") {
                            listTransactionHistory = TransactionHistoryDataManager.getInstance()!!.getAllDBRecords(CheckListTabsModel.transactionID!!)
                        } else {
                            listTransactionHistory = TransactionHistoryDataManager.getInstance()!!.getAllDBRecordsForOffline(localTransactionId.toString())
                        }

                        if (listTransactionHistory != null && listTransactionHistory.size > 0 && listTransactionHistory.get(0).transaction_data!= null && listTransactionHistory.get(0).transaction_data !=  "") {

                            Log.e("transactionRecord", listTransactionHistory.get(0).transaction_data!!)
                            val activityId = listTransactionHistory.get(0).activityType_Id
                            Log.e("activityID", activityId!!)
                            // TransactionData and TemplateData records hold a
                            // GetTransactionDataRes. Any other type is parsed as a
                            // GetPreviousTransactionRes, and the caller value records which of the
                            // two the form should read.
                            if (listTransactionHistory.get(0).transaction_type!! == ChecklistConstants.TransactionType.TransactionData.toString() || listTransactionHistory.get(0).transaction_type!! == ChecklistConstants.TransactionType.TemplateData.toString()) {
                                CheckListTabsModel.caller = ChecklistConstants.CallerType.TransactionData.toString()
                                CheckListTabsModel.transactionDataRes = Gson().fromJson(listTransactionHistory.get(0).transaction_data!!,
                                    GetTransactionDataRes::class.java)
                            } else {
                                CheckListTabsModel.caller = ChecklistConstants.CallerType.PreviousTransactionData.toString()
                                CheckListTabsModel.prevTransactionRes = Gson().fromJson(listTransactionHistory.get(0).transaction_data!!,
                                    GetPreviousTransactionRes::class.java)
                            }
                            CheckListTabsModel.activityTypeId = listTransactionHistory.get(0).activityType_Id
                            CheckListTabsModel.activityNo = listTransactionHistory.get(0).activity_no
                            CheckListTabsModel.activityName = listTransactionHistory.get(0).activity_name
                            CheckListTabsModel.templateID = listTransactionHistory.get(0).template_Id
                            CheckListTabsModel.templateName = listTransactionHistory.get(0).template_name
                            CheckListTabsModel.transactionID = listTransactionHistory.get(0).transaction_id
                            // The checksum is kept only for offline-only transactions. Rows with a
                            // server id store the empty string.
                            CheckListTabsModel.transCheckSum = if (CheckListTabsModel.transactionID == "0") listTransactionHistory.get(0).checksum else ""
                            // These four setters build form state from the response stored just
                            // above, so they must run after transactionDataRes or
                            // prevTransactionRes is set.
                            CheckListTabsModel.setQuestionCategoryInfoList()
                            CheckListTabsModel.setDynamicFieldData()
                            CheckListTabsModel.setStaticFieldData()
                            CheckListTabsModel.setFormLevelMedia()
                        }
                    } // catch & log exception
                    catch (e: Exception) {
                        e.printStackTrace()
                        EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e , LogConstants.LOG_LEVEL.ERROR.toString() , LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
                    }

                    return null
                }

                override fun onPostExecute(result: Void?) {
                    super.onPostExecute(result)
                    progressBarStatus(false)
                    // && binds tighter than ||, so the form opens when either the transaction data
                    // was parsed, or the previous-transaction data and its templateInfo were;
                    // question categories must also exist. If no record was found, the caller is
                    // still InProgressActivities from callCheckListFragment, neither side matches,
                    // and the TrnDataNotAvail alert is shown.
                    if (CheckListTabsModel.caller!! == ChecklistConstants.CallerType.TransactionData.toString() && CheckListTabsModel.transactionDataRes != null || CheckListTabsModel.caller!! == ChecklistConstants.CallerType.PreviousTransactionData.toString() && CheckListTabsModel.prevTransactionRes != null && CheckListTabsModel.prevTransactionRes!!.templateInfo != null) {
                        if (CheckListTabsModel.questionCategoryInfo != null) {
                            navigateToChecklist()
                            return
                        }
                    }
                    UIHelper.showAlertDialog(context, LocalizationDataManager.getInstance()?.getValueByResourceCode("Information"), LocalizationDataManager.getInstance()?.getValueByResourceCode("TrnDataNotAvail"), LocalizationDataManager.getInstance()?.getValueByResourceCode("Ok"), null, false, true)
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } // catch & log exception
        catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e , LogConstants.LOG_LEVEL.ERROR.toString() , LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }

    }

    fun updateTransactionDataToDB() {
        try {
            // Starts TransactionDataUpdateTask on AsyncTask's thread pool and returns without
            // waiting for it.
            TransactionDataUpdateTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } // catch & log exception
        catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e , LogConstants.LOG_LEVEL.ERROR.toString() , LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }

    }

    /**
     * Shows an alert with the given message. A null or empty message falls back to the localized
     * eFormsServiceDown text, or to NA when no localization manager instance exists.
     */
    internal fun showPopUpMsg(exMsg: String?) {
        try {
            var msg = exMsg
            if (exMsg.isNullOrEmpty()) {
                msg = LocalizationDataManager.getInstance()?.getValueByResourceCode("eFormsServiceDown") ?: "NA"
            }
            UIHelper.showAlertDialog(
                context,
                LocalizationDataManager.getInstance()?.getValueByResourceCode("AlertGenericTitle"),
                msg,
                LocalizationDataManager.getInstance()?.getValueByResourceCode("Ok"),
                null,
                false,
                false,
                true
            )

            Log.e("errorMessage", msg)
        } // catch & log exception
        catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e , LogConstants.LOG_LEVEL.ERROR.toString() , LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }
    }


    /**
     * Hides the list and shows the localized NoData text. It is used for empty results and for
     * failed calls whose reply sets SetUpNoMsg.
     */
    internal fun setUpNoDataMsg() {
        try {
            listVisibility.value = false
            errorMsgVisibility.value = true
            setErrorText()
        } // catch & log exception
        catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e , LogConstants.LOG_LEVEL.ERROR.toString() , LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }
    }

    private fun setErrorText() {
        try {

            errorMsg.value = "${LocalizationDataManager.getInstance()?.getValueByResourceCode("NoData")}"
        } // catch & log exception
        catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e , LogConstants.LOG_LEVEL.ERROR.toString() , LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }
    }

    /**
     * Drives both progress indicators. The swipe spinner is updated only while it is already
     * spinning, so passing true never starts it and passing false stops a pull-to-refresh spinner.
     * UIHelper's progress indicator follows status either way.
     */
    internal fun progressBarStatus(status: Boolean) {
        try {
            if (swipe_layout!!.isRefreshing) {
                swipe_layout!!.isRefreshing = status
            }
            UIHelper.showProgress(context, status)

        } // catch & log exception
        catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e , LogConstants.LOG_LEVEL.ERROR.toString() , LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }
    }

    /**
     * Sets the two flags the form reads, then broadcasts LoadTemplateForm. The intent carries no
     * extras, so the flags must be written to CheckListTabsModel before the broadcast is sent.
     */
    fun navigateToChecklist() {
        try {

            val intent = Intent(ChecklistConstants.BroadcastIntentType.LoadTemplateForm.toString())
            CheckListTabsModel.openFromTemplateList = false
            CheckListTabsModel.autoSubmitForm = isSubmitForm
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        } // catch & log exception
        catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e , LogConstants.LOG_LEVEL.ERROR.toString() , LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }
    }

    private fun setOnItemClickListener() {
    }

    /**
     * Records the transaction, unit number and report name in CheckListTabsModel, then looks for
     * reports already stored for the transaction. Stored rows are turned into DownloadReportRes
     * entries and shown without a network call. Otherwise downloadReport is requested with the
     * row's session, and on success the report rows are saved in the background and shown.
     */
    private fun startDownloadReport(transactionId: String, reportName: String, unitNo: String, position: Int, idmSession: String) {
        CheckListTabsModel.transactionID = transactionId
        CheckListTabsModel.unitNo = unitNo
        CheckListTabsModel.reportName = reportName
        val reportList: ArrayList<PDFReport>? = PDFReportDataManager.instance!!.getReportsByTransactionId(transactionId)
        if (reportList != null && reportList.size > 0) {
            val apiReportList: ArrayList<DownloadReportRes> = ArrayList()
            for (pdfReport in reportList) {
                val downloadReport = DownloadReportRes()
                downloadReport.filename = pdfReport.report_name
                downloadReport.fileurl = pdfReport.report_url
                downloadReport.reportName = pdfReport.report_name
                apiReportList.add(downloadReport)
            }

            CheckListTabsModel.getReportList = apiReportList
            setUpReportList(position)
        } else {
            progressBarStatus(true)
            APIManager.downloadReport(context, object : ICallBackHelper {
                override fun callBack(data: Any?) {
                    if (data != null) {
                        try {
                            val hashMap: HashMap<String, Any?> = data as HashMap<String, Any?>
                            Log.d(TAG, "${hashMap.get("Status")}")
                            if (hashMap.get("Status") as Boolean) {
                                // setUpReportList reads CheckListTabsModel.getReportList right
                                // after the background save starts, without waiting for it to
                                // finish.
                                updateReportDataToDB()
                                setUpReportList(position)
                            } else {
                                if (hashMap.get("SetUpNoMsg") as Boolean) {
                                    setUpNoDataMsg()
                                }
                                if (hashMap.get("ShowPopUp") as Boolean) {
                                    var strMsg = ""
                                    // RespCode 500 shows the localized IDMDownError_try_later
                                    // text, 0 and 503 show the server's ErrMsg as it is, and any
                                    // other code shows PlzTryLater.
                                    strMsg = if (hashMap.get("RespCode") as Int == 500) {
                                        LocalizationDataManager.getInstance()?.getValueByResourceCode("IDMDownError_try_later")!!
                                    } else if (hashMap.get("RespCode") as Int == 0) {
                                        hashMap.get("ErrMsg") as String
                                    } else if (hashMap.get("RespCode") as Int == 503) {
                                        hashMap.get("ErrMsg") as String
                                    } else {
                                        LocalizationDataManager.getInstance()?.getValueByResourceCode("PlzTryLater")!!
                                    }
                                    showPopUpMsg(strMsg)
                                }
                            }

                            progressBarStatus(false)
                        } // catch & log exception
                        catch (e: Exception) {
                            e.printStackTrace()
                            EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e , LogConstants.LOG_LEVEL.ERROR.toString() , LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
                            progressBarStatus(false)
                        }
                    }
                }
            }, idmSession)
        }
    }

    /**
     * Shows reports kept on the device. A transaction id of "0" means the form has no server id,
     * so reports are matched by checksum; other transactions are matched by the local id. With no
     * stored reports, the no-internet alert is shown.
     */
    fun displayReport(local_transactionId: String, checksum: String, position: Int, transactionId: String, templateName: String) {

        var reportList: ArrayList<PDFReport>? = if (transactionId == "0") {
            PDFReportDataManager.instance!!.getOfflineReportsByCheckSum(checksum)
        } else {
            PDFReportDataManager.instance!!.getOfflineReportsByTransactionId(local_transactionId)
        }

        if (reportList != null && reportList!!.isNotEmpty()) {
            val apiReportList: ArrayList<DownloadReportRes> = ArrayList()
            for (pdfReport in reportList!!) {
                val downloadReport = DownloadReportRes()
                downloadReport.filename = pdfReport.report_name
                downloadReport.fileurl = pdfReport.report_url
                downloadReport.reportName = pdfReport.report_name
                apiReportList.add(downloadReport)
            }

            CheckListTabsModel.getReportList = apiReportList
            // Here the template name is stored as the report name, whereas startDownloadReport
            // stores the name its caller passes.
            CheckListTabsModel.reportName = templateName
            setUpReportList(position)
        } else {
            UIHelper.showAlertDialog(context as Activity, context.resources.getString(R.string.nointernet), context.resources.getString(R.string.NoInternetMessage), LocalizationDataManager.getInstance()?.getValueByResourceCode("Ok"), null, false, true)
        }

    }

    fun updateReportDataToDB() {
        try {
            // Starts ReportDataUpdateTask on AsyncTask's thread pool and returns without waiting
            // for it.
            ReportDataUpdateTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } // catch & log exception
        catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e , LogConstants.LOG_LEVEL.ERROR.toString() , LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }

    }

    /**
     * Opens the report list when there is more than one report and the viewer when there is
     * exactly one. With none, it shows the TransactionSubmitInProgress alert. The position is an
     * index into equipHistoryList and supplies the template name sent to the viewer.
     */
    private fun setUpReportList(position: Int) {
        try {
            if (CheckListTabsModel.getReportList != null && CheckListTabsModel.getReportList!!.size > 0) {
                if (CheckListTabsModel.getReportList!!.size > 1) {
                    val intent = Intent(ChecklistConstants.BroadcastIntentType.LoadReportList.toString())
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
                } else {
                    // The name and URL are trimmed of surrounding whitespace before they are used
                    // in the file path and the intent.
                    val filename = CheckListTabsModel.getReportList!![0]!!.filename!!.trim()
                    val fileUrl = CheckListTabsModel.getReportList!![0]!!.fileurl!!.trim()

                    if (CheckListTabsModel.getEquipmentHistory != null && CheckListTabsModel.getEquipmentHistory!!.transactionHistory != null && CheckListTabsModel.getEquipmentHistory!!.transactionHistory!!.size > 0) {
                        // add the file name when the transaction has no report name yet
                        if (equipHistoryList.get(position).reportName == null || equipHistoryList.get(position).reportName!!.size <= 0) {
                            if (equipHistoryList.get(position).reportName == null) equipHistoryList.get(position).reportName = ArrayList()
                            equipHistoryList.get(position).reportName!!.add(filename)
                        }
                    }

                    // The local path is built from the shared data directory, SONo and SOSNo; a
                    // null value among these throws and is logged by the catch below. The
                    // FileFound extra tells the receiver whether that file already exists.
                    val reportFile: File = ChecklistConstants.getStorageFileName(context, filename, CheckListTabsModel.dataDirectory!!, CheckListTabsModel.SONo!!, CheckListTabsModel.SOSNo!!, ChecklistConstants.FolderType.Forms.toString())
                    val intent = Intent(ChecklistConstants.BroadcastIntentType.LoadReportViewer.toString())
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    intent.putExtra(ChecklistConstants.FormsIntentKeys.FileName.toString(), filename)
                    intent.putExtra(ChecklistConstants.FormsIntentKeys.FileUrl.toString(), fileUrl)
                    intent.putExtra(ChecklistConstants.FormsIntentKeys.caller.toString(), ChecklistConstants.FileStatus.Exist.toString())
                    intent.putExtra(ChecklistConstants.FormsIntentKeys.TemplateName.toString(), equipHistoryList.get(position).templateName)
                    intent.putExtra(ChecklistConstants.FormsIntentKeys.FileFound.toString(), reportFile.exists())
                    intent.putExtra(ChecklistConstants.FormsIntentKeys.isSingleReport.toString(), false)
                    Log.d(TAG, "Broadcast")
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
                }
            } else {
                UIHelper.showAlertDialog(context, LocalizationDataManager.getInstance()?.getValueByResourceCode(""), LocalizationDataManager.getInstance()?.getValueByResourceCode("TransactionSubmitInProgress"), LocalizationDataManager.getInstance()?.getValueByResourceCode("Ok"), null, false, true)
            }
        } // catch & log exception
        catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e , LogConstants.LOG_LEVEL.ERROR.toString() , LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }
    }


    private fun callGetLocalizedData() {
        try {
            object : AsyncTask<Void, Void, Void>() {

                override fun doInBackground(vararg params: Void?): Void? {
                    try {

                        APIManager.getLocalizationData(context, object : ICallBackHelper {
                            override fun callBack(data: Any?) {
                                if (data != null) {
                                    setErrorText()
                                }
                            }
                        })
                    } // catch & log exception
                    catch (e: Exception) {
                        e.printStackTrace()
                        EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e , LogConstants.LOG_LEVEL.ERROR.toString() , LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)

                    }

                    return null
                }

                override fun onPostExecute(result: Void?) {

                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } // catch & log exception
        catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e , LogConstants.LOG_LEVEL.ERROR.toString() , LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }
    }

    /**
     * Menu and button switches stored by init and passed to the adapter constructors in
     * setupListAdapter, so adapters always get the values from the most recent init.
     */
    private var isShowResend: Boolean = false
    private var isShowRegenerateSO: Boolean = false
    private var isShowViewReport: Boolean = false
    private var isShowContinue: Boolean = false
    private var isShowSubmit: Boolean = false
    private var isShowDelete: Boolean = false

    /**
     * Returns true only when the row has no service order number, the shared model has both
     * isSoCreationInErp and showRegenerateSOOption set, and the row's activity number is in
     * soAuthorizationActivityList. Example: activity "40" with the list [40, 50], no SONumber and
     * both flags true gives true; any SONumber gives false. A null activity number is treated as
     * 0.
     */
    private fun showRegenerateSOOption(transactionHistory: TransactionHistory): Boolean {
        var serviceOrderNumber = ""
        if (transactionHistory.additionalInfo != null && transactionHistory.additionalInfo!!.SONumber != null) {
            serviceOrderNumber = transactionHistory.additionalInfo!!.SONumber!!
        }
        val currActivityNo = if (transactionHistory.activityNo!=null) transactionHistory.activityNo!!.toInt() else 0
        var containsCurrentActivity = false
        val soList = CheckListTabsModel.soAuthorizationActivityList
        if (soList != null && !soList.isEmpty() && soList.contains(currActivityNo)) {
            containsCurrentActivity = true
        }
        Log.d("EquipmentHistoryVM", "RegenerateSO: " + "isSoCreationInErp " + CheckListTabsModel.isSoCreationInErp +
                ", showRegenerateSOOption:" + CheckListTabsModel.showRegenerateSOOption +
                " serviceOrderNumber:" + serviceOrderNumber.isEmpty() +
                ", currActivityNo:" + currActivityNo + ",, soAuthorizationActivityList : " + CheckListTabsModel.soAuthorizationActivityList + ", containsCurrentActivity:" + containsCurrentActivity)
        if (serviceOrderNumber.isEmpty() && CheckListTabsModel.isSoCreationInErp && CheckListTabsModel.showRegenerateSOOption && containsCurrentActivity) {
            return true
        }
        return false
    }

    /**
     * Asks the server whether the row may regenerate its service order, then opens the overflow
     * menu with that answer. A null reply or a missing Status gives false. Offline, it hides the
     * progress indicator and shows the no-internet alert without opening any menu. Null
     * transaction or activity numbers are sent as empty strings.
     */
    fun callCheckServiceOrderHistoryApi(view: View, context: Context, transactionHistory: TransactionHistory, isShowResend: Boolean, isShowViewReport: Boolean, isRegenerateSO: Boolean, overflowCallBack: OverflowEquipmentHistoryCallbacks) {
        try {
            progressBarStatus(true)
            if (!ChecklistConstants.checkNetworkConnection()) {
                progressBarStatus(false)
                UIHelper.showAlertDialog(context as Activity, context.resources.getString(R.string.nointernet), context.resources.getString(R.string.NoInternetMessage), LocalizationDataManager.getInstance()?.getValueByResourceCode("Ok"), null, false, true)
                return
            }
            try {
                val transactionId = if (transactionHistory.transactionId != null) transactionHistory.transactionId!! else ""
                val activityNo = if (transactionHistory.activityNo != null) transactionHistory.activityNo!! else ""
                APIManager.checkServiceOrderHistory(context, transactionId, activityNo, object : ICallBackHelper {
                    override fun callBack(data: Any?) {
                        try {
                            progressBarStatus(false)
                            var showRegenerateSO = false
                            if (data != null) {
                                val map: HashMap<String, Any?> = data as HashMap<String, Any?>
                                showRegenerateSO = map.get("Status") as Boolean? ?: false
                            }
                            AppConstants.popUpOverFlowForEquipmentHistory(view, context, transactionHistory, isShowResend, isShowViewReport, showRegenerateSO, overflowCallBack)
                        } // catch & log exception
                        catch (e: Exception) {
                            e.printStackTrace()
                            EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e , LogConstants.LOG_LEVEL.ERROR.toString() , LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
                        }
                    }
                })
            } // catch & log exception
            catch (e: Exception) {
                progressBarStatus(false)
                e.printStackTrace()
                EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e , LogConstants.LOG_LEVEL.ERROR.toString() , LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
            }
        } // catch & log exception
        catch (e: Exception) {
            progressBarStatus(false)
            e.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e , LogConstants.LOG_LEVEL.ERROR.toString() , LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }
    }

    /**
     * Regenerates the service order of a submitted row in two server calls. It clears SONo, stores
     * the row's ids in CheckListTabsModel and fetches the report list. If that list is not empty,
     * it calls createServiceOrderApi with AUTO. When that succeeds, the old report file and its
     * database row are removed and the list is reloaded from page 1.
     */
    fun regenerateServiceOrder(transactionHistory: TransactionHistory) {
        try {
            val transactionId = transactionHistory.transactionId!!
            val unitNo = transactionHistory.additionalInfo!!.unitNo!!
            val position = equipHistoryList.indexOf(transactionHistory)
            val idmSessionId = if (transactionHistory.idmSession != null) transactionHistory.idmSession!! else ""

            var reportName = ""
            // Only the first report name is used, and it decides which local file
            // deleteExistingReport removes afterwards.
            if (transactionHistory.reportName != null && transactionHistory.reportName?.size!! > 0) {
                reportName = if (transactionHistory.reportName!!.get(0).isEmpty()) "" else transactionHistory.reportName!!.get(0)
            }
            progressBarStatus(true)
            CheckListTabsModel.SONo = ""
            CheckListTabsModel.transactionID = transactionId
            CheckListTabsModel.unitNo = unitNo
            CheckListTabsModel.reportName = reportName
            CheckListTabsModel.rentalContractNo = transactionHistory.additionalInfo!!.rentalContractNo
            CheckListTabsModel.idmSessionId = transactionHistory.idmSession
            APIManager.downloadReport(context, object : ICallBackHelper {
                override fun callBack(data: Any?) {
                    if (data != null) {
                        try {
                            val map: HashMap<String, Any?> = data as HashMap<String, Any?>
                            Log.d("EquipmentHistoryViewModel","regenerateServiceOrder downloadReport - Status : ${map.get("Status")}")
                            if (map.get("Status") as Boolean) {
                                if (CheckListTabsModel.getReportList != null && CheckListTabsModel.getReportList!!.size > 0) {
                                    // This second call runs only after the report download
                                    // reported success and a non-empty report list exists.
                                    // Otherwise the TransactionSubmitInProgress alert below is
                                    // shown.
                                    APIManager.createServiceOrderApi(context, "AUTO", object : ICallBackHelper {
                                        override fun callBack(data: Any?) {
                                            try {
                                                progressBarStatus(false)
                                                if (data != null) {
                                                    val soMap: HashMap<String, Any?> = data as HashMap<String, Any?>
                                                    if (soMap.get("Status") as Boolean) {
                                                        deleteExistingReport(transactionHistory, reportName)
                                                        refreshList()
                                                    } else {
                                                        // A null or empty ErrMsg falls back to the
                                                        // eFormsServiceDown text inside showPopUpMsg.
                                                        showPopUpMsg(soMap.get("ErrMsg") as String?)
                                                    }
                                                }
                                            } // catch & log exception
                                            catch (e: Exception) {
                                                e.printStackTrace()
                                                EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e , LogConstants.LOG_LEVEL.ERROR.toString() , LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
                                            }
                                        }
                                    })
                                } else {
                                    progressBarStatus(false)
                                    UIHelper.showAlertDialog(context, LocalizationDataManager.getInstance()?.getValueByResourceCode(""), LocalizationDataManager.getInstance()?.getValueByResourceCode("TransactionSubmitInProgress"), LocalizationDataManager.getInstance()?.getValueByResourceCode("Ok"), null, false, true)
                                }
                            } else {
                                progressBarStatus(false)
                                if (map.get("SetUpNoMsg") as Boolean) {
                                    setUpNoDataMsg()
                                }
                                if (map.get("ShowPopUp") as Boolean) {
                                    var strMsg = ""
                                    strMsg = if (map.get("RespCode") as Int == 500) {
                                        LocalizationDataManager.getInstance()?.getValueByResourceCode("IDMDownError_try_later")!!
                                    } else if (map.get("RespCode") as Int == 0) {
                                        map.get("ErrMsg") as String
                                    } else if (map.get("RespCode") as Int == 503) {
                                        map.get("ErrMsg") as String
                                    } else {
                                        LocalizationDataManager.getInstance()?.getValueByResourceCode("PlzTryLater")!!
                                    }
                                    showPopUpMsg(strMsg)
                                }
                            }
                        } // catch & log exception
                        catch (e: Exception) {
                            e.printStackTrace()
                            EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e , LogConstants.LOG_LEVEL.ERROR.toString() , LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
                            progressBarStatus(false)
                        }
                    }
                }
            }, idmSessionId)
        } // catch & log exception
        catch (e: Exception) {
            progressBarStatus(false)
            e.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e , LogConstants.LOG_LEVEL.ERROR.toString() , LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }
    }

    /**
     * Removes the stored copy of a report. The path is built with an empty SONo argument and the
     * row's SOSNumber. The database row is deleted only when the file was found, so when the file
     * is missing any database entry stays in place.
     */
    fun deleteExistingReport(transactionHistory: TransactionHistory, reportName: String) {

        try {
            // Delete the file from internal storage
            val reportFile: File = ChecklistConstants.getStorageFileName(context, reportName, CheckListTabsModel.dataDirectory
                ?: "", "", transactionHistory.additionalInfo?.SOSNumber
                ?: "", ChecklistConstants.FolderType.Forms.toString())
            Log.d("EquipHisVM", "deleteExistingReport: reportName : $reportName,  dir: ${CheckListTabsModel.dataDirectory ?: ""}, sONumber : ${transactionHistory.additionalInfo?.SONumber
                ?: ""},sONumber : ${transactionHistory.additionalInfo?.SOSNumber ?: ""}  ")
            if (reportFile.exists()) {
                Log.d(TAG, "deleteExistingReport: reportName: $reportName ")
                reportFile.delete()
                // Delete the entry from the database
                val pdfReportDao: PDFReportDao? = SessionHelper.getChecklistDatabase()!!.pdfReportDao()
                pdfReportDao!!.deleteReportByTransactionIdAndReportName(transactionHistory.transactionId!!, reportName)
            } else {
                Log.d(TAG, "deleteExistingReport: file doesn't exist reportName: $reportName ")
            }
        } // catch & log exception
        catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e , LogConstants.LOG_LEVEL.ERROR.toString() , LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }
    }

    /**
     * Reloads from scratch with the same reset as a pull to refresh: first page, empty list and
     * pagination guard cleared, then initAPICall authenticates again and picks the online or
     * offline source.
     */
    fun refreshList() {
        isRefreshed = true
        equipHistoryList.clear()
        CheckListTabsModel.equipHistoryPageIndex = 1
        isPaginationLoaded = false
        initAPICall()
    }
}
