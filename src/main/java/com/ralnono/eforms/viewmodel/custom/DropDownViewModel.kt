/*
 * Backs one drop-down question in a checklist form. `init` takes a Spinner and fills the LiveData
 * for the title font, label, comment icon and document icon, then builds the spinner's rows. The
 * rows come from dynamic field data, then static field data, then the question's own options,
 * whichever applies first. Row 0 is always the question text, so spinner position p maps to source
 * index p - 1 everywhere. Selections, comment popups and document captures go to
 * ChecklistDataListener, and popup results refresh icons before `notifyChange`. `init` must run
 * before the click and selection handlers, because they dereference `formDropDown` and
 * `formDropDownList`.
 */
package com.ralnono.eforms.viewmodel.custom

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.widget.Spinner

import androidx.databinding.BaseObservable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.R
import com.ralnono.eforms.adapter.SpinnerAdapter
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
 * Holds one question plus the indices that the listener needs to locate it. `questionNo`, `tabNo`,
 * `optionsPosition`, `dependentIndex`, `childViewIndex` and `isChildView` are only passed through
 * to ChecklistDataListener calls. `isDependentView` changes the label and turns on
 * `enableDisableDropDownDependentView`.
 */
class DropDownViewModel(
    val questionInfo: QuestionInfo,
    val dynamicFieldData: HashMap<String, ArrayList<DynamicFieldDataRes>>?,
    val checklistDataListener: ChecklistDataListener?,
    val questionNo: Int,
    val tabNo: Int,
    val context: Context,
    val activityContext: Context?,
    val staticFieldData: HashMap<String, ArrayList<DynamicFieldDataRes>>?,
    val optionsPosition: Int,
    val isDependentView: Boolean,
    val dependentIndex: Int,
    val lblDependentQueNo: String,
    val childViewIndex: Int,
    val isChildView: Boolean
) : BaseObservable() {
    /**
     * Set by `init`; null before that, and every handler that reads it uses `!!`.
     */
    var formDropDown: Spinner? = null
    /**
     * Row 0 is the question text and rows 1..n are the chosen source's values. The same object is
     * cleared and refilled on each call to `setUpDropDownData`.
     */
    var formDropDownList: ArrayList<String>? = null
    /**
     * True once dynamic field data supplied the rows. The static branch requires this to be false,
     * so at most one of the two flags is set by setup.
     */
    var isDynamicDataSelected: Boolean = false
    /**
     * True once static field data supplied the rows; it then decides how a saved answer is matched
     * and whether answer-level icons are shown.
     */
    var isStaticDataSelected: Boolean = false
    /**
     * Set only when the dynamic source field name equals "ServiceCenter" ignoring case and its
     * list was non-empty. It makes selections save the choice into ChecklistConstants.
     */
    var isServiceCenter: Boolean = false

    /**
     * The private MutableLiveData fields below are written only inside this class; bindings read
     * them through the matching `get...Val` getters as read-only LiveData.
     */
    private var titleFontData = MutableLiveData<Typeface>()
    private var titleData = MutableLiveData<String>()
    private var commentsVisibility = MutableLiveData<Boolean>()
    private var commentsIcon = MutableLiveData<Drawable>()
    private var docsVisibility = MutableLiveData<Boolean>()
    private var docsIcon = MutableLiveData<Drawable>()
    private var ansCommentsVisibility = MutableLiveData<Boolean>()
    private var ansCommentsIcon = MutableLiveData<Drawable>()
    private var ansDocsVisibility = MutableLiveData<Boolean>()
    private var ansDocsIcon = MutableLiveData<Drawable>()
    /**
     * 1.0 while the drop-down is active and 0.3 while a dependent view is disabled.
     */
    private var dropDownLayoutAlpha = MutableLiveData<Float>()
    /**
     * Starts false in `setUpDocuments`, and only `enableDisableDropDownDependentView(true)` sets
     * it true.
     */
    private var docsDependentEnabled = MutableLiveData<Boolean>()
    private var commentsDependentEnabled = MutableLiveData<Boolean>()
    private var dropDownEnabled = MutableLiveData<Boolean>()
    /**
     * Order matters here. `formDropDown` is assigned first, because `setUpDropDownData` sets its
     * adapter and selection. `setLabelData` also resets alpha and the enabled state, so calling
     * `init` again re-enables the view.
     */
    fun init(formDropDown: Spinner) {
        try {
            this.formDropDown = formDropDown
            setViewTypeface()
            setLabelData()
            setUpComments()
            setUpDocuments()
            setUpDropDownData()

        } catch (ex: Exception) {
            ex.printStackTrace()
            // Failures are logged with HIGH severity and swallowed. A step that throws leaves
            // every later setup step in `init` unrun.
            EETLog.error(
                SessionHelper.getAppContext(), LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

    /**
     * Exposes the title typeface to data binding without allowing writes from outside.
     */
    fun getTitleFontDataVal(): LiveData<Typeface> {
        return titleFontData
    }

    //region Set View Typeface
    private fun setViewTypeface() {
        try {
            // Uses the Roboto regular font from the shared font helper.
            titleFontData.value = ChecklistFontsHelper.getInstance()!!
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
//endregion

    fun getTitleDataVal(): LiveData<String> {
        // Exposes the label text built by `setLabelData`.
        return titleData
    }

    //region Set Label Data
    private fun setLabelData() {
        try {
            val questionTextStringBuilder = StringBuilder()
            // Without a question number the label is the bare question text, even for dependent
            // views. Example: number "3" and text "Colour?" give "3. Colour?". A dependent view
            // with `lblDependentQueNo` "3b" gives "3b. Colour?".
            if (questionInfo.questionNumber != null) {
                questionTextStringBuilder.append(if (isDependentView) lblDependentQueNo else questionInfo.questionNumber)
                questionTextStringBuilder.append(". ")
            }
            questionTextStringBuilder.append(questionInfo.questionText)

            // The drop-down starts fully opaque and enabled each time `init` runs.
            dropDownLayoutAlpha.value = 1.0F
            dropDownEnabled.value = true
            titleData.value = questionTextStringBuilder.toString()

        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(), LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }
    //endregion

    fun getCommentsVisibilityVal(): LiveData<Boolean> {
        // Exposes whether the question-level comment button is shown.
        return commentsVisibility
    }

    fun getCommentsIconVal(): LiveData<Drawable> {
        // Exposes the question-level comment icon: filled, mandate or plain.
        return commentsIcon
    }

    //region Set Up Comments
    private fun setUpComments() {
        try {
            // If `properties` is null, the `!!` below throws and the catch logs it, leaving both
            // comment LiveData values unset.
            val validation = questionInfo.properties
            if (validation!!.allowComment) {
                commentsVisibility.value = true
                // Icon precedence is: a saved comment first, then a mandatory comment, then plain.
                // The check here is untrimmed, so a saved comment of only spaces still shows the
                // filled icon.
                if (questionInfo.comment != null && !questionInfo.comment.equals(
                        "",
                        ignoreCase = true
                    )
                )
                    commentsIcon.value =
                        context.resources.getDrawable(R.drawable.ic_insert_comment_filled)
                else if (questionInfo.properties!!.mandateComment)
                    commentsIcon.value =
                        context.resources.getDrawable(R.drawable.ic_insert_comment_mandate)
                else commentsIcon.value = context.resources.getDrawable(R.drawable.ic_insert_comment)
            } else {
                commentsVisibility.value = false
            }
            // Comments start disabled for dependent gating until the view is explicitly enabled.
            commentsDependentEnabled.value = false
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(), LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }
    //endregion

    //region On Comments Click
    fun onCommentsClick(view: View) {
        try {
            // Called before the popup opens, so the same view handles a tap only through this
            // guard.
            AppConstants.stopMultiClicksOnView(view)
            // The title is the localized "EditComments" when a trimmed comment exists, otherwise
            // "AddComments". The existing comment, or "" if null, prefills the popup.
            UIHelper.showFormCommentPopup(
                activityContext!!,
                if (questionInfo.comment!= null && !"".equals(questionInfo.comment!!
                        .trim { it <= ' ' }, ignoreCase = true))  LocalizationDataManager.getInstance()?.getValueByResourceCode("EditComments") else  LocalizationDataManager.getInstance()?.getValueByResourceCode("AddComments"),
                questionInfo.questionText, if (questionInfo.comment != null) questionInfo.comment!! else "",
                object : ICallBackHelper {
                    override fun callBack(`object`: Any?) {
                        // Saves the trimmed popup text, with null turned into "". The callback
                        // does not write `questionInfo.comment` itself.
                        checklistDataListener!!.saveQuestionCommentsValue(
                            questionNo,
                            tabNo,
                            `object`?.toString()?.trim { it <= ' ' } ?: "",
                            optionsPosition,
                            isDependentView,
                            dependentIndex,
                            childViewIndex,
                            isChildView
                        )
                        // Recomputes the icon from the returned text with the same precedence as
                        // `setUpComments`, but trimmed. For example, "  " here falls through to
                        // the mandate or plain icon.
                        if (`object` != null && !`object`.toString().trim { it <= ' ' }.equals("", ignoreCase = true))
                            commentsIcon.value =
                                context.resources.getDrawable(R.drawable.ic_insert_comment_filled)
                        else if (questionInfo.properties!!.mandateComment)
                            commentsIcon.value =
                                context.resources.getDrawable(R.drawable.ic_insert_comment_mandate)
                        else commentsIcon.value =
                            context.resources.getDrawable(R.drawable.ic_insert_comment)
                        // Tells data binding that all properties changed, so the new icon is read.
                        notifyChange()
                    }
                })
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(), LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }
    //endregion

    fun getDocsVisibilityVal(): LiveData<Boolean> {
        // Exposes whether the question-level documents button is shown.
        return docsVisibility
    }

    fun getDocsIconVal(): LiveData<Drawable> {
        // Exposes the question-level documents icon.
        return docsIcon
    }

    //region Setup Documents
    private fun setUpDocuments() {
        try {
            val validation = questionInfo.properties
            // The block is hidden when photo/video/doc are all disallowed, or when every limit
            // pair fails: image, video and doc min or max <= 0. Example: allowPhoto with images
            // 1..3 shows the block. Videos 0..0 and docs 0..0 with images 0..5 hides it even with
            // allowPhoto set.
            if (!validation!!.allowPhoto && !questionInfo.properties!!.allowVideo && !questionInfo.properties!!.allowDocument || (questionInfo.properties!!.minimumImages <= 0 || questionInfo.properties!!.maximumImages <= 0) && (questionInfo.properties!!.minimumVideos <= 0 || questionInfo.properties!!.maximumVideos <= 0) && (questionInfo.properties!!.minimumDocs <= 0 || questionInfo.properties!!.maximumDocs <= 0))
                // Hiding the block leaves `docsIcon` at whatever value it had before.
                docsVisibility.value = false
            else {
                // Reached when at least one media type is allowed and at least one media kind has
                // both its minimum and maximum above zero.
                docsVisibility.value = true
                // The mandate icon shows when photos, videos or documents are mandatory.
                if (questionInfo.properties!!.mandatePhoto || questionInfo.properties!!.mandatevideo || questionInfo.properties!!.mandateDocument)
                    docsIcon.value =
                        context.resources.getDrawable(R.drawable.ic_insert_document_mandate)
                else docsIcon.value = context.resources.getDrawable(R.drawable.ic_insert_document)
            }
            // Documents start disabled for dependent gating, mirroring the comments flag.
            docsDependentEnabled.value = false
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(), LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }
    //endregion

    //region On Docs Click
    fun onDocsClick(view: View) {
        try {
            // Runs the same click guard as the other buttons before asking the checklist model for
            // uploaded files.
            AppConstants.stopMultiClicksOnView(view)
            // The checklist model receives the view and a callback; document capture starts only
            // from its `onAttachClick`.
            Checklist.checklistModel.getUploadedServerFiles(view, object : OverflowFormsValidationCallbacks {
                override fun onAttachClick(view: View) {
                    // Question-level capture passes the question ID with answer ID "0" and flags
                    // true, false, false. The allow, min, max and mandate values all come from the
                    // question's `properties`.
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
                        questionInfo.properties!!.mandateDocument
                    )
                }

                // Left empty, so a comment click reported through this callback causes no action
                // here.
                override fun onCommentClick(view: View) {

                }
            })
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(), LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }
    //endregion

    //region Setup DropDown Data
    private fun setUpDropDownData() {
        try {
            // The list is reused rather than replaced, and clearing it stops a repeated `init`
            // from duplicating rows.
            if (formDropDownList == null)
                formDropDownList = ArrayList()
            if (formDropDownList!!.size > 0)
                formDropDownList!!.clear()
            // Row 0 is the question text; a null `questionText` throws here and ends setup before
            // any adapter is set. Dynamic data is tried first, then static data, then the options'
            // keys.
            formDropDownList!!.add(questionInfo.questionText!!)

            //region Data from Dynamic Fields
            if (dynamicFieldData != null && dynamicFieldData.size > 0 && questionInfo.options != null && questionInfo.options!!.size > 0 && questionInfo.options!![0].validation != null && questionInfo.options!![0].validation!!.autopopulateFiledName != null && !questionInfo.options!![0].validation!!.autopopulateFiledName.equals(
                    "",
                    ignoreCase = false
                ) && dynamicFieldData[questionInfo.options!![0].validation!!.autopopulateFiledName] != null && !dynamicFieldData[questionInfo.options!![0].validation!!.autopopulateFiledName]!!.firstOrNull()?.key.equals(
                    "",
                    ignoreCase = false
                )
            ) {
                // Reached only when the field name is non-empty and the first entry's key is
                // non-empty. An empty list under that name adds no rows here, and the later
                // sources fill the list.
                try {
                    // Same map lookup as in the condition; the list is read again here rather than
                    // kept from the check.
                    val list: List<DynamicFieldDataRes>? =
                        dynamicFieldData[questionInfo.options!![0].validation!!.autopopulateFiledName]
                    if (list != null && list.size > 0) {
                        val tempDynamicFieldDataLen = list.size
                        for (tempDynamicFieldDataload in 0 until tempDynamicFieldDataLen) {
                            // A null value throws on `!!`, and the inner catch logs it. Rows
                            // already added stay, and `isDynamicDataSelected` stays false, so the
                            // static or option rows are appended after them.
                            val value: String? = list[tempDynamicFieldDataload].value!! as String?
                            if (value != null)
                                formDropDownList!!.add(value)
                        }
                        // Set only after the whole loop finishes, so the selection-restore step
                        // can rely on every source value having a row.
                        isDynamicDataSelected = true
                        if (questionInfo.options!![0].validation!!.autopopulateFiledName.equals(
                                "ServiceCenter",
                                ignoreCase = true
                            )
                        )
                            // Marks this question as the service-center picker used by
                            // `setItemClickListener` and the restore branch below.
                            isServiceCenter = true
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    EETLog.error(
                        SessionHelper.getAppContext(), LogConstants.logDetails(
                            ex,
                            LogConstants.LOG_LEVEL.ERROR.toString(),
                            LogConstants.LOG_SEVERITY.HIGH.toString()
                        ),
                        AppConstants.EX,
                        LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
                    )
                }

            }
            //endregion

            //region Data Form Static Fields
            if (!isDynamicDataSelected && staticFieldData != null && staticFieldData.size > 0 && questionInfo.options != null && questionInfo.options!!.size > 0 && questionInfo.options!![0].validation != null && questionInfo.options!![0].validation!!.staticDataSourceName != null && !questionInfo.options!![0].validation!!.staticDataSourceName.equals(
                    "",
                    ignoreCase = false
                ) && staticFieldData[questionInfo.options!![0].validation!!.staticDataSourceName] != null && !staticFieldData[questionInfo.options!![0].validation!!.staticDataSourceName]!![0].key.equals(
                    "",
                    ignoreCase = false
                )
            ) {
                // Entered only when dynamic data was not used, the static source name is
                // non-empty, and the first entry under it has a non-empty key.
                try {
                    val list: List<DynamicFieldDataRes>? =
                        staticFieldData[questionInfo.options!![0].validation!!.staticDataSourceName]
                    if (list != null && list.size > 0) {
                        val tempDynamicFieldDataLen = list.size
                        for (tempDynamicFieldDataload in 0 until tempDynamicFieldDataLen) {
                            // Behaves like the dynamic loop: a null value throws, the rows added
                            // so far stay, and the flag stays false.
                            val value: String? = list[tempDynamicFieldDataload].value!! as String?
                            if (value != null)
                                formDropDownList!!.add(value)
                        }
                        // After this, options are not used as rows, and a saved answer is matched
                        // against the static values.
                        isStaticDataSelected = true
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    EETLog.error(
                        SessionHelper.getAppContext(), LogConstants.logDetails(
                            ex,
                            LogConstants.LOG_LEVEL.ERROR.toString(),
                            LogConstants.LOG_SEVERITY.HIGH.toString()
                        ),
                        AppConstants.EX,
                        LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
                    )
                }
            }
            //endregion

            if (!isDynamicDataSelected && !isStaticDataSelected)
                // Fallback source: each option's key becomes a row in option order. Example: keys
                // "Yes" and "No" give the rows [question text, "Yes", "No"].
                if (questionInfo.options != null && questionInfo.options!!.size > 0) {
                    for (tempLoad in questionInfo.options!!.indices)
                        formDropDownList!!.add(questionInfo.options!![tempLoad].key!!)
                }
            // Hands the finished row list to the spinner; row 0 shows the question text.
            val adapter = SpinnerAdapter(context, formDropDownList!!)
            formDropDown!!.adapter = adapter

            // Restores a saved answer, using only the first element of `selectedOption`.
            if (questionInfo.selectedOption != null && questionInfo.selectedOption!!.size > 0) {
                if (formDropDownList != null && formDropDownList!!.size > 0) {
                    if (isDynamicDataSelected) {
                        // Source index i corresponds to spinner row i + 1. Matching compares the
                        // trimmed value with the saved value ignoring case, and there is no break,
                        // so the last match wins. Example: values "A" and "B" with saved "b"
                        // select row 2.
                        val list: List<DynamicFieldDataRes> =
                            dynamicFieldData!![questionInfo.options!![0].validation!!.autopopulateFiledName]!!
                        val autoFillDataCompLength = list.size
                        for (autoFillDataCount in 0 until autoFillDataCompLength) {
                            val value: String? = list[autoFillDataCount].value!! as String?
                            if (value != null && value.trim { it <= ' ' }
                                    .equals(
                                        questionInfo.selectedOption!![0].value.toString(),
                                        ignoreCase = true
                                    )
                            )
                                formDropDown!!.setSelection(autoFillDataCount + 1)
                        }
                    } else if (isStaticDataSelected) {
                        // Same matching as the dynamic branch, applied to the static source list.
                        val list: List<DynamicFieldDataRes> =
                            staticFieldData!![questionInfo.options!![0].validation!!.staticDataSourceName!!]!!
                        val autoFillDataCompLength = list.size
                        for (autoFillDataCount in 0 until autoFillDataCompLength) {
                            val value: String? = list[autoFillDataCount].value!! as String?
                            if (value != null && value.trim { it <= ' ' }
                                    .equals(
                                        questionInfo.selectedOption!![0].value.toString(),
                                        ignoreCase = true
                                    )
                            )
                                formDropDown!!.setSelection(autoFillDataCount + 1)
                        }
                    } else if (questionInfo.options != null && questionInfo.options!!.size > 0) {
                        // Compares each option's trimmed `anserID` exactly with the saved key and
                        // stops at the first match. Example: IDs "11" and "12" with saved key "12"
                        // select row 2 and set up answer icons for option index 1.
                        for (lodeAns in questionInfo.options!!.indices)
                            if (questionInfo.options!![lodeAns].anserID!!.trim { it <= ' ' } == questionInfo.selectedOption!![0].key) {
                                formDropDown!!.setSelection(lodeAns + 1)
                                // Answer-level icons are refreshed only in this options branch;
                                // the dynamic and static branches never show them during setup.
                                setUpAnswerDocuments(lodeAns)
                                setUpAnswerComments(lodeAns)
                                break
                            }
                    }
                }

            } else if (isServiceCenter) {
                // With no saved answer, a service-center question reselects the entry whose
                // trimmed key equals the key stored in ChecklistConstants. The entry at index i is
                // row i + 1.
                val tempServiceCenterList: List<DynamicFieldDataRes>? =
                    dynamicFieldData!![questionInfo.options!![0].validation!!.autopopulateFiledName]
                if (tempServiceCenterList != null && tempServiceCenterList.size > 0) {
                    val tempServiceCenterListLen = tempServiceCenterList.size
                    for (tempServiceCenterListLoad in 0 until tempServiceCenterListLen) {
                        if (tempServiceCenterList[tempServiceCenterListLoad].key!!.trim { it <= ' ' } == ChecklistConstants.getSaveTemplateServiceCenterKey()) {
                            formDropDown!!.setSelection(tempServiceCenterListLoad + 1)
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(), LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }
    //endregion

    fun getAnsCommentsVisibilityVal(): LiveData<Boolean> {
        // Exposes whether the comment button for the chosen answer is shown.
        return ansCommentsVisibility
    }

    fun getAnsCommentsIconVal(): LiveData<Drawable> {
        // Exposes the comment icon for the chosen answer.
        return ansCommentsIcon
    }

    //region Set Up Answer Comments

    private fun setUpAnswerComments(position: Int) {
        try {
            // Uses the chosen option's validation, and a missing validation throws and is logged.
            // The saved-comment check, however, reads the first saved option's comment rather than
            // the option at `position`.
            val validation = questionInfo.options!![position].validation!!

            if (validation.allowComment) {
                ansCommentsVisibility.value = true
                if (questionInfo.selectedOption != null && questionInfo.selectedOption!![0].comment != null && !questionInfo.selectedOption!![0].comment.equals(
                        "",
                        ignoreCase = false
                    )
                )
                    // Same precedence as the question level: a saved comment, then a mandatory
                    // comment, then plain. The empty check here is untrimmed.
                    ansCommentsIcon.value =
                        context.resources.getDrawable(R.drawable.ic_insert_comment_filled)
                else if (questionInfo.options!![position].validation!!.mandateComment)
                    ansCommentsIcon.value =
                        context.resources.getDrawable(R.drawable.ic_insert_comment_mandate)
                else ansCommentsIcon.value =
                    context.resources.getDrawable(R.drawable.ic_insert_comment)
            } else {
                ansCommentsVisibility.value = false
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(), LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }
    //endregion

    //region On Answer Comments Click
    fun onAnswerCommentsClick(view: View) {
        try {
            AppConstants.stopMultiClicksOnView(view)
            // Converts the spinner row to an option index. On row 0 this is -1, and indexing
            // `options` with it throws into the catch; the answer buttons are hidden for row 0 by
            // `setItemClickListener`.
            val POSITION =formDropDown!!.selectedItemPosition - 1

            var selectedValueComments:String?=null

            if (questionInfo.selectedOption != null && questionInfo.selectedOption!!.size > 0) {
                // Scans every saved option for one whose key equals this option's `anserID`
                // exactly, and takes the first match's comment. If nothing matches, the popup
                // opens empty.
                for(loadAns in 0 until questionInfo.selectedOption!!.size) {
                    if(questionInfo.options!![POSITION].anserID.equals(questionInfo.selectedOption!![loadAns].key, ignoreCase = false))
                    {
                        selectedValueComments=questionInfo.selectedOption!![loadAns].comment
                        break
                    }
                }
            }
            // Title and prefill follow the same rules as `onCommentsClick`, with the option's key
            // as the popup's question text.
            UIHelper.showFormCommentPopup(
                activityContext!!,
                if (selectedValueComments!=null && !"".equals(selectedValueComments!!
                        .trim { it <= ' ' }, ignoreCase = true))  LocalizationDataManager.getInstance()?.getValueByResourceCode("EditComments") else  LocalizationDataManager.getInstance()?.getValueByResourceCode("AddComments"),
                questionInfo.options!![POSITION].key, if (selectedValueComments != null) (selectedValueComments)!! else "",
                object : ICallBackHelper {
                    override fun callBack(`object`: Any?) {
                        // Dependent views use the longer overload so the listener can find the
                        // answer inside its parent option; other views pass only the question, tab
                        // and option index.
                        if (isDependentView)
                            checklistDataListener!!.saveAnswerCommentsValue(
                                questionNo, tabNo,
                                `object`?.toString()?.trim { it <= ' ' } ?: "",
                                POSITION, optionsPosition, isDependentView, dependentIndex
                            )
                        else
                            checklistDataListener!!.saveAnswerCommentsValue(
                                questionNo,
                                tabNo,
                                `object`?.toString()?.trim { it <= ' ' } ?: "",
                                POSITION
                            )
                        // Recomputes the answer comment icon from the trimmed returned text,
                        // falling back to the option's `mandateComment`.
                        if (`object` != null && !`object`.toString().trim { it <= ' ' }.equals("", ignoreCase = true))
                            ansCommentsIcon.value =
                                context.resources.getDrawable(R.drawable.ic_insert_comment_filled)
                        else if (questionInfo.options!![POSITION].validation!!.mandateComment)
                            ansCommentsIcon.value =
                                context.resources.getDrawable(R.drawable.ic_insert_comment_mandate)
                        else ansCommentsIcon.value =
                            context.resources.getDrawable(R.drawable.ic_insert_comment)
                        // Pushes the new icon to bound views.
                        notifyChange()
                    }
                })
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(), LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }
    //endregion

    fun getAnsDocsVisibilityVal(): LiveData<Boolean> {
        // Exposes whether the documents button for the chosen answer is shown.
        return ansDocsVisibility
    }

    fun getAnsDocsIconVal(): LiveData<Drawable> {
        // Exposes the documents icon for the chosen answer.
        return ansDocsIcon
    }

    //region Set Up Answer Documents
    private fun setUpAnswerDocuments(position: Int) {
        try {
            // Unlike the question level, only `allowPhoto` decides visibility here, and only
            // `mandatePhoto` picks the mandate icon; video and document settings are not
            // consulted.
            val validation = questionInfo.options!![position].validation!!

            if (validation.allowPhoto) {
                ansDocsVisibility.value = true
                if (questionInfo.options!![position].validation!!.mandatePhoto)
                    ansDocsIcon.value =
                        context.resources.getDrawable(R.drawable.ic_insert_document_mandate)
                else ansDocsIcon.value = context.resources.getDrawable(R.drawable.ic_insert_document)
            } else {
                ansDocsVisibility.value = false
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
    //endregion

    //region On Answer Docs Click

    fun onAnswerDocsClick(view: View) {
        try {
            AppConstants.stopMultiClicksOnView(view)
            // Same row-to-option conversion as `onAnswerCommentsClick`; row 0 gives -1 and throws
            // into the catch.
            val POSITION = formDropDown!!.selectedItemPosition - 1
            // Answer-level capture passes question ID "0" with the option's `anserID` and flags
            // false, true, false. The media limits and mandates still come from the question-level
            // `properties`, not from the option's validation.
            checklistDataListener!!.captureDocuments(
                questionNo, tabNo, "0",
                questionInfo.options!![POSITION].anserID, false, true, false, null,
                optionsPosition, isDependentView, dependentIndex, childViewIndex, isChildView,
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

        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(), LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }
    //endregion

    //region Set On Item Click Listener
    fun setItemClickListener(position: Int) {
        try {
            // Row 0 is the question-text placeholder and maps to an empty selection.
            val selectedValueItem: String = if (position == 0)
                ""
            else
                formDropDownList!![position]
            // Logs each chosen value at error level under the tag "DropDown selection".
            Log.e("DropDown selection", selectedValueItem)
            var isPost = true
            // The re-pick check applies only to option-sourced rows. Dynamic and static selections
            // are always posted, even when unchanged.
            if (!isDynamicDataSelected && !isStaticDataSelected)
                if (position != 0 && questionInfo.selectedOption != null && questionInfo.selectedOption!!.size > 0) {
                    //the previously selected answer is picked again, no need to post it
                    if (questionInfo.selectedOption!![0].key!!.trim { it <= ' ' } == questionInfo.options!![position - 1].anserID!!.trim { it <= ' ' }) {
                        isPost = false
                    }
                }
            if (isPost) {
                // The listener receives `position - 1`, so choosing the placeholder sends -1 with
                // an empty value. It also receives both source flags, so it can tell which list
                // the index refers to.
                checklistDataListener!!.getDropDownValue(
                    questionNo,
                    tabNo,
                    selectedValueItem,
                    position - 1,
                    isDynamicDataSelected,
                    isStaticDataSelected,
                    optionsPosition,
                    isDependentView,
                    dependentIndex,
                    childViewIndex,
                    isChildView
                )
            }

            // Answer-level buttons belong only to option-sourced rows. Row 0 hides both, and any
            // other row recomputes them from that option's validation.
            if (!isDynamicDataSelected && !isStaticDataSelected) {
                if (position == 0) {
                    ansCommentsVisibility.value = false
                    ansDocsVisibility.value = false
                } else {
                    setUpAnswerDocuments(position - 1)
                    setUpAnswerComments(position - 1)
                }

                // Called only in the options case, after the answer icons change.
                notifyChange()
            }

            if (isServiceCenter) {
                // Stores the chosen service-center text and key for later restore. The key is read
                // from the dynamic list at `position - 1`, and row 0 stores "" for both. Example:
                // row 3 stores the key of list entry 2.
                ChecklistConstants.setSaveTemplateServiceCenter(selectedValueItem)
                ChecklistConstants.setSaveTemplateServiceCenterKey(
                    if (position > 0) dynamicFieldData!![questionInfo.options!![0].validation!!.autopopulateFiledName]!![position - 1].key!! else ""
                )
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(), LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }
    //endregion

    fun getDropDownLayoutAlphaVal(): LiveData<Float> {
        // Exposes the drop-down layout alpha, 1.0 or 0.3.
        return dropDownLayoutAlpha
    }

    fun getDocsDependentEnabledVal(): LiveData<Boolean> {
        // Exposes whether document buttons are enabled for dependent gating.
        return docsDependentEnabled
    }

    fun getCommentsDependentEnabledVal(): LiveData<Boolean> {
        // Exposes whether comment buttons are enabled for dependent gating.
        return commentsDependentEnabled
    }

    fun getDropDownEnabledVal(): LiveData<Boolean> {
        // Exposes whether the spinner itself accepts input.
        return dropDownEnabled
    }


    //region Enable Or Disable DropDown View DependentView
    fun enableDisableDropDownDependentView(isEnable: Boolean) {
        try {
            // Non-dependent views ignore this call entirely, including `notifyChange`.
            if (isDependentView) {
                Log.e("Status", isEnable.toString())
                if (isEnable) {
                    // Enabling restores opacity and the three enabled flags only; it does not
                    // restore cleared answers or comments.
                    dropDownLayoutAlpha.value = 1.0F
                    docsDependentEnabled.value = true
                    commentsDependentEnabled.value = true
                    dropDownEnabled.value = true


                } else {
                    // The listener clears the stored answer first; the local model and icons are
                    // reset afterwards.
                    checklistDataListener!!.clearDependentDisabledValue(
                        questionNo,
                        tabNo,
                        optionsPosition,
                        isDependentView,
                        dependentIndex
                    )

                    // Either branch ends with an empty comment: null becomes "", and "abc" becomes
                    // "".
                    if (questionInfo.comment == null || !questionInfo.comment.equals(
                            "",
                            ignoreCase = false
                        )
                    )
                        questionInfo.comment = ""

                    if (questionInfo.selectedOption != null)
                        // Clearing the saved answer makes later icon and restore logic treat the
                        // question as unanswered.
                        questionInfo.selectedOption = null

                    // Recomputes icons from the cleared model. These calls also set both
                    // dependent-enabled flags to false again.
                    setUpComments()
                    setUpDocuments()

                    dropDownLayoutAlpha.value = 0.3F
                    docsDependentEnabled.value = false
                    commentsDependentEnabled.value = false
                    // Moves the spinner back to the question-text row before disabling it.
                    formDropDown!!.setSelection(0)
                    dropDownEnabled.value = false
                }
                // One change notification covers every LiveData updated in either branch.
                notifyChange()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(), LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }
    //endregion
}
