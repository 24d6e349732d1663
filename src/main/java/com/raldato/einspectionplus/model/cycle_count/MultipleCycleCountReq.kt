package com.raldato.einspectionplus.model.cycle_count

import java.io.Serializable

//==================== Multiple Cycle Count Request Body ===========================

data class MultipleCycleCountReq(val Barcode: List<String>, val Company: String, val EmployeeCode: String, val TenantCode: String): Serializable
