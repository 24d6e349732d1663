/*
 * Copies every key/value row from the checklist database's app-config table into the shared
 * CheckListTabsModel.configMap, replacing what it held, then applies the "TransactionPageSize"
 * entry to ChecklistConstants.formPageSize. The loader is an object that is also a no-argument
 * function, so callers run it as AppConfigDataLoader(). Exceptions thrown in the load, such as a
 * null database, DAO, key or value, or a page size that is not a number, are caught and logged
 * through EETLog.
 */
package com.ralnono.eforms.viewmodel.fragment

import android.util.Log

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.module.document_management.util.AppConstants

import java.util.ArrayList

object AppConfigDataLoader : () -> Unit {
    override fun invoke() {
        try {
            var configList =
                SessionHelper.checklistDatabase!!.appConfigDao()!!.getAllConfigKeys() as ArrayList
            // When the table is empty the map is left exactly as it was, including any entries
            // from an earlier load.
            if (configList.size > 0) {
                if (CheckListTabsModel.configMap == null) CheckListTabsModel.configMap =
                    HashMap<String, String>()
                // Clearing before the refill means keys deleted from the database do not linger in
                // the shared map.
                if (CheckListTabsModel.configMap?.size!! > 0) CheckListTabsModel.configMap?.clear()
                // If a key appears in more than one row, the later row's value overwrites the
                // earlier one.
                for (i in 0 until configList.size) {
                    CheckListTabsModel.configMap?.put(
                        configList?.get(i)?.config_key!!,
                        configList?.get(i)?.config_value!!
                    )
                }

                // A value of "25" gives formPageSize 25, while "abc" throws NumberFormatException
                // into the catch below, after the map has already been filled.
                if (CheckListTabsModel.configMap!!.containsKey("TransactionPageSize")) {
                    //update data to model
                    ChecklistConstants.formPageSize =
                        Integer.parseInt(CheckListTabsModel.configMap!!["TransactionPageSize"]!!)
                    Log.e(
                        "pageSize config",
                        ChecklistConstants.formPageSize.toString()
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext, LogConstants.logDetails(
                    e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }
}
