/*
 * Records generated PDF reports in pdf_report, each tied to so_no, sos_no, unit_no, a
 * transaction_id and checksum pair and a local_transaction_id, with a report_name, a report_url
 * and a local storage path. Reports are inserted with replace-on-conflict and looked up by these
 * keys. A report gets its local path once it is stored, and it is re-keyed to a new transaction_id
 * and checksum pair, as the attachment and document tables are.
 */
package com.ralnono.eforms.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ralnono.eforms.database.model.PDFReport

@Dao
interface PDFReportDao {

    @Query("SELECT * FROM pdf_report")
    fun getAllPDFReports():List<PDFReport>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPDFReport( pdfReport: PDFReport)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPDFReportList( pdfReportList: List<PDFReport>)

    @Query("SELECT * FROM pdf_report where so_no = :so_no AND sos_no = :sos_no AND unit_no = :unit_no AND transaction_id = :transaction_id AND checksum = :checksum AND report_name= :report_name")
    fun getPDFReportsByCriteria(so_no:String,sos_no:String,unit_no:String,transaction_id:String,checksum:String,report_name:String):List<PDFReport>

    /**
     * Lists every report of the transaction except the one named SponsorReport.pdf, compared by
     * exact name.
     */
    @Query("SELECT * FROM pdf_report where so_no = :so_no AND sos_no = :sos_no AND unit_no = :unit_no AND transaction_id = :transaction_id AND checksum = :checksum AND report_name != 'SponsorReport.pdf'")
    fun getPDFReportListByCriteria(so_no:String,sos_no:String,unit_no:String,transaction_id:String,checksum:String):List<PDFReport>

    @Query("SELECT * FROM pdf_report where so_no = :so_no AND sos_no = :sos_no AND unit_no = :unit_no")
    fun getPDFReportListForChecklist(so_no:String,sos_no:String,unit_no:String):List<PDFReport>



    /**
     * Returns null when the transaction has no report of that name; if several match, Room returns
     * the first row it reads.
     */
    @Query("SELECT * FROM pdf_report where transaction_id = :transaction_id AND report_name= :report_name")
    fun getPDFReportsByTransactionIdAndReportName(transaction_id:String,report_name:String): PDFReport?

    @Query("SELECT * FROM pdf_report where transaction_id = :transaction_id")
    fun getPDFReportsByTransactionId(transaction_id: String):List<PDFReport>

    /**
     * Matches rows by local_transaction_id only; the transaction_id column plays no part.
     */
    @Query("SELECT * FROM pdf_report where local_transaction_id = :local_transaction_id")
    fun getOfflinePDFReportsByTransactionId(local_transaction_id: String):List<PDFReport>

    /**
     * Matches by checksum alone, across every transaction_id and local id.
     */
    @Query("SELECT * FROM pdf_report where checksum = :checksum")
    fun getOfflinePDFReportsByCheckSum(checksum: String):List<PDFReport>

    @Query("SELECT * FROM pdf_report where transaction_id = :transaction_id AND checksum = :checksum")
    fun getOfflineTransactionReportList(transaction_id: String,checksum: String):List<PDFReport>

    /**
     * Re-keys every report with the old transaction_id and checksum without checking
     * local_transaction_id, so the reports of all local transactions sharing that pair move
     * together.
     */
    @Query("update pdf_report set transaction_id= :newTransactionID,checksum= :newChecksum where transaction_id= :oldTransactionID AND checksum= :oldChecksum")
    fun updatePDFReportTransactionID(newTransactionID:String,newChecksum:String,oldTransactionID:String,oldChecksum:String)

    /**
     * Stamps the local id on the unit's reports for one transaction_id and checksum pair.
     */
    @Query("update pdf_report set local_transaction_id=:local_transaction_id where unit_no= :unit_no AND transaction_id= :transaction_id AND checksum= :checksum")
    fun updatePDFReportLocalTransactionIdUsingTransactionId(local_transaction_id:Int,unit_no:String,transaction_id:String,checksum:String)

    /**
     * Deletes one named report of a transaction and leaves its other reports in place.
     */
    @Query("DELETE FROM pdf_report where transaction_id = :transaction_id AND report_name = :report_name")
    fun deleteReportByTransactionIdAndReportName(transaction_id:String,report_name:String)

    @Query("DELETE FROM pdf_report")
    fun deleteAll()

    /**
     * local_transaction_id must match as well, unlike the local path update below. report_name is
     * matched too, so only that report of the transaction changes.
     */
    @Query("update pdf_report set report_name=:report_name,report_url=:report_url where so_no= :so_no AND sos_no= :sos_no AND unit_no= :unit_no AND transaction_id=:transaction_id AND checksum=:checksum AND local_transaction_id=:local_transaction_id AND report_name=:report_name")
    fun updatePDFReportDataByCriteria(report_name:String,report_url:String,so_no:String,sos_no:String,unit_no:String,transaction_id:String,checksum: String,local_transaction_id:Int)

    /**
     * Only the report matching all six columns, report_name included, receives the path.
     */
    @Query("update pdf_report set local_storage_path= :report_local_path where so_no= :so_no AND sos_no= :sos_no AND unit_no= :unit_no AND transaction_id=:transaction_id AND checksum=:checksum AND report_name= :report_name")
    fun updatePDFReportLocalPathByCriteria(report_local_path:String,so_no:String,sos_no:String,unit_no:String,transaction_id:String,checksum:String,report_name:String)

    /**
     * Sets the same path on every report of the transaction, whatever its name or checksum, unlike
     * the per-report update above.
     */
    @Query("update pdf_report set local_storage_path= :report_local_path where transaction_id=:transaction_id")
    fun updatePDFReportLocalPathByTransactionId(report_local_path:String,transaction_id:String)

}
