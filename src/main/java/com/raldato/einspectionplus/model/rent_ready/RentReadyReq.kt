/*
 * Holds six optional text fields for a rent-ready request on one unit, which Gson writes under the
 * capitalized JSON keys given in each @SerializedName.
 */
package com.raldato.einspectionplus.model.rent_ready

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so callers can set only some of them. Gson leaves null fields out
 * of the output unless its builder is set to serialize nulls.
 */
class RentReadyReq (@SerializedName("UnitNo")
                    @Expose
                    var unitNo: String?=null,
                    @SerializedName("Company")
                    @Expose
                    var company: String?=null,
                    @SerializedName("RentReady")
                    @Expose
                    var rentReady: String?=null,
                    @SerializedName("ActivityType")
                    @Expose
                    var activityType: String?=null,
                    @SerializedName("TenantCode")
                    @Expose
                    var tenantCode: String?=null,
                    @SerializedName("EmployeeCode")
                    @Expose
                    var employeeCode: String?=null)
