/*
 * Shows the add-equipment screen backed by AddEquipmentViewModel. onCreate builds the view model
 * through InspectionViewModelFactory and reads the InspectionDataHolder from the arguments.
 * onCreateView binds the view model and hands it the listener, holder and root view via init, and
 * onViewCreated forwards a non-empty serial number argument. The companion flag isLoaded is reset
 * in onCreate and decides whether onResume runs init again. Errors in onCreate are logged through
 * EETLog rather than rethrown.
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
import com.raldato.einspectionplus.databinding.AddEquipmentBinding
import com.raldato.einspectionplus.listener.FragmentCommunicationListener
import com.raldato.einspectionplus.misc.constants.InspectionConstant
import com.raldato.einspectionplus.view.application.InspectionApp
import com.raldato.einspectionplus.viewmodel.fragment.AddEquipmentViewModel
import com.raldato.einspectionplus.viewmodelfactory.InspectionViewModelFactory
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.module.document_management.util.AppConstants

class AddEquipment : Fragment() {

    lateinit var addEquipmentBinding: AddEquipmentBinding
    lateinit var addEquipmentFragViewModel: AddEquipmentViewModel
    lateinit var inspectionDataHolder: InspectionDataHolder

    private var fragmentCommunicationListener: FragmentCommunicationListener? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement FragmentCommunicationListener, or this cast throws
        // ClassCastException.
        fragmentCommunicationListener = context as FragmentCommunicationListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EETLog.saveUserJourney(this::class.java.simpleName + " onCreate Called")
        try {
            // The flag lives in the companion, so every AddEquipment instance shares it; clearing
            // it here stops onResume from repeating init for a new fragment.
            isLoaded = false
            val viewModelFactory = InspectionViewModelFactory(requireContext())
            addEquipmentFragViewModel =
                ViewModelProvider(
                    this,
                    viewModelFactory
                ).get(AddEquipmentViewModel::class.java)
            // Throws IllegalStateException when no arguments were set, which the catch below logs.
            val bundle = requireArguments()
            inspectionDataHolder =
                bundle.getSerializable(InspectionConstant.IntentKeys.InspectionDataHolder.toString()) as InspectionDataHolder;
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.getContext(),
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                InspectionApp.getUtilityGlobalModel()!!
            );
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        addEquipmentBinding = AddEquipmentBinding.inflate(inflater)
        // Lets LiveData expressions in the layout observe with this fragment's lifecycle.
        addEquipmentBinding.setLifecycleOwner(this)
        // Must follow onCreate, since addEquipmentFragViewModel is a lateinit assigned there.
        addEquipmentBinding.addEquipmentViewModel = addEquipmentFragViewModel
        addEquipmentFragViewModel.init(
            fragmentCommunicationListener,
            inspectionDataHolder,
            addEquipmentBinding.root
        )
        return addEquipmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing key returns the default, which fails the isNotEmpty check, so no serial number
        // is preset.
        val serialNumber = requireArguments().getString(InspectionConstant.EXTRA_SERIAL_NUMBER, "")
        if (serialNumber?.isNotEmpty() == true) {
            addEquipmentFragViewModel.presetSerialNumber(serialNumber)
        }
    }

    companion object {
        var isLoaded = false
    }

    override fun onResume() {
        // When the flag is set, init runs again with the same root view created in onCreateView.
        if (isLoaded)
            addEquipmentFragViewModel.init(
                fragmentCommunicationListener,
                inspectionDataHolder,
                addEquipmentBinding.root
            )
        super.onResume()

    }

    override fun onDestroy() {
        super.onDestroy()
        Log.e("AddEquipment", "Destroy called")
    }
}
