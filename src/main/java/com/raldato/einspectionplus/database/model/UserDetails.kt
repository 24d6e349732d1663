/*
 * Stores a user's profile, login credentials, token and preferences, linked by environment to an
 * AppConfig row.
 */
package com.raldato.einspectionplus.database.model

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * RESTRICT blocks deleting an AppConfig row whose environment is still referenced; rows with a
 * null environment skip the check, because SQLite does not enforce foreign keys when the child
 * value is NULL.
 */
@Entity(tableName = "user_details",
    foreignKeys = [
        ForeignKey(entity = AppConfig::class,
            parentColumns = ["environment"],
            childColumns = ["environment"], onDelete = ForeignKey.RESTRICT)
    ])
data class UserDetails(
    @PrimaryKey(autoGenerate = true)
    var _id:Int=0
) {
    var user_id: String? = null
    var employee_no: String? = null
    var company: String? = null
    var service_center: String?=null
    var user_name: String? = null
    var email: String? = null
    var password: String? = null
    var tenant_code: String? = null
    var jwt_token: String? = null
    var validate_user_response: String? = null
    var culture: String? = null
    var rememberMe: Boolean? = null
    var adEnabled: Boolean? = null
    var environment: String? = null
    var appImage: String? = null
    var appImageModifiedDate: String? = null

}
