/*
 * Request body with an employee code, serialized as EmployeeCode despite the property name
 * empCode, and a tenant code under TenantCode.
 */
package com.raldato.einspectionplus.model.localization_data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TestConnectionReq(
    @field:Expose @field:SerializedName("EmployeeCode") var empCode: String,
    @field:Expose @field:SerializedName("TenantCode") var tenantCode: String
)
