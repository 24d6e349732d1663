/*
 * Room access to so_auth rows: plain bulk insert, wipe, list all rows, and list the authorized
 * rows for one company.
 */
package com.raldato.einspectionplus.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.raldato.einspectionplus.database.model.SoAuth

@Dao
interface SoAuthDao {

    @Insert
    fun insertAll(soAuths: List<SoAuth>)

    @Query("DELETE FROM so_auth")
    fun deleteAll()

    @Query("Select * from so_auth")
    fun getAll() : List<SoAuth>

    /**
     * isAuth defaults to true, so getAllAuthorizedForCompany(company = "X") binds 1 for
     * isAuthorized, because Room stores a Boolean as the integer 0 or 1.
     */
    @Query("Select * from so_auth Where isAuthorized = :isAuth and company = :company")
    fun getAllAuthorizedForCompany(isAuth: Boolean=true, company: String) : List<SoAuth>
}
