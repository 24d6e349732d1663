/*
 * Part of the server stand-in (see StandInServer): the eForms API of
 * com.ralnono.eforms.retrofit.ApiInterface. Activities and checklist templates come from the data
 * file; saved checklists (transactions), uploaded files and reports are kept in memory. Reports are
 * real PDFs made with Apache PDFBox from a transaction's stored answers and served under files/, as are
 * each template's HTML report layout (the files the data's lstReportLayoutData names) for offline reports.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;
import stubs.server.StandInServer.Call;
import stubs.server.StandInServer.Fail;
import stubs.server.StandInServer.StoredFile;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubs.server.InspectionApi.arr;
import static stubs.server.InspectionApi.now;
import static stubs.server.StandInServer.Json.find;
import static stubs.server.StandInServer.Json.obj;
import static stubs.server.StandInServer.Json.str;

final class FormsApi {
    /**
     * No instances are made: every member is static, and the routes are reached only through
     * register.
     */
    private FormsApi() {
    }

    /** Chunk names are "<file>.part_<chunk>.<total>" (the app's string resource chunkName). */
    private static final Pattern CHUNK = Pattern.compile("(.*)\\.part_(\\d+)\\.(\\d+)");

    static void register(StandInServer s) {
        // Report layouts are rendered once, here at registration, from the templates as they stand
        // then, and put in the server's files under each layout's reportUrl, so files/<reportUrl>
        // serves the HTML; a layout with an empty reportUrl gets no file.
        for (JsonElement el : arr(s, "templates")) {
            for (JsonElement layout : el.getAsJsonObject().getAsJsonArray("lstReportLayoutData")) {
                String name = str(layout.getAsJsonObject(), "reportUrl");
                if (!name.isEmpty()) s.files.put(name, new StoredFile("text/html", reportHtml(el.getAsJsonObject(),
                        str(layout.getAsJsonObject(), "templateReportName")).getBytes(StandardCharsets.UTF_8)));
            }
        }
        s.route(false, "User/Authenticate", c -> {
            JsonObject tenant = InspectionApi.tenant(s, c.str("TenantCode"));
            // Both the ClientId and the ClientSecretKey must equal the tenant's appConfig entries
            // eFormsClientId and eFormsClientSecretKey, or the call fails with 401 before any
            // token is made.
            if (!c.str("ClientId").equals(config(tenant, "eFormsClientId")) || !c.str("ClientSecretKey").equals(config(tenant, "eFormsClientSecretKey"))) {
                throw new Fail(401, "Unknown client");
            }
            JsonObject client = obj("userName", c.str("ClientId"), "userId", "0", "employeeCode", "", "employeeName", "eForms client",
                    "tenantCode", str(tenant, "tenantCode"), "isActive", true);
            // The token goes on a copy, so the object handed to issueToken carries no jwtToken of
            // its own.
            JsonObject answer = client.deepCopy();
            answer.addProperty("jwtToken", s.issueToken(client));
            return answer;
        });
        s.route(false, "AppConfig/GetAppConfig", c -> InspectionApi.appConfig(c, c.tenant()));
        s.route(true, "FormTransaction/GetActivities", c -> {
            JsonArray list = new JsonArray();
            for (JsonElement el : arr(s, "activities")) {
                // An empty moduleId returns every activity; otherwise only those whose moduleId
                // matches exactly.
                if (c.str("moduleId").isEmpty() || str(el.getAsJsonObject(), "moduleId").equals(c.str("moduleId"))) list.add(el);
            }
            return list;
        });
        s.route(true, "FormTransaction/GetTemplateList", c -> {
            JsonArray list = new JsonArray();
            for (JsonElement el : arr(s, "templates")) {
                JsonObject t = el.getAsJsonObject();
                // The activityId asked for is matched against each template's activities list, and
                // the unit's product category against the template's productCategories, as applies
                // does.
                if (applies(s, t, c.str("activityId"), c.str("unitNo"))) {
                    list.add(obj("templateId", str(t, "templateId"), "templateName", str(t, "templateName"), "templateDescription", str(t, "tempDesc"),
                            "activityId", c.str("activityId"), "activityName", str(activity(s, c.str("activityId")), "activityTypeName")));
                }
            }
            return list;
        });
        // An unknown templateId fails with 404 through template.
        s.route(true, "FormTransaction/GetTemplate", c -> templateView(c, template(s, c.str("templateId")), c.str("unitNo")));
        s.route(true, "FormTransaction/GetPreviousTransaction", c -> {
            JsonObject last = null;
            for (JsonElement el : arr(s, "transactions")) {
                JsonObject t = el.getAsJsonObject();
                // Later matches overwrite earlier ones, so the one saved or created last in store
                // order wins; the unit is compared ignoring case, and no match answers null.
                if (str(t, "templateId").equals(c.str("templateId")) && unitOf(t).equalsIgnoreCase(c.str("unitNo"))) last = t;
            }
            return last == null ? null : obj("transactionId", str(last, "transactionId"), "templateId", str(last, "templateId"),
                    "isSubmitted", str(last, "status"), "templateInfo", transactionView(c, last));
        });
        s.route(true, "FormTransaction/SaveTemplate", FormsApi::saveTemplate);
        s.route(true, "FormTransaction/GetTransactionsByUserOrEquip", c -> {
            // listUnitNo comes from the request body; an empty list falls back to filtering by
            // userId in history.
            List<String> units = strings(c.obj().getAsJsonArray("listUnitNo"));
            // A missing pageIndex means page 1; a non-numeric one throws NumberFormatException
            // from parseInt.
            int pageIndex = c.str("pageIndex").isEmpty() ? 1 : Integer.parseInt(c.str("pageIndex"));
            JsonArray all = history(c, units, c.str("userId"), c.str("transactionStatus"), c.str("transactionId"));
            // totalTransaction counts every matching row, and page size 0 makes page use the
            // tenant's TransactionPageSize.
            return obj("totalTransaction", all.size(), "transactionHistory", page(s, c, all, pageIndex, 0));
        });
        s.route(true, "FormTransaction/GetTransactionsHistoryByUserOrEquip", c -> {
            List<String> units = new ArrayList<>();
            // The same query with capitalised keys: units come from the UnitNo of each
            // ListTransactions entry, and no transactionId filter applies.
            for (JsonElement el : c.obj().getAsJsonArray("ListTransactions")) units.add(str(el.getAsJsonObject(), "UnitNo"));
            int pageIndex = c.str("PageIndex").isEmpty() ? 1 : Integer.parseInt(c.str("PageIndex"));
            JsonArray all = history(c, units, c.str("UserId"), c.str("TransactionStatus"), "");
            return obj("totalTransaction", all.size(), "transactionHistory", page(s, c, all, pageIndex, 0));
        });
        s.route(true, "FormTransaction/GetTransactionHistory", c -> {
            // Only the one unit, with no user, status or id filter; unlike the two history routes
            // above, the caller may set pageSize, and the total is sent as a string.
            JsonArray all = history(c, List.of(c.str("unitNo")), "", "", "");
            int pageIndex = c.str("pageIndex").isEmpty() ? 1 : Integer.parseInt(c.str("pageIndex"));
            int pageSize = c.str("pageSize").isEmpty() ? 0 : Integer.parseInt(c.str("pageSize"));
            return obj("totalTransaction", String.valueOf(all.size()), "transactionHistory", page(s, c, all, pageIndex, pageSize));
        });
        // An unknown transactionId fails with 404 through transaction.
        s.route(true, "FormTransaction/GetTransactionData", c -> transactionView(c, transaction(s, c.str("transactionId"))));
        s.route(true, "FormTransaction/DeleteTransaction", c -> {
            JsonObject t = find(arr(s, "transactions"), "transactionId", c.str("transactionId"));
            // The short-circuit removes the transaction only when it exists and is not submitted
            // (status "1"); an unknown or submitted one answers false.
            return t != null && !str(t, "status").equals("1") && arr(s, "transactions").remove(t);
        });
        s.route(true, "FormTransaction/GetOfflineTemplateData", c -> {
            JsonArray basic = new JsonArray();
            JsonArray templates = new JsonArray();
            // The body is an array of requests, one per unit; each gets its own checkListBasicData
            // entry.
            for (JsonElement el : c.body.getAsJsonArray()) {
                JsonObject req = el.getAsJsonObject();
                JsonArray checklists = new JsonArray();
                for (JsonElement a : arr(s, "activities")) {
                    JsonObject activity = a.getAsJsonObject();
                    // An activityId of "0" (as the unit's offline download sends) asks for every activity.
                    String activityId = str(req, "activityId").equals("0") ? "" : str(req, "activityId");
                    // An activity is skipped when its module differs, or when a specific activity
                    // was asked for and its activityTypeId is a different one.
                    if (!str(activity, "moduleId").equals(str(req, "moduleId")) || !activityId.isEmpty() && !activityId.equals(str(activity, "activityTypeId"))) continue;
                    JsonArray data = new JsonArray();
                    for (JsonObject t : applicable(s, str(activity, "activityTypeId"), str(req, "unitNo"))) {
                        // The full view is built for every activity a template serves, but only
                        // the first view of each templateId reaches templatesInfo; for example, a
                        // template serving two activities gives two lstStaticDynamicData rows and
                        // one templatesInfo entry.
                        JsonObject view = templateView(c, t, str(req, "unitNo"));
                        data.add(obj("templateId", str(t, "templateId"), "templateName", str(t, "templateName"),
                                "dynamicFieldData", view.get("dynamicFieldData"), "staticFieldData", view.get("staticFieldData")));
                        if (find(templates, "templateId", str(t, "templateId")) == null) templates.add(view);
                    }
                    checklists.add(obj("activityNo", str(activity, "activityNo"), "activityTypeId", str(activity, "activityTypeId"),
                            "activityTypeName", str(activity, "activityTypeName"), "lstStaticDynamicData", data));
                }
                basic.add(obj("moduleId", str(req, "moduleId"), "serviceOrder", str(req, "serviceOrder"), "serviceSegment", str(req, "serviceSegment"),
                        "unitNo", str(req, "unitNo"), "lstChecklistInfo", checklists));
            }
            return obj("serviceCenterBanner", "", "checkListBasicData", basic, "templatesInfo", templates);
        });
        s.route(true, "FormTransaction/GetTemplateDataListForOffline", c -> {
            JsonArray list = new JsonArray();
            for (JsonElement a : arr(s, "activities")) {
                JsonObject activity = a.getAsJsonObject();
                // Each activity of the module is listed, even with an empty checklistTemplates
                // when no template applies to the unit.
                if (!str(activity, "moduleId").equals(c.str("moduleId"))) continue;
                JsonArray templates = new JsonArray();
                for (JsonObject t : applicable(s, str(activity, "activityTypeId"), c.str("unitNo"))) templates.add(templateView(c, t, c.str("unitNo")));
                list.add(obj("activityTypeId", str(activity, "activityTypeId"), "activityTypeName", str(activity, "activityTypeName"), "checklistTemplates", templates));
            }
            return list;
        });
        s.route(true, "FormTransaction/GetChecklist", c -> {
            JsonArray list = new JsonArray();
            for (JsonElement el : arr(s, "transactions")) {
                JsonObject t = el.getAsJsonObject();
                // Only submitted transactions of the unit, compared ignoring case, count; this
                // route reads lower-case keys unitno and activityid, and an empty activityid keeps
                // every activity.
                if (!str(t, "status").equals("1") || !unitOf(t).equalsIgnoreCase(c.str("unitno"))
                        || !c.str("activityid").isEmpty() && !c.str("activityid").equals(str(t, "activityTypeId"))) continue;
                // One row per stored report name of the transaction.
                for (JsonElement name : reports(t)) {
                    list.add(obj("filename", name.getAsString(), "fileurl", c.selfUrl + "files/" + name.getAsString(),
                            "reportName", name.getAsString(), "reportPid", str(t, "transactionId")));
                }
            }
            return list;
        });
        // The PDF is rendered again from the stored answers under the default name
        // Report_<id>.pdf; an unknown TransactionId fails with 404.
        s.route(true, "FormTransaction/DownloadReport", c -> reportAnswer(c, transaction(s, c.str("TransactionId")), reportName(transaction(s, c.str("TransactionId")))));
        s.route(true, "FormTransaction/ReGenerateReport", c -> {
            // Each character outside letters, digits, dot, underscore and hyphen becomes an
            // underscore, so "my report" becomes "my_report.pdf"; an empty name falls back to the
            // default one.
            String name = c.str("NewFileName").replaceAll("[^A-Za-z0-9._-]", "_");
            return reportAnswer(c, transaction(s, c.str("TransactionId")), name.isEmpty() ? null : name.endsWith(".pdf") ? name : name + ".pdf");
        });
        s.route(true, "FormTransaction/SaveFileUploadCommonData", c -> {
            JsonObject t = find(arr(s, "transactions"), "transactionId", c.str("TransactionId"));
            // An unknown transaction answers false here rather than failing with 404.
            if (t == null) return false;
            for (JsonElement el : c.obj().getAsJsonArray("lstFileDetails")) {
                JsonObject d = el.getAsJsonObject();
                // The entry is found by file name or made with a new fileId, so details may arrive
                // before or after the chunks; the listed fields are copied onto it as strings.
                JsonObject m = media(s, t, str(d, "FileName"), str(d, "QuestionId"), str(d, "AnswerId"));
                for (String k : new String[]{"Caption", "FileType", "CapturedDate", "SignerName", "SignatureType", "Latitude", "Longitude"}) m.addProperty(k, str(d, k));
            }
            return true;
        });
        s.route(true, "FormTransaction/SaveChunks", FormsApi::saveChunk);
        s.route(true, "FormTransaction/GetUploadedMediaFiles", c -> {
            JsonObject t = transaction(s, c.str("TransactionId"));
            JsonArray list = new JsonArray();
            for (JsonElement el : t.getAsJsonArray("media")) {
                JsonObject m = el.getAsJsonObject();
                // Entries announced or still being uploaded are left out; only fully assembled
                // files are listed.
                if (!m.get("complete").getAsBoolean()) continue;
                String url = c.selfUrl + "files/" + str(m, "stored");
                // filenameWOExt drops only the last extension, so "photo.v2.jpg" gives "photo.v2";
                // question and answer ids that are not whole numbers come out as 0 through intOf.
                list.add(obj("filename", str(m, "fileName"), "filenameWOExt", str(m, "fileName").replaceFirst("\\.[^.]*$", ""), "fileurl", url,
                        "thumbnailUrl", url, "idM_PID", "", "reportName", "", "reportPid", "", "transactionId", str(t, "transactionId"),
                        "fileId", m.get("fileId").getAsInt(), "isFileUploadComplete", true, "fileType", str(m, "FileType"),
                        "fileUploadedDate", str(m, "uploadedOn"), "questionId", intOf(str(m, "questionId")), "answerId", intOf(str(m, "answerId")), "isSales", false));
            }
            // ShowReport of "1" or "true" in any case also lists the transaction's report PDFs.
            if (c.str("ShowReport").equals("1") || c.str("ShowReport").equalsIgnoreCase("true")) {
                for (JsonElement name : reports(t)) {
                    list.add(obj("filename", name.getAsString(), "fileurl", c.selfUrl + "files/" + name.getAsString(), "reportName", name.getAsString(),
                            "reportPid", str(t, "transactionId"), "transactionId", str(t, "transactionId"), "fileType", "Report", "isFileUploadComplete", true));
                }
            }
            return list;
        });
        s.route(true, "FormTransaction/DeleteFile", c -> {
            JsonObject t = transaction(s, c.str("TransactionId"));
            JsonArray deleted = new JsonArray();
            for (JsonElement el : c.obj().getAsJsonArray("DeleteFilesList")) {
                // Ids with no media entry are skipped, so the answer lists only the files really
                // removed.
                JsonObject m = find(t.getAsJsonArray("media"), "fileId", str(el.getAsJsonObject(), "fileId"));
                if (m == null) continue;
                t.getAsJsonArray("media").remove(m);
                // The assembled bytes are dropped with the entry, so the file URL stops serving.
                s.files.remove(str(m, "stored"));
                deleted.add(obj("fileId", m.get("fileId").getAsInt(), "fileName", str(m, "fileName")));
            }
            return deleted;
        });
    }

    /** Stores the answers as a transaction, new or updated; a submitted one gets its report. */
    private static JsonObject saveTemplate(Call c) throws IOException {
        StandInServer s = c.server;
        // A transactionId with no stored match, an empty one included, makes a new transaction.
        JsonObject t = find(arr(s, "transactions"), "transactionId", c.str("transactionId"));
        JsonObject templateInfo = c.obj().getAsJsonObject("templateInfo");
        if (templateInfo == null) throw new Fail(400, "No templateInfo");
        if (t == null) {
            int last = 1000;
            // New ids are one above the highest numeric id, never below 1001: with ids "1001" and
            // "1005" stored the next is "1006"; ids that are not whole numbers count as 0.
            for (JsonElement el : arr(s, "transactions")) last = Math.max(last, intOf(str(el.getAsJsonObject(), "transactionId")));
            // creationDate, media and reports are set only here, so later saves keep them.
            t = obj("transactionId", String.valueOf(last + 1), "creationDate", now(), "media", new JsonArray(), "reports", new JsonArray());
            arr(s, "transactions").add(t);
        }
        String templateId = str(templateInfo, "templateId");
        String userName = str(c.obj().getAsJsonObject("additionalInfo"), "UserName");
        // The template's name is looked up by templateId; an unknown template fails with 404
        // through template.
        JsonObject values = obj("templateId", templateId, "templateName", str(template(s, templateId), "templateName"),
                "activityTypeId", c.str("ActivityTypeId"), "moduleId", c.str("moduleId"), "company", c.str("company"),
                "serviceCenter", c.str("serviceCenter"), "userId", c.str("userID"), "userName", userName.isEmpty() ? str(c.user, "userName") : userName,
                "status", c.str("status").equals("1") ? "1" : "0", "idmSession", c.str("IDMSession"), "lastModifiedDate", now(),
                "transactionChecksum", Integer.toHexString(templateInfo.toString().hashCode()));
        // Each of these fields replaces the stored one on every save.
        for (var en : values.entrySet()) t.add(en.getKey(), en.getValue());
        t.add("templateInfo", templateInfo);
        t.add("additionalInfo", c.obj().get("additionalInfo"));
        // The report is rendered only after every field is set, so the PDF shows the answers just
        // saved; an unsubmitted save renders none.
        if (str(t, "status").equals("1")) storeReport(c, t, reportName(t));
        return obj("transactionId", str(t, "transactionId"), "respCode", "1");
    }

    /** Stores one uploaded chunk; the file is put together, served and given its fileId in the answer once all its chunks are in. */
    private static JsonObject saveChunk(Call c) {
        StandInServer s = c.server;
        JsonObject t = transaction(s, c.str("TransactionId"));
        // For example "pic.jpg.part_2.3" gives part 2 of 3; a name that does not match counts as
        // the only chunk, part 1 of 1.
        Matcher m = CHUNK.matcher(c.str("ChunkName"));
        int part = m.matches() ? Integer.parseInt(m.group(2)) : 1;
        int total = m.matches() ? Integer.parseInt(m.group(3)) : 1;
        // Chunks are gathered per transaction and file name, so two transactions may upload files
        // of the same name at once.
        String key = str(t, "transactionId") + "/" + c.str("FileName");
        // The slot array is sized by the total of the first chunk seen for the key; each part must
        // lie between 1 and that total to land in it.
        byte[][] parts = s.chunks.computeIfAbsent(key, k -> new byte[total][]);
        // The MIME decoder accepts Base64 with line breaks; a chunk sent again replaces the
        // earlier one.
        parts[part - 1] = Base64.getMimeDecoder().decode(c.str("ChunkData"));
        JsonObject media = media(s, t, c.str("FileName"), c.str("QuestionId"), c.str("AnswerId"));
        boolean complete = true;
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        // Parts are joined in part order, not arrival order; any empty slot leaves the file
        // incomplete.
        for (byte[] p : parts) {
            if (p == null) complete = false;
            else file.writeBytes(p);
        }
        if (complete) {
            String type = URLConnection.guessContentTypeFromName(c.str("FileName"));
            // The content type is guessed from the file name, with application/octet-stream when
            // none is known; the bytes are served under the entry's stored name.
            s.files.put(str(media, "stored"), new StoredFile(type == null ? "application/octet-stream" : type, file.toByteArray()));
            // Dropping the gathered chunks lets a later upload of the same name start afresh.
            s.chunks.remove(key);
            media.addProperty("complete", true);
            media.addProperty("uploadedOn", now());
        }
        boolean all = true;
        // allFilesUploaded is true only when every media entry of the transaction is complete, so
        // a file announced by SaveFileUploadCommonData but never sent keeps it false.
        for (JsonElement el : t.getAsJsonArray("media")) all &= el.getAsJsonObject().get("complete").getAsBoolean();
        // fileId stays 0 until the last chunk of the file is in.
        return obj("transactionId", intOf(str(t, "transactionId")), "questionId", intOf(c.str("QuestionId")), "answerId", intOf(c.str("AnswerId")),
                "chunkData", "", "fileName", c.str("FileName"), "chunkName", c.str("ChunkName"), "TenantCode", c.str("TenantCode"),
                "idM_PID", c.str("IDM_PID"), "fileId", complete ? media.get("fileId").getAsInt() : 0, "isFileUploadComplete", complete,
                "isCurrentChunckSaved", true, "isSubmitEvent", intOf(c.str("isSubmitEvent")), "isSales", c.str("isSales").equals("true"),
                "allFilesUploaded", all);
    }

    /** The media entry of a transaction's file, made when first announced or uploaded. */
    private static JsonObject media(StandInServer s, JsonObject t, String fileName, String questionId, String answerId) {
        // A file is known by its name within the transaction; questionId and answerId from the
        // first call are kept.
        JsonObject m = find(t.getAsJsonArray("media"), "fileName", fileName);
        if (m == null) {
            // The lastFileId counter lives in the server data and is shared by all transactions,
            // starting at 1.
            int fileId = s.data.has("lastFileId") ? s.data.get("lastFileId").getAsInt() + 1 : 1;
            s.data.addProperty("lastFileId", fileId);
            // The stored name puts the fileId before the sanitised name, so "my pic.jpg" with
            // fileId 7 is served as media_7_my_pic.jpg and names from different transactions do
            // not collide.
            m = obj("fileId", fileId, "fileName", fileName, "questionId", questionId, "answerId", answerId, "complete", false,
                    "stored", "media_" + fileId + "_" + fileName.replaceAll("[^A-Za-z0-9._-]", "_"));
            t.getAsJsonArray("media").add(m);
        }
        return m;
    }

    /** Renders the report again from the stored answers and answers where it is served. */
    private static JsonArray reportAnswer(Call c, JsonObject t, String name) throws IOException {
        // A null name means the default Report_<id>.pdf; every call renders the PDF again.
        String file = name == null ? reportName(t) : name;
        storeReport(c, t, file);
        JsonArray list = new JsonArray();
        list.add(obj("fileurl", c.selfUrl + "files/" + file, "reportName", str(t, "templateName"), "filename", file));
        return list;
    }

    static String reportName(JsonObject t) {
        // For transaction 1001 this gives "Report_1001.pdf".
        return "Report_" + str(t, "transactionId") + ".pdf";
    }

    private static JsonArray reports(JsonObject t) {
        return t.getAsJsonArray("reports");
    }

    private static void storeReport(Call c, JsonObject t, String name) throws IOException {
        // The bytes under the name are replaced on each render, but the name is added to the
        // transaction's reports only once.
        c.server.files.put(name, new StoredFile("application/pdf", pdf(c.server, t)));
        if (!strings(reports(t)).contains(name)) reports(t).add(name);
    }

    /** A PDF of the transaction: header, each category's questions with their answers, attachments. */
    static byte[] pdf(StandInServer s, JsonObject t) throws IOException {
        JsonObject info = t.getAsJsonObject("additionalInfo");
        // Each line is a pair of font size and text: 16 for the title, 13 for headings, 10 for the
        // rest; a size above 10 selects the bold font.
        List<String[]> lines = new ArrayList<>();
        lines.add(new String[]{"16", str(t, "templateName")});
        // Serial comes from additionalInfo's SerialNumber and Unit from unitOf.
        lines.add(new String[]{"10", "Transaction " + str(t, "transactionId") + "   Unit " + unitOf(t) + "   Serial " + str(info, "SerialNumber")});
        lines.add(new String[]{"10", "By " + str(t, "userName") + " (" + str(t, "userId") + ")   Saved " + str(t, "lastModifiedDate")
                + (str(t, "status").equals("1") ? "   Submitted" : "   In progress")});
        for (JsonElement cat : t.getAsJsonObject("templateInfo").getAsJsonArray("questionCategoryInfo")) {
            lines.add(new String[]{"13", str(cat.getAsJsonObject(), "questionCategoryName")});
            for (JsonElement q : cat.getAsJsonObject().getAsJsonArray("questionInfo")) questionLines(q.getAsJsonObject(), "", lines);
        }
        // The Attachments heading is written even when the transaction has no media.
        lines.add(new String[]{"13", "Attachments"});
        for (JsonElement el : t.getAsJsonArray("media")) {
            JsonObject m = el.getAsJsonObject();
            lines.add(new String[]{"10", str(m, "fileName") + (str(m, "SignerName").isEmpty() ? "" : "   signed by " + str(m, "SignerName"))
                    + (m.get("complete").getAsBoolean() ? "" : "   (upload pending)")});
        }
        try (PDDocument doc = new PDDocument()) {
            PDType1Font regular = new PDType1Font(Standard14Fonts.FontName.HELVETICA);
            PDType1Font bold = new PDType1Font(Standard14Fonts.FontName.HELVETICA_BOLD);
            PDPageContentStream out = null;
            float y = 0;
            for (String[] line : lines) {
                int size = Integer.parseInt(line[0]);
                // Only printable ASCII and Latin-1 characters are kept and each other one becomes
                // "?", so showText gets only characters the Helvetica fonts can encode; larger
                // lines wrap at 70 characters, regular ones at 100.
                for (String part : wrap(line[1].replaceAll("[^\\x20-\\x7E\\xA0-\\xFF]", "?"), size > 10 ? 70 : 100)) {
                    // A new page starts when none is open yet or the next line would go below the
                    // 50-point bottom margin; the previous content stream must be closed first.
                    if (out == null || y < 50) {
                        if (out != null) out.close();
                        PDPage page = new PDPage();
                        doc.addPage(page);
                        out = new PDPageContentStream(doc, page);
                        // Text starts 50 points below the top of the page's media box and 50
                        // points from its left edge.
                        y = page.getMediaBox().getHeight() - 50;
                    }
                    out.beginText();
                    out.setFont(size > 10 ? bold : regular, size);
                    out.newLineAtOffset(50, y);
                    out.showText(part);
                    out.endText();
                    // Each line moves down its size plus 6 points: on a 792-point page, ten-point
                    // lines sit at 742, 726 and so on, 44 of them before y drops below 50.
                    y -= size + 6;
                }
            }
            // The last content stream is closed before saving, so its text is in the saved
            // document.
            if (out != null) out.close();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // Uncompressed, so that viewers reading the page objects (the PDFView stand-in) count the pages
            doc.save(bytes, org.apache.pdfbox.pdfwriter.compress.CompressParameters.NO_COMPRESSION);
            return bytes.toByteArray();
        }
    }

    /** A question's line ("3. Text: answer") and those of the questions that depend on it. */
    private static void questionLines(JsonObject q, String indent, List<String[]> lines) {
        List<String> answers = new ArrayList<>();
        // Only choice questions (radio, drop-down, check box) mark their options selected; the app
        // stores text and number answers with isSelected false.
        boolean choice = List.of("1", "3", "4").contains(str(q, "answerTypeId"));
        if (q.has("selectedOption") && q.get("selectedOption").isJsonArray()) {
            for (JsonElement el : q.getAsJsonArray("selectedOption")) {
                JsonObject a = el.getAsJsonObject();
                if (choice && a.has("isSelected") && !a.get("isSelected").getAsBoolean()) continue;
                // The value is shown, or the key when the value is empty, with any comment in
                // parentheses.
                String value = str(a, "value").isEmpty() ? str(a, "key") : str(a, "value");
                answers.add(value + (str(a, "comment").isEmpty() ? "" : " (" + str(a, "comment") + ")"));
            }
        }
        String text = indent + str(q, "questionNumber") + ". " + str(q, "questionText");
        // Type "14" prints the question alone; any other type prints its answers joined by commas,
        // or "-" when there are none, as in "3. Colour: Red (scratched), Blue".
        lines.add(new String[]{"10", str(q, "answerTypeId").equals("14") ? text : text + ": " + (answers.isEmpty() ? "-" : String.join(", ", answers))});
        if (q.has("options") && q.get("options").isJsonArray()) {
            // Dependants of every option are printed, selected or not, each level indented four
            // more spaces.
            for (JsonElement o : q.getAsJsonArray("options")) {
                JsonElement dependants = o.getAsJsonObject().get("dependantQuestion");
                if (dependants != null && dependants.isJsonArray()) {
                    for (JsonElement d : dependants.getAsJsonArray()) questionLines(d.getAsJsonObject(), indent + "    ", lines);
                }
            }
        }
    }

    /**
     * A template's HTML report layout, which the app stores for its offline reports: the banner image,
     * each question with the elements its answers go to (S<category>Q<question>A1 for a value, ...A<n>
     * for the n-th option of a radio or check box question, ...Comments) and the signatures' table.
     */
    static String reportHtml(JsonObject template, String title) {
        // The title and all question texts go through escape; the banner image has an id but no
        // src.
        StringBuilder html = new StringBuilder("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + escape(title)
                + "</title></head><body>\n<img id=\"banner\" alt=\"\">\n<h1>" + escape(str(template, "templateName")) + "</h1>\n");
        for (JsonElement cat : template.getAsJsonArray("questionCategoryInfo")) {
            JsonObject category = cat.getAsJsonObject();
            html.append("<h2>").append(escape(str(category, "questionCategoryName"))).append("</h2>\n");
            for (JsonElement el : category.getAsJsonArray("questionInfo")) {
                JsonObject q = el.getAsJsonObject();
                // Category sequence 2 and question sequence 5 give the id "S2Q5".
                String id = "S" + str(category, "questionCategorySequence") + "Q" + str(q, "questionSequence");
                String type = str(q, "answerTypeId");
                html.append("<p>").append(escape(str(q, "questionNumber") + ". " + str(q, "questionText")));
                // Types "1" and "4" get one checkbox per option, numbered from 1 in option order:
                // S2Q5A1, S2Q5A2 and so on.
                if (type.equals("1") || type.equals("4")) {
                    int n = 0;
                    for (JsonElement o : q.getAsJsonArray("options")) {
                        html.append(" <input type=\"checkbox\" id=\"").append(id).append("A").append(++n).append("\"> ").append(escape(str(o.getAsJsonObject(), "value")));
                    }
                } else if (List.of("2", "3", "9", "10", "12", "13", "27").contains(type)) {
                    // These types get one value span, S2Q5A1; types not listed here or above get
                    // the question text only.
                    html.append(": <span id=\"").append(id).append("A1\"></span>");
                }
                // Only the listed types get a Comments span.
                if (List.of("1", "2", "3", "4", "9", "10", "12", "13", "27").contains(type)) html.append(" <span id=\"").append(id).append("Comments\"></span>");
                html.append("</p>\n");
            }
        }
        return html.append("<table id=\"tblSignature\"></table>\n</body></html>\n").toString();
    }

    private static String escape(String text) {
        // The ampersand is replaced first, so the entities made for < and > are not escaped a
        // second time; quotes are left, as the output is used only as element text.
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static List<String> wrap(String text, int width) {
        List<String> parts = new ArrayList<>();
        while (text.length() > width) {
            // The cut is at the last space at or before width, or at width itself when no space
            // lies past the first character.
            int cut = text.lastIndexOf(' ', width);
            cut = cut <= 0 ? width : cut;
            parts.add(text.substring(0, cut));
            // Continuation lines start with four spaces, which count toward the width: "alpha beta
            // gamma" at width 10 gives "alpha beta" and "    gamma".
            text = "    " + text.substring(cut).trim();
        }
        parts.add(text);
        return parts;
    }

    /** The transactions of the units (or, with no unit, of the user), newest first, as history rows. */
    private static JsonArray history(Call c, List<String> units, String userId, String status, String transactionId) {
        StandInServer s = c.server;
        JsonArray list = new JsonArray();
        for (JsonElement el : arr(s, "transactions")) {
            JsonObject t = el.getAsJsonObject();
            // With units given, a row matches when its unit equals any of them, ignoring case;
            // with none, userId filters by user, and an empty userId keeps every transaction.
            boolean unitMatch = units.isEmpty() ? userId.isEmpty() || str(t, "userId").equalsIgnoreCase(userId) : units.stream().anyMatch(u -> u.equalsIgnoreCase(unitOf(t)));
            // A status filter must match exactly, and a transactionId filter applies only when it
            // is a positive whole number.
            if (!unitMatch || !status.isEmpty() && !status.equals(str(t, "status")) || intOf(transactionId) > 0 && !transactionId.equals(str(t, "transactionId"))) continue;
            // A copy, so the equipment and service order fields added below do not change the
            // stored additionalInfo; a non-object additionalInfo gives an empty one.
            JsonObject info = t.get("additionalInfo").isJsonObject() ? t.getAsJsonObject("additionalInfo").deepCopy() : new JsonObject();
            JsonObject unit = find(arr(s, "equipment"), "unitNo", unitOf(t));
            if (unit != null) {
                JsonObject view = InspectionApi.unitView(s, unit);
                info.addProperty("EquipmentType", str(view, "equipmentType"));
                info.addProperty("Model", str(view, "modelCode"));
                info.addProperty("ModelDescription", str(view, "modelDesc"));
            }
            // The service order is found by the SONumber the app saved in additionalInfo.
            JsonObject order = find(arr(s, "serviceOrders"), "serviceOrderNo", str(info, "SONumber"));
            if (order != null) {
                info.addProperty("SOCreationDate", str(order, "createdOn"));
                info.addProperty("SOStatus", str(order, "status"));
            }
            JsonArray reportList = new JsonArray();
            for (JsonElement name : reports(t)) {
                reportList.add(obj("transactionId", str(t, "transactionId"), "filename", name.getAsString(), "fileurl", c.selfUrl + "files/" + name.getAsString()));
            }
            JsonObject activity = activity(s, str(t, "activityTypeId"));
            list.add(obj("transactionId", str(t, "transactionId"), "activityNo", str(activity, "activityNo"), "activityId", str(t, "activityTypeId"),
                    "activityName", str(activity, "activityTypeName"), "templateName", str(t, "templateName"),
                    "isSubmitted", str(t, "status"), "reportName", reports(t), "reportList", reportList, "userId", str(t, "userId"),
                    "userName", str(t, "userName"), "creationDate", str(t, "creationDate"), "lastModifiedDate", str(t, "lastModifiedDate"),
                    "checksum", str(t, "transactionChecksum"), "transactionChecksum", str(t, "transactionChecksum"),
                    "additionalInfo", info, "idmSession", str(t, "idmSession")));
        }
        JsonArray newestFirst = new JsonArray();
        // Rows are gathered in store order, where new transactions are appended, then reversed:
        // 1001, 1002, 1003 come back as 1003, 1002, 1001; saving again does not move a row.
        for (int i = list.size() - 1; i >= 0; i--) newestFirst.add(list.get(i));
        return newestFirst;
    }

    /** One page (1-based) of rows; page size 0 takes the tenant's TransactionPageSize. */
    private static JsonArray page(StandInServer s, Call c, JsonArray all, int pageIndex, int pageSize) {
        // The tenant's TransactionPageSize must be a whole number, or parseInt throws.
        int size = pageSize > 0 ? pageSize : Integer.parseInt(config(InspectionApi.tenant(s, c.tenant()), "TransactionPageSize"));
        JsonArray page = new JsonArray();
        // Rows from (pageIndex - 1) * size up to pageIndex * size: size 10, page 2 gives rows 10
        // to 19; page 0 or a size of 0 gives an empty page.
        for (int i = (pageIndex - 1) * size; i >= 0 && i < all.size() && i < pageIndex * size; i++) page.add(all.get(i));
        return page;
    }

    /** A template as the form reads it: complete questions, the unit's dynamic data, no transaction yet. */
    private static JsonObject templateView(Call c, JsonObject template, String unitNo) {
        // A deep copy, because complete and the URL rewriting below change the objects in place
        // and the stored template must stay as loaded.
        JsonObject v = template.deepCopy();
        v.remove("activities");
        v.remove("productCategories");
        v.addProperty("transactionId", "");
        v.addProperty("tenantCode", c.tenant());
        int count = 0;
        for (JsonElement cat : v.getAsJsonArray("questionCategoryInfo")) {
            // The count takes in dependants: a question with two dependants, one of which has its
            // own dependant, counts 4.
            for (JsonElement q : cat.getAsJsonObject().getAsJsonArray("questionInfo")) count += complete(q.getAsJsonObject(), 0);
        }
        v.addProperty("totalCount", String.valueOf(count));
        v.addProperty("total", String.valueOf(count));
        v.addProperty("reportCount", String.valueOf(v.getAsJsonArray("lstReportLayoutData").size()));
        // The data names each report layout's files served under files/; the app downloads them by URL.
        for (JsonElement el : v.getAsJsonArray("lstReportLayoutData")) {
            JsonObject layout = el.getAsJsonObject();
            for (String key : new String[]{"reportUrl", "bannerUrl"}) {
                // A relative name such as "report.html" becomes selfUrl + "files/report.html";
                // empty entries stay empty.
                if (!str(layout, key).isEmpty()) layout.addProperty(key, c.selfUrl + "files/" + str(layout, key));
            }
        }
        v.add("dynamicFieldData", dynamicData(c, unitNo));
        return v;
    }

    /** A saved transaction as the form reads it: its template with the stored answers and activity. */
    private static JsonObject transactionView(Call c, JsonObject t) {
        // The fresh template view supplies layouts, rules and dynamic data for the transaction's
        // unit; its questions are then replaced by the stored answers, which complete does not
        // fill.
        JsonObject v = templateView(c, template(c.server, str(t, "templateId")), unitOf(t));
        v.add("questionCategoryInfo", t.getAsJsonObject("templateInfo").get("questionCategoryInfo"));
        v.addProperty("transactionId", str(t, "transactionId"));
        v.addProperty("activityTypeId", str(t, "activityTypeId"));
        v.addProperty("isSubmitted", str(t, "status"));
        return v;
    }

    /** What a question's properties and an option's validation hold when the data leaves a rule out. */
    private static final JsonObject RULES = obj("AllowComment", false, "AllowPhoto", false, "AllowVideo", false, "AllowDocument", false,
            "MandateComment", false, "MandatePhoto", false, "MandateVideo", false, "MandateDocument", false, "MandateAnswer", false,
            "MandateSignature", false, "MandateSignatureName", false, "IsReadOnly", false, "IsPrint", true,
            "MinimumImages", 0, "MaximumImages", 0, "MinimumVideos", 0, "MaximumVideos", 0, "MinimumDocs", 0, "minimumDocs", 0, "MaximumDocs", 0,
            "DynamicDataSourceMasterName", "", "StaticDataSourceName", "", "AutopopulateFiledName", "", "Attribute1", "", "Attribute2", "",
            "CompareFieldId", "", "MandateSOSegment", "", "ValidationName", "");

    /** Fills what the data leaves out of a question and its dependants; answers how many there are. */
    private static int complete(JsonObject q, int parent) {
        // Changes q in place, which is why templateView works on a copy.
        q.add("properties", withRules(q.getAsJsonObject("properties")));
        if (!q.has("options")) {
            q.add("options", new JsonArray());
            // A question with no options gets one blank option whose anserID is the questionId
            // followed by "01", so question "57" gets "5701".
            q.getAsJsonArray("options").add(obj("anserID", str(q, "questionId") + "01", "key", "", "value", ""));
        }
        int count = 1;
        for (JsonElement el : q.getAsJsonArray("options")) {
            JsonObject o = el.getAsJsonObject();
            o.add("validation", withRules(o.getAsJsonObject("validation")));
            if (!o.has("dependantQuestion")) o.add("dependantQuestion", new JsonArray());
            // Dependants are completed with this question's numeric id as their parent; the count
            // is 1 plus that of every dependant at any depth.
            for (JsonElement d : o.getAsJsonArray("dependantQuestion")) count += complete(d.getAsJsonObject(), q.get("questionId").getAsInt());
        }
        // an unanswered question has no selectedOption at all (null), as the app tells it apart
        if (!q.has("additionalAnswers")) q.add("additionalAnswers", new JsonArray());
        if (!q.has("comment")) q.addProperty("comment", "");
        // Top-level questions get parent 0.
        q.addProperty("parentQuestion", parent);
        q.addProperty("isEdited", false);
        return count;
    }

    private static JsonObject withRules(JsonObject given) {
        JsonObject rules = RULES.deepCopy();
        // Given values replace defaults key by key, keys unknown to RULES are kept, and null gives
        // all defaults.
        if (given != null) for (var en : given.entrySet()) rules.add(en.getKey(), en.getValue());
        return rules;
    }

    /** The dynamic data sources of a unit: its configuration, linked units, meter, rental contract; the user's service centers. */
    private static JsonObject dynamicData(Call c, String unitNo) {
        StandInServer s = c.server;
        JsonObject data = new JsonObject();
        JsonArray centers = new JsonArray();
        // Service centers come from the user's codes, each with its description looked up in the
        // server data.
        if (c.user != null && c.user.has("serviceCenters")) {
            for (JsonElement code : c.user.getAsJsonArray("serviceCenters")) {
                centers.add(pair(code.getAsString(), str(find(arr(s, "serviceCenters"), "servCntr", code.getAsString()), "servCntrDesc")));
            }
        }
        data.add("ServiceCenters", centers);
        JsonObject e = find(arr(s, "equipment"), "unitNo", unitNo);
        // For a unit not in the equipment data only ServiceCenters is sent; the other sources are
        // absent rather than empty.
        if (e == null) return data;
        JsonObject unit = InspectionApi.unitView(s, e);
        JsonArray configuration = new JsonArray();
        // The first configuration item is the unit itself with its serial; configuration lines
        // follow with an empty serial.
        configuration.add(configurationItem(unitNo, str(unit, "modelDesc"), str(e, "serialNo")));
        for (JsonElement line : e.getAsJsonArray("configLines")) {
            configuration.add(configurationItem(str(line.getAsJsonObject(), "configurationCode"), str(line.getAsJsonObject(), "description"), ""));
        }
        data.add("UnitConfiguration", configuration);
        JsonArray linked = new JsonArray();
        for (JsonElement el : arr(s, "equipment")) {
            JsonObject other = el.getAsJsonObject();
            // Linked units are those whose parentUnit names this unit, ignoring case.
            if (str(other, "parentUnit").equalsIgnoreCase(unitNo)) {
                linked.add(obj("unitNo", str(other, "unitNo"), "serialNo", str(other, "serialNo"),
                        "description", str(InspectionApi.unitView(s, other), "modelDesc"), "isMissing", false, "comment", ""));
            }
        }
        JsonArray linkedSource = new JsonArray();
        // The whole list is wrapped in a single LinkedId entry, and only when there is at least
        // one.
        if (!linked.isEmpty()) linkedSource.add(obj("key", "LinkedId", "value", linked));
        data.add("LinkedUnits", linkedSource);
        JsonArray meter = new JsonArray();
        for (JsonElement el : e.getAsJsonArray("meters")) {
            JsonObject m = el.getAsJsonObject();
            // LastReading, MeterNo and the suffixed values must parse as numbers, or
            // Double.parseDouble throws and the call fails.
            meter.add(obj("key", "LastReading", "value", Double.parseDouble(str(m, "LastReading"))));
            meter.add(pair("MeterNo", str(m, "MeterNo")));
            // Each meter by its sequence, numbers as numbers, as the submit reads them for the meter update.
            String n = "_" + str(m, "SequenceNo");
            // A meter with SequenceNo "2" adds CurrentReading_2, TotalReading_2 and the like;
            // CurrentReading starts at the last reading.
            meter.add(obj("key", "CurrentReading" + n, "value", Double.parseDouble(str(m, "LastReading"))));
            meter.add(obj("key", "TotalReading" + n, "value", Double.parseDouble(str(m, "TotalReading"))));
            meter.add(obj("key", "MeterNo" + n, "value", Double.parseDouble(str(m, "MeterNo"))));
            meter.add(obj("key", "MeterTypeNo" + n, "value", Double.parseDouble(str(m, "MeterTypeNo"))));
            meter.add(pair("MeterType" + n, str(m, "MeterType")));
            meter.add(obj("key", "MeterSequence" + n, "value", Double.parseDouble(str(m, "SequenceNo"))));
        }
        data.add("HourMeter", meter);
        JsonArray rental = new JsonArray();
        // Rental keys are sent only for equipment with a rental entry.
        if (e.has("rental")) {
            rental.add(pair("RentalContractNo", str(e.getAsJsonObject("rental"), "contractNo")));
            rental.add(pair("PositionNo", str(e.getAsJsonObject("rental"), "positionNo")));
        }
        data.add("RentalContract", rental);
        return data;
    }

    private static JsonObject configurationItem(String key, String description, String serial) {
        JsonArray fields = new JsonArray();
        // Each item holds Unit, Description and Serial pairs under its key.
        fields.add(pair("Unit", key));
        fields.add(pair("Description", description));
        fields.add(pair("Serial", serial));
        return obj("key", key, "value", fields);
    }

    private static JsonObject pair(String key, String value) {
        return obj("key", key, "value", value);
    }

    private static List<JsonObject> applicable(StandInServer s, String activityId, String unitNo) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement el : arr(s, "templates")) {
            // Templates are returned in data order.
            if (applies(s, el.getAsJsonObject(), activityId, unitNo)) list.add(el.getAsJsonObject());
        }
        return list;
    }

    /** A template serves the activity (its type id, as the app asks) and, when it names product categories, only units of those. */
    private static boolean applies(StandInServer s, JsonObject template, String activityId, String unitNo) {
        JsonObject e = find(arr(s, "equipment"), "unitNo", unitNo);
        JsonArray categories = template.getAsJsonArray("productCategories");
        // An empty activityId matches every template; an unknown unit or a template with no
        // product categories passes the category check, otherwise the unit's productCategory must
        // be listed.
        return (activityId.isEmpty() || strings(template.getAsJsonArray("activities")).contains(activityId))
                && (e == null || categories.isEmpty() || strings(categories).contains(str(InspectionApi.unitView(s, e), "productCategory")));
    }

    private static JsonObject template(StandInServer s, String templateId) {
        JsonObject t = find(arr(s, "templates"), "templateId", templateId);
        if (t == null) throw new Fail(404, "Unknown template " + templateId);
        return t;
    }

    private static JsonObject transaction(StandInServer s, String transactionId) {
        JsonObject t = find(arr(s, "transactions"), "transactionId", transactionId);
        if (t == null) throw new Fail(404, "Unknown transaction " + transactionId);
        return t;
    }

    private static JsonObject activity(StandInServer s, String activityTypeId) {
        // Answers null for an unknown activity type id rather than failing.
        return find(arr(s, "activities"), "activityTypeId", activityTypeId);
    }

    private static String unitOf(JsonObject t) {
        // The unit is the unitNo the app saved in additionalInfo; a non-object additionalInfo
        // gives "".
        return t.get("additionalInfo").isJsonObject() ? str(t.getAsJsonObject("additionalInfo"), "unitNo") : "";
    }

    private static String config(JsonObject tenant, String key) {
        // Reads the value of the tenant's appConfig entry with that key.
        return str(find(tenant.getAsJsonArray("appConfig"), "key", key), "value");
    }

    private static List<String> strings(JsonArray array) {
        List<String> list = new ArrayList<>();
        // A null array gives an empty list.
        if (array != null) for (JsonElement el : array) list.add(el.getAsString());
        return list;
    }

    private static int intOf(String value) {
        // Only an optional minus and digits parse: "-3" gives -3 and "12a" gives 0; digits beyond
        // the int range make parseInt throw.
        return value.matches("-?\\d+") ? Integer.parseInt(value) : 0;
    }
}
