/*
 * Room access to equipment rows, where most reads and deletes are scoped to one employee_code and
 * the single-argument overloads are not.
 */
package com.raldato.einspectionplus.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.raldato.einspectionplus.database.model.Equipment

@Dao
interface EquipmentDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(equipment: Equipment): Long

    @Query("SELECT * FROM equipment WHERE employee_code = :userId ORDER BY ID DESC")
    fun getAll(userId: String): List<Equipment>

    @Query("SELECT * FROM equipment WHERE employee_code = :userId AND unit_no=:unitNo")
    fun get(userId: String, unitNo: String): Equipment

    /**
     * Ignores employee_code, so if several employees hold the same unit_no this reads the first
     * matching row; delete(unitNo) below likewise removes that unit for every employee.
     */
    @Query("SELECT * FROM equipment WHERE unit_no=:unitNo")
    fun get(unitNo: String): Equipment

    @Query("DELETE FROM equipment WHERE employee_code = :userId AND unit_no=:unitNo")
    fun delete(userId: String, unitNo: String)

    @Query("DELETE FROM equipment WHERE unit_no=:unitNo")
    fun delete(unitNo: String)
}
