/*
 * Hosts the dashboard screen. It binds FragmentDashboardBinding to a fragment-scoped
 * DashboardFragmentViewModel and gives that view model the host listener, the search criteria list
 * view and the inspection data holder from the arguments. Failures while reading arguments or
 * building the view model in onCreate are printed and sent to EETLog with high severity rather
 * than rethrown. A companion field exposes the instance between onCreateView and onDestroy, so
 * outside code can call switchNetwork to toggle offline mode.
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
import com.raldato.einspectionplus.databinding.FragmentDashboardBinding
import com.raldato.einspectionplus.listener.FragmentCommunicationListener
import com.raldato.einspectionplus.misc.constants.InspectionConstant
import com.raldato.einspectionplus.view.application.InspectionApp
import com.raldato.einspectionplus.viewmodel.fragment.DashboardFragmentViewModel
import com.raldato.einspectionplus.viewmodelfactory.InspectionViewModelFactory
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.module.document_management.util.AppConstants

class Dashboard : Fragment() {

    private var fragmentCommunicationListener: FragmentCommunicationListener? = null
    private var isLoaded = false
    private lateinit var inspectionDataHolder: InspectionDataHolder
    lateinit var dashboardFragmentModel: DashboardFragmentViewModel

    companion object {
        /**
         * Static handle to the current dashboard; it is null before onCreateView and after
         * onDestroy.
         */
        var dashboard: Dashboard? = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        fragmentCommunicationListener = context as FragmentCommunicationListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Records entry into onCreate in the user journey log under this class's simple name, for
        // example "Dashboard onCreate Called".
        EETLog.saveUserJourney(this.javaClass.simpleName + " onCreate Called")

        try {
            inspectionDataHolder = requireArguments().getSerializable(InspectionConstant.IntentKeys.InspectionDataHolder.toString()) as
                    InspectionDataHolder

            val viewModelFactory = InspectionViewModelFactory(requireContext())
            dashboardFragmentModel = ViewModelProvider(this, viewModelFactory).get(DashboardFragmentViewModel::class.java)
        } catch (ex: Exception) {
            ex.printStackTrace()
            // Reports the exception with ERROR level and HIGH severity; utilityGlobalModel must be
            // non-null here, because the !! throws otherwise.
            EETLog.error(InspectionApp.context,
                    LogConstants.logDetails(
                            ex,
                            LogConstants.LOG_LEVEL.ERROR.toString(),
                            LogConstants.LOG_SEVERITY.HIGH.toString()
                    ),
                    AppConstants.EX, InspectionApp.utilityGlobalModel!!
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val binding = FragmentDashboardBinding.inflate(inflater)
        binding.lifecycleOwner = this
        binding.dashboardFragmentViewModel = dashboardFragmentModel

        dashboard = this
        // Unlike the other fragments, this one passes the listener through as nullable, without a
        // !! check.
        dashboardFragmentModel.init(fragmentCommunicationListener, binding.searchCriteriaList, inspectionDataHolder)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        try {

            if (!isLoaded) {
                isLoaded = true
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(InspectionApp.context,
                    LogConstants.logDetails(
                            ex,
                            LogConstants.LOG_LEVEL.ERROR.toString(),
                            LogConstants.LOG_SEVERITY.HIGH.toString()
                    ),
                    AppConstants.EX, InspectionApp.utilityGlobalModel!!
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the static handle unconditionally, after super.onDestroy has run.
        dashboard = null

        Log.e("Dashboard", "Destroy called")
    }

    /**
     * Forwards the network state to the view model's offline switch, passing the online flag
     * unchanged.
     */
    fun switchNetwork(online: Boolean) {
        dashboardFragmentModel.switchOfflineMode(online);
    }
}
