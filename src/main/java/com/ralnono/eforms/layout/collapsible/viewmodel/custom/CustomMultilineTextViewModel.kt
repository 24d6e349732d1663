/*
 * Backs one multiline-text question in a collapsible checklist, publishing its label, fonts, hint,
 * text, border, character counter, enabled state and overflow icon as LiveData or ObservableField
 * values for data binding. init must run first; it fills those values from QuestionInfo and starts
 * two background tasks, one that builds nested sub-question views and one that reads the character
 * limit from the local config table. Typed text flows from multilineContentTextWatcher to the
 * ChecklistDataListener, while comments and attachments go through the overflow popup.
 * multilineTextTypedValue is the shared cache that the watcher, comment callback and dependent
 * enable/disable all read and rewrite. Every method catches its own exceptions and logs them
 * through EETLog instead of throwing.
 */
package com.ralnono.eforms.layout.collapsible.viewmodel.custom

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
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.R
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.database.dao.AppConfigDao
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
import com.ralnono.eforms.view.fragment.collapsible.Checklist

import java.util.ArrayList
import java.util.HashMap

/**
 * The position values (questionNo, tabNo, optionsPosition, dependentIndex, childViewIndex) plus
 * isDependentView and isChildView are passed unchanged into every ChecklistDataListener call, so
 * the listener can find this answer's slot. isDependentView also removes the number from the label
 * and enables enableDisableMultilineDependentView, and isChildView swaps in lblChildQuenNo as the
 * label number.
 */
class CustomMultilineTextViewModel(
    var transactionId: String,
    val questionInfo: QuestionInfo,
    val dynamicFieldData: HashMap<String, ArrayList<DynamicFieldDataRes>>?,
    val staticFieldData: HashMap<String, ArrayList<DynamicFieldDataRes>>?,
    val caller: String,
    val checklistDataListener: ChecklistDataListener?,
    val questionNo: Int,
    val tabNo: Int,
    val context: Context,
    val activityContext: Context?,
    val optionsPosition: Int,
    val isDependentView:Boolean,
    val dependentIndex: Int,
    val lblDependentQueNo:String,
    val childViewIndex:Int,
    val isChildView:Boolean,
    val lblChildQuenNo:String
): BaseObservable() {
    /**
     * Set to false when the border was last computed for an empty mandatory answer and to true
     * otherwise. afterTextChanged reads it so the border is only recomputed when the text moves
     * between empty and non-empty.
     */
    private var isMandateViewChanged = false
    /**
     * Last text the model knows about, written by setMultilineTextData and afterTextChanged. It
     * stays null until a saved answer is loaded or the user types, and the watcher compares
     * against it to ignore text it pushed itself.
     */
    var multilineTextTypedValue: String? = null
    /**
     * Read once at construction, so properties must be non-null when the object is built; this
     * initializer is outside any try block, and a null throws to whoever constructs the view
     * model.
     */
    private val isMandateAnswer: Boolean = questionInfo.properties!!.mandateAnswer
    /**
     * Collects the tag view models of nested sub-question views as addChildViewToList receives
     * them; in this class only its size is read, for a log line.
     */
    private val childViewHolderList= ArrayList<Any>()
    /**
     * Limit shown on the right of the counter. It stays empty until the config task finishes, so a
     * counter built earlier reads like "5 / ".
     */
    var strMaxLengthMultilineEditText = ""
    /**
     * Container the nested sub-question views are added to. init assigns it before addChildView,
     * which dereferences it with !!.
     */
    var childQueMultilineTextViewLayout: LinearLayout? = null

    /**
     * The order of steps matters: the layout must be stored before addChildView, and setLabelData
     * sets the row alpha that the dependent logic later dims. Each step catches its own errors, so
     * one failing step does not stop the ones after it, and the two async tasks started here
     * finish after init returns.
     */
    fun init(childQueMultilineTextViewLayout: LinearLayout){
        try {
            this.childQueMultilineTextViewLayout = childQueMultilineTextViewLayout
            addChildView()
            setViewTypeface()
            setLabelData()
            setOverFlowIcon(true) //to show overflow icon
            setMultilineData()
            setMultilineEdittextLength()
            isReadOnly()
        } catch (e:Exception){
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    //#region fontstyle
    private val titleFontData:MutableLiveData<Typeface> = MutableLiveData()
    val titleFontDataVal : LiveData<Typeface> get() = titleFontData
    private val multilineFontData:MutableLiveData<Typeface> = MutableLiveData()
    val multilineVal : LiveData<Typeface> get() = multilineFontData

    /**
     * Counter text in the form "typed / max". It is an ObservableField rather than LiveData, so
     * the config task calls notifyChange after setting it.
     */
    private val multilineLength :ObservableField<String> = ObservableField()
    val multilineLengthVal :  ObservableField<String>get() = multilineLength
    fun setMultilineLength(length :  String){
        multilineLength.set(length)
    }

    /**
     * Character limit taken from config, or 30 when no config row exists. It is exposed as a
     * MutableLiveData getter.
     */
    private val maxEdittextLength:MutableLiveData<Int> = MutableLiveData()
    val maxEdittextLengthVal : MutableLiveData<Int> get() = maxEdittextLength
    private fun setMaxEdittextLength(length :  Int){
        maxEdittextLength.value = length
    }

    /**
     * Loads Roboto bold for the title and Roboto regular for the answer text through the shared
     * fonts helper; if the helper instance is null, the !! throws and neither font is set.
     */
    private fun setViewTypeface() {
        try {
            titleFontData.value = ChecklistFontsHelper.getInstance()!!
                .typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_BOLD)
            multilineFontData.value = ChecklistFontsHelper.getInstance()!!
                .typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_REGULAR)
        } catch (e:Exception){
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)

        }
    }

    private val titleData:MutableLiveData<String> = MutableLiveData()
    val titleDataVal : LiveData<String> get() = titleData

    private val titleDataColor:MutableLiveData<Int> = MutableLiveData()
    val titleDataColorVal : LiveData<Int> get() = titleDataColor

    /**
     * Builds the title from an optional number, the question text and a mandatory marker. For
     * example, number "3", text "Remarks" and mandatory true give "3. Remarks *" in eforms_red. A
     * child view with lblChildQuenNo "3.1" gives "3.1. Remarks *", and a dependent view drops the
     * number entirely.
     */
    private fun setLabelData() {
        try {
            val stringBuilder = StringBuilder()

            if (questionInfo.questionNumber != null && !isDependentView) {
                stringBuilder.append(if (isChildView) lblChildQuenNo else questionInfo.questionNumber)
                stringBuilder.append(". ")
            }
            stringBuilder.append(questionInfo.questionText)
            // properties!! throws when properties is null; the catch then leaves the colour and
            // title unset.
            if (questionInfo.properties!!.mandateAnswer) {
                stringBuilder.append(" *")
                titleDataColor.value = context.resources.getColor(R.color.eforms_red)
            } else {
                titleDataColor.value = context.resources.getColor(R.color.black_color)
            }
            titleData.value = stringBuilder.toString()
            // Makes the row fully opaque; enableDisableMultilineDependentView lowers this to 0.3
            // when a dependent row is disabled.
            multilineLayoutAlpha.value = 1f

        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)

        }
    }
    //#endregion

    //#region multilinedata
    private val multilineHintData:MutableLiveData<String> = MutableLiveData()
    val multilineHintDataVal : LiveData<String> get() = multilineHintData
    private val multilineData:MutableLiveData<String> = MutableLiveData()
    val multilineDataVal : LiveData<String> get() = multilineData
    private fun setMultilineHintData(hintData : String) {
        try {
            multilineHintData.value = hintData
        } catch (e:Exception){
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Updates the cache before the LiveData. When binding writes the same text into the edit text,
     * afterTextChanged then sees equal strings and returns without calling the listener again.
     */
    private fun setMultilineTextData(textData:String) {
        try {
            multilineTextTypedValue = textData

            //Then Set Value to Model class
            multilineData.value = textData
        } catch (e:Exception){
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * The hint is the question text, and the first selectedOption value, if present, becomes the
     * starting text. Any existing option counts as an answer: an option whose value is "" still
     * sets isEmpty to false, so a mandatory question starts with isMandateViewChanged true.
     */
    private fun setMultilineData() {
        try {
            setMultilineHintData(questionInfo.questionText!!)

            var isEmpty=true
            if(questionInfo.selectedOption!=null && questionInfo.selectedOption!!.size>0 ) {
                // A null value on the first option throws here, and the catch then skips the
                // border setup.
                setMultilineTextData(questionInfo.selectedOption!![0].value!!.toString())
                isEmpty = false
            }

            setMultilineTextBackground(isEmpty,false)
        } catch (e:Exception){
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)

        }
    }
    //#endregion

    //#region multiline_layout_background
    private val multilineTextBackground:MutableLiveData<Drawable> = MutableLiveData()
    val multilineTextBackgroundVal : LiveData<Drawable> get() = multilineTextBackground
    private val editTextBackgroundColor:MutableLiveData<Int> = MutableLiveData()
    val editTextBackgroundColorVal : LiveData<Int> get() = editTextBackgroundColor


    /**
     * Sets the border drawable and tint. Every branch loads grey_border and eforms_tint_normal;
     * what changes between the two outer branches is isMandateViewChanged, which becomes false
     * only for an empty mandatory answer. The SDK check only decides whether getDrawable receives
     * a theme argument.
     */
    private fun setMultilineTextBackground(isEmpty: Boolean,callNotify : Boolean) {
        try {
            var resultDrawable: Drawable? = null
            // Starts at 0 but is always overwritten by one of the four branches.
            var responseColor: Int? = 0
            if (isEmpty && isMandateAnswer) {
                isMandateViewChanged = false
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    resultDrawable =
                        context.resources.getDrawable(R.drawable.grey_border)
                    responseColor = context.resources.getColor(R.color.eforms_tint_normal)
                } else {
                    resultDrawable =
                        context.resources.getDrawable(R.drawable.grey_border)
                    responseColor = context.resources.getColor(R.color.eforms_tint_normal)
                }
            } else {
                isMandateViewChanged = true
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    resultDrawable =
                        context.resources.getDrawable(R.drawable.grey_border)
                    responseColor = context.resources.getColor(R.color.eforms_tint_normal)
                } else {
                    resultDrawable = context.resources.getDrawable(R.drawable.grey_border,null)
                    responseColor = context.resources.getColor(R.color.eforms_tint_normal)
                }
            }
            multilineTextBackground.value =resultDrawable
            editTextBackgroundColor.value =responseColor

            // The init and dependent-disable paths pass false and rely on their own notifyChange;
            // only the watcher passes true.
            if(callNotify){
                // Pushes the cached text again before notifyChange refreshes every binding, so the
                // edit text keeps the user's text, and the echo is ignored by the equality check
                // in afterTextChanged.
                multilineTextTypedValue?.let { setMultilineTextData(it) }
                notifyChange()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }
    //#endregion

    //#region for store data
    val multilineContentTextWatcher: TextWatcher
        get() = object : TextWatcher {
            // Counts the whole current text, not just the change. For example, "hello" with a max
            // of "200" gives "5 / 200".
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                setMultilineLength(charSequence.toString().length.toString() + " / " + strMaxLengthMultilineEditText)
            }

            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                try {
                    // Returns early when the text equals the cache, which is how text pushed by
                    // setMultilineTextData avoids being reported to the listener as a new answer.
                    if(multilineTextTypedValue.equals(editable.toString(), ignoreCase = false)) return
                    multilineTextTypedValue = editable.toString()
                    if (isMandateAnswer) {
                        // Because && binds tighter than ||, this reads (empty && changed) ||
                        // !changed. For a mandatory question that starts empty, the flag is false,
                        // so typing "a" recomputes the border with isEmpty false and sets the flag
                        // to true. Further non-empty edits skip the recompute, and clearing to ""
                        // recomputes the border and sets the flag back to false.
                        if (multilineTextTypedValue!!.isEmpty() && isMandateViewChanged || !isMandateViewChanged) {
                            setMultilineTextBackground(multilineTextTypedValue!!.isEmpty(), true)
                        }
                    }
                    //Then Set Value to Model class

                    checklistDataListener!!.getEditTextValue(questionNo, tabNo, editable!!.toString(),optionsPosition, isDependentView, dependentIndex, childViewIndex, isChildView)
                } catch (e:Exception){
                    e.printStackTrace()
                    EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                        AppConstants.EX,LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
                }
            }
        }
    //#endregion

    //#region read_only
    private val multilineEnabled:MutableLiveData<Boolean> = MutableLiveData()
    val multilineEnabledVal : LiveData<Boolean> get() = multilineEnabled

    /**
     * The answer field is enabled when the question is not read-only. When properties is null,
     * multilineEnabled is not set here.
     */
    private fun isReadOnly() {
        try {
            if (questionInfo.properties != null) {
                //true for enabled
                multilineEnabled.value = !questionInfo.properties!!.isReadOnly
            }
        } catch (e:Exception){
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    //#region Comment
    fun onCommentsClick(view: View) {
        // Blocks repeated taps on the view before the popup opens.
        try {
            AppConstants.stopMultiClicksOnView(view)

            // The popup title comes from the localization resource "EditComments" when the current
            // comment is non-blank and from "AddComments" otherwise, and the existing comment, or
            // "", is pre-filled. activityContext must be non-null, or the !! throws into the
            // catch.
            UIHelper.showFormCommentPopup(activityContext!!, if(questionInfo.comment!=null && !questionInfo.comment!!.trim { it <= ' ' }.equals("", ignoreCase = true)) LocalizationDataManager.getInstance()?.getValueByResourceCode("EditComments") else LocalizationDataManager.getInstance()?.getValueByResourceCode("AddComments"), questionInfo.questionText,questionInfo.comment ?: "", object : ICallBackHelper {
                // The popup result is trimmed of leading and trailing characters at or below a
                // space, and null becomes "". The same value is then sent to the listener and
                // stored on questionInfo.
                override fun callBack(data: Any?) {
                    //to update comment flag on UI
                    checklistDataListener!!.saveQuestionCommentsValue(
                        questionNo,
                        tabNo,
                        if (data != null) {
                            data.toString().trim { it <= ' ' }
                        } else {
                            ""
                        },optionsPosition, isDependentView, dependentIndex, childViewIndex, isChildView)
                    // The comment is stored on questionInfo before setOverFlowIcon, because the
                    // icon choice depends on whether questionInfo.comment is non-empty.
                    questionInfo.comment = if (data != null) {
                        data.toString().trim { it <= ' ' }
                    } else {
                        ""
                    }
                    setOverFlowIcon(true) //to show overflow icon
                    // Pushes the cached text back so the refresh from notifyChange does not leave
                    // the field showing stale text.
                    if(multilineTextTypedValue!=null) setMultilineTextData(multilineTextTypedValue!!)
                    notifyChange()
                }
            })
        } catch (e:Exception){
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }


    /**
     * Opens the uploaded-files view through the shared Checklist model. Only its attach action
     * does anything here: it forwards this question's ID and media rules (allowed types, minimum
     * and maximum counts, mandatory flags) to captureDocuments, with "0" and the boolean flags
     * passed exactly as written.
     */
    fun onDocsClick(view: View){
        try {
            AppConstants.stopMultiClicksOnView(view)

            Checklist.checklistModel.getUploadedServerFiles(view,object : OverflowFormsValidationCallbacks{
                override fun onAttachClick(view: View) {
                    checklistDataListener!!.captureDocuments(questionNo, tabNo, questionInfo.questionID.toString(), "0", true, false, false, null,optionsPosition, isDependentView, dependentIndex, childViewIndex, isChildView, questionInfo.properties!!.allowPhoto, questionInfo.properties!!.allowVideo, questionInfo.properties!!.allowDocument, questionInfo.properties!!.maximumImages, questionInfo.properties!!.maximumVideos, questionInfo.properties!!.maximumDocs, questionInfo.properties!!.minimumImages, questionInfo.properties!!.minimumVideos, questionInfo.properties!!.minimumDocs,questionInfo.properties!!.mandatePhoto,questionInfo.properties!!.mandatevideo,questionInfo.properties!!.mandateDocument)
                }

                // This path does nothing on a comment tap; comments are reached through
                // onOverFlowIconClick instead.
                override fun onCommentClick(view: View) {
                }

            })
        } catch (e:Exception){
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }
    //#endregion

    //#region dependent_view
    private val multilineLayoutAlpha:MutableLiveData<Float> = MutableLiveData()
    val multilineLayoutAlphaVal : LiveData<Float> get() = multilineLayoutAlpha
    /**
     * Enabled states for the attachment and comment controls. Only
     * enableDisableMultilineDependentView sets them, so they stay unset for rows that are never
     * toggled.
     */
    private val docsDependentEnabled:MutableLiveData<Boolean> = MutableLiveData()
    val docsDependentEnabledVal : LiveData<Boolean> get() = docsDependentEnabled
    private val commentsDependentEnabled:MutableLiveData<Boolean> = MutableLiveData()
    val commentsDependentEnabledVal : LiveData<Boolean> get() = commentsDependentEnabled

    /**
     * Acts only on dependent views. Disabling wipes the answer, comment and selected option,
     * reports the clear to the listener, resets the background and dims the row to 0.3 alpha.
     * Enabling restores the controls, honouring read-only and keeping the current text, but not
     * the wiped values.
     */
    fun enableDisableMultilineDependentView(isEnable: Boolean) {
        try {
            if (isDependentView) {
                Log.e("Status", isEnable.toString())
                if (isEnable) {
                    multilineLayoutAlpha.value = 1f
                    multilineEnabled.value = !questionInfo.properties!!.isReadOnly
                    docsDependentEnabled.value = true
                    commentsDependentEnabled.value= true
                    // After a disable, the cache holds "" from setMultilineTextData(""), so this
                    // pushes empty text rather than the earlier answer.
                    multilineTextTypedValue?.let { setMultilineTextData(it) }
                } else {
                    // Clears the cache and the bound text first, so the watcher ignores the
                    // resulting empty edit instead of reporting it.
                    setMultilineTextData("")
                    // Lets the listener drop the stored value for this dependent slot; a null
                    // listener throws and skips the rest of the disable steps.
                    checklistDataListener!!.clearDependentDisabledValue(questionNo,tabNo,optionsPosition, isDependentView, dependentIndex)
                    // Whether the comment was null, non-empty or already "", it ends up as "",
                    // never null.
                    if (questionInfo.comment == null || !questionInfo.comment.equals("")) {
                        questionInfo.comment = ""
                    }
                    if (questionInfo.selectedOption != null) {
                        questionInfo.selectedOption = null
                    }
                    // Resets the border as if empty, which also clears isMandateViewChanged for
                    // mandatory questions, so the first keystroke after re-enabling recomputes the
                    // border.
                    setMultilineTextBackground(true,false)
                    // Refreshes the overflow icon now that the comment has been wiped.
                    setOverFlowIcon(true) //to show overflow icon
                    multilineLayoutAlpha.value = 0.3f
                    multilineEnabled.value = false
                    docsDependentEnabled.value = false
                    commentsDependentEnabled.value= false
                }
                notifyChange()
            }
        } catch (e:Exception){
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }
    //#endregion

    //#region child_views
    private fun addChildView(){
        try {

            if(questionInfo.additionalAnswers!=null && questionInfo.additionalAnswers!!.size>0){
                childQueMultilineTextViewLayout!!.visibility = View.VISIBLE
                object : AsyncTask<Void, Void, Void>() {
                    override fun onPreExecute() {
                        super.onPreExecute()
                        //code like show progress dialog ;
                        checklistDataListener!!.showProgress()
                    }
                    //2 - separate thread
                    override fun doInBackground(vararg voids: Void): Void? {

                        for (i in questionInfo.additionalAnswers!!.indices) {
                            // The trimmed type id is captured per iteration so the callback for
                            // each sub-view knows which holder class to expect.
                            val viewType = questionInfo.additionalAnswers!![i].answerTypeId!!.trim { it <= ' ' }
                            ChecklistConstants.addCollapsibleSubCustomView(transactionId,context,questionInfo.additionalAnswers!![i],dynamicFieldData,checklistDataListener,questionNo, tabNo,activityContext,caller,staticFieldData,0,false,0,questionInfo.questionNumber!!,i,true,viewType,childQueMultilineTextViewLayout!!,object :ICallBackHelper{
                                override fun callBack(data: Any?) {
                                    try {
                                        // The callback receives the built view, whose tag carries
                                        // its view model; a non-View value throws and is logged.
                                        val childCustomView = data as View
                                        addChildViewToList(viewType, childCustomView)
                                    } catch (e:Exception){
                                        e.printStackTrace()
                                        EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                                            AppConstants.EX,LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
                                    }
                                }
                            },questionInfo.questionNumber+"."+(i+1))
                        }

                        return null
                    }

                    //3 - update UI
                    override fun onPostExecute(result: Void?) {
                        super.onPostExecute(result)
                        Log.e("childViewHolder", childViewHolderList.size.toString() + "")

                        // UI code goes here
                        checklistDataListener!!.hideProgress()
                    }
                }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)


            }
        } catch (e:Exception){
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Maps a type id to the tag class it must hold: "1" radio, "2" edit text, "3" dropdown, "4"
     * checkbox, "9" multiline, "10", "12" and "13" date-time, and "14" label. Any other id is
     * skipped, and a tag of the wrong class throws ClassCastException, which is logged without
     * adding anything.
     */
    private fun addChildViewToList(viewType:String,childCustomView : View){
        try {
            if (viewType.equals("1", ignoreCase = true)) {
                val holder = childCustomView.tag as CustomRadioButtonHolderViewModel
                childViewHolderList.add(holder)
            } else if (viewType.equals("2", ignoreCase = true)) {
                // Type "2" has its own catch, but the outer catch would log the same failure; both
                // paths leave the list unchanged.
                try {
                    val holder = childCustomView.tag as CustomEditTextViewModel
                    childViewHolderList.add(holder)
                } catch (e:Exception){
                    e.printStackTrace()
                    EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                        AppConstants.EX,LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
                }

            } else if (viewType.equals("3", ignoreCase = true)) {
                val holder = childCustomView.tag as CustomDropDownViewModel
                childViewHolderList.add(holder)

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
        } catch (e:Exception){
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }
    //#endregion

    //#region maxMultilineLength
    private fun setMultilineEdittextLength() {
        try {
            var dbConfigListRecord: ArrayList<AppConfig> ?= null
            object : AsyncTask<Void, Void, String>() {
                override fun doInBackground(vararg voids: Void): String {
                    val appConfigDao: AppConfigDao = SessionHelper.checklistDatabase!!.appConfigDao()!!
                    // Get max multiline answer length from local DB
                    dbConfigListRecord  = appConfigDao.getConfigKeyByCriteria("MultilineAnsMaxChar") as ArrayList<AppConfig>
                    return if (dbConfigListRecord!=null && dbConfigListRecord!!.size > 0) {
                        dbConfigListRecord!![0].config_value.toString()
                    } else {
                        ""
                    }
                }

                override fun onPostExecute(strCommentMaxLength: String?) {
                    super.onPostExecute(strCommentMaxLength)
                    if(strCommentMaxLength != null ) {
                        strMaxLengthMultilineEditText = if (strCommentMaxLength.isEmpty()) "30" else strCommentMaxLength

                        // The limit is parsed with toInt, so the config value must be numeric
                        // text.
                        setMaxEdittextLength(if (strCommentMaxLength.isEmpty()) 30 else strCommentMaxLength.toInt())


                        // Without a saved option, or with an empty one, the counter starts at "0 /
                        // max".
                        if( questionInfo.selectedOption!=null && questionInfo.selectedOption!!.size>0){
                            if(questionInfo.selectedOption!!.get(0).value!!.toString().equals("", ignoreCase = true)){
                                setMultilineLength("0 / $strMaxLengthMultilineEditText")
                            }else{
                                setMultilineLength(questionInfo.selectedOption!!.get(0).value!!.toString().length.toString() + " / " + strMaxLengthMultilineEditText)
                            }
                        }else{
                            setMultilineLength("0 / $strMaxLengthMultilineEditText")
                        }

                        // Needed because multilineLength is an ObservableField owned by this
                        // BaseObservable, and bindings refresh only on notifyChange.
                        notifyChange()
                    }
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (e:Exception){
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }
    //#endregion

    //#region overflow
    private val overFlowVisibility:MutableLiveData<Boolean> = MutableLiveData()
    val overFlowVisibilityVal : LiveData<Boolean> get() = overFlowVisibility

    private val overFlowIcon:MutableLiveData<Drawable> = MutableLiveData()
    val overFlowIconVal : LiveData<Drawable> get() = overFlowIcon

    /**
     * Delegates to AppConstants.showHideOverFlow, which writes into the overFlowVisibility and
     * overFlowIcon LiveData passed to it. It passes the comment rules and whether a non-empty
     * comment exists; every caller in this class passes true.
     */
    fun setOverFlowIcon(isVisible : Boolean){
        try {
            AppConstants.showHideOverFlow(
                context,
                transactionId,
                questionInfo.questionID.toString(),
                "0",
                questionInfo,
                overFlowVisibility,
                overFlowIcon,
                questionInfo.properties!!.allowComment,
                questionInfo.properties!!.mandateComment,
                questionInfo.comment != null && !questionInfo.comment!!.isEmpty(),
                isVisible
            )
        } catch (e:java.lang.Exception){
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Routes the popup's attach action to onDocsClick and its comment action to onCommentsClick.
     * It passes whether a comment exists and this question's media flags, checked with attachment
     * ID "0" and the local transaction ID. Unlike the other handlers, it has no try/catch, so a
     * null properties throws out of the click.
     */
    fun onOverFlowIconClick(view : View){
        AppConstants.stopMultiClicksOnView(view)
        AppConstants.popUpOverFlow(
            view,context,object :OverflowFormsValidationCallbacks{
                override fun onAttachClick(view: View) {
                    onDocsClick(view)
                }

                override fun onCommentClick(view: View) {
                    onCommentsClick(view)
                }
            },
            questionInfo.properties!!.allowComment,
            questionInfo.properties!!.mandateComment,
            questionInfo.comment != null && !questionInfo.comment.equals("", ignoreCase = true),
            AppConstants.isMediaMandatory(questionInfo,null),
            AppConstants.isMediaAllowed(questionInfo,null),
            AppConstants.isAttachMediaValid(transactionId,questionInfo.questionID.toString(),"0",questionInfo,null, CheckListTabsModel.localTransactionID)
        )
    }
    //#endregion
}
