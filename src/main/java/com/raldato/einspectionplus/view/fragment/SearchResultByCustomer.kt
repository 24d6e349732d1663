/*
 * Shows customer search results in a fragment by handing a ListView to
 * SearchResultByCustomerViewModel. The host must implement FragmentCommunicationListener, and the
 * InspectionDataHolder must come in the arguments. onCreate reads the holder and builds the view
 * model, onCreateView binds that model to the layout, and the first onResume of each view passes
 * the listener, holder and list to the model's init. Tearing down the view or the fragment clears
 * fields on the shared holder.
 */
package com.raldato.einspectionplus.view.fragment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.raldato.einspectionplus.app_manager.InspectionDataHolder
import com.raldato.einspectionplus.databinding.FragmentSearchResultCustomerBinding
import com.raldato.einspectionplus.listener.FragmentCommunicationListener
import com.raldato.einspectionplus.misc.constants.InspectionConstant
import com.raldato.einspectionplus.view.application.InspectionApp
import com.raldato.einspectionplus.viewmodel.fragment.SearchResultByCustomerViewModel
import com.raldato.einspectionplus.viewmodelfactory.InspectionViewModelFactory
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.module.document_management.util.AppConstants

class SearchResultByCustomer : Fragment() {


    /**
     * Nullable because it is only set in onAttach, and it is passed unchanged into the view
     * model's init.
     */
    private var fragmentCommunicationListener: FragmentCommunicationListener? = null
    private lateinit var searchResultByCustomerModel: SearchResultByCustomerViewModel
    private lateinit var fragmentSearchResultCustomerBinding: FragmentSearchResultCustomerBinding
    private lateinit var inspectionDataHolder: InspectionDataHolder
    // Ensures the result list is initialised only on the first resume of each view
    private var isLoaded: Boolean = false


    /****** override methods *******/
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement FragmentCommunicationListener, or this cast throws
        // ClassCastException during attach.
        fragmentCommunicationListener = context as FragmentCommunicationListener?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EETLog.saveUserJourney("${javaClass.simpleName} onCreate Called")
        try {
            // A missing argument makes the !! throw, and the catch below handles it. Both lateinit
            // fields then stay unset, and the next access to them fails.
            inspectionDataHolder = (requireArguments()
                .getSerializable(InspectionConstant.IntentKeys.InspectionDataHolder.toString()) as InspectionDataHolder?)!!
            // Scoping the provider to this fragment means the same view model instance is returned
            // while the fragment's ViewModelStore lives.
            searchResultByCustomerModel =
                ViewModelProvider(
                    this,
                    InspectionViewModelFactory(requireContext())
                ).get(SearchResultByCustomerViewModel::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.context, LogConstants.logDetails(
                    e, LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, InspectionApp.utilityGlobalModel!!
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentSearchResultCustomerBinding = FragmentSearchResultCustomerBinding.inflate(inflater)
        // The fragment, not its view lifecycle, owns the binding's LiveData observers.
        fragmentSearchResultCustomerBinding.lifecycleOwner = this
        fragmentSearchResultCustomerBinding.searchResultCustomerViewModel =
            searchResultByCustomerModel
        return fragmentSearchResultCustomerBinding.root

    }


    override fun onResume() {
        super.onResume()
        try {
            if (!isLoaded) {
                // The flag is set before init is called. If init throws, it is not retried until
                // onDestroyView resets the flag and a new view resumes.
                isLoaded = true
                val listView: ListView? = fragmentSearchResultCustomerBinding.searchCustomerResultsListView
                searchResultByCustomerModel.init(
                    fragmentCommunicationListener,
                    inspectionDataHolder,
                    listView!!
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.context, LogConstants.logDetails(
                    e, LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, InspectionApp.utilityGlobalModel!!
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.e("Customer Search", "Destroy called")
        // Kept while only the view is torn down, so a view rebuilt from the back stack lists the
        // same customer again.
        inspectionDataHolder.customerNo = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears equipPrefix on the holder when the view is torn down; it goes back to an empty
        // string, not null.
        inspectionDataHolder.equipPrefix = ""
        // Resetting the flag makes the next onResume run init again with the newly inflated
        // ListView.
        isLoaded = false
    }

}
