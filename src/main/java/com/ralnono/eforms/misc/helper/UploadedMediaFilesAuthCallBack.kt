/*
 * Receives the authentication result as a HashMap with a Boolean under "Status". On success it
 * requests the uploaded media files and hands successCallBack to UploadedMediaFilesStatusCallBack,
 * so the fetch result reaches it. On failure or any exception it reports false.
 */
package com.ralnono.eforms.misc.helper

import android.content.Context
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.api.APIManager
import java.util.HashMap

class UploadedMediaFilesAuthCallBack(private val context : Context, private val successCallBack: ICallBackHelper?) : ICallBackHelper {
    override fun callBack(data: Any?) {

        try{
            // Null data is ignored and no callback fires.
            data?.let {
                val hashMap = it as HashMap<*, *>
                // A missing "Status" key or a non-Boolean value makes this cast throw, and the
                // catch turns that into false; for example, a "Status" of the String "true"
                // reports false.
                val isSuccess = hashMap["Status"] as Boolean
                // Fetch the media files only once authentication has succeeded
                if (isSuccess) {
                    APIManager.getUploadedMediaFiles(context, UploadedMediaFilesStatusCallBack(successCallBack))
                }else{
                    successCallBack!!.callBack(false)
                }
            }
        }catch (e : Exception){
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
            successCallBack!!.callBack(false)
        }


    }
}
