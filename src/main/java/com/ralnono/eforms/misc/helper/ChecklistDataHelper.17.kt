package com.ralnono.eforms.misc.helper

import android.content.Context
import android.os.AsyncTask
import android.util.Log
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ChecklistDataListener
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.checklist_sub_res.QuestionInfo
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.api.APIManager

/**
 * Loads checklist data and media settings and opens capture screens. Its DB lookups use 0 to mean
 * "not found".
 */
class ChecklistDataHelper {

    //API call to get the localization data
    private fun callGetLocalizedData(
        context: Context,
        successCallBack: ICallBackHelper?,
        isGetChecklistData: Boolean?
    ) {
        // Only exceptions thrown while starting the request are caught here. Later results arrive
        // through GetLocalizedDataCallback.
        try {
            APIManager.getLocalizationData(
                context,
                GetLocalizedDataCallback(isGetChecklistData, context, successCallBack)
            )
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
            // The caller is told the load failed. This throws if successCallBack is null.
            successCallBack!!.callBack(false)
        }
    }

    //Api to get the Uploaded media Files
    fun getUploadedMediaFiles(context: Context, successCallBack: ICallBackHelper?) {
        try {
            // The task runs on the shared thread pool, so it may run in parallel with other
            // AsyncTasks instead of queuing behind them.
            UploadedMediaFilesTask(
                context,
                successCallBack
            ).executeOnExecutor(
                AsyncTask.THREAD_POOL_EXECUTOR
            )
        } catch (e: Exception) {
            // Errors are only logged; successCallBack is not invoked from this catch.
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, LogTraceConstants.getUtilityData(
                    SessionHelper.appContext!!
                )!!
            )
        }
    }

    //Sets the SO creation flag from the selected option's mandateSOSegment value
    private fun checkAndSetSoCreationValue(
        questionInfoData: QuestionInfo,
        optionIndex: Int,
        selectedOptionIndex: Int
    ) {
        // selectedOptionIndex must be valid for selectedOption and optionIndex for options. Both
        // lists must be non-null, or this throws before anything is logged.
        val key = questionInfoData.selectedOption!![selectedOptionIndex].key

        Log.d(
            TAG,
            "SoCreation key = " + key + " , value =  " + questionInfoData.selectedOption!![selectedOptionIndex].value
        )
        Log.d(
            TAG,
            "SoCreation ansID = " + questionInfoData.options!![optionIndex].anserID
        )
        Log.d(
            TAG,
            "SoCreation before isSoCreationOptionSelected = " + CheckListTabsModel.isSoCreationOptionSelected
        )

        // The flag is only ever raised here, never cleared. Once true, later options are ignored.
        // The option's anserID must match the selected key, ignoring case, and the selected value
        // must be non-null.
        if (!CheckListTabsModel.isSoCreationOptionSelected
            && questionInfoData.options!![optionIndex].anserID.equals(
                questionInfoData.selectedOption!![selectedOptionIndex].key,
                true
            )
            && questionInfoData.selectedOption!![selectedOptionIndex].value != null
            && questionInfoData.options!![optionIndex].validation != null
            && questionInfoData.options!![optionIndex].validation!!.mandateSOSegment != null
        ) {

            val mandateSO =
                questionInfoData.options!![optionIndex].validation!!.mandateSOSegment!!

            Log.d(
                TAG,
                "SoCreation manadateSOSegementValue = $mandateSO"
            )

            if (mandateSO.isNotEmpty()) {
                // toBoolean() is true only for "true" in any case. Any other non-empty text, such
                // as "yes" or "1", leaves the flag false.
                CheckListTabsModel.isSoCreationOptionSelected = (mandateSO.toBoolean())
                Log.d(
                    TAG,
                    "SoCreation isSoCreationOptionSelected set: " + CheckListTabsModel.isSoCreationOptionSelected
                )
            }
        }
    }

    //Collects the media limits and opens the form level capture screen
    fun openFormLevelCaptureScreen(
        checklistDataListener: ChecklistDataListener?,
        lstMediaControls: ArrayList<QuestionInfo>,
        navigateToVideoTab: Boolean
    ) {
        var isPhotoCaptureExists = false
        var isVideoCaptureExists = false
        var isDocumentCaptureExists = false

        // Limits stay 0 and the exists flags stay false when no question of that type qualifies.
        var maximumImages = 0
        var maximumVideo = 0
        var maximumDoc = 0

        var minimumImages = 0
        var minimumVideo = 0
        var minimumDoc = 0

        var mandatePhoto = false
        var mandateVideo = false
        var mandateDocument = false

        // An empty list never reaches the listener, so no capture screen opens.
        if (lstMediaControls.isNotEmpty()) {

            for (questionInfo in lstMediaControls) {
                if (questionInfo.answerTypeId.equals("20")) {

                    // A question that disallows the media type, or has a minimum of 0 or less, is
                    // skipped entirely. Its maximum and mandate flag are never read.
                    if (!questionInfo.properties!!.allowPhoto) continue

                    if (questionInfo.properties!!.minimumImages <= 0) continue

                    // When several questions qualify, the last one wins. A later maximum of 0 or
                    // less keeps the earlier value. For example, maxima 5 then 0 give 5, while 5
                    // then 3 give 3.
                    maximumImages = if (questionInfo.properties!!.maximumImages > 0)
                        questionInfo.properties!!.maximumImages
                    else maximumImages
                    minimumImages = if (questionInfo.properties!!.minimumImages > 0)
                        questionInfo.properties!!.minimumImages
                    else 0

                    // This is overwritten by each qualifying question, so only the last one's
                    // mandatePhoto is passed on.
                    mandatePhoto = questionInfo.properties!!.mandatePhoto

                    isPhotoCaptureExists = true
                }

                if (questionInfo.answerTypeId.equals("23")) {

                    if (!questionInfo.properties!!.allowVideo) continue

                    if (questionInfo.properties!!.minimumVideos <= 0) continue

                    maximumVideo = if (questionInfo.properties!!.maximumVideos > 0)
                        questionInfo.properties!!.maximumVideos
                    else maximumVideo
                    minimumVideo = if (questionInfo.properties!!.minimumVideos > 0)
                        questionInfo.properties!!.minimumVideos
                    else 0

                    mandateVideo = questionInfo.properties!!.mandatevideo

                    isVideoCaptureExists = true
                }

                if (questionInfo.answerTypeId.equals("24")) {

                    if (!questionInfo.properties!!.allowDocument) continue

                    if (questionInfo.properties!!.minimumDocs <= 0) continue

                    maximumDoc = if (questionInfo.properties!!.maximumDocs > 0)
                        questionInfo.properties!!.maximumDocs
                    else maximumDoc
                    minimumDoc = if (questionInfo.properties!!.minimumDocs > 0)
                        questionInfo.properties!!.minimumDocs
                    else 0

                    mandateDocument = questionInfo.properties!!.mandateDocument

                    isDocumentCaptureExists = true
                }
            }

            // A null listener makes the whole call a no-op.
            if (checklistDataListener != null) {
                //open document_management
                try {
                    // Form-level capture passes fixed values for the leading arguments. Only the
                    // collected media flags and limits vary.
                    checklistDataListener.captureDocuments(
                        0,
                        0,
                        "0",
                        "0",
                        false,
                        false,
                        true,
                        null,
                        0,
                        false,
                        0,
                        0,
                        false,
                        isPhotoCaptureExists,
                        isVideoCaptureExists,
                        isDocumentCaptureExists,
                        maximumImages,
                        maximumVideo,
                        maximumDoc,
                        minimumImages,
                        minimumVideo,
                        minimumDoc,
                        mandatePhoto,
                        mandateVideo,
                        mandateDocument,
                        navigateToVideoTab
                    )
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
    }

    //Db call to get the local id of the transaction
    fun getLocalTransactionId(transactionId: String): Int {
        // 0 is returned when no row matches, so callers must treat 0 as "not found". A null
        // database or DAO throws instead.
        return SessionHelper.checklistDatabase!!.transactionHistoryDao()!!
            .getIdUsingTransactionId(transactionId) ?: 0
    }

    //Db call to get the local id using unit details, checksum & transaction ID
    fun getLocalTransactionIdByCheckSum(
        unit_no: String,
        serial_no: String,
        company: String,
        service_center: String,
        module_id: String,
        template_id: String,
        checksum: String,
        transactionId: String
    ): Int {

        // All eight values go to the DAO query, and 0 means no row matched all of them.
        return SessionHelper.checklistDatabase!!.transactionHistoryDao()!!
            .getIdUsingTransactionByCheckSum(
                unit_no,
                serial_no,
                company,
                service_center,
                module_id,
                template_id,
                checksum,
                transactionId
            ) ?: 0
    }

    //Db call to get the local id using unit no, checksum & transaction ID
    fun getIdUsingTransactionByUniNoAndCheckSum(
        unit_no: String,
        checksum: String,
        transaction_id: String
    ): Int {

        // 0 means no row matched this unit number, checksum and transaction ID.
        return SessionHelper.checklistDatabase!!.transactionHistoryDao()!!
            .getIdUsingTransactionByUniNoAndCheckSum(unit_no, checksum, transaction_id) ?: 0
    }

    //Db call to get the local id using checksum & transaction ID
    fun getIdUsingTransactionIdAndCheckSum(
        checksum: String,
        transaction_id: String
    ): Int {
        // 0 means no row matched both checksum and transaction ID.
        return SessionHelper.checklistDatabase!!.transactionHistoryDao()!!
            .getIdUsingTransactionIdAndCheckSum(checksum, transaction_id) ?: 0
    }

    companion object {
        private const val TAG = "ChecklistDataHelper"
    }
}
