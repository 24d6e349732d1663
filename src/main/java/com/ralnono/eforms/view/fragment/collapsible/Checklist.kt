/*
 * Shows a checklist screen as a fragment. On attach it keeps the host context and casts that host
 * to the data listener. On create it builds the view model and copies employee and service-center
 * values from CheckListTabsModel into ChecklistConstants. On create view it inflates the
 * data-bound layout. The first resume after each view creation hands the view model its views,
 * context and listener, then publishes the recycler view through the companion. The companion
 * fields are shared by every instance, so the most recently created fragment's manager and model
 * replace earlier ones.
 */
package com.ralnono.eforms.view.fragment.collapsible

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.databinding.FragmentChecklistBinding
import com.ralnono.eforms.interfaces.ChecklistDataListener
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.viewmodel.fragment.collapsible.ChecklistViewModel
import com.ralnono.eforms.viewmodelfactory.ChecklistViewModelFactory

class Checklist : Fragment() {

    private lateinit var fragmentChecklistBinding: FragmentChecklistBinding

    var checklistDataListener: ChecklistDataListener? = null
    var activityContext: Context? = null
    private var isLoaded = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activityContext = context
        // The cast throws ClassCastException when the host does not implement
        // ChecklistDataListener, so every host activity has to implement it.
        checklistDataListener = context as ChecklistDataListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EETLog.saveUserJourney(Checklist::class.java.simpleName + " onCreate Called")
        try {
            // Being a companion field, this overwrites the child manager stored by any earlier
            // Checklist instance.
            fragmentInstance = childFragmentManager
            checklistModel = ViewModelProvider(
                this,
                ChecklistViewModelFactory(requireContext())
            )[ChecklistViewModel::class.java]
            // CheckListTabsModel.baseURL must be set before this fragment is created. If it is
            // null, the exception is logged and the remaining assignments are skipped.
            ChecklistConstants.BASE_URL = CheckListTabsModel.baseURL!!
            // Each of these five assignments turns a null or empty source into an empty string, so
            // the constants never hold null. For example, employeeCode null or "" gives employeeNo
            // "", and "123" gives "123".
            ChecklistConstants.employeeNo = if (CheckListTabsModel.employeeCode != null && CheckListTabsModel.employeeCode!! != "") CheckListTabsModel.employeeCode!! else ""
            ChecklistConstants.employeeName = if (CheckListTabsModel.employeeName != null && CheckListTabsModel.employeeName!! != "") CheckListTabsModel.employeeName!! else ""
            ChecklistConstants.employeeForeman = if (CheckListTabsModel.employeeForeman != null && CheckListTabsModel.employeeForeman!! != "") CheckListTabsModel.employeeForeman!! else ""
            ChecklistConstants.saveTemplateServiceCenter = if (CheckListTabsModel.serviceCenter != null && CheckListTabsModel.serviceCenter!! != "") CheckListTabsModel.serviceCenter!! else ""
            ChecklistConstants.saveTemplateServiceCenterKey = if (CheckListTabsModel.serviceCenterKey != null && CheckListTabsModel.serviceCenterKey!! != "") CheckListTabsModel.serviceCenterKey!! else ""
        } catch (e: Exception) {
            e.printStackTrace()

            // Errors are only logged and the fragment keeps going. Constants not reached before
            // the failure keep their earlier values. The utility data falls back to this
            // fragment's context when the app context is null.
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext ?: requireContext())!!
            )
        }
    }

    companion object {
        var fragmentInstance: FragmentManager? = null
        var collapsibleRCV: RecyclerView? = null
        /**
         * Reading this before any onCreate has assigned it throws
         * UninitializedPropertyAccessException, so the model is available only once a Checklist
         * has been created.
         */
        lateinit var checklistModel: ChecklistViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        try {
            val binding = FragmentChecklistBinding.inflate(inflater)
            binding.lifecycleOwner = viewLifecycleOwner
            // The layout binds to the shared companion model, so its expressions observe the same
            // instance that onResume initialises.
            binding.checklistViewModel = checklistModel
            fragmentChecklistBinding = binding
            // Resetting the flag on every view creation means a view rebuilt after returning from
            // the back stack is wired to the model again on its next resume.
            isLoaded = false
        } catch (e: Exception) {
            e.printStackTrace()

            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
        return fragmentChecklistBinding.root

    }

    override fun onResume() {
        try {
            super.onResume()
            // Resume runs each time the fragment returns to the foreground, but the view model is
            // wired to these views only once per view.
            if (!isLoaded) {
                isLoaded = true
                checklistModel.init(
                    fragmentChecklistBinding.collapsibleRecyclerView,
                    fragmentChecklistBinding.mainContentLayout,
                    fragmentChecklistBinding.noDataFound,
                    activityContext,
                    checklistDataListener,
                    fragmentChecklistBinding.btnSubmit,
                    fragmentChecklistBinding.tvSampleHeader
                )
                collapsibleRCV = fragmentChecklistBinding.collapsibleRecyclerView
            }
        } catch (e: Exception) {
            e.printStackTrace()

            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    override fun onDestroyView() {
        // The identity check clears the shared reference only when it still points at this view's
        // recycler, so a newer instance's published recycler is left in place.
        if (collapsibleRCV === fragmentChecklistBinding.collapsibleRecyclerView) {
            collapsibleRCV = null
        }
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unbinding happens here, after the view is gone, because the binding field outlives the
        // view between onDestroyView and onDestroy.
        fragmentChecklistBinding.unbind()
    }

}
