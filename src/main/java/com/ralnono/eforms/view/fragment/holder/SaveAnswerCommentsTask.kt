/*
 * Saves a question's comment text and option value through ChecklistDataHelper.saveAnswerComments
 * on a background thread, using values captured at construction.
 */
package com.ralnono.eforms.view.fragment.holder

import android.os.AsyncTask

import com.ralnono.eforms.misc.helper.ChecklistDataHelper

class SaveAnswerCommentsTask(private val questionNo: Int, private val tabNo: Int, private val etValue: String, private val optionsValue: Int) : AsyncTask<Void, Void, Void>() {
    override fun doInBackground(vararg voids: Void): Void? {
        ChecklistDataHelper.saveAnswerComments(questionNo, tabNo, etValue, optionsValue)
        return null
    }
}
