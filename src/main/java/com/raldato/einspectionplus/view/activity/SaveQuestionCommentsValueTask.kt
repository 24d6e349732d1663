/*
 * Saves a question comment through ChecklistDataHelper off the main thread. Along with the
 * question and tab numbers, it passes the option position and flags and indexes for dependent or
 * child views.
 */
package com.raldato.einspectionplus.view.activity

import android.os.AsyncTask

import com.ralnono.eforms.misc.helper.ChecklistDataHelper

internal class SaveQuestionCommentsValueTask(private val questionNo: Int, private val tabNo: Int, private val etValue: String, private val optionsPosition: Int,
                                             private val isDependentView: Boolean,
                                             private val dependentIndex: Int,
                                             private val childViewIndex: Int,
                                             private val isChildView: Boolean) : AsyncTask<Void, Void, Void>() {

    override fun doInBackground(vararg params: Void): Void? {
        // The flags and indexes go through as given. They are not checked against each other, so a
        // child index is passed even when isChildView is false.
        ChecklistDataHelper.saveQuestionComments(questionNo, tabNo, etValue, optionsPosition, isDependentView, dependentIndex, childViewIndex, isChildView)
        return null
    }
}
