/*
 * Persists signatures in signature_db, keyed by transaction_id and question_id, with signer name,
 * file name, path and timestamp. Listing a whole transaction returns its rows ordered by
 * question_id. updateSignature changes an existing row and reports how many rows it touched, while
 * inserts replace a row on primary-key conflict. local_transaction_id ties each signature to a
 * locally saved transaction, and updateTransactionIDByCriteria moves that transaction's rows to a
 * new transaction_id.
 */
package com.ralnono.eforms.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ralnono.eforms.database.model.SignatureInfoDbModel

@Dao
interface SignatureDbDao {

    @Query("SELECT * FROM signature_db where transaction_id = :transationId order by question_id")
    fun getAllSignaturesByTransationId(transationId:String): List<SignatureInfoDbModel>

    @Query("SELECT * FROM signature_db where transaction_id = :transactionId AND local_transaction_id=:local_transaction_id order by question_id")
    fun getAllOfflineSignaturesByTransationId(transactionId:String,local_transaction_id:Int): List<SignatureInfoDbModel>

    /**
     * Returns null when the question has no signature for that transaction and local id.
     */
    @Query("SELECT * FROM signature_db where transaction_id = :transationId AND question_id = :questionId AND local_transaction_id=:local_transaction_id")
    fun getSignatureByQuestionId(transationId:String,questionId:Int,local_transaction_id:Int): SignatureInfoDbModel?

    @Query("SELECT * FROM signature_db where transaction_id = :transationId AND question_id = :questionId AND local_transaction_id=:local_transaction_id")
    fun getAllSignaturesByTransationIdAndQuestionId(transationId:String,questionId:Int,local_transaction_id:Int):List<SignatureInfoDbModel>

    /**
     * Returns the number of changed rows; 0 means no signature existed for this question and local
     * id, so the caller can insert one instead.
     */
    @Query("UPDATE signature_db SET signer_name = :signerName, signature_file_name = :signatureFileName,  signature_path = :signaturePath, signature_date_timestamp = :signatureDate where transaction_id = :transationId AND question_id = :questionId AND local_transaction_id=:local_transaction_id")
    fun updateSignature(transationId:String,questionId:Int,signerName:String,signatureFileName:String,signaturePath:String,signatureDate: String,local_transaction_id:Int): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSignature(signatureDbModel: SignatureInfoDbModel)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSignatureList(lstSignatureDbModel: List<SignatureInfoDbModel>)

    /**
     * Counts without the local_transaction_id filter, so a signature stored under any local id
     * counts; a result above 0 means one exists.
     */
    @Query("SELECT COUNT(*) FROM signature_db where transaction_id = :transationId AND question_id = :questionId")
    fun isSignatureIsExist(transationId:String,questionId:Int) : Int

    /**
     * Moves every signature of the transaction to the given local id.
     */
    @Query("UPDATE signature_db SET local_transaction_id = :local_transaction_id where transaction_id = :transaction_id")
    fun updateLocalTransactionID(transaction_id:String, local_transaction_id:Int)

    /**
     * Deletes that question's signature of one transaction and local transaction.
     */
    @Query("DELETE FROM signature_db where transaction_id = :transationId AND question_id = :questionId AND local_transaction_id=:local_transaction_id")
    fun deleteAllSignatureByQuestionId(transationId:String,questionId:Int,local_transaction_id:Int)

    /**
     * Clears every signature of the transaction across all local ids, unlike the question-level
     * delete above.
     */
    @Query("DELETE FROM signature_db where transaction_id = :transationId")
    fun deleteAllSignatureofForm(transationId:String)

    @Query("SELECT * FROM signature_db where local_transaction_id = :local_transaction_id")
    fun getAllSignaturesByLocalTransactionId(local_transaction_id:Int): List<SignatureInfoDbModel>

    /**
     * Filters on transaction_id and local_transaction_id only.
     */
    @Query("SELECT * FROM signature_db where transaction_id =:transaction_id AND local_transaction_id = :local_transaction_id")
    fun getAllSignaturesByTransactionIdAndChecksum(transaction_id:String,local_transaction_id:Int): List<SignatureInfoDbModel>

    /**
     * Only rows of the given local transaction move to the new transaction_id.
     */
    @Query("UPDATE signature_db SET transaction_id = :newTransaction_id where transaction_id = :oldTransaction_id AND local_transaction_id= :local_transaction_id")
    fun updateTransactionIDByCriteria(newTransaction_id:String,oldTransaction_id: String,local_transaction_id:Int)

    @Query("DELETE FROM signature_db WHERE local_transaction_id =:local_transaction_id")
    fun deleteSignatureByLocalTransactionIDForOffline(local_transaction_id:Int)
}
