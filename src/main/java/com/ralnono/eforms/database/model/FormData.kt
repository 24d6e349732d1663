/*
 * A Room entity for one form transaction row, made of identifying numbers, template details,
 * serialized transaction data and status text, all nullable strings. Equality and copy cover _id
 * only, because the body properties sit outside the constructor.
 */
package com.ralnono.eforms.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class FormData(
    @PrimaryKey(autoGenerate = true)
    var _id: Int = 0
) {
    var employee_no: String? = null
    var so_no: String? = null
    var sos_no: String? = null
    var unit_no: String? = null
    var serial_no: String? = null
    var company:String?=null

    var service_center: String? = null
    var module_id: String? = null
    var activityType_Id: String? = null
    var transaction_id: String? = null
    var checksum: String? = null

    var template_Id: String? = null
    var template_name: String? = null
    var transaction_data: String? = null
    var status: String? = null
    var apistatus: String? = null
}
