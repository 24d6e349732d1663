/*
 * Answer controls of a checklist form report into this contract, one callback per kind of control:
 * drop-down, radio, check box, text, date, time, linked id, unit configuration, signature,
 * comments and documents. Most callbacks end with the same tail (optionsPosition, isDependentView,
 * dependentIndex, childViewIndex, isChildView), which places the answer inside dependent or child
 * views. getAutoPopulateFieldData and getReplaceMeterValue instead return values to the caller.
 * The one default method is the shorter captureDocuments overload, which forwards to the full one.
 */
package com.ralnono.eforms.interfaces;

import android.widget.Button;
import android.widget.EditText;

import com.ralnono.eforms.view.custom.signaturepad.views.SignaturePad;

/**
 * Callbacks through which form controls report answers back to the screen that owns the checklist
 * data. questionNo and tabNo appear in almost every call and locate the question being answered.
 * Declared in Java so that its implementers may take the texts and views as nullable or not, as
 * they do.
 */
public interface ChecklistDataListener {
    /**
     * showProgress and hideProgress carry no data, so any indicator state they switch lives in the
     * implementer.
     */
    void showProgress();

    void hideProgress();

    /**
     * Takes the location tail but no optionsValue, unlike the drop-down, radio and check-box
     * callbacks.
     */
    void updateAutoFilledData(int questionNo, int tabNo, String etValue, int optionsPosition, boolean isDependentView, int dependentIndex, int childViewIndex, boolean isChildView);

    /**
     * Places the answer by position and tabNo rather than questionNo; the accepted values of type
     * are left to the implementer.
     */
    void insertSignData(int position, int tabNo, String type);

    /**
     * The field name is passed through as given, and the returned String goes back to the calling
     * control.
     */
    String getAutoPopulateFieldData(String autoPopulateFiledName);

    /**
     * The two selection flags are independent booleans, so nothing here rules out both being true
     * or both false.
     */
    void getDropDownValue(int questionNo, int tabNo, String etValue, int optionsValue, boolean isDynamicDataSelected, boolean isStaticDataSelected, int optionsPosition, boolean isDependentView, int dependentIndex, int childViewIndex, boolean isChildView);

    void getRadioBoxValue(int questionNo, int tabNo, String etValue, int optionsValue, int optionsPosition, boolean isDependentView, int dependentIndex, int childViewIndex, boolean isChildView);

    /**
     * Carries isChecked, so a cleared box is reported through the same call as a ticked one.
     */
    void getCheckBoxValue(int questionNo, int tabNo, String etValue, boolean isChecked, int optionsValue, int optionsPosition, boolean isDependentView, int dependentIndex, int childViewIndex, boolean isChildView);

    void getEditTextValue(int questionNo, int tabNo, String etValue, int optionsPosition, boolean isDependentView, int dependentIndex, int childViewIndex, boolean isChildView);

    /**
     * Has no location tail, so it cannot address dependent or child views.
     */
    void getUnitConfigValue(int questionNo, int tabNo, String etValue, boolean isChecked, int optionsValue);

    /**
     * Hands over the EditText itself, so the implementer can read or change the field directly;
     * the date and time callbacks below do the same.
     */
    void getDateTimeValue(int questionNo, int tabNo, String etValue, EditText dateEditText, int optionsPosition, boolean isDependentView, int dependentIndex, int childViewIndex, boolean isChildView);

    void getDateValue(int questionNo, int tabNo, String etValue, EditText dateEditText, int optionsPosition, boolean isDependentView, int dependentIndex, int childViewIndex, boolean isChildView);

    void getTimeValue(int questionNo, int tabNo, String etValue, EditText dateEditText, int optionsPosition, boolean isDependentView, int dependentIndex, int childViewIndex, boolean isChildView);

    /**
     * etValue is typed Object here, unlike the String of the other answer callbacks, so
     * implementers must check its runtime type.
     */
    void getLinkedIdValue(int questionNo, int tabNo, Object etValue, int optionsPosition, boolean isDependentView, int dependentIndex, int childViewIndex, boolean isChildView);

    /**
     * Lacks childViewIndex and isChildView, so it cannot target a child view.
     */
    void clearDependentDisabledValue(int questionNo, int tabNo, int optionsPosition, boolean isDependentView, int dependentIndex);

    boolean getReplaceMeterValue();

    /**
     * tabNo comes before signerName here but after it in saveSignatureValue, so check the order
     * when calling either.
     */
    void clearSignatureValue(String transactionId, int questionId, int questionNo, int tabNo, String signerName, SignaturePad signaturePad, int localTransactionId);

    void saveSignatureValue(String transactionId, int questionId, int questionNo, String signerName, int tabNo, SignaturePad signaturePad, Button clearButton);

    /**
     * The signer name is saved apart from the pad, together with the EditText it was typed in.
     */
    void saveSignatureNameValue(int questionNo, int tabNo, String etValue, EditText signerName);

    //Add comments for each answer options
    void saveAnswerCommentsValue(int questionNo, int tabNo, String etValue, int optionsValue);

    //Add comments for each answer options
    void saveAnswerCommentsValue(int questionNo, int tabNo, String etValue, int optionsValue, int optionsPosition, boolean isDependentView, int dependentIndex);

    //Add comments for each question
    void saveQuestionCommentsValue(int questionNo, int tabNo, String etValue, int optionsPosition, boolean isDependentView, int dependentIndex, int childViewIndex, boolean isChildView);

    /**
     * navigateToVideoTab false: the callers that leave it out keep the picture tab.
     */
    void captureDocuments(int questionNo, int tabNo, String questionID, String answerID, boolean isQuestionDoc, boolean isAnswerDoc, boolean isFormDoc, Button btnDocs, int optionsPosition, boolean isDependentView, int dependentIndex, int childViewIndex, boolean isChildView, boolean allowPhoto, boolean allowVideo, boolean allowDocument, int maxCountPhoto, int maxCountVideo, int maxCountDocument, int minCountPhoto, int minCountVideo, int minCountDocument, boolean isMandatePhoto, boolean isMandateVideo, boolean isMandateDocument, boolean navigateToVideoTab);

    /**
     * Implementers need to override only the full version; this overload passes every argument on
     * in the same order and appends false.
     */
    default void captureDocuments(int questionNo, int tabNo, String questionID, String answerID, boolean isQuestionDoc, boolean isAnswerDoc, boolean isFormDoc, Button btnDocs, int optionsPosition, boolean isDependentView, int dependentIndex, int childViewIndex, boolean isChildView, boolean allowPhoto, boolean allowVideo, boolean allowDocument, int maxCountPhoto, int maxCountVideo, int maxCountDocument, int minCountPhoto, int minCountVideo, int minCountDocument, boolean isMandatePhoto, boolean isMandateVideo, boolean isMandateDocument) {
        // Many neighbouring parameters share int or boolean types, so a swapped pair here would
        // still compile.
        captureDocuments(questionNo, tabNo, questionID, answerID, isQuestionDoc, isAnswerDoc, isFormDoc, btnDocs, optionsPosition, isDependentView, dependentIndex, childViewIndex, isChildView, allowPhoto, allowVideo, allowDocument, maxCountPhoto, maxCountVideo, maxCountDocument, minCountPhoto, minCountVideo, minCountDocument, isMandatePhoto, isMandateVideo, isMandateDocument, false);
    }
}
