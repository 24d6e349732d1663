/*
 * Backs one signature question in a checklist form by tying a signature pad, a signer-name text
 * field and a clear button to LiveData values for data binding, covering title, hint, fonts,
 * enabled flags, button alpha and backgrounds. The views are created elsewhere and passed in
 * through init, which must run first: it stores them, attaches the signing listener and publishes
 * the start state, with the pad unsigned and the name field and clear button disabled at half
 * opacity. Signing enables the name field and clear button and reports the signature to
 * ChecklistDataListener, and clearing reverses that and reports the clear. Name edits pass through
 * the TextWatcher, which uses signerNameTypedValue and isMandateViewChanged to switch the field
 * between its mandatory-empty and normal backgrounds. Exceptions in each step are caught, printed
 * and sent to EETLog instead of being thrown.
 */
package com.ralnono.eforms.viewmodel.custom

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText

import androidx.databinding.BaseObservable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.R
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ChecklistDataListener
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.helper.ChecklistFontsHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.checklist_sub_res.QuestionInfo
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.view.custom.signaturepad.views.SignaturePad

class SignatureViewModel(val transactionId: String,
                         val questionId: Int,
                         val questionInfo: QuestionInfo,
                         val checklistDataListener: ChecklistDataListener?,
                         val questionNo: Int, val tabNo: Int,
                         val context: Context,
                         val activityContext: Context?,
                         val childViewIndex: Int,
                         val isChildView: Boolean): BaseObservable() {

    /**
     * These view references stay null until init runs, and the signing listener and
     * clearClickEvent dereference them with !!, so they depend on init having been called.
     */
    private var formSignaturePad: SignaturePad? = null
    private var formSignText: EditText? = null
    private var btnFormSignClear: Button? = null
    /**
     * True once the name field shows the normal background, and false while it shows the
     * mandatory-empty one; setSignerNameBackground flips it so the drawable only changes on a
     * transition.
     */
    var isMandateViewChanged: Boolean = false
    /**
     * Last name text seen; the TextWatcher compares against it to skip repeated callbacks, and
     * setSignerNameData overwrites it.
     */
    var signerNameTypedValue: String = ""
    val isSignerNameMandate: Boolean
    val isSignMandate: Boolean

    /**
     * Runs at construction outside any try block, so a null questionInfo.properties throws here
     * and the view model is never created.
     */
    init {
        isSignerNameMandate = questionInfo.properties!!.mandateSignatureName
        isSignMandate = questionInfo.properties!!.mandateSignature
    }

    /**
     * The call order sets the LiveData start values; none of these steps calls notifyChange, so
     * bindings see them only as each LiveData emits.
     */
    fun init(signaturePad: SignaturePad, formSignText: EditText, btnFormSignClear: Button) {
        try{
            formSignaturePad = signaturePad
            formSignaturePad!!.mOnSignedListener = signListener

            this.formSignText = formSignText
            this.btnFormSignClear = btnFormSignClear

            setViewTypeface()
            setLabelData()
            setSignPadBackground(false)
            // With an empty name this shows the mandatory style when the name is mandatory;
            // otherwise, since isMandateViewChanged starts false, it shows the normal style and
            // sets the flag to true.
            setSignerNameBackground(true,false)
            setSignerNameHintData()
            setEnableSignerNameView(false)
            setEnableClearButtonView(false)
            setClearButtonAlpha(0.5f)
        }
        catch (e: Exception){
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e,LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    private var titleFontData: MutableLiveData<Typeface> = MutableLiveData()
    private var signerNameFontData: MutableLiveData<Typeface> = MutableLiveData()
    private var clearButtonFontData: MutableLiveData<Typeface> = MutableLiveData()

    fun getTitleFontDataVal(): LiveData<Typeface> {
        return titleFontData
    }

    fun getSignerNameFontDataVal(): LiveData<Typeface> {
        return signerNameFontData
    }

    fun getClearButtonFontDataVal(): LiveData<Typeface> {
        return clearButtonFontData
    }

    /**
     * All three texts get the same Roboto regular face; a null helper instance throws and leaves
     * all three fonts unset.
     */
    private fun setViewTypeface() {
        try{
            titleFontData.value = ChecklistFontsHelper.getInstance()!!.typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_REGULAR)
            signerNameFontData.value = ChecklistFontsHelper.getInstance()!!.typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_REGULAR)
            clearButtonFontData.value = ChecklistFontsHelper.getInstance()!!.typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_REGULAR)
        }
        catch (e: Exception){
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e,LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    private var titleData: MutableLiveData<String> = MutableLiveData()

    fun getTitleDataVal(): LiveData<String> {
        return titleData
    }

    /**
     * Builds the title from the number and the text, for example number 3 and text "Signature"
     * give "3. Signature"; with no number only the text is shown.
     */
    private fun setLabelData() {
        try{
            val labelSbr = StringBuilder()

            if(questionInfo.questionNumber != null){
                labelSbr.append(questionInfo.questionNumber).append(". ")
            }

            labelSbr.append(questionInfo.questionText)
            titleData.value = labelSbr.toString()
        }
        catch (e: Exception){
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e,LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    private var signerNameHintData: MutableLiveData<String> = MutableLiveData()

    fun getSignerNameHintDataVal(): LiveData<String> {
        return signerNameHintData
    }

    private fun setSignerNameHintData() {
        try{
            // For question text "Customer Signature" the hint becomes "Enter Customer Signature";
            // null text throws, is logged, and leaves the hint unset.
            signerNameHintData.value = "Enter ${questionInfo.questionText!!}"
        }
        catch (e: Exception){
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e,LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Starts false from init, becomes true in onSigned and false again in clearClickEvent, so a
     * name can only be edited while a signature exists.
     */
    private var signerNameEnabled: MutableLiveData<Boolean> = MutableLiveData()

    fun getSignerNameEnabledVal(): LiveData<Boolean> {
        return signerNameEnabled
    }

    private fun setEnableSignerNameView(isEnabled: Boolean) {
        try{
            signerNameEnabled.value = isEnabled
        }
        catch (e: Exception){
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e,LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    private var clearButtonEnabled: MutableLiveData<Boolean> = MutableLiveData()

    fun getClearButtonEnabledVal(): LiveData<Boolean> {
        return clearButtonEnabled
    }

    private fun setEnableClearButtonView(isEnabled: Boolean) {
        try{
            clearButtonEnabled.value = isEnabled
        }
        catch (e: Exception){
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e,LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Half opacity (0.5) while the clear button is disabled and full opacity (1) after signing.
     */
    private var clearButtonAlpha: MutableLiveData<Float> = MutableLiveData()

    fun getClearButtonAlphaVal(): LiveData<Float> {
        return clearButtonAlpha
    }

    private fun setClearButtonAlpha(alphaValue: Float) {
        try{
            clearButtonAlpha.value = alphaValue
        }
        catch (e: Exception){
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e,LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Builds a new watcher on each call; only afterTextChanged does any work.
     */
    fun getSignerNameContentTextWatcher(): TextWatcher{

        return object : TextWatcher{

            override fun afterTextChanged(data: Editable?) {

                try {
                    // Returns early when the text matches the stored value, so an unchanged name
                    // is neither restyled nor saved again.
                    if(signerNameTypedValue == data.toString()) {
                        return
                    }

                    signerNameTypedValue = data.toString()

                    if(isSignerNameMandate) {
                        // Traced for a mandatory name: typing "A" with the flag false restyles to
                        // normal and sets the flag, typing "AB" with the flag true skips, and
                        // deleting back to "" with the flag true restyles to mandatory and clears
                        // the flag.
                        if((signerNameTypedValue.isEmpty() && isMandateViewChanged) ||
                            ! isMandateViewChanged) {
                            setSignerNameBackground(signerNameTypedValue.isEmpty(), true)
                        }
                    }

                    // The saved name is trimmed of leading and trailing characters at or below a
                    // space, while signerNameTypedValue keeps the untrimmed text; a null listener
                    // throws and is caught below.
                    checklistDataListener!!.saveSignatureNameValue(questionNo, tabNo, data.toString().trim { it <= ' ' }, formSignText)
                }
                catch (e: Exception){
                    e.printStackTrace()
                    EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e,LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                        AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
                }
            }

            override fun beforeTextChanged(data: CharSequence?, start: Int, before: Int,
                                           count: Int) {

            }

            override fun onTextChanged(data: CharSequence?, start: Int, before: Int,
                                       count: Int) {

            }
        }
    }

    private var signerNameBackground: MutableLiveData<Drawable> = MutableLiveData()

    fun getSignerNameBackgroundVal(): LiveData<Drawable> {
        return signerNameBackground
    }

    @Suppress("DEPRECATION")
    private fun setSignerNameBackground(isEmpty: Boolean, callNotify: Boolean) {

        var drawable: Drawable? = null

        try{
            // If neither branch applies, for example the name is filled in and the flag is already
            // true, drawable stays null and null is posted as the background.
            if(isEmpty && isSignerNameMandate) {

                isMandateViewChanged = false

                // Before Lollipop the one-argument getDrawable is used; later versions pass a null
                // theme.
                drawable = if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    context.resources.getDrawable(R.drawable.edittextstyle_eforms)
                }
                else
                    context.resources.getDrawable(R.drawable.edittextstyle_eforms, null)
            }
            else if(! isMandateViewChanged) {

                isMandateViewChanged = true

                drawable = if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    context.resources.getDrawable(R.drawable.edittextstyle)
                }
                else
                    context.resources.getDrawable(R.drawable.edittextstyle, null)
            }

            signerNameBackground.value = drawable

            // setSignerNameData writes signerNameTypedValue back into signerNameData, keeping the
            // bound field in step before notifyChange refreshes the layout.
            if(callNotify) {
                setSignerNameData(signerNameTypedValue)
                notifyChange()
            }
        }
        catch (e: Exception){
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e,LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    private var signPadBackground: MutableLiveData<Drawable> = MutableLiveData()

    fun getSignPadBackgroundVal(): LiveData<Drawable> {
        return signPadBackground
    }

    @Suppress("DEPRECATION")
    fun setSignPadBackground(isSigned: Boolean) {
        try{
            val drawable: Drawable? = if(! isSigned && isSignMandate) {
                context.resources.getDrawable(R.drawable.border)
            }
            else
                context.resources.getDrawable(R.drawable.border)
            signPadBackground.value = drawable
        }
        catch (e: Exception){
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e,LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Attached to the pad in init; it reacts to the start and end of a stroke, and clearing is
     * handled by clearClickEvent.
     */
    private val signListener = object:SignaturePad.OnSignedListener {

        override fun onStartSigning() {
            try{
                Log.e("Started", "started")
                // Hides the keyboard, which the name field may have opened, when a stroke begins;
                // a null activityContext throws and is only logged.
                val imm = activityContext!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(formSignaturePad!!.windowToken, 0)
            }
            catch (e: Exception){
                e.printStackTrace()
                EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e,LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                    AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
            }
        }

        // Enables the clear button at full opacity and the name field, republishes any typed name,
        // marks the pad signed, refreshes bindings, and then saves, in that order.
        override fun onSigned() {
            try{
                clearButtonEnabled.value = true
                clearButtonAlpha.value = 1f
                signerNameEnabled.value = true

                if(signerNameTypedValue != null && signerNameTypedValue != "") {
                    setSignerNameData(signerNameTypedValue)
                }

                setSignPadBackground(true)

                callNotify()

                // Sends an empty string when no name has been typed, together with the pad and
                // clear button views.
                checklistDataListener!!.saveSignatureValue(transactionId, questionId, questionNo, if (! signerNameTypedValue.isEmpty()) signerNameTypedValue else "",
                    tabNo, formSignaturePad, btnFormSignClear)
            }
            catch (e: Exception){
                e.printStackTrace()
                EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e,LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                    AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
            }
        }

        // Left empty; the pad's own clear needs no extra handling here.
        override fun onClear() {}
    }

    /**
     * Runs AppConstants.stopMultiClicksOnView on the clicked view before changing any state, then
     * disables the controls, wipes the pad, empties the name and reports the clear.
     */
    fun clearClickEvent(view: View) {

        try{
            AppConstants.stopMultiClicksOnView(view)

            signerNameEnabled.value = false
            clearButtonEnabled.value = false
            clearButtonAlpha.value = 0.5f
            formSignaturePad!!.clear()
            // Writes the LiveData directly rather than through setSignerNameData, so
            // signerNameTypedValue keeps its old value at this point.
            signerNameData.value = ""

            setSignPadBackground(false)

            callNotify()

            // The name passed is whatever formSignText holds at this moment, and the call also
            // carries CheckListTabsModel.localTransactionID.
            checklistDataListener!!.clearSignatureValue(transactionId, questionId, questionNo, tabNo,
                if(formSignText!!.text.toString().isNullOrEmpty()) "" else formSignText!!.text.toString(),
                formSignaturePad, CheckListTabsModel.localTransactionID)
        }
        catch (e: Exception){
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e,LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    private var signerNameData: MutableLiveData<String> = MutableLiveData()

    fun getSignerNameDataVal(): LiveData<String> {
        return signerNameData
    }

    /**
     * Keeps the stored typed value and the bound LiveData equal, so the TextWatcher's duplicate
     * check skips the echo of this same text.
     */
    private fun setSignerNameData(signerNameVal: String) {
        try{
            signerNameTypedValue = signerNameVal
            signerNameData.value = signerNameVal
        }
        catch (e: Exception){
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e,LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Wraps BaseObservable.notifyChange so a failure while rebinding is logged instead of escaping
     * from the signing or clear handlers.
     */
    private fun callNotify() {
        try {
            notifyChange()
        }
        catch (e: Exception){
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e,LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }
}
