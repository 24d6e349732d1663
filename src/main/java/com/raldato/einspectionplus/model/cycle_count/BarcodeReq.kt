package com.raldato.einspectionplus.model.cycle_count

import java.io.Serializable

//====================== Barcode Request Body ==============================



data class BarcodeReq(
    val CurrentOffice: String,
    val OwnerOffice: String,
    val UnitNo: String
): Serializable
