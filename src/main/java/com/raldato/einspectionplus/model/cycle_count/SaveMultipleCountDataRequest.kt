/*
 * Immutable request grouping office, company, employee and tenant strings with a list of
 * BarcodeReq entries.
 */
package com.raldato.einspectionplus.model.cycle_count

import java.io.Serializable

data class SaveMultipleCountDataRequest(
    val AppCurrentOffice: String,
    val BarcodeReq: List<BarcodeReq>,
    val Company: String,
    val EmployeeCode: String,
    val TenantCode: String
):Serializable
