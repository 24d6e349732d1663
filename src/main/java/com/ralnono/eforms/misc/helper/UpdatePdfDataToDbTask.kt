/*
 * Inserts one PDF report row inside doInBackground, which keeps the database write off the main
 * thread. The constructor values fill a PDFReport, with report_url left empty. The local
 * transaction id is looked up by unit number, checksum and transaction id, and the row is inserted
 * through the checklist database's pdfReportDao.
 */
package com.ralnono.eforms.misc.helper

import android.os.AsyncTask
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.database.model.PDFReport
import com.ralnono.eforms.model.base.CheckListTabsModel

class UpdatePdfDataToDbTask(
    private val soNo: String?,
    private val sosNo: String?,
    private val unitNo: String?,
    private val transactionId: String?,
    private val checksum: String?,
    private val pdfFileName: String?,
    private val localFilePath: String?,
) : AsyncTask<Void?, Void?, Void?>() {

    override fun doInBackground(vararg params: Void?): Void? {
        val pdfReport = PDFReport()
        pdfReport.so_no = soNo
        pdfReport.sos_no = sosNo
        pdfReport.unit_no = unitNo
        pdfReport.transaction_id = transactionId
        pdfReport.checksum = checksum
        pdfReport.report_name = pdfFileName
        pdfReport.report_url = ""
        pdfReport.report_local_path = localFilePath
        pdfReport.local_transaction_id = CheckListTabsModel.localTransactionID
        // unitNo, checksum and transactionId must be non-null; otherwise the !! throws before any
        // insert happens.
        pdfReport.local_transaction_id = ChecklistDataHelper.getIdUsingTransactionByUniNoAndCheckSum(
            unitNo!!,
            checksum!!,
            transactionId!!
        )
        SessionHelper.getChecklistDatabase()!!.pdfReportDao()!!.insertPDFReport(pdfReport)
        return null
    }
}
