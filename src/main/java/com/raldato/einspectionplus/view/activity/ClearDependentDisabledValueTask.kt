/*
 * Runs ChecklistDataHelper.clearDependentDisabledValue on a background thread, passing the five
 * constructor values through unchanged; the task returns no result and overrides no completion
 * callback.
 */
package com.raldato.einspectionplus.view.activity

import android.os.AsyncTask

import com.ralnono.eforms.misc.helper.ChecklistDataHelper

class ClearDependentDisabledValueTask(
    private val questionNo: Int,
    private val tabNo: Int,
    private val optionsPosition: Int,
    private val isDependentView: Boolean,
    private val dependentIndex: Int
) : AsyncTask<Void, Void, Void>() {

    override fun doInBackground(vararg p0: Void?): Void? {
        ChecklistDataHelper.clearDependentDisabledValue(
            questionNo, tabNo, optionsPosition, isDependentView, dependentIndex
        )
        return null
    }

}
