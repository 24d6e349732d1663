package com.ralnono.eforms.module.document_management.view.activity

import androidx.activity.result.ActivityResult

import com.ralnono.eforms.view.custom.dialog.UIHelper

// Shows the progress dialog while the gallery image from the result is processed
suspend fun DocumentManagementMainActivity.captureImageFromGalleryWithProgress(result: ActivityResult) {
            UIHelper.showProgress(this@captureImageFromGalleryWithProgress, true)
            // Keep this call between the show and hide calls so the dialog stays up while the
            // picked image is processed.
            captureImageFromGallery(result.data)
            UIHelper.showProgress(this@captureImageFromGalleryWithProgress, false)
}
