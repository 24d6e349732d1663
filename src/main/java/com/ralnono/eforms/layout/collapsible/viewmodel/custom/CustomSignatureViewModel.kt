/*
 * Drives one signature question of a checklist form: it holds observable state for the title,
 * signer name field, clear button and signature pad, and reports each change to
 * ChecklistDataListener. The host must call init with the pad, name field and clear button before
 * any listener or click handler runs, because those handlers dereference the stored views with !!.
 * init may restore a stored signature from the checklist database through changeSignatureStatus,
 * the only place signListener is attached to the pad. After that, pad strokes, focused name edits
 * and clear clicks each save or clear the value and refresh the bound LiveData.
 */
package com.ralnono.eforms.layout.collapsible.viewmodel.custom

import android.content.Context
import android.graphics.Bitmap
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

import androidx.core.content.res.ResourcesCompat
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
import com.ralnono.eforms.model.base.SignatureInfoModel
import com.ralnono.eforms.model.checklist_sub_res.QuestionInfo
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.db.LocalizationDataManager
import com.ralnono.eforms.view.custom.signaturepad.views.SignaturePad

/**
 * transationId, questionId and localTransactionId together key the stored signature lookup, and
 * transationId plus questionId also form the clear button tag. isSetSignature is dereferenced with
 * !! in init, so it must be non-null by then.
 */
class CustomSignatureViewModel(val transationId: String, val questionId: Int, val questionInfo: QuestionInfo, val checklistDataListener: ChecklistDataListener?,
                               val questionNo: Int, val tabNo: Int,
                               val context: Context,
                               val activityContext: Context?, val childViewIndex: Int, val isChildView: Boolean,
                               val signatureInfoModel: SignatureInfoModel?, val isSetSignature: Boolean?, val localTransactionId: Int) : BaseObservable() {
    /**
     * Both flags are read once from questionInfo.properties in the init block below.
     * isSignerNameMandate decides whether name edits refresh the name field background in the text
     * watcher.
     */
    val isSignerNameMandate: Boolean
    val isSignMandate: Boolean
    /**
     * Each MutableLiveData stays private and is exposed read-only through the matching ...Val
     * getter, so only this class's methods write these values.
     */
    private val titleFontData = MutableLiveData<Typeface>()
    private val signerNameFontData = MutableLiveData<Typeface>()
    private val clearButtonFontData = MutableLiveData<Typeface>()
    private val titleData = MutableLiveData<String>()
    private val signerNameHintData = MutableLiveData<String>()
    private val signerNameEnabled = MutableLiveData<Boolean>()
    private val clearButtonEnabled = MutableLiveData<Boolean>()
    private val clearButtonAlpha = MutableLiveData<Float>()
    private val clearButtonText = MutableLiveData<String>()
    private val signerNameBackground = MutableLiveData<Drawable>()
    private val editTextBackgroundColor = MutableLiveData<Int>()
    private val signPadBackground = MutableLiveData<Drawable>()
    private val signerNameData = MutableLiveData<String>()
    /**
     * Receives the first argument of changeSignatureStatus; the same flag decides whether
     * setSignatureData loads stored data.
     */
    private val hideSignature = MutableLiveData<Boolean>()
    /**
     * Set to true by every run of setSignerNameBackground and read by the text watcher to decide
     * when the background is refreshed again.
     */
    var isMandateViewChanged: Boolean = false
    /**
     * Gates the text watcher. The focus listener sets it false on focus gain and true on focus
     * loss, and changeSignatureStatus overwrites it with its last argument.
     */
    var isIgnoreTextchange = false
    /**
     * These three views stay null until init stores them; every handler below uses them with !!,
     * so a call before init throws and lands in its catch block.
     */
    private var formSignaturePad: SignaturePad? = null
    var formSignText: EditText? = null
    private var btnFormSignClear: Button? = null
    val titleFontDataVal: LiveData<Typeface>
        get() = titleFontData
    val signerNameFontDataVal: LiveData<Typeface>
        get() = signerNameFontData
    val clearButtonFontDataVal: LiveData<Typeface>
        get() = clearButtonFontData
    val titleDataVal: LiveData<String>
        get() = titleData
    val signerNameHintDataVal: LiveData<String>
        get() = signerNameHintData
    val signerNameEnabledVal: LiveData<Boolean>
        get() = signerNameEnabled
    val clearButtonEnabledVal: LiveData<Boolean>
        get() = clearButtonEnabled
    val clearButtonAlphaVal: LiveData<Float>
        get() = clearButtonAlpha
    val clearButtonTextVal: LiveData<String>
        get() = clearButtonText
    val signerNameBackgroundVal: LiveData<Drawable>
        get() = signerNameBackground
    val editTextBackgroundColorVal: LiveData<Int>
        get() = editTextBackgroundColor
    val signPadBackgroundVal: LiveData<Drawable>
        get() = signPadBackground
    val signerNameDataVal: LiveData<String>
        get() = signerNameData
    // One shared instance, so the focus listener removes the same watcher it added
    val signerNameContentTextWatcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Runs only while the name field has focus, since the focus listener adds and removes
            // this watcher. When not ignoring changes, it may refresh the mandatory-name
            // background and then saves the current name together with the pad and clear button
            // through the listener.
            override fun afterTextChanged(s: Editable?) {
                try {
                    if (!isIgnoreTextchange) {
                        if (isSignerNameMandate) {
                            // Once setSignerNameBackground has run, isMandateViewChanged is true,
                            // so this reduces to "text is empty": typing "A" skips the refresh,
                            // deleting back to "" triggers it.
                            if (formSignText!!.text.toString().length == 0 && isMandateViewChanged || (!isMandateViewChanged)) {
                                setSignerNameBackground(formSignText!!.text.toString().length == 0, true)
                            }
                        }
                        Log.e("signerNameTypedValue", "${formSignText!!.text.toString()}")
                        // Passes the typed text as the signer name, or an empty string when
                        // nothing is typed, together with the pad and clear button views.
                        checklistDataListener!!.saveSignatureValue(transationId, questionId, questionNo, if (formSignText!!.text.toString().isNullOrEmpty()) "" else formSignText!!.text.toString(), tabNo, formSignaturePad,
                                btnFormSignClear)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                            AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
                    )
                }
            }
        }
    val hideSignatureVal: LiveData<Boolean>
        get() = hideSignature
    /**
     * Attached to the pad only at the end of setSignatureData, so pad events reach it only after a
     * stored-signature load has run with a true flag.
     */
    private val signListener: SignaturePad.OnSignedListener = object : SignaturePad.OnSignedListener {
        override fun onStartSigning() {
            try {
                Log.e("Started", "started")
                // Hides the soft keyboard using the pad's window token, so a keyboard opened for
                // the name field closes once drawing starts; a null activityContext throws and is
                // logged.
                val imm = activityContext!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(formSignaturePad!!.windowToken, 0)
            } catch (e: Exception) {
                e.printStackTrace()
                EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                        AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
                )
            }

        }

        // After a stroke the clear button becomes usable at full alpha and the name field is
        // enabled; the signature is then saved with whatever name is typed.
        override fun onSigned() {
            try {
                clearButtonEnabled.value = true
                clearButtonAlpha.value = 1f
                signerNameEnabled.value = true
                // A blank name is not copied into signerNameData, so an earlier bound value is
                // kept.
                if (formSignText!!.text.toString() != "") {
                    setSignerNameData(formSignText!!.text.toString())
                }
                setSignPadBackground(true)
                callNotify()
                checklistDataListener!!.saveSignatureValue(transationId, questionId, questionNo, if (formSignText!!.text.toString().isNullOrEmpty()) "" else formSignText!!.text.toString(), tabNo, formSignaturePad,
                        btnFormSignClear)
            } catch (e: Exception) {
                e.printStackTrace()
                EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                        AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
                )
            }

        }

        override fun onClear() {

        }
    }

    /**
     * Runs at construction with no try block, so a null questionInfo.properties throws out of the
     * constructor.
     */
    init {
        this.isSignerNameMandate = questionInfo.properties!!.mandateSignatureName
        this.isSignMandate = questionInfo.properties!!.mandateSignature
    }

    /**
     * Stores the views, wires the focus listener and builds the initial view state; the order of
     * calls after the tag matters as the comment below explains.
     */
    fun init(signaturePad: SignaturePad, formSignText: EditText, btnFormSignClear: Button) {
        try {
            this.formSignaturePad = signaturePad
            this.formSignText = formSignText
            // Adding the watcher on focus gain and removing it on loss keeps at most one copy
            // attached, and setText calls made while the field is unfocused do not trigger saves.
            this.formSignText!!.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    this.isIgnoreTextchange = false
                    this.formSignText!!.addTextChangedListener(this.signerNameContentTextWatcher)
                } else {
                    this.isIgnoreTextchange = true
                    this.formSignText!!.removeTextChangedListener(this.signerNameContentTextWatcher)
                }
            }
            this.btnFormSignClear = btnFormSignClear
            // Plain string concatenation, for example transationId "abc" and questionId 12 give
            // the tag "abc12".
            btnFormSignClear.tag = transationId + "" + questionId
            // Runs before the setup calls below. Those calls then reset the pad background and,
            // only while the pad is empty, disable the name field and the clear button and set
            // alpha to 0.5, so a stored signature just restored can still be cleared or renamed.
            // isSetSignature must be non-null.
            changeSignatureStatus(isSetSignature!!, false, false, false)
            setViewTypeface()
            setLabelData()
            setSignPadBackground(false)
            setSignerNameBackground(true, false)
            setSignerNameHintData()
            if (formSignaturePad!!.isEmpty) {
                setEnableSignerNameView(false)
                setEnableClearButtonView(false)
                setClearButtonAlpha(.5f)
            }
            setClearButtonText()
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                    AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

    /**
     * All three fonts come from ChecklistFontsHelper; a null helper instance throws and is logged,
     * leaving the fonts unset.
     */
    private fun setViewTypeface() {
        try {
            titleFontData.value = ChecklistFontsHelper.getInstance()!!.typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_REGULAR)
            signerNameFontData.value = ChecklistFontsHelper.getInstance()!!.typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_REGULAR)
            clearButtonFontData.value = ChecklistFontsHelper.getInstance()!!.typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_BOLD)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                    AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }

    }

    /**
     * Builds "number. text" when a question number exists, for example number 3 and text "Sign
     * here" give "3. Sign here"; otherwise the title is just the question text.
     */
    private fun setLabelData() {
        try {
            val title = StringBuilder()
            if (questionInfo.questionNumber != null) {
                title.append(questionInfo.questionNumber)
                title.append(".")
                title.append(" ")
            }
            title.append(questionInfo.questionText)

            titleData.value = title.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                    AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }

    }

    /**
     * Joins the question text and the localized value for resource code "Name" with one space; a
     * null question text throws at !! and the hint stays unset.
     */
    private fun setSignerNameHintData() {
        try {
            signerNameHintData.value = StringBuilder().append(questionInfo.questionText!!).append(" ").append(LocalizationDataManager.getInstance()?.getValueByResourceCode("Name")).toString()
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                    AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

    /**
     * This setter and the two after it each write one LiveData value inside the class's usual
     * catch-and-log wrapper.
     */
    private fun setEnableSignerNameView(isEnable: Boolean) {
        try {
            signerNameEnabled.value = isEnable
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                    AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }

    }

    private fun setEnableClearButtonView(isEnable: Boolean) {
        try {
            clearButtonEnabled.value = isEnable
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                    AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }

    }

    private fun setClearButtonAlpha(alphaValue: Float) {
        try {
            clearButtonAlpha.value = alphaValue
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                    AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }

    }

    /**
     * Label comes from localization resource code "Clear".
     */
    private fun setClearButtonText() {
        try {
            clearButtonText.value = (LocalizationDataManager.getInstance()?.getValueByResourceCode("Clear"))
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                    AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

    /**
     * Sets isMandateViewChanged, then publishes the edittextstyle drawable and tint colour. With
     * callNotify true it also copies the field's current text into signerNameData and notifies
     * bound views.
     */
    private fun setSignerNameBackground(isEmpty: Boolean, callNotify: Boolean) {
        try {
            var drawable: Drawable
            var colourCodeOfEditText = 0
            isMandateViewChanged = true

            // Below Lollipop the one-argument getDrawable is used; from Lollipop on, the overload
            // taking a theme is called with a null theme. Both branches load the same resources.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                drawable = context.resources.getDrawable(R.drawable.edittextstyle)
                colourCodeOfEditText = context.resources.getColor(R.color.eforms_tint_normal)
            } else {
                drawable = context.resources.getDrawable(R.drawable.edittextstyle, null)
                colourCodeOfEditText = context.resources.getColor(R.color.eforms_tint_normal)

            }
            signerNameBackground.value = drawable
            // Falls back to a fresh lookup of the same colour when the read value is 0.
            editTextBackgroundColor.value = if (colourCodeOfEditText == 0) context.resources.getColor(R.color.eforms_tint_normal) else colourCodeOfEditText
            if (callNotify) {
                setSignerNameData(formSignText!!.text.toString())
                notifyChange()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                    AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

    /**
     * Always publishes the border drawable from ResourcesCompat with no theme.
     */
    fun setSignPadBackground(isSigned: Boolean) {
        try {
            signPadBackground.value = ResourcesCompat.getDrawable(context.resources, R.drawable.border, null)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                    AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

    /**
     * Clears the pad, border and name, reports the clear to the listener, then leaves the name
     * field and clear button disabled at half alpha.
     */
    fun clearClickEvent(view: View) {
        try {
            AppConstants.stopMultiClicksOnView(view)
            formSignaturePad!!.clear()
            setSignPadBackground(false)
            // Clear the signature and the signer name
            formSignText!!.text.clear()
            setSignerNameData("")
            // The transaction id passed here is CheckListTabsModel.localTransactionID, not this
            // object's localTransactionId field.
            checklistDataListener!!.clearSignatureValue(transationId, questionId, questionNo, tabNo, formSignText!!.text.toString(), formSignaturePad,
                    CheckListTabsModel.localTransactionID)
            // If a signed listener is attached, this runs onSigned, which enables the controls and
            // saves the now empty value.
            formSignaturePad!!.mOnSignedListener?.onSigned()
            // These assignments must follow the onSigned call, since they override the true and 1f
            // values it just set.
            signerNameEnabled.value = false
            clearButtonEnabled.value = false
            clearButtonAlpha.value = 0.5f
            signerNameData.value = ""
            callNotify()
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                    AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }


    /**
     * Writes the bound name value only; it does not notify, so callers that need a refresh call
     * notifyChange or callNotify afterwards.
     */
    private fun setSignerNameData(signerName: String) {
        try {
            signerNameData.value = (signerName)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                    AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }


    /**
     * Wraps notifyChange, which tells data-binding observers of this BaseObservable that all
     * properties changed.
     */
    private fun callNotify() {
        try {
            notifyChange()
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                    AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

    /**
     * Publishes the status flag, optionally blanks the bound name, sets the text-change gate and,
     * when the flag is true, loads any stored signature before an optional notify.
     */
    fun changeSignatureStatus(signatureViewStatus: Boolean, callNotify: Boolean, clearSignerName: Boolean, ignoreTextchange: Boolean) {
        try {
            hideSignature.value = signatureViewStatus
            if (clearSignerName) {
                signerNameData.value = ""
            }
            // This value holds only until the next focus change, because the focus listener
            // overwrites it.
            this.isIgnoreTextchange = ignoreTextchange
            setSignatureData(signatureViewStatus)
            if (callNotify) {
            callNotify()
        }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                    AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }

    }

    /**
     * Does nothing when the flag is false; in that case signListener is not attached by this call.
     */
    private fun setSignatureData(setSignature: Boolean) {
        if (setSignature) {
            try {
                // The listener is detached while the stored signature is loaded, so any signed
                // callback the pad raises during loading cannot reach signListener. That callback
                // would save the value back. It is attached again at the end of this block.
                formSignaturePad!!.mOnSignedListener= null
               // Looks up the saved signature for this transaction, question and local transaction
               // id; a null database or DAO throws and is logged.
               val signatureInfo = SessionHelper.getChecklistDatabase()!!.signatureInfoDbDao()!!.getSignatureByQuestionId(transationId, questionId, localTransactionId)
               if (signatureInfo != null) {
                    if(!signatureInfo.signerName.isNullOrEmpty()) {
                        // setText fires the text watcher only if the field has focus and the
                        // watcher is attached; the following background call with callNotify true
                        // copies the name into signerNameData and notifies.
                        formSignText!!.setText(signatureInfo.signerName)
                        setSignerNameBackground(false, true)
                    }
                    var ioBitmap: Bitmap? =  null
                    val filePath = signatureInfo.filePath
                    // A row without a file path, or a file that yields no bitmap, leaves the pad
                    // empty and the controls unchanged.
                    if(filePath != null) {
                        ioBitmap=AppConstants.getSignature(filePath)
                    }

                    if(ioBitmap != null) {
                        setSignPadBackground(true)
                        formSignaturePad!!.setSignatureBitmap(ioBitmap)
                        // As after a stroke, a restored signature can be cleared and its signer
                        // named.
                        clearButtonEnabled.value = true
                        clearButtonAlpha.value = 1f
                        signerNameEnabled.value = true
                    }
                }
                else{
                    // With no stored row the pad only gets its border background.
                    setSignPadBackground(true)
                }
                    // An exception before this line skips it, leaving the pad with no signed
                    // listener until setSignatureData runs again.
                    formSignaturePad!!.mOnSignedListener= signListener

            } catch (e: Exception) {
                e.printStackTrace()
                EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                        AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
                )
            }
        }
    }

}
