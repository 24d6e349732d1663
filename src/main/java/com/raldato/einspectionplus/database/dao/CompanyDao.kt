/*
 * Room access to company rows scoped by user_id and tenant_code: insert or replace one or many,
 * list by user and tenant, update two columns of one company, look one up, and wipe the table.
 */
package com.raldato.einspectionplus.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.raldato.einspectionplus.database.model.Company

@Dao
interface CompanyDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCompany(company: Company)

    @Query("SELECT * FROM company WHERE user_id = :user_id AND tenant_code = :tenantCode")
    fun getAllCompanies(user_id: String, tenantCode: String): List<Company>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCompanies(companyList: List<Company>)

    @Query("DELETE FROM company")
    fun deleteAll()

    /**
     * Matches on company, user_id and tenant_code together, the same key getCompanyByCriteria
     * reads by. When no row matches, nothing changes, so the caller must insert the row instead.
     */
    @Query("UPDATE company SET default_company = :default_company, raw_data = :raw_data WHERE company = :company AND user_id = :user_id AND tenant_code = :tenantCode")
    fun updateCompanyData(default_company: String, raw_data: String, company: String, user_id: String, tenantCode: String)

    @Query("SELECT * FROM company WHERE company = :company AND user_id = :user_id AND tenant_code = :tenantCode")
    fun getCompanyByCriteria(company: String, user_id: String, tenantCode: String): List<Company>
}
