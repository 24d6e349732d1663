/*
 * Drives a two-tab picker in which the user chooses a company and then one of that company's
 * service centers, exposing tab styling, search texts, chip texts and the list adapters to a bound
 * view through LiveData. init must run before anything else: it stores the holder, the two list
 * views and the listener, pushes the initial tab state, then either requests companies from the
 * API or, offline, shows only the company stored in preferences. Tapping a company resets paging
 * and switches to the service-center tab, and that switch fetches the company's centers page by
 * page; pulling up at the bottom of the list asks for the next page. API results are read from the
 * shared InspectionDataHolder, saved to the database on a background executor and bound to
 * adapters on the main looper. Tapping a service center writes it to preferences and to
 * CheckListTabsModel, loads its authorized activity numbers and asks the listener to open the home
 * dashboard.
 */
package com.raldato.einspectionplus.viewmodel.fragment

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.AsyncTask
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.ListView

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.raldato.einspectionplus.R
import com.raldato.einspectionplus.adapter.CompanyListAdapter
import com.raldato.einspectionplus.adapter.ServiceCenterListAdapter
import com.raldato.einspectionplus.app_manager.InspectionDataHolder
import com.raldato.einspectionplus.database.model.Company
import com.raldato.einspectionplus.database.model.ServiceCenter
import com.raldato.einspectionplus.database.model.SoAuth
import com.raldato.einspectionplus.listener.FragmentCommunicationListener
import com.raldato.einspectionplus.listener.ICallBackHelper
import com.raldato.einspectionplus.misc.constants.InspectionConstant
import com.raldato.einspectionplus.misc.utility.InspectionFontHelper
import com.raldato.einspectionplus.misc.utility.SPBean
import com.raldato.einspectionplus.misc.utility.Utility
import com.raldato.einspectionplus.model.company.GetCompanyRes
import com.raldato.einspectionplus.model.service_center_pagination.GetSCRes
import com.raldato.einspectionplus.model.service_center_pagination.GetSCSubRes
import com.raldato.einspectionplus.repository.api.EInspectionAPIManager
import com.raldato.einspectionplus.repository.db.CompanyDataManager
import com.raldato.einspectionplus.repository.db.ServiceCenterDataManager
import com.raldato.einspectionplus.view.application.InspectionApp
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.view.custom.dialog.UIHelper
import com.google.gson.Gson

import java.util.ArrayList
import java.util.HashMap

/**
 * The constructor context is used for every resource, colour and localized string lookup, for the
 * alert dialogs and for building both adapters. Nearly every method wraps its body in a try that
 * prints and logs the exception through EETLog, so a failure part way through a method leaves the
 * earlier steps done and skips the rest without reaching the caller.
 */
class CompanyServiceCenterViewModel(val context: Context) : ViewModel() {
    private val TAG = "CompanyServiceCenterViewModel"
    /**
     * Set only in init, and used to show or hide the progress bar, hide the keyboard and load the
     * home dashboard. Reading it before init throws, and the surrounding try only logs that.
     */
    private lateinit var fragmentCommunicationListener: FragmentCommunicationListener
    /**
     * Shared with the API manager. Requests are given this holder, and their results are read back
     * from companyList, sCList, pageNo and prefix on it.
     */
    private lateinit var inspectionDataHolder: InspectionDataHolder
    /**
     * Both managers come from getInstance() with a non-null assertion in init, so a null instance
     * stops init before any UI state is pushed.
     */
    private lateinit var companyDataManager: CompanyDataManager
    private lateinit var serviceCenterDataManager: ServiceCenterDataManager

    /**
     * Assigned in init. The company list view receives the item-click listener, and the
     * service-center list view receives the item-click listener, the pull-up touch listener and
     * setSelection(0) after each refresh.
     */
    var companyListView: ListView? =null

    var serviceCenterListView: ListView? =null

    /**
     * Index into companyList of the company whose tap last triggered a switch. It starts at 0, so
     * if no company has been tapped, the service-center click reads companyList[0], which
     * setupCompanyListAdapter fills with the stored company whenever that company is in the holder
     * list.
     */
    var companySelectedPosition = 0
    var isCompanyChanged = false

    /**
     * Each adapter is built once, on its first successful load. After that, the list behind it is
     * refilled in place and the adapter is only given the search text and notified.
     */
    var companyListAdapter: CompanyListAdapter? = null
    var serviceCenterListAdapter: ServiceCenterListAdapter? = null

    /**
     * Rebuilt in place by setupCompanyListAdapter and replaced by a fresh one-entry list in
     * offline mode. Item-click positions from the company list view are used directly as indexes
     * into it.
     */
    var companyList: ArrayList<GetCompanyRes>? = null
    /**
     * Holds the pages shown so far. Page 1 may begin with a row built from the stored preferences,
     * and later pages are appended. The list is cleared only when a tap on a company resets the
     * service-center tab, and offline mode replaces it with a fresh one-row list.
     */
    var serviceCenterList: ArrayList<GetSCSubRes>? = null
    /**
     * Tracks the active tab. It starts true to match setLayoutVisibility. Both tab handlers act
     * only when the value actually changes, so tapping the tab that is already active does
     * nothing.
     */
    var isCompanySelected : Boolean = true
    /**
     * Stays null until a company row is tapped. Until then, every service-center request falls
     * back to the company stored under PREF_COMPANY.
     */
    var selectedCompany: String? = null
    var isCompanyLoaded = false
    /**
     * Set once at least one fetched center has been appended, and cleared when a company tap
     * resets the list. While it is false, every switch to the service-center tab requests page 1
     * again; once it is true, switching back only shows the list already built.
     */
    var isServiceCenterLoaded = false
    private fun initializeData() {
    }
    /**
     * One-based page of service centers that was last requested. Pull-up increments it, a failed
     * load steps it back, and it is copied into inspectionDataHolder.pageNo before each request
     * that follows.
     */
    var currentPage = 1
    /**
     * Raised at the start of each service-center request and lowered in its callback. While it is
     * true, the touch listener ignores move events, which keeps one gesture from requesting
     * several pages.
     */
    var isLoading = false
    /**
     * The record counters start at 0 and are set again after a company tap, so before any page has
     * arrived lastRecord equals totalRecords (0 == 0) and pull-up does not request anything.
     */
    var firstRecord = 0
    var lastRecord = 0
    var totalRecords = 0
    /**
     * Set to true when the tapped company differs from the stored one, and back to false when the
     * stored company is picked. While it is true, page 1 of the service-center list is built
     * without the row for the stored service center.
     */
    var flag = false
    /**
     * Shared by both text watchers, so it holds whatever was typed last in either search box. It
     * is passed to an adapter when the adapter is created or refreshed, so a reloaded list is
     * given that filter text.
     */
    private var searchString:String=""
    /**
     * Must be called once before any tab click, text change or callback reaches this model. The
     * non-null assertions on the listener and on the stored company preference mean that a null
     * value for either throws here; everything after that point, including the click and touch
     * listeners, is then left unset and the exception is only logged.
     */
    fun init(inspectionDataHolder: InspectionDataHolder
    , companyListView: ListView
    , serviceCenterListView: ListView
    , fragmentCommunicationListener: FragmentCommunicationListener?)
    {
        try {
            companyDataManager  = CompanyDataManager.getInstance()!!;
            serviceCenterDataManager = ServiceCenterDataManager.getInstance()!!;
            this.fragmentCommunicationListener = fragmentCommunicationListener!!
            this.inspectionDataHolder = inspectionDataHolder
            this.companyListView = companyListView
            this.serviceCenterListView = serviceCenterListView
            val sp = SPBean.getStringVal(SPBean.PREF_COMPANY)
            Log.d(TAG, sp!!)
            initializeData()
            // These five calls push the starting state, with the company tab selected and its list
            // visible, before any list data is loaded.
            setLayoutVisibility()
            setDrawable()
            setTextColor()
            setTabTitle()
            setTypeface()
            // Offline mode skips the network entirely and shows just the stored company id, with
            // no further company data.
            if(!CheckListTabsModel.getOfflineMode()) {
                callGetCompanyByUser()
            } else {
                showDefaultSelectedCompany()
            }
            // Item and touch listeners are attached after the load is started. The online load
            // completes through a callback, and its adapter work is posted to the main looper.
            setUpCompanyItemClickListener()
            setUpServiceCenterItemClickListener()
            setOnTouchListener()
        } catch (e:Exception) {
            e.printStackTrace()
            EETLog.error(InspectionApp.getContext(), LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!);
        }
    }
    /**
     * Builds a one-row company list holding only the stored id. The default "" means a missing
     * preference counts as empty, so in that case nothing is built, no adapter exists and
     * companyAdapterBinding never emits. A first call creates the adapter and publishes it; later
     * calls only pass the search text and notify.
     */
    private fun showDefaultSelectedCompany() {
        val tempCompany = GetCompanyRes()
        tempCompany.companyId = SPBean.getStringVal(SPBean.PREF_COMPANY, "")
        if (!tempCompany.companyId.isNullOrEmpty()) {
            companyList = ArrayList<GetCompanyRes>()
            companyList!!.add(tempCompany)
            if(companyListAdapter == null) {
                companyListAdapter = CompanyListAdapter(
                    context,
                    R.layout.row_company_list,
                    companyList!!, searchString
                )
                companyAdapterBinding.value = companyListAdapter!!
            } else {
                companyListAdapter!!.setSearchText(searchString);
                companyListAdapter!!.notifyDataSetChanged();
            }
        }
    }

    /**
     * Offline counterpart of a service-center load. It replaces serviceCenterList with one row
     * rebuilt from the three stored preferences and marked selected, so the user can only pick the
     * center already stored. An existing adapter is handed the new list through
     * setCopyServiceCenter and the view is scrolled to the top. A missing stored company makes the
     * assertion throw, and nothing is shown.
     */
    private fun showDefaultSelectedServiceCenter() {
        val tempServiceCenter = GetSCSubRes()
        serviceCenterList = ArrayList<GetSCSubRes>()
        tempServiceCenter.let {
            it.company = SPBean.getStringVal(SPBean.PREF_COMPANY)!!
            it.servCntr = SPBean.getStringVal(SPBean.PREF_SERVICE_CENTER_KEY)
            it.servCntrDesc = SPBean.getStringVal(SPBean.PREF_SERVICE_CENTER)
            it.defaultCompany = null
            it.selected = true
            it.address = null
            it.callFrom = null
        }
        serviceCenterList?.add(tempServiceCenter)

        if(serviceCenterListAdapter == null) {
            serviceCenterListAdapter = ServiceCenterListAdapter(context, R.layout.row_company_list, serviceCenterList!!, searchString)
            serviceCenterAdapterBinding.value = serviceCenterListAdapter!!
        } else {
            serviceCenterListAdapter!!.searchText = searchString
            serviceCenterListAdapter!!.setCopyServiceCenter(serviceCenterList!!)
            serviceCenterListAdapter!!.notifyDataSetChanged()
            serviceCenterListView!!.setSelection(0)
        }
    }

    /**
     * set layout visibility*/
    private val companyListLay: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    /**
     * True means the company list container is shown. Every write in this class sets it and
     * scListLay to opposite values, so exactly one list is visible.
     */
    val companyListLayVal: LiveData<Boolean>
        get() = companyListLay

    private val scListLay: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val scListLayVal: LiveData<Boolean>
        get() = scListLay

    /**
     * Initial visibility, which matches isCompanySelected starting as true.
     */
    private fun setLayoutVisibility() {
        try {
            companyListLay.value = true
            scListLay.value = false
        } catch (e:Exception) {
            e.printStackTrace()
            EETLog.error(InspectionApp.getContext(), LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!);
        }
    }

    /**
     * set layout background color*/
    private val companyTab: MutableLiveData<Drawable> = MutableLiveData<Drawable>()
    /**
     * The active tab gets tab_background_selected and the other gets tab_background. setDrawable
     * sets the starting pair, and toggleView swaps them.
     */
    val companyTabVal: LiveData<Drawable>
        get() = companyTab

    private val scTab: MutableLiveData<Drawable> = MutableLiveData<Drawable>()
    val scTabVal: LiveData<Drawable>
        get() = scTab
    private fun setDrawable() {
        try {
            companyTab.value = context.resources.getDrawable(R.drawable.tab_background_selected)
            scTab.value = context.resources.getDrawable(R.drawable.tab_background);
        } catch (e:Exception) {
            e.printStackTrace()
            EETLog.error(InspectionApp.getContext(), LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!);
        }
    }

    /**
     * set text color*/
    private val companyTextColor: MutableLiveData<Int> = MutableLiveData<Int>()
    /**
     * Text colour is white on the selected tab and black on the other, paired with the tab
     * drawables above.
     */
    val companyTextColorVal: LiveData<Int>
        get() = companyTextColor

    private val scTextColor: MutableLiveData<Int> = MutableLiveData<Int>()
    val scTextColorVal: LiveData<Int>
        get() = scTextColor
    private fun setTextColor() {
        try {
            companyTextColor.value = context.resources.getColor(R.color.white)
            scTextColor.value = context.resources.getColor(R.color.black);
        } catch (e:Exception) {
            e.printStackTrace()
            EETLog.error(InspectionApp.getContext(), LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!);
        }
    }

    /**
     * set title*/
    private val companyTitleDetails: MutableLiveData<String> = MutableLiveData<String>()
    val companyTitleDetailsVal: LiveData<String>
        get() = companyTitleDetails

    private val scTitleDetails: MutableLiveData<String> = MutableLiveData<String>()
    val scTitleDetailsVal: LiveData<String>
        get() = scTitleDetails
    /**
     * Besides the tab titles, this fills both search hints, clears both search texts and sets the
     * chip texts from stored preferences. A hint is the localized "Search" and the localized tab
     * name joined by one space, for example "Search Company" when the localized strings match
     * their keys.
     */
    private fun setTabTitle() {
        try {
            companyTitleDetails.value = InspectionConstant.getLocalisedString(context, "Company")
            // The hint LiveData fields are declared further down, but property initializers all
            // run when the object is constructed, before init can call this method, so they
            // already exist here.
            companySearchHint.value = InspectionConstant.getLocalisedString(context, "Search") + " " + InspectionConstant.getLocalisedString(context, "Company")

            scTitleDetails.value = InspectionConstant.getLocalisedString(context, "ServiceCenter")
            scSearchHint.value = InspectionConstant.getLocalisedString(context, "Search") + " " + InspectionConstant.getLocalisedString(context, "ServiceCenter")

            searchCompanyText.value = ""
            searchServiceCenterText.value = ""

            // The three chip values are read with non-null assertions, in this order. A missing
            // service-center preference throws before the key and company chips are set.
            serviceCenterChipText.value = SPBean.getStringVal(SPBean.PREF_SERVICE_CENTER)!!
            serviceCenterKeyChipText.value = SPBean.getStringVal(SPBean.PREF_SERVICE_CENTER_KEY)!!
            companyChipText.value = SPBean.getStringVal(SPBean.PREF_COMPANY)!!
        } catch (e:Exception) {
            e.printStackTrace()
            EETLog.error(InspectionApp.getContext(), LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!);
        }
    }

    /**
     * set typeface*/
    private val companyTypeface : MutableLiveData<Typeface> = MutableLiveData<Typeface>()
    /**
     * All five typefaces resolve to the same regular Helvetica font, loaded through the font
     * helper singleton.
     */
    val companyTypefaceVal: LiveData<Typeface>
        get() = companyTypeface

    private val scTypeface : MutableLiveData<Typeface> = MutableLiveData<Typeface>()
    val scTypefaceVal: LiveData<Typeface>
        get() = scTypeface

    private val companySearchTypeface : MutableLiveData<Typeface> = MutableLiveData<Typeface>()
    val companySearchTypefaceVal: LiveData<Typeface>
        get() = companySearchTypeface

    private val scSearchTypeface : MutableLiveData<Typeface> = MutableLiveData<Typeface>()
    val scSearchTypefaceVal: LiveData<Typeface>
        get() = scSearchTypeface

    private val chipTextTypeface : MutableLiveData<Typeface> = MutableLiveData<Typeface>()
    val chipTextTypefaceVal: LiveData<Typeface>
        get() = chipTextTypeface
    private fun setTypeface() {
        try {
            companyTypeface.value = InspectionFontHelper.getInstance()!!.typeFaceHavingFontName(
                InspectionConstant.FONTNAME_HELVETICA_REGULAR
            )
            scTypeface.value = InspectionFontHelper.getInstance()!!.typeFaceHavingFontName(
                InspectionConstant.FONTNAME_HELVETICA_REGULAR
            )
            companySearchTypeface.value = InspectionFontHelper.getInstance()!!.typeFaceHavingFontName(
                InspectionConstant.FONTNAME_HELVETICA_REGULAR
            )
            scSearchTypeface.value = InspectionFontHelper.getInstance()!!.typeFaceHavingFontName(
                InspectionConstant.FONTNAME_HELVETICA_REGULAR
            )
            chipTextTypeface.value = InspectionFontHelper.getInstance()!!.typeFaceHavingFontName(
                InspectionConstant.FONTNAME_HELVETICA_REGULAR
            )
        } catch (e:Exception) {
            e.printStackTrace()
            EETLog.error(InspectionApp.getContext(), LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!);
        }
    }

    /**
     * search text*/
    private val companySearchHint: MutableLiveData<String> = MutableLiveData<String>()
    val companySearchHintVal: LiveData<String>
        get() = companySearchHint

    private val scSearchHint: MutableLiveData<String> = MutableLiveData<String>()
    val scSearchHintVal: LiveData<String>
        get() = scSearchHint

    /**
     * Both search texts are set to empty during setup and on every tab switch, so observers
     * receive an empty query each time the tabs change.
     */
    private val searchCompanyText : MutableLiveData<String> = MutableLiveData<String>()
    val searchCompanyTextVal: LiveData<String>
        get() = searchCompanyText

    private val searchServiceCenterText : MutableLiveData<String> = MutableLiveData<String>()
    val searchServiceCenterTextVal: LiveData<String>
        get() = searchServiceCenterText

    /**
     * The chips show the stored selection. Both service-center chips are refreshed after a
     * service-center tap; the company chip is set only during setup.
     */
    private val serviceCenterChipText : MutableLiveData<String> = MutableLiveData<String>()
    val serviceCenterChipTextVal: LiveData<String>
        get() = serviceCenterChipText

    private val serviceCenterKeyChipText : MutableLiveData<String> = MutableLiveData<String>()
    val serviceCenterKeyChipTextVal: LiveData<String>
        get() = serviceCenterKeyChipText

    private val companyChipText : MutableLiveData<String> = MutableLiveData<String>()
    val companyChipTextVal: LiveData<String>
        get() = companyChipText
    /**
     * The watcher keeps the typed text in searchString and filters the company adapter with it. A
     * null Editable is ignored. If typing happens before the company adapter exists, the assertion
     * throws and is logged, so the text is stored but nothing is filtered.
     */
    fun getCompanyContentTextWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(data: Editable?) {
                if (data == null) {
                    return
                }
                try {
                    searchString=data.toString()
                    companyListAdapter!!.filter(data.toString())
                    Log.e("Company", "I am Company : $data")
                } catch (e: Exception) {
                    e.printStackTrace()
                    EETLog.error(
                        InspectionApp.getContext(), LogConstants.logDetails(
                            e,
                            LogConstants.LOG_LEVEL.ERROR.toString(),
                            LogConstants.LOG_SEVERITY.HIGH.toString()
                        ), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!
                    )
                }
            }
        }
    }

    /**
     * Works like the company watcher but filters the service-center adapter. Because searchString
     * is shared, text typed here is also what the company adapter receives on its next refresh.
     */
    fun getServiceCenterContentTextWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(data: Editable?) {
                if (data == null) {
                    return
                }
                try {
                    searchString=data.toString()
                    serviceCenterListAdapter!!.filter(data.toString())
                    Log.e("Company", "I am Service Center : $data")
                } catch (e: Exception) {
                    e.printStackTrace()
                    EETLog.error(
                        InspectionApp.getContext(), LogConstants.logDetails(
                            e,
                            LogConstants.LOG_LEVEL.ERROR.toString(),
                            LogConstants.LOG_SEVERITY.HIGH.toString()
                        ), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!
                    )
                }
            }
        }
    }

    /**
     * The multi-click guard runs first, on every tap. The keyboard is hidden and the view toggled
     * only when this tap actually switches tabs.
     */
    fun companyTabClick(view: View) {
        try {
            AppConstants.stopMultiClicksOnView(view)
            if (!isCompanySelected) {
                isCompanySelected = true
                fragmentCommunicationListener.hideKeyboard(view)
                toggleView()
            }
        } catch (e:Exception) {
            e.printStackTrace()
            EETLog.error(InspectionApp.getContext(), LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!);
        }
    }

    /**
     * Also called directly from the company item-click listener with the tapped row as the view.
     * That is how picking a company moves the user to the service-center tab.
     */
    fun serviceCenterTabClick(view: View) {
        try {
            AppConstants.stopMultiClicksOnView(view)
            if (isCompanySelected) {
                isCompanySelected = false
                fragmentCommunicationListener.hideKeyboard(view)
                toggleView()
            }
        } catch (e:Exception) {
            e.printStackTrace()
            EETLog.error(InspectionApp.getContext(), LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!);
        }
    }

    /**
     * Clears both search texts, then applies the tab drawables, text colours and list visibility
     * for the tab that is now active. Only the switch to the service-center tab can start a load.
     */
    private fun toggleView() {
        try {
            searchCompanyText.value = ""
            searchServiceCenterText.value = ""
            if (isCompanySelected) {
                companyTab.value = context.resources.getDrawable(R.drawable.tab_background_selected)
                scTab.value = context.resources.getDrawable(R.drawable.tab_background);

                companyTextColor.value = context.resources.getColor(R.color.white)
                scTextColor.value = context.resources.getColor(R.color.black);

                companyListLay.value = true
                scListLay.value = false
            } else {
                companyTab.value = context.resources.getDrawable(R.drawable.tab_background)
                scTab.value = context.resources.getDrawable(R.drawable.tab_background_selected);

                companyTextColor.value = context.resources.getColor(R.color.black)
                scTextColor.value = context.resources.getColor(R.color.white);

                companyListLay.value = false
                scListLay.value = true

                // The holder page is reset to 1 whenever the service-center tab opens, so any
                // request started from here asks for the first page.
                inspectionDataHolder.pageNo = 1
                // An already loaded list is shown as it is. A request is made only while nothing
                // has been appended for the current company.
                if(!isServiceCenterLoaded) {
                    if(!CheckListTabsModel.getOfflineMode()) {
                        // This local shadows the field. The tapped company wins, and otherwise the
                        // stored preference is used, which throws if that preference is missing.
                        val selectedCompany = this.selectedCompany?:SPBean.getStringVal(SPBean.PREF_COMPANY)!!
                        callGetServiceCentersByUser(selectedCompany)
                    } else {
                        showDefaultSelectedServiceCenter()
                    }

                }
            }
        } catch (e:Exception) {
            e.printStackTrace()
            EETLog.error(InspectionApp.getContext(), LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!);
        }

    }

    /**
     * Shows the progress bar and requests the user's companies. The callback expects a map with
     * Status, ShowPopUp, RespCode and ErrMsg. On success the list is saved and bound, and
     * setUpCompanyList or the adapter step hides the progress bar. On failure a dialog may be
     * shown and the progress bar is hidden here. A null response does nothing, and a missing or
     * non-Boolean Status makes the cast throw, which is only logged.
     */
    private fun callGetCompanyByUser() {
        try {
            fragmentCommunicationListener.showHideProgressBar(true)
            EInspectionAPIManager.getCompanyByUser(inspectionDataHolder, object : ICallBackHelper {
                override fun callBack(data: Any?) {
                    if (data != null) {
                        try {
                            val map: HashMap<*, *> = data as HashMap<*, *>
                            if (map["Status"] as Boolean) {
                                // The database save runs on a background executor while the list
                                // is set up. Both read inspectionDataHolder.companyList, and the
                                // save does not wait for the UI.
                                saveCompanyDataToDB()
                                setUpCompanyList()
                            } else {
                                if (map["ShowPopUp"] as Boolean) {
                                    // The value is compared with equals against the boxed Int 0,
                                    // so only an Int zero selects the no-internet dialog. A Long 0
                                    // or the string "0" falls through to showPopUpMsg with ErrMsg.
                                    if (map["RespCode"] == 0) {
                                        Utility.showAlertDialog(
                                            context,
                                            InspectionConstant.getLocalisedString(context, "ATNoInternet"),
                                            InspectionConstant.getLocalisedString(context, "AMNoInternet"),
                                            InspectionConstant.getLocalisedString(context, "OK"),
                                            null, false, false
                                        )
                                    } else {
                                        showPopUpMsg(map["ErrMsg"].toString())
                                    }
                                }
                                try {
                                    fragmentCommunicationListener.showHideProgressBar(false)
                                } catch (e:Exception) {
                                    e.printStackTrace()
                                    EETLog.error(InspectionApp.getContext(), LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!);
                                }
                            }
                            isCompanyLoaded = true
                        } catch (e:Exception) {
                            e.printStackTrace()
                            EETLog.error(InspectionApp.getContext(), LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!);
                        }
                    }
                }
            })
        } catch (e:Exception) {
            e.printStackTrace()
            EETLog.error(InspectionApp.getContext(), LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!);
        }
    }

    /**
     * Starts the save on the shared AsyncTask thread pool and returns at once, with no completion
     * callback. A null holder list throws inside the background task and is logged there.
     */
    private fun saveCompanyDataToDB() {
        try {
            object : AsyncTask<Void, Void, Void>() {
                override fun doInBackground(vararg voids: Void?): Void? {
                    try {
                        companyDataManager.saveCompanyToDB(inspectionDataHolder.companyList!!)
                    } catch (e:Exception) {
                        e.printStackTrace()
                        EETLog.error(InspectionApp.getContext(), LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!);
                    }
                    return null
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (e:Exception) {
            e.printStackTrace()
            EETLog.error(InspectionApp.getContext(), LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!);
        }
    }

    /**
     * Restores companies from the database: each stored row's raw_data JSON is parsed by Gson into
     * a GetCompanyRes, replacing the holder's company list. If the table is empty, the holder list
     * is left as it was. onPostExecute then runs setUpCompanyList, which posts the adapter work or
     * only hides the progress bar.
     */
    private fun getOfflineCompanyByUser() {
        try {
            object : AsyncTask<Void, Void, Void>() {
                override fun doInBackground(vararg voids: Void?): Void? {
                    try {
                        val allCompanyEntities = companyDataManager.getAllCompanies() as ArrayList<Company>
                        if(allCompanyEntities.isNotEmpty()) {
                            if(inspectionDataHolder.companyList == null) {
                                inspectionDataHolder.companyList = ArrayList<GetCompanyRes>()
                            }
                            if(inspectionDataHolder.companyList!!.isNotEmpty()) {
                                inspectionDataHolder.companyList!!.clear()
                            }
                            // The range 0..size − 1 visits every index once. For three rows it
                            // yields 0, 1 and 2.
                            for(i in 0..allCompanyEntities.size - 1) {
                                inspectionDataHolder.companyList!!.add(
                                    Gson().fromJson(allCompanyEntities.get(i).raw_data, GetCompanyRes::class.java)
                                )
                            }
                        }
                    } catch (e:Exception) {
                        e.printStackTrace()
                        EETLog.error(InspectionApp.getContext(), LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!);
                    }
                    return null
                }

                override fun onPostExecute(aVoid: Void?) {
                    super.onPostExecute(aVoid)
                    setUpCompanyList()
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (e:Exception) {
            e.printStackTrace()
            EETLog.error(InspectionApp.getContext(), LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!);
        }
    }

    /**
     * Adapter work is posted to the main looper whatever thread calls this. A null or empty holder
     * list posts nothing and only hides the progress bar.
     */
    private fun setUpCompanyList() {
        try {
            if (inspectionDataHolder.companyList != null && inspectionDataHolder.companyList!!.size > 0) {
                Handler(Looper.getMainLooper()).post { setupCompanyListAdapter() }
            } else {
                fragmentCommunicationListener.showHideProgressBar(false)
            }
        } catch (e:Exception) {
            e.printStackTrace()
            EETLog.error(InspectionApp.getContext(), LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!);
        }
    }

    /**
     * Rebuilds companyList from the holder list with the stored company moved to the front. For
     * holder [A, B, C] with B stored, A is added to give [A], B is inserted at 0 to give [B, A],
     * and C is appended to give [B, A, C]. If the holder list is empty, a single row is built
     * whose companyId and defaultCompany are both the stored company.
     */
    private fun setupCompanyListAdapter() {
        try {
            if (companyList == null) {
                companyList = ArrayList<GetCompanyRes>()
            }
            if (companyList!!.size > 0) {
                companyList!!.clear()
            }
            if (inspectionDataHolder.companyList != null && inspectionDataHolder.companyList!!.size > 0) {
                val iterator = inspectionDataHolder.companyList!!.iterator()
                while (iterator.hasNext()) {
                    val companyRes: GetCompanyRes = iterator.next()
                    // The stored company is read again for each row, and a missing preference
                    // throws on the first one. If several rows matched, the last match would end
                    // up at index 0.
                    if (SPBean.getStringVal(SPBean.PREF_COMPANY)!! == companyRes.companyId) {
                        companyList!!.add(0, companyRes)
                    } else {
                        companyList!!.add(companyRes)
                    }
                }
            } else {
                val tempCompany = GetCompanyRes()
                tempCompany.companyId = SPBean.getStringVal(SPBean.PREF_COMPANY)!!
                tempCompany.defaultCompany = SPBean.getStringVal(SPBean.PREF_COMPANY)!!
                companyList!!.add(tempCompany)
            }
            // The first successful load creates the adapter and publishes it through
            // companyAdapterBinding. Later loads only pass the current search text and notify the
            // adapter.
            if(companyListAdapter == null) {
                companyListAdapter = CompanyListAdapter(context, R.layout.row_company_list, companyList!!, searchString)
                companyAdapterBinding.value = companyListAdapter!!
            } else {
                companyListAdapter!!.setSearchText(searchString)
                companyListAdapter!!.notifyDataSetChanged()
            }
            try {
                fragmentCommunicationListener.showHideProgressBar(false)
            } catch (e:Exception) {
                e.printStackTrace()
                EETLog.error(InspectionApp.getContext(), LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!);
            }
        } catch (e:Exception) {
            e.printStackTrace()
            EETLog.error(InspectionApp.getContext(), LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!);
        }
    }

    /**
     * Callers set inspectionDataHolder.pageNo before this call, and the page to load is carried
     * only by that holder. On success the page is saved and bound; on failure the page is stepped
     * back and an error dialog may be shown. isLoading is cleared after either outcome and when
     * the callback body throws.
     */
    private fun callGetServiceCentersByUser(selectedCompany: String) {
        try {
            isLoading = true
            fragmentCommunicationListener.showHideProgressBar(true)
            EInspectionAPIManager.getSCByUser(
                inspectionDataHolder, selectedCompany, object : ICallBackHelper {
                override fun callBack(data: Any?) {
                    if (data != null) {
                        try {
                            val map: HashMap<*, *> = data as HashMap<*, *>
                            if (map["Status"] as Boolean) {
                                saveServiceCenterDataToDB()
                                setUpServiceCenterList()
                            } else {
                                // A failed pull-up load steps the page back, so the next pull asks
                                // for the same page again.
                                if (inspectionDataHolder.pageNo > 1) {
                                    currentPage--
                                    inspectionDataHolder.pageNo = currentPage
                                }
                                if (map["ShowPopUp"] as Boolean) {
                                    // As in the company request, only a boxed Int 0 selects the
                                    // no-internet dialog; any other code shows ErrMsg through
                                    // showPopUpMsg.
                                    if (map["RespCode"] == 0) {
                                        Utility.showAlertDialog(
                                            context,
                                            InspectionConstant.getLocalisedString(context, "ATNoInternet"),
                                            InspectionConstant.getLocalisedString(context, "AMNoInternet"),
                                            InspectionConstant.getLocalisedString(context, "OK"),
                                            null, false, false
                                        )
                                    } else {
                                        showPopUpMsg(map["ErrMsg"].toString())
                                    }
                                }
                                try {
                                    fragmentCommunicationListener.showHideProgressBar(false)
                                } catch (e:Exception) {
                                    e.printStackTrace()
                                    EETLog.error(InspectionApp.getContext(), LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!);
                                }
                            }
                            isLoading = false
                            isCompanyLoaded = true
                        } catch (e:Exception) {
                            e.printStackTrace()
                            EETLog.error(InspectionApp.getContext(), LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!);
                            isLoading = false
                        }
                    }
                }
            })
        } catch (e:Exception) {
            e.printStackTrace()
            EETLog.error(InspectionApp.getContext(), LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!);
        }
    }

    /**
     * Saves the current page of centers on the thread pool, and only when the holder has a
     * non-empty list. It does not wait, and nothing reports back when it finishes.
     */
    private fun saveServiceCenterDataToDB() {
        try {
            object : AsyncTask<Void, Void, Void>() {
                override fun doInBackground(vararg voids: Void?): Void? {
                    try {
                        if(inspectionDataHolder.sCList != null && inspectionDataHolder.sCList!!.serviceCenters != null
                            && inspectionDataHolder.sCList!!.serviceCenters!!.size > 0) {
                            serviceCenterDataManager.saveServiceCenterToDB(
                                inspectionDataHolder.sCList!!.serviceCenters!!
                            )
                        }
                    } catch (e:Exception) {
                        e.printStackTrace()
                        EETLog.error(InspectionApp.getContext(), LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!);
                    }
                    return null
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (e:Exception) {
            e.printStackTrace()
            EETLog.error(InspectionApp.getContext(), LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!);
        }
    }

    /**
     * Restores every stored service center from its raw_data JSON into the holder, then marks the
     * result as a single complete page. For 12 rows, pageSize and totalCount become 12 and pageNo
     * becomes 1, so with currentPage 1 the counters come out as 1, 12 and 12, and pull-up requests
     * nothing more.
     */
    private fun getOfflineServiceCenterByUserCompany() {
        try {
            object : AsyncTask<Void, Void, Void>() {
                override fun doInBackground(vararg voids: Void?): Void? {
                    try {
                        val allServiceCenterEntities = serviceCenterDataManager.getAllServiceCenters() as ArrayList<ServiceCenter>
                        if(allServiceCenterEntities.isNotEmpty()) {
                            if(inspectionDataHolder.sCList == null) {
                                inspectionDataHolder.sCList = GetSCRes()
                            }
                            if(inspectionDataHolder.sCList!!.serviceCenters == null) {
                                inspectionDataHolder.sCList!!.serviceCenters = ArrayList<GetSCSubRes>()
                            }
                            if(inspectionDataHolder.sCList!!.serviceCenters!!.size > 0) {
                                inspectionDataHolder.sCList!!.serviceCenters!!.clear()
                            }
                            for(i in 0..allServiceCenterEntities.size - 1) {
                                inspectionDataHolder.sCList!!.serviceCenters!!.add(
                                    Gson().fromJson(
                                        allServiceCenterEntities.get(i).raw_data
                                        , GetSCSubRes::class.java)
                                )
                            }
                            inspectionDataHolder.sCList!!.pageSize = inspectionDataHolder.sCList!!.serviceCenters!!.size
                            inspectionDataHolder.sCList!!.pageNo = 1
                            inspectionDataHolder.sCList!!
                                .totalCount=inspectionDataHolder.sCList!!.serviceCenters!!.size
                        }
                    } catch (e:Exception) {
                        e.printStackTrace()
                        EETLog.error(InspectionApp.getContext(), LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!);
                    }
                    return null
                }

                override fun onPostExecute(aVoid: Void?) {
                    super.onPostExecute(aVoid)
                    setUpServiceCenterList()
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (e:Exception) {
            e.printStackTrace()
            EETLog.error(InspectionApp.getContext(), LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!);
        }
    }

    /**
     * Paging counters are derived from the holder's page. firstRecord is pageSize × (currentPage −
     * 1) + 1, and lastRecord is pageSize × (currentPage − 1) plus the rows returned. For example,
     * pageSize 20 on page 3 with 7 rows gives 41 and 47. If totalCount is also 47, pull-up loading
     * stops. An empty or missing list leaves the counters unchanged and only hides the progress
     * bar.
     */
    private fun setUpServiceCenterList() {
        try {
            if (inspectionDataHolder.sCList != null && inspectionDataHolder.sCList!!.serviceCenters != null
                && inspectionDataHolder.sCList!!.serviceCenters!!.size > 0
            ) {
                firstRecord = (inspectionDataHolder.sCList!!.pageSize * (currentPage - 1)) + 1
                lastRecord = (inspectionDataHolder.sCList!!.pageSize * (currentPage - 1))+ inspectionDataHolder.sCList!!.serviceCenters!!.size
                totalRecords = inspectionDataHolder.sCList!!.totalCount
                Log.e("service center", "$firstRecord - $lastRecord - $totalRecords")
                // The counters are set on the calling thread before the adapter work is posted, so
                // the touch listener sees the new lastRecord even before the list is redrawn.
                Handler(Looper.getMainLooper()).post { setupServiceCenterListAdapter() }
            } else {
                fragmentCommunicationListener.showHideProgressBar(false)
            }
        } catch (e:Exception) {
            e.printStackTrace()
            EETLog.error(InspectionApp.getContext(), LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!);
        }
    }

    /**
     * Appends the holder's current page to serviceCenterList. On page 1 an empty list may first
     * get a row built from the stored preferences. For example, with stored key S2 and flag false,
     * page 1 with [S1, S2, S3] gives [stored S2, S1, S3], and a later page with [S4] makes it
     * [stored S2, S1, S3, S4].
     */
    private fun setupServiceCenterListAdapter() {
        try {
            if (serviceCenterList == null) {
                serviceCenterList = ArrayList<GetSCSubRes>()
            }
            if (inspectionDataHolder.sCList != null && inspectionDataHolder.sCList!!.serviceCenters != null
                && inspectionDataHolder.sCList!!.serviceCenters!!.size > 0
            ) {
                // Only page 1 considers the stored-center row. Later pages never add it.
                if (inspectionDataHolder.pageNo == 1) {
                    val tempServiceCenter = GetSCSubRes()
                    tempServiceCenter.company = SPBean.getStringVal(SPBean.PREF_COMPANY)!!
                    tempServiceCenter.servCntr =
                        SPBean.getStringVal(SPBean.PREF_SERVICE_CENTER_KEY)
                    tempServiceCenter.servCntrDesc =
                        SPBean.getStringVal(SPBean.PREF_SERVICE_CENTER)
                    tempServiceCenter.defaultCompany = null
                    tempServiceCenter.selected = true
                    tempServiceCenter.address = null
                    tempServiceCenter.callFrom = null
                    if (serviceCenterList!!.size > 0) {
                        serviceCenterList!!.get(0).servCntr!!
                            .equals(tempServiceCenter.company!!)
                    } else {
                        // The stored row goes in only when the list is empty and no other company
                        // has been picked, since the row carries the stored company.
                        if(!flag)
                        serviceCenterList!!.add(0, tempServiceCenter)
                    }
                }
                // Every returned center except the stored key is appended, so the stored center
                // appears at most once, through the row built above. The stored key is read with a
                // non-null assertion on each pass, so a missing preference throws on the first
                // center.
                for(scSubRes in inspectionDataHolder.sCList!!.serviceCenters!!) {
                    if(
                        !SPBean.getStringVal(SPBean.PREF_SERVICE_CENTER_KEY)!!
                            .equals(scSubRes.servCntr)
                    ) {
                        isServiceCenterLoaded = true
                        serviceCenterList!!.add(scSubRes)
                        serviceCenterList!!.distinct()
                    }
                }
            } else {
                // With no centers returned, a single selected row is added that carries only the
                // stored company, with no key or description.
                val tempServiceCenter = GetSCSubRes()
                tempServiceCenter.company = SPBean.getStringVal(SPBean.PREF_COMPANY)!!
                tempServiceCenter.defaultCompany = null
                tempServiceCenter.selected = true
                tempServiceCenter.address = null
                tempServiceCenter.callFrom = null

                serviceCenterList!!.add(tempServiceCenter)
            }

            // An existing adapter is handed the whole accumulated list through
            // setCopyServiceCenter and notified. The list view then jumps back to row 0 after
            // every load, including pages appended by pull-up.
            if(serviceCenterListAdapter == null) {
                serviceCenterListAdapter = ServiceCenterListAdapter(context, R.layout.row_company_list, serviceCenterList!!, searchString)
                serviceCenterAdapterBinding.value = serviceCenterListAdapter!!
            } else {
                serviceCenterListAdapter!!.searchText = searchString
                serviceCenterListAdapter!!.setCopyServiceCenter(serviceCenterList!!)
                serviceCenterListAdapter!!.notifyDataSetChanged()
                serviceCenterListView!!.setSelection(0)
            }
            try {
                fragmentCommunicationListener.showHideProgressBar(false)
            } catch (e:Exception) {
                e.printStackTrace()
                EETLog.error(InspectionApp.getContext(), LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!);
            }
        } catch (e:Exception) {
            e.printStackTrace()
            EETLog.error(InspectionApp.getContext(), LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!);
        }
    }

    /**
     * errorMsg is treated as a localization key. "GenericBDEerror" is mapped to "BDErrorMessage",
     * and every other key is localized as it is. The title is "Error" only for "AMNoInternet" and
     * empty otherwise. The final flag is true for every message except "AMNoInternet". The dialog
     * callback does nothing, and the nested try keeps a failure in logging from escaping as well.
     */
    private fun showPopUpMsg(errorMsg: String) {
        try {
            UIHelper.showAlertDialog(
                context,
                if (errorMsg == "AMNoInternet") "Error" else "",
                InspectionConstant.getLocalisedString(
                    context,
                    if (errorMsg == "GenericBDEerror") "BDErrorMessage" else errorMsg
                ),
                InspectionConstant.getLocalisedString(context, "OK"),
                object : com.ralnono.eforms.interfaces.ICallBackHelper {
                    override fun callBack(data: Any?) {}
                }, false, errorMsg != "AMNoInternet"
            )
        } catch (e:Exception) {
            try {
                e.printStackTrace()
                EETLog.error(InspectionApp.getContext(), LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!);
            } catch (ee:Exception) {
                ee.printStackTrace()
                EETLog.error(InspectionApp.getContext(), LogConstants.logDetails(ee, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!);
            }
        }
    }

    /**
     * Tapping a company always records selectedCompany. Tapping the stored company while no other
     * company was picked only clears flag. Tapping any other company, or the stored one after
     * another was picked, marks it in the adapter and resets paging and the service-center list.
     * It then switches to the service-center tab, which fetches that company's centers.
     */
    private fun setUpCompanyItemClickListener() {
        try {
            companyListView!!.onItemClickListener = AdapterView.OnItemClickListener { parent:AdapterView<*>?, view:View?, position:Int, id:Long ->
            try {
                selectedCompany = companyList!![position].companyId
                // The tapped row's id is compared with the stored preference read with a non-null
                // assertion, so a missing stored company throws before any reset.
                val isStoredCompany = companyList!![position].companyId.equals(SPBean.getStringVal(SPBean.PREF_COMPANY)!!)
                if (!isStoredCompany || flag) {
                    companyListAdapter!!.setSelectionIndex(position)
                    companyListAdapter!!.notifyDataSetChanged()

                    // Paging restarts with the prefix cleared, page 1 and zeroed counters. Until
                    // the new first page arrives, lastRecord equals totalRecords, so pull-up
                    // requests nothing.
                    inspectionDataHolder.pageNo = 1
                    inspectionDataHolder.prefix =""

                    currentPage = 1
                    firstRecord = 0
                    lastRecord = 0
                    totalRecords = 0

                    // Dropping the holder's sCList and clearing the visible list, with
                    // isServiceCenterLoaded cleared, makes the tab switch below request the new
                    // company's centers instead of showing the previous company's list.
                    if (serviceCenterList != null) {
                        if (serviceCenterList!!.size > 0) {
                            inspectionDataHolder.sCList = null
                            serviceCenterList!!.clear()
                            isServiceCenterLoaded = false

                            serviceCenterListAdapter!!.notifyDataSetChanged()
                        }
                    }
                    companySelectedPosition=position
                    // A tap on a company other than the stored one leaves flag true, which makes
                    // the next page 1 build without the stored-center row.
                    flag=!isStoredCompany
                    serviceCenterTabClick(view!!)
                } else {
                    flag=false
                }
            } catch (e:Exception) {
                e.printStackTrace()
                EETLog.error(InspectionApp.getContext(), LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!);
            }
        }
        } catch (e:Exception) {
            e.printStackTrace()
            EETLog.error(InspectionApp.getContext(), LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!);
        }
    }

    /**
     * Commits the tapped center. Preferences are written first, then the authorized activities for
     * its company are collected, the selection is pushed into CheckListTabsModel, the adapter and
     * chips are refreshed, and the dashboard is opened. Any step that throws stops the rest, and
     * the tap is only logged.
     */
    private fun setUpServiceCenterItemClickListener() {
        try {
            serviceCenterListView!!.onItemClickListener = AdapterView.OnItemClickListener { parent:AdapterView<*>?, view:View?, position:Int, id:Long ->
            try {
                // A row without a key or description throws at these assertions before anything is
                // stored. This applies to the row built when a load returns no centers.
                SPBean.putStringVal(SPBean.PREF_SERVICE_CENTER_KEY, serviceCenterList!![position].servCntr!!)
                SPBean.putStringVal(SPBean.PREF_SERVICE_CENTER, serviceCenterList!![position].servCntrDesc!!)
                SPBean.putStringVal(SPBean.PREF_COMPANY, serviceCenterList!![position].company)
                val company = serviceCenterList!![position].company
                // The authorization query runs here in the click handler, on the UI thread. A null
                // company gives no authorizations, and CheckListTabsModel then receives an empty
                // activity list.
                val soAuths: List<SoAuth>? = if (company != null) {
                    InspectionApp.getInspectionDatabase()!!.soAuthDao()
                        ?.getAllAuthorizedForCompany(company = company)
                } else {
                    null
                }
                val activityIds: ArrayList<Int> = java.util.ArrayList<Int>()
                if (soAuths != null) {
                    for (so in soAuths) {
                        // Rows with a null activityNo are skipped. Every other row adds its number
                        // converted to Int.
                        if (so.activityNo!= null) {
                            activityIds.add(so.activityNo!!.toInt())
                        }
                    }
                }
                CheckListTabsModel.setSoAuthorizationActivityList(activityIds)
                Log.d(
                    TAG,
                    companyList!![companySelectedPosition].companyId + " - "
                            + serviceCenterList!![position].servCntr + " - "
                            + serviceCenterList!![position].servCntrDesc
                )
                // The company passed to CheckListTabsModel comes from companyList at
                // companySelectedPosition, not from the tapped center's company field. If no
                // company was tapped, index 0 is used.
                CheckListTabsModel.setCompany(companyList!![companySelectedPosition].companyId)
                CheckListTabsModel.setServiceCenter(serviceCenterList!![position].servCntrDesc!!)
                CheckListTabsModel.setServiceCenterKey(serviceCenterList!![position].servCntr!!)

                serviceCenterListAdapter!!.setSelectionIndex(position)
                serviceCenterListAdapter!!.notifyDataSetChanged()
                // The chips are read back from the preferences written at the start of this
                // handler.
                serviceCenterChipText.value = SPBean.getStringVal(SPBean.PREF_SERVICE_CENTER)!!
                serviceCenterKeyChipText.value = SPBean.getStringVal(SPBean.PREF_SERVICE_CENTER_KEY)!!
                fragmentCommunicationListener.hideKeyboard(view!!)
                fragmentCommunicationListener.loadHomeDashboard()
            } catch (e:Exception) {
                e.printStackTrace()
                EETLog.error(InspectionApp.getContext(), LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!);
            }
        }
        } catch (e:Exception) {
            e.printStackTrace()
            EETLog.error(InspectionApp.getContext(), LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!);
        }
    }

    /**
     * Adds pull-up paging to the service-center list. A move that goes more than
     * OVERSCROLL_THRESHOLD_IN_PIXELS upward while the last row sits flush with the bottom edge
     * requests the next page. onTouch returns false on every path, so the list still scrolls and
     * handles clicks as usual.
     */
    private fun setOnTouchListener() {
        try {
            serviceCenterListView!!.setOnTouchListener(object : View.OnTouchListener {
                private var downY = 0f
                override fun onTouch(v: View, ev: MotionEvent): Boolean {
                    try {
                        val firstVisibleItem = serviceCenterListView!!.firstVisiblePosition
                        val totalItemCount = serviceCenterListView!!.count
                        val currentCount = serviceCenterListView!!.childCount
                        var isTop = false
                        var isBottom = false
                        if (firstVisibleItem == 0 && serviceCenterListView!!.getChildAt(0) != null && serviceCenterListView!!.getChildAt(0).top == 0) {
                            isTop = true
                        }
                        // The bottom is reached when the visible rows run to the end of the
                        // adapter and the last child's bottom equals the view height. For example,
                        // 10 + 8 == 18 with the last row flush qualifies, and the same counts with
                        // the last row cut off do not.
                        if (firstVisibleItem + currentCount == totalItemCount) {
                            if (serviceCenterListView!!.getChildAt(currentCount - 1).bottom == serviceCenterListView!!.height) {
                                isBottom = true
                            }
                        }
                        if (isBottom) {
                            when (ev.action) {
                                // downY keeps its value between gestures and is updated only by a
                                // DOWN event that arrives while the list is already at the bottom.
                                MotionEvent.ACTION_DOWN -> downY = ev.y
                                MotionEvent.ACTION_MOVE -> {
                                    if (isLoading) {
                                        return false
                                    }
                                    var currentY = ev.y
                                    // A finger moving up gives a negative difference. For example,
                                    // down at 900 and moving to 700 gives −200, and since 200 >
                                    // 150 the pull counts.
                                    val yDiff =
                                        currentY - downY
                                    val TAG_SCROLL_DOWN = true
                                    var actualDistance: Boolean
                                    if (TAG_SCROLL_DOWN) {
                                        actualDistance = -yDiff > OVERSCROLL_THRESHOLD_IN_PIXELS
                                    } else {
                                        actualDistance = yDiff > OVERSCROLL_THRESHOLD_IN_PIXELS
                                    }
                                    // pull up past the threshold at the bottom loads the next page
                                    if (isBottom && actualDistance) {
                                        // Nothing is requested once the last page has been
                                        // reached. With lastRecord 20 and totalRecords 47 the page
                                        // is advanced; with 47 and 47 it is not.
                                        if (lastRecord != totalRecords) {
                                            // callGetServiceCentersByUser raises isLoading
                                            // synchronously, so later MOVE events in the same
                                            // gesture return at the isLoading check above and the
                                            // page is advanced only once per load.
                                            currentPage++
                                            inspectionDataHolder.pageNo =currentPage
                                            if (!isLoading) {
                                                if(!CheckListTabsModel.getOfflineMode()) {
                                                val selectedCompany = selectedCompany?:SPBean.getStringVal(SPBean.PREF_COMPANY)!!
                                                callGetServiceCentersByUser(selectedCompany)
                                            }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } catch (e:Exception) {
                        e.printStackTrace()
                        EETLog.error(InspectionApp.getContext(), LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!);
                    }
                    return false
                }
            })
        } catch (e:Exception) {
            e.printStackTrace()
            EETLog.error(InspectionApp.getContext(), LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!);
        }
    }

    /**
     * Emitted only when an adapter is first created. Later data changes reach the list through
     * notifyDataSetChanged, not through this LiveData.
     */
    private val companyAdapterBinding : MutableLiveData<CompanyListAdapter> = MutableLiveData<CompanyListAdapter>()
    val companyAdapterBindingVal: LiveData<CompanyListAdapter>
        get() = companyAdapterBinding

    private val serviceCenterAdapterBinding : MutableLiveData<ServiceCenterListAdapter> = MutableLiveData<ServiceCenterListAdapter>()
    val serviceCenterBindingVal: LiveData<ServiceCenterListAdapter>
        get() = serviceCenterAdapterBinding

companion object {
    /**
     * Compared directly with MotionEvent y distances, so the threshold is in raw pixels, not
     * density-independent units.
     */
    private const val OVERSCROLL_THRESHOLD_IN_PIXELS = 150f
}
}
