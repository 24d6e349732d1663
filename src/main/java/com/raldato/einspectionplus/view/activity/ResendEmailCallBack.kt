/*
 * Receives the result of a resend operation through ICallBackHelper, stores it as a string-keyed
 * map in the shared InspectionBase.isSuccess and hands it to onResend on the given InspectionBase
 * with the stored context. A null result is ignored. A non-HashMap value makes the cast throw, and
 * that exception is caught and logged.
 */
package com.raldato.einspectionplus.view.activity

import android.content.Context

import com.raldato.einspectionplus.listener.ICallBackHelper
import com.raldato.einspectionplus.view.application.InspectionApp
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.commonmobilelib.LogConstants.LOG_LEVEL
import com.ralnono.commonmobilelib.LogConstants.LOG_SEVERITY
import com.ralnono.eforms.module.document_management.util.AppConstants

import java.util.HashMap

class ResendEmailCallBack(private val base: InspectionBase, private val context: Context) : ICallBackHelper {
    override fun callBack(data: Any?) {
        // Null data skips both the shared-state update and onResend.
        if (data != null) {
            try {
                // Because of generic erasure, the cast checks only that data is a HashMap; the key
                // and value types are not verified at runtime.
                val success: HashMap<String, Any> = data as HashMap<String, Any>
                // Stored in the shared InspectionBase.isSuccess before onResend runs, so it remains
                // set even if onResend throws.
                InspectionBase.isSuccess = success
                base.onResend(context,success)

            } catch (e: Exception) {
                e.printStackTrace()
                EETLog.error(
                    InspectionApp.context,
                    LogConstants.logDetails(
                        e,
                        LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()
                    ),
                    AppConstants.EX, InspectionApp.utilityGlobalModel!!
                )
            }
        }
    }
}
