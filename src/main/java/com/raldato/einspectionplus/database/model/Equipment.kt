package com.raldato.einspectionplus.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A unit that a user downloaded for offline use. Its configurations are kept in
 * equipment_configuration under the same unit number.
 */
@Entity(tableName = "equipment")
class Equipment(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var _id: Int = 0
) {
    @ColumnInfo(name = "employee_code")
    var userId: String? = null
    @ColumnInfo(name = "unit_no")
    var unitNo: String? = null
}
