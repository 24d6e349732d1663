/*
 * Saves a unit configuration answer on a background thread through
 * ChecklistDataHelper.saveUnitConfigValues; unlike the other save tasks, it carries no option
 * position, dependent index or child-view index.
 */
package com.raldato.einspectionplus.view.activity

import android.os.AsyncTask

import com.ralnono.eforms.misc.helper.ChecklistDataHelper

class GetUnitConfigValueTask(
    private val questionNo: Int,
    private val tabNo: Int,
    private val etValue: String?,
    private val isChecked: Boolean,
    private val optionsValue: Int
) : AsyncTask<Void?, Void?, Void?>() {

    override fun doInBackground(vararg p0: Void?): Void? {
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
