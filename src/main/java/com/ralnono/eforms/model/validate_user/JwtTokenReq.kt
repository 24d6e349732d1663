/*
 * Builds the JSON body for a token request. Three keys are camelCase while EmployeeCode is
 * PascalCase, so changing an annotation changes the key the server receives.
 */
package com.ralnono.eforms.model.validate_user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class JwtTokenReq(userName: String, userId: String, tenantCode: String, employeeCode: String) {
    @Expose
    @SerializedName("userName")
    var userName = userName

    @Expose
    @SerializedName("userId")
    var userId = userId

    @Expose
    @SerializedName("tenantCode")
    var tenantCode = tenantCode

    @Expose
    @SerializedName("EmployeeCode")
    var employeeCode = employeeCode

}
