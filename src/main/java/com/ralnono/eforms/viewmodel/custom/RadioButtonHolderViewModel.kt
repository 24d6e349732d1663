/*
 * A data-binding view model for one radio-button question in a checklist form. It builds the
 * question title, decides whether the comment and document buttons show and which icon each
 * carries, and sends clicks on those buttons to a ChecklistDataListener. init must run first: it
 * fills the private MutableLiveData fields, and the layout reads them through the get...Val
 * accessors. The comment-popup callback and the dependent enable/disable path later rewrite that
 * same LiveData and call notifyChange so bound views refresh. Disabling a dependent question also
 * cascades into each RadioButtonViewModel held in viewHolderList.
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
 * questionNo, tabNo, optionsPosition, isDependentView, dependentIndex, childViewIndex and
 * isChildView are passed unchanged to listener calls to identify this question. isDependentView
 * also picks lblDependentQueNo as the title number. context supplies drawables, while
 * activityContext hosts the comment popup and must be non-null when the comment button is tapped.
 */
class RadioButtonHolderViewModel(val questionInfo: QuestionInfo, val dynamicFieldData: HashMap<String, ArrayList<DynamicFieldDataRes>>?, val checklistDataListener: ChecklistDataListener?, val questionNo: Int, val tabNo: Int,val context: Context,val activityContext: Context?,val optionsPosition:Int,val isDependentView:Boolean,val dependentIndex:Int,val lblDependentQueNo : String,val childViewIndex:Int,val isChildView:Boolean):BaseObservable() {

    /**
     * Public and never filled here. enableDisableRadioButtonDependentView walks it in order and
     * hands each entry its index.
     */
    val viewHolderList = ArrayList<RadioButtonViewModel>()
    private val titleFontData = MutableLiveData<Typeface>()
    private val titleData = MutableLiveData<String>()
    private val commentsVisibility = MutableLiveData<Boolean>()
    private val commentsIcon = MutableLiveData<Drawable?>()
    private val docsVisibility = MutableLiveData<Boolean>()
    private val docsIcon = MutableLiveData<Drawable?>()
    /**
     * The layout reads 1.0 while the question is active and 0.3 while a dependent question is
     * disabled.
     */
    private val radioButtonHolderLayoutAlpha = MutableLiveData<Float>()
    /**
     * Set true by every document or comment setup pass and false only by the disable branch of
     * enableDisableRadioButtonDependentView.
     */
    private val docsDependentEnabled = MutableLiveData<Boolean>()
    private val commentsDependentEnabled = MutableLiveData<Boolean>()

    /**
     * Each step catches and logs its own exceptions, so a failure in one leaves only its LiveData
     * unset and the later steps still run.
     */
    fun init(){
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


    public fun getTitleFontDataVal():LiveData<Typeface>        {
        return titleFontData
    }
    /**
     * The font is always the Roboto Regular constant. If getInstance() returns null, the !!
     * throws, the error is logged and titleFontData keeps no value.
     */
    private fun setViewTypeface() {
        try {
        titleFontData.setValue(
            ChecklistFontsHelper.getInstance()!!.typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_REGULAR))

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

    public fun getTitleDataVal():LiveData<String>        {
        return titleData
    }

    /**
     * Example: questionNumber "3" and questionText "Is the valve closed?" give "3. Is the valve
     * closed?". A dependent view uses lblDependentQueNo in place of "3". With a null
     * questionNumber only the text is shown, even for dependent views.
     */
    private fun setLabelData() {
        try {
            val sb = StringBuilder()
            if(questionInfo.questionNumber!=null) {
                sb.append(if(isDependentView) lblDependentQueNo else questionInfo.questionNumber).append(". ")
            }
            sb.append(questionInfo.questionText)
            // Resetting alpha here makes every init start fully opaque.
            radioButtonHolderLayoutAlpha.setValue(1.0f)
            titleData.setValue(sb.toString())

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

    public fun getCommentsVisibilityVal():LiveData<Boolean>        {
        return commentsVisibility
    }

    public fun getCommentsIconVal():LiveData<Drawable?>        {
        return commentsIcon
    }

    /**
     * Icon priority is a filled icon for an existing comment, then the mandate icon, then the
     * plain one. Unlike onCommentsClick, the comment is not trimmed here, so a comment of only
     * spaces shows the filled icon.
     */
    private fun setUpComments() {
        try {
           // Null properties throw here, so neither comment LiveData is set for this question.
           val props = questionInfo.properties!!

            if (props.allowComment) {
                commentsVisibility.setValue(true)

                var drawable: Drawable? = null
                if (questionInfo.comment!=null && !questionInfo.comment.equals("",true)) {
                    // Comment is not empty
                    drawable = context.resources.getDrawable(R.drawable.ic_insert_comment_filled)
                } else if (props.mandateComment) {
                    // Mandate comment
                    drawable = context.resources.getDrawable(R.drawable.ic_insert_comment_mandate)
                } else {
                    drawable = context.resources.getDrawable(R.drawable.ic_insert_comment)
                }

                commentsIcon.setValue(drawable)
            } else {
                commentsVisibility.setValue(false)
            }
            // Set true even when comments are hidden. The disable path relies on assigning false
            // after calling this method.
            commentsDependentEnabled.setValue(true)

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

    // Callbacks for comments
    public fun onCommentsClick(view: View) {
        try {
            AppConstants.stopMultiClicksOnView(view)
            // The title is the "EditComments" resource when the trimmed comment is non-empty,
            // otherwise "AddComments". If LocalizationDataManager has no instance, the title is
            // null. A null comment prefills the popup with "".
            UIHelper.showFormCommentPopup(
                activityContext!!,
                if ((
                            questionInfo.comment!=null&&!questionInfo.comment!!.trim { it <= ' ' }.equals("", true)
                            )
                )
                    LocalizationDataManager.getInstance()
                        ?.getValueByResourceCode("EditComments")
                else
                    LocalizationDataManager.getInstance()
                        ?.getValueByResourceCode("AddComments"),
                questionInfo.questionText,
                if (questionInfo.comment==null) "" else questionInfo.comment,
                object : ICallBackHelper {
                    // Example: the user enters "  ok ", so "ok" is saved and the filled icon
                    // shows. Entering only spaces or returning null saves "" and falls back to the
                    // mandate or plain icon. The icon follows the returned data, not
                    // questionInfo.comment.
                    override fun callBack(data: Any?) {
                        checklistDataListener!!.saveQuestionCommentsValue(
                            questionNo,
                            tabNo,
                            if (data == null) "" else data.toString().trim { it <= ' ' } ?: "",
                            optionsPosition,
                            isDependentView, dependentIndex,
                            childViewIndex,
                            isChildView
                        )
                        if (data != null && !data.toString().trim { it <= ' ' }.equals("", true)
                        ) {
                            val drawable =
                                context.resources.getDrawable(R.drawable.ic_insert_comment_filled)
                            commentsIcon.setValue(drawable)
                            // notifyChange refreshes every binding on this observable, not just
                            // the icon.
                            notifyChange()
                            // Returning here keeps the fallback icon code below from overwriting
                            // the filled icon.
                            return
                        }

                        var drawable: Drawable? = null
                        // Unlike setUpComments, the properties are read without a surrounding try
                        // in this method, so a null throws inside the callback.
                        if (questionInfo.properties!!.mandateComment) {
                            // Mandate comment
                            drawable =
                                context.resources.getDrawable(R.drawable.ic_insert_comment_mandate)
                        } else {
                            drawable = context.resources.getDrawable(R.drawable.ic_insert_comment)
                        }
                        commentsIcon.setValue(drawable)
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

    public fun getDocsVisibilityVal():LiveData<Boolean>        {
        return docsVisibility
    }

    public fun getDocsIconVal():LiveData<Drawable?>        {
        return docsIcon
    }

    /**
     * With all allow flags false the button stays hidden. Otherwise the images, video or docs
     * branch shows it when its min and max are both above zero.
     */
    private fun setUpDocuments() {
        try {
            val props = questionInfo.properties!!
            var visibility = false
            if (!props.allowPhoto && !props.allowVideo && !props.allowDocument) {
                visibility = false
            } else if (props.minimumImages > 0 && props.maximumImages > 0) {
                visibility = true
            } else if (props.minimumVideos > 0 && props.maximumVideos > 0) {
                visibility = true
            } else if (props.minimumDocs > 0 && props.maximumDocs > 0) {
                visibility = true
            }

            if (visibility) {
                docsVisibility.setValue(true)
                var drawable: Drawable? = null
                // mandatePhoto, mandatevideo or mandateDocument picks the mandate icon here.
                if (props.mandatePhoto || props.mandatevideo || props.mandateDocument) {
                    drawable = context.resources.getDrawable(R.drawable.ic_insert_document_mandate)
                } else {
                    drawable = context.resources.getDrawable(R.drawable.ic_insert_document)
                }

                docsIcon.setValue(drawable)
            } else {
                docsVisibility.setValue(false)
            }
            // Set true whether or not the button is visible, for the same ordering reason as
            // commentsDependentEnabled.
            docsDependentEnabled.setValue(true)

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

    // Callbacks for documents
    public fun onDocsClick(view: View) {
        try {
            AppConstants.stopMultiClicksOnView(view)
            // Nothing is captured directly. getUploadedServerFiles receives a callback, and only
            // its onAttachClick acts, passing this question's identifiers and every media allow,
            // limit and mandate flag to captureDocuments.
            Checklist.checklistModel.getUploadedServerFiles(view,object : OverflowFormsValidationCallbacks{
                override fun onAttachClick(view: View) {
                    checklistDataListener!!.captureDocuments(
                        questionNo,
                        tabNo,
                        questionInfo.questionID.toString(),
                        "0",
                        true,
                        false,
                        false,
                        null,
                        optionsPosition,
                        isDependentView,
                        dependentIndex,
                        childViewIndex,
                        isChildView,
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

                // Left empty, so the comment action offered through this callback does nothing for
                // this question.
                override fun onCommentClick(view: View) {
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

    public fun getRadioButtonHolderLayoutAlphaVal():LiveData<Float>        {
        return radioButtonHolderLayoutAlpha
    }

    public fun getDocsDependentEnabledVal():LiveData<Boolean>        {
        return docsDependentEnabled
    }

    public fun getCommentsDependentEnabledVal():LiveData<Boolean>        {
        return commentsDependentEnabled
    }

    /**
     * Does nothing unless this is a dependent view. Enabling restores opacity and the buttons but
     * not the comment or selection that an earlier disable cleared.
     */
    public fun enableDisableRadioButtonDependentView(isEnable:Boolean){
        try {
            if(isDependentView){
                Log.e("Status",isEnable.toString())
                if(viewHolderList!=null && viewHolderList.size>0) {
                    val count = viewHolderList.size
                    // Children are updated before this holder's own state, and each receives its
                    // position in viewHolderList.
                    for (i in 0..count-1) viewHolderList[i].enableDisableDependentRadioView(isEnable,i)
                }
                if(isEnable) {
                    radioButtonHolderLayoutAlpha.setValue(1.0f)
                    docsDependentEnabled.setValue(true)
                    commentsDependentEnabled.setValue(true)
                }
                else{
                    // The listener clears the stored values first. After the next four lines
                    // questionInfo.comment is always "" and selectedOption is null.
                    checklistDataListener!!.clearDependentDisabledValue(questionNo,tabNo, optionsPosition,isDependentView,dependentIndex)
                    if(questionInfo.comment==null || !questionInfo.comment!!.equals(""))
                        questionInfo.comment = ""
                    if(questionInfo.selectedOption!=null)
                        questionInfo.selectedOption=null
                    // Rerunning setup with the cleared comment switches the comment icon to the
                    // mandate or plain one. Both setups set the enabled flags to true, so the
                    // false assignments must stay after them.
                    setUpComments()
                    setUpDocuments()
                    radioButtonHolderLayoutAlpha.setValue(0.3f)
                    docsDependentEnabled.setValue(false)
                    commentsDependentEnabled.setValue(false)
                }
                // Runs after either branch so the alpha and enabled flags reach the bound views.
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
