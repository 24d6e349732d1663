/*
 * Backs a troubleshooting screen that offers two actions, sending a diagnosis report and testing
 * network speed, and exposes their labels, fonts and visibility as LiveData for the view to
 * observe. The owner must call init first, because it fills the late-initialised listener and data
 * holder that both actions depend on. Sending a report hands off to the nested AsyncTask
 * DBFetchFile. That task clears a temp folder, copies the app database into it, zips the log
 * folder and attaches the zip's content URI to a share chooser. The network test simply delegates
 * to the fragment listener and clears the shared isLoaded flag.
 */
package com.raldato.einspectionplus.viewmodel.fragment

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.raldato.einspectionplus.R
import com.raldato.einspectionplus.app_manager.InspectionDataHolder
import com.raldato.einspectionplus.app_manager.SessionManager
import com.raldato.einspectionplus.listener.FragmentCommunicationListener
import com.raldato.einspectionplus.logger.LogConstants
import com.raldato.einspectionplus.misc.constants.InspectionConstant
import com.raldato.einspectionplus.misc.utility.InspectionFontHelper
import com.raldato.einspectionplus.misc.utility.SPBean
import com.raldato.einspectionplus.misc.utility.Utility
import com.raldato.einspectionplus.view.application.InspectionApp
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.view.custom.dialog.UIHelper

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

/**
 * Holds a Context for its whole lifetime, and each public action catches and logs its own
 * exceptions through EETLog instead of letting them reach the caller.
 */
class TroubleshootViewModel(val context: Context) : ViewModel() {


    /**
     * Localised button text for the diagnosis action, filled by setLabels and read by the view
     * through sendDiagnosisVal.
     */
    private val sendDiagnosis = MutableLiveData<String>()
    val sendDiagnosisVal: LiveData<String> get() = sendDiagnosis

    private val testNetwork = MutableLiveData<String>()
    val testNetworkVal: LiveData<String> get() = testNetwork

    /**
     * Regular and bold font faces, resolved once in setTypeface from the shared font helper.
     */
    private val regularTypeface = MutableLiveData<Typeface>()
    val regularTypefaceVal: LiveData<Typeface> get() = regularTypeface

    private val regularBoldTypeface = MutableLiveData<Typeface>()
    val regularBoldTypefaceVal: LiveData<Typeface> get() = regularBoldTypeface

    /**
     * Each visibility flag is the Boolean returned by Utility.getRoleAuth for its permission key,
     * so a role lacking that key gets false.
     */
    private val sendDiagnosisVisibility = MutableLiveData<Boolean>()
    val sendDiagnosisVisibilityVal: LiveData<Boolean> get() = sendDiagnosisVisibility

    private val testNetworkSpeedVisibility = MutableLiveData<Boolean>()
    val testNetworkSpeedVisibilityVal: LiveData<Boolean> get() = testNetworkSpeedVisibility

    /**
     * Late-initialised and set only in init, so calling onTestNetwork before init throws inside
     * its try block and is only logged.
     */
    private lateinit var fragmentCommunicationListener: FragmentCommunicationListener

    /**
     * Passed on to DBFetchFile, where getEmailBody reads the user id and name from it.
     */
    private lateinit var inspectionDataHolder: InspectionDataHolder

    /**
     * Companion state, so one flag is shared by every instance of this view model rather than held
     * per screen.
     */
    companion object {
        /**
         * Set to true by init and back to false after a network test is started.
         */
        var isLoaded = false
    }

    fun init(
        fragmentCommunicationListener: FragmentCommunicationListener?,
        inspectionDataHolder: InspectionDataHolder
    ) {
        try {
            this.inspectionDataHolder = inspectionDataHolder
            // A null listener throws here, after the data holder is already stored, so the flag,
            // fonts, labels and visibility are all skipped and only a log entry remains.
            this.fragmentCommunicationListener = fragmentCommunicationListener!!
            TroubleshootViewModel.isLoaded = true
            // Fonts, labels and visibility use LiveData.value/setValue, which must run on the main
            // thread, so init must be called from there.
            setTypeface()
            setLabels()
            setVisibility()
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                InspectionApp.getContext(),
                LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }

    /**
     * Looks up both button captions by key through getLocalisedString, using the context held
     * since construction.
     */
    private fun setLabels() {
        testNetwork.value =
            InspectionConstant.getLocalisedString(context, "TestNetworkSpeed")
        sendDiagnosis.value =
            InspectionConstant.getLocalisedString(context, "SendDiagnosisReport")
    }

    /**
     * Public so the owner can re-check the two permissions later without re-running the rest of
     * init.
     */
    fun setVisibility() {
        sendDiagnosisVisibility.setValue(
            Utility.getRoleAuth(
                0,
                InspectionConstant.RMC_CollectDiagnosis
            )
        )
        testNetworkSpeedVisibility.setValue(
            Utility.getRoleAuth(
                0, InspectionConstant.RMC_TestNetworkSpeed
            )
        )
    }

    private fun setTypeface() {
        try {

            // The !! turns a missing font helper instance into an exception, which the catch below
            // logs, leaving both typefaces unset.
            regularTypeface.value = InspectionFontHelper.getInstance()!!
                .typeFaceHavingFontName(InspectionConstant.FONTNAME_HELVETICA_REGULAR)


            regularBoldTypeface.value = InspectionFontHelper.getInstance()!!
                .typeFaceHavingFontName(InspectionConstant.FONTNAME_HELVETICA_BOLD)

        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                InspectionApp.getContext(),
                LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }

    /**
     * Click handler for the diagnosis button; it blocks repeat taps on the view before starting
     * the background task.
     */
    fun onSendDiagnosis(view: View) {
        try {
            AppConstants.stopMultiClicksOnView(view)
            sendDiagnostics()
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                InspectionApp.getContext(),
                LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }

    /**
     * Each call builds a new DBFetchFile, and the THREAD_POOL_EXECUTOR lets it run alongside other
     * AsyncTasks instead of queueing behind them on the serial executor.
     */
    fun sendDiagnostics() {
        try {
            // If init has not stored inspectionDataHolder, reading it throws here; that error, and
            // one from the temp directory path in the task constructor, end up in the catch below.
            DBFetchFile(context, inspectionDataHolder).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                InspectionApp.getContext(),
                LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }

    /**
     * Click handler for the network test; the logs show isLoaded before and after the listener
     * call.
     */
    fun onTestNetwork(view: View) {
        try {
            AppConstants.stopMultiClicksOnView(view)
            Log.d("TroubleshootViewModel", isLoaded.toString())

            // The speed test itself happens wherever the listener sends it; this method only
            // triggers it.
            fragmentCommunicationListener.loadNetworkSpeed()
            // Cleared only when loadNetworkSpeed returns without throwing, since an exception
            // skips this line.
            isLoaded = false
            Log.d("TroubleshootViewModel", isLoaded.toString())

        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                InspectionApp.getContext(),
                LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }

    /**
     * AsyncTask whose steps run in order: onPreExecute on the main thread, doInBackground on a
     * worker thread, then onPostExecute back on the main thread with the list of attachment URIs.
     */
    class DBFetchFile(val context: Context, var inspectionDataHolder: InspectionDataHolder) :
        AsyncTask<Void?, Void?, ArrayList<Uri?>?>() {
        /**
         * Built when the task is constructed, so a null LOG_DIR_TEMP fails in the caller's try
         * block before the task ever starts.
         */
        private val troubleShootTempDir: File = File(
            InspectionApp.LOG_DIR_TEMP!!
        )

        /**
         * Shows progress and resets the temp folder, so files from an earlier run never go into a
         * new report.
         */
        override fun onPreExecute() {
            Log.d("TroubleshootViewModel", "Entered PreExecute")
            UIHelper.showProgress(context, true)
            if (troubleShootTempDir.exists()) {
                InspectionConstant.deleteRecursive(troubleShootTempDir)
            }
            // mkdir creates only the last path segment, and its Boolean result is not checked.
            troubleShootTempDir.mkdir()
        }

        /**
         * Returns an empty list, not null, when nothing could be packaged, and onPostExecute
         * treats that as the not-found case.
         */
        override fun doInBackground(vararg params: Void?): ArrayList<Uri?>? {
            var filesToAttach = ArrayList<Uri?>()
            var `in`: FileInputStream? = null
            var out: FileOutputStream? = null
            try {
                Log.d("TroubleshootViewModel", "Entered DoInBackground")

                val databaseName: String =
                    context.resources.getString(R.string.database_name)
                // Resolves the database's on-disk file from the name stored in string resources.
                val databaseFile: File = context.getDatabasePath(databaseName)

                val destDBFile = File(
                    troubleShootTempDir,
                    databaseFile.name
                )

                try {
                    // When no database file exists, the copy is skipped and the method still goes
                    // on to zip the logs.
                    if (databaseFile.exists()) {
                        if (destDBFile.exists()) {
                            destDBFile.delete()
                        }
                        `in` = FileInputStream(databaseFile)
                        out = FileOutputStream(destDBFile)
                        val buffer = ByteArray(1024)
                        var read: Int
                        // read returns -1 at end of file, which stops the loop; a 2500-byte
                        // database is written as 1024, 1024 and then 452 bytes.
                        while (`in`.read(buffer).also { read = it } > 0) {
                            out.write(buffer, 0, read)
                        }
                        out.flush()
                        Log.d("TroubleshootViewModel", isLoaded.toString())
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    EETLog.error(
                        InspectionApp.getContext(),
                        LogConstants.logDetails(
                            ex, LogConstants.LOG_LEVEL.ERROR.toString(),
                            LogConstants.LOG_SEVERITY.HIGH.toString()
                        ), AppConstants.EX,
                        InspectionApp.utilityGlobalModel!!
                    )
                } finally {
                    // Both streams are closed in one try, so if closing the input throws, the
                    // output is left unclosed and only the IOException is logged.
                    try {
                        `in`?.close()
                        out?.close()
                    } catch (ex: IOException) {
                        ex.printStackTrace()
                        EETLog.error(
                            InspectionApp.getContext(),
                            LogConstants.logDetails(
                                ex, LogConstants.LOG_LEVEL.ERROR.toString(),
                                LogConstants.LOG_SEVERITY.HIGH.toString()
                            ), AppConstants.EX,
                            InspectionApp.utilityGlobalModel!!
                        )
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                EETLog.error(
                    InspectionApp.getContext(),
                    LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(),
                        LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,
                    InspectionApp.utilityGlobalModel!!
                )
            }

            try {
                // The zip is written into the temp folder under the shared zip file name, and a
                // null name throws and is logged by the catch below.
                val zipFile = File(troubleShootTempDir, InspectionConstant.zipFileName!!)
                // The zip holds the files listed from LOG_DIR, and it is attached only when zip
                // reports success and the file is actually on disk.
                if (InspectionConstant.zip(
                        InspectionConstant.getAllFiles(InspectionApp.LOG_DIR),
                        zipFile.absolutePath
                    ) && zipFile.exists()
                ) {
                    // Wraps the zip in a content URI under the provider authority, so other apps
                    // can read it through the grant flags set in sendDiagnosis.
                    val zipUri: Uri = FileProvider.getUriForFile(
                        context, "com.raldato.einspectionplus.provider", zipFile
                    )

                    filesToAttach.add(zipUri)
                }
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
                EETLog.error(
                    InspectionApp.getContext(),
                    LogConstants.logDetails(
                        ex, LogConstants.LOG_LEVEL.ERROR.toString(),
                        LogConstants.LOG_SEVERITY.HIGH.toString()
                    ), AppConstants.EX,
                    InspectionApp.utilityGlobalModel!!
                )
            }
            return filesToAttach
        }

        /**
         * Hides the progress shown in onPreExecute before anything else, so the indicator closes
         * whichever branch follows.
         */
        override fun onPostExecute(filesToAttach: ArrayList<Uri?>?) {
            Log.d("TroubleshootViewModel", "Entered PostExecute")
            UIHelper.showProgress(context, false)
            try {
                // With at least one URI the share flow starts; an empty or null list shows a long
                // toast instead.
                if (filesToAttach != null && filesToAttach.size > 0) {
                    sendDiagnosis(filesToAttach)
                } else {
                    Toast.makeText(
                        context,
                        "Diagnosis Report Not Found!",
                        Toast.LENGTH_LONG
                    ).show()
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                EETLog.error(
                    InspectionApp.getContext(),
                    LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(),
                        LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,
                    InspectionApp.utilityGlobalModel!!
                )
            }
        }

        /**
         * Builds a multi-attachment send intent addressed to fixed recipients, whose subject ends
         * with the current session environment, and opens a chooser for it.
         */
        private fun sendDiagnosis(filesToAttach: ArrayList<Uri?>?) {
            Log.d("TroubleshootViewModel", "Send Diagnosis called")
            try {
                val recipients = arrayOf("diagnostics@vendor.example", "qa@vendor.example")
                val subject = "eInspection+ Android Diagnostic Report - " + SessionManager
                    .environment
                // ACTION_SEND_MULTIPLE reads its attachments from EXTRA_STREAM as a list of URIs,
                // which is why the task collects an ArrayList.
                val sendIntent = Intent(Intent.ACTION_SEND_MULTIPLE)
                sendIntent.data = Uri.parse("mailt:")
                sendIntent.type = "vnd.android.cursor.dir/email"

                if (filesToAttach != null && filesToAttach.size > 0) {
                    // The read and write grant flags let the chosen app open the FileProvider URIs
                    // it receives in EXTRA_STREAM.
                    sendIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, filesToAttach)
                    sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    sendIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                }
                // Intent.setType replaces the earlier type and clears any data URI, so the intent
                // goes out with the type set here.
                sendIntent.type = "text/plain"
                sendIntent.putExtra(Intent.EXTRA_EMAIL, recipients)
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
                sendIntent.putExtra(Intent.EXTRA_TEXT, getEmailBody())
                // The chooser notifies this broadcast through its IntentSender after the user
                // picks a target app.
                val receiver = Intent(context.packageName + ".SHARE_ACTION")
                // Request code 0 with FLAG_UPDATE_CURRENT reuses the same PendingIntent on each
                // send, and FLAG_IMMUTABLE keeps the chooser from changing it.
                val sender = PendingIntent.getBroadcast(
                    context,
                    0,
                    receiver,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )

                // Starts the chooser from the context given to the task, titled with a fixed
                // English caption.
                context.startActivity(
                    Intent.createChooser(
                        sendIntent,
                        "Send email...",
                        sender.intentSender
                    )
                )
            } catch (ex: Exception) {
                ex.printStackTrace()
                EETLog.error(
                    InspectionApp.getContext(),
                    LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(),
                        LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,
                    InspectionApp.utilityGlobalModel!!
                )
            }
        }

        /**
         * Only request code 800 triggers the success alert, built on the application context; any
         * other code does nothing.
         */
        fun onActivity(requestCode: Int) {
            when (requestCode) {
                800 -> {
                    Utility.showAlertDialog(
                        InspectionApp.getContext()!!, "Success",
                        "Diagnosis sent successfully",
                        InspectionConstant.getLocalisedString(InspectionApp.getContext()!!, "OK"), null, true, false
                    )
                }
            }
        }

        /**
         * Builds the plain-text body line by line, and if a step throws it returns whatever was
         * added before the failure.
         */
        private fun getEmailBody(): String {
            val body = StringBuilder()
            try {
                body.append("Hi,\n")
                body.append("\n")
                body.append("eInspection+ Diagnostic Details :\n")
                // trimIndent drops the first and last blank lines and the common 16-space indent,
                // so each entry becomes one bullet line ending in a single newline, for example "•
                // User : 42 - Ann\n". A null validateUserRes prints as "null - null".
                body.append(
                    ("\n                \u2022 User : " +
                            inspectionDataHolder.validateUserRes?.userId + " - " + inspectionDataHolder.validateUserRes?.userName
                            + "\n                \n                ").trimIndent()
                )
                // The company, service centre and base URL come from shared preferences, with ""
                // passed as the default.
                body.append(
                    ("\n                \u2022 Company : " + SPBean.getStringVal(
                        SPBean.PREF_COMPANY,
                        ""
                    )
                            + "\n                \n                ").trimIndent()
                )
                body.append(
                    ("\n                \u2022 Service Center : " + SPBean.getStringVal(
                        SPBean.PREF_SERVICE_CENTER_KEY,
                        ""
                    )
                            + "\n                \n                ").trimIndent()
                )

                body.append(
                    ("\n                \u2022 Service URL : " + SPBean.getStringVal(
                        SPBean.PREF_BASE_URL,
                        ""
                    )
                            + "\n                \n                ").trimIndent()
                )
                body.append(
                    ("\n                \u2022 App Version : " + SessionManager.versionCode
                            + "\n                \n                ").trimIndent()
                )
                // Keeps "N.A." when reading the Build fields throws; otherwise the result looks
                // like "BRAND MODEL - Android 13 (33)".
                var deviceInfo = "N.A."
                try {
                    deviceInfo = Build.BRAND + " " + Build.MODEL + " - Android " + Build
                        .VERSION.RELEASE + " (" + Build.VERSION.SDK_INT + ")"
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    EETLog.error(
                        InspectionApp.getContext(),
                        LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(),
                            LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,
                        InspectionApp.utilityGlobalModel!!
                    )
                }
                body.append("\u2022 Device Info : " + deviceInfo + "\n")
                // The last entry has no trailing newline, so the body ends right after the logical
                // resolution.
                body.append(
                    "\u2022 Device Resolution : " +
                            InspectionConstant.getScreenResolution(context) + "(pixels) " +
                            InspectionConstant.getScreenResolutionDP(context) + "(logical)"
                )
            } catch (ex: Exception) {
                ex.printStackTrace()
                EETLog.error(
                    InspectionApp.getContext(),
                    LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(),
                        LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,
                    InspectionApp.utilityGlobalModel!!
                )
            }
            Log.d("TroubleshootViewModel", "Closed")
            return body.toString()
        }
    }
}
