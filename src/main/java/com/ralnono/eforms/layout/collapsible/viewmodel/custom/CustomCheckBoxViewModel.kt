/*
 * Holds the data-binding state for one checkbox option of a checklist question: its label, font,
 * checked or mandate image, enabled flag, and the comment and attachment icons with their
 * visibility. init builds the starting state from questionInfo. The option at position counts as
 * checked when its answer id matches a key in selectedOption. Taps arrive at onCheckClick,
 * onCommentsClick, onDocsClick and onOverFlowIconClick, which update the LiveData and report
 * answers, comments and attachments through ChecklistDataListener. isViewClicked holds the checked
 * state, and enableDisableDependentView pushes it to the view models in dependentViewHolderList.
 * Most methods catch and log their own exceptions, so a failure leaves the earlier LiveData values
 * in place.
 */
package com.ralnono.eforms.layout.collapsible.viewmodel.custom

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
import com.ralnono.commonmobilelib.LogConstants.LOG_LEVEL
import com.ralnono.commonmobilelib.LogConstants.LOG_SEVERITY
import com.ralnono.eforms.R
import com.ralnono.eforms.app_manager.SessionHelper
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

/**
 * position indexes questionInfo.options and picks the one option this model shows.
 * optionsPosition, dependentIndex, childViewIndex and isChildView are not read here beyond being
 * passed on to the listener, apart from isDependentView, which also gates
 * enableDisableDependentCheckView and selects the comment-saving overload.
 */
class CustomCheckBoxViewModel(
    var transactionId: String,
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

    /**
     * Set by setUpDrawables and read by setUpCheckBox, onCheckClick and changeMandateView. If init
     * has not run, these stay null and the checkbox LiveData receives null.
     */
    var checkedimg: Drawable? = null
    var uncheckedimg: Drawable? = null

    /**
     * Unchecked image shown for an option whose validation has mandateAnswer, to mark it as
     * required while nothing is checked.
     */
    var uncheckedMandateImg: Drawable? = null
    /**
     * Current checked state of this option. It is toggled by onCheckClick, cleared when a
     * dependent view is disabled, and sent to every dependent view model.
     */
    var isViewClicked = false
    var size = 0
    var lastCommentIndex = 0
    /**
     * Holds dependent view models of mixed types, which is why it is typed Any.
     * enableDisableDependentView matches each entry by runtime type.
     */
    val dependentViewHolderList: ArrayList<Any> = ArrayList()

    private val checkViewFontData = MutableLiveData<Typeface>()
    val checkViewFontDataVal: LiveData<Typeface>
        get() = checkViewFontData

    private val labelData = MutableLiveData<String>()
    val labelDataVal: LiveData<String>
        get() = labelData

    private val checkBoxDrawable = MutableLiveData<Drawable>()
    val checkBoxDrawableVal: LiveData<Drawable>
        get() = checkBoxDrawable

    private val commentsVisibility = MutableLiveData<Boolean>()
    val commentsVisibilityVal: LiveData<Boolean>
        get() = commentsVisibility

    private val commentsIcon = MutableLiveData<Drawable>()
    val commentsIconVal: LiveData<Drawable>
        get() = commentsIcon

    /**
     * Declared as public MutableLiveData rather than private because setUpDocuments passes it,
     * with docsIcon, to AppConstants.showHideAttachFile, which sets them.
     */
    var docsVisibility = MutableLiveData<Boolean>()

    val docsVisibilityVal: LiveData<Boolean>
        get() = docsVisibility


    var docsIcon = MutableLiveData<Drawable>()
    val docsIconVal: LiveData<Drawable>
        get() = docsIcon

    private val checkBoxEnabled = MutableLiveData<Boolean>()
    val checkBoxEnabledVal: LiveData<Boolean>
        get() = checkBoxEnabled


    private val overFlowVisibility = MutableLiveData<Boolean>()
    val overFlowVisibilityVal: LiveData<Boolean>
        get() = overFlowVisibility

    private val overFlowIcon = MutableLiveData<Drawable>()
    val overFlowIconVal: LiveData<Drawable>
        get() = overFlowIcon

    /**
     * The order matters: drawables must be loaded before setUpCheckBox reads them, and dependents
     * get the initial checked state only after setUpCheckBox has set isViewClicked. Each step
     * catches its own exceptions, so one failing step does not stop the later ones.
     */
    fun init() {
        try {
            setUpDrawables()
            setViewTypeface()
            setLabelData()
            setUpCheckBox()
            enableDisableDependentView()
            isReadOnly()
        } catch (ex: Exception) {
            // Each catch block in this class prints the trace and sends an error entry through
            // EETLog. That path uses the force-unwrapped SessionHelper.appContext.
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext, LogConstants.logDetails(
                    ex, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    private fun setUpDrawables() {
        try {
            // The checked and unchecked images are the same in all three branches. Only the
            // mandate image changes, chosen by the isTablet and is600dp resource booleans for the
            // current configuration.
            if (context.resources.getBoolean(R.bool.isTablet)) {
                if (context.resources.getBoolean(R.bool.is600dp)) {
                    this.checkedimg = context.resources.getDrawable(R.drawable.ic_checkbox_checked)
                    this.uncheckedimg = context.resources.getDrawable(R.drawable.ic_checkbox_unchecked)
                    this.uncheckedMandateImg =
                        context.resources.getDrawable(R.drawable.ic_cb_not_checked_600dp_mandate)
                } else {
                    this.checkedimg = context.resources.getDrawable(R.drawable.ic_checkbox_checked)
                    this.uncheckedimg = context.resources.getDrawable(R.drawable.ic_checkbox_unchecked)
                    this.uncheckedMandateImg =
                        context.resources.getDrawable(R.drawable.ic_cb_not_checked_720dp_mandate)
                }
            } else {
                this.checkedimg = context.resources.getDrawable(R.drawable.ic_checkbox_checked)
                this.uncheckedimg = context.resources.getDrawable(R.drawable.ic_checkbox_unchecked)
                this.uncheckedMandateImg =
                    context.resources.getDrawable(R.drawable.ic_cb_not_checked_mandate)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext, LogConstants.logDetails(
                    ex, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    private fun setViewTypeface() {
        try {
            //set view typeface
            checkViewFontData.value =
                ChecklistFontsHelper.getInstance()!!
                    .typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_REGULAR)
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext, LogConstants.logDetails(
                    ex, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    private fun setLabelData() {
        try {
            // With a non-empty options list the label is the option key at position. With a null
            // or empty list it is "". If position is outside the list, the exception is logged and
            // the label stays unset.
            if (questionInfo.options != null && questionInfo.options!!.size > 0)
            labelData.value = questionInfo.options!![position].key else labelData.value = ""
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext, LogConstants.logDetails(
                    ex, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    private fun setUpCheckBox() {
        try {

            // Walks selectedOption until one key matches this option's trimmed answer id, ignoring
            // case. Each non-matching entry before the match sets the unchecked state; the first
            // match sets checked and stops. For example, with keys [B, A] and answer id A, entry 0
            // marks unchecked, then entry 1 marks checked. If none match, the plain unchecked
            // image is used, not the mandate one.
            if (questionInfo.selectedOption != null && questionInfo.selectedOption!!.size > 0) {
                for (i in 0 until questionInfo.selectedOption!!.size) {
                    if (questionInfo.options!![position].anserID!!.trim().equals(questionInfo.selectedOption!![i].key,true)) {
                        checkBoxDrawable.value = checkedimg
                        isViewClicked = true
                        // The matching index i is passed to setUpComments so it reads the comment
                        // stored on that same selected entry.
                        setUpDocuments(true)
                        setUpComments(i)
                        break
                    } else {
                        checkBoxDrawable.value = uncheckedimg
                        isViewClicked = false
                        if (questionInfo.options!![position].validation!!.allowPhoto) {
                            docsVisibility.value = false
                        }
                        if (questionInfo.options!![position].validation!!.allowComment) {
                            commentsVisibility.value = false
                        }
                    }
                }
            } else {
                // No selection at all: a mandatory option shows the mandate image, and any other
                // option shows the plain unchecked image.
                checkBoxDrawable.value = if (questionInfo.options!![position].validation!!.mandateAnswer) uncheckedMandateImg else uncheckedimg
                isViewClicked = false
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext, LogConstants.logDetails(
                    ex, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

     /**
      * index points into selectedOption, not into options. A non-blank stored comment gives the
      * valid icon. Otherwise mandateComment picks the invalid icon and its absence the neutral
      * one. When comments are not allowed, the icon is hidden instead.
      */
     fun setUpComments(index: Int) {
        try {
            if (questionInfo.options!![position].validation!!.allowComment) {
                commentsVisibility.value = true
                val drawable: Drawable = if (questionInfo.selectedOption != null && questionInfo.selectedOption!![index].comment != null && !questionInfo.selectedOption!![index].comment.equals("", true)) {
                    context.resources.getDrawable(R.drawable.ic_comment_valid)
                } else {
                    if (questionInfo.options!![position].validation!!.mandateComment) {
                        context.resources.getDrawable(R.drawable.ic_comment_invalid)
                    } else {
                        context.resources.getDrawable(R.drawable.ic_comment_nutral)
                    }
                }
                commentsIcon.value = drawable
            } else {
                commentsVisibility.value = false
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext, LogConstants.logDetails(
                    ex, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

     /**
      * Finds the comment already saved for this option in the selection, then opens the comment
      * popup with the localized AddComments title when that comment is null or blank, and
      * EditComments otherwise.
      */
     fun onCommentsClick(view: View) {
        try {
            AppConstants.stopMultiClicksOnView(view)

            var comment: String? = ""
            if (questionInfo.selectedOption != null && questionInfo.selectedOption!!.size > 0) {
                for (i in 0 until questionInfo.selectedOption!!.size) {
                    // This match ignores case like setUpCheckBox, but it compares the answer id as
                    // stored, without trimming it.
                    if (questionInfo.options!![position].anserID.equals(questionInfo.selectedOption!![i].key,true)) {
                        comment = questionInfo.selectedOption!![i].comment
                        break
                    }
                }
            }

            // trim { it <= ' ' } strips spaces and all control characters, so a comment of only
            // whitespace counts as empty and gets the Add title.
            UIHelper.showFormCommentPopup(activityContext!!, if (comment == null || comment.trim { it <= ' ' }.equals("", ignoreCase = true))
                LocalizationDataManager.getInstance()?.getValueByResourceCode("AddComments")
            else
                LocalizationDataManager.getInstance()
                    ?.getValueByResourceCode("EditComments"), questionInfo.options!![position].key, comment ?: "",

            object : ICallBackHelper {
                // Runs when the popup returns text. The trimmed text, or "" for null, is saved
                // through the listener. The icon is then recomputed with the same valid, invalid
                // or neutral rule as setUpComments.
                override fun callBack(data: Any?) {
                    // Dependent views use the longer overload so the listener can locate the
                    // answer through optionsPosition and dependentIndex.
                    if (isDependentView) {
                        checklistDataListener!!.saveAnswerCommentsValue(
                            questionNo,
                            tabNo,
                            data?.toString()?.trim { it <= ' ' } ?: "",
                            position,
                            optionsPosition,
                            isDependentView,
                            dependentIndex
                        )
                    } else {
                        checklistDataListener!!.saveAnswerCommentsValue(
                            questionNo,
                            tabNo,
                            data?.toString()?.trim { it <= ' ' } ?: "",
                            position
                        )
                    }

                    val drawable =
                        if (data != null && !data.toString().trim { it <= ' ' }
                                .equals("", ignoreCase = true)) {
                            context.resources.getDrawable(R.drawable.ic_comment_valid)
                        } else {
                            if (questionInfo.options!![position].validation!!.mandateComment) {
                                context.resources.getDrawable(R.drawable.ic_comment_invalid)
                            } else {
                                context.resources.getDrawable(R.drawable.ic_comment_nutral)
                            }
                        }
                    commentsIcon.value = drawable
                    // notifyChange tells every bound property of this BaseObservable to refresh,
                    // along with the LiveData update just made.
                    notifyChange()
                }
            })
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext, LogConstants.logDetails(
                    ex, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

     /**
      * Delegates to AppConstants.showHideAttachFile with this option's answer id and validation.
      * isVisible is true when the option becomes checked and false when a dependent view is
      * cleared.
      */
     fun setUpDocuments(isVisible: Boolean) {
        try {
            AppConstants.showHideAttachFile(
                context,
                transactionId, questionInfo.questionID.toString(),
                questionInfo.options!![position].anserID!!,
                questionInfo.options!![position].validation!!,
                docsVisibility,
                docsIcon,isVisible
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext, LogConstants.logDetails(
                    ex, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /**
     * Loads the files already uploaded for the checklist through the shared
     * Checklist.checklistModel. Only the attach callback does anything: it forwards this option's
     * allow, minimum, maximum and mandate limits for photos, videos and documents to
     * captureDocuments.
     */
    fun onDocsClick(view: View) {
        try {
            AppConstants.stopMultiClicksOnView(view)

            val checklistModel = Checklist.checklistModel
            checklistModel.getUploadedServerFiles(view, object: OverflowFormsValidationCallbacks {
                override fun onAttachClick(view: View) {
                    checklistDataListener!!.captureDocuments(
                        questionNo,tabNo,
                        questionInfo.questionID.toString(),
                        questionInfo.options!![position].anserID,
                        false, true, false,
                        null,
                        optionsPosition, isDependentView, dependentIndex, childViewIndex,
                        isChildView,questionInfo.options!![position].validation!!.allowPhoto,
                        questionInfo.options!![position].validation!!.allowVideo,
                        questionInfo.options!![position].validation!!.allowDocument,
                        questionInfo.options!![position].validation!!.maximumImages,
                        questionInfo.options!![position].validation!!.maximumVideos,
                        questionInfo.options!![position].validation!!.maximumDocs,
                        questionInfo.options!![position].validation!!.minimumImages,
                        questionInfo.options!![position].validation!!.minimumVideos,
                        questionInfo.options!![position].validation!!.minimumDocs,
                        questionInfo.options!![position].validation!!.mandatePhoto,
                        questionInfo.options!![position].validation!!.mandatevideo,
                        questionInfo.options!![position].validation!!.mandateDocument)
                }

                // Comment clicks from this menu are ignored, since comments go through
                // onCommentsClick.
                override fun onCommentClick(view: View) {
                }
            })
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext, LogConstants.logDetails(
                    ex, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /**
     * The enabled flag is set only when properties exist. Without properties checkBoxEnabled stays
     * unset, and the layout's default applies.
     */
    private fun isReadOnly() {
        try {
            if (questionInfo.properties != null) {
                checkBoxEnabled.value = !questionInfo.properties!!.isReadOnly
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext, LogConstants.logDetails(
                    ex, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

     /**
      * Reacts only when checkStatus is true; a false call changes nothing. Otherwise it flips
      * isViewClicked and updates the images, then passes the new state to dependents and to
      * getCheckBoxValue.
      */
     fun onCheckClick(checkStatus: Boolean, checkedSize: Int) {

        if (checkStatus){
        try {
            // Unchecking: the plain unchecked image is set first, and changeMandateView may then
            // replace it with the mandate image, depending on checkedSize.
            if (isViewClicked) {
                checkBoxDrawable.value = uncheckedimg
                isViewClicked = false

                // checkStatus is always true on this path, and changeMandateView does not read it.
                changeMandateView(checkStatus, checkedSize)

                if (questionInfo.options!![position].validation!!.allowPhoto) {
                    docsVisibility.value = false
                }
                if (questionInfo.options!![position].validation!!.allowComment) {
                    commentsVisibility.value = false
                }
            } else {
                // Checking: the attachment icon is shown. A fresh check has no comment yet, so the
                // comment icon starts as invalid for mandatory comments and neutral otherwise.
                checkBoxDrawable.value = checkedimg
                isViewClicked = true
                    setUpDocuments(true)
                if (questionInfo.options!![position].validation!!.allowComment) {
                    commentsVisibility.value = true
                    commentsIcon.value =
                        if (questionInfo.options!![position].validation!!.mandateComment) context.resources.getDrawable(
                            R.drawable.ic_comment_invalid
                        ) else context.resources.getDrawable(R.drawable.ic_comment_nutral)
                } else {
                    commentsVisibility.value = false
                }

              }
              // Runs on both branches so that dependent views follow the new isViewClicked before
              // the answer is reported.
              enableDisableDependentView()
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
                SessionHelper.appContext, LogConstants.logDetails(
                    ex, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
          }
        }
    }


    /**
     * Sets an image only while the option is unchecked. For example, with mandateAnswer and
     * checkedSize 0 it shows the mandate image, but with checkedSize 2 it shows the plain
     * unchecked image because another option already answers the question. While the option is
     * checked, the image is left alone.
     */
    fun changeMandateView(checkStatus: Boolean, checkedSize: Int) {
        try {

            // Show the mandate image while this option is unchecked and nothing else is checked
            if (questionInfo.options!![position].validation!!.mandateAnswer && checkedSize <= 0 && !isViewClicked)
                checkBoxDrawable.value = uncheckedMandateImg
            else if (!isViewClicked) {
                checkBoxDrawable.value = uncheckedimg
            }


        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext, LogConstants.logDetails(
                    ex, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }
    /**
     * Enables or disables the dependent views according to the checked state.
     */
     fun enableDisableDependentView() {
        try {
            // Entries whose type matches none of the listed view models are skipped. Each matching
            // entry receives the current isViewClicked.
            if (dependentViewHolderList.size > 0) {

                for (i in 0 until dependentViewHolderList.size) {
                    if (dependentViewHolderList.get(i) is CustomMultilineTextViewModel) {
                        (dependentViewHolderList.get(i) as CustomMultilineTextViewModel)
                            .enableDisableMultilineDependentView(isViewClicked)
                    }  else if (dependentViewHolderList.get(i) is CustomEditTextViewModel) {
                        (dependentViewHolderList.get(i) as CustomEditTextViewModel)
                            .enableDisableEditTextDependentView(isViewClicked)
                    } else if (dependentViewHolderList.get(i) is CustomDateTimeViewModel) {
                        (dependentViewHolderList.get(i) as CustomDateTimeViewModel)
                            .enableDisableDateDependentView(isViewClicked)
                    }else if (dependentViewHolderList.get(i) is CustomLabelViewModel) {
                        (dependentViewHolderList.get(i) as CustomLabelViewModel)
                            .enableDisableLabelDependentView(isViewClicked)
                    } else if (dependentViewHolderList.get(i) is CustomDropDownViewModel) {
                        Log.d("CustomCheckBoxViewModel","dropdown clicked:"+isViewClicked)
                        (dependentViewHolderList.get(i) as CustomDropDownViewModel)
                            .enableDisableDropDownDependentView(isViewClicked)
                    }else if (dependentViewHolderList.get(i) is CustomCheckBoxHolderViewModel) {
                        (dependentViewHolderList.get(i) as CustomCheckBoxHolderViewModel)
                            .enableDisableCheckBoxDependentView(isViewClicked)
                    }else if (dependentViewHolderList.get(i) is CustomRadioButtonHolderViewModel) {
                        (dependentViewHolderList.get(i) as CustomRadioButtonHolderViewModel)
                            .enableDisableRadioButtonDependentView(isViewClicked)
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext, LogConstants.logDetails(
                    ex, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }



     /**
      * Only dependent views react. Enabling just re-enables the box, unless it is read-only.
      * Disabling clears the stored value through the listener and resets the box to unchecked.
      */
     fun enableDisableDependentCheckView(isEnable: Boolean, viewHolderIndex: Int) {
        try {
            // Calls on a view that is not dependent do nothing, not even a notify.
            if (isDependentView) {
                Log.e("Status", isEnable.toString() + "")
                if (isEnable) {
                    // Re-enabling only restores the enabled flag from read-only. The checked state
                    // and icons stay as the disable branch left them.
                    checkBoxEnabled.value = !questionInfo.properties!!.isReadOnly
                } else {
                    // Clears the stored answer through the listener before the local state is
                    // reset, so the saved data and the UI both end up empty.
                    checklistDataListener!!.clearDependentDisabledValue(
                        questionNo,
                        tabNo,
                        optionsPosition,
                        isDependentView,
                        dependentIndex
                    )
                    // With selectedOption null, later calls to setUpCheckBox, onCommentsClick and
                    // the overflow menu all treat the option as unanswered.
                    if (questionInfo.selectedOption != null)
                    questionInfo.selectedOption = null

                    checkBoxDrawable.value = if (questionInfo.options!![position].validation!!.mandateAnswer) uncheckedMandateImg else uncheckedimg
                    checkBoxEnabled.value = isEnable
                    // Because selectedOption is now null, this only picks the invalid or neutral
                    // comment icon. The next line then hides the icon anyway.
                    setUpComments(viewHolderIndex)
                    commentsVisibility.value = false
                    // Lets showHideAttachFile update the attachment LiveData for the hidden state,
                    // then forces the icon hidden whatever that call set.
                    setUpDocuments(false)
                    docsVisibility.value = false
                    isViewClicked = false

                }
                // Refreshes all bindings after either branch.
                callNotify()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext, LogConstants.logDetails(
                    ex, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }


    /**
     Launches or displays ellipses menu for comments or documents
     */
    fun onOverFlowIconClick(view: View)
    {
        AppConstants.stopMultiClicksOnView(view)
        // The popup receives callbacks that route to onCommentsClick and onDocsClick, plus flags
        // for whether comments are allowed or mandatory, whether a comment exists, and the media
        // mandatory, allowed and valid results from AppConstants.
        AppConstants.popUpOverFlow(view,context,object : OverflowFormsValidationCallbacks {
            override fun onCommentClick(view: View) {
                onCommentsClick(view)
            }
            override fun onAttachClick(view: View) {
                onDocsClick(view)
            }
        },
            questionInfo.options!![position].validation!!.allowComment,questionInfo.options!![position].validation!!.mandateComment,
            (questionInfo.selectedOption != null && questionInfo.selectedOption!!.size > lastCommentIndex) && (questionInfo.selectedOption!![lastCommentIndex].comment != null && !questionInfo.selectedOption!![lastCommentIndex].comment.equals("", true)),
            AppConstants.isMediaMandatory(questionInfo,null),
            AppConstants.isMediaAllowed(questionInfo,null),
            AppConstants.isAttachMediaValid(transactionId,"0",questionInfo.options!![position].anserID!!,questionInfo,null,CheckListTabsModel.localTransactionID))
    }

    /**
     * Public wrapper around notifyChange that logs any exception instead of passing it to the
     * caller.
     */
    fun callNotify()
    {
        try {
            notifyChange()
        }catch (e:Exception){
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext, LogConstants.logDetails(
                    e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }
}
