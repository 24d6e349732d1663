package com.raldato.einspectionplus.model.skipintro

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * There are no defaults, so every value must be given at construction. The key "Username" differs
 * in case from "UserName" in the validate requests.
 */
class SkipIntroReq(
    @SerializedName(value = "EmployeeCode") @Expose
    var EmployeeCode: String,

    @SerializedName(value = "RoleId") @Expose
    var RoleId: String,

    @SerializedName(value = "TenantCode") @Expose
    var TenantCode: String,

    @SerializedName(value = "ShowIntro") @Expose
    var ShowIntro: String,

    @SerializedName(value = "Username") @Expose
    var userName: String
)
