/*
 * Holds the result of a meter update: two flags plus untyped messages.
 */
package com.ralnono.eforms.model.MeterUpdate

data class MeterUpdateRes(
    val isRestricted: Boolean,
    val isUpdated: Boolean,
    val message: List<Any>
)
