/*
 * Request body holding tenant, company and employee codes under the capitalized JSON keys
 * TenantCode, Company and EmployeeCode; each one defaults to null.
 */
package com.raldato.einspectionplus.model.line_of_business

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LineOfBusinessReq(
    @field:Expose
    @field:SerializedName("TenantCode")
    var tenantCode: String? = null, @field:Expose
    @field:SerializedName("Company")
    var company: String? = null, @field:Expose
    @field:SerializedName("EmployeeCode")
    var employeeCode: String? = null
)
