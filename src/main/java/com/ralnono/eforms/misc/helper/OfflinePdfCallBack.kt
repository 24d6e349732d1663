/*
 * Counts finished PDF conversions through IntRef counters shared with the task that starts them,
 * and forwards true to the wrapped callback once the count reaches the expected number of HTML
 * reports.
 */
package com.ralnono.eforms.misc.helper

import android.util.Log
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.eforms.interfaces.ICallBackHelper
import kotlin.jvm.internal.Ref

/**
 * Counts the created PDFs and reports success once every HTML report of the template has been converted.
 */
class OfflinePdfCallBack(private val pdfCreationCount : Ref.IntRef, private val htmlReportListCount : Ref.IntRef,
                         private val successCallBack: ICallBackHelper?) : ICallBackHelper {

    override fun callBack(data: Any?) {

        ++pdfCreationCount.element
        EETLog.saveUserJourney("${OfflinePdfCallBack::class.java.simpleName}Offline createOfflinePDF - Callback Received pdfFileCount:${pdfCreationCount.element}, htmlReportListCount: ${htmlReportListCount.element} ")
        Log.e("pdfCreationCount", "" + pdfCreationCount.element.toString())

        // Because this is exact equality, true is sent once, on the call that reaches the total;
        // this class never sends false.
        if (pdfCreationCount.element == htmlReportListCount.element)
            successCallBack?.callBack(true)

    }


}
