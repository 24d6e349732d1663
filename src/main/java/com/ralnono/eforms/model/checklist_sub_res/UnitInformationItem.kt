/*
 * Pairs a string key with its list of linked values.
 */
package com.ralnono.eforms.model.checklist_sub_res

data class UnitInformationItem(
    val key: String,
    val value: List<LinkedIdResponseVal>
)
