/*
 * Loads the equipment configuration of the selected unit and publishes it to a data-bound screen
 * as LiveData: header captions, customer or rental details, typefaces and visibility flags. In
 * offline mode the data comes from the local database; otherwise it comes from the equipment
 * configuration API after a network check. The result is stored in InspectionDataHolder and split
 * into rental order lines or equipment configuration entries, with the selected unit placed first.
 * Key values are also copied into shared CheckListTabsModel state (trade-in flag, old unit number,
 * contract, customer code) for other modules to read. init must run before anything else, because
 * it assigns the lateinit listener, holder and ListView and reads the offline flag that loading
 * branches on. The class also downloads the unit's checklist templates and data for offline use,
 * asking first when the unit is already downloaded.
 */
package com.raldato.einspectionplus.viewmodel.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ListAdapter
import android.widget.ListView
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.raldato.einspectionplus.R
import com.raldato.einspectionplus.adapter.UnitConfigurationListAdapter
import com.raldato.einspectionplus.app_manager.InspectionDataHolder
import com.raldato.einspectionplus.database.model.Customer
import com.raldato.einspectionplus.listener.EICallback
import com.raldato.einspectionplus.listener.FragmentCommunicationListener
import com.raldato.einspectionplus.listener.ICallBackHelper
import com.raldato.einspectionplus.misc.constants.InspectionConstant
import com.raldato.einspectionplus.misc.utility.InspectionFontHelper
import com.raldato.einspectionplus.misc.utility.Utility
import com.raldato.einspectionplus.model.autosuggest.customer_code.CustomersList
import com.raldato.einspectionplus.model.equipment_config_by_unit.EquipmentConfList
import com.raldato.einspectionplus.model.equipment_details_unit.RentalOrderHeader
import com.raldato.einspectionplus.model.equipment_details_unit.RentalOrderLine
import com.raldato.einspectionplus.repository.api.EInspectionAPIManager
import com.raldato.einspectionplus.repository.db.OfflineEquipmentDataManager
import com.raldato.einspectionplus.view.application.InspectionApp
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.misc.helper.ChecklistDataHelper
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.get_offline_template_data.GetOfflineTemplateDataReq
import com.ralnono.eforms.model.get_trans_history_by_user_or_equip.ListTransaction
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.view.custom.dialog.UIHelper
import java.util.ArrayList
import java.util.HashMap

/**
 * The constructor Context is used directly for toasts, progress and alert dialogs, localised
 * strings and starting the dialer, and it is kept for the whole life of the ViewModel.
 */
class UnitConfigurationViewModel(val context: Context) : ViewModel() {
    /**** Context variables ****/
    var lifecycleOwner: LifecycleOwner? = null
    /**
     * These lateinit fields are assigned only in init. Any method that reads them before init, or
     * after init failed on a null listener, throws UninitializedPropertyAccessException.
     */
    private lateinit var fragmentCommunicationListener: FragmentCommunicationListener
    private lateinit var inspectionDataHolder: InspectionDataHolder
    /**
     * Null until setupUnitConfigListAdapter builds it, which is why downloadForOffline and
     * offlineModeChanged reach it through safe calls.
     */
    private var unitConfigurationListAdapter: UnitConfigurationListAdapter? = null

    /**
     * The list whose adapter and height setupUnitConfigListAdapter sets; it is assigned only in
     * init.
     */
    private lateinit var unitConfigList: ListView

    /****** Variable *****/
    var autoUpdateRentReady = false
    /**
     * Rebuilt by setUpUnitConfigUIData for non-rental units, with the selected unit moved to index
     * 0. Index 0 supplies the non-rental header data and the phone number for onCallClick, and
     * every entry becomes one offline template request in download.
     */
    var equipmentConfList: ArrayList<EquipmentConfList>? = null
    /**
     * Rebuilt by setUpUnitConfigUIData for rental units, with the selected unit's line first, and
     * handed to the adapter.
     */
    var rentalOrderLines: ArrayList<RentalOrderLine>? = null
    /**
     * Copied from the loaded response's isRentalUnit once data passes the presence check. It stays
     * null until then.
     */
    var isRentalUnit: Boolean? = null

    /* ***** LiveData *****/
    val offlineMode: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * The typeface for customer name labels is regular weight and the one for values is bold. Both
     * are set once in setTypeface.
     */
    private var custNameLabelTypeface = MutableLiveData<Typeface>()
    private var custNameDataTypeface = MutableLiveData<Typeface>()

    /**
     * The caption fields are localised in setLabel. Their value counterparts are filled in
     * setUpHeaderData: customer name in both modes, BP ID and contact fields only for non-rental
     * units.
     */
    private var custNameLabel = MutableLiveData<String>()
    private var custNameData = MutableLiveData<String>()
    private var bpIDLabel = MutableLiveData<String>()
    private var bpIDData = MutableLiveData<String>()
    private var contactNameLabel = MutableLiveData<String>()
    private var contactNumberLabel = MutableLiveData<String>()
    private var contactName = MutableLiveData<String>()
    private var contactNumber = MutableLiveData<String>()
    private var noUnitConfigLabel = MutableLiveData<String>()
    /**
     * True when the header was filled from the rental order header, and false when it came from
     * the first equipment configuration entry.
     */
    private var isRentalEnabled = MutableLiveData<Boolean>()

    /**
     * Caption/value pairs used only by the rental branch of setUpHeaderData. Dates hold formatted
     * text, or "N.A." when conversion yields null.
     */
    private var customerCodeHeader = MutableLiveData<String>()
    private var customerCode = MutableLiveData<String>()
    private var rentalContractHeader = MutableLiveData<String>()
    private var rentalContract = MutableLiveData<String>()
    private var rentalStartDateHeader = MutableLiveData<String>()
    private var rentalStartDate = MutableLiveData<String>()
    private var rentalEndDateHeader = MutableLiveData<String>()
    private var rentalEndDate = MutableLiveData<String>()
    private var contractStatusHeader = MutableLiveData<String>()
    private var contractStatus = MutableLiveData<String>()

    private var unitConfigurationAdapterBinding = MutableLiveData<UnitConfigurationListAdapter>()

    /**
     * layVisibility is false from init and becomes true only after data passes the presence check.
     * listVisibility and noDataVisibility are always written together by listNoContentVisibility.
     */
    private var layVisibility = MutableLiveData<Boolean>()
    private var listVisibility = MutableLiveData<Boolean>()
    private var noDataVisibility = MutableLiveData<Boolean>()

    fun init(
        fragmentCommunicationListener: FragmentCommunicationListener?,
        inspectionDataHolder: InspectionDataHolder, unitConfigList: ListView,
        lifecycleOwner: LifecycleOwner
    ) {
        try {
            // The !! makes a null listener throw here. The catch only logs it, so no other field
            // is assigned and no data is loaded.
            this.fragmentCommunicationListener = fragmentCommunicationListener!!
            this.inspectionDataHolder = inspectionDataHolder
            this.unitConfigList = unitConfigList
            this.lifecycleOwner = lifecycleOwner

            // Auto update of rent ready status, read from app config.
            autoUpdateRentReady =
                Utility.getAppConfig("AutoUpdateRentReady").toBoolean()
            // Puts the flag into shared CheckListTabsModel state so checklist code outside this
            // class sees it. toBoolean yields true only for the text "true" in any case; anything
            // else yields false.
            CheckListTabsModel.setAutoRentReady(autoUpdateRentReady)
            CheckListTabsModel.setRentReadyUpdateActivity(
                Utility.getAppConfig(
                    "RentReadyUpdateActivity"
                )
            )

            // Initially no data shown.
            setLayoutVisibility(false)
            // The list and the no-data view both start hidden, so neither shows before the load
            // result decides which one applies.
            listNoContentVisibility(isListVisible = false, isNoDataVisible = false)
            setTypeface()
            // setLabel also reads offlineMode from CheckListTabsModel. It must therefore run
            // before callAndLoadEquipmentData, which branches on that value.
            setLabel()
            callAndLoadEquipmentData()
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.getContext(),
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.getEX(),
                InspectionApp.getUtilityGlobalModel()!!
            )
        }
    }

    /* ***** Load & setup unit configuration details [Start] *****/
    /**
     * Decide which mode is on and load equipment configuration accordingly.
     * For offline mode -> load data from db.
     * For online mode -> call api and load data from api.
     */
    fun callAndLoadEquipmentData() {
        // offlineMode holds what setLabel read. Only an explicit true takes the database path;
        // false or null goes online.
        if (offlineMode.value == true) {
            // load data from db
            UIHelper.showProgress(context, true)
            val unitNo: String? = inspectionDataHolder.getUnitNo()
            if (unitNo != null) {
                // The database data is parsed into a response object and stored in the holder,
                // because setUpUnitConfigUIData reads only the holder, whichever mode produced the
                // data.
                inspectionDataHolder.setGetEquipmentConfigurationByUnitRes(
                    OfflineEquipmentDataManager.parseDataToEquipmentConfigurationResponse(
                        unitNo
                    )
                )
                // UI setup and hiding the progress indicator run together, 500 ms later, on the
                // main thread.
                Handler(Looper.getMainLooper()).postDelayed({
                    setUpUnitConfigUIData()
                    UIHelper.showProgress(context, false)
                }, 500)
            }
        } else {
            // check network & call equipment config API
            if (InspectionConstant.checkNetworkConnection(context, "1")) {
                // Without a connection only a toast appears. The list and no-data views keep the
                // hidden state set in init.
                callGetEquipmentConfigurationByUnit()
            } else {
                Toast.makeText(context, "No Network", Toast.LENGTH_LONG).show()
            }
        }
    }

    /* ***** TypeFace *****/
    fun getCustNameLabelTypefaceVal(): LiveData<Typeface> {
        return custNameLabelTypeface
    }

    fun getCustNameDataTypefaceVal(): LiveData<Typeface> {
        return custNameDataTypeface
    }

    /**
     * If the font helper instance is missing, the !! throws and the catch only logs it, which
     * leaves both typefaces unset.
     */
    private fun setTypeface() {
        try {
            custNameLabelTypeface.value =
                InspectionFontHelper.getInstance()!!.typeFaceHavingFontName(InspectionConstant.FONTNAME_HELVETICA_REGULAR)
            custNameDataTypeface.value =
                InspectionFontHelper.getInstance()!!.typeFaceHavingFontName(InspectionConstant.FONTNAME_HELVETICA_BOLD)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.getContext(),
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.getEX(),
                InspectionApp.getUtilityGlobalModel()!!
            )
        }
    }

    /* ***** Labels *****/
    fun getCustNameLabelVal(): LiveData<String> {
        return custNameLabel
    }

    fun getCustNameDataVal(): LiveData<String> {
        return custNameData
    }

    fun getBpIDLabelVal(): LiveData<String> {
        return bpIDLabel
    }

    fun getBpIDDataVal(): LiveData<String> {
        return bpIDData
    }

    fun getContactNameLabelVal(): LiveData<String> {
        return contactNameLabel
    }

    fun getContactNumberLabelVal(): LiveData<String> {
        return contactNumberLabel
    }

    fun getContactNameVal(): LiveData<String> {
        return contactName
    }

    fun getContactNumberVal(): LiveData<String> {
        return contactNumber
    }

    fun getNoUnitConfigLabelVal(): LiveData<String> {
        return noUnitConfigLabel
    }

    fun isRentalEnabledVal(): LiveData<Boolean> {
        return isRentalEnabled
    }

    fun getCustomerCodeHeaderVal(): LiveData<String> {
        return customerCodeHeader
    }

    fun getCustomerCodeVal(): LiveData<String> {
        return customerCode
    }

    fun getRentalContractHeaderVal(): LiveData<String> {
        return rentalContractHeader
    }

    fun getRentalContractVal(): LiveData<String> {
        return rentalContract
    }

    fun getRentalStartDateHeaderVal(): LiveData<String> {
        return rentalStartDateHeader
    }

    fun getRentalStartDateVal(): LiveData<String> {
        return rentalStartDate
    }

    fun getRentalEndDateHeaderVal(): LiveData<String> {
        return rentalEndDateHeader
    }

    fun getRentalEndDateVal(): LiveData<String> {
        return rentalEndDate
    }

    fun getContractStatusHeaderVal(): LiveData<String> {
        return contractStatusHeader
    }

    fun getContractStatusVal(): LiveData<String> {
        return contractStatus
    }

    /**
     * Fills every static caption from the localisation table by key. The values shown beside them
     * arrive later from setUpHeaderData.
     */
    private fun setLabel() {
        try {
            custNameLabel.value =
                InspectionConstant.getLocalisedString(context, "CustomerName")
            bpIDLabel.value = InspectionConstant.getLocalisedString(context, "BP_ID")
            contactNameLabel.value =
                InspectionConstant.getLocalisedString(context, "ContactName")
            contactNumberLabel.value =
                InspectionConstant.getLocalisedString(context, "ContactNumber")
            noUnitConfigLabel.value =
                InspectionConstant.getLocalisedString(
                    context,
                    "no_unit_config_data_found"
                )

            customerCodeHeader.value =
                InspectionConstant.getLocalisedString(context, "CustomerCode")
            rentalContractHeader.value =
                InspectionConstant.getLocalisedString(context, "RentalContractNo")
            rentalStartDateHeader.value =
                InspectionConstant.getLocalisedString(context, "RentalStartDate")
            rentalEndDateHeader.value =
                InspectionConstant.getLocalisedString(context, "RentalEndDate")
            contractStatusHeader.value =
                InspectionConstant.getLocalisedString(context, "ContractStatus")

            // The offline flag is read here, at the end of label setup. If any lookup above
            // throws, the catch skips this line and offlineMode keeps its initial false.
            offlineMode.value = CheckListTabsModel.getOfflineMode()
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.getContext(),
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.getEX(),
                InspectionApp.getUtilityGlobalModel()!!
            )
        }
    }

    /* ***** Events *****/
    fun onCallClick(view: View) {
        try {
            // Blocks repeated taps on the same view before the dial intent is built.
            AppConstants.stopMultiClicksOnView(view)
            // Reads the first equipmentConfList entry, which is the selected unit after
            // reordering. Dialling happens only when getNullEmptyString does not return "N/A". A
            // null list throws on !! and the catch below logs it.
            if (InspectionConstant.getNullEmptyString(
                    context,
                    equipmentConfList!![0].customerPhone
                ) != "N/A"
            ) {
                val contactNo: String = InspectionConstant.getNullEmptyString(
                    context,
                    equipmentConfList!![0].customerPhone
                )
                // ACTION_DIAL opens the dialer with the number filled in and leaves placing the
                // call to the user.
                val callIntent = Intent(Intent.ACTION_DIAL)
                callIntent.data = Uri.parse("tel:$contactNo")
                context.startActivity(callIntent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.getContext(),
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.getEX(),
                InspectionApp.getUtilityGlobalModel()!!
            )
        }
    }

    /* ***** Get Equipment Config Data [Start] *****/
    private fun callGetEquipmentConfigurationByUnit() {
        try {
            // The progress bar shown here is hidden later by the list or empty-state setup after a
            // true Status, or directly after a false Status.
            fragmentCommunicationListener.showHideProgressBar(true)
            EInspectionAPIManager.getEquipmentConfigurationByUnit(inspectionDataHolder,
                object : ICallBackHelper {
                    override fun callBack(data: Any?) {
                        if (data != null) {
                            try {
                                // The callback delivers a map. When "Status" is true,
                                // setUpUnitConfigUIData renders from the holder. Otherwise
                                // "ShowPopUp" decides whether "ErrMsg" is shown. A missing key or
                                // a value of the wrong type throws on the cast and is logged by
                                // the outer catch of this callback.
                                val responseData = data as HashMap<*, *>
                                if ((responseData["Status"]) as Boolean) {
                                    setUpUnitConfigUIData()
                                } else {
                                    if (responseData["ShowPopUp"] as Boolean) {
                                        showPopUpMsg(
                                            responseData["ErrMsg"].toString()
                                        )
                                    }
                                    try {
                                        fragmentCommunicationListener.showHideProgressBar(false)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        EETLog.error(
                                            InspectionApp.getContext(),
                                            LogConstants.logDetails(
                                                e,
                                                LogConstants.LOG_LEVEL.ERROR.toString(),
                                                LogConstants.LOG_SEVERITY.HIGH.toString()
                                            ),
                                            AppConstants.getEX(),
                                            InspectionApp.getUtilityGlobalModel()!!
                                        )
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                EETLog.error(
                                    InspectionApp.getContext(),
                                    LogConstants.logDetails(
                                        e,
                                        LogConstants.LOG_LEVEL.ERROR.toString(),
                                        LogConstants.LOG_SEVERITY.HIGH.toString()
                                    ),
                                    AppConstants.getEX(),
                                    InspectionApp.getUtilityGlobalModel()!!
                                )
                            }
                        }
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.getContext(),
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.getEX(),
                InspectionApp.getUtilityGlobalModel()!!
            )
        }
    }

    /*
     * Segregate rental/non-rental and trade IN/out data.
     * Create adapter
     * */
    private fun setUpUnitConfigUIData() {
        try {
            // The shared trade-in flag and old unit number are reset first. If the selected unit
            // is not found in the lists, they stay false and empty instead of keeping values from
            // an earlier unit.
            CheckListTabsModel.setTradeIn(false)
            CheckListTabsModel.setOldUnitNo("")
            if (inspectionDataHolder.getGetEquipmentConfigurationByUnitRes() != null) {
                // Data counts as present only when the list that matches the unit type is
                // non-empty. For example, a rental unit with order lines passes even with an empty
                // equipment list. A non-rental unit that has only order lines falls through to the
                // empty message.
                if ((inspectionDataHolder.getGetEquipmentConfigurationByUnitRes()!!.equipmentConfList != null &&
                            !inspectionDataHolder.getGetEquipmentConfigurationByUnitRes()!!
                                .equipmentConfList!!.equipmentConfList.isNullOrEmpty() &&
                            !inspectionDataHolder.getGetEquipmentConfigurationByUnitRes()!!
                                .isRentalUnit!!) ||
                    (inspectionDataHolder.getGetEquipmentConfigurationByUnitRes()!!.rentalInfoLists != null &&
                            !inspectionDataHolder.getGetEquipmentConfigurationByUnitRes()!!
                                .rentalInfoLists!!.rentalOrderLines.isNullOrEmpty() &&
                            inspectionDataHolder.getGetEquipmentConfigurationByUnitRes()!!
                                .isRentalUnit!!)
                ) {

                    isRentalUnit =
                        inspectionDataHolder.getGetEquipmentConfigurationByUnitRes()!!.isRentalUnit

                    // Rental order lines for a rental unit, equipment configuration otherwise.
                    if (isRentalUnit == true) {
                        // A fresh list on each load, so reloading never appends to earlier lines.
                        rentalOrderLines = ArrayList()
                        // Append details of onboarded/selected unit at first
                        for (line in inspectionDataHolder.getGetEquipmentConfigurationByUnitRes()!!.rentalInfoLists!!
                            .rentalOrderLines!!) {
                            // Moves the selected unit to the front. Example: unit U2 with lines
                            // U1, U2, U3 gives U2, U1, U3. If several lines match, each is
                            // inserted at 0, so the last match ends up first and its trade-in flag
                            // and old unit number are the ones kept.
                            if (inspectionDataHolder.getUnitNo() == line.stockNo) {
                                rentalOrderLines!!.add(0, line)
                                // The trade-in flag is true only when the field is exactly "1".
                                CheckListTabsModel.setTradeIn(line.isTradeInUnit.equals("1"))
                                CheckListTabsModel.setOldUnitNo(line.oldUnitNo)
                            } else {
                                rentalOrderLines!!.add(line)
                            }
                        }
                    } else {
                        // A fresh list on each load, filled in the same way as the rental lines,
                        // using unitNo and isTradeUnit.
                        equipmentConfList = ArrayList()

                        // Append details of onboarded/selected unit at first
                        for (list in inspectionDataHolder.getGetEquipmentConfigurationByUnitRes()!!.equipmentConfList!!
                            .equipmentConfList!!) {
                            if (inspectionDataHolder.getUnitNo() == list.unitNo) {
                                equipmentConfList!!.add(
                                    0, list
                                )
                                CheckListTabsModel.setTradeIn(list.isTradeUnit.equals("1"))
                                CheckListTabsModel.setOldUnitNo(list.oldUnitNo)
                            } else {
                                equipmentConfList!!.add(list)
                            }
                        }
                    }

                    // The header argument is the first rental order header when the response has
                    // one, and null otherwise. For non-rental units setUpHeaderData ignores it and
                    // reads equipmentConfList index 0.
                    setUpHeaderData(
                        isRentalUnit == true,
                        if (inspectionDataHolder.getGetEquipmentConfigurationByUnitRes() != null &&
                            inspectionDataHolder.getGetEquipmentConfigurationByUnitRes()!!
                                .rentalInfoLists != null &&
                            inspectionDataHolder.getGetEquipmentConfigurationByUnitRes()!!
                                .rentalInfoLists!!.rentalOrderHeader != null
                        ) inspectionDataHolder.getGetEquipmentConfigurationByUnitRes()!!
                            .rentalInfoLists!!.rentalOrderHeader!!.firstOrNull() else null
                    )
                    // The main layout is shown first. setupUnitConfigListAdapter then shows the
                    // list, hides the no-data view and hides the progress bar.
                    setLayoutVisibility(true)
                    setupUnitConfigListAdapter(isRentalUnit == true)
                } else {
                    setUpEmptyEquipmentDataMsg()
                    // No adapter is built on this path, so the progress bar has to be hidden here.
                    fragmentCommunicationListener.showHideProgressBar(false)
                }
            } else {
                setUpEmptyEquipmentDataMsg()
                try {
                    fragmentCommunicationListener.showHideProgressBar(false)
                } catch (e: Exception) {
                    e.printStackTrace()
                    EETLog.error(
                        InspectionApp.getContext(),
                        LogConstants.logDetails(
                            e,
                            LogConstants.LOG_LEVEL.ERROR.toString(),
                            LogConstants.LOG_SEVERITY.HIGH.toString()
                        ),
                        AppConstants.getEX(),
                        InspectionApp.getUtilityGlobalModel()!!
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.getContext(),
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.getEX(),
                InspectionApp.getUtilityGlobalModel()!!
            )
        }
    }

    /**
     * Shows the no data view when equipment configuration data is not available.
     */
    fun setUpEmptyEquipmentDataMsg() {
        try {
            // Only the list/no-data pair changes; layVisibility keeps its current value.
            listNoContentVisibility(isListVisible = false, isNoDataVisible = true)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.getContext(),
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.getEX(),
                InspectionApp.getUtilityGlobalModel()!!
            )
        }
    }

    /**
     * Show any Error MSG if get data API fails.
     */
    private fun showPopUpMsg(errorMsg: String) {
        try {
            // The error text is used as a localisation key. The server code "GenericBDEerror" maps
            // to "BDErrorMessage", and any other text is looked up as given. The alert has an
            // empty title and an OK button whose callback hides the progress bar.
            UIHelper.showAlertDialog(
                context,
                "",
                InspectionConstant.getLocalisedString(
                    context,
                    if (errorMsg == "GenericBDEerror") "BDErrorMessage" else errorMsg
                ),
                InspectionConstant.getLocalisedString(
                    context,
                    "OK"
                ),
                object : com.ralnono.eforms.interfaces.ICallBackHelper {
                    override fun callBack(data: Any?) {
                        fragmentCommunicationListener.showHideProgressBar(false)
                    }
                },
                false, true
            )
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.getContext(),
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.getEX(),
                InspectionApp.getUtilityGlobalModel()!!
            )
        }
    }

    /*
    * Set upper header details for customer.
    * */
    private fun setUpHeaderData(
        isRental: Boolean, rentalOrderHeader: RentalOrderHeader?
    ) {
        try {
            // Published before either branch, so observers get the mode even if a later step
            // throws.
            isRentalEnabled.value = isRental
            if (isRental) {
                // In the rental branch a null header still yields display text through
                // getNullEmptyString. Only the CheckListTabsModel writes at the end use !!, so a
                // null header throws after the visible fields are set, and the catch logs it.
                custNameData.value = InspectionConstant.getNullEmptyString(
                    context,
                    rentalOrderHeader?.customerName
                )
                customerCode.value =
                    InspectionConstant.getNullEmptyString(
                        context,
                        rentalOrderHeader?.customerCode
                    )
                rentalContract.value =
                    InspectionConstant.getNullEmptyString(
                        context,
                        rentalOrderHeader?.contractNo
                    )

                // The display format comes from the "ShortDateFormat" app config and falls back to
                // "MM/dd/yyyy" when that is missing or empty. Both planned dates are parsed with
                // the service format and then re-formatted into it.
                val appDateFormat = if (Utility.getAppConfig(
                        "ShortDateFormat"
                    ).isNullOrEmpty()
                ) "MM/dd/yyyy" else {
                    Utility.getAppConfig("ShortDateFormat")
                }
                val convertedDate =
                    AppConstants.FormatDateTimeVariable(
                        AppConstants.StringToDateTime(
                            rentalOrderHeader?.plannedStartDate,
                            AppConstants.getServiceDateFormat()
                        ), appDateFormat
                    )

                val convertedDate2 =
                    AppConstants.FormatDateTimeVariable(
                        AppConstants.StringToDateTime(
                            rentalOrderHeader?.plannedEndDate,
                            AppConstants.getServiceDateFormat()
                        ), appDateFormat
                    )

                // A conversion that returns null shows "N.A." instead.
                rentalStartDate.value = convertedDate ?: "N.A."
                rentalEndDate.value = convertedDate2 ?: "N.A."
                contractStatus.value =
                    InspectionConstant.getNullEmptyString(
                        context,
                        rentalOrderHeader?.status
                    )

                // The raw header values, not the formatted ones, go into shared CheckListTabsModel
                // state. download later reads the contract number from there for every offline
                // template request.
                CheckListTabsModel.setRentalContractNo(rentalOrderHeader!!.contractNo)
                CheckListTabsModel.setRentalStartDate(rentalOrderHeader.plannedStartDate.toString())
                CheckListTabsModel.setRentalEndDate(rentalOrderHeader.plannedEndDate.toString())
                CheckListTabsModel.setCustomerCode(rentalOrderHeader.customerCode)
            } else {
                // All non-rental header data comes from equipmentConfList index 0, which is the
                // selected unit after reordering. The contact name is filled from the same
                // customerName field as the customer name.
                custNameData.value = InspectionConstant.getNullEmptyString(
                    context,
                    equipmentConfList!![0].customerName
                )
                bpIDData.value = InspectionConstant.getNullEmptyString(
                    context,
                    equipmentConfList!![0].customerCode
                )
                CheckListTabsModel.setCustomerCode(
                    equipmentConfList!![0].customerCode
                )
                contactName.value = InspectionConstant.getNullEmptyString(
                    context,
                    equipmentConfList!![0].customerName
                )
                contactNumber.value = InspectionConstant.getNullEmptyString(
                    context,
                    equipmentConfList!![0].customerPhone
                )
                // Cleared so that a rental contract number from an earlier unit does not reach the
                // offline requests built in download.
                CheckListTabsModel.setRentalContractNo("")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.getContext(),
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.getEX(),
                InspectionApp.getUtilityGlobalModel()!!
            )
        }
    }
    /* ***** Get Equipment Config Data [End] *****/

    /* ***** Unit Configuration ListView [Start] *****/
    fun getUnitConfigurationAdapterBindingVal(): LiveData<UnitConfigurationListAdapter> {
        return unitConfigurationAdapterBinding
    }

    private fun setupUnitConfigListAdapter(isRental: Boolean) {
        try {
            listNoContentVisibility(isListVisible = true, isNoDataVisible = false)
            // The adapter receives the isRental flag and both lists. The list this load did not
            // build may be null or left from an earlier load. It also gets this ViewModel, the
            // current offline flag and whether the unit is already downloaded, both evaluated now.
            unitConfigurationListAdapter =
                UnitConfigurationListAdapter(
                    context,
                    R.layout.adapter_unit_configuration,
                    isRental,
                    equipmentConfList,
                    rentalOrderLines,
                    fragmentCommunicationListener,
                    inspectionDataHolder,
                    this@UnitConfigurationViewModel,
                    offlineMode.value == true,
                    isDownloaded(),
                    lifecycleOwner!!
                )
            unitConfigList.adapter = unitConfigurationListAdapter
            // Fixes the ListView height to the summed height of its rows, so every row is laid out
            // at once instead of scrolling inside the list.
            setListViewHeightBasedOnItems(unitConfigList)
            try {
                fragmentCommunicationListener.showHideProgressBar(false)
                // The offline-mode switch is made visible only when offline mode is false and the
                // unit is not rental. Offline mode or a rental unit hides it.
                fragmentCommunicationListener.switchOfflineModeVisibility(
                    if (offlineMode.value == false && !isRental) true else false
                )
            } catch (e: Exception) {
                e.printStackTrace()
                EETLog.error(
                    InspectionApp.getContext(),
                    LogConstants.logDetails(
                        e,
                        LogConstants.LOG_LEVEL.ERROR.toString(),
                        LogConstants.LOG_SEVERITY.HIGH.toString()
                    ),
                    AppConstants.getEX(),
                    InspectionApp.getUtilityGlobalModel()!!
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.getContext(),
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.getEX(),
                InspectionApp.getUtilityGlobalModel()!!
            )
        }
    }

    /* Function to set ListView heights according to its content */
    fun setListViewHeightBasedOnItems(listView: ListView): Boolean {
        // Get list adapter of the ListView:
        val listAdapter: ListAdapter = listView.adapter
            ?: // Return a flag that indicates the problem:
            return false

        // Initialize "totalHeight" with
        // the sum of the ListView dividers(separators) height:
        var totalHeight = listView.dividerHeight * (listAdapter.count - 1)

        // Items width/height in a ListView are initially unknown to the android os,
        // so we need to measure them manually (one by one) using this loop:
        var item: View?
        for (i in 0 until listAdapter.count) {
            // Get the current child (cell) of the ListView:
            item = listAdapter.getView(i, null, listView)

            // Calculate the width/height of the current child (cell):
            item.measure(
                View.MeasureSpec.makeMeasureSpec(
                    (500 * listView.resources.displayMetrics.density).toInt(),
                    View.MeasureSpec.AT_MOST
                ),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )

            // Increase the "totalHeight" with the calculated cell height:
            totalHeight += item.measuredHeight
        }

        // Get a reference to the ListView layout parameters:
        val layoutParams = listView.layoutParams

        // Set a new height to the ListView layout:
        layoutParams.height = totalHeight + listView.paddingTop + listView.paddingBottom
        // Example: dividers of 2 px and three rows measured at 40, 60 and 50 px give 2 × 2 + 150 =
        // 154. With 8 px top and bottom padding the ListView is set to 170 px.
        listView.layoutParams = layoutParams
        // Each row is created without a recycled view and measured at most 500 dp wide (1000 px at
        // density 2) with unbounded height, so the total does not depend on the list's current
        // width.
        listView.requestLayout()

        // Return flag:
        return true
    }
    /* ***** Unit Configuration ListView [End] *****/

    /* ***** Layout Visibility *****/
    val layVisibilityVal: LiveData<Boolean>
        get() = layVisibility

    /**
     * Backing setter for layVisibilityVal. It is called with false in init and with true only
     * after a successful load.
     */
    private fun setLayoutVisibility(visibilityStatus: Boolean) {
        try {
            layVisibility.value = visibilityStatus
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.getContext(),
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.getEX(),
                InspectionApp.getUtilityGlobalModel()!!
            )
        }
    }

    /* ***** UnitConfiguration list VS no data visibility [Start] *****/
    val listVisibilityVal: LiveData<Boolean>
        get() = listVisibility

    /**
     * True only when the empty-data message should replace the list. setUpEmptyEquipmentDataMsg
     * sets it, and the adapter setup clears it.
     */
    val noDataVisibilityVal: LiveData<Boolean>
        get() = noDataVisibility

    /**
     * @param isListVisible [Boolean] to set visibility of listView
     * @param isNoDataVisible [Boolean] to set noDataFrameLayoutVisibility
     * Functions which sets unitConfiguraion listVisibility & NoDataFrameLayout VisibilityStatus
     */
    private fun listNoContentVisibility(
        isListVisible: Boolean, isNoDataVisible: Boolean
    ) {
        // Both flags are always written as a pair, so the list and the no-data view are never
        // updated separately.
        try {
            listVisibility.value = isListVisible
            noDataVisibility.value = isNoDataVisible
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.getContext(),
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.getEX(),
                InspectionApp.getUtilityGlobalModel()!!
            )
        }
    }
    /* ***** unitConfiguration list VS no data visibility [End] *****/

    /* ***** Download for Offline Mode [Start] *****/
    /**
     * Method which downloads the data of the current unit for offline use,
     * asking for confirmation first if it was already downloaded.
     */
    fun downloadForOffline() {
        // Nothing happens when the holder has no unit number.
        inspectionDataHolder.getUnitNo()?.let { unitNo ->
            val dataEntryCallback: EICallback<String> = object : EICallback<String> {
                // On success the progress is hidden, a localised success alert is shown, the
                // search list is notified, and the adapter's isAvailableOffline flag is set, if an
                // adapter exists.
                override fun success(data: String) {
                    UIHelper.showProgress(context, false)
                    Utility.showAlertDialog(
                        context,
                        InspectionConstant.getLocalisedString(
                            InspectionApp.getContext()!!,
                            "Success"
                        ),
                        InspectionConstant.getLocalisedString(
                            InspectionApp.getContext()!!,
                            "UnitSavedForOfflineUse"
                        ),
                        InspectionConstant.getLocalisedString(
                            InspectionApp.getContext()!!,
                            "OK"
                        ),
                        null,
                        true,
                        false
                    )
                    fragmentCommunicationListener.notifySearchList()
                    unitConfigurationListAdapter?.isAvailableOffline = true
                }

                // Every failure shows the same localised generic message; the error text passed in
                // is not displayed.
                override fun failure(error: String) {
                    UIHelper.showProgress(context, false)
                    Utility.showAlertDialog(
                        context,
                        "Error",
                        InspectionConstant.getLocalisedString(
                            InspectionApp.getContext()!!,
                            "SomethingWentWrong"
                        ),
                        InspectionConstant.getLocalisedString(
                            InspectionApp.getContext()!!,
                            "OK"
                        ),
                        null,
                        false,
                        false
                    )
                }
            }
            // An existing download brings up a Yes/No prompt. Yes runs PositiveButtonCallBack,
            // which shows progress and calls download. No has no callback. Without an earlier
            // download, progress is shown and the download starts at once.
            if (isDownloaded()) {
                Utility.showConfirmationAlert(
                    context,
                    InspectionConstant.getLocalisedString(context, "Alert"),
                    "Offline data for this unit # has already downloaded, do you want to download it again?",
                    InspectionConstant.getLocalisedString(context, "Yes"),
                    InspectionConstant.getLocalisedString(context, "No"),
                    PositiveButtonCallBack(unitNo, dataEntryCallback),
                    null
                )
            } else {
                UIHelper.showProgress(context, true)
                download(unitNo, dataEntryCallback)
            }
        }
    }

    /**
     * @param unitNo [String] to pass unit number
     * @param dataEntryCallback [EICallback] to get the response after downloading was complete
     * Method which queues the offline template requests of the configured units,
     * downloads the offline checklist data and then stores the unit data for offline use.
     */
    private fun download(
        unitNo: String, dataEntryCallback: EICallback<String>?
    ) {
        try {
            // The request queues are shared CheckListTabsModel lists. This method fills them and
            // the helper consumes them. They are cleared in the callback or in the catch so that
            // the next download starts with empty queues.
            val transactionList = ArrayList<String>()
            // Queues one template request per equipment configuration entry, combining that
            // entry's company, manufacturer, product fields, model, unit number and type with
            // session values from CheckListTabsModel. When equipmentConfList is null nothing is
            // queued. A null session value or entry field throws on !!, and the outer catch clears
            // the queues and reports failure.
            equipmentConfList?.let {
                for (list in it) {
                    val getOfflineTemplateDataReq = GetOfflineTemplateDataReq(
                        "0",
                        CheckListTabsModel.getCheckistId()!!,
                        list.company,
                        CheckListTabsModel.getJobCode()!!,
                        CheckListTabsModel.getCultureValue()!!,
                        list.manufacturer!!,
                        CheckListTabsModel.getTemplateModuleID()!!,
                        list.productCategory!!,
                        list.productLine!!,
                        CheckListTabsModel.getSegmentType()!!,
                        CheckListTabsModel.getServiceCenterKey()!!,
                        CheckListTabsModel.getServiceType()!!,
                        CheckListTabsModel.getTenantCode()!!,
                        CheckListTabsModel.getBusinessPartnerId()!!,
                        list.modelCode,
                        CheckListTabsModel.getSONo()!!,
                        CheckListTabsModel.getSOSNo()!!,
                        list.unitNo,
                        CheckListTabsModel.getRentalContractNo(),
                        CheckListTabsModel.getRentalPositionNo(),
                        list.equipmentType
                    )
                    CheckListTabsModel.getOfflineTemplateReq().add(getOfflineTemplateDataReq)
                    // A ListTransaction is also added per entry. Each one is built with the single
                    // shared transactionList and CheckListTabsModel's unit number.
                    val listTransaction = ListTransaction(
                        "",
                        transactionList,
                        CheckListTabsModel.getUnitNo()
                    )
                    CheckListTabsModel.getListTransactions().add(listTransaction)
                }
            }

            // The helper reports a Boolean. True means the checklist data was downloaded, and the
            // unit's own data is stored next. False, or a result that fails the cast, ends in the
            // failure callback.
            ChecklistDataHelper.downloadDatOfflineHelper(context,
                object : com.ralnono.eforms.interfaces.ICallBackHelper {
                    override fun callBack(data: Any?) {
                        // The queues are cleared before anything else, so they are empty whichever
                        // branch follows.
                        CheckListTabsModel.getOfflineTemplateReq().clear()
                        CheckListTabsModel.getListTransactions().clear()

                        try {
                            System.gc()
                            if (data as Boolean) {
                                // With a matching customer the unit is stored under that customer.
                                // The second check below makes sure exactly one storage call runs.
                                // Both calls get the response held in the holder and
                                // dataEntryCallback.
                                val customer = getCustomer()
                                customer?.let {
                                    OfflineEquipmentDataManager.downloadCustomerUnit(
                                        it,
                                        unitNo,
                                        inspectionDataHolder.getGetEquipmentConfigurationByUnitRes(),
                                        dataEntryCallback
                                    )
                                }
                                if (customer == null) {
                                    OfflineEquipmentDataManager.download(
                                        unitNo,
                                        inspectionDataHolder.getGetEquipmentConfigurationByUnitRes(),
                                        dataEntryCallback
                                    )
                                }
                            } else {
                                dataEntryCallback?.failure("Offline data download failed.")
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            dataEntryCallback?.failure("Offline data download failed.")
                        }
                    }
                })
        } catch (e: Exception) {
            // Setup failures before the helper call clear whatever was already queued, so no
            // partial requests stay in shared state.
            e.printStackTrace()
            CheckListTabsModel.getOfflineTemplateReq().clear()
            CheckListTabsModel.getListTransactions().clear()
            dataEntryCallback?.failure("Offline data download failed.")
        }
    }

    /**
     * To get customer details
     */
    private fun getCustomer(): Customer? {
        // Looks up the holder's customer number in the customer code response. Returns null when
        // the number is null, the response or its list is missing, or nothing matches. Otherwise
        // it returns a new Customer with only id, name and thumbnail copied.
        var customer: Customer? = null
        val customerCodeRes = inspectionDataHolder.getCustomerCodeRes()
        val customerID = inspectionDataHolder.getCustomerNo()
        if (customerID != null) {
            var customers: CustomersList? = null
            val customersList: List<CustomersList>? = customerCodeRes?.customersList
            // The first entry whose customerId equals the number exactly, case-sensitive, is
            // taken.
            customers = customersList?.find { it -> it.customerId.equals(customerID) }
            if (customers != null) {
                customer = Customer()
                customer.customerId = customers.customerId
                customer.customerName = customers.customerName
                customer.thumbnail = customers.thumbnail
            }
        }
        return customer
    }

    /**
     * To check whether already downloaded in db
     *
     * @return [true] if already downloaded
     */
    fun isDownloaded(): Boolean {
        // False when the holder has no unit number; otherwise the database manager's answer for
        // that unit. It is queried when the adapter is built and again before every download.
        inspectionDataHolder.getUnitNo()?.let { unitNo ->
            return OfflineEquipmentDataManager.isDownloaded(unitNo)
        }
        return false
    }

    /**
     * Callback that runs after the user confirms a re-download.
     *
     * @param unitNo            unit number whose data is downloaded
     * @param dataEntryCallback callback to carry result from asynchronous task
     */
    private inner class PositiveButtonCallBack(
        val unitNo: String,
        val dataEntryCallback: EICallback<String>
    ) :
        ICallBackHelper, com.ralnono.eforms.interfaces.ICallBackHelper {
        /**
         * Implements both callback interfaces so it can be passed wherever either is expected. The
         * data argument is ignored, and the confirmed download runs with the unit number and
         * callback captured when the prompt was shown.
         */
        override fun callBack(data: Any?) {
            UIHelper.showProgress(context, true)
            download(unitNo, dataEntryCallback)
        }
    }

    /*
    * offlineModeChanged
    * */
    fun offlineModeChanged(offlineMode: Boolean?) {
        // A null mode is ignored. Otherwise it is forwarded to the adapter, if one has been built.
        // The offlineMode LiveData here is not changed, so callAndLoadEquipmentData keeps
        // branching on its earlier value until offlineMode itself is updated.
        if (offlineMode != null) {
            unitConfigurationListAdapter?.offlineModeChanged(offlineMode)
        }
    }
    /* ***** Download for Offline Mode [End] *****/
}
