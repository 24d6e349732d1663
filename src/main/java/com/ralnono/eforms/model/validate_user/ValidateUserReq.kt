/*
 * Builds the JSON login body. Gson writes the four constructor values under UserName, Password,
 * TenantCode and Email, and since all are non-null Strings, none of them can be left out.
 */
package com.ralnono.eforms.model.validate_user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ValidateUserReq(userName: String, password: String, tenantCode: String, email: String) {

    @Expose
    @SerializedName("UserName")
    var userName = userName

    @Expose
    @SerializedName("Password")
    var password = password

    @Expose
    @SerializedName("TenantCode")
    var tenantCode = tenantCode

    @Expose
    @SerializedName("Email")
    var email = email

}
