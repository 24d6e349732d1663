/*
 * Inserts signature data for a position, tab number and type string by calling
 * ChecklistDataHelper.insertSignData on a background thread, with no result.
 */
package com.raldato.einspectionplus.view.activity

import android.os.AsyncTask

import com.ralnono.eforms.misc.helper.ChecklistDataHelper

class InsertSignDataTask(
    private val position: Int,
    private val tabNo: Int,
    private val type: String
) : AsyncTask<Void?, Void?, Void?>() {


    override fun doInBackground(vararg p0: Void?): Void? {
        ChecklistDataHelper.insertSignData(position, tabNo, type)
        return null
    }

}
