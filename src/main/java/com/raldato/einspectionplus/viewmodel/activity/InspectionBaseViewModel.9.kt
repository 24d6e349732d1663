package com.raldato.einspectionplus.viewmodel.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.raldato.einspectionplus.R
import com.raldato.einspectionplus.app_manager.InspectionDataHolder
import com.raldato.einspectionplus.app_manager.SessionManager
import com.raldato.einspectionplus.misc.constants.InspectionConstant
import com.raldato.einspectionplus.misc.utility.InspectionFontHelper
import com.raldato.einspectionplus.misc.utility.SPBean
import com.raldato.einspectionplus.misc.utility.Utility
import com.raldato.einspectionplus.view.application.InspectionApp
import com.raldato.einspectionplus.view.custom.CircleImageView
import com.raldato.einspectionplus.view.fragment.Dashboard
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.commonmobilelib.LogConstants.LOG_LEVEL
import com.ralnono.commonmobilelib.LogConstants.LOG_SEVERITY
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.helper.SyncDataHelper
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.view.custom.dialog.UIHelper

/**
 * Holds a Context to supply drawer title typefaces and to handle drawer navigation, the profile
 * image, offline sync and logout.
 */
class InspectionBaseViewModel(@param:SuppressLint("StaticFieldLeak") val context: Context) : ViewModel() {

    var inspectionDataHolder: InspectionDataHolder? = null
    lateinit var profileImage: CircleImageView

    private var emailTypeface = MutableLiveData<Typeface>()
    private var homeTitleTypeface = MutableLiveData<Typeface>()
    private var barCodeTitleTypeface = MutableLiveData<Typeface>()
    private var addEquipTitleTypeface = MutableLiveData<Typeface>()
    private var syncOfflineTitleTypeface = MutableLiveData<Typeface>()
    private var manageOfflineDataTitleTypeface = MutableLiveData<Typeface>()
    private var inProgressActivitiesTitleTypeface = MutableLiveData<Typeface>()
    private var notificationTitleTypeface = MutableLiveData<Typeface>()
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
     * All eight title typefaces use the same Helvetica regular font. If the font helper instance
     * is null, the first !! throws and every typeface after that point stays unset.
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
        try {
            // If the holder, the validate response or the URL is null or empty, no load happens
            // and the image view keeps what it already shows.
            val imageUrl = inspectionDataHolder?.validateUserRes?.profileImage
            if (!imageUrl.isNullOrEmpty()) {
                Log.e("ProfileImageCheck", "imageUrl :: $imageUrl")


                // Disk and memory caching are both off, so a new image at the same URL is fetched
                // on every call. The profileImage view must be initialised first, or the access
                // throws and is logged below.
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
        // The list is read once before any removal runs. Each fragment is removed in its own
        // committed transaction, and then the dashboard is loaded.
        val fragList: List<Fragment> = fragManager.fragments
        for (frag in fragList) {
            fragManager.beginTransaction().remove(frag).commit()
        }
        loadDashboardFragment()
    }
    // endregion

    // region Navigation Header (Home, Troubleshoot and Sync)
    fun homeClick(view: View) {
        try {
            AppConstants.stopMultiClicksOnView(view)
            val currentFragment: Fragment? = getCurrentFragment()

            // With no current fragment, nothing is loaded and only the drawer closes. The
            // dashboard is not reloaded when it is already showing.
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

    fun syncOfflineTransaction(view: Activity) {
        try {
            UIHelper.showProgress(context, true)
            // Block touches on the screen while the sync is running
            view.window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            // The context must be an Activity, because it is cast for the toast here and in the
            // callback.
            InspectionConstant.showToastSuccessMsg(context as Activity,InspectionConstant.getLocalisedString(context,"OfflineSyncStarted"),false)
            SyncDataHelper.syncOfflineSubmittedTransaction(context, object : ICallBackHelper {
                override fun callBack(data: Any?) {
                    // The callback must receive a HashMap whose "Status" entry is a Boolean. Any
                    // other data type, or a missing "Status" key, makes these casts throw.
                    val responseValue = data as HashMap<*, *>
                    try {
                        // Hiding the progress dialog has its own try, so if it fails the flag is
                        // still cleared and the result toast still shows.
                        UIHelper.showProgress(context, false)
                    } catch (ignored: Exception) {
                    }

                    val status = responseValue["Status"] as Boolean
                    if (status){
                        val totalTrans = responseValue["totalTransaction"]
                        val successTrans = responseValue["successfulTransactionCount"]
                        val failedTrans = responseValue["failedTransactionCount"]
                        view.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

                    // A toast appears only when failedTransactionCount is an Int. For example, 0
                    // shows "syncCompleted" and notifies Settings, while 2 shows
                    // "OfflineSyncFailed" and leaves Settings alone. Any other type only logs.
                    if (failedTrans != null && failedTrans is Int){
                        if (failedTrans > 0){
                            InspectionConstant.showToastSuccessMsg(context as Activity,InspectionConstant.getLocalisedString(context,"OfflineSyncFailed"),true)
                        }else{
                            InspectionConstant.showToastSuccessMsg(context as Activity,InspectionConstant.getLocalisedString(context,"syncCompleted"),false)
                            // This is null when no Settings fragment is registered under its tag,
                            // so the notification is then skipped.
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

            // Hides the progress dialog on failure before logging. A failure while hiding it is
            // ignored so the logging still runs.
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
     * Finds Settings by the tag built from FragmentInstance.Settings. The cast throws if another
     * fragment type holds that tag.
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
        try {
            // Acts only when the container does not already show Settings. A repeat tap changes
            // nothing and leaves the drawer open.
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

    fun logoutUser(view: View) {
        try {
            AppConstants.stopMultiClicksOnView(view)
            try {
                Utility.showSettingsConfirmation(
                    context, InspectionConstant.getLocalisedString(context, "Logout"),
                    InspectionConstant.getLocalisedString(context, "AreSureYouWantToLogout"), false, object : ICallBackHelper {
                        override fun callBack(data: Any?) {

                            // In offline mode, the holder, session, stored user rows and
                            // sync/company preferences are kept. Only the logged-out flag below is
                            // written.
                            if (!Utility.isOfflineModeSetInPreferences()) {
                                // The holder must be set before the user confirms logout, or this
                                // throws.
                                inspectionDataHolder!!.resetData()
                                SessionManager.clearAll()
                                val inspectionDatabase = InspectionApp.inspectionDatabase
                                val userDetailsDao = inspectionDatabase!!.userDetailsDao()
                                userDetailsDao!!.deleteAll()
                                SPBean.clear("LATS_SYNC_DATE_LOGIN")
                                SPBean.clear("LATS_SYNC_DATE_LOCALIZATION")
                                SPBean.clear("PREF_LAST_CONFIG_SYNC__DATE")
                                SPBean.clear("PREF_LAST_ROLE_SYNC__DATE")
                                SPBean.clear("COMPANY")
                                SPBean.clear("SERVICE_CENTER_KEY")
                                SPBean.clear("SERVICE_CENTER")
                                SPBean.clear("PREF_EQUIPMENT_OFFICE")
                                SPBean.clear("PREF_EQUIPMENT_OFFICE_DESC")
                                SPBean.clear("PREF_AD_STATUS")
                            }
                            // Runs in both online and offline mode, after any clearing above and
                            // before navigating to login.
                            SPBean.putBooleanVal("PREF_LOGGED_OUT", true)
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
}
