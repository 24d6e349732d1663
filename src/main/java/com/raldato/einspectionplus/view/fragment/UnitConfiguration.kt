/*
 * Hosts the unit configuration screen: it reads an inspection data holder and an add-equipment
 * flag from its arguments, builds a UnitConfigurationViewModel through a factory, and hands the
 * inflated list view and the host listener to that view model. After each resume it observes the
 * view model's offlineMode LiveData and passes every change back to offlineModeChanged. Outside
 * callers reach the current instance through the companion reference and use switchNetwork or
 * downloadForOffline, so a network change flows through offlineMode into the same observer path.
 */
package com.raldato.einspectionplus.view.fragment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider

import com.raldato.einspectionplus.app_manager.InspectionDataHolder
import com.raldato.einspectionplus.databinding.FragmentUnitConfigurationBinding
import com.raldato.einspectionplus.listener.FragmentCommunicationListener
import com.raldato.einspectionplus.misc.constants.InspectionConstant
import com.raldato.einspectionplus.view.application.InspectionApp
import com.raldato.einspectionplus.viewmodel.fragment.UnitConfigurationViewModel
import com.raldato.einspectionplus.viewmodelfactory.InspectionViewModelFactory
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.module.document_management.util.AppConstants

class UnitConfiguration : Fragment() {
    lateinit var unitConfigurationModel: UnitConfigurationViewModel
    lateinit var inspectionDataHolder: InspectionDataHolder
    private var fragmentCommunicationListener: FragmentCommunicationListener? = null
    private var isLoaded = false
    private var observedViewOwner: LifecycleOwner? = null

    fun isRentalUnit() : Boolean?{
        return unitConfigurationModel.isRentalUnit
    }




    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement FragmentCommunicationListener, or this cast throws
        // ClassCastException during attach.
        fragmentCommunicationListener = context as FragmentCommunicationListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        EETLog.saveUserJourney(javaClass.simpleName +" onCreate Called")
        try {
            // requireArguments throws if no arguments were supplied, and any failure in this block
            // is only logged, so the lateinit fields can stay unset and onCreateView would then
            // throw UninitializedPropertyAccessException.
            inspectionDataHolder = requireArguments().getSerializable(InspectionConstant.IntentKeys.InspectionDataHolder.toString()) as InspectionDataHolder

            // This flag lives in the companion, so it is shared by every instance and holds
            // whichever value was read last.
            addEquipment = requireArguments().getSerializable("isAddEquipment") as Boolean
            Log.d("UnitConfiguration","isEquipment $addEquipment")
            unitConfigurationModel = ViewModelProvider(
                this,
                InspectionViewModelFactory(requireContext())
            ).get(UnitConfigurationViewModel::class.java)
            // Makes this instance reachable from other code until onDestroy clears it.
            unitConfig = this
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(InspectionApp.getContext(), LogConstants.logDetails(e,LogConstants.LOG_LEVEL.ERROR.toString(),LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!)
        }
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = FragmentUnitConfigurationBinding.inflate(inflater)
        view.lifecycleOwner = this
        view.unitConfigurationViewModel = this.unitConfigurationModel
        // This relies on onCreate having set both the view model and the data holder, which the
        // fragment lifecycle guarantees runs first.
        unitConfigurationModel.init(fragmentCommunicationListener,inspectionDataHolder,view.unitConfigList,this)

        return view.root
    }

    override fun onResume() {
        super.onResume()
        try {

            isLoaded = true
            startObserving()

        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(InspectionApp.getContext(),LogConstants.logDetails(e,LogConstants.LOG_LEVEL.ERROR.toString(),LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!)
        }
    }
    private fun startObserving() {
        // onResume can run many times for one view, and this identity check stops a duplicate
        // observer on the same view lifecycle. A recreated view brings a new owner, which gets one
        // fresh observer.
        if (observedViewOwner === viewLifecycleOwner) return
        observedViewOwner = viewLifecycleOwner
        unitConfigurationModel.offlineMode.observe(viewLifecycleOwner) { networkStatus ->
            unitConfigurationModel.offlineModeChanged(networkStatus)
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        unitConfig = null
    }

    fun switchNetwork(isOnline: Boolean) {

        // The value is inverted, so isOnline true stores false. Setting value directly must happen
        // on the main thread.
        unitConfigurationModel.offlineMode.value = !isOnline
    }
    fun downloadForOffline(){
        unitConfigurationModel.downloadForOffline()
    }
    companion object {
        /**
         * This is null before onCreate and after onDestroy, so callers have to null-check it.
         */
        var unitConfig: UnitConfiguration? = null
        var addEquipment:Boolean = false
    }

}
