/*
 * Inserts transaction history into the database on a background thread through
 * TransactionHistoryDataManager, then calls successCallBack with true on the main thread. Failures
 * never reach the caller: the insert's exception is logged and swallowed, and the callback still
 * receives true.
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

class InsertOfflineTransactionHistoryTask(
    private val context: Context?,
    private val successCallBack: ICallBackHelper?
) : AsyncTask<Void, Void, Void>() {

    override fun doInBackground(vararg p0: Void?): Void? {
        try {
            // A null singleton throws here and is handled by the catch below like any other insert
            // failure.
            TransactionHistoryDataManager.getInstance()!!.insertTransactionHistoryToDB(context)
        } catch (ex: Exception) {
            // The inner try exists because logging can itself throw, for example when the app
            // context is null and the !! fails. The second attempt logs that new exception, which
            // shadows the first, and runCatching discards any error from it so doInBackground does
            // not throw.
            try {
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
            } catch (ex: Exception) {
                ex.printStackTrace()
                runCatching {
                    EETLog.error(
                        SessionHelper.getAppContext(),
                        LogConstants.logDetails(
                            ex,
                            LOG_LEVEL.ERROR.toString(),
                            LOG_SEVERITY.HIGH.toString()
                        ), AppConstants.EX,
                        LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
                    )
                }
            }
        }
        return null
    }

    override fun onPostExecute(result: Void?) {
        super.onPostExecute(result)
        successCallBack?.callBack(true)
    }
}
