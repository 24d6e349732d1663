/*
 * Request body for a barcode lookup; Gson writes each property under the capitalised key in its
 * SerializedName annotation.
 */
package com.raldato.einspectionplus.model.autosuggest.barcode

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so callers set only the values they have.
 */
class BarCodeReq(
    @Expose
    @SerializedName("TenantCode")
    var tenantCode: String? = null,

    @Expose
    @SerializedName("BarcodeNo")
    var barcodeNo: String? = null,

    @Expose
    @SerializedName("Company")
    var company: String? = null,

    @Expose
    @SerializedName("EmployeeCode")
    var employeeCode: String? = null) {
}
