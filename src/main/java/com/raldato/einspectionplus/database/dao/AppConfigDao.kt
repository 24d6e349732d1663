/*
 * Room access to the application_configuration table as a key-value store: bulk insert, wipe, row
 * count, and lookup of one app_key_value by app_key_name, reading the first row when several share
 * a name.
 */
package com.raldato.einspectionplus.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.raldato.einspectionplus.database.model.ApplicationConfiguration

@Dao
interface AppConfigDao {

    @Insert
    fun insertAppConfig(lstAppConfig: List<ApplicationConfiguration>)

    @Query("DELETE FROM application_configuration")
    fun deleteAll()

    @Query("SELECT COUNT(*) FROM application_configuration")
    fun getCount(): Int

    @Query("SELECT app_key_value FROM application_configuration WHERE app_key_name = :key_")
    fun getAppConfig(key_: String):String
}
