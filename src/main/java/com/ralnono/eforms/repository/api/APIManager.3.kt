package com.ralnono.eforms.repository.api

import android.content.Context
import android.util.Log
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.database.dao.FormAttachmentsDao
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.rent_ready.RentReadyReq
import com.ralnono.eforms.model.save_file_data.chunk_data.FileChunkReq
import com.ralnono.eforms.model.validate_user.JwtTokenReq
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.db.UserDetailsDataManager
import com.ralnono.eforms.retrofit.ApiClient
import com.ralnono.eforms.retrofit.ApiInterface
import com.google.gson.Gson

class APIManager {

    companion object {
        private const val TAG = "APIManager"
        /**
         * Builds a new APIManager on every read, so no state is shared between callers; the
         * nullable type is never null here.
         */
        val instance: APIManager?
            get() = APIManager()
    }

    /**
     * Any failure, including a missing client, is swallowed without a log or callback, so callers
     * get no signal that the rent-ready update was not sent.
     */
    internal fun changeRentReady() {
        try {
            // Uses the inspection client, not the general client used by the other calls.
            val apiInterface = ApiClient.clientInspection!!.create(ApiInterface::class.java!!)
            val req = RentReadyReq(CheckListTabsModel.unitNo, CheckListTabsModel.company,
                "1", CheckListTabsModel.rentReadyUpdateActivity,
                CheckListTabsModel.tenantCode, CheckListTabsModel.employeeCode
            )
            val tokenJson = "Request Data : " + Gson().toJson(req)
            // Takes the token stored in CheckListTabsModel, unlike saveChunks, which is passed its
            // token.
            val call = apiInterface.changeRentReady("Bearer " + CheckListTabsModel.jwt_token, req)
            call?.enqueue(changeRentReadyCallback())
        } catch (exception: Exception) {
        }
    }

    fun saveFileUploadCommonData(context: Context?, successCallBack: ICallBackHelper?) {
        try {
            val apiInterface = ApiClient.client!!.create(ApiInterface::class.java!!)
            val commonDataReq = ChecklistConstants.commonDataReq
            val commonJsonObj =
                "Request Data : " + Gson().toJson(commonDataReq)
            setAPILog(
                context,
                Thread.currentThread().stackTrace,
                "SaveFileUploadCommonData",
                commonJsonObj,
                LogTraceConstants.getUtilityData(context!!)!!, "I"
            )
            val call = apiInterface.saveFileUploadCommonData(
                "Bearer " + CheckListTabsModel.jwt_token,
                commonDataReq
            )
            // Logs only that a token was attached, never its value.
            Log.d("APIManager", "Bearer token attached")
            EETLog.saveUserJourney("eForms: saveFileUploadCommonData Called")
            call?.enqueue(saveFileUploadCommonDataCallback(context, successCallBack, commonDataReq))
        }  catch (exception: Exception) {
            // On any exception the caller still gets a callback, built from getCallBackResponse(0,
            // false, "", true, false), so waiting UI is not left hanging.
            successCallBack?.callBack(getCallBackResponse(0, false, "",
                true, false))
            exception.printStackTrace()
            // Logs against SessionHelper.appContext because the passed context may be the null
            // that caused the failure.
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(exception,
                LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()
            ),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    fun saveChunks(
        context: Context?, transactionID: String, tenantCode: String,
        jwt_token: String, questionID: String, answerID: String,
        chunkData: HashMap<String, String>, successCallBack: ICallBackHelper, isSales: Boolean
    ) {
        try {
            val apiInterface = ApiClient.client!!.create(ApiInterface::class.java!!)

            var sales: Boolean

            val formAttachmentsDao: FormAttachmentsDao = SessionHelper.checklistDatabase!!.formAttachmentsDao()!!
            // chunkData must hold "FileName", "ChunkData" and "ChunkName"; a missing key throws,
            // and the catch reports callBack(false). The sales flag sent is the one stored for
            // this file name in the attachments table.
            sales = formAttachmentsDao.getSales(chunkData["FileName"]!!)
            Log.d(TAG, sales.toString())
            val req = FileChunkReq(
                transactionID,
                questionID,
                answerID,
                chunkData["ChunkData"]!!,
                chunkData["FileName"]!!,
                chunkData["ChunkName"]!!,
                tenantCode, "",
                "0",
                false,
                false,
                1,
                sales
            )
            val commonJsonObj = "Request Data : " + Gson().toJson(req)
            setAPILog(context, Thread.currentThread().stackTrace, "saveChunks",
                commonJsonObj, LogTraceConstants.getUtilityData(context!!)!!, "I")
            val call = apiInterface.saveFileChunk("Bearer " + jwt_token, req)
            EETLog.saveUserJourney("eForms: saveChunks API Called for ChunkName : "
                + chunkData["ChunkName"])
            // The callback gets the chunk and ids, so later steps of the upload can run from the
            // response.
            call?.enqueue(
                saveChunksCallback(
                    chunkData, context, successCallBack, transactionID,
                    questionID, answerID, tenantCode)
            )
        } catch (exception: Exception) {
            // Chunk failures report a plain false, not the response object used by the token
            // methods, so callers must handle both shapes.
            successCallBack.callBack(false)
            exception.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(exception, LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()
            ), AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /**
     * The user-details read is asynchronous; the token request and the chunk save continue in its
     * callback.
     */
    fun getAccessTokenForSaveChunk(
        context: Context?, methodName: String?,
        transactionID: String, questionID: String, answerID: String,
        chunkData: HashMap<String, String>, tenantCode: String,
        successCallBack: ICallBackHelper?
    ) {
        try {
            val userDetailsDataManager = UserDetailsDataManager.getInstance()
            userDetailsDataManager!!.getUserDetailsByCriteria(
                getAccessTokenForSaveChunkCallback(
                    context, methodName, transactionID, questionID, answerID,
                    chunkData, tenantCode, successCallBack)
            )
        } catch (exception: Exception) {
            successCallBack?.callBack(false)
            exception.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(exception, LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()
            ), AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /**
     * Same flow as getAccessTokenForSaveChunk, but the continuation is keyed by methodName and
     * pageIndex instead of chunk data.
     */
    fun getAccessToken(
        context: Context?, methodName: String?, pageIndex: Int, successCallBack: ICallBackHelper?, isSyncAPICall: Boolean, userAction: String = ""
    ) {
        try {
            val userDetailsDataManager = UserDetailsDataManager.getInstance()
            userDetailsDataManager!!.getUserDetailsByCriteria(
                getAccessTokenCallback(
                    context, methodName, pageIndex, successCallBack, isSyncAPICall, userAction)
            )
        } catch (exception: Exception) {
            successCallBack?.callBack(getCallBackResponse(0, false, "",
                true, false))
            exception.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(exception, LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()
            ),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /**
     * call JWT token API
     */

    internal fun callGetAccessToken(context: Context?, methodName: String?, pageIndex: Int, successCallBack: ICallBackHelper?,
                                    isSyncAPICall: Boolean, userAction: String = ""
    ) {
        try {
            val apiInterface = ApiClient.client!!.create(ApiInterface::class.java!!)
            // Prepare request body requirement for genJwtToken API
            val req = JwtTokenReq(CheckListTabsModel.username!!,
                CheckListTabsModel.userId!!, CheckListTabsModel.tenantCode!!,
                CheckListTabsModel.employeeCode!!)
            val commonJsonObj = "Request Data : " + Gson().toJson(req)
            setAPILog(context,  Thread.currentThread().stackTrace,
                "generateJwtToken",
                commonJsonObj, LogTraceConstants.getUtilityData(context!!)!!, "I"
            )
            // Sent without a Bearer header, since this call is what produces the token.
            val call = apiInterface.genJwtToken(req)
            EETLog.saveUserJourney("eForms: genJwtToken Called")
            call?.enqueue(getJwtTokenCallback(context, methodName, pageIndex, successCallBack, isSyncAPICall, userAction))
        } catch (exception: Exception) {
            successCallBack?.callBack(getCallBackResponse(0, false, "",
                true, false
            ))
            exception.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(exception, LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /**
     * call JWT token API from save chunk module
     */
    internal fun callGetAccessTokenForSaveChunk(
        context: Context?, methodName: String?, transactionID: String?,
        questionID: String?, answerID: String?, chunkData: HashMap<String, String>,
        tenantCode: String?, successCallBack: ICallBackHelper?
    ) {
        try {
            val apiInterface = ApiClient.client!!.create(ApiInterface::class.java!!)
            // Prepare request body requirement for genJwtToken API
            val req = JwtTokenReq(CheckListTabsModel.username!!, CheckListTabsModel.userId!!,
                CheckListTabsModel.tenantCode!!, CheckListTabsModel.employeeCode!!)
            val commonJsonObj = "Request Data : " + Gson().toJson(req)
            setAPILog(
                context,  Thread.currentThread().stackTrace,
                "generateJwtToken",
                commonJsonObj, LogTraceConstants.getUtilityData(context!!)!!, "I"
            )
            val call = apiInterface.genJwtToken(req)
            EETLog.saveUserJourney("eForms: genJwtToken Called")
            // The chunk arguments travel into the token callback, so the save can continue once a
            // fresh token arrives.
            call?.enqueue(getJwtTokenForSaveChunkCallback(context, methodName,
                    transactionID, questionID, answerID, chunkData, tenantCode, successCallBack
                )
            )
        } catch (exception: Exception) {
            successCallBack?.callBack(getCallBackResponse(0, false, "",
                true, false)
            )
            exception.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(exception, LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /**
     *  Calls saveChunks when methodName is "saveChunks"
     */
    fun callSaveChunkParentMethod(
        context: Context?, methodName: String?, transactionID: String,
        questionID: String, answerID: String, chunkData: HashMap<String, String>,
        tenantCode: String, successCallBack: ICallBackHelper?, jwt_token: String) {
        // Any other methodName does nothing. This method has no try block, so a null
        // successCallBack throws to the caller when methodName is "saveChunks".
        if (methodName == "saveChunks")
            saveChunks(context, transactionID, tenantCode, jwt_token, questionID, answerID,
                chunkData, successCallBack!!,false)
    }

}
