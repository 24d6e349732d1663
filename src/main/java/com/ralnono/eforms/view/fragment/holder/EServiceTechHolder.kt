/*
 * Hosts one fragment container and swaps screens in it: equipment history, transaction history,
 * activity list, template list, collapsible checklist, report list and viewer, and signature.
 * Screens change in response to local broadcasts registered in onCreate and removed in onDestroy,
 * to the back handlers, and to API and database results that arrive through callbacks and
 * AsyncTasks. All screens share state through static fields of CheckListTabsModel and
 * ChecklistConstants, which the back handlers and the download broadcast reset together before
 * leaving a form. The activity also receives each answer change from the checklist views and
 * forwards it to ChecklistDataHelper, running some saves on background executors.
 */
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
import com.ralnono.commonmobilelib.UtilityDataModel
import com.ralnono.eforms.misc.helper.ChecklistFontsHelper
import com.ralnono.eforms.repository.db.LocalizationDataManager
import com.ralnono.eforms.view.fragment.ReportList
import com.ralnono.eforms.view.fragment.ReportViewer
import com.ralnono.eforms.misc.constants.ChecklistConstants.FragmentInstance
import com.ralnono.eforms.view.fragment.ActivityList
import com.ralnono.eforms.view.fragment.EquipmentHistory
import com.ralnono.eforms.view.fragment.SignatureFragment
import com.ralnono.eforms.view.fragment.TemplateList
import com.ralnono.eforms.view.fragment.TransactionHistory
import com.ralnono.eforms.view.fragment.collapsible.Checklist
import android.annotation.SuppressLint
import android.os.AsyncTask
import android.util.Log
import com.ralnono.commonmobilelib.LogConstants.TRACE_LEVEL
import com.ralnono.eforms.misc.log_trace.LogTraceHelper
import com.ralnono.eforms.model.get_activity.GetActivityRes
import com.ralnono.eforms.repository.api.APIManager
import com.ralnono.eforms.repository.db.ActivityListDataManager
import com.ralnono.eforms.view.custom.dialog.UIHelper
import android.os.Handler
import android.os.Looper
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.model.get_template_list.GetTemplateListRes
import com.ralnono.eforms.repository.db.FormTemplateDataManager
import com.google.gson.Gson
import com.ralnono.eforms.misc.constants.ChecklistConstants.CallerType
import com.ralnono.eforms.misc.constants.ChecklistConstants.FormType
import com.ralnono.eforms.view.activity.ChecklistTabsView
import android.widget.EditText
import com.ralnono.eforms.misc.helper.ChecklistDataHelper
import com.ralnono.eforms.model.checklist_sub_res.LinkedIdResponseVal
import com.ralnono.eforms.retrofit.ApiClient
import com.google.gson.JsonObject
import com.google.gson.internal.LinkedTreeMap
import android.widget.Button
import com.ralnono.eforms.module.document_management.Entities.FormInfo
import com.ralnono.eforms.module.document_management.view.activity.DocumentManagementMainActivity
import com.ralnono.eforms.view.custom.signaturepad.views.SignaturePad
import java.io.Serializable

// Holder activity. It sets up the views and the local broadcast receivers that drive
// the screen, and it handles the activity lifecycle callbacks.
class EServiceTechHolder : AppCompatActivity(), ChecklistDataListener, SwitchTabListener {

    /**
     * Header button. setUpTitleData sets its visibility, enabled state and alpha for each screen.
     * It is bound in onCreate before any receiver is registered, so receivers never see it
     * uninitialised.
     */
    private lateinit var btnETechGenForms: ImageView
    /**
     * Set to supportFragmentManager in onCreate before the first fragment is added. Every add and
     * load method below replaces the fragment in R.id.eTechHolderFragment through it. If one of
     * them runs before onCreate assigns it, the lateinit access throws and that method's own catch
     * logs the error.
     */
    private lateinit var formBaseHolderFragManager: FragmentManager
    /**
     * Offline indicator. It is shown while ChecklistConstants.checkNetworkConnection() reports no
     * connection and hidden otherwise. onCreate sets it once, and checkInternetConnection updates
     * it on each CheckInternet broadcast.
     */
    private lateinit var imgOffline: ImageView
    /**
     * Header title. setUpTitleData rewrites it each time a screen is swapped in, and setStyle
     * gives it the Roboto regular typeface.
     */
    private lateinit var txtTitleETechHolder: TextView
    val TAG= javaClass.simpleName

    /**
     * Ignores the broadcast's extras and asks checkNetworkConnection again on every CheckInternet
     * broadcast, so the icon always shows the state at the moment of delivery. Its logic matches
     * the one-time check in onCreate.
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
    /**
     * Opens the template list only once CheckListTabsModel.isChecklistTabModelInitialized is true.
     * A LoadTemplateList broadcast that arrives before the shared model is ready is dropped, not
     * queued.
     */
    private val onLoadTemplateList: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                if (CheckListTabsModel.isChecklistTabModelInitialized) {
                    addTemplateList()
                }
            } catch (e: Exception) {
                e.printStackTrace()

                EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
            }
        }
    }

    /**
     * Opens a fresh collapsible checklist on LoadTemplateForm. Both branches call
     * loadCollapsibleTemplate. The first branch applies only to an unsaved transaction
     * (transactionID "0") while online: the load gets its own try/catch, and transIDReport is then
     * reset to 0 even if the load failed. For example, transactionID "0" online gives load plus
     * reset, while transactionID "57", or "0" offline, gives the load alone with transIDReport
     * untouched.
     */
    private val onLoadTemplateForm: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                // Video validation is switched off before the model check, so it is cleared even
                // when the broadcast is then ignored.
                ChecklistConstants.setVideoValidation(false)

                if (CheckListTabsModel.isChecklistTabModelInitialized) {
                    // Kotlin's equals on the nullable String is null-safe, and the explicit null
                    // check keeps a missing transaction ID on the plain-load branch.
                    if (CheckListTabsModel.transactionID != null &&
                        CheckListTabsModel.transactionID.equals("0") && ChecklistConstants.checkNetworkConnection()
                    ) {
                        try {
                            loadCollapsibleTemplate()
                        } catch (e: Exception) {
                            e.printStackTrace()

                            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
                        }

                        // This runs after the inner try/catch, so the reset happens whether or not
                        // the checklist fragment was committed.
                        CheckListTabsModel.transIDReport = 0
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
     * Handles DownloadTransactionHistory: it drops the current form from shared state and shows
     * the transaction history screen. The receiver does nothing until the shared model is
     * initialised.
     */
    private val onDownload: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                if (CheckListTabsModel.isChecklistTabModelInitialized) {

                    // These fifteen resets, from transCheckSum down to sONoForMeterReading, also
                    // appear in four branches of handleBackClick. A field added to per-form state
                    // has to be cleared in every copy, or it leaks into the next form. Strings go
                    // back to "" and response objects to null.
                    CheckListTabsModel.transCheckSum = ""
                    CheckListTabsModel.reportName = ""
                    CheckListTabsModel.templateID = ""
                    CheckListTabsModel.templateName = ""

                    CheckListTabsModel.transactionDataRes = null
                    CheckListTabsModel.templateRes = null
                    CheckListTabsModel.prevTransactionRes = null
                    CheckListTabsModel.questionCategoryInfo = null

                    CheckListTabsModel.dynamicFieldData = null
                    CheckListTabsModel.staticFieldData = null
                    CheckListTabsModel.formLevelMediaControls = null

                    CheckListTabsModel.signatureInfoList = null
                    CheckListTabsModel.getReportList = null

                    CheckListTabsModel.sONo = ""
                    CheckListTabsModel.sONoForMeterReading = ""

                    // Swapped in only after the reset, so the new TransactionHistory never sees
                    // the previous form's template, transaction or report data.
                    addTransactionHistoryFragment()
                }
            } catch (e: Exception) {
                e.printStackTrace()

                EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
            }
        }
    }

    /**
     * The whole broadcast intent is passed on, because loadReportViewer copies six of its extras
     * into the viewer fragment's arguments.
     */
    private val onLoadReportViewer: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                if (CheckListTabsModel.isChecklistTabModelInitialized) {
                    loadReportViewer(intent)
                }
            } catch (e: Exception) {
                e.printStackTrace()

                EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
            }
        }
    }

    /**
     * Reads the flag under the intent key "isShowEquipHistory", defaulting to false.
     * addEquipmentHistoryOrInProgressFragment stores it in the fragment Bundle under the different
     * key "isShowEquipmentHistory".
     */
    private val onEquipmentHistoryViewer: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                if (CheckListTabsModel.isChecklistTabModelInitialized) {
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

    /**
     * Shows the report list on LoadReportList, gated like the other receivers on the shared model
     * being initialised.
     */
    private val onLoadReportList: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                if (CheckListTabsModel.isChecklistTabModelInitialized) {
                    loadReportList()
                }
            } catch (e: Exception) {
                e.printStackTrace()

                EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
            }
        }
    }

    /**
     * The extras are read before the model check. position and selectedButtonPos default to 0 when
     * absent, and sectionName is null when the key is missing. All three go unchanged into the
     * signature fragment's Bundle.
     */
    private val onLoadSignature: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                val position =
                    intent.getIntExtra(ChecklistConstants.FormsIntentKeys.position.toString(), 0)

                val selectedButtonPos =
                    intent.getIntExtra(
                        ChecklistConstants.FormsIntentKeys.selectedButtonPos.toString(),
                        0
                    )

                val sectionName =
                    intent.getStringExtra(ChecklistConstants.FormsIntentKeys.sectionName.toString())
                if (CheckListTabsModel.isChecklistTabModelInitialized) {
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
     * The order matters. The layout and views are bound first because the receivers and
     * setUpTitleData touch them. The fragment manager is assigned before the first fragment is
     * added. initApp runs before the first setUpTitleData call, which reads uiCaller. The
     * receivers are registered last. A failure in the outer try skips everything after it,
     * registration included.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Records the creation in EETLog's user journey before any setup can fail.
        EETLog.saveUserJourney(javaClass.simpleName + " onCreate Called")

        setContentView(R.layout.activity_eservice_tech_holder)
        txtTitleETechHolder = findViewById(R.id.txtTitleETechHolder)
        imgOffline = findViewById(R.id.imgOffline)
        btnETechGenForms = findViewById(R.id.btnETechGenForms)

        try {
            // Sets the starting state of the offline icon, because checkInternetConnection only
            // reacts to later broadcasts.
            val isConnected = ChecklistConstants.checkNetworkConnection()

            if (isConnected)
                imgOffline.visibility = View.GONE
            else
                imgOffline.visibility = View.VISIBLE

            formBaseHolderFragManager = supportFragmentManager
            // Copies intent and model values into ChecklistConstants. initApp catches its own
            // exceptions, so a missing value here does not stop the first screen from loading.
            initApp()
            setStyle()
            // The first screen is always EquipmentHistory. Its mode comes from the launching
            // intent's "isShowEquipHistory" extra, false when absent.
            addEquipmentHistoryOrInProgressFragment(intent.getBooleanExtra("isShowEquipHistory", false))
            try {
                // Eight receivers are registered, each on an action string taken from a
                // ChecklistConstants.BroadcastIntentType value. onDestroy unregisters the same
                // eight, and the two lists must stay in step. An exception partway through this
                // inner try leaves the later receivers unregistered.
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
     * Removes all eight receivers registered in onCreate. LocalBroadcastManager is a process-wide
     * singleton that keeps registered receivers, so without this a destroyed holder would keep
     * reacting to broadcasts. Unregistering a receiver that was never registered returns quietly,
     * so this also copes with an onCreate that failed early.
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

    // Holder activity for the checklist screens. The setup routines below read
    // intent data into the checklist constants, style the title, and choose the
    // title text and button visibility per fragment.


    private fun initApp() {
        // uiCaller comes from the launching intent. Because of the non-null assertion, a missing
        // UiCaller extra throws here, and none of the constants below are copied. The error is
        // logged, and later reads see whatever the constants held before.
        try {
            CheckListTabsModel.uiCaller = intent.getStringExtra(ChecklistConstants.FormsIntentKeys.UiCaller.toString())!!

            // The transaction date, time and time-zone formats and the base URL are asserted
            // non-null. The caller must set them in CheckListTabsModel before starting this
            // activity, or initApp stops at the first null.
            ChecklistConstants.baseDateFormat = CheckListTabsModel.trnDateFormat!!
            ChecklistConstants.baseTimeFormat = CheckListTabsModel.trnTimeFormat!!
            ChecklistConstants.baseTimeZone = CheckListTabsModel.trnTimeZone!!

            ChecklistConstants.BASE_URL = CheckListTabsModel.baseURL!!

            // The five employee and service-centre values use the same rule: null or empty becomes
            // "", anything else is copied. For example, employeeCode null gives "", "" gives "",
            // and "E12" gives "E12". The case-sensitive equals against "" is only an emptiness
            // test.
            ChecklistConstants.employeeNo = if (CheckListTabsModel.employeeCode != null && !CheckListTabsModel.employeeCode!!.equals("", ignoreCase = false)) CheckListTabsModel.employeeCode!! else ""
            ChecklistConstants.employeeName = if (CheckListTabsModel.employeeName != null && !CheckListTabsModel.employeeName!!.equals("", ignoreCase = false)) CheckListTabsModel.employeeName!! else ""
            ChecklistConstants.employeeForeman = if (CheckListTabsModel.employeeForeman != null && !CheckListTabsModel.employeeForeman!!.equals("", ignoreCase = false)) CheckListTabsModel.employeeForeman!! else ""
            ChecklistConstants.saveTemplateServiceCenter = if (CheckListTabsModel.serviceCenter != null && !CheckListTabsModel.serviceCenter!!.equals("", ignoreCase = false)) CheckListTabsModel.serviceCenter!! else ""

            ChecklistConstants.saveTemplateServiceCenterKey = if (CheckListTabsModel.serviceCenterKey != null && !CheckListTabsModel.serviceCenterKey!!.equals("", ignoreCase = false)) CheckListTabsModel.serviceCenterKey!! else ""


        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    private fun setStyle() {
        try {
            // Only the title gets a custom typeface. A null ChecklistFontsHelper instance throws
            // at the non-null assertion, and the title keeps the layout's default font.
            txtTitleETechHolder.typeface = ChecklistFontsHelper.getInstance()!!.typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_REGULAR)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /**
     * Chooses the header for a screen from its FragmentInstance name, compared as a string. The
     * transaction-history branch and the final else are identical, so any unlisted name gets the
     * forms title and button rules. Callers run this before committing the fragment, so the header
     * changes in the same frame as the replace request.
     */
    private fun setUpTitleData(fragmentInstance: String) {
        try {
            if (fragmentInstance == ChecklistConstants.FragmentInstance.ChecklistTransactionHistoryList.toString()) {
                // The button is hidden when the app was opened from a push notification or
                // setAppVisible is false. Otherwise it is shown, and when isAppEnabled is false it
                // is also disabled and dimmed to half opacity. No branch sets isEnabled back to
                // true or alpha back to 1. A null setAppVisible or isAppEnabled throws at the
                // assertion, and the title is then left unchanged.
                if (CheckListTabsModel.uiCaller == ChecklistConstants.UICaller.PushNotification.toString() || !CheckListTabsModel.setAppVisible!!) {
                    btnETechGenForms.visibility = View.GONE
                } else {
                    btnETechGenForms.visibility = View.VISIBLE
                    if (!CheckListTabsModel.isAppEnabled!!) {
                        btnETechGenForms.isEnabled = false
                        btnETechGenForms.alpha = 0.5f
                    }
                }
                // The title comes from the localisation table under the resource code "forms". If
                // LocalizationDataManager has no instance, the safe call yields null and the
                // TextView is given null.
                txtTitleETechHolder.text = LocalizationDataManager.getInstance()?.getValueByResourceCode("forms")
            } else if (fragmentInstance == ChecklistConstants.FragmentInstance.ChecklistActivityList.toString()) {
                btnETechGenForms.visibility = View.GONE
                txtTitleETechHolder.text = LocalizationDataManager.getInstance()?.getValueByResourceCode("SelectAction")
            } else if (fragmentInstance == ChecklistConstants.FragmentInstance.ChecklistTemplateList.toString()) {
                btnETechGenForms.visibility = View.GONE
                txtTitleETechHolder.text = LocalizationDataManager.getInstance()?.getValueByResourceCode("SelectForm")
            } else if (fragmentInstance == ChecklistConstants.FragmentInstance.CollapsibleChecklist.toString()) {
                btnETechGenForms.visibility = View.GONE
                // The collapsible checklist and the signature screen both show the current
                // templateName. The onDownload and back resets set it to "", so it must be set
                // again before either screen opens.
                txtTitleETechHolder.text = CheckListTabsModel.templateName
            } else if (fragmentInstance == ChecklistConstants.FragmentInstance.ReportList.toString()) {
                btnETechGenForms.visibility = View.GONE
                // Two localised words are joined with a space. For example, values "Select" and
                // "Report" give "Select Report".
                txtTitleETechHolder.text =
                    LocalizationDataManager.getInstance()?.getValueByResourceCode("Select") + " " + LocalizationDataManager.getInstance()?.getValueByResourceCode("Report")
            } else if (fragmentInstance == ChecklistConstants.FragmentInstance.ReportViewer.toString()) {
                btnETechGenForms.visibility = View.GONE
                // reportName is set elsewhere before the viewer opens. After a reset it is "",
                // which gives an empty title.
                txtTitleETechHolder.text = CheckListTabsModel.reportName
            } else if (fragmentInstance == ChecklistConstants.FragmentInstance.Signature.toString()) {
                btnETechGenForms.visibility = View.GONE
                txtTitleETechHolder.text = CheckListTabsModel.templateName
            } else {
                if (CheckListTabsModel.uiCaller == ChecklistConstants.UICaller.PushNotification.toString() || !CheckListTabsModel.setAppVisible!!) {
                    btnETechGenForms.visibility = View.GONE
                } else {
                    btnETechGenForms.visibility = View.VISIBLE
                    if (!CheckListTabsModel.isAppEnabled!!) {
                        btnETechGenForms.isEnabled = false
                        btnETechGenForms.alpha = 0.5f
                    }
                }
                txtTitleETechHolder.text = LocalizationDataManager.getInstance()?.getValueByResourceCode("forms")
            }

        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }


    // Routes the back press according to the fragment currently shown in the holder
    private fun handleBackClick() {
        try {
            // Navigation uses replace, so the container holds exactly one fragment and its type
            // decides where back leads. A fragment type not listed below, such as
            // EquipmentHistory, matches no branch, and the press changes nothing.
            val fragment = formBaseHolderFragManager.findFragmentById(R.id.eTechHolderFragment)
            when (fragment) {
                is TransactionHistory -> {
                        // The transaction history screen is the root of this flow, so back from it
                        // closes the holder.
                        finishApp()
                }
                is ActivityList -> {
                    // Leaving the activity list drops any form selection and returns to
                    // transaction history.
                    CheckListTabsModel.transCheckSum = ""
                    CheckListTabsModel.reportName = ""
                    CheckListTabsModel.templateID = ""
                    CheckListTabsModel.templateName = ""
                    CheckListTabsModel.transactionDataRes = null
                    CheckListTabsModel.templateRes = null
                    CheckListTabsModel.prevTransactionRes = null
                    CheckListTabsModel.questionCategoryInfo = null
                    CheckListTabsModel.dynamicFieldData = null
                    CheckListTabsModel.staticFieldData = null
                    CheckListTabsModel.formLevelMediaControls = null
                    CheckListTabsModel.signatureInfoList = null
                    CheckListTabsModel.getReportList = null
                    CheckListTabsModel.sONo = ""
                    CheckListTabsModel.sONoForMeterReading = ""

                    addTransactionHistoryFragment()
                }
                is ReportViewer -> {
                    // With more than one report, back returns to the report list and keeps the
                    // current form state. With one report or none, the state is cleared and the
                    // equipment history screen reopens. For example, three reports lead to
                    // ReportList and one leads to EquipmentHistory. A null getReportList throws at
                    // the assertion, so the press is only logged.
                    if (CheckListTabsModel.getReportList!!.size > 1) {
                        loadReportList()
                    } else {
                        CheckListTabsModel.transCheckSum = ""
                        CheckListTabsModel.reportName = ""
                        CheckListTabsModel.templateID = ""
                        CheckListTabsModel.templateName = ""
                        CheckListTabsModel.transactionDataRes = null
                        CheckListTabsModel.templateRes = null
                        CheckListTabsModel.prevTransactionRes = null
                        CheckListTabsModel.questionCategoryInfo = null
                        CheckListTabsModel.dynamicFieldData = null
                        CheckListTabsModel.staticFieldData = null
                        CheckListTabsModel.formLevelMediaControls = null
                        CheckListTabsModel.signatureInfoList = null
                        CheckListTabsModel.getReportList = null
                        CheckListTabsModel.sONo = ""
                        CheckListTabsModel.sONoForMeterReading = ""

                        // intent here is the activity's launching intent, not a broadcast, so the
                        // equipment history mode matches the one used at startup.
                        val intent = intent
                        val isShowEquipHistory: Boolean =
                                intent.getBooleanExtra("isShowEquipHistory", false)
                        addEquipmentHistoryOrInProgressFragment(isShowEquipHistory)

                    }

                }
                is TemplateList -> {
                    // With exactly one activity, the activity list was skipped on the way in, so
                    // back clears state and goes to transaction history. Otherwise, a flow started
                    // for a new serial number clears its flag and closes the holder, and every
                    // other case returns to the activity list. For example, one activity leads to
                    // history, and three activities or a null list lead to the activity list
                    // unless isNewSerialNumber is set.
                    if(CheckListTabsModel.getActivityList != null && CheckListTabsModel.getActivityList!!.size ==1){
                        CheckListTabsModel.transCheckSum = ""
                        CheckListTabsModel.reportName = ""
                        CheckListTabsModel.templateID = ""
                        CheckListTabsModel.templateName = ""
                        CheckListTabsModel.transactionDataRes = null
                        CheckListTabsModel.templateRes = null
                        CheckListTabsModel.prevTransactionRes = null
                        CheckListTabsModel.questionCategoryInfo = null
                        CheckListTabsModel.dynamicFieldData = null
                        CheckListTabsModel.staticFieldData = null
                        CheckListTabsModel.formLevelMediaControls = null
                        CheckListTabsModel.signatureInfoList = null
                        CheckListTabsModel.getReportList = null
                        CheckListTabsModel.sONo = ""
                        CheckListTabsModel.sONoForMeterReading = ""
                        addTransactionHistoryFragment()
                    }else {
                        if(CheckListTabsModel.isNewSerialNumber){
                            // The flag is cleared before finishing, so it does not carry over to
                            // the next time the holder starts.
                            CheckListTabsModel.isNewSerialNumber = false
                            finishApp()
                        }else {
                            addActivityListFragment()
                        }

                    }


                }
                is Checklist -> {
                    // Leaving a checklist always drops its state. isOpenFromTemplateList then
                    // decides whether back goes to the template list or to equipment history in
                    // its startup mode.
                    CheckListTabsModel.transCheckSum = ""
                    CheckListTabsModel.reportName = ""
                    CheckListTabsModel.templateID = ""
                    CheckListTabsModel.templateName = ""
                    CheckListTabsModel.transactionDataRes = null
                    CheckListTabsModel.templateRes = null
                    CheckListTabsModel.prevTransactionRes = null
                    CheckListTabsModel.questionCategoryInfo = null
                    CheckListTabsModel.dynamicFieldData = null
                    CheckListTabsModel.staticFieldData = null
                    CheckListTabsModel.formLevelMediaControls = null
                    CheckListTabsModel.signatureInfoList = null
                    CheckListTabsModel.getReportList = null
                    CheckListTabsModel.sONo = ""
                    CheckListTabsModel.sONoForMeterReading = ""
                    if (CheckListTabsModel.isOpenFromTemplateList) {
                        addTemplateList()
                    } else {
                        var intent = intent
                        var isShowEquipHistory: Boolean =
                            intent.getBooleanExtra("isShowEquipHistory", false)
                        addEquipmentHistoryOrInProgressFragment(isShowEquipHistory)
                    }
                }
                is ReportList -> {
                    // Unlike the ReportViewer and Checklist branches, this reopens equipment
                    // history with the flag forced to false instead of reading the launching
                    // intent.
                    CheckListTabsModel.transCheckSum = ""
                    CheckListTabsModel.reportName = ""
                    CheckListTabsModel.templateID = ""
                    CheckListTabsModel.templateName = ""
                    CheckListTabsModel.transactionDataRes = null
                    CheckListTabsModel.templateRes = null
                    CheckListTabsModel.prevTransactionRes = null
                    CheckListTabsModel.questionCategoryInfo = null
                    CheckListTabsModel.dynamicFieldData = null
                    CheckListTabsModel.staticFieldData = null
                    CheckListTabsModel.formLevelMediaControls = null
                    CheckListTabsModel.signatureInfoList = null
                    CheckListTabsModel.getReportList = null
                    CheckListTabsModel.sONo = ""
                    CheckListTabsModel.sONoForMeterReading = ""

                    addEquipmentHistoryOrInProgressFragment(false)
                }
                is SignatureFragment -> {
                    // No state is cleared here. The checklist is rebuilt from the current shared
                    // form data, so the answers and signature info collected so far stay in place.
                    loadCollapsibleTemplate()
                }
            }
        }catch (e: Exception){
            e.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }

    }

    private fun addTransactionHistoryFragment() {
        try {
            // A new TransactionHistory instance is made on every call. Nothing is reused from an
            // earlier visit.
            val fragment = TransactionHistory()

            setUpTitleData(FragmentInstance.ChecklistTransactionHistoryList.toString())
            // The replace is committed asynchronously with commit(). If the activity has already
            // saved its state, commit() throws IllegalStateException, which the catch below logs,
            // and the screen does not change.
            formBaseHolderFragManager.beginTransaction()
                .replace(
                    R.id.eTechHolderFragment,
                    fragment,
                    FragmentInstance.ChecklistTransactionHistoryList.toString()
                )
                .commit()
            formBaseHolderFragManager.beginTransaction().addToBackStack(null)
        }catch (e: Exception){
            e.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }

    }


    fun addEquipmentHistoryOrInProgressFragment(isShowEquipHistory: Boolean) {
        try {
            // The fragment's only argument is the boolean stored under "isShowEquipmentHistory".
            // The title and the fragment tag reuse ChecklistTransactionHistoryList, so the header
            // follows the forms rules, and a lookup by that tag can return either this fragment or
            // TransactionHistory.
            val fragment = EquipmentHistory()
            val bundle = Bundle()
            bundle.putBoolean("isShowEquipmentHistory", isShowEquipHistory)
            fragment.arguments = bundle
            setUpTitleData(FragmentInstance.ChecklistTransactionHistoryList.toString())
            formBaseHolderFragManager.beginTransaction()
                .replace(
                    R.id.eTechHolderFragment,
                    fragment,
                    FragmentInstance.ChecklistTransactionHistoryList.toString()
                )
                .commit()
            formBaseHolderFragManager.beginTransaction().addToBackStack(null)
        }catch (e: Exception){
            e.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }

    }

    internal fun addActivityListFragment() {
        try {
            // Reached from the Get Forms button, from back on TemplateList, and when more than one
            // offline activity is available.
            val fragment = ActivityList()
            setUpTitleData(FragmentInstance.ChecklistActivityList.toString())
            formBaseHolderFragManager.beginTransaction()
                .replace(
                    R.id.eTechHolderFragment,
                    fragment,
                    FragmentInstance.ChecklistActivityList.toString()
                )
                .commit()
            formBaseHolderFragManager.beginTransaction().addToBackStack(null)
        }catch (e: Exception){
            e.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }

    }

    fun addTemplateList() {
        try {
            // Reached from the LoadTemplateList broadcast, from back on a Checklist opened from
            // the template list, when the API returns more than one template, and when at least
            // one offline template is stored.
            val fragment = TemplateList()
            setUpTitleData(FragmentInstance.ChecklistTemplateList.toString())
            formBaseHolderFragManager.beginTransaction()
                .replace(
                    R.id.eTechHolderFragment,
                    fragment,
                    FragmentInstance.ChecklistTemplateList.toString()
                )
                .commit()
            formBaseHolderFragManager.beginTransaction().addToBackStack(null)
        }catch (e: Exception){
            e.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }

    }

    fun loadCollapsibleTemplate() {
        try {
            // A new Checklist is built each time and is given no Bundle, unlike ReportViewer and
            // SignatureFragment. Everything it shows must already be in the shared checklist
            // state. Callers include the LoadTemplateForm broadcast, back from the signature
            // screen, navigateToChecklist in collapsible mode, and a successful submit.
            val fragment = Checklist()
            setUpTitleData(FragmentInstance.CollapsibleChecklist.toString())
            formBaseHolderFragManager.beginTransaction()
                .replace(
                    R.id.eTechHolderFragment,
                    fragment,
                    FragmentInstance.CollapsibleChecklist.toString()
                )
                .commit()
            formBaseHolderFragManager.beginTransaction().addToBackStack(null)
        }catch (e: Exception){
            e.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }

    }

    fun loadReportList() {
        try {
            // Reached from the LoadReportList broadcast and from back on a ReportViewer when more
            // than one report exists.
            val fragment = ReportList()
            setUpTitleData(FragmentInstance.ReportList.toString())
            formBaseHolderFragManager.beginTransaction()
                .replace(R.id.eTechHolderFragment, fragment, FragmentInstance.ReportList.toString())
                .commit()
            formBaseHolderFragManager.beginTransaction().addToBackStack(null)
        }catch (e: Exception){
            e.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }

    }



    /**
     * load report viewer fragment
     */
    fun loadReportViewer(intent: Intent){
        try {
            // The title is set before the Bundle is built. The title reads
            // CheckListTabsModel.reportName, not the TemplateName extra copied below.
            setUpTitleData(ChecklistConstants.FragmentInstance.ReportViewer.toString())
            val bundle = Bundle()
            // Six extras are copied under the same keys they have in the intent. A missing string
            // extra becomes null in the Bundle, and a missing boolean becomes false. FileFound and
            // isSingleReport therefore default to false.
            bundle.putString(ChecklistConstants.FormsIntentKeys.FileName.toString(),intent.getStringExtra(ChecklistConstants.FormsIntentKeys.FileName.toString()))
            bundle.putString(ChecklistConstants.FormsIntentKeys.FileUrl.toString(),intent.getStringExtra(ChecklistConstants.FormsIntentKeys.FileUrl.toString()))
            bundle.putString(ChecklistConstants.FormsIntentKeys.caller.toString(),intent.getStringExtra(ChecklistConstants.FormsIntentKeys.caller.toString()))
            bundle.putString(ChecklistConstants.FormsIntentKeys.TemplateName.toString(),intent.getStringExtra(ChecklistConstants.FormsIntentKeys.TemplateName.toString()))
            bundle.putBoolean(ChecklistConstants.FormsIntentKeys.FileFound.toString(),intent.getBooleanExtra(ChecklistConstants.FormsIntentKeys.FileFound.toString(), false))
            bundle.putBoolean(ChecklistConstants.FormsIntentKeys.isSingleReport.toString(),intent.getBooleanExtra(ChecklistConstants.FormsIntentKeys.isSingleReport.toString(), false))

            //load report viewer fragment
            val reportViewerFragment = ReportViewer()
            reportViewerFragment.arguments = bundle
            // commitAllowingStateLoss lets the replace go through even after the activity has
            // saved its state, where commit() would throw. The cost is that the change can be lost
            // if the activity is recreated from that saved state.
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
            // The Bundle keys are the same FormsIntentKeys used by the LoadSignature broadcast.
            // The values pass through unchanged, including a null sectionName.
            bundle.putInt(ChecklistConstants.FormsIntentKeys.position.toString(), position)
            bundle.putInt(ChecklistConstants.FormsIntentKeys.selectedButtonPos.toString(), selectedButtonpos)
            bundle.putString(ChecklistConstants.FormsIntentKeys.sectionName.toString(), sectionName)

            //open signature fragment in ETech
            val signFrag: SignatureFragment = SignatureFragment()
            signFrag.arguments = bundle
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
            // The multi-click guard and the UI trace both run before navigation. The trace is
            // written with this activity as context, while error logging uses
            // SessionHelper.appContext.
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


            @SuppressLint("StaticFieldLeak")
            val getActivitiesTask = object : AsyncTask<Void, Void, Void>(){
            override fun onPreExecute() {
                super.onPreExecute()
                progressBarStatus(true)
            }
            // The request is only started here; its result comes back through ChecklistActivitiesCallback,
            // not through this task.
            override fun doInBackground(vararg voids: Void): Void? {
                try {
                    APIManager.getActivities(this@EServiceTechHolder, ChecklistActivitiesCallback(this@EServiceTechHolder))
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
     * Runs InsertActivitiesTask on the shared thread pool so the database write stays off the main
     * thread.
     */
    fun insertActivitiesToDB() {
        try {
            val insertTaskExecutor = InsertActivitiesTask()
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

            // The background step and onPostExecute share this local variable. onPostExecute runs
            // on the main thread after doInBackground finishes, so it sees the value written
            // there. If the database read fails, it stays null.
            var offlineActivitiesList: ArrayList<com.ralnono.eforms.database.model.ActivityList>? = null

            // The anonymous AsyncTask keeps a reference to this activity until it completes, which
            // the lint suppression allows.
            @SuppressLint("StaticFieldLeak")
            val getActivityTask = object : AsyncTask<Void, Void, Void>() {
                override fun onPreExecute() {
                    super.onPreExecute()
                    progressBarStatus(true)
                }
                override fun doInBackground(vararg voids: Void): Void? {
                    try {
                        offlineActivitiesList = ActivityListDataManager.getInstance()!!.getActivitiesList()
                        // If getActivitiesList returns null, the assertion in this log call
                        // throws. The catch logs it, and the variable stays null for
                        // onPostExecute.
                        Log.e("offlineActivities size",offlineActivitiesList!!.size.toString())
                    } catch (e: Exception) {
                        e.printStackTrace()
                        EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)

                    }
                    return null
                }
                override fun onPostExecute(voids: Void?) {
                    super.onPostExecute(voids)
                    // The spinner is hidden before setUpOfflineActivityList, whose own
                    // onPreExecute shows it again.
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
    fun setUpOfflineActivityList(offlineActivitiesList: ArrayList<com.ralnono.eforms.database.model.ActivityList>?) {
        try {
            @SuppressLint("StaticFieldLeak")
            val setUpTask = object : AsyncTask<Void, Void, Void>() {
                override fun onPreExecute() {
                    super.onPreExecute()
                    progressBarStatus(true)
                }

                override fun doInBackground(vararg voids: Void): Void? {
                    try {
                        // A null or empty input leaves CheckListTabsModel.getActivityList
                        // untouched, so onPostExecute decides from whatever list was stored
                        // before.
                        if (offlineActivitiesList != null && offlineActivitiesList.size > 0) {
                            val activitiesList: ArrayList<GetActivityRes> = ArrayList()
                            for (offlineActivityRes in offlineActivitiesList) {
                                val getActivityRes = GetActivityRes()
                                // Only the type ID, type name and number are copied from each
                                // database row into a GetActivityRes.
                                getActivityRes.activityTypeId = offlineActivityRes.activityType_Id
                                getActivityRes.activityTypeName = offlineActivityRes.activityType_Name
                                getActivityRes.activityNo = offlineActivityRes.activityType_No
                                // A null activityNo throws at this assertion and ends the loop.
                                // The partly built list is then never published to the model.
                                Log.e("activityNo", getActivityRes.activityNo!!)
                                activitiesList.add(getActivityRes)
                            }
                            if (activitiesList.size > 0) {
                                // The null check before the reassignment does not change the
                                // result. The model ends up holding the new list either way.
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
                    progressBarStatus(false)
                    // The next screen depends on the stored count. With one activity, it becomes
                    // the current activity and templates are loaded from the API when online or
                    // from the database when offline. With more than one, the activity list opens.
                    // With none, a service-down alert is shown. An empty list only reaches the
                    // model if something else stored it, since this task never stores one.
                    if (CheckListTabsModel.getActivityList != null) {
                        //open Get forms list in activity or fragment
                        Log.e("step","2")
                        if(CheckListTabsModel.getActivityList!!.size == 1){

                            // The only activity's type ID, number and name become the current
                            // activity before templates are requested, so the template calls below
                            // run for it.
                            CheckListTabsModel.activityTypeId = CheckListTabsModel.getActivityList!![0].activityTypeId
                            CheckListTabsModel.activityNo = CheckListTabsModel.getActivityList!![0].activityNo
                            CheckListTabsModel.activityName = CheckListTabsModel.getActivityList!![0].activityTypeName
                            Log.e("activityNo",CheckListTabsModel.activityNo!!)
                            // Connectivity is checked again at this point, so the online and
                            // offline template paths follow the network state when the data
                            // arrives, not when the load started.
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
                            // addActivityListFragment does not touch the spinner, so it is hidden
                            // here a second time.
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

    /*
     * Activity that loads the template list and the previous transaction from the
     * API and from the local database, and reports the results through dialogs
     * and the progress bar.
     */
	// Fetches the template list from the API. Depending on the count, it either loads the previous
	// transaction for the only template, lists the templates, or shows the server's error message.
	internal fun callGetTemplateList()
	{
		try
		{
			// The spinner is shown before the request. Each result path below hides it, except the
			// single-template path, which moves on to getPreviousTransaction.
			progressBarStatus(true)
			try
			{
				// The callback takes Status and ErrMsg from the result map, but it reads the
				// templates themselves from CheckListTabsModel.getTemplateList, not from the
				// result. That field must be filled before the callback runs.
				APIManager.getTemplateList(
					this, object : ICallBackHelper
					{
						override fun callBack(result: Any?)
						{
							try
							{
								// A null result counts as the service being unreachable and shows
								// the localised Information and eFormsServiceDown texts.
								if (result != null)
								{
									// A result that is not a HashMap, or has no boolean under
									// "Status", throws here. The outer catch of this callback logs
									// it and hides the spinner.
									val map = result as HashMap<*, *>?
									if (map!!["Status"] as Boolean)
									{
										if (CheckListTabsModel.getTemplateList != null)
										{
											// A single template is selected directly
											if (CheckListTabsModel.getTemplateList!!.size == 1)
											{
												// With one template, the form picker is skipped.
												// That template's ID becomes current, and the
												// previous transaction for it is requested when
												// online. When offline at this moment, nothing
												// further happens on this path.
												CheckListTabsModel.templateID = CheckListTabsModel.getTemplateList!![0].templateId
												if (ChecklistConstants.checkNetworkConnection())
												{
													getPreviousTransaction()
												}
											} else if (CheckListTabsModel.getTemplateList!!.size > 1)
											{
												addTemplateList()
												progressBarStatus(false)
											} else
											{
												// The dialog is posted to the main looper because
												// the callback may run off the UI thread. The
												// server's ErrMsg is shown as-is, and Kotlin turns a
												// missing message into the text "null".
												val handler = Handler(Looper.getMainLooper())
												handler.post {
													UIHelper.showAlertDialog(
														this@EServiceTechHolder,
														"",
														map["ErrMsg"].toString(),
														LocalizationDataManager.instance?.getValueByResourceCode("OK"),
														null,
														false,
														true
													)
												}
												progressBarStatus(false)
											}
										} else
										{
											// Status was true but no template list was stored, so
											// the server's ErrMsg is shown the same way as for an
											// empty list.
											val handler = Handler(Looper.getMainLooper())
											handler.post {
												UIHelper.showAlertDialog(
													this@EServiceTechHolder,
													"",
													map["ErrMsg"].toString(),
													LocalizationDataManager.instance?.getValueByResourceCode("OK"),
													null,
													false,
													true
												)
											}
											progressBarStatus(false)
										}
									} else
									{
										// A false Status shows ErrMsg with one more boolean
										// argument than the two dialogs above, which passes the
										// same flags as the offline alerts.
										val handler = Handler(Looper.getMainLooper())
										handler.post {
											UIHelper.showAlertDialog(
												this@EServiceTechHolder,
												"",
												map["ErrMsg"].toString(),
												LocalizationDataManager.instance?.getValueByResourceCode("OK"),
												null,
												false,
												true,
												true
											)
										}
										progressBarStatus(false)
									}
								} else
								{
									val handler = Handler(Looper.getMainLooper())
									handler.post {
										UIHelper.showAlertDialog(
											this@EServiceTechHolder,
											LocalizationDataManager.instance?.getValueByResourceCode("Information"),
											LocalizationDataManager.instance?.getValueByResourceCode("eFormsServiceDown"),
											LocalizationDataManager.instance?.getValueByResourceCode("OK"),
											null,
											false,
											true,
											true
										)
									}
									progressBarStatus(false)
								}
							} catch (ex: java.lang.Exception)
							{
								ex.printStackTrace()
								EETLog.error(
									SessionHelper.getAppContext(),
									LogConstants.logDetails(
										ex,
										LogConstants.LOG_LEVEL.ERROR.toString(),
										LogConstants.LOG_SEVERITY.HIGH.toString()
									),
									AppConstants.getEX(),
									LogTraceConstants.getUtilityData(
										SessionHelper.getAppContext()!!
									)!!
								)
								// Any exception in the callback hides the spinner, so the screen
								// does not stay blocked.
								progressBarStatus(false)
							}
						}
					}
				)
			} catch (ex: java.lang.Exception)
			{
				ex.printStackTrace()
				EETLog.error(
					SessionHelper.getAppContext(),
					LogConstants.logDetails(
						ex,
						LogConstants.LOG_LEVEL.ERROR.toString(),
						LogConstants.LOG_SEVERITY.HIGH.toString()
					),
					AppConstants.getEX(),
					LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
				)
			}
		} catch (ex: java.lang.Exception)
		{
			ex.printStackTrace()
			EETLog.error(
				SessionHelper.getAppContext(),
				LogConstants.logDetails(
					ex,
					LogConstants.LOG_LEVEL.ERROR.toString(),
					LogConstants.LOG_SEVERITY.HIGH.toString()
				),
				AppConstants.getEX(),
				LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
			)
		}
	}

	fun getAllTemplates()
	{
		try
		{
			// Each stored template is a JSON string. setUpOfflineTemplateList parses them into
			// GetTemplateListRes objects.
			var offlineTemplateList: ArrayList<String>? = null
			object : AsyncTask<Void?, Void?, Void?>()
			{
				override fun onPreExecute()
				{
					super.onPreExecute()
					progressBarStatus(true)
				}

				override fun doInBackground(vararg voids: Void?): Void?
				{
					try
					{
						offlineTemplateList = FormTemplateDataManager.getInstance()!!.getTemplateList()
						// A null result from getTemplateList throws at this assertion. The catch
						// logs it, and the list passed on stays null.
						Log.e("offlineTemplateList", offlineTemplateList!!.size.toString())
					} catch (ex: java.lang.Exception)
					{
						ex.printStackTrace()
						EETLog.error(
							SessionHelper.getAppContext(),
							LogConstants.logDetails(
								ex,
								LogConstants.LOG_LEVEL.ERROR.toString(),
								LogConstants.LOG_SEVERITY.HIGH.toString()
							),
							AppConstants.getEX(),
							LogTraceConstants.getUtilityData(
								SessionHelper.getAppContext()!!
							)!!
						)
					}
					return null
				}

				override fun onPostExecute(aVoid: Void?)
				{
					super.onPostExecute(aVoid)
					// The spinner is hidden here, and setUpOfflineTemplateList shows it again in
					// its own onPreExecute.
					progressBarStatus(false)
					setUpOfflineTemplateList(offlineTemplateList)
				}
			}.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
		} catch (ex: java.lang.Exception)
		{
			ex.printStackTrace()
			EETLog.error(
				SessionHelper.getAppContext(),
				LogConstants.logDetails(
					ex,
					LogConstants.LOG_LEVEL.ERROR.toString(),
					LogConstants.LOG_SEVERITY.HIGH.toString()
				),
				AppConstants.getEX(),
				LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
			)
		}
	}

	fun setUpOfflineTemplateList(offlineTemplateList: ArrayList<String>?)
	{
		try
		{
			object : AsyncTask<Void?, Void?, Void?>()
			{
				override fun onPreExecute()
				{
					super.onPreExecute()
					progressBarStatus(true)
				}

				override fun doInBackground(vararg params: Void?): Void?
				{
					try
					{
						// Unlike the offline activities path, a null or empty input sets the
						// model's template list to null. Any earlier list is discarded, and the
						// empty case ends in the service-down alert.
						if (offlineTemplateList != null && offlineTemplateList.size > 0)
						{
							val templateListResponse: ArrayList<GetTemplateListRes> = ArrayList()
							for (s in offlineTemplateList)
							{
								// Every entry is parsed with a new Gson instance. A malformed
								// string throws, the catch logs it, and the partly parsed list is
								// not stored, so the model keeps its previous value.
								templateListResponse.add(
									Gson().fromJson(s, GetTemplateListRes::class.java)
								)
							}
							if (templateListResponse.size > 0)
							{
								if (CheckListTabsModel.getTemplateList != null)
									CheckListTabsModel.getTemplateList = null
								CheckListTabsModel.getTemplateList = templateListResponse
							}
							Log.e("step", "5")
						} else
						{
							CheckListTabsModel.getTemplateList = null
						}
					} catch (ex: java.lang.Exception)
					{
						ex.printStackTrace()
						EETLog.error(
							SessionHelper.getAppContext(),
							LogConstants.logDetails(
								ex,
								LogConstants.LOG_LEVEL.ERROR.toString(),
								LogConstants.LOG_SEVERITY.HIGH.toString()
							),
							AppConstants.getEX(),
							LogTraceConstants.getUtilityData(
								SessionHelper.getAppContext()!!
							)!!
						)
					}
					return null
				}

				override fun onPostExecute(aVoid: Void?)
				{
					super.onPostExecute(aVoid)
					if (CheckListTabsModel.getTemplateList != null)
					{
						// Offline, even a single template goes through the template list. The
						// online path instead jumps straight to the previous transaction for a
						// single template. For example, one stored template offline gives
						// TemplateList, while one template from the API online gives
						// getPreviousTransaction.
						if (CheckListTabsModel.getTemplateList!!.size >= 1)
						{
							addTemplateList()
						} else
						{
							val handler = Handler(Looper.getMainLooper())
							handler.post {
								UIHelper.showAlertDialog(
									this@EServiceTechHolder,
									"",
									LocalizationDataManager.instance?.getValueByResourceCode("eFormsServiceDown"),
									"OK",
									null,
									false,
									true,
									true
								)
							}
						}
					} else
					{
						val handler = Handler(Looper.getMainLooper())
						handler.post {
							UIHelper.showAlertDialog(
								this@EServiceTechHolder,
								"",
								LocalizationDataManager.instance?.getValueByResourceCode("eFormsServiceDown"),
								"OK",
								null,
								false,
								true,
								true
							)
						}
						progressBarStatus(false)
					}
					progressBarStatus(false)
				}
			}.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
		} catch (ex: java.lang.Exception)
		{
			ex.printStackTrace()
			EETLog.error(
				SessionHelper.getAppContext(),
				LogConstants.logDetails(
					ex,
					LogConstants.LOG_LEVEL.ERROR.toString(),
					LogConstants.LOG_SEVERITY.HIGH.toString()
				),
				AppConstants.getEX(),
				LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
			)
		}
	}

	fun getPreviousTransaction()
	{
		try
		{
			// caller and transactionID are set on the main thread before the task starts. The
			// background call and PreviousTransactionCallback therefore see
			// PreviousTransactionData and "0".
			CheckListTabsModel.caller = ChecklistConstants.CallerType.PreviousTransactionData.toString()
			CheckListTabsModel.transactionID = "0"
			object : AsyncTask<Void?, Void?, Void?>()
			{
				override fun onPreExecute()
				{
					super.onPreExecute()
					progressBarStatus(true)
				}

				override fun doInBackground(vararg voids: Void?): Void?
				{
					try
					{
						// Only the request is started here. The result reaches
						// PreviousTransactionCallback, and the empty onPostExecute below does
						// nothing with it.
						APIManager.getPreviousTransaction(
							this@EServiceTechHolder,
							PreviousTransactionCallback(this@EServiceTechHolder)
						)
					} catch (ex: java.lang.Exception)
					{
						ex.printStackTrace()
						EETLog.error(
							SessionHelper.getAppContext(),
							LogConstants.logDetails(
								ex,
								LogConstants.LOG_LEVEL.ERROR.toString(),
								LogConstants.LOG_SEVERITY.HIGH.toString()
							),
							AppConstants.getEX(),
							LogTraceConstants.getUtilityData(
								SessionHelper.getAppContext()!!
							)!!
						)
					}
					return null
				}

				override fun onPostExecute(aVoid: Void?)
				{}
			}.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
		} catch (ex: java.lang.Exception)
		{
			ex.printStackTrace()
			EETLog.error(
				SessionHelper.getAppContext(),
				LogConstants.logDetails(
					ex,
					LogConstants.LOG_LEVEL.ERROR.toString(),
					LogConstants.LOG_SEVERITY.HIGH.toString()
				),
				AppConstants.getEX(),
				LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
			)
		}
	}


    /**
     * Asks what to do with an earlier transaction for the current template. A confirmation with
     * Continue, Reuse and New handlers appears only when prevTransactionRes, its isSubmitted and
     * its templateInfo are all non-null. Otherwise a new form is requested at once.
     */
    fun setUpChecklistDataSelection() {
        try {
            if (CheckListTabsModel.prevTransactionRes != null && CheckListTabsModel.prevTransactionRes?.isSubmitted != null && CheckListTabsModel.prevTransactionRes?.templateInfo != null) {
                // The prompt text depends on isSubmitted. If it equals
                // ChecklistConstants.TEMPLATE_STATUS_SAVE, the ContinueMessage text is used,
                // otherwise ReuseMessage. isSubmitted is also passed as the last argument.
                UIHelper.showFormConfirmation(this@EServiceTechHolder,
                    if (CheckListTabsModel.prevTransactionRes?.isSubmitted == ChecklistConstants.TEMPLATE_STATUS_SAVE)
                        LocalizationDataManager.getInstance()
                            ?.getValueByResourceCode("ContinueMessage")
                    else
                        LocalizationDataManager.getInstance()
                            ?.getValueByResourceCode("ReuseMessage"),
                    object : ICallBackHelper {
                        override fun callBack(data: Any?) {
//continue
                            try {
                                LogTraceHelper.trace(
                                    this@EServiceTechHolder,
                                    LogTraceConstants.traceDetails(
                                        Thread.currentThread().stackTrace,
                                        "Continue Button Selected",
                                        LogConstants.TRACE_LEVEL.UI_TRACE.toString(),
                                        LogConstants.LOG_SEVERITY.NORMAL.toString()
                                    ), LogTraceConstants.checklist,
                                    LogTraceConstants.getUtilityData(this@EServiceTechHolder)!!
                                )
                                // Continue reopens the earlier transaction: its transactionID and
                                // templateID become current and the action is Continue.
                                CheckListTabsModel.transactionID =
                                    CheckListTabsModel.prevTransactionRes!!.transactionID
                                CheckListTabsModel.templateID =
                                    CheckListTabsModel.prevTransactionRes!!.templateID
                                CheckListTabsModel.action = FormType.Continue.toString()

                                // Opening also needs questionCategoryInfo. Without it, the
                                // TempNotAvailContactAd alert is shown and the IDs set above stay
                                // in place.
                                if (CheckListTabsModel.prevTransactionRes != null && CheckListTabsModel.prevTransactionRes!!.templateInfo != null && CheckListTabsModel.questionCategoryInfo != null) {
                                    navigateToChecklist()
                                } else {
                                    UIHelper.showAlertDialog(
                                        this@EServiceTechHolder,
                                        LocalizationDataManager.getInstance()
                                            ?.getValueByResourceCode("Information"),
                                        LocalizationDataManager.getInstance()
                                            ?.getValueByResourceCode("TempNotAvailContactAd"),
                                        LocalizationDataManager.getInstance()
                                            ?.getValueByResourceCode("OK"),
                                        null,
                                        false,
                                        true
                                    )
                                }
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                                EETLog.error(
                                    SessionHelper.appContext,
                                    LogConstants.logDetails(
                                        ex,
                                        LOG_LEVEL.ERROR.toString(),
                                        LOG_SEVERITY.HIGH.toString()
                                    ),
                                    AppConstants.EX,
                                    LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
                                )
                            }
                        }
                    },
                    object : ICallBackHelper {
                        override fun callBack(data: Any?) {//Reuse
                            try {
                                LogTraceHelper.trace(
                                    this@EServiceTechHolder,
                                    LogTraceConstants.traceDetails(
                                        Thread.currentThread().stackTrace,
                                        "Reuse Button Selected",
                                        LogConstants.TRACE_LEVEL.UI_TRACE.toString(),
                                        LogConstants.LOG_SEVERITY.NORMAL.toString()
                                    ), LogTraceConstants.checklist,
                                    LogTraceConstants.getUtilityData(this@EServiceTechHolder)!!
                                )
                                // Reuse takes the earlier template but sets transactionID to "0".
                                // captureDocuments and onLoadTemplateForm treat that value as a
                                // form not yet saved.
                                CheckListTabsModel.transactionID = "0"
                                CheckListTabsModel.templateID =
                                    CheckListTabsModel.prevTransactionRes!!.templateID
                                CheckListTabsModel.action = FormType.Reuse.toString()

                                if (CheckListTabsModel.prevTransactionRes != null && CheckListTabsModel.prevTransactionRes!!.templateInfo != null && CheckListTabsModel.questionCategoryInfo != null) {
                                    navigateToChecklist()
                                } else {
                                    UIHelper.showAlertDialog(
                                        this@EServiceTechHolder,
                                        LocalizationDataManager.getInstance()
                                            ?.getValueByResourceCode("Information"),
                                        LocalizationDataManager.getInstance()
                                            ?.getValueByResourceCode("TempNotAvailContactAd"),
                                        LocalizationDataManager.getInstance()
                                            ?.getValueByResourceCode("OK"),
                                        null,
                                        false,
                                        true
                                    )
                                }
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                                EETLog.error(
                                    SessionHelper.appContext,
                                    LogConstants.logDetails(
                                        ex,
                                        LOG_LEVEL.ERROR.toString(),
                                        LOG_SEVERITY.HIGH.toString()
                                    ),
                                    AppConstants.EX,
                                    LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
                                )
                            }
                        }
                    },
                    object : ICallBackHelper {
                        override fun callBack(data: Any?) {//New
                            try {
                                LogTraceHelper.trace(
                                    this@EServiceTechHolder,
                                    LogTraceConstants.traceDetails(
                                        Thread.currentThread().stackTrace,
                                        "Start New Button Selected",
                                        LogConstants.TRACE_LEVEL.UI_TRACE.toString(),
                                        LogConstants.LOG_SEVERITY.NORMAL.toString()
                                    ), LogTraceConstants.checklist,
                                    LogTraceConstants.getUtilityData(this@EServiceTechHolder)!!
                                )
                                // New keeps only the templateID from the earlier transaction and
                                // fetches the template again through getTemplateData.
                                CheckListTabsModel.action = FormType.New.toString()
                                CheckListTabsModel.templateID =
                                    CheckListTabsModel.prevTransactionRes!!.templateID
                                getTemplateData()
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                                EETLog.error(
                                    SessionHelper.appContext,
                                    LogConstants.logDetails(
                                        ex,
                                        LOG_LEVEL.ERROR.toString(),
                                        LOG_SEVERITY.HIGH.toString()
                                    ),
                                    AppConstants.EX,
                                    LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
                                )
                            }
                        }
                    }, CheckListTabsModel.prevTransactionRes?.isSubmitted!!
                )
            } else {
                try {
                    // With no usable earlier transaction, the flow goes straight to a new form for
                    // the already selected templateID.
                    CheckListTabsModel.action = FormType.New.toString()
                    getTemplateData()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    EETLog.error(
                        SessionHelper.appContext,
                        LogConstants.logDetails(
                            ex,
                            LOG_LEVEL.ERROR.toString(),
                            LOG_SEVERITY.HIGH.toString()
                        ),
                        AppConstants.EX,
                        LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
                    )

                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    ex,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    fun getTemplateData() {
        try {
            // caller and transactionID are set on the main thread before the task is queued, so
            // the API call sees TemplateData and "0".
            CheckListTabsModel.caller = CallerType.TemplateData.toString()
            CheckListTabsModel.transactionID = "0"

            @SuppressLint("StaticFieldLeak")
            object : AsyncTask<Void?, Void?, Void?>() {
                override fun onPreExecute() {
                    super.onPreExecute()
                    progressBarStatus(true)
                }

                /**
                 * No onPostExecute is defined, so the outcome reaches this screen only through
                 * TemplateDataCallback. Any exception thrown while making the call is logged, and
                 * the task still returns null.
                 */
                override fun doInBackground(vararg params: Void?): Void? {
                    try {
                        APIManager.getTemplate(
                            this@EServiceTechHolder,
                            TemplateDataCallback(this@EServiceTechHolder)
                        )
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        EETLog.error(
                            SessionHelper.appContext,
                            LogConstants.logDetails(
                                ex,
                                LOG_LEVEL.ERROR.toString(),
                                LOG_SEVERITY.HIGH.toString()
                            ),
                            AppConstants.EX,
                            LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
                        )

                    }
                    return null
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)

        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    ex,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    fun navigateToChecklist() {
        try {
            // isCollapsibleLayout picks where the form opens. When true, it opens as a Checklist
            // fragment in this holder. When false, it opens in a separate ChecklistTabsView
            // activity started on top, and this holder stays underneath.
            if (CheckListTabsModel.isCollapsibleLayout) {
                loadCollapsibleTemplate()
            } else
                startActivity(
                    Intent(
                        this@EServiceTechHolder,
                        ChecklistTabsView::class.java
                    )
                )
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    ex,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    fun eTechBackButtonClick(view: View) {
        try {
            // The on-screen back button runs the multi-click guard first, then the same routing as
            // the system back press.
            AppConstants.stopMultiClicksOnView(view)
            handleBackClick()
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    ex,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    override fun onBackPressed() {
        try {
            // super.onBackPressed is never called, so the system never pops or finishes anything
            // itself. The holder closes only through the finishApp paths in handleBackClick.
            handleBackClick()
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    ex,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    private  fun finishApp() {
        try {

            // Finishes only this activity. Activities started from it, such as ChecklistTabsView,
            // are not finished here.
            finish()
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                LogTraceConstants.getUtilityData(
                    SessionHelper.appContext!!
                )!!
            )
        }
    }
    // ===========================================================
    // Methods
    // ===========================================================
    fun progressBarStatus(isVisible: Boolean) {
        try {
            // Has the same effect as showProgress and hideProgress. This class's loaders use this
            // method, while the listener callbacks use those two.
            UIHelper.showProgress(this@EServiceTechHolder, isVisible)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                LogTraceConstants.getUtilityData(
                    SessionHelper.appContext!!
                )!!
            )
        }
    }

    // ===========================================================
    // Adapter call back Methods
    // ===========================================================

    /**
     * callback will get for edittext changes from adapter
     */
    override fun getEditTextValue(
        questionNo: Int,
        tabNo: Int,
        etValue: String?,
        optionsPosition: Int,
        isDependentView: Boolean,
        dependentIndex: Int,
        childViewIndex: Int,
        isChildView: Boolean
    ) {
        try {
            // A null etValue throws at this log call. The catch logs it, and the value is not
            // saved.
            Log.e("Edit Text", etValue!!)

            // The save runs on the calling thread and finishes before this method returns.
            // Checkbox, dropdown and answer-comment saves are instead handed to background tasks.
            ChecklistDataHelper.callSaveAnswerData(
                questionNo,
                tabNo,
                etValue,
                optionsPosition,
                isDependentView,
                dependentIndex,
                childViewIndex,
                isChildView
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                LogTraceConstants.getUtilityData(
                    SessionHelper.appContext!!
                )!!
            )
        }
    }

    override fun getLinkedIdValue(
        questionNo: Int, tabNo: Int, etValue: Any, optionsPosition: Int,
        isDependentView: Boolean, dependentIndex: Int, childViewIndex: Int, isChildView:
        Boolean
    ) {
        try {
            Log.e("EServiceTechHolder", "LinkId etValue : $etValue")
            // Each element of etValue is expected to be a LinkedTreeMap, the type Gson gives to
            // untyped JSON objects. Each one is converted through a JSON tree into
            // LinkedIdResponseVal and serialised again. The results are joined with no separator,
            // so two entries give "{...}{...}" and an empty list saves "".
            var linkIDValue = ""
            // A value that is not an ArrayList, or an element that is not a LinkedTreeMap, throws
            // a ClassCastException. The catch logs it, and nothing is saved.
            val linkIdList = etValue as ArrayList<*>
            for (linkedIdResponse in linkIdList) {
                val map = linkedIdResponse as LinkedTreeMap<*, *>
                val jsonObject: JsonObject = ApiClient.gson.toJsonTree(map)
                    .asJsonObject

                val obj: LinkedIdResponseVal = ApiClient.gson.fromJson(
                    jsonObject,
                    LinkedIdResponseVal::class.java
                )
                val linkedIdResponsesVal: LinkedIdResponseVal =
                    obj
                linkIDValue += Gson().toJson(linkedIdResponsesVal)
            }
            Log.e("EServiceTechHolder", "LinkId linkIDValue : $linkIDValue")
            ChecklistDataHelper.callSaveAnswerData(
                questionNo,
                tabNo,
                linkIDValue,
                optionsPosition,
                isDependentView,
                dependentIndex,
                childViewIndex,
                isChildView
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                LogTraceConstants.getUtilityData(
                    SessionHelper.appContext!!
                )!!
            )
        }
    }
    override fun updateAutoFilledData(
        questionNo: Int,
        tabNo: Int,
        etValue: String?,
        optionsPosition: Int,
        isDependentView: Boolean,
        dependentIndex: Int,
        childViewIndex: Int,
        isChildView: Boolean
    ) {
        try {
            // Auto-filled values are saved through the same synchronous call as typed edit-text
            // values.
            Log.e("autofill Text", etValue!!)
            ChecklistDataHelper.callSaveAnswerData(
                questionNo,
                tabNo,
                etValue,
                optionsPosition,
                isDependentView,
                dependentIndex,
                childViewIndex,
                isChildView
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                LogTraceConstants.getUtilityData(
                    SessionHelper.appContext!!
                )!!
            )
        }
    }

    override fun getDateValue(
        questionNo: Int,
        tabNo: Int,
        etValue: String?,
        dateEditText: EditText?,
        optionsPosition: Int,
        isDependentView: Boolean,
        dependentIndex: Int,
        childViewIndex: Int,
        isChildView: Boolean
    ) {
        try {
            // No value is saved here. The helper gets the current text and the target EditText so
            // it can show a date picker, with this activity as context.
            Log.e("Date Text", etValue!!)
            ChecklistDataHelper.displayDatePopUp(
                questionNo,
                tabNo,
                etValue,
                dateEditText,
                optionsPosition,
                isDependentView,
                dependentIndex,
                childViewIndex,
                isChildView,
                this@EServiceTechHolder
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                LogTraceConstants.getUtilityData(
                    SessionHelper.appContext!!
                )!!
            )
        }
    }

    override fun getTimeValue(
        questionNo: Int,
        tabNo: Int,
        etValue: String?,
        dateEditText: EditText?,
        optionsPosition: Int,
        isDependentView: Boolean,
        dependentIndex: Int,
        childViewIndex: Int,
        isChildView: Boolean
    ) {
        try {
            // Same as the date handler, but it calls the helper's time picker.
            Log.e("Time Text", etValue!!)
            ChecklistDataHelper.displayTimePopUp(
                questionNo,
                tabNo,
                etValue,
                dateEditText,
                optionsPosition,
                isDependentView,
                dependentIndex,
                childViewIndex,
                isChildView,
                this@EServiceTechHolder
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                LogTraceConstants.getUtilityData(
                    SessionHelper.appContext!!
                )!!
            )
        }
    }

    override fun getDateTimeValue(
        questionNo: Int,
        tabNo: Int,
        etValue: String?,
        dateEditText: EditText?,
        optionsPosition: Int,
        isDependentView: Boolean,
        dependentIndex: Int,
        childViewIndex: Int,
        isChildView: Boolean
    ) {
        try {
            Log.e("DateTime Text", etValue!!)
            // Unlike the date and time handlers, the date-time picker is also given this holder's
            // fragment manager.
            ChecklistDataHelper.displayDateTimePopUp(
                questionNo,
                tabNo,
                etValue,
                dateEditText,
                optionsPosition,
                isDependentView,
                dependentIndex,
                childViewIndex,
                isChildView,
                formBaseHolderFragManager,
                this@EServiceTechHolder
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                LogTraceConstants.getUtilityData(
                    SessionHelper.appContext!!
                )!!
            )
        }
    }

    /**
     * callback will get CheckBox Value from adapter
     */
    override fun getCheckBoxValue(
        questionNo: Int,
        tabNo: Int,
        etValue: String?,
        isChecked: Boolean,
        optionsValue: Int,
        optionsPosition: Int,
        isDependentView: Boolean,
        dependentIndex: Int,
        childViewIndex: Int,
        isChildView: Boolean
    ) {
        try {
            // The null check on etValue runs on the calling thread, so a null value is logged as
            // an error and no task is started.
            Log.e("Edit Text", etValue!!)
            // Saving runs off the UI thread
            object : AsyncTask<Void, Void, Void>() {
                // Runs on AsyncTask.SERIAL_EXECUTOR, so quick toggles of the same checkbox are
                // saved in the order they were made. An exception
                // thrown in here is not caught by the surrounding try, which only covers creating
                // and starting the task.
                override fun doInBackground(vararg params: Void?): Void? {
                    ChecklistDataHelper.saveCheckBoxValues(
                        questionNo,
                        tabNo,
                        etValue,
                        isChecked,
                        optionsValue,
                        optionsPosition,
                        isDependentView,
                        dependentIndex,
                        childViewIndex,
                        isChildView
                    )
                    return null
                }
            }.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                LogTraceConstants.getUtilityData(
                    SessionHelper.appContext!!
                )!!
            )
        }
    }

    override fun getUnitConfigValue(
        questionNo: Int,
        tabNo: Int,
        etValue: String?,
        isChecked: Boolean,
        optionsValue: Int
    ) {
        try {
            // Same null-check behaviour as the checkbox handler. Unlike it, this save has only the
            // question, tab, value, checked state and option value, with no dependent or
            // child-view indexes.
            Log.e("Checkbox Text", etValue!!)
            // Saved in the background on the shared thread pool. The
            // order of overlapping saves is not guaranteed.
            object : AsyncTask<Void, Void, Void>() {
                override fun doInBackground(vararg params: Void?): Void? {
                    ChecklistDataHelper.saveUnitConfigValues(
                        questionNo,
                        tabNo,
                        etValue,
                        isChecked,
                        optionsValue
                    )
                    return null
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                LogTraceConstants.getUtilityData(
                    SessionHelper.appContext!!
                )!!
            )
        }
    }

    /**
     * callback will get RadioButton Value from adapter
     */
    override fun getRadioBoxValue(
        questionNo: Int,
        tabNo: Int,
        etValue: String?,
        optionsValue: Int,
        optionsPosition: Int,
        isDependentView: Boolean,
        dependentIndex: Int,
        childViewIndex: Int,
        isChildView: Boolean
    ) {
        try {
            // Radio selections are saved synchronously on the calling thread. The helper's work is
            // done before this callback returns.
            Log.e("Radiobox Text", etValue!!)
            ChecklistDataHelper.saveRadioButtonValues(
                questionNo,
                tabNo,
                etValue,
                optionsValue,
                optionsPosition,
                isDependentView, dependentIndex, childViewIndex, isChildView
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                LogTraceConstants.getUtilityData(
                    SessionHelper.appContext!!
                )!!
            )
        }
    }

    /**
     * callback will get DropDown Value from adapter
     */
    override fun getDropDownValue(
        questionNo: Int,
        tabNo: Int,
        etValue: String?,
        optionsValue: Int,
        isDynamicDataSelected: Boolean,
        isStaticDataSelected: Boolean,
        optionsPosition: Int,
        isDependentView: Boolean,
        dependentIndex: Int,
        childViewIndex: Int,
        isChildView: Boolean
    ) {
        try {
            Log.e("Dropdown Text", etValue!!)
            // Dropdown saves go to the shared thread pool. Two quick selections can finish in
            // either order, so the last choice made is not guaranteed to be the last one written.
            // An exception inside doInBackground is outside the surrounding try.
            object : AsyncTask<Void, Void, Void>() {
                override fun doInBackground(vararg params: Void?): Void? {
                    ChecklistDataHelper.saveDropDownValues(
                        questionNo,
                        tabNo,
                        etValue,
                        optionsValue,
                        isDynamicDataSelected,
                        isStaticDataSelected,
                        optionsPosition,
                        isDependentView,
                        dependentIndex,
                        childViewIndex,
                        isChildView
                    )
                    return null
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                LogTraceConstants.getUtilityData(
                    SessionHelper.appContext!!
                )!!
            )
        }
    }

    /**
     * callback will get Question CommentsValue from adapter
     */
    override fun saveQuestionCommentsValue(
        questionNo: Int,
        tabNo: Int,
        etValue: String?,
        optionsPosition: Int,
        isDependentView: Boolean,
        dependentIndex: Int,
        childViewIndex: Int,
        isChildView: Boolean
    ) {
        try {
            // Question comments are saved synchronously, while both answer-comment overloads below
            // use background tasks.
            Log.e("QueComment Text", etValue!!)
            ChecklistDataHelper.saveQuestionComments(
                questionNo,
                tabNo,
                etValue,
                optionsPosition,
                isDependentView,
                dependentIndex,
                childViewIndex,
                isChildView
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                LogTraceConstants.getUtilityData(
                    SessionHelper.appContext!!
                )!!
            )
        }
    }

    /**
     * callback will get Answer CommentsValue from adapter
     */
    override fun saveAnswerCommentsValue(
        questionNo: Int,
        tabNo: Int,
        etValue: String?,
        optionsValue: Int
    ) {
        try {
            Log.e("AnsComment Text", etValue!!)
            // This four-argument overload has no dependent-view information. The overload below
            // also forwards optionsPosition, isDependentView and dependentIndex to the helper.
            object : AsyncTask<Void, Void, Void>() {
                override fun doInBackground(vararg params: Void?): Void? {
                    ChecklistDataHelper.saveAnswerComments(
                        questionNo,
                        tabNo,
                        etValue,
                        optionsValue
                    )
                    return null
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                LogTraceConstants.getUtilityData(
                    SessionHelper.appContext!!
                )!!
            )
        }
    }

    override fun saveAnswerCommentsValue(
        questionNo: Int, tabNo: Int, etValue: String?, optionsValue: Int,
        optionsPosition: Int, isDependentView: Boolean, dependentIndex: Int
    ) {
        try {
            Log.e("AnsComment Text", etValue!!)
            // Same background pattern as the shorter overload, but it passes the dependent-view
            // position and index as well.
            object : AsyncTask<Void, Void, Void>() {
                override fun doInBackground(vararg params: Void?): Void? {
                    ChecklistDataHelper.saveAnswerComments(
                        questionNo,
                        tabNo,
                        etValue,
                        optionsValue,
                        optionsPosition,
                        isDependentView,
                        dependentIndex
                    )
                    return null
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                LogTraceConstants.getUtilityData(
                    SessionHelper.appContext!!
                )!!
            )
        }
    }


    override fun insertDocuments(isQuestionDoc: Boolean, isAnswerDoc: Boolean, isFormDoc: Boolean, btnDocs: Button) {

    }
    override fun captureDocuments(
        questionNo: Int,
        tabNo: Int,
        questionID: String?,
        answerID: String?,
        isQuestionDoc: Boolean,
        isAnswerDoc: Boolean,
        isFormDoc: Boolean,
        btnDocs: Button?,
        optionsPosition: Int,
        isDependentView: Boolean,
        dependentIndex: Int,
        childViewIndex: Int,
        isChildView: Boolean,
        allowPhoto: Boolean,
        allowVideo: Boolean,
        allowDocument: Boolean,
        maxCountPhoto: Int,
        maxCountVideo: Int,
        maxCountDocument: Int,
        minCountPhoto: Int,
        minCountVideo: Int,
        minCountDocument: Int,
        isMandatePhoto: Boolean,
        isMandateVideo: Boolean,
        isMandateDocument: Boolean,
        navigateToVideoTab: Boolean
    ) {
        try {
            Log.e("Invoked", "True")
            // Builds the launch intent for DocumentManagementMainActivity, carrying the question
            // and media limits as a Serializable FormInfo under the key "FormInfo".
            var fullIssueHolder = Intent(this, DocumentManagementMainActivity::class.java)
            fullIssueHolder.putExtra("doc", "")
            fullIssueHolder.putExtra(ChecklistConstants.FormsIntentKeys.Screen.toString(), ChecklistConstants.DocCaller.Camera.toString())

            var formInfo = FormInfo()

            formInfo.questionNo = questionNo
            formInfo.tabNo = tabNo
            // A null questionID or answerID throws at these assertions. The catch logs it, and no
            // document screen opens.
            formInfo.questionID = questionID!!
            formInfo.questionCategoryID = "1"
            formInfo.anserId = answerID!!
            formInfo.isQustionDoc = isQuestionDoc
            formInfo.isAnsDoc = isAnswerDoc
            formInfo.isFormDoc = isFormDoc
            formInfo.optionposition = optionsPosition
            formInfo.isDependentView = isDependentView
            formInfo.childViewIndex = childViewIndex
            formInfo.isChildView = isChildView
            formInfo.allowPhoto = allowPhoto
            formInfo.allowVideo = allowVideo
            formInfo.allowDocument = allowDocument
            formInfo.maxImageCount = maxCountPhoto
            formInfo.maxVideoCount = maxCountVideo
            formInfo.maxDocCount = maxCountDocument
            formInfo.minCountPhoto = minCountPhoto
            formInfo.minCountVideo = minCountVideo
            formInfo.minCountDocument = minCountDocument
            formInfo.isMandatePhoto = isMandatePhoto
            formInfo.isMandateVideo = isMandateVideo
            formInfo.isMandateDocument = isMandateDocument
            formInfo.navigateToVideoTab = navigateToVideoTab

            fullIssueHolder.putExtra("FormInfo", formInfo as Serializable)

            fullIssueHolder.putExtra(ChecklistConstants.FormsIntentKeys.Screen.toString(), ChecklistConstants.DocCaller.Camera.toString())
            // An unsaved form is saved first so the documents can be attached to it
            if (CheckListTabsModel.transactionID != null && CheckListTabsModel.transactionID.equals("0")) {
                showProgress()
                try {
                    // The form is saved before documents are attached. The document screen starts
                    // from the save callback, after the spinner is hidden. Of the four boolean
                    // flags, the first and fourth are true, unlike saveData, which sets only the
                    // first.
                    ChecklistDataHelper.callSaveTemplate(
                        0,
                        true,
                        false,
                        false,
                        true,
                        this,
                        object : ICallBackHelper {
                            override fun callBack(data: Any?) {
                                hideProgress()
                                startActivity(fullIssueHolder)
                            }
                        }
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    EETLog.error(
                        SessionHelper.appContext,
                        LogConstants.logDetails(
                            e,
                            LogConstants.LOG_LEVEL.ERROR.toString(),
                            LogConstants.LOG_SEVERITY.HIGH.toString()
                        ), AppConstants.EX, LogTraceConstants.getUtilityData(
                            SessionHelper.appContext!!) as UtilityDataModel
                    )
                }
                // This reset runs as soon as the save is requested, before its callback, and even
                // if callSaveTemplate threw.
                CheckListTabsModel.transIDReport = 0
            } else {
                startActivity(fullIssueHolder)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, LogTraceConstants.getUtilityData(
                    SessionHelper.appContext!!) as UtilityDataModel
            )
        }
    }

    override fun insertSignData(position: Int, tabNo: Int, type: String?) {
        try {
            Log.e("insertSignData", "insertSignData")
            // The sign-data insert runs on the shared thread pool, so this callback returns before
            // the insert finishes.
            object : AsyncTask<Void, Void, Void>() {
                override fun doInBackground(vararg params: Void?): Void? {
                    ChecklistDataHelper.insertSignData(position, tabNo, type!!)
                    return null
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, LogTraceConstants.getUtilityData(
                    SessionHelper.appContext!!) as UtilityDataModel
            )
        }
    }

    override fun clearSignatureValue(
        transactionId: String,
        questionId: Int,
        questionNo: Int,
        tabNo: Int,
        signerName: String,
        signaturePad: SignaturePad?,
        localTransactionID: Int
    ) {

        try {
            Log.e("clearSignatureValue", "clearSignatureValue")
            // The clear is traced as a UI action before the helper runs. The helper runs
            // synchronously and gets the current value of ChecklistConstants.isSubmitClicked.
            LogTraceHelper.trace(
                this@EServiceTechHolder,
                LogTraceConstants.traceDetails(
                    Thread.currentThread().stackTrace,
                    "Clear Signature Button Selected",
                    LogConstants.TRACE_LEVEL.UI_TRACE.toString(),
                    LogConstants.LOG_SEVERITY.NORMAL.toString()
                ),
                LogTraceConstants.checklist,
                LogTraceConstants.getUtilityData(this)!!
            )
            ChecklistDataHelper.clearSignatureValue(
                transactionId,
                questionId,
                questionNo,
                tabNo,
                signaturePad,
                ChecklistConstants.isSubmitClicked,
                localTransactionID
            )
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, LogTraceConstants.getUtilityData(
                    SessionHelper.appContext!!) as UtilityDataModel
            )
        }

    }

    override fun saveSignatureValue(
        transactionId: String,
        questionId: Int,
        questionNo: Int,
        signerName: String,
        tabNo: Int,
        signaturePad: SignaturePad?,
        clearButton: Button?
    ) {
        try {
            Log.e("saveSignatureValue", "saveSignatureValue")
            // isSubmitClicked is read inside doInBackground, so the helper gets its value when the
            // task runs on the pool thread, not when the save was requested.
            object : AsyncTask<Void, Void, Void>() {
                override fun doInBackground(vararg params: Void?): Void? {
                    ChecklistDataHelper.saveSignatureValue(
                        this@EServiceTechHolder,
                        transactionId,
                        questionId,
                        questionNo,
                        signerName,
                        tabNo,
                        signaturePad,
                        clearButton,
                        ChecklistConstants.isSubmitClicked
                    )
                    return null
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, LogTraceConstants.getUtilityData(
                    SessionHelper.appContext!!) as UtilityDataModel
            )
        }
    }

    override fun saveSignatureNameValue(
        questionNo: Int,
        tabNo: Int,
        etValue: String?,
        signerName: EditText?
    ) {
        try {
            Log.e("saveSignatureNameValue", "saveSignatureNameValue")
            // Same timing as saveSignatureValue: the name is saved on the shared thread pool, with
            // isSubmitClicked read when the task runs.
            object : AsyncTask<Void, Void, Void>() {
                override fun doInBackground(vararg params: Void?): Void? {
                    ChecklistDataHelper.saveSignatureName(questionNo, tabNo, etValue, signerName, ChecklistConstants.isSubmitClicked)
                    return null
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, LogTraceConstants.getUtilityData(
                    SessionHelper.appContext!!) as UtilityDataModel
            )
        }
    }

    override fun clearDependentDisabledValue(questionNo: Int, tabNo: Int, optionsPosition: Int, isDependentView: Boolean, dependentIndex: Int) {
        try {
            // Clearing dependent values runs synchronously on the calling thread.
            ChecklistDataHelper.clearDependentDisabledValue(questionNo, tabNo, optionsPosition, isDependentView,
                dependentIndex)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, LogTraceConstants.getUtilityData(
                    SessionHelper.appContext!!) as UtilityDataModel
            )
        }
    }

    override fun showProgress() {
        try {
            // Shows the shared progress dialog for this activity. captureDocuments and the other
            // listener-driven flows pair it with hideProgress.
            UIHelper.showProgress(this@EServiceTechHolder, true)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext,
                com.ralnono.commonmobilelib.LogConstants.logDetails(
                    e,
                    com.ralnono.commonmobilelib.LogConstants.LOG_LEVEL.ERROR.toString(),
                    com.ralnono.commonmobilelib.LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, LogTraceConstants.getUtilityData(
                    com.ralnono.eforms.app_manager.SessionHelper.appContext!!) as UtilityDataModel
            )
        }
    }

    override fun hideProgress() {
        try {
            UIHelper.showProgress(this@EServiceTechHolder, false)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext,
                com.ralnono.commonmobilelib.LogConstants.logDetails(
                    e,
                    com.ralnono.commonmobilelib.LogConstants.LOG_LEVEL.ERROR.toString(),
                    com.ralnono.commonmobilelib.LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, LogTraceConstants.getUtilityData(
                    com.ralnono.eforms.app_manager.SessionHelper.appContext!!) as UtilityDataModel
            )
        }
    }

    override fun saveData(position: Int, btnSave: Button?) {
        try {
            // saveData, saveDataAndNextTab and submitData differ only in which of the second to
            // fourth arguments is true: the second here, the third for save-and-next, and the
            // fourth for submit. Each callback hides the spinner when the save finishes.
            ChecklistDataHelper.callSaveTemplate(
                position,
                true,
                false,
                false,
                false,
                this,
                object : ICallBackHelper {
                    override fun callBack(data: Any?) {
                        hideProgress()
                    }
                }
            )
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, LogTraceConstants.getUtilityData(
                    SessionHelper.appContext!!) as UtilityDataModel
            )
        }
    }

    override fun saveDataAndNextTab(position: Int, btnSaveNext: Button?) {
        try {
            ChecklistDataHelper.callSaveTemplate(
                position,
                false,
                true,
                false,
                false,
                this,
                object : ICallBackHelper {
                    override fun callBack(data: Any?) {
                        hideProgress()
                    }
                }
            )
        } catch (e: Exception) {
            // Logging can itself throw, for example if SessionHelper.appContext is null. The inner
            // try keeps such a failure from escaping, and logs it once more.
            try {
                e.printStackTrace()
                EETLog.error(
                    SessionHelper.appContext,
                    LogConstants.logDetails(
                        e,
                        LogConstants.LOG_LEVEL.ERROR.toString(),
                        LogConstants.LOG_SEVERITY.HIGH.toString()
                    ), AppConstants.EX, LogTraceConstants.getUtilityData(
                        SessionHelper.appContext!!) as UtilityDataModel
                )

            } catch (exx: Exception) {
                exx.printStackTrace()
                EETLog.error(SessionHelper.appContext,
                    LogConstants.logDetails(
                        exx,
                        LogConstants.LOG_LEVEL.ERROR.toString(),
                        LogConstants.LOG_SEVERITY.HIGH.toString()
                    ),
                    AppConstants.EX, LogTraceConstants.getUtilityData(
                        SessionHelper.appContext!!) as UtilityDataModel
                )
            }
        }
    }

    override fun submitData(position: Int, btnSubmit: Button?) {
        try {
            ChecklistDataHelper.callSaveTemplate(
                position,
                false,
                false,
                true,
                false,
                this,
                object : ICallBackHelper {
                    override fun callBack(data: Any?) {
                        hideProgress()

                        // The callback reads the result as a map. Only a true "Status" reloads a
                        // fresh Checklist. A false Status leaves the current form on screen.
                        @Suppress("UNCHECKED_CAST")
                        val bgReturnMap = data as HashMap<String, Any?>
                        if((bgReturnMap["Status"] as Boolean))
                            loadCollapsibleTemplate()
                    }
                }
            )
        } catch (e: Exception) {
            try {
                e.printStackTrace()
                EETLog.error(
                    SessionHelper.appContext,
                    LogConstants.logDetails(
                        e,
                        LogConstants.LOG_LEVEL.ERROR.toString(),
                        LogConstants.LOG_SEVERITY.HIGH.toString()
                    ), AppConstants.EX, LogTraceConstants.getUtilityData(
                        SessionHelper.appContext!!) as UtilityDataModel
                )
            } catch (exx: Exception) {
                exx.printStackTrace()
                EETLog.error(SessionHelper.appContext,
                    LogConstants.logDetails(
                        exx,
                        LogConstants.LOG_LEVEL.ERROR.toString(),
                        LogConstants.LOG_SEVERITY.HIGH.toString()
                    ),
                    AppConstants.EX, LogTraceConstants.getUtilityData(
                        SessionHelper.appContext!!) as UtilityDataModel
                )
            }
        }
    }

    override fun getAutoPopulateFieldData(autoPopulateFiledName: String): String? {
        // Auto-populated values exist only in a new-serial-number flow. Then five field names map
        // to model values, for example "Model" returns modelNo. Any other name, or any name when
        // the flag is off, returns null.
        if (CheckListTabsModel.isNewSerialNumber) {
            when (autoPopulateFiledName) {
                "SerialNumber" -> {
                    return CheckListTabsModel.serialNo
                }
                "Make" -> {
                    return CheckListTabsModel.manufacturer
                }
                "Model" -> {
                    return CheckListTabsModel.modelNo
                }
                "ProductLine" -> {
                    return CheckListTabsModel.productLine
                }
                "ProductCategory" -> {
                    return CheckListTabsModel.productCategory
                }
            }
        }
        return null
    }

    override fun getReplaceMeterValue(): Boolean {
        // "Replace meter" defaults to true when no value is set
        return CheckListTabsModel.isReplaceMeter ?: true
    }

}
