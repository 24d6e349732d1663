/*
 * Builds the request body for creating a service order, which Gson writes under the PascalCase
 * keys given.
 */
package com.ralnono.eforms.model.service_order

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so callers can name only the ones they need, and default Gson
 * leaves null fields out of the JSON.
 */
class CreateServiceOrderRequest (
    @SerializedName("UserAction")
    @Expose
    val userAction: String? = null,

    @SerializedName("TenantCode")
    @Expose
    val tenantCode: String? = null,

    @SerializedName("TransactionId")
    @Expose
    val transactionId: String? = null,

    @SerializedName("EmployeeCode")
    @Expose
    val employeeCode: String? = null,

    @SerializedName("UserName")
    @Expose
    val userName: String? = null
)
