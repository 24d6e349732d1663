/*
 * Shows search results for an inspection, with the view bound to a SearchResultViewModel and
 * navigation requests passed to the host activity through FragmentCommunicationListener. onCreate
 * reads an InspectionDataHolder from the fragment arguments and gets the ViewModel from
 * InspectionViewModelFactory. onCreateView inflates the data-bound layout and gives it the
 * ViewModel and this fragment. The first onResume after each view creation passes the lookup
 * field, chip, list and serial-number views and the holder to the ViewModel's init. Later resumes
 * only hide the keyboard while the start drawer is open, and the open methods forward a serial
 * number with a type constant to loadSearch.
 */
package com.raldato.einspectionplus.view.fragment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.raldato.einspectionplus.app_manager.InspectionDataHolder
import com.raldato.einspectionplus.databinding.FragmentSearchResultBinding
import com.raldato.einspectionplus.listener.FragmentCommunicationListener
import com.raldato.einspectionplus.misc.constants.InspectionConstant
import com.raldato.einspectionplus.view.activity.InspectionBase
import com.raldato.einspectionplus.view.application.InspectionApp
import com.raldato.einspectionplus.viewmodel.fragment.SearchResultViewModel
import com.raldato.einspectionplus.viewmodelfactory.InspectionViewModelFactory
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.module.document_management.util.AppConstants

class SearchResults : Fragment() {

    private lateinit var fragmentSearchResultBinding: FragmentSearchResultBinding
    /**
     * Reset to false in onCreateView and set to true on the first onResume, so each new view
     * hierarchy gets its own init call.
     */
    private var isLoaded: Boolean = false
    /**
     * Nullable, so the open methods do nothing when no listener was set.
     */
    private var fragmentCommunicationListener: FragmentCommunicationListener? = null
    private lateinit var searchResultModel: SearchResultViewModel
    private lateinit var inspectionDataHolder : InspectionDataHolder

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement FragmentCommunicationListener, otherwise this cast
        // throws ClassCastException during attach.
        fragmentCommunicationListener = context as FragmentCommunicationListener?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EETLog.saveUserJourney(this::class.java.simpleName + " onCreate Called")
        try {
            // The arguments must exist and hold a serializable InspectionDataHolder under this
            // key; requireArguments throws when there are none, and the catch below only logs the
            // failure.
            inspectionDataHolder = requireArguments().getSerializable(InspectionConstant.IntentKeys.InspectionDataHolder.toString()) as InspectionDataHolder
            Log.d("SearchResults", inspectionDataHolder.searchCriteriaIndex.toString())
            // A null searchCriteriaValue is logged as "null" so the ViewModel below is still
            // created.
            Log.d("SearchResults", inspectionDataHolder.searchCriteriaValue.toString())
                // The provider is scoped to this fragment and the factory needs requireContext, so
                // this only works once the fragment is attached.
                searchResultModel = ViewModelProvider(
                    this,
                    InspectionViewModelFactory(requireContext())
                ).get(SearchResultViewModel::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.getContext(),
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, InspectionApp.utilityGlobalModel!!
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated without a parent, and the fragment is its lifecycle owner so
        // LiveData bindings refresh while it is started. The fragment is also exposed to the
        // layout as searchResultFragment, so bound expressions can reach its public methods.
        fragmentSearchResultBinding = FragmentSearchResultBinding.inflate(inflater).apply {
            lifecycleOwner = this@SearchResults
            searchResultViewModel = searchResultModel
            searchResultFragment = this@SearchResults
        }
        isLoaded = false
        return fragmentSearchResultBinding.root
    }

    override fun onResume() {
        super.onResume()
        try {
            if (isLoaded) {
                // The host activity must be an InspectionBase; if it is not, the cast throws and
                // the catch below logs it.
                if ((this.activity as InspectionBase).isDrawerOpen(GravityCompat.START))
                {
                    // When the screen resumes with the start-edge drawer open, the keyboard is
                    // hidden and the lookup field drops focus so it no longer takes input.
                    fragmentCommunicationListener?.hideKeyboard(fragmentSearchResultBinding.searchResultLookUpEquip)
                    fragmentSearchResultBinding.searchResultLookUpEquip.clearFocus()
                }
            }

            // isLoaded makes init and the observer registration run once per view, so repeated
            // resumes do not register duplicate observers.
            if (!isLoaded) {
                isLoaded = true
                // The lookup field is focused before init receives it.
                fragmentSearchResultBinding.searchResultLookUpEquip.requestFocus()
                searchResultModel.init(
                    fragmentSearchResultBinding.searchResultLookUpEquip, fragmentCommunicationListener, inspectionDataHolder, fragmentSearchResultBinding.searchResultChipInitial, fragmentSearchResultBinding.searchResultsListView, fragmentSearchResultBinding.txtSerialNumber)
                // The observer is tied to viewLifecycleOwner, so it is removed when this view is
                // destroyed.
                searchResultModel.progressVisibilityVal.observe(viewLifecycleOwner) {
                    if (it) {
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.getContext(),
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, InspectionApp.utilityGlobalModel!!
            )
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered once per view; each true from checkInVisibilityVal hides the keyboard for the
        // fragment's root view, and any exception is only printed.
        searchResultModel.checkInVisibilityVal.observe(viewLifecycleOwner) {
            try {
                if (it) {
                    fragmentCommunicationListener?.hideKeyboard(view)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            Log.e("Search Result", "Destroy called")
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.getContext(),
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, InspectionApp.utilityGlobalModel!!
            )
        }
    }

    /**
     * Asks the host to load a search for this serial number with the product-category type; the
     * sibling methods below differ only in the type constant.
     */
    fun openProductCategories(serialNumber: String) {
        if (fragmentCommunicationListener != null)
            fragmentCommunicationListener!!.loadSearch(serialNumber, InspectionConstant.TYPE_PRODUCT_CATEGORY)
    }


    fun openProductLines(serialNumber: String) {
        if (fragmentCommunicationListener != null)
          fragmentCommunicationListener!!.loadSearch(serialNumber, InspectionConstant.TYPE_PRODUCT_LINE)
    }

    fun openManufacturers(serialNumber: String) {
        if (fragmentCommunicationListener != null)
          fragmentCommunicationListener!!.loadSearch(serialNumber, InspectionConstant.TYPE_MANUFACTURER)
    }

    fun openModels(serialNumber: String) {
        if (fragmentCommunicationListener != null)
          fragmentCommunicationListener!!.loadSearch(serialNumber, InspectionConstant.TYPE_MODEL)
    }

    /**
     * Delegates to the ViewModel, so searchResultModel must already have been created in onCreate.
     */
    fun switchNetwork(online:Boolean){
        searchResultModel.switchNetwork(online)
    }
    /**
     * Only asks the ViewModel to refresh its search list and does nothing else in this fragment.
     */
    fun notifySearchList(){
        searchResultModel.notifySearchList()
    }
}
