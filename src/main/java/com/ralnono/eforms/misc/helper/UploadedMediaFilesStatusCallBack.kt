/*
 * Reads the Boolean under "Status" from the HashMap response of the media-file fetch and forwards
 * it to successCallBack; any exception forwards false instead.
 */
package com.ralnono.eforms.misc.helper

import android.util.Log
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.module.document_management.util.AppConstants
import java.util.HashMap

class UploadedMediaFilesStatusCallBack (private val successCallBack: ICallBackHelper?) : ICallBackHelper {
    override fun callBack(data: Any?) {

        try{
            // Null data is ignored, and successCallBack is not called.
            data?.let {
                val hashMap = it as HashMap<*, *>
                val isSuccess = hashMap["Status"] as Boolean
                // The result is forwarded before it is logged. If successCallBack throws, the
                // catch calls it again with false.
                successCallBack!!.callBack(isSuccess)
                Log.e("MediaFiles isSuccess", isSuccess.toString())
            }
        }catch (e : Exception){
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
            successCallBack!!.callBack(false)
        }


    }
}
