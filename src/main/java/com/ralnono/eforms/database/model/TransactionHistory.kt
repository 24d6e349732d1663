/*
 * Mutable record of one form transaction. It carries employee and service context, activity and
 * template identifiers, several text payloads, and state such as status, apistatus and isOffline.
 * Every field except _id and isOffline starts as null. Only _id is a constructor parameter, so
 * data-class equals, hashCode, copy and toString ignore all other fields, and two records with the
 * same _id compare equal.
 */
package com.ralnono.eforms.database.model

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
    /**
     * Because the name starts with "is", Kotlin names the JVM accessors isOffline() and
     * setOffline(boolean) rather than getIsOffline.
     */
    var isOffline: Boolean = false
    var apistatus: String? = null
    var last_modified_date: String? = null
    /**
     * These fields get explicit setters like the rest. The class declares no explicit getters, so
     * reads go through the generated accessors.
     */
    var transaction_type:String?=null
    var creation_date:String?=null

    // Callers set these through Java-style setters
    @JvmName("employee_noTo") fun setEmployee_no(value: String?) { employee_no = value }
    @JvmName("so_noTo") fun setSo_no(value: String?) { so_no = value }
    @JvmName("sos_noTo") fun setSos_no(value: String?) { sos_no = value }
    @JvmName("unit_noTo") fun setUnit_no(value: String?) { unit_no = value }
    @JvmName("serial_noTo") fun setSerial_no(value: String?) { serial_no = value }
    @JvmName("companyTo") fun setCompany(value: String?) { company = value }
    @JvmName("service_centerTo") fun setService_center(value: String?) { service_center = value }
    @JvmName("module_idTo") fun setModule_id(value: String?) { module_id = value }
    @JvmName("activityType_IdTo") fun setActivityType_Id(value: String?) { activityType_Id = value }
    @JvmName("activity_noTo") fun setActivity_no(value: String?) { activity_no = value }
    @JvmName("activity_nameTo") fun setActivity_name(value: String?) { activity_name = value }
    @JvmName("transaction_idTo") fun setTransaction_id(value: String?) { transaction_id = value }
    @JvmName("checksumTo") fun setChecksum(value: String?) { checksum = value }
    @JvmName("template_IdTo") fun setTemplate_Id(value: String?) { template_Id = value }
    @JvmName("template_nameTo") fun setTemplate_name(value: String?) { template_name = value }
    @JvmName("trans_history_infoTo") fun setTrans_history_info(value: String?) { trans_history_info = value }
    @JvmName("report_dataTo") fun setReport_data(value: String?) { report_data = value }
    @JvmName("transaction_dataTo") fun setTransaction_data(value: String?) { transaction_data = value }
    @JvmName("save_templateTo") fun setSave_template(value: String?) { save_template = value }
    @JvmName("common_dataTo") fun setCommon_data(value: String?) { common_data = value }
    @JvmName("statusTo") fun setStatus(value: String?) { status = value }
    @JvmName("apistatusTo") fun setApistatus(value: String?) { apistatus = value }
    @JvmName("last_modified_dateTo") fun setLast_modified_date(value: String?) { last_modified_date = value }
    @JvmName("transaction_typeTo") fun setTransaction_type(value: String?) { transaction_type = value }
    @JvmName("creation_dateTo") fun setCreation_date(value: String?) { creation_date = value }
    /**
     * The offlineTo JVM name is needed because setOffline(boolean) is exactly the generated setter
     * of isOffline. Calling it from Kotlin just assigns isOffline.
     */
    @JvmName("offlineTo") fun setOffline(value: Boolean) { isOffline = value }

}
