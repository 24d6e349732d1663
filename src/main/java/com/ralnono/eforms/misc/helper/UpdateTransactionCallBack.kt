/*
 * Reacts to the completion of a transaction save. When offline, it first updates the local
 * transaction id through ChecklistDataHelper. It then nulls the question-category, dynamic and
 * static field data on whichever shared CheckListTabsModel response the current caller type
 * selects. The data argument is ignored. Any exception, including one from a null caller or a null
 * response, is caught, printed and logged.
 */
package com.ralnono.eforms.misc.helper

import android.content.Context
import android.util.Log

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.module.document_management.util.AppConstants

//CallBack called after Transaction object saved in DB, clears the loaded field data
class UpdateTransactionCallBack(
    private val isOffline: Boolean,
    private val context: Context
): ICallBackHelper {

    override fun callBack(data: Any?) {
        try {
            Log.e("done", "data saved to DB")
            if (isOffline) {
                // Runs before the clearing step, so an exception here also skips the clearing.
                ChecklistDataHelper.updateLocalTransactionIdInDb(context)
            }

            // The caller string picks which response holds the field data. For example, a
            // TransactionData caller clears transactionDataRes. A caller matching none of the
            // three leaves every response untouched.
            if (CheckListTabsModel.caller!! == ChecklistConstants.CallerType.TemplateData.toString()) {
                CheckListTabsModel.templateRes!!.questionCategoryInfo = null
                CheckListTabsModel.templateRes!!.dynamicFieldData = null
                CheckListTabsModel.templateRes!!.staticFieldData = null
            } else if (CheckListTabsModel.caller!! == ChecklistConstants.CallerType.PreviousTransactionData.toString()) {
                // Here the fields sit under templateInfo, so both prevTransactionRes and its
                // templateInfo must be non-null.
                CheckListTabsModel.prevTransactionRes!!.templateInfo!!.questionCategoryInfo = null
                CheckListTabsModel.prevTransactionRes!!.templateInfo!!.dynamicFieldData = null
                CheckListTabsModel.prevTransactionRes!!.templateInfo!!.staticFieldData = null
            } else if (CheckListTabsModel.caller!! == ChecklistConstants.CallerType.TransactionData.toString()) {
                CheckListTabsModel.transactionDataRes!!.questionCategoryInfo = null
                CheckListTabsModel.transactionDataRes!!.dynamicFieldData = null
                CheckListTabsModel.transactionDataRes!!.staticFieldData = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }
}
