/*
 * Handles the result of loading localized label data for TransactionHistoryViewModel, following
 * the same path as the app configuration step. On success it continues to getTransactionHistory
 * when a network connection is found, or to getAllTransactions without one. On failure it may set
 * a no-data message, shows a popup chosen by RespCode, and resets the progress bar and isLoading.
 * A null result is ignored.
 */
package com.ralnono.eforms.viewmodel.fragment

import android.util.Log
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.db.LocalizationDataManager

// callback for get label data
class CallGetLocalizedDataCallBack(
    private val model: TransactionHistoryViewModel
) : ICallBackHelper {

    override fun callBack(`object`: Any?) { if (`object` != null) {
        try {
            val map = `object` as HashMap<*, *>
            // Logs the localized value for the forms resource code before the result is checked,
            // showing what the label lookup returns at this point.
            Log.d("setUpTitleData", "saveLocalizationData11111: "+LocalizationDataManager.getInstance()?.getValueByResourceCode("forms"))
            if (map["Status"] as Boolean) {
                // The connection is checked when the result arrives, so the choice follows the
                // connection state at that moment, not at request time.
                if (ChecklistConstants.checkNetworkConnection()) {
                    model.getTransactionHistory()
                } else {
                    model.getAllTransactions()
                }
            } else {
                if (map["SetUpNoMsg"] as Boolean) {
                    model.setUpNoDataMsg()
                }
                if (map["ShowPopUp"] as Boolean) {
                    // Example: RespCode 0 with ErrMsg set to a resource code shows that code's
                    // localized text. RespCode 500 shows the IDMDownError_try_later text, and any
                    // other code shows the eFormsServiceDown text.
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
                model.progressBarStatus(false)
                model.isLoading = false
            }
        } catch (ex: Exception) {
            // A missing key, a wrong value type or missing localized text throws into here;
            // loading is reset the same way as in the failure branch.
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    ex,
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
}
