/*
 * Saves a signature name through ChecklistDataHelper.saveSignatureName on a background thread,
 * passing along the optional EditText. ChecklistConstants.isSubmitClicked is read when the task
 * runs rather than when it is constructed.
 */
package com.ralnono.eforms.view.fragment.holder

import android.os.AsyncTask
import android.widget.EditText

import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.helper.ChecklistDataHelper

class SaveSignatureNameTask(private val questionNo: Int, private val tabNo: Int, private val etValue: String
                            , private val signerName: EditText?) : AsyncTask<Void, Void, Void>() {
    override fun doInBackground(vararg voids: Void): Void? {
        ChecklistDataHelper.saveSignatureName(questionNo, tabNo, etValue, signerName, ChecklistConstants.isSubmitClicked)
        return null
    }
}
