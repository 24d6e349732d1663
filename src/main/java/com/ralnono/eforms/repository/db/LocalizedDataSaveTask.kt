/*
 * Inserts the given LocalizedData list through the database DAO on a background thread and logs
 * any failure through EETLog instead of throwing. When the work ends, onPostExecute on the main
 * thread writes the shared manager's current text for "forms" to the debug log.
 */
package com.ralnono.eforms.repository.db

import android.os.AsyncTask
import android.util.Log
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.database.model.LocalizedData
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.module.document_management.util.AppConstants

class LocalizedDataSaveTask(private val localizationData: List<LocalizedData>) : AsyncTask<Void?, Void?, Void?>() {
    override fun onPostExecute(localizedDataList: Void?) {
        super.onPostExecute(localizedDataList)
        // Runs after the insert attempt, whether it succeeded or not. The lookup may start a new
        // database load, so the logged value can come from the cache as it stood before this
        // insert.
        Log.d("setUpTitleData","saveLocalizationData: "+LocalizationDataManager.getInstance()?.getValueByResourceCode("forms"))
    }

    override fun doInBackground(vararg params: Void?): Void? {
        try {
            SessionHelper.checklistDatabase!!.localizedDataDao()!!
                .insertLocalizedDataList(localizationData)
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
        // The Void result type requires returning null.
        return null
    }
}
