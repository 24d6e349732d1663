package com.raldato.einspectionplus.viewmodel.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.raldato.einspectionplus.app_manager.InspectionDataHolder
import com.raldato.einspectionplus.app_manager.SessionManager
import com.raldato.einspectionplus.fcm.MyFirebaseMsgService
import com.raldato.einspectionplus.misc.constants.InspectionConstant
import com.raldato.einspectionplus.misc.utility.Utility
import com.raldato.einspectionplus.view.activity.InspectionBase
import com.raldato.einspectionplus.view.activity.IntroActivity
import com.raldato.einspectionplus.view.application.InspectionApp
import com.raldato.einspectionplus.view.custom.CircleImageView
import com.raldato.einspectionplus.view.fragment.Dashboard
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.interfaces.IAuthencateGlobal
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.api.APIManager
import java.io.Serializable
import java.util.Locale

/**
 * ViewModel behind the inspection base screen. It exposes menu visibility, titles, colours and
 * version labels as LiveData for the activity to observe. The context is cast to Activity,
 * AppCompatActivity and InspectionBase, so it must be that activity.
 */
class InspectionBaseViewModel(val context: Context) : ViewModel() {
    private val TAG = "InspectionBaseViewModel"
    private lateinit var fragmentTransaction: FragmentTransaction
    private var inspectionDataHolder: InspectionDataHolder? = null
    private var libraryInspectionDataHolder: com.ralnono.commonmobilelib.app_manager.InspectionDataHolder? = null

    private var inProgressMenuVisibility: MutableLiveData<Boolean> = MutableLiveData()
    private var qrMenuVisibility: MutableLiveData<Boolean> = MutableLiveData()


    // Properties for homeVisibility
    private var _homeVisibility: MutableLiveData<Boolean> = MutableLiveData()

    // Properties for addEquipmentVisibility
    private var _addEquipmentVisibility: MutableLiveData<Boolean> = MutableLiveData()

    // Properties for cycleCountVisibility
    private var _cycleCountVisibility: MutableLiveData<Boolean> = MutableLiveData()

    private var syncMenuVisibility: MutableLiveData<Boolean> = MutableLiveData()
    private var chatMenuVisibility: MutableLiveData<Boolean> = MutableLiveData()
    private var troubleShootVisibility: MutableLiveData<Boolean> = MutableLiveData()

    private var dashboardColor: MutableLiveData<Int> = MutableLiveData()
    private var qrCodeColor: MutableLiveData<Int> = MutableLiveData()

    private var _addEquipmentTextColor: MutableLiveData<Int> = MutableLiveData()
    private var _cycleCountTextColor: MutableLiveData<Int> = MutableLiveData()
    private var _addEquipmentImageColor: MutableLiveData<Drawable?> = MutableLiveData()
    private var _cycleCountText: MutableLiveData<String?> = MutableLiveData()
    private var inprogressColor: MutableLiveData<Int> = MutableLiveData()
    private var versionDetails: MutableLiveData<String?> = MutableLiveData()
    private var environmentDetails: MutableLiveData<String?> = MutableLiveData()

    private var homeMenuTitle: MutableLiveData<String?> = MutableLiveData()

    private var barCodeMenuTitle: MutableLiveData<String?> = MutableLiveData()
    private var _addEquipmentTitle: MutableLiveData<String> = MutableLiveData()

    private var syncOfflineMenuTitle: MutableLiveData<String?> = MutableLiveData()
    private var inProgressActivitiesMenuTitle: MutableLiveData<String?> = MutableLiveData()


    /**
     * The steps share one try block, so an exception in any of them is logged and the rest are
     * skipped. For example, a null validateUserRes stops menu setup, the dashboard load and the
     * init API call.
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
        try {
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

            observeNetworkChanges()
            setTypeface()
            setupNavigationIcon()
            setNavigationDrawerIcons()
            setNavigationDrawerLabels()
            setNavigationTextColor()
            setNavigationTextTypeface()
            setUpUI(false)

            // The checklist data model is built from the holder before the menus are set from the
            // same holder's validateUserRes.
            inspectionDataHolder.createChecklistDataModel(context, inspectionDataHolder)
            setMenuVisibility()
            setVersionDetails()
            clearAllFragmentAndLoadDashboard()
            println("LOGS Inspectionbase :::" + (context as Activity).intent.hasExtra(MyFirebaseMsgService.TRANCATION_ID_FROM_NOTIFICATION))
            // Opened from a notification that carries a transaction id, the unit list is reset to
            // only that notification's unit number before the fragment opens. In this case the
            // intro screen is never shown. A missing unit-number extra throws at !! and is caught
            // below.
            if ((context as AppCompatActivity).intent.hasExtra(MyFirebaseMsgService.TRANCATION_ID_FROM_NOTIFICATION)) {
                CheckListTabsModel.unitList.clear()
                CheckListTabsModel.unitList.add((context as AppCompatActivity).intent.getStringExtra(MyFirebaseMsgService.UNIT_NO_FROM_NOTIFICATION)!!)
                addEquipmentHistoryOrInProgressFragment(true)
            } else {
                // A null showIntroScreen throws here. The exception is caught, so
                // callEformsInitApi is not reached.
                if (inspectionDataHolder.validateUserRes!!.showIntroScreen!!) {
                    navigateToIntroScreen()
                }
            }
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

    private fun observeNetworkChanges() {
        Utility.registerNetworkTypeCallback(context)
    }

    /*
    * @Name : loadDashboardFragment()
    * @Description : to load the dashboard fragment
    * */
    private fun loadDashboardFragment() {
        try {
            // The title data is set for the dashboard before the fragment is added.
            setUpTitleData(InspectionConstant.FragmentInstance.Dashboard.toString())
            val bundle = Bundle()
            val dashboard = Dashboard()
            // The holder goes into the fragment arguments, so Dashboard reads it from its bundle
            // rather than from this ViewModel.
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
        try {
            val intent = Intent(context, IntroActivity::class.java)
            // The intro activity receives the same holder as an intent extra.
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
        // A new transaction starts only while the activity is not handling a back press. Otherwise
        // fragmentTransaction keeps its earlier value.
        if (!(context as InspectionBase).onBackCalled) {
            fragmentTransaction = InspectionBase.fragManager.beginTransaction()
        }
    }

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
     * Each entry in appMenus maps by its type code to a visibility flag and a localised title.
     * Unknown codes are ignored. Flags are only ever set for listed entries, so a menu absent from
     * the list leaves its LiveData unset (null), not false. If a type appears twice, the later
     * entry's title wins. A null list, type or title throws at !!.
     */
    fun setMenuVisibility() {
        Log.d(TAG, "Called menu")
        Log.d(TAG, inspectionDataHolder!!.validateUserRes!!.appMenus!!.toString());
        for (items in inspectionDataHolder!!.validateUserRes!!.appMenus!!) {
            Log.d(TAG, items.type!!);
            Log.d(TAG, items.title!!)
            when (items.type) {
                "0" -> {
                    _homeVisibility.value = true
                    homeMenuTitle.value = InspectionConstant.getLocalisedString(
                        context,
                        items.title.toString()
                    )
                }

                "1" -> {
                    // Type "1" stays hidden even when listed; only its title is kept.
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
        // Troubleshoot visibility does not depend on appMenus and is worked out after the loop.
        setTroubleShootVisibility()
    }

    fun setTroubleShootVisibility() {
        // The menu shows only when the role grants "Troubleshoot" and the app is not offline. This
        // is a snapshot, so call it again after offlineMode changes.
        troubleShootVisibility.value =
            Utility.getRoleAuth(0, "Troubleshoot") && !CheckListTabsModel.offlineMode
    }

    fun getDashboardColor(): MutableLiveData<Int> {
        return dashboardColor
    }

    /**
     * The setters replace the LiveData instance itself. Observers attached to the old instance
     * will not see values posted to the new one, so observe only after any replacement.
     */
    fun setDashboardColor(dashboardColor: MutableLiveData<Int>) {
        this.dashboardColor = dashboardColor
    }

    /**
     * Returns the same object as getDashboardColor, typed as read-only LiveData.
     */
    fun isDashboardSelectedVal(): LiveData<Int> {
        return dashboardColor
    }

    fun getQrCodeColor(): MutableLiveData<Int> {
        return qrCodeColor
    }

    fun setQrCodeColor(qrCodeColor: MutableLiveData<Int>) {
        this.qrCodeColor = qrCodeColor
    }

    fun isQrSelectedSelectedVal(): LiveData<Int> {
        return qrCodeColor
    }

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

    fun setInprogressColor(inprogressColor: MutableLiveData<Int>) {
        this.inprogressColor = inprogressColor
    }

    fun isInprogressSelectedVal(): LiveData<Int> {
        return inprogressColor
    }

    fun getVersionDetails(): MutableLiveData<String?> {
        return versionDetails
    }

    fun setVersionDetails(versionDetails: MutableLiveData<String?>) {
        this.versionDetails = versionDetails
    }

    fun getVersionDetailsVal(): LiveData<String?> {
        return versionDetails
    }

    fun getEnvironmentDetails(): MutableLiveData<String?> {
        return environmentDetails
    }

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
        try {
            // Version and code are joined with a space, e.g. "2.1.0-beta" and 45 give "2.1.0-BETA
            // 45". Upper-casing follows the default locale, so letters such as "i" may map
            // differently in some locales.
            versionDetails.value =
                (SessionManager.getVersion().toString() + " " + SessionManager.getVersionCode()
                    .toString()).uppercase(
                    Locale.getDefault()
                )
            // A null environment throws here, after versionDetails has already been set, so the
            // version label still shows.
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

}
