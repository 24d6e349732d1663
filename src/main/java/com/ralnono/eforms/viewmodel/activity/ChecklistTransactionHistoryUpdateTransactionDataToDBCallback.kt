/*
 * Ignores its argument and clears the question-category, dynamic-field and static-field data held
 * on the shared CheckListTabsModel.transactionDataRes object. The object itself stays in place.
 * Nothing is returned or reported to a caller.
 */
package com.ralnono.eforms.viewmodel.activity

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.module.document_management.util.AppConstants

class ChecklistTransactionHistoryUpdateTransactionDataToDBCallback :
    ICallBackHelper {
    override fun callBack(data: Any?) {
        try {
            // If transactionDataRes is null, the first !! throws before any field is cleared, and
            // the exception is only logged.
            CheckListTabsModel.transactionDataRes!!.questionCategoryInfo = null
            CheckListTabsModel.transactionDataRes!!.dynamicFieldData = null
            CheckListTabsModel.transactionDataRes!!.staticFieldData = null
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.appContext,
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }
}
