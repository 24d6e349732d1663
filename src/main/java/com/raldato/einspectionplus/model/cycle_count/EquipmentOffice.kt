/*
 * Serializable value holding one equipment office's code, description and service center.
 */
package com.raldato.einspectionplus.model.cycle_count

import java.io.Serializable

data class EquipmentOffice(
    val serviceCenter: String,
    val equipmetOfficeCode: String,
    val equipmentOfficeDesc: String
) : Serializable
