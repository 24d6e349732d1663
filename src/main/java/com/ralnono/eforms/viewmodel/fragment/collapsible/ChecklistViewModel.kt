/*
 * Backs a collapsible checklist form screen. init wires a RecyclerView with a section-header
 * decoration and a collapsible adapter over the shared CheckListTabsModel categories, then fills
 * LiveData fields that the view observes: fonts, localized labels, button colors and visibilities.
 * Section clicks, the search TextWatcher and onSaveNext all move the adapter's selectionIndex, and
 * the Next visibility and Submit style follow from where it lands. When the last category holds a
 * matching question, reaching it runs autopopulate and validation and opens a signature view
 * instead of expanding it. onSubmit waits four seconds behind a modal progress dialog, validates,
 * loads stored signatures and hands them to the save-template call through SubmitResponseCallBack.
 */
package com.ralnono.eforms.viewmodel.fragment.collapsible

import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.AsyncTask
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants.LOG_LEVEL
import com.ralnono.commonmobilelib.LogConstants.LOG_SEVERITY
import com.ralnono.commonmobilelib.LogConstants.TRACE_LEVEL
import com.ralnono.commonmobilelib.LogConstants.logDetails
import com.ralnono.eforms.R
import com.ralnono.eforms.adapter.ChecklistCollapsibleAdapter
import com.ralnono.eforms.adapter.ItemDecoration
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.database.model.SignatureInfoDbModel
import com.ralnono.eforms.interfaces.ChecklistDataListener
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.interfaces.OverflowFormsValidationCallbacks
import com.ralnono.eforms.layout.collapsible.callbacks.IonClickCallbacks
import com.ralnono.eforms.layout.collapsible.callbacks.StickyHeaderCallBack
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.helper.ChecklistDataHelper
import com.ralnono.eforms.misc.helper.ChecklistFontsHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.misc.log_trace.LogTraceHelper
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.module.document_management.helper.CDHelper
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.api.APIManager
import com.ralnono.eforms.repository.db.LocalizationDataManager
import com.ralnono.eforms.repository.db.SignatureDataManager
import com.ralnono.eforms.view.custom.dialog.UIHelper

/**
 * Keeps the given Context for dialogs, resources, fonts and helper calls, and onCleared treats it
 * as a LifecycleOwner when it is one. The adapter, submit button, tab count, title list and
 * heading live in the companion object, so they are shared by every instance and outlive any one
 * of them.
 */
class ChecklistViewModel(val context:Context) : ViewModel() {

    /**
     * Set to a LinearLayoutManager in init and given to the RecyclerView there.
     */
    var layoutManager: RecyclerView.LayoutManager? = null

    var mainContentLayout:LinearLayout?=null

    /**
     * lateinit: assigned in init before the RecyclerView receives it, so reading it before init
     * has run throws UninitializedPropertyAccessException.
     */
    lateinit var itemSectionDecoration: ItemDecoration

    /**
     * Stays 0 in this class, so the postDelayed calls that use it run on the next pass of the
     * looper rather than inline.
     */
    private var DELAY_LOAD:Long = 0

    var view: View? = null
    /**
     * Set in init; several methods dereference it with !!, so they need init to have run with a
     * non-null listener.
     */
    var checklistDataListener: ChecklistDataListener?=null
    var activityContext :Context?=null
    /**
     * The sample header's click handler forwards this to attachOnClickListener only when it is
     * non-null.
     */
    var position:Int?=null
    /**
     * Raised to true by the background task in setSignatureViewStatus and never set back to false
     * here, so main-thread reads see false until that task has run.
     */
    var signatureViewExists = false

    /**
     * Set to true each time the adapter created in init reports a section click.
     */
    var attachOnListener:Boolean = false

    /**
     * Built in init as a non-cancelable dialog. onSubmit shows it, and the validation-stop and
     * inner-error paths of onSubmit dismiss it.
     */
    var mProgressDialog: Dialog? = null

    /**
     * Builds a fresh list of twenty strings, "Item 1" through "Item 20", each time it is called;
     * it reads and changes no state.
     */
    fun getItems():ArrayList<String>{
        val items = ArrayList<String>()

        for (i in 1..20) {
            items.add("Item $i")
        }
        return items
    }

    /**
     * Each private MutableLiveData is paired with a read-only LiveData getter, so only this view
     * model writes the value the view observes.
     */
    private val searchHintTypeface = MutableLiveData<Typeface>()
    val searchHintTypefaceVal: LiveData<Typeface>
        get() = searchHintTypeface

    private val requiredFieldTypeface = MutableLiveData<Typeface>()
    val requiredFieldTypefaceVal: LiveData<Typeface>
        get() = requiredFieldTypeface

    private val submitButtonTypeface = MutableLiveData<Typeface>()
    val submitButtonTypefaceVal: LiveData<Typeface>
        get() = submitButtonTypeface

    private val saveNextButtonTypeface = MutableLiveData<Typeface>()
    val saveNextButtonTypefaceVal: LiveData<Typeface>
        get() = saveNextButtonTypeface

    private val searchHintText = MutableLiveData<String>()
    val searchHintTextVal: LiveData<String>
        get() = searchHintText

    private val requiredFieldText = MutableLiveData<String>()
    val requiredFieldTextVal: LiveData<String>
        get() = requiredFieldText

    private val noDataText = MutableLiveData<String>()
    val nodataTextVal: LiveData<String>
        get() = noDataText

    private val noDataMessage = MutableLiveData<String>()
    val nodatamessageTextVal: LiveData<String>
        get() = noDataMessage

    /**
     * Hands out the companion's shared heading as mutable, so any caller can change it for every
     * observer.
     */
    fun getHeading(): MutableLiveData<String> {
        return heading
    }

    private val submitButtonText = MutableLiveData<String>()
    val submitButtonTextVal: LiveData<String>
        get() = submitButtonText

    private val saveNextButtonText = MutableLiveData<String>()
    val saveNextButtonTextVal: LiveData<String>
        get() = saveNextButtonText

    /**
     * True once setUpFormCameraVisibility finds photo, video or document capture allowed.
     */
    private val formCameraVisibility = MutableLiveData<Boolean>()
    val formCameraVisibilityVal: LiveData<Boolean>
        get() = formCameraVisibility

    private val requiredFieldVisibility = MutableLiveData<Boolean>()
    val requiredFieldVisibilityVal: LiveData<Boolean>
        get() = requiredFieldVisibility

    private val clearAllVisibility = MutableLiveData<Boolean>()
    val clearAllVisibilityVal: LiveData<Boolean>
        get() = clearAllVisibility

    private val submitVisibility = MutableLiveData<Boolean>()
    val submitVisibilityVal: LiveData<Boolean>
        get() = submitVisibility

    /**
     * Written together with submitTextColor by setSubmitBackground; the pair switches between a
     * blue-outline style and a red style.
     */
    private val submitBackground = MutableLiveData<Drawable>()
    val submitBackgroundVal: LiveData<Drawable>
        get() = submitBackground

    private val submitTextColor = MutableLiveData<Int>()
    val submitTextColorVal: LiveData<Int>
        get() = submitTextColor

    private val saveNextBackground = MutableLiveData<Drawable>()
    val saveNextBackgroundVal: LiveData<Drawable>
        get() = saveNextBackground

    private val saveNextTextColor = MutableLiveData<Int>()
    val saveNextTextColorVal: LiveData<Int>
        get() = saveNextTextColor

    private val saveNextVisibility = MutableLiveData<Boolean>()
    val saveNextVisibilityVal: LiveData<Boolean>
        get() = saveNextVisibility

    /**
     * Set only when setupChecklistAdapter creates a new adapter itself.
     */
    private val checklistAdapterBinding = MutableLiveData<ChecklistCollapsibleAdapter>()
    val checklistAdapterBindingVal: LiveData<ChecklistCollapsibleAdapter>
        get() = checklistAdapterBinding

    var adapter: RecyclerView.Adapter<ChecklistCollapsibleAdapter.ViewHolder>? = null

    /**
     * The adapter this instance installed. onCleared compares it with the shared one so it clears
     * only its own.
     */
    private var boundAdapter: ChecklistCollapsibleAdapter? = null


    /**
     * Companion fields behave as statics: a later instance's init overwrites them, and they stay
     * alive after this view model is cleared.
     */
    companion object {
        var checklistCollapsibleAdapter: ChecklistCollapsibleAdapter? = null
        var btnSubmit:Button?=null
        /**
         * Number of categories, set by setUpTitleList. Index tabCount - 1 is treated as the last
         * section.
         */
        var tabCount: Int = 0
        val titleList = ArrayList<String>()
        val heading: MutableLiveData<String> = MutableLiveData()
    }

    /**
     * Must run on a looper thread (Handler() and LiveData.value need one). The order of the setup
     * steps matters: the adapter and shared fields are in place before the label, style,
     * visibility and media steps that read them. Any exception stops the remaining steps and is
     * logged.
     */
    fun init(collapsibleRecyclerView: RecyclerView,
             mainContentLayout: LinearLayout,
             no_data_found: LinearLayout,
             activityContext: Context?,
             checklistDataListener: ChecklistDataListener?,
             btnSubmit: Button,
             tvSampleHeader: TextView){
        try {
            mProgressDialog = Dialog(context, R.style.NewDialog)
            mProgressDialog!!.setContentView(R.layout.custom_progress_dialog)
            mProgressDialog!!.setCancelable(false)
            // Tapping the sticky sample header re-applies the selection for the current position,
            // if one has been set.
            tvSampleHeader.setOnClickListener {
                position?.let { it1 -> attachOnClickListener(it1) }
            }
            // Clears the adapter class's static selection to -1 (nothing selected) before a new
            // adapter is built.
            ChecklistCollapsibleAdapter.selectedIndex = -1
            // The decoration receives the categories and a sticky-header callback holding
            // tvSampleHeader and this view model. It throws through !! if questionCategoryInfo is
            // null.
            itemSectionDecoration = ItemDecoration(context,
                    CheckListTabsModel.questionCategoryInfo!!,
                    ChecklistStickyHeaderCallBack(tvSampleHeader, this))
            collapsibleRecyclerView.addItemDecoration(itemSectionDecoration)
            layoutManager = LinearLayoutManager(context)
            collapsibleRecyclerView.setLayoutManager(layoutManager)

            // Because this assigns the shared adapter, the later setupChecklistAdapter call takes
            // its notifyDataSetChanged branch, and checklistAdapterBinding is not set on this
            // path. Both questionCategoryInfo and transactionID must be non-null.
            checklistCollapsibleAdapter = ChecklistCollapsibleAdapter(
                    context,
                    CheckListTabsModel.questionCategoryInfo!!,
                    CheckListTabsModel.transactionID!!,
                    object : IonClickCallbacks {

                        override fun onClickListner(view: View, position: Int) {
                            attachOnListener = true
                            attachOnClickListener(position)
                        }
                    })
            collapsibleRecyclerView.setAdapter(checklistCollapsibleAdapter)
            // Remembers which adapter this instance owns, for the identity check in onCleared.
            boundAdapter = checklistCollapsibleAdapter

            this.mainContentLayout = mainContentLayout
            this.no_data_found = no_data_found
            this.activityContext = activityContext
            // Stored in the companion so setSubmitButtonVisibility and outside callers reach the
            // same button.
            Companion.btnSubmit = btnSubmit
            this.checklistDataListener = checklistDataListener

            // Starts the background scan and does not wait for it, so signatureViewExists may
            // still be false while the following steps run.
            setSignatureViewStatus()
            setUpTypeface()
            setUpLabelData()
            setUpTitleList()
            setUpData()
            // Initial state: Submit in the red style with white text, Next hidden, Clear All
            // hidden once the posted update runs.
            setSubmitBackground(false)
            setSaveNextBackground()
            setClearAllButtonVisibility(false)
            // Besides showing Submit, this may trigger onSubmit at once when the model's
            // auto-submit flag is set.
            setSubmitButtonVisibility(true)
            setSaveNextButtonVisibility(false)
            setupChecklistAdapter()
            setUpSectionItemClickListener()
            // Resets every media flag, limit and minimum to off or zero before
            // setUpFormCameraVisibility, which raises them only for controls that allow their
            // media type.
            allowDoc = false
            allowPhoto = false
            allowVideo = false
            maxDoc = 0
            maxPhoto = 0
            maxVideo = 0
            minCountPhoto=0
            minCountVideo=0
            minCountDocument=0
            isMandatePhoto=false
            isMandateVideo=false
            isMandateDocument=false
            setUpFormCameraVisibility()
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                    SessionHelper.appContext,
                    logDetails(
                            ex,
                            LOG_LEVEL.ERROR.toString(),
                            LOG_SEVERITY.HIGH.toString()),
                    AppConstants.EX,
                    LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )

            EETLog.error(
                    SessionHelper.appContext,
                    logDetails(
                            ex,
                            LOG_LEVEL.ERROR.toString(),
                            LOG_SEVERITY.HIGH.toString()),
                    AppConstants.EX,
                    LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )

        }
    }

    private fun setUpSectionItemClickListener() {
    }

    /**
     * Position -1 collapses everything. With a matching question, the signature branch returns
     * without touching the selection and opens the signature view only when
     * checkQuestionValidation returns false. Otherwise the index is applied and the buttons follow
     * it. Example with 4 categories: position 1 shows Next and gives Submit the blue outline;
     * position 3 (the last) or -1 hides Next and turns Submit red.
     */
    private fun attachOnClickListener(position: Int) {
        if (signatureViewExists && position != -1) {
            // Compares the first question's answerType with "CtrlSignature" ignoring case. A
            // category with no questions, or a null answerType, throws here.
            if (CheckListTabsModel.questionCategoryInfo!![position]?.questionInfo!![0]?.answerType!!.equals("CtrlSignature", true)) {
                ChecklistDataHelper.fillAutopopulateFieldData(checklistDataListener, object :ICallBackHelper{
                    override fun callBack(data: Any?) {
                        if(!ChecklistDataHelper.checkQuestionValidation(context, false, checklistDataListener)){
                            // Collapsing before adding the signature view leaves no section
                            // expanded under it.
                            checklistCollapsibleAdapter!!.selectionIndex =-1
                            checklistCollapsibleAdapter!!.notifyDataSetChanged()
                            AppConstants.addSignatureView(context, position, 0)
                        }
                    }
                })
                return
            }
        }
        checklistCollapsibleAdapter?.let {
            it.selectionIndex = position
        }
        checklistCollapsibleAdapter?.notifyDataSetChanged()
        // The last index and -1 share a branch: neither has a following section to move to.
        if(checklistCollapsibleAdapter!!.selectionIndex == -1 || checklistCollapsibleAdapter!!.selectionIndex == tabCount - 1) {
            setSaveNextButtonVisibility(false)
            setSubmitBackground(false)

        }else{
            // With a single category there is nothing to step to, so Next stays hidden and Submit
            // keeps the red style.
            setSubmitBackground(checklistCollapsibleAdapter!!.questionCategoryInfo.size > 1)
            setSaveNextButtonVisibility(checklistCollapsibleAdapter!!.questionCategoryInfo.size > 1)
        }
    }

    /**
     * With a saved transaction and a network connection, shows progress, calls
     * CDHelper.deleteServerFiles, fetches the uploaded media list, and then opens the attach flow
     * from the fetch callback. Otherwise it opens the attach flow at once. In both paths a null
     * view throws at view!!.
     */
    fun getUploadedServerFiles(view: View?,
                               overflowFormsValidationCallBack: OverflowFormsValidationCallbacks?){
        // The !! throws on a null transactionID, so only empty and "0" reach the offline branch.
        // "0" marks a transaction with no server id, as onSubmit also treats it.
        if (!CheckListTabsModel.transactionID!!.isNullOrEmpty() && !CheckListTabsModel.transactionID!!.equals("0")&&
                ChecklistConstants.checkNetworkConnection()) {
            checklistDataListener!!.showProgress()
            CDHelper.deleteServerFiles(CheckListTabsModel.transactionID!!)
            APIManager.getUploadedMediaFiles(context, object : ICallBackHelper {
                override fun callBack(data: Any?) {
                    overflowFormsValidationCallBack?.onAttachClick(view!!)
                }
            })
        } else {
            overflowFormsValidationCallBack?.onAttachClick(view!!)
        }
    }

    /**
     * Runs on AsyncTask.THREAD_POOL_EXECUTOR so the scan stays off the calling thread. It also
     * makes sure signatureInfoList is a non-null list.
     */
    private fun setSignatureViewStatus() {
        try {
            object : AsyncTask<Void, Void, Void>() {
                protected override fun doInBackground(vararg params: Void): Void? {
                    if (CheckListTabsModel.signatureInfoList == null){
                        CheckListTabsModel.signatureInfoList =  ArrayList()
                    }

                    if  (CheckListTabsModel.questionCategoryInfo != null && CheckListTabsModel.questionCategoryInfo!!.size > 0) {
                        // Only the last category is scanned, matching the last-index checks in the
                        // click handlers and onSaveNext. A null questionInfo there throws inside
                        // the task.
                        for (i in 0 until CheckListTabsModel.questionCategoryInfo!![CheckListTabsModel.questionCategoryInfo!!.size - 1]?.questionInfo!!.size) {
                            // The first question whose answerTypeId is "16" sets the flag and ends
                            // the loop. An empty last category leaves the flag false.
                            if (CheckListTabsModel.questionCategoryInfo!![CheckListTabsModel.questionCategoryInfo!!.size - 1]?.questionInfo!![i].answerTypeId == "16") {
                                signatureViewExists = true
                                break
                            }
                        }
                        return null
                    } else {
                        return null
                    }
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                logDetails(
                    ex,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(
                    SessionHelper.appContext!!
                )!!
            )
        }
    }

    private fun setUpTypeface() {
        try {
            // All four come from the ChecklistFontsHelper singleton: the required-field label gets
            // the italic face and the rest get the regular face.
            searchHintTypeface.value = ChecklistFontsHelper.getInstance()!!.typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_REGULAR)
            requiredFieldTypeface.value = ChecklistFontsHelper.getInstance()!!.typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_ITALIC)
            submitButtonTypeface.value = ChecklistFontsHelper.getInstance()!!.typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_REGULAR)
            saveNextButtonTypeface.value = ChecklistFontsHelper.getInstance()!!.typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_REGULAR)
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                logDetails(
                    ex,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(
                    SessionHelper.appContext!!
                )!!
            )
        }
    }

    private fun setUpLabelData() {
        try {
            // Labels are looked up by resource code. A null LocalizationDataManager instance
            // leaves them null through the safe calls.
            searchHintText.value = LocalizationDataManager.getInstance()?.getValueByResourceCode("SectName")
            // A trailing space is appended to the "Required" label.
            requiredFieldText.value = LocalizationDataManager.getInstance()?.getValueByResourceCode("Required") + " "
            noDataText.value = LocalizationDataManager.getInstance()?.getValueByResourceCode("NoResultsTitle")
            noDataMessage.value = LocalizationDataManager.getInstance()?.getValueByResourceCode("NoResultsMessage")
            submitButtonText.value = LocalizationDataManager.getInstance()?.getValueByResourceCode("Submit")
            saveNextButtonText.value = LocalizationDataManager.getInstance()?.getValueByResourceCode("Next")
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                logDetails(
                    ex,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(
                    SessionHelper.appContext!!
                )!!
            )
        }
    }

    /**
     * Passed to the adapter's filter along with the search text.
     */
    var no_data_found: LinearLayout?=null

    /**
     * Form-level media settings. setUpFormCameraVisibility fills them from media controls, and
     * onFormMediaAttachClick passes them to captureDocuments.
     */
    var allowDoc = false
    var allowPhoto = false
    var allowVideo = false
    var maxDoc = 0
    var maxPhoto = 0
    var maxVideo = 0
    var minCountPhoto=0
    var minCountVideo=0
    var minCountDocument=0
    var isMandatePhoto=false
    var isMandateVideo=false
    var isMandateDocument=false

    /**
     * Rebuilds the shared titleList from the category names. A null category list or name throws
     * and is logged, leaving the list partly filled and tabCount at its old value. Example: 3
     * categories gives tabCount 3, and index 2 counts as last.
     */
    private fun setUpTitleList() {
        try {
            titleList.clear()
            for (j: Int in 0 until CheckListTabsModel.questionCategoryInfo!!.size) {
                titleList.add(CheckListTabsModel.questionCategoryInfo!![j].questionCategoryName!!)
            }
            tabCount = titleList.size
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                    SessionHelper.appContext,
                    logDetails(
                            ex,
                            LOG_LEVEL.ERROR.toString(),
                            LOG_SEVERITY.HIGH.toString()
                    ),
                    AppConstants.EX,
                    LogTraceConstants.getUtilityData(
                            SessionHelper.appContext!!
                    )!!
            )
        }
    }

    private fun setUpFormCameraVisibility() {
        try {
            // Takes the first non-null list in this order: the template response, the previous
            // transaction's template info, the model's own list, and finally an empty list.
            val formLevelMediaControls = (
                    if (CheckListTabsModel.templateRes?.formLevelMediaControls != null) {
                        CheckListTabsModel.templateRes?.formLevelMediaControls
                    } else {
                        if (CheckListTabsModel.prevTransactionRes?.templateInfo?.formLevelMediaControls != null) {
                            CheckListTabsModel.prevTransactionRes?.templateInfo?.formLevelMediaControls
                        } else {
                            if (CheckListTabsModel.formLevelMediaControls != null) {
                                CheckListTabsModel.formLevelMediaControls
                            } else {
                                ArrayList(0)
                            }
                        }
                    })

            if (formLevelMediaControls != null && !formLevelMediaControls.isEmpty()) {
                for(it in formLevelMediaControls){
                    // A disabled or zero-limit control turns the media type off and skips its settings
                    if (it.answerTypeId == "20" && !it.properties!!.allowPhoto) {
                        allowPhoto = false
                    } else if (it.answerTypeId == "20" && it.properties!!.maximumImages == 0) {
                        allowPhoto = false
                    } else if (it.answerTypeId == "20") {
                        if (it.properties!!.allowPhoto) {
                            allowPhoto = true
                            val maxPhotoVall = it.properties!!.maximumImages
                            // Limits are copied only when positive. Example: maximumImages 5 and
                            // minimumImages 0 give maxPhoto 5 and leave minCountPhoto at 0. A
                            // negative maximum still allows photos but leaves maxPhoto at 0.
                            if (maxPhotoVall > 0) maxPhoto = maxPhotoVall
                            val minPhotoVall = it.properties!!.minimumImages
                            if (minPhotoVall > 0) {
                                minCountPhoto = minPhotoVall
                            }
                            val mandatePhotoVal = it.properties!!.mandatePhoto
                            isMandatePhoto = mandatePhotoVal
                        }
                    }
                    // Entries with answerTypeId "23" set the video fields by the same rules as the
                    // photo block.
                    if (it.answerTypeId == "23" && !it.properties!!.allowVideo) {
                        allowVideo = false
                    } else if (it.answerTypeId == "23" && it.properties!!.maximumVideos == 0) {
                        allowVideo = false
                    } else if (it.answerTypeId == "23") {
                        if (it.properties!!.allowVideo) {
                            allowVideo = true
                            val maxVideoVall = it.properties!!.maximumVideos
                            if (maxVideoVall > 0) maxVideo = maxVideoVall
                            val minVideoVall = it.properties!!.minimumVideos
                            if (minVideoVall > 0) {
                                minCountVideo = minVideoVall
                            }
                            val mandateVideoVal = it.properties!!.mandatevideo
                            isMandateVideo = mandateVideoVal
                        }
                    }
                    // Entries with answerTypeId "24" set the document fields by the same rules.
                    if (it.answerTypeId == "24" && !it.properties!!.allowDocument) {
                        allowDoc = false
                    } else if (it.answerTypeId == "24" && it.properties!!.maximumDocs == 0) {
                        allowDoc = false
                    } else if (it.answerTypeId == "24") {
                        if (it.properties!!.allowDocument) {
                            allowDoc = true
                            val maxDocVal = it.properties!!.maximumDocs
                            if (maxDocVal > 0) maxDoc = maxDocVal
                            val minDocValL = it.properties!!.minimumDocs
                            if (minDocValL > 0) {
                                minCountDocument = minDocValL
                            }
                            val mandateDocVal = it.properties!!.mandateDocument
                            isMandateDocument = mandateDocVal
                        }
                    }
                }
            }
            // The view hides the form media button unless at least one of the three media types
            // ended up allowed.
            formCameraVisibility.value = allowPhoto || allowVideo || allowDoc
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                    SessionHelper.appContext,
                    logDetails(
                            ex,
                            LOG_LEVEL.ERROR.toString(),
                            LOG_SEVERITY.HIGH.toString()
                    ),
                    AppConstants.EX,
                    LogTraceConstants.getUtilityData(
                            SessionHelper.appContext!!
                    )!!
            )
        }
    }
    /**
     * Forwards to the listener's captureDocuments with fixed zero, "0", false and null values for
     * the leading arguments, followed by the form-level media flags, limits, minimums and mandate
     * flags. Any exception, including a null listener, is caught and logged.
     */
    fun onFormMediaAttachClick(view: View) {
        try {
            checklistDataListener!!.captureDocuments(
                    0,
                    0,
                    "0",
                    "0",
                    false,
                    false,
                    true,
                    null,
                    0, false,
                    0, 0, false,
                    allowPhoto,
                    allowVideo,
                    allowDoc,
                    maxPhoto,
                    maxVideo,
                    maxDoc,
                    minCountPhoto,
                    minCountVideo,
                    minCountDocument,
                    isMandatePhoto,
                    isMandateVideo,
                    isMandateDocument
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                    SessionHelper.appContext,
                    logDetails(
                            ex,
                            LOG_LEVEL.ERROR.toString(),
                            LOG_SEVERITY.HIGH.toString()
                    ),
                    AppConstants.EX,
                    LogTraceConstants.getUtilityData(
                            SessionHelper.appContext!!
                    )!!
            )
        }
    }
    private fun setUpData() {
        try {
            // The required-field label starts visible.
            requiredFieldVisibility.value = true
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                    SessionHelper.appContext,
                    logDetails(
                            ex,
                            LOG_LEVEL.ERROR.toString(),
                            LOG_SEVERITY.HIGH.toString()
                    ),
                    AppConstants.EX,
                    LogTraceConstants.getUtilityData(
                            SessionHelper.appContext!!
                    )!!
            )
        }
    }


    /**
     * Handler() binds to the calling thread's looper, so the value is set there on a later pass,
     * after init has returned.
     */
    private fun setClearAllButtonVisibility(isClearAllVisible: Boolean) {
        try {
            Handler().postDelayed({
                clearAllVisibility.value = isClearAllVisible
            }, DELAY_LOAD)

        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                logDetails(
                    ex,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(
                    SessionHelper.appContext!!
                )!!
            )
        }
    }

    /**
     * Sets Submit's visibility first. If the model's auto-submit flag is true, it starts onSubmit
     * with the shared button and clears the flag so it fires only once. A null flag throws at !!
     * and is logged.
     */
    private fun setSubmitButtonVisibility(isSubmitVisible: Boolean) {
        try {
            submitVisibility.value = isSubmitVisible
            if (CheckListTabsModel.isAutoSubmitForm!!) {
                onSubmit(btnSubmit as View)
                CheckListTabsModel.isAutoSubmitForm = false
            }

            Handler().postDelayed({
            }, DELAY_LOAD)

        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                logDetails(
                    ex,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(
                    SessionHelper.appContext!!
                )!!
            )
        }
    }

    /**
     * true gives the blue rounded border with blue text, used while Next is showing. false gives
     * the red rounded style with white text, used on the last section or with nothing selected.
     */
    private fun setSubmitBackground(isSaveNextVisible: Boolean) {
        try {
            submitBackground.value = if (isSaveNextVisible) context.resources.getDrawable(R.drawable.eforms_round_border_blue) else context.resources.getDrawable(R.drawable.eform_rounded_border_red)
            submitTextColor.value = if (isSaveNextVisible) context.resources.getColor(R.color.eforms_blue) else context.resources.getColor(R.color.white_color)
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                logDetails(
                    ex,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(
                    SessionHelper.appContext!!
                )!!
            )
        }
    }

    /**
     * Next always uses the red rounded style with white text; only its visibility changes.
     */
    private fun setSaveNextBackground() {
        try {
            saveNextBackground.value = context.resources.getDrawable(R.drawable.eform_rounded_border_red)
            saveNextTextColor.value = context.resources.getColor(R.color.white_color)
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                logDetails(
                    ex,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(
                    SessionHelper.appContext!!
                )!!
            )
        }
    }

    /**
     * Exposes the private delay so other code can schedule work on the same timing.
     */
    fun getDELAY_LOAD(): Long{
        return DELAY_LOAD
    }

    override fun onCleared() {
        // Captured now because boundAdapter is nulled below, while release may run later, on
        // activity destroy.
        val adapter = boundAdapter
        val release = {
            if (checklistCollapsibleAdapter === adapter) {
                checklistCollapsibleAdapter = null
                btnSubmit = null
            }
        }
        // A submit Retry shown over the signature screen that replaced this form still clicks
        // btnSubmit, so both are released only once the activity is destroyed.
        val host = context as? LifecycleOwner
        // If the context is not a LifecycleOwner, or its lifecycle is already DESTROYED, the
        // shared fields are released at once; otherwise the observer releases them on ON_DESTROY.
        if (host == null || host.lifecycle.currentState == Lifecycle.State.DESTROYED) release()
        else host.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) release()
        })
        boundAdapter = null
        super.onCleared()
    }

    private fun setSaveNextButtonVisibility(isSaveNextVisible: Boolean) {
        try {
            saveNextVisibility.value = isSaveNextVisible
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                logDetails(
                    ex,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(
                    SessionHelper.appContext!!
                )!!
            )
        }
    }


    /**
     * Does nothing when there are no categories. It creates the shared adapter only when none
     * exists, publishes it through checklistAdapterBinding, and otherwise just refreshes the
     * existing one.
     */
    private fun setupChecklistAdapter() {
        try {
            if (CheckListTabsModel.questionCategoryInfo != null && CheckListTabsModel.questionCategoryInfo!!.size > 0) {
                if (checklistCollapsibleAdapter == null) {
                    checklistCollapsibleAdapter = ChecklistCollapsibleAdapter(
                            context,
                            CheckListTabsModel.questionCategoryInfo!!,
                            CheckListTabsModel.transactionID!!,
                            object : IonClickCallbacks {

                                override fun onClickListner(view: View, position: Int) {
                                    // Only a click on the last category, when signatureViewExists
                                    // is true, goes through autopopulate and validation to the
                                    // signature view; every other click only refreshes the list.
                                    if(signatureViewExists && position == CheckListTabsModel.questionCategoryInfo!!.size -1){
                                        ChecklistDataHelper.fillAutopopulateFieldData(checklistDataListener, object : ICallBackHelper {
                                            override fun callBack(data: Any?) {
                                                if (!ChecklistDataHelper.checkQuestionValidation(context, false, checklistDataListener)) {
                                                    checklistCollapsibleAdapter!!.selectionIndex = -1
                                                    checklistCollapsibleAdapter!!.notifyDataSetChanged()
                                                    AppConstants.addSignatureView(context, position, 0)
                                                }
                                            }
                                        })
                                    }else{
                                        checklistCollapsibleAdapter!!.notifyDataSetChanged()
                                    }
                                }
                            })

                    checklistAdapterBinding.value = checklistCollapsibleAdapter
                } else {
                    checklistCollapsibleAdapter!!.notifyDataSetChanged()
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                    SessionHelper.appContext,
                    logDetails(
                            ex,
                            LOG_LEVEL.ERROR.toString(),
                            LOG_SEVERITY.HIGH.toString()
                    ),
                    AppConstants.EX,
                    LogTraceConstants.getUtilityData(
                            SessionHelper.appContext!!
                    )!!
            )
        }
    }


    /**
     * Returns a new watcher on each call, and each one acts only after the text changes.
     */
    fun getChecklistHeaderSearchContentTextWatcher(): TextWatcher {
        // form search
        // Listening to change in Search edit text change
        return object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                if(editable == null){
                    return
                }
                try {
                    // Clears the selection first (hiding Next, red Submit) so no expanded section
                    // survives a filtered list, then filters by the full current text. A null
                    // shared adapter throws there and is logged.
                    attachOnClickListener(-1)
                    checklistCollapsibleAdapter!!.filter(editable.toString(),no_data_found)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    EETLog.error(
                            SessionHelper.appContext,
                            logDetails(
                                    ex,
                                    LOG_LEVEL.ERROR.toString(),
                                    LOG_SEVERITY.HIGH.toString()
                            ), AppConstants.EX,
                            LogTraceConstants.getUtilityData(
                                    SessionHelper.appContext!!
                            )!!
                    )
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }
        }
    }

    /**
     * The whole submit runs 4000 ms after the call, on the calling thread's looper, while the
     * non-cancelable dialog blocks input. Looper.myLooper()!! throws when the caller has no
     * looper. The inner catch dismisses the dialog; the outer catch only logs.
     */
    fun onSubmit(view: View) {
        mProgressDialog?.show()

        Handler(Looper.myLooper()!!).postDelayed({
            try {
                LogTraceHelper.trace(
                    context,
                    LogTraceConstants.traceDetails(
                        Thread.currentThread().stackTrace,
                        "Submit Button Selected",
                        TRACE_LEVEL.UI_TRACE.toString(),
                        LOG_SEVERITY.NORMAL.toString()
                    ),
                    LogTraceConstants.checklist,
                    LogTraceConstants.getUtilityData(context)!!
                )

                // Restyles Submit from the current Next visibility. A value not yet set counts as
                // false, which gives the red style.
                setSubmitBackground(saveNextVisibilityVal.value ?: false)
                try {
                    // Autopopulated answers are filled before validation so they count toward it.
                    ChecklistDataHelper.fillAutopopulateFieldData(checklistDataListener, null)

                    // A true result stops the submit here: the dialog and progress bar are hidden
                    // and no save call is made.
                    if (ChecklistDataHelper.checkQuestionValidation(context, true, checklistDataListener)) {
                        mProgressDialog?.dismiss()
                        setProgressBarVisibility(false)
                        return@postDelayed
                    }

                    var signatureInfoList: List<SignatureInfoDbModel>? = null
                    // A real transaction id reads signatures by server id. "0" looks up a local id
                    // derived from the unit, serial, company, service center, module, template,
                    // checksum and transaction values, with nulls passed as empty strings.
                    if(CheckListTabsModel.transactionID!! != "0"){
                        signatureInfoList = SignatureDataManager.instance!!.getAllSignatureByTransationId(CheckListTabsModel.transactionID!!)
                    }else{
                        val localTransId = ChecklistDataHelper.getLocalTransactionIdByCheckSum(CheckListTabsModel.unitNo?:"",CheckListTabsModel.serialNo?:"",
                                CheckListTabsModel.company?:"",CheckListTabsModel.serviceCenterKey?:"",CheckListTabsModel.templateModuleID?:"",CheckListTabsModel.templateID?:"",
                                CheckListTabsModel.transCheckSum?:"",CheckListTabsModel.transactionID?:"")
                        signatureInfoList = SignatureDataManager.instance!!.getAllSignatureByLocalTransationId(localTransId)
                    }
                    ChecklistConstants.isSubmitClicked = true
                    // The submit's answer shows its result (then the equipment history) or a retry,
                    // and dismisses the dialog.
                    ChecklistDataHelper.callSaveTemplate(0,false,false,ChecklistConstants.isSubmitClicked,false,context,
                            SubmitResponseCallBack(signatureInfoList, this))
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    EETLog.error(
                        SessionHelper.appContext,
                        logDetails(
                            ex,
                            LOG_LEVEL.ERROR.toString(),
                            LOG_SEVERITY.HIGH.toString()
                        ),
                        AppConstants.EX,
                        LogTraceConstants.getUtilityData(
                            SessionHelper.appContext!!
                        )!!
                    )
                    // On failure here the dialog and progress bar are hidden, since the save
                    // callback that would otherwise do it never runs.
                    mProgressDialog?.dismiss()
                    setProgressBarVisibility(false)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                EETLog.error(
                    SessionHelper.appContext,
                    logDetails(
                        ex,
                        LOG_LEVEL.ERROR.toString(),
                        LOG_SEVERITY.HIGH.toString()
                    ),
                    AppConstants.EX,
                    LogTraceConstants.getUtilityData(
                        SessionHelper.appContext!!
                    )!!
                )
            }
        }, 4000)
    }


    /**
     * Saves the current answers through the same save-template helper as onSubmit, with
     * isSubmitClicked false and the third flag true. It then advances to the next section from
     * inside the callback, so the move happens only after the save call answers.
     */
    fun onSaveNext(view: View) {
        try {
            LogTraceHelper.trace(
                context,
                LogTraceConstants.traceDetails(
                    Thread.currentThread().stackTrace,
                    "Next Button Selected",
                    TRACE_LEVEL.UI_TRACE.toString(),
                    LOG_SEVERITY.NORMAL.toString()
                ),
                LogTraceConstants.checklist,
                LogTraceConstants.getUtilityData(context)!!
            )
            // Shown before the save call. Both the callback and the outer catch hide it again.
            setProgressBarVisibility(true)
            ChecklistConstants.isSubmitClicked = false
            ChecklistDataHelper.callSaveTemplate(0,false,true,ChecklistConstants.isSubmitClicked,false,context,object :
                ICallBackHelper {
                override fun callBack(data: Any?) {
                    try {
                        setProgressBarVisibility(false)

                        // A Boolean result skips the status check. A map result carries
                        // a "Status" flag.
                        if (data !is Boolean) {
                            // The unchecked cast throws for any result that is neither Boolean nor
                            // a map, and a missing "Status" throws on the cast below. Either is
                            // caught and logged, and the navigation steps are skipped.
                            val transactionInfo = data as HashMap<String, Any?>
                            val status = transactionInfo["Status"] as Boolean

                            // The failure alert does not stop the navigation that follows, so the
                            // form still advances after a failed save.
                            if (!status) {
                                //Failed to call Save TemplateAPI
                                UIHelper.showAlertDialog(
                                    context,
                                    LocalizationDataManager.getInstance()?.getValueByResourceCode("AlertGenericTitle"),
                                    LocalizationDataManager.getInstance()?.getValueByResourceCode("eFormsServiceDown"),
                                    LocalizationDataManager.getInstance()?.getValueByResourceCode("OK"),
                                    null,false,false,true
                                )
                            }
                        }

                            // With a matching question, the step from the second-to-last section
                            // goes straight to the signature view for the last index instead of
                            // expanding it. Example with 4 categories: selection 2 opens the
                            // signature view for index 3.
                            if(signatureViewExists && checklistCollapsibleAdapter!!.selectionIndex == (checklistCollapsibleAdapter!!.questionCategoryInfo.size - 2)){
                                checklistCollapsibleAdapter!!.selectionIndex = -1
                                checklistCollapsibleAdapter!!.notifyDataSetChanged()
                                setSaveNextButtonVisibility(false)
                                setSubmitBackground(false)
                                AppConstants.addSignatureView(context,checklistCollapsibleAdapter!!.questionCategoryInfo.size-1,0)
                                return
                            }


                            // Moves one section forward. Example: with tabCount 4, selection 1
                            // becomes 2, and then 2 becomes 3, the last index, where Next is
                            // hidden and Submit turns red.
                            checklistCollapsibleAdapter!!.selectionIndex = checklistCollapsibleAdapter!!.selectionIndex + 1
                            checklistCollapsibleAdapter!!.notifyDataSetChanged()

                            if(checklistCollapsibleAdapter!!.selectionIndex == tabCount-1){

                                setSaveNextButtonVisibility(false)
                                setSubmitBackground(false)
                            }

                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        EETLog.error(
                            SessionHelper.appContext,
                            logDetails(
                                ex,
                                LOG_LEVEL.ERROR.toString(),
                                LOG_SEVERITY.HIGH.toString()
                            ),
                            AppConstants.EX,
                            LogTraceConstants.getUtilityData(
                                SessionHelper.appContext!!
                            )!!
                        )
                    }
                }
            })
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                logDetails(
                    ex,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(
                    SessionHelper.appContext!!
                )!!
            )
            setProgressBarVisibility(false)
        }
    }

    /**
     * Delegates to UIHelper.showProgress on the stored context. Failures are logged and not
     * rethrown, so callers in error paths can always call it.
     */
    private fun setProgressBarVisibility(status: Boolean) {

        try{
            UIHelper.showProgress(context, status)
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                    SessionHelper.appContext,
                    logDetails(
                            ex,
                            LOG_LEVEL.ERROR.toString(),
                            LOG_SEVERITY.HIGH.toString()
                    ),
                    AppConstants.EX,
                    LogTraceConstants.getUtilityData(
                            SessionHelper.appContext!!
                    )!!
            )
        }

    }

}
