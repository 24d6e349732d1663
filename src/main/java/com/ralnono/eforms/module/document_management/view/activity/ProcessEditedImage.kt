/*
 * Applies the result returned by the image editor. It first copies the returned extras into
 * activity state, such as the caption, the sales mark and whether the caption was edited. It then
 * picks the URI to show through updateTheViews: an unedited pending capture in img_uri, a
 * caption-only change, or the edited output file. When imageCapture and gallery saving are both
 * on, it also copies the output into a public folder and notifies the gallery. Order matters,
 * because the first two branches read img_uri before it is cleared, and the sales flag and edited
 * file name are reset at the end.
 */
package com.ralnono.eforms.module.document_management.view.activity

import android.content.Intent
import android.net.Uri
import android.util.Log
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.module.document_management.util.FileUtils
import com.ralnono.eforms.module.document_management.view.annotations.helper.DataType
import java.io.File

fun DocumentManagementMainActivity.processEditedImage(data: Intent?) {
    data?.let { intent ->
        val outputPath = intent.getStringExtra("output_path")
        val isImageEdited =
            intent.getBooleanExtra("is_image_edited", false)
        isMarkAsSales = intent.getBooleanExtra("marked_as_sales", false)
        // The !! throws when the caption extra is absent, and nothing in this method catches it.
        captionText = intent.getStringExtra("General_Photo")!!
        val intentUri = intent.getStringExtra("")!!
        captionEdited = intent.getBooleanExtra("Caption_Edited", false)
        val viewImageUri = intent.getStringExtra("data")
        val uri = Uri.fromFile(File(outputPath))

        // Both this File and the URI above point at the editor's output path, and the URI is the
        // one shown when the image was edited.
        val mediaFile = File(outputPath!!)
        Log.d(
            "DocumentManagementMainActivity",
            "Edited FilePath $outputPath, uri:$uri, isMarkAsSales:  $isMarkAsSales"
        )
        Log.d(
            "DocumentManagementMainActivity : image exists: ",
            " " + mediaFile.exists()
        )
        Log.d(TAG,"copyFileInPublicDirectory imageCapture:"+DocumentManagementMainActivity.imageCapture+" ,CheckListTabsModel.isExportMediaToGalleryEnabled:"+CheckListTabsModel.isSaveMediaToGalleryEnabled)
        // An unedited capture with a pending URI is shown as is, and imgCaputre is cleared.
        if(imgCaputre &&img_uri?.isNotBlank() == true && img_uri!=null&&!isImageEdited){
            updateTheViews(AppConstants.FileTypes.Images.toString(),DataType.ITEM_TYPE_PICTURES,img_uri,true)
            imgCaputre = false

        }

        // Copy the captured image into the public gallery when enabled
        if (DocumentManagementMainActivity.imageCapture && CheckListTabsModel.isSaveMediaToGalleryEnabled) {
            // The gallery is notified only when the copy returns a public path.
            val publicPath = FileUtils.copyFileInPublicDirectory("Images", outputPath)
            if (publicPath != null) {
                try {
                    // A notification failure is logged and does not stop the rest of the result
                    // handling.
                    AppConstants.notifyGallery(this, arrayOf(fixFilePath(publicPath)))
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
                }
            }
        }

        // This covers a caption-only change, where the image is unedited and no captured URI is
        // pending.
        if (!isImageEdited && img_uri.isNullOrBlank() && captionEdited) {
            if (img_uri == "") {
                // An empty img_uri is replaced with a file URI built from the path the intent
                // returned.
                img_uri = "file://$intentUri"
            }
            updateTheViews(AppConstants.FileTypes.Images.toString(),DataType.ITEM_TYPE_PICTURES,img_uri,true)
        }
        // Cleared here so the edited-image branch below and the next result do not reuse the old
        // capture URI.
        img_uri = ""

        // The edited output is shown only if the file actually exists on disk, and the current tab
        // type is then set to Images.
        if(isImageEdited && mediaFile.exists()) {
            updateTheViews(AppConstants.FileTypes.Images.toString(),DataType.ITEM_TYPE_PICTURES,uri.toString(),true)

            fileTypeByTabPosition = AppConstants.FileTypes.Images.toString()
            imgCaputre = false
        }

        DocumentManagementMainActivity.editedFileName = ""
        isMarkAsSales = false
    }
}
