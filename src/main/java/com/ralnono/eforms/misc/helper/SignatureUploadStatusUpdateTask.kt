/*
 * Marks signature documents as uploaded on a background thread by calling the documents DAO update
 * with true, the new transaction id and checksum, the section id, the literal "0" and the template
 * signature id. Any exception, including a null database or DAO caught by the non-null assertions,
 * is logged through EETLog and swallowed. The task therefore always finishes with a null result,
 * and the caller receives no failure signal.
 */
package com.ralnono.eforms.misc.helper

import android.os.AsyncTask
import android.util.Log
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.module.document_management.util.AppConstants

class SignatureUploadStatusUpdateTask(
    private val sectionId: String,
    private val templateSignatureId: String,
    private val newTransactionId: String,
    private val checksum: String
) : AsyncTask<Void?, Void?, Void?>() {
    override fun doInBackground(vararg params: Void?): Void? {
        try {
            Log.e("tabNo",sectionId)
            Log.e("templateSignatureId",templateSignatureId)
            val checklistDatabase = SessionHelper.checklistDatabase
            checklistDatabase!!.documentsDao()!!.updateUploadStatusByCriteria(
                true,
                newTransactionId, checksum, sectionId, "0", templateSignatureId)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
        return null
    }
}
