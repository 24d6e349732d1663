/*
 * Shows an alert when a broadcast reports a service failure, choosing the message by which service
 * failed.
 */
package com.ralnono.eforms.view.fragment.holder

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.db.LocalizationDataManager
import com.ralnono.eforms.view.custom.dialog.UIHelper

/**
 * Display Error Receiver
 */

class FormsFailReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        try {

            // Both extras must be present; a broadcast carrying only one of them shows nothing.
            if (intent.hasExtra("eFormsError") && intent.hasExtra("IDMError")) {
                // True selects the eFormsServiceDown text and false the IDMDownError_try_later
                // text. The title and button texts come from the same lookup and are null when it
                // has no instance.
                val isEFormError = intent.getBooleanExtra("eFormsError", false)

                UIHelper.showAlertDialog(context, LocalizationDataManager.getInstance()?.getValueByResourceCode("AlertGenericTitle"), (if (isEFormError) LocalizationDataManager.getInstance()?.getValueByResourceCode("eFormsServiceDown") else LocalizationDataManager.getInstance()?.getValueByResourceCode("IDMDownError_try_later")), LocalizationDataManager.getInstance()?.getValueByResourceCode("OK"), null, false, true)
            }

        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception from the lookup or the dialog is printed and logged at high severity
            // instead of escaping onReceive.
            EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }

    }
}
