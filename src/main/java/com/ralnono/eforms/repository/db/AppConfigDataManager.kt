/*
 * Stores configuration entries as key/value rows and reads them back by key. saveAppConfigData
 * hands a list to a background thread, where insertAppConfigData upserts each entry:
 * getAppConfigByCriteria looks up the key, a hit updates the stored value, and a miss inserts a
 * new row. deleteAllReports clears the table through appConfigDao, and every call needs
 * SessionHelper.checklistDatabase to be open.
 */
package com.ralnono.eforms.repository.db

import android.os.AsyncTask

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.database.model.AppConfig
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.app_config.AppConfigRes
import com.ralnono.eforms.module.document_management.util.AppConstants

class AppConfigDataManager {

    //get singleton class instance
    companion object {

        /* Singleton instance */
        private var appConfigDataManagerInstance: AppConfigDataManager? = null

        fun getInstance(): AppConfigDataManager {

            if (appConfigDataManagerInstance == null) {
                appConfigDataManagerInstance = AppConfigDataManager()
            }
            return appConfigDataManagerInstance!!
        }
        // Callers read it as a property too
        @get:JvmName("instanceOf") val instance get() = getInstance()
    }

    /**
     * Entries are handled in order. A null key or value throws at a !! and is logged; the
     * remaining entries are left unwritten, while earlier ones stay saved.
     */
    fun insertAppConfigData(getAppConfigRes: ArrayList<AppConfigRes>?) {
        try {
            if (getAppConfigRes != null && getAppConfigRes.size > 0) {

                for (config: AppConfigRes in getAppConfigRes) {

                    // A failed query makes this return null, which is treated like no match, so a
                    // failed lookup leads to an insert for that key.
                    val appConfig = getAppConfigByCriteria(config.key!!)

                    // Key already stored: update its value instead of inserting
                    if (appConfig!=null&&appConfig.size>0) {
                        // Only the value changes and the key stays the match criterion. For
                        // example, stored ("k","30") with incoming ("k","60") leaves one row with
                        // value "60".
                        SessionHelper.checklistDatabase!!.appConfigDao()!!.updateConfigCalueByCriteria(
                            config.value!!,
                            config.key!!
                        )
                        continue
                    }

                    val appConfigInstance = AppConfig()
                    appConfigInstance.config_key = config.key
                    appConfigInstance.config_value = config.value

                    SessionHelper.checklistDatabase!!.appConfigDao()!!.insertAppConfig(appConfigInstance)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()),AppConstants.EX,LogTraceConstants.getUtilityData(
                    SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Returns null rather than a list when the query or the cast throws, so callers must check for
     * null as well as size.
     */
    fun getAppConfigByCriteria(config_key: String): ArrayList<AppConfig>? {
        var appConfigList: ArrayList<AppConfig>? = null

        try {
            appConfigList = SessionHelper.checklistDatabase!!.appConfigDao()!!.getConfigKeyByCriteria(config_key) as ArrayList<AppConfig>

        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()),AppConstants.EX,LogTraceConstants.getUtilityData(
                    SessionHelper.appContext!!)!!)
            appConfigList = null
        }
        return appConfigList
    }

    /**
     * callBack(true) fires only after deleteAll returns; on failure the error is logged and no
     * callback is made.
     */
    fun deleteAllReports(successCallback: ICallBackHelper) {

        try {
            SessionHelper.checklistDatabase!!.appConfigDao()!!.deleteAll()
            successCallback.callBack(true)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e,
                LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()),AppConstants.EX,LogTraceConstants.getUtilityData(
                SessionHelper.appContext!!)!!)
        }
    }

     /**
      * Returns at once while the upsert runs on AsyncTask.THREAD_POOL_EXECUTOR, so the caller is
      * not told when it finishes, and two calls made close together can run in parallel. The outer
      * catch covers creating or starting the task.
      */
     fun saveAppConfigData(appConfigList: ArrayList<AppConfigRes>?) {
        try{
            object : AsyncTask<Void, Void, Void>() {
                override fun doInBackground(vararg arg0: Void): Void? {

                    try {
                        insertAppConfigData(appConfigList)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e,
                            LogConstants.LOG_LEVEL.ERROR.toString(),
                            LogConstants.LOG_SEVERITY.HIGH.toString()),AppConstants.EX,LogTraceConstants.getUtilityData(
                            SessionHelper.appContext!!)!!)
                    }

                    return null
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e,
                LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()),AppConstants.EX,LogTraceConstants.getUtilityData(
                SessionHelper.appContext!!)!!)
        }
    }
}
