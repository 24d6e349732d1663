/*
 * Drives one dropdown question in a collapsible checklist form and keeps its spinner, title,
 * overflow icons and enabled state in step with the question model. init binds a Spinner and a
 * container for nested answers, then builds the child answer views, title, question overflow icon,
 * spinner entries and read-only state, in that order. The spinner entries come from the first
 * source that has data: a dynamic data map, a static data map, or the question's own options. A
 * placeholder always sits at position 0, and a saved answer or a value shared through
 * ChecklistConstants or CheckListTabsModel decides the first selection. Selections, comments and
 * attachments go back through the ChecklistDataListener. Choosing a rental contract also writes
 * billing fields into the shared dynamic data list and refreshes the dependent edit text view
 * models.
 */
package com.ralnono.eforms.layout.collapsible.viewmodel.custom

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.AsyncTask
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.Spinner
import androidx.databinding.BaseObservable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.commonmobilelib.LogConstants.LOG_LEVEL
import com.ralnono.commonmobilelib.LogConstants.LOG_SEVERITY
import com.ralnono.eforms.R
import com.ralnono.eforms.adapter.SpinnerAdapterCollapsible
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ChecklistDataListener
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.interfaces.OverflowFormsValidationCallbacks
import com.ralnono.eforms.layout.collapsible.view.fragment.CollapsibleViewHolder
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.helper.ChecklistFontsHelper
import com.ralnono.eforms.misc.helper.ChecklistDataHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.DropDownPair
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.checklist_sub_res.DynamicFieldDataRes
import com.ralnono.eforms.model.checklist_sub_res.QuestionInfo
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.db.LocalizationDataManager
import com.ralnono.eforms.view.custom.dialog.UIHelper
import com.ralnono.eforms.view.fragment.collapsible.Checklist

/**
 * The position values (questionNo, tabNo, optionsPosition, dependentIndex, childViewIndex and the
 * two flags) are never used here. They are handed unchanged to each ChecklistDataListener call so
 * the listener can find the answer it must update. The two data maps are the same map instances
 * the caller holds, and onSpinnerSelected writes into the dynamic one in place.
 */
class CustomDropDownViewModel(
    var transactionId: String,
    val questionInfo: QuestionInfo,
    val dynamicFieldData: HashMap<String, ArrayList<DynamicFieldDataRes>>?,
    val checklistDataListener: ChecklistDataListener?,
    val questionNo: Int, val tabNo: Int, val context: Context,
    val activityContext: Context?, val staticFieldData: HashMap<String,
            ArrayList<DynamicFieldDataRes>>?,
    val optionsPosition: Int, val isDependentView: Boolean,
    val dependentIndex: Int, val lblDependentQueNo: String,
    val childViewIndex: Int, val isChildView: Boolean,
    val lblChildQuenNo: String,val caller:String
) :
    BaseObservable() {
    /**
     * Set by init. setUpDropDownData, the answer comment and document handlers and
     * enableDisableDropDownDependentView all dereference it with !!, so they must run after init.
     */
    var formDropDown: Spinner? = null
    /**
     * Spinner entries in display order, with the placeholder at index 0. onSpinnerSelected and
     * setItemClickListener index it directly by spinner position, so it must not change between
     * building the adapter and handling a selection.
     */
    var formDropDownList: ArrayList<DropDownPair>? = null
    /**
     * Set only when the dynamic map filled the list. Together with the static flag below it
     * decides how optionIndexOf maps positions and whether setItemClickListener compares against
     * the saved option.
     */
    var isDynamicDataSelected: Boolean = false
    var isStaticDataSelected: Boolean = false
    /**
     * Container the nested answer views are added to. addChildView makes it visible only when the
     * question has additional answers.
     */
    private var childQueDropdownViewLayout: LinearLayout? = null
    /**
     * Collects the view models taken from the tags of child views as each one is built. Within
     * this class only its size is read, for a log entry.
     */
    private val childViewHolderList = ArrayList<Any>()
    /**
     * Each private MutableLiveData has a public getter that exposes it as read-only LiveData for
     * data binding.
     */
    private val titleFontData = MutableLiveData<Typeface>()
    private val titleData = MutableLiveData<String>()
    private val titleDataColor = MutableLiveData<Int>()
    /**
     * Alpha of the dropdown block: 1.0 when active, 0.7 when locked as read-only or for a rental
     * rule, 0.3 when a dependent view is switched off.
     */
    private val dropDownLayoutAlpha = MutableLiveData<Float>()
    /**
     * Written only by enableDisableDropDownDependentView, so these stay unset for views that are
     * not dependent.
     */
    private val docsDependentEnabled = MutableLiveData<Boolean>()
    private val commentsDependentEnabled = MutableLiveData<Boolean>()
    private val dropDownEnabled = MutableLiveData<Boolean>()
    /**
     * Question-level overflow state, filled by setOverFlowIcon. The next pair is the answer-level
     * state, filled by setAnsOverFlowIcon.
     */
    private val overFlowVisibility = MutableLiveData<Boolean>()
    private val overFlowIcon = MutableLiveData<Drawable>()
    private val ansoverFlowVisibility = MutableLiveData<Boolean>()
    private val ansoverFlowIcon = MutableLiveData<Drawable>()
    /**
     * isServiceCenter is set only when the dynamic source is named ServiceCenters. The other two
     * flags come from properties.dynamicDataSourceMasterName in setUpDropDownData.
     */
    var isServiceCenter: Boolean = false
    var isRentalOffice: Boolean = false
    var isPurpose: Boolean = false

    companion object {
        /**
         * A single flag shared by every instance in the process. Once any dropdown has run
         * addRentalDynamicsIfNotPresent, later calls from any instance return at once, whatever
         * master name they pass.
         */
        var rentalDynamicDataEvaluated = false
    }

    /**
     * The order matters. setLabelData sets alpha 1.0 and enabled true, then setUpDropDownData and
     * isReadOnly may lower them, so moving setLabelData later would re-enable a locked dropdown.
     * An exception in one step is caught inside that step, so the next steps still run.
     */
    fun init(formDropDown: Spinner, childQueDropdownViewLayout: LinearLayout) {
        try {
            // Both views are stored first because addChildView needs the container and
            // setUpDropDownData needs the spinner.
            this.formDropDown = formDropDown
            this.childQueDropdownViewLayout = childQueDropdownViewLayout
            addChildView()
            setViewTypeface()
            setLabelData()
            setOverFlowIcon(true)
            setUpDropDownData()
            // Runs last so that its disabled state overrides the enabled state set by
            // setLabelData.
            isReadOnly()
        } catch (ex: Exception) {
            ex.printStackTrace()
            // The same block appears in every handler in this class: print the stack trace, then
            // log the exception at ERROR level with HIGH severity, using the utility data built
            // from SessionHelper.appContext.
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(ex, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }
    fun getTitleFontDataVal(): LiveData<Typeface> = titleFontData
    private fun setViewTypeface() {
        try {
            // Both !! operators throw if the helper or the typeface is missing. The catch then
            // logs it and leaves the title font unset.
            titleFontData.value = ChecklistFontsHelper.getInstance()!!
                .typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_BOLD)
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(ex, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    fun getTitleDataVal(): LiveData<String> = titleData
    fun getTitleDataColorVal(): LiveData<Int> = titleDataColor

    /**
     * Builds the title. The number comes first, then the text, then " *" if an answer is
     * mandatory. For example, number "3", text "Colour" and a mandatory answer give "3. Colour *"
     * in the red colour. Dependent views leave the number out, and child views use lblChildQuenNo
     * in place of questionNumber.
     */
    private fun setLabelData() {
        try {
            val formattedText = StringBuilder()
            if (questionInfo.questionNumber != null && !isDependentView) {
                formattedText.append(if (isChildView) lblChildQuenNo else questionInfo.questionNumber).append(". ")
            }
            formattedText.append(questionInfo.questionText)
            // properties!! throws when properties are missing. The catch then skips the colour,
            // text, alpha and enabled values set below.
            if (questionInfo.properties!!.mandateAnswer) {
                formattedText.append(" *")
                titleDataColor.value = context.resources.getColor(R.color.eforms_red)
            } else {
                titleDataColor.value = context.resources.getColor(R.color.black_color)
            }
            titleData.value = formattedText.toString()
            // Resets the block to fully visible and enabled. Later steps in init may lock it
            // again.
            dropDownLayoutAlpha.value = 1.0F
            dropDownEnabled.value = true
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(ex, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /**
     * Opens the question comment popup. Its title is the EditComments resource when a non-blank
     * comment exists, otherwise AddComments. The callback saves the trimmed text through the
     * listener, stores it on questionInfo, refreshes the question overflow icon and calls
     * notifyChange.
     */
    fun onCommentsClick(view: View) {
        try {
            AppConstants.stopMultiClicksOnView(view)
            UIHelper.showFormCommentPopup(
                activityContext!!,
                if (questionInfo.comment != null && questionInfo.comment!!.trim { it <= ' ' }.isNotEmpty())
                    LocalizationDataManager.getInstance()?.getValueByResourceCode("EditComments")
                else
                    LocalizationDataManager.getInstance()?.getValueByResourceCode("AddComments"),
                questionInfo.questionText,
                questionInfo.comment ?: "", object : ICallBackHelper {
                    override fun callBack(data: Any?) {
                        // A null result from the popup becomes an empty string, so the empty text
                        // is saved over any existing comment.
                        val comment = data?.toString()?.trim { it <= ' ' } ?: ""
                        checklistDataListener?.saveQuestionCommentsValue(
                            questionNo, tabNo, comment, optionsPosition,
                            isDependentView, dependentIndex,childViewIndex, isChildView
                        )
                        // The comment is stored on the model before setOverFlowIcon so the icon
                        // reflects the new text.
                        questionInfo.comment = comment
                        setOverFlowIcon(true)
                        notifyChange()
                    }
                })
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(ex, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /**
     * Asks Checklist.checklistModel for the files already uploaded and passes a callback. Only its
     * attach action does anything. It starts a question-level capture, with the question ID as the
     * question key and "0" as the answer key.
     */
    fun onDocsClick(view: View) {
        try {
            AppConstants.stopMultiClicksOnView(view)
            Checklist.checklistModel.getUploadedServerFiles(view,
                object : OverflowFormsValidationCallbacks {
                    // Left empty. Question comments are opened through onCommentsClick from the
                    // overflow menu.
                    override fun onCommentClick(view: View) {
                    }
                    override fun onAttachClick(view: View) {
                        // The three booleans after the two keys are true, false, false.
                        // onAnswerDocsClick passes false, true, false. Photo, video and document
                        // limits and mandates all come straight from questionInfo.properties.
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
                            childViewIndex, isChildView, questionInfo.properties!!.allowPhoto,
                            questionInfo.properties!!.allowVideo,
                            questionInfo.properties!!.allowDocument,  questionInfo.properties!!.maximumImages,
                            questionInfo.properties!!.maximumVideos,  questionInfo.properties!!.maximumDocs,
                            questionInfo.properties!!.minimumImages, questionInfo.properties!!.minimumVideos,
                            questionInfo.properties!!.minimumDocs, questionInfo.properties!!.mandatePhoto,
                            questionInfo.properties!!.mandatevideo, questionInfo.properties!!.mandateDocument)
                    }
                })
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(ex, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }
    /**
     * Fills the spinner. Dynamic data is tried first, then static data, then the question's
     * options. After that it selects the saved answer, or, when there is none, a remembered
     * service center, rental office or purpose value. Any failure outside the two inner try blocks
     * is logged, and the rest of the method is skipped.
     */
    private fun setUpDropDownData() {
        try {
            // The list is reused and cleared, so calling this again rebuilds the entries instead
            // of adding them twice.
            if (formDropDownList == null) {
                formDropDownList = ArrayList()
            }
            if (formDropDownList!!.size > 0) {
                formDropDownList!!.clear()
            }
            // Slot 0 is always a placeholder whose label is the question text. Every real entry is
            // therefore one past its source index: source index j is spinner position j + 1, and
            // spinner position p is source index p - 1. The setSelection(j + 1) calls and
            // optionIndexOf depend on this offset; optionIndexOf also skips the options left out
            // of an option-backed list.
            formDropDownList!!.add(DropDownPair("BLANK_KEY", questionInfo.questionText!!))
            // The dynamic path runs only when the first option's validation names an autopopulate
            // field and dynamicFieldData holds a non-empty list under that name.
            if (dynamicFieldData != null && dynamicFieldData.isNotEmpty()
                && questionInfo.options != null && questionInfo.options!!.isNotEmpty()
                && questionInfo.options!![0].validation != null
                && questionInfo.options!![0].validation!!.autopopulateFiledName != null
                && questionInfo.options!![0].validation!!.autopopulateFiledName!!
                    .isNotEmpty() && dynamicFieldData[questionInfo.options!![0].validation!!
                    .autopopulateFiledName] != null && dynamicFieldData[questionInfo.options!![0].validation!!
                    .autopopulateFiledName]!!.isNotEmpty()) {
                try {
                    val masterName = questionInfo.options!![0].validation!!.autopopulateFiledName!!
                    if (masterName.isNotEmpty()) {
                        val dynamicDataObtained = dynamicFieldData[masterName]
                        if (dynamicDataObtained != null && dynamicDataObtained.isNotEmpty()) {
                            // Service center labels get their key appended. For example, value
                            // "North" with key "12" shows as "North (12)". The saved-answer search
                            // below compares against the same composite label.
                            if (masterName.equals(
                                    "ServiceCenters", ignoreCase = true
                                )
                            ) {
                                isServiceCenter = true
                                for (z in dynamicDataObtained.indices) {
                                    formDropDownList!!.add(
                                        DropDownPair(
                                            dynamicDataObtained[z].key!!,
                                            (dynamicDataObtained[z].value as String) +
                                                    " (" + dynamicDataObtained[z].key!! + ")"))
                                }
                            } else {
                                for (z in dynamicDataObtained.indices) {
                                    formDropDownList!!.add(
                                        DropDownPair(
                                            dynamicDataObtained[z].key!!,
                                            dynamicDataObtained[z].value as String))
                                }
                            }
                            // Set only after every entry has been added. A partial failure
                            // therefore lets the static or option path add more entries after the
                            // ones already in the list.
                            isDynamicDataSelected = true
                        }
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    EETLog.error(
                        SessionHelper.appContext,
                        LogConstants.logDetails(ex, LOG_LEVEL.ERROR.toString(),
                             LOG_SEVERITY.HIGH.toString()),
                        AppConstants.EX,
                        LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
                    )
                }
            }
            // Static data is used only when the dynamic path did not finish, and only with a
            // non-empty list under the first option's staticDataSourceName.
            if (!isDynamicDataSelected && staticFieldData != null && staticFieldData.isNotEmpty() &&
                questionInfo.options != null && questionInfo.options!!.isNotEmpty() &&
                questionInfo.options!![0].validation != null &&
                questionInfo.options!![0].validation!!.staticDataSourceName != null &&
                questionInfo.options!![0].validation!!.staticDataSourceName!!.isNotEmpty() &&
                staticFieldData[questionInfo.options!![0].validation!!
                    .staticDataSourceName] != null &&
                staticFieldData[questionInfo.options!![0].validation!!
                    .staticDataSourceName]!!.isNotEmpty()) {
                try {
                    val masterName = questionInfo.options!![0].validation!!.staticDataSourceName!!
                    if (masterName.isNotEmpty()) {
                        val staticDataObtained = staticFieldData[masterName]
                        if (staticDataObtained != null && staticDataObtained.isNotEmpty()) {
                            for (z in staticDataObtained.indices) {
                                formDropDownList!!.add(
                                    DropDownPair(
                                        staticDataObtained[z].key!!,
                                        (staticDataObtained[z].value as String)
                                    )
                                )
                            }
                            isStaticDataSelected = true
                        }
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    EETLog.error(
                        SessionHelper.appContext,
                        LogConstants.logDetails(ex, LOG_LEVEL.ERROR.toString(),
                            LOG_SEVERITY.HIGH.toString()),
                        AppConstants.EX,
                        LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
                    )
                }
            }
            // String?.equals is null-safe and case-sensitive, so missing properties or a
            // differently cased name leave both flags false.
            isRentalOffice = questionInfo.properties?.dynamicDataSourceMasterName
                .equals("RentalContract")
            isPurpose = questionInfo.properties?.dynamicDataSourceMasterName
                .equals("Purpose")
            // Options are added in one of three ways. For Purpose, every option is added as key
            // and value. For RentalContract, an option with a non-empty value is added as key and
            // value. Otherwise, an option with a non-empty key is added with anserID as the entry
            // key and key as the label. Options that match none of these are left out, and
            // optionIndexOf uses the same tests.
            if (!isDynamicDataSelected && !isStaticDataSelected
                && questionInfo.options != null && questionInfo.options!!.isNotEmpty()) {
                for (m in questionInfo.options!!.indices) {
                    if (isPurpose) {
                        formDropDownList!!.add(DropDownPair(questionInfo.options!![m].key!!, questionInfo.options!![m].value!!))
                    } else {
                        if (questionInfo.options!![m].value != null &&
                            questionInfo.options!![m].value!!
                                .isNotEmpty() && isRentalOffice) {
                            formDropDownList!!.add(DropDownPair(questionInfo.options!![m].key!!,
                                questionInfo.options!![m].value!!))
                        } else if (questionInfo.options!![m].key != null &&
                            questionInfo.options!![m].key!!
                                .isNotEmpty()) {
                            formDropDownList!!.add(
                                DropDownPair(
                                    questionInfo.options!![m].anserID!!,
                                    questionInfo.options!![m].key!!
                                )
                            )
                        }
                    }
                }
            }
            // The adapter is attached before any setSelection call, because the positions below
            // index into this adapter.
            val spinnerAdapter = SpinnerAdapterCollapsible(context, formDropDownList!!)
            spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            formDropDown!!.adapter = spinnerAdapter
            // A saved answer exists. Its first selectedOption value is matched against the labels
            // of whichever source filled the list.
            if (questionInfo.selectedOption != null && questionInfo.selectedOption!!.isNotEmpty()) {
                if (formDropDownList!!.size > 0) {
                    if (isDynamicDataSelected) {
                        val dynamicDataObtained =
                            dynamicFieldData!![questionInfo.options!![0].validation!!.autopopulateFiledName]!!
                        if (isServiceCenter) {
                            // This loop has no break, so when several entries match, the last
                            // match is the one left selected.
                            for (j in dynamicDataObtained.indices) {
                                if ((dynamicDataObtained[j].value as String +
                                            " (" + dynamicDataObtained[j].key!! + ")").trim().equals(
                                        questionInfo.selectedOption!![0].value as String,
                                        ignoreCase = true))
                                    formDropDown!!.setSelection(j + 1)
                            }
                        } else {
                            for (j in dynamicDataObtained.indices) {
                                if ((dynamicDataObtained[j].value as String).trim().equals(
                                        questionInfo.selectedOption!![0].value as String,
                                        ignoreCase = true))
                                    formDropDown!!.setSelection(j + 1)
                            }
                        }
                    } else if (isStaticDataSelected) {
                        val staticDataObtained =
                            staticFieldData!![questionInfo.options!![0].validation!!.staticDataSourceName!!]!!
                        for (j in staticDataObtained.indices) {
                            if ((staticDataObtained[j].value as String).trim()
                                    .equals(questionInfo.selectedOption!![0].value as String,
                                        ignoreCase = true))
                                formDropDown!!.setSelection(j + 1)
                        }
                    } else {

                        // Rental matching compares the trimmed option value with the saved value
                        // exactly and case-sensitively. It stops at the first match and also shows
                        // the answer overflow icon.
                        if (questionInfo.options != null && questionInfo.options!!.isNotEmpty()
                            && isRentalOffice) {
                            for (j in questionInfo.options!!.indices) {
                                if (questionInfo.selectedOption != null && questionInfo.selectedOption!!.isNotEmpty()
                                    ) {
                                    if (questionInfo.options!![j].value!!.trim()
                                        == questionInfo.selectedOption!![0].value) {
                                        formDropDown!!.setSelection(j + 1)
                                        setAnsOverFlowIcon(true)
                                        break
                                    }
                                }
                            }
                        }

                        // In Purpose mode every option was added, so j + 1 is the spinner
                        // position. The matched value is also stored in
                        // CheckListTabsModel.purposeValue for other code to read.
                        if (questionInfo.options != null && questionInfo.options!!.isNotEmpty()
                            && isPurpose) {
                            for (j in questionInfo.options!!.indices) {
                                if (questionInfo.selectedOption != null && questionInfo.selectedOption!!.isNotEmpty()
                                    ) {
                                    if (questionInfo.options!![j].value!!.trim()
                                        == questionInfo.selectedOption!![0].value) {
                                        formDropDown!!.setSelection(j + 1)
                                        CheckListTabsModel.purposeValue =
                                            questionInfo.options!![j].value!!.trim()
                                        break
                                    }
                                }
                            }
                        }

                        // Other option lists are searched by spinner position, from 1 up, so j is
                        // used as is, with no offset. An entry matches when its key equals the
                        // saved key (the anserID) or when its label equals the saved value,
                        // ignoring case and outer spaces. The first match wins.
                        if (!isRentalOffice && !isPurpose) {
                            val saved = questionInfo.selectedOption!![0]
                            for (j in 1 until formDropDownList!!.size) {
                                if (formDropDownList!![j].key == saved.key ||
                                    formDropDownList!![j].value.trim().equals(
                                        saved.value?.toString()?.trim(), ignoreCase = true)) {
                                    formDropDown!!.setSelection(j)
                                    setAnsOverFlowIcon(true)
                                    break
                                }
                            }
                        }
                    }
                }
            } else {
                // With no saved answer, a service center dropdown reselects the entry whose key
                // equals the key setItemClickListener last stored in ChecklistConstants. This
                // carries a choice over to service center dropdowns built later.
                if (isServiceCenter) {
                    val dynamicDataObtained =
                        dynamicFieldData!![questionInfo.options!![0].validation!!.autopopulateFiledName]
                    if (dynamicDataObtained != null && dynamicDataObtained.size > 0) {
                        for (j in dynamicDataObtained.indices) {
                            if (dynamicDataObtained[j].key!!.trim().equals(
                                    ChecklistConstants.saveTemplateServiceCenterKey
                                )) {
                                formDropDown!!.setSelection(j + 1)
                            }
                        }
                    }
                } else if (isRentalOffice) {
                    // Rental office: find the dynamic entry whose key is
                    // properties.autopopulateFiledName, take its value as an office code, then
                    // select the spinner entry whose key has that code before the first "|". For
                    // example, code "R7" matches a key "R7|Acme|1 Main St|CA|90001|LA".
                    val keyToSearch: String? =
                        questionInfo.properties!!.autopopulateFiledName
                    val dynamicDataObtained =
                        dynamicFieldData!![questionInfo.properties!!.dynamicDataSourceMasterName]
                    if (dynamicDataObtained != null && dynamicDataObtained.isNotEmpty()) {
                        // find the dynamic data entry whose key matches the AutopopulateFiledName
                        for (j in dynamicDataObtained.indices) {
                            if (dynamicDataObtained[j].key!! == keyToSearch) {
                                val selectedRentalOffice = dynamicDataObtained[j].value!!
                                var index = 0
                                // An empty code skips the search and leaves the spinner on
                                // whatever it showed.
                                if (selectedRentalOffice != "") {
                                    for (pair in formDropDownList!!) {
                                        Log.d("CustomDropDownViewModel", pair.key + " - " + pair.value)
                                        Log.d("CustomDropDownViewModel", "SelectedRentalOffice $selectedRentalOffice")
                                        if (pair.key.split("|")[0] == selectedRentalOffice) {
                                            index = formDropDownList!!.indexOf(pair)
                                            break
                                        }
                                        // index is reset to 0 after every entry that does not
                                        // match, so no match ends with the placeholder selected.
                                        index = 0
                                    }
                                    Log.d("CustomdDropDownViewModel", index.toString())
                                    formDropDown!!.setSelection(index)
                                }
                                // Stops after the first dynamic entry whose key matches, whether
                                // or not an office was found.
                                break
                            }
                        }
                    }
                    // disable this dropdown when the activity number is other than "1"
                    // or the rental office may not be updated
                    if ((CheckListTabsModel.activityNo != null && CheckListTabsModel.activityNo != "1") || !CheckListTabsModel.isRentalUpdateOffice) {
                        // Lowers the alpha to 0.7 and disables the spinner. isReadOnly, which runs
                        // after this, never turns it back on.
                        dropDownLayoutAlpha.value = 0.7F
                        dropDownEnabled.value = false
                    }
                } else if (isPurpose) {
                    // Purpose: find the dynamic entry named by properties.autopopulateFiledName,
                    // then select the first spinner entry whose label equals its value exactly.
                    // When nothing matches, index stays -1 and the selection is left alone.
                    val keyToSearch: String? =
                        questionInfo.properties!!.autopopulateFiledName
                    val dynamicDataObtained =
                        dynamicFieldData!![questionInfo.properties!!.dynamicDataSourceMasterName]
                    if (dynamicDataObtained != null && dynamicDataObtained.isNotEmpty()) {
                        // find the dynamic data entry whose key matches the AutopopulateFiledName
                        for (j in dynamicDataObtained.indices) {
                            if (dynamicDataObtained[j].key!! == keyToSearch) {
                                val valueToFind = dynamicDataObtained[j].value!!
                                var index = -1
                                if (valueToFind != "") {
                                    val matchingItem = formDropDownList!!.find { it.value == valueToFind }
                                    index = if (matchingItem != null) {
                                        formDropDownList!!.indexOf(matchingItem)
                                    } else {
                                        -1
                                    }
                                }
                                Log.d("CustomdDropDownViewModel purpose", index.toString())
                                if (index != -1) {
                                    formDropDown?.setSelection(index)
                                }
                                break
                            }
                        }
                    }
                }

            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(ex, LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /**
     * Handles a rental contract choice. The entry key is split on "|", and only a key with exactly
     * six parts is used. The parts are, in order: office code, company, address, state, zip code,
     * city. Each part is written into the matching entry of the dynamic list in place, so other
     * views reading the same map see the new values. Other keys only produce a log entry.
     */
    fun onSpinnerSelected(position: Int) {
        val selectedMasterName = questionInfo.properties!!.dynamicDataSourceMasterName
        // The position indexes the list directly. The placeholder's "BLANK_KEY" splits into one
        // part, so choosing it writes nothing.
        val selectedItem: DropDownPair = formDropDownList!![position]
        val temp: List<String> = selectedItem.key.split("|")
        val selectedLabel: String = selectedItem.value
        var selectedRentalOffice = ""
        var billingCompany = ""
        var billingAddress = ""
        var billingState = ""
        var billingZipCode = ""
        var billingCity = ""
        // For example, "R7|Acme|1 Main St|CA|90001|LA" gives RentalOffice = the entry's label,
        // ToCompany = "Acme", ToAddress and ShipTo = "1 Main St", ToState = "CA", ToZipCode =
        // "90001", ToCity = "LA". CheckListTabsModel.prevRentalContractReq becomes "R7".
        if (temp.size == 6) {
            selectedRentalOffice = temp[0]
            billingCompany = temp[1]
            billingAddress = temp[2]
            billingState = temp[3]
            billingZipCode = temp[4]
            billingCity = temp[5]
            if (selectedMasterName != null && selectedMasterName.isNotEmpty()) {
                //if the rental dynamic data does not have the following dynamic keys,
                //we will add the keys separately in it.
                addRentalDynamicsIfNotPresent(selectedMasterName)
                // dynamicFieldData!! throws when the map is null. This method has no try block, so
                // the exception reaches the caller.
                val dynamicData = dynamicFieldData!![selectedMasterName]
                if (dynamicData != null && dynamicData.isNotEmpty()) {
                    for (i in dynamicData.indices) {
                        when (dynamicData[i].key!!) {
                            "RentalOffice" -> {
                                // RentalOffice gets the shown label. The bare office code goes to
                                // CheckListTabsModel.prevRentalContractReq.
                                dynamicData[i].value = selectedLabel
                                CheckListTabsModel.prevRentalContractReq =
                                    selectedRentalOffice
                            }
                            "ToCompany" -> {
                                dynamicData[i].value = billingCompany
                            }
                            "ToAddress" -> {
                                dynamicData[i].value = billingAddress
                            }
                            "ToState" -> {
                                dynamicData[i].value = billingState
                            }
                            "ShipTo" -> {
                                dynamicData[i].value = billingAddress
                            }
                            "ToZipCode" -> {
                                dynamicData[i].value = billingZipCode
                            }
                            "ToCity" -> {
                                dynamicData[i].value = billingCity
                            }
                        }
                    }
                    // Runs only when the list was non-empty, after every field has been written,
                    // so the edit text view models are refreshed once with the final values.
                    updateDependantEditText()
                }
            }
        }
        Log.d(
            "Selected item : ",
            "$selectedLabel,$selectedRentalOffice,$billingCompany,$billingAddress,$billingState,$billingZipCode,$billingCity, "
        )

    }

    /**
     * Adds any of the seven rental keys that are missing from the named list. Each is added as a
     * DynamicFieldDataRes holding only its key, so the when block in onSpinnerSelected has a slot
     * for every field. If the list does not exist, the ?. calls add nothing, but the shared flag
     * is still set.
     */
    fun addRentalDynamicsIfNotPresent(dynamicMasterSourceName: String) {
        if (rentalDynamicDataEvaluated) return
        val dynamicData = dynamicFieldData!![dynamicMasterSourceName]
        // key!! throws if any entry in the list has a null key. The flag then stays false, so the
        // next call tries again.
        val keys = dynamicData?.map { it.key!! }
        val companyKeyVal = keys?.contains("ToCompany") ?: false
        val addressKeyVal = keys?.contains("ToAddress") ?: false
        val shipToKeyVal = keys?.contains("ShipTo") ?: false
        val stateVal = keys?.contains("ToState") ?: false
        val zipCodeVal = keys?.contains("ToZipCode") ?: false
        val rentalOfficeVal = keys?.contains("RentalOffice") ?: false
        val city = keys?.contains("ToCity") ?: false
        if (!companyKeyVal) dynamicFieldData[dynamicMasterSourceName]?.add(DynamicFieldDataRes("ToCompany"))
        if (!addressKeyVal) dynamicFieldData[dynamicMasterSourceName]?.add(DynamicFieldDataRes("ToAddress"))
        if (!shipToKeyVal) dynamicFieldData[dynamicMasterSourceName]?.add(DynamicFieldDataRes("ShipTo"))
        if (!stateVal) dynamicFieldData[dynamicMasterSourceName]?.add(DynamicFieldDataRes("ToState"))
        if (!zipCodeVal) dynamicFieldData[dynamicMasterSourceName]?.add(DynamicFieldDataRes("ToZipCode"))
        if (!rentalOfficeVal) dynamicFieldData[dynamicMasterSourceName]?.add(DynamicFieldDataRes("RentalOffice"))
        if (!city) dynamicFieldData[dynamicMasterSourceName]?.add(DynamicFieldDataRes("ToCity"))
        // The flag is set even when nothing was added, so no instance checks again.
        rentalDynamicDataEvaluated = true
    }

    /**
     * Walks the views tagged under CollapsibleViewHolder.formCustomContentLayoutMain and calls
     * setEditTextData(true) on each one whose tag is a CustomEditTextViewModel. It is not wrapped
     * in try, so a missing layout throws to the caller.
     */
    fun updateDependantEditText() {
        ChecklistDataHelper.getViewsByTag(CollapsibleViewHolder.formCustomContentLayoutMain!!)!!.forEach {
            if (it.tag is CustomEditTextViewModel) {
                (it.tag as CustomEditTextViewModel).setEditTextData(true)
            }
        }
    }

    /**
     * Opens the comment popup for the selected answer. The existing comment is taken from the
     * selectedOption entry whose key equals the chosen option's anserID, and the popup title is
     * that option's key. The callback only saves through the listener and refreshes the question
     * icon. It does not write the comment into questionInfo.
     */
    fun onAnswerCommentsClick(view: View) {
        try {
            AppConstants.stopMultiClicksOnView(view)
            // This converts the spinner position to an options index, skipping the options left
            // out of the list. With the placeholder selected, the index becomes -1.
            val selectPosition: Int = optionIndexOf(formDropDown!!.selectedItemPosition)
            var dropDownComments: String? = null
            if (questionInfo.selectedOption != null && questionInfo.selectedOption!!.size > 0) {
                for (j in questionInfo.selectedOption!!.indices) {
                    // An index of -1 makes options!![selectPosition] throw. The catch below then
                    // logs it and no popup opens.
                    if (questionInfo.options!![selectPosition].anserID == questionInfo.selectedOption!![j]
                            .key) {
                        dropDownComments = questionInfo.selectedOption!![j].comment
                        break
                    }
                }
            }
            UIHelper.showFormCommentPopup(activityContext!!,
                if (dropDownComments != null && dropDownComments.trim { it <= ' ' }.isNotEmpty()) LocalizationDataManager.getInstance()?.getValueByResourceCode(
                    "EditComments")
                else LocalizationDataManager.getInstance()?.getValueByResourceCode("AddComments"),
                questionInfo.options!![selectPosition].key,
                dropDownComments ?: "",
                object : ICallBackHelper {
                    override fun callBack(data: Any?) {
                        val comment = data?.toString()?.trim { it <= ' ' } ?: ""
                        // Dependent views also pass optionsPosition and dependentIndex. Every
                        // other view, child views included, uses the four-argument form.
                        if (isDependentView) {
                            checklistDataListener!!.saveAnswerCommentsValue(
                                questionNo,
                                tabNo,
                                comment,
                                selectPosition,
                                optionsPosition,
                                isDependentView,
                                dependentIndex
                            )
                        } else {
                            checklistDataListener!!.saveAnswerCommentsValue(
                                questionNo,
                                tabNo,
                                comment,
                                selectPosition
                            )
                        }
                        setOverFlowIcon(true)
                        notifyChange()
                    }
                })
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(ex, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /**
     * Starts an answer-level capture for the selected option. Unlike onDocsClick, the question key
     * is "0" and the answer key is the option's anserID.
     */
    fun onAnswerDocsClick(view: View) {
        try {
            AppConstants.stopMultiClicksOnView(view)
            val selectPosition: Int = optionIndexOf(formDropDown!!.selectedItemPosition)
            // selectPosition is the options index of the selection. The option at that index supplies
            // the anserID the attachments are filed under.
            checklistDataListener!!.captureDocuments(
                questionNo,
                tabNo,
                "0",
                questionInfo.options!![selectPosition].anserID,
                false,
                true,
                false,
                null,
                optionsPosition,
                isDependentView,
                dependentIndex,
                childViewIndex, isChildView, questionInfo.properties!!.allowPhoto,
                questionInfo.properties!!.allowVideo,
                questionInfo.properties!!.allowDocument,  questionInfo.properties!!.maximumImages,
                questionInfo.properties!!.maximumVideos,  questionInfo.properties!!.maximumDocs,
                questionInfo.properties!!.minimumImages, questionInfo.properties!!.minimumVideos,
                questionInfo.properties!!.minimumDocs, questionInfo.properties!!.mandatePhoto,
                questionInfo.properties!!.mandatevideo, questionInfo.properties!!.mandateDocument)

        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(ex, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /**
     * The entry point for a spinner choice. It first runs the rental write-back, then works out
     * whether the answer changed and reports it. Next it refreshes the answer overflow for option
     * lists, then stores the service center and purpose values that setUpDropDownData reads later.
     */
    fun setItemClickListener(position: Int) {
        try {
            onSpinnerSelected(position)
            // The placeholder is reported as an empty string, and every other position as its
            // shown label.
            val selectedStr: String = if (position == 0) "" else formDropDownList!![position].value
            Log.e("DropDown selection", selectedStr)
            var isChanged = true
            val optionIndex = optionIndexOf(position)
            // A change check is made only for option lists with a saved answer and a real
            // position. The saved value is compared, trimmed, with the chosen option's value. For
            // example, saved "Yes" and an option value "Yes " count as the same, so the listener
            // is not called. Dynamic, static and placeholder choices are always reported.
            if (!isDynamicDataSelected && !isStaticDataSelected && position != 0
                && questionInfo.selectedOption != null && questionInfo.selectedOption!!.size > 0) {
                isChanged = questionInfo.selectedOption!![0].value!!
                    .toString().trim() != questionInfo.options!![optionIndex].value!!.trim()
            }
            if (isChanged) {
                // optionIndex is the source index (position - 1) for dynamic and static lists, and
                // the options index for option lists. A placeholder choice gives -1.
                checklistDataListener!!.getDropDownValue(
                    questionNo,
                    tabNo,
                    selectedStr,
                    optionIndex,
                    isDynamicDataSelected,
                    isStaticDataSelected,
                    optionsPosition,
                    isDependentView,
                    dependentIndex,childViewIndex,
                    isChildView)
            }
            if (!isDynamicDataSelected && !isStaticDataSelected) {
                setAnsOverFlowIcon(true)
                notifyChange()
            }
            // Stores the service center label and its dynamic key in ChecklistConstants. position
            // - 1 turns the spinner position back into the source index. The placeholder stores an
            // empty key.
            if (isServiceCenter) {
                ChecklistConstants.saveTemplateServiceCenter = selectedStr
                ChecklistConstants.saveTemplateServiceCenterKey =
                    if (position > 0) dynamicFieldData!![questionInfo.options!![0].validation!!.autopopulateFiledName]!![position - 1].key!! else ""
            }
            if (isPurpose) {
                CheckListTabsModel.purposeValue = selectedStr
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(ex, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /**
     * Turns a spinner position into an index of the list the entry came from. For position 0, or a
     * dynamic or static list, the result is position - 1. For options, it counts the options
     * setUpDropDownData would add, using the same tests, and returns the index where the count
     * reaches position. For example, keys ["A", "", "B"] in the plain case give position 1 → 0 and
     * position 2 → 2. Returns -1 when no option is found.
     */
    private fun optionIndexOf(position: Int): Int {
        if (position <= 0 || isDynamicDataSelected || isStaticDataSelected) return position - 1
        val options = questionInfo.options ?: return -1
        var p = 0
        for (m in options.indices) {
            if (isPurpose || (isRentalOffice && !options[m].value.isNullOrEmpty())
                || !options[m].key.isNullOrEmpty()) p++
            if (p == position) return m
        }
        return -1
    }

    fun getDropDownLayoutAlphaVal(): LiveData<Float> = dropDownLayoutAlpha
    fun getDocsDependentEnabledVal(): LiveData<Boolean> = docsDependentEnabled
    fun getCommentsDependentEnabledVal(): LiveData<Boolean> = commentsDependentEnabled
    fun getDropDownEnabledVal(): LiveData<Boolean> = dropDownEnabled

    /**
     * Only dependent views react. true restores the alpha, turns docs and comments back on, and
     * enables the spinner unless the question is read-only. false tells the listener to clear the
     * stored value, clears the local comment and selection, resets the spinner to the placeholder
     * and dims and disables everything. Both branches then call notifyChange.
     */
    fun enableDisableDropDownDependentView(status: Boolean) {
        try {
            if (isDependentView) {
                Log.e("Status", status.toString())
                if (status) {
                    dropDownLayoutAlpha.value = 1.0F
                    docsDependentEnabled.value = true
                    commentsDependentEnabled.value = true
                    dropDownEnabled.value = !questionInfo.properties!!.isReadOnly
                    setOverFlowIcon(true)
                } else {
                    checklistDataListener!!.clearDependentDisabledValue(
                        questionNo,
                        tabNo,
                        optionsPosition,
                        isDependentView,
                        dependentIndex
                    )
                    // This test is true for null and for any non-empty text, so after this block
                    // the comment is always "".
                    if (questionInfo.comment == null ||
                        !(questionInfo.comment == "")
                    ) {
                        questionInfo.comment = ""
                    }
                    if (questionInfo.selectedOption != null) {
                        questionInfo.selectedOption = null
                    }
                    // Called after the comment is cleared, so the icon reflects the empty comment.
                    setOverFlowIcon(true)
                    dropDownLayoutAlpha.value = 0.3F
                    docsDependentEnabled.value = false
                    commentsDependentEnabled.value = false
                    // Moves the spinner back to the placeholder so it matches the cleared
                    // selectedOption.
                    formDropDown!!.setSelection(0)
                    dropDownEnabled.value = false
                }
                notifyChange()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(ex, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /**
     * When the question has additional answers, it shows the container and builds one child view
     * per answer on AsyncTask.THREAD_POOL_EXECUTOR. showProgress and hideProgress from the
     * listener wrap the work. Each built view comes back through the callback into
     * addChildViewToList, keyed by that answer's type ID.
     */
    private fun addChildView() {
        try {
            if (questionInfo.additionalAnswers != null &&
                questionInfo.additionalAnswers!!.size > 0
            ) {
                // The container is made visible on the calling thread before the background work
                // starts.
                childQueDropdownViewLayout!!.visibility = View.VISIBLE
                object : AsyncTask<Void, Void, Void>() {
                    override fun onPreExecute() {
                        super.onPreExecute()
                        checklistDataListener!!.showProgress()
                    }

                    override fun doInBackground(vararg p0: Void?): Void? {
                        for (i in questionInfo.additionalAnswers!!.indices) {
                            // answerTypeId!! throws for a child with no type ID. The trimmed value
                            // chooses the kind of view to build and is also captured for the
                            // callback.
                            val childAnswerTypeId = questionInfo.additionalAnswers!![i].answerTypeId!!.trim { it <= ' ' }
                            // Each child is built as a non-dependent child view. Its
                            // childViewIndex is i, and its label is the parent number plus the
                            // position from 1, so parent "4" gives children "4.1", "4.2" and so
                            // on.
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
                                questionInfo.questionNumber!!,
                                i,
                                true,
                                childAnswerTypeId,
                                childQueDropdownViewLayout!!,
                                object : ICallBackHelper {
                                    override fun callBack(data: Any?) {
                                        addChildViewToList(childAnswerTypeId, data as View)
                                    }
                                },
                                questionInfo.questionNumber+"."+(i+1))
                        }
                        return null
                    }

                    /**
                     * Runs on the main thread once doInBackground returns. It logs how many child
                     * view models have been collected so far and hides the progress indicator.
                     */
                    override fun onPostExecute(aVoid: Void?) {
                        super.onPostExecute(aVoid)
                        Log.e("childViewHolder", childViewHolderList.size.toString())
                        checklistDataListener!!.hideProgress()

                    }
                }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(ex, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )

        }
    }

    /**
     * Maps an answer type ID to the view model class expected in the view's tag, and adds that
     * view model to childViewHolderList. IDs "10", "12" and "13" all expect a
     * CustomDateTimeViewModel. Any ID not listed is ignored. A tag of another type throws
     * ClassCastException, which is logged.
     */
    internal fun addChildViewToList(childQueDataBindingView: String, childCustomView: View) {
        try {
            if (childQueDataBindingView.equals("1", ignoreCase = true)) {
                val customRadioButtonHolderViewModel =
                    childCustomView.tag as CustomRadioButtonHolderViewModel
                childViewHolderList.add(customRadioButtonHolderViewModel)
            } else if (childQueDataBindingView.equals(
                    "2", ignoreCase = true)) {
                // Type "2" has its own try, so a wrong tag there is logged by this inner catch and
                // not by the outer one.
                try {
                    val customEditTextViewModel =
                        childCustomView.tag as CustomEditTextViewModel
                    childViewHolderList.add(customEditTextViewModel)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    EETLog.error(
                        SessionHelper.appContext,
                        LogConstants.logDetails(ex, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()),
                        AppConstants.EX,
                        LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
                    )

                }
            } else if (childQueDataBindingView.equals("3",
                    ignoreCase = true
                )
            ) {

                val customDropDownViewModel =
                    childCustomView.tag as CustomDropDownViewModel
                childViewHolderList.add(customDropDownViewModel)

            } else if (childQueDataBindingView.equals("4", ignoreCase = true)) {
                val customCheckBoxHolderViewModel =
                    childCustomView.tag as CustomCheckBoxHolderViewModel
                childViewHolderList.add(customCheckBoxHolderViewModel)
            } else if (childQueDataBindingView.equals("9",
                    ignoreCase = true
                )
            ) {
                val customMultilineTextViewModel =
                    childCustomView.tag as CustomMultilineTextViewModel
                childViewHolderList.add(customMultilineTextViewModel)
            } else if (childQueDataBindingView.equals(
                    "10", ignoreCase = true)) {
                val customDateTimeViewModel =
                    childCustomView.tag as CustomDateTimeViewModel
                childViewHolderList.add(customDateTimeViewModel)
            } else if (childQueDataBindingView.equals(
                    "12", ignoreCase = true)) {
                val customDateTimeViewModel =
                    childCustomView.tag as CustomDateTimeViewModel
                childViewHolderList.add(customDateTimeViewModel)
            } else if (childQueDataBindingView.equals(
                    "13", ignoreCase = true)) {
                val customDateTimeViewModel =
                    childCustomView.tag as CustomDateTimeViewModel
                childViewHolderList.add(customDateTimeViewModel)
            } else if (childQueDataBindingView.equals(
                    "14", ignoreCase = true)) {
                val customLabelViewModel = childCustomView.tag as CustomLabelViewModel
                childViewHolderList.add(customLabelViewModel)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(ex, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /**
     * Locks the dropdown, with alpha 0.7 and the spinner disabled, when the question is read-only
     * or CheckListTabsModel.isBranchRestricted is set. It never re-enables, and null properties
     * leave the state unchanged.
     */
    private fun isReadOnly() {
        try {
            if (questionInfo.properties != null &&
                (questionInfo.properties!!.isReadOnly || CheckListTabsModel.isBranchRestricted
                        )
            ) {
                dropDownLayoutAlpha.value = 0.7F
                dropDownEnabled.value = false
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(ex, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )

        }
    }


    fun getOverFlowVisibilityVal(): LiveData<Boolean> = overFlowVisibility
    fun getOverFlowIconVal(): LiveData<Drawable> = overFlowIcon
    /**
     * Passes the question-level LiveData pair to AppConstants.showHideOverFlow with answer key
     * "0". It also passes the comment settings and whether a non-empty comment exists. Every call
     * in this class passes true for visibility.
     */
    fun setOverFlowIcon(visibility: Boolean) {
        try {
            AppConstants.showHideOverFlow(context,transactionId,
                questionInfo.questionID.toString(),
                "0",questionInfo,overFlowVisibility,overFlowIcon,
                questionInfo.properties!!.allowComment,questionInfo.properties!!.mandateComment,
                questionInfo.comment !=null && questionInfo.comment!!.isNotEmpty(),
                visibility)
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(ex, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )

        }
    }

    /**
     * Opens the question overflow menu. Comment goes to onCommentsClick and attach goes to
     * onDocsClick. The flags describe the comment rules and whether a comment exists, whether
     * media is mandatory, allowed and valid for this question (answer key "0" and the local
     * transaction ID). Not wrapped in try, so properties!! throws to the caller.
     */
    fun onOverFlowIconClick(view: View) {
        AppConstants.stopMultiClicksOnView(view)
        AppConstants.popUpOverFlow(view,context,object : OverflowFormsValidationCallbacks {
            override fun onCommentClick(view: View) {
                onCommentsClick(view)
            }

            override fun onAttachClick(view: View) {
                onDocsClick(view)
            }
        },questionInfo.properties!!.allowComment,
            questionInfo.properties!!.mandateComment,
            questionInfo.comment != null && !questionInfo.comment!!.equals("",true),
            AppConstants.isMediaMandatory(questionInfo,null),
            AppConstants.isMediaAllowed(questionInfo,null),
            AppConstants.isAttachMediaValid(transactionId,questionInfo.questionID.toString(),
                "0",questionInfo,null,
                CheckListTabsModel.localTransactionID))
    }

    fun getAnsoverFlowVisibilityVal(): LiveData<Boolean> = ansoverFlowVisibility
    fun getAnsoverFlowIconVal(): LiveData<Drawable> = ansoverFlowIcon
    /**
     * Same call as setOverFlowIcon, but it fills the answer-level LiveData pair. Its
     * comment-present flag is true only when a selection exists and questionInfo.comment is
     * non-empty.
     */
    private fun setAnsOverFlowIcon(visibility: Boolean) {
        try {
            AppConstants.showHideOverFlow(context,transactionId,
                questionInfo.questionID.toString(),
                "0",questionInfo,ansoverFlowVisibility,ansoverFlowIcon,
                questionInfo.properties!!.allowComment,questionInfo.properties!!.mandateComment,
                questionInfo.selectedOption != null &&  questionInfo.comment != null 
                        && !questionInfo.comment!!.equals("",true),
                visibility)
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(ex, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )

        }
    }

    /**
     * Opens the answer overflow menu with the same flags as the question menu. Its comment and
     * attach actions go to the answer handlers, which act on the option selected in the spinner.
     */
    fun onAnsOverFlowIconClick(view: View) {
        AppConstants.stopMultiClicksOnView(view)
        AppConstants.popUpOverFlow(view,context,object : OverflowFormsValidationCallbacks {
            override fun onCommentClick(view: View) {
                onAnswerCommentsClick(view)
            }
            override fun onAttachClick(view: View) {
                onAnswerDocsClick(view)
            }
        },questionInfo.properties!!.allowComment,
            questionInfo.properties!!.mandateComment,
            questionInfo.comment != null && !questionInfo.comment!!.equals("",true),
            AppConstants.isMediaMandatory(questionInfo,null),
            AppConstants.isMediaAllowed(questionInfo,null),
            AppConstants.isAttachMediaValid(transactionId,questionInfo.questionID.toString(),
                "0",questionInfo,null,
                CheckListTabsModel.localTransactionID))

    }
}
