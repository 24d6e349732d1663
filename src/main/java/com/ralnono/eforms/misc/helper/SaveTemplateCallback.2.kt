package com.ralnono.eforms.misc.helper

import android.content.Context
import android.util.Log
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.MeterResponseForAlert
import com.ralnono.eforms.module.document_management.util.AppConstants

/**
 * Handles the response of the save template API call and routes it
 * depending on which action triggered the save.
 */
class SaveTemplateCallback(
        private val isSaveAndNextClicked: Boolean,
        private val callBackHelper: ICallBackHelper?,
        private val isSubmitClicked: Boolean,
        private val context: Context?,
        private val isDocumentClicked: Boolean) : ICallBackHelper {

    /**
     * Any data that is not a map, or a map whose "Status" is not a Boolean, throws here and ends
     * in the catch below.
     */
    override fun callBack(data: Any?) {

        try {
            val mainDataHashMap = data as HashMap<String, Any?>
            Log.d("ChecklistDataHelper", "SaveTemplateAPICall $mainDataHashMap.toString()")

            if (mainDataHashMap["Status"] as Boolean) {
                // The flags are checked in order, so only the first one that is set runs. If none
                // is set, a successful save notifies nobody.
                when {
                    isSaveAndNextClicked -> callBackHelper?.callBack(mainDataHashMap)
                    isSubmitClicked -> {
                        // On submit, this class does not call the caller back itself.
                        // callBackHelper goes to saveSignatureAttachment together with the meter
                        // response.
                        ChecklistDataHelper.saveSignatureAttachment(context, callBackHelper, mainDataHashMap["MeterRespForAlert"] as MeterResponseForAlert)
                    }
                    isDocumentClicked -> {
                        callBackHelper?.callBack(mainDataHashMap)
                    }
                }
            } else {
                // A failed save is passed back unchanged, whichever action started it.
                callBackHelper!!.callBack(mainDataHashMap)
            }

        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext,
                    LogConstants.logDetails(
                            e,
                            LogConstants.LOG_LEVEL.ERROR.toString(),
                            LogConstants.LOG_SEVERITY.HIGH.toString()
                    ),
                    AppConstants.EX,
                    LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
            // The caller gets true instead of a map, so it is still released when the response
            // could not be handled.
            callBackHelper?.callBack(true)
        }
    }
}
