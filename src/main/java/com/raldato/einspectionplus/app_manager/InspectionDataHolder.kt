/*
 * Keeps one session's inspection state in a single observable, serializable object: login values,
 * search and paging state, and cached server responses for companies, service centers, equipment
 * and configuration. Screens read and write the public properties directly. resetData clears most
 * of that state and also resets the shared CheckListTabsModel. createChecklistDataModel runs after
 * the user is validated and a unit is chosen. It copies user details, preferences and app-config
 * values into CheckListTabsModel and the ChecklistConstants globals, then reads SO authorization
 * and SO-creation settings from the inspection database.
 */
package com.raldato.einspectionplus.app_manager

import android.content.Context
import android.util.Log

import androidx.databinding.BaseObservable

import com.raldato.einspectionplus.R
import com.raldato.einspectionplus.logger.LogConstants
import com.raldato.einspectionplus.misc.constants.InspectionConstant
import com.raldato.einspectionplus.misc.utility.SPBean
import com.raldato.einspectionplus.misc.utility.Utility
import com.raldato.einspectionplus.model.app_config.AppConfigRes
import com.raldato.einspectionplus.model.autosuggest.customer_code.CustomerCodeRes
import com.raldato.einspectionplus.model.autosuggest.model.ModelResp
import com.raldato.einspectionplus.model.autosuggest.unit_serial_res.UnitSerialNumberRes
import com.raldato.einspectionplus.model.company.GetCompanyRes
import com.raldato.einspectionplus.model.cycle_count.GetEquipmentOfficeResp
import com.raldato.einspectionplus.model.cycle_count.MultipleCycleCountResp
import com.raldato.einspectionplus.model.equipment_config_by_unit.GetEquipmentConfigurationByUnitRes
import com.raldato.einspectionplus.model.equipment_details_customer.GetEquipmentDetailsByCustRes
import com.raldato.einspectionplus.model.equipment_details_unit.GetEquipmentDetailsByUnitRes
import com.raldato.einspectionplus.model.line_of_business.LineOfBusinessResp
import com.raldato.einspectionplus.model.service_center.GetServiceCenterRes
import com.raldato.einspectionplus.model.service_center_pagination.GetSCRes
import com.raldato.einspectionplus.view.application.InspectionApp
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.validate_user.ValidateUserRes
import com.ralnono.eforms.module.document_management.util.AppConstants

import java.io.Serializable
import java.util.ArrayList

/**
 * Extends BaseObservable so data binding can observe it, and implements Serializable so it can be
 * passed or stored as a whole.
 */
class InspectionDataHolder : BaseObservable(), Serializable {

    var userName: String? = null
    var password: String? = null
    var email: String? = ""
    var searchCriteriaIndex = 0
    var searchCriteriaValue: String? = null
    /**
     * pageNo and prefix, and their equip counterparts, start at 1 and an empty string, the same
     * values resetData restores.
     */
    var pageNo = 1
    var prefix = ""
    var equipPageNo = 1
    var equipPrefix = ""
    var equipLookupTxt: String? = null
    var validateUserRes: ValidateUserRes? = null
    var getLineOfBusinessResp : LineOfBusinessResp? = null
    var companyList: ArrayList<GetCompanyRes>? = null
    var appConfigRes: AppConfigRes? = null
    var serviceCenterList: ArrayList<GetServiceCenterRes>? = null
    var sCList: GetSCRes? = null
    var unitSerialNumberRes: UnitSerialNumberRes? = null
    var customerCodeRes: CustomerCodeRes? = null
    var equipmentDetailsByCustRes: GetEquipmentDetailsByCustRes? = null
    var modelCodeResp: ModelResp? = null
    var cycleCountResp: MultipleCycleCountResp? = null
    var equipmentListIndex = 0
    var unitNo: String? = null
    var customerNo: String? = null
    var serialNo: String? = null
    var versionID: String? = null
    var getEquipmentDetailsByUnitRes: GetEquipmentDetailsByUnitRes? = null
    var getEquipmentConfigurationByUnitRes: GetEquipmentConfigurationByUnitRes? = null
    var equipmentOffices: GetEquipmentOfficeResp? = null

    // Kotlin callers read and set these through Java-style accessors
    @JvmName("userNameTo") fun setUserName(value: String?) { userName = value }
    @JvmName("passwordTo") fun setPassword(value: String?) { password = value }
    @JvmName("emailTo") fun setEmail(value: String?) { email = value }
    @JvmName("searchCriteriaValueOf") fun getSearchCriteriaValue() = searchCriteriaValue
    @JvmName("equipPageNoTo") fun setEquipPageNo(value: Int) { equipPageNo = value }
    @JvmName("equipPrefixOf") fun getEquipPrefix() = equipPrefix
    @JvmName("equipPrefixTo") fun setEquipPrefix(value: String) { equipPrefix = value }
    @JvmName("validateUserResOf") fun getValidateUserRes() = validateUserRes
    @JvmName("validateUserResTo") fun setValidateUserRes(value: ValidateUserRes?) { validateUserRes = value }
    @JvmName("customerCodeResOf") fun getCustomerCodeRes() = customerCodeRes
    @JvmName("equipmentDetailsByCustResOf") fun getEquipmentDetailsByCustRes() = equipmentDetailsByCustRes
    @JvmName("equipmentListIndexTo") fun setEquipmentListIndex(value: Int) { equipmentListIndex = value }
    @JvmName("unitNoOf") fun getUnitNo() = unitNo
    @JvmName("unitNoTo") fun setUnitNo(value: String?) { unitNo = value }
    @JvmName("customerNoOf") fun getCustomerNo() = customerNo
    @JvmName("getEquipmentConfigurationByUnitResOf") fun getGetEquipmentConfigurationByUnitRes() = getEquipmentConfigurationByUnitRes
    @JvmName("getEquipmentConfigurationByUnitResTo") fun setGetEquipmentConfigurationByUnitRes(value: GetEquipmentConfigurationByUnitRes?) { getEquipmentConfigurationByUnitRes = value }

    /**
     * getLineOfBusinessResp, modelCodeResp, cycleCountResp, serialNo, versionID and
     * equipmentOffices are not touched here, so they keep their values across a reset; email
     * becomes null rather than the empty string it starts with.
     */
    fun resetData() {
        try {
            userName = null
            password = null
            email = null
            searchCriteriaIndex = 0
            searchCriteriaValue = null
            equipLookupTxt = null
            validateUserRes = null
            companyList = null
            serviceCenterList = null
            sCList = null
            unitSerialNumberRes = null
            customerCodeRes = null
            equipmentDetailsByCustRes = null
            equipmentListIndex = 0
            unitNo = null
            customerNo = null
            getEquipmentDetailsByUnitRes = null
            getEquipmentConfigurationByUnitRes = null
            // Clears the shared checklist model too, so createChecklistDataModel must run again
            // before checklist screens use it.
            CheckListTabsModel.resetData()
            appConfigRes = null
            pageNo = 1
            prefix = ""
            equipPageNo = 1
            equipPrefix = ""
        } catch (e: Exception) {
            // A failure is printed and logged at high severity, and any assignments after the
            // failing line are skipped.
            e.printStackTrace()
            EETLog.error(InspectionApp.getContext(),LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!)
        }
    }

    /**
     * Needs validateUserRes set on the holder passed in, plus the service-center preferences and
     * several app-config keys; a missing one throws inside the try, so CheckListTabsModel is left
     * half set up, with only the steps before the failure done.
     */
    fun createChecklistDataModel(context: Context,inspectionDataHolder: InspectionDataHolder){
        try {
            with(CheckListTabsModel) {
                // Positional arguments to the checklist model; an empty ShortDateFormat config
                // gives "MM/dd/yyyy", and TimeFormat maps so that empty gives "HH:mm", "hh:mm tt"
                // gives "hh:mm a" and "HH:mm:ss" passes through unchanged.
                init(
                    inspectionDataHolder.validateUserRes!!.userName,
                    "test123",
                    inspectionDataHolder.validateUserRes?.email ?:"na",
                    "",
                    "",
                    "",
                    SPBean.getStringVal(SPBean.PREF_COMPANY),
                    "All",
                    "1",
                    SessionManager.getCultureLanguage(),
                    inspectionDataHolder.validateUserRes!!.employeeCode,
                    inspectionDataHolder!!.validateUserRes!!.userName,
                    inspectionDataHolder!!.validateUserRes!!.userName,
                    "19800",
                    SPBean.getStringVal(SPBean.PREF_SERVICE_CENTER_KEY)!!,
                    SPBean.getStringVal(SPBean.PREF_SERVICE_CENTER)!!,
                    Utility.getAppConfig("eFormsTenantCode"),
                    Utility.getAppConfig("eFormsBaseUrl"),
                    "eInspectionPlus/{SO}/{SOS}/",
                    "2",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",

                    InspectionConstant.checkInternet(context),
                    Utility.isOfflineModeSetInPreferences(),
                    SessionManager.getUser_id(),
                    "",
                    "com.raldato.einspectionplus",
                    Utility.getAppConfig("eFormsClientId"),
                    Utility.getAppConfig("eFormsClientSecretKey"),
                    "EFRM",
                    "admin - eet",
                    "1.0",
                    context.resources.getString(R.string.app_name),
                    InspectionApp.LOG_DIR,

                    if (Utility.getAppConfig("ShortDateFormat").isNullOrEmpty()) "MM/dd/yyyy" else Utility.getAppConfig("ShortDateFormat"),
                    validateUserRes!!.timeZone,
                    if (Utility.getAppConfig("TimeFormat").isNullOrEmpty()) "HH:mm" else if (Utility.getAppConfig("TimeFormat").contains("hh:mm")) "hh:mm a" else Utility.getAppConfig("TimeFormat"),
                    true,
                    true,
                    true,
                    true,
                    true,
                    false,
                false,
                    SPBean.getStringVal(SPBean.PREF_BASE_URL,"") ?: "",
                SPBean.getStringVal(SPBean.PREF_TENANT_CODE,"") ?: "",
                    SPBean.getBooleanVal(SPBean.PREF_MISC_NOTIFICATION_KEY,true)!!,
                    ""
                )
                ChecklistConstants.TIME_ZONE_VAL = validateUserRes?.timeZone ?: "Indian Standard Time"
                ChecklistConstants.SHORT_TIME_ZONE_VAL = validateUserRes?.shortTimeZone ?: "IST"
                // Strips every "v" from the stored version code, so "v2.1" becomes "2.1"; a null
                // version code throws.
                inspectionAppVersion = SessionManager.getVersionCode()!!.replace("v","")
                versionBuildNo = "2.5.3037"
                // inspectionBaseUrl is read back from the model after init, so it must have been
                // filled from the arguments above.
                ChecklistConstants.INSPECION_BASE_URL = inspectionBaseUrl!!
                ChecklistConstants.INSPECION_TENANT_CODE = tenantCode ?: ""
                // Uses the raw config values, not the defaults above, and turns "tt" into "aa";
                // "MM/dd/yyyy" with "hh:mm tt" gives "MM/dd/yyyy hh:mm aa".
                ChecklistConstants.EQUIPMENT_HISTORY_FORMAT =  Utility.getAppConfig("ShortDateFormat")+" "+Utility.getAppConfig("TimeFormat").replace("tt","aa")
                // This value is replaced further down, where displayDateTimeFormat is set to "12
                // hr".
                ChecklistConstants.displayDateTimeFormat = Utility.getAppConfig("ShortDateFormat")
                Log.d("InspectionDataHolder", "Short Date $inspectionAppVersion")
                // String.toBoolean is true only for "true" ignoring case, so "True" enables branch
                // restriction while "yes" or "1" does not; a missing key throws.
                isBranchRestricted = Utility.getAppConfig("BranchRestriction")!!.toBoolean()
                isRentalUpdateOffice = Utility.getAppConfig("RentalContractUpdate")!!.toBoolean()
                rentalReturnDateUpdate = Utility.getAppConfig("RentalReturnDateUpdate")!!.toBoolean()
                // Meter updates need both the MeterUpdate config and the role check to pass.
                isMeterAuthorisized = Utility.getAppConfig("MeterUpdate")!!.toBoolean() && Utility.getRoleAuth(1,InspectionConstant.RMC_UpdateMeter)
                isReplaceMeter = Utility.getRoleAuthorizeValue(InspectionConstant.RMC_ReplaceMeter)
                /*App config collapsible */
                collapsibleLayout = true
                // A missing RestrictActivity config throws and stops everything below.
                linkedId = Utility.getAppConfig("RestrictActivity")!!
                Log.d("InspectionDataHolder", isBranchRestricted.toString())
                Log.d("InspectionDataHolder", isRentalUpdateOffice.toString())
                Log.d("InspectionDataHolder", "isReplaceMeter:$isReplaceMeter")
                appContext = context
                // sosList and unitList are cleared first, so sosList holds a single "1" and
                // unitList holds only the current unit.
                sosList.clear()
                sosList.add("1")
                unitList.clear()
                unitList.add(unitNo!!)

                dataBaseInstance = InspectionApp.getChecklistDatabase()
                // These formats, the time zone and the base URL are read back from the model that
                // init filled in, so they must be non-null by now.
                ChecklistConstants.baseDateFormat = trnDateFormat!!
                ChecklistConstants.baseTimeFormat = trnTimeFormat!!
                ChecklistConstants.baseTimeZone = trnTimeZone!!
                ChecklistConstants.BASE_URL = baseURL!!
                // Overrides the ShortDateFormat value assigned earlier, so later readers see "12
                // hr".
                ChecklistConstants.displayDateTimeFormat = "12 hr"
                // Null and empty values both become an empty string, so the constants are never
                // null.
                ChecklistConstants.employeeNo = if(employeeCode != null && !employeeCode.equals("")) employeeCode!! else ""
                ChecklistConstants.employeeName = if(employeeName != null && !employeeName.equals("")) employeeName!! else ""
                ChecklistConstants.employeeForeman = if(employeeForeman != null && !employeeForeman.equals("")) employeeForeman!! else ""
                ChecklistConstants.saveTemplateServiceCenter = if(serviceCenter != null && !serviceCenter.equals("")) serviceCenter!!  else ""
                ChecklistConstants.saveTemplateServiceCenterKey = if(serviceCenterKey != null && !serviceCenterKey.equals("")) serviceCenterKey!!  else ""
                // Notifications default to allowed when the preference was never saved; saving
                // media to the gallery defaults to off.
                ChecklistConstants.notificationsAllowed = SPBean.getBooleanVal(SPBean.PREF_MISC_NOTIFICATION_KEY,true)!!
                saveMediaToGalleryEnabled = SPBean.getBooleanVal(SPBean.PREF_SAVE_MEDIA_GALLERY_KEY,false)!!

                // With no company preference the lookup is skipped and soAuthList stays null.
                val soAuthList = SPBean.getStringVal(SPBean.PREF_COMPANY)?.run {
                    InspectionApp.getInspectionDatabase()!!.soAuthDao()?.getAllAuthorizedForCompany(company = this)
                }

                // A null list becomes an empty list, and entries whose activityNo is null are
                // dropped.
                soAuthorizationActivityList = soAuthList?.mapNotNull { it.activityNo } as ArrayList<Int>? ?: arrayListOf()

                // Only an exact, case-sensitive "true" turns this on; when the config row is
                // missing the model's earlier value is kept.
                InspectionApp.getInspectionDatabase()!!.appConfigDao()?.getAppConfig("SOCreationInERP")?.let { appConfigValue ->
                    soCreationInErp =  appConfigValue == "true"
                }

                InspectionApp.getInspectionDatabase()!!.appConfigDao()?.getAppConfig("SOCreationConfirm")?.let { appConfigValue ->
                    showSoCreationConfirmPopup =  appConfigValue == "true"
                }

                // When the DAO or the role lookup gives null, showRegenerateSOOption keeps its
                // earlier value.
                InspectionApp.getInspectionDatabase()!!.roleAuthDao()?.getRoleAuth(InspectionConstant.RMC_RegenerateSo)?.let { auth ->
                    showRegenerateSOOption = auth
                }

                Log.d("InspectionDataHolder", ChecklistConstants.INSPECION_TENANT_CODE)
            }
        }catch (e: Exception){
            // Same logging as in resetData; a null validateUserRes or a missing config key ends up
            // here.
            e.printStackTrace()
            EETLog.error(InspectionApp.getContext(),LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!)
        }
    }

}
