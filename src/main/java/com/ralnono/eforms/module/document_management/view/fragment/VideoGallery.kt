/*
 * Shows a form's gallery list, video items by default, in a fragment that hands the real work to
 * DocumentGalleryViewModel. The lifecycle sets the order of calls. onAttach recovers the listener,
 * and onCreate reads the "pos", "FormInfo" and "dataType" arguments and gets the view model.
 * onCreateView inflates the binding and clears isLoaded, and the next onResume passes the recycler
 * view, this fragment and the argument values to the view model's init. onCreate, onCreateView and
 * onResume each catch and log their own exceptions, and every listener callback here has an empty
 * body.
 */
package com.ralnono.eforms.module.document_management.view.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.bignerdranch.android.multiselector.SelectableHolder
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.databinding.FragmentDocumentGalleryBinding
import com.ralnono.eforms.interfaces.DocumentManagementListener
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.module.document_management.Entities.FormInfo
import com.ralnono.eforms.module.document_management.adapter.GetAllDataListener
import com.ralnono.eforms.module.document_management.adapter.GetFloatingviewVisibility
import com.ralnono.eforms.module.document_management.adapter.MultiSelectorListener
import com.ralnono.eforms.module.document_management.adapter.OnWebServiceResponse
import com.ralnono.eforms.module.document_management.adapter.SaveEditedImagesListener
import com.ralnono.eforms.module.document_management.adapter.SelectedData
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.module.document_management.view.annotations.helper.DataType
import com.ralnono.eforms.module.document_management.viewmodel.fragment.DocumentGalleryViewModel
import com.ralnono.eforms.viewmodelfactory.ChecklistViewModelFactory

/**
 * This class extends Fragment class and implements View.OnClickListener,
 * MultiSelectorListener, SaveEditedImagesListener, GetAllDataListener,
 * GetFloatingviewVisibility, OnWebServiceResponse interfaces.
 * It shows the video items of a form in the document gallery list.
 *     *Initializes the DocumentGalleryViewModel
 *     *Inflates the fragment binding and binds the view model to it
 *     *Initializes the gallery list once the fragment is resumed
 */
class VideoGallery(var documentManagementListener: DocumentManagementListener? = null)
 : Fragment(),
    View.OnClickListener, MultiSelectorListener, SaveEditedImagesListener,
    GetAllDataListener, GetFloatingviewVisibility, OnWebServiceResponse {
    /**
     * Assigned only in onCreateView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fragmentDocumentGalleryBinding: FragmentDocumentGalleryBinding
    /**
     * Stays null if onCreate fails before the ViewModelProvider call, and then the !! in onResume
     * throws into that method's catch.
     */
    var docGalleryViewModel: DocumentGalleryViewModel? = null
    /**
     * Guards onResume so the view model is initialised once per created view, not again each
     * time the screen comes back to the foreground.
     */
    var isLoaded = false
    /**
     * onCreate overwrites this with the "pos" argument, and a Bundle gives 0 for a missing int
     * key, so the default 1 survives only when requireArguments itself throws.
     */
    var position = 1
    var formInfo: FormInfo? = null
    /**
     * The video type is only a fallback: onCreate replaces it with the "dataType" argument, which
     * becomes 0 if that key is absent.
     */
    var getDataType = DataType.ITEM_TYPE_VIDEOS.type

    /**
     * onCreate() triggers before onCreateView()
     * 1.Reads the position, form info and data type from the arguments and initializes the view model.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EETLog.saveUserJourney(javaClass.simpleName + " onCreate Called")
        try {
            // requireArguments throws IllegalStateException when the fragment has no Bundle, which
            // skips every later assignment in this block.
            position =
                requireArguments().getInt("pos")
            // getSerializable gives null for a missing key, and the cast to FormInfo? keeps that
            // null until formInfo!! in onResume.
            formInfo =
                requireArguments().getSerializable("FormInfo") as FormInfo?
            getDataType = requireArguments().getInt("dataType")
            // The view model is scoped to this fragment, so the provider returns the same instance
            // after a configuration change.
            docGalleryViewModel =
                ViewModelProvider(this, ChecklistViewModelFactory(requireContext())).get(
                    DocumentGalleryViewModel::class.java
                )
        }catch (e : Exception){
            // The failure is logged and swallowed, and the fragment goes on with whatever fields
            // were assigned before the exception.
            e.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, LogTraceConstants.getUtilityData(
                    SessionHelper.getAppContext()!!
                )!!
            )
        }
    }

    /**
     * onCreateView() triggers after onCreate()
     * 1.Initializes the views in Fragment.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        try {
            val binding =
                FragmentDocumentGalleryBinding.inflate(inflater)
            // Lets the layout observe LiveData exposed by the bound view model.
            binding.lifecycleOwner = this
            binding.documentGalleryViewModel = docGalleryViewModel
            fragmentDocumentGalleryBinding = binding
            // Each new view has its own recycler view, so clearing the flag makes the next
            // onResume pass this view's recycler view to init.
            isLoaded = false
        }catch (e : Exception){
            e.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, LogTraceConstants.getUtilityData(
                    SessionHelper.getAppContext()!!
                )!!
            )
        }
        return fragmentDocumentGalleryBinding.root
    }

    override fun onClick(view: View?) {}

    /**
     * Initializes the DocumentGalleryViewModel the first time the fragment is resumed.
     */
    override fun onResume() {
        super.onResume()
        try {
            // Runs init once per created view, so later resumes, such as coming back from another
            // screen, skip it.
            if (!isLoaded) {
                // The fragment goes in three times because it implements the listener types init
                // takes. If the listener or form info is null, !! throws and the catch logs it,
                // and isLoaded stays false so the next resume tries again.
                docGalleryViewModel!!.init(
                    fragmentDocumentGalleryBinding.documentGalleryRecyclerView, this, this, documentManagementListener!!, position,
                    getDataType, this, formInfo!!
                )
                isLoaded = true
            }
        }catch (e : Exception){
            e.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, LogTraceConstants.getUtilityData(
                    SessionHelper.getAppContext()!!
                )!!
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A fragment the system recreates has no listener: take it from the parent or the host.
        if (documentManagementListener == null) {
            // The parent fragment is tried before the host context, and if neither implements
            // DocumentManagementListener the field stays null.
            documentManagementListener = parentFragment as? DocumentManagementListener
                ?: context as? DocumentManagementListener
        }
    }

    /**
     * This and the callbacks below have empty bodies, so clicks, long presses, visibility changes,
     * image saves and upload or web-service results sent to this fragment have no effect.
     */
    override fun onGallaryClick(
        view: RecyclerView.ViewHolder?,
        isSolved: Boolean,
        position: Int,
        isChecked: Boolean,
        isCheckBoxEnabled: Boolean,
        outerPosition: Int,
        selectedData: SelectedData?
    ) {
    }

    override fun onMediaItemClick(
        view: RecyclerView.ViewHolder?,
        isSolved: Boolean,
        position: Int,
        isChecked: Boolean,
        isCheckBoxEnabled: Boolean,
        selectedData: SelectedData?
    ) {
    }

    override fun onLongPress(
        viewHolder: SelectableHolder?,
        isSelected: Boolean,
        selectedData: SelectedData?
    ) {
    }

    override fun setFloatingViewVisibility(isVisible: Boolean) {
    }

    override fun onSaveEditedImages(
        url: String?,
        id: Int,
        finalAnnotationList: ArrayList<Map<Any, Any>>?,
        isImageEdited: Boolean,
        fileName: String?
    ) {
    }

    override fun onSuccess(fileChunckUploaded: Float) {
    }

    override fun onFailure() {
    }

    override fun onAddDocumentTitlelick(selectedData: SelectedData?) {
    }

    override fun onWebServiceSueess() {
    }

    override fun onWebServiceFailed(fileType: String?) {
    }
}
