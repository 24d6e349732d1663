/*
 * Holds process-wide session state in one singleton object: the application context, current
 * settings, credentials, logged-in employee, localised strings and a lazily built Room database.
 * Setting lookups read keys from currentSettings.Settings and fall back to defaults when the
 * object, the map or the key is missing; exceptions in those lookups are logged through EETLog and
 * swallowed. appContext has to be set before any error is logged or checkIfFileExist runs, because
 * both dereference it with !!. checkIfFileExist decides where an attachment's image is read from:
 * its stored path, a local file under the app's external files directory, or its thumbnail URL.
 */
package com.ralnono.eforms.app_manager

import android.content.Context
import android.text.TextUtils

import androidx.room.Room
import androidx.room.RoomDatabase

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.R
import com.ralnono.eforms.database.db_access.ChecklistDatabase
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.module.document_management.Entities.Credentials
import com.ralnono.eforms.module.document_management.Entities.Employee
import com.ralnono.eforms.module.document_management.Entities.Settings
import com.ralnono.eforms.module.document_management.adapter.SelectedData
import com.ralnono.eforms.module.document_management.util.AppConstants

import java.io.File
import java.util.LinkedHashMap

object SessionHelper {
    /**
     * LinkedHashMap keeps keys in insertion order.
     */
    var localisedStringMap = LinkedHashMap<String, String>()
    var currentSettings: Settings? = null
    var appContext: Context? = null
    // Kotlin callers read and set it through Java-style accessors
    @JvmName("appContextOf") fun getAppContext() = appContext
    @JvmName("appContextTo") fun setAppContext(context: Context?) { appContext = context }
    private var currentCredentials: Credentials? = null
    var loggedInEmployee: Employee? = null
    var checklistDatabase: ChecklistDatabase? = null
    @JvmName("checklistDatabaseOf") fun getChecklistDatabase() = checklistDatabase

    /**
     * Replaces the employee and settings with newly constructed instances, dropping any previously
     * loaded ones.
     */
    fun Initialize() {
        loggedInEmployee = Employee()
        currentSettings = Settings()
    }

    fun setCredentials(credentials: Credentials) {
        currentCredentials = credentials
    }
    /**
     * Builds the Room database once, named by R.string.database_name as InspectionApp names it, and
     * reuses it on later calls.
     * With AUTOMATIC, Room chooses the journal mode for the device.
     */
    fun getDBInstance(context: Context): ChecklistDatabase {
        try {
            // Only the first call builds the database; later calls return the cached instance
            // whatever context they pass.
            if (checklistDatabase == null) {
                checklistDatabase = Room.databaseBuilder(
                    context,
                    ChecklistDatabase::class.java, context.resources.getString(R.string.database_name)
                )
                    .setJournalMode(RoomDatabase.JournalMode.AUTOMATIC)
                    .build()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()

            EETLog.error(
                appContext,
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX.toString(),
                LogTraceConstants.getUtilityData(appContext!!)!!
            )
        }
        // If building threw, checklistDatabase is still null here, so this !! throws
        // NullPointerException to the caller after the error has been logged.
        return checklistDatabase!!
    }

    /**
     * Returns the date format from the settings, or the given format when none is set.
     */
    fun getDateFormatFromSettings(existingDateFormat: String?): String? {
        var strDateFormat: String
        try {
            // Example: Settings {"DateFormat" -> "dd/MM/yyyy"} yields "dd/MM/yyyy"; null settings,
            // an empty map or a missing key yields "". A key present with a null value becomes the
            // text "null", because toString on null returns it.
            strDateFormat = if (currentSettings != null
                && currentSettings!!.Settings != null && !currentSettings!!.Settings.isEmpty() && currentSettings!!.Settings.containsKey(
                    "DateFormat"
                )
            ) currentSettings!!.Settings["DateFormat"].toString() else ""
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                appContext,
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX.toString(),
                LogTraceConstants.getUtilityData(appContext!!)!!
            )
            strDateFormat = ""
        }

        // An empty result falls back to existingDateFormat, which may itself be null.
        return if (!TextUtils.isEmpty(strDateFormat)) strDateFormat else existingDateFormat
    }

    fun IsEnableStagingUpload(): Boolean {
        try {
            if (currentSettings != null && currentSettings!!.Settings != null && !currentSettings!!.Settings.isEmpty() && currentSettings!!.Settings.containsKey(
                    "IsStagingUpload"
                )
            ) {
                // Boolean.valueOf is true only for "true" in any letter case; values such as "yes"
                // or "1" give false.
                return java.lang.Boolean.valueOf(currentSettings!!.Settings["IsStagingUpload"].toString())
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                appContext,
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX.toString(),
                LogTraceConstants.getUtilityData(appContext!!)!!
            )
        }
        // Missing settings, a missing key and a logged exception all end here with false.
        return false
    }

    val imgScalingFactor: Float
        get() = 0.25f

    val minResolutionEdge: Int
        get() = 720

    fun IsMobileView(): Boolean {
        return true
    }

    fun SignoffReportSignatureDateRange(): Int {
      return  3
    }

    fun checkIfFileExist(selectedData: SelectedData): String {
        var resultPath = ""
        // Example: fileId "0" returns filePath as it stands; a null, empty or other fileId such as
        // "17" goes on to the edited-image and local-file checks.
        if (selectedData.fileId != null && !selectedData.fileId.isEmpty() && selectedData.fileId.equals(
                "0",
                ignoreCase = true
            )
        ) {
            resultPath = selectedData.filePath
        } else {
            // An edited image is also read from its own filePath instead of the service-order
            // directory.
            if (selectedData.isImageEdited) {
                resultPath = selectedData.filePath
            } else {
                // The directory path comes from the internalImageDirectory template by replacing
                // {SO} and {SOS}, case-insensitively, with the service order number and segment
                // after ParseNullEmptyString.
                val path =
                    File(
                        appContext!!.getExternalFilesDir(null)!!.absolutePath.toString(),
                        AppConstants.internalImageDirectory.replace(
                            "{SO}",
                            AppConstants.ParseNullEmptyString(selectedData.serviceOrderNumber),
                            ignoreCase = true
                        ).replace(
                            "{SOS}",
                            AppConstants.ParseNullEmptyString(
                                selectedData.serviceOrderSegment
                            ),
                            ignoreCase = true
                        )
                    )
                val file = File(path, selectedData.fileName.toString())
                // Without a local copy under that directory, the thumbnail URL is returned instead
                // of a file path.
                resultPath =
                    if (file.exists()) file.absolutePath else selectedData.thumbnailUrl
            }
        }
        // Starts as "" but every branch above reassigns it before this return.
        return resultPath
    }
}
