/*
 * Saves one drop-down selection off the main thread. The constructor captures the question, the
 * tab, the chosen option, whether dynamic or static data was picked, and the dependent or child
 * view position. doInBackground forwards them in the same order to
 * ChecklistDataHelper.saveDropDownValues. Like any AsyncTask, each instance can be executed only
 * once.
 */
package com.ralnono.eforms.view.fragment.holder

import android.os.AsyncTask

import com.ralnono.eforms.misc.helper.ChecklistDataHelper

class DropDownValueTask(
    private val questionNo: Int,
    private val tabNo: Int,
    private val etValue: String,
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
        /**
         * save drop down values
         */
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
        // No result is delivered to onPostExecute.
        return null
    }
}
