/*
 * Inserts transaction history by user or equipment into the database on a background thread,
 * passing false as the second argument. It then calls successCallBack with true on the main
 * thread, whatever the outcome.
 */
package com.ralnono.eforms.repository.db

import android.content.Context
import android.os.AsyncTask

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.commonmobilelib.LogConstants.LOG_LEVEL
import com.ralnono.commonmobilelib.LogConstants.LOG_SEVERITY
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.module.document_management.util.AppConstants

class InsertTransactionHistoryByUserOrEquipTask(
    private val context: Context?,
    private val successCallBack: ICallBackHelper?
) : AsyncTask<Void, Void, Void>() {

    override fun doInBackground(vararg p0: Void?): Void? {
        try {
            TransactionHistoryDataManager.getInstance()!!.insertTransactionHistoryByUserOrEquipToDB(context,false)
        } catch (ex: Exception) {
            ex.printStackTrace()
            // Reading the context once and checking it for null lets a missing context skip
            // logging instead of throwing from inside the catch block.
            val appContext = SessionHelper.getAppContext()
            if (appContext != null) {
                EETLog.error(
                    appContext,
                    LogConstants.logDetails(
                        ex,
                        LOG_LEVEL.ERROR.toString(),
                        LOG_SEVERITY.HIGH.toString()
                    ), AppConstants.EX,
                    LogTraceConstants.getUtilityData(appContext)!!
                )
            }
        }
        return null
    }

    override fun onPostExecute(result: Void?) {
        super.onPostExecute(result)
        // True even after a failed insert; a null callback is skipped.
        successCallBack?.callBack(true)
    }
}
