/*
 * Keeps signature rows in the checklist database and their image files on disk in step, through
 * the DAO reached from SessionHelper. A write replaces any existing row with the same transaction,
 * question and local transaction id, deleting that row's old file first; reads return a Boolean, a
 * list or null. Every method catches its own exceptions and logs them through EETLog, so callers
 * get false, null or nothing instead of a throw. The two id-update methods queue their work on
 * AsyncTask's thread pool and return before the database changes.
 */
package com.ralnono.eforms.repository.db

import android.os.AsyncTask
import android.util.Log

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.database.model.SignatureInfoDbModel
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.module.document_management.util.AppConstants

import java.io.File

/**
 * Callers reach one shared object through the companion's instance; the class holds no state of
 * its own, since every call fetches the database from SessionHelper again.
 */
class SignatureDataManager {

    /**
     * Upserts by the triple of transactionId, questionId and local_transaction_id: a match with a
     * positive _id is updated in place, and anything else is inserted as a new row.
     */
    fun insertSignatureToDB(signatureInfoDbModel: SignatureInfoDbModel) {
        try {
            val signatureInfo: SignatureInfoDbModel? =
                SessionHelper.getChecklistDatabase()!!.signatureInfoDbDao()!!
                    .getSignatureByQuestionId(
                        signatureInfoDbModel.transactionId,
                        signatureInfoDbModel.questionId,signatureInfoDbModel.local_transaction_id
                    )

            // A row whose _id is 0 or less counts as absent, so the else branch inserts.
            if (signatureInfo != null && signatureInfo._id > 0) {

                val filload = signatureInfo.filePath
                // The old file is removed before the row is rewritten, so the replaced image does
                // not stay on disk; a null or empty path skips this step.
                if (!filload.isNullOrEmpty()) {
                    val file = File(filload)
                    if (file.exists()) {
                        file.delete()
                    }
                }
                // signerName, fileName, filePath and signatureDate must all be non-null here; a
                // null one throws into the catch below and leaves the row unchanged, but the old
                // file has already been deleted.
                SessionHelper.getChecklistDatabase()!!.signatureInfoDbDao()!!
                    .updateSignature(
                        signatureInfoDbModel.transactionId,
                        signatureInfoDbModel.questionId,
                        signatureInfoDbModel.signerName!!,
                        signatureInfoDbModel.fileName!!,
                        signatureInfoDbModel.filePath!!,
                        signatureInfoDbModel.signatureDate!!,signatureInfoDbModel.local_transaction_id)
            } else {
                // The caller's model goes to the DAO as passed, including whatever _id it carries.
                SessionHelper.getChecklistDatabase()!!.signatureInfoDbDao()!!
                    .insertSignature(signatureInfoDbModel)
            }
        } catch (e: Exception) {
            // The same logging block closes every method: it prints the stack trace, then records
            // an EETLog error at ERROR level with HIGH severity.
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

    /**
     * Returns true only when a matching row with a positive _id exists and its filePath names a
     * file that is present on disk. For example, a row whose file has been removed from storage
     * gives false.
     */
    fun isValidSignature(
        transactionId: String,
        questionId: Int,localTransactionId: Int
    ): Boolean {
        try {
            val signatureInfo: SignatureInfoDbModel? =
                SessionHelper.getChecklistDatabase()!!.signatureInfoDbDao()!!
                    .getSignatureByQuestionId(transactionId, questionId,localTransactionId)
            if (signatureInfo != null && signatureInfo._id > 0) {
                val filePath = signatureInfo.filePath
                if (!filePath.isNullOrEmpty() && File(filePath).exists()) {
                    return true
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
        // Reached when there is no row, no file or an exception, and all of these read as not
        // valid.
        return false
    }

    /**
     * Returns the DAO's list as it stands, or null when the query throws, so callers must tell
     * null apart from an empty list.
     */
    fun getAllSignatureByTransationId(transactionId: String): List<SignatureInfoDbModel>? {
        try {
            return SessionHelper.getChecklistDatabase()!!.signatureInfoDbDao()!!
                    .getAllSignaturesByTransationId(transactionId)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
        return null
    }
    /**
     * Works like the method above, but the DAO's offline query also narrows the rows by
     * localTransactionId.
     */
    fun getAllOfflineSignatureByTransactionId(transactionId: String ,localTransactionId:Int): List<SignatureInfoDbModel>? {
        try {
            return SessionHelper.getChecklistDatabase()!!.signatureInfoDbDao()!!
                    .getAllOfflineSignaturesByTransationId(transactionId, localTransactionId)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
        return null
    }

    /**
     * Looks rows up by the local id alone and gives null on failure.
     */
    fun getAllSignatureByLocalTransationId(local_transaction_id: Int): List<SignatureInfoDbModel>? {
        try {
            return SessionHelper.getChecklistDatabase()!!.signatureInfoDbDao()!!
                    .getAllSignaturesByLocalTransactionId(local_transaction_id)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
        return null
    }


    /**
     * Checks only the signer name, not the file. A row that has a name but no file on disk gives
     * true here, while isValidSignature gives false for it.
     */
    fun isSignatureNamePresent(
        transactionId: String,
        questionId: Int,
        localTransactionId: Int
    ): Boolean {
        try {
            val signatureInfo: SignatureInfoDbModel? =
                SessionHelper.getChecklistDatabase()!!.signatureInfoDbDao()!!
                    .getSignatureByQuestionId(transactionId, questionId, localTransactionId)

            if (signatureInfo != null && signatureInfo._id > 0) {
                val name = signatureInfo.signerName
                if (!name.isNullOrEmpty()) {
                    return true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
        return false
    }

    /**
     * Deletes rows and their files together; which rows are deleted depends on questionId, as the
     * comment below says.
     */
    fun deleteSignatureFromDb(
        transactionId: String,
        questionId: Int,
        localTransactionId: Int
    ) {
        try {

            // A questionId of 0 selects every signature of the transaction
            val sigList: List<SignatureInfoDbModel> = if (questionId != 0) {
                SessionHelper.getChecklistDatabase()!!
                    .signatureInfoDbDao()!!
                    .getAllSignaturesByTransationIdAndQuestionId(
                        transactionId, questionId, localTransactionId
                    )

            } else {
                // localTransactionId is not used in this branch, so the rows of every local
                // transaction id under transactionId are removed.
                SessionHelper.getChecklistDatabase()!!.signatureInfoDbDao()!!
                    .getAllSignaturesByTransationId(transactionId)
            }

            // Each row is deleted by its own questionId and local_transaction_id, so one pass
            // removes every row sharing those values, and later passes for those rows find nothing
            // left to delete.
            for (i in sigList.indices) {

                SessionHelper.getChecklistDatabase()!!.signatureInfoDbDao()!!
                    .deleteAllSignatureByQuestionId(transactionId, sigList[i].questionId, sigList[i].local_transaction_id)

                // A row with a null filePath throws here and the loop ends in the catch, so rows
                // later in the list stay in place.
                if (File(sigList[i].filePath!!).exists()) {
                    File(sigList[i].filePath!!).delete()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }


    /**
     * Moves signatures from oldTransaction_id to newTransaction_id for the given
     * localTransactionId. The work is queued and the method returns at once, so a read made
     * straight after may still see the old id.
     */
    fun updateTransactionID(
        newTransaction_id: String,
        oldTransaction_id: String,
        localTransactionId: Int
    ) {
        try {
            val asynchUpdateReceivePartsItem =
                object : AsyncTask<Void, Void, Void>() {

                    override fun doInBackground(vararg params: Void?): Void? {
                        val signDocumentRecords =
                            SessionHelper.getChecklistDatabase()!!.signatureInfoDbDao()!!
                                .getAllSignaturesByTransactionIdAndChecksum(
                                    oldTransaction_id, localTransactionId
                                ) as ArrayList<SignatureInfoDbModel>
                        Log.d(
                            "SignDataManager",
                            "SyncOffline :signDocumentRecords: $signDocumentRecords"
                        )

                        // The update runs only when the lookup found rows; with none, the task
                        // ends without touching the table.
                        if (signDocumentRecords.isNotEmpty()) {

                            SessionHelper.getChecklistDatabase()!!.signatureInfoDbDao()!!
                                .updateTransactionIDByCriteria(
                                    newTransaction_id, oldTransaction_id, localTransactionId
                                )
                        }

                        return null
                    }
                }
            // An exception thrown inside doInBackground happens on the pool thread and is not
            // caught by the surrounding try, which covers only creating and queuing the task.
            asynchUpdateReceivePartsItem.executeOnExecutor(
                AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

    /**
     * Sets localTransactionId on the signatures of transaction_id, queued on the pool in the same
     * way as updateTransactionID.
     */
    fun updateLocalTransactionID(transaction_id: String, localTransactionId: Int) {
        try {
            val asynchUpdateReceivePartsItem = object : AsyncTask<Void, Void, Void>() {
                override fun doInBackground(vararg params: Void?): Void? {
                    // This lookup passes 0 as the second argument rather than localTransactionId,
                    // so the check before the update is made against rows that match 0 for that
                    // criterion.
                    val signDocumentRecords =
                        SessionHelper.getChecklistDatabase()!!.signatureInfoDbDao()!!
                            .getAllSignaturesByTransactionIdAndChecksum(transaction_id, 0) as ArrayList<SignatureInfoDbModel>
                    Log.d(
                        "SignDataManager",
                        "SyncOffline :signDocumentRecords: $signDocumentRecords"
                    )
                    if (signDocumentRecords.isNotEmpty()) {

                        SessionHelper.getChecklistDatabase()!!.signatureInfoDbDao()!!
                            .updateLocalTransactionID(
                                transaction_id, localTransactionId
                            )
                    }
                    return null
                }
            }
            asynchUpdateReceivePartsItem.executeOnExecutor(
                AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

    /**
     * Lazy singleton: the first read of instance builds the object, and later reads return the
     * same one.
     */
    companion object {
        private var signatureDataManagerInstance: SignatureDataManager? =
            null

        /**
         * On the JVM this property's getter is already named getInstance, so the function below is
         * renamed to instanceOf to avoid two methods with the same signature.
         */
        val instance: SignatureDataManager
            get() {
                if (signatureDataManagerInstance == null) {
                    signatureDataManagerInstance =
                        SignatureDataManager()
                }
                return signatureDataManagerInstance!!
            }
        // Callers ask for it as getInstance() too
        @JvmName("instanceOf") fun getInstance() = instance
    }


}
