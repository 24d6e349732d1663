/*
 * Hosts the checklist activities screen. onCreate copies the time zone offset and base URL from
 * the shared CheckListTabsModel into ChecklistConstants, builds ChecklistActivitiesViewModel
 * through ChecklistViewModelFactory and binds it to the layout. The list view is handed to the
 * view model once, on the first onResume, after the binding exists. A local ResetData broadcast
 * runs resetData, which clears the shared checklist state in CheckListTabsModel and
 * ChecklistConstants. Back presses go to the view model, and each override catches its exceptions,
 * prints them and logs them through EETLog.
 */
package com.ralnono.eforms.view.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.R
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.databinding.ActivityChecklistActivitesBinding
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.viewmodel.activity.ChecklistActivitiesViewModel
import com.ralnono.eforms.viewmodelfactory.ChecklistViewModelFactory

class ChecklistActivities : AppCompatActivity() {

    //region DECLARATION
    lateinit var activitiesViewModel: ChecklistActivitiesViewModel
    /**
     * Null until setContentView succeeds in onCreate; onResume dereferences it with !!, so a
     * missing binding throws there and lands in onResume's catch.
     */
    private var binding: ActivityChecklistActivitesBinding? = null
    /**
     * Guards the one-time init of the view model. It is set before init is called, so if init
     * throws, later resumes do not retry it.
     */
    private var isLoaded: Boolean = false
    //endregion

    //region PRE DEFINED METHODS
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EETLog.saveUserJourney(javaClass.simpleName + " onCreate Called")

        try {
            // Both values must be non-null. If either is null, the exception skips the rest of
            // this block, and the catch closes the screen, which has no view model or binding.
            ChecklistConstants.timeZoneOffset = CheckListTabsModel.timezoneOffset!!.toInt()
            ChecklistConstants.BASE_URL = CheckListTabsModel.baseURL!!
            // The factory is built with this activity. ViewModelProvider keeps the view model for
            // this activity across configuration changes, and uses the factory only when it has
            // none stored.
            activitiesViewModel = ViewModelProvider(
                this,
                ChecklistViewModelFactory(this)
            )[ChecklistActivitiesViewModel::class.java]
            // DataBindingUtil inflates and installs the layout. Setting lifecycleOwner lets
            // LiveData bound in the layout update the views while this activity is active.
            binding = DataBindingUtil.setContentView<ActivityChecklistActivitesBinding>(
                this,
                R.layout.activity_checklist_activites
            ).apply {
                lifecycleOwner = this@ChecklistActivities
                checklistActivitiesViewModel = activitiesViewModel
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
            // After the failure is logged, the activity ends rather than stay open with partial
            // setup.
            finish()
        }
    }

    override fun onResume() {
        try {
            super.onResume()
            if (!isLoaded) {
                isLoaded = true
                // Passes the bound lvListActivities view to the view model once per activity
                // instance. Later resumes only re-register the receiver.
                activitiesViewModel.init(binding!!.lvListActivities)
            }
            // The receiver is registered on every resume, replacing the registration of the one
            // before, and unregistered in onDestroy, so reset broadcasts are handled once each
            // from the first resume until destruction, including while paused.
            val filter = IntentFilter(ChecklistConstants.BroadcastIntentType.ResetData.toString())
            // On the first resume nothing is registered yet, and LocalBroadcastManager ignores
            // unregistering an unknown receiver, so this call is harmless then.
            LocalBroadcastManager.getInstance(this).unregisterReceiver(onReset)
            LocalBroadcastManager.getInstance(this).registerReceiver(onReset, filter)
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /**
     * Handles the ResetData local broadcast, which LocalBroadcastManager delivers on the main
     * thread. The extra try keeps any failure from escaping onReceive, even though resetData
     * already catches its own.
     */
    private val onReset = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                resetData()
            } catch (e: Exception) {
                e.printStackTrace()
                EETLog.error(
                    SessionHelper.appContext,
                    LogConstants.logDetails(
                        e,
                        LogConstants.LOG_LEVEL.ERROR.toString(),
                        LogConstants.LOG_SEVERITY.HIGH.toString()
                    ),
                    AppConstants.EX,
                    LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
                )
            }
        }
    }

    /**
     * Public, so it can be called from outside the receiver. It clears the shared fields
     * describing the current transaction, activity, template and report, using "0" for ids, empty
     * strings for text fields and null for response and field data. It touches neither the view
     * model nor this activity's own fields.
     */
    fun resetData() {
        try {
            //Reset all the data in common model
            CheckListTabsModel.transactionID = "0"
            CheckListTabsModel.reportName = null
            CheckListTabsModel.activityTypeId = "0"
            CheckListTabsModel.activityNo = "0"
            CheckListTabsModel.activityName = ""
            CheckListTabsModel.templateID = "0"
            CheckListTabsModel.templateName = null
            // The two service center values live in ChecklistConstants rather than
            // CheckListTabsModel, and are cleared together with the model.
            ChecklistConstants.saveTemplateServiceCenter = ""
            ChecklistConstants.saveTemplateServiceCenterKey = ""
            CheckListTabsModel.templateRes = null
            CheckListTabsModel.prevTransactionRes = null
            CheckListTabsModel.transactionDataRes = null
            CheckListTabsModel.questionCategoryInfo = null
            CheckListTabsModel.dynamicFieldData = null
            CheckListTabsModel.staticFieldData = null
            CheckListTabsModel.transCheckSum = null
            CheckListTabsModel.saveTemplateStatus = null
            CheckListTabsModel.sONo = ""
            CheckListTabsModel.sONoForMeterReading = ""
            CheckListTabsModel.purposeValue = ""
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // onReset is an inner object holding this activity. Unregistering it drops
            // LocalBroadcastManager's reference, so the destroyed activity is not kept reachable
            // through the receiver.
            LocalBroadcastManager.getInstance(this).unregisterReceiver(onReset)
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /**
     * Back handling is left entirely to the view model. super.onBackPressed is never called, so
     * the default finish does not happen in this method.
     */
    override fun onBackPressed() {
        try {
            activitiesViewModel.backClickEvent()

        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }
    //endregion
}
