/*
 * Stores the signatures from CheckListTabsModel in the database off the main thread, without the
 * journey logging of the offline variant. The model must be filled before execution, and the
 * result is always null.
 */
package com.ralnono.eforms.misc.helper

import android.content.Context
import android.os.AsyncTask
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.db.DocumentsDataManager

class SaveSignatureAttachmentTask(private val context : Context) : AsyncTask<Void, Void, Void>() {
    override fun doInBackground(vararg params: Void): Void? {

        try {
            // transactionID falls back to "0" and transCheckSum to an empty string, while a null
            // signatureInfoList or a null DocumentsDataManager instance throws and is only logged.
            DocumentsDataManager.getInstance()!!.insertDocumentsToDB(context, CheckListTabsModel.transactionID ?: "0", CheckListTabsModel.transCheckSum ?: "", CheckListTabsModel.signatureInfoList!!, CheckListTabsModel.localTransactionID)
        }catch (e : Exception){
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }

        return null
    }
}
