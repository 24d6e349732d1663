/*
 * Stores line-of-business codes with their descriptions; an _id of 0 lets SQLite assign the key on
 * insert.
 */
package com.raldato.einspectionplus.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "lineOfBusiness")
data class LineOfBusiness(
    @PrimaryKey(autoGenerate = true)
    var _id:Int=0
) {
    var lobCode: String?=null
    var lobDesc: String?=null
}
