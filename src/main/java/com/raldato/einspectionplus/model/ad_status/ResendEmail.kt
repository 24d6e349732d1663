/*
 * Request body carrying tenant, transaction, employee, rental contract and IDM session
 * identifiers. Each one is a nullable String that defaults to null.
 */
package com.raldato.einspectionplus.model.ad_status

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResendEmail (
    @SerializedName("TenantCode")
    @Expose var tenantCode: String? = null,
    @SerializedName("TransactionId")
    var transactionId: String? = null,
    @SerializedName("EmployeeCode")
    var employeeCode: String? = null,
    @SerializedName("RentalContractNo")
    var rentalContractNo: String? = null,
    @SerializedName("IDMSession")
    var idmSession: String? = null
)
