package com.ralnono.eforms.viewmodel.activity

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.commonmobilelib.LogConstants.LOG_LEVEL
import com.ralnono.commonmobilelib.LogConstants.LOG_SEVERITY
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.base.SignatureInfoModel
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.api.APIManager
import com.ralnono.eforms.repository.db.LocalizationDataManager
import com.ralnono.eforms.view.custom.dialog.UIHelper

/**
 * Holds the back-press dialog guard and the last submit flag. The context passed in is used for
 * the progress indicator, the confirm dialog and the upload calls.
 */
class ChecklistTabViewModel(private val context: Context) : ViewModel ()  {
    /**
     * Stops the confirm dialog from stacking. Both the Yes and No handlers reset it to false.
     */
    private var isPopUpDisplayed = false
    private var isSubmitClicked = false



    fun saveTemplateAPICall(
        position: Int,
        isSaveClicked: Boolean,
        isSaveAndNextClicked: Boolean,
        isSubmitClicked: Boolean,
        context: Context
    ) {
        try {
            // Stored before the request goes out. The callback gets the same flag passed to it
            // directly.
            this.isSubmitClicked = isSubmitClicked
            try {
                // Failures thrown while starting the request are logged here. Results are handled
                // by SaveTemplateAPICallCallback, which gets this view model and the tab position.
                APIManager.saveTemplateData(
                    context,
                    SaveTemplateAPICallCallback(isSaveAndNextClicked, this, position, isSubmitClicked),
                    isSubmitClicked
                )
            } catch (ex: Exception) {
                ex.printStackTrace()
                EETLog.error(SessionHelper.getAppContext(),LogConstants.logDetails(ex,LOG_LEVEL.ERROR.toString(),LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(),LogConstants.logDetails(ex,LOG_LEVEL.ERROR.toString(),LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }
    }

    fun saveOnlineTxnDataToDB(isSaveClicked: Boolean, isSaveAndNextClicked: Boolean, isSubmitClicked: Boolean) {
        try {
            // Any exception from the network check is logged and not rethrown.
            ChecklistConstants.checkNetworkConnection()
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(),LogConstants.logDetails(ex,LOG_LEVEL.ERROR.toString(),LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }
    }

    fun saveOfflineTxnDataToDB(isSaveClicked: Boolean, isSaveAndNextClicked: Boolean, isSubmitClicked: Boolean) {
        try {
            // Any exception from the network check is logged and not rethrown.
            ChecklistConstants.checkNetworkConnection()
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(),LogConstants.logDetails(ex,LOG_LEVEL.ERROR.toString(),LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }
    }

    private fun callSaveFileUploadCommonData() {
        try {
            APIManager.saveFileUploadCommonData(
                context
            ) { data ->
                try {
                    // A result that is not a Boolean throws ClassCastException. The catch below
                    // logs it, and neither branch runs.
                    if (data as Boolean) {
                        // On true, signature files are chunked and uploaded. On false, the
                        // progress bar is hidden and the flow returns to the host activity.
                        saveChunksOnStaging()
                    } else {
                        hideProgressBar()
                        navigateToHostActivity()
                    }
                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                    EETLog.error(SessionHelper.getAppContext(),LogConstants.logDetails(ex,LOG_LEVEL.ERROR.toString(),LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
                }
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(),LogConstants.logDetails(ex,LOG_LEVEL.ERROR.toString(),LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }
    }

    private fun saveChunksOnStaging() {
        try {
            // A null or empty list skips chunking. startDataUpload still runs and skips the same
            // way.
            if (signatureInfoList != null && !signatureInfoList!!.isEmpty()) {
                for (i in signatureInfoList!!.indices) {
                    // Only entries with a signature pad are chunked. filePath and fileName must be
                    // non-null there. Otherwise the !! throws, the catch logs it, and
                    // startDataUpload is skipped for every row.
                    if (signatureInfoList!![i].signaturePad != null) {
                        signatureInfoList!![i].fileChunks =
                            ChecklistConstants.fileToChunks(
                                context, signatureInfoList!![i].filePath!!,
                                signatureInfoList!![i].fileName!!
                            )
                    }
                }
            }
            // Runs only after every row has been chunked, so each row's fileChunks is final before
            // any upload starts.
            startDataUpload()
            Log.e("", "")
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(),LogConstants.logDetails(ex,LOG_LEVEL.ERROR.toString(),LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }
    }

    private fun startDataUpload() {
        try {
            if (signatureInfoList != null && !signatureInfoList!!.isEmpty()) {
                for (row in signatureInfoList!!.indices) {
                    // Rows with null or empty fileChunks send nothing.
                    if (signatureInfoList!![row].fileChunks != null && signatureInfoList!![row].fileChunks!!.size > 0) {
                        for (chunk in signatureInfoList!![row].fileChunks!!.indices) {
                            val chunkMap: HashMap<String, String> =
                                signatureInfoList!![row].fileChunks!![chunk]
                            // One request is sent per chunk in a loop, with no wait for earlier
                            // callbacks. transactionID, tenantCode and jwt_token must be non-null.
                            // If any is null, the !! throws and the remaining chunks are not sent,
                            // but requests already issued still complete.
                            APIManager.saveChunks(
                                context,
                                CheckListTabsModel.transactionID!!,
                                CheckListTabsModel.tenantCode!!,
                                CheckListTabsModel.jwt_token!!,
                                "0",
                                signatureInfoList!![row].templateSignatureId.toString(),
                                chunkMap,
                                { data ->
                                    try {
                                        // Only a true result marks the chunk. It writes
                                        // UploadStatus "1" into the same map held in fileChunks. A
                                        // false result leaves the map as it was.
                                        if (data as Boolean) {
                                            // Mark the chunk as uploaded
                                            (signatureInfoList!![row].fileChunks!![chunk])["UploadStatus"] =
                                                "1"
                                            Log.e(
                                                "UploadStatus",
                                                (signatureInfoList!![row].fileChunks!![chunk])["ChunkName"] + ": 1"
                                            )
                                        }
                                        // Runs on every chunk response, success or not. With 3
                                        // chunks queued, the bar is hidden when the first response
                                        // arrives.
                                        hideProgressBar()
                                    } catch (ex: java.lang.Exception) {
                                        ex.printStackTrace()
                                        EETLog.error(
                                            SessionHelper.getAppContext(),
                                            LogConstants.logDetails(
                                                ex,
                                                LOG_LEVEL.ERROR.toString(),
                                                LOG_SEVERITY.HIGH.toString()
                                            ),
                                            AppConstants.EX,
                                            LogTraceConstants.getUtilityData(
                                                SessionHelper.getAppContext()!!
                                            )!!
                                        )
                                        // The progress bar is still hidden when handling the
                                        // result throws.
                                        hideProgressBar()
                                    }
                                },
                                false
                            )
                        }
                    }
                }
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(),LogConstants.logDetails(ex,LOG_LEVEL.ERROR.toString(),LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }
    }

    /**
     * Starts as null. Every reader checks for null and empty before indexing.
     */
    private var signatureInfoList: ArrayList<SignatureInfoModel>? = null


    private fun showProgressBar() {
        try {
            UIHelper.showProgress(context, true)
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(),LogConstants.logDetails(ex,LOG_LEVEL.ERROR.toString(),LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }
    }

    private fun hideProgressBar() {
        try {
            UIHelper.showProgress(context, false)
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(),LogConstants.logDetails(ex,LOG_LEVEL.ERROR.toString(),LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }
    }


    /**
     * Shows the unsaved-data confirmation once. Yes clears the guard and navigates to the host
     * activity. No only clears the guard.
     */
    fun backNavigationConfirmation()
    {
        try {
            // Further calls while the dialog is open do nothing.
            if (!isPopUpDisplayed) {
                isPopUpDisplayed = true
                UIHelper.showConfirmDialog(context, LocalizationDataManager.getInstance()?.getValueByResourceCode(
                    "Confirmation"), LocalizationDataManager.getInstance()?.getValueByResourceCode(
                    "UnsavedDataLoss"), LocalizationDataManager.getInstance()?.getValueByResourceCode(
                    "Yes"), LocalizationDataManager.getInstance()?.getValueByResourceCode("No"), { data ->
                    try {
                        // Cleared before navigating, so a later back press can show the dialog
                        // again.
                        setPopUpDisplayed(false)
                        navigateToHostActivity()
                    } catch (ex: java.lang.Exception) {
                        ex.printStackTrace()
                        EETLog.error(SessionHelper.getAppContext(),LogConstants.logDetails(ex,LOG_LEVEL.ERROR.toString(),LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
                    }
                }) { data ->
                    try {
                        setPopUpDisplayed(false)
                    } catch (ex: java.lang.Exception) {
                        ex.printStackTrace()
                        EETLog.error(SessionHelper.getAppContext(),LogConstants.logDetails(ex,LOG_LEVEL.ERROR.toString(),LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)                    }
                }
            }
        } catch (ex:Exception)
        {
            ex.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(),LogConstants.logDetails(ex,LOG_LEVEL.ERROR.toString(),LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }
    }


}
