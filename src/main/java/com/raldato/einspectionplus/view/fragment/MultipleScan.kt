/*
 * Hosts a data-bound scan screen whose work is done by MultipleScanViewModel. The layout is
 * inflated once per instance, and the binding, the host's listener and an InspectionDataHolder are
 * handed to the ViewModel's init; after that the fragment only forwards pause and resume. The
 * ViewModel's pause is held back 500 ms, and its resume runs 110 ms late after any pending pause
 * has run, so each resume follows the matching pause. The companion keeps a static reference to
 * the instance whose view was built most recently.
 */
package com.raldato.einspectionplus.view.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.raldato.einspectionplus.app_manager.InspectionDataHolder
import com.raldato.einspectionplus.databinding.MultipleScanBinding
import com.raldato.einspectionplus.listener.FragmentCommunicationListener
import com.raldato.einspectionplus.misc.constants.InspectionConstant
import com.raldato.einspectionplus.viewmodel.fragment.MultipleScanViewModel
import com.raldato.einspectionplus.viewmodelfactory.InspectionViewModelFactory

class MultipleScan(var inspectionDataHolder: InspectionDataHolder? = null) : Fragment() {
    private var multipleScanBinding: MultipleScanBinding? = null
    lateinit var multipleViewModel: MultipleScanViewModel
    private var fragmentCommunicationListener: FragmentCommunicationListener? = null
    private var fragmentView: View? = null
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * True from onPause until the deferred pause has run, either from the handler after 500 ms or
     * early from onResume.
     */
    private var pausePending = false
    /**
     * The same object is passed to postDelayed and to removeCallbacks, which is what lets onResume
     * cancel exactly this post.
     */
    private val pauseRunnable = Runnable {
        pausePending = false
        multipleViewModel.onPause()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException when the host activity does not implement
        // FragmentCommunicationListener.
        fragmentCommunicationListener = context as FragmentCommunicationListener
        // A fragment the system recreates has no holder: take the one the cycle count was given.
        if (inspectionDataHolder == null) {
            inspectionDataHolder = parentFragment?.arguments?.getSerializable(
                InspectionConstant.IntentKeys.InspectionDataHolder.toString()) as InspectionDataHolder?
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        multipleViewModel = ViewModelProvider(
            this,
            InspectionViewModelFactory(requireContext())
        )[MultipleScanViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reuse the already inflated view when the fragment is shown again
        if (fragmentView != null) return fragmentView!!

        // Reached only on the first call for this instance, so the ViewModel's init runs at most
        // once per fragment object.
        val binding = MultipleScanBinding.inflate(inflater)
        binding.lifecycleOwner = this
        binding.multipleScan = multipleViewModel
        multipleScanBinding = binding
        // Published only once the binding exists.
        multipleScan = this
        // init runs after the binding is stored. The listener and the holder are already set
        // because onAttach precedes onCreateView.
        multipleViewModel.init(
            multipleScanBinding!!,
            fragmentCommunicationListener!!,
            inspectionDataHolder!!
        )

        fragmentView = multipleScanBinding!!.root
        return fragmentView
    }

    override fun onPause() {
        Log.d("MultipleScan", "onPause Called")
        pausePending = true
        mainHandler.postDelayed(pauseRunnable, 500)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Example: on a resume 200 ms after the pause, the 500 ms post is removed and onPause runs
        // here at once; after 600 ms it has already run and the flag is false.
        if (pausePending) {
            mainHandler.removeCallbacks(pauseRunnable)
            pauseRunnable.run()
        }
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        Handler(Looper.getMainLooper()).postDelayed({
            view?.let { imm?.hideSoftInputFromWindow(it.windowToken, 0) }
            multipleViewModel.onResume()
        }, 110)
        Log.d("MultipleScan", "onResume Called")
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d("MultipleScan", "onDestroy Called")
        // An older instance destroyed after a newer one was built leaves the newer reference in
        // place.
        if (multipleScan === this) multipleScan = null
    }

    companion object {
        var multipleScan: MultipleScan? = null
    }
}
