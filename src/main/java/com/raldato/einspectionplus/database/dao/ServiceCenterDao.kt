/*
 * Room access to service_center rows scoped by user, company and tenant: insert or replace one or
 * many, list them for a user and company, update the descriptive columns of one service center,
 * look one up by its four-part key, and wipe the table.
 */
package com.raldato.einspectionplus.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.raldato.einspectionplus.database.model.ServiceCenter

@Dao
interface ServiceCenterDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertServiceCenter(serviceCenter: ServiceCenter)

    @Query("SELECT * FROM service_center WHERE user_id = :user_id AND company = :company AND tenant_code = :tenantCode")
    fun getAllServiceCenters(user_id: String, company: String, tenantCode: String): List<ServiceCenter>

    @Query("DELETE FROM service_center")
    fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertServiceCenters(serviceCenterList: List<ServiceCenter>)

    /**
     * Room binds each :name to the parameter of the same name, so the parameter order need not
     * follow the SET clause. A key with no matching row leaves the table unchanged.
     */
    @Query("UPDATE service_center SET service_center_desc = :service_center_desc, default_service_center = :default_service_center, raw_data = :raw_data WHERE service_center = :service_center AND company = :company AND user_id = :user_id AND tenant_code = :tenantCode")
    fun updateServiceCenterData(service_center_desc: String, default_service_center: String, raw_data: String, service_center: String, company: String, user_id: String, tenantCode: String)

    /**
     * Returns an empty list when the four-part key of service center, company, user and tenant is
     * not stored.
     */
    @Query("SELECT * FROM service_center WHERE service_center = :service_center AND company = :company AND user_id = :user_id AND tenant_code = :tenantCode")
    fun getServiceCenterByCriteria(service_center: String, company: String, user_id: String, tenantCode: String): List<ServiceCenter>
}
