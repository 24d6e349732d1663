/*
 * Backs one text-entry question in a collapsible checklist form. It turns a QuestionInfo and the
 * form's lookup maps into LiveData and observable values that a bound layout reads for the label,
 * text, hint, fonts, input type, length counter, background, overflow icon and enabled state. init
 * must run first; it fixes meter-control mode, the length limit and the starting text, builds any
 * child answer views off the main thread, then attaches the text watcher. Typed text, comments and
 * attachments go back to the form through ChecklistDataListener. Most methods catch any exception
 * and log it through EETLog so it does not reach the view.
 */
package com.ralnono.eforms.layout.collapsible.viewmodel.custom

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.AsyncTask
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.TextAppearanceSpan
import android.util.Log
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.R
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.database.model.AppConfig
import com.ralnono.eforms.interfaces.ChecklistDataListener
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.interfaces.OverflowFormsValidationCallbacks
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.helper.ChecklistFontsHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.checklist_sub_res.DynamicFieldDataRes
import com.ralnono.eforms.model.checklist_sub_res.QuestionInfo
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.db.LocalizationDataManager
import com.ralnono.eforms.view.custom.dialog.UIHelper
import com.ralnono.eforms.view.custom.extended.ExtendedEditText
import com.ralnono.eforms.view.fragment.collapsible.Checklist

import java.math.BigDecimal
import java.util.Locale

/**
 * Each instance serves one field. questionNo, tabNo, optionsPosition, isDependentView,
 * dependentIndex, childViewIndex and isChildView are passed unchanged to every listener call, so
 * the form can find which answer to update. caller decides which path setEditTextData(Boolean)
 * takes to choose the starting text.
 */
class CustomEditTextViewModel(
    var transactionId: String, val questionInfo: QuestionInfo,
    val dynamicFieldData: HashMap<String, kotlin.collections.ArrayList<DynamicFieldDataRes>>?,
    val staticFieldData: HashMap<String, kotlin.collections.ArrayList<DynamicFieldDataRes>>?,

    val checklistDataListener: ChecklistDataListener?, val questionNo: Int,
    val tabNo: Int, val context: Context, val activityContext: Context?, val caller: String,
    val optionsPosition: Int, val isDependentView: Boolean, val dependentIndex: Int,
    val lblDependentQuenNo: String, val childViewIndex: Int, val isChildView: Boolean,
    val lblChildQuenNo: String) : BaseObservable() {
    private val TAG = "CustomEditTextViewModel"

    /**
     * Holds the child answer views. It is made visible and filled only when the question has
     * additional answers.
     */
    private var childQueEditTextViewLayout: LinearLayout? = null

    /**
     * Stored by init before the watcher is attached, because the watcher reads it with !! to
     * record whether the field is enabled.
     */
    private var formEditText: ExtendedEditText? = null

    /**
     * Mirrors the last text shown or typed. setEditTextData(String) keeps it in step with
     * editTextData, and the comment callback reads it to restore the text.
     */
    private var editTextTypedValue: String = ""
    /**
     * Read once at construction, so a QuestionInfo whose properties is null makes the constructor
     * throw before init can run.
     */
    private val isMandateAnswer: Boolean = questionInfo.properties!!.mandateAnswer


    /**
     * init recomputes this from the properties' dynamic data source master name. It switches the
     * field to numeric input, a maximum length of 10, and a "label : value" counter instead of a
     * character count.
     */
    private var isMeterControl = false

    fun isMeterControl(): Boolean {
        return isMeterControl
    }

    /**
     * init overwrites this flag, so a value set before init does not last.
     */
    fun setMeterControl(meterControl: Boolean) {
        isMeterControl = meterControl
    }


    /**
     * Must be called once the layout is inflated and before the user can type. Every step below
     * reads the stored views or the flags set just before it.
     */
    fun init(childQueEditTextViewLayout: LinearLayout, formEditText: ExtendedEditText) {
        try {
            this.formEditText = formEditText
            this.childQueEditTextViewLayout = childQueEditTextViewLayout


            // Must come first: the length limit, the input type, the counter format and the
            // starting text all branch on isMeterControl.
            isMeterControl = AppConstants.isMeterControl(questionInfo?.properties?.dynamicDataSourceMasterName)
            setMultilineEdittextLength()

            // Meter fields accept signed decimal numbers, for example "-12.50". All other fields
            // get plain text input.
            editTextInputType.value = if(isMeterControl)  InputType.TYPE_CLASS_NUMBER or
                    InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED
            else InputType.TYPE_CLASS_TEXT

            addChildView()
            setViewTypeface()
            setLabelData()
            setOverFlowIcon(true)
            // Passing false lets a saved answer (selectedOption) win over auto-populated data.
            setEditTextData(false)
            isReadOnly()

            // Removing the watcher first stops a repeated init from stacking two watchers. It is
            // re-added only after 500 ms, so text pushed into the view during that window never
            // reaches onTextChanged or the listener.
            formEditText.removeTextChangedListener(txtwatcher)
            Handler(Looper.getMainLooper()).postDelayed({
                formEditText.addTextChangedListener(txtwatcher)
            }, 500)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Set from app config by setMultilineEdittextLength and used as the right-hand side of the
     * "typed / max" counter.
     */
    var strMaxLengthEditText: String = ""
    private val multilineLength = ObservableField<String>()

    val multilineLengthVal: ObservableField<String>
        get() = multilineLength

    /**
     * For a plain field, "abc" with a limit of "30" gives "3 / 30" and dynamicVal is ignored. For
     * a meter field, txt is the question text, so "Odometer" and "1234.00" give "Odometer :
     * 1234.00".
     */
    fun setMultilineLenght(txt: String, dynamicVal: String = "") {
        if(isMeterControl) {
            multilineLength.set(txt+" : "+dynamicVal)
        } else {
            multilineLength.set(txt.length.toString() + " / " + strMaxLengthEditText)
        }
    }

    private val titleFontData = MutableLiveData<Typeface>()
    private val editTextFontData = MutableLiveData<Typeface>()
    /**
     * Set only in init: numeric flags for meter fields, plain text otherwise.
     */
    private val editTextInputType= MutableLiveData<Int>()

    val titleFontDataVal: LiveData<Typeface>
        get() = titleFontData

    val editTextFontDataVal: LiveData<Typeface>
        get() = editTextFontData

    val editTextInputTypeVal: LiveData<Int>
        get() = editTextInputType

    private fun setViewTypeface() {
        try {
            // The title uses the bold font and the input uses the regular one. A null helper
            // instance throws here and is caught, which leaves both fonts unset.
            titleFontData.value = ChecklistFontsHelper.getInstance()!!.typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_BOLD)
            editTextFontData.value = ChecklistFontsHelper.getInstance()!!.typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_REGULAR)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    private val titleData = MutableLiveData<String>()
    private val titleDataColor = MutableLiveData<Int>()

    val titleDataVal: LiveData<String>
        get() = titleData

    val titleDataColorVal: LiveData<Int>
        get() = titleDataColor

    private fun setLabelData() {
        try {
            val lblContent = java.lang.StringBuilder()
            // Dependent views show no number. A child view uses its given label instead of the
            // question number, so question "4" with text "Mileage" reads "4. Mileage", and as a
            // child labelled "4.2" it reads "4.2. Mileage".
            if (questionInfo.questionNumber != null && !isDependentView) {
                lblContent.append(if (isChildView) {
                    lblChildQuenNo
                } else {
                    questionInfo.questionNumber
                }).append(". ")
            }

            lblContent.append(questionInfo.questionText)

            // A mandatory question gets a trailing " *" and a red title. Every other question gets
            // a black title.
            if (questionInfo.properties!!.mandateAnswer) {
                lblContent.append(" *")
                titleDataColor.value = context.resources.getColor(R.color.eforms_red)
            } else {
                titleDataColor.value = context.resources.getColor(R.color.black_color)
            }

            titleData.value = lblContent.toString()
            // Restores full opacity, which enableDisableEditTextDependentView lowers to 0.5 when
            // it disables a dependent view.
            editTextLayoutAlpha.value = 1f
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * The match ignores case. "Answer is mandatory" with "MANDATORY" gives index1 = 10 and index2
     * = 19, so only that word turns bold red. Text that does not contain highlightTxt returns
     * null.
     */
    private fun getMandatoryText(mandatoryTxt: String, highlightTxt:String): Spannable? {
        var returnSpan: Spannable? = null
        try {
            val index1: Int = mandatoryTxt.toLowerCase(Locale.US).indexOf(highlightTxt.lowercase(Locale.US))
            val index2 = index1 + highlightTxt.length
            if (index1 != -1) {
                returnSpan = SpannableString(mandatoryTxt)
                val colorStates = ColorStateList(arrayOf(IntArray(0)), intArrayOf(Color.RED))
                val appearanceSpan = TextAppearanceSpan(null, Typeface.BOLD, -1, colorStates, null)
                (returnSpan as SpannableString?)!!.setSpan(appearanceSpan, index1, index2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
        return returnSpan
    }

    private val maxEdittextLength = MutableLiveData<Int>()

    val maxEdittextLengthVal: MutableLiveData<Int>
        get() = maxEdittextLength

    private fun setMaxEdittextLength(maxLength: Int) {
        // Meter readings are capped at 10 characters whatever the configured limit is. Every other
        // field uses the limit from app config.
        maxEdittextLength.value = if(isMeterControl) 10 else maxLength
    }

    private val editTextHintData = MutableLiveData<String>()
    private val editTextData = MutableLiveData<String>()

    val editTextHintDataVal: LiveData<String>
        get() = editTextHintData

    val editTextDataVal: LiveData<String>
        get() = editTextData

    private fun setEditTextHintData(hintData: String) {
        try {
            editTextHintData.value = hintData
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Central setter for shown text. It updates the cached value, the LiveData and, for plain
     * fields, the counter, then calls notifyChange so every binding refreshes.
     */
    private fun setEditTextData(textData: String) {
        try {
            editTextTypedValue = textData
            // The clear control is made visible on every call, including when the text is empty.
            setClearVisibility(true)
            editTextData.value = textData

            if (!isMeterControl) {
                setMultilineLenght(textData)
            }

            // notifyChange on BaseObservable rebinds all bound properties, not only the text.
            notifyChange()
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Tracks whether the normal style has already been posted since the field last showed the
     * mandate style.
     */
    private var isMandateViewChanged = false
    private val editTextBackground = MutableLiveData<Drawable>()
    private val editTextBackgroundColor = MutableLiveData<Int>()

    val editTextBackgroundVal: LiveData<Drawable>
        get() = editTextBackground

    val editTextBackgroundColorVal: LiveData<Int>
        get() = editTextBackgroundColor

    /**
     * isEmpty combined with isMandateAnswer picks the mandate style. A non-mandatory question, or
     * a filled one, gets the normal style once. After that, while the flag stays true, neither
     * branch runs and the LiveData receive null and 0.
     */
    private fun setEditTextBackground(isEmpty: Boolean, isNotifyChange: Boolean) {
        try {
            var drawable: Drawable? = null
            var paintEditText: Int = 0
            // The SDK check chooses between the getDrawable overloads with and without a theme
            // argument. Both branches load the same resources.
            if (isEmpty && isMandateAnswer) {
                isMandateViewChanged = false
                if (Build.VERSION.SDK_INT < 21) {
                    drawable = context.resources.getDrawable(R.drawable.edittextstyle_eforms)
                    paintEditText = context.resources.getColor(R.color.eforms_tint_mandate)
                } else {
                    drawable = context.resources.getDrawable(R.drawable.edittextstyle_eforms, null)
                    paintEditText = context.resources.getColor(R.color.eforms_tint_mandate)
                }
            } else if (!isMandateViewChanged) {
                isMandateViewChanged = true
                if (Build.VERSION.SDK_INT < 21) {
                    drawable = context.resources.getDrawable(R.drawable.edittextstyle)
                    paintEditText = context.resources.getColor(R.color.eforms_tint_normal)
                } else {
                    drawable = context.resources.getDrawable(R.drawable.edittextstyle, null)
                    paintEditText = context.resources.getColor(R.color.eforms_tint_normal)
                }
            }
            editTextBackground.value = drawable
            editTextBackgroundColor.value = paintEditText
            if (isNotifyChange) {
                notifyChange()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Picks the starting text from caller. For the four listed callers, a saved answer is used
     * first; otherwise the text comes from the listener, then from dynamicFieldData, then from the
     * session employee or service centre values. Whatever is found is pushed to the listener. The
     * background is refreshed from the result.
     */
    fun setEditTextData(isRentalConfigChanged: Boolean) {
        try {
            var isEnabled = true
            setEditTextHintData(questionInfo.questionText!!)
            if (caller == ChecklistConstants.CallerType.TemplateData.toString() ||
                caller == ChecklistConstants.CallerType.TransactionData.toString() ||
                caller == ChecklistConstants.CallerType.PreviousTransactionData.toString() ||
                caller == ChecklistConstants.CallerType.InProgressActivities.toString()) {
                // A saved answer is shown as it is, unless the rental config has changed. In that
                // case the saved answer is skipped and the field is filled again from the lookup
                // data below.
                if (questionInfo.selectedOption != null
                    && questionInfo.selectedOption!!.isNotEmpty()
                    && !isRentalConfigChanged && !isMeterControl) {
                    setEditTextData(questionInfo.selectedOption!![0].value!! as String)
                } else if(questionInfo.selectedOption != null && questionInfo.selectedOption!!.isNotEmpty() && isMeterControl){
                    setEditTextData(questionInfo.selectedOption!![0].value!! as String)
                    setMeterReadingValue()
                } else {
                    var autoPopulateFiledData = ""
                    if (questionInfo?.properties?.autopopulateFiledName!=null
                        && questionInfo?.properties?.autopopulateFiledName!!.isNotEmpty()) {
                        // First lookup: the listener resolves the properties' field name. A
                        // non-empty result is stored as the answer straight away, and it can still
                        // be replaced by the dynamicFieldData lookup below.
                        autoPopulateFiledData = checklistDataListener?.getAutoPopulateFieldData(questionInfo?.properties?.autopopulateFiledName ?: "") ?: ""
                        if(autoPopulateFiledData.isNotEmpty())
                            checklistDataListener?.updateAutoFilledData(questionNo, tabNo, autoPopulateFiledData, optionsPosition, isDependentView, dependentIndex, childViewIndex, isChildView)
                        else
                            autoPopulateFiledData = ""
                    }

                    // A non-blank field or master name on the first option's validation overrides
                    // the one in properties. A missing option, validation or name falls back to
                    // the one in properties.
                    val autoPopulateField = if (questionInfo.options?.getOrNull(0)?.validation?.autopopulateFiledName.isNullOrBlank()) {
                        questionInfo.properties?.autopopulateFiledName?: ""
                    } else {
                        questionInfo.options!![0].validation!!.autopopulateFiledName!!
                    }
                    val autoPopulateMasterKey = if (questionInfo.options?.getOrNull(0)?.validation?.dynamicDataSourceMasterName.isNullOrBlank()) {
                        questionInfo.properties?.dynamicDataSourceMasterName?: ""
                    } else {
                        questionInfo.options!![0].validation!!.dynamicDataSourceMasterName!!
                    }

                    Log.d(TAG,"InProgressAct setEditTextData: autoPopulateField:"+autoPopulateField+", autoPopulateMasterKey:"+autoPopulateMasterKey)
                    // A dynamic value is used only when the map is non-empty, the first option has
                    // a validation, a field name was resolved, and the map holds an entry under
                    // either the field name or the master key.
                    if (dynamicFieldData != null
                        && dynamicFieldData.isNotEmpty()
                        && (questionInfo.options != null
                                && questionInfo.options!!.isNotEmpty()
                                && questionInfo.options!![0].validation != null
                                && autoPopulateField.isNotEmpty())
                        && (dynamicFieldData[autoPopulateField] != null
                                || dynamicFieldData[autoPopulateMasterKey] != null)) {
                        // Rental contract and meter fields read the value through
                        // AppConstants.getDynamicSourceValue using the names in properties, not
                        // the option-level overrides resolved above. The value also goes into the
                        // counter label.
                        if(autoPopulateMasterKey.equals("RentalContract") || isMeterControl) {
                            val dynamicValue = AppConstants.getDynamicSourceValue(questionInfo?.properties!!.autopopulateFiledName, dynamicFieldData[questionInfo?.properties!!.dynamicDataSourceMasterName
                                ?: ""])
                            // Doubles are cut to at most two decimals, not rounded: 12.0 becomes
                            // "12.00", 12.345 becomes "12.34", 12.5 stays "12.5". 1.0E10 becomes
                            // "10000000000" through toPlainString, which has no dot and is left as
                            // is.
                            autoPopulateFiledData = if(dynamicValue is Double) {
                                var dVal: Any = dynamicValue
                                dVal = BigDecimal(dVal.toString()).toPlainString()
                                if(dVal.toString().contains(".") && dVal.toString().split(".")[1].all { it == '0' }) {
                                    dVal.toString().split(".")[0] + ".00"
                                } else if(dVal.toString().contains(".") && dVal.toString().split(".")[1].length > 1)
                                    dVal.toString().split(".")[0] + "." + dVal.toString().split(".")[1].substring(0, 2)
                                else
                                    dVal.toString()
                            } else
                                dynamicValue.toString()

                            setMultilineLenght(questionInfo?.questionText?:"", autoPopulateFiledData)
                        } else {
                            // For other fields, the value comes from the first entry under the
                            // field name, provided that entry's key is non-empty.
                            if (dynamicFieldData[autoPopulateField]!![0].key.toString().isNotEmpty()) {
                                autoPopulateFiledData = dynamicFieldData[autoPopulateField]!![0].value!! as String
                            }
                        }
                    }

                    // Session fallbacks apply only when every lookup above came back empty. They
                    // are keyed on the first option's field name, compared ignoring case.
                    if(autoPopulateFiledData=="")
                    {
                        if(!questionInfo.options.isNullOrEmpty()){
                            if(questionInfo.options!![0].validation!=null)
                            {
                                if (questionInfo.options!![0].validation!!.autopopulateFiledName != null){
                                    // Gives "name (number) " with a trailing space, for example
                                    // "Sam (1042) ". It is used only when an employee number is
                                    // set.
                                    if(questionInfo.options!![0].validation!!.autopopulateFiledName.equals("TECHNICIAN", ignoreCase = true)){
                                        if(!ChecklistConstants.employeeNo.equals("")){
                                            autoPopulateFiledData = ChecklistConstants.employeeName +" ("+ ChecklistConstants.employeeNo +") "
                                        }
                                    }
                                    if(questionInfo.options!![0].validation!!.autopopulateFiledName.equals("SUPERVISOR", ignoreCase = true)){
                                        if(!ChecklistConstants.employeeForeman.equals("")){
                                            // Supervisor is not auto-filled
                                        }
                                    }

                                    // Uses the service centre saved with the template, when one is
                                    // set.
                                    if(questionInfo.options!![0].validation!!.autopopulateFiledName.equals("ServiceCenter", ignoreCase = true)){
                                        if(!ChecklistConstants.saveTemplateServiceCenter.equals("")){
                                            autoPopulateFiledData = ChecklistConstants.saveTemplateServiceCenter
                                        }
                                    }

                                }
                            }
                        }
                    }

                    setEditTextData(autoPopulateFiledData)
                    // The value shown, whichever lookup found it, is also stored as the answer.
                    if (autoPopulateFiledData.isNotEmpty())
                        checklistDataListener?.updateAutoFilledData(questionNo, tabNo, autoPopulateFiledData, optionsPosition, isDependentView, dependentIndex, childViewIndex, isChildView)
                    // Auto-filled or blank fields in this branch leave isEnabled false.
                    isEnabled = false
                }
            } else if ((caller == ChecklistConstants.CallerType.TransactionData.toString() ||
                        caller == ChecklistConstants.CallerType.PreviousTransactionData.toString())
                && questionInfo.selectedOption != null
                && questionInfo.selectedOption!!.size > 0) {
                // Shows the first saved answer. For a previous transaction, it is also written
                // back through the listener as this form's answer.
                setEditTextData(questionInfo.selectedOption!![0].value!! as String)
                if (caller == ChecklistConstants.CallerType.PreviousTransactionData.toString()) {
                    checklistDataListener!!.updateAutoFilledData(questionNo, tabNo, questionInfo.selectedOption!![0].value!! as String,
                        optionsPosition, isDependentView, dependentIndex, childViewIndex, isChildView)
                }
                isEnabled = false
            }
            // The displayed text decides the isEmpty flag, so a mandatory question gets the
            // mandate style only while its field is blank.
            setEditTextBackground(editTextTypedValue.isEmpty(), false)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Rebuilds only the meter counter label, not the field text, using the same availability
     * checks and decimal formatting as setEditTextData(Boolean). It does nothing for non-meter
     * fields.
     */
    private fun setMeterReadingValue() {
        val autoPopulateField = if (questionInfo.options?.getOrNull(0)?.validation?.autopopulateFiledName.isNullOrBlank()) {
            questionInfo.properties?.autopopulateFiledName?: ""
        } else {
            questionInfo.options!![0].validation!!.autopopulateFiledName!!
        }
        val autoPopulateMasterKey = if (questionInfo.options?.getOrNull(0)?.validation?.dynamicDataSourceMasterName.isNullOrBlank()) {
            questionInfo.properties?.dynamicDataSourceMasterName?: ""
        } else {
            questionInfo.options!![0].validation!!.dynamicDataSourceMasterName!!
        }

        if (isMeterControl) {
            if (dynamicFieldData != null
                && dynamicFieldData.isNotEmpty()
                && (questionInfo.options != null
                        && questionInfo.options!!.isNotEmpty()
                        && questionInfo.options!![0].validation != null
                        && autoPopulateField.isNotEmpty())
                && (dynamicFieldData[autoPopulateField] != null
                        || dynamicFieldData[autoPopulateMasterKey] != null)
            ) {
                val dynamicValue = AppConstants.getDynamicSourceValue(questionInfo?.properties!!.autopopulateFiledName, dynamicFieldData[questionInfo?.properties!!.dynamicDataSourceMasterName
                    ?: ""])
                // Same truncation as above: 7.899 gives "7.89" and 7.0 gives "7.00".
                val autoPopulateFiledData = if (dynamicValue is Double) {

                    var dVal: Any = dynamicValue
                    dVal = BigDecimal(dVal.toString()).toPlainString()
                    if (dVal.toString().contains(".") && dVal.toString().split(".")[1].all { it == '0' }) {
                        dVal.toString().split(".")[0] + ".00"
                    } else if (dVal.toString().contains(".") && dVal.toString().split(".")[1].length > 1)
                        dVal.toString().split(".")[0] + "." + dVal.toString().split(".")[1].substring(0, 2)
                    else
                        dVal.toString()
                } else
                    dynamicValue.toString()


                // The label shows the question text followed by the formatted reading.
                setMultilineLenght(questionInfo?.questionText ?: "", autoPopulateFiledData)
            }
        }
    }

    private val editTextClearVisibility = MutableLiveData<Boolean>()

    val editTextClearVisibilityVal: LiveData<Boolean>
        get() = editTextClearVisibility

    /**
     * Wraps a LiveData write so that any failure is only logged.
     */
    private fun setClearVisibility(visibilityVal: Boolean) {
        try {
            editTextClearVisibility.value = visibilityVal
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    private val editTextEnabled = MutableLiveData<Boolean>()
    private val editTextClearEnabled = MutableLiveData<Boolean>()

    val editTextEnabledVal: LiveData<Boolean>
        get() = editTextEnabled

    val editTextClearEnabledVal: LiveData<Boolean>
        get() = editTextClearEnabled

    /**
     * The field and its clear control are enabled exactly when the question is not read-only.
     */
    private fun isReadOnly() {
        try {
            if (questionInfo.properties != null) {
                editTextEnabled.value = !questionInfo.properties!!.isReadOnly
                editTextClearEnabled.value = !questionInfo.properties!!.isReadOnly
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Opens the comment popup. Its title resource is "EditComments" when a non-blank comment
     * exists and "AddComments" otherwise. The current comment (or "") is passed in as the starting
     * text.
     */
    fun onCommentsClick(view: View) {
        try {
            AppConstants.stopMultiClicksOnView(view)
            UIHelper.showFormCommentPopup(activityContext!!, if (questionInfo.comment != null
                && !questionInfo.comment!!.trim { it <= ' ' }.equals("", ignoreCase = true)) {
                LocalizationDataManager.getInstance()?.getValueByResourceCode("EditComments")
            } else {
                LocalizationDataManager.getInstance()?.getValueByResourceCode("AddComments")
            }, questionInfo.questionText, questionInfo.comment?: "", object : ICallBackHelper {
                override fun callBack(data: Any?) {
                    // The result is trimmed, so an all-space entry is saved as "". It goes to the
                    // listener first and is then copied onto questionInfo, which the overflow icon
                    // reads next.
                    checklistDataListener!!.saveQuestionCommentsValue(questionNo, tabNo, data?.toString()?.trim { it <= ' ' } ?:"", optionsPosition, isDependentView, dependentIndex, childViewIndex, isChildView)
                    questionInfo.comment = data?.toString()?.trim { it <= ' ' } ?:""
                    setOverFlowIcon(true)

                    // Reapplying a non-empty typed value runs setEditTextData again so its counter
                    // and bindings refresh together with the comment state.
                    if(!editTextTypedValue.isNullOrEmpty())
                        setEditTextData(editTextTypedValue)
                    notifyChange()
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * The uploaded-files popup offers attach only. Its comment callback is left empty because
     * comments go through onCommentsClick.
     */
    fun onDocsClick(view: View) {
        try {
            AppConstants.stopMultiClicksOnView(view)
            Checklist.checklistModel.getUploadedServerFiles(view, object : OverflowFormsValidationCallbacks {
                override fun onAttachClick(view: View) {
                    // Passes this question's id, the same "0" argument used by the overflow
                    // helpers, and every photo, video and document allowance, limit and mandate
                    // flag from properties, so the capture screen can enforce them.
                    checklistDataListener!!.captureDocuments(questionNo, tabNo, "${questionInfo.questionID}",
                        "0", true, false, false, null, optionsPosition, isDependentView, dependentIndex, childViewIndex, isChildView,
                        questionInfo.properties!!.allowPhoto, questionInfo.properties!!.allowVideo, questionInfo.properties!!.allowDocument,
                        questionInfo.properties!!.maximumImages, questionInfo.properties!!.maximumVideos, questionInfo.properties!!.maximumDocs,
                        questionInfo.properties!!.minimumImages, questionInfo.properties!!.minimumVideos, questionInfo.properties!!.minimumDocs,
                        questionInfo.properties!!.mandatePhoto, questionInfo.properties!!.mandatevideo, questionInfo.properties!!.mandateDocument)
                }

                override fun onCommentClick(view: View) {}
            })
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    private val editTextLayoutAlpha = MutableLiveData<Float>()
    private val docsDependentEnabled = MutableLiveData<Boolean>()
    private val commentsDependentEnabled = MutableLiveData<Boolean>()

    val editTextLayoutAlphaVal: LiveData<Float>
        get() = editTextLayoutAlpha

    val docsDependentEnabledVal: LiveData<Boolean>
        get() = docsDependentEnabled

    val commentsDependentEnabledVal: LiveData<Boolean>
        get() = commentsDependentEnabled

    /**
     * Has no effect unless this is a dependent view. Enabling restores opacity, the read-only
     * rule, the docs and comments controls, the overflow icon and the starting text. Disabling
     * wipes the answer and the comment.
     */
    fun enableDisableEditTextDependentView(isEnable: Boolean) {
        try {
            if (isDependentView) {
                Log.e("Status", isEnable.toString() + "")
                if (isEnable) {
                    editTextLayoutAlpha.value = 1f
                    editTextEnabled.value = !questionInfo.properties!!.isReadOnly
                    docsDependentEnabled.value = true
                    commentsDependentEnabled.value = true
                    setOverFlowIcon(true)
                    setEditTextData(false)
                } else {
                    // Clears the shown text first. The listener is then told to clear the stored
                    // value for this dependent position.
                    setEditTextData("")
                    checklistDataListener!!.clearDependentDisabledValue(questionNo, tabNo, optionsPosition, isDependentView, dependentIndex)
                    // After this check, the comment is always "", whether it was null or held
                    // text.
                    if(questionInfo.comment==null || !questionInfo.comment.equals(""))
                        questionInfo.comment = ""
                    if(questionInfo.selectedOption != null)
                        questionInfo.selectedOption = null
                    // isEmpty is forced to true, so a mandatory dependent field goes back to the
                    // mandate style and the flag for the normal style is reset.
                    setEditTextBackground(true, false)
                    setOverFlowIcon(false)
                    // Half opacity together with the disabled flags marks the view as inactive.
                    // Enabling sets it back to 1.
                    editTextLayoutAlpha.value = 0.5f
                    editTextEnabled.value = false
                    docsDependentEnabled.value = false
                    commentsDependentEnabled.value = false
                }

                notifyChange()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Runs only when the question has at least one additional answer. The container is made
     * visible at once, and the child views are built on the thread pool.
     */
    private fun addChildView() {
        try {
            if (questionInfo?.additionalAnswers != null) {
                if (questionInfo?.additionalAnswers!!.isNotEmpty()) {
                    childQueEditTextViewLayout!!.visibility = View.VISIBLE
                    object : AsyncTask<Void, Void, Void>() {
                        override fun onPreExecute() {
                            super.onPreExecute()
                            // onPreExecute runs on the calling thread before the loop, so the
                            // form's progress indicator covers the whole build.
                            checklistDataListener!!.showProgress()
                        }

                        override fun doInBackground(vararg p0: Void?): Void? {

                            for (i in questionInfo.additionalAnswers!!.indices) {
                                val answerTypeId: String = questionInfo.additionalAnswers!![i].answerTypeId!!.trim { it <= ' ' }

                                // Each child gets label questionNumber.(i + 1): the second
                                // additional answer of question "4" is labelled "4.2". The trimmed
                                // answerTypeId selects the child view type.
                                ChecklistConstants.addCollapsibleSubCustomView(transactionId, context, questionInfo.additionalAnswers!![i],
                                    dynamicFieldData, checklistDataListener,
                                    questionNo, tabNo, activityContext, caller, staticFieldData, 0,
                                    false, 0, questionInfo.questionNumber!!, i,
                                    true, answerTypeId, childQueEditTextViewLayout!!, object : ICallBackHelper {
                                        override fun callBack(viewTag: Any?) {
                                            // The helper hands back the created view. Its tag
                                            // holds that child's view model, which is kept in
                                            // childViewHolderList.
                                            addChildViewToList(answerTypeId, viewTag as View)
                                        }
                                    },
                                    "${questionInfo.questionNumber}.${(i + 1)}")

                            }
                            return null
                        }

                        override fun onPostExecute(result: Void?) {
                            super.onPostExecute(result)
                            Log.e("childViewHolder", childViewHolderList.size.toString() + "")
                            // onPostExecute hides the progress indicator once every child has been
                            // requested.
                            checklistDataListener!!.hideProgress()
                        }
                    }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
                }
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }


    /**
     * Child view models in the order their views were reported. It holds mixed types, so readers
     * must check the type of each entry.
     */
    private val childViewHolderList = ArrayList<Any>()


    /**
     * Reads the view model from the view's tag by answer type id: "1" radio, "2" edit text, "3"
     * drop-down, "4" check box, "9" multiline, "10", "12" and "13" date-time, "14" label. Any
     * other id is ignored. A tag of the wrong type throws and is logged, and nothing is added.
     */
    internal fun addChildViewToList(viewType: String, childCustomView: View) {
        try {
            if (viewType.equals("1", ignoreCase = true)) {
                val childViewHolder = childCustomView.tag as CustomRadioButtonHolderViewModel
                childViewHolderList.add(childViewHolder)
            } else if (viewType.equals("2", ignoreCase = true)) {
                try {
                    val childViewHolder = childCustomView.tag as CustomEditTextViewModel?
                    childViewHolderList.add(childViewHolder!!)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(),
                        LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,
                        LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
                }
            } else if (viewType.equals("3", ignoreCase = true)) {
                val childViewHolder = childCustomView.tag as CustomDropDownViewModel?
                childViewHolderList.add(childViewHolder!!)
            } else if (viewType.equals("4", ignoreCase = true)) {
                val holder = childCustomView.tag as CustomCheckBoxHolderViewModel

                childViewHolderList.add(holder)
            } else if (viewType.equals("9", ignoreCase = true)) {
                val holder = childCustomView.tag as CustomMultilineTextViewModel
                childViewHolderList.add(holder)
            } else if (viewType.equals("10", ignoreCase = true)) {
                val holder = childCustomView.tag as CustomDateTimeViewModel
                childViewHolderList.add(holder)
            } else if (viewType.equals("12", ignoreCase = true)) {
                val holder = childCustomView.tag as CustomDateTimeViewModel
                childViewHolderList.add(holder)
            } else if (viewType.equals("13", ignoreCase = true)) {
                val holder = childCustomView.tag as CustomDateTimeViewModel
                childViewHolderList.add(holder)
            } else if (viewType.equals("14", ignoreCase = true)) {
                val holder = childCustomView.tag as CustomLabelViewModel
                childViewHolderList.add(holder)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }


    /**
     * Attached by init after its delay. Every keystroke updates the shown text and pushes the full
     * current text to the listener as the answer.
     */
    var txtwatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            setEditTextData(s.toString())
            // Plain fields refresh the "typed / max" counter. Meter fields instead record whether
            // the field is enabled as the question's edited flag.
            if(!isMeterControl())
                setMultilineLenght(s.toString())
            else
                questionInfo.edited = formEditText!!.isEnabled

            // Sends the text even when it is empty, so clearing the field also clears the stored
            // answer.
            checklistDataListener?.updateAutoFilledData(questionNo, tabNo, s.toString(), optionsPosition, isDependentView, dependentIndex, childViewIndex, isChildView)
            Log.d(TAG, "QuestionState txt : "+questionInfo.questionText+" and Edited : "+formEditText!!.isEnabled+" ")
        }

        override fun afterTextChanged(s: Editable) {}
    }

    /**
     * Reads the "TextBoxAnsMaxChar" app config row, uses the first match, and falls back to "30"
     * when there is no row or the value is empty. A value that is not a number throws at toInt
     * after strMaxLengthEditText has already been set; the counter then shows that value while
     * maxEdittextLength keeps its old one.
     */
    private fun setMultilineEdittextLength() {
        try {
            var lengthVal = ""
            val appConfigList: ArrayList<AppConfig> = SessionHelper.checklistDatabase!!.appConfigDao()!!.getConfigKeyByCriteria("TextBoxAnsMaxChar") as ArrayList<AppConfig>
            if (appConfigList.isNotEmpty()) {
                lengthVal = appConfigList[0].config_value.toString()
            }
            lengthVal = if (lengthVal.isEmpty()) "30" else lengthVal
            strMaxLengthEditText = lengthVal
            setMaxEdittextLength(lengthVal.toInt())
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Filled by AppConstants.showHideOverFlow, which receives these two LiveData objects directly
     * and writes into them.
     */
    private val overFlowVisibility = MutableLiveData<Boolean>()

    private val overFlowIcon = MutableLiveData<Drawable>()

    val overFlowVisibilityVal: LiveData<Boolean>
        get() = overFlowVisibility

    val overFlowIconVal: LiveData<Drawable>
        get() = overFlowIcon

    /**
     * Opens the overflow popup and routes its comment and attach choices to onCommentsClick and
     * onDocsClick. Comment and media flags from properties and AppConstants decide what it offers.
     * Unlike onCommentsClick, a comment of only spaces counts as present here.
     */
    fun onOverFlowIconClick(view: View) {
        AppConstants.stopMultiClicksOnView(view)
        AppConstants.popUpOverFlow(view, context, object : OverflowFormsValidationCallbacks {
            override fun onCommentClick(view: View) {
                onCommentsClick(view)
            }

            override fun onAttachClick(view: View) {
                onDocsClick(view)
            }
        }, questionInfo.properties!!.allowComment, questionInfo.properties!!.mandateComment,
            questionInfo.comment != null && !questionInfo.comment.equals("", true),
                AppConstants.isMediaMandatory(questionInfo, null),
                AppConstants.isMediaAllowed(questionInfo, null),
            AppConstants.isAttachMediaValid(transactionId, "${questionInfo.questionID}", "0", questionInfo, null, CheckListTabsModel.localTransactionID))
    }

    /**
     * Passes the question, its comment flags and whether a non-empty comment exists to
     * AppConstants.showHideOverFlow, which sets the icon and its visibility. isVisible false is
     * used when a dependent view is disabled.
     */
    fun setOverFlowIcon(isVisible: Boolean) {
        try {
            AppConstants.showHideOverFlow(
                context,
                transactionId,
                "${questionInfo.questionID}",
                "0",
                questionInfo,
                overFlowVisibility,
                overFlowIcon,
                questionInfo.properties!!.allowComment,
                questionInfo.properties!!.mandateComment,
                questionInfo.comment != null && questionInfo.comment!!.isNotEmpty(),
                isVisible)
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }
}
