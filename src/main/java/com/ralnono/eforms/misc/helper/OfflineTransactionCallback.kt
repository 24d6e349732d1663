/*
 * Starts the server save of the first stored offline transaction when an earlier step calls back,
 * and ignores that step's data. The row's save_template JSON is parsed with Gson into a
 * SaveTemplateReq and tagged with the row's local id. It then goes to
 * SyncDataHelper.saveTemplateData together with an OfflineTransactionSaveCallback that carries the
 * same request, list, context and successCallBack. Any exception is printed and logged through
 * EETLog, and no callback is sent on that path.
 */
package com.ralnono.eforms.misc.helper

import android.content.Context
import android.util.Log
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.database.model.TransactionHistory
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.save_template.SaveTemplateReq
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.google.gson.Gson

class OfflineTransactionCallback(
    private val offlineSyncList: List<TransactionHistory>,
    private val context: Context,
    private val successCallBack: ICallBackHelper?
) :
    ICallBackHelper {

    override fun callBack(data: Any?) {
        // Only entry 0 is read, so an empty list throws IndexOutOfBoundsException into the catch
        // below.
        try {
            //proceed to transaction
            val saveTemplateReq =
                Gson().fromJson(
                    offlineSyncList[0].save_template,
                    SaveTemplateReq::class.java
                )
            // The local id rides inside the request so the save callback can later hand it to the
            // common-data upload.
            saveTemplateReq.localTransactionId = offlineSyncList[0]._id
            val status = saveTemplateReq.status
            // If the JSON had no status, status!! throws here and no save is started.
            Log.e("API status", status!!)
            Log.d(SyncDataHelper.TAG, "SyncOffline authenticateUser API status " + saveTemplateReq.status!!)
            SyncDataHelper.saveTemplateData(
                context, OfflineTransactionSaveCallback(
                    saveTemplateReq,
                    offlineSyncList, context, successCallBack
                ), saveTemplateReq
            )
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

}
