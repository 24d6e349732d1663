package com.ralnono.eforms.module.document_management.view.activity

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.format.DateFormat
import android.util.Log
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.R
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.DocumentManagementListener
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.constants.ChecklistConstants.ActivityType
import com.ralnono.eforms.misc.constants.ChecklistConstants.FormsIntentKeys
import com.ralnono.eforms.misc.constants.ChecklistConstants.REQUEST_CODE_SELECTED
import com.ralnono.eforms.misc.constants.ChecklistConstants.globalresultCameraLauncher
import com.ralnono.eforms.misc.helper.ChecklistDataHelper.getLocalTransactionIdByCheckSum
import com.ralnono.eforms.misc.log_trace.LogTraceConstants.getUtilityData
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.get_activity.GetActivityRes
import com.ralnono.eforms.module.document_management.Entities.FormInfo
import com.ralnono.eforms.module.document_management.adapter.GallaryDataObject
import com.ralnono.eforms.module.document_management.adapter.SelectedData
import com.ralnono.eforms.module.document_management.helper.CDHelper
import com.ralnono.eforms.module.document_management.helper.ImageFilePath
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.module.document_management.util.AppConstants.EX
import com.ralnono.eforms.module.document_management.util.AppConstants.FileTypes
import com.ralnono.eforms.module.document_management.util.AppConstants.FormatDateTime
import com.ralnono.eforms.module.document_management.util.AppConstants.ParseNullEmptyString
import com.ralnono.eforms.module.document_management.util.AppConstants.ValidFileName
import com.ralnono.eforms.module.document_management.util.AppConstants.getGalleryViewModelInstance
import com.ralnono.eforms.module.document_management.view.annotations.helper.DataType
import com.ralnono.eforms.module.document_management.view.fragment.DocumentManager
import com.ralnono.eforms.module.document_management.view.fragment.ImageGallery
import com.ralnono.eforms.module.document_management.view.image_picker.activity.CustomPickerActivity
import com.ralnono.eforms.module.document_management.viewmodel.fragment.DocumentGalleryViewModel
import com.ralnono.eforms.module.document_management.viewmodel.fragment.DocumentManagerViewModel
import com.ralnono.eforms.repository.db.LocalizationDataManager
import com.ralnono.eforms.view.custom.dialog.UIHelper

import iamutkarshtiwari.github.io.ananas.editimage.EditImageActivity
import iamutkarshtiwari.github.io.ananas.editimage.ImageEditorIntentBuilder

import java.io.File
import java.io.FileNotFoundException
import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.ZoneId
import java.util.Date
import java.util.LinkedList
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Suppress(
    "UNREACHABLE_CODE", "DEPRECATION", "IfThenToElvis", "DeferredResultUnused",
    "NAME_SHADOWING"
)
/**
 * onCreate, the click handlers, setVideoOrImage, updateTheViews and the conversion helper each
 * catch Exception and log it through EETLog, so a failure ends that step without a message to the
 * user and without closing the screen.
 */
class DocumentManagementMainActivity : AppCompatActivity(), DocumentManagementListener {

    @Suppress("PrivatePropertyName")
    val TAG = javaClass.simpleName
    /**
     * Main-thread scope. The capture handlers move file work onto Dispatchers.Default; saves,
     * which change the shown gallery's list, go back to the main thread.
     */
    val uiScope: CoroutineScope = CoroutineScope(Dispatchers.Main)

    /**
     * Result codes for this activity's own camera flows: stored in REQUEST_CODE_SELECTED when a
     * capture is launched and matched in the shared launcher's callback, next to
     * ChecklistConstants.SELECT_PICTURE for the picker.
     */
    private val CAMERA_REQUEST_FOR_IMAGE = 1888
    private val CAMERA_REQUEST_FOR_VIDEO = 1889

    /**
     * The mode of the last camera or gallery click, so a permission granted afterwards opens what
     * that click asked for.
     */
    private var requestedMode = 0

    /**
     * The MediaStore entry that onCameraClick creates on each permitted camera click and hands to
     * the camera as EXTRA_OUTPUT; captureImageFromCamera reads it back and does nothing while it
     * is null, as after a failed insert.
     */
    var _imageUri: Uri? = null

    /**
     * Replaced in onCreate by the required Screen extra and forwarded unchanged to the
     * DocumentManager fragment.
     */
    var uiScreen: String = ChecklistConstants.DocCaller.Gallery.toString()

    /**
     * Set by setVideoOrImage to the file type it last routed; the image branch sets it even when
     * the open tab is not Images.
     */
    var fileTypeByTabPosition: String = ""

    /**
     * Taken from supportFragmentManager in onCreate, before the fragment transaction that uses it.
     */
    var docGalleryFragManager: FragmentManager? = null

    var documentMainActivityInstance: DocumentManagementMainActivity? = null

    /**
     * Read from the required FormInfo extra in onCreate; the click handlers and
     * convertNewDataToSelectedData take its limits and question ids with !!, so they assume
     * onCreate got past that read.
     */
    var formInfo: FormInfo? = null

    /**
     * Read once in onCreate and passed, together with isMarkAsSales, to the editor's mark-as-sales
     * option.
     */
    var isEnableSaleFlag = false

    /**
     * Set true for camera image results and false for picker results, alongside the companion
     * imageCapture.
     */
    var imgCaputre = false

    /**
     * Copied into every saved attachment; the video and gallery handlers reset it to false before
     * adding files.
     */
    var captionEdited: Boolean = false

    /**
     * Nullable, yet setVideoOrImage and updateTheViews read it with !!, so it must stay non-null;
     * its value goes to the editor and to setValuesToData.
     */
    var isMarkAsSales: Boolean? = false

    companion object {
        /**
         * Registered in onCreate; because it sits in the companion, each new instance of the
         * activity replaces it, and setVideoOrImage launches the editor through whichever one was
         * registered last.
         */
        var resultPhotoEditorLauncher: ActivityResultLauncher<Intent>? = null
        /**
         * The shared launcher's callback sets it false on every successful result before dispatch,
         * and captureImageFromGallery sets it true. setVideoOrImage reads it to choose between
         * saving an image at once and sending it to the editor.
         */
        var selectedFromGallary = false
        /**
         * A one-shot name override: when it is non-empty, updateTheViews saves the next file under
         * this name instead of building one, then clears it. The JvmName gives the property setter
         * a distinct JVM name so it does not clash with setEditedFileName below, which has the
         * same signature.
         */
        @set:JvmName("editedFileNameTo") var editedFileName: String = ""
        // The setter in the Java form the gallery view model calls
        fun setEditedFileName(fileName: String?) { editedFileName = fileName ?: "" }
        var _EditGallaryDataObjects: LinkedList<GallaryDataObject>? = null
        /**
         * Set true for camera image and picker results; only together with selectedFromGallary
         * being false does it let setVideoOrImage open the editor.
         */
        var imageCapture:Boolean = false
    }

    /**
     * Stored as the caption of each saved file. The editor callback, the video handler and the
     * gallery handler each clear it before saving, so those paths never store the initial text.
     */
    var captionText = "Default Text"

    /**
     * The image URI waiting for the editor. setVideoOrImage sets it, captureEditedImage saves it
     * when the editor returns RESULT_OK, and captureImageFromGallery empties it before and after
     * its work.
     */
    var img_uri: String = ""

    var capture_date: String = ""

    override fun onResume() {
        super.onResume()
    }

    /**
     * A main-looper handler used only to delay and collapse the failure alert below.
     */
    var handlerFail = Handler(Looper.getMainLooper())

    /**
     * Receives the onFormFail local broadcast registered in onCreate. Each broadcast cancels any
     * alert still pending and schedules a new one 500 ms later, so a burst of failures shows one
     * dialog, built from the last broadcast. The dialog appears only when both the eFormsError and
     * IDMError extras are present; eFormsError true picks the eFormsServiceDown text, otherwise
     * IDMDownError_try_later is used.
     */
    private val onFormsFail = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                handlerFail.removeCallbacksAndMessages(null)
                handlerFail.postDelayed({
                    if (intent.hasExtra("eFormsError") && intent.hasExtra("IDMError")) {
                        val eForm = intent.getBooleanExtra("eFormsError", false)
                        UIHelper.showAlertDialog(
                            this@DocumentManagementMainActivity,
                            LocalizationDataManager.getInstance()
                                ?.getValueByResourceCode("AlertGenericTitle"),
                            if (eForm) LocalizationDataManager.getInstance()
                                ?.getValueByResourceCode("eFormsServiceDown") else LocalizationDataManager.getInstance()
                                ?.getValueByResourceCode("IDMDownError_try_later"),
                            LocalizationDataManager.getInstance()?.getValueByResourceCode("OK"),
                            null,
                            false, false, true
                        )
                    }
                }, 500)
            } catch (e: Exception) {
                e.printStackTrace()
                EETLog.error(
                    SessionHelper.getAppContext(),
                    LogConstants.logDetails(
                        e,
                        LogConstants.LOG_LEVEL.ERROR.toString(),
                        LogConstants.LOG_SEVERITY.HIGH.toString()
                    ),
                    EX,
                    getUtilityData(SessionHelper.getAppContext()!!)!!
                )
            }
        }
    }

    override fun onStop() {
        super.onStop()
       
    }

    /**
     * Pairs with the registration in onCreate, so the receiver stays active for the whole life of
     * the activity, not only while it is visible.
     */
    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(onFormsFail)
    }

    /**
     * Order matters here: result launchers must be registered during onCreate, before the activity
     * starts, and one catch covers the whole body, so a failing step skips everything after it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        EETLog.saveUserJourney("${this.javaClass.simpleName} onCreate Called")

        try {
            setContentView(R.layout.activity_document_fragment_holder)
            val activity = this

            // Read only here, so a later change in CheckListTabsModel does not reach the editor
            // for this screen.
            isEnableSaleFlag = CheckListTabsModel.getEnableSaleFlag()

            docGalleryFragManager = supportFragmentManager

            //register broadcast receiver
            val intentFilter =
                IntentFilter(ChecklistConstants.BroadcastIntentType.onFormFail.toString())
            LocalBroadcastManager.getInstance(this).registerReceiver(onFormsFail, intentFilter)

            // Both extras are required. A missing FormInfo fails the cast and a missing Screen
            // fails the !!; either jumps to the catch and leaves both launchers below unregistered
            // by this instance.
            formInfo = intent.getSerializableExtra("FormInfo") as FormInfo
            uiScreen = intent.getStringExtra(FormsIntentKeys.Screen.toString())!!
            // Starts this screen with an empty ImageGallery.listDocViewModelObj, dropping entries
            // left by an earlier screen.
            ImageGallery.listDocViewModelObj = ArrayList()

            val documentManager = DocumentManager()

            Log.e("EnableSaleFlag", "is enable search flag checking")
            Log.e("EnableSaleFlag", "is EnableSaleFlag = $isEnableSaleFlag")

            val bundle = Bundle()
            bundle.putSerializable("FormInfo", formInfo)
            bundle.putString(FormsIntentKeys.Screen.toString(), uiScreen)

            documentManager.arguments = bundle

            // The fragment receives FormInfo and the screen name through its arguments bundle and
            // is tagged "DocumentManager".
            docGalleryFragManager!!.beginTransaction()
                .replace(
                    findViewById<FragmentContainerView>(R.id.documentFragmentHolder).id,
                    documentManager,
                    "DocumentManager"
                )
                .commit()

            docGalleryFragManager!!
                .beginTransaction().addToBackStack(null)

            resultPhotoEditorLauncher = registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                Log.d(
                    "DocumentManagementMainActivity",
                    "resultPhotoEditorLauncher resultCode: ${result.resultCode}"
                )
                // Only RESULT_OK saves; a cancelled edit leaves img_uri set and stores nothing.
                // captionText is cleared so the saved image gets an empty caption.
                if (result.resultCode == RESULT_OK) {
                    activity.captionText = ""
                    activity.uiScope.launch { activity.captureEditedImage(result.data) }
                }
            }

            // One launcher serves the camera, the video activity and the picker, so the callback
            // cannot tell them apart from the result itself. It relies on REQUEST_CODE_SELECTED,
            // which is set around each launch, and ignores a code that matches none of the three.
            ChecklistConstants.globalresultCameraLauncher = registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                Log.d("DocumentManagementMainActivity", result.resultCode.toString())
                if (result.resultCode == RESULT_OK) {
                    // Cleared on every success so that a camera result is not handled as a gallery
                    // pick; the picker branch sets it back to true inside captureImageFromGallery.
                    selectedFromGallary = false
                    when {
                        // A still from the camera: the picture is already written to _imageUri, so
                        // the result data is not passed on.
                        REQUEST_CODE_SELECTED == activity.CAMERA_REQUEST_FOR_IMAGE -> {
                           imageCapture = true
                            activity.imgCaputre = true
                            activity.uiScope.launch {
                                activity.captureImageFromCamera()
                            }
                        }
                        // A recorded video: its URI comes back as result.data.
                        REQUEST_CODE_SELECTED == activity.CAMERA_REQUEST_FOR_VIDEO -> {
                            activity.uiScope.launch {
                                activity.captureVideoFromCamera(result.data)
                            }
                        }
                        // Picker results, launched by checkSelectionCountAndStartPicker.
                        REQUEST_CODE_SELECTED == ChecklistConstants.SELECT_PICTURE -> {
                            imageCapture = true
                            activity.imgCaputre = false
                            Log.d(
                                "DocumentManagementMainActivity",
                                "captureImageFromGallery called " + result.data
                            )
                            activity.uiScope.launch {
                                activity.captureImageFromGallery(result.data)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                EX,
                getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

    /**
     * Mode 1 means images, 2 means videos, and any other value means documents (FileTypes.others).
     * The click goes ahead only when a storage or media permission is already granted; otherwise
     * it asks with code 101 and stops there.
     */
    override fun onGalleryClick(filePickerMode: Int) {
        try {
            requestedMode = filePickerMode
            var permissionGranted = false

            // Check permission based on Android version
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Android 13+ (API 33+) requires specific media permissions
                val readImagesPermissionCheck =
                    checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES)
                val readVideoPermissionCheck =
                    checkSelfPermission(Manifest.permission.READ_MEDIA_VIDEO)
                // On Android 13 and later either media permission is enough, so a user who allowed
                // only photos can still open the picker in video mode.
                permissionGranted =
                    readImagesPermissionCheck == PackageManager.PERMISSION_GRANTED || readVideoPermissionCheck == PackageManager.PERMISSION_GRANTED

                if (!permissionGranted) {
                    // Request permissions if not granted
                    requestPermissions(
                        arrayOf(
                            Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.READ_MEDIA_VIDEO
                        ), 101
                    )
                }
            } else {
                // For Android 12 and below
                val readPermissionCheck =
                    checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                val writePermissionCheck =
                    checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                // Below Android 13, read or write access alone counts as granted.
                permissionGranted =
                    readPermissionCheck == PackageManager.PERMISSION_GRANTED || writePermissionCheck == PackageManager.PERMISSION_GRANTED

                if (!permissionGranted) {
                    // Request permissions if not granted
                    requestPermissions(
                        arrayOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ), 101
                    )
                }
            }

            // Proceed if permission is granted
            if (permissionGranted) {
                var fileType = FileTypes.others.toString()
                // maximumCount is handed on as limitationKey; the limit actually enforced is the
                // FormInfo count that checkSelectionCountAndStartPicker chooses.
                var maximumCount = AppConstants.maxDocumentSelection

                when (filePickerMode) {
                    1 -> {
                        fileType = FileTypes.Images.toString()
                        maximumCount = AppConstants.maxImageSelection
                    }
                    2 -> {
                        fileType = FileTypes.videos.toString()
                        maximumCount = AppConstants.maxVideoSelection
                    }
                }

                // Counts the files of this type already stored for this question in the current
                // transaction, through CDHelper.
                val dbFileCount = CDHelper.getMediaCountByType(
                    CheckListTabsModel.getTransactionID()!!,
                    formInfo!!.anserId,
                    formInfo!!.questionID,
                    CheckListTabsModel.getLocalTransactionID(),
                    fileType
                )

                // Picker results always come back under ChecklistConstants.SELECT_PICTURE,
                // whatever the mode.
                checkSelectionCountAndStartPicker(
                    this, dbFileCount, maximumCount, filePickerMode, fileType, formInfo!!,
                    ChecklistConstants.SELECT_PICTURE, this, false
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                EX,
                getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

    /**
     * Starts CustomPickerActivity only while the stored count is below the FormInfo limit for the
     * type; otherwise it shows an alert built from the maximumSelectRestriction string. For a
     * video request with maxVideoCount 5, a dbCount of 4 opens the picker, while 5 shows the alert
     * with $count$ replaced by 5 and $type$ by the file type string.
     */
    fun checkSelectionCountAndStartPicker(
        activity: Activity, dbCount: Int, limitationKey: String, mode: Int,
        fileType: String, formInfo: FormInfo, requestCode: Int, context: Context, fromVideo: Boolean
    ) {
        try {
            // Cleared first so that a picker that is refused or fails to launch leaves no earlier
            // code for the shared callback to act on.
            REQUEST_CODE_SELECTED = 0
            var count = 0
            if (fileType == FileTypes.Images.toString()) {
                // Images and videos have their own limits; every other type falls back to
                // maxDocCount.
                count = formInfo.maxImageCount
            } else if (fileType == FileTypes.videos.toString()) {
                count = formInfo.maxVideoCount
            } else {
                count = formInfo.maxDocCount
            }

            if (count > dbCount) {
                val intent = Intent(context, CustomPickerActivity::class.java)
                intent.putExtra("FilePickerMode", mode)
                intent.putExtra("FormInfo", formInfo as Serializable)
                Log.d(
                    "DocumentManagementMainActivity",
                    "captureImageFromGallery called onGallery"
                )
                // Set just before launching, so the result is routed to captureImageFromGallery.
                REQUEST_CODE_SELECTED = requestCode
                globalresultCameraLauncher!!.launch(intent)
                Log.d(
                    "DocumentManagementMainActivity",
                    "${REQUEST_CODE_SELECTED}"
                )
            } else {
                // The resource uses $count$ and $type$ as placeholders, and both replacements are
                // case-sensitive.
                val maximumSelectRestriction = activity.resources
                    .getString(R.string.maximumSelectRestriction)
                    .replace(
                        "\$count\$", "" + count
                            .toString().trim(), false
                    )
                    .replace("\$type\$", fileType, false)

                UIHelper.showAlertDialog(
                    activity,
                    LocalizationDataManager.getInstance()?.getValueByResourceCode("Information"),
                    maximumSelectRestriction,
                    LocalizationDataManager.getInstance()?.getValueByResourceCode("Ok"),
                    null,
                    false, true
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                EX,
                getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

    /**
     * Mode 1 takes a still photo with the system camera and mode 2 opens VideoPictureActivity; any
     * other mode does nothing beyond creating the MediaStore entry. Each mode first compares the
     * stored count with the FormInfo limit and shows the limit alert once that limit is reached.
     */
    @Suppress("KotlinConstantConditions")
    override fun onCameraClick(cameraMode: Int) {
        try {
            // Reset before any permission or limit check, so a click that launches nothing leaves
            // no stale code behind.
            REQUEST_CODE_SELECTED = 0
            requestedMode = cameraMode
            // Permission is requested whenever CAMERA is denied, even with storage granted.
            // WRITE_EXTERNAL_STORAGE is asked for along with it but not waited for: on Android 13
            // and later it is never granted, and a grant of CAMERA repeats this click.
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissions(
                    arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ), 100
                )
            } else {
                // Creating a media store entry for the captured image
                val contentValues = ContentValues()
                Log.d("VALUES", contentValues.toString())
                // The entry is inserted with empty ContentValues in both modes and before the
                // limit check, but only the still-photo path reads it. If insert returns null, the
                // camera gets a null EXTRA_OUTPUT and captureImageFromCamera skips the result.
                _imageUri = applicationContext.contentResolver
                    .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

                when (cameraMode) {
                    1 -> {
                        val imageDBCount = CDHelper.getMediaCountByType(
                            CheckListTabsModel.getTransactionID()!!,
                            formInfo!!.anserId,
                            formInfo!!.questionID,
                            CheckListTabsModel.getLocalTransactionID(),
                            FileTypes.Images.toString()
                        )
                        val imageMaxMediaCount = formInfo!!.maxImageCount

                        // The comparison is strict: with maxImageCount 10 and 9 stored, one more
                        // photo is allowed, and at 10 the alert is shown.
                        if (imageDBCount < imageMaxMediaCount) {
                            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                            intent.putExtra("CAMERA_REQUEST_FOR_IMAGE", CAMERA_REQUEST_FOR_IMAGE)
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, _imageUri)

                            // Launches only when some app handles ACTION_IMAGE_CAPTURE; if none
                            // does, the click ends silently and REQUEST_CODE_SELECTED stays 0.
                            if (intent.resolveActivity(packageManager) != null) {
                                globalresultCameraLauncher!!.launch(intent)
                                // Set after the launch call; the result is delivered later on the
                                // main thread, so the callback still sees this value.
                                REQUEST_CODE_SELECTED = CAMERA_REQUEST_FOR_IMAGE
                            }

                        } else {
                            val maximumSelectRestriction = resources
                                .getString(R.string.maximumSelectRestriction)
                                .replace(
                                    "\$count\$", "" + imageMaxMediaCount
                                        .toString().trim(), false
                                )
                                .replace("\$type\$", FileTypes.Images.toString(), false)

                            UIHelper.showAlertDialog(
                                this,
                                LocalizationDataManager.getInstance()
                                    ?.getValueByResourceCode("Information"),
                                maximumSelectRestriction,
                                LocalizationDataManager.getInstance()
                                    ?.getValueByResourceCode("Ok"), null,
                                false, true
                            )
                        }
                    }
                    2 -> {
                        val videoDBCount = CDHelper.getMediaCountByType(
                            CheckListTabsModel.getTransactionID()!!,
                            formInfo!!.anserId,
                            formInfo!!.questionID,
                            CheckListTabsModel.getLocalTransactionID(),
                            FileTypes.videos.toString()
                        )
                        val videoMaxMediaCount = formInfo!!.maxVideoCount

                        // The image count and limit are read as well, because VideoPictureActivity
                        // receives both pairs as extras.
                        val imageDBCount = CDHelper.getMediaCountByType(
                            CheckListTabsModel.getTransactionID()!!,
                            formInfo!!.anserId,
                            formInfo!!.questionID,
                            CheckListTabsModel.getLocalTransactionID(),
                            FileTypes.Images.toString()
                        )
                        val imageMaxMediaCount = formInfo!!.maxImageCount

                        if (videoDBCount < videoMaxMediaCount) {
                            var intent = Intent(
                                this,
                                VideoPictureActivity::class.java
                            )

                            var listIntent: MutableList<Intent> = ArrayList()
                            // Collects one package-pinned copy of the intent for each activity
                            // that resolves it.
                            listIntent = addIntentsToList(
                                this, listIntent,
                                intent
                            )

                            // With more than one match, the list is cut back to the original
                            // intent and the launch intent becomes a chooser around it; the extras
                            // below are then put on the chooser.
                            if (listIntent.size > 1) {
                                listIntent.clear()
                                listIntent.add(intent)
                                intent = Intent.createChooser(listIntent[0], "")
                            }

                            val maxTimeForVideoDuration =
                                AppConstants.getCustomPickerParameters(AppConstants.maxTimeForVideo)
                            val maxSizeOfVideo =
                                AppConstants.getCustomPickerParameters(AppConstants.maxSizeOfVideo)

                            // A configured duration of zero or less becomes 60 seconds.
                            intent.putExtra(
                                MediaStore.EXTRA_DURATION_LIMIT,
                                if (maxTimeForVideoDuration <= 0) 60 else maxTimeForVideoDuration
                            )
                            intent.putExtra("imagemaxMediaCount", imageMaxMediaCount)
                            intent.putExtra("videomaxMediaCount", videoMaxMediaCount)
                            intent.putExtra("imageDBCount", imageDBCount)
                            intent.putExtra("videoDBCount", videoDBCount)
                            intent.putExtra("formInfo", formInfo)

                            // Here the code is set before the launch; a missing handler again ends
                            // the click with the code left at 0.
                            if (intent.resolveActivity(packageManager) != null) {
                                REQUEST_CODE_SELECTED = CAMERA_REQUEST_FOR_VIDEO
                                globalresultCameraLauncher!!.launch(intent)
                            }
                        } else {
                            val maximumSelectRestriction = resources
                                .getString(R.string.maximumSelectRestriction)
                                .replace(
                                    "\$count\$", "" + videoMaxMediaCount
                                        .toString().trim(), false
                                )
                                .replace("\$type\$", FileTypes.videos.toString(), false)

                            UIHelper.showAlertDialog(
                                this,
                                LocalizationDataManager.getInstance()
                                    ?.getValueByResourceCode("Information"),
                                maximumSelectRestriction,
                                LocalizationDataManager.getInstance()
                                    ?.getValueByResourceCode("Ok"), null,
                                false, true
                            )
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                EX,
                getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

    /**
     * Runs on Dispatchers.Default. The MediaStore URI is resolved to a file path,
     * AppConstants.processFileCamera receives both, and its result becomes the URI given to
     * setVideoOrImage. Passing fromCamera and fromImagesTab as true makes setVideoOrImage hand the
     * MediaStore entry to deleteFileFromGallery, and an image classed as such is sent to the
     * editor rather than saved here.
     */
    suspend fun captureImageFromCamera() {
        Log.d("DocumentManagementMainActivity", "captureImageFromCamera CALLED")
        withContext(Dispatchers.Default) {
            if (_imageUri != null) {
                val uri = _imageUri!!
                Log.d("DocumentManagementMainActivity", "NEW IMAGE PATH ${uri.path}")
                val path: String = ImageFilePath.getPath(this@DocumentManagementMainActivity, uri)
                setVideoOrImage(
                    uri = AppConstants.processFileCamera(
                        mUri = uri,
                        originalFileLoc = path.toUri().toString(),
                        context = this@DocumentManagementMainActivity
                    ).toString(),
                    bindNow = true,
                    videoandImage = false,
                    fromCamera = true,
                    fromImagesTab = true,
                    oldUri = uri
                )
            }
        }
    }

    /**
     * The result Intent is not read; what gets saved is img_uri, and an empty img_uri, as after a
     * gallery pick, saves nothing.
     */
    suspend fun captureEditedImage(data: Intent?) {
        Log.d("DocumentManagementMainActivity", "captureEditedImage CALLED")
        withContext(Dispatchers.Main) {
            // The editor saves over the image that was sent to it
            if (img_uri.isNotEmpty()) {
                updateTheViews(
                    FileTypes.Images.toString(),
                    DataType.ITEM_TYPE_PICTURES, img_uri, true
                )
            }
        }
    }

    /**
     * Runs on Dispatchers.Default with the URI the video activity returned; a result without data
     * saves nothing. fromCamera is false, so the recorded file is left where it is, and it is
     * saved only if setVideoOrImage classes it as video while the videos tab is open.
     */
    suspend fun captureVideoFromCamera(data: Intent?) {
        captionText = ""
        captionEdited = false
        Log.d("DocumentManagementMainActivity", "captureVideoFromCamera CALLED")
        withContext(Dispatchers.Default) {
            val videoUri = data?.data
            if (videoUri != null) {
                setVideoOrImage(videoUri.toString(), true, false, false, false, videoUri)
            }
        }
    }

    /**
     * A multi-selection arrives as clipData and a single pick as data; each URI is added
     * separately. The app's own picker returns its files in the "BUNDLE" extra.
     */
    suspend fun captureImageFromGallery(data: Intent?) {
        // Set before any URI is handled, so setVideoOrImage saves these images directly instead of
        // opening the editor.
        selectedFromGallary = true
        captionText = ""
        captionEdited = false
        img_uri = ""
        withContext(Dispatchers.Default) {
            val clipData = data?.clipData
            if (clipData != null) {
                // Each clip item goes through setVideoOrImage on its own, so picking three files
                // runs three classifications and up to three saves.
                for (index in 0 until clipData.itemCount) {
                    val itemUri = clipData.getItemAt(index).uri
                    setVideoOrImage(itemUri.toString(), true, false, false, false, itemUri)
                }
            } else {
                val selectedUri = data?.data
                if (selectedUri != null) {
                    setVideoOrImage(selectedUri.toString(), true, false, false, false, selectedUri)
                }
            }
            // Runs for every picker result, after the URIs in clipData or data have been handled.
            processGalleryImages(data)
        }
        // Emptied again because setVideoOrImage stored each picked image in img_uri, so no picked
        // image stays queued for captureEditedImage.
        img_uri = ""
    }


    fun getPath(uri: Uri): String {
        if (uri.toString().contains("."))
            return uri.toString()

        val projection = arrayOf(MediaStore.MediaColumns.DATA)
        val cursor = contentResolver.query(uri, projection, null, null, null)
            ?: return ""

        val column_index = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
        cursor.moveToFirst()
        val path = cursor.getString(column_index)
        cursor.close()
        return path
    }

    @Throws(FileNotFoundException::class)
    fun fixFilePath(fileName: String): String {

        Log.d("FilePath", "original : $fileName")

        val f = File(fileName)
        if (f.exists()) {
            Log.d("FilePath", "fix not needed : $fileName")
            return f.path
        }

        val fw = File(fileName.replace("file://", ""))
        if (fw.exists()) {
            Log.d("FilePath", "fixed path : ${fw.path}")
            return fw.path
        }

        throw FileNotFoundException("File path cannot be created for $fileName")
    }

    /**
     * Sorts one URI into video, document or image and saves it only if it matches the tab named in
     * DocumentManagerViewModel.currentTabText, compared ignoring case; a mismatch drops it without
     * notice. The tests run in that order as substring matches, with the video test on the path
     * from getPath and the others on the lowercased URI, so a path containing "video" or ".mp4"
     * anywhere is treated as video. Called from Dispatchers.Default, so view work is posted to the
     * main thread.
     */
    fun setVideoOrImage(
        uri: String,
        bindNow: Boolean,
        videoandImage: Boolean,
        fromCamera: Boolean,
        fromImagesTab: Boolean,
        oldUri: Uri?
    ) {
        try {
            // Only camera captures carry a MediaStore entry in oldUri that needs handling. If
            // saving to the device gallery is disabled, or fromImagesTab is true as
            // captureImageFromCamera always passes, the entry goes to deleteFileFromGallery;
            // otherwise its path is passed through fixFilePath to notifyGallery, and a failure
            // there is logged while the save continues.
            if (fromCamera) {
                if (!CheckListTabsModel.isSaveMediaToGalleryEnabled || fromImagesTab) {
                    AppConstants.deleteFileFromGallery(oldUri!!, this)
                } else {
                    try {
                        AppConstants.notifyGallery(this, arrayOf(fixFilePath(oldUri.toString())))
                    } catch (e: Exception) {
                        e.printStackTrace()
                        EETLog.error(
                            SessionHelper.getAppContext(),
                            LogConstants.logDetails(
                                e,
                                LogConstants.LOG_LEVEL.ERROR.toString(),
                                LogConstants.LOG_SEVERITY.HIGH.toString()
                            ),
                            EX,
                            getUtilityData(SessionHelper.getAppContext()!!)!!
                        )
                    }
                }
            }
            if (isVideo(getPath(uri.toUri()))) {
                if (DocumentManagerViewModel.currentTabText!!.equals(
                        FileTypes.videos.toString(),
                        true
                    )
                ) {
                    // Videos are saved after a 500 ms delay on the main looper, with a progress
                    // indicator shown until the save and refresh finish.
                    runOnUiThread { UIHelper.showProgress(this@DocumentManagementMainActivity, true) }
                    Handler(Looper.getMainLooper()).postDelayed({
                        updateTheViews(
                            FileTypes.videos.toString(),
                            DataType.ITEM_TYPE_VIDEOS, uri, bindNow
                        )
                        fileTypeByTabPosition = FileTypes.videos.toString()
                        UIHelper.showProgress(this@DocumentManagementMainActivity, false)
                    }, 500)
                }
            } else if (isDocument(uri.lowercase(Locale.getDefault())) || isDocumentUri(this, uri.toUri())
            ) {
                // Documents, matched either by extension or as a DocumentsContract URI, are saved
                // on the UI thread and only while the others tab is open.
                if (DocumentManagerViewModel.currentTabText!!.equals(
                        FileTypes.others.toString(),
                        true
                    )
                ) {
                    Log.d(TAG, "setVideoOrImage: others: $uri")
                    runOnUiThread { updateTheViews(FileTypes.others.toString(), DataType.ITEM_TYPE_OTHERS, uri, bindNow) }
                    fileTypeByTabPosition = FileTypes.others.toString()
                }
            } else if (isImage(uri.lowercase(Locale.getDefault()))) {
                if (DocumentManagerViewModel.currentTabText!!.equals(
                        FileTypes.Images.toString(),
                        true
                    )
                ) {
                    Log.d(TAG, "setVideoOrImage: imagesUri: $uri")
                    // Kept for captureEditedImage; for camera shots this is the URI that
                    // processFileCamera returned.
                    img_uri = uri
                    // Only gallery picks are saved here, on the main thread that shows the
                    // gallery. Camera images are saved after the editor returns, through img_uri.
                    if (selectedFromGallary) {
                        runOnUiThread {
                            updateTheViews(
                                FileTypes.Images.toString(),
                                DataType.ITEM_TYPE_PICTURES, uri, bindNow
                            )
                        }
                    }
                    fileTypeByTabPosition = FileTypes.Images.toString()
                } else if (videoandImage) {
                    Log.d(TAG, "setVideoOrImage: videoandImage: $uri")
                    // Reached only when the Images tab is not open and the caller asked for mixed
                    // video and image handling: the flag is set in AppConstants and the image is
                    // saved whatever the tab. Every call in this class passes videoandImage as
                    // false.
                    AppConstants.setVideoandImage(true)
                    runOnUiThread {
                        updateTheViews(
                            FileTypes.Images.toString(),
                            DataType.ITEM_TYPE_PICTURES, uri, bindNow
                        )
                    }
                }
                val fileName: String = System.currentTimeMillis().toString() + ".jpeg"

                val extDir =
                    getExternalFilesDir(null)!!.absolutePath + "/" + AppConstants.internalEditedImageDirectory + "/eetEditedImages/" + fileName
                val folder =
                    getExternalFilesDir(null)!!.absolutePath + "/" + AppConstants.internalEditedImageDirectory + "/eetEditedImages/"

                val mediaFile = File(folder)

                val imagePath: String = ImageFilePath.getPath(this, Uri.parse(uri))
                // The builder runs for every image classed as such, including gallery picks and
                // images dropped by the tab check; only the start below depends on the capture
                // source. It is given the same path for input and output.
                val options =
                    ImageEditorIntentBuilder(
                        this,
                        imagePath,
                        imagePath
                    ) // Path where edited image will be saved.
                        .withAddText() // Add the features you need
                        .withPaintFeature()
                        .withRotateFeature()
                        .withAddText()
                        .forcePortrait(true)
                        .withCropFeature()
                        .withMarkSales(isEnableSaleFlag, isMarkAsSales!!)
                        .withURI("-" + ChecklistConstants.baseDateFormat + " " + ChecklistConstants.baseTimeFormat + "-${ZoneId.of(ChecklistConstants.SHORT_TIME_ZONE_VAL)}")
                        .withCamera(true)
                        .build()
                val intent: Intent = options
                intent.putExtra("data", "123")
                // Opens the editor only for a camera image: imageCapture set, selectedFromGallary
                // false and not a mixed video-image call. The edited result comes back through
                // resultPhotoEditorLauncher to captureEditedImage.
                if (imageCapture && !selectedFromGallary && !videoandImage) {
                    EditImageActivity.start(resultPhotoEditorLauncher!!,intent,this)
                }

                fileTypeByTabPosition = FileTypes.Images.toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                EX,
                getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

    /**
     * Word files must end in .doc or .docx, while the other extensions, which include the audio
     * types .wav and .mp3 and plain .txt, may appear anywhere in the string. The caller passes the
     * URI already lowercased.
     */
    private fun isDocument(url: String): Boolean {
        var isDocument = false
        if (url.endsWith(".doc") || url.endsWith(".docx") || url.contains(".pdf") || url.contains(".ppt") || url.contains(
                ".pptx"
            ) || url.contains(".xls") || url.contains(
                ".xlsx"
            ) || url.contains(".zip") || url.contains(".rar") || url.contains(".rtf") || url.contains(
                ".wav"
            ) || url.contains(".mp3") || url.contains(".txt")
        )
            isDocument = true
        return isDocument
    }

    /**
     * Matches substrings and is case-sensitive, unlike the other two tests, which receive
     * lowercased input; the word "video" anywhere in the string counts, as does any listed
     * extension.
     */
    private fun isVideo(url: String): Boolean {
        return url.contains("video") || url.contains(".mp4")
                || url.contains(".3gp") || url.contains(".mpg") || url.contains(".mpeg") || url.contains(
            ".mpe"
        ) || url.contains(".mp4")
                || url.contains(".avi") || url.contains(".rm") || url.contains(".flv") || url.contains(
            ".swf"
        ) || url.contains(".asf") || url.contains(
            ".mpg"
        ) || url.contains(".mov") || url.contains(".mpeg") || url.contains(".hd")
                || url.contains(".mts") || url.contains(".m2ts") || url.contains(".ts") || url.contains(
            ".Xvid"
        ) || url.contains(".DivX") || url.contains(
            ".mkv"
        ) || url.contains(".wmv")
    }

    private fun isImage(url: String): Boolean {
        return url.contains("image") || url.contains(".gif") || url.contains(".jpg") || url.contains(
            ".jpeg"
        ) || url.contains(".png")
    }

    /**
     * False for a null context or URI and for any URI whose path contains "image"; otherwise
     * DocumentsContract.isDocumentUri decides, so files picked through the system document UI
     * count as documents even without a known extension.
     */
    private fun isDocumentUri(ctx: Context?, uri: Uri?): Boolean {
        var ret = false
        if (ctx != null && uri != null) {
            ret = if (uri.path!!.contains("image")) false else DocumentsContract.isDocumentUri(
                ctx,
                uri
            )
        }
        return ret
    }

    /**
     * Saves one file as an attachment of the current question. It skips the file if the gallery
     * for dataType already holds the same URL, works out the next index and a file name, builds
     * the record through setValuesToData and convertNewDataToSelectedData, stores it with
     * CDHelper.SaveAttachmentsDataNew, and refreshes the gallery when allowBind is true.
     */
    fun updateTheViews(
        type: String,
        dataType: DataType,
        url: String,
        allowBind: Boolean
    ) {
        try {
            val gvm: DocumentGalleryViewModel? = getGalleryViewModelInstance(dataType)
            // Duplicate guard: a URL already present in any group, compared ignoring case, returns
            // without saving, so the same file added twice is stored once.
            for (dataObject: GallaryDataObject in gvm!!._gallaryDataObjects!!) {
                if (dataObject.selectedData != null) {
                    for (selectedDataObject: SelectedData in dataObject.selectedData!!) if (selectedDataObject.url.equals(
                            url,
                            true
                        )
                    ) return
                }
            }
            val SelectedImageUri: Uri = Uri.parse(url)
            val finalSelectedImagePath: String =
                ImageFilePath.getPath(this@DocumentManagementMainActivity, SelectedImageUri)
            val splitedPath: File = File(finalSelectedImagePath)

            Log.d("DocumentManagementMainActivity", "PATH $SelectedImageUri")
            val currentDate = AppConstants.GetCurrentUTCTime()

            // Starts as "NA" and takes the activityTypeId of the list entry whose activityNo
            // matches the current one, ignoring case; with several matches the last one wins. The
            // value only chooses the file-name prefix.
            var activityTypeId: String = "NA"
            if (!CheckListTabsModel.getGetActivityList()
                    .isNullOrEmpty()
            ) {
                for (getActivityRes: GetActivityRes in CheckListTabsModel.getGetActivityList()!!)
                    if (getActivityRes.activityNo.equals(
                            CheckListTabsModel.getActivityNo(),
                            true
                        )
                    ) activityTypeId = getActivityRes.activityTypeId!!
            }
            val recordCountByTransactionIdAndChecksum: Int
            // The DAO returns a file name here. When it looks like an image, video or document
            // name, the index is the last underscore-separated part before the first dot, so
            // Inspection_U12_5001_7.jpg gives 7; otherwise the record count for the transaction
            // and checksum is used. A non-numeric last part makes toInt throw, which ends the save
            // in the catch.
            val recordCountByFileNameAndChecksum =
                SessionHelper.getChecklistDatabase()!!.formAttachmentsDao()!!
                    .getRecordCountByFileNameAndChecksum(
                        CheckListTabsModel.getTransactionID()!!,
                        CheckListTabsModel.getTransCheckSum() ?: ""
                    )



            recordCountByTransactionIdAndChecksum =
                if (recordCountByFileNameAndChecksum != null && (isImage(
                        recordCountByFileNameAndChecksum
                    ) || isVideo(recordCountByFileNameAndChecksum) || isDocument(
                        recordCountByFileNameAndChecksum
                    ))
                ) {
                    recordCountByFileNameAndChecksum.split(".")[0].split(
                        "_"
                    )[recordCountByFileNameAndChecksum.split(".")[0].split("_")
                        .size - 1].toInt()
                } else {
                    SessionHelper.getChecklistDatabase()!!.formAttachmentsDao()!!
                        .getRecordCountByTransactionIdAndChecksum(
                            CheckListTabsModel.getTransactionID()!!,
                            CheckListTabsModel.getTransCheckSum() ?: ""
                        )
                }

            // The new file takes the next number, so 7 found above gives 8.
            val newIndex = recordCountByTransactionIdAndChecksum + 1

            var newFileName = editedFileName


            // Built only when no override name is waiting. The prefix is Receiving for check-in,
            // Shipping for check-out and Inspection otherwise; then come the serial number and an
            // underscore if there is one, the unit number, the checksum when the transaction id is
            // "0" or else the transaction id, and the index, all passed through ValidFileName,
            // plus the extension from getFileExtension. For a check-out with no serial, unit U12,
            // transaction 5001 and index 8, the base is Shipping_U12_5001_8.
            if (newFileName.isNullOrEmpty()) {
                newFileName = "${
                    ValidFileName(
                        ParseNullEmptyString(
                            if (activityTypeId.equals(
                                    ActivityType.CheckIn.activityTypeId,
                                    true
                                )
                            )
                                "Receiving" else {
                                if (activityTypeId.equals(
                                        ActivityType.CheckOut.activityTypeId,
                                        true
                                    )
                                )
                                    "Shipping" else "Inspection"
                            }
                        ) +
                                "_" + (if (CheckListTabsModel.getSerialNo().isNullOrEmpty()) "" else
                            ParseNullEmptyString(CheckListTabsModel.getSerialNo()) + "_") +
                                ParseNullEmptyString(CheckListTabsModel.getUnitNo()) + "_" +
                                (if (ParseNullEmptyString(CheckListTabsModel.getTransactionID()).equals(
                                        "0",
                                        false
                                    )
                                )
                                    ParseNullEmptyString(CheckListTabsModel.getTransCheckSum()) + "_" else
                                    ParseNullEmptyString(CheckListTabsModel.getTransactionID()) + "_") + ParseNullEmptyString(
                            newIndex.toString()
                        )
                    )
                }.${AppConstants.getFileExtension(splitedPath.absolutePath)}"
            }
            // Cleared whether or not it was used, so an override applies to one save only.
            editedFileName =""


            val fileData = ArrayList<Map<Any, Any>>()
            // Builds one attachment map. The absolute path is given in two places, and the new
            // name, the current UTC time, captionText, captionEdited, isMarkAsSales and the time
            // from getCreatedDateTime go in with it.
            fileData.add(
                AppConstants.setValuesToData(
                    splitedPath.absolutePath,
                    newFileName,
                    currentDate!!,
                    dataType,
                    splitedPath.absolutePath,
                    "0",
                    false,
                    isMarkAsSales!!,
                    "",
                    captionText,
                    AppConstants.getCreatedDateTime(splitedPath.path).toString(),
                    captionEdited
                ) as Map<Any, Any>
            )
            // This call also appends the new item to the gallery's today group.
            val attachmentList = convertNewDataToSelectedData(fileData, dataType)

            //save attachments to local DB
            CDHelper.SaveAttachmentsDataNew(
                CheckListTabsModel.getCompany(),
                CheckListTabsModel.getServiceCenterKey(),
                CheckListTabsModel.getSONo(),
                CheckListTabsModel.getSOSNo(),
                attachmentList,
                false
            )
            Log.d(TAG, "File : Added")
            // The gallery refresh is skipped when allowBind is false; every call in this class
            // passes true.
            if (allowBind)
                AppConstants.refreshGalleryList(this@DocumentManagementMainActivity)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                EX,
                getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

    /**
     * Turns the maps from setValuesToData into SelectedData, filling the question ids from
     * FormInfo and the transaction from CheckListTabsModel. It removes the group whose header
     * contains "today" from the view model's list and appends each new item to that group's list;
     * without such a group, the items go into a fresh list that nothing else holds. Items are
     * returned in input order.
     */
    private fun convertNewDataToSelectedData(
        files: ArrayList<Map<Any, Any>>,
        dataType: DataType
    ): ArrayList<SelectedData> {
        val selectedDataObjects = ArrayList<SelectedData>()
        try {
            var selectedData: LinkedList<SelectedData>? = LinkedList()
            val gvm: DocumentGalleryViewModel? = getGalleryViewModelInstance(dataType)
            for (data: GallaryDataObject in gvm!!._gallaryDataObjects!!) {
                if (data.headerText != null && data.headerText!!.lowercase(Locale.getDefault()).contains("today")) {
                    selectedData = data.selectedData
                    gvm._gallaryDataObjects!!.remove(data)
                    break
                }
            }

            val dateList: MutableSet<String> = HashSet()
            val dateList2: MutableList<String> = java.util.ArrayList(
                dateList
            )

            files.forEach { map ->
                    val data = SelectedData()
                    data.id = map["ServiceOrderNumber"] as String?
                    if ((map as Map<*, *>).containsKey("FileType")) {
                        data.dataType = DataType.getItemType((map["FileType"] as String?)!!)
                        data.type = map["FileType"] as String?
                    } else {
                        data.dataType = DataType.getItemType((map["type"] as String?)!!)
                        data.type = map["type"] as String?
                    }
                    data.isSolved = false
                    data.url = map["ThumbnailUrl"] as String?
                    data.chunkData = map["chunkData"] as String?
                    data.serviceOrderNumber = map["ServiceOrderNumber"] as String?
                    data.serviceOrderSegment = map["ServiceOrderSegment"] as String?
                    data.fileName = map["FileName"] as String?
                    data.unitNo = map["UnitNo"] as String?
                    data.dateUploaded = map["DateUploaded"] as String?
                    data.caption = map["caption"] as String?
                    data.captionEdited = map["captionEdited"] as Boolean

                    // Parses DateUploaded in the yyyy-MM-dd'T'HH:mm:ss form. When its day, month
                    // and year equal today's, the label starts with Today, otherwise with the
                    // weekday name, followed by the date in the settings format (default dd MMMM
                    // yyyy); that label goes into dateUploadedForComparision. A parse failure is
                    // only logged, and the item is kept without the label.
                    try {
                        val date = SimpleDateFormat(
                            "yyyy-MM-dd'T'HH:mm:ss",
                            Locale.getDefault()
                        ).parse(data.dateUploaded)
                        val DAY = DateFormat.format("dd", date) as String
                        val MONTH = DateFormat.format("MM", date) as String
                        val YEAR = DateFormat.format("yyyy", date) as String
                        var dayofTheWeek = DateFormat.format("EEEE", date) as String
                        val monthName = DateFormat.format("MMMM", date) as String
                        val currentTime = SimpleDateFormat("dd/MM/yyyy")
                            .format(Date(System.currentTimeMillis()))
                        if (currentTime.equals("$DAY/$MONTH/$YEAR", true)) { //if today's date
                            dayofTheWeek = "Today"
                        }
                        dateList.add(
                            "$dayofTheWeek, " + FormatDateTime(
                                date,
                                SessionHelper.getDateFormatFromSettings(
                                    "dd MMMM yyyy"
                                ),
                                AppConstants.CULTURE_ID
                            )
                        )
                        data.dateUploadedForComparision =
                            "$dayofTheWeek, " + FormatDateTime(
                                date,
                                SessionHelper.getDateFormatFromSettings(
                                    "dd MMMM yyyy"
                                ),
                                AppConstants.CULTURE_ID
                            )
                    } catch (e: ParseException) {
                        e.printStackTrace()
                        EETLog.error(
                            SessionHelper.getAppContext(),
                            LogConstants.logDetails(
                                e,
                                LogConstants.LOG_LEVEL.ERROR.toString(),
                                LogConstants.LOG_SEVERITY.HIGH.toString()
                            ),
                            EX,
                            getUtilityData(SessionHelper.getAppContext()!!)!!
                        )
                }

                // Keys cast to non-null types, such as captionEdited, the two Booleans,
                // CapturedDate and the fields passed to getLocalTransactionIdByCheckSum, must be
                // present; a missing one throws into the outer catch, which returns only the items
                // converted before it.
                data.fileId = map["FileId"] as String?
                data.status = map["Status"] as String?
                data.thumbnailData = map["ThumbnailData"] as String?
                data.thumbnailUrl = map["ThumbnailUrl"] as String?
                data.fileUrl = map["FileUrl"] as String?
                data.originalData = map["OriginalData"] as String?
                data.title = map["Title"] as String?
                data.employeeNo = map["EmployeeNo"] as String?
                data.filePath = map["FilePath"] as String?
                data.company = map["Company"] as String?
                data.employeeName = map["EmployeeName"] as String?

                data.fileData = map["FileData"] as String?
                data.serviceOrderNumber = map["ServiceOrderNumber"] as String?
                data.serviceOrderSegment = map["ServiceOrderSegment"] as String?
                data.chunkName = map["ChunkName"] as String?
                data.originalUrl = map["OriginalUrl"] as String?

                data.idmUploadStatus = map["IDMUploadStatus"] as Boolean
                data.idM_PID = map["idmPid"] as String?
                data.isSales = map["IsSales"] as Boolean
                data.capturedDate = map["CapturedDate"] as String


                // Question, category and answer ids come from FormInfo rather than the map, and
                // must be non-null.
                data.questionId = formInfo!!.questionID!!
                data.questionCategoryId = formInfo!!.questionCategoryID!!
                data.ansId = formInfo!!.anserId!!

                data.transactionId = CheckListTabsModel.getTransactionID()!!

                // Looks up the local transaction id from the unit, serial, company, service
                // center, module, template and checksum in the map, plus the current transaction
                // id.
                data.localTransactionId = getLocalTransactionIdByCheckSum(
                    map["UnitNo"] as String,
                    map["SerialNo"] as String,
                    map["Company"] as String,
                    map["ServiceCenter"] as String,
                    map["ModuleId"] as String,
                    map["TemplateId"] as String,
                    map["CheckSum"] as String,
                    CheckListTabsModel.getTransactionID()!!
                )

                data.checksum = map["CheckSum"] as String

                // Adding to selectedData puts the item into the today group taken above, or into
                // the fresh list.
                selectedData!!.add(data)
                selectedDataObjects.add(data)

            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                EX,
                getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }

        return selectedDataObjects
    }

    /**
     * For codes 100 and 101, a grant repeats the camera or gallery click that asked for it. A
     * denial shows a toast and asks again with the same code only while the system still shows
     * its dialog for that permission. For 102 a denial only shows a toast, and a grant launches a
     * capture straight away.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            100 -> {
                // Only grantResults[0] is checked, which is the first permission asked for: CAMERA
                // for 100, and READ_MEDIA_IMAGES or READ_EXTERNAL_STORAGE for 101, depending on
                // the Android version.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    onCameraClick(requestedMode)
                } else {
                    Toast.makeText(
                        this,
                        "Permission Denied",
                        Toast.LENGTH_LONG
                    ).show()
                    if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) requestPermissions(
                        arrayOf(
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ), 100
                    )
                }
            }
            101 -> {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    onGalleryClick(requestedMode)
                } else {
                    Toast.makeText(
                        this,
                        "Permission Denied",
                        Toast.LENGTH_LONG
                    ).show()
                    if (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) requestPermissions(
                        arrayOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ), 101
                    )
                }
            }
            102 -> if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(
                    this,
                    "camera permission granted",
                    Toast.LENGTH_LONG
                ).show()
                val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                globalresultCameraLauncher!!.launch(intent)
            } else {
                Toast.makeText(
                    this, "camera permission denied",
                    Toast.LENGTH_LONG
                ).show()
            }
        }

    }

    /**
     * Appends to list one copy of intent for each activity that can handle it, each pinned to that
     * activity's package with setPackage, and returns the same list. A failure in the query is
     * logged, and the list is returned as it stands.
     */
    private fun addIntentsToList(
        context: Context,
        list: MutableList<Intent>,
        intent: Intent
    ): MutableList<Intent> {
        try {
            val resInfo =
                context.packageManager.queryIntentActivities(
                    intent,
                    0
                )

            for (resolveInfo in resInfo) {
                val packageName = resolveInfo.activityInfo.packageName
                val targetedIntent = Intent(intent)
                targetedIntent.setPackage(packageName)
                list.add(targetedIntent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                EX,
                getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
        return list
    }
}
