/*
 * Hosts the ReportList fragment in an activity after copying the base URL and the employee and
 * service-center values from CheckListTabsModel into ChecklistConstants. The fragment manager is
 * exposed through a static companion field while the activity lives.
 */
package com.ralnono.eforms.view.fragment.holder

import android.annotation.SuppressLint
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.eforms.R
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.view.fragment.ReportList

class ReportListHolder : AppCompatActivity() {
    /**
     * This method is used to load the reportListHolderFragment that
     * consists of ReportList
     */
    @SuppressLint("CommitTransaction")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EETLog.saveUserJourney(this.javaClass.simpleName + " onCreate Called")
        setContentView(R.layout.activity_report_list_holder)
        reportListFragManager = supportFragmentManager
        // CheckListTabsModel.baseURL must be set beforehand; null throws here.
        ChecklistConstants.BASE_URL = CheckListTabsModel.baseURL!!
        // Null or empty source values are stored as an empty string, and any other value is copied
        // as is, here and in the four lines below.
        ChecklistConstants.employeeNo = if (null != CheckListTabsModel.employeeCode && !CheckListTabsModel.employeeCode.equals("")) CheckListTabsModel.employeeCode!! else ""
        ChecklistConstants.employeeName = if (null != CheckListTabsModel.employeeName && !CheckListTabsModel.employeeName.equals("")) CheckListTabsModel.employeeName!! else ""
        ChecklistConstants.employeeForeman = if (null != CheckListTabsModel.employeeForeman && !CheckListTabsModel.employeeForeman.equals("")) CheckListTabsModel.employeeForeman!! else ""
        ChecklistConstants.saveTemplateServiceCenter = if (null != CheckListTabsModel.serviceCenter && !CheckListTabsModel.serviceCenter.equals("")) CheckListTabsModel.serviceCenter!! else ""
        ChecklistConstants.saveTemplateServiceCenterKey = if (null != CheckListTabsModel.serviceCenterKey && !CheckListTabsModel.serviceCenterKey.equals("")) CheckListTabsModel.serviceCenterKey!! else ""
        // Unlike EquipmentHistoryHolder, this holder gives the fragment no arguments from the
        // launching intent.
        val reportList = ReportList()
        // Skipped on recreation because the restored fragment manager already holds the fragment;
        // replacing it would build a new ReportList.
        if (savedInstanceState == null) reportListFragManager!!.beginTransaction().replace(R.id.reportListHolderFragment, reportList, "ReportList").commit()
        reportListFragManager!!.beginTransaction().addToBackStack(null)
    }

    override fun onDestroy() {
        // The identity check keeps an older instance, when destroyed, from clearing a manager
        // published by a newer one.
        if (reportListFragManager === supportFragmentManager) reportListFragManager = null
        super.onDestroy()
    }

    companion object {
        /**
         * Set in onCreate and reset to null in onDestroy, so readers can find it null.
         */
        var reportListFragManager: FragmentManager? = null
    }
}
