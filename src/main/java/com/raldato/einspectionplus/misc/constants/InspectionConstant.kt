/*
 * Holds app-wide constants and stateless helper functions for the inspection app in one shared
 * singleton. The constants cover role-control keys, screen, intent and preference key enums, and
 * default date texts. The helpers cover connectivity checks, toasts, file paths, downloads,
 * zipping and screen metrics. Localized text flows in two steps: saveLocalizedDataToMap fills
 * SessionManager.localisedStringMap from the local database for SessionManager.cultureLanguage.
 * getLocalisedString then reads that map first, and so gets database values only after the fill
 * has run. Most helpers catch exceptions, print the stack trace, log through EETLog at high
 * severity and return a fallback value.
 */
package com.raldato.einspectionplus.misc.constants

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import com.raldato.einspectionplus.R
import com.raldato.einspectionplus.app_manager.SessionManager
import com.raldato.einspectionplus.repository.api.InspectionFileAccessAPI
import com.raldato.einspectionplus.view.application.InspectionApp
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.commonmobilelib.LogConstants.LOG_LEVEL
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.module.document_management.util.AppConstants.EX
import com.ralnono.eforms.repository.db.LocalizationDataManager
import com.ralnono.eforms.view.custom.dialog.UIHelper
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.Date
import java.util.Random
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlin.math.roundToInt

/**
 * Being a Kotlin object, there is a single process-wide instance, so its var properties are global
 * state that every caller shares.
 */
object InspectionConstant {
    const val CONTACT_US_URL = "https://vendor.example/contact/"
    /**
     * Both start as empty strings and are mutable, so any code that reads them before a runtime
     * assignment sees an empty value.
     */
    var BASE_URL = ""
    var TenantCode = ""
    /**
     * Declared as var rather than const, so these file names can be replaced at runtime for every
     * reader at once.
     */
    var FONTNAME_HELVETICA_REGULAR = "Helvetica.ttf"
    var FONTNAME_HELVETICA_BOLD = "HelveticaBold.ttf"
    const val SPLASH_TIME_OUT = 5000L

    const val TIMEOUT = 60L
    const val PRIVACY_POLICY_URL = "https://vendor.example/privacy-policy/"
    const val LOGIN_IMG_NAME = "ic_login_banner.png"
    const val PROFILE_IMG_NAME = "ic_profile_img.png"
    const val EXTRA_SERIAL_NUMBER = "EXTRA_SERIAL_NUMBER"
    /**
     * Numeric ids whose names match RMC_SyncOffline, RMC_EquipmentHistory and RMC_InprogressAct
     * below.
     */
    const val RPID_SyncOffline = 22

    const val RPID_EquipmentHistory = 14

    const val RPID_InprogressAct = 25


    //Role manager control
    const val RMC_BarcodeScan = "BarcodeScan"
    /**
     * Each value is the exact text after the RMC_ prefix, case included, so renaming a value
     * changes the key string itself.
     */
    const val RMC_Chat = "Chat"
    const val RMC_EnableLocation = "EnableLocation"
    const val RMC_EnableNotification = "EnableNotification"
    const val RMC_CollectDiagnosis = "CollectDiagnosis"
    const val RMC_PerformActions = "PerformActions"

    const val RMC_TestPushNotification = "TestPushNotification"
    const val RMC_TestNetworkSpeed = "TestNetworkSpeed"
    const val RMC_Troubleshoot = "Troubleshoot"
    const val RMC_AddEquipment = "AddEquipment"
    const val RMC_Delete = "Delete"
    const val RMC_RegenerateSo = "RegenerateSo"
    const val RMC_ReplaceMeter = "ReplaceMeter"
    const val RMC_UpdateMeter = "UpdateMeter"
    const val RMC_Continue = "Continue"
    const val RMC_Submit = "Submit"
    const val RMC_Sync = "Sync"
    const val RMC_DownloadPdf = "DownloadPdf"
    const val RMC_DownloadEquipment = "DownloadEquipment"
    const val RMC_EquipmentHistory = "EquipmentHistory"
    const val RMC_RentReady = "RentReady"
    const val RMC_SyncOffline = "SyncOffline"
    const val RMC_ResendEmail = "ResendEmail"
    const val RMC_InprogressAct = "InprogressAct"

    /**
     * The two defaults use different layouts: one has a space separator and milliseconds, the
     * other a 'T' separator and no fraction. Pick the one whose format the consumer parses.
     */
    const val DefaultDate = "2020-01-01 00:00:00.000"
    const val DefaultDateSync = "0001-01-01T00:00:00"

    /**
     * The values name the two Active Directory login name formats.
     */
    const val VALIDATION_TYPE_SAM_ACCOUNT_NAME = "SAMAccountName"
    const val VALIDATION_TYPE_USER_PRINCIPAL_NAME = "UserPrincipalName"

    /**
     * Enum constants give their exact spelling through name and toString(), so renaming one
     * changes any string derived from it.
     */
    enum class FragmentInstance {
        Dashboard,
        CompanyServiceCenter,
        SearchResults,
        SearchResultsByCustomer,
        UnitConfiguration,
        CycleCountUnitConfiguration,
        ChecklistActivityList,
        ChecklistTemplateList,
        CollapsibleChecklist,
        EquipmentHistory,
        Signature,
        InProgressActivity,
        QrScanFragment,
        Settings,
        TroubleShoot,
        TestNetworkSpeed,
        AddEquipment,
        CycleCount,
        CycleCountResult,
        TestNetworkSplash,
        ScanSummary,
        EquipmentOfficeFragment,
        ProductCategories,
        ProductLines,
        Manufacturers,
        Models,
        WebView,
    }

    /**
     * Spellings mix upper and lower initial letters, and each constant's name is the text it
     * yields.
     */
    enum class IntentKeys {
        InspectionDataHolder,
        IsFromSplash,
        checklistTabsModel,
        isRentle,
        IsFromLogin,

    }


    /**
     * The constant names double as their string form, so renaming one makes values stored under
     * the old name unreachable through it.
     */
    enum class PrefKeys {
        RememberMe,
        AdEnabled,
        Environment,
        AppImage,
        CULTURE_LANG,
        LastSyncDate,
        ProfileImage,
        AppImageModifiedDate
    }


    const val DEFAULT_DATE_TIME_FORMAT = "yyyy-MM-dd'T'hh:mm:ss"

    /**
     * toString() of these constants is substituted for the {folderType} placeholder in
     * getStorageFileName, giving folder names LoginImg and ProfileImg.
     */
    enum class FolderType {
        LoginImg,
        ProfileImg
    }


    const val SERIAL_NUMBER = "SerialNumber"
    const val MAKE = "Make"
    const val MODEL = "Model"
    const val PRODUCT_CATEGORY = "ProductCategory"
    const val PRODUCT_LINE = "ProductLine"

    /**
     * Consecutive codes from 0 to 3, in the order category, line, manufacturer, model.
     */
    const val TYPE_PRODUCT_CATEGORY = 0
    const val TYPE_PRODUCT_LINE = 1
    const val TYPE_MANUFACTURER = 2
    const val TYPE_MODEL = 3


    /**
     * flag is set internet is available
     */
    fun checkInternet(context: Context): Boolean {
        // On API 23 and above, a missing active network or missing capabilities returns false.
        // Otherwise only Wi-Fi or cellular transport returns true, so Ethernet, for example, gives
        // false. No capability flag is read, only the transport.
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = connectivityManager.activeNetwork ?: return false
            val activeNetwork = connectivityManager.getNetworkCapabilities(network) ?: return false
            return when {
                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                else -> false
            }
        } else {
            // Below API 23 the deprecated NetworkInfo path is used: a null active network gives
            // false, otherwise its isConnected value.
            @Suppress("DEPRECATION") val networkInfo = connectivityManager.activeNetworkInfo
                ?: return false
            @Suppress("DEPRECATION")
            return networkInfo.isConnected
        }
    }

    /**
     * Save the localized data to map
     */
    fun saveLocalizedDataToMap() {
        // The !! on the database, the DAO and cultureLanguage turn a missing piece into a
        // NullPointerException, which the inner catch logs.
        try {
            Log.e("save localized data", "Called")
            try {
                val localizedDataList =
                    InspectionApp.getInspectionDatabase()!!.localizedDataDao()!!.getAllLocalizedData(SessionManager.cultureLanguage!!)
                // An empty or null result leaves the previous map untouched, so strings loaded for
                // an earlier culture stay in use.
                if (!localizedDataList.isNullOrEmpty()) {
                    // A fresh LinkedHashMap replaces the old one, so keys missing from the new
                    // culture's rows do not carry over.
                    SessionManager.localisedStringMap = LinkedHashMap()
                    for (i in localizedDataList.indices) {
                        if (SessionManager.localisedStringMap != null) {
                            // A repeated resourceKey overwrites the earlier value, so the last row
                            // wins. A null key or value throws mid-loop and leaves the map only
                            // partly filled.
                            SessionManager.localisedStringMap!!.put(localizedDataList[i].resourceKey!!, localizedDataList[i].resourceValue!!)

                        }
                    }
                }
                Log.e("map size", SessionManager.localisedStringMap!!.size.toString())
            } catch (e: Exception) {
                e.printStackTrace()
                EETLog.error(
                    InspectionApp.getContext(), LogConstants.logDetails(
                        e, LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()
                    ), EX, InspectionApp.getUtilityGlobalModel()!!
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.getContext(), LogConstants.logDetails(
                    e, LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()
                ), EX, InspectionApp.getUtilityGlobalModel()!!
            )
        }
    }

    fun showSimpleToast(context: Context, text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

    /**
     * Shows a long, custom-layout toast at the top of the screen; isError switches it to the error
     * background and the alert icon.
     */
    fun showToastSuccessMsg(activity: Activity, text: String, isError: Boolean) {
        try {
            // The root is looked up in the activity's own view tree. When it is absent the root is
            // null, and inflate returns the new layout unattached.
            val layout = activity.layoutInflater.inflate(
                R.layout.toast_layout_success, activity.findViewById(R.id.toast_layout_root)
            )
            val textView = layout.findViewById<TextView>(R.id.text)
            val iconImg = layout.findViewById<ImageView>(R.id.image)
            textView.typeface = UIHelper.tf_ROBOTO_REGULAR
            textView.text = text

            val toast = Toast(activity)
            // FILL_HORIZONTAL stretches the toast across the full width at the top edge, with no
            // offset.
            toast.setGravity(Gravity.TOP or Gravity.FILL_HORIZONTAL, 0, 0)
            toast.duration = Toast.LENGTH_LONG
            // When isError is false, the layout keeps its own background and icon.
            if (isError) {
                layout.setBackgroundColor(Color.parseColor("#C15252"))
                iconImg.setImageDrawable(AppCompatResources.getDrawable(activity, R.drawable.header_alert))
            }
            toast.view = layout
            toast.show()
        } catch (e: Exception) {
            // Any failure is only printed, so no toast appears and the caller is not told.
            e.printStackTrace()
        }
    }

    fun getLocalisedString(context: Context, key: String): String {
        var result = ""
        // Lookup order: the session map (non-null, non-empty value), then an Android string
        // resource, then LocalizationDataManager, then "---". For example, key "Sign-In?" missing
        // from the map is looked up as the resource name "SignIn".
        result = try {
            if (SessionManager.localisedStringMap != null && SessionManager.localisedStringMap!!.containsKey(
                    key
                ) && SessionManager.localisedStringMap!![key] != null && SessionManager.localisedStringMap!![key] != ""
            ) {
                val selectedStr = SessionManager.localisedStringMap!![key]!!
                // Only map values get the literal two-character sequence backslash-n turned into a
                // real line break. Resource and manager values are returned as they are.
                if (selectedStr.contains("\\n")) selectedStr.replace(
                    "\\n",
                    "\n"
                )
                else SessionManager.localisedStringMap!![key]!!
            } else {

                // Removes '/', '?' and '-' so the key can match a resource name. Other characters
                // that resource names can't hold stay, and getIdentifier then returns 0.
                val idKey = key.replace("/", "").replace("?", "").replace("-", "")
                val rId = context.resources.getIdentifier(idKey, "string", "com.raldato.einspectionplus")
                if (context.resources.getIdentifier(idKey, "string", "com.raldato.einspectionplus") > 0 && context.getString(
                        context.resources.getIdentifier(idKey, "string", "com.raldato.einspectionplus")
                    ).isNotEmpty()
                ) {
                    context.getString(
                        context.resources.getIdentifier(
                            idKey, "string", "com.raldato.einspectionplus"
                        )
                    )
                } else {
                    // Reached when the identifier is 0 or the resource string is empty. A null
                    // manager or a null value yields "---".
                    LocalizationDataManager.getInstance()?.getValueByResourceCode(key)
                        ?: "---"
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.getContext(), LogConstants.logDetails(
                    e, LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()
                ), EX, InspectionApp.getUtilityGlobalModel()!!
            )
            // On an exception the key itself is returned as the displayed text.
            key
        }
        Log.e("localised string", result)
        // The trim also removes line breaks produced by the replacement when they fall at either
        // end.
        return result.trim()
    }


    fun isAlreadyEncoded(passedUrl: String): Boolean {
        // Matches any string holding a space, double quote, <, >, {, }, |, backslash, ^, ~, [ or
        // ]. For example, "a b" returns false while "a%20b" and plain "abc" both return true.
        val regex = Regex(".*[\\ \"\\<\\>\\{\\}|\\\\^~\\[\\]].*")
        return !regex.matches(passedUrl)
    }

    /**
     * Get login banner image file name with root storage path
     */
    fun getBannerFileName(context: Context): File {
        // The path template comes from the login_img_storage string resource and is completed with
        // the LoginImg folder name.
        var bannerFile: File? = null
        try {
            val storageName =
                context.getString(R.string.login_img_storage)
            bannerFile = getStorageFileName(
                context,
                InspectionConstant.LOGIN_IMG_NAME,
                storageName,
                InspectionConstant.FolderType.LoginImg.toString()
            )
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.getContext(), LogConstants.logDetails(
                    e, LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()
                ), EX, InspectionApp.getUtilityGlobalModel()!!
            )
        }
        // When the lookup failed, bannerFile is still null here and the !! throws
        // NullPointerException to the caller after the error was logged.
        return bannerFile!!
    }

    /**
     * Get profile img file name with root storage path
     */
    fun getProfileFileName(context: Context): File {
        // Same flow as getBannerFileName, with the profile_img_storage template, the ProfileImg
        // folder and the profile image name.
        var profileFile: File? = null
        try {
            val storageName =
                context.getString(R.string.profile_img_storage)
            profileFile = getStorageFileName(
                context,
                InspectionConstant.PROFILE_IMG_NAME,
                storageName,
                InspectionConstant.FolderType.ProfileImg.toString()
            )
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.getContext(), LogConstants.logDetails(
                    e, LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()
                ), EX, InspectionApp.getUtilityGlobalModel()!!
            )
        }

        return profileFile!!
    }

    private fun getStorageFileName(
        context: Context, fileName: String, dirPath: String, folderType: String
    ): File {
        var destination: File? = null
        try {
            // getExternalFilesDir returns null when shared storage is unavailable. The !! then
            // throws, the catch logs it, and the final !! throws to the caller.
            val extRootDir = context.getExternalFilesDir(null)
            val dirName = extRootDir!!.absolutePath
            val rootDir =
                File(dirName, dirPath.replace("{folderType}", folderType))
            if (!rootDir.exists()) {
                rootDir.mkdirs() //mkdirs can create parent dir if dir not exist
            }
            // Only a path is built here. The file itself is not created, and the mkdirs result is
            // not checked.
            destination = File(rootDir, fileName)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.getContext(), LogConstants.logDetails(
                    e, LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()
                ), EX, InspectionApp.getUtilityGlobalModel()!!
            )
        }
        return destination!!
    }

    /**
     * Extract the first initial of the name, trimmed
     */
    fun getInitials(name: String): String {
        // Only the first character is kept; its case is unchanged. For example, "john" gives "j",
        // and an empty name returns "" straight away.
        val helper = StringBuilder()
        try {
            if (name.isEmpty()) return ""
            val result = name.toCharArray()
            helper.append(result[0])
        } catch (e: Exception) {
            helper.append("")
        }
        var str = ""
        str = helper.toString()
        var st = 0
        var end = str.length - 1
        var start = false
        // Trims characters with a code at or below a space from both ends, the same rule
        // String.trim uses. On the single-character input, a name starting with a space gives st 1
        // and end 0, so the result is "".
        while (st <= end) {
            val index = if (!start) st else end;
            var condition = str[index].code <= ' '.code;
            when (start) {
                false -> {
                    if (condition)
                        st++
                    else
                        start = true
                }
                true -> {
                    if (condition)
                        end--
                    else
                        break
                }
            }
        }
        str = str.subSequence(st, end + 1).toString()
        return str
    }

    // Kotlin callers read these two as properties
    @get:JvmName("randomColorOf") val randomColor: Int get() = getRandomColor()
    /**
     * The JVM names avoid a clash with getRandomColor and getZipFileName, whose signatures the
     * default getters would duplicate. Each read calls the function again, so every read yields a
     * new colour and a fresh timestamped name.
     */
    @get:JvmName("zipFileNameOf") val zipFileName: String? get() = getZipFileName()

    /**
     * return random generated color
     */
    fun getRandomColor(): Int {
        // A new Random is made on each call. nextInt(256) gives each channel 0 to 255, and alpha
        // 255 keeps the colour fully opaque.
        return try {
            val random = Random()
            Color.argb(
                255,
                random.nextInt(256),
                random.nextInt(256),
                random.nextInt(256)
            )
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.getContext(), LogConstants.logDetails(
                    e, LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()
                ), EX, InspectionApp.getUtilityGlobalModel()!!
            )
            // 0 as an ARGB int is fully transparent black.
            0
        }
    }

    /**
     * check if string is null or empty
     */
    fun getNullEmptyString(context: Context, validateString: String?): String {
        var validateStr = validateString
        return try {
            // Null or "" falls back to the localized "empty_string", which getLocalisedString may
            // itself resolve to "---" or the key.
            if (!validateStr.isNullOrEmpty()) validateStr else getLocalisedString(
                context,
                "empty_string"
            )
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.getContext(), LogConstants.logDetails(
                    e, LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()
                ), EX, InspectionApp.getUtilityGlobalModel()!!
            )
            validateStr!!
        }
    }

    fun downloadImage(formFile: File, fileURL: String): Boolean {
        try {
            // The bytes are fetched first. The old file is replaced only when content is
            // received, so a null or empty response keeps the existing file and returns false.
            val res = InspectionFileAccessAPI.getFileFromUrl(fileURL)
            if (res == null || res.isEmpty()) return false
            if (formFile.exists())
                formFile.delete()
            val fos = FileOutputStream(formFile)
            // use closes the stream even when write throws. In that case the old file is already
            // deleted and a partial file may remain, and false is returned.
            fos.use {
                it.write(res)
                it.flush()
            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    fun deleteRecursive(fileOrDirectory: File) {
        // Children are deleted before their parent because File.delete fails on a non-empty
        // directory. Every delete result is ignored, so failures are silent.
        if (fileOrDirectory.isDirectory)
            for (child in fileOrDirectory.listFiles())
                deleteRecursive(child)
        fileOrDirectory.delete()
    }


    fun getAllFiles(filePath: String?): ArrayList<String> {
        val filesList = ArrayList<String>()
        try {
            // Lists only the top level, in listFiles order, and includes subdirectory paths. A
            // missing directory gives an empty list; a null path throws inside File and the catch
            // returns the empty list.
            val directory = File(filePath)
            if (directory.exists()) {
                directory.listFiles().forEach {
                    filesList.add(it.absolutePath)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.getContext(), LogConstants.logDetails(
                    e, LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()
                ), EX, InspectionApp.getUtilityGlobalModel()!!
            )
        }
        return filesList

    }

    fun getZipFileName(): String {
        return try {

            // The UTC time is formatted as day, month, year, an underscore, then 24-hour time down
            // to milliseconds. Calls a millisecond apart therefore get different names. On failure
            // "" is returned.
            val currentTime: Date = AppConstants.GetCurrentUTCTime()
            val formatted = AppConstants.FormatDateTimeVariable(
                currentTime,
                "ddMMyyyy_HHmmssSSS"
            )
            AppConstants.ValidFileName("eInspectionPlus_Logs_Android_$formatted.zip")
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.getContext(), LogConstants.logDetails(
                    e, LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()
                ), EX, InspectionApp.getUtilityGlobalModel()!!
            )
            ""
        }
    }

    /**
     * :::::Compress (zip) files:::::
     */
    fun zip(_files: ArrayList<String>?, zipFileName: String?): Boolean {
        var out: ZipOutputStream? = null
        var origin: BufferedInputStream? = null
        try {
            // A null or empty list returns false before any output file is opened.
            if (_files == null || _files.size <= 0) return false
            // A 6 KiB buffer is shared by every file; each read copies at most that many bytes.
            val BUFFER = 6 * 1024 // Buffer size to zip files
            val dest: OutputStream = FileOutputStream(zipFileName)
            out = ZipOutputStream(BufferedOutputStream(dest))
            var count: Int
            val data = ByteArray(BUFFER)
            for (i in _files.indices) {
                val fi = FileInputStream(_files[i])
                origin = BufferedInputStream(fi, BUFFER)

                //root zipped folder structure
                val tempFileName = _files[i]
                val index = tempFileName.lastIndexOf("/")
                // The entry name is the text after the last '/', so the archive is flat. Two
                // inputs with the same base name give a duplicate entry, which ZipOutputStream
                // rejects with an exception, making the method return false.
                val tempFileExt = tempFileName.substring(index + 1)
                val entry = ZipEntry(tempFileExt)
                out.putNextEntry(entry)
                // Copies until read returns -1, writing only the count actually read so a short
                // final chunk isn't padded.
                while (origin.read(data, 0, BUFFER).also { count = it } != -1) {
                    out.write(data, 0, count)
                }
                try {
                    origin.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                    EETLog.error(
                        InspectionApp.getContext(), LogConstants.logDetails(
                            e, LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()
                        ), EX, InspectionApp.getUtilityGlobalModel()!!
                    )
                }
            }
            try {
                // Closing the zip stream writes the archive's central directory. A failure here is
                // logged, and the method returns false.
                out.close()
            } catch (e: Exception) {
                e.printStackTrace()
                EETLog.error(
                    InspectionApp.getContext(), LogConstants.logDetails(
                        e, LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()
                    ), EX, InspectionApp.getUtilityGlobalModel()!!
                )
                return false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.getContext(), LogConstants.logDetails(
                    e, LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()
                ), EX, InspectionApp.getUtilityGlobalModel()!!
            )
            // origin holds only the latest file's stream, since earlier ones were closed in the
            // loop. The partial archive stays on disk.
            try { origin?.close() } catch (ignored: Exception) {}
            try { out?.close() } catch (ignored: Exception) {}
            return false
        }
        return true
    }

    fun getScreenResolution(context: Context): String {
        var width: Int
        var height: Int
        try {
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = wm.defaultDisplay
            val metrics = DisplayMetrics()
            display.getMetrics(metrics)
            // Returns the pixel size from Display.getMetrics in the form "width * height", for
            // example "1080 * 2340". Any failure gives "0 * 0".
            width = metrics.widthPixels
            height = metrics.heightPixels
        } catch (e: Exception) {
            width = 0
            height = width
        }
        return "$width * $height"
    }

    fun getScreenResolutionDP(context: Context): String {
        var width: Int
        var height: Int

        try {
            val dm = DisplayMetrics()
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            windowManager.defaultDisplay.getMetrics(dm)
            // Pixels divided by density, then rounded. For example, 1080 px at density 2.75 is
            // 392.7, giving 393.
            width = (dm.widthPixels / dm.density).roundToInt()
            height = (dm.heightPixels / dm.density).roundToInt()
        } catch (e: Exception) {
            height = 0
            width = height
        }
        return "$width * $height"
    }

    /**
     * Always reports the network connection as available
     */
    fun checkNetworkConnection(context: Context, networkMode: String): Boolean {
        // Neither argument is read.
        return true
    }

}
