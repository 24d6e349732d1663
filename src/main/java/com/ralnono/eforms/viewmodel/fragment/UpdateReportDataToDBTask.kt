/*
 * Turns the report list held in CheckListTabsModel into PDFReport rows off the main thread and
 * passes them to PDFReportDataManager for insertion. Each row pairs one list entry's filename and
 * URL with the SO, SOS and transaction values shared through CheckListTabsModel. Failures are
 * printed and logged through EETLog rather than rethrown.
 */
package com.ralnono.eforms.viewmodel.fragment

import android.os.AsyncTask

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.database.model.PDFReport
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.db.PDFReportDataManager

import java.util.ArrayList

class UpdateReportDataToDBTask : AsyncTask<Void, Void, Void>() {
    override fun doInBackground(vararg p0: Void?): Void? {
        try {
            val pdfReport: ArrayList<PDFReport> = ArrayList()
            // A null or empty list skips the loop, so an empty list still reaches the insert call
            // below.
            if (CheckListTabsModel.getReportList != null && CheckListTabsModel.getReportList!!.size > 0) {
                for (res in CheckListTabsModel.getReportList!!) {
                    val report = PDFReport()
                    report.so_no = CheckListTabsModel.SONo
                    report.sos_no = CheckListTabsModel.SOSNo
                    // Unit number, checksum and local path are left as empty strings for every row
                    // built here.
                    report.unit_no = ""
                    report.transaction_id = CheckListTabsModel.transactionID
                    report.checksum = ""
                    report.report_name = res.filename
                    report.report_url = res.fileurl
                    report.report_local_path = ""
                    pdfReport.add(report)
                }
            }
            PDFReportDataManager.instance!!.insertReportListToDB(pdfReport, false)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                LogTraceConstants.getUtilityData(
                    SessionHelper.appContext!!
                )!!
            )
        }
        // The result type is Void, so null is the only value to return.
        return null
    }
}
