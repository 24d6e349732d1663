/*
 * Marks matching document rows as uploaded in the checklist database on a background thread. The
 * rows are matched on the current transaction ID and checksum from CheckListTabsModel, the given
 * section ID, a fixed "0" and the template signature ID. UploadChunkCallback starts this task
 * after each successful chunk upload. Failures are logged and not rethrown.
 */
package com.ralnono.eforms.misc.helper

import android.os.AsyncTask
import android.util.Log
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.module.document_management.util.AppConstants

class UploadStatusTask(private val sectionId: String, private val templateSignatureId: String) : AsyncTask<Void, Void, Void>() {

    override fun doInBackground(vararg params: Void?): Void? {
        try {
            Log.e("tabNo", sectionId)
            Log.e("templateSignatureId", templateSignatureId)
            // A null transaction ID or checksum becomes an empty string. An empty string passes
            // through unchanged, which gives the same value. A null database or DAO throws, and
            // the catch block below logs it.
            SessionHelper.checklistDatabase!!.documentsDao()!!.updateUploadStatusByCriteria(
                    true,
                    if (CheckListTabsModel.transactionID != null) CheckListTabsModel.transactionID!! else "",
                    if (CheckListTabsModel.transCheckSum != null) CheckListTabsModel.transCheckSum!! else "",
                    sectionId,
                    "0",
                    templateSignatureId
            )
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext,
                    LogConstants.logDetails(
                            e,
                            LogConstants.LOG_LEVEL.ERROR.toString(),
                            LogConstants.LOG_SEVERITY.HIGH.toString()
                    ),
                    AppConstants.EX,
                    LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
        // The task produces no result, so the caller cannot tell whether the update succeeded.
        return null
    }
}
