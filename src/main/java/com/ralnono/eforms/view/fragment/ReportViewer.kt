/*
 * Shows one report file in a WebView through ReportViewModel. onCreate reads the file name, URL,
 * caller, template name and two flags from the arguments, fetches the view model, and copies the
 * shared time zone and base URL settings into ChecklistConstants. onCreateView binds a fresh
 * layout and clears the load flag. onResume hands the stored arguments and the current WebView to
 * init once per view, then asks the view model to reload the file on every resume. Exceptions in
 * each step are logged and swallowed.
 */
package com.ralnono.eforms.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.databinding.FragmentReportViewerBinding
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.viewmodel.fragment.ReportViewModel
import com.ralnono.eforms.viewmodelfactory.ChecklistViewModelFactory

class ReportViewer : Fragment() {
    //region Initialize properties - binding, viewmodel, etc.
    private lateinit var fragmentReportViewerBinding: FragmentReportViewerBinding
    private var isLoaded = false
    private var fileFound = false
    /**
     * Public lateinit; onCreateView and onResume both read it, so it must be set in onCreate
     * first.
     */
    lateinit var reportModel: ReportViewModel
    /**
     * Arguments are captured in onCreate and held here until onResume passes them to init.
     */
    private var fileName: String? = null
    private var fileURL: String? = null
    private var caller: String? = null
    private var templateName: String? = null
    private var isSingleReport = false
    //endregion

    //region Override functions
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        EETLog.saveUserJourney("${this.javaClass.simpleName} onCreate Called")

        try {
            // Each string is read with an empty-string default, which replaces a missing or null
            // value, so all four are non-null once these lines have run.
            this@ReportViewer.fileName = this.requireArguments().getString(ChecklistConstants.FormsIntentKeys.FileName.toString(), "")
            this@ReportViewer.fileURL = this.requireArguments().getString(ChecklistConstants.FormsIntentKeys.FileUrl.toString(), "")
            this@ReportViewer.caller = this.requireArguments().getString(ChecklistConstants.FormsIntentKeys.caller.toString(), "")
            this@ReportViewer.templateName = this.requireArguments().getString(ChecklistConstants.FormsIntentKeys.TemplateName.toString(), "")
            // A missing boolean argument reads as false, so fileFound and isSingleReport default
            // to false.
            this@ReportViewer.fileFound = this.requireArguments().getBoolean(ChecklistConstants.FormsIntentKeys.FileFound.toString())
            this@ReportViewer.isSingleReport = this.requireArguments().getBoolean(ChecklistConstants.FormsIntentKeys.isSingleReport.toString())

            // Arguments and the view model come first, so they are kept even if a null shared
            // value throws below.
            val factory = ChecklistViewModelFactory(requireContext())
            reportModel = ViewModelProvider(this, factory).get(ReportViewModel::class.java)

            // These overwrite the global ChecklistConstants values from CheckListTabsModel each
            // time this fragment is created.
            ChecklistConstants.timeZoneOffset =
                CheckListTabsModel.timezoneOffset!!.toInt()
            ChecklistConstants.BASE_URL = CheckListTabsModel.baseURL!!
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        try {
            // Each inflation replaces the stored binding, so onResume reaches the WebView of the
            // view currently shown.
            val binding = FragmentReportViewerBinding.inflate(inflater)
            binding.lifecycleOwner = viewLifecycleOwner
            binding.reportViewModel = reportModel
            fragmentReportViewerBinding = binding
            // Cleared here, so the flag tracks the current view rather than the fragment.
            isLoaded = false
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }

        return fragmentReportViewerBinding.root
    }

    override fun onResume() {
        try {
            super.onResume()
            // init runs once per view and receives the WebView from the current binding.
            if (!isLoaded) {
                // Set before init is called, so a failing init is logged and not retried for this
                // view; the same failure also skips reloadFile on this resume.
                isLoaded = true

                // The !! on the four strings holds whenever onCreate got past reading the
                // arguments, because of their empty-string defaults.
                reportModel.init(
                    this@ReportViewer.fileName!!, this@ReportViewer.fileURL!!,
                    this@ReportViewer.caller!!, this@ReportViewer.templateName!!,
                    this@ReportViewer.fileFound,
                    this@ReportViewer.isSingleReport,
                    fragmentReportViewerBinding.webViewReport
                )
            }

            // Runs on every resume and after init on the first one. For example, the first resume
            // calls init and then reloadFile, while returning from another screen calls reloadFile
            // alone.
            reportModel.reloadFile()
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }
    //endregion
}
