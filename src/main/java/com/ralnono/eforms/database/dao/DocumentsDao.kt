/*
 * Stores document records with their signer, file name, local path and upload flag in the
 * documents table. Rows are found by the transaction_id and checksum pair, optionally narrowed by
 * section, question, answer, upload flag and local_transaction_id. Rows are saved with
 * insertDocument or insertDocumentList and later updated in place by the same keys. When a
 * transaction's identifiers change, the rows are re-keyed, and an insert that conflicts on the
 * primary key replaces the old row.
 */
package com.ralnono.eforms.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ralnono.eforms.database.model.Documents

@Dao
interface DocumentsDao {

    /**
     * All seven arguments must match, so a row is found only for its exact question, answer,
     * upload flag and local transaction; an empty list means no such row.
     */
    @Query("SELECT * FROM documents where transaction_id = :transaction_id AND checksum =:checksum AND sectionId = :sectionId AND questionId = :questionId AND answerID = :answerID AND upload_status = :upload_status AND local_transaction_id = :local_transaction_id")
    fun getDocumentByCriteria(transaction_id:String,checksum:String,sectionId:String,questionId:String,answerID:String,upload_status:Boolean,local_transaction_id:Int): List<Documents>

    @Query("SELECT * FROM documents where transaction_id = :transaction_id AND checksum =:checksum AND local_transaction_id = :local_transaction_id")
    fun getDocumentByTransaction(transaction_id:String,checksum:String,local_transaction_id:Int): List<Documents>

    @Query("SELECT * FROM documents where transaction_id = :transaction_id AND checksum =:checksum")
    fun getDocumentByTransactionIdAndCheckSum(transaction_id:String,checksum:String): List<Documents>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDocument(documents: Documents)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDocumentList(documents: List<Documents>)

    /**
     * Matches on the same keys as getDocumentByCriteria except local_transaction_id, so the same
     * document under several local transactions is updated together. The new values come first in
     * the parameter list, then the match keys.
     */
    @Query("UPDATE documents SET signer_name= :signerName, signer_type= :signerType, document_name =:document_name, document_local_path =:document_local_path, date_timestamp =:signatureDate where transaction_id = :transaction_id AND checksum =:checksum AND sectionId = :sectionId AND questionId = :questionId AND answerID = :answerID AND upload_status = :upload_status")
    fun updateDocumentsByCriteria(signerName:String,signerType:String,document_name:String,document_local_path:String,signatureDate: String,
                                    transaction_id:String,checksum:String,sectionId:String,questionId:String,answerID:String,upload_status:Boolean)

    /**
     * This re-keys the documents of one local transaction sharing the old transaction_id and
     * checksum pair. All three old values must match, or no row changes.
     */
    @Query("UPDATE documents SET transaction_id = :newTransaction_id, checksum =:newChecksum where transaction_id = :oldTransaction_id AND checksum =:oldChecksum AND local_transaction_id = :local_transaction_id")
    fun updateTransactionIDByCriteria(newTransaction_id: String,newChecksum: String,oldTransaction_id: String,oldChecksum: String,local_transaction_id:Int)

    /**
     * Matches on checksum alone, so every document with that checksum, whatever its
     * transaction_id, gets the new local id and path.
     */
    @Query("UPDATE documents SET local_transaction_id =:local_transaction_id, document_local_path= :document_local_path where checksum =:checksum")
    fun updateLocalTransactionID(checksum:String, local_transaction_id:Int, document_local_path:String)

    @Query("DELETE FROM documents")
    fun deleteAll()

    /**
     * Here upload_status is the value being set rather than a filter, so a document can move from
     * one upload state to the other under the same keys.
     */
    @Query("UPDATE documents SET upload_status= :upload_status where transaction_id = :transaction_id AND checksum =:checksum AND sectionId = :sectionId AND questionId = :questionId AND answerID = :answerID")
    fun updateUploadStatusByCriteria(upload_status:Boolean,transaction_id:String,checksum:String,sectionId:String,questionId:String,answerID:String)

}
