/*
 * Request body for a customer number lookup; Gson sends each property under its capitalised
 * SerializedName key.
 */
package com.raldato.einspectionplus.model.autosuggest.customer_code

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All fields are optional and start as null until the caller assigns them.
 */
class CustomerCodeReq(
    @Expose
    @SerializedName("TenantCode")
    var tenantCode: String? = null,

    @Expose
    @SerializedName("CustomerNo")
    var customerNo: String? = null,

    @Expose
    @SerializedName("Company")
    var company: String? = null,

    @Expose
    @SerializedName("EmployeeCode")
    var employeeCode: String? = null) {
}
