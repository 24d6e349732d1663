/*
 * Hosts the EquipmentHistory fragment in an activity. Before showing it, it copies the base URL
 * and the employee and service-center values from CheckListTabsModel into ChecklistConstants. The
 * activity's fragment manager is published through a static companion field while the activity
 * lives.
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
import com.ralnono.eforms.view.fragment.EquipmentHistory

class EquipmentHistoryHolder : AppCompatActivity() {
    @SuppressLint("CommitTransaction")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EETLog.saveUserJourney(this.javaClass.simpleName + " onCreate Called")
        setContentView(R.layout.activity_equipment_history_holder)
        equipFragManager = supportFragmentManager
        // CheckListTabsModel.baseURL must be set before this activity is created; a null value
        // throws here.
        ChecklistConstants.BASE_URL = CheckListTabsModel.baseURL!!
        // Null and empty map alike to an empty string, so employeeCode null or "" gives "" and
        // "123" gives "123". The four lines below follow the same rule.
        ChecklistConstants.employeeNo = if (null != CheckListTabsModel.employeeCode && !CheckListTabsModel.employeeCode.equals("")) CheckListTabsModel.employeeCode!! else ""
        ChecklistConstants.employeeName = if (null != CheckListTabsModel.employeeName && !CheckListTabsModel.employeeName.equals("")) CheckListTabsModel.employeeName!! else ""
        ChecklistConstants.employeeForeman = if (null != CheckListTabsModel.employeeForeman && !CheckListTabsModel.employeeForeman.equals("")) CheckListTabsModel.employeeForeman!! else ""
        ChecklistConstants.saveTemplateServiceCenter = if (null != CheckListTabsModel.serviceCenter && !CheckListTabsModel.serviceCenter.equals("")) CheckListTabsModel.serviceCenter!! else ""
        ChecklistConstants.saveTemplateServiceCenterKey = if (null != CheckListTabsModel.serviceCenterKey && !CheckListTabsModel.serviceCenterKey.equals("")) CheckListTabsModel.serviceCenterKey!! else ""
        // The launching intent's extras become the fragment arguments, or an empty Bundle when the
        // intent has none.
        val equipmentHistory = EquipmentHistory().apply { arguments = intent.extras ?: Bundle() }
        // After recreation the fragment manager restores the fragment itself, so replacing it
        // again would build a second instance.
        if (savedInstanceState == null) equipFragManager!!.beginTransaction().replace(R.id.equipHistoryHolderFragment, equipmentHistory, "EquipmentHistory").commit()
        equipFragManager!!.beginTransaction().addToBackStack(null)

    }

    override fun onDestroy() {
        // Clears the shared reference only while it still points to this instance's manager,
        // leaving one set by a newer instance untouched.
        if (equipFragManager === supportFragmentManager) equipFragManager = null
        super.onDestroy()
    }

    companion object {
        var equipFragManager: FragmentManager? = null
    }
}
