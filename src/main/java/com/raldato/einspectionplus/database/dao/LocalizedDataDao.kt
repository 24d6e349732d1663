/*
 * Room access to translated strings keyed by language_code and resource_key: plain insert, row
 * count, reads for a whole language or for one key, and an in-place update of one key's value and
 * timestamps.
 */
package com.raldato.einspectionplus.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.raldato.einspectionplus.database.model.LocalizedData

@Dao
interface LocalizedDataDao {

    /**
     * Uses Room's default ABORT strategy, so an insert that collides with an existing primary or
     * unique key throws instead of replacing the row.
     */
    @Insert
    fun insertLocalizedData(localizedData: LocalizedData)

    @Query("SELECT COUNT(*) FROM localized_data")
    fun getCount(): Int

    @Query("SELECT * FROM localized_data WHERE language_code = :languageCode")
    fun getAllLocalizedData(languageCode: String):List<LocalizedData>

    @Query("SELECT * FROM localized_data WHERE language_code = :languageCode AND resource_key = :resourceKey ORDER BY resource_key ASC")
    fun getAllLocalizedDataByCriteria(languageCode: String, resourceKey: String): List<LocalizedData>

    /**
     * Writes only rows whose language_code and resource_key both match. When that pair is absent
     * nothing is written, and insertLocalizedData is the way to add it.
     */
    @Query("UPDATE localized_data SET resource_value=:resourceValue, created_on=:createdOn, modified_on=:modifiedOn, last_sync_date=:lastSyncDate WHERE language_code= :languageCode AND resource_key=:resourceKey")
    fun updateLocalizedData(
        resourceValue : String,
        createdOn : String,
        modifiedOn : String,
        lastSyncDate : String,
        languageCode : String,
        resourceKey : String
    )
}
