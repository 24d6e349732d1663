package com.ralnono.eforms.module.document_management.view.activity

import com.ralnono.eforms.view.custom.dialog.UIHelper

// Shows the progress dialog while the camera image is processed
suspend fun DocumentManagementMainActivity.captureImageFromCameraWithProgress() {
        UIHelper.showProgress(this@captureImageFromCameraWithProgress, true)
        // The dialog is hidden only after this returns, so it covers the whole camera capture.
        captureImageFromCamera()
        UIHelper.showProgress(this@captureImageFromCameraWithProgress, false)
}
