/*
 * Handles the rental response that follows a meter update. When the response has no error and
 * carries a non-empty question, it asks the user that question and passes the answer on through
 * QuestionAnswerCallback. Otherwise it packs the response messages, together with the meter and
 * service-order results, into an alert for the caller's callback. The Ref holders are read only
 * when the response arrives, so values the caller stores in them after construction still reach
 * the alert.
 */
package com.ralnono.eforms.repository.api

import android.content.Context
import android.util.Log
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.model.MeterResponseForAlert
import com.ralnono.eforms.model.rentalContractDetails.QuestionInfo
import com.ralnono.eforms.repository.db.LocalizationDataManager
import com.ralnono.eforms.view.custom.dialog.UIHelper
import kotlin.jvm.internal.Ref

class MeterUpdateCallback(private val meterUpdateMsg: Ref.ObjectRef<String>,
                          private val isMeterUpdated: Ref.BooleanRef,
                          private val soCreationSuccessMessage: Ref.ObjectRef<String>,
                          private val soCreationErrorMessage: Ref.ObjectRef<String>,
                          private val successCallBack: ICallBackHelper?,
                          private val respCode: Int,
                          private val context: Context,
                          private val outer: SetFormsTransactionCallBack) : ICallBackHelper{

    /**
     * Expects a map whose ErrMsg entry is a String; the QuestionInfo and SuccessMsg entries may be
     * absent.
     */
    override fun callBack(data: Any?) {
        val rentalResp = data as HashMap<String, Any?>
        // An empty QuestionInfo stands in when the map has none, so the question test below fails
        // and the alert path is taken.
        var questionInfo = QuestionInfo()
        if (rentalResp.containsKey("QuestionInfo"))
            questionInfo = rentalResp["QuestionInfo"] as QuestionInfo
        if (rentalResp["ErrMsg"] as String == "" && (questionInfo.question != null && questionInfo.question!!.isNotEmpty())){
            UIHelper.showQAPopup(context, questionInfo.question,
                LocalizationDataManager.getInstance()!!
                    .getValueByResourceCode("Yes"), QuestionAnswerCallback(context,
                outer, questionInfo))
        }else{
            // A missing SuccessMsg becomes an empty string, while the localized title, message and
            // button text must all resolve or the non-null assertions throw.
            val alert = MeterResponseForAlert(LocalizationDataManager.getInstance()?.getValueByResourceCode("SubmitSuccessTitle")!!,
                LocalizationDataManager.getInstance()?.getValueByResourceCode("SubmitSuccessMessage")!!,
                LocalizationDataManager.getInstance()?.getValueByResourceCode("Ok")!!,
                rentalResp["ErrMsg"] as String,
                if (rentalResp["SuccessMsg"] == null) "" else rentalResp["SuccessMsg"] as String,
                meterUpdateMsg.element,
                isMeterUpdated.element,
                soCreationSuccessMessage.element,
                soCreationErrorMessage.element)

            Log.d("APIManager", "Rental MSG " + rentalResp["ErrMsg"] as String)

            // The alert goes out with the respCode given to the constructor, not a code read from
            // the rental response.
            successCallBack?.callBack(APIManager.getCallBackResponse(respCode, true,
                "", false, false, alert))
        }
    }
}
