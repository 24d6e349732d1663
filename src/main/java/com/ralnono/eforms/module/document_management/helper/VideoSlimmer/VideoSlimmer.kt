package com.ralnono.eforms.module.document_management.helper.VideoSlimmer

import android.os.Handler
import android.os.Looper

/**
 * Shrinks a recorded video before upload by encoding it again at a lower bit rate, on a worker
 * thread. The listener hears the start, the progress in percent and the end (true when the
 * smaller file was written).
 */
object VideoSlimmer {

    interface ProgressListener {
        fun onStart()
        fun onFinish(result: Boolean)
        fun onProgress(percent: Float)
    }

    @JvmStatic
    fun convertVideo(
        srcPath: String, destPath: String, outputWidth: Int, outputHeight: Int, bitrate: Int, listener: ProgressListener?
    ): Thread {
        val main = Handler(Looper.getMainLooper())
        val worker = Thread {
            main.post { listener?.onStart() }
            val done = VideoController.convertVideo(srcPath, destPath, outputWidth, outputHeight, bitrate,
                SlimProgressListener { percent -> main.post { listener?.onProgress(percent) } })
            main.post { listener?.onFinish(done) }
        }
        worker.start()
        return worker
    }
}
