/*
 * Caches role authorization rows, each pairing a role with a menu item, an authorize flag and a
 * parentId; numeric fields default to 0 rather than null.
 */
package com.raldato.einspectionplus.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "roleAuth")
data class RoleAuthData (
@PrimaryKey(autoGenerate = true)
        var _id:Int=0
) {
    var roleAuthorizationId: Int?=0
    var roleId: Int?=0
    var roleName: String?=null
    var roleDescription: String?=null
    var roleMenuId: Int?=0
    var authorize: Boolean?=false
    var roleMenuCode: String?=null
    var roleMenuDescription: String?=null
    var parentId: Int? = 0
}
