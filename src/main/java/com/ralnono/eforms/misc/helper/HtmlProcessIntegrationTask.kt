/*
 * Produces an offline checklist report inside a WebView by working on a saved checklist HTML page.
 * The page is parsed with Jsoup on a worker thread, and a script of document.getElementById
 * statements is collected to fill in the answers, comments, signatures, banner, unit tables and
 * numbered question texts. Element ids come from section and question sequence numbers, such as
 * S2Q5A1, and a statement is added only when the parsed page holds an element with that id.
 * Photos, a video link and notes are gathered as extra markup and appended to the page text when
 * it is loaded. The secondary constructor sends all three AsyncTask steps down a shorter path,
 * fillAnswers then loadAnswers. Callers must keep the holder objects they pass in, because the
 * file, the parsed elements, the markup and the script all come back through them.
 */
package com.ralnono.eforms.misc.helper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.AsyncTask
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import com.google.gson.Gson
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.database.model.FormAttachments
import com.ralnono.eforms.database.model.SignatureInfoDbModel
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.checklist_sub_res.DynamicFieldDataRes
import com.ralnono.eforms.model.checklist_sub_res.Option
import com.ralnono.eforms.model.checklist_sub_res.QuestionCategoryInfo
import com.ralnono.eforms.model.checklist_sub_res.QuestionInfo
import com.ralnono.eforms.model.checklist_sub_res.SelectedOption
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.db.LocalizationDataManager
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.nodes.Element
import org.jsoup.select.Elements
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * Renders a checklist HTML file offline into the given WebView. The work runs in three steps.
 * onPreExecute resolves the file and configures the WebView on the UI thread. doInBackground
 * parses the file and builds two outputs: extra report markup in html.element, and a JavaScript
 * fill-in script in htmlLoader. onPostExecute loads the page and hands the script to
 * HtmlPrintWebViewClient. The Ref.ObjectRef parameters and the StringBuilders are shared
 * holders, so the caller sees every value written to them here.
 *
 * The answers-only form builds, off the UI thread, a script of document.getElementById statements
 * in htmlLoader that fill a saved checklist HTML page with answers. The page is then loaded into
 * webView, and htmlLoader is handed to HtmlPrintWebViewClient.
 */
open class HtmlProcessIntegrationTask(
    val htmlFile: Ref.ObjectRef<File?>,
    val context: Context,
    val fileName: String,
    val webView: WebView?,
    val bannerLocalPath: String?,
    val htmlElements: Ref.ObjectRef<Elements?>,
    val soNo: String,
    val sosNo: String,
    val localTransactionId: Int,
    val html: Ref.ObjectRef<String>,
    val videoBuilder: StringBuilder,
    val htmlLoader: StringBuilder,
    val questionCategoryInfo: ArrayList<QuestionCategoryInfo>?,
    val dynamicFieldData: HashMap<String, ArrayList<DynamicFieldDataRes>>?,
    val successCallback: ICallBackHelper,
    val pdfFilePath: String,
    val pdfFileName: String
) :
    AsyncTask<Void?, Void?, Void?>() {

    /**
     * The answers-only form (ChecklistDataHelper's PDF from a saved page): it fills the page with
     * the answers alone and prints it, with no caller waiting on the result.
     */
    private var answersOnly = false

    /**
     * Maps the answers-only arguments onto the primary constructor. pdfFile becomes the htmlFile
     * holder, checkListType becomes the file name, returndoc becomes the element holder,
     * folderName becomes htmlLoader, folderPath becomes pdfFilePath, and documentNoSQ becomes
     * pdfFileName. So the StringBuilder the caller passes as folderName is the one that receives
     * the generated script. The banner path is null, the order numbers are empty, the transaction
     * id is 0, and the html holder and video buffer are fresh and empty. A new PrintJobCallBack is
     * used as the success callback.
     */
    constructor(
        pdfFile: Ref.ObjectRef<File?>,
        mContext: Context,
        checkListType: String,
        returndoc: Ref.ObjectRef<Elements?>,
        folderName: StringBuilder,
        questionCategoryInfoList: ArrayList<QuestionCategoryInfo>?,
        dynamicFieldData: HashMap<String, ArrayList<DynamicFieldDataRes>>?,
        webView: WebView,
        folderPath: String,
        documentNoSQ: String
    ) : this(
        pdfFile, mContext, checkListType, webView, null, returndoc, "", "", 0,
        Ref.ObjectRef<String>().apply { element = "" }, StringBuilder(), folderName,
        questionCategoryInfoList, dynamicFieldData, PrintJobCallBack(), folderPath, documentNoSQ
    ) {
        // The property initializer has already set the flag to false during the primary
        // constructor, so this assignment is the only place it becomes true. It has to be set
        // before execute is called, because doInBackground and onPostExecute read it to choose
        // their branch. onPreExecute does not read it and runs the same way in both modes.
        answersOnly = true
    }


    // Escapes a value for use inside a single-quoted JavaScript string literal.
    private fun escapeJs(value: Any?): String =
        value.toString().replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r")

    // Encodes a value so that it is shown as text inside HTML markup.
    private fun escapeHtml(value: Any?): String =
        value.toString().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
            .replace("\"", "&quot;").replace("'", "&#39;")

    /**
     * Runs on the worker thread for the answers-only form. It resolves and parses the HTML file,
     * then walks each section and question and appends fill-in statements to htmlLoader. Unlike
     * the full path, it handles only top-level questions, with no child answers, dependent
     * questions or signatures, and it uses escapeJs with escapeHtml for text. Any exception ends
     * the walk and is logged. The statements already appended stay in htmlLoader, and the resolved
     * file and elements are still written back to the shared holders.
     */
    private fun fillAnswers(): Void? {
        // The task holds the file and the parsed elements for the other steps and the caller
        var htmlFile: File? = this.htmlFile.element
        // Local copies are used while the method runs. They are stored back into the holders only
        // at the end, which includes the case where the try block failed.
        var htmlElements: Elements? = this.htmlElements.element
        try {
            // This recomputes the same path that onPreExecute already put in the holder, so this
            // method does not depend on onPreExecute having finished without error.
            htmlFile =
                ChecklistConstants.getHTMLStorageFileName(
                    context,
                    this.fileName,
                    ChecklistConstants.FolderType.HTML.toString())
            // The banner location is a fixed file name inside the Banner folder. Its File path
            // text is put directly into the script as an image src, and no base64 data URI is
            // built as it is on the full path.
            var bannerImagePath: File? = ChecklistConstants.getHTMLStorageFileName(
                context,
                "CO0001234.jpg",
                ChecklistConstants.FolderType.Banner.toString()
            )
            // When the HTML file is missing, nothing is parsed. htmlElements then keeps whatever
            // the holder held before, and the question walk below is skipped if that is null or
            // empty.
            if (htmlFile!!.exists()) {
                // Jsoup reads and parses the whole file as UTF-8. An IO or parse failure jumps to
                // the catch block, and no statements are added.
                val doc: Document = Jsoup.parse(htmlFile, "utf-8")
                // allElements lists the document root and every descendant in document order.
                // Every id lookup below scans this list.
                htmlElements = doc.allElements
                if (htmlElements != null) {
                    // A src statement is added for each element whose id is exactly banner. If the
                    // page had two such elements, two identical statements would be added, and
                    // both would target the first match in the browser.
                    for (data in htmlElements!!) {
                        // Logs every element id at error level, including the empty ids of
                        // elements that have none.
                        Log.e("HTML IDs", data.id())
                        if (data.id().equals("banner")) {
                            htmlLoader.append("document.getElementById('" + data.id().toString() + "').src = '" + bannerImagePath + "';\n")
                        }
                    }
                }
            }

            // The walk needs both saved answers and a parsed page. If either is null or empty, the
            // script holds at most the banner statement.
            if (questionCategoryInfo != null && questionCategoryInfo.size > 0) {
                if (htmlElements != null && htmlElements!!.size > 0) {
                    for (section in questionCategoryInfo) {
                        // A null category name throws here, and that ends the walk through the
                        // catch block.
                        Log.e("Section Name", section.questionCategoryName!!)

                        // questionId is reused as scratch space. It first holds the Comments
                        // suffix, then the full answer id of the branch being handled.
                        var questionId: String
                        // A null questionInfo list throws and ends the whole walk. Sections and
                        // questions after it get no statements.
                        for (question in section.questionInfo!!) {
                            Log.e("questionInfo", question.answerTypeId!! + " - " + question.answerType)
                            // The base id joins the two sequence numbers. For example, category
                            // sequence 2 and question sequence 5 give S2Q5, and that id is then
                            // extended with Comments, A1, A<n> or QT.
                            val idfirssection = "S" + section.questionCategorySequence + "Q" + question.questionSequence

                            // These six answer type ids share one path. A non-blank comment goes
                            // into <base>Comments, and the first selected value goes into <base>A1
                            // as text. Ids 10, 12 and 13 are reformatted first.
                            if (question.answerTypeId.equals("2")
                                || question.answerTypeId.equals("3")
                                || question.answerTypeId.equals("9") || question.answerTypeId.equals("10") || question.answerTypeId.equals("12") || question.answerTypeId.equals("13")) {
                                questionId = "Comments"
                                // Null and empty comments are both skipped, so the element keeps
                                // the text the saved page already had.
                                if (question.comment != null && !question.comment!!.equals("")) {
                                    val commentId = "$idfirssection" + questionId
                                    // Each id lookup scans the full element list and stops at the
                                    // first match. The cost therefore grows with the number of
                                    // elements times the number of questions.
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
                                // Only the first selected option is used for these types. Any
                                // further selections are ignored.
                                if (question.selectedOption != null && question.selectedOption!!.size > 0) {
                                    questionId = "$idfirssection" + "A1"
                                    for (checklisthtmlElement in htmlElements!!) {
                                        if (questionId.equals(checklisthtmlElement.id())) {
                                            // value is non-null asserted and turned to text with
                                            // toString, so a number is written in its default text
                                            // form.
                                            var dateTimeValue = question.selectedOption!![0].value!!.toString()
                                            // Type 10 is parsed with serviceDateFormat, converted
                                            // to the employee's local time, and formatted as
                                            // dd-MMM-yyyy. If any step returns null, the assertion
                                            // throws and the walk ends.
                                            if (question.answerTypeId.equals("10")) {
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
                                                // Type 12 goes through the same parse and local-time
                                                // conversion but is formatted with hourFormat, so
                                                // only the time part is shown.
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
                                                // Type 13 parses the same trimmed value twice. It
                                                // joins the dd-MMM-yyyy date and the hourFormat time
                                                // with " | ", giving text shaped like <date> |
                                                // <time>.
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
                                            // The value is HTML-escaped and then JS-escaped, in
                                            // the same way as the comment statement above, before
                                            // it replaces the element's content.
                                            htmlLoader.append("document.getElementById('$questionId').innerHTML = '" + escapeJs(escapeHtml(dateTimeValue)) + "';\n")
                                            // Stops at the first element with this id, so exactly
                                            // one statement is written per question.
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
                                // Both the option list and the selections must be non-empty.
                                // Otherwise no checkbox or radio statement is written for this
                                // question.
                                if (question.options != null && question.options!!.size > 0) {
                                    if (question.selectedOption != null && question.selectedOption!!.size > 0) {
                                        questionId = "$idfirssection" + "A"
                                        var canCheck = false
                                        // Options are walked in list order, and each option is
                                        // compared with every selected option.
                                        for (optionIndex in question.options!!.indices) {
                                            for (data in question.selectedOption!!) {
                                                if (data.key!!.equals(question.options!![optionIndex].anserID)) {
                                                    // The answer id uses the option's 1-based position
                                                    // in the list, not its anserID. For example, with
                                                    // options [a, b, c] and b selected, the id is
                                                    // S2Q5A2.
                                                    val answerId = questionId + (optionIndex + 1).toString()
                                                    for (checklisthtmlElement in htmlElements!!) {
                                                        if (answerId.equals(checklisthtmlElement.id())) {
                                                            htmlLoader.append("document.getElementById('" + answerId + "').checked  = true;\n")
                                                            // canCheck is set only when the element exists. A
                                                            // match whose element is missing does not stop the
                                                            // search, and later options are still tried.
                                                            canCheck = true
                                                            break
                                                        }
                                                    }
                                                }
                                                // The two checks on canCheck end both loops after
                                                // the first checked statement, so type 1 never marks
                                                // more than one option.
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
                                        // For example, options [a, b, c] with selections [c, a]
                                        // give checked statements for A1 and then A3, in option
                                        // order and not in selection order.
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
                                                            // This break leaves only the element scan. The loops
                                                            // over selections and options carry on, so further
                                                            // matches are still found.
                                                            break
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            } else if (question.answerTypeId.equals("18")) {
                                // Type 18 works only when the page holds an element with the id
                                // <base>QT. The table it builds, however, is written into the
                                // element with id tblUnitConfig, not into that element.
                                questionId = "$idfirssection" + "QT"
                                for (checklisthtmlElement in htmlElements!!) {
                                    if (questionId.equals(checklisthtmlElement.id())) {

                                        // tabledata collects the header row and the data rows. If
                                        // nothing is found, it stays empty and the table is
                                        // cleared to an empty string.
                                        var tabledata = StringBuilder()
                                        // The header row is built only when dynamic data exists
                                        // and the first option's validation names the columns in
                                        // autopopulateFiledName.
                                        if (dynamicFieldData != null && dynamicFieldData!!.size > 0) {
                                            if (question.options != null && question.options!!.size > 0 &&
                                                question.options!!.get(0).validation != null && question.options!!.get(
                                                    0
                                                ).validation!!.autopopulateFiledName != null && !question.options!!.get(
                                                    0
                                                ).validation!!.autopopulateFiledName.equals("")
                                            ) {
                                                // The column names come from a comma-separated
                                                // string. For example, Make,Model gives the cells Sr
                                                // No, Make and Model. Names are not trimmed, so a
                                                // space after a comma stays in the cell text.
                                                val splitArray = question.options!!.get(0).validation!!.autopopulateFiledName!!
                                                var unitConfigHeadersList =
                                                    java.util.ArrayList<String>()
                                                if (!splitArray.equals("")) {
                                                    // split on a non-empty string always returns at
                                                    // least one part, so this list is not empty whenever
                                                    // this line runs.
                                                    unitConfigHeadersList.addAll(splitArray.split(","))
                                                }

                                                if (unitConfigHeadersList.size > 0) {

                                                    tabledata.append("<tr>")
                                                    tabledata.append("<td>" + "Sr No" + "</td>")
                                                    for (header in unitConfigHeadersList) {
                                                        // Header names are HTML-escaped here. The whole
                                                        // table is JS-escaped once, when it is appended to
                                                        // the script.
                                                        tabledata.append("<td>" + escapeHtml(header) + "</td>")
                                                    }

                                                    tabledata.append("</tr>")
                                                }
                                            }
                                        }

                                        // The rows need the first option's validation to name a
                                        // master list in dynamicDataSourceMasterName. That list
                                        // must exist in dynamicFieldData, must be non-empty, and
                                        // its first entry must have a non-empty key.
                                        if (dynamicFieldData != null && dynamicFieldData!!.size > 0) {
                                            if (question.options != null && question.options!!.size > 0
                                                && question.options!!.get(0).validation != null
                                                && question.options!!.get(0).validation!!.dynamicDataSourceMasterName != null
                                                && !question.options!!.get(0).validation!!.dynamicDataSourceMasterName.equals(
                                                    ""
                                                )
                                            ) {
                                                // The map is looked up three times with the same
                                                // master name, and all three lookups must pass
                                                // before any row is built.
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
                                                    // unitConfiguredData is the master list whose
                                                    // entries are matched against the question's
                                                    // selected keys.
                                                    val unitConfiguredData =
                                                        dynamicFieldData!!.get(
                                                            question.options!!.get(
                                                                0
                                                            ).validation!!.dynamicDataSourceMasterName
                                                        )
                                                    if (unitConfiguredData != null && unitConfiguredData.size > 0) {

                                                        // totalCount is the Sr No value written in each row.
                                                        // It starts at 1 and goes up once for every master
                                                        // entry that matches a selection.
                                                        var totalCount = 1
                                                        // Rows follow the order of the master list, not the
                                                        // order of the selections. For example, with master
                                                        // entries [k1, k2, k3] and selections [k3, k1], the
                                                        // rows come out as 1 for k1 and 2 for k3.
                                                        for (q in 0..unitConfiguredData.size - 1) {
                                                            val unitConfigItemKey =
                                                                unitConfiguredData.get(q).key
                                                            // selectedOption is non-null asserted here. For type
                                                            // 18, a master list with no selections ends the walk
                                                            // through the catch block.
                                                            for (subData in question.selectedOption!!) {
                                                                if (unitConfigItemKey!!.equals(
                                                                        subData.key
                                                                    )
                                                                ) {

                                                                    // The entry's value must be an ArrayList. Any other
                                                                    // type throws ClassCastException, which ends the
                                                                    // walk.
                                                                    val jsonDataResponse =
                                                                        unitConfiguredData.get(q).value!! as java.util.ArrayList<*>
                                                                    Log.e("unitConfigItemKey",unitConfigItemKey)
                                                                    // An entry that matches but has an empty value list
                                                                    // adds no row, yet totalCount still goes up, so the
                                                                    // next row number skips one.
                                                                    if (jsonDataResponse != null && jsonDataResponse.size > 0) {


                                                                        tabledata.append("<tr>")
                                                                        tabledata.append("<td>" + totalCount + "</td>")

                                                                        for (k in 0..jsonDataResponse.size - 1) {
                                                                            // Each list item is serialized to JSON and read back
                                                                            // as a DynamicFieldDataRes. This gives typed key and
                                                                            // value fields whatever object the list actually
                                                                            // holds.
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
                                                                            // Each cell's value must be a String, or the cast
                                                                            // throws. Cells keep the order of the item list.
                                                                            tabledata.append("<td>" + escapeHtml(unitConfigData.value as String) + "</td>")
                                                                            Log.e("key",unitConfigData.key!!)
                                                                            Log.e("value",unitConfigData.value as String)
                                                                        }

                                                                        tabledata.append("</tr>")
                                                                    }
                                                                    totalCount = totalCount + 1
                                                                    // Only the first matching selection is used for each
                                                                    // master entry, so an entry adds at most one row
                                                                    // even if its key was selected more than once.
                                                                    break
                                                                }
                                                            }

                                                        }
                                                    }
                                                }
                                            }
                                        }

                                        // The table markup replaces the whole content of
                                        // tblUnitConfig. escapeJs turns the builder into text
                                        // through toString.
                                        htmlLoader.append("document.getElementById('" + "tblUnitConfig" + "').innerHTML = '" + escapeJs(tabledata) + "';\n")
                                        // Stops after the first <base>QT element, so only one
                                        // table statement is written per type 18 question.
                                        break
                                    }
                                }
                            }
                        }
                    }
                }
            }

        } catch (e: Exception) {
            // Any failure in parsing or in the walk lands here. The statements already in
            // htmlLoader are kept and will still be loaded.
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext, LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
        // The write-back sits outside the try, so the caller and loadAnswers always see the
        // resolved file, even when parsing failed.
        this.htmlFile.element = htmlFile
        // The parsed elements go back to the caller's holder. They stay at the holder's earlier
        // value if the file was missing or parsing threw.
        this.htmlElements.element = htmlElements
        // AsyncTask requires a return value. Every result is passed through the shared holders, so
        // null is returned.
        return null
    }

    /**
     * Runs on the UI thread in the answers-only form. It loads the HTML file's text into the
     * WebView, applies settings, and installs the five-argument HtmlPrintWebViewClient that
     * receives the script. Extra markup and the success callback are not used on this path.
     * webView is non-null asserted before the try, so a null WebView throws here instead of being
     * logged.
     */
    private fun loadAnswers(result: Void?) {
        val htmlFile = this.htmlFile.element
        val webView = this.webView!!
        // onPostExecute returns straight to this method, so the base call is made here instead of
        // there.
        super.onPostExecute(result)
        try {
            // The file is read fresh from disk, so the page shows the saved HTML without any
            // html.element markup. A null file or null text throws into the catch block, and
            // nothing is loaded.
            val htmlString = ChecklistConstants.getStringFromFile(htmlFile!!.absolutePath)
            // With this asset base URL, relative links in the page resolve against the app's
            // assets folder.
            var baseUrl = "file:///android_asset/"
            // The page is loaded before the settings and the client are set. All of these calls
            // run on the UI thread in the same pass.
            webView.loadDataWithBaseURL(baseUrl, htmlString!!, "text/HTML", "UTF-8", null)
            webView.getSettings().setJavaScriptEnabled(true)
            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true)
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE)
            webView.getSettings().setAllowFileAccessFromFileURLs(true)
            webView.getSettings().setAllowUniversalAccessFromFileURLs(true)
            webView.getSettings().setBuiltInZoomControls(true)
            webView.getSettings().setDomStorageEnabled(true)
            webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY)
            // htmlLoader is passed by reference, so the client reads the script exactly as the
            // worker thread left it.
            webView.setWebViewClient(
                HtmlPrintWebViewClient(
                    webView,
                    htmlLoader,
                    context,
                    pdfFilePath,
                    pdfFileName
                )
            )
        } catch (e: Exception) {
            // On failure, only logging happens. No callback is called on this path, so nothing
            // else learns about the error.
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


    /**
     * Runs on the UI thread before the background step, in both modes. It resolves the HTML file
     * into the shared holder and configures the WebView for scripts and local file access. A
     * failure is logged and not passed on. doInBackground then finds whatever the holder holds,
     * and the full path's non-null assertion on it throws into that method's catch block.
     */
    override fun onPreExecute() {
        super.onPreExecute()
        try {
            EETLog.saveUserJourney(
                javaClass.getSimpleName().toString() + "Offline htmlProcessIntegration called ")
            // doInBackground on the full path depends on this value. It reads htmlFile.element
            // without resolving the file again.
            htmlFile.element = ChecklistConstants.getHTMLStorageFileName(
                context, fileName,
                ChecklistConstants.FolderType.HTML.toString()
            )
            // JavaScript must be enabled, or the generated getElementById statements cannot run in
            // the page.
            webView!!.settings.javaScriptEnabled = true
            webView.settings.javaScriptCanOpenWindowsAutomatically = true
            // LOAD_NO_CACHE makes each load skip the WebView cache.
            webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
            // These file access flags let a page loaded with a file base URL reach other local
            // files. The settings here are the same as the ones loadAnswers sets again on the
            // answers-only path.
            webView.settings.allowFileAccessFromFileURLs = true
            webView.settings.allowUniversalAccessFromFileURLs = true
            webView.settings.builtInZoomControls = true
            webView.settings.domStorageEnabled = true
            webView.settings.loadsImagesAutomatically = true
            webView.settings.allowFileAccess = true
            // Overlay scrollbars are drawn over the content and take up no layout width.
            webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY)
        } catch (exc: Exception) {
            // The error message is written to the user journey before the stack trace and the
            // error log entry.
            EETLog.saveUserJourney(javaClass.getSimpleName().toString() + " Offline htmlProcessIntegration - Error: " + exc.localizedMessage)
            exc.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(), LogConstants.logDetails(
                    exc, LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, LogTraceConstants.getUtilityData(
                    SessionHelper.getAppContext()!!
                )!!
            )
        }
    }

    /**
     * Runs on the worker thread. The answers-only form returns through fillAnswers. Otherwise the
     * method parses the HTML file, builds the photo, video and notes markup into html.element, and
     * appends script statements for the banner, the signature table, top-level and child answers,
     * unit tables and numbered question texts, in that order. The attachment block and the
     * question-number pass each have their own try, so a failure in either one leaves the other
     * steps running.
     */
    override fun doInBackground(vararg params: Void?): Void? {
        // The return value is passed straight through, and none of the full-path steps run.
        if (answersOnly) return fillAnswers()
        try {
            // bannerFile stays null when no banner path was given, and then the banner element is
            // left as it is.
            var bannerFile: File? = null
            // If onPreExecute failed to resolve the file, this assertion throws. The outer catch
            // logs it, and the script stays empty.
            Log.e("htmlFile is", htmlFile.element!!.absolutePath)
            EETLog.saveUserJourney(
                javaClass.getSimpleName().toString() + " Offline htmlProcessIntegration - htmlFilePath:" + htmlFile.element
                    ?.absolutePath + " "
            )
            // A null or empty path means no banner. Any other text is used as a local file path
            // without checking that the file exists.
            if (bannerLocalPath != null && !bannerLocalPath.equals("")) bannerFile =
                File(bannerLocalPath)
            // A missing file skips every step. onPostExecute then finds the same missing file and
            // reports failure through the callback.
            if (htmlFile.element!!.exists()) {
                val doc = Jsoup.parse(htmlFile.element!!, "utf-8")
                // The parsed elements are stored in the caller's holder. Every id lookup below
                // reads them from there.
                htmlElements.element = doc.allElements
                // This inner try covers only the photos, video link and notes. If it fails, the
                // signatures and answers are still processed.
                try {
                    //pdf images from local stored path in db
                    val listItems: MutableList<FormAttachments?> = ArrayList()
                    val listVideoUrl: MutableList<FormAttachments?> = ArrayList()
                    // CheckListTabsModel.company is non-null asserted. If it is null, this inner
                    // block fails, and no photos, video link or notes are added.
                    val formAttachments: List<FormAttachments>? =
                        SessionHelper.getChecklistDatabase()!!
                            .formAttachmentsDao()!!.getAllAttachmentsForOffline(
                                CheckListTabsModel.company!!, soNo, sosNo, AppConstants.FileTypes.Images.toString(),localTransactionId
                            )
                    // Videos are found with the same query, using the videos file type.
                    val formVideos: List<FormAttachments>? =
                        SessionHelper.getChecklistDatabase()!!
                            .formAttachmentsDao()!!.getAllAttachmentsForOffline(
                                CheckListTabsModel.company!!, soNo, sosNo, AppConstants.FileTypes.videos.toString(),localTransactionId
                            )
                    Log.e("pdf attachments size", formAttachments.toString())
                    Log.e("local transaction", localTransactionId.toString())
                    // html.element is replaced only when at least one image exists. With no
                    // images, it keeps the value the caller passed in.
                    if (!formAttachments.isNullOrEmpty()) {
                        val imageBuilder = StringBuilder()
                        var finalCaption: String = ""
                        for (formAttachment in formAttachments) {
                            var src: String = ""
                            val options = BitmapFactory.Options()
                            // RGB_565 uses two bytes per pixel and has no alpha channel, which
                            // halves the memory of a decode compared with ARGB_8888.
                            options.inPreferredConfig = Bitmap.Config.RGB_565
                            // decodeFile returns null when the thumbnail file is missing or cannot
                            // be decoded. That attachment is skipped, and no image block is added
                            // for it.
                            val bitmap =
                                BitmapFactory.decodeFile(formAttachment.thumbnailUrl, options) ?: continue
                            // The bitmap is passed to SyncDataHelper.resize with the numbers 950
                            // and 1300. When the result is null, the original bitmap is compressed
                            // instead.
                            val scaledBitmap = SyncDataHelper.resize(bitmap, 950,1300)
                            // The compressed bytes come from
                            // ChecklistConstants.compressBitmapToBytes, called with 10 as its
                            // second argument.
                            val compressedBytes = ChecklistConstants.compressBitmapToBytes(scaledBitmap ?: bitmap, 10)
                            // Both bitmaps are recycled once their bytes have been taken, so their
                            // pixel memory can be freed before the next attachment is decoded.
                            bitmap.recycle()
                            scaledBitmap?.recycle()
                            // The bytes are base64-encoded with the DEFAULT flags and put into a
                            // data URI below.
                            src = Base64.encodeToString(compressedBytes, Base64.DEFAULT)
                            // An edited caption is shown as it is. A null or empty edited caption
                            // is stored back on the model as an empty string and shows as an empty
                            // caption. A caption that was not edited falls back to General Photo
                            // when it is null or empty.
                            finalCaption = if (formAttachment.captionEdited == true){
                                 if (formAttachment.caption.isNullOrEmpty()) {
                                    formAttachment.caption = ""
                                     formAttachment.caption ?: ""
                                } else {
                                    formAttachment.caption ?: ""
                                }
                            } else {
                                 (formAttachment.caption ?: "")
                                     .ifEmpty { "General Photo" }
                            }

                            // Each photo sits in a block that starts with page-break-before:
                            // always, so when printed, every photo begins on a new page, with its
                            // caption under it.
                            imageBuilder.append("<div style='display: block; text-align:center;'>")
                                .append("<div style='page-break-before: always;'>")
                                .append(
                                    "<img src='data:image/png;base64," + src +
                                            "' style='margin: 10px; display: block; margin-left: auto; margin-right: auto;'>"
                                )
                                .append("<p style='width:100%; height:50px; text-align:center;'>" + TextUtils.htmlEncode(finalCaption) + "</p>")
                                .append("</div>")
                                .append("</div>")
                        }
                        // The image markup replaces the holder's text. The video link and the
                        // notes are then appended after it.
                        html.element = imageBuilder.toString()
                        imageBuilder.clear()

                    }
                    // One link paragraph is added when any video exists, however many there are.
                    // The link comes from the app configuration and not from the attachments.
                    if (!formVideos.isNullOrEmpty()) {
                        videoBuilder.append("<p style='text-decoration: underline; font-weight: bold; text-align:center;'>Video URL</p>\n")
                        videoBuilder.append("<div style='text-align:left; border: 1px solid black;'>")
                        // The link text is put into the href attribute as it is, without HTML
                        // encoding.
                        val videoLink = SyncDataHelper.getAppConfigVideoUrl()
                        videoBuilder.append("<a href='$videoLink'>Tap Here to View Video</a>")
                        Log.d(SyncDataHelper.TAG, "Offline Report VideoLink: $videoLink")
                        videoBuilder.append("</div>")

                        // videoBuilder is the caller's buffer. Anything already in it is added
                        // along with the link, and the buffer is then emptied.
                        html.element += videoBuilder
                        videoBuilder.clear()
                    }
                    // The notes paragraph is added whenever this block gets this far, even with no
                    // photos or videos. So html.element is then never empty, and onPostExecute
                    // takes its append branch. The localized texts are put in without HTML
                    // encoding.
                    html.element += "<p style='margin-top:10px; margin-left:4px;'><b>" + LocalizationDataManager.getInstance()!!.getValueByResourceCode("Notes") + "<br>" + LocalizationDataManager.getInstance()!!.getValueByResourceCode("MeterReadingNotSupported") + "</b></p>"
                } catch (exc: Exception) {
                    // A failure here loses the photo, video and notes markup from that point on,
                    // but what is already in html.element is kept.
                    exc.printStackTrace()
                    EETLog.error(
                        SessionHelper.getAppContext(),
                        LogConstants.logDetails(
                            exc, LogConstants.LOG_LEVEL.ERROR.toString(),
                            LogConstants.LOG_SEVERITY.HIGH.toString()
                        ), AppConstants.EX,
                        LogTraceConstants.getUtilityData(
                            SessionHelper.getAppContext()!!
                        )!!
                    )
                }

                //signature
                val signatureInfoDbModels: List<SignatureInfoDbModel>? =
                    SessionHelper.getChecklistDatabase()!!.signatureInfoDbDao()!!
                        .getAllSignaturesByLocalTransactionId(localTransactionId)

                // One pass over all elements handles the three fixed ids: banner, SignPanel and
                // tblSignature. The signature list is non-null asserted only when one of the two
                // signature ids is found.
                if (htmlElements.element != null) for (element: Element in htmlElements.element!!) {

                    // The banner is read into a base64 data URI. This differs from the file path
                    // the answers-only form uses.
                    if (element.id().equals("banner")) {
                        //converting banner file to base64
                        if (bannerFile != null) {
                            EETLog.saveUserJourney(
                                javaClass.getSimpleName()
                                    .toString() + " Offline htmlProcessIntegration - banner:" + bannerFile.getAbsolutePath() + " "
                            )
                            try {
                                val strImage = ChecklistConstants.convertFileToBase64(bannerFile.absolutePath)
                                // The statement is skipped when the result is empty or is the text
                                // null, so the banner element keeps its original src.
                                if (!strImage.isNullOrEmpty() && strImage != "null") {
                                    htmlLoader.append("document.getElementById('" + element.id() + "').setAttribute('src', 'data:image/jpg;base64," + strImage + "');\n")
                                }
                                // System.gc only asks the VM for a collection after the large
                                // base64 string. The VM may ignore the request.
                                System.gc()
                            } catch (exc: Exception) {
                                // A failed banner read is logged, and the element loop goes on to
                                // the signature ids.
                                EETLog.saveUserJourney(
                                    javaClass.getSimpleName()
                                        .toString() + " Offline htmlProcessIntegration - banner error:" + exc.localizedMessage + " "
                                )
                                exc.printStackTrace()
                                EETLog.error(
                                    SessionHelper.getAppContext(), LogConstants.logDetails(
                                        exc, LogConstants.LOG_LEVEL.ERROR.toString(),
                                        LogConstants.LOG_SEVERITY.HIGH.toString()
                                    ), AppConstants.EX, LogTraceConstants.getUtilityData(
                                        SessionHelper.getAppContext()!!
                                    )!!
                                )
                            }
                        }
                    }
                    else if (element.id()
                            .equals("SignPanel") && signatureInfoDbModels!!.size > 0
                    ) {
                        // The border statement is added only when at least one signature record
                        // exists for this transaction.
                        htmlLoader.append("document.getElementById('" + element.id() + "').border = '1px thick solid #0000FF';\n")
                    } else if (element.id().equals("tblSignature") && signatureInfoDbModels!!.size > 0) {
                        // The table has four rows, labelled Signed By, Signature, Name and Date &
                        // Time, and one column per signature in the order the query returns them.
                        // For example, two signatures give four rows of three cells each.
                        val htmlSignature = java.lang.StringBuilder()
                        htmlSignature.append("<tr style=\"background: #ccc;padding: 10px;margin: -15px;outline: thin solid;\">")
                        htmlSignature.append("<td style=\"border: 1px solid #000000 !important;\">Signed By</td>")
                        for (signatureInfoDbModel: SignatureInfoDbModel in signatureInfoDbModels) {
                            htmlSignature.append("<td style=\"border: 1px solid #000000 !important;\">")
                            // Text fields are HTML-encoded, and a null field gives an empty cell.
                            // The whole table is then JS-escaped once for the script.
                            htmlSignature.append(
                                if (signatureInfoDbModel
                                    .signatureType != null
                                ) TextUtils.htmlEncode(signatureInfoDbModel.signatureType) else ""
                            )
                            htmlSignature.append("</td>")
                        }
                        htmlSignature.append("</tr>")
                        htmlSignature.append("<tr style=\"outline: thin solid;\">")
                        htmlSignature.append("<td style=\"background: #ccc; border: 1px solid #000000 !important;\">Signature</td>")
                        for (signatureInfoDbModel: SignatureInfoDbModel in signatureInfoDbModels) {
                            htmlSignature.append("<td padding: 15px; style=\"border: 1px solid #000000 !important;\">")
                            // A signature image is embedded only when its file path is set and the
                            // file exists. Otherwise the cell stays empty.
                            if (signatureInfoDbModel
                                    .filePath != null && File(
                                    signatureInfoDbModel
                                        .filePath!!
                                ).exists()
                            ) {
                                // The image bytes are read from disk again here, and the base64
                                // text is placed directly in the img src.
                                htmlSignature.append("<img src=\"data:image/jpg;base64," + ChecklistConstants.convertFileToBase64(
                                    signatureInfoDbModel
                                        .filePath!!
                                ) + "\" alt=\"\" border=3 height=200 width=200></img>")
                            }
                            htmlSignature.append("</td>")
                        }
                        htmlSignature.append("</tr>")
                        htmlSignature.append("<tr style=\"outline: thin solid;\">")
                        htmlSignature.append("<td style=\"background: #ccc;border: 1px solid #000000 !important;\">Name</td>")
                        for (signatureInfoDbModel : SignatureInfoDbModel in signatureInfoDbModels) {
                            htmlSignature.append("<td style=\"border: 1px solid #000000 !important;\">")
                            htmlSignature.append(
                                if (signatureInfoDbModel.signerName != null) TextUtils.htmlEncode(signatureInfoDbModel.signerName) else ""
                            )
                            htmlSignature.append("</td>")
                        }
                        htmlSignature.append("</tr>")
                        htmlSignature.append("<tr style=\"outline: thin solid;\">")
                        htmlSignature.append("<td style=\"background: #ccc;border: 1px solid #000000 !important;\">Date & Time</td>")
                        for (signatureInfoDbModel: SignatureInfoDbModel in signatureInfoDbModels) {
                            var parDateTime = ""
                            htmlSignature.append("<td style=\"border: 1px solid #000000 !important;\">")
                            // A null or blank signature date leaves the cell empty. Otherwise the
                            // date is parsed with serviceDateFormat and shown as a baseDateFormat
                            // date and an hourFormat time, joined by " | ".
                            if (signatureInfoDbModel
                                    .signatureDate != null && !signatureInfoDbModel
                                    .signatureDate
                                    .equals("")
                            ) {
                                parDateTime =
                                    ChecklistConstants.formatDateTime(
                                        ChecklistConstants.getEmployeeLocalTime(
                                            ChecklistConstants.stringDateToDate(
                                                signatureInfoDbModel
                                                    .signatureDate,
                                                ChecklistConstants.serviceDateFormat
                                            )
                                        )!!,
                                        ChecklistConstants.baseDateFormat,
                                        ChecklistConstants.CULTURE_ID
                                    ) + " | " +
                                            ChecklistConstants.formatDateTime(
                                                ChecklistConstants.getEmployeeLocalTime(
                                                    ChecklistConstants.stringDateToDate(
                                                        signatureInfoDbModel
                                                            .signatureDate,
                                                        ChecklistConstants.serviceDateFormat
                                                    )
                                                )!!, ChecklistConstants.hourFormat,
                                                ChecklistConstants.CULTURE_ID
                                            )
                            }
                            Log.e("Date", parDateTime)
                            htmlSignature.append(parDateTime)
                            htmlSignature.append("</td>")
                        }
                        htmlSignature.append("</tr>")
                        // The table markup replaces the content of tblSignature. Double quotes in
                        // the markup become \" through escapeForScriptString, so the single-quoted
                        // literal stays intact.
                        htmlLoader.append("document.getElementById('" + element.id() + "').innerHTML = '" + escapeForScriptString(htmlSignature.toString()) + "';\n")
                        // This statement runs after the content statement, so the border is
                        // applied to the table once it is filled.
                        htmlLoader.append("document.getElementById('" + element.id() + "').border = '1px thick solid #000000 !important';\n")
                    }
                }
                // answerTypePxity holds the current question's answer type. Only the first
                // comparison in the type test reads it.
                var answerTypePxity: String? = ""
                // The full answer walk differs from fillAnswers in several ways. Types 14 and 27
                // also take the text path, child questions in additionalAnswers are filled,
                // options can trigger dependent questions, and text is encoded with
                // htmlEncodeForScript.
                if (questionCategoryInfo != null && questionCategoryInfo.size > 0) {
                    if (htmlElements.element != null && htmlElements.element!!.size > 0) {
                        for (categories: QuestionCategoryInfo in questionCategoryInfo) {
                            var questionTextID: String = ""
                            Log.e("Section Name", categories.questionCategoryName!!)
                            // questionInfo is non-null asserted. If it is null, the rest of the
                            // walk, including the later question-number pass, is skipped through
                            // the outer catch.
                            for (questions: QuestionInfo in categories.questionInfo!!) {
                                //building element ids from section and question sequence
                                Log.e("questionInfo", questions.answerTypeId!! + " - " + questions.answerType)
                                answerTypePxity = questions.answerTypeId
                                // For example, category sequence 1 and question sequence 3 give
                                // S1Q3. The id is rebuilt for each question, so a QT suffix added
                                // in the type 18 branch never carries over to the next question.
                                questionTextID = ("S"+categories.questionCategorySequence+"Q"+questions.questionSequence)
                                // Text-type questions write their own comment, fill their child
                                // questions, and then put their first selected value into <id>A1.
                                if (answerTypePxity.equals("2") || questions.answerTypeId.equals("3")
                                    || questions.answerTypeId.equals("9") || questions.answerTypeId.equals("10")
                                    || questions.answerTypeId.equals("12") || questions.answerTypeId.equals("13")
                                    || questions.answerTypeId.equals("14") || questions.answerTypeId.equals("27")) {
                                    if (questions.comment != null && !questions.comment.equals("")) {
                                        val commentTextID: String = questionTextID + "Comments"
                                        for (ele: Element in htmlElements.element!!) {
                                            if (commentTextID.equals(ele.id())) {
                                                Log.e("commentTextID", commentTextID)
                                                htmlLoader.append("document.getElementById('" + commentTextID + "').innerHTML = '" + htmlEncodeForScript(questions.comment) + "';\n")
                                                break
                                            }
                                        }
                                    }
                                    // A child's ids add C and the child's sequence to the parent
                                    // id. For example, child 2 of S1Q3 uses S1Q3C2Comments and
                                    // S1Q3C2A1.
                                    if (questions.additionalAnswers != null && questions.additionalAnswers!!.size > 0) {
                                        for (childQuestions: QuestionInfo in questions.additionalAnswers!!) {
                                            val parentChildQuestionTextID: String = questionTextID + "C" + childQuestions.questionSequence
                                            if (childQuestions.comment != null && !childQuestions.comment.equals("")) {
                                                val parentChildCommentID: String = parentChildQuestionTextID + "Comments"
                                                for (ele: Element in htmlElements.element!!) {
                                                    if (parentChildCommentID.equals(ele.id())) {
                                                        Log.e("parentChildCommentID", parentChildCommentID)
                                                        htmlLoader.append("document.getElementById('" + parentChildCommentID + "').innerHTML = '" + htmlEncodeForScript(childQuestions.comment) + "';\n")
                                                        break
                                                    }
                                                }
                                            }
                                            if (childQuestions.selectedOption != null && childQuestions.selectedOption!!.size > 0) {
                                                val parentChildAnswerPrefix: String = parentChildQuestionTextID + "A"
                                                // Child text types match the parent list except for
                                                // 27. For children, type 27 has no branch, and only
                                                // its comment is written.
                                                if (childQuestions.answerTypeId.equals("2") || childQuestions.answerTypeId.equals("3")
                                                    || childQuestions.answerTypeId.equals("9") || childQuestions.answerTypeId.equals("10")
                                                    || childQuestions.answerTypeId.equals("12") || childQuestions.answerTypeId.equals("13")
                                                    || childQuestions.answerTypeId.equals("14")) {
                                                    val parentChildAnswerTextID: String = parentChildAnswerPrefix + "1"
                                                    for (e: Element in htmlElements.element!!) {
                                                        if (parentChildAnswerTextID.equals(e.id())) {
                                                            Log.e("parentChildCommentID", parentChildAnswerTextID)
                                                            // Type 3 children also carry the first selected
                                                            // option's comment, which is written into
                                                            // <childId>A1Comments.
                                                            if (childQuestions.answerTypeId.equals("3") && childQuestions.selectedOption!!.get(0).comment != null
                                                                && !childQuestions.selectedOption!!.get(0).comment.equals("")
                                                            ) {
                                                                val parentChildAnsCommentID: String = parentChildAnswerTextID + "Comments"
                                                                for (ele: Element in htmlElements.element!!) {
                                                                    if (parentChildAnsCommentID.equals(ele.id())) {
                                                                        Log.e("parentChildCommentID", parentChildAnsCommentID)
                                                                        htmlLoader.append("document.getElementById('" + parentChildAnsCommentID + "').innerHTML = '" + htmlEncodeForScript(childQuestions.selectedOption!!.get(0).comment) + "';\n")
                                                                        break
                                                                    }
                                                                }
                                                            }
                                                            var answerValue: String = childQuestions.selectedOption!![0].value!!.toString()
                                                            // Child dates are parsed with baseDateFormat. Type
                                                            // 10 is shown as dd-MMM-yyyy, type 12 with
                                                            // hourFormat, and type 13 as both joined by " | ".
                                                            if (childQuestions.answerTypeId.equals("10")) {
                                                                answerValue = ChecklistConstants.formatDateTime(
                                                                    ChecklistConstants.getEmployeeLocalTime(
                                                                        ChecklistConstants.stringDateToDate(
                                                                            answerValue.trim { it <= ' ' },
                                                                            ChecklistConstants.baseDateFormat
                                                                        )
                                                                    )!!, "dd-MMM-yyyy",
                                                                    ChecklistConstants.CULTURE_ID
                                                                )!!
                                                            } else if (childQuestions.answerTypeId.equals("12")) {
                                                                answerValue = ChecklistConstants.formatDateTime(
                                                                    ChecklistConstants.getEmployeeLocalTime(
                                                                        ChecklistConstants.stringDateToDate(
                                                                            answerValue.trim { it <= ' ' },
                                                                            ChecklistConstants.baseDateFormat
                                                                        )
                                                                    )!!, ChecklistConstants.hourFormat,
                                                                    ChecklistConstants.CULTURE_ID
                                                                )!!
                                                            } else if (childQuestions.answerTypeId.equals("13")) {
                                                                answerValue = StringBuilder().append(
                                                                    ChecklistConstants.formatDateTime(
                                                                        ChecklistConstants.getEmployeeLocalTime(
                                                                            ChecklistConstants.stringDateToDate(
                                                                                answerValue.trim { it <= ' ' },
                                                                                ChecklistConstants.baseDateFormat
                                                                            )
                                                                        )!!, "dd-MMM-yyyy",
                                                                        ChecklistConstants.CULTURE_ID
                                                                    )
                                                                ).append(" | ").append(
                                                                    ChecklistConstants.formatDateTime(
                                                                        ChecklistConstants.getEmployeeLocalTime(
                                                                            ChecklistConstants.stringDateToDate(
                                                                                answerValue.trim { it <= ' ' },
                                                                                ChecklistConstants.baseDateFormat
                                                                            )
                                                                        )!!, ChecklistConstants.hourFormat,
                                                                        ChecklistConstants.CULTURE_ID
                                                                    )
                                                                ).toString()
                                                            }
                                                            // The child's value replaces the A1 element's
                                                            // content, and the break stops the element scan
                                                            // after the first match.
                                                            htmlLoader.append("document.getElementById('" + parentChildAnswerTextID + "').innerHTML = '" + htmlEncodeForScript(answerValue) + "';\n")
                                                            break
                                                        }
                                                    }
                                                } else if (childQuestions.answerTypeId.equals("1")) {
                                                    // A child of type 1 marks one option. For example,
                                                    // with options [a, b, c] and b selected, chk moves
                                                    // from 0 to 1, matches b, becomes 2, and S1Q3C2A2 is
                                                    // checked. Then found ends both loops.
                                                    if (childQuestions.options != null && childQuestions.options!!.size > 0 &&
                                                        childQuestions.selectedOption != null && childQuestions.selectedOption!!.size > 0
                                                    ) {
                                                        // chk is the option position being compared, and it
                                                        // becomes the 1-based answer suffix once a match is
                                                        // found.
                                                        var chk: Int = 0
                                                        var found: Boolean = false
                                                        for (options: Option in childQuestions.options!!) {
                                                            for (selectedOptions: SelectedOption in childQuestions.selectedOption!!) {
                                                                if (selectedOptions.key!!
                                                                        .equals(childQuestions.options!!.get(chk).anserID)
                                                                ) {
                                                                    chk++
                                                                    val parentChildAnswerTextID: String = parentChildAnswerPrefix + chk
                                                                    // A selected option's comment goes into
                                                                    // <answerId>Comments before the checked statement is
                                                                    // added.
                                                                    if (selectedOptions.comment != null && !selectedOptions.comment.equals("")) {
                                                                        val parentChildAnsCommentID: String = parentChildAnswerTextID + "Comments"
                                                                        for (ele: Element in htmlElements.element!!) {
                                                                            if (parentChildAnsCommentID.equals(ele.id())) {
                                                                                Log.e("commentTextID", parentChildAnsCommentID)
                                                                                htmlLoader.append("document.getElementById('" + parentChildAnsCommentID + "').innerHTML = '" + htmlEncodeForScript(selectedOptions.comment) + "';\n")
                                                                                break
                                                                            }
                                                                        }
                                                                    }
                                                                    for (e: Element in htmlElements.element!!) {
                                                                        if (parentChildAnswerTextID.equals(e.id())) {
                                                                            Log.e("parentChildAnsIDRadio", parentChildAnswerTextID)
                                                                            htmlLoader.append("document.getElementById('" + parentChildAnswerTextID + "').checked  = true;\n")
                                                                            found = true
                                                                            break
                                                                        }
                                                                    }
                                                                }
                                                                if (found) break
                                                            }
                                                            if (found) break
                                                            else chk++
                                                        }
                                                    }
                                                } else if (childQuestions.answerTypeId.equals("4") && childQuestions.options != null) {
                                                    if (childQuestions.options!!.size > 0 && childQuestions.selectedOption != null
                                                        && childQuestions.selectedOption!!.size > 0
                                                    ) {
                                                        for (options: Option in childQuestions.options!!) {
                                                            var chk: Int = 0
                                                            for (selectedOptions: SelectedOption in childQuestions.selectedOption!!) {
                                                                if (selectedOptions.key!!.equals(options.anserID)) {
                                                                    // indexOf returns the position of the first option
                                                                    // equal to this one.
                                                                    chk = childQuestions.options!!.indexOf(options) + 1
                                                                    val parentChildAnswerTextID: String = parentChildAnswerPrefix + chk
                                                                    if (selectedOptions.comment != null && !selectedOptions.comment.equals("")) {
                                                                        val parentChildAnsCommentID: String = parentChildAnswerTextID + "Comments"
                                                                        for (ele: Element in htmlElements.element!!) {
                                                                            if (parentChildAnsCommentID.equals(ele.id())) {
                                                                                Log.e("commentTextID", parentChildAnsCommentID)
                                                                                htmlLoader.append("document.getElementById('" + parentChildAnsCommentID + "').innerHTML = '" + htmlEncodeForScript(selectedOptions.comment) + "';\n")
                                                                                break
                                                                            }
                                                                        }
                                                                    }
                                                                    for (e: Element in htmlElements.element!!) {
                                                                        if (parentChildAnswerTextID.equals(e.id())) {
                                                                            Log.e("parentChildAnsIDCheck", parentChildAnswerTextID)
                                                                            htmlLoader.append("document.getElementById('" + parentChildAnswerTextID + "').checked  = true;\n")
                                                                            break
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // The parent's first selected value goes into <id>A1. Any
                                    // further selections are not shown for text types.
                                    if (questions.selectedOption != null && questions.selectedOption!!.size > 0) {
                                        val answerTextID: String = questionTextID + "A1"
                                        for (ele: Element in htmlElements.element!!) {
                                            if (answerTextID.equals(ele.id())) {
                                                Log.e("questionTextID", answerTextID)
                                                // For type 3, the first selected option's comment
                                                // goes into A1Comments before the value itself is
                                                // written.
                                                if (questions.answerTypeId.equals("3") && questions.selectedOption!!.get(0).comment != null
                                                    && !questions.selectedOption!!.get(0).comment.equals("")
                                                ) {
                                                    val answerCommentID: String = answerTextID + "Comments"
                                                    for (e: Element in htmlElements.element!!) {
                                                        if (answerCommentID.equals(e.id())) {
                                                            Log.e("commentTextID", answerCommentID)
                                                            htmlLoader.append("document.getElementById('" + answerCommentID + "').innerHTML = '" + htmlEncodeForScript(questions.selectedOption!!.get(0).comment) + "';\n")
                                                            break
                                                        }
                                                    }
                                                }
                                                var answerValue: String = questions.selectedOption!![0].value!!.toString()
                                                // Top-level type 10 is parsed and formatted with
                                                // baseDateFormat, which differs from children and
                                                // from fillAnswers, where dd-MMM-yyyy is used.
                                                if (questions.answerTypeId.equals("10")) {
                                                    answerValue = ChecklistConstants.formatDateTime(
                                                        ChecklistConstants.getEmployeeLocalTime(
                                                            ChecklistConstants.stringDateToDate(
                                                                answerValue.trim { it <= ' ' },
                                                                ChecklistConstants.baseDateFormat
                                                            )
                                                        )!!, ChecklistConstants.baseDateFormat,
                                                        ChecklistConstants.CULTURE_ID
                                                    )!!
                                                } else if (questions.answerTypeId.equals("12")) {
                                                    // Top-level type 12 is parsed as an HH:mm time and
                                                    // shown with hourFormat.
                                                    answerValue = ChecklistConstants.formatDateTime(
                                                        ChecklistConstants.getEmployeeLocalTime(
                                                            ChecklistConstants.stringDateToDate(
                                                                answerValue.trim { it <= ' ' },
                                                                "HH:mm"
                                                            )
                                                        )!!, ChecklistConstants.hourFormat,
                                                        ChecklistConstants.CULTURE_ID
                                                    )!!
                                                } else if (questions.answerTypeId.equals("13")) {
                                                    // A value with a bar is split in two. The date part
                                                    // is parsed with baseDateFormat and the time part as
                                                    // HH:mm, and both are then rejoined with " | ". Text
                                                    // after a second bar is ignored.
                                                    if (answerValue.trim { it <= ' ' }.contains("|")) {
                                                        // date and time are stored as "date|time"
                                                        val dateTimeParts = answerValue.split("|").toTypedArray()
                                                        answerValue = StringBuilder().append(
                                                            ChecklistConstants.formatDateTime(
                                                                ChecklistConstants.getEmployeeLocalTime(
                                                                    ChecklistConstants.stringDateToDate(
                                                                        dateTimeParts[0].trim { it <= ' ' },
                                                                        ChecklistConstants.baseDateFormat
                                                                    )
                                                                )!!, ChecklistConstants.baseDateFormat,
                                                                ChecklistConstants.CULTURE_ID
                                                            )
                                                        ).append(" | ").append(
                                                            ChecklistConstants.formatDateTime(
                                                                ChecklistConstants.getEmployeeLocalTime(
                                                                    ChecklistConstants.stringDateToDate(
                                                                        dateTimeParts[1].trim { it <= ' ' },
                                                                        "HH:mm"
                                                                    )
                                                                )!!, ChecklistConstants.hourFormat,
                                                                ChecklistConstants.CULTURE_ID
                                                            )
                                                        ).toString()
                                                    } else {
                                                        // A value without a bar is treated as one timestamp
                                                        // in serviceDateFormat. The date and the time are
                                                        // both taken from it.
                                                        answerValue = StringBuilder().append(
                                                            ChecklistConstants.formatDateTime(
                                                                ChecklistConstants.getEmployeeLocalTime(
                                                                    ChecklistConstants.stringDateToDate(
                                                                        answerValue.trim { it <= ' ' },
                                                                        ChecklistConstants.serviceDateFormat
                                                                    )
                                                                )!!, ChecklistConstants.baseDateFormat,
                                                                ChecklistConstants.CULTURE_ID
                                                            )
                                                        ).append(" | ").append(
                                                            ChecklistConstants.formatDateTime(
                                                                ChecklistConstants.getEmployeeLocalTime(
                                                                    ChecklistConstants.stringDateToDate(
                                                                        answerValue.trim { it <= ' ' },
                                                                        ChecklistConstants.serviceDateFormat
                                                                    )
                                                                )!!, ChecklistConstants.hourFormat,
                                                                ChecklistConstants.CULTURE_ID
                                                            )
                                                        ).toString()
                                                    }
                                                }
                                                // The value, encoded for both HTML and JavaScript,
                                                // replaces the A1 element's content. Only the first
                                                // element with that id is used.
                                                htmlLoader.append("document.getElementById('" + answerTextID + "').innerHTML = '" + htmlEncodeForScript(answerValue) + "';\n")
                                                break
                                            }
                                        }
                                    }
                                }
                                else if (questions.answerTypeId.equals("1")) {
                                    if (questions.comment != null && !questions.comment.equals("")) {
                                        val commentTextID: String = questionTextID + "Comments"
                                        for (e: Element in htmlElements.element!!) {
                                            if (commentTextID.equals(e.id())) {
                                                Log.e("commentTextID", commentTextID)
                                                htmlLoader.append("document.getElementById('" + commentTextID + "').innerHTML = '" + htmlEncodeForScript(questions.comment) + "';\n")
                                                break
                                            }
                                        }
                                    }
                                    // Child handling under a type 1 parent is the same as under
                                    // text-type parents. The same id scheme and branches by child
                                    // type are used.
                                    if (questions.additionalAnswers != null && questions.additionalAnswers!!.size > 0) {
                                        for (childQuestions: QuestionInfo in questions.additionalAnswers!!) {
                                            val parentChildQuestionTextID: String = questionTextID + "C" + childQuestions.questionSequence
                                            if (childQuestions.comment != null && !childQuestions.comment.equals("")) {
                                                val parentChildCommentID: String = parentChildQuestionTextID + "Comments"
                                                for (e: Element in htmlElements.element!!) {
                                                    if (parentChildCommentID.equals(e.id())) {
                                                        Log.e("parentChildCommentID", parentChildCommentID)
                                                        htmlLoader.append("document.getElementById('" + parentChildCommentID + "').innerHTML = '" + htmlEncodeForScript(childQuestions.comment) + "';\n")
                                                        break
                                                    }
                                                }
                                            }
                                            if (childQuestions.selectedOption != null && childQuestions.selectedOption!!.size > 0) {
                                                val parentChildAnswerPrefix: String = parentChildQuestionTextID + "A"
                                                //AnswerBinding for RadioButtonList, CheckBoxList,RadioButton,CheckBox

                                                if (childQuestions.answerTypeId.equals("2") || childQuestions.answerTypeId.equals("3")
                                                    || childQuestions.answerTypeId.equals("9") || childQuestions.answerTypeId.equals("10")
                                                    || childQuestions.answerTypeId.equals("12") || childQuestions.answerTypeId.equals("13")
                                                    || childQuestions.answerTypeId.equals("14")) {
                                                    val parentChildAnswerTextID: String = parentChildAnswerPrefix + "1"
                                                    for (e: Element in htmlElements.element!!) {
                                                        if (parentChildAnswerTextID.equals(e.id())) {
                                                            Log.e("parentChildAnsTextID", parentChildAnswerTextID)
                                                            if (childQuestions.answerTypeId.equals("3") && childQuestions.selectedOption!!.get(0).comment != null
                                                                && !childQuestions.selectedOption!!.get(0).comment.equals("")
                                                            ) {
                                                                val parentChildAnsCommentID: String = parentChildAnswerTextID + "Comments"
                                                                for (ele: Element in htmlElements.element!!) {
                                                                    if (parentChildAnsCommentID.equals(ele.id())) {
                                                                        Log.e("parentChildAnscommTxtID", parentChildAnsCommentID)
                                                                        htmlLoader.append("document.getElementById('" + parentChildAnsCommentID + "').innerHTML = '" + htmlEncodeForScript(childQuestions.selectedOption!!.get(0).comment) + "';\n")
                                                                        break
                                                                    }
                                                                }
                                                            }
                                                            var answerValue: String = childQuestions.selectedOption!![0].value!!.toString()

                                                            if (childQuestions.answerTypeId.equals("10")) {
                                                                answerValue = ChecklistConstants.formatDateTime(
                                                                    ChecklistConstants.getEmployeeLocalTime(
                                                                        ChecklistConstants.stringDateToDate(
                                                                            answerValue.trim { it <= ' ' },
                                                                            ChecklistConstants.baseDateFormat
                                                                        )
                                                                    )!!, "dd-MMM-yyyy",
                                                                    ChecklistConstants.CULTURE_ID
                                                                )!!
                                                            } else if (childQuestions.answerTypeId.equals("12")) {
                                                                answerValue = ChecklistConstants.formatDateTime(
                                                                    ChecklistConstants.getEmployeeLocalTime(
                                                                        ChecklistConstants.stringDateToDate(
                                                                            answerValue.trim { it <= ' ' },
                                                                            ChecklistConstants.baseDateFormat
                                                                        )
                                                                    )!!, ChecklistConstants.hourFormat,
                                                                    ChecklistConstants.CULTURE_ID
                                                                )!!
                                                            } else if (childQuestions.answerTypeId.equals("13")) {
                                                                answerValue = StringBuilder().append(
                                                                    ChecklistConstants.formatDateTime(
                                                                        ChecklistConstants.getEmployeeLocalTime(
                                                                            ChecklistConstants.stringDateToDate(
                                                                                answerValue.trim { it <= ' ' },
                                                                                ChecklistConstants.baseDateFormat
                                                                            )
                                                                        )!!, "dd-MMM-yyyy",
                                                                        ChecklistConstants.CULTURE_ID
                                                                    )
                                                                ).append(" | ").append(
                                                                    ChecklistConstants.formatDateTime(
                                                                        ChecklistConstants.getEmployeeLocalTime(
                                                                            ChecklistConstants.stringDateToDate(
                                                                                answerValue.trim { it <= ' ' },
                                                                                ChecklistConstants.baseDateFormat
                                                                            )
                                                                        )!!, ChecklistConstants.hourFormat,
                                                                        ChecklistConstants.CULTURE_ID
                                                                    )
                                                                ).toString()
                                                            }
                                                            htmlLoader.append("document.getElementById('" + parentChildAnswerTextID + "').innerHTML = '" + htmlEncodeForScript(answerValue) + "';\n")
                                                            break
                                                        }
                                                    }
                                                } else if (childQuestions.answerTypeId.equals("1")) {
                                                    if (childQuestions.options != null &&
                                                        childQuestions.options!!.size > 0 && childQuestions.selectedOption != null
                                                        && childQuestions.selectedOption!!.size > 0
                                                    ) {
                                                        // Same single-selection walk as for children under
                                                        // text-type parents. chk is the compared position,
                                                        // and found ends both loops once a checked statement
                                                        // has been written.
                                                        var chk: Int = 0
                                                        var found: Boolean = false
                                                        for (options: Option in childQuestions.options!!) {
                                                            for (selectedOptions: SelectedOption in childQuestions.selectedOption!!) {
                                                                if (selectedOptions.key!!
                                                                        .equals(childQuestions.options!!.get(chk).anserID)
                                                                ) {
                                                                    chk++
                                                                    val parentChildAnswerTextID: String = parentChildAnswerPrefix + chk
                                                                    if (selectedOptions.comment != null && !selectedOptions.comment.equals("")) {
                                                                        val parentChildAnsCommentID: String = parentChildAnswerTextID + "Comments"
                                                                        for (ele: Element in htmlElements.element!!) {
                                                                            if (parentChildAnsCommentID.equals(ele.id())) {
                                                                                Log.e("commentTextID", parentChildAnsCommentID)
                                                                                htmlLoader.append("document.getElementById('" + parentChildAnsCommentID + "').innerHTML = '" + htmlEncodeForScript(selectedOptions.comment) + "';\n")
                                                                                break
                                                                            }
                                                                        }
                                                                    }
                                                                    for (e: Element in htmlElements.element!!) {
                                                                        if (parentChildAnswerTextID.equals(e.id())) {
                                                                            Log.e("parentChildAnsIDRadio", parentChildAnswerTextID)
                                                                            htmlLoader.append("document.getElementById('" + parentChildAnswerTextID + "').checked  = true;\n")
                                                                            found = true
                                                                            break
                                                                        }
                                                                    }
                                                                }
                                                                if (found) break
                                                            }
                                                            if (found) break
                                                            else chk++
                                                        }
                                                    }
                                                } else if (childQuestions.answerTypeId.equals("4") && childQuestions.options != null) {

                                                    // Every selected option of a type 4 child is
                                                    // checked, using its 1-based list position as the
                                                    // suffix.
                                                    if (childQuestions.options!!.size > 0 && childQuestions.selectedOption != null
                                                        && childQuestions.selectedOption!!.size > 0
                                                    ) {
                                                        for (options: Option in childQuestions.options!!) {
                                                            var chk: Int = 0
                                                            for (selectedOptions: SelectedOption in childQuestions.selectedOption!!) {
                                                                if (selectedOptions.key!!.equals(options.anserID)) {
                                                                    chk = childQuestions.options!!.indexOf(options) + 1
                                                                    val parentChildAnswerTextID: String = parentChildAnswerPrefix + chk
                                                                    if (selectedOptions.comment != null && !selectedOptions.comment.equals("")) {
                                                                        val parentChildAnsCommentID: String = parentChildAnswerTextID + "Comments"
                                                                        for (ele: Element in htmlElements.element!!) {
                                                                            if (parentChildAnsCommentID.equals(ele.id())) {
                                                                                Log.e("commentTextID", parentChildAnsCommentID)
                                                                                htmlLoader.append("document.getElementById('" + parentChildAnsCommentID + "').innerHTML = '" + htmlEncodeForScript(selectedOptions.comment) + "';\n")
                                                                                break
                                                                            }
                                                                        }
                                                                    }
                                                                    for (e: Element in htmlElements.element!!) {
                                                                        if (parentChildAnswerTextID.equals(e.id())) {
                                                                            Log.e("parentChildAnsIDCheck", parentChildAnswerTextID)
                                                                            htmlLoader.append("document.getElementById('" + parentChildAnswerTextID + "').checked  = true;\n")
                                                                            break
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // The parent's options are walked by position. For example,
                                    // with options [a, b] and b selected, index moves from 0 to 1,
                                    // matches b, and becomes 2, so A2 is checked and isFound ends
                                    // both loops.
                                    if (questions.options != null && questions.options!!.size > 0 &&
                                        questions.selectedOption != null && questions.selectedOption!!.size > 0
                                    ) {
                                        val answerPrefix: String = questionTextID + "A"
                                        var index: Int = 0
                                        var isFound: Boolean = false
                                        for (options: Option in questions.options!!) {
                                            for (selectedOptions: SelectedOption in questions.selectedOption!!) {
                                                if (selectedOptions.key!!
                                                        .equals(questions.options!!.get(index).anserID)
                                                ) {
                                                    // After the increment, index is the 1-based suffix,
                                                    // and index - 1 is the matched option's position in
                                                    // the list.
                                                    index++
                                                    val answerTextID: String = answerPrefix + index
                                                    if (selectedOptions.comment != null && !selectedOptions.comment.equals("")) {
                                                        val answerCommentID: String = answerTextID + "Comments"
                                                        for (ele: Element in htmlElements.element!!) {
                                                            if (answerCommentID.equals(ele.id())) {
                                                                Log.e("commentTextID", answerCommentID)
                                                                htmlLoader.append("document.getElementById('" + answerCommentID + "').innerHTML = '" + htmlEncodeForScript(selectedOptions.comment) + "';\n")
                                                                break
                                                            }
                                                        }
                                                    }
                                                    //If Any dependent questions, iterate and add values
                                                    if (questions.options!!.get(index - 1).dependantQuestion != null && questions.options!!.get(
                                                            index - 1
                                                        ).dependantQuestion!!.size > 0
                                                    ) {
                                                        // Dependent questions get the parsed elements, the
                                                        // matched option's dependants and this answer id,
                                                        // and they append to the same htmlLoader. Their
                                                        // statements therefore come before this option's
                                                        // checked statement.
                                                        SyncDataHelper.addDependentAnswersInPDF(
                                                            questions,htmlElements.element!!,htmlLoader,questions.options!!.get(index - 1).dependantQuestion!!,answerTextID
                                                        )
                                                    }


                                                    for (ele: Element in htmlElements.element!!) {
                                                        if (answerTextID.equals(ele.id())) {
                                                            Log.e("questionTextIDRadioBox", answerTextID)
                                                            htmlLoader.append("document.getElementById('" + answerTextID + "').checked  = true;\n")
                                                            // isFound is set only when the answer element exists
                                                            // on the page, so a match whose element is missing
                                                            // lets the search go on.
                                                            isFound = true
                                                            break
                                                        }
                                                    }
                                                }
                                                if (isFound) break
                                            }
                                            if (isFound)
                                                break
                                            else index++
                                        }
                                    }
                                } else if (questions.answerTypeId.equals("4")) {
                                    if (questions.comment != null && !questions.comment.equals("")) {
                                        val commentTextID: String = questionTextID + "Comments"
                                        for (element: Element in htmlElements.element!!) {
                                            if (commentTextID.equals(element.id())) {
                                                Log.e("commentTextID", commentTextID)
                                                htmlLoader.append("document.getElementById('" + commentTextID + "').innerHTML = '" + htmlEncodeForScript(questions.comment) + "';\n")
                                                break
                                            }
                                        }
                                    }
                                    if (questions.additionalAnswers != null && questions.additionalAnswers!!.size > 0) {
                                        for (childQuestions: QuestionInfo in questions.additionalAnswers!!) {
                                            val parentChildQuestionTextID: String = questionTextID + "C" + childQuestions.questionSequence
                                            if (childQuestions.comment != null && !childQuestions.comment.equals("")) {
                                                val parentChildCommentID: String = parentChildQuestionTextID + "Comments"
                                                for (ele: Element in htmlElements.element!!) {
                                                    if (parentChildCommentID.equals(ele.id())) {
                                                        Log.e("parentChildCommentID", parentChildCommentID)
                                                        htmlLoader.append("document.getElementById('" + parentChildCommentID + "').innerHTML = '" + htmlEncodeForScript(childQuestions.comment) + "';\n")
                                                        break
                                                    }
                                                }
                                            }
                                            if (childQuestions.selectedOption != null && childQuestions.selectedOption!!.size > 0) {
                                                val parentChildAnswerPrefix: String = parentChildQuestionTextID + "A"
                                                if (childQuestions.answerTypeId.equals("2") || childQuestions.answerTypeId.equals("3")
                                                    || childQuestions.answerTypeId.equals("9") || childQuestions.answerTypeId.equals("10")
                                                    || childQuestions.answerTypeId.equals("12") || childQuestions.answerTypeId.equals("13")
                                                    || childQuestions.answerTypeId.equals("14")
                                                ) {
                                                    val parentChildAnswerTextID: String = parentChildAnswerPrefix + "1"
                                                    for (e: Element in htmlElements.element!!) {
                                                        if (parentChildAnswerTextID.equals(e.id())) {
                                                            Log.e("parentChildAnsTextID", parentChildAnswerTextID)
                                                            if (childQuestions.answerTypeId.equals("3") && childQuestions.selectedOption!!.get(0).comment != null
                                                                && !childQuestions.selectedOption!!.get(0).comment.equals("")
                                                            ) {
                                                                val parentChildAnsCommentID: String = parentChildAnswerTextID + "Comments"
                                                                for (ele: Element in htmlElements.element!!) {
                                                                    if (parentChildAnsCommentID.equals(ele.id())) {
                                                                        Log.e("parentChildAnscomID", parentChildAnsCommentID)
                                                                        htmlLoader.append("document.getElementById('" + parentChildAnsCommentID + "').innerHTML = '" + htmlEncodeForScript(childQuestions.selectedOption!!.get(0).comment) + "';\n")
                                                                        break
                                                                    }
                                                                }
                                                            }
                                                            var answerValue: String = childQuestions.selectedOption!![0].value!!.toString()
                                                            if (childQuestions.answerTypeId.equals("10")) {
                                                                answerValue = ChecklistConstants.formatDateTime(
                                                                    ChecklistConstants.getEmployeeLocalTime(
                                                                        ChecklistConstants.stringDateToDate(
                                                                            answerValue.trim { it <= ' ' },
                                                                            ChecklistConstants.baseDateFormat
                                                                        )
                                                                    )!!, "dd-MMM-yyyy",
                                                                    ChecklistConstants.CULTURE_ID
                                                                )!!
                                                            } else if (childQuestions.answerTypeId.equals("12")) {
                                                                answerValue = ChecklistConstants.formatDateTime(
                                                                    ChecklistConstants.getEmployeeLocalTime(
                                                                        ChecklistConstants.stringDateToDate(
                                                                            answerValue.trim { it <= ' ' },
                                                                            ChecklistConstants.baseDateFormat
                                                                        )
                                                                    )!!, ChecklistConstants.hourFormat,
                                                                    ChecklistConstants.CULTURE_ID
                                                                )!!
                                                            } else if (childQuestions.answerTypeId.equals("13")) {
                                                                answerValue = StringBuilder().append(
                                                                    ChecklistConstants.formatDateTime(
                                                                        ChecklistConstants.getEmployeeLocalTime(
                                                                            ChecklistConstants.stringDateToDate(
                                                                                answerValue.trim { it <= ' ' },
                                                                                ChecklistConstants.baseDateFormat
                                                                            )
                                                                        )!!, "dd-MMM-yyyy",
                                                                        ChecklistConstants.CULTURE_ID
                                                                    )
                                                                ).append(" | ").append(
                                                                    ChecklistConstants.formatDateTime(
                                                                        ChecklistConstants.getEmployeeLocalTime(
                                                                            ChecklistConstants.stringDateToDate(
                                                                                answerValue.trim { it <= ' ' },
                                                                                ChecklistConstants.baseDateFormat
                                                                            )
                                                                        )!!, ChecklistConstants.hourFormat,
                                                                        ChecklistConstants.CULTURE_ID
                                                                    )
                                                                ).toString()
                                                            }
                                                            htmlLoader.append("document.getElementById('" + parentChildAnswerTextID + "').innerHTML = '" + htmlEncodeForScript(answerValue) + "';\n")
                                                            break
                                                        }
                                                    }
                                                } else if (childQuestions.answerTypeId.equals("1")) {
                                                    if (childQuestions.options != null && childQuestions.options!!.size > 0 &&
                                                        childQuestions.selectedOption != null && childQuestions.selectedOption!!.size > 0
                                                    ) {
                                                        var chk: Int = 0
                                                        var found : Boolean = false
                                                        for (options: Option in childQuestions.options!!) {
                                                            for (selectedOptions: SelectedOption in childQuestions.selectedOption!!) {
                                                                if (selectedOptions.key!!
                                                                        .equals(childQuestions.options!!.get(chk).anserID)
                                                                ) {
                                                                    chk++
                                                                    val parentChildAnswerTextID: String = parentChildAnswerPrefix + chk
                                                                    if (selectedOptions.comment != null && !selectedOptions.comment.equals(
                                                                            ""
                                                                        )
                                                                    ) {
                                                                        val parentChildAnsCommentID: String = parentChildAnswerTextID + "Comments"
                                                                        for (ele: Element in htmlElements.element!!) {
                                                                            if (parentChildAnsCommentID.equals(
                                                                                    ele.id()
                                                                                )
                                                                            ) {
                                                                                Log.e(
                                                                                    "commentTextID",
                                                                                    parentChildAnsCommentID
                                                                                )
                                                                                htmlLoader.append(
                                                                                    "document.getElementById('" + parentChildAnsCommentID + "').innerHTML = '" + htmlEncodeForScript(
                                                                                        selectedOptions.comment
                                                                                    ) + "';\n"
                                                                                )
                                                                                break
                                                                            }
                                                                        }
                                                                    }
                                                                    for (e: Element in htmlElements.element!!) {
                                                                        if (parentChildAnswerTextID.equals(
                                                                                e.id()
                                                                            )
                                                                        ) {
                                                                            Log.e(
                                                                                "parentChildAnsIDRadio",
                                                                                parentChildAnswerTextID
                                                                            )
                                                                            htmlLoader.append("document.getElementById('" + parentChildAnswerTextID + "').checked  = true;\n")
                                                                            found = true
                                                                            break
                                                                        }
                                                                    }
                                                                }
                                                                if (found) break
                                                            }
                                                            if (found) break
                                                            else chk++
                                                        }
                                                    }
                                                } else if (childQuestions.answerTypeId.equals("4") &&
                                                    childQuestions.options != null
                                                ) {
                                                    if (childQuestions.options!!.size > 0
                                                        && childQuestions.selectedOption != null && childQuestions.selectedOption!!.size > 0
                                                    ) {
                                                        for (options: Option in childQuestions.options!!) {
                                                            var chk: Int = 0
                                                            for (selectedOptions: SelectedOption in childQuestions.selectedOption!!) {
                                                                if (selectedOptions.key!!.equals(
                                                                        options.anserID
                                                                    )
                                                                ) {
                                                                    chk = childQuestions.options!!.indexOf(options) + 1
                                                                    val parentChildAnswerTextID: String = parentChildAnswerPrefix + chk
                                                                    if (selectedOptions.comment != null && !selectedOptions.comment.equals(
                                                                            ""
                                                                        )
                                                                    ) {
                                                                        val parentChildAnsCommentID: String = parentChildAnswerTextID + "Comments"
                                                                        for (ele: Element in htmlElements.element!!) {
                                                                            if (parentChildAnsCommentID.equals(
                                                                                    ele.id()
                                                                                )
                                                                            ) {
                                                                                Log.e(
                                                                                    "commentTextID",
                                                                                    parentChildAnsCommentID
                                                                                )
                                                                                htmlLoader.append(
                                                                                    "document.getElementById('" + parentChildAnsCommentID + "').innerHTML = '" + htmlEncodeForScript(
                                                                                        selectedOptions.comment
                                                                                    ) + "';\n"
                                                                                )
                                                                                break
                                                                            }
                                                                        }
                                                                    }
                                                                    for (ele: Element in htmlElements.element!!) {
                                                                        if (parentChildAnswerTextID.equals(
                                                                                ele.id()
                                                                            )
                                                                        ) {
                                                                            Log.e(
                                                                                "parentChildAnsIDCheck",
                                                                                parentChildAnswerTextID
                                                                            )
                                                                            htmlLoader.append("document.getElementById('" + parentChildAnswerTextID + "').checked  = true;\n")
                                                                            break
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    //AnswerBinding for RadioButtonList, CheckBoxList,RadioButton,CheckBox
                                    if (questions.options != null && questions.options!!.size > 0 &&
                                        questions.selectedOption != null && questions.selectedOption!!.size > 0
                                    ) {
                                        // index follows the outer loop's position, so options [a,
                                        // b, c] with selections c and a give A1 and then A3, each
                                        // with its own dependent questions.
                                        val answerPrefix: String = questionTextID + "A"
                                        var index: Int = 0
                                        for (options: Option in questions.options!!) {
                                            var selectedIndex: Int = 0
                                            for (selectedOptions: SelectedOption in questions.selectedOption!!) {
                                                if (selectedOptions.key!!
                                                        .equals(questions.options!!.get(index).anserID)
                                                ) {
                                                    // The answer id below uses the option position. The
                                                    // count of matches in selectedIndex is not used in
                                                    // any id.
                                                    selectedIndex++
                                                    val selectedAnswerTextID: String = answerPrefix + selectedIndex
                                                    // For example, the third option with index 2 gives
                                                    // the suffix 3, such as S1Q3A3.
                                                    val answerTextID: String = answerPrefix + (index + 1)
                                                    if (selectedOptions.comment != null && !selectedOptions.comment.equals(
                                                            ""
                                                        )
                                                    ) {
                                                        val answerCommentID: String = answerTextID + "Comments"
                                                        for (ele: Element in htmlElements.element!!) {
                                                            if (answerCommentID.equals(ele.id())) {
                                                                Log.e("commentTextID", answerCommentID)
                                                                htmlLoader.append(
                                                                    "document.getElementById('" + answerCommentID + "').innerHTML = '" + htmlEncodeForScript(
                                                                        selectedOptions.comment
                                                                    ) + "';\n"
                                                                )
                                                                break
                                                            }
                                                        }
                                                    }
                                                    //If Any dependent questions, iterate and add values
                                                    if (questions.options!!.get(index).dependantQuestion != null && questions.options!!.get(
                                                            index
                                                        ).dependantQuestion!!.size > 0
                                                    ) {
                                                        // Dependants are added for every selected option
                                                        // that has them, not only the first one. Each call
                                                        // uses that option's answer id.
                                                        SyncDataHelper.addDependentAnswersInPDF(
                                                            questions,htmlElements.element!!,htmlLoader,
                                                            questions.options!!.get(index).dependantQuestion!!,
                                                            answerTextID
                                                        )
                                                    }


                                                    for (ele: Element in htmlElements.element!!) {
                                                        if (answerTextID.equals(ele.id())) {
                                                            Log.e("questionTextIDCheckBox", answerTextID)
                                                            htmlLoader.append("document.getElementById('" + answerTextID + "').checked  = true;\n")
                                                            break
                                                        }
                                                    }
                                                }

                                            }
                                            // index goes up once per option, so it always names
                                            // the option the outer loop is on.
                                            index++
                                        }
                                    }
                                } else if (questions.answerTypeId.equals("18")) {
                                    // The id becomes <id>QT, and this branch runs only when the
                                    // page holds that element. The table is then written into
                                    // tblUnitConfig.
                                    questionTextID += "QT"
                                    for (element: Element in htmlElements.element!!) {
                                        if (questionTextID.equals(element.id())) {
                                            val unitconfigData = StringBuilder();
                                            // Headers come from the comma-separated
                                            // autopopulateFiledName of the first option. For
                                            // example, Make,Model gives Sr No | Make | Model, with
                                            // names HTML-encoded but not trimmed.
                                            if (dynamicFieldData != null && dynamicFieldData.size > 0 &&
                                                questions.options != null && questions.options!!.size > 0
                                                && questions.options!!.get(0).validation!= null &&
                                                questions.options!!.get(0).validation!!.autopopulateFiledName != null &&
                                                !questions.options!!.get(0).validation!!.autopopulateFiledName.equals("")
                                            ) {
                                                val HeaderColumns =
                                                    questions.options!!.get(0).validation!!.autopopulateFiledName!!
                                                val ColumnNamesCollection = ArrayList<String>()
                                                if (!HeaderColumns.equals("")) {
                                                    ColumnNamesCollection.addAll(
                                                        HeaderColumns.split(
                                                            ","
                                                        )
                                                    )
                                                }
                                                if (ColumnNamesCollection.size > 0) {
                                                    unitconfigData.append("<tr>")
                                                    unitconfigData.append("<td>Sr No</td>")
                                                    for (columnName: String in ColumnNamesCollection) {
                                                        unitconfigData.append("<td>" + TextUtils.htmlEncode(columnName) + "</td>")
                                                    }
                                                    unitconfigData.append("</tr>")

                                                }
                                            }

                                            // Rows need the master list named in
                                            // dynamicDataSourceMasterName to exist, to be
                                            // non-empty, and to have a non-empty first key.
                                            if (dynamicFieldData != null && dynamicFieldData.size > 0 &&
                                                questions.options != null && questions.options!!.size > 0
                                                && questions.options!!.get(0).validation!= null &&
                                                questions.options!!.get(0).validation!!.dynamicDataSourceMasterName != null
                                                && !questions.options!!.get(0).validation!!.dynamicDataSourceMasterName.equals("")
                                            ) {
                                                //Added Condition to verify KEY is available
                                                if (dynamicFieldData.get(questions.options!!.get(0).validation!!.dynamicDataSourceMasterName) != null
                                                    && dynamicFieldData.get(questions.options!!.get(0).validation!!.dynamicDataSourceMasterName)!!.size > 0
                                                    && !dynamicFieldData.get(questions.options!!.get(0).validation!!.dynamicDataSourceMasterName)!!
                                                        .get(0).key.equals("")
                                                ) {
                                                    val choices = questions.options!!.get(0).validation!!.dynamicDataSourceMasterName
                                                    if (choices != null && dynamicFieldData.get(choices) != null && dynamicFieldData.get(choices)!!.size > 0
                                                    ) {
                                                        // i is the Sr No of each row. It starts at 1 and
                                                        // goes up for every master entry that matches a
                                                        // selection, even one with an empty value list.
                                                        var i: Int = 1
                                                        // Rows follow the master list's order, and each
                                                        // entry yields at most one row because of the break
                                                        // after its first match.
                                                        for (item: DynamicFieldDataRes in dynamicFieldData.get(choices)!!) {
                                                            val unitConfigItemKey = item.key
                                                            if (questions.selectedOption != null
                                                                && questions.selectedOption!!.size > 0
                                                            ) {
                                                                for (selectedOptions: SelectedOption in questions.selectedOption!!) {
                                                                    if (unitConfigItemKey!!.equals(
                                                                            selectedOptions.key
                                                                        )
                                                                    ) {
                                                                        // The value must be an ArrayList, and each cell's
                                                                        // value must be a String. Otherwise the cast throws,
                                                                        // and the outer catch ends the walk.
                                                                        val items =
                                                                            item.value!! as ArrayList<*>
                                                                        Log.e(
                                                                            "unitConfigItemKey",
                                                                            unitConfigItemKey
                                                                        )
                                                                        if (items.size > 0) {
                                                                            unitconfigData.append("<tr>")
                                                                            unitconfigData.append(
                                                                                "<td>" + i + "</td>"
                                                                            )
                                                                            for (k in items.indices) {
                                                                                // A JSON round trip turns each list item, whatever
                                                                                // its runtime type, into a DynamicFieldDataRes.
                                                                                val gson =
                                                                                    Gson();
                                                                                val json =
                                                                                    gson.toJson(items.get(k));
                                                                                val res =
                                                                                    gson.fromJson(
                                                                                        json,
                                                                                        DynamicFieldDataRes::class.java
                                                                                    )
                                                                                unitconfigData.append(
                                                                                    "<td>" + TextUtils.htmlEncode(res.value as String) + "</td>"
                                                                                )
                                                                                Log.e(
                                                                                    "key",
                                                                                    res.key!!
                                                                                )
                                                                                Log.e(
                                                                                    "value",
                                                                                    res.value as String
                                                                                )
                                                                            }
                                                                            unitconfigData.append(
                                                                                "</tr>"
                                                                            )
                                                                        }
                                                                        i++
                                                                        break;
                                                                    }
                                                                }

                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // The cells are already HTML-encoded, so only
                                            // JavaScript escaping is applied to the finished
                                            // markup. An empty table clears tblUnitConfig.
                                            htmlLoader.append("document.getElementById('tblUnitConfig').innerHTML = '" + escapeForScriptString(unitconfigData.toString()) + "';\n")
                                            break
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The question-number pass runs after the answer walk and has its own try. Its
                // statements therefore come last in the script, and a failure in it keeps the
                // answer statements.
                try {
                    // srNo counts only questions whose <id>QT element exists. The numbering runs
                    // on across sections. For example, if S1Q1QT, S1Q2QT and S2Q2QT exist but
                    // S2Q1QT does not, they get 1, 2 and 3.
                    var srNo = 1
                    // questionCategoryInfo is non-null asserted here. When it is null, this pass
                    // throws into its own catch, and the answer statements are kept.
                    for (categories: QuestionCategoryInfo in questionCategoryInfo!!) {
                        for (questions: QuestionInfo in categories.questionInfo!!) {
                            val questionTextID =
                                "S" + categories.questionCategorySequence + "Q" + questions.questionSequence +"QT"
                            for (element: Element in htmlElements.element!!) {
                                if (element.id() == questionTextID) {
                                    // A null question text is written as the word null, because
                                    // string concatenation is used.
                                    val questionTextConcat = srNo.toString() + ". " + questions.questionText
                                    Log.d("questionTextConcat", "questionTextConcat: $questionTextConcat")
                                    // The numbered text replaces the QT element's content, after
                                    // HTML encoding and JavaScript escaping.
                                    htmlLoader.append("document.getElementById('" + questionTextID + "').innerHTML = '" + htmlEncodeForScript(questionTextConcat) + "';\n")
                                    srNo++
                                    break
                                }
                            }
                        }
                    }
                } catch (exc: Exception) {
                    exc.printStackTrace()
                    EETLog.error(
                        SessionHelper.getAppContext(), LogConstants.logDetails(
                            exc, LogConstants.LOG_LEVEL.ERROR.toString(),
                            LogConstants.LOG_SEVERITY.HIGH.toString()
                        ), AppConstants.EX, LogTraceConstants.getUtilityData(
                            SessionHelper.getAppContext()!!
                        )!!
                    )
                }
            }
            // The whole script is logged at error level, so every filled answer and comment
            // appears in the log.
            Log.e("htmlLoader", htmlLoader.toString())
        } catch (exc: Exception) {
            // A failure anywhere outside the inner tries stops the remaining steps. The script
            // built so far is kept, and onPostExecute still loads the page with it.
            Log.e("htmlLoader exc", exc.toString())
            EETLog.saveUserJourney(javaClass.getSimpleName().toString() + " Offline htmlProcessIntegration - htmlLoader Error: " + exc.localizedMessage)
            exc.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(), LogConstants.logDetails(
                    exc, LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, LogTraceConstants.getUtilityData(
                    SessionHelper.getAppContext()!!
                )!!
            )
        }
        return null
    }

    /**
     * Android's TextUtils.htmlEncode turns &, <, >, double quote and single quote into entities.
     * For example, It's <b> becomes It&#39;s &lt;b&gt;, and only backslashes and line breaks are
     * left for the script escaping. A null value throws inside htmlEncode, so the callers check
     * comments for null first.
     */
    private fun htmlEncodeForScript(value: String?): String {
        return escapeForScriptString(TextUtils.htmlEncode(value))
    }

    /**
     * Makes text fit inside a single-quoted JavaScript string literal. Backslash, both quote
     * kinds, CR and LF are backslash-escaped. U+2028 and U+2029 are written as escapes because
     * older JavaScript treats them as line terminators inside string literals. For example, a\b'c
     * becomes a\\b\'c.
     */
    private fun escapeForScriptString(value: String): String {
        // The builder starts with the input's length as its capacity, because the output is at
        // least that long.
        val escaped = StringBuilder(value.length)
        for (c in value) {
            when (c) {
                '\\' -> escaped.append("\\\\")
                '\'' -> escaped.append("\\'")
                '"' -> escaped.append("\\\"")
                '\n' -> escaped.append("\\n")
                '\r' -> escaped.append("\\r")
                '\u2028' -> escaped.append("\\u2028")
                '\u2029' -> escaped.append("\\u2029")
                else -> escaped.append(c)
            }
        }
        return escaped.toString()
    }

    /**
     * Runs on the UI thread. The answers-only form goes to loadAnswers. Otherwise the file's text,
     * plus any extra markup, is loaded, and the six-argument HtmlPrintWebViewClient is installed
     * with the script and the success callback. A missing file or any exception calls the callback
     * with false. On success this method makes no callback call itself.
     */
    override fun onPostExecute(unused: Void?) {
        if (answersOnly) return loadAnswers(unused)
        super.onPostExecute(unused)
        Log.e("SyncDataHelper", "onPostExecute")
        try {
            EETLog.saveUserJourney(
                javaClass.getSimpleName()
                    .toString() + " Offline htmlProcessIntegration - PostExecute:"
            )
            // htmlFile.element is non-null asserted inside the try, so a null file ends up in the
            // catch block and reports false.
            if (htmlFile.element!!.exists()) {
                Log.e("SyncDataHelper", "onPostExecute htmlFile exist")
                // The file text is read again on the UI thread, and the null assertions on it
                // below throw into the catch block.
                var html_string = ChecklistConstants.getStringFromFile(htmlFile.element!!.absolutePath)
                // An empty html.element means no extra markup was built, so only the file's HTML
                // is loaded.
                if (html.element.equals("")) {
                    EETLog.saveUserJourney(
                        (javaClass.getSimpleName()
                            .toString() + " Offline htmlProcessIntegration - PostExecute if:"
                                ) + html_string!!
                    )
                    webView!!.loadDataWithBaseURL(
                        "file:///android_asset/", html_string, "text/HTML",
                        "UTF-8", null
                    )
                } else {
                    EETLog.saveUserJourney(
                        javaClass.getSimpleName()
                            .toString() + " Offline htmlProcessIntegration - PostExecute else: " + html_string!! + html.element
                    )
                    // The extra markup is appended after the file's text, so the photos, video
                    // link and notes appear after the page's own content.
                    webView!!.loadDataWithBaseURL(
                        "file:///android_asset/", html_string + html.element, "text/HTML",
                        "UTF-8", null
                    )
                    // The holder is cleared after use, so a reused holder does not append the same
                    // markup twice.
                    html.element = ""
                }
                EETLog.saveUserJourney(javaClass.getSimpleName().toString() + " Offline htmlProcessIntegration - PostExecute before webviewClient")
                // The client receives the script and the callback. It is attached after the load
                // call, in the same UI-thread pass.
                webView.setWebViewClient(
                    HtmlPrintWebViewClient(
                        htmlLoader, context, webView, pdfFilePath, pdfFileName, successCallback
                    )
                )
            } else {
                Log.e("SyncDataHelper", "onPostExecute htmlFile doesn't exist")
                EETLog.saveUserJourney(
                    javaClass.getSimpleName()
                        .toString() + " Offline htmlProcessIntegration - PostExecute: Callback sent - htmlFile doesn't exist "
                )
                // A file that is missing at this point is reported as failure. No page is loaded,
                // and no client is installed.
                successCallback.callBack(false)
            }
        } catch (exc: Exception) {
            EETLog.saveUserJourney(
                javaClass.getSimpleName()
                    .toString() + " Offline htmlProcessIntegration - PostExecute Callback sent - Catch error:" + exc.localizedMessage + ": "
            )
            exc.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(), LogConstants.logDetails(
                    exc, LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, LogTraceConstants.getUtilityData(
                    SessionHelper.getAppContext()!!
                )!!
            )
            // Any exception while loading or installing the client is reported as failure after it
            // has been logged.
            successCallback.callBack(false)
        }
    }


}
