/*
 * Applies the gallery picker result by reading the FilePickerData list stored under "ARRAYLIST" in
 * the "BUNDLE" extra. Each picked path goes to setVideoOrImage in list order. JPEG files are first
 * run through AppConstants.processFile with true, and other files are passed by their raw path.
 * Without a bundle nothing happens, while a bundle without the list throws at the !! check.
 */
package com.ralnono.eforms.module.document_management.view.activity

import android.content.Intent
import android.net.Uri
import android.util.Log
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.module.document_management.view.image_picker.model.FilePickerData

fun DocumentManagementMainActivity.processGalleryImages(data: Intent?) {
    data?.let { intent ->
        val bundle = intent.getBundleExtra("BUNDLE")
        if (bundle != null) {
            val images = ArrayList<Uri>()

            val filePickerList: ArrayList<FilePickerData>? =
                bundle.getParcelableArrayList("ARRAYLIST")
            Log.d("DocumentManagementMainActivity", "captureImageFromGallery called")
            Log.d(
                "DocumentManagementMainActivity",
                "captureImageFromGallery called " + intent + "!!"
            )
            if (filePickerList!!.isNotEmpty()) {
                for (i in 0 until filePickerList.size) {
                    // The flag is true for the entry whose first position in the list equals
                    // lastIndex, and it goes to setVideoOrImage as the second argument.
                    val isLastIndex = filePickerList.lastIndex == filePickerList.indexOf(filePickerList[i])
                    // The extension includes the dot, e.g. "a/b.photo.jpg" gives ".jpg". A path
                    // without a dot gives an empty extension.
                    val dotIndex = filePickerList[i].path.lastIndexOf(".")
                    val extension: String = if (dotIndex >= 0) filePickerList[i].path.substring(dotIndex) else ""
                    // The match ignores case, so ".JPG" is processed as well.
                    if (extension.equals(".jpg", ignoreCase = true) || extension.equals(".jpeg", ignoreCase = true)) {
                        // The processed result is put into a string template, so setVideoOrImage
                        // receives its string form.
                        setVideoOrImage(
                            "${
                                AppConstants.processFile(
                                    Uri.parse(filePickerList[i].path),
                                    this,
                                    true
                                )
                            }", isLastIndex, false, false, true, null
                        )
                    } else {
                        // Files other than JPEGs, for example ".png" or ".mp4", go through
                        // unprocessed with the same flags.
                        setVideoOrImage(filePickerList[i].path, isLastIndex, false, false, true, null)
                    }
                }
            }
        }
    }
}
