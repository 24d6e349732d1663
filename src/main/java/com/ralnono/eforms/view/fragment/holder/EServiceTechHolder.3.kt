package com.ralnono.eforms.view.fragment.holder

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.R
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ChecklistDataListener
import com.ralnono.eforms.interfaces.SwitchTabListener
import com.ralnono.eforms.misc.constants.ChecklistConstants.FragmentInstance
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.view.fragment.ActivityList
import com.ralnono.eforms.view.fragment.EquipmentHistory
import com.ralnono.eforms.view.fragment.ReportList
import com.ralnono.eforms.view.fragment.ReportViewer
import com.ralnono.eforms.view.fragment.SignatureFragment
import com.ralnono.eforms.view.fragment.TemplateList
import com.ralnono.eforms.view.fragment.TransactionHistory
import com.ralnono.eforms.view.fragment.collapsible.Checklist

/**
 * Activity that shows every form screen in the single container R.id.eTechHolderFragment. Back
 * navigation follows the fixed screen order coded in handleBackClick rather than the fragment back
 * stack.
 */
class EServiceTechHolder : AppCompatActivity(), ChecklistDataListener, SwitchTabListener {
    /**
     * Must be assigned before any add or load method or handleBackClick runs. Otherwise the
     * lateinit access throws, and the method's catch block only logs it.
     */
    private lateinit var formBaseHolderFragManager: FragmentManager

    // Routes the back press according to the fragment currently shown in the holder
    private fun handleBackClick() {
        try {
            val fragment = formBaseHolderFragManager.findFragmentById(R.id.eTechHolderFragment)
            // Any other fragment type, or an empty container (null), matches no branch, so the
            // back press does nothing.
            when (fragment) {
                is TransactionHistory -> {
                        finishApp()
                }
                is ActivityList -> {
                    // Resets the form state shared through CheckListTabsModel so the next screen
                    // starts with no template, transaction, report or SO number. The same reset
                    // appears in four branches, so a new field needs clearing in each one.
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
                    // With more than one report, back returns to the report list. With one or
                    // zero, it clears the form and leaves the reports entirely. A null report list
                    // throws at !!, and the catch below only logs it, so the press is lost.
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

                        // Reads the activity's launch extra "isShowEquipHistory". The fragment
                        // argument is written under a different key, "isShowEquipmentHistory", so
                        // the two names are not interchangeable.
                        val intent = intent
                        val isShowEquipHistory: Boolean =
                                intent.getBooleanExtra("isShowEquipHistory", false)
                        addEquipmentHistoryOrInProgressFragment(isShowEquipHistory)

                    }

                }
                is TemplateList -> {
                    // Exactly one activity sends back straight to transaction history with the
                    // form cleared. A null list or several activities fall to the branch below.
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
                        // The flag is cleared before finishing so it does not stay set in the
                        // shared model for a later session.
                        if(CheckListTabsModel.isNewSerialNumber){
                            CheckListTabsModel.isNewSerialNumber = false
                            finishApp()
                        }else {
                            // The form state is not reset on this path, so the activity list opens
                            // with the current values still in CheckListTabsModel.
                            addActivityListFragment()
                        }

                    }


                }
                is Checklist -> {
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
                    // The state is already cleared at this point. This flag only chooses the
                    // screen to return to: the template list, or equipment history / in-progress
                    // driven by the launch extra.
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

                    // Always opens the in-progress view (false) and ignores the launch extra,
                    // unlike the ReportViewer and Checklist branches.
                    addEquipmentHistoryOrInProgressFragment(false)
                }
                is SignatureFragment -> {
                    // No reset here, so the checklist reopens with the form data that was being
                    // signed.
                    loadCollapsibleTemplate()
                }
            }
        }catch (e: Exception){
            e.printStackTrace()
            // getAppContext()!! is evaluated inside the catch. A null context there throws a new
            // exception that is not caught.
            EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }

    }

    /**
     * Shows TransactionHistory. The title is set before the replace, and commit() runs
     * asynchronously, so the new fragment is not found by id until the transaction executes.
     */
    private fun addTransactionHistoryFragment() {
        try {
            val fragment = TransactionHistory()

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


    /**
     * Shows EquipmentHistory, with the Boolean passed under "isShowEquipmentHistory". This screen
     * reuses the ChecklistTransactionHistoryList tag and title, so a lookup by that tag finds
     * whichever of the two screens is currently shown.
     */
    fun addEquipmentHistoryOrInProgressFragment(isShowEquipHistory: Boolean) {
        try {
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

    /**
     * Shows ActivityList under the ChecklistActivityList tag and title. Callers decide whether the
     * form state is cleared first.
     */
    internal fun addActivityListFragment() {
        try {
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

    /**
     * Shows TemplateList under the ChecklistTemplateList tag. Back from the checklist comes here
     * only when isOpenFromTemplateList is set.
     */
    fun addTemplateList() {
        try {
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

    /**
     * Shows the collapsible Checklist. It reads its data from CheckListTabsModel, which this call
     * leaves untouched.
     */
    fun loadCollapsibleTemplate() {
        try {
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

    /**
     * Shows ReportList. Back from ReportViewer comes here only when getReportList holds more than
     * one entry.
     */
    fun loadReportList() {
        try {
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


}
