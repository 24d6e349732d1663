/*
 * Stores service center rows for a user, with company and default flag, linked to user_details by
 * user_id.
 */
package com.raldato.einspectionplus.database.model

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

@Entity(tableName = "service_center",
    foreignKeys = [
        ForeignKey(entity = UserDetails::class,
            parentColumns = ["user_id"],
            childColumns = ["user_id"], onDelete = ForeignKey.RESTRICT)
    ])
/**
 * Unlike the sibling entities, this is a plain class, so two instances are equal only when they
 * are the same object.
 */
class ServiceCenter(
    @PrimaryKey(autoGenerate = true)
    var _id:Int=0
) {
    var user_id: String?=null
    var company: String?=null
    var service_center: String?=null
    var service_center_desc: String?=null
    var default_service_center: String?=null
    var tenantCode: String?=null
    var raw_data: String?=null
}
