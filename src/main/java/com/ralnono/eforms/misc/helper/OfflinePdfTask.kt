/*
 * Runs off the main thread to read a template's HTML reports from the local database, then posts
 * one PDF conversion per report to the main looper. Each conversion gets its own
 * OfflinePdfCallBack over the shared IntRef counters, so the caller's callback receives true once
 * every conversion has reported back. An empty list or an exception during the read sends false
 * instead.
 */
package com.ralnono.eforms.misc.helper

import android.content.Context
import android.os.AsyncTask
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.database.model.HTMLReport
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.SignatureInfoModel
import com.ralnono.eforms.model.checklist_sub_res.DynamicFieldDataRes
import com.ralnono.eforms.model.checklist_sub_res.QuestionCategoryInfo
import com.ralnono.eforms.module.document_management.util.AppConstants
import kotlin.jvm.internal.Ref

/**
 * Converts every stored HTML report of a template into a PDF; the conversions are posted to the main thread.
 */
class OfflinePdfTask(private val templateID : String, private val htmlReportListCount : Ref.IntRef, private val pdfCreationCount : Ref.IntRef,
                     private val successCallBack: ICallBackHelper?, private val context: Context, private val dataDirectory: String, private val SONo: String,
                     private val SOSNo: String, private val reportName: String, private val questionCategoryInfo : ArrayList<QuestionCategoryInfo>?,
                     private val dynamicFieldData : HashMap<String, ArrayList<DynamicFieldDataRes>>?, private val unitNo: String, private val transactionId: String,
                     private val checksum: String, private val signatureInfoList : ArrayList<SignatureInfoModel>, private val localTransactionId: Int) : AsyncTask<Void, Void, Void>() {

    override fun doInBackground(vararg p0: Void?): Void? {

        try {
            // The result is cast to ArrayList, and both the database and its DAO must be non-null
            // for the !! to pass; a throw here ends in the catch below and a false callback.
            val htmlReportList = SessionHelper.checklistDatabase!!.htmlReportDao()!!
                .getReportsByTemplateID(templateID) as ArrayList<HTMLReport>
            if (htmlReportList.size > 0) {
                // The total is stored before any conversion is posted, so each OfflinePdfCallBack
                // compares against the full count rather than a partial one.
                htmlReportListCount.element = htmlReportList.size
                Log.e("htmlReportList size", templateID + " - " + pdfCreationCount.element)
                EETLog.saveUserJourney("${OfflinePdfTask::class.java.simpleName} Offline createOfflinePDF called - templateId : $templateID , htmlReportListSize: ${htmlReportListCount.element}} ")
                // Report indexes are 1-based: three reports yield indexes 1, 2 and 3.
                var count = 1
                for (htmlReport in htmlReportList) {
                    // Copied to a val because the lambda runs later. A captured var would be read
                    // after the loop ends, so in the three-report case every report would get 4.
                    val reportIndex = count
                    Handler(Looper.getMainLooper()).post {
                        // The source file name joins template id, report id and report name:
                        // template 7, report 3 and name Summary give 7_3_Summary.html. The output
                        // folder is resolved from dataDirectory, SONo, SOSNo and the Forms folder
                        // type.
                        SyncDataHelper.loadPDFFromHTML(
                            context,
                            "${htmlReport.template_Id}_${htmlReport.template_report_id}_${htmlReport.report_name}.html",
                            ChecklistConstants.getStorageFileName(
                                context,
                                "",
                                dataDirectory,
                                SONo,
                                SOSNo,
                                ChecklistConstants.FolderType.Forms.toString()
                            ).absolutePath,
                            reportName,
                            questionCategoryInfo,
                            dynamicFieldData,
                            reportIndex,
                            SONo,
                            SOSNo,
                            unitNo,
                            transactionId,
                            checksum,
                            signatureInfoList,
                            localTransactionId,
                            OfflinePdfCallBack(pdfCreationCount, htmlReportListCount, successCallBack),
                            htmlReport.banner_local_path
                        )
                    }
                    ++count
                }

            } else {
                EETLog.saveUserJourney("${OfflinePdfTask::class.java.simpleName}Offline createOfflinePDF - Callback sent as false ")
                // With no reports there is no PDF to make, so failure is reported right away, on
                // this background thread.
                successCallBack?.callBack(false)
            }
        }
        catch (e: Exception)
        {
            EETLog.saveUserJourney("${OfflinePdfTask::class.java.simpleName}Offline createOfflinePDF - Catch Error ${e.localizedMessage} ")
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
            // Only the read and the posting are covered here. The posted conversions run later on
            // the main thread, outside this try.
            successCallBack?.callBack(false)
        }
        return null;
    }
}
