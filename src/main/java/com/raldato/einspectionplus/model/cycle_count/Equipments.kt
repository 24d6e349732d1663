/*
 * Serializable record of one equipment unit: identifiers, owner and current office, model,
 * category, status and thumbnail.
 */
package com.raldato.einspectionplus.model.cycle_count

import java.io.Serializable

/**
 * rfidNo is typed Any, so callers must check its runtime type before using it.
 */
data class Equipments(
    val barcodeNo: String,
    val currentOffice: String,
    val manufacturer: String,
    val manufacturerDesc: String,
    val modelCode: String,
    val modelDesc: String,
    val ownerOffice: String,
    val physicalStatus: String,
    val productCategory: String,
    val productCategoryDesc: String,
    val rfidNo: Any,
    val serialNo: String,
    val status: String,
    val thumbnail: String,
    val unitNo: String
) : Serializable
