package com.ralnono.eforms.module.document_management.view.activity

import androidx.activity.result.ActivityResult

import com.ralnono.eforms.view.custom.dialog.UIHelper

// Shows the progress dialog while the recorded video from the result is processed
suspend fun DocumentManagementMainActivity.captureVideoFromCameraWithProgress(result: ActivityResult) {
            UIHelper.showProgress(this@captureVideoFromCameraWithProgress, true)
            // Keep this call between the show and hide calls so the dialog stays up while the
            // video in result.data is handled.
            captureVideoFromCamera(result.data)
            UIHelper.showProgress(this@captureVideoFromCameraWithProgress, false)
}
