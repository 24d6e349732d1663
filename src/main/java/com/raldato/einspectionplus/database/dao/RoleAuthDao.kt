/*
 * Room access to role_auth rows holding per-menu view permissions: bulk insert, wipe, list, count,
 * and can_view lookups by menu code.
 */
package com.raldato.einspectionplus.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.raldato.einspectionplus.database.model.RoleAuthData

@Dao
interface RoleAuthDao {

    @Insert
    fun insertRoleAuth(lstRoleAuth: List<RoleAuthData>)

    @Query("DELETE FROM role_auth")
    fun deleteAll()

    @Query("SELECT * FROM role_auth")
    fun getAllRoleAuth(): List<RoleAuthData>

    @Query("SELECT COUNT(*) FROM role_auth")
    fun getCount(): Int

    /**
     * Returns null when no row matches; with several matches the first row's can_view is used. The
     * overload below matches on menu_code alone, across every parent menu.
     */
    @Query("SELECT can_view FROM role_auth WHERE parent_menu = :parentId AND menu_code = :roleMenuCode")
    fun getRoleAuth(parentId: Int, roleMenuCode: String): Boolean?

    @Query("SELECT can_view FROM role_auth WHERE menu_code = :roleMenuCode")
    fun getRoleAuth(roleMenuCode: String): Boolean?
}
