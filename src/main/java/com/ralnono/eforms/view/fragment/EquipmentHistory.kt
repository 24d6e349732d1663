/*
 * Shows equipment history in a list with a swipe layout, configured from fragment arguments and
 * shared checklist settings. onCreate copies the time zone offset and base URL from
 * CheckListTabsModel into the global ChecklistConstants, reads which actions to show, and gets the
 * view model. onCreateView then binds that view model, sets the shared caller type, and hands the
 * list, swipe layout and flags to the view model's init. Because init runs in onCreateView, each
 * newly created view passes in its own widgets, while the fragment keeps the same view model.
 * Every lifecycle step logs exceptions instead of rethrowing them.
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
import com.ralnono.eforms.databinding.FragmentEquipmentHistoryBinding
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.viewmodel.fragment.EquipmentHistoryViewModel
import com.ralnono.eforms.viewmodelfactory.ChecklistViewModelFactory

class EquipmentHistory : Fragment() {
    //region Initialize properties - binding, viewmodel, etc.
    private var isShowContinue = true
    /**
     * Together with isShowContinue above, these action flags default to true and are passed to the
     * view model's init in onCreateView; a flag changes only if onCreate reaches its step.
     */
    private var isShowSubmit = true
    private var isShowDelete = true
    private var isShowResend = true
    private var isShowViewReport = true
    /**
     * Not read from the arguments: onCreate overwrites it with
     * CheckListTabsModel.showRegenerateSOOption, so it stays true only if onCreate throws before
     * that step.
     */
    private var isShowRegenerateSO = true

    private var isLoaded = false
    /**
     * Must be assigned in onCreate before onCreateView reads it; ViewModelProvider returns the
     * same instance for this fragment on later calls, so the factory builds it only once.
     */
    private lateinit var equipmentHistoryModel: EquipmentHistoryViewModel

    //endregion
    //region Override functions
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EETLog.saveUserJourney("${this.javaClass.simpleName} onCreate Called")
        try {
            // A null timezoneOffset or baseURL throws here and skips all later steps, so the flags
            // keep their defaults and the view model is not fetched.
            ChecklistConstants.timeZoneOffset =
                CheckListTabsModel.timezoneOffset!!.toInt()
            ChecklistConstants.BASE_URL = CheckListTabsModel.baseURL!!

            // Each flag is overwritten only when its key is present, so a missing key keeps true
            // instead of taking getBoolean's false default.
            if (this.requireArguments().containsKey("isShowContinue")) {
                this.isShowContinue = (this.requireArguments().getBoolean("isShowContinue"))
            }

            if (this.requireArguments().containsKey("isShowSubmit")) {
                this.isShowSubmit = (this.requireArguments().getBoolean("isShowSubmit"))
            }

            if (this.requireArguments().containsKey("isShowDelete")) {
                this.isShowDelete = (this.requireArguments().getBoolean("isShowDelete"))
            }

            if (this.requireArguments().containsKey("isShowResend")) {
                this.isShowResend = (this.requireArguments().getBoolean("isShowResend"))
            }

            if (this.requireArguments().containsKey("isShowViewReport")) {
                this.isShowViewReport = (this.requireArguments().getBoolean("isShowViewReport"))
            }

            // Comes from shared state, so every instance gets the same value whatever its
            // arguments say.
            this@EquipmentHistory.isShowRegenerateSO =
                CheckListTabsModel.showRegenerateSOOption

            val factory = ChecklistViewModelFactory(requireContext())
            equipmentHistoryModel =
                ViewModelProvider(this, factory).get(EquipmentHistoryViewModel::class.java)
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
        // Declared outside the try so the return after the catch can still reach the inflated
        // view.
        var binding: FragmentEquipmentHistoryBinding? = null

        try {
            binding = FragmentEquipmentHistoryBinding.inflate(inflater)
            binding.lifecycleOwner = viewLifecycleOwner
            binding.equipmentHistoryViewModel = equipmentHistoryModel

            // getBoolean yields false for a missing key, so without the argument the caller
            // becomes InProgressActivities, and with true it becomes UnitConfigAction. The init
            // argument below checks containsKey first, which gives the same value, so the caller
            // and init always agree.
            CheckListTabsModel.caller = if (this.requireArguments().getBoolean("isShowEquipmentHistory")) {
                ChecklistConstants.CallerType.UnitConfigAction.toString()
            } else {
                ChecklistConstants.CallerType.InProgressActivities.toString()
            }

            equipmentHistoryModel.init (
                binding.lvListEquipList, binding.swipeLayout,
                if (this.requireArguments()
                        .containsKey("isShowEquipmentHistory")
                ) this.requireArguments().getBoolean("isShowEquipmentHistory") else false,
                isShowContinue, isShowSubmit,
                isShowDelete, isShowResend, isShowViewReport, isShowRegenerateSO
            )
            return binding.root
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

        // Reached only after a logged exception; it returns the inflated root even when binding
        // the view model or init failed afterwards.
        return binding!!.root
    }

    /**
     * Only forwards to super and logs failures; nothing is loaded here because init already ran in
     * onCreateView.
     */
    override fun onResume() {
        try {
            super.onResume()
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
