/*
 * Saves an answer comment through ChecklistDataHelper on a background thread. It uses the question
 * number, tab number, entered text and option value captured when the task is built, and returns
 * no result.
 */
package com.raldato.einspectionplus.view.activity

import android.os.AsyncTask

import com.ralnono.eforms.misc.helper.ChecklistDataHelper

internal class SaveAnswerCommentsValueTask(private val questionNo: Int, private val tabNo: Int, private val etValue: String, private val optionsValue: Int) :
        AsyncTask<Void, Void, Void>() {

    override fun doInBackground(vararg params: Void): Void? {
        ChecklistDataHelper.saveAnswerComments(questionNo, tabNo, etValue, optionsValue)
        return null
    }
}
