/*
 * Saves a signer's name through ChecklistDataHelper on a background thread, using the question,
 * tab and text captured at construction.
 */
package com.raldato.einspectionplus.view.activity

import android.os.AsyncTask
import android.widget.EditText

import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.helper.ChecklistDataHelper

internal class SaveSignatureNameValueTask(private val questionNo: Int, private val tabNo: Int, private val etValue: String, private val signerName: EditText) : AsyncTask<Void, Void, Void>() {

    override fun doInBackground(vararg p0: Void): Void? {
        // The EditText itself is passed, not a copy of its text.
        // ChecklistConstants.isSubmitClicked is read when the background work runs, not when the
        // task was created.
        ChecklistDataHelper.saveSignatureName(questionNo, tabNo, etValue, signerName, ChecklistConstants.isSubmitClicked)
        return null
    }
}
