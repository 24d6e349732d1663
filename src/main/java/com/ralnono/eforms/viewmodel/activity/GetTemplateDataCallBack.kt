/*
 * Handles the result of a template-data fetch, which arrives as a Boolean success flag. Only when
 * the flag is true and CheckListTabsModel holds both templateRes and questionCategoryInfo does it
 * ask the view model to update the template raw data and then navigate to the checklist. Every
 * other outcome shows the same localized "not available" information dialog. The progress bar is
 * switched off on every path, including when an exception is thrown.
 */
package com.ralnono.eforms.viewmodel.activity

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.db.LocalizationDataManager
import com.ralnono.eforms.view.custom.dialog.UIHelper

class GetTemplateDataCallBack(private val viewModel: ChecklistActivitiesViewModel) :
    ICallBackHelper {
    override fun callBack(data: Any?) {
        try {
            // If data is null or not a Boolean, this cast throws, so the catch block logs the
            // error and hides the progress bar without showing a dialog.
            val isSucessGetFormsData = data as Boolean
            if (isSucessGetFormsData) {
                // Both shared static fields must be set. For example, a successful fetch that left
                // questionCategoryInfo null still ends in the dialog.
                if ((CheckListTabsModel.templateRes != null) && (CheckListTabsModel.questionCategoryInfo != null)) {
                    // The update is requested before navigation, while the shared model still
                    // holds the fetched data.
                    viewModel.updateTemplateRawData()
                    viewModel.navigateToChecklist()
                } else {
                    // The title, message and button text are looked up by resource code, and each
                    // becomes null if LocalizationDataManager has no instance.
                    UIHelper.showAlertDialog(
                        viewModel.context,
                        LocalizationDataManager.getInstance()
                            ?.getValueByResourceCode("Information"),
                        LocalizationDataManager.getInstance()
                            ?.getValueByResourceCode("TempNotAvailContactAd"),
                        LocalizationDataManager.getInstance()?.getValueByResourceCode("OK"),
                        null,
                        false,
                        true
                    )
                }
            } else {
                UIHelper.showAlertDialog(
                    viewModel.context,
                    LocalizationDataManager.getInstance()
                        ?.getValueByResourceCode("Information"),
                    LocalizationDataManager.getInstance()
                        ?.getValueByResourceCode("TempNotAvailContactAd"),
                    LocalizationDataManager.getInstance()?.getValueByResourceCode("OK"),
                    null,
                    false,
                    true
                )
            }
            // This runs after either branch, so the indicator clears whether the dialog appeared
            // or navigation started.
            viewModel.progressBarStatus(false)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(e,LogConstants.LOG_LEVEL.ERROR.toString(),LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX
            ,LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
            // This repeats the hide because the earlier call is skipped when anything above
            // throws.
            viewModel.progressBarStatus(false)
        }
    }
}
