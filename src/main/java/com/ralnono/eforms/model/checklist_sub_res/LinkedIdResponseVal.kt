/*
 * One linked item's fields, defaulting to empty string or false.
 */
package com.ralnono.eforms.model.checklist_sub_res

data class LinkedIdResponseVal(
    var comment: String? = "",
    val description: String? = "",
    var isMissing: Boolean? = false,
    val serialNo: String? = "",
    val unitNo: String? = ""
)
