/*
 * Drives one checklist question that is shown as a stack of unit configuration cards, and exposes
 * its title, font, enabled flag and comment and document button states as LiveData for data
 * binding. init stores the card container and then runs the setup steps in order, with card
 * creation last. Comment and document taps go to ChecklistDataListener, passing the question and
 * tab numbers and the question's attachment limits. Cards come from the dynamicFieldData list
 * named by the first option's dynamicDataSourceMasterName: one card per entry, looked up on a pool
 * thread and added on the main thread.
 */
package com.ralnono.eforms.viewmodel.custom

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.AsyncTask
import android.os.Handler
import android.os.Looper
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
import com.ralnono.eforms.model.checklist_sub_res.DynamicFieldDataRes
import com.ralnono.eforms.model.checklist_sub_res.QuestionInfo
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.db.LocalizationDataManager
import com.ralnono.eforms.view.custom.UnitConfigurationCardHolder
import com.ralnono.eforms.view.custom.dialog.UIHelper
import com.ralnono.eforms.view.fragment.collapsible.Checklist

/**
 * context is used to load drawables, while activityContext must be non-null for onCommentsClick to
 * open its popup.
 */
class UnitConfigurationViewModel(
        val transactionId: String,
        val questionInfo: QuestionInfo,
        val dynamicFieldData: HashMap<String, ArrayList<DynamicFieldDataRes>>?,
        val checklistDataListener: ChecklistDataListener?,
        val questionNo: Int, val tabNo: Int,
        val context: Context,
        val activityContext: Context?,
        val caller: String) : BaseObservable() {


    /**
     * The container that cards are added to. It stays null until init sets it, and the Runnables
     * posted by addUnitViewToLayout dereference it with !!, so init has to run first.
     */
    private var formMultipleUnitViewHolder:LinearLayout ?= null

    /**
     * Each setup step catches and logs its own exceptions, so one failing step does not skip the
     * steps after it. addUnitViewToLayout runs last and only schedules work, so cards appear after
     * init returns.
     */
    fun init(formMultipleUnitViewHolder: LinearLayout) {
        try {
            this.formMultipleUnitViewHolder = formMultipleUnitViewHolder
            setViewTypeface()
            setLabelData()
            setUpComments()
            setUpDocuments()
            isReadOnly()
            addUnitViewToLayout()
        } catch (e: Exception){
            e.printStackTrace()
            // Logs at ERROR level with HIGH severity through EETLog, using the application context
            // from SessionHelper. Every catch block here follows the same pattern.
            EETLog.error(SessionHelper.getAppContext(),
                    LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(),
                            LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }

    }


    // title
    private val titleFontData = MutableLiveData<Typeface>()
    /**
     * Exposed as read-only LiveData, so bound views can observe the value but cannot set it.
     */
    val titleFontDataVal: LiveData<Typeface>
        get() = titleFontData

    private fun setViewTypeface() {
        try {
            // If the helper instance is null, the !! throws. The catch logs it and titleFontData
            // is left without a value.
            titleFontData.value = ChecklistFontsHelper.getInstance()!!.typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_REGULAR)
        } catch (e: Exception){
            e.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(),
                    LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(),
                            LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }
    }


    // label
    private val titleData = MutableLiveData<String>()
    val titleDataVal: LiveData<String>
        get() = titleData

    /**
     * Builds the displayed title from the question number and text. For example, questionNumber 3
     * and questionText "Units" give "3. Units". With a null number the result is just "Units".
     */
    private fun setLabelData() {
        try {
            val builder = StringBuilder()
            if (questionInfo.questionNumber != null)
                builder.append(this.questionInfo.questionNumber).append(". ")

            builder.append(this.questionInfo.questionText)
            this.titleData.value = builder.toString()
        } catch (e: Exception){
            e.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(),
                    LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(),
                            LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }
    }

    /**
     * Set to true only when properties.allowComment is true. If properties is null, the !! in
     * setUpComments throws first and no value is set.
     */
    private val commentsVisibility = MutableLiveData<Boolean>()
    val commentsVisibilityVal: LiveData<Boolean>
        get() = commentsVisibility

    private val commentsIcon = MutableLiveData<Drawable>()
    val commentsIconVal: LiveData<Drawable>
        get() = commentsIcon

    // comments
    private fun setUpComments() {
        try {
            // Picks the icon by priority: filled when a comment exists, then mandate, then plain.
            // The empty check is a case-insensitive compare against "" with no trimming, so a
            // comment of "  " gets the filled icon here. onCommentsClick and its callback trim
            // first, so the same comment counts as empty there.
            if (this.questionInfo.properties!!.allowComment) {
                this.commentsVisibility.value = true
                commentsIcon.value = if (questionInfo.comment != null && !questionInfo.comment.equals("", true))
                    context.resources.getDrawable(R.drawable.ic_insert_comment_filled)
                else if (questionInfo.properties!!.mandateComment)
                    context.resources.getDrawable(R.drawable.ic_insert_comment_mandate)
                else
                    context.resources.getDrawable(R.drawable.ic_insert_comment)
            } else
                this.commentsVisibility.value = false
        } catch (e: Exception){
            e.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(),
                    LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(),
                            LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }
    }

    /**
     * The popup title is the localized EditComments text when the comment is non-blank after
     * trimming, otherwise AddComments. The popup is pre-filled with the current comment, or ""
     * when there is none.
     */
    fun onCommentsClick(view: View) {
        try {
            UIHelper.showFormCommentPopup(activityContext!!, if (questionInfo.comment != null && questionInfo.comment!!.trim { it <= ' ' } != "")
                LocalizationDataManager.getInstance()?.getValueByResourceCode("EditComments")
            else
                LocalizationDataManager.getInstance()?.getValueByResourceCode("AddComments"), questionInfo.questionText, questionInfo.comment
                    ?: "", object : ICallBackHelper {
                // Receives the text entered in the popup. It is trimmed before saving, and null is
                // saved as "". The fixed 0 and false arguments are the same on every save from
                // this card.
                override fun callBack(`object`: Any?) {
                    checklistDataListener!!
                            .saveQuestionCommentsValue(questionNo, tabNo,
                                    `object`?.toString()?.trim { it <= ' ' } ?: "", 0, false, 0, 0, false)

                    // Recomputes the icon with the setUpComments rule, applied to the trimmed new
                    // text. For example, entering "  " saves "" and shows the mandate icon when
                    // mandateComment is true, otherwise the plain one.
                    commentsIcon.value = if (`object` != null && `object`.toString().trim { it <= ' ' } != "")
                        context.resources.getDrawable(R.drawable.ic_insert_comment_filled)
                    else if (questionInfo.properties!!.mandateComment)
                        context.resources.getDrawable(R.drawable.ic_insert_comment_mandate)
                    else
                        context.resources.getDrawable(R.drawable.ic_insert_comment)

                    // notifyChange tells data binding that every property of this observable
                    // changed, so bound expressions read their values again alongside the LiveData
                    // update.
                    notifyChange()

                }
            })
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(),
                    LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(),
                            LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }
    }


    // docs
    private val docsVisibility = MutableLiveData<Boolean>()
    val docsVisibilityVal: LiveData<Boolean>
        get() = docsVisibility

    private val docsIcon = MutableLiveData<Drawable>()
    val docsIconVal: LiveData<Drawable>
        get() = docsIcon

    /**
     * The limit pairs are not tied to their own allow flag. For example, allowPhoto true with only
     * minimumVideos = 1 and maximumVideos = 2 shows the button. allowPhoto true with minimumImages
     * = 0, maximumImages = 5 and no other positive pair hides it, because each pair needs both
     * values above zero.
     */
    private fun setUpDocuments() {
        try {
            // The allow flags guard all three limit pairs. For example, with allowPhoto,
            // allowVideo and allowDocument all false but minimumVideos = 1 and
            // maximumVideos = 2, the button is hidden.
            if ((this.questionInfo.properties!!.allowPhoto
                    || this.questionInfo.properties!!.allowVideo
                    || this.questionInfo.properties!!.allowDocument)
                    && (this.questionInfo.properties!!.minimumImages > 0 &&
                    this.questionInfo.properties!!.maximumImages > 0
                    || this.questionInfo.properties!!.minimumVideos > 0 &&
                    this.questionInfo.properties!!.maximumVideos > 0
                    || this.questionInfo.properties!!.minimumDocs > 0 &&
                    this.questionInfo.properties!!.maximumDocs > 0)
            ) {
                this.docsVisibility.value = true
                // The mandate icon is shown when any of mandatePhoto, mandatevideo or
                // mandateDocument is set.
                docsIcon.value = if (questionInfo.properties!!.mandatePhoto
                        || questionInfo.properties!!.mandatevideo
                        || questionInfo.properties!!.mandateDocument)
                    context.resources.getDrawable(R.drawable.ic_insert_document_mandate)
                else
                    context.resources.getDrawable(R.drawable.ic_insert_document)
            } else
                this.docsVisibility.value = false
        } catch (e: Exception){
            e.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(),
                    LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(),
                            LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }
    }

    /**
     * Hands the tapped view to Checklist.checklistModel.getUploadedServerFiles. Capture starts
     * only when that UI reports an attach click. The question ID is passed as a string, with "0"
     * and fixed flags and zeros in the other leading slots.
     */
    fun onDocsClick(view: View) {
        try {
            Checklist.checklistModel.getUploadedServerFiles(view, object : OverflowFormsValidationCallbacks{
                // The trailing arguments come in groups of allow, maximum, minimum and mandate,
                // each in photo, video, document order. Reordering them would swap the limits
                // between media types.
                override fun onAttachClick(view: View) {
                    (checklistDataListener!!
                            .captureDocuments(questionNo, tabNo, questionInfo.questionID.toString()+"", "0", true, false, false, null,
                                    0, false, 0, 0, false,
                                    questionInfo.properties!!.allowPhoto, questionInfo.properties!!.allowVideo, questionInfo.properties!!.allowDocument,
                                    questionInfo.properties!!.maximumImages, questionInfo.properties!!.maximumVideos, questionInfo.properties!!.maximumDocs,
                                    questionInfo.properties!!.minimumImages, questionInfo.properties!!.minimumVideos, questionInfo.properties!!.minimumDocs,
                                    questionInfo.properties!!.mandatePhoto, questionInfo.properties!!.mandatevideo, questionInfo.properties!!.mandateDocument))
                }

                // Comment taps from the files view do nothing here; comments are handled through
                // onCommentsClick.
                override fun onCommentClick(view: View) {
                }
            })
        } catch (e: Exception){
            e.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(),
                    LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(),
                            LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }
    }


    // disable all controls
    private val unitConfigEnabled = MutableLiveData<Boolean>()
    /**
     * Bound to the enabled state of the card's controls.
     */
    val unitConfigEnabledVal: LiveData<Boolean>
        get() = unitConfigEnabled


    /**
     * Sets the flag to false whenever properties is non-null, without reading any property value.
     * When properties is null, unitConfigEnabled keeps no value.
     */
    private fun isReadOnly() {
        try {
            if (this.questionInfo.properties != null)
                unitConfigEnabled.value = false
        }  catch (e: Exception){
            e.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(),
                    LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(),
                            LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }
    }


    // set multiple
    private fun addUnitViewToLayout() {
        try {
            // The lookup runs on a pool thread, but every addView is posted to the main looper
            // because views may only be changed on the UI thread. The surrounding try only covers
            // scheduling the task. An exception thrown inside doInBackground, such as a null entry
            // value at the !!, is caught and logged there.
            object : AsyncTask<Void, Void, Void>() {
                /**
                 * The guard requires all of these: a non-empty map, at least one option, a
                 * non-empty dynamicDataSourceMasterName on the first option's validation, a
                 * non-empty list under that name, and a first entry whose key is not "". For
                 * example, a name mapped to an empty list adds no cards.
                 */
                override fun doInBackground(vararg p0: Void?): Void? {
                  try {
                    if (dynamicFieldData != null && dynamicFieldData!!.size > 0
                            && questionInfo.options != null && questionInfo.options!!.size > 0
                            && questionInfo.options!![0].validation != null
                            && questionInfo.options!![0].validation!!.dynamicDataSourceMasterName != null
                            && !questionInfo.options!![0].validation!!.dynamicDataSourceMasterName.equals("")
                            && dynamicFieldData!![questionInfo.options!![0].validation!!.dynamicDataSourceMasterName] != null
                            && dynamicFieldData!![questionInfo.options!![0].validation!!.dynamicDataSourceMasterName]!!.size > 0
                            && !dynamicFieldData!![questionInfo.options!![0].validation!!.dynamicDataSourceMasterName]!![0].key.equals("")
                    ) {
                        // These checks repeat parts of the outer guard, so once that guard passes,
                        // this branch and the size check below always succeed.
                        val dynamicFieldDataList: MutableList<DynamicFieldDataRes>?
                        if (questionInfo.options!![0].validation!!
                                        .dynamicDataSourceMasterName != null
                                && dynamicFieldData!![questionInfo.options!![0]
                                        .validation!!.dynamicDataSourceMasterName] != null
                        ) {

                            dynamicFieldDataList = dynamicFieldData!![questionInfo.options!![0]
                            .validation!!.dynamicDataSourceMasterName]

                            if (dynamicFieldDataList != null && dynamicFieldDataList.size > 0) {
                                for (i in dynamicFieldDataList.indices) {
                                    val key = dynamicFieldDataList.get(i).key
                                    // The entry value is cast to a list of string maps, and each
                                    // map is copied into a new HashMap so the card gets its own
                                    // copies. A value of another type throws here, and the catch
                                    // below ends the loop. Cards already posted for earlier
                                    // entries are still added.
                                    val unitConfigResList = (dynamicFieldDataList.get(i).value!! as ArrayList<Map<String, String>>).mapTo(ArrayList()) { HashMap(it) }
                                    Log.e("","")
                                    // Each entry posts its own Runnable, with i and key captured
                                    // per iteration. The main looper runs these posts in order, so
                                    // cards appear in list order. For example, three entries give
                                    // cards with indices 0, 1 and 2.
                                    Handler(Looper.getMainLooper()).post(Runnable {
                                        // Each card receives the whole dynamicFieldData map and
                                        // the listener, plus only its own entry's rows, index and
                                        // key.
                                        formMultipleUnitViewHolder!!.addView(UnitConfigurationCardHolder.getView(transactionId,
                                                context, questionInfo, questionNo, tabNo,
                                                dynamicFieldData, checklistDataListener, activityContext,
                                                caller, unitConfigResList, i, key  ))
                                    })
                                }

                            }

                        }
                    }
                  } catch (e: Exception){
                    e.printStackTrace()
                    EETLog.error(SessionHelper.getAppContext(),
                            LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(),
                                    LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
                  }
                    // The task produces no result and overrides no completion callback; all UI
                    // work happens in the posted Runnables.
                    return null
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (e: Exception){
            e.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(),
                    LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(),
                            LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }
    }


}
