/*
 * Hosts the settings layout as the intro screen and hands its inputs to a settings view model.
 * onCreate reads an InspectionDataHolder from the arguments and creates the view model,
 * onCreateView binds the layout to it, and the first onResume for each view passes the listener,
 * the service URL and tenant code fields, the data holder and the language pack layout to the view
 * model's init. Failures in onCreate and onResume are printed and logged rather than rethrown.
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
import com.raldato.einspectionplus.databinding.FragmentSettingsBinding
import com.raldato.einspectionplus.listener.FragmentCommunicationListener
import com.raldato.einspectionplus.misc.constants.InspectionConstant
import com.raldato.einspectionplus.view.application.InspectionApp
import com.raldato.einspectionplus.viewmodel.fragment.SettingsViewModel
import com.raldato.einspectionplus.viewmodelfactory.InspectionViewModelFactory
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.module.document_management.util.AppConstants

/**
 * Shows the settings screen (service URL, tenant code, language pack) as the intro screen.
 */
class IntroFragment : Fragment() {
    /**
     * Set from the host in onAttach and passed to the view model on first resume.
     */
    private var fragmentCommunicationListener: FragmentCommunicationListener? = null
    private var isLoaded = false

    private lateinit var qrHolderBinding: FragmentSettingsBinding
    private lateinit var inspectionDataHolder: InspectionDataHolder
    private lateinit var settingsFragmentModel: SettingsViewModel

    /**
     * On attach.
     *
     * @param context
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // As with the other fragments, the host must implement FragmentCommunicationListener or
        // this cast throws.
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
            // The caller must store the holder under the string form of this key; the cast is
            // non-null, so a missing argument throws and lands in the catch.
            inspectionDataHolder =
                requireArguments().getSerializable(InspectionConstant.IntentKeys.InspectionDataHolder.toString()) as InspectionDataHolder
            settingsFragmentModel = ViewModelProvider(
                this,
                InspectionViewModelFactory(requireContext())
            )[SettingsViewModel::class.java]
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
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        qrHolderBinding = FragmentSettingsBinding.inflate(inflater)
        // Cleared so that a recreated view gets its own fields passed to the view model on the
        // next resume.
        isLoaded = false
        qrHolderBinding.lifecycleOwner = this
        qrHolderBinding.settingsModel = settingsFragmentModel
        return qrHolderBinding.root
    }

    /**
     * On resume.
     *
     */
    override fun onResume() {
        super.onResume()
        try {
            // Runs only on the first resume after each view creation, so the view model gets the
            // current inputs once per view.
            if (!isLoaded) {
                isLoaded = true
                // The view model receives references to this view's widgets, which is why this is
                // repeated per view rather than once per fragment.
                settingsFragmentModel.init(
                    fragmentCommunicationListener,
                    qrHolderBinding.etServiceUrl,
                    qrHolderBinding.etTenantCode,
                    inspectionDataHolder,
                    false,
                    qrHolderBinding.llLanguagepack
                )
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

    override fun onDestroy() {
        super.onDestroy()
        // Logged at error level under the "Dashboard" tag when the fragment itself is destroyed,
        // not just its view.
        Log.e("Dashboard", "Destroy called")
    }

}
