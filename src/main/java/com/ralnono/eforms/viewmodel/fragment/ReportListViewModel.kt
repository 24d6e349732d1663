/*
 * Shows a list of downloadable reports, or a message when there are none, and opens the report a
 * user taps. `init` stores the `ListView`, attaches the tap handler, sets the font and fills the
 * list from `CheckListTabsModel`. The bound view reads all screen state from the LiveData pairs:
 * typeface, list visibility, adapter, error visibility and error text. A tap resolves the row's
 * local file and sends a `LoadReportViewer` local broadcast if the device is online or the file is
 * already stored, and otherwise shows an alert. Each method catches its own exceptions and logs
 * them through `EETLog` instead of rethrowing.
 */
package com.ralnono.eforms.viewmodel.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.widget.AdapterView.OnItemClickListener
import android.widget.ListView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.R
import com.ralnono.eforms.adapter.DownloadReportListAdapter
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.helper.ChecklistFontsHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.misc.log_trace.LogTraceHelper
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.download_report.DownloadReportRes
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.db.LocalizationDataManager
import com.ralnono.eforms.view.custom.dialog.UIHelper

/**
 * The held `Context` is used to build the adapter, resolve storage files, send local broadcasts
 * and show dialogs.
 */
class ReportListViewModel(private val context: Context) : ViewModel() {

    /**
     * Set only by `init`; the click wiring and the adapter refresh dereference it with `!!`, so
     * `init` must run before either.
     */
    var lvListReportList: ListView? = null
    /**
     * Created on the first `setupListAdapter` call and then reused, so later refreshes go through
     * `notifyDataSetChanged` instead of a new adapter.
     */
    var reportListAdapter: DownloadReportListAdapter? = null
    /**
     * Backing list passed to the adapter; it keeps this same instance and refills it, so the
     * adapter sees new rows without being rebuilt.
     */
    var reportList: ArrayList<DownloadReportRes> = ArrayList()

    var selectedChecklistIndex: Int = -1

    private val txtFont: MutableLiveData<Typeface> = MutableLiveData()
    val txtFontVal: LiveData<Typeface>
        get() = txtFont

    private val listVisibility: MutableLiveData<Boolean> = MutableLiveData()
    val listVisibilityVal: LiveData<Boolean>
        get() = listVisibility


    /**
     * Holds a value only once, when the adapter is first created; later data changes reach the
     * view through the adapter itself.
     */
    private val reportListAdapterBinding: MutableLiveData<DownloadReportListAdapter> = MutableLiveData()
    val reportListAdapterBindingVal: LiveData<DownloadReportListAdapter>
        get() = reportListAdapterBinding

    private val errorMsgVisibility: MutableLiveData<Boolean> = MutableLiveData()
    val errorMsgVisibilityVal: LiveData<Boolean>
        get() = errorMsgVisibility

    /**
     * Text for the no-data message, built by `setErrorText`.
     */
    private val errorMsg: MutableLiveData<String> = MutableLiveData()
    val errorMsgVal: LiveData<String>
        get() = errorMsg


    /**
     * Steps run in order: click handler, font, then list contents. Each step catches its own
     * exceptions, so a failure in one still lets the later steps run.
     */
    fun init(lvListReportList: ListView) {
        try {
            this.lvListReportList = lvListReportList
            setOnItemClickListener()
            setTypeface()
            setUpReportList()
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)

        }
    }

    private fun setOnItemClickListener() {
        try {
            // The handler indexes `CheckListTabsModel.getReportList` by the tapped position, not
            // the local `reportList` copy. It relies on both lists having the same order.
            lvListReportList!!.onItemClickListener = OnItemClickListener { parent, views, position, id ->
                try {
                    val getDownloadReportResList: ArrayList<DownloadReportRes>? = CheckListTabsModel.getReportList

                    // Removed the white space of FileName, to get the FileName for matching on the device's storage
                    val templateName = getDownloadReportResList!![position]!!.filename!!.trim { it <= ' ' }

                    // Getting FileUrl from Response Object
                    val fileUrl = getDownloadReportResList[position]!!.fileurl!!.trim { it <= ' ' }

                    // Builds the expected storage `File` from the file name, data directory,
                    // `SONo`, `SOSNo` and the `Forms` folder type. Its `exists()` result decides
                    // both whether to open the report and the `FileFound` extra.
                    val REPORT_VIEWER_FILE_NAME = ChecklistConstants.getStorageFileName(context, templateName, CheckListTabsModel.dataDirectory!!,
                            CheckListTabsModel.SONo!!, CheckListTabsModel.SOSNo!!, ChecklistConstants.FolderType.Forms.toString())
                    LogTraceHelper.trace(context, com.ralnono.eforms.misc.log_trace.LogTraceConstants.traceDetails(Thread.currentThread().stackTrace, "Report Selected : $templateName", LogConstants.TRACE_LEVEL.UI_TRACE.toString(), LogConstants.LOG_SEVERITY.NORMAL.toString()), LogTraceConstants.checklist, LogTraceConstants.getUtilityData(context)!!)
                    // A report opens when it can be downloaded (network up) or is already on the
                    // device. Offline with no stored copy, the user sees an alert instead.
                    if (ChecklistConstants.checkNetworkConnection() || REPORT_VIEWER_FILE_NAME.exists()) {
                        val loadReportViewer = Intent(ChecklistConstants.BroadcastIntentType.LoadReportViewer.toString())
                        loadReportViewer.putExtra(ChecklistConstants.FormsIntentKeys.FileName.toString(), templateName)
                        loadReportViewer.putExtra(ChecklistConstants.FormsIntentKeys.FileUrl.toString(), fileUrl)
                        loadReportViewer.putExtra(ChecklistConstants.FormsIntentKeys.caller.toString(), ChecklistConstants.FileStatus.Exist.toString())
                        // `TemplateName` comes from the equipment transaction history at the same
                        // position as the tapped row. If that list is shorter, the thrown
                        // exception is caught and logged below, and no broadcast is sent.
                        loadReportViewer.putExtra(ChecklistConstants.FormsIntentKeys.TemplateName.toString(), CheckListTabsModel.getEquipmentHistory!!.transactionHistory!![position].templateName)
                        loadReportViewer.putExtra(ChecklistConstants.FormsIntentKeys.FileFound.toString(), REPORT_VIEWER_FILE_NAME.exists()) // true means file was already found in device storage
                        loadReportViewer.putExtra(ChecklistConstants.FormsIntentKeys.isSingleReport.toString(), false)
                        // `LocalBroadcastManager` delivers only to receivers registered with it
                        // inside this app process.
                        LocalBroadcastManager.getInstance(context).sendBroadcast(loadReportViewer)
                    } else {
                        // Alert texts are looked up by resource code. If
                        // `LocalizationDataManager.getInstance()` returns null, each text passed
                        // is null.
                        UIHelper.showAlertDialog(context, LocalizationDataManager.getInstance()?.getValueByResourceCode("Information"), LocalizationDataManager.getInstance()?.getValueByResourceCode("RptNotAvail"), LocalizationDataManager.getInstance()?.getValueByResourceCode("OK"), null, false, true)

                    }
                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                    EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(),
                            LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)

                }
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)

        }
    }

    private fun setTypeface() {
        try {
            // Set Font
            txtFont.value = ChecklistFontsHelper.getInstance()!!.typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_REGULAR)
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)

        }
    }

    /**
     * Public so the list can be refilled after `init`. A null or empty model list shows the
     * no-data message instead of the list.
     */
    fun setUpReportList() {
        try {
            if (CheckListTabsModel.getReportList == null || CheckListTabsModel.getReportList!!.isEmpty()) {
                setUpNoDataMsg()
            } else {

                // Setting Visibility of the ListView
                listVisibility.value = true
                // The adapter setup is posted to the main looper, so it runs after the current
                // message finishes. This means the visibility flags on either side are already set
                // before the adapter is built or refreshed.
                Handler(Looper.getMainLooper()).post { setupListAdapter() }
                errorMsgVisibility.value = false
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)

        }
    }

    private fun setupListAdapter() {
        try {
            if (reportList == null) reportList = ArrayList()
            // The list is cleared and then refilled from the model, so repeated refreshes replace
            // rows instead of appending duplicates.
            if (reportList.size > 0) reportList.clear()
            reportList!!.addAll(CheckListTabsModel.getReportList!!)
            // The first call builds the adapter with `SONo`, `SOSNo` and the data directory. If
            // any is null, `!!` throws, the exception is caught, and no adapter is created.
            if (reportListAdapter == null) {
                reportListAdapter = DownloadReportListAdapter(context
                        , R.layout.adapter_download_report
                        , reportList
                        , CheckListTabsModel.SONo!!
                        , CheckListTabsModel.SOSNo!!
                        , CheckListTabsModel.dataDirectory!!)
                reportListAdapterBinding.setValue(reportListAdapter)
            } else {
                reportListAdapter!!.notifyDataSetChanged()
                // Scrolls the refreshed list back to its first row.
                lvListReportList!!.setSelection(0) //To make scrolled position start from 0
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)

        }
    }

    private fun setUpNoDataMsg() {
        try {
            // The list and the error message are shown exclusively: this hides the list and shows
            // the message.
            listVisibility.value = false
            errorMsgVisibility.value = true
            setErrorText()
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }

    }

    private fun setErrorText() {
        try {
            // Example: with `SONo` "1001" and `SOSNo` "2", the text is the localized message, a
            // space, then "1001 - 2".
            errorMsg.value = LocalizationDataManager.getInstance()?.getValueByResourceCode("TempNotAvailContactAd") + " " + CheckListTabsModel.SONo!! + " - " + CheckListTabsModel.SOSNo!!
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }

    }
}
