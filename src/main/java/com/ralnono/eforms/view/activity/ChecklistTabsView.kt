/*
 * Hosts a tabbed checklist form: onCreate copies session values from CheckListTabsModel's static
 * fields into ChecklistConstants, builds a ChecklistTabViewModel through ChecklistViewModelFactory
 * and binds it to the layout, and the first onResume links the ViewPager to the tabs and hands the
 * fragment manager to the view model. The rest of the class serves the ChecklistDataListener and
 * SwitchTabListener interfaces: question views report answers, comments, signatures and button
 * presses, and each callback forwards them to the view model. A callback forwards in one of four
 * ways: directly on the caller's thread, on AsyncTask's serial executor, on its thread pool, or
 * through an empty background step whose onPostExecute opens a picker on the main thread. Most
 * methods wrap their work in a catch of Exception that logs through EETLog, so failures are logged
 * rather than passed back to the calling view. onDestroy clears the shared ApiClient.retrofit
 * field.
 */
package com.ralnono.eforms.view.activity

import android.os.AsyncTask
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.commonmobilelib.LogConstants.LOG_LEVEL
import com.ralnono.commonmobilelib.LogConstants.LOG_SEVERITY
import com.ralnono.eforms.R
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.databinding.ActivityChecklistFormTabBinding
import com.ralnono.eforms.interfaces.ChecklistDataListener
import com.ralnono.eforms.interfaces.SwitchTabListener
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.retrofit.ApiClient
import com.ralnono.eforms.view.custom.dialog.UIHelper
import com.ralnono.eforms.view.custom.signaturepad.views.SignaturePad
import com.ralnono.eforms.viewmodel.activity.ChecklistTabViewModel
import com.ralnono.eforms.viewmodelfactory.ChecklistViewModelFactory

/**
 * The activity is itself the listener the form's views call into, so every answer the user enters
 * passes through one of these overrides before it reaches checklistTabViewModel.
 */
class ChecklistTabsView : AppCompatActivity(), ChecklistDataListener, SwitchTabListener {

    /**
     * Assigned only in onCreate; if that setup throws before the assignment, any later use throws
     * UninitializedPropertyAccessException, which the callbacks' catch blocks then log.
     */
    lateinit var checklistTabViewModel: ChecklistTabViewModel
    /**
     * Set by DataBindingUtil.setContentView in onCreate and read with !! in onResume, so a failed
     * onCreate makes onResume throw a NullPointerException that its own catch logs.
     */
    private var binding: ActivityChecklistFormTabBinding? = null
    /**
     * Guards the one-time setup in onResume, so the page listener is added and the view model is
     * initialised once per activity instance rather than on every return to the foreground.
     */
    var isLoaded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The journey entry is written before the try block, so it is recorded even when the setup
        // below fails.
        EETLog.saveUserJourney(javaClass.simpleName + " onCreate Called")
        try{
            // A null baseURL makes !! throw here, which skips every remaining assignment, the view
            // model and the content view, and leaves only the log from the catch below.
            ChecklistConstants.BASE_URL = CheckListTabsModel.baseURL!!
            // Null and empty both become an empty string: a null code and a code of "" each give
            // ChecklistConstants.employeeNo = "", and any other text is copied unchanged. The next
            // four lines apply the same rule to their fields.
            ChecklistConstants.employeeNo = if(CheckListTabsModel.employeeCode != null && !CheckListTabsModel.employeeCode.equals("")) CheckListTabsModel.employeeCode!! else ""
            ChecklistConstants.employeeName= if(CheckListTabsModel.employeeName != null && !CheckListTabsModel.employeeName.equals("")) CheckListTabsModel.employeeName!! else ""
            ChecklistConstants.employeeForeman= if(CheckListTabsModel.employeeForeman != null && !CheckListTabsModel.employeeForeman.equals("")) CheckListTabsModel.employeeForeman!! else ""
            ChecklistConstants.saveTemplateServiceCenter= if(CheckListTabsModel.serviceCenter != null && !CheckListTabsModel.serviceCenter.equals("")) CheckListTabsModel.serviceCenter!! else ""
            ChecklistConstants.saveTemplateServiceCenterKey = if(CheckListTabsModel.serviceCenterKey != null && !CheckListTabsModel.serviceCenterKey.equals("")) CheckListTabsModel.serviceCenterKey!! else ""

            // The constants are all written before the view model is built, so anything that reads
            // them while the view model is created sees this session's values. ViewModelProvider
            // returns the same view-model instance to this activity across configuration changes.
            checklistTabViewModel = ViewModelProvider(this, ChecklistViewModelFactory(this)).get(ChecklistTabViewModel::class.java)
            // setContentView inflates the layout, installs it as the activity's content and
            // returns the generated binding, which gives typed access to the viewpager and tabs
            // used in onResume.
            binding = DataBindingUtil.setContentView(this@ChecklistTabsView, R.layout.activity_checklist_form_tab)
            // Without a lifecycle owner, LiveData expressions in the layout would not observe
            // changes and the bound views would not update.
            binding!!.lifecycleOwner = this
            // Exposes the view model to the layout's binding expressions under the variable name
            // checkListTabModel.
            binding!!.checkListTabModel = checklistTabViewModel
        } catch (e: Exception) {
            e.printStackTrace()
            // The same logging call appears in each catch in this class: it records the exception
            // at ERROR level and HIGH severity under AppConstants.EX, with data from
            // LogTraceConstants.getUtilityData. Both !! operators mean that a null app context or
            // a null utility result throws from inside the catch block itself.
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // The flag is set before the setup runs, so a failure partway through is not retried
            // on the next resume.
            if (!isLoaded) {
                isLoaded = true
                // The listener is added before the tabs are linked and the view model is
                // initialised, so page selections made after setup are reported from the first one
                // onwards.
                binding!!.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    override fun onPageSelected(position: Int) {
                        // ViewPager positions start at 0 and the view model receives a 1-based
                        // string: selecting the third tab, position 2, sends "3".
                        checklistTabViewModel.updatePageIndex((position + 1).toString())
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                    }
                })
                // Ties tab selection and page swipes together, so choosing a tab moves the pager
                // and swiping moves the tab highlight.
                binding!!.tabs.setupWithViewPager(binding!!.viewpager)
                // The view model receives the activity's support fragment manager here, after the
                // tabs are linked, and not in onCreate.
                checklistTabViewModel.init(supportFragmentManager)
                // The page listener reports only later selections, so the first page's index is
                // set explicitly, in the same 1-based string form that onPageSelected uses.
                checklistTabViewModel.updatePageIndex("1")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

    //region back navigation
    fun backButtonClickTab(v: View) {
        // The toolbar back button and the system back key share onBackClicked, so both go through
        // the same confirmation in the view model.
        try {
            onBackClicked()
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

    /**
     * super.onBackPressed is never called, so the default finish does not happen here; whether the
     * activity closes depends on what backNavigationConfirmation does.
     */
    override fun onBackPressed() {
        try {
            onBackClicked()
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

    /**
     * The catch here handles only ClassNotFoundException; any other exception from
     * backNavigationConfirmation reaches the caller, and both callers catch Exception and log it.
     */
    private fun onBackClicked() {
        try {
            checklistTabViewModel.backNavigationConfirmation()
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }
    //endregion
    //region getEditTextValue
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
        // Text edits are handed to callSaveAnswerData, which queues the save on the serial
        // executor. optionsPosition fills the parameter that callSaveAnswerData names
        // optionsValue.
        try {
            callSaveAnswerData(
                questionNo,
                tabNo,
                etValue,
                optionsPosition,
                isDependentView,
                dependentIndex,
                childViewIndex,
                isChildView
            )
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

    /**
     * etValue is typed Any here and not String, and callSaveAnswerData turns it into text: an Int
     * 42 is saved as "42".
     */
    override fun getLinkedIdValue(
        questionNo: Int,
        tabNo: Int,
        etValue: Any,
        optionsPosition: Int,
        isDependentView: Boolean,
        dependentIndex: Int,
        childViewIndex: Int,
        isChildView: Boolean
    ) {
        try {
            callSaveAnswerData(
                questionNo,
                tabNo,
                etValue,
                optionsPosition,
                isDependentView,
                dependentIndex,
                childViewIndex,
                isChildView
            )
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

    /**
     * Auto-filled values take the same serial path as typed text and linked ids. All three share
     * AsyncTask's single serial executor, so these saves reach saveAnswerData in the order the
     * calls were made.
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
            callSaveAnswerData(
                questionNo,
                tabNo,
                etValue,
                optionsPosition,
                isDependentView,
                dependentIndex,
                childViewIndex,
                isChildView
            )
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }
    //endregion
    //region getDateValue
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
        // The try covers only creating and queuing the task. Anything thrown later in
        // doInBackground or onPostExecute happens outside this block and is not caught by it.
        try {
            object : AsyncTask<Void?, Void?, Void?>() {
                /**
                 * The background step does no work. Its only purpose is to make onPostExecute run
                 * on the main thread after a hop through the pool, so the picker opens on a later
                 * turn of the message loop instead of inside the caller's stack.
                 */
                override fun doInBackground(vararg params: Void?): Void? {
                    return null
                }

                /**
                 * onPostExecute runs on the main thread, where showing a dialog and writing into
                 * dateEditText are allowed.
                 */
                override fun onPostExecute(result: Void?) {
                    checklistTabViewModel.displayDatePopUp(
                        questionNo,
                        tabNo,
                        etValue,
                        dateEditText,
                        optionsPosition,
                        isDependentView,
                        dependentIndex,
                        childViewIndex,
                        isChildView
                    )
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }
    //endregion
    //region getTimeValue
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
        // Same pattern as getDateValue: an empty background step, then displayTimePopUp on the
        // main thread with the same arguments.
        try {
            object : AsyncTask<Void?, Void?, Void?>() {
                override fun doInBackground(vararg params: Void?): Void? {
                    return null
                }

                override fun onPostExecute(result: Void?) {
                    checklistTabViewModel.displayTimePopUp(
                        questionNo,
                        tabNo,
                        etValue,
                        dateEditText,
                        optionsPosition,
                        isDependentView,
                        dependentIndex,
                        childViewIndex,
                        isChildView
                    )
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }
    //endregion
    //region getDateTimeValue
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
        // Same pattern again, but ending in displayDateTimePopUp, so date, time and date-time
        // pickers all open after an empty step on the thread pool.
        try {
            object : AsyncTask<Void?, Void?, Void?>() {
                override fun doInBackground(vararg params: Void?): Void? {
                    return null
                }

                override fun onPostExecute(result: Void?) {
                    checklistTabViewModel.displayDateTimePopUp(
                        questionNo,
                        tabNo,
                        etValue,
                        dateEditText,
                        optionsPosition,
                        isDependentView,
                        dependentIndex,
                        childViewIndex,
                        isChildView
                    )
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }
    //endregion
    //region getCheckBoxValue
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
            // The save runs on a background thread. SERIAL_EXECUTOR runs tasks one at a time, so
            // two quick changes to the same question reach the view model in the order they were
            // made.
            object : AsyncTask<Void?, Void?, Void?>() {
                /**
                 * The view model's save runs on a worker thread, so anything it touches has to
                 * tolerate being called off the main thread. The checked state is passed along
                 * with both the option value and its position.
                 */
                override fun doInBackground(vararg params: Void?): Void? {
                    checklistTabViewModel.saveCheckBoxValues(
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
            }.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }
    //endregion
    //region getUnitConfigValue
    override fun getUnitConfigValue(questionNo: Int, tabNo: Int, etValue: String?, isChecked: Boolean, optionsValue: Int) {
        try {
            // Saved on a pool thread, with no ordering between calls. This path carries no option
            // position or dependent-view data.
            object : AsyncTask<Void?, Void?, Void?>() {
                /**
                 * The unit-configuration save runs on a pool thread, so the view model method
                 * receives these five values off the main thread.
                 */
                override fun doInBackground(vararg params: Void?): Void? {
                    checklistTabViewModel.saveUnitConfigValues(questionNo, tabNo, etValue, isChecked, optionsValue)
                    return null
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }
    //endregion
    //region getRadioBoxValue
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
            // Radio saves use the thread pool rather than the serial executor, so two quick
            // changes can reach saveRadioButtonValues in either order, unlike checkbox and answer
            // saves.
            object : AsyncTask<Void?, Void?, Void?>() {
                override fun doInBackground(vararg params: Void?): Void? {
                    checklistTabViewModel.saveRadioButtonValues(
                        questionNo,
                        tabNo,
                        etValue,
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
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }
    //endregion
    //region getDropDownValue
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
        // Both data-source flags are passed unchanged alongside the selected option, and the save
        // runs on a pool thread without ordering against other calls.
        try {
            object : AsyncTask<Void?, Void?, Void?>() {
                override fun doInBackground(vararg params: Void?): Void? {
                    checklistTabViewModel.saveDropDownValues(
                        questionNo, tabNo,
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
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }
    //endregion
    //region saveAnswerCommentsValue
    override fun saveAnswerCommentsValue(questionNo: Int,
                                         tabNo: Int, etValue: String?, optionsValue: Int) {
        // The four-argument overload carries only the question, tab, text and option value; the
        // overload below adds option position and dependent-view data.
        try {
            object : AsyncTask<Void?, Void?, Void?>() {
                override fun doInBackground(vararg params: Void?): Void? {
                    checklistTabViewModel.saveAnswerComments(questionNo, tabNo, etValue, optionsValue)
                    return null
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }
    //endregion
    //region saveAnswerCommentsValue
    override fun saveAnswerCommentsValue(
        questionNo: Int,
        tabNo: Int,
        etValue: String?,
        optionsValue: Int,
        optionsPosition: Int,
        isDependentView: Boolean,
        dependentIndex: Int
    ) {
        // This overload's task passes the option position, the dependent-view flag and the
        // dependent index on to saveAnswerComments, but has no child-view parameters.
        try {
            object : AsyncTask<Void?, Void?, Void?>() {
                override fun doInBackground(vararg params: Void?): Void? {
                    checklistTabViewModel.saveAnswerComments(
                        questionNo,
                        tabNo,
                        etValue,
                        optionsValue,
                        optionsPosition, isDependentView,
                        dependentIndex
                    )
                    return null
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }
    //endregion
    //region saveQuestionCommentsValue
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
            // Unlike answer comments, question comments are saved synchronously on the caller's
            // thread, so the call returns only after saveQuestionComments does, and its exceptions
            // are caught right here.
            checklistTabViewModel.saveQuestionComments(
                questionNo,
                tabNo,
                etValue,
                optionsPosition,
                isDependentView,
                dependentIndex,
                childViewIndex,
                isChildView
            )
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }
    //endregion
    //region saveData
    override fun saveData(position: Int, btnSave: Button?) {
        try {
            // The three callSaveTemplate flags differ by caller: saveData sets the first,
            // saveDataAndNextTab the second and submitData the third, with the other two false
            // each time.
            checklistTabViewModel.callSaveTemplate(position, true, false, false)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }
    //endregion
    //region saveDataAndNextTab
    override fun saveDataAndNextTab(position: Int, btnSaveNext: Button?) {
        try {
            // Progress is shown before the save is requested, and this method does not hide it;
            // hideProgress is the listener method that turns it off.
            UIHelper.showProgress(this, true)
            checklistTabViewModel.callSaveTemplate(position, false, true, false)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }
    //endregion
    //region submitData
    override fun submitData(position: Int, btnSubmit: Button?) {
        try {
            // callSaveTemplate runs only when checkQuestionValidation returns false. When it
            // returns true, nothing else happens in this method.
            val isValidationFailed = checklistTabViewModel.checkQuestionValidation()
            if (!isValidationFailed) {
                checklistTabViewModel.callSaveTemplate(position, false, false, true)
            }
        } catch (e: Exception) {
            // The inner try catches a failure thrown by the logging call itself and repeats the
            // same call with that new exception; if the repeat also throws, the exception leaves
            // submitData.
            try{
                e.printStackTrace()
                EETLog.error(
                    SessionHelper.getAppContext(),
                    LogConstants.logDetails(
                        e,
                        LOG_LEVEL.ERROR.toString(),
                        LOG_SEVERITY.HIGH.toString()
                    ),
                    AppConstants.EX,
                    LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
                )
            }catch (e: Exception){
                e.printStackTrace()
                EETLog.error(
                    SessionHelper.getAppContext(),
                    LogConstants.logDetails(
                        e,
                        LOG_LEVEL.ERROR.toString(),
                        LOG_SEVERITY.HIGH.toString()
                    ),
                    AppConstants.EX,
                    LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
                )
            }
        }
    }
    //endregion

    //region insertDocuments
    override fun insertDocuments(isQuestionDoc: Boolean, isAnswerDoc: Boolean, isFormDoc: Boolean, btnDocs: Button) {
        try {
            Log.e("isFormDoc", isFormDoc.toString())
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }
    //endregion
    //region showProgress
    override fun showProgress() {
        try {
            Log.e("Show", "progress")
            // UIHelper.showProgress with true here and false in hideProgress form the pair that
            // the listener interface exposes to the form's views.
            UIHelper.showProgress(this, true)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }
    //endregion
    //region hideProgress
    override fun hideProgress() {
        try {
            Log.e("Hide", "progress")
            // Hides the indicator that showProgress or saveDataAndNextTab turned on.
            UIHelper.showProgress(this, false)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }
    //endregion

    fun callSaveAnswerData(questionNo: Int, tabNo: Int, etValue: Any?,
                           optionsValue: Int, isDependentView: Boolean, dependentIndex: Int,
                           childViewIndex: Int, isChildView: Boolean) {
        // Shared by getEditTextValue, getLinkedIdValue and updateAutoFilledData. The serial
        // executor runs one task at a time, so successive saves of an answer are applied in the
        // order they were queued, and also in order with checkbox saves, which use the same
        // executor.
        try {
            object : AsyncTask<Void?, Void?, Void?>() {
                override fun doInBackground(vararg params: Void?): Void? {
                    // etValue is converted with toString(), and a null becomes an empty value.
                    checklistTabViewModel.saveAnswerData(
                        questionNo,
                        tabNo,
                        etValue?.toString() ?: "",
                        optionsValue,
                        isDependentView,
                        dependentIndex,
                        childViewIndex,
                        isChildView
                    )
                    return null
                }
            }.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

    /**
     * Signature data is inserted on a pool thread, with no ordering against the other signature
     * calls below.
     */
    override fun insertSignData(position: Int, tabNo: Int, type: String?) {
        try {
            object : AsyncTask<Void?, Void?, Void?>() {
                override fun doInBackground(vararg params: Void?): Void? {
                    checklistTabViewModel.insertSignData(position, tabNo, type)
                    return null
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

    override fun captureDocuments(questionNo: Int,
                                  tabNo: Int,
                                  questionID: String?,
                                  answerID: String?,
                                  isQuestionDoc: Boolean,
                                  isAnswerDoc: Boolean,
                                  isFormDoc: Boolean,
                                  btnDocs: Button?,
                                  optionsPosition: Int,
                                  isDependentView: Boolean,
                                  dependentIndex: Int,
                                  childViewIndex: Int,
                                  isChildView: Boolean,
                                  allowPhoto: Boolean,
                                  allowVideo: Boolean,
                                  allowDocument: Boolean,
                                  maxCountPhoto: Int,
                                  maxCountVideo: Int,
                                  maxCountDocument: Int,
                                  minCountPhoto: Int,
                                  minCountVideo: Int,
                                  minCountDocument: Int,
                                  isMandatePhoto: Boolean,
                                  isMandateVideo: Boolean,
                                  isMandateDocument: Boolean,
                                  navigateToVideoTab: Boolean) {

    }

    //region clearSignatureValue
    override fun clearSignatureValue(
        transactionId: String,
        questionId: Int,
        questionNo: Int,
        tabNo: Int,
        signerName: String,
        signaturePad: SignaturePad?,
        localTransactionId: Int
    ) {
        // The clear runs at once on the caller's thread, while saveSignatureValue runs later on a
        // pool thread, so a clear and a pending save are not ordered against each other.
        try {
            checklistTabViewModel.clearSignatureValue(
                transactionId,
                questionId, questionNo, tabNo, signaturePad, localTransactionId
            )
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }
    //endregion
    //region saveSignatureValue
    override fun saveSignatureValue(
        transactionId: String,
        questionId: Int,
        questionNo: Int,
        signerName: String,
        tabNo: Int,
        signaturePad: SignaturePad?,
        clearButton: Button?
    ) {
        // The signature pad and the clear button are handed to the view model on a worker thread,
        // so the view model receives view objects off the main thread.
        try {
            object : AsyncTask<Void?, Void?, Void?>() {
                override fun doInBackground(vararg params: Void?): Void? {
                    checklistTabViewModel.saveSignatureValue(
                        transactionId, questionId,
                        questionNo, signerName, tabNo, signaturePad, clearButton
                    )
                    return null
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }
    //endregion
    //region saveSignatureNameValue
    override fun saveSignatureNameValue(questionNo: Int, tabNo: Int, etValue: String?, signerName: EditText?
    ) {
        // The signer's name and its EditText are saved on a pool thread, with no ordering against
        // the signature save itself.
        try {
            object : AsyncTask<Void?, Void?, Void?>() {
                override fun doInBackground(vararg params: Void?): Void? {
                    checklistTabViewModel.saveSignatureName(
                        questionNo, tabNo, etValue,
                        signerName
                    )
                    return null
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }
    //endregion
    //region clearDependentDisabledValue
    override fun clearDependentDisabledValue(questionNo: Int, tabNo: Int, optionsPosition: Int, isDependentView: Boolean, dependentIndex: Int) {
        // Clearing values of disabled dependent views runs on a pool thread, so it can run before
        // or after saves that are queued on the serial executor.
        try {
            object : AsyncTask<Void?, Void?, Void?>() {
                override fun doInBackground(vararg params: Void?): Void? {
                    checklistTabViewModel.clearDependentDisabledValue(
                        questionNo,
                        tabNo,
                        optionsPosition,
                        isDependentView,
                        dependentIndex
                    )
                    return null
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }
    //endregion
    //region getAutoPopulateFieldData
    override fun getAutoPopulateFieldData(autoPopulateFiledName: String): String? {
        // Values are offered only when CheckListTabsModel.isNewSerialNumber is true; otherwise
        // every field name gets null.
        return if (CheckListTabsModel.isNewSerialNumber) {
            // Matching is by exact, case-sensitive string: "Make" returns the manufacturer, while
            // "make" or any unlisted name falls to else and returns null.
            when (autoPopulateFiledName) {
                "SerialNumber" -> CheckListTabsModel.serialNo
                "ProductCategory" -> CheckListTabsModel.productCategory
                "ProductLine" -> CheckListTabsModel.productLine
                "Make" -> CheckListTabsModel.manufacturer
                "Model" -> CheckListTabsModel.modelNo
                else -> null
            }
        } else null
    }
    //endregion

    //region getReplaceMeterValue
    override fun getReplaceMeterValue(): Boolean {
        // A null isReplaceMeter is read as true, so callers see false only when the model holds an
        // explicit false.
        return CheckListTabsModel.isReplaceMeter ?: true
    }
    //endregion

    override fun onDestroy() {
        super.onDestroy()
        // The shared retrofit field is cleared whenever the activity is destroyed, including
        // recreation after a configuration change, and save tasks still queued at that point can
        // run after this line.
        ApiClient.retrofit = null
    }
}
