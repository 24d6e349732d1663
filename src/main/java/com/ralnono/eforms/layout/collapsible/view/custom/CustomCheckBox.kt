/*
 * Builds the view for one checkbox option of a checklist question and, when that option has
 * dependent questions, nests their views beneath it. getView creates a CustomCheckBoxViewModel,
 * inflates and binds the layout, stores the model in the root view's tag and returns that view, or
 * null if any step throws. For dependent questions, getView starts a background AsyncTask that
 * numbers each one and calls addDependentView for it. addDependentView only chooses a builder by
 * answer type and posts the build to the main looper. Each posted task builds the child, registers
 * the child's view model with the parent model, calls enableDisableDependentView and appends the
 * child, so children are attached asynchronously and may appear after getView has returned.
 */
package com.ralnono.eforms.layout.collapsible.view.custom

import android.content.Context
import android.os.AsyncTask
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.R
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.databinding.CustomCheckboxViewBinding
import com.ralnono.eforms.interfaces.ChecklistDataListener
import com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomCheckBoxHolderViewModel
import com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomCheckBoxViewModel
import com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomDateTimeViewModel
import com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomDropDownViewModel
import com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomEditTextViewModel
import com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomLabelViewModel
import com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomMultilineTextViewModel
import com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomRadioButtonHolderViewModel
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.checklist_sub_res.DynamicFieldDataRes
import com.ralnono.eforms.model.checklist_sub_res.QuestionInfo
import com.ralnono.eforms.module.document_management.util.AppConstants

import java.util.ArrayList
import java.util.HashMap

/**
 * Holds no state of its own; everything needed travels through parameters and lives in the view
 * model instances built per call.
 */
object CustomCheckBox {

    /**
     * position indexes questionInfo.options, both to find this option's dependants and to number
     * them, while optionsPosition is only handed to the view model. The dependent flags and
     * indexes are passed through to the model unchanged. A null return means some step threw, and
     * the error has already been logged, so callers must cope with a missing view.
     */
    fun getView(transactionId: String, context: Context, questionInfo: QuestionInfo, questionNo: Int, tabNo: Int,
                position: Int, dynamicFieldData: HashMap<String, ArrayList<DynamicFieldDataRes>>?,
                checklistDataListener: ChecklistDataListener?, activityContext: Context?, caller: String,
                staticFieldData: HashMap<String, ArrayList<DynamicFieldDataRes>>?, optionsPosition: Int,
                isDependentView: Boolean, dependentIndex: Int, childViewIndex: Int, isChildView: Boolean
                ): View? {
        try {
            val customCheckBoxViewModel =
                CustomCheckBoxViewModel(
                    transactionId,
                    questionInfo,
                    dynamicFieldData,
                    checklistDataListener,
                    questionNo,
                    tabNo,
                    context,
                    activityContext,
                    position,
                    optionsPosition,
                    isDependentView, dependentIndex, childViewIndex, isChildView
                    )
            // The inflater comes from the context parameter, not activityContext, and no parent is
            // given, so the returned root is unattached and the caller must add it to a layout.
            val templateBinder = CustomCheckboxViewBinding
                .inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            templateBinder.customCheckBoxViewModel = customCheckBoxViewModel
            val view = templateBinder.root
            // init() runs only after the binding already holds the model.
            customCheckBoxViewModel.init()

            // An out-of-range position throws IndexOutOfBoundsException here, which the catch
            // below turns into a null return for the whole view, even though the checkbox itself
            // was already built.
            if (questionInfo.options != null && questionInfo.options!![position].dependantQuestion != null) {
                val optionDependantQuestion = questionInfo.options!![position].dependantQuestion
                // With an empty dependant list, no task starts and this block does not touch the
                // container's visibility.
                if (optionDependantQuestion!!.size > 0) {
                    val dependentQueCheckView: LinearLayout =
                        view.findViewById(R.id.dependentQueCheckView)
                    // The container is shown at once on the calling thread, before any child has
                    // been built; children are appended later by the posted tasks.
                    dependentQueCheckView.visibility = View.VISIBLE

                    // Dependent questions of the selected option are built off the main thread
                    object : AsyncTask<Void?, Void?, Void?>() {
                        /**
                         * Runs on a pool thread and only computes labels and calls
                         * addDependentView, which itself just posts work to the main looper. That
                         * is why no view is touched directly here.
                         */
                        override fun doInBackground(vararg voids: Void?): Void? {
                            var lblDependentQuenNo = ""
                            var queVal = 0
                            // Numbering continues across options: queVal starts as the count of
                            // dependants on all earlier options, and null lists count as 0. For
                            // position 0 the loop is skipped and numbering starts at 1.
                            if (position != 0) {
                                for (i in 0 until position) {
                                    queVal += questionInfo.options!![i].dependantQuestion?.size ?: 0
                                }
                            }

                            // Example: options[0] has 2 dependants, options[1] has none and
                            // position is 2 with 2 dependants, so queVal starts at 2. With
                            // questionNumber "5", the labels are "5.3" and "5.4".
                            val dependentQuestionCount = questionInfo.options!![position].dependantQuestion!!.size
                            for (j in 0 until dependentQuestionCount) {
                                queVal += 1
                                val dependentQuestion = questionInfo.options!![position].dependantQuestion!![j]
                                // A null questionNumber throws here on the background thread.
                                // getView's try block does not cover this, and addDependentView's
                                // catch is not reached yet.
                                lblDependentQuenNo =
                                    questionInfo.questionNumber!! + "." + queVal
                                // Each dependant is marked as a dependent view, with position as
                                // its options position and j as its index inside this option's
                                // dependant list.
                                addDependentView(
                                    transactionId,
                                    context,
                                    dependentQueCheckView,
                                    dependentQuestion,
                                    dynamicFieldData,
                                    checklistDataListener,
                                    questionNo,
                                    tabNo,
                                    activityContext,
                                    caller,
                                    staticFieldData,
                                    position,
                                    true,
                                    j,
                                    lblDependentQuenNo,
                                    customCheckBoxViewModel
                                )
                            }
                            // The task has no result and no onPostExecute; its only effect is the
                            // runnables it has posted to the main looper.
                            return null
                        }
                    }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
                }
            }

            // The tag is how callers recover this view's model from the returned view.
            // addDependentView relies on the same contract when it casts each child's tag.
            view.tag = customCheckBoxViewModel
            return view
        } catch (e: Exception) {
            e.printStackTrace()
            // Logging uses the application context from SessionHelper, not the context passed in.
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
        // Reached only when the try block threw.
        return null
    }

    /**
     * Called from getView's background task, once per dependent question. It never builds views on
     * its own thread: it chooses a builder from answerTypeId and posts the build to the main
     * looper. dependentIndex is the question's index within its option's dependant list, and
     * lblDependentQuenNo is the number label computed by getView.
     */
    internal fun addDependentView(transactionId: String, context: Context, dependentQueCheckView: LinearLayout,
                                  questionInfo: QuestionInfo,
                                  dynamicFieldData: HashMap<String, ArrayList<DynamicFieldDataRes>>?,
                                  checklistDataListener: ChecklistDataListener?, questionNo: Int, tabNo: Int,
                                  activityContext: Context?, caller: String,
                                  staticFieldData: HashMap<String, ArrayList<DynamicFieldDataRes>>?,
                                  optionsPosition: Int, isDependentView: Boolean, dependentIndex: Int,
                                  lblDependentQuenNo: String,
                                  customCheckBoxViewModel: CustomCheckBoxViewModel
                                  ) {
        try {
            // Each call owns its own variable, and only the single matching branch assigns it,
            // inside that branch's posted runnable.
            var dependentCustomView: View? = null
            // The answer type is trimmed of spaces and control characters before matching. An
            // unmatched code posts nothing, so that dependent question is skipped with no view and
            // no registration.
            when (questionInfo.answerTypeId!!.trim { it <= ' ' }) {
                "1" -> {
                    // Views must be created and attached on the main thread. Posts from the one
                    // background task reach this looper in the order j advances, so children are
                    // appended in question order.
                    Handler(Looper.getMainLooper()).post {
                        dependentCustomView = CustomRadioButtonHolder.getView(transactionId, context, questionInfo, questionNo, tabNo,
                                                dynamicFieldData, checklistDataListener, activityContext, caller, staticFieldData, optionsPosition,
                                                isDependentView, dependentIndex, lblDependentQuenNo, 0, false, "0")
                        // Each builder must return a view whose tag is its own view model, as
                        // getView does with its tag. A different type throws on the main thread.
                        val customRadioButtonHolderViewModel: CustomRadioButtonHolderViewModel? = dependentCustomView?.tag as CustomRadioButtonHolderViewModel?
                        customRadioButtonHolderViewModel?.let { customCheckBoxViewModel.dependentViewHolderList.add(it) }
                        // Runs after every single registration, so it sees dependentViewHolderList
                        // grow one entry at a time, and it runs before the new child has been
                        // added to the container.
                        customCheckBoxViewModel.enableDisableDependentView()
                        // A null from the builder still leaves enableDisableDependentView called,
                        // but nothing is appended.
                        dependentCustomView?.let { dependentQueCheckView.addView(it) }
                    }
                }
                "2" -> {
                    // This inner try covers only the post() call. An exception thrown inside the
                    // runnable later happens on the main thread, outside both this catch and the
                    // outer one.
                    try {
                        Handler(Looper.getMainLooper()).post {
                            dependentCustomView = CustomEditText.getView(transactionId, context, questionInfo, questionNo, tabNo,
                                                dynamicFieldData, checklistDataListener, activityContext, caller, staticFieldData, optionsPosition,
                                                isDependentView, dependentIndex, lblDependentQuenNo, 0, false, "0")
                            val customEditTextViewModel: CustomEditTextViewModel? = dependentCustomView?.tag as CustomEditTextViewModel?
                            customEditTextViewModel?.let { customCheckBoxViewModel.dependentViewHolderList.add(it) }
                            customCheckBoxViewModel.enableDisableDependentView()
                            dependentCustomView?.let { dependentQueCheckView.addView(it) }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        EETLog.error(
                            SessionHelper.getAppContext(),
                            LogConstants.logDetails(
                                e,
                                LogConstants.LOG_LEVEL.ERROR.toString(),
                                LogConstants.LOG_SEVERITY.HIGH.toString()
                            ),
                            AppConstants.EX,
                            LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
                        )
                    }
                }
                "3" -> {
                    Handler(Looper.getMainLooper()).post {
                        // Unlike the other builders, the dropdown builder takes caller as its last
                        // argument rather than after activityContext.
                        dependentCustomView = CustomDropDown.getView(transactionId, context, questionInfo, questionNo, tabNo,
                                                dynamicFieldData, checklistDataListener, activityContext, staticFieldData, optionsPosition,
                                                isDependentView, dependentIndex, lblDependentQuenNo, 0, false, "0", caller)
                        val customDropDownViewModel: CustomDropDownViewModel? = dependentCustomView?.tag as CustomDropDownViewModel?
                        customDropDownViewModel?.let { customCheckBoxViewModel.dependentViewHolderList.add(it) }
                        customCheckBoxViewModel.enableDisableDependentView()
                        dependentCustomView?.let { dependentQueCheckView.addView(it) }
                    }
                }
                "4" -> {
                    Handler(Looper.getMainLooper()).post {
                        dependentCustomView = CustomCheckBoxHolder.getView(transactionId, context, questionInfo, questionNo, tabNo,
                                                dynamicFieldData, checklistDataListener, activityContext, caller, staticFieldData, optionsPosition,
                                                isDependentView, dependentIndex, lblDependentQuenNo, 0, false, "0")
                        val customCheckBoxHolderViewModel: CustomCheckBoxHolderViewModel? = dependentCustomView?.tag as CustomCheckBoxHolderViewModel?
                        customCheckBoxHolderViewModel?.let { customCheckBoxViewModel.dependentViewHolderList.add(it) }
                        customCheckBoxViewModel.enableDisableDependentView()
                        dependentCustomView?.let { dependentQueCheckView.addView(it) }
                    }
                }
                "9" -> {
                    Handler(Looper.getMainLooper()).post {
                        dependentCustomView = CustomMultilineText.getView(transactionId, context, questionInfo, questionNo, tabNo,
                                                dynamicFieldData, checklistDataListener, activityContext, caller, staticFieldData, optionsPosition,
                                                isDependentView, dependentIndex, lblDependentQuenNo, 0, false, "0")
                        val customMultilineTextViewModel: CustomMultilineTextViewModel? = dependentCustomView?.tag as CustomMultilineTextViewModel?
                        customMultilineTextViewModel?.let { customCheckBoxViewModel.dependentViewHolderList.add(it) }
                        customCheckBoxViewModel.enableDisableDependentView()
                        dependentCustomView?.let { dependentQueCheckView.addView(it) }
                    }
                }
                "10" -> {
                    Handler(Looper.getMainLooper()).post {
                        // The date, time and date-time builders receive the branch's own type code
                        // as a string argument. All three are expected to tag their views with a
                        // CustomDateTimeViewModel, which is the type the cast below requires.
                        dependentCustomView = CustomDate.getView(
                                                transactionId,
                                                context,
                                                questionInfo,
                                                questionNo,
                                                tabNo,
                                                dynamicFieldData,
                                                staticFieldData,
                                                caller,
                                                checklistDataListener,
                                                "10",
                                                activityContext, optionsPosition, isDependentView, dependentIndex, lblDependentQuenNo, 0, false, "0")
                        val customDateTimeViewModel: CustomDateTimeViewModel? = dependentCustomView?.tag as CustomDateTimeViewModel?
                        customDateTimeViewModel?.let { customCheckBoxViewModel.dependentViewHolderList.add(it) }
                        customCheckBoxViewModel.enableDisableDependentView()
                        dependentCustomView?.let { dependentQueCheckView.addView(it) }
                    }
                }
                "12" -> {
                    Handler(Looper.getMainLooper()).post {
                        dependentCustomView = CustomTime.getView(
                                                transactionId,
                                                context,
                                                questionInfo,
                                                questionNo,
                                                tabNo,
                                                dynamicFieldData,
                                                staticFieldData,
                                                caller,
                                                checklistDataListener,
                                                "12",
                                                activityContext, optionsPosition, isDependentView, dependentIndex, lblDependentQuenNo, 0, false, "0")
                        val customDateTimeViewModel: CustomDateTimeViewModel? = dependentCustomView?.tag as CustomDateTimeViewModel?
                        customDateTimeViewModel?.let { customCheckBoxViewModel.dependentViewHolderList.add(it) }
                        customCheckBoxViewModel.enableDisableDependentView()
                        dependentCustomView?.let { dependentQueCheckView.addView(it) }
                    }
                }
                "13" -> {
                    Handler(Looper.getMainLooper()).post {
                        dependentCustomView = CustomDateTime.getView(
                                                transactionId,
                                                context,
                                                questionInfo,
                                                questionNo,
                                                tabNo,
                                                dynamicFieldData,
                                                staticFieldData,
                                                caller,
                                                checklistDataListener,
                                                "13",
                                                activityContext, optionsPosition, isDependentView, dependentIndex, lblDependentQuenNo, 0, false, "0")
                        val customDateTimeViewModel: CustomDateTimeViewModel? = dependentCustomView?.tag as CustomDateTimeViewModel?
                        customDateTimeViewModel?.let { customCheckBoxViewModel.dependentViewHolderList.add(it) }
                        customCheckBoxViewModel.enableDisableDependentView()
                        dependentCustomView?.let { dependentQueCheckView.addView(it) }
                    }
                }
                "14" -> {
                    Handler(Looper.getMainLooper()).post {
                        val questionText: String? = questionInfo.questionText
                        // The label builder gets the question text as its display string. Because
                        // of the string concatenation, a null questionText arrives as the text
                        // "null".
                        dependentCustomView = CustomLabel.getView(
                                                transactionId,
                                                context,
                                                "" + questionText,
                                                false, isDependentView, 0, false, "0", questionInfo, questionNo, tabNo,
                                                dynamicFieldData, checklistDataListener, activityContext, caller, staticFieldData,
                                                optionsPosition, dependentIndex, lblDependentQuenNo)
                        val customLabelViewModel: CustomLabelViewModel? = dependentCustomView?.tag as CustomLabelViewModel?
                        customLabelViewModel?.let { customCheckBoxViewModel.dependentViewHolderList.add(it) }
                        customCheckBoxViewModel.enableDisableDependentView()
                        dependentCustomView?.let { dependentQueCheckView.addView(it) }
                    }
                }
            }
        } catch (e: Exception) {
            // This catch covers only work done on the calling background thread, such as a null
            // answerTypeId failing the non-null assertion above and the post() calls themselves,
            // not the posted view-building runnables.
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }
}
