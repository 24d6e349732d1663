/*
 * Request body for a unit-number lookup that mirrors the serial-number request, with UnitNo in
 * place of SerialNo. All four fields are nullable and default to null.
 */
package com.raldato.einspectionplus.model.autosuggest.unit_number

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UnitNumberReq(
    @SerializedName("TenantCode")
    @Expose
    var tenantCode: String? = null,

    @SerializedName("UnitNo")
    @Expose
    var unitNo: String? = null,

    @SerializedName("Company")
    @Expose
    var company: String? = null,

    @SerializedName("EmployeeCode")
    @Expose
    var employeeCode: String? = null)
