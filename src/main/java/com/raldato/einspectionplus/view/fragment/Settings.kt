/*
 * Settings hosts a settings screen whose logic lives in SettingsViewModel. onCreate reads an
 * InspectionDataHolder and a from-login flag from the fragment arguments and gets the view model,
 * and onCreateView binds that model into the inflated layout. onResume then hands the model the
 * host listener, the service-URL and tenant-code fields, the language-pack layout and the argument
 * values. The Android lifecycle order onAttach, onCreate, onCreateView, onResume is what fills the
 * lateinit fields before they are read. A granted permission result repeats the same init call,
 * and the host activity pushes network state and sync completion into the model through the two
 * public methods.
 */
package com.raldato.einspectionplus.view.fragment

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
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

class Settings() : Fragment() {
    private lateinit var settingsFragmentModel: SettingsViewModel
    private lateinit var qrHolderBinding: FragmentSettingsBinding
    private var fragmentCommunicationListener: FragmentCommunicationListener? = null
    private lateinit var inspectionDataHolder: InspectionDataHolder
    private var isFromLogin: Boolean = false
    private var isLoaded: Boolean = false

    /**
     * The host activity has to implement FragmentCommunicationListener; any other context makes
     * this cast throw ClassCastException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        fragmentCommunicationListener = context as FragmentCommunicationListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EETLog.saveUserJourney(javaClass.simpleName + " onCreate Called")
        try {
            // Both values come from the arguments bundle set by whoever created the fragment;
            // requireArguments throws when there is none, and a missing IsFromLogin key yields
            // false. Any exception here is printed and logged at high severity rather than
            // rethrown.
            inspectionDataHolder =
                requireArguments().getSerializable(InspectionConstant.IntentKeys.InspectionDataHolder.toString()) as InspectionDataHolder
            isFromLogin = requireArguments().getBoolean(InspectionConstant.IntentKeys.IsFromLogin.toString(), false)
            val viewModelFactory = InspectionViewModelFactory(requireContext())
            // ViewModelProvider scoped to this fragment returns the same SettingsViewModel
            // instance for as long as the fragment's ViewModelStore lives, so model state survives
            // configuration changes.
            settingsFragmentModel = ViewModelProvider(this, viewModelFactory)[SettingsViewModel::class.java]
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(InspectionApp.context, LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.utilityGlobalModel!!)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        qrHolderBinding = FragmentSettingsBinding.inflate(inflater)
        // Setting the lifecycle owner lets LiveData expressions in the layout update the views
        // while the fragment is active.
        qrHolderBinding.lifecycleOwner = this
        qrHolderBinding.settingsModel = settingsFragmentModel
        return qrHolderBinding.root
    }

    override fun onResume() {
        super.onResume()
        try {
            isLoaded = true
            // init runs on every resume, not only the first, so coming back to this screen
            // re-initialises the model with the current view references.
            settingsFragmentModel.init(fragmentCommunicationListener, qrHolderBinding.etServiceUrl
                , qrHolderBinding.etTenantCode ,  inspectionDataHolder , isFromLogin,qrHolderBinding.llLanguagepack)

        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(InspectionApp.context, LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.utilityGlobalModel!!)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode,permissions,grantResults)
        // Only request code 100 is handled here; any other result only reaches super.
        if (requestCode == 100) {
            try {
                // Only the first grant result is checked; on an empty array the index throws and
                // the catch below logs it.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    settingsFragmentModel.init(fragmentCommunicationListener, qrHolderBinding.etServiceUrl,
                        qrHolderBinding.etTenantCode,  inspectionDataHolder , isFromLogin,qrHolderBinding.llLanguagepack)
                } else {
                    Toast.makeText(activity, "Permission Denied", Toast.LENGTH_LONG).show()
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                EETLog.error(InspectionApp.context, LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.utilityGlobalModel!!)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.e("Dashboard", "Destroy called")
    }
    fun switchNetwork(isOnline : Boolean){
        // offlineMode is the inverse of the argument, so switchNetwork(true) stores false, while
        // isOnline itself goes unchanged to switchClearIconVisibility.
        settingsFragmentModel.offlineMode.value = !isOnline
        settingsFragmentModel.switchClearIconVisibility(isOnline)
    }

    fun syncCompleted(){
        // Forwards the host's sync-completed signal to the view model.
        settingsFragmentModel.syncCompleted()
    }
}
