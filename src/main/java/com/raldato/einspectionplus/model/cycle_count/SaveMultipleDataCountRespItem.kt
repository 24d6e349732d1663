/*
 * Like MultipleCycleCountRespItem, but value is typed Any, so callers must check its type.
 */
package com.raldato.einspectionplus.model.cycle_count

import java.io.Serializable

data class SaveMultipleDataCountRespItem(
    val isSubmitted: Boolean,
    val key: String,
    val value: Any
): Serializable
