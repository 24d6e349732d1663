package com.ralnono.eforms.misc.constants

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.util.Log
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.commonmobilelib.LogConstants.LOG_LEVEL
import com.ralnono.commonmobilelib.LogConstants.LOG_SEVERITY
import com.ralnono.eforms.R
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.module.document_management.util.AppConstants
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.security.MessageDigest
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

// Checklist PDF file naming, checksum helpers and splitting of files into upload chunks.
object ChecklistConstants {

	private val TAG = ChecklistConstants::class.java.simpleName
	enum class ActivityType(val activityTypeId: String) {
		CheckIn("2"),
		Inspection("3"),
		CheckOut("4"),
	}

	fun getChecklistFormName(): String {
		var reportName = ""
		try {
			val currentDate = getCurrentUTCTime()
			var activityTypeName = ""

			activityTypeName = if (CheckListTabsModel.activityTypeId.equals(ActivityType.CheckIn.activityTypeId, ignoreCase = true)) {
				"Receiving" //check in
			} else if (CheckListTabsModel.activityTypeId.equals(ActivityType.CheckOut.activityTypeId, ignoreCase = true)) {
				"Shipping" //check out
			}else if (CheckListTabsModel.activityTypeId.equals(ActivityType.Inspection.activityTypeId, ignoreCase = true)) {
				"Inspection"
			}
			else {
				"NA" //Other activityType
			}

			// Online names skip empty parts, and a transactionID of "0" counts as absent. For
			// example, CheckIn with serialNo "S1", unitNo "U2" and transactionID "15" gives
			// "Receiving_S1_U2_15.pdf".
			if (checkNetworkConnection() ) {
				reportName = activityTypeName +
						(if(CheckListTabsModel.serialNo.isNullOrEmpty())"" else "_"+CheckListTabsModel.serialNo) +(if((CheckListTabsModel.unitNo?.trim()).isNullOrEmpty())"" else "_"+CheckListTabsModel.unitNo) +
						(if (CheckListTabsModel.transactionID.isNullOrEmpty() || CheckListTabsModel.transactionID == "0") {
							""
						} else "_"+CheckListTabsModel.transactionID!!.trim())
				reportName = validFileName("$reportName") + ".pdf"
			} else {
				//offline
				if (CheckListTabsModel.transactionID!! != "0") {
					reportName = activityTypeName + "_"+(if(CheckListTabsModel.serialNo.isNullOrEmpty())"" else CheckListTabsModel.serialNo+"_") +CheckListTabsModel.unitNo!!.trim() + "_" +CheckListTabsModel.transactionID!!.trim()

					reportName = validFileName("$reportName") + ".pdf"
				} else {
					reportName = activityTypeName + "_"+(if(CheckListTabsModel.serialNo.isNullOrEmpty())"" else CheckListTabsModel.serialNo+"_") +CheckListTabsModel.unitNo!!.trim() + "_" +CheckListTabsModel.transCheckSum!!.trim()

					reportName = validFileName("$reportName") + ".pdf"
				}
			}
		} catch (ex: Exception) {

			ex.printStackTrace()
			EETLog.error(
				SessionHelper.appContext,
				LogConstants.logDetails(
					ex,
					LOG_LEVEL.ERROR.toString(),
					LOG_SEVERITY.HIGH.toString()
				),
				AppConstants.EX,
				LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
			)

		}
		Log.d(TAG,"Report Name getChecklistFormName: $reportName, transId: ${CheckListTabsModel.transactionID} , unitNo: ${CheckListTabsModel.unitNo}")
		return reportName
	}


	/**
	 * For example, "A/B:C#1" becomes "A_B_C_1". Other characters are kept.
	 */
	fun validFileName(fileName: String): String {
		var fileName = fileName
		try {
			// Characters not allowed in file names are replaced with '_'
			val replacementChars = charArrayOf('\\', '/', ':', '*', '?', '\"', '<', '>', '|', '\'', '#', '@')
			for (c in replacementChars) {
				fileName = fileName.replace(c, '_')
			}
		} catch (ex: Exception) {

			ex.printStackTrace()
			EETLog.error(
				SessionHelper.appContext,
				LogConstants.logDetails(
					ex,
					LOG_LEVEL.ERROR.toString(),
					LOG_SEVERITY.HIGH.toString()
				),
				AppConstants.EX,
				LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
			)

		}
		return fileName
	}

	private var activityTimeZone: String? = null

	fun getCurrentUTCTime(): Date? {
		var curdate = stringDateToDate(getUTCdatetimeAsString())
		return curdate
	}
	/**
	 * Returns null when the text does not match the pattern.
	 */
	fun stringDateToDate(StrDate: String): Date? {
		var dateToReturn: Date? = null
		val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS")
		try {
			dateToReturn = dateFormat.parse(StrDate) as Date
		} catch (e: ParseException) {
			e.printStackTrace()
			EETLog.error(
				SessionHelper.appContext,
				LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()),
				AppConstants.EX,
				LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
			)

		}
		return dateToReturn
	}

	fun getUTCdatetimeAsString(): String {
		val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS")
		// An unrecognised zone ID makes TimeZone fall back to GMT.
		val utctime = TimeZone.getTimeZone(activityTimeZone)
		df.timeZone = utctime
		var utcTime: String? = null
		utcTime = df.format(Date())
		return utcTime

	}

	/**
	 * datetime must be non-null, since SimpleDateFormat.format throws on null.
	 */
	fun formatDateTimeVariable(datetime: Date?, pattern: String?): String? {
		val dateFormatter = SimpleDateFormat(pattern)
		val dateString: String?
		dateString = dateFormatter.format(datetime)
		return dateString
	}

	/**
	 * The input includes a random UUID, so the result changes on every call and cannot be
	 * recomputed.
	 */
	fun createCheckSum(): String? {
		var checkSum: String? = ""
		try {
			val digest = MessageDigest.getInstance("MD5")
			digest.update(getCheckSumString()!!.toByteArray(charset("UTF-8")))
			val messageDigest = digest.digest()
			val hexString = StringBuffer()
			// Each digest byte is written as two hex digits, so the MD5 result is always 32
			// characters.
			for (aMessageDigest in messageDigest) {
				val h = String.format("%02x", aMessageDigest)
				hexString.append(h)
			}
			Log.e("Checksum", hexString.toString())
			checkSum = hexString.toString().trim { it <= ' ' }
		} catch (ex: Exception) {

			ex.printStackTrace()
			EETLog.error(
				SessionHelper.appContext,
				LogConstants.logDetails(
					ex,
					LOG_LEVEL.ERROR.toString(),
					LOG_SEVERITY.HIGH.toString()
				),
				AppConstants.EX,
				LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
			)

		}
		return checkSum
	}

	fun getCheckSumString() : String? {
		var checkSumString = ""
		try {

			var randomId = UUID.randomUUID().toString()
			randomId = randomId.replace("-", "")
			// The string is the 32-character UUID, then the trimmed employeeCode, then a 17-digit
			// timestamp, all lowercased. A null employeeCode or a null current time is caught and
			// returns "".
			checkSumString = String.format(
				"%s%s%s",
				randomId,
				CheckListTabsModel.employeeCode!!.trim(),
				formatDateTimeVariable(getCurrentUTCTime(), "ddMMyyyyHHmmssSSS")
			)
			Log.e("checkSumString Upper", checkSumString)
			checkSumString = checkSumString.lowercase(Locale.getDefault())

		}catch (ex: Exception) {

			ex.printStackTrace()
			EETLog.error(
				SessionHelper.appContext,
				LogConstants.logDetails(
					ex,
					LOG_LEVEL.ERROR.toString(),
					LOG_SEVERITY.HIGH.toString()
				),
				AppConstants.EX,
				LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
			)

		}
		return checkSumString
	}

	@Throws(FileNotFoundException::class)
	fun fileToChunks(context: Context, filePath: String, fileName: String): ArrayList<HashMap<String, String>> {
		val chunkList = ArrayList<HashMap<String, String>>()
		try {
			var file: File? = File(filePath)
			if (file!!.exists()) {
				val options = BitmapFactory.Options()
				options.inPreferredConfig = Bitmap.Config.ARGB_4444
				// Chunks come from the image decoded and re-encoded as JPEG at quality 100, not
				// from the raw file bytes. A missing file returns an empty list, and a failed
				// decode throws and is logged.
				val bitmap = BitmapFactory.decodeStream(FileInputStream(file), null, options)
				val stream = ByteArrayOutputStream()
				bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, stream)
				val byteArray = stream.toByteArray()
				bitmap.recycle()
				System.gc()
				var chunkCount = 1
				var offset = 0
				// Compute chunks with offset
				while (offset <= byteArray.size) {
					val chunkDetails = HashMap<String, String>()
					chunkDetails["ChunkID"] = chunkCount.toString()
					chunkDetails["FileName"] = fileName
					chunkDetails["Offset"] = offset.toString()
					chunkDetails["UploadStatus"] = "0"
					var chunkLength: Int
					chunkLength = if (byteArray.size - offset > 100000) {
						100000
					} else {
						if (byteArray.size >= offset) byteArray.size - offset else byteArray.size
					}
					val chunk = ByteArray(chunkLength)
					System.arraycopy(byteArray, offset, chunk, 0, chunkLength)
					// Flag 0 is Base64.DEFAULT, which inserts line breaks into the encoded text.
					chunkDetails["ChunkData"] = Base64.encodeToString(chunk,0)
					chunkList.add(chunkDetails)
					chunkCount++
					offset = offset + 100000
				}
				// ChunkName needs the total chunk count, which is only known after the loop, so
				// names are filled in a second pass.
				for (chunkDetails: HashMap<String, String> in chunkList) {
					chunkDetails["ChunkName"] = context.resources.getString(R.string.chunkName)
						.replace("\$filename\$", fileName)
						.replace("\$chunkId\$", chunkDetails["ChunkID"].toString())
						.replace("\$totalChunks\$", chunkList.size.toString())
				}
			}
		}catch (ex: Exception) {

			ex.printStackTrace()
			EETLog.error(
				SessionHelper.appContext,
				LogConstants.logDetails(
					ex,
					LOG_LEVEL.ERROR.toString(),
					LOG_SEVERITY.HIGH.toString()
				),
				AppConstants.EX,
				LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
			)

		}
		return chunkList
	}

}
