/*
 * Backs one radio-button question in a collapsible checklist form. It exposes the question's title
 * text, colour, font, layout alpha and overflow-icon state as LiveData for data binding. The host
 * calls init with the layout for child questions, and init then builds any additional answers in
 * the background and sets font, label and overflow icon in that order. Comment edits and dependent
 * enable/disable both report through ChecklistDataListener, change questionInfo in place, refresh
 * the overflow icon and call notifyChange. Each child view built in the background comes back
 * through a callback, which files its tagged view model into childViewHolderList by answer type
 * id.
 */
package com.ralnono.eforms.layout.collapsible.viewmodel.custom

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.AsyncTask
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
 * Besides the question itself, the constructor takes the question's position (questionNo, tabNo,
 * optionsPosition, dependentIndex, childViewIndex and the two flags). These values are passed
 * unchanged to every ChecklistDataListener call, so the listener can find the stored answer.
 * isDependentView drops the number prefix from the title, and isChildView swaps in lblChildQuenNo.
 */
class CustomRadioButtonHolderViewModel(
    var transactionId: String,
    val questionInfo: QuestionInfo,
    val dynamicFieldData: HashMap<String, ArrayList<DynamicFieldDataRes>>?,
    val checklistDataListener: ChecklistDataListener?,
    val questionNo: Int, val tabNo: Int,
    val context: Context, val activityContext: Context?,
    val optionsPosition: Int, val isDependentView: Boolean,
    val dependentIndex: Int, val lblDependentQueNo: String,
    val childViewIndex: Int, val isChildView: Boolean,
    val lblChildQuenNo: String,
    val caller: String,
    val staticFieldData: HashMap<String, ArrayList<DynamicFieldDataRes>>?

) : BaseObservable() {


    /**
     * Holds one view model per radio option; this class only reads it, and
     * enableDisableRadioButtonDependentView hands each entry its list index.
     */
    val viewHolderList = ArrayList<CustomRadioButtonViewModel>()
    /**
     * Assigned only in init, before addChildView dereferences it with !!, so addChildView must not
     * run before init.
     */
    private var childQueRadioViewLayout: LinearLayout? = null
    /**
     * Typed as Any because it mixes radio, edit-text, drop-down, checkbox, multiline, date-time
     * and label view models, one per child answer.
     */
    private val childViewHolderList: ArrayList<Any> = ArrayList()
    private val titleFontData: MutableLiveData<Typeface> = MutableLiveData()

    private val titleData: MutableLiveData<String> = MutableLiveData()
    private val titleDataColor: MutableLiveData<Int> = MutableLiveData()

    /**
     * Set to 1 when the label is built or a dependent view is enabled, and to 0.3 when a dependent
     * view is disabled.
     */
    private val radioButtonHolderLayoutAlpha = MutableLiveData<Float>()
    /**
     * This and commentsDependentEnabled are written only for dependent views, so for other
     * questions they keep no value.
     */
    private val docsDependentEnabled = MutableLiveData<Boolean>()
    private val commentsDependentEnabled = MutableLiveData<Boolean>()

    /**
     * Each called step catches and logs its own exceptions, so a failure in one step does not stop
     * the steps after it.
     */
    fun init(childQueRadioViewLayout: LinearLayout) {
        try {
            this.childQueRadioViewLayout = childQueRadioViewLayout
            addChildView()
            setViewTypeface()
            setLabelData()
            setOverFlowIcon(true)
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, LogTraceConstants.getUtilityData(
                    SessionHelper.getAppContext()!!
                )!!
            )
        }
    }

    fun getTitleFontDataVal(): LiveData<Typeface> {
        return titleFontData
    }

    private fun setViewTypeface() {
        try {
            // If getInstance returns null, the !! throws, the error is logged and titleFontData
            // keeps no value.
            titleFontData.value =
                ChecklistFontsHelper.getInstance()!!
                    .typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_BOLD)
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, LogTraceConstants.getUtilityData(
                    SessionHelper.getAppContext()!!
                )!!
            )
        }
    }

    fun getTitleDataVal(): LiveData<String> {
        return titleData
    }

    fun getTitleDataColorVal(): LiveData<Int> {
        return titleDataColor
    }

    private fun setLabelData() {
        try {
            var labelText = StringBuilder()
            // The number prefix is used only when a number exists and the view is not dependent.
            // For example, question "3" with text "Is area clean?" and mandateAnswer true gives
            // "3. Is area clean? *" in red, and a child view shows lblChildQuenNo instead of "3".
            if (questionInfo.questionNumber != null && !isDependentView)
                labelText.append(
                    if (isChildView) lblChildQuenNo else questionInfo.questionNumber
                ).append(". ")
            labelText.append(questionInfo.questionText)
            // A null properties throws here, so neither the colour, the title nor the alpha is
            // set.
            if (questionInfo.properties!!.mandateAnswer) {
                labelText.append(" *")
                titleDataColor.value = context.resources.getColor(R.color.eforms_red)
            } else
                titleDataColor.value = context.resources.getColor(R.color.black_color)
            titleData.value = labelText.toString()

            radioButtonHolderLayoutAlpha.value = 1f

        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, LogTraceConstants.getUtilityData(
                    SessionHelper.getAppContext()!!
                )!!
            )
        }
    }

    /**
     * The popup title uses the "EditComments" resource when the trimmed comment is non-blank and
     * "AddComments" otherwise. A null comment is passed to the popup as an empty string.
     */
    fun onCommentsClick(view: View) {
        try {
            AppConstants.stopMultiClicksOnView(view)
            // A null activityContext throws here; the exception is caught below and no popup
            // opens.
            UIHelper.showFormCommentPopup(activityContext!!,
                if (questionInfo.comment != null && !questionInfo.comment!!.trim { it <= ' ' }.equals(
                        "",
                        ignoreCase = true
                    )
                )
                    LocalizationDataManager.getInstance()?.getValueByResourceCode("EditComments") else LocalizationDataManager.getInstance()
                    ?.getValueByResourceCode("AddComments"),
                questionInfo.questionText,
                if (questionInfo.comment == null)
                    ""
                else
                    questionInfo.comment,
                object : ICallBackHelper {
                    override fun callBack(data: Any?) {
                        // Text of only whitespace, or a null result, is saved as an empty string.
                        // The same trimmed value is then stored in questionInfo.comment, so the
                        // listener's copy and the local model match.
                        checklistDataListener!!.saveQuestionCommentsValue(
                            questionNo, tabNo, data?.toString()?.trim { it <= ' ' } ?: "",
                            optionsPosition, isDependentView, dependentIndex,
                            childViewIndex, isChildView
                        )
                        questionInfo.comment =
                            data?.toString()?.trim { it <= ' ' } ?: ""
                        // The icon is refreshed after questionInfo.comment changes, because
                        // setOverFlowIcon works out "has comment" from that field.
                        setOverFlowIcon(true)
                        notifyChange()
                    }
                })
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, LogTraceConstants.getUtilityData(
                    SessionHelper.getAppContext()!!
                )!!
            )
        }
    }


    /**
     * The multi-click guard and the debug log run outside the try; only the server-files lookup
     * and its callbacks are covered by the catch.
     */
    fun onDocsClick(view: View) {
        AppConstants.stopMultiClicksOnView(view)
        Log.d("CustomRadioButtonHolderViewModel", "Clicked")
        try {
            Checklist.checklistModel.getUploadedServerFiles(
                view,
                object : OverflowFormsValidationCallbacks {
                    override fun onAttachClick(view: View) {
                        // Passes the question id with the same "0" used for this question in
                        // setOverFlowIcon and onOverFlowIconClick. It also passes the position
                        // values and every media allow, limit and mandate setting from properties,
                        // each dereferenced with !!.
                        checklistDataListener!!.captureDocuments(
                            questionNo,
                            tabNo,
                            questionInfo.questionID.toString(),
                            "0",
                            true,
                            false,
                            false,
                            null, optionsPosition,
                            isDependentView, dependentIndex,
                            childViewIndex, isChildView,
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
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, LogTraceConstants.getUtilityData(
                    SessionHelper.getAppContext()!!
                )!!
            )
        }
    }


    fun getCommentsDependentEnabledVal(): LiveData<Boolean> {
        return commentsDependentEnabled
    }

    fun getDocsDependentEnabledVal(): LiveData<Boolean> {
        return docsDependentEnabled
    }

    fun getRadioButtonHolderLayoutAlphaVal(): LiveData<Float> {
        return radioButtonHolderLayoutAlpha
    }

    /**
     * Acts only on dependent views; for any other question the call does nothing, not even
     * notifyChange. Each option view model gets the flag and its index before the holder-level
     * state changes.
     */
    fun enableDisableRadioButtonDependentView(isEnable: Boolean) {
        try {
            if (isDependentView) {
                Log.e("Status", isEnable.toString() + "")
                if (viewHolderList.isNotEmpty()) {
                    for (i in viewHolderList.indices) {
                        viewHolderList[i].enableDisableDependentRadioView(isEnable, i)
                    }
                }
                if (isEnable) {
                    radioButtonHolderLayoutAlpha.value = 1f
                    docsDependentEnabled.value = true
                    commentsDependentEnabled.value = true
                } else {

                    // On disable, the listener is asked to clear the stored answer before the
                    // local comment and selection are reset.
                    checklistDataListener!!.clearDependentDisabledValue(
                        questionNo, tabNo, optionsPosition,
                        isDependentView, dependentIndex
                    )
                    // The condition is true for every value except an existing empty string, so
                    // after this step the comment is always "", and a null comment becomes "".
                    if (questionInfo.comment == null || !questionInfo.comment.equals(
                            ""
                        ))
                        questionInfo.comment = ""
                    if (questionInfo.selectedOption != null) {
                        questionInfo.selectedOption = null
                    }
                    // Refreshed after the comment is blanked so the icon no longer shows a
                    // comment; the alpha then dims the block to 0.3 and docs and comments are
                    // disabled.
                    setOverFlowIcon(true)
                    radioButtonHolderLayoutAlpha.value = 0.3f
                    docsDependentEnabled.value = false
                    commentsDependentEnabled.value = false
                }
                // Runs on both branches so bound views pick up the new alpha, flags and cleared
                // values.
                notifyChange()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, LogTraceConstants.getUtilityData(
                    SessionHelper.getAppContext()!!
                )!!
            )
        }
    }

    // Child questions are built off the main thread; each built view is registered through the callback
    private fun addChildView() {
        try {
            // With no additional answers, the child layout's visibility is left as it is and no
            // task starts.
            if (questionInfo.additionalAnswers != null && questionInfo.additionalAnswers!!.size > 0) {
                childQueRadioViewLayout!!.visibility = View.VISIBLE
                // The task runs on the shared thread pool. onPreExecute shows progress before any
                // child is built, and onPostExecute hides it once the loop has returned.
                @SuppressLint("StaticFieldLeak")
                object : AsyncTask<Void?, Void?, Void?>() {
                    override fun onPreExecute() {
                        super.onPreExecute()
                        checklistDataListener!!.showProgress()
                    }

                    override fun doInBackground(vararg voids: Void?): Void? {
                        for (i in questionInfo.additionalAnswers!!.indices) {
                            // The trimmed answer type id selects which custom view is built and,
                            // in the callback, which view model type the tag is cast to.
                            val viewType =
                                questionInfo.additionalAnswers!![i].answerTypeId!!.trim { it <= ' ' }
                            // Each child gets the label questionNumber + "." + (i + 1); for
                            // example, the second additional answer of question "4" is labelled
                            // "4.2".
                            ChecklistConstants.addCollapsibleSubCustomView(
                                transactionId,
                                context, questionInfo.additionalAnswers!![i],
                                dynamicFieldData, checklistDataListener, questionNo,
                                tabNo, activityContext, caller,
                                staticFieldData,
                                0, false, 0, questionInfo.questionNumber!!,
                                i, true, viewType, childQueRadioViewLayout!!,
                                object : ICallBackHelper {
                                    override fun callBack(data: Any?) {
                                        try {
                                            // Data that is not a View throws a ClassCastException,
                                            // which is logged, and that child is not added to the
                                            // list.
                                            val customView = data as View
                                            addChildViewToList(viewType, customView)
                                        } catch (ex: Exception) {
                                            ex.printStackTrace()
                                            EETLog.error(
                                                SessionHelper.getAppContext(),
                                                LogConstants.logDetails(
                                                    ex,
                                                    LogConstants.LOG_LEVEL.ERROR.toString(),
                                                    LogConstants.LOG_SEVERITY.HIGH.toString()
                                                ),
                                                AppConstants.EX, LogTraceConstants.getUtilityData(
                                                    SessionHelper.getAppContext()!!
                                                )!!
                                            )
                                        }
                                    }
                                },
                                questionInfo.questionNumber + "." + (i + 1)
                            )
                        }
                        return null
                    }

                    override fun onPostExecute(aVoid: Void?) {
                        super.onPostExecute(aVoid)
                        Log.e("childViewHolder", "" + childViewHolderList.size)
                        checklistDataListener!!.hideProgress()
                    }
                }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, LogTraceConstants.getUtilityData(
                    SessionHelper.getAppContext()!!
                )!!
            )
        }
    }

    /**
     * Maps an answer type id to the view model stored in the view's tag. Ids 10, 12 and 13 all map
     * to CustomDateTimeViewModel, and id 1 maps to this class, so radio questions can nest. Ids
     * that are not listed are ignored. A tag of the wrong type throws a ClassCastException; for
     * "2" it is caught by the inner handler and for the others by the outer one, and in both cases
     * nothing is added.
     */
    fun addChildViewToList(viewType: String, childCustomView: View) {
        try {
            if (viewType.equals("1", ignoreCase = true)) {
                val singleRadioButton = childCustomView.tag as CustomRadioButtonHolderViewModel
                childViewHolderList.add(singleRadioButton)
            } else if (viewType.equals("2", ignoreCase = true)) {
                try {
                    val singleEditText = childCustomView.tag as CustomEditTextViewModel
                    childViewHolderList.add(singleEditText)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    EETLog.error(
                        SessionHelper.getAppContext(),
                        LogConstants.logDetails(
                            ex,
                            LogConstants.LOG_LEVEL.ERROR.toString(),
                            LogConstants.LOG_SEVERITY.HIGH.toString()
                        ),
                        AppConstants.EX, LogTraceConstants.getUtilityData(
                            SessionHelper.getAppContext()!!
                        )!!
                    )
                }
            } else if (viewType.equals("3", ignoreCase = true)) {
                val singleDropDown = childCustomView.tag as CustomDropDownViewModel
                childViewHolderList.add(singleDropDown)
            } else if (viewType.equals("4", ignoreCase = true)) {
                val singleCheckBox = childCustomView.tag as CustomCheckBoxHolderViewModel
                childViewHolderList.add(singleCheckBox)
            } else if (viewType.equals("9", ignoreCase = true)) {
                val singleMultiLineEditText = childCustomView.tag as CustomMultilineTextViewModel
                childViewHolderList.add(singleMultiLineEditText)
            } else if (viewType.equals("10", ignoreCase = true)) {
                val singleDateTime = childCustomView.tag as CustomDateTimeViewModel
                childViewHolderList.add(singleDateTime)
            } else if (viewType.equals("12", ignoreCase = true)) {
                val singleDateTime = childCustomView.tag as CustomDateTimeViewModel
                childViewHolderList.add(singleDateTime)
            } else if (viewType.equals("13", ignoreCase = true)) {
                val singleDateTime = childCustomView.tag as CustomDateTimeViewModel
                childViewHolderList.add(singleDateTime)
            } else if (viewType.equals("14", ignoreCase = true)) {
                val singleLabel = childCustomView.tag as CustomLabelViewModel
                childViewHolderList.add(singleLabel)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, LogTraceConstants.getUtilityData(
                    SessionHelper.getAppContext()!!
                )!!
            )
        }
    }


    /**
     * There is no try/catch here, so an exception, such as from a null properties, reaches the
     * click caller. Both popup actions are routed to this class's own handlers, onCommentsClick
     * and onDocsClick.
     */
    fun onOverFlowIconClick(view: View) {
        AppConstants.stopMultiClicksOnView(view)
        AppConstants.popUpOverFlow(
            view, context, object : OverflowFormsValidationCallbacks {
                override fun onCommentClick(view: View) {
                    onCommentsClick(view)
                }

                override fun onAttachClick(view: View) {
                    Log.d("CustomRadioButtonHolderViewModel", "Clicked")
                    onDocsClick(view)
                }
            },
            questionInfo.properties!!.allowComment,
            questionInfo.properties!!.mandateComment,
            questionInfo.comment != null && !questionInfo.comment.equals("", ignoreCase = true),
            AppConstants.isMediaMandatory(
                questionInfo,
                null
            ),
            AppConstants.isMediaAllowed(
                questionInfo,
                null
            ),
            AppConstants.isAttachMediaValid(
                transactionId,
                questionInfo.questionID.toString(), "0", questionInfo,
                null, CheckListTabsModel.localTransactionID

            )
        )
    }

    /**
     * These two are handed to AppConstants.showHideOverFlow in setOverFlowIcon; it is the only
     * place in this class that passes them out for updating.
     */
    private var overFlowVisibility = MutableLiveData<Boolean>()
    private val overFlowIcon = MutableLiveData<Drawable>()

    fun getOverFlowVisibilityVal(): LiveData<Boolean> {
        return overFlowVisibility
    }

    fun getOverFlowIconVal(): LiveData<Drawable> {
        return overFlowIcon
    }

    /**
     * Called after init, after a comment is saved and after a dependent view is disabled, each
     * time with isVisible true. "Has comment" is computed from questionInfo.comment being non-null
     * with length above zero.
     */
    fun setOverFlowIcon(isVisible: Boolean) {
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

                !(questionInfo.comment == null || questionInfo.comment!!.length == 0),
                isVisible
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, LogTraceConstants.getUtilityData(
                    SessionHelper.getAppContext()!!
                )!!
            )
        }
    }
}
