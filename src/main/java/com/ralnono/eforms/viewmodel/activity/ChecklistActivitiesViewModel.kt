/*
 * Shows the activities for the session's order and, when one is chosen, finds its checklist
 * template and opens the checklist screen. When a network connection is available, init
 * authenticates, fetches activities from the API, caches them and lists them. Without a connection
 * it lists the cached rows instead. A tap stores the activity in CheckListTabsModel and loads its
 * templates from the API or the database. It then picks a template, offers continue, reuse or new
 * against any previous transaction, and starts ChecklistTabsView. Each step writes
 * CheckListTabsModel fields that the next step reads, runs its work in an AsyncTask, and pushes UI
 * state through LiveData on the main thread.
 */
package com.ralnono.eforms.viewmodel.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.AsyncTask
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ListView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.R
import com.ralnono.eforms.adapter.ChecklistActivitiesAdapter
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.database.model.ActivityList
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.helper.ChecklistFontsHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.misc.log_trace.LogTraceHelper
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.get_activity.GetActivityRes
import com.ralnono.eforms.model.get_template.GetTemplateRes
import com.ralnono.eforms.model.get_template_list.GetTemplateListRes
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.api.APIManager
import com.ralnono.eforms.repository.db.ActivityListDataManager
import com.ralnono.eforms.repository.db.FormTemplateDataManager
import com.ralnono.eforms.repository.db.LocalizationDataManager
import com.ralnono.eforms.view.activity.ChecklistTabsView
import com.ralnono.eforms.view.custom.dialog.UIHelper
import com.google.gson.Gson

/**
 * context is used for API calls, dialogs and starting screens, and backClickEvent casts it to
 * Activity, so it should be the hosting Activity. Fields that are null until init runs are
 * dereferenced with !! later, so init must be the first call after construction.
 */
class ChecklistActivitiesViewModel(val context: Context) : ViewModel() {
    /**
     * Set only by init. The click listener and setupListAdapter dereference it with !!, so both
     * fail before init has stored it.
     */
    var lvListActivities: ListView? = null
    /**
     * Both data managers are fetched as singletons in init and used from background threads by the
     * cache read and write tasks, always through !!.
     */
    var activityListDataInstance: ActivityListDataManager? = null
    var formTemplateDataInstance: FormTemplateDataManager? = null
    /**
     * Filled on a worker thread by getAllActivities and read afterwards by its onPostExecute and
     * by the background task of setUpOfflineActivityList. It stays null when no rows could be
     * read.
     */
    var offlineActivitiesList: ArrayList<ActivityList>? = null
    /**
     * Each entry is a JSON string that setUpOfflineTemplateList parses into one
     * GetTemplateListRes. It stays null when getAllTemplates cannot read the table.
     */
    var offlineTemplateList: ArrayList<String>? = null
    /**
     * The single list instance handed to the adapter. setupListAdapter refills it in place, so an
     * adapter that already exists shows new content after notifyDataSetChanged without being
     * recreated.
     */
    var activitiesList: ArrayList<GetActivityRes> = ArrayList()
    /**
     * Null until the first setupListAdapter call, which creates the adapter and publishes it once.
     * Later refreshes reuse it.
     */
    var activitiesAdapter: ChecklistActivitiesAdapter? = null
    /**
     * Index into CheckListTabsModel.getTemplateList chosen in the template dialog. -1 means
     * nothing is chosen. It is reset to -1 before the dialog opens and by the dialog's second
     * callback.
     */
    var selectedChecklistIndex: Int = -1

    /**
     * Each private MutableLiveData is the write side and the getter below exposes it read-only.
     * Every assignment uses value, which LiveData accepts only on the main thread, which is why
     * API callbacks post to the main looper before touching these fields.
     */
    private val _txtFont = MutableLiveData<Typeface>()
    val txtFontVal: LiveData<Typeface>
        get() = _txtFont
    /**
     * Heading text built by setTitleData from a localized prefix plus the order numbers.
     */
    private val _orderDetails = MutableLiveData<String>()
    val orderDetailsVal: LiveData<String>
        get() = _orderDetails
    /**
     * Heading, list and error visibilities are switched as a set: setUpActivitiesList shows
     * heading and list and hides the error, and setUpNoDataMsg does the reverse.
     */
    private val _orderDetailsVisibility = MutableLiveData<Boolean>()
    val orderDetailsVisibilityVal: LiveData<Boolean>
        get() = _orderDetailsVisibility
    private val _listVisibility = MutableLiveData<Boolean>()
    val listVisibilityVal: LiveData<Boolean>
        get() = _listVisibility
    /**
     * Emitted only when the adapter is first created, so observers bind it once. Later data
     * changes reach the list through notifyDataSetChanged, not through this LiveData.
     */
    private val _activitiesAdapterBinding = MutableLiveData<ChecklistActivitiesAdapter>()
    val activitiesAdapterBindingVal: LiveData<ChecklistActivitiesAdapter>
        get() = _activitiesAdapterBinding
    /**
     * True only while the no-activities message is shown. setUpActivitiesList clears it when the
     * list has rows.
     */
    private val _errorMsgVisibility = MutableLiveData<Boolean>()
    val errorMsgVisibilityVal: LiveData<Boolean>
        get() = _errorMsgVisibility
    private val _errorMsg = MutableLiveData<String>()
    val errorMsgVal: LiveData<String>
        get() = _errorMsg
    /**
     * Set to true by each task's onPreExecute and to false when a result is handled. Tasks can
     * chain, for example getAllTemplates ending into setUpOfflineTemplateList, so the bar may
     * flicker between steps.
     */
    private val _progressBarVisibility = MutableLiveData<Boolean>()
    val progressBarVisibilityVal: LiveData<Boolean>
        get() = _progressBarVisibility
    /**
     * Localized label above the list. It is null when LocalizationDataManager.getInstance()
     * returns null.
     */
    private val _txtActivities = MutableLiveData<String>()
    val txtActivitiesVal: LiveData<String>
        get() = _txtActivities

    /**
     * Steps run in a fixed order: store the list view, fetch the data managers, attach the
     * listener, publish font and titles, then start loading. An exception in any step skips the
     * steps after it. Calling init again attaches a fresh listener and starts another load.
     */
    fun init(lvListActivities: ListView) {
        try {
            this.lvListActivities = lvListActivities
            activityListDataInstance = ActivityListDataManager.getInstance()
            formTemplateDataInstance = FormTemplateDataManager.getInstance()
            setOnItemClickListener()
            setTypeface()
            setTitleData()
            // Online leads to authentication and then the API activity list. Offline leads to the
            // cached rows. Both paths end in setUpActivitiesList.
            if (ChecklistConstants.checkNetworkConnection()) {
                callAuthenticateUser()
            } else {
                getAllActivities()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            // Failures here and in every other method are printed and logged at HIGH severity
            // instead of being rethrown, so the caller carries on as if the call had returned.
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex,LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * The tap position indexes CheckListTabsModel.getActivityList, not activitiesList.
     * setupListAdapter copies that list into the adapter in the same order, so position 2 in the
     * view is element 2 of the model list.
     */
    private fun setOnItemClickListener() {
        try {
            // The surrounding try covers only attaching the listener. The lambda body runs later
            // on each tap, outside that try, so its exceptions are not caught here.
            lvListActivities!!.setOnItemClickListener { adapterView: AdapterView<*>, view: View?, i: Int, id: Long ->
                AppConstants.stopMultiClicksOnView(adapterView)
                // The selected activity is written before templates load because later steps read
                // it. updateTemplateRawData uses activityTypeId as part of the row it writes.
                CheckListTabsModel.activityTypeId =CheckListTabsModel.getActivityList!![i].activityTypeId
                CheckListTabsModel.activityNo = CheckListTabsModel.getActivityList!![i].activityNo
                CheckListTabsModel.activityName = CheckListTabsModel.getActivityList!![i].activityTypeName
                Log.e("activityNo", CheckListTabsModel.activityNo!!)
                // The network is checked again on each tap. Online goes to the template API and
                // offline to the cached template rows, and both continue in showTemplateListPopup.
                if (ChecklistConstants.checkNetworkConnection()) {
                    callGetTemplateList()
                } else {
                    getAllTemplates()
                    Log.e("clicked", "offline")
                }
                Log.e("activityTypeId", CheckListTabsModel.getActivityList!![i].activityTypeId!!)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex,LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Publishes the regular Roboto typeface. A null helper instance throws on !! and is only
     * logged, leaving txtFontVal without a value.
     */
    private fun setTypeface() {
        try {
            _txtFont.value = ChecklistFontsHelper.getInstance()!!.typeFaceHavingFontName(
                ChecklistConstants.FONTNAME_ROBOTO_REGULAR)
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex,LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Marks the heading visible and builds its text. For sONo "A1" and sOSNo "7" the text is the
     * localized prefix followed by " A1 - 7". Kotlin string concatenation turns a null lookup or a
     * null order number into the word null inside the text.
     */
    private fun setTitleData() {
        try {
            _orderDetailsVisibility.value = true
            _orderDetails.value = LocalizationDataManager.getInstance()
                ?.getValueByResourceCode("Activitiesfor")+" "+ CheckListTabsModel.sONo+" - "+CheckListTabsModel.sOSNo
            _txtActivities.value = LocalizationDataManager.getInstance()?.getValueByResourceCode("ActivityList")
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex,LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * The background task only starts authenticateUser and returns. The real result comes through
     * the callback, so the progress bar set in onPreExecute is cleared by that callback chain, not
     * by onPostExecute.
     */
    private fun callAuthenticateUser() {
        try {
            object : AsyncTask<Void, Void, Void>() {
                override fun onPreExecute() {
                    super.onPreExecute()
                    progressBarStatus(true)
                }

                protected override fun doInBackground(vararg voids: Void?): Void? {
                    try {
                        APIManager.authenticateUser(context, object : ICallBackHelper {
                            override fun callBack(data: Any?) {
                                // API results arrive off the main thread
                                Handler(Looper.getMainLooper()).post {
                                    // A failure arrives as an Exception object in data. Anything
                                    // else counts as success and its content is not read here. On
                                    // success the bar stays on, and callGetChecklistActivities
                                    // sets it again and clears it when the activity result
                                    // arrives.
                                    if (data is Exception) {
                                        progressBarStatus(false)
                                        showPopUpMsg(data.message)
                                    } else {
                                        callGetChecklistActivities()
                                    }
                                }
                            }
                        })
                    } catch (ex: java.lang.Exception) {
                        ex.printStackTrace()
                        EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex,LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
                    }
                    return null
                }

                /**
                 * Left empty because the task ends when authenticateUser returns, which need not
                 * be when its callback has fired.
                 */
                override fun onPostExecute(aVoid: Void?) {}
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex,LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,  LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Runs the same sequence as callAuthenticateUser: authenticateUser on a worker thread, then
     * callGetChecklistActivities on the main thread if the callback does not carry an Exception.
     */
    private fun callValidateUser() {
        try {
            object : AsyncTask<Void, Void, Void>() {
                override fun onPreExecute() {
                    super.onPreExecute()
                    progressBarStatus(true)
                }

                protected override fun doInBackground(vararg voids: Void?): Void? {
                    try {
                        APIManager.authenticateUser(context, object : ICallBackHelper {
                            override fun callBack(data: Any?) {
                                Handler(Looper.getMainLooper()).post {
                                    if (data is Exception) {
                                        progressBarStatus(false)
                                        showPopUpMsg(data.message)
                                    } else {
                                        callGetChecklistActivities()
                                    }
                                }
                            }
                        })
                    } catch (ex: java.lang.Exception) {
                        ex.printStackTrace()
                        EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex,LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,  LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
                    }
                    return null
                }

                override fun onPostExecute(aVoid: Void?) {}
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex,LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,  LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * The API callback is posted to the main looper because the steps after it set LiveData
     * values.
     */
    fun callGetChecklistActivities() {
        try {
            object : AsyncTask<Void, Void, Void>() {
                override fun onPreExecute() {
                    super.onPreExecute()
                    progressBarStatus(true)
                }

                protected override fun doInBackground(vararg voids: Void?): Void? {
                    try {
                        APIManager.getActivities(context, object : ICallBackHelper {
                            override fun callBack(data: Any?) {
                                Handler(Looper.getMainLooper()).post {
                                    // Hides the bar before branching so that both outcomes clear
                                    // it. On failure the user sees the popup and the no-activities
                                    // message.
                                    progressBarStatus(false)
                                    if (data is Exception) {
                                        showPopUpMsg(data.message)
                                        setUpNoDataMsg()
                                    } else {
                                        // The database write runs in its own background task and
                                        // is not awaited. The list is built at once from
                                        // CheckListTabsModel.getActivityList in the next call.
                                        insertActivitiesToDB()
                                        setUpActivitiesList()
                                    }
                                }
                            }
                        })
                    } catch (ex: java.lang.Exception) {
                        ex.printStackTrace()
                        EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex,LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,  LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
                    }
                    return null
                }

                override fun onPostExecute(aVoid: Void?) {}
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex,LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,  LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Called on the main thread from both the online callback and the offline onPostExecute. A
     * null or empty getActivityList leads to the no-activities state instead.
     */
    fun setUpActivitiesList() {
        try {
            if (CheckListTabsModel.getActivityList != null && CheckListTabsModel.getActivityList!!.size > 0) {
                _orderDetailsVisibility.value = true
                _listVisibility.value = true
                // Posting defers adapter work to a later pass of the main loop, after the
                // visibility values above have been set.
                Handler(Looper.getMainLooper()).post(Runnable { setupListAdapter() })
                _errorMsgVisibility.value = false
            } else {
                setUpNoDataMsg()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex,LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,  LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Copies CheckListTabsModel.getActivityList into activitiesList. The first time, it creates
     * the adapter with R.layout.adapter_activity_list and publishes it; later it notifies the same
     * adapter and scrolls to the top. Example: a first load of 3 rows creates the adapter, and a
     * reload with 5 rows keeps it, notifies it and selects row 0.
     */
    private fun setupListAdapter() {
        try {
            activitiesList.clear()
            if (activitiesList.size > 0) {
                activitiesList.clear()
            }
            // The !! relies on setUpActivitiesList having checked that the list is non-null before
            // posting this call.
            activitiesList.addAll(CheckListTabsModel.getActivityList!!)
            if (activitiesAdapter == null) {
                activitiesAdapter = ChecklistActivitiesAdapter(context, R.layout.adapter_activity_list, activitiesList)
                _activitiesAdapterBinding.value = activitiesAdapter
            } else {
                activitiesAdapter!!.notifyDataSetChanged()
                lvListActivities!!.setSelection(0)
            }
        } catch (exMsg: java.lang.Exception) {
            exMsg.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(exMsg,LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,  LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Hides heading and list and shows the error text. It runs when the API fails and when the
     * activity list is null or empty.
     */
    fun setUpNoDataMsg() {
        try {
            _orderDetailsVisibility.value = false
            _listVisibility.value = false
            _errorMsgVisibility.value = true
            setErrorText()
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex,LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,  LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * The !! on sONo or sOSNo throws when either is null. The exception is only logged, and
     * errorMsgVal keeps its previous value.
     */
    private fun setErrorText() {
        try {
            _errorMsg.value = LocalizationDataManager.getInstance()?.getValueByResourceCode("NoActivityFound")+" "+
                    CheckListTabsModel.sONo!!+" - "+
                    CheckListTabsModel.sOSNo!!
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex,LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,  LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * On success, templates are cached in a separate background task that is not awaited, and the
     * chooser runs at once. On failure only the popup is shown and the activity list stays as it
     * was.
     */
    fun callGetTemplateList() {
        try {
            object : AsyncTask<Void, Void, Void>() {
                override fun onPreExecute() {
                    super.onPreExecute()
                    progressBarStatus(true)
                }

                protected override fun doInBackground(vararg voids: Void?): Void? {
                    try {
                        APIManager.getTemplateList(context, object : ICallBackHelper {
                            override fun callBack(data: Any?) {
                                Handler(Looper.getMainLooper()).post {
                                    progressBarStatus(false)
                                    if (data is Exception) {
                                        showPopUpMsg(data.message)
                                    } else {
                                        insertTemplatesToDB()
                                        showTemplateListPopup()
                                    }
                                }
                            }
                        })
                    } catch (ex: java.lang.Exception) {
                        ex.printStackTrace()
                        EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex,LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,  LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
                    }
                    return null
                }

                override fun onPostExecute(aVoid: Void?) {}
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex,LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,  LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * There are three cases. A null or empty template list shows the template-not-available alert.
     * Exactly one template is selected without a dialog. Two or more open the filter dialog.
     * Example: with 3 templates, a callback of "2" selects the third entry's templateId.
     */
    fun showTemplateListPopup() {
        try {
            if (CheckListTabsModel.getTemplateList != null && CheckListTabsModel.getTemplateList!!.size > 0) {
                if (CheckListTabsModel.getTemplateList!!.size == 1) {
                    CheckListTabsModel.templateID = CheckListTabsModel.getTemplateList!!.get(0).templateId
                    // The connection is checked again here, so a connection lost after listing
                    // sends the flow to the cached raw template instead of the
                    // previous-transaction request.
                    if (ChecklistConstants.checkNetworkConnection()) {
                        getPreviousTransaction()
                    } else {
                        getTemplateRawDataOffline()
                    }
                } else {
                    // Reset before the dialog opens and passed to it as the third argument, so no
                    // earlier pick is carried over.
                    selectedChecklistIndex = -1
                    UIHelper.showTemplateListFilter(context,
                        CheckListTabsModel.getTemplateList!!, selectedChecklistIndex,
                        object : ICallBackHelper {
                            override fun callBack(data: Any?) {
                                if (data != null) {
                                    // The callback value must be a decimal integer string.
                                    // Integer.valueOf throws on anything else, and this callback
                                    // body has no try of its own.
                                    selectedChecklistIndex =
                                        Integer.valueOf(data.toString())
                                    // A negative index means nothing was picked and leads to the
                                    // same alert as an empty list.
                                    if (selectedChecklistIndex >= 0) {
                                        CheckListTabsModel.templateID =
                                            CheckListTabsModel.getTemplateList!!.get(
                                                selectedChecklistIndex
                                            ).templateId
                                        // Only the dialog path calls setCaller here.
                                        // getPreviousTransaction and getTemplateRawDataOffline
                                        // both set caller again anyway.
                                        CheckListTabsModel.setCaller(
                                            ChecklistConstants.CallerType.PreviousTransactionData.toString()
                                        )
                                        if (ChecklistConstants.checkNetworkConnection()) {
                                            getPreviousTransaction()
                                        } else {
                                            getTemplateRawDataOffline()
                                        }
                                    } else {
                                        UIHelper.showAlertDialog(
                                            context,
                                            LocalizationDataManager.getInstance()?.getValueByResourceCode("Information"),
                                            LocalizationDataManager.getInstance()?.getValueByResourceCode("TempNotAvailContactAd"),
                                            LocalizationDataManager.getInstance()?.getValueByResourceCode("OK"),
                                            null, false, true
                                        )
                                    }
                                } else {
                                    UIHelper.showAlertDialog(
                                        context,
                                        LocalizationDataManager.getInstance()?.getValueByResourceCode("Information"),
                                        LocalizationDataManager.getInstance()?.getValueByResourceCode("TempNotAvailContactAd"),
                                        LocalizationDataManager.getInstance()?.getValueByResourceCode("OK"),
                                        null, false, true
                                    )
                                }
                            }
                        }, object : ICallBackHelper {
                            // Second callback given to the dialog. It only clears the selection
                            // back to -1.
                            override fun callBack(data: Any?) {
                                selectedChecklistIndex = -1
                            }
                        })
                }
            } else {
                // Shown when getTemplateList is null or empty, which is also where the offline
                // path ends up when no template rows are cached.
                UIHelper.showAlertDialog(
                    context,
                    LocalizationDataManager.getInstance()?.getValueByResourceCode("Information"),
                    LocalizationDataManager.getInstance()?.getValueByResourceCode("TempNotAvailContactAd"),
                    LocalizationDataManager.getInstance()?.getValueByResourceCode("OK"),
                    null, false, true
                )
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex,LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * caller and transactionID are written before the request starts. setUpChecklistDataSelection
     * overwrites transactionID when the user chooses Continue.
     */
    fun getPreviousTransaction() {
        try {
            CheckListTabsModel.caller = ChecklistConstants.CallerType.PreviousTransactionData.toString()
            CheckListTabsModel.transactionID = "0"
            object : AsyncTask<Void, Void, Void>() {
                override fun onPreExecute() {
                    super.onPreExecute()
                    progressBarStatus(true)
                }

                protected override fun doInBackground(vararg voids: Void?): Void? {
                    try {
                        APIManager.getPreviousTransaction(context, object : ICallBackHelper {
                            override fun callBack(data: Any?) {
                                Handler(Looper.getMainLooper()).post {
                                    progressBarStatus(false)
                                    if (data is Exception) {
                                        showPopUpMsg(data.message)
                                    } else {
                                        // The result is read back from
                                        // CheckListTabsModel.prevTransactionRes, not from the
                                        // callback's data.
                                        setUpChecklistDataSelection()
                                    }
                                }
                            }
                        })
                    } catch (ex: java.lang.Exception) {
                        ex.printStackTrace()
                        EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex,LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,  LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
                    }
                    return null
                }

                override fun onPostExecute(aVoid: Void?) {}
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex,LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,  LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * The confirmation dialog appears only when prevTransactionRes, its isSubmitted and its
     * templateInfo are all non-null. Otherwise the method goes straight to a new form.
     */
    fun setUpChecklistDataSelection() {
        try {
            //checking for previous transaction exist
            if (CheckListTabsModel.prevTransactionRes != null &&
                CheckListTabsModel.prevTransactionRes!!.isSubmitted != null &&
                CheckListTabsModel.prevTransactionRes!!.templateInfo != null
            ) {
                // The message is ContinueMessage when isSubmitted equals TEMPLATE_STATUS_SAVE,
                // otherwise ReuseMessage. The dialog gets three callbacks in the order Continue,
                // Reuse, Start New, and isSubmitted is passed as its last argument.
                UIHelper.showFormConfirmation(context,
                    if (CheckListTabsModel.prevTransactionRes!!.isSubmitted.equals(
                            ChecklistConstants.TEMPLATE_STATUS_SAVE
                        )
                    ) LocalizationDataManager.getInstance()
                        ?.getValueByResourceCode("ContinueMessage") else LocalizationDataManager.getInstance()
                        ?.getValueByResourceCode("ReuseMessage"),
                    object : ICallBackHelper {
                        override fun callBack(data: Any?) {
                            try {
                                LogTraceHelper.trace(context, LogTraceConstants.traceDetails(
                                    Thread.currentThread().getStackTrace(),
                                    "Continue Button Selected", LogConstants.TRACE_LEVEL.UI_TRACE.toString(), LogConstants.LOG_SEVERITY.NORMAL.toString()), LogTraceConstants.checklist, LogTraceConstants.getUtilityData(context)!!)
                                // Continue keeps the previous transactionID and templateID and
                                // marks the action Continue. Reuse takes the same templateID but
                                // resets transactionID to "0".
                                CheckListTabsModel.transactionID = CheckListTabsModel.prevTransactionRes!!.transactionID
                                CheckListTabsModel.templateID = CheckListTabsModel.prevTransactionRes!!.templateID
                                CheckListTabsModel.action = ChecklistConstants.FormType.Continue.toString()
                                // questionCategoryInfo is not set anywhere in this method. When it
                                // is null, the alert is shown instead of opening the checklist.
                                if (CheckListTabsModel.prevTransactionRes != null &&
                                    CheckListTabsModel.prevTransactionRes!!.templateInfo != null &&
                                    CheckListTabsModel.questionCategoryInfo != null
                                ) {
                                    navigateToChecklist()
                                } else {
                                    UIHelper.showAlertDialog(
                                        context,
                                        LocalizationDataManager.getInstance()?.getValueByResourceCode("Information"),
                                        LocalizationDataManager.getInstance()?.getValueByResourceCode("TempNotAvailContactAd"),
                                        LocalizationDataManager.getInstance()?.getValueByResourceCode("OK"),
                                        null,
                                        false, true
                                    )
                                }
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                                EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex,LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,  LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
                            }
                        }
                    }, object : ICallBackHelper {
                        override fun callBack(data: Any?) {
                            try {
                                LogTraceHelper.trace(context, LogTraceConstants.traceDetails(
                                    Thread.currentThread().getStackTrace(),
                                    "Reuse Button Selected", LogConstants.TRACE_LEVEL.UI_TRACE.toString(), LogConstants.LOG_SEVERITY.NORMAL.toString()), LogTraceConstants.checklist, LogTraceConstants.getUtilityData(context)!!)
                                // transactionID "0" marks the form as not tied to the previous
                                // transaction, even though its template is reused.
                                CheckListTabsModel.transactionID = "0"
                                CheckListTabsModel.templateID = CheckListTabsModel.prevTransactionRes!!.templateID
                                CheckListTabsModel.action = ChecklistConstants.FormType.Reuse.toString()
                                if (CheckListTabsModel.prevTransactionRes != null &&
                                    CheckListTabsModel.prevTransactionRes!!.templateInfo != null &&
                                    CheckListTabsModel.questionCategoryInfo != null
                                ) {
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
                                        null,
                                        false, true
                                    )
                                }
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                                EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex,LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
                            }
                        }
                    }, object : ICallBackHelper {
                        override fun callBack(data: Any?) {
                            try {
                                LogTraceHelper.trace(context, LogTraceConstants.traceDetails(
                                    Thread.currentThread().getStackTrace(),
                                    "Start New Button Selected", LogConstants.TRACE_LEVEL.UI_TRACE.toString(), LogConstants.LOG_SEVERITY.NORMAL.toString()), LogTraceConstants.checklist, LogTraceConstants.getUtilityData(context)!!)
                                // transactionID is not reset here. getTemplateData and
                                // getTemplateRawDataOffline each set it to "0" before loading.
                                CheckListTabsModel.action = ChecklistConstants.FormType.New.toString()
                                CheckListTabsModel.templateID = CheckListTabsModel.prevTransactionRes!!.templateID
                                if (ChecklistConstants.checkNetworkConnection()) {
                                    getTemplateData()
                                } else {
                                    getTemplateRawDataOffline()
                                }
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                                EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex,LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
                            }
                        }
                    }, CheckListTabsModel.prevTransactionRes!!.isSubmitted!!
                )
            } else {
                // No usable previous transaction, so this is a new form. templateID stays as
                // chosen in showTemplateListPopup.
                try {
                    CheckListTabsModel.action = ChecklistConstants.FormType.New.toString()
                    if (ChecklistConstants.checkNetworkConnection()) {
                        getTemplateData()
                    } else {
                        getTemplateRawDataOffline()
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex,LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex,LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Marks the caller as TemplateData and resets the transaction before requesting the template.
     * On success it caches the template and opens the checklist.
     */
    fun getTemplateData() {
        try {
            CheckListTabsModel.caller = ChecklistConstants.CallerType.TemplateData.toString()
            CheckListTabsModel.transactionID = "0"
            object : AsyncTask<Void?, Void?, Void?>() {
                override fun onPreExecute() {
                    super.onPreExecute()
                    progressBarStatus(true)
                }

                protected override fun doInBackground(vararg params: Void?): Void? {
                    try {
                        APIManager.getTemplate(
                            context,
                            object : ICallBackHelper {
                                override fun callBack(data: Any?) {
                                    Handler(Looper.getMainLooper()).post {
                                        progressBarStatus(false)
                                        if (data is Exception) {
                                            showPopUpMsg(data.message)
                                        } else {
                                            // The cache write is started in the background and
                                            // navigation does not wait for it to finish.
                                            updateTemplateRawData()
                                            navigateToChecklist()
                                        }
                                    }
                                }
                            }
                        )
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex,LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
                    }
                    return null
                }

                override fun onPostExecute(aVoid: Void?) {}
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex,LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Callers are onPreExecute, onPostExecute and main-looper posts, all on the main thread as
     * LiveData's value setter requires. If that setter throws, the exception is logged here.
     */
    fun progressBarStatus(status: Boolean) {
        try {
            _progressBarVisibility.value = status
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex,LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,  LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * A null or empty message is replaced by the localized eFormsServiceDown text, or by "NA" when
     * the lookup gives null. Example: "Timeout" is shown unchanged, while "" shows the localized
     * text.
     */
    fun showPopUpMsg(exMsg: String?) {
        try {
            val errorMessage: String
            if (exMsg == null || exMsg == "") {
                errorMessage = LocalizationDataManager.getInstance()
                    ?.getValueByResourceCode("eFormsServiceDown") ?: "NA"
            } else {
                errorMessage = exMsg
            }
            UIHelper.showAlertDialog(
                context,
                LocalizationDataManager.getInstance()?.getValueByResourceCode("AlertGenericTitle"),
                errorMessage,
                LocalizationDataManager.getInstance()?.getValueByResourceCode("OK"),
                null, false, false, true
            )
            // Logs the message after the dialog call so the text that was shown also appears in
            // logcat.
            Log.e("errorMessage", errorMessage)
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex,LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,  LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Starts ChecklistTabsView with no extras. The values gathered by this flow stay in
     * CheckListTabsModel fields, not in the Intent.
     */
    fun navigateToChecklist() {
        try {
            context.startActivity(Intent(context, ChecklistTabsView::class.java))
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex,LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,  LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Takes the clicked View so it can be bound as a click handler. The view itself is not read.
     */
    fun backButtonClick(view: View) {
        try {
            backClickEvent()
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Loads the login screen class by name at runtime. If Class.forName throws, the exception is
     * logged and nothing happens: no screen starts and this screen stays open.
     */
    fun backClickEvent() {
        try {
            val openLogin = Intent(context, Class.forName("com.raldato.eformsdev.view.Login"))
            // NEW_TASK together with CLEAR_TASK clears the existing task, so the login screen
            // becomes the only screen in it.
            openLogin.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            // ORs CLEAR_TOP onto the flags already set; assigning it alone would drop the two
            // flags from the line above.
            openLogin.flags = openLogin.flags or Intent.FLAG_ACTIVITY_CLEAR_TOP
            // The cast below runs after the login screen has started. A context that is not an
            // Activity throws there, so the start happens but finish is never called.
            context.startActivity(openLogin)
            (context as Activity).finish()
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * A fire-and-forget write with no pre or post steps, so the progress bar is not touched.
     * Failures are only logged.
     */
    fun insertActivitiesToDB() {
        try {
            object : AsyncTask<Void?, Void?, Void?>() {
                protected override fun doInBackground(vararg params: Void?): Void? {
                    try {
                        activityListDataInstance!!.insertActivitiesToDB()
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex,LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
                    }
                    return null
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e,LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Reads cached activity rows on a worker thread. onPostExecute then runs on the main thread,
     * where it can set LiveData and start further tasks.
     */
    fun getAllActivities() {
        try {
            object : AsyncTask<Void?, Void?, Void?>() {
                override fun onPreExecute() {
                    super.onPreExecute()
                    progressBarStatus(true)
                }

                protected override fun doInBackground(vararg params: Void?): Void? {
                    try {
                        offlineActivitiesList = activityListDataInstance!!.getActivitiesList()
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex,LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
                    }
                    return null
                }

                override fun onPostExecute(aVoid: Void?) {
                    super.onPostExecute(aVoid)
                    progressBarStatus(false)
                    // Starts a second background task. The single-row check below reads the stored
                    // rows, not the list that task builds.
                    setUpOfflineActivityList()

                    // With one cached row its id, number and name are copied into the model and
                    // getAllTemplates starts at once, so the template flow begins without a tap.
                    // With zero rows or two or more, nothing happens until the user taps an item.
                    if (offlineActivitiesList != null && offlineActivitiesList!!.size == 1) {
                        CheckListTabsModel.activityTypeId =
                            offlineActivitiesList!!.get(0).activityType_Id
                        CheckListTabsModel.activityNo = offlineActivitiesList!!.get(0).activityType_No
                        CheckListTabsModel.activityName =
                            offlineActivitiesList!!.get(0).activityType_Name
                        getAllTemplates()
                    }
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex,LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,  LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Turns each cached ActivityList row into a GetActivityRes with id, name and number, and
     * replaces CheckListTabsModel.getActivityList. When offlineActivitiesList is null or empty,
     * getActivityList is left as it was, so setUpActivitiesList shows whatever it already held.
     */
    fun setUpOfflineActivityList() {
        try {
            object : AsyncTask<Void?, Void?, Void?>() {
                override fun onPreExecute() {
                    super.onPreExecute()
                    progressBarStatus(true)
                }

                protected override fun doInBackground(vararg params: Void?): Void? {
                    try {
                        if (offlineActivitiesList != null && offlineActivitiesList!!.size > 0) {
                            val tempActivitiesList = ArrayList<GetActivityRes>()
                            for (list in offlineActivitiesList!!) {
                                val res = GetActivityRes()
                                res.activityTypeId = list.activityType_Id
                                res.activityTypeName = list.activityType_Name
                                res.activityNo = list.activityType_No
                                // A null activityNo throws on !! inside the loop. The catch then
                                // skips the replacement, so getActivityList keeps its old value.
                                Log.e("activityNo", res.activityNo!!)
                                tempActivitiesList.add(res)
                            }
                            if (tempActivitiesList != null && tempActivitiesList.size > 0) {
                                if (CheckListTabsModel.getActivityList != null) {
                                    CheckListTabsModel.getActivityList = null
                                }
                                CheckListTabsModel.getActivityList = tempActivitiesList
                            }
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex,LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
                    }
                    return null
                }

                override fun onPostExecute(aVoid: Void?) {
                    super.onPostExecute(aVoid)
                    // Runs on the main thread after the model list has been replaced, then hides
                    // the bar this task showed.
                    setUpActivitiesList()
                    progressBarStatus(false)
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex,LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }


    /**
     * A fire-and-forget write of the fetched templates, called with a null argument. It does not
     * change the progress bar and does not delay showTemplateListPopup.
     */
    fun insertTemplatesToDB() {
        try {
            object : AsyncTask<Void?, Void?, Void?>() {
                protected override fun doInBackground(vararg params: Void?): Void? {
                    try {
                        formTemplateDataInstance!!.insertTemplatesToDB(null)
                    } catch (ex: java.lang.Exception) {
                        ex.printStackTrace()
                        EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex,LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
                    }
                    return null
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex,LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,  LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Reads the cached template JSON strings on a worker thread and then starts
     * setUpOfflineTemplateList, which parses them and opens the chooser.
     */
    fun getAllTemplates() {
        try {
            object : AsyncTask<Void?, Void?, Void?>() {
                override fun onPreExecute() {
                    super.onPreExecute()
                    progressBarStatus(true)
                }

                protected override fun doInBackground(vararg voids: Void?): Void? {
                    try {
                        offlineTemplateList =
                            formTemplateDataInstance!!.getTemplateList()
                        // If getTemplateList returns null, the !! in this log line throws and is
                        // caught. offlineTemplateList is already null by then, so the next step
                        // clears getTemplateList and the chooser shows the not-available alert.
                        Log.e("offlineTemplateList", offlineTemplateList!!.size.toString())
                    } catch (ex: java.lang.Exception) {
                        ex.printStackTrace()
                        EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex,LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,  LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
                    }
                    return null
                }

                override fun onPostExecute(aVoid: Void?) {
                    super.onPostExecute(aVoid)
                    progressBarStatus(false)
                    setUpOfflineTemplateList()
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex,LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,  LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Parses every stored string with Gson into GetTemplateListRes and replaces
     * CheckListTabsModel.getTemplateList. An empty or null source sets it to null. Example: 2
     * stored strings give 2 entries and open the dialog, while 1 selects its template directly. A
     * string Gson cannot parse throws and leaves the previous list unchanged.
     */
    fun setUpOfflineTemplateList() {
        try {
            object : AsyncTask<Void?, Void?, Void?>() {
                override fun onPreExecute() {
                    super.onPreExecute()
                    progressBarStatus(true)
                }

                protected override fun doInBackground(vararg voids: Void?): Void? {
                    try {
                        if (offlineTemplateList != null && offlineTemplateList!!.size > 0) {
                            val tempTemplateList =
                                ArrayList<GetTemplateListRes>()
                            for (template in offlineTemplateList!!) {
                                tempTemplateList.add(
                                    Gson().fromJson(
                                        template,
                                        GetTemplateListRes::class.java
                                    )
                                )
                            }
                            if (tempTemplateList != null && tempTemplateList.size > 0) {
                                if (CheckListTabsModel.getTemplateList != null) {
                                    CheckListTabsModel.getTemplateList = null
                                }
                                CheckListTabsModel.getTemplateList = tempTemplateList
                            }
                        } else {
                            CheckListTabsModel.getTemplateList = null
                        }
                    } catch (ex: java.lang.Exception) {
                        ex.printStackTrace()
                        EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex,LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,  LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
                    }
                    return null
                }

                override fun onPostExecute(aVoid: Void?) {
                    super.onPostExecute(aVoid)
                    // Called on the main thread once the model list is set, so the one-or-many
                    // choice sees the parsed result.
                    showTemplateListPopup()
                    progressBarStatus(false)
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex,LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,  LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Prepares a new form from the cached template. caller, transactionID, action and templateRes
     * are reset first, so templateRes is non-null afterwards only if this load parses one.
     */
    private fun getTemplateRawDataOffline() {
        try {
            CheckListTabsModel.caller = ChecklistConstants.CallerType.TemplateData.toString()
            CheckListTabsModel.transactionID = "0"
            CheckListTabsModel.action = ChecklistConstants.FormType.New.toString()
            CheckListTabsModel.templateRes = null
            //getting template details
            object : AsyncTask<Void?, Void?, Void?>() {
                override fun onPreExecute() {
                    super.onPreExecute()
                    progressBarStatus(true)
                }

                protected override fun doInBackground(vararg voids: Void?): Void? {
                    try {
                        val templateRawData =
                            formTemplateDataInstance!!.getTemplateRawDataString()
                        // Only the first returned string is used. An empty list or a null first
                        // entry leaves templateRes null, and onPostExecute then shows the alert.
                        if (templateRawData != null && templateRawData.size > 0 &&
                            templateRawData[0] != null
                        ) {
                            Log.e("templateRawData", templateRawData[0])
                            CheckListTabsModel.templateRes = Gson()
                                .fromJson(templateRawData[0], GetTemplateRes::class.java)
                            // The four model setters run only after templateRes is assigned, and
                            // in this order. A throw in any of them is logged and skips the
                            // setters after it.
                            CheckListTabsModel.setQuestionCategoryInfoList()
                            CheckListTabsModel.setDynamicFieldData()
                            CheckListTabsModel.setStaticFieldData()
                            CheckListTabsModel.setFormLevelMedia()
                        }
                    } catch (ex: java.lang.Exception) {
                        ex.printStackTrace()
                        EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex,LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
                    }
                    return null
                }

                override fun onPostExecute(aVoid: Void?) {
                    super.onPostExecute(aVoid)
                    progressBarStatus(false)
                    // Navigation needs both the parsed template and questionCategoryInfo. If
                    // either is null, the template-not-available alert is shown instead.
                    if (CheckListTabsModel.templateRes != null &&
                        CheckListTabsModel.questionCategoryInfo != null
                    ) {
                        navigateToChecklist()
                    } else {
                        UIHelper.showAlertDialog(
                            context,
                            LocalizationDataManager.getInstance()
                                ?.getValueByResourceCode("Information"),
                            LocalizationDataManager.getInstance()
                                ?.getValueByResourceCode("TempNotAvailContactAd"),
                            LocalizationDataManager.getInstance()?.getValueByResourceCode("OK"),
                            null,
                            false, true
                        )
                    }
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex,LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Stores the fetched template as JSON in the row of the session's activity type and template,
     * where the offline path reads it back. Nothing is written when templateRawDataList is null or
     * empty. A null templateRes, activityTypeId or templateID throws; the exception is logged
     * inside and no write happens.
     */
    fun updateTemplateRawData() {
        try {
            // Runs with no pre or post steps, so the progress bar is not changed and
            // getTemplateData opens the checklist without waiting for this write.
            object : AsyncTask<Void?, Void?, Void?>() {
                protected override fun doInBackground(vararg params: Void?): Void? {
                    // This guard covers only templateRawDataList. templateRes and the ids are
                    // dereferenced inside the try.
                    if (CheckListTabsModel.templateRawDataList != null &&
                        CheckListTabsModel.templateRawDataList!!.size > 0
                    ) {
                        try {
                            // The arguments are the JSON of templateRes, then activityTypeId and
                            // templateID as the row key, then null, all read on this worker thread
                            // when the task runs.
                            FormTemplateDataManager
                                .getInstance()!!
                                .updateTemplateRawData(
                                    CheckListTabsModel.toJson(CheckListTabsModel.templateRes!!),
                                    CheckListTabsModel.activityTypeId!!, CheckListTabsModel.templateID!!, null
                                )
                        } catch (ex: java.lang.Exception) {
                            ex.printStackTrace()
                            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex,LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,  LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
                        }
                    }
                    return null
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex,LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }
}
