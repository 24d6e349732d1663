/*
 * Counts successful chunk-list uploads for one report and tells the wrapped callback once all of
 * them have arrived. The counter is an IntRef supplied by the caller, so instances built with the
 * same reference add to one shared total. Any failure is forwarded at once and leaves the counter
 * unchanged.
 */
package com.ralnono.eforms.misc.helper

import android.util.Log
import com.ralnono.eforms.database.model.PDFReport
import com.ralnono.eforms.interfaces.ICallBackHelper
import kotlin.jvm.internal.Ref
import java.util.ArrayList

class OfflineReportUploadCallBack (private val reportChunkCallbackCount: Ref.IntRef,
                                   private val reportUploadList: ArrayList<PDFReport>,
                                   private val callBackHelper: ICallBackHelper): ICallBackHelper {
    override fun callBack(data: Any?) {
        //call back received on each chunk upload
        Log.d(SyncDataHelper.TAG,"SyncOffline uploadReportChunks callback received  Status : ${data as Boolean}")
        if (data) {
            reportChunkCallbackCount.element++
            Log.d(SyncDataHelper.TAG,"SyncOffline uploadReportChunks callback received " +
            " reportChunkCallbackCount: ${reportChunkCallbackCount.element}, reportUploadListSize: ${reportUploadList.size} ")
            // Exact equality sends true only once: with three lists in reportUploadList, the third
            // success makes the count 3, and any later success passes 3 and stays silent.
            if (reportChunkCallbackCount.element == reportUploadList.size) {
               //send callback when all reportChunk lists uploaded for single report
               Log.d(SyncDataHelper.TAG,"SyncOffline uploadReportChunks sending callback as count matched reportUploadList.size")
               callBackHelper.callBack(true)
            }
        } else {
            Log.d(SyncDataHelper.TAG,"SyncOffline uploadReportChunks sending callback false as reportChunk failed  ")
            callBackHelper.callBack(false)
        }
    }

}
