/*
 * Stores per-company activity authorizations; company defaults to an empty string while the other
 * fields default to null.
 */
package com.raldato.einspectionplus.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "so_auth")
data class SoAuth (
    @PrimaryKey(autoGenerate = true)
    var _id:Int=0
) {
    var company: String? =""
    var activityName: String?=null
    var activityNo: Int?=null
    var isAuthorized: Boolean?=null
}
