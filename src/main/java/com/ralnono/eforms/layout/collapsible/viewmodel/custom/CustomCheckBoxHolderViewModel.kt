/*
 * Backs one checkbox-style checklist question. It builds the question title and exposes font,
 * title, colour, alpha, overflow visibility, overflow icon and dependent-enabled flags as LiveData
 * for data binding, and it sends comment and attachment actions to ChecklistDataListener. init
 * must be called first with the container layout: it stores that layout, builds the title, sets
 * the overflow icon and creates any additional-answer sub views on a background task, collecting
 * each sub view's tag view model through addChildViewToList. For dependent questions,
 * enableDisableCheckBoxDependentView switches the option view models on or off; disabling also
 * clears the stored answer, the comment and the selection. Each method catches its own exceptions
 * and reports them through EETLog instead of throwing.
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
import androidx.lifecycle.LifecycleObserver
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
 * The position values (questionNo, tabNo, optionsPosition, dependentIndex, childViewIndex) and the
 * isDependentView and isChildView flags are passed unchanged to ChecklistDataListener so the
 * listener can find this question's stored answer. When isChildView is true, lblChildQuenNo takes
 * the place of questionInfo.questionNumber in the title.
 */
class CustomCheckBoxHolderViewModel(
    var transactionId: String,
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
    val isChildView: Boolean,
    val lblChildQuenNo: String,
    val caller: String,
    val staticFieldData: HashMap<String, ArrayList<DynamicFieldDataRes>>?
) : BaseObservable(), LifecycleObserver {
    /**
     * Reset to 0 each time enableDisableCheckBoxDependentView runs for a dependent view.
     */
    var checkedSize = 0
    /**
     * Set by init before addChildView runs. addChildView dereferences it with !!, so calling it
     * before init throws, and the exception is caught and logged.
     */
    private var childQueCheckboxViewLayout: LinearLayout? = null
    /**
     * Option view models that enableDisableCheckBoxDependentView walks in index order, passing
     * each one its own index.
     */
    val viewHolderList: ArrayList<CustomCheckBoxViewModel>? = ArrayList()
    /**
     * Typed as Any because sub views can be backed by radio, edit text, dropdown, checkbox,
     * multiline, date-time or label view models. Only addChildViewToList adds to it.
     */
    private val childViewHolderList: ArrayList<Any> = ArrayList()

    /**
     * Each LiveData pair keeps the mutable holder private and exposes a read-only getter, so only
     * this view model writes the values that the layout observes.
     */
    private val titleFontData = MutableLiveData<Typeface>()
    val titleFontDataVal: LiveData<Typeface>
        get() = titleFontData

    private val titleData = MutableLiveData<String>()
    val titleDataVal: LiveData<String>
        get() = titleData

    private val titleDataColor = MutableLiveData<Int>()
    val titleDataColorVal: LiveData<Int>
        get() = titleDataColor

    /**
     * Set to 1.0 for normal display and 0.3 while a dependent question is disabled.
     */
    private val checkboxHolderLayoutAlpha = MutableLiveData<Float>()
    val checkboxHolderLayoutAlphaVal: LiveData<Float>
        get() = checkboxHolderLayoutAlpha

    /**
     * This flag and the comments flag below are written only by
     * enableDisableCheckBoxDependentView, so they stay unset until the first toggle.
     */
    private val docsDependentEnabled = MutableLiveData<Boolean>()
    val docsDependentEnabledVal: LiveData<Boolean>
        get() = docsDependentEnabled

    private val commentsDependentEnabled = MutableLiveData<Boolean>()
    val commentsDependentEnabledVal: LiveData<Boolean>
        get() = commentsDependentEnabled

    /**
     * This holder and overFlowIcon are written inside AppConstants.showHideOverFlow, which
     * receives both of them from setOverFlowIcon.
     */
    private val overFlowVisibility = MutableLiveData<Boolean>()
    val overFlowVisibilityVal: LiveData<Boolean>
        get() = overFlowVisibility

    private val overFlowIcon = MutableLiveData<Drawable>()
    val overFlowIconVal: LiveData<Drawable>
        get() = overFlowIcon

    /**
     * The layout must be stored before addChildView runs because addChildView adds sub views into
     * it. All steps share one try block, so an exception in an earlier step skips the later ones.
     */
    fun init(childQueCheckboxViewLayout: LinearLayout) {
        try {
            this.childQueCheckboxViewLayout = childQueCheckboxViewLayout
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
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }

    }

    private fun setViewTypeface() {
        try {
            // A null singleton from getInstance throws through !!, and titleFontData is left
            // unset.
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
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }

    }

    /**
     * Builds the title from an optional number prefix, the question text and a mandatory marker.
     * For example, number "3", text "Tools checked" and mandateAnswer true give "3. Tools checked
     * *" in eforms_red. Dependent views get no number prefix. A null properties value throws at
     * the !!, so neither the title nor the colour is set.
     */
    private fun setLabelData() {
        try {
            val questionName = StringBuilder()
            if (questionInfo.questionNumber != null && !isDependentView) {
                // Child views show the label passed in by the parent instead of their own question
                // number.
                questionName.append(if (isChildView) lblChildQuenNo else questionInfo.questionNumber)
                questionName.append(". ")
            }
            questionName.append(questionInfo.questionText)
            if (questionInfo.properties!!.mandateAnswer) {
                questionName.append(" *")
                titleDataColor.value = context.resources.getColor(R.color.eforms_red)
            } else {
                titleDataColor.value = context.resources.getColor(R.color.black_color)
            }
            titleData.value = questionName.toString()

            // Resets the alpha to full opacity in case an earlier dependent disable dimmed the
            // view.
            checkboxHolderLayoutAlpha.value = 1.0f

        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

    /**
     * Opens the comment popup. Its heading uses the localized "EditComments" text when a non-blank
     * comment already exists and "AddComments" otherwise, and it is prefilled with the current
     * comment or an empty string. A null activityContext throws at the !!, and the exception is
     * logged.
     */
    fun onCommentsClick(view: View) {
        try {
            AppConstants.stopMultiClicksOnView(view)
            UIHelper.showFormCommentPopup(
                activityContext!!, if (questionInfo.comment != null && !questionInfo.comment!!.trim { it <= ' ' }.equals(
                        "", ignoreCase = true
                    )
                ) LocalizationDataManager.getInstance()?.getValueByResourceCode("EditComments") else LocalizationDataManager.getInstance()
                    ?.getValueByResourceCode("AddComments"),
                questionInfo.questionText, if (questionInfo.comment != null) questionInfo.comment else "", object : ICallBackHelper {
                    override fun callBack(data: Any?) {
                        // Saves the trimmed text through the listener first, using the same
                        // position arguments as the other listener calls. A null result is saved
                        // as an empty string.
                        checklistDataListener!!.saveQuestionCommentsValue(
                            questionNo, tabNo, if (data != null) {
                                 data.toString().trim { it <= ' ' } ?: ""
                            } else {
                                ""
                            }, optionsPosition, isDependentView, dependentIndex, childViewIndex, isChildView
                        )
                        // The local copy is kept equal to the saved value, because the overflow
                        // state and the popup heading are both worked out from
                        // questionInfo.comment.
                        questionInfo.comment =
                            if (data != null) {
                                data.toString().trim { it <= ' ' } ?: ""
                            } else {
                                ""
                            }

                        // Recomputes the overflow because its has-comment argument may have just
                        // changed. notifyChange then refreshes any binding that reads questionInfo
                        // directly.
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
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

    /**
     * Fetches the question's uploaded files through Checklist.checklistModel and passes a
     * callback. Its attach action calls captureDocuments with the question ID, the fixed "0"
     * argument, these position values, and the allow, maximum, minimum and mandate settings for
     * photos, videos and documents from questionInfo.properties.
     */
    fun onDocsClick(view: View) {
        //Document upload popup here
        try {
            AppConstants.stopMultiClicksOnView(view)
            Checklist.checklistModel
                .getUploadedServerFiles(view, object : OverflowFormsValidationCallbacks {
                    override fun onAttachClick(attView: View) {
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

                    // Left empty, so the comment action offered by this callback does nothing
                    // here.
                    override fun onCommentClick(commentsView: View) {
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
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

    /**
     * Has an effect only when isDependentView is true. Enabling restores full alpha, the docs and
     * comments flags, and the overflow icon. Disabling clears the saved value through the
     * listener, empties the comment, drops the selected option, hides the overflow and dims the
     * layout to 0.3 alpha. Both branches first forward the new state to every option view model.
     */
    fun enableDisableCheckBoxDependentView(isEnable: Boolean) {
        try {
            if (isDependentView) {
                Log.e("Status",isEnable.toString())
                viewHolderList?.let {
                    for (i in 0 until viewHolderList.size) {
                        viewHolderList[i].enableDisableDependentCheckView(isEnable, i)
                    }
                }



                checkedSize = 0;
                if (isEnable) {
                    checkboxHolderLayoutAlpha.value = 1.0f
                    docsDependentEnabled.value = true
                    commentsDependentEnabled.value = true
                    setOverFlowIcon(true);
                } else {

                    // Clears the persisted answer for this question position before the local
                    // fields are reset, so the stored data and the local fields end up in the same
                    // state.
                    checklistDataListener!!.clearDependentDisabledValue(questionNo, tabNo, optionsPosition,isDependentView,dependentIndex)
                    // The condition is true for a null comment and for any non-empty one, so after
                    // this step the comment is always "".
                    if (questionInfo.comment == null || !(questionInfo.comment.equals(""))) {
                        questionInfo.comment = ""

                    }

                    if (questionInfo.selectedOption != null)
                        questionInfo.selectedOption = null

                    // Called with false so the overflow is worked out as hidden while the question
                    // is disabled.
                    setOverFlowIcon(false)


                    checkboxHolderLayoutAlpha.value = .3f
                    docsDependentEnabled.value = false
                    commentsDependentEnabled.value = false
                }

                // Refreshes bindings that read questionInfo fields directly, such as the comment
                // and the selection.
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
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )

        }


    }

    /**
     * Runs only when additionalAnswers is non-empty, and makes the container visible before any
     * sub view is created. An AsyncTask on the thread pool executor shows progress in
     * onPreExecute, creates one sub view per additional answer in doInBackground, and hides
     * progress in onPostExecute.
     */
    private fun addChildView() {
        try {
            if (questionInfo.additionalAnswers != null && questionInfo.additionalAnswers!!.size > 0) {
                childQueCheckboxViewLayout!!.visibility = View.VISIBLE
                @SuppressLint("StaticFieldLeak")
                object : AsyncTask<Void?, Void?, Void?>() {
                    override fun onPreExecute() {
                        super.onPreExecute()
                        checklistDataListener!!.showProgress()
                    }

                    override fun doInBackground(vararg params: Void?): Void? {
                        for (i in questionInfo.additionalAnswers!!.indices) {
                            // The trimmed answer type id picks both the kind of sub view to create
                            // and the cast used later in addChildViewToList.
                            val viewType = questionInfo.additionalAnswers!![i].answerTypeId!!.trim { it <= ' ' }
                                .toString()
                            // Each sub view is created with isChildView true and childViewIndex i,
                            // and the parent's questionNumber (or "" when it is null) is passed as
                            // its number.
                            ChecklistConstants.addCollapsibleSubCustomView(
                                transactionId,
                                context,
                                questionInfo.additionalAnswers!![i],
                                dynamicFieldData,
                                checklistDataListener,
                                questionNo,
                                tabNo,
                                activityContext,
                                caller,
                                staticFieldData,
                                0,
                                false,
                                0,
                                questionInfo.questionNumber ?: "",
                                i,
                                true,
                                viewType,
                                childQueCheckboxViewLayout!!,
                                object :
                                    ICallBackHelper {
                                    // Called with the created sub view. Its tag holds that sub
                                    // view's view model, which addChildViewToList stores by type.
                                    override fun callBack(data: Any?) {
                                        try {
                                            val childCustomView: View =
                                                data as View

                                            addChildViewToList(viewType, childCustomView)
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
                                questionInfo.questionNumber+"."+(i+1)
                            )
                        }
                        return null
                    }

                    override fun onPostExecute(result: Void?) {
                        super.onPostExecute(result)
                        // Logs how many child view models were collected once the loop has
                        // finished.
                        Log.e(
                            "childViewHolder",
                            childViewHolderList.size.toString()
                        )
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
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

    /**
     * Casts the view's tag to the view model class that matches the answer type id. "1" is radio,
     * "2" is edit text, "3" is dropdown, "4" is checkbox holder, "9" is multiline, "10", "12" and
     * "13" are date-time, and "14" is label. Any other id adds nothing. If a cast fails, the
     * ClassCastException is logged and nothing is added.
     */
    internal fun addChildViewToList(viewType: String, childCustomView: View) {
        try {
            if (viewType.equals("1", ignoreCase = true)) {
                val holder =
                    childCustomView.tag as CustomRadioButtonHolderViewModel
                childViewHolderList.add(holder);
            } else if (viewType.equals("2", ignoreCase = true)) {
                // Type "2" has its own catch block, so a failed cast is logged there and never
                // reaches the outer handler.
                try {
                    val holder =
                        childCustomView.tag as CustomEditTextViewModel
                    childViewHolderList.add(holder);
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    EETLog.error(
                        SessionHelper.getAppContext(),
                        LogConstants.logDetails(
                            ex,
                            LogConstants.LOG_LEVEL.ERROR.toString(),
                            LogConstants.LOG_SEVERITY.HIGH.toString()
                        ),
                        AppConstants.EX,
                        LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
                    )
                }
            } else if (viewType.equals("3", ignoreCase = true)) {
                val holder =
                    childCustomView.tag as CustomDropDownViewModel
                childViewHolderList.add(holder);
            } else if (viewType.equals("4", ignoreCase = true)) {
                val holder =
                    childCustomView.tag as CustomCheckBoxHolderViewModel
                childViewHolderList.add(holder);
            } else if (viewType.equals("9", ignoreCase = true)) {
                val holder =
                    childCustomView.tag as CustomMultilineTextViewModel
                childViewHolderList.add(holder);
            } else if (viewType.equals("10", ignoreCase = true)) {
                val holder =
                    childCustomView.tag as CustomDateTimeViewModel
                childViewHolderList.add(holder);
            } else if (viewType.equals("12", ignoreCase = true)) {
                val holder =
                    childCustomView.tag as CustomDateTimeViewModel
                childViewHolderList.add(holder);
            } else if (viewType.equals("13", ignoreCase = true)) {
                val holder =
                    childCustomView.tag as CustomDateTimeViewModel
                childViewHolderList.add(holder);
            } else if (viewType.equals("14", ignoreCase = true)) {
                val holder =
                    childCustomView.tag as CustomLabelViewModel
                childViewHolderList.add(holder);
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
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

    /**
     * Opens the overflow popup whose comment and attach actions call back into onCommentsClick and
     * onDocsClick. It passes the comment allow and mandate flags, whether a non-empty comment
     * exists, and whether media is mandatory, allowed and valid. Media validity is checked for
     * this transaction, the question ID and "0". This method has no try block, so a null
     * properties value throws to the caller.
     */
    fun onOverFlowIconClick(view: View) {
        AppConstants.stopMultiClicksOnView(view)
        AppConstants.popUpOverFlow(
                view, context,
                object :OverflowFormsValidationCallbacks{
                    override fun onCommentClick(commentsView: View) {
                        this@CustomCheckBoxHolderViewModel.onCommentsClick(commentsView)
                    }

                    override fun onAttachClick(attView: View) {
                        this@CustomCheckBoxHolderViewModel.onDocsClick(attView)
                    }
                },
        questionInfo.properties!!.allowComment,questionInfo.properties!!.mandateComment, questionInfo.comment != null && !questionInfo.comment!!.equals("",true),
            AppConstants.isMediaMandatory(questionInfo, null),
        AppConstants.isMediaAllowed(questionInfo, null),
            AppConstants.isAttachMediaValid(transactionId,questionInfo.questionID.toString(),"0",questionInfo, null,
            CheckListTabsModel.localTransactionID))
    }

    /**
     * Hands the visibility and icon LiveData to AppConstants.showHideOverFlow, together with the
     * comment settings, a has-comment flag (non-null and non-empty) and the requested visibility.
     * The helper writes the two LiveData values. A null properties value throws at the !!, and the
     * exception is logged, leaving the previous icon in place.
     */
    fun setOverFlowIcon(isVisible: Boolean) {
        try {
            AppConstants.showHideOverFlow(context,transactionId,
        questionInfo.questionID.toString(),
                "0",
                questionInfo,
                overFlowVisibility,
                overFlowIcon,
                questionInfo.properties!!.allowComment,
                questionInfo.properties!!.mandateComment,
                !(questionInfo.comment == null || questionInfo.comment!!.isEmpty()),
                isVisible)}catch (ex:Exception){
            ex.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(),LogConstants.logDetails(ex,
                LogConstants.LOG_LEVEL.ERROR.toString(),LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }
    }



}
