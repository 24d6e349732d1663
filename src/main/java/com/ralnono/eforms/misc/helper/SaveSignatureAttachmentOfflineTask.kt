/*
 * Writes the signature attachments held in the static CheckListTabsModel state to the database on
 * a background thread, after logging the checksum, local transaction ID and signature count. The
 * task takes no parameters, so that state must be filled before execute is called. Failures are
 * only logged, and no result or callback reaches the caller.
 */
package com.ralnono.eforms.misc.helper

import android.content.Context
import android.os.AsyncTask
import android.util.Log
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.db.DocumentsDataManager

class SaveSignatureAttachmentOfflineTask (private val context: Context) : AsyncTask<Void, Void, Void>() {
    override fun doInBackground(vararg params: Void): Void? {

        try {
            Log.d(ChecklistDataHelper.TAG, "Offline Sign doInBackground: checksum: " + CheckListTabsModel.transCheckSum + ", localTransactionID: " + CheckListTabsModel.localTransactionID)
            EETLog.saveUserJourney(javaClass.simpleName + " Offline Signature Saved in Database : SignatureSize:" + CheckListTabsModel.signatureInfoList?.size + " ")
            // A missing transactionID is stored as "0" and a missing checksum as an empty string,
            // while a null signatureInfoList throws and lands in the catch.
            DocumentsDataManager.getInstance()!!.insertDocumentsToDB(context, CheckListTabsModel.transactionID ?: "0", CheckListTabsModel.transCheckSum ?: "", CheckListTabsModel.signatureInfoList!!, CheckListTabsModel.localTransactionID)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }

        return null
    }
}
