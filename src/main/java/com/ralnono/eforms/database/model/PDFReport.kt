/*
 * Mutable holder for one PDF report tied to so_no, sos_no, unit_no and a transaction. Only _id is
 * a constructor parameter, so data-class equals, hashCode, copy and toString ignore every other
 * field.
 */
package com.ralnono.eforms.database.model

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

    // Callers read and set these through Java-style accessors
    @JvmName("so_noTo") fun setSo_no(value: String?) { so_no = value }
    @JvmName("sos_noTo") fun setSos_no(value: String?) { sos_no = value }
    @JvmName("unit_noTo") fun setUnit_no(value: String?) { unit_no = value }
    @JvmName("transaction_idTo") fun setTransaction_id(value: String?) { transaction_id = value }
    @JvmName("checksumTo") fun setChecksum(value: String?) { checksum = value }
    @JvmName("report_nameTo") fun setReport_name(value: String?) { report_name = value }
    @JvmName("report_urlTo") fun setReport_url(value: String?) { report_url = value }
    @JvmName("report_local_pathTo") fun setReport_local_path(value: String?) { report_local_path = value }
    @JvmName("so_noOf") fun getSo_no() = so_no
    @JvmName("sos_noOf") fun getSos_no() = sos_no
    @JvmName("report_nameOf") fun getReport_name() = report_name
}
