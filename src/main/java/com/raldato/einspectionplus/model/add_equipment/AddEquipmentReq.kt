/*
 * Holds request data for adding equipment; only Company, Culture, SerialNo and TenantCode may be
 * null.
 */
package com.raldato.einspectionplus.model.add_equipment

data class AddEquipmentReq(
    val Company: String?,
    val Culture: String?,
    val Customer: String,
    val CustomerMachine: String,
    val LineOfBusinessCode: String,
    val Model: String,
    val SerialNo: String?,
    val TenantCode: String?,
    val UserId: String
)
