/*
 * Clears the question category, dynamic field and static field data from the shared
 * CheckListTabsModel.transactionDataRes when invoked, ignoring the data argument. Errors are
 * printed and logged through EETLog instead of being propagated.
 */
package com.ralnono.eforms.viewmodel.fragment

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.module.document_management.util.AppConstants

class UpdateTransactionDataCallBack : ICallBackHelper {
    override fun callBack(data: Any?) {
        try {
            // If transactionDataRes is null, the !! throws here, none of the three fields are
            // cleared and the exception goes to the catch block.
            CheckListTabsModel.transactionDataRes!!.questionCategoryInfo = null
            CheckListTabsModel.transactionDataRes!!.dynamicFieldData = null
            CheckListTabsModel.transactionDataRes!!.staticFieldData = null
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                LogTraceConstants.getUtilityData(
                    SessionHelper.appContext!!
                )!!
            )
        }
    }
}
