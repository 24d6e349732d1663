/*
 * Builds the view for one radio-button question and attaches the dependent questions of the chosen
 * option beneath it. getView creates a CustomRadioButtonViewModel, inflates a data-bound layout,
 * runs init() and returns the root view with the model stored as its tag. When the option at
 * `position` has dependent questions, getView shows a nested container and starts a background
 * task. That task numbers each dependent question and passes it to addDependentView.
 * addDependentView picks a builder by answer type id and posts the build to the main thread, so
 * the container fills only after getView has returned.
 */
package com.ralnono.eforms.layout.collapsible.view.custom

import android.annotation.SuppressLint
import android.content.Context
import android.os.AsyncTask
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.R
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.databinding.CustomRadioViewBinding
import com.ralnono.eforms.interfaces.ChecklistDataListener
import com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomCheckBoxHolderViewModel
import com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomDateTimeViewModel
import com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomDropDownViewModel
import com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomEditTextViewModel
import com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomLabelViewModel
import com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomMultilineTextViewModel
import com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomRadioButtonHolderViewModel
import com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomRadioButtonViewModel
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.checklist_sub_res.DynamicFieldDataRes
import com.ralnono.eforms.model.checklist_sub_res.QuestionInfo
import com.ralnono.eforms.module.document_management.util.AppConstants

import java.util.ArrayList
import java.util.HashMap

object CustomRadioButton {
    /**
     * Returns the inflated root with its model as the tag, or null if the synchronous part throws;
     * callers reach the model through the tag. isMeterReadingSection defaults to false and goes
     * only to the model, while caller and staticFieldData are used only by the dependent builders.
     */
    fun getView(transactionId: String, context: Context, questionInfo: QuestionInfo, questionNo: Int, tabNo: Int, position: Int, dynamicFieldData: HashMap<String, ArrayList<DynamicFieldDataRes>>?, checklistDataListener: ChecklistDataListener?, activityContext: Context?, caller: String, staticFieldData: HashMap<String, ArrayList<DynamicFieldDataRes>>?, optionsPosition: Int, isDependentView: Boolean, dependentIndex: Int, childViewIndex: Int, isChildView: Boolean, isMeterReadingSection: Boolean = false): View? {

        try {
            // position and optionsPosition go to the model as separate values; position also
            // indexes questionInfo.options below, so it must be a valid index when the option
            // checks run.
            val customRadioButtonViewModel = CustomRadioButtonViewModel(transactionId, questionInfo, dynamicFieldData
                , checklistDataListener, questionNo, tabNo, context,
                activityContext, position, optionsPosition, isDependentView, dependentIndex, childViewIndex, isChildView, isMeterReadingSection
            )
            // Inflates with no parent, so the root gets its layout params only when the caller
            // attaches it to a parent.
            val binding: CustomRadioViewBinding = CustomRadioViewBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            binding.customRadioButtonViewModel = customRadioButtonViewModel

            val rootView = binding.root

            // init() runs before the background task starts, so the model is set up before any
            // posted block adds dependent models to it or calls enableDisableDependentView.
            customRadioButtonViewModel.init()

            // The null and empty checks short-circuit before options is indexed. For example, with
            // three options where option 1 has an empty dependant list, position 1 shows no
            // container and starts no task.
            if (questionInfo.options != null && !questionInfo.options!!.isEmpty() && !questionInfo.options!![position].dependantQuestion.isNullOrEmpty()) {
                // The container becomes visible at once and is still empty; each child is added
                // later by a block posted to the main thread.
                val dependentQueRadioView: LinearLayout = rootView.findViewById(R.id.dependentQueRadioView)
                dependentQueRadioView.visibility = View.VISIBLE

                // The anonymous task keeps references to context, the container and the model
                // until it finishes; the annotation only silences the lint warning about that.
                val asyncTask: AsyncTask<Void?, Void?, Void?> = @SuppressLint("StaticFieldLeak")
                object : AsyncTask<Void?, Void?, Void?>() {
                    // Runs off the main thread. It only computes labels and calls
                    // addDependentView, which does no view work itself but posts that work to the
                    // main looper.
                    override fun doInBackground(vararg urls: Void?): Void? {

                        // Dependent questions are numbered after those of the preceding options
                        var dependentQustionNo = 0
                        // Example: option 0 has 2 dependants, option 1 has 3 and position is 2, so
                        // the count starts at 5. A null list counts as 0. For position 0 the loop
                        // would run zero times anyway.
                        if (position != 0) {
                            for (j in 0 until position) {
                                dependentQustionNo += questionInfo.options!![j].dependantQuestion?.size ?: 0
                            }
                        }
                        Log.e("dependentQustionNo then", dependentQustionNo.toString())

                        // The counter is incremented before each use, so with a start of 5 the
                        // first dependent gets 6. Its label is then that dependent's own
                        // questionNumber, a dot and 6.
                        for (i in 0 until questionInfo.options!![position].dependantQuestion!!.size) {
                            dependentQustionNo++
                            Log.e("dependentQustionNo now", dependentQustionNo.toString())

                            // position is passed as addDependentView's optionsPosition in place of
                            // getView's optionsPosition parameter. true marks the child as
                            // dependent, and i is its index within this option's list.
                            addDependentView(transactionId, context, dependentQueRadioView,
                                questionInfo.options!![position].dependantQuestion!![i],
                                dynamicFieldData
                                , checklistDataListener,
                                questionNo, tabNo, activityContext, caller,
                                staticFieldData, position, true, i,
                                questionInfo.options!![position]
                                    .dependantQuestion!![i].questionNumber!! + "." + dependentQustionNo
                                ,
                                customRadioButtonViewModel
                            )
                        }
                        return null
                    }
                }
                // THREAD_POOL_EXECUTOR lets this task run in parallel with other AsyncTasks
                // instead of queuing on the default serial executor. getView does not wait for it.
                asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
            }

            // The model is set as the tag before returning, so a caller can reach it even while
            // dependent children are still being added.
            rootView.tag = customRadioButtonViewModel

            return rootView
        } catch (e: Exception) {
            // Only exceptions thrown synchronously on the calling thread reach here. Failures
            // inside doInBackground or the posted blocks occur on other threads and later in time.
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext,
                LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
        // Reached only after a caught exception.
        return null
    }


    /**
     * This runs on the AsyncTask's pool thread. Each branch only posts work to the main looper.
     * Any exception thrown inside a posted block happens later on the main thread and is not
     * caught by the try below. That includes a tag of an unexpected type.
     */
    private fun addDependentView(transactionId: String, context: Context, dependentQueRadioView: LinearLayout, questionInfo: QuestionInfo, dynamicFieldData: HashMap<String, ArrayList<DynamicFieldDataRes>>?, checklistDataListener: ChecklistDataListener?, questionNo: Int, tabNo: Int, activityContext: Context?, caller: String, staticFieldData: HashMap<String, ArrayList<DynamicFieldDataRes>>?, optionsPosition: Int, isDependentView: Boolean, dependentIndex: Int, lblDependentQuenNo: String, customRadioButtonViewModel: CustomRadioButtonViewModel) {
        // This try covers only the dispatch, the Handler creation and the post calls made on the
        // pool thread.
        try {
            // Captured by the posted lambda: it starts null and is assigned only inside the block
            // on the main thread, where it is also read.
            var view: View? = null
            // The trim drops leading and trailing characters up to and including space, so " 3 "
            // matches "3". An id matching no branch builds nothing, adds nothing and leaves the
            // parent's list unchanged. A null id throws here and is logged by the catch below.
            when (questionInfo.answerTypeId!!.trim { it <= ' ' }) {
                "1" -> {
                    // Each call makes its own Handler on the main looper. Posts from the single
                    // background loop queue in call order, so children are appended in the order
                    // of the dependant list.
                    val handler = Handler(Looper.getMainLooper())
                    handler.post {
                        view = CustomRadioButtonHolder.getView(transactionId,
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
                            0, false, "0")
                        // A null view yields a null model, so nothing is added to the list and the
                        // view is not attached.
                        val customRadioButtonHolderViewModel = view?.tag as CustomRadioButtonHolderViewModel?
                        customRadioButtonHolderViewModel?.let { customRadioButtonViewModel.dependentViewHolderList.add(it) }
                        // Called once per dependent, even when no model was added, and each time
                        // it sees the list as built so far.
                        customRadioButtonViewModel.enableDisableDependentView()
                        // The model is registered before the view is attached, so a child in the
                        // container always has its model already in dependentViewHolderList.
                        if (view != null) dependentQueRadioView.addView(view)
                    }
                }
                "3" -> {
                    val handler = Handler(Looper.getMainLooper())
                    handler.post {
                        // The dropdown builder takes caller as its last argument, unlike the other
                        // builders.
                        view = CustomDropDown.getView(transactionId,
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
                            0, false, "0", caller)
                        // Same registration pattern as the other branches, with the dropdown's
                        // view model read from the tag.
                        val customDropDownViewModel = view?.tag as CustomDropDownViewModel?
                        customDropDownViewModel?.let { customRadioButtonViewModel.dependentViewHolderList.add(it) }
                        customRadioButtonViewModel.enableDisableDependentView()
                        if (view != null) dependentQueRadioView.addView(view)
                    }
                }
                "2" -> try {
                    val handler = Handler(Looper.getMainLooper())
                    handler.post {
                        view = CustomEditText.getView(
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
                            0, false, "0"
                        )
                        // Same registration pattern, with the edit text's view model read from the
                        // tag.
                        val customEditTextViewModel = view?.tag as CustomEditTextViewModel?
                        customEditTextViewModel?.let { customRadioButtonViewModel.dependentViewHolderList.add(it) }
                        customRadioButtonViewModel.enableDisableDependentView()
                        if (view != null) dependentQueRadioView.addView(view)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    EETLog.error(SessionHelper.appContext,
                        LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                        AppConstants.EX,
                        LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
                }
                "4" -> {
                    val handler = Handler(Looper.getMainLooper())
                    handler.post {
                        view = CustomCheckBoxHolder.getView(transactionId,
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
                            0, false, "0")
                        // Same registration pattern, with the check-box holder's view model read
                        // from the tag.
                        val customCheckBoxHolderViewModel = view?.tag as CustomCheckBoxHolderViewModel?
                        customCheckBoxHolderViewModel?.let { customRadioButtonViewModel.dependentViewHolderList.add(it) }
                        customRadioButtonViewModel.enableDisableDependentView()
                        if (view != null) dependentQueRadioView.addView(view)
                    }
                }
                "9" -> {
                    val handler = Handler(Looper.getMainLooper())
                    handler.post {
                        view = CustomMultilineText.getView(transactionId,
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
                            0, false, "0")
                        // Same registration pattern, with the multiline text's view model read
                        // from the tag.
                        val customMultilineTextViewModel = view?.tag as CustomMultilineTextViewModel?
                        customMultilineTextViewModel?.let { customRadioButtonViewModel.dependentViewHolderList.add(it) }
                        customRadioButtonViewModel.enableDisableDependentView()
                        if (view != null) dependentQueRadioView.addView(view)
                    }
                }
                "10" -> {
                    val handler = Handler(Looper.getMainLooper())
                    handler.post {
                        // The date, time and date-time builders take staticFieldData and caller
                        // before the listener, and they receive their own branch id as a string
                        // argument.
                        view = CustomDate.getView(transactionId,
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
                            0, false, "0")
                        // All three of these builders tag a CustomDateTimeViewModel, so the same
                        // cast serves the "10", "12" and "13" branches.
                        val customDateTimeViewModel = view?.tag as CustomDateTimeViewModel?
                        customDateTimeViewModel?.let { customRadioButtonViewModel.dependentViewHolderList.add(it) }
                        customRadioButtonViewModel.enableDisableDependentView()
                        if (view != null) dependentQueRadioView.addView(view)
                    }
                }
                "12" -> {
                    val handler = Handler(Looper.getMainLooper())
                    handler.post {
                        view = CustomTime.getView(transactionId,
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
                            0, false, "0")
                        // Same cast as the date branch; the time builder also tags a
                        // CustomDateTimeViewModel.
                        val customDateTimeViewModel = view?.tag as CustomDateTimeViewModel?
                        customDateTimeViewModel?.let { customRadioButtonViewModel.dependentViewHolderList.add(it) }
                        customRadioButtonViewModel.enableDisableDependentView()
                        if (view != null) dependentQueRadioView.addView(view)
                    }
                }
                "13" -> {
                    val handler = Handler(Looper.getMainLooper())
                    handler.post {
                        view = CustomDateTime.getView(transactionId,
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
                            0, false, "0")
                        // Same cast again, for the date-time builder.
                        val customDateTimeViewModel = view?.tag as CustomDateTimeViewModel?
                        customDateTimeViewModel?.let { customRadioButtonViewModel.dependentViewHolderList.add(it) }
                        customRadioButtonViewModel.enableDisableDependentView()
                        if (view != null) dependentQueRadioView.addView(view)
                    }
                }
                "14" -> {
                    val handler = Handler(Looper.getMainLooper())
                    handler.post {
                        // The label text is read on the main thread at build time, not when the
                        // dependent was queued.
                        val questionText = questionInfo.questionText
                        val msgBuilder = StringBuilder()
                        msgBuilder.append(questionText)

                        // CustomLabel takes the message text and a false flag first, then the
                        // question details, so its argument order differs from the other builders.
                        view = CustomLabel.getView(
                            transactionId,
                            context,
                            msgBuilder.toString(),
                            false,
                            isDependentView,
                            0, false, "0",
                            questionInfo,
                            questionNo, tabNo, dynamicFieldData, checklistDataListener, activityContext, caller, staticFieldData, optionsPosition, dependentIndex, lblDependentQuenNo)

                        // Label models join dependentViewHolderList like input models, so
                        // enableDisableDependentView also sees them.
                        val customLabelViewModel = view?.tag as CustomLabelViewModel?
                        customLabelViewModel?.let { customRadioButtonViewModel.dependentViewHolderList.add(it) }
                        customRadioButtonViewModel.enableDisableDependentView()
                        if (view != null) dependentQueRadioView.addView(view)

                    }
                }
            }
        } catch (e: Exception) {
            // Logs only failures raised on the pool thread before or during posting. Nothing is
            // returned, so the background loop goes on to the next dependent.
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext,
                LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }
}
