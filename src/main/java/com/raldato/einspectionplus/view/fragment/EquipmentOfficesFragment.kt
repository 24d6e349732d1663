/*
 * Shows a searchable list of equipment offices that arrives in the fragment arguments, and saves
 * the office the user picks. onAttach takes the host as the communication listener, onCreate
 * builds the view model and a selection-handling adapter and seeds the view model with the list,
 * onCreateView binds the layout, and the first onResume for each view connects the adapter, the
 * observer and the search box. The list then flows from the view model's LiveData into the
 * adapter, and search text goes back to the view model to filter it. Errors in onCreate and
 * onResume are printed and logged, not rethrown.
 */
package com.raldato.einspectionplus.view.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.raldato.einspectionplus.databinding.FragmentEquipmentOfficesBinding
import com.raldato.einspectionplus.listener.FragmentCommunicationListener
import com.raldato.einspectionplus.misc.utility.SPBean
import com.raldato.einspectionplus.model.cycle_count.EquipmentOffice
import com.raldato.einspectionplus.view.activity.InspectionBase
import com.raldato.einspectionplus.view.adapters.EquipmentOfficesAdapter
import com.raldato.einspectionplus.view.application.InspectionApp
import com.raldato.einspectionplus.view.custom.SearchTextWatcher
import com.raldato.einspectionplus.viewmodel.fragment.EquipmentOfficesViewModel
import com.raldato.einspectionplus.viewmodelfactory.InspectionViewModelFactory
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.module.document_management.util.AppConstants

/*
 * Used for displaying all the equipment offices
 *
 * @constructor Create empty Equipment offices fragment
 */
class EquipmentOfficesFragment : Fragment() {
    private lateinit var equipmentOfficesBinding: FragmentEquipmentOfficesBinding
    private lateinit var equipmentOfficesViewModel: EquipmentOfficesViewModel
    private lateinit var equipmentOfficesAdapter: EquipmentOfficesAdapter

    /**
     * Keeps the setup in onResume to the first resume of each view, so the text watcher and
     * observer are not added again on later resumes.
     */
    private var isLoaded = false
    private var fragmentCommunicationListener: FragmentCommunicationListener? = null

    /**
     * On attach.
     *
     * @param context
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement FragmentCommunicationListener; this cast sits outside
        // any try, so any other host throws ClassCastException on attach.
        fragmentCommunicationListener = context as FragmentCommunicationListener
    }

    /**
     * On create.
     *
     * @param savedInstanceState
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EETLog.saveUserJourney("${javaClass.simpleName} onCreate Called")
        try {
            // Scoped to this fragment, so the same view model instance is returned while the
            // fragment lives, including across view recreation.
            equipmentOfficesViewModel = ViewModelProvider(
                this,
                InspectionViewModelFactory(requireContext())
            )[EquipmentOfficesViewModel::class.java]
            // The adapter starts with the office code already stored in preferences.
            equipmentOfficesAdapter = object : EquipmentOfficesAdapter(
                requireContext(),
                SPBean.getStringVal(SPBean.PREF_EQUIPMENT_OFFICE)
            ) {
                // Order matters: both preferences are written before the activity is told and
                // before navigating back, so anything reading them afterwards sees the new office.
                override fun onEquipmentOfficeSelected(equipmentOffice: EquipmentOffice) {
                    SPBean.putStringVal(
                        SPBean.PREF_EQUIPMENT_OFFICE,
                        equipmentOffice.equipmetOfficeCode
                    )
                    SPBean.putStringVal(
                        SPBean.PREF_EQUIPMENT_OFFICE_DESC,
                        equipmentOffice.equipmentOfficeDesc
                    )
                    (requireActivity() as InspectionBase).onEquipmentOfficeSelected(equipmentOffice)
                    // If no listener was attached, the office is still saved but the screen stays
                    // open.
                    fragmentCommunicationListener?.backActionPerformed()
                }
            }
            // Missing "Equipments" argument yields null, which is passed on to the view model
            // unchanged.
            val equipmentOffices =
                requireArguments().getSerializable("Equipments") as ArrayList<EquipmentOffice>?
            equipmentOfficesViewModel.set(equipmentOffices)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!
            )
        }
    }

    /**
     * On create view.
     *
     * @param inflater
     * @param container
     * @param savedInstanceState
     * @return
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        equipmentOfficesBinding = FragmentEquipmentOfficesBinding.inflate(inflater)
        // The fragment instance outlives its view on the back stack, so clearing the flag makes
        // the next onResume repeat the setup against the new binding.
        isLoaded = false
        equipmentOfficesBinding.lifecycleOwner = this
        equipmentOfficesBinding.viewModel = equipmentOfficesViewModel

        return equipmentOfficesBinding.root
    }

    /**
     * On resume.
     *
     */
    override fun onResume() {
        super.onResume()
        try {
            if (!isLoaded) {
                isLoaded = true
                // The view model receives the listener before the adapter and observer are
                // connected.
                equipmentOfficesViewModel.init(
                    fragmentCommunicationListener
                )
                equipmentOfficesBinding.rcvEquipmentOffices.adapter = equipmentOfficesAdapter
                initObservers()

                // Each keyword goes to the view model, whose filtered list reaches the adapter
                // through the observer below.
                equipmentOfficesBinding.edtSearch.addTextChangedListener(object :
                    SearchTextWatcher {
                    override fun search(keyword: String) {
                        equipmentOfficesViewModel.search(keyword)
                    }

                    override fun clearSearch() {
                        equipmentOfficesViewModel.clearSearch()
                    }

                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!
            )
        }
    }

    private fun initObservers() {
        // Tied to the view lifecycle, so the observer is dropped with the view and re-added on the
        // next first resume; every emission replaces the adapter's items.
        equipmentOfficesViewModel.equipmentOffices.observe(viewLifecycleOwner) {
            equipmentOfficesAdapter.setItems(it)
        }
    }
}
