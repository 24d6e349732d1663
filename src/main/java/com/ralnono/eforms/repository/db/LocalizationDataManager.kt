/*
 * Resolves a resource code to display text. It checks, in order, an in-memory map loaded from the
 * local database, an Android string resource with a matching name and two hard-coded fallbacks,
 * and otherwise returns the code itself. One shared instance from getInstance holds the map. The
 * localizedData getter returns a new map and fills it later on a background LocalizedDataLoadTask,
 * so early lookups can miss database entries. saveLocalizationData writes rows through
 * LocalizedDataSaveTask, which runs a lookup of its own once the write ends, and errors in these
 * paths are printed and logged through EETLog rather than thrown.
 */
package com.ralnono.eforms.repository.db

import android.os.AsyncTask
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.R
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.database.model.LocalizedData
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.module.document_management.util.AppConstants

class LocalizationDataManager {
    /**
     * Cache from resource key to value; while it is null or empty, the next lookup reloads it from
     * the database.
     */
    var localizedDataList: HashMap<String, String>? = null

    fun getValueByResourceCode(resourceCode: String): String {
        // Starts as the code itself, so a code that no step resolves is returned unchanged: "xyz"
        // yields "xyz".
        var resourceValue: String = resourceCode
        try {
            // The fetched map is filled asynchronously, so it can still be empty on the next call,
            // which then starts another load and replaces this reference.
            if (localizedDataList == null || localizedDataList!!.size == 0) {
                localizedDataList = getInstance()!!.localizedData
            }
            if (localizedDataList != null && localizedDataList!!.size > 0 && localizedDataList!!.containsKey(
                    resourceCode
                )
            ) {
                return localizedDataList!![resourceCode].toString()
            } else {
                // Builds a resource name by removing '/', '?' and '-', so "log-in/out?" becomes
                // "loginout". getIdentifier gives 0 when no such string exists, and a null context
                // also leads to 0.
                val id = SessionHelper.appContext?.resources?.getIdentifier(
                    resourceCode.replace("/", "").replace("?", "").replace("-", ""),
                    "string",
                    SessionHelper.appContext?.packageName
                ) ?: 0
                if (id > 0) {
                    val returnString = SessionHelper.appContext?.getString(
                        SessionHelper.appContext?.resources?.getIdentifier(
                            resourceCode.replace("/", "").replace("?", "").replace("-", ""),
                            "string",
                            SessionHelper.appContext?.packageName
                        ) ?: 0
                    )
                    // An empty resource string skips this branch and falls to the special-case
                    // codes below.
                    if (!returnString.isNullOrEmpty()) {
                        // If getString yields null, the method returns the unchanged code at once.
                        resourceValue = SessionHelper.appContext?.getString(
                            SessionHelper.appContext?.resources!!.getIdentifier(
                                resourceCode.replace("/", "")
                                    .replace("?", "")
                                    .replace("-", ""),
                                "string",
                                SessionHelper.appContext?.packageName
                            )
                        )
                            ?: return resourceValue
                    } else{
                        if(resourceCode.isNotEmpty())
                        {
                            // This code maps to the bundled eforms_down string instead of its own
                            // name.
                            if(resourceCode=="eFormsServiceDown") {
                                resourceValue = SessionHelper?.appContext?.resources?.getString( R.string.eforms_down) as String
                            }
                            else if(resourceCode=="AlertGenericTitle") {
                                // AlertGenericTitle takes whatever "Information" resolves to,
                                // running this whole lookup again for that code.
                                val defualtM = getInstance()
                                if(defualtM!=null) {
                                    resourceValue =
                                        defualtM.getValueByResourceCode("Information")
                                }else{resourceValue="NA"}
                            }
                        }
                    }
                } else{
                    // Same special cases as above, applied when no string resource matches the
                    // stripped name.
                    if(resourceCode.isNotEmpty())
                    {
                        if(resourceCode=="eFormsServiceDown") {
                            resourceValue = SessionHelper?.appContext?.resources?.getString( R.string.eforms_down) as String
                        }
                        else if(resourceCode=="AlertGenericTitle") {
                            val defualtM = getInstance()
                            if(defualtM!=null){
                                resourceValue = defualtM.getValueByResourceCode("Information")
                            }else{resourceValue="NA"}
                        }
                    }
                }

            }
        } catch (ex: Exception) {
            // On any exception the method still returns resourceValue, which is the code unless an
            // earlier step already replaced it.
            ex.printStackTrace()
            // Logging sits in its own try, so a failure there, such as a null appContext, cannot
            // escape the lookup.
            try {
                EETLog.error(
                    SessionHelper.appContext, LogConstants.logDetails(
                        ex,
                        LogConstants.LOG_LEVEL.ERROR.toString(),
                        LogConstants.LOG_SEVERITY.HIGH.toString()
                    ), AppConstants.EX, LogTraceConstants.getUtilityData(
                        SessionHelper.appContext!!
                    )!!
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return resourceValue
    }

    companion object {
        private var localizationDataManager: LocalizationDataManager? = null

        /**
         * Creates the manager on the first call and returns the same object afterwards, so callers
         * going through getInstance or instance share one cached map.
         */
        fun getInstance(): LocalizationDataManager? {
            if (localizationDataManager == null) {
                localizationDataManager = LocalizationDataManager()
            }
            return localizationDataManager
        }
        // Callers read it as a property too
        @get:JvmName("instanceOf") val instance get() = getInstance()
    }

    /**
     * The companion's one property is recomputed on each read and returns 1.
     */
    class GlobalLocalizedData {
        companion object {
            val one: Int
                get() = 1
        }
    }

    //Local dB
    val localizedData: HashMap<String, String>
        get() {
            // Each read builds a fresh map and returns it before LocalizedDataLoadTask has added
            // any rows; entries appear once the background work runs.
            val localizedDataMap: HashMap<String, String> = HashMap<String, String>()
            try {
                LocalizedDataLoadTask(localizedDataMap).executeOnExecutor(
                    AsyncTask.THREAD_POOL_EXECUTOR
                )
            } catch (e: Exception) {
                e.printStackTrace()
                EETLog.error(
                    SessionHelper.appContext, LogConstants.logDetails(
                        e,
                        LogConstants.LOG_LEVEL.ERROR.toString(),
                        LogConstants.LOG_SEVERITY.HIGH.toString()
                    ), AppConstants.EX, LogTraceConstants.getUtilityData(
                        SessionHelper.appContext!!
                    )!!
                )
            }
            return localizedDataMap
        }

    /**
     * Queues the insert on the thread pool and returns at once. A failure to start the task is
     * logged here, while insert errors are logged inside the task.
     */
    fun saveLocalizationData(localizationData: List<LocalizedData>) {
        try {
            LocalizedDataSaveTask(localizationData).executeOnExecutor(
                AsyncTask.THREAD_POOL_EXECUTOR
            )
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext, LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, LogTraceConstants.getUtilityData(
                    SessionHelper.appContext!!
                )!!
            )
        }
    }
}
