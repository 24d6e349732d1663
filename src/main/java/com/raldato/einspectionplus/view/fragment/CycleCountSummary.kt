/*
 * Hosts the cycle count summary screen. It reads the inspection data holder from its arguments,
 * binds the layout to a fragment-scoped CycleCountSummaryViewModel, and hands that view model the
 * holder plus the host activity as a FragmentCommunicationListener. Call order matters: onAttach
 * stores the listener, onCreate builds the view model and reads the arguments, and onCreateView
 * relies on both being done. While its view exists, the instance is also published through a
 * companion field so other code can reach it.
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
import com.raldato.einspectionplus.databinding.CycleCountScanSummaryBinding
import com.raldato.einspectionplus.listener.FragmentCommunicationListener
import com.raldato.einspectionplus.misc.constants.InspectionConstant
import com.raldato.einspectionplus.viewmodel.fragment.CycleCountSummaryViewModel
import com.raldato.einspectionplus.viewmodelfactory.InspectionViewModelFactory

class CycleCountSummary : Fragment() {

    private var fragmentCommunicationListener: FragmentCommunicationListener? = null
    private lateinit var inspectionDataHolder: InspectionDataHolder
    lateinit var cycleCountSummaryViewModel: CycleCountSummaryViewModel

    companion object {
        /**
         * Static handle to the live instance, set in onCreateView and cleared in onDestroy.
         */
        var cycleCountSummary: CycleCountSummary? = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        fragmentCommunicationListener = context as FragmentCommunicationListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val viewModelFactory = InspectionViewModelFactory(requireContext())
        cycleCountSummaryViewModel = ViewModelProvider(this, viewModelFactory)
                .get(CycleCountSummaryViewModel::class.java)

        inspectionDataHolder = requireArguments().getSerializable(InspectionConstant.IntentKeys.InspectionDataHolder.toString()) as InspectionDataHolder


    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val binding = CycleCountScanSummaryBinding.inflate(inflater)
        binding.lifecycleOwner = this
        binding.cycleCountSummary = cycleCountSummaryViewModel
        cycleCountSummary = this
        cycleCountSummaryViewModel.init(inspectionDataHolder, fragmentCommunicationListener!!)

        return binding.root
    }

    override fun onDestroy() {
        // Clear the handle only if it still points here, so a newer instance that has already
        // registered itself is not wiped out.
        if (cycleCountSummary === this) {
            cycleCountSummary = null
        }
        super.onDestroy()
    }
}
