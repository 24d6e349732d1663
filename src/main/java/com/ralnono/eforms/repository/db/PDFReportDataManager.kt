/*
 * Keeps the local table of PDF report rows in step with report lists, and starts background
 * downloads of report files, all through one shared instance held by the companion object. Every
 * database call goes through SessionHelper.getChecklistDatabase() and its pdfReportDao(), and
 * every method catches its own exceptions, logs them with printStackTrace and EETLog, and returns
 * normally. The query methods return an ArrayList, or null when the query or its cast failed. The
 * update methods use that result to decide whether to write at all: a null or empty result means
 * no write. insertReportListToDB is the main path: for each report it looks for a matching row,
 * updates it or inserts a new one, and can then start a download that runs on a thread pool and is
 * not awaited.
 */
package com.ralnono.eforms.repository.db

import android.os.AsyncTask
import android.util.Log
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.database.model.PDFReport
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.helper.ChecklistDataHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.module.document_management.util.AppConstants
import java.io.File
import java.io.IOException

class PDFReportDataManager {
    companion object {
        /**
         * Backing field for instance; it stays null until the first read and then holds the same
         * object for the rest of the process.
         */
        private var pdfReportDataManager: PDFReportDataManager? = null
        /**
         * On the JVM, the getter of this property is compiled as getInstance() on the companion,
         * so the function below is given the JVM name instanceOf to avoid a clash. Kotlin callers
         * can use either instance or getInstance(), and both return this same object.
         */
        val instance: PDFReportDataManager
            get() {
                if (pdfReportDataManager == null) {
                    pdfReportDataManager = PDFReportDataManager()
                }
                return pdfReportDataManager!!
            }
        // Callers ask for it as getInstance() too
        @JvmName("instanceOf") fun getInstance() = instance
    }

    /**
     * Each report is updated if a row with the same six fields exists, otherwise inserted. Any
     * null field or exception skips only that report, and the loop goes on with the next one.
     */
    fun insertReportListToDB(reportListRes: ArrayList<PDFReport>, isDownloadPDF: Boolean) {
        // This outer try only matters when the inner catch itself throws, for example if the
        // logging call meets a null app context. Control then leaves the loop, and any remaining
        // reports are not processed.
        try {
            // An empty list does nothing and logs nothing; the while condition alone would give
            // the same result.
            if (reportListRes.size > 0) {
                var count = 0
                while (count < reportListRes.size) {
                    val pdfReport = reportListRes.get(count)
                    try {

                    // Check Duplicate Entry for PDF Report
                    var existingReportList = getReportsByCriteria (
                        pdfReport.so_no!!,
                        pdfReport.sos_no!!,
                        pdfReport.unit_no!!,
                        pdfReport.transaction_id!!,
                        pdfReport.checksum!!,
                        pdfReport.report_name!!
                        )

                    // getReportsByCriteria returns null when its query fails, so a failed lookup
                    // leads to the insert branch rather than the update branch.
                    if (existingReportList != null && existingReportList.size > 0) {
                        // The local id is derived from unit_no, checksum and transaction_id. In
                        // this branch it is passed straight to the update and is not stored on
                        // pdfReport.
                        val localTransactionId = ChecklistDataHelper.getIdUsingTransactionByUniNoAndCheckSum(
                            pdfReport.unit_no!!,
                            pdfReport.checksum!!,
                            pdfReport.transaction_id!!

                        )

                        // The update is matched on the same six values used for the duplicate
                        // lookup, so every row that lookup found is a candidate for the update.
                        SessionHelper.getChecklistDatabase()!!
                            .pdfReportDao()!!
                            .updatePDFReportDataByCriteria(
                                pdfReport.report_name!!,
                                pdfReport.report_url!!,
                                pdfReport.so_no!!,
                                pdfReport.sos_no!!,
                                pdfReport.unit_no!!,
                                pdfReport.transaction_id!!,
                                pdfReport.checksum!!,
                                localTransactionId
                            )
                    } else {
                        // Insert the Report Data into Database
                        pdfReport.local_transaction_id = ChecklistDataHelper.getIdUsingTransactionByUniNoAndCheckSum(
                            pdfReport.unit_no!!,
                            pdfReport.checksum!!,
                            pdfReport.transaction_id!!

                        )
                        // The local_transaction_id set just above is written to the caller's own
                        // PDFReport object before the insert, so the caller's list items change as
                        // well.
                        SessionHelper.getChecklistDatabase()!!.pdfReportDao()!!.insertPDFReport(pdfReport)
                    }

                    if (isDownloadPDF){
                        // report_local_path is dereferenced only after the row has been written,
                        // so a report with no local path is kept in the database but throws here
                        // and its download is skipped.
                        downloadAndViewCheckListReport(File(pdfReport.report_local_path!!),pdfReport.report_url!!)
                    }
                    } catch (ex: Exception) {
                        // Failures from one report end here: a null field hit by !!, a DAO error,
                        // or a bad local path at the download step. After logging, the loop goes
                        // on with the next index.
                        ex.printStackTrace()
                        EETLog.error(
                            SessionHelper.getAppContext(), LogConstants.logDetails(
                                ex,
                                LogConstants.LOG_LEVEL.ERROR.toString(),
                                LogConstants.LOG_SEVERITY.HIGH.toString()
                            ), AppConstants.EX,
                            LogTraceConstants.getUtilityData(
                                SessionHelper.getAppContext()!!
                            )!!
                        )
                    }

                    // The counter advances outside the per-report try, so a report that throws is
                    // stepped over rather than retried forever.
                    count++
                }
            }
        } catch (ex: Exception) {
            // This catch is reached only for failures that escape the per-report handling above.
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(), LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                LogTraceConstants.getUtilityData(
                    SessionHelper.getAppContext()!!
                )!!
            )
        }
    }

    /**
     * Returns as soon as the task is queued. The download itself runs later on
     * AsyncTask.THREAD_POOL_EXECUTOR, so several calls from the insert loop can download at the
     * same time, and their order is not fixed.
     */
    fun downloadAndViewCheckListReport(formFile: File, fileURL: String) {
        try {
            // The task has no onPostExecute, so nothing is run on the main thread when a download
            // finishes or fails; callers learn of an outcome only through the logs.
            object :AsyncTask<Void, Void, Void>(){
                /**
                 * Nothing needs to run on the calling thread before the background work starts.
                 */
                override fun onPreExecute() {
                }
                /**
                 * Runs on a pool thread, so any exception from the download helper is caught and
                 * logged here and never reaches the outer catch of this method.
                 */
                override  fun doInBackground(vararg params: Void?): Void? {
                    try {
                        // The path is logged at error level even when nothing has gone wrong.
                        Log.e("download PDF",formFile.toString())
                        // Both catch arms below log the same way. IOException is listed first only
                        // because a catch for Exception would otherwise take it.
                        ChecklistConstants.fileDownloadHelper(formFile,fileURL)
                    }catch (e: IOException) {
                        e.printStackTrace()
                        EETLog.error(
                            SessionHelper.getAppContext(), LogConstants.logDetails(
                                e,
                                LogConstants.LOG_LEVEL.ERROR.toString(),
                                LogConstants.LOG_SEVERITY.HIGH.toString()
                            ), AppConstants.EX,
                            LogTraceConstants.getUtilityData(
                                SessionHelper.getAppContext()!!
                            )!!
                        )
                    }catch (ex:Exception){
                        ex.printStackTrace()
                        EETLog.error(
                            SessionHelper.getAppContext(), LogConstants.logDetails(
                                ex,
                                LogConstants.LOG_LEVEL.ERROR.toString(),
                                LogConstants.LOG_SEVERITY.HIGH.toString()
                            ), AppConstants.EX,
                            LogTraceConstants.getUtilityData(
                                SessionHelper.getAppContext()!!
                            )!!
                        )
                    }
                    // Void has no value, so the task has nothing to return but null.
                    return null
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)


        } catch (ex: Exception) {
            // Only failures in creating or queueing the task land here, such as the executor
            // refusing it.
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(), LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                LogTraceConstants.getUtilityData(
                    SessionHelper.getAppContext()!!
                )!!
            )
        }
    }

    /**
     * The six-value lookup that insertReportListToDB and updateReportLocalPath use to decide
     * whether a matching row already exists.
     */
    fun getReportsByCriteria(soNo: String, sosNo: String, unitNo: String, transactionId: String, checksum: String, reportName: String): ArrayList<PDFReport>? {
        var reportList: ArrayList<PDFReport>?
        try {
            // The DAO result is cast to ArrayList. If the DAO hands back another list type, the
            // ClassCastException is caught below and the method returns null.
            reportList = SessionHelper.getChecklistDatabase()!!
                .pdfReportDao()!!
                .getPDFReportsByCriteria(soNo, sosNo, unitNo, transactionId, checksum, reportName) as ArrayList<PDFReport>
        } catch (ex: Exception) {
            ex.printStackTrace()
            // A null return means the query failed, while an empty list means no match. The
            // callers in this class check for both.
            reportList = null
            EETLog.error(
                SessionHelper.getAppContext(), LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                LogTraceConstants.getUtilityData(
                    SessionHelper.getAppContext()!!
                )!!
            )
        }
        return reportList
    }

    /**
     * Reports for one transaction id, used by updatePdfReportLocalPath to check that there is
     * something to update.
     */
    fun getReportsByTransactionId(transactionId: String): ArrayList<PDFReport>? {
        var reportList: ArrayList<PDFReport>?
        try {
            // The same ArrayList cast as in the other queries: any failure is turned into a null
            // return.
            reportList = SessionHelper.getChecklistDatabase()!!.pdfReportDao()!!.getPDFReportsByTransactionId(transactionId) as ArrayList<PDFReport>
        } catch (ex: Exception) {
            ex.printStackTrace()
            reportList = null
            EETLog.error(
                SessionHelper.getAppContext(), LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                LogTraceConstants.getUtilityData(
                    SessionHelper.getAppContext()!!
                )!!
            )
        }
        return reportList
    }

    /**
     * The localTransactionId argument is handed straight to getOfflinePDFReportsByTransactionId
     * without any conversion.
     */
    fun getOfflineReportsByTransactionId(localTransactionId: String): ArrayList<PDFReport>? {
        var reportList: ArrayList<PDFReport>?
        try {
            reportList = SessionHelper.getChecklistDatabase()!!
                .pdfReportDao()!!
                .getOfflinePDFReportsByTransactionId(localTransactionId) as ArrayList<PDFReport>
        } catch (ex: Exception) {
            ex.printStackTrace()
            reportList = null
            EETLog.error(
                SessionHelper.getAppContext(), LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                LogTraceConstants.getUtilityData(
                    SessionHelper.getAppContext()!!
                )!!
            )
        }
        return reportList
    }

    /**
     * Looks up reports by checksum alone. updatePdfLocalTranscationId uses it as its existence
     * check.
     */
    fun getOfflineReportsByCheckSum(checksum: String): ArrayList<PDFReport>? {
        var reportList: ArrayList<PDFReport>?
        try {
            reportList = SessionHelper.getChecklistDatabase()!!
                .pdfReportDao()!!
                .getOfflinePDFReportsByCheckSum(checksum) as ArrayList<PDFReport>
        } catch (ex: Exception) {
            ex.printStackTrace()
            reportList = null
            EETLog.error(
                SessionHelper.getAppContext(), LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                LogTraceConstants.getUtilityData(
                    SessionHelper.getAppContext()!!
                )!!
            )
        }
        return reportList
    }

    /**
     * Takes the same values as getReportsByCriteria except the report name, so the DAO query has
     * no report-name value to filter on.
     */
    fun getReportListByCriteria(soNo: String, sosNo: String, unitNo: String, transactionId: String, checksum: String): ArrayList<PDFReport>? {
        var reportList: ArrayList<PDFReport>?
        try {
            reportList = SessionHelper.getChecklistDatabase()!!
                .pdfReportDao()!!
                .getPDFReportListByCriteria(soNo, sosNo, unitNo, transactionId, checksum) as ArrayList<PDFReport>
        } catch (ex: Exception) {
            ex.printStackTrace()
            reportList = null
            EETLog.error(
                SessionHelper.getAppContext(), LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                LogTraceConstants.getUtilityData(
                    SessionHelper.getAppContext()!!
                )!!
            )
        }
        return reportList
    }

    /**
     * Looks up reports by transaction id and checksum, with null on failure like the other
     * queries.
     */
    fun getOfflineTransactionReportList(transactionId: String, checksum: String): ArrayList<PDFReport>? {
        var reportList: ArrayList<PDFReport>?
        try {
            reportList = SessionHelper.getChecklistDatabase()!!
                .pdfReportDao()!!
                .getOfflineTransactionReportList(transactionId, checksum) as ArrayList<PDFReport>
        } catch (ex: Exception) {
            ex.printStackTrace()
            reportList = null
            EETLog.error(
                SessionHelper.getAppContext(), LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                LogTraceConstants.getUtilityData(
                    SessionHelper.getAppContext()!!
                )!!
            )
        }
        return reportList
    }

    /**
     * Uses only the first three values (soNo, sosNo and unitNo), so the lookup does not depend on
     * a transaction id or checksum.
     */
    fun getReportListForChecklist(soNo: String, sosNo: String, unitNo: String): ArrayList<PDFReport>? {
        var reportList: ArrayList<PDFReport>?
        try {
            reportList = SessionHelper.getChecklistDatabase()!!
                .pdfReportDao()!!
                .getPDFReportListForChecklist(soNo, sosNo, unitNo) as ArrayList<PDFReport>
        } catch (ex: Exception) {
            ex.printStackTrace()
            reportList = null
            EETLog.error(
                SessionHelper.getAppContext(), LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                LogTraceConstants.getUtilityData(
                    SessionHelper.getAppContext()!!
                )!!
            )
        }
        return reportList
    }

    /**
     * Writes report_local_path onto the stored row that matches pdfReport's six lookup values. A
     * null in any of those values, or in the path, is caught and logged, and nothing is written.
     */
    fun updateReportLocalPath(pdfReport: PDFReport) {
        try {
            // Update only when a matching report exists
            val existingReportList = getReportsByCriteria(
                pdfReport.so_no!!,
                pdfReport.sos_no!!,
                pdfReport.unit_no!!,
                pdfReport.transaction_id!!,
                pdfReport.checksum!!,
                pdfReport.report_name!!
            )
            // A failed lookup (null) and a lookup with no match (empty) both skip the write
            // without logging anything.
            if (existingReportList != null && existingReportList.size > 0) {
                SessionHelper.getChecklistDatabase()!!
                    .pdfReportDao()!!
                    .updatePDFReportLocalPathByCriteria(
                        pdfReport.report_local_path!!,
                        pdfReport.so_no!!,
                        pdfReport.sos_no!!,
                        pdfReport.unit_no!!,
                        pdfReport.transaction_id!!,
                        pdfReport.checksum!!,
                        pdfReport.report_name!!
                    )
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(), LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                LogTraceConstants.getUtilityData(
                    SessionHelper.getAppContext()!!
                )!!
            )
        }
    }

    /**
     * The callback receives true only after deleteAll() returns. If the delete throws, the
     * callback is never called, so the caller gets no signal at all for a failure.
     */
    fun  deleteAllPDFReports(successCallback: ICallBackHelper) {
        try {
            SessionHelper.getChecklistDatabase()!!.pdfReportDao()!!.deleteAll()
            // The callback is called on whatever thread ran the delete.
            successCallback.callBack(true)
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(), LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                LogTraceConstants.getUtilityData(
                    SessionHelper.getAppContext()!!
                )!!
            )
        }
    }

    /**
     * Sets the same local path on every report row of the given transaction, not just on one
     * report.
     */
    fun updatePdfReportLocalPath(reportLocalPath: String, transactionId: String) {
        try {
            // Update only when reports exist for the transaction
            val existingReportList: Collection<PDFReport>? = getReportsByTransactionId(
                transactionId
            )
            // The write happens only when the lookup succeeded and found at least one row;
            // otherwise the method returns without writing or logging.
            if (existingReportList != null && !existingReportList.isEmpty()) {
                SessionHelper.getChecklistDatabase()!!
                    .pdfReportDao()!!
                    .updatePDFReportLocalPathByTransactionId(reportLocalPath, transactionId)
            }
        }catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(), LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                LogTraceConstants.getUtilityData(
                    SessionHelper.getAppContext()!!
                )!!
            )
        }
    }

    /**
     * The existence check uses only the checksum, while the update is passed all four values.
     * Finding a row for the checksum therefore does not mean that the update will change any row.
     */
    fun updatePdfLocalTranscationId(local_transaction_id: Int,unit_no:String,transaction_id: String,checksum: String) {
        try {
            // Update only when offline reports exist for the checksum
            val existingReportList: Collection<PDFReport>? = getOfflineReportsByCheckSum(
                checksum
            )
            // A null result from a failed query and an empty result are both treated as nothing to
            // update.
            if (existingReportList != null && !existingReportList.isEmpty()) {
                SessionHelper.getChecklistDatabase()!!
                    .pdfReportDao()!!
                    .updatePDFReportLocalTransactionIdUsingTransactionId(local_transaction_id,unit_no, transaction_id,checksum)
            }
        }catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(), LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                LogTraceConstants.getUtilityData(
                    SessionHelper.getAppContext()!!
                )!!
            )
        }
    }
}
