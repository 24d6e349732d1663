/*
 * Pairs an Equipments list with a separate totalCount, and nothing here ties the count to the list
 * size.
 */
package com.raldato.einspectionplus.model.cycle_count

import java.io.Serializable

data class Value(
    val equipmentsList: List<Equipments>,
    val totalCount: Int
): Serializable
