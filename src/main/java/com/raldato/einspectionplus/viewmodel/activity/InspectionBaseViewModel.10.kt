package com.raldato.einspectionplus.viewmodel.activity

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.raldato.einspectionplus.R
import com.raldato.einspectionplus.misc.constants.InspectionConstant
import com.raldato.einspectionplus.misc.utility.Utility
import com.raldato.einspectionplus.model.cycle_count.EquipmentOffice
import com.raldato.einspectionplus.view.application.InspectionApp
import com.raldato.einspectionplus.view.fragment.EquipmentOfficesFragment
import com.raldato.einspectionplus.view.fragment.QrScan
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.db.LocalizationDataManager
import com.ralnono.eforms.view.fragment.EquipmentHistory
import com.ralnono.eforms.view.fragment.ReportList
import com.ralnono.eforms.view.fragment.ReportViewer
import com.ralnono.eforms.view.fragment.SignatureFragment
import java.util.ArrayList

/**
 * Drives the dashboard title, menu colours and icons through LiveData. Stacks feature fragments
 * into the dashboard container, each tagged with its FragmentInstance name.
 */
class InspectionBaseViewModel constructor(
    private val context: Context
): ViewModel() {

    private val TAG = "InspectionBaseViewModel"
    private var dashboardColor: MutableLiveData<Int> = MutableLiveData()
    private var qrCodeColor: MutableLiveData<Int> = MutableLiveData()
    private var _addEquipmentTextColor: MutableLiveData<Int> = MutableLiveData()
    private var inprogressColor: MutableLiveData<Int> = MutableLiveData()
    private var navigationBackVisibility : MutableLiveData<Boolean> = MutableLiveData()
    private var downloadOfflineVisibility : MutableLiveData<Boolean> = MutableLiveData()
    private var equipHistoryVisibility : MutableLiveData<Boolean> = MutableLiveData()
    private var subTitleVisibility : MutableLiveData<Boolean> = MutableLiveData()
    private var titleData: MutableLiveData<String> = MutableLiveData()
    private var homeMenuIcon: MutableLiveData<Drawable> = MutableLiveData()
    private var barCodeMenuIcon: MutableLiveData<Drawable> = MutableLiveData()
    private var addEquipMenuIcon: MutableLiveData<Drawable> = MutableLiveData()
    private var inProgressActivitiesMenuIcon: MutableLiveData<Drawable> = MutableLiveData()

    /**
     * This must be assigned before any loader runs. Reaching it earlier raises
     * UninitializedPropertyAccessException, which the loaders' catch blocks log.
     */
    private lateinit var fragmentTransaction: FragmentTransaction
    var isEquipmentHistoryLoaded:Boolean = false

    fun closeDrawer(view: View) {
        try {
            AppConstants.stopMultiClicksOnView(view)
            if (drawerLayout.isDrawerOpen(GravityCompat.START))
                drawerLayout.closeDrawer(GravityCompat.START)
        } catch (ex: Exception) {
            ex.printStackTrace()
            // The !! on utilityGlobalModel throws inside this handler when the model is null, so
            // that exception leaves the method. The same applies to every handler here that uses
            // it.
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
     * Returns whatever fragment occupies the dashboard container, or null when the container is
     * empty or the lookup throws.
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
     * Pass true when calling off the main thread. That path posts header state itself instead of
     * going through setUpTitleData.
     */
    fun addEquipmentHistoryOrInProgressFragment(isShowEquipHistory: Boolean, isFromNotificationBGThread : Boolean = false) {

        try {
            Log.d(TAG, isShowEquipHistory.toString())
            // This is set before any transaction work, so it holds the requested mode even when
            // adding the fragment fails.
            isEquipmentHistoryLoaded = isShowEquipHistory
            // This path opens its own transaction and sets every header and menu value with
            // postValue, which may be called off the main thread. The dashboard tab is marked
            // selected and the other three tabs neutral.
            if (isFromNotificationBGThread) {
                callbeginTransaction()
                subTitleVisibility.postValue(false)
                navigationBackVisibility.postValue(false)
                downloadOfflineVisibility.postValue(false)
                equipHistoryVisibility.postValue(false)
                // postValue keeps only the latest pending value, so the false posted above is
                // overwritten before observers see it and the back arrow ends up visible.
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
                setUpTitleData(
                    if (isShowEquipHistory) InspectionConstant.FragmentInstance.EquipmentHistory.toString() else InspectionConstant.FragmentInstance.InProgressActivity.toString()
                )
            }
            val equipmentHistory = EquipmentHistory()
            val bundle = Bundle()
            // false makes the same EquipmentHistory fragment list in-progress activities. The tag
            // and back-stack name below follow the same choice.
            bundle.putBoolean("isShowEquipmentHistory", isShowEquipHistory) // only In progress ( false )
            // The permission flags are read once, when the fragment is built. A role change after
            // that is not reflected in its arguments.
            bundle.putBoolean("isShowContinue",Utility.getRoleAuth(25,"Continue"))
            bundle.putBoolean("isShowSubmit",Utility.getRoleAuth(25,"Submit"))
            bundle.putBoolean("isShowDelete",Utility.getRoleAuth(25,"Delete"))
            bundle.putBoolean("isShowResend",Utility.getRoleAuth(14,"ResendEmail"))
            bundle.putBoolean("isShowViewReport",Utility.getRoleAuth(14,"DownloadPdf"))
            equipmentHistory.arguments = bundle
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

    fun loadSignatureFragment(
        position: Int,
        sectionName: String,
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

    fun loadReportViewer(intent: Intent) {
        try {
            setUpTitleData(ChecklistConstants.FragmentInstance.ReportViewer.toString())
            val bundle = Bundle()
            // getStringExtra yields null for an absent key, and that null is stored unchanged. The
            // two boolean flags below default to false.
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
            // Unlike the other loaders, this commit does not throw once the host state has been
            // saved. The added viewer can then be dropped if the activity is recreated.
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
            // This handler logs through the SessionHelper context rather than InspectionApp. Both
            // !! calls throw from inside the catch if the context or its utility data is null.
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
        // Any failure in this method is swallowed without logging, unlike the other loaders.
        try {
            setUpTitleData(InspectionConstant.FragmentInstance.EquipmentOfficeFragment.toString())
            val arguments = Bundle()
            arguments.putSerializable("Equipments",equipments)
            val equipmentOfficesFragment = EquipmentOfficesFragment()
            equipmentOfficesFragment.arguments = arguments
            // This uses replace rather than add, so every fragment already in the dashboard
            // container is removed before this one is shown.
            fragmentTransaction.replace(
                dashboardViewFragment.id,
                equipmentOfficesFragment,
                InspectionConstant.FragmentInstance.EquipmentOfficeFragment.toString()
            ).
                commit()
            fragmentTransaction.addToBackStack(InspectionConstant.FragmentInstance.EquipmentOfficeFragment.toString())
        } catch (ex: Exception ) {

        }
    }

}
