/*
 * Clears a stored signature answer on a background thread by forwarding the constructor values,
 * along with the current submit flag, to ChecklistDataHelper.clearSignatureValue.
 */
package com.raldato.einspectionplus.view.activity

import android.os.AsyncTask

import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.helper.ChecklistDataHelper
import com.ralnono.eforms.view.custom.signaturepad.views.SignaturePad

class ClearSignatureValueTask(
    private val transactionId: String,
    private val questionId: Int,
    private val questionNo: Int,
    private val tabNo: Int,
    private val signaturePad: SignaturePad,
    private val localTransactionId: Int,
) : AsyncTask<Void?,Void?, Void?>() {

    override fun doInBackground(vararg p0: Void?): Void? {
        // ChecklistConstants.isSubmitClicked() is read when doInBackground runs, not when the task
        // is built, so the submit state at execution time is the one passed.
        ChecklistDataHelper.clearSignatureValue(
            transactionId, questionId, questionNo, tabNo, signaturePad,
            ChecklistConstants.isSubmitClicked(),localTransactionId
        )
        return null
    }

}
