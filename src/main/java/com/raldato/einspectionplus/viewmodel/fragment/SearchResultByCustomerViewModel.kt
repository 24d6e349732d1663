/*
 * Drives a customer equipment search screen that loads results page by page and exposes its
 * display state through LiveData. init wires in the fragment listener, the shared
 * InspectionDataHolder and the ListView, resets paging, publishes fonts and labels, and fetches
 * the first page unless a prefix is already stored. Typed text, a long pull-up past the list's end
 * and the initial load all end in callGetEquipmentsByCustomer, which keeps the page number in step
 * with the holder and reads the response the API manager leaves there. Success appends the page to
 * the accumulated list and refreshes the adapter on the main thread. Failure clears the list or
 * steps the page back. init must run before the text watcher, touch or click handlers fire,
 * because they use its lateinit fields.
 */
package com.raldato.einspectionplus.viewmodel.fragment

import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.ListView
import android.widget.Toast

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.raldato.einspectionplus.R
import com.raldato.einspectionplus.adapter.EquipmentByCustomerAdapter
import com.raldato.einspectionplus.app_manager.InspectionDataHolder
import com.raldato.einspectionplus.database.model.RecentSearch
import com.raldato.einspectionplus.listener.FragmentCommunicationListener
import com.raldato.einspectionplus.listener.ICallBackHelper
import com.raldato.einspectionplus.misc.constants.InspectionConstant
import com.raldato.einspectionplus.misc.utility.InspectionFontHelper
import com.raldato.einspectionplus.model.equipment_details_customer.EquipmentDetailedList
import com.raldato.einspectionplus.model.equipment_details_customer.GetEquipmentDetailsByCustRes
import com.raldato.einspectionplus.repository.api.EInspectionAPIManager
import com.raldato.einspectionplus.repository.db.OfflineEquipmentDataManager
import com.raldato.einspectionplus.view.application.InspectionApp
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.view.custom.dialog.UIHelper

import java.util.Calendar

import retrofit2.Call

/**
 * The constructor context is used for localised labels, the adapter, alert dialogs and toasts.
 */
class SearchResultByCustomerViewModel(val context: Context) : ViewModel() {

    /**
     * Null until the first non-empty page arrives; setupEquipListAdapter then creates it once and
     * reuses it for later pages.
     */
    private var equipmentByCustomerAdapter: EquipmentByCustomerAdapter? = null
    /**
     * One-based index of the first row on the current page, derived in setUpEquipmentList; zero
     * until a page loads.
     */
    private var firstRecord: Int = 0
    private lateinit var inspectionDataHolder: InspectionDataHolder
    /**
     * True from the moment a request starts until its callback has handled a non-null result; the
     * touch listener ignores pull gestures while it is set.
     */
    private var isLoading = false
    /**
     * Total row count reported by the server. The touch listener compares it with lastRecord to
     * decide whether another page exists.
     */
    private var totalRecords: Int = 0
    /**
     * One-based index of the last row received so far; equal to totalRecords once every page has
     * been loaded.
     */
    private var lastRecord: Int = 0
    private lateinit var fragmentCommunicationListener: FragmentCommunicationListener
    private lateinit var searchCustomerResultsListView: ListView
    /**
     * Created by the text watcher and used only to delay and cancel pending searches on the main
     * looper.
     */
    private var progressHandler: Handler? = null
    /**
     * Holds every page received since the last first-page load, and is the list the adapter is
     * built over.
     */
    val equipmentDetailedList: ArrayList<EquipmentDetailedList> = ArrayList()
    private var equipLookupTxt = ""
    /**
     * One-based page number, kept in step with the holder's equipment page number wherever either
     * changes.
     */
    private var currentPage = 1  //pageNo

    fun getEquipmentByCustomerAdapter(): EquipmentByCustomerAdapter? {
        return equipmentByCustomerAdapter
    }

    fun setEquipmentByCustomerAdapter(equipmentByCustomerAdapter: EquipmentByCustomerAdapter?) {
        this.equipmentByCustomerAdapter = equipmentByCustomerAdapter
    }

    fun getEquipLookupTxt(): String {
        return equipLookupTxt
    }

    fun setEquipLookupTxt(equipLookupTxt: String) {
        this.equipLookupTxt = equipLookupTxt
    }

    fun isLoading(): Boolean {
        return isLoading
    }

    fun setLoading(loading: Boolean) {
        isLoading = loading
    }


    //getting pageNumber
    fun getCurrentPage(): Int {
        return currentPage
    }

    //setting pageNumber
    fun setCurrentPage(pageNo: Int) {
        this.currentPage = pageNo
    }

    //for getting first record of page
    fun getFirstRecord(): Int {
        return firstRecord
    }

    //for setting first record of page
    fun setFirstRecord(firstRecordNo: Int) {
        this.firstRecord = firstRecordNo
    }


    //for last record of page
    fun getLastRecord(): Int {
        return lastRecord
    }

    //setting last record of page
    fun setLastRecord(lastRecord: Int) {
        this.lastRecord = lastRecord
    }


    //Total record count
    fun getTotalRecords(): Int {
        return totalRecords
    }

    //setting total record count
    fun setTotalRecords(totalRecords: Int) {
        this.totalRecords = totalRecords
    }

    /**
     * Must be called before any other method that touches the list view, listener or holder. The
     * steps run in order, so an exception stops the setup at that point.
     */
    fun init(fragmentCommunicationListener: FragmentCommunicationListener?,
             inspectionDataHolder: InspectionDataHolder,
             searchCustomerResultsListView: ListView) {

        try {
            // A null listener throws here, and the catch below logs it, so the rest of the setup
            // does not run.
            this.fragmentCommunicationListener = fragmentCommunicationListener!!
            this.inspectionDataHolder = inspectionDataHolder
            this.searchCustomerResultsListView = searchCustomerResultsListView
            // The holder's page number is what the request sends, so it is reset together with the
            // local paging counters.
            inspectionDataHolder.setEquipPageNo(1)
            currentPage = 1
            firstRecord = 0
            lastRecord = 0
            totalRecords = 0
            setTypeface()
            setLabelData()
            // Hides both the list and the no-data label until a response decides which one to
            // show.
            listNoContentVisibility(false, false)
            setUpItemClickListener()
            // When a prefix is already stored, no fetch happens here; the search field is
            // prefilled with it through setLabelData and a later text change triggers the search.
            if (inspectionDataHolder.equipPrefix.isEmpty()) {
                callGetEquipmentsByCustomer()
            }
            setOnTouchListener()
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(InspectionApp.getContext(), LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.utilityGlobalModel!!)
        }
    }


    //variable and method for typeface
    private val lookupEquipTypeface: MutableLiveData<Typeface> = MutableLiveData()
    private val noRecentSearchTitleTypeface: MutableLiveData<Typeface> = MutableLiveData()

    fun getLookupEquipTypefaceVal(): LiveData<Typeface> {
        return lookupEquipTypeface
    }

    fun getNoRecentSearchTitleTypefaceVal(): LiveData<Typeface> {
        return noRecentSearchTitleTypeface
    }

    private fun setTypeface() {
        try {
            // Both typefaces use the same Helvetica regular font from the shared font helper.
            lookupEquipTypeface.value = InspectionFontHelper.getInstance()!!.typeFaceHavingFontName(InspectionConstant.FONTNAME_HELVETICA_REGULAR)
            noRecentSearchTitleTypeface.value = InspectionFontHelper.getInstance()!!.typeFaceHavingFontName(InspectionConstant.FONTNAME_HELVETICA_REGULAR)
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(InspectionApp.getContext(), LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.utilityGlobalModel!!)
        }
    }

    //variable and method to populate equipment labels
    private val lookupEquipHint: MutableLiveData<String> = MutableLiveData()
    private val lookupEquipData: MutableLiveData<String> = MutableLiveData()
    private val noRecentSearchLabel: MutableLiveData<String> = MutableLiveData()


    fun getLookupEquipHintVal(): LiveData<String> {
        return lookupEquipHint
    }

    fun getLookupEquipDataVal(): LiveData<String> {
        return lookupEquipData
    }

    fun getNoRecentSearchLabelVal(): LiveData<String> {
        return noRecentSearchLabel
    }

    private fun setLabelData() {
        try {
            // Labels are looked up by key through the localisation helper rather than from Android
            // string resources.
            lookupEquipHint.value = InspectionConstant.getLocalisedString(context, "Search")
            lookupEquipData.value = inspectionDataHolder.equipPrefix
            noRecentSearchLabel.value = InspectionConstant.getLocalisedString(context, "no_data_found")
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(InspectionApp.getContext(), LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.utilityGlobalModel!!)
        }
    }

    //region - listNoContentVisibility
    private val listVisibility: MutableLiveData<Boolean> = MutableLiveData()
    private val noDataVisibility: MutableLiveData<Boolean> = MutableLiveData()


    fun getListVisibilityVal(): LiveData<Boolean> {
        return listVisibility
    }

    fun getNoDataVisibilityVal(): LiveData<Boolean> {
        return noDataVisibility
    }

    /**
     * Sets the list and no-data visibilities together, so the fragment never gets a stale pair
     * from separate calls.
     */
    private fun listNoContentVisibility(isListVisible: Boolean, isNoDataVisible: Boolean) {
        try {
            listVisibility.value = isListVisible
            noDatalblVisibility(isNoDataVisible)
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(InspectionApp.getContext(), LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.utilityGlobalModel!!)
        }
    }

    private fun noDatalblVisibility(isNoDataVisible: Boolean) {
        noDataVisibility.value = isNoDataVisible
    }

    fun getProgressHandler(): Handler? {
        return progressHandler
    }

    fun setProgressHandler(progressHandler: Handler?) {
        this.progressHandler = progressHandler
    }





    /**
     * Returns a new watcher on each call. All instances share one progressHandler, so a change in
     * any field cancels searches still pending from the others.
     */
    fun getEquipmentContentTextWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(charSequence: CharSequence?,
                                       start: Int,
                                       before: Int, count: Int) {
            }

            override fun afterTextChanged(data: Editable?) {
                if (data == null)
                    return
                try {
                    // Only text longer than two characters creates the handler or clears earlier
                    // pending posts. With shorter text, a search is posted only if a handler
                    // already exists.
                    if (data.toString().length > 2) {
                        if (getProgressHandler() == null)
                            setProgressHandler(Handler(Looper.getMainLooper()))
                        else
                            getProgressHandler()?.removeCallbacksAndMessages(null)
                    }
                    // debounce: search one second after the last change
                    getProgressHandler()?.postDelayed({
                        // These steps run on the main looper when the delay expires. They store
                        // the text as the new prefix and restart paging from page 1 before
                        // fetching.
                        setEquipLookupTxt(data.toString())
                        inspectionDataHolder.setEquipPrefix(getEquipLookupTxt())
                        inspectionDataHolder.setEquipPageNo(1)
                        setCurrentPage(1)
                        callGetEquipmentsByCustomer()
                    }, 1000)
                    // This logs the previously searched text, because the delayed block has not
                    // yet updated it.
                    Log.e("Equipment", "I am Equip : " + getEquipLookupTxt())
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    EETLog.error(InspectionApp.getContext(), LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.utilityGlobalModel!!)
                }
            }
        }
    }

    //region - enableDisableControls
    private val enableDisableLayout: MutableLiveData<Boolean> = MutableLiveData()
    fun getEnableDisableLayoutVal(): LiveData<Boolean> {
        return enableDisableLayout
    }

    private fun enableDisableControls(isEnable: Boolean) {
        try {
            enableDisableLayout.value = isEnable
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(InspectionApp.getContext(), LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.utilityGlobalModel!!)
        }
    }

    /**
     * Starts a fetch for the holder's current prefix and page number. The response itself is read
     * from the holder, and the callback gets only a status map.
     */
    private fun callGetEquipmentsByCustomer() {
        try {
            // Set before anything else so the touch listener cannot start a second page request
            // while this one is being prepared.
            setLoading(true)
            // Has its own try, so a failure while updating the UI state is logged and the request
            // still goes out.
            try {
                enableDisableControls(false)
                noDatalblVisibility(false)
                fragmentCommunicationListener.showHideProgressBar(true)

            } catch (ex: Exception) {
                ex.printStackTrace()
                EETLog.error(InspectionApp.getContext(), LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.utilityGlobalModel!!)
            }
            val equipmentsByCustomerCall: Call<GetEquipmentDetailsByCustRes>? = EInspectionAPIManager.getEquipmentsByCustomerCall
            // The Retrofit call kept by the API manager is cancelled first, so a request already
            // in flight for an earlier prefix or page is dropped before the new one starts.
            equipmentsByCustomerCall?.cancel()
            EInspectionAPIManager.getEquipmentsByCustomer(inspectionDataHolder, object : ICallBackHelper {
                override fun callBack(data: Any?) {
                    if (data != null) {
                        try {
                            // The callback map is read by key: Status, then SetUpNoMsg, ShowPopUp
                            // and ErrMsg on failure. A missing or wrongly typed entry throws and
                            // is handled by the catch below.
                            val resultMap: HashMap<*, *> = data as HashMap<*, *>
                            val status = (resultMap["Status"] as Boolean)
                            if (status) {
                                setUpEquipmentList()
                            } else {
                                val isSetUpNoDataMsg = (resultMap["SetUpNoMsg"] as Boolean)
                                if (isSetUpNoDataMsg) {
                                    setUpEmptyEquipmentDataMsg()
                                }
                                val isShowPopUp = (resultMap["ShowPopUp"] as Boolean)
                                if (isShowPopUp) {
                                    showPopUpMsg((resultMap["ErrMsg"]).toString())
                                }
                                rollBackPage()
                                try {
                                    enableDisableControls(true)
                                    fragmentCommunicationListener.showHideProgressBar(false)
                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                    EETLog.error(InspectionApp.getContext(), LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.utilityGlobalModel!!)
                                }
                            }
                            // On success this runs before the posted adapter setup, so the loading
                            // flag clears a moment before the list actually changes.
                            setLoading(false)
                        } catch (ex: Exception) {
                            setLoading(false)
                            ex.printStackTrace()
                            EETLog.error(InspectionApp.getContext(), LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.utilityGlobalModel!!)
                        }
                    }
                }
            })

        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(InspectionApp.getContext(), LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.utilityGlobalModel!!)
        }
    }

    /**
     * Works out the visible record range from the page held in the holder. Example: pageSize 20,
     * currentPage 3 and 7 rows returned give firstRecord 41 and lastRecord 47.
     */
    private fun setUpEquipmentList() {
        try {
            if (inspectionDataHolder.getEquipmentDetailsByCustRes() != null && inspectionDataHolder.getEquipmentDetailsByCustRes()!!.equipmentDetailedList != null &&
                    inspectionDataHolder.getEquipmentDetailsByCustRes()!!.equipmentDetailedList!!.size > 0) {
                // totalRecords comes from the server's count rather than from the rows received.
                totalRecords = inspectionDataHolder.getEquipmentDetailsByCustRes()!!.totalCount
                firstRecord = inspectionDataHolder.getEquipmentDetailsByCustRes()!!.pageSize * (currentPage - 1) + 1
                lastRecord = inspectionDataHolder.getEquipmentDetailsByCustRes()!!.pageSize * (currentPage - 1) + inspectionDataHolder.getEquipmentDetailsByCustRes()!!.equipmentDetailedList!!.size
                Log.e("service center", "" + firstRecord + " - " + lastRecord + " - " + totalRecords)
                // Posted to the main looper so the list mutation and adapter work run on the UI
                // thread after this method returns.
                Handler(Looper.getMainLooper()).post { setupEquipListAdapter() }
            } else {
                // An empty or missing first page clears whatever the adapter currently shows; for a
                // later page the page number is stepped back instead.
                setUpEmptyEquipmentDataMsg()
                rollBackPage()
                try {
                    enableDisableControls(true)
                    fragmentCommunicationListener.showHideProgressBar(false)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    EETLog.error(InspectionApp.getContext(), LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.utilityGlobalModel!!)
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(InspectionApp.getContext(), LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.utilityGlobalModel!!)
        }
    }

    //variable and method for the equipment adapter binding
    private val equipmentByCustomerAdapterBinding: MutableLiveData<EquipmentByCustomerAdapter> = MutableLiveData()

    fun getEquipmentByCustomerAdapterBindingVal(): LiveData<EquipmentByCustomerAdapter> {
        return equipmentByCustomerAdapterBinding
    }

    /**
     * Appends the held page, shows the list, and either creates the adapter or refreshes it. It
     * then re-enables the controls and hides the progress bar.
     */
    private fun setupEquipListAdapter() {
        try {
            // Every page received is appended, and this list is cleared when a first page arrives.
            // The adapter is built over this same list.
            if (getCurrentPage() == 1)
                equipmentDetailedList.clear()
            equipmentDetailedList.addAll(inspectionDataHolder.getEquipmentDetailsByCustRes()!!.equipmentDetailedList!!)
            listNoContentVisibility(true, false)
            if (equipmentByCustomerAdapter == null) {
                equipmentByCustomerAdapter = EquipmentByCustomerAdapter(context,
                        R.layout.adapter_unit_serial_row, equipmentDetailedList, OfflineEquipmentDataManager.getAllEquipmentConfigurations())
                // The adapter is published through LiveData only when it is created; later pages
                // reach the ListView through the existing adapter.
                equipmentByCustomerAdapterBinding.value = this.equipmentByCustomerAdapter
            } else {
                // With no prefix the adapter shows the whole accumulated list, which is its own
                // list, for pagination. With a prefix it gets only the latest page.
                if (inspectionDataHolder.getEquipPrefix() == "") {
                    equipmentByCustomerAdapter!!.notifyDataSetChanged()
                    // Each refresh jumps the list back to its first row.
                    searchCustomerResultsListView.setSelection(0)
                } else {
                    // The held response replaces the adapter's contents here, while
                    // equipmentDetailedList still accumulates every page.
                    equipmentByCustomerAdapter!!.setList(inspectionDataHolder.getEquipmentDetailsByCustRes()!!.equipmentDetailedList!!)
                    searchCustomerResultsListView.setSelection(0)
                }
            }
            try {
                enableDisableControls(true)
                fragmentCommunicationListener.showHideProgressBar(false)
            } catch (ex: Exception) {
                ex.printStackTrace()
                EETLog.error(InspectionApp.getContext(), LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.utilityGlobalModel!!)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(InspectionApp.getContext(), LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.utilityGlobalModel!!)
        }
    }

    /**
     * Clears the adapter only for a first-page result. For later pages the rows already loaded
     * stay visible.
     */
    private fun setUpEmptyEquipmentDataMsg() {
        try {
            if (equipmentByCustomerAdapter != null && getCurrentPage() == 1)
                equipmentByCustomerAdapter!!.clearList()
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(InspectionApp.getContext(), LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.utilityGlobalModel!!)
        }
    }

    /**
     * Undoes the increment made before a failed or empty later-page request. Example: page 3
     * fails, so both counters return to 2. Page 1 is never decremented.
     */
    private fun rollBackPage() {
        if (getCurrentPage() > 1) {
            setCurrentPage(getCurrentPage() - 1)
            inspectionDataHolder.setEquipPageNo(getCurrentPage())
        }
    }

    /**
     * The error text is used as a localisation key; GenericBDEerror is mapped to the
     * BDErrorMessage key first.
     */
    private fun showPopUpMsg(errorMsg: String) {
        try {
            UIHelper.showAlertDialog(context,
                    "",
                    InspectionConstant.getLocalisedString(context, if (errorMsg == "GenericBDEerror") "BDErrorMessage" else errorMsg),
                    InspectionConstant.getLocalisedString(context, "OK"), null, false, true)
        } catch (ex: Exception) {
            // Logging is wrapped again so that a failure inside the logger itself is also logged
            // rather than thrown out of the dialog call.
            try {
                ex.printStackTrace()
                EETLog.error(InspectionApp.getContext(), LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.utilityGlobalModel!!)
            } catch (ex1: Exception) {
                ex1.printStackTrace()
                EETLog.error(InspectionApp.getContext(), LogConstants.logDetails(ex1, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.utilityGlobalModel!!)
            }
        }
    }

    /**
     * Item clicks index into the adapter's own list by position, so they follow whatever list the
     * adapter currently holds.
     */
    private fun setUpItemClickListener() {
        try {
            searchCustomerResultsListView.setOnItemClickListener { parent, view, position, id ->
                try {
                    // Rows without a unit number only show a toast; they are not recorded or
                    // opened.
                    if (equipmentByCustomerAdapter!!.equipmentDetailedList!![position].unitNo != null && equipmentByCustomerAdapter!!.equipmentDetailedList!![position].unitNo != "") {
                        inspectionDataHolder.setUnitNo(equipmentByCustomerAdapter!!.equipmentDetailedList!![position].unitNo!!)
                        // The unit number and row index are stored in the holder before
                        // navigation, for use after loadUnitConfiguration.
                        inspectionDataHolder.setEquipmentListIndex(position)
                        fragmentCommunicationListener.hideKeyboard(view)

                        //insert data into recent search
                        try {
                            // The recent-search row is written in its own try, so a database
                            // failure is logged and navigation still proceeds.
                            val recentSearch = RecentSearch()
                            // The timestamp is stored in epoch milliseconds.
                            recentSearch.date = Calendar.getInstance().timeInMillis
                            recentSearch.unit_no = equipmentByCustomerAdapter!!.equipmentDetailedList!![position].unitNo!!
                            recentSearch.customerId = inspectionDataHolder.getCustomerNo()
                            recentSearch.userId = CheckListTabsModel.getUserId()!!
                            recentSearch.searchCriteria = inspectionDataHolder.getSearchCriteriaValue()
                            InspectionApp.getInspectionDatabase()!!.recentSearchDao()!!.insertSearchLogs(recentSearch)
                        } catch (ex: java.lang.Exception) {
                            ex.printStackTrace()
                            EETLog.error(InspectionApp.getContext(), LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.utilityGlobalModel!!)
                        }
                        // Runs after the holder has been updated, so the next screen sees the
                        // selected unit.
                        fragmentCommunicationListener.loadUnitConfiguration()
                    } else {
                        Toast.makeText(context,
                                InspectionConstant.getLocalisedString(context, "no_unit_data_found"), Toast.LENGTH_LONG).show()
                    }

                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                    EETLog.error(InspectionApp.getContext(), LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.utilityGlobalModel!!)
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(InspectionApp.getContext(), LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.utilityGlobalModel!!)
        }
    }

    /**
     * Detects an upward drag of more than the threshold while the last row sits flush with the
     * list's bottom edge, and treats it as a request for the next page.
     */
    private fun setOnTouchListener() {
        try {
            searchCustomerResultsListView.setOnTouchListener(object : View.OnTouchListener {
                // Set on ACTION_DOWN only while the list is at its bottom, and kept across events
                // by this listener instance.
                private var downY = 0f
                // Example: down at y=800 and a move to y=600 give dY=-200, so -dY=200 exceeds 150
                // and the next page loads.
                private val OVERSCROLL_THRESHOLD_IN_PIXELS = 150.0f
                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    try {
                        val firstVisibleItem = searchCustomerResultsListView.firstVisiblePosition
                        val mCurrentTotalNumberOfItems = searchCustomerResultsListView.count
                        val mcurrentVisibleItemCount = searchCustomerResultsListView.childCount
                        // Computed but not used below; only the bottom check drives paging.
                        var isListViewItemAtTop = (firstVisibleItem == 0 && searchCustomerResultsListView.getChildAt(0) != null && searchCustomerResultsListView.getChildAt(0).top == 0)
                        // At bottom means the last adapter row is visible and its bottom edge
                        // equals the list's height.
                        var isListViewItemAtBottom = (firstVisibleItem + mcurrentVisibleItemCount == mCurrentTotalNumberOfItems && searchCustomerResultsListView.getChildAt(mcurrentVisibleItemCount - 1).bottom == searchCustomerResultsListView.height)
                        // pull up past the end of the list loads the next page
                        if (isListViewItemAtBottom) {
                            when (event.action) {
                                MotionEvent.ACTION_DOWN -> downY = event.y
                                MotionEvent.ACTION_MOVE -> {
                                    // Drags are ignored while a request is running, so one gesture
                                    // cannot queue several page loads.
                                    if (isLoading) {
                                        return false
                                    }
                                    val currentY = event.y
                                    val dY = currentY - downY
                                    if ((isListViewItemAtBottom) && -dY > OVERSCROLL_THRESHOLD_IN_PIXELS) {
                                        // When the last loaded row equals the server total, for
                                        // example 47 of 47, there is no further page to fetch.
                                        if (lastRecord == totalRecords) {
                                        } else {
                                            // The page is advanced before the request;
                                            // rollBackPage undoes this if the page comes back
                                            // empty or fails.
                                            setCurrentPage(getCurrentPage() + 1)
                                            inspectionDataHolder.setEquipPageNo(getCurrentPage())
                                            if(!isLoading) {
                                                callGetEquipmentsByCustomer()
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        EETLog.error(InspectionApp.getContext(), LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.utilityGlobalModel!!)
                    }
                    // Always returns false, so the ListView still receives the event and scrolls
                    // normally.
                    return false
                }
            })
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(InspectionApp.getContext(), LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.utilityGlobalModel!!)
        }
    }


}
