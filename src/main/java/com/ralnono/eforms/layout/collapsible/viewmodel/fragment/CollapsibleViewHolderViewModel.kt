/*
 * Builds the form controls for one collapsible checklist section and wires that section's action
 * buttons. setIndex stores the section index in LiveData, text derives a label from it, and
 * addViewToLayout reads it as each control is created, so setIndex has to run first.
 * addViewToLayout walks the section's questions and picks a custom view factory by each question's
 * trimmed answer type ID. It posts each addView to the main looper, so controls join the layout in
 * list order. setVisibility shows and labels the Save, Save-and-next, Submit and media buttons and
 * sends their clicks to SwitchTabListener with the tab position; failures in both builder methods
 * are printed, logged through EETLog and end with hideProgress on the listener.
 */
package com.ralnono.eforms.layout.collapsible.viewmodel.fragment

import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.commonmobilelib.LogConstants.LOG_LEVEL
import com.ralnono.commonmobilelib.LogConstants.LOG_SEVERITY
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ChecklistDataListener
import com.ralnono.eforms.interfaces.SwitchTabListener
import com.ralnono.eforms.layout.collapsible.view.custom.CustomCheckBoxHolder
import com.ralnono.eforms.layout.collapsible.view.custom.CustomDate
import com.ralnono.eforms.layout.collapsible.view.custom.CustomDateTime
import com.ralnono.eforms.layout.collapsible.view.custom.CustomDropDown
import com.ralnono.eforms.layout.collapsible.view.custom.CustomEditText
import com.ralnono.eforms.layout.collapsible.view.custom.CustomLabel
import com.ralnono.eforms.layout.collapsible.view.custom.CustomLinkedIdCtrl
import com.ralnono.eforms.layout.collapsible.view.custom.CustomMultilineText
import com.ralnono.eforms.layout.collapsible.view.custom.CustomRadioButtonHolder
import com.ralnono.eforms.layout.collapsible.view.custom.CustomTime
import com.ralnono.eforms.layout.collapsible.view.custom.CustomUnitConfigurationHolder
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.helper.ChecklistFontsHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.checklist_sub_res.DynamicFieldDataRes
import com.ralnono.eforms.model.checklist_sub_res.QuestionInfoList
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.db.LocalizationDataManager

const val TAG = "CollapsibleViewHolderViewModel"

/**
 * Holds the index of one section and builds that section's views and buttons. The only state
 * shared between calls is _index.
 */
class CollapsibleViewHolderViewModel : ViewModel() {
    /**
     * Section index, written only by setIndex. Each posted block in addViewToLayout reads it with
     * !!, so it must be set before those blocks run on the main thread.
     */
    private val _index = MutableLiveData<Int>()
    /**
     * Derived lazily: map recomputes only when _index changes and text has an active observer. For
     * example, index 2 yields "Hello world from section: 2".
     */
    val text: LiveData<String> = _index.map {
        "Hello world from section: $it"
    }
    /**
     * Stores the section index that every control built later is tagged with.
     */
    fun setIndex(index: Int) {
        try {
            // LiveData.setValue asserts the main thread. A call from a background thread throws,
            // the catch below logs it, and _index keeps its previous value.
            _index.value = index
        } catch (e: Exception) {
            e.printStackTrace()
            // Failures here are only logged. Unlike the other methods, hideProgress is not called.
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /**
     * Builds one control per supported question and appends it to formCustomContentLayout. The
     * question's position in the list (index) and the section index from _index are passed to
     * every factory. Nothing is added synchronously: each control is created and added inside a
     * block posted to the main looper, so callers on any thread see the layout change only after
     * those blocks run.
     */
    fun addViewToLayout(
        formCustomContentLayout: LinearLayout,
        context: Context,
        checklistDataListener: ChecklistDataListener?,
        activityContext: Context?,
        questionInfo: QuestionInfoList?,
        caller: String,
        transactionId: String
    ) {

        // A failure anywhere in the scan or dispatch stops the remaining questions, but blocks
        // already posted for earlier questions still run and add their views.
        try {

            // Computed once for the whole section before any view is built, because every
            // radio-button control in the section receives the same flag.
            var isMeterReadingSection = false

            // A null questionInfo throws here and goes to the outer catch, which logs it and calls
            // hideProgress, so no views are added.
            val questionList = questionInfo!!.questionInfo
            val dynamicFieldData = questionInfo.dynamicFieldData
            // Only logged; the map itself is passed unchanged to each factory below.
            if (dynamicFieldData!=null) {
                for (entry in dynamicFieldData) {
                    Log.d("CollapsibleViewHolderViewModel", "InProgressAct dynamicFeildData $entry")
                }
            }
            val staticFieldData = questionInfo.staticFieldData

            // An empty or null question list adds nothing and leaves the progress indicator
            // untouched.
            if (questionList != null && questionList.isNotEmpty()) {
                // Stops at the first question whose ID is "25". One match marks the whole section,
                // whatever its position in the list.
                for (aQuestion in questionList) {
                    // The trim predicate drops leading and trailing characters up to and including
                    // space, which covers whitespace and control characters, so " 25 " matches. A
                    // null answerTypeId throws before any view is posted.
                    if (aQuestion.answerTypeId!!.trim { it <= ' ' }.equals("25", ignoreCase = true)) {
                        isMeterReadingSection = true
                        break
                    }
                }

                // The loop index is the question's position within this section, not a global
                // question number.
                for (index in questionList.indices) {
                    val aQuestion = questionList[index]
                    val answerTypeID = aQuestion.answerTypeId!!.trim { it <= ' ' }
                    Log.d("CollapsibleViewHolderViewModel", aQuestion.questionText.toString())
                    // Each branch matches one trimmed ID, or two IDs for the dropdown branch.
                    // ignoreCase has no effect on digit-only IDs.
                    when {
                        answerTypeID.equals("1", ignoreCase = true) -> {
                            // Every branch creates a new Handler on the same main looper. Posts
                            // queue in FIFO order, so controls are added in questionList order
                            // even though the posting thread may differ.
                            Handler(Looper.getMainLooper()).post {
                                // Only this factory receives isMeterReadingSection. The other
                                // branches pass fixed positional defaults for their trailing
                                // parameters.
                                formCustomContentLayout.addView(
                                    CustomRadioButtonHolder.getView(
                                        transactionId,
                                        context,
                                        aQuestion,
                                        index,
                                        _index.value!!,
                                        dynamicFieldData,
                                        checklistDataListener,
                                        activityContext, caller, staticFieldData, 0, false, 0,
                                        "0", 0, false, "0",isMeterReadingSection = isMeterReadingSection
                                    )
                                )
                            }
                        }
                        answerTypeID.equals("2", ignoreCase = true) -> {
                            // This try covers only queueing the block. CustomEditText.getView and
                            // addView run later on the main thread, after this method has
                            // returned.
                            try {
                                Handler(Looper.getMainLooper()).post {
                                    formCustomContentLayout.addView(
                                        CustomEditText.getView(
                                            transactionId,
                                            context,
                                            aQuestion,
                                            index,
                                            _index.value!!,
                                            dynamicFieldData,
                                            checklistDataListener,
                                            activityContext, caller, staticFieldData, 0, false, 0,
                                            "0", 0, false, "0"
                                        )
                                    )
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                EETLog.error(
                                    SessionHelper.appContext,
                                    LogConstants.logDetails(
                                        e,
                                        LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()
                                    ), AppConstants.EX,
                                    LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
                                )
                            }
                        }
                        // Both "3" and "27" produce a CustomDropDown. Its argument order differs
                        // from the others: staticFieldData comes before the defaults, and caller
                        // comes last.
                        answerTypeID.equals("3", ignoreCase = true) || answerTypeID.equals("27", ignoreCase = true) -> {
                            Handler(Looper.getMainLooper()).post {
                                formCustomContentLayout.addView(
                                    CustomDropDown.getView(
                                        transactionId,
                                        context,
                                        aQuestion,
                                        index,
                                        _index.value!!,
                                        dynamicFieldData,
                                        checklistDataListener,
                                        activityContext, staticFieldData, 0, false, 0,
                                        "0", 0, false, "0", caller
                                    )
                                )
                            }
                        }
                        answerTypeID.equals("4", ignoreCase = true) -> {
                            // multiple selections
                            Handler(Looper.getMainLooper()).post {
                                formCustomContentLayout.addView(
                                    CustomCheckBoxHolder.getView(
                                        transactionId,
                                        context,
                                        aQuestion,
                                        index,
                                        _index.value!!,
                                        dynamicFieldData,
                                        checklistDataListener,
                                        activityContext, caller, staticFieldData, 0, false, 0,
                                        "0", 0, false, "0"
                                    )
                                )
                            }
                        }
                        answerTypeID.equals("9", ignoreCase = true) -> {
                            // As with the "2" branch, this try surrounds only the post call, not
                            // the later creation of the view.
                            try {
                                Handler(Looper.getMainLooper()).post {
                                    formCustomContentLayout.addView(
                                        CustomMultilineText.getView(
                                            transactionId,
                                            context,
                                            aQuestion,
                                            index,
                                            _index.value!!,
                                            dynamicFieldData,
                                            checklistDataListener,
                                            activityContext, caller, staticFieldData, 0, false, 0,
                                            "0", 0, false, "0"
                                        )
                                    )
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                EETLog.error(
                                    SessionHelper.appContext,
                                    LogConstants.logDetails(
                                        e,
                                        LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()
                                    ), AppConstants.EX,
                                    LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
                                )
                            }
                        }
                        // "10", "12" and "13" go to the date, time and date-time factories. Each
                        // passes its own ID string back to the factory alongside staticFieldData
                        // and caller.
                        answerTypeID.equals("10", ignoreCase = true) -> {
                            Handler(Looper.getMainLooper()).post {
                                formCustomContentLayout.addView(
                                    CustomDate.getView(
                                        transactionId,
                                        context,
                                        aQuestion,
                                        index,
                                        _index.value!!,
                                        dynamicFieldData,
                                        staticFieldData,
                                        caller,
                                        checklistDataListener,
                                        "10",
                                        activityContext, 0, false, 0,
                                        "0", 0, false, "0"
                                    )
                                )
                            }
                        }

                        answerTypeID.equals("12", ignoreCase = true) -> {
                            Handler(Looper.getMainLooper()).post {
                                formCustomContentLayout.addView(
                                    CustomTime.getView(
                                        transactionId,
                                        context,
                                        aQuestion,
                                        index,
                                        _index.value!!,
                                        dynamicFieldData,
                                        staticFieldData,
                                        caller,
                                        checklistDataListener,
                                        "12",
                                        activityContext, 0, false, 0,
                                        "0", 0, false, "0"
                                    )
                                )
                            }
                        }

                        answerTypeID.equals("13", ignoreCase = true) -> {
                            Handler(Looper.getMainLooper()).post {
                                formCustomContentLayout.addView(
                                    CustomDateTime.getView(
                                        transactionId,
                                        context,
                                        aQuestion,
                                        index,
                                        _index.value!!,
                                        dynamicFieldData,
                                        staticFieldData,
                                        caller,
                                        checklistDataListener,
                                        "13",
                                        activityContext, 0, false, 0,
                                        "0", 0, false, "0"
                                    )
                                )
                            }
                        }

                        // The label text is built inside the posted block. For example,
                        // questionNumber 3 and questionText "Pump ok" give "3. Pump ok", and a
                        // null number gives just "Pump ok".
                        answerTypeID.equals("14", ignoreCase = true) -> {
                            Handler(Looper.getMainLooper()).post {
                                var qnTxt = ""

                                if (aQuestion.questionNumber != null) {
                                    qnTxt += aQuestion.questionNumber.toString() + ". "
                                }
                                // String plus on a nullable value appends "null" when questionText
                                // is null.
                                qnTxt += aQuestion.questionText

                                formCustomContentLayout.addView(
                                    CustomLabel.getView(
                                        transactionId,
                                        context,
                                        qnTxt,
                                        isUnitConfig = false,
                                        false,
                                        0,
                                        false, "0", aQuestion, index, _index.value!!,
                                        dynamicFieldData,
                                        checklistDataListener, activityContext, caller, staticFieldData, 0, 0, "0"
                                    )
                                )
                            }
                        }
                        // A unit configuration view is added only when every check below passes.
                        // Otherwise the question silently gets no control.
                        answerTypeID.equals("18", ignoreCase = true) -> {
                            Handler(Looper.getMainLooper()).post {
                                // The chain requires a non-empty dynamicFieldData map and at least
                                // one option. The first option must have a validation with a
                                // non-null, non-empty dynamicDataSourceMasterName.
                                if (dynamicFieldData != null) {
                                    if (dynamicFieldData.size > 0) {
                                        if (aQuestion.options != null) {
                                            if (aQuestion.options!!.size > 0) {
                                                if (aQuestion.options!![0].validation != null) {
                                                    if (aQuestion.options!![0].validation!!.dynamicDataSourceMasterName != null) {
                                                        if (aQuestion.options!![0].validation!!.dynamicDataSourceMasterName != "") {
                                                            // That name must be a key in dynamicFieldData, with
                                                            // a non-empty list. The list's first element must
                                                            // have a non-empty key. Only the first option and
                                                            // the first list element are examined.
                                                            if (dynamicFieldData.get(aQuestion.options!![0].validation!!.dynamicDataSourceMasterName) != null) {
                                                                if (dynamicFieldData.get(aQuestion.options!![0].validation!!.dynamicDataSourceMasterName)!!.size > 0) {
                                                                    // The cast runs on the main thread. A first element
                                                                    // of another type would throw there rather than
                                                                    // inside this method's try.
                                                                    if ((dynamicFieldData.get(aQuestion.options!![0].validation!!.dynamicDataSourceMasterName)!![0] as DynamicFieldDataRes).key != "") {
                                                                        formCustomContentLayout.addView(
                                                                            CustomUnitConfigurationHolder.getView(
                                                                                transactionId,
                                                                                context,
                                                                                aQuestion,
                                                                                index,
                                                                                _index.value!!,
                                                                                dynamicFieldData,
                                                                                checklistDataListener,
                                                                                activityContext,
                                                                                caller,
                                                                            )
                                                                        )
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Unlike the label branch, the text is built on the calling thread before
                        // posting. The log records only the number prefix, because it runs before
                        // questionText is appended.
                        answerTypeID.equals("26", ignoreCase = true) -> {
                            var qnTxt = ""

                            if (aQuestion.questionNumber != null) {
                                qnTxt += aQuestion.questionNumber.toString() + ". "
                            }
                            Log.d("CollapsibleViewHolderViewModel", qnTxt)
                            qnTxt += aQuestion.questionText
                            Handler(Looper.getMainLooper()).post {
                                // The linked-ID control takes neither transactionId, caller nor
                                // staticFieldData. It gets the composed text plus the question,
                                // its position, the section index and the dynamic data.
                                formCustomContentLayout.addView(
                                    CustomLinkedIdCtrl.getView(
                                        context,
                                        qnTxt,
                                        isDependentView = false,
                                        0,
                                        false, aQuestion, index, _index.value!!, dynamicFieldData, checklistDataListener, activityContext, 0, 0
                                    )
                                )
                            }
                        }

                        else -> {
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Reached for failures while scanning or posting, such as a null questionInfo or
            // answerTypeId. It logs the failure and then closes the progress indicator through the
            // listener.
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
            checklistDataListener!!.hideProgress()
        }
    }


    /**
     * Configures the four action buttons of the tab at position, out of tabCount tabs. Each click
     * handler first calls stopMultiClicksOnView and then delegates to switchTabListener, so the
     * actual save, submit and document work happens outside this class.
     */
    fun setVisibility(context: Context, btnFormSave: Button, btnFormSaveAndNext: Button,
                      btnFormSubmit: Button,
                      btnFormMediaControl: Button,
                      switchTabListener: SwitchTabListener?,
    checklistDataListener: ChecklistDataListener?,
    position: Int,
    tabCount: Int) {


        try {
            // Resolved before any button is touched. If the helper or the font lookup returns
            // null, the !! throws, the catch runs, and no button is shown or relabelled.
            val typeface: Typeface = ChecklistFontsHelper.getInstance()!!.typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_REGULAR)!!


            btnFormSave.setVisibility(View.VISIBLE)
            // Labels come from LocalizationDataManager by resource code. If getInstance returns
            // null, setText receives null and the button shows empty text.
            btnFormSave.setText(LocalizationDataManager.getInstance()?.getValueByResourceCode("Save"))
            btnFormSave.setTypeface(typeface)
            // The listener is attached to btnFormSave, so the view argument and btnFormSave are
            // the same button.
            btnFormSave.setOnClickListener(View.OnClickListener { view ->
                AppConstants.stopMultiClicksOnView(view)
                AppConstants.stopMultiClicksOnView(btnFormSave)
                // Saves the current tab, identified by its own position.
                switchTabListener!!.saveData(position, btnFormSave)
            })

            // Shown on every tab but the last. With tabCount 3, positions 0 and 1 get the button
            // and position 2 does not. For the last tab, the button's visibility is left as it
            // was, not hidden here.
            if (position != tabCount - 1) {
                btnFormSaveAndNext.setVisibility(View.VISIBLE)
                btnFormSaveAndNext.setText(LocalizationDataManager.getInstance()?.getValueByResourceCode("SaveAndNext"))

                btnFormSaveAndNext.setTypeface(typeface)

                btnFormSaveAndNext.setOnClickListener(View.OnClickListener { view ->
                    AppConstants.stopMultiClicksOnView(view)

                    // Passes the index of the next tab, position + 1. From position 1 the listener
                    // is asked to save and move to tab 2.
                    switchTabListener!!.saveDataAndNextTab(position + 1, btnFormSaveAndNext)
                })
            }

            // Submit is shown on every tab, not only the last, and passes the current position.
            btnFormSubmit.setVisibility(View.VISIBLE)
            btnFormSubmit.setText(LocalizationDataManager.getInstance()?.getValueByResourceCode("Submit"))
            btnFormSubmit.setTypeface(typeface)

            btnFormSubmit.setOnClickListener(View.OnClickListener { view ->
                AppConstants.stopMultiClicksOnView(view)

                switchTabListener!!.submitData(position, btnFormSubmit)
            })

            btnFormMediaControl.setVisibility(View.VISIBLE)
            btnFormMediaControl.setTypeface(typeface)
            btnFormMediaControl.setText(LocalizationDataManager.getInstance()?.getValueByResourceCode("CaptureImg"))

            btnFormMediaControl.setOnClickListener(View.OnClickListener { view ->
                AppConstants.stopMultiClicksOnView(view)

                // The three boolean flags are fixed for this button. Only the third is true.
                switchTabListener!!.insertDocuments(false, false, true, btnFormMediaControl)
            })

        } catch (e: java.lang.Exception) {
            // Closes the progress indicator before logging, so the screen does not stay blocked
            // after a failed setup.
            checklistDataListener!!.hideProgress()
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }
}
