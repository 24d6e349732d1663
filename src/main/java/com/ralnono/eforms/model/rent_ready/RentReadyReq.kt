/*
 * Holds the fields of a rent-ready update as mutable nullable strings, which Gson serializes under
 * the names given in each SerializedName annotation.
 */
package com.ralnono.eforms.model.rent_ready

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so an empty instance can be built and then filled in field by
 * field.
 */
class RentReadyReq(
    @Expose
    @SerializedName("UnitNo")
    var unitNo: String? = null,

    @Expose
    @SerializedName("Company")
    var company: String? = null,
    @Expose
    @SerializedName("RentReady")
    var rentReady: String? = null,
    @Expose
    @SerializedName("ActivityType")
    var activityType: String? = null,
    @Expose
    @SerializedName("TenantCode")
    var tenantCode: String? = null,
    @Expose
    @SerializedName("EmployeeCode")
    var employeeCode :String? = null
)
