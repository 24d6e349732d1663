package com.raldato.einspectionplus.viewmodel.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.raldato.einspectionplus.R
import com.raldato.einspectionplus.misc.constants.InspectionConstant
import com.raldato.einspectionplus.misc.utility.InspectionFontHelper
import com.raldato.einspectionplus.misc.utility.Utility
import com.raldato.einspectionplus.view.application.InspectionApp
import com.raldato.einspectionplus.view.fragment.QrScan
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.view.fragment.EquipmentHistory

/**
 * The ViewModel keeps the Context it is constructed with, and this suppresses the lint warning
 * about holding one in a field.
 */
@SuppressLint("StaticFieldLeak")
class InspectionBaseViewModel(val context: Context) : ViewModel() {

    /**
     * Mutable holders stay private and are exposed read-only through the LiveData getters below.
     * Setting value must happen on the main thread.
     */
    private var versionTypeface: MutableLiveData<Typeface> = MutableLiveData()
    private var titleTypeface: MutableLiveData<Typeface> = MutableLiveData()
    private var subTitleTypeface: MutableLiveData<Typeface> = MutableLiveData()
    private var navigationHomeIcon: MutableLiveData<Drawable> = MutableLiveData()
    private var navigationBackIcon: MutableLiveData<Drawable> = MutableLiveData()
    private var navigationBackIconColor: MutableLiveData<Int> = MutableLiveData()
    private var downloadOfflineIcon: MutableLiveData<Drawable> = MutableLiveData()
    private var equipHistoryIcon: MutableLiveData<Drawable> = MutableLiveData()
    private var navigationBackVisibility: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Unlike the other flags, this one is public and mutable, so callers can change it directly
     * without going through a read-only wrapper.
     */
    var downloadOfflineVisibility: MutableLiveData<Boolean> = MutableLiveData()
    private var equipHistoryVisibility: MutableLiveData<Boolean> = MutableLiveData()
    private var subTitleVisibility: MutableLiveData<Boolean> = MutableLiveData()
    val versionTypefaceVal: LiveData<Typeface>
        get() = versionTypeface
    val titleTypefaceVal: LiveData<Typeface>
        get() = titleTypeface
    val subTitleTypefaceVal: LiveData<Typeface>
        get() = subTitleTypeface

    private fun setTypeface() {
        try {
            // Title and subtitle use the regular font, and the version text uses the bold one. If
            // getInstance() returns null, the !! throws, and any typeface not yet assigned stays
            // unset.
            titleTypeface.value =
                InspectionFontHelper.getInstance()!!.typeFaceHavingFontName(InspectionConstant.FONTNAME_HELVETICA_REGULAR)
            subTitleTypeface.value =
                InspectionFontHelper.getInstance()!!.typeFaceHavingFontName(InspectionConstant.FONTNAME_HELVETICA_REGULAR)
            versionTypeface.value =
                InspectionFontHelper.getInstance()!!.typeFaceHavingFontName(InspectionConstant.FONTNAME_HELVETICA_BOLD)
        } catch (ex: Exception) {
            ex.printStackTrace()
            // If utilityGlobalModel is null, the !! throws here inside the handler, and that
            // exception escapes the method.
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

    private fun setupNavigationIcon() {
        try {
            // Drawables load before the visibility flags are set. A failed load skips the rest of
            // the block, which leaves all three visibility LiveData without a value.
            navigationHomeIcon.value = context.resources.getDrawable(R.drawable.ic_menu)
            navigationBackIcon.value = context.resources.getDrawable(R.drawable.ic_back_icon)
            downloadOfflineIcon.value = context.resources.getDrawable(R.drawable.ic_download_icon)
            equipHistoryIcon.value = context.resources.getDrawable(R.drawable.ic_history_icon)

            // The back, offline-download and equipment-history buttons all start hidden.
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

    val subTitleVisibilityVal: LiveData<Boolean>
        get() = subTitleVisibility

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

    @SuppressLint("WrongConstant")
    fun openDrawer(view: View) {
        try {
            // If hiding the keyboard throws, the drawer is not opened.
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


    private fun sendBroadcastToLoadEquipmentHistory(
        context: Context,
        isShowEquipmenHistory: Boolean
    ) {
        try {
            val intent =
                Intent(ChecklistConstants.BroadcastIntentType.EquipmentHistory.toString())
            // Receivers read the flag under this exact key, which differs from the argument key
            // read in onInprogressActivityClick.
            intent.putExtra("isShowEquipHistory", isShowEquipmenHistory)
            // LocalBroadcastManager delivers only inside this process. It queues the intent, and
            // receivers run later on the main looper, not during this call.
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)

        } catch (ex: Exception) {
            ex.printStackTrace()
            // This handler logs through SessionHelper's context instead of InspectionApp's.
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

    @SuppressLint("WrongConstant")
    fun onInprogressActivityClick(view: View) {
        try {
            AppConstants.stopMultiClicksOnView(view)
            // When the role check fails, nothing happens and the drawer stays open.
            if (Utility.getRoleAuth(0, "InprogressAct")) {
                val currentFragment = getCurrentFragment()
                if (currentFragment != null) {
                    // The broadcast is skipped only when the current fragment is an
                    // EquipmentHistory whose isShowEquipmentHistory argument is false.
                    // requireArguments() throws if it has no arguments. In that case the catch
                    // below runs, and closeDrawer is not reached.
                    if ((getCurrentFragment() !is EquipmentHistory || (getCurrentFragment() as EquipmentHistory).requireArguments()
                            .getBoolean("isShowEquipmentHistory"))
                    ) {
                        // The serial-number flag is cleared before the broadcast is queued, so
                        // receivers already see it as false.
                        CheckListTabsModel.setNewSerialNumber(false)
                        // If the fragment is detached, context!! throws and the drawer stays open.
                        sendBroadcastToLoadEquipmentHistory(
                            currentFragment.context!!, false
                        )
                    }
                }
                // The drawer closes even when there is no current fragment, as long as the role
                // check passed.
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
     * For each of the six tags, a fragment found under that tag is removed, and the back stack is
     * popped up to that tag. Tags with no fragment are skipped. Nothing here catches exceptions,
     * so they reach the caller.
     */
    fun removeBackFramentForMenuChange() {
        if (fragManager.findFragmentByTag(ChecklistConstants.BroadcastIntentType.LoadSignature.toString()) != null) {
            // commit() only schedules the removal. The pop below is also queued, and both run
            // later in the order they were posted.
            fragManager.beginTransaction().remove(
                fragManager.findFragmentByTag(
                    ChecklistConstants.BroadcastIntentType.LoadSignature.toString()
                )!!
            ).commit()
            // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so the entry named by the tag is
            // popped too, along with every entry above it.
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
            fragManager.popBackStack(
                InspectionConstant.FragmentInstance.AddEquipment.toString(),
                1
            )
        }
        fragManager.findFragmentByTag(
            InspectionConstant.FragmentInstance.EquipmentHistory.toString()
        )
    }


    @SuppressLint("WrongConstant")
    fun onQrScanClick(view: View) {
        try {
            AppConstants.stopMultiClicksOnView(view)
            if (Utility.getRoleAuth(0, "BarcodeScan")) {
                // The QrScan check happens at click time and is not repeated when the delayed
                // block runs.
                if (fragManager.findFragmentById(dashboardViewFragment.id) !is QrScan) {
                    // The fragment swap runs 700 ms after the click, while closeDrawer below runs
                    // at once. The delayed block is outside this method's try, so its exceptions
                    // are not logged by the catch here.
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
}
