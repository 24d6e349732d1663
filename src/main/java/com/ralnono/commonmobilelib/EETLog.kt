package com.ralnono.commonmobilelib

import android.content.Context
import android.util.Log
import com.ralnono.commonmobilelib.app_manager.GlobalVariables
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Writes the app's error reports, traces and user journey to text files in the log folder, one
 * file a kind and day: Error_<yyyyMMdd>.txt, Trace_<yyyyMMdd>.txt, UserJourney_<yyyyMMdd>.txt.
 */
object EETLog {
    private const val TAG = "EETLog"

    /**
     * Appends an error entry: when, where from (source), the app and user data of
     * [utilityData], and the details (LogConstants.logDetails of the exception). It is written to
     * utilityData.logDir, or to GlobalVariables.LOG_DIR when that is empty.
     */
    @JvmStatic
    fun error(context: Context?, details: String?, source: String?, utilityData: UtilityDataModel?) {
        entry("Error", details, source, utilityData)
    }

    /** Appends an entry of [kind] (Error, Trace, Info) to that kind's file of the day. */
    internal fun entry(kind: String, details: String?, source: String?, utilityData: UtilityDataModel?) {
        val entry = StringBuilder()
            .append(timestamp()).append(" | ").append(source ?: "").append('\n')
        if (utilityData != null) {
            entry.append("Application: ").append(utilityData.applicationName)
                .append(" ").append(utilityData.applicationVersion)
                .append(" | User: ").append(utilityData.username)
                .append(" | Company: ").append(utilityData.companyName)
                .append(" | Service center: ").append(utilityData.serviceCenterCode)
                .append(" | Tenant: ").append(utilityData.tenantCode)
                .append(" | Device: ").append(utilityData.deviceName).append('\n')
        }
        entry.append(details ?: "").append("\n\n")
        val dir = utilityData?.logDir?.takeIf { it.isNotEmpty() } ?: GlobalVariables.LOG_DIR
        write(dir, kind, entry.toString())
    }

    /** Appends one line, with the time, to the day's user journey. */
    @JvmStatic
    fun saveUserJourney(message: String?) {
        write(GlobalVariables.LOG_DIR, "UserJourney", timestamp() + " | " + (message ?: "") + "\n")
    }

    private fun timestamp(): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(Date())

    @Synchronized
    private fun write(dir: String?, kind: String, text: String) {
        if (dir.isNullOrEmpty()) {
            Log.w(TAG, "No log folder: $text")
            return
        }
        try {
            val folder = File(dir)
            if (!folder.exists()) {
                folder.mkdirs()
            }
            val day = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())
            File(folder, "${kind}_$day.txt").appendText(text)
        } catch (e: Exception) {
            Log.e(TAG, "Could not write the log", e)
        }
    }
}
