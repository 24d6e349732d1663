/*
 * Backs one radio option of a checklist question for a data-bound view, exposing LiveData for its
 * image, label, font, enabled state, and its comment and document buttons and icons. After
 * construction, init() must be called: it picks the drawables, sets the font and label, decides
 * from questionInfo's selected options whether this option starts checked, passes that state to
 * dependent child view models, and applies read-only rules. Taps go through changeButtonViewState,
 * onCommentsClick and onDocsClick, which report answers, comments and attachment requests to the
 * ChecklistDataListener and then refresh the bindings through callNotify. isViewChecked is the
 * shared state: it blocks a repeat select, sets whether dependent children are enabled, and is
 * cleared when a parent disables this option through enableDisableDependentRadioView. Most methods
 * catch their own exceptions and log them through EETLog instead of throwing.
 */
package com.ralnono.eforms.layout.collapsible.viewmodel.custom

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.util.Log
import android.view.View

import androidx.databinding.BaseObservable
import androidx.lifecycle.LifecycleObserver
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
import com.ralnono.eforms.model.checklist_sub_res.DynamicFieldDataRes
import com.ralnono.eforms.model.checklist_sub_res.QuestionInfo
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.db.LocalizationDataManager
import com.ralnono.eforms.view.custom.dialog.UIHelper
import com.ralnono.eforms.view.fragment.collapsible.Checklist

import java.util.ArrayList
import java.util.HashMap

/**
 * position selects this option in questionInfo.options. optionsPosition selects an entry in that
 * option's dependent question list and is also passed to the listener. isDependentView,
 * dependentIndex, childViewIndex and isChildView are forwarded to the listener on each call that
 * needs them.
 */
class CustomRadioButtonViewModel(
    var transactionId: String,
    val questionInfo: QuestionInfo,
    val dynamicFieldData: HashMap<String, ArrayList<DynamicFieldDataRes>>?,
    val checklistDataListener: ChecklistDataListener?,
    val questionNo: Int,
    val tabNo: Int,
    val context: Context,
    val activityContext: Context?,
    val position: Int, val optionsPosition: Int,
    val isDependentView: Boolean,
    val dependentIndex: Int,
    val childViewIndex: Int,
    val isChildView: Boolean,
    val isMeterReadingSection: Boolean = false
) : BaseObservable(), LifecycleObserver {
    /**
     * Set once by setUpDrawables for the screen class. They are reused for every later state
     * change, so the same Drawable objects are assigned to the LiveData again and again.
     */
    var checkedimg: Drawable? = null
    var uncheckedimg: Drawable? = null
    /**
     * Shown while a mandatory option is unanswered, both in setUpCheckBox and when a parent
     * disables this view.
     */
    var uncheckedMandateImg: Drawable? = null
    /**
     * True while this option is the selected one. changeButtonViewState uses it to ignore a second
     * select, and enableDisableDependentView passes it to each dependent child as that child's
     * enabled flag.
     */
    var isViewChecked = false
    /**
     * Set only once, on the first uncheck of a mandatory option in changeMandateView. After that,
     * changeMandateView does nothing for this instance.
     */
    private var isMandateViewChanged: Boolean

    /**
     * Child view models shown under this option. This class only reads the list, so entries must
     * be added before enableDisableDependentView runs if they are to follow the checked state.
     */
    val dependentViewHolderList = ArrayList<Any>()

    /**
     * Each LiveData is created lazily on first access, either by a getter bound in the layout or
     * by the first assignment during init().
     */
    private val radioViewFontData by lazy {
        MutableLiveData<Typeface>()
    }

    private val labelData by lazy {
        MutableLiveData<String>()
    }

    private val radioButtonDrawable by lazy {
        MutableLiveData<Drawable>()
    }

    private val commentsVisibility by lazy {
        MutableLiveData<Boolean>()
    }

    private val commentsIcon by lazy {
        MutableLiveData<Drawable>()
    }

    private val docsVisibility by lazy {
        MutableLiveData<Boolean>()
    }

    private val docsIcon by lazy {
        MutableLiveData<Drawable>()
    }

    private val radioButtonEnabled by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * Only resets the mandate flag. The real setup is in init(), which callers must invoke after
     * construction.
     */
    init {
        isMandateViewChanged = false
    }

    /**
     * The order matters. Drawables must exist before setUpCheckBox picks one, and setUpCheckBox
     * sets isViewChecked before enableDisableDependentView reads it. Each step catches and logs
     * its own exceptions, so a failure in one still lets the later steps run.
     */
    fun init() {

        try {
            //Set up drawables
            setUpDrawables()

            //Set view typeface
            setViewTypeface()

            //Set label data
            setLabelData()

            //Set up check box
            setUpCheckBox()

            //Enable disable dependent view
            enableDisableDependentView()

            //Is read only check
            isReadOnly()

        } catch (ex: Exception) {
            ex.printStackTrace()
            // Logs with ERROR level and HIGH severity. The !! on SessionHelper.appContext means
            // this logging call itself throws if the app context is not set.
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    ex,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    //Set up drawables
    private fun setUpDrawables() {
        try {
            // Only the mandatory image differs by screen class, and is600dp is read only on
            // tablets. The checked and unchecked images are the same in all three branches.
            if (context!!.getResources()
                    .getBoolean(R.bool.isTablet)
            ) {
                if (context!!.getResources()
                        .getBoolean(R.bool.is600dp)
                ) {
                    //600dp
                    checkedimg = context!!.getResources()
                        .getDrawable(R.drawable.ic_radiobutton_selected)
                    uncheckedimg = context!!.getResources()
                        .getDrawable(R.drawable.ic_radiobutton_unselected)
                    uncheckedMandateImg = context!!.getResources()
                        .getDrawable(R.drawable.ic_radio_not_selected_600dp_mandate)

                } else {
                    //720dp
                    checkedimg = context!!.getResources()
                        .getDrawable(R.drawable.ic_radiobutton_selected)
                    uncheckedimg = context!!.getResources()
                        .getDrawable(R.drawable.ic_radiobutton_unselected)
                    uncheckedMandateImg = context!!.getResources()
                        .getDrawable(R.drawable.ic_radio_not_selected_720dp_mandate)

                }
            } else {
                //Default
                checkedimg = context!!.getResources()
                    .getDrawable(R.drawable.ic_radiobutton_selected)
                uncheckedimg = context!!.getResources()
                    .getDrawable(R.drawable.ic_radiobutton_unselected)
                uncheckedMandateImg = context!!.getResources()
                    .getDrawable(R.drawable.ic_radio_not_selected_mandate)

            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    ex,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    //Set view typeface
    fun getRadioViewFontDataVal(): LiveData<Typeface> {
        // The getters expose read-only LiveData to the layout; only this class writes the values.
        return radioViewFontData
    }

    private fun setViewTypeface() {
        try {
            // The font helper instance must exist. If it is null, the !! throws, the error is
            // logged, and the font LiveData stays unset.
            radioViewFontData.value =
                ChecklistFontsHelper.getInstance()!!
                    .typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_REGULAR)
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    ex,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    //Set label data
    fun getLabelDataVal(): LiveData<String> {
        return labelData
    }

    private fun setLabelData() {
        try {
            // position must be a valid index into options: an out-of-range value throws, is
            // logged, and leaves the label unset. A null or empty option list gives an empty
            // label.
            if (questionInfo.options != null && questionInfo.options!!.size > 0) {
                labelData.value = questionInfo.options!!.get(position)
                    .getKey()
            } else {
                labelData.value = ""
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    ex,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    //Set up check box
    fun getRadioButtonDrawableVal(): LiveData<Drawable> {
        return radioButtonDrawable
    }

    /**
     * The if tests the negation of the "checked" rule, so its first branch is the unchecked look.
     * Only the first selected option is compared. For example, an answer ID of " A1 " becomes "A1"
     * after trim and matches a selected key "a1" when case is ignored, so this option starts
     * checked.
     */
    private fun setUpCheckBox() {
        try {
            // Checked when the first selected option matches this answer, or when nothing is selected
            // and the dependent question is a meter control that is not the meter reading "yes" option
            if (!((questionInfo.selectedOption != null && questionInfo.selectedOption!!.size > 0 &&
                        questionInfo.options!!.get(position).getAnserID()!!
                            .trim()
                            .equals(
                                questionInfo.selectedOption!!.get(0).getKey(),
                                ignoreCase = true
                            ))
                        ||
                        ((questionInfo.selectedOption == null || questionInfo.selectedOption!!.size <= 0) &&
                                questionInfo.options != null && questionInfo.options!!.size > 0 &&
                                questionInfo.options!!.get(position).getDependantQuestion() != null &&
                                questionInfo.options!!.get(position).getDependantQuestion()!!.size > 0 &&
                                !questionInfo.options!!.get(position)
                                    .getDependantQuestion()!!.get(optionsPosition)
                                    .properties!!.isMeterReadingYesOption && AppConstants.isMeterControl(
                            questionInfo.options!!.get(position)
                                .getDependantQuestion()!!.get(optionsPosition)
                                .properties!!.dynamicDataSourceMasterName
                        )))
            ) {
                // Docs and comments are hidden only when the option allows them. Otherwise those
                // LiveData values are left unset. While nothing is answered, a mandatory answer
                // shows the mandatory "not selected" image.
                radioButtonDrawable.value = if (questionInfo.selectedOption.isNullOrEmpty() &&
                    questionInfo.options!!.get(position).getValidation()?.mandateAnswer == true) uncheckedMandateImg else uncheckedimg
                if (questionInfo.options!!.get(position).getValidation()!!.allowPhoto!!) {
                    docsVisibility.value = false
                }
                if (questionInfo.options!!.get(position).getValidation()!!.allowComment!!) {
                    commentsVisibility.value = false
                }
                isViewChecked = false
            } else {
                // On the checked path the document and comment controls are shown.
                // setUpComments(0) reads the comment of the first selected entry to choose the
                // icon.
                radioButtonDrawable.value = checkedimg
                setUpDocuments(true)
                setUpComments(0)
                // Repeats the meter test from the condition above. Only the meter case, with
                // nothing selected yet, reports the selection to the listener.
                if ((questionInfo.selectedOption == null || questionInfo.selectedOption!!.size <= 0) && questionInfo.options != null && questionInfo.options!!.size > 0 && questionInfo.options!!.get(position).getDependantQuestion() != null && questionInfo.options!!.get(position).getDependantQuestion()!!.size > 0) {
                    if (!questionInfo.options!!.get(position).getDependantQuestion()!!.get(
                            optionsPosition
                        ).properties!!.isMeterReadingYesOption && AppConstants.isMeterControl(
                            questionInfo.options!!.get(position).getDependantQuestion()!!.get(
                                optionsPosition
                            ).properties!!.dynamicDataSourceMasterName
                        )
                    ) {
                        // This call runs before isViewChecked is set to true below. Because of
                        // that, the guard at the top of changeButtonViewState does not return
                        // early, and the listener receives getRadioBoxValue.
                        changeButtonViewState(true, position)
                    }
                }
                isViewChecked = true
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    ex,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    fun getCommentsVisibilityVal(): LiveData<Boolean> {
        return commentsVisibility
    }

    fun getCommentsIconVal(): LiveData<Drawable> {
        return commentsIcon
    }

    //Set up comments update
    private fun setUpComments(index: Int) {
        // index selects the selectedOption entry whose comment is checked; callers pass 0 or a
        // view holder index. The icon is valid when that comment is non-empty, invalid when a
        // comment is mandatory, and neutral otherwise.
        try {
            // The if is an expression whose value becomes the icon; the comment button's
            // visibility is set as a side effect inside it.
            commentsIcon.value = if (questionInfo.options!!.get(position).getValidation()!!.allowComment!!) {
                commentsVisibility.value = true
                when {
                    (questionInfo.selectedOption != null && questionInfo.selectedOption!!.get(index).comment != null && !questionInfo.selectedOption!!.get(
                        index
                    ).comment!!
                        .equals("", ignoreCase = true)) -> {
                        context!!.getResources()
                            .getDrawable(R.drawable.ic_comment_valid)
                    }
                    questionInfo.options!!.get(position).getValidation()!!.mandateComment!! -> {
                        context!!.getResources()
                            .getDrawable(R.drawable.ic_comment_invalid)
                    }
                    else -> {
                        context!!.getResources()
                            .getDrawable(R.drawable.ic_comment_nutral)
                    }
                }
            } else {
                commentsVisibility.value = false
                // Returning here skips the assignment to commentsIcon, so the icon keeps its
                // previous value while the button is hidden.
                return
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.appContext,
                LogConstants.logDetails(ex, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()), AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }


    fun getDocsVisibilityVal(): LiveData<Boolean> {
        return docsVisibility
    }

    fun getDocsIconVal(): LiveData<Drawable> {
        return docsIcon
    }

    //Set up documents update
    fun setUpDocuments(isVisible: Boolean) {
        // Hides the document button first, then passes docsVisibility and docsIcon to
        // AppConstants.showHideAttachFile together with the transaction, question and answer IDs
        // and the option's validation. Any later change to those two values comes from that
        // helper. isVisible is passed through unchanged: true from the checked paths, false when a
        // parent disables this view.
        try {
            docsVisibility.value = false
            AppConstants.showHideAttachFile(
                context,
                transactionId,
                questionInfo.questionID.toString(),
                questionInfo.options!!
                    .get(position).getAnserID()!!,
                questionInfo.options!!.get(position)
                    .getValidation()!!, docsVisibility, docsIcon, isVisible
            )
            Log.d("CustomRadioButtonViewModel", "Clicked1")
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.appContext,
                LogConstants.logDetails(ex, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()), AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    //Is read only view
    fun getRadioButtonEnabledVal(): LiveData<Boolean> {
        return radioButtonEnabled
    }

    private fun isReadOnly() {
        try {
            // With no properties, the enabled LiveData stays unset here; a read-only question
            // disables the button.
            if (questionInfo.properties != null) {
                radioButtonEnabled.setValue(!questionInfo.properties!!.isReadOnly!!)
            }

            // In a meter reading section with exactly two options, the option at position 1 is
            // disabled while getReplaceMeterValue() is false. The option at position 0 keeps the
            // state set just above. A null listener makes the !! throw, and the error is logged.
            if (isMeterReadingSection) {
                if (!checklistDataListener?.getReplaceMeterValue()!! && questionInfo.options != null && questionInfo.options!!.size == 2 && position == 1) {
                    radioButtonEnabled.value = false
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.appContext,
                LogConstants.logDetails(ex, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()), AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    //on docs button click
    private var lastClickTime: Long = 0
    /**
     * Taps within 2000 ms of the last accepted one, measured by elapsedRealtime, are dropped. For
     * example, with taps at 10000, 11500 and 12100 ms, the second is dropped and the third is
     * accepted. The time is recorded before the work runs, so even a failing tap blocks the next
     * two seconds.
     */
    fun onDocsClick(view: View) {
        AppConstants.stopMultiClicksOnView(view)
        if (SystemClock.elapsedRealtime() - lastClickTime < 2000) {
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()
        try {
            // The capture request is made only when Checklist.checklistModel calls onAttachClick
            // back. onCommentClick is left empty, so a comment callback from here does nothing.
            Checklist.checklistModel
                .getUploadedServerFiles(view, object : OverflowFormsValidationCallbacks {
                    override fun onCommentClick(view: View) {
                    }

                    override fun onAttachClick(view: View) {
                        // Forwards the option's attachment limits and mandate flags. Every
                        // validation field read here must be non-null, or its !! throws.
                        checklistDataListener!!.captureDocuments(
                            questionNo,
                            tabNo,
                            questionInfo.questionID.toString(),
                            questionInfo.options!!.get(position)
                                .getAnserID(),
                            false, true,
                            false,
                            null,
                            optionsPosition,
                            isDependentView, dependentIndex, childViewIndex, isChildView,
                            questionInfo.options!!.get(position)
                                .getValidation()!!.allowPhoto!!,
                            questionInfo.options!!.get(position)
                                .getValidation()!!.allowVideo!!,
                            questionInfo.options!!.get(position)
                                .getValidation()!!.allowDocument!!,
                            questionInfo.options!!.get(position)
                                .getValidation()!!.maximumImages!!,
                            questionInfo.options!!.get(position)
                                .getValidation()!!.maximumVideos!!,
                            questionInfo.options!!.get(position)
                                .getValidation()!!.maximumDocs!!,
                            questionInfo.options!!.get(position)
                                .getValidation()!!.minimumImages!!,
                            questionInfo.options!!.get(position)
                                .getValidation()!!.minimumVideos!!,
                            questionInfo.options!!.get(position)
                                .getValidation()!!.minimumDocs!!,
                            questionInfo.options!!.get(position)
                                .getValidation()!!.mandatePhoto!!,
                            questionInfo.options!!.get(position)
                                .getValidation()!!.mandatevideo!!,
                            questionInfo.options!!.get(position)
                                .getValidation()!!.mandateDocument!!
                        )
                    }
                })
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    //On comments click
    fun onCommentsClick(view: View) {
        // Finds the saved comment for this option by scanning selectedOption for a key equal to
        // this option's answer ID, ignoring case. The ID is compared as is, without the trim used
        // in setUpCheckBox. No selection or no match leaves the comment empty.
        try {
            AppConstants.stopMultiClicksOnView(view)
            var comment: String? = ""
            if (questionInfo.selectedOption != null && questionInfo.selectedOption!!.size > 0) {
                var i = 0
                val j = questionInfo.selectedOption!!.size
                while (j > i) {
                    if (questionInfo.options!!.get(position).getAnserID()
                            .equals(
                                questionInfo.selectedOption!!.get(i).getKey(),
                                ignoreCase = true
                            )
                    ) {
                        comment = questionInfo.selectedOption!!.get(i).comment
                        break
                    }
                    i++
                }
            }
            // The popup title is the EditComments text when a non-blank comment exists, otherwise
            // AddComments. The option key and the existing comment are passed along, with a null
            // comment sent as empty.
            UIHelper.showFormCommentPopup(
                activityContext!!, if (comment != null && !comment.trim { it <= ' ' }
                        .equals("", ignoreCase = true)
                ) {
                    LocalizationDataManager.getInstance()
                        ?.getValueByResourceCode("EditComments")
                } else {
                    LocalizationDataManager.getInstance()
                        ?.getValueByResourceCode("AddComments")
                },
                questionInfo.options!!.get(position).getKey(),
                comment ?: "", object : ICallBackHelper {
                    override fun callBack(data: Any?) {
                        // Dependent views use the longer overload that also carries
                        // optionsPosition and dependentIndex. Both paths save the trimmed text,
                        // and a null result is saved as empty.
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
                                questionNo, tabNo, data?.toString()?.trim { it <= ' ' } ?: "",
                                position
                            )
                        }
                        // A blank result sets the icon to invalid or neutral according to
                        // mandateComment, the same rule setUpComments uses. Any text shows the
                        // valid icon.
                        if (data == null || data.toString().trim { it <= ' ' }.equals("", ignoreCase = true)) {
                            commentsIcon.setValue(
                                if (questionInfo.options!!.get(position)
                                        .getValidation()!!.mandateComment!!
                                ) context!!.getResources()
                                    .getDrawable(R.drawable.ic_comment_invalid) else context!!.getResources()
                                    .getDrawable(R.drawable.ic_comment_nutral)
                            )
                        } else {
                            commentsIcon.setValue(context!!.getResources().getDrawable(R.drawable.ic_comment_valid))
                        }
                        // Refreshes every binding so the new comment icon is drawn.
                        callNotify()
                    }
                })
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.appContext,
                LogConstants.logDetails(ex, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()), AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    //On radio box clicks
    fun changeButtonViewState(checkedStatus: Boolean, position: Int) {
        // The position parameter shadows the constructor property, so the option lookups in this
        // method use the caller's value, while changeMandateView below reads the property.
        // Selecting an already checked view returns at once, before the listener is told.
        // Unchecking always runs.
        try {
            if (isViewChecked && checkedStatus) {
                return
            }

            if (checkedStatus) {
                // Only a select is reported to the listener, with this option's key. An uncheck
                // here changes only the local state and look.
                checklistDataListener!!.getRadioBoxValue(
                    questionNo, tabNo,
                    questionInfo.options!!.get(position)
                        .getKey(),
                    position,
                    optionsPosition, isDependentView, dependentIndex, childViewIndex, isChildView
                )
            }

            if (checkedStatus) {
                isViewChecked = true
                radioButtonDrawable.value = checkedimg

                // After a fresh select, the comment icon ignores any saved comment: it is invalid
                // if a comment is mandatory and neutral otherwise.
                setUpDocuments(true)

                if (questionInfo.options!!.get(position).getValidation()!!.allowComment!!) {
                    commentsVisibility.value = true
                    commentsIcon.value = if (questionInfo.options!!.get(position)
                            .getValidation()!!.mandateComment!!
                    ) context!!.getResources()
                        .getDrawable(R.drawable.ic_comment_invalid) else context!!.getResources()
                        .getDrawable(R.drawable.ic_comment_nutral)
                } else {
                    commentsVisibility.value = false
                }
            } else {
                // Unchecking hides both the attachment and comment buttons but leaves their icons
                // as they were.
                if (isViewChecked)
                    isViewChecked = false

                radioButtonDrawable.setValue(uncheckedimg)
                docsVisibility.setValue(false)
                commentsVisibility.setValue(false)
            }
            // After every change, dependent children, the mandate image and the data-binding
            // refresh are updated, in that order.
            enableDisableDependentView()
            changeMandateView(checkedStatus)
            callNotify()
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.appContext,
                LogConstants.logDetails(ex, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()), AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    private fun changeMandateView(checkedStatus: Boolean) {
        // Acts only for mandatory options and only on the first uncheck, then sets
        // isMandateViewChanged so later unchecks skip it. It reads the constructor position, not
        // the position passed to changeButtonViewState.
        try {
            if (questionInfo.options!!.get(position).getValidation()!!.mandateAnswer!!) {
                if (!isMandateViewChanged) {
                    if (!checkedStatus) {
                        isMandateViewChanged = true
                        radioButtonDrawable.setValue(uncheckedimg)
                    }
                }
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.appContext,
                LogConstants.logDetails(ex, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()), AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    fun enableDisableDependentView() {
        try {
            // Each child type has its own enable method, and all receive isViewChecked: checking
            // this option enables its children and unchecking disables them. Children of any other
            // type are left unchanged.
            if (dependentViewHolderList.isNotEmpty()) {
                for (i in 0 until dependentViewHolderList.size) {
                    if (dependentViewHolderList[i] is CustomMultilineTextViewModel) {
                        (dependentViewHolderList[i] as CustomMultilineTextViewModel).enableDisableMultilineDependentView(
                            isViewChecked
                        )
                    } else if (dependentViewHolderList[i] is CustomEditTextViewModel) {
                        (dependentViewHolderList[i] as CustomEditTextViewModel).enableDisableEditTextDependentView(
                            isViewChecked
                        )
                    } else if (dependentViewHolderList[i] is CustomDateTimeViewModel) {
                        (dependentViewHolderList[i] as CustomDateTimeViewModel).enableDisableDateDependentView(
                            isViewChecked
                        )
                    } else if (dependentViewHolderList[i] is CustomLabelViewModel) {
                        (dependentViewHolderList[i] as CustomLabelViewModel).enableDisableLabelDependentView(
                            isViewChecked
                        )
                    } else if (dependentViewHolderList[i] is CustomDropDownViewModel) {
                        (dependentViewHolderList[i] as CustomDropDownViewModel).enableDisableDropDownDependentView(
                            isViewChecked
                        )
                    } else if (dependentViewHolderList[i] is CustomCheckBoxHolderViewModel) {
                        (dependentViewHolderList[i] as CustomCheckBoxHolderViewModel).enableDisableCheckBoxDependentView(
                            isViewChecked
                        )
                    } else if (dependentViewHolderList[i] is CustomRadioButtonHolderViewModel) {
                        (dependentViewHolderList[i] as CustomRadioButtonHolderViewModel).enableDisableRadioButtonDependentView(
                            isViewChecked
                        )
                    }
                }
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.appContext,
                LogConstants.logDetails(ex, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()), AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    fun enableDisableDependentRadioView(isEnable: Boolean, viewHolderIndex: Int) {
        try {
            // Acts only for dependent views; otherwise nothing runs, not even callNotify.
            // viewHolderIndex is used only as the index passed to setUpComments.
            if (isDependentView) {
                Log.e("Status", isEnable.toString())
                if (isEnable) {
                    // Enabling only turns the button back on, unless it is read-only. It does not
                    // restore a previous selection.
                    radioButtonEnabled.value = !questionInfo.properties!!.isReadOnly!!
                } else {
                    // Disabling clears the stored answer through the listener and drops the local
                    // selection. As a result, setUpComments below sees no selection and picks the
                    // invalid or neutral icon from mandateComment alone.
                    checklistDataListener!!.clearDependentDisabledValue(
                        questionNo, tabNo,
                        optionsPosition, isDependentView, dependentIndex
                    )

                    if (questionInfo.selectedOption != null) {
                        questionInfo.selectedOption = null
                    }
                    // Uses the mandatory image when an answer is mandatory, matching the
                    // unanswered look in setUpCheckBox.
                    radioButtonDrawable.setValue(
                        if (questionInfo.options!!.get(position)
                                .getValidation()!!.mandateAnswer!!
                        ) uncheckedMandateImg else uncheckedimg
                    )
                    radioButtonEnabled.setValue(false)
                    // setUpComments can make the comment button visible, so visibility is forced
                    // off right after it. The same applies to documents after
                    // setUpDocuments(false).
                    setUpComments(viewHolderIndex)
                    commentsVisibility.setValue(false)
                    setUpDocuments(false)
                    docsVisibility.setValue(false)
                    // isViewChecked is cleared here, but enableDisableDependentView is not called.
                    // This option's own children keep their current enabled state until the next
                    // changeButtonViewState.
                    isViewChecked = false
                }
                callNotify()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /**
     * notifyChange from BaseObservable tells data binding that every bindable property changed, so
     * all bindings of this view model are evaluated again.
     */
    fun callNotify() {
        try {
            notifyChange()
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.appContext,
                LogConstants.logDetails(ex, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()), AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    fun onOverFlowIconClick(view: View) {
    }
}
