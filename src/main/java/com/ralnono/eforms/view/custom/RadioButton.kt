/*
 * Builds the row view for one radio-button option of a checklist question by inflating
 * CustomRadioButtonBinding and binding a new RadioButtonViewModel to it. If the option at the
 * given position has dependant questions, the row's dependent container is shown. A background
 * AsyncTask then walks those questions and gives each a hierarchical label. For each one,
 * addDependentView picks a builder by the question's trimmed answer type id and posts the build to
 * the main looper. There the child view is created, its tag view model is added to the parent
 * model's dependentViewHolderList, enableDisableDependentView runs again, and the child is
 * appended to the container.
 */
package com.ralnono.eforms.view.custom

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
import com.ralnono.eforms.databinding.CustomRadioButtonBinding
import com.ralnono.eforms.interfaces.ChecklistDataListener
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.checklist_sub_res.DynamicFieldDataRes
import com.ralnono.eforms.model.checklist_sub_res.QuestionInfo
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.viewmodel.custom.CheckBoxHolderViewModel
import com.ralnono.eforms.viewmodel.custom.DateViewModel
import com.ralnono.eforms.viewmodel.custom.DropDownViewModel
import com.ralnono.eforms.viewmodel.custom.EditTextViewModel
import com.ralnono.eforms.viewmodel.custom.LabelViewModel
import com.ralnono.eforms.viewmodel.custom.MultilineTextViewModel
import com.ralnono.eforms.viewmodel.custom.RadioButtonHolderViewModel
import com.ralnono.eforms.viewmodel.custom.RadioButtonViewModel

/**
 * Holds no fields; all per-row state lives in the view model and views created on each call.
 */
object RadioButton {
    /**
     * Returns the option row, or null if anything in the synchronous setup throws. position picks
     * the option whose dependant questions are built, and it is also passed as optionsPosition to
     * every dependent builder. The optionsPosition argument reaches only RadioButtonViewModel.
     * transactionId, caller and staticFieldData are used only for the dependent views.
     */
    fun getView(transactionId: String,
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
                isChildView: Boolean): View? {

        try {
            val customRadioButtonBinding: CustomRadioButtonBinding
            // The model is created before inflation so it can be assigned to the binding right
            // after the layout exists.
            val radioButtonViewModel = RadioButtonViewModel(
                    questionInfo,
                    dynamicFieldData,
                    checklistDataListener,
                    questionNo,
                    tabNo,
                    context,
                    activityContext,
                    position,
                    optionsPosition,
                    isDependentView, dependentIndex, childViewIndex, isChildView)
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Inflated without a parent, so the root is unattached and the caller must add it to
            // its own container.
            customRadioButtonBinding = CustomRadioButtonBinding.inflate(inflater)
            // Binding expressions in the layout read from this model, so it must be set before the
            // row is shown.
            customRadioButtonBinding.radioButtonViewModel = radioButtonViewModel
            val row = customRadioButtonBinding.root
            // init runs before the background task is started, so every posted dependent-view
            // callback works on a model that has already been initialised.
            radioButtonViewModel.init()

            // Null options, or an option without dependants or with an empty list, skip the
            // dependent section entirely. A position outside the options list throws here, and
            // getView then returns null through the catch.
            if (questionInfo.options != null && questionInfo.options?.get(position)?.dependantQuestion != null &&
                    (questionInfo.options?.get(position)?.dependantQuestion?.size ?: 0) > 0) {
                // Add dependent question view
                val dependentQueRadioView = row.findViewById(R.id.dependentQueRadioView) as LinearLayout
                // The container is made visible only on this path; rows without dependants keep
                // the layout's default visibility.
                dependentQueRadioView.visibility = View.VISIBLE

                // The anonymous task captures the context, the container and the view model for
                // the lifetime of the background work, and the lint warning for that is
                // suppressed.
                @SuppressLint("StaticFieldLeak")
                val task = object : AsyncTask<Void, Void, Void>() {
                    override fun doInBackground(vararg p0: Void?): Void? {
                        // The offset is the total number of dependants of all earlier options, so
                        // numbering continues across options. Example: if options 0 and 1 have 2
                        // and 3 dependants, then for position 2 the offset is 5 and the first
                        // dependant here becomes number 6. For position 0 the offset stays 0.
                        var dependentQueNo = 0
                        if (position != 0) {
                            for (i in 0 until position) {
                                dependentQueNo = dependentQueNo + (questionInfo.options!![i].dependantQuestion?.size ?: 0)
                            }
                        }
                        Log.e("dependentQustionNo then", dependentQueNo.toString())

                        // The counter is incremented before use, so labels are 1-based within the
                        // running count.
                        for (dependentQueIndex in 0 until questionInfo.options?.get(position)?.dependantQuestion?.size!!) {
                            dependentQueNo++
                            Log.e("dependentQustionNo now", dependentQueNo.toString())
                            // This runs off the main thread, but addDependentView does no view
                            // work itself and only posts it to the main looper. The label joins
                            // the parent's questionNumber and the counter, so "3" and 6 give
                            // "3.6". isDependentView is always true here, and dependentQueIndex is
                            // the index within this option's own list.
                            addDependentView(
                                    transactionId,
                                    context,
                                    dependentQueRadioView,
                                    questionInfo.options?.get(position)?.dependantQuestion?.get(dependentQueIndex)!!,
                                    dynamicFieldData,
                                    checklistDataListener,
                                    questionNo,
                                    tabNo,
                                    activityContext,
                                    caller,
                                    staticFieldData,
                                    position,
                                    true,
                                    dependentQueIndex,
                                    questionInfo.questionNumber!! + "." + dependentQueNo,
                                    radioButtonViewModel
                            )
                        }

                        // Void result; all output happens through the posted main-thread
                        // runnables.
                        return null
                    }
                }
                // Runs on the thread pool rather than the serial default, so getView returns the
                // row while the container is still empty. Children appear later as the posted
                // runnables run. Posts from one thread to the main looper run in order, so
                // children are appended in list order.
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
            }

            // The model is stored in the tag so holders that receive this row can reach it; the
            // dependent views below are read back the same way.
            row.tag = radioButtonViewModel

            return row
        } catch (e: Exception) {
            e.printStackTrace()
            // The stack trace is printed and reported through EETLog at high severity, then null
            // tells the caller no row was built.
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)

            return null
        }
    }

    /**
     * Called once per dependant from the background loop. Only the answer type id is read here;
     * each matching branch posts one Runnable that builds, registers and attaches the view. An id
     * that matches no branch adds nothing, and a null id throws at the !! and is logged by the
     * outer catch.
     */
    private fun addDependentView(transactionId: String,
                                 context: Context,
                                 dependentQueRadioView: LinearLayout,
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
                                 lblDependentQuenNo: String,
                                 radioButtonViewModel: RadioButtonViewModel) {
        try {
            // Captured by the posted lambdas and assigned inside them on the main thread.
            var dependentCustomView: View? = null
            // trim with this predicate strips spaces and control characters, so an id such as " 2
            // " still matches "2".
            val answerTypeId = questionInfo.answerTypeId!!.trim { it <= ' ' }
            if (answerTypeId.equals("1", ignoreCase = true)) {
                // Each branch has the same steps: build the view, add its tag model to the
                // parent's list, re-run enableDisableDependentView, then append the view if it is
                // non-null.
                Handler(Looper.getMainLooper()).post(Runnable {
                    dependentCustomView = RadioButtonHolder.getView(transactionId,
                            context, questionInfo, questionNo, tabNo, dynamicFieldData,
                            checklistDataListener, activityContext, caller, staticFieldData,
                            optionsPosition, isDependentView, dependentIndex, lblDependentQuenNo, 0, false)

                    (dependentCustomView?.tag as RadioButtonHolderViewModel?)?.let { radioButtonViewModel.dependentViewHolderList.add(it) }
                    // Called after every single addition, so the parent model re-evaluates with
                    // the dependants registered so far; later additions are covered by their own
                    // later calls.
                    radioButtonViewModel.enableDisableDependentView()

                    // A null result is skipped here, and the safe cast above has already left it
                    // out of the holder list.
                    if (dependentCustomView != null)
                        dependentQueRadioView.addView(dependentCustomView)
                })
            } else if (answerTypeId.equals("2", ignoreCase = true)) {
                // This inner try covers only creating the Handler and posting the Runnable, not
                // the view build, which runs later on the main thread.
                try {
                    Handler(Looper.getMainLooper()).post(Runnable {
                        dependentCustomView = EditText.getView(transactionId,
                                context, questionInfo, questionNo, tabNo, dynamicFieldData,
                                checklistDataListener, activityContext, caller, staticFieldData,
                                optionsPosition, isDependentView, dependentIndex, lblDependentQuenNo, 0, false)

                        (dependentCustomView?.tag as EditTextViewModel?)?.let { radioButtonViewModel.dependentViewHolderList.add(it) }
                        radioButtonViewModel.enableDisableDependentView()

                        if (dependentCustomView != null)
                            dependentQueRadioView.addView(dependentCustomView)
                    })
                } catch (e: Exception) {
                    e.printStackTrace()
                    EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
                }

            } else if (answerTypeId.equals("3", ignoreCase = true)) {
                Handler(Looper.getMainLooper()).post(Runnable {
                    // DropDown.getView takes no caller argument, unlike the other builders.
                    dependentCustomView = DropDown.getView(transactionId,
                            context, questionInfo, questionNo, tabNo, dynamicFieldData,
                            checklistDataListener, activityContext, staticFieldData, optionsPosition,
                            isDependentView, dependentIndex, lblDependentQuenNo, 0, false)

                    (dependentCustomView?.tag as DropDownViewModel?)?.let { radioButtonViewModel.dependentViewHolderList.add(it) }
                    radioButtonViewModel.enableDisableDependentView()

                    if (dependentCustomView != null)
                        dependentQueRadioView.addView(dependentCustomView)
                })
            } else if (answerTypeId.equals("4", ignoreCase = true)) {
                Handler(Looper.getMainLooper()).post(Runnable {
                    dependentCustomView = CheckBoxHolder.getView(
                            transactionId,
                            context, questionInfo, questionNo, tabNo, dynamicFieldData,
                            checklistDataListener, activityContext, caller, staticFieldData,
                            optionsPosition, isDependentView, dependentIndex, lblDependentQuenNo, 0, false)

                    (dependentCustomView?.tag as CheckBoxHolderViewModel?)?.let { radioButtonViewModel.dependentViewHolderList.add(it) }
                    radioButtonViewModel.enableDisableDependentView()

                    if (dependentCustomView != null)
                        dependentQueRadioView.addView(dependentCustomView)
                })
            } else if (answerTypeId.equals("9", ignoreCase = true)) {
                Handler(Looper.getMainLooper()).post(Runnable {
                    dependentCustomView = MultilineTextView.getView(
                            transactionId, context,
                            questionInfo, questionNo, tabNo,
                            dynamicFieldData, checklistDataListener, activityContext,
                            caller, staticFieldData, optionsPosition, isDependentView, dependentIndex, lblDependentQuenNo, 0, false)

                    (dependentCustomView?.tag as MultilineTextViewModel?)?.let { radioButtonViewModel.dependentViewHolderList.add(it) }
                    radioButtonViewModel.enableDisableDependentView()

                    if (dependentCustomView != null)
                        dependentQueRadioView.addView(dependentCustomView)
                })
            } else if (answerTypeId.equals("10", ignoreCase = true)) {
                Handler(Looper.getMainLooper()).post(Runnable {
                    // The Date, Time and DateTime branches each pass the same id string that
                    // selected them ("10", "12", "13") to their builder. All three cast the
                    // returned tag to DateViewModel.
                    dependentCustomView = Date.getView(transactionId, context,
                            questionInfo, questionNo, tabNo, dynamicFieldData, staticFieldData, caller,
                            checklistDataListener, "10", activityContext, optionsPosition, isDependentView,
                            dependentIndex, lblDependentQuenNo, 0, false)

                    (dependentCustomView?.tag as DateViewModel?)?.let { radioButtonViewModel.dependentViewHolderList.add(it) }
                    radioButtonViewModel.enableDisableDependentView()

                    if (dependentCustomView != null)
                        dependentQueRadioView.addView(dependentCustomView)
                })
            } else if (answerTypeId.equals("12", ignoreCase = true)) {
                Handler(Looper.getMainLooper()).post(Runnable {
                    dependentCustomView = Time.getView(
                            transactionId, context,
                            questionInfo, questionNo, tabNo, dynamicFieldData, staticFieldData, caller,
                            checklistDataListener, "12", activityContext, optionsPosition, isDependentView,
                            dependentIndex, lblDependentQuenNo, 0, false)

                    (dependentCustomView?.tag as DateViewModel?)?.let { radioButtonViewModel.dependentViewHolderList.add(it) }
                    radioButtonViewModel.enableDisableDependentView()

                    if (dependentCustomView != null)
                        dependentQueRadioView.addView(dependentCustomView)
                })
            } else if (answerTypeId.equals("13", ignoreCase = true)) {
                Handler(Looper.getMainLooper()).post(Runnable {
                    dependentCustomView = DateTime.getView(
                            transactionId, context,
                            questionInfo, questionNo, tabNo, dynamicFieldData, staticFieldData, caller,
                            checklistDataListener, "13", activityContext, optionsPosition, isDependentView,
                            dependentIndex, lblDependentQuenNo, 0, false)

                    (dependentCustomView?.tag as DateViewModel?)?.let { radioButtonViewModel.dependentViewHolderList.add(it) }
                    radioButtonViewModel.enableDisableDependentView()

                    if (dependentCustomView != null)
                        dependentQueRadioView.addView(dependentCustomView)
                })
            } else if (answerTypeId.equals("14", ignoreCase = true)) {
                Handler(Looper.getMainLooper()).post(Runnable {
                    // The label text is built here rather than by the builder: the hierarchical
                    // number, a dot and a space, then the question text, for example "3.6. "
                    // followed by the text. No field data or listener is passed.
                    val lblDependentQuestionText = questionInfo.questionText
                    dependentCustomView = Label.getView(
                            context, lblDependentQuenNo + ". " + lblDependentQuestionText,
                            false, isDependentView, 0, false)

                    (dependentCustomView?.tag as LabelViewModel?)?.let { radioButtonViewModel.dependentViewHolderList.add(it) }
                    radioButtonViewModel.enableDisableDependentView()

                    if (dependentCustomView != null)
                        dependentQueRadioView.addView(dependentCustomView)
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // The exception is logged and not rethrown, so the loop in getView carries on with the
            // next dependant.
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }

    }
}
