/*
 * Lets the user search items of one kind (product category, product line, manufacturer or model)
 * and check in a serial number with the item they pick. onCreate reads the "type" and
 * "serialNumber" arguments, builds the SearchViewModel and an adapter whose selection hands the
 * chosen item to the host InspectionBase activity. onViewCreated initialises the ViewModel with
 * the listener and type, attaches the adapter and LiveData observers, and delays each typed
 * keyword on a main-thread Handler. The host activity must implement FragmentCommunicationListener
 * and be an InspectionBase.
 */
package com.raldato.einspectionplus.view.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.raldato.einspectionplus.databinding.FragmentSearchBinding
import com.raldato.einspectionplus.listener.FragmentCommunicationListener
import com.raldato.einspectionplus.misc.constants.InspectionConstant
import com.raldato.einspectionplus.model.search_for_checkin.Manufacturer
import com.raldato.einspectionplus.model.search_for_checkin.Model
import com.raldato.einspectionplus.model.search_for_checkin.ProductCategory
import com.raldato.einspectionplus.model.search_for_checkin.ProductLine
import com.raldato.einspectionplus.view.activity.InspectionBase
import com.raldato.einspectionplus.view.adapters.SearchResultsAdapter
import com.raldato.einspectionplus.view.application.InspectionApp
import com.raldato.einspectionplus.view.custom.SEARCH_TIME_THRESHOLD
import com.raldato.einspectionplus.view.custom.SearchTextWatcher
import com.raldato.einspectionplus.viewmodel.fragment.SearchViewModel
import com.raldato.einspectionplus.viewmodelfactory.InspectionViewModelFactory
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.view.custom.dialog.UIHelper

class SearchFragment : Fragment() {

    private lateinit var binding: FragmentSearchBinding
    private lateinit var searchViewModel: SearchViewModel
    private var serialNumber: String? = null
    private var type: Int? = null  // 0 -> Category , 1 -> ProductLine, 2 -> Manufacturer, 3 -> Model
    private var fragmentCommunicationListener: FragmentCommunicationListener? = null
    /**
     * Runs delayed searches on the main thread; runnable keeps the last posted search so a newer
     * keystroke can cancel it.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())
    private var runnable: Runnable? = null
    private lateinit var searchResultsAdapter: SearchResultsAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host does not implement FragmentCommunicationListener.
        fragmentCommunicationListener = context as FragmentCommunicationListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EETLog.saveUserJourney("${javaClass.simpleName} onCreate Called")
        try {
            searchViewModel =
                ViewModelProvider(this, InspectionViewModelFactory(requireContext())).get(
                    SearchViewModel::class.java
                )
            // Bundle.getInt returns 0 for a missing key, so type is null only when the arguments
            // bundle itself is absent.
            type = arguments?.getInt("type")
            serialNumber = arguments?.getString("serialNumber")
            // Without both values there is nothing to search or check in, so the screen is closed
            // before the adapter is built.
            if (type == null || serialNumber == null) {
                fragmentCommunicationListener?.backActionPerformed()
                return
            }
            searchResultsAdapter = object : SearchResultsAdapter(requireContext()) {
                // position indexes the ViewModel's current items. The screen is popped first, then
                // the item is cast by type and passed to checkInWith. serialNumber was checked
                // non-null above. A type matching none of the constants closes the screen without
                // a check-in.
                override fun onItemSelected(position: Int, displayName: String) {
                    val inspectionBase = requireActivity() as InspectionBase
                    fragmentCommunicationListener?.backActionPerformed()
                    when (type) {
                        InspectionConstant.TYPE_PRODUCT_CATEGORY -> inspectionBase.checkInWith(
                            searchViewModel.getItem(position) as ProductCategory, serialNumber!!
                        )
                        InspectionConstant.TYPE_PRODUCT_LINE -> inspectionBase.checkInWith(
                            searchViewModel.getItem(position) as ProductLine, serialNumber!!
                        )
                        InspectionConstant.TYPE_MANUFACTURER -> inspectionBase.checkInWith(
                            searchViewModel.getItem(position) as Manufacturer, serialNumber!!
                        )
                        InspectionConstant.TYPE_MODEL -> inspectionBase.checkInWith(
                            searchViewModel.getItem(position) as Model, serialNumber!!
                        )
                    }
                }
            }
        } catch (ex: Exception) {
            // Errors during setup are printed and logged at high severity instead of crashing the
            // screen.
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

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Setting lifecycleOwner lets LiveData bound in the layout update the view.
        binding = FragmentSearchBinding.inflate(inflater).apply {
            lifecycleOwner = this@SearchFragment
            viewModel = searchViewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // A null type means no arguments were supplied, so the screen is left via the
            // listener.
            type?.let { type ->
                searchViewModel.init(fragmentCommunicationListener, type)
                binding.rcvList.adapter = searchResultsAdapter
                initObservers()
                binding.edtSearch.addTextChangedListener(object : SearchTextWatcher {

                    // Each keystroke cancels the pending search and reposts it. For example,
                    // typing "a" then "b" within SEARCH_TIME_THRESHOLD removes the "a" search, so
                    // only "ab" reaches the ViewModel.
                    override fun search(keyword: String) {
                        runnable?.let { handler.removeCallbacks(it) }
                        runnable = Runnable {
                            searchViewModel.search(keyword)
                        }
                        runnable?.let {
                            handler.postDelayed(it, SEARCH_TIME_THRESHOLD)
                        }

                    }

                    // The pending search is cancelled first so a delayed search cannot refill the
                    // list after it is cleared.
                    override fun clearSearch() {
                        runnable?.let { handler.removeCallbacks(it) }
                        searchViewModel.clearSearch()
                    }
                })
            } ?: kotlin.run {
                fragmentCommunicationListener?.backActionPerformed()
            }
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

    private fun initObservers() {
        //that handles loader visibility
        searchViewModel.loading.observe(viewLifecycleOwner, Observer {
            // Null loading values are ignored.
            it?.let { progressVisibility(it) }
        })
        searchViewModel.list.observe(viewLifecycleOwner, Observer {
            // Each new list from the ViewModel replaces the adapter's items.
            searchResultsAdapter.setItems(it)
        })
    }

    private fun progressVisibility(showProgress: Boolean) {
        try {
            // requireContext throws once the fragment is detached; that case lands in the catch
            // below.
            UIHelper.showProgress(requireContext(), showProgress)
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
}
