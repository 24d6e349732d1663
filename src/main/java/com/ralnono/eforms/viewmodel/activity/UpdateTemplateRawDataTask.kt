/*
 * This AsyncTask works off the main thread. It copies the checklist's question categories and its
 * dynamic and static field data from CheckListTabsModel into the shared templateRes, then
 * serializes templateRes with Gson. The JSON, activity type id and template id go to
 * FormTemplateDataManager together with an UpdateTemplateRawDataCallBack. That callback clears the
 * same three fields, so they must be copied in before serialization.
 */
package com.ralnono.eforms.viewmodel.activity

import android.os.AsyncTask
import android.util.Log

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.db.FormTemplateDataManager
import com.google.gson.Gson

class UpdateTemplateRawDataTask : AsyncTask<Void, Void, Void>() {

    // Copies the current checklist data into the template response and stores it as raw JSON
    override fun doInBackground(vararg p0: Void?): Void? {
        try {
            // With no template response loaded, nothing is copied or stored and the task just
            // returns.
            if (CheckListTabsModel.templateRes != null) {
                CheckListTabsModel.templateRes!!.questionCategoryInfo =
                    CheckListTabsModel.questionCategoryInfo
                CheckListTabsModel.templateRes!!.dynamicFieldData =
                    CheckListTabsModel.dynamicFieldData
                CheckListTabsModel.templateRes!!.staticFieldData =
                    CheckListTabsModel.staticFieldData
                // If activityTypeId or templateID is null, the !! throws after the three fields
                // were already copied, and the exception is logged. The fields then remain on
                // templateRes, since the clearing callback is never passed on.
                FormTemplateDataManager.getInstance()!!.updateTemplateRawData(
                    Gson().toJson(CheckListTabsModel.templateRes),
                    CheckListTabsModel.activityTypeId!!,
                    CheckListTabsModel.templateID!!,
                    UpdateTemplateRawDataCallBack()
                )

                Log.e("","")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(e,LogConstants.LOG_LEVEL.ERROR.toString(),LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX
            ,LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }

        // The class overrides no onPostExecute, so the task itself gives callers no completion
        // signal.
        return null
    }
}
