/*
 * Starts the upload of one stored offline transaction once the preceding call reports success. If
 * the response map's Status is true, the row's save_template JSON is parsed back into a
 * SaveTemplateReq and tagged with the local row id. It is then passed to callSaveTemplateDataApi,
 * with a SaveTemplateDataCallBack that continues the chain. A false Status ends this transaction
 * by reporting false to successCallBack. Any exception on the way, such as a failed cast or
 * unparsable JSON, does the same after being logged at high severity.
 */
package com.ralnono.eforms.misc.helper

import android.content.Context
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.database.model.TransactionHistory
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.save_template.SaveTemplateReq
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.google.gson.Gson

class SyncOfflineTransactionCallBack(
    private val transactionHistory: TransactionHistory,
    private val context: Context,
    private val successCallBack: ICallBackHelper?,
) : ICallBackHelper {

    override fun callBack(data: Any?) {
        try {
            val respData: HashMap<*, *> = data as HashMap<*, *>
            // A missing Status key gives null, and the Boolean cast then throws, which lands in
            // the catch and reports false.
            if (respData["Status"] as Boolean) {
                val saveTemplateReq = Gson().fromJson(
                    transactionHistory.save_template,
                    SaveTemplateReq::class.java
                )
                // Later steps need this local id; SaveCommonDataCallBack, for example, uses it to
                // find the row again when clearing its offline flag.
                saveTemplateReq.localTransactionId = transactionHistory._id
                SyncDataHelper.callSaveTemplateDataApi(
                    context,
                    saveTemplateReq,
                    SaveTemplateDataCallBack(
                        saveTemplateReq,
                        successCallBack,
                        transactionHistory,
                        context
                    )
                )
            } else {
                successCallBack?.callBack(false)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
            // The caller is always told the outcome, even on an exception, so whatever waits on
            // this callback can move on.
            successCallBack?.callBack(false)
        }
    }
}
