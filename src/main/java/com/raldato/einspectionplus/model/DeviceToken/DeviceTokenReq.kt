/*
 * Holds a device token with its device type and employee, tenant and user ids.
 */
package com.raldato.einspectionplus.model.DeviceToken

data class DeviceTokenReq(
    val DeviceToken: String,
    val DeviceType: String,
    val EmployeeCode: String,
    val TenantCode: String,
    val UserId: String
)
