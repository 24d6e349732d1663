package com.raldato.einspectionplus.model.validate_user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The sync dates are plain strings that Gson sends unchanged, so the caller sets their format.
 */
class ValidateAppUserReq(
    @SerializedName(value = "UserName") @Expose
    var userName: String? = null,
    @SerializedName(value = "Password") @Expose
    var password: String? = null,
    @SerializedName(value = "TenantCode") @Expose
    var tenantCode: String? = null,
    @SerializedName(value = "LastConfigSyncDate") @Expose
    var lastConfigSyncDate: String? = null,
    @SerializedName(value = "LastRoleSyncDate") @Expose
    var lastRoleSyncDate: String? = null

)
