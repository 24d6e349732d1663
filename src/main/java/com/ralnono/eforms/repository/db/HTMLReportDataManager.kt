/*
 * Keeps a local table of HTML report records in step with report lists, using the DAO reached
 * through SessionHelper.checklistDatabase. Callers share one lazily created instance from
 * getInstance. Saving a list and both path updates first look up rows by the pair template_Id and
 * template_report_id. Saving a list updates the row when that pair already exists and inserts it
 * otherwise, while the path updates change only rows that already exist. Each data method catches
 * exceptions, prints and logs them through EETLog, and returns normally, so callers learn of
 * failure only through a null lookup result or the delete callback.
 */
package com.ralnono.eforms.repository.db

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.database.model.HTMLReport
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.module.document_management.util.AppConstants

import java.util.ArrayList

class HTMLReportDataManager {

    /*---------- Declaring all global objects-------*/
    companion object {
        /**
         * Stays null until the first getInstance call, then holds the one instance for the life of
         * the process.
         */
        private var hTMLReportDataManagerInstance: HTMLReportDataManager? = null

        fun getInstance(): HTMLReportDataManager {
            if (hTMLReportDataManagerInstance == null) {
                hTMLReportDataManagerInstance = HTMLReportDataManager()
            }
            return hTMLReportDataManagerInstance as HTMLReportDataManager
        }
    }


    /**
     * Works as an upsert keyed on the pair of ids, not on any row id. An empty list skips the loop
     * and writes nothing.
     */
    fun insertReportListToDB(
        reportListRes: ArrayList<HTMLReport>
    ) {
        try {
            if (reportListRes.size > 0) {
                // Each report has its own try, so an exception on one report skips only that
                // report and the loop goes on with the next one.
                for ( eachReport in reportListRes) {
                    try {
                    // Both a null result, when the lookup failed and logged, and an empty list
                    // lead to an insert. A report whose template_Id or template_report_id is null
                    // throws at the !! here, and the per-report catch logs it.
                    val isAlreadyInserted = getReportsByCriteria(
                        eachReport.template_Id!!,
                        eachReport.template_report_id!!
                    )
                    if (isAlreadyInserted!=null&&isAlreadyInserted.size>0) {
                        // For example, if the lookup finds one row for ids A and B, only the name,
                        // URL, banner name and banner URL are passed in, keyed by A and B. The
                        // local path fields are not among the arguments, so this call does not
                        // write them.
                        SessionHelper.checklistDatabase!!.htmlReportDao()!!.updateReportDataByCriteria(
                                eachReport.report_name!!.toString(),
                            eachReport.report_url!!.toString(),
                            eachReport.banner_name!!.toString(),
                            eachReport.banner_url!!.toString(),
                            eachReport.template_Id!!,
                            eachReport.template_report_id!!
                        )
                    } else {
                        // The whole HTMLReport object is handed to the DAO, so fields such as the
                        // local paths are stored with whatever values the incoming object holds.
                        SessionHelper.checklistDatabase!!.htmlReportDao()!!.insertReport(eachReport)
                    }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        EETLog.error(
                            SessionHelper.appContext,
                            LogConstants.logDetails(
                                e,
                                LogConstants.LOG_LEVEL.ERROR.toString(),
                                LogConstants.LOG_SEVERITY.HIGH.toString()
                            ),
                            AppConstants.EX,
                            LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
                        )
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /**
     * Writes report_local_path only when a row for the id pair is already stored. If no row
     * matches, nothing is inserted and the call ends silently. A null report_local_path throws at
     * the !! and is only logged.
     */
    fun updateReportLocalPath(
        htmlReport: HTMLReport
    ) {
        try {
            val isAlreadyInserted = getReportsByCriteria(
                htmlReport.template_Id!!,
                htmlReport.template_report_id!!
            )
            if (isAlreadyInserted !=null&&isAlreadyInserted.size>0) {
                SessionHelper.checklistDatabase!!.htmlReportDao()!!.updateReportLocalPathByCriteria(
                    htmlReport.report_local_path!!,
                    htmlReport.template_Id!!,
                    htmlReport.template_report_id!!)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /**
     * Follows the same rule as updateReportLocalPath, but for banner_local_path. The report must
     * have been saved by insertReportListToDB first, or this call changes nothing.
     */
    fun updateBannerLocalPath(
        htmlReport: HTMLReport
    ) {
        try {
            val isAlreadyInserted = getReportsByCriteria(
                htmlReport.template_Id!!,
                htmlReport.template_report_id!!
            )
            if (isAlreadyInserted!=null&&isAlreadyInserted.size>0) {
                SessionHelper.checklistDatabase!!.htmlReportDao()!!.updateBannerLocalPathByCriteria(
                    htmlReport.banner_local_path!!,
                    htmlReport.template_Id!!,
                    htmlReport.template_report_id!!
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }



    /**
     * Returns the rows matching both ids, or null when the DAO call throws. An empty list means no
     * match, which is not the same as null, and callers above check for both.
     */
    fun getReportsByCriteria(
        template_Id: String,
        template_report_id: String
    ): ArrayList<HTMLReport>? {
        var reportList: ArrayList<HTMLReport>? = null
        try {
            reportList = SessionHelper.checklistDatabase!!.htmlReportDao()!!
                .getReportsByCriteria(template_Id, template_report_id) as ArrayList<HTMLReport>
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
        return reportList
    }

    /**
     * The callback is called with true after deleteAll succeeds; if deletion throws,
     * the error is logged and the callback is called with false.
     */
    fun deleteAllReports(successCallback: ICallBackHelper) {
        try {
            // callBack(true) runs inside the try. If the callback itself throws, the catch below
            // logs that error and then calls callBack(false), so the callback is invoked a second
            // time.
            SessionHelper.checklistDatabase!!.htmlReportDao()!!.deleteAll()
            successCallback.callBack(true)
        }  catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
            successCallback.callBack(false)
        }
    }

}
