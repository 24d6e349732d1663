/*
 * Bundles the details sent to update a rental contract's office as mutable nullable strings mapped
 * to JSON keys through SerializedName. These include the unit, contract and position numbers,
 * culture, time zone, email and previous office.
 */
package com.ralnono.eforms.model.rentalContractDetails

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The property prevRentalContractReq is written and read under the key PrevRentalOffice, so JSON
 * matching depends on the annotation rather than the Kotlin name. All properties default to null,
 * so any subset can be set after construction.
 */
class UpdateRentalContractOffice(
    @Expose
    @SerializedName("UnitNo")
    var unitNo: String? = null,

    @Expose
    @SerializedName("TransactionId")
    var transactionId: String? = null,

    @Expose
    @SerializedName("Culture")
    var culture: String? = null,

    @Expose
    @SerializedName("TimeZone")
    var timeZone: String? = null,

    @Expose
    @SerializedName("Email")
    var email: String? = null,

    @Expose
    @SerializedName("PrevRentalOffice")
    var prevRentalContractReq: String? = null,


    @Expose
    @SerializedName("Company")
    var company: String? = null,

    @Expose
    @SerializedName("ActivityType")
    var activityType: String? = null,
    @Expose
    @SerializedName("RentalContractNo")
    var rentalContractNo: String? = null,

    @Expose
    @SerializedName("RentalPositionNo")
    var rentalPositionNo: String? = null,

    @Expose
    @SerializedName("EmployeeCode")
    var employeeCode :String? = null,

    @Expose
    @SerializedName("TenantCode")
    var tenantCode :String? = null
)
