/*
 * Keeps key-value data in a private SharedPreferences file named "AppLifecycleData", behind one
 * process-wide instance. getInstance has to run first: it creates the instance from the given
 * context and opens the preferences file, and both are held in companion fields that every
 * instance method reads. Writes go through an editor with apply, so they are queued to disk
 * asynchronously, and reads return fallbacks ("", 0, false) for keys that are not present. Each
 * method catches exceptions, prints them and logs them through EETLog, then does nothing or
 * returns the fallback instead of rethrowing.
 */
package com.raldato.einspectionplus.misc.preferance

import android.content.Context
import android.content.SharedPreferences
import com.raldato.einspectionplus.view.application.InspectionApp
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.module.document_management.util.AppConstants

/**
 * The context given on first creation is kept for the instance's whole life; later getInstance
 * calls with another context do not replace it.
 */
class AppLifecycleData private constructor(val context: Context) {
    companion object {
        /**
         * Instance and preferences are set separately, so the instance can exist while the
         * preferences stay null if opening the file failed.
         */
        private var appLifecycleData: AppLifecycleData? = null
        private var appLifecyclePreferences: SharedPreferences? = null
        private val APP_LIFECYCLE_PREF = "AppLifecycleData"

        /**
         * A null context on the very first call makes context!! throw; that is logged and null is
         * returned. Once the instance exists, it is returned even when the context is null.
         */
        fun getInstance(context: Context?): AppLifecycleData? {

            try {
                if (appLifecycleData == null) {
                    appLifecycleData = AppLifecycleData(context!!)
                }
                // Runs on every call but opens the file only while the preferences field is still
                // null, so a failed first open can be retried by a later call.
                init(context)
            } catch (ex: Exception) {
                ex.printStackTrace()
                EETLog.error(
                    InspectionApp.context,
                    LogConstants.logDetails(
                        ex,
                        LogConstants.LOG_LEVEL.ERROR.toString(),
                        LogConstants.LOG_SEVERITY.HIGH.toString()
                    ),
                    AppConstants.EX,
                    InspectionApp.utilityGlobalModel!!
                )
            }
            return appLifecycleData
        }

        private fun init(context: Context?) {
            try {
                if (appLifecyclePreferences == null) {
                    // MODE_PRIVATE keeps the file readable only by this app.
                    appLifecyclePreferences = context!!.getSharedPreferences(
                        APP_LIFECYCLE_PREF,
                        Context.MODE_PRIVATE)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                EETLog.error(
                    InspectionApp.context,
                    LogConstants.logDetails(
                        ex,
                        LogConstants.LOG_LEVEL.ERROR.toString(),
                        LogConstants.LOG_SEVERITY.HIGH.toString()
                    ),
                    AppConstants.EX,
                    InspectionApp.utilityGlobalModel!!
                )
            }
        }
    }

    fun saveStringData(key: String?, data: String?) {
        try {
            // If the file was never opened, !! throws, the catch logs it and the write is lost.
            val editor = appLifecyclePreferences!!.edit()
            editor.putString(key, data)
            // apply updates the in-memory copy at once and writes to disk in the background, so a
            // read right after sees the new value.
            editor.apply()
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                InspectionApp.utilityGlobalModel!!
            )
        }

    }

    fun getStringData(key: String?): String? {
        return try {
            // Returns "" both when the file is not open and when the key is missing, so callers
            // cannot tell those apart from a stored empty string.
            var data: String? = ""
            if (appLifecyclePreferences != null) {
                // A key holding a non-string value makes getString throw ClassCastException, which
                // the catch turns into "".
                data = appLifecyclePreferences!!.getString(key, "")
            }
            data
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                InspectionApp.utilityGlobalModel!!
            )
            ""
        }

    }

    /**
     * Writes an Int under the key the same way saveStringData writes strings, and is lost in the
     * same way if the file is not open.
     */
    fun saveIntData(key: String?, data: Int) {
        try {
            val editor = appLifecyclePreferences!!.edit()
            editor.putInt(key, data)
            editor.apply()
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }

    fun getIntData(key: String?): Int {
        return try {
            // Missing key gives 0; an unopened file throws on !! and ends in the catch, which also
            // returns 0.
            appLifecyclePreferences!!.getInt(key, 0)
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                InspectionApp.utilityGlobalModel!!
            )
            0
        }
    }

    /**
     * Writes a Boolean under the key; reading it back with getIntData or getStringData would fall
     * into their catch fallbacks.
     */
    fun saveBoolData(key: String?, data: Boolean) {
        try {
            val editor = appLifecyclePreferences!!.edit()
            editor.putBoolean(key, data)
            editor.apply()
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }

    fun getBoolData(key: String?): Boolean {
        return try {
            // Missing key gives false; an unopened file or a non-boolean value goes through the
            // catch to the same false.
            appLifecyclePreferences!!.getBoolean(key, false)
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                InspectionApp.utilityGlobalModel!!
            )
            false
        }
    }

    fun removeKey(key: String?) {
        try {
            // The edit is made only when the key exists, so removing an absent key writes nothing.
            if (appLifecyclePreferences != null && checkKey(key)) {
                val editor = appLifecyclePreferences!!.edit()
                editor.remove(key)
                editor.apply()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }

    private fun checkKey(key: String?): Boolean {
        return try {
            // Null preferences count as the key not being present.
            appLifecyclePreferences?.contains(key) ?: false
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                InspectionApp.utilityGlobalModel!!
            )
            false
        }
    }

    fun clearData() {
        try {
            // Clears every key in this file only; the instance and open preferences stay usable
            // for further writes.
            appLifecyclePreferences?.let {
                val editor = it.edit()
                editor.clear()
                editor.apply()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }
}
