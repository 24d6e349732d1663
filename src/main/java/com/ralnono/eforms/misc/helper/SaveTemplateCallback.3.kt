package com.ralnono.eforms.misc.helper

import android.content.Context
import android.util.Log
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.save_template.SaveTemplateReq
import com.ralnono.eforms.model.save_template.SaveTemplateRes
import com.ralnono.eforms.repository.api.APIManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Retrofit callback for the save-template call. It keeps the request so that its transaction ID,
 * checksum and local ID can be logged next to the ID the server returns.
 */
class SaveTemplateCallback(private val context: Context?, private val saveTemplateReq: SaveTemplateReq, private val successCallBack: ICallBackHelper?) : Callback<SaveTemplateRes> {

    override fun onResponse(call: Call<SaveTemplateRes>, response: Response<SaveTemplateRes>) {
        val statusCode = response.code()
        // Only HTTP 200 counts as success. Any other status, including other 2xx codes, takes the
        // failure branch with the HTTP message.
        if (statusCode == 200) {
            val saveTemplateRes = response.body()

            // Context must be non-null here because the !! throws otherwise.
            APIManager.setAPILog(context, Thread.currentThread().stackTrace, "SaveTemplate", "", LogTraceConstants.getUtilityData(context!!)!!, "T")
            val transactionId = saveTemplateReq.getTransactionID()
            val checksum = saveTemplateReq.getTransactionChecksum()
            val newTransactionCheckSum = saveTemplateReq.getTransactionChecksum()!!
            val localTransactionID = saveTemplateReq.getLocalTransactionId()
            // A 200 with a null body still reports success, with "0" as the new transaction ID.
            val newTransactionId = if (saveTemplateRes != null) saveTemplateRes.getTransactionId() else "0"
            Log.d(SyncDataHelper.TAG, "SyncOffline SaveTemplateApi Resp Success: ");
            Log.d(SyncDataHelper.TAG, "SyncOffline SaveTemplateApi : transId: "+transactionId+" - "+newTransactionId+" , checksum:  "+ checksum + " - "+newTransactionCheckSum+", localTransId : "+localTransactionID)
            successCallBack!!.callBack(APIManager.getCallBackResponseForSaveTemplateApi(statusCode, true, response.message(), true, false, newTransactionId.toString()))
        } else {
            Log.d(SyncDataHelper.TAG, "SyncOffline SaveTemplateApi Resp Failed: ");
            successCallBack!!.callBack(APIManager.getCallBackResponseForSaveTemplateApi(statusCode, false, response.message(), true, false))
        }
    }


    override fun onFailure(call: Call<SaveTemplateRes>, t: Throwable) {
        Log.e("Resp Error", "" + t.toString())
        Log.d(SyncDataHelper.TAG, "SyncOffline SaveTemplateApi Resp Error  $t");
        // Status 0 marks a call that got no HTTP reply. t.message must be non-null.
        successCallBack!!.callBack(APIManager.getCallBackResponseForSaveTemplateApi(0, false, t.message!!, true, false))
    }
}
