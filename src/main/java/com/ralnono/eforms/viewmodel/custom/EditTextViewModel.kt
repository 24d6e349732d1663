/*
 * Backs one single-line text question in a checklist form with observable state for data binding.
 * init stores the container for child questions, starts building them, then sets fonts, title,
 * comment and document icons, the starting text with its background, and the enabled flag. The
 * starting text depends on caller: a saved answer, auto-populated field data or the employee
 * number. User edits arrive through the TextWatcher this class hands out, which keeps
 * editTextTypedValue and the mandatory-background flag in step and forwards each new value to
 * ChecklistDataListener. Comment and document clicks open popups whose results go back to the same
 * listener, and dependent questions can be dimmed and cleared through
 * enableDisableEditTextDependentView.
 */
package com.ralnono.eforms.viewmodel.custom

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.AsyncTask
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.BaseObservable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.commonmobilelib.LogConstants.LOG_LEVEL
import com.ralnono.commonmobilelib.LogConstants.LOG_SEVERITY
import com.ralnono.eforms.R
import com.ralnono.eforms.app_manager.SessionHelper.appContext
import com.ralnono.eforms.interfaces.ChecklistDataListener
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.interfaces.OverflowFormsValidationCallbacks
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.constants.ChecklistConstants.FONTNAME_ROBOTO_REGULAR
import com.ralnono.eforms.misc.constants.ChecklistConstants.employeeForeman
import com.ralnono.eforms.misc.constants.ChecklistConstants.employeeNo
import com.ralnono.eforms.misc.helper.ChecklistFontsHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.checklist_sub_res.DynamicFieldDataRes
import com.ralnono.eforms.model.checklist_sub_res.QuestionInfo
import com.ralnono.eforms.module.document_management.util.AppConstants.EX
import com.ralnono.eforms.repository.db.LocalizationDataManager
import com.ralnono.eforms.view.custom.dialog.UIHelper
import com.ralnono.eforms.view.fragment.collapsible.Checklist

import java.util.ArrayList
import java.util.HashMap

/**
 * questionNo, tabNo, optionsPosition, isDependentView, dependentIndex, childViewIndex and
 * isChildView are passed unchanged to the ChecklistDataListener callbacks so the listener can
 * locate this answer; transactionId and staticFieldData are only forwarded to child question
 * views.
 */
class EditTextViewModel(
    val transactionId: String,
    val questionInfo: QuestionInfo,
    val dynamicFieldData: HashMap<String, ArrayList<DynamicFieldDataRes>>?,
    val staticFieldData: HashMap<String, ArrayList<DynamicFieldDataRes>>?,
    val checklistDataListener: ChecklistDataListener?,
    val questionNo: Int,
    val tabNo: Int,
    val context: Context,
    val activityContext: Context?,
    val caller: String,
    val optionsPosition: Int,
    val isDependentView: Boolean,
    val dependentIndex: Int,
    val lblDependentQuenNo: String,
    val childViewIndex: Int,
    val isChildView: Boolean
) : BaseObservable() {

    /**
     * Set by init before addChildView runs, because addChildView dereferences it; child question
     * views are built into it, and it is made visible only when the question has additional
     * answers.
     */
    private var childQueEditTextViewLayout: LinearLayout? = null
    /**
     * Tracks which background is shown: true after the plain edittextstyle drawable is posted,
     * false after the mandatory edittextstyle_eforms one. setEditTextBackground and the watcher
     * read it so the same drawable is not posted twice in a row.
     */
    private var isMandateViewChanged: Boolean = false
    /**
     * Last text this model knows of, written by setEditTextData or the watcher; it starts empty,
     * so a first watcher call carrying empty text returns early.
     */
    private var editTextTypedValue: String? = ""
    /**
     * Read once at construction and outside any try, so a question whose properties is null fails
     * to construct.
     */
    private val isMandateAnswer = questionInfo.properties!!.mandateAnswer
    /**
     * Filled by addChildViewToList with the view models taken from the tags of child question
     * views built by addChildView.
     */
    private val childViewHolderList: ArrayList<Any> = ArrayList()

    // Live Data Declarations For Binding
    private val titleFontData = MutableLiveData<Typeface>()
    /**
     * Each private MutableLiveData is written only by this class and exposed to the layout through
     * a read-only LiveData getter.
     */
    val titleFontDataVal: LiveData<Typeface> get() = titleFontData
    private val editTextFontData = MutableLiveData<Typeface>()
    val editTextFontDataVal: LiveData<Typeface> get() = editTextFontData
    private val titleData = MutableLiveData<String>()
    val titleDataVal: LiveData<String> get() = titleData
    private val editTextHintData = MutableLiveData<String>()
    val editTextHintDataVal: LiveData<String> get() = editTextHintData
    private val editTextData = MutableLiveData<String>()
    val editTextDataVal: LiveData<String> get() = editTextData
    private val editTextBackground = MutableLiveData<Drawable>()
    val editTextBackgroundVal: LiveData<Drawable> get() = editTextBackground
    private val editTextEnabled = MutableLiveData<Boolean>()
    val editTextEnabledVal: LiveData<Boolean> get() = editTextEnabled
    private val commentsVisibility = MutableLiveData<Boolean>()
    val commentsVisibilityVal: LiveData<Boolean> get() = commentsVisibility
    private val commentsIcon = MutableLiveData<Drawable>()
    val commentsIconVal: LiveData<Drawable> get() = commentsIcon
    private val docsVisibility = MutableLiveData<Boolean>()
    val docsVisibilityVal: LiveData<Boolean> get() = docsVisibility
    private val docsIcon = MutableLiveData<Drawable>()
    val docsIconVal: LiveData<Drawable> get() = docsIcon
    private val editTextLayoutAlpha = MutableLiveData<Float>()
    val editTextLayoutAlphaVal: LiveData<Float> get() = editTextLayoutAlpha
    private val docsDependentEnabled = MutableLiveData<Boolean>()
    val docsDependentEnabledVal: LiveData<Boolean> get() = docsDependentEnabled
    private val commentsDependentEnabled = MutableLiveData<Boolean>()
    val commentsDependentEnabledVal: LiveData<Boolean> get() = commentsDependentEnabled

    /**
     * Each called step has its own try and catch, so one failing step is logged and the later
     * steps still run; the catch here only sees failures outside those steps. setEditTextData runs
     * after the icons and before isReadOnly, which sets the enabled flag last.
     */
    fun init(childQueEditTextViewLayout: LinearLayout) {
        try {
            this.childQueEditTextViewLayout = childQueEditTextViewLayout
            addChildView()
            setViewTypeface()
            setLabelData()
            setUpComments()
            setUpDocuments()
            setEditTextData()
            isReadOnly()
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                appContext,
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), EX, LogTraceConstants.getUtilityData(appContext!!)!!
            )
        }
    }

    /**
     * Title and input share the regular Roboto face from the font helper singleton; a missing
     * helper instance throws, is logged, and leaves both fonts unset.
     */
    private fun setViewTypeface() {
        try {
            titleFontData.value = ChecklistFontsHelper.instance!!.typeFaceHavingFontName(
                FONTNAME_ROBOTO_REGULAR
            )
            editTextFontData.value = ChecklistFontsHelper.instance!!.typeFaceHavingFontName(
                FONTNAME_ROBOTO_REGULAR
            )
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                appContext,
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), EX, LogTraceConstants.getUtilityData(appContext!!)!!
            )
        }
    }

    /**
     * Builds the title as number, period, space, then question text: questionNumber "3" with text
     * "Name" gives "3. Name". A dependent view uses lblDependentQuenNo instead of the number, but
     * only when questionNumber itself is non-null; a null number gives just the text. Opacity is
     * reset to full here.
     */
    private fun setLabelData() {
        try {
            val titleTypedQuestion: StringBuilder = StringBuilder()
            if (questionInfo.questionNumber != null) {
                (if (isDependentView) lblDependentQuenNo else questionInfo.questionNumber)?.let {
                    titleTypedQuestion.append(it).append(". ")
                }
            }
            titleTypedQuestion.append(questionInfo.questionText)

            editTextLayoutAlpha.value = 1.0f
            titleData.value = titleTypedQuestion.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                appContext,
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), EX, LogTraceConstants.getUtilityData(appContext!!)!!
            )
        }
    }

    private fun setEditTextHintData(hintData: String) {
        try {
            editTextHintData.value = hintData
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                appContext,
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), EX, LogTraceConstants.getUtilityData(appContext!!)!!
            )
        }
    }

    /**
     * Writes editTextTypedValue before posting, so when the same text later reaches the watcher,
     * its equality check returns early instead of reporting it to the listener again.
     */
    private fun setEditTextData(textData: String) {
        try {
            editTextTypedValue = textData
            editTextData.value = textData
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            EETLog.error(
                appContext,
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), EX, LogTraceConstants.getUtilityData(appContext!!)!!
            )
        }
    }

    /**
     * Chooses the mandatory drawable when the text is empty on a mandatory question, otherwise the
     * plain drawable if it is not already shown; when neither test passes, drawable stays null and
     * that null is posted. Example on a mandatory question: typing "a" into an empty box calls
     * this with false, giving the plain drawable and flag true; clearing it calls with true,
     * giving the mandatory drawable and flag false.
     */
    private fun setEditTextBackground(isEmpty: Boolean, callNotify: Boolean) {
        try {
            var drawable: Drawable? = null
            if (isEmpty && isMandateAnswer) {
                isMandateViewChanged = false
                drawable =
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) this.context.resources.getDrawable(
                        R.drawable.edittextstyle_eforms
                    ) else this.context.resources.getDrawable(
                        R.drawable.edittextstyle_eforms, null
                    )
            } else if (!isMandateViewChanged) {
                isMandateViewChanged = true
                drawable =
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) this.context.resources.getDrawable(
                        R.drawable.edittextstyle
                    ) else this.context.resources.getDrawable(R.drawable.edittextstyle, null)
            }
            editTextBackground.value = drawable

            // callNotify is true only when called from the watcher; it reposts the stored text and
            // then calls notifyChange so every bound property of this observable is refreshed.
            if (callNotify) {
                editTextTypedValue?.let { setEditTextData(it) }
                notifyChange()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            EETLog.error(
                appContext,
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), EX, LogTraceConstants.getUtilityData(appContext!!)!!
            )
        }
    }

    /**
     * Picks the starting text by caller and passes whether the box stayed empty to
     * setEditTextBackground. The hint is always the question text; a null questionText throws at
     * the hint step, so nothing after it in this method runs.
     */
    private fun setEditTextData() {
        try {
            var isEditTextEmpty: Boolean = true
            setEditTextHintData(this.questionInfo.questionText!!)

            // Template data: a saved first selected option wins; otherwise the text is
            // auto-populated.
            if (this.caller == ChecklistConstants.CallerType.TemplateData.toString()) {
                if (this.questionInfo.selectedOption != null && this.questionInfo.selectedOption!!.size > 0) {
                    setEditTextData(
                        this.questionInfo.selectedOption!!.get(0).value!!.toString()
                    )
                } else {
                    // Fill from the dynamic field data of the autopopulate field, otherwise with the employee number
                    var autoPopulatingData: String =
                        if (dynamicFieldData != null && dynamicFieldData.size > 0 && this.questionInfo.options != null && this.questionInfo.options!!.size > 0 && this.questionInfo.options!!.get(
                                0
                            ).validation != null && this.questionInfo.options!!.get(0).validation!!.autopopulateFiledName != null && !this.questionInfo.options!!.get(
                                0
                            ).validation!!.autopopulateFiledName.equals(
                                ""
                            ) && dynamicFieldData.get(
                                this.questionInfo.options!!.get(0).validation!!.autopopulateFiledName!!
                            ) != null && !dynamicFieldData.get(
                                this.questionInfo.options!!.get(0).validation!!.autopopulateFiledName!!
                            )!!.get(0).key.equals(
                                ""
                            )
                        ) {
                            // Taken only when the dynamicFieldData entry named by the first
                            // option's autopopulateFiledName exists and its first item's key is
                            // non-empty. That item's value is cast to String; any other type
                            // throws into this method's catch, which also skips the background
                            // step.
                            dynamicFieldData.get(this.questionInfo.options!!.get(0).validation!!.autopopulateFiledName!!)!!
                                .get(0).value!! as String
                        } else ""

                    // Fallback when field data gave nothing but the first option still names an
                    // autopopulate field.
                    if (autoPopulatingData.equals("") && this.questionInfo.options != null &&
                        this.questionInfo.options!!.size > 0 && this.questionInfo.options!!.get(
                            0
                        ).validation != null && this.questionInfo.options!!.get(0).validation!!.autopopulateFiledName != null
                    ) {
                        // Compared without case: field name "technician" with employeeNo "E12"
                        // gives the text "E12"; an empty employeeNo leaves the text empty.
                        if (this.questionInfo.options!!.get(0).validation!!.autopopulateFiledName.equals(
                                "TECHNICIAN",
                                true
                            ) && !employeeNo.equals("")
                        ) {
                            autoPopulatingData = employeeNo
                        }
                        if (this.questionInfo.options!!.get(0).validation!!.autopopulateFiledName.equals(
                                "SUPERVISOR",
                                true
                            ) && !employeeForeman.equals("")
                        ) {
                        }
                    }


                    // Only an auto-populated value is sent to updateAutoFilledData and marks the
                    // box as non-empty.
                    if (autoPopulatingData != "") {
                        setEditTextData(autoPopulatingData)
                        this.checklistDataListener!!.updateAutoFilledData(
                            this.questionNo, this.tabNo, autoPopulatingData,
                            optionsPosition, isDependentView, dependentIndex, childViewIndex, isChildView
                        )
                        isEditTextEmpty = false
                    }
                }
            } else if (this.caller == ChecklistConstants.CallerType.TransactionData.toString() || this.caller == ChecklistConstants.CallerType.PreviousTransactionData.toString()) {
                // Transaction callers show the saved first option, and only
                // PreviousTransactionData also sends it through updateAutoFilledData. For any
                // other caller the text stays unset and the box counts as empty.
                if (this.questionInfo.selectedOption != null && this.questionInfo.selectedOption!!.size > 0) {
                    setEditTextData(
                        this.questionInfo.selectedOption!!.get(0).value!!.toString()
                    )
                    if (this.caller == ChecklistConstants.CallerType.PreviousTransactionData.toString())
                        this.checklistDataListener!!.updateAutoFilledData(
                            this.questionNo, this.tabNo,
                            this.questionInfo.selectedOption!!.get(0).value!!.toString(),
                            optionsPosition, isDependentView, dependentIndex, childViewIndex, isChildView
                        )
                    isEditTextEmpty = false
                }
            }

            // isMandateViewChanged is still false during init, so this posts the mandatory
            // drawable for an empty mandatory question and the plain drawable in every other case.
            setEditTextBackground(isEditTextEmpty, false)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                appContext,
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), EX, LogTraceConstants.getUtilityData(appContext!!)!!
            )
        }
    }

    /**
     * Returns a new watcher on each call; only afterTextChanged does work, while the other two
     * callbacks log or do nothing.
     */
    fun getEditTextContentTextWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                Log.d("EditTextViewModel", p0.toString())
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }

            override fun afterTextChanged(p0: Editable?) {
                try {
                    Log.d("EditTextViewModel", p0.toString())
                    // Skips text equal to the stored value, which covers text posted by
                    // setEditTextData and repeated calls with unchanged text.
                    if (this@EditTextViewModel.editTextTypedValue.equals(p0.toString())) {
                        return
                    }
                    this@EditTextViewModel.editTextTypedValue = p0.toString()
                    // Only mandatory questions change background, and only when needed: empty text
                    // while the plain drawable shows, or any text while the mandatory drawable
                    // shows. Example: going from "a" to "ab" makes no call.
                    if (isMandateAnswer && ((this@EditTextViewModel.editTextTypedValue!!.isEmpty() && isMandateViewChanged) || !isMandateViewChanged)) {
                        setEditTextBackground(
                            this@EditTextViewModel.editTextTypedValue!!.isEmpty(), true
                        )
                    }
                    // Every accepted change is forwarded with the full locator; a null Editable
                    // throws at p0!! and is only logged.
                    this@EditTextViewModel.checklistDataListener!!.getEditTextValue(
                        this@EditTextViewModel.questionNo,
                        this@EditTextViewModel.tabNo, p0!!.toString(),
                        optionsPosition, isDependentView, dependentIndex, childViewIndex, isChildView
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    EETLog.error(
                        appContext,
                        LogConstants.logDetails(
                            e,
                            LOG_LEVEL.ERROR.toString(),
                            LOG_SEVERITY.HIGH.toString()
                        ), EX, LogTraceConstants.getUtilityData(appContext!!)!!
                    )
                }
            }

        }
    }

    /**
     * Leaves editTextEnabled unset when properties is null; otherwise the input is enabled exactly
     * when the question is not read-only.
     */
    private fun isReadOnly() {
        try {
            if (this.questionInfo.properties != null) {
                editTextEnabled.setValue(!this.questionInfo.properties!!.isReadOnly)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            EETLog.error(
                appContext,
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), EX, LogTraceConstants.getUtilityData(appContext!!)!!
            )
        }
    }

    /**
     * Icon precedence: a non-empty saved comment shows the filled icon, else a mandatory comment
     * shows the mandate icon, else the plain icon. The comment button's dependent flag is set true
     * on each successful run, so a caller that wants it false must set it afterwards.
     */
    private fun setUpComments() {
        try {
            if (this.questionInfo.properties!!.allowComment) {
                commentsVisibility.setValue(true)
                commentsIcon.setValue(
                    if (this.questionInfo.comment != null && !this.questionInfo.comment.equals(
                            ""
                        )
                    ) this.context.resources.getDrawable(R.drawable.ic_insert_comment_filled)
                    else if (this.questionInfo.properties!!.mandateComment) this.context.resources.getDrawable(
                        R.drawable.ic_insert_comment_mandate
                    ) else this.context.resources.getDrawable(R.drawable.ic_insert_comment)
                )
            } else {
                commentsVisibility.setValue(false)
            }
            commentsDependentEnabled.setValue(true)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                appContext,
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), EX, LogTraceConstants.getUtilityData(appContext!!)!!
            )
        }
    }

    /**
     * The popup title is the localized EditComments text when the trimmed comment is non-empty,
     * else AddComments, and the popup starts with the current comment or an empty string. A null
     * activityContext throws at the !! and is logged, so no popup opens.
     */
    fun onCommentsClick(view: View) {
        try {
            UIHelper.showFormCommentPopup(this.activityContext!!,
                if (this.questionInfo.comment != null && !this.questionInfo.comment!!.trim().equals("", true)) LocalizationDataManager.getInstance()?.getValueByResourceCode("EditComments") else LocalizationDataManager.getInstance()?.getValueByResourceCode("AddComments"),
                this.questionInfo.questionText,
                if (this.questionInfo.comment != null) this.questionInfo.comment!! else "",
                object : ICallBackHelper {
                    // Saves the trimmed result, with null becoming an empty string, through the
                    // listener, then picks the icon with the same precedence as setUpComments but
                    // from the returned text, since questionInfo.comment is not changed here.
                    // Example: a mandatory comment cleared to spaces saves "" and shows the
                    // mandate icon.
                    override fun callBack(data: Any?) {
                        checklistDataListener!!.saveQuestionCommentsValue(
                            questionNo, tabNo,
                            data?.toString()?.trim() ?: "", optionsPosition, isDependentView, dependentIndex, childViewIndex, isChildView
                        )
                        val drawable: Drawable?
                        if (data != null && !data.toString().trim().equals("")) {
                            drawable =
                                context.resources.getDrawable(R.drawable.ic_insert_comment_filled)
                        } else if (questionInfo.properties!!.mandateComment) {
                            drawable =
                                context.resources.getDrawable(R.drawable.ic_insert_comment_mandate)
                        } else {
                            drawable = context.resources.getDrawable(R.drawable.ic_insert_comment)
                        }
                        commentsIcon.value = drawable
                        // Reposts the typed text before notifyChange refreshes every bound
                        // property, including the new icon.
                        editTextTypedValue?.let { setEditTextData(it) }
                        notifyChange()
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                appContext,
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), EX, LogTraceConstants.getUtilityData(appContext!!)!!
            )
        }
    }

    private fun setUpDocuments() {
        try {
            // The allow flags gate the image, video and document ranges alike. Example:
            // minimumVideos 1 and maximumVideos 2 hide it when all allow flags are false.
            if ((this.questionInfo.properties!!.allowPhoto || this.questionInfo.properties!!.allowVideo || this.questionInfo.properties!!.allowDocument) && ((this.questionInfo.properties!!.minimumImages > 0 && this.questionInfo.properties!!.maximumImages > 0) || (this.questionInfo.properties!!.minimumVideos > 0 && this.questionInfo.properties!!.maximumVideos > 0) || (this.questionInfo.properties!!.minimumDocs > 0 && this.questionInfo.properties!!.maximumDocs > 0))
            ) {
                docsVisibility.setValue(true)
                // The mandate icon shows when photos, videos or documents are mandatory.
                docsIcon.setValue(
                    if (this.questionInfo.properties!!.mandatePhoto || this.questionInfo.properties!!.mandatevideo || this.questionInfo.properties!!.mandateDocument) this.context.resources.getDrawable(
                        R.drawable.ic_insert_document_mandate
                    ) else this.context.resources.getDrawable(R.drawable.ic_insert_document)
                )
            } else {
                docsVisibility.setValue(false)
            }
            // Set true on each successful run, so a dependent view being disabled must clear it
            // after calling this method.
            docsDependentEnabled.setValue(true)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                appContext,
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), EX, LogTraceConstants.getUtilityData(appContext!!)!!
            )
        }
    }

    fun onDocsClick(view: View) {
        Log.d("EditTextViewModel", "Clicked")
        try {
            // The click goes to the shared checklist model; only its attach callback acts here,
            // passing the question ID, the locator and every allow, maximum, minimum and mandate
            // property to captureDocuments.
            Checklist.checklistModel.getUploadedServerFiles(view, object : OverflowFormsValidationCallbacks {
                override fun onAttachClick(view: View) {
                    checklistDataListener!!.captureDocuments(
                        questionNo, tabNo, questionInfo.questionID.toString(), "0", true, false,
                        false, null, optionsPosition, isDependentView, dependentIndex, childViewIndex, isChildView,
                        questionInfo.properties!!.allowPhoto, questionInfo.properties!!.allowVideo,
                        questionInfo.properties!!.allowDocument, questionInfo.properties!!.maximumImages,
                        questionInfo.properties!!.maximumVideos, questionInfo.properties!!.maximumDocs,
                        questionInfo.properties!!.minimumImages, questionInfo.properties!!.minimumVideos, questionInfo.properties!!.minimumDocs,
                        questionInfo.properties!!.mandatePhoto, questionInfo.properties!!.mandatevideo, questionInfo.properties!!.mandateDocument
                    )
                }

                override fun onCommentClick(view: View) { }
            })
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            EETLog.error(
                appContext,
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), EX, LogTraceConstants.getUtilityData(appContext!!)!!
            )
        }
    }

    // region Dependent View Methods

    fun enableDisableEditTextDependentView(isEnable: Boolean) {
        // Only dependent views react; for any other view the call does nothing, not even
        // notifyChange.
        try {
            if (isDependentView) {
                Log.e("Status", isEnable.toString())
                // Re-enabling restores opacity, the read-only rule and both buttons, and reposts
                // the stored text. Text cleared by an earlier disable stays empty: "abc", then
                // disable, then enable shows an empty box.
                if (isEnable) {
                    editTextLayoutAlpha.value = 1.0f
                    editTextEnabled.value = !this.questionInfo.properties!!.isReadOnly
                    docsDependentEnabled.setValue(true)
                    commentsDependentEnabled.setValue(true)
                    editTextTypedValue?.let { setEditTextData(it) }
                } else {
                    // Disabling clears the shown text and editTextTypedValue together, then asks
                    // the listener to clear the stored answer.
                    setEditTextData("")
                    checklistDataListener!!.clearDependentDisabledValue(
                        this.questionNo,
                        this.tabNo, optionsPosition, isDependentView, dependentIndex
                    )

                    // Whatever its prior value, the comment ends up as an empty string.
                    if (this.questionInfo.comment == null || !this.questionInfo.comment.equals(
                            ""
                        )
                    ) this.questionInfo.comment = ""

                    if (this.questionInfo.selectedOption != null)
                        this.questionInfo.selectedOption = null
                    // Background and icons are recomputed from the cleared state. setUpComments
                    // and setUpDocuments set both dependent flags true, so the false assignments
                    // below must come after them.
                    setEditTextBackground(true, false)
                    setUpComments()
                    setUpDocuments()
                    // Dimmed to 0.3 alpha and disabled whatever the read-only setting.
                    editTextLayoutAlpha.value = 0.3f
                    editTextEnabled.value = false
                    docsDependentEnabled.setValue(false)
                    commentsDependentEnabled.setValue(false)
                }
                notifyChange()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                appContext,
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), EX, LogTraceConstants.getUtilityData(appContext!!)!!
            )
        }
    }

    // endregion Dependent View Methods

    // region Child View Methods

    private fun addChildView() {
        try {
            // A question without additional answers leaves the container untouched. Otherwise the
            // container is shown and one child view per additional answer is built on AsyncTask's
            // thread pool, with the listener's progress shown before the loop and hidden after it.
            if (this.questionInfo.additionalAnswers != null && this.questionInfo.additionalAnswers!!.size > 0) {
                this.childQueEditTextViewLayout!!.visibility = View.VISIBLE
                object : AsyncTask<Void, Void, Void>() {
                    override fun onPreExecute() {
                        super.onPreExecute()
                        checklistDataListener!!.showProgress()
                    }

                    override fun doInBackground(vararg p0: Void?): Void? {
                        for (i in 0 until questionInfo.additionalAnswers!!.size) {
                            // Each child call receives the trimmed answerTypeId, the loop index i
                            // and this question's questionNumber among its arguments; a null
                            // answerTypeId or questionNumber throws at the !!.
                            val viewType = questionInfo.additionalAnswers!![i].answerTypeId!!.trim()
                            ChecklistConstants.addSubCustomView(transactionId, context,
                                questionInfo.additionalAnswers!![i], dynamicFieldData, checklistDataListener, questionNo, tabNo,
                                activityContext, caller, staticFieldData, 0, false,
                                0, questionInfo.questionNumber!!, i, true, viewType, childQueEditTextViewLayout!!,
                                object : ICallBackHelper {
                                    // Called with the built child View; its tag is stored by view
                                    // type, and a failed cast is logged in addChildViewToList
                                    // without reaching this catch.
                                    override fun callBack(data: Any?) {
                                        try {
                                            addChildViewToList(viewType, data as View)
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            EETLog.error(
                                                appContext,
                                                LogConstants.logDetails(
                                                    e,
                                                    LOG_LEVEL.ERROR.toString(),
                                                    LOG_SEVERITY.HIGH.toString()
                                                ), EX, LogTraceConstants.getUtilityData(appContext!!)!!
                                            )
                                        }
                                    }
                                })
                        }
                        return null
                    }

                    /**
                     * Runs on the main thread after the loop, logs how many child view models were
                     * collected and hides the progress shown in onPreExecute.
                     */
                    override fun onPostExecute(result: Void?) {
                        super.onPostExecute(result)
                        Log.e(
                            "childViewHolder",
                            this@EditTextViewModel.childViewHolderList.size.toString()
                        )
                        checklistDataListener!!.hideProgress()
                    }
                }.executeOnExecutor(
                    AsyncTask.THREAD_POOL_EXECUTOR, *arrayOfNulls<Void>(
                        0
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                appContext,
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), EX, LogTraceConstants.getUtilityData(appContext!!)!!
            )
        }
    }

    /**
     * Casts the child view's tag to the view model matching the type id: "1"
     * RadioButtonHolderViewModel, "2" this class, "3" DropDownViewModel, "4"
     * CheckBoxHolderViewModel, "9" MultilineTextViewModel, "10", "12" and "13" DateViewModel, "14"
     * LabelViewModel, "16" SignatureViewModel. Any other id adds nothing, and a tag that is null
     * or of another class throws and is logged without adding.
     */
    private fun addChildViewToList(viewType: String, childCustomView: View) {
        try {
            if (viewType.equals("1", true)) {
                childViewHolderList.add((childCustomView.tag as RadioButtonHolderViewModel))
            } else if (viewType.equals("2", true)) {
                try {
                    // Type "2" has its own catch, so its failure is logged there rather than by
                    // the outer one.
                    childViewHolderList.add((childCustomView.tag as EditTextViewModel))

                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    EETLog.error(
                        appContext,
                        LogConstants.logDetails(
                            e,
                            LOG_LEVEL.ERROR.toString(),
                            LOG_SEVERITY.HIGH.toString()
                        ), EX, LogTraceConstants.getUtilityData(appContext!!)!!
                    )
                }

            } else if (viewType.equals("3", true)) {
                childViewHolderList.add((childCustomView.tag as DropDownViewModel))

            } else if (viewType.equals("4", true)) {
                childViewHolderList.add((childCustomView.tag as CheckBoxHolderViewModel))

            } else if (viewType.equals("9", true)) {
                childViewHolderList.add((childCustomView.tag as MultilineTextViewModel))

            } else if (viewType.equals("10", true)) {
                childViewHolderList.add((childCustomView.tag as DateViewModel))
            }
            else if (viewType.equals("12", true)) {
                childViewHolderList.add((childCustomView.tag as DateViewModel))
            }
            else if (viewType.equals( "13", true)) {
                childViewHolderList.add((childCustomView.tag as DateViewModel))
            }
            else if (viewType.equals("14", true)) {
                childViewHolderList.add((childCustomView.tag as LabelViewModel))
            }
            else if (viewType.equals("16", true)) {
                childViewHolderList.add((childCustomView.tag as SignatureViewModel))
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            EETLog.error(
                appContext,
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), EX, LogTraceConstants.getUtilityData(appContext!!)!!
            )
        }
    }

    // endregion Child View Methods
}
