/*
 * Handles the reply to the checklist get-activities request. On success the view model stores and
 * sets up the activities, and then the shared CheckListTabsModel activity list is checked. If it
 * has exactly one entry, that entry becomes the current activity in CheckListTabsModel and control
 * goes straight to callGetTemplateList. On failure a no-data message and a localized pop-up chosen
 * by RespCode may be shown. Apart from a null response and the one-entry case, every path,
 * including a caught exception, ends with the progress bar hidden.
 */
package com.ralnono.eforms.viewmodel.activity

import android.util.Log

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.db.LocalizationDataManager

/**
 * Response handler for checklist get-activities call.
 */
class ChecklistGetActivitiesCallBack(private val viewModel: ChecklistActivitiesViewModel) : ICallBackHelper {
    override fun callBack(response: Any?) {
        if (response != null) {
            try {
                // The Status, SetUpNoMsg and ShowPopUp entries are cast directly to Boolean, so a
                // missing entry throws into the catch block.
                val responseBodyModel = response as HashMap<String, Any>
                if (responseBodyModel["Status"] as Boolean) {
                    viewModel.insertActivitiesToDB()
                    viewModel.setUpActivitiesList()
                    // The list is read only after insertActivitiesToDB and setUpActivitiesList
                    // have both returned; a null list, an empty one or one with two or more
                    // entries falls through to hiding the progress bar.
                    CheckListTabsModel.getActivityList?.let {
                        // A single activity is selected directly and its templates are loaded
                        if (it.size == 1) {
                            // Entry 0 supplies activityTypeId, activityNo and activityTypeName,
                            // the last stored as activityName, and all three are set in
                            // CheckListTabsModel before callGetTemplateList runs.
                            CheckListTabsModel.activityTypeId = CheckListTabsModel.getActivityList!![0].activityTypeId
                            CheckListTabsModel.activityNo = CheckListTabsModel.getActivityList!![0].activityNo
                            CheckListTabsModel.activityName = CheckListTabsModel.getActivityList!![0].activityTypeName
                            // activityNo!! throws if the entry has no number, which skips the
                            // template request and ends in the catch block.
                            Log.e("activityNo", CheckListTabsModel.activityNo!!)
                            viewModel.callGetTemplateList()
                            return
                        }
                    }
                } else {
                    if (responseBodyModel["SetUpNoMsg"] as Boolean)
                        viewModel.setUpNoDataMsg()
                    if (responseBodyModel["ShowPopUp"] as Boolean)
                        // RespCode 500 maps to IDMDownError_try_later, 0 maps to the resource code
                        // carried in ErrMsg, and anything else maps to eFormsServiceDown; a null
                        // lookup throws at !!.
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
                // This runs after both branches unless the template list was requested, which
                // leaves the progress bar showing while it loads.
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
                // The bar is hidden after any failed cast, lookup or view-model call, including
                // the one-entry path if it throws before its early return.
                viewModel.progressBarStatus(false)
            }
        }
    }
}
