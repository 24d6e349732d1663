/*
 * Shows the company and service-center screen. onCreate reads the InspectionDataHolder from the
 * arguments and builds CompanyServiceCenterViewModel through InspectionViewModelFactory.
 * onCreateView inflates the binding and attaches the view model. onResume then calls init once per
 * view, passing the holder, the two list views and the listener. Exceptions in onCreate and
 * onResume are caught and logged through EETLog.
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
import com.raldato.einspectionplus.databinding.FragmentCompanyServiceCenterBinding
import com.raldato.einspectionplus.listener.FragmentCommunicationListener
import com.raldato.einspectionplus.misc.constants.InspectionConstant
import com.raldato.einspectionplus.view.application.InspectionApp
import com.raldato.einspectionplus.viewmodel.fragment.CompanyServiceCenterViewModel
import com.raldato.einspectionplus.viewmodelfactory.InspectionViewModelFactory
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.module.document_management.util.AppConstants

class CompanyServiceCenter : Fragment() {

    /**
     * This flag belongs to the current view. It is cleared whenever a new view is created, so each
     * view created by this instance is handed to init once.
     */
    private var isLoaded = false

    private lateinit var binding: FragmentCompanyServiceCenterBinding
    private lateinit var companyServiceCenterModel: CompanyServiceCenterViewModel

    private lateinit var inspectionDataHolder: InspectionDataHolder

    var fragmentCommunicationListener: FragmentCommunicationListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host does not implement FragmentCommunicationListener.
        fragmentCommunicationListener = context as FragmentCommunicationListener?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EETLog.saveUserJourney(this::class.java.simpleName + " onCreate Called")
        try {
            // Throws IllegalStateException when no arguments were set; the catch logs it and both
            // lateinit fields assigned below stay unset.
            val bundle = requireArguments()
            inspectionDataHolder =
                bundle.getSerializable(InspectionConstant.IntentKeys.InspectionDataHolder.toString()) as InspectionDataHolder;
            // ViewModelProvider scopes the view model to this fragment, so the same instance is
            // returned across configuration changes.
            val otbFactory = InspectionViewModelFactory(requireContext())
            companyServiceCenterModel =
                ViewModelProvider(this, otbFactory).get(
                    CompanyServiceCenterViewModel::class.java
                )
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
        binding = FragmentCompanyServiceCenterBinding.inflate(inflater)
        isLoaded = false
        // Lets bound LiveData in the layout follow this fragment's lifecycle.
        binding.lifecycleOwner = this
        binding.companyServiceCenterViewModel = companyServiceCenterModel
        return binding.root;
    }

    override fun onResume() {
        super.onResume()
        try {
            // Deferring init to onResume means it sees the list views of the current binding. For
            // example, resume, pause, resume runs init only on the first resume, while returning
            // from the back stack with a new view runs it again.
            if (!isLoaded) {
                // Set before the call, so an exception thrown by init is not retried on the next
                // resume.
                isLoaded = true
                companyServiceCenterModel.init(
                    inspectionDataHolder,
                    binding.companyList,
                    binding.serviceCenterList,
                    fragmentCommunicationListener
                );
            }
        } catch(e: Exception){
            e.printStackTrace()
            EETLog.error(InspectionApp.getContext(), LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),AppConstants.EX,InspectionApp.getUtilityGlobalModel()!!);
        }
    }
}
