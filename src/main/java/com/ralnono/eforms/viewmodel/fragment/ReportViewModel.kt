/*
 * Backs a PDF report screen: it shows a checklist report, downloads it first when it is not stored
 * locally, lets the user email a copy and sends a refresh broadcast on exit. init must run first,
 * because it stores the file name, URL, caller and PDFView that every later method reads with
 * `!!`. Data then flows from init to setUpPDFData, which either renders the stored file directly
 * or downloads it on a background task and renders it afterwards. formFile is the state shared by
 * rendering, reloadFile and sendEmail. Observers of the LiveData fields receive the fonts, the
 * title and the progress-bar state; every catch prints the stack trace and logs the error through
 * EETLog at HIGH severity.
 */
package com.ralnono.eforms.viewmodel.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.AsyncTask
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View

import androidx.core.content.FileProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants.LOG_LEVEL
import com.ralnono.commonmobilelib.LogConstants.LOG_SEVERITY
import com.ralnono.commonmobilelib.LogConstants.logDetails
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.constants.ChecklistConstants.checkNetworkConnection
import com.ralnono.eforms.misc.constants.ChecklistConstants.fileDownloadHelper
import com.ralnono.eforms.misc.constants.ChecklistConstants.getStorageFileName
import com.ralnono.eforms.misc.helper.ChecklistFontsHelper
import com.ralnono.eforms.misc.helper.PdfLinkHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.db.LocalizationDataManager
import com.ralnono.eforms.repository.db.PDFReportDataManager
import com.ralnono.eforms.view.custom.dialog.UIHelper
import com.github.barteksc.pdfviewer.PDFView

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Date
import java.util.Locale

/**
 * Holds a Context and needs more than the application context: it starts the email chooser, builds
 * FileProvider URIs, sends local broadcasts and finishes the screen by casting it to Activity.
 */
class ReportViewModel(private val context: Context) : ViewModel() {

    /**
     * Set only in init, after passing through ChecklistConstants.validFileName; it is used both to
     * resolve the stored form file and to name the copy attached to the email.
     */
    private var fileName: String? = null
    private var fileURL: String? = null
    private var caller: String? = null
    private var templateName: String? = null
    /**
     * Picks the rendering path in setUpPDFData: true renders the stored file at once, false
     * downloads it first.
     */
    private var fileFound: Boolean = false
    /**
     * Only affects backClickEvent, where a New caller sends the download broadcast just when this
     * is true.
     */
    private var isSingleReport: Boolean = false
    /**
     * Bound in init and rendered into by both viewReport and the download task, so neither may run
     * before init.
     */
    var wvFormReport: PDFView? = null
    /**
     * Rebuilt on every render from formFile's path with the current Date text appended; nothing in
     * this class reads it.
     */
    var pdfurl: String? = null

    /**
     * The title and email fonts are both set to the same Roboto regular face by setTypeface.
     */
    private val txtTitleFont = MutableLiveData<Typeface>()
    val txtTitleFontVal: LiveData<Typeface>
        get() = txtTitleFont

    private val txtEmailFont = MutableLiveData<Typeface>()
    val txtEmailFontVal: LiveData<Typeface>
        get() = txtEmailFont

    /**
     * Carries templateName unchanged; the email subject reads the same templateName field.
     */
    private val titleDetails = MutableLiveData<String>()
    val titleDetailsVal: LiveData<String>
        get() = titleDetails

    /**
     * true is posted when the download starts and false when rendering ends, whether rendering
     * succeeds or fails.
     */
    private val progressBarVisibility = MutableLiveData<Boolean>()
    val progressBarVisibilityVal: LiveData<Boolean>
        get() = progressBarVisibility

    /**
     * Resolved lazily by getFormFileName: it stays null until a render or sendEmail runs, which is
     * why reloadFile checks it first.
     */
    var formFile: File? = null

    /**
     * Stores the arguments, then runs the setup steps in a fixed order: fonts, title, then PDF.
     * setUpPDFData comes last because it reads fileName, fileFound and wvFormReport, which must
     * already be assigned.
     */
    fun init(
        fileName: String,
        fileURL: String,
        caller: String,
        templateName: String,
        fileFound: Boolean,
        isSingleReport: Boolean,
        wvFormReport: PDFView
    ) {
        try {
            Log.e("before fileName", fileName)
            // The sanitized name replaces the caller's, so the lookups in getFormFileName and the
            // email copy both use the validated form.
            this.fileName =
                ChecklistConstants.validFileName(fileName)
            // If validFileName returns null, this `!!` throws, the catch logs it, and none of the
            // later fields or setup steps are set.
            Log.e("after fileName", this.fileName!!)
            this.fileURL = fileURL
            this.caller = caller
            this.templateName = templateName
            this.fileFound = fileFound
            this.isSingleReport = isSingleReport
            this.wvFormReport = wvFormReport
            // Quality and antialiasing flags are set on the view before any load call, so both
            // render paths use them.
            this.wvFormReport!!.useBestQuality(true)
            this.wvFormReport!!.enableAntialiasing(true)
            setTypeface()
            setTitleData()
            setUpPDFData()
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

    /**
     * A missing ChecklistFontsHelper instance makes the `!!` throw; the exception is logged and
     * neither font is posted.
     */
    private fun setTypeface() {
        try {
            txtTitleFont.value = ChecklistFontsHelper.getInstance()!!
                .typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_REGULAR)
            txtEmailFont.value = ChecklistFontsHelper.getInstance()!!
                .typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_REGULAR)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

    /**
     * Uses setValue, so it must run on the main thread, as it does when called from init.
     */
    private fun setTitleData() {
        try {
            titleDetails.value = templateName
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

    /**
     * With fileFound false, the download is posted 100 ms later on the main looper, so it starts
     * only after init has returned and the fonts and title have already been posted.
     */
    private fun setUpPDFData() {
        try {
            if (fileFound) {
                viewReport()
            } else {
                Handler(Looper.getMainLooper()).postDelayed({
                    downloadAndViewCheckListReport()
                }, 100)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

    /**
     * Public so it can also be called again from outside; each call resolves formFile afresh and
     * starts a new background download that ends in a render.
     */
    fun downloadAndViewCheckListReport() {
        try {
            // Resolved on the calling thread before the task starts, so doInBackground and
            // onPostExecute share the same File.
            formFile = getFormFileName(fileName!!)
            @SuppressLint("StaticFieldLeak")
            val task: AsyncTask<Void, Void, Void> = object : AsyncTask<Void, Void, Void>() {
                // onPreExecute and onPostExecute run on the main thread, which makes the setValue
                // calls in progressBarStatus valid there.
                override fun onPreExecute() {
                    progressBarStatus(true)
                }

                // Downloads only when checkNetworkConnection is true; without a network nothing is
                // fetched, but onPostExecute still runs and tries to render whatever formFile
                // holds.
                override fun doInBackground(vararg params: Void?): Void? {
                    try {
                        if (checkNetworkConnection()) {
                            val pdfFilePath: String? =
                                fileDownloadHelper(formFile!!, fileURL!!)
                            // The local path is recorded in PDFReportDataManager only when the
                            // download helper returned a non-empty path and the transaction ID is
                            // not the string "0". For example, ID "0" skips the update, while ID
                            // "125" stores the path against 125.
                            if (!pdfFilePath.isNullOrEmpty()) {
                                // A null transactionID also passes this check and then throws at
                                // `!!`; the general catch below logs it.
                                if (!CheckListTabsModel.transactionID.equals("0")) {
                                    PDFReportDataManager.instance!!.updatePdfReportLocalPath(
                                        pdfFilePath,
                                        CheckListTabsModel.transactionID!!
                                    )
                                }
                            }
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                        EETLog.error(
                            SessionHelper.getAppContext(),
                            logDetails(
                                e,
                                LOG_LEVEL.ERROR.toString(),
                                LOG_SEVERITY.HIGH.toString()
                            ),
                            AppConstants.EX,
                            LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        EETLog.error(
                            SessionHelper.getAppContext(),
                            logDetails(
                                e,
                                LOG_LEVEL.ERROR.toString(),
                                LOG_SEVERITY.HIGH.toString()
                            ),
                            AppConstants.EX,
                            LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
                        )
                    }
                    // AsyncTask needs a return value for the Void result; onPostExecute ignores
                    // it.
                    return null
                }

                // Renders from formFile regardless of whether the download succeeded. Any failure
                // while building the URI or loading the file hides the progress bar in the catch
                // and logs the error.
                override fun onPostExecute(result: Void?) {
                    try {
                        val uri: Uri = FileProvider.getUriForFile(
                            context,
                            CheckListTabsModel.appId + ".provider",
                            formFile!!.absoluteFile
                        )
                        // The FileProvider authority is appId plus ".provider", so it must match
                        // the provider declared for that ID. This path uses 5 dp spacing with
                        // autoSpacing and fitEachPage, unlike viewReport's fixed 10 dp.
                        wvFormReport!!.fromUri(uri)
                            .defaultPage(0)
                            .enableAnnotationRendering(true) // render annotations (such as comments, colors or forms)
                            .spacing(5) // in dp
                            .autoSpacing(true)
                            .fitEachPage(true) // fit each page to the view, else smaller pages are scaled relative to largest page.

                            .linkHandler(
                                PdfLinkHelper(
                                    wvFormReport!!,
                                    context
                                )
                            )
                            .load()
                        pdfurl =
                            "file:///android_asset/pdfviewer/index.html?file=" + formFile!!.path + "&_=" + Date()
                        // Progress is hidden only after load is called and pdfurl is built, and
                        // the catch below hides it too, so the bar never stays visible after this
                        // method.
                        progressBarStatus(false)
                    } catch (e: Exception) {
                        progressBarStatus(false)
                        e.printStackTrace()
                        EETLog.error(
                            SessionHelper.getAppContext(),
                            logDetails(
                                e,
                                LOG_LEVEL.ERROR.toString(),
                                LOG_SEVERITY.HIGH.toString()
                            ),
                            AppConstants.EX,
                            LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
                        )
                    }
                }
            }
            // Uses the thread pool executor, so several calls can download at the same time
            // instead of queuing on the default serial executor.
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

    /**
     * Renders the stored file synchronously on the calling thread with no progress updates; both
     * the fileFound branch of setUpPDFData and reloadFile use it.
     */
    private fun viewReport() {
        try {
            formFile = getFormFileName(fileName!!)
            val uri: Uri = FileProvider.getUriForFile(
                context,
                CheckListTabsModel.appId + ".provider",
                formFile!!.absoluteFile
            )
            // Spacing is 10 dp with no autoSpacing or fitEachPage, so stored reports are laid out
            // differently from freshly downloaded ones.
            wvFormReport!!.fromUri(uri)
                .defaultPage(0)
                .enableAnnotationRendering(true) // render annotations (such as comments, colors or forms)
                .spacing(10) // in dp
                .linkHandler(
                    PdfLinkHelper(
                        wvFormReport!!,
                        context
                    )
                )
                .load()
            pdfurl =
                "file:///android_asset/pdfviewer/index.html?file=" + formFile!!.path + "&_=" + Date()
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

    /**
     * Builds the report's location in the Forms folder under the current dataDirectory and SOSNo,
     * with an empty string for the fourth argument.
     */
    private fun getFormFileName(pdfFileName: String): File {
        var formFile: File? = null
        try {
            formFile =
                getStorageFileName(
                    context,
                    pdfFileName,
                    CheckListTabsModel.dataDirectory!!,
                    "",
                    CheckListTabsModel.SOSNo!!,
                    ChecklistConstants.FolderType.Forms.toString()
                )
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
        // If getStorageFileName threw, or a null dataDirectory or SOSNo tripped a `!!`, formFile
        // is still null here. This `!!` then throws to the caller, whose own catch logs it and
        // stops.
        return formFile!!
    }

    /**
     * Does nothing until formFile has been resolved once and the file exists on disk; otherwise it
     * resolves the path again and renders synchronously.
     */
    fun reloadFile() {
        try {
            if (formFile != null) {
                if (formFile!!.exists()) {
                    viewReport()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

    /**
     * Resolves formFile if no render has run yet, copies it into the app's external files
     * directory under fileName, and shares that copy. Shared storage therefore never exposes the
     * Forms folder path itself.
     */
    fun sendEmail(view: View) {
        try {
            // Blocks repeated taps on the button before any file work begins.
            AppConstants.stopMultiClicksOnView(view)
            if (formFile == null) {
                formFile = getFormFileName(fileName!!)
            }
            // A null external files directory makes File use fileName as a relative path, and the
            // copy or the URI lookup then fails into the generic catch.
            val reportFileName = File(context.getExternalFilesDir(null), fileName!!)
            // Copying happens before the intent is built, so a failed copy stops the share and
            // shows the error dialog.
            copyFile(formFile!!, reportFileName)
            val pdfuri = FileProvider.getUriForFile(
                context,
                CheckListTabsModel.appId + ".provider",
                reportFileName.absoluteFile
            )
            // ACTION_SEND with an email MIME type, a single empty recipient and the copied PDF as
            // EXTRA_STREAM.
            val intent = Intent(Intent.ACTION_SEND)

            //set the type
            intent.type = "vnd.android.cursor.dir/email"

            //add the attachment by specifying a reference to our custom ContentProvider
            //and specifying the file
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(""))
            intent.putExtra(Intent.EXTRA_STREAM, pdfuri)
            // Both grant flags go with the content URI, so whichever app receives it can open the
            // attachment through the provider.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            intent.putExtra(Intent.EXTRA_SUBJECT, "Report for $templateName")
            intent.putExtra(Intent.EXTRA_TEXT, getEmailBody())
            val title = "Send email..."
            // Wrapped in a chooser so the user picks the sending app on every share.
            val chooser = Intent.createChooser(intent, title)
            context.startActivity(chooser)
        } catch (e: ActivityNotFoundException) {
            // Shown when no app can handle the chooser; the title, message and button text come
            // from LocalizationDataManager and are null if it has no instance.
            UIHelper.showAlertDialog(
                context,
                LocalizationDataManager.getInstance()
                    ?.getValueByResourceCode("AlertGenericTitle"),
                LocalizationDataManager.getInstance()
                    ?.getValueByResourceCode("NoMail"),
                LocalizationDataManager.getInstance()
                    ?.getValueByResourceCode("OK"),
                null,
                false,
                true
            )
        } catch (e: Exception) {
            // Any other failure, such as the copy's rethrown IOException, shows the exception
            // message under the generic localized title.
            UIHelper.showAlertDialog(
                context,
                LocalizationDataManager.getInstance()
                    ?.getValueByResourceCode("AlertGenericTitle"), e.message,
                LocalizationDataManager.getInstance()
                    ?.getValueByResourceCode("OK"),
                null,
                false, false
            )
        }
    }

    /**
     * Builds plain text from the static fields of CheckListTabsModel; a field that is null shows
     * up as the text "null".
     */
    private fun getEmailBody(): String {
        val builder = StringBuilder()
        try {
            builder.append("Hi," + "\n")
            builder.append("\n")
            builder.append("Customer Details :" + "\n\n")

            //fields
            builder.append("• User : " + CheckListTabsModel.employeeCode + " - " + CheckListTabsModel.employeeName + " \n")
            builder.append("• Company : " + CheckListTabsModel.company + " \n")
            builder.append("• Service Center : " + CheckListTabsModel.serviceCenter + "\n")
            builder.append("• Unit Number : " + CheckListTabsModel.unitNo + "\n")
            builder.append("• Service URL : " + CheckListTabsModel.inspectionBaseUrl + "\n")
            // Only the version string is uppercased, using the default locale. For example,
            // "2.1.0-beta" with build "37" becomes "2.1.0-BETA (37)".
            builder.append(
                "• App Version : " + (CheckListTabsModel.inspectionAppVersion + " (" + CheckListTabsModel.versionBuildNo + ")").uppercase(
                    Locale.getDefault()
                ) + "\n"
            )
        } catch (e: Exception) {
            // The failure is only printed, so the caller still gets whatever lines were appended
            // before it.
            e.printStackTrace()
        }
        Log.d("TroubleshootViewModel", "Closed")
        return builder.toString()
    }


    //method to copy files
    private fun copyFile(source: File, destination: File) {
        // An IOException is logged and then rethrown, so sendEmail shows the error instead of
        // sharing whatever the destination file holds.
        try {
            // The streams are closed only on the success path; a read or write failure jumps to
            // the catch with them still open.
            val `in`: InputStream = FileInputStream(source)
            val out: OutputStream = FileOutputStream(destination)
            // Sizes the buffer from available() and does one read and one write, so the copy holds
            // as many bytes as available() reported.
            val bytes = ByteArray(`in`.available())
            `in`.read(bytes)
            out.write(bytes)
            `in`.close()
            out.close()
        } catch (ie: IOException) {
            ie.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                logDetails(
                    ie,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
            throw ie
        }
    }

    /**
     * Forwards to backClickEvent, which already catches its own exceptions, so this catch only
     * sees errors thrown outside that method.
     */
    fun backButtonClick(view: View) {
        try {
            backClickEvent()
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }

    }

    /**
     * Chooses a broadcast from caller (case-insensitive) and then finishes the activity. New with
     * isSingleReport sends DownloadTransactionHistory, Exist sends RefreshTransactionHistory, and
     * anything else, including null, sends nothing.
     */
    fun backClickEvent() {
        try {
            if (caller.equals(
                    ChecklistConstants.FileStatus.New.toString(),
                    ignoreCase = true
                ) && isSingleReport
            ) {
                val intent =
                    Intent(ChecklistConstants.BroadcastIntentType.DownloadTransactionHistory.toString())
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
            } else if (caller.equals(
                    ChecklistConstants.FileStatus.Exist.toString(),
                    ignoreCase = true
                )
            ) {
                // This branch ignores isSingleReport, so an Exist caller always triggers the
                // refresh broadcast.
                val intent =
                    Intent(ChecklistConstants.BroadcastIntentType.RefreshTransactionHistory.toString())
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
            }
            (context as Activity).finish()
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }


    /**
     * Uses setValue rather than postValue, so it must be called on the main thread; both callers
     * are AsyncTask main-thread callbacks.
     */
    private fun progressBarStatus(status: Boolean) {
        try {
            progressBarVisibility.value = status
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }
}
