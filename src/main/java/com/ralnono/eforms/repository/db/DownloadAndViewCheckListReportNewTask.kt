/*
 * Downloads the file at fileURL into formFile on a background thread through
 * ChecklistConstants.fileDownloadHelper, then tells successCallBack on the main thread whether
 * formFile is usable. doInBackground runs the helper and, on any exception, sets downloadFailed
 * and logs the error through EETLog. onPostExecute combines that flag with a check that formFile
 * exists and passes one Boolean to the callback. The flag is the only state the two steps share,
 * and AsyncTask runs them in that order on separate threads.
 */
package com.ralnono.eforms.repository.db

import android.os.AsyncTask

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.commonmobilelib.LogConstants.LOG_LEVEL
import com.ralnono.commonmobilelib.LogConstants.LOG_SEVERITY
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.module.document_management.util.AppConstants

import java.io.File
import java.io.IOException

class DownloadAndViewCheckListReportNewTask(
    private val formFile: File,
    private val fileURL: String,
    private val successCallBack: ICallBackHelper
) : AsyncTask<Void, Void, String>() {
    /**
     * Starts false and only the catch blocks set it; an AsyncTask instance can execute only once,
     * so it is never reset.
     */
    private var downloadFailed = false

    override fun onPreExecute() {
        super.onPreExecute()
    }

    override fun doInBackground(vararg p0: Void?): String? {
        try {
            // The status reaches onPostExecute; after any caught exception the method falls
            // through and returns null instead.
            return ChecklistConstants.fileDownloadHelper(formFile, fileURL)
        } catch (ex: IOException) {
            downloadFailed = true
            ex.printStackTrace()
            // Logging dereferences the app context with !!, so it expects SessionHelper to hold
            // one whenever a download fails.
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
            downloadFailed = true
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
        return null
    }

    override fun onPostExecute(result: String?) {
        super.onPostExecute(result)
        // Passes false when the download threw or left no file, as fileDownloadHelper catches
        // its own errors; result itself is not forwarded.
        successCallBack.callBack(!downloadFailed && formFile.exists())
    }
}
