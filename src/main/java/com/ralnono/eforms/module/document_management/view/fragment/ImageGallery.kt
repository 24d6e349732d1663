/*
 * Shows a gallery list inside a fragment and hands nearly all of its work to a
 * DocumentGalleryViewModel. The lifecycle sets the order of steps. onCreate gets the view model
 * and resets its gallery list. onCreateView inflates the binding and binds the view model to it.
 * The first onResume reads the arguments, initialises the view model with the recycler view and
 * this fragment as listener, and registers it in a list shared by every instance. Adapter clicks,
 * long presses and floating-view requests are all passed on to the view model. Each callback
 * catches exceptions and logs them through EETLog, so a failed step is recorded instead of
 * crashing the screen.
 */
package com.ralnono.eforms.module.document_management.view.fragment

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.bignerdranch.android.multiselector.SelectableHolder
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.R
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
import java.util.LinkedList

/**
 * The same instance is passed three times to the view model's init in onResume, so one object
 * fills several of these listener roles.
 */
class ImageGallery() : Fragment(), MultiSelectorListener,
    SaveEditedImagesListener, GetAllDataListener, OnWebServiceResponse,
    View.OnClickListener, GetFloatingviewVisibility{
    /**
     * Set only in onCreate. Every later use goes through !!, so if onCreate failed, each callback
     * throws a NullPointerException that its own catch block then logs.
     */
    var docGalleryViewModel: DocumentGalleryViewModel? = null
    var formInfo:FormInfo?=null
    lateinit var fragmentDocumentGalleryBinding: FragmentDocumentGalleryBinding
    /**
     * Guards the one-time setup in onResume. onCreate resets it to false, so a recreated fragment
     * runs setup again. It becomes true only after init and registration both succeed, so a failed
     * attempt is retried on the next resume.
     */
    var isLoaded = false
    private var mProgressDialog: ProgressDialog? = null
    /**
     * Read from the "pos" argument. The position parameters in the click callbacks shadow this
     * field.
     */
    var position = 0
    val TAG = "ImageGallery"
    var fileTypeByTabPosition = ""
    private val SELECT_PICTURE = 1
    private val CAMERA_REQUEST_FOR_IMAGE = 1888
    private val CAMERA_REQUEST_FOR_VIDEO = 1889
    /**
     * Comes from the constructor or from onAttach. onResume applies !! to it, so it must be
     * non-null by the time the fragment first resumes.
     */
    var documentManagementListener: DocumentManagementListener? = null

    /**
     * This constructor sets the listener. onResume needs it to be non-null, so an instance built
     * with the no-arg constructor takes it from its parent fragment or host in onAttach.
     */
    constructor(documentManagementListener: DocumentManagementListener?) : this() {
        this.documentManagementListener = documentManagementListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EETLog.saveUserJourney(javaClass.simpleName + " onCreate Called")
        try {
            // The provider is scoped to this fragment, so a fragment rebuilt from the same view
            // model store gets the same view model object back.
            docGalleryViewModel =
                ViewModelProvider(
                    this, ChecklistViewModelFactory(requireContext())
                ).get(DocumentGalleryViewModel::class.java)
            // Replaces the view model's gallery list with an empty one each time onCreate runs. A
            // recreated fragment therefore starts empty until onResume initialises it again.
            docGalleryViewModel!!._gallaryDataObjects = LinkedList()
            isLoaded = false
            // The observer is tied to the fragment's lifecycle. Visibility changes reach the
            // cancel button only when the parent fragment is a DocumentManager; in any other host
            // they are dropped.
            docGalleryViewModel!!.getCancelMediaVisibilityVal().observe(this) { isVisible ->
                if (parentFragment != null && parentFragment is DocumentManager) {
                    (parentFragment as? DocumentManager)?.setCancelButtonVisibility(
                        isVisible
                    )
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            // This logging needs SessionHelper.appContext and the utility data to be non-null.
            // Because of the !! operators, a missing context throws out of this catch block.
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        try {
            fragmentDocumentGalleryBinding =
                FragmentDocumentGalleryBinding.inflate(inflater).apply {
                    // Without a lifecycle owner, data binding does not observe LiveData, and
                    // layout expressions on the view model would never update.
                    lifecycleOwner = this@ImageGallery
                    // This can bind null if the view model lookup in onCreate failed.
                    documentGalleryViewModel = docGalleryViewModel
                }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
        // The binding is lateinit. If the inflate above threw, reading it here raises
        // UninitializedPropertyAccessException outside the try.
        return fragmentDocumentGalleryBinding.root
    }

    override fun onResume() {
        super.onResume()
        try {
            if (!isLoaded) {
                // requireArguments throws if no bundle was set, and the catch below logs that. A
                // missing "pos" key reads as 0.
                position = requireArguments().getInt("pos")
                // This writes the companion field, which all instances share, so the value from
                // the most recently set-up gallery replaces the others.
                getDataType = requireArguments().getInt("dataType")
                // An absent "FormInfo" gives null, and the formInfo!! in the init call below then
                // throws before anything is registered.
                formInfo = requireArguments().getSerializable("FormInfo") as FormInfo?;
                // The view model takes the recycler view, the listener, the position, the data
                // type and the form info. It gets this fragment for three listener parameters.
                docGalleryViewModel!!.init(
                    fragmentDocumentGalleryBinding.documentGalleryRecyclerView,
                    this,
                    this,
                    documentManagementListener!!,
                    position,
                    getDataType,
                    this,
                    formInfo!!
                )
                // Adds to the shared static list. This file never removes an entry. After a
                // recreation, the provider returns the same view model and it is added again, so
                // the list can hold duplicates.
                listDocViewModelObj!!.add(docGalleryViewModel!!)
                isLoaded = true;
                AppConstants.refreshGalleryList(requireContext());
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /**
     * onAttach runs before onCreate, so the listener is resolved before onResume needs it. A
     * listener set by the constructor is kept. Otherwise the parent fragment is tried first, then
     * the host context.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        Log.d(TAG, "onAttach Called!!")
        if (documentManagementListener == null) {
            documentManagementListener = parentFragment as? DocumentManagementListener
                ?: context as? DocumentManagementListener
        }
    }

    /*
    To Handle click of adapter item
     */
    override fun onMediaItemClick(
        view: RecyclerView.ViewHolder?,
        isSolved: Boolean,
        position: Int,
        isChecked: Boolean,
        isCheckBoxEnabled: Boolean,
        selectedData: SelectedData?
        ) {
        try {
            // Every click argument is ignored; only the view model's generic click callback runs.
            docGalleryViewModel!!.onClickCallback()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    override fun onLongPress(viewHolder: SelectableHolder?, isSelected: Boolean, selectedData: SelectedData?) {
        try {
            // Only the selection flag reaches the view model; the holder and selected data are not
            // passed on.
            docGalleryViewModel!!.onLongPressCallBack(isSelected)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    override fun onSaveEditedImages(url: String?, i: Int,finalAnnotationList:ArrayList<Map<Any,Any>>?,isImageEdited:Boolean,fileName:String?) {
    }


    override fun onGallaryClick(
        view: RecyclerView.ViewHolder?,
        isSolved: Boolean,
        position: Int,
        isChecked: Boolean,
        isCheckBoxEnabled: Boolean,
        outerPosition: Int,
        selectedData: SelectedData?
    ) {
        try {
            // Passes every argument through unchanged, including outerPosition, which
            // onMediaItemClick does not have.
            docGalleryViewModel!!.onGallaryClickCallback(
                view, isSolved, position, isChecked, isCheckBoxEnabled,
                outerPosition, selectedData
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    override fun onAddDocumentTitlelick(selectedData: SelectedData?) {
        try {
            // Only writes a debug log under the "SampleTrack" tag.
            Log.d("SampleTrack", "onAddDocumentTitlelick: ")
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    override fun onClick(view: View?) {
        try {
            // This runs for every click before the view id is matched.
            AppConstants.stopMultiClicksOnView(view)
            when (view?.id) {
                R.id.img_select_from_gallery -> {
                }

                R.id.img_capture_img -> {
                }
                R.id.img_delete_data -> {
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    override fun setFloatingViewVisibility(isVisible: Boolean) {
        try {
            // The view model decides how the floating view reacts; this method only forwards the
            // flag.
            docGalleryViewModel!!.setUpFloatingViewVisibility(isVisible)
        } catch (e: java.lang.Exception) {
            // The nested try catches a failure raised while the first exception is being logged,
            // then logs that second exception the same way.
            try {
                e.printStackTrace()
                EETLog.error(
                    SessionHelper.appContext,
                    LogConstants.logDetails(
                        e,
                        LogConstants.LOG_LEVEL.ERROR.toString(),
                        LogConstants.LOG_SEVERITY.HIGH.toString()
                    ),
                    AppConstants.EX,
                    LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
                )
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                EETLog.error(
                    SessionHelper.appContext,
                    LogConstants.logDetails(
                        e,
                        LogConstants.LOG_LEVEL.ERROR.toString(),
                        LogConstants.LOG_SEVERITY.HIGH.toString()
                    ),
                    AppConstants.EX,
                    LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
                )
            }
        }
    }

    private fun setFloatingVisibility(cardSelectCaptureView: CardView) {
    }


    private fun IsNewFloatingViewVisible(str_menuCode: String?): Boolean {
        // Returns false for every menu code, including null.
        return false
    }

    override fun onFailure() {}
    override fun onSuccess(fileChunckUploaded: Float) {}
    override fun onWebServiceSueess() {}
    override fun onWebServiceFailed(fileType: String?) {}

    /**
     * Companion fields live for the whole process and are shared by every ImageGallery instance.
     */
    companion object {
        /**
         * Declared nullable but initialised to an empty list; onResume adds to it through !!.
         */
        var listDocViewModelObj: ArrayList<DocumentGalleryViewModel>? = ArrayList()
        /**
         * Starts as the pictures type until some instance's onResume overwrites it with its
         * "dataType" argument, or 0 if that key is missing.
         */
        var getDataType: Int = DataType.ITEM_TYPE_PICTURES.type
    }
}
