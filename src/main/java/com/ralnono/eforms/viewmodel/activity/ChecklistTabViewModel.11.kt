package com.ralnono.eforms.viewmodel.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.util.Log

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.adapter.ViewPagerAdapter
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.db.LocalizationDataManager
import com.ralnono.eforms.view.custom.dialog.UIHelper
import java.util.ArrayList

/**
 * The supplied context is cast to Activity when navigating back, so it is expected to be an
 * Activity; any other Context type makes that step throw and be logged.
 */
class ChecklistTabViewModel(private val context: Context) : ViewModel() {

    private val titleList: ArrayList<String> = ArrayList()
    private var tabCount: Int? = null

    fun navigateToHostActivity() {
        try {
            // ResetData is broadcast before DownloadTransactionHistory, and both go out before the
            // activity finishes. If the cast below fails, the broadcasts have already been sent.
            val intent = Intent(ChecklistConstants.BroadcastIntentType.ResetData.toString())
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)

            val intent1 =
                Intent(ChecklistConstants.BroadcastIntentType.DownloadTransactionHistory.toString())
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent1)

            (context as Activity).finish()

        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }

    }

    private fun showPopUpMsg(exMsg: String?) {
        try {
            // A null or empty message falls back to the localized "eFormsServiceDown" text, or to
            // "NA" when no localization value is available.
            val errorMessage: String = if (exMsg.isNullOrEmpty()) {
                LocalizationDataManager.getInstance()?.getValueByResourceCode("eFormsServiceDown")
                    ?: "NA"
            } else {
                exMsg.toString()
            }

            UIHelper.showAlertDialog(
                context,
                LocalizationDataManager.getInstance()?.getValueByResourceCode("SubmitFailureTitle"),
                errorMessage,
                LocalizationDataManager.getInstance()?.getValueByResourceCode("Retry"),
                object : ICallBackHelper {
                    override fun callBack(response: Any?) {
                        // Nothing to do when the dialog is dismissed
                    }
                },
                false,
                false,
                true
            )
            Log.e("errorMessage", errorMessage)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    fun clearDependentDisabledValue(
        questionNo: Int,
        tabNo: Int,
        optionsPosition: Int,
        isDependentView: Boolean,
        dependentIndex: Int
    ) {

        try {
            // Any null level or out-of-range index along tab, question, option and dependent index
            // throws here and is only logged, leaving nothing changed.
            CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].options!![optionsPosition].dependantQuestion!![dependentIndex].comment =
                ""
            // If this line throws, the comment above has already been cleared, so the dependent
            // question can be left half-reset.
            CheckListTabsModel.questionCategoryInfo!![tabNo].questionInfo!![questionNo].options!![optionsPosition].dependantQuestion!![dependentIndex].selectedOption =
                null
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }


    }

    /**
     * Each task adds the fragment for one tab. The background step does nothing, so the real work
     * runs in onPostExecute on the main thread.
     */
    class AsyncTaskTabs(
        private val position: Int,
        private val tabCount: Int,
        private val titleList: java.util.ArrayList<String>,
        private val viewPagerAdapter: ViewPagerAdapter
    ) :
        AsyncTask<Void, Void, Void>() {

        override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)

            try {
                // The position must be a valid index into titleList, and transactionID must be
                // set, or the failure is logged and the tab is skipped. With tabCount 3, only the
                // task for position 2 refreshes the adapter.
                viewPagerAdapter.addFrag(
                    ChecklistConstants.getFragmentInstance(
                        CheckListTabsModel.transactionID!!, position, tabCount
                    ) as Fragment,
                    titleList[position]
                )
                // Refresh the adapter once the last tab has been added
                if (position + 1 == tabCount) {
                    viewPagerAdapter.notifyDataSetChanged()
                }

            } catch (e: Exception) {
                e.printStackTrace()
                EETLog.error(
                    SessionHelper.appContext,
                    LogConstants.logDetails(
                        e,
                        LogConstants.LOG_LEVEL.ERROR.toString(),
                        LogConstants.LOG_SEVERITY.HIGH.toString()
                    ),
                    AppConstants.EX,
                    LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
                )
            }
        }

        override fun doInBackground(vararg params: Void?): Void? {
            return null
        }


    }

}
