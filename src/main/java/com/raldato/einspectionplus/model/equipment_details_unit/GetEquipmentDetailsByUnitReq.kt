/*
 * Request body for looking up equipment by unit number, which Gson writes with the capitalized
 * keys set on each property's backing field.
 */
package com.raldato.einspectionplus.model.equipment_details_unit

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so unset values stay null and Gson's default serialization leaves
 * them out.
 */
class GetEquipmentDetailsByUnitReq(
    @field:Expose
    @field:SerializedName("TenantCode")
    var tenantCode: String? = null,
    @field:Expose
    @field:SerializedName("UnitNo")
    var unitNo: String? = null,
    @field:Expose
    @field:SerializedName("Company")
    var company: String? = null,
    @field:Expose
    @field:SerializedName("CustomerCode")
    var customerCode: String? = null,
    @field:Expose
    @field:SerializedName("EmployeeCode")
    var employeeCode: String? = null
)
