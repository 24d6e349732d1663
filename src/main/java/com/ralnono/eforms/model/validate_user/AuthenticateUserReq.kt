/*
 * Builds the JSON body for client authentication; Gson writes the three non-null constructor
 * values under the PascalCase keys ClientId, ClientSecretKey and TenantCode.
 */
package com.ralnono.eforms.model.validate_user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AuthenticateUserReq(
    clientId: String,
    clientSecretKey: String,
    tenantCode: String
) {
    @SerializedName("ClientId")
    @Expose
    var clientId: String = clientId

    @SerializedName("ClientSecretKey")
    @Expose
    var clientSecretKey: String = clientSecretKey

    @SerializedName("TenantCode")
    @Expose
    var tenantCode: String = tenantCode
}
