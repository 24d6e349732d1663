/*
 * Builds the signature question view for a collapsible checklist form. A CustomSignatureViewModel
 * is made from the transaction, question and child-view details and bound to the inflated layout.
 * The method then finds the signature pad, the notes field, its character counter and the clear
 * button. It caps the notes at a length read from app config, keeps the counter in step with
 * edits, and passes the pad, notes and button to the model's init. The root view is returned with
 * the model as its tag, or null if any step throws.
 */
package com.ralnono.eforms.layout.collapsible.view.custom

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.R
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.database.model.AppConfig
import com.ralnono.eforms.databinding.CustomSignatureViewBinding
import com.ralnono.eforms.interfaces.ChecklistDataListener
import com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomSignatureViewModel
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.SignatureInfoModel
import com.ralnono.eforms.model.checklist_sub_res.QuestionInfo
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.view.custom.signaturepad.views.SignaturePad

object CustomSignature {

    fun getView(
        transactionId: String, context: Context, questionInfo: QuestionInfo, questionNo: Int, tabNo: Int,
        checklistDataListener: ChecklistDataListener?, activityContext: Context?,
        childViewIndex: Int, isChildView: Boolean, signatureInfoModel: SignatureInfoModel?,
        isSetSignature: Boolean, localTransactionId: Int
    ): View? {
        try {
            val model = CustomSignatureViewModel(
                    transactionId, questionInfo.questionID, questionInfo, checklistDataListener, questionNo, tabNo, context, activityContext,
                    childViewIndex, isChildView, signatureInfoModel, isSetSignature, localTransactionId
            )
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val binding = CustomSignatureViewBinding.inflate(inflater)
            binding.customSignatureViewModel = model
            val layout = binding.root
            val signaturePad = layout.findViewById<SignaturePad>(R.id.collapsible_signature_pad)
            val signNotes = layout.findViewById<EditText>(R.id.collapsible_sign_text)
            val commentsLength = layout.findViewById<TextView>(R.id.commentRemainChar)

            // Max length of the sign notes comes from the app config, "50" if not configured
            var strCommentMaxLength = "50"

            try {
                // If the database or DAO is null, the !! throws, and a failed cast throws too.
                // Both land in the inner catch, so the default "50" stays and building continues.
                // An empty result also keeps the default.
                val res = SessionHelper.checklistDatabase!!.appConfigDao()!!.getConfigKeyByCriteria("TextBoxAnsMaxChars") as ArrayList<AppConfig>
                if (res.size > 0) {
                    strCommentMaxLength = res[0].config_value.toString()
                }
            }catch (ex :Exception){
                ex.printStackTrace()
            }
            Log.d("CustomSignature",strCommentMaxLength)
            // The counter starts at zero characters, e.g. "0 / 50" with the default limit.
            commentsLength.text = "0" + " / " + strCommentMaxLength
            signNotes.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Reads the field's current text rather than the s argument; with "abc" typed
                    // the counter shows "3 / 50".
                    val length = signNotes.text.toString().length
                    commentsLength.text = "$length / $strCommentMaxLength"
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })
            // The limit string must parse as an Int; a non-numeric config value throws
            // NumberFormatException here, which the outer catch turns into a null return.
            signNotes.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(strCommentMaxLength.toInt()))

            val clearButton = layout.findViewById<Button>(R.id.btn_collapsible_sign_clear)
            // Runs after the watcher and filter are attached, so text put into the notes field
            // from here on updates the counter and is cut to the limit.
            model.init(signaturePad, signNotes, clearButton)
            // The tag lets whoever holds the returned View reach its view model.
            layout.tag = model
            return layout
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception from building the model, inflating, looking up views or init is
            // printed and sent to EETLog at error level with high severity, then the null return
            // is reached.
            EETLog.error(
                    SessionHelper.appContext,
                    LogConstants.logDetails(
                            e,
                            LogConstants.LOG_LEVEL.ERROR.toString(),
                            LogConstants.LOG_SEVERITY.HIGH.toString()
                    ), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
        return null
    }
}
