package com.ralnono.eforms.module.document_management.view.activity

import androidx.activity.result.ActivityResult

import com.ralnono.eforms.view.custom.dialog.UIHelper

// Shows the progress dialog while the edited image from the result is processed
suspend fun DocumentManagementMainActivity.captureEditedImageWithProgress(result: ActivityResult) {
            UIHelper.showProgress(this@captureEditedImageWithProgress, true)
            // Keep this call between the show and hide calls so the dialog stays up for all of the
            // edited image's processing.
            captureEditedImage(result.data)
            UIHelper.showProgress(this@captureEditedImageWithProgress, false)
}
