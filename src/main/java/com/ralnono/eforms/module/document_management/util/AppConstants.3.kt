package com.ralnono.eforms.module.document_management.util

import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.module.document_management.Service.FileUploadService
import com.ralnono.eforms.module.document_management.adapter.SelectedData
import com.ralnono.eforms.module.document_management.helper.CDHelper
import com.ralnono.eforms.module.document_management.view.annotations.helper.DataType
import com.ralnono.eforms.module.document_management.view.fragment.ImageGallery
import com.ralnono.eforms.module.document_management.viewmodel.fragment.DocumentGalleryViewModel

// The members of AppConstants that start, stop and find the upload service and the galleries;
// they join AppConstants.kt (merge_split.py --object) together with the document-management
// classes they name, which in turn call them.
object AppConstants {

    /** The gallery view model of a tab (pictures, videos, others) of the open document manager. */
    @JvmStatic
    fun getGalleryViewModelInstance(dataType: DataType): DocumentGalleryViewModel? =
        ImageGallery.listDocViewModelObj?.firstOrNull { it.getGetDataType() == dataType.type }

    /** Hands the files to the upload service; selectedData, when given, is the one tapped. */
    @JvmStatic
    fun StartUploadService(context: Context, files: ArrayList<SelectedData>, selectedData: SelectedData?, modelCode: String) {
        val intent = Intent(context, FileUploadService::class.java)
        intent.putParcelableArrayListExtra("finalselectedImages", files)
        if (selectedData != null) intent.putExtra("SelectedData", selectedData)
        intent.putExtra("Modelcode", modelCode)
        context.startService(intent)
    }

    /**
     * Stops the uploads of a transaction (offline, or the server gave up): the service stops, its
     * files go back to UploadPending with their bookkeeping cleared, and the progress notification
     * goes, replaced by a notice when showStoppedNotice is set.
     */
    @JvmStatic
    fun stopDocumnetUploadingProcess(context: Context, showStoppedNotice: Boolean, transactionId: Int, isEnableNotification: Boolean) {
        cancelNotification(context, transactionId)
        context.stopService(Intent(context, FileUploadService::class.java))
        CDHelper.UpdateStatusToUploadPending(context)
        serviceTransactionIDList.remove(transactionId.toString())
        if (showStoppedNotice) {
            showUploadingNotification(
                "Document upload $transactionId", "Upload stopped; pending files are sent when online",
                context, transactionId, isEnableNotification, -1
            )
        }
        refreshGalleryList(context)
    }

    /** After a submit: sends the attachments of the transaction that still wait for upload. */
    @JvmStatic
    fun startPendingFileUpload(context: Context) {
        if (!haveNetworkConnectionAppMode(context) || isMyServiceRunning(FileUploadService::class.java, context)) return
        val transactionId = CheckListTabsModel.transactionID
        val pending = SessionHelper.getChecklistDatabase()!!.formAttachmentsDao()!!
            .getAttachmentsByUploadStatus(AttachmentStatus.UploadPending.toString())
            .filter { transactionId == null || it.transaction_id == transactionId }
            .map { Gson().fromJson(it.selected_details_json, SelectedData::class.java) }
        if (pending.isNotEmpty()) StartUploadService(context, ArrayList(pending), null, CheckListTabsModel.ModelNo ?: "")
    }
}
