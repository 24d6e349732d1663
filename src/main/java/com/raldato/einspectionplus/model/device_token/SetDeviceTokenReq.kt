/*
 * Gson request body that pairs a device token with user, tenant and employee codes.
 */
package com.raldato.einspectionplus.model.device_token

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SetDeviceTokenReq(
    @field:Expose
    @field:SerializedName("UserId")
    var userId: String? = null,
    @field:Expose
    @field:SerializedName("DeviceToken")
    var deviceToken: String? = null,
    @field:Expose
    @field:SerializedName("TenantCode")
    var tenantCode: String? = null,
    @field:Expose
    @field:SerializedName("EmployeeCode")
    var employeeCode: String? = null
)
