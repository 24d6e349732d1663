/*
 * Builds the JSON body for saving a form transaction. All sixteen constructor values are copied
 * into mutable properties, and Gson writes each one under the PascalCase key in its
 * @SerializedName, not under the Kotlin name.
 */
package com.ralnono.eforms.model.set_forms_transaction

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter is a non-null String, so an unknown value must be passed as some string rather
 * than null. The property types are inferred from these parameters, so they are non-null Strings
 * too.
 */
class SetFormsTransactionReq(
    transactionId: String,
    company: String,
    serviceCenter: String,
    activityTypeId: String,
    activityNo: String,
    customerId: String,
    unitNo: String,
    serialNo: String,
    serviceOrderNo: String,
    rentalContractNo: String,
    rentalPositionNo: String,
    oldUnitNo: String,
    userId: String,
    tenantCode: String,
    employeeCode: String,
    purpose: String
) {
    /**
     * The annotations here are in a different order from the other properties, which has no
     * effect; the key is still "TransactionId".
     */
    @SerializedName("TransactionId")
    @Expose
    var transactionId = transactionId

    @Expose
    @SerializedName("Company")
    var company = company

    @Expose
    @SerializedName("ServiceCenter")
    var serviceCenter = serviceCenter

    @Expose
    @SerializedName("ActivityTypeId")
    var activityTypeId = activityTypeId

    @Expose
    @SerializedName("ActivityNo")
    var activityNo = activityNo

    @Expose
    @SerializedName("CustomerId")
    var customerId = customerId

    @Expose
    @SerializedName("UnitNo")
    var unitNo = unitNo

    @Expose
    @SerializedName("SerialNo")
    var serialNo = serialNo

    @Expose
    @SerializedName("ServiceOrderNo")
    var serviceOrderNo = serviceOrderNo

    @Expose
    @SerializedName("RentalContractNo")
    var rentalContractNo = rentalContractNo

    @Expose
    @SerializedName("RentalPositionNo")
    var rentalPositionNo = rentalPositionNo

    @Expose
    @SerializedName("OldUnitNo")
    var oldUnitNo = oldUnitNo

    @Expose
    @SerializedName("UserId")
    var userId = userId

    @Expose
    @SerializedName("TenantCode")
    var tenantCode = tenantCode

    @Expose
    @SerializedName("EmployeeCode")
    var employeeCode = employeeCode

    /**
     * Because every property is a var, a caller can change any value after construction, and Gson
     * writes whatever the fields hold when the request is serialized.
     */
    @Expose
    @SerializedName("Purpose")
    var purpose = purpose


}
