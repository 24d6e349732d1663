package com.ralnono.eforms.view.fragment.holder

import android.os.AsyncTask
import android.util.Log
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.commonmobilelib.LogConstants.LOG_LEVEL
import com.ralnono.commonmobilelib.LogConstants.LOG_SEVERITY
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ChecklistDataListener
import com.ralnono.eforms.interfaces.SwitchTabListener
import com.ralnono.eforms.misc.helper.ChecklistDataHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.checklist_sub_res.LinkedIdResponseVal
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.retrofit.ApiClient
import com.ralnono.eforms.view.custom.dialog.UIHelper
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.internal.LinkedTreeMap

/**
 * Activity that receives every answer callback from the checklist adapters and forwards it to
 * ChecklistDataHelper. Each callback catches any exception and logs it through EETLog as ERROR
 * with HIGH severity, so a bad answer is dropped and never reaches the adapter.
 */
class EServiceTechHolder : AppCompatActivity(), ChecklistDataListener,SwitchTabListener {
    private var formBaseHolderFragManager : FragmentManager? = null
    /**
     * Failures from finish() are logged and swallowed, so the caller cannot tell whether the
     * activity is closing.
     */
    private  fun finishApp() {
        try {

            finish()
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                LogTraceConstants.getUtilityData(
                    SessionHelper.appContext!!
                )!!
            )
        }
    }
    // ===========================================================
    // Methods
    // ===========================================================
    fun progressBarStatus(isVisible: Boolean) {
        // Shows or hides the shared progress indicator with this activity as its host. A failure
        // is logged and the call does nothing.
        try {
            UIHelper.showProgress(this@EServiceTechHolder, isVisible)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                LogTraceConstants.getUtilityData(
                    SessionHelper.appContext!!
                )!!
            )
        }
    }

    // ===========================================================
    // Adapter call back Methods
    // ===========================================================

    /**
     * callback will get for edittext changes from adapter
     */
    override fun getEditTextValue(
        questionNo: Int,
        tabNo: Int,
        etValue: String?,
        optionsPosition: Int,
        isDependentView: Boolean,
        dependentIndex: Int,
        childViewIndex: Int,
        isChildView: Boolean
    ) {
        try {
            // A null etValue throws here, before the save, so a null edit is never stored and only
            // the error is logged.
            Log.e("Edit Text", etValue!!)

            ChecklistDataHelper.callSaveAnswerData(
                questionNo,
                tabNo,
                etValue,
                optionsPosition,
                isDependentView,
                dependentIndex,
                childViewIndex,
                isChildView
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                LogTraceConstants.getUtilityData(
                    SessionHelper.appContext!!
                )!!
            )
        }
    }

    /**
     * etValue must be the untyped list Gson builds for a JSON array, with each element a
     * LinkedTreeMap. Any other shape fails one of the casts below, and nothing is saved.
     */
    override fun getLinkedIdValue(
        questionNo: Int, tabNo: Int, etValue: Any, optionsPosition: Int,
        isDependentView: Boolean, dependentIndex: Int, childViewIndex: Int, isChildView:
        Boolean
    ) {
        try {
            Log.e("EServiceTechHolder", "LinkId etValue : $etValue")
            // Starts empty, so an empty list saves an empty string as the answer.
            var linkIDValue = ""
            // The unchecked cast only checks that etValue is an ArrayList. The elements are
            // checked one at a time in the loop.
            val linkIdList = etValue as ArrayList<*>
            for (linkedIdResponse in linkIdList) {
                val map = linkedIdResponse as LinkedTreeMap<*, *>
                // Each map is turned back into a JsonObject and then parsed into
                // LinkedIdResponseVal. Keys that the class does not declare are dropped, and
                // declared fields missing from the map keep their Gson defaults.
                val jsonObject: JsonObject = ApiClient.gson.toJsonTree(map)
                    .asJsonObject

                val obj: LinkedIdResponseVal = ApiClient.gson.fromJson(
                    jsonObject,
                    LinkedIdResponseVal::class.java
                )
                val linkedIdResponsesVal: LinkedIdResponseVal =
                    obj
                // Entries are joined with no separator. Two entries {"a":1} and {"a":2} are saved
                // as {"a":1}{"a":2}, not as a JSON array. Anything that reads this answer back has
                // to split it the same way.
                linkIDValue += Gson().toJson(linkedIdResponsesVal)
            }
            Log.e("EServiceTechHolder", "LinkId linkIDValue : $linkIDValue")
            // All linked ids of one question are stored as a single answer string in one save
            // call.
            ChecklistDataHelper.callSaveAnswerData(
                questionNo,
                tabNo,
                linkIDValue,
                optionsPosition,
                isDependentView,
                dependentIndex,
                childViewIndex,
                isChildView
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                LogTraceConstants.getUtilityData(
                    SessionHelper.appContext!!
                )!!
            )
        }
    }
    /**
     * Takes the same save path as a typed edit. An auto-filled value is stored exactly like user
     * input.
     */
    override fun updateAutoFilledData(
        questionNo: Int,
        tabNo: Int,
        etValue: String?,
        optionsPosition: Int,
        isDependentView: Boolean,
        dependentIndex: Int,
        childViewIndex: Int,
        isChildView: Boolean
    ) {
        try {
            Log.e("autofill Text", etValue!!)
            ChecklistDataHelper.callSaveAnswerData(
                questionNo,
                tabNo,
                etValue,
                optionsPosition,
                isDependentView,
                dependentIndex,
                childViewIndex,
                isChildView
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                LogTraceConstants.getUtilityData(
                    SessionHelper.appContext!!
                )!!
            )
        }
    }

    /**
     * Does not save directly. It opens the date picker for dateEditText with this activity as
     * host, and the picker does the saving. A null etValue stops before the picker opens.
     */
    override fun getDateValue(
        questionNo: Int,
        tabNo: Int,
        etValue: String?,
        dateEditText: EditText?,
        optionsPosition: Int,
        isDependentView: Boolean,
        dependentIndex: Int,
        childViewIndex: Int,
        isChildView: Boolean
    ) {
        try {
            Log.e("Date Text", etValue!!)
            ChecklistDataHelper.displayDatePopUp(
                questionNo,
                tabNo,
                etValue,
                dateEditText,
                optionsPosition,
                isDependentView,
                dependentIndex,
                childViewIndex,
                isChildView,
                this@EServiceTechHolder
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                LogTraceConstants.getUtilityData(
                    SessionHelper.appContext!!
                )!!
            )
        }
    }

    /**
     * Same as getDateValue, but opens the time picker.
     */
    override fun getTimeValue(
        questionNo: Int,
        tabNo: Int,
        etValue: String?,
        dateEditText: EditText?,
        optionsPosition: Int,
        isDependentView: Boolean,
        dependentIndex: Int,
        childViewIndex: Int,
        isChildView: Boolean
    ) {
        try {
            Log.e("Time Text", etValue!!)
            ChecklistDataHelper.displayTimePopUp(
                questionNo,
                tabNo,
                etValue,
                dateEditText,
                optionsPosition,
                isDependentView,
                dependentIndex,
                childViewIndex,
                isChildView,
                this@EServiceTechHolder
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                LogTraceConstants.getUtilityData(
                    SessionHelper.appContext!!
                )!!
            )
        }
    }

    /**
     * Unlike the date and time pickers, this one also takes formBaseHolderFragManager. The
     * combined picker is passed a fragment manager, while the others get only the activity.
     */
    override fun getDateTimeValue(
        questionNo: Int,
        tabNo: Int,
        etValue: String?,
        dateEditText: EditText?,
        optionsPosition: Int,
        isDependentView: Boolean,
        dependentIndex: Int,
        childViewIndex: Int,
        isChildView: Boolean
    ) {
        try {
            Log.e("DateTime Text", etValue!!)
            ChecklistDataHelper.displayDateTimePopUp(
                questionNo,
                tabNo,
                etValue,
                dateEditText,
                optionsPosition,
                isDependentView,
                dependentIndex,
                childViewIndex,
                isChildView,
                formBaseHolderFragManager,
                this@EServiceTechHolder
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                LogTraceConstants.getUtilityData(
                    SessionHelper.appContext!!
                )!!
            )
        }
    }

    /**
     * callback will get CheckBox Value from adapter
     */
    override fun getCheckBoxValue(
        questionNo: Int,
        tabNo: Int,
        etValue: String?,
        isChecked: Boolean,
        optionsValue: Int,
        optionsPosition: Int,
        isDependentView: Boolean,
        dependentIndex: Int,
        childViewIndex: Int,
        isChildView: Boolean
    ) {
        try {
            // The null check on etValue runs on the calling thread, before the background task is
            // created.
            Log.e("Edit Text", etValue!!)
            // Saving runs off the UI thread
            object : AsyncTask<Void, Void, Void>() {
                // Runs on AsyncTask.THREAD_POOL_EXECUTOR, which runs tasks in parallel. Two quick
                // toggles of the same checkbox may finish saving in either order. An exception
                // thrown in here is not caught by the surrounding try, which only covers creating
                // and starting the task.
                override fun doInBackground(vararg params: Void?): Void? {
                    ChecklistDataHelper.saveCheckBoxValues(
                        questionNo,
                        tabNo,
                        etValue,
                        isChecked,
                        optionsValue,
                        optionsPosition,
                        isDependentView,
                        dependentIndex,
                        childViewIndex,
                        isChildView
                    )
                    return null
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                LogTraceConstants.getUtilityData(
                    SessionHelper.appContext!!
                )!!
            )
        }
    }

    /**
     * Saves a unit configuration choice. It has no option position or dependent and child indexes,
     * so only questionNo, tabNo and optionsValue identify the target.
     */
    override fun getUnitConfigValue(
        questionNo: Int,
        tabNo: Int,
        etValue: String?,
        isChecked: Boolean,
        optionsValue: Int
    ) {
        try {
            Log.e("Checkbox Text", etValue!!)
            // Saved in the background on the shared thread pool, like the checkbox values. The
            // order of overlapping saves is not guaranteed.
            object : AsyncTask<Void, Void, Void>() {
                override fun doInBackground(vararg params: Void?): Void? {
                    ChecklistDataHelper.saveUnitConfigValues(
                        questionNo,
                        tabNo,
                        etValue,
                        isChecked,
                        optionsValue
                    )
                    return null
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                LogTraceConstants.getUtilityData(
                    SessionHelper.appContext!!
                )!!
            )
        }
    }

    /**
     * callback will get RadioButton Value from adapter
     */
    override fun getRadioBoxValue(
        questionNo: Int,
        tabNo: Int,
        etValue: String?,
        optionsValue: Int,
        optionsPosition: Int,
        isDependentView: Boolean,
        dependentIndex: Int,
        childViewIndex: Int,
        isChildView: Boolean
    ) {
        try {
            Log.e("Radiobox Text", etValue!!)
            // Saved synchronously on the calling thread, unlike checkbox and dropdown values. It
            // completes before this callback returns.
            ChecklistDataHelper.saveRadioButtonValues(
                questionNo,
                tabNo,
                etValue,
                optionsValue,
                optionsPosition,
                isDependentView, dependentIndex, childViewIndex, isChildView
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                LogTraceConstants.getUtilityData(
                    SessionHelper.appContext!!
                )!!
            )
        }
    }

    /**
     * callback will get DropDown Value from adapter
     */
    override fun getDropDownValue(
        questionNo: Int,
        tabNo: Int,
        etValue: String?,
        optionsValue: Int,
        isDynamicDataSelected: Boolean,
        isStaticDataSelected: Boolean,
        optionsPosition: Int,
        isDependentView: Boolean,
        dependentIndex: Int,
        childViewIndex: Int,
        isChildView: Boolean
    ) {
        try {
            Log.e("Dropdown Text", etValue!!)
            // The dynamic and static selection flags are passed through together, so
            // ChecklistDataHelper decides the data source from both. The save runs in parallel
            // with other background saves.
            object : AsyncTask<Void, Void, Void>() {
                override fun doInBackground(vararg params: Void?): Void? {
                    ChecklistDataHelper.saveDropDownValues(
                        questionNo,
                        tabNo,
                        etValue,
                        optionsValue,
                        isDynamicDataSelected,
                        isStaticDataSelected,
                        optionsPosition,
                        isDependentView,
                        dependentIndex,
                        childViewIndex,
                        isChildView
                    )
                    return null
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                LogTraceConstants.getUtilityData(
                    SessionHelper.appContext!!
                )!!
            )
        }
    }

    /**
     * callback will get Question CommentsValue from adapter
     */
    override fun saveQuestionCommentsValue(
        questionNo: Int,
        tabNo: Int,
        etValue: String?,
        optionsPosition: Int,
        isDependentView: Boolean,
        dependentIndex: Int,
        childViewIndex: Int,
        isChildView: Boolean
    ) {
        try {
            Log.e("QueComment Text", etValue!!)
            // Question comments are saved synchronously. Answer comments are saved in the
            // background.
            ChecklistDataHelper.saveQuestionComments(
                questionNo,
                tabNo,
                etValue,
                optionsPosition,
                isDependentView,
                dependentIndex,
                childViewIndex,
                isChildView
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                LogTraceConstants.getUtilityData(
                    SessionHelper.appContext!!
                )!!
            )
        }
    }

    /**
     * callback will get Answer CommentsValue from adapter
     */
    override fun saveAnswerCommentsValue(
        questionNo: Int,
        tabNo: Int,
        etValue: String?,
        optionsValue: Int
    ) {
        // Short overload with no option position or dependent index. Use the overload below when
        // the comment belongs to a dependent view.
        try {
            Log.e("AnsComment Text", etValue!!)
            object : AsyncTask<Void, Void, Void>() {
                override fun doInBackground(vararg params: Void?): Void? {
                    // Runs on the parallel thread pool, so the last comment typed is not
                    // guaranteed to be the last one written.
                    ChecklistDataHelper.saveAnswerComments(
                        questionNo,
                        tabNo,
                        etValue,
                        optionsValue
                    )
                    return null
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                LogTraceConstants.getUtilityData(
                    SessionHelper.appContext!!
                )!!
            )
        }
    }

    /**
     * Overload that also carries optionsPosition, isDependentView and dependentIndex. It has no
     * child view indexes, so a comment cannot target a child view through this path.
     */
    override fun saveAnswerCommentsValue(
        questionNo: Int, tabNo: Int, etValue: String?, optionsValue: Int,
        optionsPosition: Int, isDependentView: Boolean, dependentIndex: Int
    ) {
        try {
            Log.e("AnsComment Text", etValue!!)
            object : AsyncTask<Void, Void, Void>() {
                override fun doInBackground(vararg params: Void?): Void? {
                    // Same background save as the short overload, plus the position and dependent
                    // details. The same ordering rule applies.
                    ChecklistDataHelper.saveAnswerComments(
                        questionNo,
                        tabNo,
                        etValue,
                        optionsValue,
                        optionsPosition,
                        isDependentView,
                        dependentIndex
                    )
                    return null
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                LogTraceConstants.getUtilityData(
                    SessionHelper.appContext!!
                )!!
            )
        }
    }

}
