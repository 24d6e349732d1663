/*
 * Decides whether EServiceTechHolder can open the checklist once template data has been handled.
 * The callback data is a Boolean success flag. On success, CheckListTabsModel.templateRes and
 * questionCategoryInfo must also be set before navigateToChecklist is called; otherwise a
 * template-not-available dialog is shown. The progress bar is hidden after either outcome and also
 * when an exception is caught.
 */
package com.ralnono.eforms.view.fragment.holder

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.db.LocalizationDataManager
import com.ralnono.eforms.view.custom.dialog.UIHelper

class TemplateDataCallback(private val holder: EServiceTechHolder) :
    ICallBackHelper {
    override fun callBack(data: Any?) {
        try {
            // A null or non-Boolean argument makes this cast throw, which sends control to the
            // catch block rather than to the not-available dialog.
            if (data as Boolean) {
                // Both shared fields must be non-null. Success with either one missing is treated
                // the same as failure.
                if (CheckListTabsModel.templateRes != null && CheckListTabsModel.questionCategoryInfo != null) {
                    holder.navigateToChecklist()
                } else {
                    UIHelper.showAlertDialog(
                        holder, LocalizationDataManager.getInstance()
                            ?.getValueByResourceCode("Information"),
                        LocalizationDataManager.getInstance()
                            ?.getValueByResourceCode("TempNotAvailContactAd"),
                        LocalizationDataManager.getInstance()?.getValueByResourceCode("OK"),
                        null,
                        false, true
                    )
                }
            } else {
                UIHelper.showAlertDialog(
                    holder, LocalizationDataManager.getInstance()
                        ?.getValueByResourceCode("Information"),
                    LocalizationDataManager.getInstance()
                        ?.getValueByResourceCode("TempNotAvailContactAd"),
                    LocalizationDataManager.getInstance()?.getValueByResourceCode("OK"),
                    null,
                    false, true
                )
            }
            // This line is reached after navigation or after either dialog, so the spinner is
            // cleared on every path that does not throw.
            holder.progressBarStatus(false)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
            holder.progressBarStatus(false)
        }
    }
}
