package com.ralnono.eforms.view.fragment.holder

import android.annotation.SuppressLint
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.commonmobilelib.LogConstants.LOG_LEVEL
import com.ralnono.commonmobilelib.LogConstants.LOG_SEVERITY
import com.ralnono.commonmobilelib.LogConstants.TRACE_LEVEL
import com.ralnono.eforms.R
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.database.model.ActivityList
import com.ralnono.eforms.interfaces.ChecklistDataListener
import com.ralnono.eforms.interfaces.SwitchTabListener
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.misc.log_trace.LogTraceHelper
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.get_activity.GetActivityRes
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.api.APIManager
import com.ralnono.eforms.repository.db.ActivityListDataManager
import com.ralnono.eforms.repository.db.LocalizationDataManager
import com.ralnono.eforms.view.custom.dialog.UIHelper
import com.ralnono.eforms.view.fragment.ReportViewer
import com.ralnono.eforms.view.fragment.SignatureFragment

/**
 * Hosts the eForms fragments inside the eTechHolderFragment container and receives checklist data
 * and tab switch callbacks.
 */
class EServiceTechHolder : AppCompatActivity(), ChecklistDataListener, SwitchTabListener {

    /**
     * Must be assigned before any load method runs; while null, the !! calls throw and the catch
     * only logs the error.
     */
    private var formBaseHolderFragManager: FragmentManager? = null

    /**
     * load report viewer fragment
     */
    fun loadReportViewer(intent: Intent){
        try {
            setUpTitleData(ChecklistConstants.FragmentInstance.ReportViewer.toString())
            val bundle = Bundle()
            // Missing extras arrive as null strings and as false for the two flags, and are passed
            // on unchanged.
            bundle.putString(ChecklistConstants.FormsIntentKeys.FileName.toString(),intent.getStringExtra(ChecklistConstants.FormsIntentKeys.FileName.toString()))
            bundle.putString(ChecklistConstants.FormsIntentKeys.FileUrl.toString(),intent.getStringExtra(ChecklistConstants.FormsIntentKeys.FileUrl.toString()))
            bundle.putString(ChecklistConstants.FormsIntentKeys.caller.toString(),intent.getStringExtra(ChecklistConstants.FormsIntentKeys.caller.toString()))
            bundle.putString(ChecklistConstants.FormsIntentKeys.TemplateName.toString(),intent.getStringExtra(ChecklistConstants.FormsIntentKeys.TemplateName.toString()))
            bundle.putBoolean(ChecklistConstants.FormsIntentKeys.FileFound.toString(),intent.getBooleanExtra(ChecklistConstants.FormsIntentKeys.FileFound.toString(), false))
            bundle.putBoolean(ChecklistConstants.FormsIntentKeys.isSingleReport.toString(),intent.getBooleanExtra(ChecklistConstants.FormsIntentKeys.isSingleReport.toString(), false))

            //load report viewer fragment
            val reportViewerFragment = ReportViewer()
            reportViewerFragment.arguments = bundle
            // commitAllowingStateLoss lets this run after the activity state is saved, at the cost
            // of losing the transaction if that state is restored.
            formBaseHolderFragManager!!.beginTransaction().replace(R.id.eTechHolderFragment,reportViewerFragment,ChecklistConstants.FragmentInstance.ReportViewer.toString()).commitAllowingStateLoss()
            formBaseHolderFragManager!!.beginTransaction().addToBackStack(null)
        }
        catch (e: Exception){
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * load signature fragment
     */
    fun loadSignatureFragment(position: Int, sectionName: String?, selectedButtonpos: Int){
        try {
            setUpTitleData(ChecklistConstants.FragmentInstance.Signature.toString())
            val bundle = Bundle()
            bundle.putInt(ChecklistConstants.FormsIntentKeys.position.toString(), position)
            bundle.putInt(ChecklistConstants.FormsIntentKeys.selectedButtonPos.toString(), selectedButtonpos)
            bundle.putString(ChecklistConstants.FormsIntentKeys.sectionName.toString(), sectionName)

            //open signature fragment in ETech
            val signFrag: SignatureFragment = SignatureFragment()
            signFrag.arguments = bundle
            // Unlike the report viewer, commit() throws IllegalStateException once state is saved;
            // the catch below only logs it, so the signature screen does not open.
            formBaseHolderFragManager!!.beginTransaction().replace(R.id.eTechHolderFragment,signFrag,
                ChecklistConstants.FragmentInstance.Signature.toString()).commit()
            formBaseHolderFragManager!!.beginTransaction().addToBackStack(null)
        }
        catch (e: Exception){
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Handles the Get Forms button in ETech: traces the click and opens the activity list
     */
    fun onActivityListLoadETech(view: View){
         try{
            AppConstants.stopMultiClicksOnView(view)
             LogTraceHelper.trace(this,LogTraceConstants.traceDetails(Thread.currentThread().stackTrace, "Get Forms Button Selected", TRACE_LEVEL.UI_TRACE.toString(), LOG_SEVERITY.NORMAL.toString()), LogTraceConstants.checklist,LogTraceConstants.getUtilityData(this)!!)

            addActivityListFragment()
        }
         catch (e: Exception){
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }

    }

    private fun callGetChecklistActivities() {
        try{


            // The anonymous task keeps a reference to this activity until it finishes, which the
            // lint suppression accepts.
            @SuppressLint("StaticFieldLeak")
            val getActivitiesTask = object : AsyncTask<Void, Void, Void>(){
            override fun onPreExecute() {
                super.onPreExecute()
                progressBarStatus(true)
            }
            // The request is only started here; its result comes back through ActivitiesCallBack,
            // not through this task.
            override fun doInBackground(vararg voids: Void): Void? {
                try {
                    APIManager.getActivities(this@EServiceTechHolder, ActivitiesCallBack(this@EServiceTechHolder))
                }
                catch (e: Exception){
                    e.printStackTrace()
                    EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
                }
                return null
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)

        }

    }

    /**
     * Runs ActivityInsertTask on the shared thread pool so the database write stays off the main
     * thread.
     */
    fun insertActivitiesToDB() {
        try {
            val insertTaskExecutor = ActivityInsertTask()
            insertTaskExecutor.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)

        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)

        }
    }

    /**
     * Reads the stored activities from the local database and hands them to setUpOfflineActivityList
     */
    fun getAllOfflineActivities() {
        try {

            // Written by doInBackground on a pool thread and read in onPostExecute on the main
            // thread, which only runs after doInBackground returns; it stays null if the read
            // fails.
            var offlineActivitiesList: ArrayList<ActivityList>? = null

            @SuppressLint("StaticFieldLeak")
            val getActivityTask = object : AsyncTask<Void, Void, Void>() {
                override fun onPreExecute() {
                    super.onPreExecute()
                    progressBarStatus(true)
                }
                override fun doInBackground(vararg voids: Void): Void? {
                    try {
                        // A null data manager or a null list throws inside this try, so the list
                        // handed on stays null and setUpOfflineActivityList shows the service down
                        // alert unless the shared list already held entries.
                        offlineActivitiesList = ActivityListDataManager.getInstance()!!.activitiesList
                        Log.e("offlineActivities size",offlineActivitiesList!!.size.toString())
                    } catch (e: Exception) {
                        e.printStackTrace()
                        EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)

                    }
                    return null
                }
                // Runs on the main thread, so the progress bar and the following list setup can
                // touch the UI.
                override fun onPostExecute(voids: Void?) {
                    super.onPostExecute(voids)
                    progressBarStatus(false)
                    setUpOfflineActivityList(offlineActivitiesList)
                }
            }
            getActivityTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)

        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)

        }
    }

    /**
     * Converts the offline activities into the shared activity list, then either loads the
     * templates of a single activity, opens the activity list, or shows the service down alert
     */
    fun setUpOfflineActivityList(offlineActivitiesList: ArrayList<ActivityList>?) {
        try {
            @SuppressLint("StaticFieldLeak")
            val setUpTask = object : AsyncTask<Void, Void, Void>() {
                override fun onPreExecute() {
                    super.onPreExecute()
                    progressBarStatus(true)
                }

                override fun doInBackground(vararg voids: Void): Void? {
                    try {
                        // When the offline list is null or empty, or conversion stops on an
                        // exception, the shared activity list is not replaced, so onPostExecute
                        // decides on whatever that list held before.
                        if (offlineActivitiesList != null && offlineActivitiesList.size > 0) {
                            val activitiesList: ArrayList<GetActivityRes> = ArrayList()
                            for (offlineActivityRes in offlineActivitiesList) {
                                val getActivityRes = GetActivityRes()
                                // The stored activity fields map onto GetActivityRes so offline
                                // data uses the same shape as the server response.
                                getActivityRes.activityTypeId = offlineActivityRes.activityType_Id
                                getActivityRes.activityTypeName = offlineActivityRes.activityType_Name
                                getActivityRes.activityNo = offlineActivityRes.activityType_No
                                // A null activity number throws here; the catch below then skips
                                // the assignment to the shared list for the whole batch, not only
                                // this entry.
                                Log.e("activityNo", getActivityRes.activityNo!!)
                                activitiesList.add(getActivityRes)
                            }
                            if (activitiesList.size > 0) {
                                if (CheckListTabsModel.getActivityList != null) {
                                    CheckListTabsModel.getActivityList = null
                                }
                                CheckListTabsModel.getActivityList = activitiesList
                                Log.e(".getActivityList size", CheckListTabsModel.getActivityList!!.size.toString())
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)

                    }
                    return null
                }

                override fun onPostExecute(voids: Void?) {
                    super.onPostExecute(voids)
                    // Hidden before routing; callGetTemplateList and getAllTemplates manage the
                    // progress bar themselves from here.
                    progressBarStatus(false)
                    if (CheckListTabsModel.getActivityList != null) {
                        //open Get forms list in activity or fragment
                        Log.e("step","2")
                        // Exactly one activity is picked without asking the user; its id, number
                        // and name go into the shared model that the template loading reads.
                        if(CheckListTabsModel.getActivityList!!.size == 1){

                            CheckListTabsModel.activityTypeId = CheckListTabsModel.getActivityList!![0].activityTypeId
                            CheckListTabsModel.activityNo = CheckListTabsModel.getActivityList!![0].activityNo
                            CheckListTabsModel.activityName = CheckListTabsModel.getActivityList!![0].activityTypeName
                            Log.e("activityNo",CheckListTabsModel.activityNo!!)
                            // Online, the template list is fetched from the server; offline, the
                            // locally stored templates are used instead.
                            if(ChecklistConstants.checkNetworkConnection()) {
                                callGetTemplateList()
                            }
                            else {
                                Log.e("step","4")
                                getAllTemplates()
                            }
                        }
                        else if(CheckListTabsModel.getActivityList!!.size > 1){
                            addActivityListFragment()
                            progressBarStatus(false)
                        }
                        else {
                            UIHelper.showAlertDialog(this@EServiceTechHolder,"",LocalizationDataManager.getInstance()?.getValueByResourceCode("eFormsServiceDown"), "OK",null,false,true,true)
                        }

                    } else {
                        Log.e("step","3")
                        UIHelper.showAlertDialog(this@EServiceTechHolder,"",LocalizationDataManager.getInstance()?.getValueByResourceCode("eFormsServiceDown"), "OK",null,false,true,true)
                    }
                }
            }
            setUpTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)

        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)

        }
    }




}
