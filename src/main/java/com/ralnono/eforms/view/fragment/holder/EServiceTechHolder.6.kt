package com.ralnono.eforms.view.fragment.holder

import android.annotation.SuppressLint
import android.content.Intent
import android.os.AsyncTask
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.commonmobilelib.LogConstants.LOG_LEVEL
import com.ralnono.commonmobilelib.LogConstants.LOG_SEVERITY
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ChecklistDataListener
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.interfaces.SwitchTabListener
import com.ralnono.eforms.misc.constants.ChecklistConstants.CallerType
import com.ralnono.eforms.misc.constants.ChecklistConstants.FormType
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.misc.log_trace.LogTraceHelper
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.api.APIManager
import com.ralnono.eforms.repository.db.LocalizationDataManager
import com.ralnono.eforms.view.activity.ChecklistTabsView
import com.ralnono.eforms.view.custom.dialog.UIHelper

/**
 * Activity that starts a checklist session. It also acts as the ChecklistDataListener and
 * SwitchTabListener for that flow.
 */
class EServiceTechHolder : AppCompatActivity(), ChecklistDataListener, SwitchTabListener {

    /**
     * Decides how the checklist opens: Continue, Reuse or New through a confirmation dialog when a
     * previous transaction is available, otherwise New directly. Each choice records its action on
     * CheckListTabsModel before navigating or fetching the template.
     */
    fun setUpChecklistDataSelection() {
        try {
            // The choice dialog appears only when a previous transaction exists with both
            // isSubmitted and templateInfo set. Otherwise a new form is started directly. This
            // check also guarantees that the isSubmitted!! passed as the last argument is
            // non-null. An isSubmitted of "0" shows the continue message, and any other value
            // shows the reuse message.
            if (CheckListTabsModel.prevTransactionRes != null && CheckListTabsModel.prevTransactionRes?.isSubmitted != null && CheckListTabsModel.prevTransactionRes?.templateInfo != null) {
                UIHelper.showFormConfirmation(this@EServiceTechHolder,
                    if (CheckListTabsModel.prevTransactionRes?.isSubmitted == "0")
                        LocalizationDataManager.getInstance()
                            ?.getValueByResourceCode("ContinueMessage")
                    else
                        LocalizationDataManager.getInstance()
                            ?.getValueByResourceCode("ReuseMessage"),
                    object : ICallBackHelper {
                        // These callbacks run after setUpChecklistDataSelection has returned, so
                        // the outer catch never sees their exceptions. That is why each callback
                        // has its own try/catch.
                        override fun callBack(data: Any?) {
//continue
                            try {
                                LogTraceHelper.trace(
                                    this@EServiceTechHolder,
                                    LogTraceConstants.traceDetails(
                                        Thread.currentThread().stackTrace,
                                        "Continue Button Selected",
                                        LogConstants.TRACE_LEVEL.UI_TRACE.toString(),
                                        LogConstants.LOG_SEVERITY.NORMAL.toString()
                                    ), LogTraceConstants.checklist,
                                    LogTraceConstants.getUtilityData(this@EServiceTechHolder)!!
                                )
                                // Continue keeps the previous transactionID, so the checklist
                                // opens on the existing transaction rather than a new one.
                                CheckListTabsModel.transactionID =
                                    CheckListTabsModel.prevTransactionRes!!.transactionID
                                CheckListTabsModel.templateID =
                                    CheckListTabsModel.prevTransactionRes!!.templateID
                                CheckListTabsModel.action = FormType.Continue.toString()

                                // questionCategoryInfo is not part of the check that opened the
                                // dialog, so it is tested here. If it or templateInfo is null, the
                                // user gets the template-not-available alert and no navigation
                                // happens.
                                if (CheckListTabsModel.prevTransactionRes != null && CheckListTabsModel.prevTransactionRes!!.templateInfo != null && CheckListTabsModel.questionCategoryInfo != null) {
                                    navigateToChecklist()
                                } else {
                                    UIHelper.showAlertDialog(
                                        this@EServiceTechHolder,
                                        LocalizationDataManager.getInstance()
                                            ?.getValueByResourceCode("Information"),
                                        LocalizationDataManager.getInstance()
                                            ?.getValueByResourceCode("TempNotAvailContactAd"),
                                        LocalizationDataManager.getInstance()
                                            ?.getValueByResourceCode("OK"),
                                        null,
                                        false,
                                        true
                                    )
                                }
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                                EETLog.error(
                                    SessionHelper.appContext,
                                    LogConstants.logDetails(
                                        ex,
                                        LOG_LEVEL.ERROR.toString(),
                                        LOG_SEVERITY.HIGH.toString()
                                    ),
                                    AppConstants.EX,
                                    LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
                                )
                            }
                        }
                    },
                    object : ICallBackHelper {
                        override fun callBack(data: Any?) {//Reuse
                            try {
                                LogTraceHelper.trace(
                                    this@EServiceTechHolder,
                                    LogTraceConstants.traceDetails(
                                        Thread.currentThread().stackTrace,
                                        "Reuse Button Selected",
                                        LogConstants.TRACE_LEVEL.UI_TRACE.toString(),
                                        LogConstants.LOG_SEVERITY.NORMAL.toString()
                                    ), LogTraceConstants.checklist,
                                    LogTraceConstants.getUtilityData(this@EServiceTechHolder)!!
                                )
                                // Reuse keeps the previous templateID but drops its transactionID,
                                // unlike Continue, which keeps both.
                                CheckListTabsModel.transactionID = "0"
                                CheckListTabsModel.templateID =
                                    CheckListTabsModel.prevTransactionRes!!.templateID
                                CheckListTabsModel.action = FormType.Reuse.toString()

                                if (CheckListTabsModel.prevTransactionRes != null && CheckListTabsModel.prevTransactionRes!!.templateInfo != null && CheckListTabsModel.questionCategoryInfo != null) {
                                    navigateToChecklist()
                                } else {
                                    UIHelper.showAlertDialog(
                                        this@EServiceTechHolder,
                                        LocalizationDataManager.getInstance()
                                            ?.getValueByResourceCode("Information"),
                                        LocalizationDataManager.getInstance()
                                            ?.getValueByResourceCode("TempNotAvailContactAd"),
                                        LocalizationDataManager.getInstance()
                                            ?.getValueByResourceCode("OK"),
                                        null,
                                        false,
                                        true
                                    )
                                }
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                                EETLog.error(
                                    SessionHelper.appContext,
                                    LogConstants.logDetails(
                                        ex,
                                        LOG_LEVEL.ERROR.toString(),
                                        LOG_SEVERITY.HIGH.toString()
                                    ),
                                    AppConstants.EX,
                                    LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
                                )
                            }
                        }
                    },
                    object : ICallBackHelper {
                        override fun callBack(data: Any?) {//New
                            try {
                                LogTraceHelper.trace(
                                    this@EServiceTechHolder,
                                    LogTraceConstants.traceDetails(
                                        Thread.currentThread().stackTrace,
                                        "Start New Button Selected",
                                        LogConstants.TRACE_LEVEL.UI_TRACE.toString(),
                                        LogConstants.LOG_SEVERITY.NORMAL.toString()
                                    ), LogTraceConstants.checklist,
                                    LogTraceConstants.getUtilityData(this@EServiceTechHolder)!!
                                )
                                CheckListTabsModel.action = FormType.New.toString()
                                // templateID must be assigned before getTemplateData, because
                                // getTemplateData resets transactionID and caller but never sets
                                // templateID.
                                CheckListTabsModel.templateID =
                                    CheckListTabsModel.prevTransactionRes!!.templateID
                                getTemplateData()
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                                EETLog.error(
                                    SessionHelper.appContext,
                                    LogConstants.logDetails(
                                        ex,
                                        LOG_LEVEL.ERROR.toString(),
                                        LOG_SEVERITY.HIGH.toString()
                                    ),
                                    AppConstants.EX,
                                    LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
                                )
                            }
                        }
                    }, CheckListTabsModel.prevTransactionRes?.isSubmitted!!
                )
            } else {
                try {
                    // No previous transaction is usable here, so templateID is left as it already
                    // was when the template is fetched.
                    CheckListTabsModel.action = FormType.New.toString()
                    getTemplateData()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    EETLog.error(
                        SessionHelper.appContext,
                        LogConstants.logDetails(
                            ex,
                            LOG_LEVEL.ERROR.toString(),
                            LOG_SEVERITY.HIGH.toString()
                        ),
                        AppConstants.EX,
                        LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
                    )

                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    ex,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    fun getTemplateData() {
        try {
            // caller and transactionID are both set before the task starts, so every template
            // fetch from here is tagged as TemplateData with transactionID "0". The Reuse and New
            // paths therefore end up with the same transactionID.
            CheckListTabsModel.caller = CallerType.TemplateData.toString()
            CheckListTabsModel.transactionID = "0"

            // The anonymous task keeps a reference to this activity until it finishes, and the
            // lint check for that is suppressed. It runs on THREAD_POOL_EXECUTOR, so it does not
            // queue behind other tasks on the default serial executor.
            @SuppressLint("StaticFieldLeak")
            object : AsyncTask<Void?, Void?, Void?>() {
                override fun onPreExecute() {
                    super.onPreExecute()
                    // onPreExecute runs on the main thread, so the progress state is switched on
                    // before the request starts.
                    progressBarStatus(true)
                }

                /**
                 * No onPostExecute is defined, so the outcome reaches this screen only through
                 * TemplateDataCallBack. Any exception thrown while making the call is logged, and
                 * the task still returns null.
                 */
                override fun doInBackground(vararg params: Void?): Void? {
                    try {
                        APIManager.getTemplate(
                            this@EServiceTechHolder,
                            TemplateDataCallBack(this@EServiceTechHolder)
                        )
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        EETLog.error(
                            SessionHelper.appContext,
                            LogConstants.logDetails(
                                ex,
                                LOG_LEVEL.ERROR.toString(),
                                LOG_SEVERITY.HIGH.toString()
                            ),
                            AppConstants.EX,
                            LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
                        )

                    }
                    return null
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)

        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    ex,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /**
     * Opens the checklist using whatever transactionID, templateID and action are already stored
     * on CheckListTabsModel. Callers must set those first.
     */
    fun navigateToChecklist() {
        try {
            // The collapsible layout is loaded in this activity, while the tabbed layout opens
            // ChecklistTabsView as a separate screen.
            if (CheckListTabsModel.isCollapsibleLayout) {
                loadCollapsibleTemplate()
            } else
                startActivity(
                    Intent(
                        this@EServiceTechHolder,
                        ChecklistTabsView::class.java
                    )
                )
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    ex,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    fun eTechBackButtonClick(view: View) {
        try {
            // The tapped view is passed to stopMultiClicksOnView before the shared back handling
            // runs.
            AppConstants.stopMultiClicksOnView(view)
            handleBackClick()
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    ex,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /**
     * System back goes through handleBackClick like the on-screen button. super.onBackPressed is
     * never called, so this activity is not finished by default here.
     */
    override fun onBackPressed() {
        try {
            handleBackClick()
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    ex,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

}
