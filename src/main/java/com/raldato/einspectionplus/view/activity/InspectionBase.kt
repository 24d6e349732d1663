/*
 * Runs the main inspection screen as one activity. onCreate reads the data holder from the
 * launching intent, creates the shared view model, binds the layout and registers eight local
 * broadcast receivers. Later requests from fragments and from the checklist library either go to
 * that view model or go through ChecklistDataHelper, directly or on background tasks. Connectivity
 * broadcasts reach offlineModeChanged, which dims three menu entries and notifies the fragments
 * found by tag. Back presses are routed by the type of fragment in the main container, often
 * through static instances of other fragments and view models. onDestroy unregisters all eight
 * receivers.
 */
package com.raldato.einspectionplus.view.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.wifi.WifiManager
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.raldato.einspectionplus.R
import com.raldato.einspectionplus.app_manager.InspectionDataHolder
import com.raldato.einspectionplus.databinding.ActivityInspectionBaseBinding
import com.raldato.einspectionplus.listener.FragmentCommunicationListener
import com.raldato.einspectionplus.listener.ICallBackHelper
import com.raldato.einspectionplus.misc.constants.InspectionConstant
import com.raldato.einspectionplus.misc.utility.Utility
import com.raldato.einspectionplus.model.cycle_count.EquipmentOffice
import com.raldato.einspectionplus.model.cycle_count.Equipments
import com.raldato.einspectionplus.model.equipment_config_by_unit.EquipmentConfList
import com.raldato.einspectionplus.model.equipment_details_unit.RentalInfoLists
import com.raldato.einspectionplus.model.search_for_checkin.Manufacturer
import com.raldato.einspectionplus.model.search_for_checkin.Model
import com.raldato.einspectionplus.model.search_for_checkin.ProductCategory
import com.raldato.einspectionplus.model.search_for_checkin.ProductLine
import com.raldato.einspectionplus.repository.api.EInspectionAPIManager
import com.raldato.einspectionplus.view.application.InspectionApp
import com.raldato.einspectionplus.view.custom.CircleImageView
import com.raldato.einspectionplus.view.fragment.CycleCount
import com.raldato.einspectionplus.view.fragment.CycleCountSummary
import com.raldato.einspectionplus.view.fragment.CycleCountUnitConfiguration
import com.raldato.einspectionplus.view.fragment.Dashboard
import com.raldato.einspectionplus.view.fragment.MultipleScan
import com.raldato.einspectionplus.view.fragment.SearchResults
import com.raldato.einspectionplus.view.fragment.Settings
import com.raldato.einspectionplus.view.fragment.SingleScan
import com.raldato.einspectionplus.view.fragment.UnitConfiguration
import com.raldato.einspectionplus.viewmodel.activity.InspectionBaseViewModel
import com.raldato.einspectionplus.viewmodel.fragment.CycleCountUnitConfigurationViewModel
import com.raldato.einspectionplus.viewmodel.fragment.MultipleScanViewModel
import com.raldato.einspectionplus.viewmodel.fragment.SingleScanViewModel
import com.raldato.einspectionplus.viewmodel.fragment.TroubleshootViewModel
import com.raldato.einspectionplus.viewmodelfactory.InspectionViewModelFactory
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.commonmobilelib.listener.CommonLibFragmentCommunicationListener
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ChecklistDataListener
import com.ralnono.eforms.interfaces.SwitchTabListener
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.helper.ChecklistDataHelper
import com.ralnono.eforms.misc.helper.SyncDataHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.checklist_sub_res.LinkedIdResponseVal
import com.ralnono.eforms.module.document_management.Entities.FormInfo
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.module.document_management.view.activity.DocumentManagementMainActivity
import com.ralnono.eforms.retrofit.ApiClient
import com.ralnono.eforms.view.custom.signaturepad.views.SignaturePad
import com.ralnono.eforms.viewmodel.fragment.ActivityListViewModel
import com.google.android.material.navigation.NavigationView
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import java.io.Serializable

/**
 * Implements the listener interfaces that fragments and the checklist and common libraries call
 * back into, so those modules act on this activity without holding a reference to its type. The
 * class is open, and getVisibleFragment is open, so a subclass can change how the visible fragment
 * is chosen.
 */
open class InspectionBase : AppCompatActivity(), FragmentCommunicationListener,
    NavigationView.OnNavigationItemSelectedListener, ChecklistDataListener, SwitchTabListener,
    CommonLibFragmentCommunicationListener {

    /**
     * Filled from the launching intent in onCreate. The resend-email and diagnostics paths use it
     * with !!, so they depend on onCreate having read it.
     */
    var inspectionDataHolder: InspectionDataHolder? = null
    /**
     * Stays null until DataBindingUtil.setContentView runs in onCreate. Every binding!! in this
     * class assumes onCreate got at least that far without throwing.
     */
    private var binding: ActivityInspectionBaseBinding? = null
    /**
     * Set to true on the first onResume. Nothing in this class sets it back to false.
     */
    var isLoaded: Boolean = false

    /**
     * Companion state is shared by every instance of the activity. Each onCreate overwrites
     * fragManager and inspectionBaseModel, so they always refer to the most recently created
     * instance. onResume reads isSuccess only while isDialogue is true, so isSuccess must be
     * assigned before isDialogue becomes true.
     */
    companion object {
        lateinit var fragManager: FragmentManager
        var inspectionBaseModel: InspectionBaseViewModel? = null
        var isDialogue = false
        lateinit var isSuccess: HashMap<String, Any>
    }

    /**
     * Set true just before each call to super.onBackPressed in this class and cleared right after
     * the title update, including before the early return in the ChecklistActivityList branch.
     * While a back-driven pop and its title update run, the flag reads true.
     */
    var onBackCalled = false

    /**
     * Each getter reads the system display metrics again on every access. Values are in pixels for
     * the whole display, not for this window; onCreate uses width to size the drawer.
     */
    object Screen {
        val width: Int
            get() = Resources.getSystem().displayMetrics.widthPixels
        val height: Int
            get() = Resources.getSystem().displayMetrics.heightPixels
    }

    /**
     * The order of steps matters: the data holder and view model must exist before the binding
     * receives the model, and fragManager must be set before the view model's init gets it. The
     * whole body runs inside one try. A missing or wrong-typed intent extra makes the cast throw,
     * and the remaining setup, including receiver registration, is skipped and only logged.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EETLog.saveUserJourney("${javaClass.simpleName} onCreate Called")
        try {
            // A null extra cannot be cast to the non-null InspectionDataHolder type, so launching
            // this activity without the extra ends setup here.
            inspectionDataHolder =
                intent.getSerializableExtra(InspectionConstant.IntentKeys.InspectionDataHolder.toString()) as InspectionDataHolder
            // The view model is stored in the companion object rather than in the instance, so it
            // can be reached statically and is replaced by the next onCreate.
            inspectionBaseModel = InspectionViewModelFactory(this@InspectionBase)
                .create(InspectionBaseViewModel::class.java)

            binding =
                DataBindingUtil.setContentView(this, R.layout.activity_inspection_base)
            // Setting a lifecycle owner lets LiveData values used in the layout's binding
            // expressions update the views automatically while the activity is active.
            binding!!.lifecycleOwner = this
            binding!!.inspectionBaseViewModel = inspectionBaseModel
            // Assigned before setUpNavView and the view model's init. Back handling and
            // getVisibleFragment both read this companion reference rather than
            // supportFragmentManager directly.
            fragManager = supportFragmentManager
            setUpNavView()

            // Each filter matches one ChecklistConstants broadcast type and is registered with
            // LocalBroadcastManager, so only broadcasts sent inside this app process reach these
            // receivers. The same receiver objects are unregistered in onDestroy.
            val nextSyncIntent =
                IntentFilter(ChecklistConstants.BroadcastIntentType.CheckInternet.toString())
            LocalBroadcastManager.getInstance(this)
                .registerReceiver(checkInternetConnection, nextSyncIntent)

            val listIntent =
                IntentFilter(ChecklistConstants.BroadcastIntentType.LoadTemplateList.toString())
            LocalBroadcastManager.getInstance(this)
                .registerReceiver(onLoadTemplateList, listIntent)

            val formIntent =
                IntentFilter(ChecklistConstants.BroadcastIntentType.LoadTemplateForm.toString())
            LocalBroadcastManager.getInstance(this)
                .registerReceiver(onLoadTemplateForm, formIntent)

            val reportIntent =
                IntentFilter(ChecklistConstants.BroadcastIntentType.LoadReportList.toString())
            LocalBroadcastManager.getInstance(this)
                .registerReceiver(onLoadReportList, reportIntent)

            val reportIntent1 =
                IntentFilter(ChecklistConstants.BroadcastIntentType.LoadReportViewer.toString())
            LocalBroadcastManager.getInstance(this)
                .registerReceiver(onLoadReportViewer, reportIntent1)

            val signatureIntent =
                IntentFilter(ChecklistConstants.BroadcastIntentType.LoadSignature.toString())
            LocalBroadcastManager.getInstance(this)
                .registerReceiver(onLoadSignature, signatureIntent)

            // EquipmentHistory broadcasts go to the receiver that either returns to the dashboard
            // or opens the history or in-progress screen.
            val viewHistory =
                IntentFilter(ChecklistConstants.BroadcastIntentType.EquipmentHistory.toString())
            LocalBroadcastManager.getInstance(this).registerReceiver(
                onEquipmentHistoryOrInProgressViewer, viewHistory
            )
            Log.d("InspectionBase", "Broadcast Registered")

            // ResendEmail broadcasts go to the debounced handler-based receiver that calls
            // EInspectionAPIManager.resendEmail.
            val resendintent =
                IntentFilter(ChecklistConstants.BroadcastIntentType.ResendEmail.toString())
            LocalBroadcastManager.getInstance(this)
                .registerReceiver(onResendEmailCall, resendintent)

            val navigationView: NavigationView = binding!!.navView
            // The profile image view is taken from the navigation view's own hierarchy and passed
            // to the view model's init together with the other bound views.
            val imgLogo = navigationView.findViewById<CircleImageView>(R.id.profile_image)
            // Sets the drawer to 80% of the display width, truncated to an integer. For example,
            // 1080 px gives 864 px and 1440 px gives 1152 px. requestLayout then applies the
            // changed layout params.
            navigationView.layoutParams.width = (Screen.width * 0.8).toInt()
            navigationView.requestLayout()
            // inspectionDataHolder!! cannot fail at this point, because the cast above already
            // rejected a null extra.
            inspectionBaseModel?.init(
                inspectionDataHolder!!,
                binding!!.dashboardViewFragmentBase,
                fragManager,
                binding!!.drawerLayout,
                imgLogo,
                binding!!.btnBackDashboard,
                binding!!.btnHomeDashboard,
                binding!!.includeMenu2.menuCycleCount,
                binding!!.progressBar
            )
            // Tapping sync has three outcomes. With a connection and offline mode off, it syncs
            // when the offline transaction list has entries and otherwise reports that there is
            // nothing to sync. With no connection, or with offline mode on, it shows the
            // no-internet alert.
            binding!!.navSideBottoViewLayout.ivSync.setOnClickListener {
                // Both conditions must hold, so a device with a working connection still gets the
                // no-internet alert while CheckListTabsModel.offlineMode is true.
                if (InspectionConstant.checkInternet(this) && !CheckListTabsModel.offlineMode) {
                    if (SyncDataHelper.getOfflineTransactionList().isNotEmpty()) {
                        inspectionBaseModel?.syncOfflineTransaction(this)
                    } else {
                        Utility.customAlertDialog(
                            this, InspectionConstant.getLocalisedString(
                                this, "NoDataAvailableForSync"
                            )
                        )
                    }
                } else {
                    Utility.showAlertDialog(
                        this,
                        InspectionConstant.getLocalisedString(this, "ATNoInternet"),
                        InspectionConstant.getLocalisedString(this, "AMNoInternet"),
                        InspectionConstant.getLocalisedString(this, "OK"), null, false, false
                    )
                }
            }

            // Offline when it is set in preferences or there is no internet connection
            val offlineModeSetInPeferences = Utility.isOfflineModeSetInPreferences()
            // For example, with the preference off but no connection, isOfflineMode is true: the
            // offline icon is shown and the equipment, barcode-scan and cycle-count entries are
            // dimmed.
            val isOfflineMode =
                offlineModeSetInPeferences || !InspectionConstant.checkInternet(this)

            // Only the offline case is set here. When online, the icon keeps whatever visibility
            // the layout gives it, until offlineModeChanged sets it explicitly.
            if (isOfflineMode) binding!!.imgOffline.visibility = View.VISIBLE
            // The same three menu entries are dimmed or restored in offlineModeChanged, so the two
            // places must list the same views.
            disableView(binding!!.includeMenu2.llEquipment, isOfflineMode)
            disableView(binding!!.includeMenu2.llBarcodeScan, isOfflineMode)
            disableView(binding!!.includeMenu2.llCycleCount, isOfflineMode)

        } catch (e: Exception) {
            // Failures are printed and logged through EETLog with HIGH severity, and the activity
            // stays open with whatever setup had finished before the exception.
            e.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, InspectionApp.utilityGlobalModel!!
            )
        }
    }

    /**
     * isDialogue is set only by onResend, and this class never clears it. Once any resend result
     * has been shown, every later resume replays onResend with the companion's isSuccess. Strings
     * come from the application context, while the dialogs use this activity.
     */
    override fun onResume() {
        super.onResume()
        try {
            if (!isLoaded) {
                isLoaded = true
            }
            if (isDialogue)
                onResend(applicationContext, isSuccess)
            val filter = IntentFilter().apply {
                addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
                addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, InspectionApp.utilityGlobalModel!!
            )
        }
    }

    /**
     * super.onDestroy runs first, then the eight receivers registered in onCreate are removed.
     * Each must be the same field instance that was registered.
     */
    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(onLoadSignature)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(checkInternetConnection)
        LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(onEquipmentHistoryOrInProgressViewer)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(onLoadTemplateForm)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(onLoadTemplateList)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(onLoadReportList)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(onLoadReportViewer)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(onResendEmailCall)
    }

    /**
     * A true value for on means offline. The icon, the three menu entries and the view model's
     * troubleshoot visibility are updated every time. Each fragment lookup returns null when that
     * fragment is not attached, so only attached fragments get switchNetwork, with the inverted
     * value. For example, on=true sends switchNetwork(false).
     */
    private fun offlineModeChanged(on: Boolean) {
        if (on) {
            binding!!.imgOffline.visibility = View.VISIBLE
        } else {
            binding!!.imgOffline.visibility = View.GONE
        }
        disableView(binding!!.includeMenu2.llEquipment, on)
        disableView(binding!!.includeMenu2.llBarcodeScan, on)
        disableView(binding!!.includeMenu2.llCycleCount, on)
        getDashboardFragment()?.switchNetwork(!on)
        getSettingsFragment()?.switchNetwork(!on)
        getUnitConfigurationFragment()?.switchNetwork(!on)
        getSearchResultsFragment()?.switchNetwork(!on)
        inspectionBaseModel?.setTroubleShootVisibility()
    }

    /**
     * Looks the fragment up by its tag twice: once to test for null and once to cast. If a
     * fragment of another type holds the Dashboard tag, the cast throws ClassCastException.
     */
    private fun getDashboardFragment(): Dashboard? {
        if (supportFragmentManager.findFragmentByTag(InspectionConstant.FragmentInstance.Dashboard.toString()) != null)
            return supportFragmentManager.findFragmentByTag(InspectionConstant.FragmentInstance.Dashboard.toString()) as Dashboard
        return null
    }

    /**
     * Same tag lookup as getDashboardFragment, for the Settings tag.
     */
    private fun getSettingsFragment(): Settings? {
        if (supportFragmentManager.findFragmentByTag(InspectionConstant.FragmentInstance.Settings.toString()) != null)
            return supportFragmentManager.findFragmentByTag(InspectionConstant.FragmentInstance.Settings.toString()) as Settings
        return null
    }

    /**
     * Same tag lookup as getDashboardFragment, for the UnitConfiguration tag. onBackPressed reads
     * the same tag.
     */
    private fun getUnitConfigurationFragment(): UnitConfiguration? {
        if (supportFragmentManager.findFragmentByTag(InspectionConstant.FragmentInstance.UnitConfiguration.toString()) != null)
            return supportFragmentManager.findFragmentByTag(InspectionConstant.FragmentInstance.UnitConfiguration.toString()) as UnitConfiguration
        return null
    }

    /**
     * Same tag lookup as getDashboardFragment, for the SearchResults tag. It returns null whenever
     * search results are not in the fragment manager.
     */
    private fun getSearchResultsFragment(): SearchResults? {
        if (supportFragmentManager.findFragmentByTag(InspectionConstant.FragmentInstance.SearchResults.toString()) != null)
            return supportFragmentManager.findFragmentByTag(InspectionConstant.FragmentInstance.SearchResults.toString()) as SearchResults
        return null
    }

    /**
     * Dims a view to 40% opacity and turns off its clickable flag, or restores full opacity and
     * clickability. isEnabled is not changed, so child views keep their own state.
     */
    private fun disableView(view: View, isOffline: Boolean) {
        if (isOffline) {
            view.isClickable = false
            view.alpha = 0.4f
        } else {
            view.isClickable = true
            view.alpha = 1f
        }
    }

    /**
     * Writes Status into the map it receives. The parameter shadows the companion isSuccess, so
     * the companion property is neither read nor set here. RespCode must be stored as an Int for
     * the 200 and 0 comparisons to match, because an Any compared by equals does not match a Long
     * or a String. Dialogs are attached to this activity; context is used only to look up strings.
     */
    fun onResend(context: Context, isSuccess: HashMap<String, Any>) {
        // Setting the flag makes onResume call this method again on later resumes, with the
        // companion map.
        isDialogue = true
        var message = ""
        var title = ""
        if (isSuccess["RespCode"] == 200) {
            // The branches are tested in order and matching ignores case. For example, an ErrMsg
            // of "ReportNotFound" takes the first branch and leaves the title empty. A missing
            // ErrMsg key becomes the string "null", which matches none of the keywords and falls
            // into the else branch.
            when {
                isSuccess["ErrMsg"].toString().isNotEmpty() && isSuccess["ErrMsg"].toString().contains(
                    "reportnotfound", true
                ) -> {
                    message =
                        InspectionConstant.getLocalisedString(context, "ReportNotAvailable")
                    isSuccess["Status"] = false
                }
                // The "||" binds after "&&", so the emailtemplatesetupmissing test runs even
                // without the isNotEmpty check. An empty message still fails that test because it
                // contains nothing.
                isSuccess["ErrMsg"].toString().isNotEmpty() && isSuccess["ErrMsg"].toString().contains(
                    "notifsetupmissing", true
                )
                        || isSuccess["ErrMsg"].toString().contains(
                    "emailtemplatesetupmissing", true
                ) -> {
                    message =
                        InspectionConstant.getLocalisedString(context, "EmailSetupIsMissing")
                    title = InspectionConstant.getLocalisedString(context, "Error")
                    isSuccess["Status"] = false
                }
                // The success branch leaves Status as it was, so the map must already hold a
                // Boolean Status. Otherwise the cast below throws.
                isSuccess["ErrMsg"].toString().isNotEmpty() && isSuccess["ErrMsg"].toString().contains(
                    "success", true
                ) -> {
                    message =
                        InspectionConstant.getLocalisedString(context, "EmailMessage")
                    title = InspectionConstant.getLocalisedString(context, "Success")
                }
                else -> {
                    message =
                        InspectionConstant.getLocalisedString(context, "EmailSetupIsMissing")
                    title = InspectionConstant.getLocalisedString(context, "Error")
                    isSuccess["Status"] = false
                }
            }
            // If an earlier branch set Status to false, the alert appears only when ShowPopUp is
            // true, and ShowPopUp must then be present as a Boolean. If Status is true, the alert
            // is always shown, with the sixth argument set to true instead of false.
            if (!(isSuccess["Status"] as Boolean)) {
                if (isSuccess["ShowPopUp"] as Boolean)
                    Utility.showAlertDialog(
                        this,
                        title,
                        message,
                        InspectionConstant.getLocalisedString(context, "OK"),
                        null, false, false
                    )
            } else {
                Utility.showAlertDialog(
                    this,
                    title,
                    message,
                    InspectionConstant.getLocalisedString(context, "OK"),
                    null, true, false
                )
            }
        } else if (isSuccess["RespCode"] == 0) {
            Utility.showAlertDialog(
                this,
                InspectionConstant.getLocalisedString(context, "ATNoInternet"),
                InspectionConstant.getLocalisedString(context, "AMNoInternet"),
                InspectionConstant.getLocalisedString(context, "OK"),
                null, false, false
            )
        } else {
            Utility.showAlertDialog(
                this,
                InspectionConstant.getLocalisedString(context, "Error"),
                "${isSuccess["ErrMsg"]}",
                InspectionConstant.getLocalisedString(context, "OK"),
                null, false, false
            )
        }
    }

    /**
     * Registers this activity as the navigation item listener, then adds the drawer toggle as a
     * drawer listener before calling syncState on it.
     */
    private fun setUpNavView() {
        binding!!.navView.setNavigationItemSelectedListener(this)
        val toggle =
            NavViewDrawerToggle(this, binding!!.drawerLayout)
        binding!!.drawerLayout.addDrawerListener(toggle)
        toggle.syncState()
    }

    /**
     * Ignores the intent's extras and checks connectivity itself each time the CheckInternet
     * broadcast arrives. When connected with queued offline transactions, it shows a sync prompt.
     * offlineModeChanged runs in every case, with the inverted connection state.
     */
    private val checkInternetConnection: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(contxt: Context, intent: Intent) {
            val isConnected = ChecklistConstants.checkNetworkConnection()
            inspectionBaseModel?.internetStatusChanged(isConnected)
            if (isConnected && SyncDataHelper.getOfflineTransactionList().isNotEmpty()) {
                val syncInstructionMessage = InspectionConstant.getLocalisedString(
                    this@InspectionBase, "SyncInstructionMessage"
                )
                val syncCanDoneLater =
                    InspectionConstant.getLocalisedString(this@InspectionBase, "SyncCanDoneLater")
                // The six-character placeholder "%sync%" sits between the two localised sentences,
                // so the ImageSpan below can draw the sync button image over it instead of the
                // text.
                val message = "$syncInstructionMessage  %sync%.\n\n $syncCanDoneLater"
                val builder = SpannableString(message)

                val d: Drawable? = ResourcesCompat.getDrawable(
                    this@InspectionBase.resources,
                    R.drawable.img_syncbutton,null
                )
                // The drawable's bounds are set to 52 by 52 pixels, because an ImageSpan draws at
                // the drawable's bounds. d!! requires the sync button drawable to resolve.
                d?.setBounds(0, 0, 52, 52)
                val span = ImageSpan(d!!, ImageSpan.ALIGN_BOTTOM)
                // The span covers indexOf("%sync%") up to that index plus 6, which is the
                // placeholder's length. For example, if the instruction text were "Tap", the
                // placeholder starts at index 5 and the span covers 5 to 11.
                builder.setSpan(
                    span,
                    message.indexOf("%sync%"),
                    message.indexOf("%sync%") + 6,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                Utility.customAlertDialog(this@InspectionBase, builder)
            }
            // Runs after any prompt, so the offline icon, menu dimming and fragment notifications
            // follow the new state whether or not a prompt was shown.
            offlineModeChanged(!isConnected)
        }
    }

    /**
     * The receivers are kept in fields so that onDestroy unregisters exactly the objects that
     * onCreate registered.
     */
    private val onLoadTemplateList: BroadcastReceiver = LoadTemplateListReceiver()
    private val onLoadTemplateForm: BroadcastReceiver = LoadTemplateFormReceiver()
    private val onLoadReportList: BroadcastReceiver = LoadReportListReceiver()
    private val onLoadReportViewer: BroadcastReceiver = LoadReportViewerReceiver()
    private val onLoadSignature: BroadcastReceiver = LoadSignatureReceiver()
    /**
     * A Handler built with no arguments binds to the looper of the thread that constructs it.
     * Activity fields are initialised on the main thread, so the resend request runs there.
     */
    var resendmailHandler = Handler()
    private val onResendEmailCall: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                // Removing all pending callbacks before posting means that several ResendEmail
                // broadcasts arriving before the queue drains lead to a single resendEmail call,
                // made for the last intent.
                resendmailHandler.removeCallbacksAndMessages(null)
                resendmailHandler.postDelayed({
                    // The request is made only when a transaction id extra is present. A missing
                    // idmsession or rentalcontractno extra reaches resendEmail as the string
                    // "null", because toString is called on the null result.
                    if (intent.hasExtra(ChecklistConstants.ID_INTENT_TRANSACTION_ID))
                        EInspectionAPIManager.resendEmail(
                            intent.getStringExtra(ChecklistConstants.ID_INTENT_TRANSACTION_ID).toString(),
                            intent.getStringExtra("idmsession").toString(),
                            intent.getStringExtra("rentalcontractno").toString(),
                            this@InspectionBase,
                            ResendEmailCallBack(
                                this@InspectionBase,
                                context
                            ), inspectionDataHolder!!
                        )
                }, 0)
            } catch (e: Exception) {
                e.printStackTrace()
                EETLog.error(
                    InspectionApp.context,
                    LogConstants.logDetails(
                        e,
                        LogConstants.LOG_LEVEL.ERROR.toString(),
                        LogConstants.LOG_SEVERITY.HIGH.toString()
                    ),
                    AppConstants.EX, InspectionApp.utilityGlobalModel!!
                )
            }
        }
    }

    /**
     * Does nothing until CheckListTabsModel is initialised. When it is, the view model's
     * removeBackFramentForMenuChange always runs first. A new serial number then returns to the
     * dashboard; otherwise the isShowEquipHistory extra, false when absent, chooses the screen to
     * add.
     */
    private val onEquipmentHistoryOrInProgressViewer: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                if (CheckListTabsModel.isChecklistTabModelInitialized) {
                    inspectionBaseModel?.removeBackFramentForMenuChange()

                    if (CheckListTabsModel.isNewSerialNumber) {
                        loadHomeDashboard()
                    } else {
                        val isShowEquipHistory =
                            intent.getBooleanExtra("isShowEquipHistory", false)
                        inspectionBaseModel?.addEquipmentHistoryOrInProgressFragment(
                            isShowEquipHistory
                        )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                EETLog.error(
                    InspectionApp.context,
                    LogConstants.logDetails(
                        e,
                        LogConstants.LOG_LEVEL.ERROR.toString(),
                        LogConstants.LOG_SEVERITY.HIGH.toString()
                    ),
                    AppConstants.EX, InspectionApp.utilityGlobalModel!!
                )
            }
        }
    }

    /**
     * An open drawer is closed, and nothing else happens. Otherwise the progress bar and keyboard
     * are hidden and the branch is chosen by the fragment in the main container. Branches that pop
     * the stack call super.onBackPressed, not this method, so the dispatch does not run again.
     */
    override fun onBackPressed() {
        try {
            if (binding!!.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                binding!!.drawerLayout.closeDrawer(GravityCompat.START)
            } else {
                inspectionBaseModel?.progressVisibility(false)
                inspectionBaseModel?.hideKeyboard(binding!!.dashboardViewFragmentBase)
                Log.d("InspectionBase", "Debug ${fragManager.findFragmentById(binding!!.dashboardViewFragmentBase.id)}")
                val frag = fragManager.findFragmentById(binding!!.dashboardViewFragmentBase.id)
                // Back from the dashboard goes to the view model's finishApp instead of popping
                // the stack.
                if (frag is Dashboard) {
                    inspectionBaseModel?.finishApp()
                } else if (frag is SearchResults) {
                    loadHomeDashboard()
                } else if (frag is CycleCount) {
                    // With a null or empty summary list, back goes straight home. Otherwise the
                    // MultipleScan view model is asked through itemCountChanged, and home is
                    // loaded only when its callback returns true. The static MultipleScan instance
                    // must be set, or the !! throws.
                    if (MultipleScanViewModel.summaryList == null || MultipleScanViewModel.summaryList!!.isEmpty()) {
                        loadHomeDashboard()
                    } else {
                        MultipleScan.multipleScan!!.multipleViewModel.itemCountChanged(object : ICallBackHelper {
                            override fun callBack(data: Any?) {
                                if (data as Boolean)
                                    loadHomeDashboard()
                            }
                        })
                    }
                } else if (frag is CycleCountSummary) {
                    // From the summary, the pop and the MultipleScan view model's onResume happen
                    // only after itemCountChanged reports true. A false result leaves the summary
                    // on screen.
                    MultipleScan.multipleScan!!.multipleViewModel.itemCountChanged(object : ICallBackHelper {
                        override fun callBack(data: Any?) {
                            if (data as Boolean) {
                                backAndSetTitle()
                                MultipleScan.multipleScan!!.multipleViewModel.onResume()
                            }
                        }
                    })
                } else if (frag is CycleCountUnitConfiguration) {
                    // In multiple-scan mode the screen pops quietly and the summary adapter is
                    // rebuilt. In single-scan mode an unsubmitted scan asks for confirmation
                    // first, and a submitted scan pops at once. onPause and onResume on the
                    // single-scan view model run right away, before the dialog's callback.
                    if (SingleScanViewModel.isMultiple) {
                        backAndSetTitleQuietly()
                        CycleCountSummary.cycleCountSummary!!.cycleCountSummaryViewModel.setupAdapterList()
                    } else {
                        if (!CycleCountUnitConfigurationViewModel.scanSubmitted) {
                            SingleScan.singleScan!!.singleViewModel.showDialogue(object : ICallBackHelper {
                                override fun callBack(data: Any?) {
                                    if (data as Boolean) {
                                        backAndSetTitleQuietly()
                                    }
                                }

                            })
                        } else {
                            backAndSetTitleQuietly()
                        }
                        SingleScan.singleScan!!.singleViewModel.onPause()
                        SingleScan.singleScan!!.singleViewModel.onResume()
                    }

                } else if (frag is UnitConfiguration) {
                    val unitConfig =
                        fragManager.findFragmentByTag(InspectionConstant.FragmentInstance.UnitConfiguration.toString()) as UnitConfiguration?
                    if (UnitConfiguration.addEquipment) {
                        loadHomeDashboard()
                    } else {
                        onBackCalled = true
                        super.onBackPressed()
                        val visibleFragment = getVisibleFragment()
                        val message = visibleFragment?.tag ?: ""
                        Log.d("InspectionBase", "Visible $message")
                        inspectionBaseModel?.setUpTitleData(message)
                        UnitConfiguration.unitConfig?.inspectionDataHolder?.getEquipmentConfigurationByUnitRes =
                            null
                        onBackCalled = false
                    }
                } else {
                    // Pops one level, then acts on the tag of the fragment that becomes visible.
                    // An empty tag, when no fragment is visible, matches none of the cases and
                    // only updates the title.
                    onBackCalled = true
                    super.onBackPressed()
                    val visibleFragment = getVisibleFragment()
                    val message = visibleFragment?.tag ?: ""
                    Log.d("InspectionBase", "Visible $message")
                    if (message == InspectionConstant.FragmentInstance.Dashboard.toString()) {
                        // Back on the dashboard, its search-by list and recent searches are
                        // rebuilt through the static Dashboard instance, if one exists.
                        Dashboard.dashboard?.dashboardFragmentModel?.setUpSearchByListView()
                        Dashboard.dashboard?.dashboardFragmentModel?.setRecentSearches()
                    } else if (message == InspectionConstant.FragmentInstance.UnitConfiguration.toString()) {
                        Log.d("InspectionBase", UnitConfiguration.addEquipment.toString())
                        // The cached configuration response is set to null before
                        // callAndLoadEquipmentData is called on the restored UnitConfiguration
                        // screen.
                        UnitConfiguration.unitConfig?.inspectionDataHolder?.getEquipmentConfigurationByUnitRes =
                            null
                        UnitConfiguration.unitConfig?.unitConfigurationModel?.callAndLoadEquipmentData()
                    } else if (message == InspectionConstant.FragmentInstance.ChecklistActivityList.toString()) {
                        // The flag is reset on every return to the activity list. For a new serial
                        // number, the method resets onBackCalled and returns early, so the
                        // two-argument setUpTitleData below is skipped.
                        ActivityListViewModel.buttonClicked = false
                        if (CheckListTabsModel.isNewSerialNumber) {
                            inspectionBaseModel?.clearAllFragmentAndLoadDashboard()
                            onBackCalled = false
                            return
                        }
                    } else if (message == InspectionConstant.FragmentInstance.AddEquipment.toString()) {
                        // After loading the dashboard, execution continues, so setUpTitleData
                        // still receives the AddEquipment tag.
                        loadHomeDashboard()
                    }
                    // This branch passes UnitConfiguration.addEquipment to setUpTitleData. The
                    // other branches in this method call it with the tag only.
                    inspectionBaseModel?.setUpTitleData(
                        message,
                        UnitConfiguration.addEquipment
                    )
                    onBackCalled = false

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, InspectionApp.utilityGlobalModel!!
            )
        }
    }

    /**
     * Pops through the superclass, so the dispatch in onBackPressed is bypassed, then sets the
     * title from the tag of the fragment now visible, or "" if none is visible. It differs from
     * backAndSetTitleQuietly only by the debug log line.
     */
    private fun backAndSetTitle() {
        onBackCalled = true
        super.onBackPressed()
        val visibleFragment = getVisibleFragment()
        val message = visibleFragment?.tag ?: ""
        Log.d("InspectionBase", "Visible $message")
        inspectionBaseModel?.setUpTitleData(message)
        onBackCalled = false
    }

    /**
     * Same steps as backAndSetTitle without the log line. The CycleCountUnitConfiguration branches
     * and the single-scan confirmation callback use it.
     */
    private fun backAndSetTitleQuietly() {
        onBackCalled = true
        super.onBackPressed()
        val visibleFragment = getVisibleFragment()
        val message = visibleFragment?.tag ?: ""
        inspectionBaseModel?.setUpTitleData(message)
        onBackCalled = false
    }

    /**
     * Results are only logged before being passed on, so fragments that started the activity still
     * receive them through the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.d("ReportViewer", requestCode.toString())
        Log.d("ReportViewer", data.toString())
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Walks the companion fragManager's list from the end, so the most recently added fragment
     * that is still visible wins. For example, with a hidden Dashboard followed by a visible
     * SearchResults, it returns SearchResults. It returns null when nothing is visible, which
     * callers turn into an empty tag.
     */
    open fun getVisibleFragment(): Fragment? {
        val fragments: List<Fragment> = fragManager.fragments
        for (fragment in fragments.reversed()) {
            if (fragment.isVisible) {
                return fragment
            }
        }
        return null
    }

    /**
     * Returning false tells NavigationView the selection was not handled, so the tapped item is
     * not shown as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        return false
    }

    /*
      Fragment Communication Listener methods
     */
    override fun loadHomeDashboard() {
        // Called by fragments through the listener and by several back branches and receivers in
        // this class. Like most listener methods here, it catches any exception from the view
        // model and logs it with HIGH severity instead of letting it reach the caller.
        try {
            inspectionBaseModel?.clearAllFragmentAndLoadDashboard()
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, InspectionApp.utilityGlobalModel!!
            )
        }
    }

    /**
     * Unlike its neighbours, this call has no try block, so an exception from the view model
     * reaches the calling fragment.
     */
    override fun loadQRScan() {
        inspectionBaseModel?.addQrScanFragmentFragment()
    }

    override fun loadCompanyServiceCenter() {
        try {
            inspectionBaseModel?.loadCompanyServiceCenterFragment()
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, InspectionApp.utilityGlobalModel!!
            )
        }
    }

    override fun loadSearchResults(
        searchTxt: String,
        searchType: String,
        isFromRecentSearch: Boolean
    ) {
        try {
            // The three search arguments are passed through unchanged. isFromRecentSearch lets the
            // view model tell a search started from the recent list apart from a typed one.
            inspectionBaseModel?.loadSearchResultsFragment(
                searchTxt,
                searchType,
                isFromRecentSearch
            )
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, InspectionApp.utilityGlobalModel!!
            )
        }
    }

    override fun loadCycleCountResults(equipments: List<Equipments>, isMultiple: Boolean) {
        try {
            // The equipments list and the isMultiple flag are passed through unchanged.
            inspectionBaseModel?.loadCycleCountResultsFragment(
                equipments,
                isMultiple
            )
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, InspectionApp.utilityGlobalModel!!
            )
        }
    }

    override fun loadCycleCountSummary() {
        try {
            // Opens the summary screen. Back from that screen is later handled by the
            // CycleCountSummary branch of onBackPressed.
            inspectionBaseModel?.loadCycleCountSummary()
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, InspectionApp.utilityGlobalModel!!
            )
        }
    }

    override fun loadSearchResultsByCustomer() {
        try {
            // Customer search has no arguments here; any criteria must already be held by the view
            // model or shared state.
            inspectionBaseModel?.loadSearchCustomerResultsFragment()
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, InspectionApp.utilityGlobalModel!!
            )
        }
    }

    override fun loadUnitConfiguration(isAddEquipment: Boolean, subtitle: String) {
        try {
            // The caller's isAddEquipment is passed to the view model. Back handling later reads
            // the separate static UnitConfiguration.addEquipment to choose between going home and
            // popping one level.
            inspectionBaseModel?.loadUnitConfigurationFragment(
                isAddEquipment,
                subtitle
            )
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, InspectionApp.utilityGlobalModel!!
            )
        }
    }

    override fun loadCycleCountUnitConfiguration(equipments: EquipmentConfList?, rentalInfoLists: RentalInfoLists) {
        try {
            // equipments may be null and is passed on as it is; rentalInfoLists is required.
            inspectionBaseModel?.loadCycleCountUnitConfigurationFragment(equipments,rentalInfoLists)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, InspectionApp.utilityGlobalModel!!
            )
        }
    }

    override fun loadActivityList() {
        try {
            // Each checkInWith overload ends here after filling the CheckListTabsModel search
            // fields.
            inspectionBaseModel?.loadActivityList()
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, InspectionApp.utilityGlobalModel!!
            )
        }
    }

    /*
    Method to load equipment offices fragment
     */
    override fun loadEquipmentOffices(equipments: ArrayList<EquipmentOffice>) {
        try {
            // The equipment offices list is passed through. A chosen office comes back through
            // onEquipmentOfficeSelected.
            inspectionBaseModel?.loadEquipmentOffices(equipments)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, InspectionApp.utilityGlobalModel!!
            )
        }
    }

    override fun loadAddEquipment(serialNumber: String) {
        try {
            // The serial number is passed to the add-equipment screen. Back from that screen
            // returns home through the AddEquipment case in onBackPressed.
            inspectionBaseModel?.addEquipmentFrag(serialNumber)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, InspectionApp.utilityGlobalModel!!
            )
        }
    }

    override fun loadSearch(serialNumber: String, type: Int) {
        try {
            // A type matching none of the four constants does nothing. The serialNumber argument
            // is passed to whichever loader is chosen.
            when (type) {
                //Search Filter type.
                InspectionConstant.TYPE_PRODUCT_CATEGORY -> inspectionBaseModel?.loadProductCategories(serialNumber)
                InspectionConstant.TYPE_PRODUCT_LINE -> inspectionBaseModel?.loadProductLines(serialNumber)
                InspectionConstant.TYPE_MANUFACTURER -> inspectionBaseModel?.loadManufacturers(serialNumber)
                InspectionConstant.TYPE_MODEL -> inspectionBaseModel?.loadModels(serialNumber)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, InspectionApp.utilityGlobalModel!!
            )
        }
    }

    override fun notifySearchList() {
        // Does nothing when no SearchResults fragment is tagged in the fragment manager.
        getSearchResultsFragment()?.notifySearchList()
    }

    /*
     Common call back for Child Fragment
     */

    override fun hideKeyboard(view: View) {
        try {
            // The view is handed to the view model, which is also used directly in onBackPressed
            // with the main container.
            inspectionBaseModel?.hideKeyboard(view)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, InspectionApp.utilityGlobalModel!!
            )
        }
    }

    override fun showHideProgressBar(showProgress: Boolean) {
        try {
            // Fragments use this to show or hide the shared progress bar; onBackPressed always
            // hides it before dispatching.
            inspectionBaseModel?.progressVisibility(showProgress)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, InspectionApp.utilityGlobalModel!!
            )
        }
    }

    override fun backActionPerformed() {
        try {
            // Runs the same dispatch as the system back button, including the drawer check.
            onBackPressed()
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, InspectionApp.utilityGlobalModel!!
            )
        }
    }

    override fun loadNetworkSpeed() {
        try {
            // loadCommonLibNetworkSpeed calls the same view-model method, so both listener
            // interfaces open the same screen.
            inspectionBaseModel?.loadTestSpeedFragment()
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, InspectionApp.utilityGlobalModel!!
            )
        }
    }

    override fun loadNetworkSplashSpeed() {
        try {
            // loadCommonLibNetworkSplashSpeed calls the same view-model method.
            inspectionBaseModel?.loadTestSpeedSplashFragment()
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, InspectionApp.utilityGlobalModel!!
            )
        }
    }

    /**
     * FUNCTION :getEditTextValue
     * PARAMETER : questionNo, tabNo, etValue
     * RETURN : No
     * DESCRIPTION : This function is used to trigger the event SaveAnswerData where you will do the actual saving of your value to your database
     */
    override fun getEditTextValue(
        questionNo: Int,
        tabNo: Int,
        etValue: String,
        optionsPosition: Int,
        isDependentView: Boolean, dependentIndex: Int,
        childViewIndex: Int,
        isChildView: Boolean
    ) {
        try {
            Log.e("Edit Text", etValue!!)
            // Saving goes straight to ChecklistDataHelper on the calling thread, with no
            // background task, and every positional argument is passed unchanged.
            ChecklistDataHelper.callSaveAnswerData(
                questionNo, tabNo, etValue,
                optionsPosition, isDependentView, dependentIndex, childViewIndex,
                isChildView
            )
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }

    /**
     * FUNCTION :getLinkedIdValue
     * PARAMETER : questionNo, tabNo, etValue
     * RETURN : No
     * DESCRIPTION : This function is used to trigger the event SaveAnswerData where you will do the actual saving of your value to your database
     */
    override fun getLinkedIdValue(
        questionNo: Int,
        tabNo: Int,
        etValue: Any,
        optionsPosition: Int,
        isDependentView: Boolean,
        dependentIndex: Int,
        childViewIndex: Int,
        isChildView: Boolean
    ) {
        try {
            Log.e("EServiceTechHolder", "LinkId etValue : $etValue")
            // etValue must be an ArrayList of LinkedTreeMap, Gson's form for untyped JSON objects,
            // or the casts throw and the save is skipped. Each element is rebuilt as a
            // LinkedIdResponseVal, so fields that class does not declare are dropped. The JSON
            // strings are joined with no separator, so two items give "{...}{...}" and an empty
            // list saves "".
            val dataArr: ArrayList<*> = etValue as ArrayList<*>
            var linkIDValue = ""
            val gson: Gson = ApiClient.gson
            for (item in dataArr) {
                val linkedHashMap = (item as LinkedTreeMap<*, *>)
                val jsonElement = gson.toJsonTree(linkedHashMap)
                val jsonObject = jsonElement.asJsonObject

                val responseVal =
                    ApiClient.gson.fromJson(jsonObject, LinkedIdResponseVal::class.java)
                // Serialises with a default Gson, not ApiClient.gson, so the output follows Gson
                // defaults, such as leaving out null fields.
                linkIDValue += Gson().toJson(responseVal)
            }
            Log.e("InspectionBase", "LinkId linkIDValue : $linkIDValue")
            ChecklistDataHelper.callSaveAnswerData(
                questionNo, tabNo, linkIDValue,
                optionsPosition, isDependentView, dependentIndex, childViewIndex,
                isChildView
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // This path logs through SessionHelper's context and LogTraceConstants utility data,
            // not through InspectionApp like the other handlers.
            EETLog.error(
                SessionHelper.appContext, LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /**
     * FUNCTION :updateAutoFilledData
     * PARAMETER : questionNo, tabNo, etValue
     * RETURN : No
     * DESCRIPTION : This function is used to trigger the event SaveAnswerData where you will do the actual saving of your value to your database
     */
    override fun updateAutoFilledData(
        questionNo: Int,
        tabNo: Int,
        etValue: String,
        optionsPosition: Int,
        isDependentView: Boolean,
        dependentIndex: Int,
        childViewIndex: Int,
        isChildView: Boolean
    ) {
        try {
            Log.e("autofill Text", etValue!!)
            // Autofilled values take the same direct save path as typed text in getEditTextValue.
            ChecklistDataHelper.callSaveAnswerData(
                questionNo, tabNo, etValue,
                optionsPosition, isDependentView, dependentIndex, childViewIndex,
                isChildView
            )
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }

    /**
     * FUNCTION :getDateValue
     * PARAMETER : questionNo, tabNo, etValue,dateEditText
     * RETURN : No
     * DESCRIPTION : This function is used to display the date pop-up for the given question
     */
    override fun getDateValue(
        questionNo: Int,
        tabNo: Int,
        etValue: String,
        dateEditText: EditText,
        optionsPosition: Int,
        isDependentView: Boolean,
        dependentIndex: Int,
        childViewIndex: Int,
        isChildView: Boolean
    ) {
        try {
            Log.e("Date Text", etValue!!)
            // The date picker gets the target EditText and this activity as its listener. The
            // chosen value is saved by the helper, not here.
            ChecklistDataHelper.displayDatePopUp(
                questionNo, tabNo, etValue, dateEditText,
                optionsPosition, isDependentView, dependentIndex, childViewIndex,
                isChildView,
                this
            )
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }

    /**
     * FUNCTION :getTimeValue
     * PARAMETER : questionNo, tabNo, etValue,dateEditText
     * RETURN : No
     * DESCRIPTION : This function is used to display the time pop-up for the given question
     */
    override fun getTimeValue(
        questionNo: Int,
        tabNo: Int,
        etValue: String,
        dateEditText: EditText,
        optionsPosition: Int,
        isDependentView: Boolean,
        dependentIndex: Int,
        childViewIndex: Int,
        isChildView: Boolean
    ) {
        try {
            Log.e("Time Text", etValue!!)
            // Same arguments as the date pop-up, sent to the time picker.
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
                this
            )
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }

    /**
     * FUNCTION :getDateTimeValue
     * PARAMETER : questionNo, tabNo, etValue,dateEditText
     * RETURN : No
     * DESCRIPTION : This function is used to display the date and time pop-up for the given question
     */
    override fun getDateTimeValue(
        questionNo: Int,
        tabNo: Int,
        etValue: String,
        dateEditText: EditText,
        optionsPosition: Int,
        isDependentView: Boolean,
        dependentIndex: Int,
        childViewIndex: Int,
        isChildView: Boolean
    ) {
        try {
            Log.e("DateTime Text", etValue!!)
            // Unlike the date and time pickers, the combined picker also receives fragManager.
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
                fragManager,
                this
            )
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }

    /**
     * FUNCTION :getCheckBoxValue
     * PARAMETER : questionNo, tabNo, etValue
     * RETURN : No
     * DESCRIPTION : This function is used to trigger the event CheckBoxValueTask where you will do the actual saving of your value to your database
     */
    override fun getCheckBoxValue(
        questionNo: Int,
        tabNo: Int,
        etValue: String,
        isChecked: Boolean,
        optionsValue: Int,
        optionsPosition: Int,
        isDependentView: Boolean,
        dependentIndex: Int,
        childViewIndex: Int,
        isChildView: Boolean
    ) {
        try {
            Log.e("Edit Text", etValue!!)
            // Each task runs on SERIAL_EXECUTOR, one at a time, so two quick changes to answers
            // are saved in the order they were made.
            GetCheckBoxValueTask(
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
            ).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }

    /**
     * FUNCTION :getUnitConfigValue
     * PARAMETER : questionNo, tabNo, etValue
     * RETURN : No
     * DESCRIPTION : This function is used to trigger the event UnitConfigValueTask where you will do the actual saving of your value to your database
     */
    override fun getUnitConfigValue(
        questionNo: Int,
        tabNo: Int,
        etValue: String,
        isChecked: Boolean,
        optionsValue: Int
    ) {
        try {
            Log.e("Checkbox Text", etValue!!)
            // Unlike checkbox saves, this task runs on THREAD_POOL_EXECUTOR, so several
            // unit-config saves may run at once and finish in any order.
            GetUnitConfigValueTask(
                questionNo,
                tabNo,
                etValue,
                isChecked,
                optionsValue
            ).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }

    /**
     * FUNCTION :getRadioBoxValue
     * PARAMETER : questionNo, tabNo, etValue
     * RETURN : No
     * DESCRIPTION : This function is used to trigger the event RadioBoxValueTask where you will do the actual saving of your value to your database
     */
    override fun getRadioBoxValue(
        questionNo: Int,
        tabNo: Int,
        etValue: String,
        optionsValue: Int,
        optionsPosition: Int,
        isDependentView: Boolean,
        dependentIndex: Int,
        childViewIndex: Int,
        isChildView: Boolean
    ) {
        try {
            Log.e("Radiobox Text", etValue!!)
            // Runs on the thread pool, so quick successive radio selections are not guaranteed to
            // save in the order they were made.
            GetRadioBoxValueTask(
                questionNo,
                tabNo,
                etValue,
                optionsValue,
                optionsPosition,
                isDependentView,
                dependentIndex,
                childViewIndex,
                isChildView
            ).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }

    /**
     * FUNCTION :getDropDownValue
     * PARAMETER : questionNo, tabNo, etValue
     * RETURN : No
     * DESCRIPTION : This function is used to trigger the event DropDownValueTask where you will do the actual saving of your value to your database
     */
    override fun getDropDownValue(
        questionNo: Int,
        tabNo: Int,
        etValue: String,
        optionsValue: Int,
        isDynamicDataSelected: Boolean, isStaticDataSelected: Boolean,
        optionsPosition: Int,
        isDependentView: Boolean,
        dependentIndex: Int,
        childViewIndex: Int,
        isChildView: Boolean
    ) {
        try {
            Log.e("Dropdown Text", etValue!!)
            // Both selection flags are passed so the task can tell dynamic-data choices from
            // static ones. It runs on the thread pool like the radio saves.
            GetDropDownValueTask(
                questionNo, tabNo, etValue, optionsValue, isDynamicDataSelected, isStaticDataSelected, optionsPosition,
                isDependentView, dependentIndex, childViewIndex,
                isChildView
            ).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)

        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }

    /**
     * FUNCTION :saveQuestionCommentsValue
     * PARAMETER : questionNo, tabNo, etValue,optionsPosition
     * RETURN : No
     * DESCRIPTION : This function is used to trigger the event QuestionCommentsValueTask where you will do the actual saving of your value to your database
     */
    override fun saveQuestionCommentsValue(
        questionNo: Int,
        tabNo: Int,
        etValue: String,
        optionsPosition: Int,
        isDependentView: Boolean, dependentIndex: Int,
        childViewIndex: Int,
        isChildView: Boolean
    ) {
        try {
            Log.e("QueComment Text", etValue!!)
            // Question comments are saved on the thread pool, separately from the answer save
            // path.
            SaveQuestionCommentsValueTask(
                questionNo,
                tabNo,
                etValue,
                optionsPosition,
                isDependentView,
                dependentIndex,
                childViewIndex,
                isChildView
            ).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)

        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }

    /**
     * This four-argument overload uses SaveAnswerCommentsValueTask. The seven-argument overload
     * below uses the task that also carries option position and dependent-view data.
     */
    override fun saveAnswerCommentsValue(
        questionNo: Int,
        tabNo: Int,
        etValue: String,
        optionsValue: Int
    ) {
        try {
            Log.e("AnsComment Text", etValue!!)
            SaveAnswerCommentsValueTask(
                questionNo,
                tabNo,
                etValue,
                optionsValue
            ).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)

        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }

    /**
     * Passes the option position and dependent index, which the four-argument overload does not.
     */
    override fun saveAnswerCommentsValue(
        questionNo: Int, tabNo: Int, etValue: String, optionsValue: Int,
        optionsPosition: Int,
        isDependentView: Boolean,
        dependentIndex: Int
    ) {
        try {
            Log.e("AnsComment Text", etValue!!)
            SaveAnswerCommentsValueWithOptionsTask(
                questionNo,
                tabNo,
                etValue,
                optionsValue,
                optionsPosition,
                isDependentView,
                dependentIndex
            ).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)

        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }


    /**
     * FUNCTION : CaptureDocuments
     * PARAMETER : questionNo,tabNo,questionID,answerID,isQuestionDoc,isAnswerDoc,isFormDoc,btnDocs,optionsPosition,isDependentView,dependentIndex,childViewIndex,isChildView,
     * allowPhoto,allowVideo,allowDocument,maxCountPhoto,maxCountVideo,maxCountDocument,minCountPhoto,minCountVideo,minCountDocument,isMandatePhoto,isMandateVideo,isMandateDocument,navigateToVideoTab
     * RETURN : No
     * DESCRIPTION : This function is used to initiate the Document Management tab activity for capturing documents
     */
    override fun captureDocuments(
        questionNo: Int,
        tabNo: Int,
        questionID: String,
        answerID: String,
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
        // questionCategoryID is always "1".
        Log.e("Invoked", "True")
        // Builds an intent for the document management activity and packs the question context,
        // allowed media types, minimum and maximum counts and mandatory flags into a FormInfo. If
        // the transaction has not been saved yet, the template is saved first and the activity
        // starts from that save's callback; otherwise it starts at once.
        try {
            val intent =
                Intent(this@InspectionBase, DocumentManagementMainActivity::class.java)
            intent.putExtra("doc", "")
            intent.putExtra(
                ChecklistConstants.FormsIntentKeys.Screen.toString(),
                ChecklistConstants.DocCaller.Camera.toString()
            )
            val info = FormInfo()
            info.questionNo = questionNo
            info.tabNo = tabNo
            info.questionID = questionID!!
            info.questionCategoryID = "1"
            info.anserId = answerID!!
            info.isQustionDoc = isQuestionDoc
            info.isAnsDoc = isAnswerDoc
            info.isFormDoc = isFormDoc
            info.optionposition = optionsPosition
            info.isDependentView = isDependentView
            info.childViewIndex = childViewIndex
            info.isChildView = isChildView

            info.allowPhoto = allowPhoto
            info.allowVideo = allowVideo
            info.allowDocument = allowDocument
            info.maxImageCount = maxCountPhoto
            info.maxVideoCount = maxCountVideo
            info.maxDocCount = maxCountDocument
            info.minCountPhoto = minCountPhoto
            info.minCountVideo = minCountVideo
            info.minCountDocument = minCountDocument

            info.isMandatePhoto = isMandatePhoto
            info.isMandateVideo = isMandateVideo
            info.isMandateDocument = isMandateDocument
            info.navigateToVideoTab = navigateToVideoTab

            // The cast requires FormInfo to implement Serializable; otherwise it throws and the
            // activity is not started.
            intent.putExtra("FormInfo", info as Serializable)
            intent.putExtra(
                ChecklistConstants.FormsIntentKeys.Screen.toString(),
                ChecklistConstants.DocCaller.Camera.toString()
            )
            // The match is case-sensitive and exact. A transactionID of "0" saves the template
            // first, while "15" or null launches directly.
            if (CheckListTabsModel.transactionID != null && CheckListTabsModel.transactionID.equals(
                    "0",
                    false
                )
            ) {
                // The progress bar stays on from here until the save callback hides it and starts
                // the activity.
                showProgress()
                try {
                    ChecklistDataHelper.callSaveTemplate(
                        0,
                        true,
                        false,
                        false,
                        true,
                        this@InspectionBase,
                        object : com.ralnono.eforms.interfaces.ICallBackHelper {
                            override fun callBack(data: Any?) {
                                hideProgress()
                                startActivity(intent)
                            }
                        })
                } catch (e: Exception) {
                    e.printStackTrace()
                    EETLog.error(
                        SessionHelper.appContext, LogConstants.logDetails(
                            e,
                            LogConstants.LOG_LEVEL.ERROR.toString(),
                            LogConstants.LOG_SEVERITY.HIGH.toString()
                        ), AppConstants.EX,
                        LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
                    )
                }
                // Runs as soon as callSaveTemplate returns, which may be before its callback has
                // run, and it runs even when the save threw.
                CheckListTabsModel.transIDReport = 0
            } else {
                startActivity(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext, LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /**
     * FUNCTION : InsertSignData
     * PARAMETER : position,tabNo,type
     * RETURN : No
     * DESCRIPTION : This function is used to insert the signature data to respective database table
     */
    override fun insertSignData(position: Int, tabNo: Int, type: String) {
        try {
            // The signature insert runs on the thread pool with the position, tab and type given.
            InsertSignDataTask(position, tabNo, type).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }

    /**
     * FUNCTION : ClearSignatureValue
     * PARAMETER : transactionId, questionId, questionNo, tabNo,
     * signerName, signaturePad, localTransactionId
     * RETURN : NO
     * DESCRIPTION : This function is used to clear signature value
     */
    override fun clearSignatureValue(
        transactionId: String, questionId: Int, questionNo: Int, tabNo: Int,
        signerName: String, signaturePad: SignaturePad, localTransactionId: Int
    ) {
        try {
            // The task receives the pad and both transaction ids, so it can clear the stored value
            // and the pad together.
            ClearSignatureValueTask(
                transactionId, questionId, questionNo, tabNo, signaturePad, localTransactionId
            ).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }

    /**
     * FUNCTION : SaveSignatureValue
     * PARAMETER : transactionId, questionId, questionNo, tabNo,
     * signerName, signaturePad
     * RETURN : NO
     * DESCRIPTION : This function is used to save signature value
     */
    override fun saveSignatureValue(
        transactionId: String, questionId: Int, questionNo: Int,
        signerName: String, tabNo: Int, signaturePad: SignaturePad, clearButton: Button
    ) {
        try {
            // ChecklistConstants.isSubmitClicked is read when doInBackground runs, not when this
            // method is called, so a change in between is seen by the save.
            object : AsyncTask<Void, Void?, Void?>() {
                override fun doInBackground(vararg p0: Void?): Void? {
                    ChecklistDataHelper.saveSignatureValue(
                        this@InspectionBase,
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
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }

    /**
     * FUNCTION : SaveSignatureNameValue
     * PARAMETER : questionNo, tabNo, etValue, signerName
     * RETURN : NO
     * DESCRIPTION : This function is used to save signature name value to the respective database table
     */
    override fun saveSignatureNameValue(
        questionNo: Int, tabNo: Int, etValue: String, signerName: EditText
    ) {
        try {
            // The signer name EditText is passed to the task together with the text value.
            SaveSignatureNameValueTask(
                questionNo, tabNo, etValue, signerName
            ).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }

    /**
     * FUNCTION :clearDependentDisabledValue
     * PARAMETER : questionNo, tabNo, optionsPosition
     * RETURN : No
     * DESCRIPTION : This function is used to trigger the event ClearDependentDisabledValueTask where you will do the actual saving of your value to your database
     */
    override fun clearDependentDisabledValue(
        questionNo: Int, tabNo: Int, optionsPosition: Int,
        isDependentView: Boolean, dependentIndex: Int
    ) {
        try {
            // The dependent view data is passed so the task can clear values of options that are
            // now disabled.
            ClearDependentDisabledValueTask(
                questionNo, tabNo, optionsPosition,
                isDependentView, dependentIndex
            ).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, InspectionApp.utilityGlobalModel!!
            )
        }
    }

    override fun showProgress() {
        try {
            // Used by captureDocuments around the template save, and by the checklist library
            // through its listener.
            inspectionBaseModel?.progressVisibility(true)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, InspectionApp.utilityGlobalModel!!
            )
        }
    }

    override fun hideProgress() {
        try {
            // Hides the same shared progress bar that showProgress and showHideProgressBar
            // control.
            inspectionBaseModel?.progressVisibility(false)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, InspectionApp.utilityGlobalModel!!
            )
        }
    }


    /**
     * Resets five search fields to empty strings but not serialNo. Every checkInWith overload sets
     * serialNo right after this call.
     */
    private fun clearSearchCriteria(){
        CheckListTabsModel.unitNo = ""
        CheckListTabsModel.productCategory = ""
        CheckListTabsModel.productLine = ""
        CheckListTabsModel.manufacturer = ""
        CheckListTabsModel.modelNo = ""
    }

    /**
     * Each overload keeps exactly one criterion: it clears the rest, stores the serial number and
     * the single description, and marks the serial as new before opening the activity list. For
     * example, checkInWith(productCategory, "SN1") leaves manufacturer, productLine and modelNo as
     * "".
     */
    fun checkInWith(productCategory: ProductCategory,serialNumber:String) {
        clearSearchCriteria()
        CheckListTabsModel.serialNo = serialNumber
        CheckListTabsModel.productCategory = productCategory.productCategoryDesc
        CheckListTabsModel.isNewSerialNumber = true
        loadActivityList()
    }

    /**
     * Same steps as the product-category overload, keeping only the product line description.
     */
    fun checkInWith(productLine: ProductLine,serialNumber:String) {
        clearSearchCriteria()
        CheckListTabsModel.serialNo = serialNumber
        CheckListTabsModel.productLine = productLine.productLineDesc
        CheckListTabsModel.isNewSerialNumber = true
        loadActivityList()
    }

    /**
     * Same steps, keeping only the manufacturer description, which getAutoPopulateFieldData
     * returns for MAKE.
     */
    fun checkInWith(manufacturer: Manufacturer,serialNumber:String) {
        clearSearchCriteria()
        CheckListTabsModel.serialNo = serialNumber
        CheckListTabsModel.manufacturer = manufacturer.manufacturerDesc
        CheckListTabsModel.isNewSerialNumber = true
        loadActivityList()
    }

    /**
     * Same steps, keeping only the model description, which getAutoPopulateFieldData returns for
     * MODEL.
     */
    fun checkInWith(model: Model,serialNumber: String) {
        clearSearchCriteria()
        CheckListTabsModel.serialNo = serialNumber
        CheckListTabsModel.modelNo = model.modelDesc
        CheckListTabsModel.isNewSerialNumber = true
        loadActivityList()
    }

    /**
     * Returns values only while isNewSerialNumber is true, and null for any other field name. For
     * example, after checkInWith(manufacturer, "SN1"), MAKE gives the manufacturer, SERIAL_NUMBER
     * gives "SN1" and PRODUCT_CATEGORY gives "".
     */
    override fun getAutoPopulateFieldData(autoPopulateFiledName: String): String? {
        if (CheckListTabsModel.isNewSerialNumber) {
            when (autoPopulateFiledName) {
                InspectionConstant.PRODUCT_CATEGORY -> return CheckListTabsModel.productCategory
                InspectionConstant.MAKE -> return CheckListTabsModel.manufacturer
                InspectionConstant.MODEL -> return CheckListTabsModel.modelNo
                InspectionConstant.PRODUCT_LINE -> return CheckListTabsModel.productLine
                InspectionConstant.SERIAL_NUMBER -> return CheckListTabsModel.serialNo
            }
        }
        return null
    }

    override fun getReplaceMeterValue(): Boolean {
        // A null isReplaceMeter is treated as true.
        return CheckListTabsModel.isReplaceMeter ?: true
    }

    override fun userOfflineModeChanged(on: Boolean) {
        // userOfflineModeDisable is called only when offline mode is switched off, and before the
        // UI update. offlineModeChanged runs in both directions.
        if (!on)
            inspectionBaseModel?.userOfflineModeDisable(this)
        offlineModeChanged(on)
    }

    override fun switchOfflineModeVisibility(can: Boolean) {
        // The flag is passed to the view model unchanged.
        inspectionBaseModel?.switchOfflineModeVisibility(can)
    }

    override fun loadCommonLibNetworkSpeed() {
        try {
            // Same view-model call as loadNetworkSpeed, reached through the common library's
            // listener.
            inspectionBaseModel?.loadTestSpeedFragment()
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, InspectionApp.utilityGlobalModel!!
            )
        }
    }

    override fun loadCommonLibNetworkSplashSpeed() {
        try {
            // Same view-model call as loadNetworkSplashSpeed, reached through the common library's
            // listener.
            inspectionBaseModel?.loadTestSpeedSplashFragment()
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, InspectionApp.utilityGlobalModel!!
            )
        }
    }


    override fun saveData(position: Int, btnSave: Button) {

    }

    override fun submitData(position: Int, btnSubmit: Button) {

    }

    override fun saveDataAndNextTab(position: Int, btnSaveNext: Button) {
    }

    override fun insertDocuments(
        isQuestionDoc: Boolean,
        isAnswerDoc: Boolean,
        isFormDoc: Boolean,
        btnDocs: Button
    ) {
    }


    override fun onResumeCallbackForTitleChange() {
    }

    override fun testNetworkFailed(
        fileName: String,
        failedInMethod: String,
        failedErrorDescription: String,
        logDirectory: String
    ) {
    }

    override fun testNetworkCancelled() {
        // Cancelling a network test goes through the full back dispatch, so what happens depends
        // on the fragment then in the main container.
        onBackPressed()
    }

    override fun testNetworkSendReport(logDirectory: String) {
        // Sending a report starts the diagnostics task; the logDirectory argument is not passed
        // on.
        sendDiagnostics()
    }

    private fun sendDiagnostics() {
        try {
            // The diagnostics task needs this activity and the data holder, so the !! requires
            // onCreate to have read the intent extra.
            TroubleshootViewModel.DBFetchFile(
                this@InspectionBase,
                inspectionDataHolder!!
            ).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                com.raldato.einspectionplus.logger.LogConstants.logDetails(
                    e,
                    com.raldato.einspectionplus.logger.LogConstants.LOG_LEVEL.ERROR.toString(),
                    com.raldato.einspectionplus.logger.LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, InspectionApp.utilityGlobalModel!!
            )
        }
    }

    /**
     * The equipmentOffice argument is not passed on. The tagged CycleCount fragment is told to act
     * on its own. If that tag is absent, casting null throws, and the empty catch makes the call
     * do nothing.
     */
    fun onEquipmentOfficeSelected(equipmentOffice: EquipmentOffice?) {
        try {
            (fragManager.findFragmentByTag(InspectionConstant.FragmentInstance.CycleCount.toString()) as CycleCount).onEquipmentOfficeSelected()
        } catch (e: Exception) {
        }
    }

    fun isDrawerOpen(gravity: Int): Boolean {
        // Requires binding, so it must not be called before onCreate has set the content view.
        return binding!!.drawerLayout.isDrawerOpen(gravity)
    }

    override fun loadWebView(pageTitle: String) {
        // The page title is passed to the view model that adds the web view fragment.
        inspectionBaseModel?.addWebViewFragment(pageTitle)
    }
}
