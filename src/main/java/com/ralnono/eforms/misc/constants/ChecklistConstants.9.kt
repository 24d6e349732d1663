package com.ralnono.eforms.misc.constants

import android.content.Context
import android.print.PdfPrint
import android.print.PrintAttributes
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ChecklistDataListener
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.layout.collapsible.view.custom.CustomDateTime
import com.ralnono.eforms.layout.collapsible.view.custom.CustomLabel
import com.ralnono.eforms.layout.collapsible.view.custom.CustomTime
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.checklist_sub_res.QuestionInfo
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.FormAPI

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.util.HashMap
import kotlin.jvm.internal.Ref

object ChecklistConstants {

    private val TAG: String = javaClass.simpleName

    /**
     * The view is added to the layout only when it is non-null, but the callback is always
     * invoked, so receivers of viewCallBack must handle a null view.
     */
    private fun addCollapsibleSubCustomViewLambda22(
        subCustomView: Ref.ObjectRef<View?>,
        transactionId: String,
        context: Context,
        questionInfo: QuestionInfo,
        rowIndex: Int,
        index: Int,
        validateFormData_columnsHash: java.util.HashMap<String?, String?>?,
        validateFormData_requiredFieldsHashMap: HashMap<String?, String?>?,
        questionType: String,
        onClickListenerChecklist: ChecklistDataListener?,
        formContext: Context?,
        currentPosition: Int,
        isLanguageRTL: Boolean,
        offsetValue: Int,
        lastQuestionNo: String,
        subQuestionPosition: Int,
        isLatitude: Boolean,
        subQuestionNo: String,
        subLinearLayoutView: LinearLayout,
        viewCallBack: ICallBackHelper
    ) {
        // The result goes into the ObjectRef so the caller can read the created view after this
        // returns.
        subCustomView.element = CustomTime.getView(
            transactionId,
            context,
            questionInfo,
            rowIndex,
            index,
            validateFormData_columnsHash,
            validateFormData_requiredFieldsHashMap,
            questionType,
            onClickListenerChecklist,
            "12",
            formContext,
            currentPosition,
            isLanguageRTL,
            offsetValue,
            lastQuestionNo,
            subQuestionPosition,
            isLatitude,
            subQuestionNo
        )

        if (subCustomView.element != null) {
            subLinearLayoutView.addView(subCustomView.element)
        }
        viewCallBack.callBack(subCustomView.element)
    }

    private fun addCollapsibleSubCustomViewLambda23(
        subCustomView: Ref.ObjectRef<View?>,
        transactionId: String,
        context: Context,
        questionInfo: QuestionInfo,
        rowIndex: Int,
        index: Int,
        validateFormData_columnsHash: java.util.HashMap<String?, String?>?,
        validateFormData_requiredFieldsHashMap: HashMap<String?, String?>?,
        questionType: String,
        onClickListenerChecklist: ChecklistDataListener?,
        formContext: Context?,
        currentPosition: Int,
        isLanguageRTL: Boolean,
        offsetValue: Int,
        lastQuestionNo: String,
        subQuestionPosition: Int,
        isLatitude: Boolean,
        subQuestionNo: String,
        subLinearLayoutView: LinearLayout,
        viewCallBack: ICallBackHelper
    ) {
        subCustomView.element = CustomDateTime.getView(
            transactionId,
            context,
            questionInfo,
            rowIndex,
            index,
            validateFormData_columnsHash,
            validateFormData_requiredFieldsHashMap,
            questionType,
            onClickListenerChecklist,
            "13",
            formContext,
            currentPosition,
            isLanguageRTL,
            offsetValue,
            lastQuestionNo,
            subQuestionPosition,
            isLatitude,
            subQuestionNo
        )

        if (subCustomView.element != null) {
            subLinearLayoutView.addView(subCustomView.element)
        }
        viewCallBack.callBack(subCustomView.element)
    }

    /**
     * Same add-then-callback contract as the time and date-time helpers, but for a label with
     * comment settings.
     */
    private fun addCollapsibleSubCustomViewLambda24(
        questionInfo: QuestionInfo,
        subCustomView: Ref.ObjectRef<View?>,
        transactionId: String,
        context: Context,
        isValidFormData_commentvisible: Boolean,
        rowIndex: Int,
        validateFormData_commentRequired: Boolean,
        validateFormData_extcommentText: String,
        validateFormData_isCommentIconReuired: Int,
        index: Int,
        validateFormData_columnsHash: java.util.HashMap<String?, String?>?,
        onClickListenerChecklist: ChecklistDataListener?,
        formContext: Context?,
        questionType: String,
        validateFormData_requiredFieldsHashMap: HashMap<String?, String?>?,
        currentPosition: Int,
        offsetValue: Int,
        lastQuestionNo: String,
        subLinearLayoutView: LinearLayout,
        viewCallBack: ICallBackHelper
    ) {
        subCustomView.element = CustomLabel.getView(
            transactionId,
            context,
            questionInfo.questionText.toString(),
            false,
            isValidFormData_commentvisible,
            rowIndex,
            validateFormData_commentRequired,
            validateFormData_extcommentText,
            questionInfo,
            validateFormData_isCommentIconReuired,
            index,
            validateFormData_columnsHash,
            onClickListenerChecklist,
            formContext,
            questionType,
            validateFormData_requiredFieldsHashMap,
            currentPosition,
            offsetValue,
            lastQuestionNo
        )
        if (subCustomView.element != null) {
            subLinearLayoutView.addView(subCustomView.element)
        }
        viewCallBack.callBack(subCustomView.element)
    }


    // Download the file from the URL into formFile if it doesn't exist yet
    fun fileDownloadHelper(formFile: File, fileURL: String): String {
        try {
            if (!formFile.exists()) {
                val inputstreamInBytes = FormAPI.getFileFromUrl(fileURL)
                if (inputstreamInBytes != null && inputstreamInBytes.size > 0) {
                    EETLog.saveUserJourney(
                        javaClass.simpleName + " Offline fileDownloadHelper file to be downloaded - fileUrl: " + fileURL + ", filePath: " + formFile.path
                    )
                    // The file is created only after a non-empty body arrives, so a failed
                    // download leaves no empty file to be mistaken for an existing one on the next
                    // call.
                    val os = FileOutputStream(formFile)
                    os.write(inputstreamInBytes)
                    os.flush()
                    os.close()
                    return formFile.path
                }
            } else {
                EETLog.saveUserJourney(
                    javaClass.simpleName + " Offline fileDownloadHelper file exist- fileUrl: " + fileURL + ", filePath: " + formFile.path
                )
            }
        } catch (e: IOException) {
            EETLog.saveUserJourney(
                javaClass.simpleName + " Offline fileDownloadHelper - Catch Error: " + e.localizedMessage
            )
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
            Log.d(
                TAG,
                "Offline Report downloadAndViewCheckListReportNew catch inner return : blank"
            )
            return ""
        } catch (e: Exception) {
            EETLog.saveUserJourney(
                javaClass.simpleName + " Offline fileDownloadHelper - outer Catch Error : " + e.localizedMessage
            )
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
            Log.d(
                TAG,
                "Offline Report downloadAndViewCheckListReportNew catch outer return : blank"
            )
            return ""
        }
        return ""
    }

    /**
     * pdfFilePath is treated as a directory, and pdfFileName is used both as the print job name
     * and as the file name inside it.
     */
    fun createWebPrintJob(
        context: Context,
        webView: WebView?,
        pdfFilePath: String?,
        pdfFileName: String?,
        succesCallback: ICallBackHelper
    ): String? {
        try {
            val jobName: String = pdfFileName!!
            //  Create a new PrintAttributes.Builder instance
            val builder = PrintAttributes.Builder()

            val printAttributes = builder
                // Set the print media size to ISO A4
                .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                // Set the print resolution to 600 dpi
                .setResolution(PrintAttributes.Resolution("pdf", "pdf", 600, 600))
                // Set the print margins to zero
                .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                // Build the print attributes object
                .build()

            val myFilePath = File(pdfFilePath!!)
            if (!myFilePath.exists()) {
                myFilePath.mkdirs()
            }

            val pdfPrint = PdfPrint(printAttributes)
            //Create a print job with name and adapter instance
            pdfPrint.print(
                webView!!.createPrintDocumentAdapter(jobName),
                myFilePath,
                jobName
            )

            // Success is judged by a file that exists and has non-zero length right after print()
            // returns, so the callback can receive false if the file is not written by then.
            Log.e("PDF exists", File(pdfFilePath, jobName).exists().toString())
            Log.e("PDF Path", myFilePath.absolutePath)
            val pdfFile = File(pdfFilePath, jobName)
            if (pdfFile.exists() && pdfFile.length() > 0) {
                succesCallback.callBack(true)
            } else {
                succesCallback.callBack(false)
            }
        } catch (ex: Exception) {
            Log.e("createWebPrintJob", ex.message!!)
            ex.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
            succesCallback.callBack(false)
        }
        // The path is returned whether or not the PDF was written. Callers should rely on the
        // callback result, not on this value.
        return File(pdfFilePath, pdfFileName!!).absolutePath
    }

    //Read File to String
    fun getStringFromFile(filePath: String?): String? {
        var result: String? = null
        try {
            val fl = File(filePath!!)
            val inputStream = FileInputStream(fl)
            // If reading fails partway through, the text read so far is returned instead of null.
            result = convertStreamToString(inputStream)
            inputStream.close()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
        return result
    }

    /**
     * readLine strips each terminator and a "\n" is appended, so "\r\n" becomes "\n" and the
     * result always ends with "\n" when any line was read. For example, "a\r\nb" gives "a\nb\n".
     */
    private fun convertStreamToString(`is`: InputStream?): String {
        val sb = StringBuilder()
        try {
            val reader = InputStreamReader(`is`!!)
            val bufferedReader = BufferedReader(reader)
            var line: String?
            while ((bufferedReader.readLine().also { line = it }) != null) {
                sb.append(line).append("\n")
            }
            bufferedReader.close()
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
        return sb.toString()
    }

    /**
     * A session map entry wins only when it is present, non-null and non-empty. Otherwise the
     * string resource with the same name in the app package is used.
     */
    fun getLocalisedString(context: Context, key: String): String {
        var localisedString: String = ""
        try {
            localisedString = if (SessionHelper.localisedStringMap != null && SessionHelper.localisedStringMap!!.containsKey(
                    key
                ) && SessionHelper.localisedStringMap!!.get(key) != null && SessionHelper.localisedStringMap!!.get(
                    key
                ) != ""
            ) {
                SessionHelper.localisedStringMap!!.get(key)!!
            } else {
                // A missing resource name makes getIdentifier return 0, and getString then throws.
                // That is caught, so an unknown key yields "".
                context.getString(
                    context.resources.getIdentifier(
                        key,
                        "string",
                        SessionHelper.appContext?.packageName
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
        Log.e("localised string", localisedString)
        return localisedString
    }

    /**
     * Null or "" becomes the localised "empty_string" value. Any other input, including blank
     * text, is returned unchanged.
     */
    fun getNullEmptyString(context: Context, validateString: String?): String {
        var str = validateString
        try {
            if (str.isNullOrEmpty()) { //check if str is Null or Empty
                str = getLocalisedString(context, "empty_string")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
        // This is non-null here because getLocalisedString returns a non-null String even when its
        // lookup fails.
        return str!!
    }

}
