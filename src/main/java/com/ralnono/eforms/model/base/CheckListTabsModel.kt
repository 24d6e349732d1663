/*
 * Holds one checklist session in a single process-wide object: init copies the launch values in
 * and sets isChecklistTabModelInitialized, and resetData clears them back. In between, callers
 * read and write the same fields directly. Whole server responses for a template, a previous
 * transaction or a transaction are stored here. setQuestionCategoryInfoList, setDynamicFieldData,
 * setStaticFieldData and setFormLevelMedia then each move one part out of the response picked by
 * caller into a field of its own, and null it in that response, so caller and the matching
 * response must be set before those calls. The context and database are not kept here; they are
 * forwarded to SessionHelper.
 */
package com.ralnono.eforms.model.base

import android.content.Context
import android.util.Log
import com.google.gson.Gson

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.database.db_access.ChecklistDatabase
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.checklist_sub_res.DynamicFieldDataRes
import com.ralnono.eforms.model.checklist_sub_res.QuestionCategoryInfo
import com.ralnono.eforms.model.checklist_sub_res.QuestionInfo
import com.ralnono.eforms.model.download_report.DownloadReportRes
import com.ralnono.eforms.model.get_activity.GetActivityRes
import com.ralnono.eforms.model.get_checklist.GetChecklist_Req
import com.ralnono.eforms.model.get_checklist.GetChecklist_Res
import com.ralnono.eforms.model.get_offline_template_data.GetOfflineTemplateDataReq
import com.ralnono.eforms.model.get_prev_transaction.GetPreviousTransactionRes
import com.ralnono.eforms.model.get_template.ActivityInfo
import com.ralnono.eforms.model.get_template.GetTemplateRes
import com.ralnono.eforms.model.get_template_list.GetTemplateListRes
import com.ralnono.eforms.model.get_trans_by_user_or_equip.GetTransactionsByUserOrEquipRes
import com.ralnono.eforms.model.get_trans_history_by_user_or_equip.GetTransactionsHistoryByUserOrEquipRes
import com.ralnono.eforms.model.get_trans_history_by_user_or_equip.ListTransaction
import com.ralnono.eforms.model.get_transaction_data.GetTransactionDataRes
import com.ralnono.eforms.model.transaction_history.TransactionHistoryRes
import com.ralnono.eforms.module.document_management.util.AppConstants

/**
 * A Kotlin object, so there is one instance per process and every reader shares it. Nothing here
 * synchronizes access, so all fields are plain shared mutable state. Alias properties declared
 * with "by this::X" and the get/set functions near the end all reach the same backing fields, so a
 * write through any name is seen through all of them.
 */
object CheckListTabsModel {
    var isSaveMediaToGalleryEnabled: Boolean = false // Defualt value False
    // Names its callers also use for the same members
    @set:JvmName("saveMediaToGalleryEnabled") var saveMediaToGalleryEnabled by this::isSaveMediaToGalleryEnabled
    /**
     * Launch values from here down to versionBuildNo are written by init in one pass and set back
     * by resetData; most start and return to null.
     */
    var username: String? = null
    var password: String? = null
    var email: String? = null
    var SONo: String? = null
    @get:JvmName("sONo") @set:JvmName("sONo") var sONo by this::SONo
    var soNo by this::SONo
    var SOSNo: String? = null
    @get:JvmName("sOSNo") @set:JvmName("sOSNo") var sOSNo by this::SOSNo
    var sosNo by this::SOSNo
    var UnitNo: String? = null
    @get:JvmName("unitNo") @set:JvmName("unitNo") var unitNo by this::UnitNo
    var Company: String? = null
    @get:JvmName("company") @set:JvmName("company") var company by this::Company
    var ModelNo: String? = null
    @get:JvmName("modelNo") @set:JvmName("modelNo") var modelNo by this::ModelNo
    var cultureCode: String? = null
    var cultureValue: String? = null
    var employeeCode: String? = null
    var employeeName: String? = null
    var employeeForeman: String? = null
    var timezoneOffset: String? = null
    var serviceCenterKey: String? = null
    var serviceCenter: String? = null
    var tenantCode: String? = null
    var baseURL: String? = null
    var dataDirectory: String? = null
    var templateModuleID: String? = null
    var jobCode: String? = null
    var serviceType: String? = null
    var segmentType: String? = null
    var checkistId: String? = null
    var productCategory: String? = null
    var manufacturer: String? = null
    var serialNo: String? = null
    /**
     * Nullable here, although init takes a plain value. Only resetData puts it back to null, so
     * null means no init since the last reset.
     */
    var isConnected: Boolean? = null
    var offlineMode: Boolean = false
    var userId: String? = null
    var businessPartnerId: String? = null
    var appId: String? = null
    var clientId: String? = null
    var clientSecretKey: String? = null
    var traceModule: String? = null
    var empNameWithNo: String? = null
    var appVersion: String? = null
    var appName: String? = null
    var logsDirectory: String? = null
    var trnDateFormat: String? = null
    var trnTimeZone: String? = null
    var trnTimeFormat: String? = null
    /**
     * These flags are Boolean? fields, although init only accepts non-null Booleans, so after init
     * they hold true or false and after resetData they hold null.
     */
    var isAppEnabled: Boolean? = null
    var setAppVisible: Boolean? = null
    var isImageAllowed: Boolean? = null
    var isVideoAllowed: Boolean? = null
    var isDocumentAllowed: Boolean? = null
    var isAutoSubmitForm: Boolean? = null
    @set:JvmName("autoSubmitForm") var autoSubmitForm by this::isAutoSubmitForm
    var isLoadEquipmentHistory: Boolean? = null
    @set:JvmName("loadEquipmentHistory") var loadEquipmentHistory by this::isLoadEquipmentHistory
    var inspectionBaseUrl: String? = null
    var inspectiontenantCode: String? = null
    var isEnableNotification: Boolean = true
    /**
     * The initial values of these three match init's parameter defaults, so init without them
     * leaves them as they start. resetData sets all three to null, not back to "", "2.3" and
     * "1005".
     */
    var productLine: String? = ""
    var inspectionAppVersion: String? = "2.3"
    var versionBuildNo: String? = "1005"

    /**
     * Set to true as the last field write of init and false by resetData; readers can test it to
     * know whether init has run since the last reset.
     */
    var isChecklistTabModelInitialized: Boolean = false

    //Rental
    var autoRentReady: Boolean = false
    /**
     * init sets this, autoRentReady and rentReadyUpdateActivity back to their defaults, and
     * resetData does too, so each new session starts with them off and empty.
     */
    var changeRentReadyConfig: Boolean = false
    var rentReadyUpdateActivity: String = ""
    var rentalContractNo: String? = ""
    var idmSessionId: String? = ""
    var rentalPositionNo: String? = ""
    var selectedRentalEndDateTime: String? = ""
    var prevRentalContractReq: String? = ""
    var equipmentType: String? = ""
    var isMeterAuthorisized: Boolean? = false
    var isReplaceMeter: Boolean? = true
    /**
     * Cleared to null by resetData, while actionActivityInfoLst is given a fresh empty list rather
     * than null.
     */
    var activityInfoSelected: ActivityInfo? = null
    var actionActivityInfoLst: ArrayList<ActivityInfo>? = arrayListOf()
    var isBranchRestricted: Boolean = false
    var isRentalUpdateOffice: Boolean = true
    var isRentalReturnDateUpdate: Boolean = true
    @set:JvmName("rentalReturnDateUpdate") var rentalReturnDateUpdate by this::isRentalReturnDateUpdate
    var rentalStartDate: String = ""
    var rentalEndDate: String = ""
    var rentalStartDateFormatted: String? = ""
    var rentalStartDateTimeFormatted: String? = ""
    var rentalEndDateFormatted: String? = ""
    var rentalEndDateTimeFormatted: String? = ""
    var linkedId: String? = null
    var isCollapsibleLayout: Boolean = false
    @set:JvmName("collapsibleLayout") var collapsibleLayout by this::isCollapsibleLayout
    /**
     * Compared ignoring case against ChecklistConstants.CallerType strings by the four move
     * methods to pick which response to read from. A null caller matches no type, so those methods
     * then change nothing.
     */
    var caller: String? = null
    var action: String? = null
    var transactionID: String? = null
    /**
     * Zero both at start and after resetData.
     */
    var transIDReport: Int = 0
    /**
     * Starts as the OrderDetails string and resetData restores that string rather than null.
     */
    var uiCaller: String = ChecklistConstants.UICaller.OrderDetails.toString()
    var templateID: String? = null
    var templateName: String? = null
    var reportName: String? = null
    var transCheckSum: String? = null
    var activityTypeId: String? = null
    var customerCode: String? = null
    var saveTemplateStatus: String? = null
    /**
     * Not changed by resetData, so it keeps its last value across sessions.
     */
    var localTransactionID: Int = 0
    /**
     * Starts at 1, not 0, and resetData puts it back to 1.
     */
    var equipHistoryPageIndex: Int = 1
    var isOpenFromTemplateList: Boolean = false
    @set:JvmName("openFromTemplateList") var openFromTemplateList by this::isOpenFromTemplateList
    var fileUploadCount: Int = 0
    var activityNo: String? = null
    var activityName: String? = null
    var oldUnitNo: String? = null
    /**
     * resetData replaces the map with a new empty one rather than clearing it in place, so a
     * reference held elsewhere keeps the old entries.
     */
    var configMap: HashMap<String, String>? = hashMapOf()
    var unitList: ArrayList<String> = arrayListOf()
    var sosList: ArrayList<String> = arrayListOf()
    var offlineTemplateReq: ArrayList<GetOfflineTemplateDataReq> = arrayListOf()
    var jwt_token: String? = null
    var templateRes: GetTemplateRes? = null
    var prevTransactionRes: GetPreviousTransactionRes? = null
    var transactionDataRes: GetTransactionDataRes? = null
    var transactionHistoryRes: TransactionHistoryRes? = null
    var getActivityList: ArrayList<GetActivityRes>? = null
    var getTemplateList: ArrayList<GetTemplateListRes>? = null
    var getReportList: ArrayList<DownloadReportRes>? = null
    var getChecklistReq: GetChecklist_Req? = null // GetChecklist API Req
    var getChecklistRes: ArrayList<GetChecklist_Res> = arrayListOf() // GetChecklist API Res
    /**
     * These five fields are the destinations of the move methods below. Once one of them is
     * filled, the matching field in the source response has been set to null.
     */
    var questionCategoryInfo: ArrayList<QuestionCategoryInfo>? = null
    /**
     * Keyed by a string, with a list of field entries per key. The RentalContract branch of
     * setDynamicFieldData walks every list in this map.
     */
    var dynamicFieldData: HashMap<String, ArrayList<DynamicFieldDataRes>>? = null
    var staticFieldData: HashMap<String, ArrayList<DynamicFieldDataRes>>? = null
    var formLevelMediaControls: ArrayList<QuestionInfo>? = null
    var signatureInfoList: ArrayList<SignatureInfoModel>? = null

    /**
     * Both are nulled by resetData, while listTransactions below is given a new empty list.
     */
    var getEquipmentHistory: GetTransactionsByUserOrEquipRes? = null
    var getTransHistoryByUserOrEquipRes: GetTransactionsHistoryByUserOrEquipRes? = null
    var listTransactions: ArrayList<ListTransaction> = arrayListOf()

    var isSoCreationInErp: Boolean = false
    @set:JvmName("soCreationInErp") var soCreationInErp by this::isSoCreationInErp
    var showSoCreationConfirmPopup: Boolean = false
    var enableSaleFlag: Boolean = false
    var isTradeIn: Boolean = false
    var isNewSerialNumber: Boolean = false
    var isSoCreationOptionSelected: Boolean = false
    /**
     * Starts as an empty list, and resetData gives it a fresh empty list, never null.
     */
    var soAuthorizationActivityList: ArrayList<Int>? = arrayListOf()

    // regenerate SO
    var showRegenerateSOOption: Boolean = false
    /**
     * Two-letter prefix names again: the alias renames both accessors so they do not clash with
     * the getSONoForMeterReading and setSONoForMeterReading of this property.
     */
    var SONoForMeterReading: String? = null
    @get:JvmName("sONoForMeterReading") @set:JvmName("sONoForMeterReading") var sONoForMeterReading by this::SONoForMeterReading
    var purposeValue: String? = null

    // Set by the offline sync for the transaction it sends
    var adminID: String? = null
    /**
     * resetData does not touch this field, adminID or templateRawDataList, so they keep their
     * values until something else writes them.
     */
    var headerSubmitted: Boolean = false
    // The raw template rows whose JSON updateTemplateRawData stores
    var templateRawDataList: ArrayList<HashMap<String, String>>? = null

    // The context and database as property assignments set them
    var appContext: Context?
        get() = SessionHelper.appContext
        /**
         * The setter is renamed so its JVM signature does not clash with the function
         * setAppContext(Context?), which it calls. The getter reads SessionHelper directly, so a
         * value set here and one set in SessionHelper elsewhere are the same value.
         */
        @JvmName("appContextTo") set(value) = setAppContext(value)
    var dataBaseInstance: ChecklistDatabase?
        get() = SessionHelper.checklistDatabase
        /**
         * Same pattern as appContext: writes go through setDataBaseInstance and reads come
         * straight from SessionHelper.checklistDatabase.
         */
        @JvmName("dataBaseInstanceTo") set(value) = setDataBaseInstance(value)

    /**
     * Builds a new Gson on each call and serializes value with Gson's default settings, returning
     * the JSON text.
     */
    fun toJson(value: Any): String = Gson().toJson(value)

    /**
     * Starts a session: every parameter is copied into the field of the same name, then the
     * initialized flag is set and the rent-ready fields are cleared. Fields without a parameter
     * here, such as caller, the responses or the rental contract values, keep what they held
     * before. Call resetData first to start from a clean state.
     */
    fun init(
        username: String?,
        password: String?,
        email: String?,
        SONo: String?,
        SOSNo: String?,
        UnitNo: String?,
        Company: String?,
        ModelNo: String?,
        cultureCode: String?,
        cultureValue: String?,
        employeeCode: String?,
        employeeName: String?,
        employeeForeman: String?,
        timezoneOffset: String?,
        serviceCenterKey: String?,
        serviceCenter: String?,
        tenantCode: String?,
        baseURL: String?,
        dataDirectory: String?,
        templateModuleID: String?,
        jobCode: String?,
        serviceType: String?,
        segmentType: String?,
        checkistId: String?,
        productCategory: String?,
        manufacturer: String?,
        serialNo: String?,
        isConnected: Boolean?,
        offlineMode: Boolean = false,
        userId: String?,
        businessPartnerId: String?,
        appId: String?,
        clientId: String?,
        clientSecretKey: String?,
        traceModule: String?,
        empNameWithNo: String?,
        appVersion: String?,
        appName: String?,
        logsDirectory: String?,
        trnDateFormat: String?,
        trnTimeZone: String?,
        trnTimeFormat: String?,
        isAppEnabled: Boolean,
        setAppVisible: Boolean,
        isImageAllowed: Boolean,
        isVideoAllowed: Boolean,
        isDocumentAllowed: Boolean,
        isAutoSubmitForm: Boolean,
        isLoadEquipmentHistory: Boolean,
        inspectionBaseUrl: String,
        inspectiontenantCode: String,
        isEnableNotification: Boolean,
        productLine: String? = "",
        inspectionAppVersion: String? = "2.3",
        versionBuildNo: String? = "1005"
    ) {

        // A plain copy, one field per parameter, in declaration order. Parameters with defaults
        // (offlineMode, productLine, inspectionAppVersion, versionBuildNo) fall back to the same
        // values the fields start with.
        this.username = username
        this.password = password
        this.email = email
        this.SONo = SONo
        this.SOSNo = SOSNo
        this.UnitNo = UnitNo
        this.Company = Company
        this.ModelNo = ModelNo
        this.cultureCode = cultureCode
        this.cultureValue = cultureValue
        this.employeeCode = employeeCode
        this.employeeName = employeeName
        this.employeeForeman = employeeForeman
        this.timezoneOffset = timezoneOffset
        this.serviceCenterKey = serviceCenterKey
        this.serviceCenter = serviceCenter
        this.tenantCode = tenantCode
        this.baseURL = baseURL
        this.dataDirectory = dataDirectory
        this.templateModuleID = templateModuleID
        this.jobCode = jobCode
        this.serviceType = serviceType
        this.segmentType = segmentType
        this.checkistId = checkistId
        this.productCategory = productCategory
        this.manufacturer = manufacturer
        this.serialNo = serialNo
        this.isConnected = isConnected
        this.offlineMode = offlineMode
        this.userId = userId
        this.businessPartnerId = businessPartnerId
        this.appId = appId
        this.clientId = clientId
        this.clientSecretKey = clientSecretKey
        this.traceModule = traceModule
        this.empNameWithNo = empNameWithNo
        this.appVersion = appVersion
        this.appName = appName
        this.logsDirectory = logsDirectory
        this.trnDateFormat = trnDateFormat
        this.trnTimeZone = trnTimeZone
        this.trnTimeFormat = trnTimeFormat
        // The non-null Boolean arguments widen into the Boolean? fields, so after init each of
        // these is true or false.
        this.isAppEnabled = isAppEnabled
        this.setAppVisible = setAppVisible
        this.isImageAllowed = isImageAllowed
        this.isVideoAllowed = isVideoAllowed
        this.isDocumentAllowed = isDocumentAllowed
        this.isAutoSubmitForm = isAutoSubmitForm
        this.isLoadEquipmentHistory = isLoadEquipmentHistory
        this.inspectionBaseUrl = inspectionBaseUrl
        this.inspectiontenantCode = inspectiontenantCode
        this.isEnableNotification = isEnableNotification
        this.productLine = productLine
        this.inspectionAppVersion = inspectionAppVersion
        this.versionBuildNo = versionBuildNo

        // Set after all copies, so a reader that sees true finds every init field already written.
        this.isChecklistTabModelInitialized = true

        //------ Rental Module Data clearing
        this.autoRentReady = false // Default false
        // Only these three rental fields are cleared on init; the contract number, dates and
        // activity selections are left for resetData.
        this.changeRentReadyConfig = false // Default false
        this.rentReadyUpdateActivity = ""

    }

    /**
     * Stores the database in SessionHelper, which the dataBaseInstance property also reads, so
     * both names give one shared instance.
     */
    fun setDataBaseInstance(checklistDatabase: ChecklistDatabase?) {
        try {
            SessionHelper.checklistDatabase = checklistDatabase
        } catch (e: Exception) {
            // Any exception is printed, logged through EETLog with ERROR level and HIGH severity,
            // and swallowed, so the caller is never told. The logging call dereferences
            // SessionHelper.appContext with !!, so this path needs a context set.
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /**
     * Stores the context in SessionHelper; the appContext property reads it back from there and
     * its setter routes to this function.
     */
    fun setAppContext(appContext: Context?) {
        try {
            SessionHelper.appContext = appContext
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /**
     * Moves the question category list out of the response chosen by caller into
     * questionCategoryInfo. After a move the source field is null, so only the model holds the
     * list. A second call with the same caller finds null there and leaves questionCategoryInfo as
     * it was. If the chosen response or its list is null, questionCategoryInfo is not touched
     * either.
     */
    fun setQuestionCategoryInfoList() {
        try {
            // TransactionData and InProgressActivities both read from transactionDataRes. Each
            // caller check is a separate if; a branch that matches but finds no data falls through
            // to checks that cannot match the same caller, so the method simply ends.
            if (caller.equals(
                    ChecklistConstants.CallerType.TransactionData.toString(),
                    true
                ) || caller.equals(
                    ChecklistConstants.CallerType.InProgressActivities.toString(),
                    true
                )
            ) { // Transaction Res
                if (transactionDataRes != null && transactionDataRes!!.questionCategoryInfo != null) {
                    questionCategoryInfo = transactionDataRes!!.questionCategoryInfo
                    // Nulled after copying so the response no longer holds the list. For example,
                    // a response with 3 categories leaves questionCategoryInfo with those 3 and
                    // the response field null.
                    transactionDataRes!!.questionCategoryInfo = null
                    return
                }
            }
            if (caller.equals(
                    ChecklistConstants.CallerType.PreviousTransactionData.toString(),
                    true
                )
            ) { // Previous Transaction Res
                // For a previous transaction the data sits one level down, in templateInfo, so
                // both templateInfo and its list must be non-null before the move.
                if (prevTransactionRes != null && prevTransactionRes!!.templateInfo != null && prevTransactionRes!!.templateInfo!!.questionCategoryInfo != null) {
                    questionCategoryInfo =
                        prevTransactionRes!!.templateInfo!!.questionCategoryInfo
                    prevTransactionRes!!.templateInfo!!.questionCategoryInfo = null
                    return
                }
            }
            if (caller.equals(
                    ChecklistConstants.CallerType.TemplateData.toString(),
                    true
                )
            ) {
                // Template path: reads templateRes directly, with no nested object.
                if (templateRes != null && templateRes!!.questionCategoryInfo != null) {
                    questionCategoryInfo = templateRes!!.questionCategoryInfo
                    templateRes!!.questionCategoryInfo = null
                    return
                }
            }
        } catch (e: Exception) {
            // Errors are printed and logged through EETLog, then swallowed; any field assigned
            // before the failure keeps its new value.
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /**
     * Same move pattern as setQuestionCategoryInfoList, for dynamicFieldData, plus a
     * RentalContract branch that reads the model's own map instead of a response. That branch
     * extracts one value and then drops the map. The no-argument form is this method; the
     * one-argument setDynamicFieldData near the end only assigns the field.
     */
    fun setDynamicFieldData() {
        Log.d("CheckListTabsModel", caller.toString())
        // Logs the RentalContract match compared case-sensitively, while the branch further down
        // compares ignoring case, so the two can differ for a caller in another case.
        Log.d(
            "CheckListTabsModel",
            caller.equals(ChecklistConstants.CallerType.RentalContract.toString(), false)
                .toString()
        )
        Log.d("CheckListTabsModel", "Dynamic Data " + dynamicFieldData.toString())

        // Logging only: prints each value list of the current map before any branch runs.
        if (dynamicFieldData != null) {
            dynamicFieldData!!.forEach { (_, value) ->
                Log.d("CheckListTabsModel", "Dynamic Data value " + value)
            }
        }

        try {
            if (caller.equals(
                    ChecklistConstants.CallerType.TransactionData.toString(),
                    true
                ) || caller.equals(
                    ChecklistConstants.CallerType.InProgressActivities.toString(),
                    true
                )
            ) { // Transaction Res
                // Transaction callers move dynamicFieldData out of transactionDataRes and null it
                // there, exactly like the question categories.
                if (transactionDataRes != null && transactionDataRes!!.dynamicFieldData != null) {
                    dynamicFieldData = transactionDataRes!!.dynamicFieldData
                    transactionDataRes!!.dynamicFieldData = null
                    return
                }
            }
            // Previous-transaction callers read templateInfo's map and null it in place.
            if (caller.equals(
                    ChecklistConstants.CallerType.PreviousTransactionData.toString(),
                    true
                )
            ) { // Previous Transaction Res
                if (prevTransactionRes != null && prevTransactionRes!!.templateInfo != null && prevTransactionRes!!.templateInfo!!.dynamicFieldData != null) {
                    dynamicFieldData =
                        prevTransactionRes!!.templateInfo!!.dynamicFieldData
                    prevTransactionRes!!.templateInfo!!.dynamicFieldData = null
                    return
                }
            }
            if (caller.equals(
                    ChecklistConstants.CallerType.TemplateData.toString(),
                    true
                )
            ) {
                // The map is logged before the response field is nulled, so the log shows the
                // moved data.
                if (templateRes != null && templateRes!!.dynamicFieldData != null) {
                    dynamicFieldData = templateRes!!.dynamicFieldData
                    Log.d("CheckListTabsModel", "Dynamic Data " + templateRes!!.dynamicFieldData)
                    templateRes!!.dynamicFieldData = null
                    return
                }
            }
            // For RentalContract the map must already be in dynamicFieldData, for example through
            // the one-argument setter, before this call. No response is read in this branch.
            if (caller.equals(
                    ChecklistConstants.CallerType.RentalContract.toString(),
                    true
                )
            ) {
                // Walks every entry of every list. When the key is exactly "RentalOffice"
                // (case-sensitive), prevRentalContractReq takes that entry's value as a string.
                // Each later match overwrites the earlier one, so with two matches, the first "X"
                // and the second "Y", it ends as "Y". With no match it keeps its old value.
                if (dynamicFieldData != null) {
                    dynamicFieldData?.forEach { (t, u) ->
                        Log.d("CheckListTabsModel", t)
                        u.forEach {
                            if (it.key.equals("RentalOffice", false)) {
                                prevRentalContractReq = it.value.toString()
                            }
                        }
                    }
                }
                Log.d("CheckListTabsModel", "Prev ${prevRentalContractReq}")
                // Runs whether or not the map was null or had a match, so after this branch
                // dynamicFieldData is always null.
                dynamicFieldData = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /**
     * Same three-branch move as setQuestionCategoryInfoList, for staticFieldData. The no-argument
     * form reads from a response; the one-argument setStaticFieldData near the end assigns
     * directly.
     */
    fun setStaticFieldData() {
        try {
            if (caller.equals(
                    ChecklistConstants.CallerType.TransactionData.toString(),
                    true
                ) || caller.equals(
                    ChecklistConstants.CallerType.InProgressActivities.toString(),
                    true
                )
            ) { // Transaction Res
                if (transactionDataRes != null && transactionDataRes!!.staticFieldData != null) {
                    staticFieldData = transactionDataRes!!.staticFieldData
                    transactionDataRes!!.staticFieldData = null
                    return
                }
            }
            if (caller.equals(
                    ChecklistConstants.CallerType.PreviousTransactionData.toString(),
                    true
                )
            ) { // Previous Transaction Res
                if (prevTransactionRes != null && prevTransactionRes!!.templateInfo != null && prevTransactionRes!!.templateInfo!!.staticFieldData != null) {
                    staticFieldData =
                        prevTransactionRes!!.templateInfo!!.staticFieldData
                    prevTransactionRes!!.templateInfo!!.staticFieldData = null
                    return
                }
            }
            if (caller.equals(
                    ChecklistConstants.CallerType.TemplateData.toString(),
                    true
                )
            ) {
                // Template path: copies templateRes's static map and nulls it in the response.
                if (templateRes != null && templateRes!!.staticFieldData != null) {
                    staticFieldData = templateRes!!.staticFieldData
                    templateRes!!.staticFieldData = null
                    return
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }


    /**
     * Same three-branch move for formLevelMediaControls: transaction callers read
     * transactionDataRes, previous-transaction callers read templateInfo, and the template caller
     * reads templateRes, nulling the source field each time.
     */
    fun setFormLevelMedia() {
        try {
            if (caller.equals(
                    ChecklistConstants.CallerType.TransactionData.toString(),
                    true
                ) || caller.equals(
                    ChecklistConstants.CallerType.InProgressActivities.toString(),
                    true
                )
            ) { // Transaction Res
                if (transactionDataRes != null && transactionDataRes!!.formLevelMediaControls != null) {
                    formLevelMediaControls = transactionDataRes!!.formLevelMediaControls
                    transactionDataRes!!.formLevelMediaControls = null
                    return
                }
            }
            if (caller.equals(
                    ChecklistConstants.CallerType.PreviousTransactionData.toString(),
                    true
                )
            ) { // Previous Transaction Res
                if (prevTransactionRes != null && prevTransactionRes!!.templateInfo != null && prevTransactionRes!!.templateInfo!!.formLevelMediaControls != null) {
                    formLevelMediaControls =
                        prevTransactionRes!!.templateInfo!!.formLevelMediaControls
                    prevTransactionRes!!.templateInfo!!.formLevelMediaControls = null
                    return
                }
            }
            if (caller.equals(
                    ChecklistConstants.CallerType.TemplateData.toString(),
                    true
                )
            ) {
                if (templateRes != null && templateRes!!.formLevelMediaControls != null) {
                    formLevelMediaControls = templateRes!!.formLevelMediaControls
                    templateRes!!.formLevelMediaControls = null
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /**
     * Ends a session: the init fields and the session state go back to their starting values, and
     * every stored response is dropped. Lists and maps get new empty instances rather than being
     * cleared. Members not assigned here, such as customerCode, purposeValue, localTransactionID,
     * enableSaleFlag, the rental date strings and isSaveMediaToGalleryEnabled, keep their current
     * values.
     */
    fun resetData() {

        username = null
        password = null
        email = null
        SONo = null
        SOSNo = null
        UnitNo = null
        Company = null
        ModelNo = null
        cultureCode = null
        cultureValue = null
        employeeCode = null
        employeeName = null
        employeeForeman = null
        timezoneOffset = null
        serviceCenterKey = null
        serviceCenter = null
        tenantCode = null
        baseURL = null
        dataDirectory = null
        templateModuleID = null
        jobCode = null
        serviceType = null
        segmentType = null
        checkistId = null
        productCategory = null
        manufacturer = null
        serialNo = null
        isConnected = null
        // offlineMode and isEnableNotification are non-null, so they go back to false and true
        // rather than null.
        offlineMode = false
        userId = null
        businessPartnerId = null
        appId = null
        clientId = null
        clientSecretKey = null
        traceModule = null
        empNameWithNo = null
        appVersion = null
        appName = null
        logsDirectory = null
        trnDateFormat = null
        trnTimeZone = null
        trnTimeFormat = null
        isAppEnabled = null
        setAppVisible = null
        isImageAllowed = null
        isVideoAllowed = null
        isDocumentAllowed = null
        isAutoSubmitForm = null
        isLoadEquipmentHistory = null
        inspectionBaseUrl = null
        inspectiontenantCode = null
        isEnableNotification = true
        // These three become null here even though they start as "", "2.3" and "1005", so code
        // after a reset sees null until init runs again.
        productLine = null
        inspectionAppVersion = null
        versionBuildNo = null

        // Cleared so readers can tell no session is initialized until the next init.
        isChecklistTabModelInitialized = false

        //------ Rental Module
        rentalContractNo = ""
        idmSessionId = ""
        rentalPositionNo = ""
        prevRentalContractReq = ""
        equipmentType = ""
        isMeterAuthorisized = false
        isReplaceMeter = true
        activityInfoSelected = null
        actionActivityInfoLst = arrayListOf()
        isBranchRestricted = false
        isRentalUpdateOffice = true

        linkedId = null
        isCollapsibleLayout = false

        // Clearing caller means any of the four move methods called after a reset changes nothing
        // until caller is set again.
        caller = null
        action = null
        transactionID = null
        transIDReport = 0
        uiCaller = ChecklistConstants.UICaller.OrderDetails.toString()
        templateID = null
        templateName = null
        reportName = null
        transCheckSum = null
        activityTypeId = null
        saveTemplateStatus = null

        equipHistoryPageIndex = 1
        isOpenFromTemplateList = false
        fileUploadCount = 0
        activityNo = null
        activityName = null
        oldUnitNo = null
        jwt_token = null

        // A new map rather than clear(), so any reference taken earlier still sees the old
        // entries.
        configMap = hashMapOf()

        // Res
        templateRes = null
        prevTransactionRes = null
        transactionDataRes = null
        transactionHistoryRes = null
        getActivityList = null
        getTemplateList = null
        getReportList = null
        questionCategoryInfo = null
        dynamicFieldData = null
        staticFieldData = null
        formLevelMediaControls = null
        signatureInfoList = null

        // Equip History Res
        getEquipmentHistory = null
        getTransHistoryByUserOrEquipRes = null

        // New empty lists rather than null, so code that iterates them after a reset sees an empty
        // list.
        unitList = arrayListOf()
        sosList = arrayListOf()
        offlineTemplateReq = arrayListOf()

        getChecklistReq = null
        getChecklistRes = arrayListOf()
        listTransactions = arrayListOf()

        isSoCreationInErp = false
        showSoCreationConfirmPopup = false
        isSoCreationOptionSelected = false
        soAuthorizationActivityList = arrayListOf()
        showRegenerateSOOption = false
        isNewSerialNumber = false

        SONoForMeterReading = null

        autoRentReady = false
        changeRentReadyConfig = false
        rentReadyUpdateActivity = ""
        isTradeIn = false
    }

    // Kotlin callers read and set these through Java-style accessors
    @JvmName("actionActivityInfoLstOf") fun getActionActivityInfoLst() = actionActivityInfoLst
    @JvmName("activityInfoSelectedOf") fun getActivityInfoSelected() = activityInfoSelected
    @JvmName("activityNoOf") fun getActivityNo() = activityNo
    @JvmName("activityTypeIdOf") fun getActivityTypeId() = activityTypeId
    @JvmName("autoRentReadyOf") fun getAutoRentReady() = autoRentReady
    @JvmName("baseURLOf") fun getBaseURL() = baseURL
    @JvmName("businessPartnerIdOf") fun getBusinessPartnerId() = businessPartnerId
    @JvmName("callerOf") fun getCaller() = caller
    @JvmName("checkistIdOf") fun getCheckistId() = checkistId
    @JvmName("CompanyOf") fun getCompany() = Company
    @JvmName("cultureValueOf") fun getCultureValue() = cultureValue
    @JvmName("dataDirectoryOf") fun getDataDirectory() = dataDirectory
    @JvmName("dynamicFieldDataOf") fun getDynamicFieldData() = dynamicFieldData
    @JvmName("employeeCodeOf") fun getEmployeeCode() = employeeCode
    @JvmName("employeeForemanOf") fun getEmployeeForeman() = employeeForeman
    @JvmName("employeeNameOf") fun getEmployeeName() = employeeName
    @JvmName("enableSaleFlagOf") fun getEnableSaleFlag() = enableSaleFlag
    @JvmName("formLevelMediaControlsOf") fun getFormLevelMediaControls() = formLevelMediaControls
    @JvmName("getActivityListOf") fun getGetActivityList() = getActivityList
    @JvmName("jobCodeOf") fun getJobCode() = jobCode
    @JvmName("listTransactionsOf") fun getListTransactions() = listTransactions
    @JvmName("localTransactionIDOf") fun getLocalTransactionID() = localTransactionID
    @JvmName("offlineModeOf") fun getOfflineMode() = offlineMode
    @JvmName("offlineTemplateReqOf") fun getOfflineTemplateReq() = offlineTemplateReq
    @JvmName("prevTransactionResOf") fun getPrevTransactionRes() = prevTransactionRes
    @JvmName("questionCategoryInfoOf") fun getQuestionCategoryInfo() = questionCategoryInfo
    @JvmName("rentalContractNoOf") fun getRentalContractNo() = rentalContractNo
    @JvmName("rentalEndDateOf") fun getRentalEndDate() = rentalEndDate
    @JvmName("rentalEndDateTimeFormattedOf") fun getRentalEndDateTimeFormatted() = rentalEndDateTimeFormatted
    @JvmName("rentalPositionNoOf") fun getRentalPositionNo() = rentalPositionNo
    @JvmName("rentalStartDateOf") fun getRentalStartDate() = rentalStartDate
    @JvmName("rentalStartDateTimeFormattedOf") fun getRentalStartDateTimeFormatted() = rentalStartDateTimeFormatted
    @JvmName("reportNameOf") fun getReportName() = reportName
    /**
     * Reads the SONo field; the same value is reachable as sONo and soNo.
     */
    @JvmName("SONoOf") fun getSONo() = SONo
    @JvmName("SOSNoOf") fun getSOSNo() = SOSNo
    @JvmName("segmentTypeOf") fun getSegmentType() = segmentType
    @JvmName("serialNoOf") fun getSerialNo() = serialNo
    @JvmName("serviceCenterOf") fun getServiceCenter() = serviceCenter
    @JvmName("serviceCenterKeyOf") fun getServiceCenterKey() = serviceCenterKey
    @JvmName("serviceTypeOf") fun getServiceType() = serviceType
    @JvmName("signatureInfoListOf") fun getSignatureInfoList() = signatureInfoList
    @JvmName("staticFieldDataOf") fun getStaticFieldData() = staticFieldData
    @JvmName("templateIDOf") fun getTemplateID() = templateID
    @JvmName("templateModuleIDOf") fun getTemplateModuleID() = templateModuleID
    @JvmName("templateNameOf") fun getTemplateName() = templateName
    @JvmName("templateResOf") fun getTemplateRes() = templateRes
    @JvmName("tenantCodeOf") fun getTenantCode() = tenantCode
    @JvmName("timezoneOffsetOf") fun getTimezoneOffset() = timezoneOffset
    @JvmName("transCheckSumOf") fun getTransCheckSum() = transCheckSum
    @JvmName("transactionDataResOf") fun getTransactionDataRes() = transactionDataRes
    @JvmName("transactionIDOf") fun getTransactionID() = transactionID
    @JvmName("trnTimeZoneOf") fun getTrnTimeZone() = trnTimeZone
    @JvmName("unitListOf") fun getUnitList() = unitList
    @JvmName("UnitNoOf") fun getUnitNo() = UnitNo
    @JvmName("userIdOf") fun getUserId() = userId
    /**
     * The setters are renamed with a To suffix for the same reason: each would otherwise clash
     * with the property's own setter.
     */
    @JvmName("actionTo") fun setAction(value: String?) { action = value }
    @JvmName("actionActivityInfoLstTo") fun setActionActivityInfoLst(value: ArrayList<ActivityInfo>?) { actionActivityInfoLst = value }
    @JvmName("activityNameTo") fun setActivityName(value: String?) { activityName = value }
    @JvmName("activityNoTo") fun setActivityNo(value: String?) { activityNo = value }
    @JvmName("activityTypeIdTo") fun setActivityTypeId(value: String?) { activityTypeId = value }
    @JvmName("autoRentReadyTo") fun setAutoRentReady(value: Boolean) { autoRentReady = value }
    @JvmName("callerTo") fun setCaller(value: String?) { caller = value }
    @JvmName("changeRentReadyConfigTo") fun setChangeRentReadyConfig(value: Boolean) { changeRentReadyConfig = value }
    @JvmName("CompanyTo") fun setCompany(value: String?) { Company = value }
    @JvmName("customerCodeTo") fun setCustomerCode(value: String?) { customerCode = value }
    /**
     * Overload of the no-argument setDynamicFieldData: this one only assigns the map. For
     * RentalContract, call it first, because that branch of the no-argument form reads this field.
     */
    @JvmName("dynamicFieldDataTo") fun setDynamicFieldData(value: HashMap<String, ArrayList<DynamicFieldDataRes>>?) { dynamicFieldData = value }
    @JvmName("enableSaleFlagTo") fun setEnableSaleFlag(value: Boolean) { enableSaleFlag = value }
    @JvmName("equipmentTypeTo") fun setEquipmentType(value: String?) { equipmentType = value }
    @JvmName("formLevelMediaControlsTo") fun setFormLevelMediaControls(value: ArrayList<QuestionInfo>?) { formLevelMediaControls = value }
    @JvmName("getReportListTo") fun setGetReportList(value: ArrayList<DownloadReportRes>?) { getReportList = value }
    @JvmName("localTransactionIDTo") fun setLocalTransactionID(value: Int) { localTransactionID = value }
    @JvmName("manufacturerTo") fun setManufacturer(value: String?) { manufacturer = value }
    @JvmName("ModelNoTo") fun setModelNo(value: String?) { ModelNo = value }
    /**
     * isNewSerialNumber's generated setter is already named setNewSerialNumber, so this function
     * is renamed to avoid the clash; setTradeIn below is handled the same way.
     */
    @JvmName("isNewSerialNumberTo") fun setNewSerialNumber(value: Boolean) { isNewSerialNumber = value }
    @JvmName("offlineModeTo") fun setOfflineMode(value: Boolean) { offlineMode = value }
    @JvmName("oldUnitNoTo") fun setOldUnitNo(value: String?) { oldUnitNo = value }
    @JvmName("prevTransactionResTo") fun setPrevTransactionRes(value: GetPreviousTransactionRes?) { prevTransactionRes = value }
    @JvmName("productCategoryTo") fun setProductCategory(value: String?) { productCategory = value }
    @JvmName("productLineTo") fun setProductLine(value: String?) { productLine = value }
    @JvmName("purposeValueTo") fun setPurposeValue(value: String?) { purposeValue = value }
    @JvmName("questionCategoryInfoTo") fun setQuestionCategoryInfo(value: ArrayList<QuestionCategoryInfo>?) { questionCategoryInfo = value }
    @JvmName("rentReadyUpdateActivityTo") fun setRentReadyUpdateActivity(value: String) { rentReadyUpdateActivity = value }
    @JvmName("rentalContractNoTo") fun setRentalContractNo(value: String?) { rentalContractNo = value }
    @JvmName("rentalEndDateTo") fun setRentalEndDate(value: String) { rentalEndDate = value }
    @JvmName("rentalEndDateFormattedTo") fun setRentalEndDateFormatted(value: String?) { rentalEndDateFormatted = value }
    @JvmName("rentalEndDateTimeFormattedTo") fun setRentalEndDateTimeFormatted(value: String?) { rentalEndDateTimeFormatted = value }
    @JvmName("rentalPositionNoTo") fun setRentalPositionNo(value: String?) { rentalPositionNo = value }
    @JvmName("rentalStartDateTo") fun setRentalStartDate(value: String) { rentalStartDate = value }
    @JvmName("rentalStartDateFormattedTo") fun setRentalStartDateFormatted(value: String?) { rentalStartDateFormatted = value }
    @JvmName("rentalStartDateTimeFormattedTo") fun setRentalStartDateTimeFormatted(value: String?) { rentalStartDateTimeFormatted = value }
    @JvmName("reportNameTo") fun setReportName(value: String?) { reportName = value }
    @JvmName("SONoTo") fun setSONo(value: String?) { SONo = value }
    @JvmName("SONoForMeterReadingTo") fun setSONoForMeterReading(value: String?) { SONoForMeterReading = value }
    @JvmName("isSaveMediaToGalleryEnabledTo") fun setSaveMediaToGalleryEnabled(value: Boolean) { isSaveMediaToGalleryEnabled = value }
    @JvmName("selectedRentalEndDateTimeTo") fun setSelectedRentalEndDateTime(value: String?) { selectedRentalEndDateTime = value }
    @JvmName("serialNoTo") fun setSerialNo(value: String?) { serialNo = value }
    @JvmName("serviceCenterTo") fun setServiceCenter(value: String?) { serviceCenter = value }
    @JvmName("serviceCenterKeyTo") fun setServiceCenterKey(value: String?) { serviceCenterKey = value }
    @JvmName("signatureInfoListTo") fun setSignatureInfoList(value: ArrayList<SignatureInfoModel>?) { signatureInfoList = value }
    @JvmName("soAuthorizationActivityListTo") fun setSoAuthorizationActivityList(value: ArrayList<Int>?) { soAuthorizationActivityList = value }
    /**
     * Direct assignment; unlike the no-argument setStaticFieldData, it does not touch any
     * response.
     */
    @JvmName("staticFieldDataTo") fun setStaticFieldData(value: HashMap<String, ArrayList<DynamicFieldDataRes>>?) { staticFieldData = value }
    @JvmName("templateIDTo") fun setTemplateID(value: String?) { templateID = value }
    @JvmName("templateNameTo") fun setTemplateName(value: String?) { templateName = value }
    @JvmName("templateResTo") fun setTemplateRes(value: GetTemplateRes?) { templateRes = value }
    @JvmName("isTradeInTo") fun setTradeIn(value: Boolean) { isTradeIn = value }
    @JvmName("transCheckSumTo") fun setTransCheckSum(value: String?) { transCheckSum = value }
    @JvmName("transIDReportTo") fun setTransIDReport(value: Int) { transIDReport = value }
    @JvmName("transactionDataResTo") fun setTransactionDataRes(value: GetTransactionDataRes?) { transactionDataRes = value }
    @JvmName("transactionIDTo") fun setTransactionID(value: String?) { transactionID = value }
    @JvmName("UnitNoTo") fun setUnitNo(value: String?) { UnitNo = value }
}
