/*
 * Drives the UI state of one radio option in a checklist question, chosen from
 * questionInfo.options by position, and reports selections, comments and attachments back through
 * ChecklistDataListener. init runs its setup steps in a fixed order: drawables come first because
 * setUpCheckBox reads them, then the typeface, label, checked state, dependent views and the
 * read-only flag. The resulting state is exposed as LiveData and Drawable getters for data
 * binding, and callNotify refreshes the bindings after each change. isViewChecked is the shared
 * selection flag. changeButtonViewState and enableDisableDependentRadioView update it, and
 * enableDisableDependentView pushes it to the view models in dependentViewHolderList.
 */
package com.ralnono.eforms.viewmodel.custom

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View

import androidx.databinding.BaseObservable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.R
import com.ralnono.eforms.app_manager.SessionHelper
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

/**
 * position indexes this option in questionInfo.options. questionNo, tabNo, optionsPosition,
 * dependentIndex, childViewIndex and isChildView are passed unchanged to listener calls so the
 * listener can locate the answer. isDependentView selects the dependent overloads and paths.
 * context loads resources, and activityContext must be non-null when the comment popup is opened.
 */
class RadioButtonViewModel(
    val questionInfo: QuestionInfo,
    val dynamicFieldData: HashMap<String, ArrayList<DynamicFieldDataRes>>?,
    val checklistDataListener: ChecklistDataListener?,
    val questionNo: Int,
    val tabNo: Int,
    val context: Context,
    val activityContext: Context?,
    val position: Int,
    val optionsPosition: Int,
    val isDependentView: Boolean,
    val dependentIndex: Int,
    val childViewIndex: Int,
    val isChildView: Boolean,
) : BaseObservable() {

    /**
     * The three radio icons are chosen once, per screen class, in setUpDrawables. They stay null
     * if that step fails, and the LiveData built from them would then be null too.
     */
    private var checkedimg: Drawable? = null
    private var uncheckedimg: Drawable? = null
    private var uncheckedMandateImg: Drawable? = null

    /**
     * Filled from outside with the view models of fields that depend on this option. It holds Any,
     * so enableDisableDependentView dispatches on the concrete type.
     */
    val dependentViewHolderList = ArrayList<Any>()

    /**
     * Each step catches and logs its own exceptions, so one failing step does not stop the later
     * ones. The order still matters, because setUpCheckBox reads the drawables that setUpDrawables
     * sets.
     */
    fun init() {
        try {
            setUpDrawables()
            setViewTypeface()
            setLabelData()
            setUpCheckBox()
            enableDisableDependentView()
            isReadOnly()
        } catch (e: Exception) {
            e.printStackTrace()
            // Logs at ERROR level with HIGH severity through EETLog, together with utility data
            // built from SessionHelper.appContext. The same block is repeated in every method of
            // this class.
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /**
     * Drawble Set up
     */
    fun getCheckedimg(): Drawable? {
        return checkedimg
    }

    fun setCheckedimg(checkedimg: Drawable?) {
        this.checkedimg = checkedimg
    }

    fun getUncheckedimg(): Drawable? {
        return uncheckedimg
    }

    fun setUncheckedimg(uncheckedimg: Drawable?) {
        this.uncheckedimg = uncheckedimg
    }

    fun getUncheckedMandateImg(): Drawable? {
        return uncheckedMandateImg
    }

    fun setUncheckedMandateImg(uncheckedMandateImg: Drawable?) {
        this.uncheckedMandateImg = uncheckedMandateImg
    }

    private fun setUpDrawables() {
        try {
            // isTablet and is600dp are resource booleans, so the Android resource qualifiers pick
            // the branch. For example, a tablet where is600dp is false gets the 720dp variants of
            // all three icons.
            if (context.resources.getBoolean(R.bool.isTablet)) {
                if (context.resources.getBoolean(R.bool.is600dp)) {
                    this.checkedimg = context.resources.getDrawable(R.drawable.ic_radio_selected_600dp)
                    this.uncheckedimg = context.resources.getDrawable(R.drawable.ic_radio_not_selected_600dp)
                    this.uncheckedMandateImg = context.resources.getDrawable(R.drawable.ic_radio_not_selected_600dp_mandate)
                } else {
                    this.checkedimg = context.resources.getDrawable(R.drawable.ic_radio_selected_720dp)
                    this.uncheckedimg = context.resources.getDrawable(R.drawable.ic_radio_not_selected_720dp)
                    this.uncheckedMandateImg = context.resources.getDrawable(R.drawable.ic_radio_not_selected_720dp_mandate)
                }
            } else {
                this.checkedimg = context.resources.getDrawable(R.drawable.ic_radio_selected)
                this.uncheckedimg = context.resources.getDrawable(R.drawable.ic_radio_not_selected)
                this.uncheckedMandateImg = context.resources.getDrawable(R.drawable.ic_radio_not_selected_mandate)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /**
     * Radio View Font Setup
     */
    private val radioViewFontData = MutableLiveData<Typeface>()

    val radioViewFontDataVal: LiveData<Typeface>
        get() = radioViewFontData

    private fun setViewTypeface() {
        try {
            // A failed font lookup in ChecklistFontsHelper leaves the LiveData unset and is
            // logged.
            radioViewFontData.value =
                ChecklistFontsHelper.getInstance()!!
                    .typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_REGULAR)

        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }

    }

    /**
     * Label data Setting
     */
    private val labelData = MutableLiveData<String>()

    val labelDataVal: LiveData<String>
        get() = labelData

    private fun setLabelData() {
        try {
            // The option's key is used as the visible label, while anserID is used to match
            // selections elsewhere. With null or empty options, the label is an empty string. A
            // position past the end of the list throws and is logged.
            if (questionInfo.options != null && questionInfo.options!!.size > 0) {
                labelData.value =
                    questionInfo.options!![position].key
            } else {
                labelData.value = ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }

    }

    /**
     * Radio Button Data
     */
    private val radioButtonDrawable= MutableLiveData<Drawable>()

    val radioButtonDrawableVal: LiveData<Drawable>
        get() = radioButtonDrawable

    /**
     * True while this option is the selected one. It is read by the early return in
     * changeButtonViewState and passed on to dependents by enableDisableDependentView.
     */
    var isViewChecked = false

    private fun setUpCheckBox() {
        try {
            // Only the first selected entry is compared. The match trims anserID and ignores case,
            // so an anserID of " A1 " matches a key of "a1". A match shows the checked icon and
            // sets up documents and comments for index 0.
            if (questionInfo.selectedOption != null && questionInfo.selectedOption!!.size > 0) {
                var checkboxEnabled = false
                if (questionInfo.options!![position].anserID!!.trim().equals(questionInfo.selectedOption!![0].key, true)) {
                    radioButtonDrawable.value =
                        checkedimg

                    /**
                     * Setting Up the Documents Here
                     */
                    setUpDocuments()

                    /**
                     * Setting up the comment data here
                     */
                    setUpComments(0)

                    checkboxEnabled = true
                } else {
                    radioButtonDrawable.value =
                        uncheckedimg
                    checkboxEnabled = false
                    // For an unselected option, the comment and document entries are hidden only
                    // when the option's validation allows them. Otherwise they keep whatever value
                    // they already had.
                    if(questionInfo.options!![position].validation!!.allowPhoto){
                        docsVisibility.value = false
                    }
                    if(questionInfo.options!![position].validation!!.allowComment){
                        commentsVisibility.value = false
                    }
                }
                isViewChecked = checkboxEnabled
            }else{
                // With no selection at all, the mandate icon marks a question that needs an
                // answer.
                radioButtonDrawable.value = if(questionInfo.properties!!.mandateAnswer) uncheckedMandateImg else uncheckedimg
                isViewChecked = false
            }

        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /**
     * The position argument, not the constructor's position, picks the option inside this method.
     * The method runs for both checking and unchecking, and it always ends by updating dependents,
     * the mandate look and the bindings.
     */
    fun changeButtonViewState(checkedStatus: Boolean, position: Int) {
        try {
            // Returning here keeps a repeated check of an already selected option from reporting
            // the value to the listener a second time.
            if (isViewChecked && checkedStatus){
                return
            }

            // Checking reports the option's key to the listener before the local state changes.
            // The comment icon here is only the mandate or plain icon, never the filled one.
            if(checkedStatus){
                checklistDataListener!!.getRadioBoxValue(questionNo, tabNo, questionInfo.options!![position].key, position, optionsPosition, isDependentView, dependentIndex, childViewIndex, isChildView)
                this.isViewChecked = true
                radioButtonDrawable.value = checkedimg
                setUpDocuments()

                if(questionInfo.options!![position].validation!!.allowComment){
                    commentsVisibility.value = true
                    val drawable = if(questionInfo.options!![position].validation!!.mandateComment) {
                        context.resources.getDrawable(R.drawable.ic_insert_comment_mandate)
                    }else{
                        context.resources.getDrawable(R.drawable.ic_insert_comment)
                    }
                    commentsIcon.value = drawable
                }else{
                    commentsVisibility.value = false
                }
            }else{
                // Unchecking changes state only if this option was selected, so an uncheck event
                // for an option that was never selected leaves the icon and the entries alone.
                if(isViewChecked){
                    this.isViewChecked = false
                    radioButtonDrawable.value = uncheckedimg

                    if(questionInfo.options!![position].validation!!.allowPhoto){
                        docsVisibility.value = false
                    }
                    if(questionInfo.options!![position].validation!!.allowComment){
                        commentsVisibility.value = false
                    }

                }
            }
            // This runs after isViewChecked has been updated, so dependents receive the new
            // selection state.
            enableDisableDependentView()
            changeMandateView(checkedStatus)
            callNotify()
        }catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }

    }

    /**
     * Makes sure the mandate look is dropped at most once per instance.
     */
    private var isMandateViewChanged = false

    /**
     * On the first uncheck event for a mandate question, the icon switches from the mandate look
     * to the plain unchecked icon, even if this option was never selected. Later uncheck events
     * skip this because the flag is already set.
     */
    private fun changeMandateView(checkedStatus: Boolean){
        try {
            if(questionInfo.properties!!.mandateAnswer && !isMandateViewChanged){
                if(!checkedStatus){
                    isMandateViewChanged = true
                    radioButtonDrawable.value = uncheckedimg
                }
            }
        }catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /**
     * Each dependent view model receives the current isViewChecked through its own enable method.
     * Items of any other type are skipped. An empty list does nothing.
     */
    fun enableDisableDependentView(){
        try {
            if(dependentViewHolderList != null && dependentViewHolderList.size > 0){
                for(i in 0 until  dependentViewHolderList.size){
                    val item = dependentViewHolderList[i]
                    if(item is MultilineTextViewModel){
                        item.enableDisableMultilineDependentView(isViewChecked)
                    }else if(item is EditTextViewModel){
                        item.enableDisableEditTextDependentView(isViewChecked)
                    }else  if(item is DateViewModel){
                        item.enableDisableDateDependentView(isViewChecked)
                    }else  if(item is LabelViewModel){
                        item.enableDisableLabelDependentView(isViewChecked)
                    }else  if(item is DropDownViewModel){
                        item.enableDisableDropDownDependentView(isViewChecked)
                    }else  if(item is CheckBoxHolderViewModel){
                        item.enableDisableCheckBoxDependentView(isViewChecked)
                    }else  if(item is RadioButtonHolderViewModel){
                        item.enableDisableRadioButtonDependentView(isViewChecked)
                    }
                }
            }
        }catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /**
     * Has effect only for a dependent view. Enabling just re-enables the button, unless it is
     * read-only, and leaves the answer cleared.
     */
    fun enableDisableDependentRadioView(isEnable: Boolean, viewHolderIndex: Int) {
        try {
            if (isDependentView) {
                Log.e("Status", isEnable.toString())
                // Enabling re-applies only the read-only rule. It does not restore the earlier
                // answer, icon or attachments.
                if (isEnable) {
                    radioButtonEnabled.value = !questionInfo.properties!!.isReadOnly
                } else {
                    // The stored value is cleared through the listener first. selectedOption is
                    // then nulled before setUpComments runs, so the comment icon falls back to the
                    // mandate or plain icon and no selected entry is read by index.
                    checklistDataListener!!.clearDependentDisabledValue(questionNo, tabNo, optionsPosition,isDependentView, dependentIndex)
                    if (questionInfo.selectedOption != null) {
                        questionInfo.selectedOption = null
                    }
                    radioButtonDrawable.value = if(questionInfo.properties!!.mandateAnswer) uncheckedMandateImg else uncheckedimg
                    radioButtonEnabled.value = false
                    // setUpComments and setUpDocuments refresh the icons, and the entries are then
                    // hidden anyway while the button is disabled.
                    setUpComments(viewHolderIndex)
                    commentsVisibility.value = false
                    setUpDocuments()
                    docsVisibility.value = false
                    this.isViewChecked = false
                }
                callNotify()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /**
     * Radio Button Comments
     */
    private val commentsVisibility  = MutableLiveData<Boolean>()

    val commentsVisibilityVal: LiveData<Boolean>
        get() = commentsVisibility

    private val commentsIcon = MutableLiveData<Drawable>()

    val commentsIconVal: LiveData<Drawable>
        get() = commentsIcon

    /**
     * index selects the selectedOption entry whose comment decides the icon: filled when the
     * comment is non-empty, otherwise mandate or plain according to mandateComment. The comment is
     * not trimmed here, so a comment of only spaces still counts as filled.
     */
    private fun setUpComments(index: Int) {
        try {
            if (questionInfo.options!![position].validation!!.allowComment) {
                commentsVisibility.value = true
                val drawable = if (questionInfo.selectedOption != null && questionInfo.selectedOption!![index].comment != null &&
                    !questionInfo.selectedOption!![index].comment.equals("", true)
                ) context.resources.getDrawable(R.drawable.ic_insert_comment_filled)
                else {
                    if (questionInfo.options!![position].validation!!.mandateComment) {
                        context.resources.getDrawable(R.drawable.ic_insert_comment_mandate)
                    } else{
                        context.resources.getDrawable(R.drawable.ic_insert_comment)
                    }
                }

                commentsIcon.value = drawable
            } else {
                commentsVisibility.value = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /**
     * Documents Data
     */
    private val docsVisibility  = MutableLiveData<Boolean>()

    val docsVisibilityVal: LiveData<Boolean>
        get() = docsVisibility

    private val docsIcon = MutableLiveData<Drawable>()

    val docsIconVal: LiveData<Drawable>
        get() = docsIcon

    /**
     * Setting up the Document info
     */

    private fun setUpDocuments() {
        try {
            // The allowPhoto, allowVideo and allowDocument flags gate all three min/max pairs.
            // For example, with all three false, minimumVideos = 1 and maximumVideos = 3, the docs
            // entry is hidden. Every pair needs both bounds above zero.
            if((questionInfo.properties!!.allowPhoto ||
                        questionInfo.properties!!.allowVideo ||
                        questionInfo.properties!!.allowDocument) &&
                        ((questionInfo.properties!!.minimumImages > 0 && questionInfo.properties!!.maximumImages > 0) ||
                (questionInfo.properties!!.minimumVideos > 0 && questionInfo.properties!!.maximumVideos > 0) ||
                (questionInfo.properties!!.minimumDocs > 0 && questionInfo.properties!!.maximumDocs > 0)))
            {

                docsVisibility.value = true
            }else{
                docsVisibility.value = false
                // Returning early keeps the icon unchanged while the entry is hidden.
                return
            }

            // The icon follows the option's mandatePhoto, mandatevideo or mandateDocument, not the
            // question-level flags.
            val drawable = if (questionInfo.options!![position].validation!!.mandatePhoto
                || questionInfo.options!![position].validation!!.mandatevideo
                || questionInfo.options!![position].validation!!.mandateDocument
            ) context.resources.getDrawable(R.drawable.ic_insert_document_mandate)
            else {
                context.resources.getDrawable(R.drawable.ic_insert_document)
            }

            docsIcon.value = drawable
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }
    /**
     * The tap first goes to Checklist.checklistModel.getUploadedServerFiles. The attach callback
     * then asks the listener to capture documents for this option's anserID, passing the
     * question-level allow flags, the min and max counts and the mandate flags.
     */
    fun onDocsClick(view: View){
        try {
            Checklist.checklistModel.getUploadedServerFiles(view, object : OverflowFormsValidationCallbacks {
                override fun onAttachClick(view: View) {
                    checklistDataListener!!.captureDocuments(questionNo,tabNo,"0", questionInfo.options!![position].anserID, false, true, false, null, optionsPosition, isDependentView, dependentIndex, childViewIndex, isChildView,
                        questionInfo.properties!!.allowPhoto,
                        questionInfo.properties!!.allowVideo,
                        questionInfo.properties!!.allowDocument,
                        questionInfo.properties!!.maximumImages,
                        questionInfo.properties!!.maximumVideos,
                        questionInfo.properties!!.maximumDocs,
                        questionInfo.properties!!.minimumImages,
                        questionInfo.properties!!.minimumVideos,
                        questionInfo.properties!!.minimumDocs,
                        questionInfo.properties!!.mandatePhoto,
                        questionInfo.properties!!.mandatevideo,
                        questionInfo.properties!!.mandateDocument)
                }
                override fun onCommentClick(view: View) {

                }
            })
        }catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /**
     * Click Listeners
     */
    fun onCommentsClick(view: View) {
        try {
            // Finds the comment of the selected entry whose key matches this option's anserID,
            // ignoring case. If no entry matches, or nothing is selected, the comment is an empty
            // string. A matched entry with a null comment gives null, which is treated as empty
            // below.
            val commentData: String? = if (questionInfo.selectedOption != null && questionInfo.selectedOption!!.size > 0) {
                var selectedCommentData: String? = ""
                for (i in 0 until questionInfo.selectedOption!!.size) {
                    if (questionInfo.options!![position].anserID.equals(questionInfo.selectedOption!![i].key, true)
                    ) {
                        selectedCommentData = questionInfo.selectedOption!![i].comment
                        break
                    }
                }
                selectedCommentData
            } else ""

            // The title is EditComments when a non-blank comment exists and AddComments otherwise,
            // looked up through LocalizationDataManager. The option's key is shown as the label.
            UIHelper.showFormCommentPopup(
                activityContext!!,
                if (commentData != null && !commentData.trim { it <= ' ' }.equals("", true))
                    LocalizationDataManager.getInstance()?.getValueByResourceCode("EditComments")
                else LocalizationDataManager.getInstance()?.getValueByResourceCode("AddComments"),
                questionInfo.options!![position].key,
                if(commentData != null) commentData else "",
                object : ICallBackHelper {
                    // The input is trimmed of every character up to a space, including control
                    // characters, before it is saved. For example, "  ok " is saved as "ok" with
                    // the filled icon, while "   " is saved as "" with the mandate or plain icon.
                    override fun callBack(data: Any?) {

                        // Dependent views use the overload that also carries optionsPosition,
                        // isDependentView and dependentIndex, so the listener can find the nested
                        // answer.
                        if (isDependentView) {
                            checklistDataListener!!.saveAnswerCommentsValue(
                                questionNo,
                                tabNo,
                                data?.toString()?.trim { it <= ' ' }?.let { it } ?: "",
                                position,
                                optionsPosition,
                                isDependentView,
                                dependentIndex
                            )
                        } else {
                            checklistDataListener!!.saveAnswerCommentsValue(
                                questionNo,
                                tabNo,
                                data?.toString()?.trim { it <= ' ' }?.let { it } ?: "" ,
                                position
                            )
                        }

                        val drawable = if(data != null && !data.toString().trim { it <= ' ' }.equals("",true)) context.resources.getDrawable(R.drawable.ic_insert_comment_filled) else {
                            val img = if(questionInfo.options!![position].validation!!.mandateComment) {
                                context.resources.getDrawable(R.drawable.ic_insert_comment_mandate)
                            }else{
                                context.resources.getDrawable(R.drawable.ic_insert_comment)
                            }
                            img
                        }

                        commentsIcon.value = drawable
                        callNotify()
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }


    private val radioButtonEnabled = MutableLiveData<Boolean>()

    val radioButtonEnabledVal: LiveData<Boolean>
        get() = radioButtonEnabled

    /**
     * Checking READONLY
     */
    private fun isReadOnly() {
        try {
            if (questionInfo.properties != null) {
                radioButtonEnabled.value = !questionInfo.properties!!.isReadOnly
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /**
     * notifyChange from BaseObservable tells data binding that all bindable properties of this
     * object may have changed, so the bound views re-read them.
     */
    fun callNotify(){
        try {
            notifyChange()
        }catch (e: Exception){
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }
}
