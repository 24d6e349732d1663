/*
 * Backs one checkbox option of a checklist question for data binding. It exposes the label, font,
 * checkbox image, enabled state and the comment and document icons as LiveData. init() must run
 * first: it loads the size-specific drawables, then derives the checked state from
 * questionInfo.selectedOption. That state decides which comment and document icons show and
 * whether dependent view models are enabled. User actions arrive through onCheckClick,
 * onCommentsClick and onDocsClick, which update the LiveData, keep isViewClicked as the local
 * checked flag and report changes to the ChecklistDataListener. The methods with logic wrap their
 * bodies in try/catch blocks that log through EETLog, so a failure leaves the affected LiveData at
 * its last value instead of propagating.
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
import com.ralnono.commonmobilelib.LogConstants.LOG_LEVEL
import com.ralnono.commonmobilelib.LogConstants.LOG_SEVERITY
import com.ralnono.commonmobilelib.LogConstants.logDetails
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
 * position indexes questionInfo.options to pick the option this checkbox shows. optionsPosition,
 * dependentIndex, childViewIndex and isChildView are not read here but passed on to the listener.
 * context supplies resources, and activityContext hosts the comment popup, so it must be non-null
 * before onCommentsClick runs.
 */
class CheckBoxViewModel(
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
    val isChildView: Boolean
) : BaseObservable() {

    var size: Int = 0
    /**
     * These three images are filled by setUpDrawables and stay null if that step fails, so
     * setUpCheckBox and the click handlers would then post null drawables.
     */
    var checkedimg: Drawable? = null
    var uncheckedimg: Drawable? = null
    var uncheckedMandateImg: Drawable? = null
    /**
     * Local checked flag: true while this option is selected. It is set from selectedOption in
     * setUpCheckBox, toggled in onCheckClick and pushed to every dependent view model by
     * enableDisableDependentView.
     */
    var isViewClicked = false

    /**
     * Filled by code outside this class with view models of several unrelated types, which is why
     * it is typed as Any; enableDisableDependentView dispatches on the runtime type.
     */
    val dependentViewHolderList = ArrayList<Any>()

    /**
     * Each private MutableLiveData is exposed only as read-only LiveData through its get...Val()
     * function; setValue must be called on the main thread.
     */
    private var checkViewFontData: MutableLiveData<Typeface> = MutableLiveData()
    private var labelData: MutableLiveData<String> = MutableLiveData()
    private var checkBoxDrawable: MutableLiveData<Drawable> = MutableLiveData()
    private var commentsVisibility: MutableLiveData<Boolean> = MutableLiveData()
    private var commentsIcon: MutableLiveData<Drawable> = MutableLiveData()
    private var docsVisibility: MutableLiveData<Boolean> = MutableLiveData()
    private var docsIcon: MutableLiveData<Drawable> = MutableLiveData()
    private var checkBoxEnabled: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Initialize checkbox view
     */
    fun init() {
        // The order matters: drawables must exist before setUpCheckBox posts them, and
        // setUpCheckBox sets isViewClicked before enableDisableDependentView reads it. Each step
        // catches its own exceptions, so one failing step does not stop the next.
        try {

            //set up drawables for checkbox question
            setUpDrawables()

            //set font to checkbox question
            setViewTypeface()

            //set text for the label
            setLabelData()

            //set checkbox selected/not selected
            setUpCheckBox()

            // Pushes the initial checked state to dependents, so a question loaded with this
            // option unselected starts with its dependent fields disabled.
            enableDisableDependentView()

            // Runs last so the enabled state reflects questionInfo.properties even if an earlier
            // step threw.
            isReadOnly()
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(), logDetails(
                    ex,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

    //set up drawables for checkbox question
    private fun setUpDrawables() {
        // Picks one of three drawable sets from resource booleans: tablet with is600dp uses the
        // 600dp set, any other tablet uses the 720dp set, and a phone uses the base set. Each set
        // has a checked, an unchecked and a mandatory-unchecked image.
        try {
            when {
                context.resources.getBoolean(R.bool.isTablet) -> {
                    when {
                        context.resources.getBoolean(R.bool.is600dp) -> {
                            checkedimg =
                                context.resources.getDrawable(R.drawable.ic_cb_checked_600dp)
                            uncheckedimg =
                                context.resources.getDrawable(R.drawable.ic_cb_not_checked_600dp)
                            uncheckedMandateImg =
                                context.resources.getDrawable(R.drawable.ic_cb_not_checked_600dp_mandate)
                        }
                        else -> {
                            checkedimg =
                                context.resources.getDrawable(R.drawable.ic_cb_checked_720dp)
                            uncheckedimg =
                                context.resources.getDrawable(R.drawable.ic_cb_not_checked_720dp)
                            uncheckedMandateImg =
                                context.resources.getDrawable(R.drawable.ic_cb_not_checked_720dp_mandate)

                        }
                    }
                }
                else -> {
                    checkedimg = context.resources.getDrawable(R.drawable.ic_cb_checked)
                    uncheckedimg = context.resources.getDrawable(R.drawable.ic_cb_not_checked)
                    uncheckedMandateImg =
                        context.resources.getDrawable(R.drawable.ic_cb_not_checked_mandate)
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(), logDetails(
                    ex,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

    //set font to checkbox question
    fun getCheckViewFontDataVal(): LiveData<Typeface> = checkViewFontData
    private fun setViewTypeface() {
        try {
            // getInstance() is asserted non-null; if it returns null the exception is logged and
            // the font LiveData stays empty.
            checkViewFontData.value =
                ChecklistFontsHelper.getInstance()!!
                    .typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_REGULAR)
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(), logDetails(
                    ex,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

    //set text for the label
    fun getLabelDataVal(): LiveData<String> = labelData
    private fun setLabelData() {
        try {
            // The size check guards only against an empty list, not against position being out of
            // range. An out-of-range position throws, the catch logs it, and the label stays
            // unset.
            if (questionInfo.options != null && questionInfo.options!!.size > 0)
                labelData.value = questionInfo.options!![position].key
            else
                labelData.value = ""
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(), logDetails(
                    ex,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

    //set checkbox selected/not selected
    fun getCheckBoxDrawableVal(): LiveData<Drawable> = checkBoxDrawable
    private fun setUpCheckBox() {
        try {
            // Scans the saved selections for one whose key matches this option's trimmed anserID,
            // ignoring case. A match sets the checked image, marks the view clicked, shows
            // documents and comments, and ends the loop. A non-match sets the unchecked state, and
            // the next iteration may overwrite it. Example: with selected keys [B, A] and anserID
            // "A ", index 0 sets unchecked and index 1 then sets checked with comments read from
            // index 1. With keys [B, C] the last pass leaves the box unchecked.
            if (questionInfo.selectedOption != null && questionInfo.selectedOption!!.size > 0) {
                for (i in 0 until questionInfo.selectedOption!!.size) {
                    if (questionInfo.options!![position].anserID!!.trim().equals(
                            questionInfo.selectedOption!![i].key, true
                        )
                    ) {
                        checkBoxDrawable.value = checkedimg
                        isViewClicked = true
                        setUpDocuments()
                        // Passes i so that setUpComments reads the comment stored on the matched
                        // selection, not on a different entry.
                        setUpComments(i)
                        break
                    } else {
                        checkBoxDrawable.value = uncheckedimg
                        isViewClicked = false
                        // While unchecked, the document row is hidden here only when allowPhoto is
                        // true, and the comment row only when allowComment is true; otherwise
                        // their LiveData keeps its current value.
                        if (questionInfo.options!![position].validation!!.allowPhoto) {
                            docsVisibility.value = false
                        }
                        if (questionInfo.options!![position].validation!!.allowComment) {
                            commentsVisibility.value = false
                        }
                    }
                }
            } else {
                // With no saved selection at all, a question whose properties mark the answer as
                // mandatory shows the mandatory-unchecked image instead of the plain one.
                checkBoxDrawable.value =
                    if (questionInfo.properties!!.mandateAnswer)
                        uncheckedMandateImg
                    else
                        uncheckedimg
                isViewClicked = false
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(), logDetails(
                    ex,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

    //visibility and setup for comments
    fun getCommentsVisibilityVal(): LiveData<Boolean> = commentsVisibility
    fun getCommentsIconVal(): LiveData<Drawable> = commentsIcon
    private fun setUpComments(index: Int) {
        try {
            // Three comment icons are possible. The filled one shows when the selection at index
            // carries a non-empty comment. Otherwise the mandatory variant shows if mandateComment
            // is set, and the plain variant if not. Because the null check on selectedOption comes
            // first, a null list never gets indexed and falls through to the empty-comment icon.
            if (questionInfo.options!![position].validation!!.allowComment) {
                commentsVisibility.value = true
                commentsIcon.value =
                    if (questionInfo.selectedOption == null ||
                        questionInfo.selectedOption!![index].comment == null ||
                        questionInfo.selectedOption!![index].comment.equals("", true)
                    )
                        if (questionInfo.options!![position].validation!!.mandateComment)
                            context.resources.getDrawable(R.drawable.ic_insert_comment_mandate)
                        else
                            context.resources.getDrawable(R.drawable.ic_insert_comment)
                    else
                        context.resources.getDrawable(R.drawable.ic_insert_comment_filled)
            } else {
                // Options that do not allow comments always hide the comment row, whatever is
                // stored.
                commentsVisibility.value = false
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(), logDetails(
                    ex,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

    //onclick comments icon
    fun onCommentsClick(view: View) {
        try {

            // Stays empty when no saved selection matches this option. The popup then opens in add
            // mode with an empty field.
            var commentsValue: String? = ""

            //get comments value
            if (questionInfo.selectedOption != null && questionInfo.selectedOption!!.size > 0) {
                for (i in 0 until questionInfo.selectedOption!!.size) {
                    // Same matching rule as setUpCheckBox, except that anserID is not trimmed
                    // here.
                    if (questionInfo.options!![position].anserID.equals(
                            questionInfo.selectedOption!![i].key,
                            true
                        )
                    ) {
                        commentsValue = questionInfo.selectedOption!![i].comment
                        break
                    }
                }
            }

            //add or edit comments popup
            UIHelper.showFormCommentPopup(
                activityContext!!,
                if (commentsValue != null && !commentsValue.trim().equals("", true))
                    LocalizationDataManager.getInstance()?.getValueByResourceCode("EditComments")
                else
                    LocalizationDataManager.getInstance()?.getValueByResourceCode("AddComments"),
                questionInfo.options!![position].key,
                commentsValue ?: "",
                object : ICallBackHelper {
                    override fun callBack(data: Any?) {

                        // Dependent views use the listener overload that also carries
                        // optionsPosition, isDependentView and dependentIndex, so the comment is
                        // stored against the dependent answer and not the parent question. A null
                        // result from the popup is saved as an empty string.
                        if (isDependentView) {
                            checklistDataListener!!.saveAnswerCommentsValue(
                                questionNo,
                                tabNo,
                                data?.toString()?.trim() ?: "",
                                position,
                                optionsPosition,
                                isDependentView,
                                dependentIndex
                            )
                        } else {
                            checklistDataListener!!.saveAnswerCommentsValue(
                                questionNo,
                                tabNo,
                                data?.toString()?.trim() ?: "",
                                position
                            )
                        }

                        // change icon based on mandate or not
                        commentsIcon.value =
                            if (data != null && !data.toString().trim().equals("", true))
                                context.resources.getDrawable(R.drawable.ic_insert_comment_filled)
                            else if (questionInfo.options!![position].validation!!.mandateComment)
                                context.resources.getDrawable(R.drawable.ic_insert_comment_mandate)
                            else
                                context.resources.getDrawable(R.drawable.ic_insert_comment)
                        // Refreshes every bound property, because the icon changed inside an
                        // asynchronous popup callback.
                        notifyChange()
                    }
                })
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(), logDetails(
                    ex,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

    //set up documents visibility and icon
    fun getDocsVisibilityVal(): LiveData<Boolean> = docsVisibility
    fun getDocsIconVal(): LiveData<Drawable> = docsIcon
    private fun setUpDocuments() {
        try {
            // The icon shows only when the option allows photo, video or document AND at least
            // one of the image, video or document limit pairs has both values > 0.
            if ((questionInfo.options!![position].validation!!.allowPhoto ||
                        questionInfo.options!![position].validation!!.allowVideo
                        || questionInfo.options!![position].validation!!.allowDocument) &&
                ((questionInfo.properties!!.minimumImages > 0 && questionInfo.properties!!.maximumImages > 0) ||
                (questionInfo.properties!!.minimumVideos > 0 && questionInfo.properties!!.maximumVideos > 0) ||
                (questionInfo.properties!!.minimumDocs > 0 && questionInfo.properties!!.maximumDocs > 0))
            ) {
                docsVisibility.value = true
                // The icon's mandate variant follows mandatePhoto, mandatevideo or mandateDocument.
                docsIcon.value =
                    if (questionInfo.options!![position].validation!!.mandatePhoto ||
                        questionInfo.options!![position].validation!!.mandatevideo ||
                        questionInfo.options!![position].validation!!.mandateDocument)
                        context.resources.getDrawable(R.drawable.ic_insert_document_mandate)
                    else
                        context.resources.getDrawable(R.drawable.ic_insert_document)
            } else {
                // If either condition fails, the row is hidden and docsIcon keeps whatever it held
                // before.
                docsVisibility.value = false
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(), logDetails(
                    ex,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

    //onclick docs
    fun onDocsClick(view: View) {
        try {
            //show uploaded files, capture documents on attach
            Checklist.checklistModel.getUploadedServerFiles(view, object : OverflowFormsValidationCallbacks {
                override fun onAttachClick(view: View) {
                    // The limits and mandate flags passed on come from the question-level
                    // properties, not from the option's own validation, so every option of the
                    // question shares the same capture limits.
                    checklistDataListener!!.captureDocuments(
                        questionNo,
                        tabNo,
                        "0",
                        questionInfo.options!![position].anserID,
                        false,
                        true,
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
                        questionInfo.properties!!.mandateDocument
                    )
                }

                override fun onCommentClick(view: View) {
                }

            })
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(), logDetails(
                    ex,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

    //get checkbox enabled/not value
    fun getCheckBoxEnabledVal(): LiveData<Boolean> = checkBoxEnabled
    private fun isReadOnly() {
        try {
            // With null properties, checkBoxEnabled is never given a value and the binding keeps
            // its default.
            if (questionInfo.properties != null) {
                checkBoxEnabled.value = !questionInfo.properties!!.isReadOnly
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(), logDetails(
                    ex,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

    //change view onclick
    fun onCheckClick(checkStatus: Boolean, checkedSize: Int) {
        // Only a true checkStatus is handled; a call with false does nothing at all. The toggle
        // direction comes from isViewClicked, not from checkStatus.
        if (checkStatus) {
            try {
                if (isViewClicked) {
                    // isViewClicked is cleared before changeMandateView runs, so that method
                    // always takes one of its unchecked branches here.
                    isViewClicked = false
                    changeMandateView(checkStatus, checkedSize)
                    if (questionInfo.options!![position].validation!!.allowPhoto) {
                        docsVisibility.value = false
                    }
                    if (questionInfo.options!![position].validation!!.allowComment) {
                        commentsVisibility.value = false
                    }
                } else {
                    // Selecting shows a fresh comment icon from the mandateComment flag alone,
                    // without reading any stored comment, because a newly checked option has no
                    // comment yet.
                    checkBoxDrawable.value = checkedimg
                    isViewClicked = true
                    //setup view and visibility for documents
                    setUpDocuments()
                    //setup view and visibility for comments
                    if (questionInfo.options!![position].validation!!.allowComment) {
                        commentsVisibility.value = true
                        commentsIcon.value =
                            if (questionInfo.options!![position].validation!!.mandateComment)
                                context.resources.getDrawable(R.drawable.ic_insert_comment_mandate)
                            else
                                context.resources.getDrawable(R.drawable.ic_insert_comment)
                    } else {
                        commentsVisibility.value = false
                    }
                }
                //enable disable dependent view
                enableDisableDependentView()

                // Reports the option key and the new checked flag, together with every position
                // and dependency index, so that the listener can update the stored answer.
                checklistDataListener!!.getCheckBoxValue(
                    questionNo,
                    tabNo,
                    questionInfo.options!![position].key,
                    isViewClicked,
                    position,
                    optionsPosition,
                    isDependentView,
                    dependentIndex,
                    childViewIndex,
                    isChildView
                )
            } catch (ex: Exception) {
                ex.printStackTrace()
                EETLog.error(
                    SessionHelper.getAppContext(), logDetails(
                        ex,
                        LOG_LEVEL.ERROR.toString(),
                        LOG_SEVERITY.HIGH.toString()
                    ),
                    AppConstants.EX,
                    LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
                )
            }
        }
    }

    //change mandate view
    fun changeMandateView(checkStatus: Boolean, checkedSize: Int) {
        try {
            // checkedSize is the number of options still checked on the question. Example: with
            // mandateAnswer true and checkedSize 0, unchecking the last option shows the mandatory
            // image. With checkedSize 2 the plain unchecked image shows. If isViewClicked is still
            // true, the image is left unchanged.
            if (questionInfo.properties!!.mandateAnswer && checkedSize <= 0 && !isViewClicked) {
                checkBoxDrawable.value = uncheckedMandateImg
            } else {
                if (!isViewClicked) {
                    checkBoxDrawable.value = uncheckedimg
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(), logDetails(
                    ex,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

    fun enableDisableDependentView() {
        try {
            // Each entry that is one of the seven known view model types receives isViewClicked
            // through its own enable method. Entries of any other type are skipped silently. An
            // empty list makes this a no-op.
            if (dependentViewHolderList != null && dependentViewHolderList.size > 0) {
                repeat(dependentViewHolderList.size)
                {
                    if (dependentViewHolderList[it] is MultilineTextViewModel) {
                        var viewHolderObje = dependentViewHolderList[it]
                        (viewHolderObje as MultilineTextViewModel).enableDisableMultilineDependentView(
                            isViewClicked
                        )
                    } else if (dependentViewHolderList[it] is EditTextViewModel) {
                        var viewHolderObje = dependentViewHolderList[it]
                        (viewHolderObje as EditTextViewModel).enableDisableEditTextDependentView(
                            isViewClicked
                        )
                    } else if (dependentViewHolderList[it] is DateViewModel) {
                        var viewHolderObje = dependentViewHolderList[it]
                        (viewHolderObje as DateViewModel).enableDisableDateDependentView(
                            isViewClicked
                        )
                    } else if (dependentViewHolderList[it] is LabelViewModel) {
                        var viewHolderObje = dependentViewHolderList[it]
                        (viewHolderObje as LabelViewModel).enableDisableLabelDependentView(
                            isViewClicked
                        )
                    } else if (dependentViewHolderList[it] is DropDownViewModel) {
                        var viewHolderObje = dependentViewHolderList[it]
                        (viewHolderObje as DropDownViewModel).enableDisableDropDownDependentView(
                            isViewClicked
                        )
                    } else if (dependentViewHolderList[it] is CheckBoxHolderViewModel) {
                        var viewHolderObje = dependentViewHolderList[it]
                        (viewHolderObje as CheckBoxHolderViewModel).enableDisableCheckBoxDependentView(
                            isViewClicked
                        )
                    } else if (dependentViewHolderList[it] is RadioButtonHolderViewModel) {
                        var viewHolderObje = dependentViewHolderList[it]
                        (viewHolderObje as RadioButtonHolderViewModel).enableDisableRadioButtonDependentView(
                            isViewClicked
                        )
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(), logDetails(
                    ex,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

    /**
     * Acts only when this model is itself a dependent view. Disabling clears the stored answer
     * through the listener, drops selectedOption, resets the image to its unchecked form and hides
     * comments and documents. Enabling only re-enables the checkbox, unless it is read-only, and
     * restores no earlier answer.
     */
    fun enableDisableDependentCheckView(isEnable: Boolean, viewHolderIndex: Int) {
        try {
            if (isDependentView) {
                // Logs the requested state under the tag Status on every call for a dependent
                // view.
                Log.e("Status", isEnable.toString())
                if (isEnable) {
                    // Re-enabling respects read-only: a read-only question stays disabled even
                    // when its parent is checked.
                    checkBoxEnabled.value = !questionInfo.properties!!.isReadOnly
                } else {
                    // The stored answer is cleared through the listener first, so the saved data
                    // matches the cleared view even if a later step throws.
                    checklistDataListener!!.clearDependentDisabledValue(
                        questionNo,
                        tabNo,
                        optionsPosition,
                        isDependentView,
                        dependentIndex
                    )
                    if (questionInfo.selectedOption != null) {
                        questionInfo.selectedOption = null
                    }
                    checkBoxDrawable.value = if (questionInfo.properties!!.mandateAnswer)
                        uncheckedMandateImg
                    else
                        uncheckedimg
                    checkBoxEnabled.value = false

                    // selectedOption was just set to null, so setUpComments takes its null branch
                    // and picks the empty-comment icon without indexing with viewHolderIndex. The
                    // row is then hidden on the next line.
                    setUpComments(viewHolderIndex)
                    commentsVisibility.value = false

                    // Refreshes docsIcon for the next enable; the row itself is then forced
                    // hidden.
                    setUpDocuments()
                    docsVisibility.value = false

                    isViewClicked = false
                }
                // Called for both enable and disable, so the bound views redraw after either
                // change.
                callNotify()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(), logDetails(
                    ex,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

    /**
     * notifyChange from BaseObservable marks every bound property as changed. Outside callers use
     * this function to force a full rebind of this model.
     */
    fun callNotify() {
        try {
            notifyChange()
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(), logDetails(
                    ex,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }
}
