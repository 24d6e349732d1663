/*
 * Calls ChecklistDataHelper.insertSignData on an AsyncTask background thread with the values fixed
 * at construction; nothing runs afterwards.
 */
package com.ralnono.eforms.view.fragment.holder

import android.os.AsyncTask

import com.ralnono.eforms.misc.helper.ChecklistDataHelper

class InsertSignDataTask(private val position: Int, private val tabNo: Int, private val type: String) : AsyncTask<Void, Void, Void>() {
    override fun doInBackground(vararg voids: Void): Void? {
        ChecklistDataHelper.insertSignData(position, tabNo, type)
        return null
    }
}
