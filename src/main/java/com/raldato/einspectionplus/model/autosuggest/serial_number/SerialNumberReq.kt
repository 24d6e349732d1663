/*
 * Request body for a serial-number lookup. Gson writes each field under its capitalized key, and
 * since all four default to null, callers can fill only the ones they need.
 */
package com.raldato.einspectionplus.model.autosuggest.serial_number

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SerialNumberReq(
    @SerializedName("TenantCode")
    @Expose
    var tenantCode: String? = null,

    @SerializedName("SerialNo")
    @Expose
    var serialNo: String? = null,

    @SerializedName("Company")
    @Expose
    var company: String? = null,

    @SerializedName("EmployeeCode")
    @Expose
    var employeeCode: String? = null)
