/*
 * Lets the user pick images, videos or documents and hands the chosen files back to the calling
 * screen as an activity result. The mode passed in the start intent picks the source: images and
 * videos are read from MediaStore in pages of 100, newest first, while documents are gathered by
 * walking the app's external files directory. Each query runs on a background scope and adds its
 * items to galleryImagesList, and then initViews refreshes the grid adapter that shares that list.
 * Scrolling to the bottom of the grid starts the next page until reachedLast is set. Taps from the
 * adapter come back through showViewSelection, which enforces the count and size limits and keeps
 * listSelectedImages in step, and the Done button returns those items as file URIs.
 */
package com.ralnono.eforms.module.document_management.view.image_picker.activity

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Intent
import android.database.Cursor
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.StrictMode
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.AbsListView
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.R
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.module.document_management.Entities.FormInfo
import com.ralnono.eforms.module.document_management.helper.CDHelper
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.module.document_management.view.image_picker.adapters.GridViewAdapter
import com.ralnono.eforms.module.document_management.view.image_picker.listeners.ViewSelectionCallback
import com.ralnono.eforms.module.document_management.view.image_picker.model.FilePickerData
import com.ralnono.eforms.view.custom.dialog.UIHelper

import java.io.File
import java.util.Collections

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Serves as its own click listener for the back and Done views, and as the ViewSelectionCallback
 * that the grid adapter calls on each tap.
 */
class CustomPickerActivity : AppCompatActivity(), View.OnClickListener, ViewSelectionCallback {

    private lateinit var toolbar: Toolbar
    private lateinit var cardSelectDeleteShareView: CardView
    private lateinit var linearCustomPicker: LinearLayout
    private lateinit var txtNoDataAvailable: AppCompatTextView
    private lateinit var imageBack: ImageView
    private lateinit var txtContent: TextView
    private lateinit var gridView: GridView
    private lateinit var txtDone: TextView
    private lateinit var txtCount: TextView
    /**
     * Read from the "FormInfo" extra in onCreate; its question and answer ids and per-question
     * maxima feed the remaining-count calculation in imageMediaQuery.
     */
    var formIfo: FormInfo? = null
    private var gridAdapter: GridViewAdapter? = null
    private var bucket: String? = null
    private var path: String? = null
    /**
     * Filled only in onClick from the selected items and returned in the result bundle.
     */
    private var imagesList = ArrayList<FilePickerData>()
    private var mainLimit = 0
    /**
     * Selection cap for the current mode, recalculated on each query; showViewSelection compares
     * count against it.
     */
    private var maxDocCount = 0
    /**
     * Per-file limit, read in MB and converted to bytes in imageMediaQuery; a file must be
     * strictly smaller than this to be selected.
     */
    private var maxDocSize = 0
    /**
     * Set by the scroll listener while a page query runs, so that repeated onScroll callbacks at
     * the bottom do not start overlapping queries.
     */
    var queryInProgress = false
    var selectedMode = 0
    /**
     * Set once a page comes back empty or short; the scroll listener then detaches itself.
     */
    var reachedLast = false
    /**
     * Set by initViews when a refresh finds no new items since the previous one.
     */
    var stopLazyLoad = false
    /**
     * Size of galleryImagesList at the last adapter refresh, used to tell whether a refresh has
     * anything new to show.
     */
    var dataLoadedCount = 0
    /**
     * MediaStore row offset for the next page. It grows by the number of cursor rows, not by the
     * number of items kept, so rows skipped for missing files are not fetched again.
     */
    private var queryOffset = 0
    private var tf_HELVETICA_CONEDENSED_BLACK: Typeface? = null
    /**
     * Row limit for each MediaStore query, and the threshold used to detect the last page.
     */
    private val pageSize = 100

    private fun qpplyStyles() {
        txtContent.typeface = tf_HELVETICA_CONEDENSED_BLACK
        txtDone.typeface = tf_HELVETICA_CONEDENSED_BLACK
        txtCount.typeface = tf_HELVETICA_CONEDENSED_BLACK
    }

    /**
     * Backing list shared with the grid adapter; loaded items are appended here, and selection
     * flags are set on its entries.
     */
    private var galleryImagesList = ArrayList<FilePickerData>()
    /**
     * Items currently selected, in the order they were tapped.
     */
    private var listSelectedImages = mutableListOf<FilePickerData>()

    /**
     * One more than the number of selected items: it starts at 1, so a value of 3 means two
     * selections.
     */
    private var count = 1
    private val documentList = ArrayList<HashMap<String, String>>()
    /**
     * Root of the app-specific external files directory, with a trailing slash; evaluated when the
     * activity is constructed, so SessionHelper.appContext must already be set by then.
     */
    private val DOCUMENT_PATH =
        SessionHelper.appContext!!.getExternalFilesDir(null)!!.absolutePath + "/"

    /**
     * Scratch list filled by searchDirectory and emptied after each document load.
     */
    val mainFileList: MutableList<File> = mutableListOf()

    /**
     * Background scope for media and directory queries; both scopes are cancelled in onDestroy.
     */
    val uiScope = CoroutineScope(Dispatchers.Default)
    /**
     * Used to return to the main thread for view updates after a background query.
     */
    val mainScope = CoroutineScope(Dispatchers.Main)

    companion object {

        private const val OPENCAMERA_RESULT_CODE = 1

        private const val TAG = "CustomPickerActivity"

        // Derives a result file name from the item's path by taking the text from the last slash
        // onward, so "/sdcard/DCIM/a.png" yields "/a.jpg", with the slash kept and .png turned
        // into .jpg. A null item, or a path that is blank or has no slash, falls back to the
        // current time in milliseconds plus ".jpg".
        fun getImageName(filePickerData: FilePickerData?): String {
            var fileName = "${System.currentTimeMillis()}.jpg"

            if (filePickerData != null) {
                if (filePickerData.path != null && !filePickerData.path.toString().trim()
                        .isNullOrEmpty() && filePickerData.path.toString().contains("/")
                ){
                    fileName = filePickerData.path.toString()
                        .substring(
                            filePickerData.path.toString()
                                .lastIndexOf("/"), filePickerData.path.toString().length
                        )
                    if (fileName.endsWith(".png")) {
                        fileName = fileName.replace(".png", ".jpg")
                    }
                }
            }

            return fileName
        }
    }

    /**
     * Binds the views, reads the mode and FormInfo extras and sizes the grid. It then loads the
     * first page in the background before attaching the paging scroll listener.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EETLog.saveUserJourney(this::class.java.simpleName+" onCreate Called")

        setContentView(R.layout.activity_custom_picker)
        toolbar = findViewById(R.id.toolbar)
        txtNoDataAvailable = findViewById(R.id.txt_no_data_available)
        linearCustomPicker = findViewById(R.id.linear_custom_picker)
        cardSelectDeleteShareView = findViewById(R.id.card_select_delete_share_view)
        cardSelectDeleteShareView.setVisibility(View.GONE)

        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        toolbar.setNavigationOnClickListener { finish() }

        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        // 1 = images, 2 = videos, 3 = documents
        selectedMode =
            intent.getIntExtra("FilePickerMode", 0)
         imageBack = findViewById<View>(R.id.imgBack) as ImageView
        txtContent = findViewById<View>(R.id.txtContent) as TextView
        gridView = findViewById<View>(R.id.gridView) as GridView
         txtDone = findViewById<View>(R.id.txtDone) as TextView
        txtCount = findViewById<View>(R.id.txtCount) as TextView
        txtCount.visibility = View.GONE
        gridView.isFastScrollEnabled = false


        imageBack.setOnClickListener(this)
        txtDone.setOnClickListener(this)

        imagesList = ArrayList()
        // The cast requires a FormInfo extra, and the later limit calculations dereference it.
        formIfo =  intent.getSerializableExtra("FormInfo") as FormInfo

        // Documents always use one column. Otherwise the column count grows with the screen-width
        // qualifier: 5 at 720dp, 4 at 600dp and 3 below that.
        if (resources.getBoolean(R.bool.is720dp)) {
            if (selectedMode == 3) {
                gridView.numColumns = 1
            } else {
                gridView.numColumns = 5
            }
        } else if (resources.getBoolean(R.bool.is600dp)) {
            if (selectedMode == 3) {
                gridView.numColumns = 1
            } else {
                gridView.numColumns = 4
            }
        } else if (selectedMode == 3) {
            gridView.numColumns = 1
        } else {
            gridView.numColumns = 3
        }
        if (selectedMode == 1) {
            txtContent.text = resources.getString(R.string.eforms_tap_to_select_image)
        } else if (selectedMode == 2) {
            txtContent.text = resources.getString(R.string.eforms_tap_to_select_videos)
        } else if (selectedMode == 3) {
            txtContent.text = resources.getString(R.string.eforms_tap_to_select_doc)
        }
        txtDone.text = resources.getString(R.string.eforms_done)
        qpplyStyles()

        // The progress indicator stays up until the first page has been queried and handed to
        // initViews on the main scope.
        UIHelper.showProgress(this, true)
        uiScope.launch {
            imageMediaQuery(selectedMode, 0)
            mainScope.launch {
                initViews()
                UIHelper.showProgress(this@CustomPickerActivity, false)
            }
        }

        // /// APPLYING PAGINATION ///
        if (selectedMode != 3) {
            // Documents are loaded in a single pass, so only the MediaStore modes page on scroll.
            gridView.setOnScrollListener(object : AbsListView.OnScrollListener {
                override fun onScroll(
                    view: AbsListView,
                    firstVisibleItem: Int,
                    visibleItemCount: Int,
                    totalItemCount: Int
                ) {
                    // Once the last page is known, the listener removes itself so that later
                    // scrolls do nothing.
                    if (reachedLast) {
                        gridView.setOnScrollListener(null)
                        return
                    }
                    // The sum equals the total when the last row is on screen, for example 85
                    // first visible plus 15 visible out of 100 items. A sum of zero means the grid
                    // has not laid out any rows yet.
                    val loadedItems: Int = firstVisibleItem + visibleItemCount
                    if (loadedItems != 0) {
                        if (loadedItems == totalItemCount) {
                            UIHelper.showProgress(this@CustomPickerActivity, true)
                            // A scroll that arrives while a page is loading returns here; the
                            // running query clears the flag once its results are shown.
                            if (queryInProgress) {
                                return
                            }
                            queryInProgress = true
                            uiScope.launch {
                                // Starts from queryOffset, which the previous query moved past the
                                // rows it read.
                                imageMediaQuery(selectedMode, queryOffset)
                                mainScope.launch {
                                    initViews()

                                    UIHelper.showProgress(
                                        this@CustomPickerActivity,
                                        false
                                    )
                                    queryInProgress = false

                                }
                            }

                        }
                    }
                }

                override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {}
            })
        }
    }

    /**
     * Runs one query for the given mode, recomputes the selection and size limits, and collects
     * matching files. MediaStore results go into a local page list, which is appended to
     * galleryImagesList on the main thread at the end, even when the query failed and the page is
     * empty.
     */
    suspend fun imageMediaQuery(selectedMode: Int, startIndex: Int) {
        Log.d(TAG, "imageMediaQuery Called")
        var projection: Array<String>? = null
        var cursor: Cursor? = null
        val pageItems = ArrayList<FilePickerData>()
        try {
            if (selectedMode == 1) {

                // For images, the cap starts from the configured image selection limit and is then
                // compared with what the question still accepts.
                maxDocCount = AppConstants.getCustomPickerParameters(
                    AppConstants.maxImageSelection
                )
                maxDocSize = AppConstants.getCustomPickerParameters(
                    AppConstants.maxSizeOfImage
                )
                val imagecount = CDHelper.getMediaCountByType(
                    CheckListTabsModel.transactionID!!,
                    formIfo!!.anserId,
                    formIfo!!.questionID,
                    CheckListTabsModel.localTransactionID,
                    AppConstants.FileTypes.Images.toString()
                )
                // Slots left for this question: its image maximum minus the images already stored
                // for this transaction, answer and question. For example, a maximum of 10 with 4
                // stored leaves 6.
                val remaining = formIfo!!.maxImageCount - imagecount
                maxDocCount = when {
                    // When the configured cap is at least the remaining slots, the cap becomes the
                    // remaining count; for example, a cap of 8 with 6 remaining gives 6.
                    maxDocCount >= remaining -> remaining

                    maxDocCount - remaining <= AppConstants.getCustomPickerParameters(
                        AppConstants.maxSizeOfImage
                    ) ->
                        maxDocCount

                    else ->
                        remaining - maxDocCount
                }

                // A zero setting stays zero. Otherwise 5 MB, for instance, becomes 5 × 1048576 =
                // 5242880 bytes. Settings of 2048 MB or more do not fit in an Int after this
                // multiplication.
                if (maxDocSize != 0) {
                    // Initial image size will be in MB format it will be converted to bytes
                    maxDocSize *= 1024 * 1024
                }

                // DATA gives the file path used for the existence check and the result, and
                // DATE_MODIFIED is the sort key.
                projection = arrayOf(
                    MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                    MediaStore.Images.Media.DATE_MODIFIED,
                    MediaStore.Files.FileColumns.MIME_TYPE,
                    // API 29 and above
                    MediaStore.Images.Media.RELATIVE_PATH,
                )
                val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

                // Restrict the query to the supported image MIME types
                var _selection = ""
                val extensionsArgs = ArrayList<String>()
                val imageSupportedFormats = AppConstants.getSupportedListOfFormats(
                    AppConstants.IMAGE_FILE_TYPES
                )
                // Builds one "mime_type = ? OR " clause per supported format, each with an image/
                // argument. For example, two formats give two placeholders and arguments such as
                // image/jpg and image/png.
                for (obj in imageSupportedFormats) {
                    _selection += MediaStore.Files.FileColumns.MIME_TYPE + " = ? OR "
                    extensionsArgs.add("image/" + obj.lowercase())
                }

                // Cutting three characters drops the final "OR " and leaves a trailing space. With
                // no supported formats, the selection stays empty.
                if (_selection.isNotEmpty()) {
                    _selection = _selection.substring(
                        0,
                        _selection.length - 3
                    )
                }

                // The Bundle form of query carries offset, limit, selection and sort order
                // together, which is how each page of 100 rows is requested.
                val bundle = Bundle()
                bundle.putInt(ContentResolver.QUERY_ARG_OFFSET, startIndex)
                bundle.putInt(ContentResolver.QUERY_ARG_LIMIT, pageSize)
                bundle.putString(ContentResolver.QUERY_ARG_SQL_SELECTION, _selection)
                bundle.putStringArray(
                    ContentResolver.QUERY_ARG_SORT_COLUMNS,
                    arrayOf(MediaStore.Images.Media.DATE_MODIFIED)
                )
                bundle.putStringArray(
                    ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS,
                    extensionsArgs.toTypedArray<String>()
                )
                bundle.putInt(
                    ContentResolver.QUERY_ARG_SORT_DIRECTION,
                    ContentResolver.QUERY_SORT_DIRECTION_DESCENDING
                )

                cursor = contentResolver.query(uri, projection, bundle, null)

                Log.d(TAG, "Query hits :: count : ${cursor?.count} start : $startIndex")
                // A null cursor adds nothing, so the next page asks for the same offset again.
                queryOffset += cursor?.count ?: 0

                if (cursor != null) {
                    if (cursor.count == 0) {
                        reachedLast = true
                    } else {
                        if (cursor.moveToFirst()) {
                            // A short page means there are no more rows: a page of 100 rows keeps
                            // paging on, while 37 rows ends it.
                            reachedLast = cursor.count < pageSize

                            // Column indexes are looked up once per page instead of once per row.
                            val bucketColumn = cursor.getColumnIndex(
                                MediaStore.Images.Media.BUCKET_DISPLAY_NAME
                            )
                            val pathColumn = cursor.getColumnIndex(
                                MediaStore.Images.Media.DATA
                            )
                            val mimeColumn = cursor.getColumnIndex(
                                MediaStore.Files.FileColumns.MIME_TYPE
                            )
                            do {

                                bucket = cursor.getString(bucketColumn)
                                path = cursor.getString(pathColumn)
                                cursor.getString(mimeColumn)

                                // Rows whose file is no longer on disk are skipped, but they are
                                // still counted in queryOffset.
                                val file = File(path!!)

                                //Returns false if file is not available
                                if (file.exists()) {
                                    pageItems.add(
                                        FilePickerData(
                                            bucket,
                                            false,
                                            path,
                                            0,
                                            false
                                        )
                                    )
                                }

                                EETLog.saveUserJourney("Image List :: ${file.absolutePath}")
                            } while (cursor.moveToNext())

                            cursor.close()
                        }
                    }
                }
            } else if (selectedMode == 2) {

                // Videos use the same limit rules as images, with the video settings and the
                // stored video count.
                maxDocCount = AppConstants.getCustomPickerParameters(
                    AppConstants.maxVideoSelection
                )
                maxDocSize = AppConstants.getCustomPickerParameters(
                    AppConstants.maxSizeOfVideo
                )
                val imagecount = CDHelper.getMediaCountByType(
                    CheckListTabsModel.transactionID!!,
                    formIfo!!.anserId,
                    formIfo!!.questionID,
                    CheckListTabsModel.localTransactionID,
                    AppConstants.FileTypes.videos.toString()
                )
                val remaining = formIfo!!.maxVideoCount - imagecount
                maxDocCount = when {
                    maxDocCount >= remaining -> remaining

                    maxDocCount - remaining <= AppConstants.getCustomPickerParameters(
                        AppConstants.maxSizeOfImage
                    ) ->
                        maxDocCount

                    else ->
                        remaining - maxDocCount
                }

                if (maxDocSize != 0) {
                    // Initial video size will be in MB format it will be converted to bytes
                    maxDocSize *= 1024 * 1024
                }
                // No MIME selection is sent for videos; instead, formats are filtered for each
                // file by its path below.
                projection = arrayOf(
                    MediaStore.Video.Media.DATA,
                    MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
                    MediaStore.Video.Media.DATE_MODIFIED,
                )
                val uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI

                val bundle = Bundle()
                bundle.putInt(ContentResolver.QUERY_ARG_OFFSET, startIndex)
                bundle.putInt(ContentResolver.QUERY_ARG_LIMIT, pageSize)
                bundle.putStringArray(
                    ContentResolver.QUERY_ARG_SORT_COLUMNS,
                    arrayOf(MediaStore.Video.Media.DATE_MODIFIED)
                )
                bundle.putInt(
                    ContentResolver.QUERY_ARG_SORT_DIRECTION,
                    ContentResolver.QUERY_SORT_DIRECTION_DESCENDING
                )

                cursor = contentResolver.query(uri, projection, bundle, null)

                Log.d(TAG, "Query hits :: count : ${cursor?.count} start : $startIndex")
                queryOffset += cursor?.count ?: 0


                if (cursor != null) {
                    if (cursor.count == 0) {
                        // In this branch reachedLast is set only when a page returns no rows, so
                        // paging goes on until an empty page arrives.
                        reachedLast = true
                    } else {
                        if (cursor.moveToFirst()) {

                            val bucketColumn = cursor.getColumnIndex(
                                MediaStore.Video.Media.BUCKET_DISPLAY_NAME
                            )
                            val pathColumn = cursor.getColumnIndex(
                                MediaStore.Video.Media.DATA
                            )
                            do {

                                bucket = cursor.getString(bucketColumn)
                                path = cursor.getString(pathColumn)
                                val file = File(path!!)

                                //Returns false if file is not available
                                if (file.exists()) {
                                    if (AppConstants.getCustomPickerSupportedFormats(
                                            AppConstants.VIDEO_FILE_TYPES,
                                            file.absolutePath
                                        )
                                    ) {

                                        pageItems.add(
                                            FilePickerData(
                                                bucket,
                                                false,
                                                path,
                                                0,
                                                false
                                            )
                                        )
                                    }
                                }

                            } while (cursor.moveToNext())

                            cursor.close()
                        }
                    }
                }
            } else if (selectedMode == 3) {

                // Documents use the configured cap directly, with no per-question remaining-count
                // adjustment.
                maxDocCount = AppConstants.getCustomPickerParameters(
                    AppConstants.maxDocumentSelection
                )
                maxDocSize = AppConstants.getCustomPickerParameters(
                    AppConstants.maxSizeOfDocument
                )

                if (maxDocSize != 0) {
                    // Initial document size will be in MB format it will be converted to bytes
                    maxDocSize *= 1024 * 1024
                }
                // Walks the whole app files directory in one pass, since this mode has no paging.
                val file = File(DOCUMENT_PATH);
                searchDirectory(file);
                // Newest files first
                Collections.sort(mainFileList) { obj1: File, obj2: File
                    ->
                    java.lang.Long.compare(
                        obj1.lastModified(),
                        obj2.lastModified()
                    )
                }
                // Sorting oldest first and then reversing leaves the newest file first.
                mainFileList.reverse()

                for (path1 in mainFileList) {

                    val name = path1.name
                    val outPut = path1.absolutePath

                    // Document entries carry the file name where media entries carry the bucket
                    // name. They are added to galleryImagesList directly, not through the page
                    // list.
                    galleryImagesList.add(FilePickerData(name, false, outPut, 0, false))
                }
                // Emptied so that a repeated document query does not carry files over.
                mainFileList.clear()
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
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        } finally {
            // Closes the cursor on every path, including when an exception interrupts the row
            // loop.
            cursor?.close()
        }
        // The append runs on the main thread, where the adapter reads galleryImagesList.
        withContext(Dispatchers.Main) {
            galleryImagesList.addAll(pageItems)
        }
    }

    /**
     * On its first call, creates the adapter over galleryImagesList itself, so later appends show
     * up after notifyDataSetChanged. It refreshes only when the list size has changed since the
     * previous refresh. For example, a first page of 100 refreshes and stores 100, a second page
     * that brings the list to 160 refreshes again, and a later call that still sees 160 sets
     * stopLazyLoad and skips the refresh.
     */
    fun initViews() {
        // layout depends on the picker mode
        val includeImages = galleryImagesList
        Log.d(TAG, includeImages.size.toString())
        val layout: Int = if (selectedMode == 3) {
            R.layout.document_custom_list_item
        } else {
            R.layout.row_layout
        }
        // Update Data List only when new data was loaded since the last call
        val updateData = if (includeImages.size <= 0) {
            false
        } else if (dataLoadedCount == 0 && includeImages.isNotEmpty()) {
            true
        } else if (dataLoadedCount == includeImages.size) {
            stopLazyLoad = true
            false
        } else {
            true
        }
        if (updateData) {
            dataLoadedCount = includeImages.size
        }

        // The adapter is built only once, with the row layout chosen above for the mode.
        if (gridAdapter == null) {
            Log.d(TAG, includeImages.size.toString())
            gridAdapter =
                GridViewAdapter(
                    this,
                    layout,
                    includeImages,
                    mainLimit,
                    this,
                    selectedMode
                )
            gridView.adapter = gridAdapter
        }

        // The grid container and the empty-data message swap visibility depending on whether any
        // items are loaded.
        if (updateData) {
            linearCustomPicker.visibility = if (includeImages != null && includeImages.size != 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
            txtNoDataAvailable.visibility =
                if (includeImages != null && includeImages.size != 0) View.GONE else View.VISIBLE
            gridAdapter!!.notifyDataSetChanged()
        }

    }

    override fun onClick(view: View) {
        AppConstants.stopMultiClicksOnView(view)
        when (view.id) {
            R.id.txtDone -> {
                for (item in listSelectedImages) {
                    item.name = getImageName(item)
                    item.path = Uri.fromFile(File(item.path)).toString()
                    imagesList.add(item)
                }
                val returnIntent = Intent()
                val bundle = Bundle()
                bundle.putParcelableArrayList("ARRAYLIST", imagesList)
                returnIntent.putExtra("BUNDLE", bundle)
                setResult(RESULT_OK, returnIntent)
                finish()

            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * Cancelling both scopes stops pending queries and their main-thread follow-ups from touching
     * views after destruction.
     */
    override fun onDestroy() {
        uiScope.cancel()
        mainScope.cancel()
        super.onDestroy()
    }

    /**
     * Toggles selection for the tapped grid position. Selecting requires count to be at most
     * maxDocCount and the file to be non-empty and smaller than maxDocSize bytes. Deselecting
     * lowers count and hides the Done and counter views when nothing is left. With maxDocCount 3,
     * count moves 1, 2, 3, 4 as three items are chosen, and a fourth selection is refused with an
     * alert.
     */
    @SuppressLint("SetTextI18n")
    override fun showViewSelection(position: Int) {
        try {
            if (galleryImagesList != null) {
                if (galleryImagesList!!.size > 0) {

                    if (galleryImagesList[position].isSelected) {

                        // A count above 1 means at least one item is selected.
                        if (count > 1) {
                            count -= 1

                            // The last remaining selection was removed
                            if (count == 1) {
                                // Falling back to 1 means the item just deselected was the only
                                // one, so the whole selected list is cleared.
                                galleryImagesList[position].isSelected = false
                                txtDone.visibility = View.INVISIBLE
                                txtCount.visibility = View.INVISIBLE
                                listSelectedImages.clear()

                                txtCount.text = "0/$maxDocCount files selected"
                                cardSelectDeleteShareView.visibility = View.GONE
                            } else {

                                // remove matches by equals and takes the tapped entry out of the
                                // selected list.
                                if (listSelectedImages.size>0){
                                    listSelectedImages.remove(galleryImagesList[position])
                                }


                                galleryImagesList[position].isSelected = false
                                txtDone.visibility = View.VISIBLE
                                txtCount.visibility = View.VISIBLE
                                cardSelectDeleteShareView.visibility = View.VISIBLE
                                txtCount.text = "${listSelectedImages.size}/$maxDocCount files selected"
                            }
                        } else {
                            // Reached only when count is already 1; the item is simply unflagged
                            // and the selection views are hidden.
                            galleryImagesList[position].isSelected = false
                            txtContent.visibility = View.VISIBLE
                            txtDone.visibility = View.INVISIBLE
                            txtCount.visibility = View.INVISIBLE
                            cardSelectDeleteShareView.visibility = View.GONE
                            txtCount.text = "0/$maxDocCount files selected"
                        }
                    } else {
                        if (count <= maxDocCount) {

                            val file = File(galleryImagesList[position].path)
                            // Zero-length files are refused with a toast rather than with the size
                            // alert.
                            if (file.length().toInt() != 0) {
                                // The file must be strictly smaller than the byte limit; with
                                // maxDocSize at 0, every non-empty file fails and shows the size
                                // alert.
                                if (file.length() < maxDocSize) {
                                    ++count
                                    galleryImagesList[position].isSelected = true
                                    txtDone.visibility = View.VISIBLE
                                    txtCount.visibility = View.VISIBLE
                                    cardSelectDeleteShareView.visibility = View.VISIBLE
                                    listSelectedImages.add(galleryImagesList[position])

                                    txtCount.text = "${listSelectedImages.size}/$maxDocCount files selected"
                                } else {
                                    UIHelper.showAlertDialog(
                                        this, "",
                                        resources.getString(R.string.eforms_media_size_exceeded),
                                        "OK", null, false, true
                                    )
                                }
                            } else {
                                Toast.makeText(
                                    this,
                                    resources.getString(R.string.eforms_media_size_deceeds),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        } else {

                            val alertMessage = resources.getString(R.string.eforms_you_can_select) + " $maxDocCount " +
                                    resources.getString(R.string.eforms_media_files_at_once)

                            UIHelper.showAlertDialog(
                                this, "",
                                alertMessage,
                                "OK", null, false, true
                            )
                        }
                    }

                    // Redraws the grid so that the changed selection flag is shown.
                    gridAdapter!!.notifyDataSetChanged()
                }
            }
        } catch (e: Exception) {
            // Any failure, such as a position outside the list, is logged rather than thrown.
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                e,
                LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()
            ), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

     /**
      * Recursively adds each file under dir whose name has a supported document format to
      * mainFileList. It descends into subfolders except those named .eServiceTech in any letter
      * case. listFiles returns null for an unreadable or non-directory path, which ends that
      * branch.
      */
     suspend fun searchDirectory(dir: File) {
        withContext(Dispatchers.Default) {
            val filesAndDirs = dir.listFiles()

            if (filesAndDirs == null) {
                return@withContext
            }

            for (obj in filesAndDirs) {
                if (obj.isDirectory) {
                    if (!obj.getName().equals(".eServiceTech", ignoreCase = true)) {
                        searchDirectory(obj)
                    }
                } else if (AppConstants.getCustomPickerSupportedFormats(
                        AppConstants.DOCUMENT_FILE_TYPES,
                        obj.name
                    )
                ) {
                    // Each match is re-created from its path and checked for existence before it
                    // is kept.
                    val file = File(obj.path)
                    if (file.exists()) {
                        mainFileList.add(file)
                    }
                }
            }
        }
    }
}
