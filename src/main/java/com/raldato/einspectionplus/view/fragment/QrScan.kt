/*
 * Shows a QR scanner view and forwards its lifecycle to QrScanViewModel, which is built through
 * InspectionViewModelFactory. The first resume after creation or after a stop calls the
 * ViewModel's init with the host listener, the activity, and the scanner and torch views of the
 * current binding, and then calls its onResume. Each stop calls the ViewModel's onDestroy and
 * clears isLoaded, so the next resume starts that cycle over. Exceptions from ViewModel creation,
 * resume and pause are printed and sent to EETLog with error level and high severity, and they are
 * not rethrown.
 */
package com.raldato.einspectionplus.view.fragment

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.raldato.einspectionplus.R
import com.raldato.einspectionplus.databinding.QrFragmentBinding
import com.raldato.einspectionplus.listener.FragmentCommunicationListener
import com.raldato.einspectionplus.view.application.InspectionApp
import com.raldato.einspectionplus.viewmodel.fragment.QrScanViewModel
import com.raldato.einspectionplus.viewmodelfactory.InspectionViewModelFactory
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.module.document_management.util.AppConstants

class QrScan : Fragment() {

    lateinit var qrScanFragmentModel: QrScanViewModel
    private var fragmentCommunicationListener: FragmentCommunicationListener? = null
    private lateinit var qrHolderBinding: QrFragmentBinding
    var handler: Handler? = null
    /**
     * False at creation and after each stop; the next resume sets it true, so init runs once per
     * span between a start and a stop.
     */
    private var isLoaded = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        fragmentCommunicationListener = context as FragmentCommunicationListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Records the fragment's creation through EETLog's user journey call.
        EETLog.saveUserJourney(this.javaClass.simpleName + " onCreate Called")
        try {
            qrScanFragmentModel = ViewModelProvider(
                this,
                InspectionViewModelFactory(requireContext())
            )[QrScanViewModel::class.java]
        } catch (ex: Exception) {
            ex.printStackTrace()
            // The !! on utilityGlobalModel means the catch itself throws NullPointerException if
            // that model is null at this point.
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A new binding is inflated each time the view is created, and the next resume hands its
        // views to init.
        qrHolderBinding = QrFragmentBinding.inflate(inflater)
        // Setting the lifecycle owner lets LiveData bound in the layout update the views while the
        // fragment is active.
        qrHolderBinding.lifecycleOwner = this
        qrHolderBinding.qrScanViewModel = qrScanFragmentModel
        return qrHolderBinding.root
    }

    override fun onResume() {
        super.onResume()

        try {
            // The scanner is set up on the first resume after creation or a stop
            if (!isLoaded) {
                isLoaded = true
                val intentFilterVec = IntentFilter()
                intentFilterVec.addCategory(Intent.CATEGORY_DEFAULT)
                intentFilterVec.addAction(
                    requireContext().resources.getString(R.string.activity_intent_filter_action)
                )

                // Trace: create and resume run init and then onResume; a pause without a stop,
                // such as when another window partly covers the screen, resumes with onResume
                // only; a stop followed by a resume runs init again.
                qrScanFragmentModel.init(
                    fragmentCommunicationListener,
                    requireActivity(),
                    qrHolderBinding.scannerView,
                    qrHolderBinding.scanTorch
                )
            }
            // Shares the try with init, so if init throws, this call is skipped as well and the
            // error is logged below.
            qrScanFragmentModel.onResume()
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            // Runs on every pause, including the one that comes before each stop.
            qrScanFragmentModel.onPause()
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // When the fragment was started, onStop comes before onDestroy, so the ViewModel's
        // onDestroy has already been called once by the time this line runs.
        qrScanFragmentModel.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStop() {
        super.onStop()
        // This releases the ViewModel on every stop, so the next resume runs init again with the
        // current views.
        qrScanFragmentModel.onDestroy()
        isLoaded = false
    }

    companion object {}
}
