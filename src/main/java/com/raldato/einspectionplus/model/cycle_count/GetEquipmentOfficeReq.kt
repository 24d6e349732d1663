package com.raldato.einspectionplus.model.cycle_count

import java.io.Serializable

//=========================== Equipment Office Request Body ===================================

data class GetEquipmentOfficeReq(val Company: String, val UserID: String, val TenantCode: String) :
    Serializable
