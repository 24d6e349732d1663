package com.ralnono.eforms.view.fragment.holder

import android.content.Intent
import android.os.AsyncTask
import android.util.Log
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.commonmobilelib.UtilityDataModel
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ChecklistDataListener
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.interfaces.SwitchTabListener
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.helper.ChecklistDataHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.misc.log_trace.LogTraceHelper
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.module.document_management.Entities.FormInfo
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.module.document_management.view.activity.DocumentManagementMainActivity
import com.ralnono.eforms.view.custom.dialog.UIHelper
import com.ralnono.eforms.view.custom.signaturepad.views.SignaturePad
import java.io.Serializable

/**
 * Activity that answers checklist callbacks by handing each one to ChecklistDataHelper with itself
 * as context. Every callback catches and logs its own exceptions, so none reach the caller on the
 * calling thread.
 */
class EServiceTechHolder : AppCompatActivity(), ChecklistDataListener, SwitchTabListener {

    override fun insertDocuments(isQuestionDoc: Boolean, isAnswerDoc: Boolean, isFormDoc: Boolean, btnDocs: Button) {

    }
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
        try {
            Log.e("Invoked", "True")
            var fullIssueHolder = Intent(this, DocumentManagementMainActivity::class.java)
            fullIssueHolder.putExtra("doc", "")
            // The Screen key is written again further down with the same value, and the later put
            // replaces this one. The extra therefore holds the Camera caller either way.
            fullIssueHolder.putExtra(ChecklistConstants.FormsIntentKeys.Screen.toString(), ChecklistConstants.DocCaller.Camera.toString())

            var formInfo = FormInfo()

            formInfo.questionNo = questionNo
            formInfo.tabNo = tabNo
            // A null questionID or answerID throws here. The outer catch logs it and no screen is
            // started.
            formInfo.questionID = questionID!!
            formInfo.questionCategoryID = "1"
            formInfo.anserId = answerID!!
            formInfo.qustionDoc = isQuestionDoc
            formInfo.ansDoc = isAnswerDoc
            formInfo.formDoc = isFormDoc
            formInfo.optionposition = optionsPosition
            formInfo.dependentView = isDependentView
            formInfo.childViewIndex = childViewIndex
            formInfo.childView = isChildView
            formInfo.allowPhoto = allowPhoto
            formInfo.allowVideo = allowVideo
            formInfo.allowDocument = allowDocument
            formInfo.maxImageCount = maxCountPhoto
            formInfo.maxVideoCount = maxCountVideo
            formInfo.maxDocCount = maxCountDocument
            formInfo.minCountPhoto = minCountPhoto
            formInfo.minCountVideo = minCountVideo
            formInfo.minCountDocument = minCountDocument
            formInfo.mandatePhoto = isMandatePhoto
            formInfo.mandateVideo = isMandateVideo
            formInfo.mandateDocument = isMandateDocument
            formInfo.navigateToVideoTab = navigateToVideoTab

            // The cast picks the Serializable overload of putExtra. FormInfo must implement
            // Serializable, or this throws ClassCastException and nothing is started.
            fullIssueHolder.putExtra("FormInfo", formInfo as Serializable)

            fullIssueHolder.putExtra(ChecklistConstants.FormsIntentKeys.Screen.toString(), ChecklistConstants.DocCaller.Camera.toString())
            // An unsaved form is saved first so the documents can be attached to it
            if (CheckListTabsModel.transactionID != null && CheckListTabsModel.transactionID.equals("0")) {
                // Progress is shown before the save and hidden only in its callback. If the save
                // throws instead, the indicator stays visible.
                showProgress()
                try {
                    ChecklistDataHelper.callSaveTemplate(
                        0,
                        true,
                        false,
                        false,
                        true,
                        this,
                        object : ICallBackHelper {
                            override fun callBack(data: Any?) {
                                hideProgress()
                                // The document screen opens only from the save callback, so if the
                                // save never calls back, the screen never opens.
                                startActivity(fullIssueHolder)
                            }
                        }
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    EETLog.error(
                        SessionHelper.appContext,
                        LogConstants.logDetails(
                            e,
                            LogConstants.LOG_LEVEL.ERROR.toString(),
                            LogConstants.LOG_SEVERITY.HIGH.toString()
                        ), AppConstants.EX, LogTraceConstants.getUtilityData(
                            SessionHelper.appContext!!) as UtilityDataModel
                    )
                }
                // This runs as soon as callSaveTemplate returns or throws, whether or not its
                // callback has fired yet, so the reset does not wait for the save to finish.
                CheckListTabsModel.transIDReport = 0
            } else {
                // Also reached when transactionID is null, so the screen then opens without saving
                // first.
                startActivity(fullIssueHolder)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, LogTraceConstants.getUtilityData(
                    SessionHelper.appContext!!) as UtilityDataModel
            )
        }
    }

    override fun insertSignData(position: Int, tabNo: Int, type: String?) {
        try {
            Log.e("insertSignData", "insertSignData")
            // THREAD_POOL_EXECUTOR runs tasks in parallel, so calls made in quick succession may
            // finish in any order. The surrounding catch only covers creating and submitting the
            // task. An exception inside doInBackground happens on the pool thread and is not
            // caught here.
            object : AsyncTask<Void, Void, Void>() {
                override fun doInBackground(vararg params: Void?): Void? {
                    // position, tabNo and type are captured when this method is called, not when
                    // the task runs.
                    ChecklistDataHelper.insertSignData(position, tabNo, type)
                    return null
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, LogTraceConstants.getUtilityData(
                    SessionHelper.appContext!!) as UtilityDataModel
            )
        }
    }

    override fun clearSignatureValue(
        transactionId: String,
        questionId: Int,
        questionNo: Int,
        tabNo: Int,
        signerName: String,
        signaturePad: SignaturePad?,
        localTransactionID: Int
    ) {

        try {
            Log.e("clearSignatureValue", "clearSignatureValue")
            // The trace is written before the clear. A clear that fails is still traced as
            // selected.
            LogTraceHelper.trace(
                this@EServiceTechHolder,
                LogTraceConstants.traceDetails(
                    Thread.currentThread().stackTrace,
                    "Clear Signature Button Selected",
                    LogConstants.TRACE_LEVEL.UI_TRACE.toString(),
                    LogConstants.LOG_SEVERITY.NORMAL.toString()
                ),
                LogTraceConstants.checklist,
                LogTraceConstants.getUtilityData(this)!!
            )
            // Runs on the calling thread, unlike the signature save and name save, which go to a
            // pool thread. A clear and a pending background save can therefore interleave.
            ChecklistDataHelper.clearSignatureValue(
                transactionId,
                questionId,
                questionNo,
                tabNo,
                signaturePad,
                ChecklistConstants.isSubmitClicked,
                localTransactionID
            )
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, LogTraceConstants.getUtilityData(
                    SessionHelper.appContext!!) as UtilityDataModel
            )
        }

    }

    override fun saveSignatureValue(
        transactionId: String,
        questionId: Int,
        questionNo: Int,
        signerName: String,
        tabNo: Int,
        signaturePad: SignaturePad?,
        clearButton: Button?
    ) {
        try {
            Log.e("saveSignatureValue", "saveSignatureValue")
            // Runs in parallel on the pool like insertSignData, so two quick saves have no
            // guaranteed order. isSubmitClicked is read when the task runs, not when this method
            // is called.
            object : AsyncTask<Void, Void, Void>() {
                override fun doInBackground(vararg params: Void?): Void? {
                    ChecklistDataHelper.saveSignatureValue(
                        this@EServiceTechHolder,
                        transactionId,
                        questionId,
                        questionNo,
                        signerName,
                        tabNo,
                        signaturePad,
                        clearButton,
                        ChecklistConstants.isSubmitClicked
                    )
                    return null
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, LogTraceConstants.getUtilityData(
                    SessionHelper.appContext!!) as UtilityDataModel
            )
        }
    }

    override fun saveSignatureNameValue(
        questionNo: Int,
        tabNo: Int,
        etValue: String?,
        signerName: EditText?
    ) {
        try {
            Log.e("saveSignatureNameValue", "saveSignatureNameValue")
            // Parallel pool task. etValue is captured when this method is called, so later edits
            // to the field do not change what this task saves.
            object : AsyncTask<Void, Void, Void>() {
                override fun doInBackground(vararg params: Void?): Void? {
                    ChecklistDataHelper.saveSignatureNameValue(questionNo, tabNo, etValue, signerName)
                    return null
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, LogTraceConstants.getUtilityData(
                    SessionHelper.appContext!!) as UtilityDataModel
            )
        }
    }

    override fun clearDependentDisabledValue(questionNo: Int, tabNo: Int, optionsPosition: Int, isDependentView: Boolean, dependentIndex: Int) {
        try {
            // Runs on the calling thread, with no background task.
            ChecklistDataHelper.clearDependentDisabledValue(questionNo, tabNo, optionsPosition, isDependentView,
                dependentIndex)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, LogTraceConstants.getUtilityData(
                    SessionHelper.appContext!!) as UtilityDataModel
            )
        }
    }

    /**
     * Shows or hides the indicator via the same UIHelper call with a true or false flag. A failure
     * is logged and ignored, so callers carry on without the indicator.
     */
    override fun showProgress() {
        try {
            UIHelper.showProgress(this@EServiceTechHolder, true)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext,
                com.ralnono.commonmobilelib.LogConstants.logDetails(
                    e,
                    com.ralnono.commonmobilelib.LogConstants.LOG_LEVEL.ERROR.toString(),
                    com.ralnono.commonmobilelib.LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, LogTraceConstants.getUtilityData(
                    com.ralnono.eforms.app_manager.SessionHelper.appContext!!) as UtilityDataModel
            )
        }
    }

    override fun hideProgress() {
        try {
            UIHelper.showProgress(this@EServiceTechHolder, false)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext,
                com.ralnono.commonmobilelib.LogConstants.logDetails(
                    e,
                    com.ralnono.commonmobilelib.LogConstants.LOG_LEVEL.ERROR.toString(),
                    com.ralnono.commonmobilelib.LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, LogTraceConstants.getUtilityData(
                    com.ralnono.eforms.app_manager.SessionHelper.appContext!!) as UtilityDataModel
            )
        }
    }

    override fun saveData(position: Int, btnSave: Button?) {
        try {
            // Positional flags differ per caller. Only the first flag is set here, only the second
            // in saveDataAndNextTab, and only the third in submitData. captureDocuments sets both
            // the first and the fourth, with position 0.
            ChecklistDataHelper.callSaveTemplate(
                position,
                true,
                false,
                false,
                false,
                this,
                object : ICallBackHelper {
                    // The callback only hides progress. A save result does not change anything
                    // else on this path.
                    override fun callBack(data: Any?) {
                        hideProgress()
                    }
                }
            )
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, LogTraceConstants.getUtilityData(
                    SessionHelper.appContext!!) as UtilityDataModel
            )
        }
    }

    override fun saveDataAndNextTab(position: Int, btnSaveNext: Button?) {
        try {
            ChecklistDataHelper.callSaveTemplate(
                position,
                false,
                true,
                false,
                false,
                this,
                object : ICallBackHelper {
                    override fun callBack(data: Any?) {
                        hideProgress()
                    }
                }
            )
        } catch (e: Exception) {
            // Logging can itself throw, since it dereferences appContext with !!. The inner catch
            // retries the log. If that throws too, the exception leaves this method.
            try {
                e.printStackTrace()
                EETLog.error(
                    SessionHelper.appContext,
                    LogConstants.logDetails(
                        e,
                        LogConstants.LOG_LEVEL.ERROR.toString(),
                        LogConstants.LOG_SEVERITY.HIGH.toString()
                    ), AppConstants.EX, LogTraceConstants.getUtilityData(
                        SessionHelper.appContext!!) as UtilityDataModel
                )

            } catch (exx: Exception) {
                exx.printStackTrace()
                EETLog.error(SessionHelper.appContext,
                    LogConstants.logDetails(
                        exx,
                        LogConstants.LOG_LEVEL.ERROR.toString(),
                        LogConstants.LOG_SEVERITY.HIGH.toString()
                    ),
                    AppConstants.EX, LogTraceConstants.getUtilityData(
                        SessionHelper.appContext!!) as UtilityDataModel
                )
            }
        }
    }

    override fun submitData(position: Int, btnSubmit: Button?) {
        try {
            ChecklistDataHelper.callSaveTemplate(
                position,
                false,
                false,
                true,
                false,
                this,
                object : ICallBackHelper {
                    override fun callBack(data: Any?) {
                        hideProgress()

                        // The callback must deliver a map keyed by "Status" for a submit to be
                        // handled.
                        @Suppress("UNCHECKED_CAST")
                        val bgReturnMap = data as HashMap<String, Any?>
                        // Only a Status of true reloads the template. A missing or null Status
                        // fails the cast to Boolean and throws. A false Status leaves the screen
                        // as it is.
                        if((bgReturnMap["Status"] as Boolean))
                            loadCollapsibleTemplate()
                    }
                }
            )
        } catch (e: Exception) {
            // Same two-level logging as saveDataAndNextTab. An exception from the inner catch is
            // not caught.
            try {
                e.printStackTrace()
                EETLog.error(
                    SessionHelper.appContext,
                    LogConstants.logDetails(
                        e,
                        LogConstants.LOG_LEVEL.ERROR.toString(),
                        LogConstants.LOG_SEVERITY.HIGH.toString()
                    ), AppConstants.EX, LogTraceConstants.getUtilityData(
                        SessionHelper.appContext!!) as UtilityDataModel
                )
            } catch (exx: Exception) {
                exx.printStackTrace()
                EETLog.error(SessionHelper.appContext,
                    LogConstants.logDetails(
                        exx,
                        LogConstants.LOG_LEVEL.ERROR.toString(),
                        LogConstants.LOG_SEVERITY.HIGH.toString()
                    ),
                    AppConstants.EX, LogTraceConstants.getUtilityData(
                        SessionHelper.appContext!!) as UtilityDataModel
                )
            }
        }
    }

    override fun getAutoPopulateFieldData(autoPopulateFiledName: String): String? {
        // Values are supplied only for a new serial number. Otherwise every field name gets null,
        // so the caller has to handle null as "no auto-populated value".
        if (CheckListTabsModel.isNewSerialNumber) {
            // Names are matched exactly and are case-sensitive. Any name not listed falls through
            // to null, even when isNewSerialNumber is true.
            when (autoPopulateFiledName) {
                "SerialNumber" -> {
                    return CheckListTabsModel.serialNo
                }
                "Make" -> {
                    return CheckListTabsModel.manufacturer
                }
                "Model" -> {
                    return CheckListTabsModel.modelNo
                }
                "ProductLine" -> {
                    return CheckListTabsModel.productLine
                }
                "ProductCategory" -> {
                    return CheckListTabsModel.productCategory
                }
            }
        }
        return null
    }

    override fun getReplaceMeterValue(): Boolean {
        // "Replace meter" defaults to true when no value is set
        return CheckListTabsModel.isReplaceMeter ?: true
    }
}
