/*
 * Runs the main inspection screen. It holds that screen's drawer, fragment container and toolbar
 * buttons, publishes LiveData for the toolbar, the drawer labels, icons, colours, typefaces and
 * menu visibility, and swaps fragments into the one container. init must run first: it assigns the
 * lateinit views and fragment manager that almost every other method reads, fills the drawer
 * state, applies the server menu list and loads the dashboard. Most loaders call setUpTitleData
 * first, which starts a fresh FragmentTransaction in the shared fragmentTransaction field and sets
 * the toolbar state, usually through selectMenu; the loader then adds or replaces its fragment in
 * that transaction. Most methods catch their own exceptions and log them through EETLog instead of
 * rethrowing.
 */
package com.raldato.einspectionplus.viewmodel.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.raldato.einspectionplus.R
import com.raldato.einspectionplus.app_manager.InspectionDataHolder
import com.raldato.einspectionplus.app_manager.SessionManager
import com.raldato.einspectionplus.fcm.MyFirebaseMsgService
import com.raldato.einspectionplus.misc.constants.InspectionConstant
import com.raldato.einspectionplus.misc.constants.InspectionConstant.FragmentInstance
import com.raldato.einspectionplus.misc.constants.InspectionConstant.IntentKeys
import com.raldato.einspectionplus.misc.constants.InspectionConstant.getLocalisedString
import com.raldato.einspectionplus.misc.utility.InspectionFontHelper
import com.raldato.einspectionplus.misc.utility.SPBean
import com.raldato.einspectionplus.misc.utility.Utility
import com.raldato.einspectionplus.model.cycle_count.EquipmentOffice
import com.raldato.einspectionplus.model.cycle_count.Equipments
import com.raldato.einspectionplus.model.equipment_config_by_unit.EquipmentConfList
import com.raldato.einspectionplus.model.equipment_details_unit.RentalInfoLists
import com.raldato.einspectionplus.view.activity.InspectionBase
import com.raldato.einspectionplus.view.activity.IntroActivity
import com.raldato.einspectionplus.view.application.InspectionApp
import com.raldato.einspectionplus.view.custom.CircleImageView
import com.raldato.einspectionplus.view.fragment.AddEquipment
import com.raldato.einspectionplus.view.fragment.CompanyServiceCenter
import com.raldato.einspectionplus.view.fragment.CycleCount
import com.raldato.einspectionplus.view.fragment.CycleCountResult
import com.raldato.einspectionplus.view.fragment.CycleCountSummary
import com.raldato.einspectionplus.view.fragment.CycleCountUnitConfiguration
import com.raldato.einspectionplus.view.fragment.Dashboard
import com.raldato.einspectionplus.view.fragment.EquipmentOfficesFragment
import com.raldato.einspectionplus.view.fragment.QrScan
import com.raldato.einspectionplus.view.fragment.SearchFragment
import com.raldato.einspectionplus.view.fragment.SearchResultByCustomer
import com.raldato.einspectionplus.view.fragment.SearchResults
import com.raldato.einspectionplus.view.fragment.Settings
import com.raldato.einspectionplus.view.fragment.TroubleshootFragment
import com.raldato.einspectionplus.view.fragment.UnitConfiguration
import com.raldato.einspectionplus.view.fragment.WebViewFragment
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.commonmobilelib.LogConstants.LOG_LEVEL
import com.ralnono.commonmobilelib.LogConstants.LOG_SEVERITY
import com.ralnono.commonmobilelib.UtilityDataModel
import com.ralnono.commonmobilelib.app_manager.GlobalVariables
import com.ralnono.commonmobilelib.misc.constants.CommonLibConstant
import com.ralnono.commonmobilelib.view.fragment.TestNetworkFragment
import com.ralnono.commonmobilelib.view.fragment.TestNetworkSplashFragment
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.IAuthencateGlobal
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.helper.SyncDataHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.api.APIManager
import com.ralnono.eforms.repository.db.LocalizationDataManager
import com.ralnono.eforms.view.custom.dialog.UIHelper
import com.ralnono.eforms.view.fragment.ActivityList
import com.ralnono.eforms.view.fragment.EquipmentHistory
import com.ralnono.eforms.view.fragment.ReportList
import com.ralnono.eforms.view.fragment.ReportViewer
import com.ralnono.eforms.view.fragment.SignatureFragment
import com.ralnono.eforms.view.fragment.TemplateList
import com.ralnono.eforms.view.fragment.collapsible.Checklist
import java.io.Serializable
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

/**
 * Holds the screen's view references, fragment manager and the LiveData behind its toolbar, drawer
 * and menu. Reading any lateinit view or manager below before it is assigned throws
 * UninitializedPropertyAccessException, so the owner must set them before use.
 */
// The ViewModel keeps the Context it is constructed with, and this suppresses the lint warning
// about holding one in a field.
@SuppressLint("StaticFieldLeak")
class InspectionBaseViewModel(val context: Context) : ViewModel() {
    /*Variables*/

    private lateinit var fragmentTransaction: FragmentTransaction
    /**
     * Set to true by the first finishApp call and set back to false by a main-thread task posted
     * 2000 ms later. A second finishApp call while it is still true finishes the activity instead
     * of showing the exit toast again.
     */
    private var doubleBackToExitPressedOnce = false
    var isTemplateListLoaded = false
    var isCollapsibleLayoutLoaded = false
    /**
     * Holds the isShowEquipHistory argument of the last addEquipmentHistoryOrInProgressFragment
     * call. True means the equipment history list was opened last, and false means the in-progress
     * list was.
     */
    var isEquipmentHistoryLoaded = false

    /*Variables Initialization*/
    lateinit var drawerBtn: ImageView
    /**
     * backBtn and the drawer button above it are tinted directly by selectMenu with a PorterDuff
     * colour filter, not through LiveData. selectMenu therefore needs init to have assigned them
     * and must run on the main thread.
     */
    lateinit var backBtn: ImageView
    /**
     * This is the manager passed to init. It is used for tag and container-id lookups, for
     * removals, and for the search-results add. Several loaders commit through
     * InspectionBase.fragManager or through the current fragment's activity instead.
     */
    lateinit var fragManager: FragmentManager
    /**
     * Every fragment the loaders add or replace goes into this view's id. getCurrentFragment
     * reports the fragment that is on top in it now.
     */
    lateinit var dashboardViewFragment: FragmentContainerView
    /**
     * This is the view that downloadProfileImage loads the user's picture into with Glide.
     */
    lateinit var profileImage: CircleImageView
    lateinit var progressbar: ProgressBar
    /**
     * This is the cycle-count drawer icon view. selectMenu tints it with eforms_blue when the
     * cycle count screen is selected and with black_color in every other branch.
     */
    lateinit var cycleCountImg: ImageView
    /**
     * openDrawer and closeDrawer both act only on the START side of this layout.
     */
    lateinit var drawerLayout: DrawerLayout
    lateinit var troubleshootFragment: TroubleshootFragment

    /**
     * These are the drawer menu visibility flags. setMenuVisibility fills them from the server's
     * appMenus list. A MutableLiveData created without a value does not call its observers, so a
     * menu with no matching entry never gets a visibility update.
     */
    private var inProgressMenuVisibility = MutableLiveData<Boolean>()
    private var qrMenuVisibility = MutableLiveData<Boolean>()
    private var _homeVisibility = MutableLiveData<Boolean>()
    private var _addEquipmentVisibility = MutableLiveData<Boolean>()
    private var _cycleCountVisibility = MutableLiveData<Boolean>()
    private var syncMenuVisibility = MutableLiveData<Boolean>()
    private var chatMenuVisibility = MutableLiveData<Boolean>()
    private var troubleShootVisibility = MutableLiveData<Boolean>()
    /**
     * These are the text colours of the selectable drawer items. Every selectMenu branch writes
     * tab_selected to at most one of them and black_color to the others shown in that branch.
     */
    private var dashboardColor = MutableLiveData<Int>()
    private var qrCodeColor = MutableLiveData<Int>()
    private var _addEquipmentTextColor = MutableLiveData<Int>()
    private var _cycleCountTextColor = MutableLiveData<Int>()
    private var _addEquipmentImageColor = MutableLiveData<Drawable?>()
    /**
     * Holds the title text of the appMenus entry whose type is "8", as returned by
     * getLocalisedString.
     */
    private var _cycleCountText = MutableLiveData<String?>()
    private var inprogressColor = MutableLiveData<Int>()

    /**
     * Filled once by setVersionDetails during init, with upper-cased version and environment
     * strings.
     */
    private var versionDetails = MutableLiveData<String?>()
    private var environmentDetails = MutableLiveData<String?>()
    /**
     * Filled once by setTypeface: the title and subtitle get the regular font and the version
     * label gets the bold one.
     */
    private var versionTypeface = MutableLiveData<Typeface>()
    private var titleTypeface = MutableLiveData<Typeface>()
    private var subTitleTypeface = MutableLiveData<Typeface>()

    /**
     * These toolbar icons are loaded once by setupNavigationIcon. Their matching visibility flags
     * are reset by every setUpTitleData call.
     */
    private var navigationHomeIcon = MutableLiveData<Drawable>()
    private var navigationBackIcon = MutableLiveData<Drawable>()
    private var navigationBackIconColor = MutableLiveData<Int>()
    private var downloadOfflineIcon = MutableLiveData<Drawable>()
    private var equipHistoryIcon = MutableLiveData<Drawable>()
    private var navigationBackVisibility = MutableLiveData<Boolean>()
    /**
     * This is public and starts as false. switchOfflineModeVisibility sets it when the network
     * state changes. setupNavigationIcon and every setUpTitleData call put it back to false, so
     * changing screen hides the download button until the next internetStatusChanged call.
     */
    var downloadOfflineVisibility = MutableLiveData(false)
    private var equipHistoryVisibility = MutableLiveData<Boolean>()
    /**
     * Only the UnitConfiguration and CycleCountUnitConfiguration branches of setUpTitleData set
     * this to true, through setUpUI(true). Every other screen hides the subtitle.
     */
    private var subTitleVisibility = MutableLiveData<Boolean>()
    /**
     * The toolbar title text and its colour. setUpTitleData sets the colour to black before each
     * branch, and only the QR scan and cycle count branches change it to white.
     */
    private var titleData = MutableLiveData<String>()
    private var titleDataColor = MutableLiveData<Int>()
    /**
     * A Drawable made from a colour resource. It is white by default and black for the QR scan and
     * cycle count screens.
     */
    private var appBarColor = MutableLiveData<Drawable>()
    private var subTitleData = MutableLiveData<String>()

    private var profileImageIcon = MutableLiveData<Drawable>()
    /**
     * networkStatusIcon, helpIcon, settingsIcon, logoutIcon and headerIcon are each set once by
     * setNavigationDrawerIcons. The network icon reflects the connection check made at that moment
     * and is not refreshed by this class afterwards.
     */
    private var networkStatusIcon = MutableLiveData<Drawable>()
    private var helpIcon = MutableLiveData<Drawable>()
    private var settingsIcon = MutableLiveData<Drawable>()
    private var logoutIcon = MutableLiveData<Drawable>()
    private var headerIcon = MutableLiveData<Drawable>()

    /**
     * selectMenu switches the home, barcode, add-equipment, cycle-count and in-progress icons
     * between their selected and neutral drawables. setNavigationDrawerIcons gives them their
     * neutral starting drawables.
     */
    private var homeMenuIcon = MutableLiveData<Drawable>()
    private var barCodeMenuIcon = MutableLiveData<Drawable>()
    private var addEquipMenuIcon = MutableLiveData<Drawable>()
    private var _cycleCountIconVal = MutableLiveData<Drawable>()
    /**
     * Assigned once in setNavigationDrawerIcons and not changed after that.
     */
    private var syncOfflineMenuIcon = MutableLiveData<Drawable>()
    private var manageOfflineDataMenuIcon = MutableLiveData<Drawable>()
    private var inProgressActivitiesMenuIcon = MutableLiveData<Drawable>()
    private var notificationMenuIcon = MutableLiveData<Drawable>()
    private var _syncMenuIcon = MutableLiveData<Drawable>()
    // Shares the same live data instance as _syncMenuIcon
    var syncMenuIcon: MutableLiveData<Drawable> = _syncMenuIcon

    /**
     * Filled once by setNavigationDrawerLabels from the holder and its validateUserRes.
     */
    private var email = MutableLiveData<String>()
    private var userName = MutableLiveData<String>()
    private var employeeName = MutableLiveData<String>()
    /**
     * These menu titles come from setMenuVisibility. Each is the getLocalisedString result for the
     * title of the appMenus entry with the matching type.
     */
    private var homeMenuTitle = MutableLiveData<String>()
    private var barCodeMenuTitle = MutableLiveData<String>()
    private var _addEquipmentTitle = MutableLiveData<String>()
    private var syncOfflineMenuTitle = MutableLiveData<String>()
    private var manageOfflineDataMenuTitle = MutableLiveData<String>()
    private var inProgressActivitiesMenuTitle = MutableLiveData<String>()
    private var notificationMenuTitle = MutableLiveData<String>()
    private var copyright = MutableLiveData<String>()

    /**
     * setNavigationTextColor sets all of these to R.color.black, and nothing in this class changes
     * them afterwards.
     */
    private var homeTitleColor = MutableLiveData<Int>()
    private var barCodeTitleColor = MutableLiveData<Int>()
    private var addEquipTitleColor = MutableLiveData<Int>()
    private var syncOfflineTitleColor = MutableLiveData<Int>()
    private var manageOfflineDataTitleColor = MutableLiveData<Int>()
    private var inProgressActivitiesTitleColor = MutableLiveData<Int>()
    private var notificationTitleColor = MutableLiveData<Int>()

    /**
     * setNavigationTextTypeface gives each of these the regular font.
     */
    private var emailTypeface = MutableLiveData<Typeface>()
    private var homeTitleTypeface = MutableLiveData<Typeface>()
    private var barCodeTitleTypeface = MutableLiveData<Typeface>()
    private var addEquipTitleTypeface = MutableLiveData<Typeface>()
    private var syncOfflineTitleTypeface = MutableLiveData<Typeface>()
    private var manageOfflineDataTitleTypeface = MutableLiveData<Typeface>()
    private var inProgressActivitiesTitleTypeface = MutableLiveData<Typeface>()
    private var notificationTitleTypeface = MutableLiveData<Typeface>()

    /**
     * Set by init and set to null by finishApp when the activity finishes. Most reads use !!, so a
     * call that comes after finishApp throws NullPointerException and is logged by that method's
     * catch block.
     */
    var inspectionDataHolder: InspectionDataHolder? = null
    /**
     * A new common-library holder created in init. It is serialised into the bundles of the two
     * network test fragments, which read that type rather than the app's own holder.
     */
    private var libraryInspectionDataHolder: com.ralnono.commonmobilelib.app_manager.InspectionDataHolder? = null

    private val TAG = "InspectionBaseViewModel"

    /**
     * Must be called once before any other method. It stores the views and the fragment manager,
     * fills every drawer and toolbar LiveData, applies the menus, and loads the dashboard. Then it
     * either opens equipment history for a notification launch or, when the flag asks for it,
     * opens the intro screen. Last it calls the initial eForms API.
     */
    fun init(
        inspectionDataHolder: InspectionDataHolder,
        dashboardViewFragment: FragmentContainerView,
        fragManager: FragmentManager,
        drawerLayout: DrawerLayout,
        profileImage: CircleImageView,
        backButton: ImageView,
        drawerBtn: ImageView,
        cycleCountImg: ImageView,
        progressBar: ProgressBar
    ) {
        // All steps share one try block. An exception in any step, such as a null validateUserRes,
        // skips every step after it, including the dashboard load and the init API call, and is
        // logged only.
        try {
            // A new library holder is created on every init call, so any state left on the
            // previous one is dropped.
            libraryInspectionDataHolder = com.ralnono.commonmobilelib.app_manager.InspectionDataHolder()
            this.inspectionDataHolder = inspectionDataHolder
            this.dashboardViewFragment = dashboardViewFragment
            this.fragManager = fragManager
            this.drawerLayout = drawerLayout
            this.profileImage = profileImage
            this.backBtn = backButton
            this.drawerBtn = drawerBtn
            this.cycleCountImg = cycleCountImg
            this.progressbar = progressBar

            // Registers the network-type callback through Utility with this ViewModel's context.
            observeNetworkChanges()
            setTypeface()
            setupNavigationIcon()
            setNavigationDrawerIcons()
            setNavigationDrawerLabels()
            setNavigationTextColor()
            setNavigationTextTypeface()
            // Starts with the subtitle hidden. Only the unit configuration screens show it later.
            setUpUI(false)

            // Builds the checklist data model on the holder before the menus and the dashboard,
            // which both read from this holder.
            inspectionDataHolder.createChecklistDataModel(context, inspectionDataHolder)
            // setMenuVisibility dereferences validateUserRes.appMenus with !!. A missing menu list
            // throws here and stops the rest of init.
            setMenuVisibility()
            setVersionDetails()
            // Clears every fragment and loads the dashboard before the notification branch. The
            // equipment history fragment added below is therefore added on top of the dashboard in
            // the same container.
            clearAllFragmentAndLoadDashboard()
            println("LOGS Inspectionbase :::" + (context as Activity).intent.hasExtra(MyFirebaseMsgService.TRANCATION_ID_FROM_NOTIFICATION))
            // The activity was started from a notification when its intent carries the
            // TRANCATION_ID_FROM_NOTIFICATION extra. The extra's presence is all that is checked;
            // its value is not read here.
            if ((context as AppCompatActivity).intent.hasExtra(MyFirebaseMsgService.TRANCATION_ID_FROM_NOTIFICATION)) {
                // Replaces the shared unit list with the single unit named by the notification, so
                // the history screen opened next covers just that unit.
                CheckListTabsModel.unitList.clear()
                // The !! throws if the intent has the transaction extra but no
                // UNIT_NO_FROM_NOTIFICATION extra, and the catch block then stops init.
                CheckListTabsModel.unitList.add((context as AppCompatActivity).intent.getStringExtra(MyFirebaseMsgService.UNIT_NO_FROM_NOTIFICATION)!!)
                CheckListTabsModel.unitNo = (context as AppCompatActivity).intent.getStringExtra(MyFirebaseMsgService.UNIT_NO_FROM_NOTIFICATION)
                addEquipmentHistoryOrInProgressFragment(true)
            } else {
                // The intro screen is opened only for a normal launch, and only when
                // showIntroScreen is true. A null showIntroScreen throws and is logged.
                if (inspectionDataHolder.validateUserRes!!.showIntroScreen!!) {
                    navigateToIntroScreen()
                }
            }
            // The eForms initial API call is made last, after the screen content is loaded.
            callEformsInitApi()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }

    /**
     * Registers for network-type changes through Utility. Nothing in this class unregisters the
     * callback.
     */
    private fun observeNetworkChanges() {
        Utility.registerNetworkTypeCallback(context)
    }

    /*
     * @Name : loadDashboardFragment()
     * @Description : to load the dashboard fragment
     * */
    private fun loadDashboardFragment() {
        // Sets the toolbar for the dashboard, which gives the "Home" title and selects the home
        // item. Then it adds a Dashboard fragment that carries the serialised holder.
        try {
            // setUpTitleData also starts a new fragmentTransaction, but the dashboard itself is
            // committed below through a separate transaction from InspectionBase.fragManager.
            setUpTitleData(InspectionConstant.FragmentInstance.Dashboard.toString())
            val bundle = Bundle()
            val dashboard = Dashboard()
            // The fragment receives the holder as a Serializable argument under the
            // InspectionDataHolder key, as most of the other loaders do.
            bundle.putSerializable(
                InspectionConstant.IntentKeys.InspectionDataHolder.toString(),
                inspectionDataHolder as Serializable?
            )
            dashboard.arguments = bundle
            // Load dashboard fragment
            InspectionBase.fragManager.beginTransaction().add(
                dashboardViewFragment.id,
                dashboard,
                InspectionConstant.FragmentInstance.Dashboard.toString()
            ).commit()
            fragmentTransaction.addToBackStack(InspectionConstant.FragmentInstance.Dashboard.toString())
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                InspectionApp.utilityGlobalModel!!
            );
        }
    }

    private fun callEformsInitApi() {
        APIManager.callInitialApi(context, object : IAuthencateGlobal {
            override fun isAuthWithConfig(data: Boolean) {
                context.mainExecutor.execute {
                }
            }
        })
    }

    /*
     * @Name : navigateToIntroScreen()
     * @Description : to navigate to the intro activity
     * */
    private fun navigateToIntroScreen() {
        // Starts IntroActivity on top of this screen with the holder as an extra. This activity
        // keeps running underneath.
        try {
            val intent = Intent(context, IntroActivity::class.java)
            intent.putExtra(
                InspectionConstant.IntentKeys.InspectionDataHolder.toString(),
                inspectionDataHolder as Serializable?
            )
            context.startActivity(intent)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                InspectionApp.utilityGlobalModel!!
            );
        }
    }

    private fun callbeginTransaction() {
        // A new transaction starts on every call, since a committed transaction cannot be used
        // again.
        fragmentTransaction = InspectionBase.fragManager.beginTransaction()
    }

    /**
     * These getters return the menu visibility flags typed as read-only LiveData. Each returns the
     * same object that setMenuVisibility writes to.
     */
    fun getInProgressMenuVisibilityVal(): LiveData<Boolean> {
        return inProgressMenuVisibility
    }

    fun getQrMenuVisibilityVal(): LiveData<Boolean> {
        return qrMenuVisibility
    }

    fun getHomeVisibility(): LiveData<Boolean> {
        return _homeVisibility
    }

    fun getAddEquipmentVisibility(): LiveData<Boolean> {
        return _addEquipmentVisibility
    }

    fun getCycleCountVisibility(): LiveData<Boolean> {
        return _cycleCountVisibility
    }

    fun getSyncMenuVisibilityVal(): LiveData<Boolean> {
        return syncMenuVisibility
    }

    fun getChatMenuVisibilityVal(): LiveData<Boolean> {
        return chatMenuVisibility
    }

    fun getTroubleShootVisibilityVal(): LiveData<Boolean> {
        return troubleShootVisibility
    }

    /**
     * Goes through validateUserRes.appMenus in order and sets the title for each recognised type.
     * Types "0", "2", "3", "5" and "8" also switch their menu on. Types not listed in the when
     * block are skipped. If the same type appears twice, the later entry's title replaces the
     * earlier one. Troubleshoot visibility is recomputed at the end. Every !! here throws when the
     * response, the menu list, or an entry's type or title is null.
     */
    fun setMenuVisibility() {
        Log.d(TAG, "Called menu")
        // Logs the whole menu list. Every entry's type and title are also logged below, and the !!
        // on each throws if either is null.
        Log.d(TAG, inspectionDataHolder!!.validateUserRes!!.appMenus!!.toString());
        for (items in inspectionDataHolder!!.validateUserRes!!.appMenus!!) {
            Log.d(TAG, items.type!!);
            Log.d(TAG, items.title!!)
            // Example: an entry with type "5" and title "InProgress" shows the in-progress menu
            // and sets its title to getLocalisedString(context, "InProgress"). An entry with type
            // "4" matches no branch and leaves everything unchanged.
            when (items.type) {
                "0" -> {
                    _homeVisibility.value = true
                    homeMenuTitle.value = InspectionConstant.getLocalisedString(
                        context,
                        items.title.toString()
                    )
                }

                "1" -> {
                    qrMenuVisibility.value = false
                    barCodeMenuTitle.value = InspectionConstant.getLocalisedString(
                        context,
                        items.title.toString()
                    )
                }

                "2" -> {
                    _addEquipmentVisibility.value = true
                    _addEquipmentTitle.value = InspectionConstant.getLocalisedString(
                        context,
                        items.title.toString()
                    )
                }

                "3" -> {
                    syncMenuVisibility.value = true
                    syncOfflineMenuTitle.value = InspectionConstant.getLocalisedString(
                        context,
                        items.title.toString()
                    )
                }

                "5" -> {
                    inProgressMenuVisibility.value = true
                    inProgressActivitiesMenuTitle.value =
                        InspectionConstant.getLocalisedString(context, items.title.toString())
                }

                "8" -> {
                    _cycleCountVisibility.value = true
                    _cycleCountText.value =
                        InspectionConstant.getLocalisedString(context, items.title.toString())
                }
            }
        }
        // Troubleshoot visibility does not come from appMenus. It is recomputed from the role
        // check and the offline mode each time the menus are applied.
        setTroubleShootVisibility()
    }

    /**
     * Shows troubleshoot only when Utility.getRoleAuth(0, RMC_Troubleshoot) returns true and
     * CheckListTabsModel.offlineMode is false. For example, a permitted user in offline mode gets
     * false.
     */
    fun setTroubleShootVisibility() {
        troubleShootVisibility.value =
            Utility.getRoleAuth(0, InspectionConstant.RMC_Troubleshoot) && !CheckListTabsModel.offlineMode
    }

    /**
     * The get and is variants of each colour return the same MutableLiveData object, the second
     * one typed as read-only LiveData.
     */
    fun getDashboardColor(): MutableLiveData<Int> {
        return dashboardColor
    }

    /**
     * Replaces the LiveData object itself. Observers attached to the old object stay on it and
     * miss later selectMenu updates, which write to the new object. Observers must therefore
     * attach after this call.
     */
    fun setDashboardColor(dashboardColor: MutableLiveData<Int>) {
        this.dashboardColor = dashboardColor
    }

    fun isDashboardSelectedVal(): LiveData<Int> {
        return dashboardColor
    }

    fun getQrCodeColor(): MutableLiveData<Int> {
        return qrCodeColor
    }

    /**
     * Replaces the QR colour LiveData object, with the same observer rule as setDashboardColor.
     */
    fun setQrCodeColor(qrCodeColor: MutableLiveData<Int>) {
        this.qrCodeColor = qrCodeColor
    }

    fun isQrSelectedSelectedVal(): LiveData<Int> {
        return qrCodeColor
    }

    /**
     * The colour LiveData for the add-equipment and cycle-count items is exposed read-only only.
     * selectMenu is the only place that writes it.
     */
    fun getAddEquipmentTextColor(): LiveData<Int> {
        return _addEquipmentTextColor
    }

    fun getCycleCountTextColor(): LiveData<Int> {
        return _cycleCountTextColor
    }

    fun getAddEquipmentImageColor(): LiveData<Drawable?> {
        return _addEquipmentImageColor
    }

    fun getCycleCountText(): LiveData<String?> {
        return _cycleCountText
    }

    fun getInprogressColor(): MutableLiveData<Int> {
        return inprogressColor
    }

    /**
     * Replaces the in-progress colour LiveData object, with the same observer rule as
     * setDashboardColor.
     */
    fun setInprogressColor(inprogressColor: MutableLiveData<Int>) {
        this.inprogressColor = inprogressColor
    }

    fun isInprogressSelectedVal(): LiveData<Int> {
        return inprogressColor
    }

    fun getVersionDetails(): MutableLiveData<String?> {
        return versionDetails
    }

    /**
     * Swaps the version LiveData object. The private setVersionDetails() with no arguments, called
     * from init, is the one that fills it.
     */
    fun setVersionDetails(versionDetails: MutableLiveData<String?>) {
        this.versionDetails = versionDetails
    }

    fun getVersionDetailsVal(): LiveData<String?> {
        return versionDetails
    }

    fun getEnvironmentDetails(): MutableLiveData<String?> {
        return environmentDetails
    }

    /**
     * Swaps the environment LiveData object, with the same observer rule as the other setters.
     */
    fun setEnvironmentDetails(environmentDetails: MutableLiveData<String?>) {
        this.environmentDetails = environmentDetails
    }

    fun getEnvironmentDetailsVal(): LiveData<String?> {
        return environmentDetails
    }

    /*
     * @Name : setVersionDetails()
     * @Description : to set the version and environment labels
     * */
    private fun setVersionDetails() {
        // Joins the version and the version code with a space and upper-cases the result in the
        // default locale. For example, version "2.1.0b" with code 45 gives "2.1.0B 45".
        try {
            versionDetails.value =
                (SessionManager.getVersion().toString() + " " + SessionManager.getVersionCode()
                    .toString()).uppercase(
                    Locale.getDefault()
                )
            // The !! throws when no environment is stored. The version above is already set by
            // then, so only the environment label stays empty.
            environmentDetails.value = SessionManager.getEnvironment()!!.uppercase(Locale.getDefault())
            Log.d(TAG, "253037");
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                InspectionApp.utilityGlobalModel!!
            );
        }
    }

    /**
     * Read-only views of the three typefaces that setTypeface fills.
     */
    val versionTypefaceVal: LiveData<Typeface>
        get() = versionTypeface
    val titleTypefaceVal: LiveData<Typeface>
        get() = titleTypeface
    val subTitleTypefaceVal: LiveData<Typeface>
        get() = subTitleTypeface

    /**
     * Loads the regular font for the title and subtitle and the bold font for the version.
     * InspectionFontHelper.getInstance() with !! throws if it returns null, and the error is
     * logged.
     */
    private fun setTypeface() {
        try {
            titleTypeface.value =
                InspectionFontHelper.getInstance()!!.typeFaceHavingFontName(InspectionConstant.FONTNAME_HELVETICA_REGULAR)
            subTitleTypeface.value =
                InspectionFontHelper.getInstance()!!.typeFaceHavingFontName(InspectionConstant.FONTNAME_HELVETICA_REGULAR)
            versionTypeface.value =
                InspectionFontHelper.getInstance()!!.typeFaceHavingFontName(InspectionConstant.FONTNAME_HELVETICA_BOLD)
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }

    /**
     * Read-only views of the toolbar icons and the visibility of the back and history buttons.
     */
    val navigationHomeIconVal: LiveData<Drawable>
        get() = navigationHomeIcon

    val navigationBackIconVal: LiveData<Drawable>
        get() = navigationBackIcon
    val navigationBackIconValColor: LiveData<Int>
        get() = navigationBackIconColor
    val downloadOfflineIconVal: LiveData<Drawable>
        get() = downloadOfflineIcon
    val equipHistoryIconVal: LiveData<Drawable>
        get() = equipHistoryIcon
    val navigationBackVisibilityVal: LiveData<Boolean>
        get() = navigationBackVisibility
    val equipHistoryVisibilityVal: LiveData<Boolean>
        get() = equipHistoryVisibility

    /**
     * Loads the four toolbar drawables and hides the back, download and history buttons. They stay
     * hidden until a setUpTitleData branch or switchOfflineModeVisibility shows them.
     */
    private fun setupNavigationIcon() {
        try {
            navigationHomeIcon.value = context.resources.getDrawable(R.drawable.ic_menu)
            navigationBackIcon.value = context.resources.getDrawable(R.drawable.ic_back_icon)
            downloadOfflineIcon.value = context.resources.getDrawable(R.drawable.ic_download_icon)
            equipHistoryIcon.value = context.resources.getDrawable(R.drawable.ic_history_icon)

            navigationBackVisibility.value = false
            downloadOfflineVisibility.value = false
            equipHistoryVisibility.value = false

        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }

    /**
     * Read-only view of the subtitle visibility that setUpUI writes.
     */
    val subTitleVisibilityVal: LiveData<Boolean>
        get() = subTitleVisibility

    /**
     * Only sets the subtitle visibility. setUpTitleData calls it with false before every branch
     * and with true for the two unit configuration screens.
     */
    private fun setUpUI(visibilityStatus: Boolean) {
        try {
            subTitleVisibility.value = visibilityStatus
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }

    /**
     * The lint WrongConstant check is suppressed because Gravity.START is passed to
     * DrawerLayout.openDrawer.
     */
    @SuppressLint("WrongConstant")
    fun openDrawer(view: View) {
        try {
            hideKeyboard(view)
            drawerLayout.openDrawer(Gravity.START)
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }

    /**
     * Runs the activity's back handling through handleBackClick after the stopMultiClicksOnView
     * call on the tapped view.
     */
    fun backNavigationClick(view: View) {
        try {
            AppConstants.stopMultiClicksOnView(view)
            handleBackClick()
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }

    /**
     * Sends a local broadcast whose action is the EquipmentHistory broadcast type, with the
     * boolean extra "isShowEquipHistory". Receivers must read that exact key. Local broadcasts
     * reach only receivers registered through LocalBroadcastManager in this process.
     */
    private fun sendBroadcastToLoadEquipmentHistory(
        context: Context,
        isShowEquipmenHistory: Boolean
    ) {
        try {
            val intent =
                Intent(ChecklistConstants.BroadcastIntentType.EquipmentHistory.toString())
            intent.putExtra("isShowEquipHistory", isShowEquipmenHistory)
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)

        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

    /**
     * Runs only when Utility.getRoleAuth(0, RMC_InprogressAct) returns true. In that case the
     * drawer closes even if nothing is broadcast.
     */
    @SuppressLint("WrongConstant")
    fun onInprogressActivityClick(view: View) {
        try {
            AppConstants.stopMultiClicksOnView(view)
            if (Utility.getRoleAuth(0, InspectionConstant.RMC_InprogressAct)) {
                // With no fragment in the container, nothing is broadcast and only the drawer
                // closes.
                val currentFragment = getCurrentFragment()
                if (currentFragment != null) {
                    // Broadcasts unless the current screen is an EquipmentHistory already showing
                    // the in-progress list. An EquipmentHistory whose isShowEquipmentHistory
                    // argument is true, or any other fragment, leads to a broadcast with false. An
                    // EquipmentHistory with that argument false does not. requireArguments throws
                    // if that EquipmentHistory has no arguments.
                    if ((getCurrentFragment() !is EquipmentHistory || (getCurrentFragment() as EquipmentHistory).requireArguments()
                            .getBoolean("isShowEquipmentHistory"))
                    ) {
                        // Clears the new-serial-number flag on the checklist model before the list
                        // is shown.
                        CheckListTabsModel.setNewSerialNumber(false)
                        // currentFragment.context!! throws if the fragment is no longer attached,
                        // and the error is caught below.
                        sendBroadcastToLoadEquipmentHistory(
                            currentFragment.context!!, false
                        )
                    }
                }
                closeDrawer(view)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }

    /**
     * Removes six checklist and equipment screens by tag, if present: Signature, ActivityList,
     * CollapsibleChecklist, TemplateList, InProgressActivity and AddEquipment. For each one found,
     * it commits a removal in its own transaction and pops the back stack to that name. It has no
     * try of its own, so any exception reaches the caller.
     */
    fun removeBackFramentForMenuChange() {
        if (fragManager.findFragmentByTag(ChecklistConstants.BroadcastIntentType.LoadSignature.toString()) != null) {
            fragManager.beginTransaction().remove(
                fragManager.findFragmentByTag(
                    ChecklistConstants.BroadcastIntentType.LoadSignature.toString()
                )!!
            ).commit()
            // The flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so the named entry is popped
            // along with every entry above it. popBackStack is asynchronous and runs after this
            // method returns.
            fragManager.popBackStack(
                ChecklistConstants.BroadcastIntentType.LoadSignature.toString(),
                1
            )
        }
        if (fragManager.findFragmentByTag(
                InspectionConstant.FragmentInstance.ChecklistActivityList.toString()
            ) != null
        ) {
            fragManager.beginTransaction().remove(
                fragManager.findFragmentByTag(
                    InspectionConstant.FragmentInstance.ChecklistActivityList.toString()
                )!!
            ).commit()
            // Same inclusive pop as above, for the activity list entry.
            fragManager.popBackStack(
                InspectionConstant.FragmentInstance.ChecklistActivityList.toString(),
                1
            )
        }
        if (fragManager.findFragmentByTag(
                InspectionConstant.FragmentInstance.CollapsibleChecklist.toString()
            ) != null
        ) {
            fragManager.beginTransaction().remove(
                fragManager.findFragmentByTag(
                    InspectionConstant.FragmentInstance.CollapsibleChecklist.toString()
                )!!
            ).commit()
            // Same inclusive pop, for the collapsible checklist entry.
            fragManager.popBackStack(
                InspectionConstant.FragmentInstance.CollapsibleChecklist.toString(),
                1
            )
        }
        if (fragManager.findFragmentByTag(InspectionConstant.FragmentInstance.ChecklistTemplateList.toString()) != null) {
            fragManager.beginTransaction().remove(
                fragManager.findFragmentByTag(
                    InspectionConstant.FragmentInstance.ChecklistTemplateList.toString()
                )!!
            ).commit()
            // Same inclusive pop, for the template list entry.
            fragManager.popBackStack(
                InspectionConstant.FragmentInstance.ChecklistTemplateList.toString(),
                1
            )
        }
        if (fragManager.findFragmentByTag(
                InspectionConstant.FragmentInstance.InProgressActivity.toString()
            ) != null
        ) {
            fragManager.beginTransaction().remove(
                fragManager.findFragmentByTag(
                    InspectionConstant.FragmentInstance.InProgressActivity.toString()
                )!!
            ).commit()
            // Same inclusive pop, for the in-progress list entry.
            fragManager.popBackStack(
                InspectionConstant.FragmentInstance.InProgressActivity.toString(),
                1
            )
        }
        if (fragManager.findFragmentByTag(
                InspectionConstant.FragmentInstance.AddEquipment.toString()
            ) != null
        ) {
            fragManager.beginTransaction().remove(
                fragManager.findFragmentByTag(
                    InspectionConstant.FragmentInstance.AddEquipment.toString()
                )!!
            ).commit()
            // Same inclusive pop, for the add equipment entry.
            fragManager.popBackStack(
                InspectionConstant.FragmentInstance.AddEquipment.toString(),
                1
            )
        }
        fragManager.findFragmentByTag(
            InspectionConstant.FragmentInstance.EquipmentHistory.toString()
        )
    }

    /**
     * The lint WrongConstant check is suppressed on this handler.
     */
    @SuppressLint("WrongConstant")
    fun onQrScanClick(view: View) {
        try {
            AppConstants.stopMultiClicksOnView(view)
            if (Utility.getRoleAuth(0, InspectionConstant.RMC_BarcodeScan)) {
                if (fragManager.findFragmentById(dashboardViewFragment.id) !is QrScan) {
                    // The drawer closes at once, and the cleanup and scanner load run 700 ms later
                    // on the main looper. The removeBackFramentForMenuChange call inside this
                    // runnable is outside the surrounding try, because the runnable runs after
                    // this method has returned.
                    Handler(Looper.getMainLooper()).postDelayed({
                        removeBackFramentForMenuChange()
                        addQrScanFragmentFragment()
                    }, 700)
                    closeDrawer(view)
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }


    /**
     * Picks the highlighted drawer item from the first flag that is true, in the order home, QR,
     * in progress, add equipment, cycle count. For example, selectMenu(true, true, false)
     * highlights home only. Each branch resets the other items to neutral icons and black_color
     * text. It also tints the back and drawer buttons to match the app bar colour that
     * setUpTitleData chose.
     */
    private fun selectMenu(
        isHome: Boolean,
        isQr: Boolean,
        isInprogress: Boolean,
        isAddEquipment: Boolean = false,
        isCycleCount: Boolean = false
    ) {
        // Home is highlighted with the selected home icon. The buttons are black because the app
        // bar stays white for the screens that pick home.
        if (isHome) {
            dashboardColor.value = context.resources.getColor(R.color.tab_selected)
            qrCodeColor.value = context.resources.getColor(R.color.black_color)
            inprogressColor.value = context.resources.getColor(R.color.black_color)
            _addEquipmentTextColor.value = context.resources.getColor(R.color.black_color)
            _cycleCountTextColor.value = context.resources.getColor(R.color.black_color)
            addEquipMenuIcon.value = context.resources.getDrawable(R.drawable.ic_add_equipment)
            _cycleCountIconVal.value = context.resources.getDrawable(R.drawable.ic_cycle_count)
            homeMenuIcon.value = context.resources.getDrawable(R.drawable.ic_home_menu_selected)
            barCodeMenuIcon.value = context.resources.getDrawable(R.drawable.ic_bar_code_nutral)
            inProgressActivitiesMenuIcon.value =
                context.resources.getDrawable(R.drawable.ic_inprogress_nutral)
            cycleCountImg.setColorFilter(
                context.resources.getColor(R.color.black_color),
                PorterDuff.Mode.SRC_IN
            )
            backBtn.setColorFilter(
                context.resources.getColor(android.R.color.black),
                PorterDuff.Mode.SRC_IN
            )
            drawerBtn.setColorFilter(
                context.resources.getColor(android.R.color.black),
                PorterDuff.Mode.SRC_IN
            )
        } else if (isQr) {
            // The QR scan branch tints the back and drawer buttons white, because setUpTitleData
            // gives the QR screen a black app bar with white title text.
            qrCodeColor.value = context.resources.getColor(R.color.tab_selected)
            dashboardColor.value = context.resources.getColor(R.color.black_color)
            inprogressColor.value = context.resources.getColor(R.color.black_color)
            homeMenuIcon.value = context.resources.getDrawable(R.drawable.ic_home_menu_nutral)
            barCodeMenuIcon.value = context.resources.getDrawable(R.drawable.ic_barcode_selected)
            inProgressActivitiesMenuIcon.value =
                context.resources.getDrawable(R.drawable.ic_inprogress_nutral)
            _addEquipmentTextColor.value = context.resources.getColor(R.color.black_color)
            addEquipMenuIcon.value = context.resources.getDrawable(R.drawable.ic_add_equipment)
            _cycleCountTextColor.value = context.resources.getColor(R.color.black_color)
            cycleCountImg.setColorFilter(
                context.resources.getColor(R.color.black_color),
                PorterDuff.Mode.SRC_IN
            )
            _cycleCountIconVal.value = context.resources.getDrawable(R.drawable.ic_cycle_count)
            backBtn.setColorFilter(
                context.resources.getColor(android.R.color.white),
                PorterDuff.Mode.SRC_IN
            )
            drawerBtn.setColorFilter(
                context.resources.getColor(android.R.color.white),
                PorterDuff.Mode.SRC_IN
            )
        } else if (isInprogress) {
            // In-progress is highlighted, with black buttons on the default white app bar.
            qrCodeColor.value = context.resources.getColor(R.color.black_color)
            dashboardColor.value = context.resources.getColor(R.color.black_color)
            inprogressColor.value = context.resources.getColor(R.color.tab_selected)
            _addEquipmentTextColor.value = context.resources.getColor(R.color.black_color)
            addEquipMenuIcon.value = context.resources.getDrawable(R.drawable.ic_add_equipment)
            homeMenuIcon.value = context.resources.getDrawable(R.drawable.ic_home_menu_nutral)
            barCodeMenuIcon.value = context.resources.getDrawable(R.drawable.ic_bar_code_nutral)
            inProgressActivitiesMenuIcon.value =
                context.resources.getDrawable(R.drawable.ic_inprogress_selected)
            _cycleCountIconVal.value = context.resources.getDrawable(R.drawable.ic_cycle_count)
            _cycleCountTextColor.value = context.resources.getColor(R.color.black_color)
            cycleCountImg.setColorFilter(
                context.resources.getColor(R.color.black_color),
                PorterDuff.Mode.SRC_IN
            )
            backBtn.setColorFilter(
                context.resources.getColor(android.R.color.black),
                PorterDuff.Mode.SRC_IN
            )
            drawerBtn.setColorFilter(
                context.resources.getColor(android.R.color.black),
                PorterDuff.Mode.SRC_IN
            )
        } else if (isAddEquipment) {
            // Add equipment is highlighted with its blue icon variant, and the buttons stay black.
            qrCodeColor.value = context.resources.getColor(R.color.black_color)
            dashboardColor.value = context.resources.getColor(R.color.black_color)
            inprogressColor.value = context.resources.getColor(R.color.black_color)
            _addEquipmentTextColor.value = context.resources.getColor(R.color.tab_selected)
            homeMenuIcon.value = context.resources.getDrawable(R.drawable.ic_home_menu_nutral)
            barCodeMenuIcon.value = context.resources.getDrawable(R.drawable.ic_bar_code_nutral)
            inProgressActivitiesMenuIcon.value =
                context.resources.getDrawable(R.drawable.ic_inprogress_nutral)
            addEquipMenuIcon.value =
                context.resources.getDrawable(R.drawable.ic_add_equipment_blue)
            _cycleCountIconVal.value = context.resources.getDrawable(R.drawable.ic_cycle_count)
            _cycleCountTextColor.value = context.resources.getColor(R.color.black_color)
            cycleCountImg.setColorFilter(
                context.resources.getColor(R.color.black_color),
                PorterDuff.Mode.SRC_IN
            )
            backBtn.setColorFilter(
                context.resources.getColor(android.R.color.black),
                PorterDuff.Mode.SRC_IN
            )
            drawerBtn.setColorFilter(
                context.resources.getColor(android.R.color.black),
                PorterDuff.Mode.SRC_IN
            )
        } else if (isCycleCount) {
            // Cycle count uses white buttons, matching the black app bar that setUpTitleData sets
            // for CycleCount. The cycle-count view is tinted eforms_blue and its text uses
            // tab_selected.
            qrCodeColor.value = context.resources.getColor(R.color.black_color)
            dashboardColor.value = context.resources.getColor(R.color.black_color)
            inprogressColor.value = context.resources.getColor(R.color.black_color)
            _addEquipmentTextColor.value = context.resources.getColor(R.color.black_color)
            addEquipMenuIcon.value = context.resources.getDrawable(R.drawable.ic_add_equipment)
            homeMenuIcon.value = context.resources.getDrawable(R.drawable.ic_home_menu_nutral)
            barCodeMenuIcon.value = context.resources.getDrawable(R.drawable.ic_bar_code_nutral)
            inProgressActivitiesMenuIcon.value =
                context.resources.getDrawable(R.drawable.ic_inprogress_nutral)
            backBtn.setColorFilter(
                context.resources.getColor(android.R.color.white),
                PorterDuff.Mode.SRC_IN
            )
            drawerBtn.setColorFilter(
                context.resources.getColor(android.R.color.white),
                PorterDuff.Mode.SRC_IN
            )
            _cycleCountIconVal.value = context.resources.getDrawable(R.drawable.ic_cycle_count)
            cycleCountImg.setColorFilter(
                context.resources.getColor(R.color.eforms_blue),
                PorterDuff.Mode.SRC_IN
            )
            _cycleCountTextColor.value = context.resources.getColor(R.color.tab_selected)
        }else {
            // Reached when every flag is false, as for the CycleCountResult and ScanSummary
            // screens. No item is highlighted and both buttons are black.
            qrCodeColor.value = context.resources.getColor(R.color.black_color)
            dashboardColor.value = context.resources.getColor(R.color.black_color)
            inprogressColor.value = context.resources.getColor(R.color.black_color)
            _addEquipmentTextColor.value = context.resources.getColor(R.color.black_color)
            addEquipMenuIcon.value = context.resources.getDrawable(R.drawable.ic_add_equipment)
            homeMenuIcon.value = context.resources.getDrawable(R.drawable.ic_home_menu_nutral)
            barCodeMenuIcon.value = context.resources.getDrawable(R.drawable.ic_bar_code_nutral)
            inProgressActivitiesMenuIcon.value =
                context.resources.getDrawable(R.drawable.ic_inprogress_nutral)
                if (isCycleCount){
                    _cycleCountIconVal.value = context.resources.getDrawable(R.drawable.ic_cycle_count)
                    cycleCountImg.setColorFilter(
                        context.resources.getColor(R.color.eforms_blue),
                        PorterDuff.Mode.SRC_IN
                    )
                    _cycleCountTextColor.value = context.resources.getColor(R.color.tab_selected)
                } else{
                    _cycleCountIconVal.value = context.resources.getDrawable(R.drawable.ic_cycle_count)
                    cycleCountImg.setColorFilter(
                        context.resources.getColor(R.color.black_color),
                        PorterDuff.Mode.SRC_IN
                    )
                }

            backBtn.setColorFilter(
                context.resources.getColor(android.R.color.black),
                PorterDuff.Mode.SRC_IN
            )
            drawerBtn.setColorFilter(
                context.resources.getColor(android.R.color.black),
                PorterDuff.Mode.SRC_IN
            )
        }
    }

    /**
     * Returns the fragment tagged UnitConfiguration, or null when there is none. The cast throws
     * ClassCastException if that tag holds a different fragment type.
     */
    private val unitConfigurationFragment: UnitConfiguration?
        get() {
            if (fragManager.findFragmentByTag(InspectionConstant.FragmentInstance.UnitConfiguration.toString()) != null) {
                return fragManager.findFragmentByTag(
                    InspectionConstant.FragmentInstance.UnitConfiguration.toString()
                ) as UnitConfiguration
            }
            return null
        }

    /**
     * Asks the tagged UnitConfiguration fragment to download for offline use. With no such
     * fragment nothing happens. The download button is shown only while canDownloadUnit finds a
     * UnitConfiguration in the container.
     */
    fun downloadOfflineClick(view: View) {
        try {
            val fragment = unitConfigurationFragment
            fragment?.downloadForOffline()
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(InspectionApp.context, LogConstants.logDetails(e,
                LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.utilityGlobalModel!!)
        }
    }

    /**
     * Opens the equipment history list (isShowEquipHistory = true) on top of the current screen,
     * after the stopMultiClicksOnView call on the tapped view.
     */
    fun equipHistoryClick(view: View) {
        try {
            AppConstants.stopMultiClicksOnView(view)
            addEquipmentHistoryOrInProgressFragment(true)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(InspectionApp.context, LogConstants.logDetails(e,
                LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.utilityGlobalModel!!)
        }
    }

    /**
     * If the container already shows CycleCount, nothing happens and the drawer stays open.
     */
    fun onCycleCountClick(view: View) {
        try {
            // close the drawer
            if (fragManager.findFragmentById(dashboardViewFragment.id) != null && fragManager.findFragmentById(
                    dashboardViewFragment.id) is CycleCount) {
                // nothing We are already on CycleCount fragment
            } else {
                // The checklist and equipment screens are removed before the cycle count screen
                // replaces the container's contents, and only then does the drawer close.
                removeBackFramentForMenuChange()
                cycleCountFrag()
                closeDrawer(view)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(InspectionApp.context, LogConstants.logDetails(e,
                LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.utilityGlobalModel!!)
        }
    }

    /**
     * If the container already shows AddEquipment, nothing happens and the drawer stays open.
     */
    fun onAddEquipmentClick(view: View) {
        try {
            // close the drawer
            if (fragManager.findFragmentById(dashboardViewFragment.id) != null && fragManager.findFragmentById(
                    dashboardViewFragment.id) is AddEquipment) {
                // nothing We are already on AddEquipment Fragment
            } else {
                removeBackFramentForMenuChange()
                // Passes an empty serial number, so the add equipment form opens without a serial
                // filled in.
                addEquipmentFrag("")
                closeDrawer(view)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(InspectionApp.context, LogConstants.logDetails(e,
                LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.utilityGlobalModel!!)
        }
    }

    /**
     * Sets the cycle count toolbar and replaces the container's contents with a CycleCount
     * fragment that carries the holder, on the back stack under the CycleCount name.
     */
    private fun cycleCountFrag() {
        try {
            setUpTitleData(InspectionConstant.FragmentInstance.CycleCount.toString(), false, "")
            val cycleCount: Fragment = CycleCount()
            val bundle = Bundle()
            bundle.putSerializable(
                InspectionConstant.IntentKeys.InspectionDataHolder.toString(),
                inspectionDataHolder as Serializable?
            )
            cycleCount.arguments = bundle
            // The transaction goes through the current fragment's activity. With an empty
            // container nothing is committed, although the toolbar has already changed to cycle
            // count.
            getCurrentFragment()?.let {
                it.requireActivity().supportFragmentManager.beginTransaction()
                    .replace(
                        dashboardViewFragment.id, cycleCount,
                        InspectionConstant.FragmentInstance.CycleCount.toString()
                    )
                    .addToBackStack(InspectionConstant.FragmentInstance.CycleCount.toString())
                    .commit()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(InspectionApp.context, LogConstants.logDetails(e,
                LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.utilityGlobalModel!!)
        }
    }

    /**
     * Opens the add equipment form with the holder and the given serial under EXTRA_SERIAL_NUMBER.
     * It is added on top of the current fragment, not replacing it.
     */
    fun addEquipmentFrag(serialNumber: String) {
        try {
            setUpTitleData(InspectionConstant.FragmentInstance.AddEquipment.toString(), false, "")
            val addEquipment: Fragment = AddEquipment()
            val bundle = Bundle()
            bundle.putSerializable(
                InspectionConstant.IntentKeys.InspectionDataHolder.toString(),
                inspectionDataHolder as Serializable?
            )
            bundle.putString(InspectionConstant.EXTRA_SERIAL_NUMBER, serialNumber)
            addEquipment.arguments = bundle
            // As in cycleCountFrag, an empty container means no fragment is added, although the
            // toolbar has already switched.
            getCurrentFragment()?.let {
                it.requireActivity().supportFragmentManager.beginTransaction()
                    .add(
                        dashboardViewFragment.id, addEquipment,
                        InspectionConstant.FragmentInstance.AddEquipment.toString()
                    )
                    .addToBackStack(InspectionConstant.FragmentInstance.AddEquipment.toString())
                    .commit()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(InspectionApp.context, LogConstants.logDetails(e,
                LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.utilityGlobalModel!!)
        }
    }

    /**
     * Read-only views of the toolbar title, its colour, the app bar background and the subtitle.
     */
    val titleDataVal: LiveData<String>
        get() = titleData

    val titleDataColorVal: LiveData<Int>
        get() = titleDataColor

    val appBarColorVal: LiveData<Drawable>
        get() = appBarColor

    val subTitleDataVal: LiveData<String>
        get() = subTitleData


    // Sets the title, subtitle, app bar colours and selected menu for the given fragment.
    fun setUpTitleData(fragmentInstance: String, isAddEquipment: Boolean = false, subtitle: String = "") {
        try {
        Log.d(TAG, "SetUpCalled")
        Log.d(TAG, fragmentInstance)
        // Starts the fresh transaction that the caller then fills. Every loader that writes to
        // fragmentTransaction depends on this call coming first, because a transaction that has
        // already been committed cannot be committed again.
        callbeginTransaction()
        setUpUI(false)
        // Resets the toolbar to its defaults before choosing a branch: back, download, history and
        // subtitle hidden, title black, app bar white. Each branch changes only what differs from
        // these defaults.
        navigationBackVisibility.value = false
        downloadOfflineVisibility.value = false
        equipHistoryVisibility.value = false
        titleDataColor.value = context.getColor(R.color.black_color)
        appBarColor.value = context.resources.getDrawable(R.color.white)
        // The branches compare fragmentInstance with each constant's toString(), and the first
        // match wins. A name that matches no branch falls to the final else and gets the "Home"
        // title with home selected.
        if (fragmentInstance.equals(InspectionConstant.FragmentInstance.Dashboard.toString())) {
            titleData.value = InspectionConstant.getLocalisedString(context, "Home")
            selectMenu(true, false, false)
        } else if (fragmentInstance.equals(InspectionConstant.FragmentInstance.QrScanFragment.toString())) {
            // The scanner screen gets a black app bar with a white title. selectMenu's QR branch
            // tints the buttons white to match.
            navigationBackVisibility.value = true
            titleDataColor.value = context.getColor(R.color.white)
            appBarColor.value = context.resources.getDrawable(R.color.black_color)
            titleData.value = InspectionConstant.getLocalisedString(context, "ScanBarcode")
            selectMenu(false, true, false)
        } else if (fragmentInstance.equals(InspectionConstant.FragmentInstance.AddEquipment.toString())) {
            navigationBackVisibility.value = true
            titleData.value = InspectionConstant.getLocalisedString(context, "AddEquipment")
            selectMenu(false, false, false, true)
        } else if (fragmentInstance.equals(InspectionConstant.FragmentInstance.CycleCount.toString())) {
            // Cycle count uses the same dark app bar as the scanner, with cycle count highlighted.
            navigationBackVisibility.value = true
            titleDataColor.value = context.getColor(R.color.white)
            appBarColor.value = context.resources.getDrawable(R.color.black_color)
            titleData.value = InspectionConstant.getLocalisedString(context, "Cycle Count")
            selectMenu(false, false, false, false, true)
        } else if (fragmentInstance.equals(InspectionConstant.FragmentInstance.CycleCountResult.toString())) {
            // The cycle count result screen uses the light defaults again, with no drawer item
            // highlighted.
            navigationBackVisibility.value = true
            titleDataColor.value = context.getColor(R.color.black_color)
            appBarColor.value = context.resources.getDrawable(R.color.white)
            titleData.value = InspectionConstant.getLocalisedString(context, "Cycle Count")
            selectMenu(false, false, false, false, false)
        } else if (fragmentInstance.equals(InspectionConstant.FragmentInstance.ScanSummary.toString())) {
            navigationBackVisibility.value = true
            titleDataColor.value = context.getColor(R.color.black_color)
            appBarColor.value = context.resources.getDrawable(R.color.white)
            titleData.value = InspectionConstant.getLocalisedString(context, "ScanSummary")
            selectMenu(false, false, false, false, false)
        } else if (fragmentInstance.equals(InspectionConstant.FragmentInstance.TroubleShoot.toString())) {
            // Troubleshoot, the network test screens and settings show the back button with home
            // highlighted. selectMenu with the first three flags false falls through to its
            // neutral branch.
            navigationBackVisibility.value = true
            titleData.value = InspectionConstant.getLocalisedString(context, "Troubleshoot")
            selectMenu(false, false, false)
        } else if (fragmentInstance.equals(InspectionConstant.FragmentInstance.TestNetworkSpeed.toString())) {
            navigationBackVisibility.value = true
            titleData.value = InspectionConstant.getLocalisedString(context, "TestNetworkSpeed")
            selectMenu(false, false, false)
        } else if (fragmentInstance.equals(InspectionConstant.FragmentInstance.TestNetworkSplash.toString())) {
            navigationBackVisibility.value = true
            titleData.value = InspectionConstant.getLocalisedString(context, "TestNetworkSpeed")
            selectMenu(false, false, false)
        } else if (fragmentInstance.equals(InspectionConstant.FragmentInstance.Settings.toString())) {
            navigationBackVisibility.value = true
            titleData.value = InspectionConstant.getLocalisedString(context, "Settings")
            selectMenu(false, false, false)
        } else if (fragmentInstance.equals(InspectionConstant.FragmentInstance.CompanyServiceCenter.toString())) {
            // Company and service center, search results, customer results and the report list
            // select home, so the home item stays highlighted beneath them.
            navigationBackVisibility.value = true
            titleData.value = InspectionConstant.getLocalisedString(context, "CompanyAndServiceCenter")
            selectMenu(true, false, false)
        }
        else if (fragmentInstance.equals(InspectionConstant.FragmentInstance.SearchResults.toString())) {
            navigationBackVisibility.value = true
            titleData.value = InspectionConstant.getLocalisedString(context, "SearchResults")
            selectMenu(true, false, false)
        } else if (fragmentInstance.equals(InspectionConstant.FragmentInstance.SearchResultsByCustomer.toString())) {
            navigationBackVisibility.value = true
            titleData.value = InspectionConstant.getLocalisedString(context, "CustomerEquipments")
            selectMenu(true, false, false)
        } else if (fragmentInstance.equals(ChecklistConstants.FragmentInstance.ReportList.toString())) {
            navigationBackVisibility.value = true
            titleData.value = InspectionConstant.getLocalisedString(context, "PreviewRpt")
            selectMenu(true, false, false)
        }else if (fragmentInstance.equals(InspectionConstant.FragmentInstance.EquipmentOfficeFragment.toString())) {
        // The equipment office and product lookup screens use the light app bar with no item
        // highlighted.
        navigationBackVisibility.value = true
        titleData.value = InspectionConstant.getLocalisedString(context, "EquipmentOffice")
        selectMenu(false, false, false)
    } else if (fragmentInstance.equals(InspectionConstant.FragmentInstance.ProductCategories.toString())) {
            navigationBackVisibility.value = true
            titleData.value = InspectionConstant.getLocalisedString(context, "ProductCategory")
            selectMenu(false, false, false)
        } else if (fragmentInstance.equals(InspectionConstant.FragmentInstance.ProductLines.toString())) {
            navigationBackVisibility.value = true
            titleData.value = InspectionConstant.getLocalisedString(context, "ProductLine")
            selectMenu(false, false, false)
        } else if (fragmentInstance.equals(InspectionConstant.FragmentInstance.Manufacturers.toString())) {
            navigationBackVisibility.value = true
            titleData.value = InspectionConstant.getLocalisedString(context, "Manufacturer")
            selectMenu(false, false, false)
        } else if (fragmentInstance.equals(InspectionConstant.FragmentInstance.Models.toString())) {
            navigationBackVisibility.value = true
            titleData.value = InspectionConstant.getLocalisedString(context, "Model")
            selectMenu(false, false, false)
        }
        else if (fragmentInstance.equals(InspectionConstant.FragmentInstance.UnitConfiguration.toString())) {
            // Unit configuration highlights home. The history button is shown when
            // Utility.getRoleAuth(0, RMC_EquipmentHistory) returns true.
            selectMenu(true, false, false)
            navigationBackVisibility.value = true
            equipHistoryVisibility.value = Utility.getRoleAuth(0, InspectionConstant.RMC_EquipmentHistory)
            titleData.value = ""
            var offlineSerialNo:String? = null
            // The unit and serial come straight from the holder when the screen is opened from add
            // equipment or in offline mode, or when both search responses are null. Otherwise they
            // come from the selected search result. For example, with searchCriteriaIndex 3 and
            // equipmentListIndex 2, the unit comes from item 2 of equipmentDetailsByCustRes.
            if (isAddEquipment || CheckListTabsModel.offlineMode || (inspectionDataHolder?.equipmentDetailsByCustRes == null && inspectionDataHolder?.unitSerialNumberRes == null)) {
                // No search result to read from: use the unit and serial held directly
                titleData.value = InspectionConstant.getNullEmptyString(context,inspectionDataHolder?.unitNo)
                offlineSerialNo = InspectionConstant.getNullEmptyString(context,inspectionDataHolder?.serialNo)

            }else{
                // Unit number of the selected search result; criteria index 3 reads the by-customer results
                titleData.value = if (inspectionDataHolder!!.searchCriteriaIndex == 3) InspectionConstant.getNullEmptyString(context,inspectionDataHolder!!.equipmentDetailsByCustRes!!.equipmentDetailedList!![inspectionDataHolder!!.equipmentListIndex].unitNo) else
                    InspectionConstant.getNullEmptyString(context,inspectionDataHolder!!.unitSerialNumberRes!!.equipmentsList!![inspectionDataHolder!!.equipmentListIndex].unitNo)
                // Serial number of the selected search result
                offlineSerialNo = if (inspectionDataHolder!!.searchCriteriaIndex == 3) InspectionConstant.getNullEmptyString(context,inspectionDataHolder!!.equipmentDetailsByCustRes!!.equipmentDetailedList!![inspectionDataHolder!!.equipmentListIndex].serialNo) else
                    InspectionConstant.getNullEmptyString(context,inspectionDataHolder!!.unitSerialNumberRes!!.equipmentsList!![inspectionDataHolder!!.equipmentListIndex].serialNo)
            }
            //Adding Localization values in Equipment Details.
            if(offlineSerialNo.equals( InspectionConstant.getLocalisedString(context,"empty_string"),true)) {
                // The subtitle is the "Serial" label, a colon and the serial. The spacing before
                // the colon depends on whether the serial equals the "empty_string" text. For
                // example, serial SN-88 gives the label followed by ": SN-88".
                subTitleData.value = InspectionConstant.getLocalisedString(context,"Serial") + " : " +offlineSerialNo
            }else{
                subTitleData.value = InspectionConstant.getLocalisedString(context,"Serial") +": " + offlineSerialNo
            }
            // Shows the subtitle row that the reset above hid.
            setUpUI(true)
        } else if (fragmentInstance.equals(InspectionConstant.FragmentInstance.CycleCountUnitConfiguration.toString())) {
            // The cycle count unit screen highlights home and hides both the history and download
            // buttons.
            selectMenu(true, false, false)
            navigationBackVisibility.value = true
            equipHistoryVisibility.value = false
            downloadOfflineVisibility.value = false
            Log.d(TAG, "Unitconfiguration entered")
            titleData.value = ""
            // The title is the holder's unit number whatever the search state. The serial below
            // depends on whether the holder already has one.
            titleData.value = InspectionConstant.getNullEmptyString(context,inspectionDataHolder!!.unitNo)
            var serialNumber = ""
            // With no serial on the holder, the serial is looked up in the configuration list by
            // unit number. The lookup runs only when rentalInfoLists is non-null.
            if(inspectionDataHolder!!.serialNo.isNullOrEmpty()){
                // Only runs when rentalInfoLists is non-null. The !! throws when
                // getEquipmentConfigurationByUnitRes is null, and the catch logs it, leaving the
                // title and the defaults set above in place.
                if (inspectionDataHolder?.getEquipmentConfigurationByUnitRes!!.rentalInfoLists != null) {
                    val equipmentConfList =
                        inspectionDataHolder?.getEquipmentConfigurationByUnitRes?.equipmentConfList!!
                    val equipmentConfListItem =
                        equipmentConfList.equipmentConfList!!
                    // Goes through the whole list without stopping, so when several entries share
                    // the unit number, the last one's serial is used. With no match, serialNumber
                    // stays "".
                    for (AddEquipmentResponseList: EquipmentConfList in equipmentConfListItem) {
                        if (AddEquipmentResponseList.unitNo == inspectionDataHolder?.unitNo) {
                            serialNumber = InspectionConstant.getNullEmptyString(context,AddEquipmentResponseList.serialNo)
                        }
                    }
                }
            }else{
                serialNumber = InspectionConstant.getNullEmptyString(context,inspectionDataHolder!!.serialNo)
            }
            //Adding Localization values in Equipment Details.
            if(serialNumber.equals( InspectionConstant.getLocalisedString(context,"empty_string"),true)) {
                // Builds the same "Serial" subtitle as the unit configuration branch, with the
                // same spacing rule.
                subTitleData.value = InspectionConstant.getLocalisedString(context,"Serial") +" : "+  serialNumber
            }else{
                subTitleData.value = InspectionConstant.getLocalisedString(context,"Serial") +": " +  serialNumber
            }
            setUpUI(true)
        } else if (fragmentInstance.equals(ChecklistConstants.FragmentInstance.ReportViewer.toString())) {
            navigationBackVisibility.value = true
            // The title is CheckListTabsModel.reportName, and the !! throws if it is null.
            titleData.value = CheckListTabsModel.reportName!!
            selectMenu(true, false, false)
        } else if (fragmentInstance.equals(InspectionConstant.FragmentInstance.ChecklistActivityList.toString())) {
            Log.d(TAG, LocalizationDataManager.getInstance()!!.getValueByResourceCode("SelectAction"))
            navigationBackVisibility.value = true
            // The title is the localisation value for "SelectAction". getInstance()!! throws when
            // LocalizationDataManager has no instance.
            titleData.value = LocalizationDataManager.getInstance()!!.getValueByResourceCode("SelectAction")
            selectMenu(true, false, false)
        } else if (fragmentInstance.equals(InspectionConstant.FragmentInstance.ChecklistTemplateList.toString())) {
            navigationBackVisibility.value = true
            var activityName = ""
            // Takes the name of the first activity whose activityTypeId equals
            // CheckListTabsModel.activityTypeId. For example, a match named "Service" gives a
            // title of "Service > " followed by the "SelectForm" text. With no match the title
            // starts with " > ".
            for(i in CheckListTabsModel.getActivityList!!){
                Log.d(TAG, i.activityTypeName.toString())
                if (i.activityTypeId!!.equals(CheckListTabsModel.activityTypeId)){
                    activityName = i.activityTypeName!!
                    break
                }
            }

            titleData.value = activityName + " > " +  LocalizationDataManager.getInstance()!!.getValueByResourceCode("SelectForm")
            selectMenu(true, false, false)
        } else if (fragmentInstance.equals(InspectionConstant.FragmentInstance.CollapsibleChecklist.toString())) {
            navigationBackVisibility.value = true
            // The collapsible checklist and signature screens show the template name and do not
            // call selectMenu, so the drawer highlight set by the previous screen stays.
            titleData.value = CheckListTabsModel.templateName!!
        } else if (fragmentInstance.equals(ChecklistConstants.FragmentInstance.Signature.toString())) {
            navigationBackVisibility.value = true
            Log.d(TAG, "Signature Fragment")
            titleData.value = CheckListTabsModel.templateName!!
        }
        else if (fragmentInstance.equals(InspectionConstant.FragmentInstance.EquipmentHistory.toString())) {
            navigationBackVisibility.value = true
            // Uses the safe call, so a missing LocalizationDataManager instance sets a null title
            // instead of throwing.
            titleData.value = LocalizationDataManager.getInstance()?.getValueByResourceCode("EquipmentHistory")
            selectMenu(true, false, false)
        }
        else if (fragmentInstance.equals(InspectionConstant.FragmentInstance.InProgressActivity.toString())) {
            navigationBackVisibility.value = true
            titleData.value = LocalizationDataManager.getInstance()?.getValueByResourceCode("InProgressActivities")
            // In-progress is the only branch that passes the third flag, which highlights the
            // in-progress item.
            selectMenu(false, false, true)
        }
        else if (fragmentInstance.equals(InspectionConstant.FragmentInstance.WebView.toString())){
            navigationBackVisibility.value = true
            // The subtitle argument is used as a localisation resource code for the title.
            // selectMenu is not called, so the previous highlight stays.
            titleData.value = LocalizationDataManager.getInstance()?.getValueByResourceCode(subtitle)
        }
         else {
            Log.d(TAG, "ENtered else")
            // Any unrecognised fragment name resets the toolbar to "Home" with home highlighted.
            titleData.value = InspectionConstant.getLocalisedString(context, "Home")
            selectMenu(true, false, false)
        }
    } catch (e: Exception) {
        e.printStackTrace()

        // A failure part way through a branch leaves the LiveData values set before it in place,
        // and the error is logged here.
        EETLog.error(InspectionApp.getContext(),LogConstants.logDetails(
            e,
            LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()
        ), AppConstants.EX,InspectionApp.getUtilityGlobalModel()!!)
    }
    }

    // Fragment navigation actions: each screen is loaded into the dashboard
    // container, added to the back stack, and failures are logged.

    fun progressVisibility(showProgress: Boolean) {
        // Passes the show or hide request straight to UIHelper.showProgress with this context.
        try {
            UIHelper.showProgress(context, showProgress)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(InspectionApp.context, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.utilityGlobalModel!!)
        }

    }

    /**
     * Runs the activity's own back handling first. Then, if a SearchResults fragment exists, sets
     * onBackCalled on the activity to true when that fragment is not visible after the back press.
     */
    private fun handleBackClick(){
        try {
            (context as InspectionBase).onBackPressed()
            if(InspectionBase.fragManager.findFragmentByTag(InspectionConstant.FragmentInstance.SearchResults.toString())!=null){
                val isOnBackCalled = !InspectionBase.fragManager.findFragmentByTag(InspectionConstant.FragmentInstance.SearchResults.toString())!!.isVisible()
                (context as InspectionBase).onBackCalled = isOnBackCalled
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(InspectionApp.context, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.utilityGlobalModel!!)
        }

    }

    /**
     * Sets the toolbar for settings, which also starts fragmentTransaction, and then adds a
     * Settings fragment that carries the holder.
     */
    private fun loadSettingsFragment() {
        try {
            setUpTitleData(InspectionConstant.FragmentInstance.Settings.toString())
            val bundle = Bundle()
            bundle.putSerializable(InspectionConstant.IntentKeys.InspectionDataHolder.toString(), inspectionDataHolder)
            val fragSettings = Settings()
            fragSettings.arguments = bundle
            fragmentTransaction!!.add(dashboardViewFragment.id, fragSettings, InspectionConstant.FragmentInstance.Settings.toString()).commit()
            fragmentTransaction.addToBackStack(InspectionConstant.FragmentInstance.Settings.toString())
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(InspectionApp.context, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.utilityGlobalModel!!)
        }

    }

    /**
     * Opens the common library's network test start screen. Its labels come from
     * getLocalisedString in the app, because the library fragment takes them as a map.
     */
    fun loadTestSpeedSplashFragment() {
        try {
            setUpTitleData(InspectionConstant.FragmentInstance.TestNetworkSplash.toString())
            val bundle = Bundle()
            // Passes the library holder created in init, not the app holder, under the library's
            // own intent key.
            bundle.putSerializable(CommonLibConstant.IntentKeys.InspectionDataHolder.toString(), libraryInspectionDataHolder)

            // The keys here are the ones the splash fragment is given. Each value is
            // getLocalisedString for that same key.
            val localisedStrings = HashMap<String, String>()
            localisedStrings["GO"] =  InspectionConstant.getLocalisedString(context,"GO")
            localisedStrings["Mbps"] =   InspectionConstant.getLocalisedString(context,"Mbps")
            localisedStrings["DownloadMbps"] = InspectionConstant.getLocalisedString(context,"DownloadMbps")
            localisedStrings["UploadMbps"] =  InspectionConstant.getLocalisedString(context,"UploadMbps")
            localisedStrings["Server"] = InspectionConstant.getLocalisedString(context,"Server")
            localisedStrings["Carrier"] =   InspectionConstant.getLocalisedString(context,"Carrier")
            localisedStrings["Location"] =   InspectionConstant.getLocalisedString(context,"Location")
            localisedStrings["TestAgain"] =  InspectionConstant.getLocalisedString(context,"TestAgain")
            // The library fragment receives the app name, a service base path,
            // InspectionConstant.TIMEOUT and the label map through its constructor, and the bundle
            // set just after.
            val fragNetworkSplash = TestNetworkSplashFragment("einspectionplus", "https://apps.example:10000/tools/demo/1400/eServiceJobAPI/api/", InspectionConstant.TIMEOUT, localisedStrings)
            fragNetworkSplash.arguments = bundle
            fragmentTransaction.add(dashboardViewFragment.id, fragNetworkSplash, InspectionConstant.FragmentInstance.TestNetworkSplash.toString()).commit()
            fragmentTransaction.addToBackStack(InspectionConstant.FragmentInstance.TestNetworkSplash.toString())
        } catch (e: Exception) {
            e.printStackTrace()
            // Errors here are logged with the common library's global context and model under the
            // "commonMobileLib" tag, not the app's.
            EETLog.error(GlobalVariables.contextGlobal, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), "commonMobileLib", GlobalVariables.utilityGlobalModel!!)

        }

    }
    /**
     * Opens the network speed test, replacing the container's contents. onTroubleShootClick calls
     * this method.
     */
    fun loadTestSpeedFragment() {
        try {
            setUpTitleData(InspectionConstant.FragmentInstance.TestNetworkSpeed.toString())
            val bundle = Bundle()
            bundle.putSerializable(CommonLibConstant.IntentKeys.InspectionDataHolder.toString(), libraryInspectionDataHolder)

            val localisedStrings = HashMap<String, String>()
            localisedStrings["GO"] = InspectionConstant.getLocalisedString(context,"GO")
            localisedStrings["Mbps"] =  InspectionConstant.getLocalisedString(context,"Mbps")
            localisedStrings["DownloadMbps"] =  InspectionConstant.getLocalisedString(context,"DownloadMbps")
            localisedStrings["UploadMbps"] =  InspectionConstant.getLocalisedString(context,"UploadMbps")
            localisedStrings["Server"] =   InspectionConstant.getLocalisedString(context,"Server")
            localisedStrings["Carrier"] =   InspectionConstant.getLocalisedString(context,"Carrier")
            localisedStrings["Location"] =   InspectionConstant.getLocalisedString(context,"Location")
            localisedStrings["TestAgain"] =   InspectionConstant.getLocalisedString(context,"TestAgain")
            // Adds a "SendReport" label that the splash screen's map does not have.
            localisedStrings["SendReport"] =   InspectionConstant.getLocalisedString(context,"SendReport")

            // Also passes InspectionApp.LOG_DIR as a string, in addition to the arguments the
            // splash fragment gets.
            val fragNetworkSpeed = TestNetworkFragment("einspectionplus", "https://apps.example:10000/tools/demo/1400/eToolsAPI/api/", InspectionConstant.TIMEOUT, localisedStrings,InspectionApp.LOG_DIR.toString())
            fragNetworkSpeed.arguments = bundle
            fragmentTransaction.replace(dashboardViewFragment.id, fragNetworkSpeed, InspectionConstant.FragmentInstance.TestNetworkSpeed.toString()).commit()
            fragmentTransaction.addToBackStack(InspectionConstant.FragmentInstance.TestNetworkSpeed.toString())
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(GlobalVariables.contextGlobal, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), "commonMobileLib", GlobalVariables.utilityGlobalModel!!)

        }

    }

    /**
     * Sets the toolbar for company and service center, which keeps home highlighted, and adds the
     * fragment with the holder on top.
     */
    fun loadCompanyServiceCenterFragment() {
        try {
            setUpTitleData(InspectionConstant.FragmentInstance.CompanyServiceCenter.toString())
            val bundle = Bundle()
            bundle.putSerializable(InspectionConstant.IntentKeys.InspectionDataHolder.toString(), inspectionDataHolder)
            val fragCompanyServiceCenter = CompanyServiceCenter()
            fragCompanyServiceCenter.arguments = bundle
            fragmentTransaction!!.add(dashboardViewFragment.id, fragCompanyServiceCenter, InspectionConstant.FragmentInstance.CompanyServiceCenter.toString()).commit()
            fragmentTransaction.addToBackStack(InspectionConstant.FragmentInstance.CompanyServiceCenter.toString())
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(InspectionApp.context, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.utilityGlobalModel!!)
        }

    }

    /**
     * Adds the cycle count scan summary on top of the current screen. Its toolbar has no item
     * highlighted.
     */
    fun loadCycleCountSummary(){
        try {
            setUpTitleData(InspectionConstant.FragmentInstance.ScanSummary.toString())
            val bundle = Bundle()
            bundle.putSerializable(InspectionConstant.IntentKeys.InspectionDataHolder.toString(), inspectionDataHolder)
            val fragCycleCountSummary = CycleCountSummary()
            fragCycleCountSummary.arguments = bundle
            fragmentTransaction!!.add(dashboardViewFragment.id, fragCycleCountSummary, InspectionConstant.FragmentInstance.ScanSummary.toString()).commit()
            fragmentTransaction.addToBackStack(InspectionConstant.FragmentInstance.ScanSummary.toString())
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(InspectionApp.context,LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.utilityGlobalModel!!)
        }
    }

    /**
     * Replaces the container's contents with the cycle count results for the scanned equipment.
     * isMultiple is passed under "IsMultiple".
     */
    fun loadCycleCountResultsFragment(equipments: List<Equipments>, isMultiple: Boolean){
        try {
            setUpTitleData(InspectionConstant.FragmentInstance.CycleCountResult.toString())
            val bundle = Bundle()
            bundle.putSerializable(InspectionConstant.IntentKeys.InspectionDataHolder.toString(), inspectionDataHolder)
            // The list is copied into a java.util.ArrayList because Bundle.putSerializable needs a
            // Serializable, and the List interface is not one.
            bundle.putSerializable("ListOfBarcode", ArrayList(equipments))
            bundle.putBoolean("IsMultiple", isMultiple)
            val fragCycleCountResult = CycleCountResult()
            fragCycleCountResult.arguments = bundle
            fragmentTransaction!!.replace(dashboardViewFragment.id, fragCycleCountResult, InspectionConstant.FragmentInstance.CycleCountResult.toString()).commit()
            fragmentTransaction.addToBackStack(InspectionConstant.FragmentInstance.CycleCountResult.toString())
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(InspectionApp.context,LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.utilityGlobalModel!!)
        }
    }


    /**
     * Records the search text and the search type on the holder, removes any QR scanner, and adds
     * SearchResults with the holder. The search type is stored as searchCriteriaValue and
     * searchCriteriaIndex, which later decide where setUpTitleData reads the unit and serial.
     */
    public fun loadSearchResultsFragment(
        searchTxt: String,
        searchtype: String,
        isFromRecentSearch: Boolean
    ) {
        try {
            setUpTitleData(FragmentInstance.SearchResults.toString())
            val bundle = Bundle()
            inspectionDataHolder!!.equipLookupTxt = searchTxt
            Log.d(TAG, "Search Type $searchtype")
            // For a recent search, an empty type, "null" or "Serial #" is treated as "Unit #" with
            // index 1. Then "Serial" gives 2, "Unit #" gives 1, "Barcode Scan" gives 0, and any
            // other type, such as a customer search, gives 3.
            var searchType = searchtype
            if (isFromRecentSearch) {
                if (searchType.isEmpty() || searchType == "null" || searchType == "Serial #") {
                    inspectionDataHolder!!.searchCriteriaIndex = 1
                    searchType = "Unit #"
                }
                // For a recent search, the stored value is getLocalisedString for the type after
                // the substitution above, not for the type as passed in.
                inspectionDataHolder!!.searchCriteriaValue =
                    getLocalisedString(context, searchType)
                when (searchType) {
                    "Serial" -> inspectionDataHolder!!.searchCriteriaIndex = 2
                    "Unit #" -> inspectionDataHolder!!.searchCriteriaIndex = 1
                    "Barcode Scan" -> inspectionDataHolder!!.searchCriteriaIndex = 0
                    else -> inspectionDataHolder!!.searchCriteriaIndex = 3
                }
            } else {
                // For a new search, the type is matched without regard to case against the texts
                // for "Serial" and "BarcodeScan". Any other type leaves the holder's earlier
                // searchCriteriaValue and searchCriteriaIndex unchanged.
                if (getLocalisedString(context, "Serial").equals(searchType, true)) {
                    inspectionDataHolder!!.searchCriteriaValue =
                        getLocalisedString(context, "Serial")
                    inspectionDataHolder!!.searchCriteriaIndex = 2
                } else if (getLocalisedString(
                        context,
                        "BarcodeScan"
                    ).equals(searchType, true)
                ) {
                    inspectionDataHolder!!.searchCriteriaValue =
                        getLocalisedString(context, "BarcodeScan")
                    inspectionDataHolder!!.searchCriteriaIndex = 0
                }
            }
            bundle.putSerializable(
                IntentKeys.InspectionDataHolder.toString(),
                inspectionDataHolder
            )
            val searchFragment = SearchResults()
            searchFragment.arguments = bundle

            // remove qr scan fragment
            if (fragManager.findFragmentByTag(FragmentInstance.QrScanFragment.toString()) != null) {
                // A scanner still in the container is removed and its back stack entry popped
                // inclusively, so a barcode search leaves results, not the camera, on screen.
                fragManager.beginTransaction()
                    .remove(fragManager.findFragmentByTag(FragmentInstance.QrScanFragment.toString())!!)
                    .commit()
                fragManager.popBackStack(
                    FragmentInstance.QrScanFragment.toString(),
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
            }
            // The results are committed through a new transaction on fragManager rather than the
            // fragmentTransaction that setUpTitleData started.
            fragManager.beginTransaction().add(
                dashboardViewFragment.id,
                searchFragment,
                FragmentInstance.SearchResults.toString()
            ).commit()
            fragmentTransaction.addToBackStack(FragmentInstance.SearchResults.toString())
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    e, LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }

    /**
     * Opens the results list for a customer search, with the holder, on top of the current screen.
     */
    public fun loadSearchCustomerResultsFragment() {
        try {
            setUpTitleData(FragmentInstance.SearchResultsByCustomer.toString())
            val bundle = Bundle()
            bundle.putSerializable(
                IntentKeys.InspectionDataHolder.toString(),
                inspectionDataHolder
            )

            val searchCustomerFragment = SearchResultByCustomer()
            searchCustomerFragment.arguments = bundle
            fragmentTransaction.add(
                dashboardViewFragment.id,
                searchCustomerFragment,
                FragmentInstance.SearchResultsByCustomer.toString()
            ).commit()
            fragmentTransaction.addToBackStack(FragmentInstance.SearchResultsByCustomer.toString())
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    e, LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }

    /**
     * Replaces the container's contents with the cycle count unit view, passing the holder, the
     * chosen configuration entry (which may be null) and the rental record under "Equipment" and
     * "Rental".
     */
    fun loadCycleCountUnitConfigurationFragment(
        equipments: EquipmentConfList?,
        rentalEquipment: RentalInfoLists
    ) {
        try {
            setUpTitleData(FragmentInstance.CycleCountUnitConfiguration.toString())
            val bundle = Bundle()
            bundle.putSerializable(
                IntentKeys.InspectionDataHolder.toString(),
                inspectionDataHolder
            )
            bundle.putSerializable("Equipment", equipments)
            bundle.putSerializable("Rental", rentalEquipment)
            val unitConfigurationFragment = CycleCountUnitConfiguration()
            unitConfigurationFragment.arguments = bundle
            // commitAllowingStateLoss lets the commit go ahead even after the activity has saved
            // its state, and the change can then be lost if the activity is recreated.
            fragmentTransaction.replace(
                dashboardViewFragment.id,
                unitConfigurationFragment,
                FragmentInstance.CycleCountUnitConfiguration.toString()
            ).commitAllowingStateLoss()
            fragmentTransaction.addToBackStack(FragmentInstance.CycleCountUnitConfiguration.toString())
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    e, LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }

    /**
     * Opens a unit's configuration on top of the current screen and passes isAddEquipment into the
     * bundle.
     */
    fun loadUnitConfigurationFragment(isAddEquipment: Boolean, subtitle: String) {
        try {
            // For add equipment, the subtitle is stored as the holder's serial before
            // setUpTitleData runs, because that branch then reads the serial from the holder.
            if (isAddEquipment) inspectionDataHolder!!.serialNo = subtitle
            setUpTitleData(
                FragmentInstance.UnitConfiguration.toString(),
                isAddEquipment, subtitle
            )
            val bundle = Bundle()
            bundle.putSerializable(
                IntentKeys.InspectionDataHolder.toString(),
                inspectionDataHolder
            )
            bundle.putSerializable("isAddEquipment", isAddEquipment)
            val unitConfigurationFragment = UnitConfiguration()
            unitConfigurationFragment.arguments = bundle
            fragmentTransaction.add(
                dashboardViewFragment.id,
                unitConfigurationFragment,
                FragmentInstance.UnitConfiguration.toString()
            ).commit()
            fragmentTransaction.addToBackStack(FragmentInstance.UnitConfiguration.toString())
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    e, LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }

    /**
     * Adds the checklist activity list with no arguments, so it relies on state held outside this
     * bundle.
     */
    public fun loadActivityList() {
        try {
            setUpTitleData(FragmentInstance.ChecklistActivityList.toString())
            val activityFragment = ActivityList()
            fragmentTransaction.add(
                dashboardViewFragment.id,
                activityFragment,
                FragmentInstance.ChecklistActivityList.toString()
            ).commit()
            fragmentTransaction.addToBackStack(FragmentInstance.ChecklistActivityList.toString())
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    e, LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }

    // Loading Template list
    public fun loadTemplateList() {
        try {
            // Stops, without changing the toolbar, when the checklist model has not been
            // initialised.
            if (!CheckListTabsModel.isChecklistTabModelInitialized) return
            setUpTitleData(FragmentInstance.ChecklistTemplateList.toString())
            val templateListFragment = TemplateList()
            fragmentTransaction.add(
                dashboardViewFragment.id,
                templateListFragment,
                FragmentInstance.ChecklistTemplateList.toString()
            ).commit()
            fragmentTransaction.addToBackStack(FragmentInstance.ChecklistTemplateList.toString())
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    e, LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }

    // Loading collapsible checklist
    public fun loadCollapsibleTemplate() {
        try {
            // Uses the same guard as loadTemplateList: nothing happens until the checklist model
            // is initialised.
            if (!CheckListTabsModel.isChecklistTabModelInitialized) return
            setUpTitleData(FragmentInstance.CollapsibleChecklist.toString())
            val checklist = Checklist()
            fragmentTransaction.add(
                dashboardViewFragment.id,
                checklist,
                FragmentInstance.CollapsibleChecklist.toString()
            ).commit()
            fragmentTransaction.addToBackStack(FragmentInstance.CollapsibleChecklist.toString())
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    e, LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }


    /**
     * Called on back at the root. The first call shows the "exit_msg" toast and arms the flag. A
     * second call within 2000 ms clears the holder and the session, then finishes the activity.
     */
    fun finishApp() {
        try {
            if (doubleBackToExitPressedOnce) {
                // The holder is set to null before finishing. Any method on this ViewModel that
                // runs later and reads the holder with !! throws.
                inspectionDataHolder = null
                SessionManager.clearAll()
                (context as Activity).finish()
                return
            }
            doubleBackToExitPressedOnce = true
            Toast.makeText(context, InspectionConstant.getLocalisedString(context, "exit_msg"), Toast.LENGTH_SHORT)
                .show()

            // Second back press must come within two seconds to exit
            Handler(Looper.getMainLooper()).postDelayed({ doubleBackToExitPressedOnce = false }, 2000L)
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }

    /**
     * Hides the soft keyboard for the window that holds the given view. Flags 0 means no extra
     * hide conditions.
     */
    fun hideKeyboard(view: View) {
        try {
            val inputMethodManager =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                view.windowToken,
                0
            )
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }

    /**
     * Read-only views of the drawer icons. The drawable in each is the one last set by
     * setNavigationDrawerIcons or selectMenu.
     */
    fun getProfileImageIconVal(): LiveData<Drawable> {
        return profileImageIcon
    }

    fun getNetworkStatusIconVal(): LiveData<Drawable> {
        return networkStatusIcon
    }

    fun getHelpIconVal(): LiveData<Drawable> {
        return helpIcon
    }

    fun getSettingsIconVal(): LiveData<Drawable> {
        return settingsIcon
    }

    fun getLogoutIconVal(): LiveData<Drawable> {
        return logoutIcon
    }

    fun getHeaderIconVal(): LiveData<Drawable> {
        return headerIcon
    }

    fun getHomeMenuIconIconVal(): LiveData<Drawable> {
        return homeMenuIcon
    }

    fun getBarCodeMenuIconVal(): LiveData<Drawable> {
        return barCodeMenuIcon
    }

    fun getAddEquipMenuIconVal(): LiveData<Drawable> {
        return addEquipMenuIcon
    }

    fun getCycleCountIconVal(): LiveData<Drawable> {
        return _cycleCountIconVal
    }

    fun getSyncOfflineMenuIconVal(): LiveData<Drawable> {
        return syncOfflineMenuIcon
    }

    fun getManageOfflineDataMenuIconVal(): LiveData<Drawable> {
        return manageOfflineDataMenuIcon
    }

    fun getInProgressActivitiesMenuIconVal(): LiveData<Drawable> {
        return inProgressActivitiesMenuIcon
    }

    fun getNotificationMenuIconVal(): LiveData<Drawable> {
        return notificationMenuIcon
    }

    /**
     * Starts the profile image load and sets every drawer and header icon to its starting
     * drawable. The items that selectMenu can highlight all start in their neutral state here.
     */
    private fun setNavigationDrawerIcons() {
        try {
            downloadProfileImage()
            // The icon is picked once from InspectionConstant.checkNetworkConnection(context,
            // "1"): ic_online when it returns true, ic_offline otherwise.
            networkStatusIcon.value =
                if (InspectionConstant.checkNetworkConnection(context, "1")) context.resources.getDrawable(R.drawable.ic_online) else context.resources.getDrawable(
                    R.drawable.ic_offline
                )
            helpIcon.value = context.resources.getDrawable((R.drawable.ic_troubleshoot))
            settingsIcon.value = context.resources.getDrawable((R.drawable.ic_menu_setting))
            logoutIcon.value = context.resources.getDrawable((R.drawable.ic_logout))
            headerIcon.value = context.resources.getDrawable((R.drawable.ic_einspection_logo))
            homeMenuIcon.value = context.resources.getDrawable((R.drawable.ic_home_menu_nutral))
            barCodeMenuIcon.value = context.resources.getDrawable((R.drawable.ic_bar_code_nutral))
            addEquipMenuIcon.value = context.resources.getDrawable((R.drawable.ic_add_equipment))
            syncOfflineMenuIcon.value =
                context.resources.getDrawable((R.drawable.ic_inprogress_nutral))
            manageOfflineDataMenuIcon.value =
                context.resources.getDrawable((R.drawable.ic_download_icon_1))
            inProgressActivitiesMenuIcon.value =
                context.resources.getDrawable((R.drawable.ic_inprogress_activity))
            notificationMenuIcon.value = context.resources.getDrawable((R.drawable.ic_bell))

            // The sync icon is loaded with a null theme and published through _syncMenuIcon, which
            // is also exposed as syncMenuIcon.
            _syncMenuIcon.value = context.resources.getDrawable(R.drawable.img_syncbutton, null);
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,
                InspectionApp.utilityGlobalModel!!
            )
        }

    }

    /**
     * Read-only views of the drawer's user labels and menu titles.
     */
    fun getEmailVal(): LiveData<String> {
        return email
    }

    fun getUserNameVal(): LiveData<String> {
        return userName
    }

    fun getEmployeeNameVal(): LiveData<String> {
        return employeeName
    }

    fun getHomeMenuTitleVal(): LiveData<String> {
        return homeMenuTitle
    }

    fun getBarCodeMenuTitleVal(): LiveData<String> {
        return barCodeMenuTitle
    }

    fun getAddEquipMenuTitle(): LiveData<String> {
        return _addEquipmentTitle
    }

    fun getSyncOfflineMenuTitleVal(): LiveData<String> {
        return syncOfflineMenuTitle
    }

    fun getManageOfflineDataMenuTitleVal(): LiveData<String> {
        return manageOfflineDataMenuTitle
    }

    fun getInProgressActivitiesMenuTitleVal(): LiveData<String> {
        return inProgressActivitiesMenuTitle
    }

    fun getNotificationMenuTitleVal(): LiveData<String> {
        return notificationMenuTitle
    }

    fun getCopyrightVal(): LiveData<String> {
        return copyright
    }

    private fun setNavigationDrawerLabels() {
        try {
            email.value = InspectionConstant.getNullEmptyString(context, inspectionDataHolder!!.email)
            userName.value = InspectionConstant.getNullEmptyString(context, inspectionDataHolder!!.userName)
            // The employee label is the name, a space, and the code in parentheses. Each part goes
            // through getNullEmptyString separately.
            employeeName.value =
                InspectionConstant.getNullEmptyString(
                    context,
                    inspectionDataHolder?.validateUserRes?.employeeName
                ) + " " + "(" + InspectionConstant.getNullEmptyString(
                    context,
                    inspectionDataHolder?.validateUserRes?.employeeCode
                ) + ")"
            copyright.value = setCopyRightValue("Copyrights")
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }

    // Uses the localised text when present, otherwise the default copyright for this and next year
    private fun setCopyRightValue(key: String): String {
        // The stored text is used only when the session map exists, holds the key, and its value
        // is neither null nor "".
        if (SessionManager.localisedStringMap != null && SessionManager.localisedStringMap!!.containsKey(key) && SessionManager.localisedStringMap!![key] != null && SessionManager.localisedStringMap!![key] != "") {
            // A stored value that contains the two characters backslash and n has each such pair
            // replaced by a real line break.
            return if (SessionManager.localisedStringMap!![key]!!.contains("\\n")) {
                (SessionManager.localisedStringMap!![key])!!.replace("\\n", "\n")
            } else {
                SessionManager.localisedStringMap!![key]!!
            }
        } else {
            val year = Calendar.getInstance().get(Calendar.YEAR)
            val CopyrightText = context.resources.getString(R.string.CopyrightText)
            return String.format(CopyrightText, year, year + 1)
        }
    }

    /**
     * Read-only views of the drawer title colours and typefaces, each filled once during init.
     */
    fun getHomeTitleColorVal(): LiveData<Int> {
        return homeTitleColor
    }

    fun getBarCodeTitleColorVal(): LiveData<Int> {
        return barCodeTitleColor
    }

    fun getAddEquipTitleColorVal(): LiveData<Int> {
        return addEquipTitleColor
    }

    fun getSyncOfflineTitleColorVal(): LiveData<Int> {
        return syncOfflineTitleColor
    }

    fun getManageOfflineDataTitleColorVal(): LiveData<Int> {
        return manageOfflineDataTitleColor
    }

    fun getInProgressActivitiesTitleColorVal(): LiveData<Int> {
        return inProgressActivitiesTitleColor
    }

    fun getNotificationTitleColorVal(): LiveData<Int> {
        return notificationTitleColor
    }

    /**
     * Sets every drawer title colour to R.color.black. selectMenu does not touch these; it uses
     * the separate selected-state colour fields.
     */
    private fun setNavigationTextColor() {
        try {
            homeTitleColor.value = context.resources.getColor(R.color.black)
            barCodeTitleColor.value = context.resources.getColor(R.color.black)
            addEquipTitleColor.value = context.resources.getColor(R.color.black)
            syncOfflineTitleColor.value = context.resources.getColor(R.color.black)
            manageOfflineDataTitleColor.value = context.resources.getColor(R.color.black)
            inProgressActivitiesTitleColor.value = context.resources.getColor(R.color.black)
            notificationTitleColor.value = context.resources.getColor(R.color.black)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }

    fun getEmailTypefaceVal(): LiveData<Typeface> {
        return emailTypeface
    }

    fun getHomeTitleTypefaceVal(): LiveData<Typeface> {
        return homeTitleTypeface
    }

    fun getBarCodeTitleTypefaceVal(): LiveData<Typeface> {
        return barCodeTitleTypeface
    }

    fun getAddEquipTitleTypefaceVal(): LiveData<Typeface> {
        return addEquipTitleTypeface
    }

    fun getSyncOfflineTitleTypefaceVal(): LiveData<Typeface> {
        return syncOfflineTitleTypeface
    }


    //region Navigation Text Type Face
    fun getManageOfflineDataTitleTypefaceVal(): LiveData<Typeface> {
        return manageOfflineDataTitleTypeface
    }

    fun getInProgressActivitiesTitleTypefaceVal(): LiveData<Typeface> {
        return inProgressActivitiesTitleTypeface
    }

    fun getNotificationTitleTypefaceVal(): LiveData<Typeface> {
        return notificationTitleTypeface
    }

    /**
     * Gives every drawer label the regular font. getInstance()!! throws if the helper returns
     * null, and the error is logged.
     */
    private fun setNavigationTextTypeface() {
        try {
            emailTypeface.value = InspectionFontHelper.getInstance()!!.typeFaceHavingFontName(InspectionConstant.FONTNAME_HELVETICA_REGULAR)

            homeTitleTypeface.value = InspectionFontHelper.getInstance()!!.typeFaceHavingFontName(InspectionConstant.FONTNAME_HELVETICA_REGULAR)

            barCodeTitleTypeface.value = InspectionFontHelper.getInstance()!!.typeFaceHavingFontName(InspectionConstant.FONTNAME_HELVETICA_REGULAR)

            addEquipTitleTypeface.value = InspectionFontHelper.getInstance()!!.typeFaceHavingFontName(InspectionConstant.FONTNAME_HELVETICA_REGULAR)

            syncOfflineTitleTypeface.value = InspectionFontHelper.getInstance()!!.typeFaceHavingFontName(InspectionConstant.FONTNAME_HELVETICA_REGULAR)

            manageOfflineDataTitleTypeface.value = InspectionFontHelper.getInstance()!!.typeFaceHavingFontName(InspectionConstant.FONTNAME_HELVETICA_REGULAR)

            inProgressActivitiesTitleTypeface.value = InspectionFontHelper.getInstance()!!.typeFaceHavingFontName(InspectionConstant.FONTNAME_HELVETICA_REGULAR)

            notificationTitleTypeface.value = InspectionFontHelper.getInstance()!!.typeFaceHavingFontName(InspectionConstant.FONTNAME_HELVETICA_REGULAR)

        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(ex, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX, InspectionApp.utilityGlobalModel!!
            )

        }
    }
    //endregion

    //region DownloadProfileImage
    fun downloadProfileImage() {
        // Loads the user's profile picture into profileImage, center-cropped. A null or empty URL
        // leaves the view as it is.
        try {
            val imageUrl = inspectionDataHolder?.validateUserRes?.profileImage
            if (!imageUrl.isNullOrEmpty()) {
                Log.e("ProfileImageCheck", "imageUrl :: $imageUrl")

                // The disk cache is disabled and the memory cache skipped, so the image is fetched
                // again on every call. The service profile drawable is shown while it loads and if
                // the load fails.
                Glide.with(context).load(imageUrl)
                    .centerCrop()
                    .error(R.drawable.ic_user_profile_service)
                    .placeholder(R.drawable.ic_user_profile_service)
                    .diskCacheStrategy(
                        DiskCacheStrategy.NONE
                    ).skipMemoryCache(true).into(profileImage)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(ex, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX, InspectionApp.utilityGlobalModel!!
            )

        }
    }
    // endregion

    // region Clear all fragments and load Dashboard
    fun clearAllFragmentAndLoadDashboard() {
        // Takes a snapshot of the manager's fragments and removes each in its own transaction,
        // then loads a new dashboard. The commits run asynchronously, after this method returns.
        val fragList: List<Fragment> = fragManager.fragments
        for (frag in fragList) {
            fragManager.beginTransaction().remove(frag).commit()
        }
        // There is no try here. Exceptions from the removals reach the caller, but
        // loadDashboardFragment catches its own.
        loadDashboardFragment()
    }
    // endregion

    // region Navigation Header (Home, Troubleshoot and Sync)
    fun homeClick(view: View) {
        // Goes back to a fresh dashboard unless the container already shows one. With an empty
        // container nothing is reloaded, but the drawer still closes.
        try {
            AppConstants.stopMultiClicksOnView(view)
            val currentFragment: Fragment? = getCurrentFragment()

            if (currentFragment != null) { if (currentFragment !is Dashboard){
                clearAllFragmentAndLoadDashboard()}
            }
            closeDrawer(view)
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(ex, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX, InspectionApp.utilityGlobalModel!!
            )

        }
    }
    /**
     * Opens the network speed test, which replaces the container's contents, and then closes the
     * drawer.
     */
    fun onTroubleShootClick(view: View) {
        try {
            AppConstants.stopMultiClicksOnView(view)
            loadTestSpeedFragment()
            closeDrawer(view)

        } catch (ex: Exception) {

            ex.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(ex, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX, InspectionApp.utilityGlobalModel!!
            )

        }
    }

    /**
     * Shows progress, blocks touches on the given activity's window, shows the
     * "OfflineSyncStarted" toast, and starts uploading the offline transactions. The callback
     * unblocks the window, hides progress, and reports the result counts.
     */
    fun syncOfflineTransaction(view: Activity) {
        try {
            UIHelper.showProgress(context, true)
            // Block touches on the screen while the sync is running
            view.window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            InspectionConstant.showToastSuccessMsg(context as Activity,InspectionConstant.getLocalisedString(context,"OfflineSyncStarted"),false)
            // The result comes back as a map with a "Status" flag and three counts.
            SyncDataHelper.syncOfflineSubmittedTransaction(context, object : ICallBackHelper {
                override fun callBack(data: Any?) {
                    // The window is unblocked as soon as the callback runs, before the result is
                    // read.
                    view.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    // The callback has no try around this cast or the Status cast below, so a
                    // result that is not a HashMap, or a Status that is not a Boolean, throws
                    // inside the callback.
                    val responseValue = data as HashMap<*, *>
                    try {
                        UIHelper.showProgress(context, false)
                    } catch (ignored: Exception) {
                    }

                    // When Status is false, only the window is unblocked and a failure line is
                    // logged. No toast is shown.
                    val status = responseValue["Status"] as Boolean
                    if (status){
                        val totalTrans = responseValue["totalTransaction"]
                        val successTrans = responseValue["successfulTransactionCount"]
                        val failedTrans = responseValue["failedTransactionCount"]
                        view.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

                    // A toast appears only when the failed count is an Int. Any value above 0
                    // shows "OfflineSyncFailed" with the error flag. Exactly 0 shows
                    // "syncCompleted". For example, 5 total with 5 successes and 0 failures shows
                    // the completed toast and notifies the open Settings fragment.
                    if (failedTrans != null && failedTrans is Int){
                        if (failedTrans > 0){
                            InspectionConstant.showToastSuccessMsg(context as Activity,InspectionConstant.getLocalisedString(context,"OfflineSyncFailed"),true)
                        }else{
                            InspectionConstant.showToastSuccessMsg(context as Activity,InspectionConstant.getLocalisedString(context,"syncCompleted"),false)
                            // Only a Settings fragment found by its tag is told that sync
                            // finished. Without one, the call is skipped.
                            getSettingsFragment()?.syncCompleted()
                        }
                    }

                    Log.d("InspectionViewModel", "SyncOffline syncOfflineSubmittedTransaction callback : success")
                    Log.d("InspectionViewModel", "SyncOffline syncOfflineSubmittedTransaction callback : totalTransaction: $totalTrans, SuccessTrans: $successTrans, FailedTrans: $failedTrans")
                    }else{
                        view.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                        Log.d("InspectionViewModel", "SyncOffline syncOfflineSubmittedTransaction callback : failed")
                    }
                }
            }
            )
        } catch (ex: Exception) {

            // On a failure before the sync call returns, touches are unblocked and progress is
            // hidden here, so the screen does not stay locked.
            view.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            try {
                UIHelper.showProgress(context, false)
            } catch (ignored: Exception) {
            }
            ex.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(ex, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX, InspectionApp.utilityGlobalModel!!
            )

        }
    }

    /**
     * Returns the fragment tagged Settings, or null. The cast throws if that tag holds another
     * type.
     */
    private fun getSettingsFragment(): com.raldato.einspectionplus.view.fragment.Settings? {
        if (fragManager.findFragmentByTag(InspectionConstant.FragmentInstance.Settings.toString()) != null) {
            return fragManager.findFragmentByTag(InspectionConstant.FragmentInstance.Settings.toString()) as com.raldato.einspectionplus.view.fragment.Settings
        }
        return null
    }
    // endregion

    //region Navigation Action (Settings and Logout)
    fun settingsClick(view: View) {
        // Opens settings unless the container already shows it. If it does, the drawer stays open.
        try {
            if (fragManager.findFragmentById(dashboardViewFragment.id) !is com.raldato.einspectionplus.view.fragment.Settings) {
                removeBackFramentForMenuChange()
                loadSettingsFragment()
                closeDrawer(view)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(ex, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX, InspectionApp.utilityGlobalModel!!
            )

        }
    }

    /**
     * Asks for confirmation through Utility.showSettingsConfirmation. The drawer closes right
     * after the dialog is shown, whatever the answer.
     */
    fun logoutUser(view: View) {
        try {
            AppConstants.stopMultiClicksOnView(view)
            try {
                Utility.showSettingsConfirmation(
                    context, InspectionConstant.getLocalisedString(context, "Logout"),
                    InspectionConstant.getLocalisedString(context, "AreSureYouWantToLogout"), false, object : ICallBackHelper {
                        // Runs when the dialog calls back. When offline mode is not set in the
                        // preferences, it clears the holder data, the session, the stored user
                        // details and the listed preferences. In every case it marks the user as
                        // logged out and goes to login.
                        override fun callBack(data: Any?) {

                            if (!Utility.isOfflineModeSetInPreferences()) {
                                inspectionDataHolder!!.resetData()
                                SessionManager.clearAll()
                                // InspectionApp.inspectionDatabase and its userDetailsDao are both
                                // dereferenced with !!. A missing database throws before the
                                // preferences are cleared, and nothing inside the callback catches
                                // it.
                                val inspectionDatabase = InspectionApp.inspectionDatabase
                                val userDetailsDao = inspectionDatabase!!.userDetailsDao()
                                userDetailsDao!!.deleteAll()
                                SPBean.clear(SPBean.PREF_LOGIN_SYNC_DATE)
                                SPBean.clear(SPBean.PREF_LOCALIZATION_SYNC_DATE)
                                SPBean.clear(SPBean.PREF_LAST_CONFIG_SYNC_DATE)
                                SPBean.clear(SPBean.PREF_LAST_ROLE_SYNC_DATE)
                                SPBean.clear(SPBean.PREF_COMPANY)
                                SPBean.clear(SPBean.PREF_SERVICE_CENTER_KEY)
                                SPBean.clear(SPBean.PREF_SERVICE_CENTER)
                                SPBean.clear(SPBean.PREF_EQUIPMENT_OFFICE)
                                SPBean.clear(SPBean.PREF_EQUIPMENT_OFFICE_DESC)
                                SPBean.clear(SPBean.PREF_AD_STATUS)
                            }
                            // This flag is written even in offline mode, when the user data above
                            // is kept.
                            SPBean.putBooleanVal(SPBean.PREF_LOGGED_OUT, true)
                            Utility.navigateToLogin(context, inspectionDataHolder)
                        }
                    }, null
                )
            } catch (e: Exception) {
                e.printStackTrace()
                EETLog.error(
                    InspectionApp.context,
                    LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()),
                    AppConstants.EX, InspectionApp.utilityGlobalModel!!
                )

            }
            closeDrawer(view)
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(ex, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX, InspectionApp.utilityGlobalModel!!
            )

        }
    }
    // endregion


    fun closeDrawer(view: View) {
        // Closes the START drawer only if it is open, so calling it with the drawer already closed
        // does nothing to the drawer.
        try {
            AppConstants.stopMultiClicksOnView(view)
            if (drawerLayout.isDrawerOpen(GravityCompat.START))
                drawerLayout.closeDrawer(GravityCompat.START)
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, InspectionApp.utilityGlobalModel!!
            )
        }
    }

    /**
     * Returns the fragment on top in the container. It returns null when the container is empty or
     * when the lookup throws, for example before init has assigned the views.
     */
    private fun getCurrentFragment(): Fragment? {
        return try {
            fragManager.findFragmentById(dashboardViewFragment.id)
        } catch (ex: Exception ) {
            ex.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, InspectionApp.utilityGlobalModel!!
            )
            return null
        }
    }

    /**
     * Adds the equipment history list when isShowEquipHistory is true, and the in-progress list
     * when it is false. Both use the same EquipmentHistory class with a different tag. When
     * isFromNotificationBGThread is true, the toolbar is set with postValue, because
     * LiveData.setValue throws off the main thread.
     */
    fun addEquipmentHistoryOrInProgressFragment(isShowEquipHistory: Boolean, isFromNotificationBGThread : Boolean = false) {

        try {
            Log.d(TAG, isShowEquipHistory.toString())
            isEquipmentHistoryLoaded = isShowEquipHistory
            // This path repeats what setUpTitleData gives the EquipmentHistory screen and what
            // selectMenu does with home selected. It leaves out the button colour filters, which
            // touch views and would be unsafe off the main thread.
            if (isFromNotificationBGThread) {
                callbeginTransaction()
                subTitleVisibility.postValue(false)
                navigationBackVisibility.postValue(false)
                downloadOfflineVisibility.postValue(false)
                equipHistoryVisibility.postValue(false)
                // Several postValue calls made before the main thread runs deliver only the last
                // value. Observers therefore see back visibility true, not the false posted a few
                // lines earlier.
                navigationBackVisibility.postValue(true)
                titleData.postValue(
                    LocalizationDataManager.Companion.getInstance()?.getValueByResourceCode("EquipmentHistory"))
                dashboardColor.postValue(
                    context.resources.getColor(R.color.tab_selected))
                qrCodeColor.postValue( context.resources.getColor(
                    R.color.black_color))
                inprogressColor.postValue(
                    context.resources.getColor(R.color.black_color))
                _addEquipmentTextColor.postValue(
                    context.resources.getColor(R.color.black_color))
                addEquipMenuIcon.postValue(context.resources.getDrawable(R.drawable.ic_add_equipment))
                homeMenuIcon.postValue(context.resources.getDrawable(R.drawable.ic_home_menu_selected))
                barCodeMenuIcon.postValue(context.resources.getDrawable(R.drawable.ic_bar_code_nutral))
                inProgressActivitiesMenuIcon.postValue(
                    context.resources.getDrawable(R.drawable.ic_inprogress_nutral))
            } else {
                // From the main thread, setUpTitleData sets the toolbar and starts the
                // transaction. The history screen highlights home and the in-progress screen
                // highlights in-progress.
                setUpTitleData(
                    if (isShowEquipHistory) InspectionConstant.FragmentInstance.EquipmentHistory.toString() else InspectionConstant.FragmentInstance.InProgressActivity.toString()
                )
            }
            val equipmentHistory = EquipmentHistory()
            val bundle = Bundle()
            // The fragment reads this flag to choose between history (true) and in-progress
            // activities (false).
            bundle.putBoolean("isShowEquipmentHistory", isShowEquipHistory) // only In progress ( false )
            // The continue, submit and delete flags are checked under the in-progress page id. The
            // resend and view-report flags below are checked under the equipment history page id.
            bundle.putBoolean("isShowContinue",Utility.getRoleAuth(InspectionConstant.RPID_InprogressAct,InspectionConstant.RMC_Continue))
            bundle.putBoolean("isShowSubmit",Utility.getRoleAuth(InspectionConstant.RPID_InprogressAct,InspectionConstant.RMC_Submit))
            bundle.putBoolean("isShowDelete",Utility.getRoleAuth(InspectionConstant.RPID_InprogressAct,InspectionConstant.RMC_Delete))
            bundle.putBoolean("isShowResend",Utility.getRoleAuth(InspectionConstant.RPID_EquipmentHistory,InspectionConstant.RMC_ResendEmail))
            bundle.putBoolean("isShowViewReport",Utility.getRoleAuth(InspectionConstant.RPID_EquipmentHistory,InspectionConstant.RMC_DownloadPdf))
            equipmentHistory.arguments = bundle
            // Added on top of the current screen, so the screen below stays in the container under
            // it.
            fragmentTransaction.add(
                dashboardViewFragment.id,
                equipmentHistory,
                if (isShowEquipHistory) InspectionConstant.FragmentInstance.EquipmentHistory.toString() else InspectionConstant.FragmentInstance.InProgressActivity.toString()
            ).commit()

            fragmentTransaction.addToBackStack(
                if (isShowEquipHistory) InspectionConstant.FragmentInstance.EquipmentHistory.toString() else InspectionConstant.FragmentInstance.InProgressActivity.toString()
            )
        } catch (ex: Exception ) {
            ex.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, InspectionApp.utilityGlobalModel!!
            )
        }

    }

    /**
     * Sets the scanner's dark toolbar and adds a QrScan fragment on top of the current screen.
     */
    fun addQrScanFragmentFragment() {
        try {
            setUpTitleData(InspectionConstant.FragmentInstance.QrScanFragment.toString())
            val qrScannerFragment = QrScan()
            fragmentTransaction.add(
                dashboardViewFragment.id,
                qrScannerFragment,
                InspectionConstant.FragmentInstance.QrScanFragment.toString()
            ).commit()

            fragmentTransaction.addToBackStack(InspectionConstant.FragmentInstance.QrScanFragment.toString())
        } catch (ex: Exception ) {
            ex.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, InspectionApp.utilityGlobalModel!!
            )
        }
    }

    /**
     * Adds the signature screen for a checklist section. It passes the position, the selected
     * button position and the section name under their FormsIntentKeys.
     */
    fun loadSignatureFragment(
        position: Int,
        sectionName: String?,
        selectedButtonpos: Int
    ) {
        try {
            setUpTitleData(ChecklistConstants.FragmentInstance.Signature.toString())
            val bundle = Bundle()
            bundle.putInt(
                ChecklistConstants.FormsIntentKeys.position.toString(),
                position
            )
            bundle.putInt(
                ChecklistConstants.FormsIntentKeys.selectedButtonPos.toString(),
                selectedButtonpos
            )
            bundle.putString(
                ChecklistConstants.FormsIntentKeys.sectionName.toString(),
                sectionName
            )
            val signatureFragment = SignatureFragment()
            signatureFragment.arguments = bundle
            fragmentTransaction.add(
                dashboardViewFragment.id,
                signatureFragment,
                ChecklistConstants.FragmentInstance.Signature.toString()).commit()

            fragmentTransaction.addToBackStack(ChecklistConstants.FragmentInstance.Signature.toString())

        } catch (ex: Exception ) {
            ex.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, InspectionApp.utilityGlobalModel!!
            )
        }
    }

    /**
     * Opens a report, copying the file name, file URL, caller and template name from the intent.
     * Missing string extras go in as null, and missing boolean extras default to false.
     */
    fun loadReportViewer(intent: Intent) {
        try {
            setUpTitleData(ChecklistConstants.FragmentInstance.ReportViewer.toString())
            val bundle = Bundle()
            bundle.putString(
                ChecklistConstants.FormsIntentKeys.FileName.toString(),
                intent.getStringExtra(ChecklistConstants.FormsIntentKeys.FileName.toString())
            )
            bundle.putString(
                ChecklistConstants.FormsIntentKeys.FileUrl.toString(),
                intent.getStringExtra(ChecklistConstants.FormsIntentKeys.FileUrl.toString())
            )
            bundle.putString(
                ChecklistConstants.FormsIntentKeys.caller.toString(),
                intent.getStringExtra(ChecklistConstants.FormsIntentKeys.caller.toString())
            )
            bundle.putString(
                ChecklistConstants.FormsIntentKeys.TemplateName.toString(),
                intent.getStringExtra(ChecklistConstants.FormsIntentKeys.TemplateName.toString())
            )
            bundle.putBoolean(
                ChecklistConstants.FormsIntentKeys.FileFound.toString(),
                intent.getBooleanExtra(ChecklistConstants.FormsIntentKeys.FileFound.toString(), false)
            )
            bundle.putBoolean(
                ChecklistConstants.FormsIntentKeys.isSingleReport.toString(), intent.getBooleanExtra(
                    ChecklistConstants.FormsIntentKeys.isSingleReport.toString(), false
                )
            )
            val reportViewer = ReportViewer()
            reportViewer.arguments = bundle
            // Committed with commitAllowingStateLoss, so it still goes through after the activity
            // has saved its state, at the risk of being lost if the activity is recreated.
            fragmentTransaction.add(
                dashboardViewFragment.id,
                reportViewer,
                ChecklistConstants.FragmentInstance.ReportViewer.toString()
            ).commitAllowingStateLoss()

            fragmentTransaction.addToBackStack(ChecklistConstants.FragmentInstance.ReportViewer.toString())

        } catch (ex: Exception ) {
            ex.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, InspectionApp.utilityGlobalModel!!
            )
        }
    }

    /**
     * Adds the report list with no arguments on top of the current screen. Its errors are logged
     * through SessionHelper's context and utility data.
     */
    fun loadReportList() {
        try {
            setUpTitleData(ChecklistConstants.FragmentInstance.ReportList.toString())
            val reportList = ReportList()
            fragmentTransaction.add(
                dashboardViewFragment.id,
                reportList,
                ChecklistConstants.FragmentInstance.ReportList.toString()
            ).commit()

            fragmentTransaction.addToBackStack(ChecklistConstants.FragmentInstance.ReportList.toString())
        } catch (ex: Exception ) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

    fun loadEquipmentOffices(equipments: ArrayList<EquipmentOffice>) {
        // Any failure in this method is logged, as in the other loaders.
        try {
            setUpTitleData(InspectionConstant.FragmentInstance.EquipmentOfficeFragment.toString())
            val arguments = Bundle()
            arguments.putSerializable("Equipments",equipments)
            val equipmentOfficesFragment = EquipmentOfficesFragment()
            equipmentOfficesFragment.arguments = arguments
            // The offices list replaces the container's contents instead of being added on top.
            fragmentTransaction.replace(
                dashboardViewFragment.id,
                equipmentOfficesFragment,
                InspectionConstant.FragmentInstance.EquipmentOfficeFragment.toString()
            ).
                commit()
            fragmentTransaction.addToBackStack(InspectionConstant.FragmentInstance.EquipmentOfficeFragment.toString())
        } catch (ex: Exception ) {
            ex.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, InspectionApp.utilityGlobalModel!!
            )
        }
    }

    /**
     * Opens SearchFragment for product categories. The same fragment class serves categories,
     * lines, manufacturers and models, told apart by the "type" argument and by the tag.
     */
    fun loadProductCategories(serialNumber: String) {
        try {
            setUpTitleData(InspectionConstant.FragmentInstance.ProductCategories.toString())

            val bundles = Bundle()
            // TYPE_PRODUCT_CATEGORY selects the category list. The serial is passed along under
            // "serialNumber".
            bundles.putInt("type", InspectionConstant.TYPE_PRODUCT_CATEGORY)
            bundles.putString("serialNumber", serialNumber)
            val searchFragment = SearchFragment()
            searchFragment.arguments = bundles

            fragmentTransaction.add(dashboardViewFragment.id, searchFragment, InspectionConstant.FragmentInstance.ProductCategories.toString())
                .commit()
            fragmentTransaction.addToBackStack(InspectionConstant.FragmentInstance.ProductCategories.toString())

        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext, LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, LogTraceConstants.getUtilityData(
                    SessionHelper.appContext!!
                )!!)
        }
    }

    /**
     * Same as loadProductCategories, with TYPE_PRODUCT_LINE and the ProductLines tag.
     */
    fun loadProductLines(serialNumber: String) {
        try {
            setUpTitleData(InspectionConstant.FragmentInstance.ProductLines.toString())

            val bundles = Bundle()
            bundles.putInt("type", InspectionConstant.TYPE_PRODUCT_LINE)
            bundles.putString("serialNumber", serialNumber)
            val searchFragment = SearchFragment()
            searchFragment.arguments = bundles
            fragmentTransaction.add(dashboardViewFragment.id, searchFragment, InspectionConstant.FragmentInstance.ProductLines.toString())
                .commit()
            fragmentTransaction.addToBackStack(InspectionConstant.FragmentInstance.ProductLines.toString())

        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext, LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, LogTraceConstants.getUtilityData(
                    SessionHelper.appContext!!
                )!!)
        }
    }

    /**
     * Same as loadProductCategories, with TYPE_MANUFACTURER and the Manufacturers tag.
     */
    fun loadManufacturers(serialNumber: String) {
        try {
            setUpTitleData(InspectionConstant.FragmentInstance.Manufacturers.toString())
            val bundles = Bundle()
            bundles.putInt("type", InspectionConstant.TYPE_MANUFACTURER)
            bundles.putString("serialNumber", serialNumber)
            val searchFragment = SearchFragment()
            searchFragment.arguments = bundles
            fragmentTransaction.add(dashboardViewFragment.id, searchFragment, InspectionConstant.FragmentInstance.Manufacturers.toString())
                .commit()
            fragmentTransaction.addToBackStack(InspectionConstant.FragmentInstance.Manufacturers.toString())

        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext, LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, LogTraceConstants.getUtilityData(
                    SessionHelper.appContext!!
                )!!)
        }
    }

    /**
     * Same as loadProductCategories, with TYPE_MODEL and the Models tag.
     */
    fun loadModels(serialNumber: String) {
        try {
            setUpTitleData(InspectionConstant.FragmentInstance.Models.toString())

            val bundles = Bundle()
            bundles.putInt("type", InspectionConstant.TYPE_MODEL)
            bundles.putString("serialNumber", serialNumber)
            val searchFragment = SearchFragment()
            searchFragment.arguments = bundles
            fragmentTransaction.add(dashboardViewFragment.id, searchFragment, InspectionConstant.FragmentInstance.Models.toString()).commit()
            fragmentTransaction.addToBackStack(InspectionConstant.FragmentInstance.Models.toString())

        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext, LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Shows the download button only when online and canDownloadUnit is true. For example, when
     * the device goes online on a non-rental UnitConfiguration it shows; when it goes offline, it
     * hides.
     */
    fun internetStatusChanged(online: Boolean) {
        switchOfflineModeVisibility(online && canDownloadUnit())
    }

    /**
     * Only a UnitConfiguration in the container can qualify. isRentalUnit() != true counts both
     * false and null as downloadable, so the button is hidden only for a confirmed rental unit.
     */
    private fun canDownloadUnit(): Boolean {
        return when (val fragment = getCurrentFragment()) {
            is UnitConfiguration -> {
                val isRentalUnit = fragment.isRentalUnit()
                isRentalUnit != true //Show offline download button only when it is not a rental unit
            }
            else -> false
        }
    }

    /**
     * Starts an offline sync only when SyncDataHelper has stored transactions. An empty list does
     * nothing.
     */
    fun userOfflineModeDisable(inspectionBase: InspectionBase) {
        if (SyncDataHelper.getOfflineTransactionList().isNotEmpty()) {
            syncOfflineTransaction(inspectionBase)
        }
    }

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    fun switchOfflineModeVisibility(show: Boolean) {
        downloadOfflineVisibility.setValue(show)
    }

    /**
     * Opens a web page screen on top of the current one. pageTitle goes both into the bundle and
     * into setUpTitleData as the localisation code for the toolbar title.
     */
    fun addWebViewFragment(pageTitle: String) {
        try {
            setUpTitleData(InspectionConstant.FragmentInstance.WebView.toString(), subtitle = pageTitle)
            val webViewFragment = WebViewFragment()
            val bundle = Bundle()
            bundle.putString("pageTitle", pageTitle)
            webViewFragment.setArguments(bundle)
            fragmentTransaction.add(dashboardViewFragment.id, webViewFragment,
                InspectionConstant.FragmentInstance.WebView.toString())
                .commit()
            fragmentTransaction.addToBackStack(InspectionConstant.FragmentInstance.WebView.toString())
            navigationBackVisibility.setValue(true)
        } catch (e: Exception) {
            e.printStackTrace()

            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }
}
