/*
 * Loads all stored configuration keys from the checklist database on a background thread into the
 * shared CheckListTabsModel.configMap, then derives the page size and date formats from it. The
 * map is cleared and refilled only when the database returns at least one row, so an empty table
 * leaves any earlier map untouched. Exceptions during loading are logged through EETLog rather
 * than thrown. onPostExecute then calls authGlobal.isAuthWithConfig(true) whether or not loading
 * succeeded.
 */
package com.ralnono.eforms.repository.api

import android.os.AsyncTask
import android.util.Log
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.database.model.AppConfig
import com.ralnono.eforms.interfaces.IAuthencateGlobal
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.module.document_management.util.AppConstants

class AppConfigLoadTask
(private val authGlobal: IAuthencateGlobal) : AsyncTask<Void?, Void?, Void?>() {
    override fun doInBackground(vararg params: Void?): Void? {
        try {
            (SessionHelper.getChecklistDatabase()!!.appConfigDao()!!.getAllConfigKeys() as ArrayList<AppConfig>).let {
                if (it.size > 0) {
                    if (CheckListTabsModel.configMap == null) CheckListTabsModel.configMap =
                        HashMap()
                    // Clearing before the refill drops keys that are no longer in the database.
                    if (CheckListTabsModel.configMap!!.size > 0) CheckListTabsModel.configMap!!.clear()
                    for (i in 0 until it.size) {
                        // A repeated config_key overwrites the earlier row's value; a null key or
                        // value throws and stops the loop, leaving the map partly filled.
                        CheckListTabsModel.configMap!![it[i].config_key!!] =
                            it[i].config_value!!
                    }
                    if (CheckListTabsModel.configMap!!
                            .isNotEmpty() && CheckListTabsModel.configMap!!
                            .containsKey("TransactionPageSize")
                    ) {
                        val pageSize =
                            CheckListTabsModel.configMap!!["TransactionPageSize"]!!
                        // parseInt throws NumberFormatException for a non-numeric value, which
                        // jumps to the catch and skips the date format setup below.
                        ChecklistConstants.formPageSize = Integer.parseInt(pageSize)
                        Log.e("pageSize config", ChecklistConstants.formPageSize.toString())
                    }

                    //Setting shortFormat of date
                    val shortdateformat =
                        CheckListTabsModel.configMap!!["ShortDateFormat"]
                    Log.d("APIManager", "Date Format$shortdateformat")
                    if (CheckListTabsModel.configMap!!
                            .containsKey("ShortDateFormat") && CheckListTabsModel.configMap!!
                            .containsKey(
                                "TimeFormat"
                            )
                    ) {
                        // Example: ShortDateFormat dd/MM/yyyy and TimeFormat HH:mm give dd/MM/yyyy
                        // '|' HH:mm, where the quotes mark the bar as a literal in a
                        // SimpleDateFormat-style pattern.
                        ChecklistConstants.serviceDateFormat =
                            CheckListTabsModel.configMap!!["ShortDateFormat"]!! + " '|' " + CheckListTabsModel.configMap!!["TimeFormat"]!!
                        // The same combined pattern goes to EQUIPMENT_HISTORY_FORMAT; both fields
                        // change only when both keys exist, otherwise earlier values stay.
                        ChecklistConstants.EQUIPMENT_HISTORY_FORMAT =
                            CheckListTabsModel.configMap!!["ShortDateFormat"]!! + " '|' " + CheckListTabsModel.configMap!!["TimeFormat"]!!
                        Log.e("pageSize config", ChecklistConstants.serviceDateFormat.toString())
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }

        // AsyncTask is declared with a Void result, so null is the only value to return.
        return null
    }

    override fun onPostExecute(result: Void?) {
        super.onPostExecute(result)
        try {
            // true is passed even when doInBackground caught an exception, so this call does not
            // tell the listener whether the config actually loaded.
            authGlobal.isAuthWithConfig(true)
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

}
