/*
 * Backs a search screen in which text typed into a lookup field is turned into a suggestion list
 * of equipment (the barcode, unit-number and serial-number branches for searchCriteriaIndex 0, 1
 * and 2) or of customers (index 3). init stores the views, the shared InspectionDataHolder and the
 * listener, fills the typeface, label, chip and visibility LiveData, and installs the row click
 * handler. equipmentContentTextWatcher debounces typing by one second, writes the text into the
 * holder and calls getAutoSuggestData. That method reads the local database through
 * OfflineEquipmentDataManager when offlineMode is set, or starts an EInspectionAPIManager request
 * whose callback reads the results back from the holder. Results reach setUpUnitSerialList or
 * setUpCustomerCodeList, which either build or refresh one adapter, published through
 * unitSerialCustomerAdapterBinding, or fall back to the empty-state views. Many methods catch
 * Exception, print it and pass it to EETLog instead of rethrowing.
 */
package com.raldato.einspectionplus.viewmodel.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.raldato.einspectionplus.R
import com.raldato.einspectionplus.adapter.CustomerAutoSuggestAdapter
import com.raldato.einspectionplus.adapter.UnitSerialAutoSuggestAdapter
import com.raldato.einspectionplus.app_manager.InspectionDataHolder
import com.raldato.einspectionplus.database.model.RecentSearch
import com.raldato.einspectionplus.listener.FragmentCommunicationListener
import com.raldato.einspectionplus.listener.ICallBackHelper
import com.raldato.einspectionplus.misc.constants.InspectionConstant
import com.raldato.einspectionplus.misc.utility.InspectionFontHelper
import com.raldato.einspectionplus.misc.utility.Utility
import com.raldato.einspectionplus.model.autosuggest.customer_code.CustomersList
import com.raldato.einspectionplus.model.autosuggest.unit_serial_res.EquipmentsList
import com.raldato.einspectionplus.repository.api.EInspectionAPIManager
import com.raldato.einspectionplus.repository.db.OfflineEquipmentDataManager
import com.raldato.einspectionplus.view.application.InspectionApp
import com.raldato.einspectionplus.view.custom.extended.ExtendedEditText
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.view.custom.dialog.UIHelper
import java.util.Calendar

/**
 * The context is kept as a field, with the lint warning suppressed, and is used for resources,
 * Toasts and dialogs; navigateBack casts it to Activity, so back navigation works only when an
 * Activity is passed in.
 */
class SearchResultViewModel(@field:SuppressLint("StaticFieldLeak") val context: Context) : ViewModel() {

    /**
     * TypeFaces
     * */
    private var lookupEquipTypeface = MutableLiveData<Typeface>()
    /**
     * Private typeface holders are exposed read-only through the matching ...Val getters below,
     * while the public ones from noMatchFoundTypeFace onward are bound directly; setTypeface fills
     * the whole set apart from lookupEquipTypeface.
     */
    private var chipInitialTypeface = MutableLiveData<Typeface>()
    private var chipTextTypeface = MutableLiveData<Typeface>()
    private var noRecentSearchTitleTypeface = MutableLiveData<Typeface>()
    val noMatchFoundTypeFace = MutableLiveData<Typeface>()
    val selectAnActionTypeFace = MutableLiveData<Typeface>()
    val optionsTypeFace = MutableLiveData<Typeface>()
    val searchCriteriaTitleTypeFace = MutableLiveData<Typeface>()
    val searchCriteriaTypesTypeFace = MutableLiveData<Typeface>()

    /**
     * String values
     * */
    private var lookupEquipHint = MutableLiveData<String>()
    /**
     * Starts out as the lookup text already stored in inspectionDataHolder, so reopening the
     * screen shows the previous query again.
     */
    private var lookupEquipData = MutableLiveData<String>()
    private var noRecentSearchLabel = MutableLiveData<String>()
    private var initialText = MutableLiveData<String>()
    /**
     * A resolved colour int, not a resource id; setUpChipLayout fills it with the text colour that
     * pairs with the chip background chosen for the current search criteria.
     */
    private var initialTextColor = MutableLiveData<Int>()
    private var chipText = MutableLiveData<String>()

    /**
     * Visibility values
     * */
    private var listVisibility = MutableLiveData<Boolean>()
    /**
     * False for the barcode branch (index 0) and true for the others; the debounced watcher sets
     * it each time a search runs.
     */
    private var serialNumberVisibility = MutableLiveData<Boolean>()
    private var noDataVisibility = MutableLiveData<Boolean>()
    private var checkInVisibility = MutableLiveData<Boolean>()
    /**
     * Filled only by listNoContentVisibility when a search on index 0 or 2 finds nothing; it holds
     * the prompt shown next to the check-in options.
     */
    private var noMatchDescription = MutableLiveData<String>()

    /**
     * Holds whichever adapter was created most recently, unit/serial or customer, which is why it
     * is typed Any; it is set only when an adapter is first built, and later results update that
     * adapter in place.
     */
    var unitSerialCustomerAdapterBinding = MutableLiveData<Any>()
    private var progressVisibility = MutableLiveData<Boolean>()
    /**
     * Mirrors the debounced lookup text so that the no-match options can offer it as a serial
     * number.
     */
    val serialNumber = ObservableField("")

    /**
     * These view and collaborator references stay null until init runs; almost every method
     * dereferences them with !!, so calling anything before init ends in a NullPointerException,
     * which the method's catch then logs.
     */
    private var searchResultLookUpEquip: ExtendedEditText? = null
    private var fragmentCommunicationListener: FragmentCommunicationListener? = null
    private var inspectionDataHolder: InspectionDataHolder? = null
    private var searchResultsListView:ListView? = null
    private var searchResultChipInitial: TextView? = null
    private var txtSerialNumber: AppCompatTextView? = null
    /**
     * The row click handler indexes this list by the list-view position, so it must hold the same
     * rows, in the same order, as the adapter shows.
     */
    private var equipmentsList: ArrayList<EquipmentsList>? = null
    private var customerCodeList: ArrayList<CustomersList>? = null
    /**
     * The query captured when the debounced search fires; it is handed to the adapters through
     * their constructors and setSearchText.
     */
    private var searchString: String = ""
    /**
     * Created lazily on the main looper by the text watcher and reused for later keystrokes, so
     * clearing its queue cancels the pending search.
     */
    var progressHandler: Handler? = null

    private var unitSerialAutoSuggestAdapter: UnitSerialAutoSuggestAdapter? = null
    private var customerAutoSuggestAdapter: CustomerAutoSuggestAdapter? = null

    /**
     * Read from CheckListTabsModel in init and flipped by switchNetwork; it decides whether
     * getAutoSuggestData reads the local database or calls the API.
     */
    private var offlineMode: Boolean = false
    /**
     * Get typefaces for the editText, Text views & buttons
     * */
    val lookupEquipTypefaceVal: LiveData<Typeface>
        get() = lookupEquipTypeface

    /**
     * Read-only LiveData views over the private holders above, so that observers cannot write the
     * values that setTypeface assigns.
     */
    val chipInitialTypefaceVal: LiveData<Typeface>
        get() = chipInitialTypeface

    val chipTextTypefaceVal: LiveData<Typeface>
        get() = chipTextTypeface

    val noRecentSearchTitleTypefaceVal: LiveData<Typeface>
        get() = noRecentSearchTitleTypeface

    /**
     * Load typefaces for the editText, Text views & buttons
     * */
    private fun setTypeface() {
        try {
            // Both font lookups run before any LiveData is assigned. A null from getInstance or
            // from either lookup throws at the !!, so the catch is reached and none of the
            // typefaces is set.
            val typefaceRegular = InspectionFontHelper.getInstance()!!
                .typeFaceHavingFontName(InspectionConstant.FONTNAME_HELVETICA_REGULAR)!!
            val typefaceBold = InspectionFontHelper.getInstance()!!
                .typeFaceHavingFontName(InspectionConstant.FONTNAME_HELVETICA_BOLD)!!

            // Body text gets the regular face, and only the no-match title and the search-criteria
            // title get the bold one.
            chipInitialTypeface.value = typefaceRegular
            chipTextTypeface.value = typefaceRegular
            noRecentSearchTitleTypeface.value = typefaceRegular

            noMatchFoundTypeFace.value = typefaceBold
            selectAnActionTypeFace.value = typefaceRegular
            optionsTypeFace.value = typefaceRegular
            searchCriteriaTitleTypeFace.value = typefaceBold
            searchCriteriaTypesTypeFace.value = typefaceRegular
        } catch (exception: Exception) {
            exception.printStackTrace()
            EETLog.error(InspectionApp.context, LogConstants.logDetails(exception, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!)
        }
    }

    /**
     * Get labelName for the editText
     * */
    val lookupEquipHintVal: LiveData<String>
        get() = lookupEquipHint

    val lookupEquipDataVal: LiveData<String>
        get() = lookupEquipData

    val noRecentSearchLabelVal: LiveData<String>
        get() = noRecentSearchLabel

    /**
     * Setup labelName for the editTexts
     * */
    private fun setLabelData() {
        try {
            // The hint is localised through InspectionConstant with the key "Search" instead of an
            // Android string resource.
            lookupEquipHint.value =
                InspectionConstant.getLocalisedString(context, "Search")

            // A null or empty stored text becomes "", so the bound field never receives null.
            lookupEquipData.value =
                if (inspectionDataHolder?.equipLookupTxt.isNullOrEmpty()) ""
                else inspectionDataHolder?.equipLookupTxt

             // setSelection is queued on the view instead of being run now, so it runs after this
             // pass; the cursor goes to the end of the restored text (a stored "AB123" gives
             // position 5) or to 0 when nothing was stored.
             searchResultLookUpEquip!!.post {
                 searchResultLookUpEquip!!.setSelection( if(inspectionDataHolder?.equipLookupTxt.isNullOrEmpty())  0 else inspectionDataHolder?.equipLookupTxt!!.length )
            }

            // Localised label shown in the empty state.
            noRecentSearchLabel.value =
                InspectionConstant.getLocalisedString(context, "no_data_found")
        } catch (exception: Exception) {
            exception.printStackTrace()
            EETLog.error(InspectionApp.context, LogConstants.logDetails(exception, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!)
        }
    }

    /**
     * Get view assigned values for chip label name & its text
     * */
    val initialTextVal: LiveData<String>
        get() = initialText

    val initialTextColorVal: LiveData<Int>
        get() = initialTextColor

    val chipTextVal: LiveData<String>
        get() = chipText

    /**
     * Chip view assigned values for chip label name & its text
     * */
    private fun setUpChipLayout() {
        try {
            // Both colours are resolved from resources inside the when below; the zero start
            // values are always overwritten, because the else branch also assigns them.
            var color = 0
            var textColor = 0
            // Picks a background/text colour pair by criteria index: 0 barcode, 1 unit number, 2
            // serial number, 3 customer; any other value falls back to the unit-number pair.
            when {
                inspectionDataHolder!!.searchCriteriaIndex == 0 -> {
                    color = context!!.resources.getColor(R.color.barcode_bg)
                    textColor = context.resources.getColor(R.color.barcode_text)
                }
                inspectionDataHolder!!.searchCriteriaIndex == 1 -> {
                    color = context!!.resources.getColor(R.color.unit_number_bg)
                    textColor = context.resources.getColor(R.color.unit_number_text)
                }
                inspectionDataHolder!!.searchCriteriaIndex == 2 -> {
                    color = context!!.resources.getColor(R.color.serial_number_bg)
                    textColor = context.resources.getColor(R.color.serial_number_text)
                }
                inspectionDataHolder!!.searchCriteriaIndex == 3 -> {
                    color = context!!.resources.getColor(R.color.customer_bg)
                    textColor = context.resources.getColor(R.color.customer_text)
                }
                else -> {
                    color = context!!.resources.getColor(R.color.unit_number_bg)
                    textColor = context.resources.getColor(R.color.unit_number_text)
                }
            }

            // Tints the initials badge in whatever way its background drawable supports: the paint
            // colour for a shape, setColor for a gradient, color for a plain colour drawable. A
            // background of any other type keeps its colour.
            val bgShape = searchResultChipInitial!!.background
            when (bgShape) {
                is ShapeDrawable -> {
                    // cast to 'ShapeDrawable'
                    bgShape.paint
                        .color = color
                }
                is GradientDrawable -> {
                    // cast to 'GradientDrawable'
                    bgShape.setColor(color)
                }
                is ColorDrawable -> {
                    bgShape.color = color
                }
            }

            // Initials come from searchCriteriaValue. If that value is null, the !! throws after
            // the badge has already been tinted, and initials, text colour and chip text all stay
            // unset.
            initialText.value =  InspectionConstant.getInitials( inspectionDataHolder!!.searchCriteriaValue!! )
            initialTextColor.value = textColor
            chipText.value = inspectionDataHolder!!.searchCriteriaValue!!

        } catch (exception: Exception) {
            exception.printStackTrace()
            EETLog.error(InspectionApp.context, LogConstants.logDetails(exception, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!)
        }
    }

    /**
     * Get View Visibility Flags
     * */
    val listVisibilityVal: LiveData<Boolean>
        get() = listVisibility

    val serialNumberVisibilityVal: LiveData<Boolean>
        get() = serialNumberVisibility

    val noDataVisibilityVal: LiveData<Boolean>
        get() = noDataVisibility

    val checkInVisibilityVal : LiveData<Boolean>
         get()  = checkInVisibility

    val noMatchDescriptionText : LiveData<String>
        get()  = noMatchDescription

    /**
     * Set Page visibilities According to the Data or Progress state
     * Note: when isNoDataVisible is true, barcode & serial searches show the checkIn option, the others show the no data message
     * */
    private fun listNoContentVisibility(isListVisible: Boolean, isNoDataVisible: Boolean) {
        // The list flag is always written, but the no-data and check-in flags are only turned on
        // in the first branch and only cleared in the else branch, so callers pass (false, false)
        // first to reset the page before showing a new state.
        try {
            listVisibility.value = isListVisible
            if (isNoDataVisible) {
                // Indexes 2 and 0 show the check-in panel with a prompt instead of the plain
                // no-data view; for index 0 the prompt quotes the typed text, for example "Do you
                // wish to continue AB123 as a serial # ...".
                if ((inspectionDataHolder!!.searchCriteriaIndex == 2) || (inspectionDataHolder!!.searchCriteriaIndex == 0)) {
                    checkInVisibility.value = true
                    if( inspectionDataHolder!!.searchCriteriaIndex == 0 )
                        noMatchDescription.value = "Do you wish to continue ${inspectionDataHolder!!.equipLookupTxt} as a serial # \n and proceed? Please select an appropriate \n option below:"
                    else
                        noMatchDescription.value = "Please select an action for serial #"
                } else {
                    // Unit-number and customer searches (indexes 1 and 3) and any other index only
                    // get the no-data view.
                    noDataVisibility.value = true
                }

            } else {
                this.noDataVisibility.value = false
                this.checkInVisibility.value = false
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            EETLog.error(InspectionApp.context, LogConstants.logDetails(exception, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!)
        }
    }

    /**
     * Must run before any other method, because it supplies every field the others dereference.
     * Its order matters: fields first, then the list reset and holder reset, then typeface, labels
     * (which need the edit text), chip (which needs the badge view), visibility, and last the
     * click listener (which needs the list view).
     */
    fun init(
        searchResultLookUpEquip: ExtendedEditText, fragmentCommunicationListener: FragmentCommunicationListener?,
        inspectionDataHolder: InspectionDataHolder,
        searchResultChipInitial: TextView,
        searchResultsListView: ListView,
        txtSerialNumber: AppCompatTextView
    ) {
        try {
            this.searchResultLookUpEquip = searchResultLookUpEquip
            // A null listener throws here, before the holder and views are stored, so the
            // remaining setup, the click listener included, is skipped and only the catch runs.
            this.fragmentCommunicationListener = fragmentCommunicationListener!!
            this.inspectionDataHolder = inspectionDataHolder
            this.searchResultChipInitial = searchResultChipInitial
            this.txtSerialNumber = txtSerialNumber
            this.searchResultsListView = searchResultsListView
            this.offlineMode = CheckListTabsModel.getOfflineMode()

            // Starts each init with empty result lists; the notify calls below do nothing on a
            // first init, when both adapters are still null.
            this.customerCodeList = ArrayList()
            this.equipmentsList = ArrayList()
            // Clearing the cached unit/serial response matters because getAutoSuggestData only
            // calls the API when that field is null (or when offline).
            inspectionDataHolder.unitSerialNumberRes = null
            unitSerialAutoSuggestAdapter?.notifyDataSetChanged()
            customerAutoSuggestAdapter?.notifyDataSetChanged()
            setTypeface()
            setLabelData()

            setUpChipLayout()
            listNoContentVisibility(false, false)
            setUpAutoSuggestItemClickListener()
        } catch (exception: Exception) {
            exception.printStackTrace()
            EETLog.error(InspectionApp.context, LogConstants.logDetails(exception, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!)
        }
    }

    /**
     * Setup editText text change listener to make auto suggestions
     * It'll search the text internally in the related platforms according to the requirement
     * */
    val equipmentContentTextWatcher: TextWatcher
        get() = object : TextWatcher {
            // The getter builds a new watcher object on every read, but all of them share
            // progressHandler, so a newer watcher still cancels the search queued by an older one.
            // The before and on-change hooks are empty, and only afterTextChanged does anything.
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            // Each edit first resets the page to the neutral state; a search is queued only for
            // text longer than 2 characters, and shorter text leaves any search that is already
            // queued in place.
            override fun afterTextChanged(equipLookupTxt: Editable?) {
                if (equipLookupTxt == null)
                    return
                try {
                    listNoContentVisibility(false, false)
                    if (equipLookupTxt.toString().length > 2) {
                        // The handler is created on the first qualifying edit; on later edits
                        // removeCallbacksAndMessages(null) drops everything queued, which makes
                        // the 1000 ms delay a debounce. Edits at 0, 400 and 700 ms give a single
                        // search at about 1700 ms.
                        if (progressHandler == null) {
                            progressHandler = Handler(Looper.getMainLooper())
                        } else {
                            progressHandler?.removeCallbacksAndMessages(null)
                        }

                        // Postdelay
                        progressHandler?.postDelayed({
                            // The Editable is a live object, so the text read here is the field's
                            // content when the delay ends, not when the edit was made; if it has
                            // shrunk to "AB" by then, getAutoSuggestData sees a 2-character query
                            // and takes its empty-list path.
                            searchString = equipLookupTxt.toString()
                            // Reached only when the field was cleared during the delay, since the
                            // search is queued only for longer text; the empty text is stored, the
                            // spinner is hidden, and the empty-state routine clears the lists but
                            // shows no message, because the field is empty.
                            if (equipLookupTxt.toString().isNullOrEmpty()) {
                                inspectionDataHolder?.equipLookupTxt = equipLookupTxt.toString()

                                progressVisiblity(false)
                                setUpEmptyEquipmentDataMsg()
                            } else {
                                // Drops the cached response for the active criteria so that the
                                // "== null" guard in getAutoSuggestData lets the new query through
                                // to the API.
                                if (inspectionDataHolder!!.searchCriteriaIndex == 3) {
                                    inspectionDataHolder!!.customerCodeRes = null
                                } else {
                                    inspectionDataHolder!!.unitSerialNumberRes = null
                                }
                                // The text has to be in the holder before getAutoSuggestData,
                                // which reads equipLookupTxt from it, and the API calls receive
                                // the whole holder.
                                inspectionDataHolder!!.equipLookupTxt = equipLookupTxt.toString()
                                getAutoSuggestData()

                                // Barcode search hides the serial number
                                if(inspectionDataHolder?.searchCriteriaIndex == 0) {
                                    serialNumber.set(equipLookupTxt.toString())
                                    serialNumberVisibility.value = false
                                }else{
                                    serialNumberVisibility.value = true
                                    serialNumber.set(equipLookupTxt.toString())
                                }
                            }
                            // Logged at error level, so the stored query shows up in logcat
                            // whatever filter is set.
                            Log.e("Equipment","I am Equip : " + inspectionDataHolder!!.equipLookupTxt)
                        }, 1000)
                    }
                }catch (e: Exception) {
                     e.printStackTrace()
                    EETLog.error(InspectionApp.context, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!)
                }
            }
        }

    /**
     * It'll redirect User to the previous page from back navigations
     * */
    fun navigateBack(view: View) {
        try {
            // Guards the back button against repeated taps before any state is changed.
            AppConstants.stopMultiClicksOnView(view)
            // Index 2 clears customerCodeRes; every other index, 3 included, clears
            // unitSerialNumberRes.
            if (inspectionDataHolder!!.searchCriteriaIndex == 2) {
                inspectionDataHolder!!.customerCodeRes = null
            } else {
                inspectionDataHolder!!.unitSerialNumberRes = null
            }
            // The keyboard is hidden before the Activity's back handling runs, while the view is
            // still attached.
            fragmentCommunicationListener!!.hideKeyboard(view)
            (context as Activity).onBackPressed()
        } catch (exception: Exception) {
            exception.printStackTrace()
            EETLog.error(InspectionApp.context, LogConstants.logDetails(exception, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!)
        }
    }

    /**
     * Calling internally in library and according to the offlineMode or networkMode
     * It'll fetch results from DB(Offline) or API(online)
     * */
    private fun getAutoSuggestData() {
        // Each branch has the same shape. It fetches only when offline or when the cached response
        // is null, and only for text longer than 2 characters. Offline it searches the database;
        // online it checks the network and calls the API, or shows "No Network" and returns
        // without touching the spinner. When nothing is fetched, control falls through to show the
        // spinner and pass an empty list, which runs the empty-state path.
        try {
            when {
                inspectionDataHolder!!.searchCriteriaIndex == 0 -> {
                    // Online, a non-null unitSerialNumberRes skips the request, so the watcher and
                    // switchNetwork clear it before calling this method.
                    if (offlineMode || inspectionDataHolder!!.unitSerialNumberRes == null) {
                        if (inspectionDataHolder!!.equipLookupTxt != null && inspectionDataHolder!!.equipLookupTxt != "" && inspectionDataHolder!!.equipLookupTxt!!.length > 2) {
                            val input = inspectionDataHolder!!.equipLookupTxt!!
                            if (offlineMode) {
                                // Search units with barcode number in database
                                searchUnitsInDatabase(input)
                                return
                            } else {
                                // The trim leaves the literal "1" unchanged; what it selects
                                // inside checkNetworkConnection is decided there.
                                if (InspectionConstant.checkNetworkConnection(context, "1".trim { it <= ' ' })) {
                                    callFindBarCode()
                                    return
                                } else {
                                    Toast.makeText(context, "No Network", Toast.LENGTH_LONG).show()
                                    return
                                }
                            }

                        }
                    }
                    // Fall-through: the spinner is shown and an empty list is handed over, and
                    // setUpUnitSerialList then hides the spinner again and shows the empty state
                    // if the field has text.
                    progressVisiblity(true)
                    setUpUnitSerialList(ArrayList())
                }
                // Unit-number branch: offline it uses the same database search as the barcode
                // branch above, and online it calls callFindUnitNumbers.
                inspectionDataHolder!!.searchCriteriaIndex == 1 -> {
                    if (offlineMode || inspectionDataHolder!!.unitSerialNumberRes == null) {
                        if (inspectionDataHolder!!.equipLookupTxt != null && inspectionDataHolder!!.equipLookupTxt != "" && inspectionDataHolder!!.equipLookupTxt!!.length > 2) {
                            val input = inspectionDataHolder!!.equipLookupTxt!!
                            if (offlineMode) {
                                // Search units with unit number in database
                                searchUnitsInDatabase(input)
                                return
                            } else {
                                if (InspectionConstant.checkNetworkConnection(context, "1".trim { it <= ' ' })) {
                                    callFindUnitNumbers()
                                    return
                                } else {
                                    Toast.makeText(context, "No Network", Toast.LENGTH_LONG).show()
                                    return
                                }
                            }
                        }
                    }
                    progressVisiblity(true)
                    setUpUnitSerialList(ArrayList())
                }
                // Serial branch: the only equipment branch that searches serial numbers offline;
                // online it calls callFindSerialNumbers.
                inspectionDataHolder!!.searchCriteriaIndex == 2 -> {
                    if (offlineMode || inspectionDataHolder!!.unitSerialNumberRes == null) {
                        if (!inspectionDataHolder!!.equipLookupTxt.isNullOrEmpty() && inspectionDataHolder!!.equipLookupTxt!!.length > 2) {
                            val input = inspectionDataHolder!!.equipLookupTxt!!
                            if (offlineMode) {
                                // Search units with serial number in database
                                searchSerialsInDatabase(input)
                                return
                            } else {
                                if (InspectionConstant.checkNetworkConnection(context, "1".trim { it <= ' ' })) {
                                    callFindSerialNumbers()
                                    return
                                } else {
                                    Toast.makeText(context, "No Network", Toast.LENGTH_LONG).show()
                                    return
                                }
                            }
                        }
                    }
                    progressVisiblity(true)
                    setUpUnitSerialList(ArrayList())
                }
                // The customer branch checks customerCodeRes instead of unitSerialNumberRes and
                // feeds the customer list and adapter.
                inspectionDataHolder!!.searchCriteriaIndex == 3 -> { //Customer Call
                    if (offlineMode || inspectionDataHolder!!.customerCodeRes == null) {
                        if (!inspectionDataHolder!!.equipLookupTxt.isNullOrEmpty() && inspectionDataHolder!!.equipLookupTxt!!.length > 2) {
                            val input = inspectionDataHolder!!.equipLookupTxt!!
                            if (offlineMode) {
                                // Search customers in database
                                searchCustomersInDatabase(input)
                                return
                            } else {
                                if (InspectionConstant.checkNetworkConnection(context, "1".trim { it <= ' ' })) {
                                    callFindCustomerNumbers()
                                    return
                                } else {
                                    Toast.makeText(context, "No Network", Toast.LENGTH_LONG).show()
                                    return
                                }
                            }
                        }
                    }
                    progressVisiblity(true)
                    setUpCustomerCodeList(ArrayList())
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(InspectionApp.context, LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!)
        }
    }

    /**
     * Search units in the local DB for offline mode
     * */
    private fun searchUnitsInDatabase(query: String) {
        // Runs synchronously on the caller's thread, which is the main looper when reached from
        // the text watcher. A null result is treated like no matches, and non-null rows are
        // converted to EquipmentsList before display.
        Log.e("OfflineModeTest", "searchUnitsInDatabase() :: $query")
        val list = OfflineEquipmentDataManager.searchUnits(query)
        if (list != null) {
            setUpUnitSerialList(OfflineEquipmentDataManager.parseEquipmentsToEquipmentList(list))
            Log.e("OfflineModeTest", "searchUnitsInDatabase() :: searchUnits : " + list.size)
        } else {
            setUpUnitSerialList(ArrayList())
            Log.e("OfflineModeTest", "searchUnitsInDatabase() :: searchUnits : null")
        }
    }

    /**
     * Search serial numbers in the local DB for offline mode
     * */
    private fun searchSerialsInDatabase(query: String) {
        Log.e("OfflineModeTest", "searchSerialsInDatabase() :: $query")
        // Same flow as searchUnitsInDatabase, but matches serial numbers; the log text still says
        // searchUnits.
        val list = OfflineEquipmentDataManager.searchSerialNumber(query)
        if (list != null) {
            setUpUnitSerialList(OfflineEquipmentDataManager.parseEquipmentsToEquipmentList(list))
            Log.e("OfflineModeTest", "searchSerialsInDatabase() :: searchUnits : " + list.size)
        } else {
            setUpUnitSerialList(ArrayList())
            Log.e("OfflineModeTest", "searchSerialsInDatabase() :: searchUnits : null")
        }
    }

    /**
     * Search customers in the local DB for offline mode
     * */
    private fun searchCustomersInDatabase(query: String) {
        Log.e("OfflineModeTest", "searchCustomersInDatabase() :: $query")
        // The elvis branch runs only when the database returns null, so that case shows the empty
        // state in the same way as an empty list.
        val list = OfflineEquipmentDataManager.searchCustomers(query)
        list?.let {
            setUpCustomerCodeList(OfflineEquipmentDataManager.parseCustomersToCustomerList(
                    list))
        } ?: setUpCustomerCodeList(ArrayList())
    }

    /**
     * Post api request for getting the unit no like related values from API
     * */
    private fun callFindUnitNumbers() {
        // Resets the page and shows the spinner, then cancels the previous unit-number request, if
        // one is stored, so that only the newest query gets a response.
        try {
            listNoContentVisibility(false, false)
            progressVisiblity(true)
            if (EInspectionAPIManager.findUnitNumbersCall!=null)
                EInspectionAPIManager.findUnitNumbersCall!!.cancel()

             // The callback gets a map with the keys Status, SetUpNoMsg, ShowPopUp, RespCode and
             // ErrMsg. A missing or non-Boolean flag makes its cast throw into the catch below,
             // leaving the spinner showing.
             EInspectionAPIManager.findUnitNumbers(this.inspectionDataHolder!!,object : ICallBackHelper {
                override fun callBack(returnObj: Any?) {
                    // A null response does nothing at all, so the spinner stays visible.
                    if (returnObj != null) {
                        try {
                            @Suppress("UNCHECKED_CAST")
                            val outPutResponse = returnObj as HashMap<String, Any>

                            if (outPutResponse["Status"] as Boolean) {
                                // On success the rows are read from
                                // inspectionDataHolder.unitSerialNumberRes rather than from the
                                // map, so the holder must already contain them when Status is
                                // true.
                                setUpUnitSerialList(inspectionDataHolder!!.unitSerialNumberRes!!.equipmentsList!!)
                            } else {
                                if (outPutResponse["SetUpNoMsg"] as Boolean)
                                    setUpEmptyEquipmentDataMsg()
                                if (outPutResponse["ShowPopUp"] as Boolean) {
                                    // RespCode 0 gets the localised no-internet dialog; any other
                                    // code gets ErrMsg through showPopUpMsg.
                                    if (outPutResponse["RespCode"] == 0) {
                                        Utility.showAlertDialog(context,
                                            InspectionConstant.getLocalisedString(context, "ATNoInternet"),
                                            InspectionConstant.getLocalisedString(context, "AMNoInternet"),
                                            InspectionConstant.getLocalisedString(context, "OK"),
                                            null,
                                            false, false
                                        )
                                    } else {
                                        showPopUpMsg(outPutResponse["ErrMsg"].toString())
                                    }
                                }
                                // The spinner is hidden here only for failures; on success it is
                                // hidden by the adapter setup or by the empty-list path.
                                try {
                                    progressVisiblity(false)
                                } catch (exception: Exception) {
                                    exception.printStackTrace()
                                    EETLog.error(InspectionApp.context, LogConstants.logDetails(exception, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!)
                                }

                            }
                        } catch (exception: Exception) {
                            exception.printStackTrace()
                            EETLog.error(InspectionApp.context, LogConstants.logDetails(exception, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!)
                        }
                    }
                }
            })
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(InspectionApp.context, LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!)
        }
    }

    /**
     * Post api request for getting the barcode like related values from API
     * */
    private fun callFindBarCode() {
        // Unlike the unit and serial lookups, this one does not reset the visibility flags first.
        // It shares the unitSerialCall slot with callFindSerialNumbers, so starting either request
        // cancels a pending one of the other kind.
        try {
            progressVisiblity(true)
            if (EInspectionAPIManager.unitSerialCall != null)
                EInspectionAPIManager.unitSerialCall?.cancel()
            Log.d("SearchResultViewModel", "SerialNumber API Called")

            EInspectionAPIManager.findBarCode(inspectionDataHolder!!, object : ICallBackHelper {
                override fun callBack(returnObj: Any?) {
                    try {
                        // Kotlin's toString on a null receiver gives "null", so this log line runs
                        // before the null check without throwing.
                        Log.d("SearchResultViewModel", returnObj.toString())
                        if (returnObj != null) {
                            @Suppress("UNCHECKED_CAST")
                            val outPutResponse = returnObj as HashMap<String, Any>
                            Log.d("SearchResultViewModel", outPutResponse["Status"].toString())
                            Log.d("SearchResultViewModel", outPutResponse["ErrMsg"].toString())
                            Log.d("SearchResultViewModel", outPutResponse["ShowPopUp"].toString())

                            // Same map protocol as callFindUnitNumbers: on success the equipment
                            // rows are taken from the holder's unitSerialNumberRes.
                            if (outPutResponse["Status"] as Boolean) {
                                setUpUnitSerialList(inspectionDataHolder!!.unitSerialNumberRes!!.equipmentsList!!)
                            } else {
                                if (outPutResponse["SetUpNoMsg"] as Boolean)
                                    setUpEmptyEquipmentDataMsg()

                                if (outPutResponse["ShowPopUp"] as Boolean) {
                                    if (outPutResponse["RespCode"] == 0) {
                                        Utility.showAlertDialog(context,
                                            InspectionConstant.getLocalisedString(context, "ATNoInternet"),
                                            InspectionConstant.getLocalisedString(context, "AMNoInternet"),
                                            InspectionConstant.getLocalisedString(context, "OK"),
                                            null,
                                            false, false
                                        )
                                    } else {
                                        showPopUpMsg(outPutResponse["ErrMsg"].toString())
                                    }
                                }
                                try {
                                    progressVisiblity(false)
                                } catch (exception: Exception) {
                                    exception.printStackTrace()
                                    EETLog.error(InspectionApp.context, LogConstants.logDetails(exception, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!)
                                }
                            }
                        }
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                        EETLog.error(InspectionApp.context, LogConstants.logDetails(exception, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!)
                    }
                }
            })
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(InspectionApp.context, LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!)
        }
    }

    /**
     * Post api request for getting the serial no. like related values from API
     * */
    private fun callFindSerialNumbers() {
        // Resets the visibilities, shows the spinner and cancels any request in the shared
        // unitSerialCall slot before starting the serial lookup.
        try {
            listNoContentVisibility(false, false)
            progressVisiblity(true)
            if (EInspectionAPIManager.unitSerialCall != null)
                EInspectionAPIManager.unitSerialCall?.cancel()
            Log.d("SearchResultViewModel", "SerialNumber API Called")

            EInspectionAPIManager.findSerialNumbers(inspectionDataHolder!!, object : ICallBackHelper {
                override fun callBack(returnObj: Any?) {
                    try {
                        Log.d("SearchResultViewModel", returnObj.toString())
                        if (returnObj != null) {
                            @Suppress("UNCHECKED_CAST")
                            val outPutResponse = returnObj as HashMap<String, Any>
                            Log.d("SearchResultViewModel", outPutResponse["Status"].toString())
                            Log.d("SearchResultViewModel", outPutResponse["ErrMsg"].toString())
                            Log.d("SearchResultViewModel", outPutResponse["ShowPopUp"].toString())

                            // On success the rows come from the holder; on failure the SetUpNoMsg
                            // and ShowPopUp flags choose the empty state and the dialog, the same
                            // way as in the other lookups.
                            if (outPutResponse["Status"] as Boolean) {
                                setUpUnitSerialList(inspectionDataHolder!!.unitSerialNumberRes!!.equipmentsList!!)
                            } else {
                                if (outPutResponse["SetUpNoMsg"] as Boolean)
                                    setUpEmptyEquipmentDataMsg()

                                if (outPutResponse["ShowPopUp"] as Boolean) {
                                    if (outPutResponse["RespCode"] == 0) {
                                        Utility.showAlertDialog(context,
                                            InspectionConstant.getLocalisedString(context, "ATNoInternet"),
                                            InspectionConstant.getLocalisedString(context, "AMNoInternet"),
                                            InspectionConstant.getLocalisedString(context, "OK"),
                                            null,
                                            false, false
                                        )
                                    } else {
                                        showPopUpMsg(outPutResponse["ErrMsg"].toString())
                                    }
                                }
                                try {
                                    progressVisiblity(false)
                                } catch (exception: Exception) {
                                    exception.printStackTrace()
                                    EETLog.error(InspectionApp.context, LogConstants.logDetails(exception, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!)
                                }
                            }
                        }
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                        EETLog.error(InspectionApp.context, LogConstants.logDetails(exception, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!)
                    }
                }
            })
        } catch (ex: Exception) {ex.printStackTrace()
            EETLog.error(InspectionApp.context, LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!)
        }
    }

    /**
     * It'll setup values from DB or API to the list
     * */
    private fun setUpUnitSerialList(equipments: ArrayList<EquipmentsList>) {
        // Results with rows are posted to the main looper, so the adapter work runs there after
        // the current message, whichever thread delivered them; an empty result shows the empty
        // state and hides the spinner at once.
        try {
            if (equipments.size > 0){
                Handler(Looper.getMainLooper()).post {
                    setupUnitSerialNoEquipListAdapter(equipments)
                }
            }
            else {
                setUpEmptyEquipmentDataMsg()
                try {
                    progressVisiblity(false)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    EETLog.error(InspectionApp.context, LogConstants.logDetails(exception, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!)
                }

            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            EETLog.error(InspectionApp.context, LogConstants.logDetails(exception, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!)
        }
    }

    /**
     * Read-only view of the adapter holder; it emits only when an adapter is first created.
     */
    val unitSerialCustomerAdapterBindingVal: LiveData<Any>
        get() = unitSerialCustomerAdapterBinding

    val progressVisibilityVal: LiveData<Boolean>
        get() = progressVisibility

    /**
     * LiveData.setValue has to be called on the main thread, so every path that reaches this, API
     * callbacks included, must already be running there.
     */
    fun progressVisiblity(visible: Boolean) {
        progressVisibility.value = visible
    }

    /**
     * Post api request for getting the customer like related values from API
     * */
    private fun callFindCustomerNumbers() {
        // Shows the spinner and cancels the previous customer request without resetting the
        // visibility flags, then takes results from customerCodeRes on success.
        try {
            progressVisiblity(true)
            if (EInspectionAPIManager.findCustomerNumbersCall!=null)
                EInspectionAPIManager.findCustomerNumbersCall!!.cancel()

            EInspectionAPIManager.findCustomerNumbers( inspectionDataHolder!!,object : ICallBackHelper {
                override fun callBack(returnObj: Any?) {
                    if (returnObj != null) {
                        try {
                            @Suppress("UNCHECKED_CAST")
                            val outPutResponse = returnObj as HashMap<String, Any>

                            // The customer list is read from inspectionDataHolder.customerCodeRes,
                            // so that field has to be set when Status is true.
                            if (outPutResponse["Status"] as Boolean) {
                                setUpCustomerCodeList(inspectionDataHolder!!.customerCodeRes!!.customersList!!)
                            } else {
                                if (outPutResponse["SetUpNoMsg"] as Boolean)
                                    setUpEmptyEquipmentDataMsg()
                                if (outPutResponse["ShowPopUp"] as Boolean) {
                                    if (outPutResponse["RespCode"] == 0) {
                                        Utility.showAlertDialog(context,
                                            InspectionConstant.getLocalisedString(context, "ATNoInternet"),
                                            InspectionConstant.getLocalisedString(context, "AMNoInternet"),
                                            InspectionConstant.getLocalisedString(context, "OK"),
                                            null,
                                            false, false
                                        )
                                    } else {
                                        showPopUpMsg(outPutResponse["ErrMsg"].toString())
                                    }
                                }
                                try {
                                    progressVisiblity(false)
                                } catch (exception: Exception) {
                                    exception.printStackTrace()
                                    EETLog.error(InspectionApp.context, LogConstants.logDetails(exception, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!)
                                }

                            }
                        } catch (exception: Exception) {
                            exception.printStackTrace()
                            EETLog.error(InspectionApp.context, LogConstants.logDetails(exception, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!)
                        }
                    }
                }
            })
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(InspectionApp.context, LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!)
        }
    }

    /**
     * It'll setup values from DB or API to the list
     * */
    private fun setUpCustomerCodeList( customers: ArrayList<CustomersList>) {
        // Unlike setUpUnitSerialList, rows go to the adapter directly, without a post to the main
        // looper, so this runs on whichever thread called it.
        try {
            if (customers.size > 0)
                setupCustomerCodeListAdapter(customers)
            else {
                setUpEmptyEquipmentDataMsg()
                try {
                    progressVisiblity(false)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    EETLog.error(InspectionApp.context, LogConstants.logDetails(exception, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!)
                }

            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            EETLog.error(InspectionApp.context, LogConstants.logDetails(exception, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!)
        }
    }

    /**
     * It'll setup values from DB or API to the adapters,
     * using for serial,unit,barcode related searchCriterias
     * */
    private fun setupUnitSerialNoEquipListAdapter(equipments: ArrayList<EquipmentsList>) {
        try {
            // The stored list is a fresh copy of the incoming rows, so the click handler resolves
            // positions against exactly what was passed in, and later changes to the caller's list
            // do not reach it.
            this.equipmentsList = ArrayList()
            this.equipmentsList!!.addAll(equipments)

            // Makes the list visible and clears any no-data or check-in state left from an earlier
            // query before the rows appear.
            listNoContentVisibility(true, false)
            // The adapter is created once, with the criteria index and the equipment
            // configurations as they are at that moment; later calls only update the search text
            // and rows, so neither of those two values is refreshed there.
            if (unitSerialAutoSuggestAdapter == null) {
                unitSerialAutoSuggestAdapter = UnitSerialAutoSuggestAdapter(
                    context,
                    R.layout.adapter_unit_serial_row,
                    equipmentsList,
                    searchString,
                    inspectionDataHolder!!.searchCriteriaIndex,
                    OfflineEquipmentDataManager.getAllEquipmentConfigurations()
                )
                // Publishing the new adapter lets the bound list view attach it; updates after
                // this happen inside the adapter and emit nothing.
                unitSerialCustomerAdapterBinding.value = unitSerialAutoSuggestAdapter
            } else {
                unitSerialAutoSuggestAdapter?.setSearchText(searchString)
                unitSerialAutoSuggestAdapter!!.updateEquipmentsList(equipments)
            }

            try {
                progressVisiblity(false)
            } catch (exception: Exception) {
                exception.printStackTrace()
                EETLog.error(InspectionApp.context, LogConstants.logDetails(exception, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!)
            }

        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(InspectionApp.context, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!)
        }
    }

    /**
     * It'll setup values from DB or API to the adapters
     * using for customer related searchCriteria
     * */
    private fun setupCustomerCodeListAdapter( customers: ArrayList<CustomersList>) {
        try {
            // A copy is kept, because the click handler indexes customerCodeList by row position.
            customerCodeList = ArrayList(customers)
            listNoContentVisibility(true, false)

            if (customerAutoSuggestAdapter == null) {
                // Built once with the customer rows, the query and the offline customer data,
                // using the same row layout as the equipment adapter; later calls update it in
                // place.
                customerAutoSuggestAdapter = CustomerAutoSuggestAdapter(
                    context,
                    R.layout.adapter_unit_serial_row,
                    customerCodeList,
                    searchString,
                    OfflineEquipmentDataManager.getCustomers()
                )
                unitSerialCustomerAdapterBinding.value = customerAutoSuggestAdapter
            } else {
                customerAutoSuggestAdapter!!.setSearchText(searchString)
                customerAutoSuggestAdapter!!.updateList(customers)
            }
            try {
                progressVisiblity(false)
            } catch (exception: Exception) {
                exception.printStackTrace()
                EETLog.error(InspectionApp.context, LogConstants.logDetails(exception, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!)
            }

        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(InspectionApp.context, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!)
        }
    }

    /**
     * It'll setup value empty msg related to the searchCriteriaIndex types
     * */
    private fun setUpEmptyEquipmentDataMsg() {
        // For the active criteria it drops the cached response and empties the list, but only when
        // the list has rows, and then redraws the adapter. Criteria outside 0 to 3 clear nothing.
        try {
            if (inspectionDataHolder!!.searchCriteriaIndex == 3) {
                if (customerCodeList != null && customerCodeList!!.isNotEmpty()) {
                    inspectionDataHolder!!.customerCodeRes = null
                    customerCodeList!!.clear()
                    customerAutoSuggestAdapter?.notifyDataSetChanged()
                }
            } else
            if (inspectionDataHolder!!.searchCriteriaIndex == 0||inspectionDataHolder!!.searchCriteriaIndex == 1||inspectionDataHolder!!.searchCriteriaIndex == 2) {
                if (equipmentsList != null && equipmentsList!!.isNotEmpty()) {
                    inspectionDataHolder!!.unitSerialNumberRes = null
                    equipmentsList!!.clear()
                    unitSerialAutoSuggestAdapter?.notifyDataSetChanged()
                }
            }

            // The no-match view is shown only while the field has text, so clearing the field
            // empties the list without bringing up a "no data" message.
            if (!searchResultLookUpEquip!!.text.toString().isNullOrEmpty())
                listNoContentVisibility(false, true)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(InspectionApp.context, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!)
        }
    }

    /**
     * Dialog msg for showing error msgs
     * */
    private fun showPopUpMsg( errorMsg : String)
    {
            try {
                // The error text is used as a localisation key; only "GenericBDEerror" is first
                // mapped to the key "BDErrorMessage". The dialog has an empty title.
                UIHelper.showAlertDialog(context, "",
                        InspectionConstant.getLocalisedString(context,if (errorMsg == "GenericBDEerror") "BDErrorMessage" else errorMsg),
                        InspectionConstant.getLocalisedString(context, "OK"),
                        null, false, true
                )
            }catch (exception: Exception) {
                // Logging failures are caught separately, so an error while logging does not
                // escape from the dialog helper.
                try {
                    exception.printStackTrace()
                    EETLog.error(InspectionApp.context, LogConstants.logDetails(exception, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!)
                } catch (e: Exception) {
                    e.printStackTrace()
                    EETLog.error( InspectionApp.context, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!)
                }

            }

    }

    /**
     * Auto suggestion list item click listeners
     * It'll redirect to the unit configuration page or the customer search results based on the searchCriteriaIndex
     * */
    private fun setUpAutoSuggestItemClickListener() {

        // lastClickTime lives in the closure, so it persists across clicks on this listener and
        // starts again at zero whenever init installs a new one.
        var lastClickTime: Long = 0
        try {
            searchResultsListView!!.onItemClickListener =
                AdapterView.OnItemClickListener { _, view, position, _ ->
                    try {
                        // Ignores a click that comes within 1000 ms of the last accepted one:
                        // clicks at 0, 600 and 1200 ms give two accepted clicks, at 0 and 1200.
                        if (System.currentTimeMillis() < lastClickTime + 1000) {
                            return@OnItemClickListener
                        } else {
                            lastClickTime = System.currentTimeMillis()
                        }

                        Log.e(
                            "Offline_Mode",
                            "inspectionDataHolder.searchCriteriaIndex :: " + inspectionDataHolder!!.searchCriteriaIndex
                        )
                        if (inspectionDataHolder!!.searchCriteriaIndex == 3) { //Customer on click

                            // The row position indexes customerCodeList directly; a position out
                            // of range throws into the outer catch before anything is saved or
                            // opened.
                            inspectionDataHolder!!.customerNo = customerCodeList!![position].customerId
                            // Save customer no in recent search
                            try {
                                // For a customer search the customer number goes into the
                                // recent-search unit_no field. A failure in this save is caught on
                                // its own, so navigation still happens.
                                val recentSearch = RecentSearch()
                                recentSearch.date = Calendar.getInstance().timeInMillis
                                recentSearch.unit_no = inspectionDataHolder!!.customerNo!!
                                recentSearch.userId = CheckListTabsModel.getUserId()!!
                                recentSearch.searchCriteria = inspectionDataHolder!!.searchCriteriaValue
                                // Save RecentSearch Logs
                                InspectionApp.getInspectionDatabase()!!.recentSearchDao()!!.insertSearchLogs(recentSearch)
                            } catch (exception: Exception) {
                                exception.printStackTrace()
                                EETLog.error(InspectionApp.context, LogConstants.logDetails(exception, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!)
                            }
                            fragmentCommunicationListener!!.hideKeyboard(view)
                            fragmentCommunicationListener!!.loadSearchResultsByCustomer()

                        } else if (inspectionDataHolder!!.searchCriteriaIndex == 0 || inspectionDataHolder!!.searchCriteriaIndex == 1 || inspectionDataHolder!!.searchCriteriaIndex == 2) {
                            // Serial,Unit,BarCode

                            Log.e(
                                "Offline_Mode",
                                "ShowConfigurationLookup :: " + Utility.getAppConfig("ShowConfigurationLookup")
                            )
                            // Equipment without a unit number only shows a Toast: nothing is
                            // stored, nothing is logged as a recent search and no page opens.
                            if(!equipmentsList!![position].unitNo.isNullOrEmpty()) {
                                inspectionDataHolder!!.unitNo = equipmentsList!![position].unitNo!!
                                // A null serialNo throws here into the outer catch, after unitNo
                                // has been written to the holder but before CheckListTabsModel or
                                // navigation are touched.
                                inspectionDataHolder!!.serialNo = equipmentsList!![position].serialNo!!
                                // The holder and CheckListTabsModel both receive the selected unit
                                // and serial before any navigation.
                                CheckListTabsModel.setUnitNo(inspectionDataHolder!!.unitNo)
                                CheckListTabsModel.setSerialNo(inspectionDataHolder!!.serialNo)

                                // Save unit no in recent search
                                try {
                                    val recentSearch = RecentSearch()
                                    recentSearch.date = Calendar.getInstance().timeInMillis
                                    recentSearch.unit_no = equipmentsList!![position].unitNo!!
                                    // A null barcodeNo throws inside this inner try, so the recent
                                    // search is not saved but the selection and navigation below
                                    // still go ahead.
                                    recentSearch.barcode_no = equipmentsList!![position].barcodeNo!!
                                    recentSearch.userId = CheckListTabsModel.getUserId()!!
                                    recentSearch.searchCriteria =
                                        inspectionDataHolder!!.searchCriteriaValue
                                    // Save RecentSearch Logs
                                    InspectionApp.getInspectionDatabase()!!.recentSearchDao()!!
                                        .insertSearchLogs(recentSearch)
                                } catch (exception: Exception) {
                                    exception.printStackTrace()
                                    EETLog.error(InspectionApp.context, LogConstants.logDetails(exception, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!)
                                }

                                // Records the clicked position in the holder just before
                                // loadUnitConfiguration is asked to open the next page.
                                inspectionDataHolder!!.equipmentListIndex = position
                                fragmentCommunicationListener!!.hideKeyboard(view)
                                fragmentCommunicationListener!!.loadUnitConfiguration()
                            } else {
                                Toast.makeText(context, InspectionConstant.getLocalisedString(context, "no_unit_data_found"), Toast.LENGTH_LONG).show()
                            }
                        }
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                        EETLog.error(InspectionApp.context, LogConstants.logDetails(exception, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!)
                    }
                }

        } catch (exception: Exception) {
            exception.printStackTrace()
            EETLog.error(InspectionApp.context, LogConstants.logDetails(exception, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!)
        }

    }


    /**
     * When Text Not Found (noMatchDescription...)
     * */
    fun addNewEquipment(serialNumber:String) {
        // Hands the typed serial to the listener; before init the !! throws, and this method has
        // no catch around it.
        fragmentCommunicationListener!!.loadAddEquipment(serialNumber)
    }

    /**
     * Change network from library means,
     * It'll help to switch between online to offline flag internally in library for making the network switching in app
     * */
    fun switchNetwork(online: Boolean) {
        // Going offline only adjusts the visible state and starts no new search. Going online
        // clears the unit/serial cache and runs the stored query again through the API. For index
        // 3 customerCodeRes is left as it is, so a non-null cached customer response sends the
        // rerun down the empty-list path.
        offlineMode = !online
        if (offlineMode) {
            offlineModeActivated()
        } else {
            inspectionDataHolder!!.unitSerialNumberRes = null
            getAutoSuggestData()
        }
    }

    /**
     * When Net Work turning off
     * It'll help to make the visibilities accordingly,
     * for barcode & serial searches the checkIn option is replaced by the no data message
     * */
    private fun offlineModeActivated() {
        // Only the barcode and serial branches (indexes 0 and 2) can show the check-in panel, so
        // the other indexes return at once.
        if ((inspectionDataHolder!!.searchCriteriaIndex != 2 && inspectionDataHolder!!.searchCriteriaIndex != 0))
            return
        // Handle check In when offline
        if (checkInVisibility.value == true) {
            // An open check-in prompt is swapped for the plain no-data view; if it was not
            // showing, nothing changes.
            checkInVisibility.value = false
            noDataVisibility.value = true
        }
    }

    fun notifySearchList(){
        // Pushes the current offline equipment configurations and customers into whichever
        // adapters exist; an adapter that has not been created yet is skipped by the ?. calls.
        unitSerialAutoSuggestAdapter?.updateOfflineList(OfflineEquipmentDataManager.getAllEquipmentConfigurations())
        customerAutoSuggestAdapter?.updateOfflineList(OfflineEquipmentDataManager.getCustomers())
    }
}
