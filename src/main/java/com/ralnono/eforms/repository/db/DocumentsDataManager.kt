/*
 * Stores signature documents for a checklist transaction in the documents table, through the DAO
 * from SessionHelper's checklist database. Insertion looks up each signature by transaction,
 * checksum, tab number and template signature id, updates a matching row in place, and collects
 * the rest into one batch insert. The two id-rewrite methods run on AsyncTask's thread pool and
 * return before the database work is done, so a caller can't expect the change to be visible when
 * the call returns. The database methods catch exceptions, print them and log them through EETLog
 * instead of throwing.
 */
package com.ralnono.eforms.repository.db

import android.content.Context
import android.os.AsyncTask
import android.util.Log
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.database.model.Documents
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.SignatureInfoModel
import com.ralnono.eforms.module.document_management.util.AppConstants

/**
 * @see DocumentsDataManager
 *
 * This class is manager class to access database */
class DocumentsDataManager {

    companion object {
        /**
         * The one shared instance; it stays null until getInstance is first called.
         */
        private var documentsDataManagerInstance : DocumentsDataManager? = null

        /**
         * @see getInstance
         *
         * Method that used to get DocumentsDataManager object */
        fun getInstance(): DocumentsDataManager {
            // Created on the first call and reused by every later call.
            if(documentsDataManagerInstance == null){
                documentsDataManagerInstance = DocumentsDataManager()
            }

            return documentsDataManagerInstance as DocumentsDataManager
        }
    }

    /**
     * @see insertDocumentsToDB
     *
     * Method used for insert  data into documents db table */
    fun insertDocumentsToDB(context: Context?,transaction_id: String, checksum: String,
                            signatureInfoList: ArrayList<SignatureInfoModel>,local_transaction_id: Int) {

        try {
            // An empty list returns at once without touching the database.
            if(signatureInfoList.size>0) {
                val documentsList = ArrayList<Documents>()

                for (documentBeanValue: SignatureInfoModel in signatureInfoList) {
                    // Looks for an existing row with the same keys, using questionId "0" and
                    // upload_status false; for example tabNo 3 and templateSignatureId 12 become
                    // sectionId "3" and answerID "12".
                    val documentRecordList = getAllDBRecords(transaction_id, checksum, documentBeanValue.tabNo.toString(), "0",documentBeanValue.templateSignatureId.toString(),false,local_transaction_id)

                    //Check the record exist
                    if (documentRecordList.size > 0) {
                        val checklistDatabase = SessionHelper.getChecklistDatabase()
                        val documentsDao = checklistDatabase!!.documentsDao()
                        // Overwrites the signer fields of the matched row; this update matches on
                        // the lookup keys but not on local_transaction_id.
                        documentsDao!!.updateDocumentsByCriteria(documentBeanValue.signerName ?: "",
                                documentBeanValue.signatureType ?: "", documentBeanValue.fileName ?: "",
                                documentBeanValue.filePath ?: "", documentBeanValue.signatureDate ?: "",
                                transaction_id, checksum
                                , documentBeanValue.tabNo.toString(), "0",
                                documentBeanValue.templateSignatureId.toString(),
                                false)
                        // A row that was updated is not added to the insert batch, so running
                        // again with the same list creates no duplicates.
                        continue
                    }
                    val documents = Documents(0)
                    documents.transaction_id = transaction_id
                    documents.checksum = checksum
                    documents.sectionId = documentBeanValue.tabNo.toString()
                    // The fixed "0" matches the lookup key above, so later calls find this row and
                    // update it instead of inserting again.
                    documents.questionId = "0"
                    documents.answerID = documentBeanValue.templateSignatureId.toString()
                    // Null fields are stored as empty strings here, as on the update path.
                    documents.signerName = documentBeanValue.signerName ?: ""
                    documents.signerType = documentBeanValue.signatureType ?: ""
                    documents.document_name = documentBeanValue.fileName ?: ""
                    documents.document_local_path = documentBeanValue.filePath ?: ""
                    documents.upload_status = false
                    // signatureDate is the only field copied without a fallback, so it can be
                    // stored as null here, while the update path writes an empty string.
                    documents.signatureDate = documentBeanValue.signatureDate
                    documents.local_transaction_id = local_transaction_id
                    documentsList.add(documents)
                }

                // Skipped when every signature was an update.
                if (documentsList.size > 0) {
                    val checklistDatabase = SessionHelper.getChecklistDatabase()
                    val documentsDao = checklistDatabase!!.documentsDao()
                    documentsDao!!.insertDocumentList(documentsList)
                }
            }
        }
        catch(ex: Exception) {
            // If one step fails, the updates already made stay applied and none of the collected
            // rows are inserted.
            ex.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(),LogConstants.LOG_SEVERITY.HIGH.toString()),AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }
    }

    /**
     * @see getAllDBRecords
     *
     * Method that used to get all records from documents db table */
    fun getAllDBRecords(transaction_id: String, checksum: String,sectionId : String,questionId : String,answerID : String,upload_status : Boolean,local_transaction_id:Int): ArrayList<Documents> {
        // Stays null when the query or the cast throws; the return below then uses the empty
        // fallback.
        var documentRecordList: ArrayList<Documents>? = null
        try {
            val checklistDatabase = SessionHelper.getChecklistDatabase()
            val documentsDao = checklistDatabase!!.documentsDao()
            // The DAO's list result is cast to ArrayList to match the declared return type.
            documentRecordList = documentsDao!!.getDocumentByCriteria(transaction_id, checksum,sectionId,questionId,answerID,upload_status,local_transaction_id) as ArrayList<Documents>
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(),LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }

        // If the query or the cast above fails, callers get an empty list.
        return documentRecordList ?: ArrayList()
    }

    /**
     * @see updateTransactionID
     *
     * Method that used to update transaction_id in documents table */
    fun updateTransactionID(newTransaction_id: String, newChecksum: String,
                            oldTransaction_id: String, oldChecksum: String,localTransactionId:Int) {
        try{

            // The work runs on a pool thread, so this method returns before the rows are changed.
            object : AsyncTask<Void, Void, Void>() {
                override fun doInBackground(vararg params: Void?): Void? {
                    val checklistDatabase = SessionHelper.getChecklistDatabase()
                    val documentsDao = checklistDatabase!!.documentsDao()
                    // Reads the rows still stored under the old transaction id, checksum and local
                    // id; the rewrite runs only if at least one exists.
                    val records = documentsDao!!.getDocumentByTransaction(oldTransaction_id, oldChecksum,localTransactionId)
                    val documentRecordSize = records as ArrayList<Documents>
                    // The string template prints the list of records itself, not just its size.
                    Log.d("DocDataManger", "SyncOffline :documentRecordSize: $documentRecordSize")
                    if (documentRecordSize.size > 0) {
                        val checklistDatabase1 = SessionHelper.getChecklistDatabase()
                        val documentsDao1 = checklistDatabase1!!.documentsDao()
                        // Moves the matching rows to the new transaction id and checksum, keyed on
                        // the same old values and local id as the read above.
                        documentsDao1!!.updateTransactionIDByCriteria(newTransaction_id, newChecksum,
                            oldTransaction_id, oldChecksum, localTransactionId)
                    }

                    return null
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)

        }catch(ex: Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(),LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }

    }

    /**
     * @see updateLocalTransactionID
     *
     * Method that used to update local transaction id in documents table */
    fun updateLocalTransactionID(signatureInfoList: ArrayList<SignatureInfoModel>?,transaction_id:String,localTransactionId: Int,checksum:String) {
        try{

            object : AsyncTask<Void, Void, Void>() {
                override fun doInBackground(vararg params: Void?): Void? {
                    Log.d("DManger","updateLocalTransactionID doInBackground: localTranId: $localTransactionId")
                    // A null list makes the task do nothing.
                    if(signatureInfoList!=null) {
                        for(documentBeanValue in signatureInfoList) {
                            // Passes local_transaction_id 0, so only rows still stored with local
                            // id 0 count as a match.
                            val documentRecordList = getAllDBRecords(transaction_id, checksum, documentBeanValue.tabNo.toString(), "0",documentBeanValue.templateSignatureId.toString(),false,0)
                            if (documentRecordList.size > 0) {
                                val checklistDatabase = SessionHelper.getChecklistDatabase()
                                val documentsDao = checklistDatabase!!.documentsDao()
                                // The update is keyed by checksum and file path instead of the
                                // lookup keys, so every row sharing that checksum and path gets
                                // the new local id.
                                documentsDao!!.updateLocalTransactionID(checksum, localTransactionId,documentBeanValue.filePath ?: "")
                            }
                        }
                    }
                    return null
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)

        }catch(ex: Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(),LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }

    }
}
