package com.ralnono.eforms.misc.constants

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import android.util.Base64OutputStream
import android.util.Log
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.R
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.module.document_management.adapter.SelectedData
import com.ralnono.eforms.module.document_management.util.AppConstants
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException

object ChecklistConstants {

    private val TAG = ChecklistConstants::class.java.simpleName

    private var appNetworkType: String? = null


    @Throws(FileNotFoundException::class)
    fun fileToChunksNew(
        context: Context,
        selectedData: SelectedData
    ): java.util.ArrayList<java.util.HashMap<String, String>> {

        val fileToChunksData = java.util.ArrayList<java.util.HashMap<String, String>>()
        try {
            Log.d(TAG, "Fileupload fileToChunksNew: filepath: " + selectedData.filePath)
            Log.d(TAG, "Offline Attachments fileToChunksNew: filepath: " + selectedData.filePath)
            val fa = File(selectedData.filePath)

            try {
                // Integer division, so a 2.5 MB file logs 2 and anything under 1 MB logs 0.
                val fileSizeInMB = fa.length() / (1024 * 1024)
                val fileSizeLong = fileSizeInMB.toString()
                val fileSizeInt = Integer.parseInt(fileSizeLong)
                Log.d(TAG, "Fileupload fileToChunksNew: Upload File Size: "+fileSizeInt )

            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                EETLog.error(SessionHelper.appContext,
                    LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                    AppConstants.EX,
                    LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
            }

            val fileType = selectedData.type

            if (fa.exists()) {
                Log.d(
                    TAG,
                    "Fileupload fileToChunksNew: creating chunks for the file : " + selectedData.fileName
                )
                Log.d(
                    TAG,
                    "Offline Attachments fileToChunksNew: creating chunks for the file : " + selectedData.fileName
                )

                var off = 0
                var chunkId = 1
                var chunkSize = 0
                var resizeImage = false
                // Chunk size depends on the file type; images are resized before splitting
                if (fileType.equals(AppConstants.FileTypes.videos.toString(), ignoreCase = true)) {
                    chunkSize = AppConstants.getChunkSizeFromAppConfig(
                        appNetworkType
                    )
                } else if (fileType.equals(AppConstants.FileTypes.others.toString(), true)) {
                    chunkSize = AppConstants.documentFileChunkSize
                } else if (fileType.equals(AppConstants.FileTypes.Images.toString(), true)) {
                    chunkSize = AppConstants.getChunkSizeFromAppConfig(
                        appNetworkType
                    )
                    resizeImage = true
                }

                // Offsets index into byteArray, so for images they refer to the returned bytes
                // rather than to the file on disk.
                val byteArray = if (resizeImage) {
                    resizeImageAndGetByteArray(context, fa)
                } else {
                    fa.readBytes()
                }
                System.gc()

                // The loop also runs when off equals the size, so a 2500-byte array with chunkSize
                // 1000 gives offsets 0, 1000 and 2000, and a 2000-byte array gives the same three,
                // the last starting at the end. An empty array still yields one chunk at offset 0.
                // chunkSize must be positive for the loop to end.
                while (off <= byteArray.size) {
                    val chunkMap = HashMap<String, String>()
                    chunkMap["ChunkID"] = chunkId.toString()
                    chunkMap["FileName"] = selectedData.fileName
                    chunkMap["Offset"] = off.toString()
                    chunkMap["UploadStatus"] = "0"
                    chunkMap["Uploaded"] = "0"
                    chunkMap["Company"] = selectedData.company
                    chunkMap["DateUploaded"] = AppConstants.GetUTCdatetimeAsString() as String
                    chunkMap["FileId"] = "0"
                    chunkMap["FileType"] = fileType
                    chunkMap["ServiceOrderNumber"] = selectedData.serviceOrderNumber
                    chunkMap["ServiceOrderSegment"] = selectedData.serviceOrderSegment
                    var title = selectedData.title
                    if (title == null) title =
                        selectedData.title
                    if (title == null) title = ""
                    chunkMap["Title"] = title
                    chunkMap["UnitNo"] = selectedData.unitNo
                    chunkMap["chunkSize"] = chunkSize.toString()

                    fileToChunksData.add(chunkMap)
                    chunkId++
                    off += chunkSize
                }

                // Chunk names need the total chunk count, so they are filled in afterwards
                for (chunkMap in fileToChunksData) {
                    var chunkName = context.resources.getString(R.string.chunkName)
                    chunkName = chunkName.replace("\$filename$", selectedData.fileName, false)
                        .replace("\$chunkId$", chunkMap["ChunkID"].toString(), false)
                        .replace("\$totalChunks$", fileToChunksData.size.toString(), false)
                    chunkMap["ChunkName"] = chunkName
                    Log.d(TAG, "Fileupload fileToChunksNew: chunkName: " + chunkMap["ChunkName"])
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext,
                LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
        }

        // Empty when the file does not exist or an exception is thrown before any chunk is added.
        return fileToChunksData
    }

    fun convertFileToBase64(f: File, context: Context): String {
        val inputStream: FileInputStream
        try {
            inputStream = FileInputStream(f.absolutePath)
            val buffer = ByteArray(1024)
            val output = ByteArrayOutputStream()
            val out2 = Base64OutputStream(output, Base64.DEFAULT)
            var len: Int
            while (inputStream.read(buffer).also { len = it } != -1) {
                out2.write(buffer, 0, len)
            }
            // Closing the Base64 stream flushes the last partial group and its padding, so it must
            // come before output.toString().
            out2.close()
            return output.toString()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext,
                LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        } catch (e: IOException) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext,
                LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
            Log.e(TAG, "convertFileToBase64: OutOfMemory Error")
        } catch (e: StackOverflowError) {
            e.printStackTrace()
            Log.e(TAG, "convertFileToBase64: StackOverflowError Error")
        }
        // Every caught failure ends here, so callers cannot tell an unreadable file from an empty
        // one.
        return ""
    }

    private fun convertImageFileToBase64(imageByte: ByteArray): String {
        return Base64.encodeToString(imageByte, Base64.DEFAULT)
    }

    @Throws(IOException::class)
    fun resizeImageAndConvertBase64(context: Context, file: File): String {
        var byteArray: ByteArray = byteArrayOf()
        val bos = ByteArrayOutputStream()
        val options = BitmapFactory.Options()
        options.inPreferredConfig = Bitmap.Config.ARGB_8888
        val imgInBitmap = file.absolutePath
        // Decoding and rotation run outside the try, so their exceptions reach the caller.
        val bmp = BitmapFactory.decodeFile(imgInBitmap, options)
        var bitmap = AppConstants.rotateImageIfRequired(context, bmp, Uri.fromFile(file))


        Log.d(
            "Bitmap",
            "Bitmap ||  before Uploading scale:  height :" + bitmap.height + "  width :" + bitmap.width
        )

        try {
            // Scaling applies only when both session settings are non-zero; otherwise the full
            // bitmap is saved as JPEG at quality 60.
            if (SessionHelper.imgScalingFactor != 0.0f && SessionHelper.minResolutionEdge != 0) {
                if (AppConstants.isImagePortrait(bitmap)) {
                    // The width is scaled and held to at least minResolutionEdge, and the height
                    // follows the aspect ratio. For 3000x4000 with factor 0.5 and edge 1080, width
                    // is max(1080, 1500) = 1500 and height is 4000 / 3000 * 1500 = 2000.
                    val width =
                        Math.max(
                            SessionHelper.minResolutionEdge,
                            Math.round(SessionHelper.imgScalingFactor * bitmap.width)
                        )
                    val height = (bitmap.height.toDouble() / bitmap.width * width).toInt()
                    bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true)
                    // Scaled bitmaps are saved at quality 100; the square and unscaled paths use
                    // 60.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
                    byteArray = bos.toByteArray()
                    Log.d(
                        "Bitmap",
                        "Bitmap ||  After Uploading scale:  height :" + bitmap.height + "  width :" + bitmap.width
                    )

                } else if (AppConstants.isImageLandscape(bitmap)) {
                    // For 4000x3000 with factor 0.25 and edge 1080, height is max(1080, 750) =
                    // 1080 and width is 4000 / 3000 * 1080 = 1440.
                    val height =
                        Math.max(
                            SessionHelper.minResolutionEdge,
                            Math.round(SessionHelper.imgScalingFactor * bitmap.height)
                        )
                    val width = (bitmap.width.toDouble() / bitmap.height * height).toInt()
                    bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true)
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
                    byteArray = bos.toByteArray()
                    Log.d(
                        "Bitmap",
                        "Bitmap || After Uploading scale:  height :" + bitmap.height + "  width :" + bitmap.width
                    )

                } else {
                    //SQUARE

                    bitmap.compress(Bitmap.CompressFormat.JPEG, 60, bos)
                    byteArray = bos.toByteArray()

                }
            } else {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, bos)
                byteArray = bos.toByteArray()
            }

            // Recycled only after compress has written the bytes, since the bitmap cannot be drawn
            // after this.
            bitmap.recycle()
            System.gc()

        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext,
                LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
        // If compression throws, byteArray is still empty and the result is the Base64 of no
        // bytes.
        return convertImageFileToBase64(byteArray)
    }


    /**
     * Quality runs from 0 to 100, as Bitmap.compress expects.
     */
    fun compressBitmapToBytes(bitmap: Bitmap, quality: Int): ByteArray {

        val outputStream = java.io.ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
        return outputStream.toByteArray()

    }



}
