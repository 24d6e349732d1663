/*
 * Once a save completes, clears the question categories, dynamic fields and static fields from
 * whichever cached response in CheckListTabsModel matches the current caller type. The caller
 * string selects one of three responses, and any other value leaves them all untouched. Any
 * exception, including a null caller, a null response or a null nested template, is printed and
 * logged through EETLog at error level and high severity instead of escaping to the invoker.
 */
package com.ralnono.eforms.viewmodel.activity

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.module.document_management.util.AppConstants

class CallSaveTemplateCallBack : ICallBackHelper {
    override fun callBack(data: Any?) {
        try {
            // The caller is compared with the enum constant's toString() text, so it must hold
            // exactly that string for a branch to run.
            if (CheckListTabsModel.caller!! == ChecklistConstants.CallerType.TemplateData.toString()) {
                CheckListTabsModel.templateRes!!.questionCategoryInfo = null
                CheckListTabsModel.templateRes!!.dynamicFieldData = null
                CheckListTabsModel.templateRes!!.staticFieldData = null
            } else if (CheckListTabsModel.caller!! == ChecklistConstants.CallerType.PreviousTransactionData.toString()) {
                // For a previous transaction the fields sit on the nested templateInfo, so that
                // object must also be non-null or the catch block runs.
                CheckListTabsModel.prevTransactionRes!!.templateInfo!!.questionCategoryInfo = null
                CheckListTabsModel.prevTransactionRes!!.templateInfo!!.dynamicFieldData = null
                CheckListTabsModel.prevTransactionRes!!.templateInfo!!.staticFieldData = null
            } else if (CheckListTabsModel.caller!! == ChecklistConstants.CallerType.TransactionData.toString()) {
                CheckListTabsModel.transactionDataRes!!.questionCategoryInfo = null
                CheckListTabsModel.transactionDataRes!!.dynamicFieldData = null
                CheckListTabsModel.transactionDataRes!!.staticFieldData = null
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.appContext,
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }

    }
}
