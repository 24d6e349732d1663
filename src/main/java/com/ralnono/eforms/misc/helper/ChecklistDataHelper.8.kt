package com.ralnono.eforms.misc.helper

import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.database.model.FormAttachments
import com.ralnono.eforms.database.model.SignatureInfoDbModel
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.MeterResponseForAlert
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.module.document_management.adapter.SelectedData
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.module.document_management.view.annotations.helper.DataType
import com.ralnono.eforms.repository.api.APIManager
import com.ralnono.eforms.repository.db.SignatureDataManager

object ChecklistDataHelper {

    fun convertAttachmentsToSelectedData(attachmentList: ArrayList<FormAttachments>) : ArrayList<SelectedData> {
        val selectedAttachmentList = ArrayList<SelectedData>()
        // An empty input returns an empty list.
        if (attachmentList.size > 0) {
            for (item in attachmentList) {
                val data = SelectedData()
                data.checksum = item.checksum
                data.questionId = item.question_id
                data.ansId = item.answere_id
                data.questionCategoryId = item.question_Category_Id
                data.transactionId = item.transaction_id
                data.serviceOrderNumber = item.serviceOrderNo
                data.fileName = item.filename
                data.type = item.file_type
                // Throws if file_type is null, and the exception propagates to the caller.
                data.dataType = DataType.getItemType(item.file_type as String)
                data.filePath = item.file_path
                if (item.caption !=null) {
                    data.caption = item.caption
                } else {
                    data.caption = ""
                }
                data.capturedDate = item.capture_date
                // Null flags default to false here and for the IDM upload status and isSales.
                data.isImageEdited = item.isImageEdited ?: false
                data.company = item.company
                data.serviceOrderNumber = item.serviceOrderNo
                data.serviceOrderSegment = item.segmentNo
                data.unitNo = item.unitNo
                data.fileId = item.fileID
                data.IDM_PID = item.idmPid
                data.isIDMUploadStatus = item.idmUploadStatus?:false
                data.isThumbnailUrl = item.thumbnailUrl
                data.title = item.title
                // Calling toString() on a null value yields the text "null", not an empty string.
                data.dateUploaded = item.dateUploaded.toString()
                data.isPreviousDateUploaded = item.previousDateUploaded.toString()
                data.isSales = item.isSales?:false
                data.caption = item.caption
                data.localTransactionId = item.local_transaction_id
                selectedAttachmentList.add(data)
            }
            Log.d(SyncDataHelper.TAG, "SyncOffline Attachments formAttachmentList size" + selectedAttachmentList.size)
        } else {
            Log.d(SyncDataHelper.TAG, "SyncOffline Attachments formAttachmentList size is less than 0")
        }
        return selectedAttachmentList
    }

    internal fun saveChunksForSignature(context: Context, callBackHelper: ICallBackHelper?, meterResponseForAlert: MeterResponseForAlert) {
        try {
            var lstSignatureInfoDbModel: List<SignatureInfoDbModel>?
            if (CheckListTabsModel.transactionID!! != "0")
                lstSignatureInfoDbModel = SignatureDataManager.getInstance()!!.getAllSignatureByTransationId(CheckListTabsModel.transactionID!!)
            else {

                val localTransID = getLocalTransactionIdByCheckSum(CheckListTabsModel.unitNo?:"",CheckListTabsModel.serialNo?:"",CheckListTabsModel.company?:"",
                    CheckListTabsModel.serviceCenterKey?:"",CheckListTabsModel.templateModuleID?:"",CheckListTabsModel.templateID?:"",
                    CheckListTabsModel.transCheckSum?:"",CheckListTabsModel.transactionID?:"")
                lstSignatureInfoDbModel = SignatureDataManager.getInstance()!!.getAllSignatureByLocalTransationId(localTransID)
            }
            if (lstSignatureInfoDbModel!=null && lstSignatureInfoDbModel.isNotEmpty()) {
                val allChunks = ArrayList<ArrayList<HashMap<String, String>>>()
                for (item in lstSignatureInfoDbModel) {
                    // One chunk list per signature, in the same order, so file indexes line up
                    // with lstSignatureInfoDbModel in the serial upload.
                    allChunks.add(ChecklistConstants.fileToChunks(context, item.filePath!!, item.fileName!!))
                }
                if (allChunks.isNotEmpty()) {
                    // The upload starts at the first chunk of the first file.
                    startDataUploadSerialExecution(lstSignatureInfoDbModel, allChunks, context, callBackHelper, 0, 0, meterResponseForAlert)
                } else {
                    callBackHelper?.callBack(APIManager.getCallBackResponse(200,
                        true, "", itemTransactionHistoryExists = false, isRefreshComponent = false, meterResponseForAlert = meterResponseForAlert))
                }
            } else {
                // With no signatures the caller still gets a 200 success response, so it can
                // continue without uploading.
                callBackHelper?.callBack(APIManager.getCallBackResponse(200,
                    true, "", itemTransactionHistoryExists = false, isRefreshComponent = false, meterResponseForAlert = meterResponseForAlert))
            }
            Log.e("", "")
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString())
                , AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
            // On failure the caller is still called back, with true, so it is not left waiting.
            callBackHelper?.callBack(true)
        }
    }

    private fun startDataUpload(context: Context, callBackHelper: ICallBackHelper?) {
        try {
            CheckListTabsModel.fileUploadCount = 0
            // With no signature list the method returns without ever calling callBackHelper.
            val size = if (CheckListTabsModel.signatureInfoList != null && CheckListTabsModel.signatureInfoList!!.size > 0) CheckListTabsModel.signatureInfoList!!.size else return
            for (i in 0 until size) {
                // Signatures without chunks are skipped.
                val itemSize = if (CheckListTabsModel.signatureInfoList!![i].fileChunks != null && CheckListTabsModel.signatureInfoList!![i].fileChunks!!.size > 0) CheckListTabsModel.signatureInfoList!![i].fileChunks!!.size else continue
                for (j in 0 until itemSize) {
                    APIManager.saveChunks(context, CheckListTabsModel.transactionID!!, CheckListTabsModel.tenantCode!!
                            , CheckListTabsModel.jwt_token!!, "0", CheckListTabsModel.signatureInfoList!![i].templateSignatureId.toString(), CheckListTabsModel.signatureInfoList!![i].fileChunks!![j],
                            object : ICallBackHelper {
                                // All chunks of all signatures are sent without waiting, so
                                // responses may arrive in any order. Only the response for the
                                // final index pair (last signature, last chunk) is forwarded,
                                // which is not necessarily the last one to arrive.
                                override fun callBack(response: Any) {
                                    // the last chunk of the last signature ends the upload
                                    val signatureInfoList = CheckListTabsModel.signatureInfoList
                                    if (signatureInfoList != null && i == signatureInfoList.size - 1
                                            && j == signatureInfoList[i].fileChunks!!.size - 1) {
                                        callBackHelper?.callBack(response)
                                    }
                                }
                            }, true)
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString())
                , AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Uploads signature chunks strictly one at a time, recursing from each response callback.
     * allChunks[n] must hold the chunks of lstSignatureInfoDbModel[n], and fileIndex must be
     * inside allChunks. For two files with 3 and 1 chunks, the calls run as (0,0), (0,1), (0,2),
     * (1,0), and then the 200 response is sent to callBackHelper.
     */
    internal fun startDataUploadSerialExecution(lstSignatureInfoDbModel: List<SignatureInfoDbModel>?, allChunks: ArrayList<ArrayList<HashMap<String, String>>>?, context: Context, callBackHelper: ICallBackHelper?, fileIndex: Int, chunkIndex: Int,meterResponseForAlert: MeterResponseForAlert) {
        var fileIndexValue = fileIndex
        var chunkIndexValue = chunkIndex
        try {
            if (allChunks!![fileIndexValue] != null && allChunks[fileIndexValue]!!.size > 0) {
                APIManager.saveChunks(context, CheckListTabsModel.transactionID!!, CheckListTabsModel.tenantCode!!, CheckListTabsModel.jwt_token!!, "0",
                        lstSignatureInfoDbModel!![fileIndexValue].questionId.toString(), allChunks[fileIndexValue]!![chunkIndexValue],
                        object : ICallBackHelper {
                            // Runs on any response, whatever it contains, so a chunk whose upload
                            // fails still advances to the next chunk.
                            override fun callBack(response: Any) {
                                // send the next chunk, then the next file, one after another
                                chunkIndexValue++
                                if (chunkIndexValue < allChunks[fileIndexValue]!!.size) {
                                    startDataUploadSerialExecution(lstSignatureInfoDbModel, allChunks, context, callBackHelper, fileIndexValue, chunkIndexValue, meterResponseForAlert)
                                } else {
                                    fileIndexValue++
                                    if (fileIndexValue == allChunks.size) {
                                        callBackHelper?.callBack(APIManager.getCallBackResponse(200,
                                            true, "", itemTransactionHistoryExists = false, isRefreshComponent = false, meterResponseForAlert = meterResponseForAlert))
                                    } else {
                                        chunkIndexValue = 0
                                        startDataUploadSerialExecution(lstSignatureInfoDbModel, allChunks, context, callBackHelper, fileIndexValue, chunkIndexValue, meterResponseForAlert)
                                    }
                                }
                            }
                        }, true)
            } else {
                fileIndexValue++
                if (fileIndexValue == allChunks.size) {
                    // When the last file has no chunks, the caller receives true rather than the
                    // 200 response built in the other branch.
                    callBackHelper?.callBack(true)
                } else {
                    chunkIndexValue = 0
                    startDataUploadSerialExecution(lstSignatureInfoDbModel, allChunks, context, callBackHelper, fileIndexValue, chunkIndexValue,meterResponseForAlert)
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString())
                , AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Local broadcasts stay inside the app process. Receivers must register for the same action
     * string, built from the enum name.
     */
    fun sendBroadcastToLoadTemplateList(context: Context) {
        try {
            val intent = Intent(ChecklistConstants.BroadcastIntentType.DownloadTransactionHistory.toString())
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString())
                , AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    fun sendBroadcastToLoadEquipmentHistory(context: Context,isShowEquipmenHistory:Boolean) {
        try {
            val intent = Intent(ChecklistConstants.BroadcastIntentType.EquipmentHistory.toString())
            // Receivers read the flag under this exact key.
            intent.putExtra("isShowEquipHistory",isShowEquipmenHistory)
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString())
                , AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }


    private fun sendBroadcastToReportViewer(context: Context, checkListTabsModel: CheckListTabsModel) {
        try {

            val task = object : AsyncTask<Void, Void, Void>() {
                override fun doInBackground(vararg params: Void?): Void? {
                    return null
                }
            }
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString())
                , AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }

    }
}
