/*
 * Callbacks for a camera or gallery pick, each carrying a picker mode.
 */
package com.ralnono.eforms.interfaces

interface DocumentManagementListener {
    fun onCameraClick(filePickerMode: Int)
    fun onGalleryClick(filePickerMode: Int)
}
