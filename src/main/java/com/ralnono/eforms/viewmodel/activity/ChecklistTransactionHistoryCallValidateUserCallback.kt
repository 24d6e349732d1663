/*
 * Reacts to the user-validation result. Success chains straight into getTransactionHistory.
 * Failure may show a no-data message and a localized popup, then hides the progress bar and clears
 * isLoading. On success, the progress bar and isLoading are left unchanged. Null data is ignored
 * entirely.
 */
package com.ralnono.eforms.viewmodel.activity

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.db.LocalizationDataManager

class ChecklistTransactionHistoryCallValidateUserCallback(
    private val viewModel: ChecklistTransactionHistoryViewModel
) : ICallBackHelper {
    override fun callBack(data: Any?) {
        if (data != null) {
            try {
                val response = data as HashMap<String?, Any?>
                if (response["Status"] as Boolean) {
                    viewModel.getTransactionHistory()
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
                            // Here ErrMsg is treated as a resource code passed to localization,
                            // not as display text. A null lookup result makes !! throw into the
                            // catch block.
                            LocalizationDataManager.getInstance()?.getValueByResourceCode(response["ErrMsg"] as String)!!
                        } else {
                            // Any RespCode other than 500 and 0, including 503, gets the generic
                            // eFormsServiceDown text.
                            LocalizationDataManager.getInstance()?.getValueByResourceCode("eFormsServiceDown")!!
                        }
                        viewModel.showPopUpMsg(msg)
                    }
                    viewModel.progressBarStatus(false)
                    viewModel.isLoading = false
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                EETLog.error(
                    SessionHelper.appContext,
                    LogConstants.logDetails(
                        ex, LogConstants.LOG_LEVEL.ERROR.toString(),
                        LogConstants.LOG_SEVERITY.HIGH.toString()
                    ),
                    AppConstants.EX,
                    LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
                )
                // The exception path resets the same two flags as the failure branch, but only if
                // the logging call above returns without throwing.
                viewModel.progressBarStatus(false)
                viewModel.isLoading = false
            }
        }
    }
}
