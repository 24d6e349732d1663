/*
 * Keeps the templates table of the checklist database in step with a list of templates, and can
 * clear that table. Each template is looked up by its id and then either updated in place (name
 * and raw data only) or inserted whole. Both methods reach the database through
 * SessionHelper.checklistDatabase, so it must be set before either is called. Any exception is
 * caught, printed and logged through EETLog rather than rethrown, so callers get no error back
 * from the insert path.
 */
package com.ralnono.eforms.repository.db

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.database.model.Template
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.module.document_management.util.AppConstants

import java.util.ArrayList

/**
 * Used for template related operations on the templates stored in db.
 */
class TemplateDataManager {

    companion object {
        private var templateDataManagerInstance: TemplateDataManager? = null
        /**
         * Creates the instance on the first call and returns that same instance on every later
         * call.
         */
        fun getInstance(): TemplateDataManager {
            if (templateDataManagerInstance == null) {
                templateDataManagerInstance = TemplateDataManager()
            }
            return templateDataManagerInstance!!
        }
    }

    /**
     * An empty list does nothing. A template with a null template_Id throws inside the try, which
     * ends the loop there: templates before it stay written and the rest are skipped.
     */
    fun insertTemplateListToDB(templateListRes: ArrayList<Template>) {
        try {
            if (templateListRes.size > 0) {
                for (template in templateListRes) {
                    val templateList =
                        SessionHelper.checklistDatabase!!.templateDao()!!
                            .getTemplatesByCriteria(template.template_Id!!) as ArrayList<Template>
                    // Any existing row for the id means update, not insert, so calling this twice
                    // with the same list leaves one row per id.
                    if (templateList.size > 0) {
                        // A null name or raw data is stored as an empty string; for example name
                        // null and raw data "x" updates the row to ("", "x").
                        SessionHelper.checklistDatabase!!.templateDao()!!.updateTemplateDataByCriteria(
                            if (template.template_name != null) template.template_name!! else "", if (template.template_raw_data != null)
                                template.template_raw_data!!
                            else
                                "", template.template_Id!!
                        )
                    } else {
                        SessionHelper.checklistDatabase!!.templateDao()!!.insertTemplate(template)
                    }
                }
            }

        } catch (e: Exception) {
            // Reached for any exception from the DAO calls or a failed cast, after which the
            // method returns normally.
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
     * The callback is called with true after deleteAll returns; if it throws, the exception is
     * logged and the callback is called with false.
     */
    fun deleteAllTemplates(successCallback: ICallBackHelper) {
        try {
            SessionHelper.checklistDatabase!!.templateDao()!!.deleteAll()
            successCallback.callBack(true)
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext, LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
            successCallback.callBack(false)
        }
    }


}
