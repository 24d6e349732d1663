/*
 * Request body for submitting an activity, holding meter reading, activity, unit, tenant,
 * employee, company and rental identifiers. Every value is optional and defaults to null, so
 * callers pass only the named arguments they have. Gson writes each property under its
 * @SerializedName key, so the case of the Kotlin property name does not change the JSON.
 */
package com.ralnono.eforms.model.get_activity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * With Gson's default settings, null properties are left out of the output, so
 * SubmitActivityInErpReq(activityNo = "5") becomes only {"ActivityNo":"5"}.
 */
class SubmitActivityInErpReq(
    meterReading: String? = null,
    meterSequence: String? = null,
    appCurrentOffice: String? = null,
    transactionId: String? = null,
    activityNo: String? = null,
    unitNo: String? = null,
    tenantCode: String? = null,
    employeeCode: String? = null,
    company: String? = null,
    rentalContractNo: String? = null,
    rentalPosNo: String? = null,
    serialNo: String? = null,
) {

    @SerializedName("MeterReading")
    @Expose
    var MeterReading: String? = meterReading


    @SerializedName("MeterSequence")
    @Expose
    var MeterSequence: String? = meterSequence


    @SerializedName("AppCurrentOffice")
    @Expose
    var AppCurrentOffice: String? = appCurrentOffice


    @SerializedName("TransactionID")
    @Expose
    var TransactionID: String? = transactionId


    @SerializedName("ActivityNo")
    @Expose
    var ActivityNo: String? = activityNo


    @SerializedName("UnitNo")
    @Expose
    var UnitNo: String? = unitNo


    @SerializedName("TenantCode")
    @Expose
    var TenantCode: String? = tenantCode


    @SerializedName("EmployeeCode")
    @Expose
    var EmployeeCode: String? = employeeCode


    @SerializedName("Company")
    @Expose
    var Company: String? = company

    /**
     * SubmitActvityInErpRes has no properties for these three keys, so it does not map them.
     */
    @SerializedName("RentalContractNo")
    @Expose
    var rentalContractNo: String? = rentalContractNo

    @SerializedName("RentalPosNo")
    @Expose
    var rentalPosNo: String? = rentalPosNo

    @SerializedName("SerialNo")
    @Expose
    var serialNo: String? = serialNo
}
