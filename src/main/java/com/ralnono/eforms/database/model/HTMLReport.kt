/*
 * Holds one report's template link plus report and banner names, URLs and local paths; data-class
 * equality compares only _id.
 */
package com.ralnono.eforms.database.model

data class HTMLReport(var _id: Int = 0) {
    var template_Id: String? = null
    var template_report_id: String? = null
    var report_name: String? = null
    var report_url: String? = null
    var report_local_path: String? = null
    var banner_name: String? = null
    var banner_url: String? = null
    var banner_local_path: String? = null

}
