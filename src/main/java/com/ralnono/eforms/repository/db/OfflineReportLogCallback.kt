/*
 * Logs each callback's result under the checklist tag; the data is cast to Boolean, so null or any
 * other type throws instead of logging.
 */
package com.ralnono.eforms.repository.db

import android.util.Log

import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.constants.ChecklistConstants

class OfflineReportLogCallback : ICallBackHelper {

    override fun callBack(data: Any?) {
        Log.d(
            ChecklistConstants.TAG,
            "Offline Report OfflineDataManger downloadAndViewCheckListReportNew Callback Received: ${data as Boolean}"
        )
    }
}
