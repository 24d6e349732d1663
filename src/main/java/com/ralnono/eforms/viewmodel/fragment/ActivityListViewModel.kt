/*
 * Drives the screen that lists the checklist activities. After the initial API authentication, it
 * either fetches activities from the server or, when there is no network, reads them from the
 * local database. Either way they end up in the shared static CheckListTabsModel.getActivityList,
 * which the list adapter copies. The font, list and error visibility, adapter and error text reach
 * the view through read-only LiveData. Tapping a row writes the chosen activity into
 * CheckListTabsModel and sends a local broadcast asking for the template list. init must run
 * first, because it stores the ListView and the data manager that later methods dereference with
 * !!.
 */
package com.ralnono.eforms.viewmodel.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.AsyncTask
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.ListView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.commonmobilelib.LogConstants.LOG_LEVEL
import com.ralnono.commonmobilelib.LogConstants.LOG_SEVERITY
import com.ralnono.eforms.R
import com.ralnono.eforms.adapter.ChecklistActivitiesAdapter
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.database.model.ActivityList
import com.ralnono.eforms.interfaces.IAuthencateGlobal
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.executeAsyncTask
import com.ralnono.eforms.misc.helper.ChecklistFontsHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.misc.log_trace.LogTraceHelper
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.get_activity.GetActivityRes
import com.ralnono.eforms.model.get_template.ActivityInfo
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.module.document_management.util.AppConstants.EX
import com.ralnono.eforms.repository.api.APIManager
import com.ralnono.eforms.repository.db.ActivityListDataManager
import com.ralnono.eforms.repository.db.LocalizationDataManager
import com.ralnono.eforms.view.custom.dialog.UIHelper

/**
 * The Context is used for API calls, progress and alert UI, adapter creation, tracing and the
 * local broadcast.
 */
class ActivityListViewModel(private val context: Context) : ViewModel() {

    companion object {
        /**
         * Shared by every instance of this class; once true, row taps are ignored until init
         * resets it or a failed navigation clears it.
         */
        var buttonClicked: Boolean = false
    }

    /**
     * Backing list handed to the adapter; setupListAdapter clears and refills this same object so
     * the existing adapter sees new rows without being rebuilt.
     */
    var activitiesList: ArrayList<GetActivityRes> = ArrayList()
    /**
     * Created on the first setupListAdapter call and reused afterwards with notifyDataSetChanged.
     */
    var activitiesAdapter: ChecklistActivitiesAdapter? = null
    /**
     * Assigned in init; the background database methods use it with !!, so calling them before
     * init throws inside their catch blocks and loads nothing.
     */
    var activityListDataInstance: ActivityListDataManager? = null
    /**
     * Raw database rows read by getOfflineActivities or getAllActivities; setUpOfflineActivityList
     * maps them into GetActivityRes entries.
     */
    var offlineActivitiesList: ArrayList<ActivityList>? = null

    //Live Data
    private val txtFont = MutableLiveData<Typeface>()
    /**
     * The mutable holders below are written only inside this class; the view observes them through
     * the read-only ...Val properties.
     */
    private val listVisibility = MutableLiveData<Boolean>()
    private val activitiesAdapterBinding = MutableLiveData<ChecklistActivitiesAdapter>()
    private val errorMsgVisibility = MutableLiveData<Boolean>()
    private val errorMsg = MutableLiveData<String>()
    /**
     * Kept so the click listener can be attached and the list can scroll back to the top after a
     * refresh.
     */
    var lvListActivities: ListView? = null

    /**
     * Exposed as LiveData rather than MutableLiveData so observers can read values but not post
     * them.
     */
    val txtFontVal: LiveData<Typeface>
        get() {
            return txtFont
        }
    val listVisibilityVal: LiveData<Boolean>
        get() {
            return listVisibility
        }
    val activitiesAdapterBindingVal: LiveData<ChecklistActivitiesAdapter>
        get() {
            return activitiesAdapterBinding
        }
    val errorMsgVisibilityVal: LiveData<Boolean>
        get() {
            return errorMsgVisibility
        }
    val errorMsgVal: LiveData<String>
        get() {
            return errorMsg
        }

    //initialize
    fun init(lvListActivities: ListView) {
        try {
            // The listener and font are set up before the API call, so they are ready whichever
            // way the load ends.
            this.lvListActivities = lvListActivities
            this.activityListDataInstance = ActivityListDataManager.getInstance()
            buttonClicked = false
            setOnItemClickListener()
            setTypeface()

            // The activities are loaded only when the callback reports true. On false nothing is
            // loaded, no progress is shown, and the list and error views keep their current state.
            APIManager.callInitialApi(context, object : IAuthencateGlobal {
                override fun isAuthWithConfig(data: Boolean) {
                    if (data) {
                        // A network connection chooses the server fetch; otherwise the activities
                        // come from the local database.
                        if (ChecklistConstants.checkNetworkConnection()) {
                            callGetChecklistActivities()
                        } else {
                            getOfflineActivities()
                        }
                    }

                }
            })

        } catch (e: Exception) {
            // Any failure while setting up is logged and init returns; the screen stays without a
            // loaded list.
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(), LogConstants.logDetails(
                    e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()
                ), EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }


    //region setOnItemClickListener
    //on click event
    private fun setOnItemClickListener() {
        try {
            // The handler reads only the row position; the clicked view and row id are ignored.
            lvListActivities!!.setOnItemClickListener { parent, _, position, _ ->
                if (!buttonClicked) {
                    Log.d("ActivityListViewModel", "Button Clicked$buttonClicked")
                    // Set before navigating so a second quick tap cannot start another navigation
                    // while this one runs.
                    buttonClicked = true
                    AppConstants.stopMultiClicksOnView(parent)

                    try {
                        // The position indexes the shared CheckListTabsModel.getActivityList
                        // rather than activitiesList; the two line up because setupListAdapter
                        // copies the shared list in order.
                        navigateToTemplateList(
                            CheckListTabsModel.getActivityList!![position].activityTypeId.toString(),
                            CheckListTabsModel.getActivityList!![position].activityNo.toString(),
                            CheckListTabsModel.getActivityList!![position].activityTypeName.toString()
                        )
                    } catch (e: Exception) {
                        // Cleared only on failure so the user can tap again; after a successful
                        // navigation it stays true until init runs again.
                        buttonClicked = false
                        e.printStackTrace()
                        EETLog.error(
                            SessionHelper.getAppContext(), LogConstants.logDetails(
                                e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()
                            ), EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
                        )
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )


        }
    }
    //endregion setOnItemClickListener


    //region navigateToTemplateList
    //go to template list
    private fun navigateToTemplateList(
        activityTypeId: String?,
        activityNo: String?,
        activityTypeName: String?
    ) {
        Log.d("ActivityListViewModel", "activityTypeId:$activityTypeId, activityNo:$activityNo")

        // These shared fields are read by the template list that the broadcast below asks for, so
        // they must be set before sending it.
        CheckListTabsModel.activityTypeId = activityTypeId
        CheckListTabsModel.activityNo = activityNo
        CheckListTabsModel.activityName = activityTypeName

        //set selected activity info
        if (!CheckListTabsModel.actionActivityInfoLst.isNullOrEmpty()) {
            for (activityInfo in CheckListTabsModel.actionActivityInfoLst!!) {
                // A non-numeric activityNo makes toInt throw NumberFormatException, which ends
                // this method before the broadcast; the caller's catch handles it.
                if (CheckListTabsModel.activityNo!!.toInt() == activityInfo.activityNo) {
                    CheckListTabsModel.activityInfoSelected = activityInfo
                    break
                }
            }
        } else {
            // With no action info, a minimal ActivityInfo is built from the matching
            // getActivityList entry, with an empty string as its second argument.
            for (getActivityRes in CheckListTabsModel.getActivityList!!) {
                // An entry with a null activityNo is skipped, because let returns null and null ==
                // true is false.
                if (getActivityRes.activityNo?.let { CheckListTabsModel.activityNo!!.toInt() == it.toInt() } == true) {
                    CheckListTabsModel.activityInfoSelected =
                        ActivityInfo(getActivityRes.activityNo?.toInt(), "")
                    break
                }
            }
        }

        // Records the selected activity number as a UI trace under the checklist category.
        LogTraceHelper.trace(
            context,
            LogTraceConstants.traceDetails(
                Thread.currentThread().stackTrace,
                "Activity Selected : " + CheckListTabsModel.activityNo,
                LogConstants.TRACE_LEVEL.UI_TRACE.toString(),
                LogConstants.LOG_SEVERITY.NORMAL.toString()
            ),
            LogTraceConstants.checklist,
            LogTraceConstants.getUtilityData(context)!!
        )

        // Sent last, after every shared selection field is set, so the receiver reads the new
        // selection.
        sendBroadcastToLoadTemplateList()

    }
    //endregion navigateToTemplateList

    private fun setTypeface() {
        try {
            // If the font helper throws, txtFont is never set and observers keep their default
            // typeface.
            txtFont.value =
                ChecklistFontsHelper.getInstance()!!
                    .typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_REGULAR)

        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(), LogConstants.logDetails(
                    e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()
                ), EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )


        }
    }

    /**
     * Shows progress and asks APIManager to authenticate. The callback receives a HashMap with
     * keys Status, SetUpNoMsg, ShowPopUp, RespCode and ErrMsg. A null result does nothing.
     */
    private fun callAuthenticateUser() {
        try {
            progressBarStatus(true)
            try {
                APIManager.authenticateUser(context, object : ICallBackHelper {
                    override fun callBack(data: Any?) {
                        if (data != null) {
                            try {
                                val map = data as java.util.HashMap<String, Any>
                                // A true Status only writes a log line here; no list is loaded in
                                // this path.
                                if (map["Status"] as Boolean) {
                                    Log.e("New", "List")
                                } else {
                                    if (map["SetUpNoMsg"] as Boolean) {
                                        setUpNoDataMsg()
                                    }
                                    if (map["ShowPopUp"] as Boolean) {
                                        showPopUpMsg(
                                            if (map["RespCode"] as Int == 500) {
                                                LocalizationDataManager.getInstance()
                                                    ?.getValueByResourceCode("IDMDownError_try_later")!!
                                            } else {
                                                if (map["RespCode"] as Int == 0) {
                                                    LocalizationDataManager.getInstance()
                                                        ?.getValueByResourceCode(map["ErrMsg"] as String)!!
                                                } else {
                                                    LocalizationDataManager.getInstance()
                                                        ?.getValueByResourceCode(
                                                            "eFormsServiceDown"
                                                        )!!
                                                }
                                            }
                                        )
                                    }
                                    // Progress is hidden after the failure is handled; a cast
                                    // error on a missing key also hides it in the catch below.
                                    progressBarStatus(false)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                EETLog.error(
                                    SessionHelper.getAppContext(), LogConstants.logDetails(
                                        e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()
                                    ), EX, LogTraceConstants.getUtilityData(
                                        SessionHelper.getAppContext()!!
                                    )!!
                                )

                                progressBarStatus(false)
                            }
                        }
                    }
                })
            } catch (e: Exception) {
                e.printStackTrace()
                EETLog.error(
                    SessionHelper.getAppContext(), LogConstants.logDetails(
                        e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()
                    ), EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(), LogConstants.logDetails(
                    e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()
                ), EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }


    //region callGetChecklistActivities
    private fun callGetChecklistActivities() {
        try {
            // Progress is shown here and hidden once in the callback, whatever the callback's
            // branch.
            progressBarStatus(true)
            try {
                APIManager.getActivities(context, object : ICallBackHelper {
                    override fun callBack(data: Any?) {
                        try {
                            if (data != null) {
                                val map = data as java.util.HashMap<String, Any>
                                // On success the database write starts in the background and the
                                // list is built at once from the shared getActivityList; list
                                // setup does not wait for the write.
                                if (map["Status"] as Boolean) {
                                    insertActivitiesToDB()
                                    setUpActivitiesList()
                                } else {
                                    // SetUpNoMsg and ShowPopUp are checked independently, so one
                                    // failed response may both show the no-data text and open a
                                    // popup.
                                    if (map["SetUpNoMsg"] as Boolean) {
                                        setUpNoDataMsg()
                                    }
                                    if (map["ShowPopUp"] as Boolean) {
                                        showPopUpMsg(
                                            if (map["RespCode"] as Int == 500) {
                                                LocalizationDataManager.getInstance()
                                                    ?.getValueByResourceCode("IDMDownError_try_later")!!
                                            } else {
                                                if (map["RespCode"] as Int == 0) {
                                                    LocalizationDataManager.getInstance()
                                                        ?.getValueByResourceCode(map["ErrMsg"] as String)!!
                                                } else {
                                                    LocalizationDataManager.getInstance()
                                                        ?.getValueByResourceCode(
                                                            "eFormsServiceDown"
                                                        )!!
                                                }
                                            }
                                        )
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            EETLog.error(
                                SessionHelper.getAppContext(), LogConstants.logDetails(
                                    e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()
                                ), EX, LogTraceConstants.getUtilityData(
                                    SessionHelper.getAppContext()!!
                                )!!
                            )
                        }

                        // Runs after the try/catch, so progress is hidden on success, on failure,
                        // after a caught exception and when data is null.
                        progressBarStatus(false)
                    }
                })
            } catch (e: Exception) {
                e.printStackTrace()
                EETLog.error(
                    SessionHelper.getAppContext(), LogConstants.logDetails(
                        e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()
                    ), EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(), LogConstants.logDetails(
                    e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()
                ), EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }

    }
    //endregion callGetChecklistActivities


    //#region setUpActivitiesList
    //set and bind data to list
    fun setUpActivitiesList() {
        try {
            // A null or empty shared list shows the no-data message instead of the list.
            if (CheckListTabsModel.getActivityList != null && CheckListTabsModel.getActivityList!!.size > 0) {
                //validate for generate SN
                if (CheckListTabsModel.isNewSerialNumber) {
                    // When a new serial number is pending, the list is skipped and navigation goes
                    // straight to the CheckIn activity type with activity number "1".
                    navigateToTemplateList(ChecklistConstants.ActivityType.CheckIn.activityTypeId, "1", "CheckIn")
                } else {
                    listVisibility.value = true
                    // The adapter work is posted to the main looper, so it runs after the current
                    // message; the visibility flags change right away.
                    Handler(Looper.getMainLooper()).post {
                        setupListAdapter()
                    }
                    errorMsgVisibility.value = false
                }
            } else {
                setUpNoDataMsg()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(), LogConstants.logDetails(
                    e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()
                ), EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )


        }
    }
    //#endregion setUpActivitiesList

    private fun setupListAdapter() {
        try {
            if (activitiesList == null) {
                activitiesList = ArrayList()
            }
            // Clearing and adding into the same list object keeps the adapter pointing at current
            // data.
            if (activitiesList.size > 0)
                activitiesList.clear()

            // Copies the shared list; a null shared list makes !! throw, and the catch below logs
            // it.
            activitiesList.addAll(CheckListTabsModel.getActivityList!!)
            // On the first call the adapter is created and published for the view to attach. Later
            // calls only refresh it and scroll to the first row.
            if (activitiesAdapter == null) {
                activitiesAdapter =
                    ChecklistActivitiesAdapter(
                        context, R.layout.adapter_activity_list, activitiesList
                    )

                activitiesAdapterBinding.value = activitiesAdapter

            } else {
                activitiesAdapter!!.notifyDataSetChanged()
                lvListActivities!!.setSelection(0)

            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(), LogConstants.logDetails(
                    e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()
                ), EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )

        }
    }


    private fun setUpNoDataMsg() {
        try {
            // Hides the list and shows the error view before filling in the error text.
            listVisibility.value = false
            errorMsgVisibility.value = true
            setErrorText()
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(), LogConstants.logDetails(
                    e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()
                ), EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )


        }
    }

    //Set SO No and SOS No
    private fun setErrorText() {
        try {
            // Builds "<NoActivityFound text> SONo - SOSNo". If either number is null, !! throws
            // and errorMsg keeps its previous value.
            errorMsg.value =
                "${LocalizationDataManager.getInstance()?.getValueByResourceCode("NoActivityFound")} ${CheckListTabsModel.SONo!!} - ${CheckListTabsModel.SOSNo!!}"
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(), LogConstants.logDetails(
                    e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()
                ), EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )


        }
    }

    private fun progressBarStatus(status: Boolean) {
        try {
            // Callers pair a true call before background work with a false call when it ends.
            UIHelper.showProgress(context, status)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(), LogConstants.logDetails(
                    e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()
                ), EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )


        }
    }


    private fun showPopUpMsg(exMsg: String?) {
        try {
            // A null or empty message falls back to the eFormsServiceDown text, and to "NA" when
            // that lookup returns null.
            val errorMessage = if (exMsg.isNullOrEmpty()) {
                LocalizationDataManager.getInstance()?.getValueByResourceCode("eFormsServiceDown")
                    ?: "NA"
            } else {
                exMsg
            }

            UIHelper.showAlertDialog(
                context,
                LocalizationDataManager.getInstance()?.getValueByResourceCode("AlertGenericTitle"),
                errorMessage,
                LocalizationDataManager.getInstance()?.getValueByResourceCode("OK"), null, false, false,
                true
            )

            // Logs the text actually shown in the dialog.
            Log.e("errorMessage", errorMessage)

        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(), LogConstants.logDetails(
                    e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()
                ), EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )


        }
    }

    @SuppressLint("StaticFieldLeak")
    fun insertActivitiesToDB() {
        try {
            // The insert runs off the main thread on AsyncTask's thread pool, so it can run in
            // parallel with other tasks. Nothing reports when it finishes.
            object : AsyncTask<Void, Void, Void>() {
                override fun doInBackground(vararg params: Void?): Void? {
                    try {
                        activityListDataInstance!!.insertActivitiesToDB()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        EETLog.error(
                            SessionHelper.getAppContext(), LogConstants.logDetails(
                                e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()
                            ), EX, LogTraceConstants.getUtilityData(
                                SessionHelper.getAppContext()!!
                            )!!
                        )
                    }

                    return null
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, *arrayOfNulls<Void>(0))
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(), LogConstants.logDetails(
                    e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()
                ), EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

    fun getOfflineActivities() {
        try {
            // Shows progress, then reads and maps the database rows in the doInBackground block,
            // then hides progress and builds the list from the shared model.
            executeAsyncTask(viewModelScope, onPreExecute = {
                progressBarStatus(true)
            }, doInBackground = {
                try {
                    // Each database row is turned into a GetActivityRes carrying only its type id,
                    // type name and activity number.
                    offlineActivitiesList = activityListDataInstance!!.getActivitiesList()
                    if (offlineActivitiesList != null && offlineActivitiesList!!.size > 0) {
                        val list: ArrayList<GetActivityRes> = ArrayList()
                        for (offlineActivity in offlineActivitiesList!!) {
                            val activity = GetActivityRes()
                            activity.activityTypeId = offlineActivity.activityType_Id
                            activity.activityTypeName = offlineActivity.activityType_Name
                            activity.activityNo = offlineActivity.activityType_No
                            // A row with a null activity number makes !! throw. The whole mapping
                            // is then dropped, the catch logs it, and the shared list keeps its
                            // previous contents.
                            Log.d("activityNo", activity.activityNo!!)
                            list.add(activity)
                        }


                        // The shared list is replaced only when the mapping produced rows;
                        // otherwise the earlier list, if any, is shown or the no-data message
                        // appears.
                        if (list != null && list.size > 0) {
                            if (CheckListTabsModel.getActivityList != null)
                                CheckListTabsModel.getActivityList = null
                            CheckListTabsModel.getActivityList = list
                            // activityNo is a String, so the sort is by text: "1", "10", "2"
                            // rather than 1, 2, 10.
                            CheckListTabsModel.getActivityList?.sortBy {
                                it.activityNo
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    EETLog.error(
                        SessionHelper.getAppContext(),
                        LogConstants.logDetails(
                            e,
                            LOG_LEVEL.ERROR.toString(),
                            LOG_SEVERITY.HIGH.toString()
                        ),
                        EX,
                        LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
                    )
                }
                null
            }, onPostExecute = {
                progressBarStatus(false)
                setUpActivitiesList()
            })
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(), LogConstants.logDetails(
                    e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()
                ), EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

    @SuppressLint("StaticFieldLeak")
    fun getAllActivities() {
        try {
            object : AsyncTask<Void, Void, Void>() {
                override fun onPreExecute() {
                    super.onPreExecute()
                    progressBarStatus(true)
                }

                override fun doInBackground(vararg params: Void?): Void? {
                    try {
                        offlineActivitiesList = activityListDataInstance!!.getActivitiesList()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        EETLog.error(
                            SessionHelper.getAppContext(),
                            LogConstants.logDetails(
                                e,
                                LOG_LEVEL.ERROR.toString(),
                                LOG_SEVERITY.HIGH.toString()
                            ),
                            EX,
                            LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
                        )
                    }
                    return null
                }

                override fun onPostExecute(result: Void?) {
                    super.onPostExecute(result)
                    progressBarStatus(false)
                    // Progress is hidden here and shown again at once by the next task's
                    // onPreExecute, so the indicator may flicker between the two tasks.
                    setUpOfflineActivityList()
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, *arrayOfNulls<Void>(0))
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(), LogConstants.logDetails(
                    e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()
                ), EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

    @SuppressLint("StaticFieldLeak")
    fun setUpOfflineActivityList() {
        try {
            object : AsyncTask<Void, Void, Void>() {
                override fun onPreExecute() {
                    super.onPreExecute()
                    progressBarStatus(true)
                }

                override fun doInBackground(vararg params: Void?): Void? {
                    try {
                        // The mapping matches getOfflineActivities except that nothing is sorted,
                        // so rows keep the order the database returned.
                        if (offlineActivitiesList != null && offlineActivitiesList!!.size > 0) {
                            val list: ArrayList<GetActivityRes> = ArrayList()
                            for (offlineActivity in offlineActivitiesList!!) {
                                val activity = GetActivityRes()
                                activity.activityTypeId = offlineActivity.activityType_Id
                                activity.activityTypeName = offlineActivity.activityType_Name
                                activity.activityNo = offlineActivity.activityType_No
                                // A null activity number throws here as well and leaves the shared
                                // list unchanged.
                                Log.e("activityNo", activity.activityNo!!)
                                list.add(activity)
                            }


                            if (list != null && list.size > 0) {
                                if (CheckListTabsModel.getActivityList != null)
                                    CheckListTabsModel.getActivityList = null
                                CheckListTabsModel.getActivityList = list
                            }

                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        EETLog.error(
                            SessionHelper.getAppContext(),
                            LogConstants.logDetails(
                                e,
                                LOG_LEVEL.ERROR.toString(),
                                LOG_SEVERITY.HIGH.toString()
                            ),
                            EX,
                            LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
                        )
                    }
                    return null
                }

                override fun onPostExecute(result: Void?) {
                    super.onPostExecute(result)
                    // The list is built before progress is hidden, the reverse of the order in
                    // getOfflineActivities.
                    setUpActivitiesList()
                    progressBarStatus(false)

                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, *arrayOfNulls<Void>(0))
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(), LogConstants.logDetails(
                    e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()
                ), EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }


    //#region sendBroadcastToLoadTemplateList
    //broadcast that the template list should be loaded
    private fun sendBroadcastToLoadTemplateList() {
        try {
            // The broadcast action is the LoadTemplateList enum's toString value, so a receiver
            // must be registered for that exact string.
            val intent =
                Intent(ChecklistConstants.BroadcastIntentType.LoadTemplateList.toString())
            // LocalBroadcastManager delivers only to receivers registered in this app process.
            val localBroadcastManager = LocalBroadcastManager.getInstance(context)
            localBroadcastManager.sendBroadcast(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(), LogConstants.logDetails(
                    e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()
                ), EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }
    //#endregion sendBroadcastToLoadTemplateList
}
