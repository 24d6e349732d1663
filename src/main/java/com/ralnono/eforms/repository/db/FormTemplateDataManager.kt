/*
 * Keeps the local form-template table in step with template lists. Rows are keyed by employee,
 * SO/SOS or unit/serial numbers, company, service center, module, activity type and template id,
 * and most methods read these keys from the shared static fields of CheckListTabsModel, so those
 * fields must be set before calling. Lookups such as getAllDBRecords decide whether an incoming
 * template updates an existing row in place or is queued; queued rows are written together in one
 * insertTemplateList batch. Query failures are caught, printed and logged through EETLog, and
 * callback-taking methods report the outcome through ICallBackHelper.
 */
package com.ralnono.eforms.repository.db

import android.util.Log

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.database.model.FormTemplate
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.get_template_list.GetTemplateListRes
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.google.gson.Gson

class FormTemplateDataManager {

    companion object {
        /**
         * Single shared instance, created lazily by getInstance and kept for the life of the
         * process.
         */
        private var formTemplateDataManagerInstance: FormTemplateDataManager? = null

        /**
         * Builds the instance on the first call and returns that same object on every later call.
         */
        fun getInstance(): FormTemplateDataManager? {
            if (formTemplateDataManagerInstance == null)
                formTemplateDataManagerInstance = FormTemplateDataManager()
            return formTemplateDataManagerInstance
        }
    }

    /**
     * Syncs CheckListTabsModel.getTemplateList into the table for the current session keys. For
     * each entry it looks up a stored row by activity and template id: a differing row is updated
     * at once, and a missing row becomes a new FormTemplate queued for the batch insert. If the
     * list is null or empty, the callback is not called at all. On any exception the callback gets
     * false.
     */
    fun insertTemplatesToDB(successCallBack: ICallBackHelper?) {
        try {
            if (CheckListTabsModel.getTemplateList != null) {
                val templateList: ArrayList<GetTemplateListRes> = CheckListTabsModel.getTemplateList!!

                if (templateList.size > 0) {
                    val formTemplateList: MutableList<FormTemplate> = ArrayList()
                    for (loop: Int in templateList.indices) {
                        // A null id throws here, which jumps to the catch block; the batch insert
                        // after the loop then never runs, so none of this call's new rows are
                        // stored.
                        val actvityTypeId: String = templateList[loop].activityId!!
                        val templateId: String = templateList[loop].templateId!!

                        var formTemplate: ArrayList<FormTemplate>? = null
                        formTemplate = getAllDBRecords(actvityTypeId, templateId)

                        // Only the first matching row is compared and updated when the query
                        // returns several.
                        if (formTemplate != null && formTemplate.size > 0) {
                            // update the stored record when its name or info has changed
                            if(formTemplate[0].template_name != templateList[loop].templateName || formTemplate[0].template_info != Gson().toJson(templateList[loop])){
                                // The WHERE keys come from the stored row, not from the session,
                                // so the update hits exactly the row that was read. Because
                                // template_info is the full Gson JSON of the entry, a change in
                                // any serialized field triggers this update, not only a new name.
                                SessionHelper.checklistDatabase!!.formTemplateDao()!!.updateTemplateByCriteria(templateList[loop].templateName!!, Gson().toJson(templateList[loop]),formTemplate[0].employee_no!!,formTemplate[0].so_no!!,formTemplate[0].sos_no!!,formTemplate[0].unit_no!!,formTemplate[0].serial_no!!,formTemplate[0].company!!,formTemplate[0].service_center!!,formTemplate[0].module_id!!,formTemplate[0].activityType_Id!!,formTemplate[0].template_Id!! )
                            }

                        } else {
                            //insert the new values
                            val templateListData: FormTemplate = FormTemplate(0).apply {
                                employee_no = CheckListTabsModel.employeeCode!!
                                // Module "1" stores SO and SOS numbers with blank unit and serial;
                                // every other module id stores unit and serial with blank SO and
                                // SOS.
                                if(CheckListTabsModel.templateModuleID == "1"){
                                    so_no = CheckListTabsModel.SONo!!
                                    sos_no = CheckListTabsModel.SOSNo!!
                                    unit_no = ""
                                    serial_no = ""
                                } else{
                                    so_no = ""
                                    sos_no = ""
                                    unit_no = CheckListTabsModel.unitNo!!
                                    serial_no = CheckListTabsModel.serialNo!!
                                }
                                company = CheckListTabsModel.company!!
                                service_center = CheckListTabsModel.serviceCenterKey!!
                                module_id = CheckListTabsModel.templateModuleID
                                activityType_Id = templateList[loop].activityId
                                template_Id = templateList[loop].templateId
                                template_name = templateList[loop].templateName
                                // Stored in the same Gson form that the comparison above uses, so
                                // an unchanged entry compares equal on the next sync.
                                template_info = Gson().toJson(templateList[loop])
                                // Raw data starts empty and is filled later by
                                // updateTemplateRawData.
                                template_raw_data = ""
                            }
                            formTemplateList.add(templateListData)
                        }
                    }

                    // Updates have already been applied inside the loop; only brand-new rows go
                    // through this single batch insert.
                    if (formTemplateList.size > 0) {

                        val formTemplateDao = SessionHelper.checklistDatabase!!.formTemplateDao()!!
                        formTemplateDao.insertTemplateList(formTemplateList)
                    }

                    // Reached only after every entry has been handled and the batch is written.
                    successCallBack?.callBack(true)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
            successCallBack?.callBack(false)
        }

    }


    /**
     * Merges FormTemplate rows that are already built into the table, using each row's own keys
     * instead of the session fields. template_info strings are compared as stored, with no
     * re-serializing. This method takes no callback, so failures are only logged.
     */
    fun insertOfflineTemplatesToDB(formTemplateRes: ArrayList<FormTemplate>) {
        try {
            if (formTemplateRes.size > 0) {
                val formTemplateList: MutableList<FormTemplate> = ArrayList()
                for (loop: Int in formTemplateRes.indices) {
                    var templateListRes: ArrayList<FormTemplate>? = null
                    templateListRes = getDBRecord(formTemplateRes[loop])

                    // Besides a non-empty result, the first row's template id must equal the
                    // incoming one. If it does not, the row is queued for insert instead of being
                    // updated.
                    if (templateListRes != null && templateListRes.size > 0 && formTemplateRes[loop].template_Id == templateListRes[0].template_Id) {
                        if(templateListRes[0].template_name != formTemplateRes[loop].template_name || templateListRes[0].template_info != formTemplateRes[loop].template_info){
                            SessionHelper.checklistDatabase!!.formTemplateDao()!!.updateTemplateByCriteria(formTemplateRes[loop].template_name!!, formTemplateRes[loop].template_info!!,templateListRes[0].employee_no!!,templateListRes[0].so_no!!,templateListRes[0].sos_no!!,templateListRes[0].unit_no!!,templateListRes[0].serial_no!!,templateListRes[0].company!!,templateListRes[0].service_center!!,templateListRes[0].module_id!!,templateListRes[0].activityType_Id!!,templateListRes[0].template_Id!! )
                        }

                    } else {
                        // Rows with no matching stored record are collected here and written in
                        // one batch after the loop.
                        formTemplateList.add(formTemplateRes[loop])
                    }

                }

                if (formTemplateList.size > 0) {
                    val formTemplateDao =
                            SessionHelper.checklistDatabase!!.formTemplateDao()!!
                    formTemplateDao.insertTemplateList(formTemplateList)
                }


            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }
    }

    /**
     * Looks up stored rows matching every key of the given row. SO fields take part only for
     * module "1" and unit/serial only for module "2"; otherwise the lookup passes empty strings
     * for them.
     */
    private fun getDBRecord(templateList: FormTemplate): ArrayList<FormTemplate>{
        var templateListRes: ArrayList<FormTemplate>? = null
        try{
            val formTemplateDao =
                SessionHelper.checklistDatabase!!.formTemplateDao()!!

            // SO numbers are used only for module "1", unit and serial numbers only for module "2"
            templateListRes = formTemplateDao.getTemplateListByCriteria(templateList.employee_no!!,if(templateList.module_id == "1")templateList.so_no!! else "",if(templateList.module_id == "1")templateList.sos_no!! else "",if(templateList.module_id == "2")templateList.unit_no!! else "",if(templateList.module_id == "2")templateList.serial_no!! else "",templateList.company!!,templateList.service_center!!,templateList.module_id!!,templateList.activityType_Id!!,
                    templateList.template_Id!!) as ArrayList<FormTemplate>

        }catch (e: Exception){
            e.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }
        // If the query threw, templateListRes is still null and this throws NullPointerException,
        // which the caller's own catch block receives.
        return templateListRes!!
    }

    /**
     * Same lookup as getDBRecord, but every key except the two ids comes from CheckListTabsModel.
     * Example: module "1", SONo "S1", SOSNo "2" queries with so "S1", sos "2", unit "" and serial
     * "". insertTemplatesToDB, updateTemplateRawData and updateTemplateStaticDynamicData all call
     * it.
     */
    fun getAllDBRecords(activityId: String, templateId: String): ArrayList<FormTemplate> {

        var formTemplate: ArrayList<FormTemplate>? = null
        try {
            val formTemplateDao = SessionHelper.checklistDatabase!!.formTemplateDao()!!

            formTemplate = formTemplateDao.getTemplateListByCriteria(CheckListTabsModel.employeeCode!!, if(CheckListTabsModel.templateModuleID == "1")CheckListTabsModel.SONo!! else "", if(CheckListTabsModel.templateModuleID == "1")CheckListTabsModel.SOSNo!! else "", if(CheckListTabsModel.templateModuleID == "2")CheckListTabsModel.unitNo!! else "", if(CheckListTabsModel.templateModuleID == "2")CheckListTabsModel.serialNo!! else "", CheckListTabsModel.company!!, CheckListTabsModel.serviceCenterKey!!, CheckListTabsModel.templateModuleID!!,
                    activityId,
                    templateId) as ArrayList<FormTemplate>
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }

        // A failed query leaves formTemplate null, so this throws to the caller rather than
        // returning an empty list.
        return formTemplate!!
    }


    /**
     * Walks every template returned by templateDao and asks formTemplateDao for that template's
     * info string, filtered by the session activityTypeId and unitNo. Only non-null, non-empty
     * strings are collected. If an error occurs partway, the strings gathered before it are still
     * returned.
     */
    fun getTemplateList(): ArrayList<String> {
        val templateList: ArrayList<String> = ArrayList<String>()
        try {
            val templateListRes = SessionHelper.checklistDatabase!!.templateDao()!!.getAllTemplates()

            for (i in templateListRes.indices) {
                val formTemplateRes = SessionHelper.checklistDatabase!!.formTemplateDao()!!.getTemplateInfoByActivityId(templateListRes.get(i).template_Id.toString(), CheckListTabsModel.activityTypeId!!, CheckListTabsModel.unitNo!!)
                if (formTemplateRes != null && !formTemplateRes.isEmpty()) {
                    templateList.add(formTemplateRes)
                }
            }
            // Debug output of how many info strings were found.
            Log.e("transactionList", "" + templateList.size)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }

        return templateList
    }

    /**
     * Stores new raw data on the row found for the given ids. It writes only when the value
     * differs from what is stored. The callback gets true even when no row matched. On an
     * exception the callback is not called.
     */
    fun updateTemplateRawData(template_raw_data: String, activityTypeId: String, templateID: String, successCallback: ICallBackHelper?) {
        try {
            val formTemplate = getAllDBRecords(activityTypeId,templateID)
            if(formTemplate != null && formTemplate.size > 0 && formTemplate[0].template_raw_data != template_raw_data){
                // WHERE keys are read back from the stored row, so they match it exactly.
                SessionHelper.checklistDatabase!!.formTemplateDao()!!.updateTemplateRawDataByCriteria(template_raw_data, formTemplate[0].employee_no!!,formTemplate[0].so_no!!,formTemplate[0].sos_no!!,formTemplate[0].unit_no!!,formTemplate[0].serial_no!!,formTemplate[0].company!!,formTemplate[0].service_center!!,formTemplate[0].module_id!!,formTemplate[0].activityType_Id!!,formTemplate[0].template_Id!!)
            }

            successCallback?.callBack(true)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }
    }

    /**
     * Returns the raw-data strings for the session's current activity type and template id. It
     * returns null, not an empty list, when the query fails.
     */
    fun getTemplateRawDataString(): ArrayList<String>? {

        var formTemplateRawData: ArrayList<String>? = null
        try {
            val formTemplateDao = SessionHelper.checklistDatabase!!.formTemplateDao()!!

            // Module-dependent keys are blanked the same way as in getAllDBRecords, so rows
            // written through that lookup are found here.
            formTemplateRawData = formTemplateDao.getTemplateRawDataString(CheckListTabsModel.employeeCode!!, if(CheckListTabsModel.templateModuleID == "1")CheckListTabsModel.SONo!! else "", if(CheckListTabsModel.templateModuleID == "1")CheckListTabsModel.SOSNo!! else "", if(CheckListTabsModel.templateModuleID == "2")CheckListTabsModel.unitNo!! else "", if(CheckListTabsModel.templateModuleID == "2")CheckListTabsModel.serialNo!! else "", CheckListTabsModel.company!!, CheckListTabsModel.serviceCenterKey!!, CheckListTabsModel.templateModuleID!!,
                    CheckListTabsModel.activityTypeId!!,
                    CheckListTabsModel.templateID!!) as ArrayList<String>
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }
        return formTemplateRawData
    }

    /**
     * Serializes the session's dynamicFieldData and staticFieldData to JSON and writes both onto
     * the matching row. Unlike raw data, it writes without first comparing to the stored values.
     * The callback gets true whether or not a row matched.
     */
    fun updateTemplateStaticDynamicData(activityTypeId: String, templateID: String, successCallback: ICallBackHelper?) {
        try {
            val formTemplate = getAllDBRecords(activityTypeId,templateID)
            if(formTemplate != null && formTemplate.size > 0){
                // The DAO takes the dynamic JSON first and the static JSON second; swapping them
                // would store each under the other column.
                SessionHelper.checklistDatabase!!.formTemplateDao()!!.updateTemplateStaticDynamicDataByCriteria(Gson().toJson(CheckListTabsModel.dynamicFieldData), Gson().toJson(CheckListTabsModel.staticFieldData), formTemplate[0].employee_no!!,formTemplate[0].so_no!!,formTemplate[0].sos_no!!,formTemplate[0].unit_no!!,formTemplate[0].serial_no!!,formTemplate[0].company!!,formTemplate[0].service_center!!,formTemplate[0].module_id!!,formTemplate[0].activityType_Id!!,formTemplate[0].template_Id!!)
            }

            successCallback?.callBack(true)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }
    }

    /**
     * Clears the whole table regardless of session keys. An exception is swallowed without calling
     * the callback, so the caller hears nothing on failure.
     */
    fun deleteAllTemplates(successCallback: ICallBackHelper) {
        try {
            SessionHelper.checklistDatabase!!.formTemplateDao()!!.deleteAll()
            successCallback.callBack(true)
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Fetches every row for the session keys and activity type, across all template ids. Like
     * getAllDBRecords, it throws if the query failed.
     */
    private fun getAllTemplates(): ArrayList<FormTemplate> {

        var formTemplate: ArrayList<FormTemplate>? = null
        try {
            val formTemplateDao = SessionHelper.checklistDatabase!!.formTemplateDao()!!

            formTemplate = formTemplateDao.getAllTemplates(CheckListTabsModel.employeeCode!!, if(CheckListTabsModel.templateModuleID == "1")CheckListTabsModel.SONo!! else "", if(CheckListTabsModel.templateModuleID == "1")CheckListTabsModel.SOSNo!! else "", if(CheckListTabsModel.templateModuleID == "2")CheckListTabsModel.unitNo!! else "", if(CheckListTabsModel.templateModuleID == "2")CheckListTabsModel.serialNo!! else "", CheckListTabsModel.company!!, CheckListTabsModel.serviceCenterKey!!, CheckListTabsModel.templateModuleID!!,
                    CheckListTabsModel.activityTypeId!!) as ArrayList<FormTemplate>
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }

        return formTemplate!!
    }
}
