/*
 * Builds the view for one checkbox option of a checklist question and nests views for that
 * option's dependent questions. getView binds a new CheckBoxViewModel to the inflated layout and
 * stores the model in the root view's tag. When the option at position has dependent questions, an
 * AsyncTask works out their numbers off the main thread, and addDependentView posts each view's
 * creation to the main looper, so the container fills after getView has returned. Each nested
 * view's model, read from its tag, is added to the parent model's dependentViewHolderList, and
 * enableDisableDependentView runs after each addition.
 */
package com.ralnono.eforms.view.custom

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
import com.ralnono.eforms.databinding.CustomCheckBoxBinding
import com.ralnono.eforms.interfaces.ChecklistDataListener
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.checklist_sub_res.DynamicFieldDataRes
import com.ralnono.eforms.model.checklist_sub_res.QuestionInfo
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.viewmodel.custom.CheckBoxHolderViewModel
import com.ralnono.eforms.viewmodel.custom.CheckBoxViewModel
import com.ralnono.eforms.viewmodel.custom.DateViewModel
import com.ralnono.eforms.viewmodel.custom.DropDownViewModel
import com.ralnono.eforms.viewmodel.custom.EditTextViewModel
import com.ralnono.eforms.viewmodel.custom.LabelViewModel
import com.ralnono.eforms.viewmodel.custom.MultilineTextViewModel
import com.ralnono.eforms.viewmodel.custom.RadioButtonHolderViewModel

import java.util.ArrayList
import java.util.HashMap

/**
 * Keeps no state of its own: every call builds a new view model and layout from its arguments.
 */
object CheckBox {

    /**
     * Returns the root of the inflated binding with its view model in the tag, or null if any
     * synchronous step throws; dependent views arrive later through main-looper posts, so the
     * container may still be empty when the caller receives the view.
     */
    fun getView(
        transactionId: String,
        context: Context,
        questionInfo: QuestionInfo,
        questionNo: Int,
        tabNo: Int,
        position: Int,
        dynamicFieldData: HashMap<String, ArrayList<DynamicFieldDataRes>>?,
        checklistDataListener: ChecklistDataListener?,
        activityContext: Context?,
        caller: String,
        staticFieldData: HashMap<String, ArrayList<DynamicFieldDataRes>>?,
        optionsPosition: Int,
        isDependentView: Boolean,
        dependentIndex: Int,
        childViewIndex: Int,
        isChildView: Boolean

    ): View? {
        // Covers only work done on the calling thread; exceptions raised later inside the
        // background task or the posted runnables are not caught by this block.
        try {

            // position is the index into questionInfo.options of the option this checkbox shows,
            // and the model receives the same position, tab and dependency data as its dependent
            // views.
            val customviewModel = CheckBoxViewModel(
                questionInfo,
                dynamicFieldData,
                checklistDataListener,
                questionNo,
                tabNo,
                context,
                activityContext,
                position,
                optionsPosition,
                isDependentView,
                dependentIndex,
                childViewIndex,
                isChildView

            )
            // The inflater comes from the given context, so the layout is inflated with that
            // context's theme and resources.
            val mInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val binding = CustomCheckBoxBinding.inflate(mInflater)
            // The model is assigned to the binding before init() runs, so the layout is bound to
            // the same instance that init prepares.
            binding.checkBoxViewModel = customviewModel

            val view = binding.root

            customviewModel.init()

            //Add dependent Question view
            if (questionInfo.options != null) {
                // An out-of-range position throws here and is caught below, so getView returns
                // null instead of a partial view.
                if (questionInfo.options!![position].dependantQuestion != null) {
                    // An empty dependent list skips the whole nested block, so the container keeps
                    // the visibility set by the layout.
                    if (questionInfo.options!![position].dependantQuestion!!.size > 0) {

                        val dependentQueCheckView =
                            view.findViewById<View>(R.id.dependentQueCheckView) as LinearLayout
                        // Shown only when at least one dependent question exists for this option.
                        dependentQueCheckView.visibility = View.VISIBLE

                        // executeOnExecutor with THREAD_POOL_EXECUTOR runs the task in parallel
                        // with other AsyncTasks instead of queuing it on the default serial
                        // executor; the background work only computes labels and posts view
                        // creation to the main thread.
                        object : AsyncTask<Void, Void, Void>() {
                            override fun doInBackground(vararg params: Void?): Void? {
                                // Numbering continues after the dependent questions of the previous options
                                var index = 0
                                // index becomes the total count of dependent questions in all
                                // earlier options, and an option with a null list counts as 0. For
                                // example, if options 0 and 1 have 2 and 3 dependents, position 2
                                // starts from index 5.
                                if (position == 0) {
                                    index = 0
                                } else {
                                    for (i in 0 until (position)) {
                                        index =
                                            index + (questionInfo.options!![i].dependantQuestion?.size ?: 0)

                                    }
                                }

                                // index is incremented before use, so numbering for this option
                                // starts one past the earlier total: with question number "4" and
                                // the example above, the first dependent is labelled "4.6"; at
                                // position 0 the dependents are "4.1", "4.2" and so on.
                                for (i in 0 until questionInfo.options!![position].dependantQuestion!!.size) {

                                    // Loop order matters: posts from this thread run in the order
                                    // they were made, so dependent views are appended in question
                                    // order.
                                    index++

                                    addDependentView(
                                        transactionId,
                                        context,
                                        dependentQueCheckView,
                                        questionInfo.options!![position].dependantQuestion!![i],
                                        dynamicFieldData,
                                        checklistDataListener,
                                        questionNo,
                                        tabNo,
                                        activityContext,
                                        caller,
                                        staticFieldData,
                                        position,
                                        true,
                                        i,
                                        questionInfo.questionNumber!! + "." + index, customviewModel
                                    )
                                }
                                // No onPostExecute is defined, so the result is unused and all UI
                                // work happens in the posted runnables.
                                return null
                            }
                        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
                    }
                }
            }

            // Parent builders read this tag to collect the model, the same way addDependentView
            // reads the tags of the nested views.
            view.tag = customviewModel

            return view
        } catch (e: Exception) {
            // The failure is printed and logged through EETLog at error level with high severity,
            // then control falls through to return null.
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e, LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
        // Reached only after the catch above, so null signals that building the view failed.
        return null
    }

    /**
     * Builds the view of a dependent question by its answer type and adds it to
     * [dependentQueCheckView] on the main thread.
     *
     * @param dependentQueCheckView container of the dependent views
     * @param questionInfo dependent question
     * @param questionNo Parent question index number
     * @param tabNo Current tab No (Tab1, Tab2, ...)
     * @param optionsPosition index of the option the dependent question belongs to
     * @param isDependentView To check Child view
     * @param dependentIndex Child question Index
     * @param lblDependentQuenNo Child question number
     * @param checkBoxViewModel parent view model that holds the dependent view models
     */
    private fun addDependentView(
        transactionId: String,
        context: Context,
        dependentQueCheckView: LinearLayout,
        questionInfo: QuestionInfo,
        dynamicFieldData: HashMap<String, ArrayList<DynamicFieldDataRes>>?,
        checklistDataListener: ChecklistDataListener?,
        questionNo: Int,
        tabNo: Int,
        activityContext: Context?,
        caller: String,
        staticFieldData: HashMap<String, ArrayList<DynamicFieldDataRes>>?,
        optionsPosition: Int,
        isDependentView: Boolean,
        dependentIndex: Int,
        lblDependentQuenNo: String, checkBoxViewModel: CheckBoxViewModel
    ) {
        try {


            // Assigned and read only inside the posted runnable that runs on the main thread, so
            // the value set in one branch is used within that same runnable.
            var dependentCustomView: View? = null

            // The trimmed answerTypeId picks the builder; a null id throws and is caught below,
            // and an id that matches no branch adds no view and leaves dependentViewHolderList
            // unchanged.
            when (questionInfo.answerTypeId!!.trim()) {

                "1" -> {
                    // Creating and attaching views must happen on the main thread, while this
                    // method is called from the background task, so the work is posted to the main
                    // looper.
                    Handler(Looper.getMainLooper()).post {
                        dependentCustomView = RadioButtonHolder.getView(
                            transactionId,
                            context,
                            questionInfo,
                            questionNo,
                            tabNo,
                            dynamicFieldData,
                            checklistDataListener,
                            activityContext,
                            caller,
                            staticFieldData,
                            optionsPosition,
                            isDependentView,
                            dependentIndex,
                            lblDependentQuenNo,
                            0,
                            false
                        )

                        (dependentCustomView?.tag as RadioButtonHolderViewModel?)?.let { checkBoxViewModel.dependentViewHolderList.add(it) }
                        // Called after each addition, so it sees a partial list until the last
                        // dependent runnable has run.
                        checkBoxViewModel.enableDisableDependentView()

                        // The view is attached last, after its model has been registered with the
                        // parent.
                        dependentCustomView?.let { dependentQueCheckView.addView(it) }
                    }
                }

                "2" -> {

                    // This try surrounds only the post call; an exception thrown later inside the
                    // runnable does not reach this catch.
                    try {
                        Handler(Looper.getMainLooper()).post {
                            dependentCustomView = EditText.getView(
                                transactionId,
                                context,
                                questionInfo,
                                questionNo,
                                tabNo,
                                dynamicFieldData,
                                checklistDataListener,
                                activityContext,
                                caller,
                                staticFieldData,
                                optionsPosition,
                                isDependentView,
                                dependentIndex,
                                lblDependentQuenNo,
                                0,
                                false
                            )

                            (dependentCustomView?.tag as EditTextViewModel?)?.let { checkBoxViewModel.dependentViewHolderList.add(it) }
                            // Same order as the other branches: register the model, refresh the
                            // enabled state, then attach the view.
                            checkBoxViewModel.enableDisableDependentView()

                            dependentCustomView?.let { dependentQueCheckView.addView(it) }
                        }


                    } catch (e: Exception) {
                        // Logged the same way as the outer catch, but this failure stays local to
                        // this branch.
                        e.printStackTrace()
                        EETLog.error(
                            SessionHelper.appContext,
                            LogConstants.logDetails(
                                e, LogConstants.LOG_LEVEL.ERROR.toString(),
                                LogConstants.LOG_SEVERITY.HIGH.toString()
                            ), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
                        )
                    }
                }

                "3" -> {
                    Handler(Looper.getMainLooper()).post {
                        // Unlike the other builders, DropDown.getView is not given the caller
                        // argument.
                        dependentCustomView = DropDown.getView(
                            transactionId,
                            context,
                            questionInfo,
                            questionNo,
                            tabNo,
                            dynamicFieldData,
                            checklistDataListener,
                            activityContext,
                            staticFieldData,
                            optionsPosition,
                            isDependentView,
                            dependentIndex,
                            lblDependentQuenNo,
                            0,
                            false
                        )

                        (dependentCustomView?.tag as DropDownViewModel?)?.let { checkBoxViewModel.dependentViewHolderList.add(it) }
                        // Recomputes enable and disable state now that the dropdown model is in
                        // the parent list.
                        checkBoxViewModel.enableDisableDependentView()

                        dependentCustomView?.let { dependentQueCheckView.addView(it) }
                    }
                }

                "4" -> {
                    Handler(Looper.getMainLooper()).post {
                        // A dependent question may itself be a checkbox group, so dependent views
                        // can nest further through CheckBoxHolder.
                        dependentCustomView = CheckBoxHolder.getView(
                            transactionId,
                            context,
                            questionInfo,
                            questionNo,
                            tabNo,
                            dynamicFieldData,
                            checklistDataListener,
                            activityContext,
                            caller,
                            staticFieldData,
                            optionsPosition,
                            isDependentView,
                            dependentIndex,
                            lblDependentQuenNo,
                            0,
                            false
                        )

                        (dependentCustomView?.tag as CheckBoxHolderViewModel?)?.let { checkBoxViewModel.dependentViewHolderList.add(it) }
                        // Refreshes the dependent enable state including the new checkbox group
                        // model.
                        checkBoxViewModel.enableDisableDependentView()

                        dependentCustomView?.let { dependentQueCheckView.addView(it) }
                    }
                }

                "9" -> {
                    Handler(Looper.getMainLooper()).post {
                        // Takes the same arguments in the same order as the RadioButtonHolder and
                        // EditText branches.
                        dependentCustomView = MultilineTextView.getView(
                            transactionId,
                            context,
                            questionInfo,
                            questionNo,
                            tabNo,
                            dynamicFieldData,
                            checklistDataListener,
                            activityContext,
                            caller,
                            staticFieldData,
                            optionsPosition,
                            isDependentView,
                            dependentIndex,
                            lblDependentQuenNo,
                            0,
                            false
                        )

                        (dependentCustomView?.tag as MultilineTextViewModel?)?.let { checkBoxViewModel.dependentViewHolderList.add(it) }
                        // Refreshes the dependent enable state after the multiline model is added.
                        checkBoxViewModel.enableDisableDependentView()

                        dependentCustomView?.let { dependentQueCheckView.addView(it) }
                    }
                }

                "10" -> {
                    Handler(Looper.getMainLooper()).post {
                        // Date.getView takes staticFieldData and caller before the listener, and
                        // is also given the matched type id as a string argument.
                        dependentCustomView = Date.getView(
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
                            activityContext,
                            optionsPosition,
                            isDependentView,
                            dependentIndex,
                            lblDependentQuenNo,
                            0,
                            false
                        )

                        (dependentCustomView?.tag as DateViewModel?)?.let { checkBoxViewModel.dependentViewHolderList.add(it) }
                        // Refreshes the dependent enable state after the date model is added.
                        checkBoxViewModel.enableDisableDependentView()

                        dependentCustomView?.let { dependentQueCheckView.addView(it) }
                    }
                }

                "12" -> {
                    Handler(Looper.getMainLooper()).post {
                        // The Time view's tag is read as a DateViewModel, the same model type used
                        // by the Date and DateTime branches.
                        dependentCustomView = Time.getView(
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
                            activityContext,
                            optionsPosition,
                            isDependentView,
                            dependentIndex,
                            lblDependentQuenNo,
                            0,
                            false
                        )

                        (dependentCustomView?.tag as DateViewModel?)?.let { checkBoxViewModel.dependentViewHolderList.add(it) }
                        // Refreshes the dependent enable state after the time model is added.
                        checkBoxViewModel.enableDisableDependentView()

                        dependentCustomView?.let { dependentQueCheckView.addView(it) }
                    }
                }

                "13" -> {
                    Handler(Looper.getMainLooper()).post {
                        // Same argument layout as the Date and Time calls, passing "13" as the
                        // type string.
                        dependentCustomView = DateTime.getView(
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
                            activityContext,
                            optionsPosition,
                            isDependentView,
                            dependentIndex,
                            lblDependentQuenNo,
                            0,
                            false
                        )

                        (dependentCustomView?.tag as DateViewModel?)?.let { checkBoxViewModel.dependentViewHolderList.add(it) }
                        // Refreshes the dependent enable state after the date-time model is added.
                        checkBoxViewModel.enableDisableDependentView()

                        dependentCustomView?.let { dependentQueCheckView.addView(it) }
                    }
                }

                "14" -> {
                    Handler(Looper.getMainLooper()).post {
                        // The label text joins the computed number and the question text, for
                        // example "4.6. " followed by the text.
                        val lblText = "$lblDependentQuenNo. ${questionInfo.questionText}"

                        // Label.getView receives only the context, text and layout flags, not the
                        // form data or listener passed to the other builders.
                        dependentCustomView = Label.getView(
                            context,
                            lblText,
                            isUnitConfig = false,
                            isDependentView,
                            0,
                            false
                        )
                        (dependentCustomView?.tag as LabelViewModel?)?.let { checkBoxViewModel.dependentViewHolderList.add(it) }
                        // Label models join the same list as answerable fields, so
                        // enableDisableDependentView sees them too.
                        checkBoxViewModel.enableDisableDependentView()

                        dependentCustomView?.let { dependentQueCheckView.addView(it) }
                    }
                }
            }
        } catch (e: Exception) {
            // Catches only failures in the synchronous part, such as a null answerTypeId, not
            // exceptions raised inside the posted runnables.
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e, LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }
}
