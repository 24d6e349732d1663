/*
 * Receives the server's Boolean answer after a transaction's common upload data is saved.
 * onResponse writes an API log, logs the transaction id, status code and the request's file and
 * report counts, then branches on the status code. onFailure covers transport and conversion
 * errors without an API log. The counts in saveCommonDataReq are only logged; they never change
 * the value sent to the callback.
 */
package com.ralnono.eforms.misc.helper

import android.content.Context
import android.util.Log

import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.save_file_data.common_data.SaveFileUploadCommonDataReq
import com.ralnono.eforms.repository.api.APIManager

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Retrofit callback after the common upload data is saved. On 200 it tells successCallBack whether
 * the server saved the data, whatever number of files or offline reports remain to upload. Every
 * other outcome reports false.
 */
class SaveFileUploadCommonDataCallback(
    private val context: Context?,
    private val saveCommonDataReq: SaveFileUploadCommonDataReq,
    private val successCallBack: ICallBackHelper?
) : Callback<Boolean>
{
    /**
     * successCallBack is nullable in the constructor, but every branch here and in onFailure uses
     * !!, so a null callback throws once an answer arrives.
     */
    override fun onResponse(call: Call<Boolean>, response: Response<Boolean>)
    {
        val respCode = response.code()
        // The API log is written before the status is checked, so failed codes are logged too.
        APIManager.setAPILog(
            context, Thread.currentThread().stackTrace,
            "SaveFileUploadCommonData", "", LogTraceConstants.getUtilityData(context!!)!!, "T"
        )
        Log.e(
            "respCode " + saveCommonDataReq.transactionId,
            respCode.toString()
        )
        Log.d(
            SyncDataHelper.TAG,
            "SyncOffline  transId: " + saveCommonDataReq.transactionId + " , respCode: " + respCode
        )
        // 401 and every other non-200 code behave the same way; each logs the code and sends
        // false.
        when (respCode)
        {
            200 ->
            {
                Log.e("FileUploadComData", response.body().toString())
                Log.d(SyncDataHelper.TAG, "SyncOffline saveFileUploadCommonData response: $respCode")

                Log.d(
                    SyncDataHelper.TAG, "SyncOffline saveFileUploadCommonData filecount:  "
                            + saveCommonDataReq.totalFileCount.toInt() +
                            " , offlineReportCount:  " + saveCommonDataReq.totalOfflineReportCount.toInt()
                )
                // For example, counts of 2 and 0 log true, and counts of 0 and 0 log false. The
                // callback below still depends only on the body.
                Log.d(
                    SyncDataHelper.TAG,
                    "SyncOffline saveFileUploadCommonData callback " + ((saveCommonDataReq.totalFileCount.toInt() + saveCommonDataReq.totalOfflineReportCount.toInt() > 0))
                )
                // true means the server saved the common data, also with nothing to upload
                // (totalFileCount 0 and totalOfflineReportCount 0). So false here means a failure.
                successCallBack!!.callBack((response.body() == true))
                Log.e("", "")
            }
            401 ->
            {
                Log.d(
                    SyncDataHelper.TAG,
                    "SyncOffline saveFileUploadCommonData sending callback : respCode: $respCode"
                )
                successCallBack!!.callBack((false))
            }
            else ->
            {
                Log.d(
                    SyncDataHelper.TAG,
                    "SyncOffline saveFileUploadCommonData sending callback : respCode: $respCode"
                )
                successCallBack!!.callBack((false))
            }
        }
    }

    override fun onFailure(call: Call<Boolean>, t: Throwable)
    {
        Log.e("Resp Error", t.toString())
        // Network errors, and bodies Retrofit cannot convert to Boolean, end here with false and
        // write no API log.
        successCallBack!!.callBack((false))
    }
}
