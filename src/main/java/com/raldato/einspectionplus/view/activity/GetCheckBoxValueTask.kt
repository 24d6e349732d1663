/*
 * Saves a checkbox answer on a background thread. The ten constructor values are captured when the
 * task is created and passed in the same order to ChecklistDataHelper.saveCheckBoxValues.
 */
package com.raldato.einspectionplus.view.activity

import android.os.AsyncTask

import com.ralnono.eforms.misc.helper.ChecklistDataHelper

class GetCheckBoxValueTask(
    private val questionNo: Int, private val tabNo: Int, private val etValue: String?,
    private val isChecked: Boolean, private val optionsValue: Int, private val optionsPosition: Int,
    private val isDependentView: Boolean, private val dependentIndex: Int,
    private val childViewIndex: Int, private val isChildView: Boolean
) : AsyncTask<Void, Void, Void>() {

    override fun doInBackground(vararg p0: Void?): Void? {
        ChecklistDataHelper.saveCheckBoxValues(
            questionNo,
            tabNo,
            etValue,
            isChecked,
            optionsValue,
            optionsPosition,
            isDependentView,
            dependentIndex,
            childViewIndex,
            isChildView
        )
        // No onPostExecute is overridden, so this task does not report completion back to its
        // caller.
        return null
    }

}
