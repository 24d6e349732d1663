/*
 * Shows the unit configuration step of a cycle count. It passes the inspection data holder, plus
 * an optional equipment configuration and rental record taken from its arguments, into
 * CycleCountUnitConfigurationViewModel. onAttach captures the host as the listener, and onCreate
 * builds the fragment-scoped view model and reads the arguments. onCreateView then binds the
 * layout and calls init with the binding itself, so the view model can reach the views directly.
 */
package com.raldato.einspectionplus.view.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.raldato.einspectionplus.app_manager.InspectionDataHolder
import com.raldato.einspectionplus.databinding.CycleCountUnitConfigurationBinding
import com.raldato.einspectionplus.listener.FragmentCommunicationListener
import com.raldato.einspectionplus.misc.constants.InspectionConstant
import com.raldato.einspectionplus.model.equipment_config_by_unit.EquipmentConfList
import com.raldato.einspectionplus.model.equipment_details_unit.RentalInfoLists
import com.raldato.einspectionplus.viewmodel.fragment.CycleCountUnitConfigurationViewModel
import com.raldato.einspectionplus.viewmodelfactory.InspectionViewModelFactory

class CycleCountUnitConfiguration : Fragment() {

    private var fragmentCommunicationListener: FragmentCommunicationListener? = null
    private lateinit var inspectionDataHolder: InspectionDataHolder
    private var equipment: EquipmentConfList? = null
    private var rentalInfoLists: RentalInfoLists? = null

    lateinit var cycleCountUnitConfigurationViewModel: CycleCountUnitConfigurationViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement FragmentCommunicationListener, otherwise this cast
        // throws ClassCastException.
        fragmentCommunicationListener = context as FragmentCommunicationListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val viewModelFactory = InspectionViewModelFactory(requireContext())
        cycleCountUnitConfigurationViewModel = ViewModelProvider(this, viewModelFactory).get(CycleCountUnitConfigurationViewModel::class.java)

        // requireArguments throws IllegalStateException when no bundle was set, and the non-null
        // cast fails if the holder key is missing.
        inspectionDataHolder = requireArguments().getSerializable(InspectionConstant.IntentKeys.InspectionDataHolder.toString()) as InspectionDataHolder

        // The equipment and rental entries are optional: a missing key yields null, and the view
        // model receives that null.
        equipment = requireArguments().getSerializable("Equipment") as EquipmentConfList?

        rentalInfoLists = requireArguments().getSerializable("Rental") as RentalInfoLists?
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val binding = CycleCountUnitConfigurationBinding.inflate(inflater)
        binding.lifecycleOwner = this
        binding.cycleCountUnitConfigurationViewModel = cycleCountUnitConfigurationViewModel

        // This runs on every view creation, so returning from the back stack calls init again on
        // the same retained view model.
        cycleCountUnitConfigurationViewModel.init(binding, inspectionDataHolder, fragmentCommunicationListener!!, equipment, rentalInfoLists)

        return binding.root
    }
}
