/*
 * Prepares the display state of one checkbox question in a checklist form and handles its comment
 * and attachment buttons. init() must run first: it fills the title, font, comment and document
 * LiveData that the layout binds to through the getters. The click handlers open a comment popup
 * or the attachment flow and pass results to ChecklistDataListener along with the question's
 * position arguments. For dependent questions, enableDisableCheckBoxDependentView switches every
 * child CheckBoxViewModel in viewHolderList together, and on disable it wipes the stored answer.
 * notifyChange() is called after the changes made from callbacks or toggles so that bindings on
 * this BaseObservable refresh.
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

import java.util.ArrayList
import java.util.HashMap

/**
 * questionInfo is changed in place (its comment and selectedOption), so other holders of it see
 * the edits. The index arguments are only passed on unchanged to the listener. activityContext
 * must be non-null by the time onCommentsClick runs.
 */
class CheckBoxHolderViewModel(
    val questionInfo: QuestionInfo,
    val dynamicFieldData: HashMap<String, ArrayList<DynamicFieldDataRes>>?,
    val checklistDataListener: ChecklistDataListener?,
    val questionNo: Int,
    val tabNo: Int,
    val context: Context,
    val activityContext: Context?,
    val optionsPosition: Int,
    val isDependentView: Boolean,
    val dependentIndex: Int,
    val lblDependentQueNo: String,
    val childViewIndex: Int,
    val isChildView: Boolean
) :
    BaseObservable() {

    /**
     * The caller fills this list. The enable/disable toggle walks it in index order and hands each
     * child its own index.
     */
    val viewHolderList = ArrayList<CheckBoxViewModel>()

    private val titleFontData = MutableLiveData<Typeface>()
    private val titleData = MutableLiveData<String>()

    private val commentsVisibility = MutableLiveData<Boolean>()
    private val commentsIcon = MutableLiveData<Drawable>()

    private val docsVisibility = MutableLiveData<Boolean>()
    private val docsIcon = MutableLiveData<Drawable>()

    /**
     * Set to 1 by setLabelData and on enable, and to 0.3 when a dependent question is disabled.
     */
    private val checkboxHolderLayoutAlpha = MutableLiveData<Float>()
    /**
     * This flag and the comments one below are set true by the setup methods and set false only by
     * the disable path.
     */
    private val docsDependentEnabled = MutableLiveData<Boolean>()
    private val commentsDependentEnabled = MutableLiveData<Boolean>()

    /**
     * The steps run in a fixed order. Each step catches and logs its own exceptions, so a failure
     * in one normally still lets the later steps run. This outer catch mainly covers errors thrown
     * while logging.
     */
    fun init() {
        try {
            setViewTypeface()
            setLabelData()
            setUpComments()
            setUpDocuments()
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(), LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

    fun getTitleFontDataVal(): LiveData<Typeface> {
        return titleFontData
    }

    /**
     * If the helper instance is null, the !! throws. The exception is caught and logged, and
     * titleFontData stays unset.
     */
    private fun setViewTypeface() {
        try {
            titleFontData.value =
                ChecklistFontsHelper.getInstance()!!
                    .typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_REGULAR)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(), LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

    fun getTitleDataVal(): LiveData<String> {
        return titleData
    }

    /**
     * Example: questionNumber "3" with text "Any defects?" gives "3. Any defects?". A dependent
     * view with lblDependentQueNo "3.1" gives "3.1. Any defects?". When questionNumber is null the
     * label is the text alone, even for a dependent view.
     */
    private fun setLabelData() {
        try {
            val labelData = StringBuilder()
            if (questionInfo.questionNumber != null)
                labelData.append(if (isDependentView) lblDependentQueNo else questionInfo.questionNumber)
                    .append(". ")
            labelData.append(questionInfo.questionText)
            // A freshly built holder starts fully opaque, whatever its dependent state.
            checkboxHolderLayoutAlpha.value = 1F
            titleData.value = labelData.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(), LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

    fun getCommentsVisibilityVal(): LiveData<Boolean> {
        return commentsVisibility
    }

    fun getCommentsIconVal(): LiveData<Drawable> {
        return commentsIcon
    }

    /**
     * Picks the icon by priority: a filled icon if a comment exists, then the mandate icon if a
     * comment is required, then the plain one. The comment is not trimmed here, so a comment of
     * only spaces counts as present. If properties is null, the !! throws and neither flag is set.
     */
    private fun setUpComments() {
        try {
            if (questionInfo.properties!!.allowComment) {
                commentsVisibility.value = true
                commentsIcon.value =
                    if (questionInfo.comment != null && !questionInfo.comment.equals(
                            "",
                            true
                        )
                    ) {
                        context.resources.getDrawable(R.drawable.ic_insert_comment_filled)
                    } else if (questionInfo.properties!!.mandateComment) {
                        context.resources.getDrawable(R.drawable.ic_insert_comment_mandate)
                    } else {
                        context.resources.getDrawable(R.drawable.ic_insert_comment)
                    }
            } else
                commentsVisibility.value = false

            // This is set true even when comments are hidden. The disable path calls this method
            // and then overrides the flag with false, so that order must be kept.
            commentsDependentEnabled.value = true
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(), LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

    /**
     * The popup title is the localized "AddComments" when the comment is null or blank after
     * trimming, and "EditComments" otherwise. The popup starts with the current comment, or with
     * "" when there is none.
     */
    fun onCommentsClick(view: View) {
        try {
            UIHelper.showFormCommentPopup(activityContext!!,
                if(questionInfo.comment!= null){
                    if(questionInfo.comment!!.trim().equals("", true))
                        LocalizationDataManager.getInstance()?.getValueByResourceCode("AddComments")
                    else LocalizationDataManager.getInstance()?.getValueByResourceCode("EditComments")
                }else LocalizationDataManager.getInstance()?.getValueByResourceCode("AddComments"),
                questionInfo.questionText,
                questionInfo.comment ?: "", object : ICallBackHelper {
                    // This runs when the popup returns, after onCommentsClick has already
                    // finished, so the surrounding try does not catch its exceptions.
                    override fun callBack(data: Any?) {
                        // The listener stores the trimmed text before the local model is updated.
                        // A null result is saved as "".
                        checklistDataListener!!.saveQuestionCommentsValue(
                            questionNo,
                            tabNo,
                            data?.toString()?.trim() ?: "",
                            optionsPosition,
                            isDependentView,
                            dependentIndex,
                            childViewIndex,
                            isChildView
                        )

                        // Keeps questionInfo in step with what the listener saved, so a later
                        // popup sees the edited text.
                        questionInfo.comment = data?.toString()?.trim() ?: ""

                        val commentsVal: Drawable?
                        if(data != null && !data.toString().trim().equals("", true)){
                            commentsVal = context.resources.getDrawable(R.drawable.ic_insert_comment_filled)
                            commentsIcon.value = (commentsVal)
                            notifyChange()
                            return
                        }else{
                            commentsVal = if(questionInfo.properties!!.mandateComment)
                                context.resources.getDrawable(R.drawable.ic_insert_comment_mandate)
                            else context.resources.getDrawable(R.drawable.ic_insert_comment)
                        }
                        commentsIcon.value = (commentsVal)
                        notifyChange()
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(), LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

    fun getDocsVisibilityVal(): LiveData<Boolean> {
        return docsVisibility
    }

    fun getDocsIconVal(): LiveData<Drawable> {
        return docsIcon
    }

    /**
     * The button shows only if some attachment type is allowed and some type has both a minimum
     * and a maximum above 0. The pairs need not match the allowed type. Example: allowVideo true
     * with images 1/5 and videos 0/0 shows the button. allowPhoto true with images 0/5 alone hides
     * it.
     */
    private fun setUpDocuments() {
        try {
            // Image, video and doc limits count only when some attachment type is allowed
            if ((questionInfo.properties!!.allowPhoto || questionInfo.properties!!.allowVideo ||
                        questionInfo.properties!!.allowDocument) &&
                ((questionInfo.properties!!.minimumImages > 0 && questionInfo.properties!!.maximumImages > 0) ||
                (questionInfo.properties!!.minimumVideos > 0 && questionInfo.properties!!.maximumVideos > 0) ||
                (questionInfo.properties!!.minimumDocs > 0 && questionInfo.properties!!.maximumDocs > 0))
            ) {
                docsVisibility.value = true
                // If any of the three mandate flags is set, the mandate icon is used, whichever
                // types are allowed.
                docsIcon.value =
                    if (questionInfo.properties!!.mandatePhoto || questionInfo.properties!!.mandatevideo ||
                        questionInfo.properties!!.mandateDocument) {
                        context.resources.getDrawable(R.drawable.ic_insert_document_mandate)
                    } else {
                        context.resources.getDrawable(R.drawable.ic_insert_document)
                    }
            } else
                docsVisibility.value = false

            // This is set true whether or not the button is visible. The disable path overrides it
            // afterwards.
            docsDependentEnabled.value = true
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(), LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

    /**
     * Hands the click view to the shared checklist model, which decides when to call back. Only
     * onAttachClick does anything: it sends the question id, the position arguments and every
     * allow, maximum, minimum and mandate property to captureDocuments.
     */
    fun onDocsClick(view: View) {
        try {

            Checklist.checklistModel.getUploadedServerFiles(view,
                object : OverflowFormsValidationCallbacks {

                override fun onAttachClick(view: View) {
                    checklistDataListener!!.captureDocuments(
                        questionNo, tabNo, questionInfo.questionID.toString(),
                        "0", true, false, false, null, optionsPosition, isDependentView,
                        dependentIndex, childViewIndex, isChildView,
                        questionInfo.properties!!.allowPhoto, questionInfo.properties!!.allowVideo,
                        questionInfo.properties!!.allowDocument,
                        questionInfo.properties!!.maximumImages, questionInfo.properties!!.maximumVideos,
                        questionInfo.properties!!.maximumDocs,
                        questionInfo.properties!!.minimumImages, questionInfo.properties!!.minimumVideos,
                        questionInfo.properties!!.minimumDocs,
                        questionInfo.properties!!.mandatePhoto, questionInfo.properties!!.mandatevideo,
                        questionInfo.properties!!.mandateDocument
                    )
                }

                // Comment clicks coming from this flow are ignored. Comments go through
                // onCommentsClick instead.
                override fun onCommentClick(view: View) {}

            })

        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(), LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

    /**
     * The dependent enable/disable toggle resets this to 0 every time it runs.
     */
    var checkedSize = 0
    fun getCheckboxHolderLayoutAlphaVal(): LiveData<Float> {
        return checkboxHolderLayoutAlpha
    }

    fun getDocsDependentEnabledVal(): LiveData<Boolean> {
        return docsDependentEnabled
    }

    fun getCommentsDependentEnabledVal(): LiveData<Boolean> {
        return commentsDependentEnabled
    }

    /**
     * Does nothing unless this is a dependent view. Enabling only restores opacity and the
     * buttons, and leaves answers as they are. Disabling asks the listener to clear stored values,
     * blanks the comment, clears the selected option, and reruns both setup methods so the icons
     * go back to their empty or mandate state. It then dims the layout and disables the buttons.
     */
    fun enableDisableCheckBoxDependentView(isEnable: Boolean) {
        try {
            if (isDependentView) {

                Log.e("Status", isEnable.toString())

                if (viewHolderList != null && viewHolderList.size > 0) {
                    for (position in 0 until viewHolderList.size) {
                        val viewModel = viewHolderList[position]
                        // Each child gets the same flag and its list index. The children are
                        // updated before this holder's own state changes.
                        viewModel.enableDisableDependentCheckView(isEnable, position)
                    }
                }

                checkedSize = 0

                if (isEnable) {
                    checkboxHolderLayoutAlpha.value = 1F
                    docsDependentEnabled.value = true
                    commentsDependentEnabled.value = true
                } else {

                    // Clear the values of the disabled dependent view
                    checklistDataListener!!.clearDependentDisabledValue(
                        questionNo,
                        tabNo, optionsPosition, isDependentView, dependentIndex)

                    // Every comment other than exactly "" is replaced, including null. After this
                    // step the comment is always "". Example: "ok" becomes "".
                    if (questionInfo.comment == null || !questionInfo.comment.equals("", false)) {
                        questionInfo.comment = ""
                    }
                    if (questionInfo.selectedOption != null) {
                        questionInfo.selectedOption = null
                    }

                    // These calls must come before the false assignments below, because both
                    // methods set the enabled flags to true.
                    setUpComments()
                    setUpDocuments()

                    checkboxHolderLayoutAlpha.value = 0.3F
                    docsDependentEnabled.value = false
                    commentsDependentEnabled.value = false
                }
                // Runs for both enable and disable so the bound layout picks up the new alpha,
                // icons and enabled flags.
                notifyChange()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(), LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

}
