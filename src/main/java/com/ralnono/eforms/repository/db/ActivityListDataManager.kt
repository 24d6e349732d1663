/*
 * Keeps the local activity table in step with incoming activity data, scoped by module id.
 * insertActivitiesToDB upserts the list held in CheckListTabsModel.getActivityList under
 * CheckListTabsModel.templateModuleID. insertOfflineActivitiesToDB upserts a passed list whose
 * rows carry their own module_id. Both look each activity up through getActivityByCriteria, update
 * the stored row when a field differs, and insert otherwise. getActivitiesList reads back the rows
 * for the current templateModuleID, and every call needs SessionHelper.checklistDatabase to be
 * open first.
 */
package com.ralnono.eforms.repository.db

import android.util.Log

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.database.model.ActivityList
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.get_activity.GetActivityRes
import com.ralnono.eforms.module.document_management.util.AppConstants

class ActivityListDataManager {

    //get singleton class instance
    companion object {

        /* Singleton instance */
        private var activityListDataManagerInstance: ActivityListDataManager? = null

        /**
         * Creates the instance on first call and returns that same one afterwards; the class keeps
         * no fields of its own.
         */
        fun getInstance(): ActivityListDataManager {

            if (activityListDataManagerInstance == null) {
                activityListDataManagerInstance = ActivityListDataManager()
            }
            return activityListDataManagerInstance!!
        }
    }


    /**
     * A null or empty source list leaves the table unchanged. Any exception, such as one from a !!
     * on a null activityTypeId or templateModuleID, is logged and ends the whole pass: rows
     * already updated stay changed, but nothing queued in localList is inserted.
     */
    fun insertActivitiesToDB() {
        try {
            if (CheckListTabsModel.getActivityList != null && CheckListTabsModel.getActivityList!!.size > 0) {

                val localList = ArrayList<ActivityList>()

                for (aList: GetActivityRes in CheckListTabsModel.getActivityList!!) {
                    val activityItem = SessionHelper.checklistDatabase!!.activityListDao()!!.getActivityByCriteria(aList.activityTypeId!!, CheckListTabsModel.templateModuleID!!) as ArrayList<ActivityList>

                    // Existing record: update it only when one of its fields changed
                    if (activityItem.isNotEmpty()) {
                        // Comparison is case-sensitive (ignoreCase is false). For example, stored
                        // name "A" against incoming "a" counts as a change, so the update runs;
                        // null against null counts as equal.
                        if(
                            !activityItem[0].activityType_Id.equals(aList.activityTypeId,false)
                            ||!activityItem[0].activityType_Name.equals(aList.activityTypeName,false)
                            ||!activityItem[0].activityType_No.equals(aList.activityNo,false)) {

                            SessionHelper.checklistDatabase!!.activityListDao()!!.
                                updateActivityByCriteria(
                                    aList.activityTypeId!!,
                                    aList.activityTypeName!!,
                                    aList.activityNo!!,
                                    CheckListTabsModel.templateModuleID!!
                                )
                        }
                        continue
                    }


                    // New rows are queued and written in one insertActivityList call after the
                    // loop, so lookups inside the loop do not see rows queued earlier in this
                    // pass. As a result, two entries with the same activityTypeId both end up in
                    // localList.
                    val activityListInstance = ActivityList(0)
                    activityListInstance.module_id = CheckListTabsModel.templateModuleID
                    activityListInstance.activityType_Id = aList.activityTypeId
                    activityListInstance.activityType_Name = aList.activityTypeName
                    activityListInstance.activityType_No = aList.activityNo

                    localList.add(activityListInstance)
                }
                if (localList.size > 0)
                        SessionHelper.checklistDatabase!!.activityListDao()!!.insertActivityList(localList)

                Log.e("", "")
            }

        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e,
                LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()),AppConstants.EX,LogTraceConstants.getUtilityData(
                SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Unlike insertActivitiesToDB, each row brings its own module_id, only name and number are
     * compared, and rows are inserted one at a time. A later entry with the same id and module_id
     * can therefore find the row just inserted and take the update path.
     */
    fun insertOfflineActivitiesToDB(activityList: ArrayList<ActivityList>) {
        try {
            if (activityList.size > 0) {

                for (aList: ActivityList in activityList) {
                    val activityItem = SessionHelper.checklistDatabase!!.activityListDao()!!.getActivityByCriteria(aList.activityType_Id!!, aList.module_id!!) as ArrayList<ActivityList>

                    if (activityItem.isNotEmpty()) {
                        if(
                            !activityItem[0].activityType_Name.equals(aList.activityType_Name,false)
                            ||!activityItem[0].activityType_No.equals(aList.activityType_No,false)) {

                            SessionHelper.checklistDatabase!!.activityListDao()!!.updateActivityByCriteria(aList.activityType_Id!!, aList.activityType_Name!!, aList.activityType_No!!, aList.module_id!!)
                        }
                        continue
                    }

                    SessionHelper.checklistDatabase!!.activityListDao()!!.insertActivity(aList)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e,
                LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()),AppConstants.EX,LogTraceConstants.getUtilityData(
                SessionHelper.appContext!!)!!)
        }
    }


    /**
     * Only rows for the current templateModuleID are returned; a null id throws at the !! and
     * lands in the catch.
     */
    fun getActivitiesList(): ArrayList<ActivityList> {
        var transactionList: ArrayList<ActivityList>? = null

        try {
            transactionList = SessionHelper.checklistDatabase!!.activityListDao()!!.getAllActivities(CheckListTabsModel.templateModuleID!!) as ArrayList<ActivityList>
            Log.e("transactionList", "" + transactionList.size)

        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e,
                LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()),AppConstants.EX,LogTraceConstants.getUtilityData(
                SessionHelper.appContext!!)!!)
        }
        // If the query failed, the list is still null here, and the caller gets an
        // empty list after the error is logged.
        return transactionList ?: ArrayList()
    }

    /**
     * callBack(true) runs only after deleteAll returns. If it throws, the exception is swallowed
     * and no callback is made, so a failed delete reports nothing to the caller.
     */
    fun deleteAllActivities(successCallback: ICallBackHelper) {

        try {
            SessionHelper.checklistDatabase!!.activityListDao()!!.deleteAll()
            successCallback.callBack(true)
        } catch (e: Exception) {
        }
    }
}
