/*
 * Shows a checklist transaction history list whose layout is data-bound to
 * ChecklistTransactionHistoryViewModel. onCreate copies the timezone offset and base URL from the
 * shared CheckListTabsModel into ChecklistConstants, then builds the view model and binding.
 * onResume hands the list view to the view model once and re-registers three local broadcast
 * receivers. Those receivers clear shared checklist state, start a history download, or ask the
 * view model to announce a change. onDestroy unregisters them and clears ApiClient.retrofit, and
 * each method catches exceptions from its body and logs them through EETLog instead of letting
 * them escape.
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
import com.ralnono.eforms.databinding.ActivityChecklistTransactionHistoryBinding
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.retrofit.ApiClient
import com.ralnono.eforms.viewmodel.activity.ChecklistTransactionHistoryViewModel
import com.ralnono.eforms.viewmodelfactory.ChecklistViewModelFactory

class ChecklistTransactionHistory : AppCompatActivity() {
    /**
     * Stays null when setup in onCreate throws before setContentView; onResume reads it with !!,
     * so a null here surfaces as an exception in that catch block.
     */
    private var binding: ActivityChecklistTransactionHistoryBinding? = null

    /**
     * Assigned only in onCreate; any read before that assignment throws
     * UninitializedPropertyAccessException, which the surrounding catch blocks then log.
     */
    lateinit var transactionHistoryModel: ChecklistTransactionHistoryViewModel
    
    // Ensures the list is initialised only on the first resume
    private var isLoaded = false

    /**
     * Bound to the ResetData action in onResume; it clears the shared checklist fields through
     * resetData and does not touch the view model or the displayed list.
     */
    private val onReset: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                resetData()
            } catch (e: Exception) {
                e.printStackTrace()
                EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e,
                        LogConstants.LOG_LEVEL.ERROR.toString(),
                        LogConstants.LOG_SEVERITY.HIGH.toString()),
                        AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
            }
        }
    }
    private val onDownload: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                // Fetch history only when no load is running and the network is available
                if (!transactionHistoryModel.isLoading && ChecklistConstants.checkNetworkConnection()) {
                    // When either check fails, the broadcast is dropped rather than queued, so
                    // another DownloadTransactionHistory broadcast is needed to fetch later.
                    transactionHistoryModel.getTransactionHistory()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e,
                        LogConstants.LOG_LEVEL.ERROR.toString(),
                        LogConstants.LOG_SEVERITY.HIGH.toString()),
                        AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
            }
        }
    }
    /**
     * Bound to RefreshTransactionHistory; it only asks the view model to notify and makes no
     * network request itself.
     */
    private val onRefresh: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                transactionHistoryModel.notifyChecklistChange()
            } catch (e: Exception) {
                e.printStackTrace()
                EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e,
                        LogConstants.LOG_LEVEL.ERROR.toString(),
                        LogConstants.LOG_SEVERITY.HIGH.toString()),
                        AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EETLog.saveUserJourney(this.javaClass.simpleName + " onCreate Called")
        // Any failure during setup is logged and closes the screen, whose view model or binding
        // was then not created.
        try {
            // Timezone offset and base URL are set before the view model is built. If either
            // getter returns null, the !! throws here, and the rest of the block is skipped.
            ChecklistConstants.setTimeZoneOffset(CheckListTabsModel.timezoneOffset!!.toInt())
            ChecklistConstants.BASE_URL = CheckListTabsModel.baseURL!!

            // ViewModelProvider keeps the instance across configuration changes for this activity,
            // so a recreated screen is given the same view model and its state.
            transactionHistoryModel = ViewModelProvider(this, ChecklistViewModelFactory(this))
                    .get(ChecklistTransactionHistoryViewModel::class.java)
            binding = DataBindingUtil.setContentView(this, R.layout.activity_checklist_transaction_history)
            // With a lifecycle owner set, LiveData expressions in the layout are observed and
            // refresh the views while the screen is active.
            binding?.lifecycleOwner = this
            binding?.transactionHistoryViewModel = transactionHistoryModel
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()),
                    AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
            // Reached after any setup failure, so the screen never stays open with an unassigned
            // view model.
            finish()
        }
    }

    override fun onResume() {
        try {
            // super.onResume is inside the try, so a failure there is logged like any other and
            // the receiver registration below is skipped.
            super.onResume()
            if (!isLoaded) {
                isLoaded = true
                // The flag is set before init runs, so if binding is null or init throws, init is
                // not retried on later resumes and the list stays uninitialised.
                transactionHistoryModel.init(binding!!.lvReportsForms)
            }

            // The registration of an earlier resume is dropped first, or each broadcast would be
            // handled once per resume.
            val filter = IntentFilter(ChecklistConstants.BroadcastIntentType.ResetData.toString())
            // On the first resume nothing is registered yet, and unregisterReceiver then finds no
            // entry and does nothing.
            LocalBroadcastManager.getInstance(this).unregisterReceiver(onReset)
            LocalBroadcastManager.getInstance(this).registerReceiver(onReset, filter)

            val filter1 = IntentFilter(ChecklistConstants.BroadcastIntentType.DownloadTransactionHistory.toString())
            LocalBroadcastManager.getInstance(this).unregisterReceiver(onDownload)
            LocalBroadcastManager.getInstance(this).registerReceiver(onDownload, filter1)

            val filter2 = IntentFilter(ChecklistConstants.BroadcastIntentType.RefreshTransactionHistory.toString())
            LocalBroadcastManager.getInstance(this).unregisterReceiver(onRefresh)
            LocalBroadcastManager.getInstance(this).registerReceiver(onRefresh, filter2)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()),
                    AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }
    }

    override fun onDestroy() {
        // super.onDestroy runs outside the try, so the cleanup below is attempted after it
        // regardless.
        super.onDestroy()
        try {
            // Receivers are registered in onResume and removed for good only here, so they keep
            // firing while the screen is paused in the background.
            LocalBroadcastManager.getInstance(this).unregisterReceiver(onReset)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(onDownload)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(onRefresh)
            // ApiClient.retrofit is a shared field, so clearing it affects every user of
            // ApiClient, not only this screen.
            ApiClient.retrofit = null
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()),
                    AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }
    }

    /**
     * Puts the shared selection back to its empty values: ids become "0", names and cached
     * responses become null, and text fields become empty. For example, after a reset,
     * transactionID reads "0" and templateRes reads null until new data is stored.
     */
    fun resetData() {
        try {
            CheckListTabsModel.transactionID = "0"
            CheckListTabsModel.reportName = null
            CheckListTabsModel.activityTypeId = "0"
            CheckListTabsModel.activityNo = "0"
            CheckListTabsModel.activityName = ""
            CheckListTabsModel.templateID = "0"
            CheckListTabsModel.templateName = null

            // These two fields live on ChecklistConstants rather than CheckListTabsModel, so both
            // shared objects must be cleared for a full reset.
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
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()),
                    AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }
    }

    /**
     * super.onBackPressed is not called, so whether back closes the screen depends entirely on
     * backClickEvent; if it throws, the exception is logged and the screen stays open.
     */
    override fun onBackPressed() {
        try {
            transactionHistoryModel.backClickEvent()

        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()),
                    AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }
    }
}
