/*
 * Backs one multiline text question in a checklist form, exposing LiveData for data binding:
 * fonts, title, hint, answer text, character counter, background, enabled state, alpha, and the
 * comment and document buttons. init fills all of these from questionInfo. The TextWatcher from
 * getMultilineContentTextWatcher then sends each edit to checklistDataListener and swaps the
 * background between the mandatory and plain drawables. Several methods share
 * multilineTextTypedValue and isMandateViewChanged, which track the last known text and which
 * background is showing. The maximum comment length loads asynchronously, so the counter shows no
 * maximum until that load finishes.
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
import com.ralnono.eforms.R
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.database.model.AppConfig
import com.ralnono.eforms.interfaces.ChecklistDataListener
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.interfaces.OverflowFormsValidationCallbacks
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.helper.ChecklistFontsHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.checklist_sub_res.DynamicFieldDataRes
import com.ralnono.eforms.model.checklist_sub_res.QuestionInfo
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.db.LocalizationDataManager
import com.ralnono.eforms.view.custom.dialog.UIHelper
import com.ralnono.eforms.view.fragment.collapsible.Checklist

import java.util.ArrayList

/**
 * questionNo, tabNo, optionsPosition, isDependentView, dependentIndex, childViewIndex and
 * isChildView are passed unchanged to the checklistDataListener calls so the listener can locate
 * this answer. activityContext must be non-null for onCommentsClick. context supplies every
 * drawable used here.
 */
class MultilineTextViewModel (val transactionId : String,
                              val questionInfo: QuestionInfo,
                             val dynamicFieldData: java.util.HashMap<String, ArrayList<DynamicFieldDataRes>>?,
                              val staticFieldData: java.util.HashMap<String, ArrayList<DynamicFieldDataRes>>?,
                             val caller: String, val checklistDataListener: ChecklistDataListener?,
                              val questionNo: Int, val tabNo: Int, val context: Context,
                              val activityContext: Context?, val optionsPosition: Int, val isDependentView: Boolean, val dependentIndex: Int, val lblDependentQueNo: String, val childViewIndex: Int,
                              val isChildView: Boolean) : BaseObservable(){

    /**
     * titleFontData and multilineFontData both receive the same Roboto regular typeface from
     * setViewTypeface.
     */
    private val titleFontData= MutableLiveData<Typeface>()
    private val multilineFontData= MutableLiveData<Typeface>()
    /**
     * Counter text in the form "typed / max", for example "12 / 500". It is written by the
     * watcher's onTextChanged and by the asynchronous max-length load.
     */
    private val multilineLength= MutableLiveData<String>()
    private val titleData= MutableLiveData<String>()
    private val multilineHintData= MutableLiveData<String>()
    private val multilineData= MutableLiveData<String>()
    /**
     * Holds the mandatory-empty drawable while a required answer is blank, and the plain drawable
     * in every other case.
     */
    private val multilineTextBackground= MutableLiveData<Drawable>()
    private val multilineEnabled= MutableLiveData<Boolean>()
    private val commentsVisibility = MutableLiveData<Boolean>()
    private val commentsIcon =MutableLiveData<Drawable>()
    private val docsVisibility = MutableLiveData<Boolean>()
    private val docsIcon =MutableLiveData<Drawable>()
    /**
     * Alpha is 1.0 after setLabelData. It drops to 0.3 only when a dependent view is disabled.
     */
    private val multilineLayoutAlpha =MutableLiveData<Float>()
    /**
     * The document and comment button enable flags are set true by setUpDocuments and
     * setUpComments. Only the disable branch of enableDisableMultilineDependentView sets them
     * false.
     */
    private val docsDependentEnabled=MutableLiveData<Boolean>()
    private val commentsDependentEnabled=MutableLiveData<Boolean>()
    var childQueMultilineTextViewLayout: LinearLayout?=null
    /**
     * Last text this view model knows about. The saved answer, the watcher and dependent clearing
     * all set it. The watcher compares edits against it to skip echoes, and several paths re-push
     * it to multilineData before notifyChange.
     */
    var multilineTextTypedValue: String?=null
    /**
     * Read once at construction. questionInfo.properties must be non-null by then, or the !!
     * throws from the constructor.
     */
    private val isMandateAnswer = questionInfo.properties!!.mandateAnswer
    /**
     * Is false while the mandatory-empty background is shown and true while the plain one is
     * shown. The watcher uses it to call setMultilineTextBackground only when the empty/non-empty
     * state crosses over, not on every keystroke.
     */
    private var isMandateViewChanged = false
    /**
     * Collects child view models appended by addChildViewToList, in the order their callbacks
     * arrive.
     */
    private val childViewHolderList: java.util.ArrayList<Any> = java.util.ArrayList()
    /**
     * Stays an empty string until the "CommentsMaxChar" config load finishes. Until then the
     * counter reads like "5 / ".
     */
    var strMaxLengthCommentEditText : String = ""


    /**
     * Callers must run this before reading the LiveData, since every value starts unset. Steps run
     * in a fixed order: the label sets alpha, data sets text and background, then the length load
     * starts in the background. isReadOnly runs last so the enabled flag reflects properties.
     */
    fun init(childQueMultilineTextViewLayout : LinearLayout) {
        try {
            this.childQueMultilineTextViewLayout=childQueMultilineTextViewLayout
            setViewTypeface()
            setLabelData()
            setUpComments()
            setUpDocuments()
            setMultilineData()
            setMultilineEdittextLength()
            isReadOnly()
        } catch (e: Exception) {
            // Each private step has its own catch of the same form. An exception is printed and
            // logged as high severity, then swallowed, so init returns normally even when a step
            // failed part-way.
            e.printStackTrace()
            SessionHelper.appContext.let {
                EETLog.error(
                    it, LogConstants.logDetails(
                        e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(
                        SessionHelper.appContext!!
                    )!!
                )
            }
        }
    }

    fun getTitleFontDataVal(): LiveData<Typeface> {
        return this.titleFontData
    }

    fun getMultilineVal(): LiveData<Typeface> {
        return this.multilineFontData
    }

    private fun setViewTypeface(){
        try {
            titleFontData.value= ChecklistFontsHelper.instance!!.typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_REGULAR)
            multilineFontData.value= ChecklistFontsHelper.instance!!.typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_REGULAR)
        } catch (e : Exception) {
            e.printStackTrace()
            SessionHelper.appContext.let {
                EETLog.error(
                    it, LogConstants.logDetails(
                        e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(
                        SessionHelper.appContext!!
                    )!!
                )
            }
        }
    }

    fun getMultilineLengthVal(): LiveData<String> {
        return this.multilineLength
    }

    /**
     * Called from the watcher on every text change and from the max-length load once it completes.
     * Both callers build the same "count / max" format.
     */
    internal fun setMultilineLength(length: String?) {
        try {
            this.multilineLength.value=length
        } catch (e : Exception) {
            e.printStackTrace()
            SessionHelper.appContext.let {
                EETLog.error(
                    it, LogConstants.logDetails(
                        e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(
                        SessionHelper.appContext!!
                    )!!
                )
            }
        }
    }

    fun getTitleDataVal(): LiveData<String> {
        return this.titleData
    }

    private fun setLabelData(){
        try {
            // The title prefixes a number only when questionNumber is non-null. Dependent views
            // use lblDependentQueNo instead of the numeric value. For example, number 3 and text
            // "Remarks" give "3. Remarks", and a dependent label "3.1" gives "3.1. Remarks".
            var questionTitle=java.lang.StringBuilder()
            if (questionInfo.questionNumber!=null) {
                questionTitle.append(
                    if (isDependentView) lblDependentQueNo else questionInfo.questionNumber.toString()
                ).append(". ")
            }
            questionTitle.append(questionInfo.questionText)
            // Sets full opacity here so every view starts visible. Only
            // enableDisableMultilineDependentView changes it afterwards.
            multilineLayoutAlpha.value=1.0f
            titleData.value=questionTitle.toString()
        } catch (e : Exception) {
            e.printStackTrace()
            SessionHelper.appContext.let {
                EETLog.error(
                    it, LogConstants.logDetails(
                        e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(
                        SessionHelper.appContext!!
                    )!!
                )
            }
        }
    }

    fun getMultilineHintDataVal(): LiveData<String> {
        return this.multilineHintData
    }

    fun getMultilineDataVal(): LiveData<String> {
        return this.multilineData
    }

    /**
     * The hint always shows the question text. setMultilineData passes it with !!, so a null
     * questionText throws there and is logged, and the rest of setMultilineData is skipped.
     */
    private fun setMultilineHintData(hintData: String) {
        try {
            multilineHintData.value=hintData
        } catch (e : Exception) {
            e.printStackTrace()
            SessionHelper.appContext.let {
                EETLog.error(
                    it, LogConstants.logDetails(
                        e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(
                        SessionHelper.appContext!!
                    )!!
                )
            }
        }
    }

    /**
     * Sets the tracked value before the LiveData. When the bound EditText receives this text, the
     * watcher's afterTextChanged finds it equal to multilineTextTypedValue and returns without
     * calling the listener.
     */
    private fun setMultilineTextData(textData: String) {
        try {
            multilineTextTypedValue=textData
            multilineData.value=textData
        } catch (e : Exception) {
            e.printStackTrace()
            SessionHelper.appContext.let {
                EETLog.error(
                    it, LogConstants.logDetails(
                        e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(
                        SessionHelper.appContext!!
                    )!!
                )
            }
        }
    }

    /**
     * Only the first selected option is used as the saved answer. A null or empty list leaves
     * isAnswerIsEmpty true. An option whose value is "" still counts as an answer, so it gets the
     * plain background and sets isMandateViewChanged to true.
     */
    private fun setMultilineData(){
        try {
            setMultilineHintData(questionInfo.questionText!!)
            var isAnswerIsEmpty=true
            questionInfo.selectedOption?.let {
                if(it.size>0) {
                    isAnswerIsEmpty=false
                    setMultilineTextData(it[0].value!!.toString())
                }
            }
            // Passes isNotify false because init runs before anything is bound, so no notifyChange
            // is needed yet.
            setMultilineTextBackground(isAnswerIsEmpty, false)
        } catch (e : Exception) {
            e.printStackTrace()
            SessionHelper.appContext.let {
                EETLog.error(
                    it, LogConstants.logDetails(
                        e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(
                        SessionHelper.appContext!!
                    )!!
                )
            }
        }
    }

    fun getMultilineTextBackgroundVal(): LiveData<Drawable> {
        return this.multilineTextBackground
    }

    /**
     * Outcomes are: empty and mandatory gives the mandate drawable with the flag false; anything
     * else gives the plain drawable with the flag true. A non-mandatory question therefore always
     * shows the plain background. With isNotify, the tracked text is re-pushed and notifyChange
     * refreshes all bindings.
     */
    private fun setMultilineTextBackground(isAnswerIsEmpty : Boolean, isNotify :Boolean){
        try {
            if(isAnswerIsEmpty && isMandateAnswer) {
                isMandateViewChanged = false
                // Below Lollipop the single-argument getDrawable is used. From Lollipop on, the
                // overload taking a theme is called with a null theme.
                multilineTextBackground.value = if (Build.VERSION_CODES.LOLLIPOP > Build.VERSION.SDK_INT) context.resources.getDrawable(
                    R.drawable.edittextstyle_eforms
                ) else context.resources.getDrawable(
                    R.drawable.edittextstyle_eforms, null
                )
            }
            else{
                isMandateViewChanged = true
                multilineTextBackground.value= if (Build.VERSION_CODES.LOLLIPOP > Build.VERSION.SDK_INT) context.resources.getDrawable(R.drawable.edittextstyle) else context.resources.getDrawable(R.drawable.edittextstyle, null)
            }
            if (isNotify) {
                multilineTextTypedValue?.let {
                    setMultilineTextData(it)
                }
                notifyChange()
            }
        } catch (e : Exception) {
            e.printStackTrace()
            SessionHelper.appContext.let {
                EETLog.error(
                    it, LogConstants.logDetails(
                        e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(
                        SessionHelper.appContext!!
                    )!!
                )
            }
        }
    }

    /**
     * Returns a new watcher object on every call, and all of them share this view model's state.
     * Attaching it more than once to an EditText would report each edit more than once.
     */
    fun getMultilineContentTextWatcher(): TextWatcher {
        return (object : TextWatcher {
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Counts characters in the current text against the loaded maximum. With 12
                // characters and a maximum of "500" this shows "12 / 500". Before the load
                // finishes it shows "12 / ".
                setMultilineLength("${p0.toString().length}${" / "}${strMaxLengthCommentEditText}")

            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                try {
                    // Compares case-sensitively against the tracked value, which drops the echo
                    // produced when this view model writes text into the EditText. A null tracked
                    // value never equals, so the first edit always proceeds.
                    if (multilineTextTypedValue.equals(p0.toString(), false)) {
                        return
                    }
                    // Updates the tracked value before the background check, so the checks below
                    // read the new text.
                    multilineTextTypedValue=p0.toString()
                    if (isMandateAnswer) {
                        // For a mandatory question, this acts only on a crossing. With an empty
                        // field showing the mandate background, typing "a" switches to plain.
                        // Typing "ab" does nothing. Deleting back to "" switches to mandate again.
                        // The notify inside re-pushes the same text, and that echo returns early
                        // above.
                        if((multilineTextTypedValue!!.isEmpty() && isMandateViewChanged) || !isMandateViewChanged) {
                            setMultilineTextBackground(multilineTextTypedValue!!.isEmpty(),true)
                        }
                   }
                    // Every accepted edit reaches the listener with the full text and this
                    // answer's position identifiers. A null listener makes the !! throw, which is
                    // caught and logged.
                    checklistDataListener!!.getEditTextValue(questionNo, tabNo, p0!!.toString(), optionsPosition, isDependentView, dependentIndex, childViewIndex, isChildView)
                } catch (e : Exception) {
                    e.printStackTrace()
                    SessionHelper.appContext.let {
                        EETLog.error(
                            it, LogConstants.logDetails(
                                e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(
                                SessionHelper.appContext!!
                            )!!
                        )
                    }
                }
            }

        })
    }

    fun getMultilineEnabledVal(): LiveData<Boolean> {
        return this.multilineEnabled
    }

    /**
     * Enabled is the inverse of isReadOnly. When properties is null, multilineEnabled is left
     * unset.
     */
    private fun isReadOnly() {
        try {
            questionInfo.properties.let {
                if(it!=null) {
                    multilineEnabled.value = !it.isReadOnly
                }
            }
        } catch (e : Exception) {
            e.printStackTrace()
            SessionHelper.appContext.let {
                EETLog.error(
                    it, LogConstants.logDetails(
                        e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(
                        SessionHelper.appContext!!
                    )!!
                )
            }
        }
    }

    fun getCommentsVisibilityVal(): LiveData<Boolean> {
        return commentsVisibility
    }

    fun getCommentsIconVal(): LiveData<Drawable> {
        return commentsIcon; }

    /**
     * Comments show only when allowComment is set. properties must be non-null here, or the !!
     * throws and is logged.
     */
    private fun setUpComments() {
        try {
            if (questionInfo.properties!!.allowComment) {
                commentsVisibility.setValue(true)
                // Only a null or exactly empty comment counts as missing here, so a
                // whitespace-only comment gets the filled icon. A missing comment gets the mandate
                // icon when mandateComment is set, and the plain icon otherwise.
                commentsIcon.value=if((questionInfo.comment==null || questionInfo.comment.equals("", ignoreCase = true))) {
                    if (questionInfo.properties!!.mandateComment)
                        context.resources.getDrawable(R.drawable.ic_insert_comment_mandate)
                    else
                        context.resources.getDrawable(R.drawable.ic_insert_comment)
                }
                else {
                    context.resources.getDrawable(R.drawable.ic_insert_comment_filled)
                }
            } else {
                commentsVisibility.value=false
            }
            // Enabled even when comments are hidden. Disabling happens only in the dependent-view
            // disable path.
            commentsDependentEnabled.value=true
        } catch (e : Exception) {
            e.printStackTrace()
            SessionHelper.appContext.let {
                EETLog.error(
                    it, LogConstants.logDetails(
                        e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(
                        SessionHelper.appContext!!
                    )!!
                )
            }
        }
    }

    /**
     * Opens the comment popup on the activity context, with activityContext required to be
     * non-null. The result arrives asynchronously through the callback below.
     */
    fun onCommentsClick(v : View) {
        try {
            AppConstants.stopMultiClicksOnView(v)
            // The title uses the localized "EditComments" text when the trimmed comment is
            // non-empty, and "AddComments" otherwise. The popup is prefilled with the current
            // comment, or "" when it is null.
            UIHelper.showFormCommentPopup(activityContext!!, if (questionInfo.comment!=null && !questionInfo.comment.orEmpty().trim().equals("", true)) LocalizationDataManager.getInstance()?.getValueByResourceCode("EditComments") else LocalizationDataManager.getInstance()?.getValueByResourceCode("AddComments"), questionInfo.questionText, if (questionInfo.comment!=null) questionInfo.comment.orEmpty() else "", object: ICallBackHelper {
                override fun callBack(data: Any?) {
                    // The listener always receives the trimmed text, and a null result is saved as
                    // "". This method itself never writes questionInfo.comment.
                    checklistDataListener!!.saveQuestionCommentsValue(questionNo, tabNo, (data?.toString()?:"").trim(), optionsPosition, isDependentView, dependentIndex, childViewIndex, isChildView)
                    // The icon follows the trimmed result. Blank input gives the mandate or plain
                    // icon depending on mandateComment, and any other text gives the filled icon.
                    commentsIcon.value=if(data==null || data.toString().trim().equals("", ignoreCase = true)) if (questionInfo.properties!!.mandateComment) context.resources.getDrawable(R.drawable.ic_insert_comment_mandate) else context.resources.getDrawable(R.drawable.ic_insert_comment) else {
                        context.resources.getDrawable(R.drawable.ic_insert_comment_filled)
                    }
                    // Re-pushes the current text before notifyChange, so the rebinding does not
                    // leave the field out of step with multilineTextTypedValue.
                    multilineTextTypedValue?.let {
                        setMultilineTextData(it)
                    }
                    notifyChange()
                }
            })
        } catch (e : Exception) {
            e.printStackTrace()
            SessionHelper.appContext.let {
                EETLog.error(
                    it, LogConstants.logDetails(
                        e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(
                        SessionHelper.appContext!!
                    )!!
                )
            }
        }
    }

    fun getDocsVisibilityVal(): LiveData<Boolean> {
        return docsVisibility
    }

    fun getDocsIconVal(): LiveData<Drawable> {
        return docsIcon; }

    /**
     * Example for the visibility condition: allowPhoto with images 0..5 stays hidden, while images
     * 1..5 shows the button. The ranges are not tied to their allow flags, so allowVideo with only
     * an image range of 1..3 also shows it.
     */
    private fun setUpDocuments() {
        try {
            // Shown when attachments are allowed with an image, video or document range set
            if ((questionInfo.properties!!.allowPhoto || questionInfo.properties!!.allowVideo || questionInfo.properties!!.allowDocument) && ((questionInfo.properties!!.minimumImages>0 && questionInfo.properties!!.maximumImages>0) || (questionInfo.properties!!.minimumVideos>0 && questionInfo.properties!!.maximumVideos>0) || (questionInfo.properties!!.minimumDocs>0 && questionInfo.properties!!.maximumDocs>0))) {
                docsVisibility.value=true
                // mandatePhoto, mandatevideo or mandateDocument selects the mandatory icon.
                docsIcon.value= if (questionInfo.properties!!.mandatePhoto || questionInfo.properties!!.mandatevideo || questionInfo.properties!!.mandateDocument) context.resources.getDrawable(R.drawable.ic_insert_document_mandate) else context.resources.getDrawable(R.drawable.ic_insert_document)
            } else {
                docsVisibility.value=false
            }
            // Set true even when the button is hidden. Only the dependent disable path sets it
            // false.
            docsDependentEnabled.value=true
        } catch (e : Exception) {
            e.printStackTrace()
            SessionHelper.appContext.let {
                EETLog.error(
                    it, LogConstants.logDetails(
                        e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(
                        SessionHelper.appContext!!
                    )!!
                )
            }
        }
    }

    /**
     * The attach flow runs only when getUploadedServerFiles calls onAttachClick back on its
     * callback. This method does not start capture directly.
     */
    fun onDocsClick(v : View) {
        try {
            AppConstants.stopMultiClicksOnView(v)
            Checklist.checklistModel.getUploadedServerFiles(v, object: OverflowFormsValidationCallbacks{
                override fun onAttachClick(v: View) {
                    // Sends this question's id plus every allow, maximum, minimum and mandate
                    // setting from properties, so the capture screen can apply them. The listener
                    // and properties must be non-null.
                    checklistDataListener!!.captureDocuments(questionNo, tabNo, questionInfo.questionID.toString(),"0", true, false, false, null, optionsPosition, isDependentView, dependentIndex, childViewIndex, isChildView, questionInfo.properties!!.allowPhoto, questionInfo.properties!!.allowVideo, questionInfo.properties!!.allowDocument, questionInfo.properties!!.maximumImages, questionInfo.properties!!.maximumVideos, questionInfo.properties!!.maximumDocs, questionInfo.properties!!.minimumImages, questionInfo.properties!!.minimumVideos, questionInfo.properties!!.minimumDocs, questionInfo.properties!!.mandatePhoto, questionInfo.properties!!.mandatevideo, questionInfo.properties!!.mandateDocument)
                }

                override fun onCommentClick(v: View) {

                }

            })
        } catch (e : Exception) {
            e.printStackTrace()
            SessionHelper.appContext.let {
                EETLog.error(
                    it, LogConstants.logDetails(
                        e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(
                        SessionHelper.appContext!!
                    )!!
                )
            }
        }
    }

    fun getMultilineLayoutAlphaVal(): LiveData<Float> {
        return multilineLayoutAlpha
    }
    fun getDocsDependentEnabledVal(): LiveData<Boolean> {
        return this.docsDependentEnabled
    }
    fun getCommentsDependentEnabledVal(): LiveData<Boolean> {
        return this.commentsDependentEnabled
    }

    /**
     * Has no effect unless this is a dependent view. Disabling clears the text, tells the listener
     * to clear the stored value, blanks the comment and selected option, then dims to 0.3 alpha.
     * Enabling restores alpha and the enabled flags, honouring read-only and keeping the current
     * text; it brings back no cleared data.
     */
    fun enableDisableMultilineDependentView(isEnable: Boolean){
        try {
            // A non-dependent view ignores the call entirely and gets no notifyChange.
            if(isDependentView){
                Log.e("Status", isEnable.toString())
                if(isEnable){
                    multilineLayoutAlpha.value=1.0f
                    // Read-only still wins on enable, so a read-only dependent view comes back
                    // visible but not editable.
                    multilineEnabled.value=!questionInfo.properties!!.isReadOnly
                    docsDependentEnabled.value=true
                    commentsDependentEnabled.value=true
                    // Re-pushes the kept text. Since it equals the tracked value, the watcher echo
                    // returns early and the listener is not called again.
                    multilineTextTypedValue?.let {
                        setMultilineTextData(it)
                    }
                }
                else{
                    // Clears through setMultilineTextData so the tracked value is "" before the
                    // EditText updates. The watcher then skips getEditTextValue, and the clearing
                    // is reported only through clearDependentDisabledValue.
                    setMultilineTextData("")
                    // Tells the listener to drop the stored answer for this dependent position. It
                    // uses fewer identifiers than getEditTextValue: childViewIndex and isChildView
                    // are not passed.
                    checklistDataListener!!.clearDependentDisabledValue(questionNo, tabNo, optionsPosition, isDependentView, dependentIndex)
                    // After this check the comment is always "", whether it was null or held text.
                    // The blank comment is what setUpComments reads next.
                    if(questionInfo.comment==null || !questionInfo.comment.equals("")){
                        questionInfo.comment=""
                    }
                    if(questionInfo.selectedOption!=null){
                        questionInfo.selectedOption=null
                    }
                    // With the answer cleared, a mandatory question goes back to the mandate
                    // background and resets isMandateViewChanged to false. That flag state is what
                    // the watcher needs for the next typed character.
                    setMultilineTextBackground(true,false)
                    // Reruns after the comment is blanked, so the icon becomes the mandate or
                    // plain comment icon instead of the filled one.
                    setUpComments()
                    setUpDocuments()
                    // The flags below must come after setUpComments and setUpDocuments, because
                    // both set the dependent-enabled flags back to true. Reversing the order would
                    // leave the buttons enabled on a disabled view.
                    multilineLayoutAlpha.value=0.3f
                    multilineEnabled.value=false
                    docsDependentEnabled.value=false
                    commentsDependentEnabled.value=false
                }
                // One notifyChange covers both branches, so every bound property refreshes after
                // the LiveData updates.
                notifyChange()
            }
        } catch (e : Exception) {
            e.printStackTrace()
            SessionHelper.appContext.let {
                EETLog.error(
                    it, LogConstants.logDetails(
                        e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(
                        SessionHelper.appContext!!
                    )!!
                )
            }
        }
    }

    private fun addChildView(){
        try {
            if(questionInfo.additionalAnswers != null && questionInfo.additionalAnswers!!.size > 0) {
                childQueMultilineTextViewLayout!!.visibility = View.VISIBLE

                 object : AsyncTask<Void, Void, Void>(){
                    override fun onPreExecute() {
                        super.onPreExecute()
                        checklistDataListener!!.showProgress()
                    }

                    override fun doInBackground(vararg p0: Void?): Void? {
                        for (i in 0 until questionInfo.additionalAnswers!!.size) {
                            val answerTypeId: String = questionInfo.additionalAnswers!![i].answerTypeId!!.trim()
                            ChecklistConstants.addSubCustomView(
                                transactionId, context,
                                questionInfo.additionalAnswers!![i], dynamicFieldData, checklistDataListener, questionNo, tabNo, activityContext, caller, staticFieldData, 0, false, 0, questionInfo.questionNumber!!, i, true, answerTypeId, childQueMultilineTextViewLayout!!, object : ICallBackHelper {
                                    override fun callBack(data: Any?) {
                                        try {
                                            addChildViewToList(answerTypeId, data as View)
                                        } catch (e : Exception) {
                                            e.printStackTrace()
                                            SessionHelper.appContext.let {
                                                EETLog.error(
                                                    it, LogConstants.logDetails(
                                                        e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(
                                                        SessionHelper.appContext!!
                                                    )!!
                                                )
                                            }
                                        }
                                    }
                                }
                            )
                        }
                        return null
                    }

                     override fun onPostExecute(result: Void?) {
                         super.onPostExecute(result)
                         Log.e("childViewHolder", childViewHolderList.size.toString())
                         checklistDataListener!!.hideProgress()
                     }

                 }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
            }
        } catch (e : Exception) {
            e.printStackTrace()
            SessionHelper.appContext.let {
                EETLog.error(
                    it, LogConstants.logDetails(
                        e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(
                        SessionHelper.appContext!!
                    )!!
                )
            }
        }
    }

    /**
     * The type code picks which view-model class the child view's tag is cast to. "10", "12" and
     * "13" all expect DateViewModel. Codes not listed add nothing. A tag of the wrong class throws
     * ClassCastException, which is caught and logged, and nothing is added.
     */
    internal fun addChildViewToList(viewType: String, childCustomView: View){
        try {
            // Codes are compared as strings, so a value with spaces or leading zeros matches no
            // branch.
            if(viewType.equals("1", true)){
                val childViewHolder: RadioButtonHolderViewModel =
                    childCustomView.tag as RadioButtonHolderViewModel
                childViewHolderList.add(childViewHolder)
            }
            else if(viewType.equals("2", true)){
                try {
                    val childViewHolder: EditTextViewModel =
                        childCustomView.tag as EditTextViewModel
                    childViewHolderList.add(childViewHolder)
                } catch (e : Exception) {
                    e.printStackTrace()
                    SessionHelper.appContext.let {
                        EETLog.error(
                            it, LogConstants.logDetails(
                                e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(
                                SessionHelper.appContext!!
                            )!!
                        )
                    }
                }
            }
            else if(viewType.equals("3", true)){
                val childViewHolder: DropDownViewModel =
                    childCustomView.tag as DropDownViewModel
                childViewHolderList.add(childViewHolder)
            }
            else if(viewType.equals("4", true)){
                val childViewHolder: CheckBoxHolderViewModel =
                    childCustomView.tag as CheckBoxHolderViewModel
                childViewHolderList.add(childViewHolder)
            }
            else if(viewType.equals("9", true)){
                val childViewHolder: MultilineTextViewModel =
                    childCustomView.tag as MultilineTextViewModel
                childViewHolderList.add(childViewHolder)
            }
            else if(viewType.equals("10", true)){
                val childViewHolder: DateViewModel =
                    childCustomView.tag as DateViewModel
                childViewHolderList.add(childViewHolder)
            }
            else if(viewType.equals("12", true)){
                val childViewHolder: DateViewModel =
                    childCustomView.tag as DateViewModel
                childViewHolderList.add(childViewHolder)
            }
            else if(viewType.equals("13", true)){
                val childViewHolder: DateViewModel =
                    childCustomView.tag as DateViewModel
                childViewHolderList.add(childViewHolder)
            }
            else if(viewType.equals("14", true)){
                val childViewHolder: LabelViewModel =
                    childCustomView.tag as LabelViewModel
                childViewHolderList.add(childViewHolder)
            }
            else if(viewType.equals("16", true)){
                val childViewHolder: SignatureViewModel =
                    childCustomView.tag as SignatureViewModel
                childViewHolderList.add(childViewHolder)
            }
        } catch (e : Exception) {
            e.printStackTrace()
            SessionHelper.appContext.let {
                EETLog.error(
                    it, LogConstants.logDetails(
                        e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(
                        SessionHelper.appContext!!
                    )!!
                )
            }
        }
    }


    // Reads the configured maximum comment length and shows the current character count against it
    private fun setMultilineEdittextLength() {
        // The database read runs on the thread-pool executor. The result is applied in
        // onPostExecute, so the counter and strMaxLengthCommentEditText change after init has
        // returned.
        try {
            var dbConfigListRecord: ArrayList<AppConfig>? = null
            object : AsyncTask<Void, Void, String>() {
                /**
                 * Returns the first matching record's config_value as a string. It returns "" when
                 * no record exists, and then the counter reads like "0 / ".
                 */
                override fun doInBackground(vararg params: Void?): String {
                    // The result is cast to ArrayList. An exception here happens on the background
                    // thread, so the surrounding try does not catch it.
                    dbConfigListRecord =
                        SessionHelper.checklistDatabase!!.appConfigDao()!!.getConfigKeyByCriteria("CommentsMaxChar") as ArrayList<AppConfig>
                    dbConfigListRecord?.let {
                        if(it.size > 0) {
                            val commentlength = it[0].config_value
                            return commentlength.toString()
                        }
                    }
                    return ""
                }
                /**
                 * Runs on the main thread, so it can write LiveData directly. Since doInBackground
                 * returns a non-null String, the let block below always runs.
                 */
                override fun onPostExecute(strCommentMaxLength: String?) {
                    super.onPostExecute(strCommentMaxLength)
                    strCommentMaxLength?.let{
                        strMaxLengthCommentEditText = it
                        questionInfo.selectedOption.let {
                            // The counter starts from the saved answer's length. For example, a
                            // saved "Leak found" with a maximum of "250" shows "10 / 250". A
                            // missing or empty answer shows "0 / 250".
                            if(it!=null && it.size >0) {
                                val value=it[0].value!!
                                if (value.toString().equals("", ignoreCase = true)) {
                                    setMultilineLength("0 / $strMaxLengthCommentEditText")
                                }
                                else {
                                    setMultilineLength("${value.toString().length}${" / "}${strMaxLengthCommentEditText}")
                                }
                            }
                            else {
                                setMultilineLength("0 / $strMaxLengthCommentEditText")
                            }
                        }
                        // Rebinds all properties so the new counter and maximum appear, even
                        // though init finished earlier.
                        notifyChange()
                    }
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (e : Exception) {
            e.printStackTrace()
            SessionHelper.appContext.let {
                EETLog.error(
                    it, LogConstants.logDetails(
                        e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(
                        SessionHelper.appContext!!
                    )!!
                )
            }
        }
    }
}
