/*
 * Hosts a single checklist fragment and serves as its data listener, turning each form event into
 * a call on ChecklistDataHelper. onCreate copies session values from CheckListTabsModel into
 * ChecklistConstants and marks the layout as collapsible before it creates the fragment, so those
 * values are in place before the fragment is committed. Text, linked-id, autofill and
 * question-comment answers are saved on the calling thread; date and time events open pickers
 * instead of saving; checkbox, unit-config, radio and dropdown saves go on AsyncTask's serial
 * queue; answer-comment, signature and dependent-clearing work goes on the thread pool. Document,
 * progress, submit and next-tab callbacks have empty bodies here, and the class is open so a
 * subclass can fill them in or swap the hosted fragment.
 */
package com.ralnono.eforms.view.fragment.collapsible

import android.os.AsyncTask
import android.os.Bundle
import android.util.Log
import android.widget.Button
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.commonmobilelib.LogConstants.LOG_LEVEL
import com.ralnono.commonmobilelib.LogConstants.LOG_SEVERITY
import com.ralnono.eforms.R
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ChecklistDataListener
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.interfaces.SwitchTabListener
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.helper.ChecklistDataHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.base.SignatureInfoModel
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.view.custom.signaturepad.views.SignaturePad

import java.util.ArrayList

/**
 * Open so a subclass can override hostedFragment and any callback. Because the override members
 * are not marked final, a subclass can replace any of them, including the empty ones.
 */
open class DemoHolderActivity : AppCompatActivity(), ChecklistDataListener, SwitchTabListener {
    private var signatureInfoList = ArrayList<SignatureInfoModel>()
    companion object {
        // Static, so it outlives this activity and holds the fragment manager of whichever
        // instance last ran onCreate, until that instance is destroyed. getDateTimeValue hands it
        // to the date-time popup.
        public var fragManager: FragmentManager? = null
    }

    /**
     * Clears the shared static only when it still points at this instance's manager. If another
     * holder instance ran onCreate after this one, the reference check leaves that newer manager
     * in place instead of nulling it.
     */
    override fun onDestroy() {
        if (fragManager === supportFragmentManager) fragManager = null
        super.onDestroy()
    }
    /** The screen this holder shows: the checklist form. */
    protected open fun hostedFragment(): Fragment = Checklist()

    /**
     * Steps run in a fixed order. Session values go into ChecklistConstants and
     * isCollapsibleLayout is set before hostedFragment() is called, so the fragment is created
     * after those globals are written. fragManager is assigned before the transaction that uses
     * it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EETLog.saveUserJourney("${javaClass.simpleName} onCreate Called")
        setContentView(R.layout.activity_demo_holder)
        fragManager = supportFragmentManager
        // CheckListTabsModel.baseURL must be set before this activity starts, because the !!
        // throws in onCreate when it is null.
        ChecklistConstants.BASE_URL = CheckListTabsModel.baseURL!!
        // Each of these five lines maps null or empty to "" and otherwise copies the model value.
        // For example, employeeCode null gives "", and employeeCode "A12" gives "A12".
        ChecklistConstants.employeeNo = if(CheckListTabsModel.employeeCode != null && CheckListTabsModel.employeeCode!="") CheckListTabsModel.employeeCode!! else ""
        ChecklistConstants.employeeName = if(CheckListTabsModel.employeeName != null && CheckListTabsModel.employeeName!="") CheckListTabsModel.employeeName!! else ""
        ChecklistConstants.employeeForeman = if(CheckListTabsModel.employeeForeman != null && CheckListTabsModel.employeeForeman!="") CheckListTabsModel.employeeForeman!! else ""
        ChecklistConstants.saveTemplateServiceCenter = if(CheckListTabsModel.serviceCenter != null && CheckListTabsModel.serviceCenter!="") CheckListTabsModel.serviceCenter!! else ""
        ChecklistConstants.saveTemplateServiceCenterKey = if(CheckListTabsModel.serviceCenterKey != null && CheckListTabsModel.serviceCenterKey!="") CheckListTabsModel.serviceCenterKey!! else ""
        // The flag is set on the shared model, not on this activity, so it stays true after this
        // screen closes.
        CheckListTabsModel.isCollapsibleLayout = true
        val checklist = hostedFragment()
        fragManager.let {
            // Replaces whatever is in the demoViewFragment container and tags the fragment
            // "Checklist", so it can be found by that tag. commit() only schedules the
            // transaction, so the fragment is not attached when onCreate returns.
            it!!.beginTransaction().replace(this.findViewById<FragmentContainerView>(R.id.demoViewFragment).id,checklist, "Checklist").commit()
            it!!.beginTransaction().addToBackStack(null)
        }

    }
    /**
     * Saves a free-text answer right away on the calling thread. If etValue is null, the !! in the
     * log call throws before the save, and the catch only logs the error. A null value is
     * therefore never stored.
     */
    override fun getEditTextValue(questionNo: Int, tabNo: Int, etValue: String?, optionsPosition: Int, isDependentView: Boolean, dependentIndex: Int, childViewIndex: Int, isChildView: Boolean) {
        try {
            Log.e("Edit Text", etValue!!)
            ChecklistDataHelper.callSaveAnswerData(questionNo, tabNo, etValue, optionsPosition, isDependentView, dependentIndex, childViewIndex, isChildView)
        }catch (ex : Exception)
        {
            ex.printStackTrace()
            // Every catch in this class has the same pair of steps: print the trace, then report
            // through EETLog at ERROR level with HIGH severity. SessionHelper.appContext has to be
            // set for this report, because of the !! on it.
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Same save path as getEditTextValue, but the value is a non-null Any. There is no log step
     * and no null check, so the value goes to callSaveAnswerData unchanged.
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

        try{
            ChecklistDataHelper.callSaveAnswerData(questionNo,tabNo,etValue,optionsPosition,isDependentView, dependentIndex, childViewIndex, isChildView)
        }catch (ex : Exception)
        {
            ex.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }


    /**
     * Follows the same path as a typed answer: the value is logged and then saved through
     * callSaveAnswerData on the calling thread. A null etValue is caught and nothing is stored.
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
            ChecklistDataHelper.callSaveAnswerData(questionNo, tabNo, etValue, optionsPosition, isDependentView, dependentIndex, childViewIndex, isChildView)
        }catch (ex : Exception)
        {
            ex.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Does not save anything itself. It passes the target EditText and this activity to
     * ChecklistDataHelper.displayDatePopUp, which receives all the answer coordinates and the
     * field together. A null etValue stops this before the popup opens.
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
            ChecklistDataHelper.displayDatePopUp(questionNo,tabNo,etValue,dateEditText,optionsPosition,isDependentView, dependentIndex, childViewIndex, isChildView, this)
        }catch (ex : Exception)
        {
            ex.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * The time counterpart of getDateValue. It uses the same parameters and hands off to
     * displayTimePopUp.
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
            ChecklistDataHelper.displayTimePopUp(questionNo,tabNo,etValue,dateEditText,optionsPosition,isDependentView, dependentIndex, childViewIndex, isChildView, this)
        }catch (ex : Exception)
        {
            ex.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Unlike the date and time pickers, this one also gets the static fragManager. That is the
     * manager of the most recently created holder, or null once that holder has been destroyed.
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
        try{
            Log.e("DateTime Text",etValue!!)
            ChecklistDataHelper.displayDateTimePopUp(questionNo,tabNo,etValue,dateEditText,optionsPosition,isDependentView, dependentIndex, childViewIndex,isChildView, fragManager, this)
        }catch (ex : Exception)
        {
            ex.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Checkbox saves go on the same process-wide serial queue as the unit-config, radio and
     * dropdown saves below. That keeps them in call order relative to each other as well as among
     * themselves.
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

        try{
            Log.e("Edit Text", etValue!!)
            // The save is queued on AsyncTask.SERIAL_EXECUTOR, so this method returns before
            // the value is stored. Saves run one at a time in queue order, so rapid successive
            // changes are stored in order. Exceptions thrown inside doInBackground occur on a pool
            // thread and are not caught by the surrounding try. The try only covers the log call
            // and the task setup.
            object : AsyncTask<Void, Void, Void>(){
                override fun doInBackground(vararg p0: Void?): Void? {
                    ChecklistDataHelper.saveCheckBoxValues(questionNo,tabNo,etValue,isChecked,optionsValue,optionsPosition,isDependentView, dependentIndex, childViewIndex,isChildView)
                    return null
                }
            }.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR)
        }catch (ex : Exception)
        {
            ex.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Takes only question, tab, value, checked state and option, with no dependent or child
     * coordinates. The save is queued on the serial executor, like the checkbox saves.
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
            object : AsyncTask<Void, Void, Void>(){
                override fun doInBackground(vararg p0: Void?): Void? {
                    ChecklistDataHelper.saveUnitConfigValues(questionNo, tabNo, etValue, isChecked, optionsValue)
                    return null
                }
            }.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR)
        }catch (ex : Exception)
        {
            ex.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Radio selections are queued on the serial executor. So a quick change from one option to
     * another is stored in the order the user made it.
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
            object : AsyncTask<Void, Void, Void>() {
                override fun doInBackground(vararg p0: Void?): Void? {
                    ChecklistDataHelper.saveRadioButtonValues(questionNo,tabNo,etValue,optionsValue,optionsPosition,isDependentView, dependentIndex, childViewIndex, isChildView)
                    return null
                }
            }.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR)

        }catch (ex : Exception)
        {
            ex.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * The dynamic and static selection flags are passed through to saveDropDownValues unchanged,
     * together with the option and its position. The save is queued on the serial executor.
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
            object : AsyncTask<Void, Void, Void>(){
                override fun doInBackground(vararg p0: Void?): Void? {
                    ChecklistDataHelper.saveDropDownValues(questionNo,tabNo,etValue,optionsValue, isDynamicDataSelected, isStaticDataSelected, optionsPosition, isDependentView, dependentIndex, childViewIndex, isChildView)
                    return null
                }
            }.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR)

        }catch (ex : Exception)
        {
            ex.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Question comments are saved on the calling thread, not queued, so the save has finished when
     * this method returns.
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
        try{
            Log.e("QueComment Text", etValue!!)
            ChecklistDataHelper.saveQuestionComments(questionNo,tabNo,etValue,optionsPosition, isDependentView, dependentIndex, childViewIndex, isChildView)
        }catch (ex : Exception)
        {
            ex.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }
    /**
     * This overload and the next one use THREAD_POOL_EXECUTOR rather than the serial queue. Two
     * quick edits of the same comment can therefore run at the same time and finish in either
     * order. Exceptions inside doInBackground are not caught here.
     */
    override fun saveAnswerCommentsValue(questionNo: Int, tabNo: Int, etValue: String?, optionsValue: Int) {
        try {
            Log.e("AnsComment Text", etValue!!)
            object : AsyncTask<Void, Void, Void>(){
                override fun doInBackground(vararg p0: Void?): Void? {
                    ChecklistDataHelper.saveAnswerComments(questionNo,tabNo,etValue,optionsValue)
                    return null
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)

        }catch (ex : Exception)
        {
            ex.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Adds option position, dependent flag and dependent index to the save. Otherwise it behaves
     * the same as the shorter overload, including running on the thread pool.
     */
    override fun saveAnswerCommentsValue(
        questionNo: Int,
        tabNo: Int,
        etValue: String?,
        optionsValue: Int,
        optionsPosition: Int,
        isDependentView: Boolean,
        dependentIndex: Int
    ) {
        try {
            Log.e("AnsComment Text", etValue!!)
            object : AsyncTask<Void, Void, Void>(){
                override fun doInBackground(vararg p0: Void?): Void? {
                    ChecklistDataHelper.saveAnswerComments(questionNo,tabNo,etValue,optionsValue, optionsPosition,isDependentView, dependentIndex)
                    return null
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)

        }catch (ex : Exception)
        {
            ex.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * type!! is evaluated inside doInBackground, so a null type throws on the pool thread. The
     * surrounding try does not catch it, and the sign data is not inserted.
     */
    override fun insertSignData(position: Int, tabNo: Int, type: String?) {
        try {
            Log.e("insertSignData", "insertSignData")
            object : AsyncTask<Void, Void, Void>(){
                override fun doInBackground(vararg p0: Void?): Void? {
                    ChecklistDataHelper.insertSignData(position, tabNo, type!!)
                    return null
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)

        }catch (ex : Exception)
        {
            ex.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * ChecklistConstants.isSubmitClicked is read when the background task runs, not when this
     * method is called. A change to it in between is the value the helper sees.
     */
    override fun clearSignatureValue(transactionId: String, questionId: Int, questionNo: Int, tabNo: Int,signerName: String, signaturePad: SignaturePad?, localTransactionID: Int) {
        try {
            Log.e("clearSignatureValue", "clearSignatureValue")
            object : AsyncTask<Void, Void, Void>(){
                override fun doInBackground(vararg p0: Void?): Void? {
                    ChecklistDataHelper.clearSignatureValue(transactionId, questionId, questionNo, tabNo, signaturePad, ChecklistConstants.isSubmitClicked, localTransactionID)
                    return null
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)

        }catch (ex : Exception)
        {
            ex.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Passes this activity, the signature pad and the clear button to saveSignatureValue from a
     * pool thread. isSubmitClicked is read at run time, as in clearSignatureValue.
     */
    override fun saveSignatureValue(transactionId: String, questionId: Int, questionNo: Int, signerName: String, tabNo: Int, signaturePad: SignaturePad?, clearButton: Button?) {
        try{
            Log.e("saveSignatureValue", "saveSignatureValue")
            object : AsyncTask<Void, Void, Void>(){
                override fun doInBackground(vararg p0: Void?): Void? {
                    ChecklistDataHelper.saveSignatureValue(this@DemoHolderActivity, transactionId,questionId, questionNo, signerName, tabNo, signaturePad, clearButton, ChecklistConstants.isSubmitClicked)
                    return null
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)

        }catch (ex : Exception)
        {
            ex.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Saves both the typed name and the name field through saveSignatureName on the thread pool.
     * The current isSubmitClicked value is read when the task runs.
     */
    override fun saveSignatureNameValue(
        questionNo: Int,
        tabNo: Int,
        etValue: String?,
        signerName: EditText?
    ) {

        try{
            Log.e("saveSignatureNameValue", "saveSignatureNameValue")
            object : AsyncTask<Void, Void, Void>(){
                override fun doInBackground(vararg p0: Void?): Void? {
                    ChecklistDataHelper.saveSignatureName(questionNo,tabNo,etValue,signerName, ChecklistConstants.isSubmitClicked)
                    return null
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)

        }catch (ex : Exception)
        {
            ex.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * There is no log step, so the try covers only creating and starting the task. Whatever
     * clearDependentDisabledValue throws happens on the pool thread, outside this try.
     */
    override fun clearDependentDisabledValue(
        questionNo: Int,
        tabNo: Int,
        optionsPosition: Int,
        isDependentView: Boolean,
        dependentIndex: Int
    ) {
        try {
            object : AsyncTask<Void, Void, Void>(){
                override fun doInBackground(vararg p0: Void?): Void? {
                    ChecklistDataHelper.clearDependentDisabledValue(questionNo,tabNo,optionsPosition,isDependentView, dependentIndex)
                    return null
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)

        }catch (ex : Exception)
        {
            ex.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }


    /**
     * Has an empty body, so document capture requests from the form do nothing in this holder
     * unless a subclass overrides it.
     */
    override fun captureDocuments(
        questionNo: Int,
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
        navigateToVideoTab: Boolean
    ) {
    }

    /**
     * Empty, so the hosted form shows no progress indicator through this holder.
     */
    override fun showProgress() {
    }

    /**
     * Empty, matching showProgress.
     */
    override fun hideProgress() {
    }

    /**
     * Empty. Document insert requests from the form are dropped unless a subclass overrides this
     * method.
     */
    override fun insertDocuments(
        isQuestionDoc: Boolean,
        isAnswerDoc: Boolean,
        isFormDoc: Boolean,
        btnDocs: Button
    ) {
    }
    /**
     * Runs callSaveTemplate on the calling thread with the fixed flags true, false, false, false
     * and this activity. The result callback has an empty body, so whatever the helper reports
     * back is ignored. The save button is not used.
     */
    override fun saveData(position: Int, btnSave: Button?) {
        try{
            ChecklistDataHelper.callSaveTemplate(position, true, false,false,false,this, object: ICallBackHelper {
                override fun callBack(data: Any?) {
                }
            })
        }catch (ex : Exception)
        {
            ex.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Empty, so a submit from the form has no effect in this holder.
     */
    override fun submitData(position: Int, btnSubmit: Button?) {
    }

    /**
     * Empty, so save-and-next-tab does nothing here.
     */
    override fun saveDataAndNextTab(position: Int, btnSaveNext: Button?) {
    }

    /**
     * Returns model values only while CheckListTabsModel.isNewSerialNumber is true; otherwise
     * every name gives null. Names must match exactly. For example, "Model" returns modelNo, while
     * "model" or any unlisted name falls through to null.
     */
    override fun getAutoPopulateFieldData(autoPopulateFiledName: String): String?{
        if (CheckListTabsModel.isNewSerialNumber){
            when(autoPopulateFiledName){
                "ProductCategory" -> return CheckListTabsModel.productCategory
                "ProductLine" -> return CheckListTabsModel.productLine
                "SerialNumber" -> return CheckListTabsModel.serialNo
                "Make" -> return CheckListTabsModel.manufacturer
                "Model" -> return CheckListTabsModel.modelNo
            }
        }
        return null
    }

    /**
     * isReplaceMeter is nullable, and a null value is reported as true. Only an explicit false
     * returns false.
     */
    override fun getReplaceMeterValue(): Boolean {
       return CheckListTabsModel.isReplaceMeter ?: true
    }
}
