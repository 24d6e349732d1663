/*
 * Drives a checklist signature screen for one section. init binds the host layouts and listener,
 * publishes fonts and localized captions through LiveData, and builds one tab button and one
 * signature pad per question of the chosen section. Buttons and pad view models are appended to
 * two lists row by row, so a tab's index picks the pad at the same index; tab clicks use this
 * pairing to restyle every button and switch every pad. onSubmit fills auto-populated fields,
 * validates, saves the template and reports the outcome by dialog on the main thread, while
 * onClearAll sends a clear event to every pad. Most methods catch and log exceptions through
 * EETLog instead of throwing them.
 */
package com.ralnono.eforms.viewmodel.fragment

import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.R
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ChecklistDataListener
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.layout.collapsible.view.custom.CustomSignature
import com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomSignatureViewModel
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.helper.ChecklistDataHelper
import com.ralnono.eforms.misc.helper.ChecklistFontsHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.misc.log_trace.LogTraceHelper
import com.ralnono.eforms.model.MeterResponseForAlert
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.base.SignatureInfoModel
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.db.LocalizationDataManager
import com.ralnono.eforms.view.custom.dialog.UIHelper

/**
 * context is used to build the tab buttons, dialogs, progress and traces; activityContext is only
 * handed on to CustomSignature.getView.
 */
class SignatureFragmentViewModel(private val context: Context) : ViewModel() {

    /**
     * Set by init; signatureButtonLayout receives the tab buttons and signaturePadLayout the
     * signature views built in addSignatureView.
     */
    var signatureContentLayout: LinearLayout? = null
    var signatureButtonLayout: LinearLayout? = null
    var signaturePadLayout: LinearLayout? = null
    var activityContext: Context? = null
    var checklistDataListener: ChecklistDataListener? = null

    /**
     * Question titles, tab buttons and pad view models of the current section, appended row by row
     * in addSignatureView; the click listener selects the pad whose index in
     * signatureViewHolderList matches the button's index in signTabButtonList.
     */
    var signTabList: ArrayList<String> = ArrayList()
    var signTabButtonList: ArrayList<Button> = ArrayList()
    var signatureViewHolderList : ArrayList<CustomSignatureViewModel> = ArrayList()
    /**
     * Private mutable holders; views observe them only through the LiveData getters and properties
     * further down.
     */
    private var clearAllButtonTypeface: MutableLiveData<Typeface> = MutableLiveData()
    private var submitButtonTypeface: MutableLiveData<Typeface> = MutableLiveData()
    private var signLabelTypeface: MutableLiveData<Typeface> = MutableLiveData()
    private var submitButtonText: MutableLiveData<String> = MutableLiveData()
    private var clearAllButtonText: MutableLiveData<String> = MutableLiveData()
    private var signLabelText: MutableLiveData<String> = MutableLiveData()

    /**
     * Caption override set by init; when null or empty the sign label falls back to the localized
     * Sign text.
     */
    var sectionName: String? = null
    /**
     * Set after the pads are built so a repeated addSignatureView adds nothing; the lists above
     * are only appended to, so a second build would duplicate tabs and pads.
     */
    var isSignatureLoaded:Boolean = false

    /**
     * Order matters: the fields, above all sectionName, the layouts and the listener, must be
     * assigned before setUpLabelData and addSignatureView read them. position selects the
     * checklist section and selectedButtonPos the tab to select once the pads exist. It sets
     * LiveData with .value, which must happen on the main thread.
     */
    fun init(
        signatureContentLayout : LinearLayout,
        signatureButtonLayout: LinearLayout,
        signaturePadLayout: LinearLayout,
        activityContext: Context?,
        checklistDataListener : ChecklistDataListener?,
        position:Int,
        selectedButtonPos:Int,
        sectionName:String?
    ) {
        try {
            this.signatureContentLayout = signatureContentLayout
            this.signatureButtonLayout = signatureButtonLayout
            this.signaturePadLayout = signaturePadLayout
            this.activityContext = activityContext
            this.checklistDataListener = checklistDataListener
            this.sectionName = sectionName

            setUpTypeface()
            setUpLabelData()
            addSignatureView(position,selectedButtonPos)

        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /**
     * The getters return the mutable holders typed as LiveData, so observers can read but not set
     * them.
     */
    fun getClearAllButtonTypefaceVal() : LiveData<Typeface> {
        return clearAllButtonTypeface
    }

    fun getSubmitButtonTypefaceVal() : LiveData<Typeface> {
        return submitButtonTypeface
    }
    fun getSignLabelTypefaceVal() : LiveData<Typeface> {
        return signLabelTypeface
    }

    /**
     * All three texts use the regular Roboto face; if the font helper throws, the exception is
     * logged and the later assignments in this block are skipped.
     */
    private fun setUpTypeface(){
        try {

            clearAllButtonTypeface.value =
                ChecklistFontsHelper.getInstance()!!
                    .typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_REGULAR)

            submitButtonTypeface.value =
                ChecklistFontsHelper.getInstance()!!
                    .typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_REGULAR)

            signLabelTypeface.value =
                ChecklistFontsHelper.getInstance()!!
                    .typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_REGULAR)

        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /**
     * Read-only views of the caption holders filled by setUpLabelData.
     */
    val submitButtonTextVal : LiveData<String>
        get() {
            return submitButtonText
        }

    val clearAllButtonTextVal : LiveData<String>
        get() {
            return clearAllButtonText
        }

    val signLabelTextVal : LiveData<String>
        get() {
            return signLabelText
        }

    /**
     * Clear and submit captions come from the localization codes ClrAll and Submit; the ?. call
     * leaves a caption null when LocalizationDataManager has no instance.
     */
    private fun setUpLabelData(){
        try {

            clearAllButtonText.value = LocalizationDataManager.getInstance()?.getValueByResourceCode("ClrAll")
            submitButtonText.value = LocalizationDataManager.getInstance()?.getValueByResourceCode("Submit")
             // Example: sectionName "Technician" becomes the label as is, while null or "" uses
             // the localized Sign value instead.
             signLabelText.value = if (sectionName != null && !sectionName.equals("")) {
                 sectionName
             } else {
                 LocalizationDataManager.getInstance()?.getValueByResourceCode("Sign")
             }
            Log.d("SignatureFragmentViewMode", sectionName.toString())

        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /**
     * Flow: set the global submit flag, show progress, fill auto-populated fields, then in that
     * callback validate and save. The save callback, the validation branch and the inner catch
     * each clear isSubmitClicked and hide progress, so the flag does not stay set after those
     * paths end.
     */
    fun onSubmit(view: View) {
        try {

            Log.e("Clicked", "Submit")
            LogTraceHelper.trace(
                context,
                LogTraceConstants.traceDetails(
                    Thread.currentThread().stackTrace,
                    "Submit Button Selected",
                    LogConstants.TRACE_LEVEL.UI_TRACE.toString(),
                    LogConstants.LOG_SEVERITY.NORMAL.toString()
                ),
                LogTraceConstants.checklist,
                LogTraceConstants.getUtilityData(context)!!
            )
            // callSaveTemplate below receives this flag's value, so it has to be true before the
            // fill and save start.
            ChecklistConstants.isSubmitClicked = true

            try {
                setProgressBarVisibility(true)

                try{
                    // fillAutopopulateFieldData reports completion through this callback;
                    // validation and saving run only from inside it.
                    ChecklistDataHelper.fillAutopopulateFieldData(checklistDataListener,object : ICallBackHelper{
                        override fun callBack(data: Any?) {

                            // The template is saved only when checkQuestionValidation returns
                            // false; a true result goes to the else branch, which just ends the
                            // attempt without saving.
                            if (!ChecklistDataHelper.checkQuestionValidation(context,true,checklistDataListener)) {
                                ChecklistDataHelper.callSaveTemplate(
                                    0, false, false,
                                    ChecklistConstants.isSubmitClicked, false, context,
                                    object : ICallBackHelper {
                                        override fun callBack(data: Any?) {

                                            EETLog.saveUserJourney(javaClass.simpleName+" Offline saveTemplate - Callback Received}")
                                            // The save result is handed to the main looper because
                                            // it dismisses progress and shows dialogs, which are
                                            // UI work.
                                            Handler(Looper.getMainLooper()).post(Runnable { //UI Thread work here

                                                //Dismiss progress bar
                                                setProgressBarVisibility(false)
                                                run {
                                                    ChecklistConstants.isSubmitClicked = false

                                                    // The string "true" only logs; a HashMap carries the
                                                    // server result; any other value ends the attempt
                                                    // with just the progress hidden and the flag
                                                    // cleared.
                                                    if (data!!.equals("true")) {
                                                        Log.e("inOffline", "offline")
                                                    } else if (data is HashMap<*, *>) {
                                                        val hashMap: HashMap<*, *> = data
                                                        var status = false
                                                        // Status is read as a Boolean entry; false shows the
                                                        // service-down alert.
                                                        status = hashMap["Status"] as Boolean
                                                        if (status) {

                                                            // Success is shown only when at least one signature
                                                            // record has a non-empty fileName; otherwise the
                                                            // service-down alert appears even though Status was
                                                            // true. Example: records with fileName null and
                                                            // "a.png" set isSignExists to true at the second
                                                            // record and stop the loop.
                                                            var isSignExists: Boolean = false
                                                            if (CheckListTabsModel.signatureInfoList != null && CheckListTabsModel.signatureInfoList!!.isNotEmpty()) {
                                                                for (signatureInfoModel in CheckListTabsModel.signatureInfoList!!) {
                                                                    if (signatureInfoModel.fileName != null && signatureInfoModel.fileName!!.isNotEmpty()) {
                                                                        isSignExists = true
                                                                        break
                                                                    }
                                                                }
                                                            }

                                                            if (isSignExists) {
                                                                // A default MeterResponseForAlert is used when the
                                                                // map has no MeterRespForAlert entry, so the dialog
                                                                // still opens with the default object's fields.
                                                                var meterResponseForAlert = MeterResponseForAlert()
                                                                if (hashMap.containsKey("MeterRespForAlert")) {
                                                                    meterResponseForAlert =
                                                                            hashMap["MeterRespForAlert"] as MeterResponseForAlert
                                                                }
                                                                UIHelper.showAlertDialogNew(
                                                                    context,
                                                                    meterResponseForAlert.tlt,
                                                                    meterResponseForAlert.msg,
                                                                    meterResponseForAlert.rentalSuccessMsg,
                                                                    meterResponseForAlert.ok,
                                                                    object : ICallBackHelper {
                                                                        override fun callBack(data: Any?) {
                                                                            // Pressing OK broadcasts a reload of equipment
                                                                            // history; the flag passed is false only when caller
                                                                            // equals the InProgressActivities caller type, true
                                                                            // for any other caller.
                                                                            ChecklistDataHelper.sendBroadcastToLoadEquipmentHistory(
                                                                                    context,
                                                                                    !CheckListTabsModel.caller!!.equals(
                                                                                            ChecklistConstants.CallerType.InProgressActivities.toString()
                                                                                    )
                                                                            )
                                                                        }
                                                                    },
                                                                    true,
                                                                    false,
                                                                    meterResponseForAlert.rentalErrorMsg,
                                                                    meterResponseForAlert.meterMsg,
                                                                    meterResponseForAlert.isMeterUpdated,
                                                                    meterResponseForAlert.soCreationSuccessMessage,
                                                                    meterResponseForAlert.soCreationErrorMessage
                                                                )
                                                                // Called right after showAlertDialogNew returns, not
                                                                // from the dialog's OK callback.
                                                                AppConstants.startPendingFileUpload(context)
                                                            }else{
                                                                callFormsDownAlert()
                                                            }
                                                        } else {
                                                            callFormsDownAlert()
                                                        }
                                                    }
                                                }
                                            })
                                        }
                                    })
                            }else{
                                // Validation branch: nothing is saved; the flag is reset here and
                                // the progress hide is posted to the main looper, as on the save
                                // path.
                                ChecklistConstants.isSubmitClicked = false
                                //dismiss progress bar
                                Handler(Looper.getMainLooper()).post(Runnable { //UI Thread work here
                                    setProgressBarVisibility(false)
                                })
                            }

                        }
                    })

                }
                catch (e: Exception) {
                    e.printStackTrace()
                    EETLog.error(
                        SessionHelper.appContext,
                        LogConstants.logDetails(
                            e,
                            LogConstants.LOG_LEVEL.ERROR.toString(),
                            LogConstants.LOG_SEVERITY.HIGH.toString()
                        ),
                        AppConstants.EX,
                        LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
                    )

                    // An exception while starting autopopulation resets the submit state the same
                    // way as the other exit paths.
                    ChecklistConstants.isSubmitClicked = false
                    //dismiss progress bar
                    Handler(Looper.getMainLooper()).post(Runnable { //UI Thread work here
                        setProgressBarVisibility(false)
                    })
                }
            } catch (e: Exception) {
                e.printStackTrace()
                EETLog.error(
                    SessionHelper.appContext,
                    LogConstants.logDetails(
                        e,
                        LogConstants.LOG_LEVEL.ERROR.toString(),
                        LogConstants.LOG_SEVERITY.HIGH.toString()
                    ),
                    AppConstants.EX,
                    LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
                )
            }

        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /**
     * Shows a failure dialog with localized SubmitFailureTitle title, eFormsServiceDown message
     * and Retry caption; the callback argument is null, so nothing in this class runs when its
     * button is pressed.
     */
    fun callFormsDownAlert() {

        UIHelper.showAlertDialog(
            context, LocalizationDataManager.getInstance()?.getValueByResourceCode("SubmitFailureTitle"),
            LocalizationDataManager.getInstance()?.getValueByResourceCode("eFormsServiceDown"),
            LocalizationDataManager.getInstance()?.getValueByResourceCode("Retry"),
            null,
            false,
            false,
            true
        )
    }

    /**
     * Shows (true) or hides (false) the progress indicator through UIHelper for context; failures
     * are logged instead of thrown.
     */
    internal fun setProgressBarVisibility(status: Boolean) {


        try {

            UIHelper.showProgress(context, status)

        } catch (e: Exception) {

            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /**
     * Builds one tab and one pad per question of questionCategoryInfo[selectedSectionPosition], in
     * question order. Example: three questions and selectedTabPosition 2 give button ids 10000,
     * 10001 and 10002 with the first styled selected; the final performClick then selects tab 2
     * and deselects tabs 0 and 1 through the click listener.
     */
    private fun addSignatureView(selectedSectionPosition:Int,selectedTabPosition:Int) {

        try {

            // Copy of the saved signature records; when it is non-empty, entry rowIndex goes to
            // the pad for question rowIndex, so it needs at least as many entries as there are
            // questions.
            var tempSignList: ArrayList<SignatureInfoModel> = ArrayList()

            if (!isSignatureLoaded) {

                // signatureInfoList must be non-null here; an empty list gives every pad a null
                // record.
                if (CheckListTabsModel.signatureInfoList!!.size > 0) {
                    tempSignList.addAll(CheckListTabsModel.signatureInfoList!!)
                    //Temporarily insert data to array

                    Log.e("signatureInfoList size", CheckListTabsModel.signatureInfoList!!.size.toString())
                    Log.e("tempSignList size", tempSignList.size.toString())
                }

                for (rowIndex in 0 until CheckListTabsModel.questionCategoryInfo!![selectedSectionPosition].questionInfo!!.size) {

                    signTabList.add(CheckListTabsModel.questionCategoryInfo!![selectedSectionPosition].questionInfo!![rowIndex].questionText!!)
                    // addButton also appends the button to signTabButtonList, so for each row the
                    // button is listed before its pad view model.
                    signatureButtonLayout!!.addView(addButton(rowIndex, CheckListTabsModel.questionCategoryInfo!![selectedSectionPosition].questionInfo!![rowIndex].questionText!!))

                    // rowIndex == 0 marks the first pad, matching the first tab that addButton
                    // styles as selected; the 0 and false arguments are the same for every row.
                    val signatureView = CustomSignature.getView(
                        CheckListTabsModel.transactionID!!,
                        context,
                        CheckListTabsModel.questionCategoryInfo!![selectedSectionPosition].questionInfo!![rowIndex],
                        rowIndex,
                        selectedSectionPosition,
                        checklistDataListener,
                        activityContext,
                        0,
                        false,
                        if(tempSignList.size > 0) tempSignList[rowIndex] else null,
                        rowIndex == 0,
                        CheckListTabsModel.localTransactionID
                    )!!
                    // The view's tag has to hold its CustomSignatureViewModel; any other tag
                    // throws and the catch below stops building the remaining rows.
                    val customSignatureViewModel = signatureView.tag as CustomSignatureViewModel

                    signatureViewHolderList.add(customSignatureViewModel)
                    signaturePadLayout!!.addView(signatureView)

                    // The listener is told about each row once its pad is added, with the section
                    // index and the current caller.
                    checklistDataListener!!.insertSignData(rowIndex,selectedSectionPosition,CheckListTabsModel.caller)

                    Log.e("signinfo model", CheckListTabsModel.signatureInfoList!!.size.toString())
                }

                // Tab 0 already carries the selected style from addButton, so a click is simulated
                // only for another tab; selectedTabPosition must be below the question count.
                if (selectedTabPosition != 0) {
                    signTabButtonList[selectedTabPosition].performClick()
                }
                // Set only after the whole loop finishes; an exception earlier leaves it false.
                isSignatureLoaded = true
            }

        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext,LogConstants.logDetails(e,LogConstants.LOG_LEVEL.ERROR
                .toString(),LogConstants.LOG_SEVERITY.HIGH.toString()),AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }

    }

    /**
     * Creates one tab button and returns it; width 0 with weight 1 makes all tabs share the row
     * width equally.
     */
    private fun addButton(itemId: Int, questionText: String): View? {

        var signTabButton: Button? = null
        try {

            val tabLayoutParams = LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            tabLayoutParams.weight = 1f
            signTabButton = Button(context)
            // The offset id lets the click listener tell which button was pressed by comparing
            // ids; rows 0, 1 and 2 get 10000, 10001 and 10002.
            signTabButton.id = itemId + 10000
            signTabButton.layoutParams = tabLayoutParams
            signTabButton.animate()

            // Only the first tab starts with the selected style; these two branches repeat the
            // selected and unselected styling of changeViewState, so both places must change
            // together.
            if (itemId == 0) {
                signTabButton.background = context!!.resources.getDrawable(
                    R.drawable.eforms_tab_background_selected
                )
                signTabButton
                    .setTextColor(context!!.resources.getColor(R.color.white_color))
                signTabButton.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    context!!.resources.getDimension(R.dimen._4ssp)
                )
                signTabButton.typeface =
                    ChecklistFontsHelper.getInstance()!!
                        .typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_BOLD)
            } else {
                signTabButton.background = context!!.resources.getDrawable(
                    R.drawable.eforms_tab_background
                )
                signTabButton.setTextColor(context!!.resources.getColor(R.color.black_color))
                signTabButton.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    context!!.resources.getDimension(R.dimen._4ssp)
                )
                signTabButton.typeface = ChecklistFontsHelper.getInstance()!!
                    .typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_REGULAR)
            }

            signTabButton.setPadding(5, 2, 5, 2)
            signTabButton.maxLines = 2
            signTabButton.isAllCaps = false
            signTabButton.gravity = Gravity.CENTER
            // The tag records the starting state, "yes" for the first tab and "no" for the rest;
            // the click listener does not update it.
            signTabButton.tag = if(itemId == 0) "yes" else "no"

            signTabButton.text = questionText
            signTabButton.setOnClickListener { view ->

                AppConstants.stopMultiClicksOnView(view)
                try {

                    // Restyles every tab and switches every pad: the button whose id matches the
                    // clicked view is selected and all others are cleared, each paired with the
                    // view model at its own index.
                    for (j in 0 until signTabButtonList.size)
                        changeViewState(
                            view.id == signTabButtonList.get(j).id,
                            signTabButtonList[j],
                            signatureViewHolderList[j],
                            false,
                            true
                        )
                } catch (e: Exception) {
                    e.printStackTrace()
                    EETLog.error(SessionHelper.appContext,LogConstants.logDetails(e,
                        LogConstants.LOG_LEVEL.ERROR.toString(),LogConstants.LOG_SEVERITY.HIGH.toString()),
                        AppConstants.EX,LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
                }
            }

            this.signTabButtonList.add(signTabButton)

        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(),LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }

        // A button not yet attached to a parent is its own root view, so this returns the button
        // itself for addView.
        return signTabButton!!.rootView
    }

    /**
     * Applies the selected style (bold white text on the selected background) or the unselected
     * style (regular black on the plain background), then passes the selection to the pad's view
     * model with its second argument fixed to true.
     */
    private fun changeViewState(
        isSelected: Boolean,
        signTabButton: Button,
        customSignatureViewModel : CustomSignatureViewModel,
        clearSignerName: Boolean,
        ignoreTextChange :Boolean
    ) {
        try {
            if (isSelected) {

                signTabButton.background = context!!.resources.getDrawable(
                    R.drawable.eforms_tab_background_selected
                )
                signTabButton.setTextColor(context!!.resources.getColor(R.color.white_color))
                signTabButton.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    context!!.resources.getDimension(R.dimen._4ssp)
                )
                signTabButton.typeface = ChecklistFontsHelper.getInstance()!!
                    .typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_BOLD)
            } else {

                signTabButton.background = context!!.resources.getDrawable(
                    R.drawable.eforms_tab_background
                )
                signTabButton.setTextColor(context!!.resources.getColor(R.color.black_color))
                signTabButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, context!!.resources.getDimension(R.dimen._4ssp))
                signTabButton.typeface = ChecklistFontsHelper.getInstance()!!
                        .typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_REGULAR)
            }

            customSignatureViewModel.changeSignatureStatus(isSelected, true, clearSignerName,ignoreTextChange)

        } catch (e: Exception) {

            e.printStackTrace()
            EETLog.error(SessionHelper.appContext,LogConstants.logDetails(e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Sends clearClickEvent with the pressed view to every pad's view model in list order; an
     * empty list does nothing, and an exception on one pad skips the pads after it.
     */
    fun onClearAll(view: View) {
        try{

            LogTraceHelper.trace(
                context,
                LogTraceConstants.traceDetails(
                    Thread.currentThread().stackTrace,
                    "Clear All Button Selected",
                    LogConstants.TRACE_LEVEL.UI_TRACE.toString(),
                    LogConstants.LOG_SEVERITY.NORMAL.toString()
                ),
                LogTraceConstants.checklist,
                LogTraceConstants.getUtilityData(context)!!
            )

            if ((signatureViewHolderList.size > 0)) {

                Log.d(SignatureFragmentViewModel::class.java.simpleName,signatureViewHolderList.size.toString())

                for (i: Int in 0 until signatureViewHolderList.size) {
                    Log.d(SignatureFragmentViewModel::class.java.simpleName,signatureViewHolderList.size.toString())
                    Log.d(SignatureFragmentViewModel::class.java.simpleName,i.toString())
                    signatureViewHolderList[i].clearClickEvent(view)
                    Log.d(SignatureFragmentViewModel::class.java.simpleName,signatureViewHolderList[i].titleDataVal.value.toString())
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext,LogConstants.logDetails(e,
                LogConstants.LOG_LEVEL.ERROR.toString(),LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }
}
