package com.ralnono.eforms.view.fragment.holder

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.commonmobilelib.LogConstants.LOG_LEVEL
import com.ralnono.commonmobilelib.LogConstants.LOG_SEVERITY
import com.ralnono.eforms.R
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ChecklistDataListener
import com.ralnono.eforms.interfaces.SwitchTabListener
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.module.document_management.util.AppConstants

// Holder activity. It sets up the views and the local broadcast receivers that drive
// the screen, and it handles the activity lifecycle callbacks.
class EServiceTechHolder : AppCompatActivity(), ChecklistDataListener, SwitchTabListener {

    private lateinit var btnETechGenForms: ImageView
    var formBaseHolderFragManager: FragmentManager? = null
    private lateinit var imgOffline: ImageView
    private lateinit var txtTitleETechHolder: TextView
    val TAG= javaClass.simpleName

    /**
     * Keeps the offline icon in step with connectivity after start-up. onCreate sets the first
     * state itself, because no CheckInternet broadcast may arrive before the screen is shown.
     */
    private val checkInternetConnection = object : BroadcastReceiver() {
        override fun onReceive(contxt: Context?, intent: Intent?) {
            val isConnected = ChecklistConstants.checkNetworkConnection()
            if (isConnected) {
                imgOffline.visibility = View.GONE
            } else {
                imgOffline.visibility = View.VISIBLE
            }
        }
    }
    private val onLoadTemplateList: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                // Every receiver in this class acts only once CheckListTabsModel is initialized. A
                // broadcast that arrives earlier is dropped, not queued.
                if (CheckListTabsModel.isChecklistTabModelInitialized()) {
                    addTemplateList()
                }
            } catch (e: Exception) {
                e.printStackTrace()

                EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
            }
        }
    }

    private val onLoadTemplateForm: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                // Video validation is switched off before every template load, whichever branch
                // follows and even when the model is not initialized.
                ChecklistConstants.setVideoValidation(false)

                if (CheckListTabsModel.isChecklistTabModelInitialized()) {
                    // A transaction ID of exactly "0" while online loads the template and then
                    // resets the report transaction ID to 0. A null ID, any other ID, or being
                    // offline takes the plain load path with no reset.
                    if (CheckListTabsModel.getTransactionID() != null &&
                        CheckListTabsModel.getTransactionID().equals("0") && ChecklistConstants.checkNetworkConnection()
                    ) {
                        // The inner catch lets setTransIDReport(0) run even when
                        // loadCollapsibleTemplate throws.
                        try {
                            loadCollapsibleTemplate()
                        } catch (e: Exception) {
                            e.printStackTrace()

                            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
                        }

                        CheckListTabsModel.setTransIDReport(0)
                    } else {
                        loadCollapsibleTemplate()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()

                EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
            }
        }
    }

    /**
     * Clears the per-transaction state before the transaction history is shown, so a later
     * template or report cannot pick up the previous transaction's data. String fields are reset
     * to "" and object fields to null.
     */
    private val onDownload: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                if (CheckListTabsModel.isChecklistTabModelInitialized()) {

                    CheckListTabsModel.setTransCheckSum("")
                    CheckListTabsModel.setReportName("")
                    CheckListTabsModel.setTemplateID("")
                    CheckListTabsModel.setTemplateName("")

                    CheckListTabsModel.setTransactionDataRes(null)
                    CheckListTabsModel.setTemplateRes(null)
                    CheckListTabsModel.setPrevTransactionRes(null)
                    CheckListTabsModel.setQuestionCategoryInfo(null)

                    CheckListTabsModel.setDynamicFieldData(null)
                    CheckListTabsModel.setStaticFieldData(null)

                    CheckListTabsModel.setSignatureInfoList(null)

                    CheckListTabsModel.setSONo("")
                    CheckListTabsModel.setSONoForMeterReading("")

                    // Must stay after the resets above, so the history screen starts from cleared
                    // state.
                    addTransactionHistoryFragment()
                }
            } catch (e: Exception) {
                e.printStackTrace()

                EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
            }
        }
    }

    private val onLoadReportViewer: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                if (CheckListTabsModel.isChecklistTabModelInitialized()) {
                    loadReportViewer(intent)
                }
            } catch (e: Exception) {
                e.printStackTrace()

                EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
            }
        }
    }

    private val onEquipmentHistoryViewer: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                if (CheckListTabsModel.isChecklistTabModelInitialized()) {
                    // A broadcast without the "isShowEquipHistory" extra is treated as false, the
                    // same default onCreate uses for the launch intent.
                    addEquipmentHistoryOrInProgressFragment(
                        intent.getBooleanExtra(
                            "isShowEquipHistory",
                            false
                        )
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()

                EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
            }
        }
    }

    private val onLoadReportList: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                if (CheckListTabsModel.isChecklistTabModelInitialized()) {
                    loadReportList()
                }
            } catch (e: Exception) {
                e.printStackTrace()

                EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
            }
        }
    }

    private val onLoadSignature: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                // position and selectedButtonPos fall back to 0 when the extra is missing.
                // sectionName is null in that case and is passed on unchanged.
                val position =
                    intent.getIntExtra(ChecklistConstants.FormsIntentKeys.position.toString(), 0)

                val selectedButtonPos =
                    intent.getIntExtra(
                        ChecklistConstants.FormsIntentKeys.selectedButtonPos.toString(),
                        0
                    )

                val sectionName =
                    intent.getStringExtra(ChecklistConstants.FormsIntentKeys.sectionName.toString())
                if (CheckListTabsModel.isChecklistTabModelInitialized()) {
                    loadSignatureFragment(position, sectionName, selectedButtonPos)
                }
            } catch (e: Exception) {
                e.printStackTrace()

                EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
            }
        }
    }

    private val onFormsFail: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
        }
    }

    /**
     * The views must be found before the connectivity check, since that check writes imgOffline.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The user journey entry is written before the layout is inflated, so it is recorded even
        // if inflation fails.
        EETLog.saveUserJourney(javaClass.simpleName + " onCreate Called")

        setContentView(R.layout.activity_eservice_tech_holder)
        txtTitleETechHolder = findViewById(R.id.txtTitleETechHolder)
        imgOffline = findViewById(R.id.imgOffline)
        btnETechGenForms = findViewById(R.id.btnETechGenForms)

        // If anything in this block throws, every later step is skipped, including receiver
        // registration, and the error is only logged. The activity then stays open with no
        // broadcast handling.
        try {
            val isConnected = ChecklistConstants.checkNetworkConnection()

            if (isConnected)
                imgOffline.visibility = View.GONE
            else
                imgOffline.visibility = View.VISIBLE

            // Assigned before initApp, setStyle and the first fragment is added. It stays null
            // until this point.
            formBaseHolderFragManager = supportFragmentManager
            initApp()
            setStyle()
            // The first fragment is chosen from the launch intent's "isShowEquipHistory" extra,
            // the same key the EquipmentHistory broadcast carries.
            addEquipmentHistoryOrInProgressFragment(intent.getBooleanExtra("isShowEquipHistory", false))
            // A registration failure is logged here and does not reach the outer catch. Receivers
            // registered before the failing call stay registered.
            try {
                // Each receiver is tied to one BroadcastIntentType action through
                // LocalBroadcastManager, so it only hears broadcasts sent inside this app process.
                val inetFilter = IntentFilter(ChecklistConstants.BroadcastIntentType.CheckInternet.toString())
                LocalBroadcastManager.getInstance(this).registerReceiver(checkInternetConnection, inetFilter)

                val templateListFilter = IntentFilter(
                    ChecklistConstants.BroadcastIntentType.LoadTemplateList.toString()
                )
                LocalBroadcastManager.getInstance(this).registerReceiver(onLoadTemplateList, templateListFilter)

                val loadTemplateFormFilter = IntentFilter(
                    ChecklistConstants.BroadcastIntentType.LoadTemplateForm.toString()
                )
                LocalBroadcastManager.getInstance(this).registerReceiver(onLoadTemplateForm, loadTemplateFormFilter)


                val downloadFilter = IntentFilter(
                    ChecklistConstants.BroadcastIntentType.DownloadTransactionHistory.toString()
                )
                LocalBroadcastManager.getInstance(this).registerReceiver(onDownload, downloadFilter)


                val onLoadReportListFilter = IntentFilter(
                    ChecklistConstants.BroadcastIntentType.LoadReportList.toString()
                )
                LocalBroadcastManager.getInstance(this).registerReceiver(onLoadReportList, onLoadReportListFilter)


                val onLoadReportViewerFilter = IntentFilter(
                    ChecklistConstants.BroadcastIntentType.LoadReportViewer.toString()
                )
                LocalBroadcastManager.getInstance(this).registerReceiver(onLoadReportViewer, onLoadReportViewerFilter)


                val onLoadSignatureFilter = IntentFilter(
                    ChecklistConstants.BroadcastIntentType.LoadSignature.toString()
                )
                LocalBroadcastManager.getInstance(this).registerReceiver(onLoadSignature, onLoadSignatureFilter)


                val onShowEquipmentHistory = IntentFilter(
                    ChecklistConstants.BroadcastIntentType.EquipmentHistory.toString()
                )
                LocalBroadcastManager.getInstance(this).registerReceiver(onEquipmentHistoryViewer, onShowEquipmentHistory)
            } catch (e: Exception) {
                e.printStackTrace()

                EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
            }
        } catch (e: Exception) {
            e.printStackTrace()

            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }

    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Unregisters the eight receivers registered in onCreate, so they do not outlive the activity
     * or hold on to its views. LocalBroadcastManager ignores a receiver that was never registered,
     * so this also runs cleanly when registration in onCreate was skipped.
     */
    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(onLoadTemplateList)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(checkInternetConnection)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(onLoadTemplateForm)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(onDownload)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(onLoadReportList)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(onLoadReportViewer)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(onLoadSignature)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(onEquipmentHistoryViewer)
    }

}
