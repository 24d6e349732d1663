/*
 * Carries employee, role and tenant codes as required strings, which Gson writes under the
 * capitalized keys in each @SerializedName.
 */
package com.raldato.einspectionplus.model.roleauth

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RoleAuthReq (
    @SerializedName("EmployeeCode")
    @Expose
    var empCode: String,

    @SerializedName("RoleId")
    @Expose
    var roleId: String,

    @SerializedName("TenantCode")
    @Expose
    var tenantCode: String
    )
