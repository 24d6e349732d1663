/*
 * Reacts to the end of a localization-data load for the equipment-history screen. On failure it
 * picks a localized popup text from the response code and resets the view model's loading state.
 * Then, whatever the status, it requests the equipment history when the network is up, or shows
 * the no-data message when it is not. Null data does nothing, and any exception is logged and also
 * resets the loading state.
 */
package com.ralnono.eforms.viewmodel.fragment

import android.util.Log

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.db.LocalizationDataManager

class LocalizedDataCallBack(private val viewModel: EquipmentHistoryViewModel) : ICallBackHelper {
    override fun callBack(data: Any?) {
        data?.let {
            try {
                val response =
                    data as HashMap<String, Any?>
                Log.d("setUpTitleData", "saveLocalizationData11111: ${LocalizationDataManager.getInstance()?.getValueByResourceCode("forms")}")

                if (!(response["Status"] as Boolean)) {
                    if (response["SetUpNoMsg"] as Boolean) {
                        viewModel.setUpNoDataMsg()
                    }
                    if (response["ShowPopUp"] as Boolean) {
                        var errMsg = ""
                        // With RespCode 500 the text comes from "IDMDownError_try_later", and with
                        // 0 the ErrMsg value is itself looked up as a resource code. Any other
                        // code, such as 404, uses "eFormsServiceDown".
                        when {
                            response["RespCode"] as Int == 500 -> {
                                // If a lookup returns null the !! throws into the catch, which
                                // still hides the progress bar, but no popup is shown.
                                errMsg = LocalizationDataManager.getInstance()?.getValueByResourceCode("IDMDownError_try_later")!!
                            }
                            response["RespCode"] as Int == 0 -> {
                                errMsg = LocalizationDataManager.getInstance()
                                    ?.getValueByResourceCode((response["ErrMsg"] as String))!!
                            }
                            else -> {
                                errMsg =
                                    LocalizationDataManager.getInstance()?.getValueByResourceCode("eFormsServiceDown")!!
                            }
                        }
                        viewModel.showPopUpMsg(errMsg)
                    }
                    viewModel.progressBarStatus(false)
                    viewModel.isLoading = false
                }

                // This runs after the failure branch too, so a failed load still calls
                // callGetEquipHistory when the device is online.
                if (ChecklistConstants.checkNetworkConnection()) {
                    viewModel.callGetEquipHistory()
                } else {
                    viewModel.setUpNoDataMsg()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                EETLog.error(
                    SessionHelper.appContext, LogConstants.logDetails(
                        e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()
                    ), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
                )
                // Repeating the reset here keeps the spinner and the isLoading flag from staying
                // on after an exception.
                viewModel.progressBarStatus(false)
                viewModel.isLoading = false
            }
        }
    }
}
