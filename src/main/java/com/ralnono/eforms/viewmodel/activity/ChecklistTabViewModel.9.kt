package com.ralnono.eforms.viewmodel.activity

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.ViewModel
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.commonmobilelib.LogConstants.LOG_LEVEL
import com.ralnono.commonmobilelib.LogConstants.LOG_SEVERITY
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.base.SignatureInfoModel
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.db.LocalizationDataManager
import com.ralnono.eforms.repository.db.TransactionHistoryDataManager
import com.ralnono.eforms.view.custom.dialog.UIHelper
import java.io.ByteArrayOutputStream
import java.io.FileOutputStream

/**
 * Saves signature images and template data for the checklist tabs, using the context passed in for
 * files, dialogs and toasts.
 */
class ChecklistTabViewModel(
    private val context: Context
) :
    ViewModel() {

    private var signatureInfoList: ArrayList<SignatureInfoModel>? = null
    var isSubmitClicked: Boolean = false

    /***
     * this method is to save image attachment content as jpg file
     * after that it will store certain details about that file in signatureInfoList
     * for further file uploads
     * */
    fun saveSignatureAttachment() {
        try {
            if (!signatureInfoList.isNullOrEmpty()) {
                for (i in 0 until signatureInfoList!!.size) {
                    // Entries without a signature pad are skipped and keep their earlier file
                    // details.
                    signatureInfoList!![i].signaturePad?.let {
                        val stream = ByteArrayOutputStream()
                        // The whole bitmap is compressed to JPEG at quality 100 in memory before
                        // the target file is resolved.
                        it.signatureBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                        val byteArray = stream.toByteArray()

                        try {
                            // Builds the name from a fixed pattern with case-sensitive
                            // replacements. With templateID "12", tabNo 3, templateSignatureId 7
                            // and transactionID "45", it gives "<CtrlSignature
                            // text>_12_3_0_7_45_<ddMMyyyy_HHmmssSSS>.jpg". QuestionID is always
                            // "0" for signatures, and the millisecond UTC stamp keeps repeated
                            // saves of the same signature apart.
                            signatureInfoList!![i].fileName =
                                LocalizationDataManager.instance?.getValueByResourceCode("CtrlSignature").toString() +

                                        "_\$FormID\$_\$SectionID\$_\$QuestionID\$_\$AnswerID\$_\$TransactionID\$_\$Sequence\$.jpg".replace(
                                            "\$FormID\$",
                                            CheckListTabsModel.templateID!!,
                                            false
                                        )
                                            .replace(
                                                "\$SectionID\$",
                                                signatureInfoList!![i].tabNo.toString(),
                                                false
                                            )
                                            .replace("\$QuestionID\$", "0", false).replace(
                                                "\$AnswerID\$",
                                                signatureInfoList!![i].templateSignatureId.toString(),
                                                false
                                            )
                                            .replace(
                                                "\$TransactionID\$",
                                                CheckListTabsModel.transactionID!!,
                                                false
                                            )
                                            .replace(
                                                "\$Sequence\$",
                                                ChecklistConstants.formatDateTimeVariable(
                                                    ChecklistConstants.currentUTCTime,
                                                    "ddMMyyyy_HHmmssSSS"
                                                )!!, false
                                            )

                            // The target lies under the data directory, SO number, SOS number and
                            // Images folder. All of these must be non-null, or this signature is
                            // skipped.
                            val targetFile = ChecklistConstants.getStorageFileName(
                                context,
                                signatureInfoList!![i].fileName!!,
                                CheckListTabsModel.dataDirectory!!,
                                CheckListTabsModel.sONo!!,
                                CheckListTabsModel.sOSNo!!,
                                ChecklistConstants.FolderType.Images.toString()
                            )
                            // The path is recorded before writing, so it is set even if the write
                            // below throws.
                            signatureInfoList!![i].filePath = targetFile.absolutePath
                            val stream1 = FileOutputStream(targetFile)
                            stream1.write(byteArray)
                            stream1.flush()
                            stream1.close()

                            signatureInfoList!![i].signatureDate =
                                ChecklistConstants.formatDateTime(
                                    ChecklistConstants.currentUTCTime,
                                    ChecklistConstants.serviceDateFormat
                                )

                            // An empty string stands in for a missing signer name, so later
                            // uploads never see null.
                            if (signatureInfoList!![i].signerName == null) {
                                signatureInfoList!![i].signerName =
                                    ""
                            }

                            // reset the pad so the saved signature cannot be edited again
                            signatureInfoList!![i].signaturePad!!.clear()
                            signatureInfoList!![i].clearButton!!.isEnabled = false
                            signatureInfoList!![i].clearButton!!.alpha = 0.5f
                            signatureInfoList!![i].signerNameEditText!!.setText("")
                            signatureInfoList!![i].signerNameEditText!!.isEnabled = false
                            Log.e("Signaure", "created")
                        } catch (e: Exception) {
                            e.printStackTrace()

                            EETLog.error(
                                SessionHelper.appContext,
                                LogConstants.logDetails(
                                    e,
                                    LOG_LEVEL.ERROR.toString(),
                                    LOG_SEVERITY.HIGH.toString()
                                ),
                                AppConstants.EX,
                                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
                            )
                        }
                    }
                }
            }
            // This runs even when the list is null or empty, or when some signatures failed above.
            callSaveFileUploadCommonData()

        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /***
     * this method saves the template data locally, then calls the save template service
     * when the network is available; otherwise it confirms the save or submit to the user
     * */
    fun callSaveTemplate(
        position: Int,
        isSaveClicked: Boolean,
        isSaveAndNextClicked: Boolean,
        isSubmitClicked: Boolean
    ) {
        // The outer catch also covers failures in showing the progress bar and in the logging
        // calls of the inner catches.
        try {
            showProgressBar()

            try {
                // The caller type picks which response object gets the edited categories and field
                // data. An unmatched caller leaves all of them unchanged. A null caller throws
                // into the catch below, which skips the local save.
                if (CheckListTabsModel.caller!! == ChecklistConstants.CallerType.TemplateData.toString()) {
                    CheckListTabsModel.templateRes!!.questionCategoryInfo =
                        CheckListTabsModel.questionCategoryInfo
                    CheckListTabsModel.templateRes!!.dynamicFieldData =
                        CheckListTabsModel.dynamicFieldData
                    CheckListTabsModel.templateRes!!.staticFieldData =
                        CheckListTabsModel.staticFieldData
                } else if (CheckListTabsModel.caller!! == ChecklistConstants.CallerType.PreviousTransactionData.toString()) {
                    CheckListTabsModel.prevTransactionRes!!.templateInfo!!.questionCategoryInfo =
                        CheckListTabsModel.questionCategoryInfo
                    CheckListTabsModel.prevTransactionRes!!.templateInfo!!.dynamicFieldData =
                        CheckListTabsModel.dynamicFieldData
                    CheckListTabsModel.prevTransactionRes!!.templateInfo!!.staticFieldData =
                        CheckListTabsModel.staticFieldData
                } else if (CheckListTabsModel.caller!! == ChecklistConstants.CallerType.TransactionData.toString()) {
                    CheckListTabsModel.transactionDataRes!!.questionCategoryInfo =
                        CheckListTabsModel.questionCategoryInfo
                    CheckListTabsModel.transactionDataRes!!.dynamicFieldData =
                        CheckListTabsModel.dynamicFieldData
                    CheckListTabsModel.transactionDataRes!!.staticFieldData =
                        CheckListTabsModel.staticFieldData
                }

                // Only a transactionID of "0" gets a checksum, and an existing non-empty one is
                // kept so repeated saves reuse it. Any other ID, including null, clears it to "".
                val isSame = CheckListTabsModel.transactionID.equals("0")

                if (isSame) {
                    if (CheckListTabsModel.transCheckSum == null || CheckListTabsModel.transCheckSum.equals(
                            "",
                            false
                        )
                    ) {
                        CheckListTabsModel.transCheckSum = ChecklistConstants.createCheckSum()!!
                    }
                } else {
                    CheckListTabsModel.transCheckSum = ""
                }

                // transCheckSum cannot be null here, because every branch above leaves it set.
                Log.e("transCheckSum", "is ${CheckListTabsModel.transCheckSum!!}")

                // "1" marks a submit and "0" marks a plain save.
                if (isSubmitClicked) {
                    CheckListTabsModel.saveTemplateStatus = "1"
                } else {
                    CheckListTabsModel.saveTemplateStatus = "0"
                }

                // The callback does nothing, so the steps below never use its result.
                TransactionHistoryDataManager.instance!!.saveTemplateData(
                    context,
                    isSubmitClicked,
                    object : ICallBackHelper {
                        override fun callBack(obj: Any?) {
                        }
                    })
            } catch (e: Exception) {
                e.printStackTrace()
                EETLog.error(
                    SessionHelper.appContext,
                    LogConstants.logDetails(
                        e,
                        LOG_LEVEL.ERROR.toString(),
                        LOG_SEVERITY.HIGH.toString()
                    ),
                    AppConstants.EX,
                    LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
                )
            }

            // This block is kept apart so the network step still runs when the local save above
            // threw.
            try {
                if (ChecklistConstants.checkNetworkConnection()) {
                    saveTemplateAPICall(
                        position,
                        isSaveClicked,
                        isSaveAndNextClicked,
                        isSubmitClicked,
                        context
                    )
                } else {
                    // When offline, the progress bar is hidden before any dialog or toast is
                    // shown.
                    this@ChecklistTabViewModel.hideProgressBar()
                    // Only save-and-next moves to the page at position. A plain save stays on the
                    // current page.
                    if (isSaveAndNextClicked) {
                        this@ChecklistTabViewModel.setCurrentPage(position)
                    }
                    // When neither save flag is set, the action is a submit. Navigation happens
                    // only after the user confirms the dialog.
                    if (!isSaveClicked && !isSaveAndNextClicked) {
                        UIHelper.showAlertDialog(
                            context,
                            "",
                            "Data Submitted successfully",
                            LocalizationDataManager.instance?.getValueByResourceCode(
                                "OK"
                            ),
                            object : ICallBackHelper {
                                override fun callBack(data: Any?) {
                                    this@ChecklistTabViewModel.navigateToHostActivity()
                                }
                            }, false, true
                        )
                    } else
                        Toast.makeText(
                            context,
                            "Data Saved successfully",
                            Toast.LENGTH_LONG
                        )
                            .show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                EETLog.error(
                    SessionHelper.appContext,
                    LogConstants.logDetails(
                        e,
                        LOG_LEVEL.ERROR.toString(),
                        LOG_SEVERITY.HIGH.toString()
                    ),
                    AppConstants.EX,
                    LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }

    }

}
