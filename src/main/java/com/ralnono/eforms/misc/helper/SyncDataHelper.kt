package com.ralnono.eforms.misc.helper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.AsyncTask
import android.os.ParcelFileDescriptor
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.webkit.WebView

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.commonmobilelib.LogConstants.LOG_LEVEL
import com.ralnono.commonmobilelib.LogConstants.LOG_SEVERITY
import com.ralnono.eforms.R
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.database.model.Documents
import com.ralnono.eforms.database.model.FormAttachments
import com.ralnono.eforms.database.model.PDFReport
import com.ralnono.eforms.database.model.TransactionHistory
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.base.SignatureInfoModel
import com.ralnono.eforms.model.checklist_sub_res.DynamicFieldDataRes
import com.ralnono.eforms.model.checklist_sub_res.QuestionCategoryInfo
import com.ralnono.eforms.model.checklist_sub_res.QuestionInfo
import com.ralnono.eforms.model.save_file_data.chunk_data.FileChunkReq
import com.ralnono.eforms.model.save_file_data.chunk_data.FileChunkResp
import com.ralnono.eforms.model.save_file_data.common_data.SaveFileUploadCommonDataReq
import com.ralnono.eforms.model.save_template.SaveTemplateReq
import com.ralnono.eforms.model.save_template.SaveTemplateRes
import com.ralnono.eforms.model.set_forms_transaction.GetFormTransactionRes
import com.ralnono.eforms.model.set_forms_transaction.SetFormsTransactionReq
import com.ralnono.eforms.module.document_management.adapter.SelectedData
import com.ralnono.eforms.module.document_management.helper.CDHelper
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.module.document_management.util.AppConstants.EX
import com.ralnono.eforms.repository.api.APIManager
import com.ralnono.eforms.repository.db.DocumentsDataManager
import com.ralnono.eforms.repository.db.SignatureDataManager
import com.ralnono.eforms.repository.db.TransactionHistoryDataManager
import com.ralnono.eforms.retrofit.ApiClient
import com.ralnono.eforms.retrofit.ApiInterface
import com.ralnono.eforms.retrofit.ApiInterfaceInspection
import com.google.gson.Gson
import com.shockwave.pdfium.PdfiumCore

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

import kotlin.jvm.internal.Ref
import kotlin.text.Regex

import org.jsoup.select.Elements

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A Kotlin object, so its counters are one shared instance for the whole process. Every sync run
 * reads and writes the same counter fields, so two runs started together would share them.
 */
object SyncDataHelper {

    // What the sync reads of a stored transaction, under the names its columns and its stored
    // save request hold it
    private val TransactionHistory.employeeID get() = employee_no
    /**
     * Parses the stored save_template JSON with Gson on every read and takes its tenantCode. A
     * null save_template gives null, and JSON that does not parse throws to the reader.
     */
    private val TransactionHistory.tenantCode get() = Gson().fromJson(save_template, SaveTemplateReq::class.java)?.tenantCode
    /**
     * The status column; syncOfflineTransactionToServer treats only the exact text "1" as a
     * submitted header.
     */
    private val TransactionHistory.headerSubmitted get() = status
    private val TransactionHistory.optionsSelectedJson get() = save_template
    private val TransactionHistory.templateName get() = template_name
    /**
     * The apistatus column; syncOfflineTransaction compares it with the max_limit_reached string
     * to decide whether a row is sent again or marked failed.
     */
    private val TransactionHistory.errorMsg get() = apistatus

    /**
     * syncOfflineSubmittedTransaction sets this to the list size and every progress map reports
     * it. getOfflineTransactionSyncCount leaves it at 0 and reports the list size directly.
     */
    var transactionTotalCount: Int = 0
    /**
     * Raised once for each transaction whose sync answered Boolean true; during a run, this and
     * transactionFailCount add up to counter.
     */
    var transactionSuccessCount: Int = 0
    var transactionFailCount: Int = 0
    /**
     * Counts every answered transaction, success or failure; syncOfflineSubmittedTransaction
     * compares it with the list size to decide ShowPopUp.
     */
    var counter: Int = 0

    val TAG: String = "SyncDataHelper"

    /**
     * Both sync entry points call this first, so the counts of an earlier run do not leak into the
     * next map. It only zeroes the fields and does not stop a run already in progress.
     */
    fun resetCount(){
        transactionTotalCount = 0
        transactionSuccessCount = 0
        transactionFailCount = 0
        counter = 0
    }

    /**
     * Reports how many pending transactions exist without sending any of them. The map carries the
     * list size as totalTransaction and, because resetCount has just run, zero successes and
     * failures. Example: three pending rows give totalTransaction 3, successfulTransactionCount 0,
     * failedTransactionCount 0, Status true and ShowPopUp true.
     */
    fun getOfflineTransactionSyncCount(context: Context,
                                          successCallBack: ICallBackHelper?) {
        try {
            resetCount()

            // Runs the database query on the calling thread; an empty list is still reported, as
            // totalTransaction 0.
            val offlineTransactionList = getOfflineTransactionList()

            Log.d(
                TAG,
                "SyncOffline syncTransaction: transactionTotalCount: ${offlineTransactionList?.size}"
            )

            EETLog.saveUserJourney("eForms: Offline Sync " + "offlineTransactionList :  ${offlineTransactionList?.size}")

            successCallBack?.callBack(
                getCallBackResponseSyncTransaction(
                    0, true, "",
                    showPopUp = true, setUpNoMsg = false,
                    totalTransaction = offlineTransactionList?.size ?: 0,
                    successfulTransactionCount = transactionSuccessCount,
                    failedTransactionCount = transactionFailCount
                )
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext, LogConstants.logDetails(
                    ex, LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /**
     * Entry point that sends every pending submitted transaction to the server in list order and
     * reports one summary map at the end. With nothing pending it answers at once with zero
     * counts. Otherwise it stores the total and hands the list to syncTransaction starting at
     * index 0, and it turns that walk's final true into the map. The counts in the map are the
     * shared fields, read at the moment the last transaction has answered.
     */
    fun syncOfflineSubmittedTransaction(
        context: Context,
        successCallBack: ICallBackHelper?
    ) {
        try {

            resetCount()

            val offlineTransactionList = getOfflineTransactionList()

            Log.d(
                TAG,
                "SyncOffline syncTransaction: transactionTotalCount: ${offlineTransactionList?.size}"
            )

            EETLog.saveUserJourney("eForms: Offline Sync " + "offlineTransactionList :  ${offlineTransactionList?.size}")

            // Empty list: answer straight away with Status true and all counts zero, and start no
            // network call.
            if (offlineTransactionList == null || offlineTransactionList.isEmpty()) {
                successCallBack?.callBack(
                    getCallBackResponseSyncTransaction(
                        0, true, "",
                        showPopUp = true, setUpNoMsg = false,
                        totalTransaction = transactionTotalCount,
                        successfulTransactionCount = transactionSuccessCount,
                        failedTransactionCount = transactionFailCount
                    )
                )
            } else {
                // Stored before the walk begins, because the final map reads this field rather
                // than the local list.
                transactionTotalCount = offlineTransactionList.size
                syncTransaction(
                    context, offlineTransactionList, 0,
                    successCallBack = object : ICallBackHelper {
                        override fun callBack(data: Any) {
                            // syncTransaction calls back true only after the index passes the end
                            // of the list, so this branch is the normal completion path.
                            if (data == true && offlineTransactionList.isNotEmpty()) {
                                if (successCallBack != null) {
                                    // ShowPopUp is counter >= list size and SetUpNoMsg is true.
                                    // Example: five rows with three accepted and two failed leave
                                    // counter at 5, so the map carries ShowPopUp true,
                                    // totalTransaction 5, successfulTransactionCount 3 and
                                    // failedTransactionCount 2.
                                    successCallBack.callBack(
                                        getCallBackResponseSyncTransaction(
                                            0, true, "",
                                            (counter >= offlineTransactionList.size), true,
                                            totalTransaction = transactionTotalCount,
                                            successfulTransactionCount = transactionSuccessCount,
                                            failedTransactionCount = transactionFailCount
                                        )
                                    )
                                }
                            } else {
                                // Any other answer produces the same shape as the empty-list map,
                                // with ShowPopUp true and SetUpNoMsg false, but with the counts
                                // reached so far.
                                successCallBack?.callBack(
                                    getCallBackResponseSyncTransaction(
                                        0, true, "",
                                        showPopUp = true, setUpNoMsg = false,
                                        totalTransaction = transactionTotalCount,
                                        successfulTransactionCount = transactionSuccessCount,
                                        failedTransactionCount = transactionFailCount
                                    )
                                )
                            }
                        }
                    }
                )
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                    SessionHelper.appContext, LogConstants.logDetails(
                    ex, LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
            ), EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /**
     * Sends the transaction at index count and, only after that transaction has answered, calls
     * itself with count + 1, so transactions reach the server strictly one after another. Each
     * answer moves the shared counters. When count reaches the list size the callback receives
     * Boolean true. Example with two rows: count 0 syncs row 0, its answer recurses with 1, row 1
     * answers, and the call with 2 ends the walk.
     */
    fun syncTransaction(
        context: Context,
        offlineTransactionList: List<TransactionHistory>,
        count: Int,
        successCallBack: ICallBackHelper?
    ) {
        try {
            Log.d(
                TAG,
                "SyncOffline syncTransaction: -----ListSize: ${offlineTransactionList.size}, $count started ----"
            )
            // End of the list, which an empty list reaches at index 0; this is the only place
            // where this method answers its caller.
            if (count >= offlineTransactionList.size) {
                successCallBack?.callBack(true)
                return
            }

            val transaction: TransactionHistory = offlineTransactionList[count]
            Log.d(
                TAG,
                "SyncOffline Transaction: $count started , checksum: ${transaction.checksum}"
            )

            // The transaction's own callback is what advances the walk, so a step that never
            // answers stops the remaining transactions from being sent.
            syncOfflineTransactionToServer(
                context,
                transaction,
                object : ICallBackHelper {
                    override fun callBack(data: Any) {
                        // Counted before the outcome is checked, so every answered transaction is
                        // counted once whatever its result.
                        ++counter
                        // Only Boolean true is a success. Both false and the response maps that
                        // later steps pass on failure land in transactionFailCount.
                        if (data == true) {
                            ++transactionSuccessCount
                        } else {
                            ++transactionFailCount
                        }
                        // The recursion happens inside the callback, after the counters have been
                        // updated for this transaction.
                        syncTransaction(
                            context, offlineTransactionList, count + 1,
                            successCallBack
                        )
                    }
                }
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext, LogConstants.logDetails(
                    ex, LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /**
     * Reads the pending transactions for the current employee, company, service center and
     * template module. It never returns null. A missing model value throws at a !!, the catch
     * handles it, and the result is an empty list.
     */
    // Callers read the pending list as a property
    val offlineTransactionList: List<TransactionHistory>
        /**
         * Kotlin would name this getter getOfflineTransactionList, the same JVM signature as the
         * function below, so JvmName gives it another name. The elvis keeps the property non-null
         * for callers.
         */
        @JvmName("offlineTransactionListOf") get() = getOfflineTransactionList() ?: emptyList()

    /**
     * Queries synchronously on the calling thread. getOfflineTxnSize calls it from a pool thread;
     * the sync entry points call it from whatever thread they run on.
     */
    fun getOfflineTransactionList(): List<TransactionHistory> {
        // Starts empty, so any exception in the block below still returns a usable empty list.
        var transactionHistory: List<TransactionHistory> = emptyList()
        try {

            // All four filter values come from CheckListTabsModel at call time, so they must be
            // set before a sync. The last two arguments are the constants TEMPLATE_STATUS_SUBMIT
            // and true.
            val offlineTransactionList = SessionHelper.checklistDatabase!!.transactionHistoryDao()!!
                .getOfflineTransactionForSync(
                    CheckListTabsModel.employeeCode!!,
                    CheckListTabsModel.company!!,
                    CheckListTabsModel.serviceCenterKey!!,
                    CheckListTabsModel.templateModuleID!!,
                    ChecklistConstants.TEMPLATE_STATUS_SUBMIT, true
                )
            Log.d(
                TAG,
                "SyncOffline getOfflineTransactionList: " + offlineTransactionList.size
            )
            transactionHistory = offlineTransactionList ?: emptyList()
        } catch (ex: Exception) {

            ex.printStackTrace()
            EETLog.error(
                    SessionHelper.appContext, LogConstants.logDetails(
                    ex, LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
            ), EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
        return transactionHistory
    }

    /**
     * Sends one stored transaction through the server steps after a fresh authentication, and
     * answers its callback with false at the first step that fails. Before any API call it
     * overwrites the shared CheckListTabsModel fields with this row's values, because
     * callSetFormTransactionDataApi, saveChunks and other helpers read those fields instead of the
     * row. After the sync, the model still holds the last synced row's employee, activity and
     * transaction values.
     */
    private fun syncOfflineTransactionToServer(
        context: Context,
        transactionHistory: TransactionHistory,
        successCallBack: ICallBackHelper?
    ) {
        // Authentication is requested again for every transaction, not once for the whole walk.
        APIManager.authenticateUser(context, object : ICallBackHelper {
            override fun callBack(data: Any) {
                // authenticateUser answers with the response map of getCallBackResponse
                if ((data as? HashMap<*, *>)?.get("Status") == true) {
                    Log.d(
                        TAG,
                        "SyncOffline syncOfflineTransactionToServer started for checksum: ${transactionHistory.checksum}"
                    )
                    // adminID is set to the employee number, the same value as employeeCode.
                    // tenantCode comes from the stored save request, not from a column.
                    CheckListTabsModel.employeeCode = transactionHistory.employeeID
                    CheckListTabsModel.tenantCode = transactionHistory.tenantCode
                    CheckListTabsModel.activityTypeId = transactionHistory.activityType_Id
                    CheckListTabsModel.adminID = transactionHistory.employeeID
                    CheckListTabsModel.activityNo = transactionHistory.activity_no
                    CheckListTabsModel.serialNo = transactionHistory.serial_no

                    // The server receives a new transaction id, not the one the row was saved
                    // under. The same id is used for SetFormsTransaction, SaveTemplate and the
                    // local renames that follow.
                    val newTransactionId = ChecklistDataHelper.nextLocalTransactionId.toString()
                    // The checksum is the SHA-256 helper applied to the new id and the tenant code
                    // joined with a pipe, then trimmed. Example: id 57 and tenant code T1 hash the
                    // text 57|T1.
                    val cs = AppConstants.encryptSHA256("$newTransactionId|${CheckListTabsModel.tenantCode}")?.trim()
                    // transactionID and transCheckSum stay set after this transaction ends;
                    // getAppConfigVideoUrl reads transCheckSum.
                    CheckListTabsModel.transactionID = newTransactionId
                    CheckListTabsModel.transCheckSum = cs
                    // Only the exact status text "1" marks the header as submitted; null, "0" or
                    // any other text give false.
                    CheckListTabsModel.headerSubmitted = transactionHistory.headerSubmitted != null && transactionHistory.headerSubmitted == "1"

                    // The save request is rebuilt from the new id and the stored save_template
                    // JSON. A row with no stored JSON throws at the !! inside this callback.
                    val request = ChecklistDataHelper.getSetFormTransactionMap(
                        newTransactionId, transactionHistory.optionsSelectedJson!!
                    )
                    // The local row id rides along so the local steps find this row.
                    request?.localTransactionId = transactionHistory._id
                    // Fixed order: SetFormsTransaction, then SaveTemplate, then moving local rows
                    // to the new id, then the ERP submit and clearing the row's offline flag. The
                    // first failing step reports false, and nothing after it runs.
                    callSetFormTransactionDataApi(
                        context, newTransactionId, transactionHistory,
                        successCallBack = object : ICallBackHelper {
                            override fun callBack(data: Any) {
                                // Only Boolean true from SetFormsTransaction lets SaveTemplate
                                // run; its failure maps end here as false.
                                if (data == true) {
                                    // A request that could not be built fails this transaction,
                                    // not the whole walk.
                                    if (request != null) {
                                        callSaveTemplateDataApi(
                                            context, request as SaveTemplateReq, object : ICallBackHelper {
                                                override fun callBack(data: Any) {
                                                    if (data == true) {
                                                        Log.d(
                                                            TAG,
                                                            "SyncOffline callSaveTemplateDataApi completed"
                                                        )
                                                        // Local rows are renamed only after the server has
                                                        // accepted SaveTemplate, so a rejected transaction
                                                        // keeps its old id and its offline flag.
                                                        updateDbWithNewTransactionId(
                                                            newTransactionId, request, object : ICallBackHelper {
                                                                override fun callBack(data: Any) {
                                                                    if (data == true) {
                                                                        // The ERP submit is started with a null callback and
                                                                        // is not awaited. The transaction counts as
                                                                        // successful once the row, under its new id, is no
                                                                        // longer offline, so the next sync skips it.
                                                                        callSubmitActivityToErp(
                                                                            context, newTransactionId, transactionHistory
                                                                        )
                                                                        // The row is matched by the new id, the request's
                                                                        // checksum and the local row id; the final false is
                                                                        // the offline state written.
                                                                        TransactionHistoryDataManager.getInstance()!!.updateTransactionOfflineStatus(
                                                                            SyncOfflineToServerCallback(successCallBack), newTransactionId,
                                                                            request.transactionChecksum!!, request.localTransactionId, false
                                                                        )
                                                                    } else {
                                                                        // A failed local update ends the transaction as
                                                                        // failed, even though the server has already
                                                                        // accepted SaveTemplate.
                                                                        successCallBack?.callBack(false)
                                                                    }
                                                                }
                                                            }
                                                        )
                                                    } else {
                                                        Log.d(
                                                            TAG,
                                                            "SyncOffline callSaveTemplateDataApi failed"
                                                        )
                                                        successCallBack?.callBack(false)
                                                    }
                                                }
                                            }
                                        )
                                    } else {
                                        Log.d(
                                            TAG,
                                            "SyncOffline SaveTemplate request null"
                                        )
                                        successCallBack?.callBack(false)
                                    }
                                } else {
                                    Log.d(
                                        TAG,
                                        "SyncOffline callSetFormTransactionDataApi failed"
                                    )
                                    successCallBack?.callBack(false)
                                }
                            }
                        }
                    )
                } else {
                    Log.d(
                        TAG,
                        "SyncOffline syncOfflineTransactionToServer: authenticateUser failed"
                    )
                    // Failed authentication counts as a failed transaction; the walk still moves
                    // on to the next row.
                    successCallBack?.callBack(false)
                }
            }
        })
    }

    /**
     * Posts a SaveTemplate request and answers true only for HTTP 200 with respCode "1". Every
     * other outcome answers with the map from APIManager.getCallBackResponse instead of false:
     * another respCode, an empty body, another status code, a network failure or an exception.
     * Callers that compare with true treat that map as failure. The log text needs transactionID,
     * transactionChecksum, templateInfo, tenantCode and context to be non-null; otherwise a !!
     * throws before the request is sent and the catch answers with the failure map.
     */
    fun callSaveTemplateDataApi(
        context: Context?, saveTemplateReq: SaveTemplateReq,
        successCallBack: ICallBackHelper?
    ) {
        try {
            // SaveTemplate is built from ApiClient.client, while SetFormsTransaction is built from
            // ApiClient.clientInspection, a different Retrofit client.
            val api = ApiClient.client!!.create(ApiInterface::class.java)

            /** Logging Section  */
            val logVal =
                "TransID : ${saveTemplateReq.transactionID!!}\nChecksum : ${saveTemplateReq.transactionChecksum!!}\n" +
                        "TemplateID : ${saveTemplateReq.templateInfo!!.templateID}\nActivityID : ${saveTemplateReq.activityTypeId}\n" +
                        "TenantCode : ${saveTemplateReq.tenantCode!!}\nlocalTransactionId : ${saveTemplateReq.localTransactionId}"
            APIManager.setAPILog(
                context,
                Thread.currentThread().stackTrace,
                "SaveTemplate",
                logVal,
                LogTraceConstants.getUtilityData(context!!)!!,
                "I"
            )
            /** End Of Logging Section  */

            val caller: Call<SaveTemplateRes>? =
                api.saveTemplate("Bearer " + CheckListTabsModel.jwt_token, saveTemplateReq)
            EETLog.saveUserJourney("eForms: Offline Sync " + "callSaveTemplateDataApi Called"
            )
            // enqueue returns at once, and the answer arrives later in exactly one of onResponse
            // or onFailure, so no result exists when this method returns.
            caller?.enqueue(object : Callback<SaveTemplateRes?> {
                override fun onResponse(
                    call: Call<SaveTemplateRes?>,
                    response: Response<SaveTemplateRes?>
                ) {

                    // isSuccessful accepts any 2xx code, so the extra check turns 2xx answers
                    // other than 200, such as 204, into failures.
                    if (response.isSuccessful && response.code() == 200) {
                        val res = response.body()
                        if (res != null && res.respCode != null) {
                            // Only the text "1" counts as success; any other respCode is a
                            // failure.
                            when (res.respCode) {
                                "1" -> successCallBack?.callBack(true)
                                else ->
                                    successCallBack!!.callBack(
                                        APIManager.getCallBackResponse(
                                            0,
                                            false,
                                            "",
                                            true,
                                            false
                                        )
                                    )
                            }
                        } else {
                            // A 200 answer with no body or no respCode is also a failure.
                            successCallBack!!.callBack(
                                APIManager.getCallBackResponse(
                                    0,
                                    false,
                                    "",
                                    true,
                                    false
                                )
                            )
                        }
                    } else
                        successCallBack!!.callBack(
                            APIManager.getCallBackResponse(
                                0,
                                false,
                                "",
                                true,
                                false
                            )
                        )
                }

                // Called for network errors and for bodies that fail to convert.
                override fun onFailure(call: Call<SaveTemplateRes?>, t: Throwable) {

                    successCallBack!!.callBack(
                        APIManager.getCallBackResponse(
                            0,
                            false,
                            "",
                            true,
                            false
                        )
                    )
                }
            })
        } catch (ex: Exception) {

            // The failure map is sent before logging, so the caller has its answer even if the
            // logging itself throws.
            successCallBack!!.callBack(
                APIManager.getCallBackResponse(
                    0,
                    false,
                    "",
                    true,
                    false
                )
            )
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext, LogConstants.logDetails(
                    ex, LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    // Calls the SetFormsTransaction API for an offline transaction
    fun callSetFormTransactionDataApi(
        context: Context?, newTransactionId: String,
        transactionHistory: TransactionHistory,
        successCallBack: ICallBackHelper?
    ) {
        // Sends the SetFormsTransaction request for one stored transaction under the new id, and
        // answers true only for HTTP 200 with status "true" and a non-empty message. The request
        // mixes the row's columns, each null turned into an empty string, with the current
        // CheckListTabsModel values for business partner, old unit, user, inspection tenant and
        // employee, so those fields must already describe this transaction. A body that reports
        // failure answers with a map carrying the serverErrMsg string resource. HTTP errors,
        // network failures and exceptions answer with a map that lacks that text.
        try {
            // The arguments are positional, so their order must match the SetFormsTransactionReq
            // constructor; the unnamed empty strings fill parameters this sync leaves blank.
            val setFormTransactionReq = SetFormsTransactionReq(
                newTransactionId,
                transactionHistory.company ?: "",
                transactionHistory.service_center ?: "",
                transactionHistory.activityType_Id ?: "",
                transactionHistory.activity_no ?: "",
                CheckListTabsModel.businessPartnerId ?: "",
                transactionHistory.unit_no ?: "",
                transactionHistory.serial_no ?: "",
                transactionHistory.so_no ?: "",
                "", "",
                CheckListTabsModel.oldUnitNo ?: "",
                CheckListTabsModel.userId ?: "",
                CheckListTabsModel.inspectiontenantCode ?: "",
                CheckListTabsModel.employeeCode ?: "",
                ""
            )

            // Built from clientInspection, unlike the SaveTemplate call.
            val api = ApiClient.clientInspection!!.create(ApiInterfaceInspection::class.java)

            /** Logging Section  */
            val logVal =
                "Request Data : " + Gson().toJson(setFormTransactionReq)
            // The whole request is written to the API log as JSON.
            APIManager.setAPILog(
                context,
                Thread.currentThread().stackTrace,
                "SetFormsTransaction",
                logVal,
                LogTraceConstants.getUtilityData(context!!)!!,
                "I"
            )
            /** End Of Logging Section  */

            val caller: Call<GetFormTransactionRes>? = api.setFormsTransaction(
                "Bearer " + CheckListTabsModel.jwt_token,
                setFormTransactionReq
            )
            EETLog.saveUserJourney("eForms: Offline Sync " + "setFormsTransaction API Called")
            Log.d("APIManager", "Einspection+ Bearer token attached")
            caller?.enqueue(object : Callback<GetFormTransactionRes?> {
                override fun onResponse(
                    call: Call<GetFormTransactionRes?>,
                    response: Response<GetFormTransactionRes?>
                ) {
                    // The same 200-only rule as SaveTemplate: other 2xx codes are failures.
                    if (response.isSuccessful && response.code() == 200) {
                        val res = response.body()
                        if (res != null && res.status != null && res.message != null) {
                            // Both the status text "true" and a non-empty message are required;
                            // status "true" with an empty message is still a failure.
                            if (res.status == "true" && res.message != "") {
                                successCallBack?.callBack(true)
                            } else {
                                // The error text is read through the context, which is non-null
                                // here because the logging step above has already dereferenced it
                                // with !!.
                                successCallBack!!.callBack(
                                    APIManager.getCallBackResponse(
                                        0, false,
                                        context.resources.getString(R.string.serverErrMsg),
                                        false,
                                        false
                                    )
                                )
                            }

                        } else {
                            // A 200 answer that lacks a body, a status or a message also carries
                            // the server error text.
                            successCallBack!!.callBack(
                                APIManager.getCallBackResponse(
                                    0, false,
                                    context.resources.getString(R.string.serverErrMsg),
                                    false,
                                    false
                                )
                            )
                        }
                    } else
                        successCallBack!!.callBack(
                            APIManager.getCallBackResponse(
                                0,
                                false,
                                "",
                                true,
                                false
                            )
                        )
                }

                // Network errors end in the generic failure map, without the server error text.
                override fun onFailure(call: Call<GetFormTransactionRes?>, t: Throwable) {

                    successCallBack!!.callBack(
                        APIManager.getCallBackResponse(
                            0,
                            false,
                            "",
                            true,
                            false
                        )
                    )
                }
            })
        } catch (ex: Exception) {

            // Also answered before logging, so an exception while building the request or logging
            // still ends the transaction as failed.
            successCallBack!!.callBack(
                APIManager.getCallBackResponse(
                    0,
                    false,
                    "",
                    true,
                    false
                )
            )
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext, LogConstants.logDetails(
                    ex, LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /**
     * Starts the ERP submit for the new id with a null callback, so neither its result nor its
     * failure reaches this class.
     */
    fun callSubmitActivityToErp(
        context: Context,
        newTransactionId: String,
        transactionHistory: TransactionHistory
    ) {
        EETLog.saveUserJourney("eForms: Offline Sync " + "setSubmitActivityToErpOfflineSync Called")
        APIManager.setSubmitActivityToErpOfflineSync(context, newTransactionId, transactionHistory, null)
    }

    /**
     * Moves the local documents, signatures and attachments of a transaction to newTransactionId,
     * then updates the stored save data, and answers with the result of that last update. The
     * request's checksum is passed both as the new and as the old checksum, so rows keep their
     * checksum and only the transaction id and the attachment file names change. The local row id
     * narrows each update. The first three helpers catch and log their own errors, so only the
     * save-data update decides whether this answers false.
     */
    fun updateDbWithNewTransactionId(
        newTransactionId: String,
        saveTemplateReq: SaveTemplateReq,
        successCallBack: ICallBackHelper?
    ) {
        // The checksum !! throws before any update if the request has no checksum.
        updateTransactionIdForDocuments(
            newTransactionId,
            saveTemplateReq.transactionChecksum!!,
            saveTemplateReq.transactionID,
            saveTemplateReq.transactionChecksum,
            saveTemplateReq.localTransactionId
        )
        // Signatures are matched by old id and local row id only, without a checksum.
        updateTransactionIdForSignature(
            newTransactionId, saveTemplateReq.transactionID, saveTemplateReq.localTransactionId
        )
        // Attachments are handled after documents and signatures, and their file names change as
        // well as their ids.
        updateTransactionIdForAttachments(
            newTransactionId,
            saveTemplateReq.transactionChecksum!!,
            saveTemplateReq.transactionID,
            saveTemplateReq.transactionChecksum,
            saveTemplateReq.localTransactionId
        )

        // The callback comes first here and the request values follow. Boolean true passes on as
        // true, and any other answer passes on as false.
        TransactionHistoryDataManager.getInstance()!!.updateSaveTemplateDataOffline(object : ICallBackHelper {
            override fun callBack(data: Any) {
                if (data == true) {
                    successCallBack?.callBack(true)
                } else {
                    successCallBack?.callBack(false)
                }
            }

        },
            saveTemplateReq, newTransactionId, saveTemplateReq.transactionChecksum!!,
            saveTemplateReq.localTransactionId
        )
    }

    /**
     * Counts pending transactions off the main thread and reports the number through the callback
     * in onPostExecute, which AsyncTask runs on the main thread. An empty list or a failed query
     * reports 0.
     */
    fun getOfflineTxnSize(successCallBack: ICallBackHelper?) {
        try {
            object : AsyncTask<Void, Void, Int>() {
                override fun doInBackground(vararg params: Void?): Int {
                    return getOfflineTransactionList()?.size ?: 0
                }

                override fun onPostExecute(result: Int) {
                    successCallBack?.callBack(result)
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext, LogConstants.logDetails(
                    ex, LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * A second sync path that hands each pending row to APIManager.callreplaceTxnIDinChildTrans
     * instead of the SetFormsTransaction and SaveTemplate chain above. It answers true at once
     * when nothing is pending or authentication fails. After a successful authentication this
     * method does not call successCallBack itself; what follows is up to APIManager. Rows whose
     * apistatus equals the max_limit_reached text are not sent again but marked failed through
     * APIManager.failUpdateinDb.
     */
    fun syncOfflineTransaction(context: Context, successCallBack: ICallBackHelper?) {
        try {
            Log.d(TAG, "SyncOffline syncOfflineTransaction inside")
            // The same query as getOfflineTransactionList, but with no catch of its own around the
            // !! values: a missing model value jumps to the outer catch, which only logs.
            val offlineTransactionList = SessionHelper.checklistDatabase!!.transactionHistoryDao()!!
                .getOfflineTransactionForSync(
                    CheckListTabsModel.employeeCode!!,
                    CheckListTabsModel.company!!,
                    CheckListTabsModel.serviceCenterKey!!, CheckListTabsModel.templateModuleID!!,
                    ChecklistConstants.TEMPLATE_STATUS_SUBMIT, true
                )
            if (!offlineTransactionList.isNullOrEmpty() && offlineTransactionList.size > 0) {
                Log.e("Sync call", "initiated ${offlineTransactionList.size}")
                Log.d(
                    TAG, "SyncOffline Sync call initiated " +
                            "${offlineTransactionList.size}"
                )
                // Authentication is requested once for the whole list here, unlike
                // syncOfflineSubmittedTransaction, which authenticates for each row.
                APIManager.authenticateUser(context, object : ICallBackHelper {
                    override fun callBack(data: Any) {
                        if ((data as? HashMap<*, *>)?.get("Status") == true) {
                            Log.e("SyncCRM", "Auth true")
                            Log.d(TAG, "SyncOffline Auth true")
                            // Rows are started one after another in this loop, without waiting for
                            // the previous row's calls to finish.
                            for (i in 0 until offlineTransactionList.size) {
                                // getString returns the text for the current locale, so a stored
                                // apistatus matches only if it equals that text exactly.
                                if (offlineTransactionList[i].errorMsg != context.resources.getString(
                                        R.string.max_limit_reached
                                    )
                                ) {
                                    // The four APIManager counters are shared fields, reset to 0
                                    // before each row is started.
                                    APIManager.replaceTotalCount = 0
                                    APIManager.currentAPICallCount = 0
                                    APIManager.successAPICount = 0
                                    APIManager.errorAPICount = 0
                                    APIManager.setTransactionID(offlineTransactionList[i])
                                    APIManager.callreplaceTxnIDinChildTrans(
                                        context,
                                        offlineTransactionList[i],
                                        false,
                                        null,
                                        true,
                                        -1
                                    )
                                } else {
                                    Log.e("SyncCRM", "${offlineTransactionList[i].transaction_id}, ${offlineTransactionList[i].so_no}, ${offlineTransactionList[i].errorMsg}")
                                    Log.d(
                                        TAG, "SyncOffline ${offlineTransactionList[i].transaction_id}, " +
                                                "${offlineTransactionList[i].so_no}, " +
                                                "${offlineTransactionList[i].errorMsg}"
                                    )
                                    // A null template name or transaction id is passed as an empty
                                    // string rather than skipped.
                                    APIManager.failUpdateinDb(
                                        context,
                                        offlineTransactionList[i].templateName
                                            ?: "",
                                        offlineTransactionList[i].transaction_id
                                            ?: ""
                                    )
                                }
                            }
                        } else {
                            Log.e("SyncCRM", "Auth false")
                            Log.d(TAG, "SyncOffline Auth false")
                            // Failed authentication still answers true, the same value as an empty
                            // list.
                            successCallBack?.callBack(true)
                        }
                    }
                })
            } else {
                // Nothing pending: answer true without authenticating.
                successCallBack?.callBack(true)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext, LogConstants.logDetails(
                    ex, LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Uploads everything that belongs to one synced transaction, in this order: the common upload
     * data, then attachments, then signatures, then offline reports. The three lists are built on
     * a pool thread, and the calls start in onPostExecute on the main thread. Only a failure of
     * the common data stops the chain, because the attachment and signature answers are not
     * checked. The final answer is true when there are no reports; otherwise it is whether the
     * report upload answered true.
     */
    fun saveFileUploadCommonDataAPI(
        context: Context,
        SONo: String, SOSNo: String,
        newTransactionId: String, successCallBack: ICallBackHelper?,
        saveCommonDataReq: SaveFileUploadCommonDataReq,
        localTransactionId: Int, checksum: String, unitNo: String
    ) {
        // These locals are written in doInBackground and read in onPostExecute. AsyncTask orders
        // those two calls, so onPostExecute sees the values written on the pool thread.
        var formAttachmentList = arrayListOf<SelectedData>()
        var signatureUploadList = ArrayList<SignatureInfoModel>()
        var reportUploadList = arrayListOf<PDFReport>()

        try {
            // All three database reads finish on the pool thread before any network call begins.
            object : AsyncTask<Void, Void, Boolean>() {
                override fun doInBackground(vararg params: Void?): Boolean {
                    // Attachments and signatures are looked up by the new transaction id, so
                    // updateDbWithNewTransactionId must already have renamed the local rows.
                    formAttachmentList =
                        createFormAttachmentUploadList(checksum, newTransactionId, localTransactionId)
                    signatureUploadList =
                        createSignatureUploadList(newTransactionId, checksum, localTransactionId, context)
                    // Reports are also looked up under the new id and checksum, and the cast needs
                    // the DAO to return an ArrayList.
                    reportUploadList = SessionHelper.checklistDatabase!!.pdfReportDao()!!
                        .getOfflineTransactionReportList(newTransactionId, checksum) as ArrayList<PDFReport>
                    return true
                }

                override fun onPostExecute(result: Boolean) {
                    saveFileUploadCommonData(context, object : ICallBackHelper {
                        override fun callBack(data: Any) {
                            // Anything but Boolean true from the common data call ends the whole
                            // upload with false.
                            if (data != true) {
                                successCallBack?.callBack(false)
                                return
                            }
                            // The attachment answer in data is not examined; signatures start
                            // whatever it was.
                            uploadAttachments(formAttachmentList, context, newTransactionId, object : ICallBackHelper {
                                override fun callBack(data: Any) {
                                    createSignatureChunkAndUpload(
                                        signatureUploadList, context, newTransactionId, checksum,
                                        object : ICallBackHelper {
                                            override fun callBack(data: Any) {
                                                // With no reports the chain ends true here, so this
                                                // path never calls uploadOfflineReport with an empty
                                                // list.
                                                if (reportUploadList.isEmpty()) {
                                                    successCallBack?.callBack(true)
                                                } else {
                                                    uploadOfflineReport(
                                                        context, newTransactionId, reportUploadList,
                                                        object : ICallBackHelper {
                                                            override fun callBack(data: Any) {
                                                                // Turns the report answer into a plain Boolean.
                                                                successCallBack?.callBack(data == true)
                                                            }
                                                        }
                                                    )
                                                }
                                            }
                                        }
                                    )
                                }
                            })
                        }
                    }, saveCommonDataReq)
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext, LogConstants.logDetails( ex, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()), EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
            // Covers only failures while creating or starting the task; exceptions inside
            // doInBackground or onPostExecute are not caught here.
            successCallBack?.callBack(false)
        }
    }

    /**
     * Loads the pending attachments of the transaction, rewrites each file name to carry the new
     * transaction id, and converts them into the SelectedData list that the upload uses. A null
     * checksum is passed as an empty string. No pending attachments give an empty list.
     */
    internal fun createFormAttachmentUploadList(
        checksum: String?,
        newTransactionId: String,
        localTransactionId: Int
    ): java.util.ArrayList<SelectedData> {
        var formAttachmentList = arrayListOf<SelectedData>()

        // The cast needs getPendingFormAttachments to return a java.util.ArrayList.
        val attachmentsList =
            AppConstants.getPendingFormAttachments(checksum ?: "", newTransactionId, localTransactionId) as java.util.ArrayList<FormAttachments>
        Log.d(
            TAG,
            "SyncOffline createFormAttachmentUploadList doInBackground: attachmentList size: ${attachmentsList.size}"
        )
        if (attachmentsList.size > 0) {
            for (attachments in attachmentsList) {
                // The rename is made on the loaded objects before conversion, so the upload list
                // carries the new names. Example: IMG_12_345_1.jpg with id 999 becomes
                // IMG_12_999_1.jpg.
                attachments.filename =
                    renameMediaFile(attachments.filename!!, newTransactionId)
            }

            formAttachmentList =
                ChecklistDataHelper.convertAttachmentsToSelectedData(attachmentsList)
        }
        return formAttachmentList
    }

    /**
     * Builds one SignatureInfoModel for each stored signature document of the transaction. It
     * reads the question, section and answer ids as numbers and renames each file to carry the new
     * transaction id. fileChunks starts empty until createSignatureChunkAndUpload fills it. A null
     * or non-numeric id, or a null signer field, throws out of this method.
     */
    internal fun createSignatureUploadList(
        newTransactionId: String,
        checksum: String?,
        localTransactionId: Int,
        context: Context
    ): ArrayList<SignatureInfoModel> {
        val signatureInfoList = ArrayList<SignatureInfoModel>(0)
        // Documents are looked up by new id, checksum and local row id; the checksum must be
        // non-null.
        val documents = SessionHelper.checklistDatabase!!.documentsDao()!!
            .getDocumentByTransaction(newTransactionId, checksum!!, localTransactionId) as java.util.ArrayList<Documents>

        if (documents.size > 0) {
            for (doc in documents) {
                // Skips documents whose stored name is the text "null".
                if (doc.document_name != "null") {
                    val signatureInfo = SignatureInfoModel()
                    // questionId and sectionId are stored as text and parsed here; a non-numeric
                    // value throws NumberFormatException.
                    signatureInfo.questionNo = doc.questionId!!.toInt()
                    signatureInfo.tabNo = doc.sectionId!!.toInt()
                    signatureInfo.fileName =
                        renameSignatureFile(doc.document_name!!, context, newTransactionId)
                    // The local path is kept as it is; only the file name sent to the server
                    // carries the new id.
                    signatureInfo.filePath = doc.document_local_path!!
                    // The pad, name field and clear button are set to null; the upload reads only
                    // file and signer data.
                    signatureInfo.signaturePad = null
                    signatureInfo.signerNameEditText = null
                    signatureInfo.clearButton = null
                    // Constant coordinates are written for every signature rather than values read
                    // from the document.
                    signatureInfo.latitude = "19.113646"
                    signatureInfo.longitude = "72.869736"
                    signatureInfo.fileChunks = arrayListOf()
                    // answerID becomes templateSignatureId, which later serves as the answer id of
                    // every chunk and as the key for marking the signature uploaded.
                    signatureInfo.templateSignatureId = doc.answerID!!.toInt()
                    signatureInfo.signerName = doc.signerName!!
                    signatureInfo.signatureData = ""
                    signatureInfo.signatureType = doc.signerType!!
                    signatureInfo.signatureDate = doc.signatureDate!!
                    signatureInfo.signatureURL = ""
                    // displayName repeats the signer type.
                    signatureInfo.displayName = doc.signerType!!
                    signatureInfoList.add(signatureInfo)
                }
            }
        }
        Log.d(
            TAG,
            "SyncOffline signatureInfoList size" + signatureInfoList.size.toString()
        )
        return signatureInfoList
    }

    /**
     * Rebuilds a signature file name from the signatureImageName resource template. The name is
     * cut at the first dot and split at underscores. Parts 1 to 4 fill FormID, SectionID,
     * QuestionID and AnswerID, parts 6 and 7 joined by an underscore fill Sequence, and the new id
     * fills TransactionID; parts 0 and 5 are dropped. Example: S_10_2_7_33_900_1_2.png gives
     * FormID 10, SectionID 2, QuestionID 7, AnswerID 33 and Sequence 1_2. A name with fewer than
     * eight parts throws IndexOutOfBounds, and the original name is returned.
     */
    internal fun renameSignatureFile(
        signatureFileName: String,
        context: Context,
        transactionID: String
    ): String {
        try {
            val signatureFileData = ArrayList<String>()
            // Only the text before the first dot is split, so the extension and any later dots
            // never reach the placeholders.
            signatureFileData.addAll(signatureFileName.split(".")[0].split("_"))
            // The placeholders contain dollar signs, escaped here so that Kotlin does not read
            // them as string templates.
            return context.resources.getString(R.string.signatureImageName)
                .replace("\$FormID\$", signatureFileData[1])
                .replace("\$SectionID\$", signatureFileData[2])
                .replace("\$QuestionID\$", signatureFileData[3])
                .replace("\$AnswerID\$", signatureFileData[4])
                .replace("\$TransactionID\$", transactionID)
                .replace("\$Sequence\$", signatureFileData[6] + "_" + signatureFileData[7])
        } catch (ex: Exception) {
            // Any failure returns the name unchanged.
            return signatureFileName
        }
    }

    /**
     * Replaces the part between the last underscore and the last dot with an underscore and the
     * new id. Example: in Report_A_123.pdf with id 456, the last underscore is at index 8 and the
     * dot at 12, so characters 8 to 11 become _456 and the result is Report_A_456.pdf. A name
     * without an underscore or without a dot is returned unchanged.
     */
    fun renameReport(reportName: String, newTransactionId: String): String {
        val i = reportName.lastIndexOf(".")
        val lastIndexOf = reportName.lastIndexOf("_")
        return if (i != -1 && lastIndexOf != -1) {
            reportName.replaceRange(lastIndexOf, i, "_$newTransactionId").toString()
        } else {
            reportName
        }
    }

    /**
     * Replaces the text between the last two underscores with transactionID and keeps both
     * underscores. Example: IMG_12_345_1.jpg has underscores at indexes 6 and 10, so for id 999,
     * 345 becomes 999 and the result is IMG_12_999_1.jpg. With fewer than two underscores the name
     * is returned unchanged.
     */
    fun renameMediaFile(mediaFileName: String, transactionID: String): String {
        var newMediaFileName = mediaFileName
        println("oldMediaFileName : " + mediaFileName)
        val i = mediaFileName.lastIndexOf("_")
        // With no underscore, i is -1 and this search starts at -2, which also returns -1, so the
        // unchanged branch is taken.
        val lastIndexOf = mediaFileName.lastIndexOf("_", i - 1)
        if (lastIndexOf != -1 && i != -1) {
            newMediaFileName = mediaFileName.replaceRange(
                lastIndexOf + 1,
                i,
                transactionID
            ).toString()
            println("newMediaFileName : $newMediaFileName")
        }
        return newMediaFileName
    }

    /**
     * Removes every occurrence of an underscore followed by the checksum. Example: Report_abc.pdf
     * with checksum abc gives Report.pdf; a name without it is returned unchanged.
     */
    fun removeCheckSumFromReportName(reportName: String, checksum: String): String {
        return reportName.replace("_$checksum", "")
    }

    /**
     * Posts SaveTemplate through ApiClient.client and answers like callSaveTemplateDataApi. It
     * gives true only for HTTP 200 with respCode "1", and the APIManager.getCallBackResponse
     * failure map for every other answer, network failure or exception. It needs the same non-null
     * request fields and context before anything is sent.
     */
    fun saveTemplateData(
        context: Context?, successCallBack: ICallBackHelper?,
        saveTemplateReq: SaveTemplateReq
    ) {
        try {
            val api = ApiClient.client!!.create(ApiInterface::class.java)

            /** Logging Section  */
            val logVal =
                "TransID : ${saveTemplateReq.transactionID!!}\nChecksum : ${saveTemplateReq.transactionChecksum!!}\n" +
                        "TemplateID : ${saveTemplateReq.templateInfo!!.templateID}\nActivityID : ${saveTemplateReq.activityTypeId}\n" +
                        "TenantCode : ${saveTemplateReq.tenantCode!!}\nlocalTransactionId : ${saveTemplateReq.localTransactionId}"
            APIManager.setAPILog(
                context,
                Thread.currentThread().stackTrace,
                "SaveTemplate",
                logVal,
                LogTraceConstants.getUtilityData(context!!)!!,
                "I"
            )
            /** End Of Logging Section  */

            val caller: Call<SaveTemplateRes>? =
                api.saveTemplate("Bearer " + CheckListTabsModel.jwt_token, saveTemplateReq)
            EETLog.saveUserJourney(
                "authenticateUser Called")
            caller?.enqueue(object : Callback<SaveTemplateRes?> {
                override fun onResponse(
                    call: Call<SaveTemplateRes?>,
                    response: Response<SaveTemplateRes?>
                ) {

                    // Any 2xx code other than 200 is a failure.
                    if (response.isSuccessful && response.code() == 200) {
                        val res = response.body()
                        if (res != null && res.respCode != null) {
                            when (res.respCode) {
                                "1" -> successCallBack?.callBack(true)
                                else -> successCallBack!!.callBack(
                                    APIManager.getCallBackResponse(
                                        0, false, "",
                                        true,
                                        false)
                                )
                            }
                        } else
                            successCallBack!!.callBack( APIManager.getCallBackResponse(
                                0, false, "",
                                true,
                                false)
                            )
                    } else
                        successCallBack!!.callBack( APIManager.getCallBackResponse(
                            0, false, "",
                            true,
                            false)
                        )
                }

                override fun onFailure(call: Call<SaveTemplateRes?>, t: Throwable) {
                    successCallBack!!.callBack( APIManager.getCallBackResponse(
                        0, false, "",
                        true,
                        false)
                    )
                }
            })
        } catch (ex: Exception) {
            successCallBack!!.callBack( APIManager.getCallBackResponse(
                0, false, "",
                true,
                false)
            )
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext, LogConstants.logDetails(
                    ex, LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /**
     * Moves document rows from the old id and checksum to the new ones, limited to the local
     * transaction id. A null old id or checksum throws at the !!, and the catch only logs, leaving
     * the documents under the old values.
     */
    internal fun updateTransactionIdForDocuments(
        newTransactionID: String,
        newChecksum: String,
        oldTransactionID: String?,
        oldTransactionChecksum: String?,
        localTransactionId: Int
    ) {
        try {
            DocumentsDataManager.getInstance()!!.updateTransactionID(
                newTransactionID, newChecksum, oldTransactionID!!, oldTransactionChecksum!!,
                localTransactionId
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext, LogConstants.logDetails(
                    ex, LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Moves signature rows to the new id by old id and local transaction id; errors, including a
     * null old id, are only logged.
     */
    internal fun updateTransactionIdForSignature(
        newTransactionID: String, oldTransactionID: String?,
        localTransactionId: Int
    ) {
        try {
            SignatureDataManager.getInstance()!!.updateTransactionID(
                newTransactionID,
                oldTransactionID!!,
                localTransactionId
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext, LogConstants.logDetails(
                    ex, LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Moves every attachment row of the old id, checksum and local transaction id to the new id
     * and checksum. It renames each file the same way in the filename column and in the FileName
     * entry of the row's JSON details. Rows are updated one at a time, matched by their old file
     * name. An exception on one row ends the loop, so rows after it keep their old values.
     * Example: IMG_12_345_1.jpg under id 999 is stored as IMG_12_999_1.jpg in both places.
     */
    internal fun updateTransactionIdForAttachments(
        newTransactionId: String,
        newChecksum: String,
        oldTransactionId: String?,
        oldTransactionChecksum: String?,
        localTransactionId: Int
    ) {
        try {
            // The cast needs the DAO to return a java.util.ArrayList.
            val attachmentRecord =
                SessionHelper.checklistDatabase!!.formAttachmentsDao()!!.getAllAttachmentsByTransactionId(
                    oldTransactionId!!,
                    oldTransactionChecksum!!,
                    localTransactionId
                ) as java.util.ArrayList<FormAttachments>
            Log.d(
                TAG,
                "SyncOffline updateTransactionIdForAttachments: attachmentRecord.size : $attachmentRecord"
            )

            if (attachmentRecord.size > 0) {
                for (attachments in attachmentRecord) {
                    // The stored JSON is read into a map so that only FileName is replaced before
                    // the map is written back as JSON.
                    val selectedDataMap =
                        AppConstants.JSONStringToMap(attachments.selected_details_json) as MutableMap<Any, Any>
                    selectedDataMap["FileName"] =
                        renameMediaFile((attachments.filename)!!, newTransactionId)
                    attachments.selected_details_json =
                        AppConstants.MapToJSONString(selectedDataMap)
                    // Both the old and the new file name are passed, so the update can find the
                    // row by its old name. renameMediaFile depends only on its arguments, so
                    // calling it twice gives the same name as above.
                    SessionHelper.checklistDatabase!!.formAttachmentsDao()!!
                        .updateTransactionIdAndFileNameForAttachments(
                            newTransactionId,
                            newChecksum,
                            oldTransactionId,
                            oldTransactionChecksum,
                            localTransactionId,
                            attachments.filename!!,
                            renameMediaFile(
                                attachments.filename!!,
                                newTransactionId
                            ),
                            attachments.selected_details_json!!
                        )
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext, LogConstants.logDetails(
                    ex, LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    // Calls the SaveFileUploadCommonData API
    fun saveFileUploadCommonData(
        context: Context?,
        successCallBack: ICallBackHelper?,
        saveCommonDataReq: SaveFileUploadCommonDataReq
    ) {
        // Posts the common file upload data for a transaction and answers a plain Boolean. It
        // gives true only for HTTP 200 with a body of true, and false for any other body, status
        // code, network failure or exception. The log text reads CheckListTabsModel.tenantCode
        // with !!, so a missing tenant code ends in the catch and answers false before anything is
        // sent.
        try {
            val api = ApiClient.client!!.create(ApiInterface::class.java)

            /** Logging Section  */
            Gson().toJson(saveCommonDataReq)
            val logVal =
                "TransactionId : ${saveCommonDataReq.transactionId}\nTenantCode : ${CheckListTabsModel.tenantCode!!}\n" +
                "TotalFileCount : ${saveCommonDataReq.totalFileCount}\nTotalOfflineReportCount : ${saveCommonDataReq.totalOfflineReportCount}\n" +
                "ListOfFiles : ${saveCommonDataReq.lstFileDetails?.size}\n"
            APIManager.setAPILog(
                context,
                Thread.currentThread().stackTrace,
                "SaveFileUploadCommonData",
                logVal,
                LogTraceConstants.getUtilityData(context!!)!!,
                "I"
            )
            /** End Of Logging Section  */

            val caller: Call<Boolean>? =
                api.saveFileUploadCommonData("Bearer " + CheckListTabsModel.jwt_token, saveCommonDataReq)
            EETLog.saveUserJourney(
                "eForms: Offline Sync " + "saveFileUploadCommonData API Called"
            )
            caller?.enqueue(object : Callback<Boolean?> {
                override fun onResponse(
                    call: Call<Boolean?>,
                    response: Response<Boolean?>
                ) {

                    if (response.isSuccessful && response.code() == 200) {
                        val res = response.body()
                        // A null body and a body of false both answer false.
                        if (res == true) {
                            successCallBack?.callBack(true)
                        } else {
                            successCallBack?.callBack(false)
                        }
                    } else
                    {
                        successCallBack?.callBack(false)
                    }
                }

                override fun onFailure(call: Call<Boolean?>, t: Throwable) {

                    successCallBack?.callBack(false)
                }
            })
        } catch (ex: Exception) {
            successCallBack!!.callBack(false)
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext, LogConstants.logDetails(
                    ex, LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /**
     * Reads every signature file that has a path into chunks, then hands the list to
     * startSignatureChunkDataUpload, which answers the callback. A null or empty list answers true
     * at once, and the catch also answers true, so an error here does not stop the upload chain in
     * saveFileUploadCommonDataAPI.
     */
    internal fun createSignatureChunkAndUpload(
        signatureUploadList: ArrayList<SignatureInfoModel>?, context: Context?,
        newTransactionId: String,
        checksum: String,
        callBackHelper: ICallBackHelper?
    ) {
        try {
            Log.d(
                TAG,
                "SyncOffline upload - Signature  started ListSize: ${signatureUploadList?.size}"
            )
            if (signatureUploadList.isNullOrEmpty()) {
                Log.d(
                    TAG,
                    "SyncOffline upload - Signature list is empty : sending callback "
                )
                callBackHelper?.callBack(true)
            } else {
                if (signatureUploadList.size > 0) {
                    var i = 0
                    while (i < signatureUploadList.size) {
                        // A signature without a path keeps the empty chunk list from
                        // createSignatureUploadList, and uploadSignatureChunks then answers true
                        // for it without sending anything.
                        if (signatureUploadList[i].filePath != null) {
                            Log.e("filepath chunks", signatureUploadList[i].filePath!!)
                            //get signature chunks and store
                            signatureUploadList[i].fileChunks = ChecklistConstants.fileToChunks(
                                context!!,
                                signatureUploadList[i].filePath!!, signatureUploadList[i].fileName!!
                            )
                        }
                        i++
                    }
                    // All chunks are created before any upload starts, so a failure in
                    // fileToChunks ends in the catch before anything is sent.
                    startSignatureChunkDataUpload(
                        signatureUploadList, context, callBackHelper, newTransactionId,
                        checksum
                    )
                }
                Log.e("", "")
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext, LogConstants.logDetails(
                    ex, LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
            callBackHelper?.callBack(true)
        }
    }

    /**
     * Starts the chunk upload of every signature at once and answers true after the last signature
     * has answered, whatever the results. Only signatures whose chunks all succeeded are marked
     * uploaded in the database. The list must not be empty: with no signatures the loop never runs
     * and no answer is sent, so createSignatureChunkAndUpload handles the empty case before
     * calling. Example: with three signatures where the second fails, the answer is true after the
     * third one answers, and signatures one and three are marked.
     */
    private fun startSignatureChunkDataUpload(
        signatureUploadList: ArrayList<SignatureInfoModel>,
        context: Context?, callBackHelper: ICallBackHelper?,
        newTransactionId: String, checksum: String
    ) {
        try {
            var signatureCounter = 0
            for (i in signatureUploadList.indices) {
                uploadSignatureChunks(
                    signatureUploadList[i].fileChunks!!,
                    signatureUploadList[i].templateSignatureId.toString(),
                    context, newTransactionId, object : ICallBackHelper {
                        override fun callBack(data: Any) {
                            // All callbacks of this call share the counter, so the answer goes out
                            // once, on the last callback to arrive, which need not be the last in
                            // list order.
                            signatureCounter += 1
                            if (data == true) {
                                // tabNo is passed as the section id, matching the sectionId that
                                // createSignatureUploadList read into tabNo.
                                updateSignatureUploadStatusInDb(
                                    signatureUploadList[i].tabNo.toString(),
                                    signatureUploadList[i].templateSignatureId.toString(),
                                    newTransactionId, checksum
                                )
                            }

                            if (signatureUploadList.size == signatureCounter) {
                                Log.d(
                                    TAG,
                                    "SyncOffline startSignatureChunkDataUpload: sending callback after API call"
                                )
                                callBackHelper?.callBack(true)
                            }
                        }
                    }
                )
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext, LogConstants.logDetails(
                    ex, LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
            Log.d(
                TAG,
                "SyncOffline startSignatureChunkDataUpload: sending callback from catch"
            )
            callBackHelper?.callBack(false)
        }
    }

    /**
     * Sends all chunks of one signature in parallel with question id "0". The answer id is the
     * template signature id. It reports once every chunk has answered, with true only when every
     * chunk succeeded.
     */
    private fun uploadSignatureChunks(
        signatureFileChunkList: ArrayList<HashMap<String, String>>?,
        templateSignatureId: String,
        context: Context?, newTransactionId: String?, callBackHelper: ICallBackHelper?
    ) {
        // The null or empty check comes first, so a signature with no chunks still answers, which
        // keeps the counter in startSignatureChunkDataUpload moving.
        try {
            if (signatureFileChunkList.isNullOrEmpty())
                callBackHelper!!.callBack(true)
            else {
                var chunkCounter = 0
                // Starts true, and any answer other than Boolean true clears it. Example: with
                // three chunks where the second fails, the answer is false after the third chunk
                // answers.
                var allChunksUploaded = true
                for (i in signatureFileChunkList.indices) {
                    Log.d(
                        TAG,
                        "SyncOffline saveChunkOnStagingAPI call for ${signatureFileChunkList[i]["ChunkName"]}"
                    )
                    // Question id "0" is a constant, and the shared tenant code and token are read
                    // with !!, so a missing one throws into the catch below.
                    SyncDataHelper.saveChunks(
                        context, newTransactionId!!,
                        CheckListTabsModel.tenantCode!!, CheckListTabsModel.jwt_token!!, "0",
                        templateSignatureId, signatureFileChunkList[i],
                        object : ICallBackHelper {
                            override fun callBack(data: Any) {
                                chunkCounter += 1
                                if (data != true) {
                                    allChunksUploaded = false
                                }
                                if (signatureFileChunkList.size == chunkCounter) {
                                    Log.d(
                                        TAG,
                                        "SyncOffline uploadSignatureChunks: sending callback after API call "
                                    )
                                    callBackHelper!!.callBack(allChunksUploaded)
                                }
                            }
                        }
                    )
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext, LogConstants.logDetails(
                    ex, LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
            callBackHelper?.callBack(false)
        }
    }

    /**
     * Sends every chunk of the signature at index i in parallel and marks that signature uploaded
     * after each chunk that succeeds. It answers true once all chunks have answered, whatever
     * their results. A signature with no chunks starts nothing and never answers.
     */
    private fun uploadSignatureChunksOld(
        signatureUploadList: ArrayList<SignatureInfoModel>,
        i: Int, context: Context?, newTransactionId: String?, checksum: String,
        callBackHelper: ICallBackHelper
    ) {
        var chunkCounter = 0
        for (j in signatureUploadList[i].fileChunks!!.indices) {
            val chunkData = signatureUploadList[i].fileChunks!![j]
            Log.d(
                TAG,
                "SyncOffline saveChunkOnStagingAPI call for ${signatureUploadList[i].fileChunks!![j]["ChunkName"]}"
            )
            saveChunks(
                context,
                newTransactionId!!,
                CheckListTabsModel.tenantCode!!, CheckListTabsModel.jwt_token!!, "0",
                signatureUploadList[i].templateSignatureId.toString(), chunkData,
                object : ICallBackHelper {
                    override fun callBack(data: Any) {
                        chunkCounter += 1
                        if (data == true) {
                            updateSignatureUploadStatusInDb(
                                signatureUploadList[i].tabNo.toString(),
                                signatureUploadList[i].templateSignatureId.toString(),
                                newTransactionId, checksum
                            )
                        }
                        if (signatureUploadList[i].fileChunks!!.size == chunkCounter) {
                            callBackHelper.callBack(true)
                        }
                    }
                }
            )
        }
    }

    /**
     * Marks the signature's document rows as uploaded on a pool thread and returns at once.
     * Nothing is reported back, and an exception inside the update is not caught here. Rows are
     * matched by new id, checksum, section, the constant "0" and the template signature id.
     */
    internal fun updateSignatureUploadStatusInDb(
        sectionId: String,
        templateSignatureId: String,
        newTransactionId: String,
        checksum: String
    ) {
        object : AsyncTask<Void, Void, Unit>() {
            override fun doInBackground(vararg params: Void?) {
                SessionHelper.checklistDatabase!!.documentsDao()!!.updateUploadStatusByCriteria(
                    true,
                    newTransactionId,
                    checksum,
                    sectionId,
                    "0",
                    templateSignatureId
                )
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
    }

    /**
     * Prepares each attachment for a chunked upload, then sends the attachments one file at a
     * time. For every item it cuts the file into chunks; if there are any, it marks the file for
     * upload and stores the chunks through CDHelper, otherwise it marks the file failed. After the
     * last item is prepared it shows the start notification and hands the whole list to
     * uploadListOfAttachmentToServer, whose answer goes to callBackHelper. An empty list answers
     * true at once.
     */
    fun uploadAttachments(
        formAttachmentList: java.util.ArrayList<SelectedData>,
        context: Context,
        newTransactionId: String, callBackHelper: ICallBackHelper
    ) {
        Log.d(
            TAG,
            "SyncOffline upload - Attachments: started ListSize: ${formAttachmentList.size}"
        )
        try {
            if (formAttachmentList.isEmpty()) {
                Log.d(
                    TAG,
                    "SyncOffline upload - Attachments list is empty : sending callback "
                )
                callBackHelper.callBack(true)
            } else {

                // The transaction id doubles as the notification id, so it must parse as an Int; a
                // non-numeric id throws, and the catch answers false.
                AppConstants.cancelNotification(context, newTransactionId.toInt())
                AppConstants.storeOfflineSyncUploadingFileNames(
                    formAttachmentList,
                    context,
                    newTransactionId
                )
                var uploadingFileNames: ArrayList<String>? = null
                for (position in 0 until formAttachmentList.size) {
                    val data = formAttachmentList[position]
                    // fileToChunksNew returns the chunk maps for one attachment, and the cast
                    // needs a java.util.ArrayList.
                    val fileChunks = ChecklistConstants.fileToChunksNew(
                        context,
                        data
                    ) as java.util.ArrayList<Map<Any, Any>>
                    Log.d(
                        TAG,
                        "SyncOffline Attachments uploadAttachments fileChunksSize: ${fileChunks.size} for fileName: ${data.fileName}"
                    )
                    // Chunks are stored under the file name; getFileChunkAndUpload later reads
                    // them back one at a time.
                    if (fileChunks.size > 0) {
                        CDHelper.updateUploadStatusByFileName(data.fileName)
                        CDHelper.SaveFileChunks(data.fileName, fileChunks)
                        if (uploadingFileNames == null) {
                            uploadingFileNames = ArrayList<String>()
                        }
                        uploadingFileNames.add(data.fileName)
                    } else {
                        // A file that gives no chunks is marked failed, but it stays in the list
                        // handed to the upload below.
                        APIManager.failUpdateinDb(context, data.fileName!!, data.transactionId!!)
                    }

                    // The upload starts only after the last item has been prepared, so every
                    // file's chunks are stored before the first one is sent.
                    if (position + 1 == formAttachmentList.size) {
                        CDHelper.showAttachmentsInitialNotification(
                            context, newTransactionId,
                            CheckListTabsModel.isEnableNotification
                        )
                        uploadListOfAttachmentToServer(
                            context, newTransactionId, formAttachmentList,
                            0, callBackHelper
                        )
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext, LogConstants.logDetails(
                    ex, LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
            Log.d(
                TAG,
                "SyncOffline upload - Attachments sending callback from catch"
            )
            callBackHelper.callBack(false)
        }
    }

    /**
     * Runs startUploadFile from the given index and answers true when that call answers, whatever
     * its result; only an exception while starting answers false.
     */
    private fun uploadListOfAttachmentToServer(
        context: Context, newTransactionId: String,
        formAttachmentList: ArrayList<SelectedData>,
        count: Int, callBackHelper: ICallBackHelper
    ) {
        Log.d(
            TAG,
            "SyncOffline Attachments uploadListOfAttachmentToServer: formAttachmentList size: ${formAttachmentList.size}, count: $count"
        )
        try {
            startUploadFile(
                context, newTransactionId, formAttachmentList, count,
                object : ICallBackHelper {
                    override fun callBack(data: Any) {
                        callBackHelper.callBack(true)
                    }
                }
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext, LogConstants.logDetails(
                    ex, LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
            Log.d(
                TAG,
                "SyncOffline upload - Attachments uploadListOfAttachmentToServer  sending callback failed from catch"
            )
            callBackHelper.callBack(false)
        }
    }

    /**
     * Uploads attachments strictly one after another. The file at count goes through
     * getFileChunkAndUpload, and that call's answer, whatever it is, calls this method again with
     * count + 1. When count reaches the list size the callback gets true. Example with three
     * files: counts 0, 1 and 2 upload in turn, and the call with 3 answers true.
     */
    fun startUploadFile(
        context: Context,
        newTransactionId: String, formAttachmentList: java.util.ArrayList<SelectedData>,
        count: Int, successCallBack: ICallBackHelper?
    ) {
        Log.d(
            TAG,
            "SyncOffline Attachments startUploadFile started ListSize: ${formAttachmentList.size}, count: $count"
        )
        try {
            // End of the list, which an empty list reaches at once.
            if (count >= formAttachmentList.size) {
                Log.d(
                    TAG,
                    "SyncOffline Attachments: startUploadFile sending callback - success"
                )
                successCallBack?.callBack(true)
                return
            }

            val attachment = formAttachmentList[count]
            if (attachment.fileName.isNotEmpty()) {
                Log.d(
                    TAG,
                    "SyncOffline Attachments startUploadFile updateUploadStatusByFileName"
                )
                CDHelper.updateUploadStatusByFileName(attachment.fileName!!)
                // The per-file answer is ignored, so one failing file does not stop the files
                // after it.
                getFileChunkAndUpload(
                    context, newTransactionId, attachment.fileName,
                    object : ICallBackHelper {
                        override fun callBack(data: Any) {
                            startUploadFile(
                                context, newTransactionId, formAttachmentList, count + 1,
                                successCallBack
                            )
                        }
                    }
                )
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext, LogConstants.logDetails(
                    ex, LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
            Log.d(
                TAG,
                "SyncOffline upload - Attachments startUploadFile  sending callback failed from catch"
            )
            successCallBack?.callBack(false)
        }
    }

    /**
     * Sends the pending chunks of one file one after another. Each pass asks CDHelper for one
     * pending chunk record and looks up the attachment. It reads the whole file again, through the
     * resize helper for images and as raw bytes otherwise, then slices out this chunk,
     * Base64-encodes it and uploads it. A successful upload starts the next pass. Every other
     * outcome answers false: a null chunk record, no attachment, a missing file, no bytes, a
     * failed upload or an exception.
     */
    internal fun getFileChunkAndUpload(
        context: Context,
        newTransactionId: String, fileName: String,
        iCallBackHelper: ICallBackHelper?
    ) {
        Log.d(
            TAG,
            "SyncOffline Attachments  getFileChunkAndUpload started"
        )
        try {
            // The "0" and 1 arguments are constants. The record carries FileName, FileType,
            // chunkSize, Offset and ChunkName, which the steps below read.
            val chunks = CDHelper.getSingleFileChunks(fileName, "0", 1)
            Log.d(
                TAG,
                "SyncOffline Attachments  getFileChunkAndUpload chunk : $chunks"
            )
            if (chunks != null) {
                // The attachment is found by the file name stored in the chunk record, not by the
                // fileName parameter.
                val attachment = CDHelper.GetPendingFileDetails(chunks["FileName"].toString())
                Log.d(
                    TAG,
                    "SyncOffline Attachments  getFileChunkAndUpload attachment : $attachment"
                )
                if (attachment != null) {
                    // These casts need the attachment's ids to be non-null Strings; a null throws,
                    // and the catch answers false.
                    val transactionId = attachment.transaction_id as String
                    val answerId = attachment.answere_id as String
                    val questionId = attachment.question_id as String
                    val filePath = attachment.file_path ?: ""
                    val file = File(filePath)
                    val fileType = chunks["FileType"].toString()
                    // chunkSize must be numeric text; a bad value throws NumberFormatException,
                    // and the catch answers false.
                    val maxChunkSize = chunks["chunkSize"].toString().toInt()
                    Log.d(
                        TAG,
                        "SyncOffline Attachments getFileChunkAndUpload file.exists() : ${file.exists()}"
                    )
                    if (file.exists()) {
                        // The type name is compared with the Images file type ignoring case, so
                        // only images are resized before slicing.
                        val byteArray = if (fileType.equals(AppConstants.FileTypes.Images.toString(), true)) {
                            ChecklistConstants.resizeImageAndGetByteArray(
                                context,
                                file
                            )
                        } else
                            file.readBytes()

                        Log.d(
                            TAG,
                            "SyncOffline Attachments: getFileChunkAndUpload byteArray length: " + byteArray.size
                        )
                        // An empty byte array ends the file: the caller gets false and the
                        // attachment is marked failed.
                        if (byteArray.isNotEmpty()) {
                            val offset = chunks["Offset"].toString().toInt()
                            // diff is the end index of the slice: offset plus chunkSize, cut back
                            // to the end of the file. Example: 10000 bytes with chunkSize 4096
                            // give the slice 0 to 4096, then 4096 to 8192; at offset 8192 only
                            // 1808 bytes remain, so the slice ends at 10000.
                            val diff = if (byteArray.size - offset > maxChunkSize) {
                                offset + maxChunkSize
                            } else {
                                offset + (if (byteArray.size >= offset) byteArray.size - offset else byteArray.size)
                            }
                            // Base64.DEFAULT breaks its output into lines, so the newlines are
                            // stripped to send one unbroken string.
                            var chunkData = Base64.encodeToString(
                                byteArray.copyOfRange(offset, diff),
                                Base64.DEFAULT
                            ).replace(Regex("\\n"), "")

                            Log.d(
                                TAG,
                                "SyncOffline Attachments: getFileChunkAndUpload  chunkName: ${chunks["ChunkName"]} " +
                                        "offest: $offset, diff: $diff,chunkDataSize: ${chunkData.length}, " +
                                        "maxChunkSize: $maxChunkSize "
                            )
                            // A missing file id is sent as "0" and a missing idmPid as empty text;
                            // isSales must be set, or the !! throws.
                            val chunkDetails = ChecklistConstants.getChunkDetailsObject(
                                transactionId,
                                questionId,
                                answerId,
                                chunkData,
                                chunks["FileName"].toString(),
                                chunks["ChunkName"].toString(),
                                CheckListTabsModel.tenantCode!!,
                                attachment.idmPid ?: "",
                                attachment.fileID ?: "0",
                                attachment.isSales!!,
                                1
                            )
                            Log.d(
                                TAG,
                                "SyncOffline Attachments: getFileChunkAndUpload call API for chunkName: ${chunks["FileName"]}"
                            )

                            // The upload goes through APIManager with the new transaction id, not
                            // through saveChunks.
                            APIManager.uploadOfflineTransactionFileChunk(
                                context, chunkDetails, newTransactionId,
                                object : ICallBackHelper {
                                    override fun callBack(data: Any) {
                                        if (data == true) {
                                            Log.d(
                                                TAG,
                                                "SyncOffline Attachments getFileChunkAndUpload API callback - (sending success callBack)"
                                            )
                                            // Recurses with the same file name and relies on the
                                            // next getSingleFileChunks call to return the next
                                            // pending chunk.
                                            getFileChunkAndUpload(
                                                context, newTransactionId, fileName,
                                                iCallBackHelper
                                            )
                                        } else {
                                            Log.d(
                                                TAG,
                                                "SyncOffline Attachments getFileChunkAndUpload attachment API callback - (sending failed callBack)"
                                            )
                                            iCallBackHelper!!.callBack(false)
                                        }
                                    }
                                }
                            )
                        } else {
                            Log.d(
                                TAG,
                                "SyncOffline Attachments getFileChunkAndUpload API callback - (sending failed callBack) - encoding string is null"
                            )
                            // The caller is answered before the attachment is marked failed in the
                            // database.
                            iCallBackHelper!!.callBack(false)
                            APIManager.failUpdateinDb(
                                context, attachment.filename!!,
                                attachment.transaction_id!!
                            )
                        }
                    } else {
                        Log.d(
                            TAG,
                            "SyncOffline Attachments getFileChunkAndUpload API callback - (sending failed callBack) - file doesn't exist"
                        )
                        iCallBackHelper!!.callBack(false)
                        APIManager.failUpdateinDb(
                            context, attachment.filename!!,
                            attachment.transaction_id!!
                        )
                    }
                } else {
                    Log.d(
                        TAG,
                        "SyncOffline Attachments getFileChunkAndUpload API callback - (sending failed callBack) - attachment null"
                    )
                    iCallBackHelper!!.callBack(false)
                }
            } else {
                Log.d(
                    TAG,
                    "SyncOffline Attachments getFileChunkAndUpload API callback - (sending failed callBack) - chunk null"
                )
                iCallBackHelper!!.callBack(false)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext, LogConstants.logDetails(
                    ex, LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
            Log.d(
                TAG,
                "SyncOffline upload - Attachments getFileChunkAndUpload  sending callback failed from catch"
            )
            if (iCallBackHelper != null) {
                iCallBackHelper.callBack(false)
            }
        }
    }

    /**
     * Cuts every report into chunks and uploads all reports in parallel. Once every report has
     * answered, the callback receives the answer of the last report to finish. uploadReportChunks
     * answers true whenever it answers, so a non-empty list ends true unless an exception is
     * thrown. An empty list answers false.
     */
    fun uploadOfflineReport(
        context: Context, transactionId: String?,
        reportUploadList: ArrayList<PDFReport>, callBackHelper: ICallBackHelper
    ) {
        // The callbacks of all reports share this count, so the answer is sent once, when the
        // count reaches the list size.
        var totalCount = 0
        try {
            Log.d(TAG, "SyncOffline upload - Report reportUploadList: ${reportUploadList.size}")
            if (reportUploadList.isEmpty()) {
                Log.d(
                    TAG,
                    "SyncOffline upload - Report sending callback as : reportUploadList is empty"
                )
                callBackHelper.callBack(false)
            } else {
                for (i in 0 until reportUploadList.size) {
                    val reportChunk = ChecklistConstants.reportFileToChunks(
                        context,
                        reportUploadList[i].report_local_path!!,
                        reportUploadList[i].report_name!!
                    )

                    Log.d(
                        TAG,
                        "SyncOffline uploadOfflineReport for report : $i, ReportName ${reportUploadList[i].report_name!!}, reportChunk: ${reportChunk?.size}"
                    )
                    uploadReportChunks(
                        reportChunk, context, transactionId,
                        object : ICallBackHelper {
                            override fun callBack(data: Any) {
                                totalCount++

                                if (totalCount == reportUploadList.size) {
                                    callBackHelper.callBack(data)
                                }
                            }

                        }
                    )
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext, LogConstants.logDetails(
                    ex, LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
            callBackHelper.callBack(false)
        }
    }

    /**
     * Sends every chunk of one report at once, with question and answer id "0", and answers true
     * after the last chunk answers, whatever the chunk results. An empty chunk list answers true
     * at once. The transaction id, tenant code and token are read with !!, so a missing one throws
     * out to the catch in uploadOfflineReport.
     */
    private fun uploadReportChunks(
        reportChunks: ArrayList<HashMap<String, String>>,
        context: Context?, transactionId: String?, callBackHelper: ICallBackHelper?
    ) {
        var chunkCount = 0
        if (reportChunks.isNotEmpty()) {
            for (chunk in reportChunks) {
                saveChunks(
                    context, transactionId!!, CheckListTabsModel.tenantCode!!,
                    CheckListTabsModel.jwt_token!!, "0", "0", chunk,
                    object : ICallBackHelper {
                        override fun callBack(data: Any) {
                            chunkCount++
                            if (chunkCount == reportChunks.size) {
                                callBackHelper?.callBack(true)
                            }
                        }

                    }
                )
            }
        } else {
            Log.d(
                TAG,
                "SyncOffline uploadOfflineReport CHUNK sending callBack as reportChunkSize is empty : reportChunkSize : ${reportChunks.size}"
            )
            callBackHelper?.callBack(true)
        }
    }

    /**
     * Posts one chunk to saveFileChunk and answers Boolean true only for HTTP 200 with a body
     * whose status is true. Any other body, status code, network failure or exception answers
     * false. The chunk map must hold FileName, ChunkData and ChunkName; a missing key throws at
     * !!, and the catch answers false before anything is sent.
     */
    fun saveChunks(
        context: Context?, transactionID: String, tenantCode: String,
        jwt_token: String, questionID: String, answerID: String,
        chunkData: HashMap<String, String>, successCallBack: ICallBackHelper
    ) {
        try {
            val api = ApiClient.client!!.create(ApiInterface::class.java)
            // isSales is looked up in the attachments table by the chunk's file name, with a
            // synchronous query on the calling thread.
            val isSales = SessionHelper.checklistDatabase!!.formAttachmentsDao()!!.getSales(chunkData["FileName"]!!)
            Log.d(TAG, isSales.toString())
            // The arguments are positional; the blank, the "0", the two false flags and the 1 are
            // constants for every chunk this class sends.
            val fileChunkReq = FileChunkReq(
                transactionID, questionID, answerID, chunkData["ChunkData"]!!,
                chunkData["FileName"]!!, chunkData["ChunkName"]!!,
                tenantCode, "", "0",
                false, false, 1, isSales
            )

            /*code for logging */
            val logVal =
                "TransactionId : $transactionID\nQuestionId : $questionID\nAnswerId : $answerID\n" +
                        "FileName : ${chunkData["FileName"]}\nChunkName : ${chunkData["ChunkName"]}\n" +
                        "tenantCode : $tenantCode"
            APIManager.setAPILog(
                context,
                Thread.currentThread().stackTrace,
                "SaveChunkOnStaging",
                logVal,
                LogTraceConstants.getUtilityData(context!!)!!,
                "I"
            )
            /*end of logging*/
            val caller: Call<FileChunkResp>? =
                api.saveFileChunk("Bearer $jwt_token", fileChunkReq)
            EETLog.saveUserJourney(
                "eForms: Offline Sync " + "saveChunkOnStagingAPI Called" + " for ChunkName : ${chunkData["ChunkName"]}"
            )
            caller?.enqueue(object : Callback<FileChunkResp?> {
                override fun onResponse(
                    call: Call<FileChunkResp?>,
                    response: Response<FileChunkResp?>
                ) {

                    if (response.isSuccessful && response.code() == 200) {
                        val res: FileChunkResp = response.body()!!
                        // status must be present and true; a null status is a failure.
                        if (res.status != null && res.status!!) {
                            /* send Success callBack */
                            successCallBack.callBack(true)
                        } else {
                            /* send failed callBack */
                            successCallBack.callBack(false)
                        }
                    } else {
                        successCallBack.callBack(false)
                    }
                }

                override fun onFailure(call: Call<FileChunkResp?>, t: Throwable) {

                    successCallBack.callBack(false)
                }
            })
        } catch (ex: Exception) {
            successCallBack.callBack(false)
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext, LogConstants.logDetails(
                    ex, LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /**
     * Produces one PDF for each HTML report layout stored for the template (OfflinePdfTask). It
     * reports true once every report has been handled, false when none is stored.
     */
    fun createOfflinePDF(
        context: Context, templateID: String,
        dataDirectory: String, SONo: String, SOSNo: String,
        transactionId: String, checksum: String, reportName: String,
        questionCategoryInfo: java.util.ArrayList<QuestionCategoryInfo>?,
        dynamicFieldData: HashMap<String, java.util.ArrayList<DynamicFieldDataRes>>?,
        successCallBack: ICallBackHelper?,
        signatureInfoList: java.util.ArrayList<SignatureInfoModel>, localTransactionId: Int,
        unitNo: String
    ) {
        // Only the start of the task is guarded; failures while it runs are not caught here.
        try {
            // Two new Ref.IntRef boxes, each starting at 0, are handed in, so every call starts
            // with its own values rather than shared ones.
            OfflinePdfTask(
                templateID, Ref.IntRef(), Ref.IntRef(), successCallBack, context, dataDirectory, SONo, SOSNo,
                reportName, questionCategoryInfo, dynamicFieldData, unitNo, transactionId, checksum,
                signatureInfoList, localTransactionId
            ).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (ex: Exception) {
            EETLog.saveUserJourney(
                this.javaClass.simpleName + "Offline " + "createOfflinePDF outer- Catch " +
                        "Error ${ex.localizedMessage} "
            )
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext, LogConstants.logDetails(
                    ex, LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
            // A task that cannot be started answers false.
            successCallBack?.callBack(false)
        }
    }

    /**
     * Creates a WebView for one report, starts filling it from the stored layout, and records the
     * PDF file in the database. A WebView must be created on a thread with a Looper, in practice
     * the main thread, so this must be called from there. The database row is written right after
     * the task has been started, not after the PDF has been printed, so the row can exist before
     * its file does. A null file name, PDF path or PDF name throws at the !! and is only logged.
     */
    fun loadPDFFromHTML(
        context: Context, fileName: String?, pdfFilePath: String?, pdfFileName: String?,
        questionCategoryInfo: java.util.ArrayList<QuestionCategoryInfo>?,
        dynamicFieldData: HashMap<String, java.util.ArrayList<DynamicFieldDataRes>>?,
        index: Int, soNo: String?, sosNo: String?, unitNo: String?, transactionId: String?,
        checksum: String, signatureInfoList: java.util.ArrayList<SignatureInfoModel>,
        localTransactionId: Int, successCallback: ICallBackHelper, bannerLocalPath: String?
    ) {
        try {
            Log.e("fileName", fileName.toString())
            Log.e("pdfFilePath", pdfFilePath.toString())
            Log.e("pdfFileName", pdfFileName.toString())
            // The view id is index + 11111. Example: index 2 gives 11113.
            val webView = WebView(context)
            // Unique id for each WebView
            webView.id = index + 11111
            EETLog.saveUserJourney(
                this.javaClass.simpleName + " Offline "
                        + "loadPDFFromHTML called- pdfFilePath : $pdfFilePath , pdfFileName: $pdfFileName "
            )
            htmlProcessIntegration(
                context, webView, fileName!!, pdfFilePath!!, pdfFileName!!, questionCategoryInfo,
                dynamicFieldData, soNo, sosNo, unitNo, transactionId,
                signatureInfoList, successCallback, bannerLocalPath, checksum,
                localTransactionId
            )
            // The stored path is the PDF directory joined with the PDF file name.
            val localFilePath = File(pdfFilePath, pdfFileName).absolutePath
            updatePdfDataToDB(
                soNo, sosNo, unitNo, transactionId, checksum,
                pdfFileName, localFilePath, localTransactionId
            )

        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext, LogConstants.logDetails(
                    ex, LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /**
     * Fills the stored report layout fileName (HTML folder) with the answers, attachments and
     * signatures off the main thread, loads it into the WebView and prints it to
     * pdfFilePath/pdfFileName (HtmlProcessIntegrationTask). A missing file reports false.
     */
    private fun htmlProcessIntegration(
        context: Context, webView: WebView?, fileName: String,
        pdfFilePath: String, pdfFileName: String,
        questionCategoryInfo: java.util.ArrayList<QuestionCategoryInfo>?,
        dynamicFieldData: HashMap<String, java.util.ArrayList<DynamicFieldDataRes>>?,
        soNo: String?, sosNo: String?, unitNo: String?, transactionId: String?,
        signatureInfoList: java.util.ArrayList<SignatureInfoModel>,
        successCallback: ICallBackHelper, bannerLocalPath: String?,
        checksum: String, localTransactionId: Int
    ): Elements? {
        // The Ref boxes let the task write its file, HTML and element results where this method
        // can read them.
        val file = Ref.ObjectRef<File?>()
        val html = Ref.ObjectRef<String>().apply { element = "" }
        val elementList = Ref.ObjectRef<Elements?>()
        try {
            // The task runs on the pool, and this method returns at once.
            HtmlProcessIntegrationTask(
                file, context, fileName, webView, bannerLocalPath, elementList, soNo ?: "", sosNo ?: "",
                localTransactionId, html, StringBuilder(), StringBuilder(), questionCategoryInfo,
                dynamicFieldData, successCallback, pdfFilePath, pdfFileName
            ).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)

        } catch (e: Exception) {
            Log.e("Error jsoupIntegration", e.message!!)
            EETLog.saveUserJourney(
                this.javaClass.simpleName + " Offline" +
                        " htmlProcessIntegration - Catch Error jsoupIntegration :${e.localizedMessage}:"
            )
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext, LogConstants.logDetails(
                    e, LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
            // Only a failure to start the task answers false here.
            successCallback.callBack(false)
        }

        // Read right after the task has been started, before the task can be relied on to have
        // filled the box; loadPDFFromHTML ignores the returned value.
        return elementList.element
    }


    /**
     * Scales the bitmap to the largest size that fits maxWidth by maxHeight while keeping its
     * aspect ratio, scaling up as well as down. Example: a 4000 by 3000 image in a 1000 by 1000
     * box has a ratio of 1.33 against 1.0, so the width stays 1000 and the height becomes 750; a
     * 3000 by 4000 image becomes 750 by 1000. A zero or negative maximum returns the image
     * unchanged.
     */
    internal fun resize(image: Bitmap, maxWidth: Int, maxHeight: Int): Bitmap {
        var image = image
        if (maxHeight > 0 && maxWidth > 0) {
            val width = image.width
            val height = image.height
            val ratioBitmap = width.toFloat() / height.toFloat()
            val ratioMax = maxWidth.toFloat() / maxHeight.toFloat()
            var finalWidth = maxWidth
            var finalHeight = maxHeight
            // If the box's width-to-height ratio is larger than the image's, the full height is
            // kept and the width narrows; otherwise the width is kept and the height shrinks.
            if (ratioMax > ratioBitmap) {
                finalWidth = (maxHeight.toFloat() * ratioBitmap).toInt()
            } else {
                finalHeight = (maxWidth.toFloat() / ratioBitmap).toInt()
            }
            image = Bitmap.createScaledBitmap(image, finalWidth, finalHeight, true)
            return image
        } else {
            return image
        }
    }

    /**
     * Reads the VideoUrl config value and writes the current checksum and tenant code right after
     * their parameter names. replace is case-sensitive and fills every occurrence. Example: a
     * value ending in transactionchecksum=&tenantCode= with checksum abc and tenant T1 becomes
     * transactionchecksum=abc&tenantCode=T1. A null model value is written as the text null.
     */
    fun getAppConfigVideoUrl(): String {
        val appConfigDao = SessionHelper.checklistDatabase!!.appConfigDao()!!

        // Adds the transaction checksum and tenant code to the video URL
        return appConfigDao.getConfigValueByKey("VideoUrl")
            .replace(
                "transactionchecksum=",
                "transactionchecksum=${CheckListTabsModel.transCheckSum}"
            )
            .replace("tenantCode=", "tenantCode=${CheckListTabsModel.tenantCode}")
    }

    /**
     * Appends JavaScript statements to htmlLoader that fill the report page with the answers of a
     * question's dependent child questions. Element ids are built from questionTextID: C and the
     * child's sequence, then Comments for a comment, or A and a 1-based position for an answer. A
     * statement is added only when htmlElements holds an element with that id. Text values pass
     * through TextUtils.htmlEncode, which escapes quotes, so they do not end the single-quoted
     * JavaScript string. An exception is logged and leaves the statements appended so far in
     * htmlLoader.
     */
    fun addDependentAnswersInPDF(
        questionInfo: QuestionInfo,
        htmlElements: Elements,
        htmlLoader: StringBuilder,
        dependantQuestion: java.util.ArrayList<QuestionInfo>,
        questionTextID: String
    ) {
        try {
            for (childQ in dependantQuestion) {
                // Example: questionTextID Q5 and child sequence 2 give Q5C2, then Q5C2Comments for
                // the child comment and Q5C2A plus a position for its answers.
                var parentChildIDVal = questionTextID + "C" + childQ.questionSequence
                // A child comment is written even when the child has no selected option.
                if (childQ.comment != null && childQ.comment != "") {

                    val commentTextID = "${parentChildIDVal}Comments"
                    val commentCheck = htmlElements.any { commentTextID == it.id() }
                    if (commentCheck) {
                        Log.e("parentChildCommentID", commentTextID)
                        htmlLoader.append("document.getElementById('" + commentTextID + "').innerHTML = '" + TextUtils.htmlEncode(childQ.comment) + "';\n")
                    }
                }
                // A child without a selected option gets at most its comment.
                if (childQ.selectedOption != null && childQ.selectedOption!!.size > 0) {
                    parentChildIDVal += "A"
                    // These answer types are written as text into the single answer element A1;
                    // the date and time types are reformatted first.
                    if (childQ.answerTypeId == "2" || childQ.answerTypeId == "3" ||
                        childQ.answerTypeId == "9" || childQ.answerTypeId == "10" ||
                        childQ.answerTypeId == "12" || childQ.answerTypeId == "13" ||
                        childQ.answerTypeId == "14"
                    ) {
                        // ${1} appends the digit 1, so the id is, for example, Q5C2A1.
                        val answerTextID = "$parentChildIDVal${1}"
                        val answerCheck = htmlElements.any { answerTextID == it.id() }
                        if (answerCheck) {
                            Log.e("dependentChildAnsTextID", answerTextID)
                            // Comments on text input questions
                            if (childQ.answerTypeId == "3" &&
                                childQ.selectedOption!![0].comment != null && childQ.selectedOption!![0].comment != ""
                            ) {
                                // For answer type 3, the first selected option's comment goes into
                                // the Comments element of the A1 answer.
                                val commentTextIDNum = "${answerTextID}Comments"
                                val commentCheck = htmlElements.any { commentTextIDNum == it.id() }
                                if (commentCheck) {
                                    Log.e("parentChildAnscommTxtID", commentTextIDNum)
                                    htmlLoader.append("document.getElementById('" + commentTextIDNum + "').innerHTML = '" + TextUtils.htmlEncode(childQ.selectedOption!![0].comment) + "';\n")
                                }
                            }
                            /* Date, Time & DateTime answers are shown in the employee's local time */
                            var dateValueApplied = childQ.selectedOption!![0].value!!.toString()
                            // Type 10 shows a date, type 12 a time, and type 13 both joined by " |
                            // ". Each parses the stored value with baseDateFormat and moves it to
                            // the employee's local time first. A null from that conversion throws
                            // at the !!, which ends the method through the catch.
                            if (childQ.answerTypeId == "10") {
                                dateValueApplied = ChecklistConstants.formatDateTime(
                                    ChecklistConstants.getEmployeeLocalTime(
                                        ChecklistConstants.stringDateToDate(
                                            dateValueApplied.trim { it <= ' ' }, ChecklistConstants.baseDateFormat
                                        )
                                    )!!,
                                    "dd-MMM-yyyy", ChecklistConstants.CULTURE_ID
                                )!!
                            } else if (childQ.answerTypeId == "12") {
                                dateValueApplied = ChecklistConstants.formatDateTime(
                                    ChecklistConstants.getEmployeeLocalTime(
                                        ChecklistConstants.stringDateToDate(
                                            dateValueApplied.trim { it <= ' ' }, ChecklistConstants.baseDateFormat
                                        )
                                    )!!,
                                    ChecklistConstants.hourFormat, ChecklistConstants.CULTURE_ID
                                )!!
                            } else if (childQ.answerTypeId == "13") {
                                dateValueApplied = "${
                                    ChecklistConstants.formatDateTime(
                                        ChecklistConstants.getEmployeeLocalTime(
                                            ChecklistConstants.stringDateToDate(
                                                dateValueApplied.trim { it <= ' ' },
                                                ChecklistConstants.baseDateFormat
                                            )
                                        )!!,
                                        "dd-MMM-yyyy",
                                        ChecklistConstants.CULTURE_ID
                                    )
                                } | ${
                                    ChecklistConstants.formatDateTime(
                                        ChecklistConstants.getEmployeeLocalTime(
                                            ChecklistConstants.stringDateToDate(
                                                dateValueApplied.trim { it <= ' ' },
                                                ChecklistConstants.baseDateFormat
                                            )
                                        )!!,
                                        ChecklistConstants.hourFormat,
                                        ChecklistConstants.CULTURE_ID
                                    )
                                }"
                            }
                            htmlLoader.append("document.getElementById('" + answerTextID + "').innerHTML = '" + TextUtils.htmlEncode(
                                dateValueApplied
                            ) + "';\n")
                        }
                    } else if (childQ.answerTypeId == "4") {
                        // Type 4 is multi-choice: every option that matches a selected key is
                        // checked, with its 1-based position in the options list as the id suffix.
                        // Example: options a, b and c with b and c selected check Q5C2A2 and
                        // Q5C2A3.
                        if (childQ.options != null && childQ.options!!.size > 0 && childQ.selectedOption != null) {
                            if (childQ.selectedOption!!.size > 0) {
                                for (childOpt in childQ.options!!) {
                                    for (dependentAns in childQ.selectedOption!!) {
                                        //Compare id of child option with selected child option
                                        if (dependentAns.key!! == childQ.options!![childQ.options!!.indexOf(
                                                childOpt
                                            )].anserID
                                        ) {
                                            val singleAnswerTextID =
                                                parentChildIDVal + (childQ.options!!.indexOf(
                                                    childOpt
                                                ) + 1)
                                            if (dependentAns.comment != null && dependentAns.comment != "") {
                                                val commentTextID =
                                                    "${singleAnswerTextID}Comments"
                                                val commentCheck =
                                                    htmlElements.any { commentTextID == it.id() }
                                                if (commentCheck) {
                                                    Log.e("commentTextID", commentTextID)
                                                    htmlLoader.append("document.getElementById('" + commentTextID + "').innerHTML = '" + TextUtils.htmlEncode(
                                                        dependentAns.comment
                                                    ) + "';\n")
                                                }
                                            }
                                            val answerCheck =
                                                htmlElements.any { singleAnswerTextID == it.id() }
                                            if (answerCheck) {
                                                Log.e(
                                                    "parentChildAnsIDCheck", singleAnswerTextID
                                                )
                                                // Multi-choice answers set the element's checked
                                                // property instead of its text.
                                                htmlLoader.append("document.getElementById('$singleAnswerTextID').checked  = true;\n")
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else if (childQ.answerTypeId == "1") {
                        // Type 1 is single-choice. The outer loop walks the options with
                        // optionIndex, the first selected key that matches the option at that
                        // index is checked, and both loops then stop. Example: options a, b and c
                        // with b selected: a does not match and optionIndex becomes 1, b matches
                        // and optionIndex becomes 2, Q5C2A2 is checked and the loops end.
                        if (childQ.options != null && childQ.options!!.size > 0 && childQ.selectedOption != null && childQ.selectedOption!!.size > 0) {
                            var optionIndex = 0
                            var isChecked = false
                            for (childData in childQ.options!!) {
                                for (dependentAns in childQ.selectedOption!!) {
                                    if (dependentAns.key!! == childQ.options!![optionIndex].anserID) {
                                        // Raised before the id is built, which turns the 0-based
                                        // index into the 1-based element suffix.
                                        optionIndex++
                                        val singleAnswerTextID = parentChildIDVal + optionIndex

                                        if (dependentAns.comment != null && dependentAns.comment != "") {
                                            val commentTextID =
                                                "${singleAnswerTextID}Comments"
                                            val commentCheck =
                                                htmlElements.any { commentTextID == it.id() }
                                            if (commentCheck) {
                                                Log.e("commentTextID", commentTextID)
                                                htmlLoader.append("document.getElementById('" + commentTextID + "').innerHTML = '" + TextUtils.htmlEncode(
                                                    dependentAns.comment
                                                ) + "';\n")
                                            }
                                        }

                                        val answerCheck =
                                            htmlElements.any { singleAnswerTextID == it.id() }
                                        if (answerCheck) {
                                            Log.e(
                                                "parentChildAnsIDRadio", singleAnswerTextID
                                            )
                                            htmlLoader.append("document.getElementById('$singleAnswerTextID').checked  = true;\n")
                                            isChecked = true
                                        }
                                    }
                                    if (isChecked) {
                                        break
                                    }
                                }
                                if (isChecked) {
                                    break
                                }
                                // Moves optionIndex on to the option the next outer pass examines.
                                optionIndex++
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Log.e("DependentAnsPDF", e.message.toString())
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext, LogConstants.logDetails(
                    e, LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /**
     * Writes the PDF's details to the database on a pool thread through UpdatePdfDataToDbTask and
     * returns at once; only a failure to start the task is caught here.
     */
    fun updatePdfDataToDB(
        soNo: String?, sosNo: String?, unitNo: String?,
        transactionId: String?, checksum: String,
        pdfFileName: String?, localFilePath: String,
        localTransactionId: Int
    ) {
        try {
            EETLog.saveUserJourney(
                this.javaClass.simpleName + "Offline " + "updatePdfDataToDB " +
                        "- pdfFileName: $pdfFileName} "
            )
            UpdatePdfDataToDbTask(
                soNo, sosNo, unitNo, transactionId, checksum, pdfFileName, localFilePath
            ).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (ex: Exception) {
            EETLog.saveUserJourney(
                this.javaClass.simpleName + "Offline " + "updatePdfDataToDB - Catch " +
                        "Error ${ex.localizedMessage} "
            )
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext, LogConstants.logDetails(
                    ex, LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }

    }


    /**
     * Moves PDF report rows from the old id and checksum to the new ones on a pool thread; nothing
     * is reported back.
     */
    fun updatePdfTransactionID(
        newTransactionID: String, newChecksum: String,
        oldTransactionID: String, oldChecksum: String,
        so_no: String, sos_no: String, unit_no: String
    ) {
        try {
            object : AsyncTask<Void, Void, Unit>() {
                override fun doInBackground(vararg params: Void?) {
                    SessionHelper.checklistDatabase!!.pdfReportDao()!!.updatePDFReportTransactionID(
                        newTransactionID, newChecksum, oldTransactionID, oldChecksum
                    )
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext, LogConstants.logDetails(
                    ex, LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Renders every page of the PDF at pdfFileName, a full file path, into a bitmap, and writes
     * each page into the directory pdfFilePath as PDFToImage followed by the page index and .jpg,
     * replacing any older file of that name. A missing PDF does nothing. A page that cannot be
     * written is logged, and the next page is still rendered.
     */
    fun pdfToImage(pdfFileName: String?, context: Context, pdfFilePath: String) {
        try {
            val pdfFile = File(pdfFileName!!)
            if (pdfFile.exists()) {
                Log.e("pdfFileName", pdfFileName)
                Log.e("pdfFilePath", pdfFilePath)
                var descriptor = ParcelFileDescriptor.open(
                    File(pdfFileName),
                    ParcelFileDescriptor.MODE_READ_ONLY
                )

                //render
                var renderer = PdfRenderer(descriptor)
                var totalPageCount = renderer.pageCount
                //For Multiple Pages
                for (i in 0 until totalPageCount) {

                    var rendererPage = renderer.openPage(i)

                    // The bitmap takes the page's size as PdfRenderer reports it.
                    var rendererBitmap = Bitmap.createBitmap(
                        rendererPage.width,
                        rendererPage.height,
                        Bitmap.Config.ARGB_8888
                    )
                    var bitmapCanvas = Canvas(rendererBitmap)
                    // PdfRenderer draws onto the bitmap without filling it, so the white fill
                    // gives the page a white background instead of a transparent one.
                    bitmapCanvas.drawColor(Color.WHITE)
                    bitmapCanvas.drawBitmap(rendererBitmap, 0F, 0F, null)
                    val renderType = PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY

                    // Each page is closed before the next is opened, because PdfRenderer allows
                    // only one open page at a time.
                    rendererPage.render(rendererBitmap, null, null, renderType)
                    rendererPage.close()

                    context.getExternalFilesDir(null)!!.absolutePath
                    var fileDir = File(pdfFilePath)
                    var filename = ("PDFToImage" + i + ".jpg")
                    val file = File(fileDir, filename)
                    if (file.exists()) file.delete()
                    try {

                        val stream: OutputStream = FileOutputStream(file)
                        rendererBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                        Log.v("Saved Image - ", file.absolutePath)
                        stream.flush()
                        stream.close()


                    } catch (e: Exception) {
                        e.printStackTrace()
                        EETLog.error(
                            SessionHelper.appContext, LogConstants.logDetails(
                                e, LOG_LEVEL.ERROR.toString(),
                                LOG_SEVERITY.HIGH.toString()
                            ), EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
                        )
                    }
                }
                // The renderer is closed before its file descriptor.
                renderer.close()
                descriptor.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext, LogConstants.logDetails(
                    e, LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }


    }

    /**
     * Renders every page of the PDF at pdfFileName with Pdfium into an RGB_565 bitmap at the page
     * size in points, and writes it as a JPEG at quality 100 to pdfFilePath as Img followed by the
     * page number and .jpg. Example: a two-page document gives Img0.jpg and Img1.jpg. Only
     * IOException is caught and logged.
     */
    fun getBitmap(pdfFileName: String?, context: Context, pdfFilePath: String) {
        val pdfiumCore = PdfiumCore(context)
        try {
            val path =
                pdfFileName!!
            val pdfDocument =
                pdfiumCore.newDocument(openFile(File(path)))
            val pageCount = pdfiumCore.getPageCount(pdfDocument)
            Log.e("pageCount", pageCount.toString())
            for (pageNum in 0 until pageCount) {
                Log.e("pageNum", pageNum.toString())
                pdfiumCore.openPage(pdfDocument, pageNum)
                // Sizes are in PDF points, so a page of 612 by 792 points becomes a bitmap of 612
                // by 792 pixels.
                val width = pdfiumCore.getPageWidthPoint(pdfDocument, pageNum)
                val height = pdfiumCore.getPageHeightPoint(pdfDocument, pageNum)

                val bitmap= Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)

                pdfiumCore.renderPageBitmap(
                    pdfDocument,
                    bitmap, pageNum, 0, 0,
                    width, height
                )
                // The document is closed right after the last page is rendered; that page's bitmap
                // is already filled, so writing it still works.
                if (pageNum + 1 == pageCount) {
                    pdfiumCore.closeDocument(pdfDocument)
                }
                val stream = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                val byteArr = stream.toByteArray()
                // An existing image of the same name is overwritten.
                val fileOutputStream: OutputStream =
                    FileOutputStream(File(pdfFilePath, "Img$pageNum.jpg"))
                fileOutputStream.write(byteArr)
                fileOutputStream.flush()
                fileOutputStream.close()
            }
        } catch (ex: IOException) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext, LogConstants.logDetails(
                    ex, LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Opens the file read-only, or logs and returns null when the file does not exist.
     */
    fun openFile (file: File): ParcelFileDescriptor? {
        return try {
            ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext, LogConstants.logDetails(
                    e, LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
            null
        }
    }


    /**
     * Builds the progress and summary map that the sync entry points pass to their callers.
     * Callers must read its keys with the exact spelling and case: RespCode, Status, ErrMsg,
     * ShowPopUp, SetUpNoMsg, totalTransaction, successfulTransactionCount and
     * failedTransactionCount. The three counts default to 0, and every key is present in each map.
     */
    fun getCallBackResponseSyncTransaction(
        respCode: Int,
        status: Boolean,
        errMsg: String,
        showPopUp: Boolean,
        setUpNoMsg: Boolean,
        totalTransaction: Int = 0,
        successfulTransactionCount: Int = 0,
        failedTransactionCount: Int = 0
    ): HashMap<String, Any> {
        val hashMap = HashMap<String, Any>()
        try {
            hashMap["RespCode"] = respCode
            hashMap["Status"] = status
            hashMap["ErrMsg"] = errMsg
            hashMap["ShowPopUp"] = showPopUp
            hashMap["SetUpNoMsg"] = setUpNoMsg
            hashMap["totalTransaction"] = totalTransaction
            hashMap["successfulTransactionCount"] = successfulTransactionCount
            hashMap["failedTransactionCount"] = failedTransactionCount
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext, LogConstants.logDetails(
                    ex, LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
        return hashMap
    }
}
