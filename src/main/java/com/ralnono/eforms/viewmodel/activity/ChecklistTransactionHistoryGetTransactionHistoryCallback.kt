/*
 * Processes the transaction-history response. On success it stores the history in the DB and then
 * builds the displayed history. On failure it may show a no-data message and a localized popup.
 * Because the null check sits inside the try, null data still reaches the shared reset of the
 * progress bar and isLoading below.
 */
package com.ralnono.eforms.viewmodel.activity

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.db.LocalizationDataManager

class ChecklistTransactionHistoryGetTransactionHistoryCallback(private val viewModel: ChecklistTransactionHistoryViewModel) :
    ICallBackHelper {
    override fun callBack(data: Any?) {
        try {
            if (data != null) {
                // A non-HashMap payload, or a missing Status, SetUpNoMsg or ShowPopUp key on the
                // branch taken, makes a cast throw into the catch block.
                val response = data as HashMap<String?, Any?>
                if (response["Status"] as Boolean) {
                    // The insert comes before setUpTransactionHistory, so the view setup runs only
                    // after the DB insert call returns.
                    viewModel.insertTransactionHistoryToDB()
                    viewModel.setUpTransactionHistory()
                } else {
                    if (response["SetUpNoMsg"] as Boolean) {
                        viewModel.setUpNoDataMsg()
                    }
                    if (response["ShowPopUp"] as Boolean) {
                        var msg: String? = ""
                        msg = if ((response["RespCode"] as Int) == 500) {
                            LocalizationDataManager.getInstance()
                                ?.getValueByResourceCode("IDMDownError_try_later")!!
                        } else if ((response["RespCode"] as Int) == 0) {
                            LocalizationDataManager.getInstance()?.getValueByResourceCode(response["ErrMsg"] as String)!!
                        } else {
                            LocalizationDataManager.getInstance()?.getValueByResourceCode("eFormsServiceDown")!!
                        }
                        viewModel.showPopUpMsg(msg)
                    }
                }
            }
            // Runs for success, failure and null data alike. The catch block repeats this reset
            // when a cast or a localization lookup throws.
            viewModel.progressBarStatus(false)
            viewModel.isLoading = false

        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.appContext,
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
            viewModel.progressBarStatus(false)
            viewModel.isLoading = false
        }
    }
}
