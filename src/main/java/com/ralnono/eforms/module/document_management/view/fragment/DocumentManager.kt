/*
 * Hosts the document tabs of a form in a ViewPager2 and reloads their image and video attachments
 * from the checklist database when a refresh broadcast arrives. The order is fixed by the
 * lifecycle: onAttach takes the host activity as the listener, onCreate builds the view model,
 * onCreateView binds that view model into the layout, and the first onResume reads the arguments,
 * initialises the view model with the pager and tab layout, and registers the page callbacks and
 * the broadcast receiver. A broadcast calls bindData, which runs loadExistingData on a Main scope.
 * That method queries on Dispatchers.Default through GetAttachmentsDataNew, then pushes the rows
 * into a shared gallery adapter through setDataToAdapter on Main. onDestroy cancels that scope and
 * unregisters the receiver.
 */
package com.ralnono.eforms.module.document_management.view.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager2.widget.ViewPager2

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.database.model.FormAttachments
import com.ralnono.eforms.databinding.FragmentDocumentManagerBinding
import com.ralnono.eforms.interfaces.DocumentManagementListener
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.helper.ChecklistDataHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.module.document_management.Entities.FormInfo
import com.ralnono.eforms.module.document_management.adapter.GallaryDataObject
import com.ralnono.eforms.module.document_management.adapter.GallaryViewAdapter
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.module.document_management.view.annotations.helper.DataType
import com.ralnono.eforms.module.document_management.viewmodel.fragment.DocumentManagerViewModel
import com.ralnono.eforms.viewmodelfactory.ChecklistViewModelFactory

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.LinkedList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DocumentManager : Fragment() {


    /**
     * Stays null if the factory throws in onCreate; onResume's !! then throws, and its outer catch
     * logs the failure.
     */
    var docManagerViewModel: DocumentManagerViewModel? = null
    lateinit var fragmentDocumentManagerBinding: FragmentDocumentManagerBinding
    var documentManagementListener: DocumentManagementListener? = null
    var formInfo: FormInfo? = null
    /**
     * Guards the one-time setup in onResume so a later resume does not initialise the view model
     * again or register a second page callback and receiver. It is set only after init returns, so
     * a failed setup is retried on the next resume.
     */
    var isLoaded: Boolean = false
    val TAG = this.javaClass.simpleName
    /**
     * A plain Main scope not tied to the fragment's lifecycle; it is cancelled only in onDestroy,
     * and any bindData launch after that never runs.
     */
    val uiScope = CoroutineScope(Dispatchers.Main)
    /**
     * Holds this default until onResume overwrites it from the arguments and passes it to the view
     * model's init.
     */
    var uiScreen = ChecklistConstants.DocCaller.Gallery.toString()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException here, with no catch, if the host activity does not implement
        // DocumentManagementListener.
        documentManagementListener = context as DocumentManagementListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        EETLog.saveUserJourney(this@DocumentManager.javaClass.simpleName + " onCreate Called")

        try {
            // The provider is scoped to this fragment, so the factory is used only when no
            // DocumentManagerViewModel exists for it yet. A failure is logged and leaves
            // docManagerViewModel null.
            docManagerViewModel = ViewModelProvider(
                this,
                ChecklistViewModelFactory(requireContext())
            ).get(DocumentManagerViewModel::class.java)
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        try {
            val binding = FragmentDocumentManagerBinding.inflate(inflater)
            // A lifecycle owner lets LiveData bound in the layout update the views; onResume also
            // reads this owner's lifecycle and passes it to init.
            binding.lifecycleOwner = this
            binding.documentManagerViewModel = docManagerViewModel
            fragmentDocumentManagerBinding = binding
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }

        return fragmentDocumentManagerBinding.root
    }

    override fun onResume() {
        super.onResume()
        try {
            if (!isLoaded) {
                // requireArguments throws if the fragment has no arguments, and the cast throws if
                // "FormInfo" is missing. Both land in the outer catch with isLoaded still false.
                formInfo = requireArguments().getSerializable("FormInfo") as FormInfo
                // The screen key must be present, or the !! throws before init runs.
                uiScreen =
                    requireArguments().getString(ChecklistConstants.FormsIntentKeys.Screen.toString())!!
                Log.e("uiScreen", uiScreen)
                // Writes process-wide constants that other code reads. Both getters must return
                // non-null values here or the !! aborts the setup.
                ChecklistConstants.timeZoneOffset =
                    CheckListTabsModel.getTimezoneOffset()!!.toInt()
                ChecklistConstants.BASE_URL = CheckListTabsModel.getBaseURL()!!
                // Hands the view model the pager and tab layout from the binding, the child
                // fragment manager, the host activity and listener, the caller screen and the view
                // lifecycle. The page callback below relies on this having run first.
                docManagerViewModel!!.init(
                    formInfo!!,
                    childFragmentManager,
                    fragmentDocumentManagerBinding.docViewPager,
                    fragmentDocumentManagerBinding.documentTabLayout,
                    activity,
                    documentManagementListener,
                    uiScreen, fragmentDocumentManagerBinding.lifecycleOwner!!.lifecycle
                )
                isLoaded = true

                // Forwards scroll and selection events to the view model. Each forward has its own
                // try, so a view-model exception is logged rather than escaping into ViewPager2's
                // callback dispatch.
                fragmentDocumentManagerBinding.docViewPager.registerOnPageChangeCallback(object :
                    ViewPager2.OnPageChangeCallback() {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                        try {
                            docManagerViewModel!!.onPageScrolled(
                                position,
                                positionOffset,
                                positionOffsetPixels
                            )
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                            EETLog.error(
                                SessionHelper.getAppContext(),
                                LogConstants.logDetails(
                                    ex,
                                    LogConstants.LOG_LEVEL.ERROR.toString(),
                                    LogConstants.LOG_SEVERITY.HIGH.toString()
                                ),
                                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
                            )
                        }
                    }

                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        try {
                            docManagerViewModel!!.onPageSelected(position)
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                            EETLog.error(
                                SessionHelper.getAppContext(),
                                LogConstants.logDetails(
                                    ex,
                                    LogConstants.LOG_LEVEL.ERROR.toString(),
                                    LogConstants.LOG_SEVERITY.HIGH.toString()
                                ),
                                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
                            )
                        }
                    }

                    // Adds nothing beyond the base call; scroll-state changes are not forwarded.
                    override fun onPageScrollStateChanged(state: Int) {
                        super.onPageScrollStateChanged(state)
                    }
                })

                // The receiver listens only on LocalBroadcastManager, so only in-process
                // broadcasts with REFRESH_LIST_ACTION reach it. A failure here is logged without
                // undoing isLoaded.
                val filter = IntentFilter(AppConstants.REFRESH_LIST_ACTION)
                try {
                    LocalBroadcastManager.getInstance(requireContext())
                        .registerReceiver(onNotice, filter)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    EETLog.error(
                        SessionHelper.getAppContext(),
                        LogConstants.logDetails(
                            ex,
                            LogConstants.LOG_LEVEL.ERROR.toString(),
                            LogConstants.LOG_SEVERITY.HIGH.toString()
                        ),
                        AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
                    )
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

    /**
     * Nothing is released on stop, so the receiver stays registered and refresh broadcasts still
     * trigger reloads until onDestroy.
     */
    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The scope is cancelled before unregistering, so a load already suspended in withContext
        // is cancelled rather than resumed into a destroyed fragment.
        uiScope.cancel()
        try {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(onNotice)
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }


    /**
     * LocalBroadcastManager delivers on the main thread. The intent's extras are ignored; every
     * matching broadcast simply triggers a full reload.
     */
    private val onNotice: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Log.d(TAG, "onNotice BroadcastReceiver Called!!")
            bindData()
        }
    }

    /**
     * Each call starts its own coroutine, and an earlier load is not cancelled. The catch sits
     * inside the coroutine, so a failed load is logged without cancelling uiScope for later
     * broadcasts.
     */
    fun bindData() {
        uiScope.launch {
            try {
                loadExistingData()
            } catch (ex: Exception) {
                ex.printStackTrace()
                EETLog.error(
                    SessionHelper.getAppContext(),
                    LogConstants.logDetails(
                        ex,
                        LogConstants.LOG_LEVEL.ERROR.toString(),
                        LogConstants.LOG_SEVERITY.HIGH.toString()
                    ),
                    AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
                )
            }
        }
    }

    /**
     * Reloads attachments for the tab named by DocumentManagerViewModel.currentTabText, matched
     * case-insensitively against Images or videos; any other tab text loads nothing. Database
     * reads run on Dispatchers.Default; the rows are handed to the adapter, and it is notified, on
     * Main, where the RecyclerView lays them out. A null
     * currentTabText throws at the log line, and bindData's catch logs it.
     */
    suspend fun loadExistingData() {

        // Both stay null when the tab text matches neither branch, so the final notify is skipped
        // and nothing is refreshed.
        var galleryViewAdapter: GallaryViewAdapter? = null
        var imageGalleryViewAdapter: GallaryViewAdapter? = null
        withContext(Dispatchers.Default) {


            Log.d(TAG, "loadExistingData: called" + DocumentManagerViewModel.currentTabText!!)

            if (DocumentManagerViewModel.currentTabText.equals(
                    AppConstants.FileTypes.Images.toString(),
                    true
                )
            ) {
                // Passing an empty filename is what makes GetAttachmentsDataNew query the
                // database; a non-empty one returns an empty list.
                var data: ArrayList<Map<Any, Any>> =
                    GetAttachmentsDataNew(
                        CheckListTabsModel.getCompany(),
                        CheckListTabsModel.getSONo(),
                        CheckListTabsModel.getSOSNo(),
                        AppConstants.FileTypes.Images.toString(),
                        ""
                    )
                // setDataToAdapter touches the adapter, so it runs on Main while the query above
                // stays on Default.
                galleryViewAdapter = withContext(Dispatchers.Main) {
                    setDataToAdapter(
                        data,
                        AppConstants.FileTypes.Images.toString(),
                        DataType.getItemDataType(DataType.ITEM_TYPE_PICTURES.type)
                    )
                }

            } else if (DocumentManagerViewModel.currentTabText.equals(
                    AppConstants.FileTypes.videos.toString(),
                    true
                )
            ) {

                // AppConstants.videoandImage is a global one-shot flag. When it is set, a videos
                // reload also rebuilds the Images gallery once. It is cleared before the query, so
                // later videos reloads skip the images step even if this one fails.
                if (AppConstants.videoandImage) {
                    AppConstants.videoandImage = false
                    var data: ArrayList<Map<Any, Any>> = GetAttachmentsDataNew(
                        CheckListTabsModel.getCompany(),
                        CheckListTabsModel.getSONo(), CheckListTabsModel.getSOSNo(),
                        AppConstants.FileTypes.Images.toString(),
                        ""
                    )
                    imageGalleryViewAdapter = withContext(Dispatchers.Main) {
                        setDataToAdapter(
                            data,
                            AppConstants.FileTypes.Images.toString(),
                            DataType.getItemDataType(DataType.ITEM_TYPE_PICTURES.type)
                        )
                    }

                    withContext(Dispatchers.Main) {
                        imageGalleryViewAdapter?.notifyDataSetChanged()
                    }
                }

                // Runs on every videos reload, whether or not the images step above ran.
                var data: ArrayList<Map<Any, Any>> =
                    GetAttachmentsDataNew(
                        CheckListTabsModel.getCompany(),
                        CheckListTabsModel.getSONo(),
                        CheckListTabsModel.getSOSNo(),
                        AppConstants.FileTypes.videos.toString(),
                        ""
                    )
                galleryViewAdapter = withContext(Dispatchers.Main) {
                    setDataToAdapter(
                        data,
                        AppConstants.FileTypes.videos.toString(),
                        DataType.getItemDataType(DataType.ITEM_TYPE_VIDEOS.type)
                    )
                }

                // For the videos branch this notify is followed by the one after the if-block, so
                // the same adapter is notified twice.
                withContext(Dispatchers.Main) {
                    galleryViewAdapter?.notifyDataSetChanged()
                }
            }

            // For the Images branch this is the only notification of the adapter.
            withContext(Dispatchers.Main) {
                galleryViewAdapter?.notifyDataSetChanged()
            }
        }
    }


    /**
     * Appends a placeholder object with null selectedData to one of ImageGallery's lists: index 0
     * for pictures, 1 for videos, 2 for others. Only the pictures branch checks that the list
     * exists and is non-empty; the other two rely on !! and on the list having that index.
     */
    private fun setDefaultValues(dataTypeValue: Int) {
        val gallaryDataObject = GallaryDataObject()
        if (dataTypeValue == DataType.ITEM_TYPE_PICTURES.type &&
            ImageGallery.listDocViewModelObj != null &&
            ImageGallery.listDocViewModelObj!!.isNotEmpty()
        ) {
            gallaryDataObject.selectedData = null
            gallaryDataObject.dataType = DataType.ITEM_TYPE_PICTURES
            ImageGallery.listDocViewModelObj!![0]._gallaryDataObjects!!.add(gallaryDataObject)
        } else if (dataTypeValue == DataType.ITEM_TYPE_VIDEOS.type) {
            gallaryDataObject.selectedData = null
            gallaryDataObject.dataType = DataType.ITEM_TYPE_VIDEOS
            ImageGallery.listDocViewModelObj!![1]._gallaryDataObjects!!.add(gallaryDataObject)
        } else if (dataTypeValue == DataType.ITEM_TYPE_OTHERS.type) {
            gallaryDataObject.selectedData = null
            gallaryDataObject.dataType = DataType.ITEM_TYPE_OTHERS
            ImageGallery.listDocViewModelObj!![2]._gallaryDataObjects!!.add(gallaryDataObject)
        }
    }


    /**
     * Returns one map per attachment row, parsed from its selected_details_json, in the order the
     * DAO returns them. If the transaction ID is null it becomes "0", and the offline query is
     * used with a transaction ID looked up from the checksum fields. Any failure is logged and
     * returns the maps built so far.
     */
    fun GetAttachmentsDataNew(
        companyCode: String?,
        so_no: String?,
        sos_no: String?,
        filetype: String?,
        filename: String?
    ): ArrayList<Map<Any, Any>> {

        var maparray = ArrayList<Map<Any, Any>>()

        try {
            // The cast throws if the ID is not a String; the catch then returns an empty list.
            val transid = if (CheckListTabsModel.getTransactionID() != null) CheckListTabsModel.getTransactionID() as String else "0"

            var arrFormAttachments: List<FormAttachments>? = ArrayList()

            // A non-empty filename skips both queries, so the empty list from the line above is
            // returned.
            if (filename == null || filename.isEmpty()) {
                // Logs whether the database and its DAO exist, with the question and answer IDs,
                // before the !! calls below, so a null database can be traced in the user journey.
                EETLog.saveUserJourney("${javaClass.simpleName} Val Logs :: ${SessionHelper.getChecklistDatabase() != null}${SessionHelper.getChecklistDatabase()?.formAttachmentsDao() != null} questionId: ${formInfo!!.questionID} answerId: ${formInfo!!.anserId}")

                arrFormAttachments = if (transid != "0") {
                    // A null filetype falls back to Images in both queries.
                    SessionHelper.getChecklistDatabase()!!.formAttachmentsDao()!!.getAllAttachments(
                        companyCode, so_no, sos_no, formInfo!!.questionID, formInfo!!.anserId,
                        filetype ?: AppConstants.FileTypes.Images.toString(),
                        transid
                    )
                } else {
                    // Each null field is passed as an empty string. In this branch transid is "0",
                    // so the last argument is "" when the stored ID is null, or "0" when it was
                    // literally "0".
                    val localTransid =
                        ChecklistDataHelper.getLocalTransactionIdByCheckSum(
                            CheckListTabsModel.getUnitNo() ?: "",
                            CheckListTabsModel.getSerialNo() ?: "",
                            CheckListTabsModel.getCompany() ?: "",
                            CheckListTabsModel.getServiceCenterKey() ?: "",
                            CheckListTabsModel.getTemplateModuleID() ?: "",
                            CheckListTabsModel.getTemplateID() ?: "",
                            CheckListTabsModel.getTransCheckSum() ?: "",
                            CheckListTabsModel.getTransactionID() ?: ""
                        )

                    SessionHelper.getChecklistDatabase()!!.formAttachmentsDao()!!
                        .getAllAttachmentsForOffline(
                            companyCode, so_no, sos_no, formInfo!!.questionID, formInfo!!.anserId,
                            filetype ?: AppConstants.FileTypes.Images.toString(),
                            localTransid
                        )
                }
                EETLog.saveUserJourney("${this.javaClass.simpleName} sors : $arrFormAttachments")
            }

            // Every status branch adds the same parsed JSON, so each row yields exactly one map
            // whatever its upload_status.
            if (arrFormAttachments != null && arrFormAttachments.isNotEmpty()) {
                // Starts a fresh list for the results.
                maparray = ArrayList()
                for (i in arrFormAttachments.indices) {
                    if (arrFormAttachments[i].upload_status.equals(
                            AppConstants.AttachmentStatus.UploadPending.toString(),
                            true
                        )
                    ) {
                        // Rows still pending upload are shown once each, whether or not the file
                        // has been copied to file_path yet; until the upload copies it there, the
                        // picked or edited source (thumbnailUrl) is shown.
                        maparray.add(
                            AppConstants.JSONStringToMap(
                                arrFormAttachments[i].selected_details_json
                            )
                        )
                    } else if (arrFormAttachments[i].upload_status.equals(
                            AppConstants.AttachmentStatus.Uploaded.toString(),
                            true
                        ) ||
                        arrFormAttachments[i].upload_status.equals(
                            AppConstants.AttachmentStatus.Downloaded.toString(),
                            true
                        )
                    ) {
                        // Uploaded and Downloaded rows are parsed the same way as pending ones.
                        maparray.add(
                            AppConstants.JSONStringToMap(arrFormAttachments[i].selected_details_json)
                        )
                    } else {
                        // Rows with any other status are still included.
                        maparray.add(
                            AppConstants.JSONStringToMap(arrFormAttachments[i].selected_details_json)
                        )
                    }
                }
            }
        } catch (ex: Exception) {
            // The maps already added are kept. If the third row's JSON throws while being parsed,
            // for example, the list returned holds the first two maps.
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    ex, LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }

        return maparray
    }


    /**
     * Replaces the object list of the shared gallery view model for dataType with the converted
     * rows and gives it to that model's adapter. It returns the adapter so the caller can notify
     * it on Main, and must itself run on Main because it touches the adapter.
     */
    private fun setDataToAdapter(
        _data: ArrayList<Map<Any, Any>>,
        filetype: String,
        dataType: DataType
    ): GallaryViewAdapter {

        // Sits outside the try, so a null instance throws to the caller, where bindData's catch
        // logs it.
        val galleryViewModel = AppConstants.getGalleryViewModelInstance(dataType)!!
        try {
            val selectedDatas: LinkedList<GallaryDataObject> =
                AppConstants.convertDataToSelectedData(_data, filetype)!!

            // A fresh list replaces the previous one, so rows from an earlier load do not pile up.
            // If the conversion above throws, the old list and adapter contents are kept.
            galleryViewModel._gallaryDataObjects = LinkedList()
            galleryViewModel._gallaryDataObjects?.clear()
            galleryViewModel._gallaryDataObjects?.addAll(selectedDatas)

            //notifying adapter changes
            galleryViewModel._gallaryViewAdapter!!
                .addGallaryObjects(galleryViewModel._gallaryDataObjects!!)
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }

        // The adapter is returned even when the conversion failed, so the caller still notifies it
        // with its previous contents.
        return galleryViewModel._gallaryViewAdapter!!
    }


    /**
     * Orders date labels in the pattern "weekday, " plus the date format from settings (default dd
     * MMMM yyyy). Labels containing "today" are first rewritten into that pattern. When either
     * label fails to parse, the comparison reports them as equal.
     */
    private class StringDateComparator : Comparator<Any> {
        var dateFormat: SimpleDateFormat =
            SimpleDateFormat("EEEE, " + SessionHelper.getDateFormatFromSettings("dd MMMM yyyy"))

        override fun compare(lhs: Any, rhs: Any): Int {
            try {
                var string1 = lhs.toString()
                var string2 = rhs.toString()

                // "Today, <date>" labels are turned into "<weekday>, <date>" so they can be parsed
                if (null != string1 && string1.toLowerCase().contains("today")) {
                    // A label such as "Today, <date>" is split on commas and its second part is
                    // rebuilt with its weekday. A "today" label without a comma throws an index
                    // exception, which the ParseException catch does not handle. When both labels
                    // contain "today", only lhs is rewritten.
                    val sampleDate = string1.split(",".toRegex()).toTypedArray()[1].trim { it <= ' ' }
                    string1 = getDayofweekByDate(sampleDate)
                } else if (null != string2 && string2.toLowerCase().contains("today")) {
                    val sampleDate = string2.split(",".toRegex()).toTypedArray()[1].trim { it <= ' ' }
                    string2 = getDayofweekByDate(sampleDate)
                }

                // Both labels must match dateFormat exactly, or parse throws ParseException.
                val date1 = dateFormat.parse(string1)
                val date2 = dateFormat.parse(string2)
                return date1.compareTo(date2)
            } catch (ex: ParseException) {
                ex.printStackTrace()
                EETLog.error(
                    SessionHelper.getAppContext(),
                    LogConstants.logDetails(
                        ex,
                        LogConstants.LOG_LEVEL.ERROR.toString(),
                        LogConstants.LOG_SEVERITY.HIGH.toString()
                    ),
                    AppConstants.EX,
                    LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
                )
            }
            // Reached only after a ParseException, so unparseable labels compare as equal.
            return 0
        }

        /**
         * Parses a bare date in the settings format and reformats it with its weekday name in
         * front. It returns an empty string on any failure, and that string then fails to parse in
         * compare, which returns 0.
         */
        private fun getDayofweekByDate(sampleDate: String): String {

            var newDate = ""
            try {
                val sdf =
                    SimpleDateFormat(SessionHelper.getDateFormatFromSettings("dd MMMM yyyy"))
                val date = sdf.parse(sampleDate)
                newDate = SimpleDateFormat(
                    "EEEE, " + SessionHelper.getDateFormatFromSettings("dd MMMM yyyy")
                ).format(date)
            } catch (ex: Exception) {
                ex.printStackTrace()
                EETLog.error(
                    SessionHelper.getAppContext(),
                    LogConstants.logDetails(
                        ex,
                        LogConstants.LOG_LEVEL.ERROR.toString(),
                        LogConstants.LOG_SEVERITY.HIGH.toString()
                    ),
                    AppConstants.EX,
                    LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
                )
            }
            return newDate
        }
    }


    /**
     * Does nothing while the view model is null, for example before onCreate has succeeded.
     */
    fun setCancelButtonVisibility(isVisible: Boolean) {
        docManagerViewModel?.setCancelMediaVisibility(isVisible)
    }

}
