/*
 * Saves one checkbox answer off the main thread. The constructor captures the question, the tab,
 * the option, and the dependent or child view position. doInBackground hands them unchanged, in
 * the same order, to ChecklistDataHelper.saveCheckBoxValues. As with any AsyncTask, each instance
 * can be executed only once.
 */
package com.ralnono.eforms.view.fragment.holder

import android.os.AsyncTask

import com.ralnono.eforms.misc.helper.ChecklistDataHelper

class CheckBoxValueTask(
    private val questionNo: Int,
    private val tabNo: Int,
    private val etValue: String,
    private val isChecked: Boolean,
    private val optionsValue: Int,
    private val optionsPosition: Int,
    private val isDependentView: Boolean,
    private val dependentIndex: Int,
    private val childViewIndex: Int,
    private val isChildView: Boolean
) : AsyncTask<Void?, Void?, Void?>() {
    override fun doInBackground(vararg p0: Void?): Void? {
        /**
         * save checkbox values
         */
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
        // Null is returned because nothing is passed on to onPostExecute.
        return null
    }
}
