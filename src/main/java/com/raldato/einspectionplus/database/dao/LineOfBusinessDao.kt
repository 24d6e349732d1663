/*
 * Room access to line_of_business rows: insert or replace one entity, wipe the table, and read all
 * rows mapped onto LineOfBusinessModel rather than the entity class, with Room filling the model's
 * fields by matching column names.
 */
package com.raldato.einspectionplus.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.raldato.einspectionplus.database.model.LineOfBusiness
import com.raldato.einspectionplus.model.line_of_business.LineOfBusinessModel

@Dao
interface LineOfBusinessDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLOB(lineOfBusiness: LineOfBusiness)

    @Query("SELECT * FROM line_of_business")
    fun getAllLOB(): List<LineOfBusinessModel>

    @Query("DELETE FROM line_of_business")
    fun deleteAllLOB()
}
