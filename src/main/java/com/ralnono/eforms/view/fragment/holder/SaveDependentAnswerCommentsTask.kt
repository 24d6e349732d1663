/*
 * Saves answer comments like SaveAnswerCommentsTask but calls the longer saveAnswerComments
 * overload. That overload also receives the option position, the dependent-view flag and the
 * dependent index. The call runs on an AsyncTask background thread.
 */
package com.ralnono.eforms.view.fragment.holder

import android.os.AsyncTask

import com.ralnono.eforms.misc.helper.ChecklistDataHelper

class SaveDependentAnswerCommentsTask(private val questionNo: Int, private val tabNo: Int, private val etValue: String, private val optionsValue: Int, private val optionsPosition: Int, private val isDependentView: Boolean, private val dependentIndex: Int) : AsyncTask<Void, Void, Void>() {
    override fun doInBackground(vararg voids: Void): Void? {
        ChecklistDataHelper.saveAnswerComments(questionNo, tabNo, etValue, optionsValue, optionsPosition, isDependentView, dependentIndex)
        return null
    }
}
