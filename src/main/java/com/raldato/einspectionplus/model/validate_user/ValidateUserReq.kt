package com.raldato.einspectionplus.model.validate_user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * With Gson's default settings, null fields such as an unset email are dropped from the JSON.
 */
class ValidateUserReq(
    @SerializedName(value = "UserName") @Expose
    var userName: String? = null,
    @SerializedName(value = "Password") @Expose
    var password: String? = null,
    @SerializedName(value = "TenantCode") @Expose
    var tenantCode: String? = null,
    @SerializedName(value = "Email") @Expose
    var email: String? = null,
    @SerializedName(value = "LastSyncDate") @Expose
    var lastSyncDate: String? = null
)
