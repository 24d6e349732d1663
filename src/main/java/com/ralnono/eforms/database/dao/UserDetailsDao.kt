/*
 * Saves and refreshes the forms module's user rows, each found by employee number, company,
 * service center and module id together. A row is inserted once, then either fully rewritten or
 * only its token and validation response replaced under the same four keys.
 */
package com.ralnono.eforms.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.ralnono.eforms.database.model.UserDetails

/**
 * The forms module's signed-in users, keyed by employee, company, service center and module, in
 * eforms_user_details.
 */
@Dao
interface UserDetailsDao {

    @Insert
    fun insertUserDetails(userDetails: UserDetails)

    /**
     * Rewrites every stored field of the matched row; any null value argument clears that column.
     */
    @Query("UPDATE eforms_user_details set user_name = :user_name, email = :email, password = :password, tenant_code = :tenant_code, jwt_token = :jwt_token, validate_user_response = :validate_user_response WHERE employee_no = :employee_no AND company = :company AND service_center = :service_center AND module_id = :module_id")
    fun updateUserByCriteria(user_name: String?, email: String?, password: String?, tenant_code: String?, jwt_token: String?, validate_user_response: String?, employee_no: String?, company: String?, service_center: String?, module_id: String?)

    /**
     * Leaves name, email, password and tenant code as stored.
     */
    @Query("UPDATE eforms_user_details set jwt_token = :jwt_token, validate_user_response = :validate_user_response WHERE employee_no = :employee_no AND company = :company AND service_center = :service_center AND module_id = :module_id")
    fun updateJWTTokenValidateRes(jwt_token: String?, validate_user_response: String?, employee_no: String?, company: String?, service_center: String?, module_id: String?)

    /**
     * Any null key matches nothing, since SQL NULL equals no value, giving an empty list.
     */
    @Query("SELECT * FROM eforms_user_details WHERE employee_no = :employee_no AND company = :company AND service_center = :service_center AND module_id = :module_id")
    fun getUserDetailsByCriteria(employee_no: String?, company: String?, service_center: String?, module_id: String?): List<UserDetails>
}
