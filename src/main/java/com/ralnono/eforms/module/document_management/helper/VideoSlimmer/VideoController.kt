/*
 * convertVideo runs synchronously and drives three stages in one loop. The extractor feeds
 * compressed samples to the decoder, the decoder renders each frame onto the encoder's input
 * surface, and the encoder's output goes to an MP4 muxer. The muxer gets its tracks and starts
 * only when the encoder reports its output format. Audio is copied from a second extractor after
 * the video is finished. Any exception deletes the destination and returns false, and the finally
 * block releases codecs, muxer and extractor whatever the outcome.
 */
package com.ralnono.eforms.module.document_management.helper.VideoSlimmer

import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import android.util.Log
import java.io.File
import java.nio.ByteBuffer

/**
 * The transcoding behind [VideoSlimmer], with the framework's codecs: the video track is decoded
 * onto the input surface of an H.264 encoder at the requested bit rate, and the audio track is
 * copied as it is. Frames keep their source size (the decoder draws onto the encoder's surface
 * unscaled), so the saving comes from the bit rate; the requested size is only logged.
 */
internal object VideoController {
    private const val TAG = "VideoController"
    /**
     * Each dequeue waits at most 10,000 µs (10 ms), so one idle stage does not hold up the others
     * for long.
     */
    private const val TIMEOUT_US = 10000L

    fun convertVideo(srcPath: String, destPath: String, maxWidth: Int, maxHeight: Int, bitrate: Int, listener: SlimProgressListener?): Boolean {
        var muxer: MediaMuxer? = null
        var decoder: MediaCodec? = null
        var encoder: MediaCodec? = null
        val extractor = MediaExtractor()
        return try {
            extractor.setDataSource(srcPath)
            val videoIndex = trackOf(extractor, "video/")
            // A file without a video track returns false; finally still runs and releases the
            // extractor.
            if (videoIndex < 0) return false
            val inputFormat = extractor.getTrackFormat(videoIndex)
            extractor.selectTrack(videoIndex)
            val width = inputFormat.getInteger(MediaFormat.KEY_WIDTH)
            val height = inputFormat.getInteger(MediaFormat.KEY_HEIGHT)
            // Zero when the source has no duration, and progress is then never reported.
            val duration = if (inputFormat.containsKey(MediaFormat.KEY_DURATION)) inputFormat.getLong(MediaFormat.KEY_DURATION) else 0L
            // Handed to the muxer as an orientation hint; the frames themselves are not turned.
            val rotation = if (inputFormat.containsKey(MediaFormat.KEY_ROTATION)) inputFormat.getInteger(MediaFormat.KEY_ROTATION) else 0
            Log.d(TAG, "source ${width}x$height, target within ${maxWidth}x$maxHeight at $bitrate bit/s")

            val outputFormat = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, width, height)
            // The Surface color format makes the encoder take frames from its input surface rather
            // than from byte buffers; the frame rate and the one-second key-frame interval are
            // fixed.
            outputFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface)
            outputFormat.setInteger(MediaFormat.KEY_BIT_RATE, bitrate)
            outputFormat.setInteger(MediaFormat.KEY_FRAME_RATE, 30)
            outputFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1)
            encoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC)
            encoder.configure(outputFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
            // The surface must be created after configure and before start; the decoder renders
            // into it.
            val surface = encoder.createInputSurface()
            encoder.start()
            decoder = MediaCodec.createDecoderByType(inputFormat.getString(MediaFormat.KEY_MIME)!!)
            decoder.configure(inputFormat, surface, null, 0)
            decoder.start()

            // A separate extractor, so reading audio does not move the video extractor's position.
            val audioExtractor = MediaExtractor()
            audioExtractor.setDataSource(srcPath)
            val audioIndex = trackOf(audioExtractor, "audio/")
            val audioFormat = if (audioIndex >= 0) audioExtractor.getTrackFormat(audioIndex) else null

            muxer = MediaMuxer(destPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
            // Must be set before muxer.start, which comes later, on the encoder's format change.
            muxer.setOrientationHint(rotation)
            var videoTrack = -1
            var audioTrack = -1
            val info = MediaCodec.BufferInfo()
            var inputDone = false
            var decoderDone = false
            var encoderDone = false
            while (!encoderDone) {
                if (!inputDone) {
                    val index = decoder.dequeueInputBuffer(TIMEOUT_US)
                    if (index >= 0) {
                        // A negative size means the video track has ended.
                        val size = extractor.readSampleData(decoder.getInputBuffer(index)!!, 0)
                        if (size < 0) {
                            // End of stream goes to the decoder here, and reaches the encoder
                            // through signalEndOfInputStream below.
                            decoder.queueInputBuffer(index, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
                            inputDone = true
                        } else {
                            decoder.queueInputBuffer(index, 0, size, extractor.sampleTime, 0)
                            extractor.advance()
                        }
                    }
                }
                if (!decoderDone) {
                    val index = decoder.dequeueOutputBuffer(info, TIMEOUT_US)
                    if (index >= 0) {
                        // true renders the frame onto the encoder's surface; an empty buffer is
                        // released unrendered.
                        decoder.releaseOutputBuffer(index, info.size > 0)
                        // E.g. a frame at 5,000,000 µs of a 20,000,000 µs video reports 25.
                        if (duration > 0) listener?.onProgress(100f * info.presentationTimeUs / duration)
                        if (info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) {
                            // Surface input has no input buffer to carry the flag, so end of input
                            // is signalled this way.
                            encoder.signalEndOfInputStream()
                            decoderDone = true
                        }
                    }
                }
                // Reuses info and overwrites the decoder's values, which were already used above.
                val index = encoder.dequeueOutputBuffer(info, TIMEOUT_US)
                // Arrives once, before the first encoded frame; tracks must be added and the muxer
                // started before any writeSampleData.
                if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    videoTrack = muxer.addTrack(encoder.outputFormat)
                    // Audio is added now too, since a started muxer accepts no new tracks.
                    if (audioFormat != null) audioTrack = muxer.addTrack(audioFormat)
                    muxer.start()
                } else if (index >= 0) {
                    // Codec config data is already in the output format given to addTrack, so it
                    // is not written as a sample.
                    if (info.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG != 0) info.size = 0
                    // The videoTrack check skips data that arrives before the muxer has started.
                    if (info.size > 0 && videoTrack >= 0) muxer.writeSampleData(videoTrack, encoder.getOutputBuffer(index)!!, info)
                    encoder.releaseOutputBuffer(index, false)
                    if (info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) encoderDone = true
                }
            }
            // Audio is written after all the video, with its own timestamps.
            if (audioTrack >= 0) copyTrack(audioExtractor, audioIndex, muxer, audioTrack)
            audioExtractor.release()
            true
        } catch (e: Exception) {
            Log.e(TAG, "convertVideo failed", e)
            // Removes the half-written output.
            File(destPath).delete()
            false
        } finally {
            // Each stop and release has its own try, so one failure does not skip the rest;
            // stopping a muxer that never started throws and is caught here.
            try { decoder?.stop(); decoder?.release() } catch (e: Exception) { }
            try { encoder?.stop(); encoder?.release() } catch (e: Exception) { }
            try { muxer?.stop(); muxer?.release() } catch (e: Exception) { }
            extractor.release()
        }
    }

    /**
     * The first track whose MIME starts with the prefix, e.g. "video/avc" for "video/"; -1 when
     * none does.
     */
    private fun trackOf(extractor: MediaExtractor, mimePrefix: String): Int {
        for (i in 0 until extractor.trackCount) {
            if (extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME)?.startsWith(mimePrefix) == true) return i
        }
        return -1
    }

    private fun copyTrack(extractor: MediaExtractor, index: Int, muxer: MediaMuxer, track: Int) {
        extractor.selectTrack(index)
        // One 1 MiB buffer is reused for every sample, so each audio sample must fit in it.
        val buffer = ByteBuffer.allocate(1024 * 1024)
        val info = MediaCodec.BufferInfo()
        while (true) {
            info.offset = 0
            info.size = extractor.readSampleData(buffer, 0)
            if (info.size < 0) break
            info.presentationTimeUs = extractor.sampleTime
            // Turns the extractor's sync flag into the muxer's key-frame flag.
            info.flags = if (extractor.sampleFlags and MediaExtractor.SAMPLE_FLAG_SYNC != 0) MediaCodec.BUFFER_FLAG_KEY_FRAME else 0
            muxer.writeSampleData(track, buffer, info)
            extractor.advance()
        }
    }
}
