/*
 * Three unrelated save-template handlers share this class, and the constructor that was used
 * decides which one an instance is. Each constructor fills only its own fields, so an instance
 * must be used only through its own entry point, or it reads lateinit fields that were never set.
 * callBack checks routeByAction and either passes the save result on by action or runs a delayed
 * dialog flow on the main thread. The Retrofit form turns an HTTP outcome into a response map for
 * successCallBack.
 */
package com.ralnono.eforms.misc.helper

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.MeterResponseForAlert
import com.ralnono.eforms.model.save_template.SaveTemplateReq
import com.ralnono.eforms.model.save_template.SaveTemplateRes
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.api.APIManager
import com.ralnono.eforms.repository.db.LocalizationDataManager
import com.ralnono.eforms.view.custom.dialog.UIHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The save-template callbacks under one name, one form each.
 *
 * (context, isSubmitClicked, callBackHelper):
 * Shows the submit result after a save and passes a Boolean result on to callBackHelper.
 *
 * (isSaveAndNextClicked, callBackHelper, isSubmitClicked, context, isDocumentClicked):
 * Handles the response of the save template API call and routes it
 * depending on which action triggered the save.
 *
 * (context, saveTemplateReq, successCallBack):
 * Retrofit callback for the save-template call. It keeps the request so that its transaction ID,
 * checksum and local ID can be logged next to the ID the server returns.
 */
class SaveTemplateCallBack private constructor() : ICallBackHelper, Callback<SaveTemplateRes> {
    /**
     * Always set by the first form; the other two forms set it only when they are given a non-null
     * context.
     */
    private lateinit var context: Context
    private var isSubmitClicked: Boolean = false
    private lateinit var callBackHelper: ICallBackHelper
    /**
     * True only for the five-argument form; it makes callBack hand over to routeSaveResult instead
     * of the dialog flow.
     */
    private var routeByAction = false
    private var isSaveAndNextClicked: Boolean = false
    private var isDocumentClicked: Boolean = false
    /**
     * Set only by the Retrofit form; onResponse reads its IDs and checksum on a 200 reply.
     */
    private lateinit var saveTemplateReq: SaveTemplateReq
    /**
     * Stays null unless the Retrofit form supplies it; onResponse and onFailure dereference it
     * with !!.
     */
    private var successCallBack: ICallBackHelper? = null

    constructor(
        context: Context,
        isSubmitClicked: Boolean,
        callBackHelper: ICallBackHelper
    ) : this() {
        this.context = context
        this.isSubmitClicked = isSubmitClicked
        this.callBackHelper = callBackHelper
    }

    /**
     * callBackHelper and context are assigned only when non-null, so a null argument leaves the
     * lateinit field unset.
     */
    constructor(
        isSaveAndNextClicked: Boolean,
        callBackHelper: ICallBackHelper?,
        isSubmitClicked: Boolean,
        context: Context?,
        isDocumentClicked: Boolean
    ) : this() {
        routeByAction = true
        this.isSaveAndNextClicked = isSaveAndNextClicked
        if (callBackHelper != null) this.callBackHelper = callBackHelper
        this.isSubmitClicked = isSubmitClicked
        if (context != null) this.context = context
        this.isDocumentClicked = isDocumentClicked
    }

    constructor(context: Context?, saveTemplateReq: SaveTemplateReq, successCallBack: ICallBackHelper?) : this() {
        if (context != null) this.context = context
        this.saveTemplateReq = saveTemplateReq
        this.successCallBack = successCallBack
    }

    /**
     * In the dialog form, data is either a Boolean from the offline path or a map with a Boolean
     * "Status" entry; any other type fails the map cast inside the delayed block.
     */
    override fun callBack(data: Any?) {
        // The form that knows which action started the save routes its result
        if (routeByAction) return routeSaveResult(data)

        EETLog.saveUserJourney(this::class.java.simpleName+ "  Offline saveSignatureAttachmentOffline - CallbackReceived ${data is Boolean}")

        // All UI work waits a fixed 3000 ms on the main looper, so callBack may be called from a
        // background thread. The transaction is updated in the database before the progress
        // indicator is hidden.
        Handler(Looper.getMainLooper()).postDelayed({
                ChecklistDataHelper.updateTransactionInDb(context,isSubmitClicked,true)
            UIHelper.showProgress(context, false)
            if (data is Boolean) {
                Log.d("ChecklistDataHelper","saveSignatureAttachmentOffline Callback:"+data)
                // The Boolean is passed on as text, so true reaches callBackHelper as "true".
                callBackHelper.callBack(data.toString())

                // The success dialog uses default MeterResponseForAlert values. alert.msg is shown
                // only when the localized offline success message is missing.
                if (data) {
                    val alert = MeterResponseForAlert()
                    UIHelper.showAlertDialogNew(
                        context,
                        alert.tlt,
                        LocalizationDataManager.getInstance()?.getValueByResourceCode("SubmitSuccessMessageOffline")
                            ?: alert.msg,
                        "",
                        alert.ok,
                        SaveTemplateSuccessCallBack(context),
                        true,
                        false,
                        alert.rentalErrorMsg,
                        alert.meterMsg,
                        alert.isMeterUpdated,
                        alert.soCreationSuccessMessage,
                        alert.soCreationErrorMessage
                    )
                } else {
                    // Offline failure: Retry clicks submit again through SubmitFailureRetryCallBack.
                    UIHelper.showAlertDialog(
                        context,
                        LocalizationDataManager.getInstance()?.getValueByResourceCode("SubmitFailureTitle"),
                        LocalizationDataManager.getInstance()?.getValueByResourceCode("eFormsServiceDown"),
                        LocalizationDataManager.getInstance()?.getValueByResourceCode("Retry"),
                        SubmitFailureRetryCallBack(),
                        false, false, true
                    )
                }
            }
            else {
                // Online path: a missing or non-Boolean "Status" entry makes the cast throw, and
                // nothing in this block catches it.
                val resultObject = data as HashMap<String, Any?>
                val status = resultObject["Status"] as Boolean
                if (status) {
                    var alert = MeterResponseForAlert()
                    // "MeterRespForAlert" is optional here, and the default alert is used when the
                    // entry is missing.
                    if (resultObject.containsKey("MeterRespForAlert"))
                        alert = resultObject["MeterRespForAlert"] as MeterResponseForAlert

                    Log.d("ChecklistDatHelper", "METER RESP " + alert.rentalErrorMsg)
                    UIHelper.showAlertDialogNew(
                        context,
                        alert.tlt,
                        alert.msg,
                        alert.rentalSuccessMsg,
                        alert.ok,
                        SaveTemplateEquipmentHistoryCallBack(context),
                        true,
                        false,
                        alert.rentalErrorMsg,
                        alert.meterMsg,
                        alert.isMeterUpdated,
                        alert.soCreationSuccessMessage,
                        alert.soCreationErrorMessage
                    )

                } else {
                    // Retry uses SubmitClickCallBack, which clicks the submit button again. Unlike
                    // the Boolean path, callBackHelper is never told about this failure.
                    UIHelper.showAlertDialog(
                        context,
                        LocalizationDataManager.getInstance()?.getValueByResourceCode("SubmitFailureTitle"),
                        LocalizationDataManager.getInstance()?.getValueByResourceCode("eFormsServiceDown"),
                        LocalizationDataManager.getInstance()?.getValueByResourceCode("Retry"),
                        SubmitClickCallBack(),
                        false, false, true
                    )
                }
            }
        }, 3000L)
    }

    /**
     * Casts data to a map and branches on "Status". On success only the first true flag acts,
     * checked in the order save-and-next, submit, document. For example, with both
     * isSaveAndNextClicked and isSubmitClicked true, the map goes to callBackHelper and no
     * signature attachment is saved. If no flag is set, nothing is called. On failure the map
     * always goes to callBackHelper.
     */
    private fun routeSaveResult(data: Any?) {

        try {
            val mainDataHashMap = data as HashMap<String, Any?>
            Log.d("ChecklistDataHelper", "SaveTemplateAPICall $mainDataHashMap.toString()")

            if (mainDataHashMap["Status"] as Boolean) {
                when {
                    isSaveAndNextClicked -> callBackHelper?.callBack(mainDataHashMap)
                    isSubmitClicked -> {
                        // This needs a "MeterRespForAlert" entry and a set context; a missing
                        // entry makes the non-null cast throw, which leads to the catch block.
                        ChecklistDataHelper.saveSignatureAttachment(context, callBackHelper, mainDataHashMap["MeterRespForAlert"] as MeterResponseForAlert)
                    }
                    isDocumentClicked -> {
                        callBackHelper?.callBack(mainDataHashMap)
                    }
                }
            } else {
                callBackHelper!!.callBack(mainDataHashMap)
            }

        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext,
                    LogConstants.logDetails(
                            e,
                            LogConstants.LOG_LEVEL.ERROR.toString(),
                            LogConstants.LOG_SEVERITY.HIGH.toString()
                    ),
                    AppConstants.EX,
                    LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
            // Any exception here, including a failed cast, ends with the Boolean true sent to
            // callBackHelper instead of the result map.
            callBackHelper?.callBack(true)
        }
    }

    override fun onResponse(call: Call<SaveTemplateRes>, response: Response<SaveTemplateRes>) {
        val statusCode = response.code()
        // Only code 200 counts as success, so any other code, including other 2xx codes, takes the
        // failed branch.
        if (statusCode == 200) {
            val saveTemplateRes = response.body()

            // The API call is logged with the "T" flag before the result is reported.
            APIManager.setAPILog(context, Thread.currentThread().stackTrace, "SaveTemplate", "", LogTraceConstants.getUtilityData(context!!)!!, "T")
            val transactionId = saveTemplateReq.transactionID
            val checksum = saveTemplateReq.transactionChecksum
            // The request must carry a checksum; a null one throws here, before successCallBack is
            // called.
            val newTransactionCheckSum = saveTemplateReq.transactionChecksum!!
            val localTransactionID = saveTemplateReq.localTransactionId
            // A reply with no body reports "0" as the new transaction ID.
            val newTransactionId = if (saveTemplateRes != null) saveTemplateRes.transactionId else "0"
            Log.d(SyncDataHelper.TAG, "SyncOffline SaveTemplateApi Resp Success: ");
            Log.d(SyncDataHelper.TAG, "SyncOffline SaveTemplateApi : transId: "+transactionId+" - "+newTransactionId+" , checksum:  "+ checksum + " - "+newTransactionCheckSum+", localTransId : "+localTransactionID)
            // The response map carries the status code, a true result flag, the HTTP message and
            // the server's transaction ID as a string.
            successCallBack!!.callBack(APIManager.getCallBackResponseForSaveTemplateApi(statusCode, true, response.message(), true, false, newTransactionId.toString()))
        } else {
            Log.d(SyncDataHelper.TAG, "SyncOffline SaveTemplateApi Resp Failed: ");
            // The failure map is built without a transaction ID argument.
            successCallBack!!.callBack(APIManager.getCallBackResponseForSaveTemplateApi(statusCode, false, response.message(), true, false))
        }
    }


    override fun onFailure(call: Call<SaveTemplateRes>, t: Throwable) {
        Log.e("Resp Error", "" + t.toString())
        Log.d(SyncDataHelper.TAG, "SyncOffline SaveTemplateApi Resp Error  $t");
        // Status 0 marks a call that got no HTTP reply. Without a message, the throwable's text is used.
        successCallBack!!.callBack(APIManager.getCallBackResponseForSaveTemplateApi(0, false, t.message ?: t.toString(), true, false))
    }
}
