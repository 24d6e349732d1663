package com.ralnono.eforms.module.document_management.util

import android.Manifest
import android.app.Activity
import android.app.Notification
import android.content.pm.ActivityInfo
import org.junit.Assert.assertNull
import com.ralnono.eforms.module.document_management.view.activity.VideoPictureActivity
import android.content.pm.ResolveInfo
import android.provider.MediaStore
import android.app.NotificationManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.ralnono.eforms.EformsStandIn
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.module.document_management.Service.FileUploadService
import com.ralnono.eforms.module.document_management.adapter.SelectedData
import com.ralnono.eforms.module.document_management.helper.CDHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.module.document_management.Entities.FormInfo
import com.ralnono.eforms.module.document_management.view.activity.DocumentManagementMainActivity
import com.ralnono.eforms.module.document_management.view.fragment.ImageGallery
import iamutkarshtiwari.github.io.ananas.editimage.EditImageActivity
import android.os.Bundle
import com.ralnono.eforms.module.document_management.view.image_picker.activity.CustomPickerActivity
import com.ralnono.eforms.module.document_management.view.image_picker.model.FilePickerData
import java.io.Serializable
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import android.view.View
import android.os.Looper
import android.widget.TextView
import com.ralnono.eforms.R
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.widget.CheckBox
import com.bignerdranch.android.multiselector.MultiSelector
import com.bignerdranch.android.multiselector.SelectableHolder
import com.ralnono.eforms.module.document_management.adapter.GallaryDataObject
import com.ralnono.eforms.module.document_management.adapter.GallaryViewAdapter
import com.ralnono.eforms.module.document_management.adapter.GetFloatingviewVisibility
import com.ralnono.eforms.module.document_management.adapter.MultiSelectorListener
import com.ralnono.eforms.module.document_management.view.annotations.helper.DataType
import com.ralnono.eforms.module.document_management.view.fragment.DocumentGallery
import com.ralnono.eforms.module.document_management.view.fragment.VideoGallery
import java.util.LinkedList

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, instrumentedPackages = ["retrofit2"])
class UploadBookkeepingTest {

    private fun file(name: String, transactionId: String) = SelectedData().apply {
        fileName = name
        this.transactionId = transactionId
    }

    /** The upload progress of a transaction counts each of its files once, until all have ended. */
    @Test
    fun progressIsKeptPerTransactionUntilEveryFileEnded() {
        val context = RuntimeEnvironment.getApplication()
        val notifications = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        AppConstants.storeUploadingFileNames(arrayListOf(file("a.jpg", "101"), file("b.jpg", "101"), file("c.jpg", "202")), context)
        AppConstants.storeUploadingFileNames(arrayListOf(file("a.jpg", "101")), context)
        assertEquals(2, AppConstants.getUploadingFileNames(context, "101").size)

        // a file that failed and then went up on a retry counts once, as uploaded
        AppConstants.storeFailedFileNames(context, listOf("a.jpg"), "101")
        AppConstants.storeSuccessFileNames(context, listOf("a.jpg"), "101")
        AppConstants.onNotice(context, "101", true)
        val progress = notifications.getNotification(101)
        assertEquals(50, progress.extras.getInt(Notification.EXTRA_PROGRESS))
        assertEquals("Total files to be Uploaded: 1", progress.extras.getCharSequence(Notification.EXTRA_TEXT).toString())

        AppConstants.onNotice(context, "101", true, "b.jpg", isFailed = true)
        assertEquals("1 files uploaded, 1 failed", notifications.getNotification(101).extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals(0, AppConstants.getUploadingFileNames(context, "101").size)
        assertEquals(listOf("c.jpg"), AppConstants.getUploadingFileNames(context, "202").map { it.fileName })
    }

    /** A photo waiting for upload goes up once a submit starts the pending uploads: SaveFileUploadCommonData, then its chunks. */
    @Test
    fun aPendingPhotoIsSentToTheServerAfterTheSubmit() {
        EformsStandIn.start()
        try {
            val context = RuntimeEnvironment.getApplication()
            online()
            CheckListTabsModel.transactionID = EformsStandIn.saveCheckIn("Jane Driver")
            val photo = File(context.filesDir, "engine.jpg").apply { writeBytes(ByteArray(5000) { it.toByte() }) }
            // Stored as the document manager stores a photo picked for the form's question.
            CDHelper.SaveAttachmentsDataNew("C01", "SC01", "", "", arrayListOf(SelectedData().apply {
                fileName = "engine.jpg"; unitNo = "U1001"; thumbnailUrl = photo.absolutePath; filePath = photo.absolutePath
                type = AppConstants.FileTypes.Images.toString(); fileId = "0"; transactionId = CheckListTabsModel.transactionID
                questionId = "1001"; ansId = "100101"; title = ""
            }), false)
            // The tenant's app config splits images into 300-byte chunks
            CheckListTabsModel.configMap!!["ChunkSize"] = "300"
            AppConstants.startPendingFileUpload(context)
            val started = shadowOf(context).nextStartedService
            Robolectric.buildService(FileUploadService::class.java, started).create().startCommand(0, 1)
            val uploaded = { EformsStandIn.server.files.entries.firstOrNull { it.key.endsWith("engine.jpg") }?.value }
            EformsStandIn.waitUntil("the uploaded photo") { uploaded() != null }
            // The photo goes up as the JPEG the app scales it to.
            assertEquals("image/jpeg", uploaded()!!.contentType())
            assertEquals(listOf(0xFF.toByte(), 0xD8.toByte()), uploaded()!!.bytes().take(2))
            // The server joined all its chunks into the whole JPEG, up to its end marker
            assertTrue(uploaded()!!.bytes().size > 300)
            assertEquals(listOf(0xFF.toByte(), 0xD9.toByte()), uploaded()!!.bytes().takeLast(2))
            // and the app took every chunk's answer without an entry in its error log
            val errors = context.filesDir.listFiles { f -> f.name.startsWith("Error_") }.orEmpty().joinToString { it.readText() }
            assertFalse(errors, "UploadChunkCallback" in errors)
        } finally {
            EformsStandIn.stop()
        }
    }

    /** Photos picked in the app's picker for a question are stored as the transaction's attachments, waiting for upload, and shown. */
    @Test
    fun aPhotoPickedForAQuestionIsStoredAsItsAttachment() {
        EformsStandIn.start()
        try {
            attachPhotos()
            val stored = pendingAttachments().sortedBy { it.filename }
            assertEquals(listOf(CheckListTabsModel.transactionID, CheckListTabsModel.transactionID), stored.map { it.transaction_id })
            assertEquals(listOf("1001", "1001"), stored.map { it.question_id })
            // under the name the manager gives each: activity, serial, unit, transaction, index
            assertEquals((1..2).map { "Inspection_CAT0320A1001_U1001_${CheckListTabsModel.transactionID}_$it.jpg" }, stored.map { it.filename })
            EformsStandIn.waitUntil("the photos in the gallery") { runCatching { shownInGallery().size == 2 }.getOrDefault(false) }
        } finally {
            EformsStandIn.stop()
        }
    }

    /** A photo picked while the gallery shows today's photos joins them; the shown list is changed on the main thread only. */
    @Test
    fun aPhotoPickedWhileTodaysAreShownChangesTheShownListOnTheMainThread() {
        EformsStandIn.start()
        try {
            val manager = attachPhotos()
            EformsStandIn.waitUntil("the photos in the gallery") { runCatching { shownInGallery().size == 2 }.getOrDefault(false) }
            // The shown list, under its "Today" header, noting the thread of each change to it
            val changedOn = ArrayList<Thread>()
            val gallery = AppConstants.getGalleryViewModelInstance(DataType.ITEM_TYPE_PICTURES)!!
            gallery._gallaryDataObjects = object : LinkedList<GallaryDataObject>(gallery._gallaryDataObjects!!) {
                override fun remove(element: GallaryDataObject) = super.remove(element).also { changedOn += Thread.currentThread() }
            }
            // One more photo picked in the app's picker
            pickPhotos(manager, "wheel.jpg")
            EformsStandIn.waitUntil("the third photo") { pendingAttachments().size == 3 }
            assertEquals(listOf(Looper.getMainLooper().thread), changedOn)
        } finally {
            EformsStandIn.stop()
        }
    }

    /** Photos of two days are shown newest day first, each day under its own header, the older day with a single photo. */
    @Test
    fun photosOfTwoDaysAreShownUnderADateHeaderEach() {
        EformsStandIn.start()
        try {
            attachPhotos()
            // one photo taken now, the other a day earlier
            val now = System.currentTimeMillis()
            val yesterday = Date(now - 86_400_000)
            pendingAttachments().zip(listOf(Date(now), yesterday)).forEach { (photo, taken) ->
                photo.selected_details_json = JSONObject(photo.selected_details_json!!)
                    .put("DateUploaded", SimpleDateFormat(AppConstants.serviceDateFormat, Locale.getDefault()).format(taken)).toString()
                SessionHelper.getChecklistDatabase()!!.formAttachmentsDao()!!.updateAttachments(photo)
            }
            val gallery = Robolectric.buildActivity(DocumentManagementMainActivity::class.java, documentManager(ChecklistConstants.DocCaller.Gallery)).setup().get()
            val headers = { EformsStandIn.views(gallery.window.decorView).filter { it.id == R.id.headerTextView && it.isShown }.map { (it as TextView).text.toString().substringBefore(",") } }
            EformsStandIn.waitUntil("both days' headers") { headers() == listOf("Today", SimpleDateFormat("EEEE", Locale.getDefault()).format(yesterday)) }
        } finally {
            EformsStandIn.stop()
        }
    }

    /** A photo taken with the camera for a question goes through the image editor and is stored as its attachment. */
    @Test
    fun aCameraPhotoGoesThroughTheImageEditorToTheAttachments() {
        EformsStandIn.start()
        try {
            val context = RuntimeEnvironment.getApplication()
            // The device: camera permission given and a camera app that takes the capture
            val manager = cameraAppAndManager(Manifest.permission.CAMERA)
            manager.onCameraClick(1)
            val camera = shadowOf(manager).nextStartedActivityForResult
            // The camera writes the photo into the MediaStore row the app gave it
            context.contentResolver.openOutputStream(camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)!!)!!
                .use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
            shadowOf(manager).receiveResult(camera.intent, Activity.RESULT_OK, Intent())
            EformsStandIn.waitUntil("the image editor") {
                shadowOf(manager).peekNextStartedActivityForResult()?.intent?.component?.className == EditImageActivity::class.java.name
            }
            val editor = shadowOf(manager).nextStartedActivityForResult
            val edited = shadowOf(Robolectric.buildActivity(EditImageActivity::class.java, editor.intent).create().get())
            shadowOf(manager).receiveResult(editor.intent, edited.resultCode, edited.resultIntent)
            EformsStandIn.waitUntil("the stored photo") { pendingAttachments().isNotEmpty() }
            assertEquals("Inspection_CAT0320A1001_U1001_${CheckListTabsModel.transactionID}_1.jpg", pendingAttachments().single().filename)
            // and the question's gallery, which reloads in the background, shows it
            EformsStandIn.waitUntil("the photo in the gallery") {
                runCatching { shownInGallery().isNotEmpty() }.getOrDefault(false)
            }
        } finally {
            EformsStandIn.stop()
        }
    }

    /** An uploaded photo deleted from the gallery goes from the server (FormTransaction/DeleteFile). */
    @Test
    fun anUploadedPhotoDeletedFromTheGalleryIsGoneFromTheServer() {
        EformsStandIn.start()
        try {
            val context = RuntimeEnvironment.getApplication()
            online()
            attachPhotos()
            AppConstants.startPendingFileUpload(context)
            Robolectric.buildService(FileUploadService::class.java, shadowOf(context).nextStartedService).create().startCommand(0, 1)
            val media = { EformsStandIn.server.data.getAsJsonArray("transactions").map { it.asJsonObject }
                .first { it["transactionId"].asString == CheckListTabsModel.transactionID }.getAsJsonArray("media") }
            EformsStandIn.waitUntil("the uploaded photos") { media().size() == 2 }

            Robolectric.buildActivity(DocumentManagementMainActivity::class.java, documentManager(ChecklistConstants.DocCaller.Gallery)).setup()
            // The gallery fills its rows while it loads them in the background.
            EformsStandIn.waitUntil("the photos in the gallery") { runCatching { shownInGallery().count { it.fileId != "0" } == 2 }.getOrDefault(false) }
            val gallery = ImageGallery.listDocViewModelObj!!.first { it._gallaryDataObjects.orEmpty().isNotEmpty() }
            // One tapped in selection mode, then deleted, as the delete button and its confirmation do.
            shownInGallery().first().apply { isSolved = true; isChecked = true }
            gallery.proceessDelete(gallery._gallaryDataObjects, true)
            EformsStandIn.waitUntil("the deleted photo") { media().size() == 1 }
        } finally {
            EformsStandIn.stop()
        }
    }

    /** Uploading the selected photos while the file of one is gone from the device still sends the other. */
    @Test
    fun uploadingSelectedPhotosSendsThoseWhoseFileIsStillThere() {
        EformsStandIn.start()
        try {
            val context = RuntimeEnvironment.getApplication()
            online()
            attachPhotos()
            EformsStandIn.waitUntil("the photos in the gallery") { runCatching { shownInGallery().size == 2 }.getOrDefault(false) }
            val gallery = ImageGallery.listDocViewModelObj!!.first { it._gallaryDataObjects.orEmpty().isNotEmpty() }
            // Both tapped in selection mode, then the file of one is deleted on the device
            val (gone, kept) = shownInGallery().onEach { it.isSolved = true; it.isChecked = true }
            File(gone.filePath).delete()
            gallery.startUploadClick(View(context))
            val sent = shadowOf(context).nextStartedService?.getParcelableArrayListExtra<SelectedData>("finalselectedImages")
            assertEquals(listOf(kept.fileName), sent?.map { it.fileName })
        } finally {
            EformsStandIn.stop()
        }
    }

    /** Ticking select-all in the third day's section, of two photos with one selected, selects both. */
    @Test
    fun selectAllInALaterSectionSelectsAllOfItsPhotos() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val sections = LinkedList((1..3).map { day ->
            GallaryDataObject().apply {
                headerText = "Day $day"; dataType = DataType.ITEM_TYPE_PICTURES
                selectedData = LinkedList((1..2).map { SelectedData().apply { fileName = "photo${day}_$it.jpg" } })
            }
        })
        // The first photo of the third day selected by a long press, which shows the section's select-all
        sections[2].selectedData!![0].apply { isSolved = true; isChecked = true }
        val listener = object : MultiSelectorListener {
            override fun onMediaItemClick(view: RecyclerView.ViewHolder?, isSolved: Boolean, position: Int, isChecked: Boolean, isCheckBoxEnabled: Boolean, selectedData: SelectedData?) {}
            override fun onGallaryClick(view: RecyclerView.ViewHolder?, isSolved: Boolean, position: Int, isChecked: Boolean, isCheckBoxEnabled: Boolean, outerPosition: Int, selectedData: SelectedData?) {}
            override fun onAddDocumentTitlelick(selectedData: SelectedData?) {}
            override fun onLongPress(viewHolder: SelectableHolder?, isSelected: Boolean, selectedData: SelectedData?) {}
        }
        val floatingView = object : GetFloatingviewVisibility { override fun setFloatingViewVisibility(isVisible: Boolean) {} }
        val adapter = GallaryViewAdapter(activity, sections, MultiSelector(), listener, floatingView)
        val holder = adapter.onCreateViewHolder(RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }, adapter.getItemViewType(2))
        adapter.onBindViewHolder(holder, 2)
        holder.itemView.findViewById<CheckBox>(R.id.selectedHeader).performClick()
        assertEquals(listOf(true, true), sections[2].selectedData!!.map { it.isChecked })
    }

    /** A permission granted in the dialog a button asked for opens what the button opens with the permission already given. */
    @Test
    fun aPermissionGrantedInItsDialogOpensWhatTheButtonOpens() {
        EformsStandIn.start()
        try {
            val context = RuntimeEnvironment.getApplication()
            val manager = cameraAppAndManager()
            // The button pressed with no permission given, then the user allowing the one named in the dialog
            fun pressAndAllow(press: () -> Unit, permission: String): Intent {
                press()
                shadowOf(context).grantPermissions(permission)
                answerPermissionDialog(manager)
                return shadowOf(manager).nextStartedActivityForResult.intent
            }
            // the gallery button opens the app's picker, whose result goes to the picked files' handler
            val picker = pressAndAllow({ manager.onGalleryClick(1) }, Manifest.permission.READ_MEDIA_IMAGES)
            assertEquals(CustomPickerActivity::class.java.name, picker.component?.className)
            assertEquals(ChecklistConstants.SELECT_PICTURE, ChecklistConstants.REQUEST_CODE_SELECTED)
            // the photo camera writes into the MediaStore row it is given, and its result goes to the photo handler
            val camera = pressAndAllow({ manager.onCameraClick(1) }, Manifest.permission.CAMERA)
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
            assertEquals(manager._imageUri!!, camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT))
            assertEquals(1888, ChecklistConstants.REQUEST_CODE_SELECTED)
            // the video button, for a question that takes videos, opens the video screen, whose result goes to the video handler
            manager.formInfo!!.maxVideoCount = 2
            shadowOf(context).denyPermissions(Manifest.permission.CAMERA)
            val video = pressAndAllow({ manager.onCameraClick(2) }, Manifest.permission.CAMERA)
            assertEquals(VideoPictureActivity::class.java.name, video.component?.className)
            assertEquals(1889, ChecklistConstants.REQUEST_CODE_SELECTED)
        } finally {
            EformsStandIn.stop()
        }
    }

    /** A denied permission is asked for again only while the system still shows its dialog for it. */
    @Test
    fun aDeniedPermissionIsAskedForAgainOnlyWhileItsDialogIsStillShown() {
        EformsStandIn.start()
        try {
            val context = RuntimeEnvironment.getApplication()
            // Storage given earlier and a camera app on the device, but the camera permission not given
            val manager = cameraAppAndManager(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            // The camera denied once: the system still offers its dialog, so the app asks once more
            manager.onCameraClick(1)
            shadowOf(context.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true)
            answerPermissionDialog(manager)
            // denied in that second dialog, the system shows no more dialogs and the app stops asking
            shadowOf(context.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, false)
            answerPermissionDialog(manager)
            assertNull(shadowOf(manager).peekNextStartedActivityForResult())
            // The gallery's media permission denied: the older storage permission gives no dialog on this Android
            manager.onGalleryClick(1)
            answerPermissionDialog(manager)
            assertNull(shadowOf(manager).peekNextStartedActivityForResult())
        } finally {
            EformsStandIn.stop()
        }
    }

    /** The document and video galleries of the document manager load again after the system recreated the screen or their view. */
    @Test
    fun theDocumentAndVideoGalleriesLoadAgainAfterTheirScreenOrViewIsRecreated() {
        EformsStandIn.start()
        try {
            CheckListTabsModel.transactionID = EformsStandIn.saveCheckIn("Jane Driver")
            val screen = Robolectric.buildActivity(DocumentManagementMainActivity::class.java, documentManager(ChecklistConstants.DocCaller.Gallery)).setup()
            fun arguments(dataType: DataType) = Bundle().apply {
                putInt("pos", 1); putInt("dataType", dataType.type); putSerializable("FormInfo", screen.get().formInfo)
            }
            screen.get().supportFragmentManager.beginTransaction()
                .add(VideoGallery(screen.get()).apply { arguments = arguments(DataType.ITEM_TYPE_VIDEOS) }, "Videos")
                .add(DocumentGallery(screen.get()).apply { arguments = arguments(DataType.ITEM_TYPE_OTHERS) }, "Documents")
                .commitNow()
            // As on a rotation: the system rebuilds the screen and its fragments from the saved state
            screen.recreate()
            EformsStandIn.idle()
            val fragments = screen.get().supportFragmentManager
            assertTrue((fragments.findFragmentByTag("Videos") as VideoGallery).isLoaded)
            assertTrue((fragments.findFragmentByTag("Documents") as DocumentGallery).isLoaded)
            // As on a return from the back stack: the video gallery keeps its instance and gets a new view
            val videos = fragments.findFragmentByTag("Videos") as VideoGallery
            fragments.beginTransaction().detach(videos).commitNow()
            fragments.beginTransaction().attach(videos).commitNow()
            assertTrue(videos.fragmentDocumentGalleryBinding.documentGalleryRecyclerView.adapter != null)
        } finally {
            EformsStandIn.stop()
        }
    }

    /** The system's permission screen the app opened, answered with what the device now grants. */
    private fun answerPermissionDialog(activity: Activity) {
        val dialog = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", dialog.action)
        val names = dialog.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
        shadowOf(activity).receiveResult(dialog, Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", names.map { activity.checkSelfPermission(it) }.toIntArray()))
    }

    /** The stored attachments waiting for upload. */
    private fun pendingAttachments() = SessionHelper.getChecklistDatabase()!!.formAttachmentsDao()!!
        .getAttachmentsByUploadStatus(AppConstants.AttachmentStatus.UploadPending.toString())

    /** The files the document manager's galleries show. */
    private fun shownInGallery() =
        ImageGallery.listDocViewModelObj.orEmpty().flatMap { it._gallaryDataObjects.orEmpty() }.flatMap { it.selectedData.orEmpty() }

    /** The document manager as the host opens it from the question's Attachments entry. */
    private fun documentManager(screen: ChecklistConstants.DocCaller) =
        Intent(RuntimeEnvironment.getApplication(), DocumentManagementMainActivity::class.java)
            .putExtra(ChecklistConstants.FormsIntentKeys.Screen.toString(), screen.toString())
            .putExtra("FormInfo", FormInfo().apply {
                questionID = "1001"; anserId = "100101"; questionCategoryID = "1"; isQustionDoc = true
                allowPhoto = true; maxImageCount = 5
            } as Serializable)

    /** A saved check-in whose first question gets two photos of the device picked in the app's picker; the document manager they were picked in. */
    private fun attachPhotos(): DocumentManagementMainActivity {
        CheckListTabsModel.transactionID = EformsStandIn.saveCheckIn("Jane Driver")
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val manager = Robolectric.buildActivity(DocumentManagementMainActivity::class.java, documentManager(ChecklistConstants.DocCaller.Camera)).setup().get()
        EformsStandIn.idle()
        pickPhotos(manager, "engine.jpg", "tyre.jpg")
        EformsStandIn.waitUntil("the picked photos") { pendingAttachments().size == 2 }
        return manager
    }

    /** The manager's gallery button, then the picker's Done, as CustomPickerActivity returns the device's photos of these names selected in it. */
    private fun pickPhotos(manager: DocumentManagementMainActivity, vararg names: String) {
        manager.onGalleryClick(1)
        val picker = shadowOf(manager).nextStartedActivityForResult
        val selected = names.map { name ->
            val photo = File(manager.filesDir, name)
            photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
            FilePickerData("Camera", true, photo.absolutePath, 0, false)
                .apply { this.name = CustomPickerActivity.getImageName(this); path = Uri.fromFile(File(path)).toString() }
        }
        val result = Intent().putExtra("BUNDLE", Bundle().apply { putParcelableArrayList("ARRAYLIST", ArrayList(selected)) })
        shadowOf(manager).receiveResult(picker.intent, Activity.RESULT_OK, result)
    }

    /** A saved check-in, a camera app on the device and the given permissions; the document manager opened for its first question. */
    private fun cameraAppAndManager(vararg granted: String): DocumentManagementMainActivity {
        CheckListTabsModel.transactionID = EformsStandIn.saveCheckIn("Jane Driver")
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context).grantPermissions(*granted)
        shadowOf(context.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera"; name = "camera.Capture" } })
        val manager = Robolectric.buildActivity(DocumentManagementMainActivity::class.java, documentManager(ChecklistConstants.DocCaller.Camera)).setup().get()
        EformsStandIn.idle()
        return manager
    }

    /** The device is online. */
    private fun online() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
    }
}
