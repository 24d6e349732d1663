package com.ralnono.eforms.misc.helper

import android.content.Context
import android.graphics.Bitmap
import android.os.AsyncTask
import android.util.Log
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.R
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.MeterResponseForAlert
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.api.APIManager
import com.ralnono.eforms.repository.db.DocumentsDataManager
import com.ralnono.eforms.repository.db.PDFReportDataManager
import com.ralnono.eforms.repository.db.SignatureDataManager
import com.ralnono.eforms.repository.db.TransactionHistoryDataManager
import java.io.ByteArrayOutputStream
import java.io.FileOutputStream
import java.io.OutputStream

/**
 * Stateless helper: every method reads and writes the shared CheckListTabsModel state, so calls
 * see whatever form is current at that moment.
 */
object ChecklistDataHelper {

    /*Update Transaction Details locally*/
    internal fun updateTransactionInDb(context: Context, isSubmitClicked: Boolean, isOffline: Boolean) {
        try {
            // The local transaction ID is updated only after the template data has been saved; the
            // callback's value is ignored.
            TransactionHistoryDataManager.getInstance()!!.saveTemplateData(context, isSubmitClicked, object : ICallBackHelper {
                override fun callBack(value: Any) {
                    updateLocalTransactionIdInDb(context)
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,
                    LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }

    }

    /*Update Local_Transaction_ID locally*/
    internal fun updateLocalTransactionIdInDb(context: Context) {
        // Missing values fall back to "" and "0", the same defaults used in every call below, so
        // all lookups and updates use matching keys.
        val local_transcationId = getIdUsingTransactionByUniNoAndCheckSum(CheckListTabsModel.unitNo
                ?: "", CheckListTabsModel.transCheckSum
                ?: "", CheckListTabsModel.transactionID ?: "0")
        DocumentsDataManager.getInstance()!!.updateLocalTransactionID(CheckListTabsModel.signatureInfoList, CheckListTabsModel.transactionID ?: "0", local_transcationId, CheckListTabsModel.transCheckSum ?: "")
        SignatureDataManager.getInstance()!!.updateLocalTransactionID(CheckListTabsModel.transactionID ?: "0", local_transcationId)
        PDFReportDataManager.getInstance()!!.updatePdfLocalTranscationId(local_transcationId, CheckListTabsModel.unitNo
                ?: "", CheckListTabsModel.transactionID
                ?: "0", CheckListTabsModel.transCheckSum ?: "")
        // Runs last, after documents, signatures and PDF rows already carry the local transaction
        // ID.
        copyFileAndUpdateAttachmentsInDb(CheckListTabsModel.transCheckSum ?: "", CheckListTabsModel.transactionID
                ?: "0", local_transcationId, context)
    }

    /*Save template data through API*/
    fun saveTemplateAPICall(position: Int, isSaveClicked: Boolean, isSaveAndNextClicked: Boolean, isSubmitClicked: Boolean, isDocumentClicked: Boolean, context: Context, callBackHelper: ICallBackHelper) {
        try {
            APIManager.saveTemplateData(context, object : ICallBackHelper {
                override fun callBack(value: Any) {
                    callBackHelper.callBack(value)
                }
            }, isSubmitClicked)
        } catch (e: Exception) {
            // Logging is wrapped again because it can throw itself, for example when appContext is
            // null.
            try {
                e.printStackTrace()
                EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,
                        LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
                // On failure the caller still gets true, so its flow continues instead of waiting
                // forever.
                callBackHelper.callBack(true)
            } catch (e1: Exception) {
                e1.printStackTrace()
                EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e1, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,
                        LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)

            }

        }

    }

    /*Save Signature Attachment Details*/
    fun saveSignatureAttachment(context: Context, callBackHelper: ICallBackHelper, meterResponseForAlert: MeterResponseForAlert) {
        try {
            // A null or empty list skips the file writing and the database save, but the upload
            // call below still runs.
            if (CheckListTabsModel.signatureInfoList != null && CheckListTabsModel.signatureInfoList!!.size > 0) {
                val length = CheckListTabsModel.signatureInfoList!!.size
                for (i in 0 until length) {
                    val signaturePad = CheckListTabsModel.signatureInfoList!![i].signaturePad
                    // Entries without a pad get no file name, path or date.
                    if (signaturePad == null) {
                        Log.e("signaturePad", "null")
                        continue
                    }
                    Log.e("signaturePad", "creation")
                    val bs: ByteArray
                    val stream = ByteArrayOutputStream()
                    // Compression sits outside the inner try, so a failure here ends the whole
                    // loop and skips the database save and the upload call.
                    signaturePad.signatureBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                    bs = stream.toByteArray()
                    // A failure in this block skips only this signature; the loop continues with
                    // the next one.
                    try {
                        // QuestionID is always "0" for signatures; the millisecond timestamp in
                        // Sequence keeps repeated saves from reusing a file name.
                        val fileName = context.resources.getString(R.string.signatureImageName).replace("\$FormID\$", CheckListTabsModel.templateID!!).replace("\$SectionID\$", CheckListTabsModel.signatureInfoList!![i].tabNo.toString())
                                .replace("\$QuestionID\$", "0").replace("\$AnswerID\$", CheckListTabsModel.signatureInfoList!![i].templateSignatureId.toString()).replace("\$TransactionID\$", CheckListTabsModel.transactionID!!)
                                .replace("\$Sequence\$", ChecklistConstants.formatDateTimeVariable(ChecklistConstants.currentUTCTime, "ddMMyyyy_HHmmssSSS")!!)

                        // Must be set before the destination is built, which reads the file name
                        // from the entry.
                        CheckListTabsModel.signatureInfoList!![i].fileName = fileName

                        val destination = ChecklistConstants.getStorageFileName(context, CheckListTabsModel.signatureInfoList!![i].fileName!!, CheckListTabsModel.dataDirectory!!, CheckListTabsModel.SONo!!, CheckListTabsModel.SOSNo!!,
                                ChecklistConstants.FolderType.Images.toString())
                        CheckListTabsModel.signatureInfoList!![i].filePath = destination.absolutePath
                        val fo = FileOutputStream(destination) as OutputStream
                        fo.write(bs)
                        fo.flush()
                        fo.close()

                        // Set only after the file has been written, so a failed write leaves the
                        // date unset.
                        CheckListTabsModel.signatureInfoList!![i].signatureDate = ChecklistConstants.formatDateTime(ChecklistConstants.currentUTCTime, ChecklistConstants.serviceDateFormat)

                        // Null signer names and types become "" so the non-null read below and the
                        // database save never see null.
                        if (CheckListTabsModel.signatureInfoList!![i].signerName == null) {
                            CheckListTabsModel.signatureInfoList!![i].signerName = ""
                        }
                        if (CheckListTabsModel.signatureInfoList!![i].signatureType == null) {
                            CheckListTabsModel.signatureInfoList!![i].signatureType = ""
                        }
                        Log.e("signatureType", CheckListTabsModel.signatureInfoList!![i].signatureType!!)
                        Log.e("Signaure", "created")
                    } catch (e: Exception) {
                        e.printStackTrace()
                        EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,
                                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)

                    }

                }
                // The database save runs on the thread pool and is not awaited, so the upload call
                // below may start while signature rows are still being written.
                object : AsyncTask<Void, Void, Void>() {
                    override fun doInBackground(vararg params: Void?): Void? {
                        SignatureDataManager.getInstance()!!.saveSignatureData(context, CheckListTabsModel.signatureInfoList)
                        return null
                    }
                }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
            }
            callSaveFileUploadCommonData(context, callBackHelper, meterResponseForAlert)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,
                    LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)

        }

    }
}
