/*
 * Reads every LocalizedData row through the database DAO on a thread-pool thread and copies each
 * key and value into the map given to the constructor. The caller keeps a reference to that same
 * map, so results reach it by mutation while doInBackground runs. onPostExecute does not deliver
 * them and adds nothing to the default.
 */
package com.ralnono.eforms.repository.db

import android.os.AsyncTask
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.database.model.LocalizedData
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.module.document_management.util.AppConstants

class LocalizedDataLoadTask(private val localizeMap: HashMap<String, String>) :
    AsyncTask<Void, Void, HashMap<String, String>>() {


    override fun onPostExecute(localizedDataList: HashMap<String, String>?) {
        super.onPostExecute(localizedDataList)
    }

    override fun doInBackground(vararg params: Void?): HashMap<String, String> {

        try {
            var localizedDataList: ArrayList<LocalizedData> =  ArrayList<LocalizedData>()
            // Requires checklistDatabase and its DAO to be non-null and the DAO result to be an
            // ArrayList. Otherwise an exception jumps to the catch, and the map keeps whatever was
            // added so far.
            localizedDataList = SessionHelper.checklistDatabase!!.localizedDataDao()!!
                .getAllLocalizedData() as ArrayList<LocalizedData>
            if (localizedDataList.size > 0) {


                for (localizedData in 0 until localizedDataList.size) {


                    // A later row with the same key overwrites an earlier one, so two rows keyed
                    // "title" leave only the last value.
                    localizeMap[localizedDataList[localizedData].resourceKey.toString()] =
                        localizedDataList[localizedData].resourceValue.toString()

                }
            }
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
        // Returns the constructor's map, whether it is filled or only partly filled.
        return localizeMap
    }

}
