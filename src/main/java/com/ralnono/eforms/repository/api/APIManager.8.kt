package com.ralnono.eforms.repository.api

import android.content.Context
import android.util.Log
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.misc.log_trace.LogTraceHelper
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.delete_file.FileDeleteReq
import com.ralnono.eforms.model.save_file_data.chunk_data.FileChunkReq
import com.ralnono.eforms.module.document_management.helper.CDHelper
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.retrofit.ApiClient
import com.ralnono.eforms.retrofit.ApiInterface
import com.google.gson.Gson

/**
 * Each upload or delete method builds the service, logs the request and enqueues it, so results
 * reach the caller later through ICallBackHelper. Set-up failures also arrive through that
 * callback.
 */
class APIManager {
    companion object {
        private var i = 0
    }

    // Shared by all instances through the static field above
    var i: Int
        get() = Companion.i
        set(value) {
            Companion.i = value
        }

    fun deleteMediaFiles(context: Context?, req: FileDeleteReq, successCallBack: ICallBackHelper?) {

        try {

            val apiService = ApiClient.getClient()!!.create(ApiInterface::class.java)

            setAPILog(context!!, Thread.currentThread().stackTrace, "deleteMediaFiles", "Request Data : "+ Gson().toJson(req),
                LogTraceConstants.getUtilityData(context)!!,
                "I"
            )

            val response =
                apiService.deleteMediaFile(
                    "Bearer " + CheckListTabsModel.jwt_token, req
                )

            Gson().toJson(req)
            EETLog.saveUserJourney("eForms: deleteMediaFile Called")

            // Enqueue returns at once, and the outcome is handled by DeleteMediaFilesCallback. If
            // the call is null, no request is sent and successCallBack is never invoked.
            response?.enqueue(DeleteMediaFilesCallback(context,successCallBack))

        }catch (e: Exception){

            // Any exception before enqueue, including a null context or client hitting !!, is
            // reported to the caller as a failed response.
            successCallBack?.callBack(getCallBackResponse(0, false, "", true, true))

            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(e,LogConstants.LOG_LEVEL.ERROR.toString(),LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }

    }


    fun uploadMultiFileSaveChunkEnqueDocumentLib(context: Context?, lstFileChunkReq: List<FileChunkReq>, successCallBack: ICallBackHelper?, checklistTabsModel : CheckListTabsModel) {
        // Work starts only when the network is up and the app is in mobile view. Otherwise the
        // upload process for this transaction is stopped.
        if (ChecklistConstants.checkNetworkConnection() && SessionHelper.IsMobileView()) {
            try {
                val apiService = ApiClient.getClient()!!.create(ApiInterface::class.java)
                // Chunks are enqueued one after another without waiting, so their callbacks can
                // complete in any order. Each callback receives the whole list.
                for (fileChunkReqModel in lstFileChunkReq) {
                    // The network is checked again for every chunk. If the connection drops
                    // mid-loop, the remaining chunks take the failure path while earlier ones stay
                    // enqueued.
                    if(ChecklistConstants.checkNetworkConnection()) {
                        Log.d("APIManager","SALES VALUE "+ fileChunkReqModel.isSales)
                    val controlDetails =
                        "TransactionId : ${lstFileChunkReq[0].transactionId}\nTenantCode : ${lstFileChunkReq[0].tenantCode}\nChunkName : ${fileChunkReqModel.chunkName}\n"
                    var fileChunkCompletedList: ArrayList<String> = arrayListOf()

                    setAPILog(
                        context!!,
                        Thread.currentThread().stackTrace,
                        "uploadMultiFileChunkDocumentLib",
                        controlDetails,
                        LogTraceConstants.getUtilityData(context)!!,
                        "I"
                    )

                    val call =
                        apiService.saveFileChunk(
                            "Bearer " + CheckListTabsModel.jwt_token, fileChunkReqModel
                        )
                    EETLog.saveUserJourney(
                        "eForms: saveFileChunk Called for ${fileChunkReqModel.chunkName}"
                    )
                    call?.enqueue(
                        UploadMultiFileSaveChunkCallback(
                            fileChunkReqModel, lstFileChunkReq, context, controlDetails,checklistTabsModel,successCallBack
                        )
                    )

                }else{

                        LogTraceHelper.error(
                            context!!,
                            LogConstants.traceDetails(
                                Thread.currentThread().stackTrace,
                                "API call failed due to no network",
                                LogConstants.TRACE_LEVEL.API_TRACE.toString(),
                                LogConstants.LOG_SEVERITY.NORMAL.toString()
                            ),
                            LogTraceConstants.checklist,
                            LogTraceConstants.getUtilityData(context)!!
                        )


                        //Handle failed file data
                        val failedFiles = arrayListOf<String>()
                        // A chunk with no network counts as a failure of its whole file. The file
                        // name is stored under the chunk's transaction id and an error broadcast
                        // goes out without an alert.
                        failedFiles.add(fileChunkReqModel.fileName)
                        AppConstants.storeFailedFileNames(context, failedFiles,fileChunkReqModel.transactionId)
                        CDHelper.UpdateUploadStatus(context,fileChunkReqModel.fileName)
                        AppConstants.sendErrorBroadcast(context, isBroadCast = true, showAlert = false)

                        // Code 404 with ApiFailedForOffLineUpload = true tells the caller this
                        // chunk was skipped for lack of network.
                        successCallBack?.callBack(getCallBackResponse
                            (
                                fileName = fileChunkReqModel.fileName,
                                serverResponseCode = 404,
                                genricResponseCode = 0,
                                showAlert = false,
                                unableToUpdateMandatoryFields = false,
                                chunkUploadErrorMessage = "API call failed due to no network",
                                ApiFailedForOffLineUpload = true,
                                visibiltyCount = true
                            ))

                    }
                }
            } catch (e: Exception) {
                // An exception ends the loop early. Chunks already enqueued still finish through
                // their own callbacks.
                successCallBack?.callBack(getCallBackResponse(0, false, "", true, true))

                e.printStackTrace()
                EETLog.error(
                    SessionHelper.getAppContext(),
                    LogConstants.logDetails(e,LogConstants.LOG_LEVEL.ERROR.toString(),LogConstants.LOG_SEVERITY.HIGH.toString()),
                    AppConstants.EX,
                    LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
                )
            }
        } else {
            // transactionID must be non-null and numeric, or this line throws. It sits outside the
            // try, so that exception reaches the caller.
            AppConstants.stopDocumnetUploadingProcess(context,false,checklistTabsModel.transactionID!!.toInt(),checklistTabsModel.isEnableNotification)
        }
    }



    fun uploadOfflineTransactionFileChunk(context: Context?, fileChunkReq: FileChunkReq, newTransactionId :String, successCallBack: ICallBackHelper?) {

        try {

            val apiService = ApiClient.getClient()!!.create(ApiInterface::class.java)

            val controlDetails =
                "TransactionId : ${fileChunkReq.transactionId}\nTenantCode : ${fileChunkReq.tenantCode}\nChunkName : ${fileChunkReq.chunkName}\n"

            // The request is logged even when the network check below then fails.
            setAPILog(context!!, Thread.currentThread().stackTrace, "uploadOfflineTransactionFileChunk", controlDetails,
                LogTraceConstants.getUtilityData(context)!!,
                "I"
            )
            if(ChecklistConstants.checkNetworkConnection()) {
                val response =
                    apiService.saveFileChunk(
                        "Bearer " + CheckListTabsModel.jwt_token, fileChunkReq
                    )

            EETLog.saveUserJourney("eForms: saveFileChunk Called for ChunkName: ${fileChunkReq.chunkName}")

                // newTransactionId is passed to the callback and is not used in the request
                // itself.
                response?.enqueue(
                    UploadOfflineTransactionFileChunkCallback(
                        fileChunkReq,context, controlDetails, newTransactionId,successCallBack
                        )
                    )
            }else{
                // This is the same failed-file bookkeeping as the multi-file upload, but without
                // an error broadcast.
                val failedFiles = arrayListOf<String>()
                failedFiles.add(fileChunkReq.fileName)
                AppConstants.storeFailedFileNames(context, failedFiles,fileChunkReq.transactionId)
                CDHelper.UpdateUploadStatus(context,fileChunkReq.fileName)

                val message = "saveFileChunk API call failed due to no network for ChunkName: ${fileChunkReq.chunkName}"

                LogTraceHelper.error(
                    context,
                    LogConstants.traceDetails(
                        Thread.currentThread().stackTrace,
                        message,
                        LogConstants.TRACE_LEVEL.API_TRACE.toString(),
                        LogConstants.LOG_SEVERITY.NORMAL.toString()
                    ),
                    LogTraceConstants.checklist,
                    LogTraceConstants.getUtilityData(context)!!
                )

                successCallBack?.callBack(getCallBackResponse
                    (
                        fileName = fileChunkReq.fileName,
                        serverResponseCode = 404,
                        genricResponseCode = 0,
                        showAlert = false,
                        unableToUpdateMandatoryFields = false,
                        ApiFailedForOffLineUpload = true,
                        visibiltyCount = true,
                        chunkUploadErrorMessage = message
                    ))
            }
        }catch (e: Exception){
            // On an exception, only the upload status is updated and the file name is not stored
            // as failed. Code 0 here separates this case from the 404 sent when there is no
            // network.
            CDHelper.UpdateUploadStatus(context,fileChunkReq.fileName)
            successCallBack?.callBack(getCallBackResponse
                (
                    fileName = fileChunkReq.fileName,
                    serverResponseCode = 0,
                    genricResponseCode = 0,
                    showAlert = false,
                    unableToUpdateMandatoryFields = false,
                    ApiFailedForOffLineUpload = true,
                    visibiltyCount = true,
                    chunkUploadErrorMessage = ""
                ))

            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(e,LogConstants.LOG_LEVEL.ERROR.toString(),LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }
    /**
     * This marks one file's upload as failed and records its name under transactionID. Exceptions
     * are logged and not rethrown.
     */
    fun failUpdateinDb(context: Context,fileName : String,transactionID : String) {
        try {
            CDHelper.UpdateUploadStatus(context,fileName)
            var fileChunkCompletedList: ArrayList<String> = arrayListOf()
            fileChunkCompletedList.add(fileName)
            AppConstants.storeFailedFileNames(context, fileChunkCompletedList,transactionID)

        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(e,LogConstants.LOG_LEVEL.ERROR.toString(),LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }


}
