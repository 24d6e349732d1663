/*
 * Ignores the callback data and asks AppConstants to add a signature view for question
 * questionIndex in category catindex.
 */
package com.ralnono.eforms.misc.helper

import android.content.Context

import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.module.document_management.util.AppConstants

class QuestionValidationSignatureCallBack(
    private val context: Context,
    private val catindex: Int,
    private val questionIndex: Int
) : ICallBackHelper {

    override fun callBack(data: Any?) {

        AppConstants.addSignatureView(context, catindex, questionIndex)

    }
}
