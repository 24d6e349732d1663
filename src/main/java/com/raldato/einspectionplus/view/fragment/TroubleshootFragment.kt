/*
 * TroubleshootFragment shows a troubleshooting screen backed by TroubleshootViewModel. onCreate
 * takes an InspectionDataHolder from the required arguments and gets the view model through
 * InspectionViewModelFactory, and onCreateView binds that model into the inflated layout. The
 * first onResume passes the host listener and the holder to the model's init. Exceptions in
 * onCreate and onResume are printed and logged at high severity instead of being rethrown.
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
import com.raldato.einspectionplus.databinding.FragmentTroubelshootBinding
import com.raldato.einspectionplus.listener.FragmentCommunicationListener
import com.raldato.einspectionplus.misc.constants.InspectionConstant
import com.raldato.einspectionplus.view.application.InspectionApp
import com.raldato.einspectionplus.viewmodel.fragment.TroubleshootViewModel
import com.raldato.einspectionplus.viewmodelfactory.InspectionViewModelFactory
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.module.document_management.util.AppConstants

class TroubleshootFragment : Fragment() {

    lateinit var troubleFragmentModel: TroubleshootViewModel
    private var fragmentCommunicationListener: FragmentCommunicationListener? = null
    private lateinit var inspectionDataHolder: InspectionDataHolder
    /**
     * Stays false until the first onResume; it belongs to this fragment instance, so a newly
     * created instance initialises the model again.
     */
    private var isLoaded: Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement FragmentCommunicationListener, otherwise this cast
        // throws ClassCastException.
        fragmentCommunicationListener = context as FragmentCommunicationListener
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EETLog.saveUserJourney(javaClass.simpleName + " onCreate Called")
        try {
            // requireArguments throws when no bundle was set, and the cast throws when the key is
            // absent or holds another type; either case ends in the catch below.
            inspectionDataHolder =
                requireArguments().getSerializable(InspectionConstant.IntentKeys.InspectionDataHolder.toString()) as InspectionDataHolder
            val viewModelFactory = InspectionViewModelFactory(requireContext())
            troubleFragmentModel =
                ViewModelProvider(this, viewModelFactory)[TroubleshootViewModel::class.java]
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(InspectionApp.context, LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.utilityGlobalModel!!)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept only as a local, so the fragment holds no reference to it after
        // returning its root.
        val troubleshootBinding = FragmentTroubelshootBinding.inflate(inflater)!!
        troubleshootBinding.lifecycleOwner = this
        troubleshootBinding.troubleShootModel = troubleFragmentModel
        return troubleshootBinding.root
    }

    override fun onResume() {
        super.onResume()
        try {
            // Initialise the view model only on the first resume
            if(!isLoaded){
                // The flag is set before init, so if init throws, the catch logs it and later
                // resumes do not call init again.
                isLoaded = true
                troubleFragmentModel.init(fragmentCommunicationListener,inspectionDataHolder)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(InspectionApp.context, LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.utilityGlobalModel!!)
        }
    }
}
