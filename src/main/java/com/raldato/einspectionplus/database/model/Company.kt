/*
 * Stores company rows, each tied to a user through user_id.
 */
package com.raldato.einspectionplus.database.model

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

@Entity(
    tableName = "companies",
    foreignKeys = [
        ForeignKey(entity = UserDetails::class,
            parentColumns = ["user_id"],
            childColumns = ["user_id"], onDelete = ForeignKey.RESTRICT)
    ]
)
/**
 * Because this is a data class whose constructor holds only _id, equality and hashing compare _id
 * alone and ignore the body fields.
 */
data class Company(
    @PrimaryKey(autoGenerate = true)
    var _id:Int=0
) {
    var user_id: String? = null
    var company: String? = null
    var default_company: String? = null
    var tenantCode: String? = null
    var raw_data: String? = null
}
