package com.raldato.einspectionplus.viewmodel.activity

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.raldato.einspectionplus.R
import com.raldato.einspectionplus.app_manager.InspectionDataHolder
import com.raldato.einspectionplus.app_manager.SessionManager
import com.raldato.einspectionplus.misc.constants.InspectionConstant
import com.raldato.einspectionplus.view.application.InspectionApp
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.module.document_management.util.AppConstants
import java.util.Calendar

/**
 * Holds the navigation drawer's icons, labels, colours and typefaces as LiveData for the screen to
 * observe. Also handles double-back-to-exit and hiding the keyboard. The context is used for
 * resources, system services, toasts and finishing the activity.
 */
class InspectionBaseViewModel(private val context: Context) : ViewModel() {

    /**
     * True only between a first back press and either the exit or the delayed reset two seconds
     * later.
     */
    private var doubleBackToExitPressedOnce: Boolean = false

    // Navigation Drawer Values
    private var profileImageIcon: MutableLiveData<Drawable> = MutableLiveData()
    private var networkStatusIcon: MutableLiveData<Drawable> = MutableLiveData()
    private var helpIcon: MutableLiveData<Drawable> = MutableLiveData()
    private var settingsIcon: MutableLiveData<Drawable> = MutableLiveData()
    private var logoutIcon: MutableLiveData<Drawable> = MutableLiveData()
    private var headerIcon: MutableLiveData<Drawable> = MutableLiveData()
    private var homeMenuIcon: MutableLiveData<Drawable> = MutableLiveData()
    private var barCodeMenuIcon: MutableLiveData<Drawable> = MutableLiveData()
    private var addEquipMenuIcon: MutableLiveData<Drawable> = MutableLiveData()
    private var _cycleCountIconVal: MutableLiveData<Drawable> = MutableLiveData()
    private var syncOfflineMenuIcon: MutableLiveData<Drawable> = MutableLiveData()
    private var manageOfflineDataMenuIcon: MutableLiveData<Drawable> = MutableLiveData()
    private var inProgressActivitiesMenuIcon: MutableLiveData<Drawable> = MutableLiveData()
    private var notificationMenuIcon: MutableLiveData<Drawable> = MutableLiveData()
    private var _syncMenuIcon: MutableLiveData<Drawable> = MutableLiveData()
    var syncMenuIcon: MutableLiveData<Drawable> = MutableLiveData()

    private var email: MutableLiveData<String> = MutableLiveData()
    private var userName: MutableLiveData<String> = MutableLiveData()
    private var employeeName: MutableLiveData<String> = MutableLiveData()
    private var homeMenuTitle: MutableLiveData<String> = MutableLiveData()
    private var barCodeMenuTitle: MutableLiveData<String> = MutableLiveData()
    private var _addEquipmentTitle: MutableLiveData<String> = MutableLiveData()
    private var syncOfflineMenuTitle: MutableLiveData<String> = MutableLiveData()
    private var manageOfflineDataMenuTitle: MutableLiveData<String> = MutableLiveData()
    private var inProgressActivitiesMenuTitle: MutableLiveData<String> = MutableLiveData()
    private var notificationMenuTitle: MutableLiveData<String> = MutableLiveData()
    private var copyright: MutableLiveData<String> = MutableLiveData()

    private var homeTitleColor: MutableLiveData<Int> = MutableLiveData()
    private var barCodeTitleColor: MutableLiveData<Int> = MutableLiveData()
    private var addEquipTitleColor: MutableLiveData<Int> = MutableLiveData()
    private var syncOfflineTitleColor: MutableLiveData<Int> = MutableLiveData()
    private var manageOfflineDataTitleColor: MutableLiveData<Int> = MutableLiveData()
    private var inProgressActivitiesTitleColor: MutableLiveData<Int> = MutableLiveData()
    private var notificationTitleColor: MutableLiveData<Int> = MutableLiveData()

    private var emailTypeface: MutableLiveData<Typeface> = MutableLiveData()
    private var homeTitleTypeface: MutableLiveData<Typeface> = MutableLiveData()
    private var barCodeTitleTypeface: MutableLiveData<Typeface> = MutableLiveData()
    private var addEquipTitleTypeface: MutableLiveData<Typeface> = MutableLiveData()
    private var syncOfflineTitleTypeface: MutableLiveData<Typeface> = MutableLiveData()

    private var inspectionDataHolder: InspectionDataHolder? = null

    fun finishApp() {
        try {
            // This is a second press while the flag is still set, which the delayed reset below
            // clears after two seconds. The holder reference and session are cleared before the
            // activity finishes.
            if (doubleBackToExitPressedOnce) {
                inspectionDataHolder = null
                SessionManager.clearAll()
                (context as Activity).finish()
                // Returns so the second press does not re-arm the flag or show the prompt again.
                return
            }
            // This is a first press: arm the flag and prompt, so that only a quick second press
            // exits.
            doubleBackToExitPressedOnce = true
            Toast.makeText(context, InspectionConstant.getLocalisedString(context, "exit_msg"), Toast.LENGTH_SHORT)
                .show()

            // Second back press must come within two seconds to exit
            Handler(Looper.getMainLooper()).postDelayed({ doubleBackToExitPressedOnce = false }, 2000L)
        } catch (ex: Exception) {
            ex.printStackTrace()
            // Logging needs InspectionApp.utilityGlobalModel to be set. If it is null, the !!
            // throws from inside this catch and the exception escapes the method.
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }

    fun hideKeyboard(view: View) {
        try {
            val inputMethodManager =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Flags value 0 places no implicit-only restriction, so the keyboard is hidden however
            // it was opened.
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
     * Each getter returns its backing MutableLiveData typed as LiveData, so observers see only the
     * read-only interface.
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

    private fun setNavigationDrawerIcons() {
        try {
            // Runs first, so an exception from it leaves every icon below unset.
            downloadProfileImage()
            // The icon reflects connectivity only at the moment this runs. Nothing here updates it
            // when the network changes.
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
            // Uses safe calls, so a missing validateUserRes still goes through getNullEmptyString.
            // For name "A" and code "42" the label reads "A (42)".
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
        if (SessionManager.localisedStringMap != null && SessionManager.localisedStringMap!!.containsKey(key) && SessionManager.localisedStringMap!![key] != null && SessionManager.localisedStringMap!![key] != "") {
            return if (SessionManager.localisedStringMap!![key]!!.contains("\\n")) {
                (SessionManager.localisedStringMap!![key])!!.replace("\\n", "\n")
            } else {
                SessionManager.localisedStringMap!![key]!!
            }
        } else {
            // Read at call time, so the default text follows the device clock.
            val year = Calendar.getInstance().get(Calendar.YEAR)
            val CopyrightText = context.resources.getString(R.string.CopyrightText)
            // The resource string gets two format arguments in this order: the device's current
            // calendar year, then that year plus one. For year Y the text shows Y and Y+1.
            return String.format(CopyrightText, year, year + 1)
        }
    }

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

    private fun setNavigationTextColor() {
        try {
            // All menu titles share one colour. A failure on any line leaves the later titles
            // without a value.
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

}
