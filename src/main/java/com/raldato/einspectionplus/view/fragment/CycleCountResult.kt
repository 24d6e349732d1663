/*
 * Shows the outcome of a cycle count for the equipment passed in, with its behavior handed to
 * CycleCountResultViewModel. onCreate reads the InspectionDataHolder, the equipment list under
 * "ListOfBarcode" and the "IsMultiple" flag from the arguments, then builds the view model.
 * onCreateView binds the layout to the view model and calls its init with those values and the
 * host listener, so onAttach and onCreate must both have run first.
 */
package com.raldato.einspectionplus.view.fragment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.raldato.einspectionplus.app_manager.InspectionDataHolder
import com.raldato.einspectionplus.databinding.CycleCountResultBinding
import com.raldato.einspectionplus.listener.FragmentCommunicationListener
import com.raldato.einspectionplus.misc.constants.InspectionConstant
import com.raldato.einspectionplus.model.cycle_count.Equipments
import com.raldato.einspectionplus.view.application.InspectionApp
import com.raldato.einspectionplus.viewmodel.fragment.CycleCountResultViewModel
import com.raldato.einspectionplus.viewmodelfactory.InspectionViewModelFactory
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.module.document_management.util.AppConstants

class CycleCountResult : Fragment() {
    private lateinit var cycleCountResultVM : CycleCountResultViewModel
    private var fragmentCommunicationListener: FragmentCommunicationListener? = null
    private lateinit var inspectionDataHolder: InspectionDataHolder
    /**
     * Cast from a Serializable without element checks because of type erasure; a wrong element
     * type fails only when an element is used.
     */
    private lateinit var listOfEquipments: List<Equipments>
    /**
     * Bundle.getBoolean yields false when the key is absent, which matches this default.
     */
    private var isMultiple = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException for a non-null host that does not implement
        // FragmentCommunicationListener.
        fragmentCommunicationListener = context as FragmentCommunicationListener?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EETLog.saveUserJourney(javaClass.simpleName + " onCreate Called")
        try{
            inspectionDataHolder = requireArguments().getSerializable(InspectionConstant.IntentKeys.InspectionDataHolder.toString()) as InspectionDataHolder
            listOfEquipments = requireArguments().getSerializable("ListOfBarcode") as List<Equipments>
            isMultiple = requireArguments().getBoolean("IsMultiple")
            Log.d("CycleCountResult","list of barcode ${listOfEquipments}")
            cycleCountResultVM = ViewModelProvider(this, InspectionViewModelFactory(requireContext())).get(CycleCountResultViewModel::class.java)
        }
        catch (e: Exception) {
            // Failures are logged instead of thrown, so any field not yet assigned above stays
            // uninitialized.
            e.printStackTrace()
            EETLog.error(InspectionApp.getContext(), LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val cycleCountResultBinding = CycleCountResultBinding.inflate(inflater)
        cycleCountResultBinding.lifecycleOwner = this
        cycleCountResultBinding.cycleCountResultViewModel = cycleCountResultVM
        // The !! throws if no listener was stored, so the fragment must be attached to a host that
        // implements the listener.
        cycleCountResultVM.init(fragmentCommunicationListener!!,inspectionDataHolder,listOfEquipments,isMultiple)
        return cycleCountResultBinding.root
    }
}
