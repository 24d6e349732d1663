/*
 * Moves offline PDF report rows from an old transaction id and checksum to new ones on a
 * background thread through AsyncTask. It first looks the rows up through PDFReportDataManager and
 * issues the DAO update only when that lookup finds at least one record. Nothing is returned or
 * reported to the caller.
 */
package com.ralnono.eforms.misc.helper

import android.os.AsyncTask
import android.util.Log
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.database.model.PDFReport
import com.ralnono.eforms.repository.db.PDFReportDataManager

class PdfTransactionIdUpdateTask(
    private val oldTransactionId: String,
    private val oldChecksum: String,
    private val newTransactionId: String,
    private val newChecksum: String
) : AsyncTask<Void?, Void?, Void?>() {
    override fun doInBackground(vararg params: Void?): Void? {
        // The manager, the database and the DAO are all asserted non-null, so a missing one throws
        // inside the background work.
        val dbReportListRecord = PDFReportDataManager.getInstance()!!.getOfflineTransactionReportList(oldTransactionId, oldChecksum) as ArrayList<PDFReport>
        if (dbReportListRecord.size > 0) {
            Log.d(SyncDataHelper.TAG, "SyncOffline :dbReportListRecord: ${dbReportListRecord.size}")
            val checklistDatabase = SessionHelper.checklistDatabase
            checklistDatabase!!.pdfReportDao()!!.updatePDFReportTransactionID(
                newTransactionId, newChecksum,
                oldTransactionId, oldChecksum
            )
        } else {
            Log.d(SyncDataHelper.TAG, "SyncOffline :dbReportListRecord: null")
        }
        return null
    }
}
