/*
 * Holds the query for whether a service order already exists for a tenant, unit and activity,
 * written under PascalCase keys.
 */
package com.ralnono.eforms.model.service_order

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Culture is the only field here that the history request lacks. Unset fields stay null and
 * default Gson omits them.
 */
class ServiceOrderExistRequest (
    @SerializedName("TenantCode")
    @Expose
    val tenantCode: String? = null,

    @SerializedName("UnitNo")
    @Expose
    val unitNo: String? = null,

    @SerializedName("Company")
    @Expose
    val company: String? = null,

    @SerializedName("EmployeeCode")
    @Expose
    val employeeCode: String? = null,

    @SerializedName("Culture")
    @Expose
    val culture: String? = null,

    @SerializedName("ActivityNo")
    @Expose
    val activityNo: String? = null,

    @SerializedName("TransactionId")
    @Expose
    val transactionId: String? = null
)
