package com.ralnono.eforms.misc.helper

import android.content.Context
import android.os.AsyncTask
import android.util.Log
import android.webkit.WebSettings
import android.webkit.WebView
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.checklist_sub_res.DynamicFieldDataRes
import com.ralnono.eforms.model.checklist_sub_res.QuestionCategoryInfo
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.google.gson.Gson
import java.io.File
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.select.Elements

/**
 * Builds, off the UI thread, a script of document.getElementById statements in htmlLoader that
 * fill a saved checklist HTML page with answers. The page is then loaded into webView, and
 * htmlLoader is handed to ChecklistWebViewClient.
 */
class HtmlProcessIntegrationTask(
    private var htmlFile: File?,
    private val context: Context,
    private val fileName: String,
    private var htmlElements: Elements?,
    private val htmlLoader: StringBuilder,
    private val questionCategoryInfo: ArrayList<QuestionCategoryInfo>?,
    private val dynamicFieldData: java.util.HashMap<String, ArrayList<DynamicFieldDataRes>>?,
    private val webView: WebView,
    private val pdfFilePath: String,
    private val pdfFileName: String
    ) :
    AsyncTask<Void?, Void?, Void?>() {

    // Escapes a value for use inside a single-quoted JavaScript string literal.
    private fun escapeJs(value: Any?): String =
        value.toString().replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r")

    // Encodes a value so that it is shown as text inside HTML markup.
    private fun escapeHtml(value: Any?): String =
        value.toString().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
            .replace("\"", "&quot;").replace("'", "&#39;")

    override fun doInBackground(vararg params: Void?): Void? {
        try {
            // This overwrites the htmlFile passed to the constructor. onPostExecute reads this
            // value.
            htmlFile =
                ChecklistConstants.getHTMLStorageFileName(
                    context,
                    this.fileName,
                    ChecklistConstants.FolderType.HTML.toString())
            var bannerImagePath: File? = ChecklistConstants.getHTMLStorageFileName(
                context,
                "CO0001234.jpg",
                ChecklistConstants.FolderType.Banner.toString()
            )
            // When the file does not exist, htmlElements keeps the value given to the constructor,
            // and the question loop uses that instead.
            if (htmlFile!!.exists()) {
                val doc: Document = Jsoup.parse(htmlFile, "utf-8")
                // allElements includes elements without an id, for which id() returns an empty
                // string, so they never match a generated id.
                htmlElements = doc.allElements
                if (htmlElements != null) {
                    for (data in htmlElements!!) {
                        Log.e("HTML IDs", data.id())
                        if (data.id().equals("banner")) {
                            htmlLoader.append("document.getElementById('" + data.id().toString() + "').src = '" + bannerImagePath + "';\n")
                        }
                    }
                }
            }

            if (questionCategoryInfo != null && questionCategoryInfo.size > 0) {
                // A statement is only emitted for an id that exists among the parsed elements.
                // Placeholders missing from the page are skipped without error.
                if (htmlElements != null && htmlElements!!.size > 0) {
                    for (section in questionCategoryInfo) {
                        Log.e("Section Name", section.questionCategoryName!!)

                        var questionId: String
                        for (question in section.questionInfo!!) {
                            Log.e("questionInfo", question.answerTypeId!! + " - " + question.answerType)
                            // Every placeholder id starts with "S" + category sequence + "Q" +
                            // question sequence. With category 2 and question 5, the ids are
                            // S2Q5Comments, S2Q5A1, S2Q5A3 for the third option, and S2Q5QT.
                            val idfirssection = "S" + section.questionCategorySequence + "Q" + question.questionSequence

                            // Types 2, 3, 9, 10, 12 and 13 write the first selected value as text.
                            // Types 10, 12 and 13 first convert it from serviceDateFormat to
                            // employee local time.
                            if (question.answerTypeId.equals("2")
                                || question.answerTypeId.equals("3")
                                || question.answerTypeId.equals("9") || question.answerTypeId.equals("10") || question.answerTypeId.equals("12") || question.answerTypeId.equals("13")) {
                                questionId = "Comments"
                                // Null or empty comments add no statement.
                                if (question.comment != null && !question.comment!!.equals("")) {
                                    val commentId = "$idfirssection" + questionId
                                    for (checklisthtmlElement in htmlElements!!) {
                                        if (commentId.equals(checklisthtmlElement.id())) {
                                            // The comment is HTML-escaped first so that it shows
                                            // as literal text through innerHTML, then JS-escaped
                                            // so that it fits inside the single-quoted literal.
                                            // For example, It's <ok> becomes It&#39;s &lt;ok&gt;,
                                            // which leaves no quote for escapeJs to handle.
                                            htmlLoader.append("document.getElementById('$commentId').innerHTML = '" + escapeJs(escapeHtml(question.comment)) + "';\n")
                                            break
                                        }
                                    }
                                }
                                if (question.selectedOption != null && question.selectedOption!!.size > 0) {
                                    questionId = "$idfirssection" + "A1"
                                    for (checklisthtmlElement in htmlElements!!) {
                                        if (questionId.equals(checklisthtmlElement.id())) {
                                            // Only the first selected option is shown, and any
                                            // further entries are ignored.
                                            var dateTimeValue = question.selectedOption!![0].value!!.toString()
                                            if (question.answerTypeId.equals("10")) {
                                                // Every !! in this chain throws when parsing or
                                                // conversion yields null. The exception is caught
                                                // only by the outer catch, so the remaining
                                                // questions and sections are then skipped.
                                                // Statements appended before that point stay in
                                                // htmlLoader.
                                                dateTimeValue = ChecklistConstants.formatDateTime(
                                                    ChecklistConstants.getEmployeeLocalTime(
                                                        ChecklistConstants.stringDateToDate(
                                                            dateTimeValue.trim(),
                                                            ChecklistConstants.serviceDateFormat
                                                        )
                                                    )!!,
                                                    "dd-MMM-yyyy",
                                                    ChecklistConstants.CULTURE_ID
                                                )!!
                                            } else if (question.answerTypeId.equals("12")) {
                                                dateTimeValue = ChecklistConstants.formatDateTime(
                                                    ChecklistConstants.getEmployeeLocalTime(
                                                        ChecklistConstants.stringDateToDate(
                                                            dateTimeValue.trim(),
                                                            ChecklistConstants.serviceDateFormat
                                                        )
                                                    )!!,
                                                    ChecklistConstants.hourFormat,
                                                    ChecklistConstants.CULTURE_ID
                                                )!!
                                            } else if (question.answerTypeId.equals("13")) {
                                                // The same stored value is parsed twice and joined
                                                // as date " | " time. The date part uses dd-MMM-yyyy
                                                // and the time part uses hourFormat.
                                                dateTimeValue = StringBuilder().append(ChecklistConstants.formatDateTime(
                                                    ChecklistConstants.getEmployeeLocalTime(
                                                        ChecklistConstants.stringDateToDate(
                                                            dateTimeValue.trim(),
                                                            ChecklistConstants.serviceDateFormat
                                                        )
                                                    )!!,
                                                    "dd-MMM-yyyy",
                                                    ChecklistConstants.CULTURE_ID
                                                )).append(" | ").append(ChecklistConstants.formatDateTime(
                                                    ChecklistConstants.getEmployeeLocalTime(
                                                        ChecklistConstants.stringDateToDate(
                                                            dateTimeValue.trim(),
                                                            ChecklistConstants.serviceDateFormat
                                                        )
                                                    )!!,
                                                    ChecklistConstants.hourFormat,
                                                    ChecklistConstants.CULTURE_ID
                                                )).toString()
                                            }
                                            htmlLoader.append("document.getElementById('$questionId').innerHTML = '" + escapeJs(escapeHtml(dateTimeValue)) + "';\n")
                                            break
                                        }
                                    }
                                }
                            } else if (question.answerTypeId.equals("1")) {
                                questionId = "Comments"
                                if (question.comment != null && !question.comment!!.equals("")) {
                                    val commentId = "$idfirssection" + questionId
                                    for (checklisthtmlElement in htmlElements!!) {
                                        if (commentId.equals(checklisthtmlElement.id())) {
                                            htmlLoader.append("document.getElementById('$commentId').innerHTML = '" + escapeJs(escapeHtml(question.comment)) + "';\n")
                                            break
                                        }
                                    }
                                }
                                if (question.options != null && question.options!!.size > 0) {
                                    if (question.selectedOption != null && question.selectedOption!!.size > 0) {
                                        questionId = "$idfirssection" + "A"
                                        var canCheck = false
                                        // Option elements are numbered from 1 in the order of
                                        // question.options, so index 0 maps to suffix A1. canCheck
                                        // stops all three loops after the first checked option,
                                        // which means a type 1 question checks at most one box.
                                        for (optionIndex in question.options!!.indices) {
                                            for (data in question.selectedOption!!) {
                                                // A selected entry with a null key throws here.
                                                if (data.key!!.equals(question.options!![optionIndex].anserID)) {
                                                    val answerId = questionId + (optionIndex + 1).toString()
                                                    for (checklisthtmlElement in htmlElements!!) {
                                                        if (answerId.equals(checklisthtmlElement.id())) {
                                                            htmlLoader.append("document.getElementById('" + answerId + "').checked  = true;\n")
                                                            canCheck = true
                                                            break
                                                        }
                                                    }
                                                }
                                                if (canCheck) {
                                                    break
                                                }
                                            }
                                            if (canCheck) {
                                                break
                                            }
                                        }
                                    }
                                }
                            } else if (question.answerTypeId.equals("4")) {
                                questionId = "Comments"
                                if (question.comment != null && !question.comment!!.equals("")) {
                                    val commentId = "$idfirssection" + questionId
                                    for (checklisthtmlElement in htmlElements!!) {
                                        if (commentId.equals(checklisthtmlElement.id())) {
                                            htmlLoader.append("document.getElementById('$commentId').innerHTML = '" + escapeJs(escapeHtml(question.comment)) + "';\n")
                                            break
                                        }
                                    }
                                }
                                if (question.options != null && question.options!!.size > 0) {
                                    if (question.selectedOption != null && question.selectedOption!!.size > 0) {
                                        questionId = "$idfirssection" + "A"
                                        // Unlike type 1, there is no early exit here. Every
                                        // selected option that has a matching element gets
                                        // checked.
                                        for (optionIndex in question.options!!.indices) {
                                            for (data in question.selectedOption!!) {
                                                if (data.key!!.equals(
                                                        question.options!![optionIndex].anserID
                                                    )
                                                ) {
                                                    val answerId = questionId + (optionIndex + 1).toString()
                                                    for (checklisthtmlElement in htmlElements!!) {
                                                        if (answerId.equals(checklisthtmlElement.id())) {
                                                            htmlLoader.append("document.getElementById('" + answerId + "').checked  = true;\n")
                                                            break
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            } else if (question.answerTypeId.equals("18")) {
                                questionId = "$idfirssection" + "QT"
                                for (checklisthtmlElement in htmlElements!!) {
                                    if (questionId.equals(checklisthtmlElement.id())) {

                                        var tabledata = StringBuilder()
                                        if (dynamicFieldData != null && dynamicFieldData!!.size > 0) {
                                            if (question.options != null && question.options!!.size > 0 &&
                                                question.options!!.get(0).validation != null && question.options!!.get(
                                                    0
                                                ).validation!!.autopopulateFiledName != null && !question.options!!.get(
                                                    0
                                                ).validation!!.autopopulateFiledName.equals("")
                                            ) {
                                                // autopopulateFiledName is a comma-separated header
                                                // list. No trimming is done, so "Make, Model" gives
                                                // the header " Model" with its leading space.
                                                val splitArray = question.options!!.get(0).validation!!.autopopulateFiledName!!
                                                var unitConfigHeadersList =
                                                    java.util.ArrayList<String>()
                                                if (!splitArray.equals("")) {
                                                    unitConfigHeadersList.addAll(splitArray.split(","))
                                                }

                                                // The header row is written only when
                                                // dynamicFieldData is non-empty, and it always
                                                // begins with an "Sr No" column.
                                                if (unitConfigHeadersList.size > 0) {

                                                    tabledata.append("<tr>")
                                                    tabledata.append("<td>" + "Sr No" + "</td>")
                                                    for (header in unitConfigHeadersList) {
                                                        tabledata.append("<td>" + escapeHtml(header) + "</td>")
                                                    }

                                                    tabledata.append("</tr>")
                                                }
                                            }
                                        }

                                        if (dynamicFieldData != null && dynamicFieldData!!.size > 0) {
                                            if (question.options != null && question.options!!.size > 0
                                                && question.options!!.get(0).validation != null
                                                && question.options!!.get(0).validation!!.dynamicDataSourceMasterName != null
                                                && !question.options!!.get(0).validation!!.dynamicDataSourceMasterName.equals(
                                                    ""
                                                )
                                            ) {
                                                // Rows are built only when the master name maps to a
                                                // non-empty list whose first entry has a non-empty
                                                // key.
                                                if (dynamicFieldData!!.get(
                                                        question.options!!.get(
                                                            0
                                                        ).validation!!.dynamicDataSourceMasterName
                                                    ) != null
                                                    && dynamicFieldData!!.get(
                                                        question.options!!.get(
                                                            0
                                                        ).validation!!.dynamicDataSourceMasterName
                                                    )!!.size > 0
                                                    && !dynamicFieldData!!.get(
                                                        question.options!!.get(
                                                            0
                                                        ).validation!!.dynamicDataSourceMasterName
                                                    )!!.get(0).key.equals("")
                                                ) {
                                                    val unitConfiguredData =
                                                        dynamicFieldData!!.get(
                                                            question.options!!.get(
                                                                0
                                                            ).validation!!.dynamicDataSourceMasterName
                                                        )
                                                    if (unitConfiguredData != null && unitConfiguredData.size > 0) {

                                                        var totalCount = 1
                                                        for (q in 0..unitConfiguredData.size - 1) {
                                                            val unitConfigItemKey =
                                                                unitConfiguredData.get(q).key
                                                            // Rows follow the order of unitConfiguredData, not
                                                            // the order of selection. Because of the break, each
                                                            // configured item adds at most one row even if its
                                                            // key is selected more than once.
                                                            for (subData in question.selectedOption!!) {
                                                                if (unitConfigItemKey!!.equals(
                                                                        subData.key
                                                                    )
                                                                ) {

                                                                    val jsonDataResponse =
                                                                        unitConfiguredData.get(q).value!! as java.util.ArrayList<*>
                                                                    Log.e("unitConfigItemKey",unitConfigItemKey)
                                                                    if (jsonDataResponse != null && jsonDataResponse.size > 0) {


                                                                        tabledata.append("<tr>")
                                                                        tabledata.append("<td>" + totalCount + "</td>")

                                                                        for (k in 0..jsonDataResponse.size - 1) {
                                                                            // Each element is round-tripped through Gson so that
                                                                            // whatever object type the list holds is read back
                                                                            // as a DynamicFieldDataRes with key and value
                                                                            // fields.
                                                                            val json: String =
                                                                                Gson().toJson(
                                                                                    jsonDataResponse.get(
                                                                                        k
                                                                                    )
                                                                                )
                                                                            val unitConfigData: DynamicFieldDataRes =
                                                                                Gson().fromJson(
                                                                                    json,
                                                                                    DynamicFieldDataRes::class.java
                                                                                )
                                                                            // Cells are appended in list order, and nothing
                                                                            // matches them to the header names. The columns line
                                                                            // up with the headers only when the value list
                                                                            // follows the same order as autopopulateFiledName. A
                                                                            // value that is not a String throws here, and the
                                                                            // outer catch then ends the whole build.
                                                                            tabledata.append("<td>" + escapeHtml(unitConfigData.value as String) + "</td>")
                                                                            Log.e("key",unitConfigData.key!!)
                                                                            Log.e("value",unitConfigData.value as String)
                                                                        }

                                                                        tabledata.append("</tr>")
                                                                    }
                                                                    // The serial number advances for every matched item,
                                                                    // even when its value list is empty and no row was
                                                                    // written. Sr No can therefore skip numbers.
                                                                    totalCount = totalCount + 1
                                                                    break
                                                                }
                                                            }

                                                        }
                                                    }
                                                }
                                            }
                                        }

                                        // Only escapeJs is applied here, because the cells were
                                        // already HTML-escaped and the tr/td tags must stay as
                                        // markup. The target is always the fixed id tblUnitConfig.
                                        // The QT element only decides whether a statement is
                                        // emitted. If nothing matched, the table's innerHTML is
                                        // set to an empty string.
                                        htmlLoader.append("document.getElementById('" + "tblUnitConfig" + "').innerHTML = '" + escapeJs(tabledata) + "';\n")
                                        break
                                    }
                                }
                            }
                        }
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext, LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
        return null
    }

    override fun onPostExecute(result: Void?) {
        super.onPostExecute(result)
        try {
            // The unmodified file content is loaded. The answers are applied only through the
            // statements in htmlLoader.
            val htmlString = ChecklistConstants.getStringFromFile(htmlFile!!.absolutePath)
            // Relative references in the page resolve against the app's assets folder.
            var baseUrl = "file:///android_asset/"
            webView.loadDataWithBaseURL(baseUrl, htmlString!!, "text/HTML", "UTF-8", null)
            webView.getSettings().setJavaScriptEnabled(true)
            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true)
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE)
            webView.getSettings().setAllowFileAccessFromFileURLs(true)
            webView.getSettings().setAllowUniversalAccessFromFileURLs(true)
            webView.getSettings().setBuiltInZoomControls(true)
            webView.getSettings().setDomStorageEnabled(true)
            webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY)
            webView.setWebViewClient(
                ChecklistWebViewClient(
                    webView,
                    htmlLoader,
                    context,
                    pdfFilePath,
                    pdfFileName
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext, LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )

        }
    }

}
