/*
 * Handles the result of a video recording by reading video URIs, image URIs and the recorded
 * duration from the intent's "BUNDLE" extra. It checks the first video against the configured time
 * and size limits before handing anything to setVideoOrImage. Images from the same capture are
 * passed on first, each run through AppConstants.processFile. The video is then copied into the
 * app directory, and the original URI is used if the copy returns null. Over-limit recordings get
 * a warning dialog on the main thread, and any exception is printed and logged through EETLog
 * instead of reaching the caller.
 */
package com.ralnono.eforms.module.document_management.view.activity

import android.content.Intent
import android.net.Uri
import android.util.Log
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.module.document_management.util.FileUtils
import com.ralnono.eforms.repository.db.LocalizationDataManager
import com.ralnono.eforms.view.custom.dialog.UIHelper
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DocumentManagementMainActivity.processCapturedVideo(data: Intent?) {
    data?.let { intent ->
        val bundle = intent.getBundleExtra("BUNDLE")
        // Without a bundle these defaults stay: empty lists and zero seconds, so the get(0) below
        // throws and lands in the catch block.
        var videoList: ArrayList<Uri>? = ArrayList<Uri>()
        var imageList: ArrayList<Uri>? = ArrayList<Uri>()
        var videoDurationInSec: Int = 0
        if (bundle != null) {
            // A missing key gives null here, which the !! on the next use of the list turns into
            // an exception caught below.
            videoList = bundle.getParcelableArrayList<Uri>("videoList")
            imageList = bundle.getParcelableArrayList<Uri>("imageList")
            videoDurationInSec = bundle.getInt("videoDurationInSec")
        }

        try {
            // Only the first video is checked and stored; any further entries in videoList are
            // ignored.
            val data: Uri = videoList?.get(0)!!
            var maxTime = AppConstants.getCustomPickerParameters(AppConstants.maxTimeForVideo)
            var maxSize = AppConstants.getCustomPickerParameters(AppConstants.maxSizeOfVideo)
            val path = FileUtils.getPath(this, data)
            val file = File(path)
            var mediaFileLength: Long
            mediaFileLength = file.length() // file length in Bytes
            // The configured size is in megabytes and is converted to bytes, so 25 becomes 25 *
            // 1024 * 1024 = 26,214,400.
            var maxSizeBytes = if(maxSize == 0) 0 else maxSize * 1024 * 1024
            // Both limits are inclusive: with maxTime 60, a 60-second clip that is exactly at the
            // byte limit is accepted.
            if (((videoDurationInSec).toLong() <= maxTime) && mediaFileLength <= maxSizeBytes) {

                // Companion images are bound before the video, with videoandImage set to true to
                // mark them as part of a combined capture.
                if (imageList!!.size > 0) {

                    for (i in 0 until imageList.size) {
                        setVideoOrImage(
                            uri = "${
                                AppConstants.processFile(
                                    imageList[i],
                                    this,
                                    false
                                )
                            }", bindNow = true, videoandImage = true,
                            fromCamera = true, fromImagesTab = false, oldUri = imageList[i]
                        )
                    }

                }
                // The copy gets the file resolved from the content URI, not the URI itself; the
                // log records which URI was produced.
                val newUri = AppConstants.copyVideoInAppDirectory(file, this)
                Log.d(TAG,"captureVideoFromCamera: newUri:"+newUri)

                newUri?.let {
                    setVideoOrImage(
                        uri = newUri.toString(), bindNow = true, videoandImage = false,
                        fromCamera = true, fromImagesTab = false, oldUri = data
                    )

                } ?: run {
                    setVideoOrImage(
                        uri = data.toString(), bindNow = true, videoandImage = false,
                        fromCamera = true, fromImagesTab = false, oldUri = data
                    )
                }
            } else {
                // The dialog touches views, so it is shown on the main dispatcher even if this
                // runs on a background one.
                withContext(Dispatchers.Main) {
                    UIHelper.showAlertDialog(
                        context = this@processCapturedVideo,
                        title = "",
                        text = "Please Record video within $maxTime seconds and $maxSize MB size",
                        buttonTitle = LocalizationDataManager.getInstance()
                            ?.getValueByResourceCode("OK"),
                        positiveButtonCallBack = null,
                        isSuccess = false,
                        isWarning = true
                    )
                }
            }
        } catch (e: Exception) {
            // Failures are only reported, so the user gets no message when the video cannot be
            // read or copied.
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
