package com.raldato.einspectionplus.viewmodel.activity

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.raldato.einspectionplus.R
import com.raldato.einspectionplus.app_manager.InspectionDataHolder
import com.raldato.einspectionplus.misc.constants.InspectionConstant
import com.raldato.einspectionplus.misc.utility.Utility
import com.raldato.einspectionplus.model.equipment_config_by_unit.EquipmentConfList
import com.raldato.einspectionplus.model.equipment_details_unit.RentalInfoLists
import com.raldato.einspectionplus.view.application.InspectionApp
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.db.LocalizationDataManager

/**
 * Holds the toolbar state (title, subtitle, colours and button visibility) for the current
 * fragment. setUpTitleData reads the lateinit fields and context, so they must be assigned before
 * it runs; otherwise the access throws and the catch below logs it.
 */
class InspectionBaseViewModel : ViewModel() {

    private lateinit var titleData: MutableLiveData<String>
    private lateinit var subTitleData: MutableLiveData<String>
    private lateinit var appBarColor: MutableLiveData<Drawable>
    private lateinit var titleDataColor: MutableLiveData<Int>
    private lateinit var downloadOfflineVisibility: MutableLiveData<Boolean>
    private lateinit var equipHistoryVisibility: MutableLiveData<Boolean>
    private lateinit var navigationBackVisibility: MutableLiveData<Boolean>
    private lateinit var context: Context
    private var inspectionDataHolder: InspectionDataHolder? = null

    // Sets the title, subtitle, app bar colours and selected menu for the given fragment.
    fun setUpTitleData(fragmentInstance: String, isAddEquipment: Boolean, subtitle:String) {
        // Any failure in a branch is caught and logged. This covers !! on a null value, a list
        // index out of range, or an unassigned lateinit field. Values set before the throw stay in
        // effect.
        try {
        Log.d("InspectionBaseViewModel", "SetUpCalled")
        Log.d("InspectionBaseViewModel", fragmentInstance)
        callbeginTransaction()
        // These defaults are reset on every call, so each branch only sets what differs. They must
        // come before the branch chain, or one screen's colours and buttons would carry over to
        // the next. titleData and subTitleData are not reset, so a branch that throws before
        // setting them leaves the previous screen's text.
        setUpUI(false)
        navigationBackVisibility.value = false
        downloadOfflineVisibility.value = false
        equipHistoryVisibility.value = false
        titleDataColor.value = context.getColor(R.color.black_color)
        appBarColor.value = context.resources.getDrawable(R.color.white)
        // The first branch whose enum name matches wins. The match is case-sensitive, and any name
        // not listed falls through to the final else, which shows Home.
        if (fragmentInstance.equals(InspectionConstant.FragmentInstance.Dashboard.toString())) {
            titleData.value = InspectionConstant.getLocalisedString(context, "Home")
            selectMenu(true, false, false)
        } else if (fragmentInstance.equals(InspectionConstant.FragmentInstance.QrScanFragment.toString())) {
            navigationBackVisibility.value = true
            titleDataColor.value = context.getColor(R.color.white)
            appBarColor.value = context.resources.getDrawable(R.color.black_color)
            titleData.value = InspectionConstant.getLocalisedString(context, "ScanBarcode")
            selectMenu(false, true, false)
        } else if (fragmentInstance.equals(InspectionConstant.FragmentInstance.AddEquipment.toString())) {
            navigationBackVisibility.value = true
            titleData.value = InspectionConstant.getLocalisedString(context, "AddEquipment")
            selectMenu(false, false, false, true)
        } else if (fragmentInstance.equals(InspectionConstant.FragmentInstance.CycleCount.toString())) {
            navigationBackVisibility.value = true
            titleDataColor.value = context.getColor(R.color.white)
            appBarColor.value = context.resources.getDrawable(R.color.black_color)
            titleData.value = InspectionConstant.getLocalisedString(context, "Cycle Count")
            selectMenu(false, false, false, false, true)
        } else if (fragmentInstance.equals(InspectionConstant.FragmentInstance.CycleCountResult.toString())) {
            navigationBackVisibility.value = true
            titleDataColor.value = context.getColor(R.color.black_color)
            appBarColor.value = context.resources.getDrawable(R.color.white)
            titleData.value = InspectionConstant.getLocalisedString(context, "Cycle Count")
            selectMenu(false, false, false, false, false)
        } else if (fragmentInstance.equals(InspectionConstant.FragmentInstance.ScanSummary.toString())) {
            navigationBackVisibility.value = true
            titleDataColor.value = context.getColor(R.color.black_color)
            appBarColor.value = context.resources.getDrawable(R.color.white)
            titleData.value = InspectionConstant.getLocalisedString(context, "ScanSummary")
            selectMenu(false, false, false, false, false)
        } else if (fragmentInstance.equals(InspectionConstant.FragmentInstance.TroubleShoot.toString())) {
            navigationBackVisibility.value = true
            titleData.value = InspectionConstant.getLocalisedString(context, "Troubleshoot")
            selectMenu(false, false, false)
        } else if (fragmentInstance.equals(InspectionConstant.FragmentInstance.TestNetworkSpeed.toString())) {
            navigationBackVisibility.value = true
            titleData.value = InspectionConstant.getLocalisedString(context, "TestNetworkSpeed")
            selectMenu(false, false, false)
        } else if (fragmentInstance.equals(InspectionConstant.FragmentInstance.TestNetworkSplash.toString())) {
            navigationBackVisibility.value = true
            titleData.value = InspectionConstant.getLocalisedString(context, "TestNetworkSpeed")
            selectMenu(false, false, false)
        } else if (fragmentInstance.equals(InspectionConstant.FragmentInstance.Settings.toString())) {
            navigationBackVisibility.value = true
            titleData.value = InspectionConstant.getLocalisedString(context, "Settings")
            selectMenu(false, false, false)
        } else if (fragmentInstance.equals(InspectionConstant.FragmentInstance.CompanyServiceCenter.toString())) {
            navigationBackVisibility.value = true
            titleData.value = InspectionConstant.getLocalisedString(context, "CompanyAndServiceCenter")
            selectMenu(true, false, false)
        }
        else if (fragmentInstance.equals(InspectionConstant.FragmentInstance.SearchResults.toString())) {
            navigationBackVisibility.value = true
            titleData.value = InspectionConstant.getLocalisedString(context, "SearchResults")
            selectMenu(true, false, false)
        } else if (fragmentInstance.equals(InspectionConstant.FragmentInstance.SearchResultsByCustomer.toString())) {
            navigationBackVisibility.value = true
            titleData.value = InspectionConstant.getLocalisedString(context, "CustomerEquipments")
            selectMenu(true, false, false)
        } else if (fragmentInstance.equals(ChecklistConstants.FragmentInstance.ReportList.toString())) {
            navigationBackVisibility.value = true
            titleData.value = InspectionConstant.getLocalisedString(context, "PreviewRpt")
            selectMenu(true, false, false)
        }else if (fragmentInstance.equals(InspectionConstant.FragmentInstance.EquipmentOfficeFragment.toString())) {
        navigationBackVisibility.value = true
        titleData.value = InspectionConstant.getLocalisedString(context, "EquipmentOffice")
        selectMenu(false, false, false)
    } else if (fragmentInstance.equals(InspectionConstant.FragmentInstance.ProductCategories.toString())) {
            navigationBackVisibility.value = true
            titleData.value = InspectionConstant.getLocalisedString(context, "ProductCategory")
            selectMenu(false, false, false)
        } else if (fragmentInstance.equals(InspectionConstant.FragmentInstance.ProductLines.toString())) {
            navigationBackVisibility.value = true
            titleData.value = InspectionConstant.getLocalisedString(context, "ProductLine")
            selectMenu(false, false, false)
        } else if (fragmentInstance.equals(InspectionConstant.FragmentInstance.Manufacturers.toString())) {
            navigationBackVisibility.value = true
            titleData.value = InspectionConstant.getLocalisedString(context, "Manufacturer")
            selectMenu(false, false, false)
        } else if (fragmentInstance.equals(InspectionConstant.FragmentInstance.Models.toString())) {
            navigationBackVisibility.value = true
            titleData.value = InspectionConstant.getLocalisedString(context, "Model")
            selectMenu(false, false, false)
        }
        else if (fragmentInstance.equals(InspectionConstant.FragmentInstance.UnitConfiguration.toString())) {
            selectMenu(true, false, false)
            navigationBackVisibility.value = true
            // The equipment history button is shown only when this role check passes. Every other
            // screen hides it through the default above.
            equipHistoryVisibility.value = Utility.getRoleAuth(0, "EquipmentHistory")
            titleData.value = ""
            var offlineSerialNo:String? = null
            // Uses the unit and serial stored on the holder when adding equipment, when offline,
            // or when neither search response is present. Otherwise it reads the row at
            // equipmentListIndex from one of the two responses.
            if (isAddEquipment || CheckListTabsModel.offlineMode || (inspectionDataHolder?.equipmentDetailsByCustRes == null && inspectionDataHolder?.unitSerialNumberRes == null)) {
                // No search result to read from: use the unit and serial held directly
                titleData.value = InspectionConstant.getNullEmptyString(context,inspectionDataHolder?.unitNo)
                offlineSerialNo = InspectionConstant.getNullEmptyString(context,inspectionDataHolder?.serialNo)

            }else{
                // Unit number of the selected search result; criteria index 3 reads the by-customer results
                titleData.value = if (inspectionDataHolder!!.searchCriteriaIndex == 3) InspectionConstant.getNullEmptyString(context,inspectionDataHolder!!.equipmentDetailsByCustRes!!.equipmentDetailedList!![inspectionDataHolder!!.equipmentListIndex].unitNo) else
                    InspectionConstant.getNullEmptyString(context,inspectionDataHolder!!.unitSerialNumberRes!!.equipmentsList!![inspectionDataHolder!!.equipmentListIndex].unitNo)
                // Serial number of the selected search result
                offlineSerialNo = if (inspectionDataHolder!!.searchCriteriaIndex == 3) InspectionConstant.getNullEmptyString(context,inspectionDataHolder!!.equipmentDetailsByCustRes!!.equipmentDetailedList!![inspectionDataHolder!!.equipmentListIndex].serialNo) else
                    InspectionConstant.getNullEmptyString(context,inspectionDataHolder!!.unitSerialNumberRes!!.equipmentsList!![inspectionDataHolder!!.equipmentListIndex].serialNo)
            }
            //Adding Localization values in Equipment Details.
            if(offlineSerialNo.equals( InspectionConstant.getLocalisedString(context,"empty_string"),true)) {
                subTitleData.value = InspectionConstant.getLocalisedString(context,"Serial") + " : " +offlineSerialNo
            }else{
                subTitleData.value = InspectionConstant.getLocalisedString(context,"Serial") +": " + offlineSerialNo
            }
            // Only the two unit configuration screens call setUpUI(true). Every other screen keeps
            // the false set at the start.
            setUpUI(true)
        } else if (fragmentInstance.equals(InspectionConstant.FragmentInstance.CycleCountUnitConfiguration.toString())) {
            selectMenu(true, false, false)
            navigationBackVisibility.value = true
            equipHistoryVisibility.value = false
            downloadOfflineVisibility.value = false
            Log.d("InspectionBaseViewModel", "Unitconfiguration entered")
            titleData.value = ""
            // inspectionDataHolder must be non-null here, or the !! throws before the subtitle is
            // set.
            titleData.value = InspectionConstant.getNullEmptyString(context,inspectionDataHolder!!.unitNo)
            var serialNumber = ""
            // With no serial on the holder, the serial is looked up in the configuration list by
            // unit number. The lookup runs only when rentalInfoLists is non-null, and that field
            // on the holder is replaced with a new RentalInfoLists first.
            if(inspectionDataHolder!!.serialNo.isNullOrEmpty()){
                if (inspectionDataHolder?.getEquipmentConfigurationByUnitRes!!.rentalInfoLists != null) {
                    inspectionDataHolder?.getEquipmentConfigurationByUnitRes!!.rentalInfoLists = RentalInfoLists()
                    val equipmentConfList =
                        inspectionDataHolder?.getEquipmentConfigurationByUnitRes?.equipmentConfList!!
                    val equipmentConfListItem =
                        equipmentConfList.equipmentConfList!!
                    // The loop does not break, so the last entry with a matching unitNo wins. If
                    // nothing matches, serialNumber stays "".
                    for (AddEquipmentResponseList: EquipmentConfList in equipmentConfListItem) {
                        if (AddEquipmentResponseList.unitNo == inspectionDataHolder?.unitNo) {
                            serialNumber = InspectionConstant.getNullEmptyString(context,AddEquipmentResponseList.serialNo)
                        }
                    }
                }
            }else{
                serialNumber = InspectionConstant.getNullEmptyString(context,inspectionDataHolder!!.serialNo)
            }
            //Adding Localization values in Equipment Details.
            if(serialNumber.equals( InspectionConstant.getLocalisedString(context,"empty_string"),true)) {
                subTitleData.value = InspectionConstant.getLocalisedString(context,"Serial") +" : "+  serialNumber
            }else{
                subTitleData.value = InspectionConstant.getLocalisedString(context,"Serial") +": " +  serialNumber
            }
            setUpUI(true)
        } else if (fragmentInstance.equals(ChecklistConstants.FragmentInstance.ReportViewer.toString())) {
            navigationBackVisibility.value = true
            titleData.value = CheckListTabsModel.reportName!!
            selectMenu(true, false, false)
        } else if (fragmentInstance.equals(InspectionConstant.FragmentInstance.ChecklistActivityList.toString())) {
            // Unlike the EquipmentHistory, InProgressActivity and WebView branches, this uses !!.
            // A missing LocalizationDataManager instance throws here instead of setting a null
            // title.
            Log.d("InspectionBaseViewModel", LocalizationDataManager.getInstance()!!.getValueByResourceCode("SelectAction"))
            navigationBackVisibility.value = true
            titleData.value = LocalizationDataManager.getInstance()!!.getValueByResourceCode("SelectAction")
            selectMenu(true, false, false)
        } else if (fragmentInstance.equals(InspectionConstant.FragmentInstance.ChecklistTemplateList.toString())) {
            navigationBackVisibility.value = true
            var activityName = ""
            // Takes the name of the first activity whose id equals the selected activityTypeId. If
            // none matches, the title starts with " > " followed by the localised SelectForm text.
            // A null activity list or activityTypeId throws.
            for(i in CheckListTabsModel.getActivityList!!){
                Log.d("InspectionBaseViewModel", i.activityTypeName.toString())
                if (i.activityTypeId!!.equals(CheckListTabsModel.activityTypeId)){
                    activityName = i.activityTypeName!!
                    break
                }
            }

            titleData.value = activityName + " > " +  LocalizationDataManager.getInstance()!!.getValueByResourceCode("SelectForm")
            selectMenu(true, false, false)
        } else if (fragmentInstance.equals(InspectionConstant.FragmentInstance.CollapsibleChecklist.toString())) {
            navigationBackVisibility.value = true
            // The collapsible checklist does not call selectMenu, so the menu selection from the
            // previous screen is left as it was.
            titleData.value = CheckListTabsModel.templateName!!
        } else if (fragmentInstance.equals(ChecklistConstants.FragmentInstance.Signature.toString())) {
            navigationBackVisibility.value = true
            Log.d("InspectionBaseViewModel", "Signature Fragment")
            titleData.value = CheckListTabsModel.templateName!!
        }
        else if (fragmentInstance.equals(InspectionConstant.FragmentInstance.EquipmentHistory.toString())) {
            navigationBackVisibility.value = true
            // The ?. makes the title null, not an exception, when no LocalizationDataManager
            // instance exists.
            titleData.value = LocalizationDataManager.getInstance()?.getValueByResourceCode("EquipmentHistory")
            selectMenu(true, false, false)
        }
        else if (fragmentInstance.equals(InspectionConstant.FragmentInstance.InProgressActivity.toString())) {
            navigationBackVisibility.value = true
            titleData.value = LocalizationDataManager.getInstance()?.getValueByResourceCode("InProgressActivities")
            selectMenu(false, false, true)
        }
        else if (fragmentInstance.equals(InspectionConstant.FragmentInstance.WebView.toString())){
            navigationBackVisibility.value = true
            // The subtitle parameter is read only here, as the resource code for the title; every
            // other branch ignores it.
            titleData.value = LocalizationDataManager.getInstance()?.getValueByResourceCode(subtitle)
        }
         else {
            Log.d("InspectionBaseViewModel", "ENtered else")
            titleData.value = InspectionConstant.getLocalisedString(context, "Home")
            selectMenu(true, false, false)
        }
    } catch (e: Exception) {
        e.printStackTrace()

        // Logs with the application context, not the context field, so logging still works when
        // the failure came from that field being unassigned. If getUtilityGlobalModel() returns
        // null, the !! throws out of the catch.
        EETLog.error(InspectionApp.getContext(),LogConstants.logDetails(
            e,
            LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()
        ), AppConstants.EX,InspectionApp.getUtilityGlobalModel()!!)
    }
    }

}
