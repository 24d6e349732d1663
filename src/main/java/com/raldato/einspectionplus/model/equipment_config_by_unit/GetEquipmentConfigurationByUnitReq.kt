/*
 * Gson request body that asks for the equipment configuration of one unit number, scoped by
 * tenant, company, customer, employee and user name.
 */
package com.raldato.einspectionplus.model.equipment_config_by_unit

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetEquipmentConfigurationByUnitReq(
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
    var employeeCode: String? = null,
    @field:Expose
    @field:SerializedName("UserName")
    var userName: String? = null
)
