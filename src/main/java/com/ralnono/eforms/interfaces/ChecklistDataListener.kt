package com.ralnono.eforms.interfaces

import android.widget.Button
import android.widget.EditText

import com.ralnono.eforms.view.custom.signaturepad.views.SignaturePad

/**
 * Callbacks through which form controls report answers back to the screen that owns the checklist
 * data. questionNo and tabNo appear in almost every call and locate the question being answered.
 */
interface ChecklistDataListener {
    fun showProgress()
    fun hideProgress()
    /**
     * The trailing arguments optionsPosition, isDependentView, dependentIndex, childViewIndex and
     * isChildView are shared by most answer callbacks and are passed through unchanged by the view
     * builders.
     */
    fun updateAutoFilledData(questionNo: Int, tabNo: Int, etValue: String?, optionsPosition: Int, isDependentView: Boolean, dependentIndex: Int, childViewIndex: Int, isChildView: Boolean)
    fun insertSignData(position: Int, tabNo: Int, type: String?)
    /**
     * Returns the value for the named auto-populate field as a String.
     */
    fun getAutoPopulateFieldData(autoPopulateFiledName: String): String?

    /**
     * The two Boolean flags tell whether the chosen value came from dynamicFieldData or
     * staticFieldData.
     */
    fun getDropDownValue(questionNo: Int, tabNo: Int, etValue: String?, optionsValue: Int, isDynamicDataSelected: Boolean, isStaticDataSelected: Boolean, optionsPosition: Int, isDependentView: Boolean, dependentIndex: Int, childViewIndex: Int, isChildView: Boolean)
    fun getRadioBoxValue(questionNo: Int, tabNo: Int, etValue: String?, optionsValue: Int, optionsPosition: Int, isDependentView: Boolean, dependentIndex: Int, childViewIndex: Int, isChildView: Boolean)
    fun getCheckBoxValue(questionNo: Int, tabNo: Int, etValue: String?, isChecked: Boolean, optionsValue: Int, optionsPosition: Int, isDependentView: Boolean, dependentIndex: Int, childViewIndex: Int, isChildView: Boolean)
    fun getEditTextValue(questionNo: Int, tabNo: Int, etValue: String?, optionsPosition: Int, isDependentView: Boolean, dependentIndex: Int, childViewIndex: Int, isChildView: Boolean)
    fun getUnitConfigValue(questionNo: Int, tabNo: Int, etValue: String?, isChecked: Boolean, optionsValue: Int)
    fun getDateTimeValue(questionNo: Int, tabNo: Int, etValue: String?, dateEditText: EditText?, optionsPosition: Int, isDependentView: Boolean, dependentIndex: Int, childViewIndex: Int, isChildView: Boolean)
    fun getDateValue(questionNo: Int, tabNo: Int, etValue: String?, dateEditText: EditText?, optionsPosition: Int, isDependentView: Boolean, dependentIndex: Int, childViewIndex: Int, isChildView: Boolean)
    fun getTimeValue(questionNo: Int, tabNo: Int, etValue: String?, dateEditText: EditText?, optionsPosition: Int, isDependentView: Boolean, dependentIndex: Int, childViewIndex: Int, isChildView: Boolean)
    /**
     * etValue is typed Any here, unlike the String of the other answer callbacks, so implementers
     * must check its runtime type.
     */
    fun getLinkedIdValue(questionNo: Int, tabNo: Int, etValue: Any, optionsPosition: Int, isDependentView: Boolean, dependentIndex: Int, childViewIndex: Int, isChildView: Boolean)

    /**
     * Takes no childViewIndex or isChildView, so it addresses only dependent positions.
     */
    fun clearDependentDisabledValue(questionNo: Int, tabNo: Int, optionsPosition: Int, isDependentView: Boolean, dependentIndex: Int)

    fun getReplaceMeterValue(): Boolean

    /**
     * Receives both transactionId and localTransactionId.
     */
    fun clearSignatureValue(transactionId: String, questionId: Int, questionNo: Int, tabNo: Int, signerName:String, signaturePad: SignaturePad?, localTransactionId: Int)
    /**
     * The argument order differs from clearSignatureValue: signerName comes before tabNo here.
     */
    fun saveSignatureValue(transactionId: String, questionId: Int, questionNo: Int,signerName:String, tabNo: Int, signaturePad: SignaturePad?,clearButton : Button? )

    fun saveSignatureNameValue(questionNo: Int, tabNo: Int, etValue: String?, signerName: EditText?)
    //Add comments for each answer options
    fun saveAnswerCommentsValue(questionNo: Int, tabNo: Int, etValue: String?, optionsValue: Int)
    //Add comments for each answer options
    fun saveAnswerCommentsValue(questionNo: Int, tabNo: Int, etValue: String?, optionsValue: Int, optionsPosition: Int, isDependentView: Boolean, dependentIndex: Int)
    //Add comments for each question
    fun saveQuestionCommentsValue(questionNo: Int, tabNo: Int, etValue: String?, optionsPosition: Int, isDependentView: Boolean, dependentIndex: Int, childViewIndex: Int, isChildView: Boolean)

    /**
     * navigateToVideoTab defaults to false, so callers that omit it keep the same behaviour.
     */
    fun captureDocuments(questionNo: Int, tabNo: Int, questionID: String?, answerID: String?, isQuestionDoc:Boolean, isAnswerDoc: Boolean, isFormDoc: Boolean,  btnDocs: Button?, optionsPosition: Int, isDependentView: Boolean, dependentIndex: Int, childViewIndex: Int, isChildView: Boolean, allowPhoto : Boolean, allowVideo: Boolean, allowDocument: Boolean, maxCountPhoto : Int, maxCountVideo : Int, maxCountDocument : Int, minCountPhoto : Int,minCountVideo : Int,minCountDocument : Int,isMandatePhoto : Boolean,isMandateVideo : Boolean, isMandateDocument : Boolean, navigateToVideoTab: Boolean = false)
}
