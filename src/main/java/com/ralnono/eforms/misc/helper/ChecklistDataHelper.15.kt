package com.ralnono.eforms.misc.helper

import android.annotation.SuppressLint
import android.content.Context
import android.os.AsyncTask
import android.util.Log
import android.webkit.WebView
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.database.model.PDFReport
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.checklist_sub_res.DynamicFieldDataRes
import com.ralnono.eforms.model.checklist_sub_res.QuestionCategoryInfo
import com.ralnono.eforms.model.get_checklist.GetChecklist_Req
import com.ralnono.eforms.model.get_checklist.GetChecklist_Res
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.api.APIManager
import com.ralnono.eforms.repository.db.PDFReportDataManager
import java.io.File
import java.util.ArrayList
import java.util.HashMap
import kotlin.jvm.internal.Ref
import org.jsoup.select.Elements

class ChecklistDataHelper {

    //HTML Parser-Part of collecting Data
    private fun htmlProcessIntegration(mContext: Context, webView: WebView, partFile: String, digitalDocName: String, documentNo: String, questionCategoryInfoList: ArrayList<QuestionCategoryInfo>, dynamicFieldData: HashMap<String, ArrayList<DynamicFieldDataRes>>?): Elements? {
        // Filled in by the background task
        val returndoc = Ref.ObjectRef<Elements?>()
        // Passed to the task as pdfFile and starts empty. The task is the only code that fills it.
        val tabTypeName = Ref.ObjectRef<File?>()
        tabTypeName.element = null
        // Handed to the task as a mutable buffer; this method never reads it.
        val folderName = StringBuilder()
        try {
            val htmlProcessIntegrationTask = @SuppressLint("StaticFieldLeak")
            object : HtmlProcessIntegrationTask(
                pdfFile = tabTypeName,
                mContext = mContext,
                checkListType = partFile,
                returndoc = returndoc,
                folderName = folderName,
                questionCategoryInfoList = questionCategoryInfoList,
                dynamicFieldData = dynamicFieldData,
                webView = webView,
                folderPath = digitalDocName,
                documentNoSQ = documentNo
            ) {}
            // Runs on the shared thread pool rather than the default serial executor, so this task
            // does not queue behind other AsyncTasks. This method does not wait for it to finish.
            htmlProcessIntegrationTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (e: Exception) {
            Log.e("Error jsoupIntegration", e.message!!)
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e,LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()),AppConstants.EX, LogTraceConstants.getUtilityData(
                SessionHelper.appContext!!)!!)
        }
        // The task runs in the background, so this returns whatever the task has stored in
        // returndoc at this moment.
        return returndoc.element
    }

    /**
     * A valid token and loaded config skip straight to the offline data. A token without config
     * fetches config first. With no token, the chain starts at authentication. Every path ends in
     * getOfflineData, then getOfflineTransactionHistory.
     */
    fun downloadDatOfflineHelper(mContext: Context, successCallBack: ICallBackHelper?) {
        try {
            // A null or empty token both count as not authenticated.
            if (null != CheckListTabsModel.jwt_token && !CheckListTabsModel.jwt_token.equals(
                    "",
                    ignoreCase = false
                )
            ) {
                // A config map that is null or empty is treated as not loaded, so it is fetched
                // again.
                if (CheckListTabsModel.configMap != null && CheckListTabsModel.configMap!!.size > 0) {
                    getOfflineData(mContext, successCallBack)
                    return
                }
                callGetAppConfig(mContext, successCallBack)
            } else
                authenticateUser(mContext, successCallBack)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error( SessionHelper.appContext, LogConstants.logDetails(e,LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()),AppConstants.EX, LogTraceConstants.getUtilityData(
                SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Authenticate
     *
     */
    private fun authenticateUser(mContext: Context, successCallBack: ICallBackHelper?) {
        try {
            APIManager.authenticateUser(
                mContext,
                object : ICallBackHelper {
                    override fun callBack(isSuccess: Boolean) {
                        if (isSuccess) {
                            callGetAppConfig(mContext, successCallBack)
                        } else {
                            successCallBack?.callBack(false)
                        }
                    }
                })
        } catch (e: Exception) {
            successCallBack!!.callBack(false)
            e.printStackTrace()
            EETLog.error( SessionHelper.appContext, LogConstants.logDetails(e,LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()),AppConstants.EX, LogTraceConstants.getUtilityData(
                SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Get App Config
     *
     */
    internal fun callGetAppConfig(mContext: Context, successCallBack: ICallBackHelper?) {
        try {
            Log.d("getChecklistPDFData","callGetAppConfig: 1212")
            APIManager.getFormsAppConfig(
                mContext,
                object : ICallBackHelper {
                    override fun callBack(isSuccess: Boolean) {
                        if (isSuccess) {
                            getOfflineData(mContext, successCallBack)
                        } else {
                            successCallBack?.callBack(false)
                        }
                    }
                })
        } catch (e: Exception) {
            successCallBack!!.callBack(false)
            e.printStackTrace()
            EETLog.error( SessionHelper.appContext, LogConstants.logDetails(e,LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()),AppConstants.EX, LogTraceConstants.getUtilityData(
                SessionHelper.appContext!!)!!)
        }
    }


    /**
     * Get Off line Data
     *
     */
    internal fun getOfflineData(mContext: Context, successCallBack: ICallBackHelper?) {
        try {
            APIManager.getOfflineTemplateData(
                mContext,
                object : ICallBackHelper {
                    override fun callBack(isSuccess: Boolean) {
                        if (isSuccess) {
                            getOfflineTransactionHistory(mContext, successCallBack)
                        } else {
                            successCallBack?.callBack(false)
                        }
                    }
                })
        } catch (e: Exception) {
            successCallBack!!.callBack(false)
            e.printStackTrace()
            EETLog.error( SessionHelper.appContext, LogConstants.logDetails(e,LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()),AppConstants.EX, LogTraceConstants.getUtilityData(
                SessionHelper.appContext!!)!!)
        }
    }


    /**
     * Get Off line Transaction History
     *
     */
    internal fun getOfflineTransactionHistory(mContext: Context, successCallBack: ICallBackHelper?) {
        try {
            APIManager.getTransactionsHistoryByUserOrEquip(
                mContext,
                object : ICallBackHelper {
                    override fun callBack(isSuccess: Boolean) {
                        successCallBack?.callBack(isSuccess)
                    }
                }, true
            )
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error( SessionHelper.appContext, LogConstants.logDetails(e,LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()),AppConstants.EX, LogTraceConstants.getUtilityData(
                SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Calling Checklist PDF Data
     *
     */
    fun getChecklistPDFData(mContext: Context, successCallBack: ICallBackHelper?) {
        try {
            if (null != CheckListTabsModel.jwt_token && !CheckListTabsModel.jwt_token.equals(
                    "",
                    ignoreCase = false
                )
            ) {
                if (CheckListTabsModel.configMap != null && CheckListTabsModel.configMap!!.size > 0) {
                    Log.d("getChecklistPDFData","getChecklistData: ")
                    getChecklistData(mContext, successCallBack)
                    return
                }
                Log.d("getChecklistPDFData","callGetAppConfigChecklist: ")
                callGetAppConfigChecklist(mContext, successCallBack)
            } else {
                Log.d("getChecklistPDFData","authenticateUserChecklist: ")
                authenticateUserChecklist(mContext, successCallBack)
            }


        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error( SessionHelper.appContext, LogConstants.logDetails(e,LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()),AppConstants.EX, LogTraceConstants.getUtilityData(
                SessionHelper.appContext!!)!!)        }
    }


    /**
     * Authenticate in Checklist
     *
     */
    private fun authenticateUserChecklist(mContext: Context, successCallBack: ICallBackHelper?) {
        try {
            APIManager.authenticateUser(
                mContext,
                object : ICallBackHelper {
                    override fun callBack(isSuccess: Boolean) {
                        if (isSuccess) {
                            callGetAppConfigChecklist(mContext, successCallBack)
                        } else {
                            successCallBack?.callBack(false)
                        }
                    }
                })
        } catch (e: Exception) {
            successCallBack!!.callBack(false)
            e.printStackTrace()
            EETLog.error( SessionHelper.appContext, LogConstants.logDetails(e,LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()),AppConstants.EX, LogTraceConstants.getUtilityData(
                SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Get App Config Checklist
     *
     */
    internal fun callGetAppConfigChecklist(mContext: Context, successCallBack: ICallBackHelper?) {
        try {
            Log.d("getChecklistPDFData","callGetAppConfig: 1313")
            APIManager.getFormsAppConfig(
                mContext,
                object : ICallBackHelper {
                    override fun callBack(isSuccess: Boolean) {
                        if (isSuccess) {
                            getChecklistData(mContext, successCallBack)
                        } else {
                            successCallBack?.callBack(false)
                        }
                    }
                })
        } catch (e: Exception) {
            successCallBack!!.callBack(false)
            e.printStackTrace()
            EETLog.error( SessionHelper.appContext, LogConstants.logDetails(e,LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()),AppConstants.EX, LogTraceConstants.getUtilityData(
                SessionHelper.appContext!!)!!)
        }
    }


    /**
     * Get Checklist
     *
     */
    fun getChecklistData(mContext: Context, successCallBack: ICallBackHelper?) {
        try {
            APIManager.getChecklist(mContext, object : ICallBackHelper {
                override fun callBack(isSuccess: Boolean) {
                    successCallBack?.callBack(isSuccess)
                }
            })
        } catch (e: Exception) {
            successCallBack!!.callBack(false)
            e.printStackTrace()
            EETLog.error( SessionHelper.appContext, LogConstants.logDetails(e,LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()),AppConstants.EX, LogTraceConstants.getUtilityData(
                SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Fetch Saved PDF List of the checklist segments for offline use.
     *
     */
    fun getChecklistReportForOffline(checklistRequest: GetChecklist_Req): ArrayList<GetChecklist_Res> {
        val checklistReportArrayList = ArrayList<GetChecklist_Res>()
        try {
            val checklistCMTypeArray: Array<String> =
                checklistRequest.segments.split("_").toTypedArray()
            if (checklistCMTypeArray.isNotEmpty()) {
                for (cmType in checklistCMTypeArray) {
                    // Each lookup covers one segment, using the same service order number for
                    // every segment.
                    val pdfReport: List<PDFReport>? = PDFReportDataManager.instance!!.getReportListForChecklist(checklistRequest.serviceOrderNo, cmType,
                        "")

                    // A segment with no stored reports adds nothing to the list.
                    if (pdfReport != null && pdfReport.size > 0) {
                        for (report: PDFReport in pdfReport) {
                            val reportObj = GetChecklist_Res()
                            // The file name and the report name both come from report_name, and
                            // the file URL is the local path on the device.
                            reportObj.filename = report.report_name
                            reportObj.fileurl = report.report_local_path
                            reportObj.reportName = report.report_name
                            reportObj.reportPid = ""
                            checklistReportArrayList.add(reportObj)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error( SessionHelper.appContext, LogConstants.logDetails(e,LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()),AppConstants.EX, LogTraceConstants.getUtilityData(
                SessionHelper.appContext!!)!!)
        }
        return checklistReportArrayList
    }
}
