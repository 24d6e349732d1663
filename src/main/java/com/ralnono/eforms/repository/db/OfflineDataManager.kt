/*
 * Turns server responses for offline checklist data into local database rows and starts background
 * downloads of the report HTML and banner files those rows point to. One path takes a list of
 * GetTemplateForOfflineRes: it publishes activity and template lists on CheckListTabsModel and
 * hands the raw template maps to delete callbacks. The other path takes a
 * GetOfflineTemplateDataRes: it builds ActivityList, FormTemplate, Template and HTMLReport rows
 * and passes them to the matching data managers. Entry points that return at once run the work as
 * AsyncTasks on AsyncTask.THREAD_POOL_EXECUTOR. Nearly every failure is caught and logged through
 * EETLog rather than rethrown, so callers learn of trouble only through an ICallBackHelper, where
 * one is given.
 */
package com.ralnono.eforms.repository.db

import android.content.Context
import android.os.AsyncTask
import android.util.Log
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.commonmobilelib.LogConstants.LOG_LEVEL
import com.ralnono.commonmobilelib.LogConstants.LOG_SEVERITY
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.database.model.ActivityList
import com.ralnono.eforms.database.model.FormTemplate
import com.ralnono.eforms.database.model.HTMLReport
import com.ralnono.eforms.database.model.Template
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.get_activity.GetActivityRes
import com.ralnono.eforms.model.get_offline_template_data.GetOfflineTemplateDataRes
import com.ralnono.eforms.model.get_template_list.GetTemplateListRes
import com.ralnono.eforms.model.offline_data.GetTemplateForOfflineRes
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.google.gson.Gson
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * Reached through the companion's getInstance or instance. The only field it holds is TAG, so the
 * mutable state it touches lives in CheckListTabsModel and in the other data managers.
 */
class OfflineDataManager {

    /**
     * This is the simple class name, used as the tag for every Log.e and Log.d call below.
     */
    val TAG = javaClass.simpleName

    companion object {
        /**
         * Stays null until the first getInstance call, then holds the one shared manager.
         */
        private var offlineDataManager: OfflineDataManager? = null
        /**
         * Creates the manager on the first call and returns that same object on later calls. The
         * return type is nullable, so callers apply !! or ?. to it.
         */
        fun getInstance(): OfflineDataManager? {
            if (offlineDataManager == null) {
                offlineDataManager = OfflineDataManager()
            }
            return offlineDataManager
        }
        // Callers read it as a property too
        @get:JvmName("instanceOf") val instance get() = getInstance()
    }

    /**
     * Runs the list form of saveOfflineDataToDB on a pool thread. When doInBackground returns,
     * onPostExecute reports true on the main thread. Because every exception is caught inside the
     * task, the callback still receives true after a failed mapping.
     */
    fun saveOfflineData(
        templateDataOffline: ArrayList<GetTemplateForOfflineRes>,
        successCallBack: ICallBackHelper?
    ) {
        // This outer catch covers only creating or queueing the task. If that throws, the error is
        // logged and successCallBack is never called, whereas the GetOfflineTemplateDataRes
        // overload reports false in the same case.
        try {
            object : AsyncTask<Void, Void, Void>() {
                override fun doInBackground(vararg p0: Void?): Void? {
                    try {
                        // Runs synchronously on the worker thread. The delete calls it makes hand
                        // their follow-up work to callbacks, and this task does not wait for them.
                        saveOfflineDataToDB(templateDataOffline)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Every catch in this class logs the same way: EETLog.error at ERROR level
                        // and HIGH severity, with AppConstants.EX, using SessionHelper.appContext
                        // for both the context and the utility data.
                        EETLog.error(
                            SessionHelper.appContext, LogConstants.logDetails(
                                e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()
                            ), AppConstants.EX, LogTraceConstants.getUtilityData(
                                SessionHelper.appContext!!
                            )!!
                        )
                    }
                    // The task is declared with Void result type, so null is the only value it can
                    // return.
                    return null
                }

                /**
                 * AsyncTask runs this on the main thread, so the callback may touch UI state.
                 */
                override fun onPostExecute(result: Void?) {
                    super.onPostExecute(result)
                    // A null callback is skipped. The value passed is always true.
                    successCallBack?.callBack(true)
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)


        } catch (ee: Exception) {
            ee.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    ee, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }

    }

    /*Save Data in Local DB*/
    fun saveOfflineDataToDB(templateDataOffline: ArrayList<GetTemplateForOfflineRes>) {
        // Flattens each GetTemplateForOfflineRes into one GetActivityRes, plus one
        // GetTemplateListRes and one raw-data map for each of its checklist templates. For
        // example, two input entries holding 3 and 0 templates give 2 activities, 3 template
        // entries and 3 maps.
        try {
            // An empty list publishes nothing and deletes nothing, so the previous
            // CheckListTabsModel lists stay as they were.
            if (templateDataOffline.size > 0) {
                val activityListRes = ArrayList<GetActivityRes>()
                val templateRes = ArrayList<GetTemplateListRes>()
                // Each map has exactly three keys: rawData, activityTypeId and templateID. The
                // same list object is later wrapped for the template delete callback.
                var ddTemplateDataArrayList = ArrayList<HashMap<String, String>>()
                templateDataOffline.forEach { offlineTemplate ->
                    val templateActivity = GetActivityRes()
                    templateActivity.activityTypeId = offlineTemplate.activityTypeId
                    templateActivity.activityTypeName = offlineTemplate.activityTypeName
                    activityListRes.add(templateActivity)
                    // A null checklistTemplates throws here. The outer catch then logs it, and
                    // nothing is published or deleted, including activities already collected,
                    // because publishing happens only after this loop.
                    if (offlineTemplate.checklistTemplates!!.size > 0) {
                        offlineTemplate.checklistTemplates!!.forEach {
                            val template = GetTemplateListRes()
                            // The id is stored in its string form, and the same string goes into
                            // the templateID key of the raw-data map.
                            template.templateId = it.templateID.toString()
                            template.templateName = it.templateName
                            template.templateDescription = it.tempDesc

                            // Each template entry records its parent activity's id and name, so
                            // template lists can be filtered by activity.
                            template.activityId = offlineTemplate.activityTypeId
                            template.activityName = offlineTemplate.activityTypeName
                            templateRes.add(template)

                            val ddTemplateData = HashMap<String, String>()
                            // The whole checklist template object is serialized, with a new Gson
                            // instance for each item, and kept as one JSON string under rawData.
                            val rawDataDDTemp = Gson().toJson(it)
                            ddTemplateData["rawData"] = rawDataDDTemp
                            // A null activityTypeId on an entry with templates throws here, with
                            // the same effect as a null checklistTemplates.
                            ddTemplateData["activityTypeId"] = offlineTemplate.activityTypeId!!
                            ddTemplateData["templateID"] = it.templateID.toString()
                            ddTemplateDataArrayList.add(ddTemplateData)
                        }
                    }
                }
                if (activityListRes.size > 0) {
                    //Activities related code
                    if (CheckListTabsModel.getActivityList != null) {
                        CheckListTabsModel.getActivityList = null
                    }
                    // The new list is published before the stored activities are deleted. The
                    // delete's follow-up work goes through SaveOfflineDataToDBCallBack.
                    CheckListTabsModel.getActivityList = activityListRes
                    ActivityListDataManager.getInstance()!!
                        .deleteAllActivities(SaveOfflineDataToDBCallBack())
                }
                // This list stays empty when no input entry has checklist templates. In that case
                // templates are not deleted, and getTemplateList keeps its previous value.
                if (templateRes.size > 0) {
                    //Template related code
                    if (CheckListTabsModel.getTemplateList != null) {
                        CheckListTabsModel.getTemplateList = null
                    }
                    // The published list is the same object as templateRes. The raw-data list is
                    // passed to the callback through a Ref.ObjectRef whose element is that same
                    // ArrayList, not a copy.
                    CheckListTabsModel.getTemplateList = templateRes
                    // The raw template rows are not written here. They are handed to
                    // SaveOfflineDataToDBTemplatesCallBack, so they reach it only through the delete of all
                    // templates.
                    FormTemplateDataManager.getInstance()!!
                        .deleteAllTemplates(SaveOfflineDataToDBTemplatesCallBack(Ref.ObjectRef<ArrayList<HashMap<String, String>>>().also { it.element = ddTemplateDataArrayList }))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext, LogConstants.logDetails(
                    e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, LogTraceConstants.getUtilityData(
                    SessionHelper.appContext!!
                )!!
            )
        }
    }

    /**
     * Queues InsertOfflineTransactionHistoryTask with the given context and callback, which may be
     * null, and returns at once. If queueing throws, the error is logged and successCallBack is
     * not called.
     */
    fun insertOfflineTransactionHistoryToDB(
        context: Context?, successCallBack: ICallBackHelper?
    ) {
        try {
            InsertOfflineTransactionHistoryTask(
                context, successCallBack
            ).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext, LogConstants.logDetails(
                    e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, LogTraceConstants.getUtilityData(
                    SessionHelper.appContext!!
                )!!
            )
        }
    }

    /**
     * Queues SaveOfflineDataTask and passes this manager along with the data, context and
     * callback. If creating or queueing the task throws, callBack(false) runs before logging, so
     * the caller still hears back.
     */
    fun saveOfflineData(
        context: Context?,
        templateDataOffline: GetOfflineTemplateDataRes?,
        successCallBack: ICallBackHelper?
    ) {
        try {
            SaveOfflineDataTask(
                templateDataOffline, this, context, successCallBack
            ).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (ee: Exception) {
            successCallBack?.callBack(false)
            ee.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    ee, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /*save offline data (Forms, Activities, Templates) to DB*/
    fun saveOfflineDataToDB(context: Context?, templateDataOffline: GetOfflineTemplateDataRes?) {
        // Works in two phases. Phase one builds forms and activities from checkListBasicData and
        // inserts the forms first, then the activities. Phase two builds templates and reports
        // from templatesInfo, starts the banner and report downloads, then inserts the reports and
        // finally the templates. The downloads run as separate pool tasks, so rows are inserted
        // without waiting for their files.
        try {
            var formTemplateList = ArrayList<FormTemplate>()
            var htmlReportList = ArrayList<HTMLReport>()
            var activityList = ArrayList<ActivityList>()
            var mainTemplateList = ArrayList<Template>()
            //Save Forms List In DB
            if (templateDataOffline!!.checkListBasicData != null && templateDataOffline.checkListBasicData!!.size > 0) {
                for (checkListBasicData in templateDataOffline.checkListBasicData!!) {
                    if (checkListBasicData.lstChecklistInfo != null && checkListBasicData.lstChecklistInfo!!.size > 0) {
                        for (checkList in checkListBasicData.lstChecklistInfo!!) {
                            // Every checklist info adds one activity, even when it has no static
                            // or dynamic data. For example, 2 infos with 3 entries each give 2
                            // ActivityList rows and 6 FormTemplate rows.
                            val formTypeActivity = ActivityList()
                            formTypeActivity.activityType_Id = checkList.activityTypeId
                            formTypeActivity.activityType_Name = checkList.activityTypeName
                            formTypeActivity.module_id = checkListBasicData.moduleId
                            formTypeActivity.activityType_No = checkList.activityNo

                            // This only logs. activityType_No is stored as given, whether it is
                            // null, empty or filled.
                            if (checkList.activityNo != null && !checkList.activityNo.equals("")) {
                                Log.e(TAG, "Offline activityNo" + checkList.activityNo)
                            } else {
                                Log.e(TAG, "Offline activityNo Null Empty")
                            }

                            activityList.add(formTypeActivity)
                            if (checkList.lstStaticDynamicData != null && checkList.lstStaticDynamicData!!.size > 0) {
                                for (checkListTemplate in checkList.lstStaticDynamicData!!) {
                                    val formsTemplate = FormTemplate()
                                    // A null employeeCode throws, ending both phases through the
                                    // outermost catch.
                                    formsTemplate.employee_no =
                                        CheckListTabsModel.employeeCode!!
                                    // templateModuleID "1" fills so_no and sos_no from the service
                                    // order and segment. "2" fills only unit_no. Any other value,
                                    // including null, leaves all three empty. For example, with
                                    // "2", so_no and sos_no are empty strings and unit_no is
                                    // unitNo.
                                    formsTemplate.so_no =
                                        if (CheckListTabsModel.templateModuleID.equals("1")) checkListBasicData.serviceOrder else ""
                                    formsTemplate.sos_no =
                                        if (CheckListTabsModel.templateModuleID.equals("1")) checkListBasicData.serviceSegment else ""
                                    formsTemplate.unit_no =
                                        if (CheckListTabsModel.templateModuleID.equals("2")) checkListBasicData.unitNo else ""
                                    // A null serial number is stored as an empty string instead of
                                    // null.
                                    formsTemplate.serial_no =
                                        CheckListTabsModel.serialNo ?: ""
                                    formsTemplate.company =
                                        CheckListTabsModel.company
                                    formsTemplate.service_center =
                                        CheckListTabsModel.serviceCenterKey
                                    formsTemplate.module_id =
                                        checkListBasicData.moduleId
                                    formsTemplate.activityType_Id =
                                        formTypeActivity.activityType_Id
                                    formsTemplate.template_Id = checkListTemplate.templateId
                                    formsTemplate.template_name =
                                        checkListTemplate.templateName

                                    // template_info is a JSON GetTemplateListRes built from this
                                    // form's own ids, with the template name reused as its
                                    // description.
                                    val templateInfo = GetTemplateListRes()
                                    templateInfo.templateId = formsTemplate.template_Id
                                    templateInfo.templateName = formsTemplate.template_name
                                    templateInfo.templateDescription =
                                        formsTemplate.template_name
                                    templateInfo.activityId = formTypeActivity.activityType_Id
                                    templateInfo.activityName =
                                        formTypeActivity.activityType_Name
                                    formsTemplate.template_info = Gson().toJson(templateInfo)


                                    // This row gets no template JSON. The full template JSON is
                                    // stored on the Template rows in phase two.
                                    formsTemplate.template_raw_data =
                                        ""
                                    // Each field set is stored as its Gson JSON, or as an empty
                                    // string when absent.
                                    formsTemplate.dynamic_raw_data =
                                        if (checkListTemplate.dynamicFieldData != null) Gson().toJson(
                                            checkListTemplate.dynamicFieldData!!
                                        ) else ""
                                    formsTemplate.static_raw_data = if (checkListTemplate
                                            .staticFieldData != null
                                    ) Gson().toJson(checkListTemplate.staticFieldData)
                                    else ""


                                    formTemplateList.add(formsTemplate)
                                }

                            }
                        }
                    }
                }

                // Each insert has its own try, so a failed form insert does not stop the activity
                // insert, and neither stops phase two.
                try {
                    if (formTemplateList.size > 0) {
                        try {
                            FormTemplateDataManager.getInstance()!!
                                .insertOfflineTemplatesToDB(formTemplateList)
                        } catch (ee: Exception) {
                            ee.printStackTrace()
                            EETLog.error(
                                SessionHelper.appContext, LogConstants.logDetails(
                                    ee, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()
                                ), AppConstants.EX, LogTraceConstants.getUtilityData(
                                    SessionHelper.appContext!!
                                )!!
                            )
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    EETLog.error(
                        SessionHelper.appContext, LogConstants.logDetails(
                            e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()
                        ), AppConstants.EX, LogTraceConstants.getUtilityData(
                            SessionHelper.appContext!!
                        )!!
                    )
                }
                // This runs after the form insert whether or not that insert succeeded.
                try {
                    if (activityList.size > 0) {
                        try {
                            ActivityListDataManager.getInstance()!!
                                .insertOfflineActivitiesToDB(activityList)
                        } catch (ee: Exception) {
                            ee.printStackTrace()
                            EETLog.error(
                                SessionHelper.appContext, LogConstants.logDetails(
                                    ee, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()
                                ), AppConstants.EX, LogTraceConstants.getUtilityData(
                                    SessionHelper.appContext!!
                                )!!
                            )
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    EETLog.error(
                        SessionHelper.appContext, LogConstants.logDetails(
                            e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()
                        ), AppConstants.EX, LogTraceConstants.getUtilityData(
                            SessionHelper.appContext!!
                        )!!
                    )
                }
            }
            // Phase two runs even when checkListBasicData was null or empty. It is skipped only
            // when phase one threw outside its own insert try blocks.
            try {
                //Save Templates with Report( File as well) In DB
                if (templateDataOffline.templatesInfo != null && templateDataOffline.templatesInfo!!.size > 0) {
                    Log.e(
                        TAG,
                        "Offline templatesInfo size" + templateDataOffline.templatesInfo!!.size
                    )
                    // Every templatesInfo entry gives one Template row whose raw data is the whole
                    // entry serialized as JSON.
                    for (mainTemplate in templateDataOffline.templatesInfo!!) {

                        val template = Template()
                        template.template_Id = mainTemplate.templateID.toString()
                        template.template_name = mainTemplate.templateName
                        template.template_raw_data = Gson().toJson(mainTemplate)
                        mainTemplateList.add(template)

                        if (mainTemplate.lstReportLayoutData != null && mainTemplate.lstReportLayoutData!!.size > 0) {
                            for (lstReport in mainTemplate.lstReportLayoutData!!) {
                                // Each report layout of a template gives one HTMLReport row keyed
                                // by the template id and its own report id.
                                val htmlReportFile = HTMLReport()
                                htmlReportFile.template_Id = mainTemplate.templateID.toString()
                                htmlReportFile.template_report_id = lstReport.templateReportId
                                // A null templateReportName throws, and the catch after this block
                                // abandons the rest of phase two, including both inserts. Banner
                                // downloads already queued keep running.
                                htmlReportFile.report_name =
                                    ChecklistConstants.validFileName(lstReport.templateReportName!!)
                                htmlReportFile.report_url = lstReport.reportUrl
                                // The HTML file is named "<templateId>_<reportId>_<cleaned
                                // name>.html" inside the HTML folder. For example, template 12,
                                // report 3 and cleaned name Daily give 12_3_Daily.html. A null
                                // context throws here.
                                htmlReportFile.report_local_path =
                                    ChecklistConstants.getHTMLStorageFileName(
                                        context!!, htmlReportFile.template_Id + "_" + htmlReportFile.template_report_id + "_" + htmlReportFile.report_name!! + ".html", ChecklistConstants.FolderType.HTML.toString()
                                    ).absolutePath
                                // Banner choice: a non-empty report bannerUrl gives
                                // "<templateId>_<reportId>_Banner.jpg" and that URL. Otherwise a
                                // non-empty serviceCenterBanner gives
                                // DefaultServiceCenterBanner.jpg and that URL. Otherwise both are
                                // empty. Every report that uses the default banner points at the
                                // same local file name.
                                htmlReportFile.banner_name =
                                    if (lstReport.bannerUrl != null && !lstReport.bannerUrl.equals("")) htmlReportFile.template_Id + "_" + htmlReportFile.template_report_id + "_Banner.jpg" else if (templateDataOffline.serviceCenterBanner != null && !templateDataOffline.serviceCenterBanner!!.equals(
                                            ""
                                        )
                                    ) "DefaultServiceCenterBanner.jpg" else ""
                                htmlReportFile.banner_url =
                                    if (lstReport.bannerUrl != null && !lstReport.bannerUrl.equals(
                                            ""
                                        )
                                    ) lstReport.bannerUrl else if (templateDataOffline.serviceCenterBanner != null && !templateDataOffline.serviceCenterBanner!!.equals(
                                            ""
                                        )
                                    ) templateDataOffline.serviceCenterBanner else ""
                                Log.d(TAG, "Offline banner_url " + htmlReportFile.banner_url)
                                // Given how banner_name is built, this checks only whether a
                                // banner was chosen. Its download is queued immediately, inside
                                // the loop, before any report download starts.
                                if (htmlReportFile.banner_name != null && !htmlReportFile.banner_name.equals(
                                        ""
                                    )
                                ) {
                                    htmlReportFile.banner_local_path =
                                        ChecklistConstants.getHTMLStorageFileName(
                                            context,
                                            htmlReportFile.banner_name!!,
                                            ChecklistConstants.FolderType.Banner.toString()
                                        ).absolutePath
                                    downloadAndViewCheckListReport(
                                        File(htmlReportFile.banner_local_path!!),
                                        htmlReportFile.banner_url!!
                                    )
                                } else {
                                    // An empty path, rather than null, marks a report that has no
                                    // banner.
                                    htmlReportFile.banner_local_path = ""
                                }
                                htmlReportList.add(htmlReportFile)


                            }
                        }

                    }

                    // Report downloads are queued one per row, and the rows are inserted right
                    // after, without waiting. A null report_url or report_local_path throws
                    // midway, which skips the insert while the downloads already queued keep
                    // running.
                    if (htmlReportList.size > 0) {
                        try {
                            for (htmlReport in htmlReportList) {
                                downloadAndViewCheckListReport(
                                    File(
                                        htmlReport.report_local_path!!
                                    ), htmlReport.report_url!!
                                )
                            }
                            HTMLReportDataManager.getInstance()!!.insertReportListToDB(htmlReportList)
                        } catch (ee: Exception) {
                            ee.printStackTrace()
                            EETLog.error(
                                SessionHelper.appContext, LogConstants.logDetails(
                                    ee, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()
                                ), AppConstants.EX, LogTraceConstants.getUtilityData(
                                    SessionHelper.appContext!!
                                )!!
                            )
                        }

                    }

                    // Templates are inserted after the reports, in their own try, so a failed
                    // report step does not stop this insert.
                    if (mainTemplateList.size > 0) {
                        try {
                            TemplateDataManager.getInstance()!!.insertTemplateListToDB(mainTemplateList)
                        } catch (ee: Exception) {
                            ee.printStackTrace()
                            EETLog.error(
                                SessionHelper.appContext, LogConstants.logDetails(
                                    ee, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()
                                ), AppConstants.EX, LogTraceConstants.getUtilityData(
                                    SessionHelper.appContext!!
                                )!!
                            )
                        }

                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                EETLog.error(
                    SessionHelper.appContext, LogConstants.logDetails(
                        e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()
                    ), AppConstants.EX, LogTraceConstants.getUtilityData(
                        SessionHelper.appContext!!
                    )!!
                )
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    ex, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /**
     * Runs synchronously on the caller's thread. Phase one inserts through
     * insertFormsTemplateDataInDB and insertActivityListInDB, which swallow their own failures, so
     * only mapping errors reach successCallback. When reports exist, the final result comes from
     * OfflineReportCountingCallback after the report downloads. Calls made directly in this method
     * run on the calling thread.
     */
    fun saveOfflineDataToDBNew(
        context: Context?,
        templateDataOffline: GetOfflineTemplateDataRes?,
        successCallback: ICallBackHelper
    ) {
        // This does the same mapping as saveOfflineDataToDB, but it reports through
        // successCallback. Every failure caught here calls it with false. If templatesInfo is null
        // or empty, or no report rows are built, this method itself calls successCallback with true.
        try {
            // These lists are built exactly as in saveOfflineDataToDB, with the same null, module
            // id and empty-string rules.
            var formTemplateList = ArrayList<FormTemplate>()
            var htmlReportList = ArrayList<HTMLReport>()
            var activityList = ArrayList<ActivityList>()
            var mainTemplateList = ArrayList<Template>()
            //Save Forms List In DB
            if (templateDataOffline!!.checkListBasicData != null && templateDataOffline.checkListBasicData!!.size > 0) {
                for (checkListBasicData in templateDataOffline.checkListBasicData!!) {
                    if (checkListBasicData.lstChecklistInfo != null && checkListBasicData.lstChecklistInfo!!.size > 0) {
                        for (checkList in checkListBasicData.lstChecklistInfo!!) {
                            val formTypeActivity = ActivityList()
                            formTypeActivity.activityType_Id = checkList.activityTypeId
                            formTypeActivity.activityType_Name = checkList.activityTypeName
                            formTypeActivity.module_id = checkListBasicData.moduleId
                            formTypeActivity.activityType_No = checkList.activityNo

                            if (checkList.activityNo != null && !checkList.activityNo.equals("")) {
                                Log.e(TAG, "Offline activityNo" + checkList.activityNo)
                            } else {
                                Log.e(TAG, "Offline activityNo Null Empty")
                            }

                            activityList.add(formTypeActivity)
                            if (checkList.lstStaticDynamicData != null && checkList.lstStaticDynamicData!!.size > 0) {
                                for (checkListTemplate in checkList.lstStaticDynamicData!!) {
                                    val formsTemplate = FormTemplate()
                                    // A null employeeCode throws here, and the outermost catch
                                    // reports false, so phase two never runs.
                                    formsTemplate.employee_no =
                                        CheckListTabsModel.employeeCode!!
                                    formsTemplate.so_no =
                                        if (CheckListTabsModel.templateModuleID.equals("1")) checkListBasicData.serviceOrder else ""
                                    formsTemplate.sos_no =
                                        if (CheckListTabsModel.templateModuleID.equals("1")) checkListBasicData.serviceSegment else ""
                                    formsTemplate.unit_no =
                                        if (CheckListTabsModel.templateModuleID.equals("2")) checkListBasicData.unitNo else ""
                                    formsTemplate.serial_no =
                                        CheckListTabsModel.serialNo ?: ""
                                    formsTemplate.company =
                                        CheckListTabsModel.company
                                    formsTemplate.service_center =
                                        CheckListTabsModel.serviceCenterKey
                                    formsTemplate.module_id =
                                        checkListBasicData.moduleId
                                    formsTemplate.activityType_Id =
                                        formTypeActivity.activityType_Id
                                    formsTemplate.template_Id = checkListTemplate.templateId
                                    formsTemplate.template_name =
                                        checkListTemplate.templateName

                                    val templateInfo = GetTemplateListRes()
                                    templateInfo.templateId = formsTemplate.template_Id
                                    templateInfo.templateName = formsTemplate.template_name
                                    templateInfo.templateDescription =
                                        formsTemplate.template_name
                                    templateInfo.activityId = formTypeActivity.activityType_Id
                                    templateInfo.activityName =
                                        formTypeActivity.activityType_Name
                                    formsTemplate.template_info = Gson().toJson(templateInfo)


                                    formsTemplate.template_raw_data =
                                        ""
                                    formsTemplate.dynamic_raw_data =
                                        if (checkListTemplate.dynamicFieldData != null) Gson().toJson(
                                            checkListTemplate.dynamicFieldData!!
                                        ) else ""
                                    formsTemplate.static_raw_data = if (checkListTemplate
                                            .staticFieldData != null
                                    ) Gson().toJson(checkListTemplate.staticFieldData)
                                    else ""


                                    formTemplateList.add(formsTemplate)
                                }

                            }
                        }
                    }
                }

                // Forms are inserted before activities. Failures are logged inside these helpers
                // and do not change the value later sent to successCallback.
                insertFormsTemplateDataInDB(formTemplateList)
                insertActivityListInDB(activityList)
            }
            // This is reached when checkListBasicData is null or empty, and also after phase one
            // completes.
            try {
                //Save Templates with Report( File as well) In DB
                if (templateDataOffline.templatesInfo != null && templateDataOffline.templatesInfo!!.size > 0) {
                    Log.e(
                        TAG,
                        "Offline templatesInfo size" + templateDataOffline.templatesInfo!!.size
                    )
                    for (mainTemplate in templateDataOffline.templatesInfo!!) {

                        val template = Template()
                        template.template_Id = mainTemplate.templateID.toString()
                        template.template_name = mainTemplate.templateName
                        template.template_raw_data = Gson().toJson(mainTemplate)
                        mainTemplateList.add(template)

                        if (mainTemplate.lstReportLayoutData != null && mainTemplate.lstReportLayoutData!!.size > 0) {
                            // Report and banner rows are derived exactly as in
                            // saveOfflineDataToDB. A null templateReportName or context throws,
                            // and the catch below reports false.
                            for (lstReport in mainTemplate.lstReportLayoutData!!) {
                                val htmlReportFile = HTMLReport()
                                htmlReportFile.template_Id = mainTemplate.templateID.toString()
                                htmlReportFile.template_report_id = lstReport.templateReportId
                                htmlReportFile.report_name =
                                    ChecklistConstants.validFileName(lstReport.templateReportName!!)
                                htmlReportFile.report_url = lstReport.reportUrl
                                htmlReportFile.report_local_path =
                                    ChecklistConstants.getHTMLStorageFileName(
                                        context!!, htmlReportFile.template_Id + "_" + htmlReportFile.template_report_id + "_" + htmlReportFile.report_name!! + ".html", ChecklistConstants.FolderType.HTML.toString()
                                    ).absolutePath
                                htmlReportFile.banner_name =
                                    if (lstReport.bannerUrl != null && !lstReport.bannerUrl.equals("")) htmlReportFile.template_Id + "_" + htmlReportFile.template_report_id + "_Banner.jpg" else if (templateDataOffline.serviceCenterBanner != null && !templateDataOffline.serviceCenterBanner!!.equals(
                                            ""
                                        )
                                    ) "DefaultServiceCenterBanner.jpg" else ""
                                htmlReportFile.banner_url =
                                    if (lstReport.bannerUrl != null && !lstReport.bannerUrl.equals(
                                            ""
                                        )
                                    ) lstReport.bannerUrl else if (templateDataOffline.serviceCenterBanner != null && !templateDataOffline.serviceCenterBanner!!.equals(
                                            ""
                                        )
                                    ) templateDataOffline.serviceCenterBanner else ""
                                Log.d(TAG, "Offline banner_url " + htmlReportFile.banner_url)
                                if (htmlReportFile.banner_name != null && !htmlReportFile.banner_name.equals(
                                        ""
                                    )
                                ) {
                                    htmlReportFile.banner_local_path =
                                        ChecklistConstants.getHTMLStorageFileName(
                                            context,
                                            htmlReportFile.banner_name!!,
                                            ChecklistConstants.FolderType.Banner.toString()
                                        ).absolutePath
                                    // The banner download reports to OfflineReportLogCallback, not to
                                    // the shared count. Banner results therefore never reach
                                    // successCallback through the report callbacks.
                                    downloadAndViewCheckListReportNew(
                                        File(htmlReportFile.banner_local_path!!),
                                        htmlReportFile.banner_url!!,
                                        OfflineReportLogCallback()
                                    )
                                } else {
                                    htmlReportFile.banner_local_path = ""
                                }
                                htmlReportList.add(htmlReportFile)


                            }
                        }

                    }

                    // Templates are inserted before any report download is queued. When there are
                    // no reports, success is reported here and the method ends without a later
                    // callback.
                    if (mainTemplateList.size > 0) {
                        try {
                            TemplateDataManager.getInstance()!!.insertTemplateListToDB(mainTemplateList)
                            if (htmlReportList.size == 0) {
                                successCallback.callBack(true)
                            }
                        } catch (ee: Exception) {
                            ee.printStackTrace()
                            EETLog.error(
                                SessionHelper.appContext, LogConstants.logDetails(
                                    ee, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()
                                ), AppConstants.EX, LogTraceConstants.getUtilityData(
                                    SessionHelper.appContext!!
                                )!!
                            )
                            successCallback.callBack(false)
                            // The report downloads below are not started, so no later callback
                            // reports success as well.
                            return
                        }

                    }

                    // Unlike saveOfflineDataToDB, this method never calls insertReportListToDB.
                    // The full report list and successCallback go to every download's
                    // OfflineReportCountingCallback instead.
                    if (htmlReportList.size > 0) {
                        try {
                            // shared counter of finished report downloads
                            val count = Ref.IntRef()
                            // Every download gets its own OfflineReportCountingCallback, but all
                            // of them share one IntRef, which starts at 0, along with the same
                            // report list and the same successCallback.
                            for (htmlReport in htmlReportList) {
                                downloadAndViewCheckListReportNew(
                                    File(
                                        htmlReport.report_local_path!!
                                    ), htmlReport.report_url!!, OfflineReportCountingCallback(
                                        count, htmlReportList, successCallback
                                    )

                                )
                            }

                        } catch (ee: Exception) {
                            ee.printStackTrace()
                            EETLog.error(
                                SessionHelper.appContext, LogConstants.logDetails(
                                    ee, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()
                                ), AppConstants.EX, LogTraceConstants.getUtilityData(
                                    SessionHelper.appContext!!
                                )!!
                            )
                            // Downloads queued before the throw keep running with their counting
                            // callbacks after false has been reported here.
                            successCallback.callBack(false)
                        }

                    }
                } else {
                    successCallback.callBack(true)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                EETLog.error(
                    SessionHelper.appContext, LogConstants.logDetails(
                        e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()
                    ), AppConstants.EX, LogTraceConstants.getUtilityData(
                        SessionHelper.appContext!!
                    )!!
                )
                successCallback.callBack(false)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    ex, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
            successCallback.callBack(false)
        }
    }

    /*insert Activity List In DB*/
    private fun insertActivityListInDB(activityListRes: ArrayList<ActivityList>?) {
        // A null or empty list does nothing. Both catches only log, so callers cannot tell that
        // the insert failed.
        try {
            if (activityListRes != null && activityListRes.size > 0) {
                try {
                    ActivityListDataManager.getInstance()!!.insertOfflineActivitiesToDB(activityListRes)
                } catch (ee: Exception) {
                    ee.printStackTrace()
                    EETLog.error(
                        SessionHelper.appContext, LogConstants.logDetails(
                            ee, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()
                        ), AppConstants.EX, LogTraceConstants.getUtilityData(
                            SessionHelper.appContext!!
                        )!!
                    )
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext, LogConstants.logDetails(
                    e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, LogTraceConstants.getUtilityData(
                    SessionHelper.appContext!!
                )!!
            )
        }
    }

    /*insert Forms Template Data In DB*/
    private fun insertFormsTemplateDataInDB(formTemplateRes: ArrayList<FormTemplate>?) {
        // A null or empty list does nothing. If the logging in the outer catch itself throws, the
        // inner catch logs that new exception with the same calls, so nothing escapes this method.
        try {
            if (formTemplateRes != null && formTemplateRes.size > 0) {
                FormTemplateDataManager.getInstance()!!.insertOfflineTemplatesToDB(formTemplateRes)
            }
        } catch (ee: Exception) {
            try {
                ee.printStackTrace()
                EETLog.error(
                    SessionHelper.appContext, LogConstants.logDetails(
                        ee, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()
                    ), AppConstants.EX, LogTraceConstants.getUtilityData(
                        SessionHelper.appContext!!
                    )!!
                )
            } catch (e: Exception) {
                e.printStackTrace()
                EETLog.error(
                    SessionHelper.appContext, LogConstants.logDetails(
                        e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()
                    ), AppConstants.EX, LogTraceConstants.getUtilityData(
                        SessionHelper.appContext!!
                    )!!
                )
            }
        }
    }

    /**
     * Queues DownloadAndViewCheckListReportNewTask and returns at once. If queueing throws,
     * callBack(false) runs here. Otherwise the callback is reached only through the task.
     */
    fun downloadAndViewCheckListReportNew(
        formFile: File, fileURL: String, successCallBack: ICallBackHelper
    ) {
        try {
            DownloadAndViewCheckListReportNewTask(
                formFile, fileURL, successCallBack
            ).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (ee: Exception) {
            ee.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    ee, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
            successCallBack.callBack(false)
        }
    }

    /**
     * Queues DownloadAndViewCheckListReportTask without a callback, so the caller cannot learn
     * whether or when formFile was written. Queueing errors are only logged.
     */
    fun downloadAndViewCheckListReport(formFile: File, fileURL: String) {
        try {
            DownloadAndViewCheckListReportTask(
                formFile, fileURL
            ).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (ee: Exception) {
            ee.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    ee, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /**
     * Same shape as insertOfflineTransactionHistoryToDB but queues
     * InsertTransactionHistoryByUserOrEquipTask. If queueing throws, the error is logged and
     * successCallBack is not called.
     */
    fun insertOfflineTransactionHistoryByUserOrEquipToDB(
        context: Context?, successCallBack: ICallBackHelper?
    ) {
        try {
            InsertTransactionHistoryByUserOrEquipTask(
                context, successCallBack
            ).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext, LogConstants.logDetails(
                    e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, LogTraceConstants.getUtilityData(
                    SessionHelper.appContext!!
                )!!
            )
        }
    }
}
