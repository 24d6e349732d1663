/*
 * Hosts one checklist signature section. onCreate reads the section's position, selected button
 * position and name from the arguments and gets a fragment-scoped SignatureFragmentViewModel.
 * onCreateView inflates the data-bound layout and binds that ViewModel to it. onResume then passes
 * three layout containers, with the stored context, listener and argument values, to the
 * ViewModel's init. The isLoaded flag is cleared for every new view, so a view recreated by the
 * same fragment instance is initialised again with its new containers.
 */
package com.ralnono.eforms.view.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.databinding.FragmentSignatureViewBinding
import com.ralnono.eforms.interfaces.ChecklistDataListener
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.viewmodel.fragment.SignatureFragmentViewModel
import com.ralnono.eforms.viewmodelfactory.ChecklistViewModelFactory

/**
 * Shows one signature section of a checklist. Arguments are read in onCreate, and the views are
 * handed to SignatureFragmentViewModel once per created view, on its first resume.
 */
class SignatureFragment : Fragment() {
    /**
     * Kept in this fragment's ViewModelStore, so the same instance is reused when the view is
     * recreated and gets init again with the new containers.
     */
    lateinit var signatureFragmentModel: SignatureFragmentViewModel
    private lateinit var fragmentSignatureViewBinding: FragmentSignatureViewBinding

    /**
     * Stored in onAttach and passed unchanged to the ViewModel's init.
     */
    var activityContext: Context? = null
    /**
     * False after each onCreateView and true once onResume has initialised that view.
     */
    private var isLoaded = false
    var position = 0
    var selectedButtonPos = 0
    var sectionName: String? = ""
    var checklistDataListener: ChecklistDataListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activityContext = context
        // The host must implement ChecklistDataListener, because a non-null context of any other
        // type makes this cast throw ClassCastException.
        checklistDataListener = context as ChecklistDataListener?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EETLog.saveUserJourney(this::class.java.simpleName + " onCreate Called")
        try {
            // requireArguments throws IllegalStateException when no arguments were set. A missing
            // int key reads as 0, and a missing section name reads as null.
            position = requireArguments().getInt(ChecklistConstants.FormsIntentKeys.position.toString())
            selectedButtonPos =
                requireArguments().getInt(ChecklistConstants.FormsIntentKeys.selectedButtonPos.toString())
            sectionName =
                requireArguments().getString(ChecklistConstants.FormsIntentKeys.sectionName.toString())
            // The factory needs a Context, so this can only run once the fragment is attached. The
            // ViewModel is keyed by its class in this fragment's store.
            signatureFragmentModel = ViewModelProvider(
                this,
                ChecklistViewModelFactory(requireContext()) as ViewModelProvider.Factory
            ).get(
                SignatureFragmentViewModel::class.java
            )
        }  catch (ex: Exception) {
            // The exception is printed and then logged at ERROR level with HIGH severity. It is
            // not rethrown, so the lifecycle call returns normally.
            ex.printStackTrace()
            EETLog.error(SessionHelper.appContext,LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),AppConstants.getEX(),LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        try {
            fragmentSignatureViewBinding = FragmentSignatureViewBinding.inflate(inflater).apply {
                // Lets LiveData bound in the layout update the views while this fragment's view
                // is started.
                lifecycleOwner = viewLifecycleOwner
                // Exposes the ViewModel to the layout's binding expressions.
                signatureFragmentViewModel = signatureFragmentModel
            }
            // Cleared for each newly inflated view so that the next onResume initialises it once.
            isLoaded = false
        }  catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.appContext,LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),AppConstants.getEX(),LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }


        return fragmentSignatureViewBinding.root
    }

    override fun onResume() {
        try {
            super.onResume()
            // If the current view is already loaded, then no need to proceed further
            if (!isLoaded) {
                isLoaded = true
                // The content, button and pad containers all come from the current binding, so
                // init always receives the views of the view now shown.
                val signatureView = fragmentSignatureViewBinding.signatureContentLayout
                val buttonLayout = fragmentSignatureViewBinding.signatureButtonLayout
                val signaturePadLayout =
                    fragmentSignatureViewBinding.signaturePadLayout
                signatureFragmentModel.init(
                    signatureView,
                    buttonLayout,
                    signaturePadLayout,
                    activityContext,
                    checklistDataListener,
                    position,
                    selectedButtonPos,
                    sectionName
                )
            }
        }  catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.appContext,LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),AppConstants.getEX(),LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }
}
