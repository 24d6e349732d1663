/*
 * Carries the fields of a rental contract update as a Gson-serializable request body, mapping each
 * Kotlin property to a PascalCase JSON key through @SerializedName. Every property is a nullable
 * var defaulting to null, so a caller can create it empty and fill in only the fields it needs.
 */
package com.ralnono.eforms.model.rentalContractDetails

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UpdateRentalContractReq(
    @Expose
    @SerializedName("EmployeeCode")
    var employeeCode: String? = null,

    @Expose
    @SerializedName("TenantCode")
    var tenantCode: String? = null,

    @Expose
    @SerializedName("Culture")
    var culture: String? = null,

    @Expose
    @SerializedName("Email")
    var email: String? = null,

    @Expose
    @SerializedName("TimeZone")
    var timeZone: String? = null,

    @Expose
    @SerializedName("UnitNo")
    var unitNo: String? = null,

    @Expose
    @SerializedName("Company")
    var company: String? = null,

    @Expose
    @SerializedName("ServiceCenter")
    var serviceCenter: String? = null,

    @Expose
    @SerializedName("CustomerCode")
    var customerCode: String? = null,

    @Expose
    @SerializedName("QuestionCode")
    var questionCode: String? = null,

    @Expose
    @SerializedName("Question")
    var question: String? = null,

    @Expose
    @SerializedName("Answer")
    var answer: String? = null,

    @Expose
    @SerializedName("TransactionId")
    var transactionId: String? = null,

    @Expose
    @SerializedName("RentalContractNo")
    var rentalContractNo: String? = null,

    @Expose
    @SerializedName("RentalPositionNo")
    var rentalPositionNo: String? = null,

    @Expose
    @SerializedName("RentalReturnDate")
    var rentalReturnDate: String? = null
)
