package com.raldato.einspectionplus.model.service_center_pagination

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * PageNo is sent as a JSON string, not a number, and is "1" when the caller does not set it.
 */
class GetSCReq(
    @SerializedName(value = "TenantCode") @Expose
    var tenantCode: String? = null,
    @SerializedName(value = "UserId") @Expose
    var userId: String? = null,
    @SerializedName(value = "Company") @Expose
    var company: String? = null,
    @SerializedName(value = "PageNo") @Expose
    var pageNo: String = "1",
    @SerializedName(value = "Prefix") @Expose
    var prefix: String? = null,
    @SerializedName(value = "EmployeeCode") @Expose
    var employeeCode: String? = null
)
