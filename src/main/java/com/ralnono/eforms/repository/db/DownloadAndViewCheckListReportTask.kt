/*
 * Downloads the file at fileURL into formFile on a background thread through
 * ChecklistConstants.fileDownloadHelper, with no result and no callback, so the caller learns
 * nothing about success. Any exception from the helper is printed, logged through EETLog and then
 * swallowed. onPostExecute is not overridden, so nothing runs on the main thread afterwards.
 */
package com.ralnono.eforms.repository.db

import android.os.AsyncTask

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.commonmobilelib.LogConstants.LOG_LEVEL
import com.ralnono.commonmobilelib.LogConstants.LOG_SEVERITY
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.module.document_management.util.AppConstants

import java.io.File
import java.io.IOException

class DownloadAndViewCheckListReportTask(
    private val formFile: File,
    private val fileURL: String
) : AsyncTask<Void, Void, Void>() {
    override fun onPreExecute() {
        super.onPreExecute()
    }

    override fun doInBackground(vararg p0: Void?): Void? {
        try {
            // The status the helper returns is discarded; only the side effect on formFile matters
            // here.
            ChecklistConstants.fileDownloadHelper(formFile, fileURL)
        } catch (ex: IOException) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    ex,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    ex,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
        // Always null, whether or not the download threw, since the Void result carries nothing.
        return null
    }
}
