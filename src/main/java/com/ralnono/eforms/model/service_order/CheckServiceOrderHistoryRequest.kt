/*
 * Holds the identifiers sent to request a service order's history. Gson writes each one under the
 * PascalCase key given in its @SerializedName.
 */
package com.ralnono.eforms.model.service_order

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable but has no default, so each one must be passed, even if only as null.
 */
data class CheckServiceOrderHistoryRequest (
    @SerializedName("ActivityNo")
    @Expose
    val activityNo: String?,

    @SerializedName("Company")
    @Expose
    val company: String?,

    @SerializedName("EmployeeCode")
    @Expose
    val employeeCode: String?,

    @SerializedName("TenantCode")
    @Expose
    val tenantCode: String?,

    @SerializedName("TransactionId")
    @Expose
    val transactionId: String?,

    @SerializedName("UnitNo")
    @Expose
    val unitNo: String?
)
