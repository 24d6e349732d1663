/*
 * Inserts and reads back rows of eforms_localized_data; no query filters, updates or deletes, so a
 * read returns the whole table.
 */
package com.ralnono.eforms.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.ralnono.eforms.database.model.LocalizedData

/**
 * Localized strings of the forms module, in eforms_localized_data.
 */
@Dao
interface LocalizedDataDao {

    @Insert
    fun insertLocalizedDataList(localizedDataList: List<LocalizedData>)

    @Insert
    fun insertLocalizedData(localizedData: LocalizedData)

    @Query("SELECT * FROM eforms_localized_data")
    fun getAllLocalizedData(): List<LocalizedData>
}
