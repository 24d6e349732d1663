package com.ralnono.eforms.misc.constants

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.database.model.FormAttachments
import com.ralnono.eforms.database.model.SignatureInfoDbModel
import com.ralnono.eforms.interfaces.ChecklistDataListener
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.helper.ChecklistDataHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.checklist_sub_res.DynamicFieldDataRes
import com.ralnono.eforms.model.checklist_sub_res.QuestionInfo
import com.ralnono.eforms.model.save_file_data.common_data.LstAnnotationDetail
import com.ralnono.eforms.model.save_file_data.common_data.LstFileDetail
import com.ralnono.eforms.model.save_file_data.common_data.SaveFileUploadCommonDataReq
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.db.SignatureDataManager
import com.ralnono.eforms.view.custom.Date
import com.ralnono.eforms.view.custom.EditText
import com.ralnono.eforms.view.custom.Time
import com.google.gson.Gson

object ChecklistConstants {
    private val TAG = ChecklistConstants::class.java.simpleName

    // media types of uploaded files
    enum class MediaType {
        /**
         * The constant names, such as "Signature", are sent as the media type string of each file
         * entry.
         */
        Image, Video, Document, Signature, Report
    }


    // GET COMMAN DATA REQUEST


    // method to hold data in object and send as request
    fun getCommonDataReq(): SaveFileUploadCommonDataReq {
        // Builds one upload request holding every pending signature and attachment for the
        // transaction currently held in CheckListTabsModel.
        var saveFileUploadCommonDataReq: SaveFileUploadCommonDataReq? = null
        try {
            val lstCommon = ArrayList<LstFileDetail>()
            // A transactionID of "0" means the local id is looked up by checksum and the
            // identifying fields instead, with null fields passed as empty strings. A null
            // transactionID takes the first branch and fails on its assertion.
            val localTransId: Int = if (!CheckListTabsModel.transactionID.equals("0")) {
                ChecklistDataHelper.getLocalTransactionId(
                    CheckListTabsModel.transactionID!!
                )

            } else {
                ChecklistDataHelper.getLocalTransactionIdByCheckSum(
                    CheckListTabsModel.unitNo ?: "",
                    CheckListTabsModel.serialNo ?: "",
                    CheckListTabsModel.company ?: "",
                    CheckListTabsModel.serviceCenterKey ?: "",
                    CheckListTabsModel.templateModuleID ?: "",
                    CheckListTabsModel.templateID ?: "",
                    CheckListTabsModel.transCheckSum ?: "",
                    CheckListTabsModel.transactionID ?: ""
                )
            }
            // One empty list instance is shared by every file entry, so adding to it through any
            // entry changes all of them.
            val lstAnnotationDetail = ArrayList<LstAnnotationDetail>()
            // get signature data from localDb
            val signatureInfoDbModel: List<SignatureInfoDbModel>? =
                SignatureDataManager.getInstance()!!.getAllOfflineSignatureByTransactionId(
                    CheckListTabsModel.transactionID!!, localTransId
                )

            // Each signature becomes an entry with "0" in the first slot, its questionId in the
            // second, and signerName used twice. A null fileName, signerName, signatureDate or
            // signatureType throws and aborts the request.
            if (!signatureInfoDbModel.isNullOrEmpty()) {
                for (i in signatureInfoDbModel.indices) {
                    lstCommon.add(
                        LstFileDetail(
                            "0",
                            signatureInfoDbModel[i].questionId.toString(),
                            signatureInfoDbModel[i].fileName!!,
                            lstAnnotationDetail,
                            signatureInfoDbModel[i].signerName!!,
                            MediaType.Signature.toString(),
                            "19.113646",
                            "72.869736",
                            signatureInfoDbModel[i].signatureDate!!,
                            "",
                            signatureInfoDbModel[i].signerName!!,
                            signatureInfoDbModel[i].signatureType!!
                        )
                    )
                }
            }

            // get offlineMedia Data from local DB
            val pendingFormAttachmentList: List<FormAttachments> = AppConstants.getPendingFormAttachments(
                CheckListTabsModel.transCheckSum,
                CheckListTabsModel.transactionID!!,
                localTransId
            )!!

            // file_type is matched as a case-insensitive substring in the order Images, Videos,
            // Documents, and anything else is sent as Image. A null file_type, or a null pending
            // list above, throws and aborts the whole request.
            for (attachment in pendingFormAttachmentList) {
                val mediaType =
                    if (attachment.file_type!!.contains("Images", true)) {
                        MediaType.Image
                    } else if (attachment.file_type!!.contains("Videos", true)) {
                        MediaType.Video
                    } else if (attachment.file_type!!.contains(
                            "Documents",
                            true
                        )
                    ) {
                        MediaType.Document
                    } else {
                        MediaType.Image
                    }

                // an empty caption that was never edited falls back to a default one
                val captionValue = if (attachment.captionEdited!!) {
                    // captionEdited must be non-null. For an edited attachment the caption must
                    // also be non-null, or the assertion on isEmpty throws. An edited caption that
                    // is empty stays empty instead of taking the default.
                    if (attachment.caption?.isEmpty()!!) {
                        attachment.caption = ""
                    }
                    attachment.caption!!
                } else {
                    (attachment.caption ?: "").ifEmpty { "General Photo" }
                }

                lstCommon.add(
                    LstFileDetail(
                        attachment.question_id!!,
                        attachment.answere_id!!,
                        attachment.filename!!,
                        lstAnnotationDetail,
                        captionValue,
                        mediaType.toString(),
                        "19.113646",
                        "72.869736",
                        attachment.capture_date!!,
                        "",
                        "",
                        ""
                    )
                )
            }

            // totalCategories counts all file entries, signatures first and then attachments. For
            // example, 2 signatures and 3 attachments give "5".
            saveFileUploadCommonDataReq = SaveFileUploadCommonDataReq(
                transactionID = CheckListTabsModel.transactionID!!,
                tenantCode = CheckListTabsModel.tenantCode!!,
                totalCategories = lstCommon.size.toString(),
                index = "0",
                lstFileDetail = lstCommon,
                daysToCompleteService = "1",
                serviceOrderNo = CheckListTabsModel.sONo ?: "",
                isNewSerialNo = CheckListTabsModel.isNewSerialNumber
            )
            Log.d(TAG, "getCommonDataReq: SaveFileUploadCommonDataReq :  ${false}")
            Log.d(
                TAG,
                "getCommonDataReq: SaveFileUploadCommonDataReq : ${Gson().toJson(saveFileUploadCommonDataReq)}")

        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, LogTraceConstants.getUtilityData(
                    SessionHelper.getAppContext()!!
                )!!
            )
        }
        // When anything above throws, the error is logged and the request stays null, so this
        // assertion throws NullPointerException and callers never receive null. A null
        // transactionID, tenantCode, or required signature or attachment field ends up here.
        return saveFileUploadCommonDataReq!!
    }

    // ADD SUB CUSTOMVIEW
    fun addSubCustomView(
        transactionId: String,
        context: Context,
        questionInfo: QuestionInfo,
        dynamicFieldData: HashMap<String, ArrayList<DynamicFieldDataRes>>?,
        checklistDataListener: ChecklistDataListener?,
        questionNo: Int,
        tabNo: Int,
        activityContext: Context?,
        caller: String,
        staticFieldData: HashMap<String, ArrayList<DynamicFieldDataRes>>?,
        optionsPosition: Int,
        isDependentView: Boolean,
        dependentIndex: Int,
        lblDependentQuenNo: String,
        childViewIndex: Int,
        isChildView: Boolean,
        viewType: String,
        subLinearLayoutView: LinearLayout,
        viewCallBack: ICallBackHelper
    ): View? {
        //  return customview
        var subCustomView: View? = null

        // This try covers only the posting. Exceptions thrown while a posted runnable builds or
        // adds a view happen later on the main looper and are not caught here.
        try {
            val editText = "2"
            val datePicker = "10"
            val timePicker = "12"

            // views are created and added on the main thread
            when {

                // Type codes are compared as strings. Any viewType other than "2", "10" or "12"
                // posts nothing, returns null and never calls viewCallBack.
                viewType.equals(editText, true) -> {

                    try {
                        val handler = Handler(Looper.getMainLooper())
                        handler.post(object : Runnable {
                            override fun run() {

                                // This runs on the main thread because it creates and attaches
                                // views. viewCallBack is still invoked when getView returns null,
                                // with null as its argument.
                                subCustomView = EditText.getView(
                                    transactionId,
                                    context,
                                    questionInfo,
                                    questionNo,
                                    tabNo,
                                    dynamicFieldData,
                                    checklistDataListener,
                                    activityContext,
                                    caller,
                                    staticFieldData,
                                    optionsPosition,
                                    isDependentView,
                                    dependentIndex,
                                    lblDependentQuenNo,
                                    childViewIndex,
                                    isChildView
                                )

                                // Add the dynamically created view to the LinearLayout
                                subCustomView?.let { subLinearLayoutView.addView(it) }

                                // notify the caller once the view has been added
                                viewCallBack.let { viewCallBack.callBack(subCustomView) }
                            }
                        })
                    } catch (e: Exception) {
                        e.printStackTrace()
                        EETLog.error(
                            SessionHelper.getAppContext(),
                            LogConstants.logDetails(
                                e,
                                LogConstants.LOG_LEVEL.ERROR.toString(),
                                LogConstants.LOG_SEVERITY.HIGH.toString()
                            ), AppConstants.EX, LogTraceConstants.getUtilityData(
                                SessionHelper.getAppContext()!!
                            )!!
                        )
                    }

                }

                viewType.equals(datePicker, true) -> {
                    Handler(Looper.getMainLooper()).post(
                        java.lang.Runnable {
                            // Same sequence as the edit-text branch, except that datePicker is
                            // passed through to Date.getView as its type code.
                            subCustomView = Date.getView(
                                transactionId,
                                context,
                                questionInfo,
                                questionNo,
                                tabNo,
                                dynamicFieldData,
                                staticFieldData,
                                caller,
                                checklistDataListener,
                                datePicker,
                                activityContext,
                                optionsPosition,
                                isDependentView,
                                dependentIndex,
                                lblDependentQuenNo,
                                childViewIndex,
                                isChildView
                            )

                            // Add the dynamically created view to the LinearLayout
                            subCustomView?.let { subLinearLayoutView.addView(it) }

                            // notify the caller once the view has been added
                            viewCallBack.let { viewCallBack.callBack(subCustomView) }

                        }
                    )

                }

                viewType.equals(timePicker, true) -> {
                    Handler(Looper.getMainLooper()).post(
                        java.lang.Runnable {
                            // Same sequence as the date branch, with timePicker passed to
                            // Time.getView.
                            subCustomView = Time.getView(
                                transactionId,
                                context,
                                questionInfo,
                                questionNo,
                                tabNo,
                                dynamicFieldData,
                                staticFieldData,
                                caller,
                                checklistDataListener,
                                timePicker,
                                activityContext,
                                optionsPosition,
                                isDependentView,
                                dependentIndex,
                                lblDependentQuenNo,
                                childViewIndex,
                                isChildView
                            )

                            // Add the dynamically created view to the LinearLayout
                            subCustomView?.let { subLinearLayoutView.addView(it) }

                            // notify the caller once the view has been added
                            viewCallBack.let { viewCallBack.callBack(subCustomView) }

                        }
                    )
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, LogTraceConstants.getUtilityData(
                    SessionHelper.getAppContext()!!
                )!!
            )
        }
        // Handler.post only queues the runnable, so this returns before any branch has created the
        // view and the value here is null. The view reaches the caller only through viewCallBack,
        // after it has been added to subLinearLayoutView.
        return subCustomView
    }

}
