package com.raldato.einspectionplus.viewmodel.activity

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModel
import com.raldato.einspectionplus.app_manager.InspectionDataHolder
import com.raldato.einspectionplus.misc.constants.InspectionConstant.FragmentInstance
import com.raldato.einspectionplus.misc.constants.InspectionConstant.IntentKeys
import com.raldato.einspectionplus.misc.constants.InspectionConstant.getLocalisedString
import com.raldato.einspectionplus.model.equipment_config_by_unit.EquipmentConfList
import com.raldato.einspectionplus.model.equipment_details_unit.RentalInfoLists
import com.raldato.einspectionplus.view.application.InspectionApp
import com.raldato.einspectionplus.view.fragment.CycleCountUnitConfiguration
import com.raldato.einspectionplus.view.fragment.SearchResultByCustomer
import com.raldato.einspectionplus.view.fragment.SearchResults
import com.raldato.einspectionplus.view.fragment.UnitConfiguration
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.commonmobilelib.LogConstants.LOG_LEVEL
import com.ralnono.commonmobilelib.LogConstants.LOG_SEVERITY
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.view.fragment.ActivityList
import com.ralnono.eforms.view.fragment.TemplateList
import com.ralnono.eforms.view.fragment.collapsible.Checklist

/**
 * Opens the inspection screens inside the dashboard container, passing the shared holder in each
 * fragment's arguments. Every loader catches and logs its own exceptions, so a failed load leaves
 * the current screen in place.
 */
class InspectionBaseViewModel : ViewModel() {

    /**
     * The shared transaction for most loaders. Using it before it is assigned throws, and the
     * loader's catch logs that instead of showing the fragment.
     */
    private lateinit var fragmentTransaction: FragmentTransaction
    /**
     * Null until assigned. Loaders that dereference it with !! fail into their catch until then;
     * the others put whatever it holds, null included, into the bundle.
     */
    private var inspectionDataHolder: InspectionDataHolder? = null
    private val context = InspectionApp.context

    public fun loadSearchResultsFragment(
        searchTxt: String,
        searchtype: String,
        isFromRecentSearch: Boolean
    ) {
        try {
            setUpTitleData(FragmentInstance.SearchResults.toString())
            val bundle = Bundle()
            inspectionDataHolder!!.equipLookupTxt = searchTxt
            Log.d("InspectionBaseViewModel", "Search Type $searchtype")
            var searchType = searchtype
            if (isFromRecentSearch) {
                // A recent search saved with an empty type, the literal text "null" or "Serial #"
                // is reopened as a unit search.
                if (searchType.isEmpty() || searchType == "null" || searchType == "Serial #") {
                    inspectionDataHolder!!.searchCriteriaIndex = 1
                    searchType = "Unit #"
                }
                // The stored value is the localised label, but the when below matches the
                // untranslated key. For example, "Serial" gives index 2, and any unlisted key
                // gives 3.
                inspectionDataHolder!!.searchCriteriaValue =
                    getLocalisedString(context, searchType)
                when (searchType) {
                    "Serial" -> inspectionDataHolder!!.searchCriteriaIndex = 2
                    "Unit #" -> inspectionDataHolder!!.searchCriteriaIndex = 1
                    "Barcode Scan" -> inspectionDataHolder!!.searchCriteriaIndex = 0
                    else -> inspectionDataHolder!!.searchCriteriaIndex = 3
                }
            } else {
                // Here searchType is already a localised label, so it is compared to the
                // translations, ignoring case. Other values leave the previous criteria value and
                // index unchanged.
                if (getLocalisedString(context, "Serial").equals(searchType, true)) {
                    inspectionDataHolder!!.searchCriteriaValue =
                        getLocalisedString(context, "Serial")
                    inspectionDataHolder!!.searchCriteriaIndex = 2
                } else if (getLocalisedString(
                        context,
                        "BarcodeScan"
                    ).equals(searchType, true)
                ) {
                    inspectionDataHolder!!.searchCriteriaValue =
                        getLocalisedString(context, "BarcodeScan")
                    inspectionDataHolder!!.searchCriteriaIndex = 0
                }
            }
            // The criteria fields are set above this call so the results fragment gets the updated
            // holder.
            bundle.putSerializable(
                IntentKeys.InspectionDataHolder.toString(),
                inspectionDataHolder
            )
            val searchFragment = SearchResults()
            searchFragment.arguments = bundle

            // remove qr scan fragment
            if (fragManager.findFragmentByTag(FragmentInstance.QrScanFragment.toString()) != null) {
                // The scanner is removed and its back stack entry popped inclusively, along with
                // anything above it, so Back from the results does not reopen the scanner.
                fragManager.beginTransaction()
                    .remove(fragManager.findFragmentByTag(FragmentInstance.QrScanFragment.toString())!!)
                    .commit()
                fragManager.popBackStack(
                    FragmentInstance.QrScanFragment.toString(),
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
            }
            // Uses a new transaction from fragManager, not the shared field. add keeps the
            // dashboard underneath, and the tag allows a later lookup by name.
            fragManager.beginTransaction().add(
                dashboardViewFragment.id,
                searchFragment,
                FragmentInstance.SearchResults.toString()
            ).commit()
            fragmentTransaction.addToBackStack(FragmentInstance.SearchResults.toString())
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    e, LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }

    public fun loadSearchCustomerResultsFragment() {
        try {
            setUpTitleData(FragmentInstance.SearchResultsByCustomer.toString())
            val bundle = Bundle()
            bundle.putSerializable(
                IntentKeys.InspectionDataHolder.toString(),
                inspectionDataHolder
            )

            val searchCustomerFragment = SearchResultByCustomer()
            searchCustomerFragment.arguments = bundle
            fragmentTransaction.add(
                dashboardViewFragment.id,
                searchCustomerFragment,
                FragmentInstance.SearchResultsByCustomer.toString()
            ).commit()
            fragmentTransaction.addToBackStack(FragmentInstance.SearchResultsByCustomer.toString())
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    e, LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }

    fun loadCycleCountUnitConfigurationFragment(
        equipments: EquipmentConfList?,
        rentalEquipment: RentalInfoLists
    ) {
        try {
            setUpTitleData(FragmentInstance.CycleCountUnitConfiguration.toString())
            val bundle = Bundle()
            bundle.putSerializable(
                IntentKeys.InspectionDataHolder.toString(),
                inspectionDataHolder
            )
            bundle.putSerializable("Equipment", equipments)
            bundle.putSerializable("Rental", rentalEquipment)
            val unitConfigurationFragment = CycleCountUnitConfiguration()
            unitConfigurationFragment.arguments = bundle
            // Unlike the other loaders, this one replaces the container's contents.
            // commitAllowingStateLoss still commits after the activity state is saved, but this
            // change may be lost if that state is later restored.
            fragmentTransaction.replace(
                dashboardViewFragment.id,
                unitConfigurationFragment,
                FragmentInstance.CycleCountUnitConfiguration.toString()
            ).commitAllowingStateLoss()
            fragmentTransaction.addToBackStack(FragmentInstance.CycleCountUnitConfiguration.toString())
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    e, LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }

    fun loadUnitConfigurationFragment(isAddEquipment: Boolean, subtitle: String) {
        try {
            // For an added equipment, the subtitle doubles as the serial number and is stored
            // before the title and bundle are built.
            if (isAddEquipment) inspectionDataHolder!!.serialNo = subtitle
            setUpTitleData(
                FragmentInstance.UnitConfiguration.toString(),
                isAddEquipment, subtitle
            )
            val bundle = Bundle()
            bundle.putSerializable(
                IntentKeys.InspectionDataHolder.toString(),
                inspectionDataHolder
            )
            bundle.putSerializable("isAddEquipment", isAddEquipment)
            val unitConfigurationFragment = UnitConfiguration()
            unitConfigurationFragment.arguments = bundle
            fragmentTransaction.add(
                dashboardViewFragment.id,
                unitConfigurationFragment,
                FragmentInstance.UnitConfiguration.toString()
            ).commit()
            fragmentTransaction.addToBackStack(FragmentInstance.UnitConfiguration.toString())
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    e, LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }

    public fun loadActivityList() {
        try {
            setUpTitleData(FragmentInstance.ChecklistActivityList.toString())
            val activityFragment = ActivityList()
            fragmentTransaction.add(
                dashboardViewFragment.id,
                activityFragment,
                FragmentInstance.ChecklistActivityList.toString()
            ).commit()
            fragmentTransaction.addToBackStack(FragmentInstance.ChecklistActivityList.toString())
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    e, LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }

    // Loading Template list
    public fun loadTemplateList() {
        try {
            // Without an initialised checklist tab model, this returns before the title is changed
            // or the fragment is added.
            if (!CheckListTabsModel.isChecklistTabModelInitialized()) return
            setUpTitleData(FragmentInstance.ChecklistTemplateList.toString())
            val templateListFragment = TemplateList()
            fragmentTransaction.add(
                dashboardViewFragment.id,
                templateListFragment,
                FragmentInstance.ChecklistTemplateList.toString()
            ).commit()
            fragmentTransaction.addToBackStack(FragmentInstance.ChecklistTemplateList.toString())
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    e, LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }

    // Loading collapsible checklist
    public fun loadCollapsibleTemplate() {
        try {
            // Same rule as the template list: the checklist needs the tab model to exist first.
            if (!CheckListTabsModel.isChecklistTabModelInitialized()) return
            setUpTitleData(FragmentInstance.CollapsibleChecklist.toString())
            val checklist = Checklist()
            fragmentTransaction.add(
                dashboardViewFragment.id,
                checklist,
                FragmentInstance.CollapsibleChecklist.toString()
            ).commit()
            fragmentTransaction.addToBackStack(FragmentInstance.CollapsibleChecklist.toString())
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    e, LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }

}
