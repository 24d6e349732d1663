/*
 * Handles the transaction history result. A successful HashMap result is inserted into the
 * database and then shown through setUpTransactionHistory; a failed one may set a no-data message
 * and show a popup. The try wraps the null check, so the progress bar and isLoading are reset
 * after any result, null included, and after an exception.
 */
package com.ralnono.eforms.viewmodel.fragment

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.db.LocalizationDataManager

class GetTransactionHistoryCallBack(
    private val model: TransactionHistoryViewModel
) : ICallBackHelper {

    override fun callBack(`object`: Any?) {
        try {
            if (`object` != null) {

                val map = `object` as HashMap<*, *>
                if (map["Status"] as Boolean) {
                    // History is inserted before setUpTransactionHistory runs.
                    model.insertTransactionHistoryToDB()
                    model.setUpTransactionHistory()
                } else {
                    if (map["SetUpNoMsg"] as Boolean) {
                        model.setUpNoDataMsg()
                    }

                    if (map["ShowPopUp"] as Boolean) {
                        // Only RespCode 500 gets localized text (IDMDownError_try_later); 0 and
                        // every other code show ErrMsg as received. If ErrMsg is missing, the cast
                        // throws into the catch below.
                        val msg = if (map["RespCode"] as Int == 500) {
                            LocalizationDataManager.getInstance()
                                ?.getValueByResourceCode("IDMDownError_try_later")!!
                        } else if (map["RespCode"] == 0) {
                            (map["ErrMsg"] as String)
                        } else {
                            (map["ErrMsg"] as String)
                        }
                        model.showPopUpMsg(msg)
                    }
                }
            }
            model.progressBarStatus(false)
            model.isLoading = false
        } catch (e: Exception) {
            // Logs the failure and resets the same two loading flags as the normal path.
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
            model.isLoading = false
        }
    }
}
