package com.ralnono.eforms.database.model

/**
 * Only _id feeds equals, hashCode, toString and copy(). copy() resets every other field, so
 * isOffline becomes false and the text fields become null.
 */
data class TransactionHistory(
    var _id: Int = 0
) {
    var employee_no: String? = null
    var so_no: String? = null
    var sos_no: String? = null
    var unit_no: String? = null
    var serial_no: String? = null
    var company: String? = null
    var service_center: String? = null
    var module_id: String? = null
    var activityType_Id: String? = null
    var activity_no: String? = null
    var activity_name: String? = null
    var transaction_id: String? = null
    var checksum: String? = null
    var template_Id: String? = null
    var template_name: String? = null
    var trans_history_info: String? = null
    var report_data: String? = null
    var transaction_data: String? = null
    var save_template: String? = null
    var common_data: String? = null
    var status: String? = null
    var isOffline: Boolean = false
    var apistatus: String? = null
    var last_modified_date: String? = null
    var transaction_type:String?=null
    var creation_date:String?=null

}
