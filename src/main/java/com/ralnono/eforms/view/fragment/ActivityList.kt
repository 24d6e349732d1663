/*
 * Shows the checklist activity list inside a fragment. onCreate stores process-wide timezone and
 * base-URL settings and then gets an ActivityListViewModel through ChecklistViewModelFactory.
 * onCreateView inflates the binding, ties it to the view lifecycle and attaches the model.
 * onResume then asks the model to fill the list view, once per created view. Each step catches and
 * logs its own exceptions, so a failure does not stop the later steps. The later steps still
 * depend on the lateinit fields set by the earlier ones.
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
import com.ralnono.eforms.databinding.FragmentChecklistActivityListBinding
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.viewmodel.fragment.ActivityListViewModel
import com.ralnono.eforms.viewmodelfactory.ChecklistViewModelFactory

class ActivityList : Fragment() {
    /**
     * Cleared in onCreateView and set in onResume. Together these limit the list init to one run
     * per inflated view.
     */
    private var isLoaded = false
    private lateinit var fragmentChecklistActivityListBinding: FragmentChecklistActivityListBinding
    /**
     * Public and lateinit. If the provider call in onCreate throws, the field stays unset, and
     * reading it in onCreateView throws inside that method's try.
     */
    lateinit var activityListViewModel: ActivityListViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EETLog.saveUserJourney("" + this.javaClass.simpleName + " onCreate Called")
        try {
            // Sets process-wide constants from CheckListTabsModel before the view model is built.
            // A null or non-numeric offset, or a null base URL, throws here. The catch then logs
            // it and the view model is still built below.
            ChecklistConstants.TimeZoneOffset = CheckListTabsModel.getTimezoneOffset()!!.toInt()
            ChecklistConstants.BASE_URL = CheckListTabsModel.getBaseURL()!!
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }
        try {
            // Scoped to this fragment, so the same model instance is returned while the fragment's
            // ViewModel store lives, including across configuration changes. requireContext is
            // valid here because onCreate runs after attach.
            this.activityListViewModel = ViewModelProvider(this, ChecklistViewModelFactory(this.requireContext()))[ActivityListViewModel::class.java]
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        try {
            val binding = FragmentChecklistActivityListBinding.inflate(inflater)
            // With the view lifecycle as owner, LiveData-backed bindings stop observing when this
            // view is destroyed, even if the fragment itself stays alive.
            binding.lifecycleOwner = viewLifecycleOwner
            // The model must be set before the binding is stored, because onResume passes a view
            // from this binding to the same model.
            binding.checklistActivitiesViewModel = activityListViewModel
            fragmentChecklistActivityListBinding = binding
            // Reset on every new view so the onResume guard runs init again for it.
            isLoaded = false
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }
        return fragmentChecklistActivityListBinding.root
    }

    override fun onResume() {
        try {
            super.onResume()
            // init runs only on the first resume of each view. Returning from the background does
            // not reload the list, while a view rebuilt from the back stack runs init again.
            if (!isLoaded) {
                isLoaded = true
                // buttonClicked is read through the class, so it is shared by every
                // ActivityListViewModel, and it is cleared before each init.
                ActivityListViewModel.buttonClicked = false
                // The model receives the list view from the current binding, so it always works on
                // the view that is on screen now.
                activityListViewModel.init(fragmentChecklistActivityListBinding.lvListActivityList)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }
    }
}
