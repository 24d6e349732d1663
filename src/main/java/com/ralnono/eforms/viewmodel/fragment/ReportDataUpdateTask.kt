/*
 * A background task turns the reports listed in CheckListTabsModel.getReportList into PDFReport
 * rows and saves them to the local database. Each row is tagged with the current SOS number, unit
 * number and transaction id. Any exception, including a null report entry, is caught and logged
 * through EETLog instead of crashing the task.
 */
package com.ralnono.eforms.viewmodel.fragment

import android.os.AsyncTask
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.database.model.PDFReport
import com.ralnono.eforms.misc.helper.ChecklistDataHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.db.PDFReportDataManager

class ReportDataUpdateTask : AsyncTask<Void, Void, Void>() {

    override fun doInBackground(vararg voids: Void): Void? {
        try {

            val pdfReportList: ArrayList<PDFReport> = ArrayList()
            // A null or empty report list builds no rows, so nothing is written.
            if (CheckListTabsModel.getReportList != null) {
                if (CheckListTabsModel.getReportList!!.size > 0) {
                    for (getReport in CheckListTabsModel.getReportList!!) {
                        val reportData = PDFReport()
                        // The service order number, checksum and local path start empty.
                        reportData.so_no = ""
                        reportData.sos_no = CheckListTabsModel.SOSNo
                        reportData.unit_no = CheckListTabsModel.unitNo
                        reportData.transaction_id = CheckListTabsModel.transactionID
                        reportData.checksum = ""
                        // A null entry in the list throws here and ends the whole loop through the
                        // catch below.
                        reportData.report_name = getReport!!.filename
                        reportData.report_url = getReport.fileurl
                        reportData.report_local_path = ""
                        // A missing transaction id falls back to "0" before the local id is looked
                        // up.
                        reportData.local_transaction_id =
                            ChecklistDataHelper.getLocalTransactionId(
                                CheckListTabsModel.transactionID ?: "0"
                            )
                        pdfReportList.add(reportData)
                    }
                }
            }
            // Rows are inserted only when exactly one was built: one report is saved, but two
            // reports lead to no write at all.
            if (!pdfReportList.isNullOrEmpty() && pdfReportList.size == 1) {
                PDFReportDataManager.instance!!.insertReportListToDB(pdfReportList, false)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()

            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
        // The task produces no result, so null is returned for the Void type.
        return null

    }
}
