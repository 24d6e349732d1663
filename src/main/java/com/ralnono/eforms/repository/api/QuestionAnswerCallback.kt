/*
 * Forwards the answer picked in the question popup, as a String, to updateRentalContractStatus
 * along with the question's code and text, reporting through the outer transaction callback's
 * successCall; both question fields must be non-null.
 */
package com.ralnono.eforms.repository.api

import android.content.Context
import android.util.Log
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.model.rentalContractDetails.QuestionInfo

class QuestionAnswerCallback(private val context: Context,
                             private val outer: SetFormsTransactionCallBack,
                             private val questionInfo: QuestionInfo
) : ICallBackHelper{

    override fun callBack(data: Any?) {
        Log.d("APIManager", "DATA $data")
        APIManager.updateRentalContractStatus(context, outer.successCall,
            questionInfo.questionCode!!,
            questionInfo.question!!,
            data as String)
    }
}
