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
        // The layout must be set first so the equipHistoryHolderFragment container exists for the
        // transaction below.
        setContentView(R.layout.activity_equipment_history_holder)
        // Kept in the companion so other classes can reach this activity's fragment manager; each
        // onCreate overwrites it.
        equipFragManager = supportFragmentManager
        // Throws if CheckListTabsModel has no base URL.
        ChecklistConstants.BASE_URL = CheckListTabsModel.getBaseURL()!!
        // Null or empty values become an empty string, so these session fields are never null.
        ChecklistConstants.employeeNo = if (null != CheckListTabsModel.getEmployeeCode() && !CheckListTabsModel.getEmployeeCode().equals("")) CheckListTabsModel.getEmployeeCode()!! else ""
        ChecklistConstants.employeeName = if (null != CheckListTabsModel.getEmployeeName() && !CheckListTabsModel.getEmployeeName().equals("")) CheckListTabsModel.getEmployeeName()!! else ""
        ChecklistConstants.employeeForeman = if (null != CheckListTabsModel.getEmployeeForeman() && !CheckListTabsModel.getEmployeeForeman().equals("")) CheckListTabsModel.getEmployeeForeman()!! else ""
        ChecklistConstants.saveTemplateServiceCenter = if (null != CheckListTabsModel.getServiceCenter() && !CheckListTabsModel.getServiceCenter().equals("")) CheckListTabsModel.getServiceCenter()!! else ""
        ChecklistConstants.saveTemplateServiceCenterKey = if (null != CheckListTabsModel.getServiceCenterKey() && !CheckListTabsModel.getServiceCenterKey().equals("")) CheckListTabsModel.getServiceCenterKey()!! else ""
        val equipmentHistory = EquipmentHistory()
        // The tag lets the fragment be looked up later by name.
        equipFragManager!!.beginTransaction().replace(R.id.equipHistoryHolderFragment, equipmentHistory, "EquipmentHistory").commit()
        equipFragManager!!.beginTransaction().addToBackStack(null)

    }

    companion object {
        var equipFragManager: FragmentManager? = null
    }
}
