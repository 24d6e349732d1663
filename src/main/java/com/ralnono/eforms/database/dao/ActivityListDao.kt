/*
 * Room DAO for eforms_activities. It inserts one activity, a list or varargs, reads a module's
 * activities or one type within a module, updates by type id and module, and clears the table.
 */
package com.ralnono.eforms.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.ralnono.eforms.database.model.ActivityList

/**
 * Activity types per module, in eforms_activities.
 */
@Dao
interface ActivityListDao {

    @Insert
    fun insertActivity(activityList: ActivityList)

    @Insert
    fun insertActivityList(activityList: List<ActivityList>)

    @Insert
    fun insertAll(vararg activityList: ActivityList)

    /**
     * The WHERE uses the new type id, so the row keeps its id; SET writes that same id back, and
     * only the name and number change.
     */
    @Query("UPDATE eforms_activities set activityType_Id = :newActivityType_id, activityType_Name = :newActivityType_name, activityType_No =:newActivityType_no WHERE activityType_Id = :newActivityType_id AND module_id = :moddule_id")
    fun updateActivityByCriteria(newActivityType_id: String?, newActivityType_name: String?, newActivityType_no: String?, moddule_id: String?)

    @Query("DELETE FROM eforms_activities")
    fun deleteAll()

    @Query("SELECT * FROM eforms_activities WHERE module_id = :module_id")
    fun getAllActivities(module_id: String?): List<ActivityList>

    @Query("SELECT * FROM eforms_activities WHERE activityType_Id = :activityTypeId AND module_id = :moduleId")
    fun getActivityByCriteria(activityTypeId: String?, moduleId: String?): List<ActivityList>
}
