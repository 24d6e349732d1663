/*
 * Room access to the user_details table, keyed for updates and lookups by employee_no. It can
 * insert or replace a user, list all users, and rewrite most columns after sign-in. It can also
 * refresh only the token and the stored validation response, fetch a user by employee number, and
 * wipe the table.
 */
package com.raldato.einspectionplus.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.raldato.einspectionplus.database.model.UserDetails

@Dao
interface UserDetailsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUserDetails(userDetails: UserDetails)

    @Query("SELECT * FROM user_details")
    fun getAllUser(): List<UserDetails>

    /**
     * Overwrites every listed column, so callers must pass the current values of fields they do
     * not mean to change. Room binds by name, which is why employee_no can sit before company and
     * service_center in the parameter list.
     */
    @Query("UPDATE user_details SET user_name=:user_name,email=:email,password=:password,tenant_code=:tenant_code,jwt_token=:jwt_token,validate_user_response=:validate_user_response,culture=:culture,remember_me=:rememberMe,ad_enabled=:adEnabled,environment=:environment,app_image=:appImage,app_image_modified_date=:appImageModifiedDate, company=:company, service_center=:service_center WHERE employee_no= :employee_no")
    fun updateUserByCriteria(
        user_name: String,
        email: String,
        password: String,
        tenant_code: String,
        jwt_token: String,
        validate_user_response:String,
        culture:String,
        rememberMe:Boolean,
        adEnabled: Boolean,
        environment:String,
        appImage: String,
        appImageModifiedDate : String,
        employee_no: String,
        company: String,
        service_center: String
    )

    /**
     * Touches only jwt_token and validate_user_response, leaving credentials, culture, flags and
     * images as stored; an unknown employee_no updates nothing.
     */
    @Query("UPDATE user_details SET jwt_token=:jwt_token,validate_user_response=:validate_user_response WHERE employee_no= :employee_no")
    fun updateJWTTokenValidateRes(
        jwt_token: String,
        validate_user_response:String,
        employee_no: String
    )

    @Query("SELECT * FROM user_details WHERE employee_no = :employee_no")
    fun getUserDetailsByCriteria(employee_no: String): List<UserDetails>

    @Query("DELETE FROM user_details")
    fun deleteAll()
}
