/*
 * Shows a checklist screen as a fragment whose layout is bound to a view model. onCreate copies
 * the base URL and the employee and service-center values from the static CheckListTabsModel into
 * the static ChecklistConstants, then gets the view model through a factory. onCreateView inflates
 * the binding and attaches that view model. onResume passes the binding's linear layout to the
 * view model's init, once per instance. Each step reads what the one before it set, and every step
 * catches, prints and logs its own exceptions at high severity instead of rethrowing them.
 */
package com.ralnono.eforms.view.fragment.collapsible.newlay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.databinding.FragmentChecklistCollapsibleBinding
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.viewmodel.fragment.collapsible.newlay.ChecklistCollapsibleViewModel
import com.ralnono.eforms.viewmodelfactory.ChecklistViewModelFactory

class ChecklistCollapsible : Fragment() {
    private lateinit var fragmentChecklistCollapsibleBinding: FragmentChecklistCollapsibleBinding
    /**
     * Assigned in onCreate and read in onCreateView and onResume; reading it before onCreate has
     * assigned it throws.
     */
    lateinit var checklistCollapsibleModel: ChecklistCollapsibleViewModel
    /**
     * Stays true for the life of this instance, so later pause and resume cycles do not run init
     * again on the same layout.
     */
    private var isLoaded: Boolean = false

    companion object {
        /**
         * Static and nullable, so every instance of the fragment shares this one slot.
         */
        var fragmentInstance: FragmentManager? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EETLog.saveUserJourney("${this.javaClass.simpleName} onCreate Called")
        try {
            // This static slot holds the child manager of the most recently created instance. Each
            // onCreate overwrites it, and onDestroy clears it if it still belongs to this instance.
            fragmentInstance = childFragmentManager
            // If baseURL is null, the !! throws and the catch below takes over. The view model and
            // the constants after this line are then left unassigned.
            ChecklistConstants.BASE_URL = CheckListTabsModel.baseURL!!
            // Null and empty both become "", so the constant is never null: null gives "", and
            // "E12" gives "E12". The next four assignments follow the same rule.
            ChecklistConstants.employeeNo =
                if (CheckListTabsModel.employeeCode != null && CheckListTabsModel.employeeCode != "") {
                    CheckListTabsModel.employeeCode!!
                } else {
                    ""
                }
            ChecklistConstants.employeeName =
                if (CheckListTabsModel.employeeName != null && CheckListTabsModel.employeeName != "") {
                    CheckListTabsModel.employeeName!!
                } else {
                    ""
                }
            ChecklistConstants.employeeForeman =
                if (CheckListTabsModel.employeeForeman != null && CheckListTabsModel.employeeForeman != "") {
                    CheckListTabsModel.employeeForeman!!
                } else {
                    ""
                }
            ChecklistConstants.saveTemplateServiceCenter =
                if (CheckListTabsModel.serviceCenter != null && CheckListTabsModel.serviceCenter != "") {
                    CheckListTabsModel.serviceCenter!!
                } else {
                    ""
                }
            ChecklistConstants.saveTemplateServiceCenterKey =
                if (CheckListTabsModel.serviceCenterKey != null && CheckListTabsModel.serviceCenterKey != "") {
                    CheckListTabsModel.serviceCenterKey!!
                } else {
                    ""
                }

            // The provider is scoped to this fragment, so it returns the same view model for as
            // long as the fragment's view model store lives. The factory is only needed the first
            // time.
            checklistCollapsibleModel = ViewModelProvider(
                this, ChecklistViewModelFactory(
                    requireContext()
                )
            ).get(ChecklistCollapsibleViewModel::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            // Logging here uses the application context from SessionHelper, not the fragment's own
            // context.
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


    override fun onDestroy() {
        // Reference equality makes sure that destroying an older instance does not clear a slot
        // that a newer instance's onCreate has already overwritten.
        if (fragmentInstance === childFragmentManager) fragmentInstance = null
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        try {
            fragmentChecklistCollapsibleBinding =
                FragmentChecklistCollapsibleBinding.inflate(inflater)
            // Setting the lifecycle owner lets LiveData expressions in the layout update the views
            // while the fragment is active.
            fragmentChecklistCollapsibleBinding.lifecycleOwner = this
            fragmentChecklistCollapsibleBinding.checklistCollapsibleViewModel =
                checklistCollapsibleModel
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

        // This sits outside the try, so it returns the root whenever the binding was inflated,
        // even if binding the view model failed.
        return fragmentChecklistCollapsibleBinding.root
    }


    override fun onResume() {
        try {
            // super.onResume is inside the try, so an exception from it is also only logged.
            super.onResume()
            if (!isLoaded) {
                isLoaded = true
                // The view model builds its content into this container of the inflated layout.
                checklistCollapsibleModel.init(
                    fragmentChecklistCollapsibleBinding.collapsibleLinearLayoutView
                )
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
}
