/*
 * An AsyncTask that prepares one transaction's file-upload request on a background thread and
 * then, on the main thread, sends it and chains the follow-up uploads. doInBackground renames
 * signature, image and video file names for the new transaction id, rebuilds the signature and
 * form-attachment upload lists, and appends each offline report whose local file exists to both
 * the request's file details and reportUploadList. onPostExecute sends the request through
 * SyncDataHelper.saveFileUploadCommonData, then uploads attachments, signature chunks and offline
 * reports in that order, each started only after the previous callback returns true. The two
 * phases share state only through the mutable list fields and saveCommonDataReq, which AsyncTask
 * fills completely before onPostExecute runs.
 */
package com.ralnono.eforms.misc.helper

import android.content.Context
import android.os.AsyncTask
import android.util.Log
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.database.model.PDFReport
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.SignatureInfoModel
import com.ralnono.eforms.model.save_file_data.common_data.LstAnnotationDetail
import com.ralnono.eforms.model.save_file_data.common_data.LstFileDetail
import com.ralnono.eforms.model.save_file_data.common_data.SaveFileUploadCommonDataReq
import com.ralnono.eforms.module.document_management.adapter.SelectedData
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.db.PDFReportDataManager
import com.google.gson.Gson
import java.io.File

/**
 * signatureUploadList and formAttachmentUploadList are replaced in doInBackground only when the
 * request already lists files; otherwise the lists given here are uploaded as they are.
 * reportUploadList is never replaced, only appended to.
 */
class SaveFileUploadCommonDataTask(private val newTransactionId:String,
                                   private val saveCommonDataReq:SaveFileUploadCommonDataReq, private val context: Context,
                                   private var signatureUploadList: ArrayList<SignatureInfoModel>,
                                   private val checksum:String,private val localTransactionId:Int,
                                   private var formAttachmentUploadList:ArrayList<SelectedData>,
                                   private var reportUploadList:ArrayList<PDFReport>,
                                   private val successCallBack: ICallBackHelper?): AsyncTask<Void, Void, Void?>() {


    /**
     * Returns null; every result is written into the fields and into saveCommonDataReq, which
     * onPostExecute reads.
     */
    override fun doInBackground(vararg p0: Void?): Void? {

        Log.d(SyncDataHelper.TAG, "SyncOffline saveFileUploadCommonDataAPI doInBackground: newTransactionId: $newTransactionId ")

        //================================================================
        // Renaming Images/Videos/Signatures of the upload template
        //================================================================

        if(saveCommonDataReq?.lstFileDetails!=null && saveCommonDataReq.lstFileDetails!!.size > 0) {

            Log.d(SyncDataHelper.TAG, "SyncOffline saveFileUploadCommonDataAPI  doInBackground: lstFileDetailsSize :${saveCommonDataReq.lstFileDetails!!.size}")

            // File names are changed in place on the request's own entries; an entry whose type is
            // none of signature, image or video keeps its name, and signature renaming alone also
            // needs the context.
            for (i in 0 until saveCommonDataReq.lstFileDetails!!.size) {

                //Rename the Signature file for Upload
                if (saveCommonDataReq.lstFileDetails!![i].fileType.equals(ChecklistConstants.UploadFileType.Signature.fileType, ignoreCase = true)) {

                    saveCommonDataReq.lstFileDetails!![i].fileName = SyncDataHelper.renameSignatureFile(saveCommonDataReq.lstFileDetails!![i].fileName, context,newTransactionId)
                }

                //Rename the Media file for Upload
                if (saveCommonDataReq.lstFileDetails!![i].fileType.equals(ChecklistConstants.UploadFileType.Image.fileType, ignoreCase = true) ||
                    saveCommonDataReq.lstFileDetails!![i].fileType.equals(ChecklistConstants.UploadFileType.Video.fileType, ignoreCase = true)
                ) {
                    saveCommonDataReq.lstFileDetails!![i].fileName = SyncDataHelper.renameMediaFile(saveCommonDataReq.lstFileDetails!![i].fileName,newTransactionId)
                }


            }

            // Logs the whole request as JSON, after renaming, so the logged names are the ones
            // that will be sent.
            Log.d(SyncDataHelper.TAG, "SyncOffline saveFileUploadCommonDataAPI CommonDataReq${Gson().toJson(saveCommonDataReq)}")

            //Creating the lists of the signatures and form attachments to upload
            signatureUploadList = SyncDataHelper.createSignatureUploadList(newTransactionId, checksum, localTransactionId,context)
            // Both upload lists are rebuilt from stored data keyed by checksum, new id and local
            // id; the builders take these arguments in different orders.
            Log.d(SyncDataHelper.TAG, "SyncOffline saveFileUploadCommonDataAPI doInBackground: checksum: $checksum, NewtranId: $newTransactionId, localTranId: $localTransactionId ")
            formAttachmentUploadList = SyncDataHelper.createFormAttachmentUploadList(checksum, newTransactionId,localTransactionId)
        }

        //Offline reports of the transaction which have a local file path
        val reportList = PDFReportDataManager.getInstance()!!.getOfflineTransactionReportList(newTransactionId,checksum)
        // Keeps only reports with a non-null, non-empty local path; a null report list gives null
        // here and skips the block below.
        val offlineReportList = reportList?.filter { it.report_local_path.isNullOrEmpty().not() }

        //Adding the existing offline reports to the file details and the report upload list
        var count = 0
        // With no such report, totalOfflineReportCount is left untouched rather than set to "0".
        if (!offlineReportList.isNullOrEmpty() && offlineReportList.isNotEmpty()) {

            for (rep in offlineReportList) {

                // The filter above guarantees the path is non-empty; a report whose file is
                // missing on disk is skipped and not counted.
                val file = File(rep.report_local_path!!)
                if (file.exists()) {

                    val annotationList = ArrayList<LstAnnotationDetail>()
                    // The name is overwritten on the PDFReport object itself, so reportUploadList
                    // later carries the renamed name into uploadOfflineReport.
                    rep.report_name = SyncDataHelper.renameReport(rep.report_name!!,newTransactionId)
                    // Report entries carry "0" ids, an empty annotation list, the Report media
                    // type and the current UTC time in the service date format; the remaining text
                    // fields are empty.
                    val report = LstFileDetail("0", "0", rep.report_name!!, annotationList, "", ChecklistConstants.MediaType.Report.toString(), "", "", ChecklistConstants.formatDateTime(ChecklistConstants.getCurrentUTCTime(), ChecklistConstants.serviceDateFormat)!!,"", "", "")

                    reportUploadList.add(rep)

                    // The request may have had no file details at all, in which case the rename
                    // block above was skipped and the list is created here.
                    if (saveCommonDataReq.lstFileDetails == null) saveCommonDataReq.lstFileDetails = ArrayList()
                    saveCommonDataReq.lstFileDetails!!.add(report)
                    // Counts only reports whose file exists: three offline reports with two files
                    // on disk give totalOfflineReportCount "2".
                    count += 1

                    Log.e(SyncDataHelper.TAG, "SyncOffline offline report count$count")
                }
            }
            saveCommonDataReq.totalOfflineReportCount=count.toString()
        }
        return null
    }

    /**
     * Runs on the main thread after doInBackground, so the renamed request and the filled lists
     * are complete here.
     */
    override fun onPostExecute(result: Void?) {
        super.onPostExecute(result)
        Log.d(SyncDataHelper.TAG, "SyncOffline saveCommonDataReq onPostExecute:  ")
        try {

            // Each nested step runs only when the previous callback returns true, and any false
            // goes straight to successCallBack as false. The order is common data, attachments,
            // signatures, then offline reports.
            SyncDataHelper.saveFileUploadCommonData(context, object : ICallBackHelper {
                override fun callBack(data: Any?) {
                    try {
                        // The callback data must be a Boolean; any other value makes this cast
                        // throw, which the catch below turns into a false result.
                        val resp = data as Boolean

                        Log.e("isSync", resp.toString())

                        Log.d(
                            SyncDataHelper.TAG,
                            "SyncOffline saveFileUploadCommonData callback response received: Status: $resp"
                        )

                        // Attachments are uploaded only after the common data save succeeds.
                        if (resp) {

                            //Attachment Syncing
                            SyncDataHelper.uploadAttachments(
                                formAttachmentUploadList, context,
                                newTransactionId, object : ICallBackHelper {
                                    override fun callBack(data: Any?) {
                                        val respAtt = data as Boolean
                                        Log.d(SyncDataHelper.TAG, "SyncOffline upload - Attachments callBack: received resp: $respAtt")

                                        // Signature chunks are uploaded only after all attachments
                                        // succeed.
                                        if (respAtt) {
                                            //Signature Syncing
                                            SyncDataHelper.createSignatureChunkAndUpload(signatureUploadList, context, newTransactionId, checksum, object : ICallBackHelper {
                                                    override fun callBack(data: Any?) {
                                                        val resp1 = data as Boolean
                                                        Log.d(SyncDataHelper.TAG, "SyncOffline upload - Signature callBack: received resp: $resp1")

                                                        // Offline reports are uploaded last, using
                                                        // reportUploadList as filled in doInBackground.
                                                        if (resp1) {
                                                            //Offline Report Syncing
                                                            SyncDataHelper.uploadOfflineReport(context,newTransactionId,reportUploadList,object : ICallBackHelper {
                                                                    override fun callBack(data: Any?) {
                                                                        val resp2 = data as Boolean
                                                                        Log.d(SyncDataHelper.TAG, "SyncOffline upload - Offline report callBack: received resp: $resp2")
                                                                        if (resp2) {
                                                                            // This is the only place where true is reported,
                                                                            // after all four steps have succeeded.
                                                                            successCallBack?.callBack(true)
                                                                        } else {
                                                                            successCallBack?.callBack(
                                                                                false
                                                                            )
                                                                        }
                                                                    }
                                                                })
                                                        } else {
                                                            successCallBack?.callBack(
                                                                false
                                                            )
                                                        }
                                                    }

                                                })
                                        } else {
                                            successCallBack?.callBack(
                                                false
                                            )
                                        }
                                    }

                                })
                        } else {
                            Log.d(
                                SyncDataHelper.TAG,
                                "SyncOffline saveFileUploadCommonData sending callback as false"
                            )
                            successCallBack?.callBack(false)
                        }

                    } catch (e: Exception) {
                        // Covers exceptions raised while this callback body runs, including the
                        // Boolean cast; they are logged and reported as false.
                        e.printStackTrace()
                        EETLog.error(
                            SessionHelper.getAppContext(),
                            LogConstants.logDetails(
                                e,
                                LogConstants.LOG_LEVEL.ERROR.toString(),
                                LogConstants.LOG_SEVERITY.HIGH.toString()
                            ),
                            AppConstants.EX,
                            LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
                        )

                        successCallBack?.callBack(false)
                    }
                }

            },saveCommonDataReq)


        } catch (e: Exception) {
            // Covers exceptions raised while starting saveFileUploadCommonData itself; they are
            // logged and reported as false.
            e.printStackTrace()

            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )

            successCallBack?.callBack(false)
        }
    }

}
