/*
 * Shows a list of reports whose content is driven by ReportListViewModel. onCreate copies the
 * shared time zone offset and base URL into ChecklistConstants and obtains the view model.
 * onCreateView inflates and binds a new layout and resets the load flag, and onResume then passes
 * the current list widget to the view model's init. That order matters, since init needs both the
 * binding created by onCreateView and the view model from onCreate. Exceptions in every step are
 * logged and swallowed.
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
import com.ralnono.eforms.databinding.FragmentReportListBinding
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.viewmodel.fragment.ReportListViewModel
import com.ralnono.eforms.viewmodelfactory.ChecklistViewModelFactory

/**
 * Shows the report list. The view model loads it on the first resume after each view is created.
 */
class ReportList : Fragment() {
    //region Initialize properties - binding, viewmodel, etc.
    private lateinit var fragmentReportListBinding: FragmentReportListBinding
    /**
     * Cleared whenever the view is inflated, so init runs once per view.
     */
    private var isLoaded = false
    /**
     * Public and nullable; it is set in onCreate and dereferenced with !! in onResume, so it must
     * be assigned before the first resume.
     */
    var reportListModel: ReportListViewModel? = null
    //endregion

    //region Override functions
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EETLog.saveUserJourney("${this.javaClass.simpleName} onCreate Called")
        try {
            // A null timezoneOffset or baseURL throws here, before the view model is fetched,
            // which leaves reportListModel null.
            ChecklistConstants.timeZoneOffset =
                CheckListTabsModel.timezoneOffset!!.toInt()
            ChecklistConstants.BASE_URL = CheckListTabsModel.baseURL!!

            val factory = ChecklistViewModelFactory(requireContext())
            // ViewModelProvider returns the same instance for this fragment on later calls, so a
            // recreated view binds to the same view model.
            reportListModel = ViewModelProvider(this, factory).get(ReportListViewModel::class.java)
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
            // Inflated without a parent container; the binding is kept in a field because onResume
            // needs its list view.
            val binding = FragmentReportListBinding.inflate(inflater)
            // Tied to the view lifecycle, so the layout stops observing once this view is
            // destroyed.
            binding.lifecycleOwner = viewLifecycleOwner
            binding.reportListViewModel = reportListModel
            fragmentReportListBinding = binding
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

        return fragmentReportListBinding.root
    }

    override fun onResume() {
        try {
            // super.onResume sits inside the try, so if it fails, the failure is logged and the
            // load step is skipped for this resume.
            super.onResume()
            if (!isLoaded) {
                // Set before init is called, so a failing init is logged and not retried until a
                // new view is created.
                isLoaded = true
                reportListModel!!.init(
                    fragmentReportListBinding.lvListReportList
                )
            }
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
