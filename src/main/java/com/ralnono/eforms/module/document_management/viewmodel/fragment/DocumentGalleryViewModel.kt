/*
 * Runs a document gallery screen for one attachment type (pictures, videos or others). It keeps a
 * list of GallaryDataObject groups that GallaryViewAdapter shows in a RecyclerView, and it exposes
 * LiveData flags the layout watches to switch between browse buttons (camera, gallery) and a
 * selection toolbar (count, upload, delete, share, cancel). init must run first: it stores the
 * listeners, creates empty lists, sets browse mode and builds the recycler with one empty group
 * for the tab's type. Adapter callbacks, delete and upload all rebuild the shared
 * finalselectedImages list from items that are both solved and checked, then update the toolbar,
 * delete records locally and through APIManager, or save status and start or notify
 * FileUploadService. Tapping an item retries a pending transfer, opens the image editor for a
 * picture, or opens a video viewer.
 */
package com.ralnono.eforms.module.document_management.viewmodel.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.core.content.FileProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bignerdranch.android.multiselector.MultiSelector
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.R
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.DocumentManagementListener
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.delete_file.DeleteFilesList
import com.ralnono.eforms.model.delete_file.FileDeleteReq
import com.ralnono.eforms.module.document_management.Entities.FormInfo
import com.ralnono.eforms.module.document_management.Service.FileUploadService
import com.ralnono.eforms.module.document_management.adapter.GallaryDataObject
import com.ralnono.eforms.module.document_management.adapter.GallaryViewAdapter
import com.ralnono.eforms.module.document_management.adapter.GetAllDataListener
import com.ralnono.eforms.module.document_management.adapter.GetFloatingviewVisibility
import com.ralnono.eforms.module.document_management.adapter.MultiSelectorListener
import com.ralnono.eforms.module.document_management.adapter.SelectedData
import com.ralnono.eforms.module.document_management.helper.CDHelper
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.module.document_management.view.activity.DocumentManagementMainActivity
import com.ralnono.eforms.module.document_management.view.annotations.helper.DataType
import com.ralnono.eforms.module.document_management.view.fragment.DocSpacesItemDecoration
import com.ralnono.eforms.preferences.LanguagePreference
import com.ralnono.eforms.repository.api.APIManager
import com.ralnono.eforms.repository.db.LocalizationDataManager
import com.ralnono.eforms.view.custom.dialog.UIHelper
import iamutkarshtiwari.github.io.ananas.editimage.EditImageActivity
import iamutkarshtiwari.github.io.ananas.editimage.ImageEditorIntentBuilder
import java.io.File
import java.time.ZoneId
import java.util.LinkedList

/**
 * Holds the Context for its whole life and uses it for resources, dialogs, files, broadcasts and
 * starting activities. startUploadClick casts it to Activity, so a non-Activity context there
 * throws a ClassCastException, which is caught and logged, and nothing is uploaded.
 */
@SuppressLint("StaticFieldLeak")
class DocumentGalleryViewModel(@field:SuppressLint("StaticFieldLeak") private val context: Context) : ViewModel() {
    /**
     * Null until init or setDocumentGalleryRecyclerView runs. setUpRecyclerView dereferences it
     * with !!, so init with a real view must come before anything that depends on the adapter.
     */
    private var documentGalleryRecyclerView: RecyclerView? = null
    // Read and set as properties by the document manager, its view model and the activity
    @get:JvmName("gallaryDataObjectsOf") @set:JvmName("gallaryDataObjectsTo")
    var _gallaryDataObjects: LinkedList<GallaryDataObject>? = null
    /**
     * Built in setUpRecyclerView and attached to the recycler there. Its JvmName accessors are
     * renamed for the same reason as the list above. onGallaryClickCallback calls notify methods
     * on it with !!, so it must exist before any item tap.
     */
    @get:JvmName("gallaryViewAdapterOf") @set:JvmName("gallaryViewAdapterTo")
    var _gallaryViewAdapter: GallaryViewAdapter? = null
    private var multiSelectorListener: MultiSelectorListener? = null
    /**
     * Passed to GallaryViewAdapter together with multiSelectorListener when the adapter is built.
     * Setting either one later does not reach an adapter that already exists.
     */
    private var getFloatingviewVisibility: GetFloatingviewVisibility? = null
    private var getAllDataListener: GetAllDataListener? = null
    /**
     * Receives the camera and gallery button clicks with a type code of 1, 2 or 3. openCamera and
     * openGallery call it with !!, so a null listener ends in their catch block.
     */
    private var documentManagementListener: DocumentManagementListener? = null
    private var formInfo: FormInfo? = null
    private var currentTabPosition: Int = 0
    /**
     * Compared with DataType.*.type to pick the empty starting group, the buttons that are shown
     * and the code sent to the camera and gallery listeners.
     */
    private var getDataType: Int = 0
    /**
     * Shared scratch list. onClickCallback, onLongPressCallBack, proceessDelete, startUploadClick
     * and uploadSelectedItems each clear it and refill it, so it holds whatever the last of these
     * scans found. The delete confirmation callback reads it when it runs, not when the dialog
     * opens.
     */
    private var finalselectedImages = ArrayList<SelectedData>()

    /**
     * Every flag below is written with setValue or value from the calling thread, which LiveData
     * requires to be the main thread. setUpFloatingViewVisibility sets all of them together except
     * selectionCount.
     */
    private val selectDataVisibility = MutableLiveData<Boolean>()
    private val uploadDeleteVisibility = MutableLiveData<Boolean>()
    private val cameraVisibility = MutableLiveData<Boolean>()
    private val topOverlayVisibility = MutableLiveData<Boolean>()
    private val divideLineVisibility = MutableLiveData<Boolean>()
    private val galleryVisibility = MutableLiveData<Boolean>()
    private val selectionCount = MutableLiveData<String>()
    private val selectionCountVisibility = MutableLiveData<Boolean>()
    private val selectionCountDividerVisibility = MutableLiveData<Boolean>()
    private val imgUploadVisibility = MutableLiveData<Boolean>()
    private val imgUploadDividerVisibility = MutableLiveData<Boolean>()
    private val imgDeleteVisibility = MutableLiveData<Boolean>()
    private val imgDeleteDividerVisibility = MutableLiveData<Boolean>()
    private val imgShareVisibility = MutableLiveData<Boolean>()
    /**
     * Only this flag starts with a value. The others have none until setUpFloatingViewVisibility
     * first runs, so observers receive nothing from them before init.
     */
    private val cancelMediaVisibility = MutableLiveData(false)

    /**
     * Each of these three is set to a new empty list in init.
     */
    private var dataListImages : ArrayList<HashMap<Any, Any>>? = null
    private var dataListOthers : ArrayList<HashMap<Any, Any>>? = null
    private var dataListVideos : ArrayList<HashMap<Any, Any>>? = null

    /**
     * Exposed as read-only LiveData, so only this class can change the values.
     */
    fun getSelectDataVisibilityVal(): LiveData<Boolean> = selectDataVisibility
    fun getUploadDeleteVisibilityVal(): LiveData<Boolean> = uploadDeleteVisibility
    fun getCameraVisibilityVal(): LiveData<Boolean> = cameraVisibility
    fun getTopOverlayVisibilityVal(): LiveData<Boolean> = topOverlayVisibility
    fun getDivideLineVisibilityVal(): LiveData<Boolean> = divideLineVisibility
    fun getGalleryVisibilityVal(): LiveData<Boolean> = galleryVisibility
    fun getSelectionCountVal(): LiveData<String> = selectionCount
    fun getSelectionCountVisibilityVal(): LiveData<Boolean> = selectionCountVisibility
    fun getSelectionCountDividerVisibilityVal(): LiveData<Boolean> = selectionCountDividerVisibility
    fun getImgUploadVisibilityVal(): LiveData<Boolean> = imgUploadVisibility
    fun getImgUploadDividerVisibilityVal(): LiveData<Boolean> = imgUploadDividerVisibility
    fun getImgDeleteVisibilityVal(): LiveData<Boolean> = imgDeleteVisibility
    fun getImgDeleteDividerVisibilityVal(): LiveData<Boolean> = imgDeleteDividerVisibility
    fun getImgShareVisibilityVal(): LiveData<Boolean> = imgShareVisibility
    fun getCancelMediaVisibilityVal(): LiveData<Boolean> = cancelMediaVisibility


    fun getDocumentGalleryRecyclerView(): RecyclerView? = documentGalleryRecyclerView

    /**
     * Only stores the view. It does not run setUpRecyclerView, so a view set here gets no layout
     * manager, decoration or adapter from this class.
     */
    fun setDocumentGalleryRecyclerView(documentGalleryRecyclerView: RecyclerView?) {
        this.documentGalleryRecyclerView = documentGalleryRecyclerView
    }

    fun get_gallaryDataObjects(): LinkedList<GallaryDataObject>? = _gallaryDataObjects

    /**
     * Shares storage with the _gallaryDataObjects property. The adapter was given the list object
     * when it was built, and replacing the reference here does not pass the new list to it.
     */
    fun set_gallaryDataObjects(_gallaryDataObjects: LinkedList<GallaryDataObject>?) {
        this._gallaryDataObjects = _gallaryDataObjects
    }

    fun get_gallaryViewAdapter(): GallaryViewAdapter? = _gallaryViewAdapter

    /**
     * Only stores the reference. It does not attach the adapter to the recycler; setUpRecyclerView
     * does that for the adapter it creates.
     */
    fun set_gallaryViewAdapter(_gallaryViewAdapter: GallaryViewAdapter?) {
        this._gallaryViewAdapter = _gallaryViewAdapter
    }

    fun getMultiSelectorListener(): MultiSelectorListener? = multiSelectorListener

    fun setMultiSelectorListener(multiSelectorListener: MultiSelectorListener?) {
        this.multiSelectorListener = multiSelectorListener
    }

    fun getGetFloatingviewVisibility(): GetFloatingviewVisibility? = getFloatingviewVisibility

    fun setGetFloatingviewVisibility(getFloatingviewVisibility: GetFloatingviewVisibility?) {
        this.getFloatingviewVisibility = getFloatingviewVisibility
    }

    fun getGetAllDataListener(): GetAllDataListener? = getAllDataListener

    fun setGetAllDataListener(getAllDataListener: GetAllDataListener?) {
        this.getAllDataListener = getAllDataListener
    }

    fun getFinalselectedImages(): ArrayList<SelectedData> = finalselectedImages

    /**
     * Replaces the list object itself. Later scans clear and refill whichever list this field then
     * points to.
     */
    fun setFinalselectedImages(finalselectedImages: ArrayList<SelectedData>) {
        this.finalselectedImages = finalselectedImages
    }

    fun getDocumentManagementListener(): DocumentManagementListener? = documentManagementListener

    fun setDocumentManagementListener(documentManagementListener: DocumentManagementListener?) {
        this.documentManagementListener = documentManagementListener
    }

    fun getCurrentTabPosition(): Int = currentTabPosition

    fun setCurrentTabPosition(currentTabPosition: Int) {
        this.currentTabPosition = currentTabPosition
    }

    fun getGetDataType(): Int = getDataType

    /**
     * Does not rerun setUpFloatingViewVisibility or add a new empty group. The new type only
     * affects later calls such as openCamera, openGallery and the next visibility update.
     */
    fun setGetDataType(getDataType: Int) {
        this.getDataType = getDataType
    }

    fun getFormInfo(): FormInfo? = formInfo

    fun setFormInfo(formInfo: FormInfo?) {
        this.formInfo = formInfo
    }

    /**
     * One-time setup, called before any callback or click handler. It stores every collaborator,
     * replaces the group list and the three data lists with new empty ones, switches to browse
     * mode, then configures the recycler. Calling it again on the same recycler adds one more item
     * decoration and a new adapter with a new MultiSelector. Any exception is logged, and the
     * fields assigned before the failure keep their values.
     */
    @SuppressLint("WrongConstant")
    fun init(
        documentGalleryRecyclerView: RecyclerView,
        multiSelectorListener: MultiSelectorListener,
        getFloatingviewVisibility: GetFloatingviewVisibility,
        documentManagementListener: DocumentManagementListener,
        currentTabPosition: Int,
        getDataType: Int,
        getAllDataListener: GetAllDataListener,
        forminfo: FormInfo
    ) {
        try {
            this.formInfo = forminfo
            this.documentGalleryRecyclerView = documentGalleryRecyclerView
            this.multiSelectorListener = multiSelectorListener
            this.getFloatingviewVisibility = getFloatingviewVisibility
            this.documentManagementListener = documentManagementListener
            this.getAllDataListener = getAllDataListener
            this.currentTabPosition = currentTabPosition
            this.getDataType = getDataType
            // Must be created before setUpRecyclerView, because setDefaultValues adds to it with
            // !!. Any groups from an earlier init are dropped here.
            this._gallaryDataObjects = LinkedList()
            this.dataListImages = ArrayList()
            this.dataListOthers = ArrayList()
            this.dataListVideos = ArrayList()
            // true selects browse mode: the selection toolbar is hidden and the select-data
            // control is shown.
            setUpFloatingViewVisibility(true)
            setUpRecyclerView()
        } catch (e: Exception) {
            e.printStackTrace()
            // Every catch in this class that logs uses this same call: the stack trace goes to
            // stderr, and EETLog gets an ERROR-level, HIGH-severity entry with AppConstants.EX and
            // the utility data for SessionHelper.appContext.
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
     * Switches between two toolbar modes. true gives browse mode: the select-data control is on,
     * and the selection count, upload, delete, share, upload/delete bar and cancel are off. false
     * gives selection mode, which flips all of those. Camera and its divider depend only on the
     * data type. For example, a pictures tab in browse mode shows camera, divider, gallery, top
     * overlay and select-data, and hides the rest. Any exception is swallowed without logging.
     */
    fun setUpFloatingViewVisibility(isGallerySelectionViewVisible: Boolean) {
        try {
            // Any type that is neither pictures nor videos maps to 3, including others and unknown
            // values. Type 3 hides the camera button and its divider and keeps only the gallery
            // button.
            val dataType = if (getDataType == DataType.ITEM_TYPE_PICTURES.type) 1 else if (getDataType == DataType.ITEM_TYPE_VIDEOS.type) 2 else 3
            if (dataType == 3) {
                cameraVisibility.setValue(false)
                divideLineVisibility.setValue(false)
                galleryVisibility.setValue(true)
            } else {
                cameraVisibility.setValue(true)
                divideLineVisibility.setValue(true)
                galleryVisibility.setValue(true)
            }
            // The top overlay is shown in both modes.
            topOverlayVisibility.setValue(true)
            if (isGallerySelectionViewVisible) {
                selectionCountVisibility.setValue(false)
                selectionCountDividerVisibility.setValue(false)
                imgUploadVisibility.setValue(false)
                imgUploadDividerVisibility.setValue(false)
                imgDeleteVisibility.setValue(false)
                imgDeleteDividerVisibility.setValue(false)
                imgShareVisibility.setValue(false)
                selectDataVisibility.setValue(true)
                uploadDeleteVisibility.setValue(false)
                cancelMediaVisibility.setValue(false)
            } else {
                selectionCountVisibility.setValue(true)
                selectionCountDividerVisibility.setValue(true)
                imgUploadVisibility.setValue(true)
                imgUploadDividerVisibility.setValue(true)
                imgDeleteVisibility.setValue(true)
                imgDeleteDividerVisibility.setValue(true)
                imgShareVisibility.setValue(true)
                selectDataVisibility.setValue(false)
                uploadDeleteVisibility.setValue(true)
                cancelMediaVisibility.setValue(true)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Needs documentGalleryRecyclerView and _gallaryDataObjects to be non-null; otherwise the
     * NullPointerException is caught and logged, and no adapter is attached. It uses a vertical
     * LinearLayoutManager and a new MultiSelector on every call, so no selection state carries
     * over from an earlier adapter.
     */
    @SuppressLint("WrongConstant")
    private fun setUpRecyclerView() {
        try {
            documentGalleryRecyclerView!!.setHasFixedSize(false)
            documentGalleryRecyclerView!!.setNestedScrollingEnabled(false)
            // addItemDecoration adds to the decorations already on the view, so each call adds one
            // more DocSpacesItemDecoration.
            documentGalleryRecyclerView!!.addItemDecoration(DocSpacesItemDecoration(10))
            documentGalleryRecyclerView!!.setLayoutManager(LinearLayoutManager(context))

            val multiSelector = MultiSelector()
            // The empty group is added before the adapter is built, so the adapter's first bind
            // already sees one section of the current type.
            setDefaultValues(getDataType)
            _gallaryViewAdapter = GallaryViewAdapter(
                context, _gallaryDataObjects, multiSelector,
                multiSelectorListener, getFloatingviewVisibility
            )
            // The adapter gets the same list object held in _gallaryDataObjects, so the later
            // in-place changes (item removal, status edits) are what its notify calls redraw.
            documentGalleryRecyclerView!!.setAdapter(_gallaryViewAdapter)
        } catch (e: Exception) {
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
     * Despite the parameter name, position receives getDataType. It appends one group with null
     * selectedData tagged with the matching DataType. A value that matches none of the three types
     * adds nothing, which leaves the list empty.
     */
    private fun setDefaultValues(position: Int) {
        val gallaryDataObject = GallaryDataObject()
        if (position == DataType.ITEM_TYPE_PICTURES.type) {
            gallaryDataObject.selectedData = null
            gallaryDataObject.dataType = DataType.ITEM_TYPE_PICTURES
            _gallaryDataObjects!!.add(gallaryDataObject)
        } else if (position == DataType.ITEM_TYPE_VIDEOS.type) {
            gallaryDataObject.selectedData = null
            gallaryDataObject.dataType = DataType.ITEM_TYPE_VIDEOS
            _gallaryDataObjects!!.add(gallaryDataObject)
        } else if (position == DataType.ITEM_TYPE_OTHERS.type) {
            gallaryDataObject.selectedData = null
            gallaryDataObject.dataType = DataType.ITEM_TYPE_OTHERS
            _gallaryDataObjects!!.add(gallaryDataObject)
        }
    }

    /**
     * Recounts the selection after an item is tapped in selection mode. An item counts only when
     * both isSolved and isChecked are true. Example: two groups where three items are solved and
     * checked and one is only checked give "3 files selected", with upload and delete shown. Zero
     * gives "0 files selected" with both hidden. It does not change the mode or the share button,
     * and failures are logged.
     */
    fun onClickCallback() {
        try {
            finalselectedImages.clear()
            for (gallaryDataObject in _gallaryDataObjects!!) {
                if (gallaryDataObject.selectedData != null) {
                    for (data in gallaryDataObject.selectedData!!) {
                        if (data.isSolved && data.isChecked) {
                            finalselectedImages.add(data)
                        }
                    }
                }
            }
            // The suffix is a literal English string, not a resource, so it is not localized.
            selectionCount.value = finalselectedImages.size.toString() + " files selected"
            if (finalselectedImages.size == 0) {
                imgUploadVisibility.value = false
                imgDeleteVisibility.value = false
            } else {
                imgUploadVisibility.value = true
                imgDeleteVisibility.value = true
            }
        } catch (e: Exception) {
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
     * Runs when the selection state changes from a long press. isSelected true turns on selection
     * mode, then the same recount as onClickCallback follows. The order matters: selection mode
     * first sets upload and delete to visible, and the recount then hides them again when nothing
     * is selected. Unlike onClickCallback it has no try block, so a null list throws to the
     * caller.
     */
    fun onLongPressCallBack(isSelected: Boolean) {
        setUpFloatingViewVisibility(!isSelected)
        finalselectedImages.clear()
        for (gallaryDataObject in _gallaryDataObjects!!) {
            if (gallaryDataObject.selectedData != null) {
                for (data in gallaryDataObject.selectedData!!) {
                    if (data.isSolved && data.isChecked) {
                        finalselectedImages.add(data)
                    }
                }
            }
        }
        selectionCount.value = finalselectedImages.size.toString() + " files selected"
        if (finalselectedImages.size == 0) {
            imgUploadVisibility.value = false
            imgDeleteVisibility.value = false
        } else {
            imgUploadVisibility.value = true
            imgDeleteVisibility.value = true
        }
    }

    /**
     * Handles a tap on one item, where outerPosition is the group index and position is the index
     * inside that group. Pending items (retry icon showing, or DownloadPending) go to the retry
     * branch even when they are pictures. Other pictures open the editor, and other videos open a
     * viewer. Items of type others do nothing outside the retry branch. selectedDataObject is
     * dereferenced with !!, and only the pictures branch has a try block.
     */
    fun onGallaryClickCallback(
        view: RecyclerView.ViewHolder?,
        isSolved: Boolean,
        position: Int,
        isChecked: Boolean,
        isCheckBoxEnabled: Boolean,
        outerPosition: Int,
        selectedDataObject: SelectedData?
    ) {
        if (selectedDataObject!!.isUploadImageVisible || selectedDataObject.status.equals(AppConstants.AttachmentStatus.DownloadPending.toString())) {
            // Acts only in mobile view and only for UploadPending or DownloadPending. An item that
            // has the upload icon but any other status does nothing.
            if (SessionHelper.IsMobileView() && (selectedDataObject.status.equals(AppConstants.AttachmentStatus.UploadPending.toString()) || selectedDataObject.status.equals(AppConstants.AttachmentStatus.DownloadPending.toString()))) {
                //If network connected
                if (ChecklistConstants.checkNetworkConnection()) {
                    // Only position is checked against the group's size. outerPosition must
                    // already be a valid group index, or the list lookup throws.
                    if (position < _gallaryDataObjects!![outerPosition]!!.selectedData!!.size) {
                        val dataObject = _gallaryDataObjects!![outerPosition]!!.selectedData!![position]

                        if (dataObject == null) {
                            return
                        }

                        // Clearing solved and checked removes the item from every later selection
                        // scan. The in-progress status is set before the redraw, and the recycled
                        // view pool is cleared so the redraw uses newly created view holders
                        // instead of cached ones.
                        dataObject.setSolved(false)
                        dataObject.setChecked(false)
                        if (selectedDataObject.status.equals(AppConstants.AttachmentStatus.DownloadPending.toString())) {
                            dataObject.status = AppConstants.AttachmentStatus.Downloading.toString()
                        } else {
                            dataObject.status = AppConstants.AttachmentStatus.Uploading.toString()
                        }
                        documentGalleryRecyclerView?.getRecycledViewPool()?.clear()
                        _gallaryViewAdapter!!.notifyDataSetChanged()

                        // If chunk records exist for the file, the transfer is resumed: the retry
                        // status goes to uploading, then the upload service is started, or, when
                        // it is already running, the file name is stored and the
                        // "ServiceUpdateNotification" action is broadcast locally.
                        val lstFileDetails = CDHelper.GetFileChunks(selectedDataObject.fileName)
                        if (lstFileDetails != null && lstFileDetails.size > 0) {
                            CDHelper.UpdateRetryStatusToUploading(selectedDataObject.fileName)

                            val myService = FileUploadService()
                            // The FileUploadService instance is created only to get its class for
                            // the running-service check.
                            if (!AppConstants.isMyServiceRunning(myService.javaClass, context)) {
                                AppConstants.StartUploadService(
                                    context, finalselectedImages,
                                    selectedDataObject, CheckListTabsModel.modelNo!!
                                )
                            } else {
                                val lstImgPath = java.util.ArrayList<SelectedData>()
                                lstImgPath.add(selectedDataObject)
                                AppConstants.storeUploadingFileNames(lstImgPath, context)
                                val intent = Intent("ServiceUpdateNotification")

                                LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
                            }
                        } else {
                            // Without chunk records, the file on disk decides the next step. The
                            // status read here is selectedDataObject's, which already holds
                            // Downloading or Uploading from above when it is the same instance as
                            // dataObject.
                            val file = File(selectedDataObject.filePath)
                            if (!file.exists() && !selectedDataObject.status
                                    .equals(AppConstants.AttachmentStatus.Downloading.toString())
                            ) {
                                // A missing file that is neither downloading nor waiting for
                                // download loses its attachment record and is removed from its
                                // group in place, and the adapter is then redrawn fully.
                                if (!selectedDataObject.status
                                        .equals(AppConstants.AttachmentStatus.DownloadPending.toString())
                                ) {
                                    CDHelper.DeleteSelectedFiles(file.getName())
                                    _gallaryDataObjects!![outerPosition]!!.selectedData!!.removeAt(position)

                                    documentGalleryRecyclerView?.getRecycledViewPool()?.clear()
                                    _gallaryViewAdapter!!.notifyDataSetChanged()
                                }
                            } else {
                                // The file exists, or it is downloading: the item is unselected,
                                // its edited flag and previous file name are reset both in storage
                                // and on the object, and it is saved and sent alone to
                                // StartUploadService. No running-service check is made first.
                                dataObject.setSolved(false)
                                dataObject.setChecked(false)

                                // The adapter position used here is the group index, so the whole
                                // section is redrawn.
                                _gallaryViewAdapter!!.notifyItemChanged(outerPosition)
                                CDHelper.updateIsImageEditedStatus(selectedDataObject.fileName, false)
                                val listToSave = java.util.ArrayList<SelectedData>()
                                selectedDataObject.setImageEdited(false)
                                selectedDataObject.setPreviousFileName("")
                                listToSave.add(selectedDataObject)

                                CDHelper.SaveAttachmentsDataNew(
                                    CheckListTabsModel.company,
                                    CheckListTabsModel.serviceCenterKey,
                                    selectedDataObject.serviceOrderNumber,
                                    selectedDataObject.serviceOrderSegment,
                                    listToSave,
                                    true
                                )
                                AppConstants.StartUploadService(
                                    context, listToSave,
                                    null, CheckListTabsModel.modelNo!!
                                )
                            }
                        }
                    }
                } else {
                    // Offline: the stored upload status for the file is updated, the item loses
                    // its upload icon and selection flags, and the no-internet alert is shown. No
                    // transfer starts.
                    CDHelper.UpdateUploadStatus(
                        context,
                        selectedDataObject.fileName.toString()
                    )
                    val listToSave = java.util.ArrayList<SelectedData>()
                    selectedDataObject.setUploadImageVisible(false)
                    selectedDataObject.setChecked(false)
                    selectedDataObject.setSolved(false)
                    listToSave.add(selectedDataObject)
                    UIHelper.showAlertDialog(context,
                        context.resources.getString(R.string.nointernet),
                        context.resources.getString(R.string.nonetwork),
                        context.getString(R.string.Ok),
                        null, false, true
                    )
                }
            }
        } else if (selectedDataObject.dataType == DataType.ITEM_TYPE_PICTURES) {
            try {
                val docData = _gallaryDataObjects!![outerPosition]!!.selectedData!![position]
                // If chunk records exist the item is mid-transfer, and the tap does nothing.
                val fileDetails = CDHelper.GetFileChunks(docData!!.fileName)
                if (fileDetails == null || fileDetails.size == 0) {
                    val photoFile: File = File(SessionHelper.checkIfFileExist(docData))

                    // A missing file loses its record, and the gallery list is refreshed.
                    if (photoFile.exists()) {
                        var isIDMPIDattachmentRegistered = false
                        // Registration rule, shared with the video branch. When staging upload is
                        // off, or the fileId is exactly "0" (ignoring case), the item counts as
                        // registered. Otherwise it needs a non-empty IDM PID and a true IDM upload
                        // status. Example: with staging on, fileId "57" and an empty PID, the item
                        // is not registered and the information alert is shown.
                        if (SessionHelper.IsEnableStagingUpload() &&
                            (TextUtils.isEmpty(docData.fileId) ||
                                    !docData.fileId.equals("0", ignoreCase = true))
                        ) {
                            if (!TextUtils.isEmpty(CDHelper.GetIDM_PIDbyFileName(docData.fileName))) {
                                if (CDHelper.GetIDMUploadStatusDbyFileName(docData.fileName)) {
                                    isIDMPIDattachmentRegistered = true
                                }
                            }
                        } else {
                            isIDMPIDattachmentRegistered = true
                        }
                        if (isIDMPIDattachmentRegistered) {
                            val editedFileName: String
                            // The output name is the current epoch milliseconds plus ".jpeg", for
                            // example 1234567890123.jpeg, so each edit writes a new file.
                            editedFileName = System.currentTimeMillis().toString() + ".jpeg"

                            try {
                                // The copy is shallow: addAll copies references to the same group
                                // objects. Setting isSolved through the copy therefore also marks
                                // the item in _gallaryDataObjects.
                                DocumentManagementMainActivity._EditGallaryDataObjects =
                                    LinkedList()
                                DocumentManagementMainActivity._EditGallaryDataObjects!!.addAll(
                                    _gallaryDataObjects!!
                                )
                                // If this block fails, the error is logged and the editor is still
                                // launched.
                                DocumentManagementMainActivity.Companion._EditGallaryDataObjects!![outerPosition]!!.selectedData!![position]!!.isSolved =
                                    true

                                DocumentManagementMainActivity.Companion.setEditedFileName(
                                    DocumentManagementMainActivity.Companion._EditGallaryDataObjects!![outerPosition]!!.selectedData!![position]!!.fileName
                                )
                            } catch (e: Exception) {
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
                            // Stores the file name, not the full path, in the companion field
                            // shared by all instances.
                            selectedImagePathForEdit = docData.fileName
                            val fileEditedPath = context.getExternalFilesDir(null)!!
                                .absolutePath + "/" + AppConstants.internalEditedImageDirectory + "/eetEditedImages/" + editedFileName

                            // The editor writes to fileEditedPath, so its folder under the app's
                            // external files directory is created first when missing.
                            val outDirEdited = File(
                                context.getExternalFilesDir(null)!!
                                    .absolutePath + "/" + AppConstants.internalEditedImageDirectory + "/eetEditedImages/"
                            )
                            if (!outDirEdited.exists()) {
                                outDirEdited.mkdirs()
                            }

                            Log.d("AppConstants", docData.isSales.toString())
                            // Turns on paint, rotate, text and crop, forces portrait, and passes
                            // the caption, the caption-edited flag and the sales marks. withURI
                            // gets a string made of the file path, the ChecklistConstants date and
                            // time format fields and the ZoneId for SHORT_TIME_ZONE_VAL, joined by
                            // "-" and a space. An invalid zone id makes ZoneId.of throw, which is
                            // caught and logged.
                            val intentEditor = (ImageEditorIntentBuilder(
                                context, photoFile.getAbsolutePath(),
                                fileEditedPath
                            )).withPaintFeature()
                                .withRotateFeature()
                                .withAddText()
                                .forcePortrait(true).withCropFeature().withCaptionText(
                                    docData.caption
                                )
                                .withCaptionEdited(selectedDataObject.captionEdited)
                                .withURI(
                                    selectedDataObject.filePath
                                            + "-"
                                            + ChecklistConstants.baseDateFormat
                                            + " " + ChecklistConstants.baseTimeFormat
                                            + "-"
                                            + ZoneId.of(ChecklistConstants.SHORT_TIME_ZONE_VAL)
                                )
                                .withMarkSales(
                                    CheckListTabsModel.enableSaleFlag,
                                    docData.isSales
                                )
                                .withCamera(
                                    true
                                ).build()
                            // Uses the activity's static result launcher. If it is null, !! throws
                            // and the editor does not open; the error is logged by the catch
                            // below.
                            DocumentManagementMainActivity.resultPhotoEditorLauncher!!.let {
                                EditImageActivity.start(
                                    it, intentEditor,
                                    context
                                )
                            }
                        } else {
                            UIHelper.showAlertDialog(
                                context,
                                LocalizationDataManager.getInstance()?.getValueByResourceCode("Information"),
                                context.resources.getString(R.string.IDM_PID_not_available_message_image),
                                context.resources.getString(R.string.Ok),
                                null, false, true
                            )
                        }
                    } else {
                        CDHelper.DeleteSelectedFiles(photoFile.getName())
                        AppConstants.refreshGalleryList(context)
                    }
                }
            } catch (e: Exception) {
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
        } else if (selectedDataObject.dataType == DataType.ITEM_TYPE_VIDEOS) {
            // Same registration rule as the pictures branch. This branch has no try block, so
            // exceptions go to the caller.
            var isIDMPIDattachmentRegistered = false
            if (SessionHelper.IsEnableStagingUpload() &&
                (TextUtils.isEmpty(selectedDataObject.fileId) ||
                        !selectedDataObject.fileId.equals("0", ignoreCase = true))
            ) {
                if (!TextUtils.isEmpty(CDHelper.GetIDM_PIDbyFileName(selectedDataObject.fileName))) {
                    if (CDHelper.GetIDMUploadStatusDbyFileName(selectedDataObject.fileName)) {
                        isIDMPIDattachmentRegistered = true
                    }
                }
            } else {
                isIDMPIDattachmentRegistered = true
            }

            if (isIDMPIDattachmentRegistered) {
                // Taps are ignored while the video is Downloading or Uploading (ignoring case).
                if (!selectedDataObject.status.equals(
                        AppConstants.AttachmentStatus.Downloading
                            .toString(), ignoreCase = true
                    ) &&
                    !selectedDataObject.status.equals(
                        AppConstants.AttachmentStatus.Uploading.toString(),
                        ignoreCase = true
                    )
                ) {
                    val docPath = SessionHelper.checkIfFileExist(selectedDataObject)!!
                    val extension =
                        docPath.substring(docPath.lastIndexOf(".") + 1)
                    val photoFile = File(docPath)
                    // The authority is appId + ".provider"; FileProvider throws unless that
                    // matches a provider declared by the app. The read-permission flag lets the
                    // receiving player open the content URI.
                    val photoURI = FileProvider.getUriForFile(
                        context,
                        CheckListTabsModel.appId + ".provider", photoFile
                    )
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setDataAndType(photoURI, "video/*")
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    context.startActivity(intent)
                }
            } else {
                UIHelper.showAlertDialog(
                    context,
                    LocalizationDataManager.getInstance()?.getValueByResourceCode("Information"),
                    context.resources.getString(R.string.IDM_PID_not_available_message_video),
                    LocalizationDataManager.getInstance()?.getValueByResourceCode("Ok"),
                    null, false, true
                )
            }
        }
    }

    /**
     * Sends the same 1/2/3 type code as setUpFloatingViewVisibility to the listener's camera
     * handler; view is the clicked view from the binding. A null listener ends in the catch block.
     */
    @SuppressLint("WrongConstant")
    fun openCamera(view: View?) {
        try {
            val GetDataType =
                if (getDataType == DataType.ITEM_TYPE_PICTURES.type) 1 else if ((getDataType == DataType.ITEM_TYPE_VIDEOS.type)) 2 else 3
            documentManagementListener!!.onCameraClick(GetDataType)
        } catch (e: Exception) {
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
     * Same mapping as openCamera, sent to the gallery handler. The tab position is written to the
     * error log under the tag "Tab Position".
     */
    @SuppressLint("WrongConstant")
    fun openGallery(view: View) {
        try {
            Log.e(
                "Tab Position", currentTabPosition.toString()
            )
            val GetDataType =
                if (getDataType == DataType.ITEM_TYPE_PICTURES.type) 1 else if ((getDataType == DataType.ITEM_TYPE_VIDEOS.type)) 2 else 3
            documentManagementListener!!.onGalleryClick(GetDataType)
        } catch (e: Exception) {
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
     * Deletes the current selection from this gallery and asks for confirmation first.
     */
    fun deleteOnClick(view: View) {
        proceessDelete(_gallaryDataObjects, false)
    }

    /**
     * Collects every solved and checked item into finalselectedImages and decides which ones the
     * server must delete. An item qualifies with a non-blank fileId other than "0", or with an IDM
     * PID whose upload status is true. Example: A with fileId "12", B with fileId "0" and an
     * uploaded PID, and C with fileId "" and no PID give server entries for A and B, and all three
     * in finalselectedImages. When nothing is selected, no dialog appears and nothing changes.
     */
    fun proceessDelete(
        gallaryDataObjects: LinkedList<GallaryDataObject>?,
        byPassConfirmation: Boolean
    ) {
        try {
            try {
                finalselectedImages.clear()
                val lstServerFiles = java.util.ArrayList<DeleteFilesList>()

                for (gallaryDataObject in gallaryDataObjects!!) {
                    if (gallaryDataObject.selectedData != null) {
                        for (data in gallaryDataObject.selectedData!!) {
                            if (data.isSolved && data.isChecked) {
                                var valueToAdd =
                                    !TextUtils.isEmpty(data.fileId) && !data.fileId.equals(
                                        "0", ignoreCase = true
                                    )
                                if (!valueToAdd) {
                                    if (!TextUtils.isEmpty(
                                            CDHelper.GetIDM_PIDbyFileName(
                                                data.fileName
                                            )
                                        )
                                    ) {
                                        if (CDHelper.GetIDMUploadStatusDbyFileName(data.fileName)) {
                                            valueToAdd = true
                                        }
                                    }
                                }
                                if (valueToAdd) {
                                    // An empty or non-numeric fileId is sent as 0, the same as
                                    // an item with fileId "0" that qualifies only through its IDM
                                    // PID.
                                    lstServerFiles.add(
                                        DeleteFilesList(
                                            data.fileId.toIntOrNull() ?: 0,
                                            data.fileName
                                        )
                                    )
                                }
                                // Every selected item is added, whether or not it goes to the
                                // server.
                                finalselectedImages.add(data)
                            }
                        }
                    }
                }

                if (finalselectedImages.size > 0) {
                    // The tab label comes from the static DocumentManagerViewModel.currentTabText.
                    // A null value throws, and the error is logged without a dialog.
                    val csTabSelection = AppConstants.convertCurrentTabTextToJapaneseOrEnglish(
                        context,
                        DocumentManagerViewModel.currentTabText!!
                    )

                    var msg = ""
                    val title =
                        context.resources.getString(R.string.delete) + " " + csTabSelection

                    if (finalselectedImages.size == 1) {
                        // The saved language code decides the one-item message, and an empty
                        // preference counts as "1". A value that is not a number throws
                        // NumberFormatException, which is logged, and no dialog opens. A code that
                        // matches none of the four branches leaves msg empty.
                        var selectedLanguage: String? = LanguagePreference.getInstance(context)!!
                            .getStringData("culture_lang")

                        if (selectedLanguage!!.isEmpty()) selectedLanguage = "1"

                        // For the English culture the label's last character is dropped, so a
                        // plural tab label reads as singular with a count of one.
                        if (selectedLanguage.toInt() == ChecklistConstants.CULTURE_EN) {
                            msg = context.resources
                                .getString(R.string.delete_dialog_message) + " " + finalselectedImages.size +
                                    " " + csTabSelection.substring(0, csTabSelection.length - 1) + " ?"
                        } else if (selectedLanguage.toInt() == ChecklistConstants.CULTURE_JA) {
                            msg = context.resources
                                .getString(R.string.delete_dialog_message) + " " + finalselectedImages.size +
                                    " " + csTabSelection + " ?"
                        } else if (selectedLanguage.toInt() == 5) {
                            msg = context.resources
                                .getString(R.string.delete_dialog_message) + " " + finalselectedImages.size +
                                    " " + csTabSelection + " ?"
                        } else if (selectedLanguage.toInt() == ChecklistConstants.CULTURE_FR) {
                            msg = context.resources
                                .getString(R.string.delete_dialog_message) + " " + finalselectedImages.size +
                                    " " + csTabSelection + " ?"
                        }
                    } else {
                        // With several items the full label is used, for example "<delete text> 3
                        // <label> ?".
                        msg = context.resources
                            .getString(R.string.delete_dialog_message) + " " + finalselectedImages.size +
                                " " + csTabSelection + " ?"
                    }

                    // byPassConfirmation is passed straight to the dialog helper. The callback
                    // reads finalselectedImages and lstServerFiles when it runs.
                    UIHelper.showConfirmationDialog(context, title, msg,
                        context.resources.getString(R.string.yes),
                        context.resources.getString(R.string.no),
                        object : ICallBackHelper {
                            override fun callBack(result: Any?) {
                                try {
                                    // Returns the toolbar to browse mode before any deletion.
                                    setUpFloatingViewVisibility(true)
                                    try {
                                        for (i in finalselectedImages.indices) {
                                            if (gallaryDataObjects != null) {
                                                if (gallaryDataObjects.size > 0) {
                                                    // Items with fileId "0" are removed only on the
                                                    // device: their attachment record and file chunks
                                                    // are deleted, using the transaction id (empty when
                                                    // null) and the notification flag. Items with other
                                                    // fileIds are left to the server call below.
                                                    if (finalselectedImages[i].fileId.equals(
                                                            "0",
                                                            ignoreCase = true
                                                        )
                                                    ) {
                                                        CDHelper.GetFileChunks(finalselectedImages[i].fileName)
                                                        CDHelper.DeleteSelectedFiles(
                                                            finalselectedImages[i].fileName
                                                        )
                                                        CDHelper.deleteFileChunks(
                                                            context,
                                                            finalselectedImages[i].fileName,
                                                            CheckListTabsModel.transactionID ?: "",
                                                            CheckListTabsModel.isEnableNotification
                                                        )
                                                    } else if ((finalselectedImages[i].fileId
                                                            .equals("0", ignoreCase = true)
                                                        || !finalselectedImages[i].type
                                                            .equals(
                                                                AppConstants.FileTypes.Images
                                                                    .toString(), ignoreCase = true
                                                            ) && !finalselectedImages[i].type
                                                            .equals(
                                                                AppConstants.FileTypes.videos
                                                                    .toString(), ignoreCase = true
                                                            ))
                                                        && !finalselectedImages[i].fileId
                                                            .equals("0", ignoreCase = true)
                                                    ) {
                                                        finalselectedImages[i].type
                                                            .equals(
                                                                AppConstants.FileTypes.others
                                                                    .toString(), ignoreCase = true
                                                            )
                                                    }
                                                }
                                            }
                                        }

                                        // Online with at least one server entry, the server delete
                                        // runs, and it refreshes the list when done. Otherwise
                                        // only the "RefreshCurrentImageList" local broadcast is
                                        // sent, so server-registered items are not deleted in that
                                        // case.
                                        if (ChecklistConstants.checkNetworkConnection() && !lstServerFiles.isEmpty()) {
                                            deleteFilesFromServerCall(
                                                lstServerFiles,
                                                finalselectedImages
                                            )
                                        } else {
                                            val intent =
                                                Intent("RefreshCurrentImageList")

                                            LocalBroadcastManager.getInstance(context)
                                                .sendBroadcast(intent)
                                        }
                                    } catch (e: Exception) {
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
                                } catch (e: Exception) {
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
                        }, null, byPassConfirmation
                    )
                }
            } catch (e: Exception) {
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
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    EETLog.error(
                        SessionHelper.appContext,
                        LogConstants.logDetails(
                            ex,
                            LogConstants.LOG_LEVEL.ERROR.toString(),
                            LogConstants.LOG_SEVERITY.HIGH.toString()
                        ),
                        AppConstants.EX,
                        LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
                    )
                }
            }
        } finally {
        }
    }

    /**
     * Sends one delete request for all server entries and shows a progress indicator.
     * transactionID and employeeCode must be numeric strings; otherwise toInt throws before the
     * request is sent. The callback's data is read as a map with a Boolean "Status" and an Int
     * "RespCode". Whatever the response, the gallery is refreshed and the progress indicator is
     * hidden at the end.
     */
    fun deleteFilesFromServerCall(
        lstDelete: java.util.ArrayList<DeleteFilesList>,
        lstMain: java.util.ArrayList<SelectedData>
    ) {
        val deleteFileObj = FileDeleteReq(
            "",
            CheckListTabsModel.transactionID!!.toInt(),
            CheckListTabsModel.employeeCode!!.toInt(),
            CheckListTabsModel.tenantCode!!, lstDelete
        )
        UIHelper.showProgress(context, true)
        APIManager.deleteMediaFiles(
            context, deleteFileObj,
            object : ICallBackHelper {
                override fun callBack(data: Any?) {
                    val response = data as HashMap<String, Any>
                    // On failure, RespCode 500 shows the "DocumentsNotAvailableOnIDMMessage" text,
                    // and any other code shows "eFormsServiceDown". Nothing is deleted on the
                    // device.
                    if (!(response["Status"] as Boolean)) { //Show error message

                        UIHelper.showAlertDialog(
                            context,
                            LocalizationDataManager.getInstance()?.getValueByResourceCode(
                                "AlertGenericTitle"
                            ),
                            LocalizationDataManager.getInstance()?.getValueByResourceCode(
                                if (response["RespCode"] as Int == 500) "DocumentsNotAvailableOnIDMMessage" else "eFormsServiceDown"
                            ),
                            LocalizationDataManager.getInstance()?.getValueByResourceCode(
                                "OK"
                            ), null, false, false, true
                        )
                    } else {
                        // On success, only items of type others with a fileId other than "0" and
                        // no chunk records lose their file and attachment record on the device.
                        // Images and videos are left to the refresh.
                        for (files in lstMain) {
                            if (!files.fileId.equals("0", ignoreCase = true) && files.type.equals(
                                    AppConstants.FileTypes.others.toString(), ignoreCase = true
                                )
                            ) {
                                val list = CDHelper.GetFileChunks(files.fileName)
                                if (list == null || list.size == 0) {
                                    // The folder is internalImageDirectory under the external
                                    // files directory, with {SO} and {SOS} replaced by the item's
                                    // service order number and segment after ParseNullEmptyString.
                                    // For example, order A1 and segment 2 put both values into the
                                    // template.
                                    val outFile = File(
                                        File(
                                            context.getExternalFilesDir(
                                                null
                                            )!!.getAbsolutePath().toString(), AppConstants.internalImageDirectory
                                                .replace(
                                                    "{SO}",
                                                    AppConstants.ParseNullEmptyString(files.serviceOrderNumber)!!
                                                )
                                                .replace(
                                                    "{SOS}",
                                                    AppConstants.ParseNullEmptyString(files.serviceOrderSegment)!!
                                                )
                                        ), files.fileName.toString()
                                    )
                                    if (outFile.exists()) {
                                        outFile.delete()
                                    }
                                    CDHelper.DeleteSelectedFiles(files.fileName)
                                }
                            }
                        }
                    }
                    AppConstants.refreshGalleryList(context)
                    UIHelper.showProgress(context, false)
                }
            })
    }

    /**
     * Starts the upload of selected items. Online, it collects the items that are solved, checked
     * and UploadPending (ignoring case) and whose file exists. It then checks the count against
     * the limit key for the current tab (images, videos or others, compared ignoring case). Any
     * other tab text, or an empty result, does nothing. Offline, it shows the no-internet alert.
     */
    fun startUploadClick(view: View) {
        try {
            //If network connected
            if (ChecklistConstants.checkNetworkConnection()) {
                finalselectedImages.clear()
                for (gallaryDataObject in _gallaryDataObjects!!) {
                    if (gallaryDataObject.selectedData != null) {
                        for (data in gallaryDataObject.selectedData!!) {
                            if (data.isSolved && data.isChecked && data.status.equals(
                                    AppConstants.AttachmentStatus.UploadPending.toString(),
                                    ignoreCase = true
                                )
                            ) { //get only upload pending files
                                val file = File(data.filePath)
                                if (file.exists()) {
                                    finalselectedImages.add(data)
                                }
                            }
                        }
                    }
                }
                if (finalselectedImages.size > 0) {
                    if (DocumentManagerViewModel.currentTabText!!.equals(
                            AppConstants.FileTypes.Images.toString(),
                            ignoreCase = true
                        )
                    ) {
                        checkUploadCount(
                            context as Activity, finalselectedImages,
                            AppConstants.maxImageUpload
                        )
                    } else if (DocumentManagerViewModel.currentTabText!!.equals(
                            AppConstants.FileTypes.videos.toString(),
                            ignoreCase = true
                        )
                    ) {
                        checkUploadCount(
                            context as Activity, finalselectedImages,
                            AppConstants.maxVideoSelection
                        )
                    } else if (DocumentManagerViewModel.currentTabText!!.equals(
                            AppConstants.FileTypes.others.toString(),
                            ignoreCase = true
                        )
                    ) {
                        checkUploadCount(
                            context as Activity, finalselectedImages,
                            AppConstants.maxDocumentSelection
                        )
                    }
                }
            } else {
                UIHelper.showAlertDialog(
                    context as Activity,
                    context.resources.getString(R.string.nointernet),
                    context.resources.getString(R.string.nonetwork),
                    LocalizationDataManager.getInstance()?.getValueByResourceCode("Ok"),
                    null, false, true
                )
            }
        } catch (e: Exception) {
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
     * Compares the count with the picker limit for limitationKey. Example: with a limit of 10, ten
     * items are uploaded, while twelve show the maximum-upload message with "$count$" replaced by
     * "10". A null list also shows the message. Exceptions are swallowed without logging.
     */
    fun checkUploadCount(
        activity: Activity, finalselectedImages: java.util.ArrayList<SelectedData>?,
        limitationKey: String
    ) {
        try {
            if (finalselectedImages != null &&
                finalselectedImages.size <= AppConstants.getCustomPickerParameters(limitationKey)
            ) {
                // uploadSelectedItems scans the groups again instead of using this list. It
                // applies the same solved, checked, pending and file-exists rules.
                uploadSelectedItems(activity)
            } else {
                var msg = activity.resources.getString(R.string.maximumUploadRestriction)
                msg = msg.replace(
                    "\$count\$",
                    "" + AppConstants.getCustomPickerParameters(limitationKey).toString().trim())
                UIHelper.showAlertDialog(
                    activity,
                    LocalizationDataManager.getInstance()?.getValueByResourceCode("Information"),
                    msg, LocalizationDataManager.getInstance()?.getValueByResourceCode("Ok"),
                    null, false, true
                )
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Works only in mobile view; otherwise nothing happens. Every solved and checked item is
     * unselected whatever its status. UploadPending items with a file present are marked
     * Uploading, have their edited flag cleared, are saved and are queued. UploadPending items
     * whose file is missing lose their record, are removed from their group, and the toolbar
     * switches to selection mode. The list is refreshed after each handled item.
     */
    @SuppressLint("WrongConstant")
    private fun uploadSelectedItems(activity: Activity) {
        if (SessionHelper.IsMobileView()) {
            var i = -1
            try {
                finalselectedImages.clear()
                for (gallaryDataObject in _gallaryDataObjects!!) {
                    if (gallaryDataObject.selectedData != null) {
                        // Loops over a copy of selectedData so removing a missing item from the
                        // real list does not break the loop.
                        for (data in gallaryDataObject.selectedData!!.toList()) {
                            if (data.isSolved && data.isChecked) {
                                data.setChecked(false)
                                data.setSolved(false)
                                if (data.status.equals(
                                        AppConstants.AttachmentStatus.UploadPending.toString(),
                                        ignoreCase = true
                                    )
                                ) { //get only upload pending files
                                    val file = File(data.filePath)
                                    i++
                                    if (file.exists()) {
                                        finalselectedImages.add(data)
                                        CDHelper.updateIsImageEditedStatus(data.fileName, false)
                                        val listToSave = java.util.ArrayList<SelectedData>()
                                        // The status and flags are changed on the object before
                                        // SaveAttachmentsDataNew, so the saved record already
                                        // shows Uploading.
                                        data.status =
                                            AppConstants.AttachmentStatus.Uploading.toString()
                                        data.setImageEdited(false)
                                        data.setSolved(false)
                                        data.setChecked(false)
                                        listToSave.add(data)
                                        CDHelper.SaveAttachmentsDataNew(
                                            CheckListTabsModel.company,
                                            CheckListTabsModel.serviceCenterKey,
                                            data.serviceOrderNumber,
                                            data.serviceOrderSegment,
                                            listToSave,
                                            true
                                        )
                                        Handler().postDelayed({ }, 500)
                                        setUpFloatingViewVisibility(true)
                                        AppConstants.refreshGalleryList(context)
                                    } else {
                                        CDHelper.DeleteSelectedFiles(file.getName())
                                        gallaryDataObject.selectedData!!.remove(data)

                                        Handler().postDelayed({ }, 500)
                                        setUpFloatingViewVisibility(false)
                                        AppConstants.refreshGalleryList(context)
                                    }
                                }
                            }
                        }
                    }
                }

                // A new service gets a clone of the list, a shallow copy, so the next scan that
                // clears finalselectedImages does not empty the list handed over. A running
                // service instead gets the names stored and the "ServiceUpdateNotification"
                // broadcast. When nothing was queued, only a refresh is done.
                if (finalselectedImages.size > 0) {
                    val myService = FileUploadService()
                    if (!AppConstants.isMyServiceRunning(myService.javaClass, activity)) {
                        AppConstants.StartUploadService(
                            context, finalselectedImages.clone() as java.util.ArrayList<SelectedData>,
                            null, CheckListTabsModel.modelNo!!
                        )
                    } else {
                        AppConstants.storeUploadingFileNames(finalselectedImages, context)
                        val intent = Intent("ServiceUpdateNotification")
                        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent)
                    }
                } else {
                    AppConstants.refreshGalleryList(context)
                }
            } catch (e: Exception) {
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

    /**
     * Shared by every instance of the class. It holds the file name of the last picture sent to
     * the editor, and it starts as an empty string.
     */
    companion object {
        var selectedImagePathForEdit: String? = ""
    }
}
