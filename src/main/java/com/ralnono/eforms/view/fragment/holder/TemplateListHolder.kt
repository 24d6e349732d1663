/*
 * Hosts the TemplateList fragment in an activity, with the same setup order as the report holder:
 * publish the fragment manager statically, copy session values from CheckListTabsModel into
 * ChecklistConstants, then attach the fragment. Unlike the report holder, it reads nothing from
 * the launch intent and gives the fragment no arguments.
 */
package com.ralnono.eforms.view.fragment.holder

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.eforms.R
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.view.fragment.TemplateList

class TemplateListHolder : AppCompatActivity() {


    companion object {
        /**
         * Static; each onCreate rebinds it to the newest manager, and onDestroy clears it while it
         * is still that holder's.
         */
        var templateListFragManager: FragmentManager? = null
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EETLog.saveUserJourney(javaClass.simpleName + " onCreate Called")

        setContentView(R.layout.activity_checklist_template_list_holder)

        templateListFragManager = supportFragmentManager
        // CheckListTabsModel must be filled before launch; a null base URL throws.
        ChecklistConstants.BASE_URL = CheckListTabsModel.baseURL!!
        // Each of these lines maps null or empty to "", so all five globals hold a non-null string
        // once they have run.
        ChecklistConstants.employeeNo = if (CheckListTabsModel.employeeCode != null && CheckListTabsModel.employeeCode != "") CheckListTabsModel.employeeCode!! else ""
        ChecklistConstants.employeeName = if (CheckListTabsModel.employeeName != null && CheckListTabsModel.employeeName != "") CheckListTabsModel.employeeName!! else ""
        ChecklistConstants.employeeForeman = if (CheckListTabsModel.employeeForeman != null && CheckListTabsModel.employeeForeman != "")  CheckListTabsModel.employeeForeman!! else ""
        ChecklistConstants.saveTemplateServiceCenter = if (CheckListTabsModel.serviceCenter != null && CheckListTabsModel.serviceCenter != "")  CheckListTabsModel.serviceCenter!! else ""
        ChecklistConstants.saveTemplateServiceCenterKey = if (CheckListTabsModel.serviceCenterKey != null && CheckListTabsModel.serviceCenterKey != "") CheckListTabsModel.serviceCenterKey!! else ""

        val templates=TemplateList()
        // The fragment is added only when there is no saved state, because the fragment manager
        // restores the TemplateList itself on recreation; the new instance created above is then
        // discarded.
        if (savedInstanceState == null) templateListFragManager!!.beginTransaction().replace(R.id.templateListHolderFragment, templates, "TemplateList").commit()
        templateListFragManager!!.beginTransaction().addToBackStack(null)


    }

    override fun onDestroy() {
        // The reference is cleared only if no newer holder has replaced it since this one's
        // onCreate.
        if (templateListFragManager === supportFragmentManager) templateListFragManager = null
        super.onDestroy()
    }



}
