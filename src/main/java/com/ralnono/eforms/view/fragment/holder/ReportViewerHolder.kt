/*
 * Hosts one ReportViewer fragment in an activity. onCreate logs a user-journey entry, publishes
 * its fragment manager through the static reportFragManager, and reads file and report details
 * from the launch intent. It then copies session values from CheckListTabsModel into the shared
 * ChecklistConstants globals before the fragment is attached. onDestroy releases the static
 * reference, while back presses and activity results are only logged and passed to the base class.
 */
package com.ralnono.eforms.view.fragment.holder

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.eforms.R
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.view.fragment.ReportViewer

class ReportViewerHolder : AppCompatActivity()
{


    /**
     * Launch details copied from the intent in onCreate; the strings stay null and the flags stay
     * false when the caller omits the matching extra.
     */
    private var fileName : String? = null
    private var fileURL : String? = null
    private var caller : String? = null
    private var templateName : String? = null
    private var fileFound : Boolean = false
    private var isSingleReport : Boolean = false

    companion object
    {
        // Static; each onCreate points it at the newest holder's manager, and onDestroy clears
        // it while it is still that holder's.
        var reportFragManager: FragmentManager? = null
    }


    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        EETLog.saveUserJourney(javaClass.simpleName + " onCreate Called")
        setContentView(R.layout.activity_checklist_report_holder)


        reportFragManager = supportFragmentManager
        fileName = intent.getStringExtra(ChecklistConstants.FormsIntentKeys.FileName.toString())
        fileURL = intent.getStringExtra(ChecklistConstants.FormsIntentKeys.FileUrl.toString())
        caller = intent.getStringExtra(ChecklistConstants.FormsIntentKeys.caller.toString())
        templateName = intent.getStringExtra(ChecklistConstants.FormsIntentKeys.TemplateName.toString())
        fileFound = intent.getBooleanExtra(ChecklistConstants.FormsIntentKeys.FileFound.toString(),false)
        isSingleReport = intent.getBooleanExtra(ChecklistConstants.FormsIntentKeys.isSingleReport.toString(),false)
        // CheckListTabsModel must be filled before this activity starts, because a null timezone
        // offset or base URL throws here.
        ChecklistConstants.timeZoneOffset = CheckListTabsModel.timezoneOffset!!.toInt()
        ChecklistConstants.BASE_URL = CheckListTabsModel.baseURL!!
        // Null and empty values both become an empty string, so an employeeCode of null or ""
        // gives an employeeNo of "".
        ChecklistConstants.employeeNo = if (CheckListTabsModel.employeeCode != null && CheckListTabsModel.employeeCode != "") CheckListTabsModel.employeeCode!! else ""
        ChecklistConstants.employeeName = if (CheckListTabsModel.employeeName != null && CheckListTabsModel.employeeName != "") CheckListTabsModel.employeeName!! else ""
        ChecklistConstants.employeeForeman = if (CheckListTabsModel.employeeForeman != null && CheckListTabsModel.employeeForeman != "")  CheckListTabsModel.employeeForeman!! else ""
        ChecklistConstants.saveTemplateServiceCenter = if (CheckListTabsModel.serviceCenter != null && CheckListTabsModel.serviceCenter != "")  CheckListTabsModel.serviceCenter!! else ""
        ChecklistConstants.saveTemplateServiceCenterKey = if (CheckListTabsModel.serviceCenterKey != null && CheckListTabsModel.serviceCenterKey != "") CheckListTabsModel.serviceCenterKey!! else ""

            // The fragment receives every launch extra as its arguments, or an empty Bundle when
            // the intent carries none.
            val frag = ReportViewer().apply { arguments = intent.extras ?: Bundle() }
            // This runs only on a fresh start; after recreation the manager restores the existing
            // ReportViewer, and replacing it again would rebuild it and lose its state.
            if (savedInstanceState == null) reportFragManager!!.beginTransaction().replace(R.id.reportHolderFragment, frag, "ReportViewer").commit()
            reportFragManager!!.beginTransaction().addToBackStack(null)

    }




    override fun onDestroy()
    {
        // The identity check matters when two holders overlap: if holder B's onCreate ran before
        // holder A's onDestroy, A leaves B's manager in place.
        if (reportFragManager === supportFragmentManager) reportFragManager = null
        super.onDestroy()
    }

    override fun onBackPressed()
    {
        Log.d("ReportViewHolder", "OnBackPressed Called")
        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    {
        // A null data value prints as "null", and calling super keeps the default result handling.
        Log.d("ReportViewer", requestCode.toString())
        Log.d("ReportViewer", data.toString())
        super.onActivityResult(requestCode, resultCode, data)
    }
}
