/*
 * Builds the view for a signature question by binding a SignatureViewModel to the inflated
 * signature layout. The view model is created with the transaction id and the question's ID. init
 * then receives the signature pad, the text box and the clear button found in that layout, so the
 * handling of those widgets lives in the view model. The root is returned tagged with the view
 * model, or null after the error is logged.
 */
package com.ralnono.eforms.view.custom

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.R
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.databinding.CustomSignatureControlBinding
import com.ralnono.eforms.interfaces.ChecklistDataListener
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.checklist_sub_res.QuestionInfo
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.view.custom.signaturepad.views.SignaturePad
import com.ralnono.eforms.viewmodel.custom.SignatureViewModel

@SuppressLint("InflateParams")
object Signature {

    @SuppressLint("InflateParams")
    fun getView(
        transactionId: String,
        context: Context,
        questionInfo: QuestionInfo,
        questionNo: Int,
        tabNumber: Int,
        checklistDataListener: ChecklistDataListener?,
        _contentActivity: Context?,
        accessViewLevel: Int,
        isChildView: Boolean
    ): View? {
        try {
            val viewModel = SignatureViewModel(
                transactionId,
                questionInfo.questionID,
                questionInfo,
                checklistDataListener,
                questionNo,
                tabNumber,
                context,
                _contentActivity,
                accessViewLevel,
                isChildView
            )
            val inflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val cardHolderViewBinding =
                CustomSignatureControlBinding.inflate(inflater)
            cardHolderViewBinding.signatureViewModel = viewModel
            val view: View = cardHolderViewBinding.getRoot()

            // The three widgets are looked up by id and cast to their concrete types; if the
            // layout lacks one, the cast throws and the catch below returns null instead of a
            // partial view.
            val signaturePad = view.findViewById<View>(R.id.formSignature_Pad) as SignaturePad
            val edttxtSignBox = view.findViewById<View>(R.id.formSignText) as EditText
            val btnFormSignClear = view.findViewById<View>(R.id.btnFormSignClear) as Button
            // init is called only after the binding has its view model, so the widgets it receives
            // already belong to a bound layout.
            viewModel.init(signaturePad, edttxtSignBox, btnFormSignClear)

            // The tag lets callers holding only the View reach the SignatureViewModel.
            view.setTag(viewModel)
            return view

        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                context = SessionHelper.appContext,
                details = LogConstants.logDetails(
                    ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                source = AppConstants.EX,
                utilityData = LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
            return null
        }
    }
}
