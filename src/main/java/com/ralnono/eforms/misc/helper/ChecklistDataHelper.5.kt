package com.ralnono.eforms.misc.helper

import android.content.Context
import android.util.Log
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.checklist_sub_res.Option
import com.ralnono.eforms.model.checklist_sub_res.SelectedOption
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.view.custom.dialog.UIHelper

object ChecklistDataHelper {

    /**
     * Stores etValue as the comment on one selected answer. It picks either the top-level question
     * or one of its dependent questions. optionsPosition picks the parent option that holds the
     * dependent question, while optionsValue indexes the options list of whichever question is
     * targeted.
     */
    fun saveAnswerComments(
        questionNo: Int,
        tabNo: Int,
        etValue: String?,
        optionsValue: Int,
        optionsPosition: Int,
        isDependentView: Boolean,
        dependentIndex: Int
    ) {
        try {
            var selectedOption: ArrayList<SelectedOption>? = null
            if (isDependentView) {
                selectedOption =
                    CheckListTabsModel.questionCategoryInfo!!.get(tabNo).questionInfo!!.get(
                        questionNo
                    ).options!!.get(optionsPosition).dependantQuestion!!.get(
                        dependentIndex
                    ).selectedOption
            } else {
                selectedOption =
                    CheckListTabsModel.questionCategoryInfo!!.get(tabNo).questionInfo!!.get(
                        questionNo
                    ).selectedOption
            }
            var options: List<Option>? = null
            if (isDependentView) {
                options =
                    CheckListTabsModel.questionCategoryInfo!!.get(tabNo).questionInfo!!.get(
                        questionNo
                    ).options!!.get(optionsPosition).dependantQuestion!!.get(
                        dependentIndex
                    ).options
            } else {
                options =
                    CheckListTabsModel.questionCategoryInfo!!.get(tabNo).questionInfo!!.get(
                        questionNo
                    ).options
            }


            // A comment attaches only to an answer already in selectedOption, so with a null or
            // empty selection nothing is stored.
            if (selectedOption != null && selectedOption.size > 0) {

                for (i in 0 until selectedOption.size) {
                    // The match compares anserID with the selected key, ignoring case. Only the
                    // first matching entry gets the comment, because of the break below.
                    if (options!!.get(optionsValue).anserID.equals(
                            selectedOption.get(i).key, true
                        )
                    ) {
                        if (isDependentView) {
                            CheckListTabsModel.questionCategoryInfo!!.get(tabNo).questionInfo!!.get(
                                questionNo
                            ).options!!.get(optionsPosition).dependantQuestion!!.get(
                                dependentIndex
                            ).selectedOption!!.get(i).comment = etValue
                        } else {
                            CheckListTabsModel.questionCategoryInfo!!.get(tabNo).questionInfo!!.get(
                                questionNo
                            ).selectedOption!!.get(i).comment = etValue
                        }
                        break
                    }
                }
            }
            // These logs run after the store, so an exception thrown here happens after the
            // comment is already set.
            Log.e("tabNo", "" + tabNo)
            Log.e("questionNo", "" + questionNo)
            Log.e("etValue", etValue!!)
            Log.e("optionsValue", "" + optionsValue)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

    /**
     * Resets the dependent question under option optionsPosition: the comment becomes empty and
     * the selection becomes null. The dependent question is always the target, whatever
     * isDependentView says.
     */
    fun clearDependentDisabledValue(
        questionNo: Int,
        tabNo: Int,
        optionsPosition: Int,
        isDependentView: Boolean,
        dependentIndex: Int
    ) {
        try {
            CheckListTabsModel.questionCategoryInfo!!.get(tabNo).questionInfo!!.get(questionNo).options!!.get(
                optionsPosition
            ).dependantQuestion!!.get(dependentIndex).comment = ""
            CheckListTabsModel.questionCategoryInfo!!.get(tabNo).questionInfo!!.get(questionNo).options!!.get(
                optionsPosition
            ).dependantQuestion!!.get(dependentIndex).selectedOption = null

        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

    /**
     * Copies the current answers into the response of the active caller, stores the
     * transaction and, when online, saves the template through the API
     *
     * @param position position passed on to the save API call
     * @param isSaveAndNextClicked  true when save and next btn clicked, false otherwise
     * @param isDocumentClicked true when document action clicked, false otherwise
     * @param [context] context value to get activity
     * @param [callBackHelper] notified once the save is done
     */

    fun callSaveTemplate(
        position: Int,
        isSaveClicked: Boolean,
        isSaveAndNextClicked: Boolean,
        isSubmitClicked: Boolean,
        isDocumentClicked: Boolean,
        context: Context,
        callBackHelper: ICallBackHelper
    ) {
        try {
            // The copy-and-store step has its own try, so an exception here, such as a null caller
            // or response, is logged and the network step below still runs.
            try {
                // The caller string is matched against the CallerType names. Whichever response
                // belongs to the active caller receives the edited categories, fields and media
                // controls. A caller that matches none of them copies nothing.
                when (CheckListTabsModel.caller!!) {
                    ChecklistConstants.CallerType.TemplateData.toString() -> {
                        CheckListTabsModel.templateRes!!.questionCategoryInfo =
                            CheckListTabsModel.questionCategoryInfo
                        CheckListTabsModel.templateRes!!.dynamicFieldData =
                            CheckListTabsModel.dynamicFieldData
                        CheckListTabsModel.templateRes!!.staticFieldData =
                            CheckListTabsModel.staticFieldData
                        CheckListTabsModel.templateRes!!.formLevelMediaControls =
                            CheckListTabsModel.formLevelMediaControls
                    }
                    ChecklistConstants.CallerType.PreviousTransactionData.toString() -> {
                        CheckListTabsModel.prevTransactionRes!!.templateInfo!!.questionCategoryInfo =
                            CheckListTabsModel.questionCategoryInfo
                        CheckListTabsModel.prevTransactionRes!!.templateInfo!!.dynamicFieldData =
                            CheckListTabsModel.dynamicFieldData
                        CheckListTabsModel.prevTransactionRes!!.templateInfo!!.staticFieldData =
                            CheckListTabsModel.staticFieldData
                        CheckListTabsModel.prevTransactionRes!!.templateInfo!!.formLevelMediaControls =
                            CheckListTabsModel.formLevelMediaControls
                    }
                    ChecklistConstants.CallerType.TransactionData.toString() -> {
                        CheckListTabsModel.transactionDataRes!!.questionCategoryInfo =
                            CheckListTabsModel.questionCategoryInfo
                        CheckListTabsModel.transactionDataRes!!.dynamicFieldData =
                            CheckListTabsModel.dynamicFieldData
                        CheckListTabsModel.transactionDataRes!!.staticFieldData =
                            CheckListTabsModel.staticFieldData
                        CheckListTabsModel.transactionDataRes!!.formLevelMediaControls =
                            CheckListTabsModel.formLevelMediaControls
                    }
                }

                // With a transactionID of "0", a checksum is created only once and reused on later
                // saves. Any other id clears it.
                if (CheckListTabsModel.transactionID.equals("0")) {
                    if (CheckListTabsModel.transCheckSum.isNullOrEmpty()) {
                        CheckListTabsModel.transCheckSum =
                            ChecklistConstants.createCheckSum()!!
                    }
                } else
                    CheckListTabsModel.transCheckSum = ""
                // The saved status is "1" only for submit and "0" for every other action.
                CheckListTabsModel.saveTemplateStatus = if (isSubmitClicked) "1" else "0"
                // An empty report name falls back to the checklist form name.
                if (CheckListTabsModel.reportName.isNullOrEmpty()) {
                    CheckListTabsModel.reportName = ChecklistConstants.checklistFormName
                    Log.e("Created", CheckListTabsModel.reportName!!)
                }
                try {
                    // When offline, the progress indicator is shown first. For submit, the
                    // signature attachment is saved before the transaction is written. That write
                    // passes true, and the caller's callback fires only from inside that chain
                    // with its result.
                    if (!ChecklistConstants.checkNetworkConnection()) {
                        UIHelper.showProgress(context, true)
                        Log.e("offline", "Allowed")
                        if (isSubmitClicked) {
                            EETLog.saveUserJourney(javaClass.simpleName + " Form submitted offline")
                            saveSignatureAttachmentOffline(
                                context,
                                object : ICallBackHelper {
                                    override fun callBack(isSuccess: Boolean) {
                                        // This runs inside the attachment callback, so the write
                                        // waits for the attachment save to finish.
                                        updateTransactionInDb(context, isSubmitClicked, true)
                                        callBackHelper.callBack(isSuccess)
                                    }
                                }
                            )
                        } else {
                            updateTransactionInDb(context, isSubmitClicked, false)
                        }
                    } else {
                        EETLog.saveUserJourney(javaClass.simpleName + " Form submitted Online")

                        Log.e("online", "Not allowed")
                        // When online, the transaction is written locally with false before the
                        // API call below.
                        updateTransactionInDb(context, isSubmitClicked, false)
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    EETLog.error(
                        SessionHelper.getAppContext(),
                        LogConstants.logDetails(
                            e,
                            LogConstants.LOG_LEVEL.ERROR.toString(),
                            LogConstants.LOG_SEVERITY.HIGH.toString()
                        ), AppConstants.EX,
                        LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                EETLog.error(
                    SessionHelper.getAppContext(),
                    LogConstants.logDetails(
                        e,
                        LogConstants.LOG_LEVEL.ERROR.toString(),
                        LogConstants.LOG_SEVERITY.HIGH.toString()
                    ), AppConstants.EX,
                    LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
                )
            }
            // The network is checked again here, separately from the check above, so the two
            // branches can disagree if connectivity changes in between.
            try {
                if (ChecklistConstants.checkNetworkConnection())
                    saveTemplateAPICall(
                        position,
                        isSaveClicked,
                        isSaveAndNextClicked,
                        isSubmitClicked,
                        isDocumentClicked,
                        context,
                        callBackHelper
                    )
                else {
                    // When offline, only save and save-and-next get an immediate true. Submit is
                    // answered from the attachment callback, and a document action gets no
                    // callback from here.
                    if (isSaveClicked || isSaveAndNextClicked) {
                        callBackHelper.callBack(true)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                EETLog.error(
                    SessionHelper.getAppContext(),
                    LogConstants.logDetails(
                        e,
                        LogConstants.LOG_LEVEL.ERROR.toString(),
                        LogConstants.LOG_SEVERITY.HIGH.toString()
                    ), AppConstants.EX,
                    LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

}
