package com.ralnono.eforms.view.fragment.holder

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.commonmobilelib.UtilityDataModel
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ChecklistDataListener
import com.ralnono.eforms.interfaces.SwitchTabListener
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.helper.ChecklistFontsHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.db.LocalizationDataManager
import com.ralnono.eforms.view.fragment.ReportList
import com.ralnono.eforms.view.fragment.ReportViewer

// Holder activity for the checklist screens. The setup routines below read
// intent data into the checklist constants, style the title, and choose the
// title text and button visibility per fragment.
class EServiceTechHolder : AppCompatActivity(), ChecklistDataListener, SwitchTabListener {

    private lateinit var txtTitleETechHolder: TextView
    private lateinit var btnETechGenForms: ImageView

    private fun initApp() {
        try {
            // A missing UiCaller extra throws here, and the catch skips every assignment below, so
            // the formats, URL and employee fields keep whatever values they already held.
            CheckListTabsModel.uiCaller = intent.getStringExtra(ChecklistConstants.FormsIntentKeys.UiCaller.toString())!!

            // Each forced read aborts the rest of the block when it is null. A null baseURL, for
            // example, leaves the employee and service center fields unassigned.
            ChecklistConstants.baseDateFormat = CheckListTabsModel.trnDateFormat!!
            ChecklistConstants.baseTimeFormat = CheckListTabsModel.trnTimeFormat!!
            ChecklistConstants.baseTimeZone = CheckListTabsModel.trnTimeZone!!

            ChecklistConstants.BASE_URL = CheckListTabsModel.baseURL!!

            // Null and empty both become "", so these constants are never null. Any non-empty
            // value, whitespace included, is copied as is.
            ChecklistConstants.employeeNo = if (CheckListTabsModel.employeeCode != null && !CheckListTabsModel.employeeCode!!.equals("", ignoreCase = false)) CheckListTabsModel.employeeCode!! else ""
            ChecklistConstants.employeeName = if (CheckListTabsModel.employeeName != null && !CheckListTabsModel.employeeName!!.equals("", ignoreCase = false)) CheckListTabsModel.employeeName!! else ""
            ChecklistConstants.employeeForeman = if (CheckListTabsModel.employeeForeman != null && !CheckListTabsModel.employeeForeman!!.equals("", ignoreCase = false)) CheckListTabsModel.employeeForeman!! else ""
            ChecklistConstants.saveTemplateServiceCenter = if (CheckListTabsModel.serviceCenter != null && !CheckListTabsModel.serviceCenter!!.equals("", ignoreCase = false)) CheckListTabsModel.serviceCenter!! else ""

            ChecklistConstants.saveTemplateServiceCenterKey = if (CheckListTabsModel.serviceCenterKey != null && !CheckListTabsModel.serviceCenterKey!!.equals("", ignoreCase = false)) CheckListTabsModel.serviceCenterKey!! else ""


        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    private fun setStyle() {
        try {
            // A missing fonts helper or font is caught and logged, and the title keeps its
            // previous typeface.
            txtTitleETechHolder.typeface = ChecklistFontsHelper.getInstance()!!.typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_REGULAR)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    private fun setUpTitleData(fragmentInstance: String) {
        try {
            // Matching is by exact string equality against the enum constant's name, so the caller
            // must pass that same toString form.
            if (fragmentInstance == ChecklistConstants.FragmentInstance.ChecklistTransactionHistoryList.toString()) {
                // The push notification test short-circuits, so setAppVisible is only read for
                // other callers. If it is null, the exception skips the title assignment as well.
                if (CheckListTabsModel.uiCaller == ChecklistConstants.UICaller.PushNotification.toString() || !CheckListTabsModel.setAppVisible!!) {
                    btnETechGenForms.visibility = View.GONE
                } else {
                    btnETechGenForms.visibility = View.VISIBLE
                    // Only the disabled case is written. A true isAppEnabled leaves the enabled
                    // state and alpha as they already were.
                    if (!CheckListTabsModel.isAppEnabled!!) {
                        btnETechGenForms.isEnabled = false
                        btnETechGenForms.alpha = 0.5f
                    }
                }
                // The safe call yields null when there is no localization instance, and the title
                // then shows empty.
                txtTitleETechHolder.text = LocalizationDataManager.getInstance()?.getValueByResourceCode("forms")
            } else if (fragmentInstance == ChecklistConstants.FragmentInstance.ChecklistActivityList.toString()) {
                btnETechGenForms.visibility = View.GONE
                txtTitleETechHolder.text = LocalizationDataManager.getInstance()?.getValueByResourceCode("SelectAction")
            } else if (fragmentInstance == ChecklistConstants.FragmentInstance.ChecklistTemplateList.toString()) {
                btnETechGenForms.visibility = View.GONE
                txtTitleETechHolder.text = LocalizationDataManager.getInstance()?.getValueByResourceCode("SelectForm")
            } else if (fragmentInstance == ChecklistConstants.FragmentInstance.CollapsibleChecklist.toString()) {
                btnETechGenForms.visibility = View.GONE
                txtTitleETechHolder.text = CheckListTabsModel.templateName
            } else if (fragmentInstance == ChecklistConstants.FragmentInstance.ReportList.toString()) {
                btnETechGenForms.visibility = View.GONE
                // Two lookups joined by a space, e.g. "Select" and "Report" give "Select Report".
                // Kotlin's nullable string plus turns a null lookup into the text "null".
                txtTitleETechHolder.text =
                    LocalizationDataManager.getInstance()?.getValueByResourceCode("Select") + " " + LocalizationDataManager.getInstance()?.getValueByResourceCode("Report")
            } else if (fragmentInstance == ChecklistConstants.FragmentInstance.ReportViewer.toString()) {
                btnETechGenForms.visibility = View.GONE
                // Title comes straight from the model, so a null reportName shows an empty title.
                txtTitleETechHolder.text = CheckListTabsModel.reportName
            } else if (fragmentInstance == ChecklistConstants.FragmentInstance.Signature.toString()) {
                btnETechGenForms.visibility = View.GONE
                txtTitleETechHolder.text = CheckListTabsModel.templateName
            } else {
                // Any unrecognised fragment name falls here and gets the same button rule and
                // "forms" title as the transaction history list.
                if (CheckListTabsModel.uiCaller == ChecklistConstants.UICaller.PushNotification.toString() || !CheckListTabsModel.setAppVisible!!) {
                    btnETechGenForms.visibility = View.GONE
                } else {
                    btnETechGenForms.visibility = View.VISIBLE
                    if (!CheckListTabsModel.isAppEnabled!!) {
                        btnETechGenForms.isEnabled = false
                        btnETechGenForms.alpha = 0.5f
                    }
                }
                txtTitleETechHolder.text = LocalizationDataManager.getInstance()?.getValueByResourceCode("forms")
            }

        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }
}
