/*
 * Immutable record pairing a key and a submitted flag with a Value payload.
 */
package com.raldato.einspectionplus.model.cycle_count

import java.io.Serializable

data class MultipleCycleCountRespItem(
    val isSubmitted: Boolean,
    val key: String,
    val value: Value
): Serializable
