/*
 * Shows a document gallery screen by handing a data-bound RecyclerView to
 * DocumentGalleryViewModel, which fills it. The lifecycle fixes the order of calls. onAttach makes
 * sure a DocumentManagementListener is present, onCreate reads the "pos", "FormInfo" and
 * "dataType" arguments and gets the view model, onCreateView inflates the binding, and the first
 * onResume after each new view passes all of them to the view model's init. The fragment also
 * passes itself into init as the implementer of its adapter callback interfaces. Each lifecycle
 * step catches its own exceptions and logs them through EETLog instead of crashing.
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

import java.util.ArrayList

/**
 * The constructor argument has a default, so Kotlin also generates the no-argument constructor the
 * system uses when it recreates the fragment.
 */
class DocumentGallery(var documentManagementListener: DocumentManagementListener? = null) :
    Fragment(), MultiSelectorListener,
    SaveEditedImagesListener, GetAllDataListener, OnWebServiceResponse, View.OnClickListener,
    GetFloatingviewVisibility {

    var docGalleryViewModel: DocumentGalleryViewModel? = null
    var isLoaded: Boolean = false
    lateinit var fragmentDocumentGalleryBinding: FragmentDocumentGalleryBinding
    /**
     * The value 2 survives only when requireArguments throws. When there are arguments but no
     * "pos" key, getInt returns 0.
     */
    var position: Int = 2
    var formInfo: FormInfo? = null
    /**
     * Holds the numeric type from DataType. It is replaced by the "dataType" argument, which also
     * reads as 0 when that key is missing.
     */
    var getDataType = DataType.ITEM_TYPE_OTHERS.type
    override fun onCreate(inSavedInstance: Bundle?) {
        super.onCreate(inSavedInstance)
        EETLog.saveUserJourney(javaClass.simpleName + " onCreate Called")
        try {
            // These steps run in order inside one try. If an early step fails, every later field
            // keeps its default, including a null docGalleryViewModel, and onResume then fails on
            // its !! and logs the error.
            position = requireArguments().getInt("pos")
            formInfo = requireArguments().getSerializable("FormInfo") as FormInfo?
            getDataType = requireArguments().getInt("dataType")
            // The provider is scoped to this fragment, so a configuration change returns the same
            // view model instance instead of building a new one.
            val viewModelFactory = ChecklistViewModelFactory(requireContext())
            docGalleryViewModel = ViewModelProvider(this, viewModelFactory).get(
                DocumentGalleryViewModel::class.java
            )

        } catch (e: Exception) {
            e.printStackTrace()
            // Logs with ERROR level and HIGH severity. The app context and the utility data are
            // force-unwrapped here, so a null from either throws from inside the catch block.
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e,LogConstants.LOG_LEVEL.ERROR.toString(),LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        try {
            val binding = FragmentDocumentGalleryBinding.inflate(inflater)
            // Setting the lifecycle owner lets LiveData used in the layout expressions update the
            // views while the fragment is active.
            binding.lifecycleOwner = this
            binding.documentGalleryViewModel = docGalleryViewModel
            fragmentDocumentGalleryBinding = binding
            // Each new view needs its own init because the view model must receive the new
            // RecyclerView. Clearing the flag makes the next onResume run init again, for example
            // after the fragment returns from the back stack.
            isLoaded = false

        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e,LogConstants.LOG_LEVEL.ERROR.toString(),LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!) 
        }
        return fragmentDocumentGalleryBinding.root
    }

    override fun onWebServiceSueess() {
    }

    override fun onSuccess(fileChunckUploaded: Float) {
    }

    override fun onWebServiceFailed(fileType: String) {
    }

    override fun onFailure() {
    }

    override fun onMediaItemClick(
        view: RecyclerView.ViewHolder,
        isSolved: Boolean,
        position: Int,
        isChecked: Boolean,
        isCheckBoxEnabled: Boolean,
        selectedData: SelectedData
    ) {
    }

    override fun onAddDocumentTitlelick(selectedData: SelectedData) {
    }

    override fun setFloatingViewVisibility(isVisible: Boolean) {

    }

    override fun onClick(v: View?) {
    }

    override fun onGallaryClick(
        view: RecyclerView.ViewHolder,
        isSolved: Boolean,
        position: Int,
        isChecked: Boolean,
        isCheckBoxEnabled: Boolean,
        outerPosition: Int,
        selectedData: SelectedData
    ) {
    }
    override fun onResume() {
        super.onResume()
        try {
            // onResume runs each time the fragment returns to the foreground, so this flag keeps
            // the gallery set up only once per created view.
            if(!isLoaded){
                // If the listener or formInfo is null, the !! throws, the catch below logs it, and
                // isLoaded stays false, so the next onResume tries again.
                docGalleryViewModel!!.init(
                    fragmentDocumentGalleryBinding.documentGalleryRecyclerView,
                    this, this,
                    documentManagementListener!!,
                    position,
                    getDataType,
                    this,
                    formInfo!!)
                // Set only after init returns normally. A failed init is therefore never marked as
                // done.
                isLoaded=true
            }
        }
        catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e,LogConstants.LOG_LEVEL.ERROR.toString(),LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A fragment the system recreates has no listener: take it from the parent or the host.
        if (documentManagementListener == null) {
            // The parent fragment is checked first, so a listener on the parent wins over one on
            // the host activity.
            documentManagementListener = parentFragment as? DocumentManagementListener
                ?: context as? DocumentManagementListener
        }
    }

    override fun onLongPress(
        viewHolder: SelectableHolder,
        isSelected: Boolean,
        selectedData: SelectedData
    ) {
    }

    override fun onSaveEditedImages(
        url: String,
        id: Int,
        finalAnnotationList: ArrayList<MutableMap<Any, Any>>,
        isImageEdited: Boolean,
        fileName: String
    ) {
    }

}
