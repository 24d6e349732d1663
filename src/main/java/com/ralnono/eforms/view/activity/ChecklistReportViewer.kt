/*
 * Shows a checklist report. onCreate reads the file name, file URL, caller, template name and the
 * file-found and single-report flags from the launching intent. It copies the time zone offset and
 * base URL from CheckListTabsModel into ChecklistConstants, and binds ChecklistViewerViewModel to
 * the layout. On the first onResume those values and the wvFormReport view go to the view model's
 * init, and every resume then calls reloadFile. Back presses are passed to the view model.
 */
package com.ralnono.eforms.view.activity

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.R
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.databinding.ActivityChecklistReportBinding
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.viewmodel.activity.ChecklistViewerViewModel
import com.ralnono.eforms.viewmodelfactory.ChecklistViewModelFactory
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener

class ChecklistReportViewer : AppCompatActivity(), OnPageChangeListener, OnLoadCompleteListener,
    OnPageErrorListener {


    //region DECLARATION
    private var fileName: String? = null
    /**
     * fileURL, caller and templateName, like fileName, stay null when the intent lacks that extra.
     * The !! in onResume then throws before init runs.
     */
    private var fileURL: String? = null
    private var caller: String? = null
    private var templateName: String? = null
    /**
     * Both flags default to false when the intent does not carry them.
     */
    private var fileFound: Boolean = false
    private var isSingleReport: Boolean = false
    lateinit var checklistViewerViewModel: ChecklistViewerViewModel
    private var binding: ActivityChecklistReportBinding? = null
    /**
     * Makes init run only on the first resume. Later resumes only reload the file.
     */
    private var isLoaded: Boolean = false
    //endregion

    //region PRE DEFINED METHODS
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EETLog.saveUserJourney(javaClass.simpleName + " onCreate Called")

        try {
            fileName = intent.getStringExtra(ChecklistConstants.FormsIntentKeys.FileName.toString())
            fileURL = intent.getStringExtra(ChecklistConstants.FormsIntentKeys.FileUrl.toString())
            caller = intent.getStringExtra(ChecklistConstants.FormsIntentKeys.caller.toString())
            templateName = intent.getStringExtra(ChecklistConstants.FormsIntentKeys.TemplateName.toString())
            fileFound = intent.getBooleanExtra(ChecklistConstants.FormsIntentKeys.FileFound.toString(), false)
            isSingleReport = intent.getBooleanExtra(ChecklistConstants.FormsIntentKeys.isSingleReport.toString(), false)
            // If either shared value is null, the !! throws and the rest of the setup is skipped.
            // Unlike ChecklistActivities, the catch here only logs and the activity stays open.
            // The uninitialised view model then makes onResume and onBackPressed throw into their
            // own catches.
            ChecklistConstants.timeZoneOffset = CheckListTabsModel.timezoneOffset!!.toInt()
            ChecklistConstants.BASE_URL = CheckListTabsModel.baseURL!!
            checklistViewerViewModel = ViewModelProvider(
                this,
                ChecklistViewModelFactory(this)
            )[ChecklistViewerViewModel::class.java]
            binding = DataBindingUtil.setContentView<ActivityChecklistReportBinding>(
                this,
                R.layout.activity_checklist_report
            ).apply {
                lifecycleOwner = this@ChecklistReportViewer
                checklistReportViewModel = checklistViewerViewModel
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    override fun onBackPressed() {
        try {
            checklistViewerViewModel.backClickEvent()

        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    override fun onResume() {
        try {
            super.onResume()
            if (!isLoaded) {
                isLoaded = true
                // isLoaded is already true before this call. If any of the four strings is null,
                // the throw is logged, init is never retried, and later resumes reach only
                // reloadFile.
                checklistViewerViewModel.init(
                    fileName!!,
                    fileURL!!,
                    caller!!,
                    templateName!!,
                    fileFound,
                    isSingleReport,
                    binding!!.wvFormReport
                )

            }
            // Runs on every resume, including the first one right after init, so returning to this
            // screen reloads the report.
            checklistViewerViewModel.reloadFile()

        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }

    }

    /**
     * The three listener callbacks have empty bodies, so load completion, page changes and page
     * errors trigger nothing in this activity.
     */
    override fun loadComplete(nbPages: Int) {

    }

    override fun onPageChanged(page: Int, pageCount: Int) {

    }

    override fun onPageError(page: Int, t: Throwable?) {
    }
    //endregion

}
