/*
 * Handles the result map of a report download for one list position. On success it saves the
 * report data and then rebuilds the report list at that position. Otherwise it may show a no-data
 * message and a popup chosen by response code. The progress bar is hidden after either outcome and
 * in the catch block, but null data makes the callback do nothing at all.
 */
package com.ralnono.eforms.viewmodel.activity

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.db.LocalizationDataManager

class ChecklistTransactionHistoryCallDownloadReportCallback(private val viewModel: ChecklistTransactionHistoryViewModel, private val position: Int) :
    ICallBackHelper {
    override fun callBack(data: Any?) {
        if (data != null) {
            try {
                // Any missing or wrongly typed key read below makes a cast throw, which lands in
                // the catch block. Only the keys on the branch taken must be present.
                val response = data as HashMap<String?, Any?>
                if (response["Status"] as Boolean) {
                    // The DB update runs before setUpReportList, so the list is rebuilt only after
                    // the save call returns.
                    viewModel.updateReportDataToDB()
                    viewModel.setUpReportList(position)
                } else {
                    if (response["SetUpNoMsg"] as Boolean) {
                        viewModel.setUpNoDataMsg()
                    }
                    if (response["ShowPopUp"] as Boolean) {
                        var msg: String? = ""
                        msg = if ((response["RespCode"] as Int) == 500) {
                            LocalizationDataManager.getInstance()?.getValueByResourceCode("IDMDownError_try_later")!!
                        } else if ((response["RespCode"] as Int) == 0) {
                            response["ErrMsg"] as String
                        } else if ((response["RespCode"] as Int) == 503) {
                            response["ErrMsg"] as String
                        } else {
                            LocalizationDataManager.getInstance()?.getValueByResourceCode("PlzTryLater")!!
                        }
                        viewModel.showPopUpMsg(msg)
                    }
                }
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
        }
    }
}
