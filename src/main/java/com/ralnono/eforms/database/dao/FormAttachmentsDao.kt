/*
 * Keeps one form_attachments row per attached file, with its question, answer, transaction,
 * checksum, local transaction and an upload status passed as a String. Lookups filter on these
 * keys, and count queries tell callers whether a file, or a kind of file, is already attached.
 * Update queries move rows from one status value to another, or move them to new transaction ids,
 * checksums and file names. Inserts replace rows that conflict on the primary key, while
 * updateAttachments rewrites the row found by its primary key.
 */
package com.ralnono.eforms.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.ralnono.eforms.database.model.FormAttachments

@Dao
interface FormAttachmentsDao {

    @Query("SELECT * FROM form_attachments where upload_status = :uploadStatus")
    fun getAttachmentsByUploadStatus(uploadStatus: String):List<FormAttachments>

    /**
     * Pages through matching rows newest first, 50 at a time; transId is used as the row offset,
     * so 0 gives the first page and 50 the second.
     */
    @Query("SELECT * FROM form_attachments where upload_status = :uploadStatus order By transaction_date_time desc LIMIT 50 OFFSET :transId")
    fun getOfflineAttachmentsByUploadStatus(uploadStatus: String,transId: String):List<FormAttachments>

    @Query("SELECT * FROM form_attachments where upload_status = :uploadStatus order By transaction_date_time desc LIMIT 50")
    fun getAttachmentsByUploadStatusDescDate(uploadStatus: String,transId: String):List<FormAttachments>

    /**
     * Returns 0 when that file is not yet attached to the question and answer of the transaction,
     * so any value above 0 means a row exists.
     */
    @Query("SELECT COUNT(*) FROM form_attachments where file_name = :filename AND question_id = :questionId AND answer_id = :ansId AND transaction_id = :transId")
    fun getRecordCount(filename:String, questionId: String,ansId: String, transId: String):Int

    @Query("SELECT COUNT(*) FROM form_attachments where question_id = :questionId AND answer_id = :ansId AND transaction_id = :transId")
    fun getRecordCountByForm(questionId: String,ansId: String, transId: String):Int

    @Query("SELECT COUNT(*) FROM form_attachments where question_id = :questionId AND answer_id = :ansId AND transaction_id = :transId AND file_type = :fileType AND local_transaction_id = :localTransactionID")
    fun getRecordCountByFileType(questionId: String,ansId: String, transId: String,fileType: String,localTransactionID:Int):Int


    @Query("SELECT * FROM form_attachments where file_name = :filename")
    fun getAttachmentsByFileName(filename:String):List<FormAttachments>

    @Query("SELECT * FROM form_attachments where file_name = :filename AND upload_status = :uploadStatus")
    fun getAttachmentsByFileNameAndUploadStatus(filename:String,uploadStatus:String):List<FormAttachments>

    /**
     * Compares the value with sales_document rather than file_name, and returns null when no row
     * matches; limit 1 keeps a single row when several share the value.
     */
    @Query("SELECT * FROM form_attachments where sales_document = :filename AND upload_status = :uploadStatus limit 1")
    fun getSingleAttachmentByFileNameAndUploadStatus(filename:String,uploadStatus:String):FormAttachments?

    @Query("SELECT * FROM form_attachments where sales_document IN (:filename) AND upload_status = :uploadStatus")
    fun getMultipleAttachmentsByFileNameAndUploadStatus(filename:List<String>,uploadStatus:String):List<FormAttachments>

    @Query("SELECT * FROM form_attachments where file_name = :filename AND checksum = :checksum")
    fun getAttachmentsByFileNameAndChecksum(filename:String,checksum:String):List<FormAttachments>

    /**
     * A null company argument matches no row, because SQL equality with NULL is never true.
     */
    @Query("SELECT * FROM form_attachments where company_code = :company AND file_type =:fileType AND transaction_id = :transId AND question_id =:questionId AND answer_id =:ansId")
    fun getAllAttachments(company: String?,pid: String?,moduleId:String?,questionId: String,ansId: String,fileType: String,transId:String):List<FormAttachments>

    @Query("SELECT * FROM form_attachments where transaction_id = :transaction_id AND checksum = :checksum AND local_transaction_id=:local_transaction_id")
    fun getAllAttachmentsByTransactionId(transaction_id:String,checksum:String,local_transaction_id:Int):List<FormAttachments>

    /**
     * Matches by company, file type and local_transaction_id across every question, while the
     * overload below also narrows to one question and answer.
     */
    @Query("SELECT * FROM form_attachments where company_code = :company AND file_type =:fileType AND local_transaction_id=:local_transaction_id")
    fun getAllAttachmentsForOffline(company: String,pid: String,moduleId:String,fileType: String,local_transaction_id:Int):List<FormAttachments>

    @Query("SELECT * FROM form_attachments where company_code = :company AND file_type =:fileType AND local_transaction_id=:local_transaction_id AND question_id =:questionId AND answer_id =:ansId")
    fun getAllAttachmentsForOffline(company: String?,pid: String?,moduleId:String?,questionId: String,ansId: String,fileType: String,local_transaction_id:Int):List<FormAttachments>

    /**
     * Room expands the status list into the IN clause, so a row is returned when its upload_status
     * equals any listed value; an empty list returns no rows.
     */
    @Query("SELECT * FROM form_attachments where company_code = :company AND transaction_id = :transId AND upload_status IN (:status)")
    fun getUploadAttachments(company: String,pid: String,transId:String,status:ArrayList<String>):List<FormAttachments>


    /**
     * The status list is compared with file_type, so rows whose file type is listed are left out
     * and all other files of the transaction, checksum and local id are returned.
     */
    @Query("SELECT * FROM form_attachments where transaction_id = :transId AND checksum = :checksum AND file_type not in(:status) AND local_transaction_id=:local_transaction_id")
    fun getPendingFormUploadAttachments(checksum: String,transId:String,status:ArrayList<String>,local_transaction_id:Int):List<FormAttachments>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAttachments(att: FormAttachments)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAttachmentList(attachmentList:List<FormAttachments>)

    /**
     * Room finds the row by the entity's primary key and overwrites every column; nothing changes
     * when no row has that key.
     */
    @Update
    fun updateAttachments( att: FormAttachments)

    /**
     * Counts the transaction's rows whose upload_status is 1 or null; null has to be named
     * separately because it never equals 1.
     */
    @Query("SELECT COUNT(*) FROM form_attachments where (upload_status = 1 or upload_status is null) and transaction_id = :transId")
    fun getRecordCountbyTransactionId(transId:String) : Int

    @Query("SELECT COUNT(*) FROM form_attachments where (upload_status = 1 or upload_status is null) and transaction_id = :transId")
    fun getRecordCountbyTransactionIdForOffline(transId:String) : Int


    @Query("SELECT COUNT(*) FROM form_attachments where transaction_id = :transId AND checksum = :checksum")
    fun getRecordCountByTransactionIdAndChecksum(transId:String,checksum: String) : Int

    /**
     * COUNT(file_name) skips rows whose file_name is null, unlike the COUNT(*) queries above.
     */
    @Query("SELECT COUNT(file_name) FROM form_attachments where upload_status = 1 and transaction_id =:transId")
    fun getRecordCountbyFileName(transId:String) : String

    @Query("SELECT COUNT(file_name) FROM form_attachments where transaction_id =:transId and checksum =:checksum")
    fun getRecordCountByFileNameAndChecksum(transId:String,checksum:String) : String

    /**
     * Changes a file's rows only while they are still in uploadStatusFrom, which makes this a
     * conditional step from one status to the next; the numeric upload_status_int is written in
     * the same statement.
     */
    @Query("update form_attachments set upload_status =:uploadStatusTo, upload_status_int =:upload_status_int where file_name =:fileName and upload_status =:uploadStatusFrom")
    fun updateUploadStatusByFileName(fileName:String,uploadStatusTo:String,uploadStatusFrom:String,upload_status_int: Int)

    @Query("update form_attachments set selected_details =:isEdited where file_name =:filename")
    fun updateEditStausByFileName(filename:String,isEdited:Boolean)

    /**
     * Moves every row in the table from one status value to another, whatever its file or
     * transaction.
     */
    @Query("update form_attachments set upload_status =:uploadStatusTo where upload_status =:uploadStatusWhere")
    fun updateUploadStaus(uploadStatusTo:String,uploadStatusWhere:String)

    /**
     * Deletes the transaction's rows whose upload status is one of the given (download) states.
     */
    @Query("DELETE FROM form_attachments WHERE transaction_id =:transId and checksum =:pid and upload_status IN(:status)")
    fun deleteServerFiles(transId:String,pid:String,status:ArrayList<String>)

    @Query("DELETE FROM form_attachments where file_name =:filename")
    fun deleteAttachmentByFileName(filename:String)

    @Query("DELETE FROM form_attachments WHERE local_transaction_id =:local_transaction_id")
    fun deleteAttachmentByLocalTransactionIDForOffline(local_transaction_id:Int)

    @Query("SELECT sales_document FROM form_attachments where file_name =:filename")
    fun getSales(filename:String): Boolean

    /**
     * Re-keys every attachment holding the old transaction_id and checksum pair and sets its
     * local_transaction_id too; a null old argument matches nothing, since SQL equality with NULL
     * is never true.
     */
    @Query("UPDATE form_attachments set transaction_id= :newTransaction_id,checksum= :newChecksum, local_transaction_id=:local_transaction_id where transaction_id = :oldTransaction_id and checksum = :oldChecksum")
    fun updateTransactionIdForAttachments(newTransaction_id: String?,newChecksum:String?,oldTransaction_id: String?,oldChecksum:String?,local_transaction_id:Int)

    /**
     * Renames one file while re-keying it: besides the old transaction keys, oldFileName must
     * match, and that row's selected_details_json is replaced.
     */
    @Query("UPDATE form_attachments SET transaction_id= :newTransaction_id,checksum= :newChecksum, local_transaction_id=:local_transaction_id, file_name=:newFilename, selected_details_json =:selected_details_json where transaction_id = :oldTransaction_id and checksum = :oldChecksum and file_name =:oldFileName")
    fun updateTransactionIdAndFileNameForAttachments(newTransaction_id: String?,newChecksum:String?,oldTransaction_id: String?,oldChecksum:String?,local_transaction_id:Int,oldFileName: String?,newFilename: String?,selected_details_json:String)

}
