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
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.module.document_management.util.AppConstants
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream

object ChecklistConstants {
    private val TAG = ChecklistConstants::class.java.simpleName
    private const val VALUE_SCREEN_CHECKLIST = "checklist"

    var isOptOut = false

    var folderPath = ""

    /**
     * The method used to scale a raw image file into resolution, compressed image and return byte array
     * @param context
     * @param file
     * @return byte []
     */
    fun resizeImageAndGetByteArray(
        context: Context,
        file: File
    ): ByteArray {
        // If an exception is thrown before compression, this empty array is what gets returned.
        var imageBytes = ByteArray(0)
        var origWidth = 0
        var origHeight = 0
        val stream = ByteArrayOutputStream()
        val options = BitmapFactory.Options()
        options.inPreferredConfig = Bitmap.Config.ARGB_8888
        val bitmap = BitmapFactory.decodeFile(file.absolutePath, options)
        //Reorient the image
        var scalbitmap =
            AppConstants.rotateImageIfRequired(context, bitmap, Uri.fromFile(file))
        Log.d(
            "Bitmap",
            "Bitmap ||  before Uploading scale:  height :" + scalbitmap.height + "  width :" + scalbitmap.width
        )
        try {
            if (SessionHelper.imgScalingFactor != 0f && SessionHelper.minResolutionEdge != 0 && AppConstants.isImagePortrait(
                    scalbitmap
                )
            ) {
                origWidth = scalbitmap.width
                origHeight = scalbitmap.height
                // Width is scaled by imgScalingFactor but never drops below minResolutionEdge, and
                // height keeps the aspect ratio. For 3000x4000 with factor 0.5 and minEdge 1080,
                // the width is max(1080, 1500) = 1500 and the height is 1500 * 4000 / 3000 = 2000.
                // An 800-wide image with minEdge 1080 is enlarged to 1080.
                val widthInPx =
                    Math.max(SessionHelper.minResolutionEdge, Math.round(SessionHelper.imgScalingFactor * origWidth))
                val scaleFactor = origHeight / origWidth.toDouble()
                val heightInPx = (widthInPx * scaleFactor).toInt()
                scalbitmap =
                    Bitmap.createScaledBitmap(scalbitmap, widthInPx, heightInPx, true)
                scalbitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                imageBytes = stream.toByteArray()
                Log.d(
                    "Bitmap",
                    "Bitmap ||  After Uploading scale:  height :" + scalbitmap.height + "  width :" + scalbitmap.width
                )
            } else if (SessionHelper.imgScalingFactor != 0f && SessionHelper.minResolutionEdge != 0 && AppConstants.isImageLandscape(
                    scalbitmap
                )
            ) {
                origWidth = scalbitmap.width
                origHeight = scalbitmap.height
                // The landscape case mirrors the portrait one on height. For 4000x3000 with factor
                // 0.5 and minEdge 1080, the height is 1500 and the width is 1500 * 4000 / 3000 =
                // 2000.
                val heightInPx =
                    Math.max(SessionHelper.minResolutionEdge, Math.round(SessionHelper.imgScalingFactor * origHeight))
                val scaleFactor = origWidth / origHeight.toDouble()
                val widthInPx = (heightInPx * scaleFactor).toInt()
                scalbitmap =
                    Bitmap.createScaledBitmap(scalbitmap, widthInPx, heightInPx, true)
                scalbitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                imageBytes = stream.toByteArray()
                Log.d(
                    "Bitmap",
                    "Bitmap || After Uploading scale:  height :" + scalbitmap.height + "  width :" + scalbitmap.width
                )
            } else {
                // Reached when scaling is turned off (factor or minResolutionEdge is 0) or neither
                // orientation check matches. The image keeps its size and is compressed at JPEG
                // quality 60 instead of 100.
                scalbitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream)
                imageBytes = stream.toByteArray()
            }
            // The scaled bitmap is released as soon as its bytes are copied out, keeping memory
            // low on large photos.
            scalbitmap.recycle()
            System.gc()
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
        //returning scaled image bytes.
        return imageBytes
    }


    /**
     * The method used to read the content of a local file(ex: NativeForm .bin file) and returns the string format of that file after encoding it
     * @param filePath :Path of the local file
     * @return String
     */
    fun convertFileToBase64(filePath: String): String {
        // A missing file or a failure before the first slice leaves this empty, so an empty string
        // is returned.
        val base64StringBuilder = StringBuilder()
        try {
            val file = File(filePath)
            if (file.exists()) {
                val options = BitmapFactory.Options()
                options.inPreferredConfig = Bitmap.Config.ARGB_4444
                // The file is decoded as a bitmap and re-encoded as JPEG at quality 100, so the
                // result encodes the recompressed image, not the file's original bytes. A file
                // that does not decode gives a null bitmap, and the !! throws into the catch.
                val bitmap = BitmapFactory.decodeStream(FileInputStream(file), null, options)
                val baos = ByteArrayOutputStream()
                bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, baos)
                val imageBytes = baos.toByteArray()
                bitmap.recycle()
                System.gc()
                run {
                    var bufferbyte = 0
                    // Bytes are encoded in 100000-byte slices and the slices are appended in
                    // order.
                    while (bufferbyte <= imageBytes.size) {
                        val diff = if (imageBytes.size - bufferbyte > 100000) {
                            100000
                        } else if (imageBytes.size >= bufferbyte) {
                            imageBytes.size - bufferbyte
                        } else {
                            imageBytes.size
                        }
                        val buffer = ByteArray(diff)
                        System.arraycopy(imageBytes, bufferbyte, buffer, 0, diff)
                        base64StringBuilder.append(Base64.encodeToString(buffer, Base64.DEFAULT))
                        bufferbyte += 100000
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
        return base64StringBuilder.toString()
    }

    /**
     * Converts a file to a Base64 string by streaming it through a Base64 encoder
     * @param filePath Path of the file
     * @return Base64 String
     */
    fun convertImageFileToBase64New(filePath: String): String {
        val file = File(filePath)
        EETLog.saveUserJourney(
            javaClass.simpleName + " Offline convertImageFileToBase64New - filePath:" + filePath + " "
        )

        // The Base64 stream is closed before reading the output so that the final block is flushed
        return ByteArrayOutputStream().use { outputStream ->
            Base64OutputStream(outputStream, Base64.DEFAULT).use { base64OutPutStream ->
                FileInputStream(file).use { inputStream ->
                    inputStream.copyTo(base64OutPutStream)
                }
            }
            outputStream.toString()
        }
    }


    /**
     * This method is used to chunk the passed file
     * @param context
     * @param filePath
     * @param fileName
     * @return
     */
    fun reportFileToChunks(
        context: Context,
        filePath: String,
        fileName: String
    ): ArrayList<HashMap<String, String>> {
        var chunkList = ArrayList<HashMap<String, String>>()
        try {
            val file = File(filePath)
            if (file.exists()) {
                val fileInputStream = FileInputStream(file)
                val bytesAvailable = fileInputStream.available()
                Log.e("bytesAvailable", bytesAvailable.toString())
                val maxBufferSize = 1 * 1000 * 1000
                val bufferSize = if (bytesAvailable <= maxBufferSize) bytesAvailable else maxBufferSize
                Log.e("bufferSize", bufferSize.toString())
                val buffer = ByteArray(bufferSize)
                var readNum: Int
                val byteArrayOutputStream = ByteArrayOutputStream()
                while (fileInputStream.read(buffer).also { readNum = it } != -1) {
                    // available() can return 0, which makes the buffer empty, so read() returns 0
                    // rather than -1; stopping here keeps the loop from spinning forever.
                    if (readNum == 0) break
                    byteArrayOutputStream.write(buffer, 0, readNum)
                    Log.e("readNum", readNum.toString())
                }
                val fileBytes = byteArrayOutputStream.toByteArray()
                Log.e("filebytes", fileBytes.toString())
                Log.e("filebytes size", fileBytes.size.toString())
                val chunkSize = 1 * 1000 * 1000
                var chunkId = 1
                var i = 0
                // Offsets step by 1,000,000 bytes: a 2,500,000-byte file gives ChunkIDs 1 to 3 at
                // offsets 0, 1000000 and 2000000, with sizes 1000000, 1000000 and 500000, so
                // totalChunks is 3. Each chunk is Base64-encoded on its own.
                while (i <= fileBytes.size) {
                    val chunksMap = HashMap<String, String>()
                    chunksMap["ChunkID"] = chunkId.toString()
                    chunksMap["FileName"] = fileName
                    chunksMap["Offset"] = i.toString()
                    // Every chunk starts with UploadStatus "0".
                    chunksMap["UploadStatus"] = "0"
                    val diff: Int

                    diff = if (fileBytes.size - i > chunkSize) {
                        chunkSize
                    } else if (fileBytes.size >= i) {
                        fileBytes.size - i
                    } else {
                        fileBytes.size
                    }
                    Log.e("diff", diff.toString())
                    val buffer1 = ByteArray(diff)
                    Log.e("buffer", buffer1.size.toString())
                    System.arraycopy(fileBytes, i, buffer1, 0, diff)
                    Log.e("buffer before encoding", buffer1.toString())
                    val encoded = Base64.encodeToString(buffer1, Base64.DEFAULT)
                    chunksMap["ChunkData"] = encoded

                    Log.e("buffer base 64", Base64.encodeToString(buffer1, Base64.DEFAULT))
                    chunkList.add(chunksMap)
                    chunkId++
                    i += chunkSize
                }
                // ChunkName needs the total chunk count, which is known only after every chunk has
                // been built, so names are filled in this second pass.
                for (chunkMap in chunkList) {
                    chunkMap["ChunkName"] =
                        context.resources.getString(R.string.chunkName)
                            .replace("\$filename\$", fileName, false).replace(
                                "\$chunkId\$",
                                chunkMap["ChunkID"].toString(),
                                false
                            ).replace("\$totalChunks\$", chunkList.size.toString(), false)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
        return chunkList
    }

    /**
     * This method is used to Check for network connection
     * @return status
     */
    fun checkNetworkConnection(): Boolean {
        // Network Validation
        if (!CheckListTabsModel.isConnected!!) {
            // Pending service transaction IDs are dropped whenever the device reports no
            // connection.
            AppConstants.serviceTransactionIDList.clear()
        }
        Log.d(
            TAG,
            "checkNetworkConnection: offineMode: ${CheckListTabsModel.offlineMode} , isConnected: ${CheckListTabsModel.isConnected} "
        )
        // True only when offline mode is off and the connection flag is not false.
        return !CheckListTabsModel.offlineMode && (CheckListTabsModel.isConnected ?: true)
    }

    /**
     * This method is used to check whether the URL is already encoded or not
     * @param passedUrl
     * @return status
     */
    fun isAlreadyEncoded(passedUrl: String): Boolean {
        // Matches any URL containing a space, double quote, < > { } | \ ^ ~ [ or ]. Such a URL is
        // treated as not yet encoded, so "a b" gives false and "a%20b" gives true.
        val regEx = ".*[\\ \"\\<\\>\\{\\}|\\\\^~\\[\\]].*".toRegex()
        return !passedUrl.matches(regEx)
    }

    /**
     * This method is used to create the storage directory for the given SONo and SOSNo and return the file.
     * @param context: Application Context
     * @param fileName: File Name
     * @param dirPath: Storage Directory
     * @param SONo: SO Number
     * @param SOSNo: SOS Number
     * @param folderType: Folder appended to the directory path
     * @return File
     */
    fun getStorageFileName(
        context: Context,
        fileName: String,
        dirPath: String,
        SONo: String,
        SOSNo: String,
        folderType: String
    ): File {
        var file: File? = null
        try {
            val documentDirectory =
                File(context.getExternalFilesDir(null)!!.absolutePath, dirPath.replace("{SO}",SONo,false).replace("{SOS}",SOSNo,false)+ folderType)
            if (!documentDirectory.exists()) {
                documentDirectory.mkdirs()
            }
            // Only the directory is created; the returned File may not exist yet.
            file = File(documentDirectory, fileName)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
        // If anything above threw, the error has been logged and file is still null, so this
        // throws.
        return file!!
    }

    /**
     * This method is used create Android HTML Directory and return file.
     * @param context: Application Context
     * @param fileName: File Name
     * @param folderType: Directory name
     * @return File
     */
    fun getHTMLStorageFileName(context: Context, fileName: String, folderType: String): File {
        var file: File? = null
        try {
            val documentDirectory =
                File(context.getExternalFilesDir(null)!!.absolutePath, folderType)
            if (!documentDirectory.exists()) {
                documentDirectory.mkdirs()
            }
            file = File(documentDirectory, fileName)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
        // If directory setup threw, file is still null and this throws after the error is logged.
        return file!!
    }

    /**
     * This method is used create Android PDF Directory and return file.
     * @param context: Application Context
     * @param fileName: File Name
     * @param folderType: Directory name
     * @return File
     */

    fun getPDFStorageFileName(context: Context, fileName: String, folderType: String): File {
        var file: File? = null
        try {
            val documentDirectory =
                File(context.getExternalFilesDir(null)!!.absolutePath, folderType)
            if (!documentDirectory.exists()) {
                documentDirectory.mkdirs()
            }
            file = File(documentDirectory, fileName)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
        // If directory setup threw, file is still null and this throws after the error is logged.
        return file!!
    }

}
