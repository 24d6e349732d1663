package com.raldato.einspectionplus.view.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.raldato.einspectionplus.app_manager.InspectionDataHolder
import com.raldato.einspectionplus.databinding.SingleScanBinding
import com.raldato.einspectionplus.listener.FragmentCommunicationListener
import com.raldato.einspectionplus.misc.constants.InspectionConstant
import com.raldato.einspectionplus.viewmodel.fragment.SingleScanViewModel
import com.raldato.einspectionplus.viewmodelfactory.InspectionViewModelFactory

class SingleScan(var inspectionDataHolder: InspectionDataHolder? = null) : Fragment() {
    private var fragmentCommunicationListener: FragmentCommunicationListener? = null
    lateinit var singleScanBinding: SingleScanBinding
    private val pauseHandler = Handler(Looper.getMainLooper())
    private val pauseModel = Runnable { singleViewModel.onPause() }
    companion object {
        var singleScan:SingleScan? = null
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        fragmentCommunicationListener = context as FragmentCommunicationListener
        // A fragment the system recreates has no holder: take the one the cycle count was given.
        if (inspectionDataHolder == null) {
            inspectionDataHolder = parentFragment?.arguments?.getSerializable(
                InspectionConstant.IntentKeys.InspectionDataHolder.toString()) as InspectionDataHolder?
        }
    }
    lateinit var singleViewModel: SingleScanViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModelFactory = InspectionViewModelFactory(requireContext())
        singleViewModel = ViewModelProvider(this, viewModelFactory)[SingleScanViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        singleScanBinding = SingleScanBinding.inflate(inflater)
        singleScanBinding.lifecycleOwner = this
        singleScanBinding.singleScanViewModel = singleViewModel
        // The companion keeps the most recently created instance, replaced each time a view is
        // built.
        singleScan = this
        // onAttach has already run by now, so the listener and the holder are set before they are
        // asserted non-null.
        singleViewModel.init(singleScanBinding,fragmentCommunicationListener!!, inspectionDataHolder!!,requireActivity())
        return singleScanBinding.root
    }
    override fun onResume() {
        super.onResume()
        pauseHandler.removeCallbacks(pauseModel)
        var mgr: InputMethodManager? =context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        // Hide the soft keyboard after a short delay, then let the view model resume
        Handler(Looper.getMainLooper()).postDelayed({
            view?.let { mgr?.hideSoftInputFromWindow(it.getWindowToken(),0) }
            singleViewModel.onResume() }, 110)
    }

    override fun onPause() {
        super.onPause()
        // The model's pause is deferred by 500 ms. A resume arriving before then cancels the
        // pending pause, so the model stays resumed while the screen is visible.
        pauseHandler.postDelayed(pauseModel,500)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (singleScan === this) singleScan = null
    }
}
