/*
 * Holds the add-equipment result; only message is declared nullable.
 */
package com.raldato.einspectionplus.model.add_equipment

data class AddEquipmentResponse(
    val custMachine: String,
    val customer: String,
    val message: String?,
    val unitNo: String
)
