/*
 * Tallies callbacks in a shared counter and, when the tally reaches the report list's size, stores
 * the whole list through HTMLReportDataManager and passes true to successCallback.
 */
package com.ralnono.eforms.repository.db

import com.ralnono.eforms.database.model.HTMLReport
import com.ralnono.eforms.interfaces.ICallBackHelper

import kotlin.jvm.internal.Ref

class OfflineReportCountingCallback(
    private val counter: Ref.IntRef,
    private val htmlReportList: ArrayList<HTMLReport>,
    private val successCallback: ICallBackHelper
) : ICallBackHelper {

    override fun callBack(data: Any?) {
        // The test is equality, so it passes once: with three reports the third call saves the
        // list, and a fourth call does nothing.
        counter.element++
        // Once every report has called back, store the whole list and report success
        if (counter.element == htmlReportList.size) {
            val htmlReportDataManager: HTMLReportDataManager =
                HTMLReportDataManager.getInstance()!!
            htmlReportDataManager.insertReportListToDB(htmlReportList)
            successCallback.callBack(true)
        }
    }
}
