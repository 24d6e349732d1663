/*
 * Handles the result of a report download for one list position in TransactionHistoryViewModel.
 * The result is a HashMap with Status, SetUpNoMsg, ShowPopUp, RespCode and ErrMsg keys. On success
 * the report is saved and the list is rebuilt for the stored position; otherwise a no-data message
 * and a popup may be shown. The progress bar is hidden for every non-null result, including one
 * that throws.
 */
package com.ralnono.eforms.viewmodel.fragment

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.db.LocalizationDataManager

/**
 * position is passed unchanged to setUpReportList, so the entry the download started from is the
 * one refreshed.
 */
class CallDownloadReportCallBack(
    private val model: TransactionHistoryViewModel,
    private val position: Int
) : ICallBackHelper {

    override fun callBack(`object`: Any?) {
        if (`object` != null) {
            try {
                val map = `object` as HashMap<*, *>
                // A missing or non-Boolean Status makes the cast throw, which lands in the catch
                // below.
                if (map["Status"] as Boolean) {
                    // The report is stored before setUpReportList runs for the position.
                    model.updateReportDataToDB()
                    model.setUpReportList(position)
                } else {
                    if (map["SetUpNoMsg"] as Boolean) {
                        model.setUpNoDataMsg()
                    }
                    if (map["ShowPopUp"] as Boolean) {

                        // RespCode picks the text: 500 gives the localized IDMDownError_try_later
                        // text, 0 and 503 show ErrMsg as sent, and any other code, e.g. 404, gives
                        // the localized PlzTryLater text.
                        val msg = if (map["RespCode"] as Int == 500) {
                            LocalizationDataManager.getInstance()
                                ?.getValueByResourceCode("IDMDownError_try_later")!!
                        } else if (map["RespCode"] as Int == 0) {
                            (map["ErrMsg"] as String)
                        } else if (map["RespCode"] as Int == 503) {
                            (map["ErrMsg"] as String)
                        } else {
                            LocalizationDataManager.getInstance()?.getValueByResourceCode("PlzTryLater")!!
                        }
                        model.showPopUpMsg(msg)
                    }
                }
                model.progressBarStatus(false)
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
                model.progressBarStatus(false)
            }
        }
    }
}
