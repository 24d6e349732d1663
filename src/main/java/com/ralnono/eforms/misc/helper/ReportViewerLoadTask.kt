/*
 * Rebuilds the shared report list in CheckListTabsModel from stored PDF reports on a background
 * thread, then tells the rest of the app which screen data to load. The reports are looked up by
 * sONo, sOSNo, transactionID and transCheckSum, all read from CheckListTabsModel. Each match
 * becomes a DownloadReportRes. A non-empty result leads to the offline report setup, and an empty
 * one leads to a template-list broadcast. Any exception is logged through EETLog and the task
 * returns null.
 */
package com.ralnono.eforms.misc.helper

import android.content.Context
import android.os.AsyncTask
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.database.model.PDFReport
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.download_report.DownloadReportRes
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.db.PDFReportDataManager

class ReportViewerLoadTask(private val context: Context) : AsyncTask<Void, Void, Void>() {

    override fun doInBackground(vararg params: Void?): Void? {

        try {
            // The list must exist before the add calls further down, because those calls
            // dereference it with a non-null assertion.
            if (CheckListTabsModel.getReportList == null)
                CheckListTabsModel.getReportList = arrayListOf()

            if (CheckListTabsModel.getReportList != null && CheckListTabsModel.getReportList?.size!! > 0)
                CheckListTabsModel.getReportList?.clear()

            // The third criterion is always an empty string, and a null or empty transaction ID or
            // checksum is sent as an empty string. A null sONo or sOSNo throws here, and the catch
            // block below handles it.
            val list = PDFReportDataManager.getInstance()!!.getReportListByCriteria(
                    CheckListTabsModel.sONo!!,
                    CheckListTabsModel.sOSNo!!,
                    "",
                    if (CheckListTabsModel.transactionID != null && CheckListTabsModel.transactionID != "")
                        CheckListTabsModel.transactionID!!
                    else
                        "",
                    if (CheckListTabsModel.transCheckSum != null && CheckListTabsModel.transCheckSum != "")
                        CheckListTabsModel.transCheckSum!!
                    else
                        "")
            if (list != null && list.size > 0) {
                // The report name fills both filename and reportName, and the report URL goes into
                // fileurl.
                list.forEach { report: PDFReport ->
                    val downloadReportRes = DownloadReportRes()
                    with(downloadReportRes) {
                        filename = report.report_name
                        fileurl = report.report_url
                        reportName = report.report_name
                    }
                    CheckListTabsModel.getReportList!!.add(downloadReportRes)
                }
                // This runs only after the shared list has been refilled with at least one report.
                ChecklistDataHelper.setUpOfflineReportList(context)

            } else {
                // When no report matches, or the manager returns null, the template list is loaded
                // instead.
                ChecklistDataHelper.sendBroadcastToLoadTemplateList(context)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // The exception is logged, not rethrown, so the shared list may stay empty or partly
            // filled.
            EETLog.error(SessionHelper.appContext,
                    LogConstants.logDetails(
                            e,
                            LogConstants.LOG_LEVEL.ERROR.toString(),
                            LogConstants.LOG_SEVERITY.HIGH.toString()
                    ),
                    AppConstants.EX,
                    LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }

        return null
    }
}
