/*
 * Handles the result of a template save: it reads a HashMap with Status, ShowPopUp and ErrMsg keys
 * and drives the checklist view model from it. On success it either moves to the stored page, goes
 * on to save the signature attachment, or just hides the progress bar. On failure it shows the
 * error message only when ShowPopUp is true, then hides the progress bar. A non-map argument or a
 * missing or null flag makes the cast throw, and the exception is logged rather than thrown.
 */
package com.ralnono.eforms.viewmodel.activity

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.module.document_management.util.AppConstants

import java.util.HashMap

class SaveTemplateApiCallBack(
    private val isSaveAndNextClicked: Boolean,
    private val viewModel:ChecklistTabViewModel,
    private val position: Int,private val isSubmitClicked:Boolean
) : ICallBackHelper {
    override fun callBack(data: Any?) {
        try
        {
            val response = data as HashMap<String, Any?>
            if (response["Status"] as Boolean) {
                // If both flags are set, save-and-next wins and submit is skipped.
                if (isSaveAndNextClicked) {
                    viewModel.setCurrentPage(position)
                    viewModel.hideProgressBar()
                }
                else if(isSubmitClicked)
                {
                    // Unlike the other branches, this one does not hide the progress bar.
                    viewModel.saveSignatureAttachment()
                }
                else
                viewModel.hideProgressBar()
            } else {
                if (response["ShowPopUp"] as Boolean)
                    viewModel.showPopUpMsg(response["ErrMsg"].toString())
                viewModel.hideProgressBar()
            }
        }catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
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
