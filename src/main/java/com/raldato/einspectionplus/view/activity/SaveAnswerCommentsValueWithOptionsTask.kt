/*
 * Background task for ChecklistDataHelper.saveAnswerComments with an option position and
 * dependent-view details. All values are fixed at construction and passed through unchanged.
 */
package com.raldato.einspectionplus.view.activity

import android.os.AsyncTask

import com.ralnono.eforms.misc.helper.ChecklistDataHelper

internal class SaveAnswerCommentsValueWithOptionsTask(
    private val questionNo: Int,
    private val tabNo: Int,
    private val etValue: String,
    private val optionsValue: Int,
    private val optionsPosition: Int,
    private val isDependentView: Boolean,
    private val dependentIndex: Int) : AsyncTask<Void, Void, Void>() {

    override fun doInBackground(vararg params: Void): Void? {
        // Argument order matches the constructor. The helper's positional parameters must line up
        // with it.
        ChecklistDataHelper.saveAnswerComments(questionNo, tabNo, etValue, optionsValue, optionsPosition, isDependentView, dependentIndex)
        return null
    }
}
