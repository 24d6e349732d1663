/*
 * Writes the activity list to the local database on a background thread by calling
 * insertActivitiesToDB on the ActivityListDataManager singleton. Any exception is reported through
 * EETLog instead of ending the task.
 */
package com.ralnono.eforms.view.fragment.holder

import android.os.AsyncTask

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.db.ActivityListDataManager

class InsertActivitiesTask : AsyncTask<Void?, Void?, Void?>() {
    override fun doInBackground(vararg p0: Void?): Void? {
        try {
            // A null singleton makes the !! throw, which is caught and logged below like any other
            // failure.
            ActivityListDataManager.getInstance()!!.insertActivitiesToDB()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, LogTraceConstants.getUtilityData(
                    SessionHelper.getAppContext()!!
                )!!
            )
        }
        // The task yields no value, so callers learn nothing about success from it.
        return null
    }
}
