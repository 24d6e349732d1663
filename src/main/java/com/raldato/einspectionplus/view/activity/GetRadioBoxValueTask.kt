/*
 * Saves a radio-button answer on a background thread by passing the nine constructor values to
 * ChecklistDataHelper.saveRadioButtonValues.
 */
package com.raldato.einspectionplus.view.activity

import android.os.AsyncTask

import com.ralnono.eforms.misc.helper.ChecklistDataHelper

class GetRadioBoxValueTask(
    private val questionNo: Int, private val tabNo: Int,
    private val etValue: String?,
    private val optionsValue: Int, private val optionsPosition: Int,
    private val isDependentView: Boolean, private val dependentIndex: Int,
    private val childViewIndex: Int, private val isChildView: Boolean
) : AsyncTask<Void, Void, Void>() {


    override fun doInBackground(vararg p0: Void?): Void? {
        // Unlike the checkbox task, no isChecked flag is passed, so the chosen option is
        // identified only by optionsValue and optionsPosition.
        ChecklistDataHelper.saveRadioButtonValues(
            questionNo,
            tabNo,
            etValue,
            optionsValue,
            optionsPosition,
            isDependentView,
            dependentIndex,
            childViewIndex,
            isChildView
        )
        return null
    }

}
