/*
 * A background task saves the current checklist answers into the stored transaction record. It
 * first copies the question categories, dynamic fields and static fields from CheckListTabsModel
 * onto the shared transactionDataRes object. That object is then serialized with Gson and passed,
 * with the activity type, template and transaction ids, to TransactionHistoryDataManager. When the
 * manager calls back, the three sections are set to null again on the shared object. The steps
 * must run in order: attach, serialize, then clear, or the JSON would miss the answers.
 */
package com.ralnono.eforms.viewmodel.fragment

import android.os.AsyncTask
import android.util.Log
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.db.TransactionHistoryDataManager
import com.google.gson.Gson

class TransactionDataUpdateTask : AsyncTask<Void, Void, Void>() {

    override fun doInBackground(vararg voids: Void): Void? {
        try {
            val transactionData = CheckListTabsModel.transactionDataRes
            // With no cached transaction data there is nothing to save and the task ends.
            if (transactionData != null) {


                // These assignments change the shared object itself, which is why the callback
                // below has to clear them afterwards.
                transactionData.questionCategoryInfo =
                    CheckListTabsModel.questionCategoryInfo
                transactionData.dynamicFieldData =
                    CheckListTabsModel.dynamicFieldData
                transactionData.staticFieldData =
                    CheckListTabsModel.staticFieldData

                // The activity type, template and transaction ids must all be non-null. A null
                // throws before the update starts, and the outer catch only logs it.
                TransactionHistoryDataManager.getInstance()!!
                    .updateTransactionChecklistData(Gson().toJson(transactionData),
                        CheckListTabsModel.activityTypeId!!,
                        CheckListTabsModel.templateID!!,
                        ChecklistConstants.TransactionType.TransactionData.toString(),
                        CheckListTabsModel.transactionID!!,
                        object : ICallBackHelper {
                            // The callback's data argument is ignored, and its only work is to
                            // remove the three sections from the shared object.
                            override fun callBack(data: Any?) {
                                // If transactionDataRes has become null by the time the callback
                                // runs, the !! throws. That error is caught and logged here, apart
                                // from the outer handler.
                                try {
                                    CheckListTabsModel.transactionDataRes!!.questionCategoryInfo =
                                        null
                                    CheckListTabsModel.transactionDataRes!!.dynamicFieldData =
                                        null
                                    CheckListTabsModel.transactionDataRes!!.staticFieldData =
                                        null
                                } catch (ex: java.lang.Exception) {
                                    ex.printStackTrace()

                                    EETLog.error(
                                        SessionHelper.getAppContext(),
                                        LogConstants.logDetails(
                                            ex,
                                            LogConstants.LOG_LEVEL.ERROR.toString(),
                                            LogConstants.LOG_SEVERITY.HIGH.toString()
                                        ), AppConstants.EX, LogTraceConstants.getUtilityData(
                                            SessionHelper.getAppContext()!!)!!
                                    )
                                }
                            }

                        })


                Log.e("", "")
            }


        } catch (ex: Exception) {
            ex.printStackTrace()

            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }

        // The task produces no result, so null is returned for the Void type.
        return null

    }

}
