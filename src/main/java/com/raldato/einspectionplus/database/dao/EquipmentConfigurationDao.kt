/*
 * Room access to equipment_configuration rows, which link a unit_no to a parent_unit_no: bulk
 * insert or replace, reads by one parent, several parents or one unit, and deletes by parent or by
 * unit.
 */
package com.raldato.einspectionplus.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.raldato.einspectionplus.database.model.EquipmentConfiguration

@Dao
interface EquipmentConfigurationDao {

    /**
     * Returns one row ID per input element, in input order; a conflicting row is deleted and the
     * new one inserted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(equipmentConfigurations: List<EquipmentConfiguration>): List<Long>

    @Query("SELECT * FROM equipment_configuration WHERE parent_unit_no=:parentUnit")
    fun getAllByParentUnitNo(parentUnit: String): List<EquipmentConfiguration>

    /**
     * Room expands the list into one bound parameter per element, so listOf("A", "B") runs IN(?,
     * ?); an empty list matches no rows.
     */
    @Query("SELECT * FROM equipment_configuration WHERE parent_unit_no IN(:parentEquipments)")
    fun getAllByParentUnitNos(parentEquipments: List<String>): List<EquipmentConfiguration>

    @Query("SELECT * FROM equipment_configuration WHERE unit_no=:unitNo")
    fun getAllByUnitNo(unitNo: String): List<EquipmentConfiguration>

    @Query("DELETE FROM equipment_configuration WHERE parent_unit_no=:parentUnit")
    fun deleteByParentUnit(parentUnit: String)

    @Query("DELETE FROM equipment_configuration WHERE unit_no=:unitNo")
    fun deleteByUnitNo(unitNo: String)
}
