/*
 * Models a meter update request: the company, unit, contract, service order and user identifiers
 * plus an optional list of Meter readings.
 */
package com.ralnono.eforms.model.MeterUpdate

/**
 * As a data class, it compares equal to another request with the same field values.
 */
data class MeterUpdateReq(
    val ActivityNo: Int,
    val Company: String,
    val EmployeeCode: String,
    val MeterList: List<Meter>?,
    val ModelCode: String,
    val RentalContractNo: String,
    val RentalPositionNo: String,
    val SerialNo: String,
    val ServiceCenter: String,
    val ServiceOrderNo: String,
    val TenantCode: String,
    val UnitNo: String,
    val UserId: String,
    val UserName: String
)
