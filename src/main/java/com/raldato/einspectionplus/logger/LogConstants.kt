/*
 * Wraps the common library's LogConstants so that formatting log text never throws back to the
 * caller. Each wrapper delegates, turns a null result into "", and on any exception prints the
 * stack trace, reports it through EETLog.error at library level ERROR and severity HIGH, and
 * returns "". getUtilityData gathers session and preference values into the UtilityDataModel that
 * getDeviceInfo hands to the library. Arguments the library needs non-null are forced with !!, so
 * a null argument ends in that catch and an empty result.
 */
package com.raldato.einspectionplus.logger

import android.content.Context

import com.raldato.einspectionplus.R
import com.raldato.einspectionplus.app_manager.SessionManager
import com.raldato.einspectionplus.misc.constants.InspectionConstant
import com.raldato.einspectionplus.misc.utility.SPBean
import com.raldato.einspectionplus.view.application.InspectionApp
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.UtilityDataModel
import com.ralnono.commonmobilelib.LogConstants as EETLogConstants
import com.ralnono.eforms.module.document_management.util.AppConstants

object LogConstants {

    fun getDeviceInfo(context: Context): String {
        val message = StringBuilder()
        try {
            message.append(
                EETLogConstants.getDeviceInfo(
                    context,
                    getUtilityData(context)!!
                ) ?: ""
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // The error report forces InspectionApp.getUtilityGlobalModel() with !!. If that model
            // is null, the resulting exception is not caught here and reaches the caller.
            EETLog.error(
                InspectionApp.getContext(),
                EETLogConstants.logDetails(
                    e,
                    EETLogConstants.LOG_LEVEL.ERROR.toString(),
                    EETLogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                InspectionApp.getUtilityGlobalModel()!!
            )
            // Nothing was appended before the failure, so the method returns an empty string.
            message.append("")
        }
        return message.toString()
    }

    /**
     * Generates the logs from log details
     *
     * @param exceptionMessage Provides details about a specific condition that is encountered by an application
     * @param log_type         Provides the log type
     * @param log_severity     Provides the log severity
     * @return Returns the specific condition details
     */
    fun logDetails(
        exceptionMessage: Exception?, log_type: String?,
        log_severity: String?): String {
        val message = StringBuilder()
        try {
            // The exception, type and severity are all required. A null in any of them yields ""
            // instead of a log line.
            message.append(EETLogConstants.logDetails(exceptionMessage!!, log_type!!, log_severity!!) ?: "")
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.getContext(),
                EETLogConstants.logDetails(
                    e,
                    EETLogConstants.LOG_LEVEL.ERROR.toString(),
                    EETLogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                InspectionApp.getUtilityGlobalModel()!!
            )
            message.append("")
        }
        return message.toString()
    }

    fun crashDetails(
        exceptionMessage: Throwable?,
        module: String?,
        log_type: String?,
        log_severity: String?): String {
        val message = StringBuilder()
        try {
            message.append(
                EETLogConstants.crashDetails(
                    exceptionMessage,
                    module,
                    log_type!!, log_severity!!
                ) ?: ""
            )
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.getContext(),
                EETLogConstants.logDetails(
                    e,
                    EETLogConstants.LOG_LEVEL.ERROR.toString(),
                    EETLogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                InspectionApp.getUtilityGlobalModel()!!
            )
            message.append("")
        }
        return message.toString()
    }

    fun traceDetails(
        stackTraceElements: Array<StackTraceElement>, traceMessage: String?,
        log_type: String?,
        log_severity: String?): String {
        val message = StringBuilder()
        try {
            message.append(
                EETLogConstants.traceDetails(
                    stackTraceElements, traceMessage!!, log_type!!, log_severity!!
                ) ?: ""
            )
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.getContext(),
                EETLogConstants.logDetails(
                    e,
                    EETLogConstants.LOG_LEVEL.ERROR.toString(),
                    EETLogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                InspectionApp.getUtilityGlobalModel()!!
            )
            message.append("")
        }
        return message.toString()
    }

    fun getUtilityData(context: Context): UtilityDataModel? {
        var utilityDataModel: UtilityDataModel? = null
        try {
            // Joins the user id and the employee code with a space, for example "42 E17".
            val userID = SessionManager.user_id +" "+SessionManager.getEmployeeCode()
            // Missing preferences default to "", so these !! only throw if SPBean itself returns
            // null.
            val company = SPBean.getStringVal(SPBean.PREF_COMPANY, "")!!
            val defaultService = SPBean.getStringVal(SPBean.PREF_SERVICE_CENTER, "")!!
            val defaultServiceKey = SPBean.getStringVal(SPBean.PREF_SERVICE_CENTER_KEY, "")!!
            // Joins the service center name and key with a space. With both unset, the result is a
            // single space.
            val serviceCenter = "$defaultService $defaultServiceKey"
            // Falls back to InspectionConstant.BASE_URL when no base URL has been saved.
            val baseURL = SPBean.getStringVal(SPBean.PREF_BASE_URL, InspectionConstant.BASE_URL)
            val versionName = "2.5.3037"
            val appName = context.resources.getString(R.string.app_name)
            val logPath = AppConstants.logsDirectory
            // Every model built here carries the module name "TraceModule".
            utilityDataModel = UtilityDataModel(
                "TraceModule",
                userID,
                company,
                serviceCenter,
                baseURL!!,
                versionName,
                appName,
                logPath
            )
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.getContext(),
                EETLogConstants.logDetails(
                    e,
                    EETLogConstants.LOG_LEVEL.ERROR.toString(),
                    EETLogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                InspectionApp.getUtilityGlobalModel()!!
            )
        }
        // Returns null when any step above threw, and callers that force it with !! then fail.
        return utilityDataModel
    }

    /**
     * Local level names. The wrappers above take levels as plain strings, and their error reports
     * use the library's own enums rather than these.
     */
    enum class LOG_LEVEL {
        DEBUG, ERROR, WARNING, INFO, TRACE, UNHANDLED_EXCEPTION
    }

    enum class LOG_SEVERITY {
        CRITICAL, HIGH, MEDIUM, LOW, NORMAL
    }

    /**
     * Separates UI, API and database traces. Like the enums above, the wrappers here do not take
     * this type.
     */
    enum class TRACE_LEVEL {
        UI_TRACE, API_TRACE, DB_TRACE
    }
}
