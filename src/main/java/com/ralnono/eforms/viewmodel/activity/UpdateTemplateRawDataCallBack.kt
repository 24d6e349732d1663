/*
 * This callback is handed to the template raw-data update and ignores its argument. When it is
 * called, it clears the question category, dynamic field and static field data on the shared
 * CheckListTabsModel.templateRes. After that, those lists are kept only in the separate
 * CheckListTabsModel fields.
 */
package com.ralnono.eforms.viewmodel.activity

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.module.document_management.util.AppConstants

class UpdateTemplateRawDataCallBack :
    ICallBackHelper {
    override fun callBack(data: Any?) {
        try {
            // Once stored, the category and field data are dropped from the template response
            CheckListTabsModel.templateRes!!.questionCategoryInfo = null
            CheckListTabsModel.templateRes!!.dynamicFieldData = null
            CheckListTabsModel.templateRes!!.staticFieldData = null
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(e,LogConstants.LOG_LEVEL.ERROR.toString(),LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX
            ,LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }
    }
}
