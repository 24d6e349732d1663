/*
 * Saves one unit-config checkbox value off the main thread. The question, tab, text value, checked
 * state and option value pass unchanged to ChecklistDataHelper.saveUnitConfigValues, and each
 * instance runs once.
 */
package com.ralnono.eforms.view.fragment.holder

import android.os.AsyncTask

import com.ralnono.eforms.misc.helper.ChecklistDataHelper

class UnitConfigValueTask(
    private val questionNo: Int,
    private val tabNo: Int,
    private val etValue: String,
    private val isChecked: Boolean,
    private val optionsValue: Int
) : AsyncTask<Void?, Void?, Void?>() {
    override fun doInBackground(vararg p0: Void?): Void? {

        /**
         * save UC checkbox values
         */
        ChecklistDataHelper.saveUnitConfigValues(
            questionNo,
            tabNo,
            etValue,
            isChecked,
            optionsValue
        )

        return null
    }
}
