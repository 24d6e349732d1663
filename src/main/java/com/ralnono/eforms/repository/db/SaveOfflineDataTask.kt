/*
 * Saves offline template data through offlineDataManager.saveOfflineDataToDBNew on a background
 * thread and reports the outcome to successCallBack. Unlike onPostExecute-based reporting, results
 * are sent from doInBackground, so the callback runs on whatever thread this task or the save
 * calls it from, not necessarily the main thread. There are three outcomes: null data reports true
 * at once, the save's own callback forwards its Boolean, and an exception reports false.
 */
package com.ralnono.eforms.repository.db

import android.content.Context
import android.os.AsyncTask
import android.util.Log

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.commonmobilelib.LogConstants.LOG_LEVEL
import com.ralnono.commonmobilelib.LogConstants.LOG_SEVERITY
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.get_offline_template_data.GetOfflineTemplateDataRes
import com.ralnono.eforms.module.document_management.util.AppConstants

class SaveOfflineDataTask(
    private val templateDataOffline: GetOfflineTemplateDataRes?,
    private val offlineDataManager: OfflineDataManager,
    private val context: Context?,
    private val successCallBack: ICallBackHelper?
) : AsyncTask<Void, Void, Void>() {

    override fun doInBackground(vararg p0: Void?): Void? {
        try {
            if (templateDataOffline != null) {
                offlineDataManager.saveOfflineDataToDBNew(
                    context,
                    templateDataOffline,
                    object : ICallBackHelper {
                        // The cast throws if data is null or not a Boolean, before anything is
                        // forwarded. If the manager calls back from within saveOfflineDataToDBNew,
                        // that throw lands in the outer catch, which reports false.
                        override fun callBack(data: Any?) {
                            Log.d(
                                offlineDataManager.TAG,
                                "Offline Report saveOfflineData callBack Received : ${data as Boolean} "
                            )
                            successCallBack?.callBack(data)
                        }

                    })
            } else {
                successCallBack?.callBack(true)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    ex,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
            successCallBack?.callBack(false)
        }
        return null
    }

    override fun onPostExecute(result: Void?) {
        super.onPostExecute(result)
    }
}
