/*
 * Request body for fetching a user's companies, keyed by tenant, user ID and employee code, all
 * nullable.
 */
package com.raldato.einspectionplus.model.company

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetCompanyReq(
    @SerializedName("TenantCode")
    @Expose
    var tenantCode: String? = null,

    @SerializedName("UserId")
    @Expose
    var userId: String? = null,

    @SerializedName("EmployeeCode")
    @Expose
    var employeeCode: String? = null)
