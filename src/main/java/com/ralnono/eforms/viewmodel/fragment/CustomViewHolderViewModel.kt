/*
 * Builds the question views for one checklist section and sets up the form's action buttons.
 * setIndex stores a section index in `_index`, and addViewToLayout reads it for every view it
 * creates, so setIndex must run first. addViewToLayout walks the section's questions and picks a
 * custom view factory from each trimmed answer type id. It posts each build-and-add step to the
 * main looper, so the views are appended in list order. setVisibility sets up the Save,
 * Save-and-next, Submit and capture-image buttons, whose clicks pass the tab position to
 * SwitchTabListener. Failures are printed and logged through EETLog; addViewToLayout and
 * setVisibility also call hideProgress on the listener.
 */
package com.ralnono.eforms.viewmodel.fragment

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ChecklistDataListener
import com.ralnono.eforms.interfaces.SwitchTabListener
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.helper.ChecklistFontsHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.checklist_sub_res.DynamicFieldDataRes
import com.ralnono.eforms.model.checklist_sub_res.QuestionInfoList
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.db.LocalizationDataManager
import com.ralnono.eforms.view.custom.CheckBoxHolder
import com.ralnono.eforms.view.custom.Date
import com.ralnono.eforms.view.custom.DateTime
import com.ralnono.eforms.view.custom.DropDown
import com.ralnono.eforms.view.custom.EditText
import com.ralnono.eforms.view.custom.Label
import com.ralnono.eforms.view.custom.MultilineTextView
import com.ralnono.eforms.view.custom.RadioButtonHolder
import com.ralnono.eforms.view.custom.Signature
import com.ralnono.eforms.view.custom.Time
import com.ralnono.eforms.view.custom.UnitConfigurationHolder

class CustomViewHolderViewModel : ViewModel() {
    /**
     * Section index shared by both methods. It is empty until setIndex runs, and every
     * `_index.value!!` below throws if it is still empty at that point.
     */
    private val _index = MutableLiveData<Int>()
    /**
     * Derived text that follows `_index`. With an index of 2 it reads "Hello world from section:
     * 2". Map only recomputes while `text` has an active observer.
     */
    val text: LiveData<String> = _index.map {
        "Hello world from section: $it"
    }

    /**
     * Stores the section index and notifies observers at once. MutableLiveData.value must be set
     * on the main thread; a call from another thread throws, and the catch below only logs it.
     */
    fun setIndex(index: Int) {
        // notify all observers of this text with new value index
        try {
            _index.value = index
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )

        }
    }

    /**
     * Appends one view per supported question to `formCustomContentLayout`. Question i gets
     * position i inside the section and `_index` as the section number. Answer type ids with no
     * branch below add nothing and are skipped silently. The views are created on the main looper
     * after this method returns, unless the type is "16", whose listener call is made right away.
     */
    fun addViewToLayout(
        transactionId: String,
        formCustomContentLayout: LinearLayout,
        context: Context,
        checklistDataListener: ChecklistDataListener?,
        activityContext: Context?,
        questionInfo: QuestionInfoList?,
        caller: String
    ) {
        try {
            // A null `questionInfo` throws here and goes straight to the outer catch, so no views
            // are added and progress is hidden.
            val questionInfoList = questionInfo!!.questionInfo
            val dynamicFieldData = questionInfo.dynamicFieldData
            val staticFieldData = questionInfo.staticFieldData
            // A null or empty question list leaves the layout untouched and does not call
            // hideProgress.
            if (questionInfoList != null && questionInfoList.size > 0) {
                for (i in questionInfoList.indices) {
                    val questionInfo1 = questionInfoList[i]
                    // answer type ids as sent by the checklist definition
                    when (questionInfo1.answerTypeId!!.trim { it <= ' ' }) {
                        "1" -> {
                            // Each post is queued on the main looper in loop order, so the views
                            // show in question order. `_index.value` is read when the block runs,
                            // not when it is queued.
                            Handler(Looper.getMainLooper()).post {
                                formCustomContentLayout.addView(
                                    RadioButtonHolder.getView(
                                        transactionId,
                                        context, questionInfo1, i, _index.value!!, dynamicFieldData,
                                        checklistDataListener, activityContext, caller, staticFieldData, 0, false, 0,"0", 0,false
                                    )
                                )
                            }
                        }
                        "2" -> {
                            // This try covers only the queueing of the block. Any exception from
                            // EditText.getView or addView is raised later on the main thread,
                            // outside this catch.
                            try {
                                Handler(Looper.getMainLooper()).post {
                                    formCustomContentLayout.addView(
                                        EditText.getView(
                                            transactionId,
                                            context, questionInfo1, i, _index.value!!,
                                            dynamicFieldData, checklistDataListener, activityContext,caller, staticFieldData,0, false, 0,"0", 0,false
                                        )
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
                        "3" -> {
                            // The DropDown factory takes no `caller` argument, unlike the radio,
                            // text, checkbox and multiline factories.
                            Handler(Looper.getMainLooper()).post {
                                formCustomContentLayout.addView(
                                    DropDown.getView(
                                        transactionId,
                                        context, questionInfo1, i, _index.value!!, dynamicFieldData,
                                        checklistDataListener, activityContext, staticFieldData,0,false, 0,"0", 0,false
                                    )
                                )
                            }
                        }
                        "4" -> {
                            Handler(Looper.getMainLooper()).post {
                                formCustomContentLayout.addView(
                                    CheckBoxHolder.getView(
                                        transactionId,
                                        context,
                                        questionInfo1,
                                        i,
                                        _index.value!!,
                                        dynamicFieldData,
                                        checklistDataListener, activityContext, caller, staticFieldData, 0, false, 0, "0", 0,false
                                    )
                                )
                            }
                        }
                        "9" -> {
                            Handler(Looper.getMainLooper()).post {
                                formCustomContentLayout.addView(
                                    MultilineTextView.getView(
                                        transactionId,
                                        context, questionInfo1, i, _index.value!!,
                                        dynamicFieldData, checklistDataListener, activityContext, caller, staticFieldData,
                                        0, false,0, "0",0, false
                                    )
                                )
                            }
                        }
                        "10" -> {
                            // Date, Time and DateTime receive their own answer type id as a string
                            // ("10", "12", "13"). Their arguments are ordered differently:
                            // staticFieldData and caller come before the listener.
                            Handler(Looper.getMainLooper()).post {
                                formCustomContentLayout.addView(
                                    Date.getView(
                                        transactionId,
                                        context, questionInfo1, i, _index.value!!,dynamicFieldData, staticFieldData, caller,
                                        checklistDataListener, "10", activityContext, 0, false,0, "0",0, false
                                    )
                                )
                            }
                        }
                        "12" -> {
                            Handler(Looper.getMainLooper()).post {
                                formCustomContentLayout.addView(
                                    Time.getView(
                                        transactionId,
                                        context, questionInfo1, i, _index.value!!, dynamicFieldData, staticFieldData, caller,
                                        checklistDataListener, "12", activityContext, 0, false,0,"0", 0,false
                                    )
                                )
                            }
                        }
                        "13" -> {
                            Handler(Looper.getMainLooper()).post {
                                formCustomContentLayout.addView(
                                    DateTime.getView(
                                        transactionId,
                                        context, questionInfo1, i, _index.value!!, dynamicFieldData, staticFieldData,caller,
                                        checklistDataListener, "13", activityContext, 0, false,0,"0", 0,false
                                    )
                                )
                            }
                        }
                        "14" -> {
                            // A label only shows text and is not tied to the question position or
                            // section index.
                            Handler(Looper.getMainLooper()).post {
                                var labelText = StringBuilder()
                                // The number is prefixed only when present. Question number 3 with
                                // text "Area clean?" becomes "3. Area clean?", and without a
                                // number it is just "Area clean?".
                                if (questionInfo1.questionNumber != null) {
                                    labelText.append(questionInfo1.questionNumber).append(". ")
                                }
                                labelText.append(questionInfo1.questionText)
                                formCustomContentLayout.addView(
                                    Label.getView(
                                        context,
                                        labelText.toString(), false, false,0, false
                                    )
                                )
                            }
                        }
                        "16" -> {
                            Handler(Looper.getMainLooper()).post {
                                formCustomContentLayout.addView(
                                    Signature.getView(
                                        transactionId,
                                        context,
                                        questionInfo1,
                                        i,
                                        _index.value!!,
                                        checklistDataListener,
                                        activityContext,
                                        0,
                                        false
                                    )
                                )
                            }
                            // Runs now on the calling thread, before the posted signature view is
                            // added. `_index` and the listener must therefore be set at this
                            // point, or the exception stops the whole loop in the outer catch.
                            checklistDataListener!!.insertSignData(i, _index.value!!, caller)
                        }
                        "18" -> Handler(Looper.getMainLooper()).post {
                            // The unit configuration view is added only when every check passes.
                            // There must be dynamic data, and the question must have at least one
                            // option. The first option's validation must name a data source that
                            // is non-empty. The list found under that name must be non-empty, and
                            // its first entry's key must not be "". Example: a source name "Units"
                            // mapping to an empty list adds nothing. If any check fails, the
                            // question is left out with no log entry.
                            if (dynamicFieldData != null && dynamicFieldData.size > 0 && questionInfo1.options != null && questionInfo1.options!!.size > 0) {
                                if (questionInfo1.options!![0].validation != null) {
                                    if (questionInfo1.options!![0].validation!!.dynamicDataSourceMasterName != null
                                        && !questionInfo1.options!![0].validation!!.dynamicDataSourceMasterName.equals(
                                            ""
                                        )
                                    ) {
                                        // The lookup uses the source name as the key into
                                        // `dynamicFieldData`. A missing key gives null and fails
                                        // the check below.
                                        val unitConfigCodeList =
                                            dynamicFieldData[questionInfo1.options!![0].validation!!.dynamicDataSourceMasterName] as ArrayList<DynamicFieldDataRes>?
                                        if (unitConfigCodeList != null && unitConfigCodeList.size > 0 && !unitConfigCodeList[0].key.equals(
                                                ""
                                            )
                                        ) {
                                            // Unlike the other branches, this addView runs inside
                                            // the conditional block. The layout gets the view only
                                            // when the data checks above succeed at the time the
                                            // block runs.
                                            formCustomContentLayout.addView(
                                                UnitConfigurationHolder.getView(
                                                    transactionId,
                                                    context,
                                                    questionInfo1,
                                                    i,
                                                    _index.value!!,
                                                    dynamicFieldData,
                                                    checklistDataListener,
                                                    activityContext, caller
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
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
            // Only failures raised synchronously in the loop reach here. Failures inside the
            // posted blocks happen later and do not hide progress.
            checklistDataListener!!.hideProgress()
        }
    }

    /**
     * Sets up the footer buttons for the tab at `position` of `tabCount` tabs. Save, Submit and
     * capture-image are always made visible. Save-and-next is set up only when this is not the
     * last tab. Each click handler dereferences `switchTabListener` only when it fires, so a null
     * listener fails at click time rather than during setup.
     */
    fun setVisibility(
        context: Context,
        btnFormSave: Button,
        btnFormSaveAndNext: Button,
        btnFormSubmit: Button,
        btnFormMediaControl: Button,
        switchTabListener: SwitchTabListener?,
        checklistDataListener: ChecklistDataListener?,
        position: Int,
        tabCount: Int
    ) {
        try {
            // The font is looked up first. If the lookup fails, none of the buttons are set up and
            // the catch runs.
            val robotoRegulartypeface = ChecklistFontsHelper.getInstance()!!.typeFaceHavingFontName(
                ChecklistConstants.FONTNAME_ROBOTO_REGULAR)!!
            btnFormSave.visibility = View.VISIBLE
            btnFormSave.setText(
                LocalizationDataManager.getInstance()?.getValueByResourceCode("Save")
            )// save
            btnFormSave.typeface = robotoRegulartypeface
            // Every click handler first calls stopMultiClicksOnView on the clicked view and then
            // calls the listener. It passes its own button along with the call.
            btnFormSave.setOnClickListener { view ->
                AppConstants.stopMultiClicksOnView(view)
                switchTabListener!!.saveData(
                    position, btnFormSave
                )
            }
            // With tabCount 3, positions 0 and 1 show Save-and-next and position 2 does not. On
            // the last tab the button's visibility is not changed here, so it keeps whatever state
            // the layout gave it.
            if (position != tabCount - 1) {
                btnFormSaveAndNext.visibility = View.VISIBLE
                btnFormSaveAndNext.setText(
                    LocalizationDataManager.getInstance()
                        ?.getValueByResourceCode("SaveAndNext")
                )
                btnFormSaveAndNext.typeface = robotoRegulartypeface
                btnFormSaveAndNext.setOnClickListener { view ->
                    AppConstants.stopMultiClicksOnView(
                        view
                    )
                    // The target is the next tab's position, while Save and Submit pass the
                    // current position.
                    switchTabListener!!.saveDataAndNextTab(
                        position + 1, btnFormSaveAndNext
                    )
                }
            }

            // Submit
            btnFormSubmit.visibility = View.VISIBLE
            // Text comes from the localization store by resource code. If the store instance is
            // null, setText receives null.
            btnFormSubmit.setText(
                LocalizationDataManager.getInstance()?.getValueByResourceCode(
                    "Submit"
                )
            )// submit
            btnFormSubmit.typeface = robotoRegulartypeface
            btnFormSubmit.setOnClickListener { view ->
                AppConstants.stopMultiClicksOnView(view)
                switchTabListener!!.submitData(
                    position, btnFormSubmit
                )
            }


            // Capture Img button
            btnFormMediaControl.visibility = View.VISIBLE
            btnFormMediaControl.typeface = robotoRegulartypeface
            btnFormMediaControl.setText(
                LocalizationDataManager.getInstance()?.getValueByResourceCode("CaptureImg")
            )

            // Always asks the listener to insert documents with the flags false, false, true.
            btnFormMediaControl.setOnClickListener { view ->
                AppConstants.stopMultiClicksOnView(view)
                switchTabListener!!.insertDocuments(
                    false, false,true, btnFormMediaControl
                )
            }
        } catch (e: Exception) {
            // Progress is hidden before logging, so the loading indicator goes away even if
            // building the log details fails.
            checklistDataListener!!.hideProgress()
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }
}
