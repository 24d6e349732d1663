package com.ralnono.commonmobilelib

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager
import java.io.PrintWriter
import java.io.StringWriter

/**
 * Formats what the log entries of EETLog hold: an exception's details, a trace of a method, a
 * crash, and the device's description.
 */
@SuppressLint("StaticFieldLeak")
object LogConstants {
    private var context: Context? = null
    private var employeeCode = ""
    private var userName = ""

    enum class LOG_LEVEL {
        DEBUG, ERROR, WARNING, INFO, TRACE, UNHANDLED_EXCEPTION
    }

    enum class LOG_SEVERITY {
        CRITICAL, HIGH, MEDIUM, LOW, NORMAL
    }

    enum class TRACE_LEVEL {
        UI_TRACE, API_TRACE, DB_TRACE
    }

    @JvmStatic
    fun setContext(context: Context) {
        this.context = context.applicationContext ?: context
    }

    /** The logged-in user, named in every entry from then on. */
    @JvmStatic
    fun setEmpData(employeeCode: String, userName: String) {
        this.employeeCode = employeeCode
        this.userName = userName
    }

    /** Level, severity, user, the exception's class and message, and where it was thrown. */
    @JvmStatic
    fun logDetails(exception: Throwable?, logType: String, logSeverity: String): String {
        val stackTrace = StringWriter()
        exception?.printStackTrace(PrintWriter(stackTrace))
        val origin = exception?.stackTrace?.firstOrNull()
        return header(logType, logSeverity) +
                "Exception: " + (exception?.javaClass?.name ?: "") + "\n" +
                "Message: " + (exception?.message ?: "") + "\n" +
                (if (origin != null) "At: ${origin.className}.${origin.methodName}(${origin.fileName}:${origin.lineNumber})\n" else "") +
                "StackTrace: " + stackTrace.toString()
    }

    /** Level, severity, user, the calling method (found in [stackTraceElements]) and the message. */
    @JvmStatic
    fun traceDetails(
        stackTraceElements: Array<StackTraceElement>,
        traceMessage: String,
        logType: String,
        logSeverity: String
    ): String {
        // [0] is Thread.getStackTrace, [1] the method that took the trace
        val caller = stackTraceElements.getOrNull(if (stackTraceElements.size > 1) 1 else 0)
        return header(logType, logSeverity) +
                (if (caller != null) "Method: ${caller.className}.${caller.methodName}(${caller.fileName}:${caller.lineNumber})\n" else "") +
                "Message: " + traceMessage + "\n"
    }

    /** An unhandled exception with what the log buffer held (module) when it happened. */
    @JvmStatic
    fun crashDetails(exception: Throwable?, module: String?, logType: String, logSeverity: String): String {
        val stackTrace = StringWriter()
        exception?.printStackTrace(PrintWriter(stackTrace))
        return header(logType, logSeverity) +
                "Crash: " + (exception?.toString() ?: "") + "\n" +
                "StackTrace: " + stackTrace.toString() + "\n" +
                "Log: " + (module ?: "") + "\n"
    }

    /** The device, its Android version and screen, and the app data of [utilityDataModel]. */
    @JvmStatic
    fun getDeviceInfo(context: Context, utilityDataModel: UtilityDataModel): String {
        val metrics = DisplayMetrics()
        (context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager)
            ?.defaultDisplay?.getMetrics(metrics)
        return "Application: " + utilityDataModel.applicationName + " " + utilityDataModel.applicationVersion + "\n" +
                "User: " + utilityDataModel.username + "\n" +
                "Company: " + utilityDataModel.companyName + "\n" +
                "Service center: " + utilityDataModel.serviceCenterCode + "\n" +
                "Tenant: " + utilityDataModel.tenantCode + "\n" +
                "Device: " + Build.MANUFACTURER + " " + Build.MODEL + "\n" +
                "Android: " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")\n" +
                "Screen: " + metrics.widthPixels + "x" + metrics.heightPixels + " @" + metrics.densityDpi + "dpi\n"
    }

    private fun header(logType: String, logSeverity: String): String =
        "Level: $logType | Severity: $logSeverity | Employee: $employeeCode $userName\n"
}
