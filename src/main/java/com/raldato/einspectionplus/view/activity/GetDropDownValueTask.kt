/*
 * Saves a drop-down answer on a background thread by handing the eleven captured constructor
 * values, in order, to ChecklistDataHelper.saveDropDownValues; nothing is returned to the caller.
 */
package com.raldato.einspectionplus.view.activity

import android.os.AsyncTask

import com.ralnono.eforms.misc.helper.ChecklistDataHelper

class GetDropDownValueTask(
    private val questionNo: Int,
    private val tabNo: Int,
    private val etValue: String?,
    private val optionsValue: Int,
    private val isDynamicDataSelected: Boolean,
    private val isStaticDataSelected: Boolean,
    private val optionsPosition: Int,
    private val isDependentView: Boolean,
    private val dependentIndex: Int,
    private val childViewIndex: Int,
    private val isChildView: Boolean
) : AsyncTask<Void?, Void?, Void?>() {
    override fun doInBackground(vararg p0: Void?): Void? {
        // isDynamicDataSelected and isStaticDataSelected are passed as two independent flags, so
        // both or neither may be true; saveDropDownValues decides how such a combination is
        // treated.
        ChecklistDataHelper.saveDropDownValues(
            questionNo,
            tabNo,
            etValue,
            optionsValue,
            isDynamicDataSelected,
            isStaticDataSelected,
            optionsPosition,
            isDependentView,
            dependentIndex,
            childViewIndex,
            isChildView
        )
        return null
    }
}
