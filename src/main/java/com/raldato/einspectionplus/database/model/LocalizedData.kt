/*
 * Holds translated text keyed by resourceKey and languageCode, with timestamps kept as strings; no
 * index stops duplicate key and language pairs.
 */
package com.raldato.einspectionplus.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "languageResource")
data class LocalizedData(
    @PrimaryKey(autoGenerate = true)
    var _id:Int=0
) {
    var resourceKey:String?=null
    var resourceValue:String?=null
    var createdOn:String?=null
    var modifiedOn:String?=null
    var languageCode:String?=null
    var lastSyncDate:String?=null
}
