/*
 * Runs on an AsyncTask background thread and stores the current template response from
 * CheckListTabsModel as JSON in the local template table. Before serializing, the model's question
 * category info and form-level media controls are attached to the response, so the stored JSON
 * includes them. FormTemplateDataManager then updates static and dynamic data for the activity
 * type and template. Its callback clears the two attached fields again on the model's template
 * response. Every exception is logged rather than rethrown.
 */
package com.ralnono.eforms.viewmodel.fragment

import android.os.AsyncTask
import android.util.Log
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.database.model.Template
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.db.FormTemplateDataManager
import com.ralnono.eforms.repository.db.TemplateDataManager
import com.google.gson.Gson

class UpdateTemplateRawDataTask : AsyncTask<Void, Void, Void>() {
    override fun doInBackground(vararg p0: Void?): Void? {
        try {
            // If the model has no template response, the task does nothing.
            val templateRes = CheckListTabsModel.getTemplateRes()
            if (templateRes != null) {
                templateRes.questionCategoryInfo =
                    CheckListTabsModel.getQuestionCategoryInfo()
                templateRes.formLevelMediaControls =
                    CheckListTabsModel.getFormLevelMediaControls()
                // The insert API takes a list, so the single template is wrapped in a one-item
                // list.
                val templateDBList: ArrayList<Template> = ArrayList<Template>()
                val template = Template()
                template.template_Id = CheckListTabsModel.getTemplateID()
                template.template_name = CheckListTabsModel.getTemplateName()
                // The whole response, including the two attached lists, becomes the raw data
                // column.
                template.template_raw_data = Gson().toJson(templateRes)
                templateDBList.add(template)
                TemplateDataManager.getInstance()!!.insertTemplateListToDB(templateDBList)

                // Both IDs are forced non-null here. If either is null, this update throws and is
                // skipped, although the template insert above has already run.
                FormTemplateDataManager.getInstance()!!
                    .updateTemplateStaticDynamicData(
                        CheckListTabsModel.getActivityTypeId()!!,
                        CheckListTabsModel.getTemplateID()!!, object : ICallBackHelper {
                            override fun callBack(data: Any?) {
                                try {
                                    // These assignments undo the attachment made before
                                    // serialization. If the model no longer holds a template
                                    // response, the !! throws and the error is only logged.
                                    CheckListTabsModel.getTemplateRes()!!.questionCategoryInfo = null
                                    CheckListTabsModel.getTemplateRes()!!.formLevelMediaControls =
                                        null
                                } catch (e: Exception) {
                                    // An exception has occurred, write a message to the logcat
                                    e.printStackTrace()
                                    EETLog.error(
                                        SessionHelper.getAppContext(),
                                        LogConstants.logDetails(
                                            e,
                                            LogConstants.LOG_LEVEL.ERROR.toString(),
                                            LogConstants.LOG_SEVERITY.HIGH.toString()
                                        ),
                                        AppConstants.EX,
                                        LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
                                    )
                                }
                            }
                        })

                Log.e("", "")

            }
        } catch (e: Exception) {
            // An exception has occurred, write a message to the logcat
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
        // The task produces no result value, so null is always returned.
        return null
    }
}
