/*
 * Handles the result of fetching one transaction's data. On success the model writes the data to
 * the database and then calls navigateToChecklistPOC. On failure it may set a no-data message and
 * show a popup whose text depends on RespCode. It never touches isLoading, and the progress bar is
 * hidden on every path.
 */
package com.ralnono.eforms.viewmodel.fragment

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.db.LocalizationDataManager

class GetTransactionDataCallBack(
    private val model: TransactionHistoryViewModel
) : ICallBackHelper {

    override fun callBack(`object`: Any?) {

        // A null result only hides the progress bar.
        if (`object` != null) {
            try {
                val map = `object` as HashMap<*, *>
                if (map["Status"] as Boolean) {
                    // The transaction data is stored before navigateToChecklistPOC is called.
                    model.updateTransactionDataToDB()
                    model.navigateToChecklistPOC()
                } else {
                    if (map["SetUpNoMsg"] as Boolean) {
                        model.setUpNoDataMsg()
                    }

                    if (map["ShowPopUp"] as Boolean) {

                        // RespCode 500 shows the IDMDownError_try_later text, and 0 looks up
                        // ErrMsg as a resource code. Any other value, such as 503, shows the
                        // eFormsServiceDown text.
                        val msg = if (map["RespCode"] as Int == 500) {
                            LocalizationDataManager.getInstance()
                                ?.getValueByResourceCode("IDMDownError_try_later")!!
                        } else if (map["RespCode"] as Int == 0) {
                            LocalizationDataManager.getInstance()
                                ?.getValueByResourceCode(map["ErrMsg"] as String)!!
                        } else {
                            LocalizationDataManager.getInstance()
                                ?.getValueByResourceCode("eFormsServiceDown")!!
                        }
                        model.showPopUpMsg(msg)
                    }
                }

                // Reached after both branches, so success and failure alike clear the progress
                // bar.
                model.progressBarStatus(false)
            } catch (e: Exception) {
                // Cast errors and null localized values end here; the error is logged and the
                // progress bar is still hidden.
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
                model.progressBarStatus(false)
            }
        } else {
            model.progressBarStatus(false)
        }
    }
}
