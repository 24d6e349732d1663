/*
 * Hosts the activity list screen. On creation it publishes its fragment manager through the
 * companion object, copies the session values from CheckListTabsModel into ChecklistConstants, and
 * then shows an ActivityList fragment.
 */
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
        /**
         * Set in onCreate and cleared in onDestroy, so it is null before the first creation and
         * after teardown.
         */
        var activityListFragManager: FragmentManager? = null
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EETLog.saveUserJourney("${javaClass.simpleName} onCreate Called")
        setContentView(R.layout.activity_checklist_activitylist_holder)
        ActivityListHolder.activityListFragManager = supportFragmentManager

        // baseURL must already be set before this screen opens, because the !! throws when it is
        // null.
        ChecklistConstants.BASE_URL = CheckListTabsModel.baseURL!!
        // Null and empty both become "": for example, a null employeeCode gives "", and "E1" stays
        // "E1".
        ChecklistConstants.employeeNo = if (CheckListTabsModel.employeeCode
                .isNullOrEmpty()
        ) "" else CheckListTabsModel.employeeCode!!
        ChecklistConstants.employeeName = if (CheckListTabsModel.employeeName
                .isNullOrEmpty()
        ) "" else CheckListTabsModel.employeeName!!
        ChecklistConstants.employeeForeman =
            if (CheckListTabsModel.employeeForeman.isNullOrEmpty()
            ) "" else CheckListTabsModel.employeeForeman!!
        ChecklistConstants.saveTemplateServiceCenter =
            if (CheckListTabsModel.serviceCenter
                    .isNullOrEmpty()
            ) "" else CheckListTabsModel.serviceCenter!!
        ChecklistConstants.saveTemplateServiceCenterKey =
            if (CheckListTabsModel.serviceCenterKey
                    .isNullOrEmpty()
            ) "" else CheckListTabsModel.serviceCenterKey!!
        var activityList= ActivityList()
        // On recreation the fragment manager restores the existing fragment itself. Replacing only
        // when there is no saved state avoids adding a second copy.
        if (savedInstanceState == null) activityListFragManager!!.beginTransaction()
            .replace(R.id.activityListHolderFragment, activityList, "ActivityList").commit()

        activityListFragManager!!.beginTransaction().addToBackStack(null);
    }

    override fun onDestroy() {
        // The identity check stops an older instance's teardown from clearing a reference that a
        // newer instance has already stored.
        if (activityListFragManager === supportFragmentManager) {
            activityListFragManager = null
        }
        super.onDestroy()
    }
}
