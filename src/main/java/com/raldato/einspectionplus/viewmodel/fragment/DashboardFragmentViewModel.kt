/*
 * Drives the dashboard lookup screen: it builds the search-by criteria list, the recent-search
 * list and the localized labels and typefaces, and publishes them through LiveData that the bound
 * view observes. init must run first, because it stores the listener, the criteria ListView and
 * the shared InspectionDataHolder in lateinit fields that every later handler reads. User actions
 * (picking a criterion, tapping a recent search, typing in the lookup field, or pressing the
 * company and search buttons) write the chosen criterion, text or customer into
 * InspectionDataHolder. Each then asks the FragmentCommunicationListener to open the matching
 * screen. Offline mode is copied from CheckListTabsModel at init and changed by switchOfflineMode.
 * While it is on, recent searches are filtered to cached data and the first criterion does not
 * open the scanner. Most steps catch any exception and report it through EETLog rather than
 * letting it escape.
 */
package com.raldato.einspectionplus.viewmodel.fragment

import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.ListView
import android.widget.Toast

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.raldato.einspectionplus.R
import com.raldato.einspectionplus.adapter.RecentSearchAdapter
import com.raldato.einspectionplus.adapter.SearchCriteriaAdapter
import com.raldato.einspectionplus.app_manager.InspectionDataHolder
import com.raldato.einspectionplus.database.model.RecentSearch
import com.raldato.einspectionplus.listener.FragmentCommunicationListener
import com.raldato.einspectionplus.misc.constants.InspectionConstant
import com.raldato.einspectionplus.misc.utility.InspectionFontHelper
import com.raldato.einspectionplus.misc.utility.SPBean
import com.raldato.einspectionplus.misc.utility.Utility
import com.raldato.einspectionplus.repository.db.OfflineEquipmentDataManager
import com.raldato.einspectionplus.view.application.InspectionApp
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.layout.collapsible.callbacks.IonClickCallbacks
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.module.document_management.util.AppConstants

import java.util.ArrayList
import java.util.Calendar

/**
 * The Context passed in is used to build both adapters, to look up localized strings and to show
 * the toast in the text watcher.
 */
class DashboardFragmentViewModel(val context: Context) : ViewModel() {

    /**
     * Written only by setEditCompanyVisibility: true unless the BranchRestriction app config reads
     * true, and false whenever reading that config fails.
     */
    private val editCompanyVisibility: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Copied from CheckListTabsModel in init and later set by switchOfflineMode. When true, recent
     * searches are filtered to cached customers and equipment, and tapping the first criterion
     * does nothing.
     */
    private var offlineMode: Boolean = false

    /**
     * Shared selection state that the handlers here write: searchCriteriaIndex,
     * searchCriteriaValue, equipLookupTxt, customerNo and equipPrefix.
     */
    private lateinit var inspectionDataHolder: InspectionDataHolder
    private lateinit var fragmentCommunicationListener: FragmentCommunicationListener
    /**
     * Localized criterion names in a fixed order: 0 barcode scan, 1 unit number, 2 serial, 3
     * customer name. The hard-coded indices in setUpSearchByListView and the position 0 check in
     * the click listener depend on this order.
     */
    var searchCriteriaListItems: ArrayList<String>? = null
    /**
     * Replaced by a new instance on each call to setRecentSearches, so callers should read the
     * LiveData rather than keep a reference.
     */
    var recentSearchAdapter: RecentSearchAdapter? = null
    private lateinit var searchCriteriaAdapter: SearchCriteriaAdapter
    private lateinit var searchCriteriaList: ListView

    var noMatchFoundVisibility: ObservableBoolean = ObservableBoolean(false)
    private val recentSerachAdapterBinding: MutableLiveData<Any> = MutableLiveData()
    private val rvRecentSerachVisibility: MutableLiveData<Boolean> = MutableLiveData()
    private val companyServiceCenterTypeface: MutableLiveData<Typeface> = MutableLiveData()
    private val lookupEquipTypeface: MutableLiveData<Typeface> = MutableLiveData()
    private val searchTitleTypeface: MutableLiveData<Typeface> = MutableLiveData()
    private val recentSearchTitleTypeface: MutableLiveData<Typeface> = MutableLiveData()
    private val noRecentSearchTitleTypeface: MutableLiveData<Typeface> = MutableLiveData()
    private val companyServiceCenterData: MutableLiveData<String> = MutableLiveData()
    private val lookupEquipHint: MutableLiveData<String> = MutableLiveData()
    private val lookupEquipData: MutableLiveData<String> = MutableLiveData()
    private val searchByLabel: MutableLiveData<String> = MutableLiveData()
    private val recentSearchLabel: MutableLiveData<String> = MutableLiveData()
    private val noRecentSearchLabel: MutableLiveData<String> = MutableLiveData()

    private val searchCriteriaAdapterBinding: MutableLiveData<SearchCriteriaAdapter> = MutableLiveData()

    /**
     * Must be called before any other method. It stores the references, then builds typefaces, the
     * criteria list, labels, the click listener, recent searches and the edit-company flag, in
     * that order. A null listener throws at the !! before anything is stored; the throw is caught
     * and logged, leaving the lateinit fields unset for later calls.
     */
    fun init(fragmentCommunicationListener: FragmentCommunicationListener?, searchCriteriaList: ListView, inspectionDataHolder: InspectionDataHolder) {
        try {
            this.fragmentCommunicationListener = fragmentCommunicationListener!!
            this.searchCriteriaList = searchCriteriaList
            this.inspectionDataHolder = inspectionDataHolder
            this.offlineMode = CheckListTabsModel.offlineMode
            setTypeface()
            // Reads InspectionApp.freshStart to choose the initial criterion, so it has to run
            // before the flag is cleared at the end of init. It must also precede the click
            // listener setup, which uses searchCriteriaListItems and searchCriteriaAdapter.
            setUpSearchByListView()
            setLabelData()
            setUpSearchByCriteriaItemClickListener()
            setRecentSearches()
            setEditCompanyVisibility()
            Log.d("DashboardFragmentViewModel", "Fresh "+ InspectionApp.freshStart)
            // After the first init, later inits restore the saved searchCriteriaIndex instead of
            // applying the DefaultSearch config.
            InspectionApp.freshStart=false
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(InspectionApp.getContext(), LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!)
        }
    }

    /**
     * Loads the current user's saved searches, drops those with no cached match while offline, and
     * publishes a new adapter. Its click handler logs the search again with the current time and
     * reopens the results. The list visibility is true only when at least one search remains after
     * filtering.
     */
    fun setRecentSearches() {
        val recentSearches: ArrayList<RecentSearch> = ArrayList(InspectionApp.getInspectionDatabase()!!.recentSearchDao()!!.getAllRecentSearches(CheckListTabsModel.getUserId()!!))
        if (offlineMode) {
            // Offline, keep only searches that match a cached customer or equipment
            val customers = OfflineEquipmentDataManager.getCustomers()
            val equipments = OfflineEquipmentDataManager.getEquipments()
            val unmatchedSearches = ArrayList<RecentSearch>()
            recentSearches.forEach { recentSearch ->
                // A customer's unit keeps the customer in customerId; a customer lookup keeps it
                // in unit_no.
                val matchedCustomer = customers?.firstOrNull { it.customerId == (recentSearch.customerId ?: recentSearch.unit_no) }
                val matchedEquipment = equipments?.firstOrNull { it.unitNo == recentSearch.unit_no }
                if (matchedCustomer == null && matchedEquipment==null) {
                    unmatchedSearches.add(recentSearch)
                }
            }
            // Removal waits until after forEach because removing from an ArrayList while it is
            // being iterated throws ConcurrentModificationException.
            recentSearches.removeAll(unmatchedSearches.toSet())
        }

        rvRecentSerachVisibility.value = recentSearches.isNotEmpty()
        this.recentSearchAdapter = RecentSearchAdapter(
            context,
            R.layout.adapter_recent_seaches, recentSearches, object : IonClickCallbacks {

                // position indexes the recentSearches list captured here, which is the same list
                // handed to the adapter, so rows and entries line up.
                override fun onClickListner(view: View, position: Int) {
                    try {
                        // Inserts a copy stamped with the current time, so a reopened search is
                        // saved as a new entry. A failure while saving is only logged; the
                        // navigation below still runs.
                        val recentSearch = RecentSearch()
                        recentSearch.date = Calendar.getInstance().timeInMillis
                        recentSearch.unit_no = recentSearches[position].unit_no!!
                        recentSearch.barcode_no = recentSearches[position].barcode_no
                        recentSearch.customerId = recentSearches[position].customerId
                        recentSearch.userId = CheckListTabsModel.getUserId()!!
                        recentSearch.searchCriteria = recentSearches[position].searchCriteria
                        InspectionApp.getInspectionDatabase()!!.recentSearchDao()!!.insertSearchLogs(recentSearch)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        EETLog.error(
                            InspectionApp.getContext(), LogConstants.logDetails(
                                ex,
                                LogConstants.LOG_LEVEL.ERROR.toString(),
                                LogConstants.LOG_SEVERITY.HIGH.toString()
                            ), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!
                        )
                    }
                    Log.d("DashboardFragmentViewModel", "Recent Searches "+recentSearches[position]?.searchCriteria+" ")
                    // Entries whose criterion equals "Barcode Scan" (compared case-sensitively)
                    // are replayed by barcode number; all others are replayed by unit number.
                    val searchVal = if(recentSearches[position]?.searchCriteria.equals("Barcode Scan",false)){
                        recentSearches[position]?.barcode_no!!
                    }else{
                        recentSearches[position]?.unit_no!!
                    }
                    // An entry with a customerId goes to the customer results, using that customer
                    // and its unit_no as the equipment prefix. Any other entry runs a plain search
                    // with the localized criterion and true as the last argument.
                    if (!recentSearches[position]?.customerId.isNullOrEmpty()) {
                        // If customer ID is not empty, set the customer number and equipment prefix
                        inspectionDataHolder.customerNo = recentSearches[position]?.customerId
                        // A null unit_no becomes an empty prefix rather than null.
                        inspectionDataHolder.equipPrefix = recentSearches[position]?.unit_no ?: ""
                        fragmentCommunicationListener.loadSearchResultsByCustomer()
                    } else{
                        fragmentCommunicationListener.loadSearchResults(
                            searchVal,
                            InspectionConstant.getLocalisedString(context,recentSearches[position]?.searchCriteria.toString()),
                            true
                        )
                    }
                }
            })
        // Publishing the new adapter lets the observing view swap lists after filtering or an
        // offline switch.
        recentSerachAdapterBinding.value = recentSearchAdapter
    }

    fun getEditCompanyVisibilityVal(): LiveData<Boolean> = editCompanyVisibility
    /**
     * String.toBoolean ignores case, so "TRUE" or "true" hides company editing, while any other
     * text, such as "false" or "no", shows it. A missing config value throws at the !! and lands
     * in the catch.
     */
    fun setEditCompanyVisibility() {
        try {
            editCompanyVisibility.value = !(Utility.getAppConfig("BranchRestriction")!!).toBoolean()
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                InspectionApp.getContext(), LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!
            )
            // Any failure hides company editing instead of leaving the LiveData unset.
            editCompanyVisibility.value = false
        }
    }

    fun getRecentSerachAdapterBindingVal(): LiveData<Any> = recentSerachAdapterBinding

    fun getRvRecentSerachVisibilityVal(): LiveData<Boolean> = rvRecentSerachVisibility

    fun getCompanyServiceCenterTypefaceVal(): LiveData<Typeface> = companyServiceCenterTypeface

    fun getLookupEquipTypefaceVal(): LiveData<Typeface> = lookupEquipTypeface

    fun getSearchTitleTypefaceVal(): LiveData<Typeface> = searchTitleTypeface

    fun getRecentSearchTitleTypefaceVal(): LiveData<Typeface> = recentSearchTitleTypeface

    fun getNoRecentSearchTitleTypefaceVal(): LiveData<Typeface> = noRecentSearchTitleTypeface

    /**
     * Uses the regular font for the company line, the lookup field and the empty-list label, and
     * the bold font for the two section titles. If the font helper instance is null, the first !!
     * throws and none of the typefaces are set.
     */
    private fun setTypeface() {
        try {
            companyServiceCenterTypeface.value = InspectionFontHelper.getInstance()!!.typeFaceHavingFontName(InspectionConstant.FONTNAME_HELVETICA_REGULAR)
            lookupEquipTypeface.value = InspectionFontHelper.getInstance()!!.typeFaceHavingFontName(InspectionConstant.FONTNAME_HELVETICA_REGULAR)
            searchTitleTypeface.value = InspectionFontHelper.getInstance()!!.typeFaceHavingFontName(InspectionConstant.FONTNAME_HELVETICA_BOLD)
            recentSearchTitleTypeface.value = InspectionFontHelper.getInstance()!!.typeFaceHavingFontName(InspectionConstant.FONTNAME_HELVETICA_BOLD)
            noRecentSearchTitleTypeface.value = InspectionFontHelper.getInstance()!!.typeFaceHavingFontName(InspectionConstant.FONTNAME_HELVETICA_REGULAR)
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(InspectionApp.getContext(), LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!)
        }
    }

    fun getCompanyServiceCenterDataVal(): LiveData<String> = companyServiceCenterData

    fun getLookupEquipHintVal(): LiveData<String> = lookupEquipHint

    fun getLookupEquipDataVal(): LiveData<String> = lookupEquipData

    fun getSearchByLabelVal(): LiveData<String> = searchByLabel

    fun getRecentSearchLabelVal(): LiveData<String> = recentSearchLabel

    fun getNoRecentSearchLabelVal(): LiveData<String> = noRecentSearchLabel

    /**
     * Builds the company line as "company service-center (key)" from stored preferences; for
     * example, values A, B and 12 give "A B (12)". It also clears the lookup text and loads the
     * localized titles.
     */
    private fun setLabelData() {
        try {
            companyServiceCenterData.value = SPBean.getStringVal(SPBean.PREF_COMPANY) + " " + SPBean.getStringVal(SPBean.PREF_SERVICE_CENTER) + " (" + SPBean.getStringVal(SPBean.PREF_SERVICE_CENTER_KEY) + ")"
            lookupEquipHint.value = InspectionConstant.getLocalisedString(context, "Search")
            inspectionDataHolder.equipLookupTxt
            lookupEquipData.value = ""
            searchByLabel.value = InspectionConstant.getLocalisedString(context, "SearchBy")
            recentSearchLabel.value = InspectionConstant.getLocalisedString(context, "RecentSearches")
            noRecentSearchLabel.value = InspectionConstant.getLocalisedString(context, "NoDataAvailable")
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(InspectionApp.getContext(), LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!)
        }
    }

    fun getSearchCriteriaAdapterBindingVal(): LiveData<SearchCriteriaAdapter> = searchCriteriaAdapterBinding

    /**
     * Builds the four localized criteria and publishes an adapter with one row selected. On a
     * fresh start the row comes from the DefaultSearch config; otherwise it is the saved
     * searchCriteriaIndex. The same index is worked out twice, once for searchCriteriaValue and
     * once for the adapter selection, so both branches must be changed together.
     */
    fun setUpSearchByListView() {

        Log.d("DashboardFragmentViewModel", "Called")
        try {
            searchCriteriaListItems = ArrayList()
            searchCriteriaListItems!!.add(InspectionConstant.getLocalisedString(context, "BarcodeScan"))
            searchCriteriaListItems!!.add(InspectionConstant.getLocalisedString(context, "UnitNumber"))
            searchCriteriaListItems!!.add(InspectionConstant.getLocalisedString(context, "Serial"))
            searchCriteriaListItems!!.add(InspectionConstant.getLocalisedString(context, "CustomerName"))
            searchCriteriaAdapter = SearchCriteriaAdapter(context, R.layout.custom_search_criteria_list, searchCriteriaListItems)
            Log.d("TAG", Utility.getAppConfig("DefaultSearch")!!.toString())
            if(InspectionApp.freshStart){
                // The config value is matched case-insensitively against localized strings. For
                // example, a DefaultSearch equal to the localized BarcodeScan text picks index 0,
                // and a value that matches none of the three checks falls through to 3, customer
                // name.
                inspectionDataHolder.searchCriteriaValue =searchCriteriaListItems!![
                        if(Utility.getAppConfig("DefaultSearch")!!.toString().equals(InspectionConstant.getLocalisedString(context, "BarcodeScan"), true)){
                            0

                        }
                        else if(Utility.getAppConfig("DefaultSearch")!!.toString().equals(InspectionConstant.getLocalisedString(context, "unit number"), true)){
                            1

                        }
                        else if(Utility.getAppConfig("DefaultSearch")!!.toString().equals(InspectionConstant.getLocalisedString(context, "serial number"), true)){
                            2

                        }else{
                            3
                        }
                    ]
            }else{
                // A saved index outside 0..3 throws here. The catch logs it, and the adapter is
                // never published to searchCriteriaAdapterBinding.
                inspectionDataHolder.searchCriteriaValue =
                    searchCriteriaListItems!![inspectionDataHolder.searchCriteriaIndex]
            }

            searchCriteriaAdapter.setSelectionIndex(
               if(!InspectionApp.freshStart){
                   inspectionDataHolder.searchCriteriaIndex
               }
                else if(Utility.getAppConfig("DefaultSearch").toString().equals(InspectionConstant.getLocalisedString(context, "BarcodeScan"), true)){0}
                else if( Utility.getAppConfig("DefaultSearch").toString().equals(InspectionConstant.getLocalisedString(context, "unit number"), true)){1}
               else if(Utility.getAppConfig("DefaultSearch")!!.toString().equals(InspectionConstant.getLocalisedString(context, "serial number"), true)){2}else{3}
            )
            // Published last, so observers see the adapter only after its selection index is set.
            searchCriteriaAdapterBinding.value = searchCriteriaAdapter
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                InspectionApp.getContext(), LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!
            )
        }
    }

    /**
     * On a tap, position 0 opens the QR scanner only when online, and any other position opens
     * search results with empty arguments. The listener then clears the lookup text and saves the
     * new index and criterion name. Navigation is requested before the holder is updated.
     */
    private fun setUpSearchByCriteriaItemClickListener() {
        try {
            searchCriteriaList.setOnItemClickListener { _, _, position, _ ->
                try {
                    if (position == 0) {
                        if (!offlineMode) {
                            fragmentCommunicationListener.loadQRScan()
                        }
                    } else {
                        fragmentCommunicationListener.loadSearchResults("", "", false)
                    }
                    // Clearing both the holder and the LiveData keeps them equal. The text watcher
                    // skips text that matches the holder, so this reset does not start a search.
                    inspectionDataHolder.equipLookupTxt = ""
                    lookupEquipData.value = inspectionDataHolder.equipLookupTxt
                    inspectionDataHolder.searchCriteriaIndex = position
                    Log.d("DashboardFragmentViewModel", "Position "+position)
                    Log.d("DashboardFragmentViewModel", "Position "+inspectionDataHolder?.searchCriteriaIndex)
                    inspectionDataHolder.searchCriteriaValue = searchCriteriaListItems!![position]
                    // Redraws the rows after the selected index changes.
                    searchCriteriaAdapter.notifyDataSetChanged()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    EETLog.error(
                        InspectionApp.getContext(), LogConstants.logDetails(
                            ex,
                            LogConstants.LOG_LEVEL.ERROR.toString(),
                            LogConstants.LOG_SEVERITY.HIGH.toString()
                        ), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!
                    )
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(InspectionApp.getContext(), LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!)
        }
    }

    /**
     * Calls AppConstants.stopMultiClicksOnView on the tapped view before asking the listener to
     * open the company and service-center screen.
     */
    fun loadCompanyServiceCenterFragment(view: View) {
        try {
            AppConstants.stopMultiClicksOnView(view)
            fragmentCommunicationListener.loadCompanyServiceCenter()
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                InspectionApp.getContext(), LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!
            )
        }
    }

    /**
     * Hides the keyboard, then opens the results with empty arguments and false. This is the same
     * call the criteria list and the text watcher make, so the results come from the criterion and
     * text already stored in InspectionDataHolder.
     */
    fun viewSearchResult(view: View) {
        try {
            AppConstants.stopMultiClicksOnView(view)
            fragmentCommunicationListener.hideKeyboard(view)
            fragmentCommunicationListener.loadSearchResults("", "", false)
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                InspectionApp.getContext(), LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!
            )
        }
    }

    /**
     * Takes the online state and stores its inverse. It needs init to have run, because
     * searchCriteriaAdapter is lateinit. Rebuilding recent searches applies or lifts the offline
     * filter and publishes a new adapter.
     */
    fun switchOfflineMode(online: Boolean) {
        offlineMode = !online
        searchCriteriaAdapter.notifyDataSetChanged()
        setRecentSearches()
    }

    /**
     * Only afterTextChanged does anything. It skips text equal to what the holder already holds
     * and stores new text. Once the text has two or more characters, it opens results if a
     * criterion index is set and shows a toast if not. For example, typing "A" only stores it,
     * typing "AB" triggers the search, and typing "ABC" triggers it again.
     */
    fun getEquipmentContentTextWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(data: Editable?) {
                if (data == null)
                    return
                try {
                    // The comparison is case-sensitive, so changing only letter case, such as "ab"
                    // to "AB", counts as new text and searches again.
                    if (!inspectionDataHolder.equipLookupTxt.equals(
                            data.toString(),
                            false
                        )
                    ) {
                        inspectionDataHolder.equipLookupTxt = data.toString()
                        if (inspectionDataHolder.equipLookupTxt!!.length >= 2) {
                            // A negative index means no criterion has been chosen.
                            if (inspectionDataHolder.searchCriteriaIndex < 0) {
                                Toast.makeText(
                                    context,
                                    "Please Select search criteria",
                                    Toast.LENGTH_LONG
                                ).show()
                            } else {
                                fragmentCommunicationListener.loadSearchResults("", "", false)
                            }
                        }
                    }
                    Log.e("Equipment", "I am Equip : " + inspectionDataHolder.equipLookupTxt)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    EETLog.error(
                        InspectionApp.getContext(), LogConstants.logDetails(
                            ex,
                            LogConstants.LOG_LEVEL.ERROR.toString(),
                            LogConstants.LOG_SEVERITY.HIGH.toString()
                        ), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!
                    )
                }
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }
        }
    }
}
