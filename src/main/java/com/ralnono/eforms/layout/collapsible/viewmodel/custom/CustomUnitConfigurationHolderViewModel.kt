/*
 * Backs one checklist question whose answer is a list of unit views built from dynamic field data,
 * and exposes the title text, color and font, the enabled flag and the overflow icon state as
 * LiveData for data binding. init must be called first with the container layout. It fills the
 * title and overflow state, sets the enabled flag, then reads the unit data on a thread pool and
 * posts each unit view to the main thread to be appended to the container. The overflow popup
 * routes attach and comment choices to onDocsClick and onCommentsClick, which pass results to the
 * ChecklistDataListener. Most methods catch their own exceptions and log them through EETLog
 * rather than rethrowing.
 */
package com.ralnono.eforms.layout.collapsible.viewmodel.custom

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
import com.ralnono.eforms.layout.collapsible.view.custom.CustomUnitConfigurationInfoView
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.helper.ChecklistFontsHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.checklist_sub_res.DynamicFieldDataRes
import com.ralnono.eforms.model.checklist_sub_res.Option
import com.ralnono.eforms.model.checklist_sub_res.QuestionInfo
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.db.LocalizationDataManager
import com.ralnono.eforms.view.custom.dialog.UIHelper
import com.ralnono.eforms.view.fragment.collapsible.Checklist

/**
 * questionNo and tabNo identify this question to the listener on every save or capture call, and
 * transactionId and caller are passed on unchanged to each unit view.
 */
class CustomUnitConfigurationHolderViewModel(
    var transactionId: String,
    val questionInfo: QuestionInfo,
    val dynamicFieldData: HashMap<String, ArrayList<DynamicFieldDataRes>>?,
    val checklistDataListener: ChecklistDataListener?,
    val questionNo: Int,
    val tabNo: Int,
    val context: Context,
    val activityContext: Context?,
    val caller: String
) : BaseObservable() {

    /**
     * The container that unit views are appended to; it stays null until init runs, and the posted
     * addView calls dereference it with !!.
     */
    private var formMultipleUnitViewHolder: LinearLayout? = null

    /**
     * Private mutable holders; binding reads them only through the LiveData getters below.
     */
    private var titleFontData = MutableLiveData<Typeface>()
    private var titleData = MutableLiveData<String>()
    private var titleDataColor = MutableLiveData<Int>()
    private var unitConfigEnabled = MutableLiveData<Boolean>()
    private var overFlowVisibility = MutableLiveData<Boolean>()
    private var overFlowIcon = MutableLiveData<Drawable>()

    /**
     * The steps call LiveData.setValue, so init has to run on the main thread. Each step has its
     * own try, so a failure in one step does not stop the later steps.
     */
    fun init(formMultipleUnitViewHolder: LinearLayout) {
        try {
            this.formMultipleUnitViewHolder = formMultipleUnitViewHolder
            setViewTypeface()
            setLabelData()
            setOverFlowIcon(true)
            isReadOnly()
            addUnitViewToLayout()
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(),
                        LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }
    fun getTitleFontDataVal(): LiveData<Typeface> {
        return titleFontData
    }

    private fun setViewTypeface() {
        try {
            // A null helper instance or a failed font lookup lands in the catch, and the font
            // LiveData then stays unset.
            titleFontData.setValue(ChecklistFontsHelper.getInstance()!!
                .typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_BOLD))
            } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
               }
    }
    fun getTitleDataVal(): LiveData<String> {
        return titleData
    }
    fun getTitleDataColorVal(): LiveData<Int> {
        return titleDataColor
    }

    /**
     * Builds the title. For example, question number 3 with text "Voltage" and mandateAnswer true
     * gives "3. Voltage *" in red; without a number it gives "Voltage *".
     */
    private fun setLabelData() {
        try {
            val label = StringBuilder()
            if (questionInfo.questionNumber != null) {
                label.append(questionInfo.questionNumber)
                label.append(". ")
            }
            label.append(questionInfo.questionText)
            // Mandatory questions get a trailing asterisk and a red title
            if (questionInfo.properties!!.mandateAnswer) {
                label.append(" *")
                titleDataColor.setValue(context.resources.getColor(R.color.eforms_red))
            } else {
                titleDataColor.setValue(context.resources.getColor(R.color.black_color))
            }
            titleData.setValue(label.toString())
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }
    /**
     * Opens the comment popup. Its title uses the EditComments resource when the stored comment is
     * non-blank after trimming, and AddComments otherwise.
     */
    fun onCommentsClick(view: View) {
        try {
            AppConstants.stopMultiClicksOnView(view)
            UIHelper.showFormCommentPopup(activityContext!!,
                if (questionInfo.comment != null && !questionInfo.comment!!.trim { it <= ' ' }.equals("", ignoreCase = true)) LocalizationDataManager.getInstance()
                     ?.getValueByResourceCode("EditComments") else LocalizationDataManager.getInstance()
                     ?.getValueByResourceCode("AddComments"),
                 questionInfo.questionText, questionInfo.comment ?: "",
                object : ICallBackHelper {
                    // A null result is saved as an empty string. The same trimmed text goes to the
                    // listener and onto questionInfo, so the overflow icon refresh and
                    // notifyChange see the new comment.
                    override fun callBack(data: Any?) {
                        checklistDataListener!!.saveQuestionCommentsValue(
                            questionNo, tabNo, if (data != null) data.toString()
                                .trim { it <= ' ' } else "",
                            0, false, 0, 0, false
                       )
                        // This runs after the listener save, so setOverFlowIcon reads the updated
                        // comment when it decides the icon state.
                        questionInfo.comment = if (data != null) data.toString().trim { it <= ' ' } else ""
                        setOverFlowIcon(true)
                        notifyChange()
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
     }

    /**
     * Loads the already uploaded server files first. Only the attach choice does anything: it
     * starts document capture with the photo, video and document allow flags, limits and mandates
     * taken from properties.
     */
    fun onDocsClick(view: View) {
        try {
            AppConstants.stopMultiClicksOnView(view)
            Checklist.checklistModel
                .getUploadedServerFiles(view, object : OverflowFormsValidationCallbacks {
                    override fun onAttachClick(view: View) {
                        checklistDataListener!!.captureDocuments(
                            questionNo, tabNo, questionInfo.questionID.toString(),
                            "0", true, false,
                            false, null, 0, false, 0,
                            0, false, questionInfo.properties!!.allowPhoto, questionInfo.properties!!.allowVideo,
                            questionInfo.properties!!.allowDocument, questionInfo.properties!!.maximumImages,
                            questionInfo.properties!!.maximumVideos, questionInfo.properties!!.maximumDocs,
                            questionInfo.properties!!.minimumImages, questionInfo.properties!!.minimumVideos,
                            questionInfo.properties!!.minimumDocs, questionInfo.properties!!.mandatePhoto,
                            questionInfo.properties!!.mandatevideo, questionInfo.properties!!.mandateDocument
                        )
                    }

                    // Left empty, so a comment choice from this popup has no effect here.
                    override fun onCommentClick(view: View) {

                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }

    }

    fun getUnitConfigEnabledVal(): LiveData<Boolean> {
        return unitConfigEnabled
    }
    /**
     * Whenever properties is present the unit configuration is disabled, whatever the property
     * values are. When properties is null the LiveData keeps no value.
     */
    private fun isReadOnly() {
        try {
            if (questionInfo.properties != null) {
                unitConfigEnabled.setValue(false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }

    }
    /**
     * The surrounding try covers only creating and starting the task. The body of doInBackground
     * runs later on a pool thread, outside this catch.
     */
    private fun addUnitViewToLayout() {
        try {
            // Reads the dynamic unit data off the main thread and posts each unit view back to the UI thread
            object : AsyncTask<Void?, Void?, Void?>() {

                override fun doInBackground(vararg p0: Void?): Void? {
                    // Views are built only when all of these hold: the data map is non-empty, the
                    // first option names a non-empty dynamicDataSourceMasterName, the map has a
                    // non-empty list under that name, and that list's first entry has a non-empty
                    // key. Only the first option is consulted.
                    if (dynamicFieldData != null && dynamicFieldData.size > 0 && questionInfo.options != null && questionInfo.options!!.size > 0 &&
                        questionInfo.options!![0].validation != null && questionInfo.options!![0].validation!!.dynamicDataSourceMasterName != null && !questionInfo.options!![0].validation!!.dynamicDataSourceMasterName.equals(
                            "",
                            ignoreCase = false
                        ) && dynamicFieldData[questionInfo.options!![0].validation!!.dynamicDataSourceMasterName!!] != null && dynamicFieldData[questionInfo.options!![0].validation!!.dynamicDataSourceMasterName!!]!!.size > 0 && !dynamicFieldData[questionInfo.options!![0].validation!!.dynamicDataSourceMasterName!!]!![0].key.equals(
                            "",
                            ignoreCase = false
                        )
                    ) {

                        val dynamicName: String? =
                            questionInfo.options!![0].validation!!.dynamicDataSourceMasterName
                        if (dynamicName != null) {
                            val maxIndex: ArrayList<DynamicFieldDataRes>? =
                                dynamicFieldData[dynamicName]
                            if (maxIndex != null && maxIndex.size > 0) {

                                // Each entry becomes one view, so a list of three entries posts
                                // three views with indexes 0, 1 and 2, each carrying its own key.
                                for (i in 0 until maxIndex.size) {
                                    val key: String? = maxIndex[i].key
                                    // Each entry's value is a list of field maps (Gson's own maps, copied
                                    // into HashMaps). An entry whose value is null or not a list is skipped.
                                    val values = ((maxIndex[i].value as? ArrayList<Map<String, String>>) ?: continue).mapTo(ArrayList()) { HashMap(it) }
                                    val finalI = i
                                    Log.e("", "")
                                    // Views may only be added on the UI thread. Posts made from
                                    // this one loop run in order on the main looper, so the views
                                    // appear in data order.
                                    Handler(Looper.getMainLooper()).post {
                                        formMultipleUnitViewHolder!!.addView(
                                            CustomUnitConfigurationInfoView.getView(
                                                transactionId,
                                                context,questionInfo,questionNo,tabNo,dynamicFieldData,
                                                checklistDataListener,activityContext,caller, values,
                                                finalI,
                                                key
                                           )
                                       )
                                       }

                                }
                               }
                           }
                       }
                    return null
                   }
               }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }
    /**
     * This method has no try, so a null properties throws from here to the caller. The popup
     * receives the comment flags, whether a comment exists, and the media mandatory, allowed and
     * attach-valid results. A comment that is whitespace only counts as present here, because it
     * is compared to "" without trimming.
     */
    fun onOverFlowIconClick(view: View) {
        AppConstants.stopMultiClicksOnView(view)
        AppConstants.popUpOverFlow(
            view, context,
            object : OverflowFormsValidationCallbacks {
                // Attach and comment choices reuse the same handlers as the direct clicks,
                // including their multi-click guard.
                override fun onAttachClick(view: View) {
                    onDocsClick(view)
                   }

                override fun onCommentClick(view: View) {
                    onCommentsClick(view)
                   }
               },
            questionInfo.properties!!.allowComment,
             questionInfo.properties!!.mandateComment,
                questionInfo.comment != null && !questionInfo.comment.equals(
                    "",
                    ignoreCase = true
               ),
            AppConstants.isMediaMandatory(questionInfo, null),
             AppConstants.isMediaAllowed(questionInfo, null),
             AppConstants.isAttachMediaValid(
                transactionId,
                 questionInfo.questionID.toString(), "0", questionInfo, null, CheckListTabsModel.localTransactionID
            )
       )
    }
    fun getOverFlowVisibilityVal(): LiveData<Boolean> {
        return overFlowVisibility
    }
    fun getOverFlowIconVal(): LiveData<Drawable> {
        return overFlowIcon
    }

    /**
     * Delegates to showHideOverFlow, which receives the visibility and icon LiveData to write
     * along with the comment flags and whether a non-empty comment exists. Both callers in this
     * class pass true.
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
                overFlowIcon, questionInfo.properties!!.allowComment,
                questionInfo.properties!!.mandateComment, !questionInfo.comment.isNullOrEmpty(), isVisible
           )
            } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }
}
