/*
 * Handles the fetched transaction data. On success it saves the data and then calls
 * navigateToChecklistPOC. Otherwise it may show a no-data message and a localized popup chosen by
 * response code. Each branch calls progressBarStatus(false), including null data and the catch
 * block. isLoading is never touched here.
 */
package com.ralnono.eforms.viewmodel.activity

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.db.LocalizationDataManager

class ChecklistTransactionHistoryGetTransactionDataCallback(private val viewModel: ChecklistTransactionHistoryViewModel) :
    ICallBackHelper {
    override fun callBack(data: Any?) {
        // Null data skips everything except the progress bar reset.
        if (data != null) {
            try {
                val response = data as HashMap<String?, Any?>
                if (response["Status"] as Boolean) {
                    // The save runs before navigation, so navigation starts only after
                    // updateTransactionDataToDB returns.
                    viewModel.updateTransactionDataToDB()
                    viewModel.navigateToChecklistPOC()
                } else {
                    if (response["SetUpNoMsg"] as Boolean) {
                        viewModel.setUpNoDataMsg()
                    }
                    if (response["ShowPopUp"] as Boolean) {
                        var msg: String? = ""
                        // For example, RespCode 500 shows the IDMDownError_try_later text and 0
                        // looks up ErrMsg as a resource code. Anything else, such as 503, falls to
                        // eFormsServiceDown.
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
                // Reached after either the success or the failure branch. An exception thrown in
                // them skips this line, and the catch block resets the progress bar instead.
                viewModel.progressBarStatus(false)
            } catch (ex: Exception) {
                ex.printStackTrace()
                EETLog.error(SessionHelper.appContext,
                    LogConstants.logDetails(
                        ex,
                        LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                    AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
                viewModel.progressBarStatus(false)
            }
        } else {
            viewModel.progressBarStatus(false)
        }
    }
}
