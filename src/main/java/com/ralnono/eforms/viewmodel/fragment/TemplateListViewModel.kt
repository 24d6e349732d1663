/*
 * Drives the checklist template-list screen: it loads the templates, shows them in a ListView and,
 * on a tap, decides whether to continue, reuse or start a form before opening the checklist. Once
 * init's startup call reports true, the list comes from the server (cached to the database in the
 * background) or, offline, from cached JSON rows, and both paths end in setUpTemplateList. A tap
 * looks up earlier work online or in local transaction history, may offer a
 * continue/reuse/start-new dialog, and ends in navigateToChecklist. Selection state travels
 * through the shared CheckListTabsModel object, so each step relies on fields an earlier one set.
 */
package com.ralnono.eforms.viewmodel.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.AsyncTask
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.widget.ListView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.R
import com.ralnono.eforms.adapter.ChecklistTemplateListAdapter
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.database.model.ActivityList
import com.ralnono.eforms.database.model.FormTemplate
import com.ralnono.eforms.database.model.Template
import com.ralnono.eforms.database.model.TransactionHistory
import com.ralnono.eforms.interfaces.IAuthencateGlobal
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.executeAsyncTask
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.helper.ChecklistFontsHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.misc.log_trace.LogTraceHelper
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.get_prev_transaction.GetPreviousTransactionRes
import com.ralnono.eforms.model.get_template.GetTemplateRes
import com.ralnono.eforms.model.get_template_list.GetTemplateListRes
import com.ralnono.eforms.model.get_transaction_data.GetTransactionDataRes
import com.ralnono.eforms.model.save_template.SaveTemplateReq
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.api.APIManager
import com.ralnono.eforms.repository.db.ActivityListDataManager
import com.ralnono.eforms.repository.db.FormTemplateDataManager
import com.ralnono.eforms.repository.db.LocalizationDataManager
import com.ralnono.eforms.view.activity.ChecklistTabsView
import com.ralnono.eforms.view.custom.dialog.UIHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralnono.eforms.model.checklist_sub_res.DynamicFieldDataRes

/**
 * Holds the given Context for the ViewModel's whole life and uses it for the adapter, the progress
 * indicator and dialogs, the API and trace calls, and the broadcast and startActivity in
 * navigateToChecklist.
 */
class TemplateListViewModel (private val context: Context) : ViewModel() {
    val TAG = javaClass.simpleName
    /**
     * Set only by init; setOnItemClickListener attaches to it and setupListAdapter dereferences it
     * with !! when refreshing, so init must run before any list is shown.
     */
    var lvListTemplateList: ListView? = null
    /**
     * The list instance given to the adapter when it is first built; setupListAdapter later clears
     * and refills this same object instead of replacing it and then only calls
     * notifyDataSetChanged, so refreshes depend on the adapter reading from this instance.
     */
    var templateList = ArrayList<GetTemplateListRes>()
    var selectedChecklistIndex = -1
    /**
     * SystemClock.elapsedRealtime() of the last tap that was acted on; starting at 0 lets the
     * first tap through, and ignored taps do not move it.
     */
    private var mLastClickTime: Long = 0

    /**
     * Both data managers are fetched in init; formTemplateDataInstance is dereferenced with !! in
     * the database steps, so calling insertTemplatesToDB, loadOfflineTemplateList, getAllTemplates
     * or getTemplateRawDataOffline before init ends in a logged exception instead of data.
     */
    var activityListDataInstance: ActivityListDataManager? = null
    var formTemplateDataInstance: FormTemplateDataManager? = null
    /**
     * Raw JSON rows from FormTemplateDataManager.getTemplateList, one GetTemplateListRes per
     * string; written on background threads by loadOfflineTemplateList and getAllTemplates, and
     * parsed by loadOfflineTemplateList and setUpOfflineTemplateList.
     */
    var offlineTemplateList: ArrayList<String>? = null
    var offlineActivitiesList: ArrayList<ActivityList>? = null

    /**
     * Built once on the first non-empty list and reused afterwards; whether it is null is what
     * tells setupListAdapter to create and publish an adapter or only refresh the existing one.
     */
    var templateListAdapter: ChecklistTemplateListAdapter? = null

    /**
     * Each piece of view state below is a private MutableLiveData exposed through a getter typed
     * as LiveData, so only this class can change it; values are set with .value, which LiveData
     * only allows on the main thread.
     */
    private val txtFont = MutableLiveData<Typeface>()
    fun getTxtFontVal(): LiveData<Typeface>{
        return txtFont
    }
    /**
     * True while the template list should be shown; setUpTemplateList sets it true for a non-empty
     * list and setUpNoDataMsg sets it false.
     */
    private val listVisibility = MutableLiveData<Boolean>()
    fun getListVisibilityVal(): LiveData<Boolean>{
        return listVisibility
    }
    /**
     * Receives the adapter once, when it is first created; later refreshes go through
     * notifyDataSetChanged and do not post a new value.
     */
    private val templateListAdapterBinding = MutableLiveData<ChecklistTemplateListAdapter>()
    fun getTemplateListAdapterBindingVal(): LiveData<ChecklistTemplateListAdapter>{
        return templateListAdapterBinding
    }
    /**
     * Shown together with errorMsg when there are no templates; setUpTemplateList and
     * setUpNoDataMsg keep it the opposite of listVisibility.
     */
    private val errorMsgVisibility = MutableLiveData<Boolean>()
    fun getErrorMsgVisibilityVal(): LiveData<Boolean>{
        return errorMsgVisibility
    }
    /**
     * Text built by setErrorText from a localized message and the current soNo and sosNo.
     */
    private val errorMsg = MutableLiveData<String>()
    fun getErrorMsgVal(): LiveData<String>{
        return errorMsg
    }

    /**
     * Must be called once before anything else: it stores the ListView, fetches the data managers,
     * wires taps and the font, and only then starts the startup API call whose callback chooses
     * the online or offline list load. A false result from that call loads nothing and sets no
     * view state.
     */
    fun init(lvListTemplateList: ListView) {
        try {
            this.lvListTemplateList = lvListTemplateList
            activityListDataInstance = ActivityListDataManager.getInstance()
            formTemplateDataInstance = FormTemplateDataManager.getInstance()
            // Attached before any data arrives, so taps are handled as soon as rows appear; the
            // handler reads CheckListTabsModel.getTemplateList at tap time, not the list present
            // now.
            setOnItemClickListener()
            setTypeface()
            // The network check sits inside the callback, so online or offline is decided when the
            // startup call answers, not when init is called.
            APIManager.callInitialApi(context, object : IAuthencateGlobal{
                override fun isAuthWithConfig(data: Boolean) {
                    if(data){
                        if (ChecklistConstants.checkNetworkConnection()) {
                            callGetTemplateList()
                        } else {
                            // Clearing soNo here means the offline no-data message built by
                            // setErrorText shows an empty order number before the dash.
                            CheckListTabsModel.soNo = ""
                            loadOfflineTemplateList()
                        }
                    }
                }
            })
        } catch (e: Exception) {
            // An exception from the setup steps lands here and is logged with HIGH severity
            // instead of reaching the fragment; the same catch-and-log block closes almost every
            // method below.
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.ex,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /**
     * Handles a tap on a template row: after the debounce it stores the chosen template id and
     * picks one of three next steps, getTemplateData, getPreviousTransaction or the offline
     * history lookup, from network state and the new-serial-number flag.
     */
    private fun setOnItemClickListener() {
        try {
            // The surrounding try only covers attaching the listener; this lambda runs later on
            // each tap, outside that catch. The position indexes
            // CheckListTabsModel.getTemplateList, which matches the rows while the adapter's list
            // is the copy setupListAdapter made from that same list.
            lvListTemplateList?.setOnItemClickListener { _, _, position, _ ->

                // Ignore clicks that follow the previous one within 500 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime > 500L) {
                    // Worked example: a tap at 10 000 ms is accepted and stored; one at 10 300 ms
                    // differs by 300 and is dropped without updating this field; one at 10 600 ms
                    // differs by 600 and is accepted.
                    mLastClickTime = SystemClock.elapsedRealtime()
                    // Set first because every branch below, and the trace call, reads
                    // CheckListTabsModel.templateID rather than taking the id as an argument.
                    CheckListTabsModel.templateID =
                        CheckListTabsModel.getTemplateList!![position].templateId
                    // Preset so later steps see PreviousTransactionData unless they overwrite it;
                    // getTemplateData and getTemplateRawDataOffline change it to TemplateData, and
                    // the offline popup may change it to TransactionData.
                    CheckListTabsModel.caller =
                        ChecklistConstants.CallerType.PreviousTransactionData.toString()
                    if (ChecklistConstants.checkNetworkConnection()) {
                        // With the new-serial-number flag set, the previous-transaction lookup is
                        // skipped and a fresh template is fetched directly with action New.
                        if (CheckListTabsModel.isNewSerialNumber) {
                            CheckListTabsModel.action =
                                ChecklistConstants.FormType.New.toString()
                            getTemplateData()
                        } else {
                            // Otherwise the server is asked for earlier work on this template,
                            // which may lead to the continue/reuse/start-new dialog.
                            getPreviousTransaction()
                        }
                    } else {
                        Log.e("clicked", "offline")
                        // Offline, the local transaction history decides between the offline
                        // dialog and opening the cached template as a new form.
                        getContinueOrReuseTransactionOffline()
                    }
                    // templateID!! throws here if the selected row had no id, which also skips the
                    // trace below.
                    Log.e("Template ID", CheckListTabsModel.templateID!!)

                    // Records the tapped template id as a UI trace entry under the checklist
                    // category.
                    LogTraceHelper.trace(
                        context,
                        LogTraceConstants.traceDetails(
                            Thread.currentThread().stackTrace,
                            "Template Selected : " + CheckListTabsModel.templateID,
                            LogConstants.TRACE_LEVEL.UI_TRACE.toString(),
                            LogConstants.LOG_SEVERITY.NORMAL.toString()
                        ),
                        LogTraceConstants.checklist,
                        LogTraceConstants.getUtilityData(context)!!
                    )
                }

            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.ex,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /**
     * Looks up the Roboto regular face through the font helper singleton; if the helper is missing
     * or throws, txtFont gets no value and the failure is only logged.
     */
    private fun setTypeface(){
        try {
            txtFont.value = ChecklistFontsHelper.getInstance()!!.typeFaceHavingFontName(
                ChecklistConstants.FONTNAME_ROBOTO_REGULAR)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.ex,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /*
* To get checksum or localTransactionId by transaction type
* */
    private fun getContinueOrReuseTransactionOfflineOld() {
        try {
            @SuppressLint("StaticFieldLeak")
            val mFetchContinueOrReuseTransaction = @SuppressLint("StaticFieldLeak")
            object : AsyncTask<Void, Void, Void>() {
                var continueOrReuseTransaction: ArrayList<TransactionHistory>? = null
                override fun onPreExecute() {
                    super.onPreExecute()
                    progressBarStatus(true)
                }

                override fun doInBackground(vararg params: Void?): Void? {
                    try {
                        continueOrReuseTransaction =
                            SessionHelper.checklistDatabase!!.transactionHistoryDao()!!.getContinueOrReuseTransaction(
                                CheckListTabsModel.employeeCode!!,
                                if (CheckListTabsModel.templateModuleID == "1") CheckListTabsModel.soNo!! else "",
                                if (CheckListTabsModel.templateModuleID == "1") CheckListTabsModel.sosNo!! else "",
                                if (CheckListTabsModel.templateModuleID == "2") CheckListTabsModel.unitNo!! else "",
                                if (CheckListTabsModel.templateModuleID == "2") CheckListTabsModel.serialNo!! else "",
                                CheckListTabsModel.company!!,
                                CheckListTabsModel.serviceCenterKey!!,
                                CheckListTabsModel.templateModuleID!!,CheckListTabsModel.templateID!!) as ArrayList<TransactionHistory>
                    } catch (e: Exception) {
                        e.printStackTrace()
                        EETLog.error(
                            SessionHelper.appContext,
                            LogConstants.logDetails(
                                e,
                                LogConstants.LOG_LEVEL.ERROR.toString(),
                                LogConstants.LOG_SEVERITY.HIGH.toString()
                            ), AppConstants.ex,
                            LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
                        )
                    }
                    return null
                }

                override fun onPostExecute(result: Void?) {
                    super.onPostExecute(result)
                    progressBarStatus(false)
                    //Getting check sum for the selected activity
                    if (continueOrReuseTransaction != null && continueOrReuseTransaction!!.size > 0) {
                        Log.e(
                            "size and status",
                            continueOrReuseTransaction!!.size.toString() + " - " + continueOrReuseTransaction!![0].status
                        )
                        showReuseContinuePopupOffline(continueOrReuseTransaction!![0])
                    } else {
                        getTemplateRawDataOffline()
                    }
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.ex,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /*
    * To get checksum or localTransactionId by transaction type
    * */
    private fun getContinueOrReuseTransactionOffline() {
        // Looks up local transaction history for the selected template and the current order or
        // unit, then shows the offline continue/reuse dialog for the first row found or, with no
        // rows, opens the cached template as a new form.
        try {
            // Declared outside the lambdas so the background step can fill it and the result step
            // can read it; it stays null if the query throws.
            var continueOrReuseTransaction: ArrayList<TransactionHistory>? = null

            // The three lambdas are the before, background and result steps, as their comments
            // mark; the progress indicator is turned on before the query and off in the result
            // step.
            executeAsyncTask(viewModelScope,{
                progressBarStatus(true)
            },{ // Do in background
                try {
                    // Which fields take part depends on templateModuleID: for "1" soNo and sosNo
                    // are passed and unitNo and serialNo become "", for "2" it is the reverse, and
                    // for any other value all four are "". Each !! is evaluated only in its chosen
                    // branch, so for module "1" a null unitNo does not throw.
                    continueOrReuseTransaction =
                        SessionHelper.checklistDatabase!!.transactionHistoryDao()!!.getContinueOrReuseTransaction(
                            CheckListTabsModel.employeeCode!!,
                            if (CheckListTabsModel.templateModuleID == "1") CheckListTabsModel.soNo!! else "",
                            if (CheckListTabsModel.templateModuleID == "1") CheckListTabsModel.sosNo!! else "",
                            if (CheckListTabsModel.templateModuleID == "2") CheckListTabsModel.unitNo!! else "",
                            if (CheckListTabsModel.templateModuleID == "2") CheckListTabsModel.serialNo!! else "",
                            CheckListTabsModel.company!!,
                            CheckListTabsModel.serviceCenterKey!!,
                            CheckListTabsModel.templateModuleID!!,CheckListTabsModel.templateID!!) as ArrayList<TransactionHistory>
                } catch (e: java.lang.Exception) {
                    // A failed query or cast is logged and leaves continueOrReuseTransaction null,
                    // which the result step treats the same as no history.
                    e.printStackTrace()
                    EETLog.error(
                        SessionHelper.appContext,
                        LogConstants.logDetails(
                            e,
                            LogConstants.LOG_LEVEL.ERROR.toString(),
                            LogConstants.LOG_SEVERITY.HIGH.toString()
                        ), AppConstants.ex,
                        LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
                    )
                }
                // The background step returns nothing; its result reaches the result step through
                // the captured variable instead.
                null
            },{
               // Result
                    progressBarStatus(false)
                    //Getting check sum for the selected activity
                    if (continueOrReuseTransaction != null && continueOrReuseTransaction!!.size > 0) {
                        // Only the first row is used, so which earlier transaction is offered
                        // depends on the order the DAO query returns rows in.
                        Log.e(
                            "size and status",
                            continueOrReuseTransaction!!.size.toString() + " - " + continueOrReuseTransaction!![0].status
                        )
                        showReuseContinuePopupOffline(continueOrReuseTransaction!![0])
                    } else {
                        // No earlier transaction for this template and order: the cached template
                        // is opened directly with action New.
                        getTemplateRawDataOffline()
                    }
                })

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.ex,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }


    /* To get template list*/
    private fun callGetTemplateList() {
        // Fetches the template list from the server. The callback receives a map of status flags
        // rather than the list itself; on success setUpTemplateList reads the rows from
        // CheckListTabsModel.getTemplateList.
        try {
            // Shown before the request and hidden at the end of the callback for every outcome the
            // callback reaches, including a null map.
            progressBarStatus(true)
            try {
                APIManager.getTemplateList(context, object : ICallBackHelper {
                    override fun callBack(data: Any?) {
                        if (data != null) {
                            try {
                                // The casts below expect Boolean "Status", "SetUpNoMsg" and
                                // "ShowPopUp", an Int "RespCode" and, for code 0, a String
                                // "ErrMsg"; a missing or differently typed entry makes a cast
                                // throw, which lands in the catch below.
                                val map = data as HashMap<*, *>
                                if (map["Status"] as Boolean) {
                                    //saving templates to db in background
                                    insertTemplatesToDB()
                                    setUpTemplateList()
                                } else {
                                    // SetUpNoMsg and ShowPopUp are checked independently, so a
                                    // failed response can show the no-data message, the popup,
                                    // both or neither.
                                    if (map["SetUpNoMsg"] as Boolean) {
                                        setUpNoDataMsg()
                                    }
                                    if (map["ShowPopUp"] as Boolean) {
                                        // The popup text comes from a localization key chosen by
                                        // RespCode: 500 uses IDMDownError_try_later, 0 treats
                                        // ErrMsg itself as the key, and any other code, for
                                        // example 404, uses eFormsServiceDown. If the lookup
                                        // yields null, the !! throws and no popup appears.
                                        showPopUpMsg(
                                            if (map["RespCode"] as Int == 500) LocalizationDataManager.getInstance()?.getValueByResourceCode(
                                                "IDMDownError_try_later"
                                            )!!
                                            else if (map["RespCode"] as Int == 0) LocalizationDataManager.getInstance()?.getValueByResourceCode(
                                                map["ErrMsg"] as String
                                            )!!
                                            else LocalizationDataManager.getInstance()?.getValueByResourceCode(
                                                "eFormsServiceDown"
                                            )!!
                                        )
                                    }
                                }
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                                EETLog.error(
                                    SessionHelper.appContext,
                                    LogConstants.logDetails(
                                        e,
                                        LogConstants.LOG_LEVEL.ERROR.toString(),
                                        LogConstants.LOG_SEVERITY.HIGH.toString()
                                    ), AppConstants.ex,
                                    LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
                                )
                            }
                        }
                        // Outside the inner try, so the indicator is hidden whether the map was
                        // handled, failed to parse or was null.
                        progressBarStatus(false)
                    }
                })
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                EETLog.error(
                    SessionHelper.appContext,
                    LogConstants.logDetails(
                        e,
                        LogConstants.LOG_LEVEL.ERROR.toString(),
                        LogConstants.LOG_SEVERITY.HIGH.toString()
                    ), AppConstants.ex,
                    LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
                )
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.ex,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /* To initialize listview and its adapter */
    fun setUpTemplateList() {
        // Shows the list when CheckListTabsModel.getTemplateList has at least one entry and the
        // no-data message otherwise; both the online and offline loads finish here. It sets
        // LiveData values directly, so it has to be called on the main thread.
        try {
            if (CheckListTabsModel.getTemplateList != null && CheckListTabsModel.getTemplateList!!.size > 0) {
                listVisibility.value = true

                // The adapter is filled in a later main-looper message, so the visibility values
                // set here are applied before the rows are copied; an exception inside
                // setupListAdapter is logged there and does not come back to this method.
                val handler = Handler(Looper.getMainLooper())
                handler.post {
                    setupListAdapter()
                }
                errorMsgVisibility.value = false
            } else {
                // A null or empty list takes this branch, hiding the list and showing the
                // localized no-templates text.
                setUpNoDataMsg()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.ex,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /* To add template data to the adapter */
    private fun setupListAdapter() {
        // Copies CheckListTabsModel.getTemplateList into templateList and either builds the
        // adapter on the first call or, on later calls, refreshes it and scrolls back to the first
        // row.
        try {
            if (templateList == null) {
                templateList = java.util.ArrayList()
            }
            // Clearing before refilling keeps the same list object and replaces the rows instead
            // of appending; for example 3 old rows and 2 new ones leave 2.
            if (templateList!!.size > 0) {
                templateList!!.clear()
            }
            templateList!!.addAll(CheckListTabsModel.getTemplateList!!)
            // The adapter is created once with R.layout.adapter_template_list and published
            // through templateListAdapterBinding for observers of that LiveData.
            if (templateListAdapter == null) {
                templateListAdapter = ChecklistTemplateListAdapter(
                    context,
                    R.layout.adapter_template_list, templateList!!
                )
                templateListAdapterBinding.value = templateListAdapter
            } else {
                // Later loads only notify the existing adapter and jump to the top;
                // lvListTemplateList!! requires init to have stored the ListView.
                templateListAdapter!!.notifyDataSetChanged()
                lvListTemplateList!!.setSelection(0)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.ex,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /**
     * Switches the screen to the no-data state: list hidden, error text shown and filled in.
     */
    private fun setUpNoDataMsg() {
        try {
            listVisibility.value = false
            errorMsgVisibility.value = true
            setErrorText()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.ex,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /* When there is no data to display */
    private fun setErrorText() {
        try {
            // The text is the localized TempNotAvailContactAd value, a space, soNo, " - " and
            // sosNo; with soNo "" and sosNo "7" it ends in " - 7". A missing localization manager
            // puts the word null in place of the message, while a null soNo or sosNo throws and
            // leaves the previous text.
            errorMsg.value = "${LocalizationDataManager.getInstance()
                ?.getValueByResourceCode("TempNotAvailContactAd")} ${CheckListTabsModel.soNo!!} - ${CheckListTabsModel.sosNo!!}"
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.ex,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /* To get previous transaction call */
    fun autoCallGetPreviousTransaction() {
        // Auto-selects the template when the list holds exactly one: it stores that id and goes
        // straight to the previous-transaction lookup online, or to the cached template offline.
        // With zero or several templates it does nothing, and a null list throws and is logged.
        try {
            if (CheckListTabsModel.getTemplateList!!.size == 1) {
                CheckListTabsModel.templateID =
                    CheckListTabsModel.getTemplateList!![0].templateId
                if (ChecklistConstants.checkNetworkConnection()) {
                    getPreviousTransaction()
                } else {
                    // Offline this skips the local history lookup used for taps and opens the
                    // cached template as a new form.
                    getTemplateRawDataOffline()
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
                ), AppConstants.ex,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /**
     * To get - Checksum id, transactionId and transactiondata
     * */
    fun getPreviousTransaction() {
        // Asks the server for earlier work on CheckListTabsModel.templateID and hands a successful
        // result to setUpChecklistDataSelection, which reads the answer from
        // CheckListTabsModel.prevTransactionRes rather than from the callback map.
        try {
            CheckListTabsModel.caller =
                ChecklistConstants.CallerType.PreviousTransactionData.toString()
            // Reset to "0" before the request, so a transaction id left from an earlier selection
            // is not carried into this lookup.
            CheckListTabsModel.transactionID = "0"
            // Shown directly through UIHelper; the success and failure branches hide it the same
            // way, while the null-data and exception paths hide it through progressBarStatus.
            UIHelper.showProgress(context, true)
            try {
                APIManager.getPreviousTransaction(context, object : ICallBackHelper{
                    override fun callBack(data: Any?) {
                        if(data != null){
                            try {
                                val map = data as HashMap<*, *>
                                // Same flag rules as the template-list call: Status true moves on
                                // to the selection dialog, otherwise SetUpNoMsg and ShowPopUp
                                // choose the no-data text and the RespCode-based popup.
                                if(map["Status"] as Boolean){
                                    setUpChecklistDataSelection()
                                }else{
                                    if (map["SetUpNoMsg"] as Boolean) {
                                        setUpNoDataMsg()
                                    }
                                    if (map["ShowPopUp"] as Boolean) {
                                        showPopUpMsg(
                                            if (map["RespCode"] as Int == 500) LocalizationDataManager.getInstance()?.getValueByResourceCode(
                                                "IDMDownError_try_later")!!
                                            else if (map["RespCode"] as Int == 0) LocalizationDataManager.getInstance()?.getValueByResourceCode(
                                                map["ErrMsg"] as String)!!
                                            else LocalizationDataManager.getInstance()?.getValueByResourceCode(
                                                "eFormsServiceDown")!!
                                        )
                                    }
                                }
                                // Reached after both the success and failure branches; if anything
                                // above throws, the catch hides the indicator instead.
                                UIHelper.showProgress(context, false)
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                                EETLog.error(
                                    SessionHelper.appContext,
                                    LogConstants.logDetails(
                                        e,
                                        LogConstants.LOG_LEVEL.ERROR.toString(),
                                        LogConstants.LOG_SEVERITY.HIGH.toString()
                                    ), AppConstants.ex,
                                    LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
                                )
                                progressBarStatus(false)
                            }
                        } else {
                            // A null answer skips all handling and only hides the indicator,
                            // leaving the screen as it was.
                            progressBarStatus(false)
                        }
                    }
                })
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                EETLog.error(
                    SessionHelper.appContext,
                    LogConstants.logDetails(
                        e,
                        LogConstants.LOG_LEVEL.ERROR.toString(),
                        LogConstants.LOG_SEVERITY.HIGH.toString()
                    ), AppConstants.ex,
                    LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
                )
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.ex,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /* To set checksum, localTransactionId and transactiondata based on previous transaction data*/
    fun setUpChecklistDataSelection() {
        // Decides how to open the selected template from the previous-transaction response. When
        // prevTransactionRes, its isSubmitted and its templateInfo are all present, the user picks
        // Continue, Reuse or Start New in a dialog; otherwise a new form is started at once.
        try {
            if (CheckListTabsModel.prevTransactionRes != null && CheckListTabsModel.prevTransactionRes!!.isSubmitted != null && CheckListTabsModel.prevTransactionRes!!.templateInfo != null) {
                // The dialog text depends on isSubmitted: equal to TEMPLATE_STATUS_SAVE gives
                // ContinueMessage, any other value ReuseMessage. The three callbacks that follow
                // are, in order, the Continue, Reuse and Start New actions, as their trace texts
                // show, and isSubmitted is passed last as well.
                UIHelper.showFormConfirmation(context, if (CheckListTabsModel.prevTransactionRes!!.isSubmitted == ChecklistConstants.TEMPLATE_STATUS_SAVE
                    )
                        LocalizationDataManager.getInstance()?.getValueByResourceCode("ContinueMessage")
                    else LocalizationDataManager.getInstance()?.getValueByResourceCode("ReuseMessage"), object : ICallBackHelper {
                    override fun callBack(data: Any?) {
                        try {
                            //To capture user actions
                            LogTraceHelper.trace(context, LogTraceConstants.traceDetails(Thread.currentThread().stackTrace, "Continue Button Selected", LogConstants.TRACE_LEVEL.UI_TRACE.toString(), LogConstants.LOG_SEVERITY.NORMAL.toString()), LogTraceConstants.checklist, LogTraceConstants.getUtilityData(context)!!)
                            // Continue takes both the transaction id and the template id from the
                            // response, where Reuse below sets the transaction id to "0".
                            CheckListTabsModel.transactionID =
                                CheckListTabsModel.prevTransactionRes!!.transactionID
                            CheckListTabsModel.templateID =
                                CheckListTabsModel.prevTransactionRes!!.templateID
                            CheckListTabsModel.action =
                                ChecklistConstants.FormType.Continue.toString()
                            // Navigation needs both the response's templateInfo and
                            // CheckListTabsModel.questionCategoryInfo; if either is missing the
                            // user only sees the template-not-available alert.
                            if (CheckListTabsModel.prevTransactionRes != null && CheckListTabsModel.prevTransactionRes!!.templateInfo != null && CheckListTabsModel.questionCategoryInfo != null) {
                                navigateToChecklist()
                            } else {
                                UIHelper.showAlertDialog(context,
                                    LocalizationDataManager.getInstance()?.getValueByResourceCode("Information"),
                                    LocalizationDataManager.getInstance()?.getValueByResourceCode(
                                        "TempNotAvailContactAd"),
                                    LocalizationDataManager.getInstance()?.getValueByResourceCode("OK"),
                                    null, false, true)
                            }

                        } catch (e: Exception) {
                            e.printStackTrace()
                            EETLog.error(
                                SessionHelper.appContext,
                                LogConstants.logDetails(
                                    e,
                                    LogConstants.LOG_LEVEL.ERROR.toString(),
                                    LogConstants.LOG_SEVERITY.HIGH.toString()
                                ), AppConstants.ex,
                                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
                            )
                        }
                    }
                }, object : ICallBackHelper {
                    override fun callBack(data: Any?) {
                        try {
                            LogTraceHelper.trace(context, LogTraceConstants.traceDetails(Thread.currentThread().stackTrace, "Reuse Button Selected", LogConstants.TRACE_LEVEL.UI_TRACE.toString(), LogConstants.LOG_SEVERITY.NORMAL.toString()), LogTraceConstants.checklist, LogTraceConstants.getUtilityData(context)!!)
                            // Reuse differs from Continue only in the transaction id "0" and the
                            // Reuse action; the previous response itself is left in
                            // CheckListTabsModel.
                            CheckListTabsModel.transactionID = "0"
                            CheckListTabsModel.templateID =
                                CheckListTabsModel.prevTransactionRes!!.templateID
                            CheckListTabsModel.action = ChecklistConstants.FormType.Reuse.toString()
                            if (CheckListTabsModel.prevTransactionRes != null && CheckListTabsModel.prevTransactionRes!!.templateInfo != null && CheckListTabsModel.questionCategoryInfo != null) {
                                navigateToChecklist()
                            } else {
                                UIHelper.showAlertDialog(context,
                                    LocalizationDataManager.getInstance()?.getValueByResourceCode("Information"),
                                    LocalizationDataManager.getInstance()?.getValueByResourceCode("TempNotAvailContactAd"),
                                    LocalizationDataManager.getInstance()?.getValueByResourceCode("OK"),
                                    null, false, true)
                            }

                        } catch (e: Exception) {
                            e.printStackTrace()
                            EETLog.error(
                                SessionHelper.appContext,
                                LogConstants.logDetails(
                                    e,
                                    LogConstants.LOG_LEVEL.ERROR.toString(),
                                    LogConstants.LOG_SEVERITY.HIGH.toString()
                                ), AppConstants.ex,
                                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
                            )
                        }
                    }
                }, object : ICallBackHelper {
                    override fun callBack(data: Any?) {
                        try {
                            //To capture user actions
                            LogTraceHelper.trace(context, LogTraceConstants.traceDetails(Thread.currentThread().stackTrace, "Start New Button Selected", LogConstants.TRACE_LEVEL.UI_TRACE.toString(), LogConstants.LOG_SEVERITY.NORMAL.toString()), LogTraceConstants.checklist, LogTraceConstants.getUtilityData(context)!!)
                            // Start New fetches the template again, from the server when online or
                            // from the cached template row offline, and both paths open the form
                            // with action New.
                            CheckListTabsModel.action = ChecklistConstants.FormType.New.toString()
                            CheckListTabsModel.templateID =
                                CheckListTabsModel.prevTransactionRes!!.templateID
                            if (ChecklistConstants.checkNetworkConnection()) {
                                getTemplateData()
                            } else {
                                getTemplateRawDataOffline()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            EETLog.error(
                                SessionHelper.appContext,
                                LogConstants.logDetails(
                                    e,
                                    LogConstants.LOG_LEVEL.ERROR.toString(),
                                    LogConstants.LOG_SEVERITY.HIGH.toString()
                                ), AppConstants.ex,
                                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
                            )
                        }
                    }
                }, CheckListTabsModel.prevTransactionRes!!.isSubmitted!!)
            } else {
                try {
                    // Without a usable previous response there is nothing to offer, so the
                    // template is opened as a new form at once, online or offline.
                    CheckListTabsModel.action = ChecklistConstants.FormType.New.toString()
                    if (ChecklistConstants.checkNetworkConnection()) {
                        getTemplateData()
                    } else {
                        getTemplateRawDataOffline()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    EETLog.error(
                        SessionHelper.appContext,
                        LogConstants.logDetails(
                            e,
                            LogConstants.LOG_LEVEL.ERROR.toString(),
                            LogConstants.LOG_SEVERITY.HIGH.toString()
                        ), AppConstants.ex,
                        LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
                    )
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
                ), AppConstants.ex,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /* To get template details */
    fun getTemplateData() {
        // Fetches the full template for CheckListTabsModel.templateID, saves it to the local
        // template row and opens the checklist; the API callback only reports success as a
        // Boolean, and the data itself is read from CheckListTabsModel.templateRes and
        // questionCategoryInfo.
        try {
            // Caller TemplateData and transaction id "0" are set before the request, so the opened
            // form is tied to no earlier transaction.
            CheckListTabsModel.caller = ChecklistConstants.CallerType.TemplateData.toString()
            CheckListTabsModel.transactionID = "0"
            Log.d("TemplateListViewModel", "Method Called")
            progressBarStatus(true)
            try {
                APIManager.getTemplate(context, object : ICallBackHelper{
                    override fun callBack(data: Any?) {
                        try {
                            // A null or non-Boolean answer makes this cast throw; the catch then
                            // hides the indicator without showing any alert.
                            val msg = data as Boolean
                            Log.d("TemplateListViewModel", msg.toString())
                            if (msg) {
                                Log.d("TemplateListViewModel", CheckListTabsModel.templateRes.toString())
                                Log.d("TemplateListViewModel", CheckListTabsModel.questionCategoryInfo.toString())
                                // Success alone is not enough: both templateRes and
                                // questionCategoryInfo must be set, otherwise the same
                                // template-not-available alert as a failed fetch is shown.
                                if (CheckListTabsModel.templateRes != null && CheckListTabsModel.questionCategoryInfo != null) {
                                    // The save runs on the thread pool and is not awaited, so the
                                    // checklist opens while the row may still be written; this
                                    // stored copy is what getTemplateRawDataOffline parses later.
                                    updateTemplateRawData()
                                    navigateToChecklist()
                                } else {
                                    UIHelper.showAlertDialog(context,
                                        LocalizationDataManager.getInstance()
                                            ?.getValueByResourceCode("Information"),
                                        LocalizationDataManager.getInstance()
                                            ?.getValueByResourceCode("TempNotAvailContactAd"),
                                        LocalizationDataManager.getInstance()
                                            ?.getValueByResourceCode("OK"),
                                        null, false, true)
                                }
                            } else {
                                UIHelper.showAlertDialog(context,
                                    LocalizationDataManager.getInstance()
                                        ?.getValueByResourceCode("Information"),
                                    LocalizationDataManager.getInstance()
                                        ?.getValueByResourceCode("TempNotAvailContactAd"),
                                    LocalizationDataManager.getInstance()
                                        ?.getValueByResourceCode("OK"),
                                    null, false, true)
                            }
                            // Hidden after whichever alert or navigation was started.
                            progressBarStatus(false)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            EETLog.error(
                                SessionHelper.appContext,
                                LogConstants.logDetails(
                                    e,
                                    LogConstants.LOG_LEVEL.ERROR.toString(),
                                    LogConstants.LOG_SEVERITY.HIGH.toString()
                                ), AppConstants.ex,
                                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
                            )
                            progressBarStatus(false)
                        }
                    }
                })

            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                EETLog.error(
                    SessionHelper.appContext,
                    LogConstants.logDetails(
                        e,
                        LogConstants.LOG_LEVEL.ERROR.toString(),
                        LogConstants.LOG_SEVERITY.HIGH.toString()
                    ), AppConstants.ex,
                    LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
                )
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.ex,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /**
     * Single wrapper for the progress indicator, so a failure inside UIHelper is logged instead of
     * breaking the calling step.
     */
    private fun progressBarStatus(status: Boolean) {
        try {
            UIHelper.showProgress(context, status)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.ex,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }

    }

    /*to display popup*/
    private fun showPopUpMsg(exMsg: String?) {
        try {
            // A null or empty message falls back to the localized eFormsServiceDown text, and to
            // the literal "NA" when the localization manager or that entry is missing; for example
            // exMsg null with no manager gives "NA".
            var errorMessage: String = exMsg ?: ""
            if(errorMessage == ""){
                errorMessage =
                    if (LocalizationDataManager.getInstance() != null) LocalizationDataManager.getInstance()?.getValueByResourceCode(
                        "eFormsServiceDown") ?: "NA"
                    else "NA"
            }

            // Shows the message under the localized AlertGenericTitle with a localized OK label;
            // the remaining flags are passed to UIHelper as they stand.
            UIHelper.showAlertDialog(
                context, LocalizationDataManager.getInstance()?.getValueByResourceCode("AlertGenericTitle"),
                errorMessage, LocalizationDataManager.getInstance()?.getValueByResourceCode("OK"),
                null, false, false,
                true
            )
            Log.e("errorMessage", errorMessage)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.ex,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }

    }

    /* To save the template list to db in background */
    fun insertTemplatesToDB() {

        // Fire-and-forget write of the template list into the database on AsyncTask's thread pool;
        // nothing is called when it finishes, so callers cannot wait for it and other steps may
        // read the database before it completes.
        try {
            @SuppressLint("StaticFieldLeak") val mInsertTemplateListInDb =
                @SuppressLint("StaticFieldLeak")
                object : AsyncTask<Void, Void, Void>() {
                    // Passes null to FormTemplateDataManager.insertTemplatesToDB; a failure there
                    // is logged on the background thread and not reported to the UI.
                    override fun doInBackground(vararg params: Void?): Void? {
                        try {
                            //inserting template list into db
                            formTemplateDataInstance!!.insertTemplatesToDB(null)
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                            EETLog.error(
                                SessionHelper.appContext,
                                LogConstants.logDetails(
                                    e,
                                    LogConstants.LOG_LEVEL.ERROR.toString(),
                                    LogConstants.LOG_SEVERITY.HIGH.toString()
                                ), AppConstants.ex,
                                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
                            )
                        }
                        return null
                    }
                }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.ex,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }

    }

    /* To get template list from db */
    fun loadOfflineTemplateList() {
        // Offline list load: reads cached template JSON in the background, parses each row with
        // Gson into GetTemplateListRes, stores the result in CheckListTabsModel.getTemplateList
        // and then shows it through setUpTemplateList.
        try {
            executeAsyncTask(viewModelScope,{
                progressBarStatus(true)
            },{// Do in background
               try {
                   // Each string returned here is the JSON of one GetTemplateListRes, so two
                   // stored rows become a two-entry list.
                   offlineTemplateList = formTemplateDataInstance!!.getTemplateList()
                   if (offlineTemplateList != null && offlineTemplateList!!.size > 0) {
                       // Rows are parsed into a new list first and assigned only afterwards, so a
                       // row that fails to parse leaves CheckListTabsModel.getTemplateList at its
                       // previous value while the catch logs the error.
                       var templateListDB = ArrayList<GetTemplateListRes>()
                       for (item in offlineTemplateList!!) {
                           templateListDB.add(
                               Gson().fromJson(
                                   item,
                                   GetTemplateListRes::class.java
                               )
                           )
                       }
                       if (templateListDB.size > 0) {
                           if(CheckListTabsModel.getTemplateList != null){
                               CheckListTabsModel.getTemplateList = null
                           }
                           CheckListTabsModel.getTemplateList = templateListDB
                       }
                   } else {
                       Log.d(TAG, "NetworkType Offline offlineTemplateList  null")
                       // No cached rows clears the shared list, so setUpTemplateList shows the
                       // no-data message instead of rows from an earlier load.
                       CheckListTabsModel.getTemplateList = null
                   }
               } catch (e: java.lang.Exception) {
                   e.printStackTrace()
                   EETLog.error(
                       SessionHelper.appContext,
                       LogConstants.logDetails(
                           e,
                           LogConstants.LOG_LEVEL.ERROR.toString(),
                           LogConstants.LOG_SEVERITY.HIGH.toString()
                       ), AppConstants.ex,
                       LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
                   )
               }
            },{
                // Result
                progressBarStatus(false)
                // Runs in the result step after the background parse, so it sees the list just
                // stored; after a failed parse it shows whatever the shared list still holds.
                setUpTemplateList()
            })
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.ex,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }
    /**
     * Reads the cached template JSON into offlineTemplateList in one background task, then hands
     * off to setUpOfflineTemplateList, which parses it in a second task; chaining through
     * onPostExecute makes the read finish before the parse starts.
     */
    fun getAllTemplates(){
        try {
            @SuppressLint("StaticFieldLeak") val mGetAllTemplatesFromDb =
                @SuppressLint("StaticFieldLeak")
                object :
                    AsyncTask<Void, Void, Void>() {

                    override fun onPreExecute() {
                        super.onPreExecute()
                        progressBarStatus(true)
                    }

                    override fun doInBackground(vararg params: Void?): Void? {
                        try {
                            // A failed read is logged and leaves offlineTemplateList as it was, so
                            // the following parse works on the earlier contents or on null.
                            offlineTemplateList = formTemplateDataInstance!!.getTemplateList()
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                            EETLog.error(
                                SessionHelper.appContext,
                                LogConstants.logDetails(
                                    e,
                                    LogConstants.LOG_LEVEL.ERROR.toString(),
                                    LogConstants.LOG_SEVERITY.HIGH.toString()
                                ), AppConstants.ex,
                                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
                            )
                        }
                        return null
                    }

                    override fun onPostExecute(result: Void?) {
                        super.onPostExecute(result)
                        progressBarStatus(false)
                        // The indicator is hidden here and shown again by
                        // setUpOfflineTemplateList's own pre-step.
                        setUpOfflineTemplateList()
                    }
                }
            mGetAllTemplatesFromDb.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.ex,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }
    /**
     * Parses whatever offlineTemplateList already holds and does not query the database. It
     * depends on getAllTemplates or loadOfflineTemplateList having filled offlineTemplateList
     * first.
     */
    fun setUpOfflineTemplateList() {
        // Parsing runs on the thread pool and the list is shown in onPostExecute on the main
        // thread, where setting LiveData values is allowed.
        try {
            @SuppressLint("StaticFieldLeak") val mSetUpOfflineTemplateList =
                @SuppressLint("StaticFieldLeak")
                object :
                    AsyncTask<Void, Void, Void>() {

                    override fun onPreExecute() {
                        super.onPreExecute()
                        progressBarStatus(true)
                    }

                    override fun doInBackground(vararg params: Void?): Void? {
                        try {
                            // Same parse-then-assign rule as loadOfflineTemplateList: a null or
                            // empty offlineTemplateList clears the shared list, and a bad row
                            // leaves it unchanged.
                            if (offlineTemplateList != null && offlineTemplateList!!.size > 0) {
                                Log.d(TAG, "NetworkType Offline offlineTemplateList ${offlineTemplateList!!.size}")
                                var templateListDB = ArrayList<GetTemplateListRes>()
                                for (item in offlineTemplateList!!) {
                                    templateListDB.add(
                                        Gson().fromJson(
                                            item,
                                            GetTemplateListRes::class.java
                                        )
                                    )
                                }
                                if (templateListDB.size > 0) {
                                    if(CheckListTabsModel.getTemplateList != null){
                                        CheckListTabsModel.getTemplateList = null
                                    }
                                    CheckListTabsModel.getTemplateList = templateListDB
                                }
                            } else {
                                Log.d(TAG, "NetworkType Offline offlineTemplateList  null")
                                CheckListTabsModel.getTemplateList = null
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                            EETLog.error(
                                SessionHelper.appContext,
                                LogConstants.logDetails(
                                    e,
                                    LogConstants.LOG_LEVEL.ERROR.toString(),
                                    LogConstants.LOG_SEVERITY.HIGH.toString()
                                ), AppConstants.ex,
                                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
                            )
                        }
                        return null
                    }

                    override fun onPostExecute(result: Void?) {
                        super.onPostExecute(result)
                        // The list is shown before the indicator is hidden; with a cleared list
                        // this ends in the no-data message.
                        setUpTemplateList()
                        progressBarStatus(false)
                    }
                }
            mSetUpOfflineTemplateList.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.ex,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /*
 To getting template details from database while clicking the checklist
 while offilne
    */
    private fun getTemplateRawDataOfflineOld() {
        try {
            CheckListTabsModel.caller = ChecklistConstants.CallerType.TemplateData.toString()
            CheckListTabsModel.transactionID = "0"
            CheckListTabsModel.action = ChecklistConstants.FormType.New.toString()
            @SuppressLint("StaticFieldLeak")
            val mFetchSelectedTemplateDetails = @SuppressLint("StaticFieldLeak")
            object : AsyncTask<Void, Void, Void?>() {
                override fun onPreExecute() {
                    super.onPreExecute()
                    progressBarStatus(true)
                }

                override fun doInBackground(vararg params: Void?): Void? {
                    var template: ArrayList<Template>?
                    try {
                        template =
                            SessionHelper.checklistDatabase!!.templateDao()!!.getTemplatesByCriteria(
                                CheckListTabsModel.templateID!!
                            ) as ArrayList<Template>
                        if (template.size > 0) {
                            CheckListTabsModel.templateRes = Gson().fromJson(
                                template[0].template_raw_data,
                                GetTemplateRes::class.java
                            )
                            //Assign the template name for the selected template
                            CheckListTabsModel.templateName = CheckListTabsModel.templateRes!!.templateName
                            CheckListTabsModel.setQuestionCategoryInfoList()
                        }

                        //getting dynamic and static raw data from DB
                        val dynamicRawData: ArrayList<FormTemplate>? =
                            formTemplateDataInstance!!.getAllDBRecords(
                                CheckListTabsModel.activityTypeId!!,
                                CheckListTabsModel.templateID!!
                            )
                        if (dynamicRawData != null && dynamicRawData.size > 0) {
                            val dynamicFieldData = Gson().fromJson<HashMap<String, ArrayList<DynamicFieldDataRes>>?>(
                                dynamicRawData[0].dynamic_raw_data,
                                DynamicFieldDataTypeToken().type
                            )
                            val staticFieldData = Gson().fromJson<HashMap<String, ArrayList<DynamicFieldDataRes>>?>(
                                dynamicRawData[0].static_raw_data,
                                StaticFieldDataTypeToken().type
                            )
                            if (dynamicFieldData != null) {
                                CheckListTabsModel.setDynamicFieldData(dynamicFieldData)
                            }
                            if (staticFieldData != null) {
                                CheckListTabsModel.setStaticFieldData(staticFieldData)
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        EETLog.error(
                            SessionHelper.appContext,
                            LogConstants.logDetails(
                                e,
                                LogConstants.LOG_LEVEL.ERROR.toString(),
                                LogConstants.LOG_SEVERITY.HIGH.toString()
                            ), AppConstants.ex,
                            LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
                        )
                    }
                    return null
                }

                override fun onPostExecute(aVoid: Void?) {
                    super.onPostExecute(aVoid)
                    progressBarStatus(false)
                    if (CheckListTabsModel.templateRes != null && CheckListTabsModel.questionCategoryInfo != null) {
                        //Navigate to check-list
                        navigateToChecklist()
                    } else {
                        UIHelper.showAlertDialog(context,
                            LocalizationDataManager.getInstance()?.getValueByResourceCode("Information"),
                            LocalizationDataManager.getInstance()?.getValueByResourceCode("TempNotAvailContactAd"),
                            LocalizationDataManager.getInstance()?.getValueByResourceCode("OK"),
                            null, false, true)
                    }
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.ex,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /**
     * Opens the cached template for CheckListTabsModel.templateID as a new form without the
     * network: the background step restores templateRes, question categories, form-level media and
     * the dynamic and static field data from the database, and the result step navigates only if
     * the template and its question categories are present.
     */
    private fun getTemplateRawDataOffline() {
        try {
            CheckListTabsModel.caller = ChecklistConstants.CallerType.TemplateData.toString()
            CheckListTabsModel.transactionID = "0"
            // soNo is cleared together with the caller, transaction id and action before the
            // background step starts.
            CheckListTabsModel.soNo = ""
            // Clearing templateRes first means the result step sees null, and shows the alert,
            // when no template row exists or the background step throws, rather than opening a
            // template left from an earlier selection.
            CheckListTabsModel.templateRes = null
            CheckListTabsModel.action = ChecklistConstants.FormType.New.toString()

            executeAsyncTask(viewModelScope, {
                progressBarStatus(true)
            }, { // doINBackground
                try {
                    Log.d(TAG, "Offline: templateId: ${CheckListTabsModel.templateID}")

                    // Rows are looked up by template id only; the first row's template_raw_data is
                    // parsed as the same GetTemplateRes type that updateTemplateRawData serializes
                    // after an online fetch.
                    val template =
                        SessionHelper.checklistDatabase!!.templateDao()!!.getTemplatesByCriteria(
                            CheckListTabsModel.templateID!!
                        ) as ArrayList<Template>

                    if (template.size > 0) {
                        CheckListTabsModel.templateRes = Gson().fromJson(
                            template[0].template_raw_data,
                            GetTemplateRes::class.java
                        )
                        Log.d(TAG, "Offline: templateResFromDb: ${template[0].template_raw_data}")
                        //Assign the template name for the selected template
                        CheckListTabsModel.templateName =
                            CheckListTabsModel.templateRes!!.templateName
                        // These model calls run only after templateRes is assigned; with no
                        // template row they are skipped and questionCategoryInfo keeps any earlier
                        // value.
                        CheckListTabsModel.setQuestionCategoryInfoList()
                        CheckListTabsModel.setFormLevelMedia()
                    }

                    //getting dynamic and static raw data from DB
                    val dynamicRawData: ArrayList<FormTemplate>? =
                        formTemplateDataInstance!!.getAllDBRecords(
                            CheckListTabsModel.activityTypeId!!,
                            CheckListTabsModel.templateID!!
                        )
                    // Field data comes from a separate table keyed by activityTypeId and
                    // templateID; only the first record is used, and each JSON column becomes a
                    // map from String to lists of DynamicFieldDataRes through its TypeToken class.
                    // A null activityTypeId throws after the template is already restored, so
                    // navigation can still happen without field data.
                    if (dynamicRawData != null && dynamicRawData.size > 0) {
                        val dynamicFieldData = Gson().fromJson<HashMap<String, ArrayList<DynamicFieldDataRes>>?>(
                            dynamicRawData[0].dynamic_raw_data,
                            DynamicFieldDataTypeToken().type
                        )
                        val staticFieldData = Gson().fromJson<HashMap<String, ArrayList<DynamicFieldDataRes>>?>(
                            dynamicRawData[0].static_raw_data,
                            StaticFieldDataTypeToken().type
                        )
                        // A column that parses to null leaves the matching model data unchanged by
                        // this call.
                        if (dynamicFieldData != null) {
                            CheckListTabsModel.setDynamicFieldData(dynamicFieldData)
                        }
                        if (staticFieldData != null) {
                            CheckListTabsModel.setStaticFieldData(staticFieldData)
                        }
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    EETLog.error(
                        SessionHelper.appContext,
                        LogConstants.logDetails(
                            e,
                            LogConstants.LOG_LEVEL.ERROR.toString(),
                            LogConstants.LOG_SEVERITY.HIGH.toString()
                        ), AppConstants.ex,
                        LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
                    )
                }
                null
            }, { // Result
                progressBarStatus(false)
                // questionCategoryInfo is not cleared at the start, so it is templateRes that
                // shows whether this lookup found the template.
                if (CheckListTabsModel.templateRes != null && CheckListTabsModel.questionCategoryInfo != null) {
                    //Navigate to check-list
                    navigateToChecklist()
                } else {
                    UIHelper.showAlertDialog(
                        context,
                        LocalizationDataManager.getInstance()
                            ?.getValueByResourceCode("Information"),
                        LocalizationDataManager.getInstance()
                            ?.getValueByResourceCode("TempNotAvailContactAd"),
                        LocalizationDataManager.getInstance()
                            ?.getValueByResourceCode("OK"),
                        null, false, true
                    )
                }
            })
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.ex,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /**
     * Writes the current templateRes back to the local template row for
     * CheckListTabsModel.templateID as JSON, with its template name or "" when templateRes is
     * null; the write runs on the thread pool with no completion callback.
     */
    fun updateTemplateRawData() {
        try {
            @SuppressLint("StaticFieldLeak")
            val updateTemplateRawDataTask = object : AsyncTask<Void, Void, Void>() {
                override fun doInBackground(vararg params: Void?): Void? {
                    try {
                        SessionHelper.checklistDatabase!!.templateDao()!!.updateTemplateDataByCriteria(
                            CheckListTabsModel.templateRes?.templateName ?: "",
                            Gson().toJson(CheckListTabsModel.templateRes),
                            CheckListTabsModel.templateID!!
                        )
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        EETLog.error(
                            SessionHelper.appContext,
                            LogConstants.logDetails(
                                e,
                                LogConstants.LOG_LEVEL.ERROR.toString(),
                                LogConstants.LOG_SEVERITY.HIGH.toString()
                            ), AppConstants.ex,
                            LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
                        )
                    }
                    return null
                }
            }
            updateTemplateRawDataTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.ex,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /*
* To navigate from list of checklist to the dynamic checklist page.
* */
    fun navigateToChecklist() {
        // Opens the checklist for the selection already stored in CheckListTabsModel; neither the
        // broadcast nor the activity intent carries extras, so the receiving screen depends on
        // that shared state.
        try {
            // In the collapsible layout the form is loaded by whatever listens for the
            // LoadTemplateForm local broadcast; otherwise ChecklistTabsView is started as its own
            // activity.
            if (CheckListTabsModel.isCollapsibleLayout) {
                val broadcastIntent = Intent(ChecklistConstants.BroadcastIntentType.LoadTemplateForm.toString())
                //To indicate that the form is opened from template list
                CheckListTabsModel.openFromTemplateList = true
                LocalBroadcastManager.getInstance(context).sendBroadcast(broadcastIntent)
            } else {
                val intent = Intent(context, ChecklistTabsView::class.java)
                // startActivity is called on the stored context with no extra flags, so that
                // context has to be one that can start activities.
                context.startActivity(intent)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.ex,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }

    }

    /*
    * To showing popup while clicking the checklist for while offline
    * if Continue or Reuse button clicked navigting to details page (with previous transaction data)
    * if Start New button clicked navigating to checklist details page (without previous transaction data)
     */
    fun showReuseContinuePopupOffline(transactionHistory: TransactionHistory) {
        // Offline counterpart of setUpChecklistDataSelection, driven by one local
        // TransactionHistory row instead of a server response. Continue restores the saved
        // transaction with its ids and checksum, Reuse restores the saved data under transaction
        // id "0", and Start New keeps only the activity and template fields and opens the cached
        // template.
        try {
            // Status equal to TEMPLATE_STATUS_SAVE shows ContinueMessage, any other status
            // ReuseMessage; the callbacks follow in Continue, Reuse, Start New order and the
            // status is passed last.
            UIHelper.showFormConfirmation(context, if (transactionHistory.status == ChecklistConstants.TEMPLATE_STATUS_SAVE
                )
                    LocalizationDataManager.getInstance()?.getValueByResourceCode("ContinueMessage")
                else LocalizationDataManager.getInstance()?.getValueByResourceCode("ReuseMessage"), object : ICallBackHelper {
                override fun callBack(data: Any?) {
                    try {
                        //To capture user actions
                        LogTraceHelper.trace(context, LogTraceConstants.traceDetails(Thread.currentThread().stackTrace, "Continue Button Selected", LogConstants.TRACE_LEVEL.UI_TRACE.toString(), LogConstants.LOG_SEVERITY.NORMAL.toString()), LogTraceConstants.checklist, LogTraceConstants.getUtilityData(context)!!)
                        // transaction_type!! throws for a row with no type, which ends this action
                        // in the catch without navigating.
                        Log.d("TemplateListViewModel", transactionHistory.transaction_type!!)
                        // Stored data is parsed only when non-empty. Types TransactionData and
                        // TemplateData go to transactionDataRes with caller TransactionData; any
                        // other type goes to prevTransactionRes with caller
                        // PreviousTransactionData. With empty data the caller keeps the value set
                        // at tap time.
                        if (transactionHistory.transaction_data != null && transactionHistory.transaction_data != "") {
                            if (transactionHistory.transaction_type!!.equals(ChecklistConstants.TransactionType.TransactionData.toString()) ||
                                transactionHistory.transaction_type!!.equals(ChecklistConstants.TransactionType.TemplateData.toString())
                            ) {
                                CheckListTabsModel.caller =
                                    ChecklistConstants.CallerType.TransactionData.toString()
                                //Getting transaction data if the saved transaction is success
                                CheckListTabsModel.transactionDataRes = Gson().fromJson(
                                    transactionHistory.transaction_data!!,
                                    GetTransactionDataRes::class.java)
                            } else {
                                CheckListTabsModel.caller =
                                    ChecklistConstants.CallerType.PreviousTransactionData.toString()
                                //Getting transaction data based previous transaction data res
                                CheckListTabsModel.prevTransactionRes = Gson().fromJson(
                                    transactionHistory.transaction_data!!,
                                    GetPreviousTransactionRes::class.java
                                )
                            }
                        }
                        // These model rebuilds run before the template and activity ids below are
                        // copied from the row, so they use the response just parsed together with
                        // the ids already in CheckListTabsModel.
                        CheckListTabsModel.setQuestionCategoryInfoList()
                        CheckListTabsModel.setDynamicFieldData()
                        CheckListTabsModel.setStaticFieldData()
                        CheckListTabsModel.setFormLevelMedia()
                        CheckListTabsModel.activityTypeId = transactionHistory.activityType_Id
                        CheckListTabsModel.activityNo = transactionHistory.activity_no
                        CheckListTabsModel.activityName = transactionHistory.activity_name
                        CheckListTabsModel.templateID = transactionHistory.template_Id
                        CheckListTabsModel.templateName = transactionHistory.template_name
                        CheckListTabsModel.transactionID = transactionHistory.transaction_id
                        // Continue also records the history row's _id as localTransactionID.
                        CheckListTabsModel.localTransactionID = transactionHistory._id
                        // The checksum is kept only while the transaction has server id "0":
                        // transaction_id "0" keeps the row's checksum, while "123" gives "".
                        CheckListTabsModel.transCheckSum =
                            if (CheckListTabsModel.transactionID == "0") transactionHistory.checksum else ""

                        CheckListTabsModel.action = ChecklistConstants.FormType.Continue.toString()
                        // reportName comes from the saved request JSON; when save_template is null
                        // Gson returns null and reading reportName throws, so the catch logs it
                        // and the checklist is not opened.
                        CheckListTabsModel.reportName = Gson().fromJson(
                            transactionHistory.save_template,
                            SaveTemplateReq::class.java
                        ).reportName
                        navigateToChecklist()
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        EETLog.error(
                            SessionHelper.appContext,
                            LogConstants.logDetails(
                                e,
                                LogConstants.LOG_LEVEL.ERROR.toString(),
                                LogConstants.LOG_SEVERITY.HIGH.toString()
                            ), AppConstants.ex,
                            LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
                        )
                    }
                }
            }, object : ICallBackHelper {
                // Reuse parses the stored data exactly as Continue does, then clears the
                // transaction id, checksum and report name and sets the Reuse action.
                override fun callBack(data: Any?) {
                    try {
                        //To capture user actions
                        LogTraceHelper.trace(context, LogTraceConstants.traceDetails(Thread.currentThread().stackTrace, "Reuse Button Selected", LogConstants.TRACE_LEVEL.UI_TRACE.toString(), LogConstants.LOG_SEVERITY.NORMAL.toString()), LogTraceConstants.checklist, LogTraceConstants.getUtilityData(context)!!)
                        Log.d("TemplateListViewModel", transactionHistory.transaction_type!!)
                        if (transactionHistory.transaction_data != null && transactionHistory.transaction_data != "") {
                            if (transactionHistory.transaction_type!!.equals(ChecklistConstants.TransactionType.TransactionData.toString()) ||
                                transactionHistory.transaction_type!!.equals(ChecklistConstants.TransactionType.TemplateData.toString())
                            ) {
                                CheckListTabsModel.caller =
                                    ChecklistConstants.CallerType.TransactionData.toString()
                                //Getting transaction data if the saved transaction is success
                                CheckListTabsModel.transactionDataRes = Gson().fromJson(
                                    transactionHistory.transaction_data!!,
                                    GetTransactionDataRes::class.java
                                )
                            } else {
                                CheckListTabsModel.caller =
                                    ChecklistConstants.CallerType.PreviousTransactionData.toString()
                                //Getting transaction data based previous transaction data res
                                CheckListTabsModel.prevTransactionRes = Gson().fromJson(
                                    transactionHistory.transaction_data!!,
                                    GetPreviousTransactionRes::class.java
                                )
                            }
                        }
                        CheckListTabsModel.setQuestionCategoryInfoList()
                        CheckListTabsModel.setDynamicFieldData()
                        CheckListTabsModel.setStaticFieldData()
                        CheckListTabsModel.setFormLevelMedia()
                        CheckListTabsModel.activityTypeId = transactionHistory.activityType_Id
                        CheckListTabsModel.activityNo = transactionHistory.activity_no
                        CheckListTabsModel.activityName = transactionHistory.activity_name
                        CheckListTabsModel.templateID = transactionHistory.template_Id
                        CheckListTabsModel.templateName = transactionHistory.template_name
                        CheckListTabsModel.transactionID = "0"
                        CheckListTabsModel.transCheckSum = ""

                        CheckListTabsModel.action = ChecklistConstants.FormType.Reuse.toString()
                        CheckListTabsModel.reportName = ""
                        navigateToChecklist()
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        EETLog.error(
                            SessionHelper.appContext,
                            LogConstants.logDetails(
                                e,
                                LogConstants.LOG_LEVEL.ERROR.toString(),
                                LogConstants.LOG_SEVERITY.HIGH.toString()
                            ), AppConstants.ex,
                            LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
                        )
                    }
                }
            }, object : ICallBackHelper {
                // Start New ignores the stored transaction data: it copies only the activity and
                // template fields, clears the transaction id, checksum and report name, and loads
                // the cached template, which in turn resets caller, soNo and templateRes.
                override fun callBack(data: Any?) {
                    try {
                        //To capture user actions
                        LogTraceHelper.trace(context, LogTraceConstants.traceDetails(Thread.currentThread().stackTrace, "Start New Button Selected", LogConstants.TRACE_LEVEL.UI_TRACE.toString(), LogConstants.LOG_SEVERITY.NORMAL.toString()), LogTraceConstants.checklist, LogTraceConstants.getUtilityData(context)!!)
                        CheckListTabsModel.activityTypeId = transactionHistory.activityType_Id
                        CheckListTabsModel.activityNo = transactionHistory.activity_no
                        CheckListTabsModel.activityName = transactionHistory.activity_name
                        CheckListTabsModel.templateID = transactionHistory.template_Id
                        CheckListTabsModel.templateName = transactionHistory.template_name
                        CheckListTabsModel.transactionID = "0"
                        CheckListTabsModel.transCheckSum = ""

                        CheckListTabsModel.action = ChecklistConstants.FormType.New.toString()
                        CheckListTabsModel.reportName = ""
                        getTemplateRawDataOffline()
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        EETLog.error(
                            SessionHelper.appContext,
                            LogConstants.logDetails(
                                e,
                                LogConstants.LOG_LEVEL.ERROR.toString(),
                                LogConstants.LOG_SEVERITY.HIGH.toString()
                            ), AppConstants.ex,
                            LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
                        )
                    }
                }
            }, transactionHistory.status!!)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.ex,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }

    }
}
