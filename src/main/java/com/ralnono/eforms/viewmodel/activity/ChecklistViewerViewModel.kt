/*
 * Shows a checklist report PDF in a PDFView, lets the user email it, and closes the screen with an
 * optional broadcast. init stores its arguments, sets up the view and publishes fonts and title
 * through LiveData. It then either renders the local file at once or, after a short main-thread
 * delay, downloads the file on a background AsyncTask and renders it when the task completes. The
 * local path comes from getFormFileName, which is built from CheckListTabsModel's data directory,
 * SONo and SOSNo, so those shared values must be set before init runs. formFile is shared by
 * rendering, reloadFile and sendEmail, and most failures are logged through EETLog rather than
 * thrown.
 */
package com.ralnono.eforms.viewmodel.activity

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.AsyncTask
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.FileProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.commonmobilelib.LogConstants.LOG_LEVEL
import com.ralnono.commonmobilelib.LogConstants.LOG_SEVERITY
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.constants.ChecklistConstants.FolderType
import com.ralnono.eforms.misc.constants.ChecklistConstants.checkNetworkConnection
import com.ralnono.eforms.misc.constants.ChecklistConstants.getStorageFileName
import com.ralnono.eforms.misc.helper.ChecklistFontsHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants.getUtilityData
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.module.document_management.util.AppConstants.EX
import com.ralnono.eforms.module.document_management.util.AppConstants.stopMultiClicksOnView
import com.ralnono.eforms.repository.FormAPI.getFileFromUrl
import com.ralnono.eforms.repository.db.LocalizationDataManager
import com.ralnono.eforms.view.custom.dialog.UIHelper
import com.github.barteksc.pdfviewer.PDFView
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date

/**
 * The context has to be the hosting Activity: backClickEvent casts it to Activity to finish it,
 * and sendEmail starts the chooser and shows dialogs from it.
 */
class ChecklistViewerViewModel(private val context: Context) : ViewModel() {
    private var fileName: String? = null
    private var fileURL: String? = null
    private var caller: String? = null
    private var templateName: String? = null
    /**
     * Local copy of the report. It stays null until a load path or sendEmail resolves it through
     * getFormFileName, and reloadFile does nothing while it is null.
     */
    var formFile: File? = null
    var wvFormReport: PDFView? = null
    /**
     * Rebuilt after every render as an asset viewer URL that carries the file path plus the
     * current Date, so loads made at different times give different strings.
     */
    var pdfurl: String? = null
    /**
     * Chooses in setUpPDFData between rendering the existing file and downloading it first.
     */
    private var fileFound = false
    private val txtTitleFont = MutableLiveData<Typeface>()
    private val txtEmailFont = MutableLiveData<Typeface>()
    private val titleDetails = MutableLiveData<String>()
    /**
     * Read only by backClickEvent, where it is required alongside a New caller before the
     * download-history broadcast is sent.
     */
    private var isSingleReport: Boolean = false
    private val progressBarVisibility = MutableLiveData<Boolean>()

    /**
     * Read-only views of the private MutableLiveData fields, so observers cannot push values back
     * into this model.
     */
    val txtTitleFontVal: LiveData<Typeface> get() = txtTitleFont
    val txtEmailFontVal: LiveData<Typeface> get() = txtEmailFont
    val titleDetailsVal: LiveData<String> get() = titleDetails
    val progressBarVisibilityVal: LiveData<Boolean> get() = progressBarVisibility

    /**
     * The fields are assigned before the three setup calls because setTitleData reads templateName
     * and setUpPDFData reads fileFound, fileName and fileURL. Any exception from setup is logged
     * here, and the screen stays as it is.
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
            this.fileName = fileName
            this.fileURL = fileURL
            this.caller = caller
            this.templateName = templateName
            this.fileFound = fileFound
            this.isSingleReport = isSingleReport
            this.wvFormReport = wvFormReport
            // Quality options are set on the view before any load is started on it.
            wvFormReport.useBestQuality(true)
            wvFormReport.enableAntialiasing(true)
            setTypeface()
            setTitleData()
            setUpPDFData()
        } catch (exception: Exception) {
            exception.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    exception,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                EX,
                getUtilityData(
                    SessionHelper.getAppContext()!!
                )!!
            )
        }
    }

    /**
     * Both LiveData fonts get the same Roboto regular typeface. A null helper instance makes the
     * !! throw, and the local catch handles that.
     */
    private fun setTypeface() {
        try {
            // LiveData.setValue must be called on the main thread, so init has to run there.
            txtTitleFont.value =
                ChecklistFontsHelper.getInstance()!!.typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_REGULAR)
            txtEmailFont.value =
                ChecklistFontsHelper.getInstance()!!.typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_REGULAR)
        } catch (exception: Exception) {
            exception.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    exception,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                EX,
                getUtilityData(
                    SessionHelper.getAppContext()!!
                )!!
            )
        }
    }

    private fun setTitleData() {
        try {
            titleDetails.value = templateName
        } catch (exception: Exception) {
            exception.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    exception,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                EX,
                getUtilityData(
                    SessionHelper.getAppContext()!!
                )!!
            )
        }
    }

    private fun setUpPDFData() {
        try {
            // With fileFound true the file is rendered synchronously. Otherwise the download is
            // scheduled.
            if (fileFound) {
                viewReport()
            } else {
                // Posts the download to the main looper 100 ms later.
                // downloadAndViewCheckListReport then moves the network work off the main thread
                // itself.
                Handler(Looper.getMainLooper()).postDelayed({ downloadAndViewCheckListReport() }, 100)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    exception,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                EX,
                getUtilityData(
                    SessionHelper.getAppContext()!!
                )!!
            )
        }
    }

    /**
     * The path is resolved on the calling thread, so the background step and the completion step
     * share the same formFile. The progress bar is shown before the work starts and hidden when it
     * finishes.
     */
    fun downloadAndViewCheckListReport() {
        try {
            formFile = getFormFileName(fileName!!)
            // executeOnExecutor with THREAD_POOL_EXECUTOR runs this task in parallel with other
            // AsyncTasks instead of queuing it on the serial default executor.
            object : AsyncTask<Void, Void, Void>() {
                override fun onPreExecute() {
                    // Runs on the main thread, which allows the setValue inside progressBarStatus.
                    progressBarStatus(true)
                }

                override fun doInBackground(vararg params: Void): Void? {
                    try {
                        // Without a connection nothing is fetched and the existing file is left
                        // untouched. onPostExecute still renders whatever is at that path.
                        if (checkNetworkConnection()) {
                            if (formFile!!.exists()) {
                                // Deleting first means a failed download leaves no file at the
                                // path rather than the previous copy.
                                formFile!!.delete()
                            }
                            // If getFileFromUrl returns null, bytes!! throws a
                            // NullPointerException. The generic handler below logs it, and by then
                            // the file is already deleted.
                            val bytes = getFileFromUrl(fileURL!!)
                            // use closes the stream even when write or flush throws.
                            FileOutputStream(formFile!!).use { output ->
                                output.write(bytes!!)
                                output.flush()
                            }
                        }
                    } catch (exception: IOException) {
                        exception.printStackTrace()
                        EETLog.error(
                            SessionHelper.getAppContext(),
                            LogConstants.logDetails(
                                exception,
                                LOG_LEVEL.ERROR.toString(),
                                LOG_SEVERITY.HIGH.toString()
                            ),
                            EX,
                            getUtilityData(
                                SessionHelper.getAppContext()!!
                            )!!
                        )
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                        EETLog.error(
                            SessionHelper.getAppContext(),
                            LogConstants.logDetails(
                                exception,
                                LOG_LEVEL.ERROR.toString(),
                                LOG_SEVERITY.HIGH.toString()
                            ),
                            EX,
                            getUtilityData(
                                SessionHelper.getAppContext()!!
                            )!!
                        )
                    }
                    // Void result: the completion step re-reads formFile instead of receiving a
                    // value.
                    return null
                }

                // Runs on the main thread whether or not the download succeeded.
                override fun onPostExecute(result: Void?) {
                    try {
                        // The authority appId + ".provider" must match a FileProvider declared in
                        // the manifest. Otherwise getUriForFile throws and the catch below handles
                        // it.
                        val uri = FileProvider.getUriForFile(
                            context!!,
                            CheckListTabsModel.appId + ".provider",
                            formFile!!.absoluteFile
                        )
                        // Opens at the first page, renders annotations and puts a spacing of 10
                        // between pages. These are the same settings viewReport uses.
                        wvFormReport!!.fromUri(uri)
                            .defaultPage(0)
                            .enableAnnotationRendering(true)
                            .spacing(10)
                            .load()
                        pdfurl =
                            "file:///android_asset/pdfviewer/index.html?file=" + formFile!!.path + "&_=" + Date()
                        progressBarStatus(false)
                    } catch (exception: Exception) {
                        // The progress bar is hidden on failure too, so a render error cannot
                        // leave it showing.
                        progressBarStatus(false)
                        exception.printStackTrace()
                        EETLog.error(
                            SessionHelper.getAppContext(),
                            LogConstants.logDetails(
                                exception,
                                LOG_LEVEL.ERROR.toString(),
                                LOG_SEVERITY.HIGH.toString()
                            ),
                            EX,
                            getUtilityData(
                                SessionHelper.getAppContext()!!
                            )!!
                        )
                    }
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (exception: Exception) {
            exception.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    exception,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                EX,
                getUtilityData(
                    SessionHelper.getAppContext()!!
                )!!
            )
        }
    }

    /**
     * Synchronous twin of onPostExecute without the progress bar. It re-resolves formFile each
     * time, so a change in the CheckListTabsModel values picks a new path.
     */
    private fun viewReport() {
        try {
            formFile = getFormFileName(fileName!!)
            val formFileUri = FileProvider.getUriForFile(
                context!!,
                CheckListTabsModel.appId + ".provider",
                formFile!!.absoluteFile
            )
            wvFormReport!!.fromUri(formFileUri)
                .defaultPage(0)
                .enableAnnotationRendering(true)
                .spacing(10)
                .load()
            pdfurl =
                "file:///android_asset/pdfviewer/index.html?file=" + formFile!!.path + "&_=" + Date()
        } catch (exception: Exception) {
            exception.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    exception,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                EX,
                getUtilityData(
                    SessionHelper.getAppContext()!!
                )!!
            )
        }
    }

    /**
     * Delegates to getStorageFileName with the Forms folder type and the shared CheckListTabsModel
     * values. Each of those values is force-unwrapped.
     */
    private fun getFormFileName(pdfFileName: String): File {
        var formFile: File? = null
        try {
            formFile = getStorageFileName(
                context, pdfFileName, CheckListTabsModel.dataDirectory!!,
                CheckListTabsModel.SONo!!, CheckListTabsModel.SOSNo!!,
                FolderType.Forms.toString()
            )
        } catch (exception: Exception) {
            exception.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    exception,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                EX,
                getUtilityData(
                    SessionHelper.getAppContext()!!
                )!!
            )
        }
        // If the lookup failed, formFile is still null. This !! then throws a NullPointerException
        // to the caller, whose own catch logs it or shows it.
        return formFile!!
    }


    /**
     * Re-renders only when a path has been resolved and the file exists on disk. Before any load,
     * or after a download that deleted the file without writing a new one, it does nothing.
     */
    fun reloadFile() {
        try {
            if (formFile != null) {
                if (formFile!!.exists()) {
                    viewReport()
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    exception,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                EX,
                getUtilityData(
                    SessionHelper.getAppContext()!!
                )!!
            )
        }
    }

    /**
     * Copies the report into the app's external files directory under fileName, then shares that
     * copy. getUriForFile throws unless the provider also maps that directory, and that failure is
     * reported through the generic alert below.
     */
    fun sendEmail(view: View) {
        try {
            stopMultiClicksOnView(view)
            // Resolves the path lazily, so emailing still works if no load path has set formFile
            // yet.
            if (formFile == null) {
                formFile = getFormFileName(fileName!!)
            }
            val outFile = File(context!!.getExternalFilesDir(null), fileName!!)
            copyFile(formFile!!, outFile)
            val outFileUri = FileProvider.getUriForFile(
                context!!,
                CheckListTabsModel.appId + ".provider",
                outFile.absoluteFile
            )
            // Builds the share intent around the copied file rather than the original storage
            // path.
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "vnd.android.cursor.dir/email"
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(""))
            intent.putExtra(Intent.EXTRA_STREAM, outFileUri)
            // Grants the receiving app access to the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            // Worked example: SONo "A1" and SOSNo "2" give the subject "Report for A1 - 2".
            intent.putExtra(
                Intent.EXTRA_SUBJECT,
                "Report for " + CheckListTabsModel.SONo + " - " + CheckListTabsModel.SOSNo
            )
            // The chooser lets the user pick the sending app. If no app can handle the intent, an
            // ActivityNotFoundException leads to the NoMail alert.
            context.startActivity(Intent.createChooser(intent, "Send email..."))
        } catch (noActivityExp: ActivityNotFoundException) {
            // Title, message and button text are looked up by resource code. If there is no
            // LocalizationDataManager instance they are passed as null.
            UIHelper.showAlertDialog(
                context,
                LocalizationDataManager.getInstance()?.getValueByResourceCode("AlertGenericTitle"),
                LocalizationDataManager.getInstance()?.getValueByResourceCode("NoMail"),
                LocalizationDataManager.getInstance()?.getValueByResourceCode("OK"),
                null,
                false,
                false,
                false
            )
        } catch (exception: Exception) {
            // Every other failure, including the IOException rethrown by copyFile, shows the raw
            // exception message instead of a localized one.
            UIHelper.showAlertDialog(
                context,
                LocalizationDataManager.getInstance()?.getValueByResourceCode("AlertGenericTitle"),
                exception.message,
                LocalizationDataManager.getInstance()?.getValueByResourceCode("OK"),
                null,
                false,
                false,
                false
            )
        }
    }


    /**
     * The buffer is sized by available(), so the whole file is held in memory at once. An
     * IOException is logged and rethrown, so sendEmail shows an alert instead of sharing.
     */
    private fun copyFile(srcFile: File, desFile: File) {
        try {
            FileInputStream(srcFile).use { input ->
                FileOutputStream(desFile).use { out ->
                    val b = ByteArray(input.available())
                    input.read(b)
                    out.write(b)
                }
            }
        } catch (ioExp: IOException) {
            ioExp.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    ioExp,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                EX,
                getUtilityData(
                    SessionHelper.getAppContext()!!
                )!!
            )
            throw ioExp
        }
    }

    /**
     * Click handler: calls stopMultiClicksOnView on the view before running the shared back logic.
     */
    fun backButtonClick(view: View) {
        try {
            stopMultiClicksOnView(view)
            backClickEvent()
        } catch (exception: Exception) {
            exception.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    exception,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                EX,
                getUtilityData(
                    SessionHelper.getAppContext()!!
                )!!
            )
        }
    }

    /**
     * Each branch compares caller ignoring case. For example, "new" with isSingleReport true sends
     * DownloadTransactionHistory, while "EXIST" sends RefreshTransactionHistory whatever
     * isSingleReport is. A New caller without isSingleReport, any other value or null sends
     * nothing. The Activity is finished in every case that reaches the end of the try block.
     */
    fun backClickEvent() {
        val intent: Intent
        try {
            if (caller.equals(
                    ChecklistConstants.FileStatus.New.toString(),
                    ignoreCase = true
                ) && isSingleReport
            ) {
                intent =
                    Intent(ChecklistConstants.BroadcastIntentType.DownloadTransactionHistory.toString())
                // LocalBroadcastManager delivers only to receivers registered in this app process.
                LocalBroadcastManager.getInstance(context!!).sendBroadcast(intent)
            } else if (caller.equals(
                    ChecklistConstants.FileStatus.Exist.toString(),
                    ignoreCase = true
                )
            ) {
                intent =
                    Intent(ChecklistConstants.BroadcastIntentType.RefreshTransactionHistory.toString())
                LocalBroadcastManager.getInstance(context!!).sendBroadcast(intent)
            }
            (context as Activity?)!!.finish()
        } catch (exception: Exception) {
            exception.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    exception,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                EX,
                getUtilityData(
                    SessionHelper.getAppContext()!!
                )!!
            )
        }
    }

    /**
     * Called only from onPreExecute and onPostExecute, which run on the main thread as setValue
     * requires.
     */
    private fun progressBarStatus(visibility: Boolean) {
        try {
            progressBarVisibility.value = visibility
        } catch (exception: Exception) {
            exception.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    exception,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                EX,
                getUtilityData(
                    SessionHelper.getAppContext()!!
                )!!
            )
        }
    }
}
