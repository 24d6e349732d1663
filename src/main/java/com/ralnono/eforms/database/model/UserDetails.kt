/*
 * Holds one user's login, tenant and token details and the stored validation response. Data-class
 * equals and toString consider only _id.
 */
package com.ralnono.eforms.database.model

data class UserDetails(var _id:Int=0) {
    var employee_no: String? = null
    var company: String? = null
    var service_center: String? = null
    var module_id: String? = null
    var user_name: String? = null
    var email:String?= null
    var password: String? = null
    var tenant_code: String? = null
    var jwt_token: String? = null
    var validate_user_response: String? = null
}
