package com.ralnono.eforms.misc.helper

import android.content.Context
import android.graphics.Bitmap
import android.os.AsyncTask
import android.util.Log
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.R
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.database.model.FormAttachments
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.MeterResponseForAlert
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.module.document_management.adapter.SelectedData
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.api.APIManager
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

@Suppress(
    "BooleanLiteralArgument", "LongParameterList", "LongMethod", "ComplexMethod",
    "LineLength", "MagicNumber", "EmptyFunctionBlock", "ReturnCount", "MemberVisibilityCanBePrivate",
    "LargeClass", "TooGenericExceptionCaught", "NestedBlockDepth", "TooManyFunctions",
    "MaxLineLength", "ForbiddenComment", "EmptyCatchBlock", "VariableNaming"
)
/**
 * Shared helper with no state of its own. It reads and updates the static checklist state in
 * CheckListTabsModel, so callers must fill that model first.
 */
object ChecklistDataHelper {

    private val TAG: String = ChecklistDataHelper::class.java.simpleName

    /**
     * Stores each drawn signature as a JPEG file and fills in its file name, path, date and signer
     * name. It then starts a background write of any blob data and finally builds the offline PDF.
     * callBackHelper receives false on every path that does not reach PDF generation, including
     * any exception.
     */
    fun saveSignatureAttachmentOffline(
        context: Context,
        callBackHelper: ICallBackHelper
    ) {
        try {
            val signatureInfoList = CheckListTabsModel.getSignatureInfoList()
            if (signatureInfoList != null && signatureInfoList.size > 0) {
                val dataSize = signatureInfoList.size
                for (i in 0 until dataSize) {
                    val pad = CheckListTabsModel.getSignatureInfoList()!![i].signaturePad
                    if (pad != null) {
                        val byteArrayOutputStream = ByteArrayOutputStream()
                        // Quality 100 is the JPEG maximum. The whole image is compressed into
                        // memory before anything is written to disk.
                        pad.signatureBitmap.compress(
                            Bitmap.CompressFormat.JPEG,
                            100,
                            byteArrayOutputStream
                        )
                        val byteArray = byteArrayOutputStream.toByteArray()
                        // A failure on one signature is logged here and the loop moves on, so the
                        // other signatures are still saved.
                        try {
                            // Placeholders in the signatureImageName resource are filled from the
                            // model. QuestionID is always "0". The Sequence stamp uses the pattern
                            // "ddMMyyyy_HHmmssSSS", which is 18 characters at millisecond
                            // resolution. Two names can differ only through the tab, signature id
                            // or that stamp. A null template or transaction ID throws here and is
                            // caught below for this signature only.
                            CheckListTabsModel.getSignatureInfoList()!![i].fileName =
                                context.resources.getString(R.string.signatureImageName)
                                    .replace("\$FormID\$", CheckListTabsModel.getTemplateID()!!)
                                    .replace(
                                        "\$SectionID\$",
                                        CheckListTabsModel.getSignatureInfoList()!![i].tabNo.toString()
                                    )
                                    .replace("\$QuestionID\$", "0")
                                    .replace(
                                        "\$AnswerID\$",
                                        CheckListTabsModel.getSignatureInfoList()!![i].templateSignatureId.toString()
                                    )
                                    .replace(
                                        "\$TransactionID\$",
                                        CheckListTabsModel.getTransactionID()!!
                                    )
                                    .replace(
                                        "\$Sequence\$",
                                        ChecklistConstants.formatDateTimeVariable(ChecklistConstants.currentUTCTime, "ddMMyyyy_HHmmssSSS")!!
                                    )
                            // The location depends on the data directory, SO number, SOS number
                            // and the Images folder type. Any null among them throws and skips
                            // this signature.
                            val fileData =
                                ChecklistConstants.getStorageFileName(
                                    context,
                                    CheckListTabsModel.getSignatureInfoList()!![i].fileName!!,
                                    CheckListTabsModel.getDataDirectory()!!,
                                    CheckListTabsModel.getSONo()!!,
                                    CheckListTabsModel.getSOSNo()!!,
                                    ChecklistConstants.FolderType.Images.toString()
                                )
                            // The path is recorded before the bytes are written, so it is already
                            // set even if the write below throws.
                            CheckListTabsModel.getSignatureInfoList()!![i].filePath =
                                fileData.absolutePath
                            val bos = FileOutputStream(fileData)
                            bos.write(byteArray)
                            bos.flush()
                            bos.close()
                            // The signature date is the current UTC time in the service date
                            // format, taken after the file write succeeds.
                            CheckListTabsModel.getSignatureInfoList()!![i].signatureDate =
                                ChecklistConstants.formatDateTime(
                                    ChecklistConstants.currentUTCTime,
                                    ChecklistConstants.serviceDateFormat
                                )
                            // A null signer name is replaced with an empty string, so later steps
                            // for this signature get a non-null name.
                            if (CheckListTabsModel.getSignatureInfoList()!![i].signerName == null) {
                                CheckListTabsModel.getSignatureInfoList()!![i].signerName = ""
                            }
                            EETLog.saveUserJourney(javaClass.simpleName + " Offline Signature Created ")
                            Log.e("Signaure", "created")
                        } catch (e: Exception) {
                            EETLog.saveUserJourney(javaClass.simpleName
                                    + "Offline saveSignatureAttachmentOffline - Signature Created CatchError: "
                                    + e.localizedMessage)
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
                }
            }
            // Writes the signatures' blob data to their files in the background
            val saveFileUploadCommonData = object : AsyncTask<Void?, Int?, Void?>() {
                // Runs after the loop above has finished. Only entries that have a pad and
                // non-null blobData are written, each to its rec_filepath.
                override fun doInBackground(vararg params: Void?): Void? {
                    if (!CheckListTabsModel.getSignatureInfoList().isNullOrEmpty()) {
                        //Convert Signature information to File
                        for (i in CheckListTabsModel.getSignatureInfoList()!!.indices) {
                            if (CheckListTabsModel.getSignatureInfoList()!![i].signaturePad != null) {
                                try {
                                    if (CheckListTabsModel.getSignatureInfoList()!![i].blobData != null) {
                                        val stream: OutputStream = FileOutputStream(
                                            CheckListTabsModel.getSignatureInfoList()!![i].rec_filepath
                                        )
                                        FileOutputStream(
                                            CheckListTabsModel.getSignatureInfoList()!![i].rec_filepath
                                        ).write(CheckListTabsModel.getSignatureInfoList()!![i].blobData)
                                        stream.flush()
                                        stream.close()
                                        // Set only when no exception was thrown for this entry.
                                        // Entries that fail or have no blob keep their earlier
                                        // value.
                                        CheckListTabsModel.getSignatureInfoList()!![i].isFileCreated =
                                            true
                                    }
                                } catch (e: Exception) {
                                    EETLog.saveUserJourney(javaClass.simpleName
                                            + "SignaturetSaveTask CatchError: " + e.localizedMessage)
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
                        }
                    }
                    return null
                }
            }
            // The thread pool lets this task run alongside other AsyncTasks. The PDF step below
            // does not wait for it, so the blob files may still be in progress when the PDF is
            // built.
            saveFileUploadCommonData.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
            try {
                val blnGenerateReport = AppConstants.generateReportEnableOrNot
                // A PDF is built only when submit was clicked and report generation is enabled.
                // Otherwise the caller gets false straight away.
                if (ChecklistConstants.isSubmitClicked && blnGenerateReport) {
                    SyncDataHelper.createOfflinePDF(
                        context,
                        CheckListTabsModel.getTemplateID()!!,
                        CheckListTabsModel.getDataDirectory()!!,
                        CheckListTabsModel.getSONo()!!,
                        CheckListTabsModel.getSOSNo()!!,
                        CheckListTabsModel.getTransactionID()!!,
                        CheckListTabsModel.getTransCheckSum()!!,
                        CheckListTabsModel.getReportName()!!,
                        CheckListTabsModel.getQuestionCategoryInfo(),
                        CheckListTabsModel.getDynamicFieldData(),
                        object : ICallBackHelper {
                            // Passes the PDF result through unchanged.
                            override fun callBack(result: Boolean) {
                                Log.e("pdf", "created")
                                callBackHelper.callBack(result)
                            }
                        },
                        CheckListTabsModel.getSignatureInfoList()!!,
                        CheckListTabsModel.getLocalTransactionID(),
                        CheckListTabsModel.getUnitNo() ?: ""
                    )
                } else {
                    EETLog.saveUserJourney(javaClass.simpleName
                            + "Offline saveSignatureAttachmentOffline - createOfflinePDF - not called ")
                    callBackHelper.callBack(false)
                }
            } catch (e: Exception) {
                EETLog.saveUserJourney(javaClass.simpleName
                        + "Offline saveSignatureAttachmentOffline in- CatchError: "
                        + e.localizedMessage)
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
                // Makes sure the caller still gets a result when PDF setup throws.
                callBackHelper.callBack(false)
            }
        } catch (e: Exception) {
            EETLog.saveUserJourney(javaClass.simpleName
                    + "Offline saveSignatureAttachmentOffline outer - CatchError: "
                    + e.localizedMessage)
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
            Log.e("PDF Callback", "False")
            // Covers exceptions outside the inner blocks, such as failures while creating or
            // starting the background task.
            callBackHelper.callBack(false)
        }
    }

    /**
     * Uploads the common file data. The attachments are copied afterwards whether or not the
     * upload succeeded. The meter alert data is cleared only when the upload reports success.
     */
    private fun callSaveFileUploadCommonData(context: Context,callBackHelper: ICallBackHelper, meterResponseForAlert: MeterResponseForAlert) {
        try {
            APIManager.saveFileUploadCommonData(context, object : ICallBackHelper {
                override fun callBack(result: Boolean) {
                    copyFileAndUpdateAttachmentsInDb(
                        CheckListTabsModel.getTransCheckSum()!!,
                        CheckListTabsModel.getTransactionID()!!,
                        CheckListTabsModel.getLocalTransactionID(),
                        context
                    )
                    if (result) {
                        meterResponseForAlert.clear()
                    }
                }
            })
        }catch (ex:Exception){
            ex.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex,LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Copies each pending attachment from its thumbnailUrl to the image path for its service order
     * and segment. An attachment is skipped when no path is resolved, the source file is missing,
     * or source and destination are the same file.
     */
    private fun copyFileAndUpdateAttachmentsInDb(
        checksum: String,
        transactionId: String,
        localTransactionId: Int,
        context: Context
    ) {
        Log.d(TAG, "Offline Attachments copyFileAndUpdateAttachmentsInDb: started")
        try {
            val formAttachmentsList =
                AppConstants.getPendingFormAttachments(checksum, transactionId, localTransactionId)


            // The cast requires the pending list to be an ArrayList. Any other list type throws
            // here, and the outer catch then ends the whole copy.
            val composeAttachments: MutableList<SelectedData> =
                convertAttachmentsToSelectedData(formAttachmentsList as ArrayList<FormAttachments>)
            Log.d(
                TAG, "Offline Attachments copyFileAndUpdateAttachmentsInDb: formAttachmentList.size : "
                        + composeAttachments.size
            )
            for (i in composeAttachments.indices) {
                // A failure on one attachment is logged and the loop continues with the next one.
                try {
                    // A null file name throws here and skips only this attachment.
                    val destinationFilePath =
                        AppConstants.GetImageFilePath(null, composeAttachments[i].fileName!!,
                            composeAttachments[i].serviceOrderNumber, composeAttachments[i].serviceOrderSegment
                        )
                    Log.d(
                        TAG, "Offline Attachments copyFileAndUpdateAttachmentsInDb: filePath : "
                                + destinationFilePath + ", thumbnailUrl : " + composeAttachments[i].thumbnailUrl
                                + ", fileName: " + composeAttachments[i].fileName
                    )

                    if (destinationFilePath != null) {
                        val destinationFile = File(destinationFilePath)
                        val sourceFile = File(composeAttachments[i].thumbnailUrl)

                        if (sourceFile.exists()) {
                            // Absolute paths are compared so a file is never copied onto itself.
                            if (sourceFile.absolutePath != destinationFile.absolutePath) {
                                AppConstants.CopyFile(sourceFile, destinationFile)
                                Log.d(
                                    TAG, "Offline Attachments copyFileAndUpdateAttachmentsInDb: " +
                                            "CopyFile Source: " + sourceFile.absolutePath
                                            + ", Dest: " + destinationFile.absolutePath
                                )
                            }
                        }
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
}
