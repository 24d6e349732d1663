/*
 * Request body for a model lookup, serialised by Gson under capitalised keys.
 */
package com.raldato.einspectionplus.model.autosuggest.customer_code

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * modelNo goes out under the JSON key Model, not ModelNo; every field defaults to null.
 */
class ModelReq(
    @Expose
    @SerializedName("TenantCode")
    var tenantCode: String? = null,

    @Expose
    @SerializedName("Model")
    var modelNo: String? = null,

    @Expose
    @SerializedName("Company")
    var company: String? = null,

    @Expose
    @SerializedName("EmployeeCode")
    var employeeCode: String? = null) {
}
