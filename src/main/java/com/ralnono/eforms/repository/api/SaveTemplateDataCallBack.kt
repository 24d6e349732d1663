/*
 * Reacts to the template save result by clearing the stored transaction checksum and choosing the
 * next step. For a submitted module "2" template, it continues into the set-forms-transaction
 * request, handing over the caller's callback and respCode so the later submit chain reports back
 * to them. In every other case it reports success straight to successCallBack. updatedResp is
 * never read. An exception is logged and not rethrown, so the caller gets no response on that
 * path.
 */
package com.ralnono.eforms.repository.api

import android.content.Context
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.module.document_management.util.AppConstants

class SaveTemplateDataCallBack(
    private val isSubmitted: Boolean,
    private val context: Context,
    private val successCallBack: ICallBackHelper?,
    private val respCode: Int
) : ICallBackHelper {

    override fun callBack(updatedResp: Any?) {
        try {
            // Cleared before branching, so both the continue and the report paths leave the
            // checksum null.
            CheckListTabsModel.transCheckSum = null
            // equals on a nullable String is false for null, so a missing module ID takes the
            // direct success path.
            if (CheckListTabsModel.templateModuleID.equals("2") && isSubmitted) {
                APIManager.setFormsTransaction(
                    context,
                    SetFormsTransactionCallBack(successCallBack, respCode, context)
                )
            } else
                successCallBack?.callBack(
                    APIManager.getCallBackResponse(
                        respCode,
                        true,
                        "",
                        false,
                        false
                    )
                )
        }//try
        catch (e: Exception) {
            e.printStackTrace()
            // Errors are recorded through EETLog at ERROR level and HIGH severity with the
            // app-wide context, not the one passed in.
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
        }//catch
    }//callBack

}//SaveTemplateDataCallBack
