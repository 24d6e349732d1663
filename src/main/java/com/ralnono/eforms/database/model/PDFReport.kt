package com.ralnono.eforms.database.model

/**
 * Only _id feeds equals, hashCode and copy(); copy() resets local_transaction_id to 0.
 */
data class PDFReport(var _id: Int = 0) {

    var so_no: String? = null
    var sos_no: String? = null
    var unit_no: String? = null
    var transaction_id: String? = null
    var checksum: String? = null
    var report_name: String? = null
    var report_url: String? = null
    var report_local_path: String? = null
    var local_transaction_id:Int=0
}
