package com.ralnono.eforms.view.fragment.holder

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.eforms.R
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.view.fragment.ActivityList

class ActivityListHolder : AppCompatActivity() {
    companion object {
        var activityListFragManager: FragmentManager? = null
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EETLog.saveUserJourney("${javaClass.simpleName} onCreate Called")
        setContentView(R.layout.activity_checklist_activitylist_holder)
        ActivityListHolder.activityListFragManager = supportFragmentManager

        ChecklistConstants.BASE_URL = CheckListTabsModel.getBaseURL()!!
        ChecklistConstants.employeeNo = if (CheckListTabsModel.getEmployeeCode()
                .isNullOrEmpty()
        ) "" else CheckListTabsModel.getEmployeeCode()!!
        ChecklistConstants.employeeName = if (CheckListTabsModel.getEmployeeName()
                .isNullOrEmpty()
        ) "" else CheckListTabsModel.getEmployeeName()!!
        ChecklistConstants.employeeForeman =
            if (CheckListTabsModel.getEmployeeForeman().isNullOrEmpty()
            ) "" else CheckListTabsModel.getEmployeeForeman()!!
        ChecklistConstants.saveTemplateServiceCenter =
            if (CheckListTabsModel.getServiceCenter()
                    .isNullOrEmpty()
            ) "" else CheckListTabsModel.getServiceCenter()!!
        ChecklistConstants.saveTemplateServiceCenterKey =
            if (CheckListTabsModel.getServiceCenterKey()
                    .isNullOrEmpty()
            ) "" else CheckListTabsModel.getServiceCenterKey()!!
        var activityList= ActivityList()
        activityListFragManager!!.beginTransaction()
            .replace(R.id.activityListHolderFragment, activityList, "ActivityList").commit()

        activityListFragManager!!.beginTransaction().addToBackStack(null);
    }
}
