/*
 * Request body for the customer equipment lookup, which Gson writes with capitalized JSON keys.
 * Under Gson's default settings, fields left null are dropped from the output.
 */
package com.raldato.einspectionplus.model.equipment_details_customer

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetEquipmentDetailsByCustReq(
    @field:Expose
    @field:SerializedName("TenantCode")
    var tenantCode: String? = null,
    @field:Expose
    @field:SerializedName("CustomerNo")
    var customerNo: String? = null,
    @field:Expose
    @field:SerializedName("Company")
    var company: String? = null,
    @field:Expose
    @field:SerializedName("CustomerCode")
    var customerCode: String? = null,
    @field:Expose
    @field:SerializedName("PageNo")
    var pageNo: String? = "1",
    @field:Expose
    @field:SerializedName("Prefix")
    var prefix: String? = null,
    @field:Expose
    @field:SerializedName("EmployeeCode")
    var employeeCode: String? = null
) {

}
