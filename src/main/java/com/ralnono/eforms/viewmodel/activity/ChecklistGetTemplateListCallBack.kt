/*
 * Handles the reply to the checklist get-templates request. On success the view model stores the
 * templates and then shows the template list pop-up. On failure it may set up a no-data message
 * and show a localized error chosen by RespCode. Both outcomes and any caught exception end with
 * the progress bar hidden, and a null response changes nothing.
 */
package com.ralnono.eforms.viewmodel.activity

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.db.LocalizationDataManager

/**
 * Response handler for checklist get-templates call.
 */
class ChecklistGetTemplateListCallBack(private val viewModel: ChecklistActivitiesViewModel) : ICallBackHelper {
    override fun callBack(response: Any?) {
        if (response != null) {
            try {
                val responseBodyModel = response as HashMap<String, Any>
                // A missing or non-Boolean Status, SetUpNoMsg or ShowPopUp entry throws on the
                // cast and is handled by the catch block.
                if (responseBodyModel["Status"] as Boolean) {
                    // insertTemplatesToDB runs before showTemplateListPopup; if it throws, no
                    // pop-up appears and the catch block hides the bar.
                    viewModel.insertTemplatesToDB()
                    viewModel.showTemplateListPopup()
                } else {
                    if (responseBodyModel["SetUpNoMsg"] as Boolean)
                        viewModel.setUpNoDataMsg()
                    if (responseBodyModel["ShowPopUp"] as Boolean)
                        // For example, RespCode 500 yields IDMDownError_try_later, RespCode 0
                        // looks up the code held in ErrMsg, and 401 or any other value yields
                        // eFormsServiceDown.
                        viewModel.showPopUpMsg(
                                when {
                                    (responseBodyModel["RespCode"] as Int) == 500 ->
                                        LocalizationDataManager.getInstance()?.getValueByResourceCode("IDMDownError_try_later")!!
                                    (responseBodyModel["RespCode"] as Int) == 0 ->
                                        LocalizationDataManager.getInstance()?.getValueByResourceCode(responseBodyModel["ErrMsg"] as String)!!
                                    else ->
                                        LocalizationDataManager.getInstance()?.getValueByResourceCode("eFormsServiceDown")!!
                                }
                        )
                }
                // Success hides the bar here too, since this callback starts no further call on
                // the view model after the pop-up.
                viewModel.progressBarStatus(false)
            } catch (e: Exception) {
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
                viewModel.progressBarStatus(false)
            }
        }
    }
}
