/*
 * Request body carrying tenant and employee codes, both null until set.
 */
package com.raldato.einspectionplus.model.app_config

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AppConfigReq(
    @field:SerializedName("TenantCode") @field:Expose var tenantCode: String? = null,
    @field:SerializedName("EmployeeCode") @field:Expose var employeeCode: String? = null
)
